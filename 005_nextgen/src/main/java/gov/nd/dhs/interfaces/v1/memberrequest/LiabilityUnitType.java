/*
 * JAXB binding for one liability unit. It holds the unit's number, date span and amount as text,
 * plus repeated MemberID elements that unmarshal into a list of MemberIdType.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LiabilityUnitType", propOrder = {"liabilityUnitNum", "startDate", "endDate", "recipientLiabilityAmt", "memberID"})
public class LiabilityUnitType {

	@XmlElement(name = "LiabilityUnitNum")
	protected String liabilityUnitNum;
	@XmlElement(name = "StartDate")
	protected String startDate;
	@XmlElement(name = "EndDate")
	protected String endDate;
	// The amount is text, so no numeric parsing happens during binding.
	@XmlElement(name = "RecipientLiabilityAmt")
	protected String recipientLiabilityAmt;
	@XmlElement(name = "MemberID")
	protected List<MemberIdType> memberID;

	public String getLiabilityUnitNum() {
		return liabilityUnitNum;
	}

	public void setLiabilityUnitNum(String value) {
		this.liabilityUnitNum = value;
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

	public String getRecipientLiabilityAmt() {
		return recipientLiabilityAmt;
	}

	public void setRecipientLiabilityAmt(String value) {
		this.recipientLiabilityAmt = value;
	}

	// Creates the list on first call and returns it live. Callers add MemberIdType entries through
	// it, since there is no setter, and an empty list writes no MemberID elements.
	public List<MemberIdType> getMemberID() {
		if (memberID == null) {
			memberID = new ArrayList<MemberIdType>();
		}
		return this.memberID;
	}
}
