/*
 * Holds an agency id, name and effective date range as strings, each set and read through a plain
 * accessor pair. The begin and end dates are text, so no parsing, format check or begin-before-end
 * rule is applied here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_FNDG_AGENCY: a property per column, named as the column in camel case.
 */
public class FnFndgAgencyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnFndgAgency";

	/**
	 * Held as a String, unlike the Timestamp begin dates in several sibling cargos, so moving
	 * values between them needs conversion.
	 */
	private String effBeginDt;
	private String effEndDt;
	private String fndgAgencyId;
	private String fndgAgencyName;

	/**
	 * Returns the class constant, unaffected by any setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFndgAgencyId()
	{
		return fndgAgencyId;
	}

	public void setFndgAgencyId(String fndgAgencyId)
	{
		this.fndgAgencyId = fndgAgencyId;
	}

	public String getFndgAgencyName()
	{
		return fndgAgencyName;
	}

	public void setFndgAgencyName(String fndgAgencyName)
	{
		this.fndgAgencyName = fndgAgencyName;
	}
}
