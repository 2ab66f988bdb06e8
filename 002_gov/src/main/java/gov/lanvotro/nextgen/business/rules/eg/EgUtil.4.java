package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

public class EgUtil {

    private EligDetail[] eligDetails = null;
    private UnauthorisedEligDetail unauthEligDetails = null;

    /**
     * Static and shared by every instance; membership decides the child MA branches in
     * setEdActivityType.
     */
    private static List childMATPCodes = new ArrayList();

    /**
     * Static and shared; EA records whose type of assistance is in this set become interims when
     * there are no recert dates.
     */
    private static Set SSI_TOA_SET = new HashSet();

    /**
     * Sets the activity type on edEligCargo, starting from the payment span's activity type for
     * the program and prior medical code. Nothing changes when no span is found. The first block
     * may rewrite the stored type, but the later branches test sActivityType, which still holds
     * the span's original value. So a record just changed to PR by the FS rule is not run through
     * the PR branch. Inside each branch later rules overwrite earlier ones, so the last matching
     * rule wins.
     */
    protected void setEdActivityType(EdEligibilityCargo edEligCargo,
                                     EgDateModule aEgDtModule) throws EDBCException {
        PaymentSpan pSpan = null;
        EdCaseRecertDatesCargo edRecertCargo = null;
        String pgmCd = edEligCargo.getProgramCd();
        String priorMedCd = edEligCargo.getPriorMedicalCd();
        pSpan = aEgDtModule.retPaymentSpanForPgm(pgmCd, priorMedCd);
        if (pSpan == null) {
            pSpan = aEgDtModule.retPaymentSpanForPgm(pgmCd, priorMedCd);
        }
        if (pSpan != null) {
            String sActivityType = pSpan.getActivityType();
            edEligCargo.setActivityType(sActivityType);
            // The span's activity type must be non-null, since equals is called on it.
            if (!sActivityType.equals("IN")) {
                // Recert dates come only from the authorized details. The result is null when the
                // EDG has none, which sends PR records into the no-recert-dates branch below.
                edRecertCargo = getEdCaseRecertCargo(edEligCargo.getEdgNum());
                // FS, or a child MA type of assistance in case mode "IN", that is not a precertification yet
                if ((edEligCargo.getProgramCd().equals("FS") ||
                        (childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd())
                                && pSpan.getCaseMode() != null
                                && pSpan.getCaseMode().equals("IN")))
                        &&
                        !sActivityType.equals(
                                "PR") &&
                        edRecertCargo != null) {
                    java.sql.Timestamp recertStartDt =
                            edRecertCargo.getRecertReviewStartDt();
                    java.sql.Timestamp recertDueDt =
                            edRecertCargo.getRecertReviewDueDt();
                    java.sql.Timestamp recertCompDt =
                            edRecertCargo.getRecertReviewCompDt();
                    // FS recert started but not completed, and payment begins after the recert due date
                    if (edEligCargo.getProgramCd().equals("FS") &&
                            recertStartDt != null
                            &&
                            recertCompDt == null &&
                            DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                  recertDueDt)) {
                        // The comparison is strict, so a payment beginning on the recert due date
                        // keeps the span's type.
                        edEligCargo.setActivityType("PR");
                    } else if (childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd()) &&
                            DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(), recertDueDt)) {
                        // This changes only the stored type; the PR branch below still tests the
                        // original sActivityType.
                        edEligCargo.setActivityType("IN");
                    }
                }
                // Precertification: decide from the recert dates whether it is an interim instead
                if (sActivityType.equals("PR")) {
                    if (edRecertCargo != null) {
                        java.sql.Timestamp recertStartDt =
                                edRecertCargo.getRecertReviewStartDt();
                        java.sql.Timestamp recertDueDt =
                                edRecertCargo.getRecertReviewDueDt();
                        java.sql.Timestamp recertCompDt =
                                edRecertCargo.getRecertReviewCompDt();
                        // A recert that never started makes the record an interim for every
                        // program. The later MA-family and FS overrides both need a start date, so
                        // they cannot undo this.
                        if (recertStartDt == null) {
                            edEligCargo.setActivityType("IR");
                        } else if (!edEligCargo.getProgramCd().equals("FS") &&
                                !childMATPCodes.contains(edEligCargo.getTypeOfAssistanceCd())) {
                            // Only programs other than FS and child MA types reach here. A payment
                            // before the due date is an interim; otherwise a recert completed on
                            // or after its start date is also an interim.
                            if (DateComparisons.dateLTDateInTimestamp(edEligCargo.
                                    getPaymentBegDt(),
                                    recertDueDt)) {
                                edEligCargo.setActivityType("IR");
                            } else if (recertStartDt != null && recertCompDt != null &&
                                    !recertCompDt.before(recertStartDt)) {
                                edEligCargo.setActivityType("IR");
                                // TP08 stays a precertification without an active authorized EDG
                                if (edEligCargo.getTypeOfAssistanceCd().equals("TP08")) {
                                    EdEligibilityCargo authEDG =
                                            getAuthEdEligRecord(edEligCargo, true, false);
                                    if (authEDG == null || (authEDG.getCgStatusCd().equals(
                                            "TN") ||
                                            authEDG.getCgStatusCd().equals("DN"))) {
                                        edEligCargo.setActivityType("PR");
                                    }
                                }

                            }
                        } else if (edEligCargo.getProgramCd().equals("FS")) {
                            // FS with a started recert defaults to interim and stays so when the
                            // recert is completed. Otherwise the payment date is compared with a
                            // cutoff.
                            edEligCargo.setActivityType("IR");
                            if (recertCompDt == null) {
                                java.sql.Timestamp tsRunDt =
                                        EgDateModule.getEDBCRunDate();

                                // Use the estimated FS eligibility end date when it is not after
                                // the EDBC run date, otherwise use the run date
                                java.sql.Timestamp tsEdt =
                                        getEstimatedEligEndDt("FS");
                                java.sql.Timestamp tsTemp = null;
                                if (tsEdt != null &&
                                        DateComparisons.dateLTEQDateInTimestamp(tsEdt,
                                                                                tsRunDt)) {
                                    tsTemp = tsEdt;
                                } else {
                                    tsTemp = tsRunDt;
                                }
                                if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                          tsTemp)) {
                                    edEligCargo.setActivityType("PR");
                                }
                            }
                        } else if (recertDueDt != null &&
                                DateComparisons.dateLTDateInTimestamp(edEligCargo.
                                getPaymentBegDt(),
                                recertDueDt)) {
                            edEligCargo.setActivityType("IR");
                        }
                        // Recert started but not completed and payment begins after the recert start date
                        if (recertStartDt != null && recertCompDt == null &&
                                (
                                        edEligCargo.getProgramCd().equals("MA")
                                                ||
                                                edEligCargo.getProgramCd().equals("ME") ||
                                                edEligCargo.getProgramCd().equals("MC")
                                                ||
                                                edEligCargo.getProgramCd().equals("TF") ||
                                                edEligCargo.getProgramCd().equals("CD")
                                                ||
                                                edEligCargo.getProgramCd().equals("EA")
                                )
                                &&
                                DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                      recertStartDt)) {
                            edEligCargo.setActivityType("PR");
                        }
                        // FS recert started but not completed: precertification when payment
                        // begins after the expiration date or the EDBC run date
                        if (recertStartDt != null && recertCompDt == null &&
                                edEligCargo.getProgramCd().equals("FS")) {
                            java.sql.Timestamp tsEdbcRunDt =
                                    EgDateModule.getEDBCRunDate();

                            // Use the estimated FS eligibility end date when it is not after
                            // the EDBC run date, otherwise use the run date
                            java.sql.Timestamp tsFSEdt =
                                    getEstimatedEligEndDt("FS");
                            java.sql.Timestamp tsTempDate = null;
                            if (tsFSEdt != null &&
                                    DateComparisons.dateLTEQDateInTimestamp(tsFSEdt,
                                                                            tsEdbcRunDt)) {
                                tsTempDate = tsFSEdt;
                            } else {
                                tsTempDate = tsEdbcRunDt;
                            }
                            if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                      tsTempDate)) {
                                edEligCargo.setActivityType("PR");
                            }
                        }
                    } else {
                        // No recert dates: MA, TF, ME, MC and EA outside the SSI types of
                        // assistance are precertifications, the rest are interims
                        if (edEligCargo.getProgramCd().equals("MA") ||
                                (edRecertCargo == null
                                        &&
                                        edEligCargo.getProgramCd().equals("TF")
                                )
                                ||
                                edEligCargo.getProgramCd().equals("ME") ||
                                (edEligCargo.getProgramCd().equals("EA") && !SSI_TOA_SET
                                        .contains(edEligCargo
                                                          .getTypeOfAssistanceCd())) ||
                                edEligCargo.getProgramCd().equals("MC")) {
                            edEligCargo.setActivityType("PR");
                        } else {
                            edEligCargo.setActivityType("IR");
                        }
                        // TP08 stays a precertification without an active authorized EDG
                        if (edEligCargo.getTypeOfAssistanceCd().equals("TP08")) {
                            EdEligibilityCargo authEDG =
                                    getAuthEdEligRecord(edEligCargo, true, false);
                            if (authEDG == null ||
                                    (authEDG.getCgStatusCd().equals(
                                    "TN") ||
                                    authEDG.getCgStatusCd().equals("DN"))) {
                                edEligCargo.setActivityType("PR");
                            }
                        }
                    }
                } // Reapplication: decide from the program request and the recert dates
                else if (sActivityType.equals("RE")) {
                    DcCaseProgramCargo progRequest = null;
                    progRequest = getProgRequestForEDG(edEligCargo);
                    if (progRequest != null && progRequest.getProgStatusDt() != null &&
                            DateComparisons.dateLTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                  progRequest.getProgStatusDt())) {
                        edEligCargo.setActivityType("IR");
                    }
                    // With a status date set, an approved request gives an interim for any payment
                    // date, because this check and the one above cover before, on and after.
                    // getProgStatusCd must be non-null here.
                    if (progRequest != null &&
                            progRequest.getProgStatusCd().equals("AP") &&
                            DateComparisons.dateGTEQDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                    progRequest.getProgStatusDt())) {
                        edEligCargo.setActivityType("IR");
                    }
                    // FS ignores the recert start date and tests only for a payment after the due
                    // date. The other listed programs also need a start date.
                    if (edRecertCargo != null &&
                            edEligCargo.getProgramCd().equals("FS")) {
                        java.sql.Timestamp recertDueDt =
                                edRecertCargo.getRecertReviewDueDt();
                        if (DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                  recertDueDt)) {
                            edEligCargo.setActivityType("PR");
                        }
                    } else if (
                            edRecertCargo != null &&
                                    (
                                            edEligCargo.getProgramCd().equals("MA")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("ME") ||
                                                    edEligCargo.getProgramCd().equals("TF")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("MC")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("CD")
                                                    ||
                                                    edEligCargo.getProgramCd().equals("EA")
                                    )
                       ) {
                        java.sql.Timestamp recertDueDt =
                                edRecertCargo.getRecertReviewDueDt();
                        java.sql.Timestamp recertStartDt =
                                edRecertCargo.getRecertReviewStartDt();
                        if (recertStartDt != null &&
                                DateComparisons.dateGTDateInTimestamp(edEligCargo.getPaymentBegDt(),
                                                                      recertDueDt)) {
                            edEligCargo.setActivityType("PR");
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the recert dates for edgNum from the authorized details at index 1 of eligDetails,
     * or null when there are no authorized details or no match. The first match wins. eligDetails
     * must hold at least two elements, and the recert array must be non-null.
     */
    private EdCaseRecertDatesCargo getEdCaseRecertCargo(long edgNum) {
        int count;
        EdCaseRecertDatesCargo[] edCaseRecertCargos;
        EligDetail authDetails = eligDetails[1];
        if (authDetails != null) {
            edCaseRecertCargos = authDetails.getEdCaseRecertDatesCargo();
            count = edCaseRecertCargos.length;
            for (int i = 0; i < count; i++) {
                if (edCaseRecertCargos[i].getEdgNum() == edgNum) {
                    return edCaseRecertCargos[i];
                }
            }
        }
        return null;
    }

    /**
     * Fills the derived fields of one unauthorized EDG. The type of assistance must be set before
     * setEdActivityType and the medicaid indicator, which read it. The activity type must be set
     * before the FS copy and the date copying, which test it.
     */
    private void setEdEligibilityDetails(EdEligibilityCargo unauthEdEligCargo,
                                         EdEligibilityCargo[] authEdEligCargo,
                                         EgDateModule aEgDtModule, long traceId, IndividualIdInfo indvIdInfo) throws
            EDBCException, GenericValidationException {

        int iCount = 0;
        String sProgramCd = unauthEdEligCargo.getProgramCd();
        Long priorityOrder = null;
        Timestamp monitoringDt = null;
        int iSize = 0;
        if (authEdEligCargo != null) {
            iSize = authEdEligCargo.length;
        }
        if (sProgramCd.equals("FS")) {
            unauthEdEligCargo.setTypeOfAssistanceCd("TP09");
        }
        // CD eligibility: type of assistance code is CDCS
        if (sProgramCd.equals("CD")) {
            unauthEdEligCargo.setTypeOfAssistanceCd("CDCS");
        }
        // EA eligibility: type of assistance code is EMAS
        if (sProgramCd.equals("EA")) {
            unauthEdEligCargo.setTypeOfAssistanceCd("EMAS");
        }

        // 'V' is kept; any other current eligibility indicator is overwritten with 'T'.
        if (unauthEdEligCargo.getCurrentEligInd() != 'V') {
            unauthEdEligCargo.setCurrentEligInd('T');
        }
        unauthEdEligCargo.setCreatorInd('E');
        unauthEdEligCargo.setCgStatusCd("PE");
        unauthEdEligCargo.setCgEligRsltCd("PE");
        setEdActivityType(unauthEdEligCargo, aEgDtModule);
        if (sProgramCd.equals("FS")) {
            EdEligibilityCargo authEdg = getAuthEdEligRecord(unauthEdEligCargo, true, false);
            String activityType = unauthEdEligCargo.getActivityType();
            if (authEdg != null) {
                // The combined payment and expedited switches carry over only when the authorized
                // EDG has the same payment begin date. Short certification carries over for every
                // activity type other than IN and PR.
                if (authEdg.getPaymentBegDt().equals(unauthEdEligCargo.getPaymentBegDt())
                        && !activityType.equals("IN")) {
                    unauthEdEligCargo.setCombinedPaymentSw(authEdg.getCombinedPaymentSw());
                    unauthEdEligCargo.setFsExpeditedSw(authEdg.getFsExpeditedSw());
                }
                if (!activityType.equals("IN") && !activityType.equals("PR")) {
                    unauthEdEligCargo.setFsShortCertSw(authEdg.getFsShortCertSw());
                }
            }
        }
        setDelayRsnDtCd(unauthEdEligCargo);
        if (unauthEdEligCargo.getActivityType() != null &&
                !unauthEdEligCargo.getActivityType().equals("IN")) {
            if (copyDates(unauthEdEligCargo)) {
                copyPrevEdEligDates(unauthEdEligCargo);
            }
        }

        // Falls back to the application date, and stays null when both are null.
        if (unauthEdEligCargo.getProgReqAppDt() == null) {
            unauthEdEligCargo.setProgReqAppDt(unauthEdEligCargo.getApplicationDt());
        }

        iCount = calcCgSize(unauthEdEligCargo.getEdgTraceId());
        unauthEdEligCargo.setCgSize(iCount);
        iCount = calcEdgSize(unauthEdEligCargo.getEdgTraceId());
        unauthEdEligCargo.setEdgSize(iCount);
        iCount = calcAdultOrChildInCG(unauthEdEligCargo.getEdgTraceId(), "EA");
        unauthEdEligCargo.setCountOfCgAdults(iCount);
        iCount = calcAdultOrChildInCG(unauthEdEligCargo.getEdgTraceId(), "EC");
        unauthEdEligCargo.setCountOfCgChild(iCount);

        setFsRasclSw(unauthEdEligCargo, aEgDtModule);
        setAdverseActionAllowedSw(unauthEdEligCargo, aEgDtModule, indvIdInfo);
        setCreateSeqAndTraceID(unauthEdEligCargo, traceId);

        // Only a reprocess switch that is neither 'Y' nor 'N' is recomputed, so a value already
        // set is kept.
        if (unauthEdEligCargo.getEdgReprocessSw() != 'Y' && unauthEdEligCargo.getEdgReprocessSw() !=
                'N') {
            setReprocessSw(unauthEdEligCargo);
        }
        unauthEdEligCargo.setNetBenefitAmt(0.0);
        unauthEdEligCargo.setSupplementAmt(0.0);
        unauthEdEligCargo.setRecoupmentAmt(0.0);

        unauthEdEligCargo.setAdequateNoticeReqSw('N');
        unauthEdEligCargo.setEdgOverrideSw('N');

        unauthEdEligCargo.setAdvanceNoticeReqSw('N');
        unauthEdEligCargo.setDeleteSw('N');
        // The advice switches are the opposite of the adverse action switch, so
        // setAdverseActionAllowedSw must run before this.
        char supplAdviceSw = 'Y';
        char recoupAdviceSw = 'Y';
        if (unauthEdEligCargo.getAdverseActionAllowedSw() == 'Y') {
            supplAdviceSw = 'N';
            recoupAdviceSw = 'N';
        }
        unauthEdEligCargo.setSupplementAdviceSw(supplAdviceSw);
        unauthEdEligCargo.setRecoupmentAdviceSw(recoupAdviceSw);

        // set medicaid indicator
        if (!(unauthEdEligCargo.getProgramCd().equalsIgnoreCase("TF")
                || unauthEdEligCargo.getProgramCd().equalsIgnoreCase("EA")
                || unauthEdEligCargo.getProgramCd().equalsIgnoreCase("FS")) &&
                !unauthEdEligCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP00")) {
            unauthEdEligCargo.setMedIdSw('Y');
        } else {
            unauthEdEligCargo.setMedIdSw('N');
        }
        setPraSw(unauthEdEligCargo);
        setLtcBudgetCd(unauthEdEligCargo);
        priorityOrder = new Long(retPriorityOrder(unauthEdEligCargo.getTypeOfAssistanceCd()));
        unauthEdEligCargo.setToaPriorityNum(priorityOrder);

        if (unauthEdEligCargo.getMonitoringDt() != null) {
            monitoringDt = unauthEdEligCargo.getMonitoringDt();
        }
        // Every matching authorized record overwrites the result, so the last match in array order
        // wins. monitoringDt is taken before the loop and never changes, so the clearing branch
        // can apply only when the unauthorized record already had a date. With no match, the date
        // is left as it was.
        for (int i = 0; i < iSize; i++) {
            // Take the monitoring date from authorized records of the same EDG that begin
            // on or before the unauthorized payment begin date
            if (authEdEligCargo[i].getEdgNum() == unauthEdEligCargo.getEdgNum() &&
                    DateComparisons.dateLTEQDateInTimestamp(authEdEligCargo[i].getPaymentBegDt(),
                                                            unauthEdEligCargo.
                                                            getPaymentBegDt())) {
                if (monitoringDt != null &&
                        DateComparisons.dateGTDateInTimestamp(authEdEligCargo[i].getPaymentBegDt(),
                                                              authEdEligCargo[i].getMonitoringDt())) {
                    unauthEdEligCargo.setMonitoringDt(null);
                } else {
                    unauthEdEligCargo.setMonitoringDt(authEdEligCargo[i].getMonitoringDt());
                }

            }

        }
    }

    /**
     * Completes each unauthorized individual record with edEligCargo's trace id: result code PE,
     * copied dates, age, relationship to the applicant and, for ME and MC, the category indicator.
     * edEligCargo's activity type must be non-null.
     */
    private void setEdIndvEligibilityDetails(EdEligibilityCargo edEligCargo,
                                             IndivEdgInfoMonthly aIndvMonthInfo,
                                             RelationshipEntity aRelMatrix) throws EDBCException {

        int iSize = 0;
        long traceId = 0;
        long indvId = 0;
        long appIndvId = 0;
        EdIndvEligibilityCargo unauthEdIndvEligCargo = null;
        ArrayList vTemp = new ArrayList();

        traceId = edEligCargo.getEdgTraceId();
        // Collects this EDG's individual records first, so the loop below works only on its
        // members.
        iSize = getUnauthEligDetails().getEdIndvEligibility().size();
        for (int i = 0; i < iSize; i++) {
            unauthEdIndvEligCargo = (EdIndvEligibilityCargo) getUnauthEligDetails().
                    getEdIndvEligibility().get(i);
            if (unauthEdIndvEligCargo.getEdgTraceId() == traceId) {
                vTemp.add(unauthEdIndvEligCargo);
            }
        }
        appIndvId = aIndvMonthInfo.getApplicantsIndvId();

        // For ME and MC, the target member on the EDG takes the place of the applicant when one is found
        if (edEligCargo.getProgramCd().equals("ME")
                || edEligCargo.getProgramCd().equals("MC")) {
            // A target id of 0 means none was found, so the applicant stays.
            long tempId = unauthEligDetails.getTargetIndvId(edEligCargo);
            if (tempId != 0) {
                appIndvId = tempId;
            }
        }

        iSize = vTemp.size();
        char cTemp = 0;
        char tempCat = 0;
        String relationToApp = null;
        for (int i = 0; i < iSize; i++) {
            unauthEdIndvEligCargo = (EdIndvEligibilityCargo) vTemp.get(i);
            indvId = unauthEdIndvEligCargo.getIndvId();
            unauthEdIndvEligCargo.setEligRsltCd("PE");
            if (!edEligCargo.getActivityType().equals("IN") && copyDates(edEligCargo)) {
                copyPrevIndvEligDates(edEligCargo, unauthEdIndvEligCargo, aIndvMonthInfo);
            }
            unauthEdIndvEligCargo.setAgeInMonths((Long) aIndvMonthInfo.getIndvAge(indvId));

            //Set the relationship of the individual to the applicant on EDG
            if (aIndvMonthInfo.getIndvIdList().length > 1) {
                setIndvRelToApp(unauthEdIndvEligCargo, appIndvId, aRelMatrix);
                if (unauthEdIndvEligCargo.getIndvRelToApplicantCd() == null) {
                    relationToApp = findRelFromAuthEdgs(edEligCargo.getEdgNum(), unauthEdIndvEligCargo.getIndvId());
                    unauthEdIndvEligCargo.setIndvRelToApplicantCd(relationToApp);
                }
            } else {
                unauthEdIndvEligCargo.setIndvRelToApplicantCd("SE");
            }

            // category indicator for ME and MC
            if (edEligCargo.getProgramCd().equals("ME") || edEligCargo.getProgramCd().
                    equals("MC")) {
                // Integer division: 779 months is 64 years, so 65 is first reached at 780 months.
                // Age in months must be non-null here. Setting 'A' here skips the lookups below.
                if (unauthEdIndvEligCargo.getAgeInMonths() / 12 >= 65) {
                    unauthEdIndvEligCargo.setCategoryInd('A');
                }

                // Only an unset indicator (char 0) is derived. When detCategoryInd gives 0, MC
                // members fall back to Medicare data, and ME members to SSI data and then to the
                // authorized records. Each fallback applies only to EDG part status EA or EC.
                if (unauthEdIndvEligCargo.getCategoryInd() == 0) {
                    cTemp = detCategoryInd(aIndvMonthInfo, unauthEdIndvEligCargo);
                    if (cTemp != 0) {
                        unauthEdIndvEligCargo.setCategoryInd(cTemp);
                    } //:end of if
                    else {

                        // MC: category indicator from the Medicare data
                        if (edEligCargo.getProgramCd().equals("MC") &&
                                (unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EA") ||
                                        unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EC"))) {
                            tempCat = detCategoryIndForMedicare(aIndvMonthInfo, unauthEdIndvEligCargo);
                            if (tempCat != 0) {
                                unauthEdIndvEligCargo.setCategoryInd(tempCat);
                            } //: end of if
                        }

                        // ME: category indicator from the SSI data, otherwise from the authorized records
                        if (edEligCargo.getProgramCd().equals("ME")
                                && (unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EA") ||
                                unauthEdIndvEligCargo.getEdgPartStatusCd().equals("EC"))) {
                            tempCat = detCategoryIndForSSI(aIndvMonthInfo, unauthEdIndvEligCargo);
                            if (tempCat != 0) {
                                unauthEdIndvEligCargo.setCategoryInd(tempCat);
                            } else {
                                tempCat = detCategoryIndFromAuthRecs(edEligCargo, unauthEdIndvEligCargo);
                                if (tempCat != 0) {
                                    unauthEdIndvEligCargo.setCategoryInd(tempCat);
                                }
                            }
                        }
                    } //else: cTemp has not been set

                } //end of categoryInd==0 check

            }
        } //end of iSize loop
    }

    /**
     * Determines the category indicator (aged, blind or disabled) for an individual.
     */

    private char detCategoryInd(IndivEdgInfoMonthly aIndvMonthInfo,
                                EdIndvEligibilityCargo unauthEdIndvEligCargo) {
        // Returns 'A' at 65 years or more, 'B' when the comma-separated disability type list holds
        // BL (ignoring case), 'D' when it holds only other tokens, and ' ' when there is no
        // disability record, no type, or the record is for another individual.
        char catInd = ' ';
        String sTemp = null;
        DcDisabilityCargo disCargo = null;
        if (unauthEdIndvEligCargo.getAgeInMonths() / 12 >= 65) {
            catInd = 'A';
        } //: end of if
        else {
            disCargo = (DcDisabilityCargo) aIndvMonthInfo.getDcDisability(unauthEdIndvEligCargo.
                    getIndvId());
            if (disCargo != null && disCargo.getTypeCd() != null &&
                    disCargo.getIndvId() == unauthEdIndvEligCargo.getIndvId()) {
                StringTokenizer st = new StringTokenizer(disCargo.getTypeCd(), ",");
                while (st.hasMoreTokens()) {
                    sTemp = st.nextToken();
                    // blind takes priority over disabled
                    if (sTemp.equalsIgnoreCase("BL")) {
                        catInd = 'B';
                        break;
                    } //end of inner if
                    catInd = 'D';
                } //end of while
            } //end of outer if
        } //end of else
        return catInd;
    } //end of detCategoryInd

}
