/*
 * Carries one benefit detail record as a flat mutable bean. It holds recipient and address
 * details; program, case and provider ids; authorized, issued, net, paid and recouped amounts;
 * warrant and replacement numbers; status; and several switches. Every setter stores its argument
 * unchanged and every getter returns it, so no total, net amount or status is derived in the
 * class. Money appears as double, int and String, and dates as Timestamp and String, so callers
 * must use the type each accessor declares.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_BENEFIT_DETAIL: a property per column, named as the column in camel case.
 */
public class BiBenefitDetailCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization checks this value when reading an object back. Because it stays 1L,
	 * adding a field keeps older streams readable, with the new field left at its default.
	 * Changing it makes those streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this fixed string for every instance. It is the package-qualified class name
	 * without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiBenefitDetail";

	/**
	 * Each Timestamp field stores the exact object passed in, and its getter returns that same
	 * object. A later setTime on it by either side therefore changes this record, and null is
	 * stored as null.
	 */
	private Timestamp accessibilityDt;
	private String addrAptNum;
	private String addrCity;
	private String addrLine;
	private String addrState;
	/**
	 * The counts adultCount, childCount and hhSize are primitive longs that read 0 until set.
	 * Nothing checks that they are non-negative or that adults plus children equal hhSize.
	 */
	private long adultCount;
	private String agencyCode;
	/**
	 * authorizedAmount and authorizedAmt are two separate doubles with their own accessors.
	 * Setting one to 150.0 leaves the other at its earlier value, or 0.0 if never set.
	 */
	private double authorizedAmount;
	private double authorizedAmt;
	private Timestamp availableWarrantDate;
	/**
	 * A begin date held as a String and stored without parsing. warrantRewriteDate is handled the
	 * same way, while most other dates here are Timestamps.
	 */
	private String benBeginDt;
	private char benConvertSw;
	/**
	 * benefitNum is a String, while benefitRecLink, edgNum and warrantLinkNum are longs. An unset
	 * String reads null and an unset long reads 0.
	 */
	private String benefitNum;
	private long benefitRecLink;
	private String benefitText;
	private String benefitTypeCd;
	private long biProviderNumber;
	private String biWarrantNumber;
	private long billingNum;
	/**
	 * caseNum is a long, so an unset case reads 0, and leading zeros are lost once text is parsed
	 * into it.
	 */
	private long caseNum;
	/**
	 * A String switch, unlike the char switches in this class, so it may be null, empty or longer
	 * than one character.
	 */
	private String cashDiscountSw;
	/**
	 * cdcIssuedAmount and cdcNetIssuedAmount are independent. Storing 200.0 with a recoupment of
	 * 25.0 does not make the net amount 175.0 unless a caller sets it.
	 */
	private double cdcIssuedAmount;
	private double cdcNetIssuedAmount;
	/**
	 * Like cdcUnitsPaid, expungedAmount, hourlyRate and totalAmtBilled, this numeric-looking value
	 * is a String kept exactly as passed, so "10" and "10.00" stay different.
	 */
	private String cdcUnionDues;
	/**
	 * The only boxed Integer among the counts, so it can be null. cdcUnitsBilled, by contrast,
	 * reads 0 when unset.
	 */
	private Integer cdcUnitsAuthorized;
	private int cdcUnitsBilled;
	private String cdcUnitsPaid;
	private long childCareAidProvider;
	private long childCount;
	private String clientAccountNumber;
	/**
	 * Amounts held as double accept any double, including negatives and NaN. Arithmetic on them
	 * rounds in binary, so 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double clientCoPayAmt;
	private double clientRecoupmentAmt;
	/**
	 * combinedAllotment, expedited, manualIssuance and prorated are chars, so callers pass a
	 * single char literal rather than a String.
	 */
	private char combinedAllotment;
	/**
	 * consolidatedPayment, infantTodlerPayment and regularPaymentAmt are separate doubles, and
	 * none is computed from the others.
	 */
	private double consolidatedPayment;
	private String country;
	private String coverageGroup;
	private String dcuCorrected;
	private Timestamp delivryDt;
	private String deptPercentage;
	/**
	 * dobDt is a full Timestamp, so it carries a time of day and nanoseconds as well as the date,
	 * and Timestamp.equals compares all of them.
	 */
	private Timestamp dobDt;
	private String documentNum;
	/**
	 * edgNum is a long but linkedEdgNum is a String, so comparing them needs a conversion such as
	 * Long.parseLong, which throws NumberFormatException on non-digit text.
	 */
	private long edgNum;
	private String eligibilityCategory;
	private String eligibilityStatus;
	private char expedited;
	private String expungedAmount;
	private String expungedOffsetAmount;
	/**
	 * expungedReissueSw, expungmentReissuedDate and reissuedDate are set independently; setting
	 * one leaves the others unchanged.
	 */
	private char expungedReissueSw;
	private Timestamp expungmentReissuedDate;
	private String extendedFipSw;
	/**
	 * firstName, middleName, lastName, prefixName and suffixName are separate Strings, and nothing
	 * here joins them into one name.
	 */
	private String firstName;
	/**
	 * A long stored as given, with no range check.
	 */
	private long fiscalYear;
	private String fuelType;
	private char genderCd;
	private String granteeName;
	/**
	 * One long holds either a grantee or a CDC individual id, and nothing in the class records
	 * which kind a given value is.
	 */
	private long granteeOrCDCIndvIdNum;
	private long hhSize;
	private String hourlyRate;
	/**
	 * A primitive int, 0 until set, and independent of the String indexNumber.
	 */
	private int index;
	private String indexNumber;
	private double infantTodlerPayment;
	private String invoiceNumber;
	/**
	 * issuanceAmt, issuedAmount and netIssuedAmount are three independent doubles. For example,
	 * setIssuedAmount(100.0) with setRecoupmentAmt(20.0) leaves netIssuedAmount at 0.0 if it was
	 * never set, not 80.0.
	 */
	private double issuanceAmt;
	private String issuanceDetails;
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private double issuedAmount;
	private String judgementCommissionAmt;
	private String lastName;
	private String linkedEdgNum;
	private char manualIssuance;
	private String micapFapSw;
	private String middleName;
	private double netIssuedAmount;
	/**
	 * paidAmount is not tied to issuedAmount or authorizedAmount. It can hold 90.0 while
	 * issuedAmount holds 100.0, and nothing here reconciles them.
	 */
	private double paidAmount;
	private char payeeCd;
	private String payeeName;
	/**
	 * paymentBeginDate and paymentEndDate are stored separately, and each setter accepts any
	 * Timestamp without comparing it with the other.
	 */
	private Timestamp paymentBeginDate;
	private String paymentComments;
	private Timestamp paymentEndDate;
	private String pcaCodeNumber;
	private String prefixName;
	/**
	 * programCd, programPayCd and programSelected are separate Strings; setting one does not
	 * change the others.
	 */
	private String programCd;
	private String programPayCd;
	private String programSelected;
	private char prorated;
	private String providerChargedAmt;
	private String providerName;
	/**
	 * providerOrVendorID, biProviderNumber, childCareAidProvider and pspNumber are separate long
	 * ids, each 0 until set.
	 */
	private long providerOrVendorID;
	private double providerRecoupmentAmt;
	/**
	 * providerTaxIdNumber is a long, with a top value of 9223372036854775807, while pspTaxIdNumber
	 * is an int, whose largest value is 2147483647. A larger value cannot reach setPspTaxIdNumber
	 * without a narrowing cast that changes it.
	 */
	private long providerTaxIdNumber;
	private String pspName;
	private long pspNumber;
	private int pspTaxIdNumber;
	private String quantityOfFuel;
	/**
	 * reasonCd, reasonCdMA and reasonCdT3 are separate Strings; setting one leaves the others as
	 * they were.
	 */
	private String reasonCd;
	private String reasonCdMA;
	private String reasonCdT3;
	/**
	 * recSeq and ssRecSeq are separate long sequences, each 0 until set.
	 */
	private long recSeq;
	/**
	 * recoupmentAmount is an int and recoupmentAmt a double, kept apart. An int cannot carry a
	 * fraction, so a caller casting 12.75 stores 12, while recoupmentAmt can keep 12.75.
	 */
	private int recoupmentAmount;
	private double recoupmentAmt;
	private double regularPaymentAmt;
	private Timestamp reissuedDate;
	/**
	 * The four replaced-for and replaced-with numbers are free Strings. Nothing links them to
	 * benefitNum or biWarrantNumber or checks that they differ.
	 */
	private String replacedForBenefitNumber;
	private String replacedForWarrantNumber;
	private String replacedWithBenefitNumber;
	private String replacedWithWarrantNumber;
	private String serviceType;
	private String serviceTypeCd;
	private String ssClient;
	private long ssRecSeq;
	private String ssTOA;
	private String ssType;
	/**
	 * statusCd, statusDate and statusReason are set one by one, so changing statusCd does not
	 * refresh statusDate.
	 */
	private String statusCd;
	private Timestamp statusDate;
	private String statusReason;
	private String streetName;
	private String suffixName;
	/**
	 * totAuthorizedHrs and totCdcUnitsBilled are ints that read 0 until set. They are not summed
	 * from cdcUnitsBilled.
	 */
	private int totAuthorizedHrs;
	private int totCdcUnitsBilled;
	private String totalAmtBilled;
	/**
	 * A double, while totalAmtBilled is a String, so comparing the two needs the String parsed
	 * first.
	 */
	private double totalVendorAmount;
	private String typeOfAssistanceCd;
	private String voidCheckComments;
	/**
	 * voidCheckSw and voidSwitch are two separate char switches; setting one leaves the other
	 * unchanged.
	 */
	private char voidCheckSw;
	private char voidSwitch;
	private String voucherNumber;
	private String warrantComments;
	/**
	 * warrantDate is a Timestamp while warrantRewriteDate is a String, so comparing them needs one
	 * converted first.
	 */
	private Timestamp warrantDate;
	private long warrantLinkNum;
	private String warrantRewriteDate;
	/**
	 * Kept apart from statusCd; setting either leaves the other as it was.
	 */
	private String warrantStatusCd;
	/**
	 * A String, so a value such as "01234" keeps the leading zero that a numeric type would drop.
	 */
	private String zipCd;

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

	public String getAddrLine()
	{
		return addrLine;
	}

	public void setAddrLine(String addrLine)
	{
		this.addrLine = addrLine;
	}

	public String getAddrState()
	{
		return addrState;
	}

	public void setAddrState(String addrState)
	{
		this.addrState = addrState;
	}

	public long getAdultCount()
	{
		return adultCount;
	}

	public void setAdultCount(long adultCount)
	{
		this.adultCount = adultCount;
	}

	public String getAgencyCode()
	{
		return agencyCode;
	}

	public void setAgencyCode(String agencyCode)
	{
		this.agencyCode = agencyCode;
	}

	/**
	 * Returns 0.0 when never set, which looks the same as an amount of zero.
	 */
	public double getAuthorizedAmount()
	{
		return authorizedAmount;
	}

	public void setAuthorizedAmount(double authorizedAmount)
	{
		this.authorizedAmount = authorizedAmount;
	}

	public double getAuthorizedAmt()
	{
		return authorizedAmt;
	}

	public void setAuthorizedAmt(double authorizedAmt)
	{
		this.authorizedAmt = authorizedAmt;
	}

	public Timestamp getAvailableWarrantDate()
	{
		return availableWarrantDate;
	}

	public void setAvailableWarrantDate(Timestamp availableWarrantDate)
	{
		this.availableWarrantDate = availableWarrantDate;
	}

	public String getBenBeginDt()
	{
		return benBeginDt;
	}

	public void setBenBeginDt(String benBeginDt)
	{
		this.benBeginDt = benBeginDt;
	}

	public char getBenConvertSw()
	{
		return benConvertSw;
	}

	public void setBenConvertSw(char benConvertSw)
	{
		this.benConvertSw = benConvertSw;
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

	public long getBiProviderNumber()
	{
		return biProviderNumber;
	}

	public void setBiProviderNumber(long biProviderNumber)
	{
		this.biProviderNumber = biProviderNumber;
	}

	public String getBiWarrantNumber()
	{
		return biWarrantNumber;
	}

	public void setBiWarrantNumber(String biWarrantNumber)
	{
		this.biWarrantNumber = biWarrantNumber;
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

	public double getCdcIssuedAmount()
	{
		return cdcIssuedAmount;
	}

	public void setCdcIssuedAmount(double cdcIssuedAmount)
	{
		this.cdcIssuedAmount = cdcIssuedAmount;
	}

	public double getCdcNetIssuedAmount()
	{
		return cdcNetIssuedAmount;
	}

	public void setCdcNetIssuedAmount(double cdcNetIssuedAmount)
	{
		this.cdcNetIssuedAmount = cdcNetIssuedAmount;
	}

	public String getCdcUnionDues()
	{
		return cdcUnionDues;
	}

	public void setCdcUnionDues(String cdcUnionDues)
	{
		this.cdcUnionDues = cdcUnionDues;
	}

	/**
	 * May return null when no count was set, and assigning that result to an int throws
	 * NullPointerException.
	 */
	public Integer getCdcUnitsAuthorized()
	{
		return cdcUnitsAuthorized;
	}

	/**
	 * Accepts null, which getCdcUnitsAuthorized then returns.
	 */
	public void setCdcUnitsAuthorized(Integer cdcUnitsAuthorized)
	{
		this.cdcUnitsAuthorized = cdcUnitsAuthorized;
	}

	public int getCdcUnitsBilled()
	{
		return cdcUnitsBilled;
	}

	public void setCdcUnitsBilled(int cdcUnitsBilled)
	{
		this.cdcUnitsBilled = cdcUnitsBilled;
	}

	public String getCdcUnitsPaid()
	{
		return cdcUnitsPaid;
	}

	public void setCdcUnitsPaid(String cdcUnitsPaid)
	{
		this.cdcUnitsPaid = cdcUnitsPaid;
	}

	public long getChildCareAidProvider()
	{
		return childCareAidProvider;
	}

	public void setChildCareAidProvider(long childCareAidProvider)
	{
		this.childCareAidProvider = childCareAidProvider;
	}

	public long getChildCount()
	{
		return childCount;
	}

	public void setChildCount(long childCount)
	{
		this.childCount = childCount;
	}

	public String getClientAccountNumber()
	{
		return clientAccountNumber;
	}

	public void setClientAccountNumber(String clientAccountNumber)
	{
		this.clientAccountNumber = clientAccountNumber;
	}

	public double getClientCoPayAmt()
	{
		return clientCoPayAmt;
	}

	public void setClientCoPayAmt(double clientCoPayAmt)
	{
		this.clientCoPayAmt = clientCoPayAmt;
	}

	public double getClientRecoupmentAmt()
	{
		return clientRecoupmentAmt;
	}

	public void setClientRecoupmentAmt(double clientRecoupmentAmt)
	{
		this.clientRecoupmentAmt = clientRecoupmentAmt;
	}

	public char getCombinedAllotment()
	{
		return combinedAllotment;
	}

	public void setCombinedAllotment(char combinedAllotment)
	{
		this.combinedAllotment = combinedAllotment;
	}

	public double getConsolidatedPayment()
	{
		return consolidatedPayment;
	}

	public void setConsolidatedPayment(double consolidatedPayment)
	{
		this.consolidatedPayment = consolidatedPayment;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public String getDcuCorrected()
	{
		return dcuCorrected;
	}

	public void setDcuCorrected(String dcuCorrected)
	{
		this.dcuCorrected = dcuCorrected;
	}

	/**
	 * Returns the stored object or null. Calling before or after on a null result throws
	 * NullPointerException, so callers check first.
	 */
	public Timestamp getDelivryDt()
	{
		return delivryDt;
	}

	public void setDelivryDt(Timestamp delivryDt)
	{
		this.delivryDt = delivryDt;
	}

	public String getDeptPercentage()
	{
		return deptPercentage;
	}

	public void setDeptPercentage(String deptPercentage)
	{
		this.deptPercentage = deptPercentage;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getDocumentNum()
	{
		return documentNum;
	}

	public void setDocumentNum(String documentNum)
	{
		this.documentNum = documentNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getEligibilityCategory()
	{
		return eligibilityCategory;
	}

	public void setEligibilityCategory(String eligibilityCategory)
	{
		this.eligibilityCategory = eligibilityCategory;
	}

	public String getEligibilityStatus()
	{
		return eligibilityStatus;
	}

	public void setEligibilityStatus(String eligibilityStatus)
	{
		this.eligibilityStatus = eligibilityStatus;
	}

	public char getExpedited()
	{
		return expedited;
	}

	public void setExpedited(char expedited)
	{
		this.expedited = expedited;
	}

	public String getExpungedAmount()
	{
		return expungedAmount;
	}

	public void setExpungedAmount(String expungedAmount)
	{
		this.expungedAmount = expungedAmount;
	}

	public String getExpungedOffsetAmount()
	{
		return expungedOffsetAmount;
	}

	public void setExpungedOffsetAmount(String expungedOffsetAmount)
	{
		this.expungedOffsetAmount = expungedOffsetAmount;
	}

	public char getExpungedReissueSw()
	{
		return expungedReissueSw;
	}

	public void setExpungedReissueSw(char expungedReissueSw)
	{
		this.expungedReissueSw = expungedReissueSw;
	}

	public Timestamp getExpungmentReissuedDate()
	{
		return expungmentReissuedDate;
	}

	public void setExpungmentReissuedDate(Timestamp expungmentReissuedDate)
	{
		this.expungmentReissuedDate = expungmentReissuedDate;
	}

	public String getExtendedFipSw()
	{
		return extendedFipSw;
	}

	public void setExtendedFipSw(String extendedFipSw)
	{
		this.extendedFipSw = extendedFipSw;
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

	public String getFuelType()
	{
		return fuelType;
	}

	public void setFuelType(String fuelType)
	{
		this.fuelType = fuelType;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getGranteeName()
	{
		return granteeName;
	}

	public void setGranteeName(String granteeName)
	{
		this.granteeName = granteeName;
	}

	public long getGranteeOrCDCIndvIdNum()
	{
		return granteeOrCDCIndvIdNum;
	}

	public void setGranteeOrCDCIndvIdNum(long granteeOrCDCIndvIdNum)
	{
		this.granteeOrCDCIndvIdNum = granteeOrCDCIndvIdNum;
	}

	public long getHhSize()
	{
		return hhSize;
	}

	public void setHhSize(long hhSize)
	{
		this.hhSize = hhSize;
	}

	public String getHourlyRate()
	{
		return hourlyRate;
	}

	public void setHourlyRate(String hourlyRate)
	{
		this.hourlyRate = hourlyRate;
	}

	public int getIndex()
	{
		return index;
	}

	/**
	 * Any int is stored, negative values included.
	 */
	public void setIndex(int index)
	{
		this.index = index;
	}

	public String getIndexNumber()
	{
		return indexNumber;
	}

	public void setIndexNumber(String indexNumber)
	{
		this.indexNumber = indexNumber;
	}

	public double getInfantTodlerPayment()
	{
		return infantTodlerPayment;
	}

	public void setInfantTodlerPayment(double infantTodlerPayment)
	{
		this.infantTodlerPayment = infantTodlerPayment;
	}

	public String getInvoiceNumber()
	{
		return invoiceNumber;
	}

	public void setInvoiceNumber(String invoiceNumber)
	{
		this.invoiceNumber = invoiceNumber;
	}

	public double getIssuanceAmt()
	{
		return issuanceAmt;
	}

	public void setIssuanceAmt(double issuanceAmt)
	{
		this.issuanceAmt = issuanceAmt;
	}

	public String getIssuanceDetails()
	{
		return issuanceDetails;
	}

	public void setIssuanceDetails(String issuanceDetails)
	{
		this.issuanceDetails = issuanceDetails;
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

	public double getIssuedAmount()
	{
		return issuedAmount;
	}

	/**
	 * Stores the amount as given; netIssuedAmount and paidAmount are not updated.
	 */
	public void setIssuedAmount(double issuedAmount)
	{
		this.issuedAmount = issuedAmount;
	}

	public String getJudgementCommissionAmt()
	{
		return judgementCommissionAmt;
	}

	public void setJudgementCommissionAmt(String judgementCommissionAmt)
	{
		this.judgementCommissionAmt = judgementCommissionAmt;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getLinkedEdgNum()
	{
		return linkedEdgNum;
	}

	public void setLinkedEdgNum(String linkedEdgNum)
	{
		this.linkedEdgNum = linkedEdgNum;
	}

	public char getManualIssuance()
	{
		return manualIssuance;
	}

	public void setManualIssuance(char manualIssuance)
	{
		this.manualIssuance = manualIssuance;
	}

	public String getMicapFapSw()
	{
		return micapFapSw;
	}

	public void setMicapFapSw(String micapFapSw)
	{
		this.micapFapSw = micapFapSw;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public double getNetIssuedAmount()
	{
		return netIssuedAmount;
	}

	public void setNetIssuedAmount(double netIssuedAmount)
	{
		this.netIssuedAmount = netIssuedAmount;
	}

	public double getPaidAmount()
	{
		return paidAmount;
	}

	public void setPaidAmount(double paidAmount)
	{
		this.paidAmount = paidAmount;
	}

	public char getPayeeCd()
	{
		return payeeCd;
	}

	public void setPayeeCd(char payeeCd)
	{
		this.payeeCd = payeeCd;
	}

	public String getPayeeName()
	{
		return payeeName;
	}

	public void setPayeeName(String payeeName)
	{
		this.payeeName = payeeName;
	}

	public Timestamp getPaymentBeginDate()
	{
		return paymentBeginDate;
	}

	public void setPaymentBeginDate(Timestamp paymentBeginDate)
	{
		this.paymentBeginDate = paymentBeginDate;
	}

	public String getPaymentComments()
	{
		return paymentComments;
	}

	public void setPaymentComments(String paymentComments)
	{
		this.paymentComments = paymentComments;
	}

	public Timestamp getPaymentEndDate()
	{
		return paymentEndDate;
	}

	/**
	 * Stores the Timestamp without comparing it with paymentBeginDate.
	 */
	public void setPaymentEndDate(Timestamp paymentEndDate)
	{
		this.paymentEndDate = paymentEndDate;
	}

	public String getPcaCodeNumber()
	{
		return pcaCodeNumber;
	}

	public void setPcaCodeNumber(String pcaCodeNumber)
	{
		this.pcaCodeNumber = pcaCodeNumber;
	}

	public String getPrefixName()
	{
		return prefixName;
	}

	public void setPrefixName(String prefixName)
	{
		this.prefixName = prefixName;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public String getProgramPayCd()
	{
		return programPayCd;
	}

	public void setProgramPayCd(String programPayCd)
	{
		this.programPayCd = programPayCd;
	}

	public String getProgramSelected()
	{
		return programSelected;
	}

	public void setProgramSelected(String programSelected)
	{
		this.programSelected = programSelected;
	}

	public char getProrated()
	{
		return prorated;
	}

	public void setProrated(char prorated)
	{
		this.prorated = prorated;
	}

	public String getProviderChargedAmt()
	{
		return providerChargedAmt;
	}

	public void setProviderChargedAmt(String providerChargedAmt)
	{
		this.providerChargedAmt = providerChargedAmt;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public long getProviderOrVendorID()
	{
		return providerOrVendorID;
	}

	public void setProviderOrVendorID(long providerOrVendorID)
	{
		this.providerOrVendorID = providerOrVendorID;
	}

	public double getProviderRecoupmentAmt()
	{
		return providerRecoupmentAmt;
	}

	/**
	 * Stores the value as given; clientRecoupmentAmt and recoupmentAmt are left unchanged.
	 */
	public void setProviderRecoupmentAmt(double providerRecoupmentAmt)
	{
		this.providerRecoupmentAmt = providerRecoupmentAmt;
	}

	public long getProviderTaxIdNumber()
	{
		return providerTaxIdNumber;
	}

	public void setProviderTaxIdNumber(long providerTaxIdNumber)
	{
		this.providerTaxIdNumber = providerTaxIdNumber;
	}

	public String getPspName()
	{
		return pspName;
	}

	public void setPspName(String pspName)
	{
		this.pspName = pspName;
	}

	public long getPspNumber()
	{
		return pspNumber;
	}

	public void setPspNumber(long pspNumber)
	{
		this.pspNumber = pspNumber;
	}

	public int getPspTaxIdNumber()
	{
		return pspTaxIdNumber;
	}

	public void setPspTaxIdNumber(int pspTaxIdNumber)
	{
		this.pspTaxIdNumber = pspTaxIdNumber;
	}

	public String getQuantityOfFuel()
	{
		return quantityOfFuel;
	}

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

	public String getReasonCdMA()
	{
		return reasonCdMA;
	}

	public void setReasonCdMA(String reasonCdMA)
	{
		this.reasonCdMA = reasonCdMA;
	}

	public String getReasonCdT3()
	{
		return reasonCdT3;
	}

	public void setReasonCdT3(String reasonCdT3)
	{
		this.reasonCdT3 = reasonCdT3;
	}

	public long getRecSeq()
	{
		return recSeq;
	}

	public void setRecSeq(long recSeq)
	{
		this.recSeq = recSeq;
	}

	public int getRecoupmentAmount()
	{
		return recoupmentAmount;
	}

	/**
	 * Takes only an int, and recoupmentAmt is left as it was.
	 */
	public void setRecoupmentAmount(int recoupmentAmount)
	{
		this.recoupmentAmount = recoupmentAmount;
	}

	public double getRecoupmentAmt()
	{
		return recoupmentAmt;
	}

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public double getRegularPaymentAmt()
	{
		return regularPaymentAmt;
	}

	public void setRegularPaymentAmt(double regularPaymentAmt)
	{
		this.regularPaymentAmt = regularPaymentAmt;
	}

	public Timestamp getReissuedDate()
	{
		return reissuedDate;
	}

	public void setReissuedDate(Timestamp reissuedDate)
	{
		this.reissuedDate = reissuedDate;
	}

	public String getReplacedForBenefitNumber()
	{
		return replacedForBenefitNumber;
	}

	public void setReplacedForBenefitNumber(String replacedForBenefitNumber)
	{
		this.replacedForBenefitNumber = replacedForBenefitNumber;
	}

	public String getReplacedForWarrantNumber()
	{
		return replacedForWarrantNumber;
	}

	public void setReplacedForWarrantNumber(String replacedForWarrantNumber)
	{
		this.replacedForWarrantNumber = replacedForWarrantNumber;
	}

	public String getReplacedWithBenefitNumber()
	{
		return replacedWithBenefitNumber;
	}

	public void setReplacedWithBenefitNumber(String replacedWithBenefitNumber)
	{
		this.replacedWithBenefitNumber = replacedWithBenefitNumber;
	}

	public String getReplacedWithWarrantNumber()
	{
		return replacedWithWarrantNumber;
	}

	public void setReplacedWithWarrantNumber(String replacedWithWarrantNumber)
	{
		this.replacedWithWarrantNumber = replacedWithWarrantNumber;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
	}

	public String getServiceTypeCd()
	{
		return serviceTypeCd;
	}

	public void setServiceTypeCd(String serviceTypeCd)
	{
		this.serviceTypeCd = serviceTypeCd;
	}

	public String getSsClient()
	{
		return ssClient;
	}

	public void setSsClient(String ssClient)
	{
		this.ssClient = ssClient;
	}

	public long getSsRecSeq()
	{
		return ssRecSeq;
	}

	public void setSsRecSeq(long ssRecSeq)
	{
		this.ssRecSeq = ssRecSeq;
	}

	public String getSsTOA()
	{
		return ssTOA;
	}

	public void setSsTOA(String ssTOA)
	{
		this.ssTOA = ssTOA;
	}

	public String getSsType()
	{
		return ssType;
	}

	public void setSsType(String ssType)
	{
		this.ssType = ssType;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	/**
	 * Returns the Timestamp object set last, or null.
	 */
	public Timestamp getStatusDate()
	{
		return statusDate;
	}

	public void setStatusDate(Timestamp statusDate)
	{
		this.statusDate = statusDate;
	}

	public String getStatusReason()
	{
		return statusReason;
	}

	public void setStatusReason(String statusReason)
	{
		this.statusReason = statusReason;
	}

	public String getStreetName()
	{
		return streetName;
	}

	public void setStreetName(String streetName)
	{
		this.streetName = streetName;
	}

	public String getSuffixName()
	{
		return suffixName;
	}

	public void setSuffixName(String suffixName)
	{
		this.suffixName = suffixName;
	}

	public int getTotAuthorizedHrs()
	{
		return totAuthorizedHrs;
	}

	public void setTotAuthorizedHrs(int totAuthorizedHrs)
	{
		this.totAuthorizedHrs = totAuthorizedHrs;
	}

	public int getTotCdcUnitsBilled()
	{
		return totCdcUnitsBilled;
	}

	public void setTotCdcUnitsBilled(int totCdcUnitsBilled)
	{
		this.totCdcUnitsBilled = totCdcUnitsBilled;
	}

	public String getTotalAmtBilled()
	{
		return totalAmtBilled;
	}

	public void setTotalAmtBilled(String totalAmtBilled)
	{
		this.totalAmtBilled = totalAmtBilled;
	}

	public double getTotalVendorAmount()
	{
		return totalVendorAmount;
	}

	public void setTotalVendorAmount(double totalVendorAmount)
	{
		this.totalVendorAmount = totalVendorAmount;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public String getVoidCheckComments()
	{
		return voidCheckComments;
	}

	public void setVoidCheckComments(String voidCheckComments)
	{
		this.voidCheckComments = voidCheckComments;
	}

	public char getVoidCheckSw()
	{
		return voidCheckSw;
	}

	public void setVoidCheckSw(char voidCheckSw)
	{
		this.voidCheckSw = voidCheckSw;
	}

	public char getVoidSwitch()
	{
		return voidSwitch;
	}

	/**
	 * Changes only voidSwitch; voidCheckSw and voidCheckComments keep their values.
	 */
	public void setVoidSwitch(char voidSwitch)
	{
		this.voidSwitch = voidSwitch;
	}

	public String getVoucherNumber()
	{
		return voucherNumber;
	}

	public void setVoucherNumber(String voucherNumber)
	{
		this.voucherNumber = voucherNumber;
	}

	public String getWarrantComments()
	{
		return warrantComments;
	}

	public void setWarrantComments(String warrantComments)
	{
		this.warrantComments = warrantComments;
	}

	public Timestamp getWarrantDate()
	{
		return warrantDate;
	}

	public void setWarrantDate(Timestamp warrantDate)
	{
		this.warrantDate = warrantDate;
	}

	public long getWarrantLinkNum()
	{
		return warrantLinkNum;
	}

	public void setWarrantLinkNum(long warrantLinkNum)
	{
		this.warrantLinkNum = warrantLinkNum;
	}

	/**
	 * Returns the text as stored, so callers that need a date must parse it.
	 */
	public String getWarrantRewriteDate()
	{
		return warrantRewriteDate;
	}

	public void setWarrantRewriteDate(String warrantRewriteDate)
	{
		this.warrantRewriteDate = warrantRewriteDate;
	}

	public String getWarrantStatusCd()
	{
		return warrantStatusCd;
	}

	public void setWarrantStatusCd(String warrantStatusCd)
	{
		this.warrantStatusCd = warrantStatusCd;
	}

	public String getZipCd()
	{
		return zipCd;
	}

	/**
	 * Stores the text as passed with no length or digit check, so null, empty and "12345-6789"
	 * style values are all kept.
	 */
	public void setZipCd(String zipCd)
	{
		this.zipCd = zipCd;
	}
}
