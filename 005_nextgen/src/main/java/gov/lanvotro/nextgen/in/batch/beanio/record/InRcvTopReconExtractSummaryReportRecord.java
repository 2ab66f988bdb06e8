/*
 * Holds one summary-report row as Strings. It has the same debtNumber, ssn and name fields as the
 * discrepancy row, but a single value each for delinquency date, balance, status and
 * individual/joint indicator instead of a pair.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InRcvTopReconExtractSummaryReportRecord {
	private String debtNumber;
	private String ssn;
	private String firstName;
	private String lastName;
	private String delinquencyDt;
	private String debtBalance;
	private String debtStatus;
	private String indvJointDebtIndicator;
	/**
	 * legacyInd is the only field with no counterpart in the discrepancy row; like the rest it is
	 * a free-form String with no allowed values enforced here, and it reads as null until set.
	 */
	private String legacyInd;
	
	public String getDebtNumber() {
		return debtNumber;
	}
	public void setDebtNumber(String debtNumber) {
		this.debtNumber = debtNumber;
	}
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getDelinquencyDt() {
		return delinquencyDt;
	}
	public void setDelinquencyDt(String delinquencyDt) {
		this.delinquencyDt = delinquencyDt;
	}
	public String getDebtBalance() {
		return debtBalance;
	}
	public void setDebtBalance(String debtBalance) {
		this.debtBalance = debtBalance;
	}
	public String getDebtStatus() {
		return debtStatus;
	}
	public void setDebtStatus(String debtStatus) {
		this.debtStatus = debtStatus;
	}
	public String getIndvJointDebtIndicator() {
		return indvJointDebtIndicator;
	}
	public void setIndvJointDebtIndicator(String indvJointDebtIndicator) {
		this.indvJointDebtIndicator = indvJointDebtIndicator;
	}
	public String getLegacyInd() {
		return legacyInd;
	}
	public void setLegacyInd(String legacyInd) {
		this.legacyInd = legacyInd;
	}
}
