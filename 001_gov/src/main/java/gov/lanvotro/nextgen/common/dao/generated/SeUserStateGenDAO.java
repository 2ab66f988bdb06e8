/*
 * Configures FwTableDAO for SE_USER_STATE with SeUserStateCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserStateCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_USER_STATE (history type 0, key USER_ID).
 */
public class SeUserStateGenDAO extends FwTableDAO<SeUserStateCargo>
{
	public SeUserStateGenDAO()
	{
		// USER_ID is the key. UNSUCC_LOGIN_ATTEMPTS and VOID_SW share their names with SE_USER
		// columns, but no history columns are passed here.
		super(SeUserStateCargo.class, "SE_USER_STATE", 0,
				new String[] { "USER_ID" },
				new String[] { "USER_ID", "UNSUCC_LOGIN_ATTEMPTS", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
