/*
 * Holds one monthly record's values as a mutable bean of 22 fields. Each has a getter and setter
 * pair that stores and returns the value unchanged, in any order and without checks or derived
 * fields. Compared with BiStFsMonthlyCargo, it adds indvId, cgStatusCd, edgOverrideSw,
 * estimatedEligEndDt and firstBenefitNum. It drops abawdSw, benefitNum, conversionSw, micapFapSw
 * and fsStimulusAmt, and it widens the counts and parallelRunNum to long. getTYPE returns a fixed
 * string from this package and the class name minus Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_ST_MEDICAID_MONTHLY: a property per column, named as the column in camel case.
 */
public class BiStMedicaidMonthlyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiStMedicaidMonthly";

	private double benefitAmt;
	private long caseNum;
	private long cgSize;
	private String cgStatusCd;
	/**
	 * Both counts are longs here, unlike the ints in BiStFsMonthlyCargo, so code shared across the
	 * two cannot assume one numeric type.
	 */
	private long countOfCgAdults;
	private long countOfCgChild;
	private long edgNum;
	private char edgOverrideSw;
	private long edgTraceId;
	/**
	 * Null until set. It is stored and returned by reference, and nothing orders it against the
	 * payment dates.
	 */
	private Timestamp estimatedEligEndDt;
	private String firstBenefitNum;
	/**
	 * indvId is a long here but a String in BiRefundCargo, so matching rows across the two needs a
	 * conversion such as Long.parseLong, which throws NumberFormatException on non-digit text.
	 */
	private long indvId;
	private double netBenefitAmt;
	/**
	 * A long here, but an int in BiStFsMonthlyCargo and BiStTanfMonthlyCargo.
	 */
	private long parallelRunNum;
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	private char processSw;
	private String programCd;
	/**
	 * recSeq reads 0 when never set, since it is a primitive.
	 */
	private long recSeq;
	/**
	 * recoupmentAmt is independent of benefitAmt and netBenefitAmt; this class computes none of
	 * them from the others.
	 */
	private double recoupmentAmt;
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

	public long getParallelRunNum()
	{
		return parallelRunNum;
	}

	public void setParallelRunNum(long parallelRunNum)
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
