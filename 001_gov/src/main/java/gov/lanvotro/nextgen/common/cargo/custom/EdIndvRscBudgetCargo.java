/*
 * Holds one record's sixteen values in private fields: twelve double amounts, three long fields
 * and one char. Each has a getter and setter that return and assign the value with no check. The
 * class does no arithmetic, so totalCntblRscAmt is whatever a caller stored, and changing
 * vehRscAmt, liqRscAmt or any other amount leaves it as it was.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_RSC_BUDGET: a property per column, named as the column in camel case.
 */
public class EdIndvRscBudgetCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Kept at 1 so serialized forms stay readable after fields are added or dropped, with added
	 * fields loading as 0, 0.0 or the char value 0. A field whose type changes makes loading fail
	 * instead.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constant for all instances, returned by getTYPE. It lacks the Cargo ending of the class
	 * name, so the class name cannot be used in its place.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvRscBudget";

	/**
	 * Amounts are binary doubles, so decimal cents are not exact: 0.1 plus 0.2 gives
	 * 0.30000000000000004, which makes == comparisons of summed amounts unreliable.
	 */
	private double burialRscAmt;
	/**
	 * A long that reads 0 until set, so an unset value cannot be told apart from a stored 0. The
	 * same holds for edgTraceId and indvId.
	 */
	private long caseNum;
	private long edgTraceId;
	private long indvId;
	private double lifeInsRscAmt;
	private double liqRscAmt;
	private double liveStockRscAmt;
	private double lumpSumRscAmt;
	private double mineralRightsRscAmt;
	private double otherRscAmt;
	private double persPropRscAmt;
	/**
	 * A char that starts as the char value 0, not a space or a letter. Comparing an unset instance
	 * with any letter finds no match.
	 */
	private char preStrikeInd;
	private double realPropRscAmt;
	/**
	 * Stored as given, not summed: with vehRscAmt at 3000.0 and liqRscAmt at 500.0 and this never
	 * set, it still reads 0.0.
	 */
	private double totalCntblRscAmt;
	private double trustRscAmt;
	private double vehRscAmt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getBurialRscAmt()
	{
		return burialRscAmt;
	}

	public void setBurialRscAmt(double burialRscAmt)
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

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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

	public double getLumpSumRscAmt()
	{
		return lumpSumRscAmt;
	}

	public void setLumpSumRscAmt(double lumpSumRscAmt)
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

	public double getOtherRscAmt()
	{
		return otherRscAmt;
	}

	public void setOtherRscAmt(double otherRscAmt)
	{
		this.otherRscAmt = otherRscAmt;
	}

	public double getPersPropRscAmt()
	{
		return persPropRscAmt;
	}

	public void setPersPropRscAmt(double persPropRscAmt)
	{
		this.persPropRscAmt = persPropRscAmt;
	}

	public char getPreStrikeInd()
	{
		return preStrikeInd;
	}

	public void setPreStrikeInd(char preStrikeInd)
	{
		this.preStrikeInd = preStrikeInd;
	}

	public double getRealPropRscAmt()
	{
		return realPropRscAmt;
	}

	public void setRealPropRscAmt(double realPropRscAmt)
	{
		this.realPropRscAmt = realPropRscAmt;
	}

	public double getTotalCntblRscAmt()
	{
		return totalCntblRscAmt;
	}

	public void setTotalCntblRscAmt(double totalCntblRscAmt)
	{
		this.totalCntblRscAmt = totalCntblRscAmt;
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

	public void setVehRscAmt(double vehRscAmt)
	{
		this.vehRscAmt = vehRscAmt;
	}
}
