package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for ineligibilityPeriodTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="ineligibilityPeriodTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ineligibilityPeriod" type="{}ineligibilityPeriod" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ineligibilityPeriodTable", propOrder = {
    "ineligibilityPeriod"
})
public class IneligibilityPeriodTable {

    // Entries are written as repeated ineligibilityPeriod elements in list order. Nothing here
    // sorts them or removes duplicates.
    @XmlElement(required = true)
    protected List<IneligibilityPeriod> ineligibilityPeriod;

    /**
     * Gets the value of the ineligibilityPeriod property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the ineligibilityPeriod property.
     *
     * <p> For example, to add a new item, do as follows:
     * <pre>
     *    getIneligibilityPeriod().add(newItem);
     * </pre>
     *
     *
     * <p> Objects of the following type(s) are allowed in the list {@link IneligibilityPeriod }
     *
     *
     */
    public List<IneligibilityPeriod> getIneligibilityPeriod() {
        // Lazy creation means both a fresh object and an unmarshalled one with no entries return a
        // list rather than null. Calling the getter only to read still leaves an empty list in the
        // field.
        if (ineligibilityPeriod == null) {
            ineligibilityPeriod = new ArrayList<IneligibilityPeriod>();
        }
        return this.ineligibilityPeriod;
    }

}
