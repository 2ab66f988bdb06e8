/*
 * Holds one report row of fourteen text fields: debt and client identifiers, a person's name and
 * address, a cycle number, two indicators and three money amounts. Everything is stored as given,
 * so the amounts are neither summed nor checked against each other, and each field is null until
 * set.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvWlyTOPCollectionsReceiveReportData implements Serializable {

	/**
	 * The fixed value keeps older serialized copies loadable after fields change; fields missing
	 * from the stream come back null.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as text; this class does not reflect a reversal in the sign of any amount field.
	 */
	private String collectionReversalIndicator;
	private String cycleNumber;
	private String debtNumber;
	private String firstName;
	private String lastName;
	private String legacyIndicator;
	private String clientNumber;
	/**
	 * netAmount is set on its own and is not derived from totalAmountOfAction and totalFee; any
	 * relation among the three comes only from the code that sets them.
	 */
	private String netAmount;
	private String ssn;
	private String totalAmountOfAction;
	private String totalFee;
	private String address;
	private String cityState;
	private String zipCode;

	public String getCollectionReversalIndicator() {
		return collectionReversalIndicator;
	}

	public void setCollectionReversalIndicator(String collectionReversalIndicator) {
		this.collectionReversalIndicator = collectionReversalIndicator;
	}

	public String getCycleNumber() {
		return cycleNumber;
	}

	public void setCycleNumber(String cycleNumber) {
		this.cycleNumber = cycleNumber;
	}

	public String getDebtNumber() {
		return debtNumber;
	}

	public void setDebtNumber(String debtNumber) {
		this.debtNumber = debtNumber;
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

	public String getLegacyIndicator() {
		return legacyIndicator;
	}

	public void setLegacyIndicator(String legacyIndicator) {
		this.legacyIndicator = legacyIndicator;
	}

	public String getClientNumber() {
		return clientNumber;
	}

	public void setClientNumber(String clientNumber) {
		this.clientNumber = clientNumber;
	}

	public String getNetAmount() {
		return netAmount;
	}

	public void setNetAmount(String netAmount) {
		this.netAmount = netAmount;
	}

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getTotalAmountOfAction() {
		return totalAmountOfAction;
	}

	public void setTotalAmountOfAction(String totalAmountOfAction) {
		this.totalAmountOfAction = totalAmountOfAction;
	}

	public String getTotalFee() {
		return totalFee;
	}

	public void setTotalFee(String totalFee) {
		this.totalFee = totalFee;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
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

}
