/*
 * Carries one case result as a flat XML type of twenty-nine elements. These are a case number,
 * personal, entry and admission details, country codes, eligibility and grant data, sponsorship
 * and EmpAuthData payloads, an optional photo, and a status trailer shaped like the one in
 * GetNextResolvedCaseResp37. JAXB reads and writes the fields directly in propOrder order, and
 * every accessor only stores and returns a value with no conversion or checking. Indicator strings
 * sit beside the sponsorship, EmpAuthData and photo payloads. Nothing here keeps an indicator and
 * its payload consistent, so a caller filling this object must set both.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The propOrder list must name each bound field exactly once. Adding a field without listing it,
 * or listing a name with no field, makes JAXB reject the class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReVerifyAgency3InitVerResp37", propOrder = {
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
public class ReVerifyAgency3InitVerResp37 {

    // Every String and array element in this class is required and nillable. A null field is still
    // written as an element marked xsi:nil, and a nil element read back leaves the field null.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;
    @XmlElement(name = "NonCitLastName", required = true, nillable = true)
    protected String nonCitLastName;
    @XmlElement(name = "NonCitFirstName", required = true, nillable = true)
    protected String nonCitFirstName;
    @XmlElement(name = "NonCitMiddleName", required = true, nillable = true)
    protected String nonCitMiddleName;
    // Birth, entry and admitted-to dates are plain strings rather than date types, so no format is
    // enforced either way and received text is returned exactly as it came.
    @XmlElement(name = "NonCitBirthDate", required = true, nillable = true)
    protected String nonCitBirthDate;
    @XmlElement(name = "NonCitEntryDate", required = true, nillable = true)
    protected String nonCitEntryDate;
    @XmlElement(name = "AdmittedToDate", required = true, nillable = true)
    protected String admittedToDate;
    @XmlElement(name = "AdmittedToText", required = true, nillable = true)
    protected String admittedToText;
    // Country and other code fields are stored as raw strings with no lookup or validation against
    // any list.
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
    // EligStatementCd and EligStatementTxt are kept separately, so the text is not derived from
    // the code here and the two can disagree if set independently.
    @XmlElement(name = "EligStatementCd", required = true, nillable = true)
    protected String eligStatementCd;
    @XmlElement(name = "EligStatementTxt", required = true, nillable = true)
    protected String eligStatementTxt;
    @XmlElement(name = "GrantDate", required = true, nillable = true)
    protected String grantDate;
    @XmlElement(name = "GrantDateReasonCd", required = true, nillable = true)
    protected String grantDateReasonCd;
    // The found indicator is a string, not a boolean, and is not computed from sponsorshipData. A
    // reader should check both the indicator and whether the array field is null.
    @XmlElement(name = "SponsorDataFoundInd", required = true, nillable = true)
    protected String sponsorDataFoundInd;
    @XmlElement(name = "SponsorshipData", required = true, nillable = true)
    protected ArrayOfSponsorshipData34 sponsorshipData;
    @XmlElement(name = "SponsorshipReasonCd", required = true, nillable = true)
    protected String sponsorshipReasonCd;
    // NoEmpAuthDataInd is likewise independent of empAuthData. A caller setting one is responsible
    // for setting the other to match.
    @XmlElement(name = "NoEmpAuthDataInd", required = true, nillable = true)
    protected String noEmpAuthDataInd;
    @XmlElement(name = "EmpAuthData", required = true, nillable = true)
    protected ArrayOfEmpAuthData34 empAuthData;
    @XmlElement(name = "PhotoIncludedInd", required = true, nillable = true)
    protected String photoIncludedInd;
    // A byte array, which JAXB encodes as base64 text in the XML; a null array becomes a nil
    // element rather than an empty one.
    @XmlElement(name = "Photo", required = true, nillable = true)
    protected byte[] photo;
    @XmlElement(name = "CaseSentToSecondary", required = true, nillable = true)
    protected String caseSentToSecondary;
    @XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
    protected String webServSftwrVer;
    // A primitive int with no required or nillable setting, so it is always written and reads as 0
    // when never set or absent from the input.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    public String getCaseNbr() {
        return caseNbr;
    }

    public void setCaseNbr(String value) {
        this.caseNbr = value;
    }

    public String getNonCitLastName() {
        return nonCitLastName;
    }

    public void setNonCitLastName(String value) {
        this.nonCitLastName = value;
    }

    public String getNonCitFirstName() {
        return nonCitFirstName;
    }

    public void setNonCitFirstName(String value) {
        this.nonCitFirstName = value;
    }

    public String getNonCitMiddleName() {
        return nonCitMiddleName;
    }

    public void setNonCitMiddleName(String value) {
        this.nonCitMiddleName = value;
    }

    public String getNonCitBirthDate() {
        return nonCitBirthDate;
    }

    public void setNonCitBirthDate(String value) {
        this.nonCitBirthDate = value;
    }

    public String getNonCitEntryDate() {
        return nonCitEntryDate;
    }

    public void setNonCitEntryDate(String value) {
        this.nonCitEntryDate = value;
    }

    public String getAdmittedToDate() {
        return admittedToDate;
    }

    public void setAdmittedToDate(String value) {
        this.admittedToDate = value;
    }

    public String getAdmittedToText() {
        return admittedToText;
    }

    public void setAdmittedToText(String value) {
        this.admittedToText = value;
    }

    public String getNonCitCountryBirthCd() {
        return nonCitCountryBirthCd;
    }

    public void setNonCitCountryBirthCd(String value) {
        this.nonCitCountryBirthCd = value;
    }

    public String getNonCitCountryCitCd() {
        return nonCitCountryCitCd;
    }

    public void setNonCitCountryCitCd(String value) {
        this.nonCitCountryCitCd = value;
    }

    public String getNonCitCoaCode() {
        return nonCitCoaCode;
    }

    public void setNonCitCoaCode(String value) {
        this.nonCitCoaCode = value;
    }

    public String getNonCitProvOfLaw() {
        return nonCitProvOfLaw;
    }

    public void setNonCitProvOfLaw(String value) {
        this.nonCitProvOfLaw = value;
    }

    public String getNonCitEadsExpireDate() {
        return nonCitEadsExpireDate;
    }

    public void setNonCitEadsExpireDate(String value) {
        this.nonCitEadsExpireDate = value;
    }

    public String getEligStatementCd() {
        return eligStatementCd;
    }

    public void setEligStatementCd(String value) {
        this.eligStatementCd = value;
    }

    public String getEligStatementTxt() {
        return eligStatementTxt;
    }

    public void setEligStatementTxt(String value) {
        this.eligStatementTxt = value;
    }

    public String getGrantDate() {
        return grantDate;
    }

    public void setGrantDate(String value) {
        this.grantDate = value;
    }

    public String getGrantDateReasonCd() {
        return grantDateReasonCd;
    }

    public void setGrantDateReasonCd(String value) {
        this.grantDateReasonCd = value;
    }

    public String getSponsorDataFoundInd() {
        return sponsorDataFoundInd;
    }

    public void setSponsorDataFoundInd(String value) {
        this.sponsorDataFoundInd = value;
    }

    public ArrayOfSponsorshipData34 getSponsorshipData() {
        return sponsorshipData;
    }

    public void setSponsorshipData(ArrayOfSponsorshipData34 value) {
        this.sponsorshipData = value;
    }

    public String getSponsorshipReasonCd() {
        return sponsorshipReasonCd;
    }

    public void setSponsorshipReasonCd(String value) {
        this.sponsorshipReasonCd = value;
    }

    public String getNoEmpAuthDataInd() {
        return noEmpAuthDataInd;
    }

    public void setNoEmpAuthDataInd(String value) {
        this.noEmpAuthDataInd = value;
    }

    public ArrayOfEmpAuthData34 getEmpAuthData() {
        return empAuthData;
    }

    public void setEmpAuthData(ArrayOfEmpAuthData34 value) {
        this.empAuthData = value;
    }

    public String getPhotoIncludedInd() {
        return photoIncludedInd;
    }

    public void setPhotoIncludedInd(String value) {
        this.photoIncludedInd = value;
    }

    // Returns the stored array itself, not a copy. Changes the caller makes to it show up in this
    // object and in any later marshalling.
    public byte[] getPhoto() {
        return photo;
    }

    // Keeps the caller's array by reference, so modifying that array afterwards changes what this
    // object holds.
    public void setPhoto(byte[] value) {
        this.photo = value;
    }

    public String getCaseSentToSecondary() {
        return caseSentToSecondary;
    }

    public void setCaseSentToSecondary(String value) {
        this.caseSentToSecondary = value;
    }

    public String getWebServSftwrVer() {
        return webServSftwrVer;
    }

    public void setWebServSftwrVer(String value) {
        this.webServSftwrVer = value;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int value) {
        this.returnStatus = value;
    }

    public String getReturnStatusMsg() {
        return returnStatusMsg;
    }

    public void setReturnStatusMsg(String value) {
        this.returnStatusMsg = value;
    }

    // May be null, which the nillable setting writes as an xsi:nil element; callers should check
    // before reading the errors.
    public ArrayOfErrors getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(ArrayOfErrors value) {
        this.validationErrors = value;
    }

}
