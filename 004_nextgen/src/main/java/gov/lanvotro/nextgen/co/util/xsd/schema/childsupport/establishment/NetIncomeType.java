package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for netIncomeType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="netIncomeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ncpNetIncome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ncpPercentage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpPercentage" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpNetIncome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="monthlyCost" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="healthyInExpense" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="respondentIncome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="petitionerIncome" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="currentSupport" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="totalMonthChildSupport" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="respondentMonthPayment" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "netIncomeType", propOrder = {
	"ncpNetIncome",
	"ncpPercentage",
	"cpPercentage",
	"cpNetIncome",
	"monthlyCost",
	"healthyInExpense",
	"respondentIncome",
	"petitionerIncome",
	"currentSupport",
	"totalMonthChildSupport",
	"respondentMonthPayment"
})
public class NetIncomeType {

	// FIELD access binds these fields directly, and output order follows propOrder. All amounts
	// and percentages are strings, so no arithmetic, rounding or numeric format check happens
	// here. A null field is omitted from the XML.
	protected String ncpNetIncome;
	// ncpPercentage and cpPercentage are never checked against each other or computed from the
	// incomes. For example, setting ncpPercentage to "60" leaves cpPercentage unchanged.
	protected String ncpPercentage;
	protected String cpPercentage;
	// In propOrder, cpNetIncome comes after cpPercentage rather than next to ncpNetIncome, and the
	// XML is written in that order.
	protected String cpNetIncome;
	protected String monthlyCost;
	// No @XmlElement name override exists here, so the field name itself is the element name.
	// Renaming healthyInExpense changes the XML element name and breaks its entry in propOrder.
	protected String healthyInExpense;
	protected String respondentIncome;
	protected String petitionerIncome;
	protected String currentSupport;
	// totalMonthChildSupport is not derived from currentSupport or respondentMonthPayment. Each
	// holds only what the caller set.
	protected String totalMonthChildSupport;
	protected String respondentMonthPayment;

	/**
	 * Gets the value of the ncpNetIncome property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNcpNetIncome() {
		// Returns null when the element was absent or never set.
		return ncpNetIncome;
	}

	/**
	 * Sets the value of the ncpNetIncome property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNcpNetIncome(final String value) {
		// Stores the value as given, without trimming, parsing or a null check.
		this.ncpNetIncome = value;
	}

	/**
	 * Gets the value of the ncpPercentage property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getNcpPercentage() {
		return ncpPercentage;
	}

	/**
	 * Sets the value of the ncpPercentage property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setNcpPercentage(final String value) {
		this.ncpPercentage = value;
	}

	/**
	 * Gets the value of the cpPercentage property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCpPercentage() {
		return cpPercentage;
	}

	/**
	 * Sets the value of the cpPercentage property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCpPercentage(final String value) {
		this.cpPercentage = value;
	}

	/**
	 * Gets the value of the cpNetIncome property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCpNetIncome() {
		return cpNetIncome;
	}

	/**
	 * Sets the value of the cpNetIncome property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCpNetIncome(final String value) {
		this.cpNetIncome = value;
	}

	/**
	 * Gets the value of the monthlyCost property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getMonthlyCost() {
		return monthlyCost;
	}

	/**
	 * Sets the value of the monthlyCost property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setMonthlyCost(final String value) {
		this.monthlyCost = value;
	}

	/**
	 * Gets the value of the healthyInExpense property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getHealthyInExpense() {
		return healthyInExpense;
	}

	/**
	 * Sets the value of the healthyInExpense property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setHealthyInExpense(final String value) {
		this.healthyInExpense = value;
	}

	/**
	 * Gets the value of the respondentIncome property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRespondentIncome() {
		return respondentIncome;
	}

	/**
	 * Sets the value of the respondentIncome property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRespondentIncome(final String value) {
		this.respondentIncome = value;
	}

	/**
	 * Gets the value of the petitionerIncome property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getPetitionerIncome() {
		return petitionerIncome;
	}

	/**
	 * Sets the value of the petitionerIncome property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setPetitionerIncome(final String value) {
		this.petitionerIncome = value;
	}

	/**
	 * Gets the value of the currentSupport property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getCurrentSupport() {
		return currentSupport;
	}

	/**
	 * Sets the value of the currentSupport property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setCurrentSupport(final String value) {
		this.currentSupport = value;
	}

	/**
	 * Gets the value of the totalMonthChildSupport property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getTotalMonthChildSupport() {
		return totalMonthChildSupport;
	}

	/**
	 * Sets the value of the totalMonthChildSupport property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setTotalMonthChildSupport(final String value) {
		this.totalMonthChildSupport = value;
	}

	/**
	 * Gets the value of the respondentMonthPayment property.
	 *
	 * @return possible object is {@link String }
	 */
	public String getRespondentMonthPayment() {
		return respondentMonthPayment;
	}

	/**
	 * Sets the value of the respondentMonthPayment property.
	 *
	 * @param value allowed object is {@link String }
	 */
	public void setRespondentMonthPayment(final String value) {
		this.respondentMonthPayment = value;
	}

}
