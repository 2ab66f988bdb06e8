/*
 * Holds one applied-income budget record as private fields with plain accessors. Unlike the other
 * cargo classes here, it extends AbstractType1Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_APPL_INC_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvApplIncBudgetCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvApplIncBudget";

	/**
	 * An int, so fractional amounts cannot be stored: assigning 12.75 needs a cast that keeps 12,
	 * whereas grsErnIncAmt below is a double and keeps cents.
	 */
	private int appliedIncAmt;
	private long caseNum;
	private long edgTraceId;
	private double grsErnIncAmt;
	/**
	 * A boxed Long, so it can be null, unlike the primitive caseNum; assigning getIndvId() to a
	 * long throws NullPointerException when no id was set, and spsIndvId behaves the same.
	 */
	private Long indvId;
	private String indvIdentifierInd;
	private Long spsIndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAppliedIncAmt()
	{
		return appliedIncAmt;
	}

	public void setAppliedIncAmt(int appliedIncAmt)
	{
		this.appliedIncAmt = appliedIncAmt;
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

	public double getGrsErnIncAmt()
	{
		return grsErnIncAmt;
	}

	public void setGrsErnIncAmt(double grsErnIncAmt)
	{
		this.grsErnIncAmt = grsErnIncAmt;
	}

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvIdentifierInd()
	{
		return indvIdentifierInd;
	}

	public void setIndvIdentifierInd(String indvIdentifierInd)
	{
		this.indvIdentifierInd = indvIdentifierInd;
	}

	public Long getSpsIndvId()
	{
		return spsIndvId;
	}

	public void setSpsIndvId(Long spsIndvId)
	{
		this.spsIndvId = spsIndvId;
	}
}
