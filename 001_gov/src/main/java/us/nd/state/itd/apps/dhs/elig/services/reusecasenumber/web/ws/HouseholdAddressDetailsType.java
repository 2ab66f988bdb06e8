package us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The address of the household of a reuse case number request.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HouseholdAddressDetailsType", propOrder = {"address"})
public class HouseholdAddressDetailsType
{
	protected AddressType address;

	public AddressType getAddress()
	{
		return address;
	}

	public void setAddress(AddressType value)
	{
		this.address = value;
	}
}
