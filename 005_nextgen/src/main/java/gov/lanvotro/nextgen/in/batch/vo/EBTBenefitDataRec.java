/*
 * Carries one benefit record as a set of string fields, each with its own getter and setter. No
 * field is converted or validated, so amounts, dates and codes travel as text and come back
 * exactly as they were set. Callers build it with the implicit no-argument constructor, fill the
 * fields in any order, and read them back later. Every field starts as null until it is set.
 */
package gov.lanvotro.nextgen.in.batch.vo;

public class EBTBenefitDataRec {
	
	
	
     /**
      * The record, action and benefit type codes and the credit/debit indicator are free text; no
      * set of allowed values is enforced here.
      */
     private String recordType ;
     private String actionCode;
     private String benefitType;
     private String creditDebitIndicator;
     private String stateUniqueCaseNumber;
     /**
      * benefitAmount is a String, so no arithmetic or rounding happens here; "0125" is kept with
      * its leading zero, and any scaling or sign handling is up to the caller.
      */
     private String benefitAmount;
     /**
      * availableDate and benefitPeriodDate are unformatted text, and nothing checks that one comes
      * before the other.
      */
     private String availableDate;
     private String benefitPeriodDate;
     private String snapTypeCode;
     private String ebtAuthorizationNumber;
     private String countyCode;
     /**
      * The reserved fields and filler are held like any other field and stay null unless set.
      */
     private String reservedForState;
     private String filler;
     /**
      * softEditError and responseCode are stored the same way as the other fields, so a record
      * with no error or response simply returns null for them.
      */
     private String softEditError; 
     private String reservedForContractor;
     private String responseCode;
	/**
	 * The getter and setter pairs read and replace one field each, with no side effects on the
	 * other fields.
	 */
	public String getRecordType() {
		return recordType;
	}
	public void setRecordType(String recordType) {
		this.recordType = recordType;
	}
	public String getActionCode() {
		return actionCode;
	}
	public void setActionCode(String actionCode) {
		this.actionCode = actionCode;
	}
	public String getBenefitType() {
		return benefitType;
	}
	public void setBenefitType(String benefitType) {
		this.benefitType = benefitType;
	}
	public String getCreditDebitIndicator() {
		return creditDebitIndicator;
	}
	public void setCreditDebitIndicator(String creditDebitIndicator) {
		this.creditDebitIndicator = creditDebitIndicator;
	}
	public String getStateUniqueCaseNumber() {
		return stateUniqueCaseNumber;
	}
	public void setStateUniqueCaseNumber(String stateUniqueCaseNumber) {
		this.stateUniqueCaseNumber = stateUniqueCaseNumber;
	}
	public String getBenefitAmount() {
		return benefitAmount;
	}
	public void setBenefitAmount(String benefitAmount) {
		this.benefitAmount = benefitAmount;
	}
	public String getAvailableDate() {
		return availableDate;
	}
	public void setAvailableDate(String availableDate) {
		this.availableDate = availableDate;
	}
	public String getBenefitPeriodDate() {
		return benefitPeriodDate;
	}
	public void setBenefitPeriodDate(String benefitPeriodDate) {
		this.benefitPeriodDate = benefitPeriodDate;
	}
	public String getSnapTypeCode() {
		return snapTypeCode;
	}
	public void setSnapTypeCode(String snapTypeCode) {
		this.snapTypeCode = snapTypeCode;
	}
	public String getEbtAuthorizationNumber() {
		return ebtAuthorizationNumber;
	}
	public void setEbtAuthorizationNumber(String ebtAuthorizationNumber) {
		this.ebtAuthorizationNumber = ebtAuthorizationNumber;
	}
	public String getCountyCode() {
		return countyCode;
	}
	public void setCountyCode(String countyCode) {
		this.countyCode = countyCode;
	}
	public String getReservedForState() {
		return reservedForState;
	}
	public void setReservedForState(String reservedForState) {
		this.reservedForState = reservedForState;
	}
	public String getFiller() {
		return filler;
	}
	public void setFiller(String filler) {
		this.filler = filler;
	}
	public String getSoftEditError() {
		return softEditError;
	}
	public void setSoftEditError(String softEditError) {
		this.softEditError = softEditError;
	}
	public String getReservedForContractor() {
		return reservedForContractor;
	}
	public void setReservedForContractor(String reservedForContractor) {
		this.reservedForContractor = reservedForContractor;
	}
	public String getResponseCode() {
		return responseCode;
	}
	public void setResponseCode(String responseCode) {
		this.responseCode = responseCode;
	}
     
     
}
