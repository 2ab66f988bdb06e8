/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1036_RMC_RQST; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1036RmcRqstCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1036_RMC_RQST (history type 0, key ROWID).
 */
public class T1036RmcRqstGenDAO extends FwTableDAO<T1036RmcRqstCargo>
{
	public T1036RmcRqstGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1036RmcRqstCargo.class, "T1036_RMC_RQST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
