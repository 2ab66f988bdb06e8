/*
 * Holds a review's monitor sequence number, program number, date, status code, reviewer id and
 * supervisor id in a serializable bean on AuditType0Cargo; every accessor passes its value through
 * unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_MONITOR_REVIEW: a property per column, named as the column in camel case.
 */
public class WcMonitorReviewCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcMonitorReview";

	private long monitorSeqNum;
	/**
	 * A Long, so it may be null, unlike the primitive monitorSeqNum, reviewerId and supervisorId,
	 * which read 0 until set.
	 */
	private Long progNumber;
	/**
	 * Held by reference, so this mutable Timestamp is shared with whoever set it or reads it.
	 */
	private Timestamp reviewDt;
	/**
	 * Free text: any code string, or null, is stored as given.
	 */
	private String reviewStatusCd;
	private long reviewerId;
	private long supervisorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getMonitorSeqNum()
	{
		return monitorSeqNum;
	}

	public void setMonitorSeqNum(long monitorSeqNum)
	{
		this.monitorSeqNum = monitorSeqNum;
	}

	public Long getProgNumber()
	{
		return progNumber;
	}

	public void setProgNumber(Long progNumber)
	{
		this.progNumber = progNumber;
	}

	public Timestamp getReviewDt()
	{
		return reviewDt;
	}

	public void setReviewDt(Timestamp reviewDt)
	{
		this.reviewDt = reviewDt;
	}

	public String getReviewStatusCd()
	{
		return reviewStatusCd;
	}

	public void setReviewStatusCd(String reviewStatusCd)
	{
		this.reviewStatusCd = reviewStatusCd;
	}

	public long getReviewerId()
	{
		return reviewerId;
	}

	public void setReviewerId(long reviewerId)
	{
		this.reviewerId = reviewerId;
	}

	public long getSupervisorId()
	{
		return supervisorId;
	}

	public void setSupervisorId(long supervisorId)
	{
		this.supervisorId = supervisorId;
	}
}
