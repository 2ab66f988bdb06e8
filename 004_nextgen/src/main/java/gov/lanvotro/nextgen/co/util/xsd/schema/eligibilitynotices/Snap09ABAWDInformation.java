package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap09ABAWDInformation complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap09ABAWDInformation">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="abawdIndividualTable" type="abawdIndividualTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap09ABAWDInformation", propOrder = {
    "displayFlag",
    "abawdIndividualTable"
})
public class Snap09ABAWDInformation {

    // Element names come from these field names, and order comes from propOrder. displayFlag is
    // false unless set.
    protected boolean displayFlag;
    // The setter stores the reference as given, null included. A null table is skipped on marshal,
    // leaving XML that lacks the schema's required element.
    @XmlElement(required = true)
    protected AbawdIndividualTable abawdIndividualTable;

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
     * Gets the value of the abawdIndividualTable property.
     * 
     * @return
     *     possible object is
     *     {@link AbawdIndividualTable }
     *     
     */
    public AbawdIndividualTable getAbawdIndividualTable() {
        return abawdIndividualTable;
    }

    /**
     * Sets the value of the abawdIndividualTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link AbawdIndividualTable }
     *     
     */
    public void setAbawdIndividualTable(AbawdIndividualTable value) {
        this.abawdIndividualTable = value;
    }

}
