package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * This type is nested in FinancialResultsType as overPaymentRecovery and is written as balance,
 * then recouped.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "overPaymentRecoveryType", propOrder = {
		"balance",
		"recouped"
})
public class OverPaymentRecoveryType {

	// Both values are text. Nothing here computes balance from recouped or checks that they agree,
	// and a null value omits its element.
	protected String balance;
	protected String recouped;

	/**
	 * Gets the value of the balance property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getBalance() {
		return balance;
	}

	/**
	 * Sets the value of the balance property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setBalance(String value) {
		this.balance = value;
	}

	/**
	 * Gets the value of the recouped property.
	 * 
	 * @return
	 *     possible object is
	 *     {@link String }
	 *     
	 */
	public String getRecouped() {
		return recouped;
	}

	/**
	 * Sets the value of the recouped property.
	 * 
	 * @param value
	 *     allowed object is
	 *     {@link String }
	 *     
	 */
	public void setRecouped(String value) {
		this.recouped = value;
	}

}
