package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for nonCustodialDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="nonCustodialDetailsType">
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
@XmlType(name = "nonCustodialDetailsType", propOrder = { "personalDetails" })
public class NonCustodialDetailsType
{

	// This class has the same shape as the other parent wrappers. It remains its own type so the
	// schema type name nonCustodialDetailsType is kept.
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
		// The reference is kept as passed. Later edits through the caller's object show up here,
		// and null drops the child element.
		this.personalDetails = value;
	}

}
