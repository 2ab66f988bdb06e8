/*
 * Holds one locate request row: request and response IDs, member ID, sequence number, source name,
 * data element, and request and response-received dates, beside whatever AuditType0Cargo supplies.
 * Unlike the response and discard rows, every column of its own here is a String, including the
 * member ID and the sequence number.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of LO_LOCATE_REQUEST: a property per column, named as the column in camel case.
 */
public class LoLocateRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LoLocateRequest";

	private String dataElement;
	/**
	 * A String here but a long in LoLocateResponsesCargo and LoDiscardResponsesCargo, so matching
	 * requests to responses on member ID needs a conversion; as text, leading zeros are kept.
	 */
	private String memberId;
	private String requestDate;
	private String requestId;
	private String responseId;
	private String responseReceivedDate;
	/**
	 * Text, so "10" orders before "9" when sorted as strings.
	 */
	private String sequenceNum;
	private String sourceName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDataElement()
	{
		return dataElement;
	}

	public void setDataElement(String dataElement)
	{
		this.dataElement = dataElement;
	}

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public String getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(String requestDate)
	{
		this.requestDate = requestDate;
	}

	public String getRequestId()
	{
		return requestId;
	}

	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	public String getResponseId()
	{
		return responseId;
	}

	public void setResponseId(String responseId)
	{
		this.responseId = responseId;
	}

	public String getResponseReceivedDate()
	{
		return responseReceivedDate;
	}

	public void setResponseReceivedDate(String responseReceivedDate)
	{
		this.responseReceivedDate = responseReceivedDate;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}
}
