/*
 * Configures FwTableDAO for T1012AppInNewbCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1012AppInNewbCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1012_APP_IN_NEWB (history type 0, key ROWID).
 */
public class T1012AppInNewbGenDAO extends FwTableDAO<T1012AppInNewbCargo>
{
	public T1012AppInNewbGenDAO()
	{
		// The key array is empty, and only the four audit columns are listed.
		super(T1012AppInNewbCargo.class, "T1012_APP_IN_NEWB", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
