/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1052_APP_IN_YEOHC;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1052AppInYeohcCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1052_APP_IN_YEOHC (history type 0, key ROWID).
 */
public class T1052AppInYeohcGenDAO extends FwTableDAO<T1052AppInYeohcCargo>
{
	public T1052AppInYeohcGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1052AppInYeohcCargo.class, "T1052_APP_IN_YEOHC", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
