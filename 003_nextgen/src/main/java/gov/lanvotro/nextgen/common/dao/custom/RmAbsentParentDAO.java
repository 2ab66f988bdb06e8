package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmAbsentParentGenDAO;

/*
 * ClassName:        RmAbsentParentDAO.java
 * Description:      Data Access for Absent Parent
 */
public class RmAbsentParentDAO extends RmAbsentParentGenDAO {

}
