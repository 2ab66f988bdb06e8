/*
 * Pairs a case number with an individual id and carries two char switches, head of household and
 * void, each exposed through a plain getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of AG_CASE_INDIVIDUAL: a property per column, named as the column in camel case.
 */
public class AgCaseIndividualCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.AgCaseIndividual";

	private long caseNum;
	private char headOfHouseholdSw;
	private long indvId;
	private char voidSw;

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

	public char getHeadOfHouseholdSw()
	{
		return headOfHouseholdSw;
	}

	public void setHeadOfHouseholdSw(char headOfHouseholdSw)
	{
		this.headOfHouseholdSw = headOfHouseholdSw;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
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
