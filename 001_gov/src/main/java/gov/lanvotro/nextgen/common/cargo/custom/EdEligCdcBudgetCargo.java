/*
 * Holds one budget row of income, deduction, limit and copay values through getter and setter
 * pairs that store and return values unchanged. No property is computed from another, so whoever
 * sets them keeps any totals consistent. Unset primitives read as 0, while incTestRsltCd and
 * totErnIncAmt start as null. getTYPE returns one fixed string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_CDC_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligCdcBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligCdcBudget";

	private double calcCopayAmt;
	private long caseNum;
	private long certGroupSizeNum;
	/**
	 * Whole numbers only: a long cannot hold a fractional percent, and no range such as 0 to 100
	 * is enforced.
	 */
	private long deptPayPercent;
	private long edgTraceId;
	private double ernIncAmt;
	/**
	 * The two limit amounts are stored side by side, with no relation enforced between them.
	 */
	private double fpil100IncLimitAmt;
	private double fpilRelativeIncLimitAmt;
	private double incStandardNeedAmt;
	private String incTestRsltCd;
	private double netCntblIncAmt;
	private double seIncAmt;
	/**
	 * Stored independently of the earned, unearned and self-employment amounts; netCntblIncAmt is
	 * not derived from it here.
	 */
	private double totDeductionAmt;
	/**
	 * Unlike the other amounts this is a boxed Double, so it is null until set and can be set back
	 * to null; unboxing a null result, as in double d = getTotErnIncAmt(), throws
	 * NullPointerException.
	 */
	private Double totErnIncAmt;
	private double totUnernIncAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getCalcCopayAmt()
	{
		return calcCopayAmt;
	}

	public void setCalcCopayAmt(double calcCopayAmt)
	{
		this.calcCopayAmt = calcCopayAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCertGroupSizeNum()
	{
		return certGroupSizeNum;
	}

	public void setCertGroupSizeNum(long certGroupSizeNum)
	{
		this.certGroupSizeNum = certGroupSizeNum;
	}

	public long getDeptPayPercent()
	{
		return deptPayPercent;
	}

	public void setDeptPayPercent(long deptPayPercent)
	{
		this.deptPayPercent = deptPayPercent;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getErnIncAmt()
	{
		return ernIncAmt;
	}

	public void setErnIncAmt(double ernIncAmt)
	{
		this.ernIncAmt = ernIncAmt;
	}

	public double getFpil100IncLimitAmt()
	{
		return fpil100IncLimitAmt;
	}

	public void setFpil100IncLimitAmt(double fpil100IncLimitAmt)
	{
		this.fpil100IncLimitAmt = fpil100IncLimitAmt;
	}

	public double getFpilRelativeIncLimitAmt()
	{
		return fpilRelativeIncLimitAmt;
	}

	public void setFpilRelativeIncLimitAmt(double fpilRelativeIncLimitAmt)
	{
		this.fpilRelativeIncLimitAmt = fpilRelativeIncLimitAmt;
	}

	public double getIncStandardNeedAmt()
	{
		return incStandardNeedAmt;
	}

	public void setIncStandardNeedAmt(double incStandardNeedAmt)
	{
		this.incStandardNeedAmt = incStandardNeedAmt;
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

	public double getSeIncAmt()
	{
		return seIncAmt;
	}

	public void setSeIncAmt(double seIncAmt)
	{
		this.seIncAmt = seIncAmt;
	}

	public double getTotDeductionAmt()
	{
		return totDeductionAmt;
	}

	public void setTotDeductionAmt(double totDeductionAmt)
	{
		this.totDeductionAmt = totDeductionAmt;
	}

	public Double getTotErnIncAmt()
	{
		return totErnIncAmt;
	}

	/**
	 * Accepts null, and a double argument is auto-boxed, so setTotErnIncAmt(12.5) stores
	 * Double.valueOf(12.5).
	 */
	public void setTotErnIncAmt(Double totErnIncAmt)
	{
		this.totErnIncAmt = totErnIncAmt;
	}

	public double getTotUnernIncAmt()
	{
		return totUnernIncAmt;
	}

	public void setTotUnernIncAmt(double totUnernIncAmt)
	{
		this.totUnernIncAmt = totUnernIncAmt;
	}
}
