package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * changeReason sits between coverageCategory and moreInfo. Inserting a field needs a propOrder
 * entry in the right position, or JAXB context creation fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitChangeInfo", propOrder = {
        "benefitSpan",
        "coverageCategory",
        "changeReason",
        "moreInfo"
})
public class BenefitChangeInfo {

    // Every field is a plain string marked required for the schema only. Nulls are skipped on
    // output, and missing elements stay null on input.
    @XmlElement(required = true)
    protected String benefitSpan;
    @XmlElement(required = true)
    protected String coverageCategory;
    // changeReason is free text here, and no code set is checked.
    @XmlElement(required = true)
    protected String changeReason;
    @XmlElement(required = true)
    protected String moreInfo;

    /**
     * Gets the value of the benefitSpan property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitSpan() {
        return benefitSpan;
    }

    /**
     * Sets the value of the benefitSpan property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefitSpan(String value) {
        this.benefitSpan = value;
    }

    /**
     * Gets the value of the coverageCategory property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCoverageCategory() {
        return coverageCategory;
    }

    /**
     * Sets the value of the coverageCategory property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCoverageCategory(String value) {
        this.coverageCategory = value;
    }

    /**
     * Gets the value of the changeReason property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChangeReason() {
        return changeReason;
    }

    /**
     * Sets the value of the changeReason property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChangeReason(String value) {
        this.changeReason = value;
    }

    /**
     * Gets the value of the moreInfo property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMoreInfo() {
        return moreInfo;
    }

    /**
     * Sets the value of the moreInfo property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMoreInfo(String value) {
        this.moreInfo = value;
    }

}
