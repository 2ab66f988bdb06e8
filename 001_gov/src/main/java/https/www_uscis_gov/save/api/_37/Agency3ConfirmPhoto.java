package https.www_uscis_gov.save.api._37;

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
 *         &lt;element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="PhotoConfirmation" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "caseNbr", "photoConfirmation" })
@XmlRootElement(name = "Agency3ConfirmPhoto", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3ConfirmPhoto {

	// Both elements are required and nillable. A null value goes out as an xsi:nil element, so the
	// request always carries both elements in propOrder order.
	@XmlElement(name = "CaseNbr", required = true, nillable = true)
	protected String caseNbr;
	// Free-form text. Nothing here checks the value before it is marshalled.
	@XmlElement(name = "PhotoConfirmation", required = true, nillable = true)
	protected String photoConfirmation;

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

	/**
	 * Gets the value of the photoConfirmation property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPhotoConfirmation() {
		// Returns exactly what was set. No normalisation is applied.
		return photoConfirmation;
	}

	/**
	 * Sets the value of the photoConfirmation property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPhotoConfirmation(String value) {
		this.photoConfirmation = value;
	}

}
