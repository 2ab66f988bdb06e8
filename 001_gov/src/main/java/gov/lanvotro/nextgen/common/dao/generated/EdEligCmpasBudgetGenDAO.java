/*
 * Maps EdEligCmpasBudgetCargo onto ED_ELIG_CMPAS_BUDGET through FwTableDAO, with the flag 0 and no
 * key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_CMPAS_BUDGET (history type 0, key ROWID).
 */
public class EdEligCmpasBudgetGenDAO extends FwTableDAO<EdEligCmpasBudgetCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdEligCmpasBudgetGenDAO()
	{
		// CASE_NUM and EDG_TRACE_ID are listed but not keyed. EdEligMeBudgetGenDAO, by contrast,
		// keys on exactly that pair.
		super(EdEligCmpasBudgetCargo.class, "ED_ELIG_CMPAS_BUDGET", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "EDG_TRACE_ID", "INC_LIMIT_AMT", "NET_CNTBL_INC_AMT", "TOT_INC_AMT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
