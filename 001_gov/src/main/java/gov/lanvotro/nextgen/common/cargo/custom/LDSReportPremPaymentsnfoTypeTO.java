/*
 * Holds one premium payment as strings: remaining balance, check number, received date and
 * original amount; LDSReportPremiumPaymentsInfoTypeTO collects these in its paymentInfo list.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

public class LDSReportPremPaymentsnfoTypeTO {

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportPremPaymentsnfoTypeTO";
	
	public String getTYPE() {
		return TYPE;
	}

	/**
	 * balanceAmount and originalAmount are both text with no link enforced between them, so the
	 * balance is never derived from the original amount here.
	 */
	private String balanceAmount;
	private String checkNumber;
	private String receivedDate;
	private String originalAmount;
	
	public String getBalanceAmount() {
		return balanceAmount;
	}
	public void setBalanceAmount(String balanceAmount) {
		this.balanceAmount = balanceAmount;
	}
	public String getCheckNumber() {
		return checkNumber;
	}
	public void setCheckNumber(String checkNumber) {
		this.checkNumber = checkNumber;
	}
	public String getReceivedDate() {
		return receivedDate;
	}
	public void setReceivedDate(String receivedDate) {
		this.receivedDate = receivedDate;
	}
	public String getOriginalAmount() {
		return originalAmount;
	}
	public void setOriginalAmount(String originalAmount) {
		this.originalAmount = originalAmount;
	}
	
	
	
}
