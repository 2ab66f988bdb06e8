package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmMedicareClaimGenDAO;

/*
 * ClassName:        RmMedicareClaimDAO.java
 * Description:      Data Access for Medicare Claim
 */
public class RmMedicareClaimDAO extends RmMedicareClaimGenDAO {

}
