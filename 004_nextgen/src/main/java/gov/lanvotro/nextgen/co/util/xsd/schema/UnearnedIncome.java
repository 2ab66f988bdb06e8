package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for unearnedIncome complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="unearnedIncome">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="unearnedIncomeOwner" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="unearnedIncomeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="unearnedIncomeSrc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unearnedIncome", propOrder = { "unearnedIncomeOwner", "unearnedIncomeType", "unearnedIncomeSrc" })
public class UnearnedIncome {

	// Under field access JAXB sets these fields directly, so the setters are not called during
	// unmarshal. The field names double as element names and must match propOrder exactly.
	@XmlElement(required = true)
	protected String unearnedIncomeOwner;
	// The mandatory flag is not enforced at runtime. A null value is simply omitted when
	// marshalling without schema validation.
	@XmlElement(required = true)
	protected String unearnedIncomeType;
	// Marshalled output follows propOrder: owner, type, then source, whatever order the fields are
	// declared in.
	@XmlElement(required = true)
	protected String unearnedIncomeSrc;

	/**
	 * Gets the value of the unearnedIncomeOwner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnearnedIncomeOwner() {
		return unearnedIncomeOwner;
	}

	/**
	 * Sets the value of the unearnedIncomeOwner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnearnedIncomeOwner(String value) {
		// Stored exactly as passed, including null or empty text.
		this.unearnedIncomeOwner = value;
	}

	/**
	 * Gets the value of the unearnedIncomeType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnearnedIncomeType() {
		return unearnedIncomeType;
	}

	/**
	 * Sets the value of the unearnedIncomeType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnearnedIncomeType(String value) {
		this.unearnedIncomeType = value;
	}

	/**
	 * Gets the value of the unearnedIncomeSrc property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUnearnedIncomeSrc() {
		return unearnedIncomeSrc;
	}

	/**
	 * Sets the value of the unearnedIncomeSrc property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUnearnedIncomeSrc(String value) {
		this.unearnedIncomeSrc = value;
	}

}
