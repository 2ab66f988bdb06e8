/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1041_APP_IN_VEH; all
 * behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1041AppInVehCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1041_APP_IN_VEH (history type 1, key ROWID).
 */
public class T1041AppInVehGenDAO extends FwTableDAO<T1041AppInVehCargo>
{
	public T1041AppInVehGenDAO()
	{
		// Empty key array; the second array appends UNIQUE_TRANS_ID and HISTORY_SEQ to the
		// create/update columns, matching T1041AppInVehAGenDAO exactly.
		super(T1041AppInVehCargo.class, "T1041_APP_IN_VEH", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
