/*
 * Configures FwTableDAO for RM_OTHER_PAY_EXPENSES with RmOtherPayExpensesCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmOtherPayExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_OTHER_PAY_EXPENSES (history type 0, key ROWID).
 */
public class RmOtherPayExpensesGenDAO extends FwTableDAO<RmOtherPayExpensesCargo>
{
	public RmOtherPayExpensesGenDAO()
	{
		// The key array is empty. The payment columns follow the audit columns and include
		// OTHER_INCOME_SEQ_NUM, a name that also appears in RmOtherIncomeGenDAO's column list.
		super(RmOtherPayExpensesCargo.class, "RM_OTHER_PAY_EXPENSES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"INDV_ID", "NUMBER_OF_MONTHS_TO_COVER", "OTHER_INCOME_SEQ_NUM", "PAYMENT_EXPENSE_AMT",
						"PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_FREQUENCY_CD", "PAYMENT_EXPENSE_TYPE_CD",
						"PAYMENT_INDICATOR_CD", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID", "TYPE_CD" });
	}
}
