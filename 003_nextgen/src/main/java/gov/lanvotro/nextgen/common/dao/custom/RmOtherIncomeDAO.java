package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmOtherIncomeGenDAO;

/*
 * ClassName:        RmOtherIncomeDAO.java
 * Description:      Data Access for Other Income
 */
public class RmOtherIncomeDAO extends RmOtherIncomeGenDAO {

}
