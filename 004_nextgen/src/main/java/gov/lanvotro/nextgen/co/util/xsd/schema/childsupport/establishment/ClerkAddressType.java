package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for clerkAddressType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clerkAddressType", propOrder = { "mailingAddress" })
public class ClerkAddressType {

	// This type only wraps a mailing address. The field name gives the element name, so the XML
	// nests mailingAddress one level below this element.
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
