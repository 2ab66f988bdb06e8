package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for childSupSupplmPymtNotf complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="childSupSupplmPymtNotf">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="benefitMonth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="childSupportAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "childSupSupplmPymtNotf", propOrder = { "benefitMonth", "childSupportAmount" })
public class ChildSupSupplmPymtNotf {

	// With field access, JAXB reads and writes these fields directly, so logic added to the
	// getters or setters never runs during marshalling or unmarshalling. Elements are written in
	// propOrder, benefitMonth first.
	@XmlElement(required = true)
	protected String benefitMonth;
	// The amount is text, not a number, so it is written exactly as set. Any currency formatting
	// must happen before the setter is called.
	@XmlElement(required = true)
	protected String childSupportAmount;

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
	 * Gets the value of the childSupportAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChildSupportAmount() {
		return childSupportAmount;
	}

	/**
	 * Sets the value of the childSupportAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setChildSupportAmount(String value) {
		this.childSupportAmount = value;
	}

}
