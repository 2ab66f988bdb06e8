/*
 * Carries only the roleId that keys one role row. It is a String, while SeRoleCargo holds roleId
 * as a long, so callers convert between the two.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a SE_ROLE row.
 */
public class SeRolePrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private String roleId;

	public String getRoleId()
	{
		return roleId;
	}

	public void setRoleId(String roleId)
	{
		this.roleId = roleId;
	}
}
