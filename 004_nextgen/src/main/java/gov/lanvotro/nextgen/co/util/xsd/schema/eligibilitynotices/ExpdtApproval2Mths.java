package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for expdtApproval2Mths complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="expdtApproval2Mths">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}benefitStartDate"/>
 *         &lt;element ref="{}benefitTable"/>
 *         &lt;element ref="{}benefitEndDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "expdtApproval2Mths", propOrder = {
    "displayFlag",
    "benefitStartDate",
    "benefitTable",
    "benefitEndDate"
})
public class ExpdtApproval2Mths {

    // This has the same start and end dates as the one-month type, but the month and benefit pair
    // is replaced by a BenefitTable. The table is written between the dates, as propOrder lists
    // it. The flag is always written and defaults to false.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String benefitStartDate;
    // BenefitTable is stored by reference, and nothing here checks how many entries it holds.
    @XmlElement(required = true)
    protected BenefitTable benefitTable;
    // The dates are plain strings with no parsing or ordering check. A null end date is dropped on
    // output rather than rejected.
    @XmlElement(required = true)
    protected String benefitEndDate;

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
        this.benefitStartDate = value;
    }

    /**
     * Gets the value of the benefitTable property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitTable }
     *     
     */
    public BenefitTable getBenefitTable() {
        return benefitTable;
    }

    /**
     * Sets the value of the benefitTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitTable }
     *     
     */
    public void setBenefitTable(BenefitTable value) {
        this.benefitTable = value;
    }

    /**
     * Gets the value of the benefitEndDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitEndDate() {
        return benefitEndDate;
    }

    /**
     * Sets the value of the benefitEndDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitEndDate(String value) {
        this.benefitEndDate = value;
    }

}
