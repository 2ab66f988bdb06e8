/*
 * Configures an FwTableDAO for WcSanctionCargo with a fixed table name, history type 0, key
 * SANCTION_SEQ_NUM and sixteen columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.WcSanctionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table WC_SANCTION (history type 0, key SANCTION_SEQ_NUM).
 */
public class WcSanctionGenDAO extends FwTableDAO<WcSanctionCargo>
{
	public WcSanctionGenDAO()
	{
		// Four of these columns end in _SW and two end in _TXT. The key name is shared with
		// WcSanctionActivityGenDAO.
		super(WcSanctionCargo.class, "WC_SANCTION", 0,
				new String[] { "SANCTION_SEQ_NUM" },
				new String[] { "SANCTION_SEQ_NUM", "ATTEND_MEETING_SW", "EVENTS_TXT", "EXPLAIN_GOOD_CAUSE_TXT",
						"IMPOSE_SANCTION_SW", "INDV_ID", "NO_OF_PREVIOUS_SANCTION", "OPA_APPROVAL_SW",
						"SANCTION_DT", "SANCTION_STATUS", "WORC_APPROVAL_SW", "WORKER_DECISION_RATIONALE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
