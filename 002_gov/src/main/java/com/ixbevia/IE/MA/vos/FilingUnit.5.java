package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Serializable value object for one filing unit. It holds the unit's members, notice reasons and
 * computed budget amounts. It also provides helpers that rank this unit against the other units of
 * a case that share its primary person.
 */
public class FilingUnit implements Serializable {
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
    private ArrayList<EnumTypes.EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

    private long refEdgNum = 0;
    
    private double determinationOfNeedRes;

    private double sponsorTotalDeemedCountUnearnedInc;
    private int NoOfDisabledChildren;
    private double spaDifference;


    private double spouseRemIneligChildAllocation;

    public void setSponsorTotalDeemedCountUnearnedInc(double sponsorTotalDeemedCountUnearnedInc) {
        this.sponsorTotalDeemedCountUnearnedInc = sponsorTotalDeemedCountUnearnedInc;
    }

    public double getSponsorTotalDeemedCountUnearnedInc() {
        return this.sponsorTotalDeemedCountUnearnedInc;
    }

    public void setNoOfDisabledChildren(int disabledChildCount) {
        this.NoOfDisabledChildren = disabledChildCount;
    }

    public int getNoOfDisabledChildren() {
        return this.NoOfDisabledChildren;
    }


    public void setSpaDifference(double spaDifference) {
        this.spaDifference = spaDifference;
    }

    public double getSpaDifference() {
        return this.spaDifference;
    }

    private double incomeDisregardAmount;

    public double getIncomeDisregardAmount() {
        return incomeDisregardAmount;
    }

    public void setIncomeDisregardAmount(double incomeDisregardAmount) {
        this.incomeDisregardAmount = incomeDisregardAmount;
    }

    public void setSpouseRemIneligChildAllocation(double amount) {
        spouseRemIneligChildAllocation = amount;
    }

    public double getSpouseRemIneligChildAllocation() {
        return spouseRemIneligChildAllocation;
    }

    private double totalSpouseIneligChildAllocation;

    public void setTotalSpouseIneligChildAllocation(double amount) {
        totalSpouseIneligChildAllocation = amount;
    }

    public double getTotalSpouseIneligChildAllocation() {
        return totalSpouseIneligChildAllocation;
    }

    private double parentRemDeemedUnearnedInc;

    public void setParentRemDeemedUnearnedInc(double amount) {
        parentRemDeemedUnearnedInc = amount;
    }

    public double getParentRemDeemedUnearnedInc() {
        return parentRemDeemedUnearnedInc;
    }

    private double totalParentIneligChildAllocation;

    public void setTotalParentIneligChildAllocation(double amount) {
        totalParentIneligChildAllocation = amount;
    }

    public double getTotalParentIneligChildAllocation() {
        return totalParentIneligChildAllocation;
    }

    private double parentRemIneligChildAllocation;

    public void setParentRemIneligChildAllocation(double amount) {
        parentRemIneligChildAllocation = amount;
    }

    public double getParentRemIneligChildAllocation() {
        return parentRemIneligChildAllocation;
    }

    private double parentRemGenIncDisregard;

    public void setParentRemGenIncDisregard(double amount) {
        parentRemGenIncDisregard = amount;
    }

    public double getParentRemGenIncDisregard() {
        return parentRemGenIncDisregard;
    }
    public long getRefEdgNum() {
        return refEdgNum;
    }

    public void setRefEdgNum(long refEdgNum) {
        this.refEdgNum = refEdgNum;
    }

    

    private double netCostOfCareForMonth;

    public void setNetCostOfCareForMonth(double amount) {
        this.netCostOfCareForMonth = amount;
    }

    public double getNetCostOfCareForMonth() {
        return netCostOfCareForMonth;
    }


    /**
     * Starts at the NULL constant rather than a Java null, so equals comparisons on the getter
     * return a value instead of throwing.
     */
    private EnumTypes.EnumResult costShareComp = EnumTypes.EnumResult.NULL;

    public void setCostShareComp(EnumTypes.EnumResult costShareComp) {
        this.costShareComp = costShareComp;
    }

    public EnumTypes.EnumResult getCostShareComp() {
        return costShareComp;
    }

    private double totalFamilyIncMaintAllowance;

    public void setTotalFamilyIncMaintAllowance(double disregard) {
        this.totalFamilyIncMaintAllowance = disregard;
    }

    public double getTotalFamilyIncMaintAllowance() {
        return totalFamilyIncMaintAllowance;
    }

    private double PersonalNeedAllowance;

    public void setPersonalNeedAllowance(double disregard) {
        this.PersonalNeedAllowance = disregard;
    }

    public double getPersonalNeedAllowance() {
        return PersonalNeedAllowance;
    }

    private double reverseGeneralIncomeDisregard;

    public void setReverseGeneralIncomeDisregard(double disregard) {
        this.reverseGeneralIncomeDisregard = disregard;
    }

    public double getReverseGeneralIncomeDisregard() {
        return reverseGeneralIncomeDisregard;
    }

    private double incurmentAfterDisregard;

    public void setIncurmentAfterDisregard(double disregard) {
        this.incurmentAfterDisregard = disregard;
    }

    public double getIncurmentAfterDisregard() {
        return incurmentAfterDisregard;
    }

    /**
     * Same NULL-constant default as costShareComp.
     */
    private EnumTypes.EnumResult determiantionOfNeed = EnumTypes.EnumResult.NULL;

    public void setDetermiantionOfNeed(EnumTypes.EnumResult determination) {
        this.determiantionOfNeed = determination;
    }

    public EnumTypes.EnumResult getDetermiantionOfNeed() {
        return determiantionOfNeed;
    }


    public void setDeterminationOfNeedRes(double determinationOfNeedRes) {
        this.determinationOfNeedRes = determinationOfNeedRes;
    }

    public double getDeterminationOfNeedRes() {
        return determinationOfNeedRes;
    }

    private double maximumGrossIncomeLimit;

    public double getMaximumGrossIncomeLimit() {
        return maximumGrossIncomeLimit;
    }

    public void setMaximumGrossIncomeLimit(double maximumGrossIncomeLimit) {
        this.maximumGrossIncomeLimit = maximumGrossIncomeLimit;
    }

    private double totalEarnedSelfIncome;

    public double getTotalEarnedSelfIncome() {
        return totalEarnedSelfIncome;
    }

    public void setTotalEarnedSelfIncome(double totalEarnedSelfIncome) {
        this.totalEarnedSelfIncome = totalEarnedSelfIncome;
    }

    /**
     * Same NULL-constant default; assigning null through the setter would remove this guarantee.
     */
    private EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd = EnumTypes.EnumProgGrpIdentificationCd.NULL;

    public EnumTypes.EnumProgGrpIdentificationCd getProgGrpIdentificationCd() {
        return progGrpIdentificationCd;
    }

    public void setProgGrpIdentificationCd(EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd) {
        this.progGrpIdentificationCd = progGrpIdentificationCd;
    }

    public boolean isAnyFUPrimarilyEligForIndv(Case caseArg, long groupID) {
        boolean anyPrimaryFU = false;
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // Deleted units, units in TN or DN status, and MSP units are excluded before
                // looking for one whose filing unit status is PR.
                if (groupID == fu.getPrimaryPerson() && !fu.isDeleteFilingUnit() && !EnumTypes.EnumEligibilityStatus.TN.equals(fu.getEligibilityStatusCode())
                        && !EnumTypes.EnumEligibilityStatus.DN.equals(fu.getEligibilityStatusCode()) && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                for (FilingUnit fu : tempSubFilingUnitList) {
                    if (fu.getFilingUnitEligibilityStatus() != null && fu.getFilingUnitEligibilityStatus().equals(EnumTypes.EnumFilingUnitEligibilityStatus.PR)) {
                        anyPrimaryFU = true;
                        return anyPrimaryFU;
                    }
                }
            }
        }
        return anyPrimaryFU;
    }

    public int noOfEligibleChildrenInFilingUnit() {
        int noOfEligibleChildren = 0;
        if (this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fUP : filingUnitPersonList) {
                // Members with no Person are skipped; only part status EC counts as an eligible
                // child.
                if (fUP.getPerson() != null && fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC)) {
                    noOfEligibleChildren++;
                }
            }
        }
        // Side effect: every call also resets the proration size to this count, including 0 when
        // the list is empty.
        setDmProrationSize(noOfEligibleChildren);
        return noOfEligibleChildren;
    }

    public long getTargetPersonAgeInMonths(Date date) {
        Calendar today = Calendar.getInstance();
        Calendar birthDate = Calendar.getInstance();
        Person targetPerson = null;
        for (FilingUnitPerson fup : filingUnitPersonList) {
            if (fup.isTargetPerson()) {
                targetPerson = fup.getPerson();
                break;
            }
        }
        today.setTime(date);
        if (null != targetPerson && null != targetPerson.getDOB()) {
            birthDate.setTime(targetPerson.getDOB());
        }

        // Counts whole calendar months and ignores the day of the month. For example, a birth in
        // month 5 of year Y and a date in month 3 of year Y+4 give 4*12 + (3-5) = 46. Calendar
        // months are zero-based, but only their difference is used. With no target person or no
        // DOB, birthDate keeps the current time, so the result is the month gap between now and
        // date.
        return (today.get(Calendar.YEAR) - birthDate.get(Calendar.YEAR)) * 12 + (today.get(Calendar.MONTH) - birthDate.get(Calendar.MONTH));

    }


    public EnumTypes.EnumTypeOfAssistance isLowestRankInHierarchy(Case caseArg) {
        EnumTypes.EnumTypeOfAssistance lowestTOA = EnumTypes.EnumTypeOfAssistance.NULL;
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (this.getPrimaryPerson() == fu.getPrimaryPerson() && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)
                        && EnumTypes.EnumCaseMode.IN.equals(fu.getActivityType()) && !fu.isDeleteFilingUnit()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                // The last matching entry is taken as the lowest rank, on the same highest-first
                // ordering. The result is the NULL constant when no filing unit matches.
                lowestTOA = tempSubFilingUnitList.get(tempSubFilingUnitList.size() - 1).getTypeOfAssistance();
            }
        }
        return lowestTOA;
    }
    public FilingUnit isHighestRankInHierarchy(Case caseArg) {

        FilingUnit highestFU = null;

        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();

            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (!fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && this.getPrimaryPerson() == fu.getPrimaryPerson()) {
                    tempSubFilingUnitList.add(fu);
                }
            }

            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                // The first matching entry is taken as the highest rank. This relies on the case's
                // filing unit list being in rank order, highest first.
                highestFU = tempSubFilingUnitList.get(0);
            }

            // This loop walks the full case list, not the filtered one. So every filing unit with
            // the same primary person and type of assistance as the highest one is marked primary,
            // undeleted and processed, even MSP or deleted units.
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (null != highestFU && fu.getPrimaryPerson() == highestFU.getPrimaryPerson()
                        && ((fu.getTypeOfAssistance()).equals(highestFU.getTypeOfAssistance()))) {
                    fu.setDeleteFilingUnit(false);
                    fu.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PR);
                    fu.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.P);
                    fu.setFilingUnitProcessed(true);
                }

            }
        }
        return highestFU;

    }

    public boolean isOnlyNonDeletedFU(Case caseArg) {
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                if (this.getPrimaryPerson() == fu.getPrimaryPerson() && !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && !fu.isDeleteFilingUnit()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            // True only when exactly one non-deleted, non-MSP unit shares this unit's primary
            // person; zero or several give false.
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty() && tempSubFilingUnitList.size() == 1) {
                return true;
            }
        }
        return false;
    }

    public boolean isHigherApprovedSegment(Case caseArg, long groupID) {
        boolean higherApprovedSegment = false;
        if (caseArg.getFilingUnitList() != null && !caseArg.getFilingUnitList().isEmpty()) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // No deletion, status or MSP filter here, so every unit of the group, including
                // the last one, is counted when choosing which position is skipped.
                if (groupID == fu.getPrimaryPerson()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                // The last (lowest-ranked) filing unit is not checked
                for (int i = 0; i < tempSubFilingUnitList.size() - 1; i++) {
                    // Only non-deleted units with status AP, PE or TN above the last position make
                    // a segment count as higher approved.
                    if (tempSubFilingUnitList.get(i) != null && !tempSubFilingUnitList.get(i).isDeleteFilingUnit() && tempSubFilingUnitList.get(i).getEligibilityStatusCode() != null
                            && (tempSubFilingUnitList.get(i).getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.AP)
                                    || (tempSubFilingUnitList.get(i).getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.PE))
                            || (tempSubFilingUnitList.get(i).getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)))) {
                        higherApprovedSegment = true;
                        break;
                    }
                }
            }

        }
        return higherApprovedSegment;
    }
    public void addToGroupNoticeReason(EnumTypes.EnumNoticeReason obj) {
        // Keeps the list free of duplicates; a reason already present is not added again.
        if (filingUnitNoticeReasonList.isEmpty()) {
            filingUnitNoticeReasonList.add(obj);
        } else if (!filingUnitNoticeReasonList.contains(obj)) {
            filingUnitNoticeReasonList.add(obj);
        }
    }

    public void removeGroupNoticeReason() {
        if (null != filingUnitNoticeReasonList && !filingUnitNoticeReasonList.isEmpty()) {
            filingUnitNoticeReasonList.clear();
        }
    }

    public void removeGroupNoticeReasonTransExtnd() {
        if (null != filingUnitNoticeReasonList && !filingUnitNoticeReasonList.isEmpty()) {
            // The iterator's remove is used because removing from the list inside a for-each loop
            // would throw ConcurrentModificationException.
            Iterator iter = filingUnitNoticeReasonList.iterator();
            while (iter.hasNext()) {
                // Only ED0145 entries are removed; all other notice reasons stay.
                if (EnumTypes.EnumNoticeReason.ED0145.equals(iter.next())) {
                    iter.remove();
                }
            }
        }
    }

    public boolean isTargetsSpouseIncludedOrDeemed() {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (!fup.isTargetPerson()) {
                Person person = fup.getPerson();
                // A non-target member counts only if related to the target as SPS and having a
                // part status of OA, OC, IA or IC.
                if (person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS) && (fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OA)
                        || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.OC) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IA) || fup.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.IC))) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean compareInstEntryDt(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                if (person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
                    for (Institution instStay : person.getInstitutionList()) {
                        if (DateUtilities.compareDatesEqualTo(instStay.getEntryDt(), edm) == EnumTypes.EnumYesNo.Y) {
                            return true;
                        }
                    }
                }
                // Only the first target person is examined; any later target person in the list is
                // ignored.
                break;
            }
        }
        return false;
    }

    public boolean compareInstDischargeDt(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                if (person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
                    for (Institution instStay : person.getInstitutionList()) {
                        if (DateUtilities.compareDatesEqualTo(instStay.getDischargeDt(), edm) == EnumTypes.EnumYesNo.Y) {
                            return true;
                        }
                    }
                }
                // As with the entry date check, only the first target person's stays are compared,
                // and a match must fall on the same date as edm.
                break;
            }
        }

        return false;
    }

    public boolean targetHasASpouse() {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                // Looks at the target's own relationship list, so a spouse counts here even when
                // that spouse is not a member of this filing unit.
                if (person.getRelationshipList() != null && person.getRelationshipList().size() > 0) {
                    for (Relationship relationship : fup.getPerson().getRelationshipList()) {
                        if (EnumTypes.EnumRelationshipType.SPS.equals(relationship.getRelationshipType())) {
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isSpouseInNursingHomeOrWaiver() {
        ArrayList<Waiver> waivers2 = null;
        ArrayList<Institution> institutionList2 = null;
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            if (fup.isTargetPerson()) {
                Person person = fup.getPerson();
                if (person.getRelationshipList() != null && person.getRelationshipList().size() > 0) {
                    for (Relationship relationship : fup.getPerson().getRelationshipList()) {
                        if (EnumTypes.EnumRelationshipType.SPS.equals(relationship.getRelationshipType())) {
                            waivers2 = relationship.getPerson().getWaivers();
                            institutionList2 = relationship.getPerson().getInstitutionList();
                            // Any waiver or institution record on the spouse is enough; the dates
                            // of those records are not checked.
                            if (((waivers2 != null && !waivers2.isEmpty()) || (institutionList2 != null && !institutionList2.isEmpty()))) {
                                return true;
                            }
                        }
                    }
                }
            }

        }
        return false;

    }

    public boolean edmBetweenWaiverSpanOfApplicantSpouse(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (!fup.isTargetPerson() && person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS)) {
                if (person.getWaivers() != null && !person.getWaivers().isEmpty()) {
                    Date firstEdmDate = DateUtilities.getFirstDayOfMonth(edm);
                    Date lastEdmDate = DateUtilities.getLastDayOfMonth(edm);
                    // Sum the spouse's waiver days that fall within the month of edm
                    long totalWaiverDays = 0;
                    for (Waiver waiver : person.getWaivers()) {
                        Date lowestStartDt = null, latestEndDate = null;
                        // A waiver that starts on or before the first day of the month and has no
                        // discharge date decides the result at once, whatever the other waivers
                        // hold.
                        if ((DateUtilities.compareDatesLessThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y))
                                && (waiver.getDischargeDt() == null)) {
                            return true;
                        }
                        // Branch order matters: the first two branches handle waivers that began
                        // on or before the month start, and the last two handle waivers that began
                        // inside or after it.
                        if (DateUtilities.compareDatesLessThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
                                && DateUtilities.compareDatesGreaterThan(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
                            lowestStartDt = firstEdmDate;
                            latestEndDate = lastEdmDate;
                        } else if (DateUtilities.compareDatesLessThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
                                && DateUtilities.compareDatesLessThanEqualTo(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
                            lowestStartDt = firstEdmDate;
                            latestEndDate = waiver.getDischargeDt();
                        } else if (DateUtilities.compareDatesGreaterThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y)
                                && (waiver.getDischargeDt() == null || DateUtilities.compareDatesGreaterThanEqualTo(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y))) {
                            lowestStartDt = waiver.getEntryDt();
                            latestEndDate = lastEdmDate;
                        } else if ((DateUtilities.compareDatesGreaterThanEqualTo(waiver.getEntryDt(), firstEdmDate).equals(EnumTypes.EnumYesNo.Y))
                                && DateUtilities.compareDatesLessThanEqualTo(waiver.getDischargeDt(), lastEdmDate).equals(EnumTypes.EnumYesNo.Y)) {
                            lowestStartDt = waiver.getEntryDt();
                            latestEndDate = waiver.getDischargeDt();
                        }

                        // Spans outside the month produce an end that is not after the start, so
                        // they add nothing. An entry and discharge on the same day also add
                        // nothing. Days are inclusive: entry on the 10th and discharge on the 20th
                        // add 20-10+1 = 11.
                        if ((DateUtilities.compareDatesGreaterThan(latestEndDate, lowestStartDt).equals(EnumTypes.EnumYesNo.Y))) {
                            totalWaiverDays = (totalWaiverDays + DateUtilities.daysBetween(lowestStartDt, latestEndDate) + 1);
                        }
                    }
                    // The threshold is more than 30 days summed over all of this spouse's waivers.
                    // A 31-day month fully covered gives 31 and passes; a 30-day month fully
                    // covered gives 30 and does not.
                    if (totalWaiverDays > 30) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public boolean edmBetweenNHSpanOfApplicantSpouse(Date edm) {
        for (FilingUnitPerson fup : getFilingUnitPersonList()) {
            Person person = fup.getPerson();
            if (!fup.isTargetPerson() && person.getRelationShipToTarget(this).equals(EnumTypes.EnumRelationshipType.SPS)) {
                if (person.getInstitutionList() != null && !person.getInstitutionList().isEmpty()) {
                    long instDays = calculateInstitutionDays(edm, person.getInstitutionList());
                    // Uses the same more-than-30-days threshold as the waiver check, applied to
                    // the institution days of the month of edm.
                    if (instDays > 30) {
                        return true;
                    }
                }
            }
        }
        return false;
    }}
