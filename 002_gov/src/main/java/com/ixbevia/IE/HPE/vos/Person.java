/*
 * Carries one applicant's identity, birth date, pregnancy details and the yes/no answers that feed
 * eligibility checks, and is reached from FilingUnitPerson through its person field. Almost every
 * member is a plain getter or setter with no validation. Defaults differ by field: some EnumYesNo
 * answers start at N and others at NULL, isPregnant and isAgedOne start false, and the remaining
 * Boolean, Long, String and Date fields start null. The only calculation is getAgeInMonths, which
 * needs DOB to be set first.
 */
package com.ixbevia.IE.HPE.vos;

import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumGender;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.HPE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

public class Person implements Serializable,Cloneable {
    
    private static final long serialVersionUID = -1636997986601276532L;
    /**
     * Unlike isPregnant and isAgedOne, this and the other Boolean fields without an initializer
     * start null, so an unset answer is distinct from false.
     */
    private Boolean isPrimaryIndividual;
    private Boolean isPeApplicant;
    private Long personID;
    private String personFirstName;
    private String personLastName;
    private String personMiddleName;
    private String personSuffix;
    private EnumGender gender = EnumGender.NULL;
    /**
     * Birth date used by getAgeInMonths. It stays null until setDOB is called, and the setter
     * stores the given Date reference without copying.
     */
    private Date DOB;
    private Long SSN;
    private Boolean isPregnant = false;
    /**
     * Independent of isPregnant; nothing here clears or checks it when the pregnancy flag changes.
     */
    private Long noOfFetuses;
    private EnumYesNo requestingAssistance = EnumYesNo.NULL;
    /**
     * These answers through isNorthDakotaResident default to N, while requestingAssistance and the
     * ones from isReceivingMedicare onward default to NULL, so code must read an untouched field
     * by its own default.
     */
    private EnumYesNo isApplyingMedicaid = EnumYesNo.N;
    private EnumYesNo hasAlreadyMedicaid = EnumYesNo.N;
    private EnumYesNo hasComplicationsInPreg = EnumYesNo.N;
    private EnumYesNo isCoveredByHlthIns = EnumYesNo.N;
    private EnumYesNo isUSCitizen = EnumYesNo.N;
    private EnumYesNo isNorthDakotaResident = EnumYesNo.N;
    private EnumYesNo isReceivingMedicare = EnumYesNo.NULL;
    private EnumYesNo isParentOrCaretaker = EnumYesNo.NULL;
    private EnumYesNo inFosterCareAt18 = EnumYesNo.NULL;
    private EnumYesNo receivedMedicaidAt18 = EnumYesNo.NULL;
    private EnumYesNo haveBrstOrCerCancer = EnumYesNo.NULL;
    private EnumRelationshipType relationshipToPI = EnumRelationshipType.NULL;
    private Boolean receivedPresumptiveInCalenderYear;
    private Boolean receivedPregPresumptiveInCalenderYear;
    /**
     * Stored as given; it is not computed from DOB or from getAgeInMonths.
     */
    private Boolean isAgedOne = false;
    
    
    public Boolean getIsAgedOne() {
    	return isAgedOne;
    }
    
    public void setIsAgedOne(Boolean isAgedOne) {
    	this.isAgedOne = isAgedOne;
    }
    
    public Boolean getIsPrimaryIndividual() {
    	return isPrimaryIndividual;
    }
    
    public void setIsPrimaryIndividual(Boolean isPrimaryIndividual) {
    	this.isPrimaryIndividual = isPrimaryIndividual;
    }
    
    public Boolean getIsPeApplicant() {
    	return isPeApplicant;
    }
    
    public void setIsPeApplicant(Boolean isPeApplicant) {
    	this.isPeApplicant = isPeApplicant;
    }
    
    public Long getPersonID() {
    	return personID;
    }
    
    public void setPersonID(Long personID) {
    	this.personID = personID;
    }
    
    public Date getDOB() {
    	return DOB;
    }
    
    public void setDOB(Date dOB) {
    	DOB = dOB;
    }
    
    public Long getSSN() {
    	return SSN;
    }
    
    public void setSSN(Long sSN) {
    	SSN = sSN;
    }
    
    public EnumGender getGender() {
    	return gender;
    }
    
    public void setGender(EnumGender gender) {
    	this.gender = gender;
    }
    
    public Boolean getIsPregnant() {
    	return isPregnant;
    }
    
    public void setIsPregnant(Boolean isPregnant) {
    	this.isPregnant = isPregnant;
    }
    
    public Long getNoOfFetuses() {
    	return noOfFetuses;
    }
    
    public void setNoOfFetuses(Long noOfFetuses) {
    	this.noOfFetuses = noOfFetuses;
    }
    
    public EnumYesNo getHasComplicationsInPreg() {
    	return hasComplicationsInPreg;
    }
    
    public void setHasComplicationsInPreg(EnumYesNo hasComplicationsInPreg) {
    	this.hasComplicationsInPreg = hasComplicationsInPreg;
    }
    
    public EnumYesNo getIsCoveredByHlthIns() {
    	return isCoveredByHlthIns;
    }
    
    public void setIsCoveredByHlthIns(EnumYesNo isCoveredByHlthIns) {
    	this.isCoveredByHlthIns = isCoveredByHlthIns;
    }
    
    public String getPersonFirstName() {
        return personFirstName;
    }
    
    public void setPersonFirstName(String personFirstName) {
        this.personFirstName = personFirstName;
    }
    
    public String getPersonLastName() {
        return personLastName;
    }
    
    public void setPersonLastName(String personLastName) {
        this.personLastName = personLastName;
    }
    
    public String getPersonMiddleName() {
        return personMiddleName;
    }
   
    public void setPersonMiddleName(String personMiddleName) {
        this.personMiddleName = personMiddleName;
    }

    public String getPersonSuffix() {
    	return personSuffix;
    }

    public void setPersonSuffix(String personSuffix) {
        this.personSuffix = personSuffix;
    }

    public EnumYesNo getRequestingAssistance() {
    	return requestingAssistance;
    }

    public void setRequestingAssistance(EnumYesNo requestingAssistance) {
        this.requestingAssistance = requestingAssistance;
    }

    public EnumYesNo getIsApplyingMedicaid() {
    	return isApplyingMedicaid;
    }

    public void setIsApplyingMedicaid(EnumYesNo isApplyingMedicaid) {
        this.isApplyingMedicaid = isApplyingMedicaid;
    }

    public EnumYesNo getHasAlreadyMedicaid() {
    	return hasAlreadyMedicaid;
    }
    
    public void setHasAlreadyMedicaid(EnumYesNo hasAlreadyMedicaid) {
        this.hasAlreadyMedicaid = hasAlreadyMedicaid;
    }
    
    public EnumYesNo getIsUSCitizen() {
    	return isUSCitizen;
    }
    
    public void setIsUSCitizen(EnumYesNo isUSCitizen) {
        this.isUSCitizen = isUSCitizen;
    }
    
    public EnumYesNo getIsNorthDakotaResident() {
    	return isNorthDakotaResident;
    }

    public void setIsNorthDakotaResident(EnumYesNo isNorthDakotaResident) {
        this.isNorthDakotaResident = isNorthDakotaResident;
    }
    
    public EnumYesNo getIsReceivingMedicare() {
    	return isReceivingMedicare;
    }
    
    public void setIsReceivingMedicare(EnumYesNo isReceivingMedicare) {
        this.isReceivingMedicare = isReceivingMedicare;
    }
    
    public EnumYesNo getIsParentOrCaretaker() {
    	return isParentOrCaretaker;
    }
    
    public void setIsParentOrCaretaker(EnumYesNo isParentOrCaretaker) {
        this.isParentOrCaretaker = isParentOrCaretaker;
    }
    
    public EnumYesNo getInFosterCareAt18() {
    	return inFosterCareAt18;
    }
    
    public void setInFosterCareAt18(EnumYesNo inFosterCareAt18) {
        this.inFosterCareAt18 = inFosterCareAt18;
    }
    
    public EnumYesNo getReceivedMedicaidAt18() {
    	return receivedMedicaidAt18;
    }
    
    public void setReceivedMedicaidAt18(EnumYesNo receivedMedicaidAt18) {
        this.receivedMedicaidAt18 = receivedMedicaidAt18;
    }
    
    public EnumYesNo getHaveBrstOrCerCancer() {
    	return haveBrstOrCerCancer;
    }
    
    public void setHaveBrstOrCerCancer(EnumYesNo haveBrstOrCerCancer) {
        this.haveBrstOrCerCancer = haveBrstOrCerCancer;
    }
    
    public EnumRelationshipType getRelationshipToPI() {
    	return relationshipToPI;
    }
    
    public void setRelationshipToPI(EnumRelationshipType relationshipToPI) {
        this.relationshipToPI = relationshipToPI;
    }
   
    public Boolean getReceivedPresumptiveInCalenderYear() {
    	return receivedPresumptiveInCalenderYear;
    }
    
    public void setReceivedPresumptiveInCalenderYear(Boolean receivedPresumptiveInCalenderYear) {
        this.receivedPresumptiveInCalenderYear = receivedPresumptiveInCalenderYear;
    }

    public Boolean getReceivedPregPresumptiveInCalenderYear() {
		return receivedPregPresumptiveInCalenderYear;
    }

    public void setReceivedPregPresumptiveInCalenderYear(Boolean receivedPregPresumptiveInCalenderYear) {
		this.receivedPregPresumptiveInCalenderYear = receivedPregPresumptiveInCalenderYear;
    }

    /**
     * Counts calendar months from DOB to date using only year and month, ignoring the day. For a
     * birth month index of 10 and a reference two years later at month index 1, the result is 2*12
     * + (1-10) = 15. A reference in the month after birth gives 1 even if only a day has passed. A
     * reference earlier than DOB gives a negative value, and a null DOB or date makes setTime
     * throw NullPointerException.
     */
    public long getAgeInMonths(Date date) {
		Calendar cal1 = Calendar.getInstance();
		// Both calendars come from Calendar.getInstance with the default time zone, so the year
		// and month of each date are read in the same zone.
		Calendar cal2 = Calendar.getInstance();
		// The reference date is the one the caller passes in.
		cal1.setTime(date);
		cal2.setTime(DOB);
		// Calendar.MONTH is zero-based for both values, so the offset cancels out in the
		// subtraction.
		return ((cal1.get(Calendar.YEAR) - cal2.get(Calendar.YEAR) )* 12 + (cal1.get(Calendar.MONTH) - cal2.get(Calendar.MONTH) ) );
	}

}
