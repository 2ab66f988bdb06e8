/*
 * Binds the table ED_INDV_APPL_INC_BUDGET_A to EdIndvApplIncBudgetCargo through FwTableDAO and
 * adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_APPL_INC_BUDGET_A (history type 1, key ROWID).
 */
public class EdIndvApplIncBudgetAGenDAO extends FwTableDAO<EdIndvApplIncBudgetCargo>
{
	public EdIndvApplIncBudgetAGenDAO()
	{
		// The key array is empty; the fourteen columns equal EdIndvApplIncBudgetGenDAO's list in
		// the same order, ending with UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT.
		super(EdIndvApplIncBudgetCargo.class, "ED_INDV_APPL_INC_BUDGET_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "APPLIED_INC_AMT", "CASE_NUM", "GRS_ERN_INC_AMT", "INDV_ID",
						"INDV_IDENTIFIER_IND", "SPS_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
