/*
 * Supplies FwTableDAO with T1043_APP_IN_PP_A and the same cargo class that T1043AppInPPGenDAO
 * uses; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1043AppInPPCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table T1043_APP_IN_PP_A (history type 0, key ROWID).
 */
public class T1043AppInPPAGenDAO extends FwTableDAO<T1043AppInPPCargo>
{
	public T1043AppInPPAGenDAO()
	{
		// Both arrays equal T1043AppInPPGenDAO's; only the table name and the third argument, 0
		// here and 1 there, differ.
		super(T1043AppInPPCargo.class, "T1043_APP_IN_PP_A", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
