package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * Serializing a Person also serializes every list element, map entry and Date it holds. Element
 * types such as Waiver must themselves be Serializable, or writeObject fails with
 * NotSerializableException.
 */
public class Person implements Serializable, Cloneable {
    /**
     * Has no initializer, so it starts false like the explicitly initialized flags below.
     */
    private boolean isPeApplicant;
    private boolean appealsBenefit = false;
    private boolean nonSuffFunds = false;
    /**
     * Defaults to 0 until setPersonID is called. Nothing here checks that it is positive or
     * unique.
     */
    private long personID;
    private long noOfFetuses;

    /**
     * Stored as given. Nothing in this class derives it from pregTerminationDate or
     * expectedDeliveryDate, so it does not change when those dates are set.
     */
    private long sizeOfPregTerminateAndDeliveryDates;

    /**
     * Enum fields start at their NULL constant, not Java null, so "never set" reads as NULL. The
     * setters do not reject a Java null, though, so readers may still meet either form.
     */
    private EnumTypes.EnumHouseholdStatus householdStatus = EnumTypes.EnumHouseholdStatus.NULL;
    private EnumTypes.EnumGender gender = EnumTypes.EnumGender.NULL;
    private EnumTypes.EnumYesNo requestingAssistance = EnumTypes.EnumYesNo.NULL;
    /**
     * The other yes/no fields start at NULL, but the two tax fields start at N. An unset tax
     * status therefore reads as an explicit "no".
     */
    private EnumTypes.EnumYesNo isTaxFiler = EnumTypes.EnumYesNo.N;

    private EnumTypes.EnumYesNo isTaxDependent = EnumTypes.EnumYesNo.N;

    private EnumTypes.EnumAlienStatus immigrationStatus = EnumTypes.EnumAlienStatus.NULL;

    private boolean ffmApplicant = false;
    private boolean deceased = false;
    private boolean areParentsFilingJointly = false;
    private boolean emancipatedMinor = false;
    private boolean personAlienStatus = false;
    private boolean recvdACAOrPriorMABnftsFor3Mon = false;
    private boolean receivingSSI = false;
    private boolean hasSSN = false;
    private boolean receivingPreACAMABenefitsInOtherCase = false;
    private boolean receivingNonPreACABenefitsInOtherCase = false;

    private Date DOB;
    private Date pregTerminationDate;
    private Date expectedDeliveryDate;
    private Date familySpanBeginDt;
    private Date familySpanEndDt;
    private Date dateOfDeath;
    private Date coverageRequestDt;
    private Date sSIBeginDt;
    private Date sSIEndDt;

    private EnumTypes.EnumYesNo montanaResident = EnumTypes.EnumYesNo.NULL;

    private EnumTypes.EnumPresumptiveEligCat peCategory = EnumTypes.EnumPresumptiveEligCat.NULL;
    private EnumTypes.EnumYesNo inFosterCareRecievingBenefitsOn18thBday = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo healthCoverageExist = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo recvPEBenefitDuringPreg = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo recvPEBenefitLast12Months = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo recvMedPEBenefitLast12Months = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumCitizenship citizen = EnumTypes.EnumCitizenship.NULL;
    private EnumTypes.EnumTypeOfAssistance hifaCategory = EnumTypes.EnumTypeOfAssistance.NULL;
    private EnumTypes.EnumTypeOfAssistance ffmDeterminedToa = EnumTypes.EnumTypeOfAssistance.NULL;

    private boolean medQSw = false;
    private boolean adoptionQSw = false;

    /**
     * These lists start null. Only resourceList, incomeList and expenseList start empty, so code
     * that iterates waivers, relationships, disabilities and the rest must null-check first.
     */
    private ArrayList<Waiver> waivers;
    private ArrayList<Institution> institutionList;
    private ArrayList<Relationship> relationshipList;
    private ArrayList<Medicare> medicares;
    private ArrayList<QualifyingWorkActivity> qualifyingWorkActivities;
    private ArrayList<DackPickle> dacPickle;
    private ArrayList<FosterCare> fosterCares;
    private ArrayList<Cancer> cancers;
    /**
     * Starts as an empty list so callers can add to it without a null check. The setter still
     * accepts null and replaces it.
     */
    private ArrayList<Resource> resourceList = new ArrayList<>();
    private ArrayList<Income> incomeList = new ArrayList<>();
    private ArrayList<Expense> expenseList = new ArrayList<>();

    /**
     * Defaults to 0.0, and no flag marks it as unset, so an unset value reads as zero equity.
     */
    private double homeEquityValue;

    /**
     * csrmaAmount cannot hold "absent" and defaults to 0.0, so on its own it cannot tell an unset
     * amount from a real zero. This flag changes only through setHasCsrmaAmount and is independent
     * of the amount.
     */
    private boolean hasCsrmaAmount = false;
    private double csrmaAmount;

    private ArrayList<Disability> disabilityList;
    private ArrayList<FIMAllowance> fimaList;
    private ArrayList<LivingArrangement> livingArrngments;
    private EnumTypes.EnumCoverageGroup coverageGroup = EnumTypes.EnumCoverageGroup.NULL;

    private String tribalEnrollmentNum;
    private String tribalEnrolmentName;

    private EnumTypes.EnumPEEligibilityStatus peMedicaidEligStatus = EnumTypes.EnumPEEligibilityStatus.NULL;
    private EnumTypes.EnumPEEligibilityStatus peMedicareEligStatus = EnumTypes.EnumPEEligibilityStatus.NULL;

    private EnumTypes.EnumPEAuthorizationStatus peMedicaidAuthStatus = EnumTypes.EnumPEAuthorizationStatus.NULL;
    private EnumTypes.EnumPEAuthorizationStatus peMedicareAuthStatus = EnumTypes.EnumPEAuthorizationStatus.NULL;

    /**
     * Starts null rather than empty, so callers must null-check it before any lookup. Keys are
     * java.util.Date, which compare by exact millisecond. A key for 1 March at midnight and one
     * for 1 March at 10:00 are two different entries, so a lookup must use the same instant that
     * was stored.
     */
    private HashMap<Date, EnumTypes.EnumTypeOfAssistance> toaOnDeliveryMonth = null;

    public void setStudentStatusType(EnumTypes.EnumStudentStatusType studentStatusType) {
        this.studentStatusType = studentStatusType;
    }

    /**
     * Declared after its setter, but Java runs field initializers at construction regardless of
     * position, so a new Person still starts with NULL here.
     */
    private EnumTypes.EnumStudentStatusType studentStatusType = EnumTypes.EnumStudentStatusType.NULL;

    private Date legalDateOfEntry;

    public double getHomeEquityValue() {
        return homeEquityValue;
    }

    public void setHomeEquityValue(double homeEquityValue) {
        this.homeEquityValue = homeEquityValue;
    }

    /**
     * The field and this getter share the name isPeApplicant. JavaBeans introspection derives the
     * property name "peApplicant" from the getter and setter, not from the field.
     */
    public boolean isPeApplicant() {
        return isPeApplicant;
    }

    public void setPeApplicant(boolean isPeApplicant) {
        this.isPeApplicant = isPeApplicant;
    }

    public boolean isFfmApplicant() {
        return ffmApplicant;
    }

    public void setFfmApplicant(boolean ffmApplicant) {
        this.ffmApplicant = ffmApplicant;
    }

    public long getPersonID() {
        return personID;
    }

    public void setPersonID(long personID) {
        this.personID = personID;
    }

    /**
     * Date is mutable and is returned without copying, so changing the returned object changes
     * this person's DOB. The same holds for every Date getter and setter here.
     */
    public Date getDOB() {
        return DOB;
    }

    public void setDOB(Date dob) {
        DOB = dob;
    }

    public EnumTypes.EnumYesNo getIsTaxFiler() {
        return isTaxFiler;
    }

    public void setIsTaxFiler(EnumTypes.EnumYesNo isTaxFiler) {
        this.isTaxFiler = isTaxFiler;
    }

    public EnumTypes.EnumYesNo getIsTaxDependent() {
        return isTaxDependent;
    }

    public void setIsTaxDependent(EnumTypes.EnumYesNo isTaxDependent) {
        this.isTaxDependent = isTaxDependent;
    }

    public boolean isNonSuffFunds() {
        return nonSuffFunds;
    }

    public void setNonSuffFunds(boolean nonSuffFunds) {
        this.nonSuffFunds = nonSuffFunds;
    }

    public boolean isAppealsBenefit() {
        return appealsBenefit;
    }

    public void setAppealsBenefit(boolean appealsBenefit) {
        this.appealsBenefit = appealsBenefit;
    }

    /**
     * Getters for list fields return the stored list itself, and setters keep the caller's list.
     * Edits made by either side show up in both.
     */
    public ArrayList<Waiver> getWaivers() {
        return waivers;
    }

    public void setWaivers(ArrayList<Waiver> waivers) {
        this.waivers = waivers;
    }

    public ArrayList<Institution> getInstitutionList() {
        return institutionList;
    }

    public void setInstitutionList(ArrayList<Institution> institutionList) {
        this.institutionList = institutionList;
    }

    public EnumTypes.EnumHouseholdStatus getHouseholdStatus() {
        return householdStatus;
    }

    public void setHouseholdStatus(EnumTypes.EnumHouseholdStatus householdStatus) {
        this.householdStatus = householdStatus;
    }

    public EnumTypes.EnumGender getGender() {
        return gender;
    }

    public void setGender(EnumTypes.EnumGender gender) {
        this.gender = gender;
    }

    public EnumTypes.EnumYesNo getRequestingAssistance() {
        return requestingAssistance;
    }

    public void setRequestingAssistance(EnumTypes.EnumYesNo requestingAssistance) {
        this.requestingAssistance = requestingAssistance;
    }

    public ArrayList<Relationship> getRelationshipList() {
        return relationshipList;
    }

    public void setRelationshipList(ArrayList<Relationship> relationshipList) {
        this.relationshipList = relationshipList;
    }

    public boolean isEmancipatedMinor() {
        return emancipatedMinor;
    }

    public void setEmancipatedMinor(boolean emancipatedMinor) {
        this.emancipatedMinor = emancipatedMinor;
    }

    public boolean isPersonAlienStatus() {
        return personAlienStatus;
    }

    public void setPersonAlienStatus(boolean personAlienStatus) {
        this.personAlienStatus = personAlienStatus;
    }

    public Date getPregTerminationDate() {
        return pregTerminationDate;
    }

    public void setPregTerminationDate(Date pregTerminationDate) {
        this.pregTerminationDate = pregTerminationDate;
    }

    public long getNoOfFetuses() {
        return noOfFetuses;
    }

    /**
     * No range check, so zero or negative counts are stored as given.
     */
    public void setNoOfFetuses(long noOfFetuses) {
        this.noOfFetuses = noOfFetuses;
    }

    public long getSizeOfPregTerminateAndDeliveryDates() {
        return sizeOfPregTerminateAndDeliveryDates;
    }

    public void setSizeOfPregTerminateAndDeliveryDates(long sizeOfPregTerminateAndDeliveryDates) {
        this.sizeOfPregTerminateAndDeliveryDates = sizeOfPregTerminateAndDeliveryDates;
    }

    public EnumTypes.EnumAlienStatus getImmigrationStatus() {
        return immigrationStatus;
    }

    public void setImmigrationStatus(EnumTypes.EnumAlienStatus immigrationStatus) {
        this.immigrationStatus = immigrationStatus;
    }

    public void setReceivingSSI(boolean receivingSSI) {
        this.receivingSSI = receivingSSI;
    }

    public boolean isReceivingSSI() {
        return receivingSSI;
    }

    public Date getExpectedDeliveryDate() {
        return expectedDeliveryDate;
    }

    public void setExpectedDeliveryDate(Date expectedDeliveryDate) {
        this.expectedDeliveryDate = expectedDeliveryDate;
    }

    public Date getFamilySpanBeginDt() {
        return familySpanBeginDt;
    }

    public void setFamilySpanBeginDt(Date familySpanBeginDt) {
        this.familySpanBeginDt = familySpanBeginDt;
    }

    public Date getFamilySpanEndDt() {
        return familySpanEndDt;
    }

    public void setFamilySpanEndDt(Date familySpanEndDt) {
        this.familySpanEndDt = familySpanEndDt;
    }

    public Date getDateOfDeath() {
        return dateOfDeath;
    }

    public void setDateOfDeath(Date dateOfDeath) {
        this.dateOfDeath = dateOfDeath;
    }

    public Date getCoverageRequestDt() {
        return coverageRequestDt;
    }

    public void setCoverageRequestDt(Date coverageRequestDt) {
        this.coverageRequestDt = coverageRequestDt;
    }

    public boolean isRecvdACAOrPriorMABnftsFor3Mon() {
        return recvdACAOrPriorMABnftsFor3Mon;
    }

    public void setRecvdACAOrPriorMABnftsFor3Mon(boolean recvdACAOrPriorMABnftsFor3Mon) {
        this.recvdACAOrPriorMABnftsFor3Mon = recvdACAOrPriorMABnftsFor3Mon;
    }

    public Date getSSIEndDt() {
        return sSIEndDt;
    }

    public void setSSIEndDt(Date endDt) {
        sSIEndDt = endDt;
    }

    public Date getSSIBeginDt() {
        return sSIBeginDt;
    }

    public void setSSIBeginDt(Date beginDt) {
        sSIBeginDt = beginDt;
    }

    public boolean isDeceased() {
        return deceased;
    }

    public void setDeceased(boolean deceased) {
        this.deceased = deceased;
    }

    public boolean isAreParentsFilingJointly() {
        return areParentsFilingJointly;
    }

    public void setAreParentsFilingJointly(boolean areParentsFilingJointly) {
        this.areParentsFilingJointly = areParentsFilingJointly;
    }

    public boolean isHasSSN() {
        return hasSSN;
    }

    public void setHasSSN(boolean hasSSN) {
        this.hasSSN = hasSSN;
    }

    public boolean isReceivingPreACAMABenefitsInOtherCase() {
        return receivingPreACAMABenefitsInOtherCase;
    }

    public void setReceivingPreACAMABenefitsInOtherCase(boolean receivingPreACAMABenefitsInOtherCase) {
        this.receivingPreACAMABenefitsInOtherCase = receivingPreACAMABenefitsInOtherCase;
    }

    public boolean isReceivingNonPreACABenefitsInOtherCase() {
        return receivingNonPreACABenefitsInOtherCase;
    }

    public void setReceivingNonPreACABenefitsInOtherCase(boolean receivingNonPreACABenefitsInOtherCase) {
        this.receivingNonPreACABenefitsInOtherCase = receivingNonPreACABenefitsInOtherCase;
    }

    public EnumTypes.EnumPresumptiveEligCat getPeCategory() {
        return peCategory;
    }

    public void setPeCategory(EnumTypes.EnumPresumptiveEligCat peCategory) {
        this.peCategory = peCategory;
    }

    public EnumTypes.EnumYesNo getInFosterCareRecievingBenefitsOn18thBday() {
        return inFosterCareRecievingBenefitsOn18thBday;
    }

    public void setInFosterCareRecievingBenefitsOn18thBday(EnumTypes.EnumYesNo inFosterCareRecievingBenefitsOn18thBday) {
        this.inFosterCareRecievingBenefitsOn18thBday = inFosterCareRecievingBenefitsOn18thBday;
    }

    public EnumTypes.EnumYesNo getHealthCoverageExist() {
        return healthCoverageExist;
    }

    public void setHealthCoverageExist(EnumTypes.EnumYesNo healthCoverageExist) {
        this.healthCoverageExist = healthCoverageExist;
    }

    public EnumTypes.EnumYesNo getRecvPEBenefitDuringPreg() {
        return recvPEBenefitDuringPreg;
    }

    public void setRecvPEBenefitDuringPreg(EnumTypes.EnumYesNo recvPEBenefitDuringPreg) {
        this.recvPEBenefitDuringPreg = recvPEBenefitDuringPreg;
    }

    public EnumTypes.EnumYesNo getRecvPEBenefitLast12Months() {
        return recvPEBenefitLast12Months;
    }

    public void setRecvPEBenefitLast12Months(EnumTypes.EnumYesNo recvPEBenefitLast12Months) {
        this.recvPEBenefitLast12Months = recvPEBenefitLast12Months;
    }

    public EnumTypes.EnumYesNo getRecvMedPEBenefitLast12Months() {
        return recvMedPEBenefitLast12Months;
    }

    public void setRecvMedPEBenefitLast12Months(EnumTypes.EnumYesNo recvMedPEBenefitLast12Months) {
        this.recvMedPEBenefitLast12Months = recvMedPEBenefitLast12Months;
    }

    public EnumTypes.EnumYesNo getMontanaResident() {
        return montanaResident;
    }

    public void setMontanaResident(EnumTypes.EnumYesNo montanaResident) {
        this.montanaResident = montanaResident;
    }

    public EnumTypes.EnumCitizenship getCitizen() {
        return citizen;
    }

    public void setCitizen(EnumTypes.EnumCitizenship citizen) {
        this.citizen = citizen;
    }

    public boolean isMedQSw() {
        return medQSw;
    }

    public void setMedQSw(boolean medQSw) {
        this.medQSw = medQSw;
    }

    public boolean isAdoptionQSw() {
        return adoptionQSw;
    }

    public void setAdoptionQSw(boolean adoptionQSw) {
        this.adoptionQSw = adoptionQSw;
    }

    public ArrayList<Medicare> getMedicares() {
        return medicares;
    }

    public void setMedicares(ArrayList<Medicare> medicares) {
        this.medicares = medicares;
    }

    public ArrayList<QualifyingWorkActivity> getQualifyingWorkActivities() {
        return qualifyingWorkActivities;
    }

    public void setQualifyingWorkActivities(
            ArrayList<QualifyingWorkActivity> qualifyingWorkActivities) {
        this.qualifyingWorkActivities = qualifyingWorkActivities;
    }

    public ArrayList<DackPickle> getDacPickle() {
        return dacPickle;
    }

    public void setDacPickle(ArrayList<DackPickle> dacPickle) {
        this.dacPickle = dacPickle;
    }


    public ArrayList<FosterCare> getFosterCares() {
        return fosterCares;
    }

    public void setFosterCares(ArrayList<FosterCare> fosterCares) {
        this.fosterCares = fosterCares;
    }

    public ArrayList<Cancer> getCancers() {
        return cancers;
    }

    public void setCancers(ArrayList<Cancer> cancers) {
        this.cancers = cancers;
    }

    public ArrayList<Resource> getResourceList() {
        return resourceList;
    }

    public void setResourceList(ArrayList<Resource> resourceList) {
        this.resourceList = resourceList;
    }

    public ArrayList<Income> getIncomeList() {
        return incomeList;
    }

    public void setIncomeList(ArrayList<Income> incomeList) {
        this.incomeList = incomeList;
    }

    public ArrayList<Expense> getExpenseList() {
        return expenseList;
    }

    public void setExpenseList(ArrayList<Expense> expenseList) {
        this.expenseList = expenseList;
    }

    public boolean isHasCsrmaAmount() {
        return hasCsrmaAmount;
    }

    public void setHasCsrmaAmount(boolean hasCsrmaAmount) {
        this.hasCsrmaAmount = hasCsrmaAmount;
    }

    /**
     * The field is a primitive double, so this getter boxes it and never returns null. An amount
     * that was never set reads as 0.0.
     */
    public Double getCsrmaAmount() {
        return csrmaAmount;
    }

    /**
     * The argument is unboxed before it is stored, so passing null throws NullPointerException and
     * leaves the old amount in place. This setter does not change hasCsrmaAmount.
     */
    public void setCsrmaAmount(Double csrmaAmount) {
        this.csrmaAmount = csrmaAmount;
    }

    /**
     * The method name spells "Disablity" while the field is disabilityList. JavaBeans tools and
     * mappers derive the property name from the method, so they see "disablityList".
     */
    public ArrayList<Disability> getDisablityList() {
        return disabilityList;
    }

    public void setDisablityList(ArrayList<Disability> disabilityList) {
        this.disabilityList = disabilityList;
    }

    public ArrayList<FIMAllowance> getFimaList() {
        return fimaList;
    }

    public void setFimaList(ArrayList<FIMAllowance> fimaList) {
        this.fimaList = fimaList;
    }

    public ArrayList<LivingArrangement> getLivingArrngments() {
        return livingArrngments;
    }

    public void setLivingArrngments(ArrayList<LivingArrangement> livingArrngments) {
        this.livingArrngments = livingArrngments;
    }

    public EnumTypes.EnumCoverageGroup getCoverageGroup() {
        return coverageGroup;
    }

    public void setCoverageGroup(EnumTypes.EnumCoverageGroup coverageGroup) {
        this.coverageGroup = coverageGroup;
    }

    public String getTribalEnrollmentNum() {
        return tribalEnrollmentNum;
    }

    public void setTribalEnrollmentNum(String tribalEnrollmentNum) {
        this.tribalEnrollmentNum = tribalEnrollmentNum;
    }

    public String getTribalEnrolmentName() {
        return tribalEnrolmentName;
    }

    public void setTribalEnrolmentName(String tribalEnrolmentName) {
        this.tribalEnrolmentName = tribalEnrolmentName;
    }

    public EnumTypes.EnumTypeOfAssistance getHifaCategory() {
        return hifaCategory;
    }

    public void setHifaCategory(EnumTypes.EnumTypeOfAssistance hifaCategory) {
        this.hifaCategory = hifaCategory;
    }

    public EnumTypes.EnumTypeOfAssistance getFfmDeterminedToa() {
        return ffmDeterminedToa;
    }

    public void setFfmDeterminedToa(EnumTypes.EnumTypeOfAssistance ffmDeterminedToa) {
        this.ffmDeterminedToa = ffmDeterminedToa;
    }

    public void setPeMedicaidEligStatus(EnumTypes.EnumPEEligibilityStatus peMedicaidEligStatus) {
        this.peMedicaidEligStatus = peMedicaidEligStatus;
    }

    public EnumTypes.EnumPEEligibilityStatus getPeMedicaidEligStatus() {
        return peMedicaidEligStatus;
    }

    public EnumTypes.EnumPEEligibilityStatus getPeMedicareEligStatus() {
        return peMedicareEligStatus;
    }

    public void setPeMedicareEligStatus(EnumTypes.EnumPEEligibilityStatus peMedicareEligStatus) {
        this.peMedicareEligStatus = peMedicareEligStatus;
    }


    public void setLegalDateOfEntry(Date legalDateOfEntry) {
        this.legalDateOfEntry = legalDateOfEntry;
    }

    public Date getLegalDateOfEntry() {
        return legalDateOfEntry;
    }

    public EnumTypes.EnumPEAuthorizationStatus getPeMedicaidAuthStatus() {
        return peMedicaidAuthStatus;
    }

    public void setPeMedicaidAuthStatus(EnumTypes.EnumPEAuthorizationStatus peMedicaidAuthStatus) {
        this.peMedicaidAuthStatus = peMedicaidAuthStatus;
    }

    public EnumTypes.EnumPEAuthorizationStatus getPeMedicareAuthStatus() {
        return peMedicareAuthStatus;
    }

    public void setPeMedicareAuthStatus(EnumTypes.EnumPEAuthorizationStatus peMedicareAuthStatus) {
        this.peMedicareAuthStatus = peMedicareAuthStatus;
    }

    public void setToaOnDeliveryMonth(HashMap<Date, EnumTypes.EnumTypeOfAssistance> toaOnDeliveryMonth) {
        this.toaOnDeliveryMonth = toaOnDeliveryMonth;
    }

    /**
     * Returns the stored map itself, not a copy, so changes made through it are seen by this
     * person.
     */
    public HashMap<Date, EnumTypes.EnumTypeOfAssistance> getToaOnDeliveryMonth() {
        return toaOnDeliveryMonth;
    }

    public Date getPregConceptionDt() {
        return pregConceptionDt;
    }

    public void setPregConceptionDt(Date pregConceptionDt) {
        this.pregConceptionDt = pregConceptionDt;
    }

    public EnumTypes.EnumTypeOfAssistance getOngoingAuthorizedTOA() {
        return ongoingAuthorizedTOA;
    }

    public void setOngoingAuthorizedTOA(EnumTypes.EnumTypeOfAssistance ongoingAuthorizedTOA) {
        this.ongoingAuthorizedTOA = ongoingAuthorizedTOA;
    }

    public EnumTypes.EnumMaritalStatusType getMaritalSattus() {
        return maritalSattus;
    }

    public void setMaritalSattus(EnumTypes.EnumMaritalStatusType maritalSattus) {
        this.maritalSattus = maritalSattus;
    }

    public String getExceptionCode() {
        return exceptionCode;
    }

    public void setExceptionCode(String exceptionCode) {
        this.exceptionCode = exceptionCode;
    }

    public long getPeSeqNum() {
        return peSeqNum;
    }

    public void setPeSeqNum(long peSeqNum) {
        this.peSeqNum = peSeqNum;
    }

    public boolean isAnnuityPymtsReceived() {
        return annuityPymtsReceived;
    }
}
