package gov.lanvotro.nextgen.in.batch.vo;

/**
 * Plain holder for one outgoing record; every field is a String and starts null.
 */
public class INSndDlyBendexRec {

	/**
	 * Values are stored exactly as passed, with no trimming, padding, length or format checks
	 * here. The SSN is a String, unlike the long in INSnd40QuartersToSSAInput, so leading zeros
	 * survive.
	 */
	private String ssn;
	private String claimAccountNumber;
	private String beneficiaryIdentificationCode;
	private String lastName;
	private String middleInitial;
	private String firstName;
	/**
	 * Kept as text, so the date format is whatever the caller sets; nothing here parses it.
	 */
	private String dateofBirth;
	private String sex;
	/**
	 * The two request fields are independent strings; this class does not require either or both
	 * to be set.
	 */
	private String titleIIRequest;
	private String titleXVIRequest;
	private String stateAgencyCode;
	private String categoryofAssistance;
	private String stateCommunicationCode;
	private String stateData;
	private String vans;
	/**
	 * Stored and returned like any other field; nothing here fills it by default.
	 */
	private String filler;
	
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
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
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
	 * @return the stateData
	 */
	public String getStateData() {
		return stateData;
	}

	/**
	 * @param stateData the stateData to set
	 */
	public void setStateData(String stateData) {
		this.stateData = stateData;
	}

	/**
	 * @return the vans
	 */
	public String getVans() {
		return vans;
	}

	/**
	 * @param vans the vans to set
	 */
	public void setVans(String vans) {
		this.vans = vans;
	}

	/**
	 * @return the filler
	 */
	public String getFiller() {
		return filler;
	}

	/**
	 * @param filler the filler to set
	 */
	public void setFiller(String filler) {
		this.filler = filler;
	}
	
}
