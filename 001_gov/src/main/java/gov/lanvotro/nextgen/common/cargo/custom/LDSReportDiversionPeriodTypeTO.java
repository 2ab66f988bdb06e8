/*
 * Holds a single benefit month as unparsed text, plus getTYPE returning this class's qualified
 * name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportDiversionPeriodTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportDiversionPeriodTypeTO";

	private String benefitMonth;

	public String getBenefitMonth() {
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

	public String getTYPE() {
		return TYPE;
	}	
}
