/*
 * Supplies FwTableDAO with T1045_APP_IN_LI_A and the same cargo class that T1045AppInLIGenDAO
 * uses; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1045AppInLICargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table T1045_APP_IN_LI_A (history type 0, key ROWID).
 */
public class T1045AppInLIAGenDAO extends FwTableDAO<T1045AppInLICargo>
{
	public T1045AppInLIAGenDAO()
	{
		// Both arrays equal T1045AppInLIGenDAO's; only the table name and the third argument, 0
		// here and 1 there, differ.
		super(T1045AppInLICargo.class, "T1045_APP_IN_LI_A", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
