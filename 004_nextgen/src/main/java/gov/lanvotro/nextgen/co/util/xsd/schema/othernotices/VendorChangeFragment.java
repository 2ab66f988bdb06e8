package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly, so logic added to a setter will
 * not run during unmarshalling. propOrder sets the element order and must name every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vendorChangeFragment", propOrder = {
    "fuelType",
    "deliveryFromDate",
    "deliveryToDate",
    "liheapShare",
    "householdShare",
    "effectiveDate",
    "liheapChangeType"
})
public class VendorChangeFragment {

    // required = true is only a schema hint. The object may still hold null here, and a null field
    // is left out when marshalled.
    @XmlElement(required = true)
    protected String fuelType;
    // The delivery dates and the effective date are strings, not XML date types. Any text is
    // accepted, and nothing checks that the from date comes before the to date.
    @XmlElement(required = true)
    protected String deliveryFromDate;
    @XmlElement(required = true)
    protected String deliveryToDate;
    // Both shares are strings. Nothing here checks that they are numbers or that they add up to
    // any total.
    @XmlElement(required = true)
    protected String liheapShare;
    @XmlElement(required = true)
    protected String householdShare;
    @XmlElement(required = true)
    protected String effectiveDate;
    @XmlElement(required = true)
    protected String liheapChangeType;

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
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFuelType(String value) {
        this.fuelType = value;
    }

    /**
     * Gets the value of the deliveryFromDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeliveryFromDate() {
        return deliveryFromDate;
    }

    /**
     * Sets the value of the deliveryFromDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeliveryFromDate(String value) {
        this.deliveryFromDate = value;
    }

    /**
     * Gets the value of the deliveryToDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeliveryToDate() {
        return deliveryToDate;
    }

    /**
     * Sets the value of the deliveryToDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeliveryToDate(String value) {
        this.deliveryToDate = value;
    }

    /**
     * Gets the value of the liheapShare property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLiheapShare() {
        return liheapShare;
    }

    /**
     * Sets the value of the liheapShare property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLiheapShare(String value) {
        this.liheapShare = value;
    }

    /**
     * Gets the value of the householdShare property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHouseholdShare() {
        return householdShare;
    }

    /**
     * Sets the value of the householdShare property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHouseholdShare(String value) {
        this.householdShare = value;
    }

    /**
     * Gets the value of the effectiveDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Sets the value of the effectiveDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEffectiveDate(String value) {
        this.effectiveDate = value;
    }

    /**
     * Gets the value of the liheapChangeType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLiheapChangeType() {
        return liheapChangeType;
    }

    /**
     * Sets the value of the liheapChangeType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLiheapChangeType(String value) {
        this.liheapChangeType = value;
    }

}
