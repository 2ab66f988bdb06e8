/*
 * Carries one IN_UPA_REQUEST_SEND record: a case number, the primary individual's three name
 * parts, a request type, the request and response documents, a response code and a transaction id.
 * Every property is a direct getter/setter pair, so filling in the response fields never touches
 * the request fields and no ordering of calls is required.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UPA_REQUEST_SEND: a property per column, named as the column in camel case.
 */
public class InUpaRequestSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUpaRequestSend";

	/**
	 * Unlike the primitive caseNum in InUpaRequestCargo, this Long can be null, so callers can
	 * tell a case number that was never set apart from 0.
	 */
	private Long caseNum;
	private String primaryIndvFirstName;
	private String primaryIndvLastName;
	private String primaryIndvMidName;
	private String requestType;
	/**
	 * requestXml and responseXml are separate references; setting one leaves the other as it was,
	 * and each setter keeps the given TextDocument object rather than a copy.
	 */
	private TextDocument requestXml;
	/**
	 * responseCd is stored apart from responseXml, and no code here derives either one from the
	 * other.
	 */
	private String responseCd;
	private TextDocument responseXml;
	private Long transactionId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getPrimaryIndvFirstName()
	{
		return primaryIndvFirstName;
	}

	public void setPrimaryIndvFirstName(String primaryIndvFirstName)
	{
		this.primaryIndvFirstName = primaryIndvFirstName;
	}

	public String getPrimaryIndvLastName()
	{
		return primaryIndvLastName;
	}

	public void setPrimaryIndvLastName(String primaryIndvLastName)
	{
		this.primaryIndvLastName = primaryIndvLastName;
	}

	public String getPrimaryIndvMidName()
	{
		return primaryIndvMidName;
	}

	public void setPrimaryIndvMidName(String primaryIndvMidName)
	{
		this.primaryIndvMidName = primaryIndvMidName;
	}

	public String getRequestType()
	{
		return requestType;
	}

	public void setRequestType(String requestType)
	{
		this.requestType = requestType;
	}

	public TextDocument getRequestXml()
	{
		return requestXml;
	}

	public void setRequestXml(TextDocument requestXml)
	{
		this.requestXml = requestXml;
	}

	public String getResponseCd()
	{
		return responseCd;
	}

	public void setResponseCd(String responseCd)
	{
		this.responseCd = responseCd;
	}

	public TextDocument getResponseXml()
	{
		return responseXml;
	}

	public void setResponseXml(TextDocument responseXml)
	{
		this.responseXml = responseXml;
	}

	public Long getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(Long transactionId)
	{
		this.transactionId = transactionId;
	}
}
