/*
 * Holds ten values in private fields, each behind a getter and setter that store or return it
 * unchanged, with no checks and no required order of calls. Nothing ties uiStartDt to uiStopDt, so
 * a stop date before the start date, or either one left null, is accepted as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SOLQ_UIRECORD: a property per column, named as the column in camel case.
 */
public class InSolqUirecordCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSolqUirecord";

	private long inSolqSeqNum;
	private long indvId;
	private String rowid;
	/**
	 * A primitive double: it reads 0.0 until set and cannot be null.
	 */
	private double uiAmt;
	private String uiClaimNum;
	private char uiFrequency;
	private Timestamp uiStartDt;
	private Timestamp uiStopDt;
	private char uiType;
	private char uiVerfCd;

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

	public double getUiAmt()
	{
		return uiAmt;
	}

	public void setUiAmt(double uiAmt)
	{
		this.uiAmt = uiAmt;
	}

	public String getUiClaimNum()
	{
		return uiClaimNum;
	}

	public void setUiClaimNum(String uiClaimNum)
	{
		this.uiClaimNum = uiClaimNum;
	}

	public char getUiFrequency()
	{
		return uiFrequency;
	}

	public void setUiFrequency(char uiFrequency)
	{
		this.uiFrequency = uiFrequency;
	}

	public Timestamp getUiStartDt()
	{
		return uiStartDt;
	}

	/**
	 * Keeps the caller's Timestamp reference, not a copy; setUiStopDt does the same, so changing
	 * either object afterwards changes what the getters return.
	 */
	public void setUiStartDt(Timestamp uiStartDt)
	{
		this.uiStartDt = uiStartDt;
	}

	public Timestamp getUiStopDt()
	{
		return uiStopDt;
	}

	public void setUiStopDt(Timestamp uiStopDt)
	{
		this.uiStopDt = uiStopDt;
	}

	public char getUiType()
	{
		return uiType;
	}

	public void setUiType(char uiType)
	{
		this.uiType = uiType;
	}

	public char getUiVerfCd()
	{
		return uiVerfCd;
	}

	public void setUiVerfCd(char uiVerfCd)
	{
		this.uiVerfCd = uiVerfCd;
	}
}
