/*
 * JAXB binding for one case. It holds scalar case data, nested worker, legal county and liability
 * objects, and repeated Member and Representative elements that unmarshal into lists.
 */
package gov.nd.dhs.interfaces.v1.memberrequest;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CaseType", propOrder = {"caseID", "applicationDate", "caseWorker", "legalCounty", "recipientLiability", "member", "representative"})
public class CaseType {

	@XmlElement(name = "CaseID")
	protected String caseID;
	@XmlElement(name = "ApplicationDate")
	protected String applicationDate;
	// Nested types are bound recursively, and a null one is omitted rather than written empty.
	@XmlElement(name = "CaseWorker")
	protected CaseWorkerType caseWorker;
	@XmlElement(name = "LegalCounty")
	protected LegalCountyType legalCounty;
	@XmlElement(name = "RecipientLiability")
	protected RecipientLiabilityType recipientLiability;
	// Each repeated Member element becomes one list entry, in document order. With field access,
	// JAXB fills this field directly.
	@XmlElement(name = "Member")
	protected List<MemberType> member;
	@XmlElement(name = "Representative")
	protected List<RepresentativeType> representative;

	public String getCaseID() {
		return caseID;
	}

	public void setCaseID(String value) {
		this.caseID = value;
	}

	public String getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(String value) {
		this.applicationDate = value;
	}

	public CaseWorkerType getCaseWorker() {
		return caseWorker;
	}

	public void setCaseWorker(CaseWorkerType value) {
		this.caseWorker = value;
	}

	public LegalCountyType getLegalCounty() {
		return legalCounty;
	}

	public void setLegalCounty(LegalCountyType value) {
		this.legalCounty = value;
	}

	public RecipientLiabilityType getRecipientLiability() {
		return recipientLiability;
	}

	public void setRecipientLiability(RecipientLiabilityType value) {
		this.recipientLiability = value;
	}

	// Creates the list lazily and returns the live instance, so callers add members to it, since
	// no setter exists. An empty list writes no Member elements.
	public List<MemberType> getMember() {
		if (member == null) {
			member = new ArrayList<MemberType>();
		}
		return this.member;
	}

	// Uses the same lazy creation as getMember, here for Representative elements.
	public List<RepresentativeType> getRepresentative() {
		if (representative == null) {
			representative = new ArrayList<RepresentativeType>();
		}
		return this.representative;
	}
}
