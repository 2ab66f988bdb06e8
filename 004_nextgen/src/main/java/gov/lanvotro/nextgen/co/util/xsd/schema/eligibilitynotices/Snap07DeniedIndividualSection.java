package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap07DeniedIndividualSection complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap07DeniedIndividualSection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="deniedIndividualTable" type="deniedIndividualTable"/>
 *         &lt;element name="legalCiteTable" type="legalCiteTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap07DeniedIndividualSection", propOrder = {
    "displayFlag",
    "deniedIndividualTable",
    "legalCiteTable"
})
public class Snap07DeniedIndividualSection {

    // JAXB binds fields, so both tables are marshalled from whatever objects these fields hold,
    // after displayFlag. displayFlag is false unless set.
    protected boolean displayFlag;
    // The getter hands back this same instance, so changes made through it show up in the output.
    // A null table is omitted rather than written empty.
    @XmlElement(required = true)
    protected DeniedIndividualTable deniedIndividualTable;
    // legalCiteTable must follow deniedIndividualTable. Swapping their propOrder entries changes
    // the element order and no longer matches the schema's sequence.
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
     * Gets the value of the deniedIndividualTable property.
     * 
     * @return
     *     possible object is
     *     {@link DeniedIndividualTable }
     *     
     */
    public DeniedIndividualTable getDeniedIndividualTable() {
        return deniedIndividualTable;
    }

    /**
     * Sets the value of the deniedIndividualTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeniedIndividualTable }
     *     
     */
    public void setDeniedIndividualTable(DeniedIndividualTable value) {
        this.deniedIndividualTable = value;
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
        this.legalCiteTable = value;
    }

}
