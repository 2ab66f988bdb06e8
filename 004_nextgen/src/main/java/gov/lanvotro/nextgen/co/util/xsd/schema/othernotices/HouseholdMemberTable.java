package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for hhMemberTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="hhMemberTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="householdMemberDetails" type="householdMemberDetails" maxOccurs="unbounded"/>
 *         &lt;element name="householdCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hhMemberTable", propOrder = {
        "householdMemberDetails",
        "householdCount"
})
public class HouseholdMemberTable {

    // These elements are named householdMemberDetails but hold HouseholdMember objects, whose XML
    // type carries that name.
    @XmlElement(required = true)
    protected List<HouseholdMember> householdMemberDetails;
    // This is a primitive int, so it is always written, as 0 when never set. Nothing ties it to
    // the list size: adding three members without calling setHouseholdCount still writes
    // householdCount 0.
    @XmlElement(required = true)
    protected int householdCount;

    /**
     * Gets the value of the householdMemberDetails property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the householdMemberDetails property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHouseholdMemberDetails().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdMember }
     */
    public List<HouseholdMember> getHouseholdMemberDetails() {
        // Created on first access, so callers can add to the returned list without a null check.
        if (householdMemberDetails == null) {
            householdMemberDetails = new ArrayList<HouseholdMember>();
        }
        return this.householdMemberDetails;
    }

    public int getHouseholdCount() {
        return householdCount;
    }

    public void setHouseholdCount(int householdCount) {
        this.householdCount = householdCount;
    }

}
