/*
 * Holds a case number, error and transaction codes with their messages, and a tracking id as
 * independent properties. Setters store their arguments unchanged, and nothing ties the error
 * fields to the transaction fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMTransactionDetail implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The case number is text here, while RmAddrDtlsCargo keeps caseNum as a long, so moving a
	 * value between them needs a conversion.
	 */
	private String caseNum;
	private String errorCode;
	private String errorMsg;
	/**
	 * As a primitive long, an unset tracking id reads as 0, so 0 cannot be told apart from a
	 * missing value.
	 */
	private long rmcTrackId;
	private String transactionCode;
	private String transactionMsg;

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getErrorCode()
	{
		return errorCode;
	}

	public void setErrorCode(String errorCode)
	{
		this.errorCode = errorCode;
	}

	public String getErrorMsg()
	{
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg)
	{
		this.errorMsg = errorMsg;
	}

	public long getRmcTrackId()
	{
		return rmcTrackId;
	}

	public void setRmcTrackId(long rmcTrackId)
	{
		this.rmcTrackId = rmcTrackId;
	}

	public String getTransactionCode()
	{
		return transactionCode;
	}

	public void setTransactionCode(String transactionCode)
	{
		this.transactionCode = transactionCode;
	}

	public String getTransactionMsg()
	{
		return transactionMsg;
	}

	public void setTransactionMsg(String transactionMsg)
	{
		this.transactionMsg = transactionMsg;
	}
}
