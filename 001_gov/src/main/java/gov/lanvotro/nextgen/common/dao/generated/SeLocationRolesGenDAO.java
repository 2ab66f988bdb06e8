/*
 * Configures FwTableDAO for SE_LOCATION_ROLES with SeLocationRolesCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeLocationRolesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_LOCATION_ROLES (history type 0, key LOC_ID, ROLE_ID).
 */
public class SeLocationRolesGenDAO extends FwTableDAO<SeLocationRolesCargo>
{
	public SeLocationRolesGenDAO()
	{
		// The composite key is LOC_ID then ROLE_ID, matching the first two columns in order.
		// VOID_SW is the only other non-audit column.
		super(SeLocationRolesCargo.class, "SE_LOCATION_ROLES", 0,
				new String[] { "LOC_ID", "ROLE_ID" },
				new String[] { "LOC_ID", "ROLE_ID", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
