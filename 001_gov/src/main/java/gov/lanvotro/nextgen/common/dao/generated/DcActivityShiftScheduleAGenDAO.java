/*
 * Maps DC_ACTIVITY_SHIFT_SCHEDULE_A rows onto DcActivityShiftScheduleCargo, listing the fourteen
 * columns that DcActivityShiftScheduleGenDAO also lists, in the same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ACTIVITY_SHIFT_SCHEDULE_A (history type 1, key ROWID).
 */
public class DcActivityShiftScheduleAGenDAO extends FwTableDAO<DcActivityShiftScheduleCargo>
{
	public DcActivityShiftScheduleAGenDAO()
	{
		// No key column is named; ROWID is the sixth entry of the column list.
		super(DcActivityShiftScheduleCargo.class, "DC_ACTIVITY_SHIFT_SCHEDULE_A", 1,
				new String[] { },
				new String[] { "ACTIVITY_SCHEDULE_WEEK_CD", "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "ROWID",
						"SEQ_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
