/*
 * Holds a county code, a funding source id, a fiscal year value and an office number with plain
 * accessors. The source id is the only wrapper-typed field, so it is the only one that can carry
 * "not set" as null rather than a zero value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_FNDG_PROG: a property per column, named as the column in camel case.
 */
public class FnFndgProgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnFndgProg";

	private String countyCd;
	/**
	 * Boxed Long that is null until set. Assigning the getter's result to a primitive long throws
	 * NullPointerException when it is unset.
	 */
	private Long fndgSourceId;
	private String fyDt;
	private String officeNum;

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

	public Long getFndgSourceId()
	{
		return fndgSourceId;
	}

	public void setFndgSourceId(Long fndgSourceId)
	{
		this.fndgSourceId = fndgSourceId;
	}

	public String getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(String fyDt)
	{
		this.fyDt = fyDt;
	}

	public String getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(String officeNum)
	{
		this.officeNum = officeNum;
	}
}
