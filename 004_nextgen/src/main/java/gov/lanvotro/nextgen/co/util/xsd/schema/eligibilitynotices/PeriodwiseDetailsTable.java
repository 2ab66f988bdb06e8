package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for periodwiseDetailsTable complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodwiseDetailsTable", propOrder = "periodwiseDetails")
public class PeriodwiseDetailsTable {

    /**
     * One entry per periodwiseDetails element, kept in document order. There is no setter, so all
     * changes go through the list returned by the getter.
     */
    @XmlElement(required = true)
    protected List<PeriodwiseDetails> periodwiseDetails;

    /**
     * Gets the value of the periodwiseDetails property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the periodwiseDetails property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p> <pre>
     *    getPeriodwiseDetails().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PeriodwiseDetails }</p>
     *
     *
     *
     * @return list of {@link PeriodwiseDetails }
     */
    public List<PeriodwiseDetails> getPeriodwiseDetails() {
        // Created on first access so callers can add entries without a null check. Repeated calls
        // return the same list instance.
        if (periodwiseDetails == null) {
            periodwiseDetails = new ArrayList<PeriodwiseDetails>();
        }
        return this.periodwiseDetails;
    }
}
