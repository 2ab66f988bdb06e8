package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SecondaryVerificationStatusByLocalityContactId complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="SecondaryVerificationStatusByLocalityContactId">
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
@XmlType(name = "SecondaryVerificationStatusByLocalityContactId", propOrder = {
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
public class SecondaryVerificationStatusByLocalityContactId {

    // JAXB reads and writes these fields directly because the accessor type is FIELD, so the
    // getters and setters below are never called during marshalling or unmarshalling. Every field
    // name must appear exactly once in propOrder, or creating the JAXB context fails. The XML
    // element name comes from this annotation, not from the field name, so renaming a Java field
    // means changing only its propOrder entry.
    @XmlElementRef(name = "disqual_SSN", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualSSN;
    // Every element here is optional (minOccurs 0, required = false). A null field means the
    // element is left out when writing and was absent when reading. A JAXBElement marked nil
    // writes the element with xsi:nil instead, so the two cases reach the service differently.
    @XmlElementRef(name = "disqual_altId_issueCountry", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdIssueCountry;
    // The namespace string must match the service contract character for character. An element
    // that arrives under any other namespace is not bound, and the field stays null without
    // raising an error.
    @XmlElementRef(name = "disqual_altId_number", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdNumber;
    @XmlElementRef(name = "disqual_altId_typeId", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdTypeId;
    @XmlElementRef(name = "disqual_altId_typeName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualAltIdTypeName;
    @XmlElementRef(name = "disqual_firstName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualFirstName;
    @XmlElementRef(name = "disqual_lastName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualLastName;
    // Although the name suggests a count, this is declared as xs:string and is never parsed here.
    // Callers must convert it themselves and handle null, empty or non-numeric text.
    @XmlElementRef(name = "disqual_numberOfDisquals", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualNumberOfDisquals;
    // State codes are plain strings with no length or code-list check at this level.
    @XmlElementRef(name = "disqual_state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> disqualStateCode;
    @XmlElementRef(name = "loc_contact_fax", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactFax;
    @XmlElementRef(name = "loc_contact_firstName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactFirstName;
    @XmlElementRef(name = "loc_contact_lastName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactLastName;
    @XmlElementRef(name = "loc_contact_organizationName", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactOrganizationName;
    // Phone numbers are strings, so leading zeros and punctuation pass through unchanged. The
    // extension travels as its own element.
    @XmlElementRef(name = "loc_contact_phone", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactPhone;
    @XmlElementRef(name = "loc_contact_phone_ext", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactPhoneExt;
    @XmlElementRef(name = "loc_contact_state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactStateCode;
    @XmlElementRef(name = "loc_contact_title", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locContactTitle;
    // This XML name starts with a capital C, unlike its neighbours. Element names are
    // case-sensitive, so "sec_verif_createdBy" would not match and the value would be dropped on
    // reading. It sits before sec_verif_closedBy because the schema sequence puts it there; keep
    // propOrder in that sequence rather than re-sorting it.
    @XmlElementRef(name = "sec_verif_CreatedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifCreatedBy;
    @XmlElementRef(name = "sec_verif_closedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifClosedBy;
    @XmlElementRef(name = "sec_verif_closedStatus", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifClosedStatus;
    // Dates are declared as xs:string and are kept exactly as the service sends them. Nothing here
    // parses or validates them, and comparing two of them only compares text.
    @XmlElementRef(name = "sec_verif_createdDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifCreatedDate;
    @XmlElementRef(name = "sec_verif_last_modifiedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifLastModifiedBy;
    @XmlElementRef(name = "sec_verif_last_modifiedDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifLastModifiedDate;
    @XmlElementRef(name = "sec_verif_reviewedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifReviewedBy;
    @XmlElementRef(name = "sec_verif_reviewedDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifReviewedDate;
    @XmlElementRef(name = "sec_verif_status_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifStatusName;
    // The tracking id is held as text, so any leading zeros or letters are kept.
    @XmlElementRef(name = "sec_verif_tracking_id", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifTrackingId;
    @XmlElementRef(name = "sec_verif_verifiedBy", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifVerifiedBy;
    @XmlElementRef(name = "sec_verif_verifiedDate", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifVerifiedDate;
    // This is the last element of the sequence. Any element added to the schema needs a field, an
    // annotation with its exact XML name and namespace, and a propOrder entry placed in schema
    // order.
    @XmlElementRef(name = "sec_verif_verifiedStatus_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> secVerifVerifiedStatusName;

    /**
     * Gets the value of the disqualSSN property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualSSN() {
        // Returns the stored wrapper itself, not a copy. Changing its value through this reference
        // changes what this object will marshal. A null return means the element was absent.
        return disqualSSN;
    }

    /**
     * Sets the value of the disqualSSN property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualSSN(JAXBElement<String> value) {
        // The value is stored as given, with no format check on the SSN text. Passing null removes
        // the element from the output. The wrapper should carry disqual_SSN in the service
        // namespace, the name declared on the field.
        this.disqualSSN = value;
    }

    /**
     * Gets the value of the disqualAltIdIssueCountry property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualAltIdIssueCountry() {
        // Null here means the issuing country was not sent; an empty string means it was sent with
        // no text.
        return disqualAltIdIssueCountry;
    }

    /**
     * Sets the value of the disqualAltIdIssueCountry property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualAltIdIssueCountry(JAXBElement<String> value) {
        this.disqualAltIdIssueCountry = value;
    }

    /**
     * Gets the value of the disqualAltIdNumber property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualAltIdNumber() {
        // The alternate id number is a string, so any leading zeros and separators are kept as
        // received.
        return disqualAltIdNumber;
    }

    /**
     * Sets the value of the disqualAltIdNumber property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualAltIdNumber(JAXBElement<String> value) {
        this.disqualAltIdNumber = value;
    }

    /**
     * Gets the value of the disqualAltIdTypeId property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualAltIdTypeId() {
        // The type id and type name arrive as separate elements and are not checked against each
        // other here.
        return disqualAltIdTypeId;
    }

    /**
     * Sets the value of the disqualAltIdTypeId property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualAltIdTypeId(JAXBElement<String> value) {
        this.disqualAltIdTypeId = value;
    }

    /**
     * Gets the value of the disqualAltIdTypeName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualAltIdTypeName() {
        return disqualAltIdTypeName;
    }

    /**
     * Sets the value of the disqualAltIdTypeName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualAltIdTypeName(JAXBElement<String> value) {
        this.disqualAltIdTypeName = value;
    }

    /**
     * Gets the value of the disqualFirstName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualFirstName() {
        return disqualFirstName;
    }

    /**
     * Sets the value of the disqualFirstName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualFirstName(JAXBElement<String> value) {
        this.disqualFirstName = value;
    }

    /**
     * Gets the value of the disqualLastName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualLastName() {
        return disqualLastName;
    }

    /**
     * Sets the value of the disqualLastName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualLastName(JAXBElement<String> value) {
        this.disqualLastName = value;
    }

    /**
     * Gets the value of the disqualNumberOfDisquals property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualNumberOfDisquals() {
        // Returns the raw text; a missing element yields null, not zero.
        return disqualNumberOfDisquals;
    }

    /**
     * Sets the value of the disqualNumberOfDisquals property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualNumberOfDisquals(JAXBElement<String> value) {
        // Any text is accepted, including values that are not numbers; no range is enforced.
        this.disqualNumberOfDisquals = value;
    }

    /**
     * Gets the value of the disqualStateCode property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getDisqualStateCode() {
        return disqualStateCode;
    }

    /**
     * Sets the value of the disqualStateCode property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setDisqualStateCode(JAXBElement<String> value) {
        this.disqualStateCode = value;
    }

    /**
     * Gets the value of the locContactFax property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactFax() {
        // Null means no fax element was received; this is distinct from a nil or empty value
        // inside the wrapper.
        return locContactFax;
    }

    /**
     * Sets the value of the locContactFax property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactFax(JAXBElement<String> value) {
        // Stored as given. A wrapper whose value is null but not marked nil is still written as an
        // element, so use null here to omit the fax entirely.
        this.locContactFax = value;
    }

    /**
     * Gets the value of the locContactFirstName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactFirstName() {
        return locContactFirstName;
    }

    /**
     * Sets the value of the locContactFirstName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactFirstName(JAXBElement<String> value) {
        this.locContactFirstName = value;
    }

    /**
     * Gets the value of the locContactLastName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactLastName() {
        return locContactLastName;
    }

    /**
     * Sets the value of the locContactLastName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactLastName(JAXBElement<String> value) {
        this.locContactLastName = value;
    }

    /**
     * Gets the value of the locContactOrganizationName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactOrganizationName() {
        return locContactOrganizationName;
    }

    /**
     * Sets the value of the locContactOrganizationName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactOrganizationName(JAXBElement<String> value) {
        this.locContactOrganizationName = value;
    }

    /**
     * Gets the value of the locContactPhone property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactPhone() {
        // The returned wrapper is shared with this object; copy its value before editing it if
        // this object may be marshalled again.
        return locContactPhone;
    }

    /**
     * Sets the value of the locContactPhone property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactPhone(JAXBElement<String> value) {
        this.locContactPhone = value;
    }

    /**
     * Gets the value of the locContactPhoneExt property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactPhoneExt() {
        // The extension is independent of the phone number; setting one never clears or changes
        // the other.
        return locContactPhoneExt;
    }

    /**
     * Sets the value of the locContactPhoneExt property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactPhoneExt(JAXBElement<String> value) {
        this.locContactPhoneExt = value;
    }

    /**
     * Gets the value of the locContactStateCode property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactStateCode() {
        // The contact's state code is separate from the disqualification state code, and the two
        // are not compared here.
        return locContactStateCode;
    }

    /**
     * Sets the value of the locContactStateCode property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactStateCode(JAXBElement<String> value) {
        this.locContactStateCode = value;
    }

    /**
     * Gets the value of the locContactTitle property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getLocContactTitle() {
        return locContactTitle;
    }

    /**
     * Sets the value of the locContactTitle property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setLocContactTitle(JAXBElement<String> value) {
        this.locContactTitle = value;
    }

    /**
     * Gets the value of the secVerifCreatedBy property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifCreatedBy() {
        return secVerifCreatedBy;
    }

    /**
     * Sets the value of the secVerifCreatedBy property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifCreatedBy(JAXBElement<String> value) {
        // The property name uses "CreatedBy", while the XML element keeps its capital C. The
        // wrapper passed in should carry that exact element name.
        this.secVerifCreatedBy = value;
    }

    /**
     * Gets the value of the secVerifClosedBy property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifClosedBy() {
        return secVerifClosedBy;
    }

    /**
     * Sets the value of the secVerifClosedBy property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifClosedBy(JAXBElement<String> value) {
        this.secVerifClosedBy = value;
    }

    /**
     * Gets the value of the secVerifClosedStatus property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifClosedStatus() {
        // The closed status is free text; no list of allowed statuses is enforced in this class.
        return secVerifClosedStatus;
    }

    /**
     * Sets the value of the secVerifClosedStatus property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifClosedStatus(JAXBElement<String> value) {
        this.secVerifClosedStatus = value;
    }

    /**
     * Gets the value of the secVerifCreatedDate property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifCreatedDate() {
        // The date text is returned unparsed, in whatever format the service used.
        return secVerifCreatedDate;
    }

    /**
     * Sets the value of the secVerifCreatedDate property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifCreatedDate(JAXBElement<String> value) {
        // No date format is checked. Text the service cannot read is only rejected on the service
        // side, if at all.
        this.secVerifCreatedDate = value;
    }

    /**
     * Gets the value of the secVerifLastModifiedBy property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifLastModifiedBy() {
        return secVerifLastModifiedBy;
    }

    /**
     * Sets the value of the secVerifLastModifiedBy property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifLastModifiedBy(JAXBElement<String> value) {
        this.secVerifLastModifiedBy = value;
    }

    /**
     * Gets the value of the secVerifLastModifiedDate property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifLastModifiedDate() {
        return secVerifLastModifiedDate;
    }

    /**
     * Sets the value of the secVerifLastModifiedDate property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifLastModifiedDate(JAXBElement<String> value) {
        // This field is not updated automatically when other fields change; callers set it
        // explicitly.
        this.secVerifLastModifiedDate = value;
    }

    /**
     * Gets the value of the secVerifReviewedBy property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifReviewedBy() {
        return secVerifReviewedBy;
    }

    /**
     * Sets the value of the secVerifReviewedBy property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifReviewedBy(JAXBElement<String> value) {
        this.secVerifReviewedBy = value;
    }

    /**
     * Gets the value of the secVerifReviewedDate property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifReviewedDate() {
        return secVerifReviewedDate;
    }

    /**
     * Sets the value of the secVerifReviewedDate property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifReviewedDate(JAXBElement<String> value) {
        this.secVerifReviewedDate = value;
    }

    /**
     * Gets the value of the secVerifStatusName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifStatusName() {
        // The status name and the verified status name are separate elements, and this class keeps
        // no relationship between them.
        return secVerifStatusName;
    }

    /**
     * Sets the value of the secVerifStatusName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifStatusName(JAXBElement<String> value) {
        this.secVerifStatusName = value;
    }

    /**
     * Gets the value of the secVerifTrackingId property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifTrackingId() {
        // Returns the tracking id wrapper or null; nothing here guarantees that a received object
        // carries one.
        return secVerifTrackingId;
    }

    /**
     * Sets the value of the secVerifTrackingId property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifTrackingId(JAXBElement<String> value) {
        // Any string is accepted, including an empty one; uniqueness is not checked.
        this.secVerifTrackingId = value;
    }

    /**
     * Gets the value of the secVerifVerifiedBy property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifVerifiedBy() {
        return secVerifVerifiedBy;
    }

    /**
     * Sets the value of the secVerifVerifiedBy property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifVerifiedBy(JAXBElement<String> value) {
        this.secVerifVerifiedBy = value;
    }

    /**
     * Gets the value of the secVerifVerifiedDate property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifVerifiedDate() {
        return secVerifVerifiedDate;
    }

    /**
     * Sets the value of the secVerifVerifiedDate property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifVerifiedDate(JAXBElement<String> value) {
        this.secVerifVerifiedDate = value;
    }

    /**
     * Gets the value of the secVerifVerifiedStatusName property.
     *
     * @return possible object is
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public JAXBElement<String> getSecVerifVerifiedStatusName() {
        // Same wrapper semantics as every other property: null means absent, and a nil wrapper
        // means present but without a value.
        return secVerifVerifiedStatusName;
    }

    /**
     * Sets the value of the secVerifVerifiedStatusName property.
     *
     * @param value allowed object is
     *              {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    public void setSecVerifVerifiedStatusName(JAXBElement<String> value) {
        // Stored as given, with no check that it agrees with the verified-by or verified-date
        // values.
        this.secVerifVerifiedStatusName = value;
    }

}
