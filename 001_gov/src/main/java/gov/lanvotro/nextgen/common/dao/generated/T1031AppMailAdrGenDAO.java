/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1031_APP_MAIL_ADR;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1031AppMailAdrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1031_APP_MAIL_ADR (history type 0, key ROWID).
 */
public class T1031AppMailAdrGenDAO extends FwTableDAO<T1031AppMailAdrCargo>
{
	public T1031AppMailAdrGenDAO()
	{
		// The key array is empty; the second array puts APP_NUM ahead of the create and update
		// user and date columns.
		super(T1031AppMailAdrCargo.class, "T1031_APP_MAIL_ADR", 0,
				new String[] {  },
				new String[] { "APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
