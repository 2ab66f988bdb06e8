/*
 * Configures the inherited FwTableDAO for the history table DC_UNEARNED_PAY_EXPENSES_A, typed on
 * DcUnearnedPayExpensesCargo, the cargo DcUnearnedPayExpensesGenDAO also uses; no methods are
 * declared, so every operation is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_UNEARNED_PAY_EXPENSES_A (history type 1, key ROWID).
 */
public class DcUnearnedPayExpensesAGenDAO extends FwTableDAO<DcUnearnedPayExpensesCargo>
{
	public DcUnearnedPayExpensesAGenDAO()
	{
		// The key array is empty, yet ROWID appears as an ordinary entry in the column list; the
		// list matches DcUnearnedPayExpensesGenDAO's entry for entry.
		super(DcUnearnedPayExpensesCargo.class, "DC_UNEARNED_PAY_EXPENSES_A", 1,
				new String[] { },
				new String[] { "INDV_HOUSEHOLD_SEQ_NUM", "ACTUAL_ANTICIPATED_CD", "CHANGE_ACTION_DT", "COMMENTS_TXT",
						"DISCOVERY_DT", "EXCLUDE_FRM_AVG_RSN_CD", "FINAL_EXPENSE_DT", "FINAL_PAYMENT_SW",
						"INDV_ID", "NUMBER_OF_MONTHS_TO_COVER_CD", "PAY_EXP_SEQ_NUM", "PAYMENT_EXPENSE_AMT",
						"PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_TYPE_CD", "PAYMENT_EXPENSE_VRF_CD",
						"PAYMENT_INTEREST", "PAYMENT_REASON_CD", "REPORT_DT", "ROWID", "TIMELY_SW", "TYPE_CD",
						"UNEARNED_SEQ_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
