/*
 * Gives FwTableDAO the metadata of SE_ROLE, with SeRoleCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeRoleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_ROLE (history type 0, key ROLE_ID).
 */
public class SeRoleGenDAO extends FwTableDAO<SeRoleCargo>
{
	public SeRoleGenDAO()
	{
		// ROLE_ID is the single key. The three TYPE_ columns and VOID_SW are plain columns,
		// followed by the four audit columns, under history type 0.
		super(SeRoleCargo.class, "SE_ROLE", 0,
				new String[] { "ROLE_ID" },
				new String[] { "ROLE_ID", "ROLE_NAME", "TYPE_ONLINE", "TYPE_REPORTING", "TYPE_SECURITY", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
