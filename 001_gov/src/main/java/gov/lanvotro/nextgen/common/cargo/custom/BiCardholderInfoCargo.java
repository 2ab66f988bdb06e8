/*
 * Holds one cardholder record as plain mutable properties on top of what AuditType0Cargo supplies.
 * Every setter stores its argument as given, with no trimming, format check or null check. Every
 * getter returns the stored value, so whatever one caller sets is exactly what the next caller
 * reads. Besides the properties, getTYPE exposes a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI_CARDHOLDER_INFO: a property per column, named as the column in camel case.
 */
public class BiCardholderInfoCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant returned by getTYPE; it ends in BiCardholderInfo rather than the class name, so it
	 * does not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BiCardholderInfo";

	private char caseNameFlag;
	private String city;
	private String countyCd;
	/**
	 * Birth date is held as text, so no date parsing or range check happens here; callers must
	 * agree on its format.
	 */
	private String dateOfBirth;
	private long edgNum;
	private String firstName;
	private String gender;
	private String lastName;
	private String middleName;
	private String programCode;
	/**
	 * Kept as a String, so leading zeros survive: a value like "0123" keeps four characters where
	 * a numeric type would give 123.
	 */
	private String ssn;
	private String state;
	private String street1;
	private String street2;
	private String suffix;
	private char tempEndorseSw;
	private String zipCode;

	/**
	 * Instance method returning the shared static TYPE constant; every instance gives back the
	 * same string.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getCaseNameFlag()
	{
		return caseNameFlag;
	}

	public void setCaseNameFlag(char caseNameFlag)
	{
		this.caseNameFlag = caseNameFlag;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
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

	public String getProgramCode()
	{
		return programCode;
	}

	public void setProgramCode(String programCode)
	{
		this.programCode = programCode;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getStreet1()
	{
		return street1;
	}

	public void setStreet1(String street1)
	{
		this.street1 = street1;
	}

	public String getStreet2()
	{
		return street2;
	}

	public void setStreet2(String street2)
	{
		this.street2 = street2;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public char getTempEndorseSw()
	{
		return tempEndorseSw;
	}

	public void setTempEndorseSw(char tempEndorseSw)
	{
		this.tempEndorseSw = tempEndorseSw;
	}

	public String getZipCode()
	{
		return zipCode;
	}

	public void setZipCode(String zipCode)
	{
		this.zipCode = zipCode;
	}
}
