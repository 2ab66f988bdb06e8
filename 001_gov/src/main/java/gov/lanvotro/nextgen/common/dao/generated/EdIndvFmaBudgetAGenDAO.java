/*
 * Binds the table ED_INDV_FMA_BUDGET_A to EdIndvFmaBudgetCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_FMA_BUDGET_A (history type 1, key ROWID).
 */
public class EdIndvFmaBudgetAGenDAO extends FwTableDAO<EdIndvFmaBudgetCargo>
{
	public EdIndvFmaBudgetAGenDAO()
	{
		// The key array is empty, and the eighteen columns equal EdIndvFmaBudgetGenDAO's list in
		// the same order, so any change to one list should be made to the other.
		super(EdIndvFmaBudgetCargo.class, "ED_INDV_FMA_BUDGET_A", 1,
				new String[] { },
				new String[] { "ACT_CHLD_SUP_INC_AMT", "CASE_NUM", "EDG_TRACE_ID", "GRS_ERN_INC_AMT", "GRS_UN_INC_AMT",
						"INDV_ID", "RCA_GRANT_INC_AMT", "RSDI_INC_AMT", "TANF_GRANT_INC_AMT",
						"VA_COMP_PENSION_INC_AMT", "WORKERS_COMP_INC_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
