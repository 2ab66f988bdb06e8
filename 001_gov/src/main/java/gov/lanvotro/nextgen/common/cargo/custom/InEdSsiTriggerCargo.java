/*
 * Holds one IN_ED_SSI_TRIGGER row as a mutable bean: a case number and an individual id as
 * primitive longs, and two single-character indicators. Each setter stores its value as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ED_SSI_TRIGGER: a property per column, named as the column in camel case.
 */
public class InEdSsiTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEdSsiTrigger";

	private long caseNum;
	private long indvId;
	private char processInd;
	private char ssiCoverageInd;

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getProcessInd()
	{
		return processInd;
	}

	public void setProcessInd(char processInd)
	{
		this.processInd = processInd;
	}

	public char getSsiCoverageInd()
	{
		return ssiCoverageInd;
	}

	public void setSsiCoverageInd(char ssiCoverageInd)
	{
		this.ssiCoverageInd = ssiCoverageInd;
	}
}
