/*
 * Holds six values in private fields behind getter and setter pairs that pass values through
 * unchanged, without checks or a required order of calls. The String fields read null and the long
 * fields read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SOLQ_XREF: a property per column, named as the column in camel case.
 */
public class InSolqXrefCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolqXref";

	private long inSolqSeqNum;
	private long indvId;
	private String rowid;
	private String xrefBic;
	private char xrefCode;
	private String xrefEntNum;

	/**
	 * Returns one fixed string shared by all instances.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getInSolqSeqNum()
	{
		return inSolqSeqNum;
	}

	public void setInSolqSeqNum(long inSolqSeqNum)
	{
		this.inSolqSeqNum = inSolqSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getXrefBic()
	{
		return xrefBic;
	}

	public void setXrefBic(String xrefBic)
	{
		this.xrefBic = xrefBic;
	}

	public char getXrefCode()
	{
		return xrefCode;
	}

	public void setXrefCode(char xrefCode)
	{
		this.xrefCode = xrefCode;
	}

	public String getXrefEntNum()
	{
		return xrefEntNum;
	}

	public void setXrefEntNum(String xrefEntNum)
	{
		this.xrefEntNum = xrefEntNum;
	}
}
