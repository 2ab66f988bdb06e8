package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ongoingApproval complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ongoingApproval">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}displayFlag"/>
 *         &lt;element ref="{}benefitStartDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ongoingApproval", propOrder = { "displayFlag",
		"benefitStartDate" })
public class OngoingApproval {

	// A primitive boolean, so displayFlag is always written. It reads false when it was never set
	// or is absent on input, and unlike the String field it cannot be null.
	protected boolean displayFlag;
	// required = true only records the schema rule. The field can still be null, and nothing in
	// this class checks it. The date stays a plain String.
	@XmlElement(required = true)
	protected String benefitStartDate;

	/**
	 * Gets the value of the displayFlag property.
	 * 
	 */
	public boolean isDisplayFlag() {
		return displayFlag;
	}

	/**
	 * Sets the value of the displayFlag property.
	 * 
	 */
	public void setDisplayFlag(boolean value) {
		this.displayFlag = value;
	}

	/**
	 * Gets the value of the benefitStartDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenefitStartDate() {
		return benefitStartDate;
	}

	/**
	 * Sets the value of the benefitStartDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenefitStartDate(String value) {
		this.benefitStartDate = value;
	}

}
