package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.util.Date;

/**
 * 
 * SVESSSNVerificationSndRecord.java will associates a Java class to a stream of records data
 * 
 *
 */
public class SVESSSNVerificationSndRecord implements Serializable {
	/**
	 * Keep this value fixed, because the class is Serializable. Changing it makes previously
	 * serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * As a primitive long, ssn defaults to 0 when never set and keeps no leading zeros. An SSN
	 * beginning with 0 has to be padded back to its full width when written out.
	 */
	private long ssn;
	private String claimAccNum;
	private String bic;
	private String lastName;
	private String middleInitial;
	private String firstName;
	/**
	 * The Date is kept and handed back as the same mutable object. Changes made by a caller to
	 * that object show up in this record.
	 */
	private Date dateOfBirth;
	private String sex;
	private String titleIIRequest;
	private String titleXVIRequest;
	private String stateAgencyCD;
	private String categoryOfAssist;
	private String stateComunicationCD;
	/**
	 * These two fields take the place of excRequestData and verfAccNum in
	 * SVESDeathMatchReqSndRecord. The rest of the layout is the same.
	 */
	private String stateData;
	private String vans;
	/**
	 * filler is held like any other field and is not blanked here. Whatever sets it decides its
	 * content.
	 */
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
