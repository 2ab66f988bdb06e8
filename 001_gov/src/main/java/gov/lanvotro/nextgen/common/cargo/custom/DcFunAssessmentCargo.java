/*
 * Holds one assessment record in private fields with plain accessors. It has a score, an effective
 * date range, priority fields, an approval switch and a weekly hour total. Setters store values as
 * given, and getters return them, with no derivation or range checks. Primitive fields default to
 * 0, or to the char value zero, and the Timestamps default to null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_FUN_ASSESSMENT: a property per column, named as the column in camel case.
 */
public class DcFunAssessmentCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessment";

	/**
	 * A long score, stored as given. Nothing here computes it from the service records or limits
	 * its range.
	 */
	private long assessmentScore;
	/**
	 * The getters return these same Timestamp objects, so mutating one changes the stored date. No
	 * check keeps the end on or after the begin.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long fasSeqNum;
	private long indvId;
	/**
	 * An unset char is the value zero, not a code letter. supervisorApprovalSw behaves the same
	 * way.
	 */
	private char priorityDeclineSw;
	private String priorityStatusCd;
	private char supervisorApprovalSw;
	/**
	 * An int set only through its setter. It is not summed from the weeklyHours of any service
	 * cargo.
	 */
	private int totalHoursPerWeek;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getAssessmentScore()
	{
		return assessmentScore;
	}

	public void setAssessmentScore(long assessmentScore)
	{
		this.assessmentScore = assessmentScore;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getFasSeqNum()
	{
		return fasSeqNum;
	}

	public void setFasSeqNum(long fasSeqNum)
	{
		this.fasSeqNum = fasSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getPriorityDeclineSw()
	{
		return priorityDeclineSw;
	}

	public void setPriorityDeclineSw(char priorityDeclineSw)
	{
		this.priorityDeclineSw = priorityDeclineSw;
	}

	public String getPriorityStatusCd()
	{
		return priorityStatusCd;
	}

	public void setPriorityStatusCd(String priorityStatusCd)
	{
		this.priorityStatusCd = priorityStatusCd;
	}

	public char getSupervisorApprovalSw()
	{
		return supervisorApprovalSw;
	}

	public void setSupervisorApprovalSw(char supervisorApprovalSw)
	{
		this.supervisorApprovalSw = supervisorApprovalSw;
	}

	public int getTotalHoursPerWeek()
	{
		return totalHoursPerWeek;
	}

	public void setTotalHoursPerWeek(int totalHoursPerWeek)
	{
		this.totalHoursPerWeek = totalHoursPerWeek;
	}
}
