package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AckReceiptOfResolutionResp37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="AckReceiptOfResolutionResp37">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="WebServSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="ReturnStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ReturnStatusMsg" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="ValidationErrors" type="{https://www.uscis.gov/save/api/37}ArrayOfErrors" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AckReceiptOfResolutionResp37", propOrder = { "webServSftwrVer", "returnStatus", "returnStatusMsg",
		"validationErrors" })
public class AckReceiptOfResolutionResp37 {

	// Each field name must appear in propOrder. Renaming a field without updating that list makes
	// JAXBContext creation fail.
	@XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
	protected String webServSftwrVer;
	// This is a primitive int and is not nillable. If the element is absent it stays 0, so a
	// missing status cannot be told apart from a real status of 0.
	@XmlElement(name = "ReturnStatus")
	protected int returnStatus;
	@XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
	protected String returnStatusMsg;
	// A null value marshals as xsi:nil rather than as an empty ArrayOfErrors. After unmarshalling,
	// a nil element comes back as null, so check before reading the errors.
	@XmlElement(name = "ValidationErrors", required = true, nillable = true)
	protected ArrayOfErrors validationErrors;

	/**
	 * Gets the value of the webServSftwrVer property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getWebServSftwrVer() {
		return webServSftwrVer;
	}

	/**
	 * Sets the value of the webServSftwrVer property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setWebServSftwrVer(String value) {
		this.webServSftwrVer = value;
	}

	/**
	 * Gets the value of the returnStatus property.
	 * 
	 */
	public int getReturnStatus() {
		// Returns 0 until a value is set or unmarshalled.
		return returnStatus;
	}

	/**
	 * Sets the value of the returnStatus property.
	 * 
	 */
	public void setReturnStatus(int value) {
		this.returnStatus = value;
	}

	/**
	 * Gets the value of the returnStatusMsg property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReturnStatusMsg() {
		return returnStatusMsg;
	}

	/**
	 * Sets the value of the returnStatusMsg property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReturnStatusMsg(String value) {
		this.returnStatusMsg = value;
	}

	/**
	 * Gets the value of the validationErrors property.
	 * 
	 * @return possible object is {@link ArrayOfErrors }
	 * 
	 */
	public ArrayOfErrors getValidationErrors() {
		return validationErrors;
	}

	/**
	 * Sets the value of the validationErrors property.
	 * 
	 * @param value
	 *            allowed object is {@link ArrayOfErrors }
	 * 
	 */
	public void setValidationErrors(ArrayOfErrors value) {
		this.validationErrors = value;
	}

}
