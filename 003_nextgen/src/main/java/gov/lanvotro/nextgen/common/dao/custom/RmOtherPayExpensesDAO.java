package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmOtherPayExpensesGenDAO;

/*
 * ClassName:        RmOtherPayExpensesDAO.java
 * Description:      Data Access for Other Pay Expenses
 */
public class RmOtherPayExpensesDAO extends RmOtherPayExpensesGenDAO {

}
