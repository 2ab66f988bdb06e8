package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for recievedImmunizationType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="recievedImmunizationType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="dcImmunizationsCargo" type="{}dcImmunizationsCargoType" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recievedImmunizationType", propOrder = { "dcImmunizationsCargo" })
public class RecievedImmunizationType {

    // The only child is an optional, repeatable list with no setter. It stays null until the
    // getter or unmarshalling fills it.
    protected List<DcImmunizationsCargoType> dcImmunizationsCargo;

    /**
     * Gets the value of the dcImmunizationsCargo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to
     * the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for
     * the dcImmunizationsCargo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDcImmunizationsCargo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DcImmunizationsCargoType }
     * 
     * 
     */
    public List<DcImmunizationsCargoType> getDcImmunizationsCargo() {
        // The list is created lazily, so callers can add to the returned live list. An empty list
        // writes no dcImmunizationsCargo elements.
        if (dcImmunizationsCargo == null) {
            dcImmunizationsCargo = new ArrayList<DcImmunizationsCargoType>();
        }
        return this.dcImmunizationsCargo;
    }

}
