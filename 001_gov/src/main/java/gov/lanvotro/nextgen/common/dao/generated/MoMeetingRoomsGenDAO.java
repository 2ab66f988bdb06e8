/*
 * Binds MoMeetingRoomsCargo to the MO_MEETING_ROOMS table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_MEETING_ROOMS (history type 0, key ROWID).
 */
public class MoMeetingRoomsGenDAO extends FwTableDAO<MoMeetingRoomsCargo>
{
	public MoMeetingRoomsGenDAO()
	{
		// The key array is empty, so OFFICE_NUM and ROOM_NUM, the columns this table shares with
		// the equipment table, are ordinary columns here; the audit columns come last.
		super(MoMeetingRoomsCargo.class, "MO_MEETING_ROOMS", 0,
				new String[] {  },
				new String[] { "CAPACITY", "CONTACT_EMP_PH_NUM", "FIRST_NAME", "LAST_NAME", "MID_NAME", "OFFICE_NUM",
						"PREFIX_NAME", "ROOM_NAME", "ROOM_NUM", "SUFX_NAME", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
