/*
 * Serializable holder of one record of fifty-six values, each with a plain getter and setter.
 * clientSsn is a primitive long, and the other fifty-five, amounts and dates included, are text
 * kept exactly as set. The class does no parsing, checking or joining. Two name and birth-date
 * groups, several state fields, zip5 with zip4, and the numbered address and comment slots all
 * stay separate. Any combination of them is left to the code that reads the record.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every String
 * null and clientSsn at 0.
 */
public class INRcvQlyPARISFederalRecord implements Serializable {

	/**
	 * Fixed at 1, so serialized instances stay readable after fields are added; the added fields
	 * read back as null, or 0 for a long.
	 */
	private static final long serialVersionUID = 1L;

	private String stateName;
	/**
	 * This is the only numeric field. As a long it drops leading zeros, so 012345678 is held as
	 * 12345678, and it cannot be null, so an absent value and 0 look alike.
	 */
	private long clientSsn;
	/**
	 * The client-prefixed name and birth-date fields are separate from lastName, firstName and dob
	 * further down, and nothing here keeps the two groups in step.
	 */
	private String clientSurName;
	private String clientFirstName;
	/**
	 * This and the other date fields are plain text in whatever form the setter receives; compare
	 * or sort them only after parsing to a date type.
	 */
	private String clientDob;
	private String fileDate;
	private String clientLocatorCode;
	/**
	 * Text, with no set of allowed values checked here.
	 */
	private String recordType;
	private String dob;
	private String lastName;
	private String firstName;
	private String middleName;
	private String suffixName;
	private String sex;
	/**
	 * Amounts such as grossPay, basicSalary and the wage and tax fields are text. Totalling them
	 * needs parsing first, e.g. new BigDecimal(grossPay), which throws NumberFormatException on
	 * blank or non-numeric text and NullPointerException on null.
	 */
	private String grossPay;
	private String uic;
	private String agency;
	private String payPlan;
	private String payGrade;
	private String payStep;
	private String basicSalary;
	/**
	 * stateResidence, stateName and state are three distinct fields; setting one leaves the others
	 * as they were.
	 */
	private String stateResidence;
	private String federalTaxableWages;
	private String federalTaxWithheld;
	private String stateTaxableWages;
	private String empStatusCode;
	private String payrollOfficeNumber;
	private String personalOfficeId;
	private String payBasicCode;
	private String payPeriodEndDate;
	private String disbursingDate;
	private String payStatus;
	private String categoryCode;
	private String totalBasePayAllDrill;
	private String maritalStatusCode;
	private String dependentsQuantity;
	/**
	 * offDutyMilitryCode and welfareWorkHireDode are used as spelled, and their getters and
	 * setters repeat that spelling, so code that names these properties as text must match it
	 * exactly.
	 */
	private String offDutyMilitryCode;
	private String welfareWorkHireDode;
	private String city;
	private String state;
	/**
	 * zip5 and zip4 are held apart as text, so leading zeros survive, as in 02134; a full code
	 * such as 02134-1234 has to be joined by the caller.
	 */
	private String zip5;
	private String zip4;
	/**
	 * Six address line slots, each independent and possibly null; nothing here packs them or skips
	 * empty ones.
	 */
	private String addressLine1;
	private String addressLine2;
	private String addressLine3;
	private String addressLine4;
	private String addressLine5;
	private String addressLine6;
	private String mailingAddressEffecCalenDate;
	private String claimNumber;
	private String retiredPayEntlEffDate;
	/**
	 * comment1 to comment4 are likewise four separate slots, with no length limit enforced here.
	 */
	private String comment1;
	private String comment2;
	private String comment3;
	private String comment4;
	/**
	 * caseNumber is text and has no tie in this class to clientSsn or claimNumber.
	 */
	private String caseNumber;

	public String getStateName() {
		return stateName;
	}

	public void setStateName(String stateName) {
		this.stateName = stateName;
	}

	/**
	 * Returns 0 when setClientSsn was never called.
	 */
	public long getClientSsn() {
		return clientSsn;
	}

	/**
	 * The parameter is primitive, so passing a null Long throws NullPointerException on unboxing
	 * before this runs.
	 */
	public void setClientSsn(long clientSsn) {
		this.clientSsn = clientSsn;
	}

	public String getClientSurName() {
		return clientSurName;
	}

	public void setClientSurName(String clientSurName) {
		this.clientSurName = clientSurName;
	}

	public String getClientFirstName() {
		return clientFirstName;
	}

	public void setClientFirstName(String clientFirstName) {
		this.clientFirstName = clientFirstName;
	}

	public String getClientDob() {
		return clientDob;
	}

	public void setClientDob(String clientDob) {
		this.clientDob = clientDob;
	}

	public String getFileDate() {
		return fileDate;
	}

	public void setFileDate(String fileDate) {
		this.fileDate = fileDate;
	}

	public String getClientLocatorCode() {
		return clientLocatorCode;
	}

	public void setClientLocatorCode(String clientLocatorCode) {
		this.clientLocatorCode = clientLocatorCode;
	}

	public String getRecordType() {
		return recordType;
	}

	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}

	public String getDob() {
		return dob;
	}

	public void setDob(String dob) {
		this.dob = dob;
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

	public String getMiddleName() {
		return middleName;
	}

	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	public String getSuffixName() {
		return suffixName;
	}

	public void setSuffixName(String suffixName) {
		this.suffixName = suffixName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getGrossPay() {
		return grossPay;
	}

	/**
	 * Stores the text unchanged, with no trimming or number check, so a value such as " 1,234.50"
	 * comes back exactly so.
	 */
	public void setGrossPay(String grossPay) {
		this.grossPay = grossPay;
	}

	public String getUic() {
		return uic;
	}

	public void setUic(String uic) {
		this.uic = uic;
	}

	public String getAgency() {
		return agency;
	}

	public void setAgency(String agency) {
		this.agency = agency;
	}

	public String getPayPlan() {
		return payPlan;
	}

	public void setPayPlan(String payPlan) {
		this.payPlan = payPlan;
	}

	public String getPayGrade() {
		return payGrade;
	}

	public void setPayGrade(String payGrade) {
		this.payGrade = payGrade;
	}

	public String getPayStep() {
		return payStep;
	}

	public void setPayStep(String payStep) {
		this.payStep = payStep;
	}

	public String getBasicSalary() {
		return basicSalary;
	}

	public void setBasicSalary(String basicSalary) {
		this.basicSalary = basicSalary;
	}

	public String getStateResidence() {
		return stateResidence;
	}

	public void setStateResidence(String stateResidence) {
		this.stateResidence = stateResidence;
	}

	public String getFederalTaxableWages() {
		return federalTaxableWages;
	}

	public void setFederalTaxableWages(String federalTaxableWages) {
		this.federalTaxableWages = federalTaxableWages;
	}

	public String getFederalTaxWithheld() {
		return federalTaxWithheld;
	}

	public void setFederalTaxWithheld(String federalTaxWithheld) {
		this.federalTaxWithheld = federalTaxWithheld;
	}

	public String getStateTaxableWages() {
		return stateTaxableWages;
	}

	public void setStateTaxableWages(String stateTaxableWages) {
		this.stateTaxableWages = stateTaxableWages;
	}

	public String getEmpStatusCode() {
		return empStatusCode;
	}

	public void setEmpStatusCode(String empStatusCode) {
		this.empStatusCode = empStatusCode;
	}

	public String getPayrollOfficeNumber() {
		return payrollOfficeNumber;
	}

	public void setPayrollOfficeNumber(String payrollOfficeNumber) {
		this.payrollOfficeNumber = payrollOfficeNumber;
	}

	public String getPersonalOfficeId() {
		return personalOfficeId;
	}

	public void setPersonalOfficeId(String personalOfficeId) {
		this.personalOfficeId = personalOfficeId;
	}

	public String getPayBasicCode() {
		return payBasicCode;
	}

	public void setPayBasicCode(String payBasicCode) {
		this.payBasicCode = payBasicCode;
	}

	public String getPayPeriodEndDate() {
		return payPeriodEndDate;
	}

	public void setPayPeriodEndDate(String payPeriodEndDate) {
		this.payPeriodEndDate = payPeriodEndDate;
	}

	public String getDisbursingDate() {
		return disbursingDate;
	}

	public void setDisbursingDate(String disbursingDate) {
		this.disbursingDate = disbursingDate;
	}

	public String getPayStatus() {
		return payStatus;
	}

	public void setPayStatus(String payStatus) {
		this.payStatus = payStatus;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getTotalBasePayAllDrill() {
		return totalBasePayAllDrill;
	}

	public void setTotalBasePayAllDrill(String totalBasePayAllDrill) {
		this.totalBasePayAllDrill = totalBasePayAllDrill;
	}

	public String getMaritalStatusCode() {
		return maritalStatusCode;
	}

	public void setMaritalStatusCode(String maritalStatusCode) {
		this.maritalStatusCode = maritalStatusCode;
	}

	public String getDependentsQuantity() {
		return dependentsQuantity;
	}

	public void setDependentsQuantity(String dependentsQuantity) {
		this.dependentsQuantity = dependentsQuantity;
	}

	public String getOffDutyMilitryCode() {
		return offDutyMilitryCode;
	}

	public void setOffDutyMilitryCode(String offDutyMilitryCode) {
		this.offDutyMilitryCode = offDutyMilitryCode;
	}

	public String getWelfareWorkHireDode() {
		return welfareWorkHireDode;
	}

	public void setWelfareWorkHireDode(String welfareWorkHireDode) {
		this.welfareWorkHireDode = welfareWorkHireDode;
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

	public String getZip5() {
		return zip5;
	}

	public void setZip5(String zip5) {
		this.zip5 = zip5;
	}

	/**
	 * Returns null, not an empty string, when no value was set.
	 */
	public String getZip4() {
		return zip4;
	}

	public void setZip4(String zip4) {
		this.zip4 = zip4;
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

	public String getAddressLine3() {
		return addressLine3;
	}

	public void setAddressLine3(String addressLine3) {
		this.addressLine3 = addressLine3;
	}

	public String getAddressLine4() {
		return addressLine4;
	}

	public void setAddressLine4(String addressLine4) {
		this.addressLine4 = addressLine4;
	}

	public String getAddressLine5() {
		return addressLine5;
	}

	public void setAddressLine5(String addressLine5) {
		this.addressLine5 = addressLine5;
	}

	public String getAddressLine6() {
		return addressLine6;
	}

	public void setAddressLine6(String addressLine6) {
		this.addressLine6 = addressLine6;
	}

	public String getMailingAddressEffecCalenDate() {
		return mailingAddressEffecCalenDate;
	}

	/**
	 * Stores the date text as given, with no check that it is a valid calendar date.
	 */
	public void setMailingAddressEffecCalenDate(String mailingAddressEffecCalenDate) {
		this.mailingAddressEffecCalenDate = mailingAddressEffecCalenDate;
	}

	public String getClaimNumber() {
		return claimNumber;
	}

	public void setClaimNumber(String claimNumber) {
		this.claimNumber = claimNumber;
	}

	public String getRetiredPayEntlEffDate() {
		return retiredPayEntlEffDate;
	}

	public void setRetiredPayEntlEffDate(String retiredPayEntlEffDate) {
		this.retiredPayEntlEffDate = retiredPayEntlEffDate;
	}

	public String getComment1() {
		return comment1;
	}

	public void setComment1(String comment1) {
		this.comment1 = comment1;
	}

	public String getComment2() {
		return comment2;
	}

	public void setComment2(String comment2) {
		this.comment2 = comment2;
	}

	public String getComment3() {
		return comment3;
	}

	public void setComment3(String comment3) {
		this.comment3 = comment3;
	}

	public String getComment4() {
		return comment4;
	}

	public void setComment4(String comment4) {
		this.comment4 = comment4;
	}

	public String getCaseNumber() {
		return caseNumber;
	}

	/**
	 * Stores the reference as given, like every other setter in the class.
	 */
	public void setCaseNumber(String caseNumber) {
		this.caseNumber = caseNumber;
	}

}
