/*
 * Keeps an individual's pre-screener entry in a mutable bean: initial contact time, living-with
 * code and sequence number. Its accessors store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AR_PRE_SCREENER_DETAILS: a property per column, named as the column in camel case.
 */
public class ArPreScreenerDetailsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ArPreScreenerDetails";

	private long indvId;
	/**
	 * getInitialContactDt returns the stored Timestamp object itself, so a caller's setTime on it
	 * also changes this cargo.
	 */
	private Timestamp initialContactDt;
	private String livingWithCd;
	/**
	 * The sequence is a String, so "2" and "02" stay different values and no numeric ordering or
	 * range applies to it.
	 */
	private String preScreenerSeqNum;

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

	public Timestamp getInitialContactDt()
	{
		return initialContactDt;
	}

	public void setInitialContactDt(Timestamp initialContactDt)
	{
		this.initialContactDt = initialContactDt;
	}

	public String getLivingWithCd()
	{
		return livingWithCd;
	}

	public void setLivingWithCd(String livingWithCd)
	{
		this.livingWithCd = livingWithCd;
	}

	public String getPreScreenerSeqNum()
	{
		return preScreenerSeqNum;
	}

	public void setPreScreenerSeqNum(String preScreenerSeqNum)
	{
		this.preScreenerSeqNum = preScreenerSeqNum;
	}
}
