/*
 * Holds one coverage request: who requests coverage, the request date, four yes/no indicators
 * about employment and insurance, and a family out-of-pocket amount;
 * LDSReportPremiumPaymentsInfoTypeTO keeps a list of these as requestInfo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportPremRequestInfoTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremRequestInfoTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String indivdualRequestingCoverageType;
	/**
	 * Kept as text with no format check, so callers must agree on the date layout.
	 */
	private String requestDate;	
	/**
	 * The four indicators are primitives that default to false, so an object whose setters were
	 * never called reports no employment and no coverage rather than unknown.
	 */
	private boolean gainfullyEmployedInd;
	private boolean creditableHealthInsuranceAvailableInd;
	private boolean childCoveredByInsuranceInd;
	private boolean childCoveredByOtherInd;
	/**
	 * Stored as a string exactly as given; any arithmetic on it needs parsing by the caller, and
	 * null means it was never set.
	 */
	private String familyOutOfPocketAmt;
	
	
	public String getIndivdualRequestingCoverageType() {
		return indivdualRequestingCoverageType;
	}
	public void setIndivdualRequestingCoverageType(String indivdualRequestingCoverageType) {
		this.indivdualRequestingCoverageType = indivdualRequestingCoverageType;
	}
	public String getRequestDate() {
		return requestDate;
	}
	public void setRequestDate(String requestDate) {
		this.requestDate = requestDate;
	}
	public boolean isGainfullyEmployedInd() {
		return gainfullyEmployedInd;
	}
	public void setGainfullyEmployedInd(boolean gainfullyEmployedInd) {
		this.gainfullyEmployedInd = gainfullyEmployedInd;
	}
	public boolean isCreditableHealthInsuranceAvailableInd() {
		return creditableHealthInsuranceAvailableInd;
	}
	public void setCreditableHealthInsuranceAvailableInd(boolean creditableHealthInsuranceAvailableInd) {
		this.creditableHealthInsuranceAvailableInd = creditableHealthInsuranceAvailableInd;
	}
	public boolean isChildCoveredByInsuranceInd() {
		return childCoveredByInsuranceInd;
	}
	public void setChildCoveredByInsuranceInd(boolean childCoveredByInsuranceInd) {
		this.childCoveredByInsuranceInd = childCoveredByInsuranceInd;
	}
	public boolean isChildCoveredByOtherInd() {
		return childCoveredByOtherInd;
	}
	public void setChildCoveredByOtherInd(boolean childCoveredByOtherInd) {
		this.childCoveredByOtherInd = childCoveredByOtherInd;
	}
	public String getFamilyOutOfPocketAmt() {
		return familyOutOfPocketAmt;
	}
	public void setFamilyOutOfPocketAmt(String familyOutOfPocketAmt) {
		this.familyOutOfPocketAmt = familyOutOfPocketAmt;
	}
	
	
	
}
