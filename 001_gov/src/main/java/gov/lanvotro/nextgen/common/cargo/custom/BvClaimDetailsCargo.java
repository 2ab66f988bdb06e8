/*
 * Holds one claim-details record as a set of properties that other code fills through the set
 * methods and reads back through the get methods, with no computation, check or conversion between
 * them. getTYPE returns a fixed type string that differs from the class's own name by lacking the
 * Cargo suffix, so code matching on it must use that exact text. The class is Serializable, so its
 * field names and types make up its serialized form.
 */
package gov.lanvotro.nextgen.common.cargo.custom;


import java.sql.Timestamp;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BV_CLAIM_DETAILS: a property per column, named as the column in camel case.
 */
public class BvClaimDetailsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1 so Java serialization does not derive a value from the class shape; a stored
	 * instance can still be read after compatible field changes, and any added fields take their
	 * defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimDetails";

	/**
	 * The begin, discovery and end dates are kept as text, unlike ipvRepayDate, so no parsing or
	 * date ordering happens here and the format is whatever the caller supplied.
	 */
	private String beginDate;
	/**
	 * Numeric identifiers are primitive long, so a record whose value was never set reads back as
	 * 0 rather than null, and 0 cannot be told apart from a missing value.
	 */
	private long billingNum;
	private long caseNumber;
	private String claimNumber;
	private String commentText;
	private String discoveryDate;
	private String discoverySource;
	private long edgNumber;
	private long empId;
	private String endDate;
	private String errorReason;
	private String errorType;
	private long fiscalYear;
	/**
	 * The only date here held as a Timestamp; the setter stores the caller's object and the getter
	 * returns that same object, so changing it through either side changes this record.
	 */
	private Timestamp ipvRepayDate;
	private String ipvType;
	private long officeNum;
	/**
	 * Held as an int, so it carries no fraction and tops out at 2147483647; arithmetic past that
	 * wraps to a negative number without any error.
	 */
	private int overpaymentAmount;
	private String potentialClaimSw;
	private String programCode;
	private long providerId;
	private String providerName;
	private String typeOfAssistance;

	/**
	 * Returns the constant, not getClass().getName(); the two differ, as in
	 * ...custom.BvClaimDetails against ...custom.BvClaimDetailsCargo.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getBeginDate()
	{
		return beginDate;
	}

	public void setBeginDate(String beginDate)
	{
		this.beginDate = beginDate;
	}

	public long getBillingNum()
	{
		return billingNum;
	}

	public void setBillingNum(long billingNum)
	{
		this.billingNum = billingNum;
	}

	public long getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getClaimNumber()
	{
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber)
	{
		this.claimNumber = claimNumber;
	}

	public String getCommentText()
	{
		return commentText;
	}

	public void setCommentText(String commentText)
	{
		this.commentText = commentText;
	}

	public String getDiscoveryDate()
	{
		return discoveryDate;
	}

	public void setDiscoveryDate(String discoveryDate)
	{
		this.discoveryDate = discoveryDate;
	}

	public String getDiscoverySource()
	{
		return discoverySource;
	}

	public void setDiscoverySource(String discoverySource)
	{
		this.discoverySource = discoverySource;
	}

	public long getEdgNumber()
	{
		return edgNumber;
	}

	public void setEdgNumber(long edgNumber)
	{
		this.edgNumber = edgNumber;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public String getErrorReason()
	{
		return errorReason;
	}

	public void setErrorReason(String errorReason)
	{
		this.errorReason = errorReason;
	}

	public String getErrorType()
	{
		return errorType;
	}

	public void setErrorType(String errorType)
	{
		this.errorType = errorType;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public Timestamp getIpvRepayDate()
	{
		return ipvRepayDate;
	}

	public void setIpvRepayDate(Timestamp ipvRepayDate)
	{
		this.ipvRepayDate = ipvRepayDate;
	}

	public String getIpvType()
	{
		return ipvType;
	}

	public void setIpvType(String ipvType)
	{
		this.ipvType = ipvType;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public int getOverpaymentAmount()
	{
		return overpaymentAmount;
	}

	public void setOverpaymentAmount(int overpaymentAmount)
	{
		this.overpaymentAmount = overpaymentAmount;
	}

	public String getPotentialClaimSw()
	{
		return potentialClaimSw;
	}

	public void setPotentialClaimSw(String potentialClaimSw)
	{
		this.potentialClaimSw = potentialClaimSw;
	}

	public String getProgramCode()
	{
		return programCode;
	}

	public void setProgramCode(String programCode)
	{
		this.programCode = programCode;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public String getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}
}
