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
 * &lt;complexContent>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * &lt;sequence>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_StateAuthorization_ID" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_StateAuthorization_PW" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_StateSystemID" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_first_name" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_last_name" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_middle_initial" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_suffix" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_ssn" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_altId_typeId" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_altId_number" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_altId_issueCountry" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_birth_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_gender" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_old_decision_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_old_start_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_decision_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_start_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_loc_code" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_penalty_length" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_offense_code" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_state_reference_number" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/restriction>
 * &lt;/complexContent>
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
        "reqMiddleInitial",
        "reqSuffix",
        "reqSsn",
        "reqAltIdTypeId",
        "reqAltIdNumber",
        "reqAltIdIssueCountry",
        "reqBirthDate",
        "reqGender",
        "reqOldDecisionDate",
        "reqOldStartDate",
        "optNewDecisionDate",
        "optNewStartDate",
        "optNewLocCode",
        "optNewPenaltyLength",
        "optNewOffenseCode",
        "optNewStateReferenceNumber"
})
@XmlRootElement(name = "Modify_Disqualification")
public class ModifyDisqualification {

    // JAXB maps this class to the Modify_Disqualification root element through its fields
    // (XmlAccessType.FIELD). It reads and writes these fields directly, so nothing placed in a
    // getter or setter runs during marshalling or unmarshalling. The propOrder list must name all
    // 21 fields exactly. Adding or renaming a field without updating it makes JAXBContext creation
    // fail, and the list order is the order in which elements are written.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // Every element in this class is required = false and minOccurs="0", so the req_ and opt_
    // prefixes are only part of the element names. Nothing here stops a request from going out
    // with this or any other field left null.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // The name and namespace must match an @XmlElementDecl known to the JAXBContext, or the
    // context cannot be built. When writing, the QName carried inside the JAXBElement decides the
    // element name, so a wrapper created for another element would be written under that other
    // name.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // A null field leaves the element out entirely, while a JAXBElement whose value is null is
    // still written, as an element marked xsi:nil. The two reach the service differently, so keep
    // them apart when clearing a value.
    @XmlElementRef(name = "req_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqFirstName;
    @XmlElementRef(name = "req_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqLastName;
    // Typed String with no length or content rule here, so a value longer than one character is
    // sent exactly as set.
    @XmlElementRef(name = "req_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqMiddleInitial;
    @XmlElementRef(name = "req_suffix", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqSuffix;
    // Sent as the literal text set, with no formatting applied here, so the same number written
    // with and without separators produces different element text.
    @XmlElementRef(name = "req_ssn", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqSsn;
    // The three altId elements are independent optional fields. This class does not require them
    // to be set together, so any subset can be sent.
    @XmlElementRef(name = "req_altId_typeId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqAltIdTypeId;
    @XmlElementRef(name = "req_altId_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqAltIdNumber;
    @XmlElementRef(name = "req_altId_issueCountry", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqAltIdIssueCountry;
    // Dates here are Strings rather than XMLGregorianCalendar, so the text set is written verbatim
    // and is never parsed or validated by this class.
    @XmlElementRef(name = "req_birth_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqBirthDate;
    @XmlElementRef(name = "req_gender", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqGender;
    // The two req_old_* dates precede the opt_new_* group in propOrder. Reordering either list
    // changes the element order on the wire, which must follow the schema sequence shown above.
    @XmlElementRef(name = "req_old_decision_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqOldDecisionDate;
    @XmlElementRef(name = "req_old_start_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqOldStartDate;
    // Leaving an opt_new_* field null omits its element, so only the fields that are set appear in
    // the request.
    @XmlElementRef(name = "opt_new_decision_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewDecisionDate;
    @XmlElementRef(name = "opt_new_start_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewStartDate;
    @XmlElementRef(name = "opt_new_loc_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewLocCode;
    // Also a String: setting "12" writes the text 12 as the element content, and a non-numeric
    // string is written just the same.
    @XmlElementRef(name = "opt_new_penalty_length", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewPenaltyLength;
    @XmlElementRef(name = "opt_new_offense_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewOffenseCode;
    // Last entry in propOrder, so when set this element is always written after all the others.
    @XmlElementRef(name = "opt_new_state_reference_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewStateReferenceNumber;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
        // Returns the stored wrapper itself. JAXBElement is mutable, so setValue or setNil on the
        // result changes what this object will marshal.
        return reqStateAuthorizationID;
    }

    /**
     * Sets the value of the reqStateAuthorizationID property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqStateAuthorizationID(JAXBElement<String> value) {
        // Keeps the caller's reference rather than a copy, so later changes to that JAXBElement
        // show up here. Passing null removes the element from the output.
        this.reqStateAuthorizationID = (value);
    }

    /**
     * Gets the value of the reqStateAuthorizationPW property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqStateAuthorizationPW() {
        // After unmarshalling, null means the element was absent. A present but nil element gives
        // a wrapper whose getValue() returns null, so check both.
        return reqStateAuthorizationPW;
    }

    /**
     * Sets the value of the reqStateAuthorizationPW property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqStateAuthorizationPW(JAXBElement<String> value) {
        // No validation happens here, and JAXB itself bypasses this setter when unmarshalling
        // because of field access.
        this.reqStateAuthorizationPW = (value);
    }

    /**
     * Gets the value of the reqStateSystemID property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqStateSystemID() {
        return reqStateSystemID;
    }

    /**
     * Sets the value of the reqStateSystemID property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqStateSystemID(JAXBElement<String> value) {
        this.reqStateSystemID = (value);
    }

    /**
     * Gets the value of the reqFirstName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqFirstName() {
        // Callers read the text through getValue(); calling it on a null return throws
        // NullPointerException.
        return reqFirstName;
    }

    /**
     * Sets the value of the reqFirstName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqFirstName(JAXBElement<String> value) {
        this.reqFirstName = (value);
    }

    /**
     * Gets the value of the reqLastName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqLastName() {
        return reqLastName;
    }

    /**
     * Sets the value of the reqLastName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqLastName(JAXBElement<String> value) {
        this.reqLastName = (value);
    }

    /**
     * Gets the value of the reqMiddleInitial property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqMiddleInitial() {
        return reqMiddleInitial;
    }

    /**
     * Sets the value of the reqMiddleInitial property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqMiddleInitial(JAXBElement<String> value) {
        this.reqMiddleInitial = (value);
    }

    /**
     * Gets the value of the reqSuffix property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqSuffix() {
        return reqSuffix;
    }

    /**
     * Sets the value of the reqSuffix property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqSuffix(JAXBElement<String> value) {
        this.reqSuffix = (value);
    }

    /**
     * Gets the value of the reqSsn property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqSsn() {
        return reqSsn;
    }

    /**
     * Sets the value of the reqSsn property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqSsn(JAXBElement<String> value) {
        // The wrapper is stored as given. Its QName is not rechecked, and on output it decides
        // which element is written.
        this.reqSsn = (value);
    }

    /**
     * Gets the value of the reqAltIdTypeId property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqAltIdTypeId() {
        return reqAltIdTypeId;
    }

    /**
     * Sets the value of the reqAltIdTypeId property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqAltIdTypeId(JAXBElement<String> value) {
        this.reqAltIdTypeId = (value);
    }

    /**
     * Gets the value of the reqAltIdNumber property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqAltIdNumber() {
        return reqAltIdNumber;
    }

    /**
     * Sets the value of the reqAltIdNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqAltIdNumber(JAXBElement<String> value) {
        this.reqAltIdNumber = (value);
    }

    /**
     * Gets the value of the reqAltIdIssueCountry property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqAltIdIssueCountry() {
        return reqAltIdIssueCountry;
    }

    /**
     * Sets the value of the reqAltIdIssueCountry property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqAltIdIssueCountry(JAXBElement<String> value) {
        this.reqAltIdIssueCountry = (value);
    }

    /**
     * Gets the value of the reqBirthDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqBirthDate() {
        return reqBirthDate;
    }

    /**
     * Sets the value of the reqBirthDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqBirthDate(JAXBElement<String> value) {
        this.reqBirthDate = (value);
    }

    /**
     * Gets the value of the reqGender property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqGender() {
        return reqGender;
    }

    /**
     * Sets the value of the reqGender property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqGender(JAXBElement<String> value) {
        this.reqGender = (value);
    }

    /**
     * Gets the value of the reqOldDecisionDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqOldDecisionDate() {
        return reqOldDecisionDate;
    }

    /**
     * Sets the value of the reqOldDecisionDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqOldDecisionDate(JAXBElement<String> value) {
        this.reqOldDecisionDate = (value);
    }

    /**
     * Gets the value of the reqOldStartDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqOldStartDate() {
        return reqOldStartDate;
    }

    /**
     * Sets the value of the reqOldStartDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqOldStartDate(JAXBElement<String> value) {
        // Setting the old start date does not touch optNewStartDate; the old and new fields are
        // stored and written independently.
        this.reqOldStartDate = (value);
    }

    /**
     * Gets the value of the optNewDecisionDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewDecisionDate() {
        // A null return covers both an object never given this field and one unmarshalled without
        // the element.
        return optNewDecisionDate;
    }

    /**
     * Sets the value of the optNewDecisionDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewDecisionDate(JAXBElement<String> value) {
        this.optNewDecisionDate = (value);
    }

    /**
     * Gets the value of the optNewStartDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewStartDate() {
        return optNewStartDate;
    }

    /**
     * Sets the value of the optNewStartDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewStartDate(JAXBElement<String> value) {
        this.optNewStartDate = (value);
    }

    /**
     * Gets the value of the optNewLocCode property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewLocCode() {
        return optNewLocCode;
    }

    /**
     * Sets the value of the optNewLocCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewLocCode(JAXBElement<String> value) {
        this.optNewLocCode = (value);
    }

    /**
     * Gets the value of the optNewPenaltyLength property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewPenaltyLength() {
        return optNewPenaltyLength;
    }

    /**
     * Sets the value of the optNewPenaltyLength property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewPenaltyLength(JAXBElement<String> value) {
        // Stored as text like every other field; no conversion to a number happens in this class.
        this.optNewPenaltyLength = (value);
    }

    /**
     * Gets the value of the optNewOffenseCode property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewOffenseCode() {
        return optNewOffenseCode;
    }

    /**
     * Sets the value of the optNewOffenseCode property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewOffenseCode(JAXBElement<String> value) {
        this.optNewOffenseCode = (value);
    }

    /**
     * Gets the value of the optNewStateReferenceNumber property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewStateReferenceNumber() {
        return optNewStateReferenceNumber;
    }

    /**
     * Sets the value of the optNewStateReferenceNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewStateReferenceNumber(JAXBElement<String> value) {
        // Replacing this field drops only the reference held here; other holders of the previous
        // wrapper keep it.
        this.optNewStateReferenceNumber = (value);
    }

}
