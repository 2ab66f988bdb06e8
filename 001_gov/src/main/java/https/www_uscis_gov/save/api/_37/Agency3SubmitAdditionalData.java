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
@XmlRootElement(name = "Agency3SubmitAdditionalData", namespace = "https://www.uscis.gov/save/api/37")
public class Agency3SubmitAdditionalData {

    // With FIELD access, JAXB binds these fields directly and bypasses the accessors, so code in a
    // getter or setter is skipped on both marshalling and unmarshalling. propOrder lists Java
    // field names and sets the element order. Adding or renaming a field without updating that
    // list causes JAXB to fail when the context is created. Each element is required and nillable,
    // so a null field is written as an element carrying xsi:nil="true" and never silently dropped.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;

    // The element sequence is identical to Agency3SubmitAdditVerif, and only the root element name
    // differs. A document for one will not unmarshal into the other, and the two sequences must be
    // kept in step by hand if both are to change.
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;

    // The XML name given here is matched with exact case, so "Aka" must be spelled exactly that
    // way in the document. The field name is not used on the wire.
    @XmlElement(name = "Aka", required = true, nillable = true)
    protected String aka;

    // When reading, an element marked xsi:nil becomes null and an empty element without the mark
    // becomes an empty string. A null-only check will miss the empty case.
    @XmlElement(name = "AlienNumber", required = true, nillable = true)
    protected String alienNumber;

    // These are unrestricted xs:string elements in the schema fragment, so nothing here limits
    // length or format. Any check belongs with the caller before the value is set.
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
        // Returns the stored value unchanged. Null covers both a nil element in the input and a
        // value that was never set.
        return clientSftwrVer;
    }

    /**
     * Sets the value of the clientSftwrVer property.
     *
     * @param value allowed object is {@link String }
     */
    public void setClientSftwrVer(String value) {
        // No validation or trimming is done. A null value is still marshalled, as a nil element,
        // rather than left out.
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
