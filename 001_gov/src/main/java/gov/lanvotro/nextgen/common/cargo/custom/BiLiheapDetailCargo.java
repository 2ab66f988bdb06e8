/*
 * Carries one BI_LIHEAP_DETAIL row as a mutable bean: each setter stores its argument and each
 * getter returns it, with no checks or conversions. Many fields repeat columns of
 * BiIssuanceTriggerCargo. Four of them, batchControlNumber, edgTraceId, invoiceNum and
 * issuanceAmt, are boxed Long or Double here, so they are null until set, while the primitive
 * fields read 0, 0.0 or the zero char. Copying values between the two cargos must bridge those
 * type differences.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_LIHEAP_DETAIL: a property per column, named as the column in camel case.
 */
public class BiLiheapDetailCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed so that the serialized form keeps one identity across member changes; if it is
	 * changed, older streams fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; the text lacks the Cargo suffix of this class's
	 * name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetail";

	private Timestamp accessibilityDt;
	private double authorizedAmt;
	private char authorizedRepSw;
	/**
	 * Boxed, so it is null until set; assigning the getter's result to a long unboxes it and
	 * throws NullPointerException when it is unset.
	 */
	private Long batchControlNumber;
	private Timestamp benBeginDt;
	/**
	 * Same String type as the benefitNum of BiFsDetailPrimaryKey, so the value carries over
	 * without conversion.
	 */
	private String benefitNum;
	private long benefitRecLink;
	private String benefitTypeCd;
	/**
	 * biBenefitTypeCd and benefitTypeCd are independent fields; setting one leaves the other
	 * unchanged.
	 */
	private String biBenefitTypeCd;
	private long billingNum;
	private long caseNum;
	private String cashDiscountSw;
	private long cgSize;
	private String clientAccountNum;
	private String comments;
	private char conversionSw;
	private long countOfCgAdults;
	private long countOfCgChild;
	private String countyCd;
	private Timestamp deliveryDt;
	/**
	 * edgNum is primitive and reads 0 when unset, while edgTraceId beside it is boxed and reads
	 * null.
	 */
	private long edgNum;
	private Long edgTraceId;
	private long fiscalYear;
	private String fuelType;
	private long indvId;
	/**
	 * A Long here but a String in BiIssuanceTriggerCargo; moving a value across needs toString one
	 * way and Long.valueOf the other, which throws NumberFormatException for non-digit text.
	 */
	private Long invoiceNum;
	/**
	 * Passing this Double into the double setter of BiIssuanceTriggerCargo unboxes it, so a null
	 * here throws NullPointerException there.
	 */
	private Double issuanceAmt;
	private String issuanceMethodCd;
	/**
	 * issueDt and statusDt are stored and returned by reference; Timestamp is mutable, so changes
	 * made through a getter's result show up in this cargo.
	 */
	private Timestamp issueDt;
	private char manualIssuanceSw;
	private Timestamp paymentBeginDt;
	private long paymentDetailsSeqNum;
	private Timestamp paymentEndDt;
	private char processSw;
	private String programCd;
	/**
	 * Stored as given; nothing in this class scales authorizedAmt or issuanceAmt when it is set.
	 */
	private char proratedSw;
	private String qtyOfFuel;
	/**
	 * Same String type as the statusCd of BiFsDetailPrimaryKey, so the value copies across
	 * directly.
	 */
	private String statusCd;
	private Timestamp statusDt;
	private String totAmtBilled;
	private String typeOfAssistanceCd;
	private long vendorId;
	private char voidSw;

	/**
	 * Same constant for every instance; java.beans exposes it as a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

	public void setAccessibilityDt(Timestamp accessibilityDt)
	{
		this.accessibilityDt = accessibilityDt;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public char getAuthorizedRepSw()
	{
		return authorizedRepSw;
	}

	public void setAuthorizedRepSw(char authorizedRepSw)
	{
		this.authorizedRepSw = authorizedRepSw;
	}

	/**
	 * May return null; callers that need a number must test for null before unboxing.
	 */
	public Long getBatchControlNumber()
	{
		return batchControlNumber;
	}

	public void setBatchControlNumber(Long batchControlNumber)
	{
		this.batchControlNumber = batchControlNumber;
	}

	public Timestamp getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(Timestamp benBeginDt)
	{
		this.benBeginDt = benBeginDt;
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

	public long getBillingNum()
	{
		return billingNum;
	}

	public void setBillingNum(long billingNum)
	{
		this.billingNum = billingNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCashDiscountSw()
	{
		return cashDiscountSw;
	}

	public void setCashDiscountSw(String cashDiscountSw)
	{
		this.cashDiscountSw = cashDiscountSw;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public String getClientAccountNum()
	{
		return clientAccountNum;
	}

	public void setClientAccountNum(String clientAccountNum)
	{
		this.clientAccountNum = clientAccountNum;
	}

	public String getComments()
	{
		return comments;
	}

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

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public Timestamp getDeliveryDt()
	{
		return deliveryDt;
	}

	public void setDeliveryDt(Timestamp deliveryDt)
	{
		this.deliveryDt = deliveryDt;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(Long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public String getFuelType()
	{
		return fuelType;
	}

	public void setFuelType(String fuelType)
	{
		this.fuelType = fuelType;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	/**
	 * May return null when no invoice number was set, unlike the primitive getters here, which
	 * return 0.
	 */
	public Long getInvoiceNum()
	{
		return invoiceNum;
	}

	public void setInvoiceNum(Long invoiceNum)
	{
		this.invoiceNum = invoiceNum;
	}

	/**
	 * May return null, which stands apart from a stored 0.0; the caller must test for it before
	 * arithmetic.
	 */
	public Double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(Double issuanceAmt)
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

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public long getPaymentDetailsSeqNum()
	{
		return paymentDetailsSeqNum;
	}

	public void setPaymentDetailsSeqNum(long paymentDetailsSeqNum)
	{
		this.paymentDetailsSeqNum = paymentDetailsSeqNum;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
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

	public char getProratedSw()
	{
		return proratedSw;
	}

	public void setProratedSw(char proratedSw)
	{
		this.proratedSw = proratedSw;
	}

	public String getQtyOfFuel()
	{
		return qtyOfFuel;
	}

	public void setQtyOfFuel(String qtyOfFuel)
	{
		this.qtyOfFuel = qtyOfFuel;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStatusDt()
	{
		return statusDt;
	}

	public void setStatusDt(Timestamp statusDt)
	{
		this.statusDt = statusDt;
	}

	public String getTotAmtBilled()
	{
		return totAmtBilled;
	}

	public void setTotAmtBilled(String totAmtBilled)
	{
		this.totAmtBilled = totAmtBilled;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	/**
	 * Returns 0 when never set, since vendorId is a primitive long.
	 */
	public long getVendorId()
	{
		return vendorId;
	}

	public void setVendorId(long vendorId)
	{
		this.vendorId = vendorId;
	}

	/**
	 * Returns the zero char when never set; compare it with == against the expected code letter.
	 */
	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
