package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for customerDetailList complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="customerDetailList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="customerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="customerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="billingNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fuelType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deliveryFromDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deliveryToDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="liheapShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="householdShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "customerDetailList", propOrder = { "customerName", "customerAddress", "billingNumber", "fuelType",
		"deliveryFromDate", "deliveryToDate", "liheapShare", "householdShare" })
public class CustomerDetailList {

	// One customer's details, with eight required text elements written in propOrder order. The
	// type holds no list field, so each row of a list is a separate instance.
	@XmlElement(required = true)
	protected String customerName;
	@XmlElement(required = true)
	protected String customerAddress;
	// billingNumber is text, so leading zeros are kept exactly as set.
	@XmlElement(required = true)
	protected String billingNumber;
	@XmlElement(required = true)
	protected String fuelType;
	// The delivery dates are plain strings. No format is parsed and nothing checks that
	// deliveryFromDate comes before deliveryToDate, so any text, including a reversed range, is
	// written as given.
	@XmlElement(required = true)
	protected String deliveryFromDate;
	@XmlElement(required = true)
	protected String deliveryToDate;
	// liheapShare and householdShare are not required to add up to any total here. For example,
	// 300.00 and 50.00 are written as set, with no sum computed or checked.
	@XmlElement(required = true)
	protected String liheapShare;
	// A null share, like any null field here, is omitted from the output rather than rejected,
	// even though the schema marks it required. A consumer validating against the schema would
	// refuse such a document.
	@XmlElement(required = true)
	protected String householdShare;

	/**
	 * Gets the value of the customerName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerName() {
		// With field access, JAXB bypasses these accessors during binding, so checks placed in
		// them apply only to application code.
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
	 * Gets the value of the customerAddress property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCustomerAddress() {
		return customerAddress;
	}

	/**
	 * Sets the value of the customerAddress property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCustomerAddress(String value) {
		this.customerAddress = value;
	}

	/**
	 * Gets the value of the billingNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBillingNumber() {
		return billingNumber;
	}

	/**
	 * Sets the value of the billingNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBillingNumber(String value) {
		this.billingNumber = value;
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

}
