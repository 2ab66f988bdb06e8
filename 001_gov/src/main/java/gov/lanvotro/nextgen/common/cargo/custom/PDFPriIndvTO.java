/*
 * Carries seven text values about one individual, an ID, name, birth date, gender, a number and a
 * month range, each read back exactly as set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFPriIndvTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * beginMonth and endMonth are unchecked strings, so the class neither parses them nor ensures
	 * the begin month comes first.
	 */
	private String beginMonth;
	/**
	 * clientID is stored as text, so leading zeros or non-digit characters are kept exactly as
	 * given.
	 */
	private String clientID;
	private String dateOfBirth;
	private String endMonth;
	private String gender;
	private String name;
	private String SSN;

	public String getBeginMonth()
	{
		return beginMonth;
	}

	public void setBeginMonth(String beginMonth)
	{
		this.beginMonth = beginMonth;
	}

	public String getClientID()
	{
		return clientID;
	}

	public void setClientID(String clientID)
	{
		this.clientID = clientID;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getEndMonth()
	{
		return endMonth;
	}

	public void setEndMonth(String endMonth)
	{
		this.endMonth = endMonth;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getSSN()
	{
		return SSN;
	}

	public void setSSN(String SSN)
	{
		this.SSN = SSN;
	}
}
