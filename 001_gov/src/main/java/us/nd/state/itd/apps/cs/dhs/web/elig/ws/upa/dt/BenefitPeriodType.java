package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One month's entry inside a benefit request. With FIELD access JAXB reads and writes the fields
 * directly, so the getters and setters play no part in binding. The names in propOrder must match
 * the field names, or building the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenefitPeriodType", propOrder = {
    "benefitMonth",
    "transactionAmt",
    "clients"
})
public class BenefitPeriodType {

	// benefitMonth and transactionAmt travel as plain text, and nothing here checks their format.
	// Note that the amount element is transactionAmt here but transactionAmount in
	// PostDirectRecoupmentRequest.
	@XmlElement(required = true)
	protected String benefitMonth;
	@XmlElement(required = true)
	protected String transactionAmt;
	@XmlElement(required = true)
	protected List<ClientsType> clients;

	/**
	 * Gets the value of the benefitMonth property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getBenefitMonth() {
		return benefitMonth;
	}

	/**
	 * Sets the value of the benefitMonth property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setBenefitMonth(String value) {
		this.benefitMonth = value;
	}

	/**
	 * Gets the value of the transactionAmt property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTransactionAmt() {
		return transactionAmt;
	}

	/**
	 * Sets the value of the transactionAmt property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTransactionAmt(String value) {
		this.transactionAmt = value;
	}

	/**
	 * Gets the value of the clients property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is no set method for the clients property.</p>
	 *
	 * <p>
	 * For example, to add a new item, do as follows:</p>
	 *
	 * <pre>
	 *    getClients().add(newItem);
	 * </pre>
	 *
	 * <p>Objects of the following type(s) are allowed in the list
	 * {@link ClientsType }
	 * </p>
	 */
	public List<ClientsType> getClients() {
		// The list stays null until first read, so a period unmarshalled with no clients elements
		// returns an empty list here rather than null.
		if (clients == null) {
			clients = new ArrayList<ClientsType>();
		}
		return this.clients;
	}

}
