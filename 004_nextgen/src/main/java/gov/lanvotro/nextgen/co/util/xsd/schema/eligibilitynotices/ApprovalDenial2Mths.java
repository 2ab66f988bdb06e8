package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field maps to one child element in the listed order. The accessors play no part in
 * binding.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalDenial2Mths", propOrder = {
        "displayFlag",
        "applicationDate",
        "benefitMonth",
        "benefit",
        "ongoingBenefitMonth"
})
public class ApprovalDenial2Mths {

    // A primitive boolean is always written, as false when never set, and stays false if the
    // element is missing on unmarshal. There is no way to omit it.
    protected boolean displayFlag;
    // Dates and the benefit value are plain strings, so JAXB neither parses nor formats them. The
    // caller must supply the text exactly as it should appear.
    @XmlElement(required = true)
    protected String applicationDate;
    // required affects the schema only. Null strings are dropped from the output rather than
    // rejected, and a missing element leaves the field null on unmarshal.
    @XmlElement(required = true)
    protected String benefitMonth;
    @XmlElement(required = true)
    protected String benefit;
    @XmlElement(required = true)
    protected String ongoingBenefitMonth;

    /**
     * Gets the value of the displayFlag property.
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the applicationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * Sets the value of the applicationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApplicationDate(String value) {
        this.applicationDate = value;
    }

    /**
     * Gets the value of the benefitMonth property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitMonth() {
        return benefitMonth;
    }

    /**
     * Sets the value of the benefitMonth property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefitMonth(String value) {
        this.benefitMonth = value;
    }

    /**
     * Gets the value of the benefit property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefit(String value) {
        this.benefit = value;
    }

    /**
     * Gets the value of the ongoingBenefitMonth property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOngoingBenefitMonth() {
        return ongoingBenefitMonth;
    }

    /**
     * Sets the value of the ongoingBenefitMonth property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOngoingBenefitMonth(String value) {
        this.ongoingBenefitMonth = value;
    }

}
