/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1039_APP_FS_HRDSH;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1039AppFsHrdshCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1039_APP_FS_HRDSH (history type 0, key ROWID).
 */
public class T1039AppFsHrdshGenDAO extends FwTableDAO<T1039AppFsHrdshCargo>
{
	public T1039AppFsHrdshGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1039AppFsHrdshCargo.class, "T1039_APP_FS_HRDSH", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
