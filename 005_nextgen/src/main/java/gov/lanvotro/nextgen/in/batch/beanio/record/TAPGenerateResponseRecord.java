/*
 * Holds one record's fields as plain strings, each with a getter and setter and no checks, so
 * values are kept exactly as set and are null until set.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class TAPGenerateResponseRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Stored as given, with no masking, punctuation removal or length check.
	 */
	private String ssn;
	/**
	 * name1 and name2 are independent fields, and nothing here joins, splits or orders them.
	 */
	private String name1;
	private String name2;
	private String address1;
	private String address2;
	private String city;
	/**
	 * Not normalized, so any punctuation or spacing is kept as given.
	 */
	private String telephone;
	/**
	 * As a String, any leading zeros are kept.
	 */
	private String zipCode;
	private String state;

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getName1() {
		return name1;
	}

	public void setName1(String name1) {
		this.name1 = name1;
	}

	public String getName2() {
		return name2;
	}

	public void setName2(String name2) {
		this.name2 = name2;
	}

	public String getAddress1() {
		return address1;
	}

	public void setAddress1(String address1) {
		this.address1 = address1;
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String address2) {
		this.address2 = address2;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getTelephone() {
		return telephone;
	}

	public void setTelephone(String telephone) {
		this.telephone = telephone;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

}
