package gov.lanvotro.nextgen.co.util.xsd.schema;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for selfemployedIncome complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="selfemployedIncome">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="selfEmpIncOwner" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="selfEmpBussType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="selfEmpBussName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "selfemployedIncome", propOrder = { "selfEmpIncOwner", "selfEmpBussType", "selfEmpBussName" })
public class SelfemployedIncome {

	// JAXB binds this field directly by its name, bypassing the setter. Renaming it changes the
	// element name and breaks propOrder, which must list every mapped field.
	@XmlElement(required = true)
	protected String selfEmpIncOwner;
	// The required flag is not checked at marshal time. A null here is simply omitted from the
	// output unless schema validation is enabled.
	@XmlElement(required = true)
	protected String selfEmpBussType;
	// Elements are written in propOrder sequence: owner, business type, then business name.
	// Reordering the fields in the class does not change that order.
	@XmlElement(required = true)
	protected String selfEmpBussName;

	/**
	 * Gets the value of the selfEmpIncOwner property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfEmpIncOwner() {
		return selfEmpIncOwner;
	}

	/**
	 * Sets the value of the selfEmpIncOwner property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfEmpIncOwner(String value) {
		// Any value, including null, is stored as given without trimming or checks.
		this.selfEmpIncOwner = value;
	}

	/**
	 * Gets the value of the selfEmpBussType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfEmpBussType() {
		return selfEmpBussType;
	}

	/**
	 * Sets the value of the selfEmpBussType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfEmpBussType(String value) {
		this.selfEmpBussType = value;
	}

	/**
	 * Gets the value of the selfEmpBussName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSelfEmpBussName() {
		return selfEmpBussName;
	}

	/**
	 * Sets the value of the selfEmpBussName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSelfEmpBussName(String value) {
		this.selfEmpBussName = value;
	}

}
