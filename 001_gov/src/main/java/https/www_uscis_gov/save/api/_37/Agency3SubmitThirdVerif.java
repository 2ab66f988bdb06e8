package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <pre> {@code <complexType> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="ClientSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="Aka" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="AlienNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="I94Number" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="PassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CountryOfIssuance" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="ReceiptNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="Comments" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestSponsorDataInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestEmpAuthDataInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestGrantDateInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="SuspectedCounterfeitAlteredDocumentIndicator" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestCubanHaitianEntrant" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePOC" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocPhoneNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocPhoneNbrExt" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocAddress1" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocAddress2" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocCity" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocState" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocZipCode" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="UploadDocInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="UploadedDoc" type="{http://www.w3.org/2001/XMLSchema}base64Binary" nillable="true"/> </sequence> </restriction> </complexContent> </complexType>}</pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"clientSftwrVer", "caseNbr", "aka",
        "alienNumber", "i94Number", "passportNumber", "countryOfIssuance",
        "receiptNumber", "comments", "requestSponsorDataInd",
        "requestEmpAuthDataInd", "requestGrantDateInd",
        "suspectedCounterfeitAlteredDocumentIndicator",
        "requestCubanHaitianEntrant", "casePOC", "casePocPhoneNbr",
        "casePocPhoneNbrExt", "casePocAddress1", "casePocAddress2",
        "casePocCity", "casePocState", "casePocZipCode", "uploadDocInd",
        "uploadedDoc"})
@XmlRootElement(name = "Agency3SubmitThirdVerif", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3SubmitThirdVerif {

    // FIELD access means JAXB binds these fields directly and never calls the accessors, so logic
    // placed in a getter or setter is skipped during marshalling and unmarshalling. propOrder
    // lists the Java field names and fixes the order of all 24 elements. Adding or renaming a
    // field without updating that list makes JAXB fail while building the context. The first
    // twelve elements match the other request classes in this package, two more follow, then
    // contact, address and upload elements. Every element is required and nillable, so null is
    // written as xsi:nil="true" and never omitted.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;

    // The XML names in these annotations are matched with exact case against the document, and the
    // Java field names do not appear on the wire.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;

    // Reading an element marked xsi:nil yields null, while an empty element without it yields an
    // empty string. Code that checks only for null treats these differently.
    @XmlElement(name = "Aka", required = true, nillable = true)
    protected String aka;

    @XmlElement(name = "AlienNumber", required = true, nillable = true)
    protected String alienNumber;

    @XmlElement(name = "I94Number", required = true, nillable = true)
    protected String i94Number;

    @XmlElement(name = "PassportNumber", required = true, nillable = true)
    protected String passportNumber;

    @XmlElement(name = "CountryOfIssuance", required = true, nillable = true)
    protected String countryOfIssuance;

    @XmlElement(name = "ReceiptNumber", required = true, nillable = true)
    protected String receiptNumber;

    @XmlElement(name = "Comments", required = true, nillable = true)
    protected String comments;

    @XmlElement(name = "RequestSponsorDataInd", required = true, nillable = true)
    protected String requestSponsorDataInd;

    @XmlElement(name = "RequestEmpAuthDataInd", required = true, nillable = true)
    protected String requestEmpAuthDataInd;

    @XmlElement(name = "RequestGrantDateInd", required = true, nillable = true)
    protected String requestGrantDateInd;

    // These two elements sit between RequestGrantDateInd and CasePOC only because of their place
    // in propOrder. Moving them in that list moves them in the output, and the resulting document
    // no longer matches the schema sequence.
    @XmlElement(name = "SuspectedCounterfeitAlteredDocumentIndicator", required = true, nillable = true)
    protected String suspectedCounterfeitAlteredDocumentIndicator;

    @XmlElement(name = "RequestCubanHaitianEntrant", required = true, nillable = true)
    protected String requestCubanHaitianEntrant;

    @XmlElement(name = "CasePOC", required = true, nillable = true)
    protected String casePOC;

    @XmlElement(name = "CasePocPhoneNbr", required = true, nillable = true)
    protected String casePocPhoneNbr;

    @XmlElement(name = "CasePocPhoneNbrExt", required = true, nillable = true)
    protected String casePocPhoneNbrExt;

    // The address elements are plain xs:string with no pattern or length facet in the schema
    // fragment, so state and ZIP formats are not checked here. Like every other element, each is
    // written as nil when null.
    @XmlElement(name = "CasePocAddress1", required = true, nillable = true)
    protected String casePocAddress1;

    @XmlElement(name = "CasePocAddress2", required = true, nillable = true)
    protected String casePocAddress2;

    @XmlElement(name = "CasePocCity", required = true, nillable = true)
    protected String casePocCity;

    @XmlElement(name = "CasePocState", required = true, nillable = true)
    protected String casePocState;

    @XmlElement(name = "CasePocZipCode", required = true, nillable = true)
    protected String casePocZipCode;

    // This indicator is an ordinary string, and nothing in this class ties it to uploadedDoc. Each
    // of the two is written on its own, whatever the other holds.
    @XmlElement(name = "UploadDocInd", required = true, nillable = true)
    protected String uploadDocInd;

    // A byte[] maps to xs:base64Binary. JAXB encodes the raw bytes as base64 text on output and
    // decodes them on input, so callers deal in raw bytes, never base64 text. Every 3 bytes become
    // 4 characters, so a 300,000-byte file adds about 400,000 characters to the message, all held
    // in memory. A null array is written as nil, while an empty array gives an empty element.
    @XmlElement(name = "UploadedDoc", required = true, nillable = true)
    protected byte[] uploadedDoc;

    /**
     * Gets the value of the clientSftwrVer property.
     * 
     * @return possible object is {@link String }
     */
    public String getClientSftwrVer() {
        // Returns the stored value as is. Null covers both a nil element in the input and a value
        // that was never set.
        return clientSftwrVer;
    }

    /**
     * Sets the value of the clientSftwrVer property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClientSftwrVer(String value) {
        // Stores the value with no check or trimming. Null is marshalled as a nil element, not
        // left out.
        this.clientSftwrVer = value;
    }

    /**
     * Gets the value of the caseNbr property.
     * 
     * @return possible object is {@link String }
     */
    public String getCaseNbr() {
        return caseNbr;
    }

    /**
     * Sets the value of the caseNbr property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCaseNbr(String value) {
        this.caseNbr = value;
    }

    /**
     * Gets the value of the aka property.
     * 
     * @return possible object is {@link String }
     */
    public String getAka() {
        return aka;
    }

    /**
     * Sets the value of the aka property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAka(String value) {
        this.aka = value;
    }

    /**
     * Gets the value of the alienNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getAlienNumber() {
        return alienNumber;
    }

    /**
     * Sets the value of the alienNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAlienNumber(String value) {
        this.alienNumber = value;
    }

    /**
     * Gets the value of the i94Number property.
     * 
     * @return possible object is {@link String }
     */
    public String getI94Number() {
        return i94Number;
    }

    /**
     * Sets the value of the i94Number property.
     *
     * @param value allowed object is {@link String }
     */
    public void setI94Number(String value) {
        this.i94Number = value;
    }

    /**
     * Gets the value of the passportNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getPassportNumber() {
        return passportNumber;
    }

    /**
     * Sets the value of the passportNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setPassportNumber(String value) {
        this.passportNumber = value;
    }

    /**
     * Gets the value of the countryOfIssuance property.
     * 
     * @return possible object is {@link String }
     */
    public String getCountryOfIssuance() {
        return countryOfIssuance;
    }

    /**
     * Sets the value of the countryOfIssuance property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCountryOfIssuance(String value) {
        this.countryOfIssuance = value;
    }

    /**
     * Gets the value of the receiptNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getReceiptNumber() {
        return receiptNumber;
    }

    /**
     * Sets the value of the receiptNumber property.
     *
     * @param value allowed object is {@link String }
     */
    public void setReceiptNumber(String value) {
        this.receiptNumber = value;
    }

    /**
     * Gets the value of the comments property.
     * 
     * @return possible object is {@link String }
     */
    public String getComments() {
        return comments;
    }

    /**
     * Sets the value of the comments property.
     *
     * @param value allowed object is {@link String }
     */
    public void setComments(String value) {
        this.comments = value;
    }

    /**
     * Gets the value of the requestSponsorDataInd property.
     * 
     * @return possible object is {@link String }
     */
    public String getRequestSponsorDataInd() {
        return requestSponsorDataInd;
    }

    /**
     * Sets the value of the requestSponsorDataInd property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRequestSponsorDataInd(String value) {
        this.requestSponsorDataInd = value;
    }

    /**
     * Gets the value of the requestEmpAuthDataInd property.
     * 
     * @return possible object is {@link String }
     */
    public String getRequestEmpAuthDataInd() {
        return requestEmpAuthDataInd;
    }

    /**
     * Sets the value of the requestEmpAuthDataInd property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRequestEmpAuthDataInd(String value) {
        this.requestEmpAuthDataInd = value;
    }

    /**
     * Gets the value of the requestGrantDateInd property.
     * 
     * @return possible object is {@link String }
     */
    public String getRequestGrantDateInd() {
        return requestGrantDateInd;
    }

    /**
     * Sets the value of the requestGrantDateInd property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRequestGrantDateInd(String value) {
        this.requestGrantDateInd = value;
    }

    /**
     * Gets the value of the suspectedCounterfeitAlteredDocumentIndicator property.
     * 
     * @return possible object is {@link String }
     */
    public String getSuspectedCounterfeitAlteredDocumentIndicator() {
        return suspectedCounterfeitAlteredDocumentIndicator;
    }

    /**
     * Sets the value of the suspectedCounterfeitAlteredDocumentIndicator property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSuspectedCounterfeitAlteredDocumentIndicator(String value) {
        this.suspectedCounterfeitAlteredDocumentIndicator = value;
    }

    /**
     * Gets the value of the requestCubanHaitianEntrant property.
     * 
     * @return possible object is {@link String }
     */
    public String getRequestCubanHaitianEntrant() {
        return requestCubanHaitianEntrant;
    }

    /**
     * Sets the value of the requestCubanHaitianEntrant property.
     *
     * @param value allowed object is {@link String }
     */
    public void setRequestCubanHaitianEntrant(String value) {
        this.requestCubanHaitianEntrant = value;
    }

    /**
     * Gets the value of the casePOC property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePOC() {
        return casePOC;
    }

    /**
     * Sets the value of the casePOC property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePOC(String value) {
        this.casePOC = value;
    }

    /**
     * Gets the value of the casePocPhoneNbr property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocPhoneNbr() {
        return casePocPhoneNbr;
    }

    /**
     * Sets the value of the casePocPhoneNbr property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocPhoneNbr(String value) {
        this.casePocPhoneNbr = value;
    }

    /**
     * Gets the value of the casePocPhoneNbrExt property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocPhoneNbrExt() {
        return casePocPhoneNbrExt;
    }

    /**
     * Sets the value of the casePocPhoneNbrExt property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocPhoneNbrExt(String value) {
        this.casePocPhoneNbrExt = value;
    }

    /**
     * Gets the value of the casePocAddress1 property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocAddress1() {
        return casePocAddress1;
    }

    /**
     * Sets the value of the casePocAddress1 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocAddress1(String value) {
        this.casePocAddress1 = value;
    }

    /**
     * Gets the value of the casePocAddress2 property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocAddress2() {
        return casePocAddress2;
    }

    /**
     * Sets the value of the casePocAddress2 property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocAddress2(String value) {
        this.casePocAddress2 = value;
    }

    /**
     * Gets the value of the casePocCity property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocCity() {
        return casePocCity;
    }

    /**
     * Sets the value of the casePocCity property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocCity(String value) {
        this.casePocCity = value;
    }

    /**
     * Gets the value of the casePocState property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocState() {
        return casePocState;
    }

    /**
     * Sets the value of the casePocState property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocState(String value) {
        this.casePocState = value;
    }

    /**
     * Gets the value of the casePocZipCode property.
     * 
     * @return possible object is {@link String }
     */
    public String getCasePocZipCode() {
        return casePocZipCode;
    }

    /**
     * Sets the value of the casePocZipCode property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCasePocZipCode(String value) {
        this.casePocZipCode = value;
    }

    /**
     * Gets the value of the uploadDocInd property.
     * 
     * @return possible object is {@link String }
     */
    public String getUploadDocInd() {
        return uploadDocInd;
    }

    /**
     * Sets the value of the uploadDocInd property.
     *
     * @param value allowed object is {@link String }
     */
    public void setUploadDocInd(String value) {
        this.uploadDocInd = value;
    }

    /**
     * Gets the value of the uploadedDoc property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getUploadedDoc() {
        // Returns the array this object holds, not a copy, so changes a caller makes to it change
        // what is later marshalled.
        return uploadedDoc;
    }

    /**
     * Sets the value of the uploadedDoc property.
     *
     * @param value allowed object is byte[]
     */
    public void setUploadedDoc(byte[] value) {
        // Keeps the caller's array reference rather than a copy, so later changes to that array by
        // the caller show up here and in any marshalled output.
        this.uploadedDoc = value;
    }

}
