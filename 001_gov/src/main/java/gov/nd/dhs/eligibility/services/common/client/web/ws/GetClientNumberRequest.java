package gov.nd.dhs.eligibility.services.common.client.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to the client index for the client number of a person known by SSN and date of birth (yyyyMMdd).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetClientNumberRequest", propOrder = {"ssn", "dateOfBirth"})
@XmlRootElement(name = "GetClientNumberRequest")
public class GetClientNumberRequest
{
	protected int ssn;
	protected int dateOfBirth;

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int value)
	{
		this.ssn = value;
	}

	public int getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(int value)
	{
		this.dateOfBirth = value;
	}
}
