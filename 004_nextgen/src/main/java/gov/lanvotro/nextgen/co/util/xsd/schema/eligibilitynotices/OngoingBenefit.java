package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ongoingBenefit complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ongoingBenefit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}displayFlag"/>
 *         &lt;element ref="{}periodStartDate"/>
 *         &lt;element ref="{}benefit"/>
 *         &lt;element ref="{}ongoingBenefit"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ongoingBenefit", propOrder = { "displayFlag",
		"periodStartDate", "benefit", "ongoingBenefit" })
public class OngoingBenefit {

	// A primitive boolean, so displayFlag is always written and defaults to false. Unlike the
	// String fields below, it can never be null.
	protected boolean displayFlag;
	// The String fields must stay in the propOrder sequence periodStartDate, benefit,
	// ongoingBenefit, because that list fixes the element order. The setters accept null despite
	// required = true.
	@XmlElement(required = true)
	protected String periodStartDate;
	@XmlElement(required = true)
	protected String benefit;
	// ongoingBenefit is a String element that shares its name with this type; it is not a nested
	// OngoingBenefit.
	@XmlElement(required = true)
	protected String ongoingBenefit;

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
	 * Gets the value of the periodStartDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPeriodStartDate() {
		return periodStartDate;
	}

	/**
	 * Sets the value of the periodStartDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPeriodStartDate(String value) {
		this.periodStartDate = value;
	}

	/**
	 * Gets the value of the benefit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBenefit() {
		return benefit;
	}

	/**
	 * Sets the value of the benefit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBenefit(String value) {
		this.benefit = value;
	}

	/**
	 * Gets the value of the ongoingBenefit property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getOngoingBenefit() {
		return ongoingBenefit;
	}

	/**
	 * Sets the value of the ongoingBenefit property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setOngoingBenefit(String value) {
		this.ongoingBenefit = value;
	}

}
