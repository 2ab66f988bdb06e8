/*
 * Carries one row of a client search view as a bean with plain accessors that pass values through
 * unchanged. applicableYear, caseNumber and sourceIndvId are ints that read as 0 until set, while
 * birthDt and ssn stay Strings, so their formatting is kept exactly as delivered.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_CLIENT_SEARCH1095B: a property per column, named as the column in camel case.
 */
public class VClientSearch1095bCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VClientSearch1095b";

	/**
	 * applicableYear accepts any int with no range check, including 0, which is also what it reads
	 * as before setApplicableYear is called.
	 */
	private int applicableYear;
	private String birthDt;
	private int caseNumber;
	private String firstName;
	private String lastName;
	private String middleName;
	private int sourceIndvId;
	/**
	 * ssn is a String here, so a value beginning with 0 keeps that digit, unlike the numeric ssn
	 * fields of VCiIndvDetailsCargo and VCiCaseIndvDetailsCargo.
	 */
	private String ssn;
	private String suffix;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getApplicableYear()
	{
		return applicableYear;
	}

	public void setApplicableYear(int applicableYear)
	{
		this.applicableYear = applicableYear;
	}

	public String getBirthDt()
	{
		return birthDt;
	}

	public void setBirthDt(String birthDt)
	{
		this.birthDt = birthDt;
	}

	public int getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(int caseNumber)
	{
		this.caseNumber = caseNumber;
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

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public int getSourceIndvId()
	{
		return sourceIndvId;
	}

	public void setSourceIndvId(int sourceIndvId)
	{
		this.sourceIndvId = sourceIndvId;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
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
