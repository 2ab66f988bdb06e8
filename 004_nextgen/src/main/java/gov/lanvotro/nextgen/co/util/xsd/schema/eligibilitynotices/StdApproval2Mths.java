package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stdApproval2Mths complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="stdApproval2Mths">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="benefitStartDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ongoingBenefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ongoingBenefit" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stdApproval2Mths", propOrder = {
    "displayFlag",
    "benefitStartDate",
    "benefitMonth",
    "benefit",
    "ongoingBenefitMonth",
    "ongoingBenefit"
})
public class StdApproval2Mths {

    // A primitive boolean defaults to false, so it is written on every marshal. If the element is
    // absent on unmarshal, the field stays false and is never null. It needs no required flag
    // because it can never be left out.
    protected boolean displayFlag;
    // With field access, JAXB reads and writes these fields directly and never calls the setters.
    // Each XML element takes its field's name, so renaming a field renames the element and must be
    // matched in propOrder.
    @XmlElement(required = true)
    protected String benefitStartDate;
    // All values here are plain text. JAXB writes them exactly as given and does no date or number
    // parsing or formatting, so callers must supply the final display form.
    @XmlElement(required = true)
    protected String benefitMonth;
    @XmlElement(required = true)
    protected String benefit;
    @XmlElement(required = true)
    protected String ongoingBenefitMonth;
    // required = true is not checked on marshal. A null String is simply left out of the output,
    // and a document missing it will then fail validation against the schema sequence.
    @XmlElement(required = true)
    protected String ongoingBenefit;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the benefitStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitStartDate() {
        return benefitStartDate;
    }

    /**
     * Sets the value of the benefitStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitStartDate(String value) {
        // The value is stored without any check. Passing null drops the element on the next
        // marshal.
        this.benefitStartDate = value;
    }

    /**
     * Gets the value of the benefitMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitMonth() {
        return benefitMonth;
    }

    /**
     * Sets the value of the benefitMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitMonth(String value) {
        this.benefitMonth = value;
    }

    /**
     * Gets the value of the benefit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefit(String value) {
        this.benefit = value;
    }

    /**
     * Gets the value of the ongoingBenefitMonth property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOngoingBenefitMonth() {
        return ongoingBenefitMonth;
    }

    /**
     * Sets the value of the ongoingBenefitMonth property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOngoingBenefitMonth(String value) {
        this.ongoingBenefitMonth = value;
    }

    /**
     * Gets the value of the ongoingBenefit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOngoingBenefit() {
        return ongoingBenefit;
    }

    /**
     * Sets the value of the ongoingBenefit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOngoingBenefit(String value) {
        this.ongoingBenefit = value;
    }

}
