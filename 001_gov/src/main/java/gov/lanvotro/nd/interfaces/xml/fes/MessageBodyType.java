package gov.lanvotro.nd.interfaces.xml.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/*
 * <p>Java class for MessageBodyType complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="MessageBodyType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://nd.gov/dhs/interfaces/v1/memberfesrequest}Payload"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MessageBodyType", propOrder = {
    "payload"
})
public class MessageBodyType {

    // The only child element. required = true affects the schema only, so a null payload is simply
    // left out on output. The Payload element name must keep its capital letter.
    @XmlElement(name = "Payload", required = true)
    protected MemberFESRequestPayloadType payload;

    /**
     * Gets the value of the payload property.
     *
     * @return
     *     possible object is
     *     {@link MemberFESRequestPayloadType }
     *
     */
    public MemberFESRequestPayloadType getPayload() {
        // Null until set or unmarshalled. Nothing here checks that a payload is present before
        // sending.
        return payload;
    }

    /**
     * Sets the value of the payload property.
     *
     * @param value
     *     allowed object is
     *     {@link MemberFESRequestPayloadType }
     *
     */
    public void setPayload(MemberFESRequestPayloadType value) {
        this.payload = value;
    }

}
