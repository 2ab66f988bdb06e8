/*
 * Pairs a role id with a child role id. Both are longs passed through unchanged, and getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_ROLE_HIERARCHY: a property per column, named as the column in camel case.
 */
public class SeRoleHierarchyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeRoleHierarchy";

	/**
	 * Nothing here stops childRoleId from equalling roleId or repeating a pair.
	 */
	private long childRoleId;
	private long roleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getChildRoleId()
	{
		return childRoleId;
	}

	public void setChildRoleId(long childRoleId)
	{
		this.childRoleId = childRoleId;
	}

	public long getRoleId()
	{
		return roleId;
	}

	public void setRoleId(long roleId)
	{
		this.roleId = roleId;
	}
}
