/*
 * Configures FwTableDAO for DC_ROOM_AND_BOARD_A with DcRoomAndBoardCargo and history type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoardCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ROOM_AND_BOARD_A (history type 1, key ROWID).
 */
public class DcRoomAndBoardAGenDAO extends FwTableDAO<DcRoomAndBoardCargo>
{
	public DcRoomAndBoardAGenDAO()
	{
		// NON_ACA_SEQ_NUM heads the 15 columns as in DcRoomAndBoardGenDAO, where it is the key,
		// but the key array here is empty.
		super(DcRoomAndBoardCargo.class, "DC_ROOM_AND_BOARD_A", 1,
				new String[] { },
				new String[] { "NON_ACA_SEQ_NUM", "ANNUAL_NETINC_RB", "EFF_BEGIN_DT", "EFF_END_DT", "GROSS_INCOME_RB",
						"INDV_ID", "SELF_EMP_SEQ_NUM", "TOTAL_NETINC", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
