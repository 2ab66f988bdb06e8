/*
 * Ties CoRelativeDecisionCargo to CO_RELATIVE_DECISION with constant metadata handed to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoRelativeDecisionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_RELATIVE_DECISION (history type 0, key CO_REQ_SEQ).
 */
public class CoRelativeDecisionGenDAO extends FwTableDAO<CoRelativeDecisionCargo>
{
	public CoRelativeDecisionGenDAO()
	{
		// CO_REQ_SEQ is the key; like CoNoticeOfMatchGenDAO the list carries DELETE_SW, and it has
		// no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(CoRelativeDecisionCargo.class, "CO_RELATIVE_DECISION", 0,
				new String[] { "CO_REQ_SEQ" },
				new String[] { "CO_REQ_SEQ", "CARETAKER_NAME", "CHILD_NAME", "DELETE_SW", "PROVIDER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
