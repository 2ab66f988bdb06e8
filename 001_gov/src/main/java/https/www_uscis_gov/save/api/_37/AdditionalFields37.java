package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AdditionalFields37 complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AdditionalFields37">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="CommentsToAgency" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="UscisBenefit" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="ExpirationDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="CoaCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="DeferredActionStatusExpirationDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="DeferredActionExpirationNA" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="FamilyUnityExpirationDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="ParoleeExpirationDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="AdmittedToDate" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="DurationOfStatus" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="ApprovedSelfPetition" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="I360ApplicationFiled" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="PendingPrimaFacieSelfPetition" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="ApplicationPending" type="{https://www.uscis.gov/save/api/37}ApplicationPending37" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AdditionalFields37", propOrder = { "commentsToAgency", "uscisBenefit", "expirationDate", "coaCode",
		"deferredActionStatusExpirationDate", "deferredActionExpirationNA", "familyUnityExpirationDate",
		"paroleeExpirationDate", "admittedToDate", "durationOfStatus", "approvedSelfPetition",
		"i360ApplicationFiled", "pendingPrimaFacieSelfPetition", "applicationPending" })
public class AdditionalFields37 {

	// All fourteen elements are required and nillable. An instance with nothing set still marshals
	// to fourteen xsi:nil elements rather than an empty body.
	@XmlElement(name = "CommentsToAgency", required = true, nillable = true)
	protected String commentsToAgency;
	// propOrder fixes the output sequence to match the schema. Any field added or renamed must be
	// placed in that list in the same position the schema expects.
	@XmlElement(name = "UscisBenefit", required = true, nillable = true)
	protected String uscisBenefit;
	// Dates are held as plain strings. JAXB does no date parsing or format check here, so set text
	// goes out unchanged and returned text comes back unchanged.
	@XmlElement(name = "ExpirationDate", required = true, nillable = true)
	protected String expirationDate;
	@XmlElement(name = "CoaCode", required = true, nillable = true)
	protected String coaCode;
	// Also a free-form string. Its format is whatever the caller sets or the service returns.
	@XmlElement(name = "DeferredActionStatusExpirationDate", required = true, nillable = true)
	protected String deferredActionStatusExpirationDate;
	// Typed as a string, not a boolean, so any text is accepted and passed through without
	// interpretation.
	@XmlElement(name = "DeferredActionExpirationNA", required = true, nillable = true)
	protected String deferredActionExpirationNA;
	// String date with no parsing. An empty string is sent as an empty element, which differs from
	// null, sent as xsi:nil.
	@XmlElement(name = "FamilyUnityExpirationDate", required = true, nillable = true)
	protected String familyUnityExpirationDate;
	// String date with no parsing. Null and empty string marshal differently.
	@XmlElement(name = "ParoleeExpirationDate", required = true, nillable = true)
	protected String paroleeExpirationDate;
	// String date with no parsing. Callers convert it themselves if they need a date value.
	@XmlElement(name = "AdmittedToDate", required = true, nillable = true)
	protected String admittedToDate;
	// A free-form string. No value list is enforced on either side of the mapping.
	@XmlElement(name = "DurationOfStatus", required = true, nillable = true)
	protected String durationOfStatus;
	@XmlElement(name = "ApprovedSelfPetition", required = true, nillable = true)
	protected String approvedSelfPetition;
	// The Java field begins with a lowercase i while the element keeps the capital I. Only the
	// name attribute links them.
	@XmlElement(name = "I360ApplicationFiled", required = true, nillable = true)
	protected String i360ApplicationFiled;
	@XmlElement(name = "PendingPrimaFacieSelfPetition", required = true, nillable = true)
	protected String pendingPrimaFacieSelfPetition;
	// This is the only nested complex type in this class. A nil element unmarshals to null rather
	// than to an empty ApplicationPending37, so check it before dereferencing.
	@XmlElement(name = "ApplicationPending", required = true, nillable = true)
	protected ApplicationPending37 applicationPending;

	/**
	 * Gets the value of the commentsToAgency property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCommentsToAgency() {
		return commentsToAgency;
	}

	/**
	 * Sets the value of the commentsToAgency property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCommentsToAgency(String value) {
		this.commentsToAgency = value;
	}

	/**
	 * Gets the value of the uscisBenefit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUscisBenefit() {
		return uscisBenefit;
	}

	/**
	 * Sets the value of the uscisBenefit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUscisBenefit(String value) {
		this.uscisBenefit = value;
	}

	/**
	 * Gets the value of the expirationDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpirationDate() {
		// Returns the raw text exactly as received. Any parsing into a date belongs to the caller.
		return expirationDate;
	}

	/**
	 * Sets the value of the expirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExpirationDate(String value) {
		this.expirationDate = value;
	}

	/**
	 * Gets the value of the coaCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCoaCode() {
		return coaCode;
	}

	/**
	 * Sets the value of the coaCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCoaCode(String value) {
		this.coaCode = value;
	}

	/**
	 * Gets the value of the deferredActionStatusExpirationDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeferredActionStatusExpirationDate() {
		return deferredActionStatusExpirationDate;
	}

	/**
	 * Sets the value of the deferredActionStatusExpirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeferredActionStatusExpirationDate(String value) {
		this.deferredActionStatusExpirationDate = value;
	}

	/**
	 * Gets the value of the deferredActionExpirationNA property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDeferredActionExpirationNA() {
		return deferredActionExpirationNA;
	}

	/**
	 * Sets the value of the deferredActionExpirationNA property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDeferredActionExpirationNA(String value) {
		this.deferredActionExpirationNA = value;
	}

	/**
	 * Gets the value of the familyUnityExpirationDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFamilyUnityExpirationDate() {
		return familyUnityExpirationDate;
	}

	/**
	 * Sets the value of the familyUnityExpirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFamilyUnityExpirationDate(String value) {
		this.familyUnityExpirationDate = value;
	}

	/**
	 * Gets the value of the paroleeExpirationDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getParoleeExpirationDate() {
		return paroleeExpirationDate;
	}

	/**
	 * Sets the value of the paroleeExpirationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setParoleeExpirationDate(String value) {
		this.paroleeExpirationDate = value;
	}

	/**
	 * Gets the value of the admittedToDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAdmittedToDate() {
		return admittedToDate;
	}

	/**
	 * Sets the value of the admittedToDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAdmittedToDate(String value) {
		this.admittedToDate = value;
	}

	/**
	 * Gets the value of the durationOfStatus property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDurationOfStatus() {
		return durationOfStatus;
	}

	/**
	 * Sets the value of the durationOfStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDurationOfStatus(String value) {
		this.durationOfStatus = value;
	}

	/**
	 * Gets the value of the approvedSelfPetition property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getApprovedSelfPetition() {
		return approvedSelfPetition;
	}

	/**
	 * Sets the value of the approvedSelfPetition property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setApprovedSelfPetition(String value) {
		this.approvedSelfPetition = value;
	}

	/**
	 * Gets the value of the i360ApplicationFiled property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getI360ApplicationFiled() {
		return i360ApplicationFiled;
	}

	/**
	 * Sets the value of the i360ApplicationFiled property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setI360ApplicationFiled(String value) {
		this.i360ApplicationFiled = value;
	}

	/**
	 * Gets the value of the pendingPrimaFacieSelfPetition property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPendingPrimaFacieSelfPetition() {
		return pendingPrimaFacieSelfPetition;
	}

	/**
	 * Sets the value of the pendingPrimaFacieSelfPetition property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPendingPrimaFacieSelfPetition(String value) {
		this.pendingPrimaFacieSelfPetition = value;
	}

	/**
	 * Gets the value of the applicationPending property.
	 * 
	 * @return possible object is {@link ApplicationPending37 }
	 * 
	 */
	public ApplicationPending37 getApplicationPending() {
		// May be null when the element was nil.
		return applicationPending;
	}

	/**
	 * Sets the value of the applicationPending property.
	 * 
	 * @param value
	 *            allowed object is {@link ApplicationPending37 }
	 * 
	 */
	public void setApplicationPending(ApplicationPending37 value) {
		this.applicationPending = value;
	}

}
