/*
 * Holds one coverage record, with dates and labels as Strings, three amounts as doubles and indvId
 * as a long, each stored and returned unchanged by its getter and setter. Nothing here relates the
 * three amounts to one another or checks that covStartDt precedes covEndDt. An instance never
 * filled in reads 0.0 for every amount and 0 for indvId, so an unset amount looks the same as a
 * real zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_COVERAGE_STG: a property per column, named as the column in camel case.
 */
public class InCoverageStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InCoverageStg";

	/**
	 * The three amounts are binary doubles, so 0.1 + 0.2 gives 0.30000000000000004. Sums of cents
	 * can therefore carry tiny fractions unless they are rounded before display or an exact
	 * comparison.
	 */
	private double aptcAmt;
	/**
	 * Coverage dates are text, so compareTo orders them by characters, not by time. For example, a
	 * value starting "9" sorts after one starting "10".
	 */
	private String covEndDt;
	private String covLevelSelected;
	private String covStartDt;
	private String coverageType;
	private String csrLevel;
	/**
	 * indvId is a primitive long, so 0 is the only sign that it was never set.
	 */
	private long indvId;
	private String issuerName;
	private double netPremiumAmt;
	private String planName;
	private String qhpProviderSourceId;
	private String qhpSelectedId;
	private double totPremiumAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAptcAmt()
	{
		return aptcAmt;
	}

	public void setAptcAmt(double aptcAmt)
	{
		this.aptcAmt = aptcAmt;
	}

	public String getCovEndDt()
	{
		return covEndDt;
	}

	public void setCovEndDt(String covEndDt)
	{
		this.covEndDt = covEndDt;
	}

	public String getCovLevelSelected()
	{
		return covLevelSelected;
	}

	public void setCovLevelSelected(String covLevelSelected)
	{
		this.covLevelSelected = covLevelSelected;
	}

	public String getCovStartDt()
	{
		return covStartDt;
	}

	public void setCovStartDt(String covStartDt)
	{
		this.covStartDt = covStartDt;
	}

	public String getCoverageType()
	{
		return coverageType;
	}

	public void setCoverageType(String coverageType)
	{
		this.coverageType = coverageType;
	}

	public String getCsrLevel()
	{
		return csrLevel;
	}

	public void setCsrLevel(String csrLevel)
	{
		this.csrLevel = csrLevel;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIssuerName()
	{
		return issuerName;
	}

	public void setIssuerName(String issuerName)
	{
		this.issuerName = issuerName;
	}

	public double getNetPremiumAmt()
	{
		return netPremiumAmt;
	}

	public void setNetPremiumAmt(double netPremiumAmt)
	{
		this.netPremiumAmt = netPremiumAmt;
	}

	public String getPlanName()
	{
		return planName;
	}

	public void setPlanName(String planName)
	{
		this.planName = planName;
	}

	public String getQhpProviderSourceId()
	{
		return qhpProviderSourceId;
	}

	public void setQhpProviderSourceId(String qhpProviderSourceId)
	{
		this.qhpProviderSourceId = qhpProviderSourceId;
	}

	public String getQhpSelectedId()
	{
		return qhpSelectedId;
	}

	public void setQhpSelectedId(String qhpSelectedId)
	{
		this.qhpSelectedId = qhpSelectedId;
	}

	public double getTotPremiumAmt()
	{
		return totPremiumAmt;
	}

	/**
	 * Any double is accepted, including negative values and NaN. A stored NaN compares unequal
	 * even to itself, so an == check on it always fails.
	 */
	public void setTotPremiumAmt(double totPremiumAmt)
	{
		this.totPremiumAmt = totPremiumAmt;
	}
}
