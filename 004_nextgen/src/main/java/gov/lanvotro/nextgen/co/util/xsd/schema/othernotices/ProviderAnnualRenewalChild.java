package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One entry of ProviderAnnualRenewal's child list; memberName is written before childName.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerAnnualRenewalChild", propOrder = {
    "memberName",
    "childName"
})
public class ProviderAnnualRenewalChild {

    // Both names are required in the schema only; marshalling a null name drops that element
    // instead of failing.
    @XmlElement(required = true)
    protected String memberName;
    @XmlElement(required = true)
    protected String childName;

    /**
     * Gets the value of the memberName property.
     * @return possible object is {@link String }
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     * @param value allowed object is {@link String }
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the childName property.
     * @return possible object is {@link String }
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * @param value allowed object is {@link String }
     */
    public void setChildName(String value) {
        this.childName = value;
    }
}
