package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPendingReasonCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.business.bo.ReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class EdUtil implements IEdUtil {

    /**
     * Decides whether the EDG month is historical and records it as HistoricalSw 'Y' or 'N'. No
     * last authorized detail, allowed adverse action, an IN activity or a CE status always mean
     * not historical; PR activity counts too, but only for FS. Everything else is decided from
     * dates.
     */
    private boolean isHistorical(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException {
        boolean bIsHistorical = false;
        boolean bIsHistoricalFlagSet = false;
        // Read before any branch, so a missing cut-off entry for the run month throws even when
        // the result would not need it.
        Timestamp tsBiCutOffDate = getBiCutOffDate(aEdEligibilityCargo);
        if (aEgDataHandler.getEligDetailLastAuth() == null) {
            bIsHistorical = false;
            bIsHistoricalFlagSet = true;
        } else if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'Y') {
            bIsHistorical = false;
            bIsHistoricalFlagSet = true;
        } else if (aEdEligibilityCargo.getProgramCd().equals("FS")) {
            if (aEdEligibilityCargo.getActivityType().equals("IN") || aEdEligibilityCargo.getActivityType().equals("PR") || aEdEligibilityCargo.getBenefitStatus().equals("CE")) {
                bIsHistorical = false;
                bIsHistoricalFlagSet = true;
            } else {
                bIsHistorical = isHistoricalFromDates(aEdEligibilityCargo, tsBiCutOffDate);
                bIsHistoricalFlagSet = true;
            }
        } else if (aEdEligibilityCargo.getActivityType().equals("IN") || aEdEligibilityCargo.getBenefitStatus().equals("CE")) {
            bIsHistorical = false;
            bIsHistoricalFlagSet = true;
        } else {
            bIsHistorical = isHistoricalFromDates(aEdEligibilityCargo, tsBiCutOffDate);
            bIsHistoricalFlagSet = true;
        }
        if (!bIsHistoricalFlagSet) {
            throw new EDBCException(3, "EdUtil", "isHistorical", "Unable to determine Historical, Please check data");
        }
        if (bIsHistorical) {
            aEdEligibilityCargo.setHistoricalSw('Y');
        } else {
            aEdEligibilityCargo.setHistoricalSw('N');
        }
        return bIsHistorical;
    }

    /**
     * The cut-off date is read from the BICUTOFFDATE table, keyed by the run date as YYYYMM, from
     * its Description column; any read failure is logged and rethrown as EDBCException, and an
     * empty value also throws.
     */
    private Timestamp getBiCutOffDate(EdEligibilityCargo aEdEligibilityCargo) throws EDBCException {
        String code = null, refData = null;
        try {
            code = DateComparisons.getStringYYYYMM(aEdEligibilityCargo.getEdbcRunDt());
            refData = ReferenceTableManager.getValueByColumn(true, "BICUTOFFDATE", code, "Description");
        } catch (Exception e) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, e);
            throw new EDBCException(3, "EdUtil", "Reference Table : " + "BICUTOFFDATE" + "/" + code + "/" + "Description", "Exception reading reading the table", e);
        }
        if (refData.equals("")) {
            throw new EDBCException(3, "EdUtil", "Reference Table : " + "BICUTOFFDATE" + "/" + code + "/" + "Description", "Missing Value");
        }
        return DateComparisons.getTimestamp(refData);
    }

    private boolean isHistoricalFromDates(EdEligibilityCargo aEdEligibilityCargo, Timestamp tsBiCutOffDate) throws EDBCException {
        boolean bIsHistoricalFromDates = false, bIsHistoricalFlagSet = false;
        int iEDMYear = DateComparisons.getYYYY(aEdEligibilityCargo.getPaymentBegDt());
        int iEDMMth = DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt());
        int iRunYear = DateComparisons.getYYYY(aEdEligibilityCargo.getEdbcRunDt());
        int iRunMth = DateComparisons.getMM(aEdEligibilityCargo.getEdbcRunDt());
        boolean bLess = false, b13Day = false;
        // b13Day is true when the run date falls in the last 13 days of its month, counting back
        // from the month's last day; for a 31-day month the threshold is the 18th.
        Timestamp ts13Days = DateComparisons.subDays(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getEdbcRunDt()), 13);
        if (aEdEligibilityCargo.getEdbcRunDt().after(ts13Days)) {
            b13Day = true;
        }
        if (iEDMYear < iRunYear) {
            bLess = true;
        } else if (iEDMYear == iRunYear) {
            if (iEDMMth < iRunMth) {
                bLess = true;
            }
        }
        // A payment month earlier than or equal to the run month is always historical, whatever
        // the cut-off.
        if (bLess || DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getEdbcRunDt()))) {
            bIsHistoricalFromDates = true;
            bIsHistoricalFlagSet = true;
        } else if ((!aEdEligibilityCargo.getEdbcRunDt().after(tsBiCutOffDate)) && (!b13Day)) {
            if (aEdEligibilityCargo.getProgramCd().equals("FS") && aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N' && aEdEligibilityCargo.getCombinedPaymentSw() == 'Y') {
                bIsHistoricalFromDates = true;
                bIsHistoricalFlagSet = true;
            } else if (aEdEligibilityCargo.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt())) {
                bIsHistoricalFromDates = false;
                bIsHistoricalFlagSet = true;
            }
        } else {
            // Payment month right after the BI cut-off month is historical
            if (DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt()).equals(DateComparisons.getStringMMYYYY(DateComparisons.addMonths(tsBiCutOffDate, 1)))) {
                bIsHistoricalFromDates = true;
                bIsHistoricalFlagSet = true;
            }
            // Payment months later than that are processed normally
            else {
                // Example: with a cut-off in month 06, payment month 07 is historical above and
                // month 08 onward is not; an earlier payment month gets no result and throws.
                int iEDMYr = DateComparisons.getYYYY(aEdEligibilityCargo.getPaymentBegDt());
                int iEDMMh = DateComparisons.getMM(aEdEligibilityCargo.getPaymentBegDt());
                int iBiYear = DateComparisons.getYYYY(DateComparisons.addMonths(tsBiCutOffDate, 1));
                int iBiMth = DateComparisons.getMM(DateComparisons.addMonths(tsBiCutOffDate, 1));
                boolean bGreat = false;
                if (iEDMYr > iBiYear) {
                    bGreat = true;
                } else {
                    if (iEDMYr == iBiYear) {
                        if (iEDMMh > iBiMth) {
                            bGreat = true;
                        }
                    }
                }
                if (bGreat) {
                    bIsHistoricalFromDates = false;
                    bIsHistoricalFlagSet = true;
                }
            }
        }
        if (!bIsHistoricalFlagSet) {
            throw new EDBCException(3, "EdUtil", "isHistoricalFromDates", "Unable to determine Historical, Please check data");
        }
        return bIsHistoricalFromDates;
    }

    /**
     * Sets the payment amount to the absolute difference between the unconfirmed and the matching
     * confirmed net benefit: 120 against 150, or 180 against 150, both give 30. Equal amounts, no
     * match or a null confirmed array leave the payment amount unchanged.
     */
    private void detPaymentAmt(EdEligibilityCargo aEdEligibilityCargo, EdEligibilityCargo[] aEdEligibilityCargoConfirmed) {
        double dNetBenefitAmtUnConfirmed = 0;
        dNetBenefitAmtUnConfirmed = aEdEligibilityCargo.getNetBenefitAmt();
        int iLength = 0;
        if (aEdEligibilityCargoConfirmed != null) {
            iLength = aEdEligibilityCargoConfirmed.length;
        }
        // Use the first confirmed record of the same EDG whose record dates cover the payment begin date
        for (int i = 0; i < iLength; i++) {
            if (aEdEligibilityCargoConfirmed[i].getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                    (aEdEligibilityCargoConfirmed[i].getRecBeginDt().before(aEdEligibilityCargo.getPaymentBegDt()) || aEdEligibilityCargoConfirmed[i].getRecBeginDt().equals(aEdEligibilityCargo.getPaymentBegDt())) &&
                    (aEdEligibilityCargoConfirmed[i].getRecEndDt() == null || aEdEligibilityCargoConfirmed[i].getRecEndDt().after(aEdEligibilityCargo.getPaymentBegDt()) || aEdEligibilityCargoConfirmed[i].getRecEndDt().equals(aEdEligibilityCargo.getPaymentBegDt()))) {
                if (dNetBenefitAmtUnConfirmed < aEdEligibilityCargoConfirmed[i].getNetBenefitAmt()) {
                    aEdEligibilityCargo.setPaymentAmt(aEdEligibilityCargoConfirmed[i].getNetBenefitAmt() - dNetBenefitAmtUnConfirmed);
                } else if (dNetBenefitAmtUnConfirmed > aEdEligibilityCargoConfirmed[i].getNetBenefitAmt()) {
                    aEdEligibilityCargo.setPaymentAmt(dNetBenefitAmtUnConfirmed - aEdEligibilityCargoConfirmed[i].getNetBenefitAmt());
                }
                break;
            }
        }
    }

    @Override
    public void appendEligDetailProcessed(EligDetail aArrEligDetail, EgDataHandler egDataHandler) {
        int p = 0, iLengthEligDetailProcessed = 0;
        ArrayList alEligDetailProcessed = new ArrayList();
        if (egDataHandler.getEdIndvInfo().getEligDetailAllProcessed() != null) {
            iLengthEligDetailProcessed = egDataHandler.getEdIndvInfo().getEligDetailAllProcessed().length;
        }
        for (p = 0; p < iLengthEligDetailProcessed; p++) {
            alEligDetailProcessed.add(egDataHandler.getEdIndvInfo().getEligDetailAllProcessed()[p]);
        }
        alEligDetailProcessed.add(aArrEligDetail);
        egDataHandler.getEdIndvInfo().setEligDetailAllProcessed((EligDetail[]) alEligDetailProcessed.toArray(new EligDetail[alEligDetailProcessed.size()]));
    }

    private void detEDBCActionCdForHistoricalForOthers(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) throws EDBCException {
        // Because && binds tighter than ||, this branch runs when the program is none of MA, MC,
        // CC or ME, or when no last authorized member fails in the current month;
        // isLastAuthIndvFailCurr is evaluated only for those four programs.
        if (!aEdEligibilityCargo.getProgramCd().equals("MA") && !aEdEligibilityCargo.getProgramCd().equals("MC") &&
                !aEdEligibilityCargo.getProgramCd().equals("CC") && !aEdEligibilityCargo.getProgramCd().equals("ME") ||
                !isLastAuthIndvFailCurr(aEdEligibilityCargo, aEgDataHandler)) {
            if (aEdEligibilityCargo.getCgStatusCd().equals("AP") && aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                if (aEdEligibilityCargo.getBenefitStatus().equals("SU")) {
                    aEdEligibilityCargo.setEdbcActionCd("55");
                } else if (aEdEligibilityCargo.getBenefitStatus().equals("IN")) {
                    aEdEligibilityCargo.setEdbcActionCd("11");
                } else if (aEdEligibilityCargo.getBenefitStatus().equals("DE") &&
                        (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") || aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA"))) {
                    aEdEligibilityCargo.setEdbcActionCd("54");
                }
            }
            if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                if (aEdEligibilityCargo.getCgEligRsltCd().equals("FL")) {
                    if (aEdEligibilityCargo.getBenefitStatus().equals("DN")) {
                        if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N') {
                            aEdEligibilityCargo.setEdbcActionCd("54");
                        } else {
                            aEdEligibilityCargo.setEdbcActionCd("53");
                        }
                    } else if (aEdEligibilityCargo.getBenefitStatus().equals("SU")) {
                        // TP08 with a TMA group requirement turns a suspension into 11 and flags
                        // the EDG for reprocessing; returning here keeps the later overrides from
                        // replacing the 11.
                        if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08") && aEdEligibilityCargo.getTmaGrpReqSw() == 'Y') {
                            aEdEligibilityCargo.setEdbcActionCd("11");
                            aEdEligibilityCargo.setEdgReprocessSw('Y');
                            return;
                        } else {
                            if (aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N') {
                                aEdEligibilityCargo.setEdbcActionCd("54");
                            } else {
                                aEdEligibilityCargo.setEdbcActionCd("53");
                            }
                        }
                    }
                } else if (aEdEligibilityCargo.getCgEligRsltCd().equals("PS")) {
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP08") && aEdEligibilityCargo.getAdverseActionAllowedSw() == 'N' &&
                            aEdEligibilityCargo.getRecoupmentAdviceSw() == 'N' && aEdEligibilityCargo.getEidEligSw() == 'Y' && aEdEligibilityCargo.getEidChangeSw() == 'Y' &&
                            !isIndvAdded(aEdEligibilityCargo, aEgDataHandler)) {
                        aEdEligibilityCargo.setEdbcActionCd("54");
                    }
                }
            }
            // A denied or terminated group failing with a DN benefit status gets 13 at this point;
            // the TN override below then turns terminated groups into 12.
            if (aEdEligibilityCargo.getCgStatusCd().equals("DN") || aEdEligibilityCargo.getCgStatusCd().equals("TN")) {
                if (aEdEligibilityCargo.getCgEligRsltCd().equals("FL") && aEdEligibilityCargo.getBenefitStatus().equals("DN")) {
                    aEdEligibilityCargo.setEdbcActionCd("13");
                }
            }
        } else {
            // Medical programs where a last authorized member fails in the current month
            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP08") && aEdEligibilityCargo.getTmaGrpReqSw() == 'Y' &&
                    !"FL".equals(aEdEligibilityCargo.getNfEligRsltCd()) && !"FL".equals(aEdEligibilityCargo.getRscEligRsltCd())) {
                aEdEligibilityCargo.setEdbcActionCd("11");
                aEdEligibilityCargo.setEdgReprocessSw('Y');
                return;
            }
            aEdEligibilityCargo.setEdbcActionCd("54");
        }
        // These two overrides run after the branches above and replace any code set there; the
        // TP08 early returns skip them.
        if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")) {
            aEdEligibilityCargo.setEdbcActionCd("12");
        }
        // An AP/PS group with DE status, a payment beginning after the run date and adequate
        // notice required ends as 11, replacing the 54 set earlier for ME or MA.
        if (aEdEligibilityCargo.getPaymentBegDt().after(aEdEligibilityCargo.getEdbcRunDt()) &&
                aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP") && aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PS") &&
                aEdEligibilityCargo.getBenefitStatus().equalsIgnoreCase("DE") && aEdEligibilityCargo.getAdequateNoticeReqSw() == 'Y') {
            aEdEligibilityCargo.setEdbcActionCd("11");
        }
    }

    /**
     * Removes EL test notice reason codes from the failure reason code and returns the rest; a
     * null code yields an empty string. Only the first occurrence of each code is removed, and
     * codes are tried in the map's iteration order, which HashMap does not fix. Duplicate codes in
     * the list collapse to one key.
     */
    private String lookForELTestSeries(EdEligNoticeReasonsCargo aEdEligNoticeReasonsCargo) {
        String sTemp = aEdEligNoticeReasonsCargo.getFailureReasonCode() == null ? "" : aEdEligNoticeReasonsCargo.getFailureReasonCode();
        Map hmTemp = new HashMap();
        String[] sELNoticeReasons = IEdEligCodes.EL_TEST_NOTICE_REASONS;
        for (int i = 0, iLength = sELNoticeReasons.length; i < iLength; i++) {
            hmTemp.put(sELNoticeReasons[i], sELNoticeReasons[i]);
        }
        StringBuffer sbTemp = new StringBuffer(aEdEligNoticeReasonsCargo.getFailureReasonCode() == null ? "" : aEdEligNoticeReasonsCargo.getFailureReasonCode());
        int iStart = 0;
        String sOrigFailureReasonCode = null;
        Set se = hmTemp.keySet();
        Iterator it = se.iterator();
        while (it.hasNext()) {
            sOrigFailureReasonCode = (String) it.next();
            // Searches the text left after earlier removals, so each match index is valid for
            // sbTemp.
            iStart = sTemp.indexOf(sOrigFailureReasonCode);
            if (iStart >= 0)
                sbTemp.replace(iStart, iStart + sOrigFailureReasonCode.length(), "");
            iStart = 0;
            sTemp = sbTemp.toString();
        }
        return sbTemp.toString();
    }

    @Override
    public void performAllSpendDown(EdEligibilityCargo[] aArrEdEligibilityCargo, Map aMapRequest)
            throws ApplicationException, FrameworkException, SQLException {
        // A null array processes nothing.
        for (int k = 0, iLengthEdElig = 0; aArrEdEligibilityCargo != null && k < (iLengthEdElig = aArrEdEligibilityCargo.length); k++) {
            performSpendDownEDBC(aArrEdEligibilityCargo[k], aMapRequest);
        }
    }

    /**
     * Adds an LTC pending reason 1016 for the individual unless one already exists.
     *
     * @param aEligDetail the eligibility detail to update
     * @param aEdIndvEligibilityCargo the individual to add the pending reason for
     * @return the updated eligibility detail
     */
    public EligDetail createLtcPendingReason(EligDetail aEligDetail, EdIndvEligibilityCargo aEdIndvEligibilityCargo) {
        int iLength = 0;
        if (aEligDetail.getEdIndvLtcPendingReasonCargo() != null)
            iLength = aEligDetail.getEdIndvLtcPendingReasonCargo().length;
        boolean bFound = false;
        for (int i = 0; i < iLength; i++) {
            // Matches on individual and code 1016 ignoring case, so at most one such reason is
            // added per individual per call.
            if (aEligDetail.getEdIndvLtcPendingReasonCargo()[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId() &&
                    aEligDetail.getEdIndvLtcPendingReasonCargo()[i].getPendingReasonCd().equalsIgnoreCase("1016")) {
                bFound = true;
                break;
            }
        }
        if (!bFound) {
            ArrayList alTemp = new ArrayList();
            for (int i = 0; i < iLength; i++)
                alTemp.add(aEligDetail.getEdIndvLtcPendingReasonCargo()[i]);
            EdIndvLtcPendingReasonCargo newEdIndvLtcPendingReasonCargo = new EdIndvLtcPendingReasonCargo();
            // Case number and trace id come from the first eligibility record, so the detail needs
            // at least one.
            newEdIndvLtcPendingReasonCargo.setCaseNum(aEligDetail.getEdEligibilityCargo()[0].getCaseNum());
            newEdIndvLtcPendingReasonCargo.setEdgTraceId(aEligDetail.getEdEligibilityCargo()[0].getEdgTraceId());
            newEdIndvLtcPendingReasonCargo.setIndvId(aEdIndvEligibilityCargo.getIndvId());
            newEdIndvLtcPendingReasonCargo.setPendingReasonCd("1016");
            newEdIndvLtcPendingReasonCargo.setDeleteSw('N');
            alTemp.add(newEdIndvLtcPendingReasonCargo);
            aEligDetail.setEdIndvLtcPendingReasonCargo((EdIndvLtcPendingReasonCargo[]) alTemp.toArray(new EdIndvLtcPendingReasonCargo[alTemp.size()]));
        }
        return aEligDetail;
    }

    public boolean isLastAuthIndvFailCurr(EdEligibilityCargo aEdEligibilityCargo, EgDataHandler aEgDataHandler) {
        boolean bFail = false;
        int iLength = 0;
        if (aEgDataHandler.getEligDetailLastAuth() != null && aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo() != null)
            iLength = aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo().length;
        // Only the first eligibility record of each detail is consulted; a last authorized group
        // that is not AP never fails here.
        if (aEgDataHandler.getEligDetailLastAuth().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP")) {
            if (!aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("AP") &&
                    !aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgStatusCd().equals("PE")) {
                bFail = true;
            } else {
                // A member counted in the last authorized group ('C') fails if it is missing from
                // the current unauthorized detail, is no longer counted there, or the current
                // group result is FL. Adverse action allowed with no potential end date, or a
                // payment begin after that date, clears that member and the loop moves on to the
                // next one; the first failing member ends the search with true.
                for (int i = 0, iLengthLocal = 0, j = 0; i < iLength; i++) {
                    if (aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getGroupInd() == 'C') {
                        iLengthLocal = aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo().length;
                        boolean bIndvFound = false;
                        for (j = 0; j < iLengthLocal; j++) {
                            if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getIndvId() == aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo()[i].getIndvId()) {
                                bIndvFound = true;
                                if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getGroupInd() != 'C' || aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getCgEligRsltCd().equalsIgnoreCase("FL")) {
                                    if (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getAdverseActionAllowedSw() == 'Y' &&
                                            (aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getPotentialEligEndDt() == null ||
                                                    aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdEligibilityCargo()[0].getPaymentBegDt().after(aEgDataHandler.getEligDetailUnAuthCurrEDM().getEdIndvEligibilityCargo()[j].getPotentialEligEndDt()))) {
                                        bFail = false;
                                        break;
                                    }
                                    bFail = true;
                                    break;
                                }
                            }
                        }
                        if (!bIndvFound) {
                            bFail = true;
                            break;
                        }

                        if (bFail) {
                            break;
                        }
                    }
                }
            }
        }
        return bFail;
    }
}
