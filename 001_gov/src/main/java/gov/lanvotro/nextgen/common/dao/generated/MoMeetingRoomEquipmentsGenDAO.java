/*
 * Binds MoMeetingRoomEquipmentsCargo to the MO_MEETING_ROOM_EQUIPMENTS table through one
 * constructor that passes fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoMeetingRoomEquipmentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_MEETING_ROOM_EQUIPMENTS (history type 0, key ROWID).
 */
public class MoMeetingRoomEquipmentsGenDAO extends FwTableDAO<MoMeetingRoomEquipmentsCargo>
{
	public MoMeetingRoomEquipmentsGenDAO()
	{
		// The key array is empty, so EQUIPMENT_CD, OFFICE_NUM and ROOM_NUM are passed only as
		// ordinary columns, ahead of the four audit columns.
		super(MoMeetingRoomEquipmentsCargo.class, "MO_MEETING_ROOM_EQUIPMENTS", 0,
				new String[] {  },
				new String[] { "EQUIPMENT_CD", "OFFICE_NUM", "ROOM_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
