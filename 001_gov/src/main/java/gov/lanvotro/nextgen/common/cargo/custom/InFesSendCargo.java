/*
 * Carries one IN_FES_SEND row: eleven String columns, a long memberId and a java.sql.Timestamp
 * transactionDate. Each sits behind a getter and setter that store and return the value unchanged.
 * Nothing is validated or derived, so the row holds whatever the last setter call gave it. getTYPE
 * returns a constant string rather than anything computed from the fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_FES_SEND: a property per column, named as the column in camel case.
 */
public class InFesSendCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization still reads older streams after fields are added or
	 * removed; fields missing from the stream come back null or 0.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InFesSend";

	private String documentId;
	private String loginId;
	/**
	 * A primitive long cannot hold null, so an unset memberId reads 0, the same as a stored 0.
	 */
	private long memberId;
	private String originator;
	private String requestId;
	private String sourceEvent;
	private String sourceSystem;
	/**
	 * statusCode and statusMessage are independent text fields; setting one does not touch the
	 * other.
	 */
	private String statusCode;
	private String statusMessage;
	private String targetEvent;
	private String targetSystem;
	/**
	 * The Timestamp is held by reference: the setter keeps the caller's object and the getter
	 * returns that same object. Mutating it afterwards, for example with setTime, changes this
	 * row's value too.
	 */
	private Timestamp transactionDate;
	private String typeIdentifier;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDocumentId()
	{
		return documentId;
	}

	public void setDocumentId(String documentId)
	{
		this.documentId = documentId;
	}

	public String getLoginId()
	{
		return loginId;
	}

	public void setLoginId(String loginId)
	{
		this.loginId = loginId;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public String getOriginator()
	{
		return originator;
	}

	public void setOriginator(String originator)
	{
		this.originator = originator;
	}

	public String getRequestId()
	{
		return requestId;
	}

	public void setRequestId(String requestId)
	{
		this.requestId = requestId;
	}

	public String getSourceEvent()
	{
		return sourceEvent;
	}

	public void setSourceEvent(String sourceEvent)
	{
		this.sourceEvent = sourceEvent;
	}

	public String getSourceSystem()
	{
		return sourceSystem;
	}

	public void setSourceSystem(String sourceSystem)
	{
		this.sourceSystem = sourceSystem;
	}

	public String getStatusCode()
	{
		return statusCode;
	}

	public void setStatusCode(String statusCode)
	{
		this.statusCode = statusCode;
	}

	public String getStatusMessage()
	{
		return statusMessage;
	}

	public void setStatusMessage(String statusMessage)
	{
		this.statusMessage = statusMessage;
	}

	public String getTargetEvent()
	{
		return targetEvent;
	}

	public void setTargetEvent(String targetEvent)
	{
		this.targetEvent = targetEvent;
	}

	public String getTargetSystem()
	{
		return targetSystem;
	}

	public void setTargetSystem(String targetSystem)
	{
		this.targetSystem = targetSystem;
	}

	public Timestamp getTransactionDate()
	{
		return transactionDate;
	}

	public void setTransactionDate(Timestamp transactionDate)
	{
		this.transactionDate = transactionDate;
	}

	public String getTypeIdentifier()
	{
		return typeIdentifier;
	}

	public void setTypeIdentifier(String typeIdentifier)
	{
		this.typeIdentifier = typeIdentifier;
	}
}
