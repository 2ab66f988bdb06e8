package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eligibleIndividualTable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eligibleIndividualTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}eligibleIndividual" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eligibleIndividualTable", propOrder = {
    "eligibleIndividual"
})
public class EligibleIndividualTable {

    // The schema expects one or more eligibleIndividual entries. JAXB writes each list item as its
    // own element in list order, so a duplicate is written twice. An empty list produces none and
    // no error.
    @XmlElement(required = true)
    protected List<EligibleIndividual> eligibleIndividual;

    /**
     * Gets the value of the eligibleIndividual property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the eligibleIndividual property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEligibleIndividual().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EligibleIndividual }
     * 
     * 
     */
    public List<EligibleIndividual> getEligibleIndividual() {
        // The list is created on demand so the getter never returns null. With no setter, items
        // are added through this live list.
        if (eligibleIndividual == null) {
            eligibleIndividual = new ArrayList<EligibleIndividual>();
        }
        return this.eligibleIndividual;
    }

}
