package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sanctionedIndividualTable complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sanctionedIndividualTable", propOrder = "sanctionedIndividual")
public class SanctionedIndividualTable {

    /**
     * Entries keep document order, and duplicates are allowed. With no setter, this list is the
     * only way to add individuals.
     */
    @XmlElement(required = true)
    protected List<SanctionedIndividual> sanctionedIndividual;

    /**
     * Gets the value of the sanctionedIndividual property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the sanctionedIndividual property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p> <pre>
     *    getSanctionedIndividual().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link SanctionedIndividual }</p>
     *
     *
     *
     * @return list of {@link SanctionedIndividual }
     */
    public List<SanctionedIndividual> getSanctionedIndividual() {
        // Created lazily on first call, so the getter never returns null. An empty list writes no
        // sanctionedIndividual elements.
        if (sanctionedIndividual == null) {
            sanctionedIndividual = new ArrayList<SanctionedIndividual>();
        }
        return this.sanctionedIndividual;
    }
}
