/*
 * JAXB binding of an address in the legacy data service reply. Its three street lines, city,
 * state, ZIP and ZIP extension are plain strings bound to fields in the propOrder sequence.
 */
package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * An address of the legacy data service reply.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType", propOrder = {"street1", "street2", "street3", "city", "state", "zip", "zipExt"})
public class AddressType
{
	// Every field stays null when its element is missing from the reply.
	protected String street1;
	protected String street2;
	protected String street3;
	protected String city;
	protected String state;
	// ZIP and its extension are held as separate strings, so leading zeros survive and no format
	// is checked here.
	protected String zip;
	protected String zipExt;

	public String getStreet1()
	{
		return street1;
	}

	public void setStreet1(String value)
	{
		this.street1 = value;
	}

	public String getStreet2()
	{
		return street2;
	}

	public void setStreet2(String value)
	{
		this.street2 = value;
	}

	public String getStreet3()
	{
		return street3;
	}

	public void setStreet3(String value)
	{
		this.street3 = value;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String value)
	{
		this.city = value;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String value)
	{
		this.state = value;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String value)
	{
		this.zip = value;
	}

	public String getZipExt()
	{
		return zipExt;
	}

	public void setZipExt(String value)
	{
		this.zipExt = value;
	}
}
