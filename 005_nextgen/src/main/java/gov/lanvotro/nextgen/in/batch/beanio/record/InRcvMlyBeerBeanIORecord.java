/*
 * Holds one reply record as thirty-four String fields plus a serial version constant. Each field
 * has a getter and setter pair that stores and returns the reference unchanged, with no parsing,
 * trimming, padding or validation. A caller fills the fields through the setters and reads them
 * back through the getters. The class keeps no other state and needs no order of calls. Because it
 * implements Serializable, filled instances can be written and read back through standard Java
 * object serialization.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.io.Serializable;

/**
 * No equals, hashCode or toString override exists. Two instances with identical field values are
 * therefore unequal under equals, and printing one shows only the class name and identity hash,
 * not any field value.
 */
public class InRcvMlyBeerBeanIORecord implements Serializable{

	/**
	 * Java serialization compares this value when reading a stream. As long as it stays 1L, a
	 * stream written before a field was added still loads, and the new field is left null.
	 */
	private static final long serialVersionUID = 1L;
	     /**
	      * replySsaSsn and stateInputSsn are separate fields. Nothing here compares them or copies
	      * one into the other, so a mismatch between them is kept as is.
	      */
	     private String replySsaSsn;
	     /**
	      * filler, blank, blank1 and filler1 are stored and returned like any other field; no code
	      * in this class reads or clears them.
	      */
	     private String filler;
	     private String surname;
	     private String givenName;
	     private String middleInitial;
	     /**
	      * Declared as a String rather than a char, so a value longer than one character is
	      * accepted unchanged.
	      */
	     private String sex;
	     private String blank;
	     private String dobProofCode;
	     private String agencyCode;
	     private String sourceCode;
	     private String categoryOfAssistanceCode;
	     private String stateControlData;
	     private String ievsAgencySubCode;
	     private String stateInputBic;
	     private String stateInputSsn;
	     private String ssaRemarks;
	     private String blank1;
	     private String directWireInputCode;
	     private String recordProcessingDate;
	     /**
	      * recordProcessingDate and dateOfBirth are plain strings. No date format is enforced, so
	      * a caller that needs date comparison must parse them and handle blanks itself.
	      */
	     private String dateOfBirth;
	     private String ssaSecondSurname;
	     private String employerIdentificationNumber;
	     private String ssaReportingType;
	     /**
	      * The reporting year is text, so "0" and "0000" are different values here, and nothing
	      * checks that it is a real year.
	      */
	     private String ssaReportingYear;
	     /**
	      * ssaCompensation is text; arithmetic on it needs explicit parsing, and a blank or
	      * non-digit value would make such parsing fail.
	      */
	     private String ssaCompensation;
	     private String ssaCreditIndicator;
	     private String employerName;
	     /**
	      * numberOfAddressLines is not linked to the five address fields: setting it neither fills
	      * nor clears any of them, and setting an address line does not change it.
	      */
	     private String numberOfAddressLines;
	     /**
	      * The five employer address lines are fixed slots. Any slot not set stays null instead of
	      * becoming an empty string.
	      */
	     private String employerAddrLine1;
	     private String employerAddrLine2;
	     private String employerAddrLine3;
	     private String employerAddrLine4;
	     private String employerAddrLine5;
	     private String filler1;
	 
	 	
	 	
	 	/**
	      * @return replySsaSsn	
	      */
	     public String getReplySsaSsn() {
	         // Returns null until the setter has been called, because the field has no initial
	         // value.
	         return replySsaSsn;
	     }
	     /**
	      * @param replySsaSsn	
	      */
	     public void setReplySsaSsn(String replySsaSsn) {
	         // Stores the reference as given; null and empty strings are both accepted and kept
	         // distinct.
	         this.replySsaSsn = replySsaSsn;
	     }
	 	
	 	
	 	
	 	/**
	      * @return filler	
	      */
	     public String getFiller() {
	         return filler;
	     }
	     /**
	      * @param filler	
	      */
	     public void setFiller(String filler) {
	         this.filler = filler;
	     }
	 	
	 	
	 	
	 	/**
	      * @return surname	
	      */
	     public String getSurname() {
	         return surname;
	     }
	     /**
	      * @param surname	
	      */
	     public void setSurname(String surname) {
	         this.surname = surname;
	     }
	 	
	 	
	 	
	 	/**
	      * @return givenName	
	      */
	     public String getGivenName() {
	         return givenName;
	     }
	     /**
	      * @param givenName	
	      */
	     public void setGivenName(String givenName) {
	         this.givenName = givenName;
	     }
	 	
	 	
	 	
	 	/**
	      * @return middleInitial	
	      */
	     public String getMiddleInitial() {
	         return middleInitial;
	     }
	     /**
	      * @param middleInitial	
	      */
	     public void setMiddleInitial(String middleInitial) {
	         this.middleInitial = middleInitial;
	     }
	 	
	 	
	 	
	 	/**
	      * @return sex	
	      */
	     public String getSex() {
	         // Returns the stored text as set, with no case folding or mapping to a fixed set of
	         // codes.
	         return sex;
	     }
	     /**
	      * @param sex	
	      */
	     public void setSex(String sex) {
	         this.sex = sex;
	     }
	 	
	 	
	 	
	 	/**
	      * @return blank	
	      */
	     public String getBlank() {
	         return blank;
	     }
	     /**
	      * @param blank	
	      */
	     public void setBlank(String blank) {
	         this.blank = blank;
	     }
	 	
	 	
	 	
	 	/**
	      * @return dobProofCode	
	      */
	     public String getDobProofCode() {
	         return dobProofCode;
	     }
	     /**
	      * @param dobProofCode	
	      */
	     public void setDobProofCode(String dobProofCode) {
	         this.dobProofCode = dobProofCode;
	     }
	 	
	 	
	 	
	 	/**
	      * @return agencyCode	
	      */
	     public String getAgencyCode() {
	         return agencyCode;
	     }
	     /**
	      * @param agencyCode	
	      */
	     public void setAgencyCode(String agencyCode) {
	         this.agencyCode = agencyCode;
	     }
	 	
	 	
	 	
	 	/**
	      * @return sourceCode	
	      */
	     public String getSourceCode() {
	         return sourceCode;
	     }
	     /**
	      * @param sourceCode	
	      */
	     public void setSourceCode(String sourceCode) {
	         this.sourceCode = sourceCode;
	     }
	 	
	 	
	 	
	 	/**
	      * @return categoryOfAssistanceCode	
	      */
	     public String getCategoryOfAssistanceCode() {
	         return categoryOfAssistanceCode;
	     }
	     /**
	      * @param categoryOfAssistanceCode	
	      */
	     public void setCategoryOfAssistanceCode(String categoryOfAssistanceCode) {
	         this.categoryOfAssistanceCode = categoryOfAssistanceCode;
	     }
	 	
	 	
	 	
	 	/**
	      * @return stateControlData	
	      */
	     public String getStateControlData() {
	         return stateControlData;
	     }
	     /**
	      * @param stateControlData	
	      */
	     public void setStateControlData(String stateControlData) {
	         this.stateControlData = stateControlData;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ievsAgencySubCode	
	      */
	     public String getIevsAgencySubCode() {
	         return ievsAgencySubCode;
	     }
	     /**
	      * @param ievsAgencySubCode	
	      */
	     public void setIevsAgencySubCode(String ievsAgencySubCode) {
	         this.ievsAgencySubCode = ievsAgencySubCode;
	     }
	 	
	 	
	 	
	 	/**
	      * @return stateInputBic	
	      */
	     public String getStateInputBic() {
	         return stateInputBic;
	     }
	     /**
	      * @param stateInputBic	
	      */
	     public void setStateInputBic(String stateInputBic) {
	         this.stateInputBic = stateInputBic;
	     }
	 	
	 	
	 	
	 	/**
	      * @return stateInputSsn	
	      */
	     public String getStateInputSsn() {
	         return stateInputSsn;
	     }
	     /**
	      * @param stateInputSsn	
	      */
	     public void setStateInputSsn(String stateInputSsn) {
	         this.stateInputSsn = stateInputSsn;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ssaRemarks	
	      */
	     public String getSsaRemarks() {
	         return ssaRemarks;
	     }
	     /**
	      * @param ssaRemarks	
	      */
	     public void setSsaRemarks(String ssaRemarks) {
	         this.ssaRemarks = ssaRemarks;
	     }
	 	
	 	
	 	
	 	/**
	      * @return blank1	
	      */
	     public String getBlank1() {
	         return blank1;
	     }
	     /**
	      * @param blank1	
	      */
	     public void setBlank1(String blank1) {
	         this.blank1 = blank1;
	     }
	 	
	 	
	 	
	 	/**
	      * @return directWireInputCode	
	      */
	     public String getDirectWireInputCode() {
	         return directWireInputCode;
	     }
	     /**
	      * @param directWireInputCode	
	      */
	     public void setDirectWireInputCode(String directWireInputCode) {
	         this.directWireInputCode = directWireInputCode;
	     }
	 	
	 	
	 	
	 	/**
	      * @return recordProcessingDate	
	      */
	     public String getRecordProcessingDate() {
	         return recordProcessingDate;
	     }
	     /**
	      * @param recordProcessingDate	
	      */
	     public void setRecordProcessingDate(String recordProcessingDate) {
	         this.recordProcessingDate = recordProcessingDate;
	     }
	 	
	 	
	 	
	 	/**
	      * @return dateOfBirth	
	      */
	     public String getDateOfBirth() {
	         // Returns the raw text as set; two spellings of the same date are different strings
	         // here.
	         return dateOfBirth;
	     }
	     /**
	      * @param dateOfBirth	
	      */
	     public void setDateOfBirth(String dateOfBirth) {
	         this.dateOfBirth = dateOfBirth;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ssaSecondSurname	
	      */
	     public String getSsaSecondSurname() {
	         return ssaSecondSurname;
	     }
	     /**
	      * @param ssaSecondSurname	
	      */
	     public void setSsaSecondSurname(String ssaSecondSurname) {
	         this.ssaSecondSurname = ssaSecondSurname;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerIdentificationNumber	
	      */
	     public String getEmployerIdentificationNumber() {
	         return employerIdentificationNumber;
	     }
	     /**
	      * @param employerIdentificationNumber	
	      */
	     public void setEmployerIdentificationNumber(String employerIdentificationNumber) {
	         this.employerIdentificationNumber = employerIdentificationNumber;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ssaReportingType	
	      */
	     public String getSsaReportingType() {
	         return ssaReportingType;
	     }
	     /**
	      * @param ssaReportingType	
	      */
	     public void setSsaReportingType(String ssaReportingType) {
	         this.ssaReportingType = ssaReportingType;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ssaReportingYear	
	      */
	     public String getSsaReportingYear() {
	         return ssaReportingYear;
	     }
	     /**
	      * @param ssaReportingYear	
	      */
	     public void setSsaReportingYear(String ssaReportingYear) {
	         this.ssaReportingYear = ssaReportingYear;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ssaCompensation	
	      */
	     public String getSsaCompensation() {
	         return ssaCompensation;
	     }
	     /**
	      * @param ssaCompensation	
	      */
	     public void setSsaCompensation(String ssaCompensation) {
	         // Accepts any string, including blanks, signs or decimal points; no range or digit
	         // check happens here.
	         this.ssaCompensation = ssaCompensation;
	     }
	 	
	 	
	 	
	 	/**
	      * @return ssaCreditIndicator	
	      */
	     public String getSsaCreditIndicator() {
	         return ssaCreditIndicator;
	     }
	     /**
	      * @param ssaCreditIndicator	
	      */
	     public void setSsaCreditIndicator(String ssaCreditIndicator) {
	         this.ssaCreditIndicator = ssaCreditIndicator;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerName	
	      */
	     public String getEmployerName() {
	         return employerName;
	     }
	     /**
	      * @param employerName	
	      */
	     public void setEmployerName(String employerName) {
	         this.employerName = employerName;
	     }
	 	
	 	
	 	
	 	/**
	      * @return numberOfAddressLines	
	      */
	     public String getNumberOfAddressLines() {
	         return numberOfAddressLines;
	     }
	     /**
	      * @param numberOfAddressLines	
	      */
	     public void setNumberOfAddressLines(String numberOfAddressLines) {
	         // Keeps the count as text; a value such as "7", above the five address slots, is
	         // still stored.
	         this.numberOfAddressLines = numberOfAddressLines;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerAddrLine1	
	      */
	     public String getEmployerAddrLine1() {
	         return employerAddrLine1;
	     }
	     /**
	      * @param employerAddrLine1	
	      */
	     public void setEmployerAddrLine1(String employerAddrLine1) {
	         // Like the other four address setters, this writes only its own slot and leaves the
	         // others unchanged.
	         this.employerAddrLine1 = employerAddrLine1;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerAddrLine2	
	      */
	     public String getEmployerAddrLine2() {
	         return employerAddrLine2;
	     }
	     /**
	      * @param employerAddrLine2	
	      */
	     public void setEmployerAddrLine2(String employerAddrLine2) {
	         this.employerAddrLine2 = employerAddrLine2;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerAddrLine3	
	      */
	     public String getEmployerAddrLine3() {
	         return employerAddrLine3;
	     }
	     /**
	      * @param employerAddrLine3	
	      */
	     public void setEmployerAddrLine3(String employerAddrLine3) {
	         this.employerAddrLine3 = employerAddrLine3;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerAddrLine4	
	      */
	     public String getEmployerAddrLine4() {
	         return employerAddrLine4;
	     }
	     /**
	      * @param employerAddrLine4	
	      */
	     public void setEmployerAddrLine4(String employerAddrLine4) {
	         this.employerAddrLine4 = employerAddrLine4;
	     }
	 	
	 	
	 	
	 	/**
	      * @return employerAddrLine5	
	      */
	     public String getEmployerAddrLine5() {
	         return employerAddrLine5;
	     }
	     /**
	      * @param employerAddrLine5	
	      */
	     public void setEmployerAddrLine5(String employerAddrLine5) {
	         // The last address slot; a sixth line has no field in this class.
	         this.employerAddrLine5 = employerAddrLine5;
	     }
	 	
	 	
	 	
	 	/**
	      * @return filler1	
	      */
	     public String getFiller1() {
	         return filler1;
	     }
	     /**
	      * @param filler1	
	      */
	     public void setFiller1(String filler1) {
	         // The last field of the class; like filler, it is stored as given and nothing here
	         // reads it.
	         this.filler1 = filler1;
	     }
	 	
	     /**
	      * A static accessor that returns the 1L constant and reads no instance state.
	      */
	     public static long getSerialversionuid() {
	         return serialVersionUID;
	     }

}
