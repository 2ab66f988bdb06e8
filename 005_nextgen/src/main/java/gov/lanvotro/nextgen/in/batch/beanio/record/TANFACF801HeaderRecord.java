/*
 * Carries a report's header values as text, with single-character filler slots between the contact
 * fields and a closing delimiter character. Getters and setters pass values through unchanged, so
 * counts and contact details keep their exact text and nothing is checked here.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class TANFACF801HeaderRecord 
{
	private char recordType;
	private String reportPeriod;
	/**
	 * The family and provider totals are Strings, not numbers. A value like "0042" is kept exactly
	 * as written and has to be parsed before it can be compared by size.
	 */
	private String familiesReceivingSubsidizedChildCare;
	private String providersReceivingSubsidyPayments;
	/**
	 * Each filler and the delimiter are char fields. If their setters are never called they hold
	 * char value 0, not a space.
	 */
	private char filler1;
	/**
	 * Contact name, phone, fax and e-mail are free text, and any format check on them has to
	 * happen outside this class.
	 */
	private String stateContactName;
	private char filler2;
	private String stateContactPhoneNumber;
	private char filler3;
	private String stateContactFaxNumber;
	private char filler4;
	private String stateContactEmailAddress;
	/**
	 * As a single char, the delimiter can hold only one character, so a two-character line ending
	 * such as CR LF does not fit in it.
	 */
	private char recordDelimiter;
	
	public char getRecordType() {
		return recordType;
	}
	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}
	public String getReportPeriod() {
		return reportPeriod;
	}
	public void setReportPeriod(String reportPeriod) {
		this.reportPeriod = reportPeriod;
	}
	public String getFamiliesReceivingSubsidizedChildCare() {
		return familiesReceivingSubsidizedChildCare;
	}
	public void setFamiliesReceivingSubsidizedChildCare(String familiesReceivingSubsidizedChildCare) {
		this.familiesReceivingSubsidizedChildCare = familiesReceivingSubsidizedChildCare;
	}
	public String getProvidersReceivingSubsidyPayments() {
		return providersReceivingSubsidyPayments;
	}
	public void setProvidersReceivingSubsidyPayments(String providersReceivingSubsidyPayments) {
		this.providersReceivingSubsidyPayments = providersReceivingSubsidyPayments;
	}
	public char getFiller1() {
		return filler1;
	}
	public void setFiller1(char filler1) {
		this.filler1 = filler1;
	}
	public String getStateContactName() {
		return stateContactName;
	}
	public void setStateContactName(String stateContactName) {
		this.stateContactName = stateContactName;
	}
	public char getFiller2() {
		return filler2;
	}
	public void setFiller2(char filler2) {
		this.filler2 = filler2;
	}
	public String getStateContactPhoneNumber() {
		return stateContactPhoneNumber;
	}
	public void setStateContactPhoneNumber(String stateContactPhoneNumber) {
		this.stateContactPhoneNumber = stateContactPhoneNumber;
	}
	public char getFiller3() {
		return filler3;
	}
	public void setFiller3(char filler3) {
		this.filler3 = filler3;
	}
	public String getStateContactFaxNumber() {
		return stateContactFaxNumber;
	}
	public void setStateContactFaxNumber(String stateContactFaxNumber) {
		this.stateContactFaxNumber = stateContactFaxNumber;
	}
	public char getFiller4() {
		return filler4;
	}
	public void setFiller4(char filler4) {
		this.filler4 = filler4;
	}
	public String getStateContactEmailAddress() {
		return stateContactEmailAddress;
	}
	public void setStateContactEmailAddress(String stateContactEmailAddress) {
		this.stateContactEmailAddress = stateContactEmailAddress;
	}
	public char getRecordDelimiter() {
		return recordDelimiter;
	}
	public void setRecordDelimiter(char recordDelimiter) {
		this.recordDelimiter = recordDelimiter;
	}
	
}
