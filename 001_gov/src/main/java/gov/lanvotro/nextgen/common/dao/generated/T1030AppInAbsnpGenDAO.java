/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1030_APP_IN_ABSNP;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1030AppInAbsnpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1030_APP_IN_ABSNP (history type 0, key ROWID).
 */
public class T1030AppInAbsnpGenDAO extends FwTableDAO<T1030AppInAbsnpCargo>
{
	public T1030AppInAbsnpGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1030AppInAbsnpCargo.class, "T1030_APP_IN_ABSNP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
