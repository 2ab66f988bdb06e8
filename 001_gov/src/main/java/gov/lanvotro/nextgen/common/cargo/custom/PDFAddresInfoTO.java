/*
 * Carries one address's lines, place fields, dates and status values as strings, each set and read
 * through its own accessor pair with no checks. Unlike the cargo classes beside it, it extends
 * nothing and has no getTYPE method; it only implements Serializable.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFAddresInfoTO implements Serializable
{
	/**
	 * Fixed so serialized instances stay compatible while the field set is unchanged; changing it
	 * makes earlier serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field is a String that is null until set, so callers must handle null for any part of
	 * the address.
	 */
	private String addressFormat;
	/**
	 * The two address lines are separate fields; nothing joins them or requires the second.
	 */
	private String addressLine1;
	private String addressLine2;
	private String addressType;
	private String careOf;
	/**
	 * changeDate, endDate, reportedOn, startDate and verificationReceivedOn are text in whatever
	 * form the caller gives. Comparing two of them as strings orders them by characters, not by
	 * calendar.
	 */
	private String changeDate;
	private String city;
	private String country;
	private String directionToHome;
	private String endDate;
	/**
	 * Held as text, not a boolean, so its values are whatever strings callers store.
	 */
	private String lostContact;
	private String reportedOn;
	private String residenceAddress;
	private String residencyCounty;
	private String startDate;
	private String state;
	private String verificationReceivedOn;
	/**
	 * Kept as a String, so leading zeros are preserved as given, where a numeric type would drop
	 * them.
	 */
	private String zipCode;

	public String getAddressFormat()
	{
		return addressFormat;
	}

	public void setAddressFormat(String addressFormat)
	{
		this.addressFormat = addressFormat;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public String getAddressType()
	{
		return addressType;
	}

	public void setAddressType(String addressType)
	{
		this.addressType = addressType;
	}

	public String getCareOf()
	{
		return careOf;
	}

	public void setCareOf(String careOf)
	{
		this.careOf = careOf;
	}

	public String getChangeDate()
	{
		return changeDate;
	}

	public void setChangeDate(String changeDate)
	{
		this.changeDate = changeDate;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountry()
	{
		return country;
	}

	public void setCountry(String country)
	{
		this.country = country;
	}

	public String getDirectionToHome()
	{
		return directionToHome;
	}

	public void setDirectionToHome(String directionToHome)
	{
		this.directionToHome = directionToHome;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public String getLostContact()
	{
		return lostContact;
	}

	public void setLostContact(String lostContact)
	{
		this.lostContact = lostContact;
	}

	public String getReportedOn()
	{
		return reportedOn;
	}

	public void setReportedOn(String reportedOn)
	{
		this.reportedOn = reportedOn;
	}

	public String getResidenceAddress()
	{
		return residenceAddress;
	}

	public void setResidenceAddress(String residenceAddress)
	{
		this.residenceAddress = residenceAddress;
	}

	public String getResidencyCounty()
	{
		return residencyCounty;
	}

	public void setResidencyCounty(String residencyCounty)
	{
		this.residencyCounty = residencyCounty;
	}

	public String getStartDate()
	{
		return startDate;
	}

	public void setStartDate(String startDate)
	{
		this.startDate = startDate;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public String getVerificationReceivedOn()
	{
		return verificationReceivedOn;
	}

	public void setVerificationReceivedOn(String verificationReceivedOn)
	{
		this.verificationReceivedOn = verificationReceivedOn;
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
