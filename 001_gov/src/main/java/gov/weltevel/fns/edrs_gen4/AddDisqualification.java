package gov.weltevel.fns.edrs_gen4;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request body for the Add_Disqualification operation. FIELD access makes JAXB bind the fields
 * directly, so the getters and setters below are never called while marshalling, and logic placed
 * in them does not reach the wire. The propOrder list sets the order in which child elements are
 * written and must name every bound field exactly. Renaming a field without updating the list
 * makes JAXB context creation fail. The empty type name makes this an anonymous type, reachable
 * only through the root element name, which must match character for character.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "reqStateAuthorizationID",
    "reqStateAuthorizationPW",
    "reqStateSystemID",
    "reqFirstName",
    "reqLastName",
    "optMiddleInitial",
    "optAlias",
    "optAlias2",
    "optAlias3",
    "optAlias4",
    "optAlias5",
    "optSuffix",
    "optSsn",
    "optAltIdTypeId",
    "optAltIdNumber",
    "optAltIdIssueCountry",
    "reqBirthDate",
    "reqGender",
    "reqDecisionDate",
    "reqStartDate",
    "reqLocCode",
    "reqPenaltyLength",
    "reqOffenseCode",
    "optStateReferenceNumber"
})
@XmlRootElement(name = "Add_Disqualification")
public class AddDisqualification {

    // Every field is a JAXBElement rather than a bare String so that three states stay apart. A
    // null field leaves the element out, an element with a nil value is written as explicit nil,
    // and any other value is sent as text. The name and namespace must match an element
    // declaration registered for this package, or JAXB cannot resolve the reference. required =
    // false holds for the req_ fields too, so nothing here rejects a request with them unset.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // The password is a plain string element sent with every request next to the ID above. This
    // class keeps no session, so each call must set both.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // ID, password and system ID lead the element order here, as they do in AddLocalityContact and
    // DatabaseRecordCount.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    @XmlElementRef(name = "req_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqFirstName;
    @XmlElementRef(name = "req_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqLastName;
    // The middle initial is a String with no length check here, so more than one character passes
    // through unchanged.
    @XmlElementRef(name = "opt_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optMiddleInitial;
    // Aliases have five fixed slots, written in order from opt_alias through opt_alias5, and a
    // sixth alias has no field. Gaps are allowed because each slot is independent: for example
    // alias and alias3 can be set while alias2 is null.
    @XmlElementRef(name = "opt_alias", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAlias;
    @XmlElementRef(name = "opt_alias2", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAlias2;
    @XmlElementRef(name = "opt_alias3", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAlias3;
    @XmlElementRef(name = "opt_alias4", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAlias4;
    @XmlElementRef(name = "opt_alias5", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAlias5;
    @XmlElementRef(name = "opt_suffix", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optSuffix;
    // The SSN is kept as text, so a value with a leading zero or with dashes is sent exactly as
    // set. An int field would drop the leading zero and could not hold dashes.
    @XmlElementRef(name = "opt_ssn", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optSsn;
    // The three alternate ID fields are not linked. Any of them can be set or left null on its
    // own, and no check ties a number to a type or an issuing country.
    @XmlElementRef(name = "opt_altId_typeId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdTypeId;
    @XmlElementRef(name = "opt_altId_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdNumber;
    @XmlElementRef(name = "opt_altId_issueCountry", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optAltIdIssueCountry;
    // Dates are plain strings, so nothing parses or checks their format on this side. The caller
    // must supply whatever format the service expects.
    @XmlElementRef(name = "req_birth_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqBirthDate;
    @XmlElementRef(name = "req_gender", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqGender;
    @XmlElementRef(name = "req_decision_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqDecisionDate;
    @XmlElementRef(name = "req_start_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStartDate;
    @XmlElementRef(name = "req_loc_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqLocCode;
    // Penalty length is text, not a number, so no range or sign check applies here. A value such
    // as 0 or -1 is sent as given.
    @XmlElementRef(name = "req_penalty_length", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqPenaltyLength;
    @XmlElementRef(name = "req_offense_code", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqOffenseCode;
    // This element is last in propOrder, so when present it is always written after the offense
    // code.
    @XmlElementRef(name = "opt_state_reference_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optStateReferenceNumber;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
        // Returns the stored element itself, not a copy, so changing its value through setValue
        // changes this request too. A null result means the element will be omitted, not that it
        // is empty.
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
        // Stores the reference as given, with no copy or check. Passing null removes the element
        // from the next marshalled message. A JAXBElement shared between two requests shows later
        // edits in both.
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
        // The password is held in memory and written to the marshalled XML as plain text, so
        // anything that prints this object's element or the XML includes it.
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

    /**
     * Gets the value of the optAlias2 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAlias2() {
        return optAlias2;
    }

    /**
     * Sets the value of the optAlias2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAlias2(JAXBElement<String> value) {
        this.optAlias2 = value;
    }

    /**
     * Gets the value of the optAlias3 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAlias3() {
        return optAlias3;
    }

    /**
     * Sets the value of the optAlias3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAlias3(JAXBElement<String> value) {
        this.optAlias3 = value;
    }

    /**
     * Gets the value of the optAlias4 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAlias4() {
        return optAlias4;
    }

    /**
     * Sets the value of the optAlias4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAlias4(JAXBElement<String> value) {
        this.optAlias4 = value;
    }

    /**
     * Gets the value of the optAlias5 property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptAlias5() {
        return optAlias5;
    }

    /**
     * Sets the value of the optAlias5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptAlias5(JAXBElement<String> value) {
        this.optAlias5 = value;
    }

    /**
     * Gets the value of the optSuffix property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptSuffix() {
        return optSuffix;
    }

    /**
     * Sets the value of the optSuffix property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptSuffix(JAXBElement<String> value) {
        this.optSuffix = value;
    }

    /**
     * Gets the value of the optSsn property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptSsn() {
        return optSsn;
    }

    /**
     * Sets the value of the optSsn property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptSsn(JAXBElement<String> value) {
        this.optSsn = value;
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

    /**
     * Gets the value of the reqStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqStartDate() {
        return reqStartDate;
    }

    /**
     * Sets the value of the reqStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqStartDate(JAXBElement<String> value) {
        this.reqStartDate = value;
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
     * Gets the value of the reqPenaltyLength property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqPenaltyLength() {
        return reqPenaltyLength;
    }

    /**
     * Sets the value of the reqPenaltyLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqPenaltyLength(JAXBElement<String> value) {
        this.reqPenaltyLength = value;
    }

    /**
     * Gets the value of the reqOffenseCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getReqOffenseCode() {
        return reqOffenseCode;
    }

    /**
     * Sets the value of the reqOffenseCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setReqOffenseCode(JAXBElement<String> value) {
        this.reqOffenseCode = value;
    }

    /**
     * Gets the value of the optStateReferenceNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOptStateReferenceNumber() {
        return optStateReferenceNumber;
    }

    /**
     * Sets the value of the optStateReferenceNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOptStateReferenceNumber(JAXBElement<String> value) {
        this.optStateReferenceNumber = value;
    }

}
