package gov.lanvotro.nextgen.business.rules.di;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.common.cargo.custom.BiFsDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiIssuanceTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiLiheapDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiSuspenseTriggerCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiTanfDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BiWarrantPaymentDetailCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCountersCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntity;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.genericentity.IEntityFactory;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.interpreter.IRList;
import gov.lanvotro.nextgen.framework.exception.EDBCException;

/**
 * Holds one case's cargo arrays. Lookups pick entries by EDG trace id or EDG number, and payment
 * matches also need the same benefit month.
 */
public class DIPopulateEDM {

    private IEntityFactory ef = null;

    // Individual Eligibility Cargo (One Case - one Edm could have more than one individual's with diff eligibility)
    private EdIndvEligibilityCargo[] authIndvEligCargo = null;

    // Issuance
    private BiIssuanceTriggerCargo[] issuanceCargo = null;

    // Multiassist/Warrant
    private BiWarrantPaymentDetailCargo[] biWarrantPaymentCargo = null;

    // FoodStamp (BiFsCargo)
    private BiFsDetailCargo[] biFsCargo;

    // Liheap
    private BiLiheapDetailCargo[] biLiheapCargo;

    // Tanf
    private BiTanfDetailCargo[] biTanfCargo;

    // Suspense Cargo
    private BiSuspenseTriggerCargo[] biSuspenseCargo;

    // EDM associated Individual Counters information
    private EdIndvCountersCargo[] edIndvCountersCargo;

    /**
     * This method is used to check if a noticed is required to send out.
     * 
     * @return boolean true if noticed is required to send out
     * @throws EDBCException
     */
    private boolean isNoticeRequired(EdEligibilityCargo authEDM) throws EDBCException {
        // Program PS never gets a notice, whatever its assistance type.
        if (authEDM.getProgramCd().equalsIgnoreCase("PS")) {
            return false;
        }
        // Notice is suppressed only for TP71 with status TN. The status test is case-sensitive,
        // unlike the other code tests. Program and assistance codes must be non-null or a
        // NullPointerException escapes uncaught.
        return !(authEDM.getTypeOfAssistanceCd().equalsIgnoreCase("TP71")
                && authEDM.getCgStatusCd().equals("TN"));
    } // isNoticeRequired

    /**
     * This Method is Used to check if there is a certified parent associated with the given
     * EDMEligibilityCargo Entity.
     * 
     * @return boolean True for at least one certified parent and false for none
     * @throws EDBCException
     */
    private boolean getCertifiedParent(EdEligibilityCargo authEDMCargo) throws EDBCException {
        int iLength;
        boolean isCertified = false;
        try {

            iLength = authIndvEligCargo.length;
            for (int i = 0; i < iLength; i++) {
                // Only individuals in the same EDG trace are considered. A null individual array
                // fails here and is rethrown as EDBCException.
                if (authEDMCargo.getEdgTraceId() == authIndvEligCargo[i].getEdgTraceId()) {
                    // An individual with no inclusion reason can never qualify, so skip it instead
                    // of failing on the string compare.
                    if (authIndvEligCargo[i].getInclusionRsnCd() == null) {
                        continue;
                    }
                    // Certified parent (Certification) cases check and default
                    else if (((authIndvEligCargo[i].getInclusionRsnCd().equalsIgnoreCase("RQP"))
                            && ((authIndvEligCargo[i].getGroupInd() == 'E')
                                    || (authIndvEligCargo[i].getGroupInd() == 'C')))
                            || ((authIndvEligCargo[i].getInclusionRsnCd().equalsIgnoreCase("OCT"))
                                    && (authIndvEligCargo[i].getGroupInd() == 'C'))
                            || ((authIndvEligCargo[i].getInclusionRsnCd().equalsIgnoreCase("MPA"))
                                    && (authIndvEligCargo[i].getGroupInd() == 'C'))) {

                        isCertified = true;
                        return isCertified;
                    } // if inclusion
                } // if same edg

            } // for loop

        } catch (Exception e) {
            throw new EDBCException(3, "DIPopulateEDM",
                    "getCertifiedParent: error while checking for certified parent",
                    e.getMessage(), e);
        } // try

        return isCertified;

    } // getCertifiedParent

    /**
     * The method is used to retrieve a particular <code>EdIndvEligibilityCargo</code>
     * object which contains a particular individual's eligibility information of an EDM
     * case.
     * 
     * @param eligIndvId the indvId for the Indv to search for.
     * @param edgTraceId
     * @throws EDBCException
     */
    public EdIndvEligibilityCargo getEdIndvInfo(long eligIndvId, long edgTraceId)
            throws EDBCException {

        EdIndvEligibilityCargo edIndvEligCargo = null;
        try {
            int iLength = 0;

            // getting authIndtEligCargo for particular indvId
            iLength = authIndvEligCargo.length;

            for (int i = 0; i < iLength; i++) {
                // Both the individual id and the trace id must match, because one individual can
                // appear in several EDGs of the case.
                if ((authIndvEligCargo[i].getIndvId() == eligIndvId)
                        && (authIndvEligCargo[i].getEdgTraceId() == edgTraceId)) {
                    edIndvEligCargo = authIndvEligCargo[i];
                    return edIndvEligCargo; // found
                } // if indvid
            } // for Individual
        } catch (Exception e) {
            throw new EDBCException(3, "DIPopulateEDM",
                    "getEdIndvInfo: error while reading edIndveligcargo based on edgtraceid and eligindvid",
                    e.getMessage());
        }

        // Returns null when no individual matches, so callers must check before use.
        return edIndvEligCargo; // not found
    } // getEdIndvInfo

    /**
     * This Method is Used to return the Individual Id of the Target assosiated with the
     * Case of a given EdgTraceId in an array of Object in return. The Original Eligibility
     * Dates will also be returned.
     * 
     * @param edgTraceId
     * @return Object[] 0. Long 1. Date EligibilityEndDate 2. Date EligibilityBegDate
     * @throws EDBCException
     */
    private Object[] getIndvCCInfo(long edgTraceId) throws EDBCException {
        // A null array yields null instead of an exception. Callers must handle both null and the
        // exception thrown below for a missing target.
        if (authIndvEligCargo == null) {
            return null;
        }

        Object[] indvCCInfo = new Object[3];
        int iAuthIndvEligCargo = 0;

        iAuthIndvEligCargo = authIndvEligCargo.length;
        for (int i = 0; i < iAuthIndvEligCargo; i++) {
            // The first target individual in the trace wins. Any later one is ignored.
            if ((authIndvEligCargo[i].getEdgTraceId() == edgTraceId)
                    && (authIndvEligCargo[i].getTargetSw() == 'Y')) {
                indvCCInfo[0] = new Long(authIndvEligCargo[i].getIndvId());
                // Slot order is end date before begin date, matching the method contract. Swapping
                // these would invert the eligibility period for callers.
                indvCCInfo[1] = authIndvEligCargo[i].getEligibilityEndDt();
                indvCCInfo[2] = authIndvEligCargo[i].getEligibilityBegDt();
                return indvCCInfo;
            }
        }

        throw new EDBCException(3, "DIPopulateEDM ", "getIndvInfo()",
                "NO Target for this EDG Case: " + authIndvEligCargo[0].getCaseNum()
                        + " Trace Id: " + edgTraceId);
    } // getIndvCCInfo

    /**
     * Checks to see if a particular Authorization has been issued by looking for a
     * corresponding BiSuspenseCargo with the same EdgNum and benefit month.
     * 
     * In addition, for a FoodStamp EDM, a Check is made on the BiFsCargo Collection to see
     * if there is a corresponding order.
     * 
     * For Tanf and Liheap EDM, this ED will look at the BiTanfCargo and BiLiheapCargo for
     * a corresponding order. Only in the case where the program's cargo list is empty will
     * the ED look at BiWarrantPaymentDetailCargo. For MA EDM, BiWarrantPaymentDetailCargo
     * is looked at.
     * 
     * @param authEDMCargo
     * @return flags, all false when no issuance is found
     * @throws EDBCException
     */
    private boolean[] checkIssuance(EdEligibilityCargo authEDMCargo) throws EDBCException {
        int iLength, suspenseLength, fsLength, tanfLength, liheapLength, warrantLength;
        String paymentBeginDate, benefitMonth;

        boolean isEDMIssued = false;
        boolean[] isEDMissuedArray = new boolean[3];

        
        try {
            iLength = 0;
            suspenseLength = 0;
            fsLength = 0;
            tanfLength = 0;
            liheapLength = 0;
            warrantLength = 0;

            // check that cargo lists are not null
            if (issuanceCargo != null) {
                iLength = issuanceCargo.length;
            } 
            if (biSuspenseCargo != null) {
                suspenseLength = biSuspenseCargo.length;
            } 
            if (biFsCargo != null) {
                fsLength = biFsCargo.length;
            } 
            if (biTanfCargo != null) {
                tanfLength = biTanfCargo.length;
            } 
            if (biLiheapCargo != null) {
                liheapLength = biLiheapCargo.length;
            }
            if (biWarrantPaymentCargo != null) {
                warrantLength = biWarrantPaymentCargo.length;
            }

            // Dates are compared only as year and month strings, so the day is ignored. A payment
            // beginning mid-month matches a benefit month recorded on the first of the same month.
            paymentBeginDate = DateComparisons.getStringYYYYMM(authEDMCargo.getPaymentBegDt(),
                    true);
            benefitMonth = null;

            for (int i = 0; i < suspenseLength; i++) {
                benefitMonth = DateComparisons.getStringYYYYMM(
                        biSuspenseCargo[i].getBenefitMonth(),true);

                if ((biSuspenseCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                        && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                    isEDMissuedArray[0] = true;
                    break;
                }
            } // for loop

            // Program checks below run even when the suspense loop already matched, since
            // isEDMIssued stays false here. Index 0 is set by a match in any source. Index 1 is
            // set only by a program detail or warrant match, so a suspense match alone leaves it
            // false.
            if (!isEDMIssued) {
                // FS, TF/LI and MA are separate tests on one program code, so at most one of these
                // blocks finds a match.
                if (authEDMCargo.getProgramCd().equalsIgnoreCase("FS")) {
                    for (int i = 0; i < fsLength; i++) {
                        benefitMonth = DateComparisons.getStringYYYYMM(
                                biFsCargo[i].getPaymentBeginDt(),true);

                        if ((biFsCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                            isEDMissuedArray[0] = true;
                            isEDMissuedArray[1] = true;
                            break;
                        }
                    }
                }

                if (authEDMCargo.getProgramCd().equalsIgnoreCase("TF")) {
                    if (tanfLength > 0) {
                        for (int i = 0; i < tanfLength; i++) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    biTanfCargo[i].getPaymentBeginDt(),true);

                            if ((biTanfCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                    && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                isEDMissuedArray[0] = true;
                                isEDMissuedArray[1] = true;
                                break;
                            } // if issued
                        } // for loop
                    } else {
                        // For TANF the warrant list is consulted only when the TANF list is null
                        // or empty. A non-empty TANF list with no match never falls back to
                        // warrants.
                        if (warrantLength > 0) {
                            for (int i = 0; i < warrantLength; i++) {
                                benefitMonth = DateComparisons.getStringYYYYMM(
                                        biWarrantPaymentCargo[i].getPaymentBeginDt(),true);
                                if ((biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo
                                        .getEdgNum())
                                        && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                    isEDMissuedArray[0] = true;
                                    isEDMissuedArray[1] = true;
                                    break;
                                } // if issued
                            } // for loop
                        }
                    }

                } // EDM is for Tanf
                else if (authEDMCargo.getProgramCd().equalsIgnoreCase("LI")) {
                    if (liheapLength > 0) {
                        for (int i = 0; i < liheapLength; i++) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    biLiheapCargo[i].getPaymentBeginDt(),true);
                            if ((biLiheapCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                    && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                isEDMissuedArray[0] = true;
                                isEDMissuedArray[1] = true;
                                break;
                            } // if issued
                        } // for loop
                    } else {
                        // As for TANF, LIHEAP falls back to warrants only when its own list is
                        // null or empty.
                        if (warrantLength > 0) {
                            for (int j = 0; j < warrantLength; j++) {
                                benefitMonth = DateComparisons.getStringYYYYMM(
                                        biWarrantPaymentCargo[j].getPaymentBeginDt(),true);

                                if ((biWarrantPaymentCargo[j].getEdgNum() == authEDMCargo
                                        .getEdgNum())
                                        && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                    isEDMissuedArray[0] = true;
                                    isEDMissuedArray[1] = true;
                                    break;
                                } // if issued
                            } // for loop
                        }
                    }

                } // End of Checking for LIHEAP

                // Unlike the other programs, an MA match returns at once. No later check could
                // change the flags anyway.
                if (authEDMCargo.getProgramCd().equalsIgnoreCase("MA")) {
                    if (warrantLength > 0) {
                        for (int i = 0; i < warrantLength; i++) {
                            benefitMonth = DateComparisons.getStringYYYYMM(
                                    biWarrantPaymentCargo[i].getPaymentBeginDt(),true);
                            if ((biWarrantPaymentCargo[i].getEdgNum() == authEDMCargo.getEdgNum())
                                    && (paymentBeginDate.equalsIgnoreCase(benefitMonth))) {
                                isEDMissuedArray[0] = true;
                                isEDMissuedArray[1] = true;
                                return isEDMissuedArray;
                            } // if issued
                        } // for loop
                    }
                } // End of Checking for MA

            } // End

        } catch (Exception e) {
            // Any runtime failure, including a null payment date or code, is rethrown as
            // EDBCException with the cause attached.
            throw new EDBCException(3, "DIPopulateEDM",
                    "checkIssuanceTrigger: error while checking for issuance trigger",
                    e.getMessage(), e);
        }

        return isEDMissuedArray;
    } // checkIssuance

    

    /**
     * This method is used to populate the Individual Counter Information for a
     * particular edm.
     * 
     * @param authEDMEdgTraceId
     * @param edIndvCountersList
     * @throws EDBCException,RulesException
     */
    public void populateEDIndvCounters(long authEDMEdgTraceId, IRList edIndvCountersList)
            throws EDBCException, RulesException {

        int len = edIndvCountersCargo.length;
        IEntity edIndvCounterEntity = null;

        for (int i = 0; i < len; i++) {
            if (edIndvCountersCargo[i].getEdgTraceId() == authEDMEdgTraceId) {
                // One new entity is created for each matching counter, and entities are appended
                // in array order. The factory must be assigned before this call; a null ef or null
                // counter array throws here unwrapped.
                edIndvCounterEntity = ef.createEntity("indvcounter");

                // Case, trace, individual, EDG and child ids are always populated. The coded and
                // date fields below are added only when non-null.
                edIndvCounterEntity.populate("caseNum", ef.getRObject(
                        edIndvCountersCargo[i].getCaseNum()));
                edIndvCounterEntity.populate("edgTraceId", ef.getRObject(
                        edIndvCountersCargo[i].getEdgTraceId()));
                edIndvCounterEntity.populate("indvId", ef.getRObject(
                        edIndvCountersCargo[i].getIndvId()));
                edIndvCounterEntity.populate("edgNum", ef.getRObject(
                        edIndvCountersCargo[i].getEdgNum()));
                edIndvCounterEntity.populate("childIndvId", ef.getRObject(
                        edIndvCountersCargo[i].getChildIndvId()));

                if (edIndvCountersCargo[i].getCounterTypeCd() != null) {
                    edIndvCounterEntity.populate("counterTypeCd", ef.getRObject(
                            edIndvCountersCargo[i].getCounterTypeCd()));
                }
                if (edIndvCountersCargo[i].getProgramCd() != null) {
                    edIndvCounterEntity.populate("programCd", ef.getRObject(
                            edIndvCountersCargo[i].getProgramCd()));
                }
                if (edIndvCountersCargo[i].getCounterBeginDt() != null) {
                    edIndvCounterEntity.populate("counterBeginDt", ef.getRObject(
                            edIndvCountersCargo[i].getCounterBeginDt()));
                }
                if (edIndvCountersCargo[i].getCounterEndDt() != null) {
                    edIndvCounterEntity.populate("counterEndDt", ef.getRObject(
                            edIndvCountersCargo[i].getCounterEndDt()));
                }
                if (edIndvCountersCargo[i].getEtExemptRsnCd() != null) {
                    // The entity property names differ from the cargo getters here and for
                    // diUpdateInd. Rules reading the entity must use these property names.
                    edIndvCounterEntity.populate("etExemptCd", ef.getRObject(
                            edIndvCountersCargo[i].getEtExemptRsnCd()));
                }
                // A char of zero means the indicator was never set, so it is left off the entity
                // rather than populated as a null character.
                if (edIndvCountersCargo[i].getDiInd() != '\0') {
                    edIndvCounterEntity.populate("diUpdateInd",
                            ef.getRObject(edIndvCountersCargo[i].getDiInd()));
                }
                edIndvCountersList.addTo(edIndvCounterEntity);
            }
        }
    }
}
