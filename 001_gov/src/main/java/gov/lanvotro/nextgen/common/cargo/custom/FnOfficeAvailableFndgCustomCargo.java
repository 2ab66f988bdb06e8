/*
 * Holds a county code, a funding source code and a fiscal year as a small mutable bean with plain
 * accessors. The year is numeric here, so callers must convert it when it arrives as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_OFFICE_AVAILABLE_FNDG_CUSTOM: a property per column, named as the column in camel case.
 */
public class FnOfficeAvailableFndgCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnOfficeAvailableFndgCustom";

	private String countyCd;
	private String fndgSourceCd;
	/**
	 * Primitive int that reads 0 when never set, which callers cannot tell apart from a year
	 * explicitly set to 0.
	 */
	private int fyDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getFndgSourceCd()
	{
		return fndgSourceCd;
	}

	public void setFndgSourceCd(String fndgSourceCd)
	{
		this.fndgSourceCd = fndgSourceCd;
	}

	public int getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(int fyDt)
	{
		this.fyDt = fyDt;
	}
}
