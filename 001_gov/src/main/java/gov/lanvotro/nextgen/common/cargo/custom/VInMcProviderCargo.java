/*
 * Holds a begin date and a program code, both Strings, stored and returned by plain accessors with
 * no checks; getTYPE gives a fixed name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_IN_MC_PROVIDER: a property per column, named as the column in camel case.
 */
public class VInMcProviderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInMcProvider";

	/**
	 * Both fields read as null until they are set, since neither has an initial value.
	 */
	private String beginDt;
	private String mcProgCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public String getMcProgCode()
	{
		return mcProgCode;
	}

	public void setMcProgCode(String mcProgCode)
	{
		this.mcProgCode = mcProgCode;
	}
}
