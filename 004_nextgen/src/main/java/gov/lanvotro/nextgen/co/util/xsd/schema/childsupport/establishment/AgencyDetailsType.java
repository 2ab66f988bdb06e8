package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for agencyDetailsType complex type.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "agencyDetailsType", propOrder = { "agencyName", "mailingAddress",
		"authorizedRep" })
public class AgencyDetailsType {

	// The field names are the element names and must match propOrder one to one. A null field is
	// left out of the marshalled XML rather than written as an empty element.
	protected String agencyName;
	// The same MailingAddressType also sits under case details and the clerk types, so a change to
	// it reaches all of them.
	protected MailingAddressType mailingAddress;
	protected String authorizedRep;

	/**
	 * Gets the value of the agencyName property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getAgencyName() {
		return agencyName;
	}

	/**
	 * Sets the value of the agencyName property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setAgencyName(String value) {
		this.agencyName = value;
	}

	/**
	 * Gets the value of the mailingAddress property.
	 * 
	 * possible object is {@link MailingAddressType }
	 * 
	 */
	public MailingAddressType getMailingAddress() {
		return mailingAddress;
	}

	/**
	 * Sets the value of the mailingAddress property.
	 * 
	 * allowed object is {@link MailingAddressType }
	 * 
	 */
	public void setMailingAddress(MailingAddressType value) {
		this.mailingAddress = value;
	}

	/**
	 * Gets the value of the authorizedRep property.
	 * 
	 * possible object is {@link String }
	 * 
	 */
	public String getAuthorizedRep() {
		return authorizedRep;
	}

	/**
	 * Sets the value of the authorizedRep property.
	 * 
	 * allowed object is {@link String }
	 * 
	 */
	public void setAuthorizedRep(String value) {
		this.authorizedRep = value;
	}

}
