/*
 * Holds one family's report values as text, together with the list of child entries that belong to
 * that family. Every field is written through its setter and read back through its getter with no
 * checks or conversion. The object therefore carries whatever strings it was given, nulls
 * included, and any validation has to happen in the caller.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.List;

public class TANFACF801FamilyRecord 
{
	
	/**
	 * A char field holds char value 0 when it is never set, while the String fields below stay
	 * null. A check for a missing record type has to test for that zero character, not for null.
	 */
	private char recordType;
	private String reportPeriod;
	private String uniqueStateIdentifier;
	/**
	 * Filler is kept as a field of its own, so when it is set its characters are held like any
	 * other value.
	 */
	private String filler;
	private String familyFIPScode;
	private String singleParent;
	private String reasonForReceivingSubsidizedChildCare;
	/**
	 * Amounts such as this co-payment and the total monthly income are kept as text. Leading
	 * zeros, padding or blanks survive unchanged, and any arithmetic needs the caller to parse
	 * them first.
	 */
	private String totalMonthlyChildCareCoPayment;
	private String monthOfChildCareAssistanceToFamily;
	private String totalMonthlyIncome;
	private String employment;
	private String title4Assistance;
	private String programWithTANFMOESpending;
	private String housingVoucherOrCashAssistance;
	private String supplementalNutrition;
	private String otherFederalCashAssistance;
	/**
	 * Family size is text as well, so a value of "03" stays "03" and is not equal to "3" under
	 * String.equals.
	 */
	private String familySize;
	private String familyHomelessStatus;
	private String familyZipCode;
	private String parentActiveDuty;
	private String primaryLanguage;
	/**
	 * Holds the child entries for this family. It stays null until setChildSettings is called, so
	 * readers can get null here rather than an empty list.
	 */
	private List<TANFACF801ChildRecord> childSettings;
	
	public char getRecordType() {
		return recordType;
	}
	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}
	public String getReportPeriod() {
		return reportPeriod;
	}
	public void setReportPeriod(String reportPeriod) {
		this.reportPeriod = reportPeriod;
	}
	public String getUniqueStateIdentifier() {
		return uniqueStateIdentifier;
	}
	public void setUniqueStateIdentifier(String uniqueStateIdentifier) {
		this.uniqueStateIdentifier = uniqueStateIdentifier;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public String getFamilyFIPScode() {
		return familyFIPScode;
	}
	public void setFamilyFIPScode(String familyFIPScode) {
		this.familyFIPScode = familyFIPScode;
	}
	public String getSingleParent() {
		return singleParent;
	}
	public void setSingleParent(String singleParent) {
		this.singleParent = singleParent;
	}
	public String getReasonForReceivingSubsidizedChildCare() {
		return reasonForReceivingSubsidizedChildCare;
	}
	public void setReasonForReceivingSubsidizedChildCare(String reasonForReceivingSubsidizedChildCare) {
		this.reasonForReceivingSubsidizedChildCare = reasonForReceivingSubsidizedChildCare;
	}
	public String getTotalMonthlyChildCareCoPayment() {
		return totalMonthlyChildCareCoPayment;
	}
	public void setTotalMonthlyChildCareCoPayment(String totalMonthlyChildCareCoPayment) {
		this.totalMonthlyChildCareCoPayment = totalMonthlyChildCareCoPayment;
	}
	public String getMonthOfChildCareAssistanceToFamily() {
		return monthOfChildCareAssistanceToFamily;
	}
	public void setMonthOfChildCareAssistanceToFamily(String monthOfChildCareAssistanceToFamily) {
		this.monthOfChildCareAssistanceToFamily = monthOfChildCareAssistanceToFamily;
	}
	public String getTotalMonthlyIncome() {
		return totalMonthlyIncome;
	}
	public void setTotalMonthlyIncome(String totalMonthlyIncome) {
		this.totalMonthlyIncome = totalMonthlyIncome;
	}
	public String getEmployment() {
		return employment;
	}
	public void setEmployment(String employment) {
		this.employment = employment;
	}
	public String getTitle4Assistance() {
		return title4Assistance;
	}
	public void setTitle4Assistance(String title4Assistance) {
		this.title4Assistance = title4Assistance;
	}
	public String getProgramWithTANFMOESpending() {
		return programWithTANFMOESpending;
	}
	public void setProgramWithTANFMOESpending(String programWithTANFMOESpending) {
		this.programWithTANFMOESpending = programWithTANFMOESpending;
	}
	public String getHousingVoucherOrCashAssistance() {
		return housingVoucherOrCashAssistance;
	}
	public void setHousingVoucherOrCashAssistance(String housingVoucherOrCashAssistance) {
		this.housingVoucherOrCashAssistance = housingVoucherOrCashAssistance;
	}
	public String getSupplementalNutrition() {
		return supplementalNutrition;
	}
	public void setSupplementalNutrition(String supplementalNutrition) {
		this.supplementalNutrition = supplementalNutrition;
	}
	public String getOtherFederalCashAssistance() {
		return otherFederalCashAssistance;
	}
	public void setOtherFederalCashAssistance(String otherFederalCashAssistance) {
		this.otherFederalCashAssistance = otherFederalCashAssistance;
	}
	public String getFamilySize() {
		return familySize;
	}
	public void setFamilySize(String familySize) {
		this.familySize = familySize;
	}
	public String getFamilyHomelessStatus() {
		return familyHomelessStatus;
	}
	public void setFamilyHomelessStatus(String familyHomelessStatus) {
		this.familyHomelessStatus = familyHomelessStatus;
	}
	public String getFamilyZipCode() {
		return familyZipCode;
	}
	public void setFamilyZipCode(String familyZipCode) {
		this.familyZipCode = familyZipCode;
	}
	public String getParentActiveDuty() {
		return parentActiveDuty;
	}
	public void setParentActiveDuty(String parentActiveDuty) {
		this.parentActiveDuty = parentActiveDuty;
	}
	public String getPrimaryLanguage() {
		return primaryLanguage;
	}
	public void setPrimaryLanguage(String primaryLanguage) {
		this.primaryLanguage = primaryLanguage;
	}
	/**
	 * Returns the same list object that was stored, so adding or removing children through it
	 * changes this record's contents directly.
	 */
	public List<TANFACF801ChildRecord> getChildSettings() {
		return childSettings;
	}
	/**
	 * Keeps the caller's list by reference without copying it. Later changes the caller makes to
	 * that list show up here, and passing null leaves the record with no list.
	 */
	public void setChildSettings(List<TANFACF801ChildRecord> childSettings) {
		this.childSettings = childSettings;
	}
	
}
