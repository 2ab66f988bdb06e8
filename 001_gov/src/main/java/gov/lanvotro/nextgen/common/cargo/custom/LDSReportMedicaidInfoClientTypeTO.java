/*
 * Holds three string values for one client entry: coe, an original request date and an eligibility
 * end date, each stored exactly as set with no parsing.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportMedicaidInfoClientTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportMedicaidInfoClientTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	private String coe;
	/**
	 * The dates stay as text, so comparing the request date with the end date needs parsing by the
	 * caller, and no order between them is enforced.
	 */
	private String originalRequestDate;
	private String eligibilityEndDate;

	public String getCoe() {
		return coe;
	}

	public void setCoe(String coe) {
		this.coe = coe;
	}

	public String getOriginalRequestDate() {
		return originalRequestDate;
	}

	public void setOriginalRequestDate(String originalRequestDate) {
		this.originalRequestDate = originalRequestDate;
	}

	public String getEligibilityEndDate() {
		return eligibilityEndDate;
	}

	public void setEligibilityEndDate(String eligibilityEndDate) {
		this.eligibilityEndDate = eligibilityEndDate;
	}
	
	
	
}
