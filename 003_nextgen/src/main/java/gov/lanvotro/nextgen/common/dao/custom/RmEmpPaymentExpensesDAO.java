package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.dao.generated.RmEmpPaymentExpensesGenDAO;

/*
 * ClassName:        RmEmpPaymentExpensesDAO.java
 * Description:      Data Access for Employment Payment Expenses
 */
public class RmEmpPaymentExpensesDAO extends RmEmpPaymentExpensesGenDAO {

}
