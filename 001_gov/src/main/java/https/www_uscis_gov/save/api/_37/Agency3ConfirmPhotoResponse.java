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
 *         &lt;element name="Agency3ConfirmPhotoResult" type="{https://www.uscis.gov/save/api/37}Agency3ConfirmPhotoResp37"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "agency3ConfirmPhotoResult" })
@XmlRootElement(name = "Agency3ConfirmPhotoResponse", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3ConfirmPhotoResponse {

	// Required but not nillable. On marshal a null result is omitted rather than written as
	// xsi:nil. On unmarshal a missing element leaves this null.
	@XmlElement(name = "Agency3ConfirmPhotoResult", required = true)
	protected Agency3ConfirmPhotoResp37 agency3ConfirmPhotoResult;

	/**
	 * Gets the value of the agency3ConfirmPhotoResult property.
	 * 
	 * @return possible object is {@link Agency3ConfirmPhotoResp37 }
	 * 
	 */
	public Agency3ConfirmPhotoResp37 getAgency3ConfirmPhotoResult() {
		// May return null when the result element was absent. Check before reading the eligibility
		// fields.
		return agency3ConfirmPhotoResult;
	}

	/**
	 * Sets the value of the agency3ConfirmPhotoResult property.
	 * 
	 * @param value
	 *            allowed object is {@link Agency3ConfirmPhotoResp37 }
	 * 
	 */
	public void setAgency3ConfirmPhotoResult(Agency3ConfirmPhotoResp37 value) {
		this.agency3ConfirmPhotoResult = value;
	}

}
