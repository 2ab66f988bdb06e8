/*
 * Maps the JAXB type benefitClosedMembers: a list of BenefitClosedMemberInfo entries, then one
 * recipientResponsibility string, in the order propOrder sets. Under field access JAXB reads and
 * sets the fields directly, so the getters and setters serve only Java callers.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitClosedMembers", propOrder = {
    "benefitClosedMember",
    "recipientResponsibility"
})
public class BenefitClosedMembers {

    // Each list entry is written as its own repeated benefitClosedMember element with no wrapper.
    // The setter keeps the caller's list itself, so later edits to that list show up here.
    @XmlElement(required = true)
    protected List<BenefitClosedMemberInfo> benefitClosedMember;
    @XmlElement(required = true)
    protected String recipientResponsibility;

    public List<BenefitClosedMemberInfo> getBenefitClosedMember() {
        return benefitClosedMember;
    }

    public void setBenefitClosedMember(List<BenefitClosedMemberInfo> benefitClosedMember) {
        this.benefitClosedMember = benefitClosedMember;
    }

    public String getRecipientResponsibility() {
        return recipientResponsibility;
    }

    public void setRecipientResponsibility(String recipientResponsibility) {
        this.recipientResponsibility = recipientResponsibility;
    }

}
