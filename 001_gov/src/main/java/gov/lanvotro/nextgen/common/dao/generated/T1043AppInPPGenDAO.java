/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1043_APP_IN_PP; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1043AppInPPCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1043_APP_IN_PP (history type 1, key ROWID).
 */
public class T1043AppInPPGenDAO extends FwTableDAO<T1043AppInPPCargo>
{
	public T1043AppInPPGenDAO()
	{
		// Empty key array; the second array appends UNIQUE_TRANS_ID and HISTORY_SEQ to the
		// create/update columns, as T1043AppInPPAGenDAO does.
		super(T1043AppInPPCargo.class, "T1043_APP_IN_PP", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
