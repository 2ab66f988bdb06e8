package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The root-element annotation lets this request be marshalled as a document on its own. The empty
 * type name makes its type anonymous. Binding is by field, so accessor logic is never run by JAXB.
 * propOrder sets the element order in the XML and must list every bound field once. A field
 * renamed without updating it here makes creating the JAXBContext fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clientSftwrVer",
    "alienNumber",
    "i94Number",
    "sevisId",
    "passportNumber",
    "countryOfIssuance",
    "visaNumber",
    "receiptNumber",
    "naturalizationNumber",
    "citizenshipNumber",
    "userField",
    "benefitCodes",
    "docLastName",
    "docFirstName",
    "docMiddleName",
    "docBirthDate",
    "documentId",
    "docOtherDesc",
    "docExpDate",
    "requestSponsorDataInd",
    "requestEmpAuthDataInd",
    "requestGrantDateInd",
    "suspectedCounterfeitAlteredDocumentIndicator",
    "requestCubanHaitianEntrant",
    "casePOC",
    "casePocPhoneNbr",
    "casePocPhoneNbrExt",
    "uploadedDocInd",
    "uploadedDoc"
})
@XmlRootElement(name = "Agency3InitVerif", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3InitVerif {

    // All String fields are required and nillable. A field left unset is still sent, as an element
    // marked xsi:nil="true", rather than being omitted.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;
    // Identifiers are kept as text, so leading zeros, letters and punctuation are sent exactly as
    // set. No check on length or format is made here.
    @XmlElement(name = "AlienNumber", required = true, nillable = true)
    protected String alienNumber;
    @XmlElement(name = "I94Number", required = true, nillable = true)
    protected String i94Number;
    @XmlElement(name = "SevisId", required = true, nillable = true)
    protected String sevisId;
    @XmlElement(name = "PassportNumber", required = true, nillable = true)
    protected String passportNumber;
    @XmlElement(name = "CountryOfIssuance", required = true, nillable = true)
    protected String countryOfIssuance;
    @XmlElement(name = "VisaNumber", required = true, nillable = true)
    protected String visaNumber;
    @XmlElement(name = "ReceiptNumber", required = true, nillable = true)
    protected String receiptNumber;
    @XmlElement(name = "NaturalizationNumber", required = true, nillable = true)
    protected String naturalizationNumber;
    @XmlElement(name = "CitizenshipNumber", required = true, nillable = true)
    protected String citizenshipNumber;
    @XmlElement(name = "UserField", required = true, nillable = true)
    protected String userField;
    // A null wrapper is sent as a nil element, while an empty wrapper is sent as an empty element.
    // Codes are ints, so each entry is written as a number.
    @XmlElement(name = "BenefitCodes", required = true, nillable = true)
    protected ArrayOfInt benefitCodes;
    @XmlElement(name = "DocLastName", required = true, nillable = true)
    protected String docLastName;
    @XmlElement(name = "DocFirstName", required = true, nillable = true)
    protected String docFirstName;
    @XmlElement(name = "DocMiddleName", required = true, nillable = true)
    protected String docMiddleName;
    // Dates are plain strings. No format or range check happens before sending.
    @XmlElement(name = "DocBirthDate", required = true, nillable = true)
    protected String docBirthDate;
    // This is a primitive int with no required or nillable flags, so it is always sent and can
    // never be nil. If setDocumentId is never called the value sent is 0.
    @XmlElement(name = "DocumentId")
    protected int documentId;
    @XmlElement(name = "DocOtherDesc", required = true, nillable = true)
    protected String docOtherDesc;
    @XmlElement(name = "DocExpDate", required = true, nillable = true)
    protected String docExpDate;
    // Request indicators are free text, not booleans. Any value set here is sent unchanged.
    @XmlElement(name = "RequestSponsorDataInd", required = true, nillable = true)
    protected String requestSponsorDataInd;
    @XmlElement(name = "RequestEmpAuthDataInd", required = true, nillable = true)
    protected String requestEmpAuthDataInd;
    @XmlElement(name = "RequestGrantDateInd", required = true, nillable = true)
    protected String requestGrantDateInd;
    @XmlElement(name = "SuspectedCounterfeitAlteredDocumentIndicator", required = true, nillable = true)
    protected String suspectedCounterfeitAlteredDocumentIndicator;
    @XmlElement(name = "RequestCubanHaitianEntrant", required = true, nillable = true)
    protected String requestCubanHaitianEntrant;
    @XmlElement(name = "CasePOC", required = true, nillable = true)
    protected String casePOC;
    // Phone number and extension are strings, so any formatting characters in them are kept as
    // set.
    @XmlElement(name = "CasePocPhoneNbr", required = true, nillable = true)
    protected String casePocPhoneNbr;
    @XmlElement(name = "CasePocPhoneNbrExt", required = true, nillable = true)
    protected String casePocPhoneNbrExt;
    @XmlElement(name = "UploadedDocInd", required = true, nillable = true)
    protected String uploadedDocInd;
    // byte[] binds to base64Binary, which adds 4 characters of text per 3 bytes. For example, a
    // 1,500,000-byte file is sent as 2,000,000 characters, and the whole document sits in memory.
    @XmlElement(name = "UploadedDoc", required = true, nillable = true)
    protected byte[] uploadedDoc;

    /**
     * Gets the value of the clientSftwrVer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClientSftwrVer() {
        return clientSftwrVer;
    }

    /**
     * Sets the value of the clientSftwrVer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClientSftwrVer(String value) {
        this.clientSftwrVer = value;
    }

    /**
     * Gets the value of the alienNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAlienNumber() {
        return alienNumber;
    }

    /**
     * Sets the value of the alienNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAlienNumber(String value) {
        this.alienNumber = value;
    }

    /**
     * Gets the value of the i94Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getI94Number() {
        return i94Number;
    }

    /**
     * Sets the value of the i94Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setI94Number(String value) {
        this.i94Number = value;
    }

    /**
     * Gets the value of the sevisId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSevisId() {
        return sevisId;
    }

    /**
     * Sets the value of the sevisId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSevisId(String value) {
        this.sevisId = value;
    }

    /**
     * Gets the value of the passportNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     * Sets the value of the passportNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassportNumber(String value) {
        this.passportNumber = value;
    }

    /**
     * Gets the value of the countryOfIssuance property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }

    /**
     * Sets the value of the countryOfIssuance property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountryOfIssuance(String value) {
        this.countryOfIssuance = value;
    }

    /**
     * Gets the value of the visaNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVisaNumber() {
        return visaNumber;
    }

    /**
     * Sets the value of the visaNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVisaNumber(String value) {
        this.visaNumber = value;
    }

    /**
     * Gets the value of the receiptNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReceiptNumber() {
        return receiptNumber;
    }

    /**
     * Sets the value of the receiptNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReceiptNumber(String value) {
        this.receiptNumber = value;
    }

    /**
     * Gets the value of the naturalizationNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNaturalizationNumber() {
        return naturalizationNumber;
    }

    /**
     * Sets the value of the naturalizationNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNaturalizationNumber(String value) {
        this.naturalizationNumber = value;
    }

    /**
     * Gets the value of the citizenshipNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCitizenshipNumber() {
        return citizenshipNumber;
    }

    /**
     * Sets the value of the citizenshipNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCitizenshipNumber(String value) {
        this.citizenshipNumber = value;
    }

    /**
     * Gets the value of the userField property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserField() {
        return userField;
    }

    /**
     * Sets the value of the userField property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserField(String value) {
        this.userField = value;
    }

    /**
     * Gets the value of the benefitCodes property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfInt }
     *     
     */
    public ArrayOfInt getBenefitCodes() {
        // Returns the wrapper itself, not a copy.
        return benefitCodes;
    }

    /**
     * Sets the value of the benefitCodes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfInt }
     *     
     */
    public void setBenefitCodes(ArrayOfInt value) {
        this.benefitCodes = value;
    }

    /**
     * Gets the value of the docLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocLastName() {
        return docLastName;
    }

    /**
     * Sets the value of the docLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocLastName(String value) {
        this.docLastName = value;
    }

    /**
     * Gets the value of the docFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocFirstName() {
        return docFirstName;
    }

    /**
     * Sets the value of the docFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocFirstName(String value) {
        this.docFirstName = value;
    }

    /**
     * Gets the value of the docMiddleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocMiddleName() {
        return docMiddleName;
    }

    /**
     * Sets the value of the docMiddleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocMiddleName(String value) {
        this.docMiddleName = value;
    }

    /**
     * Gets the value of the docBirthDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocBirthDate() {
        return docBirthDate;
    }

    /**
     * Sets the value of the docBirthDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocBirthDate(String value) {
        this.docBirthDate = value;
    }

    /**
     * Gets the value of the documentId property.
     * 
     */
    public int getDocumentId() {
        // Returns 0 if no value was ever set.
        return documentId;
    }

    /**
     * Sets the value of the documentId property.
     * 
     */
    public void setDocumentId(int value) {
        this.documentId = value;
    }

    /**
     * Gets the value of the docOtherDesc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocOtherDesc() {
        return docOtherDesc;
    }

    /**
     * Sets the value of the docOtherDesc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocOtherDesc(String value) {
        this.docOtherDesc = value;
    }

    /**
     * Gets the value of the docExpDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDocExpDate() {
        return docExpDate;
    }

    /**
     * Sets the value of the docExpDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDocExpDate(String value) {
        this.docExpDate = value;
    }

    /**
     * Gets the value of the requestSponsorDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestSponsorDataInd() {
        return requestSponsorDataInd;
    }

    /**
     * Sets the value of the requestSponsorDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestSponsorDataInd(String value) {
        this.requestSponsorDataInd = value;
    }

    /**
     * Gets the value of the requestEmpAuthDataInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestEmpAuthDataInd() {
        return requestEmpAuthDataInd;
    }

    /**
     * Sets the value of the requestEmpAuthDataInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestEmpAuthDataInd(String value) {
        this.requestEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the requestGrantDateInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestGrantDateInd() {
        return requestGrantDateInd;
    }

    /**
     * Sets the value of the requestGrantDateInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestGrantDateInd(String value) {
        this.requestGrantDateInd = value;
    }

    /**
     * Gets the value of the suspectedCounterfeitAlteredDocumentIndicator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSuspectedCounterfeitAlteredDocumentIndicator() {
        return suspectedCounterfeitAlteredDocumentIndicator;
    }

    /**
     * Sets the value of the suspectedCounterfeitAlteredDocumentIndicator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSuspectedCounterfeitAlteredDocumentIndicator(String value) {
        this.suspectedCounterfeitAlteredDocumentIndicator = value;
    }

    /**
     * Gets the value of the requestCubanHaitianEntrant property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRequestCubanHaitianEntrant() {
        return requestCubanHaitianEntrant;
    }

    /**
     * Sets the value of the requestCubanHaitianEntrant property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRequestCubanHaitianEntrant(String value) {
        this.requestCubanHaitianEntrant = value;
    }

    /**
     * Gets the value of the casePOC property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCasePOC() {
        return casePOC;
    }

    /**
     * Sets the value of the casePOC property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCasePOC(String value) {
        this.casePOC = value;
    }

    /**
     * Gets the value of the casePocPhoneNbr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCasePocPhoneNbr() {
        return casePocPhoneNbr;
    }

    /**
     * Sets the value of the casePocPhoneNbr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCasePocPhoneNbr(String value) {
        this.casePocPhoneNbr = value;
    }

    /**
     * Gets the value of the casePocPhoneNbrExt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCasePocPhoneNbrExt() {
        return casePocPhoneNbrExt;
    }

    /**
     * Sets the value of the casePocPhoneNbrExt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCasePocPhoneNbrExt(String value) {
        this.casePocPhoneNbrExt = value;
    }

    /**
     * Gets the value of the uploadedDocInd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUploadedDocInd() {
        return uploadedDocInd;
    }

    /**
     * Sets the value of the uploadedDocInd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUploadedDocInd(String value) {
        this.uploadedDocInd = value;
    }

    /**
     * Gets the value of the uploadedDoc property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getUploadedDoc() {
        // Returns the stored array itself, not a copy, so changes made by the caller alter the
        // request.
        return uploadedDoc;
    }

    /**
     * Sets the value of the uploadedDoc property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setUploadedDoc(byte[] value) {
        // Keeps the caller's array by reference, so later changes to it change what is sent.
        this.uploadedDoc = value;
    }

}
