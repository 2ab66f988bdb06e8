/*
 * Binds repeated benefitApprovedMember elements to a list of BenefitApprovedMemberInfo that
 * callers supply through the setter.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitApprovedMembers", propOrder = {
        "benefitApprovedMember"
})
public class BenefitApprovedMembers {

    @XmlElement(required = true)
    protected List<BenefitApprovedMemberInfo> benefitApprovedMember;

    /**
     * Gets the value of the benefitApprovedMember property.
     */
    public List<BenefitApprovedMemberInfo> getBenefitApprovedMember() {
        // Returns null until a list is set, since no empty list is created here.
        return benefitApprovedMember;
    }

    /**
     * Sets the value of the benefitApprovedMember property.
     */
    public void setBenefitApprovedMember(List<BenefitApprovedMemberInfo> value) {
        // Keeps the caller's list itself, so later changes to it show here.
        this.benefitApprovedMember = value;
    }

}
