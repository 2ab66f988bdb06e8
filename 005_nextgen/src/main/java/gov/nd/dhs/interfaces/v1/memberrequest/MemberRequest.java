/*
 * Root of the member request message: JAXB marshals or unmarshals it as a MemberRequest document
 * element that holds one header and one body, in that order.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * MMIS member request that the MMIS referral batch builds, marshals and posts as an
 * MMIS_MemberRequest event.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"messageHeader", "messageBody"})
@XmlRootElement(name = "MemberRequest")
public class MemberRequest {

	// The empty type name on the class makes the type anonymous, so only the root element name
	// identifies it; the header and body are separate objects the caller must set, and either one
	// left null is omitted.
	@XmlElement(name = "MessageHeader")
	protected MessageHeaderType messageHeader;
	@XmlElement(name = "MessageBody")
	protected MessageBodyType messageBody;

	public MessageHeaderType getMessageHeader() {
		return messageHeader;
	}

	public void setMessageHeader(MessageHeaderType value) {
		this.messageHeader = value;
	}

	public MessageBodyType getMessageBody() {
		return messageBody;
	}

	public void setMessageBody(MessageBodyType value) {
		this.messageBody = value;
	}
}
