/*
 * Serializable holder for the seven text fields of an EBT demographics header record; it only
 * stores and returns values, parsing or checking none of them, so a malformed date or time passes
 * through unchanged.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

public class EBTDemographicsHeaderRec implements Serializable {

	/**
	 * Pinned to 1 so that adding a field does not by itself make earlier serialized copies
	 * unreadable, as a computed id would.
	 */
	private static final long serialVersionUID = 1L;

	private String recordType;
	private String transactionType;
	private String stateId;
	private String responseCode;
	/**
	 * The trailer record class also carries a control number; nothing here ties the two together.
	 */
	private String controlNumber;
	private String date;
	private String time;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
	}

	public String getStateId() {
		return stateId;
	}

	public void setStateId(String stateId) {
		this.stateId = stateId;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getControlNumber() {
		return controlNumber;
	}

	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

}
