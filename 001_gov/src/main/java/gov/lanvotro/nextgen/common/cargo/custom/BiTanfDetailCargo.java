/*
 * Carries forty-eight values for one record over AbstractType1Cargo, each behind a getter and
 * setter that only read or assign. Dates are Timestamps, ids and counts are longs, amounts are
 * doubles, most switches are chars and codes are Strings. Nothing here computes, validates or
 * cross-checks a field, so any consistency between amounts, dates or counts must come from the
 * caller. Primitive fields never set read as 0, 0.0 or the zero char, indistinguishable from a
 * stored zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_TANF_DETAIL: a property per column, named as the column in camel case.
 */
public class BiTanfDetailCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package plus class name without the Cargo suffix; getTYPE returns it unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetail";

	/**
	 * Timestamp getters hand back the stored object and setters keep the caller's object rather
	 * than a copy, so mutating either side changes this record.
	 */
	private Timestamp accessibilityDt;
	private Timestamp appropriationYearDt;
	/**
	 * Amounts are doubles, so 0.1 plus 0.2 gives 0.30000000000000004. The five amount fields are
	 * independent, so setting issuanceAmt leaves authorizedAmt, offsetAmt, recoupmentAmt and
	 * expungedAmt as they were.
	 */
	private double authorizedAmt;
	/**
	 * Char switches accept any character and start as the zero char.
	 */
	private char authorizedRepSw;
	/**
	 * batchControlNum is a long and batchNum a String; they are separate fields and neither is
	 * derived from the other.
	 */
	private long batchControlNum;
	private String batchNum;
	/**
	 * Benefit dates and the payment dates further down are separate pairs; nothing checks that a
	 * begin date falls on or before its end date.
	 */
	private Timestamp benBeginDt;
	private Timestamp benEndDt;
	/**
	 * benefitNum and originalBenefitNum are independent Strings; setting one never fills in the
	 * other.
	 */
	private String benefitNum;
	private String benefitTypeCd;
	/**
	 * biBenefitTypeCd is a field of its own, not copied from benefitTypeCd.
	 */
	private String biBenefitTypeCd;
	private long caseNum;
	/**
	 * cgSize is stored on its own: with countOfCgAdults at 3 and countOfCgChild at 2, a cgSize of
	 * 4 is still accepted, since no sum is computed or compared.
	 */
	private long cgSize;
	/**
	 * comments is free text with no length limit applied here.
	 */
	private String comments;
	private char conversionSw;
	private long countOfCgAdults;
	private long countOfCgChild;
	private String countyCd;
	private long edgNum;
	private long edgTraceId;
	private char employedSw;
	private double expungedAmt;
	private char expungedReissueSw;
	/**
	 * Unlike the char switches, extendedFipSw is a String, so it can be null and can hold more
	 * than one character.
	 */
	private String extendedFipSw;
	/**
	 * fundingSourceCd is a single char, unlike the other codes, which are Strings.
	 */
	private char fundingSourceCd;
	private long indvId;
	private double issuanceAmt;
	/**
	 * issuanceMethodCd is kept as given; it does not affect which amount fields are set.
	 */
	private String issuanceMethodCd;
	private Timestamp issueDt;
	private char manualIssuanceSw;
	private double offsetAmt;
	private String originalBenefitNum;
	/**
	 * originalWarrantLinkNum starts at 0 when never set, so a reader cannot tell an unset link
	 * from one set to 0.
	 */
	private long originalWarrantLinkNum;
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	/**
	 * processSw is only a stored flag; no method here reads it to decide anything.
	 */
	private char processSw;
	private String programCd;
	private char proratedSw;
	private String reasonCd;
	private double recoupmentAmt;
	/**
	 * reqSeq is only stored; no method assigns or increments it.
	 */
	private long reqSeq;
	private String ssCategory;
	private String ssType;
	private String statusCd;
	/**
	 * statusDt is not updated when statusCd changes; callers set both.
	 */
	private Timestamp statusDt;
	/**
	 * supvEmpId is a String, so any leading zeros in the id are kept.
	 */
	private String supvEmpId;
	private String typeOfAssistanceCd;
	/**
	 * voidSw, like the other char switches, has no null state.
	 */
	private char voidSw;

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

	public Timestamp getAppropriationYearDt()
	{
		return appropriationYearDt;
	}

	public void setAppropriationYearDt(Timestamp appropriationYearDt)
	{
		this.appropriationYearDt = appropriationYearDt;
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

	public long getBatchControlNum()
	{
		return batchControlNum;
	}

	public void setBatchControlNum(long batchControlNum)
	{
		this.batchControlNum = batchControlNum;
	}

	public String getBatchNum()
	{
		return batchNum;
	}

	public void setBatchNum(String batchNum)
	{
		this.batchNum = batchNum;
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

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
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

	public char getEmployedSw()
	{
		return employedSw;
	}

	public void setEmployedSw(char employedSw)
	{
		this.employedSw = employedSw;
	}

	public double getExpungedAmt()
	{
		return expungedAmt;
	}

	public void setExpungedAmt(double expungedAmt)
	{
		this.expungedAmt = expungedAmt;
	}

	public char getExpungedReissueSw()
	{
		return expungedReissueSw;
	}

	public void setExpungedReissueSw(char expungedReissueSw)
	{
		this.expungedReissueSw = expungedReissueSw;
	}

	public String getExtendedFipSw()
	{
		return extendedFipSw;
	}

	public void setExtendedFipSw(String extendedFipSw)
	{
		this.extendedFipSw = extendedFipSw;
	}

	public char getFundingSourceCd()
	{
		return fundingSourceCd;
	}

	public void setFundingSourceCd(char fundingSourceCd)
	{
		this.fundingSourceCd = fundingSourceCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	/**
	 * Stores the caller's Timestamp reference, null included.
	 */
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

	public double getOffsetAmt()
	{
		return offsetAmt;
	}

	public void setOffsetAmt(double offsetAmt)
	{
		this.offsetAmt = offsetAmt;
	}

	public String getOriginalBenefitNum()
	{
		return originalBenefitNum;
	}

	public void setOriginalBenefitNum(String originalBenefitNum)
	{
		this.originalBenefitNum = originalBenefitNum;
	}

	public long getOriginalWarrantLinkNum()
	{
		return originalWarrantLinkNum;
	}

	public void setOriginalWarrantLinkNum(long originalWarrantLinkNum)
	{
		this.originalWarrantLinkNum = originalWarrantLinkNum;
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

	public void setRecoupmentAmt(double recoupmentAmt)
	{
		this.recoupmentAmt = recoupmentAmt;
	}

	public long getReqSeq()
	{
		return reqSeq;
	}

	/**
	 * setReqSeq takes any long, zero and negatives included.
	 */
	public void setReqSeq(long reqSeq)
	{
		this.reqSeq = reqSeq;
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

	public String getSupvEmpId()
	{
		return supvEmpId;
	}

	public void setSupvEmpId(String supvEmpId)
	{
		this.supvEmpId = supvEmpId;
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
	 * getVoidSw returns the zero char for a record whose switch was never set.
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
