/*
 * Holds one monthly record's values as a mutable bean of 31 fields, the widest of the three
 * monthly cargo classes. Each field has a getter and setter that store and return the value
 * unchanged, in any order, with no checks or derived values. It carries every field of
 * BiStMedicaidMonthlyCargo plus nine more, among them clientVendorLinkNum, penaltyAmt and the ss
 * fields. The counts are longs as there, but parallelRunNum is an int as in BiStFsMonthlyCargo.
 * getTYPE returns a fixed string from this package and the class name minus Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_ST_TANF_MONTHLY: a property per column, named as the column in camel case.
 */
public class BiStTanfMonthlyCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1L, so a stream written before fields were added still deserializes, with the new
	 * fields at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiStTanfMonthly";

	private double benefitAmt;
	/**
	 * Held as a String code beside programCd and typeOfAssistanceCd; no code values are checked
	 * here.
	 */
	private String biBenefitTypeCd;
	private long caseNum;
	private long cgSize;
	private String cgStatusCd;
	/**
	 * A primitive long, so a record with no vendor link reads as 0 and cannot be told apart from a
	 * link numbered 0.
	 */
	private long clientVendorLinkNum;
	private char conversionSw;
	private long countOfCgAdults;
	private long countOfCgChild;
	private long edgNum;
	private char edgOverrideSw;
	private long edgTraceId;
	private char efipEligSw;
	private char employedSw;
	/**
	 * estimatedEligEndDt, paymentBegDt and paymentEndDt are null until set and are kept by
	 * reference, so a caller mutating a returned Timestamp changes this record.
	 */
	private Timestamp estimatedEligEndDt;
	private String firstBenefitNum;
	/**
	 * A long here, as in BiStMedicaidMonthlyCargo, but a String in BiRefundCargo.
	 */
	private long indvId;
	private double netBenefitAmt;
	/**
	 * An int as in BiStFsMonthlyCargo, while the counts beside it are longs as in
	 * BiStMedicaidMonthlyCargo.
	 */
	private int parallelRunNum;
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	/**
	 * penaltyAmt is a separate double. This class does not subtract it or recoupmentAmt from
	 * benefitAmt to produce netBenefitAmt, so a caller who changes an amount sets netBenefitAmt
	 * itself.
	 */
	private double penaltyAmt;
	private char processSw;
	private String programCd;
	/**
	 * recSeq and ssRecSeq are separate primitive longs; setting one leaves the other at its own
	 * value, which is 0 if never set.
	 */
	private long recSeq;
	private double recoupmentAmt;
	/**
	 * ssCategory and ssType are Strings stored as given; both null and empty text are accepted.
	 */
	private String ssCategory;
	private long ssRecSeq;
	private String ssType;
	private char stateFundingInd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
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

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public long getClientVendorLinkNum()
	{
		return clientVendorLinkNum;
	}

	public void setClientVendorLinkNum(long clientVendorLinkNum)
	{
		this.clientVendorLinkNum = clientVendorLinkNum;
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

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public char getEfipEligSw()
	{
		return efipEligSw;
	}

	public void setEfipEligSw(char efipEligSw)
	{
		this.efipEligSw = efipEligSw;
	}

	public char getEmployedSw()
	{
		return employedSw;
	}

	public void setEmployedSw(char employedSw)
	{
		this.employedSw = employedSw;
	}

	public Timestamp getEstimatedEligEndDt()
	{
		return estimatedEligEndDt;
	}

	public void setEstimatedEligEndDt(Timestamp estimatedEligEndDt)
	{
		this.estimatedEligEndDt = estimatedEligEndDt;
	}

	public String getFirstBenefitNum()
	{
		return firstBenefitNum;
	}

	public void setFirstBenefitNum(String firstBenefitNum)
	{
		this.firstBenefitNum = firstBenefitNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getNetBenefitAmt()
	{
		return netBenefitAmt;
	}

	public void setNetBenefitAmt(double netBenefitAmt)
	{
		this.netBenefitAmt = netBenefitAmt;
	}

	public int getParallelRunNum()
	{
		return parallelRunNum;
	}

	public void setParallelRunNum(int parallelRunNum)
	{
		this.parallelRunNum = parallelRunNum;
	}

	public Timestamp getPaymentBegDt()
	{
		return paymentBegDt;
	}

	public void setPaymentBegDt(Timestamp paymentBegDt)
	{
		this.paymentBegDt = paymentBegDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public double getPenaltyAmt()
	{
		return penaltyAmt;
	}

	public void setPenaltyAmt(double penaltyAmt)
	{
		this.penaltyAmt = penaltyAmt;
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

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
