package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="req_StateAuthorization_ID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_StateAuthorization_PW" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_StateSystemID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_state_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_loc_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_requestor_contactId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqStateCode",
    "reqLocCode",
    "reqRequestorContactId"
})
@XmlRootElement(name = "DeleteLocalityContact")
public class DeleteLocalityContact {

    // Fields follow propOrder, which mirrors the schema sequence. A renamed field must be renamed
    // there too, or context creation fails. All six elements are optional on the wire despite the
    // req_ prefix.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // The password is an ordinary string element in the request body.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // A null field omits the element, while a nil JAXBElement sends it with xsi:nil. Build each
    // wrapper with the element name and namespace given on its annotation.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // The state code and locality code are plain strings; no format or pairing check is made here.
    @XmlElementRef(name = "req_state_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateCode;
    @XmlElementRef(name = "req_loc_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqLocCode;
    // This ID is sent as xs:string, although FindContactIdResponse returns contactId as xs:int. An
    // int taken from there must be turned into text, e.g. 42 becomes "42".
    @XmlElementRef(name = "req_requestor_contactId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqRequestorContactId;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
        // Returns the stored wrapper itself, not a copy. Returns null when the element was absent.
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
        // Passing null omits the element from the next request.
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
     * Gets the value of the reqRequestorContactId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqRequestorContactId() {
        return reqRequestorContactId;
    }

    /**
     * Sets the value of the reqRequestorContactId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqRequestorContactId(JAXBElement<String> value) {
        this.reqRequestorContactId = value;
    }

}
