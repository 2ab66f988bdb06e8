package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for denialOfSuppRstrdSNAPBnfts complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="denialOfSuppRstrdSNAPBnfts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="denialReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "denialOfSuppRstrdSNAPBnfts", propOrder = { "program", "benefitMonth", "denialReason" })
public class DenialOfSuppRstrdSNAPBnfts {

	// One denial row. program, benefitMonth and denialReason are written in that propOrder
	// sequence, and a field renamed without updating propOrder makes JAXB fail when the context is
	// built.
	@XmlElement(required = true)
	protected String program;
	// benefitMonth is text, so no month format is checked and the value is written exactly as set.
	@XmlElement(required = true)
	protected String benefitMonth;
	// A null denialReason is dropped from the output rather than rejected, though the schema
	// requires it.
	@XmlElement(required = true)
	protected String denialReason;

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
	 * Gets the value of the benefitMonth property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenefitMonth() {
		return benefitMonth;
	}

	/**
	 * Sets the value of the benefitMonth property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenefitMonth(String value) {
		this.benefitMonth = value;
	}

	/**
	 * Gets the value of the denialReason property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDenialReason() {
		return denialReason;
	}

	/**
	 * Sets the value of the denialReason property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDenialReason(String value) {
		this.denialReason = value;
	}

}
