package gov.lanvotro.nextgen.in.batch.vo;

import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Exactly one TR line is expected. BeanIO reports an error if it is missing or repeated. Fields
 * span positions 0 to 32.
 */
@Record(minOccurs = 1, maxOccurs = 1)
public class InRcvEBTDlyAdminTerminalTransactionTrailorInput {

	@Field(at = 0, length = 2, rid = true, literal = "TR")
	private String recordType;
	@Field(at = 2, length = 8)
	private String transaction;
	/**
	 * This trailer uses yyyyMMdd, while InRcvEBTDlyActTrailerInput uses MMddyyyy for its date.
	 */
	@Field(at = 10, length = 8, format = "yyyyMMdd")
	private Date terminalDate;
	@Field(at = 18, length = 8, format = "HHmmssSS")
	private Date terminalTime;
	/**
	 * Six digits, so the count tops out at 999999.
	 */
	@Field(at = 26, length = 6)
	private long totalDetailsRecords;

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
	 * @return the transaction
	 */
	public String getTransaction() {
		return transaction;
	}

	/**
	 * @param transaction
	 *            the transaction to set
	 */
	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}

	/**
	 * @return the terminalDate
	 */
	public Date getTerminalDate() {
		return terminalDate;
	}

	/**
	 * @param terminalDate the terminalDate to set
	 */
	public void setTerminalDate(Date terminalDate) {
		this.terminalDate = terminalDate;
	}

	/**
	 * @return the terminalTime
	 */
	public Date getTerminalTime() {
		return terminalTime;
	}

	/**
	 * @param terminalTime the terminalTime to set
	 */
	public void setTerminalTime(Date terminalTime) {
		this.terminalTime = terminalTime;
	}

	/**
	 * @return the totalDetailsRecords
	 */
	public long getTotalDetailsRecords() {
		return totalDetailsRecords;
	}

	/**
	 * @param totalDetailsRecords the totalDetailsRecords to set
	 */
	public void setTotalDetailsRecords(long totalDetailsRecords) {
		this.totalDetailsRecords = totalDetailsRecords;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyAdminTerminalTransactionTrailorInput [recordType=" + recordType + ", transaction=" + transaction
				+ ", terminalDate=" + terminalDate + ", terminalTime=" + terminalTime + ", totalDetailsRecords="
				+ totalDetailsRecords + "]";
	}

}
