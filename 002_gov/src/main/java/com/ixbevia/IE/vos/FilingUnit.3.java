package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class FilingUnit implements Serializable {
    /**
     * The enum NULL defaults keep program and type of assistance non-null, so they can be copied
     * into new entries and used as the equals argument in the update methods.
     */
    private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
    private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
    private Date edRequestDt;
    private boolean doNotSetAdequateSw;
    private double filingUnitNum;
    private ArrayList<Verification> verificationList = new ArrayList<>();
    public void initialize6000_855ForAllPendingItemsForVerification(CaseProfileVCL caseProfileVClObj) {
        if (caseProfileVClObj != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    // Verifications are matched by individual id, VCL code and detail ref, with
                    // the detail ref compared ignoring case. Entries whose code or detail ref is
                    // null throw. Null entries are skipped, and every match is flagged, not just
                    // the first.
                    if (verification.getVclIndvId() == caseProfileVClObj.getCaseProfileIndvId() && verification.getVclCode().equals(caseProfileVClObj.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfileVClObj.getCaseProfileDetailRef())) {
                        verification.var6000_855 = true;
                    }
                }
            }
        }
    }

    public void initializeDoNotSetAdequateSw(CaseProfileVCL caseProfileVClObj) {
        // This only ever sets the switch to true. A later call with another code leaves an earlier
        // true in place.
        if (caseProfileVClObj != null && caseProfileVClObj.getVclCode() == EnumTypes.EnumVCLCode.V484) {
            this.doNotSetAdequateSw = true;
        }
    }

    /**
     * Same match and flagging rule as the 6000_855 pass, keyed on the resource's person id and
     * detail ref. A null resource does nothing.
     */
    public void initialize6000_790ForAllPendingItemsForVerificationForResource(Resource toResource) {
        if (toResource != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toResource.getResourcePersonID() && verification.getVclCode().equals(toResource.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toResource.getRscDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForExpensePayment(ExpensePayment toExpPayment) {
        if (toExpPayment != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toExpPayment.getExpensePaymentIndvId() && verification.getVclCode().equals(toExpPayment.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toExpPayment.getExpensePaymentDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForNonFin(NonFinData toNonFinData) {
        if (toNonFinData != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toNonFinData.getNonFinIndvId() && verification.getVclCode().equals(toNonFinData.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toNonFinData.getNonFinDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForExpense(Expense toExpense) {
        if (toExpense != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toExpense.getExpenseIndvId() && verification.getVclCode().equals(toExpense.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toExpense.getExpenseDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForIncomePayExpense(IncomePayExpense incomePayExpenseObj) {
        if (incomePayExpenseObj != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == incomePayExpenseObj.getIncomePayExpenseIndvId() && verification.getVclCode().equals(incomePayExpenseObj.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(incomePayExpenseObj.getIncomePayExpenseDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    public void initialize6000_790ForAllPendingItemsForVerificationForIncome(Income toIncome) {
        if (toIncome != null) {
            for (Verification verification : verificationList) {
                if (verification != null) {
                    if (verification.getVclIndvId() == toIncome.getIncomeIndvId() && verification.getVclCode().equals(toIncome.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(toIncome.getIncomeDetailRef())) {
                        verification.var6000_790 = true;
                    }
                }
            }
        }
    }

    /**
      * Method Name: getIndividualHasSibling
      *
      * Description: Determines whether the specified person has a sibling included in this filing unit
      *
      * @param toPerson
      * @return boolean result
      */
    public boolean getIndividualHasSibling(Person toPerson) {
        // toPerson must be non-null. A null relationship list gives false, and so does an empty
        // filing unit person list.
        if (toPerson.getRelationshipList() != null) {
            for (Relationship toRel : toPerson.getRelationshipList()) {
                if (toRel.getRelationshipType().equals(EnumTypes.EnumRelationshipType.SB)) {
                    for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
                        // Only sibling relationships whose person is also in this unit count. The
                        // first such match returns at once.
                        if (toRel.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()) {
                            return true;
                        }
                    }
                }
            }
        }

        return false;
    }

    /**
     * @param cpVcl the case profile VCL
     */
    public void createPendingVerificationList(CaseProfileVCL cpVcl) {
        // A null profile adds nothing. A non-null one always appends a new entry, even if an equal
        // one is already listed.
        if (cpVcl != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(cpVcl.getCaseProfileIndvId());
            edgVCL.setVclCode(cpVcl.getVclCode());
            edgVCL.setVclDetailRef(cpVcl.getCaseProfileDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(cpVcl.getCaseProfileBegindt());
           
            // With no end date, the new entry keeps the Verification default end date.
            if (cpVcl.getCaseProfileEndDt() != null) {
                edgVCL.setDcRecEndDt(cpVcl.getCaseProfileEndDt());
            }
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("cp");
            edgVCL.setVclDataSource("dt");
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param resource a resource
     */
    public void createPendingVerificationListForResource(Resource resource) {
        // Unlike the dbAction overload, this does not look up existing entries, so no due or
        // request dates are carried over and nothing is flagged.
        if (resource != null) {
            Verification edgVCL = new Verification();

            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(resource.getResourcePersonID());
            edgVCL.setVclCode(resource.getVclCode());
            edgVCL.setVclDetailRef(resource.getRscDetailRef());
            edgVCL.setVclRiskLevelCd(resource.getVclRiskLevel());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(resource.getResourceStartDate());
            if (resource.getResourceEndDate() != null) {
                edgVCL.setDcRecEndDt(resource.getResourceEndDate());
            }
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("res");
            edgVCL.setVclDataSource("dt");
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param resource a resource
     * @param dbAction
     */
    public void createPendingVerificationListForResource(Resource resource, String dbAction) {
        if (resource != null) {
            Verification edgVCL = new Verification();

            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(resource.getResourcePersonID());
            edgVCL.setVclCode(resource.getVclCode());
            edgVCL.setVclRiskLevelCd(resource.getVclRiskLevel());
            // Only the first match marks the old entry and passes on its due and request dates.
            // The new entry is added after the loop, so it is never matched against itself, and
            // the list is not changed while it is being iterated.
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == resource.getResourcePersonID() && verf.getVclCode().equals(resource.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())) {
                        verf.var6000_461 = true;
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setVclDetailRef(resource.getRscDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(resource.getResourceStartDate());
            edgVCL.setEffectiveBeginDt(resource.getResourceStartDate());
            if (resource.getResourceEndDate() != null && resource.getResourceEndDate() != getHighDate()) {
                edgVCL.setDcRecEndDt(resource.getResourceEndDate());
            }
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setDbAction(dbAction);
            edgVCL.setVclDataType("RES");
            edgVCL.setVclDataSource("DT");
            edgVCL.setDeletePriorFilingUnitVerificationSw(true);
            // getResourceType() must be non-null here, or toString() throws.
            edgVCL.setDisplayItemCd(resource.getResourceType().toString());
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param resource a resource
     * @param dbAction
     * @param caseObject
     */
    public void updatePendingVerificationObjForResource(Resource resource, String dbAction, Case caseObject) {
        // resource and caseObject are used without a null check, so both must be non-null whenever
        // the list has entries. Every matching entry is updated, not just the first.
        if (verificationList != null && !verificationList.isEmpty()) {

            for (Verification verf : verificationList) {
                if (verf.getVclIndvId() == resource.getResourcePersonID() && verf.getVclCode().equals(resource.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())) {
                    verf.setDeleteBySupervisorInd('P');
                    if (!(resource.isVerifiedSw())) {
                        verf.setDbAction(dbAction);
                        verf.setVclDataSource("DT");
                        verf.setDeletePriorFilingUnitVerificationSw(true);
                         // Because && binds tighter than ||, this reads as (SNAP expedited review
                         // condition) || checkCcapVerificationReview(...). The CCAP check runs
                         // only when the SNAP condition is false, so its date-saving side effect
                         // happens only then. ccapPendAfterReview is set when either side holds.
                         if ((verf.getVclDueDt() != null) && (caseObject.getCaseMode() != null) && (caseObject.getCaseMode().equals(EnumTypes.EnumCaseMode.PR)) && (caseObject.isPreviouslyAuthorizedIsExpeditedSw()) && (verf.getDisplaySNAPSw() == 'Y') || checkCcapVerificationReview(caseObject, verf)) {
                            verf.setVclRequestDt(null);
                            verf.setVclDueDt(null);
                            ccapPendAfterReview = true;
                        }
                    }
                    // The update paths store the data type in upper case, while the plain create
                    // methods store it in lower case.
                    verf.setVclDataType("RES");
                    // Only entries for this unit's type of assistance get the flag and new record
                    // dates. Entries for other types keep their dates.
                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        verf.var6000_740 = true;
                        if (resource.getResourceEndDate() != null && resource.getResourceEndDate() != getHighDate()) {
                            verf.setDcRecEndDt(resource.getResourceEndDate());
                        }
                        verf.setDcRecBegDt(resource.getResourceStartDate());
                        verf.setDcRecEndDt(resource.getResourceEndDate());
                    }
                }
            }
        }
    }

    /**
     * @param nonFin
     * @param dbAction
     */
    public void createPendingVerificationListForNonFin(NonFinData nonFin, String dbAction) {
        if (nonFin != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(nonFin.getNonFinIndvId());
            edgVCL.setVclCode(nonFin.getVclCode());
            // Same carry-over as for resources: the first matching entry is flagged 6000_411 and
            // passes its due and request dates to the new entry.
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                        verf.var6000_411 = true;
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setVclRiskLevelCd(nonFin.getVclRiskLevel());
            edgVCL.setVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(nonFin.getEffectiveBeginDt());
            edgVCL.setEffectiveBeginDt(nonFin.getEffectiveBeginDt());
            if (nonFin.getEffectiveEndDt() != null) {
                edgVCL.setDcRecEndDt(nonFin.getEffectiveEndDt());
            }
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setDbAction(dbAction);
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("nf");
            edgVCL.setVclDataSource("dt");
            edgVCL.setDeletePriorFilingUnitVerificationSw(true);
            edgVCL.setDisplayItemCd(nonFin.getTypeCd());
            verificationList.add(edgVCL);
        }
    }

    /**
     * @param nonFin
     */
    public void createPendingVerificationListForNonFin(NonFinData nonFin) {
        // Unlike the dbAction overload, this sets no effective begin date, db action or
        // delete-prior switch on the new entry.
        if (nonFin != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(nonFin.getNonFinIndvId());
            edgVCL.setVclCode(nonFin.getVclCode());
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {
                        verf.var6000_411 = true;
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setVclRiskLevelCd(nonFin.getVclRiskLevel());
            edgVCL.setVclDetailRef(nonFin.getNonFinDetailRef());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setDcRecBegDt(nonFin.getEffectiveBeginDt());
            if (nonFin.getEffectiveEndDt() != null) {
                edgVCL.setDcRecEndDt(nonFin.getEffectiveEndDt());
            }
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("nf");
            edgVCL.setVclDataSource("dt");
            verificationList.add(edgVCL);
        }
    }
    /**
     * Set to true by the update methods; nothing shown here resets it, so it stays true for the
     * life of the object.
     */
    public boolean ccapPendAfterReview = false;

    private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL;

    /**
     * @param theCase
     * @param verf
     * @return
     */
    private boolean checkCcapVerificationReview( Case theCase, Verification verf) {
        boolean result;
        boolean programIsCcap = EnumTypes.EnumProgram.CD == theCase.getProgramCd();
        // Uses this filing unit's activityType, not the case's own mode, unlike the SNAP condition
        // in the callers.
        boolean prMode = EnumTypes.EnumCaseMode.PR == activityType;
        // The verification counts as previously authorised when comparing its request date with
        // the case's review start date gives N.
        boolean previousAuthVerification = EnumTypes.EnumYesNo.N == DateUtilities.compareDatesGreaterThanEqualTo(verf.getVclRequestDt(), theCase.getReviewStartDate());

        result = programIsCcap && prMode && previousAuthVerification;
        System.out.println("CR:635-" + "programIsCcap: " + programIsCcap + " prMode: " + prMode + " previousAuthVerification: " + previousAuthVerification + " result " + result);
        // When the verification qualifies, the dates are saved here before the caller nulls the
        // request and due dates. The check runs inside the caller's condition, so it always runs
        // before the clearing.
        if (result) {
            // Keep the current due and request dates before the caller clears them
            if (null == verf.getVclInitialDueDt()) {
                verf.setVclInitialDueDt(verf.getVclDueDt());
                System.out.println("CR:635-" + "verf.setVclInitialDueDt(verf.getVclDueDt()): " + verf.getVclRequestDt());
            }
            if (null == verf.getCoopDate()) {
                verf.setCoopDate(verf.getVclRequestDt());
                System.out.println("CR:635-" + "verf.setCoopDate(verf.getVclRequestDt()): " + verf.getVclRequestDt());
            }
        }
        return result;
    }

    /**
     * @param nonFin
     * @param dbAction
     * @param theCase
     */
    public void updatePendingVerificationObjForNonFinData(NonFinData nonFin, String dbAction, Case theCase) {
        // nonFin and theCase are used without a null check, so both must be non-null whenever the
        // list has entries. Every matching entry is updated, not just the first.
        if (verificationList != null && !verificationList.isEmpty()) {

            for (Verification verf : verificationList) {
                if (verf.getVclIndvId() == nonFin.getNonFinIndvId() && verf.getVclCode().equals(nonFin.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())) {

                    if (!nonFin.isVerifiedSw()) {
                        verf.setDbAction(dbAction);
                        verf.setVclDataSource("DT");
                        verf.setDeleteBySupervisorInd('P');
                        verf.setDeletePriorFilingUnitVerificationSw(true);
                        // A V996 or V997 item whose due date is already before the run date has
                        // its dates cleared. Because this branch comes first, such an item never
                        // reaches the review branch and does not set ccapPendAfterReview.
                        if (verf.getVclDueDt() != null && DateUtilities.compareDatesGreaterThan(theCase.getRunDate(), verf.getVclDueDt()).equals(EnumTypes.EnumYesNo.Y) && (verf.getVclCode().equals(EnumTypes.EnumVCLCode.V996) || verf.getVclCode().equals(EnumTypes.EnumVCLCode.V997))) {
                            verf.setVclRequestDt(null);
                            verf.setVclDueDt(null);
                            }
                         else if (((verf.getVclDueDt() != null)) && (theCase.getCaseMode() != null) && (theCase.getCaseMode().equals(EnumTypes.EnumCaseMode.PR)) && (theCase.isPreviouslyAuthorizedIsExpeditedSw()) && (verf.getDisplaySNAPSw() == 'Y') || checkCcapVerificationReview(theCase, verf)) {
                            verf.setVclRequestDt(null);
                            verf.setVclDueDt(null);
                            ccapPendAfterReview=true;
                        }
                    }
                    verf.setVclDataType("NF");

                    if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
                        verf.var6000_411 = true;
                   
                     // Dates are compared with time removed, so an end date on the same day as the
                     // high date is not copied, whatever its time of day.
                     if (nonFin.getEffectiveEndDt() != null && EnumTypes.EnumYesNo.N.equals(DateUtilities.compareDatesEqualTo(DateUtilities.nullifyTime(nonFin.getEffectiveEndDt()), DateUtilities.nullifyTime(getHighDate())))) {
                            verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                        }
                        // V996, V997 and V123 keep their existing begin date. All other codes take
                        // the non-financial record's begin date.
                        if (!verf.getVclCode().equals(EnumTypes.EnumVCLCode.V996) && !verf.getVclCode().equals(EnumTypes.EnumVCLCode.V997) && !verf.getVclCode().equals(EnumTypes.EnumVCLCode.V123)) {
                            verf.setDcRecBegDt(nonFin.getEffectiveBeginDt());
                        }
                        verf.setDcRecEndDt(nonFin.getEffectiveEndDt());
                    }

                }
            }
        }
    }

    /**
     * creates pending verification for IncomePayExpense
     *
     * @param incomePayExpense
     * @param dbAction
     */
    public void createPendingVerificationListForIncomePayExpense(IncomePayExpense incomePayExpense, String dbAction) {
        if (incomePayExpense != null) {
            Verification edgVCL = new Verification();
            edgVCL.setVclFilingUnitNum(filingUnitNum);
            edgVCL.setVclProgramCd(program);
            edgVCL.setVclTypeOfAssistance(typeOfAssistance);
            edgVCL.setVclIndvId(incomePayExpense.getIncomePayExpenseIndvId());
            edgVCL.setVclCode(incomePayExpense.getVclCode());
            edgVCL.setVclDetailRef(incomePayExpense.getIncomePayExpenseDetailRef());
            edgVCL.setDcRecBegDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            edgVCL.setVclRiskLevelCd(incomePayExpense.getVclRiskLevel());
            edgVCL.setVclProgramRequestDt(edRequestDt);
            edgVCL.setEffectiveBeginDt(incomePayExpense.getIncomePayExpenseEffBeginDt());
            if (incomePayExpense.getIncomePayExpenseEffEndDt() != null && incomePayExpense.getIncomePayExpenseEffEndDt() != getHighDate()) {
                edgVCL.setDcRecEndDt(incomePayExpense.getIncomePayExpenseEffEndDt());
            }
            // The new entry takes its due and request dates from the first matching entry, but
            // unlike the other create methods, that entry is not flagged.
            if (verificationList != null && !verificationList.isEmpty()) {
                for (Verification verf : verificationList) {
                    if (verf.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && verf.getVclCode().equals(incomePayExpense.getVclCode()) && verf.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())) {
                        edgVCL.setVclDueDt(verf.getVclDueDt());
                        edgVCL.setVclRequestDt(verf.getVclRequestDt());
                        break;
                    }
                }
            }
            edgVCL.setDeletePriorFilingUnitVerificationSw(true);
            edgVCL.setVclVoidSw(false);
            edgVCL.setVclDataType("fin");
            edgVCL.setVclDataSource("dt");
            edgVCL.setDeleteBySupervisorInd('P');
            edgVCL.setDbAction(dbAction);
            edgVCL.setDisplayItemCd(incomePayExpense.getIncomeTypeCd());
            verificationList.add(edgVCL);
        }
    }

}
