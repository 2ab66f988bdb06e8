package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for premiumEmergencyPaymentsTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="premiumEmergencyPaymentsTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="billingNo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="customerName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="share" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="deliveryDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="invoice" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="fuelType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="quantity" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="reasonCode" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="customerAcc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumEmergencyPaymentsTable", propOrder = { "billingNo", "customerName", "share", "deliveryDate",
        "invoice", "fuelType", "quantity", "reasonCode", "amount", "customerAcc" })
public class PremiumEmergencyPaymentsTable {

	// Ten text columns bound by field access. propOrder lists them in XML order, and every entry
	// must match a field name exactly, so adding, removing or renaming a column means changing
	// both places.
	@XmlElement(required = true)
	protected String billingNo;
	@XmlElement(required = true)
	protected String customerName;
	// share, quantity and amount are held as strings. Nothing here parses, totals or checks them,
	// so the caller's formatting is what gets written.
	@XmlElement(required = true)
    protected String share;
	// The delivery date is a string in whatever format the caller supplies.
	@XmlElement(required = true)
	protected String deliveryDate;
	@XmlElement(required = true)
	protected String invoice;
	@XmlElement(required = true)
	protected String fuelType;
	@XmlElement(required = true)
	protected String quantity;
	@XmlElement(required = true)
	protected String reasonCode;
	@XmlElement(required = true)
	protected String amount;
	// Like every field here, customerAcc is marked required, which affects only a generated
	// schema. The setters accept null, and a missing element leaves the field null unless the
	// unmarshaller validates against a schema.
	@XmlElement(required = true)
	protected String customerAcc;

	/**
	 * Gets the value of the billingNo property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBillingNo() {
		return billingNo;
	}

	/**
	 * Sets the value of the billingNo property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBillingNo(String value) {
		this.billingNo = value;
	}

	/**
	 * Gets the value of the customerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerName() {
		return customerName;
	}

	/**
	 * Sets the value of the customerName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerName(String value) {
		this.customerName = value;
	}

	/**
     * Gets the value of the share property.
     */
    public String getShare() {
        return share;
    }

    /**
     * Sets the value of the share property.
     */
    public void setShare(String share) {
        this.share = share;
    }

    /**
     * Gets the value of the deliveryDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeliveryDate() {
        return deliveryDate;
    }

    /**
     * Sets the value of the deliveryDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeliveryDate(String value) {
        this.deliveryDate = value;
    }

	/**
	 * Gets the value of the invoice property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getInvoice() {
		return invoice;
	}

	/**
	 * Sets the value of the invoice property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setInvoice(String value) {
		this.invoice = value;
	}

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
     * Gets the value of the quantity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getQuantity() {
        return quantity;
    }

    /**
     * Sets the value of the quantity property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setQuantity(String value) {
        this.quantity = value;
    }

	/**
	 * Gets the value of the reasonCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReasonCode() {
		return reasonCode;
	}

	/**
	 * Sets the value of the reasonCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReasonCode(String value) {
		this.reasonCode = value;
	}

	/**
	 * Gets the value of the amount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAmount() {
		return amount;
	}

	/**
	 * Sets the value of the amount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAmount(String value) {
		this.amount = value;
	}

	/**
	 * Gets the value of the customerAcc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerAcc() {
		return customerAcc;
	}

	/**
	 * Sets the value of the customerAcc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerAcc(String value) {
		this.customerAcc = value;
	}

}
