/*
 * JAXB binding of one person liable for an overpayment in the legacy data: client ID, first name
 * and last name as strings, bound to fields in that order.
 */
package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * A client liable for an overpayment of a benefit recovery claim in the legacy data.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponsibleForOverpaymentType", propOrder = {"clientID", "firstName", "lastName"})
public class ResponsibleForOverpaymentType
{
	// Held as a string as sent, so any leading zeros survive and no numeric check is made here.
	protected String clientID;
	protected String firstName;
	protected String lastName;

	public String getClientID()
	{
		return clientID;
	}

	public void setClientID(String value)
	{
		this.clientID = value;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String value)
	{
		this.firstName = value;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String value)
	{
		this.lastName = value;
	}
}
