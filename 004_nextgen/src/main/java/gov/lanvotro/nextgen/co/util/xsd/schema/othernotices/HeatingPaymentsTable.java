/*
 * Represents one heating payment row as ten text elements that JAXB binds through the fields,
 * writing them in the propOrder sequence from billingNo to customerAcc.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Every field must appear once in propOrder; adding a field without listing it, or leaving a stale
 * name, makes JAXB reject the class when its context is created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heatingPaymentsTable", propOrder = {
    "billingNo",
    "customerName",
    "share",
    "deliveryDate",
    "invoice",
    "fuelType",
    "quantity",
    "reasonCode",
    "amount",
    "customerAcc"
})
public class HeatingPaymentsTable {

    @XmlElement(required = true)
    protected String billingNo;
    @XmlElement(required = true)
    protected String customerName;
    // Share is kept as text and written exactly as the caller sets it.
    @XmlElement(required = true)
    protected String share;
    // The delivery date is plain text, not a date type, so its format is not parsed or checked
    // here.
    @XmlElement(required = true)
    protected String deliveryDate;
    @XmlElement(required = true)
    protected String invoice;
    @XmlElement(required = true)
    protected String fuelType;
    // Quantity and amount are strings, so no number parsing, rounding or arithmetic happens in
    // this class; a value like 12.50 is written exactly as set.
    @XmlElement(required = true)
    protected String quantity;
    @XmlElement(required = true)
    protected String reasonCode;
    @XmlElement(required = true)
    protected String amount;
    @XmlElement(required = true)
    protected String customerAcc;

    public String getBillingNo() {
        return billingNo;
    }

    public void setBillingNo(String value) {
        this.billingNo = value;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String value) {
        this.customerName = value;
    }

    public String getShare() {
        return share;
    }

    public void setShare(String value) {
        this.share = value;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public void setDeliveryDate(String value) {
        this.deliveryDate = value;
    }

    public String getInvoice() {
        return invoice;
    }

    public void setInvoice(String value) {
        this.invoice = value;
    }

    public String getFuelType() {
        return fuelType;
    }

    public void setFuelType(String value) {
        this.fuelType = value;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String value) {
        this.quantity = value;
    }

    public String getReasonCode() {
        return reasonCode;
    }

    public void setReasonCode(String value) {
        this.reasonCode = value;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String value) {
        this.amount = value;
    }

    public String getCustomerAcc() {
        return customerAcc;
    }

    // As with the other setters, the value is stored as given, including null.
    public void setCustomerAcc(String value) {
        this.customerAcc = value;
    }

}
