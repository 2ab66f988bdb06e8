/*
 * Maps PmStPoliceMatchCargo rows to PM_ST_POLICE_MATCH by passing fixed table metadata to
 * FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStPoliceMatchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ST_POLICE_MATCH (history type 0, key STATE_POLICE_ID).
 */
public class PmStPoliceMatchGenDAO extends FwTableDAO<PmStPoliceMatchCargo>
{
	public PmStPoliceMatchGenDAO()
	{
		// Seven columns are passed. After the key STATE_POLICE_ID come PROCESSED_DT and
		// PROCESSED_IND, then the four audit columns.
		super(PmStPoliceMatchCargo.class, "PM_ST_POLICE_MATCH", 0,
				new String[] { "STATE_POLICE_ID" },
				new String[] { "STATE_POLICE_ID", "PROCESSED_DT", "PROCESSED_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
