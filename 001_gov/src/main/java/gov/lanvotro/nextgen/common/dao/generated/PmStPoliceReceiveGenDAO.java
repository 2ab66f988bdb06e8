/*
 * Maps PmStPoliceReceiveCargo rows to PM_ST_POLICE_RECEIVE by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPoliceReceiveCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_POLICE_RECEIVE (history type 0, key PM_ST_POLICE_MATCH_SEQ_NUM).
 */
public class PmStPoliceReceiveGenDAO extends FwTableDAO<PmStPoliceReceiveCargo>
{
	public PmStPoliceReceiveGenDAO()
	{
		// Seven columns are passed. The key is PM_ST_POLICE_MATCH_SEQ_NUM, and STATE_POLICE_ID is
		// an ordinary column here, whereas PmStPoliceMatchGenDAO uses it as its key.
		super(PmStPoliceReceiveCargo.class, "PM_ST_POLICE_RECEIVE", 0,
				new String[] { "PM_ST_POLICE_MATCH_SEQ_NUM" },
				new String[] { "PM_ST_POLICE_MATCH_SEQ_NUM", "STAGING_LOAD_DT", "STATE_POLICE_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
