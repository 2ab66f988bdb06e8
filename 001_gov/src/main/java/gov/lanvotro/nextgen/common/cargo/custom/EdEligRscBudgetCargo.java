/*
 * Holds one resource-budget record as plain fields, with getters and setters that store and return
 * each value unchanged. The amounts mix three Java types: most are double, five are float, and
 * several, mostly dm-prefixed, are String, so each must be handled by its declared type. No field
 * is derived from another, and no limit is compared with a total here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_RSC_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligRscBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Serialization checks this number; because it stays 1 while fields are added, older streams
	 * still load and each new field comes back 0, the char value 0 or null according to its type.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligRscBudget";

	/**
	 * Held as a long, while dmProrationSize is an int; both default to 0 and accept negative
	 * values without complaint.
	 */
	private long alienSponsorSize;
	/**
	 * A float keeps about seven significant digits: 123456.78 stored here becomes 123456.78125,
	 * and widening it to double later keeps 123456.78125 rather than restoring 123456.78.
	 */
	private float burialRscAmt;
	private long caseNum;
	private double csrmaAmt;
	/**
	 * Text, not a number: it is null until set and needs parsing before any arithmetic. The same
	 * holds for dmLumpSumRscAmt, dmPersPropRscAmt, dmRealPropRscAmt, dmRscDedAmt, dmTrustRscAmt,
	 * proratedDmRscAmt and serRscCopayAmt.
	 */
	private String dmBurialRscAmt;
	private double dmLiqRscAmt;
	private String dmLumpSumRscAmt;
	private double dmNonLiqRscAmt;
	private String dmPersPropRscAmt;
	private int dmProrationSize;
	private String dmRealPropRscAmt;
	private String dmRscDedAmt;
	private String dmTrustRscAmt;
	private double dmVehRscAmt;
	/**
	 * caseNum and this id are primitive longs, 0 until set and never null.
	 */
	private long edgTraceId;
	private double lifeInsRscAmt;
	private double liqRscAmt;
	private double liveStockRscAmt;
	/**
	 * A float, like burialRscAmt, lumpSumRscAmt, persPropRscAmt and praAmt. Adding one to a double
	 * promotes it to double, but the rounding from being stored as a float remains.
	 */
	private float ltcCntblRscAmt;
	private float lumpSumRscAmt;
	private double mineralRightsRscAmt;
	private double nonLiqRscAmt;
	private double otherRscAmt;
	private double parentDeemedRscAmt;
	private float persPropRscAmt;
	private float praAmt;
	/**
	 * A primitive char: it reads as the char value 0 until set and holds only one character.
	 */
	private char preStrikeInd;
	private String proratedDmRscAmt;
	private double realPropRscAmt;
	/**
	 * This field, rscLimitAmt and totalCntblRscAmt are independent: setting the total or the limit
	 * never updates the excess, and rscTestRsltCd keeps whatever the caller last stored.
	 */
	private double rscExcessAmt;
	private double rscLimitAmt;
	private String rscTestRsltCd;
	private double serBurialCashRscLimitAmt;
	private String serNonCashRscTestRsltCd;
	private String serRscCopayAmt;
	/**
	 * Totals such as this one, totalDmRscAmt and totalNonDmRscAmt are not sums kept in step with
	 * the single amounts; each keeps the last value passed to its setter.
	 */
	private double totalCntblDmRscAmt;
	private double totalCntblRscAmt;
	private double totalDmRscAmt;
	private double totalNonDmRscAmt;
	private double trustRscAmt;
	private double vehRscAmt;

	/**
	 * Returns the static TYPE text, the class's fully qualified name without the Cargo suffix,
	 * which is identical for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getAlienSponsorSize()
	{
		return alienSponsorSize;
	}

	public void setAlienSponsorSize(long alienSponsorSize)
	{
		this.alienSponsorSize = alienSponsorSize;
	}

	public float getBurialRscAmt()
	{
		return burialRscAmt;
	}

	public void setBurialRscAmt(float burialRscAmt)
	{
		this.burialRscAmt = burialRscAmt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getCsrmaAmt()
	{
		return csrmaAmt;
	}

	public void setCsrmaAmt(double csrmaAmt)
	{
		this.csrmaAmt = csrmaAmt;
	}

	public String getDmBurialRscAmt()
	{
		return dmBurialRscAmt;
	}

	public void setDmBurialRscAmt(String dmBurialRscAmt)
	{
		this.dmBurialRscAmt = dmBurialRscAmt;
	}

	public double getDmLiqRscAmt()
	{
		return dmLiqRscAmt;
	}

	public void setDmLiqRscAmt(double dmLiqRscAmt)
	{
		this.dmLiqRscAmt = dmLiqRscAmt;
	}

	public String getDmLumpSumRscAmt()
	{
		return dmLumpSumRscAmt;
	}

	public void setDmLumpSumRscAmt(String dmLumpSumRscAmt)
	{
		this.dmLumpSumRscAmt = dmLumpSumRscAmt;
	}

	public double getDmNonLiqRscAmt()
	{
		return dmNonLiqRscAmt;
	}

	public void setDmNonLiqRscAmt(double dmNonLiqRscAmt)
	{
		this.dmNonLiqRscAmt = dmNonLiqRscAmt;
	}

	public String getDmPersPropRscAmt()
	{
		return dmPersPropRscAmt;
	}

	public void setDmPersPropRscAmt(String dmPersPropRscAmt)
	{
		this.dmPersPropRscAmt = dmPersPropRscAmt;
	}

	public int getDmProrationSize()
	{
		return dmProrationSize;
	}

	/**
	 * Stored without a check, so zero and negative sizes are kept as given.
	 */
	public void setDmProrationSize(int dmProrationSize)
	{
		this.dmProrationSize = dmProrationSize;
	}

	public String getDmRealPropRscAmt()
	{
		return dmRealPropRscAmt;
	}

	public void setDmRealPropRscAmt(String dmRealPropRscAmt)
	{
		this.dmRealPropRscAmt = dmRealPropRscAmt;
	}

	public String getDmRscDedAmt()
	{
		return dmRscDedAmt;
	}

	public void setDmRscDedAmt(String dmRscDedAmt)
	{
		this.dmRscDedAmt = dmRscDedAmt;
	}

	public String getDmTrustRscAmt()
	{
		return dmTrustRscAmt;
	}

	public void setDmTrustRscAmt(String dmTrustRscAmt)
	{
		this.dmTrustRscAmt = dmTrustRscAmt;
	}

	public double getDmVehRscAmt()
	{
		return dmVehRscAmt;
	}

	public void setDmVehRscAmt(double dmVehRscAmt)
	{
		this.dmVehRscAmt = dmVehRscAmt;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public double getLifeInsRscAmt()
	{
		return lifeInsRscAmt;
	}

	public void setLifeInsRscAmt(double lifeInsRscAmt)
	{
		this.lifeInsRscAmt = lifeInsRscAmt;
	}

	public double getLiqRscAmt()
	{
		return liqRscAmt;
	}

	public void setLiqRscAmt(double liqRscAmt)
	{
		this.liqRscAmt = liqRscAmt;
	}

	public double getLiveStockRscAmt()
	{
		return liveStockRscAmt;
	}

	public void setLiveStockRscAmt(double liveStockRscAmt)
	{
		this.liveStockRscAmt = liveStockRscAmt;
	}

	public float getLtcCntblRscAmt()
	{
		return ltcCntblRscAmt;
	}

	public void setLtcCntblRscAmt(float ltcCntblRscAmt)
	{
		this.ltcCntblRscAmt = ltcCntblRscAmt;
	}

	public float getLumpSumRscAmt()
	{
		return lumpSumRscAmt;
	}

	public void setLumpSumRscAmt(float lumpSumRscAmt)
	{
		this.lumpSumRscAmt = lumpSumRscAmt;
	}

	public double getMineralRightsRscAmt()
	{
		return mineralRightsRscAmt;
	}

	public void setMineralRightsRscAmt(double mineralRightsRscAmt)
	{
		this.mineralRightsRscAmt = mineralRightsRscAmt;
	}

	public double getNonLiqRscAmt()
	{
		return nonLiqRscAmt;
	}

	public void setNonLiqRscAmt(double nonLiqRscAmt)
	{
		this.nonLiqRscAmt = nonLiqRscAmt;
	}

	public double getOtherRscAmt()
	{
		return otherRscAmt;
	}

	public void setOtherRscAmt(double otherRscAmt)
	{
		this.otherRscAmt = otherRscAmt;
	}

	public double getParentDeemedRscAmt()
	{
		return parentDeemedRscAmt;
	}

	public void setParentDeemedRscAmt(double parentDeemedRscAmt)
	{
		this.parentDeemedRscAmt = parentDeemedRscAmt;
	}

	public float getPersPropRscAmt()
	{
		return persPropRscAmt;
	}

	public void setPersPropRscAmt(float persPropRscAmt)
	{
		this.persPropRscAmt = persPropRscAmt;
	}

	public float getPraAmt()
	{
		return praAmt;
	}

	/**
	 * Passing a double needs a cast, and above 16777216 a float cannot hold every whole number:
	 * (float) 16777217 stores 16777216.
	 */
	public void setPraAmt(float praAmt)
	{
		this.praAmt = praAmt;
	}

	public char getPreStrikeInd()
	{
		return preStrikeInd;
	}

	public void setPreStrikeInd(char preStrikeInd)
	{
		this.preStrikeInd = preStrikeInd;
	}

	public String getProratedDmRscAmt()
	{
		return proratedDmRscAmt;
	}

	public void setProratedDmRscAmt(String proratedDmRscAmt)
	{
		this.proratedDmRscAmt = proratedDmRscAmt;
	}

	public double getRealPropRscAmt()
	{
		return realPropRscAmt;
	}

	public void setRealPropRscAmt(double realPropRscAmt)
	{
		this.realPropRscAmt = realPropRscAmt;
	}

	public double getRscExcessAmt()
	{
		return rscExcessAmt;
	}

	public void setRscExcessAmt(double rscExcessAmt)
	{
		this.rscExcessAmt = rscExcessAmt;
	}

	public double getRscLimitAmt()
	{
		return rscLimitAmt;
	}

	public void setRscLimitAmt(double rscLimitAmt)
	{
		this.rscLimitAmt = rscLimitAmt;
	}

	public String getRscTestRsltCd()
	{
		return rscTestRsltCd;
	}

	/**
	 * Stores the code as given; it is not checked against rscLimitAmt or any amount.
	 */
	public void setRscTestRsltCd(String rscTestRsltCd)
	{
		this.rscTestRsltCd = rscTestRsltCd;
	}

	public double getSerBurialCashRscLimitAmt()
	{
		return serBurialCashRscLimitAmt;
	}

	public void setSerBurialCashRscLimitAmt(double serBurialCashRscLimitAmt)
	{
		this.serBurialCashRscLimitAmt = serBurialCashRscLimitAmt;
	}

	public String getSerNonCashRscTestRsltCd()
	{
		return serNonCashRscTestRsltCd;
	}

	public void setSerNonCashRscTestRsltCd(String serNonCashRscTestRsltCd)
	{
		this.serNonCashRscTestRsltCd = serNonCashRscTestRsltCd;
	}

	public String getSerRscCopayAmt()
	{
		return serRscCopayAmt;
	}

	public void setSerRscCopayAmt(String serRscCopayAmt)
	{
		this.serRscCopayAmt = serRscCopayAmt;
	}

	public double getTotalCntblDmRscAmt()
	{
		return totalCntblDmRscAmt;
	}

	public void setTotalCntblDmRscAmt(double totalCntblDmRscAmt)
	{
		this.totalCntblDmRscAmt = totalCntblDmRscAmt;
	}

	public double getTotalCntblRscAmt()
	{
		return totalCntblRscAmt;
	}

	public void setTotalCntblRscAmt(double totalCntblRscAmt)
	{
		this.totalCntblRscAmt = totalCntblRscAmt;
	}

	public double getTotalDmRscAmt()
	{
		return totalDmRscAmt;
	}

	public void setTotalDmRscAmt(double totalDmRscAmt)
	{
		this.totalDmRscAmt = totalDmRscAmt;
	}

	public double getTotalNonDmRscAmt()
	{
		return totalNonDmRscAmt;
	}

	public void setTotalNonDmRscAmt(double totalNonDmRscAmt)
	{
		this.totalNonDmRscAmt = totalNonDmRscAmt;
	}

	public double getTrustRscAmt()
	{
		return trustRscAmt;
	}

	public void setTrustRscAmt(double trustRscAmt)
	{
		this.trustRscAmt = trustRscAmt;
	}

	public double getVehRscAmt()
	{
		return vehRscAmt;
	}

	/**
	 * Only this field changes; dmVehRscAmt and the totals keep their values.
	 */
	public void setVehRscAmt(double vehRscAmt)
	{
		this.vehRscAmt = vehRscAmt;
	}
}
