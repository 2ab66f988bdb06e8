/*
 * Configures FwTableDAO for DC_ROOM_BOARD_DEDUCTIONS_A with DcRoomBoardDeductionsCargo and history
 * type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ROOM_BOARD_DEDUCTIONS_A (history type 1, key ROWID).
 */
public class DcRoomBoardDeductionsAGenDAO extends FwTableDAO<DcRoomBoardDeductionsCargo>
{
	public DcRoomBoardDeductionsAGenDAO()
	{
		// The key array is empty, yet ROOM_BOARD_DED_SEQ_NUM still comes first and ROWID is listed
		// as an ordinary column. The 26 names match DcRoomBoardDeductionsGenDAO in order.
		super(DcRoomBoardDeductionsCargo.class, "DC_ROOM_BOARD_DEDUCTIONS_A", 1,
				new String[] { },
				new String[] { "ROOM_BOARD_DED_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"INDV_RESIDING_SLEEPING_SW", "INDV_USE_OTHER_ROOM_SW", "MONTHLY_PAID_AMT",
						"NUMBER_OF_MEALS_PER_DAY_CD", "PAID_AMT", "PAID_FREQUENCY_CD", "PAID_TO_INDV_ID",
						"PAYS_FAIR_RENTAL_RATE_SW", "REASONABLE_COMP_MEAL_SW", "REPORT_DT",
						"ROOM_BOARD_DED_VRF_CD", "ROWID", "TIMELY_SW", "TYPE_CD", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
