package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deniedIndividualTable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deniedIndividualTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}deniedIndividual" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deniedIndividualTable", propOrder = {
    "deniedIndividual"
})
public class DeniedIndividualTable {

    // With field access, JAXB reads and writes this field directly, so unmarshalling fills it
    // without calling the getter. The schema gives no minOccurs, so at least one entry is
    // expected. Marshalling an empty or null list still writes no entries and raises no error.
    @XmlElement(required = true)
    protected List<DeniedIndividual> deniedIndividual;

    /**
     * Gets the value of the deniedIndividual property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deniedIndividual property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeniedIndividual().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeniedIndividual }
     * 
     * 
     */
    public List<DeniedIndividual> getDeniedIndividual() {
        // The list is created on first access so callers can add items without a setter. A fresh
        // object returns an empty list, never null.
        if (deniedIndividual == null) {
            deniedIndividual = new ArrayList<DeniedIndividual>();
        }
        return this.deniedIndividual;
    }

}
