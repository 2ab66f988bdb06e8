/*
 * Holds one detail record with amounts, dates, identifiers, counts and codes as mutable properties
 * on top of what AbstractType1Cargo supplies. Every setter assigns its argument unchanged and
 * every getter returns the stored field. No property is derived from another, and no rule ties any
 * of them together. Dates are java.sql.Timestamp objects kept by reference, amounts are doubles,
 * identifiers and counts are longs, and fields ending in Sw are single chars. getTYPE returns a
 * fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_CCDMI_DETAIL: a property per column, named as the column in camel case.
 */
public class BiCcdmiDetailCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE; it ends in BiCcdmiDetail without the Cargo suffix, so it is not
	 * getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiCcdmiDetail";

	/**
	 * Timestamp fields hold the caller's own object, because the setters do not copy it; calling
	 * setTime on that object later changes what the getter returns.
	 */
	private Timestamp accessibilityDt;
	/**
	 * Money fields are doubles, so they hold binary approximations: 0.1 + 0.2 yields
	 * 0.30000000000000004, and totals built from them may need rounding.
	 */
	private double amountBilled;
	private Timestamp benBeginDt;
	private Timestamp benEndDt;
	private Timestamp benefitMonth;
	private String benefitNum;
	/**
	 * Long identifiers default to 0 when never set, so a stored 0 cannot be told apart from an
	 * unset value.
	 */
	private long benefitRecLink;
	private String benefitTypeCd;
	private String biBenefitTypeCd;
	private long caseNum;
	private Timestamp ccdmiDt;
	private String ccdmiNum;
	/**
	 * Not checked against countOfCgAdults plus countOfCgChild; for example, counts of 2 and 1 with
	 * a size of 5 are all accepted.
	 */
	private long cgSize;
	private String comments;
	private char conversionSw;
	private double copayAppliedAmt;
	private long countOfCgAdults;
	private long countOfCgChild;
	private long edgNum;
	private long indvId;
	private String invoiceNum;
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private char manualIssuanceSw;
	private String moveType;
	private char payCareTakerSw;
	private char processSw;
	private String programCd;
	private long providerId;
	private double providerRecoupmentAmt;
	private long providerServiceSeqNum;
	private String reasonCd;
	private double recoupmentAmt;
	/**
	 * Held as text, unlike the amounts stored as doubles, so any arithmetic with it needs parsing
	 * first.
	 */
	private String stateMaxRate;
	private String statusCd;
	private String typeOfAssistanceCd;

	/**
	 * Returns the same static string for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

	/**
	 * Stores the reference as given; passing null clears the date.
	 */
	public void setAccessibilityDt(Timestamp accessibilityDt)
	{
		this.accessibilityDt = accessibilityDt;
	}

	public double getAmountBilled()
	{
		return amountBilled;
	}

	/**
	 * No sign or range check is made: negative or NaN values are stored as given.
	 */
	public void setAmountBilled(double amountBilled)
	{
		this.amountBilled = amountBilled;
	}

	public Timestamp getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(Timestamp benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}

	public Timestamp getBenEndDt()
	{
		return benEndDt;
	}

	public void setBenEndDt(Timestamp benEndDt)
	{
		this.benEndDt = benEndDt;
	}

	/**
	 * A Timestamp like the other dates, so it also carries a time of day; nothing here truncates
	 * it to the start of a month.
	 */
	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public long getBenefitRecLink()
	{
		return benefitRecLink;
	}

	public void setBenefitRecLink(long benefitRecLink)
	{
		this.benefitRecLink = benefitRecLink;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getBiBenefitTypeCd()
	{
		return biBenefitTypeCd;
	}

	public void setBiBenefitTypeCd(String biBenefitTypeCd)
	{
		this.biBenefitTypeCd = biBenefitTypeCd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	/**
	 * Plain assignment, with no check that the number is positive.
	 */
	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Timestamp getCcdmiDt()
	{
		return ccdmiDt;
	}

	public void setCcdmiDt(Timestamp ccdmiDt)
	{
		this.ccdmiDt = ccdmiDt;
	}

	public String getCcdmiNum()
	{
		return ccdmiNum;
	}

	public void setCcdmiNum(String ccdmiNum)
	{
		this.ccdmiNum = ccdmiNum;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public String getComments()
	{
		return comments;
	}

	/**
	 * Accepts text of any length; no limit is applied here.
	 */
	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public double getCopayAppliedAmt()
	{
		return copayAppliedAmt;
	}

	public void setCopayAppliedAmt(double copayAppliedAmt)
	{
		this.copayAppliedAmt = copayAppliedAmt;
	}

	public long getCountOfCgAdults()
	{
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(long countOfCgAdults)
	{
		this.countOfCgAdults = countOfCgAdults;
	}

	public long getCountOfCgChild()
	{
		return countOfCgChild;
	}

	public void setCountOfCgChild(long countOfCgChild)
	{
		this.countOfCgChild = countOfCgChild;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInvoiceNum()
	{
		return invoiceNum;
	}

	public void setInvoiceNum(String invoiceNum)
	{
		this.invoiceNum = invoiceNum;
	}

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public String getIssuanceMethodCd()
	{
		return issuanceMethodCd;
	}

	public void setIssuanceMethodCd(String issuanceMethodCd)
	{
		this.issuanceMethodCd = issuanceMethodCd;
	}

	public Timestamp getIssueDt()
	{
		return issueDt;
	}

	public void setIssueDt(Timestamp issueDt)
	{
		this.issueDt = issueDt;
	}

	public char getManualIssuanceSw()
	{
		return manualIssuanceSw;
	}

	public void setManualIssuanceSw(char manualIssuanceSw)
	{
		this.manualIssuanceSw = manualIssuanceSw;
	}

	public String getMoveType()
	{
		return moveType;
	}

	public void setMoveType(String moveType)
	{
		this.moveType = moveType;
	}

	public char getPayCareTakerSw()
	{
		return payCareTakerSw;
	}

	public void setPayCareTakerSw(char payCareTakerSw)
	{
		this.payCareTakerSw = payCareTakerSw;
	}

	public char getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(char processSw)
	{
		this.processSw = processSw;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public double getProviderRecoupmentAmt()
	{
		return providerRecoupmentAmt;
	}

	public void setProviderRecoupmentAmt(double providerRecoupmentAmt)
	{
		this.providerRecoupmentAmt = providerRecoupmentAmt;
	}

	public long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	/**
	 * Stored independently of providerRecoupmentAmt and issuanceAmt; no total or difference is
	 * kept in step with them.
	 */
	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public String getStateMaxRate()
	{
		return stateMaxRate;
	}

	public void setStateMaxRate(String stateMaxRate)
	{
		// Takes any string, so a value that is not a number is stored without error.
		this.stateMaxRate = stateMaxRate;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	/**
	 * Like every other setter here, it assigns without validation.
	 */
	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
