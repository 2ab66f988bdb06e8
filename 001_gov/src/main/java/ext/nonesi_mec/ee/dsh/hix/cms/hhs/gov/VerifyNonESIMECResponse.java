package ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov;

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
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NonESIMECResponse" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}NonESIMECResponseType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nonESIMECResponse" })
@XmlRootElement(name = "VerifyNonESIMECResponse")
public class VerifyNonESIMECResponse {

	// The type is anonymous and tied to the VerifyNonESIMECResponse root element. The single child
	// element is required by the schema, but a null value here is simply left out.
	@XmlElement(name = "NonESIMECResponse", required = true)
	protected NonESIMECResponseType nonESIMECResponse;

	/**
	 * Gets the value of the nonESIMECResponse property.
	 * 
	 * @return possible object is {@link NonESIMECResponseType }
	 * 
	 */
	public NonESIMECResponseType getNonESIMECResponse() {
		// Returns null if the response carried no NonESIMECResponse element or the setter was
		// never called.
		return nonESIMECResponse;
	}

	/**
	 * Sets the value of the nonESIMECResponse property.
	 * 
	 * @param value
	 *            allowed object is {@link NonESIMECResponseType }
	 * 
	 */
	public void setNonESIMECResponse(NonESIMECResponseType value) {
		this.nonESIMECResponse = value;
	}

}
