package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly because of FIELD access, so JAXB never calls the getters and setters
 * below while marshalling. propOrder fixes the order of child elements on the wire and must name
 * every bound field exactly. A field added without being listed here, or a listed name with no
 * field, makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqContactId",
    "optNewEmail",
    "optNewFirstName",
    "optNewLastName",
    "optNewMiddleInitial",
    "optNewTitle",
    "optNewPhone",
    "optNewPhoneExt",
    "optNewFax",
    "optNewAgency"
})
@XmlRootElement(name = "UpdateLocalityContact")
public class UpdateLocalityContact {

	// Each field is a JAXBElement rather than a String so three states can be told apart. Null
	// leaves the element out of the message, a JAXBElement marked nil sends it with xsi:nil, and
	// one holding a value sends that text. required = false marks every element optional, so the
	// req_ prefix is not enforced here.
	@XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationID;
	@XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationPW;
	@XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateSystemID;
	// With XmlElementRef the element's name comes from the JAXBElement's own QName, not from this
	// field. The value set here must be created as req_contactId in the edrs-gen4 namespace, or it
	// is written under whatever other name it carries.
	@XmlElementRef(name = "req_contactId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqContactId;
	// Leaving any opt_new_ field null omits its element entirely, which is not the same as sending
	// it nil or with an empty string.
	@XmlElementRef(name = "opt_new_email", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewEmail;
	@XmlElementRef(name = "opt_new_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewFirstName;
	@XmlElementRef(name = "opt_new_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewLastName;
	@XmlElementRef(name = "opt_new_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewMiddleInitial;
	@XmlElementRef(name = "opt_new_title", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewTitle;
	@XmlElementRef(name = "opt_new_phone", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewPhone;
	@XmlElementRef(name = "opt_new_phone_ext", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewPhoneExt;
	@XmlElementRef(name = "opt_new_fax", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewFax;
	// This is the last entry in propOrder, so when present opt_new_agency is always the final
	// child element.
	@XmlElementRef(name = "opt_new_agency", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optNewAgency;

	/**
	 * Gets the value of the reqStateAuthorizationID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqStateAuthorizationID() {
		// Returns the held JAXBElement itself, not a copy, so calling setValue on the result
		// changes this request. Null means the element was absent.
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
		// Stores the reference as given. Passing null drops the element from the next marshalled
		// message.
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
	 * Gets the value of the reqContactId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqContactId() {
		return reqContactId;
	}

	/**
	 * Sets the value of the reqContactId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqContactId(JAXBElement<String> value) {
		this.reqContactId = value;
	}

	/**
	 * Gets the value of the optNewEmail property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewEmail() {
		return optNewEmail;
	}

	/**
	 * Sets the value of the optNewEmail property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewEmail(JAXBElement<String> value) {
		this.optNewEmail = value;
	}

	/**
	 * Gets the value of the optNewFirstName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewFirstName() {
		return optNewFirstName;
	}

	/**
	 * Sets the value of the optNewFirstName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewFirstName(JAXBElement<String> value) {
		this.optNewFirstName = value;
	}

	/**
	 * Gets the value of the optNewLastName property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewLastName() {
		return optNewLastName;
	}

	/**
	 * Sets the value of the optNewLastName property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewLastName(JAXBElement<String> value) {
		this.optNewLastName = value;
	}

	/**
	 * Gets the value of the optNewMiddleInitial property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewMiddleInitial() {
		return optNewMiddleInitial;
	}

	/**
	 * Sets the value of the optNewMiddleInitial property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewMiddleInitial(JAXBElement<String> value) {
		this.optNewMiddleInitial = value;
	}

	/**
	 * Gets the value of the optNewTitle property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewTitle() {
		return optNewTitle;
	}

	/**
	 * Sets the value of the optNewTitle property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewTitle(JAXBElement<String> value) {
		this.optNewTitle = value;
	}

	/**
	 * Gets the value of the optNewPhone property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewPhone() {
		return optNewPhone;
	}

	/**
	 * Sets the value of the optNewPhone property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewPhone(JAXBElement<String> value) {
		this.optNewPhone = value;
	}

	/**
	 * Gets the value of the optNewPhoneExt property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewPhoneExt() {
		return optNewPhoneExt;
	}

	/**
	 * Sets the value of the optNewPhoneExt property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewPhoneExt(JAXBElement<String> value) {
		this.optNewPhoneExt = value;
	}

	/**
	 * Gets the value of the optNewFax property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewFax() {
		return optNewFax;
	}

	/**
	 * Sets the value of the optNewFax property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewFax(JAXBElement<String> value) {
		this.optNewFax = value;
	}

	/**
	 * Gets the value of the optNewAgency property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptNewAgency() {
		return optNewAgency;
	}

	/**
	 * Sets the value of the optNewAgency property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptNewAgency(JAXBElement<String> value) {
		this.optNewAgency = value;
	}

}
