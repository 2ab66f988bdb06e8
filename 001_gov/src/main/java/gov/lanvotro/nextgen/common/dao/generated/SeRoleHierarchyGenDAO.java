/*
 * Configures FwTableDAO for SE_ROLE_HIERARCHY with SeRoleHierarchyCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SeRoleHierarchyCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SE_ROLE_HIERARCHY (history type 0, key CHILD_ROLE_ID).
 */
public class SeRoleHierarchyGenDAO extends FwTableDAO<SeRoleHierarchyCargo>
{
	public SeRoleHierarchyGenDAO()
	{
		// CHILD_ROLE_ID alone is the key, while ROLE_ID is a plain column, so keyed access goes by
		// the child role and not by ROLE_ID.
		super(SeRoleHierarchyCargo.class, "SE_ROLE_HIERARCHY", 0,
				new String[] { "CHILD_ROLE_ID" },
				new String[] { "CHILD_ROLE_ID", "ROLE_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
