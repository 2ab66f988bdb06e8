package gov.lanvotro.nextgen.business.rules.eg;

import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

public class EgClosures {
    private UnauthorisedEligDetail unauthEligDetails = null;

    private EligDetail[] eligDetails = null;

    private IndivEdgInfoMonthly indvEdgInfo = null;

    private boolean bFailMode = false;

    /**
     * Denied trace ids from every call are appended here. This class only adds to the list.
     */
    private List deniedEDGs = new ArrayList();

    private EgDateModule egDtModule = null;

    /**
     * When set, both notice methods return EL1091/EL0039 without any further rules.
     */
    private boolean bNonFixedCertClosureMode = false;

    /**
     * Returns the first individual on the EDG's trace whose target switch is 'Y', or 0 when there
     * is none.
     */
    private long getTargetIndv(EdEligibilityCargo edEligCargo,
            EdIndvEligibilityCargo[] edIndvCargos) {
        long targetIndvId = 0;
        int iSize = edIndvCargos.length;
        long edgTraceId = edEligCargo.getEdgTraceId();
        for (int i = 0; i < iSize; i++) {
            if (edgTraceId == edIndvCargos[i].getEdgTraceId()
                    && edIndvCargos[i].getTargetSw() == 'Y') {
                targetIndvId = edIndvCargos[i].getIndvId();
                break;
            }
        }
        return targetIndvId;
    }

    /**
     * Reads individuals from eligDetails[1], so that array must hold at least two entries.
     * Duplicate ids are dropped, and the result keeps the order of first appearance.
     */
    private Long[] getEdIndividualIds(long traceId) {
        ArrayList indvIdList = new ArrayList();
        Long indvTobeAdded = null;
        Long indvIdListMth[] = null;
        int jSize = 0;
        EdIndvEligibilityCargo[] prevEdgIndv = eligDetails[1]
                .getEdIndvEligibilityCargo();
        int indvSize = prevEdgIndv.length;
        for (int i = 0; i < indvSize; i++) {
            if (prevEdgIndv[i].getEdgTraceId() == traceId) {
                indvTobeAdded = new Long(prevEdgIndv[i].getIndvId());
                indvIdListMth = indvEdgInfo.getIndvIdList();
                jSize = indvIdListMth.length;
                boolean voidedIndv = false;
                // voidedIndv becomes true only once a non-matching entry is seen for an 'X'
                // individual, and stays so unless a later entry matches. With an empty monthly
                // list the loop never runs, so 'X' individuals are kept.
                for (int j = 0; j < jSize; j++) {
                    if (indvIdListMth[j].equals(indvTobeAdded)) {
                        voidedIndv = false;
                        break;
                    }
                    // Individuals missing from the monthly list whose group
                    // indicator is 'X' are treated as voided and skipped
                    else if (prevEdgIndv[i].getGroupInd() == 'X') {
                        voidedIndv = true;
                    }
                }
                if (!indvIdList.contains(indvTobeAdded) && !voidedIndv) {
                    indvIdList.add(indvTobeAdded);
                }
            }
        }
        return (Long[]) indvIdList.toArray(new Long[0]);
    }

    /**
     * Reads eligDetails[0] first.
     */
    private Long[] getSerEdIndividualIds(long traceId) {
        ArrayList indvIdList = new ArrayList();
        Long indvTobeAdded = null;
        EdIndvEligibilityCargo[] prevEdgIndvOrAuthIndv = null;
        if (traceId != 0) {
            prevEdgIndvOrAuthIndv = eligDetails[0].getEdIndvEligibilityCargo();
            int indvSize = 0;
            if (prevEdgIndvOrAuthIndv != null) {
                indvSize = prevEdgIndvOrAuthIndv.length;
                for (int i = 0; i < indvSize; i++) {
                    if (prevEdgIndvOrAuthIndv[i].getEdgTraceId() == traceId) {
                        indvTobeAdded = new Long(prevEdgIndvOrAuthIndv[i]
                                .getIndvId());
                        if (!indvIdList.contains(indvTobeAdded)) {
                            indvIdList.add(indvTobeAdded);
                        }
                    }
                }
            }
            // The individuals-to-close list is a fallback, consulted only when eligDetails[0] gave
            // no individual for this trace.
            if (indvIdList.size() == 0) {
                prevEdgIndvOrAuthIndv = indvEdgInfo.getSerEdIndvsToClose();
                if (prevEdgIndvOrAuthIndv != null) {
                    indvSize = prevEdgIndvOrAuthIndv.length;
                    for (int i = 0; i < indvSize; i++) {
                        if (prevEdgIndvOrAuthIndv[i].getEdgTraceId() == traceId) {
                            indvTobeAdded = new Long(prevEdgIndvOrAuthIndv[i]
                                    .getIndvId());
                            if (!indvIdList.contains(indvTobeAdded)) {
                                indvIdList.add(indvTobeAdded);
                            }
                        }
                    }
                }
            }
        }
        // With a zero traceId, or no hits in either source, the whole monthly individual list is
        // returned instead of an empty array.
        if (indvIdList.size() == 0)

        {
            return indvEdgInfo.getIndvIdList();
        }
        return (Long[]) indvIdList.toArray(new Long[0]);
    }

    /**
     * Returns a two-element notice pair, and the first rule that matches wins, so reordering these
     * checks changes which notice is sent. A pair of two nulls means the EDG was denied instead,
     * with its trace ids added to deniedEDGs.
     */
    private String[] determineClosureType(EdEligibilityCargo edEligCargo,
            Timestamp tsMaxMonth, Timestamp tsAdverseActionDt)
            throws GenericValidationException, EDBCException {
        String sNoticeCd[] = new String[2];
        String tempNoticeCd[] = null;
        String programCd = edEligCargo.getProgramCd();
        String tpCode = edEligCargo.getTypeOfAssistanceCd();

        DcCaseProgramCargo dcCasePgmCargo = getVolWithdrawProgReq(programCd);
        Timestamp tsRunDt = EgDateModule.getEDBCRunDate();

        // Programs other than FS, TF and MA with no program request get EL0124 before every other
        // rule, including the closure modes.
        if (!edEligCargo.getProgramCd().equals("FS")
                && !edEligCargo.getProgramCd().equals("TF")
                && !edEligCargo.getProgramCd().equals("MA")
                && getProgRequestForEDG(edEligCargo) == null) {
            sNoticeCd[0] = "EL0124";
            sNoticeCd[1] = "EL0124";
            return sNoticeCd;
        }

        // Non-fixed certification closure and a TF closure override all of the TP-specific rules
        // below.
        if (bNonFixedCertClosureMode || egDtModule.isPerformTFClosure()) {
            sNoticeCd[0] = "EL1091";
            sNoticeCd[1] = "EL0039";
            return sNoticeCd;
        }

        if (tpCode.equals("TP09")) {
            tempNoticeCd = new String[2];
            // This throws when the estimated end date is missing. A null result means no
            // withdrawal notice applied, so the checks below go on.
            if ((tempNoticeCd = getWithdrawPeriodElapsedNRsn(edEligCargo,
                    dcCasePgmCargo, tsMaxMonth, sNoticeCd)) != null) {
                return tempNoticeCd;
            }
        }

        // A TP01/RCA EDG whose estimated end date falls before the max month
        // gets an end-date notice
        if ((tpCode.equals("TP01") || tpCode.equals("RCA"))) {
            Timestamp tseedt = edEligCargo.getEstimatedEligEndDt();
            if ((tseedt != null && (DateComparisons.dateGTDateInTimestamp(
                    tsMaxMonth, edEligCargo.getEstimatedEligEndDt())))) {
                sNoticeCd[0] = "EL0045";
                sNoticeCd[1] = "EL0039";
                return sNoticeCd;
            }
        }

        String sVolWithdrNotices[] = checkForVolWithdrawal(edEligCargo);
        if (sVolWithdrNotices != null && sVolWithdrNotices[0] != null) {
            return sVolWithdrNotices;
        }

        if (tpCode.equals("TP42")
                && (DateComparisons.dateGTDateInTimestamp(tsMaxMonth,
                        edEligCargo.getEstimatedEligEndDt()))) {
            sNoticeCd[0] = "EL0046";
            sNoticeCd[1] = "EL0039";
            return sNoticeCd;
        }

        if (tpCode.equals("TP07") || tpCode.equals("TP20")) {
            EdCaseRecertDatesCargo edRecertCargo = getEdCaseRecertCargo(edEligCargo
                    .getEdgNum());
            if (edRecertCargo != null) {
                if (edRecertCargo.getEdgClosureApprovalSw().equals("Y")) {
                    sNoticeCd[0] = "EL1091";
                    sNoticeCd[1] = "EL0039";
                    return sNoticeCd;
                }
            }
        }

        if (tpCode.equalsIgnoreCase("SSIT")) {
            // An SSIT EDG past its estimated end date closes with a notice
            // when no unauthorized SSIT EDG has been built for it
            Timestamp tsEEED = edEligCargo.getEstimatedEligEndDt();
            boolean unauthSSITBuilt = false;
            List unauthSSITEdgs = unauthEligDetails.getEdEligibility();
            if (unauthSSITEdgs != null && !unauthSSITEdgs.isEmpty()) {
                EdEligibilityCargo[] arrAllSSITUnauthEDGs = (EdEligibilityCargo[]) unauthSSITEdgs
                        .toArray(new EdEligibilityCargo[0]);
                if (arrAllSSITUnauthEDGs != null) {
                    for (int s = 0; s < arrAllSSITUnauthEDGs.length; s++) {
                        if (arrAllSSITUnauthEDGs[s].getTypeOfAssistanceCd()
                                .equalsIgnoreCase("SSIT")
                                && arrAllSSITUnauthEDGs[s].getDeleteSw() == 'N') {
                            unauthSSITBuilt = true;
                            break;
                        }
                    }
                }
            }

            // All four conditions must hold. The end date must be before both the max month and
            // the run date.
            if (tsEEED != null
                    && DateComparisons.dateGTDateInTimestamp(tsMaxMonth, tsEEED)
                    && DateComparisons.dateGTDateInTimestamp(tsRunDt, tsEEED)
                    && !isPrevEDBCProcessed(edEligCargo.getEdgNum())
                    && !unauthSSITBuilt) {
                sNoticeCd[0] = "EL0045";
                sNoticeCd[1] = "EL0039";
                return sNoticeCd;
            }
        }

        String tpAuthLevel = null;
        String tpUnauthLevel = null;

        if (programCd.equals("MA") || programCd.equals("ME")) {

            String[] tpLevels = getTPCodeLevels(edEligCargo);

            // Levels are Strings, so compareTo orders them lexicographically, character by
            // character; "10" sorts before "9".
            tpAuthLevel = tpLevels[0];
            tpUnauthLevel = tpLevels[1];

            // A TP42 EDG reaching this point never falls through. With no unauthorized level it
            // returns the still-empty pair.
            if (tpCode.equals("TP42")) {
                if (tpUnauthLevel != null) {
                    sNoticeCd[0] = "EL0044";
                    sNoticeCd[1] = "EL0044";
                }
                return sNoticeCd;
            }
            // Unauthorized level not above the authorized level: close and
            // drop the MA segments
            else if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) <= 0) {
                sNoticeCd[0] = "EL0039";
                sNoticeCd[1] = "EL0039";
                Timestamp tsClosureDt = EgDateModule.getClosureDt();
                detMASegmentsToBeDropped(edEligCargo, tsClosureDt);
                return sNoticeCd;
            }
            // Deny only if the unauthorized level is at least the authorized
            // level and the program is being failed
            else if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) >= 0) {
                // Equal levels were already taken by the branch above, so only a strictly higher
                // unauthorized level gets here. Outside fail mode, or when no trace ids come back,
                // it falls through to the later checks.
                if (bFailMode) {
                    List deniedTraceIds = getDeniedTraceIds(
                            edEligCargo.getEdgNum(), tsAdverseActionDt);
                    if (!deniedTraceIds.isEmpty()) {
                        deniedEDGs.addAll(deniedTraceIds);
                        detMASegmentsToBeDropped(edEligCargo, tsAdverseActionDt);
                        // A null pair tells the caller that the EDG is denied, not closed with a
                        // notice.
                        sNoticeCd[0] = null;
                        sNoticeCd[1] = null;
                        return sNoticeCd;
                    }
                }
            }
        }

        // && binds tighter than ||, so this reads as (TF and not TP60) or (MA and TP08).
        if (programCd.equals("TF") && !tpCode.equals("TP60")
                || programCd.equals("MA") && tpCode.equals("TP08")) {
            List failedEDGs = getDenialForCombinedEDG(edEligCargo.getEdgNum(),
                    tsAdverseActionDt);

            this.deniedEDGs.addAll(failedEDGs);

            if (!failedEDGs.isEmpty()) {
                // Only TP08 drops MA segments here. TF EDGs are denied without that step.
                if (edEligCargo.getTypeOfAssistanceCd().equals("TP08"))
                    detMASegmentsToBeDropped(edEligCargo, tsAdverseActionDt);
                sNoticeCd[0] = null;
                sNoticeCd[1] = null;
                return sNoticeCd;
            }
        }

        if (programCd.equals("ME") || programCd.equals("MA")) {
            // Covers MA/ME EDGs that have no unauthorized level at all, and only in fail mode.
            if (tpUnauthLevel == null && bFailMode) {
                List deniedTraceIds = getDeniedTraceIds(edEligCargo
                        .getEdgNum(), tsAdverseActionDt);
                if (deniedTraceIds != null && !deniedTraceIds.isEmpty()) {
                    this.deniedEDGs.addAll(deniedTraceIds);
                    detMASegmentsToBeDropped(edEligCargo, tsAdverseActionDt);
                    sNoticeCd[0] = null;
                    sNoticeCd[1] = null;
                    return sNoticeCd;
                }
            }
        }

        if (tpCode.equalsIgnoreCase("TP40") || tpCode.equalsIgnoreCase("TP36")) {
            sNoticeCd[0] = "EL0043";
            sNoticeCd[1] = "EL0039";
        } else {
            sNoticeCd[0] = "EL0039";
            sNoticeCd[1] = "EL0039";
        }
        return sNoticeCd;
    }

    /**
     * Writes into the caller's sNoticeCd and returns that same array. It returns null when the end
     * date is not before the max month, or when a withdrawal applies with a code other than CR or
     * FEP.
     */
    private String[] getWithdrawPeriodElapsedNRsn(
            EdEligibilityCargo edEligCargo, DcCaseProgramCargo dcCasePgmCargo,
            Timestamp tsMaxMonth, String sNoticeCd[]) throws EDBCException,
            GenericValidationException {
        boolean withdrawTest = false;
        // Error 4032 is raised before any withdrawal check, so a missing end date always stops
        // processing of a TP09 EDG.
        if (edEligCargo.getEstimatedEligEndDt() == null) {
            ArrayList alError = new ArrayList();
            ArrayList alPlaces = new ArrayList();
            StringBuffer sb = new StringBuffer("|");
            sb.append("Estimated Eligibility End Date Not Found on Approved Ongoing");
            sb.append(edEligCargo.getProgramCd());
            sb.append("Program for Period ");
            sb.append(DateComparisons.getStringMMYYYY(edEligCargo
                    .getPaymentBegDt()));
            alError.add("4032");
            alPlaces.add(sb.toString());
            GenericValidationException ge = new GenericValidationException(
                    alError, alPlaces);
            throw ge;
        }

        if (dcCasePgmCargo != null) {
            withdrawTest = egDtModule.isWithdrawSw(dcCasePgmCargo
                    .getProgWithdrawCd(), dcCasePgmCargo.getWithdrawSw());
        }
        if (DateComparisons.dateGTDateInTimestamp(tsMaxMonth, edEligCargo
                .getEstimatedEligEndDt())) {

            // The SAR branch is taken when there is no program request, the withdraw test fails,
            // or no withdraw date is set.
            if (dcCasePgmCargo != null && withdrawTest
                    && dcCasePgmCargo.getWithdrawDt() != null) {
                String withdrawCd = dcCasePgmCargo.getProgWithdrawCd();
                if (withdrawCd != null && withdrawCd.equalsIgnoreCase("CR")) {
                    sNoticeCd[0] = "EL0067";
                    sNoticeCd[1] = "EL0067";
                    return sNoticeCd;
                } else if (withdrawCd != null
                        && withdrawCd.equalsIgnoreCase("FEP")) {
                    sNoticeCd[0] = "EL0068";
                    sNoticeCd[1] = "EL0068";
                    return sNoticeCd;
                }
            } else {
                // SAR Processing
                if (edEligCargo.getSemiAnnualReviewDt() != null) {
                    sNoticeCd[0] = "EL1330";
                    sNoticeCd[1] = "EL1330";
                    return sNoticeCd;
                }
                sNoticeCd[0] = "EL0045";
                sNoticeCd[1] = "EL0045";
                return sNoticeCd;
            }
        }

        return null;
    }

    /**
     * Returns a list whose element 0 is the notice pair and whose element 1 is the closure date.
     * When no rule matches, the list holds only the empty pair and no date, so callers must check
     * the size.
     */
    private List detNoticeReason(EdEligibilityCargo edEligCargo,
            Timestamp tsAdverseActionDt) throws EDBCException {
        String sNoticeCd[] = new String[2];

        String tpCode = edEligCargo.getTypeOfAssistanceCd();
        String tpAuthLevel = null;
        String tpUnauthLevel = null;
        int count = 0;
        int mcLevelIndCount = EDGConstants.MC_LEVEL_IND.length;
        ArrayList returnValues = new ArrayList();
        Timestamp tsClosureDt = null;

        // In non-fixed certification closure mode the adverse action date is used as is, and no
        // level lookup is done.
        if (bNonFixedCertClosureMode) {
            sNoticeCd[0] = "EL1091";
            sNoticeCd[1] = "EL0039";
            returnValues.add(sNoticeCd);
            returnValues.add(tsAdverseActionDt);
            return returnValues;
        }

        // Get Auth TP Level
        for (count = 0; count < mcLevelIndCount; count++) {
            if (tpCode.equalsIgnoreCase(EDGConstants.MC_LEVEL_IND[count][0])) {
                tpAuthLevel = EDGConstants.MC_LEVEL_IND[count][1];
                break;
            }
        }

        EdEligibilityCargo ed = null;

        // Get Unauth Level
        if (tpAuthLevel != null) {
            List eligIndvs = getEligibleIndv(edEligCargo.getEdgTraceId());
            int size = eligIndvs.size();
            long id = 0;
            int cnt = 0;

            for (cnt = 0; cnt < size; ++cnt) {
                id = ((Long) eligIndvs.get(cnt)).longValue();
                ed = this.getUnauthEligDetails().getUnauthEligibleGroup(id,
                        "MC");
                if (ed != null) {
                    for (count = 0; count < mcLevelIndCount; count++) {
                        if (ed.getTypeOfAssistanceCd().equalsIgnoreCase(
                                EDGConstants.MC_LEVEL_IND[count][0])) {
                            tpUnauthLevel = EDGConstants.MC_LEVEL_IND[count][1];
                            break;
                        }
                    }
                    // Only the first eligible individual with an unauthorized MC group is used. If
                    // that group's TP code is not in the table, the level stays null.
                    break;
                }
            }

            // Determine Notice Codes
            if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) <= 0) {
                // Here equal levels close with EL0058. Only a strictly higher level reaches the
                // denial branch.
                tsClosureDt = tsAdverseActionDt;
                sNoticeCd[0] = "EL0058";
                sNoticeCd[1] = "EL0058";

                detMASegmentsToBeDropped(edEligCargo, tsClosureDt);
                returnValues.add(sNoticeCd);
                returnValues.add(tsClosureDt);
                return returnValues;
            }
            // Deny only if the unauthorized level is greater than the
            // authorized level and the program is being failed
            else if (tpUnauthLevel != null
                    && tpUnauthLevel.compareTo(tpAuthLevel) > 0) {
                if (bFailMode) {
                    List deniedTraceIds = getDeniedTraceIds(edEligCargo
                            .getEdgNum(), tsAdverseActionDt);
                    this.deniedEDGs.addAll(deniedTraceIds);
                    tsClosureDt = tsAdverseActionDt;
                    detMASegmentsToBeDropped(edEligCargo, tsClosureDt);
                    sNoticeCd[0] = "EL0110";
                    sNoticeCd[1] = "EL0110";
                    returnValues.add(sNoticeCd);
                    returnValues.add(tsClosureDt);
                    return returnValues;
                } else {
                    // Outside fail mode the same EL0110 notice is returned, but nothing is denied
                    // and no segments are dropped.
                    sNoticeCd[0] = "EL0110";
                    sNoticeCd[1] = "EL0110";
                    returnValues.add(sNoticeCd);
                    returnValues.add(tsAdverseActionDt);
                    return returnValues;
                }
            }
            // An unauthorized MC EDG with a cg size of 0 is treated as an
            // unauthorization on family member changes and gets a notice
            else if (sNoticeCd[0] == null) {
                List unauthEdEligCargo = this.unauthEligDetails
                        .getEdEligibility();
                EdEligibilityCargo unauthEdElig = null;
                if (unauthEdEligCargo != null) {
                    int jsize = unauthEdEligCargo.size();
                    for (int i = 0; i < jsize; i++) {
                        unauthEdElig = (EdEligibilityCargo) unauthEdEligCargo
                                .get(i);
                        if (unauthEdElig != null
                                && unauthEdElig.getProgramCd().equals("MC")
                                && unauthEdElig.getCgSize() == 0
                                && getExpectedNoticeReason(unauthEdElig
                                        .getEdgTraceId())) {

                            sNoticeCd[0] = "EL0039";
                            sNoticeCd[1] = "EL0039";
                            returnValues.add(sNoticeCd);
                            returnValues.add(tsAdverseActionDt);
                            return returnValues;
                        }
                    }
                }
            }
        }
        // sNoticeCd is still empty at this point.
        returnValues.add(sNoticeCd);
        return returnValues;
    }

    /**
     * Any program other than FS, TF and MA is judged by the LTC adult rule. The adult result picks
     * XA or XC for both status fields.
     */
    private void excludeIndv(EdIndvEligibilityCargo unauthEdIndvEligCargo,
            String aPgmCd) throws EDBCException {
        // The exclusion status depends on whether the individual counts as an
        // adult for the program
        boolean bAdult = false;
        if (aPgmCd.equals("FS"))
            bAdult = isAdult(unauthEdIndvEligCargo.getIndvId());
        else if (aPgmCd.equals("TF"))
            bAdult = isAdultForTANF(unauthEdIndvEligCargo.getIndvId());
        else if (aPgmCd.equals("MA"))
            bAdult = isAdultForFMA(unauthEdIndvEligCargo.getIndvId());
        else
            bAdult = isAdultForLTC(unauthEdIndvEligCargo.getIndvId());
        if (bAdult) {
            unauthEdIndvEligCargo.setPartStatusCd("XA");
            unauthEdIndvEligCargo.setEdgPartStatusCd("XA");
        } else {
            unauthEdIndvEligCargo.setPartStatusCd("XC");
            unauthEdIndvEligCargo.setEdgPartStatusCd("XC");
        }
        // Group indicator 'X' is what getEdIndividualIds treats as voided when the individual is
        // missing from the monthly list.
        unauthEdIndvEligCargo.setGroupInd('X');
        unauthEdIndvEligCargo.setConsiderIncomeSw('N');
        unauthEdIndvEligCargo.setConsiderResourceSw('N');
        unauthEdIndvEligCargo.setConsiderNeedsSw('N');
        unauthEdIndvEligCargo.setConsiderNeedDedSw('N');
        unauthEdIndvEligCargo.setConsiderExtraNeedDedSw('N');
        unauthEdIndvEligCargo.setConsiderNeedsForUnbornSw('N');
    }

}
