/*
 * Holds one row as a mutable bean: a claim id String, an amount as a double, two char codes, start
 * and stop dates and a code as longs, and a sequence number. Setters store values unchecked, and
 * getTYPE returns a fixed name shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_UNEARNED_INCOME: a property per column, named as the column in camel case.
 */
public class InSdxUnearnedIncomeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxUnearnedIncome";

	private String claimIdNum;
	private long sdxSeqNum;
	private double uiAmt;
	private char uiIncFreqCd;
	/**
	 * Start and stop dates are independent longs with no format applied; nothing here checks that
	 * stop is not before start, and both read 0 until set.
	 */
	private long uiStartDt;
	private long uiStopDt;
	private char uiTypeCd;
	private long uiVerfCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimIdNum()
	{
		return claimIdNum;
	}

	public void setClaimIdNum(String claimIdNum)
	{
		this.claimIdNum = claimIdNum;
	}

	public long getSdxSeqNum()
	{
		return sdxSeqNum;
	}

	public void setSdxSeqNum(long sdxSeqNum)
	{
		this.sdxSeqNum = sdxSeqNum;
	}

	public double getUiAmt()
	{
		return uiAmt;
	}

	public void setUiAmt(double uiAmt)
	{
		this.uiAmt = uiAmt;
	}

	public char getUiIncFreqCd()
	{
		return uiIncFreqCd;
	}

	public void setUiIncFreqCd(char uiIncFreqCd)
	{
		this.uiIncFreqCd = uiIncFreqCd;
	}

	public long getUiStartDt()
	{
		return uiStartDt;
	}

	public void setUiStartDt(long uiStartDt)
	{
		this.uiStartDt = uiStartDt;
	}

	public long getUiStopDt()
	{
		return uiStopDt;
	}

	public void setUiStopDt(long uiStopDt)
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

	public long getUiVerfCd()
	{
		return uiVerfCd;
	}

	public void setUiVerfCd(long uiVerfCd)
	{
		this.uiVerfCd = uiVerfCd;
	}
}
