/*
 * Binds InIevsTrackActionCargo to IN_IEVS_TRACK_ACTION through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTrackActionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_IEVS_TRACK_ACTION (history type 0, key ACTION_ID).
 */
public class InIevsTrackActionGenDAO extends FwTableDAO<InIevsTrackActionCargo>
{
	public InIevsTrackActionGenDAO()
	{
		// ACTION_ID is the single key and the only column besides the four CREATE_ and UPDATE_
		// columns.
		super(InIevsTrackActionCargo.class, "IN_IEVS_TRACK_ACTION", 0,
				new String[] { "ACTION_ID" },
				new String[] { "ACTION_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
