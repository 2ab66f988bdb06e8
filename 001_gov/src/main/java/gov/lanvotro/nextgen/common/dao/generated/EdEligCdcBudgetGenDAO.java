/*
 * Maps EdEligCdcBudgetCargo onto ED_ELIG_CDC_BUDGET through FwTableDAO, with EDG_TRACE_ID as the
 * one key column and the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_CDC_BUDGET (history type 0, key EDG_TRACE_ID).
 */
public class EdEligCdcBudgetGenDAO extends FwTableDAO<EdEligCdcBudgetCargo>
{
	/**
	 * No arguments, so the configuration is fixed.
	 */
	public EdEligCdcBudgetGenDAO()
	{
		// The key leads the list and CASE_NUM follows as a plain column. The amount, percent and
		// result columns that follow have no key role, and no history columns appear.
		super(EdEligCdcBudgetCargo.class, "ED_ELIG_CDC_BUDGET", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CALC_COPAY_AMT", "CASE_NUM", "CERT_GROUP_SIZE_NUM", "DEPT_PAY_PERCENT",
						"ERN_INC_AMT", "FPIL100_INC_LIMIT_AMT", "FPIL_RELATIVE_INC_LIMIT_AMT",
						"INC_STANDARD_NEED_AMT", "INC_TEST_RSLT_CD", "NET_CNTBL_INC_AMT", "SE_INC_AMT",
						"TOT_DEDUCTION_AMT", "TOT_ERN_INC_AMT", "TOT_UNERN_INC_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
