/*
 * Supplies FwTableDAO with DC_MAGI_EXPENSES_A, DcMagiExpensesCargo and history type 1; the
 * constructor, the only member, fixes these arguments for every instance.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMagiExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MAGI_EXPENSES_A (history type 1, key ROWID).
 */
public class DcMagiExpensesAGenDAO extends FwTableDAO<DcMagiExpensesCargo>
{
	public DcMagiExpensesAGenDAO()
	{
		// The key array is empty; the columns are mostly expense and deduction amounts such as
		// alimony, education, IRA, student loan and tuition, plus verification, effective dates,
		// HIST_NAV_IND, and the audit and history fields.
		super(DcMagiExpensesCargo.class, "DC_MAGI_EXPENSES_A", 1,
				new String[] { },
				new String[] { "ALIMONY_AMT", "DED_SELF_TAX_AMT", "DISCOVERY_DT", "DOMESTIC_PROD_AMT",
						"EARLY_WITHDRWL_PENALTY_AMT", "EDU_EXP_AMT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXPENSE_VRF_CD", "HAS_ACCT_DED_AMT", "HEALTH_INSURANCE_DED_AMT", "HIST_NAV_IND",
						"INDV_ID", "IRA_DED_AMT", "MISC_BUD_EXP_AMT", "MOV_EXP_AMT", "REPORT_DT", "SEP_AMT",
						"SEQUENCE_NUM", "STUD_LOAN_AMT", "TIMELY_SW", "TUITION_FEES_AMT", "VERF_RECEIVED_DT",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
