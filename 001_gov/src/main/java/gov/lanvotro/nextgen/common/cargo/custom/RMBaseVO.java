/*
 * Holds a first and last name, an office number, a self-service change type and the ssRmc office
 * number and switch, as plain properties with no validation.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class RMBaseVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	/**
	 * officeNumber is a long that reads 0 until set, while ssRmcOfficeNumber is a String that
	 * reads null, so moving a value between the two requires parsing or formatting.
	 */
	private long officeNumber;
	private String selfServiceChangeType;
	private String ssRmcOfficeNumber;
	private char ssRmcSW;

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

	public long getOfficeNumber()
	{
		return officeNumber;
	}

	public void setOfficeNumber(long officeNumber)
	{
		this.officeNumber = officeNumber;
	}

	public String getSelfServiceChangeType()
	{
		return selfServiceChangeType;
	}

	public void setSelfServiceChangeType(String selfServiceChangeType)
	{
		this.selfServiceChangeType = selfServiceChangeType;
	}

	public String getSsRmcOfficeNumber()
	{
		return ssRmcOfficeNumber;
	}

	public void setSsRmcOfficeNumber(String ssRmcOfficeNumber)
	{
		this.ssRmcOfficeNumber = ssRmcOfficeNumber;
	}

	public char getSsRmcSW()
	{
		return ssRmcSW;
	}

	public void setSsRmcSW(char ssRmcSW)
	{
		this.ssRmcSW = ssRmcSW;
	}
}
