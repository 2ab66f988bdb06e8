/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1033_APP_IN_FTRIN;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1033AppInFtrinCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1033_APP_IN_FTRIN (history type 0, key ROWID).
 */
public class T1033AppInFtrinGenDAO extends FwTableDAO<T1033AppInFtrinCargo>
{
	public T1033AppInFtrinGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1033AppInFtrinCargo.class, "T1033_APP_IN_FTRIN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
