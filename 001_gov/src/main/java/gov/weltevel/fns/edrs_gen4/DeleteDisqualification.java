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
 *         &lt;element name="req_first_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_last_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="opt_middle_initial" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_suffix" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_ssn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_altId_typeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_altId_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="opt_altId_issueCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_birth_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_gender" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="req_decision_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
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
    "reqFirstName",
    "reqLastName",
    "optMiddleInitial",
    "reqSuffix",
    "reqSsn",
    "reqAltIdTypeId",
    "reqAltIdNumber",
    "optAltIdIssueCountry",
    "reqBirthDate",
    "reqGender",
    "reqDecisionDate"
})
@XmlRootElement(name = "Delete_Disqualification")
public class DeleteDisqualification {

    // Each field maps one child element of Delete_Disqualification, written in the order given by
    // propOrder, which follows the schema sequence. If a field is renamed, propOrder must be
    // renamed with it, or JAXB rejects the class when the context is created. Every element has
    // minOccurs="0" and required=false, so nothing here enforces presence despite the req_ prefix.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // The password is an ordinary xs:string element in the request body, like every other field
    // here.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // A null field leaves the element out of the message. A JAXBElement marked nil sends the
    // element with xsi:nil instead, so the two cases reach the service differently.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // The element name written comes from the wrapper's own QName, so build it with req_first_name
    // in the edrs-gen4 namespace.
    @XmlElementRef(name = "req_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqFirstName;
    @XmlElementRef(name = "req_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqLastName;
    // opt_ elements have the same type and settings as req_ ones; the only difference is the
    // element name.
    @XmlElementRef(name = "opt_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optMiddleInitial;
    @XmlElementRef(name = "req_suffix", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqSuffix;
    // The SSN is carried as xs:string, so no digit or length check happens here, and leading zeros
    // survive because the value is never treated as a number.
    @XmlElementRef(name = "req_ssn", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqSsn;
    // The type ID and number are separate elements, so setting one does not set or check the
    // other.
    @XmlElementRef(name = "req_altId_typeId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqAltIdTypeId;
    @XmlElementRef(name = "req_altId_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqAltIdNumber;
    @XmlElementRef(name = "opt_altId_issueCountry", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdIssueCountry;
    // Dates are xs:string, not xs:date. The text is sent exactly as set, and no date parsing or
    // validation happens on marshal or unmarshal.
    @XmlElementRef(name = "req_birth_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqBirthDate;
    @XmlElementRef(name = "req_gender", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqGender;
    // The decision date follows the same string-only rule as the birth date.
    @XmlElementRef(name = "req_decision_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqDecisionDate;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
        // Returns the stored wrapper itself, not a copy, so changes made through it reach the next
        // marshal. Returns null when the element was absent on unmarshal.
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
        // Passing null drops the element from the next marshalled request.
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
     * Gets the value of the reqSuffix property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqSuffix() {
        return reqSuffix;
    }

    /**
     * Sets the value of the reqSuffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqSuffix(JAXBElement<String> value) {
        this.reqSuffix = value;
    }

    /**
     * Gets the value of the reqSsn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqSsn() {
        return reqSsn;
    }

    /**
     * Sets the value of the reqSsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqSsn(JAXBElement<String> value) {
        this.reqSsn = value;
    }

    /**
     * Gets the value of the reqAltIdTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqAltIdTypeId() {
        return reqAltIdTypeId;
    }

    /**
     * Sets the value of the reqAltIdTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqAltIdTypeId(JAXBElement<String> value) {
        this.reqAltIdTypeId = value;
    }

    /**
     * Gets the value of the reqAltIdNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqAltIdNumber() {
        return reqAltIdNumber;
    }

    /**
     * Sets the value of the reqAltIdNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqAltIdNumber(JAXBElement<String> value) {
        this.reqAltIdNumber = value;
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

    /**
     * Gets the value of the reqBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqBirthDate() {
        return reqBirthDate;
    }

    /**
     * Sets the value of the reqBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqBirthDate(JAXBElement<String> value) {
        this.reqBirthDate = value;
    }

    /**
     * Gets the value of the reqGender property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqGender() {
        return reqGender;
    }

    /**
     * Sets the value of the reqGender property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqGender(JAXBElement<String> value) {
        this.reqGender = value;
    }

    /**
     * Gets the value of the reqDecisionDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqDecisionDate() {
        return reqDecisionDate;
    }

    /**
     * Sets the value of the reqDecisionDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqDecisionDate(JAXBElement<String> value) {
        this.reqDecisionDate = value;
    }

}
