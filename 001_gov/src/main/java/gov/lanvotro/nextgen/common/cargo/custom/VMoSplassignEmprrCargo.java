/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. caseCounter and officeNum are boxed Longs that may be null, so unboxing either into a
 * long throws NullPointerException when it is unset. spEntityNum is a primitive that reads 0 until
 * set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_SPLASSIGN_EMPRR: a property per column, named as the column in camel case.
 */
public class VMoSplassignEmprrCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoSplassignEmprr";

	private Long caseCounter;
	private Long officeNum;
	private long spEntityNum;
	private String spEntityTypeCd;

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

	/**
	 * Returns null when no office number was set, so test for null before doing arithmetic with
	 * the result.
	 */
	public Long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(Long officeNum)
	{
		this.officeNum = officeNum;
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
}
