/*
 * Plain value holder for one InSnd40QtrsDlyRec record with nineteen String fields, each read and
 * written only through its own getter and setter. It has no constructor logic, validation or
 * derived values. A caller fills the fields one by one and a later step reads them back, so the
 * object carries whatever text it was given, including null for any field never set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class InSnd40QtrsDlyRec {

	/**
	 * Every field is a String, identifiers and dates included, so any padding, numeric format or
	 * length rule must be applied by whoever calls the setters.
	 */
	private String ssn;
	private String claimAccountNumber;
	private String beneficiaryIdentificationCode;
	private String surname;
	private String middleInitial;
	private String firstName;
	/**
	 * dateofBirth is kept as raw text with no date parsing or range check, so a malformed value
	 * passes through unchanged.
	 */
	private String dateofBirth;
	private String sex;
	/**
	 * titleIIRequest and titleXVIRequest are independent fields, and setting one never changes the
	 * other.
	 */
	private String titleIIRequest;
	private String titleXVIRequest;
	private String stateAgencyCode;
	private String categoryofAssistance;
	private String stateCommunicationCode;
	private String stateDate;
	private String empId;
   	/**
   	 * seqId is text rather than a number, so sorting or arithmetic on it needs conversion by the
   	 * caller.
   	 */
   	private String seqId;
	/**
	 * filler and unused are stored and returned exactly like the other fields and get no default
	 * value.
	 */
	private String filler;
	private String verificationAccountNumber;
	private String unused;

	/**
	 * The getters are in alphabetical order rather than field order, and each returns the stored
	 * reference directly.
	 */
	public String getBeneficiaryIdentificationCode() {
		return beneficiaryIdentificationCode;
	}
	public String getCategoryofAssistance() {
		return categoryofAssistance;
	}
	public String getClaimAccountNumber() {
		return claimAccountNumber;
	}
	public String getDateofBirth() {
		return dateofBirth;
	}
	public String getEmpId() {
		return empId;
	}
	public String getFiller() {
		return filler;
	}
	public String getFirstName() {
		return firstName;
	}
	public String getMiddleInitial() {
		return middleInitial;
	}
	public String getSeqId() {
		return seqId;
	}
	public String getSex() {
		return sex;
	}
	public String getSsn() {
		return ssn;
	}
	public String getStateAgencyCode() {
		return stateAgencyCode;
	}
	public String getStateCommunicationCode() {
		return stateCommunicationCode;
	}
	public String getStateDate() {
		return stateDate;
	}
	public String getSurname() {
		return surname;
	}
	public String getTitleIIRequest() {
		return titleIIRequest;
	}
	public String getTitleXVIRequest() {
		return titleXVIRequest;
	}
	public String getUnused() {
		return unused;
	}
	public String getVerificationAccountNumber() {
		return verificationAccountNumber;
	}
	public void setBeneficiaryIdentificationCode(
			String beneficiaryIdentificationCode) {
		this.beneficiaryIdentificationCode = beneficiaryIdentificationCode;
	}
	public void setCategoryofAssistance(String categoryofAssistance) {
		this.categoryofAssistance = categoryofAssistance;
	}
	public void setClaimAccountNumber(String claimAccountNumber) {
		this.claimAccountNumber = claimAccountNumber;
	}
	public void setDateofBirth(String dateofBirth) {
		this.dateofBirth = dateofBirth;
	}
	public void setEmpId(String empId) {
		this.empId = empId;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}
	public void setSeqId(String seqId) {
		this.seqId = seqId;
	}
	public void setSex(String sex) {
		this.sex = sex;
	}
	/**
	 * setSsn stores the value exactly as passed, with no format check, trimming or masking.
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public void setStateAgencyCode(String stateAgencyCode) {
		this.stateAgencyCode = stateAgencyCode;
	}
	public void setStateCommunicationCode(String stateCommunicationCode) {
		this.stateCommunicationCode = stateCommunicationCode;
	}
	public void setStateDate(String stateDate) {
		this.stateDate = stateDate;
	}
	public void setSurname(String surname) {
		this.surname = surname;
	}
	public void setTitleIIRequest(String titleIIRequest) {
		this.titleIIRequest = titleIIRequest;
	}
	public void setTitleXVIRequest(String titleXVIRequest) {
		this.titleXVIRequest = titleXVIRequest;
	}
	public void setUnused(String unused) {
		this.unused = unused;
	}
	public void setVerificationAccountNumber(String verificationAccountNumber) {
		this.verificationAccountNumber = verificationAccountNumber;
	}

}
