/*
 * Maps the JAXB type benefitDeniedMembers: repeated BenefitDeniedMemberInfo entries followed by
 * one recipientResponsibility string. It has the same shape as BenefitClosedMembers, but with
 * denied-member entries.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitDeniedMembers", propOrder = {
    "benefitDeniedMember",
    "recipientResponsibility"
})
public class BenefitDeniedMembers {

    // Unlike the table classes, this getter does not create a list, so it returns null until
    // setBenefitDeniedMember is called. The list passed in is stored as it is.
    @XmlElement(required = true)
    protected List<BenefitDeniedMemberInfo> benefitDeniedMember;
    @XmlElement(required = true)
    protected String recipientResponsibility;

    public List<BenefitDeniedMemberInfo> getBenefitDeniedMember() {
        return benefitDeniedMember;
    }

    public void setBenefitDeniedMember(List<BenefitDeniedMemberInfo> benefitDeniedMember) {
        this.benefitDeniedMember = benefitDeniedMember;
    }

    public String getRecipientResponsibility() {
        return recipientResponsibility;
    }

    public void setRecipientResponsibility(String recipientResponsibility) {
        this.recipientResponsibility = recipientResponsibility;
    }

}
