/*
 * Binds the table ED_ELIG_RSC_BUDGET_A to EdEligRscBudgetCargo through FwTableDAO, the same cargo
 * class EdEligRscBudgetGenDAO uses, and adds no methods. The constructor is the only code, so the
 * column list below is all that sets this DAO apart from its base-table twin.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_ELIG_RSC_BUDGET_A (history type 1, key ROWID).
 */
public class EdEligRscBudgetAGenDAO extends FwTableDAO<EdEligRscBudgetCargo>
{
	public EdEligRscBudgetAGenDAO()
	{
		// The key array is empty. The forty-eight columns are EDG_TRACE_ID, then the resource
		// fields in alphabetical order from ALIEN_SPONSOR_SIZE to VEH_RSC_AMT, then four audit and
		// three history columns. They match the base DAO's list name for name, so an added column
		// should go into both lists at the same place.
		super(EdEligRscBudgetCargo.class, "ED_ELIG_RSC_BUDGET_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "ALIEN_SPONSOR_SIZE", "BURIAL_RSC_AMT", "CASE_NUM", "CSRMA_AMT",
						"DM_BURIAL_RSC_AMT", "DM_LIQ_RSC_AMT", "DM_LUMP_SUM_RSC_AMT", "DM_NON_LIQ_RSC_AMT",
						"DM_PERS_PROP_RSC_AMT", "DM_PRORATION_SIZE", "DM_REAL_PROP_RSC_AMT", "DM_RSC_DED_AMT",
						"DM_TRUST_RSC_AMT", "DM_VEH_RSC_AMT", "LIFE_INS_RSC_AMT", "LIQ_RSC_AMT",
						"LIVE_STOCK_RSC_AMT", "LTC_CNTBL_RSC_AMT", "LUMP_SUM_RSC_AMT", "MINERAL_RIGHTS_RSC_AMT",
						"NON_LIQ_RSC_AMT", "OTHER_RSC_AMT", "PARENT_DEEMED_RSC_AMT", "PERS_PROP_RSC_AMT",
						"PRA_AMT", "PRE_STRIKE_IND", "PRORATED_DM_RSC_AMT", "REAL_PROP_RSC_AMT", "RSC_EXCESS_AMT",
						"RSC_LIMIT_AMT", "RSC_TEST_RSLT_CD", "SER_BURIAL_CASH_RSC_LIMIT_AMT",
						"SER_NON_CASH_RSC_TEST_RSLT_CD", "SER_RSC_COPAY_AMT", "TOTAL_CNTBL_DM_RSC_AMT",
						"TOTAL_CNTBL_RSC_AMT", "TOTAL_DM_RSC_AMT", "TOTAL_NON_DM_RSC_AMT", "TRUST_RSC_AMT",
						"VEH_RSC_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
