/*
 * Holds one good-cause record for a person on a case: first, middle and last name, a reason, and
 * case and request identifiers, over the AuditType1Cargo audit fields. Each accessor maps straight
 * to one field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CO_JOBS_GOOD_CAUSE: a property per column, named as the column in camel case.
 */
public class CoJobsGoodCauseCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCause";

	/**
	 * Both identifiers are Strings and read null until set.
	 */
	private String caseNum;
	private String coReqSeq;
	private String firstName;
	private String lastName;
	private String midName;
	/**
	 * Despite its name this is a primitive long, not text, so it reads 0 until set and cannot hold
	 * the name parts kept in firstName, midName and lastName.
	 */
	private long personName;
	private String reason;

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

	public String getCoReqSeq()
	{
		return coReqSeq;
	}

	public void setCoReqSeq(String coReqSeq)
	{
		this.coReqSeq = coReqSeq;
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

	public long getPersonName()
	{
		return personName;
	}

	public void setPersonName(long personName)
	{
		this.personName = personName;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}
}
