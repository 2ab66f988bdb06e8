/*
 * Stores one budget row made of a case number, a trace id, an income limit and two income amounts
 * through getter and setter pairs, with no checks or derived values. Unset properties read as 0,
 * and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_CMPAS_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligCmpasBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligCmpasBudget";

	private long caseNum;
	private long edgTraceId;
	private double incLimitAmt;
	private double netCntblIncAmt;
	/**
	 * Kept separately from netCntblIncAmt; no relation among the total, net and limit amounts is
	 * enforced, and negative values are accepted.
	 */
	private double totIncAmt;

	public String getTYPE()
	{
		return TYPE;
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

	public double getIncLimitAmt()
	{
		return incLimitAmt;
	}

	public void setIncLimitAmt(double incLimitAmt)
	{
		this.incLimitAmt = incLimitAmt;
	}

	public double getNetCntblIncAmt()
	{
		return netCntblIncAmt;
	}

	public void setNetCntblIncAmt(double netCntblIncAmt)
	{
		this.netCntblIncAmt = netCntblIncAmt;
	}

	public double getTotIncAmt()
	{
		return totIncAmt;
	}

	public void setTotIncAmt(double totIncAmt)
	{
		this.totIncAmt = totIncAmt;
	}
}
