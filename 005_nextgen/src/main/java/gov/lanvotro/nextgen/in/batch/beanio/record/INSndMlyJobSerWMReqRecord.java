/*
 * Carries an ssn and three name parts as a serializable bean whose accessors store and return each
 * value unchanged, null included.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INSndMlyJobSerWMReqRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Here ssn is a String, so leading zeros and spacing survive exactly as given, unlike the long
	 * ssn in INSndMlyJobSerUIBReqRecord.
	 */
	private String ssn;
	private String lastName;
	private String firstName;
	private String middleName;

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

}
