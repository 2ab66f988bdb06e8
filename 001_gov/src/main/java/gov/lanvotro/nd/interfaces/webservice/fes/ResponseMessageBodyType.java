package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ResponseMessageBodyType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ResponseMessageBodyType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Payload" type="{http://webservice.interfaces.nd.lanvotro.gov/FES/}ResponsePayloadType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResponseMessageBodyType", propOrder = { "payload" })
public class ResponseMessageBodyType {

	// Payload is the only element of the body. With field access, this field rather than the
	// accessors drives binding. A null payload is omitted on marshal, so the required element will
	// be absent.
	@XmlElement(name = "Payload", required = true)
	protected ResponsePayloadType payload;

	/**
	 * Gets the value of the payload property.
	 * 
	 * @return possible object is {@link ResponsePayloadType }
	 * 
	 */
	public ResponsePayloadType getPayload() {
		return this.payload;
	}

	/**
	 * Sets the value of the payload property.
	 * 
	 * @param value
	 *            allowed object is {@link ResponsePayloadType }
	 * 
	 */
	public void setPayload(final ResponsePayloadType value) {
		this.payload = value;
	}

}
