/*
 * Configures FwTableDAO for T1018AppInSprtpCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1018AppInSprtpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1018_APP_IN_SPRTP (history type 0, key ROWID).
 */
public class T1018AppInSprtpGenDAO extends FwTableDAO<T1018AppInSprtpCargo>
{
	public T1018AppInSprtpGenDAO()
	{
		// No key is passed, and the column array holds only the four audit columns.
		super(T1018AppInSprtpCargo.class, "T1018_APP_IN_SPRTP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
