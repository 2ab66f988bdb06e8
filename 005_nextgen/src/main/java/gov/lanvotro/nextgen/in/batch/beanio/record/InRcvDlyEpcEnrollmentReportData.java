package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * One row of the enrollment report.
 */
public class InRcvDlyEpcEnrollmentReportData {

	/**
	 * The success flag is text, not a boolean, so tests on it must compare strings.
	 */
	private String success;
	private String dateReceived;
	private String accountId;
	private String cardHolderName;
	private String transId;
	private String returnCd;
	private String returnDesc;
	/**
	 * Holds the message as first sent, so a row can be matched to the request it answers.
	 */
	private String originalSendMessage;
	/**
	 * The ssn is kept as a String here, so leading zeros survive. The SVES record keeps its ssn as
	 * a long.
	 */
	private String ssn;
	private String providerId;
	
	public String getSsn() {
		return ssn;
	}
	public void setSsn(String ssn) {
		this.ssn = ssn;
	}
	public String getProviderId() {
		return providerId;
	}
	public void setProviderId(String providerId) {
		this.providerId = providerId;
	}
	public String getOriginalSendMessage() {
		return originalSendMessage;
	}
	public void setOriginalSendMessage(String originalSendMessage) {
		this.originalSendMessage = originalSendMessage;
	}
	/**
	 * @return the accountId
	 */
	public String getAccountId() {
		return accountId;
	}
	/**
	 * @return the cardHolderName
	 */
	public String getCardHolderName() {
		return cardHolderName;
	}
	/**
	 * @return the dateReceived
	 */
	public String getDateReceived() {
		return dateReceived;
	}
	/**
	 * @return the returnCd
	 */
	public String getReturnCd() {
		return returnCd;
	}
	/**
	 * @return the returnDesc
	 */
	public String getReturnDesc() {
		return returnDesc;
	}
	/**
	 * @return the success
	 */
	public String getSuccess() {
		return success;
	}
	/**
	 * @return the transId
	 */
	public String getTransId() {
		return transId;
	}
	/**
	 * @param accountId the accountId to set
	 */
	public void setAccountId(String accountId) {
		this.accountId = accountId;
	}
	/**
	 * @param cardHolderName the cardHolderName to set
	 */
	public void setCardHolderName(String cardHolderName) {
		this.cardHolderName = cardHolderName;
	}
	/**
	 * @param dateReceived the dateReceived to set
	 */
	public void setDateReceived(String dateReceived) {
		this.dateReceived = dateReceived;
	}
	/**
	 * @param returnCd the returnCd to set
	 */
	public void setReturnCd(String returnCd) {
		this.returnCd = returnCd;
	}
	/**
	 * @param returnDesc the returnDesc to set
	 */
	public void setReturnDesc(String returnDesc) {
		this.returnDesc = returnDesc;
	}
	/**
	 * @param success the success to set
	 */
	public void setSuccess(String success) {
		this.success = success;
	}
	/**
	 * @param transId the transId to set
	 */
	public void setTransId(String transId) {
		this.transId = transId;
	}
}
