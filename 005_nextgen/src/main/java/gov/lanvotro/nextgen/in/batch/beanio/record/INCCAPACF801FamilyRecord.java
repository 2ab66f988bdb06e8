/*
 * Carries one family's reported values and the children attached to it, at the top of a family,
 * child and settings tree whose lower levels are the child and settings record classes. Every
 * field except the record type and the child list is a String, so amounts, counts, codes and the
 * report period stay exactly as set, with no parsing, trimming or range check in this class. The
 * accessors only store and return values, so any validation or conversion has to happen in the
 * code that fills or reads the bean.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.util.List;

public class INCCAPACF801FamilyRecord {
	private char recordType;
	/**
	 * Text field that also appears on the header record; nothing here ties the two values
	 * together.
	 */
	private String reportPeriod;
	private String uniqueStateIdentifier;
	private String filler;
	private String familyFIPScode;
	private String singleParent;
	private String reasonForReceivingSubsidizedChildCare;
	/**
	 * Money and income values are kept as text, so a caller that sums or compares them must
	 * convert first; for example "0150" and "150" are unequal as strings.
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
	 * Also text; a count such as "03" is not the number 3 until converted.
	 */
	private String familySize;
	private String familyHomelessStatus;
	/**
	 * Stored as text, so any leading zeros in the value set here survive, which a numeric type
	 * would drop.
	 */
	private String familyZipCode;
	private String parentActiveDuty;
	private String primaryLanguage;
	/**
	 * Holds child records, not settings, despite the name; each child carries its own settings
	 * list. Starts null until setChildSettings is called.
	 */
	private List<INCCAPACF801ChildRecord> childSettings;

	/**
	 * Returns the stored list itself, so adding to it changes this family's children.
	 */
	public List<INCCAPACF801ChildRecord> getChildSettings() {
		return childSettings;
	}

	public String getEmployment() {
		return employment;
	}

	public String getFamilyFIPScode() {
		return familyFIPScode;
	}

	public String getFamilyHomelessStatus() {
		return familyHomelessStatus;
	}

	public String getFamilySize() {
		return familySize;
	}

	public String getFamilyZipCode() {
		return familyZipCode;
	}

	public String getFiller() {
		return filler;
	}

	public String getHousingVoucherOrCashAssistance() {
		return housingVoucherOrCashAssistance;
	}

	public String getMonthOfChildCareAssistanceToFamily() {
		return monthOfChildCareAssistanceToFamily;
	}

	public String getOtherFederalCashAssistance() {
		return otherFederalCashAssistance;
	}

	public String getParentActiveDuty() {
		return parentActiveDuty;
	}

	public String getPrimaryLanguage() {
		return primaryLanguage;
	}

	public String getProgramWithTANFMOESpending() {
		return programWithTANFMOESpending;
	}

	public String getReasonForReceivingSubsidizedChildCare() {
		return reasonForReceivingSubsidizedChildCare;
	}

	public char getRecordType() {
		return recordType;
	}

	public String getReportPeriod() {
		return reportPeriod;
	}

	public String getSingleParent() {
		return singleParent;
	}

	public String getSupplementalNutrition() {
		return supplementalNutrition;
	}

	public String getTitle4Assistance() {
		return title4Assistance;
	}

	public String getTotalMonthlyChildCareCoPayment() {
		return totalMonthlyChildCareCoPayment;
	}

	public String getTotalMonthlyIncome() {
		return totalMonthlyIncome;
	}

	public String getUniqueStateIdentifier() {
		return uniqueStateIdentifier;
	}

	/**
	 * Stores the given list reference itself, so the family shares that list with the caller.
	 */
	public void setChildSettings(List<INCCAPACF801ChildRecord> childSettings) {
		this.childSettings = childSettings;
	}

	public void setEmployment(String employment) {
		this.employment = employment;
	}

	public void setFamilyFIPScode(String familyFIPScode) {
		this.familyFIPScode = familyFIPScode;
	}

	public void setFamilyHomelessStatus(String familyHomelessStatus) {
		this.familyHomelessStatus = familyHomelessStatus;
	}

	public void setFamilySize(String familySize) {
		this.familySize = familySize;
	}

	public void setFamilyZipCode(String familyZipCode) {
		this.familyZipCode = familyZipCode;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}

	public void setHousingVoucherOrCashAssistance(
			String housingVoucherOrCashAssistance) {
		this.housingVoucherOrCashAssistance = housingVoucherOrCashAssistance;
	}

	public void setMonthOfChildCareAssistanceToFamily(
			String monthOfChildCareAssistanceToFamily) {
		this.monthOfChildCareAssistanceToFamily = monthOfChildCareAssistanceToFamily;
	}

	public void setOtherFederalCashAssistance(String otherFederalCashAssistance) {
		this.otherFederalCashAssistance = otherFederalCashAssistance;
	}

	public void setParentActiveDuty(String parentActiveDuty) {
		this.parentActiveDuty = parentActiveDuty;
	}

	public void setPrimaryLanguage(String primaryLanguage) {
		this.primaryLanguage = primaryLanguage;
	}

	public void setProgramWithTANFMOESpending(String programWithTANFMOESpending) {
		this.programWithTANFMOESpending = programWithTANFMOESpending;
	}

	public void setReasonForReceivingSubsidizedChildCare(
			String reasonForReceivingSubsidizedChildCare) {
		this.reasonForReceivingSubsidizedChildCare = reasonForReceivingSubsidizedChildCare;
	}

	public void setRecordType(char recordType) {
		this.recordType = recordType;
	}

	public void setReportPeriod(String reportPeriod) {
		this.reportPeriod = reportPeriod;
	}

	public void setSingleParent(String singleParent) {
		this.singleParent = singleParent;
	}

	public void setSupplementalNutrition(String supplementalNutrition) {
		this.supplementalNutrition = supplementalNutrition;
	}

	public void setTitle4Assistance(String title4Assistance) {
		this.title4Assistance = title4Assistance;
	}

	public void setTotalMonthlyChildCareCoPayment(
			String totalMonthlyChildCareCoPayment) {
		this.totalMonthlyChildCareCoPayment = totalMonthlyChildCareCoPayment;
	}

	public void setTotalMonthlyIncome(String totalMonthlyIncome) {
		this.totalMonthlyIncome = totalMonthlyIncome;
	}

	public void setUniqueStateIdentifier(String uniqueStateIdentifier) {
		this.uniqueStateIdentifier = uniqueStateIdentifier;
	}

}
