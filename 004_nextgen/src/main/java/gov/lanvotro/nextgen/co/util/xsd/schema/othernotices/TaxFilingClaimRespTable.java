package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wrapper for the repeated taxFilingClaimResponsible rows, which are marshalled in list order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "taxFilingClaimRespTable", propOrder = {
    "taxFilingClaimResponsible"
})
public class TaxFilingClaimRespTable {

    // The list is marked required, but an empty or never-read list produces no elements. Nothing
    // here enforces at least one entry.
    @XmlElement(required = true)
    protected List<TaxFilingClaimResponsible> taxFilingClaimResponsible;

    /**
     * Gets the value of the taxFilingClaimResponsible property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the taxFilingClaimResponsible property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTaxFilingClaimResponsible().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TaxFilingClaimResponsible }
     * 
     * 
     */
    public List<TaxFilingClaimResponsible> getTaxFilingClaimResponsible() {
        // Lazy creation keeps the getter from returning null. With no setter, the returned list is
        // the only way to fill this field.
        if (taxFilingClaimResponsible == null) {
            taxFilingClaimResponsible = new ArrayList<TaxFilingClaimResponsible>();
        }
        return this.taxFilingClaimResponsible;
    }

}
