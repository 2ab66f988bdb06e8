package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for premiumPaymentsTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="premiumPaymentsTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="paymentAmt" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="typeOfService" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumPaymentsTable", propOrder = { "paymentAmt", "typeOfService", "comment" })
public class PremiumPaymentsTable {

	// Three text columns bound by field access and written in propOrder order.
	// PremiumClientPaymentsTable repeats these same three columns and adds paidTo.
	@XmlElement(required = true)
	protected String paymentAmt;
	@XmlElement(required = true)
    protected String typeOfService;
	// required matters only for a schema: a missing comment element unmarshals to null rather than
	// failing.
	@XmlElement(required = true)
	protected String comment;

	/**
	 * Gets the value of the paymentAmt property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPaymentAmt() {
		return paymentAmt;
	}

	/**
	 * Sets the value of the paymentAmt property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPaymentAmt(String value) {
		this.paymentAmt = value;
	}

	/**
     * Gets the value of the typeOfService property.
     */
    public String getTypeOfService() {
        return typeOfService;
    }

    /**
     * Sets the value of the typeOfService property.
     */
    public void setTypeOfService(String typeOfService) {
        this.typeOfService = typeOfService;
    }

    /**
	 * Gets the value of the comment property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getComment() {
		return comment;
	}

	/**
	 * Sets the value of the comment property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setComment(String value) {
		this.comment = value;
	}

}
