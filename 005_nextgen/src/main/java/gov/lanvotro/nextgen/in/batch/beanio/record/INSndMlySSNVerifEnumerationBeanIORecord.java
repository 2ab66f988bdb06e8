/*
 * Holds twelve request values (an ssn, three name parts, a birth date, sex and several text
 * fields) as a serializable bean. Each accessor stores or returns its field directly, so nothing
 * is parsed, trimmed or checked in this class.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;
import java.sql.Timestamp;

public class INSndMlySSNVerifEnumerationBeanIORecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * An int holds any nine-digit value because 999,999,999 is below the int limit of
	 * 2,147,483,647, but a ten-digit value would not fit. Leading zeros are dropped, and an ssn
	 * that was never set reads as 0.
	 */
	private int ssn;
	private String lastName;
	private String midName;
	private String firstName;
	private Timestamp dateOfBirth;
	private String sex;
	private String stateAgenCD;
	private String titleIIRequest;
	private String titleXVIRequest;
	private String stateData;
	private String vans;
	private String filler;

	public int getSsn() {
		return ssn;
	}

	public void setSsn(int ssn) {
		this.ssn = ssn;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getMidName() {
		return midName;
	}

	public void setMidName(String midName) {
		this.midName = midName;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/**
	 * Returns the stored Timestamp object itself rather than a copy, so a caller that changes it
	 * through setTime changes this record too.
	 */
	public Timestamp getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getStateAgenCD() {
		return stateAgenCD;
	}

	public void setStateAgenCD(String stateAgenCD) {
		this.stateAgenCD = stateAgenCD;
	}

	public String getTitleIIRequest() {
		return titleIIRequest;
	}

	public void setTitleIIRequest(String titleIIRequest) {
		this.titleIIRequest = titleIIRequest;
	}

	public String getTitleXVIRequest() {
		return titleXVIRequest;
	}

	public void setTitleXVIRequest(String titleXVIRequest) {
		this.titleXVIRequest = titleXVIRequest;
	}

	public String getStateData() {
		return stateData;
	}

	public void setStateData(String stateData) {
		this.stateData = stateData;
	}

	public String getVans() {
		return vans;
	}

	public void setVans(String vans) {
		this.vans = vans;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}

}
