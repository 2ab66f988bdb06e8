/*
 * Maps PmStatePoliceOffenseCargo rows to PM_STATE_POLICE_OFFENSE by passing fixed table metadata
 * to FwTableDAO; the class adds no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmStatePoliceOffenseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_STATE_POLICE_OFFENSE (history type 0, key PROV_CRIM_MATCH_SEQ_NUM).
 */
public class PmStatePoliceOffenseGenDAO extends FwTableDAO<PmStatePoliceOffenseCargo>
{
	public PmStatePoliceOffenseGenDAO()
	{
		// Seven columns are passed. The key is PROV_CRIM_MATCH_SEQ_NUM, and EFF_END_DT and
		// STATE_POLICE_ID are ordinary columns ahead of the audit fields.
		super(PmStatePoliceOffenseCargo.class, "PM_STATE_POLICE_OFFENSE", 0,
				new String[] { "PROV_CRIM_MATCH_SEQ_NUM" },
				new String[] { "PROV_CRIM_MATCH_SEQ_NUM", "EFF_END_DT", "STATE_POLICE_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
