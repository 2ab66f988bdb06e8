/*
 * Holds a review timestamp, an int sequence number and an individual id in a serializable bean on
 * AuditType0Cargo, with plain accessors and no derived values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_INCAPACITY_ACCOMODATN: a property per column, named as the column in camel case.
 */
public class WcIncapacityAccomodatnCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcIncapacityAccomodatn";

	/**
	 * Stored and returned by reference; since Timestamp is mutable, callers share one object with
	 * this bean.
	 */
	private Timestamp accommodationReviewDt;
	/**
	 * An int, not a long like indvId, so it tops out at 2,147,483,647 and reads 0 until set.
	 */
	private int incapacityAccomodateSeqNum;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccommodationReviewDt()
	{
		return accommodationReviewDt;
	}

	public void setAccommodationReviewDt(Timestamp accommodationReviewDt)
	{
		this.accommodationReviewDt = accommodationReviewDt;
	}

	public int getIncapacityAccomodateSeqNum()
	{
		return incapacityAccomodateSeqNum;
	}

	public void setIncapacityAccomodateSeqNum(int incapacityAccomodateSeqNum)
	{
		this.incapacityAccomodateSeqNum = incapacityAccomodateSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
