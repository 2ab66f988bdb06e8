package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for the OnlineQueryById operation. propOrder fixes the element order in the
 * written XML. It must list every bound field by Java name, so adding or renaming a field needs
 * the same change here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqPurpose",
    "optSSN",
    "optAltIdTypeId",
    "optAltIdNumber",
    "optAltIdIssueCountry"
})
@XmlRootElement(name = "OnlineQueryById")
public class OnlineQueryById {

    // Credentials and the system ID go out with each call. This class only holds them as element
    // wrappers and does not check them.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // Optional in the binding even though the name says required. A null field simply omits
    // req_purpose from the request.
    @XmlElementRef(name = "req_purpose", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqPurpose;
    // No rule here ties opt_SSN to the three opt_altId fields. Any mix of them, including none, is
    // marshalled as given.
    @XmlElementRef(name = "opt_SSN", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optSSN;
    // The type ID is a string element, not a number, so leading zeros and the exact text are kept
    // as set.
    @XmlElementRef(name = "opt_altId_typeId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdTypeId;
    @XmlElementRef(name = "opt_altId_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdNumber;
    @XmlElementRef(name = "opt_altId_issueCountry", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdIssueCountry;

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
     * Gets the value of the reqPurpose property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqPurpose() {
        return reqPurpose;
    }

    /**
     * Sets the value of the reqPurpose property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqPurpose(JAXBElement<String> value) {
        this.reqPurpose = value;
    }

    /**
     * Gets the value of the optSSN property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptSSN() {
        // Null means the element was absent from the document. A non-null wrapper may still hold a
        // nil value.
        return optSSN;
    }

    /**
     * Sets the value of the optSSN property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptSSN(JAXBElement<String> value) {
        // The wrapper's own QName decides the element written, so build it for opt_SSN. Passing
        // null drops the element.
        this.optSSN = value;
    }

    /**
     * Gets the value of the optAltIdTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAltIdTypeId() {
        return optAltIdTypeId;
    }

    /**
     * Sets the value of the optAltIdTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAltIdTypeId(JAXBElement<String> value) {
        this.optAltIdTypeId = value;
    }

    /**
     * Gets the value of the optAltIdNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAltIdNumber() {
        return optAltIdNumber;
    }

    /**
     * Sets the value of the optAltIdNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAltIdNumber(JAXBElement<String> value) {
        this.optAltIdNumber = value;
    }

    /**
     * Gets the value of the optAltIdIssueCountry property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAltIdIssueCountry() {
        return optAltIdIssueCountry;
    }

    /**
     * Sets the value of the optAltIdIssueCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAltIdIssueCountry(JAXBElement<String> value) {
        this.optAltIdIssueCountry = value;
    }

}
