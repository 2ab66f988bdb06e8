/*
 * Carries a record in which every field except indvId is a String, including those whose names end
 * in Dt or Amt. Setters store text exactly as given and getters return it, so all parsing,
 * formatting and validation belongs to callers. An unset field reads null, and indvId reads 0. No
 * field is computed from another, and nothing links the first and last overpay month or the date
 * fields to each other.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_REFERRAL: a property per column, named as the column in camel case.
 */
public class DcReferralCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this on reading; changing it makes earlier serialized instances
	 * fail to load.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned unchanged by getTYPE for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcReferral";

	/**
	 * The address fields are independent Strings; nothing here requires them to be filled together
	 * or checks one against another.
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
	/**
	 * As Strings, ZIP values keep leading zeros that a numeric type would drop.
	 */
	private String addrZip5;
	private String benefitTypeCd;
	/**
	 * Dates kept as text compare by characters, not by time. Ordering two of them with compareTo
	 * matches time order only if both use one fixed-width, most-significant-first layout, and
	 * nothing here enforces any layout.
	 */
	private String completion1898Dt;
	private String destinationMailCd;
	private String destinationRegion;
	private String destinationUnit;
	private String discoveryCd;
	/**
	 * A String here, not a Timestamp as in other cargo classes of this package, so converting
	 * between the two is up to the caller.
	 */
	private String effBeginDt;
	private String errorTypeCd;
	private String financialPenaltyCd;
	private String firstCheckDt;
	/**
	 * Nothing checks that this first month is not after lastYearMonthOverpay; both are unchecked
	 * text.
	 */
	private String firstYearMonthOverpay;
	private String inOutCd;
	private String inOutDt;
	private String inOutReportDt;
	private String incomeSourceCd;
	/**
	 * The only numeric field: a primitive long, never null, reading 0 until set.
	 */
	private long indvId;
	private String lastYearMonthOverpay;
	private String overPaymentReasonCd;
	/**
	 * Arithmetic needs parsing first. Double.parseDouble throws NumberFormatException on
	 * non-numeric text and NullPointerException on null, and "1,200.50" is rejected because of the
	 * comma.
	 */
	private String overpaymentAmt;
	private String overpaymentDiscDt;
	private String referralBenRestoredAmt;
	private String resourceAmt;
	private String resourceChangeDt;
	private String resourceReportDt;
	private String resourceTypeCd;
	/**
	 * A sequence kept as text sorts by characters, so "10" orders before "9"; compare numerically
	 * only after parsing.
	 */
	private String sequenceNum;
	private String sourceAmt;
	private String sourceHireDt;
	private String sourceName;
	private String sourceReportDt;
	private String sourceVrfCd;

	/**
	 * Same constant string for every instance, whatever the field values.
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

	public String getBenefitTypeCd()
	{
		return benefitTypeCd;
	}

	public void setBenefitTypeCd(String benefitTypeCd)
	{
		this.benefitTypeCd = benefitTypeCd;
	}

	public String getCompletion1898Dt()
	{
		return completion1898Dt;
	}

	/**
	 * Accepts any String, including null, and stores it without checks.
	 */
	public void setCompletion1898Dt(String completion1898Dt)
	{
		this.completion1898Dt = completion1898Dt;
	}

	public String getDestinationMailCd()
	{
		return destinationMailCd;
	}

	public void setDestinationMailCd(String destinationMailCd)
	{
		this.destinationMailCd = destinationMailCd;
	}

	public String getDestinationRegion()
	{
		return destinationRegion;
	}

	public void setDestinationRegion(String destinationRegion)
	{
		this.destinationRegion = destinationRegion;
	}

	public String getDestinationUnit()
	{
		return destinationUnit;
	}

	public void setDestinationUnit(String destinationUnit)
	{
		this.destinationUnit = destinationUnit;
	}

	public String getDiscoveryCd()
	{
		return discoveryCd;
	}

	public void setDiscoveryCd(String discoveryCd)
	{
		this.discoveryCd = discoveryCd;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getErrorTypeCd()
	{
		return errorTypeCd;
	}

	public void setErrorTypeCd(String errorTypeCd)
	{
		this.errorTypeCd = errorTypeCd;
	}

	public String getFinancialPenaltyCd()
	{
		return financialPenaltyCd;
	}

	public void setFinancialPenaltyCd(String financialPenaltyCd)
	{
		this.financialPenaltyCd = financialPenaltyCd;
	}

	public String getFirstCheckDt()
	{
		return firstCheckDt;
	}

	public void setFirstCheckDt(String firstCheckDt)
	{
		this.firstCheckDt = firstCheckDt;
	}

	public String getFirstYearMonthOverpay()
	{
		return firstYearMonthOverpay;
	}

	public void setFirstYearMonthOverpay(String firstYearMonthOverpay)
	{
		this.firstYearMonthOverpay = firstYearMonthOverpay;
	}

	public String getInOutCd()
	{
		return inOutCd;
	}

	public void setInOutCd(String inOutCd)
	{
		this.inOutCd = inOutCd;
	}

	public String getInOutDt()
	{
		return inOutDt;
	}

	public void setInOutDt(String inOutDt)
	{
		this.inOutDt = inOutDt;
	}

	public String getInOutReportDt()
	{
		return inOutReportDt;
	}

	public void setInOutReportDt(String inOutReportDt)
	{
		this.inOutReportDt = inOutReportDt;
	}

	public String getIncomeSourceCd()
	{
		return incomeSourceCd;
	}

	public void setIncomeSourceCd(String incomeSourceCd)
	{
		this.incomeSourceCd = incomeSourceCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Takes a primitive long, so a null id cannot be passed; callers holding a Long must unbox it
	 * first.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastYearMonthOverpay()
	{
		return lastYearMonthOverpay;
	}

	public void setLastYearMonthOverpay(String lastYearMonthOverpay)
	{
		this.lastYearMonthOverpay = lastYearMonthOverpay;
	}

	public String getOverPaymentReasonCd()
	{
		return overPaymentReasonCd;
	}

	public void setOverPaymentReasonCd(String overPaymentReasonCd)
	{
		this.overPaymentReasonCd = overPaymentReasonCd;
	}

	public String getOverpaymentAmt()
	{
		return overpaymentAmt;
	}

	/**
	 * Stores the text exactly: "1200.5" and "1200.50" stay different values here even though they
	 * are numerically equal.
	 */
	public void setOverpaymentAmt(String overpaymentAmt)
	{
		this.overpaymentAmt = overpaymentAmt;
	}

	public String getOverpaymentDiscDt()
	{
		return overpaymentDiscDt;
	}

	public void setOverpaymentDiscDt(String overpaymentDiscDt)
	{
		this.overpaymentDiscDt = overpaymentDiscDt;
	}

	public String getReferralBenRestoredAmt()
	{
		return referralBenRestoredAmt;
	}

	public void setReferralBenRestoredAmt(String referralBenRestoredAmt)
	{
		this.referralBenRestoredAmt = referralBenRestoredAmt;
	}

	public String getResourceAmt()
	{
		return resourceAmt;
	}

	public void setResourceAmt(String resourceAmt)
	{
		this.resourceAmt = resourceAmt;
	}

	public String getResourceChangeDt()
	{
		return resourceChangeDt;
	}

	public void setResourceChangeDt(String resourceChangeDt)
	{
		this.resourceChangeDt = resourceChangeDt;
	}

	public String getResourceReportDt()
	{
		return resourceReportDt;
	}

	public void setResourceReportDt(String resourceReportDt)
	{
		this.resourceReportDt = resourceReportDt;
	}

	public String getResourceTypeCd()
	{
		return resourceTypeCd;
	}

	public void setResourceTypeCd(String resourceTypeCd)
	{
		this.resourceTypeCd = resourceTypeCd;
	}

	/**
	 * Returns the stored text; a caller needing the number must parse it and handle failure.
	 */
	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSourceAmt()
	{
		return sourceAmt;
	}

	public void setSourceAmt(String sourceAmt)
	{
		this.sourceAmt = sourceAmt;
	}

	public String getSourceHireDt()
	{
		return sourceHireDt;
	}

	public void setSourceHireDt(String sourceHireDt)
	{
		this.sourceHireDt = sourceHireDt;
	}

	public String getSourceName()
	{
		return sourceName;
	}

	public void setSourceName(String sourceName)
	{
		this.sourceName = sourceName;
	}

	public String getSourceReportDt()
	{
		return sourceReportDt;
	}

	public void setSourceReportDt(String sourceReportDt)
	{
		this.sourceReportDt = sourceReportDt;
	}

	public String getSourceVrfCd()
	{
		return sourceVrfCd;
	}

	public void setSourceVrfCd(String sourceVrfCd)
	{
		this.sourceVrfCd = sourceVrfCd;
	}
}
