package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each bound field must appear exactly once in propOrder, and the list sets the element order.
 * Renaming a field without updating this list makes JAXBContext creation fail with an illegal
 * annotation error.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vehiclesTable", propOrder = {
    "ownerName",
    "year",
    "makeModel",
    "licensedYN",
    "licensedInState",
    "value",
    "amountOwed"
})
public class VehiclesTable {

    @XmlElement(required = true)
    protected String ownerName;
    // year, value and amountOwed are plain strings. No numeric or date check happens on set or on
    // unmarshal, so any text passes through.
    @XmlElement(required = true)
    protected String year;
    @XmlElement(required = true)
    protected String makeModel;
    // licensedYN holds whatever string is set. Nothing here limits it to a Y or N value.
    @XmlElement(required = true)
    protected String licensedYN;
    @XmlElement(required = true)
    protected String licensedInState;
    // A field named value maps to an element named value. It is not treated as the element's text
    // content, because it has no XmlValue annotation.
    @XmlElement(required = true)
    protected String value;
    @XmlElement(required = true)
    protected String amountOwed;

    /**
     * Gets the value of the ownerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Sets the value of the ownerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOwnerName(String value) {
        this.ownerName = value;
    }

    /**
     * Gets the value of the year property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setYear(String value) {
        this.year = value;
    }

    /**
     * Gets the value of the makeModel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMakeModel() {
        return makeModel;
    }

    /**
     * Sets the value of the makeModel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMakeModel(String value) {
        this.makeModel = value;
    }

    /**
     * Gets the value of the licensedYN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicensedYN() {
        return licensedYN;
    }

    /**
     * Sets the value of the licensedYN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicensedYN(String value) {
        this.licensedYN = value;
    }

    /**
     * Gets the value of the licensedInState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLicensedInState() {
        return licensedInState;
    }

    /**
     * Sets the value of the licensedInState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLicensedInState(String value) {
        this.licensedInState = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the amountOwed property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmountOwed() {
        return amountOwed;
    }

    /**
     * Sets the value of the amountOwed property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmountOwed(String value) {
        this.amountOwed = value;
    }

}
