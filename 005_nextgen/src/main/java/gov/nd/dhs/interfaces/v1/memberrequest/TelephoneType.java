/*
 * Holds one phone number with its type code, both as text, written as TelephoneTypeCode followed
 * by TelephoneNumber.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TelephoneType", propOrder = {"telephoneTypeCode", "telephoneNumber"})
public class TelephoneType {

	@XmlElement(name = "TelephoneTypeCode")
	protected String telephoneTypeCode;
	@XmlElement(name = "TelephoneNumber")
	protected String telephoneNumber;

	public String getTelephoneTypeCode() {
		return telephoneTypeCode;
	}

	public void setTelephoneTypeCode(String value) {
		this.telephoneTypeCode = value;
	}

	// The number is kept as a string, so any formatting or leading zeros the caller gives survive
	// unchanged; nothing is checked here.
	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String value) {
		this.telephoneNumber = value;
	}
}
