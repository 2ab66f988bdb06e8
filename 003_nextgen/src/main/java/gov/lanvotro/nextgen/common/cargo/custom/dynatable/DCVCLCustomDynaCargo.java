/*
 * Holds one verification checklist row for a person. It records the missing verification, the
 * accepted documents, received and due dates as text, comments, a history sequence and a request
 * Timestamp. The setters store values as given, and isCaseDataChanged always answers false.
 */
package gov.lanvotro.nextgen.common.cargo.custom.dynatable;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.ICaseDataChangeCargo;

import java.io.Serializable;
import java.sql.Timestamp;

public class DCVCLCustomDynaCargo extends AuditType1Cargo implements Serializable, ICaseDataChangeCargo {
	private String person;	
	private String missingVerification;
	private String validVerificationDocuments;
	/**
	 * The received and due dates are strings, so nothing here enforces a format or an order
	 * between them; comparing them means parsing them first.
	 */
	private String verificationReceivedDate;
	private String verificationDueDate;
	private String comments;	
	/**
	 * A long that is 0 until set, so an unset sequence cannot be told apart from a real 0.
	 */
	private long historySeq;
	private Timestamp vclRequestDt;
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCVCLDynaCustom";
	
	public DCVCLCustomDynaCargo() {
		
	}

	/**
	 * Returns the same Timestamp object the setter stored, or null until set.
	 */
	public java.sql.Timestamp getVclRequestDt() {
		return vclRequestDt;
	}

	public void setVclRequestDt(java.sql.Timestamp vclRequestDt) {
		this.vclRequestDt = vclRequestDt;
	}

	public long getHistorySeq() {
		return historySeq;
	}

	public void setHistorySeq(long historySeq) {
		this.historySeq = historySeq;
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}

	public String getMissingVerification() {
		return missingVerification;
	}

	public void setMissingVerification(String missingVerification) {
		this.missingVerification = missingVerification;
	}

	public String getValidVerificationDocuments() {
		return validVerificationDocuments;
	}

	public void setValidVerificationDocuments(String validVerificationDocuments) {
		this.validVerificationDocuments = validVerificationDocuments;
	}

	public String getVerificationReceivedDate() {
		return verificationReceivedDate;
	}

	public void setVerificationReceivedDate(String verificationReceivedDate) {
		this.verificationReceivedDate = verificationReceivedDate;
	}

	public String getVerificationDueDate() {
		return verificationDueDate;
	}

	public void setVerificationDueDate(String verificationDueDate) {
		this.verificationDueDate = verificationDueDate;
	}

	public String getPerson() {
		return person;
	}

	public void setPerson(String person) {
		this.person = person;
	}

	/**
	 * Ignores other and returns false, so passing null is also fine.
	 */
	@Override
	public boolean isCaseDataChanged(ICaseDataChangeCargo other) {
		return false;
	}
}
