/*
 * JAXB binding of the request passed to FES.memberFES. It holds a header element followed by a
 * body element, in the order given by propOrder.
 */
package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XmlRootElement lets this object be marshalled on its own. FIELD access makes JAXB read and write
 * the fields directly, so the setters are bypassed during unmarshalling.
 */
@XmlRootElement
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FESCreateAlertRequestType", propOrder = { "requestMessageHeader", "requestMessageBody" })
public class FESCreateAlertRequestType {

	// The header is marked required, but nothing here enforces it, and a null header is left out
	// when marshalling.
	@XmlElement(name = "RequestMessageHeader", namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", required = true)
	protected RequestMessageHeaderType requestMessageHeader;
	// The body is required in the same way and sits after the header in the XML, as propOrder
	// fixes.
	@XmlElement(name = "RequestMessageBody", namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", required = true)
	protected RequestMessageBodyType requestMessageBody;

	/**
	 * 
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.RequestMessageHeaderType
	 */
	public RequestMessageHeaderType getRequestMessageHeader() {
		return requestMessageHeader;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is
	 *            gov.lanvotro.nd.interfaces.webservice.fes.RequestMessageHeaderType
	 */
	public void setRequestMessageHeader(RequestMessageHeaderType value) {
		this.requestMessageHeader = value;
	}

	/**
	 * 
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.RequestMessageBodyType
	 */
	public RequestMessageBodyType getRequestMessageBody() {
		return requestMessageBody;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is
	 *            gov.lanvotro.nd.interfaces.webservice.fes.RequestMessageBodyType
	 */
	public void setRequestMessageBody(RequestMessageBodyType value) {
		this.requestMessageBody = value;
	}

}
