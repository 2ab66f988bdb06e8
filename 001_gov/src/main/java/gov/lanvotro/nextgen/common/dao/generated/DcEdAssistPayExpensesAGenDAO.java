/*
 * Maps DcEdAssistPayExpensesCargo onto the DC_ED_ASSIST_PAY_EXPENSES_A table.
 * DcEdAssistPayExpensesGenDAO uses the same cargo type, so one cargo class describes both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ED_ASSIST_PAY_EXPENSES_A (history type 1, key ROWID).
 */
public class DcEdAssistPayExpensesAGenDAO extends FwTableDAO<DcEdAssistPayExpensesCargo>
{
	public DcEdAssistPayExpensesAGenDAO()
	{
		// The 26 columns match DcEdAssistPayExpensesGenDAO's list name for name, including
		// ARCHIVE_DT. The key array is empty here, whereas that class names ED_ASSISTANCE_SEQ_NUM.
		// A column added to one list is not added to the other.
		super(DcEdAssistPayExpensesCargo.class, "DC_ED_ASSIST_PAY_EXPENSES_A", 1,
				new String[] { },
				new String[] { "ED_ASSISTANCE_SEQ_NUM", "CHANGE_ACTION_DT", "DISCOVERY_DT", "INCLUDE_PAYMENT_EXPENSE_SW",
						"INDV_ID", "LAST_DAY_OF_THE_MONTH_SW", "PAY_EXP_SEQ_NUM", "PAYMENT_EXPENSE_AMT",
						"PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_FREQUENCY_CD", "PAYMENT_EXPENSE_TYPE_CD",
						"PAYMENT_EXPENSE_VRF_CD", "PAYMENT_INDICATOR_CD", "PAYMENT_REASON_CD", "REPORT_DT",
						"TIMELY_SW", "TYPE_CD", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
