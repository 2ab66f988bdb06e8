package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name starts with a capital letter, unlike most types in this package, and must match
 * the schema type name. Element order comes from propOrder, which puts serviceMonth last even
 * though its accessors come first.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProviderRemittanceDetailsRow", propOrder = {
    "careTakerName",
    "childName",
    "copayAmount",
    "recoupAmount",
    "paidAmount",
    "serviceMonth"
})
public class ProviderRemittanceDetailsRow {

    @XmlElement(required = true)
    protected String careTakerName;
    @XmlElement(required = true)
    protected String childName;
    // Amounts are carried as text, so nothing here rounds them, adds a currency or handles signs;
    // they are written exactly as set.
    @XmlElement(required = true)
    protected String copayAmount;
    @XmlElement(required = true)
    protected String recoupAmount;
    @XmlElement(required = true)
    protected String paidAmount;
    // serviceMonth is an untyped string, not a date, and no format is checked.
    @XmlElement(required = true)
    protected String serviceMonth;

    /** Gets the value of the serviceMonth property. */
    public String getServiceMonth() {
        return serviceMonth;
    }

    /**
     * Sets the value of the serviceMonth property.
     * @param serviceMonth allowed object is {@link String }
     */
    public void setServiceMonth(String serviceMonth) {
        this.serviceMonth = serviceMonth;
    }

    /**
     * Gets the value of the careTakerName property.
     * @return possible object is {@link String }
     */
    public String getCareTakerName() {
        return careTakerName;
    }

    /**
     * Sets the value of the careTakerName property.
     * @param value allowed object is {@link String }
     */
    public void setCareTakerName(String value) {
        this.careTakerName = value;
    }

    /**
     * Gets the value of the childName property.
     * @return possible object is {@link String }
     */
    public String getChildName() {
        return childName;
    }

    /**
     * Sets the value of the childName property.
     * @param value allowed object is {@link String }
     */
    public void setChildName(String value) {
        this.childName = value;
    }

    /**
     * Gets the value of the copayAmount property.
     * @return possible object is {@link String }
     */
    public String getCopayAmount() {
        return copayAmount;
    }

    /**
     * Sets the value of the copayAmount property.
     * @param value allowed object is {@link String }
     */
    public void setCopayAmount(String value) {
        this.copayAmount = value;
    }

    /**
     * Gets the value of the recoupAmount property.
     * @return possible object is {@link String }
     */
    public String getRecoupAmount() {
        return recoupAmount;
    }

    /**
     * Sets the value of the recoupAmount property.
     * @param value allowed object is {@link String }
     */
    public void setRecoupAmount(String value) {
        this.recoupAmount = value;
    }

    /**
     * Gets the value of the paidAmount property.
     * @return possible object is {@link String }
     */
    public String getPaidAmount() {
        return paidAmount;
    }

    /**
     * Sets the value of the paidAmount property.
     * @param value allowed object is {@link String }
     */
    public void setPaidAmount(String value) {
        this.paidAmount = value;
    }
}
