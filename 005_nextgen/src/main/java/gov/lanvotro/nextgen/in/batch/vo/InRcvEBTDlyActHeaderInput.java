package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/**
 * Fixed-position header: minOccurs and maxOccurs are both 1, so BeanIO expects it exactly once.
 */
@Record(minOccurs = 1, maxOccurs = 1)
public class InRcvEBTDlyActHeaderInput implements Serializable {

	/**
	 * With rid=true, the literal HD in the first two characters marks a line as this header
	 * record.
	 */
	@Field(at = 0, length = 2, rid = true, literal = "HD")
	private String recordType;

	@Field(at = 2, length = 8)
	private String transactionType;

	/**
	 * Occupies offsets 10 to 17, right after the eight-character transaction type at offsets 2 to
	 * 9.
	 */
	@Field(at = 10, length = 8, format = "MMddyyyy")
	private Date date;

	@Field(at = 18, length = 8, format = "HHmmssSS")
	private Date time;

	/**
	 * Six characters wide at offsets 26 to 31, so the value can be at most 999999.
	 */
	@Field(at = 26, length = 6)
	private Long controlNumber;

	/**
	 * One character at offset 32, the last mapped position. The mapped fields cover offsets 0 to
	 * 32, which is 33 characters.
	 */
	@Field(at = 32, length = 1)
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
	 * @return the date
	 */
	public Date getDate() {
		return date;
	}

	/**
	 * @param date
	 *            the date to set
	 */
	public void setDate(Date date) {
		this.date = date;
	}

	/**
	 * @return the time
	 */
	public Date getTime() {
		return time;
	}

	/**
	 * @param time
	 *            the time to set
	 */
	public void setTime(Date time) {
		this.time = time;
	}

	/**
	 * @return the stateID
	 */
	public String getStateID() {
		return stateID;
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
	 * @param stateID
	 *            the stateID to set
	 */
	public void setStateID(String stateID) {
		this.stateID = stateID;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyActHeaderInput [recordType=" + recordType + ", " + "transactionType=" + transactionType
				+ ", date=" + date + ", time=" + time + ", controlNumber=" + controlNumber + ", stateID=" + stateID
				+ "]";
	}

}
