package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for extraBenefitsLIHEAPSection complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="extraBenefitsLIHEAPSection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="extraBenefitsAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="offsetAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="meterStartDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="meterEndDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fuelType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          &lt;element name="underpaymentReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          &lt;element name="paidTo" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "extraBenefitsLIHEAPSection", propOrder = {
        "extraBenefitsAmt",
        "offsetAmt",
        "meterStartDt",
        "meterEndDt",
        "fuelType",
        "underpaymentReason",
        "paidTo"
})
public class ExtraBenefitsLIHEAPSection {

    // Here the declaration order matches propOrder, so the fields read in output order. Still,
    // propOrder alone decides the element sequence.
    @XmlElement(required = true)
    protected String extraBenefitsAmt;
    // The amounts are text, not numbers, so no sum or difference of extraBenefitsAmt and offsetAmt
    // is computed here.
    @XmlElement(required = true)
    protected String offsetAmt;
    // Meter start and end dates are free-form strings. Nothing checks that either is a date or
    // that the start comes before the end.
    @XmlElement(required = true)
    protected String meterStartDt;
    @XmlElement(required = true)
    protected String meterEndDt;
    // fuelType is free text, not an enum, so any value set is written unchanged.
    @XmlElement(required = true)
    protected String fuelType;
    @XmlElement(required = true)
    protected String underpaymentReason;
    // This type names the payee paidTo, where extraBenefitsCCAPSection uses recipient. A null in
    // any field omits that element on marshal.
    @XmlElement(required = true)
    protected String paidTo;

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
     * @param extraBenefitsAmt
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExtraBenefitsAmt(String extraBenefitsAmt) {
        this.extraBenefitsAmt = extraBenefitsAmt;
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
     * @param offsetAmt
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOffsetAmt(String offsetAmt) {
        this.offsetAmt = offsetAmt;
    }


    /**
     * Gets the value of the meterStartDt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMeterStartDt() {
        return meterStartDt;
    }

    /**
     * Sets the value of the meterStartDt property.
     *
     * @param meterStartDt
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMeterStartDt(String meterStartDt) {
        this.meterStartDt = meterStartDt;
    }


    /**
     * Gets the value of the meterEndDt property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMeterEndDt() {
        return meterEndDt;
    }

    /**
     * Sets the value of the meterEndDt property.
     *
     * @param meterEndDt
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMeterEndDt(String meterEndDt) {
        this.meterEndDt = meterEndDt;
    }


    /**
     * Gets the value of the fuelType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the value of the fuelType property.
     *
     * @param fuelType
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFuelType(String fuelType) {
        this.fuelType = fuelType;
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
     * @param underpaymentReason
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUnderpaymentReason(String underpaymentReason) {
        this.underpaymentReason = underpaymentReason;
    }


    /**
     * Gets the value of the paidTo property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPaidTo() {
        return paidTo;
    }

    /**
     * Sets the value of the paidTo property.
     *
     * @param paidTo
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPaidTo(String paidTo) {
        this.paidTo = paidTo;
    }
}
