/*
 * Maps the JAXB type benefitDeniedMemberInfo: one member's name, submission date and review-packet
 * date, then a list of BenefitDenialInfo entries. The nesting runs from BenefitDeniedMembers to
 * this type to BenefitDenialInfo.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitDeniedMemberInfo", propOrder = {
    "name",
    "dateSubmitted",
    "reviewPacketReceivedDt",
    "benefitDenialInfo"
})
public class BenefitDeniedMemberInfo {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String dateSubmitted;
    @XmlElement(required = true)
    protected String reviewPacketReceivedDt;
    // Each denial entry is written as a repeated benefitDenialInfo element. The getter returns
    // null until a list is set, and the setter stores the caller's list rather than a copy.
    @XmlElement(required = true)
    protected List<BenefitDenialInfo> benefitDenialInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDateSubmitted() {
        return dateSubmitted;
    }

    public void setDateSubmitted(String dateSubmitted) {
        this.dateSubmitted = dateSubmitted;
    }

    public List<BenefitDenialInfo> getBenefitDenialInfo() {
        return benefitDenialInfo;
    }

    public void setBenefitDenialInfo(List<BenefitDenialInfo> benefitDenialInfo) {
        this.benefitDenialInfo = benefitDenialInfo;
    }

    // These accessors sit after the list accessors, but XML order comes from propOrder, so
    // reviewPacketReceivedDt is still written before benefitDenialInfo.
    public String getReviewPacketReceivedDt() {
        return reviewPacketReceivedDt;
    }

    public void setReviewPacketReceivedDt(String reviewPacketReceivedDt) {
        this.reviewPacketReceivedDt = reviewPacketReceivedDt;
    }

}
