package gov.lanvotro.nextgen.co.util.xsd.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for earnedIncomeTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="earnedIncomeTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="earnedIncome" type="{}earnedIncome" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "earnedIncomeTable", propOrder = {
    "earnedIncome"
})
public class EarnedIncomeTable {

    // Each entry in the list becomes one earnedIncome element, in list order. An empty list writes
    // no earnedIncome elements at all.
    @XmlElement(required = true)
    protected List<EarnedIncome> earnedIncome;

    /**
     * Gets the value of the earnedIncome property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the earnedIncome property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEarnedIncome().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EarnedIncome }
     * 
     * 
     */
    public List<EarnedIncome> getEarnedIncome() {
        // The list is created on first access, so this getter never returns null. Having no
        // setter, the list can only be filled through this getter.
        if (earnedIncome == null) {
            earnedIncome = new ArrayList<EarnedIncome>();
        }
        return this.earnedIncome;
    }

}
