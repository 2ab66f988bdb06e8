/*
 * Holds one exception record with mixed types. It has two Timestamps, benefitDt and processDt kept
 * as text, int edgNum and recSeq, a long cgSize, a double amount, and char and String indicators.
 * No accessor copies its value. The Timestamp setters keep the caller's object, so changing that
 * object afterwards changes what getAccessibilityDt and getReconDt return.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_EBT_EXCEPTION: a property per column, named as the column in camel case.
 */
public class BiEbtExceptionCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiEbtException";

	private Timestamp accessibilityDt;
	/**
	 * Text, unlike the Timestamp fields beside it, so comparing it with accessibilityDt or reconDt
	 * needs it parsed first.
	 */
	private String benefitDt;
	private String benefitNum;
	private long cgSize;
	/**
	 * An int, so an edgNum taken from a long field elsewhere must fit in int range. A cast of
	 * 2147483648L wraps to -2147483648.
	 */
	private int edgNum;
	/**
	 * The zero char until set, not any letter.
	 */
	private char exceptionInd;
	/**
	 * A double, so amounts carry binary rounding: 0.1 + 0.2 gives 0.30000000000000004. Exact
	 * comparisons of sums need rounding first.
	 */
	private double originalAmt;
	private String processDt;
	private String processInd;
	private String programCd;
	private int recSeq;
	private Timestamp reconDt;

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

	public String getBenefitDt()
	{
		return benefitDt;
	}

	public void setBenefitDt(String benefitDt)
	{
		this.benefitDt = benefitDt;
	}

	public String getBenefitNum()
	{
		return benefitNum;
	}

	public void setBenefitNum(String benefitNum)
	{
		this.benefitNum = benefitNum;
	}

	public long getCgSize()
	{
		return cgSize;
	}

	public void setCgSize(long cgSize)
	{
		this.cgSize = cgSize;
	}

	public int getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(int edgNum)
	{
		this.edgNum = edgNum;
	}

	public char getExceptionInd()
	{
		return exceptionInd;
	}

	public void setExceptionInd(char exceptionInd)
	{
		this.exceptionInd = exceptionInd;
	}

	public double getOriginalAmt()
	{
		return originalAmt;
	}

	public void setOriginalAmt(double originalAmt)
	{
		this.originalAmt = originalAmt;
	}

	public String getProcessDt()
	{
		return processDt;
	}

	public void setProcessDt(String processDt)
	{
		this.processDt = processDt;
	}

	public String getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(String processInd)
	{
		this.processInd = processInd;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public int getRecSeq()
	{
		return recSeq;
	}

	public void setRecSeq(int recSeq)
	{
		this.recSeq = recSeq;
	}

	public Timestamp getReconDt()
	{
		return reconDt;
	}

	public void setReconDt(Timestamp reconDt)
	{
		this.reconDt = reconDt;
	}
}
