/*
 * Maps EdEligLiheapBudgetCargo onto ED_ELIG_LIHEAP_BUDGET through FwTableDAO, with the flag 0 and
 * no key columns. The audit columns open the list, and the budget columns follow in alphabetical
 * order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_LIHEAP_BUDGET (history type 0, key ROWID).
 */
public class EdEligLiheapBudgetGenDAO extends FwTableDAO<EdEligLiheapBudgetCargo>
{
	/**
	 * Every instance is configured identically.
	 */
	public EdEligLiheapBudgetGenDAO()
	{
		// EDG_TRACE_ID and CASE_NUM sit in the middle of the list as plain columns, so no column
		// is passed as a key. The list stops at TOTAL_UNERN_INC_AMT and has no history columns.
		super(EdEligLiheapBudgetCargo.class, "ED_ELIG_LIHEAP_BUDGET", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ADDITIONAL_EXP_AMT", "ADJ_EL_HEAT", "ADJ_LIHEAP_PCT", "ADJ_RENT_AMT", "ANNUAL_RENT_AMT",
						"BUILDING", "CASE_NUM", "CHLD_SUP_EXP_AMT", "CLIENT_SHARE_PCT", "DEP_CARE_EXP_AMT",
						"EDG_TRACE_ID", "ERN_INC_AMT", "EST_HEAT_COST_AMT", "EST_HH_HEAT_SHARE_AMT",
						"EST_LI_HEAT_SHARE_AMT", "FUEL_TYPE", "GROSS_INC_AMT", "HEAT_INCLUDED_SW", "INC_LIMIT_AMT",
						"INC_TEST_RSLT_CD", "LI_CG_SIZE", "LI_LUMPSUM_AMT", "LI_SHARE_PCT", "LIHEAP_PCT",
						"LIHEAP_TYPE", "MATRIX_AMT", "MED_EXP_AMT", "MONTHLY_RENT_AMT", "MTHLY_RENTER_AMT",
						"NET_CNTBL_INC_AMT", "NO_OF_BEDROOMS", "POVERTY_LEVEL_PCT", "SE_INC_AMT",
						"TOTAL_ERN_INC_AMT", "TOTAL_EXP_AMT", "TOTAL_INC_AMT", "TOTAL_UNERN_INC_AMT" });
	}
}
