/*
 * Pairs a client ID with an enrollment number, both Strings stored and returned unchanged, and
 * LDSReportIndianEnrollmentTO holds a list of these objects.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportIndianEnrollmentClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportIndianEnrollmentClientTO";
	private String clientID;
	private String indianEnrollmentNumber;

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public String getIndianEnrollmentNumber() {
		return indianEnrollmentNumber;
	}

	public void setIndianEnrollmentNumber(String indianEnrollmentNumber) {
		this.indianEnrollmentNumber = indianEnrollmentNumber;
	}

	public String getTYPE() {
		return TYPE;
	}
}
