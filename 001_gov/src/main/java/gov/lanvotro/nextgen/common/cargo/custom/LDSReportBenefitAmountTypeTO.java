/*
 * One benefit amount entry: a program and an amount, both kept as strings, so the amount is never
 * parsed or checked as a number here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportBenefitAmountTypeTO {
	
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportBenefitAmountTypeTO";

	public String getTYPE() {
		return TYPE;
	}

	private String benefitProgram;
	private String amount;

	public String getBenefitProgram() {
		return benefitProgram;
	}

	public void setBenefitProgram(String benefitProgram) {
		this.benefitProgram = benefitProgram;
	}

	public String getAmount() {
		return amount;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}
}
