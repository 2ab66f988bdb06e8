package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for personalDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="personalDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="indvInformation" type="{}indvInformationType" minOccurs="0"/>
 *         &lt;element name="mailingAddress" type="{}mailingAddressType" minOccurs="0"/>
 *         &lt;element name="drivingLicense" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IssuingState" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="childLivingDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "personalDetailsType", propOrder = { "indvInformation", "mailingAddress",
		"drivingLicense", "issuingState", "childLivingDate" })
public class PersonalDetailsType
{

	// propOrder lists the Java field issuingState, while the XML element is IssuingState. The
	// XmlElement annotation below bridges the two names, so both must change together.
	protected IndvInformationType indvInformation;
	protected MailingAddressType mailingAddress;
	protected String drivingLicense;
	// Without this override JAXB would expect a lowercase issuingState element. It would then
	// ignore the capitalized element in input and leave the field null.
	@XmlElement(name = "IssuingState")
	protected String issuingState;
	// childLivingDate is plain text in the schema. No date format is parsed or checked.
	protected String childLivingDate;

	/**
	 * Gets the value of the indvInformation property.
	 * 
	 * @return possible object is {@link IndvInformationType }
	 * 
	 */
	public IndvInformationType getIndvInformation()
	{
		return indvInformation;
	}

	/**
	 * Sets the value of the indvInformation property.
	 * 
	 * @param value
	 *          allowed object is {@link IndvInformationType }
	 * 
	 */
	public void setIndvInformation(IndvInformationType value)
	{
		// Nested objects are held by reference, so changes made later through the caller's object
		// appear in the output.
		this.indvInformation = value;
	}

	/**
	 * Gets the value of the mailingAddress property.
	 * 
	 * @return possible object is {@link MailingAddressType }
	 * 
	 */
	public MailingAddressType getMailingAddress()
	{
		return mailingAddress;
	}

	/**
	 * Sets the value of the mailingAddress property.
	 * 
	 * @param value
	 *          allowed object is {@link MailingAddressType }
	 * 
	 */
	public void setMailingAddress(MailingAddressType value)
	{
		this.mailingAddress = value;
	}

	/**
	 * Gets the value of the drivingLicense property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDrivingLicense()
	{
		return drivingLicense;
	}

	/**
	 * Sets the value of the drivingLicense property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setDrivingLicense(String value)
	{
		this.drivingLicense = value;
	}

	/**
	 * Gets the value of the issuingState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getIssuingState()
	{
		return issuingState;
	}

	/**
	 * Sets the value of the issuingState property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setIssuingState(String value)
	{
		this.issuingState = value;
	}

	/**
	 * Gets the value of the childLivingDate property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getChildLivingDate()
	{
		return childLivingDate;
	}

	/**
	 * Sets the value of the childLivingDate property.
	 * 
	 * @param value
	 *          allowed object is {@link String }
	 * 
	 */
	public void setChildLivingDate(String value)
	{
		this.childLivingDate = value;
	}

}
