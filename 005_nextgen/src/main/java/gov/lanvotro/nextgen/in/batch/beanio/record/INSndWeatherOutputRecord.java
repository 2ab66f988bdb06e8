/*
 * Holds one output line of twenty values about a person, their residence and a vendor as a
 * serializable bean. One value is a long ssn and nineteen are Strings for name, address, counts,
 * dates, amounts and types. Each accessor stores or returns its field unchanged, and each String
 * reads null until it is set.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class INSndWeatherOutputRecord implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * As a long, ssn reads 0 until it is set and drops leading zeros, so 001234567 is kept as
	 * 1234567.
	 */
	private long ssn;
	private String name;
	private String address;
	private String city;
	private String state;
	/**
	 * zipCode is text, so a leading zero such as in 01234 survives, unlike the numeric ssn.
	 */
	private String zipCode;
	private String county;
	/**
	 * numberOfPersons, income and estimatedCostOfHeat hold numbers as text. Nothing here adds,
	 * compares or checks them, so whatever format the caller sets is kept.
	 */
	private String numberOfPersons;
	private String status;
	/**
	 * actionDate is a plain String with no parsing, so its format is whatever the setter received.
	 */
	private String actionDate;
	private String targetGroup;
	private String income;
	private String paymentType;
	private String buildingType;
	private String fuelType;
	private String estimatedCostOfHeat;
	private String residenceOwnerShips;
	/**
	 * phoneNumber is text, so separators and leading zeros stay exactly as set.
	 */
	private String phoneNumber;
	private String vendorName;
	private String vendorCity;

	public long getSsn() {
		return ssn;
	}

	public void setSsn(long ssn) {
		this.ssn = ssn;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getCounty() {
		return county;
	}

	public void setCounty(String county) {
		this.county = county;
	}

	public String getNumberOfPersons() {
		return numberOfPersons;
	}

	/**
	 * Stores the text as given, so "03" stays distinct from "3".
	 */
	public void setNumberOfPersons(String numberOfPersons) {
		this.numberOfPersons = numberOfPersons;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public String getActionDate() {
		return actionDate;
	}

	/**
	 * No date check runs here, so an empty or malformed date is stored and returned unchanged.
	 */
	public void setActionDate(String actionDate) {
		this.actionDate = actionDate;
	}

	public String getTargetGroup() {
		return targetGroup;
	}

	public void setTargetGroup(String targetGroup) {
		this.targetGroup = targetGroup;
	}

	public String getIncome() {
		return income;
	}

	public void setIncome(String income) {
		this.income = income;
	}

	public String getPaymentType() {
		return paymentType;
	}

	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}

	public String getBuildingType() {
		return buildingType;
	}

	public void setBuildingType(String buildingType) {
		this.buildingType = buildingType;
	}

	public String getFuelType() {
		return fuelType;
	}

	public void setFuelType(String fuelType) {
		this.fuelType = fuelType;
	}

	public String getEstimatedCostOfHeat() {
		return estimatedCostOfHeat;
	}

	/**
	 * The estimate is stored as text, with no rounding or conversion to a number.
	 */
	public void setEstimatedCostOfHeat(String estimatedCostOfHeat) {
		this.estimatedCostOfHeat = estimatedCostOfHeat;
	}

	public String getResidenceOwnerShips() {
		return residenceOwnerShips;
	}

	public void setResidenceOwnerShips(String residenceOwnerShips) {
		this.residenceOwnerShips = residenceOwnerShips;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getVendorName() {
		return vendorName;
	}

	public void setVendorName(String vendorName) {
		this.vendorName = vendorName;
	}

	public String getVendorCity() {
		return vendorCity;
	}

	public void setVendorCity(String vendorCity) {
		this.vendorCity = vendorCity;
	}

}
