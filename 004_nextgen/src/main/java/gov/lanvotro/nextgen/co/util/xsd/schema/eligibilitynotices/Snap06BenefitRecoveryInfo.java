package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap06BenefitRecoveryInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap06BenefitRecoveryInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="benefitRecoveryAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap06BenefitRecoveryInfo", propOrder = {
    "displayFlag",
    "benefitRecoveryAmount"
})
public class Snap06BenefitRecoveryInfo {

    // Fields are bound directly by JAXB and written in propOrder sequence. displayFlag is
    // primitive, so it is never absent and reads false by default.
    protected boolean displayFlag;
    // The amount is text, so no rounding or numeric check happens here; "12.50" is written as
    // "12.50". A null amount is left out of the XML even though the schema requires it.
    @XmlElement(required = true)
    protected String benefitRecoveryAmount;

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
     * Gets the value of the benefitRecoveryAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitRecoveryAmount() {
        return benefitRecoveryAmount;
    }

    /**
     * Sets the value of the benefitRecoveryAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitRecoveryAmount(String value) {
        this.benefitRecoveryAmount = value;
    }

}
