package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BenefitsListResp37 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BenefitsListResp37"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="NumberOfBenefits" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *         &lt;element name="BenefitList" type="{https://www.uscis.gov/save/api/37}ArrayOfBenefit34"/&gt;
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
@XmlType(name = "BenefitsListResp37", propOrder = {
    "numberOfBenefits",
    "benefitList",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class BenefitsListResp37 {

    // JAXB binds these fields directly and writes them in propOrder order. propOrder names the
    // Java fields, not the XML elements, so a renamed field must be renamed there too. As a
    // primitive, numberOfBenefits reads 0 when the element is absent, which looks the same as a
    // real zero.
    @XmlElement(name = "NumberOfBenefits")
    protected int numberOfBenefits;
    // Nothing here keeps this list in step with numberOfBenefits; the two are set separately, so
    // set both when building a response. A null value is written as a nil BenefitList element, not
    // omitted.
    @XmlElement(name = "BenefitList", required = true, nillable = true)
    protected ArrayOfBenefit34 benefitList;
    // This is a primitive, so the element is always written and defaults to 0 if never set.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // This can be null after reading a nil ValidationErrors element, so check it before calling
    // getError() on it.
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    /**
     * Gets the value of the numberOfBenefits property.
     * 
     */
    public int getNumberOfBenefits() {
        return numberOfBenefits;
    }

    /**
     * Sets the value of the numberOfBenefits property.
     * 
     */
    public void setNumberOfBenefits(int value) {
        this.numberOfBenefits = value;
    }

    /**
     * Gets the value of the benefitList property.
     * 
     * @return
     *     possible object is
     *     {@link ArrayOfBenefit34 }
     *     
     */
    public ArrayOfBenefit34 getBenefitList() {
        return benefitList;
    }

    /**
     * Sets the value of the benefitList property.
     * 
     * @param value
     *     allowed object is
     *     {@link ArrayOfBenefit34 }
     *     
     */
    public void setBenefitList(ArrayOfBenefit34 value) {
        this.benefitList = value;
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
