/*
 * Describes a representative of a member: a type code, start and end dates as text, a person, and
 * three repeating parts (member ids, addresses and telephones), all written by JAXB in propOrder
 * sequence.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RepresentativeType", propOrder = {"representativeTypeCode", "startDate", "endDate", "memberID", "person", "address", "telephone"})
public class RepresentativeType {

	@XmlElement(name = "RepresentativeTypeCode")
	protected String representativeTypeCode;
	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;
	// Unlike MemberType, which holds one MemberID, the representative keeps a list, so it may
	// carry several MemberID elements or none.
	@XmlElement(name = "MemberID")
	protected List<MemberIdType> memberID;
	@XmlElement(name = "Person")
	protected PersonType person;
	@XmlElement(name = "Address")
	protected List<AddressType> address;
	@XmlElement(name = "Telephone")
	protected List<TelephoneType> telephone;

	public String getRepresentativeTypeCode() {
		return representativeTypeCode;
	}

	public void setRepresentativeTypeCode(String value) {
		this.representativeTypeCode = value;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String value) {
		this.startDate = value;
	}

	public String getEndDate() {
		return endDate;
	}

	public void setEndDate(String value) {
		this.endDate = value;
	}

	// Each list getter here creates its list on the first call and returns the same live instance
	// afterwards; callers fill the lists through it because no setters exist, and an empty list
	// writes no elements.
	public List<MemberIdType> getMemberID() {
		if (memberID == null) {
			memberID = new ArrayList<MemberIdType>();
		}
		return this.memberID;
	}

	public PersonType getPerson() {
		return person;
	}

	public void setPerson(PersonType value) {
		this.person = value;
	}

	public List<AddressType> getAddress() {
		if (address == null) {
			address = new ArrayList<AddressType>();
		}
		return this.address;
	}

	public List<TelephoneType> getTelephone() {
		if (telephone == null) {
			telephone = new ArrayList<TelephoneType>();
		}
		return this.telephone;
	}
}
