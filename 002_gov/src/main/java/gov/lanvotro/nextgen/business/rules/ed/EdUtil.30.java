package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.debugger.RulesException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;

/**
 * Helpers that compare authorized and unauthorized eligibility records and adjust activity types
 * and pending reasons on EligDetail output.
 */
public class EdUtil implements IEdUtil {

    /**
     * This method is used to retrieve all the failure reason codes associated with an EDG
     *
     * @return String[]
     */
    private String[] getFailureReasonCd1(long traceId, EdIndvNoticeReasonsCargo[] arrEdNotice) {
        int arrEdNoticeLength = 0;
        ArrayList failureReasonCdList = null;
        int failureReasonCdListSize = 0;
        String[] failureReasonCd = null;

        // Returns null, not an empty array, when the notice array is null or empty or when no
        // notice matches the trace id with a non-null code. Matching codes keep their input order,
        // and duplicates are kept. Example: notices with trace ids 5, 7, 5 and codes A, B, null
        // give ["A"] for traceId 5.
        if (arrEdNotice != null && arrEdNotice.length > 0) {
            arrEdNoticeLength = arrEdNotice.length;
            failureReasonCdList = new ArrayList();

            for (int i = 0; i < arrEdNoticeLength; i++) {
                if (arrEdNotice[i].getEdgTraceId() == traceId && arrEdNotice[i].getFailureReasonCode() != null) {
                    failureReasonCdList.add(arrEdNotice[i].getFailureReasonCode());
                }
            }

            if (failureReasonCdList != null && failureReasonCdList.size() > 0) {
                failureReasonCdListSize = failureReasonCdList.size();
                failureReasonCd = new String[failureReasonCdListSize];

                for (int k = 0; k < failureReasonCdListSize; k++) {
                    failureReasonCd[k] = (String) failureReasonCdList.get(k);
                }
            }
        }
        return failureReasonCd;
    }

    private void processScopeAndCoverage(EligDetail eligDetail, EgDataHandler egDataHandler,
                                         EligDetail[] arrEligDetailOutput)
            throws RulesException, GenericValidationException, EDBCException {
    }

    /**
     * Compares each individual's authorized and unauthorized eligibility records and reduces the
     * per-individual codes to one benefit status: "DE", "IN", "SU", or null when no code was
     * produced. Coverage group status is looked up by each record's EDG trace id, authorized
     * records in aEdEligibilityAuthCargo and unauthorized ones in aEdEligibilityCargo, while the
     * individuals themselves come from aEgDataHandler.
     */
    public String detIndvBenefitStatus(EdEligibilityCargo aEdEligibilityCargo,
                                       EdEligibilityCargo aEdEligibilityAuthCargo, EgDataHandler aEgDataHandler)
            throws EDBCException {

        int i = 0; // current month indexValue
        int j = 0; // previous month indexValue
        long authIndvEdgTraceId = 0L;
        long unAuthIndvEdgTraceId = 0L;
        String indvBenefitStatus = null;
        ArrayList indvBenefitStatusCd = new ArrayList();
        String[] indvCoverageCdArr;
        String partStatusCdUnAuth = null;
        String partStatusCdAuth = null;
        boolean indvFound = false;
        boolean edCgStsCodeCheckAuth = false;
        boolean edCgStsCodeCheckUnAuth = false;
        int authlength = 0;
        int unAuthlength = 0;
        char grpIndAuth = ' ';
        char grpIndUnAuth = ' ';

        // The unauthorized current detail and its individual array must be non-null. This read
        // sits outside the try, so a failure here is not wrapped in EDBCException. The last
        // authorized detail may be absent, in which case authlength stays 0 and no authorized
        // records are compared.
        unAuthlength = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;

        if (aEgDataHandler.getEligDetailLastAuth() != null) {

            if (aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null) {
                authlength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
            }
        }

        EdIndvEligibilityCargo[] authRecords = null;
        if (aEgDataHandler.getEligDetailLastAuth() != null) {

            if (aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null) {
                authRecords = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();
            }
        }
        EdIndvEligibilityCargo[] unAuthRecords = aEgDataHandler.getEligDetailUnAuthCurrEDM()
                .getEdIndvEligibilityCargo();

        try {
            // An individual counts as active when the coverage group status check passes,
            // the Part Status Code is "EA"/"EC" and the Individual Group Indicator is 'C'.
            // Active in both authorized and unauthorized records -> "SU",
            // active only in the authorized record -> "DE",
            // active only in the unauthorized record -> "IN".

            if (unAuthlength < authlength) {

                for (i = 0; i < authlength; i++) {
                    indvFound = false;

                    // Authorized records that are null or have no Part Status Code add no code at
                    // all.
                    if (null != authRecords[i] && null != authRecords[i].getPartStatusCd()) {
                        partStatusCdAuth = authRecords[i].getPartStatusCd();
                        grpIndAuth = authRecords[i].getGroupInd();
                        for (j = 0; j < unAuthlength; j++) {
                            partStatusCdUnAuth = unAuthRecords[j].getPartStatusCd();
                            grpIndUnAuth = unAuthRecords[j].getGroupInd();

                            if (authRecords[i].getIndvId() == unAuthRecords[j].getIndvId()) {
                                indvFound = true;

                                authIndvEdgTraceId = authRecords[i].getEdgTraceId();
                                unAuthIndvEdgTraceId = unAuthRecords[j].getEdgTraceId();
                                edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId,
                                        aEdEligibilityAuthCargo);
                                edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId,
                                        aEdEligibilityCargo);
                                if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("SU");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && ((edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false)) {
                                    indvBenefitStatusCd.add("DE");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' || edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("IN");

                                } else if ((edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C') == false && (edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false) {

                                    indvBenefitStatusCd.add("SU");
                                }
                            }
                        }

                        // Individual exists only on the previously authorized records
                        if (!indvFound) {

                            if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                    && grpIndAuth == 'C') {
                                indvBenefitStatusCd.add("DE");
                            } else if (edCgStsCodeCheckAuth == true && ((partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                    && grpIndAuth == 'C') == false) {
                                indvBenefitStatusCd.add("SU");
                            }
                        }
                    }
                }
            } else {

                for (i = 0; i < unAuthlength; i++) {
                    indvFound = false;
                    partStatusCdUnAuth = unAuthRecords[i].getPartStatusCd();
                    grpIndUnAuth = unAuthRecords[i].getGroupInd();

                    for (j = 0; j < authlength; j++) {

                        if (null != authRecords[j] && null != authRecords[j].getPartStatusCd()) {

                            partStatusCdAuth = authRecords[j].getPartStatusCd();
                            grpIndAuth = authRecords[j].getGroupInd();
                            if (unAuthRecords[i].getIndvId() == authRecords[j].getIndvId()) {
                                indvFound = true;

                                authIndvEdgTraceId = authRecords[j].getEdgTraceId();
                                unAuthIndvEdgTraceId = unAuthRecords[i].getEdgTraceId();
                                edCgStsCodeCheckAuth = getCgStsCd(authIndvEdgTraceId,
                                        aEdEligibilityAuthCargo);
                                edCgStsCodeCheckUnAuth = getCgStsCd(unAuthIndvEdgTraceId,
                                        aEdEligibilityCargo);
                                if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("SU");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' && ((edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false)) {
                                    indvBenefitStatusCd.add("DE");
                                } else if (edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C' || edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') {
                                    indvBenefitStatusCd.add("IN");

                                } else if (((edCgStsCodeCheckAuth == true && (partStatusCdAuth.equalsIgnoreCase("EA") || partStatusCdAuth.equalsIgnoreCase("EC"))
                                        && grpIndAuth == 'C') == false) && ((edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                        && grpIndUnAuth == 'C') == false)) {
                                    indvBenefitStatusCd.add("SU");
                                }
                            }
                        }

                        if (!indvFound) {

                            if (edCgStsCodeCheckUnAuth == true && (partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                    && grpIndUnAuth == 'C') {
                                indvBenefitStatusCd.add("IN");
                            } else if (edCgStsCodeCheckUnAuth == true && ((partStatusCdUnAuth.equalsIgnoreCase("EA") || partStatusCdUnAuth.equalsIgnoreCase("EC"))
                                    && grpIndUnAuth == 'C') == false) {
                                indvBenefitStatusCd.add("SU");
                            }
                        }
                    }
                }
            }
            boolean indvBenefitStatusFlag = false;
            // Each entry is one of the literals "SU", "DE" or "IN" added above, which is why the
            // loops below can match them with ==. Example: codes [SU, IN, SU] give "IN", [SU, DE,
            // IN] give "DE", [SU, SU] give "SU", and an empty list leaves the result null.
            indvCoverageCdArr = (String[]) indvBenefitStatusCd.toArray(new String[indvBenefitStatusCd.size()]);

            // "DE" takes precedence over "IN"; "SU" only when every code is "SU"
            if (indvBenefitStatus == null) {
                for (i = 0; i < indvCoverageCdArr.length; i++) {
                    if (indvCoverageCdArr[i] == "DE") {
                        indvBenefitStatus = "DE";
                        indvBenefitStatusFlag = true;
                        break;
                    }
                }
                if (indvBenefitStatusFlag == false) {
                    for (i = 0; i < indvCoverageCdArr.length; i++) {
                        if (indvCoverageCdArr[i] == "IN") {
                            indvBenefitStatus = "IN";
                            indvBenefitStatusFlag = true;
                            break;
                        }
                    }
                }
                if (indvBenefitStatusFlag == false) {
                    boolean gen_Code_Flag = false;
                    for (i = 0; i < indvCoverageCdArr.length; i++) {
                        if (indvCoverageCdArr[i] == "SU") {
                            gen_Code_Flag = true;
                        } else {
                            gen_Code_Flag = false;
                            break;
                        }
                    }
                    if (gen_Code_Flag) {
                        indvBenefitStatus = "SU";
                    }
                }
            }

        } catch (Exception ex) {

            // Any exception inside the try, runtime ones included, is logged with its stack trace
            // and rethrown wrapped, so the comparison surfaces only EDBCException to callers.
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(
                    3, "EdUtil",
                    "detIndvBenefitStatus", ex);

        }
        return indvBenefitStatus;
    }

    /** To determine the other member within the assistance unit for the type of assistance and benefit period.
     *
     * @param arrEligDetailOutputCurMonth
     * @param arrEligDetailOutputPrevMonth
     * @param aEgDataHandler
     * @return
     */
    private EligDetail detOtherMember(EligDetail arrEligDetailOutputCurMonth,
                                      EligDetail arrEligDetailOutputPrevMonth,
                                      EgDataHandler aEgDataHandler) throws EDBCException {
        int indiCurrLength = 0;
        int indiPrevLength = 0;
        int indiVRecordLength = 0;
        long currIndvId = 0L;
        long prevIndvId = 0L;
        String etActivityType = null;
        String prevEtActivityType = null;
        EdEligibilityCargo edEligibilityCargoV;
        EdIndvEligibilityCargo[] edIndvEligibilityVCargo = null;

        EligDetail arrEligDetailVRecords = null;
        try {
            //Differentiate the other member of an assistance unit
            if (arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equalsIgnoreCase(
                    "TP01")
                    && (arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0].getEfipEligSw() != '\0' && arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0].getEfipEligSw() == 'Y')) {

                if ((arrEligDetailOutputCurMonth != null) && (arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo() != null)) {
                    indiCurrLength = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo().length;
                }
                if ((arrEligDetailOutputPrevMonth != null) && (arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo() != null)) {
                    indiPrevLength = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo().length;
                }

                // V records are looked up only when the handler holds V-record details. Otherwise
                // indiVRecordLength stays 0 and only the previous month is checked.
                arrEligDetailVRecords = aEgDataHandler.getEligDetailVRecords();
                if (arrEligDetailVRecords != null) {
                    edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(), arrEligDetailOutputCurMonth.getEdEligibilityCargo()[0]);
                    if (edEligibilityCargoV != null) {
                        edIndvEligibilityVCargo = getEdIndvEligibilityByTraceId(aEgDataHandler.getEdIndvEligibilityCargoVrecords(),
                                edEligibilityCargoV);
                        if (edIndvEligibilityVCargo != null) {
                            indiVRecordLength = edIndvEligibilityVCargo.length;
                        }
                    }
                }

                // Records are changed in place. A current-month individual may get activity type
                // "OM", and the same object that was passed in is returned.
                for (int k = 0; k < indiCurrLength; k++) {
                    if (arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k] != null) {
                        if (arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtRegInd() != '\0' && arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtActTypeCd() != null) {
                            char curEtRegInd = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtRegInd();
                            etActivityType = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getEtActTypeCd();

                            // Only a current-month individual with registration indicator 'M' and
                            // activity "WF" gets its id here, and the comparisons below look for
                            // that id.
                            if (etActivityType != null && etActivityType.equalsIgnoreCase("WF") && curEtRegInd == 'M') {
                                currIndvId = arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].getIndvId();
                            }

                            for (int l = 0; l < indiPrevLength; l++) {
                                if (arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l] != null) {
                                    prevIndvId = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getIndvId();
                                    char prevEtRegInd = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getEtRegInd();
                                    if (arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getEtActTypeCd() != null) {
                                        prevEtActivityType = arrEligDetailOutputPrevMonth.getEdIndvEligibilityCargo()[l].getEtActTypeCd();
                                    }

                                    // The individual becomes "OM" when the same individual's
                                    // previous-month record was not mandatory "WF", meaning its
                                    // registration indicator is not 'M' or its activity type is
                                    // something other than "WF".
                                    if (currIndvId == prevIndvId && (prevEtRegInd != 'M' || (prevEtActivityType != null &&
                                            !prevEtActivityType.equalsIgnoreCase("WF")))) {
                                        arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].setEtActTypeCd("OM");
                                    }
                                }
                            }
                            // The previous V record's individuals are checked by the same rule, so
                            // a match in either the previous month or the V record is enough to
                            // set "OM".
                            for (int m = 0; m < indiVRecordLength; m++) {
                                if (edIndvEligibilityVCargo != null) {
                                    prevIndvId = edIndvEligibilityVCargo[m].getIndvId();
                                    char prevEtRegInd = edIndvEligibilityVCargo[m].getEtRegInd();
                                    prevEtActivityType = edIndvEligibilityVCargo[m].getEtActTypeCd();
                                    if (currIndvId == prevIndvId && (prevEtRegInd != 'M' || (prevEtActivityType != null &&
                                            !prevEtActivityType.equalsIgnoreCase("WF")))) {
                                        arrEligDetailOutputCurMonth.getEdIndvEligibilityCargo()[k].setEtActTypeCd("OM");
                                    }
                                }
                            }

                            // Reset so that an id found for one current record is not compared
                            // again for the next.
                            currIndvId = 0L;
                            prevIndvId = 0L;
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(
                    3,
                    "EDUtil",
                    "Error in Determine the OtherMember,MethodName:detOtherMember",
                    e);
        }
        return arrEligDetailOutputCurMonth;
    }

    /** To remove the third party pending reason associated with the type of assistance on NF/RSC/Financial failure.
     *
     * @param arrEligDetailOutput
     * @return
     */
    private EligDetail[] removeOtherPendingRsn(EligDetail[] arrEligDetailOutput) throws EDBCException {
        int jLength = 0;
        int indvLength = 0;
        long edEligEdgTraceId = 0L;
        long ltcPendEdgTraceId = 0L;
        boolean edgLevelFail = false;
        String edgNfRsltCd = null;
        String edgRscRsltCd = null;
        String edgFinRsltCd = null;
        String ltcPendCd = null;
        int m = 0;
        try {
            if (arrEligDetailOutput != null) {
                jLength = arrEligDetailOutput.length;
            }
            // One slot per output detail is enough because each detail adds at most one failed
            // trace id.
            long[] edgTraceIdsFip = new long[jLength];

            for (int i = 0; i < jLength; i++) {
                // Each detail must hold at least one eligibility cargo, and only the first one is
                // examined.
                if (arrEligDetailOutput[i].getEdEligibilityCargo()[0] != null) {
                    if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getTypeOfAssistanceCd().equals(
                            "TP01")) {
                        edEligEdgTraceId = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getEdgTraceId();
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getNfEligRsltCd() != null) {
                            edgNfRsltCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getNfEligRsltCd();
                        }
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getRscEligRsltCd() != null) {
                            edgRscRsltCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getRscEligRsltCd();
                        }
                        if (arrEligDetailOutput[i].getEdEligibilityCargo()[0].getFinEligRsltCd() != null) {
                            edgFinRsltCd = arrEligDetailOutput[i].getEdEligibilityCargo()[0].getFinEligRsltCd();
                        }
                        // An EDG fails when any of its NF, resource or financial results is "FL".
                        // Its trace id is recorded so that pending reasons tied to it can be found
                        // across all details.
                        if ((edgNfRsltCd != null && edgNfRsltCd.equalsIgnoreCase("FL")) || (edgRscRsltCd != null && edgRscRsltCd.equalsIgnoreCase("FL")) || (edgFinRsltCd != null && edgFinRsltCd.equals("FL"))) {
                            edgLevelFail = true;
                            edgTraceIdsFip[m] = edEligEdgTraceId;
                            m++;
                        }
                        // Pending reasons in every output detail are checked, not only those of
                        // this detail. A reason tied to a recorded failed trace id with code
                        // "1027" is flagged with delete switch 'Y' rather than removed, so the
                        // array length stays the same.
                        if (edgLevelFail == true) {
                            for (int j = 0; j < jLength; j++) {
                                if (arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo() != null) {
                                    indvLength = arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo().length;
                                    for (int k = 0; k < indvLength; k++) {
                                        if (arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k] != null) {
                                            ltcPendEdgTraceId = arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k].getEdgTraceId();
                                            ltcPendCd = arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k].getPendingReasonCd();
                                            if (checkEdgTraceIds(edgTraceIdsFip, ltcPendEdgTraceId) && ltcPendCd.equals(
                                                    "1027")) {
                                                arrEligDetailOutput[j].getEdIndvLtcPendingReasonCargo()[k].setDeleteSw('Y');
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new EDBCException(
                    3,
                    "EDUtil",
                    "Error in remove the Other PendingReason ,MethodName:removeOtherPendingRsn",
                    e);
        }
        return arrEligDetailOutput;
    }

    /**  Method to check whether the Nutritional Family Assessment is required
     *   for the program of the given EdEligibilityCargo.
     *
     * @param edEligibilityCargo
     * @return false for Program Cd 'DS' and 'EA', otherwise true
     */
    private boolean isNFRequired(EdEligibilityCargo edEligibilityCargo) {

        // A null program code throws NullPointerException. Matching ignores case, so "ds" also
        // returns false.
        if (edEligibilityCargo.getProgramCd().equalsIgnoreCase(
                "DS"))
            return false;
        else if (edEligibilityCargo.getProgramCd().equalsIgnoreCase(
                "EA"))
            return false;
        else
            return true;
    }

    /**  Method to check whether the Financial Eligibility is required
     *   for the program of the given EdEligibilityCargo.
     *
     * @param edEligibilityCargo
     * @return false for Program Cd 'DS', otherwise true
     */
    private boolean isFinRequired(EdEligibilityCargo edEligibilityCargo) {

        // A null program code throws NullPointerException. Matching ignores case.
        if (edEligibilityCargo.getProgramCd().equalsIgnoreCase(
                "DS"))
            return false;
        else
            return true;
    }

}
