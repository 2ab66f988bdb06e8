/*
 * JAXB binding of an address sent in a reuse case number request: two address lines, city, county,
 * state, ZIP and country as strings, marshalled from the fields in propOrder order. This class
 * shares its simple name with the legacy data AddressType in another package, so imports must pick
 * the right one.
 */
package us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An address of a reuse case number request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", propOrder = {"addressLine1", "addressLine2", "addressCity", "addressCounty", "addressState", "addressZip", "addressCountry"})
public class AddressType
{
	// A field left null is omitted from the marshalled XML rather than sent empty.
	protected String addressLine1;
	protected String addressLine2;
	protected String addressCity;
	protected String addressCounty;
	protected String addressState;
	// ZIP is a string, so leading zeros survive.
	protected String addressZip;
	protected String addressCountry;

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String value)
	{
		this.addressLine1 = value;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String value)
	{
		this.addressLine2 = value;
	}

	public String getAddressCity()
	{
		return addressCity;
	}

	public void setAddressCity(String value)
	{
		this.addressCity = value;
	}

	public String getAddressCounty()
	{
		return addressCounty;
	}

	public void setAddressCounty(String value)
	{
		this.addressCounty = value;
	}

	public String getAddressState()
	{
		return addressState;
	}

	public void setAddressState(String value)
	{
		this.addressState = value;
	}

	public String getAddressZip()
	{
		return addressZip;
	}

	public void setAddressZip(String value)
	{
		this.addressZip = value;
	}

	public String getAddressCountry()
	{
		return addressCountry;
	}

	public void setAddressCountry(String value)
	{
		this.addressCountry = value;
	}
}
