/*
 * Holds a timestamp, a sequence number, an individual id and three text values in a serializable
 * bean on AuditType0Cargo; every setter stores its argument as given and every getter hands it
 * back, so nothing is validated or converted here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_ICM_INFO: a property per column, named as the column in camel case.
 */
public class WcIcmInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized instances stay readable after a recompile; changing it makes
	 * previously serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcIcmInfo";

	/**
	 * The Timestamp object is stored and returned by reference, so a change made to it by either
	 * side changes the value this bean holds.
	 */
	private Timestamp icmDateTime;
	private Long icmInfoSeqNum;
	/**
	 * Primitive, unlike icmInfoSeqNum: it reads 0 until set and cannot hold null.
	 */
	private long indvId;
	/**
	 * Kept as text rather than a boolean, so any string, including null, is accepted.
	 */
	private String isIcmCompleted;
	private String location;
	private String reasonsMeetingScheduled;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getIcmDateTime()
	{
		return icmDateTime;
	}

	public void setIcmDateTime(Timestamp icmDateTime)
	{
		this.icmDateTime = icmDateTime;
	}

	public Long getIcmInfoSeqNum()
	{
		return icmInfoSeqNum;
	}

	public void setIcmInfoSeqNum(Long icmInfoSeqNum)
	{
		this.icmInfoSeqNum = icmInfoSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIsIcmCompleted()
	{
		return isIcmCompleted;
	}

	public void setIsIcmCompleted(String isIcmCompleted)
	{
		this.isIcmCompleted = isIcmCompleted;
	}

	public String getLocation()
	{
		return location;
	}

	public void setLocation(String location)
	{
		this.location = location;
	}

	public String getReasonsMeetingScheduled()
	{
		return reasonsMeetingScheduled;
	}

	public void setReasonsMeetingScheduled(String reasonsMeetingScheduled)
	{
		this.reasonsMeetingScheduled = reasonsMeetingScheduled;
	}
}
