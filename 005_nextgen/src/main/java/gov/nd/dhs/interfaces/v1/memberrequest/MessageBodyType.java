/*
 * Carries the message body, whose only content is the payload of cases under a Payload element.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBodyType", propOrder = {"payload"})
public class MessageBodyType {

	@XmlElement(name = "Payload")
	protected MemberRequestPayloadType payload;

	public MemberRequestPayloadType getPayload() {
		return payload;
	}

	// A payload left null produces a MessageBody element with no children when marshalled.
	public void setPayload(MemberRequestPayloadType value) {
		this.payload = value;
	}
}
