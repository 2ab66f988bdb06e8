/*
 * Holds one record's fields as plain strings, with a getter and setter for each and no parsing,
 * trimming or checks, so values come back exactly as they were set. Every field is null until its
 * setter runs, and the class is Serializable with a fixed version id.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InUSBankSend230Record implements Serializable {

	/**
	 * Kept at 1, so instances serialized before a field is added still deserialize, with the new
	 * field left null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * As a String, any leading zeros are kept, which a numeric type would drop.
	 */
	private String cardNumber;
	private String shortNameFirst;
	private String shortNameLast;
	private String nameLine1;
	/**
	 * Date and time stay two separate strings, with no format checked here, so ordering records in
	 * time needs both values.
	 */
	private String updateDate;
	private String updateTime;
	/**
	 * Any string is accepted, and nothing here checks it against the kind of record this class
	 * holds.
	 */
	private String recordType;
	private String institutionNumber;
	private String address1;
	private String address2;
	private String city;
	private String state;
	/**
	 * zip and zipArea are stored separately, and neither is padded or joined here.
	 */
	private String zip;
	private String zipArea;
	private String country;

	public String getCardNumber() {
		return cardNumber;
	}

	public void setCardNumber(String cardNumber) {
		this.cardNumber = cardNumber;
	}

	public String getShortNameFirst() {
		return shortNameFirst;
	}

	public void setShortNameFirst(String shortNameFirst) {
		this.shortNameFirst = shortNameFirst;
	}

	public String getShortNameLast() {
		return shortNameLast;
	}

	public void setShortNameLast(String shortNameLast) {
		this.shortNameLast = shortNameLast;
	}

	public String getNameLine1() {
		return nameLine1;
	}

	public void setNameLine1(String nameLine1) {
		this.nameLine1 = nameLine1;
	}

	public String getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(String updateDate) {
		this.updateDate = updateDate;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getInstitutionNumber() {
		return institutionNumber;
	}

	public void setInstitutionNumber(String institutionNumber) {
		this.institutionNumber = institutionNumber;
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

	public String getZipArea() {
		return zipArea;
	}

	public void setZipArea(String zipArea) {
		this.zipArea = zipArea;
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String country) {
		this.country = country;
	}

}
