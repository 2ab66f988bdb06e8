package gov.lanvotro.nextgen.in.batch.vo;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Exactly one header is expected. It is matched by HD in the first two characters and spans
 * positions 0 to 34.
 */
@Record(minOccurs = 1, maxOccurs = 1)
public class InRcvEBTDlyAdminTerminalTransactionHeaderInput {

	@Field(at = 0, length = 2, rid = true, literal = "HD")
	private String recordType;
	@Field(at = 2, length = 8)
	private String transactionType;
	/**
	 * Date and time are kept as raw 8-character text and are not checked against any pattern,
	 * while the terminal trailer parses its date and time into Date.
	 */
	@Field(at = 10, length = 8)
	private String terminalDate;
	@Field(at = 18, length = 8)
	private String terminalTime;
	/**
	 * Six digits, so the largest value that fits is 999999.
	 */
	@Field(at = 26, length = 6)
	private Long controlNumber;
	@Field(at = 32, length = 2)
	private String stateID;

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
	 * @return the terminalDate
	 */
	public String getTerminalDate() {
		return terminalDate;
	}

	/**
	 * @param terminalDate
	 *            the terminalDate to set
	 */
	public void setTerminalDate(String terminalDate) {
		this.terminalDate = terminalDate;
	}

	/**
	 * @return the terminalTime
	 */
	public String getTerminalTime() {
		return terminalTime;
	}

	/**
	 * @param terminalTime
	 *            the terminalTime to set
	 */
	public void setTerminalTime(String terminalTime) {
		this.terminalTime = terminalTime;
	}

	/**
	 * @return the controlNumber
	 */
	public Long getControlNumber() {
		return controlNumber;
	}

	/**
	 * @param controlNumber
	 *            the controlNumber to set
	 */
	public void setControlNumber(Long controlNumber) {
		this.controlNumber = controlNumber;
	}

	/**
	 * @return the stateID
	 */
	public String getStateID() {
		return stateID;
	}

	/**
	 * @param stateID
	 *            the stateID to set
	 */
	public void setStateID(String stateID) {
		this.stateID = stateID;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyAdminTerminalTransactionHeaderInput [recordType=" + recordType + ", transactionType="
				+ transactionType + ", terminalDate=" + terminalDate + ", terminalTime=" + terminalTime
				+ ", controlNumber=" + controlNumber + ", stateID=" + stateID + "]";
	}

}
