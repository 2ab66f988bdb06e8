/*
 * Binds the table ED_ELIG_OTGP_BUDGET_A to EdEligOtgpBudgetCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_ELIG_OTGP_BUDGET_A (history type 1, key ROWID).
 */
public class EdEligOtgpBudgetAGenDAO extends FwTableDAO<EdEligOtgpBudgetCargo>
{
	public EdEligOtgpBudgetAGenDAO()
	{
		// The key array is empty, and the fourteen columns are those of EdEligOtgpBudgetGenDAO in
		// the same order, so both DAOs can use the one cargo class.
		super(EdEligOtgpBudgetCargo.class, "ED_ELIG_OTGP_BUDGET_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "CNTBL_INC_AMT", "EDG_TRACE_ID", "GC_FISCAL_QTR_CNTBL_INC_AMT",
						"GRS_ERN_INC_AMT", "OT_GP_INC_LIMIT_AMT", "OT_GP_INC_RSLT_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
