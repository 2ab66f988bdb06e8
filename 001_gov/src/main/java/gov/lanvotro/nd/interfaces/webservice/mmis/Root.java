package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="SendRecipientMessageResult" type="{http://webservice.interfaces.nd.lanvotro.gov/MMIS/}SendRecipientMessageResultType"/>
 *         &lt;element name="SendRecipientMessageResultResponse" type="{http://webservice.interfaces.nd.lanvotro.gov/MMIS/}SendRecipientMessageResultResponseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sendRecipientMessageResult",
	"sendRecipientMessageResultResponse" })
@XmlRootElement(name = "root")
public class Root {

    // With field access, JAXB reads these fields directly and ignores the getters. propOrder
    // always writes SendRecipientMessageResult before SendRecipientMessageResultResponse, matching
    // the schema sequence. The document element is named "root".
    @XmlElement(name = "SendRecipientMessageResult", required = true)
    protected SendRecipientMessageResultType sendRecipientMessageResult;
    // required=true is not enforced by the setters, which accept null. Both parts stay null on a
    // new instance until set or unmarshalled.
    @XmlElement(name = "SendRecipientMessageResultResponse", required = true)
    protected SendRecipientMessageResultResponseType sendRecipientMessageResultResponse;

    /**
     * Gets the value of the sendRecipientMessageResult property.
     * 
     * @return possible object is {@link SendRecipientMessageResultType }
     * 
     */
    public SendRecipientMessageResultType getSendRecipientMessageResult() {
	// Returns null until set or filled by unmarshalling.
	return sendRecipientMessageResult;
    }

    /**
     * Sets the value of the sendRecipientMessageResult property.
     * 
     * @param value
     *            allowed object is {@link SendRecipientMessageResultType }
     * 
     */
    public void setSendRecipientMessageResult(
	    SendRecipientMessageResultType value) {
	this.sendRecipientMessageResult = value;
    }

    /**
     * Gets the value of the sendRecipientMessageResultResponse property.
     * 
     * @return possible object is {@link SendRecipientMessageResultResponseType
     *         }
     * 
     */
    public SendRecipientMessageResultResponseType getSendRecipientMessageResultResponse() {
	// Returns null until set or filled by unmarshalling.
	return sendRecipientMessageResultResponse;
    }

    /**
     * Sets the value of the sendRecipientMessageResultResponse property.
     * 
     * @param value
     *            allowed object is
     *            {@link SendRecipientMessageResultResponseType }
     * 
     */
    public void setSendRecipientMessageResultResponse(
	    SendRecipientMessageResultResponseType value) {
	this.sendRecipientMessageResultResponse = value;
    }

}
