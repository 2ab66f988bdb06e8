/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1029_APP_ABS_PRNT;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1029AppAbsPrntCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1029_APP_ABS_PRNT (history type 0, key ROWID).
 */
public class T1029AppAbsPrntGenDAO extends FwTableDAO<T1029AppAbsPrntCargo>
{
	public T1029AppAbsPrntGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns.
		super(T1029AppAbsPrntCargo.class, "T1029_APP_ABS_PRNT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
