/*
 * Maps EdEligMeBudgetCargo onto ED_ELIG_ME_BUDGET through FwTableDAO, keyed on CASE_NUM and
 * EDG_TRACE_ID together, with the flag 0. The remaining budget columns follow in alphabetical
 * order, and then come the four audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligMeBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_ME_BUDGET (history type 0, key CASE_NUM, EDG_TRACE_ID).
 */
public class EdEligMeBudgetGenDAO extends FwTableDAO<EdEligMeBudgetCargo>
{
	/**
	 * No arguments, so every instance is configured identically.
	 */
	public EdEligMeBudgetGenDAO()
	{
		// The two key columns lead the list in key order. The other budget DAOs here that list
		// both CASE_NUM and EDG_TRACE_ID key either on EDG_TRACE_ID alone or on nothing, so this
		// two-column key is particular to this table. PRETEST_COLA_EXC_AMT, PRETEST_INC_LIMIT_AMT
		// and PRETEST_INC_TEST_RSLT_CD sit alongside COLA_EXC_AMT, INC_LIMIT_AMT and
		// INC_TEST_RSLT_CD, which are also listed.
		super(EdEligMeBudgetCargo.class, "ED_ELIG_ME_BUDGET", 0,
				new String[] { "CASE_NUM", "EDG_TRACE_ID" },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "ADJ_ERN_INC_AMT", "CHILD_SUPPORT_DEDUCTION_AMT",
						"CHLD_SUP_RCD_DED_AMT", "COLA_EXC_AMT", "CU_ERN_EXC_AMT", "DEDUCTIBLE_AMT",
						"DEEMED_INC_AMT", "EARNED_INCOME_THRESHOLD_AMT", "ERN_ALLO_NON_SSI_CHLD_AMT",
						"ERN_GE_EXC_AMT", "ERN_INC_AMT", "ERN_INC_DSRG_AMT", "EXCS_INC_AMT",
						"FTW_MONTHLY_PREMIUM_AMT", "GRDN_CNSR_EXP_AMT", "GRS_ERN_INC_AMT", "GRS_UN_INC_AMT",
						"INC_DEEM_FRM_PRNTS_AMT", "INC_LIMIT_AMT", "INC_TEST_RSLT_CD", "INSR_PREMIUM_AMT",
						"LTC_BUDGET_CD", "MEDICAL_EXP_AMT", "NET_CNTBL_INC_AMT", "NET_ERN_INC_AMT", "NET_INC_AMT",
						"NET_UN_INC_AMT", "NO_OF_PRNTS", "OLD_BILL_AMT", "ONGOING_MEDICAL_EXPENSE_AMT",
						"PRETEST_COLA_EXC_AMT", "PRETEST_INC_LIMIT_AMT", "PRETEST_INC_TEST_RSLT_CD",
						"REM_DEDUCTIBLE_AMT", "REMEDIAL_SERVICE_AMT", "SE_INC_AMT", "TOT_INC_AMT",
						"TOT_INC_DEP_QIT_AMT", "UN_ALLO_NON_SSI_CHLD_AMT", "UN_GE_EXC_AMT", "VA_SP_NEEDS_EXC_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
