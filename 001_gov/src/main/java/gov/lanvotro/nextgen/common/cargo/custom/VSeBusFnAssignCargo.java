/*
 * Holds availableModeInd with a locId and a roleId as plain data; the accessors store and return
 * values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SE_BUS_FN_ASSIGN: a property per column, named as the column in camel case.
 */
public class VSeBusFnAssignCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSeBusFnAssign";

	private char availableModeInd;
	private long locId;
	private long roleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getAvailableModeInd()
	{
		return availableModeInd;
	}

	public void setAvailableModeInd(char availableModeInd)
	{
		this.availableModeInd = availableModeInd;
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
