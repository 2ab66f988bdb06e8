package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML order comes from propOrder, not from the order of the accessors below, which list
 * benefitChangeInfo before reviewPacketReceivedDt.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitChangedMemberInfo", propOrder = {
        "name",
        "flag",
        "applicationDate",
        "reviewPacketReceivedDt",
        "benefitChangeInfo"
})
public class BenefitChangedMemberInfo {

    @XmlElement(required = true)
    protected String name;
    // flag is a string rather than a boolean, so its text is written as given, and a null leaves
    // the element out.
    @XmlElement(required = true)
    protected String flag;
    @XmlElement(required = true)
    protected String applicationDate;
    // This is written after applicationDate and before the list, matching propOrder.
    @XmlElement(required = true)
    protected String reviewPacketReceivedDt;
    @XmlElement(required = true)
    protected List<BenefitChangeInfo> benefitChangeInfo;

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the flag property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFlag() {
        return flag;
    }

    /**
     * Sets the value of the flag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFlag(String value) {
        this.flag = value;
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
     * Gets the value of the benefitChangeInfo property.
     */
    public List<BenefitChangeInfo> getBenefitChangeInfo() {
        // This can return null. The list is not created on demand, so set one before adding
        // entries.
        return benefitChangeInfo;
    }

    /**
     * Sets the value of the benefitChangeInfo property.
     */
    public void setBenefitChangeInfo(List<BenefitChangeInfo> value) {
        // This keeps a reference to the given list. Each entry becomes a benefitChangeInfo element
        // with no wrapper.
        this.benefitChangeInfo = value;
    }

    /**
     * Gets the value of the reviewPacketReceivedDt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getReviewPacketReceivedDt() {
        return reviewPacketReceivedDt;
    }

    /**
     * Sets the value of the reviewPacketReceivedDt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setReviewPacketReceivedDt(String value) {
        this.reviewPacketReceivedDt = value;
    }

}
