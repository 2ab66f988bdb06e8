/*
 * Carries one case record's status, mode and person details as independent mutable fields with
 * plain getter and setter pairs. All eight fields are Strings, so every value reads as null until
 * its setter runs. The class converts nothing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_CASE_INFO: a property per column, named as the column in camel case.
 */
public class VDcCaseInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcCaseInfo";

	private String caseModeCd;
	private String caseStatusCd;
	/**
	 * The date is kept as a String, so the setter accepts any text and no parsing or format check
	 * happens here; sorting these values compares characters, not dates.
	 */
	private String dobDt;
	private String firstName;
	private String genderCd;
	private String lastName;
	/**
	 * These ids are Strings, unlike the long ids of several sibling cargo classes, so an unset
	 * value is null rather than 0 and matching them against long ids needs a conversion.
	 */
	private String t2IndvId;
	private String t3IndvId;

	/**
	 * Returns the shared static TYPE constant, so every instance gives the identical value
	 * regardless of its field contents.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseModeCd()
	{
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd)
	{
		this.caseModeCd = caseModeCd;
	}

	public String getCaseStatusCd()
	{
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd)
	{
		this.caseStatusCd = caseStatusCd;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getT2IndvId()
	{
		return t2IndvId;
	}

	public void setT2IndvId(String t2IndvId)
	{
		this.t2IndvId = t2IndvId;
	}

	public String getT3IndvId()
	{
		return t3IndvId;
	}

	public void setT3IndvId(String t3IndvId)
	{
		this.t3IndvId = t3IndvId;
	}
}
