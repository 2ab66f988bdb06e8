package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for parentDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="parentDetailsType">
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
@XmlType(name = "parentDetailsType", propOrder = { "personalDetails" })
public class ParentDetailsType
{

	// The single optional child means a parentDetails element may legally arrive empty. In that
	// case getPersonalDetails returns null.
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
		// Stores the reference itself. Changes through the caller's object remain visible here
		// afterwards.
		this.personalDetails = value;
	}

}
