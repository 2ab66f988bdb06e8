/*
 * Binds the table ED_INDV_APPL_INC_BUDGET to EdIndvApplIncBudgetCargo through FwTableDAO and adds
 * no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_INDV_APPL_INC_BUDGET (history type 1, key EDG_TRACE_ID).
 */
public class EdIndvApplIncBudgetGenDAO extends FwTableDAO<EdIndvApplIncBudgetCargo>
{
	public EdIndvApplIncBudgetGenDAO()
	{
		// EDG_TRACE_ID is the only key. Besides INDV_ID, the list holds SPS_INDV_ID and
		// INDV_IDENTIFIER_IND; any new column must also go into the _A DAO's list.
		super(EdIndvApplIncBudgetCargo.class, "ED_INDV_APPL_INC_BUDGET", 1,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "APPLIED_INC_AMT", "CASE_NUM", "GRS_ERN_INC_AMT", "INDV_ID",
						"INDV_IDENTIFIER_IND", "SPS_INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
