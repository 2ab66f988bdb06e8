/*
 * Serializable bean for one reported error row: individual, case, amount, name, error code,
 * description and count; it does no processing.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

public class TopWeeklyUnprocessablesReceiveOutput implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * indvId and caseNumber are longs that read 0 when never set, which can't be told apart from a
	 * real 0.
	 */
	private long indvId;
	private long caseNumber;
	private double amount;
	private String firstName;
	private String lastName;
	private String errorCode;
	private String errorDescription;
	/**
	 * Text here, unlike the long ssn of TOPAddressSendCSVRec, so leading zeros survive:
	 * "012345678" keeps all nine characters.
	 */
	private String ssn;
	/**
	 * A count kept as text; parse it before adding or comparing, since as strings "10" sorts
	 * before "9".
	 */
	private String errorCount;

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public long getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber) {
		this.caseNumber = caseNumber;
	}

	public double getAmount() {
		return amount;
	}

	public void setAmount(double amount) {
		this.amount = amount;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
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

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getErrorCount() {
		return errorCount;
	}

	public void setErrorCount(String errorCount) {
		this.errorCount = errorCount;
	}

}
