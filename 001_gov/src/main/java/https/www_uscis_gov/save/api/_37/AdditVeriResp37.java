package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AdditVeriResp37 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AdditVeriResp37">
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
@XmlType(name = "AdditVeriResp37", propOrder = { "webServSftwrVer", "returnStatus", "returnStatusMsg",
		"validationErrors" })
public class AdditVeriResp37 {

	// Same layout as the other response types. Element order comes from propOrder, not from the
	// order the fields are declared in.
	@XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
	protected String webServSftwrVer;
	// A primitive int defaults to 0 when the element is missing. A status of 0 alone does not
	// prove the service sent one.
	@XmlElement(name = "ReturnStatus")
	protected int returnStatus;
	@XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
	protected String returnStatusMsg;
	// Nillable: an xsi:nil element and an absent one both leave this null. Callers cannot tell the
	// two apart from this field.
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
		// Always returns an int and never null. The value 0 also stands for "not present".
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
		// Passing null here makes the next marshal write an xsi:nil ValidationErrors element.
		this.validationErrors = value;
	}

}
