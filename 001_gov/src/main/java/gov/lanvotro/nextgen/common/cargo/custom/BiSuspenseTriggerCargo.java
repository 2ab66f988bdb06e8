/*
 * Carries five values, a month, two numbers, a program code and a release indicator, with
 * accessors that only read or assign, over AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BI_SUSPENSE_TRIGGER: a property per column, named as the column in camel case.
 */
public class BiSuspenseTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTrigger";

	/**
	 * A full Timestamp with no truncation to the month's first day, so two values in one month can
	 * still compare unequal.
	 */
	private Timestamp benefitMonth;
	private long caseNum;
	private long edgNum;
	private String programCd;
	/**
	 * As a char it has no null; an indicator never set reads as the zero char.
	 */
	private char suspenseReleaseInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
	}

	public char getSuspenseReleaseInd()
	{
		return suspenseReleaseInd;
	}

	public void setSuspenseReleaseInd(char suspenseReleaseInd)
	{
		this.suspenseReleaseInd = suspenseReleaseInd;
	}
}
