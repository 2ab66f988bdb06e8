/*
 * Carries one row with a numeric caseNum and indvId, a text claimId, first and last names and a
 * one-character processFlag, on top of the inherited AuditType0Cargo state. Setters and getters
 * pass values through unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_CLAIM_LIABLE_INDV: a property per column, named as the column in camel case.
 */
public class CvClaimLiableIndvCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvClaimLiableIndv";

	private long caseNum;
	private String claimId;
	private String firstName;
	private long indvId;
	private String lastName;
	/**
	 * processFlag is a primitive char, so it reads as char value 0 until set. firstName and
	 * lastName instead start as null, and neither is trimmed or checked here.
	 */
	private char processFlag;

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

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public char getProcessFlag()
	{
		return processFlag;
	}

	public void setProcessFlag(char processFlag)
	{
		this.processFlag = processFlag;
	}
}
