/*
 * Carries one budget result of five values through plain getter and setter pairs, plus a fixed
 * type string from getTYPE. Nothing is computed or checked.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_TLC_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligTlcBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from getClass().getName() by the missing Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligTlcBudget";

	/**
	 * Unlike the double amounts beside it, this amount is a String and is null until set.
	 * Arithmetic on it needs a parse by the caller, and parsing fails on null or non-numeric text.
	 */
	private String benefitAmt;
	private long caseNum;
	private long edgTraceId;
	private double expLimitAmt;
	private double totCntblExpAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBenefitAmt()
	{
		return benefitAmt;
	}

	public void setBenefitAmt(String benefitAmt)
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

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getExpLimitAmt()
	{
		return expLimitAmt;
	}

	public void setExpLimitAmt(double expLimitAmt)
	{
		this.expLimitAmt = expLimitAmt;
	}

	public double getTotCntblExpAmt()
	{
		return totCntblExpAmt;
	}

	public void setTotCntblExpAmt(double totCntblExpAmt)
	{
		this.totCntblExpAmt = totCntblExpAmt;
	}
}
