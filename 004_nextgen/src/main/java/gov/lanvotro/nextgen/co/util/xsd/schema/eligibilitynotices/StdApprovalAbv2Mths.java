package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for stdApprovalAbv2Mths complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="stdApprovalAbv2Mths">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="benefitStartDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitTable" type="{}benefitTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "stdApprovalAbv2Mths", propOrder = {
    "displayFlag",
    "benefitStartDate",
    "benefitTable"
})
public class StdApprovalAbv2Mths {

    // A primitive boolean defaults to false and is always written on marshal. An absent element on
    // unmarshal leaves it false.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String benefitStartDate;
    // The table is held by reference. The getter returns this same instance, so edits made through
    // it appear in the next marshal.
    @XmlElement(required = true)
    protected BenefitTable benefitTable;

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
     * Gets the value of the benefitStartDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitStartDate() {
        return benefitStartDate;
    }

    /**
     * Sets the value of the benefitStartDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitStartDate(String value) {
        this.benefitStartDate = value;
    }

    /**
     * Gets the value of the benefitTable property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitTable }
     *     
     */
    public BenefitTable getBenefitTable() {
        return benefitTable;
    }

    /**
     * Sets the value of the benefitTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitTable }
     *     
     */
    public void setBenefitTable(BenefitTable value) {
        // Nothing is checked here. A null value omits benefitTable from the output even though the
        // field is marked required.
        this.benefitTable = value;
    }

}
