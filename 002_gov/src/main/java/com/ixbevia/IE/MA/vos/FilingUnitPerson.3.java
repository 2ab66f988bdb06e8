package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Eligibility state for one person inside a filing unit: requirement flags, income and expense
 * totals, and per-person resource, income and notice-reason lists. It is Serializable, so every
 * field type must be serializable too.
 */
public class FilingUnitPerson implements Serializable {

    private long personID;
    private Person person;
    /**
     * The adult flag picks between the adult and child part status codes in excludeIndividual and
     * includeIndividual, so it must be set before either is called.
     */
    private boolean adult = false;
    private boolean aged = false;
    private boolean deemedSw = false;

    private double totalUnearnedIncome;
    private double totalGrossChildSupportIncome;
    private double totalGrossUnearnedIncome;
    private double totalEarnedIncome;
    private double totalSelfEmploymentIncome;
    private double totalGrossEarnedIncome;
    private double totalGrossChildSupportExpense;
    private double totalGrossAlimonyExpense;
    private double totalGrossDepCareOutsideExpense;
    private double totalFamDeemedIncDet;
    private double totalDeemedGrossMnthInc;
    private double totalDeemedNetEarnedIncome;
    private double totalNetEarnedIncome;
    private double totalRemEarnedIncome;

    /**
     * Requirement flags start at the NULL constant rather than N, so code that tests for N does
     * not read a flag that was never set as a failed requirement.
     */
    private EnumTypes.EnumYesNo meetsDisabilityRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsLivingRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsAlienStatusRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsInstitutionalRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsBCCRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsSSNRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsPreAdmissionScreening = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsEmancipationRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsCobraInformationRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsPICKLEinformationRequirement = EnumTypes.EnumYesNo.NULL;
    private EnumTypes.EnumYesNo meetsPregnancyRequirement = EnumTypes.EnumYesNo.NULL;
    private double abdExclusionLimit;
    private double maxRateOfReturnThresholdAmt;

    private EnumTypes.EnumEligibilityResultCode personEligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;
    private EnumTypes.EnumSSNRequestStatusCode SSNRequestStatusCode = EnumTypes.EnumSSNRequestStatusCode.NULL;
    /**
     * These lists start empty so the add methods can append without a null check; only a setter
     * can make one null.
     */
    private ArrayList<FilingUnitPersonResDtl> filingUnitPersonResDtlList = new ArrayList<>();
    private ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList = new ArrayList<>();
    private ArrayList<EnumTypes.EnumNoticeReason> personNoticeReasonList = new ArrayList<>();
    private long totalChildren;
    private double monthlyChildSupportAmount;
    private double incomeAmountForPrimaryPerson;
    private double childSupportIncomeAmountPerChild;

    public EnumTypes.EnumYesNo getMeetsDisabilityRequirement() {
        return meetsDisabilityRequirement;
    }

    public void setMeetsDisabilityRequirement(EnumTypes.EnumYesNo meetsDisabilityRequirement) {
        this.meetsDisabilityRequirement = meetsDisabilityRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsLivingRequirement() {
        return meetsLivingRequirement;
    }

    public void setMeetsLivingRequirement(EnumTypes.EnumYesNo meetsLivingRequirement) {
        this.meetsLivingRequirement = meetsLivingRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsAlienStatusRequirement() {
        return meetsAlienStatusRequirement;
    }

    public void setMeetsAlienStatusRequirement(EnumTypes.EnumYesNo meetsAlienStatusRequirement) {
        this.meetsAlienStatusRequirement = meetsAlienStatusRequirement;
    }

    public EnumTypes.EnumEligibilityResultCode getPersonEligibilityResultCode() {
        return personEligibilityResultCode;
    }

    public void setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode personEligibilityResultCode) {
        this.personEligibilityResultCode = personEligibilityResultCode;
    }

    public EnumTypes.EnumYesNo getMeetsInstitutionalRequirement() {
        return meetsInstitutionalRequirement;
    }

    public void setMeetsInstitutionalRequirement(EnumTypes.EnumYesNo meetsInstitutionalRequirement) {
        this.meetsInstitutionalRequirement = meetsInstitutionalRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsBCCRequirement() {
        return meetsBCCRequirement;
    }

    public void setMeetsBCCRequirement(EnumTypes.EnumYesNo meetsBCCRequirement) {
        this.meetsBCCRequirement = meetsBCCRequirement;
    }

    public void setSSNRequestStatusCode(EnumTypes.EnumSSNRequestStatusCode sSNRequestStatusCode) {
        SSNRequestStatusCode = sSNRequestStatusCode;
    }

    public EnumTypes.EnumSSNRequestStatusCode getSSNRequestStatusCode() {
        return SSNRequestStatusCode;
    }
    
    public void setMeetsSSNRequirement(EnumTypes.EnumYesNo meetsSSNRequirement) {
        this.meetsSSNRequirement = meetsSSNRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsSSNRequirement() {
        return meetsSSNRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsPreAdmissionScreening() {
        return meetsPreAdmissionScreening;
    }

    public void setMeetsPreAdmissionScreening(EnumTypes.EnumYesNo meetsPreAdmissionScreening) {
        this.meetsPreAdmissionScreening = meetsPreAdmissionScreening;
    }

    public void setMeetsEmancipationRequirement(EnumTypes.EnumYesNo meetsEmancipationRequirement) {
        this.meetsEmancipationRequirement = meetsEmancipationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsEmancipationRequirement() {
        return meetsEmancipationRequirement;
    }

    public void setMeetsCobraInformationRequirement(EnumTypes.EnumYesNo meetsCobraInformationRequirement) {
        this.meetsCobraInformationRequirement = meetsCobraInformationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsCobraInformationRequirement() {
        return meetsCobraInformationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsPICKLEinformationRequirement() {
        return meetsPICKLEinformationRequirement;
    }

    public void setMeetsPICKLEinformationRequirement(EnumTypes.EnumYesNo meetsPICKLEinformationRequirement) {
        this.meetsPICKLEinformationRequirement = meetsPICKLEinformationRequirement;
    }

    public EnumTypes.EnumYesNo getMeetsPregnancyRequirement() {
        return meetsPregnancyRequirement;
    }

    public void setMeetsPregnancyRequirement(EnumTypes.EnumYesNo meetsPregnancyRequirement) {
        this.meetsPregnancyRequirement = meetsPregnancyRequirement;
    }

    public boolean isAdult() {
        return adult;
    }

    public void setAdult(boolean adult) {
        this.adult = adult;
    }

    public boolean isAged() {
        return aged;
    }

    public void setAged(boolean aged) {
        this.aged = aged;
    }

    public ArrayList<FilingUnitPersonResDtl> getFilingUnitPersonResDtlList() {
        return filingUnitPersonResDtlList;
    }

    /**
     * This stores the caller's list itself, so later appends through this object also change the
     * caller's list.
     */
    public void setFilingUnitPersonResDtlList(ArrayList<FilingUnitPersonResDtl> filingUnitPersonResDtlList) {
        this.filingUnitPersonResDtlList = filingUnitPersonResDtlList;
    }

    public void setAbdExclusionLimit(double abdExclusionLimit) {
        this.abdExclusionLimit = abdExclusionLimit;
    }

    public double getAbdExclusionLimit() {
        return abdExclusionLimit;
    }

    public void setMaxRateOfReturnThresholdAmt(double maxRateOfReturnThresholdAmt) {
        this.maxRateOfReturnThresholdAmt = maxRateOfReturnThresholdAmt;
    }

    public double getMaxRateOfReturnThresholdAmt() {
        return maxRateOfReturnThresholdAmt;
    }

    public long getTotalChildren() {
        return totalChildren;
    }

    public void setTotalChildren(long totalChildren) {
        this.totalChildren = totalChildren;
    }

    public double getMonthlyChildSupportAmount() {
        return monthlyChildSupportAmount;
    }

    public void setMonthlyChildSupportAmount(double monthlyChildSupportAmount) {
        this.monthlyChildSupportAmount = monthlyChildSupportAmount;
    }

    public double getIncomeAmountForPrimaryPerson() {
        return incomeAmountForPrimaryPerson;
    }

    public void setIncomeAmountForPrimaryPerson(double incomeAmountForPrimaryPerson) {
        this.incomeAmountForPrimaryPerson = incomeAmountForPrimaryPerson;
    }

    public void setChildSupportIncomeAmountPerChild(double childSupportIncomeAmountPerChild) {
        this.childSupportIncomeAmountPerChild = childSupportIncomeAmountPerChild;
    }

    public double getChildSupportIncomeAmountPerChild() {
        return childSupportIncomeAmountPerChild;
    }

    /**
     * Description: This function will exclude the individuals when they are
     * disqualified based on the eligibility.
     *
     */
    public void excludeIndividual() {
        // Exclusion sets three things: group indicator X, a part status chosen by the adult flag,
        // and result code FL.
        setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
        if (isAdult()) {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
        } else {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
        }
        setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
    }

    /**
     * Description: Used to make change exclusion back to inclusion
     *
     */
    public void includeIndividual() {
        // Only the part status is reset here; the group indicator X and result code FL set by
        // excludeIndividual stay as they are.
        if (isAdult()) {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.IA);
        } else {
            setPartStatusCode(EnumTypes.EnumPartStatusCode.IC);
        }
    }

    /**
     * Excludes every other member whose own relationship list holds a CH or STC entry pointing at
     * this person. The link must be recorded on the other member's side; this person's own
     * relationships are not read.
     */
    public void excludeChildOfApplicant(FilingUnit fu) {
        for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            // This person is skipped so a self-referencing relationship cannot exclude the
            // applicant.
            if (person.getPersonID() == this.personID) {
                continue;
            }
            // A member with several matching relationships is excluded once per match. Each call
            // writes the same values, so the outcome is the same as excluding once.
            List<Relationship> relList = person.getRelationshipList();
            for (Relationship rel : relList) {
                // A null relationship type or a null relationship list would throw here; neither
                // is guarded.
                if (rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.CH) || rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.STC)) {
                    if (rel.getPerson().getPersonID() == this.personID) {
                        fup.excludeIndividual();
                    }
                }
            }
        }
    }

    /**
     * Same scan as excludeChildOfApplicant, but only SB relationships held by other members and
     * pointing at this person count.
     */
    public void excludeSiblingOfApplicant(FilingUnit fu) {
        for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (person.getPersonID() == this.personID) {
                continue;
            }
            List<Relationship> relList = person.getRelationshipList();
            for (Relationship rel : relList) {
                // Any type other than SB is passed over before the target person is checked.
                if (!rel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SB)) {
                    continue;
                }
                if (rel.getPerson().getPersonID() == this.personID) {
                    fup.excludeIndividual();
                }
            }
        }
    }

    /**
     * A reason is added only if it is not already in the list, so each reason appears at most
     * once, in first-added order.
     */
    public void addToNoticeReason(EnumTypes.EnumNoticeReason noticeReason) {
        // An empty list cannot contain the reason, so the reason is added without the contains
        // scan.
        if (personNoticeReasonList != null && personNoticeReasonList.isEmpty()) {
            personNoticeReasonList.add(noticeReason);
        }
        else if(!personNoticeReasonList.contains(noticeReason)) {
            personNoticeReasonList.add(noticeReason);
        }
    }

    /**
     * Description: This function removes the notice(eligibility or denial
     * notice) on the level of person.
     *
     */
    public void removeNoticeReason() {
        // The list is cleared in place, so any holder of the same list reference sees it emptied.
        if (null != this.personNoticeReasonList && !this.personNoticeReasonList.isEmpty()) {
            this.personNoticeReasonList.clear();
        }

    }

    /**
     * @param caseNumber
     * @param resourceObject
     * @param filingUnitObject
     */
    public void addFilingUnitPersonResourceDetails(double caseNumber, Resource resourceObject, FilingUnit filingUnitObject) {
        // The person ID comes from the resource, not from this object's personID, and the trace ID
        // comes from the filing unit. Each call appends a new entry without checking for an
        // existing one with the same sequence number.
        FilingUnitPersonResDtl fupResDtlObj = new FilingUnitPersonResDtl(resourceObject.getResourcePersonID(),
                caseNumber, resourceObject.getResourceCategory(), resourceObject.getResourceType(),
                resourceObject.getResourceSeqNum(), resourceObject.getCountableResourceAmt(), resourceObject
                        .getResourceAmt(), resourceObject.getTotalAmt(), resourceObject
                        .getResourceDescText(), resourceObject.getResourceExemptAmt(), resourceObject
                        .getResourceCharacteristic(), filingUnitObject.getFilingunitTraceID(), resourceObject.isCommingledRsrc(),resourceObject
                        .getOwnedPercentage(),resourceObject.isDeemedSw(),resourceObject.getDeemedResType(),
                        resourceObject.isConditionalResourceSw(), resourceObject.getCondAsstCntr());
        filingUnitPersonResDtlList.add(fupResDtlObj);
    }


    /**
     * @param caseNumber
     * @param incomeObject
     * @param filingUnitObject
     */
    public void addFilingUnitPersonIncomeDetails(double caseNumber, Income incomeObject, FilingUnit filingUnitObject) {
        // The person ID comes from the income record and the trace ID from the filing unit.
        // Repeated calls for the same income append duplicate entries.
        FilingUnitPersonIncDtl fupIncDtlObj = new FilingUnitPersonIncDtl(caseNumber,
                filingUnitObject.getFilingunitTraceID(), incomeObject.getIncomePersonID(), incomeObject.getIncomeCategory(),
                incomeObject.getIncomeType(), incomeObject.getIncomeSeqNum(), incomeObject
                        .getIncomeDescText(), incomeObject.getIncomeAmount(), incomeObject
                        .getIncomeExcludedAmount(), incomeObject.getCountableIncomeAmount(), incomeObject
                        .isExemptIncome(), incomeObject.getIncomeIdentifier(),
                        incomeObject.getChildSupportReduction(), incomeObject.getCountableChildSupportIncome());
        
        filingUnitPersonIncDtlList.add(fupIncDtlObj);
    }

    /**
     * @param caseNumber
     * @param expenseObject
     * @param filingUnitObject
     */
    public void addFilingUnitPersonExpenseDetails(double caseNumber, Expense expenseObject, FilingUnit filingUnitObject) {
       
       // Expenses are stored as FilingUnitPersonIncDtl through a different constructor whose last
       // two arguments are utility type and used amount. Readers of the income detail list
       // therefore see expenses and incomes mixed together.
       FilingUnitPersonIncDtl fupIncDtlObj = new FilingUnitPersonIncDtl(caseNumber,
                filingUnitObject.getFilingunitTraceID(), expenseObject.getExpensePersonID(), expenseObject
                        .getExpenseCategory(), expenseObject.getExpenseType(), expenseObject
                        .getExpenseSeqNum(), expenseObject.getExpenseDescText(), expenseObject.getExpenseAmount(), expenseObject
                        .getExpenseExcludedAmount(), expenseObject.getCountableExpenseAmount(), expenseObject.isExemptExpense(),
                        expenseObject.getExpenseIdentifier(), expenseObject.getUtilityExType(),expenseObject.getUsedAmount());
       
        // Expense details go into the income detail list; there is no separate expense list.
        filingUnitPersonIncDtlList.add(fupIncDtlObj);

    }

    /**
     * Returns false as soon as a pre-admission screening date plus 3 months is on or
     * after the continuous span begin date of any waiver or institution, true otherwise.
     */
    public boolean isPreAdmScreenDtPlusBeforeHomeWaiverSpan(int daysInBetween) {
        // With no pre-admission screenings the loop does not run and the method returns true. The
        // screening list itself is not null-checked.
        for (PreAdmissionScreening preAdmScreen : person.getPreadmissionScreenings()) {
            Date preAdmScreenDt = preAdmScreen.getStartDate();
            // Three calendar months are added, not a day count. A screening that starts on the
            // 10th of a month becomes the 10th three months later; any waiver or institution span
            // that begins on or before that day makes the method return false.
            preAdmScreenDt = DateUtilities.addMonthsToDate(preAdmScreenDt, 3);

            // A null waiver list or institution list is skipped, so a person with neither always
            // gets true.
            if (null != person.getWaivers()) {
                for (Waiver waiver : person.getWaivers()) {
                    Date contSpanWaiverStartDt = waiver.getContinuousSpanBeginDate();
                    EnumTypes.EnumYesNo isPreAdmissionScreeningDateGreaterThanWaiverStartDate = DateUtilities.compareDatesGreaterThanEqualTo(preAdmScreenDt, contSpanWaiverStartDt);
                    // Only Y counts as on or after; any other value the comparison returns,
                    // including NULL, lets the scan continue.
                    if (isPreAdmissionScreeningDateGreaterThanWaiverStartDate.equals(EnumTypes.EnumYesNo.Y)) {
                        return false;
                    }

                }
            }
            if (null != person.getInstitutionList()) {
                for (Institution institution : person.getInstitutionList()) {
                    Date contSpanInstitutionStartDt = institution.getContinuousSpanBeginDate();
                    EnumTypes.EnumYesNo isPreAdmissionScreeningDateGreaterThanInstitutionStartDate = DateUtilities.compareDatesGreaterThanEqualTo(preAdmScreenDt, contSpanInstitutionStartDt);
                    if (isPreAdmissionScreeningDateGreaterThanInstitutionStartDate.equals(EnumTypes.EnumYesNo.Y)) {
                        return false;
                    }
                }
            }
        }
        // True is reached only when no shifted screening date is on or after any span begin date.
        return true;
    }

    public void setDeemedSw(boolean deemedSw) {
        this.deemedSw = deemedSw;
    }

    public boolean isDeemedSw() {
        return deemedSw;
    }

    public void setTotalUnearnedIncome(double totalUnearnedIncome) {
        this.totalUnearnedIncome = totalUnearnedIncome;
    }

    public double getTotalUnearnedIncome() {
        return totalUnearnedIncome;
    }

    public void setTotalGrossChildSupportIncome(double totalGrossChildSupportIncome) {
        this.totalGrossChildSupportIncome = totalGrossChildSupportIncome;
    }

    public double getTotalGrossChildSupportIncome() {
        return totalGrossChildSupportIncome;
    }

    public void setTotalGrossUnearnedIncome(double totalGrossUnearnedIncome) {
        this.totalGrossUnearnedIncome = totalGrossUnearnedIncome;
    }

    public double getTotalGrossUnearnedIncome() {
        return totalGrossUnearnedIncome;
    }

    public void setTotalEarnedIncome(double totalEarnedIncome) {
        this.totalEarnedIncome = totalEarnedIncome;
    }

    public double getTotalEarnedIncome() {
        return totalEarnedIncome;
    }

    public void setTotalSelfEmploymentIncome(double totalSelfEmploymentIncome) {
        this.totalSelfEmploymentIncome = totalSelfEmploymentIncome;
    }

    public double getTotalSelfEmploymentIncome() {
        return totalSelfEmploymentIncome;
    }

    public void setTotalGrossEarnedIncome(double totalGrossEarnedIncome) {
        this.totalGrossEarnedIncome = totalGrossEarnedIncome;
    }

    public double getTotalGrossEarnedIncome() {
        return totalGrossEarnedIncome;
    }

    public void setTotalGrossChildSupportExpense(double totalGrossChildSupportExpense) {
        this.totalGrossChildSupportExpense = totalGrossChildSupportExpense;
    }

    public double getTotalGrossChildSupportExpense() {
        return totalGrossChildSupportExpense;
    }

    public void setTotalGrossAlimonyExpense(double totalGrossAlimonyExpense) {
        this.totalGrossAlimonyExpense = totalGrossAlimonyExpense;
    }

    public double getTotalGrossAlimonyExpense() {
        return totalGrossAlimonyExpense;
    }

    public void setTotalGrossDepCareOutsideExpense(double totalGrossDepCareOutsideExpense) {
        this.totalGrossDepCareOutsideExpense = totalGrossDepCareOutsideExpense;
    }

    public double getTotalGrossDepCareOutsideExpense() {
        return totalGrossDepCareOutsideExpense;
    }

    public void setTotalFamDeemedIncDet(double totalFamDeemedIncDet) {
        this.totalFamDeemedIncDet = totalFamDeemedIncDet;
    }

    public double getTotalFamDeemedIncDet() {
        return totalFamDeemedIncDet;
    }

    public void setTotalDeemedGrossMnthInc(double totalDeemedGrossMnthInc) {
        this.totalDeemedGrossMnthInc = totalDeemedGrossMnthInc;
    }

    public double getTotalDeemedGrossMnthInc() {
        return totalDeemedGrossMnthInc;
    }

    public void setTotalDeemedNetEarnedIncome(double totalDeemedNetEarnedIncome) {
        this.totalDeemedNetEarnedIncome = totalDeemedNetEarnedIncome;
    }

    public double getTotalDeemedNetEarnedIncome() {
        return totalDeemedNetEarnedIncome;
    }

    public void setTotalNetEarnedIncome(double totalNetEarnedIncome) {
        this.totalNetEarnedIncome = totalNetEarnedIncome;
    }

    public double getTotalNetEarnedIncome() {
        return totalNetEarnedIncome;
    }

    public void setTotalRemEarnedIncome(double totalRemEarnedIncome) {
        this.totalRemEarnedIncome = totalRemEarnedIncome;
    }

}
