package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds one filing unit's eligibility and cost-of-care results. Several methods take a Case and
 * compare sibling filing units that share this unit's primary person.
 */
public class FilingUnit implements Serializable {

    // Filing Unit Related Information
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();

    /**
     * Enum fields start at their NULL constant rather than null, so equals calls on them do not
     * throw.
     */
    private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
    private EnumTypes.EnumResult financialTestResult = EnumTypes.EnumResult.NULL;
    private ArrayList<EnumTypes.EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();
    private double determinationOfNeedRes;
    private double incurment;
    private double colaDisregard;
    private double finalIncurment;
    private double netCostOfCareForMonth;
    private EnumTypes.EnumResult determiantionOfNeed = EnumTypes.EnumResult.NULL;
    private double incurmentAfterDisregard;
    private double copayAmt = 0.00; // Co Pay Amount Field
    private boolean financeRetestRequired = false;

    /**
     * Reset all variables of calculateLiability function to 0 for month
     */
    public void resetCostOfCareVariables() {
        // colaDisregard, copayAmt and the notice reason list are not reset here and keep their
        // earlier values.
        this.netCostOfCareForMonth = 0.00;
        this.determinationOfNeedRes = 0.00;
        this.determiantionOfNeed = EnumTypes.EnumResult.NULL;
        this.financialTestResult = EnumTypes.EnumResult.NULL;
        this.incurment = 0.00;
        this.incurmentAfterDisregard = 0.00;
        this.finalIncurment = 0.00;

        // The lists are rebuilt with the same objects in the same order, so the entries reset
        // below are the ones later code reads.
        ArrayList<FilingUnitPerson> modifiedFUPList = new ArrayList<FilingUnitPerson>();

        for (FilingUnitPerson fup : this.filingUnitPersonList) {
            fup.setTotalCostOfCareForMonth(0.00);
            fup.setTotalMedicarePartACoverage(0.00);
            fup.setTotalMedicarePartACoinsurance(0.00);
            fup.setTotalLongTermCareInsForMonth(0.00);
            fup.setTotalThirdPartyLiabOthInsForMnth(0.00);
            fup.setTotalNetUnearnedInForLiability(0.00);
            fup.setTotalNetEarnedIncForLiability(0.00);
            fup.setTotalNetIncomeForLiability(0.00);
            fup.setSubtotalNetIncForLiabilityAfterAllowance(0.00);
            fup.setTotalMedExpForLiab(0.00);
            fup.setSubtotalNetIncForLiabilityAfterExp(0.00);
            fup.setMedExpCarryOverFromPrevMnth(0.00);
            fup.setPatientObligationToInst(0.00);


            // Every entry must have a person; a null person throws at the retest check below.
            Person person = fup.getPerson();
            //if finance retest required then set Asset transfer switch to true
            if(financeRetestRequired)
            {
                person.setAssetTransferSw(true);
            }
            if (person.getInstitutionList() != null) {

                ArrayList<Institution> modifiedList = new ArrayList<Institution>();

                for (Institution institution : person.getInstitutionList()) {

                    institution.setNoOfDaysInFacility(0L);
                    institution.setTotalCostOfCareForMonthforFacility(0.00);

                    institution.setTotalMedicarePartACoverage(0.00);
                    institution.setTotalMedicarePartACoinsuranceDailyRate(0.00);
                    institution.setTotalMedicarePartAConinsurance(0.00);

                    modifiedList.add(institution);
                }

                //then set Institution List
                person.setInstitutionList(modifiedList);
            }

            if (person.getThirdPartyLTC() != null) {
                ArrayList<ThirdPartyLongTermCare> modifiedList = new ArrayList<ThirdPartyLongTermCare>();

                for (ThirdPartyLongTermCare th : person.getThirdPartyLTC()) {
                    th.setNoOfDaysForLongTermCareInsurance(0D);
                    th.setNoOfDaysForThirdPartyLiabilityOtherInsuranc(0D);
                    th.setTotalLongTermCareInsurance(0.00);
                    th.setTotalThirdPartyLiabilityOtherInsurance(0.00);
                    // Clearing the instance ID and provider name detaches each long-term care
                    // record from its earlier institution before recalculation.
                    th.setLongTermCareInstId(0.0);
                    th.setLongTermProviderName("");

                    modifiedList.add(th);
                }

                //then set Third Party LTC List
                person.setThirdPartyLTC(modifiedList);
            }

            if (person.getThirdPartyNH() != null) {
                ArrayList<ThirdPartyNursingHomeCoverage> modifiedList = new ArrayList<ThirdPartyNursingHomeCoverage>();

                for (ThirdPartyNursingHomeCoverage th : person.getThirdPartyNH()) {
                    th.setNoOfDaysForMedicarePartA100PCTCov(0.0);
                    th.setNoOfDaysForMedicarePartACoinsurance(0.0);
                    modifiedList.add(th);
                }

                //then set Third Party NH List
                person.setThirdPartyNH(modifiedList);
            }

            if (person.getExpenseList() != null) {
                ArrayList<Expense> modifiedList = new ArrayList<Expense>();

                for (Expense exp : person.getExpenseList()) {
                    exp.setUnusedAmount(0.00);
                    modifiedList.add(exp);
                }

                //then set Expense List
                person.setExpenseList(modifiedList);
            }

            fup.setPerson(person);

            modifiedFUPList.add(fup);
        }

        this.filingUnitPersonList = modifiedFUPList;
    }

    /**
     * complianceTestResultFUP: Verify if compliance test result is failed or not for at least one of the filing unit persons
     *
     * @return boolean
     */
    public boolean complianceTestResultFUP() {
        if (this.filingUnitPersonList != null) {
            for (FilingUnitPerson person : this.filingUnitPersonList) {
                // FL.equals tolerates a person whose compliance result is null.
                if (EnumTypes.EnumResult.FL.equals(person.getComplianceTestResultOfFUP())) {
                    return true;
                }
            }
        }
        return false;
    }

    public void removeComplianceRsn() {
        ArrayList<EnumTypes.EnumNoticeReason> noticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

        if ((this.filingUnitNoticeReasonList != null) && (!this.filingUnitNoticeReasonList.isEmpty())) {
            this.filingUnitNoticeReasonList.removeAll(noticeReasonList);
        }
    }

    /**
     * This method is called to remove the existing notice reason from Group Notice
     * Reason List.
     *
     * @param reason
     */
    public void removeGroupNoticeReason(EnumTypes.EnumNoticeReason reason) {
        // indexOf finds the first match, so only one occurrence is removed and duplicates stay in
        // the list.
        if ((null != this.filingUnitNoticeReasonList) && (this.filingUnitNoticeReasonList.contains(reason))) {
            int index = this.filingUnitNoticeReasonList.indexOf(reason);
            this.filingUnitNoticeReasonList.remove(index);
        }
    }

    public void removeComplianceNoticeReason() {
        ArrayList<EnumTypes.EnumNoticeReason> noticeReasonList = new ArrayList<EnumTypes.EnumNoticeReason>();

        if (this.filingUnitPersonList != null) {
            for (FilingUnitPerson person : this.filingUnitPersonList) {
                if (null != person.getPersonNoticeReasonList() && !person.getPersonNoticeReasonList().isEmpty()) {

                    person.getPersonNoticeReasonList().removeAll(noticeReasonList);
                }
            }
        }
    }

    public boolean checkTargetIndvIsFfmApplicant() {
        boolean flag = false;

        if ((this != null) && (this.getTargetFilingUnitPerson() != null)
                && (this.getTargetFilingUnitPerson().getPerson() != null)) {

            if (this.getTargetFilingUnitPerson().getPerson().isFfmApplicant() == true) {
                flag = true;
            }
        }
        return flag;
    }

    public boolean isAnyFUPrimarilyEligClosureForIndv(Case caseArg, long personID) {
        boolean flag = false;

        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {
            ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // Filing Unit which has given person as primary person and not deleted,
                // doest not has program sub group as MSP should ne added to the TEMP list
                if ((personID == fu.getPrimaryPerson()) && (fu.isDeleteFilingUnit() == false)
                        && !(fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            // Will be true only when at least once filing unit is found
            // Code has all FUs that has given person as primary person and program sub
            // group value is not EnumProgramSubGroup.MSP
            if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
                for (FilingUnit fu : tempSubFilingUnitList) {
                    // primary eligibility FU that has already been closed
                    if ((fu.getFilingUnitEligibilityStatus() != null) && fu.getFilingUnitEligibilityStatus()
                            .equals(EnumTypes.EnumFilingUnitEligibilityStatus.PR)) {

                        if (EnumTypes.EnumEligibilityStatus.TN.equals(fu.getEligibilityStatusCode())) {
                            flag = true;
                            break;
                        }

                    }
                }
            }
        }
        return flag;
    }

    public boolean haveSpouseEligbleChild(Case varCase, long spouseID, Date edm, String toa) {
        List<FilingUnit> fuList = varCase.getFilingUnitList();
        if (null != fuList) {
            for (FilingUnit tempFU : fuList) {
                if (tempFU.getPrimaryPerson() == spouseID) {
                    List<FilingUnitPerson> fup = tempFU.getFilingUnitPersonList();
                    if (null != fup) {
                        for (FilingUnitPerson tempFUP : fup) {
                            {
                                // Transitional Extend Child Logic
                                // Checks the below 18 years condition for the spouse's filing unit persons
                                if (tempFUP.getPerson() != null
                                        && (tempFUP.getPerson().isDeceased() == false)
                                        && (tempFUP.getPerson().getAgeInMonths(edm) <= 216)
                                        && (!EnumTypes.EnumPartStatusCode.XA.equals(tempFUP.getPartStatusCode()))
                                        && (!EnumTypes.EnumPartStatusCode.XC.equals(tempFUP.getPartStatusCode()))
                                        && (!EnumTypes.EnumPartStatusCode.DA.equals(tempFUP.getPartStatusCode()))
                                        && (!EnumTypes.EnumPartStatusCode.DC.equals(tempFUP.getPartStatusCode()))
                                        && (toa != null && toa.equalsIgnoreCase("none"))) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    public boolean isChildPresentInHH(Date edm, String toa, Case varCase) {
        boolean flag = false;
        long targetPerson = this.getPrimaryPerson();
        long spouseID = 0;
        boolean hasSpouseHavingChild = false;

        if (this != null) {
            if (this.filingUnitPersonList != null && !this.filingUnitPersonList.isEmpty()) {
                for (FilingUnitPerson fUP : this.filingUnitPersonList) {
                    // Check whether the target person's spouse has an eligible child
                    if (null != fUP.getPerson() && (targetPerson == fUP.getPerson().getPersonID())) {
                        List<Relationship> rel = fUP.getPerson().getRelationshipList();
                        if (null != rel) {
                            for (Relationship tempRel : rel) {
                                if (EnumTypes.EnumRelationshipType.SPS.equals(tempRel.getRelationshipType())) {
                                    // When several SPS relationships exist, each one overwrites
                                    // spouseID. Only the last spouse with a positive ID decides
                                    // hasSpouseHavingChild.
                                    spouseID = tempRel.getRelationShipPersonID();
                                    if (spouseID > 0L){
                                        hasSpouseHavingChild = haveSpouseEligbleChild(varCase, spouseID, edm, toa);
                                    }
                                }
                            }
                        }
                    }
                    // Transitional Extend Child Logic
                    if ((fUP.getPerson() != null)
                            && (fUP.getPerson().isDeceased() == false)
                            && (fUP.getPerson().getAgeInMonths(edm) <= 216)
                            && fUP.getPerson().isTransExtendChild()
                            && (!EnumTypes.EnumPartStatusCode.XA.equals(fUP.getPartStatusCode()))
                            && (!EnumTypes.EnumPartStatusCode.XC.equals(fUP.getPartStatusCode()))
                            && (!EnumTypes.EnumPartStatusCode.DA.equals(fUP.getPartStatusCode()))
                            && (!EnumTypes.EnumPartStatusCode.DC.equals(fUP.getPartStatusCode()))
                            && (toa != null && toa.equalsIgnoreCase("none"))) {
                        flag = true;
                        break;

                    } else if(hasSpouseHavingChild){
                        flag = true;
                        break;
                    }
                }

            }
        }
        return flag;
    }

    public boolean healthCoveragePresent() {
        Person per1;
        if (filingUnitPersonList != null && filingUnitPersonList.size() > 0) {
            for (FilingUnitPerson fup : filingUnitPersonList) {
                per1 = fup.getPerson();
                // Every entry must have a person, since isMedHcChk is called without a null check.
                if (per1.isMedHcChk() == true) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isIndvEligForOtherMA(Case caseArg) {

        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {
            ArrayList<FilingUnit> tempFilingUnitList = new ArrayList<FilingUnit>();

            for (FilingUnit fu : caseArg.getFilingUnitList()) {
                // Filing Unit which has given person as primary person :
                // program sub group is not equal to MSP, status is not DN or TN and FU is not deleted
                if ((this.getPrimaryPerson() == fu.getPrimaryPerson())
                        && !(fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))
                        && !(fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN))
                        && !(fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN))
                        && !(fu.isDeleteFilingUnit())) {
                    tempFilingUnitList.add(fu);
                }
            }
            if (tempFilingUnitList.size() > 0) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }

    }

    /**
     * @param caseArg
     */
    public void updateEligStsUsingAdverseAction(Case caseArg) {
        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {

            for (FilingUnit fu : caseArg.getFilingUnitList()) {

                // Every filing unit in the case that shares this primary person and type of
                // assistance, and failed the non-financial test, is updated, including this one
                // when it is in the list. The non-financial result must be non-null.
                if ((this.getPrimaryPerson() == fu.getPrimaryPerson())
                        && (this.getTypeOfAssistance().equals(fu.getTypeOfAssistance()))
                        && (fu.getNonFinancialTestResult().equals(EnumTypes.EnumResult.FL))
                ) {

                    fu.setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);

                    // Either the activity type or the filing unit behaviour being IN is enough to
                    // select the previous-EDM lookup. Both getters must return non-null values.
                    if (fu.getActivityType().equals(EnumTypes.EnumCaseMode.IN) || fu.getFilingUnitBehaviour().equals(EnumTypes.EnumCaseMode.IN)) {
                        for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {

                            if (fup.getPersonID() == this.getPrimaryPerson()) {

                                Person person = fup.getPerson();
                                String cgStatusPrevEdm = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                        "PreviousEDMCurrentRun", "CG_STATUS_CD");

                                // A previous-EDM status of AP, PE or TN closes the filing unit
                                // (TN). Any other value denies it (DN). The lookup must return a
                                // non-null string, since equals is called on it.
                                if (cgStatusPrevEdm.equals("AP") || (cgStatusPrevEdm.equals("PE")) || (cgStatusPrevEdm.equals("TN"))) {
                                    fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
                                } else {
                                    fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                                }
                            }
                        }
                    } else {

                        if (fu.isAdverseActionSw() == true) {

                            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {

                                if (fup.getPersonID() == this.getPrimaryPerson()) {

                                    Person person = fup.getPerson();
                                    String cgStatusOngngAuth = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                            "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD");

                                    // An ongoing authorized status of AP or TN closes the filing
                                    // unit without consulting the previous EDM.
                                    if (cgStatusOngngAuth.equals("AP")) {
                                        fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);

                                    } else if (cgStatusOngngAuth.equals("TN")) {
                                        fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);

                                    } else if (cgStatusOngngAuth.equals("DN")) {
                                        // When the ongoing authorized record is DN, the
                                        // previous-EDM status decides between TN and DN, using the
                                        // same rule as the IN branch.
                                        String cgStatusPrevEdm = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                                "PreviousEDMCurrentRun", "CG_STATUS_CD");

                                        if (cgStatusPrevEdm.equals("AP") || (cgStatusPrevEdm.equals("PE")) || (cgStatusPrevEdm.equals("TN"))) {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
                                        } else {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                                        }

                                    } else if (!(cgStatusOngngAuth.equals("AP") && cgStatusOngngAuth.equals("TN") && cgStatusOngngAuth.equals("DN"))) {

                                        String cgStatusPrevEdm = person.lookUpStatusByTOA(fu.getTypeOfAssistance(),
                                                "PreviousEDMCurrentRun", "CG_STATUS_CD");

                                        if (cgStatusPrevEdm.equals("AP") || (cgStatusPrevEdm.equals("PE")) || (cgStatusPrevEdm.equals("TN"))) {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.TN);
                                        } else {
                                            fu.setEligibilityStatusCode(EnumTypes.EnumEligibilityStatus.DN);
                                        }
                                    }

                                }
                            }
                        }
                    }
                    // Benefit status and EDBC action come from whatever eligibility status the
                    // filing unit holds at this point. That may be the status it had on entry when
                    // neither branch above assigned one. TN and DN both deny benefits, and TN maps
                    // to CLOSED while DN maps to DENIED.
                    if ((fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN))
                            || (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN))) {
                        fu.setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode.DN);
                    }
                    if (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.TN)) {

                        fu.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.CLOSED);
                    } else if (fu.getEligibilityStatusCode().equals(EnumTypes.EnumEligibilityStatus.DN)) {
                        fu.setEdbcActionCode(EnumTypes.EnumEDBCActionCode.DENIED);
                    }
                }

            }
        }
    }


    public boolean onlyFilingUnitCreated(Case caseArg) {
        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {
            List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();

            for (FilingUnit fu : caseArg.getFilingUnitList()) {

                // This counts every filing unit in the case with the same primary person,
                // regardless of type of assistance or deletion. This filing unit is counted too
                // when it is in the case list, so true means it is the only one.
                if (this.getPrimaryPerson() == fu.getPrimaryPerson()) {
                    tempSubFilingUnitList.add(fu);
                }
            }
            if ((tempSubFilingUnitList != null) && (!tempSubFilingUnitList.isEmpty())) {
                if (tempSubFilingUnitList.size() == 1) {
                    return true;
                }

            }
        }
        return false;
    }

    public void markPersonAsExcludedInFU(Case caseArg) {
        if ((caseArg.getFilingUnitList() != null) && (!caseArg.getFilingUnitList().isEmpty())) {

            for (FilingUnit fu : caseArg.getFilingUnitList()) {

                if ((this.getPrimaryPerson() == fu.getPrimaryPerson())
                        && (this.getTypeOfAssistance().equals(fu.getTypeOfAssistance()))) {
                    for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                        if (!(this.getPrimaryPerson() == fup.getPerson().getPersonID())) {

                            // Over 216 months gets XA and 216 or fewer gets XC. Every non-primary
                            // member gets notice reason ED0390 either way. Deleted filing units
                            // are not skipped.
                            if (fup.getPerson().getAgeInMonths(caseArg.getEdmDate()) > 216) {
                                fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
                                fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0390);
                            } else {
                                fup.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
                                fup.addToNoticeReason(EnumTypes.EnumNoticeReason.ED0390);
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Sums the SS income of the target person.
     *
     * @return
     */
    public double colaIncomeCalculation() {
        double newIncome = 0.0;
        if (filingUnitPersonList != null && filingUnitPersonList.size() > 0) {
            for (FilingUnitPerson fup : filingUnitPersonList) {
                // SS income is summed over every target entry. Each target person's income list
                // must be non-null.
                if (fup.isTargetPerson()) {
                    Person person = fup.getPerson();
                    for (Income dependentsIncome : person.getIncomeList()) {
                        if (EnumTypes.EnumIncomeType.SS.equals(dependentsIncome.getIncomeType())) {
                            newIncome += dependentsIncome.getIncomeAmount();
                        }
                    }
                }
            }
        }
        return newIncome;
    }


    public double colaDisregardCalculation(ReferenceValue ref) {
        double colaPercentage = 0.0;
        colaPercentage = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "COLAP");
        // The parentheses multiply before dividing, so the result is colaPercentage × SS income /
        // 1000. For example, 32 and 1500.00 give 32 × 1500 / 1000 = 48.00. The value is also
        // stored in the colaDisregard field.
        colaDisregard = (colaPercentage * (colaIncomeCalculation()) / 1000);
        return colaDisregard;
    }

    // Method returns COLA decision switch
    public boolean evaluateColaDecSw() {
        // Only the first target person's switch is returned. An empty list or one with no target
        // returns false.
        for (FilingUnitPerson filingUnitPerson : getFilingUnitPersonList()) {
            if (filingUnitPerson.isTargetPerson()) {
                Person person = filingUnitPerson.getPerson();
                return person.getColaDecSw();
            }
        }

        return false;
    }

    /**
     * @return
     * getPrimaryPersonFromFU:this is to get the primary person details from the filing Unit
     */
    public Person getPrimaryPersonFromFU() {
        // Throws NullPointerException when no target filing unit person exists.
        FilingUnitPerson fup = getTargetFilingUnitPerson();
        return fup.getPerson();
    }

    /**
     * @param edm
     * @return true when the target person's family transitional or extended span covers the month of edm
     */
    public boolean isOngoingFamilySpanExistsForTarget(Date edm)
    {
        if (this != null) {

            FilingUnitPerson filingUnitPerson = this.getTargetFilingUnitPerson();
            if (filingUnitPerson != null) {

                Person person = filingUnitPerson.getPerson();
                // The span counts when it overlaps any day of the edm month: it begins on or
                // before the month's last day and ends on or after its first day. A span ending on
                // the 3rd of the edm month still returns true.
                if (person != null && person.getFamilyTransOrExtSpanBeginDt() != null &&
                        person.getFamilyTransOrExtSpanEndDt() != null && edm != null &&
                        EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getFamilyTransOrExtSpanBeginDt(), DateUtilities.getLastDayOfMonth(edm))
                        && EnumTypes.EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getFamilyTransOrExtSpanEndDt(), DateUtilities.getFirstDayOfMonth(edm))) {

                    return true;
                }
            }
        }
        return false;
    }

    /**
     * method to check for a continuous span of eligibility of the target person.
     *
     * @return true/false
     */
    public boolean isOngoingSpanExists(Date edm) {

        if (this != null) {

            FilingUnitPerson filingUnitPerson = this.getTargetFilingUnitPerson();
            if (filingUnitPerson != null) {

                Person person = filingUnitPerson.getPerson();
                if (person != null && person.isOnGoingInSameCase()) {
                    return person.isInContinuousSpanOfEligibility(edm);
                }

            }
        }

        return false;

    }

    public boolean isOngoingSpanExistsForCEP(Date edm) {

        if (this != null) {

            FilingUnitPerson filingUnitPerson = this.getTargetFilingUnitPerson();
            if (filingUnitPerson != null) {

                Person person = filingUnitPerson.getPerson();
                // Beyond the same-case check, the filing unit's type of assistance must equal the
                // person's ongoing authorized TOA. typeOfAssistance defaults to the NULL constant,
                // never null, so equals can be called.
                if (person != null && person.isOnGoingInSameCase() && this.typeOfAssistance.equals(person.getOngoingAuthorizedTOA())) {

                    return person.isInContinuousSpanOfEligibility(edm);
                }

            }
        }

        return false;
    }

    // Compares the previously authorized co pay amount with the current co pay amount
    public EnumTypes.EnumYesNo priorAuthCoPayIsLessThanCurrCoPay() {
        EnumTypes.EnumYesNo isPriorCoPayLess = EnumTypes.EnumYesNo.N;
        double prevAuthCoPayAmount;
        String prevAuthCoPayAmt;
        // Requires a target filing unit person with a person; there is no null check here.
        FilingUnitPerson fup = getTargetFilingUnitPerson();
        Person personObj = fup.getPerson();
        // An empty stored amount is read as 0. Any other non-numeric text makes parseDouble throw
        // NumberFormatException.
        prevAuthCoPayAmt = personObj.lookUpStatusByTOA(this.getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord", "COPAY_AMOUNT");
        if ((prevAuthCoPayAmt.equals("")) || (prevAuthCoPayAmt.isEmpty())) {
            prevAuthCoPayAmt = "0";
        }
        prevAuthCoPayAmount = Double.parseDouble(prevAuthCoPayAmt);
        // The comparison is strict, so an equal prior amount yields N.
        if (prevAuthCoPayAmount < this.copayAmt) {
            isPriorCoPayLess = EnumTypes.EnumYesNo.Y;
        }
        return isPriorCoPayLess;
    }


}
