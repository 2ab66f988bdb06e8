package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for claimPymtConfrm complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="claimPymtConfrm">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="requestDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amountPaid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="balanceAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="displayFullyPaidTxt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="displayRemngBalTxt" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "claimPymtConfrm", propOrder = { "requestDate", "amountPaid", "program", "balanceAmount",
		"displayFullyPaidTxt", "displayRemngBalTxt" })
public class ClaimPymtConfrm {

	// The schema requires the four text elements. Any left null are omitted on marshalling instead
	// of being rejected.
	@XmlElement(required = true)
	protected String requestDate;
	// amountPaid and balanceAmount are strings, so nothing here checks that the balance reflects
	// the payment; each is written exactly as set.
	@XmlElement(required = true)
	protected String amountPaid;
	@XmlElement(required = true)
	protected String program;
	@XmlElement(required = true)
	protected String balanceAmount;
	// Primitive booleans carry no XmlElement but are still mapped by field access. They are always
	// written, defaulting to false when never set, and an absent element on input also leaves
	// false.
	protected boolean displayFullyPaidTxt;
	// Nothing ties this flag to displayFullyPaidTxt, so both, either or neither can be true, and
	// each is written as set.
	protected boolean displayRemngBalTxt;

	/**
	 * Gets the value of the requestDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRequestDate() {
		return requestDate;
	}

	/**
	 * Sets the value of the requestDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRequestDate(String value) {
		this.requestDate = value;
	}

	/**
	 * Gets the value of the amountPaid property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAmountPaid() {
		return amountPaid;
	}

	/**
	 * Sets the value of the amountPaid property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAmountPaid(String value) {
		this.amountPaid = value;
	}

	/**
	 * Gets the value of the program property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getProgram() {
		return program;
	}

	/**
	 * Sets the value of the program property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setProgram(String value) {
		this.program = value;
	}

	/**
	 * Gets the value of the balanceAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBalanceAmount() {
		return balanceAmount;
	}

	/**
	 * Sets the value of the balanceAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBalanceAmount(String value) {
		this.balanceAmount = value;
	}

	/**
	 * Gets the value of the displayFullyPaidTxt property.
	 * 
	 */
	public boolean isDisplayFullyPaidTxt() {
		// The boolean getter uses the is prefix. JAXB does not depend on it, because binding goes
		// through the field.
		return displayFullyPaidTxt;
	}

	/**
	 * Sets the value of the displayFullyPaidTxt property.
	 * 
	 */
	public void setDisplayFullyPaidTxt(boolean value) {
		this.displayFullyPaidTxt = value;
	}

	/**
	 * Gets the value of the displayRemngBalTxt property.
	 * 
	 */
	public boolean isDisplayRemngBalTxt() {
		return displayRemngBalTxt;
	}

	/**
	 * Sets the value of the displayRemngBalTxt property.
	 * 
	 */
	public void setDisplayRemngBalTxt(boolean value) {
		this.displayRemngBalTxt = value;
	}

}
