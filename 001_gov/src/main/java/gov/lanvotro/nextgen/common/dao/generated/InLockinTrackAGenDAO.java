/*
 * Extends FwTableDAO for table IN_LOCKIN_TRACK_A with InLockinTrackCargo, which it shares with
 * InLockinTrackGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InLockinTrackCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_LOCKIN_TRACK_A (history type 1, key ROWID).
 */
public class InLockinTrackAGenDAO extends FwTableDAO<InLockinTrackCargo>
{
	public InLockinTrackAGenDAO()
	{
		// It passes the same nine columns as InLockinTrackGenDAO, but an empty key array where
		// that DAO keys on INDV_ID and EFF_BEGIN_DT.
		super(InLockinTrackCargo.class, "IN_LOCKIN_TRACK_A", 1,
				new String[] { },
				new String[] { "INDV_ID", "EFF_BEGIN_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
