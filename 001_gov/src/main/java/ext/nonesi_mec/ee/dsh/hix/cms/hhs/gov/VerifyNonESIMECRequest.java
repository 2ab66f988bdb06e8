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
 *         &lt;element name="NonESIMECRequest" type="{http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext}NonESIMECRequestType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "nonESIMECRequest" })
@XmlRootElement(name = "VerifyNonESIMECRequest")
public class VerifyNonESIMECRequest {

	// The type is anonymous (name = "") and bound to the VerifyNonESIMECRequest root element, so
	// it can only appear as that root. It cannot be reused as a named type.
	@XmlElement(name = "NonESIMECRequest", required = true)
	protected NonESIMECRequestType nonESIMECRequest;

	/**
	 * Gets the value of the nonESIMECRequest property.
	 * 
	 * @return possible object is {@link NonESIMECRequestType }
	 * 
	 */
	public NonESIMECRequestType getNonESIMECRequest() {
		// Returns null until the setter is called or a document is unmarshalled.
		return nonESIMECRequest;
	}

	/**
	 * Sets the value of the nonESIMECRequest property.
	 * 
	 * @param value
	 *            allowed object is {@link NonESIMECRequestType }
	 * 
	 */
	public void setNonESIMECRequest(NonESIMECRequestType value) {
		this.nonESIMECRequest = value;
	}

}
