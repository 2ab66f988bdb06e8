/*
 * Holds hour counts for one activity assignment of an individual in an enrollment month: activity,
 * type and verification codes plus completed, excused, federal-holiday and scheduled hours, in a
 * serializable bean on AuditType0Cargo. Nothing is summed, reconciled or checked here; each hours
 * field is stored exactly as set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_RECON_PART_HRS: a property per column, named as the column in camel case.
 */
public class WcReconPartHrsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcReconPartHrs";

	/**
	 * A long, unlike the int activityAssignmentsSeqNum in WcPaymentDetailsCargo.
	 */
	private long activityAssignmentSeqNum;
	private String activityCd;
	private String activityTypeCd;
	private String activityVerificationCd;
	/**
	 * Completed, excused and holiday hours are whole-number longs while scheduledActivityHours is
	 * a double, so storing 7.5 completed hours needs a cast, which truncates it to 7.
	 */
	private long completedHours;
	/**
	 * Kept as a full Timestamp by reference; nothing here trims it to the start of a month.
	 */
	private Timestamp enrollmentMonth;
	private long excusedHours;
	private long fedHolidayHours;
	private long indvId;
	/**
	 * A double, so fractional scheduled hours such as 7.5 are kept; comparing it with the long
	 * fields promotes those to double.
	 */
	private double scheduledActivityHours;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getActivityAssignmentSeqNum()
	{
		return activityAssignmentSeqNum;
	}

	public void setActivityAssignmentSeqNum(long activityAssignmentSeqNum)
	{
		this.activityAssignmentSeqNum = activityAssignmentSeqNum;
	}

	public String getActivityCd()
	{
		return activityCd;
	}

	public void setActivityCd(String activityCd)
	{
		this.activityCd = activityCd;
	}

	public String getActivityTypeCd()
	{
		return activityTypeCd;
	}

	public void setActivityTypeCd(String activityTypeCd)
	{
		this.activityTypeCd = activityTypeCd;
	}

	public String getActivityVerificationCd()
	{
		return activityVerificationCd;
	}

	public void setActivityVerificationCd(String activityVerificationCd)
	{
		this.activityVerificationCd = activityVerificationCd;
	}

	public long getCompletedHours()
	{
		return completedHours;
	}

	public void setCompletedHours(long completedHours)
	{
		this.completedHours = completedHours;
	}

	public Timestamp getEnrollmentMonth()
	{
		return enrollmentMonth;
	}

	public void setEnrollmentMonth(Timestamp enrollmentMonth)
	{
		this.enrollmentMonth = enrollmentMonth;
	}

	public long getExcusedHours()
	{
		return excusedHours;
	}

	public void setExcusedHours(long excusedHours)
	{
		this.excusedHours = excusedHours;
	}

	public long getFedHolidayHours()
	{
		return fedHolidayHours;
	}

	public void setFedHolidayHours(long fedHolidayHours)
	{
		this.fedHolidayHours = fedHolidayHours;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getScheduledActivityHours()
	{
		return scheduledActivityHours;
	}

	public void setScheduledActivityHours(double scheduledActivityHours)
	{
		this.scheduledActivityHours = scheduledActivityHours;
	}
}
