package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubmitAgency3DhsResubResp37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubmitAgency3DhsResubResp37">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NonCitLastName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitFirstName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitMiddleName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitBirthDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitEntryDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitAdmittedToDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitAdmittedToText" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitCountryBirthCd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitCountryCitCd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitCoaCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="NonCitProvOfLaw" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EligStatementCd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EligStatementTxt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="WebServSftwrVer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ReturnStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ReturnStatusMsg" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValidationErrors" type="{https://www.uscis.gov/save/api/37}ArrayOfErrors"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubmitAgency3DhsResubResp37", propOrder = {
    "nonCitLastName",
    "nonCitFirstName",
    "nonCitMiddleName",
    "nonCitBirthDate",
    "nonCitEntryDate",
    "nonCitAdmittedToDate",
    "nonCitAdmittedToText",
    "nonCitCountryBirthCd",
    "nonCitCountryCitCd",
    "nonCitCoaCode",
    "nonCitProvOfLaw",
    "eligStatementCd",
    "eligStatementTxt",
    "webServSftwrVer",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class SubmitAgency3DhsResubResp37 {

    // Reply body for SubmitAgency3DhsResub. Its seventeen elements follow the fixed order in
    // propOrder. Each propOrder entry must match a field name, or the JAXBContext cannot be built.
    // Every element except ReturnStatus is nillable: null strings are written as xsi:nil, and nil
    // elements are read back as null.
    @XmlElement(name = "NonCitLastName", required = true, nillable = true)
    protected String nonCitLastName;
    @XmlElement(name = "NonCitFirstName", required = true, nillable = true)
    protected String nonCitFirstName;
    // A nil middle name and an empty one differ: null marshals as xsi:nil="true", while an empty
    // string marshals as an empty element.
    @XmlElement(name = "NonCitMiddleName", required = true, nillable = true)
    protected String nonCitMiddleName;
    // The date fields are kept as raw strings. No parsing, range check or time zone handling is
    // done here, so they only compare reliably as text.
    @XmlElement(name = "NonCitBirthDate", required = true, nillable = true)
    protected String nonCitBirthDate;
    @XmlElement(name = "NonCitEntryDate", required = true, nillable = true)
    protected String nonCitEntryDate;
    // AdmittedToDate and AdmittedToText are separate elements. Nothing keeps them consistent, and
    // either may be nil while the other has a value.
    @XmlElement(name = "NonCitAdmittedToDate", required = true, nillable = true)
    protected String nonCitAdmittedToDate;
    @XmlElement(name = "NonCitAdmittedToText", required = true, nillable = true)
    protected String nonCitAdmittedToText;
    // Country codes are strings passed through without lookup or validation.
    @XmlElement(name = "NonCitCountryBirthCd", required = true, nillable = true)
    protected String nonCitCountryBirthCd;
    @XmlElement(name = "NonCitCountryCitCd", required = true, nillable = true)
    protected String nonCitCountryCitCd;
    // Code values are opaque strings in this class; nothing here maps them to a meaning.
    @XmlElement(name = "NonCitCoaCode", required = true, nillable = true)
    protected String nonCitCoaCode;
    @XmlElement(name = "NonCitProvOfLaw", required = true, nillable = true)
    protected String nonCitProvOfLaw;
    // EligStatementCd and EligStatementTxt arrive together but are stored independently, so one
    // can be null while the other is set.
    @XmlElement(name = "EligStatementCd", required = true, nillable = true)
    protected String eligStatementCd;
    @XmlElement(name = "EligStatementTxt", required = true, nillable = true)
    protected String eligStatementTxt;
    // Version string reported back by the service; nothing in this class compares it to the
    // version sent in the request.
    @XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
    protected String webServSftwrVer;
    // Primitive int: it defaults to 0, a missing element also reads as 0, and it is never nil. A
    // value of 0 therefore does not prove the element was present.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    // May be null when the service sent the message as nil.
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // Null if the element was nil or absent; an ArrayOfErrors with no entries is a different case
    // from null.
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the nonCitLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitLastName() {
        // Returns the stored value. Null may mean nil, absent or never set, and these cannot be
        // told apart from here.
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
     * Gets the value of the nonCitAdmittedToDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitAdmittedToDate() {
        return nonCitAdmittedToDate;
    }

    /**
     * Sets the value of the nonCitAdmittedToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitAdmittedToDate(String value) {
        this.nonCitAdmittedToDate = value;
    }

    /**
     * Gets the value of the nonCitAdmittedToText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNonCitAdmittedToText() {
        return nonCitAdmittedToText;
    }

    /**
     * Sets the value of the nonCitAdmittedToText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNonCitAdmittedToText(String value) {
        this.nonCitAdmittedToText = value;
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
        // Reads 0 both for a status of 0 that was sent and for a missing element.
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
        // Returns the held object itself, not a copy, so changes through it affect this response.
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
