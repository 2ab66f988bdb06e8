package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap14ChangeIntroduction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap14ChangeIntroduction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="benefitAction" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="periodStartDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap14ChangeIntroduction", propOrder = {
    "displayFlag",
    "benefitAction",
    "periodStartDate"
})
public class Snap14ChangeIntroduction {

    // Fields are bound directly in propOrder sequence: displayFlag, benefitAction,
    // periodStartDate. Reordering propOrder changes the element order and breaks the schema's
    // sequence. displayFlag defaults to false.
    protected boolean displayFlag;
    // benefitAction is free text; no set of allowed values is checked here.
    @XmlElement(required = true)
    protected String benefitAction;
    // The date is kept as xs:string, and a null is dropped on marshal.
    @XmlElement(required = true)
    protected String periodStartDate;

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
     * Gets the value of the benefitAction property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitAction() {
        return benefitAction;
    }

    /**
     * Sets the value of the benefitAction property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitAction(String value) {
        this.benefitAction = value;
    }

    /**
     * Gets the value of the periodStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPeriodStartDate() {
        return periodStartDate;
    }

    /**
     * Sets the value of the periodStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPeriodStartDate(String value) {
        this.periodStartDate = value;
    }

}
