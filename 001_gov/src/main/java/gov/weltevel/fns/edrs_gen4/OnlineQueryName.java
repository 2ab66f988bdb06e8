package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for OnlineQueryName. propOrder sets the written sequence: credentials, then
 * purpose, then the name fields. Each entry must match a field name exactly or the JAXB context
 * will not build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqPurpose",
    "reqLastName",
    "optLastNameFlag",
    "optFirstName",
    "optFirstNameFlag",
    "optMiddleInitial",
    "optAlias"
})
@XmlRootElement(name = "OnlineQueryName")
public class OnlineQueryName {

    // All ten elements are bound with required = false, so nothing here forces the credentials or
    // req_last_name to be present. A null field omits its element.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    @XmlElementRef(name = "req_purpose", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqPurpose;
    // Last name is the only name element prefixed req_, yet it is optional in the binding like the
    // rest. Left null, the request goes out without it.
    @XmlElementRef(name = "req_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqLastName;
    // The flag elements are plain strings. This class gives them no allowed values and does not
    // link them to the name fields they sit beside.
    @XmlElementRef(name = "opt_last_name_flag", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optLastNameFlag;
    @XmlElementRef(name = "opt_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optFirstName;
    // Kept directly after opt_first_name in propOrder, the same way opt_last_name_flag follows
    // req_last_name.
    @XmlElementRef(name = "opt_first_name_flag", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optFirstNameFlag;
    // Stored as a string with no length limit here, so a value longer than one letter is
    // marshalled unchanged.
    @XmlElementRef(name = "opt_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optMiddleInitial;
    // Alias is a single string element, not a list, so only one value can be sent per request.
    @XmlElementRef(name = "opt_alias", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAlias;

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
     * Gets the value of the reqLastName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqLastName() {
        // Returns the wrapper, not the text. Null means the element was absent, and getValue() can
        // still be null when the element was nil.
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
        // The JAXBElement's QName, not this field, names the written element, so pass one built
        // for req_last_name.
        this.reqLastName = value;
    }

    /**
     * Gets the value of the optLastNameFlag property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptLastNameFlag() {
        return optLastNameFlag;
    }

    /**
     * Sets the value of the optLastNameFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptLastNameFlag(JAXBElement<String> value) {
        // Passing null removes opt_last_name_flag from the request rather than sending an empty
        // element.
        this.optLastNameFlag = value;
    }

    /**
     * Gets the value of the optFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptFirstName() {
        return optFirstName;
    }

    /**
     * Sets the value of the optFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptFirstName(JAXBElement<String> value) {
        this.optFirstName = value;
    }

    /**
     * Gets the value of the optFirstNameFlag property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptFirstNameFlag() {
        return optFirstNameFlag;
    }

    /**
     * Sets the value of the optFirstNameFlag property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptFirstNameFlag(JAXBElement<String> value) {
        this.optFirstNameFlag = value;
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
     * Gets the value of the optAlias property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAlias() {
        return optAlias;
    }

    /**
     * Sets the value of the optAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAlias(JAXBElement<String> value) {
        this.optAlias = value;
    }

}
