/*
 * Maps DcCcShiftScheduleCargo onto DC_CC_SHIFT_SCHEDULE_A, sharing the cargo class, history type 1
 * and column list with DcCcShiftScheduleGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CC_SHIFT_SCHEDULE_A (history type 1, key ROWID).
 */
public class DcCcShiftScheduleAGenDAO extends FwTableDAO<DcCcShiftScheduleCargo>
{
	/**
	 * Takes no arguments, so every instance is configured identically.
	 */
	public DcCcShiftScheduleAGenDAO()
	{
		// No key column is passed; ROWID is an ordinary column. The shift begin and end datetimes
		// precede the audit, UNIQUE_TRANS_ID and HISTORY_SEQ columns.
		super(DcCcShiftScheduleCargo.class, "DC_CC_SHIFT_SCHEDULE_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "CC_SCHEDULE_WEEK_CD", "CC_SCHEDULE_WEEK_DAY", "INDV_ID", "ROWID",
						"SHIFT_BEGIN_DATETIME", "SHIFT_END_DATETIME", "TOTAL_WEEKDAY_HOURS", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
