/*
 * Holds one row of a read view as a bean. Every column is a private String with a getter and a
 * setter that store and return the value unchanged, with no checks, trimming or conversion. A
 * caller fills it through the setters and reads it back through the getters, and nothing here ties
 * one field to another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_CI_CASE_INDV_CASE_INFO: a property per column, named as the column in camel case.
 */
public class VCiCaseIndvCaseInfoCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so instances serialized before a field is added still deserialize, and the added
	 * field comes back as null.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvCaseInfo";

	/**
	 * Every field is a String and starts as null, so a column that was never set reads back as
	 * null rather than as an empty string.
	 */
	private String caseNum;
	private String establishmentType;
	private String firstName;
	private String lastName;
	private String memberId;
	private String memberRole;
	private String middleName;
	private String suffix;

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

	public String getEstablishmentType()
	{
		return establishmentType;
	}

	public void setEstablishmentType(String establishmentType)
	{
		this.establishmentType = establishmentType;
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

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public String getMemberRole()
	{
		return memberRole;
	}

	public void setMemberRole(String memberRole)
	{
		this.memberRole = memberRole;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}
}
