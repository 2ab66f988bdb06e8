/*
 * Configures FwTableDAO for the SH_MEETINGS_A table with ShMeetingsCargo, the cargo class shared
 * with ShMeetingsGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShMeetingsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SH_MEETINGS_A (history type 1, key ROWID).
 */
public class ShMeetingsAGenDAO extends FwTableDAO<ShMeetingsCargo>
{
	public ShMeetingsAGenDAO()
	{
		// Passes the same eleven columns as ShMeetingsGenDAO but leaves the key array empty.
		// UNIQUE_TRANS_ID and HISTORY_SEQ follow the audit columns.
		super(ShMeetingsCargo.class, "SH_MEETINGS_A", 1,
				new String[] { },
				new String[] { "MEETING_ID", "MEETING_BEG_DATETIME", "MEETING_END_DATETIME", "OFFICE_NUM", "ROOM_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
