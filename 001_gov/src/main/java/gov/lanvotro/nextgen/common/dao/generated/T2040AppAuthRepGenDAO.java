/*
 * Ties T2040AppAuthRepCargo to table T2040_APP_AUTH_REP by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.T2040AppAuthRepCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table T2040_APP_AUTH_REP (history type 0, key ROWID).
 */
public class T2040AppAuthRepGenDAO extends FwTableDAO<T2040AppAuthRepCargo>
{
	public T2040AppAuthRepGenDAO()
	{
		// The key array is empty, and only the four create and update user and date columns are
		// listed.
		super(T2040AppAuthRepCargo.class, "T2040_APP_AUTH_REP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
