/*
 * Holds one record's fields, with a getter and setter for each and no checks; most fields are
 * strings, but the birth date is a java.sql.Timestamp. Object fields are null until their setters
 * run.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.sql.Timestamp;

public class InUSBankSend310Record implements Serializable {

	/**
	 * Kept at 1, so older serialized instances still deserialize after fields are added, with the
	 * new fields left null.
	 */
	private static final long serialVersionUID = 1L;

	private String cardNumber;
	private String recordType;
	private String institutionNumber;
	/**
	 * Unlike the birth date, the update date and time here stay strings with no format checked.
	 */
	private String updateDate;
	private String updateTime;
	private String primaryHomePhone;
	private String primaryBusinessPhone;
	/**
	 * Stored and returned exactly as given, with no masking, formatting or length check.
	 */
	private String primarySsn;
	private Timestamp primaryBirthDate;
	private char statementIndicator;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getInstitutionNumber() {
		return institutionNumber;
	}

	public void setInstitutionNumber(String institutionNumber) {
		this.institutionNumber = institutionNumber;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getPrimaryHomePhone() {
		return primaryHomePhone;
	}

	public void setPrimaryHomePhone(String primaryHomePhone) {
		this.primaryHomePhone = primaryHomePhone;
	}

	public String getPrimaryBusinessPhone() {
		return primaryBusinessPhone;
	}

	public void setPrimaryBusinessPhone(String primaryBusinessPhone) {
		this.primaryBusinessPhone = primaryBusinessPhone;
	}

	public String getPrimarySsn() {
		return primarySsn;
	}

	public void setPrimarySsn(String primarySsn) {
		this.primarySsn = primarySsn;
	}

	/**
	 * Returns the same mutable Timestamp the record holds, so a caller who changes it also changes
	 * this record.
	 */
	public Timestamp getPrimaryBirthDate() {
		return primaryBirthDate;
	}

	public void setPrimaryBirthDate(Timestamp primaryBirthDate) {
		this.primaryBirthDate = primaryBirthDate;
	}

	public char getStatementIndicator() {
		return statementIndicator;
	}

	public void setStatementIndicator(char statementIndicator) {
		this.statementIndicator = statementIndicator;
	}

}
