package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for rfsHouseholdMembersList complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="rfsHouseholdMembersList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}rfsHouseholdMembers"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rfsHouseholdMembersList", propOrder = { "rfsHouseholdMembers" })
public class RfsHouseholdMembersList {

    // Despite the List in the type name, this holds one String, not a collection. Any joining of
    // several members into it is up to the caller.
    @XmlElement(required = true)
    protected String rfsHouseholdMembers;

    /**
     * Gets the value of the rfsHouseholdMembers property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRfsHouseholdMembers() {
        // Null until set or read from input.
        return rfsHouseholdMembers;
    }

    /**
     * Sets the value of the rfsHouseholdMembers property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setRfsHouseholdMembers(String value) {
        this.rfsHouseholdMembers = value;
    }
}
