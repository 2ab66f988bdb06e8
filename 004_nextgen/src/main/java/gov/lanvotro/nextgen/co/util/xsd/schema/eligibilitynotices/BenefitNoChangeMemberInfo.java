/*
 * Maps the JAXB type benefitNoChangeMemberInfo: a member's name, application date and
 * review-packet date, then a list of BenefitNoChangeInfo entries. It has the same shape as
 * BenefitDeniedMemberInfo, except that applicationDate stands where dateSubmitted does and the
 * nested entries are BenefitNoChangeInfo.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitNoChangeMemberInfo", propOrder = {
    "name",
    "applicationDate",
    "reviewPacketReceivedDt",
    "benefitNoChangeInfo"
})
public class BenefitNoChangeMemberInfo {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String applicationDate;
    @XmlElement(required = true)
    protected String reviewPacketReceivedDt;
    // The getter returns null until a list is set. Each entry becomes a repeated
    // benefitNoChangeInfo element.
    @XmlElement(required = true)
    protected List<BenefitNoChangeInfo> benefitNoChangeInfo;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public List<BenefitNoChangeInfo> getBenefitNoChangeInfo() {
        return benefitNoChangeInfo;
    }

    public void setBenefitNoChangeInfo(List<BenefitNoChangeInfo> benefitNoChangeInfo) {
        this.benefitNoChangeInfo = benefitNoChangeInfo;
    }

    // propOrder, not the order of these members, puts reviewPacketReceivedDt before the list in
    // the XML.
    public String getReviewPacketReceivedDt() {
        return reviewPacketReceivedDt;
    }

    public void setReviewPacketReceivedDt(String reviewPacketReceivedDt) {
        this.reviewPacketReceivedDt = reviewPacketReceivedDt;
    }

}
