package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for AddLocalityContact. Its root element name has no underscore, unlike
 * Add_Disqualification, and must stay exactly as written. As with the other requests, FIELD access
 * binds the fields directly and propOrder must name every field. The order runs credentials, state
 * code, location code, email, then name and optional details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqStateCode",
    "reqLocCode",
    "reqEmail",
    "reqFirstName",
    "reqLastName",
    "optMiddleInitial",
    "optTitle",
    "optPhone",
    "optPhoneExt",
    "optFax",
    "optAgency"
})
@XmlRootElement(name = "AddLocalityContact")
public class AddLocalityContact {

	// Fields are JAXBElement so an unset field is left out of the message while a nil value is
	// written explicitly. required = false applies even to the req_ fields, so nothing here
	// enforces them.
	@XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationID;
	@XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationPW;
	@XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateSystemID;
	// State code comes before location code in propOrder, and swapping them in the list swaps
	// their order on the wire. Nothing in this class checks the pair against each other.
	@XmlElementRef(name = "req_state_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateCode;
	@XmlElementRef(name = "req_loc_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqLocCode;
	// The email is free text, with no format check here.
	@XmlElementRef(name = "req_email", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqEmail;
	@XmlElementRef(name = "req_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqFirstName;
	@XmlElementRef(name = "req_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqLastName;
	@XmlElementRef(name = "opt_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optMiddleInitial;
	@XmlElementRef(name = "opt_title", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optTitle;
	// Phone, extension and fax are strings, so leading zeros, spaces and punctuation pass through
	// unchanged. Nothing links them, so an extension can be set without a phone.
	@XmlElementRef(name = "opt_phone", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optPhone;
	@XmlElementRef(name = "opt_phone_ext", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optPhoneExt;
	@XmlElementRef(name = "opt_fax", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optFax;
	@XmlElementRef(name = "opt_agency", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optAgency;

	/**
	 * Gets the value of the reqStateAuthorizationID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqStateAuthorizationID() {
		// Returns the stored element itself, not a copy. A null result means the element will be
		// omitted from the request.
		return reqStateAuthorizationID;
	}

	/**
	 * Sets the value of the reqStateAuthorizationID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqStateAuthorizationID(JAXBElement<String> value) {
		// Keeps the given reference without copying. Null removes the element, and a JAXBElement
		// shared with another request changes in both.
		this.reqStateAuthorizationID = value;
	}

	/**
	 * Gets the value of the reqStateAuthorizationPW property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqStateAuthorizationPW() {
		// The password is held and marshalled as plain text, the same as in the other request
		// classes.
		return reqStateAuthorizationPW;
	}

	/**
	 * Sets the value of the reqStateAuthorizationPW property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqStateAuthorizationPW(JAXBElement<String> value) {
		this.reqStateAuthorizationPW = value;
	}

	/**
	 * Gets the value of the reqStateSystemID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqStateSystemID() {
		return reqStateSystemID;
	}

	/**
	 * Sets the value of the reqStateSystemID property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqStateSystemID(JAXBElement<String> value) {
		this.reqStateSystemID = value;
	}

	/**
	 * Gets the value of the reqStateCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqStateCode() {
		return reqStateCode;
	}

	/**
	 * Sets the value of the reqStateCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqStateCode(JAXBElement<String> value) {
		this.reqStateCode = value;
	}

	/**
	 * Gets the value of the reqLocCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqLocCode() {
		return reqLocCode;
	}

	/**
	 * Sets the value of the reqLocCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqLocCode(JAXBElement<String> value) {
		this.reqLocCode = value;
	}

	/**
	 * Gets the value of the reqEmail property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqEmail() {
		return reqEmail;
	}

	/**
	 * Sets the value of the reqEmail property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqEmail(JAXBElement<String> value) {
		this.reqEmail = value;
	}

	/**
	 * Gets the value of the reqFirstName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqFirstName() {
		return reqFirstName;
	}

	/**
	 * Sets the value of the reqFirstName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqFirstName(JAXBElement<String> value) {
		this.reqFirstName = value;
	}

	/**
	 * Gets the value of the reqLastName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqLastName() {
		return reqLastName;
	}

	/**
	 * Sets the value of the reqLastName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqLastName(JAXBElement<String> value) {
		this.reqLastName = value;
	}

	/**
	 * Gets the value of the optMiddleInitial property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptMiddleInitial() {
		return optMiddleInitial;
	}

	/**
	 * Sets the value of the optMiddleInitial property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptMiddleInitial(JAXBElement<String> value) {
		this.optMiddleInitial = value;
	}

	/**
	 * Gets the value of the optTitle property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptTitle() {
		return optTitle;
	}

	/**
	 * Sets the value of the optTitle property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptTitle(JAXBElement<String> value) {
		this.optTitle = value;
	}

	/**
	 * Gets the value of the optPhone property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptPhone() {
		return optPhone;
	}

	/**
	 * Sets the value of the optPhone property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptPhone(JAXBElement<String> value) {
		this.optPhone = value;
	}

	/**
	 * Gets the value of the optPhoneExt property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptPhoneExt() {
		return optPhoneExt;
	}

	/**
	 * Sets the value of the optPhoneExt property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptPhoneExt(JAXBElement<String> value) {
		this.optPhoneExt = value;
	}

	/**
	 * Gets the value of the optFax property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptFax() {
		return optFax;
	}

	/**
	 * Sets the value of the optFax property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptFax(JAXBElement<String> value) {
		this.optFax = value;
	}

	/**
	 * Gets the value of the optAgency property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptAgency() {
		return optAgency;
	}

	/**
	 * Sets the value of the optAgency property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptAgency(JAXBElement<String> value) {
		this.optAgency = value;
	}

}
