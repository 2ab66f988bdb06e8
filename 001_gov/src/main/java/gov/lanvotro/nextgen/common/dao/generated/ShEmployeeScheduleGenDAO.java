/*
 * Configures FwTableDAO for SH_EMPLOYEE_SCHEDULE with ShEmployeeScheduleCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_EMPLOYEE_SCHEDULE (history type 0, key RECUR_SEQ_NUM).
 */
public class ShEmployeeScheduleGenDAO extends FwTableDAO<ShEmployeeScheduleCargo>
{
	public ShEmployeeScheduleGenDAO()
	{
		// RECUR_SEQ_NUM is the key, the same key name that SH_APPOINTMENTS uses. SCHEDULE_SEQ_NUM,
		// SCHEDULE_ID, WEEK_CD and DAY_CD are plain columns, and history type 0 adds no history
		// columns.
		super(ShEmployeeScheduleCargo.class, "SH_EMPLOYEE_SCHEDULE", 0,
				new String[] { "RECUR_SEQ_NUM" },
				new String[] { "RECUR_SEQ_NUM", "BLOCK_CD", "EMP_ID", "EVENT_BEGIN_DATETIME", "EVENT_END_DATETIME",
						"OFFICE_NUM", "REASON_CD", "SCHEDULE_SEQ_NUM", "SCHEDULE_SOURCE_IND", "UNIT_NUM",
						"SCHEDULE_ID", "WEEK_CD", "DAY_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
