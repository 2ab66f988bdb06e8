/*
 * Carries the text fields of an inbox search through getters and setters, with no parsing or
 * checks. A criterion that was never set reads as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class HpeInboxSearchCriteria implements Serializable
{
	/**
	 * Fixed at 1 so serialized forms stay readable after fields change; missing fields come back
	 * null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The application number and both dates are kept as text, unlike the long and Timestamp fields
	 * of the cargo classes. A value such as "00123" keeps its leading zeros, and a date keeps
	 * whatever format the caller gave it.
	 */
	private String appNum;
	private String appRcvdDate;
	private String birthDate;
	private String indvFirstName;
	private String indvLastName;
	private String indvMiddleName;
	private String indvSSN;
	private String suffixName;

	public String getAppNum()
	{
		return appNum;
	}

	public void setAppNum(String appNum)
	{
		this.appNum = appNum;
	}

	public String getAppRcvdDate()
	{
		return appRcvdDate;
	}

	public void setAppRcvdDate(String appRcvdDate)
	{
		this.appRcvdDate = appRcvdDate;
	}

	public String getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(String birthDate)
	{
		this.birthDate = birthDate;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvLastName()
	{
		return indvLastName;
	}

	public void setIndvLastName(String indvLastName)
	{
		this.indvLastName = indvLastName;
	}

	public String getIndvMiddleName()
	{
		return indvMiddleName;
	}

	public void setIndvMiddleName(String indvMiddleName)
	{
		this.indvMiddleName = indvMiddleName;
	}

	/**
	 * The bean property name is indvSSN, because only the first letter of "IndvSSN" is lowercased.
	 */
	public String getIndvSSN()
	{
		return indvSSN;
	}

	public void setIndvSSN(String indvSSN)
	{
		this.indvSSN = indvSSN;
	}

	public String getSuffixName()
	{
		return suffixName;
	}

	public void setSuffixName(String suffixName)
	{
		this.suffixName = suffixName;
	}
}
