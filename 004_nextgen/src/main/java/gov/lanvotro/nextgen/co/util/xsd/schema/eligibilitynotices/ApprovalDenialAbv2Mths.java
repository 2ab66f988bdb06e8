package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Unlike the two-month type, the single benefitMonth and benefit pair is replaced by a nested
 * benefitTable element. Changing propOrder changes where it sits.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalDenialAbv2Mths", propOrder = {
        "displayFlag",
        "applicationDate",
        "benefitTable",
        "ongoingBenefitMonth"
})
public class ApprovalDenialAbv2Mths {

    // This is always marshalled, defaulting to false, because a primitive cannot be null.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String applicationDate;
    // If this is left null, the whole benefitTable element is omitted despite required being set,
    // since nothing here validates.
    @XmlElement(required = true)
    protected BenefitTable benefitTable;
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
     * Gets the value of the benefitTable property.
     *
     * @return possible object is
     * {@link BenefitTable }
     */
    public BenefitTable getBenefitTable() {
        return benefitTable;
    }

    /**
     * Sets the value of the benefitTable property.
     *
     * @param value allowed object is
     *              {@link BenefitTable }
     */
    public void setBenefitTable(BenefitTable value) {
        this.benefitTable = value;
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
