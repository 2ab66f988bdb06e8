/*
 * Configures FwTableDAO for the SH_MEETINGS table with ShMeetingsCargo, the cargo class that
 * ShMeetingsAGenDAO also uses for SH_MEETINGS_A.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShMeetingsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_MEETINGS (history type 1, key MEETING_ID).
 */
public class ShMeetingsGenDAO extends FwTableDAO<ShMeetingsCargo>
{
	public ShMeetingsGenDAO()
	{
		// Eleven columns: the key MEETING_ID, begin and end datetimes, OFFICE_NUM, ROOM_NUM, the
		// four audit columns, then UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(ShMeetingsCargo.class, "SH_MEETINGS", 1,
				new String[] { "MEETING_ID" },
				new String[] { "MEETING_ID", "MEETING_BEG_DATETIME", "MEETING_END_DATETIME", "OFFICE_NUM", "ROOM_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
