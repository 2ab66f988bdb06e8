/*
 * Holds three application numbers, one switch and two person ids from differently prefixed groups,
 * as properties that store and return values without checks. No method compares the application
 * numbers or the ids, so callers decide which group's value governs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_AR_APP_PROG_INDV_PRIORITY: a property per column, named as the column in camel case.
 */
public class VArAppProgIndvPriorityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VArAppProgIndvPriority";

	private String t1AppNum;
	private String t2AppNum;
	/**
	 * A char switch that holds the zero char when unset.
	 */
	private char t2ExpeditedSw;
	private String t3AppNum;
	/**
	 * The two person ids are primitive longs that read 0 when unset, and nothing requires them to
	 * match.
	 */
	private long t3IndvId;
	private long t5IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getT1AppNum()
	{
		return t1AppNum;
	}

	public void setT1AppNum(String t1AppNum)
	{
		this.t1AppNum = t1AppNum;
	}

	public String getT2AppNum()
	{
		return t2AppNum;
	}

	public void setT2AppNum(String t2AppNum)
	{
		this.t2AppNum = t2AppNum;
	}

	public char getT2ExpeditedSw()
	{
		return t2ExpeditedSw;
	}

	public void setT2ExpeditedSw(char t2ExpeditedSw)
	{
		this.t2ExpeditedSw = t2ExpeditedSw;
	}

	public String getT3AppNum()
	{
		return t3AppNum;
	}

	public void setT3AppNum(String t3AppNum)
	{
		this.t3AppNum = t3AppNum;
	}

	public long getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(long t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}

	public long getT5IndvId()
	{
		return t5IndvId;
	}

	public void setT5IndvId(long t5IndvId)
	{
		this.t5IndvId = t5IndvId;
	}
}
