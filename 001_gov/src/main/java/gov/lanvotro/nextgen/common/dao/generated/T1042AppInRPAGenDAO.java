/*
 * Supplies FwTableDAO with T1042_APP_IN_RP_A and the same cargo class that T1042AppInRPGenDAO
 * uses; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1042AppInRPCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table T1042_APP_IN_RP_A (history type 0, key ROWID).
 */
public class T1042AppInRPAGenDAO extends FwTableDAO<T1042AppInRPCargo>
{
	public T1042AppInRPAGenDAO()
	{
		// Both arrays equal T1042AppInRPGenDAO's; only the table name and the third argument, 0
		// here and 1 there, differ.
		super(T1042AppInRPCargo.class, "T1042_APP_IN_RP_A", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
