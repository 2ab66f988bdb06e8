package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Holds the taxFiling entries, and each list item becomes one taxFiling element, in order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taxFilingStatusTable", propOrder = {
    "taxFiling"
})
public class TaxFilingStatusTable {

    @XmlElement(required = true)
    protected List<TaxFilingStatus> taxFiling;

    /**
     * Gets the value of the taxFiling property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taxFiling property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaxFiling().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaxFilingStatus }
     * 
     * 
     */
    public List<TaxFilingStatus> getTaxFiling() {
        // The list is created on first access, so the getter never returns null. There is no
        // setter, so callers add entries through this list.
        if (taxFiling == null) {
            taxFiling = new ArrayList<TaxFilingStatus>();
        }
        return this.taxFiling;
    }

}
