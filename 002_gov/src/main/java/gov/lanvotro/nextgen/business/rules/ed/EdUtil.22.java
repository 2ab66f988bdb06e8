package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Helpers for eligibility determination: alert parameters and ids, edg number lists and the EDBC
 * action code rules. The class has no fields, so instances share no state.
 */
public class EdUtil implements IEdUtil {

    /**
     * Returns the previous month's cert begin date, or null when there is no previous cargo or it
     * has no date. When a previous date exists, the current cargo's program code, type of
     * assistance and activity type must be non-null wherever they are read. A null previous
     * activity type counts as a change of activity.
     */
    public static Timestamp detPrevMthCertBegDt(EdEligibilityCargo aEdEligibilityCargoPrevMth,
                                                EdEligibilityCargo aEdEligibilityCargo) {
        Timestamp tsToBeUsed = null;
        // use the previous month's certBegDt when there is one
        if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getCertBegDt() != null) {
            tsToBeUsed = aEdEligibilityCargoPrevMth.getCertBegDt();
            // but a switch to a PR activity this month for FS or the listed assistance types
            // drops the previous begin date
            if ((aEdEligibilityCargo.getProgramCd().equals("FS")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP43")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP44")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP47")
                    || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP48"))
                    && aEdEligibilityCargo.getActivityType().equals("PR")
                    && !aEdEligibilityCargo.getActivityType().equals(aEdEligibilityCargoPrevMth.getActivityType())) {
                tsToBeUsed = null;
            }
        }
        return tsToBeUsed;
    }

    /**
     * Only builds the parameter map; nothing is issued here. Each call returns a new map. The
     * CONNECTION entry is present only for online runs, so batch readers of the map find no such
     * key.
     */
    public static Map issueALTrigger(long caseNum, String caseMode, long alertId, String pageId, long empId,
                                     String user, Timestamp runDt, Connection conn, boolean isOnlineEdbc)
            throws FrameworkException,
            ApplicationException {
        Map params = new HashMap();

        params.put("CASE_NUM", new Long(caseNum));
        params.put("ALERT_ID", new Long(alertId));
        params.put("CASE_MODE", caseMode);
        params.put("CALLINGPG_ID", pageId);
        params.put("CREATE_USER", user);
        params.put("CURRENT_DATE", runDt);
        params.put("EMP_ID", new Long(empId));
        if (isOnlineEdbc) {
            // online runs pass their connection along
            params.put("CONNECTION", conn);
        }

        return params;

    }

    private static void log(String category, int mode, String message) {
    }

    /**
     * Maps program codes and assistance type codes to alert ids. Several codes share 422, and
     * "OTHER" carries the same id; picking "OTHER" for a code without its own entry is up to the
     * caller. A new map is built on each call, so a caller may change it freely.
     */
    public static Map mapAlertIds() {
        Map hmTemp = new HashMap();
        hmTemp.put("FS", new Long("256"));
        hmTemp.put("MA", new Long("257"));
        hmTemp.put("TF", new Long("258"));
        hmTemp.put("TP63", new Long("421"));
        hmTemp.put("TP62", new Long("423"));
        hmTemp.put("TP64", new Long("424"));
        hmTemp.put("TP86", new Long("427"));
        hmTemp.put("TP67", new Long("428"));
        hmTemp.put("TP68", new Long("430"));
        hmTemp.put("MC", new Long("666"));
        hmTemp.put("ME", new Long("429"));
        hmTemp.put("TA_13", new Long("422"));
        hmTemp.put("TP_05", new Long("422"));
        hmTemp.put("TP65", new Long("422"));
        hmTemp.put("TP_66", new Long("422"));
        hmTemp.put("TP69", new Long("422"));

        hmTemp.put("OTHER", new Long("422"));
        return hmTemp;
    }

    /**
     * Goes through the given eligDetail array and collects the unique edgNum's of the
     * elements that belong to the program given by aSProgramCd.
     * If there are no edgNum's an empty array is returned, and the caller handles it.
     * @param aArrEligDetailEDBCProcessed
     * @param aSProgramCd
     * @return Long [] of edgNum's for a specific program
     */
    @Override
    public Long[] makeEdgArrays(EligDetail[] aArrEligDetailEDBCProcessed, String aSProgramCd) {
        // Only the first cargo of each detail is checked, so every non-null cargo array must have
        // at least one element. Numbers keep the order in which they are first met. Example:
        // details FS/5, MA/7, FS/5 and FS/9 with program "FS" give [5, 9]. A null program code
        // matches nothing.
        ArrayList alTemp = new ArrayList();
        int iLength = 0;

        //this is the array of all eligDetails of all programs under consideration
        if (aArrEligDetailEDBCProcessed != null) {
            iLength = aArrEligDetailEDBCProcessed.length;
        }

        for (int i = 0; i < iLength; i++) {
            if (aArrEligDetailEDBCProcessed[i] != null && aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo() !=
                                                          null &&
                aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getProgramCd() != null &&
                aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getProgramCd().equals(aSProgramCd)) {
                // Long compares by value, so a freshly boxed number still finds an existing
                // duplicate.
                if (!alTemp.contains(new Long(aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getEdgNum()))) {
                    alTemp.add(new Long(aArrEligDetailEDBCProcessed[i].getEdEligibilityCargo()[0].getEdgNum()));
                }
            }
        }

        Long[] arrTemp = (Long[]) alTemp.toArray(new Long[alTemp.size()]);
        return arrTemp;
    }

    /**
     * Replaces the first key of getELNoticeReasons found in the cargo's failure reason code with
     * the new code; if no key is found, the new code is appended instead. The result is returned
     * and the cargo is not changed. Keys are cast to String, and the failure reason code must be
     * non-null.
     */
    private String lookForEL5Series(EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo,
                                   String sNewFailureReasonCode) {
        String sTemp = aEdEligNoticeReasonsCargo.getFailureReasonCode();
        int iStart = 0;
        String sOrigFailureReasonCode = null;

        Set se = null;
        Iterator it = null;
        Map hmTemp = getELNoticeReasons();

        iStart = 0;

        sOrigFailureReasonCode = null;

        se = hmTemp.keySet();
        it = se.iterator();

        // HashMap key order is not fixed, so when the code contains several keys, which one gets
        // replaced is not fixed either. Only the first occurrence of that key is replaced.
        while (it.hasNext()) {
            sOrigFailureReasonCode = (String) it.next();
            iStart = sTemp.indexOf(sOrigFailureReasonCode);
            if (iStart >= 0) {
                break;
            }
        }

        // Example: code "A-K1-B", key "K1" and new code "K2" give "A-K2-B". With no key found, the
        // result is "A-K1-BK2".
        StringBuffer sbTemp = new StringBuffer(aEdEligNoticeReasonsCargo.getFailureReasonCode());

        // With an empty key set iStart stays 0 but the key is null, so the append branch is taken.
        // When the loop ends without a match, iStart is -1 from the last lookup.
        if (iStart >= 0 && null != sOrigFailureReasonCode && null != sNewFailureReasonCode) {
            sbTemp.replace(iStart, iStart + sOrigFailureReasonCode.length(), sNewFailureReasonCode);
        } else {
            // no known EL code to replace: append the received failure code
            sbTemp.append(sNewFailureReasonCode);
        }

        return sbTemp.toString();
    }

    /**
     * Determines the EDBC action code of the given cargo.
     * @param aEdEligibilityCargo
     * @param aEgDataHandler
     * @param edEligibilityCargoPrevEDM
     * @throws EDBCException
     * @throws GenericValidationException
     */
    private void detEDBCActionCd(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler,
                                 EdEligibilityCargo edEligibilityCargoPrevEDM)
            throws
            EDBCException,
            GenericValidationException {
        // Cleared first so the "still null" checks further down only see codes set during this
        // call, not a value left on the cargo from an earlier run.
        aEdEligibilityCargo.setEdbcActionCd(null);

        // Checked before the program split, so an NT resource or financial result with a PS group
        // result gets 32 for every program, SE, DS, EA and RSS included.
        if ((aEdEligibilityCargo.getRscEligRsltCd()
                                .equals("NT") ||
             aEdEligibilityCargo.getFinEligRsltCd()
                                .equals("NT")) &&
            aEdEligibilityCargo.getCgEligRsltCd()
                               .equals("PS")) {
            aEdEligibilityCargo.setEdbcActionCd("32");
        } else if (aEdEligibilityCargo.getProgramCd()
                                      .equals("SE") ||
                   aEdEligibilityCargo.getProgramCd()
                                      .equals("DS") ||
                   aEdEligibilityCargo.getProgramCd()
                                      .equals("EA") ||
                   aEdEligibilityCargo.getProgramCd()
                                      .equals("RSS")) {
            // For these four programs the code follows the group status alone. Any other status
            // leaves the code null, since the 99 default is applied only in the else branch.
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("PE")) {
                aEdEligibilityCargo.setEdbcActionCd("31");
            } else if (aEdEligibilityCargo.getCgStatusCd()
                                          .equalsIgnoreCase("AP")) {
                aEdEligibilityCargo.setEdbcActionCd("11");
            } else if (aEdEligibilityCargo.getCgStatusCd()
                                          .equalsIgnoreCase("TN")) {
                aEdEligibilityCargo.setEdbcActionCd("12");
            } else if (aEdEligibilityCargo.getCgStatusCd()
                                        .equalsIgnoreCase("DN")) {
                aEdEligibilityCargo.setEdbcActionCd("13");
            }
        } else {
            // isHistorical and the two historical helpers set the base code; the G2, PE, 99 and CD
            // steps after this may still change it.
            if (isHistorical(aEdEligibilityCargo, aEgDataHandler)) {
                if (aEdEligibilityCargo.getProgramCd()
                                       .equals("FS") ||
                    aEdEligibilityCargo.getProgramCd()
                                       .equals("TF") ||
                    aEdEligibilityCargo.getProgramCd()
                                       .equals("CD")) {
                    detEDBCActionCdForHistorical(aEdEligibilityCargo, edEligibilityCargoPrevEDM, aEgDataHandler);
                } else {
                    detEDBCActionCdForHistoricalForOthers(aEdEligibilityCargo, aEgDataHandler);
                }
            } else {
                detEDBCActionCdForNonHistorical(aEdEligibilityCargo);
            }

            // denied G2 cases: terminated if the previous or last authorized month was approved or terminated
            if (aEdEligibilityCargo.getTypeOfAssistanceCd()
                                   .startsWith("G2") &&
                aEdEligibilityCargo.getCgStatusCd()
                                   .equalsIgnoreCase("DN")) {
                // For denied G2 cases edEligibilityCargoPrevEDM must be non-null. Its status is
                // checked before the last authorized detail is tried.
                if (edEligibilityCargoPrevEDM.getCgStatusCd() != null &&
                    (edEligibilityCargoPrevEDM.getCgStatusCd()
                                              .equalsIgnoreCase("AP") ||
                     edEligibilityCargoPrevEDM.getCgStatusCd()
                                              .equalsIgnoreCase("TN"))) {
                    aEdEligibilityCargo.setEdbcActionCd("12");
                } else if (aEgDataHandler.getEligDetailLastAuth() != null &&
                           aEgDataHandler.getEligDetailLastAuth()
                                         .getEdEligibilityCargo() !=
                           null &&
                           aEgDataHandler.getEligDetailLastAuth()
                                         .getEdEligibilityCargo().length >
                           0 &&
                           aEgDataHandler.getEligDetailLastAuth()
                                         .getEdEligibilityCargo()[0].getCgStatusCd() !=
                           null &&
                           (aEgDataHandler.getEligDetailLastAuth()
                                          .getEdEligibilityCargo()[0].getCgStatusCd()
                                                                     .equalsIgnoreCase("AP") ||
                            aEgDataHandler.getEligDetailLastAuth()
                                          .getEdEligibilityCargo()[0].getCgStatusCd()
                                                                     .equalsIgnoreCase("TN"))) {
                    aEdEligibilityCargo.setEdbcActionCd("12");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("13");
                }
                // Returning here skips the PE and 99 defaults and the CD adjustment below, so a
                // denied G2 case ends with 12 or 13 only.
                return;
            }

            // PE is matched case-sensitively here, while AP, TN and DN are matched ignoring case.
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("PE")) {
                if (aEdEligibilityCargo.getEdbcActionCd() == null)
                    aEdEligibilityCargo.setEdbcActionCd("31");
            }

            // Any month reaching this point with no code gets 99. So within the non-G2 path the
            // method leaves the code null only in the SE, DS, EA and RSS branch.
            if (aEdEligibilityCargo.getEdbcActionCd() == null)
                aEdEligibilityCargo.setEdbcActionCd("99");
            if ((aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("11") ||
                 aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("51") ||
                 aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("53") ||
                 aEdEligibilityCargo.getEdbcActionCd()
                                    .equals("55")) &&
                aEdEligibilityCargo.getCgStatusCd()
                                   .equals("PE")) {
                if (aEdEligibilityCargo.getEdbcActionCd() == null)
                    aEdEligibilityCargo.setEdbcActionCd("31");
            } else if (aEdEligibilityCargo.getProgramCd()
                                          .equals("CD")) {
                // Reached only for CD when the branch above did not match. A 53 becomes 54 when
                // payment begins after the run date, adverse action is not allowed and advance
                // notice is required. Both dates must be non-null here.
                if (aEdEligibilityCargo.getPaymentBegDt()
                                       .after(aEdEligibilityCargo.getEdbcRunDt()) &&
                    aEdEligibilityCargo.getAdverseActionAllowedSw() ==
                    'N' &&
                    aEdEligibilityCargo.getAdvanceNoticeReqSw() ==
                    'Y') {
                    if (aEdEligibilityCargo.getEdbcActionCd()
                                           .equalsIgnoreCase("53")) {
                        aEdEligibilityCargo.setEdbcActionCd("54");
                    }
                }
            }
        }
    }

    /**
     * The first cargo must exist and have non-null group status and program code.
     */
    private void detEDBCActionCdForSerCdc(EligDetail eligDetailCurrEDM) throws EDBCException {
        int serCargoLen = 0;
        int cdcCargoLen = 0;
        // A null service authorization array counts as zero length, so nothing is marked.
        if (eligDetailCurrEDM.getEdIndvCdcServiceAuth() != null)
            cdcCargoLen = eligDetailCurrEDM.getEdIndvCdcServiceAuth().length;

        // pending CDC service authorizations get action code 31
        if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")) {
            if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("SE")) {
                for (int i = 0; i < serCargoLen; i++) {
                }
            }
            if (eligDetailCurrEDM.getEdEligibilityCargo()[0].getProgramCd().equals("CD")) {
                for (int i = 0; i < cdcCargoLen; i++) {
                    eligDetailCurrEDM.getEdIndvCdcServiceAuth()[i].setEdbcActionCd("31");
                }
            }

        }
    }

    /**
     * Sets the code in steps, and later steps overwrite earlier ones, so the order below is the
     * priority. The FS expedited or combined rule comes first and can return at once. Then come
     * the per-status rules, the zero-size recoupment rule and the 51 to 11 switch. TN comes next,
     * and the AP/PS/DE adequate-notice rule comes last.
     */
    private void detEDBCActionCdForHistorical(EdEligibilityCargo aEdEligibilityCargo,
                                              EdEligibilityCargo edEligibilityCargoPrevEDM,
                                              EgDataHandler aEgDataHandler)
            throws
            EDBCException {
        // expedited or combined FS payments
        if (aEdEligibilityCargo.getProgramCd()
                               .equalsIgnoreCase("FS") &&
            (aEdEligibilityCargo.getFsExpeditedSw() == 'Y' ||
             aEdEligibilityCargo.getCombinedPaymentSw() == 'Y') &&
            (aEdEligibilityCargo.getBenefitStatus()
                                .equalsIgnoreCase("DE") ||
             aEdEligibilityCargo.getBenefitStatus()
                                .equalsIgnoreCase("DN"))) {
            String verfStatusCd = null;

            verfStatusCd = aEdEligibilityCargo.getVerificationStatusCd();

            // A null verification status skips both returns and leaves the case to the general
            // rules below. A non-FL status with recoupment advice other than 'N' also falls
            // through.
            if (verfStatusCd != null && !verfStatusCd.equals("FL")) {
                if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                    'N') {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                    return;
                }
            } else if (verfStatusCd != null) {
                aEdEligibilityCargo.setEdbcActionCd("54");
                return;
            }
        }
        if (isLastAuthIndvFailCurr(aEdEligibilityCargo, aEgDataHandler)) {
            // A decrease gives 53 with recoupment advice and 54 without. An increase gives 51 or
            // 52 depending on supplement advice. Any other benefit status gives 54.
            if (aEdEligibilityCargo.getBenefitStatus()
                                   .equals("DE")) {
                if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                    'Y') {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                }
            } else if (aEdEligibilityCargo.getBenefitStatus()
                                          .equals("IN")) {
                if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                    'Y') {
                    aEdEligibilityCargo.setEdbcActionCd("51");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("52");
                }
            } else {
                aEdEligibilityCargo.setEdbcActionCd("54");
            }
        } else {
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("AP") &&
                aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("PS")) {
                // Benefit statuses other than SU and IN leave the code unchanged here; DE is
                // handled by the next block.
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("SU")) {
                    aEdEligibilityCargo.setEdbcActionCd("55");
                } else if (aEdEligibilityCargo.getBenefitStatus()
                                              .equals("IN")) {
                    if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                        'N') {
                        aEdEligibilityCargo.setEdbcActionCd("52");
                    } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                               'Y') {
                        aEdEligibilityCargo.setEdbcActionCd("51");
                    }
                }
            }

            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("AP") ||
                aEdEligibilityCargo.getCgStatusCd()
                                   .equals("TN")) {
                if (aEdEligibilityCargo.getCgEligRsltCd()
                                       .equals("PS")) {
                    if (aEdEligibilityCargo.getBenefitStatus()
                                           .equals("DE")) {
                        // The supplement switch only has to be 'Y' or 'N'. The result then depends
                        // on recoupment advice alone, and any other recoupment value keeps the
                        // earlier code.
                        if ((aEdEligibilityCargo.getSupplementAdviceSw() ==
                             'N') ||
                            (aEdEligibilityCargo.getSupplementAdviceSw() ==
                             'Y')) {
                            if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                'Y') {
                                aEdEligibilityCargo.setEdbcActionCd("53");
                            } else if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                       'N') {
                                aEdEligibilityCargo.setEdbcActionCd("54");
                            }
                        }
                    }
                } else if (aEdEligibilityCargo.getCgEligRsltCd()
                                              .equals("FL")) {
                    if (aEdEligibilityCargo.getBenefitStatus()
                                           .equals("DN") ||
                        aEdEligibilityCargo.getBenefitStatus()
                                           .equals("DE")) {
                        // Only recoupment advice decides the code here: 'Y' gives 53 and 'N' gives
                        // 54, as long as the supplement switch is 'Y' or 'N'. For example,
                        // supplement 'Y' with recoupment 'N' gives 54. Any other switch value
                        // keeps the earlier code.
                        if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                            'N' &&
                            aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                            'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'N' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        }
                    } else if (aEdEligibilityCargo.getBenefitStatus()
                                                  .equals("SU")) {
                        // Same table as for the DN and DE benefit statuses above.
                        if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                            'N' &&
                            aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                            'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'N' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        } else if (aEdEligibilityCargo.getSupplementAdviceSw() ==
                                   'Y' &&
                                   aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                                   'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        }
                    }
                }
            }
            if (aEdEligibilityCargo.getCgStatusCd()
                                   .equals("DN") &&
                aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("FL") &&
                aEdEligibilityCargo.getBenefitStatus()
                                   .equals("DN")) {
                aEdEligibilityCargo.setEdbcActionCd("13");
            }
        }

        if (!aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("CD")) {
            // all individuals fail, benefit decreases with recoupment, payment month after the run date
            if (aEdEligibilityCargo.getCgSize() ==
                0 &&
                aEdEligibilityCargo.getBenefitStatus()
                                   .equalsIgnoreCase("DE") &&
                aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                'Y' &&
                aEdEligibilityCargo.getPaymentBegDt()
                                   .after(aEdEligibilityCargo.getEdbcRunDt())) {
                // If neither notice switch is 'Y' and the previous month's code was not 53, the
                // code set by the rules above is kept.
                if (aEdEligibilityCargo.getAdverseActionAllowedSw() ==
                    'Y' ||
                    (aEdEligibilityCargo.getAdequateNoticeReqSw() ==
                     'Y')) {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                } else if (edEligibilityCargoPrevEDM != null &&
                           edEligibilityCargoPrevEDM.getEdbcActionCd() !=
                           null &&
                           // keep 53 when the previous month's action code was 53
                           edEligibilityCargoPrevEDM.getEdbcActionCd()
                                                    .equals("53")) {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                }
            }

        }
        // Only 51 is turned into 11, and only when isBenefitIssuedForMonth returns false.
        if ((aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("FS") ||
             aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("TF") ||
             aEdEligibilityCargo.getProgramCd()
                                .equalsIgnoreCase("CD")) &&
            !(isBenefitIssuedForMonth(aEdEligibilityCargo))) {
            if (aEdEligibilityCargo.getEdbcActionCd() !=
                null &&
                aEdEligibilityCargo.getEdbcActionCd()
                                   .equalsIgnoreCase("51")) {
                aEdEligibilityCargo.setEdbcActionCd("11");
            }
        }
        // Placed after the rules above so a terminated group always ends with 12, whatever they
        // set.
        if (aEdEligibilityCargo.getCgStatusCd()
                               .equalsIgnoreCase("TN")) {
            aEdEligibilityCargo.setEdbcActionCd("12");
        }
        // reprocessing of the same month
        if (aEdEligibilityCargo.getPaymentBegDt()
                               .after(aEdEligibilityCargo.getEdbcRunDt()) &&
            aEdEligibilityCargo.getCgStatusCd()
                               .equalsIgnoreCase("AP") &&
            aEdEligibilityCargo.getCgEligRsltCd()
                               .equalsIgnoreCase("PS") &&
            aEdEligibilityCargo.getBenefitStatus()
                               .equalsIgnoreCase("DE") &&
            aEdEligibilityCargo.getAdequateNoticeReqSw() ==
            'Y') {
            aEdEligibilityCargo.setEdbcActionCd("11");
            aEdEligibilityCargo.setEdgReprocessSw('N');
        }

    }

    /**
     * Determines the EDBC action code for a month that is not historical.
     * @param aEdEligibilityCargo
     */
    @Override
    public void detEDBCActionCdForNonHistorical(EdEligibilityCargo aEdEligibilityCargo) {
        // Leaves the code unchanged when no rule matches, for instance AP with PS and a benefit
        // status outside DE, IN, SU and CE, or TN with PS. In that case detEDBCActionCd then
        // supplies 99. AP with an FL result gives 53 or 54 depending on recoupment advice.
        if (aEdEligibilityCargo.getCgStatusCd()
                               .equals("AP")) {
            if (aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("PS")) {
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("DE") ||         //DE, IN, SU, CE
                    aEdEligibilityCargo.getBenefitStatus()
                                       .equals("IN") ||
                    aEdEligibilityCargo.getBenefitStatus()
                                       .equals("SU") ||
                    aEdEligibilityCargo.getBenefitStatus()
                                       .equals("CE")) {
                    aEdEligibilityCargo.setEdbcActionCd("11");
                }
            } else if (aEdEligibilityCargo.getCgEligRsltCd()
                                          .equals("FL")) {
                if (aEdEligibilityCargo.getRecoupmentAdviceSw() ==
                    'Y') {
                    aEdEligibilityCargo.setEdbcActionCd("53");
                } else {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                }
            }

        } else if (aEdEligibilityCargo.getCgStatusCd()
                                      .equals("TN")) {
            if (aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("FL")) {
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("DN")) {
                    aEdEligibilityCargo.setEdbcActionCd("12");
                }
            }
        } else if (aEdEligibilityCargo.getCgStatusCd()
                                      .equals("DN")) {
            if (aEdEligibilityCargo.getCgEligRsltCd()
                                   .equals("FL")) {
                if (aEdEligibilityCargo.getBenefitStatus()
                                       .equals("DN")) {
                    aEdEligibilityCargo.setEdbcActionCd("13");
                }
            }
        } else if (aEdEligibilityCargo.getCgStatusCd()
                                      .equals("PE")) {
            aEdEligibilityCargo.setEdbcActionCd("31");
        }
    }

}
