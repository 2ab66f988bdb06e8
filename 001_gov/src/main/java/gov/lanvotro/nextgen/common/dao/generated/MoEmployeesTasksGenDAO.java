/*
 * Binds MoEmployeesTasksCargo to the MO_EMPLOYEES_TASKS table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasksCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEES_TASKS (history type 0, key ROWID).
 */
public class MoEmployeesTasksGenDAO extends FwTableDAO<MoEmployeesTasksCargo>
{
	public MoEmployeesTasksGenDAO()
	{
		// The key array is empty; EMP_ID, TASK_BEGIN_DT and TASK_TYPE_CD are listed as ordinary
		// columns ahead of the audit columns.
		super(MoEmployeesTasksCargo.class, "MO_EMPLOYEES_TASKS", 0,
				new String[] {  },
				new String[] { "EMP_ID", "TASK_BEGIN_DT", "TASK_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
