/*
 * Carries one IN_UPA_REQUEST record: a case number, a benefit month, two amounts, a status code
 * with its description, a transaction id and the request and response documents. Each field is
 * stored and read through a plain getter/setter pair, and no method relates one field to another,
 * for example by deriving the status from the response document.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import com.priritra.common.objects.domain.TextDocument;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_UPA_REQUEST: a property per column, named as the column in camel case.
 */
public class InUpaRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InUpaRequest";

	private String benefitMonth;
	/**
	 * caseNum and transactionId are primitive longs here, so both read as 0 until set and can
	 * never report a missing value as null.
	 */
	private long caseNum;
	/**
	 * csCollections and upaBenefits are doubles, so amounts such as 12.34 are held as the nearest
	 * binary value, and sums can pick up small rounding differences.
	 */
	private double csCollections;
	/**
	 * The setter stores the TextDocument reference itself, so the cargo and its caller share one
	 * object and changes made through either are seen by both.
	 */
	private TextDocument requestXml;
	private TextDocument responseXml;
	private String statusCd;
	/**
	 * The bean property is named statusDescripton, matching the getter and setter; any code that
	 * finds properties by name must use this spelling.
	 */
	private String statusDescripton;
	private long transactionId;
	private double upaBenefits;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCsCollections()
	{
		return csCollections;
	}

	public void setCsCollections(double csCollections)
	{
		this.csCollections = csCollections;
	}

	public TextDocument getRequestXml()
	{
		return requestXml;
	}

	public void setRequestXml(TextDocument requestXml)
	{
		this.requestXml = requestXml;
	}

	public TextDocument getResponseXml()
	{
		return responseXml;
	}

	public void setResponseXml(TextDocument responseXml)
	{
		this.responseXml = responseXml;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getStatusDescripton()
	{
		return statusDescripton;
	}

	public void setStatusDescripton(String statusDescripton)
	{
		this.statusDescripton = statusDescripton;
	}

	public long getTransactionId()
	{
		return transactionId;
	}

	public void setTransactionId(long transactionId)
	{
		this.transactionId = transactionId;
	}

	public double getUpaBenefits()
	{
		return upaBenefits;
	}

	public void setUpaBenefits(double upaBenefits)
	{
		this.upaBenefits = upaBenefits;
	}
}
