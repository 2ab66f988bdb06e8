/*
 * Serializable holder of one household member's details. Every value, including the id, dates and
 * age, is kept as a String with a plain getter and setter, so no parsing or validation happens
 * here.
 */
package gov.lanvotro.nextgen.common.bo;

import java.io.Serializable;

/**
 * One individual of a Report My Changes household summary, as text fields.
 */
public class RMCIndividualInformationWrapper implements Serializable
{
	/**
	 * Declared explicitly, so the serialized form's identity does not shift with the class shape.
	 */
	private static final long serialVersionUID = 1L;

	private String indvId;
	private String firstName;
	private String lastName;
	private String midName;
	private String gender;
	private String dob;
	/**
	 * Age is stored apart from dob, and nothing here keeps the two consistent.
	 */
	private String age;
	private String deathDt;

	public String getIndvId()
	{
		return indvId;
	}

	public void setIndvId(String indvId)
	{
		this.indvId = indvId;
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

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public String getAge()
	{
		return age;
	}

	public void setAge(String age)
	{
		this.age = age;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
	}
}
