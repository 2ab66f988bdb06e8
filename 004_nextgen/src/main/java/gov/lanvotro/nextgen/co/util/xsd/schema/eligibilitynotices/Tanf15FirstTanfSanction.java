package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanf15FirstTanfSanction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanf15FirstTanfSanction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="householdMemberTable" type="{}householdMemberTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanf15FirstTanfSanction", propOrder = {
    "displayFlag",
    "householdMemberTable"
})
public class Tanf15FirstTanfSanction {

    // A primitive boolean defaults to false and is always written. With field access, JAXB reads
    // and writes it without calling the accessors.
    protected boolean displayFlag;
    // This type is also used inside TanfChangeInclusionCriteria and TanfClosureInclusionCriteria,
    // so changes here affect both. A null table is omitted on marshal.
    @XmlElement(required = true)
    protected HouseholdMemberTable householdMemberTable;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the householdMemberTable property.
     * 
     * @return
     *     possible object is
     *     {@link HouseholdMemberTable }
     *     
     */
    public HouseholdMemberTable getHouseholdMemberTable() {
        // Returns the same table instance that this object holds.
        return householdMemberTable;
    }

    /**
     * Sets the value of the householdMemberTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link HouseholdMemberTable }
     *     
     */
    public void setHouseholdMemberTable(HouseholdMemberTable value) {
        this.householdMemberTable = value;
    }

}
