package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for RecepientDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="RecepientDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="personalDetails" type="{}personalDetailsType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecepientDetailsType", propOrder = { "personalDetails" })
public class RecepientDetailsType
{

	// The XML type name begins with a capital letter, unlike its sibling types. It must match the
	// schema exactly as written.
	protected PersonalDetailsType personalDetails;

	/**
	 * Gets the value of the personalDetails property.
	 * 
	 * @return possible object is {@link PersonalDetailsType }
	 * 
	 */
	public PersonalDetailsType getPersonalDetails()
	{
		return personalDetails;
	}

	/**
	 * Sets the value of the personalDetails property.
	 * 
	 * @param value
	 *          allowed object is {@link PersonalDetailsType }
	 * 
	 */
	public void setPersonalDetails(PersonalDetailsType value)
	{
		// The caller's PersonalDetailsType is stored as is, and null drops the child element.
		this.personalDetails = value;
	}

}
