package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			Other Notice TANF
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extraBenefitsTANFSection", propOrder = {
    "underpaymentAmt",
    "benefitStartDt",
    "benefitendDt",
    "amtRecouped",
    "offsetAmt",
    "amtPaidByProg",
    "underpaymentReason"
})
public class ExtraBenefitsTANFSection {

    // Output order is underpaymentAmt first and underpaymentReason last, as propOrder lists them.
    // Field names double as element names, so benefitendDt must stay spelled as it is to keep the
    // same XML.
    @XmlElement(required = true)
    protected String underpaymentAmt;
    // Amounts and dates are stored and emitted as raw strings, with no parsing, range or format
    // check.
    @XmlElement(required = true)
    protected String benefitStartDt;
    @XmlElement(required = true)
    protected String benefitendDt;
    // Several field names match those in the SNAP section, but the two types are independent.
    // Changing one does not change the other.
    @XmlElement(required = true)
    protected String amtRecouped;
    @XmlElement(required = true)
    protected String offsetAmt;
    @XmlElement(required = true)
    protected String amtPaidByProg;
    // required = true only affects a generated schema. When marshalling, a null field is simply
    // left out rather than rejected.
    @XmlElement(required = true)
    protected String underpaymentReason;

    /**
     * Gets the value of the underpaymentAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnderpaymentAmt() {
        return underpaymentAmt;
    }

    /**
     * Sets the value of the underpaymentAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnderpaymentAmt(String value) {
        this.underpaymentAmt = value;
    }

    /**
     * Gets the value of the benefitStartDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitStartDt() {
        return benefitStartDt;
    }

    /**
     * Sets the value of the benefitStartDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitStartDt(String value) {
        this.benefitStartDt = value;
    }

    /**
     * Gets the value of the benefitendDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBenefitendDt() {
        return benefitendDt;
    }

    /**
     * Sets the value of the benefitendDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBenefitendDt(String value) {
        this.benefitendDt = value;
    }

    /**
     * Gets the value of the amtRecouped property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmtRecouped() {
        return amtRecouped;
    }

    /**
     * Sets the value of the amtRecouped property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmtRecouped(String value) {
        this.amtRecouped = value;
    }

    /**
     * Gets the value of the offsetAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOffsetAmt() {
        return offsetAmt;
    }

    /**
     * Sets the value of the offsetAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOffsetAmt(String value) {
        this.offsetAmt = value;
    }

    /**
     * Gets the value of the amtPaidByProg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmtPaidByProg() {
        return amtPaidByProg;
    }

    /**
     * Sets the value of the amtPaidByProg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmtPaidByProg(String value) {
        this.amtPaidByProg = value;
    }

    /**
     * Gets the value of the underpaymentReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUnderpaymentReason() {
        return underpaymentReason;
    }

    /**
     * Sets the value of the underpaymentReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUnderpaymentReason(String value) {
        this.underpaymentReason = value;
    }

}
