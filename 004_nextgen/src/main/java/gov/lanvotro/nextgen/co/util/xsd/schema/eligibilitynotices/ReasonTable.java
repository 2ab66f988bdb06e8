package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reasonTable complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reasonTable", propOrder = "reason")
public class ReasonTable {

    /**
     * The element name comes from this field, so each entry is written as a reason element whose
     * own child is also named reason.
     */
    @XmlElement(required = true)
    protected List<Reason> reason;

    /**
     * Gets the value of the reason property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the reason property.</p>
     *
     * <p>For example, to add a new item, do as follows:</p> <pre>
     *    getReason().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link Reason }</p>
     *
     *
     *
     * @return list of {@link Reason }
     */
    public List<Reason> getReason() {
        // The getter never returns null. An empty list writes no reason elements, leaving an empty
        // reasonTable.
        if (reason == null) {
            reason = new ArrayList<Reason>();
        }
        return this.reason;
    }
}
