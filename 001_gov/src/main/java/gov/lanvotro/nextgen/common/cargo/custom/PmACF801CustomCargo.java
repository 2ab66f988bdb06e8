/*
 * Holds two text values, inHome and relative, plus the fixed type string that getTYPE returns, on
 * top of AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ACF801_CUSTOM: a property per column, named as the column in camel case.
 */
public class PmACF801CustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmACF801Custom";

	/**
	 * Both are plain strings with no allowed values enforced, so any text, empty or null, is
	 * stored as given.
	 */
	private String inHome;
	private String relative;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getInHome()
	{
		return inHome;
	}

	public void setInHome(String inHome)
	{
		this.inHome = inHome;
	}

	public String getRelative()
	{
		return relative;
	}

	public void setRelative(String relative)
	{
		this.relative = relative;
	}
}
