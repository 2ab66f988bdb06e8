package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for expdtApproval1Mth complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="expdtApproval1Mth">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}benefitStartDate"/>
 *         &lt;element ref="{}benefitMonth"/>
 *         &lt;element ref="{}benefit"/>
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
@XmlType(name = "expdtApproval1Mth", propOrder = {
    "displayFlag",
    "benefitStartDate",
    "benefitMonth",
    "benefit",
    "benefitEndDate"
})
public class ExpdtApproval1Mth {

    // Output order is flag, start date, month, benefit, end date. The flag is a primitive that is
    // always written, false by default. It does not clear or hide the other fields, which are
    // written whenever non-null.
    protected boolean displayFlag;
    // The dates, month and benefit are plain strings. Nothing here parses them or checks that the
    // end date follows the start date, so the text set is the text written.
    @XmlElement(required = true)
    protected String benefitStartDate;
    @XmlElement(required = true)
    protected String benefitMonth;
    // benefit holds one value for the single month. The two-month type replaces benefitMonth and
    // benefit with a BenefitTable.
    @XmlElement(required = true)
    protected String benefit;
    // As with the other fields, a null benefitEndDate is omitted on marshal, not rejected.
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
