/*
 * Holds one activity schedule row in mutable properties, with each setter storing its argument and
 * each getter returning it. Date columns use two types: discoveryDt, reportDt and verfReceivedDt
 * are java.util.Date, while effBeginDt and effEndDt are Timestamp. Nothing computes totalWeekHours
 * from other fields or checks the effective range.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_ACTIVITY_SCHEDULE: a property per column, named as the column in camel case.
 */
public class DcActivityScheduleCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1L; serialized instances only load where this value matches.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcActivitySchedule";

	private char activitiesStateAppSw;
	private char activityLossSw;
	private String activityScheduleWeekCd;
	private String allowableActivitiesCd;
	/**
	 * caseNum is a boxed Long, so unlike indvId it can be null; getCaseNum may return null, and
	 * unboxing that into a long throws NullPointerException.
	 */
	private Long caseNum;
	/**
	 * Since Timestamp extends java.util.Date, setDiscoveryDt also accepts a Timestamp and keeps
	 * that same object.
	 */
	private Date discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private long indvId;
	private Date reportDt;
	private String rowid;
	/**
	 * seqNum is a long that reads 0 until set; it is stored alone, and nothing here makes it
	 * unique per indvId.
	 */
	private long seqNum;
	private char timelySw;
	/**
	 * totalWeekHours is a double, so a value like 7.5 is held exactly but 0.1 is not; 0.1 * 3
	 * yields 0.30000000000000004.
	 */
	private double totalWeekHours;
	private Date verfReceivedDt;
	private String verificationSource;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActivitiesStateAppSw()
	{
		return activitiesStateAppSw;
	}

	public void setActivitiesStateAppSw(char activitiesStateAppSw)
	{
		this.activitiesStateAppSw = activitiesStateAppSw;
	}

	public char getActivityLossSw()
	{
		return activityLossSw;
	}

	public void setActivityLossSw(char activityLossSw)
	{
		this.activityLossSw = activityLossSw;
	}

	public String getActivityScheduleWeekCd()
	{
		return activityScheduleWeekCd;
	}

	public void setActivityScheduleWeekCd(String activityScheduleWeekCd)
	{
		this.activityScheduleWeekCd = activityScheduleWeekCd;
	}

	public String getAllowableActivitiesCd()
	{
		return allowableActivitiesCd;
	}

	public void setAllowableActivitiesCd(String allowableActivitiesCd)
	{
		this.allowableActivitiesCd = allowableActivitiesCd;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Date getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Date discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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

	public Date getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Date reportDt)
	{
		this.reportDt = reportDt;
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

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public double getTotalWeekHours()
	{
		return totalWeekHours;
	}

	public void setTotalWeekHours(double totalWeekHours)
	{
		this.totalWeekHours = totalWeekHours;
	}

	public Date getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Date verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public String getVerificationSource()
	{
		return verificationSource;
	}

	public void setVerificationSource(String verificationSource)
	{
		this.verificationSource = verificationSource;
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
