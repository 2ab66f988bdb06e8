/*
 * Configures FwTableDAO for ShEmployeeScheduleIdsCargo rows with a fixed table description passed
 * in the constructor. The class has no other members, so every other operation is inherited
 * unchanged.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIdsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_EMPLOYEE_SCHEDULE_IDS (history type 0, key SCHEDULE_ID).
 */
public class ShEmployeeScheduleIdsGenDAO extends FwTableDAO<ShEmployeeScheduleIdsCargo>
{
	/**
	 * Takes no arguments, so every instance carries the same table name, history type, key array
	 * and column array.
	 */
	public ShEmployeeScheduleIdsGenDAO()
	{
		// Twelve columns are listed. The key SCHEDULE_ID comes first and the four create/update
		// audit columns come last.
		super(ShEmployeeScheduleIdsCargo.class, "SH_EMPLOYEE_SCHEDULE_IDS", 0,
				new String[] { "SCHEDULE_ID" },
				new String[] { "SCHEDULE_ID", "BEGIN_DT", "EMP_ID", "END_DT", "OFFICE_NUM", "ROWID", "USER", "WEEK_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
