/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1037_RMC_CMPN; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1037RmcCmpnCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1037_RMC_CMPN (history type 0, key ROWID).
 */
public class T1037RmcCmpnGenDAO extends FwTableDAO<T1037RmcCmpnCargo>
{
	public T1037RmcCmpnGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1037RmcCmpnCargo.class, "T1037_RMC_CMPN", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
