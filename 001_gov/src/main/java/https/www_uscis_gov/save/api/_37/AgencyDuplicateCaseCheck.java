/*
 * Carries the input of an agency duplicate-case check as a JAXB root element. A caller fills the
 * fields through the setters, and JAXB writes them as child elements in the fixed propOrder
 * sequence. Every value except documentId is free-form text, so no format, date or indicator check
 * happens here, and whatever string is set is sent as is.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes the fields directly and bypasses the getters and
 * setters, so logic added to an accessor would not change the XML. The propOrder list must name
 * every bound field exactly once; adding or renaming a field without updating it makes JAXB reject
 * the class when the context is built. The empty type name makes the type anonymous, so it is used
 * only through this root element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "alienNumber",
    "i94Number",
    "sevisId",
    "passportNumber",
    "countryOfIssuance",
    "visaNumber",
    "receiptNumber",
    "naturalizationNumber",
    "citizenshipNumber",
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
    "casePOC",
    "casePocPhoneNbr",
    "casePocPhoneNbrExt"
})
@XmlRootElement(name = "AgencyDuplicateCaseCheck", namespace = "https://www.uscis.gov/save/api/37")
public class AgencyDuplicateCaseCheck {

    // Each String element here is required and nillable. A field left null is still written, as an
    // empty element marked xsi:nil, rather than dropped, so the receiver always sees the full
    // element list.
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
    @XmlElement(name = "DocLastName", required = true, nillable = true)
    protected String docLastName;
    @XmlElement(name = "DocFirstName", required = true, nillable = true)
    protected String docFirstName;
    @XmlElement(name = "DocMiddleName", required = true, nillable = true)
    protected String docMiddleName;
    @XmlElement(name = "DocBirthDate", required = true, nillable = true)
    protected String docBirthDate;
    // DocumentId is a primitive int with neither required nor nillable set, so it can never be
    // nil. An instance whose id was never set sends 0, and a reply missing the element leaves the
    // field at 0 too, so "unset" cannot be told apart from an explicit 0.
    @XmlElement(name = "DocumentId")
    protected int documentId;
    @XmlElement(name = "DocOtherDesc", required = true, nillable = true)
    protected String docOtherDesc;
    @XmlElement(name = "DocExpDate", required = true, nillable = true)
    protected String docExpDate;
    // The three request indicators are plain strings, and their accepted values are not checked
    // here, so any text passes to the XML unchanged.
    @XmlElement(name = "RequestSponsorDataInd", required = true, nillable = true)
    protected String requestSponsorDataInd;
    @XmlElement(name = "RequestEmpAuthDataInd", required = true, nillable = true)
    protected String requestEmpAuthDataInd;
    @XmlElement(name = "RequestGrantDateInd", required = true, nillable = true)
    protected String requestGrantDateInd;
    // The point-of-contact name, phone number and extension are three independent strings, each
    // nil when unset; nothing here joins the extension to the number.
    @XmlElement(name = "CasePOC", required = true, nillable = true)
    protected String casePOC;
    @XmlElement(name = "CasePocPhoneNbr", required = true, nillable = true)
    protected String casePocPhoneNbr;
    @XmlElement(name = "CasePocPhoneNbrExt", required = true, nillable = true)
    protected String casePocPhoneNbrExt;

    public String getAlienNumber() {
        return this.alienNumber;
    }

    // Setters only assign and check nothing, so a null argument becomes a nil element on output.
    public void setAlienNumber(String value) {
        this.alienNumber = value;
    }

    public String getI94Number() {
        return this.i94Number;
    }

    public void setI94Number(String value) {
        this.i94Number = value;
    }

    public String getSevisId() {
        return this.sevisId;
    }

    public void setSevisId(String value) {
        this.sevisId = value;
    }

    public String getPassportNumber() {
        return this.passportNumber;
    }

    public void setPassportNumber(String value) {
        this.passportNumber = value;
    }

    public String getCountryOfIssuance() {
        return this.countryOfIssuance;
    }

    public void setCountryOfIssuance(String value) {
        this.countryOfIssuance = value;
    }

    public String getVisaNumber() {
        return this.visaNumber;
    }

    public void setVisaNumber(String value) {
        this.visaNumber = value;
    }

    public String getReceiptNumber() {
        return this.receiptNumber;
    }

    public void setReceiptNumber(String value) {
        this.receiptNumber = value;
    }

    public String getNaturalizationNumber() {
        return this.naturalizationNumber;
    }

    public void setNaturalizationNumber(String value) {
        this.naturalizationNumber = value;
    }

    public String getCitizenshipNumber() {
        return this.citizenshipNumber;
    }

    public void setCitizenshipNumber(String value) {
        this.citizenshipNumber = value;
    }

    public String getDocLastName() {
        return this.docLastName;
    }

    public void setDocLastName(String value) {
        this.docLastName = value;
    }

    public String getDocFirstName() {
        return this.docFirstName;
    }

    public void setDocFirstName(String value) {
        this.docFirstName = value;
    }

    public String getDocMiddleName() {
        return this.docMiddleName;
    }

    public void setDocMiddleName(String value) {
        this.docMiddleName = value;
    }

    public String getDocBirthDate() {
        return this.docBirthDate;
    }

    // Birth and expiry dates are held as text, not as date types, so no parsing or formatting
    // happens on either side of this class.
    public void setDocBirthDate(String value) {
        this.docBirthDate = value;
    }

    public int getDocumentId() {
        return this.documentId;
    }

    // Setting 0 here produces the same XML as never calling this setter.
    public void setDocumentId(int value) {
        this.documentId = value;
    }

    public String getDocOtherDesc() {
        return this.docOtherDesc;
    }

    public void setDocOtherDesc(String value) {
        this.docOtherDesc = value;
    }

    public String getDocExpDate() {
        return this.docExpDate;
    }

    public void setDocExpDate(String value) {
        this.docExpDate = value;
    }

    public String getRequestSponsorDataInd() {
        return this.requestSponsorDataInd;
    }

    public void setRequestSponsorDataInd(String value) {
        this.requestSponsorDataInd = value;
    }

    public String getRequestEmpAuthDataInd() {
        return this.requestEmpAuthDataInd;
    }

    public void setRequestEmpAuthDataInd(String value) {
        this.requestEmpAuthDataInd = value;
    }

    public String getRequestGrantDateInd() {
        return this.requestGrantDateInd;
    }

    public void setRequestGrantDateInd(String value) {
        this.requestGrantDateInd = value;
    }

    public String getCasePOC() {
        return this.casePOC;
    }

    public void setCasePOC(String value) {
        this.casePOC = value;
    }

    public String getCasePocPhoneNbr() {
        return this.casePocPhoneNbr;
    }

    public void setCasePocPhoneNbr(String value) {
        this.casePocPhoneNbr = value;
    }

    public String getCasePocPhoneNbrExt() {
        return this.casePocPhoneNbrExt;
    }

    public void setCasePocPhoneNbrExt(String value) {
        this.casePocPhoneNbrExt = value;
    }

}
