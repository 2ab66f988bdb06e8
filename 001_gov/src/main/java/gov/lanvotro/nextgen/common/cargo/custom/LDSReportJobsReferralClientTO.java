/*
 * Carries one client's referral details as a flat set of text fields and one boolean, each with a
 * getter and setter and nothing computed. LDSReportJobsReferralTO holds a list of these objects.
 * Dates, counts and reasons are all Strings, so their format is whatever the code that fills them
 * supplies.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportJobsReferralClientTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportJobsReferralClientTO";
	
	private String clientID;
	/**
	 * This indicator is a String, not a boolean, so any text, or null, may be stored in it.
	 */
	private String upfrontEligibilityInd;
	private String employmentContractor;
	private String exemptionStatus;
	private String stateOrTribalNew;
	/**
	 * The only primitive field here: it reads false until set, cannot be null, and its getter uses
	 * the is prefix.
	 */
	private boolean jobsVolunteerInd;
	/**
	 * A count held as text, for example "3"; nothing here converts it to a number.
	 */
	private String pregnantWomanExemptionMonthCount;
	private String exemptionGoodCauseReason;
	/**
	 * Dates are stored as given, and nothing checks that goodCauseEndDate comes after referralDate
	 * or any other date.
	 */
	private String goodCauseEndDate;
	private String referralDate;

	public String getClientID() {
		return clientID;
	}

	public void setClientID(String clientID) {
		this.clientID = clientID;
	}

	public String getUpfrontEligibilityInd() {
		return upfrontEligibilityInd;
	}

	public void setUpfrontEligibilityInd(String upfrontEligibilityInd) {
		this.upfrontEligibilityInd = upfrontEligibilityInd;
	}

	public String getEmploymentContractor() {
		return employmentContractor;
	}

	public void setEmploymentContractor(String employmentContractor) {
		this.employmentContractor = employmentContractor;
	}

	public String getExemptionStatus() {
		return exemptionStatus;
	}

	public void setExemptionStatus(String exemptionStatus) {
		this.exemptionStatus = exemptionStatus;
	}

	public String getStateOrTribalNew() {
		return stateOrTribalNew;
	}

	public void setStateOrTribalNew(String stateOrTribalNew) {
		this.stateOrTribalNew = stateOrTribalNew;
	}

	public boolean isJobsVolunteerInd() {
		return jobsVolunteerInd;
	}

	public void setJobsVolunteerInd(boolean jobsVolunteerInd) {
		this.jobsVolunteerInd = jobsVolunteerInd;
	}

	public String getPregnantWomanExemptionMonthCount() {
		return pregnantWomanExemptionMonthCount;
	}

	public void setPregnantWomanExemptionMonthCount(
			String pregnantWomanExemptionMonthCount) {
		this.pregnantWomanExemptionMonthCount = pregnantWomanExemptionMonthCount;
	}

	public String getExemptionGoodCauseReason() {
		return exemptionGoodCauseReason;
	}

	public void setExemptionGoodCauseReason(String exemptionGoodCauseReason) {
		this.exemptionGoodCauseReason = exemptionGoodCauseReason;
	}

	public String getGoodCauseEndDate() {
		return goodCauseEndDate;
	}

	public void setGoodCauseEndDate(String goodCauseEndDate) {
		this.goodCauseEndDate = goodCauseEndDate;
	}

	public String getReferralDate() {
		return referralDate;
	}

	public void setReferralDate(String referralDate) {
		this.referralDate = referralDate;
	}

	public String getTYPE() {
		return TYPE;
	}
}
