package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFplRange;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRunMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Case implements Serializable {
     /**
      * Both lists start empty and non-null, so the loops below need no null check.
      */
     private ArrayList<Person> personList=new ArrayList<Person>();

     private ArrayList<FilingUnit> filingUnitList=new ArrayList<FilingUnit>();


    private ReferenceValue refValue;

    private String ruleTrace;

    /**
     * Defaults to ONLINE until set otherwise.
     */
    private EnumRunMode runMode=EnumRunMode.ONLINE;


    /**
     * Marks a mid-month filing unit as historical with status FL and PR, then sets closure or
     * no-issuance-change statuses. Sibling units of the same primary person are demoted to PO with
     * indicator I.
     */
    private void setStatusesForMidMonthFilingUnit(FilingUnit dummyFilingUnit, Person targetPerson) {

        dummyFilingUnit.setEligibilityResultCode(EnumEligibilityResultCode.FL);




        dummyFilingUnit.setDeleteFilingUnit(false);
        dummyFilingUnit
                .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
        dummyFilingUnit.setEligActionCodeHistorical(true);
        // Runs before the sub-group checks below, which read getProgramSubGroup from this unit.
        this.setProgramGroupSubGroup(dummyFilingUnit);
        if (dummyFilingUnit.isClosureSW()) {
            dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.TN);
            dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DN);
            dummyFilingUnit.setEdbcActionCode(EnumEDBCActionCode.CLOSED);
            dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);

            if (dummyFilingUnit.getProgramSubGroup().equals(
                    EnumProgramSubGroup.MSP)) {
                for (FilingUnit filingUnit : filingUnitList) {
                    if (filingUnit.getPrimaryPerson() == targetPerson
                            .getPersonID()) {

                        // An MSP sibling is demoted only if its type of assistance differs, its
                        // rank value is higher than this unit's, and its eligibility status is DN.
                        if (filingUnit.getProgramSubGroup().equals(
                                EnumProgramSubGroup.MSP)
                                && !filingUnit.getTypeOfAssistance().equals(
                                dummyFilingUnit.getTypeOfAssistance())
                                && dummyFilingUnit.getRank() < filingUnit
                                .getRank()) {
                            if (EnumEligibilityStatus.DN.equals(filingUnit
                                    .getEligibilityStatusCode())) {
                                filingUnit
                                        .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                                filingUnit
                                        .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                            }

                        }

                    }


                }

            } else {

                // In the non-MSP closure case rank is not compared; non-MSP siblings with another
                // type of assistance are demoted only when their status is DN.
                for (FilingUnit filingUnit : filingUnitList) {
                    if (filingUnit.getPrimaryPerson() == targetPerson
                            .getPersonID()
                            && !filingUnit.getProgramSubGroup().equals(
                            EnumProgramSubGroup.MSP)
                            && !filingUnit.getTypeOfAssistance().equals(
                            dummyFilingUnit.getTypeOfAssistance())) {
                        if (EnumEligibilityStatus.DN.equals(filingUnit
                                .getEligibilityStatusCode())) {
                            filingUnit
                                    .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                            filingUnit
                                    .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                        }

                    }

                }

            }


        } else if (EnumEDBCActionCode.NO_ISSUANCE_CHANGE.equals(dummyFilingUnit.getEdbcActionCode())) {

            dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.AP);
            dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DE);
            dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.V);

            // MS05 and MS06 units leave their siblings untouched. For other types, siblings with a
            // different type of assistance are demoted whatever their status or rank.
            if (!dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05) && !dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS06)) {
                if (EnumProgramSubGroup.MSP.equals(dummyFilingUnit.getProgramSubGroup())) {
                    for (FilingUnit filingUnit : filingUnitList) {
                        if (filingUnit.getPrimaryPerson() == targetPerson
                                .getPersonID()) {

                            if (filingUnit.getProgramSubGroup().equals(
                                    EnumProgramSubGroup.MSP)
                                    && !filingUnit.getTypeOfAssistance().equals(
                                    dummyFilingUnit.getTypeOfAssistance())) {
                                filingUnit
                                        .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                                filingUnit
                                        .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                            }

                        }


                    }

                } else {
                    for (FilingUnit filingUnit : filingUnitList) {
                        if (filingUnit.getPrimaryPerson() == targetPerson
                                .getPersonID() && (!filingUnit.getProgramSubGroup().equals(
                                EnumProgramSubGroup.MSP))
                                && (!filingUnit.getTypeOfAssistance().equals(
                                dummyFilingUnit.getTypeOfAssistance()))) {
                            filingUnit
                                    .setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
                            filingUnit
                                    .setCurrentEligInd(EnumCurrentEligibilityInd.I);
                        }

                    }

                }

            }

        }
    }

    /**
     * Closed units are never marked. A unit whose program group is null counts as another group
     * and is marked. A null argument throws.
     */
    public void markDeleteSegmentsForOtherProgramGroup(EnumProgramGroup group) {
        for (FilingUnit filingUnit : filingUnitList) {
            if (!group
                    .equals(filingUnit.getProgramGroup())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }


    /**
     * Same rule as for program groups: closed units are kept, and a null sub-group on a unit
     * counts as different.
     */
    public void markDeleteSegmentsForOtherProgramSubGroup(EnumProgramSubGroup subGroup) {
        for (FilingUnit filingUnit : filingUnitList) {
            if (!subGroup
                    .equals(filingUnit.getProgramSubGroup())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }

    /**
     * Marks only this person's units in the given sub-group, and skips closed units.
     */
    public void markDeleteSegmentsForProgramSubGroup(EnumProgramSubGroup subGroup, long personID) {
        for (FilingUnit filingUnit : filingUnitList) {
            if (personID == filingUnit.getPrimaryPerson() && subGroup
                    .equals(filingUnit.getProgramSubGroup())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }

    /**
     * Deletes this person's units of the given type of assistance. For MA81 and MA82 it also
     * deletes units whose primary person is linked to this person by a PA or STP relationship.
     * Closed and overridden units are always kept.
     */
    public void markDeleteSegmentsForTOA(EnumTypeOfAssistance toa, long personID) {
        List<Long> tempChild = null;


        for (Person person : personList
                ) {
            if (person.getPersonID() == personID) {
                ArrayList<Relationship> rel = person.getRelationshipList();
                if (null != rel) {
                    for (Relationship relation : rel
                            ) {

                        // A person listed more than once adds their related IDs again. Repeats
                        // only re-mark the same units.
                        if (EnumRelationshipType.PA.equals(relation.getRelationshipType()) || EnumRelationshipType.STP.equals(relation.getRelationshipType())) {
                            if (null == tempChild) {
                                tempChild = new ArrayList();
                            }
                            tempChild.add(relation.getRelationShipPersonID());
                        }
                    }
                }


            }


        }

        int childCount = 0;

        if (null != tempChild) {
            childCount = tempChild.size();
        }

        for (FilingUnit filingUnit : filingUnitList) {
            if (personID == filingUnit.getPrimaryPerson() && toa
                    .equals(filingUnit.getTypeOfAssistance())) {
                if (!filingUnit.isClosureSW() && !filingUnit.isOverrideFUSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            } else {
                if (childCount > 0 && null != tempChild) {
                    for (Long childID : tempChild
                            ) {
                        // Null related IDs are skipped so the unboxing below cannot throw.
                        if (null == childID) {
                            continue;
                        }
                        long temp = childID;
                        if (temp == filingUnit.getPrimaryPerson() && toa
                                .equals(filingUnit.getTypeOfAssistance()) && (toa.equals(EnumTypeOfAssistance.MA81) || toa.equals(EnumTypeOfAssistance.MA82))) {
                            if (!filingUnit.isClosureSW() && !filingUnit.isOverrideFUSW()) {
                                filingUnit.setDeleteFilingUnit(true);
                            }

                        }


                    }


                }


            }

        }


    }

    /**
     * Unlike markDeleteSegmentsForTOA, this ignores the override flag and related persons. Only
     * closure keeps this person's unit of the given type.
     */
    public void markDeleteSegmentsForTOAForNonMagiAndDeleteingCHip(EnumTypeOfAssistance toa, long personID) {


        for (FilingUnit filingUnit : filingUnitList) {
            if (personID == filingUnit.getPrimaryPerson() && toa
                    .equals(filingUnit.getTypeOfAssistance())) {
                if (!filingUnit.isClosureSW()) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }


    }


    /**
     * When the prior Medicaid code is anything but P0, every unit with this type of assistance is
     * marked for every person, closed ones included. A null prior code throws.
     */
    public void markDeleteRetroSegmentsForTOA(EnumTypeOfAssistance toa) {
        if (!getPriorMdCd()
                .equals(EnumPriorMedicaidCode.P0)) {
            for (FilingUnit filingUnit : filingUnitList) {
                if (toa
                        .equals(filingUnit.getTypeOfAssistance())) {
                    filingUnit.setDeleteFilingUnit(true);
                }

            }

        }

    }


    public String getRuleTrace() {
        return ruleTrace;
    }

    public void setRuleTrace(String ruleTrace) {
        this.ruleTrace = ruleTrace;
    }

    public EnumRunMode getRunMode() {
        return runMode;
    }

    public void setRunMode(EnumRunMode runMode) {
        this.runMode = runMode;
    }

    private Date progStsDt;

    public Date getProgStsDt() {
        return progStsDt;
    }

    public void setProgStsDt(Date progStsDt) {
        this.progStsDt = progStsDt;
    }

    private Date recertStartDt;

    public Date getRecertStartDt() {
        return recertStartDt;
    }

    public void setRecertStartDt(Date recertStartDt) {
        this.recertStartDt = recertStartDt;
    }

    private Date recertDueDt;

    public Date getRecertDueDt() {
        return recertDueDt;
    }

    public void setRecertDueDt(Date recertDueDt) {
        this.recertDueDt = recertDueDt;
    }

    private String progRescInd;

    public String getProgRescInd() {
        return progRescInd;
    }

    public void setProgRescInd(String progRescInd) {
        this.progRescInd = progRescInd;
    }

    private Date pgMaxMnth;

    public Date getPgMaxMnth() {
        return pgMaxMnth;
    }

    public void setPgMaxMnth(Date pgMaxMnth) {
        this.pgMaxMnth = pgMaxMnth;
    }


    /**
     * Lower income standard by filing unit size for MS01 to MS06. Any other type of assistance
     * yields 0. refValue must be set before this is called.
     */
    public double getIncomeStandardLowByProgram(FilingUnit filingUnit) {
        double lowStandard = 0;

        if (EnumTypeOfAssistance.MS01.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS02.equals(filingUnit.getTypeOfAssistance())) {
            lowStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQMBLIMITS", "LOWERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS03.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(filingUnit.getTypeOfAssistance())) {
            lowStandard = refValue.lookupReferenceDataForLongCD(
                    "MASLMBLIMITS", "LOWERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS05.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS06.equals(filingUnit.getTypeOfAssistance())) {
            lowStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQILIMITS", "LOWERSTDAMT", filingUnit.getFilingunitSize());
        }

        return lowStandard;
    }


    /**
     * Higher standard counterpart of getIncomeStandardLowByProgram, with the same tables, size key
     * and 0 default.
     */
    public double getIncomeStandardHighByProgram(FilingUnit filingUnit) {
        double highStandard = 0;

        if (EnumTypeOfAssistance.MS01.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS02.equals(filingUnit.getTypeOfAssistance())) {
            highStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQMBLIMITS", "HIGHERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS03.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS04.equals(filingUnit.getTypeOfAssistance())) {
            highStandard = refValue.lookupReferenceDataForLongCD(
                    "MASLMBLIMITS", "HIGHERSTDAMT", filingUnit.getFilingunitSize());
        } else if (EnumTypeOfAssistance.MS05.equals(filingUnit.getTypeOfAssistance()) || EnumTypeOfAssistance.MS06.equals(filingUnit.getTypeOfAssistance())) {
            highStandard = refValue.lookupReferenceDataForLongCD(
                    "MAQILIMITS", "HIGHERSTDAMT", filingUnit.getFilingunitSize());
        }

        return highStandard;
    }

    private PickleTable pickleTableRecord;

    /**
     * Derives the pickle income standard for the filing unit, storing it on the unit as well as
     * returning it. With a null person or no pickle entries, the result is the table maximum, or
     * 0.0 when there is no table.
     */
    public Double getPickleIncomeStandard(Person aPerson, FilingUnit filingunit) {
        long filingunitsize = filingunit.getFilingunitSize();
        Double standard = 0.0;
        if (aPerson != null && aPerson.getDacPickle() != null) {
            for (DackPickle dacpickle : aPerson.getDacPickle()) {
                if (EnumYesNo.Y.equals(dacpickle.getSsiSspPaymentInd()) && dacpickle.getFinalSsiPayDate() != null && null != dacpickle.getLivingSituation()) {
                    // Each qualifying pickle entry overwrites the standard, so the last qualifying
                    // entry in the list decides it. When the pickle table is null, the previous
                    // value, at first 0.0, is still written to the filing unit.
                    if (getPickleTableRecord() != null)
                        standard = getPickleTableRecord().getStandard(dacpickle.getLivingSituation(), dacpickle.getFinalSsiPayDate(), filingunitsize);
                    filingunit.setPickleIncomeStandard(standard);
                }
            }
        }
        // A zero standard, whether no entry qualified or the table gave 0, falls back to the
        // table's maximum amount. The null check comes first because comparing a null Double with
        // 0.0 would throw on unboxing.
        if (standard != null && standard == 0.0) {
            if (getPickleTableRecord() != null)
                standard = pickleTableRecord.getMaxAmount();
            filingunit.setPickleIncomeStandard(standard);
        } else if (standard == null) {
            if (pickleTableRecord != null) {
                standard = pickleTableRecord.getMaxAmount();
            }
            filingunit.setPickleIncomeStandard(standard);
        }
        return standard;
    }

    public boolean isPrgrmWithdrawal() {
        return prgrmWithdrawal;
    }

    public void setPrgrmWithdrawal(boolean prgrmWithdrawal) {
        this.prgrmWithdrawal = prgrmWithdrawal;
    }

    public boolean isLostContactWithHousehold() {
        return lostContactWithHousehold;
    }

    public void setLostContactWithHousehold(boolean lostContactWithHousehold) {
        this.lostContactWithHousehold = lostContactWithHousehold;
    }

    private boolean prgrmWithdrawal = false;

    private boolean lostContactWithHousehold = false;


    /**
     * Never returns null: a null or unmatched type of assistance, or a null lookup result, gives
     * 0.
     */
    public Double getIncomeStandardByProgram(EnumTypeOfAssistance typeofassitance, int householdSize) {
        Double standard = null;
        if (typeofassitance != null) {
            if (EnumTypeOfAssistance.FM30.equals(typeofassitance)) {
                standard = refValue.lookupReferenceDataForLongCD("MACMISLIMITS",
                        "HIGHERSTDAMT",
                        householdSize);
            } else if (EnumTypeOfAssistance.FM55.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD("MAPISLIMITS",
                        "HIGHERSTDAMT",
                        householdSize);
            } else if (EnumTypeOfAssistance.OT40.equals(typeofassitance)) {

                standard = refValue
                        .lookupReferenceDataForLongCD("MAACAHMKPLUS6TO19",
                                "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.OT10.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMISLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.OT20.equals(typeofassitance) || EnumTypeOfAssistance.FM50.equals(typeofassitance) || EnumTypeOfAssistance.FM55.equals(typeofassitance) || EnumTypeOfAssistance.FM60.equals(typeofassitance) || EnumTypeOfAssistance.FM45.equals(typeofassitance) || EnumTypeOfAssistance.FM40.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMNILLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.AB20.equals(typeofassitance) || EnumTypeOfAssistance.AB25.equals(typeofassitance)
                    || EnumTypeOfAssistance.DD35.equals(typeofassitance) || EnumTypeOfAssistance.DD40.equals(typeofassitance) || EnumTypeOfAssistance.DD05.equals(typeofassitance)
                    || EnumTypeOfAssistance.DD10.equals(typeofassitance) || EnumTypeOfAssistance.DD15.equals(typeofassitance) || EnumTypeOfAssistance.DD30.equals(typeofassitance)
                    || EnumTypeOfAssistance.DD20.equals(typeofassitance) || EnumTypeOfAssistance.DD25.equals(typeofassitance)) {

                // Only the second lookup's result is kept; the MACNISLIMITS value read just above
                // is overwritten before use.
                standard = refValue.lookupReferenceDataForLongCD(
                        "MACNISLIMITS", "HIGHERSTDAMT", householdSize);
                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMNILLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.AB30.equals(typeofassitance) || EnumTypeOfAssistance.DD45.equals(typeofassitance) || EnumTypeOfAssistance.AB35.equals(typeofassitance) || EnumTypeOfAssistance.DD50.equals(typeofassitance) || EnumTypeOfAssistance.AB05.equals(typeofassitance)
                    || EnumTypeOfAssistance.AB10.equals(typeofassitance) || EnumTypeOfAssistance.FM10.equals(typeofassitance) || EnumTypeOfAssistance.FM35.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MACNISLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.AB40.equals(typeofassitance) || EnumTypeOfAssistance.DD45.equals(typeofassitance) || EnumTypeOfAssistance.AB45.equals(typeofassitance) || EnumTypeOfAssistance.DD60.equals(typeofassitance)
                    ) {

                // These types have a fixed standard of zero rather than a table lookup.
                standard = new Double(0);
            } else if (EnumTypeOfAssistance.AB50.equals(typeofassitance) || EnumTypeOfAssistance.DD65.equals(typeofassitance) || EnumTypeOfAssistance.AB55.equals(typeofassitance) || EnumTypeOfAssistance.DD70.equals(typeofassitance)
                    ) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAMWDISLIMITS", "HIGHERSTDAMT", householdSize);
            } else if (EnumTypeOfAssistance.MA20.equals(typeofassitance)) {

                standard = refValue.lookupReferenceDataForLongCD(
                        "MAACAPWLIMITS", "HIGHERSTDAMT", householdSize);
            }


        }
        return standard == null ? new Double(0) : standard;
    }


    public EnumFplRange CalculateFPLRangeforApplcant(double countableIncForApplicant, FilingUnit fu) {

        int householdSize = 1;
        // The AB50 standard for a household of one is taken as the 250% level, and the lower
        // levels are scaled from it. For example, 2500 gives 1000, 1500 and 2000 for 100%, 150%
        // and 200%, each rounded by Utilities.roundOf.
        double fpl_250_level = getIncomeStandardByProgram(EnumTypeOfAssistance.AB50, householdSize);
        //Calculate FPL levels between 100% to 200%
        double fpl_100_level = Utilities.roundOf((fpl_250_level * 100.0) / 250.0);
        double fpl_150_level = Utilities.roundOf((fpl_250_level * 150.0) / 250.0);
        double fpl_200_level = Utilities.roundOf((fpl_250_level * 200.0) / 250.0);
        //Find FPL range of applicant by comparing his income with the scaled FPL levels (100% to 200%)
        EnumFplRange fplRange;
        // Income equal to a boundary falls in the lower band. The amount stored on the unit is the
        // upper bound of the chosen band.
        if (countableIncForApplicant <= fpl_100_level) {
            fplRange = EnumFplRange.FPL_Upto_100;
            fu.setFplAmountForApplicant(fpl_100_level);
        } else if (countableIncForApplicant > fpl_100_level && countableIncForApplicant <= fpl_150_level) {
            fplRange = EnumFplRange.FPL_100_150;
            fu.setFplAmountForApplicant(fpl_150_level);
        } else if (countableIncForApplicant > fpl_150_level && countableIncForApplicant <= fpl_200_level) {
            fplRange = EnumFplRange.FPL_150_200;
            fu.setFplAmountForApplicant(fpl_200_level);
        } else {
            fplRange = EnumFplRange.FPL_200_250;
            fu.setFplAmountForApplicant(fpl_250_level);
        }
        return fplRange;
    }

}
