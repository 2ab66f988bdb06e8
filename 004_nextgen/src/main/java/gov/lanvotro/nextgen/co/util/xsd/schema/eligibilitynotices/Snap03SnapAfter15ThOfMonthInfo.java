package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap03SnapAfter15thOfMonthInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap03SnapAfter15thOfMonthInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ongoingBenefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap03SnapAfter15thOfMonthInfo", propOrder = {
    "displayFlag",
    "benefitMonth",
    "ongoingBenefitMonth"
})
public class Snap03SnapAfter15ThOfMonthInfo {

    // The schema type name comes from @XmlType, so the "Th" spelling of the class name never
    // reaches the XML. Fields are bound directly, and a field missing from propOrder makes JAXB
    // context creation fail. displayFlag is false unless set and is always marshalled.
    protected boolean displayFlag;
    // Month text is kept as given; no format is checked here.
    @XmlElement(required = true)
    protected String benefitMonth;
    // A null value is omitted on marshal, leaving output the schema rejects.
    @XmlElement(required = true)
    protected String ongoingBenefitMonth;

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

}
