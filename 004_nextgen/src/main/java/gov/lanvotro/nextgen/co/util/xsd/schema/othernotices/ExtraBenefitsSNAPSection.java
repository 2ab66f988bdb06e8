package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Output element order follows propOrder, not the order of the accessor methods below. For
 * example, issuanceAmt is always written sixth, after offsetAmt, even though its accessors come
 * near the end. With FIELD access, the fields are bound directly and the accessors are skipped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extraBenefitsSNAPSection", propOrder = {
    "extraBenefitsAmt",
    "benefitStartDt",
    "benefitendDt",
    "amtRecouped",
    "offsetAmt",
    "issuanceAmt",
    "underpaymentReason",
    "owedBenefitAmt",
    "supplementAmt",
    "supplementBenefitStartDt",
    "supplementBenefitEndDt",
    "supplementReason",
    "isOffset",
    "amtReceived",
    "isSupplement"
})
public class ExtraBenefitsSNAPSection {

    // Every amount is a String and goes out verbatim. Any rounding, sign or currency formatting
    // must happen before the value is set, because nothing here parses or checks it.
    @XmlElement(required = true)
    protected String extraBenefitsAmt;
    // Dates are Strings as well. No format is enforced, so the text that is set is the text that
    // is printed.
    @XmlElement(required = true)
    protected String benefitStartDt;
    // The element name comes from the field name, including the lowercase "e" in benefitendDt.
    // Renaming the field changes the XML element, and the propOrder entry must change with it.
    @XmlElement(required = true)
    protected String benefitendDt;
    @XmlElement(required = true)
    protected String amtRecouped;
    @XmlElement(required = true)
    protected String offsetAmt;
    @XmlElement(required = true)
    protected String issuanceAmt;
    @XmlElement(required = true)
    protected String underpaymentReason;
    @XmlElement(required = true)
    protected String owedBenefitAmt;
    @XmlElement(required = true)
    protected String supplementAmt;
    @XmlElement(required = true)
    protected String supplementBenefitStartDt;
    @XmlElement(required = true)
    protected String supplementBenefitEndDt;
    @XmlElement(required = true)
    protected String supplementReason;
    // isOffset and isSupplement are string flags, not booleans. Whatever text is set passes
    // through unchecked.
    @XmlElement(required = true)
    protected String isOffset;
    @XmlElement(required = true)
    protected String amtReceived;
    // required = true only shapes a generated schema. A null value is left out of the marshalled
    // XML with no error unless a schema is attached for validation.
    @XmlElement(required = true)
    protected String isSupplement;

    /**
     * Gets the value of the extraBenefitsAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getExtraBenefitsAmt() {
        return extraBenefitsAmt;
    }

    /**
     * Sets the value of the extraBenefitsAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setExtraBenefitsAmt(String value) {
        this.extraBenefitsAmt = value;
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

    /**
     * Gets the value of the owedBenefitAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwedBenefitAmt() {
        return owedBenefitAmt;
    }

    /**
     * Sets the value of the owedBenefitAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwedBenefitAmt(String value) {
        this.owedBenefitAmt = value;
    }

    /**
     * Gets the value of the supplementAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplementAmt() {
        return supplementAmt;
    }

    /**
     * Sets the value of the supplementAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplementAmt(String value) {
        this.supplementAmt = value;
    }

    /**
     * Gets the value of the supplementBenefitStartDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplementBenefitStartDt() {
        return supplementBenefitStartDt;
    }

    /**
     * Sets the value of the supplementBenefitStartDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplementBenefitStartDt(String value) {
        this.supplementBenefitStartDt = value;
    }

    /**
     * Gets the value of the supplementBenefitEndDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplementBenefitEndDt() {
        return supplementBenefitEndDt;
    }

    /**
     * Sets the value of the supplementBenefitEndDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplementBenefitEndDt(String value) {
        this.supplementBenefitEndDt = value;
    }

    /**
     * Gets the value of the supplementReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSupplementReason() {
        return supplementReason;
    }

    /**
     * Sets the value of the supplementReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSupplementReason(String value) {
        this.supplementReason = value;
    }

    /**
     * Gets the value of the issuanceAmt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuanceAmt() {
        // These accessors sit out of declaration order. Output position is still decided by
        // propOrder alone.
        return issuanceAmt;
    }

    /**
     * Sets the value of the issuanceAmt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuanceAmt(String value) {
        this.issuanceAmt = value;
    }

    /**
     * Gets the value of the isOffset property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsOffset() {
        return isOffset;
    }

    /**
     * Sets the value of the isOffset property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsOffset(String value) {
        this.isOffset = value;
    }

    /**
     * Gets the value of the amtReceived property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmtReceived() {
        return amtReceived;
    }

    /**
     * Sets the value of the amtReceived property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmtReceived(String value) {
        this.amtReceived = value;
    }

    /**
     * Gets the value of the isSupplement property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSupplement() {
        return isSupplement;
    }

    /**
     * Sets the value of the isSupplement property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSupplement(String value) {
        this.isSupplement = value;
    }

}
