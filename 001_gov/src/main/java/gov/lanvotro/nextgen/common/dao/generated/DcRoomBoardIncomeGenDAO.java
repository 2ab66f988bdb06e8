/*
 * Fixes the layout that the inherited FwTableDAO uses for DcRoomBoardIncomeCargo. The class adds
 * no members beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_ROOM_BOARD_INCOME (history type 1, key RESOURCE_SEQ_NUM).
 */
public class DcRoomBoardIncomeGenDAO extends FwTableDAO<DcRoomBoardIncomeCargo>
{
	/**
	 * Takes no arguments, so every instance gets the same settings.
	 */
	public DcRoomBoardIncomeGenDAO()
	{
		// Passes 21 column names as string literals, which the compiler cannot check against the
		// table or the cargo. The single key column is also listed first.
		super(DcRoomBoardIncomeCargo.class, "DC_ROOM_BOARD_INCOME", 1,
				new String[] { "RESOURCE_SEQ_NUM" },
				new String[] { "RESOURCE_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INCOME_IS_ACCESSIBLE_SW", "INDV_ID",
						"NUM_OF_BOARDERS", "PASS_ACCOUNT_AMT", "PERIOD_END_DT", "PERIOD_START_DT", "REPORT_DT",
						"ROOM_BOARD_SEQ_NUM", "ROOM_BOARD_TYPE_CD", "SS_DISPLAY_MESSAGE", "TIMELY_SW",
						"UNAVAILABLE_AMT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
