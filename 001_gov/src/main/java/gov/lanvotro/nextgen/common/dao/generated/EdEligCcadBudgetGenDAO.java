/*
 * Maps EdEligCcadBudgetCargo onto ED_ELIG_CCAD_BUDGET through FwTableDAO, with no key columns and
 * the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_CCAD_BUDGET (history type 0, key ROWID).
 */
public class EdEligCcadBudgetGenDAO extends FwTableDAO<EdEligCcadBudgetCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdEligCcadBudgetGenDAO()
	{
		// EDG_TRACE_ID is listed first but not passed as a key, unlike in EdEligCdcBudgetGenDAO,
		// which keys on it.
		super(EdEligCcadBudgetCargo.class, "ED_ELIG_CCAD_BUDGET", 0,
				new String[] {  },
				new String[] { "EDG_TRACE_ID", "GRS_ERN_INC_AMT", "GRS_UN_INC_AMT", "INC_LIMIT_AMT", "INC_TEST_RSLT_CD",
						"NET_CNTBL_INC_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
