package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HouseholdMemberDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="HouseholdMemberDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MemberDOB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HouseholdMemberDetails", propOrder = {
        "memberName",
        "memberDOB"
})
public class HouseholdMemberDetails {

    // This class is bound to the type HouseholdMemberDetails, which differs only in case from
    // HouseholdMember's type; XML type names are case-sensitive, so both coexist. The name
    // overrides give capitalized elements, while propOrder keeps the field names.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;
    @XmlElement(name = "MemberDOB", required = true)
    protected String memberDOB;

    /**
     * Gets the value of the memberName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the memberDOB property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMemberDOB() {
        // The date of birth is plain text and is written as set.
        return memberDOB;
    }

    /**
     * Sets the value of the memberDOB property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMemberDOB(String value) {
        this.memberDOB = value;
    }

}
