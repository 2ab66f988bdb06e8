/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for
 * T1055_APP_IN_MED_INS_PAST; all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1055AppInMedInsPastCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1055_APP_IN_MED_INS_PAST (history type 0, key ROWID).
 */
public class T1055AppInMedInsPastGenDAO extends FwTableDAO<T1055AppInMedInsPastCargo>
{
	public T1055AppInMedInsPastGenDAO()
	{
		// The key array is empty, and the second array holds only the create and update user and
		// date columns, nothing table-specific.
		super(T1055AppInMedInsPastCargo.class, "T1055_APP_IN_MED_INS_PAST", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
