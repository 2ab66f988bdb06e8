/*
 * Holds a review's program number, date, sequence number, status code and supervisor id in a
 * serializable bean on AuditType0Cargo, with accessors that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_REVIEW: a property per column, named as the column in camel case.
 */
public class WcReviewCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcReview";

	/**
	 * A nullable Long, while reviewSeqNum and worcSupervisorId are primitives that read 0 until
	 * set.
	 */
	private Long programNum;
	/**
	 * Shared by reference with callers, since Timestamp is mutable.
	 */
	private Timestamp reviewDt;
	private long reviewSeqNum;
	/**
	 * Any string, including null, is accepted as the status code.
	 */
	private String reviewStatusCd;
	private long worcSupervisorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getProgramNum()
	{
		return programNum;
	}

	public void setProgramNum(Long programNum)
	{
		this.programNum = programNum;
	}

	public Timestamp getReviewDt()
	{
		return reviewDt;
	}

	public void setReviewDt(Timestamp reviewDt)
	{
		this.reviewDt = reviewDt;
	}

	public long getReviewSeqNum()
	{
		return reviewSeqNum;
	}

	public void setReviewSeqNum(long reviewSeqNum)
	{
		this.reviewSeqNum = reviewSeqNum;
	}

	public String getReviewStatusCd()
	{
		return reviewStatusCd;
	}

	public void setReviewStatusCd(String reviewStatusCd)
	{
		this.reviewStatusCd = reviewStatusCd;
	}

	public long getWorcSupervisorId()
	{
		return worcSupervisorId;
	}

	public void setWorcSupervisorId(long worcSupervisorId)
	{
		this.worcSupervisorId = worcSupervisorId;
	}
}
