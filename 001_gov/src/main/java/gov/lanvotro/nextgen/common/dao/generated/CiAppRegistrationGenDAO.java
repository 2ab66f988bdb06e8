/*
 * Passes CI_APP_REGISTRATION and CiAppRegistrationCargo to FwTableDAO, which provides all data
 * access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CiAppRegistrationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CI_APP_REGISTRATION (history type 0, key ROWID).
 */
public class CiAppRegistrationGenDAO extends FwTableDAO<CiAppRegistrationCargo>
{
	public CiAppRegistrationGenDAO()
	{
		// The key array is empty, so none of the four data columns, INTAKE_ID included, is named
		// as a key.
		super(CiAppRegistrationCargo.class, "CI_APP_REGISTRATION", 0,
				new String[] {  },
				new String[] { "APP_NUM", "EMAIL_ID", "INTAKE_ID", "PHONE_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
