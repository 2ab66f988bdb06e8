/*
 * Carries one approved vendor's fuel type, delivery date range, LIHEAP and household shares, and
 * an effective date as plain string elements that JAXB binds by field in propOrder order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvedVendorDetails", propOrder = {
    "fuelType",
    "deliveryFromDate",
    "deliveryToDate",
    "liheapShare",
    "householdShare",
    "effectiveDate"
})
public class ApprovedVendorDetails {

    @XmlElement(required = true)
    protected String fuelType;
    // The delivery range is two independent strings; nothing here checks that the from date
    // precedes the to date, or parses either one.
    @XmlElement(required = true)
    protected String deliveryFromDate;
    @XmlElement(required = true)
    protected String deliveryToDate;
    // The shares are strings too, so amounts are written exactly as the caller formatted them, and
    // no arithmetic or total check ties the two together.
    @XmlElement(required = true)
    protected String liheapShare;
    @XmlElement(required = true)
    protected String householdShare;
    // Written last, after both shares, as propOrder sets.
    @XmlElement(required = true)
    protected String effectiveDate;

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String value) {
        this.fuelType = value;
    }

    public String getDeliveryFromDate() {
        return deliveryFromDate;
    }

    public void setDeliveryFromDate(String value) {
        this.deliveryFromDate = value;
    }

    public String getDeliveryToDate() {
        return deliveryToDate;
    }

    public void setDeliveryToDate(String value) {
        this.deliveryToDate = value;
    }

    public String getLiheapShare() {
        return liheapShare;
    }

    public void setLiheapShare(String value) {
        this.liheapShare = value;
    }

    public String getHouseholdShare() {
        return householdShare;
    }

    public void setHouseholdShare(String value) {
        this.householdShare = value;
    }

    public String getEffectiveDate() {
        return effectiveDate;
    }

    public void setEffectiveDate(String value) {
        this.effectiveDate = value;
    }

}
