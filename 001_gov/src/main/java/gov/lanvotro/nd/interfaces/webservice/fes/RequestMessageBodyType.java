/*
 * JAXB body of an alert request, wrapping a single RequestPayloadType.
 */
package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access, the payload field itself is bound, not the getter and setter.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RequestMessageBodyType", propOrder = { "payload" })
public class RequestMessageBodyType {

	// Unlike the header and body elements, Payload names no namespace, so it follows the package
	// default.
	@XmlElement(name = "Payload", required = true)
	protected RequestPayloadType payload;

	/**
	 * 
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.RequestPayloadType
	 */
	public RequestPayloadType getPayload() {
		return payload;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is
	 *            gov.lanvotro.nd.interfaces.webservice.fes.RequestPayloadType
	 */
	public void setPayload(RequestPayloadType value) {
		this.payload = value;
	}

}
