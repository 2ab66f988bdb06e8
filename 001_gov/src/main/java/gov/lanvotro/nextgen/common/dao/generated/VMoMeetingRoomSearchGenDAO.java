/*
 * Maps VMoMeetingRoomSearchCargo onto V_MO_MEETING_ROOM_SEARCH. Any behaviour beyond this
 * configuration comes from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoMeetingRoomSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_MEETING_ROOM_SEARCH (history type 0, key ROWID).
 */
public class VMoMeetingRoomSearchGenDAO extends FwTableDAO<VMoMeetingRoomSearchCargo>
{
	public VMoMeetingRoomSearchGenDAO()
	{
		// No key column is named. The eight columns are CAPACITY, OFFICE_NAME, ROOM_NAME and
		// ROOM_NUM, followed by the four audit columns.
		super(VMoMeetingRoomSearchCargo.class, "V_MO_MEETING_ROOM_SEARCH", 0,
				new String[] {  },
				new String[] { "CAPACITY", "OFFICE_NAME", "ROOM_NAME", "ROOM_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
