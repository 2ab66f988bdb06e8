package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for secondaryVendorDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="secondaryVendorDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="fuelType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deliveryFromDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deliveryToDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="liheapShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="householdShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="effectiveDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "secondaryVendorDetails", propOrder = {"fuelType", "deliveryFromDate", "deliveryToDate", "liheapShare", "householdShare", "effectiveDate"})
public class SecondaryVendorDetails {

    // The fields are bound directly, not through the accessors. propOrder fixes the element order
    // of the sequence, and a field rename must be repeated there because it also renames the
    // element. required is descriptive only: a field left null is omitted when marshalled rather
    // than rejected.
    @XmlElement(required = true)
    protected String fuelType;
    // The delivery dates and the effective date are strings. No date format is checked, and
    // nothing enforces that deliveryFromDate comes before deliveryToDate.
    @XmlElement(required = true)
    protected String deliveryFromDate;
    @XmlElement(required = true)
    protected String deliveryToDate;
    // Both shares are strings too. This class does no numeric parsing, rounding or summing, so
    // "12.50" and "12.5" are each written exactly as given.
    @XmlElement(required = true)
    protected String liheapShare;
    @XmlElement(required = true)
    protected String householdShare;
    // effectiveDate is set independently of the delivery range, and nothing here relates the two.
    @XmlElement(required = true)
    protected String effectiveDate;

    /**
     * Gets the value of the fuelType property.
     *
     * @return possible object is {@link String }
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the value of the fuelType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFuelType(String value) {
        this.fuelType = value;
    }

    /**
     * Gets the value of the deliveryFromDate property.
     *
     * @return possible object is {@link String }
     */
    public String getDeliveryFromDate() {
        return deliveryFromDate;
    }

    /**
     * Sets the value of the deliveryFromDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDeliveryFromDate(String value) {
        this.deliveryFromDate = value;
    }

    /**
     * Gets the value of the deliveryToDate property.
     *
     * @return possible object is {@link String }
     */
    public String getDeliveryToDate() {
        return deliveryToDate;
    }

    /**
     * Sets the value of the deliveryToDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDeliveryToDate(String value) {
        this.deliveryToDate = value;
    }

    /**
     * Gets the value of the liheapShare property.
     *
     * @return possible object is {@link String }
     */
    public String getLiheapShare() {
        return liheapShare;
    }

    /**
     * Sets the value of the liheapShare property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLiheapShare(String value) {
        this.liheapShare = value;
    }

    /**
     * Gets the value of the householdShare property.
     *
     * @return possible object is {@link String }
     */
    public String getHouseholdShare() {
        return householdShare;
    }

    /**
     * Sets the value of the householdShare property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHouseholdShare(String value) {
        this.householdShare = value;
    }

    /**
     * Gets the value of the effectiveDate property.
     *
     * @return possible object is {@link String }
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Sets the value of the effectiveDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setEffectiveDate(String value) {
        this.effectiveDate = value;
    }

}
