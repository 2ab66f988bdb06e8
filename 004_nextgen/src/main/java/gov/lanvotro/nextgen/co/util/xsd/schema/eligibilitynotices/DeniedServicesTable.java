package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deniedServicesTable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deniedServicesTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}deniedServices" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deniedServicesTable", propOrder = {
    "deniedServices"
})
public class DeniedServicesTable {

    // The schema expects at least one deniedServices entry. JAXB fills this field directly on
    // unmarshal. On marshal, an empty or null list yields no entries and no error, so the caller
    // must add one.
    @XmlElement(required = true)
    protected List<DeniedServices> deniedServices;

    /**
     * Gets the value of the deniedServices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deniedServices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeniedServices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeniedServices }
     * 
     * 
     */
    public List<DeniedServices> getDeniedServices() {
        // Lazy creation gives callers a live, never-null list to add to, since there is no setter
        // for it.
        if (deniedServices == null) {
            deniedServices = new ArrayList<DeniedServices>();
        }
        return this.deniedServices;
    }

}
