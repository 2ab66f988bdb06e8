/*
 * Supplies FwTableDAO with the cargo class, table name and column lists for T1065_APP_AUTH_REP;
 * all behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T1065AppAuthRepCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T1065_APP_AUTH_REP (history type 0, key ROWID).
 */
public class T1065AppAuthRepGenDAO extends FwTableDAO<T1065AppAuthRepCargo>
{
	public T1065AppAuthRepGenDAO()
	{
		// The key array is empty, while the second array lists APP_NUM, AUTH_REP_TYPE and SEQ_NUM
		// before the create/update user and date columns.
		super(T1065AppAuthRepCargo.class, "T1065_APP_AUTH_REP", 0,
				new String[] {  },
				new String[] { "APP_NUM", "AUTH_REP_TYPE", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
