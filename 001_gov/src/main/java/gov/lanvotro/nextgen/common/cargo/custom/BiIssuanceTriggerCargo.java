/*
 * Carries one BI_ISSUANCE_TRIGGER row as a mutable bean with a field per column: each setter
 * stores its argument and each getter returns it. The only conversion is the double overload of
 * setStateMaxRate, which turns a number into the text that getStateMaxRate returns. Columns of
 * similar meaning use mixed Java types here. Some switches are char and others String, some dates
 * are Timestamp and others String, and most money values are double while totAmtBilled and
 * stateMaxRate are String, so each caller must match the accessor's type. No method validates or
 * cross-checks one value against another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_ISSUANCE_TRIGGER: a property per column, named as the column in camel case.
 */
public class BiIssuanceTriggerCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed so that the serialized form keeps one identity as fields are added or removed; if it
	 * is changed, deserializing older streams fails with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned by getTYPE for every instance; the text lacks this class's Cargo suffix, so it does
	 * not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTrigger";

	/**
	 * char switches hold the zero char until set, so a row never given a value looks like one set
	 * to that char. Compare them with ==. The String switches, such as billReceivedSw, need equals
	 * and may be null.
	 */
	private char abawdSw;
	/**
	 * Timestamp fields are stored and returned by reference, and Timestamp is mutable, so changing
	 * an object obtained from a getter changes this cargo.
	 */
	private Timestamp accessibilityDt;
	private String activityType;
	/**
	 * Every address part is a String, including street number, fraction and both ZIP parts, so a
	 * ZIP of 01234 keeps its leading zero where a number would read 1234.
	 */
	private String addrAptNum;
	private String addrCity;
	private String addrDwellingTypeCd;
	private String addrLine;
	private String addrStDirCd;
	private String addrStNm;
	private String addrStNum;
	private String addrStNumFrac;
	private String addrStTypeCd;
	private String addrStateCd;
	private String addrZip4;
	private String addrZip5;
	private Timestamp affidavitReceiveDt;
	private char approvalInd;
	private Timestamp authorizationDt;
	/**
	 * Money values are primitive double: unset reads 0.0, and sums follow binary floating-point
	 * rounding, so 0.1 + 0.2 yields 0.30000000000000004 unless the caller rounds.
	 */
	private double authorizedAmt;
	private Timestamp benefitMonth;
	/**
	 * Primitive long links and sequence numbers read 0 when unset, so 0 cannot mark "absent" apart
	 * from a stored 0.
	 */
	private long benefitRecLink;
	private char benefitReleaseInd;
	private String benefitText;
	private String benefitTypeCd;
	/**
	 * Unlike the char switches above, this and cashDiscountSw, extendedFipSw, micapFapSw and
	 * overrideCapApprovalSw are Strings and may be null.
	 */
	private String billReceivedSw;
	private long billingNum;
	private long caseNum;
	private String cashDiscountSw;
	private String cdcDocNum;
	/**
	 * cgSize and the adult and child counts are three independent fields; nothing checks that they
	 * agree, so 4, 2 and 1 are all accepted together.
	 */
	private long cgSize;
	private long claimNum;
	private String clientAccountNum;
	private char combinedPaymentSw;
	private char conversionSw;
	private double copayAppliedAmt;
	private long countOfCgAdults;
	private long countOfCgChild;
	private String countyCd;
	private String coverageGroup;
	private Timestamp deliveryDt;
	private long edgNum;
	private char edgOverrideSw;
	private char employedSw;
	private char energyDirectSw;
	private String extendedFipSw;
	private String fedEnpIdNum;
	private String firstName;
	private long fiscalYear;
	/**
	 * Unlike the Timestamp dates, this and serCapAdjustDt are plain Strings with no format
	 * imposed, so whoever writes and reads them must agree on one.
	 */
	private String formReceivedDt;
	private double fsStimulusAmt;
	private String fuelType;
	private long indvId;
	/**
	 * A String here but a Long in BiLiheapDetailCargo, so copying an invoice number between the
	 * two needs an explicit parse or toString.
	 */
	private String invoiceNum;
	/**
	 * Primitive double here but a boxed Double in BiLiheapDetailCargo: an unset 0.0 from this
	 * class becomes a non-null 0.0 there.
	 */
	private double issuanceAmt;
	private String issuanceMethodCd;
	private String lastName;
	private char manualIssuanceSw;
	private String micapFapSw;
	private String midName;
	private double netIncomeAmt;
	private double offsetAmt;
	private String originalBenNum;
	private long originalWarrantLinkNum;
	private String overrideCapApprovalSw;
	private char papSw;
	private char payCareTakerSw;
	private String payeeCd;
	private double paymentAmt;
	private Timestamp paymentBeginDt;
	private long paymentDetailsSeqNum;
	private Timestamp paymentEndDt;
	private String paymentMethodCd;
	private String paymentType;
	private double penaltyAmt;
	private String prefixName;
	private String priorityTypeCd;
	private String processId;
	private char processSw;
	private String programCd;
	private char programPayCd;
	private double providerBilledAmt;
	private long providerId;
	private long providerServiceSeqNum;
	private String qtyOfFuel;
	private String reasonCd;
	private long recSeq;
	private double recoupmentAmt;
	/**
	 * Held as a long although most other code fields here are Strings, so it compares numerically,
	 * and an unset value reads 0.
	 */
	private long recoupmentClaimTypeCd;
	private String referredToCd;
	/**
	 * reqEmpId is a long while supvEmpId is a String, so the two employee ids cannot be compared
	 * directly without conversion.
	 */
	private long reqEmpId;
	private String ser849ClientSgntrRcvdSw;
	private String ser849ProvSignatureRcvdSw;
	private String serCapAdjustDt;
	private String serInvoiceNum;
	private String serviceCd;
	private long serviceReqSeqNum;
	private String serviceTypeCd;
	private String ssCategory;
	private long ssRecSeq;
	private String ssType;
	private char stateFundingInd;
	/**
	 * Written by two setters: a String one that stores its argument as given and a double one that
	 * stores the number's text.
	 */
	private String stateMaxRate;
	private String sufxName;
	private String supvEmpId;
	private char tempAddrExpireSw;
	private char tinSw;
	/**
	 * Kept as text although other amounts are double; reading it as a number needs a parse, which
	 * throws NumberFormatException for non-numeric text or null.
	 */
	private String totAmtBilled;
	private String typeOfAssistanceCd;
	private char voidSw;

	/**
	 * Same constant for every instance; java.beans exposes it as a read-only property named TYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getAbawdSw()
	{
		return abawdSw;
	}

	public void setAbawdSw(char abawdSw)
	{
		this.abawdSw = abawdSw;
	}

	public Timestamp getAccessibilityDt()
	{
		return accessibilityDt;
	}

	public void setAccessibilityDt(Timestamp accessibilityDt)
	{
		this.accessibilityDt = accessibilityDt;
	}

	public String getActivityType()
	{
		return activityType;
	}

	public void setActivityType(String activityType)
	{
		this.activityType = activityType;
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

	public String getAddrStNumFrac()
	{
		return addrStNumFrac;
	}

	public void setAddrStNumFrac(String addrStNumFrac)
	{
		this.addrStNumFrac = addrStNumFrac;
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

	public Timestamp getAffidavitReceiveDt()
	{
		return affidavitReceiveDt;
	}

	public void setAffidavitReceiveDt(Timestamp affidavitReceiveDt)
	{
		this.affidavitReceiveDt = affidavitReceiveDt;
	}

	public char getApprovalInd()
	{
		return approvalInd;
	}

	public void setApprovalInd(char approvalInd)
	{
		this.approvalInd = approvalInd;
	}

	public Timestamp getAuthorizationDt()
	{
		return authorizationDt;
	}

	public void setAuthorizationDt(Timestamp authorizationDt)
	{
		this.authorizationDt = authorizationDt;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	/**
	 * Returns the full stored Timestamp; nothing here trims it to a month boundary, so comparing
	 * two benefit months also compares their time parts.
	 */
	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public long getBenefitRecLink()
	{
		return benefitRecLink;
	}

	public void setBenefitRecLink(long benefitRecLink)
	{
		this.benefitRecLink = benefitRecLink;
	}

	public char getBenefitReleaseInd()
	{
		return benefitReleaseInd;
	}

	public void setBenefitReleaseInd(char benefitReleaseInd)
	{
		this.benefitReleaseInd = benefitReleaseInd;
	}

	public String getBenefitText()
	{
		return benefitText;
	}

	public void setBenefitText(String benefitText)
	{
		this.benefitText = benefitText;
	}

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getBillReceivedSw()
	{
		return billReceivedSw;
	}

	public void setBillReceivedSw(String billReceivedSw)
	{
		this.billReceivedSw = billReceivedSw;
	}

	public long getBillingNum()
	{
		return billingNum;
	}

	public void setBillingNum(long billingNum)
	{
		this.billingNum = billingNum;
	}

	/**
	 * Shares the long type of caseNum in BiHeaderInfoCargo and BiLiheapDetailCargo, so the value
	 * passes between these cargos without conversion.
	 */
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

	public String getCdcDocNum()
	{
		return cdcDocNum;
	}

	public void setCdcDocNum(String cdcDocNum)
	{
		this.cdcDocNum = cdcDocNum;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public long getClaimNum()
	{
		return claimNum;
	}

	public void setClaimNum(long claimNum)
	{
		this.claimNum = claimNum;
	}

	public String getClientAccountNum()
	{
		return clientAccountNum;
	}

	public void setClientAccountNum(String clientAccountNum)
	{
		this.clientAccountNum = clientAccountNum;
	}

	public char getCombinedPaymentSw()
	{
		return combinedPaymentSw;
	}

	public void setCombinedPaymentSw(char combinedPaymentSw)
	{
		this.combinedPaymentSw = combinedPaymentSw;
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

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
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

	public char getEdgOverrideSw()
	{
		return edgOverrideSw;
	}

	public void setEdgOverrideSw(char edgOverrideSw)
	{
		this.edgOverrideSw = edgOverrideSw;
	}

	public char getEmployedSw()
	{
		return employedSw;
	}

	public void setEmployedSw(char employedSw)
	{
		this.employedSw = employedSw;
	}

	public char getEnergyDirectSw()
	{
		return energyDirectSw;
	}

	public void setEnergyDirectSw(char energyDirectSw)
	{
		this.energyDirectSw = energyDirectSw;
	}

	public String getExtendedFipSw()
	{
		return extendedFipSw;
	}

	public void setExtendedFipSw(String extendedFipSw)
	{
		this.extendedFipSw = extendedFipSw;
	}

	public String getFedEnpIdNum()
	{
		return fedEnpIdNum;
	}

	public void setFedEnpIdNum(String fedEnpIdNum)
	{
		this.fedEnpIdNum = fedEnpIdNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	/**
	 * Returns the text as stored; no date parsing or formatting happens in this class.
	 */
	public String getFormReceivedDt()
	{
		return formReceivedDt;
	}

	public void setFormReceivedDt(String formReceivedDt)
	{
		this.formReceivedDt = formReceivedDt;
	}

	public double getFsStimulusAmt()
	{
		return fsStimulusAmt;
	}

	public void setFsStimulusAmt(double fsStimulusAmt)
	{
		this.fsStimulusAmt = fsStimulusAmt;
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

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	/**
	 * A char as in BiLiheapDetailCargo, so the switch copies across directly.
	 */
	public char getManualIssuanceSw()
	{
		return manualIssuanceSw;
	}

	public void setManualIssuanceSw(char manualIssuanceSw)
	{
		this.manualIssuanceSw = manualIssuanceSw;
	}

	public String getMicapFapSw()
	{
		return micapFapSw;
	}

	public void setMicapFapSw(String micapFapSw)
	{
		this.micapFapSw = micapFapSw;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public double getNetIncomeAmt()
	{
		return netIncomeAmt;
	}

	public void setNetIncomeAmt(double netIncomeAmt)
	{
		this.netIncomeAmt = netIncomeAmt;
	}

	public double getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(double offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public String getOriginalBenNum()
	{
		return originalBenNum;
	}

	public void setOriginalBenNum(String originalBenNum)
	{
		this.originalBenNum = originalBenNum;
	}

	public long getOriginalWarrantLinkNum()
	{
		return originalWarrantLinkNum;
	}

	public void setOriginalWarrantLinkNum(long originalWarrantLinkNum)
	{
		this.originalWarrantLinkNum = originalWarrantLinkNum;
	}

	public String getOverrideCapApprovalSw()
	{
		return overrideCapApprovalSw;
	}

	public void setOverrideCapApprovalSw(String overrideCapApprovalSw)
	{
		this.overrideCapApprovalSw = overrideCapApprovalSw;
	}

	public char getPapSw()
	{
		return papSw;
	}

	public void setPapSw(char papSw)
	{
		this.papSw = papSw;
	}

	public char getPayCareTakerSw()
	{
		return payCareTakerSw;
	}

	public void setPayCareTakerSw(char payCareTakerSw)
	{
		this.payCareTakerSw = payCareTakerSw;
	}

	public String getPayeeCd()
	{
		return payeeCd;
	}

	public void setPayeeCd(String payeeCd)
	{
		this.payeeCd = payeeCd;
	}

	/**
	 * paymentAmt is stored, not computed: setting issuanceAmt, offsetAmt, penaltyAmt or
	 * recoupmentAmt leaves it unchanged, so a paymentAmt of 100.0 stays 100.0 after
	 * setOffsetAmt(25.0).
	 */
	public double getPaymentAmt()
	{
		return paymentAmt;
	}

	public void setPaymentAmt(double paymentAmt)
	{
		this.paymentAmt = paymentAmt;
	}

	/**
	 * Nothing checks that paymentBeginDt comes before paymentEndDt; both are stored as given.
	 */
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

	public String getPaymentMethodCd()
	{
		return paymentMethodCd;
	}

	public void setPaymentMethodCd(String paymentMethodCd)
	{
		this.paymentMethodCd = paymentMethodCd;
	}

	public String getPaymentType()
	{
		return paymentType;
	}

	public void setPaymentType(String paymentType)
	{
		this.paymentType = paymentType;
	}

	public double getPenaltyAmt()
	{
		return penaltyAmt;
	}

	public void setPenaltyAmt(double penaltyAmt)
	{
		this.penaltyAmt = penaltyAmt;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getPriorityTypeCd()
	{
		return priorityTypeCd;
	}

	public void setPriorityTypeCd(String priorityTypeCd)
	{
		this.priorityTypeCd = priorityTypeCd;
	}

	public String getProcessId()
	{
		return processId;
	}

	public void setProcessId(String processId)
	{
		this.processId = processId;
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

	public char getProgramPayCd()
	{
		return programPayCd;
	}

	public void setProgramPayCd(char programPayCd)
	{
		this.programPayCd = programPayCd;
	}

	public double getProviderBilledAmt()
	{
		return providerBilledAmt;
	}

	public void setProviderBilledAmt(double providerBilledAmt)
	{
		this.providerBilledAmt = providerBilledAmt;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public long getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(long providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public String getQtyOfFuel()
	{
		return qtyOfFuel;
	}

	public void setQtyOfFuel(String qtyOfFuel)
	{
		this.qtyOfFuel = qtyOfFuel;
	}

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	/**
	 * recSeq and ssRecSeq are separate sequence fields; setting one does not change the other.
	 */
	public long getRecSeq()
	{
		return recSeq;
	}

	public void setRecSeq(long recSeq)
	{
		this.recSeq = recSeq;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public long getRecoupmentClaimTypeCd()
	{
		return recoupmentClaimTypeCd;
	}

	public void setRecoupmentClaimTypeCd(long recoupmentClaimTypeCd)
	{
		this.recoupmentClaimTypeCd = recoupmentClaimTypeCd;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public long getReqEmpId()
	{
		return reqEmpId;
	}

	public void setReqEmpId(long reqEmpId)
	{
		this.reqEmpId = reqEmpId;
	}

	public String getSer849ClientSgntrRcvdSw()
	{
		return ser849ClientSgntrRcvdSw;
	}

	public void setSer849ClientSgntrRcvdSw(String ser849ClientSgntrRcvdSw)
	{
		this.ser849ClientSgntrRcvdSw = ser849ClientSgntrRcvdSw;
	}

	public String getSer849ProvSignatureRcvdSw()
	{
		return ser849ProvSignatureRcvdSw;
	}

	public void setSer849ProvSignatureRcvdSw(String ser849ProvSignatureRcvdSw)
	{
		this.ser849ProvSignatureRcvdSw = ser849ProvSignatureRcvdSw;
	}

	public String getSerCapAdjustDt()
	{
		return serCapAdjustDt;
	}

	public void setSerCapAdjustDt(String serCapAdjustDt)
	{
		this.serCapAdjustDt = serCapAdjustDt;
	}

	public String getSerInvoiceNum()
	{
		return serInvoiceNum;
	}

	public void setSerInvoiceNum(String serInvoiceNum)
	{
		this.serInvoiceNum = serInvoiceNum;
	}

	public String getServiceCd()
	{
		return serviceCd;
	}

	public void setServiceCd(String serviceCd)
	{
		this.serviceCd = serviceCd;
	}

	public long getServiceReqSeqNum()
	{
		return serviceReqSeqNum;
	}

	public void setServiceReqSeqNum(long serviceReqSeqNum)
	{
		this.serviceReqSeqNum = serviceReqSeqNum;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getSsCategory()
	{
		return ssCategory;
	}

	public void setSsCategory(String ssCategory)
	{
		this.ssCategory = ssCategory;
	}

	public long getSsRecSeq()
	{
		return ssRecSeq;
	}

	public void setSsRecSeq(long ssRecSeq)
	{
		this.ssRecSeq = ssRecSeq;
	}

	public String getSsType()
	{
		return ssType;
	}

	public void setSsType(String ssType)
	{
		this.ssType = ssType;
	}

	public char getStateFundingInd()
	{
		return stateFundingInd;
	}

	public void setStateFundingInd(char stateFundingInd)
	{
		this.stateFundingInd = stateFundingInd;
	}

	/**
	 * Returns whatever text was stored last, so after the double setter it reads as
	 * Double.toString output, for example "10.0", not "10".
	 */
	public String getStateMaxRate()
	{
		return stateMaxRate;
	}

	/**
	 * Stores the text as given, with no check that it parses as a number; a null argument resolves
	 * to this overload, because a double parameter cannot take null.
	 */
	public void setStateMaxRate(String stateMaxRate)
	{
		this.stateMaxRate = stateMaxRate;
	}

	/**
	 * Stores the value's Double.toString text. 12.5 becomes "12.5"; an int 10 widens to 10.0 and
	 * becomes "10.0"; 10000000 becomes "1.0E7"; NaN becomes "NaN". Any later parse must accept all
	 * of these forms.
	 */
	public void setStateMaxRate(double stateMaxRate)
	{
		this.stateMaxRate = String.valueOf(stateMaxRate);
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	/**
	 * Returns a String id that may be null, unlike getReqEmpId, which returns 0 when unset.
	 */
	public String getSupvEmpId()
	{
		return supvEmpId;
	}

	public void setSupvEmpId(String supvEmpId)
	{
		this.supvEmpId = supvEmpId;
	}

	public char getTempAddrExpireSw()
	{
		return tempAddrExpireSw;
	}

	public void setTempAddrExpireSw(char tempAddrExpireSw)
	{
		this.tempAddrExpireSw = tempAddrExpireSw;
	}

	public char getTinSw()
	{
		return tinSw;
	}

	public void setTinSw(char tinSw)
	{
		this.tinSw = tinSw;
	}

	/**
	 * Returns the stored text; BiLiheapDetailCargo holds this value as a String too, so it copies
	 * between the two without conversion.
	 */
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
	 * Returns the zero char when never set; a caller testing for a void row must compare against
	 * its expected code letter with ==.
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
