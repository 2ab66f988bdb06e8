package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap13SnapABAWDExhaustedF224 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap13SnapABAWDExhaustedF224">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ineligibleIndividualTable" type="eligibleIndividualTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap13SnapABAWDExhaustedF224", propOrder = {
    "displayFlag",
    "ineligibleIndividualTable"
})
public class Snap13SnapABAWDExhaustedF224 {

    // Field names become element names. displayFlag is false until set and is always written.
    protected boolean displayFlag;
    // The element is named ineligibleIndividualTable but typed eligibleIndividualTable. Renaming
    // this field renames the element, while the type follows the Java class. A null table is
    // omitted on marshal.
    @XmlElement(required = true)
    protected EligibleIndividualTable ineligibleIndividualTable;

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
     * Gets the value of the ineligibleIndividualTable property.
     * 
     * @return
     *     possible object is
     *     {@link EligibleIndividualTable }
     *     
     */
    public EligibleIndividualTable getIneligibleIndividualTable() {
        return ineligibleIndividualTable;
    }

    /**
     * Sets the value of the ineligibleIndividualTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link EligibleIndividualTable }
     *     
     */
    public void setIneligibleIndividualTable(EligibleIndividualTable value) {
        this.ineligibleIndividualTable = value;
    }

}
