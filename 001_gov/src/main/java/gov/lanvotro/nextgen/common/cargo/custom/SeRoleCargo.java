/*
 * Holds one role: its id, name, a void switch and three one-character type flags. Each accessor
 * stores or returns its field unchanged, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_ROLE: a property per column, named as the column in camel case.
 */
public class SeRoleCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeRole";

	private long roleId;
	private String roleName;
	private char typeOnline;
	private char typeReporting;
	private char typeSecurity;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getRoleId()
	{
		return roleId;
	}

	public void setRoleId(long roleId)
	{
		this.roleId = roleId;
	}

	public String getRoleName()
	{
		return roleName;
	}

	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}

	public char getTypeOnline()
	{
		return typeOnline;
	}

	public void setTypeOnline(char typeOnline)
	{
		this.typeOnline = typeOnline;
	}

	public char getTypeReporting()
	{
		return typeReporting;
	}

	public void setTypeReporting(char typeReporting)
	{
		this.typeReporting = typeReporting;
	}

	public char getTypeSecurity()
	{
		return typeSecurity;
	}

	public void setTypeSecurity(char typeSecurity)
	{
		this.typeSecurity = typeSecurity;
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
