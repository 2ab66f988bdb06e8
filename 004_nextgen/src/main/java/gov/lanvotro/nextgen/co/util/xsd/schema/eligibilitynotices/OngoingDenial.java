package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ongoingDenial complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ongoingDenial">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}displayFlag"/>
 *         &lt;element ref="{}applicationDate"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ongoingDenial", propOrder = { "displayFlag", "applicationDate" })
public class OngoingDenial {

	// A primitive boolean, so displayFlag is always written and defaults to false. It cannot be
	// null, unlike applicationDate.
	protected boolean displayFlag;
	// required = true only records the schema rule. applicationDate stays null until set and is
	// kept as an unchecked String.
	@XmlElement(required = true)
	protected String applicationDate;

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
	 * Gets the value of the applicationDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getApplicationDate() {
		return applicationDate;
	}

	/**
	 * Sets the value of the applicationDate property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setApplicationDate(String value) {
		this.applicationDate = value;
	}

}
