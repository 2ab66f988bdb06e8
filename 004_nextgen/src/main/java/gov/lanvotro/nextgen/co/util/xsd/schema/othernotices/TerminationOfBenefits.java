package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Container for the repeated terminationOfBenefitsTable rows, with one element per list entry in
 * list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminationOfBenefits", propOrder = {
    "terminationOfBenefitsTable"
})
public class TerminationOfBenefits {

    // There is no @XmlElement here, so the rows are optional, and an empty list writes no rows.
    protected List<TerminationOfBenefitsTable> terminationOfBenefitsTable;

    /**
     * Gets the value of the terminationOfBenefitsTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the terminationOfBenefitsTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTerminationOfBenefitsTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TerminationOfBenefitsTable }
     * 
     * 
     */
    public List<TerminationOfBenefitsTable> getTerminationOfBenefitsTable() {
        // Lazy creation means the getter never returns null, and callers add rows through it.
        if (terminationOfBenefitsTable == null) {
            terminationOfBenefitsTable = new ArrayList<TerminationOfBenefitsTable>();
        }
        return this.terminationOfBenefitsTable;
    }

}
