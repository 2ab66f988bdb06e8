/*
 * Holds one care-setting entry as text: the type of care, the monthly amount and hours, and the
 * same provider FEIN and state ID fields that TANFACF801ProviderRecord carries. Setters store
 * values unchanged and getters return them as stored.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

public class TANFACF801SettingsRecord 
{
	
	/**
	 * This field is named recordTypeS, so its accessors are getRecordTypeS and setRecordTypeS
	 * rather than getRecordType as on the other record classes. Any code that binds fields by
	 * accessor name must use this spelling.
	 */
	private char recordTypeS;
	private String typeOfChildCare;
	private String monthlyProviderAmount;
	private String monthlyHoursOfCare;
	private String providerFEIN;
	private String providerUniqueStateID;
	
	public char getRecordTypeS() {
		return recordTypeS;
	}
	public void setRecordTypeS(char recordTypeS) {
		this.recordTypeS = recordTypeS;
	}
	public String getTypeOfChildCare() {
		return typeOfChildCare;
	}
	public void setTypeOfChildCare(String typeOfChildCare) {
		this.typeOfChildCare = typeOfChildCare;
	}
	public String getMonthlyProviderAmount() {
		return monthlyProviderAmount;
	}
	public void setMonthlyProviderAmount(String monthlyProviderAmount) {
		this.monthlyProviderAmount = monthlyProviderAmount;
	}
	public String getMonthlyHoursOfCare() {
		return monthlyHoursOfCare;
	}
	public void setMonthlyHoursOfCare(String monthlyHoursOfCare) {
		this.monthlyHoursOfCare = monthlyHoursOfCare;
	}
	public String getProviderFEIN() {
		return providerFEIN;
	}
	public void setProviderFEIN(String providerFEIN) {
		this.providerFEIN = providerFEIN;
	}
	public String getProviderUniqueStateID() {
		return providerUniqueStateID;
	}
	public void setProviderUniqueStateID(String providerUniqueStateID) {
		this.providerUniqueStateID = providerUniqueStateID;
	}

	
}
