/*
 * Maps EdEligLtcCopayBudgetCargo onto ED_ELIG_LTC_COPAY_BUDGET through FwTableDAO, with the flag 0
 * and no key columns. The budget columns run in alphabetical order before the audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcCopayBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_LTC_COPAY_BUDGET (history type 0, key ROWID).
 */
public class EdEligLtcCopayBudgetGenDAO extends FwTableDAO<EdEligLtcCopayBudgetCargo>
{
	/**
	 * No arguments, so the configuration is fixed.
	 */
	public EdEligLtcCopayBudgetGenDAO()
	{
		// EDG_TRACE_ID and CASE_NUM are plain columns here. Income-source columns such as
		// RSDI_INC_AMT, TANF_GRANT_INC_AMT and WORKERS_COMP_INC_AMT use the same names as in the
		// LTC allowance and deemed budget DAOs.
		super(EdEligLtcCopayBudgetCargo.class, "ED_ELIG_LTC_COPAY_BUDGET", 0,
				new String[] {  },
				new String[] { "ADJ_INC_AMT", "CASE_NUM", "CHLD_SUP_INC_AMT", "CLIENT_COPAY_AMT", "CLIENT_RB_AMT",
						"DEP_ALLOW_AMT", "EDG_TRACE_ID", "ERN_INC_AMT", "ERN_INC_EXC_AMT", "GAURDIAN_FEE_AMT",
						"GRS_ERN_INC_AMT", "GRS_UN_INC_AMT", "IN_KIND_SM_INC_AMT", "LA_TYPE_CD", "LTC_BUDGET_CD",
						"MED_EXP_AMT", "MED_PARTB_PREM_AMT", "MTHLY_COPAY_AMT", "NET_COPAY_AMT", "OTHR_UN_INC_AMT",
						"PNA_ALLOW_AMT", "RCA_GRANT_INC_AMT", "RR_RETIREMENT_INC_AMT", "RSDI_INC_AMT",
						"SE_INC_AMT", "SPS_ALLOW_AMT", "SSI_INC_AMT", "TANF_GRANT_INC_AMT", "TOT_INC_AMT",
						"UNEMPLOYMENT_INC_AMT", "VA_COMP_INC_AMT", "VA_DIC_INC_AMT", "VA_OTHR_INC_AMT",
						"VA_PENSION_INC_AMT", "VA_SP_NEEDS_AMT", "WORKERS_COMP_INC_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
