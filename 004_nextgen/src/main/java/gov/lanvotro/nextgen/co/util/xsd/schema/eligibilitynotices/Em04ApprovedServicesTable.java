package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for em04ApprovedServicesTable complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em04ApprovedServicesTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}em04ApprovedServices" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em04ApprovedServicesTable", propOrder = {
    "displayFlag",
    "em04ApprovedServices"
})
public class Em04ApprovedServicesTable {

    // The flag precedes the rows in propOrder and is always written, defaulting to false. It is
    // kept apart from the rows: a false flag does not empty the list, and a true flag adds no
    // rows.
    protected boolean displayFlag;
    // The schema wants at least one em04ApprovedServices element. An empty list marshals to zero
    // rows without an error.
    @XmlElement(required = true)
    protected List<Em04ApprovedServices> em04ApprovedServices;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the em04ApprovedServices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the em04ApprovedServices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEm04ApprovedServices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Em04ApprovedServices }
     * 
     * 
     */
    public List<Em04ApprovedServices> getEm04ApprovedServices() {
        // The list is created lazily, so the getter never returns null. It is the only way to add
        // rows.
        if (em04ApprovedServices == null) {
            em04ApprovedServices = new ArrayList<Em04ApprovedServices>();
        }
        return this.em04ApprovedServices;
    }

}
