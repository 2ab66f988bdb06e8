package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.business.rules.eg.EgDriverFactory;
import gov.lanvotro.nextgen.business.rules.eg.IEgManager;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Helpers for eligibility determination groups: aligning certification periods within CMA groups
 * and preparing EDG copies for month-to-month processing.
 */
public class EdUtil implements IEdUtil {
    //This method aligns the certification periods of the EDGs within each cash/medical (CMA) group.
    public static void alignCMACertificationPeriod(EligDetail[] arrEligDetailOutput, EgDataHandler aEgDataHandler) throws EDBCException {

        //A cash or Medical ED Group period  needs to be adjusted if any of the CMA members within the same cash/medical
        //group contains different cert_end_dt compared to calculated EDG estimated_elig_end_date and reviw_dt (from edg_recert_dt).
        //those cert_end_dts that match with the calculated estimated_elig_end_date and reviw_dt are considered as "certified_no_change"
        //if any of the EDG has an active "eligibility review" event or active "change actions",
        // then those cash or medical groups have to be adjusted to the cert_end_date of earliest eligibility review event or
        // the earliest "change actions" elig_end_date of any of the EDGs's within the FU EDG no of cash/medical group so that
        //we need not loose the eligibility review that is going to happen in the future or change actions end dates in future.

        int iLength = 0;
        // arrEligDetailOutput is changed in place through adjustCMACertificationPeriod; null
        // entries are skipped while grouping.
        int iEligDetOutLength = arrEligDetailOutput.length;
        Map hmCMA_Codes = null;
        Map hmCMA_Group = new HashMap();
        Map hmEdgRecertDt = new HashMap();
        Map hmCMA_EDG = new HashMap();
        ArrayList arrayList = null;
        Iterator it = null;
        Iterator itCMAStruct = null;
        long lCMA_Grp_Num = 0;
        boolean bCMA_AlienRequired = false;
        Timestamp tsCertifiedNoChangeEDGsMinCertEndDate = null;
        Timestamp tsCompleteReviewEDGsMinCertEndDate = null;
        Timestamp tsChangeActionEDGsMinCertEndDate = null;

        hmCMA_Codes = getCMATPCodes(); //get valid CMA codes
        //EdEligibilityCargo, EdCaseRecertDatesCargo.getRecertReviewDueDt, CMA_CertEndDate is alien
        class CMAStruct {

            EdEligibilityCargo aEdEligibilityCargo;
            Timestamp tsEdCaseRecertReviewDate;
            /**
             * Defaults to false; true marks an EDG whose end date does not match its recert review
             * date and which may be moved to the group's target date.
             */
            boolean bCMA_Cert_End_Dt_Alien_Sw = false;
        }

        CMAStruct cmaStruct = null;


        // Recert dates come only from the first EligDetail of the data handler. An EDG with no
        // entry gets a null review date, which the switch test treats as a mismatch.
        EdCaseRecertDatesCargo[] arrEdCaseRecertDatesCargo = aEgDataHandler.getEligDetail()[0].getEdCaseRecertDatesCargo();
        if (arrEdCaseRecertDatesCargo != null) {
            iLength = arrEdCaseRecertDatesCargo.length;
        }

        for (int i = 0; i < iLength; i++) {
            if (arrEdCaseRecertDatesCargo[i] != null) {
                // Null entries are skipped; a repeated EDG number keeps the last date put.
                hmEdgRecertDt.put(new Long(arrEdCaseRecertDatesCargo[i].getEdgNum()), arrEdCaseRecertDatesCargo[i].getRecertReviewDueDt());
            }
        }

        //for each EDG belonging to same CMA group
        for (int i = 0; i < iEligDetOutLength; i++) {
            //EDG type code is a cash/medical group code
            if (arrEligDetailOutput[i] != null && hmCMA_Codes.containsKey(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd())) {
                //EDG is open-ended or has a pending eligibility review
                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentEndDt() == null ||
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].getActivityType().equals("PR")) {

                    // Only non-null rows with a CMA type code and either no payment end date or
                    // activity PR reach here. Rows are grouped by CMA group number, and a group's
                    // list is created with its first EDG.
                    lCMA_Grp_Num = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCmaGroupNum();
                    if (!hmCMA_Group.containsKey(new Long(lCMA_Grp_Num))) {
                        arrayList = new ArrayList();
                        cmaStruct = new CMAStruct();
                        // hmCMA_EDG holds EDG numbers across all groups. A later row whose EDG
                        // number is already registered is skipped when its group exists, so such
                        // an EDG keeps the CMAStruct built from its first row.
                        hmCMA_EDG.put(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()), new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                        cmaStruct.aEdEligibilityCargo = arrEligDetailOutput[i].getEdEligibilityCargo()[0];
                        cmaStruct.tsEdCaseRecertReviewDate = (Timestamp) hmEdgRecertDt.get(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                        //Set switch if we find Alien members in cert period of each EDG
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null && !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt().equals(cmaStruct.tsEdCaseRecertReviewDate)) {
                            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt() != null) {
                                cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = true;
                                bCMA_AlienRequired = true;
                            }
                        } else {
                            cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = false;
                        }
                        arrayList.add(cmaStruct);
                        hmCMA_Group.put(new Long(lCMA_Grp_Num), arrayList);
                    } else {
                        if (!hmCMA_EDG.containsKey(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()))) {
                            arrayList = null;
                            arrayList = (ArrayList) hmCMA_Group.get(new Long(lCMA_Grp_Num));
                            cmaStruct = new CMAStruct();
                            hmCMA_EDG.put(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()), new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                            cmaStruct.aEdEligibilityCargo = arrEligDetailOutput[i].getEdEligibilityCargo()[0];
                            cmaStruct.tsEdCaseRecertReviewDate = (Timestamp) hmEdgRecertDt.get(new Long(arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum()));
                            //Set switch if we find Alien members in cert period of each EDG
                            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt() != null && !arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEstimatedEligEndDt().equals(cmaStruct.tsEdCaseRecertReviewDate)) {
                                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt() != null) {
                                    cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = true;
                                    bCMA_AlienRequired = true;
                                }
                            } else {
                                cmaStruct.bCMA_Cert_End_Dt_Alien_Sw = false;
                            }
                            arrayList.add(cmaStruct);
                            hmCMA_Group.put(new Long(lCMA_Grp_Num), arrayList);
                        }
                    }
                }
            }
        }

        // If no EDG in any group has the switch set, nothing is adjusted and the groups built
        // above are dropped.
        if (bCMA_AlienRequired) {
            //Now Condition is met to check for alignment with original RECERT_DT
            boolean bCertifiedMinDateAvail = false;
            boolean bCompleteReviewAvail = false;
            boolean bChangeActionDateAvail = false;
            Timestamp tsAdjustTimestamp = null;
            // This is the reference point for future change actions; an end date equal to it
            // counts as future.
            Timestamp tsCurrMonth = DateComparisons.getTimestamp(new Date());
            for (it = hmCMA_Group.keySet().iterator(); it.hasNext();) {

                bCertifiedMinDateAvail = false;
                bCompleteReviewAvail = false;
                bChangeActionDateAvail = false;

                arrayList = null;
                arrayList = (ArrayList) hmCMA_Group.get(it.next());

                // 12/31/9999 is a sentinel that any real date precedes; the Avail flags, not these
                // values, tell whether a real minimum was found. They are reset for each group.
                tsCertifiedNoChangeEDGsMinCertEndDate = DateComparisons.getDate("12/31/" + 9999);
                tsCompleteReviewEDGsMinCertEndDate = DateComparisons.getDate("12/31/" + 9999);
                tsChangeActionEDGsMinCertEndDate = DateComparisons.getDate("12/31/" + 9999);

                for (itCMAStruct = arrayList.iterator(); itCMAStruct.hasNext();) {
                    cmaStruct = (CMAStruct) itCMAStruct.next();
                    // Certified-no-change means approved (AP) with the switch false. Its recert
                    // review date, not its end date, feeds the minimum, and EDGs without a recert
                    // date are ignored.
                    if (cmaStruct.aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                        if (!cmaStruct.bCMA_Cert_End_Dt_Alien_Sw) { //estimated_elig_end_dt of the EDG matches its recert review date
                            if (cmaStruct.tsEdCaseRecertReviewDate != null && (tsCertifiedNoChangeEDGsMinCertEndDate == null || cmaStruct.tsEdCaseRecertReviewDate.before(tsCertifiedNoChangeEDGsMinCertEndDate))) {
                                tsCertifiedNoChangeEDGsMinCertEndDate = cmaStruct.tsEdCaseRecertReviewDate;
                                bCertifiedMinDateAvail = true;
                            }
                        }
                    }

                    //now find the earliest estimated_eligibilty end dt of earliest pending eligibility Review (activity code PR)
                    if (cmaStruct.aEdEligibilityCargo.getActivityType().equals("PR") &&
                            cmaStruct.aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                            cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt() != null) {

                        // The review minimum takes only approved EDGs with activity PR and an end
                        // date.
                        if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().before(tsCompleteReviewEDGsMinCertEndDate)) {
                            tsCompleteReviewEDGsMinCertEndDate = cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt();
                            bCompleteReviewAvail = true;
                        }
                    }
                    //now find the earliest estimated_eligibilty end dt of earliest pending "change actions" in future
                    if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt() != null && cmaStruct.aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                            (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().after(tsCurrMonth) || cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().equals(tsCurrMonth))) {
                        // The change-action minimum takes any approved EDG, PR or not, whose end
                        // date is on or after tsCurrMonth.
                        if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().before(tsChangeActionEDGsMinCertEndDate)) {
                            tsChangeActionEDGsMinCertEndDate = cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt();
                            bChangeActionDateAvail = true;
                        }
                    }
                }// for loop ends
                // When the group has an approved pending review, the target is the earliest
                // certified-no-change recert date if one exists, otherwise the earliest review end
                // date. A certified-no-change date wins even when it is later than the review
                // date, and every switched EDG moves whatever its current end. Example: recert
                // dates in months 6 and 8 plus a review ending in month 4 set all switched EDGs to
                // month 6.
                if (bCompleteReviewAvail) {
                    tsAdjustTimestamp = null;
                    //now adjust all certification end dates to the earliest of  eligibility review OR  earliest of "certified_no_change"
                    if (bCertifiedMinDateAvail) {
                        tsAdjustTimestamp = tsCertifiedNoChangeEDGsMinCertEndDate;
                    } else {
                        tsAdjustTimestamp = tsCompleteReviewEDGsMinCertEndDate;
                    }
                    for (itCMAStruct = arrayList.iterator(); itCMAStruct.hasNext();) {
                        cmaStruct = (CMAStruct) itCMAStruct.next();
                        if (cmaStruct.bCMA_Cert_End_Dt_Alien_Sw) {
                            adjustCMACertificationPeriod(arrEligDetailOutput, cmaStruct.aEdEligibilityCargo.getEdgNum(), cmaStruct.aEdEligibilityCargo.getCertBegDt(), tsAdjustTimestamp);
                        }
                    }
                } else {
                    // Without a review, the target is the earliest certified-no-change recert
                    // date, otherwise the earliest approved end on or after tsCurrMonth. If
                    // neither exists the group is left unchanged.
                    tsAdjustTimestamp = null;
                    //get minimum of "certified_no_change" or earliest "change actions" end_date
                    if (bCertifiedMinDateAvail) {
                        tsAdjustTimestamp = tsCertifiedNoChangeEDGsMinCertEndDate;
                    } else {
                        if (bChangeActionDateAvail) {
                            tsAdjustTimestamp = tsChangeActionEDGsMinCertEndDate;
                        }
                    }

                    //now adjust all future change action end dates to the corresponding minimum of  "certified_no_change" or earliest "change actions" end_date
                    if (tsAdjustTimestamp != null) {
                        for (itCMAStruct = arrayList.iterator(); itCMAStruct.hasNext();) {
                            cmaStruct = (CMAStruct) itCMAStruct.next();
                            // Only switched EDGs ending on or after tsCurrMonth move, so end dates
                            // already in the past keep their value here.
                            if (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt() != null && cmaStruct.bCMA_Cert_End_Dt_Alien_Sw &&
                                    (cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().after(tsCurrMonth) || cmaStruct.aEdEligibilityCargo.getEstimatedEligEndDt().equals(tsCurrMonth))) {
                                adjustCMACertificationPeriod(arrEligDetailOutput, cmaStruct.aEdEligibilityCargo.getEdgNum(), cmaStruct.aEdEligibilityCargo.getCertBegDt(), tsAdjustTimestamp);
                            }
                        }
                    }
                }
            } // end of for loop over CMA groups
        } // end of if for checking bCMA_AlienRequired
    }

    /**
     * @param arrEligDetailOutput
     * @param lEdgNum
     * @param tsCertBegDate
     * @param tsAdjsutDate
     */
    public static void adjustCMACertificationPeriod(EligDetail[] arrEligDetailOutput, long lEdgNum, Timestamp tsCertBegDate, Timestamp tsAdjsutDate) throws EDBCException {
        // A row is updated only when both its EDG number and an equal cert begin date match; every
        // matching row is changed, and a null tsCertBegDate matches nothing.
        int iEligDetOutLength = arrEligDetailOutput.length;
        for (int i = 0; i < iEligDetOutLength; i++) {
            if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgNum() == lEdgNum) {
                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt() != null && arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCertBegDt().equals(tsCertBegDate)) {
                    arrEligDetailOutput[i].getEdEligibilityCargo()[0].setEstimatedEligEndDt(tsAdjsutDate);
                    // If payments would begin after the new end date on an approved EDG, the EDG
                    // is flagged for reprocessing with 'Y'. The flag is never cleared here.
                    if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt() != null &&
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].getPaymentBegDt().after(tsAdjsutDate) &&
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].getCgStatusCd().equals(
                        "AP")) {
                        arrEligDetailOutput[i].getEdEligibilityCargo()[0].setEdgReprocessSw('Y');
                    }
                }
            }
        }
   }

    /**
     * Returns true at the first member with adverse action allowed 'Y' and a referenced trace id
     * above zero. Returns false when the first eligibility cargo is null, the action code is not
     * "54", or no member qualifies.
     */
    public static boolean checkForMMProcessing(EligDetail eligDetail) throws EDBCException {
        // Method checks if EDG has to enter Month Month (MM)
        // processing. Following are the criteria to be met for
        // entering MM processing for the EDG
        // 1. The EDG Action Code = 54
        // 2. At least one member having adverse_action_allowed = 'Y' and a referenced EDG trace id

        boolean bResult = false;
        int iIndvLength = 0;
        if (eligDetail.getEdEligibilityCargo()[0] == null) {
          return bResult;
        }

        if (eligDetail.getEdEligibilityCargo()[0] != null &&
            eligDetail.getEdEligibilityCargo()[0].getEdbcActionCd() != null &&
            eligDetail.getEdEligibilityCargo()[0].getEdbcActionCd().equals("54")) {
            iIndvLength = eligDetail.getEdIndvEligibilityCargo().length;

            for (int i = 0; i < iIndvLength; i++) {
                //check for adverseAction_allowedSw
                if (eligDetail.getEdIndvEligibilityCargo()[i].getAdverseActionAllowedSw() == 'Y' &&
                    //check that the member refers to another EDG trace
                    eligDetail.getEdIndvEligibilityCargo()[i].getRefEdgTraceId() > 0) {
                    bResult = true;
                    return bResult;
                }

            }
        }

        return bResult;
    }

    public EligDetail performEDGCopyProcess(Map aMapRequest) throws ApplicationException,
                                                                    FrameworkException {
        IEgManager iEgMan = EgDriverFactory.getEDGDriver();

        try {
            // The driver reads its input from the request map and leaves its result in the same
            // map.
            iEgMan.execute(aMapRequest);
        } catch (GenericValidationException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw e;
        } catch (EDBCException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (DataException e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new FrameworkException(e.getErrorProfile());
        } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new FrameworkException(e.getMessage());
        }

        EligDetail eligDetail = null;

       // Returns what the driver stored under "EDG_COPY_ELIG_DETAIL", or null if nothing was
       // stored.
       eligDetail = (EligDetail)((EligDetail)
                aMapRequest.get("EDG_COPY_ELIG_DETAIL"));

       return eligDetail;
    }

    public EligDetail performDriverMMProcess(EligDetail edgMMCopiedEligDetail,
                                              EligDetail eligDetailLastAuth) throws EDBCException {
        // This is the same object as the argument; it is changed in place and returned.
        EligDetail eligDetail = edgMMCopiedEligDetail;
        // The copied EDG's trace id is passed to every clone call below.
        long lTraceId = edgMMCopiedEligDetail.getEdEligibilityCargo()[0].getEdgTraceId();

        // Before Entering MM Processing, the Non-financial EDG's results should be brought
        // into same with last authorized EDG.
        if (eligDetailLastAuth == null) {
          // Without a last authorized EDG the copy is returned untouched.
          return edgMMCopiedEligDetail;
        }
        // Resource cargos are cloned from the last authorized EDG unless its cargo is absent or
        // the copy's resource result is "NA". In either case the copy's own cargo is set to null,
        // so it never keeps its own resource data.
        if (eligDetailLastAuth.getEdEligRscBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligRscBudgetCargo(
                                                              eligDetailLastAuth.getEdEligRscBudgetCargo(), lTraceId);
        } else {
            eligDetail.setEdEligRscBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvRscBudgetCargo() != null &&
             !eligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvRscBudgetCargo(
                                                              eligDetailLastAuth.getEdIndvRscBudgetCargo(), lTraceId);
        } else {
            eligDetail.setEdIndvRscBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvRscDtlsCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getRscEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvRscDtlsCargo(eligDetailLastAuth.getEdIndvRscDtlsCargo(),
                                                            lTraceId);
        } else {
            eligDetail.setEdIndvRscDtlsCargo(null);
        }
        // Penalties are cloned when present but never cleared, so the copy keeps its own penalties
        // when the last authorized EDG has none.
        if (eligDetailLastAuth.getEdIndvPenaltiesCargo() != null) {
            eligDetail.cloneSetEdIndvPenaltiesCargo(eligDetailLastAuth.getEdIndvPenaltiesCargo(),
                                                              lTraceId);
        }
        if (eligDetailLastAuth.getEdEdgPenaltyDetailsCargo() != null) {
            eligDetail.cloneSetEdEdgPenaltiesCargo(eligDetailLastAuth.getEdEdgPenaltyDetailsCargo(),
                                                              lTraceId);
        }
        // Financial cargos follow the resource rule, keyed on the financial result code instead.
        if (eligDetailLastAuth.getEdIndvApplIncBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvApplIncBudgetCargo(eligDetailLastAuth.getEdIndvApplIncBudgetCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdIndvApplIncBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligTanfBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligTanfBudgetCargo(eligDetailLastAuth.getEdEligTanfBudgetCargo(),
                                                               lTraceId);
        } else {
            eligDetail.setEdEligTanfBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvTanfBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvTanfBudgetCargo(eligDetailLastAuth.getEdIndvTanfBudgetCargo(),
                                                               lTraceId);
        } else {
            eligDetail.setEdIndvTanfBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligFmaBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligFmaBudgetCargo(eligDetailLastAuth.getEdEligFmaBudgetCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdEligFmaBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvFmaBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvFmaBudgetCargo(eligDetailLastAuth.getEdIndvFmaBudgetCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdIndvFmaBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligMeBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligMeBudgetCargo(eligDetailLastAuth.getEdEligMeBudgetCargo(),
                                                             lTraceId);
        } else {
            eligDetail.setEdEligMeBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligUnIncDtlsCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligUnIncDtlsCargo(eligDetailLastAuth.getEdEligUnIncDtlsCargo(),
                                                              lTraceId);
        } else {
            eligDetail.setEdEligUnIncDtlsCargo(null);
        }
        if (eligDetailLastAuth.getEdEligLtcAllowanceCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligLtcAllowanceCargo(eligDetailLastAuth.getEdEligLtcAllowanceCargo(),
                                                                 lTraceId);
        } else {
            eligDetail.setEdEligLtcAllowanceCargo(null);
        }
        if (eligDetailLastAuth.getEdEligLtcCopayBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligLtcCopayBudgetCargo(eligDetailLastAuth.getEdEligLtcCopayBudgetCargo(),
                                                                   lTraceId);
        } else {
            eligDetail.setEdEligLtcCopayBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdEligLtcDeemedBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdEligLtcDeemedBudgetCargo(eligDetailLastAuth.getEdEligLtcDeemedBudgetCargo(),
                                                                    lTraceId);
        } else {
            eligDetail.setEdEligLtcDeemedBudgetCargo(null);
        }
        if (eligDetailLastAuth.getEdIndvMeBudgetCargo() != null &&
            !eligDetail.getEdEligibilityCargo()[0].getFinEligRsltCd().equals(
                                      "NA")) {
            eligDetail.cloneSetEdIndvMeBudgetCargo(eligDetailLastAuth.getEdIndvMeBudgetCargo(),
                                                             lTraceId);
        } else {
            eligDetail.setEdIndvMeBudgetCargo(null);
        }
        // LTC pending reasons and PNA details follow the penalty rule: cloned when present,
        // otherwise left as they are.
        if (eligDetailLastAuth.getEdIndvLtcPendingReasonCargo() != null) {
            eligDetail.cloneSetEdIndvLtcPendingReasonCargo(eligDetailLastAuth.getEdIndvLtcPendingReasonCargo(),
                                                                     lTraceId);
        }
        if (eligDetailLastAuth.getEdIndvPnaDtlsCargo() != null) {
            eligDetail.cloneSetEdIndvPnaDtlsCargo(eligDetailLastAuth.getEdIndvPnaDtlsCargo(),
                                                            lTraceId);
        }

      return eligDetail;
    }
}
