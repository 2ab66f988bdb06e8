/*
 * Maps EdEligLtcAllowanceCargo onto ED_ELIG_LTC_ALLOWANCE through FwTableDAO, with the flag 0 and
 * an empty key array. The budget columns come in alphabetical order, and the four audit columns
 * close the list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLtcAllowanceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_LTC_ALLOWANCE (history type 0, key ROWID).
 */
public class EdEligLtcAllowanceGenDAO extends FwTableDAO<EdEligLtcAllowanceCargo>
{
	/**
	 * Takes no arguments, so every instance is configured identically.
	 */
	public EdEligLtcAllowanceGenDAO()
	{
		// EDG_TRACE_ID and CASE_NUM appear as plain columns, and none is declared as a key.
		// Income-source names here, such as RSDI_INC_AMT, SSI_INC_AMT, TANF_GRANT_INC_AMT and the
		// VA_ columns, also appear in the LTC copay and deemed budget DAOs, so the three lists
		// share those names.
		super(EdEligLtcAllowanceCargo.class, "ED_ELIG_LTC_ALLOWANCE", 0,
				new String[] {  },
				new String[] { "ALLOW_IND", "ALLOWANCE_AMT", "BASIC_ALLOWANCE_AMT", "CASE_NUM", "CHLD_SUP_INC_AMT",
						"CNTBL_ERN_INC_AMT", "CNTBL_UN_INC_AMT", "COMB_MTHLY_ALLOW_AMT", "COUNT_OF_DEPS",
						"DEFICIT_AMT", "EARNED_INC_DSRGRD_AMT", "EDG_TRACE_ID", "ERN_INC_AMT",
						"EXCESS_SHELTER_ALLOW_AMT", "FED_DEP_ALLOW_AMT", "GRS_ERN_INC_AMT", "GRS_UN_INC_AMT",
						"HEAT_UTILITY_ALLOWANCE_AMT", "IN_KIND_SM_INC_AMT", "INCOME_ALLOW_AMT",
						"INTENDED_CONTRB_AMT", "MAX_SPS_ALLOW_AMT", "MMNA_AMT", "MONTHLY_ALLOWANCE_AMT",
						"NET_CNTBL_INC_AMT", "NET_ERN_INC_AMT", "OTHR_UN_INC_AMT", "POT_SPS_ALLOW_AMT",
						"POT_TOTAL_ALLOW_AMT", "PROTECTED_INC_LEVEL", "RCA_GRANT_INC_AMT", "RR_RETIREMENT_INC_AMT",
						"RSDI_INC_AMT", "SE_INC_AMT", "SHELTER_EXP_AMT", "SHELTER_STD_AMT", "SPS_DIV_EXP_AMT",
						"SPS_DIV_OPT_AMT", "SSI_INC_AMT", "TANF_GRANT_INC_AMT", "TOT_INC_AMT", "TOTAL_ALLOW_AMT",
						"UNEMPLOYMENT_INC_AMT", "VA_COMP_INC_AMT", "VA_DIC_INC_AMT", "VA_OTHR_INC_AMT",
						"VA_PENSION_INC_AMT", "VA_SP_NEEDS_AMT", "WORKERS_COMP_INC_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
