/*
 * Supplies FwTableDAO with T1041_APP_IN_VEH_A and the same cargo class that T1041AppInVehGenDAO
 * uses; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1041AppInVehCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table T1041_APP_IN_VEH_A (history type 0, key ROWID).
 */
public class T1041AppInVehAGenDAO extends FwTableDAO<T1041AppInVehCargo>
{
	public T1041AppInVehAGenDAO()
	{
		// Both arrays equal T1041AppInVehGenDAO's; only the table name and the third argument, 0
		// here and 1 there, differ.
		super(T1041AppInVehCargo.class, "T1041_APP_IN_VEH_A", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
