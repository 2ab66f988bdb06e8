/*
 * Holds six String properties (name, organization, type, address and two dates) behind plain
 * serializable accessors that store and return values unchanged, null when unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFAuthRepTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * One free-form String, unlike the separate parts kept by PDFAddressDetailsTO; no code here
	 * converts between the two.
	 */
	private String address;
	/**
	 * changeDate and endDate are text with no format or order check, so an endDate earlier than
	 * changeDate is stored as given.
	 */
	private String changeDate;
	private String endDate;
	private String name;
	private String organization;
	private String type;

	public String getAddress()
	{
		return address;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public String getChangeDate()
	{
		return changeDate;
	}

	public void setChangeDate(String changeDate)
	{
		this.changeDate = changeDate;
	}

	public String getEndDate()
	{
		return endDate;
	}

	public void setEndDate(String endDate)
	{
		this.endDate = endDate;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getOrganization()
	{
		return organization;
	}

	public void setOrganization(String organization)
	{
		this.organization = organization;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}
}
