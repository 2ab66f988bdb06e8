/*
 * Maps DC_ACTIVITY_SCHEDULE_A rows onto DcActivityScheduleCargo; the twenty-three column names
 * match DcActivityScheduleGenDAO in order, and neither DAO names a key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcActivityScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ACTIVITY_SCHEDULE_A (history type 1, key ROWID).
 */
public class DcActivityScheduleAGenDAO extends FwTableDAO<DcActivityScheduleCargo>
{
	public DcActivityScheduleAGenDAO()
	{
		// ROWID is passed as an ordinary column, the eleventh, while the key array stays empty;
		// UNIQUE_TRANS_ID and HISTORY_SEQ close the list.
		super(DcActivityScheduleCargo.class, "DC_ACTIVITY_SCHEDULE_A", 1,
				new String[] { },
				new String[] { "ACTIVITIES_STATE_APP_SW", "ACTIVITY_LOSS_SW", "ACTIVITY_SCHEDULE_WEEK_CD",
						"ALLOWABLE_ACTIVITIES_CD", "CASE_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"INDV_ID", "REPORT_DT", "ROWID", "SEQ_NUM", "TIMELY_SW", "TOTAL_WEEK_HOURS",
						"VERF_RECEIVED_DT", "VERIFICATION_SOURCE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
