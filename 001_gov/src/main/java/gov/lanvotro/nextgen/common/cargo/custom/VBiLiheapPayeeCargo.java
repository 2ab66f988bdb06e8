package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BI_LIHEAP_PAYEE: a property per column, named as the column in camel case.
 */
public class VBiLiheapPayeeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Held at 1L so serialized instances stay readable after fields are added, with new fields
	 * coming back as defaults. Changing the Java type of an existing field, for example t1EdgNum,
	 * makes deserialization of older streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * One constant shared by all instances and returned by getTYPE; it cannot be changed at run
	 * time.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiLiheapPayee";

	/**
	 * Stored as the caller's object, not a copy, so every Timestamp field here shares state with
	 * whoever passed or fetched it.
	 */
	private Timestamp accessibilityDt;
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	/**
	 * Floating point amounts: adding 0.1 ten times yields 0.9999999999999999 rather than 1.0, so
	 * totals built from these can differ from exact cents.
	 */
	private double authorizedAmt;
	private String benefitTypeCd;
	private String biBenefitTypeCd;
	/**
	 * Numeric, so a billing number written with leading zeros in text loses them once stored here.
	 */
	private long billingNum;
	private String cashDiscountSw;
	private String clientAccntNum;
	private String comments;
	private long countOfCgAdults;
	private long countOfCgChild;
	/**
	 * Nothing relates deliveryDt to issueDt or the payment dates; each is stored as given.
	 */
	private Timestamp deliveryDt;
	private String expungedAmt;
	private Timestamp expungedReissuedDt;
	/**
	 * Stored as a plain long with no range check. 0 is both the unset value and a value a caller
	 * could set, so the two cannot be told apart.
	 */
	private long fiscalYear;
	private String fuelType;
	private String invoiceNum;
	/**
	 * Independent of authorizedAmt; no rule here keeps the issued amount at or below the
	 * authorized one.
	 */
	private double issuanceAmt;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private String mailAddrOrgName;
	private char manualIssuanceSw;
	private String originalBenefitNum;
	private String payeeFirstName;
	private String payeeLastName;
	private String payeeMidName;
	private String payeePrefixName;
	private String payeeSufxName;
	private char payeeTypeSw;
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private String programCd;
	private char proratedSw;
	private long providerId;
	/**
	 * Quantity is free text, so units and number format are whatever the caller wrote; nothing
	 * here parses it.
	 */
	private String quantityOfFuel;
	private String reasonCd;
	private String statusCd;
	private Timestamp statusDt;
	private String t1BenefitNum;
	private long t1BenefitRecLink;
	private long t1CaseNum;
	/**
	 * A long here, so values beyond the int range fit. Copying it into an int needs a cast that
	 * keeps only the low 32 bits.
	 */
	private long t1EdgNum;
	private long t1IndvId;
	private String t2BenefitNum;
	/**
	 * Text, not a number, so a non-numeric value is accepted. It cannot take part in arithmetic
	 * with issuanceAmt without parsing.
	 */
	private String totalAmtBilled;
	private String typeOfAssistanceCd;
	private char voidSw;

	/**
	 * Returns the TYPE constant regardless of any field values.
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

	public String getAddrAptNum()
	{
		return addrAptNum;
	}

	public void setAddrAptNum(String addrAptNum)
	{
		this.addrAptNum = addrAptNum;
	}

	public String getAddrCity()
	{
		return addrCity;
	}

	public void setAddrCity(String addrCity)
	{
		this.addrCity = addrCity;
	}

	public String getAddrDwellingTypeCd()
	{
		return addrDwellingTypeCd;
	}

	public void setAddrDwellingTypeCd(String addrDwellingTypeCd)
	{
		this.addrDwellingTypeCd = addrDwellingTypeCd;
	}

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrStDirCd()
	{
		return addrStDirCd;
	}

	public void setAddrStDirCd(String addrStDirCd)
	{
		this.addrStDirCd = addrStDirCd;
	}

	public String getAddrStNm()
	{
		return addrStNm;
	}

	public void setAddrStNm(String addrStNm)
	{
		this.addrStNm = addrStNm;
	}

	public String getAddrStNum()
	{
		return addrStNum;
	}

	public void setAddrStNum(String addrStNum)
	{
		this.addrStNum = addrStNum;
	}

	public String getAddrStTypeCd()
	{
		return addrStTypeCd;
	}

	public void setAddrStTypeCd(String addrStTypeCd)
	{
		this.addrStTypeCd = addrStTypeCd;
	}

	public String getAddrStateCd()
	{
		return addrStateCd;
	}

	public void setAddrStateCd(String addrStateCd)
	{
		this.addrStateCd = addrStateCd;
	}

	public String getAddrZip4()
	{
		return addrZip4;
	}

	public void setAddrZip4(String addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public String getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(String addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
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

	/**
	 * Accepts any long, including 0 and negatives, with no lookup or check.
	 */
	public void setBillingNum(long billingNum)
	{
		this.billingNum = billingNum;
	}

	public String getCashDiscountSw()
	{
		return cashDiscountSw;
	}

	/**
	 * Stores the String reference as given; passing null returns the switch to its initial state.
	 */
	public void setCashDiscountSw(String cashDiscountSw)
	{
		this.cashDiscountSw = cashDiscountSw;
	}

	public String getClientAccntNum()
	{
		return clientAccntNum;
	}

	public void setClientAccntNum(String clientAccntNum)
	{
		this.clientAccntNum = clientAccntNum;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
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

	public Timestamp getDeliveryDt()
	{
		return deliveryDt;
	}

	/**
	 * Keeps the passed Timestamp itself, so changing that object afterwards also changes
	 * deliveryDt.
	 */
	public void setDeliveryDt(Timestamp deliveryDt)
	{
		this.deliveryDt = deliveryDt;
	}

	public String getExpungedAmt()
	{
		return expungedAmt;
	}

	public void setExpungedAmt(String expungedAmt)
	{
		this.expungedAmt = expungedAmt;
	}

	public Timestamp getExpungedReissuedDt()
	{
		return expungedReissuedDt;
	}

	public void setExpungedReissuedDt(Timestamp expungedReissuedDt)
	{
		this.expungedReissuedDt = expungedReissuedDt;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	/**
	 * Overwrites the year with no validation; a value such as 24 or 20245 is stored unchanged.
	 */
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

	/**
	 * Any double is accepted, including negatives and NaN; a stored NaN then compares unequal even
	 * to itself.
	 */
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

	public String getMailAddrOrgName()
	{
		return mailAddrOrgName;
	}

	public void setMailAddrOrgName(String mailAddrOrgName)
	{
		this.mailAddrOrgName = mailAddrOrgName;
	}

	public char getManualIssuanceSw()
	{
		return manualIssuanceSw;
	}

	public void setManualIssuanceSw(char manualIssuanceSw)
	{
		this.manualIssuanceSw = manualIssuanceSw;
	}

	public String getOriginalBenefitNum()
	{
		return originalBenefitNum;
	}

	public void setOriginalBenefitNum(String originalBenefitNum)
	{
		this.originalBenefitNum = originalBenefitNum;
	}

	public String getPayeeFirstName()
	{
		return payeeFirstName;
	}

	public void setPayeeFirstName(String payeeFirstName)
	{
		this.payeeFirstName = payeeFirstName;
	}

	public String getPayeeLastName()
	{
		return payeeLastName;
	}

	public void setPayeeLastName(String payeeLastName)
	{
		this.payeeLastName = payeeLastName;
	}

	public String getPayeeMidName()
	{
		return payeeMidName;
	}

	public void setPayeeMidName(String payeeMidName)
	{
		this.payeeMidName = payeeMidName;
	}

	public String getPayeePrefixName()
	{
		return payeePrefixName;
	}

	public void setPayeePrefixName(String payeePrefixName)
	{
		this.payeePrefixName = payeePrefixName;
	}

	public String getPayeeSufxName()
	{
		return payeeSufxName;
	}

	public void setPayeeSufxName(String payeeSufxName)
	{
		this.payeeSufxName = payeeSufxName;
	}

	public char getPayeeTypeSw()
	{
		return payeeTypeSw;
	}

	public void setPayeeTypeSw(char payeeTypeSw)
	{
		this.payeeTypeSw = payeeTypeSw;
	}

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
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

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getQuantityOfFuel()
	{
		return quantityOfFuel;
	}

	/**
	 * No trimming or parsing is done: "  10 " is stored with its spaces.
	 */
	public void setQuantityOfFuel(String quantityOfFuel)
	{
		this.quantityOfFuel = quantityOfFuel;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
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

	public String getT1BenefitNum()
	{
		return t1BenefitNum;
	}

	public void setT1BenefitNum(String t1BenefitNum)
	{
		this.t1BenefitNum = t1BenefitNum;
	}

	public long getT1BenefitRecLink()
	{
		return t1BenefitRecLink;
	}

	public void setT1BenefitRecLink(long t1BenefitRecLink)
	{
		this.t1BenefitRecLink = t1BenefitRecLink;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
	}

	public long getT1EdgNum()
	{
		return t1EdgNum;
	}

	/**
	 * Takes a long, so a caller with an int value widens it without loss.
	 */
	public void setT1EdgNum(long t1EdgNum)
	{
		this.t1EdgNum = t1EdgNum;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public String getT2BenefitNum()
	{
		return t2BenefitNum;
	}

	public void setT2BenefitNum(String t2BenefitNum)
	{
		this.t2BenefitNum = t2BenefitNum;
	}

	public String getTotalAmtBilled()
	{
		return totalAmtBilled;
	}

	/**
	 * Accepts null or any text; the billed total is not reconciled against issuanceAmt or
	 * authorizedAmt.
	 */
	public void setTotalAmtBilled(String totalAmtBilled)
	{
		this.totalAmtBilled = totalAmtBilled;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	/**
	 * Any char is stored; no allowed set of switch values is defined here.
	 */
	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
