/*
 * Carries the counters, codes and dates of one row as plain properties with no logic. The maximum
 * and used month counts are independent longs, so any remaining-months figure is derived by
 * callers, for example 24 allowed minus 10 used gives 14; nothing here keeps the used count at or
 * below the maximum.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_AL_TANF_TIMELIMIT: a property per column, named as the column in camel case.
 */
public class VAlTanfTimelimitCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAlTanfTimelimit";

	private String adjReasonCd;
	private long caseNum;
	/**
	 * A single-character switch with no check tying it to the month counts; unset, it holds the
	 * zero char.
	 */
	private char grp60MonthTimedoutSw;
	/**
	 * The two extension dates are separate Timestamps, passed by reference, with no check on their
	 * order.
	 */
	private Timestamp limitedExtBeginDt;
	private Timestamp limitedExtEndDt;
	/**
	 * Primitive long; it reads 0 when never set.
	 */
	private long maxAllowableMonths;
	private long t1IndvId;
	private String timeLimitTypeCd;
	/**
	 * Accepted as given, even when it exceeds maxAllowableMonths.
	 */
	private long totalMonthsUsed;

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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public char getGrp60MonthTimedoutSw()
	{
		return grp60MonthTimedoutSw;
	}

	public void setGrp60MonthTimedoutSw(char grp60MonthTimedoutSw)
	{
		this.grp60MonthTimedoutSw = grp60MonthTimedoutSw;
	}

	public Timestamp getLimitedExtBeginDt()
	{
		return limitedExtBeginDt;
	}

	public void setLimitedExtBeginDt(Timestamp limitedExtBeginDt)
	{
		this.limitedExtBeginDt = limitedExtBeginDt;
	}

	public Timestamp getLimitedExtEndDt()
	{
		return limitedExtEndDt;
	}

	public void setLimitedExtEndDt(Timestamp limitedExtEndDt)
	{
		this.limitedExtEndDt = limitedExtEndDt;
	}

	public long getMaxAllowableMonths()
	{
		return maxAllowableMonths;
	}

	public void setMaxAllowableMonths(long maxAllowableMonths)
	{
		this.maxAllowableMonths = maxAllowableMonths;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public String getTimeLimitTypeCd()
	{
		return timeLimitTypeCd;
	}

	public void setTimeLimitTypeCd(String timeLimitTypeCd)
	{
		this.timeLimitTypeCd = timeLimitTypeCd;
	}

	public long getTotalMonthsUsed()
	{
		return totalMonthsUsed;
	}

	public void setTotalMonthsUsed(long totalMonthsUsed)
	{
		this.totalMonthsUsed = totalMonthsUsed;
	}
}
