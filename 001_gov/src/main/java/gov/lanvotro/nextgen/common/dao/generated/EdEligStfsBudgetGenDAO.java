/*
 * Binds the table ED_ELIG_STFS_BUDGET to EdEligStfsBudgetCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_STFS_BUDGET (history type 0, key ROWID).
 */
public class EdEligStfsBudgetGenDAO extends FwTableDAO<EdEligStfsBudgetCargo>
{
	public EdEligStfsBudgetGenDAO()
	{
		// The key array is empty, and there are no history columns. Eleven of the seventeen
		// columns are _SCORE values, listed alphabetically between CASE_NUM and the four audit
		// columns, with EDG_TRACE_ID placed in order among them.
		super(EdEligStfsBudgetCargo.class, "ED_ELIG_STFS_BUDGET", 0,
				new String[] {  },
				new String[] { "CASE_NUM", "CHILD_SUPPORT_SCORE", "DISABILITY_SCORE", "EARNED_INCOME_SCORE",
						"EDG_TRACE_ID", "FAP_RECEIVED_SCORE", "GROUP_SIZE_LESS_THAN4_SCORE", "HIGH_SCHOOL_SCORE",
						"OTHER_INCOME_SCORE", "SER_RECEIVED_SCORE", "TELEPHONE_CONTACT_SCORE", "TWO_PARENT_SCORE",
						"UCB_PENDING_SCORE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
