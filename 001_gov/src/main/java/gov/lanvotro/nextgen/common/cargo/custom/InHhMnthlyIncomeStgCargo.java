/*
 * Holds one IN_HH_MNTHLY_INCOME_STG row: a deduction amount, category code, category text and
 * frequency for one indvId within an applicationId. Every value passes through its setter and
 * getter unchanged. No totals or conversions are computed here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_HH_MNTHLY_INCOME_STG: a property per column, named as the column in camel case.
 */
public class InHhMnthlyIncomeStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InHhMnthlyIncomeStg";

	private String applicationId;
	/**
	 * The amount is text, so arithmetic needs parsing first. For example, "150.25" must become a
	 * number before it can be summed, and an unparseable value only surfaces at that point.
	 */
	private String deductionAmt;
	private String deductionCatCd;
	private String deductionCatTxt;
	/**
	 * Frequency is free text stored beside the amount; this class never scales the amount by it.
	 */
	private String deductionFreq;
	/**
	 * A primitive long, 0 when unset.
	 */
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getDeductionAmt()
	{
		return deductionAmt;
	}

	public void setDeductionAmt(String deductionAmt)
	{
		this.deductionAmt = deductionAmt;
	}

	public String getDeductionCatCd()
	{
		return deductionCatCd;
	}

	public void setDeductionCatCd(String deductionCatCd)
	{
		this.deductionCatCd = deductionCatCd;
	}

	public String getDeductionCatTxt()
	{
		return deductionCatTxt;
	}

	public void setDeductionCatTxt(String deductionCatTxt)
	{
		this.deductionCatTxt = deductionCatTxt;
	}

	public String getDeductionFreq()
	{
		return deductionFreq;
	}

	public void setDeductionFreq(String deductionFreq)
	{
		this.deductionFreq = deductionFreq;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
