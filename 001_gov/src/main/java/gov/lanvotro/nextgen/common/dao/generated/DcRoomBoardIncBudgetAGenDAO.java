/*
 * Configures FwTableDAO for DC_ROOM_BOARD_INC_BUDGET_A with DcRoomBoardIncBudgetCargo and history
 * type 1.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ROOM_BOARD_INC_BUDGET_A (history type 1, key ROWID).
 */
public class DcRoomBoardIncBudgetAGenDAO extends FwTableDAO<DcRoomBoardIncBudgetCargo>
{
	public DcRoomBoardIncBudgetAGenDAO()
	{
		// ROOM_BOARD_SEQ_NUM leads as in DcRoomBoardIncBudgetGenDAO but is not passed as a key.
		// The budget, pay-date, projection and PRIOR_MA_ columns follow in the same order as that
		// DAO's 27 names.
		super(DcRoomBoardIncBudgetCargo.class, "DC_ROOM_BOARD_INC_BUDGET_A", 1,
				new String[] { },
				new String[] { "ROOM_BOARD_SEQ_NUM", "BUDGET_BEGIN_DT", "BUDGET_END_DT", "BUDGET_TYPE_CD", "BUDGETED_AMT",
						"FIRST_PAYDT_FOR_BUDGET_MONTH", "FIRST_PAYDT_FOR_CERTIFICATION", "INDV_ID",
						"LAST_PAYDT_FOR_BUDGET_MONTH", "LAST_PAYDT_FOR_CERTIFICATION", "MA_BUDGET_AMT",
						"MA_PROJECTED_AMT", "PAYMENTS_EXPECTED", "PAYMENTS_RECEIVED", "PRIOR_MA_BUDGETED_AMT",
						"PRIOR_MA_PAYMENTS_EXPECTED", "PRIOR_MA_PAYMENTS_RECEIVED", "PRIOR_MA_TOTAL_EXPENSE_AMT",
						"PROJECTION_AMT", "TOTAL_EXPENSE_AMT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
