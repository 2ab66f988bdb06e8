package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap08TanfNonCmplnceAdjstmnt complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap08TanfNonCmplnceAdjstmnt">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="sanctionedIndividualTable" type="sanctionedIndividualTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap08TanfNonCmplnceAdjstmnt", propOrder = {
    "displayFlag",
    "sanctionedIndividualTable"
})
public class Snap08TanfNonCmplnceAdjstmnt {

    // Fields are mapped directly. displayFlag defaults to false and is always written ahead of the
    // table.
    protected boolean displayFlag;
    // This is required by the schema only; the marshaller leaves a null table out. The getter
    // returns this instance, not a copy, so callers filling it in change what gets marshalled.
    @XmlElement(required = true)
    protected SanctionedIndividualTable sanctionedIndividualTable;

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
     * Gets the value of the sanctionedIndividualTable property.
     * 
     * @return
     *     possible object is
     *     {@link SanctionedIndividualTable }
     *     
     */
    public SanctionedIndividualTable getSanctionedIndividualTable() {
        return sanctionedIndividualTable;
    }

    /**
     * Sets the value of the sanctionedIndividualTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link SanctionedIndividualTable }
     *     
     */
    public void setSanctionedIndividualTable(SanctionedIndividualTable value) {
        this.sanctionedIndividualTable = value;
    }

}
