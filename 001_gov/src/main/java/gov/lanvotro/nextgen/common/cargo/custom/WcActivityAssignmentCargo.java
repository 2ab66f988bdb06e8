/*
 * Holds a WC_ACTIVITY_ASSIGNMENT record in a serializable AuditType0Cargo bean with plain getters
 * and setters and no checks across fields. The begin, end and effective-end dates are Timestamps
 * stored by reference, so a caller that mutates one after setting it changes the cargo too; the
 * numeric columns are primitive longs that read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_ACTIVITY_ASSIGNMENT: a property per column, named as the column in camel case.
 */
public class WcActivityAssignmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignment";

	/**
	 * A primitive long, so it is 0 both before assignment and for a stored zero.
	 */
	private long activityAssignmentSeqNum;
	private Timestamp activityBeginDt;
	private String activityCd;
	/**
	 * Nothing here checks that activityEndDt falls after activityBeginDt or that either is
	 * non-null.
	 */
	private Timestamp activityEndDt;
	private String activityType;
	private Timestamp effEndDt;
	private long indvId;
	private long monthlyNegotiatedHrs;
	/**
	 * Held as a String here, while the other WC cargoes in this package hold worcReferralSeqNum as
	 * a long or Long, so copying between them needs an explicit conversion.
	 */
	private String worcReferralSeqNum;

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

	public Timestamp getActivityBeginDt()
	{
		return activityBeginDt;
	}

	public void setActivityBeginDt(Timestamp activityBeginDt)
	{
		this.activityBeginDt = activityBeginDt;
	}

	public String getActivityCd()
	{
		return activityCd;
	}

	public void setActivityCd(String activityCd)
	{
		this.activityCd = activityCd;
	}

	public Timestamp getActivityEndDt()
	{
		return activityEndDt;
	}

	public void setActivityEndDt(Timestamp activityEndDt)
	{
		this.activityEndDt = activityEndDt;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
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

	public long getMonthlyNegotiatedHrs()
	{
		return monthlyNegotiatedHrs;
	}

	public void setMonthlyNegotiatedHrs(long monthlyNegotiatedHrs)
	{
		this.monthlyNegotiatedHrs = monthlyNegotiatedHrs;
	}

	public String getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(String worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}
}
