/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1046_APP_IN_IRWE; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1046AppInIrweCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1046_APP_IN_IRWE (history type 0, key ROWID).
 */
public class T1046AppInIrweGenDAO extends FwTableDAO<T1046AppInIrweCargo>
{
	public T1046AppInIrweGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1046AppInIrweCargo.class, "T1046_APP_IN_IRWE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
