/*
 * Holds one data record as plain text fields plus a numeric client id. Every field except clientId
 * is a String, so nothing here parses, pads or checks a value, and a later reader gets back
 * exactly what the caller set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class TOPAddressSendDataRec {
	private String agency;
	private String site;
	private String filler;
	private String nameControl;
	/**
	 * Under the JavaBeans naming rules, getsSNPrecedent and setsSNPrecedent map to the property
	 * sSNPrecedent, which matches this field. If they were renamed to getSSNPrecedent, the
	 * property would become SSNPrecedent, and a tool that binds by property name would no longer
	 * match the field.
	 */
	private String sSNPrecedent;
	private String socialSecurityNumber;
	private String lastName;
	private String firstName;
	/**
	 * Kept as text, so any decimal point, sign or zero padding is whatever the caller put in;
	 * nothing here adds it.
	 */
	private String amountOwed;
	private String filler1;
	private String localCode;
	private String debtNumber;
	private String filler2;
	private String delinquentDate;
	private String judgmentDebtIndicator;
	private String masterFileCode;
	private String dMFProgramYear;
	private String filler3;
	/**
	 * The only non-text field. It stays 0 until setClientId is called, so a value of 0 can mean
	 * either unset or an id of 0.
	 */
	private long clientId;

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
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public String getNameControl() {
		return nameControl;
	}
	public void setNameControl(String nameControl) {
		this.nameControl = nameControl;
	}
	public String getsSNPrecedent() {
		return sSNPrecedent;
	}
	public void setsSNPrecedent(String sSNPrecedent) {
		this.sSNPrecedent = sSNPrecedent;
	}
	public String getSocialSecurityNumber() {
		return socialSecurityNumber;
	}
	public void setSocialSecurityNumber(String socialSecurityNumber) {
		this.socialSecurityNumber = socialSecurityNumber;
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
	public String getFiller1() {
		return filler1;
	}
	public void setFiller1(String filler1) {
		this.filler1 = filler1;
	}
	public String getLocalCode() {
		return localCode;
	}
	public void setLocalCode(String localCode) {
		this.localCode = localCode;
	}
	public String getDebtNumber() {
		return debtNumber;
	}
	public void setDebtNumber(String debtNumber) {
		this.debtNumber = debtNumber;
	}
	public String getFiller2() {
		return filler2;
	}
	public void setFiller2(String filler2) {
		this.filler2 = filler2;
	}
	public String getDelinquentDate() {
		return delinquentDate;
	}
	public void setDelinquentDate(String delinquentDate) {
		this.delinquentDate = delinquentDate;
	}
	public String getJudgmentDebtIndicator() {
		return judgmentDebtIndicator;
	}
	public void setJudgmentDebtIndicator(String judgmentDebtIndicator) {
		this.judgmentDebtIndicator = judgmentDebtIndicator;
	}
	public String getMasterFileCode() {
		return masterFileCode;
	}
	public void setMasterFileCode(String masterFileCode) {
		this.masterFileCode = masterFileCode;
	}
	/**
	 * Follows the same naming pattern as getsSNPrecedent, so this pair maps to the property
	 * dMFProgramYear.
	 */
	public String getdMFProgramYear() {
		return dMFProgramYear;
	}
	public void setdMFProgramYear(String dMFProgramYear) {
		this.dMFProgramYear = dMFProgramYear;
	}
	public String getFiller3() {
		return filler3;
	}
	public void setFiller3(String filler3) {
		this.filler3 = filler3;
	}
	public long getClientId() {
		return clientId;
	}
	public void setClientId(long clientId) {
		this.clientId = clientId;
	}
}
