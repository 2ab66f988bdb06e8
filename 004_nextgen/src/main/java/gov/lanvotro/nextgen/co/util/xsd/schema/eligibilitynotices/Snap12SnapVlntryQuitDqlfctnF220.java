package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap12SnapVlntryQuitDqlfctnF220 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap12SnapVlntryQuitDqlfctnF220">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ineligibilityPeriodTable" type="ineligibilityPeriodTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap12SnapVlntryQuitDqlfctnF220", propOrder = {
    "displayFlag",
    "ineligibilityPeriodTable"
})
public class Snap12SnapVlntryQuitDqlfctnF220 {

    // JAXB uses field access, so this field name is the element name. displayFlag is primitive and
    // defaults to false.
    protected boolean displayFlag;
    // The reference is stored and returned as is, so edits made through the getter reach the
    // marshalled XML. A null table is left out, although the schema requires it.
    @XmlElement(required = true)
    protected IneligibilityPeriodTable ineligibilityPeriodTable;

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
     * Gets the value of the ineligibilityPeriodTable property.
     * 
     * @return
     *     possible object is
     *     {@link IneligibilityPeriodTable }
     *     
     */
    public IneligibilityPeriodTable getIneligibilityPeriodTable() {
        return ineligibilityPeriodTable;
    }

    /**
     * Sets the value of the ineligibilityPeriodTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link IneligibilityPeriodTable }
     *     
     */
    public void setIneligibilityPeriodTable(IneligibilityPeriodTable value) {
        this.ineligibilityPeriodTable = value;
    }

}
