/*
 * Serializable holder of one record of eighteen values, each with a getter and setter. The values
 * are names, address, phone, censusContract, ssn, dob, gender, admit and out details, and keyData.
 * Only ssn is numeric, and every other value stays text.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INRcvDlyJobSHDCsvRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	private String firstName;
	private String lastName;
	private String middleInitial;
	private String address;
	private String city;
	private String county;
	private String state;
	/**
	 * Text keeps leading zeros, so 02134 stays five characters where a number would become 2134.
	 */
	private String zip;
	private String country;
	private String phone;
	private String censusContract;
	/**
	 * This is a Long rather than a long, so it stays null when absent instead of turning into 0;
	 * callers that unbox it must check for null first.
	 */
	private Long ssn;
	/**
	 * dob, admitDate and outDate are kept exactly as given, with no date parsing or format check
	 * in this class.
	 */
	private String dob;
	private String gender;
	private String admitDate;
	private String admitType;
	private String outDate;
	private String keyData;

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

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZip() {
		return zip;
	}

	public void setZip(String zip) {
		this.zip = zip;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getCensusContract() {
		return censusContract;
	}

	public void setCensusContract(String censusContract) {
		this.censusContract = censusContract;
	}

	/**
	 * Returns the boxed value; assigning it to a long when it is null throws NullPointerException.
	 */
	public Long getSsn() {
		return ssn;
	}

	/**
	 * Accepts null, which getSsn then returns as is.
	 */
	public void setSsn(Long ssn) {
		this.ssn = ssn;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getAdmitDate() {
		return admitDate;
	}

	public void setAdmitDate(String admitDate) {
		this.admitDate = admitDate;
	}

	public String getAdmitType() {
		return admitType;
	}

	public void setAdmitType(String admitType) {
		this.admitType = admitType;
	}

	public String getOutDate() {
		return outDate;
	}

	public void setOutDate(String outDate) {
		this.outDate = outDate;
	}

	public String getKeyData() {
		return keyData;
	}

	/**
	 * Like every setter here, it stores the reference unchanged, without trimming or validation.
	 */
	public void setKeyData(String keyData) {
		this.keyData = keyData;
	}

}
