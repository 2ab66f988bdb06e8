package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for courtOrderedExpenseTable complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="courtOrderedExpenseTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="expenseType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="frequency" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="expenseAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "courtOrderedExpenseTable", propOrder = { "memberName", "expenseType", "frequency", "expenseAmount" })
public class CourtOrderedExpenseTable {

	// One court-ordered expense row. Its four required text elements are written in propOrder
	// sequence, so a renamed field must be renamed there too or JAXB fails when building the
	// context.
	@XmlElement(required = true)
	protected String memberName;
	@XmlElement(required = true)
	protected String expenseType;
	// frequency and expenseAmount are independent text values. No amount is converted to a monthly
	// or other figure here, so "100.00" with a weekly frequency is written as 100.00.
	@XmlElement(required = true)
	protected String frequency;
	@XmlElement(required = true)
	protected String expenseAmount;

	/**
	 * Gets the value of the memberName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMemberName() {
		// Getters return null for any field never set, and such fields are left out of the output
		// despite being required.
		return memberName;
	}

	/**
	 * Sets the value of the memberName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMemberName(String value) {
		this.memberName = value;
	}

	/**
	 * Gets the value of the expenseType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpenseType() {
		return expenseType;
	}

	/**
	 * Sets the value of the expenseType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExpenseType(String value) {
		this.expenseType = value;
	}

	/**
	 * Gets the value of the frequency property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFrequency() {
		return frequency;
	}

	/**
	 * Sets the value of the frequency property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFrequency(String value) {
		this.frequency = value;
	}

	/**
	 * Gets the value of the expenseAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getExpenseAmount() {
		return expenseAmount;
	}

	/**
	 * Sets the value of the expenseAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setExpenseAmount(String value) {
		this.expenseAmount = value;
	}

}
