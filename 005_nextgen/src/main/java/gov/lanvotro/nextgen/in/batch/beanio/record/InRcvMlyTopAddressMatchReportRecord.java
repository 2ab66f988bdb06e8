/*
 * Holds one output row of fifteen text fields: identifiers for a client, debt and case, a person's
 * name, an amount, a record code with its description, a delinquency date, a flag field and an
 * address split into street, city-state and zip. Values are stored and returned as given, without
 * conversion, and every field is null until set.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvMlyTopAddressMatchReportRecord implements Serializable {

	/**
	 * Fixed so the serialized form stays readable across field changes; fields missing from an
	 * older stream read back as null.
	 */
	private static final long serialVersionUID = 1L;

	private String clientId;
	private String ssn;
	private String firstName;
	private String lastName;
	private String amountOwed;
	private String debtNumber;
	private String caseNumber;
	private String recordCd;
	/**
	 * recordCdDesc is filled independently of recordCd; nothing here keeps the description in step
	 * when the code changes.
	 */
	private String recordCdDesc;
	private String delinquencyDt;
	/**
	 * Held as a String rather than a boolean, so whatever flag text is set is kept verbatim and
	 * compared case-sensitively.
	 */
	private String foreignAddrMiscInd;
	private String streetAddress;
	private String cityState;
	private String zipCode;
	/**
	 * name is separate from firstName and lastName, and no setter updates one from the others.
	 */
	private String name;

	public String getClientId() {
		return clientId;
	}

	public void setClientId(String clientId) {
		this.clientId = clientId;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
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

	public String getAmountOwed() {
		return amountOwed;
	}

	public void setAmountOwed(String amountOwed) {
		this.amountOwed = amountOwed;
	}

	public String getDebtNumber() {
		return debtNumber;
	}

	public void setDebtNumber(String debtNumber) {
		this.debtNumber = debtNumber;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

	public String getRecordCd() {
		return recordCd;
	}

	public void setRecordCd(String recordCd) {
		this.recordCd = recordCd;
	}

	public String getRecordCdDesc() {
		return recordCdDesc;
	}

	public void setRecordCdDesc(String recordCdDesc) {
		this.recordCdDesc = recordCdDesc;
	}

	public String getDelinquencyDt() {
		return delinquencyDt;
	}

	public void setDelinquencyDt(String delinquencyDt) {
		this.delinquencyDt = delinquencyDt;
	}

	public String getForeignAddrMiscInd() {
		return foreignAddrMiscInd;
	}

	public void setForeignAddrMiscInd(String foreignAddrMiscInd) {
		this.foreignAddrMiscInd = foreignAddrMiscInd;
	}

	public String getStreetAddress() {
		return streetAddress;
	}

	public void setStreetAddress(String streetAddress) {
		this.streetAddress = streetAddress;
	}

	public String getCityState() {
		return cityState;
	}

	public void setCityState(String cityState) {
		this.cityState = cityState;
	}

	public String getZipCode() {
		return zipCode;
	}

	public void setZipCode(String zipCode) {
		this.zipCode = zipCode;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
