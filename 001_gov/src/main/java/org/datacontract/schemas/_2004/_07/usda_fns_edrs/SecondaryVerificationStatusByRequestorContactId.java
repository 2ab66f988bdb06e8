package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecondaryVerificationStatusByRequestorContactId complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SecondaryVerificationStatusByRequestorContactId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="disqual_SSN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_altId_issueCountry" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_altId_number" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_altId_typeId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_altId_typeName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_firstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_lastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_numberOfDisquals" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="disqual_state_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_fax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_firstName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_lastName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_organizationName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_phone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_phone_ext" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_state_code" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="loc_contact_title" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_CreatedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_closedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_closedStatus" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_createdDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_last_modifiedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_last_modifiedDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_reviewedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_reviewedDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_status_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_tracking_id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_verifiedBy" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_verifiedDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sec_verif_verifiedStatus_name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SecondaryVerificationStatusByRequestorContactId", propOrder = {
    "disqualSSN",
    "disqualAltIdIssueCountry",
    "disqualAltIdNumber",
    "disqualAltIdTypeId",
    "disqualAltIdTypeName",
    "disqualFirstName",
    "disqualLastName",
    "disqualNumberOfDisquals",
    "disqualStateCode",
    "locContactFax",
    "locContactFirstName",
    "locContactLastName",
    "locContactOrganizationName",
    "locContactPhone",
    "locContactPhoneExt",
    "locContactStateCode",
    "locContactTitle",
    "secVerifCreatedBy",
    "secVerifClosedBy",
    "secVerifClosedStatus",
    "secVerifCreatedDate",
    "secVerifLastModifiedBy",
    "secVerifLastModifiedDate",
    "secVerifReviewedBy",
    "secVerifReviewedDate",
    "secVerifStatusName",
    "secVerifTrackingId",
    "secVerifVerifiedBy",
    "secVerifVerifiedDate",
    "secVerifVerifiedStatusName"
})
public class SecondaryVerificationStatusByRequestorContactId {

    // Each field is a JAXBElement rather than a plain String so that three states stay apart. A
    // null field means the element was absent, and it is left out on marshal. A JAXBElement whose
    // isNil() is true stands for xsi:nil. Any other element holds the text. The name and namespace
    // here must match the schema element exactly, case included, and incoming elements with any
    // other name are not bound to this field. The value is text, so leading zeros and separators
    // pass through unchanged and no format is checked.
    @XmlElementRef(name = "disqual_SSN", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualSSN;
    // Field order here and in propOrder follows the schema sequence, which is sorted ordinally by
    // element name. For example, disqual_SSN comes before disqual_altId_issueCountry because 'S'
    // (0x53) sorts before 'a' (0x61). propOrder lists Java field names, not XML names, and must
    // name every mapped field exactly once. Reordering it changes the order elements are written
    // in, and a receiver that reads the sequence in order can drop or reject elements that arrive
    // out of place.
    @XmlElementRef(name = "disqual_altId_issueCountry", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdIssueCountry;
    // The alternate-ID elements are each optional on their own. A number may arrive without its
    // type or issue country, or the reverse, so code that needs them together has to check each
    // one.
    @XmlElementRef(name = "disqual_altId_number", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdNumber;
    // Although named as an ID, this is text. Compare it as a string or parse it, and expect
    // parsing to fail on empty or non-numeric content.
    @XmlElementRef(name = "disqual_altId_typeId", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdTypeId;
    @XmlElementRef(name = "disqual_altId_typeName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdTypeName;
    // First and last name are separate optional elements, so either may be absent or nil while the
    // other is set.
    @XmlElementRef(name = "disqual_firstName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualFirstName;
    @XmlElementRef(name = "disqual_lastName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualLastName;
    // A count carried as text. Absent, nil, an empty string and "0" are four different inputs.
    // Parse before any arithmetic and handle a failed parse, since the binding does not check that
    // the text is numeric.
    @XmlElementRef(name = "disqual_numberOfDisquals", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualNumberOfDisquals;
    // Stored as whatever text arrives; the binding enforces no code list.
    @XmlElementRef(name = "disqual_state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualStateCode;
    // The loc_contact_ elements follow the same ordinal order: fax, firstName, lastName,
    // organizationName, phone, phone_ext, state_code, title.
    @XmlElementRef(name = "loc_contact_fax", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactFax;
    @XmlElementRef(name = "loc_contact_firstName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactFirstName;
    @XmlElementRef(name = "loc_contact_lastName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactLastName;
    @XmlElementRef(name = "loc_contact_organizationName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactOrganizationName;
    @XmlElementRef(name = "loc_contact_phone", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactPhone;
    // The extension is its own element. Nothing here joins it to loc_contact_phone, and either can
    // be present without the other.
    @XmlElementRef(name = "loc_contact_phone_ext", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactPhoneExt;
    @XmlElementRef(name = "loc_contact_state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactStateCode;
    @XmlElementRef(name = "loc_contact_title", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactTitle;
    // The capital C in sec_verif_CreatedBy is part of the element name and must be kept, since XML
    // names are case-sensitive. It is also why this field comes before secVerifClosedBy: ordinally
    // 'C' (0x43) sorts before 'c' (0x63).
    @XmlElementRef(name = "sec_verif_CreatedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifCreatedBy;
    @XmlElementRef(name = "sec_verif_closedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifClosedBy;
    @XmlElementRef(name = "sec_verif_closedStatus", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifClosedStatus;
    // Dates are plain strings. JAXB does no date parsing here, so the format is whatever the
    // sender writes, and any parsing or comparison is left to callers.
    @XmlElementRef(name = "sec_verif_createdDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifCreatedDate;
    @XmlElementRef(name = "sec_verif_last_modifiedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifLastModifiedBy;
    // Text with no format enforced, like the created date. It may be absent or nil even when the
    // last-modified-by element is set.
    @XmlElementRef(name = "sec_verif_last_modifiedDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifLastModifiedDate;
    @XmlElementRef(name = "sec_verif_reviewedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifReviewedBy;
    @XmlElementRef(name = "sec_verif_reviewedDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifReviewedDate;
    @XmlElementRef(name = "sec_verif_status_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifStatusName;
    // Optional like every other field. Code that keys records on this value must handle its
    // absence or nil.
    @XmlElementRef(name = "sec_verif_tracking_id", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifTrackingId;
    @XmlElementRef(name = "sec_verif_verifiedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifVerifiedBy;
    @XmlElementRef(name = "sec_verif_verifiedDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifVerifiedDate;
    // This element is distinct from sec_verif_status_name. The two are bound and written
    // independently, and one may be set without the other.
    @XmlElementRef(name = "sec_verif_verifiedStatus_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifVerifiedStatusName;

    /**
     * Gets the value of the disqualSSN property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualSSN() {
        // Returns the stored reference, not a copy, so changes made through it show up in this
        // object. Null means the element was absent. A non-null result may still be nil, in which
        // case getValue() returns null, so check both before using the text.
        return disqualSSN;
    }

    /**
     * Sets the value of the disqualSSN property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualSSN(JAXBElement<String> value) {
        // JAXB reads and writes the field directly (XmlAccessType.FIELD), so unmarshalling never
        // calls this setter and any logic added here would be skipped. The reference is stored as
        // given. Null removes the element from the output; for an explicit xsi:nil, pass a
        // JAXBElement with setNil(true). With @XmlElementRef the element name written comes from
        // the JAXBElement's own QName, so it must be disqual_SSN in the service namespace.
        this.disqualSSN = value;
    }

    /**
     * Gets the value of the disqualAltIdIssueCountry property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualAltIdIssueCountry() {
        return disqualAltIdIssueCountry;
    }

    /**
     * Sets the value of the disqualAltIdIssueCountry property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualAltIdIssueCountry(JAXBElement<String> value) {
        // The QName inside the passed element decides the name written. An element built for
        // another field would be written under that other name, out of place in the sequence.
        this.disqualAltIdIssueCountry = value;
    }

    /**
     * Gets the value of the disqualAltIdNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualAltIdNumber() {
        return disqualAltIdNumber;
    }

    /**
     * Sets the value of the disqualAltIdNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualAltIdNumber(JAXBElement<String> value) {
        this.disqualAltIdNumber = value;
    }

    /**
     * Gets the value of the disqualAltIdTypeId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualAltIdTypeId() {
        return disqualAltIdTypeId;
    }

    /**
     * Sets the value of the disqualAltIdTypeId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualAltIdTypeId(JAXBElement<String> value) {
        this.disqualAltIdTypeId = value;
    }

    /**
     * Gets the value of the disqualAltIdTypeName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualAltIdTypeName() {
        return disqualAltIdTypeName;
    }

    /**
     * Sets the value of the disqualAltIdTypeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualAltIdTypeName(JAXBElement<String> value) {
        this.disqualAltIdTypeName = value;
    }

    /**
     * Gets the value of the disqualFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualFirstName() {
        return disqualFirstName;
    }

    /**
     * Sets the value of the disqualFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualFirstName(JAXBElement<String> value) {
        this.disqualFirstName = value;
    }

    /**
     * Gets the value of the disqualLastName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualLastName() {
        return disqualLastName;
    }

    /**
     * Sets the value of the disqualLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualLastName(JAXBElement<String> value) {
        this.disqualLastName = value;
    }

    /**
     * Gets the value of the disqualNumberOfDisquals property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualNumberOfDisquals() {
        // Check for null and isNil() before calling getValue(). The text still has to be parsed
        // before it can be used as a number.
        return disqualNumberOfDisquals;
    }

    /**
     * Sets the value of the disqualNumberOfDisquals property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualNumberOfDisquals(JAXBElement<String> value) {
        // Any string is accepted here, including empty or non-numeric text; nothing is checked
        // before it is stored.
        this.disqualNumberOfDisquals = value;
    }

    /**
     * Gets the value of the disqualStateCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDisqualStateCode() {
        return disqualStateCode;
    }

    /**
     * Sets the value of the disqualStateCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDisqualStateCode(JAXBElement<String> value) {
        this.disqualStateCode = value;
    }

    /**
     * Gets the value of the locContactFax property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactFax() {
        return locContactFax;
    }

    /**
     * Sets the value of the locContactFax property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactFax(JAXBElement<String> value) {
        this.locContactFax = value;
    }

    /**
     * Gets the value of the locContactFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactFirstName() {
        return locContactFirstName;
    }

    /**
     * Sets the value of the locContactFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactFirstName(JAXBElement<String> value) {
        this.locContactFirstName = value;
    }

    /**
     * Gets the value of the locContactLastName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactLastName() {
        return locContactLastName;
    }

    /**
     * Sets the value of the locContactLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactLastName(JAXBElement<String> value) {
        this.locContactLastName = value;
    }

    /**
     * Gets the value of the locContactOrganizationName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactOrganizationName() {
        return locContactOrganizationName;
    }

    /**
     * Sets the value of the locContactOrganizationName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactOrganizationName(JAXBElement<String> value) {
        this.locContactOrganizationName = value;
    }

    /**
     * Gets the value of the locContactPhone property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactPhone() {
        // Returned as received. Any digits, spaces or punctuation the sender included are kept,
        // and no phone format is applied.
        return locContactPhone;
    }

    /**
     * Sets the value of the locContactPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactPhone(JAXBElement<String> value) {
        this.locContactPhone = value;
    }

    /**
     * Gets the value of the locContactPhoneExt property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactPhoneExt() {
        return locContactPhoneExt;
    }

    /**
     * Sets the value of the locContactPhoneExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactPhoneExt(JAXBElement<String> value) {
        this.locContactPhoneExt = value;
    }

    /**
     * Gets the value of the locContactStateCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactStateCode() {
        return locContactStateCode;
    }

    /**
     * Sets the value of the locContactStateCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactStateCode(JAXBElement<String> value) {
        this.locContactStateCode = value;
    }

    /**
     * Gets the value of the locContactTitle property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLocContactTitle() {
        return locContactTitle;
    }

    /**
     * Sets the value of the locContactTitle property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLocContactTitle(JAXBElement<String> value) {
        this.locContactTitle = value;
    }

    /**
     * Gets the value of the secVerifCreatedBy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifCreatedBy() {
        return secVerifCreatedBy;
    }

    /**
     * Sets the value of the secVerifCreatedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifCreatedBy(JAXBElement<String> value) {
        // Build the element with the exact name sec_verif_CreatedBy, capital C. A lowercase c
        // would write an element the schema does not declare.
        this.secVerifCreatedBy = value;
    }

    /**
     * Gets the value of the secVerifClosedBy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifClosedBy() {
        return secVerifClosedBy;
    }

    /**
     * Sets the value of the secVerifClosedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifClosedBy(JAXBElement<String> value) {
        this.secVerifClosedBy = value;
    }

    /**
     * Gets the value of the secVerifClosedStatus property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifClosedStatus() {
        return secVerifClosedStatus;
    }

    /**
     * Sets the value of the secVerifClosedStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifClosedStatus(JAXBElement<String> value) {
        this.secVerifClosedStatus = value;
    }

    /**
     * Gets the value of the secVerifCreatedDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifCreatedDate() {
        // The text is returned exactly as received, and this class does no date normalisation.
        return secVerifCreatedDate;
    }

    /**
     * Sets the value of the secVerifCreatedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifCreatedDate(JAXBElement<String> value) {
        this.secVerifCreatedDate = value;
    }

    /**
     * Gets the value of the secVerifLastModifiedBy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifLastModifiedBy() {
        return secVerifLastModifiedBy;
    }

    /**
     * Sets the value of the secVerifLastModifiedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifLastModifiedBy(JAXBElement<String> value) {
        this.secVerifLastModifiedBy = value;
    }

    /**
     * Gets the value of the secVerifLastModifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifLastModifiedDate() {
        return secVerifLastModifiedDate;
    }

    /**
     * Sets the value of the secVerifLastModifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifLastModifiedDate(JAXBElement<String> value) {
        this.secVerifLastModifiedDate = value;
    }

    /**
     * Gets the value of the secVerifReviewedBy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifReviewedBy() {
        return secVerifReviewedBy;
    }

    /**
     * Sets the value of the secVerifReviewedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifReviewedBy(JAXBElement<String> value) {
        this.secVerifReviewedBy = value;
    }

    /**
     * Gets the value of the secVerifReviewedDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifReviewedDate() {
        return secVerifReviewedDate;
    }

    /**
     * Sets the value of the secVerifReviewedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifReviewedDate(JAXBElement<String> value) {
        this.secVerifReviewedDate = value;
    }

    /**
     * Gets the value of the secVerifStatusName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifStatusName() {
        return secVerifStatusName;
    }

    /**
     * Sets the value of the secVerifStatusName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifStatusName(JAXBElement<String> value) {
        this.secVerifStatusName = value;
    }

    /**
     * Gets the value of the secVerifTrackingId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifTrackingId() {
        // Null when the tracking element was absent. Callers using this as a lookup key must
        // handle both null and a nil element.
        return secVerifTrackingId;
    }

    /**
     * Sets the value of the secVerifTrackingId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifTrackingId(JAXBElement<String> value) {
        this.secVerifTrackingId = value;
    }

    /**
     * Gets the value of the secVerifVerifiedBy property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifVerifiedBy() {
        return secVerifVerifiedBy;
    }

    /**
     * Sets the value of the secVerifVerifiedBy property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifVerifiedBy(JAXBElement<String> value) {
        this.secVerifVerifiedBy = value;
    }

    /**
     * Gets the value of the secVerifVerifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifVerifiedDate() {
        return secVerifVerifiedDate;
    }

    /**
     * Sets the value of the secVerifVerifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifVerifiedDate(JAXBElement<String> value) {
        this.secVerifVerifiedDate = value;
    }

    /**
     * Gets the value of the secVerifVerifiedStatusName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSecVerifVerifiedStatusName() {
        return secVerifVerifiedStatusName;
    }

    /**
     * Sets the value of the secVerifVerifiedStatusName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSecVerifVerifiedStatusName(JAXBElement<String> value) {
        this.secVerifVerifiedStatusName = value;
    }

}
