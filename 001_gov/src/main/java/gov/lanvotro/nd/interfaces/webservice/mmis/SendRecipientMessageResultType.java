package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SendRecipientMessageResultType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="SendRecipientMessageResultType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MessageHeader" type="{http://webservice.interfaces.nd.lanvotro.gov/MMIS/}MessageHeaderType"/>
 *         &lt;element name="MessageBody" type="{http://webservice.interfaces.nd.lanvotro.gov/MMIS/}MessageBodyType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SendRecipientMessageResultType", propOrder = {
	"messageHeader", "messageBody" })
public class SendRecipientMessageResultType {

    // This type has the same header/body pair as SendRecipientMessageResultResponseType, but it is
    // a separate class with its own schema type name. propOrder writes MessageHeader before
    // MessageBody.
    @XmlElement(name = "MessageHeader", required = true)
    protected MessageHeaderType messageHeader;
    // Required by the schema, but null on a new instance and not checked by the setter.
    @XmlElement(name = "MessageBody", required = true)
    protected MessageBodyType messageBody;

    /**
     * Gets the value of the messageHeader property.
     * 
     * @return possible object is {@link MessageHeaderType }
     * 
     */
    public MessageHeaderType getMessageHeader() {
	// Returns null until set or unmarshalled.
	return messageHeader;
    }

    /**
     * Sets the value of the messageHeader property.
     * 
     * @param value
     *            allowed object is {@link MessageHeaderType }
     * 
     */
    public void setMessageHeader(MessageHeaderType value) {
	this.messageHeader = value;
    }

    /**
     * Gets the value of the messageBody property.
     * 
     * @return possible object is {@link MessageBodyType }
     * 
     */
    public MessageBodyType getMessageBody() {
	return messageBody;
    }

    /**
     * Sets the value of the messageBody property.
     * 
     * @param value
     *            allowed object is {@link MessageBodyType }
     * 
     */
    public void setMessageBody(MessageBodyType value) {
	this.messageBody = value;
    }

    @Override
    public String toString() {
	// Delegates to the toString of the header and body, and a null part prints as "null".
	return "SendRecipientMessageResultType [messageHeader="
		+ messageHeader + ", messageBody=" + messageBody + "]";
    }

}
