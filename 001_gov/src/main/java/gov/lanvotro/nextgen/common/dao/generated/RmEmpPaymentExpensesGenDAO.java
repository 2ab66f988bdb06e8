/*
 * Passes the metadata for RM_EMP_PAYMENT_EXPENSES to FwTableDAO, so RmEmpPaymentExpensesCargo rows
 * use the inherited data access.
 */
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
		// No key columns are given. After the audit columns come pay and expense fields such as
		// GROSS_PAY_PERIOD_AMT, PAYMENT_EXPENSE_AMT and WAGES_PER_HOUR, alongside EMP_SEQ_NUM,
		// PAY_EXP_SEQ_NUM and the RMC_TRACK_ID/RMC_CHANGE_SEQ_NUM pair.
		super(RmEmpPaymentExpensesCargo.class, "RM_EMP_PAYMENT_EXPENSES", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "EMP_SEQ_NUM", "GROSS_PAY_PERIOD_AMT", "HOURS_PER_WK", "INDV_ID",
						"MONTHS_TO_COVER_NUM", "OT_HOURS", "PAY_EXP_SEQ_NUM", "PAYMENT_EXPENSE_AMT",
						"PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_FREQUENCY_CD", "PAYMENT_EXPENSE_TYPE_CD",
						"PAYMENT_INDICATOR_CD", "REGULAR_HOURS", "REPORT_DT", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID",
						"TYPE_CD", "WAGES_PER_HOUR" });
	}
}
