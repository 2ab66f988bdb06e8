package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for premiumClientPaymentsTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="premiumClientPaymentsTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="paymentAmt" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="typeOfService" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="comment" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="paidTo" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "premiumClientPaymentsTable", propOrder = { "paymentAmt", "typeOfService", "comment", "paidTo" })
public class PremiumClientPaymentsTable {

	// Holds the same three columns as PremiumPaymentsTable plus paidTo. Field access binds the
	// fields directly, and propOrder fixes the XML order with paidTo last. The payment amount is
	// text, passed through unchanged.
	@XmlElement(required = true)
	protected String paymentAmt;
	@XmlElement(required = true)
	protected String typeOfService;
	@XmlElement(required = true)
	protected String comment;
	// paidTo is mandatory in the schema, but nothing here rejects null. An unmarshaller with no
	// schema leaves the field null when the element is absent.
	@XmlElement(required = true)
	protected String paidTo;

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
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTypeOfService() {
		return typeOfService;
	}

	/**
	 * Sets the value of the typeOfService property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTypeOfService(String value) {
		this.typeOfService = value;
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

    /**
     * @return the paidTo
     */
    public String getPaidTo()
    {
        return paidTo;
    }

    /**
     * @param paidTo
     *            the paidTo to set
     */
    public void setPaidTo(String paidTo)
    {
        this.paidTo = paidTo;
    }

}
