/*
 * Mutable holder of ten text fields with plain getters and setters and no other behaviour. The
 * implicit no-argument constructor starts it with every field null, and any field a caller never
 * sets stays null, so readers must allow for that.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvDlyEBTDemographicResponseBeanIOTrailerRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * totalRecordDetails is text, so comparing it with a count of processed records means parsing
	 * it first. A blank or non-numeric value makes Integer.parseInt throw NumberFormatException.
	 */
	private String totalRecordDetails;
	private String controlNumber;
	private String recordType;
	private String responseCode;
	private String transactionType;
	/**
	 * date and time are separate Strings with no format check. Joining them into one point in
	 * time, and choosing the pattern to parse them with, is the caller's job.
	 */
	private String date;
	private String time;
	private String reservedForState;
	private String filler;
	private String reservedForContractor;

	public String getTotalRecordDetails() {
		return totalRecordDetails;
	}

	public void setTotalRecordDetails(String totalRecordDetails) {
		this.totalRecordDetails = totalRecordDetails;
	}

	public String getControlNumber() {
		return controlNumber;
	}

	public void setControlNumber(String controlNumber) {
		this.controlNumber = controlNumber;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getTransactionType() {
		return transactionType;
	}

	public void setTransactionType(String transactionType) {
		this.transactionType = transactionType;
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

	public String getReservedForState() {
		return reservedForState;
	}

	public void setReservedForState(String reservedForState) {
		this.reservedForState = reservedForState;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}

	public String getReservedForContractor() {
		return reservedForContractor;
	}

	public void setReservedForContractor(String reservedForContractor) {
		this.reservedForContractor = reservedForContractor;
	}

}
