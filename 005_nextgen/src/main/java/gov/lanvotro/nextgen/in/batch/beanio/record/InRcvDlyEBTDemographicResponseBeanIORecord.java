package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvDlyEBTDemographicResponseBeanIORecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String recordType;
	private String reservedForState;
	private String responseCode;
	private String softEditError;
	private String caseNumber;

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

}
