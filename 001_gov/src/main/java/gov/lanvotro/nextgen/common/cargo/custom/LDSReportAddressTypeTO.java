/*
 * Holds an address as seven String parts: three street lines, city, state, ZIP and ZIP extension,
 * each read and written through its own getter and setter. Nothing here joins, trims or validates
 * the parts.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class LDSReportAddressTypeTO implements Serializable
{
	/**
	 * It has no audit base class, so its serialized form holds just these seven fields, under this
	 * fixed version number.
	 */
	private static final long serialVersionUID = 1L;

	private String city;
	private String state;
	private String street1;
	private String street2;
	private String street3;
	private String zip;
	/**
	 * zipExt is kept apart from zip, so a caller that wants a combined form such as 12345-6789
	 * must join the two parts itself.
	 */
	private String zipExt;

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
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

	public String getStreet3()
	{
		return street3;
	}

	public void setStreet3(String street3)
	{
		this.street3 = street3;
	}

	public String getZip()
	{
		return zip;
	}

	public void setZip(String zip)
	{
		this.zip = zip;
	}

	public String getZipExt()
	{
		return zipExt;
	}

	public void setZipExt(String zipExt)
	{
		this.zipExt = zipExt;
	}
}
