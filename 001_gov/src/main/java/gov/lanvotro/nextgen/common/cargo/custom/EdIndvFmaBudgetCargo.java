/*
 * Holds one budget row as separate per-source income amounts for one individual in one case, each
 * a double that is set and returned unchanged. No total is computed here. Unset amounts read 0.0,
 * the same as a stored zero, and sums a caller builds carry binary floating-point rounding.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_FMA_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvFmaBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Must stay unchanged for previously serialized instances to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned as is by getTYPE. It is the package-qualified class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvFmaBudget";

	/**
	 * Amounts are doubles. For example, adding 0.1 and 0.2 gives 0.30000000000000004, so exact
	 * comparisons of totals can fail.
	 */
	private double actChldSupIncAmt;
	private long caseNum;
	/**
	 * Same name and long type as in EdIndvEligibilityCargo and its primary key, so the value
	 * copies across directly.
	 */
	private long edgTraceId;
	/**
	 * Gross earned and gross unearned income are separate fields. Nothing here keeps them
	 * consistent with the individual source amounts below.
	 */
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private long indvId;
	private double rcaGrantIncAmt;
	private double rsdiIncAmt;
	private double tanfGrantIncAmt;
	private double vaCompPensionIncAmt;
	private double workersCompIncAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getActChldSupIncAmt()
	{
		return actChldSupIncAmt;
	}

	public void setActChldSupIncAmt(double actChldSupIncAmt)
	{
		this.actChldSupIncAmt = actChldSupIncAmt;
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

	public double getGrsUnIncAmt()
	{
		return grsUnIncAmt;
	}

	public void setGrsUnIncAmt(double grsUnIncAmt)
	{
		this.grsUnIncAmt = grsUnIncAmt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public double getRcaGrantIncAmt()
	{
		return rcaGrantIncAmt;
	}

	public void setRcaGrantIncAmt(double rcaGrantIncAmt)
	{
		this.rcaGrantIncAmt = rcaGrantIncAmt;
	}

	public double getRsdiIncAmt()
	{
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt)
	{
		this.rsdiIncAmt = rsdiIncAmt;
	}

	public double getTanfGrantIncAmt()
	{
		return tanfGrantIncAmt;
	}

	public void setTanfGrantIncAmt(double tanfGrantIncAmt)
	{
		this.tanfGrantIncAmt = tanfGrantIncAmt;
	}

	public double getVaCompPensionIncAmt()
	{
		return vaCompPensionIncAmt;
	}

	public void setVaCompPensionIncAmt(double vaCompPensionIncAmt)
	{
		this.vaCompPensionIncAmt = vaCompPensionIncAmt;
	}

	public double getWorkersCompIncAmt()
	{
		return workersCompIncAmt;
	}

	/**
	 * Accepts negative values and NaN as given. A NaN stored here turns any caller's sum that
	 * includes it into NaN.
	 */
	public void setWorkersCompIncAmt(double workersCompIncAmt)
	{
		this.workersCompIncAmt = workersCompIncAmt;
	}
}
