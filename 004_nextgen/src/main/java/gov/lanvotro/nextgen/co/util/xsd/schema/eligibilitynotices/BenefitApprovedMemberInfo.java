package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitApprovedMemberInfo", propOrder = {
        "name",
        "applicationDate",
        "benefitApprovalInfo"
})
public class BenefitApprovedMemberInfo {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String applicationDate;
    // No element wraps this list: each entry becomes its own benefitApprovalInfo element after
    // applicationDate. A null or empty list produces none.
    @XmlElement(required = true)
    protected List<BenefitApprovalInfo> benefitApprovalInfo;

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
     * Gets the value of the benefitApprovalInfo property.
     */
    public List<BenefitApprovalInfo> getBenefitApprovalInfo() {
        // This may return null, unlike the lazily created lists elsewhere. Callers must set a list
        // before adding to it.
        return benefitApprovalInfo;
    }

    /**
     * Sets the value of the benefitApprovalInfo property.
     */
    public void setBenefitApprovalInfo(List<BenefitApprovalInfo> value) {
        // This stores the caller's list itself, so later changes to that list show up when
        // marshalled.
        this.benefitApprovalInfo = value;
    }

}
