/*
 * Configures FwTableDAO for DcRoomBoardPayExpensesCargo against the _A table. It shares the cargo
 * type and the exact column list with DcRoomBoardPayExpensesGenDAO, and only the table name and
 * the key array differ.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ROOM_BOARD_PAY_EXPENSES_A (history type 1, key ROWID).
 */
public class DcRoomBoardPayExpensesAGenDAO extends FwTableDAO<DcRoomBoardPayExpensesCargo>
{
	/**
	 * Takes no arguments, so the table and column set cannot vary per instance.
	 */
	public DcRoomBoardPayExpensesAGenDAO()
	{
		// The key array is empty even though PAY_EXP_SEQ_NUM heads the 27 columns. Keeping this
		// list identical to the base DAO's means editing both together.
		super(DcRoomBoardPayExpensesCargo.class, "DC_ROOM_BOARD_PAY_EXPENSES_A", 1,
				new String[] { },
				new String[] { "PAY_EXP_SEQ_NUM", "CHANGE_ACTION_DT", "DISCOVERY_DT", "INCLUDE_PAYMENT_EXPENSE_SW",
						"INDV_ID", "LAST_TO_COVER_MONTH", "NUMBER_OF_MONTHS_TO_COVER", "PARTIAL_SW",
						"PAYMENT_EXPENSE_AMT", "PAYMENT_EXPENSE_DT", "PAYMENT_EXPENSE_FREQUENCY_CD",
						"PAYMENT_EXPENSE_TYPE_CD", "PAYMENT_EXPENSE_VRF_CD", "PAYMENT_INDICATOR_CD",
						"PAYMENT_REASON_CD", "REPORT_DT", "ROOM_BOARD_SEQ_NUM", "TIMELY_SW", "TYPE_CD",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
