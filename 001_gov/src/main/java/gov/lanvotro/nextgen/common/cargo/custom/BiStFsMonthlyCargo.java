/*
 * Holds one monthly record's values as a mutable bean of 22 fields. Each field has a getter and
 * setter that store and return it unchanged, so fields can be filled in any order and none depends
 * on another. Amounts are doubles, identifiers and counts are long or int, switches and indicators
 * are single chars, and the two payment dates are Timestamps. getTYPE returns a fixed string built
 * from this package and the class name minus Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_ST_FS_MONTHLY: a property per column, named as the column in camel case.
 */
public class BiStFsMonthlyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiStFsMonthly";

	private char abawdSw;
	/**
	 * benefitAmt, netBenefitAmt and recoupmentAmt are stored separately and this class derives
	 * none of them from the others, so a caller that changes one must set the rest itself.
	 */
	private double benefitAmt;
	private String benefitNum;
	private long caseNum;
	/**
	 * cgSize is a long while countOfCgAdults and countOfCgChild are ints, so adding 2 adults and 3
	 * children to compare with a cgSize of 5 promotes the sum to long.
	 */
	private long cgSize;
	private char conversionSw;
	private int countOfCgAdults;
	private int countOfCgChild;
	private long edgNum;
	private long edgTraceId;
	private double fsStimulusAmt;
	private char micapFapSw;
	private double netBenefitAmt;
	/**
	 * An int here, while BiStMedicaidMonthlyCargo holds parallelRunNum as a long, so copying a
	 * value from there needs a cast that keeps only the low 32 bits.
	 */
	private int parallelRunNum;
	/**
	 * Both payment dates are Timestamps stored by reference, and nothing here orders them.
	 * Mutating a returned Timestamp changes this record too.
	 */
	private Timestamp paymentBegDt;
	private Timestamp paymentEndDt;
	private char processSw;
	private String programCd;
	/**
	 * recSeq is a primitive long, so a record never given a sequence reads as 0.
	 */
	private long recSeq;
	private double recoupmentAmt;
	private char stateFundingInd;
	private String typeOfAssistanceCd;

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

	public double getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(double benefitAmt)
	{
		this.benefitAmt = benefitAmt;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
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

	public char getConversionSw()
	{
		return conversionSw;
	}

	public void setConversionSw(char conversionSw)
	{
		this.conversionSw = conversionSw;
	}

	public int getCountOfCgAdults()
	{
		return countOfCgAdults;
	}

	public void setCountOfCgAdults(int countOfCgAdults)
	{
		this.countOfCgAdults = countOfCgAdults;
	}

	public int getCountOfCgChild()
	{
		return countOfCgChild;
	}

	public void setCountOfCgChild(int countOfCgChild)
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

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getFsStimulusAmt()
	{
		return fsStimulusAmt;
	}

	public void setFsStimulusAmt(double fsStimulusAmt)
	{
		this.fsStimulusAmt = fsStimulusAmt;
	}

	public char getMicapFapSw()
	{
		return micapFapSw;
	}

	public void setMicapFapSw(char micapFapSw)
	{
		this.micapFapSw = micapFapSw;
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
