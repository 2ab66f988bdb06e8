/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1047_APP_IN_EA_E; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1047AppInEaECargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1047_APP_IN_EA_E (history type 0, key ROWID).
 */
public class T1047AppInEaEGenDAO extends FwTableDAO<T1047AppInEaECargo>
{
	public T1047AppInEaEGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1047AppInEaECargo.class, "T1047_APP_IN_EA_E", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
