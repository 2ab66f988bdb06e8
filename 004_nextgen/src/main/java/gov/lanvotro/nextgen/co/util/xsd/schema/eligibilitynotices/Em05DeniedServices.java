package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for em05DeniedServices complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="em05DeniedServices">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}deniedServicesTable"/>
 *         &lt;element ref="{}legalCiteTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "em05DeniedServices", propOrder = {
    "displayFlag",
    "deniedServicesTable",
    "legalCiteTable"
})
public class Em05DeniedServices {

    // Output order is flag, deniedServicesTable, legalCiteTable. The flag is a primitive, always
    // present and false by default. Setting it has no effect on the two tables, which are
    // marshalled whenever they are non-null.
    protected boolean displayFlag;
    // The nested table expects at least one deniedServices row. Setting an empty table here still
    // writes the element, but with no rows in it.
    @XmlElement(required = true)
    protected DeniedServicesTable deniedServicesTable;
    @XmlElement(required = true)
    protected LegalCiteTable legalCiteTable;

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
     * Gets the value of the deniedServicesTable property.
     * 
     * @return
     *     possible object is
     *     {@link DeniedServicesTable }
     *     
     */
    public DeniedServicesTable getDeniedServicesTable() {
        return deniedServicesTable;
    }

    /**
     * Sets the value of the deniedServicesTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeniedServicesTable }
     *     
     */
    public void setDeniedServicesTable(DeniedServicesTable value) {
        this.deniedServicesTable = value;
    }

    /**
     * Gets the value of the legalCiteTable property.
     * 
     * @return
     *     possible object is
     *     {@link LegalCiteTable }
     *     
     */
    public LegalCiteTable getLegalCiteTable() {
        return legalCiteTable;
    }

    /**
     * Sets the value of the legalCiteTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link LegalCiteTable }
     *     
     */
    public void setLegalCiteTable(LegalCiteTable value) {
        // The table is stored by reference, not copied.
        this.legalCiteTable = value;
    }

}
