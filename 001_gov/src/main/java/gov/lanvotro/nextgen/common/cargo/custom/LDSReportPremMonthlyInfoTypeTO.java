/*
 * Holds one monthly premium line as three strings: an amount, a benefit month and a benefit type;
 * LDSReportPremiumInfoTypeTO keeps a list of these.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportPremMonthlyInfoTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremMonthlyInfoTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * Kept as text, so summing across months needs the caller to parse each amount; nothing here
	 * checks the format.
	 */
	private String premiumAmount;
	private String benefitMonth;	
	private String benefitType;
	
	public String getPremiumAmount() {
		return premiumAmount;
	}
	public void setPremiumAmount(String premiumAmount) {
		this.premiumAmount = premiumAmount;
	}
	public String getBenefitMonth() {
		return benefitMonth;
	}
	public void setBenefitMonth(String benefitMonth) {
		this.benefitMonth = benefitMonth;
	}
	public String getBenefitType() {
		return benefitType;
	}
	public void setBenefitType(String benefitType) {
		this.benefitType = benefitType;
	}
	
	
	
}
