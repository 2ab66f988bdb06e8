package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fuel type, delivery dates and both shares use the same element names as VendorChangeFragment.
 * The two types are independent and hold no reference to each other, so renaming one does not
 * change the other. propOrder sets the element order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vendorDetailList", propOrder = {
    "vendorName",
    "vendorAddress",
    "vendorType",
    "fuelType",
    "deliveryFromDate",
    "deliveryToDate",
    "liheapShare",
    "householdShare"
})
public class VendorDetailList {

    // required = true affects only a generated schema. A null field is dropped from the output
    // rather than written empty, so the XML produced can lack elements that the schema calls
    // required.
    @XmlElement(required = true)
    protected String vendorName;
    // vendorAddress is a single string, so the parts of an address must already be joined before
    // it is set.
    @XmlElement(required = true)
    protected String vendorAddress;
    @XmlElement(required = true)
    protected String vendorType;
    @XmlElement(required = true)
    protected String fuelType;
    // The dates are kept as text and written in whatever format the caller set. They are not
    // parsed, and no range check is made between the from and to dates.
    @XmlElement(required = true)
    protected String deliveryFromDate;
    @XmlElement(required = true)
    protected String deliveryToDate;
    // The shares are text as well. No arithmetic is done here, and nothing checks that they are
    // numbers.
    @XmlElement(required = true)
    protected String liheapShare;
    @XmlElement(required = true)
    protected String householdShare;

    /**
     * Gets the value of the vendorName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorName() {
        return vendorName;
    }

    /**
     * Sets the value of the vendorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorName(String value) {
        this.vendorName = value;
    }

    /**
     * Gets the value of the vendorAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorAddress() {
        return vendorAddress;
    }

    /**
     * Sets the value of the vendorAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorAddress(String value) {
        this.vendorAddress = value;
    }

    /**
     * Gets the value of the vendorType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVendorType() {
        return vendorType;
    }

    /**
     * Sets the value of the vendorType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVendorType(String value) {
        this.vendorType = value;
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

}
