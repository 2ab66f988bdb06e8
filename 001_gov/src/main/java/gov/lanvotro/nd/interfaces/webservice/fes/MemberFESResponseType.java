/*
 * JAXB binding of the result returned by FES.memberFES. It holds a header and then a body, written
 * in propOrder order.
 */
package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Without XmlRootElement this type cannot be marshalled alone. It goes out as the
 * MemberFESResponse element declared in ObjectFactory, or as the operation's result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberFESResponseType", propOrder = { "responseMessageHeader", "responseMessageBody" })
public class MemberFESResponseType {

	// The header is marked required, yet its setter accepts null, and a null value is simply
	// omitted when marshalled.
	@XmlElement(name = "ResponseMessageHeader", namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", required = true)
	protected ResponseMessageHeaderType responseMessageHeader;
	// The body follows the header and is treated the same way.
	@XmlElement(name = "ResponseMessageBody", namespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", required = true)
	protected ResponseMessageBodyType responseMessageBody;

	/**
	 * 
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.ResponseMessageHeaderType
	 */
	public ResponseMessageHeaderType getResponseMessageHeader() {
		return responseMessageHeader;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is
	 *            gov.lanvotro.nd.interfaces.webservice.fes.ResponseMessageHeaderType
	 */
	public void setResponseMessageHeader(ResponseMessageHeaderType value) {
		this.responseMessageHeader = value;
	}

	/**
	 * 
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.ResponseMessageBodyType
	 */
	public ResponseMessageBodyType getResponseMessageBody() {
		return responseMessageBody;
	}

	/**
	 * 
	 * @param value
	 *            allowed object is
	 *            gov.lanvotro.nd.interfaces.webservice.fes.ResponseMessageBodyType
	 */
	public void setResponseMessageBody(ResponseMessageBodyType value) {
		this.responseMessageBody = value;
	}

}
