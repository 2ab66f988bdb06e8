/*
 * Maps the single trailer line of the EBT daily benefit response file into a bean, using BeanIO's
 * fixed-position layout. Each annotated field names a start offset and a width, and BeanIO fills
 * the field through the matching setter when it reads a line. minOccurs and maxOccurs of 1 mean
 * the enclosing stream or group must hold exactly one trailer. The header class in this package
 * shares the same offsets for transaction type, date, time, control number, contractor reserve and
 * response code.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import org.beanio.annotation.Field;
import org.beanio.annotation.Record;

/** This Class will take care of EBT DAily Benifit Response Trailor for Response File
 * 
 *
 */

@Record(minOccurs=1,maxOccurs=1)
public class InRcvEBTDlyBenifitResponseTrailorInput{
	
	/**
	 * Because rid=true and the literal is TR, BeanIO chooses this class only for lines whose first
	 * two characters are TR, and it writes TR back when marshalling.
	 */
	@Field(at = 0,length=2,rid=true,literal="TR")
	private String 	recordType;
	
	@Field(at = 2,length=8)
	private String 	transactionType;
	
	@Field(at = 10,length=8)
	private String	trailorBenifitDate;
	
	@Field(at = 18,length=8)
	private String	trailorBenifitTime;
	
	/**
	 * The control number takes offsets 26 to 31, the same six-character slot the header uses.
	 */
	@Field(at = 26,length=6)
	private String	controlNumber;
	
	/**
	 * Counts and amounts stay as text, so leading zeros and any padding are kept as received; code
	 * that totals or compares them must parse them first.
	 */
	@Field(at = 32,length=6)
	private String	creditCount;
	
	@Field(at = 38,length=6)
	private String	debitCount;
	
	@Field(at = 44,length=10)
	private String	debitAmount;
	
	@Field(at = 54,length=10)
	private String	creditAmount;
	
	@Field(at = 64,length=6)
	private String	totalDetailsRecords;
	
	/**
	 * This field covers offsets 70 to 94, and no field is mapped from 95 to 116.
	 */
	@Field(at = 70,length=25)
	private String	reservedForState;
	
	/**
	 * The contractor reserve starts at 117 and the response code at 121, so the record's last
	 * mapped character is at offset 124.
	 */
	@Field(at = 117,length=4)
	private String	reservedForContractor;
	
	@Field(at = 121,length=4)
	private String	responseCode;
	
	public String getControlNumber() {
		return controlNumber;
	}

	public String getCreditAmount() {
		return creditAmount;
	}
	
	public String getCreditCount() {
		return creditCount;
	}
	
	
	public String getDebitAmount() {
		return debitAmount;
	}

	public String getDebitCount() {
		return debitCount;
	}

	public String getRecordType() {
		return recordType;
	}

	public String getReservedForContractor() {
		return reservedForContractor;
	}

	public String getReservedForState() {
		return reservedForState;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public String getTotalDetailsRecords() {
		return totalDetailsRecords;
	}

	public String getTrailorBenifitDate() {
		return trailorBenifitDate;
	}

	public String getTrailorBenifitTime() {
		return trailorBenifitTime;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}
	
	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public void setCreditCount(String creditCount) {
		this.creditCount = creditCount;
	}

	
	public void setDebitAmount(String debitAmount) {
		this.debitAmount = debitAmount;
	}
	
	public void setDebitCount(String debitCount) {
		this.debitCount = debitCount;
	}
	
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public void setReservedForContractor(String reservedForContractor) {
		this.reservedForContractor = reservedForContractor;
	}

	public void setReservedForState(String reservedForState) {
		this.reservedForState = reservedForState;
	}
	
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public void setTotalDetailsRecords(String totalDetailsRecords) {
		this.totalDetailsRecords = totalDetailsRecords;
	}

	public void setTrailorBenifitDate(String trailorBenifitDate) {
		this.trailorBenifitDate = trailorBenifitDate;
	}

	public void setTrailorBenifitTime(String trailorBenifitTime) {
		this.trailorBenifitTime = trailorBenifitTime;
	}
	
	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	/**
	 * Lists all thirteen mapped fields in layout order, with nulls shown as the text null.
	 */
	@Override
	public String toString() {
		return "InRcvEBTDlyBenifitResponseTrailorInput [recordType=" + recordType + ", transactionType="
				+ transactionType + ", trailorBenifitDate=" + trailorBenifitDate + ", trailorBenifitTime="
				+ trailorBenifitTime + ", controlNumber=" + controlNumber + ", creditCount=" + creditCount
				+ ", debitCount=" + debitCount + ", debitAmount=" + debitAmount + ", creditAmount=" + creditAmount
				+ ", totalDetailsRecords=" + totalDetailsRecords + ", reservedForState=" + reservedForState
				+ ", reservedForContractor=" + reservedForContractor + ", responseCode=" + responseCode + "]";
	}
	
	
	
	
	
	
}
