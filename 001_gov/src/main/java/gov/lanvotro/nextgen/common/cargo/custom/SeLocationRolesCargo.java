/*
 * Links a role id to a location id, with a void switch. Values pass through unchanged, and getTYPE
 * returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_LOCATION_ROLES: a property per column, named as the column in camel case.
 */
public class SeLocationRolesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeLocationRoles";

	private long locId;
	private long roleId;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getLocId()
	{
		return locId;
	}

	public void setLocId(long locId)
	{
		this.locId = locId;
	}

	public long getRoleId()
	{
		return roleId;
	}

	public void setRoleId(long roleId)
	{
		this.roleId = roleId;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
