/*
 * Carries one staged alert as a serializable bean. It holds the alert's type, classification,
 * message key and text, delete indicator and status, along with the case and individual it
 * concerns, the process and transaction ids, and the worker's user id. Each accessor moves one
 * value in or out directly, and getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of STG_ALERT: a property per column, named as the column in camel case.
 */
public class StgAlertCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.StgAlert";

	private String alertType;
	/**
	 * The case, individual and transaction ids are primitive int here. Each holds at most
	 * 2,147,483,647 and reads as 0 when unset, with no null to mark a missing id.
	 */
	private int caseNum;
	/**
	 * Kept as a String rather than a char switch, so its value is whatever text the caller sets.
	 */
	private String deleteIndicator;
	private int indvId;
	private String messageClassification;
	/**
	 * The key and the text are set separately; nothing here builds the text from the key.
	 */
	private String messageKey;
	private String messageText;
	private String personAlertIdentifier;
	private String processId;
	private String status;
	private int transactionId;
	private String workerUserId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlertType()
	{
		return alertType;
	}

	public void setAlertType(String alertType)
	{
		this.alertType = alertType;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Takes an int, so a caller holding a long case number must narrow it. A cast of 2,147,483,648
	 * to int wraps to -2,147,483,648.
	 */
	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDeleteIndicator()
	{
		return deleteIndicator;
	}

	public void setDeleteIndicator(String deleteIndicator)
	{
		this.deleteIndicator = deleteIndicator;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public String getMessageClassification()
	{
		return messageClassification;
	}

	public void setMessageClassification(String messageClassification)
	{
		this.messageClassification = messageClassification;
	}

	public String getMessageKey()
	{
		return messageKey;
	}

	public void setMessageKey(String messageKey)
	{
		this.messageKey = messageKey;
	}

	public String getMessageText()
	{
		return messageText;
	}

	public void setMessageText(String messageText)
	{
		this.messageText = messageText;
	}

	public String getPersonAlertIdentifier()
	{
		return personAlertIdentifier;
	}

	public void setPersonAlertIdentifier(String personAlertIdentifier)
	{
		this.personAlertIdentifier = personAlertIdentifier;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public int getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(int transactionId)
	{
		this.transactionId = transactionId;
	}

	public String getWorkerUserId()
	{
		return workerUserId;
	}

	public void setWorkerUserId(String workerUserId)
	{
		this.workerUserId = workerUserId;
	}
}
