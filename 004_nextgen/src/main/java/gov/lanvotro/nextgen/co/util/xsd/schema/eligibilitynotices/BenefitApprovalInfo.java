package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This type is used as a repeated entry in a member's list. Its three strings are written in the
 * listed order, each under its field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitApprovalInfo", propOrder = {
        "benefitSpan",
        "coverageCategory",
        "moreInfo"
})
public class BenefitApprovalInfo {

    // All three fields are required only in the schema sense. A null one is left out of the XML
    // with no error raised here. Text is passed through as given.
    @XmlElement(required = true)
    protected String benefitSpan;
    @XmlElement(required = true)
    protected String coverageCategory;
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
