package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Maps one fixed-width activity detail line for BeanIO. Fields are zero-based and back to back,
 * running from position 0 to 184, so changing any length means shifting the at value of every
 * field after it.
 */
@Record
public class InRcvEBTDlyActResponseInput implements Serializable {

	/**
	 * Record identifier: BeanIO matches this class only to lines whose first two characters are
	 * DT, and writes DT back out on output.
	 */
	@Field(at = 0, length = 2, rid = true, literal = "DT")
	private String recordType;
	/**
	 * Parsed into a long, so any leading zeros in the 14-character field are not kept.
	 */
	@Field(at = 2, length = 14)
	private long caseNumber;
	/**
	 * Sixteen digits still fit in a long, whose maximum has nineteen; leading zeros are not kept.
	 */
	@Field(at = 16, length = 16)
	private long cardNumber;
	@Field(at = 32, length = 2)
	private Integer primary_AlternateIndicator;
	@Field(at = 34, length = 1)
	private Character programType;
	@Field(at = 35, length = 3)
	private String transactionType;
	/**
	 * The dates in this record use yyyyMMdd, while the date in InRcvEBTDlyActTrailerInput uses
	 * MMddyyyy.
	 */
	@Field(at = 38, length = 8, format = "yyyyMMdd")
	private Date transactionDate;
	/**
	 * Holds only a time of day; the calendar day of this Date does not come from the line, so pair
	 * it with transactionDate for a full timestamp. The final SS digits are parsed as
	 * milliseconds.
	 */
	@Field(at = 46, length = 8, format = "HHmmssSS")
	private Date transactionTime;
	@Field(at = 54, length = 2)
	private String transactionResponseCode;
	@Field(at = 56, length = 2)
	private String reversalReasonCode;
	@Field(at = 58, length = 2)
	private String credit_DebitIndicator;
	/**
	 * No format is set, so the seven characters are read as a plain number: 0001250 becomes
	 * 1250.0. No implied decimal point is applied, and the same holds for the three amounts below.
	 */
	@Field(at = 60, length = 7)
	private Double amountRequested;
	@Field(at = 67, length = 7)
	private Double amountCompleted;
	@Field(at = 74, length = 7)
	private Double amountCashback;
	@Field(at = 81, length = 7)
	private Double balanceAmount;
	@Field(at = 88, length = 2)
	private String countyCode;
	@Field(at = 90, length = 7)
	private String fNSNumber;
	@Field(at = 97, length = 15)
	private String pOS_ATMID;
	@Field(at = 112, length = 8, format = "yyyyMMdd")
	private Date originationDate;
	/**
	 * Kept as an 8-digit number instead of a Date, unlike transactionDate and originationDate, so
	 * no date pattern is checked on it.
	 */
	@Field(at = 120, length = 8)
	private long businessDate;
	@Field(at = 128, length = 1)
	private String cardEntry;
	@Field(at = 129, length = 15)
	private String merchantName;
	@Field(at = 144, length = 20)
	private String merchantAddress;
	@Field(at = 164, length = 18)
	private String merchantCity;
	@Field(at = 182, length = 2)
	private String merchantState;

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
	 * @return the caseNumber
	 */
	public long getCaseNumber() {
		return caseNumber;
	}

	/**
	 * @param caseNumber
	 *            the caseNumber to set
	 */
	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}

	/**
	 * @return the cardNumber
	 */
	public long getCardNumber() {
		return cardNumber;
	}

	/**
	 * @param cardNumber
	 *            the cardNumber to set
	 */
	public void setCardNumber(long cardNumber) {
		this.cardNumber = cardNumber;
	}

	/**
	 * @return the primary_AlternateIndicator
	 */
	public Integer getPrimary_AlternateIndicator() {
		return primary_AlternateIndicator;
	}

	/**
	 * @param primary_AlternateIndicator
	 *            the primary_AlternateIndicator to set
	 */
	public void setPrimary_AlternateIndicator(Integer primary_AlternateIndicator) {
		this.primary_AlternateIndicator = primary_AlternateIndicator;
	}

	/**
	 * @return the programType
	 */
	public Character getProgramType() {
		return programType;
	}

	/**
	 * @param programType
	 *            the programType to set
	 */
	public void setProgramType(Character programType) {
		this.programType = programType;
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
	 * @return the transactionResponseCode
	 */
	public String getTransactionResponseCode() {
		return transactionResponseCode;
	}

	/**
	 * @param transactionResponseCode
	 *            the transactionResponseCode to set
	 */
	public void setTransactionResponseCode(String transactionResponseCode) {
		this.transactionResponseCode = transactionResponseCode;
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
	 * @return the reversalReasonCode
	 */
	public String getReversalReasonCode() {
		return reversalReasonCode;
	}

	/**
	 * @param reversalReasonCode
	 *            the reversalReasonCode to set
	 */
	public void setReversalReasonCode(String reversalReasonCode) {
		this.reversalReasonCode = reversalReasonCode;
	}

	/**
	 * @return the credit_DebitIndicator
	 */
	public String getCredit_DebitIndicator() {
		return credit_DebitIndicator;
	}

	/**
	 * @param credit_DebitIndicator
	 *            the credit_DebitIndicator to set
	 */
	public void setCredit_DebitIndicator(String credit_DebitIndicator) {
		this.credit_DebitIndicator = credit_DebitIndicator;
	}

	/**
	 * @return the amountRequested
	 */
	public Double getAmountRequested() {
		return amountRequested;
	}

	/**
	 * @param amountRequested
	 *            the amountRequested to set
	 */
	public void setAmountRequested(Double amountRequested) {
		this.amountRequested = amountRequested;
	}

	/**
	 * @return the amountCompleted
	 */
	public Double getAmountCompleted() {
		return amountCompleted;
	}

	/**
	 * @param amountCompleted
	 *            the amountCompleted to set
	 */
	public void setAmountCompleted(Double amountCompleted) {
		this.amountCompleted = amountCompleted;
	}

	/**
	 * @return the amountCashback
	 */
	public Double getAmountCashback() {
		return amountCashback;
	}

	/**
	 * @param amountCashback
	 *            the amountCashback to set
	 */
	public void setAmountCashback(Double amountCashback) {
		this.amountCashback = amountCashback;
	}

	/**
	 * @return the balanceAmount
	 */
	public Double getBalanceAmount() {
		return balanceAmount;
	}

	/**
	 * @param balanceAmount
	 *            the balanceAmount to set
	 */
	public void setBalanceAmount(Double balanceAmount) {
		this.balanceAmount = balanceAmount;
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
	 * @return the fNSNumber
	 */
	public String getfNSNumber() {
		return fNSNumber;
	}

	/**
	 * @param fNSNumber
	 *            the fNSNumber to set
	 */
	public void setfNSNumber(String fNSNumber) {
		this.fNSNumber = fNSNumber;
	}

	/**
	 * @return the pOS_ATMID
	 */
	public String getpOS_ATMID() {
		return pOS_ATMID;
	}

	/**
	 * @param pOS_ATMID
	 *            the pOS_ATMID to set
	 */
	public void setpOS_ATMID(String pOS_ATMID) {
		this.pOS_ATMID = pOS_ATMID;
	}

	/**
	 * @return the originationDate
	 */
	public Date getOriginationDate() {
		return originationDate;
	}

	/**
	 * @param originationDate
	 *            the originationDate to set
	 */
	public void setOriginationDate(Date originationDate) {
		this.originationDate = originationDate;
	}

	/**
	 * @return the businessDate
	 */
	public long getBusinessDate() {
		return businessDate;
	}

	/**
	 * @param businessDate
	 *            the businessDate to set
	 */
	public void setBusinessDate(long businessDate) {
		this.businessDate = businessDate;
	}

	/**
	 * @return the cardEntry
	 */
	public String getCardEntry() {
		return cardEntry;
	}

	/**
	 * @param cardEntry
	 *            the cardEntry to set
	 */
	public void setCardEntry(String cardEntry) {
		this.cardEntry = cardEntry;
	}

	/**
	 * @return the merchantName
	 */
	public String getMerchantName() {
		return merchantName;
	}

	/**
	 * @param merchantName
	 *            the merchantName to set
	 */
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	/**
	 * @return the merchantAddress
	 */
	public String getMerchantAddress() {
		return merchantAddress;
	}

	/**
	 * @param merchantAddress
	 *            the merchantAddress to set
	 */
	public void setMerchantAddress(String merchantAddress) {
		this.merchantAddress = merchantAddress;
	}

	/**
	 * @return the merchantCity
	 */
	public String getMerchantCity() {
		return merchantCity;
	}

	/**
	 * @param merchantCity
	 *            the merchantCity to set
	 */
	public void setMerchantCity(String merchantCity) {
		this.merchantCity = merchantCity;
	}

	/**
	 * @return the merchantState
	 */
	public String getMerchantState() {
		return merchantState;
	}

	/**
	 * @param merchantState
	 *            the merchantState to set
	 */
	public void setMerchantState(String merchantState) {
		this.merchantState = merchantState;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyActResponseInput [recordType=" + recordType + ", caseNumber=" + caseNumber
				+ ", cardNumber=" + cardNumber + ", primary_AlternateIndicator=" + primary_AlternateIndicator
				+ ", programType=" + programType + ", transactionType=" + transactionType + ", transactionDate="
				+ transactionDate + ", transactionTime=" + transactionTime + ", transactionResponseCode="
				+ transactionResponseCode + ", reversalReasonCode=" + reversalReasonCode + ", credit_DebitIndicator="
				+ credit_DebitIndicator + ", amountRequested=" + amountRequested + ", amountCompleted="
				+ amountCompleted + ", amountCashback=" + amountCashback + ", balanceAmount=" + balanceAmount
				+ ", countyCode=" + countyCode + ", fNSNumber=" + fNSNumber + ", pOS_ATMID=" + pOS_ATMID
				+ ", originationDate=" + originationDate + ", businessDate=" + businessDate + ", cardEntry=" + cardEntry
				+ ", merchantName=" + merchantName + ", merchantAddress=" + merchantAddress + ", merchantCity="
				+ merchantCity + ", merchantState=" + merchantState + "]";
	}

}
