/*
 * Stores one set of name and identity values, seven strings in all, that a caller fills and later
 * reads back unchanged; the class does no formatting, trimming or validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFPersonAliasNamesTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String dateOfBirth;
	private String firstName;
	private String gender;
	private String lastName;
	private String middleName;
	/**
	 * The field name is upper-case, so its accessors are getSSN and setSSN, and JavaBeans
	 * introspection reports the property as SSN rather than ssn.
	 */
	private String SSN;
	private String suffix;

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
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

	public String getSSN()
	{
		return SSN;
	}

	public void setSSN(String SSN)
	{
		this.SSN = SSN;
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
