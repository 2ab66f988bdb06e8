/*
 * Holds one AL_INDV_TANF_TL_SUMMARY row as a mutable bean on the AuditType0Cargo base. Each column
 * is a private field behind a getter and setter that keep the value exactly as given. The bean
 * enforces no relation between its counters and limits, or between its date pairs. For example,
 * totalMonthsUsed may exceed maxAllowableMonths, and tanfFreezeOutEndDt may precede
 * tanfFreezeOutBeginDt, without any error here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of AL_INDV_TANF_TL_SUMMARY: a property per column, named as the column in camel case.
 */
public class AlIndvTanfTlSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A constant shared by every instance and returned by getTYPE. It is a literal, so renaming
	 * the class leaves it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummary";

	private String adjReasonCd;
	private Timestamp effBeginDt;
	/**
	 * The end date is a String while effBeginDt is a Timestamp, so any comparison between them
	 * needs the caller to parse this one first.
	 */
	private String effEndDt;
	/**
	 * A count held as text: it is null when unset and is never parsed here. A caller doing
	 * arithmetic must convert it, and non-numeric text fails there, not in this setter.
	 */
	private String inStateMonthCount;
	private long indvId;
	private Timestamp limitedExtBeginDt;
	/**
	 * maxAllowableMonths and the other long counters are primitives, so a value never set reads 0.
	 * With the defaults, totalMonthsUsed 0 against maxAllowableMonths 0 looks the same as a real
	 * row with no months allowed.
	 */
	private long maxAllowableMonths;
	private long monthsInMinChoicesCounty;
	/**
	 * The freeze-out begin and end Timestamps are independent fields, and either may be null.
	 */
	private Timestamp tanfFreezeOutBeginDt;
	private Timestamp tanfFreezeOutEndDt;
	private String timeLimitTypeCd;
	private long totalLimitedExtMonthsUsed;
	private long totalMonthsUsed;
	/**
	 * A char switch: if never set it reads char 0, not a letter.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAdjReasonCd()
	{
		return adjReasonCd;
	}

	public void setAdjReasonCd(String adjReasonCd)
	{
		this.adjReasonCd = adjReasonCd;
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

	public String getInStateMonthCount()
	{
		return inStateMonthCount;
	}

	public void setInStateMonthCount(String inStateMonthCount)
	{
		this.inStateMonthCount = inStateMonthCount;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getLimitedExtBeginDt()
	{
		return limitedExtBeginDt;
	}

	public void setLimitedExtBeginDt(Timestamp limitedExtBeginDt)
	{
		this.limitedExtBeginDt = limitedExtBeginDt;
	}

	public long getMaxAllowableMonths()
	{
		return maxAllowableMonths;
	}

	public void setMaxAllowableMonths(long maxAllowableMonths)
	{
		this.maxAllowableMonths = maxAllowableMonths;
	}

	public long getMonthsInMinChoicesCounty()
	{
		return monthsInMinChoicesCounty;
	}

	public void setMonthsInMinChoicesCounty(long monthsInMinChoicesCounty)
	{
		this.monthsInMinChoicesCounty = monthsInMinChoicesCounty;
	}

	public Timestamp getTanfFreezeOutBeginDt()
	{
		return tanfFreezeOutBeginDt;
	}

	public void setTanfFreezeOutBeginDt(Timestamp tanfFreezeOutBeginDt)
	{
		this.tanfFreezeOutBeginDt = tanfFreezeOutBeginDt;
	}

	public Timestamp getTanfFreezeOutEndDt()
	{
		return tanfFreezeOutEndDt;
	}

	public void setTanfFreezeOutEndDt(Timestamp tanfFreezeOutEndDt)
	{
		this.tanfFreezeOutEndDt = tanfFreezeOutEndDt;
	}

	public String getTimeLimitTypeCd()
	{
		return timeLimitTypeCd;
	}

	public void setTimeLimitTypeCd(String timeLimitTypeCd)
	{
		this.timeLimitTypeCd = timeLimitTypeCd;
	}

	public long getTotalLimitedExtMonthsUsed()
	{
		return totalLimitedExtMonthsUsed;
	}

	public void setTotalLimitedExtMonthsUsed(long totalLimitedExtMonthsUsed)
	{
		this.totalLimitedExtMonthsUsed = totalLimitedExtMonthsUsed;
	}

	public long getTotalMonthsUsed()
	{
		return totalMonthsUsed;
	}

	public void setTotalMonthsUsed(long totalMonthsUsed)
	{
		this.totalMonthsUsed = totalMonthsUsed;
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
