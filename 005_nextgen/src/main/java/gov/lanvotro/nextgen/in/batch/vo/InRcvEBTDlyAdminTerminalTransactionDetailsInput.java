package gov.lanvotro.nextgen.in.batch.vo;

import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Maps one fixed-width admin terminal detail line. Fields run back to back from 0 to 159. The
 * record is recognized by programCD, not by recordType.
 */
@Record
public class InRcvEBTDlyAdminTerminalTransactionDetailsInput {

	/**
	 * Has no literal and is not the identifier, so any two characters are accepted here.
	 */
	@Field(at = 0, length = 2)
	private String recordType;
	@Field(at = 2, length = 2)
	private String countyCode;
	/**
	 * Kept as text, unlike the long case number in InRcvEBTDlyActResponseInput, so leading zeros
	 * are kept.
	 */
	@Field(at = 4, length = 14)
	private String caseNumber;
	/**
	 * Nine digits parsed into a long; leading zeros are not kept.
	 */
	@Field(at = 18, length = 9)
	private long socSeqNum;
	@Field(at = 27, length = 15)
	private String firstName;
	@Field(at = 42, length = 1)
	private String middleInitial;
	@Field(at = 43, length = 25)
	private String lastName;
	/**
	 * Record identifier: only lines with 01 at positions 68 and 69 map to this class. Lines with
	 * any other program code do not match it.
	 */
	@Field(at = 68, length = 2, rid = true, literal = "01")
	private String programCD;
	/**
	 * Two characters here, against three for transactionType in InRcvEBTDlyActResponseInput.
	 */
	@Field(at = 70, length = 2)
	private String transactionType;
	@Field(at = 72, length = 8, format = "yyyyMMdd")
	private Date transactionDate;
	/**
	 * Time of day only, with the final SS digits parsed as milliseconds. Combine with
	 * transactionDate for a full timestamp.
	 */
	@Field(at = 80, length = 8, format = "HHmmssSS")
	private Date transactionTime;
	@Field(at = 88, length = 16)
	private String efundsUserID;
	@Field(at = 104, length = 8, format = "yyyyMMdd")
	private Date benefitEndDate;
	@Field(at = 112, length = 4)
	private String responseCode;
	/**
	 * Eight characters read as a whole number into a long with no decimal point applied: 00001250
	 * gives 1250. The same holds for the two fields below.
	 */
	@Field(at = 116, length = 8)
	private long amountRequest;
	@Field(at = 124, length = 8)
	private long amountComplete;
	@Field(at = 132, length = 8)
	private long accountBalance;
	@Field(at = 140, length = 17)
	private String grantID;
	@Field(at = 157, length = 2)
	private String reasonCode;

	/**
	 * @return the recordType
	 */
	public String getRecordType() {
		return recordType;
	}

	/**
	 * @param recordType
	 *            the recordType to set
	 */
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	/**
	 * @return the countyCode
	 */
	public String getCountyCode() {
		return countyCode;
	}

	/**
	 * @param countyCode
	 *            the countyCode to set
	 */
	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	/**
	 * @return the caseNumber
	 */
	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * @param caseNumber
	 *            the caseNumber to set
	 */
	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	/**
	 * @return the socSeqNum
	 */
	public long getSocSeqNum() {
		return socSeqNum;
	}

	/**
	 * @param socSeqNum
	 *            the socSeqNum to set
	 */
	public void setSocSeqNum(long socSeqNum) {
		this.socSeqNum = socSeqNum;
	}

	/**
	 * @return the firstName
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * @param firstName
	 *            the firstName to set
	 */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * @return the middleInitial
	 */
	public String getMiddleInitial() {
		return middleInitial;
	}

	/**
	 * @param middleInitial
	 *            the middleInitial to set
	 */
	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	/**
	 * @return the lastName
	 */
	public String getLastName() {
		return lastName;
	}

	/**
	 * @param lastName
	 *            the lastName to set
	 */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/**
	 * @return the programCD
	 */
	public String getProgramCD() {
		return programCD;
	}

	/**
	 * @param programCD
	 *            the programCD to set
	 */
	public void setProgramCD(String programCD) {
		this.programCD = programCD;
	}

	/**
	 * @return the transactionType
	 */
	public String getTransactionType() {
		return transactionType;
	}

	/**
	 * @param transactionType
	 *            the transactionType to set
	 */
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * @return the transactionDate
	 */
	public Date getTransactionDate() {
		return transactionDate;
	}

	/**
	 * @param transactionDate
	 *            the transactionDate to set
	 */
	public void setTransactionDate(Date transactionDate) {
		this.transactionDate = transactionDate;
	}

	/**
	 * @return the transactionTime
	 */
	public Date getTransactionTime() {
		return transactionTime;
	}

	/**
	 * @param transactionTime
	 *            the transactionTime to set
	 */
	public void setTransactionTime(Date transactionTime) {
		this.transactionTime = transactionTime;
	}

	/**
	 * @return the efundsUserID
	 */
	public String getEfundsUserID() {
		return efundsUserID;
	}

	/**
	 * @param efundsUserID
	 *            the efundsUserID to set
	 */
	public void setEfundsUserID(String efundsUserID) {
		this.efundsUserID = efundsUserID;
	}

	/**
	 * @return the benefitEndDate
	 */
	public Date getBenefitEndDate() {
		return benefitEndDate;
	}

	/**
	 * @param benefitEndDate
	 *            the benefitEndDate to set
	 */
	public void setBenefitEndDate(Date benefitEndDate) {
		this.benefitEndDate = benefitEndDate;
	}

	/**
	 * @return the responseCode
	 */
	public String getResponseCode() {
		return responseCode;
	}

	/**
	 * @param responseCode
	 *            the responseCode to set
	 */
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	/**
	 * @return the amountRequest
	 */
	public long getAmountRequest() {
		return amountRequest;
	}

	/**
	 * @param amountRequest
	 *            the amountRequest to set
	 */
	public void setAmountRequest(long amountRequest) {
		this.amountRequest = amountRequest;
	}

	/**
	 * @return the amountComplete
	 */
	public long getAmountComplete() {
		return amountComplete;
	}

	/**
	 * @param amountComplete
	 *            the amountComplete to set
	 */
	public void setAmountComplete(long amountComplete) {
		this.amountComplete = amountComplete;
	}

	/**
	 * @return the accountBalance
	 */
	public long getAccountBalance() {
		return accountBalance;
	}

	/**
	 * @param accountBalance
	 *            the accountBalance to set
	 */
	public void setAccountBalance(long accountBalance) {
		this.accountBalance = accountBalance;
	}

	/**
	 * @return the grantID
	 */
	public String getGrantID() {
		return grantID;
	}

	/**
	 * @param grantID
	 *            the grantID to set
	 */
	public void setGrantID(String grantID) {
		this.grantID = grantID;
	}

	/**
	 * @return the reasonCode
	 */
	public String getReasonCode() {
		return reasonCode;
	}

	/**
	 * @param reasonCode
	 *            the reasonCode to set
	 */
	public void setReasonCode(String reasonCode) {
		this.reasonCode = reasonCode;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyAdminTerminalTransactionDetailsInput [recordType=" + recordType + ", countyCode="
				+ countyCode + ", caseNumber=" + caseNumber + ", socSeqNum=" + socSeqNum + ", firstName=" + firstName
				+ ", middleInitial=" + middleInitial + ", lastName=" + lastName + ", programCD=" + programCD
				+ ", transactionType=" + transactionType + ", transactionDate=" + transactionDate + ", transactionTime="
				+ transactionTime + ", efundsUserID=" + efundsUserID + ", benefitEndDate=" + benefitEndDate
				+ ", responseCode=" + responseCode + ", amountRequest=" + amountRequest + ", amountComplete="
				+ amountComplete + ", accountBalance=" + accountBalance + ", grantID=" + grantID + ", reasonCode="
				+ reasonCode + "]";
	}

}
