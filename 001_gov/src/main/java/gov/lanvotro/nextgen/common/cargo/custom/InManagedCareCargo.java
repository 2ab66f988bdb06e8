/*
 * Holds a begin and end timestamp, an individual id, a one-character program code, a row id string
 * and a one-character void switch. Each has a plain getter and setter that store and return the
 * value unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MANAGED_CARE: a property per column, named as the column in camel case.
 */
public class InManagedCareCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InManagedCare";

	/**
	 * The setters keep the caller's Timestamp object itself, not a copy, so later changes to that
	 * object show through the getter.
	 */
	private Timestamp beginDt;
	private Timestamp endDt;
	private long indvId;
	private char mcProgCode;
	/**
	 * The rowid is a String supplied from outside; nothing here generates or checks it.
	 */
	private String rowid;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getMcProgCode()
	{
		return mcProgCode;
	}

	public void setMcProgCode(char mcProgCode)
	{
		this.mcProgCode = mcProgCode;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
