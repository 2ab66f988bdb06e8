/*
 * Carries the client data a report needs for an account: name parts, birth date, SSN, phone,
 * country code, client ID and a list of addresses. Every scalar is a String, so no date, phone or
 * number format is checked or normalized; the addresses are the only nested part.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.util.List;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportEpcAccountClientTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The list is held by reference and is null until set; a client with several addresses keeps
	 * them in the order the caller put them into the list.
	 */
	private List<LDSReportAddressTypeTO> addressType;
	/**
	 * A date as text; sorting on this field sorts characters, not calendar order, unless the text
	 * format makes the two agree.
	 */
	private String birthDate;
	private String clientID;
	private String countryCode;
	private String epcAccountNumber;
	private String firstName;
	private String lastName;
	private String middleInit;
	private String phoneNum;
	private String ssn;

	public List<LDSReportAddressTypeTO> getAddressType()
	{
		return addressType;
	}

	public void setAddressType(List<LDSReportAddressTypeTO> addressType)
	{
		this.addressType = addressType;
	}

	public String getBirthDate()
	{
		return birthDate;
	}

	public void setBirthDate(String birthDate)
	{
		this.birthDate = birthDate;
	}

	public String getClientID()
	{
		return clientID;
	}

	public void setClientID(String clientID)
	{
		this.clientID = clientID;
	}

	public String getCountryCode()
	{
		return countryCode;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	public String getEpcAccountNumber()
	{
		return epcAccountNumber;
	}

	public void setEpcAccountNumber(String epcAccountNumber)
	{
		this.epcAccountNumber = epcAccountNumber;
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

	public String getMiddleInit()
	{
		return middleInit;
	}

	public void setMiddleInit(String middleInit)
	{
		this.middleInit = middleInit;
	}

	public String getPhoneNum()
	{
		return phoneNum;
	}

	public void setPhoneNum(String phoneNum)
	{
		this.phoneNum = phoneNum;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}
}
