/*
 * Binds repeated benefitChangedMember elements to a list of BenefitChangedMemberInfo, which is set
 * and read as a whole list.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitChangedMembers", propOrder = {
        "benefitChangedMember"
})
public class BenefitChangedMembers {

    @XmlElement(required = true)
    protected List<BenefitChangedMemberInfo> benefitChangedMember;

    /**
     * Gets the value of the benefitChangedMember property.
     */
    public List<BenefitChangedMemberInfo> getBenefitChangedMember() {
        // May return null when no list was set, so callers must check before iterating.
        return benefitChangedMember;
    }

    /**
     * Sets the value of the benefitChangedMember property.
     */
    public void setBenefitChangedMember(List<BenefitChangedMemberInfo> value) {
        // The list is shared, not copied, so edits the caller makes afterwards reach the
        // marshalled output.
        this.benefitChangedMember = value;
    }

}
