/*
 * Configures FwTableDAO for ShEmployeeUnavaScheduleCargo with one constructor that passes a fixed
 * table description; all other behaviour is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_EMPLOYEE_UNAVA_SCHEDULE (history type 0, key RECUR_SEQ_NUM).
 */
public class ShEmployeeUnavaScheduleGenDAO extends FwTableDAO<ShEmployeeUnavaScheduleCargo>
{
	public ShEmployeeUnavaScheduleGenDAO()
	{
		// Nine columns: the key RECUR_SEQ_NUM, four employee/event columns, then the audit
		// columns. The same key name is used by ShRecurrenceGenDAO, ShUnitAppointmentsGenDAO and
		// ShUnitScheduleGenDAO.
		super(ShEmployeeUnavaScheduleCargo.class, "SH_EMPLOYEE_UNAVA_SCHEDULE", 0,
				new String[] { "RECUR_SEQ_NUM" },
				new String[] { "RECUR_SEQ_NUM", "EMP_ID", "EVENT_BEGIN_DATETIME", "EVENT_END_DATETIME", "OFFICE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
