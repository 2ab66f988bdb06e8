package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for orderAddressType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="orderAddressType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mailingAddress" type="{}mailingAddressType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "orderAddressType", propOrder = {
	"mailingAddress"
})
public class OrderAddressType {

	// mailingAddress is the only child. If orderAddress is marshalled while this field is null,
	// orderAddress comes out as an empty element.
	protected MailingAddressType mailingAddress;

	/**
	 * Gets the value of the mailingAddress property.
	 *
	 * @return possible object is {@link MailingAddressType }
	 */
	public MailingAddressType getMailingAddress() {
		return mailingAddress;
	}

	/**
	 * Sets the value of the mailingAddress property.
	 *
	 * @param value allowed object is {@link MailingAddressType }
	 */
	public void setMailingAddress(final MailingAddressType value) {
		this.mailingAddress = value;
	}

}
