/*
 * Maps the JAXB type benefitNoChangeMembers as a single repeated list of BenefitNoChangeMemberInfo
 * entries. Unlike the closed and denied member groups, it has no recipientResponsibility element.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitNoChangeMembers", propOrder = {
    "benefitNoChangeMember"
})
public class BenefitNoChangeMembers {

    // The getter returns null until a list is set, and the setter stores the given list itself.
    @XmlElement(required = true)
    protected List<BenefitNoChangeMemberInfo> benefitNoChangeMember;

    public List<BenefitNoChangeMemberInfo> getBenefitNoChangeMember() {
        return benefitNoChangeMember;
    }

    public void setBenefitNoChangeMember(List<BenefitNoChangeMemberInfo> benefitNoChangeMember) {
        this.benefitNoChangeMember = benefitNoChangeMember;
    }

}
