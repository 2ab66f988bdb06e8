/*
 * Holds the summary line that heads the report: record type, report period, two counts and a block
 * of state contact details. The field order puts a one-character filler between each pair of
 * contact values and ends with a delimiter character. Everything is set and read through plain
 * accessors with no checks.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class INCCAPACF801HeaderRecord {
	private char recordType;
	private String reportPeriod;
	/**
	 * Counts are kept as text, so convert them before adding or comparing; as strings, "9" sorts
	 * after "10".
	 */
	private String familiesReceivingSubsidizedChildCare;
	private String providersReceivingSubsidyPayments;
	/**
	 * Each filler is a single char, so the gap it stands for is one character wide.
	 */
	private char filler1;
	private String stateContactName;
	private char filler2;
	private String stateContactPhoneNumber;
	private char filler3;
	private String stateContactFaxNumber;
	private char filler4;
	private String stateContactEmailAddress;
	/**
	 * Holds one character, so a multi-character line ending cannot be stored here.
	 */
	private char recordDelimiter;

	public String getFamiliesReceivingSubsidizedChildCare() {
		return familiesReceivingSubsidizedChildCare;
	}

	public char getFiller1() {
		return filler1;
	}

	public char getFiller2() {
		return filler2;
	}

	public char getFiller3() {
		return filler3;
	}

	public char getFiller4() {
		return filler4;
	}

	public String getProvidersReceivingSubsidyPayments() {
		return providersReceivingSubsidyPayments;
	}

	public char getRecordDelimiter() {
		return recordDelimiter;
	}

	public char getRecordType() {
		return recordType;
	}

	public String getReportPeriod() {
		return reportPeriod;
	}

	public String getStateContactEmailAddress() {
		return stateContactEmailAddress;
	}

	public String getStateContactFaxNumber() {
		return stateContactFaxNumber;
	}

	public String getStateContactName() {
		return stateContactName;
	}

	public String getStateContactPhoneNumber() {
		return stateContactPhoneNumber;
	}

	public void setFamiliesReceivingSubsidizedChildCare(
			String familiesReceivingSubsidizedChildCare) {
		this.familiesReceivingSubsidizedChildCare = familiesReceivingSubsidizedChildCare;
	}

	public void setFiller1(char filler1) {
		this.filler1 = filler1;
	}

	public void setFiller2(char filler2) {
		this.filler2 = filler2;
	}

	public void setFiller3(char filler3) {
		this.filler3 = filler3;
	}

	public void setFiller4(char filler4) {
		this.filler4 = filler4;
	}

	public void setProvidersReceivingSubsidyPayments(
			String providersReceivingSubsidyPayments) {
		this.providersReceivingSubsidyPayments = providersReceivingSubsidyPayments;
	}

	public void setRecordDelimiter(char recordDelimiter) {
		this.recordDelimiter = recordDelimiter;
	}

	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}

	public void setReportPeriod(String reportPeriod) {
		this.reportPeriod = reportPeriod;
	}

	public void setStateContactEmailAddress(String stateContactEmailAddress) {
		this.stateContactEmailAddress = stateContactEmailAddress;
	}

	public void setStateContactFaxNumber(String stateContactFaxNumber) {
		this.stateContactFaxNumber = stateContactFaxNumber;
	}

	public void setStateContactName(String stateContactName) {
		this.stateContactName = stateContactName;
	}

	public void setStateContactPhoneNumber(String stateContactPhoneNumber) {
		this.stateContactPhoneNumber = stateContactPhoneNumber;
	}

}
