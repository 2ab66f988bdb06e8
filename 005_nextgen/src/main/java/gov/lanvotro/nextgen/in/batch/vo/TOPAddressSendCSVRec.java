/*
 * Plain serializable bean with getters and setters only; the numeric ids default to 0 and the date
 * to null when never set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of the TOP address request report: the individual, the amount owed on the claim and the
 * date it became delinquent.
 */
public class TOPAddressSendCSVRec implements Serializable {

	private static final long serialVersionUID = 1L;

	private long indvId;
	private String firstName;
	private String lastName;
	/**
	 * A long drops leading zeros: an SSN such as 012345678 is held as 12345678, so fixed-width
	 * output must pad it back to nine digits.
	 */
	private long ssn;
	/**
	 * A double, so cents may carry rounding error, e.g. 0.1 + 0.2 is 0.30000000000000004; format
	 * to two places when writing.
	 */
	private double amountOwed;
	private long claimId;
	private Timestamp delinquentDate;

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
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

	public long getSsn() {
		return ssn;
	}

	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	public double getAmountOwed() {
		return amountOwed;
	}

	public void setAmountOwed(double amountOwed) {
		this.amountOwed = amountOwed;
	}

	public long getClaimId() {
		return claimId;
	}

	public void setClaimId(long claimId) {
		this.claimId = claimId;
	}

	public Timestamp getDelinquentDate() {
		return delinquentDate;
	}

	public void setDelinquentDate(Timestamp delinquentDate) {
		this.delinquentDate = delinquentDate;
	}
}
