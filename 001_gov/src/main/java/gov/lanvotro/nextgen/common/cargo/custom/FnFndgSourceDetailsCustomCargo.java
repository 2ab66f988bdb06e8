/*
 * Holds agency, program, source, fiscal year and office values with plain accessors and no
 * validation. The agency, program and office ids are primitive ints that default to 0, while the
 * source id is a boxed Long that is null until set, so the two kinds need different "unset"
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_FNDG_SOURCE_DETAILS_CUSTOM: a property per column, named as the column in camel case.
 */
public class FnFndgSourceDetailsCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnFndgSourceDetailsCustom";

	/**
	 * Primitive int, so values must fit the int range and an unset id reads 0.
	 */
	private int fndgAgencyId;
	private int fndgProgId;
	/**
	 * Null when unset. Unboxing it into a primitive in that state throws NullPointerException.
	 */
	private Long fndgSourceId;
	private String fyDt;
	private int officeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getFndgAgencyId()
	{
		return fndgAgencyId;
	}

	public void setFndgAgencyId(int fndgAgencyId)
	{
		this.fndgAgencyId = fndgAgencyId;
	}

	public int getFndgProgId()
	{
		return fndgProgId;
	}

	public void setFndgProgId(int fndgProgId)
	{
		this.fndgProgId = fndgProgId;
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

	public int getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(int officeNum)
	{
		this.officeNum = officeNum;
	}
}
