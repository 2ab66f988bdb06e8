/*
 * Carries one shift schedule row as eight stored properties, read and written one at a time with
 * no checks, no derived values and no required call order.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_ACTIVITY_SHIFT_SCHEDULE: a property per column, named as the column in camel case.
 */
public class DcActivityShiftScheduleCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept at 1L; a changed value breaks loading of earlier serialized instances.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcActivityShiftSchedule";

	/**
	 * activityScheduleWeekCd is a free String that matches the same-named field in
	 * DcActivityScheduleCargo only by name.
	 */
	private String activityScheduleWeekCd;
	/**
	 * caseNum is a nullable Long, so reading it into a long without a null check throws
	 * NullPointerException when it is unset.
	 */
	private Long caseNum;
	/**
	 * The effective dates are stored independently; effEndDt may be earlier than effBeginDt or
	 * null, and nothing here objects.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private String rowid;
	private long seqNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActivityScheduleWeekCd()
	{
		return activityScheduleWeekCd;
	}

	public void setActivityScheduleWeekCd(String activityScheduleWeekCd)
	{
		this.activityScheduleWeekCd = activityScheduleWeekCd;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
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

	public long getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(long seqNum)
	{
		this.seqNum = seqNum;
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
