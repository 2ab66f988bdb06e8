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
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_old_first_name" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_old_last_name" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_middle_initial" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_suffix" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_ssn" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_altId_typeId" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_altId_number" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_altId_issueCountry" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}req_old_birth_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_gender" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_old_alias" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_first_name" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_last_name" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_middle_initial" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_suffix" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_alias" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_alias2" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_alias3" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_alias4" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_alias5" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_ssn" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_altId_typeId" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_altId_number" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_altId_issueCountry" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_birth_date" minOccurs="0"/>
 * &lt;element ref="{http://edrs-gen4.fns.weltevel.gov}opt_new_gender" minOccurs="0"/>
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
        "reqOldFirstName",
        "reqOldLastName",
        "optOldMiddleInitial",
        "optOldSuffix",
        "optOldSsn",
        "optOldAltIdTypeId",
        "optOldAltIdNumber",
        "optOldAltIdIssueCountry",
        "reqOldBirthDate",
        "optOldGender",
        "optOldAlias",
        "optNewFirstName",
        "optNewLastName",
        "optNewMiddleInitial",
        "optNewSuffix",
        "optNewAlias",
        "optNewAlias2",
        "optNewAlias3",
        "optNewAlias4",
        "optNewAlias5",
        "optNewSsn",
        "optNewAltIdTypeId",
        "optNewAltIdNumber",
        "optNewAltIdIssueCountry",
        "optNewBirthDate",
        "optNewGender"
})
@XmlRootElement(name = "Modify_Recipient")
public class ModifyRecipient {

    // Mapped to the Modify_Recipient root element through field access, so JAXB reads and writes
    // these fields directly and bypasses the accessors below. propOrder must name all 29 fields
    // exactly: 3 leading elements, then 11 old_ fields, then 15 new_ fields. A field added or
    // renamed without updating that list makes JAXBContext creation fail.
    @XmlElementRef(name = "req_StateAuthorization_ID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationID;
    // These three leading elements are declared again here, separately from
    // ModifyDisqualification, so a change to one class does not carry over to the other.
    @XmlElementRef(name = "req_StateAuthorization_PW", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateAuthorizationPW;
    // As everywhere in this class, required = false. The req_ prefix is only part of the element
    // name, and nothing here enforces presence before sending.
    @XmlElementRef(name = "req_StateSystemID", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqStateSystemID;
    // The name and namespace must match an @XmlElementDecl known to the JAXBContext, or building
    // the context fails. On output, the QName inside the JAXBElement, not this annotation, names
    // the element.
    @XmlElementRef(name = "req_old_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqOldFirstName;
    @XmlElementRef(name = "req_old_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqOldLastName;
    // req_ and opt_ fields are interleaved within the old_ group, so the prefix marks no boundary
    // in propOrder; only the old_/new_ split does.
    @XmlElementRef(name = "opt_old_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldMiddleInitial;
    @XmlElementRef(name = "opt_old_suffix", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldSuffix;
    // A null field omits the element, while a JAXBElement with a null value still writes it,
    // marked xsi:nil. Keep the two apart when clearing a value.
    @XmlElementRef(name = "opt_old_ssn", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldSsn;
    @XmlElementRef(name = "opt_old_altId_typeId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldAltIdTypeId;
    @XmlElementRef(name = "opt_old_altId_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldAltIdNumber;
    @XmlElementRef(name = "opt_old_altId_issueCountry", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldAltIdIssueCountry;
    // This field sits after the old altId fields in propOrder, not beside the old names. Moving it
    // in the list changes the element order on the wire.
    @XmlElementRef(name = "req_old_birth_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> reqOldBirthDate;
    @XmlElementRef(name = "opt_old_gender", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldGender;
    // There is a single old alias element, against five new alias elements below, so the two sides
    // do not pair up one to one.
    @XmlElementRef(name = "opt_old_alias", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optOldAlias;
    // Each opt_new_* field left null omits its element, so a request carries only the new values
    // actually set.
    @XmlElementRef(name = "opt_new_first_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewFirstName;
    @XmlElementRef(name = "opt_new_last_name", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewLastName;
    @XmlElementRef(name = "opt_new_middle_initial", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewMiddleInitial;
    @XmlElementRef(name = "opt_new_suffix", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewSuffix;
    // Five alias slots are five distinct elements, not one repeated element. They are always
    // written in the order alias, alias2 to alias5, skipping unset ones, so setting only alias3
    // writes that single element. A sixth value has no field to go in.
    @XmlElementRef(name = "opt_new_alias", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAlias;
    @XmlElementRef(name = "opt_new_alias2", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAlias2;
    @XmlElementRef(name = "opt_new_alias3", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAlias3;
    @XmlElementRef(name = "opt_new_alias4", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAlias4;
    // Last alias slot. Nothing here shifts values between slots when an earlier one is null.
    @XmlElementRef(name = "opt_new_alias5", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAlias5;
    // The new SSN follows all alias slots in propOrder, unlike the old group, where it follows the
    // suffix.
    @XmlElementRef(name = "opt_new_ssn", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewSsn;
    // The three new altId fields are independent. This class does not require them to be set
    // together or check them against the old ones.
    @XmlElementRef(name = "opt_new_altId_typeId", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAltIdTypeId;
    @XmlElementRef(name = "opt_new_altId_number", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAltIdNumber;
    @XmlElementRef(name = "opt_new_altId_issueCountry", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewAltIdIssueCountry;
    // Dates are Strings, not XMLGregorianCalendar, so the text is written verbatim and never
    // parsed or checked here.
    @XmlElementRef(name = "opt_new_birth_date", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewBirthDate;
    // Last entry in propOrder, so when set this element always closes the sequence.
    @XmlElementRef(name = "opt_new_gender", namespace = "http://edrs-gen4.fns.weltevel.gov", type = JAXBElement.class, required = false)
    protected JAXBElement<String> optNewGender;

    /**
     * Gets the value of the reqStateAuthorizationID property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqStateAuthorizationID() {
        // Returns the stored wrapper itself. JAXBElement is mutable, so setValue or setNil on it
        // changes what this object marshals.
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
        // Keeps the caller's reference, not a copy, so later changes to that JAXBElement show up
        // here. Null removes the element from the output.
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
        // Returns the stored wrapper as is; no default is filled in when the element is absent.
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
     * Gets the value of the reqOldFirstName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqOldFirstName() {
        // After unmarshalling, null means the element was absent. A nil element gives a wrapper
        // whose getValue() is null, so both cases need a check.
        return reqOldFirstName;
    }

    /**
     * Sets the value of the reqOldFirstName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqOldFirstName(JAXBElement<String> value) {
        // No check runs here, and JAXB bypasses this setter when unmarshalling because of field
        // access.
        this.reqOldFirstName = (value);
    }

    /**
     * Gets the value of the reqOldLastName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqOldLastName() {
        return reqOldLastName;
    }

    /**
     * Sets the value of the reqOldLastName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqOldLastName(JAXBElement<String> value) {
        this.reqOldLastName = (value);
    }

    /**
     * Gets the value of the optOldMiddleInitial property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldMiddleInitial() {
        return optOldMiddleInitial;
    }

    /**
     * Sets the value of the optOldMiddleInitial property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldMiddleInitial(JAXBElement<String> value) {
        this.optOldMiddleInitial = (value);
    }

    /**
     * Gets the value of the optOldSuffix property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldSuffix() {
        return optOldSuffix;
    }

    /**
     * Sets the value of the optOldSuffix property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldSuffix(JAXBElement<String> value) {
        this.optOldSuffix = (value);
    }

    /**
     * Gets the value of the optOldSsn property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldSsn() {
        // Read the text with getValue(); calling it on a null return throws NullPointerException.
        return optOldSsn;
    }

    /**
     * Sets the value of the optOldSsn property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldSsn(JAXBElement<String> value) {
        // The wrapper is stored as given. Its QName is not checked, and on output it decides which
        // element is written.
        this.optOldSsn = (value);
    }

    /**
     * Gets the value of the optOldAltIdTypeId property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldAltIdTypeId() {
        return optOldAltIdTypeId;
    }

    /**
     * Sets the value of the optOldAltIdTypeId property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldAltIdTypeId(JAXBElement<String> value) {
        this.optOldAltIdTypeId = (value);
    }

    /**
     * Gets the value of the optOldAltIdNumber property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldAltIdNumber() {
        return optOldAltIdNumber;
    }

    /**
     * Sets the value of the optOldAltIdNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldAltIdNumber(JAXBElement<String> value) {
        this.optOldAltIdNumber = (value);
    }

    /**
     * Gets the value of the optOldAltIdIssueCountry property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldAltIdIssueCountry() {
        return optOldAltIdIssueCountry;
    }

    /**
     * Sets the value of the optOldAltIdIssueCountry property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldAltIdIssueCountry(JAXBElement<String> value) {
        this.optOldAltIdIssueCountry = (value);
    }

    /**
     * Gets the value of the reqOldBirthDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getReqOldBirthDate() {
        return reqOldBirthDate;
    }

    /**
     * Sets the value of the reqOldBirthDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setReqOldBirthDate(JAXBElement<String> value) {
        // Setting the old birth date leaves optNewBirthDate untouched; old and new fields are
        // stored and written independently.
        this.reqOldBirthDate = (value);
    }

    /**
     * Gets the value of the optOldGender property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldGender() {
        return optOldGender;
    }

    /**
     * Sets the value of the optOldGender property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldGender(JAXBElement<String> value) {
        this.optOldGender = (value);
    }

    /**
     * Gets the value of the optOldAlias property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptOldAlias() {
        return optOldAlias;
    }

    /**
     * Sets the value of the optOldAlias property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptOldAlias(JAXBElement<String> value) {
        // Only one old alias can be held. Assigning again replaces the earlier wrapper rather than
        // adding a second alias.
        this.optOldAlias = (value);
    }

    /**
     * Gets the value of the optNewFirstName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewFirstName() {
        return optNewFirstName;
    }

    /**
     * Sets the value of the optNewFirstName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewFirstName(JAXBElement<String> value) {
        this.optNewFirstName = (value);
    }

    /**
     * Gets the value of the optNewLastName property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewLastName() {
        return optNewLastName;
    }

    /**
     * Sets the value of the optNewLastName property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewLastName(JAXBElement<String> value) {
        this.optNewLastName = (value);
    }

    /**
     * Gets the value of the optNewMiddleInitial property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewMiddleInitial() {
        return optNewMiddleInitial;
    }

    /**
     * Sets the value of the optNewMiddleInitial property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewMiddleInitial(JAXBElement<String> value) {
        this.optNewMiddleInitial = (value);
    }

    /**
     * Gets the value of the optNewSuffix property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewSuffix() {
        return optNewSuffix;
    }

    /**
     * Sets the value of the optNewSuffix property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewSuffix(JAXBElement<String> value) {
        this.optNewSuffix = (value);
    }

    /**
     * Gets the value of the optNewAlias property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAlias() {
        // A null here says nothing about alias2 to alias5; each slot is read on its own.
        return optNewAlias;
    }

    /**
     * Sets the value of the optNewAlias property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAlias(JAXBElement<String> value) {
        // Setting the first slot does not move existing values in the later slots.
        this.optNewAlias = (value);
    }

    /**
     * Gets the value of the optNewAlias2 property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAlias2() {
        return optNewAlias2;
    }

    /**
     * Sets the value of the optNewAlias2 property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAlias2(JAXBElement<String> value) {
        this.optNewAlias2 = (value);
    }

    /**
     * Gets the value of the optNewAlias3 property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAlias3() {
        return optNewAlias3;
    }

    /**
     * Sets the value of the optNewAlias3 property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAlias3(JAXBElement<String> value) {
        this.optNewAlias3 = (value);
    }

    /**
     * Gets the value of the optNewAlias4 property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAlias4() {
        return optNewAlias4;
    }

    /**
     * Sets the value of the optNewAlias4 property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAlias4(JAXBElement<String> value) {
        this.optNewAlias4 = (value);
    }

    /**
     * Gets the value of the optNewAlias5 property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAlias5() {
        return optNewAlias5;
    }

    /**
     * Sets the value of the optNewAlias5 property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAlias5(JAXBElement<String> value) {
        // Replacing a slot drops only the reference held here; other holders of the old wrapper
        // keep it.
        this.optNewAlias5 = (value);
    }

    /**
     * Gets the value of the optNewSsn property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewSsn() {
        return optNewSsn;
    }

    /**
     * Sets the value of the optNewSsn property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewSsn(JAXBElement<String> value) {
        // Any String is accepted and no format is applied, so the text set is the text sent.
        this.optNewSsn = (value);
    }

    /**
     * Gets the value of the optNewAltIdTypeId property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAltIdTypeId() {
        return optNewAltIdTypeId;
    }

    /**
     * Sets the value of the optNewAltIdTypeId property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAltIdTypeId(JAXBElement<String> value) {
        this.optNewAltIdTypeId = (value);
    }

    /**
     * Gets the value of the optNewAltIdNumber property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAltIdNumber() {
        return optNewAltIdNumber;
    }

    /**
     * Sets the value of the optNewAltIdNumber property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAltIdNumber(JAXBElement<String> value) {
        this.optNewAltIdNumber = (value);
    }

    /**
     * Gets the value of the optNewAltIdIssueCountry property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewAltIdIssueCountry() {
        return optNewAltIdIssueCountry;
    }

    /**
     * Sets the value of the optNewAltIdIssueCountry property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewAltIdIssueCountry(JAXBElement<String> value) {
        this.optNewAltIdIssueCountry = (value);
    }

    /**
     * Gets the value of the optNewBirthDate property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewBirthDate() {
        return optNewBirthDate;
    }

    /**
     * Sets the value of the optNewBirthDate property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewBirthDate(JAXBElement<String> value) {
        // The birth date string is stored as is, so a value that is not a valid date is still
        // accepted here.
        this.optNewBirthDate = (value);
    }

    /**
     * Gets the value of the optNewGender property.
     * 
     * @return
     *         possible object is
     *         {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getOptNewGender() {
        return optNewGender;
    }

    /**
     * Sets the value of the optNewGender property.
     * 
     * @param value
     *            allowed object is
     *            {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setOptNewGender(JAXBElement<String> value) {
        this.optNewGender = (value);
    }

}
