/*
 * Holds the fields of one death-match input record as a mutable bean with one getter and one
 * setter per field and no other behavior. Every field but asOfDate is a String, so dates, codes
 * and numbers are kept as whatever text the caller sets, with no parsing, trimming or checks.
 * Nothing is set at construction: a new instance has every field null until its setter is called,
 * and the fields can be read and written in any order.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.sql.Timestamp;

/**
 * Relies on the implicit no-argument constructor, so a caller that fills it must create it empty
 * and then fill it through the setters.
 */
public class InRcvDeathMatchFromSSARecordInput {

	/**
	 * Kept as a String, so text such as 012345678 keeps its leading zero;
	 * InRcvDlySVESSSNVerificationRec below stores its ssn as a long instead.
	 */
	private String ssn;
	private String claimAccountNumber;
	private String beneficiaryIdentificationCode;
	private String lastName;
	private String middleInitial;
	private String firstName;
	/**
	 * Text, not a date type; its format is whatever the setter received, and no code here checks
	 * or parses it.
	 */
	private String dateofBirth;
	private String sex;
	private String stateAgencyCode;
	private String categoryofAssistance;
	private String stateCommunicationCode;
	private String welfareIdNumber;
	/**
	 * Held as raw text in the same way as dateofBirth, with no date conversion.
	 */
	private String dateOfWtpyRepsonse;
	private String errorConditionCd;
	private String identityDiscrepancyCd;
	/**
	 * filler1 and filler2 are two separate slots; each holds its own text, and no other method in
	 * this class reads either one.
	 */
	private String filler1;
	private String verificationCd;
	private String verificationSsnData;
	private String recordType;
	private String titleIIStatus;
	private String titleXVIStatus;
	private String filler2;
	/**
	 * The only non-String field: a java.sql.Timestamp carries date, time and nanoseconds, unlike
	 * the String asOfDate fields of the two report classes.
	 */
	private Timestamp asOfDate;
	/**
	 * Sits alongside the record's data fields with the same kind of accessors; nothing in this
	 * class links it to any other field.
	 */
	private String jobName;
	
	
	public String getJobName() {
		return jobName;
	}
	public void setJobName(String jobName) {
		this.jobName = jobName;
	}
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getClaimAccountNumber() {
		return claimAccountNumber;
	}
	public void setClaimAccountNumber(String claimAccountNumber) {
		this.claimAccountNumber = claimAccountNumber;
	}
	public String getBeneficiaryIdentificationCode() {
		return beneficiaryIdentificationCode;
	}
	public void setBeneficiaryIdentificationCode(String beneficiaryIdentificationCode) {
		this.beneficiaryIdentificationCode = beneficiaryIdentificationCode;
	}
	public String getLastName() {
		return lastName;
	}
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	public String getMiddleInitial() {
		return middleInitial;
	}
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}
	public String getFirstName() {
		return firstName;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public String getDateofBirth() {
		return dateofBirth;
	}
	public void setDateofBirth(String dateofBirth) {
		this.dateofBirth = dateofBirth;
	}
	public String getSex() {
		return sex;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	public String getStateAgencyCode() {
		return stateAgencyCode;
	}
	public void setStateAgencyCode(String stateAgencyCode) {
		this.stateAgencyCode = stateAgencyCode;
	}
	public String getCategoryofAssistance() {
		return categoryofAssistance;
	}
	public void setCategoryofAssistance(String categoryofAssistance) {
		this.categoryofAssistance = categoryofAssistance;
	}
	public String getStateCommunicationCode() {
		return stateCommunicationCode;
	}
	public void setStateCommunicationCode(String stateCommunicationCode) {
		this.stateCommunicationCode = stateCommunicationCode;
	}
	public String getWelfareIdNumber() {
		return welfareIdNumber;
	}
	public void setWelfareIdNumber(String welfareIdNumber) {
		this.welfareIdNumber = welfareIdNumber;
	}
	public String getDateOfWtpyRepsonse() {
		return dateOfWtpyRepsonse;
	}
	public void setDateOfWtpyRepsonse(String dateOfWtpyRepsonse) {
		this.dateOfWtpyRepsonse = dateOfWtpyRepsonse;
	}
	public String getErrorConditionCd() {
		return errorConditionCd;
	}
	public void setErrorConditionCd(String errorConditionCd) {
		this.errorConditionCd = errorConditionCd;
	}
	public String getIdentityDiscrepancyCd() {
		return identityDiscrepancyCd;
	}
	public void setIdentityDiscrepancyCd(String identityDiscrepancyCd) {
		this.identityDiscrepancyCd = identityDiscrepancyCd;
	}
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getVerificationCd() {
		return verificationCd;
	}
	public void setVerificationCd(String verificationCd) {
		this.verificationCd = verificationCd;
	}
	public String getVerificationSsnData() {
		return verificationSsnData;
	}
	public void setVerificationSsnData(String verificationSsnData) {
		this.verificationSsnData = verificationSsnData;
	}
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	public String getTitleIIStatus() {
		return titleIIStatus;
	}
	public void setTitleIIStatus(String titleIIStatus) {
		this.titleIIStatus = titleIIStatus;
	}
	public String getTitleXVIStatus() {
		return titleXVIStatus;
	}
	public void setTitleXVIStatus(String titleXVIStatus) {
		this.titleXVIStatus = titleXVIStatus;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	/**
	 * Returns the stored Timestamp object itself, and the setter keeps the caller's object, so
	 * calling setTime on it from either side changes this bean's value too.
	 */
	public Timestamp getAsOfDate() {
		return asOfDate;
	}
	public void setAsOfDate(Timestamp asOfDate) {
		this.asOfDate = asOfDate;
	}
	

}
