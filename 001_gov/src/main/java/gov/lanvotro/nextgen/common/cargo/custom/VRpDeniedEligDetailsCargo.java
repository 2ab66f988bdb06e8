/*
 * Holds alienTypeCd, groupInd and partStatusCd as plain data; the accessors pass values through
 * with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_RP_DENIED_ELIG_DETAILS: a property per column, named as the column in camel case.
 */
public class VRpDeniedEligDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VRpDeniedEligDetails";

	private String alienTypeCd;
	private char groupInd;
	private String partStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlienTypeCd()
	{
		return alienTypeCd;
	}

	public void setAlienTypeCd(String alienTypeCd)
	{
		this.alienTypeCd = alienTypeCd;
	}

	public char getGroupInd()
	{
		return groupInd;
	}

	public void setGroupInd(char groupInd)
	{
		this.groupInd = groupInd;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}
}
