package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Describes a single rejected payment as nine string elements, written in exactly the propOrder
 * sequence. Adding or renaming a field also means changing propOrder, or JAXB rejects the class
 * when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rejectedPaymentsTable", propOrder = {
    "billingNo",
    "customerName",
    "deliveryDate",
    "invoice",
    "fuelType",
    "quantity",
    "amount",
    "customerAcc",
    "rejectionCode"
})
public class RejectedPaymentsTable {

    // billingNo, invoice and customerAcc are kept as text, so leading zeros and any non-digit
    // characters are preserved as set.
    @XmlElement(required = true)
    protected String billingNo;
    @XmlElement(required = true)
    protected String customerName;
    // deliveryDate, quantity and amount are plain strings. Nothing here parses or validates them,
    // so date and number formatting is the caller's job.
    @XmlElement(required = true)
    protected String deliveryDate;
    @XmlElement(required = true)
    protected String invoice;
    @XmlElement(required = true)
    protected String fuelType;
    @XmlElement(required = true)
    protected String quantity;
    @XmlElement(required = true)
    protected String amount;
    @XmlElement(required = true)
    protected String customerAcc;
    // Like every field here, this is marked required only for the schema; a null rejectionCode
    // produces no element instead of an error.
    @XmlElement(required = true)
    protected String rejectionCode;

    /**
     * Gets the value of the billingNo property.
     * @return possible object is {@link String }
     */
    public String getBillingNo() {
        return billingNo;
    }

    /**
     * Sets the value of the billingNo property.
     * @param value allowed object is {@link String }
     */
    public void setBillingNo(String value) {
        this.billingNo = value;
    }

    /**
     * Gets the value of the customerName property.
     * @return possible object is {@link String }
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Sets the value of the customerName property.
     * @param value allowed object is {@link String }
     */
    public void setCustomerName(String value) {
        this.customerName = value;
    }

    /**
     * Gets the value of the deliveryDate property.
     * @return possible object is {@link String }
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Sets the value of the deliveryDate property.
     * @param value allowed object is {@link String }
     */
    public void setDeliveryDate(String value) {
        this.deliveryDate = value;
    }

    /**
     * Gets the value of the invoice property.
     * @return possible object is {@link String }
     */
    public String getInvoice() {
        return invoice;
    }

    /**
     * Sets the value of the invoice property.
     * @param value allowed object is {@link String }
     */
    public void setInvoice(String value) {
        this.invoice = value;
    }

    /**
     * Gets the value of the fuelType property.
     * @return possible object is {@link String }
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the value of the fuelType property.
     * @param value allowed object is {@link String }
     */
    public void setFuelType(String value) {
        this.fuelType = value;
    }

    /**
     * Gets the value of the quantity property.
     * @return possible object is {@link String }
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * @param value allowed object is {@link String }
     */
    public void setQuantity(String value) {
        this.quantity = value;
    }

    /**
     * Gets the value of the amount property.
     * @return possible object is {@link String }
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * @param value allowed object is {@link String }
     */
    public void setAmount(String value) {
        this.amount = value;
    }

    /**
     * Gets the value of the customerAcc property.
     * @return possible object is {@link String }
     */
    public String getCustomerAcc() {
        return customerAcc;
    }

    /**
     * Sets the value of the customerAcc property.
     * @param value allowed object is {@link String }
     */
    public void setCustomerAcc(String value) {
        this.customerAcc = value;
    }

    /**
     * Gets the value of the rejectionCode property.
     * @return possible object is {@link String }
     */
    public String getRejectionCode() {
        return rejectionCode;
    }

    /**
     * Sets the value of the rejectionCode property.
     * @param value allowed object is {@link String }
     */
    public void setRejectionCode(String value) {
        this.rejectionCode = value;
    }
}
