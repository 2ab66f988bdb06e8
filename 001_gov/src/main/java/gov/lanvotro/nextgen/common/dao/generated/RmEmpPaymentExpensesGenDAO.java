package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_EMP_PAYMENT_EXPENSES (history type 0, key ROWID).
 */
public class RmEmpPaymentExpensesGenDAO extends FwTableDAO<RmEmpPaymentExpensesCargo>
{
	public RmEmpPaymentExpensesGenDAO()
	{
		super(RmEmpPaymentExpensesCargo.class, "RM_EMP_PAYMENT_EXPENSES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
