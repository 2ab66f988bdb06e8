package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Agency3ConfirmPhotoResp37 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Agency3ConfirmPhotoResp37">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="EligStatementCd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="EligStatementTxt" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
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
@XmlType(name = "Agency3ConfirmPhotoResp37", propOrder = { "eligStatementCd", "eligStatementTxt", "returnStatus",
		"returnStatusMsg", "validationErrors" })
public class Agency3ConfirmPhotoResp37 {

	// The eligibility code and its text arrive as separate nillable strings. Either can be null
	// independently of the other and of ReturnStatus.
	@XmlElement(name = "EligStatementCd", required = true, nillable = true)
	protected String eligStatementCd;
	// Carried as plain text alongside the code. Nothing ties the two values together in this
	// class.
	@XmlElement(name = "EligStatementTxt", required = true, nillable = true)
	protected String eligStatementTxt;
	// A primitive int that is not nillable. An absent element leaves 0, which cannot be told apart
	// from a returned 0.
	@XmlElement(name = "ReturnStatus")
	protected int returnStatus;
	// Nillable. Null and empty string are distinct after unmarshalling.
	@XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
	protected String returnStatusMsg;
	// A nil or absent ValidationErrors leaves this null rather than an empty list wrapper.
	@XmlElement(name = "ValidationErrors", required = true, nillable = true)
	protected ArrayOfErrors validationErrors;

	/**
	 * Gets the value of the eligStatementCd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEligStatementCd() {
		return eligStatementCd;
	}

	/**
	 * Sets the value of the eligStatementCd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEligStatementCd(String value) {
		this.eligStatementCd = value;
	}

	/**
	 * Gets the value of the eligStatementTxt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEligStatementTxt() {
		return eligStatementTxt;
	}

	/**
	 * Sets the value of the eligStatementTxt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEligStatementTxt(String value) {
		this.eligStatementTxt = value;
	}

	/**
	 * Gets the value of the returnStatus property.
	 * 
	 */
	public int getReturnStatus() {
		// Never null. The value 0 is both the default and a possible real status.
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
		// May be null. Check before iterating the errors.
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
