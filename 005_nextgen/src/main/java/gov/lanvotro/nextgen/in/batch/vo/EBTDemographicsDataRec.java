/*
 * Holds the twenty-two text fields of an EBT demographics data record as a serializable bean. Each
 * setter stores its argument unchanged and each getter returns it, so null, blank, overlong or
 * badly formatted values pass through untouched. No padding, truncation or validation is done
 * here. Names, address, identifiers and program codes sit beside the error and response code
 * fields with no link among them in this class.
 */
package gov.lanvotro.nextgen.in.batch.vo;

import java.io.Serializable;

public class EBTDemographicsDataRec implements Serializable {

	/**
	 * A fixed version id keeps older serialized instances loadable when fields are added or
	 * removed. Added fields then load as null.
	 */
	private static final long serialVersionUID = 1L;

	private String recordType;
	private String actionCode;
	/**
	 * The case number is text, so leading zeros are kept and no numeric range applies.
	 */
	private String caseNumber;
	private String primaryAlternateIndicator;
	private String cardholderAccess;
	/**
	 * Social security number and date of birth are kept exactly as given, with no digit, format or
	 * length check.
	 */
	private String socialSecurityNumber;
	private String dateOfBirth;
	private String firstName;
	/**
	 * Not limited to one character: a longer string is stored whole.
	 */
	private String middleInitial;
	private String lastName;
	private String telephoneNumber;
	private String addressLine1;
	private String addressLine2;
	private String city;
	private String state;
	/**
	 * Zip code is text, so leading zeros and a hyphenated nine-digit form are both kept as set.
	 */
	private String zipCode;
	private String countyCode;
	private String reservedForState;
	private String cardIssuanceCode;
	private String programType;
	/**
	 * Error and response code start null and stay null unless set. Nothing here ties them to each
	 * other or to the other fields.
	 */
	private String error;
	private String responseCode;

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getActionCode() {
		return actionCode;
	}

	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getPrimaryAlternateIndicator() {
		return primaryAlternateIndicator;
	}

	public void setPrimaryAlternateIndicator(String primaryAlternateIndicator) {
		this.primaryAlternateIndicator = primaryAlternateIndicator;
	}

	public String getCardholderAccess() {
		return cardholderAccess;
	}

	public void setCardholderAccess(String cardholderAccess) {
		this.cardholderAccess = cardholderAccess;
	}

	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getMiddleInitial() {
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial) {
		this.middleInitial = middleInitial;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getTelephoneNumber() {
		return telephoneNumber;
	}

	public void setTelephoneNumber(String telephoneNumber) {
		this.telephoneNumber = telephoneNumber;
	}

	public String getAddressLine1() {
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1) {
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2() {
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2) {
		this.addressLine2 = addressLine2;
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

	public String getCountyCode() {
		return countyCode;
	}

	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}

	public String getReservedForState() {
		return reservedForState;
	}

	public void setReservedForState(String reservedForState) {
		this.reservedForState = reservedForState;
	}

	public String getCardIssuanceCode() {
		return cardIssuanceCode;
	}

	public void setCardIssuanceCode(String cardIssuanceCode) {
		this.cardIssuanceCode = cardIssuanceCode;
	}

	public String getProgramType() {
		return programType;
	}

	public void setProgramType(String programType) {
		this.programType = programType;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getResponseCode() {
		return responseCode;
	}

	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}

}
