package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap05CertificationPeriod complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap05CertificationPeriod">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="certPeriodEndDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ebtDepositDay" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "snap05CertificationPeriod", propOrder = {
    "displayFlag",
    "certPeriodEndDate",
    "ebtDepositDay",
    "ongoingBenefitMonth"
})
public class Snap05CertificationPeriod {

    // JAXB ignores the accessors and uses these fields, so renaming a field renames its element.
    // Output order follows propOrder: displayFlag, certPeriodEndDate, ebtDepositDay,
    // ongoingBenefitMonth. displayFlag stays false until set.
    protected boolean displayFlag;
    // The date, day and month values are plain strings, written exactly as set. Any formatting has
    // to happen before the setter.
    @XmlElement(required = true)
    protected String certPeriodEndDate;
    // ebtDepositDay is text too, so "5" and "05" both pass through unchanged.
    @XmlElement(required = true)
    protected String ebtDepositDay;
    // All three strings are required by the schema but not by the marshaller. A null is dropped
    // rather than written empty.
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
     * Gets the value of the certPeriodEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCertPeriodEndDate() {
        return certPeriodEndDate;
    }

    /**
     * Sets the value of the certPeriodEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCertPeriodEndDate(String value) {
        this.certPeriodEndDate = value;
    }

    /**
     * Gets the value of the ebtDepositDay property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbtDepositDay() {
        return ebtDepositDay;
    }

    /**
     * Sets the value of the ebtDepositDay property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbtDepositDay(String value) {
        this.ebtDepositDay = value;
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
