package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for otherParentType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="otherParentType">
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
@XmlType(name = "otherParentType", propOrder = { "personalDetails" })
public class OtherParentType
{

	// Its content matches otherParentDetailsType, but it is bound under its own schema name
	// otherParentType. The two are not interchangeable in the XML.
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
		// The setter keeps the caller's object by reference. null removes personalDetails from the
		// output.
		this.personalDetails = value;
	}

}
