/*
 * Stores a flat set of values in private fields, each reached only through its own getter and
 * setter, which read or assign the field directly with no check, conversion or link to any other
 * field. No call order is required: the last setter call wins, and a getter called before its
 * setter returns the Java default, which is null for references, 0 or 0.0 for numbers and the char
 * with code 0 for char. Numeric fields are mostly primitives and so cannot be null, but
 * cdcUnitsAuthorized, cdcUnitsBilled and ssn use Integer and Long and start as null. The only
 * static state is the two constants serialVersionUID and TYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_BI_WARRANT_DETAIL: a property per column, named as the column in camel case.
 */
public class VBiWarrantDetailCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so adding a field keeps older serialized instances readable, while changing a
	 * field's type, such as int to long, makes streams written with the old type fail to read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The class's package and name without its Cargo suffix; being static and final, one string
	 * serves every instance and no setter can change it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VBiWarrantDetail";

	/**
	 * The addr text values, addrSuppLine included, are Strings kept exactly as given; nothing
	 * checks length or content.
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
	private String addrSuppLine;
	/**
	 * The zip parts here are ints, unlike the String zips of the payee cargo, so leading zeros are
	 * not kept: a zip written with a leading zero, such as zero-2134, is held as the int 2134 and
	 * must be padded, e.g. String.format("%05d", 2134) gives "02134", to show five digits.
	 */
	private int addrZip4;
	private int addrZip5;
	/**
	 * appropriationNum is a String and appropriationYear a long; the year reads as 0 until set and
	 * takes any long, with no range check.
	 */
	private String appropriationNum;
	private long appropriationYear;
	/**
	 * Timestamp fields keep the caller's object itself, so mutating one after setting or reading
	 * it also changes what this record holds.
	 */
	private Timestamp authorizationDt;
	/**
	 * authorizedAmt is a double; an amount never set reads as 0.0, the same value as a real zero.
	 */
	private double authorizedAmt;
	private String batchDeptCd;
	/**
	 * Two begin/end pairs coexist, benBeginDt/benEndDt and benefitBeginDt/benefitEndDt, as
	 * separate fields: setting one pair leaves the other unchanged.
	 */
	private Timestamp benBeginDt;
	private Timestamp benEndDt;
	private Timestamp benefitBeginDt;
	/**
	 * benefitConvertSw is one of several String switches, with billReceivedSw, cashDiscountSw,
	 * energyDirectSw, overrideCapApprovalSw and ser849ProvSignatureRcvdSw; these can be null and
	 * are compared with equals, while the char switches are compared with ==.
	 */
	private String benefitConvertSw;
	/**
	 * benefitEndDt is a String although benefitBeginDt is a Timestamp, so comparing the two needs
	 * a parse of the end date first; the setter enforces no date format.
	 */
	private String benefitEndDt;
	private String benefitNum;
	private String benefitTypeCd;
	private String biBenefitTypeCd;
	private String billReceivedSw;
	/**
	 * billingNum reads as 0 until set, so 0 cannot be told apart from a number never assigned.
	 */
	private long billingNum;
	private String capGrpCatCd;
	private long caseNum;
	private String cashDiscountSw;
	/**
	 * cdcChargeAmt is held as text, as are cdcUnionDueAmt, judgementCommissionAmt, lasrCheckAmt
	 * and totAmtBilled, so sums with the double amounts need a parse: Double.parseDouble("40.25")
	 * gives 40.25, while null or non-numeric text throws.
	 */
	private String cdcChargeAmt;
	private String cdcPayPeriodCd;
	private String cdcUnionDueAmt;
	/**
	 * cdcUnitsAuthorized and cdcUnitsBilled are Integer, so they start as null; assigning
	 * getCdcUnitsBilled() to an int unboxes it and throws NullPointerException while it is still
	 * unset.
	 */
	private Integer cdcUnitsAuthorized;
	private Integer cdcUnitsBilled;
	/**
	 * cdcUnitsPaid is a String while its two sibling unit counts are Integer, so comparing paid
	 * with billed units needs Integer.parseInt first; "8" parses to 8.
	 */
	private String cdcUnitsPaid;
	/**
	 * cgSize, cgAdultsCount and cgChildCount are set independently: 1 adult and 2 children leave
	 * cgSize at 0 until setCgSize is called.
	 */
	private long cgAdultsCount;
	private long cgChildCount;
	private long cgSize;
	private String clientAccountNum;
	/**
	 * clientCopayAmt is a double but clientRecoupmentAmt an int, so the recoupment holds whole
	 * numbers only: (int) 12.75 stores 12.
	 */
	private double clientCopayAmt;
	private int clientRecoupmentAmt;
	private long clientVendorLinkNum;
	private String countyCd;
	private Timestamp deliveryDt;
	private String deptPayCdcPercentage;
	private String documentNum;
	/**
	 * edgNum and edgTraceId are separate longs, both reading 0 until set; nothing ties one to the
	 * other.
	 */
	private long edgNum;
	private long edgTraceId;
	private String eligCategoryCd;
	private String energyCashVendorTypeCd;
	private String energyDirectSw;
	/**
	 * fiscalYear is a long read as 0 until set; no range or relation to appropriationYear is
	 * checked.
	 */
	private long fiscalYear;
	private String formReceivedDt;
	private String fuelTypeCd;
	private String fundingSourceCd;
	private String indexCd;
	/**
	 * infantIncentiveAmt, offsetAmt and providerRecoupmentAmt are ints, so a fractional value must
	 * be converted before it can be stored, and a cast drops the fraction.
	 */
	private int infantIncentiveAmt;
	private String invoiceNum;
	private String judgementCommissionAmt;
	private String lasrCheckAmt;
	/**
	 * The lasr check date and void date are Strings, so any text is accepted and ordering them
	 * needs a parse.
	 */
	private String lasrCheckDt;
	private String lasrCheckNum;
	private String lasrCheckVoidDt;
	private String mailAddrOrgName;
	/**
	 * Char switches such as manualIssuanceSw read as the char with code 0 until set, so
	 * getManualIssuanceSw() == 'Y' is false on a fresh instance; 'y' and 'Y' stay distinct.
	 */
	private char manualIssuanceSw;
	private String needReasonCd;
	private String objectCd;
	private int offsetAmt;
	/**
	 * orgFein is an int, so it takes values only up to 2147483647, and leading zeros are not kept:
	 * a nine-digit value written with a leading zero is held as its eight remaining digits.
	 */
	private int orgFein;
	private String orgName;
	private String originalWarrantNum;
	private String overrideCapApprovalSw;
	private char payCareTakerSw;
	private String payeeFirstName;
	private String payeeLastName;
	private String payeeMidName;
	private String payeePrefixName;
	private String payeeSufxName;
	/**
	 * payeeTypeSw is a char read as the char with code 0 until set; the setter takes any char,
	 * with no list of allowed codes.
	 */
	private char payeeTypeSw;
	/**
	 * paymentBeginDt and paymentEndDt are set independently, so nothing keeps the end on or after
	 * the begin date.
	 */
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private String pcaCd;
	private String programCd;
	/**
	 * programPayCd is a single char, so a code of more than one character cannot be stored in it.
	 */
	private char programPayCd;
	private String providerApprovedHourlyRate;
	/**
	 * providerBilledAmt is a double but totAmtBilled is a String, so totals cannot be checked
	 * against provider billing without parsing the string first.
	 */
	private double providerBilledAmt;
	private String providerCountyCd;
	private int providerRecoupmentAmt;
	/**
	 * providerServiceSeqNum is an int while serviceReqSeqNum and recordSeq are longs; a long
	 * copied in needs a cast, which wraps above 2147483647.
	 */
	private int providerServiceSeqNum;
	/**
	 * pspIndvId, t1IndvId and t3IndvId are three separate longs; setting one never fills in the
	 * others.
	 */
	private long pspIndvId;
	private String qtyOfFuel;
	private long recordSeq;
	private String requestorEmpId;
	/**
	 * The client signature switch is a char but the provider one a String, so one is tested with
	 * == against a char literal and the other with equals, which copes with null only when called
	 * on the literal, as "Y".equals(sw).
	 */
	private char ser849ClientSgntrRcvdSw;
	private String ser849ProvSignatureRcvdSw;
	private String serInvoiceNum;
	private String serviceCd;
	private long serviceReqSeqNum;
	private String ssCategory;
	private String ssType;
	/**
	 * ssn is a Long and starts as null; assigning getSsn() to a long unboxes it and throws
	 * NullPointerException while unset.
	 */
	private Long ssn;
	private String statusCd;
	private Timestamp statusDt;
	private String supervisorEmpId;
	/**
	 * The t1 fields form one group of comments, switches, indv id, issuance amount, method, date,
	 * provider id, reason code, voucher and warrant link; the t3 fields form another, and setting
	 * one group never touches the other.
	 */
	private String t1Comments;
	private char t1ConsolidatedVendorSw;
	private char t1ConversionSw;
	private long t1IndvId;
	private double t1IssuanceAmt;
	private String t1IssuanceMethodCd;
	private Timestamp t1IssueDt;
	private long t1ProviderId;
	private String t1ReasonCd;
	private String t1VoucherNum;
	private long t1WarrantLinkNum;
	/**
	 * The t3 group mirrors most of t1 but has t3CreateDt and t3ServiceTypeCd and no voucher or
	 * conversion switch; t3CreateDt is a String while t3IssueDt is a Timestamp.
	 */
	private String t3Comments;
	private char t3ConsolidatedVendorSw;
	private String t3CreateDt;
	private long t3IndvId;
	private double t3IssuanceAmt;
	private String t3IssuanceMethodCd;
	private Timestamp t3IssueDt;
	private long t3ProviderId;
	private String t3ReasonCd;
	private String t3ServiceTypeCd;
	private long t3WarrantLinkNum;
	private String totAmtBilled;
	private String typeOfAssistanceCd;
	private String voidCheckComments;
	/**
	 * voidCheckSw and voidSw are separate switches; setting one leaves the other as it was.
	 */
	private char voidCheckSw;
	private char voidSw;
	/**
	 * warrantDt is a Timestamp but warrantRewriteDt a String, so ordering the two needs a parse of
	 * the rewrite date.
	 */
	private Timestamp warrantDt;
	private String warrantNum;
	private String warrantRewriteDt;
	private String warrantStatusCd;

	/**
	 * Instance method returning the static TYPE, so every instance gives the same string whatever
	 * its field values.
	 */
	public String getTYPE()
	{
		return TYPE;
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

	public String getAddrSuppLine()
	{
		return addrSuppLine;
	}

	public void setAddrSuppLine(String addrSuppLine)
	{
		this.addrSuppLine = addrSuppLine;
	}

	public int getAddrZip4()
	{
		return addrZip4;
	}

	/**
	 * Any int is accepted, including negatives and values longer than four digits; nothing limits
	 * the range.
	 */
	public void setAddrZip4(int addrZip4)
	{
		this.addrZip4 = addrZip4;
	}

	public int getAddrZip5()
	{
		return addrZip5;
	}

	public void setAddrZip5(int addrZip5)
	{
		this.addrZip5 = addrZip5;
	}

	public String getAppropriationNum()
	{
		return appropriationNum;
	}

	public void setAppropriationNum(String appropriationNum)
	{
		this.appropriationNum = appropriationNum;
	}

	public long getAppropriationYear()
	{
		return appropriationYear;
	}

	public void setAppropriationYear(long appropriationYear)
	{
		this.appropriationYear = appropriationYear;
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
		// Stores the double as given, with no rounding to cents and no sign check, so -5.0 is kept
		// as -5.0.
		this.authorizedAmt = authorizedAmt;
	}

	public String getBatchDeptCd()
	{
		return batchDeptCd;
	}

	public void setBatchDeptCd(String batchDeptCd)
	{
		this.batchDeptCd = batchDeptCd;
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

	public Timestamp getBenefitBeginDt()
	{
		return benefitBeginDt;
	}

	public void setBenefitBeginDt(Timestamp benefitBeginDt)
	{
		this.benefitBeginDt = benefitBeginDt;
	}

	public String getBenefitConvertSw()
	{
		return benefitConvertSw;
	}

	public void setBenefitConvertSw(String benefitConvertSw)
	{
		this.benefitConvertSw = benefitConvertSw;
	}

	public String getBenefitEndDt()
	{
		return benefitEndDt;
	}

	public void setBenefitEndDt(String benefitEndDt)
	{
		this.benefitEndDt = benefitEndDt;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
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

	public String getCapGrpCatCd()
	{
		return capGrpCatCd;
	}

	public void setCapGrpCatCd(String capGrpCatCd)
	{
		this.capGrpCatCd = capGrpCatCd;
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

	public String getCdcChargeAmt()
	{
		return cdcChargeAmt;
	}

	public void setCdcChargeAmt(String cdcChargeAmt)
	{
		this.cdcChargeAmt = cdcChargeAmt;
	}

	public String getCdcPayPeriodCd()
	{
		return cdcPayPeriodCd;
	}

	public void setCdcPayPeriodCd(String cdcPayPeriodCd)
	{
		this.cdcPayPeriodCd = cdcPayPeriodCd;
	}

	public String getCdcUnionDueAmt()
	{
		return cdcUnionDueAmt;
	}

	public void setCdcUnionDueAmt(String cdcUnionDueAmt)
	{
		this.cdcUnionDueAmt = cdcUnionDueAmt;
	}

	public Integer getCdcUnitsAuthorized()
	{
		return cdcUnitsAuthorized;
	}

	/**
	 * Accepts null, which returns the field to its unset state.
	 */
	public void setCdcUnitsAuthorized(Integer cdcUnitsAuthorized)
	{
		this.cdcUnitsAuthorized = cdcUnitsAuthorized;
	}

	public Integer getCdcUnitsBilled()
	{
		return cdcUnitsBilled;
	}

	public void setCdcUnitsBilled(Integer cdcUnitsBilled)
	{
		// An int argument is boxed on the way in; passing null returns the count to unset, and no
		// check ties it to cdcUnitsAuthorized.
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

	public long getCgAdultsCount()
	{
		return cgAdultsCount;
	}

	public void setCgAdultsCount(long cgAdultsCount)
	{
		this.cgAdultsCount = cgAdultsCount;
	}

	public long getCgChildCount()
	{
		return cgChildCount;
	}

	public void setCgChildCount(long cgChildCount)
	{
		this.cgChildCount = cgChildCount;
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

	public double getClientCopayAmt()
	{
		return clientCopayAmt;
	}

	public void setClientCopayAmt(double clientCopayAmt)
	{
		this.clientCopayAmt = clientCopayAmt;
	}

	public int getClientRecoupmentAmt()
	{
		return clientRecoupmentAmt;
	}

	public void setClientRecoupmentAmt(int clientRecoupmentAmt)
	{
		this.clientRecoupmentAmt = clientRecoupmentAmt;
	}

	public long getClientVendorLinkNum()
	{
		return clientVendorLinkNum;
	}

	public void setClientVendorLinkNum(long clientVendorLinkNum)
	{
		this.clientVendorLinkNum = clientVendorLinkNum;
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
		// Stores the caller's Timestamp, so later changes to that object show here; passing null
		// clears deliveryDt.
		this.deliveryDt = deliveryDt;
	}

	public String getDeptPayCdcPercentage()
	{
		return deptPayCdcPercentage;
	}

	public void setDeptPayCdcPercentage(String deptPayCdcPercentage)
	{
		this.deptPayCdcPercentage = deptPayCdcPercentage;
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

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getEligCategoryCd()
	{
		return eligCategoryCd;
	}

	public void setEligCategoryCd(String eligCategoryCd)
	{
		this.eligCategoryCd = eligCategoryCd;
	}

	public String getEnergyCashVendorTypeCd()
	{
		return energyCashVendorTypeCd;
	}

	public void setEnergyCashVendorTypeCd(String energyCashVendorTypeCd)
	{
		this.energyCashVendorTypeCd = energyCashVendorTypeCd;
	}

	public String getEnergyDirectSw()
	{
		return energyDirectSw;
	}

	public void setEnergyDirectSw(String energyDirectSw)
	{
		this.energyDirectSw = energyDirectSw;
	}

	public long getFiscalYear()
	{
		return fiscalYear;
	}

	public void setFiscalYear(long fiscalYear)
	{
		this.fiscalYear = fiscalYear;
	}

	public String getFormReceivedDt()
	{
		return formReceivedDt;
	}

	public void setFormReceivedDt(String formReceivedDt)
	{
		this.formReceivedDt = formReceivedDt;
	}

	public String getFuelTypeCd()
	{
		return fuelTypeCd;
	}

	public void setFuelTypeCd(String fuelTypeCd)
	{
		this.fuelTypeCd = fuelTypeCd;
	}

	public String getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(String fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public String getIndexCd()
	{
		return indexCd;
	}

	public void setIndexCd(String indexCd)
	{
		this.indexCd = indexCd;
	}

	public int getInfantIncentiveAmt()
	{
		return infantIncentiveAmt;
	}

	public void setInfantIncentiveAmt(int infantIncentiveAmt)
	{
		this.infantIncentiveAmt = infantIncentiveAmt;
	}

	public String getInvoiceNum()
	{
		return invoiceNum;
	}

	public void setInvoiceNum(String invoiceNum)
	{
		this.invoiceNum = invoiceNum;
	}

	public String getJudgementCommissionAmt()
	{
		return judgementCommissionAmt;
	}

	public void setJudgementCommissionAmt(String judgementCommissionAmt)
	{
		this.judgementCommissionAmt = judgementCommissionAmt;
	}

	public String getLasrCheckAmt()
	{
		return lasrCheckAmt;
	}

	public void setLasrCheckAmt(String lasrCheckAmt)
	{
		this.lasrCheckAmt = lasrCheckAmt;
	}

	public String getLasrCheckDt()
	{
		return lasrCheckDt;
	}

	public void setLasrCheckDt(String lasrCheckDt)
	{
		this.lasrCheckDt = lasrCheckDt;
	}

	public String getLasrCheckNum()
	{
		return lasrCheckNum;
	}

	public void setLasrCheckNum(String lasrCheckNum)
	{
		this.lasrCheckNum = lasrCheckNum;
	}

	public String getLasrCheckVoidDt()
	{
		return lasrCheckVoidDt;
	}

	public void setLasrCheckVoidDt(String lasrCheckVoidDt)
	{
		this.lasrCheckVoidDt = lasrCheckVoidDt;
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

	public String getNeedReasonCd()
	{
		return needReasonCd;
	}

	public void setNeedReasonCd(String needReasonCd)
	{
		this.needReasonCd = needReasonCd;
	}

	public String getObjectCd()
	{
		return objectCd;
	}

	public void setObjectCd(String objectCd)
	{
		this.objectCd = objectCd;
	}

	public int getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(int offsetAmt)
	{
		// Takes an int, so a double offset must be cast by the caller, and (int) 19.99 stores 19.
		this.offsetAmt = offsetAmt;
	}

	public int getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(int orgFein)
	{
		this.orgFein = orgFein;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}

	public String getOriginalWarrantNum()
	{
		return originalWarrantNum;
	}

	public void setOriginalWarrantNum(String originalWarrantNum)
	{
		this.originalWarrantNum = originalWarrantNum;
	}

	public String getOverrideCapApprovalSw()
	{
		return overrideCapApprovalSw;
	}

	public void setOverrideCapApprovalSw(String overrideCapApprovalSw)
	{
		this.overrideCapApprovalSw = overrideCapApprovalSw;
	}

	public char getPayCareTakerSw()
	{
		return payCareTakerSw;
	}

	public void setPayCareTakerSw(char payCareTakerSw)
	{
		this.payCareTakerSw = payCareTakerSw;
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

	public String getPcaCd()
	{
		return pcaCd;
	}

	public void setPcaCd(String pcaCd)
	{
		this.pcaCd = pcaCd;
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

	public String getProviderApprovedHourlyRate()
	{
		return providerApprovedHourlyRate;
	}

	public void setProviderApprovedHourlyRate(String providerApprovedHourlyRate)
	{
		this.providerApprovedHourlyRate = providerApprovedHourlyRate;
	}

	public double getProviderBilledAmt()
	{
		return providerBilledAmt;
	}

	public void setProviderBilledAmt(double providerBilledAmt)
	{
		this.providerBilledAmt = providerBilledAmt;
	}

	public String getProviderCountyCd()
	{
		return providerCountyCd;
	}

	public void setProviderCountyCd(String providerCountyCd)
	{
		this.providerCountyCd = providerCountyCd;
	}

	public int getProviderRecoupmentAmt()
	{
		return providerRecoupmentAmt;
	}

	public void setProviderRecoupmentAmt(int providerRecoupmentAmt)
	{
		// Takes an int, so (int) 7.5 stores 7; there is no sign check, so negatives are kept.
		this.providerRecoupmentAmt = providerRecoupmentAmt;
	}

	public int getProviderServiceSeqNum()
	{
		return providerServiceSeqNum;
	}

	public void setProviderServiceSeqNum(int providerServiceSeqNum)
	{
		this.providerServiceSeqNum = providerServiceSeqNum;
	}

	public long getPspIndvId()
	{
		return pspIndvId;
	}

	public void setPspIndvId(long pspIndvId)
	{
		this.pspIndvId = pspIndvId;
	}

	public String getQtyOfFuel()
	{
		return qtyOfFuel;
	}

	public void setQtyOfFuel(String qtyOfFuel)
	{
		this.qtyOfFuel = qtyOfFuel;
	}

	public long getRecordSeq()
	{
		return recordSeq;
	}

	public void setRecordSeq(long recordSeq)
	{
		// Stores any long, including 0 and negatives; 0 is also what getRecordSeq returns before
		// any call.
		this.recordSeq = recordSeq;
	}

	public String getRequestorEmpId()
	{
		return requestorEmpId;
	}

	public void setRequestorEmpId(String requestorEmpId)
	{
		this.requestorEmpId = requestorEmpId;
	}

	public char getSer849ClientSgntrRcvdSw()
	{
		return ser849ClientSgntrRcvdSw;
	}

	public void setSer849ClientSgntrRcvdSw(char ser849ClientSgntrRcvdSw)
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

	public String getSsCategory()
	{
		return ssCategory;
	}

	public void setSsCategory(String ssCategory)
	{
		this.ssCategory = ssCategory;
	}

	public String getSsType()
	{
		return ssType;
	}

	public void setSsType(String ssType)
	{
		this.ssType = ssType;
	}

	public Long getSsn()
	{
		return ssn;
	}

	/**
	 * Accepts null; a long argument is boxed on the way in.
	 */
	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	/**
	 * Changing statusCd leaves statusDt and warrantStatusCd as they were; each is set on its own.
	 */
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

	public String getSupervisorEmpId()
	{
		return supervisorEmpId;
	}

	public void setSupervisorEmpId(String supervisorEmpId)
	{
		this.supervisorEmpId = supervisorEmpId;
	}

	public String getT1Comments()
	{
		return t1Comments;
	}

	public void setT1Comments(String t1Comments)
	{
		this.t1Comments = t1Comments;
	}

	public char getT1ConsolidatedVendorSw()
	{
		return t1ConsolidatedVendorSw;
	}

	public void setT1ConsolidatedVendorSw(char t1ConsolidatedVendorSw)
	{
		this.t1ConsolidatedVendorSw = t1ConsolidatedVendorSw;
	}

	public char getT1ConversionSw()
	{
		return t1ConversionSw;
	}

	public void setT1ConversionSw(char t1ConversionSw)
	{
		this.t1ConversionSw = t1ConversionSw;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public double getT1IssuanceAmt()
	{
		return t1IssuanceAmt;
	}

	public void setT1IssuanceAmt(double t1IssuanceAmt)
	{
		this.t1IssuanceAmt = t1IssuanceAmt;
	}

	public String getT1IssuanceMethodCd()
	{
		return t1IssuanceMethodCd;
	}

	public void setT1IssuanceMethodCd(String t1IssuanceMethodCd)
	{
		this.t1IssuanceMethodCd = t1IssuanceMethodCd;
	}

	public Timestamp getT1IssueDt()
	{
		return t1IssueDt;
	}

	public void setT1IssueDt(Timestamp t1IssueDt)
	{
		this.t1IssueDt = t1IssueDt;
	}

	public long getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(long t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}

	public String getT1ReasonCd()
	{
		return t1ReasonCd;
	}

	public void setT1ReasonCd(String t1ReasonCd)
	{
		this.t1ReasonCd = t1ReasonCd;
	}

	public String getT1VoucherNum()
	{
		return t1VoucherNum;
	}

	public void setT1VoucherNum(String t1VoucherNum)
	{
		this.t1VoucherNum = t1VoucherNum;
	}

	public long getT1WarrantLinkNum()
	{
		return t1WarrantLinkNum;
	}

	/**
	 * Stores any long, including 0 and negatives; 0 is also the value read before any call, so the
	 * two cannot be told apart.
	 */
	public void setT1WarrantLinkNum(long t1WarrantLinkNum)
	{
		this.t1WarrantLinkNum = t1WarrantLinkNum;
	}

	public String getT3Comments()
	{
		return t3Comments;
	}

	public void setT3Comments(String t3Comments)
	{
		this.t3Comments = t3Comments;
	}

	public char getT3ConsolidatedVendorSw()
	{
		return t3ConsolidatedVendorSw;
	}

	public void setT3ConsolidatedVendorSw(char t3ConsolidatedVendorSw)
	{
		this.t3ConsolidatedVendorSw = t3ConsolidatedVendorSw;
	}

	public String getT3CreateDt()
	{
		return t3CreateDt;
	}

	public void setT3CreateDt(String t3CreateDt)
	{
		this.t3CreateDt = t3CreateDt;
	}

	public long getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(long t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}

	public double getT3IssuanceAmt()
	{
		return t3IssuanceAmt;
	}

	public void setT3IssuanceAmt(double t3IssuanceAmt)
	{
		// Stores the double as given; t1IssuanceAmt and authorizedAmt are not updated, so no total
		// across them is kept.
		this.t3IssuanceAmt = t3IssuanceAmt;
	}

	public String getT3IssuanceMethodCd()
	{
		return t3IssuanceMethodCd;
	}

	public void setT3IssuanceMethodCd(String t3IssuanceMethodCd)
	{
		this.t3IssuanceMethodCd = t3IssuanceMethodCd;
	}

	public Timestamp getT3IssueDt()
	{
		return t3IssueDt;
	}

	public void setT3IssueDt(Timestamp t3IssueDt)
	{
		this.t3IssueDt = t3IssueDt;
	}

	public long getT3ProviderId()
	{
		return t3ProviderId;
	}

	public void setT3ProviderId(long t3ProviderId)
	{
		this.t3ProviderId = t3ProviderId;
	}

	public String getT3ReasonCd()
	{
		return t3ReasonCd;
	}

	public void setT3ReasonCd(String t3ReasonCd)
	{
		this.t3ReasonCd = t3ReasonCd;
	}

	public String getT3ServiceTypeCd()
	{
		return t3ServiceTypeCd;
	}

	public void setT3ServiceTypeCd(String t3ServiceTypeCd)
	{
		this.t3ServiceTypeCd = t3ServiceTypeCd;
	}

	public long getT3WarrantLinkNum()
	{
		return t3WarrantLinkNum;
	}

	public void setT3WarrantLinkNum(long t3WarrantLinkNum)
	{
		this.t3WarrantLinkNum = t3WarrantLinkNum;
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

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public Timestamp getWarrantDt()
	{
		return warrantDt;
	}

	/**
	 * Stores the caller's Timestamp itself; passing null clears warrantDt.
	 */
	public void setWarrantDt(Timestamp warrantDt)
	{
		this.warrantDt = warrantDt;
	}

	public String getWarrantNum()
	{
		return warrantNum;
	}

	public void setWarrantNum(String warrantNum)
	{
		this.warrantNum = warrantNum;
	}

	public String getWarrantRewriteDt()
	{
		return warrantRewriteDt;
	}

	public void setWarrantRewriteDt(String warrantRewriteDt)
	{
		this.warrantRewriteDt = warrantRewriteDt;
	}

	public String getWarrantStatusCd()
	{
		return warrantStatusCd;
	}

	/**
	 * Passing null clears warrantStatusCd; the getter then returns null rather than an empty
	 * string.
	 */
	public void setWarrantStatusCd(String warrantStatusCd)
	{
		this.warrantStatusCd = warrantStatusCd;
	}
}
