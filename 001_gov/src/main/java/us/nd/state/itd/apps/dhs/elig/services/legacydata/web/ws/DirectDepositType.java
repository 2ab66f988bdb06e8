package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DirectDepositType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DirectDepositType", propOrder = { "accountNumber",
		"routingNumber", "type" })
public class DirectDepositType {

	// All three values are required and held as text. This class does no format check on account
	// or routing numbers, and a null value is omitted rather than rejected.
	@XmlElement(required = true)
	protected String accountNumber;
	@XmlElement(required = true)
	protected String routingNumber;
	// A free String. No set of allowed values is enforced here.
	@XmlElement(required = true)
	protected String type;

	/**
	 * Gets the value of the accountNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAccountNumber() {
		return accountNumber;
	}

	/**
	 * Sets the value of the accountNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAccountNumber(String value) {
		this.accountNumber = value;
	}

	/**
	 * Gets the value of the routingNumber property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRoutingNumber() {
		return routingNumber;
	}

	/**
	 * Sets the value of the routingNumber property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRoutingNumber(String value) {
		this.routingNumber = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setType(String value) {
		this.type = value;
	}

}
