package gov.lanvotro.nextgen.in.batch.vo;

/**
 * Plain holder for one outgoing record; every field is a String and starts null.
 */
public class INSndDlySSAPrisonerMatchRec {

	/**
	 * Values are kept exactly as set; this class does no trimming, padding, length or format
	 * checks.
	 */
	private String ssn;
	private String claimAccountNumber;
	private String beneficiaryIdentificationCode;
	/**
	 * Named surname here but lastName in INSndDlyBendexRec, so mapping code between the two must
	 * use each name.
	 */
	private String surname;
	private String middleInitial;
	private String firstName;
	/**
	 * Kept as text; nothing here parses or checks the date.
	 */
	private String dateofBirth;
	private String sex;
	/**
	 * The two request fields are independent strings; nothing here requires either to be set.
	 */
	private String titleIIRequest;
	private String titleXVIRequest;
	private String stateAgencyCode;
	private String categoryofAssistance;
	private String stateCommunicationCode;
	/**
	 * exchangeRequestData, verificationAccountNumber and unused take the place of stateData, vans
	 * and filler in INSndDlyBendexRec.
	 */
	private String exchangeRequestData;
	private String verificationAccountNumber;
	/**
	 * Stored and returned like the other fields; nothing here fills it by default.
	 */
	private String unused;
	
	/**
	 * @return the ssn
	 */
	public String getSsn() {
		return ssn;
	}

	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	/**
	 * @return the claimAccountNumber
	 */
	public String getClaimAccountNumber() {
		return claimAccountNumber;
	}

	/**
	 * @param claimAccountNumber the claimAccountNumber to set
	 */
	public void setClaimAccountNumber(String claimAccountNumber) {
		this.claimAccountNumber = claimAccountNumber;
	}

	/**
	 * @return the beneficiaryIdentificationCode
	 */
	public String getBeneficiaryIdentificationCode() {
		return beneficiaryIdentificationCode;
	}

	/**
	 * @param beneficiaryIdentificationCode the beneficiaryIdentificationCode to set
	 */
	public void setBeneficiaryIdentificationCode(
			String beneficiaryIdentificationCode) {
		this.beneficiaryIdentificationCode = beneficiaryIdentificationCode;
	}

	/**
	 * @return the surname
	 */
	public String getSurname() {
		return surname;
	}

	/**
	 * @param surname the surname to set
	 */
	public void setSurname(String surname) {
		this.surname = surname;
	}

	/**
	 * @return the middleInitial
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}

	/**
	 * @param middleInitial the middleInitial to set
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the dateofBirth
	 */
	public String getDateofBirth() {
		return dateofBirth;
	}

	/**
	 * @param dateofBirth the dateofBirth to set
	 */
	public void setDateofBirth(String dateofBirth) {
		this.dateofBirth = dateofBirth;
	}

	/**
	 * @return the sex
	 */
	public String getSex() {
		return sex;
	}

	/**
	 * @param sex the sex to set
	 */
	public void setSex(String sex) {
		this.sex = sex;
	}

	/**
	 * @return the titleIIRequest
	 */
	public String getTitleIIRequest() {
		return titleIIRequest;
	}

	/**
	 * @param titleIIRequest the titleIIRequest to set
	 */
	public void setTitleIIRequest(String titleIIRequest) {
		this.titleIIRequest = titleIIRequest;
	}

	/**
	 * @return the titleXVIRequest
	 */
	public String getTitleXVIRequest() {
		return titleXVIRequest;
	}

	/**
	 * @param titleXVIRequest the titleXVIRequest to set
	 */
	public void setTitleXVIRequest(String titleXVIRequest) {
		this.titleXVIRequest = titleXVIRequest;
	}

	/**
	 * @return the stateAgencyCode
	 */
	public String getStateAgencyCode() {
		return stateAgencyCode;
	}

	/**
	 * @param stateAgencyCode the stateAgencyCode to set
	 */
	public void setStateAgencyCode(String stateAgencyCode) {
		this.stateAgencyCode = stateAgencyCode;
	}

	/**
	 * @return the categoryofAssistance
	 */
	public String getCategoryofAssistance() {
		return categoryofAssistance;
	}

	/**
	 * @param categoryofAssistance the categoryofAssistance to set
	 */
	public void setCategoryofAssistance(String categoryofAssistance) {
		this.categoryofAssistance = categoryofAssistance;
	}

	/**
	 * @return the stateCommunicationCode
	 */
	public String getStateCommunicationCode() {
		return stateCommunicationCode;
	}

	/**
	 * @param stateCommunicationCode the stateCommunicationCode to set
	 */
	public void setStateCommunicationCode(String stateCommunicationCode) {
		this.stateCommunicationCode = stateCommunicationCode;
	}

	/**
	 * @return the exchangeRequestData
	 */
	public String getExchangeRequestData() {
		return exchangeRequestData;
	}

	/**
	 * @param exchangeRequestData the exchangeRequestData to set
	 */
	public void setExchangeRequestData(String exchangeRequestData) {
		this.exchangeRequestData = exchangeRequestData;
	}

	/**
	 * @return the verificationAccountNumber
	 */
	public String getVerificationAccountNumber() {
		return verificationAccountNumber;
	}

	/**
	 * @param verificationAccountNumber the verificationAccountNumber to set
	 */
	public void setVerificationAccountNumber(String verificationAccountNumber) {
		this.verificationAccountNumber = verificationAccountNumber;
	}

	/**
	 * @return the unused
	 */
	public String getUnused() {
		return unused;
	}

	/**
	 * @param unused the unused to set
	 */
	public void setUnused(String unused) {
		this.unused = unused;
	}
	
}
