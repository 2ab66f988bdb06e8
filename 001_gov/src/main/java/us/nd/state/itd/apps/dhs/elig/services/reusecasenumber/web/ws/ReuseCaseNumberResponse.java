/*
 * Binds the case number reply to XML through JAXB. Field access means JAXB reads and writes the
 * field directly, without going through the getter and setter.
 */
package us.nd.state.itd.apps.dhs.elig.services.reusecasenumber.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply of the client index: the case number to use.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReuseCaseNumberResponse", propOrder = {"caseNumber"})
@XmlRootElement(name = "ReuseCaseNumberResponse")
public class ReuseCaseNumberResponse
{
	// Null when the reply carries no caseNumber element.
	protected String caseNumber;

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String value)
	{
		this.caseNumber = value;
	}
}
