package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ClientSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CaseType" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "clientSftwrVer", "caseType", "caseNbr" })
@XmlRootElement(name = "AckReceiptOfResolution", namespace = "https://www.uscis.gov/save/api/37")
public class AckReceiptOfResolution {

	// All three elements are required and nillable. A null field is still written as an empty
	// element marked xsi:nil, so the request always carries the full three-element sequence.
	@XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
	protected String clientSftwrVer;
	// The name attribute sets the capitalised element name on the wire. Changing it changes the
	// XML the service receives, not just the Java mapping.
	@XmlElement(name = "CaseType", required = true, nillable = true)
	protected String caseType;
	// The case number is sent as a plain string. Nothing here checks its format or emptiness
	// before marshalling.
	@XmlElement(name = "CaseNbr", required = true, nillable = true)
	protected String caseNbr;

	/**
	 * Gets the value of the clientSftwrVer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClientSftwrVer() {
		return clientSftwrVer;
	}

	/**
	 * Sets the value of the clientSftwrVer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClientSftwrVer(String value) {
		// Field access means unmarshalling writes the fields directly, so this setter runs only
		// from caller code.
		this.clientSftwrVer = value;
	}

	/**
	 * Gets the value of the caseType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseType() {
		return caseType;
	}

	/**
	 * Sets the value of the caseType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseType(String value) {
		this.caseType = value;
	}

	/**
	 * Gets the value of the caseNbr property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaseNbr() {
		return caseNbr;
	}

	/**
	 * Sets the value of the caseNbr property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaseNbr(String value) {
		this.caseNbr = value;
	}

}
