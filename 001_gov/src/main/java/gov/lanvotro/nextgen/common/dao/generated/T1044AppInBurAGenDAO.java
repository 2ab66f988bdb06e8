/*
 * Supplies FwTableDAO with T1044_APP_IN_BUR_A and the same cargo class that T1044AppInBurGenDAO
 * uses; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1044AppInBurCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table T1044_APP_IN_BUR_A (history type 0, key ROWID).
 */
public class T1044AppInBurAGenDAO extends FwTableDAO<T1044AppInBurCargo>
{
	public T1044AppInBurAGenDAO()
	{
		// Both arrays equal T1044AppInBurGenDAO's; only the table name and the third argument, 0
		// here and 1 there, differ.
		super(T1044AppInBurCargo.class, "T1044_APP_IN_BUR_A", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
