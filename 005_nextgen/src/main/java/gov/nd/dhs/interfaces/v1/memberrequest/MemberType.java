/*
 * Describes one member in the request. The single-valued parts (id, person, demographic,
 * CSGoodCause) have getters and setters, while the five repeating parts are lists that the caller
 * fills through their getters. JAXB writes them in propOrder sequence, with MemberID first and
 * DisqualifyingTransfer last.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MemberType", propOrder = {"memberID", "person", "demographic", "CSGoodCause", "eligibility", "MMAInformation", "livingArrangement", "freeDays", "disqualifyingTransfer"})
public class MemberType {

	@XmlElement(name = "MemberID")
	protected MemberIdType memberID;
	@XmlElement(name = "Person")
	protected PersonType person;
	@XmlElement(name = "Demographic")
	protected DemographicType demographic;
	@XmlElement(name = "CSGoodCause")
	protected CSGoodCauseType CSGoodCause;
	// Each list field stays null until its getter runs; a null or empty list marshals to no
	// elements of that name.
	@XmlElement(name = "Eligibility")
	protected List<EligibilityType> eligibility;
	// propOrder refers to the field by the name MMAInformation, capitals included, so renaming the
	// field means editing propOrder too.
	@XmlElement(name = "MMAInformation")
	protected List<MMAInformationType> MMAInformation;
	@XmlElement(name = "LivingArrangement")
	protected List<LivingArrangementType> livingArrangement;
	@XmlElement(name = "FreeDays")
	protected List<FreeDaysType> freeDays;
	@XmlElement(name = "DisqualifyingTransfer")
	protected List<DisqualifyingTransferType> disqualifyingTransfer;

	public MemberIdType getMemberID() {
		return memberID;
	}

	// The setter stores the given reference as is, so later changes to that MemberIdType object
	// show up in this member.
	public void setMemberID(MemberIdType value) {
		this.memberID = value;
	}

	public PersonType getPerson() {
		return person;
	}

	public void setPerson(PersonType value) {
		this.person = value;
	}

	public DemographicType getDemographic() {
		return demographic;
	}

	public void setDemographic(DemographicType value) {
		this.demographic = value;
	}

	public CSGoodCauseType getCSGoodCause() {
		return CSGoodCause;
	}

	public void setCSGoodCause(CSGoodCauseType value) {
		this.CSGoodCause = value;
	}

	// Lazily creates the list and hands back the same instance on every call, so additions through
	// the returned list are what gets marshalled; no setter replaces the list.
	public List<EligibilityType> getEligibility() {
		if (eligibility == null) {
			eligibility = new ArrayList<EligibilityType>();
		}
		return this.eligibility;
	}

	public List<MMAInformationType> getMMAInformation() {
		if (MMAInformation == null) {
			MMAInformation = new ArrayList<MMAInformationType>();
		}
		return this.MMAInformation;
	}

	public List<LivingArrangementType> getLivingArrangement() {
		if (livingArrangement == null) {
			livingArrangement = new ArrayList<LivingArrangementType>();
		}
		return this.livingArrangement;
	}

	public List<FreeDaysType> getFreeDays() {
		if (freeDays == null) {
			freeDays = new ArrayList<FreeDaysType>();
		}
		return this.freeDays;
	}

	public List<DisqualifyingTransferType> getDisqualifyingTransfer() {
		if (disqualifyingTransfer == null) {
			disqualifyingTransfer = new ArrayList<DisqualifyingTransferType>();
		}
		return this.disqualifyingTransfer;
	}
}
