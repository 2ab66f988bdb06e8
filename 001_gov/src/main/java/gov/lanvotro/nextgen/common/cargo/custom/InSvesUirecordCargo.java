/*
 * Carries one record with an amount, a claim number, start and stop dates and several one-char
 * codes, all stored and returned unchanged by the accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SVES_UIRECORD: a property per column, named as the column in camel case.
 */
public class InSvesUirecordCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSvesUirecord";

	private long indvId;
	private long seqNum;
	/**
	 * A nullable Long, so null can mark a missing amount, where a primitive would read 0.
	 */
	private Long uiAmt;
	/**
	 * Kept as a String, so leading zeros in the claim number survive, which a numeric field would
	 * drop.
	 */
	private String uiClaimNum;
	private char uiFrequencyCd;
	/**
	 * Nothing here checks that the start falls on or before the stop, and either one may be null.
	 */
	private Timestamp uiStartDt;
	private Timestamp uiStopDt;
	private char uiTypeCd;
	private char uiVerfCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
	}

	public Long getUiAmt()
	{
		return uiAmt;
	}

	public void setUiAmt(Long uiAmt)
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

	public char getUiFrequencyCd()
	{
		return uiFrequencyCd;
	}

	public void setUiFrequencyCd(char uiFrequencyCd)
	{
		this.uiFrequencyCd = uiFrequencyCd;
	}

	public Timestamp getUiStartDt()
	{
		return uiStartDt;
	}

	public void setUiStartDt(Timestamp uiStartDt)
	{
		this.uiStartDt = uiStartDt;
	}

	public Timestamp getUiStopDt()
	{
		return uiStopDt;
	}

	/**
	 * Stores the passed Timestamp reference rather than a copy, so mutating that object afterwards
	 * alters this record.
	 */
	public void setUiStopDt(Timestamp uiStopDt)
	{
		this.uiStopDt = uiStopDt;
	}

	public char getUiTypeCd()
	{
		return uiTypeCd;
	}

	public void setUiTypeCd(char uiTypeCd)
	{
		this.uiTypeCd = uiTypeCd;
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
