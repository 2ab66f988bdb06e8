/*
 * Holds one discard response for a member: the worker, the request and discard dates, the source
 * ID and other source name, the reason and date-element codes, the response's name, SSN and date,
 * and the member's own ID, SSN and birth date. It extends AuditType1Cargo rather than the
 * AuditType0Cargo used by the sibling row classes, and it exposes a fixed type name through
 * getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of LO_DISCARD_RESPONSES: a property per column, named as the column in camel case.
 */
public class LoDiscardResponsesCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * A literal string that does not follow the class name: the class name ends in Cargo and this
	 * string does not.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LoDiscardResponses";

	private String dateElementCd;
	/**
	 * dateOfBirth and responseDt are Timestamps, while discardDt and requestDt are Strings, so
	 * comparing dates across these fields needs a conversion.
	 */
	private Timestamp dateOfBirth;
	private String discardDt;
	private String discardReasonCd;
	private String discardResponseId;
	/**
	 * A primitive long: an unset member ID reads as 0.
	 */
	private long memberId;
	private String otherSourceName;
	private String requestDt;
	private Timestamp responseDt;
	private String responseName;
	/**
	 * Both responseSsn and ssn are longs. Each reads as 0 when unset and loses leading zeros, so a
	 * nine-digit value that starts with 0 comes back as eight digits when turned into text.
	 */
	private long responseSsn;
	private String sourceId;
	private long ssn;
	private String worker;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDateElementCd()
	{
		return dateElementCd;
	}

	public void setDateElementCd(String dateElementCd)
	{
		this.dateElementCd = dateElementCd;
	}

	public Timestamp getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getDiscardDt()
	{
		return discardDt;
	}

	public void setDiscardDt(String discardDt)
	{
		this.discardDt = discardDt;
	}

	public String getDiscardReasonCd()
	{
		return discardReasonCd;
	}

	public void setDiscardReasonCd(String discardReasonCd)
	{
		this.discardReasonCd = discardReasonCd;
	}

	public String getDiscardResponseId()
	{
		return discardResponseId;
	}

	public void setDiscardResponseId(String discardResponseId)
	{
		this.discardResponseId = discardResponseId;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public String getOtherSourceName()
	{
		return otherSourceName;
	}

	public void setOtherSourceName(String otherSourceName)
	{
		this.otherSourceName = otherSourceName;
	}

	public String getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(String requestDt)
	{
		this.requestDt = requestDt;
	}

	public Timestamp getResponseDt()
	{
		return responseDt;
	}

	public void setResponseDt(Timestamp responseDt)
	{
		this.responseDt = responseDt;
	}

	public String getResponseName()
	{
		return responseName;
	}

	public void setResponseName(String responseName)
	{
		this.responseName = responseName;
	}

	public long getResponseSsn()
	{
		return responseSsn;
	}

	public void setResponseSsn(long responseSsn)
	{
		this.responseSsn = responseSsn;
	}

	public String getSourceId()
	{
		return sourceId;
	}

	public void setSourceId(String sourceId)
	{
		this.sourceId = sourceId;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getWorker()
	{
		return worker;
	}

	public void setWorker(String worker)
	{
		this.worker = worker;
	}
}
