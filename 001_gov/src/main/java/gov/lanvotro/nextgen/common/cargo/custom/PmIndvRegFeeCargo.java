/*
 * Carries five values as a mutable, serializable bean. Each setter stores its argument unchanged
 * and each getter hands it back, with no checks or conversion. Anything else the object holds
 * comes from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_INDV_REG_FEE: a property per column, named as the column in camel case.
 */
public class PmIndvRegFeeCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding or removing a field keeps older serialized forms readable, with absent
	 * fields left at their defaults.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmIndvRegFee";

	private String caseNum;
	private String childIndvId;
	private String enrlmntId;
	/**
	 * The date is held as unparsed text, so its format is whatever the caller set.
	 */
	private String fyDt;
	private char regFeeInd;

	/**
	 * Returns the same constant for every instance. The string is the package path plus the
	 * table-style name, without this class's Cargo suffix.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(String childIndvId)
	{
		this.childIndvId = childIndvId;
	}

	public String getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(String enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}

	public String getFyDt()
	{
		return fyDt;
	}

	public void setFyDt(String fyDt)
	{
		this.fyDt = fyDt;
	}

	public char getRegFeeInd()
	{
		return regFeeInd;
	}

	public void setRegFeeInd(char regFeeInd)
	{
		this.regFeeInd = regFeeInd;
	}
}
