/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1020_APP_IN_RB_ER;
 * every behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1020AppInRbErCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1020_APP_IN_RB_ER (history type 0, key ROWID).
 */
public class T1020AppInRbErGenDAO extends FwTableDAO<T1020AppInRbErCargo>
{
	public T1020AppInRbErGenDAO()
	{
		// The key array is empty, and the second array names only the create and update user and
		// date columns.
		super(T1020AppInRbErCargo.class, "T1020_APP_IN_RB_ER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
