/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1045_APP_IN_LI; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1045AppInLICargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1045_APP_IN_LI (history type 1, key ROWID).
 */
public class T1045AppInLIGenDAO extends FwTableDAO<T1045AppInLICargo>
{
	public T1045AppInLIGenDAO()
	{
		// Empty key array; the second array appends UNIQUE_TRANS_ID and HISTORY_SEQ to the
		// create/update columns, as T1045AppInLIAGenDAO does.
		super(T1045AppInLICargo.class, "T1045_APP_IN_LI", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
