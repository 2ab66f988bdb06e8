package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Same binding rules as the other request classes: FIELD access, and propOrder must list every
 * field by its exact name. The order here puts the contact id before the tracking id and status
 * code. Reordering this list changes the element sequence sent on the wire.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "optLocContactContactId",
    "reqSecondaryVerificationTrackingId",
    "reqNewStatusCode"
})
@XmlRootElement(name = "UpdateSecondaryVerificationStatusByLocalityContact")
public class UpdateSecondaryVerificationStatusByLocalityContact {

	// A null field omits the element, and a nil JAXBElement sends xsi:nil. Because of
	// XmlElementRef, the JAXBElement's QName must be req_StateAuthorization_ID in the edrs-gen4
	// namespace to match this field.
	@XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationID;
	@XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationPW;
	@XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateSystemID;
	// The opt_ contact id may be left null, and then no element is written. The req_ fields are
	// also declared optional, so nothing in this class checks them.
	@XmlElementRef(name = "opt_locContact_contactId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optLocContactContactId;
	@XmlElementRef(name = "req_secondary_verification_trackingId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqSecondaryVerificationTrackingId;
	@XmlElementRef(name = "req_newStatusCode", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqNewStatusCode;

	/**
	 * Gets the value of the reqStateAuthorizationID property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqStateAuthorizationID() {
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
	 * Gets the value of the optLocContactContactId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptLocContactContactId() {
		// Returns the stored JAXBElement without copying, and may return null.
		return optLocContactContactId;
	}

	/**
	 * Sets the value of the optLocContactContactId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptLocContactContactId(JAXBElement<String> value) {
		this.optLocContactContactId = value;
	}

	/**
	 * Gets the value of the reqSecondaryVerificationTrackingId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqSecondaryVerificationTrackingId() {
		return reqSecondaryVerificationTrackingId;
	}

	/**
	 * Sets the value of the reqSecondaryVerificationTrackingId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqSecondaryVerificationTrackingId(JAXBElement<String> value) {
		this.reqSecondaryVerificationTrackingId = value;
	}

	/**
	 * Gets the value of the reqNewStatusCode property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getReqNewStatusCode() {
		return reqNewStatusCode;
	}

	/**
	 * Sets the value of the reqNewStatusCode property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setReqNewStatusCode(JAXBElement<String> value) {
		this.reqNewStatusCode = value;
	}

}
