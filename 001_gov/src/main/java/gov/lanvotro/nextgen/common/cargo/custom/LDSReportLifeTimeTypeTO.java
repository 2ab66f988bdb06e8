/*
 * Carries one client's entry for the lifetime report: a client ID plus seven more text fields,
 * each with a plain getter and setter. LDSReportLifeTimeTO holds a list of these objects, and
 * nothing here parses, checks or links the values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportLifeTimeTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportLifeTimeTypeTO";
	
	/**
	 * The client ID sits in each entry itself, not in a wrapper with its own list as in
	 * LDSReportIpvClientTO.
	 */
	private String clientID;
	private String tecs;
	private String vision;
	private String outOfState;
	private String reason;
	/**
	 * Both dates are Strings, so no format and no order between reviewDate and startDate is
	 * enforced here.
	 */
	private String reviewDate;
	private String startDate;
	private String verification;

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public String getTecs() {
		return tecs;
	}

	public void setTecs(String tecs) {
		this.tecs = tecs;
	}

	public String getVision() {
		return vision;
	}

	public void setVision(String vision) {
		this.vision = vision;
	}

	public String getOutOfState() {
		return outOfState;
	}

	public void setOutOfState(String outOfState) {
		this.outOfState = outOfState;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public String getReviewDate() {
		return reviewDate;
	}

	public void setReviewDate(String reviewDate) {
		this.reviewDate = reviewDate;
	}

	public String getStartDate() {
		return startDate;
	}

	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	public String getVerification() {
		return verification;
	}

	public void setVerification(String verification) {
		this.verification = verification;
	}

	public String getTYPE() {
		return TYPE;
	}
}
