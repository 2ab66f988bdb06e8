/*
 * Maps AL_CLOSE_APPLICATION to AlCloseApplicationCargo with an empty key array. The columns hold
 * application and case numbers, a due date and the employee, followed by the audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlCloseApplicationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_CLOSE_APPLICATION (history type 0, key ROWID).
 */
public class AlCloseApplicationGenDAO extends FwTableDAO<AlCloseApplicationCargo>
{
	public AlCloseApplicationGenDAO()
	{
		super(AlCloseApplicationCargo.class, "AL_CLOSE_APPLICATION", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CASE_NUM", "DUE_DT", "EMP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
