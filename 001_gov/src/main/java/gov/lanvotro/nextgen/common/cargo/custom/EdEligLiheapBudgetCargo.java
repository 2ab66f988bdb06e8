/*
 * Holds the figures of one heating-assistance budget as a mutable, serializable bean. Every
 * instance field is private and reached through a getter and setter pair that reads or writes it
 * directly, with no checks, rounding or derived values. Fields can therefore be set in any order,
 * and each keeps whatever the caller last passed. Fields never set keep Java defaults: 0 or 0.0
 * for the numbers, the char value zero for the flag and null for the strings. getTYPE returns one
 * fixed string shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_LIHEAP_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligLiheapBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Pinned at 1 so the serialization identifier stays the same when fields are added or removed.
	 * A stream written before such a change still reads back, and any field absent from the stream
	 * stays at its default. A field whose type changes, such as double to long, still fails on
	 * read.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The fully qualified name of this class without the Cargo suffix. Being static and final, it
	 * is shared by every instance and has no setter.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligLiheapBudget";

	/**
	 * Each amount is a plain double starting at 0.0, so an amount never set looks the same as one
	 * set to zero.
	 */
	private double additionalExpAmt;
	private double adjElHeat;
	/**
	 * The percentage fields store whatever scale the caller uses; nothing here converts between
	 * 0.5 and 50 or limits the range.
	 */
	private double adjLiheapPct;
	private double adjRentAmt;
	/**
	 * Kept apart from monthlyRentAmt and mthlyRenterAmt: setting monthlyRentAmt to 500.0 leaves
	 * this at 0.0 rather than 6000.0, so a caller that needs both must set each one.
	 */
	private double annualRentAmt;
	private String building;
	private long caseNum;
	private double chldSupExpAmt;
	private double clientSharePct;
	private double depCareExpAmt;
	private long edgTraceId;
	private double ernIncAmt;
	private double estHeatCostAmt;
	private double estHhHeatShareAmt;
	private double estLiHeatShareAmt;
	private String fuelType;
	private double grossIncAmt;
	/**
	 * Starts as the char value zero until set, and the setter accepts any char, so an unset flag
	 * differs from every letter a caller might store.
	 */
	private char heatIncludedSw;
	private double incLimitAmt;
	private String incTestRsltCd;
	/**
	 * A long with no bounds check; zero and negative sizes are stored as given.
	 */
	private long liCgSize;
	private double liLumpsumAmt;
	private double liSharePct;
	private double liheapPct;
	private String liheapType;
	private double matrixAmt;
	private double medExpAmt;
	private double monthlyRentAmt;
	private double mthlyRenterAmt;
	private double netCntblIncAmt;
	private int noOfBedrooms;
	/**
	 * A whole-number long, unlike the double percentages above, so a fraction cannot be kept: a
	 * caller holding 133.5 must convert it first, and a plain (long) cast would store 133.
	 */
	private long povertyLevelPct;
	private double seIncAmt;
	private double totalErnIncAmt;
	private double totalExpAmt;
	/**
	 * Not computed from totalErnIncAmt and totalUnernIncAmt. Setting those to 800.0 and 200.0
	 * leaves this at 0.0 until setTotalIncAmt(1000.0) is called, and a later change to either part
	 * is not carried over.
	 */
	private double totalIncAmt;
	private double totalUnernIncAmt;

	/**
	 * Under JavaBeans naming, a name after get that starts with two capitals keeps its case, so
	 * bean tools see a read-only property called TYPE, not tYPE.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public double getAdditionalExpAmt()
	{
		return additionalExpAmt;
	}

	public void setAdditionalExpAmt(double additionalExpAmt)
	{
		this.additionalExpAmt = additionalExpAmt;
	}

	public double getAdjElHeat()
	{
		return adjElHeat;
	}

	public void setAdjElHeat(double adjElHeat)
	{
		this.adjElHeat = adjElHeat;
	}

	public double getAdjLiheapPct()
	{
		return adjLiheapPct;
	}

	public void setAdjLiheapPct(double adjLiheapPct)
	{
		this.adjLiheapPct = adjLiheapPct;
	}

	public double getAdjRentAmt()
	{
		return adjRentAmt;
	}

	public void setAdjRentAmt(double adjRentAmt)
	{
		this.adjRentAmt = adjRentAmt;
	}

	public double getAnnualRentAmt()
	{
		return annualRentAmt;
	}

	public void setAnnualRentAmt(double annualRentAmt)
	{
		this.annualRentAmt = annualRentAmt;
	}

	public String getBuilding()
	{
		return building;
	}

	public void setBuilding(String building)
	{
		this.building = building;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public double getChldSupExpAmt()
	{
		return chldSupExpAmt;
	}

	public void setChldSupExpAmt(double chldSupExpAmt)
	{
		this.chldSupExpAmt = chldSupExpAmt;
	}

	public double getClientSharePct()
	{
		return clientSharePct;
	}

	public void setClientSharePct(double clientSharePct)
	{
		this.clientSharePct = clientSharePct;
	}

	public double getDepCareExpAmt()
	{
		return depCareExpAmt;
	}

	public void setDepCareExpAmt(double depCareExpAmt)
	{
		this.depCareExpAmt = depCareExpAmt;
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

	public double getEstHeatCostAmt()
	{
		return estHeatCostAmt;
	}

	public void setEstHeatCostAmt(double estHeatCostAmt)
	{
		this.estHeatCostAmt = estHeatCostAmt;
	}

	public double getEstHhHeatShareAmt()
	{
		return estHhHeatShareAmt;
	}

	public void setEstHhHeatShareAmt(double estHhHeatShareAmt)
	{
		this.estHhHeatShareAmt = estHhHeatShareAmt;
	}

	public double getEstLiHeatShareAmt()
	{
		return estLiHeatShareAmt;
	}

	public void setEstLiHeatShareAmt(double estLiHeatShareAmt)
	{
		this.estLiHeatShareAmt = estLiHeatShareAmt;
	}

	public String getFuelType()
	{
		return fuelType;
	}

	public void setFuelType(String fuelType)
	{
		this.fuelType = fuelType;
	}

	public double getGrossIncAmt()
	{
		return grossIncAmt;
	}

	public void setGrossIncAmt(double grossIncAmt)
	{
		this.grossIncAmt = grossIncAmt;
	}

	public char getHeatIncludedSw()
	{
		return heatIncludedSw;
	}

	/**
	 * Stores the char as passed, with no mapping between upper and lower case and no check against
	 * a set of allowed letters.
	 */
	public void setHeatIncludedSw(char heatIncludedSw)
	{
		this.heatIncludedSw = heatIncludedSw;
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

	public long getLiCgSize()
	{
		return liCgSize;
	}

	public void setLiCgSize(long liCgSize)
	{
		this.liCgSize = liCgSize;
	}

	public double getLiLumpsumAmt()
	{
		return liLumpsumAmt;
	}

	public void setLiLumpsumAmt(double liLumpsumAmt)
	{
		this.liLumpsumAmt = liLumpsumAmt;
	}

	public double getLiSharePct()
	{
		return liSharePct;
	}

	public void setLiSharePct(double liSharePct)
	{
		this.liSharePct = liSharePct;
	}

	public double getLiheapPct()
	{
		return liheapPct;
	}

	public void setLiheapPct(double liheapPct)
	{
		this.liheapPct = liheapPct;
	}

	public String getLiheapType()
	{
		return liheapType;
	}

	public void setLiheapType(String liheapType)
	{
		this.liheapType = liheapType;
	}

	public double getMatrixAmt()
	{
		return matrixAmt;
	}

	public void setMatrixAmt(double matrixAmt)
	{
		this.matrixAmt = matrixAmt;
	}

	public double getMedExpAmt()
	{
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt)
	{
		this.medExpAmt = medExpAmt;
	}

	public double getMonthlyRentAmt()
	{
		return monthlyRentAmt;
	}

	public void setMonthlyRentAmt(double monthlyRentAmt)
	{
		this.monthlyRentAmt = monthlyRentAmt;
	}

	public double getMthlyRenterAmt()
	{
		return mthlyRenterAmt;
	}

	public void setMthlyRenterAmt(double mthlyRenterAmt)
	{
		this.mthlyRenterAmt = mthlyRenterAmt;
	}

	public double getNetCntblIncAmt()
	{
		return netCntblIncAmt;
	}

	public void setNetCntblIncAmt(double netCntblIncAmt)
	{
		this.netCntblIncAmt = netCntblIncAmt;
	}

	public int getNoOfBedrooms()
	{
		return noOfBedrooms;
	}

	/**
	 * An int, unlike the long counts in this class, so a caller converting from liCgSize or
	 * another long needs an explicit cast.
	 */
	public void setNoOfBedrooms(int noOfBedrooms)
	{
		this.noOfBedrooms = noOfBedrooms;
	}

	public long getPovertyLevelPct()
	{
		return povertyLevelPct;
	}

	public void setPovertyLevelPct(long povertyLevelPct)
	{
		this.povertyLevelPct = povertyLevelPct;
	}

	public double getSeIncAmt()
	{
		return seIncAmt;
	}

	public void setSeIncAmt(double seIncAmt)
	{
		this.seIncAmt = seIncAmt;
	}

	public double getTotalErnIncAmt()
	{
		return totalErnIncAmt;
	}

	public void setTotalErnIncAmt(double totalErnIncAmt)
	{
		this.totalErnIncAmt = totalErnIncAmt;
	}

	public double getTotalExpAmt()
	{
		return totalExpAmt;
	}

	public void setTotalExpAmt(double totalExpAmt)
	{
		this.totalExpAmt = totalExpAmt;
	}

	public double getTotalIncAmt()
	{
		return totalIncAmt;
	}

	public void setTotalIncAmt(double totalIncAmt)
	{
		this.totalIncAmt = totalIncAmt;
	}

	public double getTotalUnernIncAmt()
	{
		return totalUnernIncAmt;
	}

	public void setTotalUnernIncAmt(double totalUnernIncAmt)
	{
		this.totalUnernIncAmt = totalUnernIncAmt;
	}
}
