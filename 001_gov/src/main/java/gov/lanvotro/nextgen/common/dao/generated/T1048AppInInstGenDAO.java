/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1048_APP_IN_INST; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1048AppInInstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1048_APP_IN_INST (history type 0, key ROWID).
 */
public class T1048AppInInstGenDAO extends FwTableDAO<T1048AppInInstCargo>
{
	public T1048AppInInstGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1048AppInInstCargo.class, "T1048_APP_IN_INST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
