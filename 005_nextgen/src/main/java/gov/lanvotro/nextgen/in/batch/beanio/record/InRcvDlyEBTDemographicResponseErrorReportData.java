/*
 * Mutable holder of six text values with plain getters and setters. It starts with every field
 * null from the implicit constructor and is filled and read by other code, with no checks of its
 * own.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvDlyEBTDemographicResponseErrorReportData implements Serializable {

	private static final long serialVersionUID = 1L;

	private String caseNumber;
	private String benefitMonth;
	private String documentId;
	private String errorCode;
	private String errorDescription;
	/**
	 * asOfDate is a String here, while InRcvDlyLISRecordInput keeps its asOfDate as a Timestamp,
	 * so moving a value between them needs an explicit conversion with a chosen text format.
	 */
	private String asOfDate;

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getBenefitMonth() {
		return benefitMonth;
	}

	public void setBenefitMonth(String benefitMonth) {
		this.benefitMonth = benefitMonth;
	}

	public String getDocumentId() {
		return documentId;
	}

	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorDescription() {
		return errorDescription;
	}

	public void setErrorDescription(String errorDescription) {
		this.errorDescription = errorDescription;
	}

	public String getAsOfDate() {
		return asOfDate;
	}

	public void setAsOfDate(String asOfDate) {
		this.asOfDate = asOfDate;
	}

}
