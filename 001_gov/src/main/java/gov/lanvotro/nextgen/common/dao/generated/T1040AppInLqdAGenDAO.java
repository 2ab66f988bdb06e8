/*
 * Supplies FwTableDAO with T1040_APP_IN_LQD_A and the same cargo class that T1040AppInLqdGenDAO
 * uses; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1040AppInLqdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table T1040_APP_IN_LQD_A (history type 0, key ROWID).
 */
public class T1040AppInLqdAGenDAO extends FwTableDAO<T1040AppInLqdCargo>
{
	public T1040AppInLqdAGenDAO()
	{
		// Both arrays equal T1040AppInLqdGenDAO's; only the table name and the third argument, 0
		// here and 1 there, differ.
		super(T1040AppInLqdCargo.class, "T1040_APP_IN_LQD_A", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
