/*
 * Holds one row of client-share figures for a report as plain text fields plus a list of
 * responsible client values, with one getter and one setter per field and no logic between them.
 * Nothing is validated or computed, so every amount comes back exactly as it was set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.util.ArrayList;
import java.util.List;

public  class LDSReportClientShareTypeTO {
	/**
	 * The fully qualified class name, returned by getTYPE and the same for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.LDSReportClientShareTypeTO";
	private String  liabilityUnitNumber;

	/**
	 * This amount and the ones below are Strings, so a value such as "12.50" is returned unchanged
	 * and null stays null.
	 */
	private String  excessIncomeAmount;

	private String  offset;

	private String medicalCareAmount	;

	private	String medicalRemedialAmount;
	
	private	String clientShare;

	private	String createdBy; 
	
	/**
	 * Starts as an empty ArrayList, so a new object returns an empty, non-null list until
	 * setResponsibleClient replaces it.
	 */
	private List<String> responsibleClient = new ArrayList<String>();

	

	public String getLiabilityUnitNumber() {
		return liabilityUnitNumber;
	}

	public void setLiabilityUnitNumber(String liabilityUnitNumber) {
		this.liabilityUnitNumber = liabilityUnitNumber;
	}

	public String getExcessIncomeAmount() {
		return excessIncomeAmount;
	}

	public void setExcessIncomeAmount(String excessIncomeAmount) {
		this.excessIncomeAmount = excessIncomeAmount;
	}

	public String getOffset() {
		return offset;
	}

	public void setOffset(String offset) {
		this.offset = offset;
	}

	public String getMedicalCareAmount() {
		return medicalCareAmount;
	}

	public void setMedicalCareAmount(String medicalCareAmount) {
		this.medicalCareAmount = medicalCareAmount;
	}

	public String getMedicalRemedialAmount() {
		return medicalRemedialAmount;
	}

	public void setMedicalRemedialAmount(String medicalRemedialAmount) {
		this.medicalRemedialAmount = medicalRemedialAmount;
	}

	public String getClientShare() {
		return clientShare;
	}

	public void setClientShare(String clientShare) {
		this.clientShare = clientShare;
	}

	public String getCreatedBy() {
		return createdBy;
	}

	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/**
	 * Returns the stored list itself rather than a copy, so adding to it changes this object.
	 */
	public List<String> getResponsibleClient() {
		return responsibleClient;
	}

	public void setResponsibleClient(List<String> responsibleClient) {
		this.responsibleClient = responsibleClient;
	}

	public String getTYPE() {
		return TYPE;
	}

}
