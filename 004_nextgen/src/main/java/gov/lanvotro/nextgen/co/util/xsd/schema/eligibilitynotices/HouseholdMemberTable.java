package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for householdMemberTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="householdMemberTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="householdMember" type="{}householdMember" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdMemberTable", propOrder = {
    "householdMember"
})
public class HouseholdMemberTable {

    // Each list entry becomes one householdMember element, written in list order. Duplicates are
    // written as many times as they appear. The field stays null until the getter first runs.
    @XmlElement(required = true)
    protected List<HouseholdMember> householdMember;

    /**
     * Gets the value of the householdMember property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the householdMember property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getHouseholdMember().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link HouseholdMember }
     *
     *
     */
    public List<HouseholdMember> getHouseholdMember() {
        // Creating the list on first access means callers never get null and can add to it
        // directly. An empty list writes no child elements, which fails the schema's default
        // minOccurs of one if validation is on.
        if (householdMember == null) {
            householdMember = new ArrayList<HouseholdMember>();
        }
        return this.householdMember;
    }

}
