/*
 * Maps the one trailer record of a fixed-width BeanIO stream onto a serializable bean, with plain
 * getters and setters around the parsed fields. BeanIO picks this class for a line whose first two
 * characters are the literal "TR", then fills each field from the column span set by at and
 * length. The occurrence limits of one and one require exactly one such record where it is
 * declared.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;
import java.util.Date;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

@Record(minOccurs = 1, maxOccurs = 1)
public class InRcvEBTDlyActTrailerInput implements Serializable {

	@Field(at = 0, length = 2, rid = true, literal = "TR")
	private String recordType;
	@Field(at = 2, length = 8)
	private String transaction;
	/**
	 * Parsed month first, unlike the year-first dates of the other records.
	 */
	@Field(at = 10, length = 8, format = "MMddyyyy")
	private Date date;
	/**
	 * The SS pattern reads the last two digits as milliseconds, so "07" gives 7 ms.
	 */
	@Field(at = 18, length = 8, format = "HHmmssSS")
	private Date time;
	@Field(at = 26, length = 6)
	private Long controlNumber;
	@Field(at = 32, length = 6)
	private Long totalRecords;
	/**
	 * Ten characters are parsed as a Double exactly as written; no implied decimal places are set.
	 */
	@Field(at = 38, length = 10)
	private Double totalCredits;
	@Field(at = 48, length = 10)
	private Double totalDebits;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getTransaction() {
		return transaction;
	}

	public void setTransaction(String transaction) {
		this.transaction = transaction;
	}

	public Date getDate() {
		return date;
	}

	public void setDate(Date date) {
		this.date = date;
	}

	public Date getTime() {
		return time;
	}

	public void setTime(Date time) {
		this.time = time;
	}

	/**
	 * Returns the stored Long typed as Number, so callers need longValue() or a cast.
	 */
	public Number getControlNumber() {
		return controlNumber;
	}

	public Long getTotalRecords() {
		return totalRecords;
	}

	public void setTotalRecords(Long totalRecords) {
		this.totalRecords = totalRecords;
	}

	public Double getTotalCredits() {
		return totalCredits;
	}

	public void setTotalCredits(Double totalCredits) {
		this.totalCredits = totalCredits;
	}

	public Double getTotalDebits() {
		return totalDebits;
	}

	public void setTotalDebits(Double totalDebits) {
		this.totalDebits = totalDebits;
	}

	public void setControlNumber(Long controlNumber) {
		this.controlNumber = controlNumber;
	}

	@Override
	public String toString() {
		return "InRcvEBTDlyActTrailerInput [recordType=" + recordType + ", transaction=" + transaction + ", date="
				+ date + ", time=" + time + ", controlNumber=" + controlNumber + ", totalRecords=" + totalRecords
				+ ", totalCredits=" + totalCredits + ", totalDebits=" + totalDebits + "]";
	}

}
