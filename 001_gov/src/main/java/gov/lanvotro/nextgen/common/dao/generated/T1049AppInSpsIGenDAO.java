/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1049_APP_IN_SPS_I;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1049AppInSpsICargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1049_APP_IN_SPS_I (history type 0, key ROWID).
 */
public class T1049AppInSpsIGenDAO extends FwTableDAO<T1049AppInSpsICargo>
{
	public T1049AppInSpsIGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1049AppInSpsICargo.class, "T1049_APP_IN_SPS_I", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
