/*
 * Holds one discrepancy-report row as Strings: four identifying fields (debtNumber, ssn,
 * firstName, lastName) followed by four value pairs, each kept as a spaces-prefixed field and a
 * top-prefixed field. The accessors only store and return text. Nothing here compares the two
 * halves of a pair, formats dates or balances, or decides whether a difference exists, so the row
 * reports whatever values were set on it.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class InRcvTopReconExtractDiscrepancyReportRecord {
	
	private String debtNumber;
	private String ssn;
	private String firstName;
	private String lastName;
	/**
	 * The pairs appear in a fixed order: delinquency date, debt balance, debt status, then
	 * individual/joint indicator, each as a spaces field followed by a top field, and the
	 * accessors below follow the same order.
	 */
	private String spacesDelinquencyDt;
	private String topDelinquencyDt;
	/**
	 * Balances are Strings, so leading zeros, signs or decimal points stay exactly as they were
	 * set.
	 */
	private String spacesDebtBalance;
	private String topDebtBalance;
	private String spacesDebtStatus;
	private String topDebtStatus;
	private String spacesIndvJointDebtIndicator;
	private String topIndvJointDebtIndicator;
	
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
	public String getSpacesDelinquencyDt() {
		return spacesDelinquencyDt;
	}
	public void setSpacesDelinquencyDt(String spacesDelinquencyDt) {
		this.spacesDelinquencyDt = spacesDelinquencyDt;
	}
	public String getTopDelinquencyDt() {
		return topDelinquencyDt;
	}
	public void setTopDelinquencyDt(String topDelinquencyDt) {
		this.topDelinquencyDt = topDelinquencyDt;
	}
	public String getSpacesDebtBalance() {
		return spacesDebtBalance;
	}
	public void setSpacesDebtBalance(String spacesDebtBalance) {
		this.spacesDebtBalance = spacesDebtBalance;
	}
	public String getTopDebtBalance() {
		return topDebtBalance;
	}
	public void setTopDebtBalance(String topDebtBalance) {
		this.topDebtBalance = topDebtBalance;
	}
	public String getSpacesDebtStatus() {
		return spacesDebtStatus;
	}
	public void setSpacesDebtStatus(String spacesDebtStatus) {
		this.spacesDebtStatus = spacesDebtStatus;
	}
	public String getTopDebtStatus() {
		return topDebtStatus;
	}
	public void setTopDebtStatus(String topDebtStatus) {
		this.topDebtStatus = topDebtStatus;
	}
	public String getSpacesIndvJointDebtIndicator() {
		return spacesIndvJointDebtIndicator;
	}
	public void setSpacesIndvJointDebtIndicator(String spacesIndvJointDebtIndicator) {
		this.spacesIndvJointDebtIndicator = spacesIndvJointDebtIndicator;
	}
	public String getTopIndvJointDebtIndicator() {
		return topIndvJointDebtIndicator;
	}
	public void setTopIndvJointDebtIndicator(String topIndvJointDebtIndicator) {
		this.topIndvJointDebtIndicator = topIndvJointDebtIndicator;
	}

}
