package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MessageBodyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MessageBodyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Payload" type="{http://webservice.interfaces.nd.lanvotro.gov/MMIS/}MemberResponsePayloadType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBodyType", propOrder = { "payload" })
public class MessageBodyType {

	// The body wraps exactly one Payload element. With field access, this field drives binding and
	// a null payload is omitted on marshal.
	@XmlElement(name = "Payload", required = true)
	protected MemberResponsePayloadType payload;

	/**
	 * Gets the value of the payload property.
	 * 
	 * @return possible object is {@link MemberResponsePayloadType }
	 * 
	 */
	public MemberResponsePayloadType getPayload() {
		return this.payload;
	}

	/**
	 * Sets the value of the payload property.
	 * 
	 * @param value
	 *            allowed object is {@link MemberResponsePayloadType }
	 * 
	 */
	public void setPayload(final MemberResponsePayloadType value) {
		this.payload = value;
	}

	// Delegates to the payload's toString, so nested content shows up in one line. A null payload
	// prints as "null".
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("MessageBodyType [payload=");
		builder.append(this.payload);
		builder.append("]");
		return builder.toString();
	}
}
