package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MemberResponsePayloadType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="MemberResponsePayloadType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Response" type="{http://webservice.interfaces.nd.lanvotro.gov/MMIS/}SimpleResponseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberResponsePayloadType", propOrder = { "response" })
public class MemberResponsePayloadType {

	// Response is the only, required element. A null value is omitted on marshal rather than
	// written empty.
	@XmlElement(name = "Response", required = true)
	protected SimpleResponseType response;

	/**
	 * Gets the value of the response property.
	 * 
	 * @return possible object is {@link SimpleResponseType }
	 * 
	 */
	public SimpleResponseType getResponse() {
		return this.response;
	}

	/**
	 * Sets the value of the response property.
	 * 
	 * @param value
	 *            allowed object is {@link SimpleResponseType }
	 * 
	 */
	public void setResponse(final SimpleResponseType value) {
		this.response = value;
	}

	// The response is printed through its own toString, and a null response prints as "null". The
	// output is for logs only and is not the XML form.
	@Override
	public String toString() {
		final StringBuilder builder = new StringBuilder();
		builder.append("MemberResponsePayloadType [response=");
		builder.append(this.response);
		builder.append("]");
		return builder.toString();
	}
}
