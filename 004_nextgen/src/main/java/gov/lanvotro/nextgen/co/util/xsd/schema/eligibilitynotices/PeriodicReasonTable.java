package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for periodicReasonTable complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodicReasonTable", propOrder = "periodicReason")
public class PeriodicReasonTable {

    /**
     * Holds one entry per periodicReason element, in document order. It stays null until
     * unmarshalling fills it or the getter is first called.
     */
    @XmlElement(required = true)
    protected List<PeriodicReason> periodicReason;

    /**
     * Gets the value of the periodicReason property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the periodicReason property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p> <pre>
     *    getPeriodicReason().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link PeriodicReason }</p>
     *
     *
     *
     * @return list of {@link PeriodicReason }
     */
    public List<PeriodicReason> getPeriodicReason() {
        // Lazy creation means the getter never returns null. An empty list marshals as no
        // periodicReason elements at all.
        if (periodicReason == null) {
            periodicReason = new ArrayList<PeriodicReason>();
        }
        return this.periodicReason;
    }
}
