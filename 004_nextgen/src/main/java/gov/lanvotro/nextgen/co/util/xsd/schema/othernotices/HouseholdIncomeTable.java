package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdIncomeTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="householdIncomeTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="householdIncome" type="householdIncome" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdIncomeTable", propOrder = {
        "householdIncome"
})
public class HouseholdIncomeTable {

    // Each list entry is written as one householdIncome element, in list order.
    @XmlElement(required = true)
    protected List<HouseholdIncome> householdIncome;

    /**
     * Gets the value of the householdIncome property.
     * <p/>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the householdIncome property.
     * <p/>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getHouseholdIncome().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link HouseholdIncome }
     */
    public List<HouseholdIncome> getHouseholdIncome() {
        // The list is created on first access, so callers never get null and can add straight to
        // the returned list. If the getter is never called, the field stays null and no elements
        // are written.
        if (householdIncome == null) {
            householdIncome = new ArrayList<HouseholdIncome>();
        }
        return this.householdIncome;
    }

}
