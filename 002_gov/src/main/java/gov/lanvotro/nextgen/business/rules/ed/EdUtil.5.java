package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Map;

public class EdUtil implements IEdUtil {

    private Map hmEMERGENCY_MA_TOA = null;

    /**
     * Sets EligibilityBegDt and possibly DispositionEligBegDt on aEdEligibilityCargo. Later blocks
     * overwrite earlier ones, so the order of the blocks is the priority order.
     * aEdEligibilityCargoPrevMonth must be non-null, because it is dereferenced before any null
     * check.
     */
    public boolean detEdEligBegDt(EdEligibilityCargo aEdEligibilityCargo,
                                  EdEligibilityCargo aEdEligibilityCargoPrevMonth, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
                                  EgDataHandler aEgDataHandler, NFDataHandler aNFDataHandler, boolean aBResetSw, EligDetail eligDetailPrevMonth) throws EDBCException {

        try {

            // Determine the EligibilityBegDt if it is null, based on the Previous Month's Cert Elig Record
            if (aEdEligibilityCargo.getEligibilityBegDt() == null) {

                // Emergency medical types of assistance
                if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))
                        && hmEMERGENCY_MA_TOA.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {

                    Timestamp tsHighDt = new Timestamp(Long.MAX_VALUE);
                    Timestamp tsLowestEmerMedBegDt = tsHighDt;

                    if (!tsLowestEmerMedBegDt.equals(tsHighDt)) {
                        if (tsLowestEmerMedBegDt.before(aEdEligibilityCargo.getPaymentBegDt())) {
                            aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                            if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                                aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                            }
                        } else {
                            aEdEligibilityCargo.setEligibilityBegDt(tsLowestEmerMedBegDt);
                            if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                                aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                            }
                        }
                        // Signals the caller that the cargo has been reset
                        aBResetSw = true;
                        aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                        return aBResetSw;
                    }
                }

                // G2 gets no begin date here; the later G2 block clears and sets it from the spend
                // down.
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                    // G2 types of assistance are handled below

                } else if (aEdEligibilityCargo.getPriorMedicalCd().equals("P1") || aEdEligibilityCargo.getPriorMedicalCd().equals("P2")
                        || aEdEligibilityCargo.getPriorMedicalCd().equals("P3")
                        || (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56"))) {

                    if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))) {
                        aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        // If there is no beg date then set it to the check log date
                        if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                            // The EDBC run date is only a fallback, so an existing disposition
                            // date is never overwritten.
                            aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                        }
                        aBResetSw = true;
                        aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                    }

                } else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
                    if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))) {
                        if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
                            // The CD program takes its begin date from detCDeligibilityBegingDate
                            // instead of the payment begin date.
                            aEdEligibilityCargo.setEligibilityBegDt(detCDeligibilityBegingDate(aEgDataHandler));
                        } else {
                            aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        }
                        if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                            aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                        }
                        aBResetSw = true;
                        aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                    }
                } else if (aEdEligibilityCargoPrevMonth.getPriorMedicalCd().equals("P1")
                        || aEdEligibilityCargoPrevMonth.getPriorMedicalCd().equals("P2")
                        || aEdEligibilityCargoPrevMonth.getPriorMedicalCd().equals("P3")) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    // If there is no beg date then set it to the check log date
                    if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                    }
                    aBResetSw = true;
                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                } else {
                    Timestamp tsPrevMthBegDt = detPrevMthBegDt(aEdEligibilityCargoPrevMonth, aEdEligibilityCargo);
                    aEdEligibilityCargo.setEligibilityBegDt(tsPrevMthBegDt);

                    // The disposition date is only inherited when present; otherwise any value
                    // already on the current cargo is kept.
                    if (aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
                    }

                    // On reapplication after a denial or termination, the begin date restarts at the payment begin date
                    if (aEdEligibilityCargoPrevMonth != null && ("DN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd()) || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd())) && !"DN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd()) && !"TN".equalsIgnoreCase(aEdEligibilityCargo.getCgStatusCd())) {
                        // Runs after the carry-over above, so the begin date is replaced while the
                        // disposition date copied from the previous month stays.
                        aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    }

                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                }

                // TP71 begins on the first day of the request month
                if ((aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP")) && (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71"))) {
                    // Applied after every branch above, so an approved TP71 always begins on the
                    // first day of its request month.
                    aEdEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
                }
            } else {
                // The begin date is already set, so it is not flagged as newly set for cert. It
                // may still be replaced from the previous month below.
                aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(false);

                // An open-ended previous month (begin date but no end date) means eligibility
                // continues, so its begin date is kept.
                if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
                        && aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
                }

                // When activity type is IN and the previous month has a disposition date, only
                // that date is copied. The closed-previous-month restart below is then skipped,
                // even for AP.
                if (aEdEligibilityCargoPrevMonth.getDispositionEligBegDt() != null
                        && aEdEligibilityCargo.getActivityType().equals("IN")) {
                    aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargoPrevMonth.getDispositionEligBegDt());
                } else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null
                        && aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null
                        && aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                    // The previous month had both dates, so eligibility ended; an approved month
                    // restarts at its own payment begin date.
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    // If there is no beg date then set it to the check log date
                    if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                    }
                } else if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null
                        && aEdEligibilityCargoPrevMonth.getEligibilityEndDt() == null
                        && aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    // If there is no beg date then set it to the check log date
                    if (aEdEligibilityCargo.getDispositionEligBegDt() == null) {
                        aEdEligibilityCargo.setDispositionEligBegDt(aEdEligibilityCargo.getEdbcRunDt());
                    }
                }

            }

            if ((aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE"))) {
                aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE") && aEdEligibilityCargoPrevMonth != null
                    && aEdEligibilityCargoPrevMonth.getEligibilityBegDt() != null) {
                aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargoPrevMonth.getEligibilityBegDt());
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
                aEdEligibilityCargo.setEligibilityBegDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
            }

            // G2 begin date depends on the spend down
            if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                // Every G2 record starts with a null begin date. Only an approved G2 with a met or
                // zero spend down gets one back below. A negative spend down amount leaves it
                // null.
                aEdEligibilityCargo.setEligibilityBegDt(null);
            }
            if (aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")
                    && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")) {
                if (aEdEligibilityCargo.getSpendDownMetDt() != null) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getSpendDownMetDt());
                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                } else if (aEdEligibilityCargo.getSpendDownAmt() == 0.0) {
                    aEdEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    aEgDataHandler.getEdIndvInfo().setIsEligBegDtSetForCert(true);
                } else if (aEdEligibilityCargo.getSpendDownAmt() > 0.0) {
                    // An unmet positive spend down means no begin date yet, and the cert flag is
                    // left as it was.
                    aEdEligibilityCargo.setEligibilityBegDt(null);
                }
            }

            // Without a previous month begin date, carry over the begin date of the previous V record
            if (aEdEligibilityCargoPrevMonth.getEligibilityBegDt() == null) {
                // This runs after the G2, SE and DS rules, so a previous V record's begin date
                // overrides all of them, even a G2 date that was just cleared. Only the DN
                // clearing and the EL3032 rule below can still change the begin date.
                EdEligibilityCargo edEligibilityCargoV = getPreviousVRecord(aEgDataHandler.getEdEligibilityCargoVrecords(),
                        aEdEligibilityCargo);
                if (edEligibilityCargoV != null && edEligibilityCargoV.getEligibilityBegDt() != null) {
                    aEdEligibilityCargo.setEligibilityBegDt(edEligibilityCargoV.getEligibilityBegDt());
                }
            }

            // Denied records carry no begin date, but the EL3032 rule below may set one again.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
                aEdEligibilityCargo.setEligibilityBegDt(null);
            }

            EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargo = null;
            if (eligDetailPrevMonth != null) {
                edEligNoticeReasonsCargo = eligDetailPrevMonth.getEdEligNoticeReasonsCargo();
            }
            String failureReasonCd = null;
            if (edEligNoticeReasonsCargo != null && edEligNoticeReasonsCargo.length > 0) {
                // Only the first notice reason is checked, and any code containing EL3032 matches.
                failureReasonCd = edEligNoticeReasonsCargo[0].getFailureReasonCode();
            }
            // Previous month denied with failure reason EL3032
            if (aEdEligibilityCargoPrevMonth != null && aEdEligibilityCargoPrevMonth.getCgStatusCd() != null
                    && aEdEligibilityCargoPrevMonth.getCgStatusCd().equalsIgnoreCase("DN") && failureReasonCd != null
                    && failureReasonCd.indexOf("EL3032") != -1) {
                // This is applied last, so it wins over every earlier rule, including the DN
                // clearing above. A denied current month whose previous month was denied with
                // EL3032 therefore still gets a begin date: the first day of the previous month's
                // payment begin month.
                aEdEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargoPrevMonth.getPaymentBegDt()));
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            // Every exception, including a NullPointerException from a null status, program or
            // assistance code, is logged and rethrown as EDBCException code 3 naming this method.
            throw new EDBCException(3, "EdUtil", "detEdEligBegDt", ex);
        }

        // Returns the incoming aBResetSw unchanged unless an AP branch above set it to true. The
        // carry-over branch that uses the previous month's dates never sets it, so callers cannot
        // use the return value alone to tell whether a begin date was written.
        return aBResetSw;
    }

    /**
     * Sets the <code>EligibilityEndDt</code> on <code>EdEligibilityCargo</code>.
     */
    public void detEdEligEndDt(EdEligibilityCargo aEdEligibilityCargo,
                               EdEligibilityCargo aEdEligibilityCargoPrevMonth, EdIndvEligibilityCargo[] aArrEdIndvEligibilityCargo,
                               EgDataHandler aEgDataHandler, NFDataHandler aNFDataHandler) throws EDBCException {

        // Call this after detEdEligBegDt: the G2 and prior-medical rules below only set an end
        // date when a begin date already exists. Later blocks overwrite earlier ones.
        try {
            // Emergency medical types of assistance, if the EligibilityEndDt is not set yet
            if (aEdEligibilityCargo.getEligibilityEndDt() == null
                    && (aEdEligibilityCargo.getCgStatusCd() != null && aEdEligibilityCargo.getCgStatusCd().equals("AP"))
                    && hmEMERGENCY_MA_TOA.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {

                Timestamp tsLowDt = DateComparisons.getDate("01/01/1900");
                Timestamp tsHighestEmerMedEndDt = tsLowDt;

                if (!tsHighestEmerMedEndDt.equals(tsLowDt)) {

                    if (tsHighestEmerMedEndDt.after(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()))) {
                        aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
                    } else {
                        aEdEligibilityCargo.setEligibilityEndDt(tsHighestEmerMedEndDt);
                    }
                    return;
                }
            }

            if (aEdEligibilityCargo.getPriorMedicalCd().equals("P1")
                    || aEdEligibilityCargo.getPriorMedicalCd().equals("P2")
                    || aEdEligibilityCargo.getPriorMedicalCd().equals("P3")
                    || (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP56"))) {

                // Without a begin date the end date is left untouched, so a prior-medical record
                // never gets only an end date.
                if (aEdEligibilityCargo.getEligibilityBegDt() != null) {
                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                }
            } else if (aEdEligibilityCargo.getCgStatusCd().equals("TN")
                    && aEdEligibilityCargo.getEligibilityEndDt() == null) {
                // terminated record should always have an eligible end date
                if (aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                    // Every TN record with no end date gets one. The previous month's end date is
                    // preferred. Otherwise CD ends the day before the payment begin date, and
                    // other programs end on the last day of the month before it.
                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getEligibilityEndDt());
                } else if (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("CD")) {
                    aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
                } else {
                    aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
                }

            } else if (aEdEligibilityCargo.getCgStatusCd().equals("AP")) {
                // Of the approved types of assistance in this chain, only TP60 and TP69 are given
                // the payment end date here.
                if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP60")
                        || aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP69")) {
                    aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
                }
            }

            // SE overrides the chain above: approved records end with the payment period.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE"))) {
                aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE"))) {
                // For terminated SE, the end date is only reset when a previous month cargo
                // exists; otherwise the earlier result stays.
                if (aEdEligibilityCargoPrevMonth != null) {
                    if (aEdEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                        aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargoPrevMonth.getEligibilityEndDt());
                    } else {
                        aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
                    }
                }
            }

            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN")
                    && (aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS"))) {
                // Terminated DS always ends the day before the payment begin date, whatever the
                // earlier rules set.
                aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(), 1));
            }

            // G2 end date only follows an existing begin date
            if (aEdEligibilityCargo.getTypeOfAssistanceCd() != null && aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2")) {
                // G2 end dates are cleared first and restored only for AP or TN with a begin date,
                // so an unmet spend down leaves both dates null.
                aEdEligibilityCargo.setEligibilityEndDt(null);
            }
            if ((aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2"))
                    && (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP"))
                    && (aEdEligibilityCargo.getEligibilityBegDt() != null)) {
                aEdEligibilityCargo.setEligibilityEndDt(aEdEligibilityCargo.getPaymentEndDt());
            }
            if ((aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2"))
                    && (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN"))
                    && (aEdEligibilityCargo.getEligibilityBegDt() != null)) {
                // A terminated G2 ends on the last day of the month before its payment begin date.
                aEdEligibilityCargo.setEligibilityEndDt(DateComparisons.getLastDayOfPreviousMonth(aEdEligibilityCargo.getPaymentBegDt()));
            }

            // Set the elig end date to null for DENIED case
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
                // Runs last, so a denied record never leaves with an end date.
                aEdEligibilityCargo.setEligibilityEndDt(null);
            }

        } catch (Exception ex) {
            EDBCLogger.writeExceptionStackTrace("edbc", 7, ex);
            throw new EDBCException(3, "EdUtil", "detEdEligEndDt", ex);
        }
    }

}
