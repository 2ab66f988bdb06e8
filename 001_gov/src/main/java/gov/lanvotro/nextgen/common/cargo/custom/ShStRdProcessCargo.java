/*
 * Carries one process row as a serializable bean whose two values, an as-of date and a parallel
 * run number, are both kept as text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SH_ST_RD_PROCESS: a property per column, named as the column in camel case.
 */
public class ShStRdProcessCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShStRdProcess";

	/**
	 * Stored as a String with no parsing, so whatever format the caller gives passes through
	 * unchanged.
	 */
	private String asOfDt;
	private String parallelRunNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAsOfDt()
	{
		return asOfDt;
	}

	public void setAsOfDt(String asOfDt)
	{
		this.asOfDt = asOfDt;
	}

	public String getParallelRunNum()
	{
		return parallelRunNum;
	}

	public void setParallelRunNum(String parallelRunNum)
	{
		this.parallelRunNum = parallelRunNum;
	}
}
