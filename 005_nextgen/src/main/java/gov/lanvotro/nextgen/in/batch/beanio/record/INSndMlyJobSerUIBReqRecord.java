/*
 * Holds a person's name parts and a numeric ssn as a serializable bean. Each setter stores its
 * argument as given and each getter returns it, with no checks or conversion.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INSndMlyJobSerUIBReqRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	private String middleName;
	/**
	 * As a long, ssn reads 0 until it is set and keeps no leading zeros, so 012345678 is held as
	 * 12345678.
	 */
	private long ssn;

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

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public long getSsn() {
		return ssn;
	}

	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

}
