/*
 * Holds one budget record of seven fields with plain accessors: amounts as doubles, identifiers as
 * longs and one result code as a String. No field is derived from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_OTGP_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligOtgpBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so serialized forms stay readable after fields change, and any field missing
	 * from the stream reads as 0 or null.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligOtgpBudget";

	private long caseNum;
	/**
	 * This amount and gcFiscalQtrCntblIncAmt are stored independently: setting one never changes
	 * the other, and both read 0.0 until set.
	 */
	private double cntblIncAmt;
	private long edgTraceId;
	private double gcFiscalQtrCntblIncAmt;
	private double grsErnIncAmt;
	/**
	 * Nothing here compares any amount against this limit; otGpIncRsltCd holds whatever result the
	 * caller stores and is null until set.
	 */
	private double otGpIncLimitAmt;
	private String otGpIncRsltCd;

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

	public double getCntblIncAmt()
	{
		return cntblIncAmt;
	}

	public void setCntblIncAmt(double cntblIncAmt)
	{
		this.cntblIncAmt = cntblIncAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getGcFiscalQtrCntblIncAmt()
	{
		return gcFiscalQtrCntblIncAmt;
	}

	public void setGcFiscalQtrCntblIncAmt(double gcFiscalQtrCntblIncAmt)
	{
		this.gcFiscalQtrCntblIncAmt = gcFiscalQtrCntblIncAmt;
	}

	public double getGrsErnIncAmt()
	{
		return grsErnIncAmt;
	}

	public void setGrsErnIncAmt(double grsErnIncAmt)
	{
		this.grsErnIncAmt = grsErnIncAmt;
	}

	public double getOtGpIncLimitAmt()
	{
		return otGpIncLimitAmt;
	}

	public void setOtGpIncLimitAmt(double otGpIncLimitAmt)
	{
		this.otGpIncLimitAmt = otGpIncLimitAmt;
	}

	public String getOtGpIncRsltCd()
	{
		return otGpIncRsltCd;
	}

	public void setOtGpIncRsltCd(String otGpIncRsltCd)
	{
		this.otGpIncRsltCd = otGpIncRsltCd;
	}
}
