package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for deputyAgencyClerkType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deputyAgencyClerkType", propOrder = { "mailingAddress" })
public class DeputyAgencyClerkType {

	// Same shape as ClerkAddressType: a single mailingAddress child whose element name comes from
	// the field name.
	protected MailingAddressType mailingAddress;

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

}
