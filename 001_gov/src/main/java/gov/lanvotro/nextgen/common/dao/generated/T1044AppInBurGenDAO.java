/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1044_APP_IN_BUR; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1044AppInBurCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1044_APP_IN_BUR (history type 1, key ROWID).
 */
public class T1044AppInBurGenDAO extends FwTableDAO<T1044AppInBurCargo>
{
	public T1044AppInBurGenDAO()
	{
		// Empty key array; the second array appends UNIQUE_TRANS_ID and HISTORY_SEQ to the
		// create/update columns, matching T1044AppInBurAGenDAO exactly.
		super(T1044AppInBurCargo.class, "T1044_APP_IN_BUR", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
