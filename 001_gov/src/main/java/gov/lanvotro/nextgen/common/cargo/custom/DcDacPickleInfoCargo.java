/*
 * Holds one record of DAC and SSI payment details for an individual, as a bean over
 * AuditType0Cargo. It carries two amounts, a sequence number, codes, dates kept as text or
 * Timestamp, and a void marker. Every accessor only stores or returns its own field, so how the
 * amounts relate to the dates is left entirely to callers.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_DAC_PICKLE_INFO: a property per column, named as the column in camel case.
 */
public class DcDacPickleInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcDacPickleInfo";

	/**
	 * dacAmount is a primitive double that reads as 0.0 when unset, while lastSsiAmount is a boxed
	 * Double that reads as null. Only the second can tell an absent amount from zero.
	 */
	private double dacAmount;
	private long dacPickleInfoSeqNum;
	private String dacSsa;
	private Timestamp effBeginDt;
	/**
	 * effEndDt, finalDacDt and finalSsiPayDt are Strings, whereas effBeginDt is a Timestamp. Any
	 * date arithmetic across them needs a parse.
	 */
	private String effEndDt;
	private String finalDacDt;
	private String finalSsiPayDt;
	private long indvId;
	/**
	 * Unboxing a null lastSsiAmount into a double throws NullPointerException, so check for null
	 * before using it in arithmetic.
	 */
	private Double lastSsiAmount;
	private String lvsiCd;
	private String ssiSspPayment;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getDacAmount()
	{
		return dacAmount;
	}

	public void setDacAmount(double dacAmount)
	{
		this.dacAmount = dacAmount;
	}

	public long getDacPickleInfoSeqNum()
	{
		return dacPickleInfoSeqNum;
	}

	public void setDacPickleInfoSeqNum(long dacPickleInfoSeqNum)
	{
		this.dacPickleInfoSeqNum = dacPickleInfoSeqNum;
	}

	public String getDacSsa()
	{
		return dacSsa;
	}

	public void setDacSsa(String dacSsa)
	{
		this.dacSsa = dacSsa;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getFinalDacDt()
	{
		return finalDacDt;
	}

	public void setFinalDacDt(String finalDacDt)
	{
		this.finalDacDt = finalDacDt;
	}

	public String getFinalSsiPayDt()
	{
		return finalSsiPayDt;
	}

	public void setFinalSsiPayDt(String finalSsiPayDt)
	{
		this.finalSsiPayDt = finalSsiPayDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Double getLastSsiAmount()
	{
		return lastSsiAmount;
	}

	/**
	 * Accepts null, which clears the stored amount.
	 */
	public void setLastSsiAmount(Double lastSsiAmount)
	{
		this.lastSsiAmount = lastSsiAmount;
	}

	public String getLvsiCd()
	{
		return lvsiCd;
	}

	public void setLvsiCd(String lvsiCd)
	{
		this.lvsiCd = lvsiCd;
	}

	public String getSsiSspPayment()
	{
		return ssiSspPayment;
	}

	public void setSsiSspPayment(String ssiSspPayment)
	{
		this.ssiSspPayment = ssiSspPayment;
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
