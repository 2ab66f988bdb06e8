/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1032_APP_IN_CURIN;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1032AppInCurinCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1032_APP_IN_CURIN (history type 0, key ROWID).
 */
public class T1032AppInCurinGenDAO extends FwTableDAO<T1032AppInCurinCargo>
{
	public T1032AppInCurinGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1032AppInCurinCargo.class, "T1032_APP_IN_CURIN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
