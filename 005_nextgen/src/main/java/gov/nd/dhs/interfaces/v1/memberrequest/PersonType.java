/*
 * Describes a person by a nested current name plus dates of birth and death, a gender code and an
 * SSN, all held as plain text except the name.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {"currentName", "dateOfBirth", "genderCode", "SSN", "dateOfDeath"})
public class PersonType {

	// currentName is a separate NameType object that must be created and set; if it is left null,
	// no CurrentName element is written.
	@XmlElement(name = "CurrentName")
	protected NameType currentName;
	@XmlElement(name = "DateOfBirth")
	protected String dateOfBirth;
	@XmlElement(name = "GenderCode")
	protected String genderCode;
	// The field SSN is named in capitals so that it matches its propOrder entry and element name
	// exactly.
	@XmlElement(name = "SSN")
	protected String SSN;
	@XmlElement(name = "DateOfDeath")
	protected String dateOfDeath;

	public NameType getCurrentName() {
		return currentName;
	}

	public void setCurrentName(NameType value) {
		this.currentName = value;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String value) {
		this.dateOfBirth = value;
	}

	public String getGenderCode() {
		return genderCode;
	}

	public void setGenderCode(String value) {
		this.genderCode = value;
	}

	public String getSSN() {
		return SSN;
	}

	public void setSSN(String value) {
		this.SSN = value;
	}

	public String getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(String value) {
		this.dateOfDeath = value;
	}
}
