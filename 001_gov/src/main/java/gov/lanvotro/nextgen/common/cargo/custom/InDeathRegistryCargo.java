/*
 * Holds one IN_DEATH_REGISTRY row as seven String properties, each passed through its getter and
 * setter unchanged, with null as the starting value. Nothing here parses or checks the values, so
 * the birth date and the numeric-looking fields keep whatever text form the caller supplied.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_DEATH_REGISTRY: a property per column, named as the column in camel case.
 */
public class InDeathRegistryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InDeathRegistry";

	/**
	 * Text, not a date type, so no format is enforced. Any ordering done on it is by characters,
	 * so '2001-01-09' sorts before '2001-01-10' only when both use the same zero-padded layout.
	 */
	private String birthDt;
	private String firstName;
	private String lastName;
	private String memberIdMatched;
	private String midName;
	private String sequenceNum;
	private String ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBirthDt()
	{
		return birthDt;
	}

	public void setBirthDt(String birthDt)
	{
		this.birthDt = birthDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMemberIdMatched()
	{
		return memberIdMatched;
	}

	public void setMemberIdMatched(String memberIdMatched)
	{
		this.memberIdMatched = memberIdMatched;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}
}
