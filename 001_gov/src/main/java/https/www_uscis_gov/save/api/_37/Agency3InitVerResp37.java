package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds this reply through its fields, not its accessors. Logic added to a getter or setter
 * is therefore skipped when a reply is read or written. propOrder fixes the order of the child
 * elements in the XML and must name every bound field exactly once. Renaming a field without
 * renaming its entry here makes creating the JAXBContext fail. The type has no root-element
 * annotation, so it only appears nested inside Agency3InitVerifResponse or wrapped in a
 * JAXBElement.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Agency3InitVerResp37", propOrder = {
    "caseNbr",
    "nonCitLastName",
    "nonCitFirstName",
    "nonCitMiddleName",
    "nonCitBirthDate",
    "nonCitEntryDate",
    "admittedToDate",
    "admittedToText",
    "nonCitCountryBirthCd",
    "nonCitCountryCitCd",
    "nonCitCoaCode",
    "nonCitProvOfLaw",
    "nonCitEadsExpireDate",
    "eligStatementCd",
    "eligStatementTxt",
    "iavTypeCode",
    "iavTypeText",
    "grantDate",
    "grantDateReasonCd",
    "sponsorDataFoundInd",
    "sponsorshipData",
    "sponsorshipReasonCd",
    "noEmpAuthDataInd",
    "empAuthData",
    "photoIncludedInd",
    "photo",
    "caseSentToSecondary",
    "webServSftwrVer",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class Agency3InitVerResp37 {

    // Every String field below is both required and nillable. A null value is still written, as an
    // empty element marked xsi:nil="true", rather than left out. A nil element read back becomes
    // null again. Nothing in this class checks the content of any field, so codes, dates and
    // indicators are passed on exactly as received.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;
    @XmlElement(name = "NonCitLastName", required = true, nillable = true)
    protected String nonCitLastName;
    @XmlElement(name = "NonCitFirstName", required = true, nillable = true)
    protected String nonCitFirstName;
    @XmlElement(name = "NonCitMiddleName", required = true, nillable = true)
    protected String nonCitMiddleName;
    // Dates in this reply are plain text. No format or range is checked on either side, so
    // comparing or sorting them needs parsing first.
    @XmlElement(name = "NonCitBirthDate", required = true, nillable = true)
    protected String nonCitBirthDate;
    @XmlElement(name = "NonCitEntryDate", required = true, nillable = true)
    protected String nonCitEntryDate;
    @XmlElement(name = "AdmittedToDate", required = true, nillable = true)
    protected String admittedToDate;
    @XmlElement(name = "AdmittedToText", required = true, nillable = true)
    protected String admittedToText;
    // Country codes are held as the raw text of the element, with no lookup or case change
    // applied.
    @XmlElement(name = "NonCitCountryBirthCd", required = true, nillable = true)
    protected String nonCitCountryBirthCd;
    @XmlElement(name = "NonCitCountryCitCd", required = true, nillable = true)
    protected String nonCitCountryCitCd;
    @XmlElement(name = "NonCitCoaCode", required = true, nillable = true)
    protected String nonCitCoaCode;
    @XmlElement(name = "NonCitProvOfLaw", required = true, nillable = true)
    protected String nonCitProvOfLaw;
    @XmlElement(name = "NonCitEadsExpireDate", required = true, nillable = true)
    protected String nonCitEadsExpireDate;
    @XmlElement(name = "EligStatementCd", required = true, nillable = true)
    protected String eligStatementCd;
    @XmlElement(name = "EligStatementTxt", required = true, nillable = true)
    protected String eligStatementTxt;
    // The field is iavTypeCode but its accessors are getIAVTypeCode and setIAVTypeCode. With field
    // access the XML name comes only from this annotation, so the accessor spelling has no effect
    // on binding.
    @XmlElement(name = "IAVTypeCode", required = true, nillable = true)
    protected String iavTypeCode;
    @XmlElement(name = "IAVTypeText", required = true, nillable = true)
    protected String iavTypeText;
    @XmlElement(name = "GrantDate", required = true, nillable = true)
    protected String grantDate;
    @XmlElement(name = "GrantDateReasonCd", required = true, nillable = true)
    protected String grantDateReasonCd;
    // Indicators are strings, not booleans. Whatever text arrives is kept, and any mapping to true
    // or false is left to the caller.
    @XmlElement(name = "SponsorDataFoundInd", required = true, nillable = true)
    protected String sponsorDataFoundInd;
    // A null wrapper is written as a nil element. That differs from a wrapper holding no entries,
    // which is written as an empty element without the nil mark.
    @XmlElement(name = "SponsorshipData", required = true, nillable = true)
    protected ArrayOfSponsorshipData34 sponsorshipData;
    @XmlElement(name = "SponsorshipReasonCd", required = true, nillable = true)
    protected String sponsorshipReasonCd;
    @XmlElement(name = "NoEmpAuthDataInd", required = true, nillable = true)
    protected String noEmpAuthDataInd;
    @XmlElement(name = "EmpAuthData", required = true, nillable = true)
    protected ArrayOfEmpAuthData34 empAuthData;
    // photoIncludedInd is stored separately from photo, and nothing here keeps the two consistent.
    @XmlElement(name = "PhotoIncludedInd", required = true, nillable = true)
    protected String photoIncludedInd;
    // byte[] binds to base64Binary, which carries 4 characters of text for every 3 bytes. For
    // example, a 30,000-byte photo becomes 40,000 characters in the XML, and the whole array is
    // held in memory.
    @XmlElement(name = "Photo", required = true, nillable = true)
    protected byte[] photo;
    @XmlElement(name = "CaseSentToSecondary", required = true, nillable = true)
    protected String caseSentToSecondary;
    @XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
    protected String webServSftwrVer;
    // This is a primitive int with neither required nor nillable set, so it is always written and
    // can never be nil. When the element is absent it reads as 0, so a status of 0 cannot be told
    // apart from a missing one.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // A null value is sent as a nil element. A reply with no errors may therefore come back as
    // null or as an empty wrapper, and callers need to handle both.
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the caseNbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseNbr() {
        return caseNbr;
    }

    /**
     * Sets the value of the caseNbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseNbr(String value) {
        this.caseNbr = value;
    }

    /**
     * Gets the value of the nonCitLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitLastName() {
        return nonCitLastName;
    }

    /**
     * Sets the value of the nonCitLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitLastName(String value) {
        this.nonCitLastName = value;
    }

    /**
     * Gets the value of the nonCitFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitFirstName() {
        return nonCitFirstName;
    }

    /**
     * Sets the value of the nonCitFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitFirstName(String value) {
        this.nonCitFirstName = value;
    }

    /**
     * Gets the value of the nonCitMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitMiddleName() {
        return nonCitMiddleName;
    }

    /**
     * Sets the value of the nonCitMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitMiddleName(String value) {
        this.nonCitMiddleName = value;
    }

    /**
     * Gets the value of the nonCitBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitBirthDate() {
        return nonCitBirthDate;
    }

    /**
     * Sets the value of the nonCitBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitBirthDate(String value) {
        this.nonCitBirthDate = value;
    }

    /**
     * Gets the value of the nonCitEntryDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitEntryDate() {
        return nonCitEntryDate;
    }

    /**
     * Sets the value of the nonCitEntryDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitEntryDate(String value) {
        this.nonCitEntryDate = value;
    }

    /**
     * Gets the value of the admittedToDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdmittedToDate() {
        return admittedToDate;
    }

    /**
     * Sets the value of the admittedToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdmittedToDate(String value) {
        this.admittedToDate = value;
    }

    /**
     * Gets the value of the admittedToText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAdmittedToText() {
        return admittedToText;
    }

    /**
     * Sets the value of the admittedToText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAdmittedToText(String value) {
        this.admittedToText = value;
    }

    /**
     * Gets the value of the nonCitCountryBirthCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitCountryBirthCd() {
        return nonCitCountryBirthCd;
    }

    /**
     * Sets the value of the nonCitCountryBirthCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitCountryBirthCd(String value) {
        this.nonCitCountryBirthCd = value;
    }

    /**
     * Gets the value of the nonCitCountryCitCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitCountryCitCd() {
        return nonCitCountryCitCd;
    }

    /**
     * Sets the value of the nonCitCountryCitCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitCountryCitCd(String value) {
        this.nonCitCountryCitCd = value;
    }

    /**
     * Gets the value of the nonCitCoaCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitCoaCode() {
        return nonCitCoaCode;
    }

    /**
     * Sets the value of the nonCitCoaCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitCoaCode(String value) {
        this.nonCitCoaCode = value;
    }

    /**
     * Gets the value of the nonCitProvOfLaw property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitProvOfLaw() {
        return nonCitProvOfLaw;
    }

    /**
     * Sets the value of the nonCitProvOfLaw property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitProvOfLaw(String value) {
        this.nonCitProvOfLaw = value;
    }

    /**
     * Gets the value of the nonCitEadsExpireDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitEadsExpireDate() {
        return nonCitEadsExpireDate;
    }

    /**
     * Sets the value of the nonCitEadsExpireDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitEadsExpireDate(String value) {
        this.nonCitEadsExpireDate = value;
    }

    /**
     * Gets the value of the eligStatementCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligStatementCd() {
        return eligStatementCd;
    }

    /**
     * Sets the value of the eligStatementCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligStatementCd(String value) {
        this.eligStatementCd = value;
    }

    /**
     * Gets the value of the eligStatementTxt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEligStatementTxt() {
        return eligStatementTxt;
    }

    /**
     * Sets the value of the eligStatementTxt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEligStatementTxt(String value) {
        this.eligStatementTxt = value;
    }

    /**
     * Gets the value of the iavTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIAVTypeCode() {
        return iavTypeCode;
    }

    /**
     * Sets the value of the iavTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIAVTypeCode(String value) {
        this.iavTypeCode = value;
    }

    /**
     * Gets the value of the iavTypeText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIAVTypeText() {
        return iavTypeText;
    }

    /**
     * Sets the value of the iavTypeText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIAVTypeText(String value) {
        this.iavTypeText = value;
    }

    /**
     * Gets the value of the grantDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantDate() {
        return grantDate;
    }

    /**
     * Sets the value of the grantDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantDate(String value) {
        this.grantDate = value;
    }

    /**
     * Gets the value of the grantDateReasonCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGrantDateReasonCd() {
        return grantDateReasonCd;
    }

    /**
     * Sets the value of the grantDateReasonCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGrantDateReasonCd(String value) {
        this.grantDateReasonCd = value;
    }

    /**
     * Gets the value of the sponsorDataFoundInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSponsorDataFoundInd() {
        return sponsorDataFoundInd;
    }

    /**
     * Sets the value of the sponsorDataFoundInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSponsorDataFoundInd(String value) {
        this.sponsorDataFoundInd = value;
    }

    /**
     * Gets the value of the sponsorshipData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public ArrayOfSponsorshipData34 getSponsorshipData() {
        // Returns the wrapper itself, or null when the element was nil.
        return sponsorshipData;
    }

    /**
     * Sets the value of the sponsorshipData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfSponsorshipData34 }
     *     
     */
    public void setSponsorshipData(ArrayOfSponsorshipData34 value) {
        this.sponsorshipData = value;
    }

    /**
     * Gets the value of the sponsorshipReasonCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSponsorshipReasonCd() {
        return sponsorshipReasonCd;
    }

    /**
     * Sets the value of the sponsorshipReasonCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSponsorshipReasonCd(String value) {
        this.sponsorshipReasonCd = value;
    }

    /**
     * Gets the value of the noEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNoEmpAuthDataInd() {
        return noEmpAuthDataInd;
    }

    /**
     * Sets the value of the noEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNoEmpAuthDataInd(String value) {
        this.noEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the empAuthData property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public ArrayOfEmpAuthData34 getEmpAuthData() {
        // Returns the wrapper itself, or null when the element was nil.
        return empAuthData;
    }

    /**
     * Sets the value of the empAuthData property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfEmpAuthData34 }
     *     
     */
    public void setEmpAuthData(ArrayOfEmpAuthData34 value) {
        this.empAuthData = value;
    }

    /**
     * Gets the value of the photoIncludedInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhotoIncludedInd() {
        return photoIncludedInd;
    }

    /**
     * Sets the value of the photoIncludedInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhotoIncludedInd(String value) {
        this.photoIncludedInd = value;
    }

    /**
     * Gets the value of the photo property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getPhoto() {
        // Returns the stored array itself, not a copy, so changes made by the caller show up in
        // this object.
        return photo;
    }

    /**
     * Sets the value of the photo property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setPhoto(byte[] value) {
        // Keeps the caller's array by reference, so later changes to it alter what gets
        // marshalled.
        this.photo = value;
    }

    /**
     * Gets the value of the caseSentToSecondary property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCaseSentToSecondary() {
        return caseSentToSecondary;
    }

    /**
     * Sets the value of the caseSentToSecondary property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCaseSentToSecondary(String value) {
        this.caseSentToSecondary = value;
    }

    /**
     * Gets the value of the webServSftwrVer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWebServSftwrVer() {
        return webServSftwrVer;
    }

    /**
     * Sets the value of the webServSftwrVer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWebServSftwrVer(String value) {
        this.webServSftwrVer = value;
    }

    /**
     * Gets the value of the returnStatus property.
     * 
     */
    public int getReturnStatus() {
        // Returns 0 when the value was never set or the element was absent.
        return returnStatus;
    }

    /**
     * Sets the value of the returnStatus property.
     * 
     */
    public void setReturnStatus(int value) {
        this.returnStatus = value;
    }

    /**
     * Gets the value of the returnStatusMsg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReturnStatusMsg() {
        return returnStatusMsg;
    }

    /**
     * Sets the value of the returnStatusMsg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReturnStatusMsg(String value) {
        this.returnStatusMsg = value;
    }

    /**
     * Gets the value of the validationErrors property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfErrors }
     *     
     */
    public ArrayOfErrors getValidationErrors() {
        // Returns the wrapper itself, or null when the element was nil.
        return validationErrors;
    }

    /**
     * Sets the value of the validationErrors property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfErrors }
     *     
     */
    public void setValidationErrors(ArrayOfErrors value) {
        this.validationErrors = value;
    }

}
