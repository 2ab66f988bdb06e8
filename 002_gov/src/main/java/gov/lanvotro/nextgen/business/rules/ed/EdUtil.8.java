package gov.lanvotro.nextgen.business.rules.ed;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSsiCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligFsBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIncDtlsCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;

public class EdUtil implements IEdUtil {

    /**
     *     Method name: detEstEligEndDt
     *     Description: Determines the estimated eligibility end date and the related
     *     certification and review dates of an eligibility record.
     *
     *     @param aEdEligibilityCargo        EdEligibilityCargo
     *     @param aEdIndvEligibilityCargo    EdIndvEligibilityCargo[]
     *     @param aEdEligibilityCargoPrevMth EdEligibilityCargo
     *     @param aEdCaseRecertDates         EdCaseRecertDatesCargo[]
     *     @param aDcCaseProgramCargo        DcCaseProgramCargo
     *     @param aEdEligFsBudget            EdEligFsBudgetCargo[]
     *     @param egDataHandler              EgDataHandler
     *     @param nfDataHandler              NFDataHandler
     *     @param edEligNoticeReasonsCargo   EdEligNoticeReasonsCargo
     *     @param aEdIndvIncDtlsCargo        EdIndvIncDtlsCargo[]
     *     @throws gov.lanvotro.nextgen.framework.exception.EDBCException
     *
     */
    public void detEstEligEndDt(EdEligibilityCargo aEdEligibilityCargo,
                                EdIndvEligibilityCargo[] aEdIndvEligibilityCargo,
                                EdEligibilityCargo aEdEligibilityCargoPrevMth,
                                EdCaseRecertDatesCargo[] aEdCaseRecertDates,
                                DcCaseProgramCargo aDcCaseProgramCargo,
                                EdEligFsBudgetCargo[] aEdEligFsBudget,
                                EgDataHandler egDataHandler,
                                NFDataHandler nfDataHandler,
                                EdEligNoticeReasonsCargo edEligNoticeReasonsCargo,
                                EdIndvIncDtlsCargo[] aEdIndvIncDtlsCargo) throws EDBCException {
        // This stays null unless one of the perform6010 calls returns a date.
        Timestamp tsEstimatedEligEndDt = null;
        try {
            // The whole method does nothing when the eligibility begin date is null. No field is
            // touched and no exception is thrown.
            if (aEdEligibilityCargo.getEligibilityBegDt() != null) {
                // If begin date of eligibility is present
                if (aEdEligibilityCargo.getEstimatedEligEndDt() == null) {
                    // if there was no estimated eligibility end date sent over
                    Timestamp tsPrevMthEstEligEndDt = detPrevMthEstEligEndDt(aEdEligibilityCargoPrevMth,
                            aEdEligibilityCargo);
                    // This is computed before the branch, and its result is used only when the
                    // previous month dates are carried over.
                    Timestamp tsPrevMthCertbegDt = detPrevMthCertBegDt(aEdEligibilityCargoPrevMth,
                            aEdEligibilityCargo);
                    // A null type of assistance code makes this condition throw. The exception is
                    // then wrapped as EDBCException below.
                    if (tsPrevMthEstEligEndDt != null && // if we have a prev estimated eligibility end date AND
                            !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") &&
                            !aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")) {
                        // type of assistance is neither TP02 nor TP40
                        if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP01") &&
                                (aEdEligibilityCargo.getEfipEligSw() == ' ' ||
                                        aEdEligibilityCargo.getEfipEligSw() == 'N')) {
                            // if the type of assistance is TP01 AND efip elig switch is 'blank' or 'N'
                            aEdEligibilityCargo.setEstimatedEligEndDt(null);
                        } else {
                            // otherwise carry over the previous month's dates
                            aEdEligibilityCargo.setEstimatedEligEndDt(tsPrevMthEstEligEndDt);
                            aEdEligibilityCargo.setMidCertEndDt(aEdEligibilityCargoPrevMth.getMidCertEndDt());
                            aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
                            aEdEligibilityCargo.setCertBegDt(tsPrevMthCertbegDt);
                            // For MA with a prior medical code other than P0, the cert dates are
                            // not carried over.
                            if (aEdEligibilityCargo.getProgramCd().equals("MA") &&
                                    !aEdEligibilityCargo.getPriorMedicalCd().equals("P0")) {
                                // if program code is MA AND prior medical code is NOT P0
                                aEdEligibilityCargo.setCertEndDt(null);
                                aEdEligibilityCargo.setCertBegDt(null);
                            }
                            // The disposition cert begin date is set to the run date every time
                            // the previous month's dates are carried over.
                            aEdEligibilityCargo.setDispositionCertBegDt(aEdEligibilityCargo.getEdbcRunDt());
                        }
                    } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                        // if CG status code is 'AP'
                        tsEstimatedEligEndDt = perform6010_080(aEdEligibilityCargo, aEdIndvEligibilityCargo,
                                aEdCaseRecertDates, aDcCaseProgramCargo, aEdEligFsBudget, egDataHandler, nfDataHandler,
                                aEdEligibilityCargoPrevMth, edEligNoticeReasonsCargo, aEdIndvIncDtlsCargo);
                        // A null result leaves the estimated end date unset.
                        if (tsEstimatedEligEndDt != null) {
                            // TP86 keeps the exact computed date. Every other type is moved to the
                            // last day of its month.
                            if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP86")) {
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                            } else {
                                tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(tsEstimatedEligEndDt);
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                            }
                        }
                    }
                } else { // if there WAS an estimated eligibility end date input
                    if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                        // if the cg status code is 'AP'
                        if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP02") ||
                                aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC") ||
                                aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP40")) {
                            // if Type of Assistance Code is 'TP02', 'RAPC' or 'TP40'
                            tsEstimatedEligEndDt = perform6010_080(aEdEligibilityCargo, aEdIndvEligibilityCargo,
                                    aEdCaseRecertDates, aDcCaseProgramCargo, aEdEligFsBudget, egDataHandler,
                                    nfDataHandler, aEdEligibilityCargoPrevMth, edEligNoticeReasonsCargo, aEdIndvIncDtlsCargo);
                            if (tsEstimatedEligEndDt != null) {
                                tsEstimatedEligEndDt = DateComparisons.getLastDayOfDate(tsEstimatedEligEndDt);
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                            }
                        }
                        // FS mid-certification handling applies only outside IN and PR activity,
                        // and only when a mid-cert end date exists.
                        if (aEdEligibilityCargo.getProgramCd().equals("FS") &&
                                !aEdEligibilityCargo.getActivityType().equals("IN") &&
                                !aEdEligibilityCargo.getActivityType().equals("PR") &&
                                aEdEligibilityCargo.getMidCertEndDt() != null) {
                            Timestamp tsPrevMthEstEligEndDt = detPrevMthEstEligEndDt(aEdEligibilityCargoPrevMth,
                                    aEdEligibilityCargo);
                            // When the previous month shortened the certification, its dates are
                            // reused. The mid-cert end date is cleared so that this branch is not
                            // taken again next month.
                            if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getMidCertificationShortenSw() == 'Y') {
                                aEdEligibilityCargo.setEstimatedEligEndDt(tsPrevMthEstEligEndDt);
                                aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
                                aEdEligibilityCargo.setMidCertificationShortenSw('Y');
                                aEdEligibilityCargo.setMidCertEndDt(null);
                                aEdEligibilityCargo.setSemiAnnualReviewDt(aEdEligibilityCargoPrevMth.getSemiAnnualReviewDt());
                            } else {
                                //If previous EdEligibilityCargo is not there or shorten SW is not Y then...
                                tsEstimatedEligEndDt = perform6010_090(aEdEligibilityCargo, aEdIndvEligibilityCargo, aDcCaseProgramCargo,
                                        aEdEligFsBudget, nfDataHandler, egDataHandler, edEligNoticeReasonsCargo, aEdEligibilityCargoPrevMth, aEdIndvIncDtlsCargo);
                                if (tsEstimatedEligEndDt != null) {
                                    aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                                }
                            }
                        }
                    }
                    // This check is separate from the AP branch above. For TN with RAPC, the
                    // previous month's end date is moved to the last day of its month.
                    if (aEdEligibilityCargo.getCgStatusCd().equals("TN") && aEdEligibilityCargo.getTypeOfAssistanceCd().equals("RAPC")) {
                        Timestamp tsPrevMthEstEligEndDt = detPrevMthEstEligEndDt(aEdEligibilityCargoPrevMth,
                                aEdEligibilityCargo);
                        if (tsPrevMthEstEligEndDt != null) {
                            aEdEligibilityCargo.setEstimatedEligEndDt(DateComparisons.getLastDayOfDate(tsPrevMthEstEligEndDt));
                        }
                    }
                }
                if (aEdEligibilityCargo.getProgramCd() != null &&
                        aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("TF") &&
                        aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                        aEdEligibilityCargo.getEfipEligSw() == 'Y') {
                    // The else branch runs only when there is no previous month record, or when
                    // that record has the same group number, type TP01 and a null estimated end
                    // date.
                    if (aEdEligibilityCargoPrevMth != null && (aEdEligibilityCargoPrevMth == null ||
                            aEdEligibilityCargoPrevMth.getEdgNum() != aEdEligibilityCargo.getEdgNum() ||
                            !aEdEligibilityCargoPrevMth.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") ||
                            aEdEligibilityCargoPrevMth.getEstimatedEligEndDt() != null)) {
                        // With a usable previous month record, its end date is copied only if that
                        // month was also EFIP eligible. Otherwise the input value is kept as it
                        // is.
                        if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getEdgNum() == aEdEligibilityCargo.getEdgNum() &&
                                aEdEligibilityCargoPrevMth.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                                aEdEligibilityCargoPrevMth.getEfipEligSw() == 'Y' &&
                                aEdEligibilityCargoPrevMth.getEstimatedEligEndDt() != null) {
                            aEdEligibilityCargo.setEstimatedEligEndDt(aEdEligibilityCargoPrevMth.getEstimatedEligEndDt());
                        }
                    } else {
                        // no usable previous month record: recompute the date
                        aEdEligibilityCargo.setEstimatedEligEndDt(null);
                        tsEstimatedEligEndDt = perform6010_080(aEdEligibilityCargo, aEdIndvEligibilityCargo,
                                aEdCaseRecertDates, aDcCaseProgramCargo, aEdEligFsBudget, egDataHandler, nfDataHandler,
                                aEdEligibilityCargoPrevMth, edEligNoticeReasonsCargo, aEdIndvIncDtlsCargo);
                        // The date is set even when perform6010_080 returns null, leaving the end
                        // date empty.
                        aEdEligibilityCargo.setEstimatedEligEndDt(tsEstimatedEligEndDt);
                    }
                }
                // For a PS result, the estimated end date is replaced by the cert end date when
                // the cert end date and the payment begin date are both on or after it.
                if (aEdEligibilityCargo.getCgEligRsltCd().equalsIgnoreCase("PS") &&
                        aEdEligibilityCargo.getCertEndDt() != null &&
                        aEdEligibilityCargo.getEstimatedEligEndDt() != null &&
                        DateComparisons.dateGTEQDateInTimestamp(aEdEligibilityCargo.getCertEndDt(),
                                aEdEligibilityCargo.getEstimatedEligEndDt()) &&
                        aEdEligibilityCargo.getEstimatedEligEndDt() != null &&
                        DateComparisons.dateGTEQDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),
                                aEdEligibilityCargo.getEstimatedEligEndDt())) {
                    aEdEligibilityCargo.setEstimatedEligEndDt(aEdEligibilityCargo.getCertEndDt());
                }
                // The previous month's semi-annual review date, when present, always replaces the
                // current one, including any value set earlier in this method.
                if (aEdEligibilityCargoPrevMth != null && aEdEligibilityCargoPrevMth.getSemiAnnualReviewDt() != null) {
                    aEdEligibilityCargo.setSemiAnnualReviewDt(aEdEligibilityCargoPrevMth.getSemiAnnualReviewDt());
                }
                // The review date is dropped when both the payment begin date and the estimated
                // end date fall after it.
                if (aEdEligibilityCargo.getSemiAnnualReviewDt() != null &&
                        DateComparisons.dateGTDateInTimestamp(aEdEligibilityCargo.getPaymentBegDt(),
                                aEdEligibilityCargo.getSemiAnnualReviewDt()) &&
                        aEdEligibilityCargo.getEstimatedEligEndDt() != null &&
                        DateComparisons.dateGTDateInTimestamp(aEdEligibilityCargo.getEstimatedEligEndDt(),
                                aEdEligibilityCargo.getSemiAnnualReviewDt())) {
                    aEdEligibilityCargo.setSemiAnnualReviewDt(null);
                }
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("SSIT")) {
                    DcSsiCargo[] ssiCargoArray = nfDataHandler.getIndivNonFinInfo().getDcSsiCargo();
                    if (ssiCargoArray != null && ssiCargoArray.length > 0) {
                        int ssiCargoArrayLen = ssiCargoArray.length;
                        boolean currentEDMRecord = false;
                        Timestamp earliestEffBeginDt = null;
                        Timestamp ssiDenialDt = null;
                        int count = 0;
                        for (int i = 0; i < ssiCargoArrayLen; i++) {
                            //Checking the EDM Valid Records
                            currentEDMRecord = false;
                            // A record counts when it covers the payment begin date. It also
                            // counts when it starts after that date but no later than the payment
                            // end date. When the payment end date is null, every later record
                            // counts.
                            if (DateComparisons.dateLTEQDateInTimestamp(ssiCargoArray[i].getEffBeginDt(),
                                    aEdEligibilityCargo.getPaymentBegDt())) {
                                if (ssiCargoArray[i].getEffEndDt() != null) {
                                    if (DateComparisons.dateGTEQDateInTimestamp(ssiCargoArray[i].getEffEndDt(),
                                            aEdEligibilityCargo.getPaymentBegDt())) {
                                        currentEDMRecord = true;
                                    }
                                } else {
                                    currentEDMRecord = true;
                                }
                            } else if (aEdEligibilityCargo.getPaymentEndDt() != null) {
                                if (DateComparisons.dateLTEQDateInTimestamp(ssiCargoArray[i].getEffBeginDt(),
                                        aEdEligibilityCargo.getPaymentEndDt())) {
                                    currentEDMRecord = true;
                                }
                            } else {
                                currentEDMRecord = true;
                            }
                            // The record with the earliest effective begin date wins. On equal
                            // begin dates the first one found is kept, because the comparison is
                            // strict. count only marks that a first candidate exists.
                            if (currentEDMRecord) {
                                // Keep the denial date of the SSI record with the earliest effective begin date
                                if (ssiCargoArray[i].getBenefitTypeCd().equals("SSI") &&
                                        ssiCargoArray[i].getSsiDenialDt() != null) {
                                    if (count == 0) {
                                        earliestEffBeginDt = ssiCargoArray[i].getEffBeginDt();
                                        ssiDenialDt = ssiCargoArray[i].getSsiDenialDt();
                                        count++;
                                    } else if (DateComparisons.dateLTDateInTimestamp(ssiCargoArray[i].getEffBeginDt(),
                                            earliestEffBeginDt)) {
                                        earliestEffBeginDt = ssiCargoArray[i].getEffBeginDt();
                                        ssiDenialDt = ssiCargoArray[i].getSsiDenialDt();
                                        count++;
                                    }
                                }
                            }
                        }
                        if (ssiDenialDt != null) {
                            // The end date is the last day of the month two months after the
                            // denial. For example, a denial on 10 March gives an end date of 31
                            // May.
                            ssiDenialDt = DateComparisons.addMonths(ssiDenialDt, 2);
                            aEdEligibilityCargo.setEstimatedEligEndDt(DateComparisons.getLastDayOfDate(ssiDenialDt));
                        }
                    }
                }

                // This runs after the MA branch cleared the cert end date. So the previous month's
                // cert end date can be restored here for MA as well.
                if (aEdEligibilityCargo.getCertEndDt() == null &&
                        aEdEligibilityCargoPrevMth != null &&
                        aEdEligibilityCargoPrevMth.getCertEndDt() != null) {
                    aEdEligibilityCargo.setCertEndDt(aEdEligibilityCargoPrevMth.getCertEndDt());
                }
                // This is applied after the SSIT and carry-over steps. So for TF/TP01 without EFIP
                // eligibility, the end date is always null at this point, whatever was set
                // earlier.
                if (aEdEligibilityCargo.getProgramCd() != null &&
                        aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("TF") &&
                        aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP01") &&
                        aEdEligibilityCargo.getEfipEligSw() != 'Y') {
                    aEdEligibilityCargo.setEstimatedEligEndDt(null);
                }

                // For CDCS, a missing SP review date also clears the estimated end date.
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("CDCS") &&
                        aEdEligibilityCargo.getSpReviewDt() == null) {
                    aEdEligibilityCargo.setEstimatedEligEndDt(null);
                    aEdEligibilityCargo.setSpReviewDt(null);
                }
            }
        } catch (Exception ex) {
            // Any exception in the body is logged and rethrown as EDBCException, so callers only
            // ever see that type. This includes a NullPointerException from a null code passed to
            // equals.
            EDBCLogger.writeExceptionStackTrace(
                    "edbc", 7,
                    ex
            );
            throw new EDBCException(
                    3,
                    "EdUtil",
                    "detEstEligEndDt",
                    ex
            );
        }
    }
}
