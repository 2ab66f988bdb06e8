/*
 * Holds one care setting for a child: type of care, monthly amount and hours, and the provider
 * FEIN and state ID that match fields on the provider record. Child records keep a list of these.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class INCCAPACF801SettingsRecord {
	private char recordTypeS;
	private String typeOfChildCare;
	/**
	 * Amount and hours are text, so convert them before any arithmetic.
	 */
	private String monthlyProviderAmount;
	private String monthlyHoursOfCare;
	private String providerFEIN;
	private String providerUniqueStateID;

	public String getMonthlyHoursOfCare() {
		return monthlyHoursOfCare;
	}

	public String getMonthlyProviderAmount() {
		return monthlyProviderAmount;
	}

	public String getProviderFEIN() {
		return providerFEIN;
	}

	public String getProviderUniqueStateID() {
		return providerUniqueStateID;
	}

	public char getRecordTypeS() {
		return recordTypeS;
	}

	public String getTypeOfChildCare() {
		return typeOfChildCare;
	}

	public void setMonthlyHoursOfCare(String monthlyHoursOfCare) {
		this.monthlyHoursOfCare = monthlyHoursOfCare;
	}

	public void setMonthlyProviderAmount(String monthlyProviderAmount) {
		this.monthlyProviderAmount = monthlyProviderAmount;
	}

	public void setProviderFEIN(String providerFEIN) {
		this.providerFEIN = providerFEIN;
	}

	public void setProviderUniqueStateID(String providerUniqueStateID) {
		this.providerUniqueStateID = providerUniqueStateID;
	}

	public void setRecordTypeS(char recordTypeS) {
		this.recordTypeS = recordTypeS;
	}

	public void setTypeOfChildCare(String typeOfChildCare) {
		this.typeOfChildCare = typeOfChildCare;
	}

}
