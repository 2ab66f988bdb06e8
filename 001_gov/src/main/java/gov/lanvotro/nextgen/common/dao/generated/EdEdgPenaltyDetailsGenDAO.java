/*
 * Maps EdEdgPenaltyDetailsCargo onto ED_EDG_PENALTY_DETAILS through FwTableDAO, keyed on
 * EDG_TRACE_ID, with the flag 0.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEdgPenaltyDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_EDG_PENALTY_DETAILS (history type 0, key EDG_TRACE_ID).
 */
public class EdEdgPenaltyDetailsGenDAO extends FwTableDAO<EdEdgPenaltyDetailsCargo>
{
	/**
	 * Every instance gets the same configuration.
	 */
	public EdEdgPenaltyDetailsGenDAO()
	{
		// EDG_TRACE_ID leads the list, and CASE_NUM and EDG_NUM stay plain columns. No history
		// columns or sequence appear.
		super(EdEdgPenaltyDetailsCargo.class, "ED_EDG_PENALTY_DETAILS", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "DI_IND", "EDG_NUM", "GROUP_PENALTY_LEVEL", "PEN_DIS_BEGIN_DT",
						"PEN_DIS_MIN_PRD_END_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
