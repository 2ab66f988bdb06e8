/*
 * Describes one person's relationship for PDF output as seven String fields: name, relationship,
 * relationshipName, its verification, careTaker, changeDate and snap. The accessors only store and
 * return these values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class PDFRelationTO {

	/**
	 * Fixed literal of the fully qualified class name, returned by getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PDFRelationTO";

	public String getTYPE() {
		return TYPE;
	}

	private String name;
	private String relationship;
	private String relationshipName;
	private String relationshipVerification;
	private String careTaker;
	/**
	 * changeDate is a String like the other fields, so it reaches the PDF in whatever format it
	 * was set, and null is allowed.
	 */
	private String changeDate;
	private String snap;
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getRelationship() {
		return relationship;
	}
	public void setRelationship(String relationship) {
		this.relationship = relationship;
	}
	public String getRelationshipName() {
		return relationshipName;
	}
	public void setRelationshipName(String relationshipName) {
		this.relationshipName = relationshipName;
	}
	public String getRelationshipVerification() {
		return relationshipVerification;
	}
	public void setRelationshipVerification(String relationshipVerification) {
		this.relationshipVerification = relationshipVerification;
	}
	public String getCareTaker() {
		return careTaker;
	}
	public void setCareTaker(String careTaker) {
		this.careTaker = careTaker;
	}
	public String getChangeDate() {
		return changeDate;
	}
	public void setChangeDate(String changeDate) {
		this.changeDate = changeDate;
	}

	public String getSnap() {
		return snap;
	}

	public void setSnap(String snap) {
		this.snap = snap;
	}
	

}
