/*
 * Configures FwTableDAO for DC_ROOM_BOARD_INCOME_A rows held in DcRoomBoardIncomeCargo, with
 * history type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ROOM_BOARD_INCOME_A (history type 1, key ROWID).
 */
public class DcRoomBoardIncomeAGenDAO extends FwTableDAO<DcRoomBoardIncomeCargo>
{
	public DcRoomBoardIncomeAGenDAO()
	{
		// The key array is empty. RESOURCE_SEQ_NUM comes first, and ROOM_BOARD_SEQ_NUM, the key
		// column in DcRoomBoardIncBudgetGenDAO, appears as the 11th of 21 plain columns.
		super(DcRoomBoardIncomeCargo.class, "DC_ROOM_BOARD_INCOME_A", 1,
				new String[] { },
				new String[] { "RESOURCE_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INCOME_IS_ACCESSIBLE_SW", "INDV_ID",
						"NUM_OF_BOARDERS", "PASS_ACCOUNT_AMT", "PERIOD_END_DT", "PERIOD_START_DT", "REPORT_DT",
						"ROOM_BOARD_SEQ_NUM", "ROOM_BOARD_TYPE_CD", "SS_DISPLAY_MESSAGE", "TIMELY_SW",
						"UNAVAILABLE_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
