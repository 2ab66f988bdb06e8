package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The order is name, closureDate, reviewPacketReceivedDt, then the closure entries, regardless of
 * the accessor order below.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitClosedMemberInfo", propOrder = {
        "name",
        "closureDate",
        "reviewPacketReceivedDt",
        "benefitClosureInfo"
})
public class BenefitClosedMemberInfo {

    @XmlElement(required = true)
    protected String name;
    // Dates are kept as strings, so no date format is applied or checked during binding.
    @XmlElement(required = true)
    protected String closureDate;
    @XmlElement(required = true)
    protected String reviewPacketReceivedDt;
    // Each BenefitClosureInfo is written as its own benefitClosureInfo element. A null or empty
    // list writes none.
    @XmlElement(required = true)
    protected List<BenefitClosureInfo> benefitClosureInfo;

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
     * Gets the value of the closureDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getClosureDate() {
        return closureDate;
    }

    /**
     * Sets the value of the closureDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setClosureDate(String value) {
        this.closureDate = value;
    }

    /**
     * Gets the value of the benefitClosureInfo property.
     */
    public List<BenefitClosureInfo> getBenefitClosureInfo() {
        // This may return null, as nothing creates the list lazily.
        return benefitClosureInfo;
    }

    /**
     * Sets the value of the benefitClosureInfo property.
     */
    public void setBenefitClosureInfo(List<BenefitClosureInfo> value) {
        // This stores the given list, so changes made to it after this call appear in the output.
        this.benefitClosureInfo = value;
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
