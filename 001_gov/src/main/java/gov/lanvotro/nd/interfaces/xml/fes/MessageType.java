package gov.lanvotro.nd.interfaces.xml.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/*
 * <p>Java class for MemberFESRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MemberFESRequest"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://nd.gov/dhs/interfaces/v1/memberfesrequest}MessageHeader"/&gt;
 *         &lt;element ref="{http://nd.gov/dhs/interfaces/v1/memberfesrequest}MessageBody"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlRootElement(name="MemberFESRequest")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberFESRequest", propOrder = {
    "messageHeader",
    "messageBody"
})
public class MessageType {

    // The Java name is MessageType, but the XML type and root element are both MemberFESRequest.
    // ObjectFactory's createMemberFESRequest uses that same root name. Both children are required,
    // and propOrder fixes the header before the body.
    @XmlElement(name = "MessageHeader", required = true)
    protected MessageHeaderType messageHeader;
    @XmlElement(name = "MessageBody", required = true)
    protected MessageBodyType messageBody;

    /**
     * Gets the value of the messageHeader property.
     * 
     * @return
     *     possible object is
     *     {@link MessageHeaderType }
     *     
     */
    public MessageHeaderType getMessageHeader() {
        // Null until set. Marshalling with a null header omits the element instead of failing.
        return messageHeader;
    }

    /**
     * Sets the value of the messageHeader property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageHeaderType }
     *     
     */
    public void setMessageHeader(MessageHeaderType value) {
        this.messageHeader = value;
    }

    /**
     * Gets the value of the messageBody property.
     * 
     * @return
     *     possible object is
     *     {@link MessageBodyType }
     *     
     */
    public MessageBodyType getMessageBody() {
        return messageBody;
    }

    /**
     * Sets the value of the messageBody property.
     * 
     * @param value
     *     allowed object is
     *     {@link MessageBodyType }
     *     
     */
    public void setMessageBody(MessageBodyType value) {
        this.messageBody = value;
    }

}
