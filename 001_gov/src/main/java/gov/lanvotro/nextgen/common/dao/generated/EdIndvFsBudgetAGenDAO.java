/*
 * Binds the table ED_INDV_FS_BUDGET_A to EdIndvFsBudgetCargo through FwTableDAO, the cargo class
 * EdIndvFsBudgetGenDAO also uses, and adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvFsBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_FS_BUDGET_A (history type 1, key ROWID).
 */
public class EdIndvFsBudgetAGenDAO extends FwTableDAO<EdIndvFsBudgetCargo>
{
	public EdIndvFsBudgetAGenDAO()
	{
		// The key array is empty. The thirty-seven columns are EDG_TRACE_ID, then the budget
		// fields in alphabetical order from ALLOW_DEP_CARE_EXP_AMT to WORKERS_COMP_INC_AMT, then
		// four audit and three history columns. The list is identical to the base DAO's, so new
		// columns go into both.
		super(EdIndvFsBudgetCargo.class, "ED_INDV_FS_BUDGET_A", 1,
				new String[] { },
				new String[] { "EDG_TRACE_ID", "ALLOW_DEP_CARE_EXP_AMT", "CASE_NUM", "CHLD_SUP_INC_AMT",
						"CHLD_SUP_OAG_DSRG_AMT", "CHLD_SUP_PAY_AMT", "CIVIL_SERVICES_INC_AMT", "DEP_CARE_EXP_AMT",
						"DEP_CARE_RCVD_AMT", "ERN_INC_AMT", "ERN_INC_ELIG_EID_AMT", "ERN_INC_INELIG_EID_AMT",
						"FARM_LOSS_AMT", "GRS_ERN_INC_AMT", "GRS_UN_INC_AMT", "INDV_ID", "MED_EXP_AMT",
						"OTHR_UN_INC_AMT", "PRE_STRIKE_IND", "RCA_GRANT_INC_AMT", "RR_RETIREMENT_AMT",
						"RSDI_INC_AMT", "SE_INC_AMT", "SE_INC_ELIG_EID_AMT", "SSI_INC_AMT", "STU_FIN_AID_INC_AMT",
						"TANF_GRANT_INC_AMT", "UTIL_EXP_AMT", "VA_COMP_PENSION_INC_AMT", "WORKERS_COMP_INC_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
