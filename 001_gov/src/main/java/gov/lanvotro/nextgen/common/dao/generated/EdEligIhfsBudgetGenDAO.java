/*
 * Maps EdEligIhfsBudgetCargo onto ED_ELIG_IHFS_BUDGET through FwTableDAO, with the flag 0 and no
 * key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_IHFS_BUDGET (history type 0, key ROWID).
 */
public class EdEligIhfsBudgetGenDAO extends FwTableDAO<EdEligIhfsBudgetCargo>
{
	/**
	 * No arguments, so every instance is configured identically.
	 */
	public EdEligIhfsBudgetGenDAO()
	{
		// CASE_NUM and EDG_TRACE_ID open the list as plain columns, and the budget amounts and
		// INC_TEST_RSLT_CD follow before the audit columns.
		super(EdEligIhfsBudgetCargo.class, "ED_ELIG_IHFS_BUDGET", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INC_TEST_RSLT_CD", "NET_CNTBL_CE_AMT", "NET_CNTBL_SS_AMT",
						"SMI_LEVEL_AMT", "TOT_INC_AMT", "WARRANT_AMT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
