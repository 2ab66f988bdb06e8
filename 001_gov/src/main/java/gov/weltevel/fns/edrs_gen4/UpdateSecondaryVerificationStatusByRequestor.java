package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields bind directly under FIELD access. Every field must appear in propOrder under its exact
 * name, or building the JAXB context fails. The list order is the element order on the wire, with
 * opt_requestor_contactId between the system id and the tracking id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "optRequestorContactId",
    "reqSecondaryVerificationTrackingId",
    "reqNewStatusCode"
})
@XmlRootElement(name = "UpdateSecondaryVerificationStatusByRequestor")
public class UpdateSecondaryVerificationStatusByRequestor {

	// Each JAXBElement distinguishes an omitted element (null) from a nil one from a valued one.
	// Its QName decides the element name written, so it must match the name declared here.
	@XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationID;
	@XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateAuthorizationPW;
	@XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> reqStateSystemID;
	// When left null, no opt_requestor_contactId element is written. required = false on the req_
	// fields means they are not enforced either.
	@XmlElementRef(name = "opt_requestor_contactId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
	protected JAXBElement<String> optRequestorContactId;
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
	 * Gets the value of the optRequestorContactId property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public JAXBElement<String> getOptRequestorContactId() {
		// Returns the stored JAXBElement itself. Changes made through it affect this request, and
		// null means the element was absent.
		return optRequestorContactId;
	}

	/**
	 * Sets the value of the optRequestorContactId property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link JAXBElement }{@code <}{@link String }{@code >}
	 *     
	 */
	public void setOptRequestorContactId(JAXBElement<String> value) {
		this.optRequestorContactId = value;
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
