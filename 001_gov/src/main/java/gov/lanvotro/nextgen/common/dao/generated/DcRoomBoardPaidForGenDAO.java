/*
 * Sets the fixed table layout for DcRoomBoardPaidForCargo on the inherited FwTableDAO. Nothing
 * else is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPaidForCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ROOM_BOARD_PAID_FOR (history type 0, key ROOM_BOARD_DED_SEQ_NUM).
 */
public class DcRoomBoardPaidForGenDAO extends FwTableDAO<DcRoomBoardPaidForCargo>
{
	/**
	 * No arguments are taken, so every instance is configured alike.
	 */
	public DcRoomBoardPaidForGenDAO()
	{
		// Passes the integer 0 and 12 columns, with the key listed first. Unlike the classes here
		// that pass 1 or 2, it lists no UNIQUE_TRANS_ID or HISTORY_SEQ column.
		super(DcRoomBoardPaidForCargo.class, "DC_ROOM_BOARD_PAID_FOR", 0,
				new String[] { "ROOM_BOARD_DED_SEQ_NUM" },
				new String[] { "ROOM_BOARD_DED_SEQ_NUM", "DISCOVERY_DT", "INDV_ID", "NAME", "PAID_FOR_INDV_ID",
						"PAID_FOR_SW", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
