package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SOLQ_MBC: a property per column, named as the column in camel case.
 */
public class InSolqMbcCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolqMbc";

	private long inSolqSeqNum;
	private long indvId;
	private double mbcAmt;
	private Timestamp mbcDt;
	private char mbcType;
	private String rowid;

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

	public double getMbcAmt()
	{
		return mbcAmt;
	}

	public void setMbcAmt(double mbcAmt)
	{
		this.mbcAmt = mbcAmt;
	}

	public Timestamp getMbcDt()
	{
		return mbcDt;
	}

	/**
	 * Keeps the caller's Timestamp object itself, not a copy, so later changes to that object show
	 * through getMbcDt.
	 */
	public void setMbcDt(Timestamp mbcDt)
	{
		this.mbcDt = mbcDt;
	}

	public char getMbcType()
	{
		return mbcType;
	}

	public void setMbcType(char mbcType)
	{
		this.mbcType = mbcType;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}
}
