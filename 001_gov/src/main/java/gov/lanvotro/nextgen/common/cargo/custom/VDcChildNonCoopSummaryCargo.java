/*
 * Carries one child's case number, id and name parts in mutable fields with plain getters and
 * setters. Unlike most of its sibling cargo classes it extends AuditType1Cargo rather than
 * AuditType0Cargo. No accessor validates or transforms its value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_CHILD_NON_COOP_SUMMARY: a property per column, named as the column in camel case.
 */
public class VDcChildNonCoopSummaryCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummary";

	private String caseNum;
	/**
	 * The child id is a primitive long, so an unset value reads as 0 and cannot be told apart from
	 * a stored 0.
	 */
	private long childIndvId;
	private String firstName;
	private String lastName;
	/**
	 * The name parts are stored exactly as passed, so a null middle name stays null; nothing here
	 * substitutes an empty string or trims whitespace.
	 */
	private String midName;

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

	public long getChildIndvId()
	{
		return childIndvId;
	}

	public void setChildIndvId(long childIndvId)
	{
		this.childIndvId = childIndvId;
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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}
}
