package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for scenarioChangeFragment complex type.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="scenarioChangeFragment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}fuelType"/>
 *         &lt;element ref="{}deliveryFromDate"/>
 *         &lt;element ref="{}deliveryToDate"/>
 *         &lt;element ref="{}liheapShare"/>
 *         &lt;element ref="{}householdShare"/>
 *         &lt;element ref="{}effectiveDate"/>
 *         &lt;element ref="{}liheapChangeType"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scenarioChangeFragment", propOrder = { "fuelType", "deliveryFromDate", "deliveryToDate", "liheapShare",
        "householdShare", "effectiveDate", "liheapChangeType" })
public class ScenarioChangeFragment {

    // Every value here is a String, including the shares and dates. No arithmetic or parsing
    // happens in this class.
    @XmlElement(required = true)
    protected String fuelType;
    // Nothing checks that deliveryFromDate is before deliveryToDate; the caller must keep the
    // range in order.
    @XmlElement(required = true)
    protected String deliveryFromDate;
    @XmlElement(required = true)
    protected String deliveryToDate;
    // The two shares are independent text values. Nothing checks that they add up to any total or
    // that they are numbers at all.
    @XmlElement(required = true)
    protected String liheapShare;
    @XmlElement(required = true)
    protected String householdShare;
    // effectiveDate is separate from the delivery range and is not checked against it.
    @XmlElement(required = true)
    protected String effectiveDate;
    // Change type is taken as any text; no allowed-value check is made here.
    @XmlElement(required = true)
    protected String liheapChangeType;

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
        // Returned as the stored text; callers needing a number must parse it themselves and
        // handle null.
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

    /**
     * Gets the value of the liheapChangeType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLiheapChangeType() {
        return liheapChangeType;
    }

    /**
     * Sets the value of the liheapChangeType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLiheapChangeType(String value) {
        this.liheapChangeType = value;
    }
}
