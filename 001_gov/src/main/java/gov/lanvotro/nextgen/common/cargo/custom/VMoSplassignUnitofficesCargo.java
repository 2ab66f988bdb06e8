/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. caseCounter and t2OfficeNum are boxed Longs that can be null, unlike spEntityNum, a
 * primitive long that reads 0 when unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_SPLASSIGN_UNITOFFICES: a property per column, named as the column in camel case.
 */
public class VMoSplassignUnitofficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignUnitoffices";

	private Long caseCounter;
	private long spEntityNum;
	private String spEntityTypeCd;
	private Long t2OfficeNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseCounter()
	{
		return caseCounter;
	}

	public void setCaseCounter(Long caseCounter)
	{
		this.caseCounter = caseCounter;
	}

	public long getSpEntityNum()
	{
		return spEntityNum;
	}

	public void setSpEntityNum(long spEntityNum)
	{
		this.spEntityNum = spEntityNum;
	}

	public String getSpEntityTypeCd()
	{
		return spEntityTypeCd;
	}

	public void setSpEntityTypeCd(String spEntityTypeCd)
	{
		this.spEntityTypeCd = spEntityTypeCd;
	}

	/**
	 * Null when unset; assigning the result to a long unboxes it and throws NullPointerException
	 * in that case.
	 */
	public Long getT2OfficeNum()
	{
		return t2OfficeNum;
	}

	public void setT2OfficeNum(Long t2OfficeNum)
	{
		this.t2OfficeNum = t2OfficeNum;
	}
}
