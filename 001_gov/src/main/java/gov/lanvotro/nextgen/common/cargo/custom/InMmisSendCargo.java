/*
 * Gathers a request's data: the request id and case number, the caseworker's id, name and county,
 * a login id and originator, and a legal county code with begin and end timestamps. It also holds
 * source and target event strings, a transaction date and a TextDocument named xmlData. Each
 * setter stores its argument as is and each getter returns it, with no validation or conversion.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_MMIS_SEND: a property per column, named as the column in camel case.
 */
public class InMmisSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisSend";

	private Timestamp applicationDt;
	/**
	 * caseNum and requestId are boxed Longs, so either can be null, and unboxing a null into a
	 * long throws NullPointerException.
	 */
	private Long caseNum;
	/**
	 * The caseworker fields are three independent Strings; setting one does not update the others.
	 */
	private String caseWorkerCountyCd;
	private String caseWorkerId;
	private String caseWorkerName;
	/**
	 * Nothing checks that legalCountyBegDt comes before legalCountyEndDt, and either may be null.
	 */
	private Timestamp legalCountyBegDt;
	private String legalCountyCd;
	private Timestamp legalCountyEndDt;
	private String loginId;
	private String originator;
	private Long requestId;
	private String sourceEvent;
	private String targetEvent;
	/**
	 * Unlike the other dates, the transaction date is a String, not a Timestamp. Its format is
	 * whatever the caller set, and nothing parses it here.
	 */
	private String transactionDate;
	/**
	 * The document object itself is stored and returned, not a copy.
	 */
	private TextDocument xmlData;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getApplicationDt()
	{
		return applicationDt;
	}

	public void setApplicationDt(Timestamp applicationDt)
	{
		this.applicationDt = applicationDt;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCaseWorkerCountyCd()
	{
		return caseWorkerCountyCd;
	}

	public void setCaseWorkerCountyCd(String caseWorkerCountyCd)
	{
		this.caseWorkerCountyCd = caseWorkerCountyCd;
	}

	public String getCaseWorkerId()
	{
		return caseWorkerId;
	}

	public void setCaseWorkerId(String caseWorkerId)
	{
		this.caseWorkerId = caseWorkerId;
	}

	public String getCaseWorkerName()
	{
		return caseWorkerName;
	}

	public void setCaseWorkerName(String caseWorkerName)
	{
		this.caseWorkerName = caseWorkerName;
	}

	public Timestamp getLegalCountyBegDt()
	{
		return legalCountyBegDt;
	}

	public void setLegalCountyBegDt(Timestamp legalCountyBegDt)
	{
		this.legalCountyBegDt = legalCountyBegDt;
	}

	public String getLegalCountyCd()
	{
		return legalCountyCd;
	}

	public void setLegalCountyCd(String legalCountyCd)
	{
		this.legalCountyCd = legalCountyCd;
	}

	public Timestamp getLegalCountyEndDt()
	{
		return legalCountyEndDt;
	}

	public void setLegalCountyEndDt(Timestamp legalCountyEndDt)
	{
		this.legalCountyEndDt = legalCountyEndDt;
	}

	public String getLoginId()
	{
		return loginId;
	}

	public void setLoginId(String loginId)
	{
		this.loginId = loginId;
	}

	public String getOriginator()
	{
		return originator;
	}

	public void setOriginator(String originator)
	{
		this.originator = originator;
	}

	public Long getRequestId()
	{
		return requestId;
	}

	public void setRequestId(Long requestId)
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

	public String getTargetEvent()
	{
		return targetEvent;
	}

	public void setTargetEvent(String targetEvent)
	{
		this.targetEvent = targetEvent;
	}

	public String getTransactionDate()
	{
		return transactionDate;
	}

	public void setTransactionDate(String transactionDate)
	{
		this.transactionDate = transactionDate;
	}

	public TextDocument getXmlData()
	{
		return xmlData;
	}

	public void setXmlData(TextDocument xmlData)
	{
		this.xmlData = xmlData;
	}
}
