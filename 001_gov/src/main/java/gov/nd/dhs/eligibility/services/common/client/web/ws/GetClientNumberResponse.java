/*
 * JAXB-bound reply carrying an int status code and a client number, bound to fields and marshalled
 * in that order.
 */
package gov.nd.dhs.eligibility.services.common.client.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of the client index: status code 0 and the client number when the person is known.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetClientNumberResponse", propOrder = {"statusCode", "clientNumber"})
@XmlRootElement(name = "GetClientNumberResponse")
public class GetClientNumberResponse
{
	protected int statusCode;
	// Boxed so that a reply without a client number leaves it null, unlike statusCode, which stays
	// 0 when absent.
	protected Integer clientNumber;

	public int getStatusCode()
	{
		return statusCode;
	}

	public void setStatusCode(int value)
	{
		this.statusCode = value;
	}

	public Integer getClientNumber()
	{
		return clientNumber;
	}

	public void setClientNumber(Integer value)
	{
		this.clientNumber = value;
	}
}
