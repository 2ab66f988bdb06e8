package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.Date;

/**
 * 
 * SVESDeathMatchReqSndRecord.java will associates a Java class to a stream of records data
 * 
 *
 */
public class SVESDeathMatchReqSndRecord {
	private static final long serialVersionUID = 1L;
	/**
	 * As a primitive long, ssn defaults to 0 when never set, and any leading zeros are lost.
	 * Whatever writes this value out must pad it back to its full width.
	 */
	private long ssn;
	private String claimAccNum;
	private String bic;
	private String lastName;
	private String middleInitial;
	private String firstName;
	/**
	 * The Date is stored and returned as the same mutable instance. Changing it through the
	 * getter's result or the setter's argument also changes this record.
	 */
	private Date dateOfBirth;
	private String sex;
	/**
	 * The request flags and codes here are free Strings with no checks. Any allowed values are
	 * enforced only by whoever fills them in.
	 */
	private String titleIIRequest;
	private String titleXVIRequest;
	private String stateAgencyCD;
	private String categoryOfAssist;
	private String stateComunicationCD;
	/**
	 * This class differs from SVESSSNVerificationSndRecord only in these two fields. The other
	 * class has stateData and vans in their place.
	 */
	private String excRequestData;
	private String verfAccNum;
	private String filler;
	/**
	 * @return the ssn
	 */
	public long getSsn() {
		return ssn;
	}
	/**
	 * @param ssn the ssn to set
	 */
	public void setSsn(long ssn) {
		this.ssn = ssn;
	}
	/**
	 * @return the claimAccNum
	 */
	public String getClaimAccNum() {
		return claimAccNum;
	}
	/**
	 * @param claimAccNum the claimAccNum to set
	 */
	public void setClaimAccNum(String claimAccNum) {
		this.claimAccNum = claimAccNum;
	}
	/**
	 * @return the bic
	 */
	public String getBic() {
		return bic;
	}
	/**
	 * @param bic the bic to set
	 */
	public void setBic(String bic) {
		this.bic = bic;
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
	 * @return the dateOfBirth
	 */
	public Date getDateOfBirth() {
		return dateOfBirth;
	}
	/**
	 * @param dateOfBirth the dateOfBirth to set
	 */
	public void setDateOfBirth(Date dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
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
	 * @return the categoryOfAssist
	 */
	public String getCategoryOfAssist() {
		return categoryOfAssist;
	}
	/**
	 * @param categoryOfAssist the categoryOfAssist to set
	 */
	public void setCategoryOfAssist(String categoryOfAssist) {
		this.categoryOfAssist = categoryOfAssist;
	}

	/**
	 * @return the excRequestData
	 */
	public String getExcRequestData() {
		return excRequestData;
	}
	/**
	 * @param excRequestData the excRequestData to set
	 */
	public void setExcRequestData(String excRequestData) {
		this.excRequestData = excRequestData;
	}
	/**
	 * @return the verfAccNum
	 */
	public String getVerfAccNum() {
		return verfAccNum;
	}
	/**
	 * @param verfAccNum the verfAccNum to set
	 */
	public void setVerfAccNum(String verfAccNum) {
		this.verfAccNum = verfAccNum;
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
	/**
	 * @return the stateAgencyCD
	 */
	public String getStateAgencyCD() {
		return stateAgencyCD;
	}
	/**
	 * @param stateAgencyCD the stateAgencyCD to set
	 */
	public void setStateAgencyCD(String stateAgencyCD) {
		this.stateAgencyCD = stateAgencyCD;
	}
	/**
	 * @return the stateComunicationCD
	 */
	public String getStateComunicationCD() {
		return stateComunicationCD;
	}
	/**
	 * @param stateComunicationCD the stateComunicationCD to set
	 */
	public void setStateComunicationCD(String stateComunicationCD) {
		this.stateComunicationCD = stateComunicationCD;
	}
}
