/*
 * Five name strings and one boxed sequence number are exposed through getters and setters. No
 * method joins, trims or checks the names, and setters may run in any order. Every field is an
 * object type, so a fresh instance reads null everywhere.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_INTERVIEWEE_CUSTOM: a property per column, named as the column in camel case.
 */
public class DcIntervieweeCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCustom";

	/**
	 * Each name part is independent. The first name and the organization name can both hold values
	 * at once, since nothing here makes them exclusive.
	 */
	private String authRepFirstName;
	private String authRepLastName;
	private String authRepMidName;
	private String authRepOrgName;
	private String authRepSuffixName;
	/**
	 * Boxed, so null means not set. Unboxing a null into a long throws NullPointerException.
	 */
	private Long authrepSeqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAuthRepFirstName()
	{
		return authRepFirstName;
	}

	public void setAuthRepFirstName(String authRepFirstName)
	{
		this.authRepFirstName = authRepFirstName;
	}

	public String getAuthRepLastName()
	{
		return authRepLastName;
	}

	public void setAuthRepLastName(String authRepLastName)
	{
		this.authRepLastName = authRepLastName;
	}

	public String getAuthRepMidName()
	{
		return authRepMidName;
	}

	public void setAuthRepMidName(String authRepMidName)
	{
		this.authRepMidName = authRepMidName;
	}

	public String getAuthRepOrgName()
	{
		return authRepOrgName;
	}

	public void setAuthRepOrgName(String authRepOrgName)
	{
		this.authRepOrgName = authRepOrgName;
	}

	public String getAuthRepSuffixName()
	{
		return authRepSuffixName;
	}

	public void setAuthRepSuffixName(String authRepSuffixName)
	{
		this.authRepSuffixName = authRepSuffixName;
	}

	public Long getAuthrepSeqNum()
	{
		return authrepSeqNum;
	}

	public void setAuthrepSeqNum(Long authrepSeqNum)
	{
		this.authrepSeqNum = authrepSeqNum;
	}
}
