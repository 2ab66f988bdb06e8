/*
 * Binds InIevsTrackCargo to IN_IEVS_TRACK through FwTableDAO, using constants only.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InIevsTrackCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_IEVS_TRACK (history type 0, key ROWID).
 */
public class InIevsTrackGenDAO extends FwTableDAO<InIevsTrackCargo>
{
	public InIevsTrackGenDAO()
	{
		// The key array is empty, and only the four CREATE_ and UPDATE_ columns are listed.
		super(InIevsTrackCargo.class, "IN_IEVS_TRACK", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
