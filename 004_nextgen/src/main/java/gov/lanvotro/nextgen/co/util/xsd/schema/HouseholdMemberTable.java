package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdMemberTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="householdMemberTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="householdMember" type="{}householdMember" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdMemberTable", propOrder = {
    "householdMember"
})
public class HouseholdMemberTable {

    // Each entry in the list becomes one householdMember element, in list order. An empty list
    // writes none, and duplicate entries are kept.
    @XmlElement(required = true)
    protected List<HouseholdMember> householdMember;

    /**
     * Gets the value of the householdMember property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the householdMember property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHouseholdMember().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdMember }
     * 
     * 
     */
    public List<HouseholdMember> getHouseholdMember() {
        // The list is created lazily, so this getter never returns null. There is no setter, so
        // members can only be added through the returned list.
        if (householdMember == null) {
            householdMember = new ArrayList<HouseholdMember>();
        }
        return this.householdMember;
    }

}
