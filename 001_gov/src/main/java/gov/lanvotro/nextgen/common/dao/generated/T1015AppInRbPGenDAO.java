/*
 * Configures FwTableDAO for T1015AppInRbPCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1015AppInRbPCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1015_APP_IN_RB_P (history type 0, key ROWID).
 */
public class T1015AppInRbPGenDAO extends FwTableDAO<T1015AppInRbPCargo>
{
	public T1015AppInRbPGenDAO()
	{
		// No key is passed, and the column array holds only the four audit columns.
		super(T1015AppInRbPCargo.class, "T1015_APP_IN_RB_P", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
