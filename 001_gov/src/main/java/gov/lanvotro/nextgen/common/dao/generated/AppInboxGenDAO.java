/*
 * Configures FwTableDAO for AppInboxCargo rows under APP_INBOX; only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AppInboxCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table APP_INBOX (history type 0, key ROWID).
 */
public class AppInboxGenDAO extends FwTableDAO<AppInboxCargo>
{
	/**
	 * No-argument constructor.
	 */
	public AppInboxGenDAO()
	{
		// Nine columns, empty key array, history type 0; APP_STATUS_CODE and APP_STATUS_IND are
		// separate columns and are passed as written.
		super(AppInboxCargo.class, "APP_INBOX", 0,
				new String[] {  },
				new String[] { "APP_NUM", "APP_STATUS_CODE", "APP_STATUS_IND", "APP_TYP", "LINK_MESSAGE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
