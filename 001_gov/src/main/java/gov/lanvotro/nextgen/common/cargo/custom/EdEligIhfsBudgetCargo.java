/*
 * Carries one budget record as eight mutable fields with plain getters and setters: two long
 * identifiers, one String result code and five double amounts. Setters store values unchanged,
 * nothing is derived or checked, and a fresh instance reads 0 for the numbers and null for the
 * code.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_IHFS_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligIhfsBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1 so that streams written before a field change still deserialize, with any missing
	 * field left at its default.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligIhfsBudget";

	private long caseNum;
	private long edgTraceId;
	/**
	 * The only reference-typed field, so the only one that can be null. Callers comparing it need
	 * a null guard.
	 */
	private String incTestRsltCd;
	private double netCntblCeAmt;
	private double netCntblSsAmt;
	private double smiLevelAmt;
	private double totIncAmt;
	private double warrantAmt;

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

	public String getIncTestRsltCd()
	{
		return incTestRsltCd;
	}

	public void setIncTestRsltCd(String incTestRsltCd)
	{
		this.incTestRsltCd = incTestRsltCd;
	}

	public double getNetCntblCeAmt()
	{
		return netCntblCeAmt;
	}

	public void setNetCntblCeAmt(double netCntblCeAmt)
	{
		this.netCntblCeAmt = netCntblCeAmt;
	}

	public double getNetCntblSsAmt()
	{
		return netCntblSsAmt;
	}

	public void setNetCntblSsAmt(double netCntblSsAmt)
	{
		this.netCntblSsAmt = netCntblSsAmt;
	}

	public double getSmiLevelAmt()
	{
		return smiLevelAmt;
	}

	public void setSmiLevelAmt(double smiLevelAmt)
	{
		this.smiLevelAmt = smiLevelAmt;
	}

	public double getTotIncAmt()
	{
		return totIncAmt;
	}

	public void setTotIncAmt(double totIncAmt)
	{
		this.totIncAmt = totIncAmt;
	}

	public double getWarrantAmt()
	{
		return warrantAmt;
	}

	public void setWarrantAmt(double warrantAmt)
	{
		this.warrantAmt = warrantAmt;
	}
}
