/*
 * Carries the seven text values of one pay-change entry for JAXB binding: a fuel type, a delivery
 * date range, two shares, an effective date and a change type. Nothing here parses or formats, so
 * dates and amounts go out exactly as the caller set them, and any formatting must happen before
 * the setters are called.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds the fields themselves, and propOrder fixes the element sequence, so
 * reordering the declarations below does not change the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "payChangeFragment", propOrder = {
    "fuelType",
    "deliveryFromDate",
    "deliveryToDate",
    "liheapShare",
    "householdShare",
    "effectiveDate",
    "liheapChangeType"
})
public class PayChangeFragment {

    // required=true marks the element as mandatory only in a generated schema; a null value is
    // simply left out when marshalling.
    @XmlElement(required = true)
    protected String fuelType;
    
    @XmlElement(required = true)
    protected String deliveryFromDate;
    
    @XmlElement(required = true)
    protected String deliveryToDate;
    
    @XmlElement(required = true)
    protected String liheapShare;
    
    @XmlElement(required = true)
    protected String householdShare;
    
    @XmlElement(required = true)
    protected String effectiveDate;
    
    @XmlElement(required = true)
    protected String liheapChangeType;

	public String getFuelType() {
		return fuelType;
	}

	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}

	public String getDeliveryFromDate() {
		return deliveryFromDate;
	}

	public void setDeliveryFromDate(String deliveryFromDate) {
		this.deliveryFromDate = deliveryFromDate;
	}

	public String getDeliveryToDate() {
		return deliveryToDate;
	}

	public void setDeliveryToDate(String deliveryToDate) {
		this.deliveryToDate = deliveryToDate;
	}

	public String getLiheapShare() {
		return liheapShare;
	}

	public void setLiheapShare(String liheapShare) {
		this.liheapShare = liheapShare;
	}

	public String getHouseholdShare() {
		return householdShare;
	}

	public void setHouseholdShare(String householdShare) {
		this.householdShare = householdShare;
	}

	public String getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(String effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public String getLiheapChangeType() {
		return liheapChangeType;
	}

	public void setLiheapChangeType(String liheapChangeType) {
		this.liheapChangeType = liheapChangeType;
	}

    
}
