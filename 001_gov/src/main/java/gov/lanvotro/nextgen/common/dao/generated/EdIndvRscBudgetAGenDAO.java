/*
 * Maps the history table ED_INDV_RSC_BUDGET_A onto EdIndvRscBudgetCargo, the same row type as
 * EdIndvRscBudgetGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_RSC_BUDGET_A (history type 1, key ROWID).
 */
public class EdIndvRscBudgetAGenDAO extends FwTableDAO<EdIndvRscBudgetCargo>
{
	public EdIndvRscBudgetAGenDAO()
	{
		// Same 23 columns as the base DAO, ending in UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT,
		// but the key array is empty where the base passes EDG_TRACE_ID.
		super(EdIndvRscBudgetCargo.class, "ED_INDV_RSC_BUDGET_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "BURIAL_RSC_AMT", "CASE_NUM", "INDV_ID", "LIFE_INS_RSC_AMT", "LIQ_RSC_AMT",
						"LIVE_STOCK_RSC_AMT", "LUMP_SUM_RSC_AMT", "MINERAL_RIGHTS_RSC_AMT", "OTHER_RSC_AMT",
						"PERS_PROP_RSC_AMT", "PRE_STRIKE_IND", "REAL_PROP_RSC_AMT", "TOTAL_CNTBL_RSC_AMT",
						"TRUST_RSC_AMT", "VEH_RSC_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
