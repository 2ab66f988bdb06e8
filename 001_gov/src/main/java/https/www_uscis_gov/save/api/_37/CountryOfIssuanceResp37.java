package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CountryOfIssuanceResp37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CountryOfIssuanceResp37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="NumberOfCountryCodes" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="CountryCodeList" type="{https://www.uscis.gov/save/api/37}ArrayOfCountryCode34"/&gt;
 *         &lt;element name="ReturnStatus" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="ReturnStatusMsg" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ValidationErrors" type="{https://www.uscis.gov/save/api/37}ArrayOfErrors"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountryOfIssuanceResp37", propOrder = {
    "numberOfCountryCodes",
    "countryCodeList",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class CountryOfIssuanceResp37 {

    // JAXB binds these fields directly and writes them in propOrder order. propOrder names the
    // Java fields, so a renamed field must be renamed there too. Being a primitive,
    // numberOfCountryCodes defaults to 0 and is always written.
    @XmlElement(name = "NumberOfCountryCodes")
    protected int numberOfCountryCodes;
    // This is set independently of numberOfCountryCodes, and nothing here makes the count match
    // the list size, so update both together. A null is written as a nil CountryCodeList element.
    @XmlElement(name = "CountryCodeList", required = true, nillable = true)
    protected ArrayOfCountryCode34 countryCodeList;
    // This is also a primitive, so a missing ReturnStatus reads as 0.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // This can be null after reading a nil ValidationErrors element, so test it before calling
    // getError().
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the numberOfCountryCodes property.
     * 
     */
    public int getNumberOfCountryCodes() {
        return numberOfCountryCodes;
    }

    /**
     * Sets the value of the numberOfCountryCodes property.
     * 
     */
    public void setNumberOfCountryCodes(int value) {
        this.numberOfCountryCodes = value;
    }

    /**
     * Gets the value of the countryCodeList property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfCountryCode34 }
     *     
     */
    public ArrayOfCountryCode34 getCountryCodeList() {
        // Because the element is nillable, a received response may carry no list at all, so
        // null-check the result before walking it.
        return countryCodeList;
    }

    /**
     * Sets the value of the countryCodeList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfCountryCode34 }
     *     
     */
    public void setCountryCodeList(ArrayOfCountryCode34 value) {
        this.countryCodeList = value;
    }

    /**
     * Gets the value of the returnStatus property.
     * 
     */
    public int getReturnStatus() {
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
