package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ineligibleIndividualTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ineligibleIndividualTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ineligibleIndividual" type="{}ineligibleIndividual" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ineligibleIndividualTable", propOrder = {
    "ineligibleIndividual"
})
public class IneligibleIndividualTable {

    // Each entry becomes one ineligibleIndividual element, written in list order. There is no
    // setter, so contents are replaced through the list the getter returns.
    @XmlElement(required = true)
    protected List<IneligibleIndividual> ineligibleIndividual;

    /**
     * Gets the value of the ineligibleIndividual property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the ineligibleIndividual property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getIneligibleIndividual().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link IneligibleIndividual }
     *
     *
     */
    public List<IneligibleIndividual> getIneligibleIndividual() {
        // The list is created on first use so callers can add without a null check. An empty list
        // produces no ineligibleIndividual child elements at all.
        if (ineligibleIndividual == null) {
            ineligibleIndividual = new ArrayList<IneligibleIndividual>();
        }
        return this.ineligibleIndividual;
    }

}
