package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfChangeType complex type.
 * <p/>
 * The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="noticeOfChangeType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="respondentAddress" type="{}respondentAddressType" minOccurs="0"/>
 *         &lt;element name="clerkAddress" type="{}clerkAddressType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfChangeType", propOrder = {
	"respondentAddress",
	"clerkAddress"
})
public class NoticeOfChangeType {

	// Both nested elements are optional, and a null field is omitted from the XML. Setters store
	// the given object by reference, so later changes to it appear when this object is marshalled.
	protected RespondentAddressType respondentAddress;
	protected ClerkAddressType clerkAddress;

	/**
	 * Gets the value of the respondentAddress property.
	 *
	 * @return possible object is {@link RespondentAddressType }
	 */
	public RespondentAddressType getRespondentAddress() {
		return respondentAddress;
	}

	/**
	 * Sets the value of the respondentAddress property.
	 *
	 * @param value allowed object is {@link RespondentAddressType }
	 */
	public void setRespondentAddress(final RespondentAddressType value) {
		this.respondentAddress = value;
	}

	/**
	 * Gets the value of the clerkAddress property.
	 *
	 * @return possible object is {@link ClerkAddressType }
	 */
	public ClerkAddressType getClerkAddress() {
		return clerkAddress;
	}

	/**
	 * Sets the value of the clerkAddress property.
	 *
	 * @param value allowed object is {@link ClerkAddressType }
	 */
	public void setClerkAddress(final ClerkAddressType value) {
		this.clerkAddress = value;
	}

}
