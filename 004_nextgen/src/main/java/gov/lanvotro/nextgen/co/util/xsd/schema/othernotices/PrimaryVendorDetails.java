package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for primaryVendorDetails complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="primaryVendorDetails"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="fuelType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="deliveryFromDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="deliveryToDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="liheapShare" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="householdShare" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="effectiveDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "primaryVendorDetails", propOrder = { "fuelType", "deliveryFromDate", "deliveryToDate", "liheapShare",
        "householdShare", "effectiveDate" })
public class PrimaryVendorDetails {

    // Six text fields bound by field access and written in propOrder order. Each is required in a
    // generated schema, but the setters accept null, and absent elements unmarshal to null unless
    // a schema is set on the unmarshaller.
    @XmlElement(required = true)
    protected String fuelType;
    // The delivery range is two separate strings. Nothing here checks that the from date comes
    // before the to date, or that either one parses as a date.
    @XmlElement(required = true)
    protected String deliveryFromDate;
    @XmlElement(required = true)
    protected String deliveryToDate;
    // Both shares are held as text and are neither checked against each other nor summed here.
    @XmlElement(required = true)
    protected String liheapShare;
    @XmlElement(required = true)
    protected String householdShare;
    // effectiveDate is independent of the delivery range; no ordering between them is enforced.
    @XmlElement(required = true)
    protected String effectiveDate;

    /**
     * Gets the value of the fuelType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the value of the fuelType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFuelType(String value) {
        this.fuelType = value;
    }

    /**
     * Gets the value of the deliveryFromDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeliveryFromDate() {
        return deliveryFromDate;
    }

    /**
     * Sets the value of the deliveryFromDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeliveryFromDate(String value) {
        this.deliveryFromDate = value;
    }

    /**
     * Gets the value of the deliveryToDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeliveryToDate() {
        return deliveryToDate;
    }

    /**
     * Sets the value of the deliveryToDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeliveryToDate(String value) {
        this.deliveryToDate = value;
    }

    /**
     * Gets the value of the liheapShare property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLiheapShare() {
        return liheapShare;
    }

    /**
     * Sets the value of the liheapShare property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLiheapShare(String value) {
        this.liheapShare = value;
    }

    /**
     * Gets the value of the householdShare property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHouseholdShare() {
        return householdShare;
    }

    /**
     * Sets the value of the householdShare property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHouseholdShare(String value) {
        this.householdShare = value;
    }

    /**
     * Gets the value of the effectiveDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEffectiveDate() {
        return effectiveDate;
    }

    /**
     * Sets the value of the effectiveDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEffectiveDate(String value) {
        this.effectiveDate = value;
    }

}
