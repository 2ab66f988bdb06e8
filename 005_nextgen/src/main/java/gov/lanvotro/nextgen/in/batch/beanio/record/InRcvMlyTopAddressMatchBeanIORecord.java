/*
 * Holds one flat record of nineteen text fields that pair a debt entry (number, agency, site,
 * amount, codes and dates) with a person's name, date of death and mailing address. Every value is
 * kept exactly as set, with no parsing, trimming or checks. Each getter hands back the same
 * reference its setter stored, so any format rules live in the code that fills or reads the
 * record. Each field stays null until its setter runs.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

public class InRcvMlyTopAddressMatchBeanIORecord implements Serializable {

	/**
	 * The fixed value keeps the serialized form readable after fields are added or removed: fields
	 * absent from an older stream come back null, and stream fields the class no longer has are
	 * ignored.
	 */
	private static final long serialVersionUID = 1L;

	private String ssn;
	private String debtNumber;
	private String agency;
	private String site;
	private String nameControl;
	private String lastName;
	private String firstName;
	/**
	 * Kept as text, so a caller that sums or sorts amounts must parse them first; as strings, "9"
	 * sorts after "10".
	 */
	private String amountOwed;
	private String localCode;
	private String recordCode;
	private String delinquentDt;
	private String judgementDebtIndicator;
	private String masterFileCode;
	private String dmfProgramYear;
	/**
	 * name sits beside the separate lastName and firstName fields; the class never joins or splits
	 * them, so the three can disagree.
	 */
	private String name;
	/**
	 * dateOfDeath, like delinquentDt and dmfProgramYear, is plain text with no enforced layout, so
	 * comparing two such values as strings orders them correctly only when both use the same
	 * fixed-width, year-first digits.
	 */
	private String dateOfDeath;
	private String address;
	private String cityState;
	private String zipCode;

	public String getSsn() {
		return ssn;
	}

	public void setSsn(String ssn) {
		this.ssn = ssn;
	}

	public String getDebtNumber() {
		return debtNumber;
	}

	public void setDebtNumber(String debtNumber) {
		this.debtNumber = debtNumber;
	}

	public String getAgency() {
		return agency;
	}

	public void setAgency(String agency) {
		this.agency = agency;
	}

	public String getSite() {
		return site;
	}

	public void setSite(String site) {
		this.site = site;
	}

	public String getNameControl() {
		return nameControl;
	}

	public void setNameControl(String nameControl) {
		this.nameControl = nameControl;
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

	public String getAmountOwed() {
		return amountOwed;
	}

	public void setAmountOwed(String amountOwed) {
		this.amountOwed = amountOwed;
	}

	public String getLocalCode() {
		return localCode;
	}

	public void setLocalCode(String localCode) {
		this.localCode = localCode;
	}

	public String getRecordCode() {
		return recordCode;
	}

	public void setRecordCode(String recordCode) {
		this.recordCode = recordCode;
	}

	public String getDelinquentDt() {
		return delinquentDt;
	}

	public void setDelinquentDt(String delinquentDt) {
		this.delinquentDt = delinquentDt;
	}

	public String getJudgementDebtIndicator() {
		return judgementDebtIndicator;
	}

	public void setJudgementDebtIndicator(String judgementDebtIndicator) {
		this.judgementDebtIndicator = judgementDebtIndicator;
	}

	public String getMasterFileCode() {
		return masterFileCode;
	}

	public void setMasterFileCode(String masterFileCode) {
		this.masterFileCode = masterFileCode;
	}

	public String getDmfProgramYear() {
		return dmfProgramYear;
	}

	public void setDmfProgramYear(String dmfProgramYear) {
		this.dmfProgramYear = dmfProgramYear;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDateOfDeath() {
		return dateOfDeath;
	}

	public void setDateOfDeath(String dateOfDeath) {
		this.dateOfDeath = dateOfDeath;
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
