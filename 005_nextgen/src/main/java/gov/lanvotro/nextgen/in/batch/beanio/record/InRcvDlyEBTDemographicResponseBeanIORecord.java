/*
 * Mutable holder of nine text fields, each reached through a plain getter and setter with no logic
 * between them. The implicit no-argument constructor leaves every field null and values arrive one
 * setter at a time, so a reader must expect any field to be null or blank. Nothing here trims,
 * pads, validates or parses a value.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvDlyEBTDemographicResponseBeanIORecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String recordType;
	private String reservedForState;
	/**
	 * Codes are kept as raw text, so a blank, null or unknown responseCode or softEditError passes
	 * through unchanged. Deciding what a value means is left to the code that reads it.
	 */
	private String responseCode;
	private String softEditError;
	private String caseNumber;
	/** The fields the job passes on unread in the legacy file: the action code, the demographic data (columns 18-181: names, address) and the card issuance and program codes. */
	private String actionCode;
	/**
	 * demographicData is a single String, so whatever it holds stays one value here; this class
	 * never splits it into parts.
	 */
	private String demographicData;
	private String cardIssuanceCode;
	private String programType;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getReservedForState() {
		return reservedForState;
	}

	public void setReservedForState(String reservedForState) {
		this.reservedForState = reservedForState;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

	public String getSoftEditError() {
		return softEditError;
	}

	public void setSoftEditError(String softEditError) {
		this.softEditError = softEditError;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getDemographicData() {
		return demographicData;
	}

	public void setDemographicData(String demographicData) {
		this.demographicData = demographicData;
	}

	public String getCardIssuanceCode() {
		return cardIssuanceCode;
	}

	public void setCardIssuanceCode(String cardIssuanceCode) {
		this.cardIssuanceCode = cardIssuanceCode;
	}

	public String getProgramType() {
		return programType;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

}
