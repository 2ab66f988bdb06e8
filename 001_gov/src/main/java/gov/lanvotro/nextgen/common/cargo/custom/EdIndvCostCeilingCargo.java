/*
 * Carries one cost-ceiling row as mutable properties, each with a getter and setter that pass the
 * value through untouched. Unlike the corrected-copay cargo, edgNum and indvId are long here and
 * the limit amount is a double. Unset numeric fields therefore read 0 and cannot be told apart
 * from a stored zero.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_COST_CEILING: a property per column, named as the column in camel case.
 */
public class EdIndvCostCeilingCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Must stay unchanged for instances serialized earlier to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned as is by getTYPE. It is the package-qualified class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeiling";

	private Timestamp beginDt;
	private long caseNum;
	/**
	 * A primitive long, so it reads 0 until set. Nothing here assigns or increments it.
	 */
	private long ccSequenceNum;
	private char currentEligInd;
	private long edgNum;
	private Timestamp endDt;
	private long indvId;
	private long ispId;
	private String limitDataTypeCd;
	private String limitTypeCd;
	/**
	 * Binary floating point, so decimal amounts are approximate. For example, 0.1 + 0.2 evaluates
	 * to 0.30000000000000004, so exact equality tests against a stored limit can miss.
	 */
	private double maxAllowLimitAmt;
	private String typeOfAssistanceCd;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	/**
	 * Keeps the passed Timestamp reference and accepts null. There is no check that beginDt
	 * precedes endDt.
	 */
	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCcSequenceNum()
	{
		return ccSequenceNum;
	}

	public void setCcSequenceNum(long ccSequenceNum)
	{
		this.ccSequenceNum = ccSequenceNum;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getIspId()
	{
		return ispId;
	}

	public void setIspId(long ispId)
	{
		this.ispId = ispId;
	}

	public String getLimitDataTypeCd()
	{
		return limitDataTypeCd;
	}

	public void setLimitDataTypeCd(String limitDataTypeCd)
	{
		this.limitDataTypeCd = limitDataTypeCd;
	}

	public String getLimitTypeCd()
	{
		return limitTypeCd;
	}

	public void setLimitTypeCd(String limitTypeCd)
	{
		this.limitTypeCd = limitTypeCd;
	}

	public double getMaxAllowLimitAmt()
	{
		return maxAllowLimitAmt;
	}

	public void setMaxAllowLimitAmt(double maxAllowLimitAmt)
	{
		this.maxAllowLimitAmt = maxAllowLimitAmt;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
