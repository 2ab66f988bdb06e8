/*
 * Maps EdEligLtcDeemedBudgetCargo onto ED_ELIG_LTC_DEEMED_BUDGET through FwTableDAO, with the flag
 * 0 and no key columns. The budget columns come in alphabetical order, and the four audit columns
 * close the list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcDeemedBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_LTC_DEEMED_BUDGET (history type 0, key ROWID).
 */
public class EdEligLtcDeemedBudgetGenDAO extends FwTableDAO<EdEligLtcDeemedBudgetCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdEligLtcDeemedBudgetGenDAO()
	{
		// EDG_TRACE_ID sits between DEEMED_INC_AMT and ERN_GE_EXC_AMT as a plain column, and
		// CASE_NUM is not keyed either. Counts such as COUNT_OF_ELIG_CHILD and amounts share one
		// list of names, and no column types are given here.
		super(EdEligLtcDeemedBudgetCargo.class, "ED_ELIG_LTC_DEEMED_BUDGET", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CHILD_SUPPORT_PAID_AMT", "CHLD_SUP_INC_AMT", "COUNT_OF_ELIG_CHILD",
						"COUNT_OF_INELIG_CHILD", "COUNT_OF_INELIG_PARENT", "CU_ERN_EXC_AMT", "DEEM_IND",
						"DEEMED_INC_AMT", "EDG_TRACE_ID", "ERN_GE_EXC_AMT", "ERN_INC_AMT", "GRS_ERN_INC_AMT",
						"GRS_UN_INC_AMT", "GUARDIANSHIP_STANDARD_EXP_AMT", "IN_KIND_SM_INC_AMT",
						"NEED_STANDARD_AMT", "NET_CNTBL_INC_AMT", "NET_ERN_INC_AMT", "NET_INC_AMT",
						"NET_UN_INC_AMT", "OTHR_UN_INC_AMT", "PGM_SPC_LVNG_ALLOW_AMT", "RCA_GRANT_INC_AMT",
						"RR_RETIREMENT_INC_AMT", "RSDI_INC_AMT", "SE_INC_AMT", "SSI_FED_BEN_RATE_AMT",
						"SSI_INC_AMT", "STUDENT_EARN_DISREGARD_AMT", "TANF_GRANT_INC_AMT",
						"TOT_INELIG_CHLD_ALLOC_AMT", "TOT_INELIG_CHLD_INC_AMT", "TOT_PGM_SPC_LVNG_ALLOW_AMT",
						"UN_GE_EXC_AMT", "UNEMPLOYMENT_INC_AMT", "VA_COMP_INC_AMT", "VA_DIC_INC_AMT",
						"VA_OTHR_INC_AMT", "VA_PENSION_INC_AMT", "VA_SP_NEEDS_AMT", "WORKERS_COMP_INC_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
