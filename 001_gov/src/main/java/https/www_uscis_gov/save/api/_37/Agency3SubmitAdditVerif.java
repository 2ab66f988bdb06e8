package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type</p>.
 * <p>The following schema fragment specifies the expected content contained within this class.</p>
 * <p><pre> {@code <complexType> <complexContent> <restriction base="{http://www.w3.org/2001/XMLSchema}anyType"> <sequence> <element name="ClientSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CaseNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="Aka" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="AlienNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="I94Number" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="PassportNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CountryOfIssuance" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="ReceiptNumber" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="Comments" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestSponsorDataInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestEmpAuthDataInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="RequestGrantDateInd" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePOC" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocPhoneNbr" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> <element name="CasePocPhoneNbrExt" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/> </sequence> </restriction> </complexContent> </complexType>}</pre></p>.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"clientSftwrVer", "caseNbr", "aka",
        "alienNumber", "i94Number", "passportNumber", "countryOfIssuance",
        "receiptNumber", "comments", "requestSponsorDataInd",
        "requestEmpAuthDataInd", "requestGrantDateInd", "casePOC",
        "casePocPhoneNbr", "casePocPhoneNbrExt"})
@XmlRootElement(name = "Agency3SubmitAdditVerif", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3SubmitAdditVerif {

    // Because access is FIELD, JAXB reads and writes these fields directly and never calls the
    // getters or setters, so logic added to an accessor will not run during marshalling or
    // unmarshalling. The propOrder list names these Java fields, not the XML elements, and fixes
    // the output order. Adding or renaming a field without updating that list makes JAXB reject
    // the class when the context is built. Every element is both required and nillable, so a null
    // field is still written, as an element with xsi:nil="true", and is never omitted.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;

    // This class has exactly the same element sequence as Agency3SubmitAdditionalData, and only
    // the root element name differs. A document written for one will not unmarshal into the other,
    // and a change to one sequence is not carried over to the other.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;

    // The name in each annotation is matched case-sensitively against the XML, so only an element
    // spelled exactly "Aka" fills this field. The Java field name plays no part on the wire.
    @XmlElement(name = "Aka", required = true, nillable = true)
    protected String aka;

    // On unmarshalling, an element marked xsi:nil comes back as null, while an empty element
    // without that mark comes back as an empty string. Code that tests only for null will treat
    // these two inputs differently.
    @XmlElement(name = "AlienNumber", required = true, nillable = true)
    protected String alienNumber;

    // Every element is a plain xs:string with no pattern or length facet in the schema fragment,
    // so any format check has to happen before the value is set here.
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

    @XmlElement(name = "CasePOC", required = true, nillable = true)
    protected String casePOC;

    @XmlElement(name = "CasePocPhoneNbr", required = true, nillable = true)
    protected String casePocPhoneNbr;

    @XmlElement(name = "CasePocPhoneNbrExt", required = true, nillable = true)
    protected String casePocPhoneNbrExt;

    /**
     * ClientSftwrVer.
     * 
     * @return possible object is {@link String }
     */
    public String getClientSftwrVer() {
        // Returns the field as stored. Null means either the element arrived as nil or the setter
        // was never called, and the two cannot be told apart afterwards.
        return clientSftwrVer;
    }

    /**
     * Sets the value of the clientSftwrVer property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClientSftwrVer(String value) {
        // Stores the value with no check or trimming. Passing null does not drop the element from
        // the output; it is written as nil instead.
        this.clientSftwrVer = value;
    }

    /**
     * CaseNbr.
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
     * Aka.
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
     * AlienNumber.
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
     * I94Number.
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
     * PassportNumber.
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
     * CountryOfIssuance.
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
     * ReceiptNumber.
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
     * Comments.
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
     * RequestSponsorDataInd.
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
     * RequestEmpAuthDataInd.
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
     * RequestGrantDateInd.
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
     * CasePOC.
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
     * CasePocPhoneNbr.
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
     * CasePocPhoneNbrExt.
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

}
