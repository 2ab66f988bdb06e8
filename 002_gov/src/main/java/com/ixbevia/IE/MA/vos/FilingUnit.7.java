package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import gov.lanvotro.nextgen.common.util.EDBCLogger;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

/**
 * Filing unit for one program and type of assistance. It holds its members, the unit-level
 * verification list, and the applicant and couple cost-share and income figures.
 */
public class FilingUnit implements Serializable {
    private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
    private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
    private ArrayList<Verification> filingUnitVerificationList = new ArrayList<>();

    private EnumTypes.EnumFplRange fplRangeforApplicant = EnumTypes.EnumFplRange.NULL;
    private EnumTypes.EnumFplRange fplRangeforCouple = EnumTypes.EnumFplRange.NULL;
    private double costShareFeeForApplicant;
    private double costShareFeeforCouple;
    private double countableIncForApplicant;
    private double countableIncForCouple;

    private EnumTypes.EnumResult nonMedNeedyDetTest = EnumTypes.EnumResult.NULL;

    /**
     * The limit comes from the higher-standard table for the target person's age band, looked up
     * by filing unit size.
     */
    public double getMaxGrossIncomeForACAHMKPlus(ReferenceValue ref, Date edm)
    {
        double minGrossincomeLimit=0.0d;

        // Only the first target person is considered: up to 72 months (6 years) or up to 228 months (19 years)
        for (FilingUnitPerson fup : filingUnitPersonList)
        {
            if(!fup.isTargetPerson())continue;
            Person person= fup.getPerson();

            // The bounds are inclusive. A person of exactly 72 months uses the under-6 table, and
            // one of exactly 228 months still uses the 6-to-19 table.
            if(person.getAgeInMonths(edm)<=72)
            {
                minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUSUNDER6", "HIGHERSTDAMT", this.getFilingunitSize());
            }
            else if (person.getAgeInMonths(edm)>72 && person.getAgeInMonths(edm)<=228)
            {
                minGrossincomeLimit = ref.lookupReferenceDataForLongCD("MAACAHMKPLUS6TO19", "HIGHERSTDAMT", this.getFilingunitSize());
            }
            // The loop stops at the first target person even when that person is over 228 months,
            // so the result stays 0.0. A later target person is never tried, and a unit with no
            // target person also returns 0.0.
            break;
        }

        return minGrossincomeLimit;
    }

    /**
     * The current code always returns false, whatever the couple fields hold.
     */
    public boolean isCostShareForCouple()
    {
        return false;
    }

    public void setFplRangeforApplicant(EnumTypes.EnumFplRange fplRangeforApplicant) {
        this.fplRangeforApplicant = fplRangeforApplicant;
    }

    public EnumTypes.EnumFplRange getFplRangeforApplicant() {
        return fplRangeforApplicant;
    }

    public void setFplRangeforCouple(EnumTypes.EnumFplRange fplRangeforCouple) {
        this.fplRangeforCouple = fplRangeforCouple;
    }

    public EnumTypes.EnumFplRange getFplRangeforCouple() {
        return fplRangeforCouple;
    }

    public void setCountableIncForApplicant(double countableIncForApplicant) {
        this.countableIncForApplicant = countableIncForApplicant;
    }

    public double getCountableIncForApplicant() {
        return countableIncForApplicant;
    }

    public void setCountableIncForCouple(double countableIncForCouple) {
        this.countableIncForCouple = countableIncForCouple;
    }

    public double getCountableIncForCouple() {
        return countableIncForCouple;
    }

    public void setCostShareFeeforCouple(double costShareFeeforCouple) {
        this.costShareFeeforCouple = costShareFeeforCouple;
    }

    public double getCostShareFeeforCouple() {
        return costShareFeeforCouple;
    }

    public void setCostShareFeeForApplicant(double costShareFeeForApplicant) {
        this.costShareFeeForApplicant = costShareFeeForApplicant;
    }

    public double getCostShareFeeForApplicant() {
        return costShareFeeForApplicant;
    }

    public EnumTypes.EnumResult getNonMedNeedyDetTest() {
        return nonMedNeedyDetTest;
    }

    public void setNonMedNeedyDetTest(EnumTypes.EnumResult nonMedNeedyDetTest) {
        this.nonMedNeedyDetTest = nonMedNeedyDetTest;
    }

    /**
     * Any range other than the three listed, including NULL, uses the MW250 fee.
     */
    public void calcCostShareForApplicant(ReferenceValue ref) {
        if(EnumTypes.EnumFplRange.FPL_Upto_100.equals(fplRangeforApplicant))
            costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW100");
        else if(EnumTypes.EnumFplRange.FPL_100_150.equals(fplRangeforApplicant))
            costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW150");
        else if(EnumTypes.EnumFplRange.FPL_150_200.equals(fplRangeforApplicant))
            costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW200");
        else costShareFeeForApplicant = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW250");
    }

    /**
     * Same mapping as for the applicant. An unset or higher couple range falls through to MW250.
     */
    public void calcCostShareForCouple(ReferenceValue ref) {
        if(EnumTypes.EnumFplRange.FPL_Upto_100.equals(fplRangeforCouple))
            costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW100");
        else if(EnumTypes.EnumFplRange.FPL_100_150.equals(fplRangeforCouple))
            costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW150");
        else if(EnumTypes.EnumFplRange.FPL_150_200.equals(fplRangeforCouple))
            costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW200");
        else costShareFeeforCouple = ref.lookupReferenceData("MAEDFINPARMS", "FINPARAMETERS", "MW250");
    }

    /**
     * Returns false when any person in the unit holds another VH resource with the same
     * characteristic and a strictly higher total amount. Ties keep true, and a non-VH resource
     * always passes the first check. Despite the name, this method also changes resources.
     */
    public boolean isVehicleMaxEquityValue(Resource res) {
        boolean retValue = true;
        if (getFilingUnitPersonList() != null && !getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                Person person = fup.getPerson();
                for (Resource vhResource : person.getResourceList()) {
                    if (EnumTypes.EnumResourceCategory.VH.equals(vhResource.getResourceCategory()) && EnumTypes.EnumResourceCategory.VH.equals(res.getResourceCategory()) && (vhResource.getResourceSeqNum() != res.getResourceSeqNum()) && (vhResource.getResourceCharacteristic().equals(res.getResourceCharacteristic()))) {
                        if (vhResource.getTotalAmt() > res.getTotalAmt())
                            retValue = false;
                    }
                }
            }
        }
        // Updating jointly owned vehicles with identifier VH
        if (retValue && res.isJointlyOwnedResource()) {
            for (FilingUnitPerson fup : getFilingUnitPersonList()) {
                Person person = fup.getPerson();

                if ((res.getJointOwners() != null) && (!res.getJointOwners().isEmpty())) {
                    for (JointOwner joPerson : res.getJointOwners()) {
                        if (person.getPersonID() == joPerson.getPersonID()) {
                            for (Resource joResource: person.getResourceList()) {
                                if (joResource.getResourceSeqNum() == res.getResourceSeqNum()) {
                                    joResource.setExemptResource(true);
                                    joResource.setResourceIdentifier(EnumTypes.EnumResourceIdentifier.VH);
                                }
                            }
                        }
                    }
                }
            }
        }

        return retValue;
    }


    public static Date getHighDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
        sdf.setLenient(false);
        Timestamp tsDate = null;
        try {
            tsDate = new Timestamp(sdf.parse("12/31/9999").getTime());
        } catch (Exception e) {
            EDBCLogger.debug(e.toString());
        }
        // The year-9999 value is the open-ended end date. Callers compare an end date to it with
        // the time stripped, and they leave the record end date unset when the two are equal.
        return (new Date(tsDate.getTime()));
    }

    public void initializeVerificationListToNull() {
        // After this, the create, copy and initialize methods cannot add to or walk the list until
        // a new list is set.
        setFilingUnitVerificationList(null);
    }

    /**
     * Appends references to each person's Verification objects without checking for duplicates.
     * Calling this twice lists each item twice, and the list must not have been set to null by
     * initializeVerificationListToNull.
     */
    public void copyAllVerificationsToFiingUnit() {
        if (filingUnitPersonList != null && !filingUnitPersonList.isEmpty()) {
            for (FilingUnitPerson fup : filingUnitPersonList) {
                Person person = fup.getPerson();

                if (person.getVerificationList() != null && !person.getVerificationList().isEmpty()) {
                    for (Verification verf : person.getVerificationList()) {
                        // Entries here share the same Verification objects as each person's list.
                        // A later change through the unit also shows on the person.
                        filingUnitVerificationList.add(verf);
                    }
                }
            }
        }
    }

    /**
     * Builds a new inserted verification ("I", source "DT", supervisor indicator 'P') and appends
     * it without checking for an existing match.
     */
    public void createVerificationForOutOfSpanRecords(long indvId, EnumTypes.EnumVCLCode vclCode, String detailRef, Date effBegDt, Date effEndDt, String dataType)
    {
        Verification edgVCL = new Verification();
        edgVCL.setVclProgramCd(program);
        edgVCL.setVclTypeOfAssistance(typeOfAssistance);
        edgVCL.setVclIndvId(indvId);
        edgVCL.setVclCode(vclCode);
        edgVCL.setVclDetailRef(detailRef);
        edgVCL.setDcRecBegDt(effBegDt);
        edgVCL.setEffectiveBeginDt(effBegDt);

        // A null end date or the high date leaves DcRecEndDt unset. Only a real closing date is
        // copied onto the new verification.
        if (effEndDt != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(effEndDt), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(effEndDt);
        }

        // Pending entries carry supervisor indicator 'P' and source "DT", the same as the other
        // create methods.
        edgVCL.setDeleteBySupervisorInd('P');
        edgVCL.setDbAction("I");
        edgVCL.setVclDataType(dataType);
        edgVCL.setVclDataSource("DT");

        filingUnitVerificationList.add(edgVCL);
    }

    public void createPendingVerificationListForNonFin(NonFinData nonFin, String dbAction)
    {
        Verification edgVCL = new Verification();
        edgVCL.setVclProgramCd(program);
        edgVCL.setVclTypeOfAssistance(typeOfAssistance);
        edgVCL.setVclIndvId(nonFin.getNonFinIndvId());
        edgVCL.setVclCode(nonFin.getVclCode());

        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                    // The first matching existing entry is flagged and its due and request dates
                    // carry over to the new entry. The new entry is appended only after the loop,
                    // so it never matches itself, and both entries then remain in the list.
                    verf.var7000_411 = true;
                    edgVCL.setVclDueDt(verf.getVclDueDt());
                    edgVCL.setVclRequestDt(verf.getVclRequestDt());
                    break;
                }
            }
        }

        edgVCL.setVclDetailRef(nonFin.getNonFinDetailRef());
        edgVCL.setDcRecBegDt(nonFin.getEffectiveBeginDt());
        edgVCL.setEffectiveBeginDt(nonFin.getEffectiveBeginDt());

        if (nonFin.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(nonFin.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(nonFin.getEffectiveEndDt());
        }

        edgVCL.setDeleteBySupervisorInd('P');
        edgVCL.setDbAction(dbAction);
        edgVCL.setVclDataType("NF");
        edgVCL.setVclDataSource("DT");

        filingUnitVerificationList.add(edgVCL);
    }

    public void updatePendingVerificationObjForNonFinData(NonFinData nonFin, String dbAction) {
        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase((nonFin.getNonFinDetailRef()))) {
                    // Every match is updated, not just the first. Action, source and supervisor
                    // indicator change only while the item is still unverified, but the data type
                    // is always set to NF.
                    if (!nonFin.isVerifiedSw()){
                        verf.setDbAction(dbAction);
                        verf.setVclDataSource("DT");
                        verf.setDeleteBySupervisorInd('P');
                    }
                    verf.setVclDataType("NF");
                    // Flags and dates change only for entries with the same type of assistance as
                    // this unit. Entries of other types get just the data type.
                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        verf.var7000_411 = true;

                        if (nonFin.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(nonFin.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                            verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                        }

                        // V995 entries keep their existing record begin date. Every other code
                        // takes the begin date from the non-financial data.
                        if (!verf.getVclCode().equals(EnumTypes.EnumVCLCode.V995)) {
                            verf.setDcRecBegDt(nonFin.getEffectiveBeginDt());
                        }

                        // For same-TOA matches, this runs after the conditional end-date step
                        // above, for every such match.
                        verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                    }
                }
            }
        }
    }

    public void initializeTempVariblesForNonFin(NonFinData nonFin) {
        if (nonFin != null) {
            // Copies the reporting details onto every matching entry, skipping null entries. The
            // list itself must be non-null, because there is no guard here.
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == nonFin.getNonFinIndvId()
                        && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                    verification.setChangeReportedTimelySw(nonFin.isTimelySw());
                    verification.setReportDt(nonFin.getNonFinReportDt());
                    verification.setDiscoveryDt(nonFin.getNonFinDiscoveryDt());
                    verification.setVerfReceivedDt(nonFin.getNonFinVerfReceivedDt());
                    verification.setVerifiedSw(nonFin.isVerifiedSw());
                }
            }
        }
    }

    public void initialize7000_480ForAllPendingItemsForVerificationForNonFin(NonFinData nonFin) {
        if (nonFin != null) {
            // Flags every matching entry, not just the first.
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == nonFin.getNonFinIndvId()
                        && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                    verification.var7000_480 = true;
                }
            }
        }
    }

    public void createValidVerificationPrintListForNonFin(NonFinData nonFin)
    {
        // Does nothing unless the source is a non-empty string, so an empty source never
        // overwrites an existing one.
        if (nonFin != null && nonFin.getValidVerificationSource() != null && nonFin.getValidVerificationSource().length() > 0 && filingUnitVerificationList != null)
        {
            for (Verification verification : filingUnitVerificationList)
            {
                if (verification.getVclIndvId() == nonFin.getNonFinIndvId() && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef()))
                {
                    verification.setValidVerificationSource(nonFin.getValidVerificationSource());
                }

            }
        }
    }

    /**
     * Matches on individual, VCL code, detail reference (case-insensitive) and also this unit's
     * type of assistance. A match under another type of assistance returns false.
     */
    public boolean isNonFinPendingForTOA(NonFinData nonFin)
    {
        boolean retPendingforSameTOA = false;
        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty())
        {
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == nonFin.getNonFinIndvId()
                        && verification.getVclCode().equals(nonFin.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef()) && typeOfAssistance.equals(verification.getVclTypeOfAssistance()))
                {
                    retPendingforSameTOA = true;
                    break;
                }
            }
        }

        return retPendingforSameTOA;
    }

    public void createPendingVerificationListForIncomePayExpense(IncomePayExpense incomePayExpense, String dbAction) {
        Verification edgVCL = new Verification();
        edgVCL.setVclProgramCd(program);
        edgVCL.setVclTypeOfAssistance(typeOfAssistance);
        edgVCL.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
        edgVCL.setVclCode(incomePayExpense.getVclCode());

        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && verf.getVclCode().equals(incomePayExpense.getVclCode()) && isVclDetailRefEqual(verf.getVclDetailRef(), incomePayExpense.getIncomePayExpenseDetailRef())) {
                    // Unlike the non-financial version, the flag goes on the new entry, not the
                    // existing one. Matching here goes through isVclDetailRefEqual rather than a
                    // case-insensitive compare.
                    edgVCL.var7000_421 = true;
                    edgVCL.setVclDueDt(verf.getVclDueDt());
                    edgVCL.setVclRequestDt(verf.getVclRequestDt());
                    break;
                }
            }
        }
        edgVCL.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
        edgVCL.setDcRecBegDt(incomePayExpense.getIncomeEffBeginDt());
        edgVCL.setEffectiveBeginDt(incomePayExpense.getIncomeEffBeginDt());
        if (incomePayExpense.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(incomePayExpense.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
            edgVCL.setDcRecEndDt(incomePayExpense.getEffectiveEndDt());
        }
        edgVCL.setDeleteBySupervisorInd('P');
        edgVCL.setDbAction(dbAction);
        edgVCL.setVclDataType("FIN");
        edgVCL.setVclDataSource("DT");
        // The income type code must be non-null, because its string form becomes the display item.
        edgVCL.setDisplayItemCd(incomePayExpense.getIncomeTypeCd().toString());
        filingUnitVerificationList.add(edgVCL);
    }


    public void updatePendingVerificationObjForIncomePayExpense(IncomePayExpense incPayExp, String incType) {
        if (filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
            for (Verification verf : filingUnitVerificationList) {
                if (verf.getVclIndvId() == incPayExp.getIncomePayExpenseIndvId() && verf.getVclCode().equals(incPayExp.getVclCode()) && isVclDetailRefEqual((verf.getVclDetailRef()), incPayExp.getIncomePayExpenseDetailRef())) {
                    // Unverified matches are always marked "U", whatever action the caller is in.
                    if (!incPayExp.isVerifiedSw()){
                        verf.setDbAction("U");
                        verf.setVclDataSource("DT");
                        verf.setDeleteBySupervisorInd('P');
                    }
                    verf.setVclDataType("FIN");
                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        if (incPayExp.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(incPayExp.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                            verf.setDcRecEndDt(incPayExp.getEffectiveEndDt());
                        }
                        // An incType outside these four values sets no flag, but the dates below
                        // are still updated.
                        if ("Earned".equalsIgnoreCase(incType)) {
                            verf.var7000_421 = true;
                        }
                        if ("Unearned".equalsIgnoreCase(incType)) {
                            verf.var7000_424 = true;
                        }
                        if ("SelfEmployment".equalsIgnoreCase(incType)) {
                            verf.var7000_431 = true;
                        }
                        if ("SP".equalsIgnoreCase(incType)) {
                            verf.var7000_511 = true;
                        }
                        verf.setDcRecBegDt(incPayExp.getIncomeEffBeginDt());
                        verf.setDcRecEndDt(incPayExp.getEffectiveEndDt());
                    }

                }
            }
        }
    }

    public void initializeTempVariblesForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null) {
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
                        && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.setChangeReportedTimelySw(incomePayExpense.isTimelySw());
                    verification.setReportDt(incomePayExpense.getIncomePayExpenseReportDt());
                    verification.setDiscoveryDt(incomePayExpense.getIncomePayExpenseDiscoveryDt());
                    verification.setVerfReceivedDt(incomePayExpense.getIncomeVerfReceivedDt());
                    verification.setVerifiedSw(incomePayExpense.isVerifiedSw());
                }
            }
        }
    }

    public void initialize7000_480ForAllPendingItemsForVerificationForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null) {
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
                        && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.var7000_480 = true;
                }
            }
        }
    }

    public void initialize7000_511ForAllPendingItemsForVerificationForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null) {
            // Sets the flag on every entry matching individual, code and detail reference,
            // regardless of type of assistance.
            for (Verification verification : filingUnitVerificationList) {
                if (verification != null && verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
                        && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.var7000_511 = true;
                }
            }
        }
    }

    public void createValidVerificationPrintListForIncomePayExpense(IncomePayExpense incomePayExpense) {
        if (incomePayExpense != null && incomePayExpense.getValidVerificationSource() != null && incomePayExpense.getValidVerificationSource().length() > 0 && filingUnitVerificationList != null) {
            for (Verification verification : filingUnitVerificationList) {
                if (verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && verification.getVclCode().equals(incomePayExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                    verification.setValidVerificationSource(incomePayExpense.getValidVerificationSource());
                }
            }
        }
    }


}
