/*
 * Configures FwTableDAO for T1001AppRqstBkpCargo with a constructor-only table description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1001AppRqstBkpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1001_APP_RQST_BKP (history type 0, key ROWID).
 */
public class T1001AppRqstBkpGenDAO extends FwTableDAO<T1001AppRqstBkpCargo>
{
	public T1001AppRqstBkpGenDAO()
	{
		// No key is passed, and only the four audit columns are listed, unlike the thirteen that
		// T1001AppRqstGenDAO lists.
		super(T1001AppRqstBkpCargo.class, "T1001_APP_RQST_BKP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
