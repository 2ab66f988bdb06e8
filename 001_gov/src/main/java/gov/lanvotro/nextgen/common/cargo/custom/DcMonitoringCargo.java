/*
 * Holds one monitoring record: effective dates, an interview date, an interviewer's and a nurse's
 * names and phone numbers, and a status code. Every setter assigns its argument directly and every
 * getter returns the stored value, so nothing here checks name parts, phone format or date order.
 * The ids are boxed Longs, so unlike the primitive ids in several other cargos here they start as
 * null and can be set back to null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_MONITORING: a property per column, named as the column in camel case.
 */
public class DcMonitoringCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcMonitoring";

	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private String followupNursePhNum;
	/**
	 * Boxed: auto-unboxing a null from getIndvId into a long throws NullPointerException.
	 */
	private Long indvId;
	private Timestamp interviewDate;
	private String interviewerFirstName;
	private String interviewerLastName;
	private String interviewerMidName;
	/**
	 * Phone numbers are Strings, so leading zeros and separators are kept as given; no format is
	 * enforced.
	 */
	private String interviewerPhNum;
	/**
	 * Also a boxed Long; DcMonitoringDetailCargo and DcMonitoringReasonCargo carry the same indvId
	 * and monitorId pair with the same types.
	 */
	private Long monitorId;
	private String monitoringStatusCd;
	private String nurseFirstName;
	private String nurseLastName;
	private String nurseMidName;

	/**
	 * Returns the constant rather than a value taken from the runtime class, so a subclass gets
	 * the same string unless it redeclares this method.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * Keeps the caller's Timestamp object, so mutating it afterwards changes this bean; the setter
	 * does not compare it with effEndDt.
	 */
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

	public String getFollowupNursePhNum()
	{
		return followupNursePhNum;
	}

	public void setFollowupNursePhNum(String followupNursePhNum)
	{
		this.followupNursePhNum = followupNursePhNum;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getInterviewDate()
	{
		return interviewDate;
	}

	public void setInterviewDate(Timestamp interviewDate)
	{
		this.interviewDate = interviewDate;
	}

	public String getInterviewerFirstName()
	{
		return interviewerFirstName;
	}

	public void setInterviewerFirstName(String interviewerFirstName)
	{
		this.interviewerFirstName = interviewerFirstName;
	}

	public String getInterviewerLastName()
	{
		return interviewerLastName;
	}

	public void setInterviewerLastName(String interviewerLastName)
	{
		this.interviewerLastName = interviewerLastName;
	}

	public String getInterviewerMidName()
	{
		return interviewerMidName;
	}

	public void setInterviewerMidName(String interviewerMidName)
	{
		this.interviewerMidName = interviewerMidName;
	}

	public String getInterviewerPhNum()
	{
		return interviewerPhNum;
	}

	public void setInterviewerPhNum(String interviewerPhNum)
	{
		this.interviewerPhNum = interviewerPhNum;
	}

	public Long getMonitorId()
	{
		return monitorId;
	}

	public void setMonitorId(Long monitorId)
	{
		this.monitorId = monitorId;
	}

	public String getMonitoringStatusCd()
	{
		return monitoringStatusCd;
	}

	public void setMonitoringStatusCd(String monitoringStatusCd)
	{
		this.monitoringStatusCd = monitoringStatusCd;
	}

	public String getNurseFirstName()
	{
		return nurseFirstName;
	}

	public void setNurseFirstName(String nurseFirstName)
	{
		this.nurseFirstName = nurseFirstName;
	}

	public String getNurseLastName()
	{
		return nurseLastName;
	}

	public void setNurseLastName(String nurseLastName)
	{
		this.nurseLastName = nurseLastName;
	}

	public String getNurseMidName()
	{
		return nurseMidName;
	}

	public void setNurseMidName(String nurseMidName)
	{
		this.nurseMidName = nurseMidName;
	}
}
