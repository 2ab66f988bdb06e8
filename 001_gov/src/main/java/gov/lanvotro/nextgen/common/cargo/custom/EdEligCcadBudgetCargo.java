/*
 * Carries one budget row of income amounts, an income limit and a test result code through plain
 * getter and setter pairs, with no calculation or check inside. Unset double and long properties
 * read as 0, incTestRsltCd reads as null, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_CCAD_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligCcadBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligCcadBudget";

	private long edgTraceId;
	/**
	 * Earned and unearned amounts are stored separately, and no total is derived from them here.
	 */
	private double grsErnIncAmt;
	private double grsUnIncAmt;
	private double incLimitAmt;
	/**
	 * Null until set; the class does not compare it against the amounts or the limit, so the code
	 * can disagree with them.
	 */
	private String incTestRsltCd;
	private double netCntblIncAmt;

	public String getTYPE()
	{
		return TYPE;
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

	public double getIncLimitAmt()
	{
		return incLimitAmt;
	}

	public void setIncLimitAmt(double incLimitAmt)
	{
		this.incLimitAmt = incLimitAmt;
	}

	public String getIncTestRsltCd()
	{
		return incTestRsltCd;
	}

	public void setIncTestRsltCd(String incTestRsltCd)
	{
		this.incTestRsltCd = incTestRsltCd;
	}

	public double getNetCntblIncAmt()
	{
		return netCntblIncAmt;
	}

	public void setNetCntblIncAmt(double netCntblIncAmt)
	{
		this.netCntblIncAmt = netCntblIncAmt;
	}
}
