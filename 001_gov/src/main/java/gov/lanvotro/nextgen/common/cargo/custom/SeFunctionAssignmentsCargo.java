/*
 * Assigns one business function to a role at a location, with an authority level and an
 * available-mode indicator. Values pass through the accessors unchanged, and getTYPE returns a
 * fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SE_FUNCTION_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class SeFunctionAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.SeFunctionAssignments";

	/**
	 * A long, unlike the String and char codes in the sibling cargos. It reads 0 when never set.
	 */
	private long authLevelCd;
	/**
	 * A String, stored with no check on its value.
	 */
	private String availableModeInd;
	private long busFnId;
	private long locId;
	private long roleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAuthLevelCd()
	{
		return authLevelCd;
	}

	public void setAuthLevelCd(long authLevelCd)
	{
		this.authLevelCd = authLevelCd;
	}

	public String getAvailableModeInd()
	{
		return availableModeInd;
	}

	public void setAvailableModeInd(String availableModeInd)
	{
		this.availableModeInd = availableModeInd;
	}

	public long getBusFnId()
	{
		return busFnId;
	}

	public void setBusFnId(long busFnId)
	{
		this.busFnId = busFnId;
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
}
