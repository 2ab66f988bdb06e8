/*
 * Moves a row's five values between callers as bare properties: every setter overwrites its field
 * with the argument and every getter returns the field, so nothing is checked or defaulted here.
 * The date and the codes stay as String values, which leaves format rules to the code that fills
 * and reads them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_AL_ELIG_PENALTIES: a property per column, named as the column in camel case.
 */
public class VAlEligPenaltiesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VAlEligPenalties";

	private String cgStatusCd;
	/**
	 * A char that was never set holds the zero char, which matches no letter a caller may test
	 * for.
	 */
	private char currentEligInd;
	private String penDisEndDt;
	private String penDisTypeCd;
	private String t1ProgramCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCgStatusCd()
	{
		return cgStatusCd;
	}

	public void setCgStatusCd(String cgStatusCd)
	{
		this.cgStatusCd = cgStatusCd;
	}

	public char getCurrentEligInd()
	{
		return currentEligInd;
	}

	public void setCurrentEligInd(char currentEligInd)
	{
		this.currentEligInd = currentEligInd;
	}

	public String getPenDisEndDt()
	{
		return penDisEndDt;
	}

	public void setPenDisEndDt(String penDisEndDt)
	{
		this.penDisEndDt = penDisEndDt;
	}

	public String getPenDisTypeCd()
	{
		return penDisTypeCd;
	}

	public void setPenDisTypeCd(String penDisTypeCd)
	{
		this.penDisTypeCd = penDisTypeCd;
	}

	public String getT1ProgramCd()
	{
		return t1ProgramCd;
	}

	public void setT1ProgramCd(String t1ProgramCd)
	{
		this.t1ProgramCd = t1ProgramCd;
	}
}
