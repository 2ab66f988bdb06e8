package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdMembTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="householdMembTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="memberDOB" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdMembTable", propOrder = {
        "memberName",
        "memberDOB"
})
public class HouseholdMembTable {

    // This type has the same content as HouseholdMemberDetails and HouseholdMember, but takes the
    // element names memberName and memberDOB from the fields. Each of the three types yields
    // different XML.
    @XmlElement(required = true)
    protected String memberName;
    // The date of birth is plain text; no date format is checked or applied here.
    @XmlElement(required = true)
    protected String memberDOB;

    /**
     * Gets the value of the memberName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMemberName() {
        // Returns null until set or unmarshalled.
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
