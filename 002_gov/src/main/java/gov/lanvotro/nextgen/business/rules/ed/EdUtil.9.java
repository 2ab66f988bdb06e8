package gov.lanvotro.nextgen.business.rules.ed;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlienCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibilityCargo;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import java.sql.Timestamp;
import java.util.Map;

public class EdUtil implements IEdUtil {
    private Map hmEMERGENCY_MA_TOA = null;

    /*
     * Works out the eligibility begin date for an individual's eligibility record,
     * based on the current and previous month's data.
     */
    public void detIndvEligBegDt(EdEligibilityCargo aEdEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargo, EdIndvEligibilityCargo aEdIndvEligibilityCargoPrevMonth, EdEligibilityCargo aEdEligibilityCargoPrevMonth, EgDataHandler aEgDataHandler, NFDataHandler aNfDataHandler)
        throws EDBCException {
        // The rules below run in a fixed order and each one overwrites the begin date set before
        // it, so the last matching rule wins. The G2 and DN rules at the end override everything
        // earlier. If an exception is thrown partway through, dates already set on the cargo are
        // not rolled back.
        try {
            // This applies only when the previous month has no open period, meaning it has no
            // begin date or already has an end date.
            if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null ||
                aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) {
                if (aEdIndvEligibilityCargo.getEligRsltCd() != null &&
                    aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                    if (aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                        if (hmEMERGENCY_MA_TOA.containsKey(aEdEligibilityCargo.getTypeOfAssistanceCd())) {
                            Timestamp tsHighDt = new Timestamp(Long.MAX_VALUE);

                            Timestamp tsLowestEmerMedBegDt = tsHighDt;

                            if (!tsLowestEmerMedBegDt.equals(tsHighDt)) {
                                if (tsLowestEmerMedBegDt.before(aEdEligibilityCargo.getPaymentBegDt())) {
                                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                                } else {
                                    aEdIndvEligibilityCargo.setEligibilityBegDt(tsLowestEmerMedBegDt);
                                }

                                return;
                            }
                        } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null ||
                                   (aEdEligibilityCargoPrevMonth != null &&
                                    aEdEligibilityCargoPrevMonth.getCgStatusCd() != null &&
                                    aEdEligibilityCargoPrevMonth.getCgStatusCd().equals("DN"))) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        }
                    }
                } else if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                           aEdIndvEligibilityCargo.getEligRsltCd().equals("FL")) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                }
            }

            // Both lookups are keyed by the individual id as a Long and yield null when the
            // individual has no entry. The alien record is null-checked below.
            DcIndvCargo dcIndvCargo =
                (DcIndvCargo)NFUtil.detDcIndvInfoMonthlyHM(aEgDataHandler, aNfDataHandler).get(new Long(aEdIndvEligibilityCargo.getIndvId()));
            DcIndividualAlienCargo dcIndvAlien =
                (DcIndividualAlienCargo)NFUtil.detDcIndividualAlienInfoMonthlyHM(aEgDataHandler, aNfDataHandler).get(new Long(aEdIndvEligibilityCargo.getIndvId()));

            // A begin date that is still unset is derived from scratch. One already set is
            // reconciled against the previous month instead.
            if (aEdIndvEligibilityCargo.getEligibilityBegDt() == null) {
                if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() == null &&
                    aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                    aEdIndvEligibilityCargo.getPotentialEligBegDt() != null &&
                    (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y' ||
                     aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45"))) {
                    // For mid-month cases, use the later of the payment begin date and the
                    // potential begin date, moved to the 1st of its month. A potential begin on
                    // the 17th that is after the payment begin gives the 1st of the potential
                    // begin's month.
                    if (aEdIndvEligibilityCargo.getMidMonthSw() == 'Y') {
                        if (aEdEligibilityCargo.getPaymentBegDt().after(aEdIndvEligibilityCargo.getPotentialEligBegDt())) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getPaymentBegDt()));
                        } else {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                        }
                    } else if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45")) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                    }
                } else {
                    // The TP45 date set here is overwritten by the carry-over below when that
                    // condition also holds.
                    if (aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP45") &&
                        aEdIndvEligibilityCargo.getPotentialEligBegDt() != null) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getPotentialEligBegDt()));
                    }

                    // Carry over the previous month's open begin date unless the previous month was action 53 starting in its own payment month.
                    if (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null &&
                        aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null &&
                        (!aEdEligibilityCargoPrevMonth.getEdbcActionCd().equals("53") ||
                         !DateComparisons.getStringMMYYYY(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt()).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargoPrevMonth.getPaymentBegDt())))) {
                        if (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() == null) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                        }
                    } else if (aEdIndvEligibilityCargo.getEligRsltCd() != null &&
                               aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                        if (aEdEligibilityCargo.getProgramCd().equals("MA")) {
                            Timestamp tsDOB =
                                dcIndvCargo.getDobDt();

                            Timestamp tsDateOfLegalEntry = null;

                            if (dcIndvAlien != null) {
                                // A grant date is preferred over a US entry date.
                                if (dcIndvAlien.getGrantDt() != null) {
                                    tsDateOfLegalEntry = dcIndvAlien.getGrantDt();
                                } else if (dcIndvAlien.getUsEntryDt() != null) {
                                    tsDateOfLegalEntry = dcIndvAlien.getUsEntryDt();
                                }
                            }

                            Timestamp tsDateToBeUsed = aEdEligibilityCargo.getPaymentBegDt();

                            if (tsDOB != null && tsDOB.after(tsDateToBeUsed) && !aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MA") &&
                                !aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("ME") &&
                                !aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("MC")) {
                                tsDateToBeUsed = tsDOB;
                            }

                            // A later legal entry date pushes the begin date forward. It never
                            // moves it earlier than the current candidate.
                            if (tsDateOfLegalEntry != null && tsDateOfLegalEntry.after(tsDateToBeUsed)) {
                                tsDateToBeUsed = tsDateOfLegalEntry;
                            }

                            aEdIndvEligibilityCargo.setEligibilityBegDt(tsDateToBeUsed);
                        } else if (dcIndvCargo != null && dcIndvCargo.getDobDt().after(aEdEligibilityCargo.getPaymentBegDt())) {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(dcIndvCargo.getDobDt());
                        } else {
                            aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                        }
                    }
                }
            } else {
                // This runs before the checks below, which read previous-month values that it may
                // adjust.
                adjustPrevMthIndvBegDtForMM(aEdIndvEligibilityCargoPrevMonth, aEdEligibilityCargoPrevMonth, aEdIndvEligibilityCargo, aEdEligibilityCargo, aEgDataHandler);

                // If the previous month was closed, denied or terminated and the current group is
                // approved or pending, the begin date restarts at the payment begin date.
                if (((aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null) ||
                     ((aEdEligibilityCargoPrevMonth != null) &&
                      (aEdEligibilityCargoPrevMonth.getCgStatusCd() != null) &&
                      (aEdEligibilityCargoPrevMonth.getCgStatusCd().equals("DN") || "TN".equalsIgnoreCase(aEdEligibilityCargoPrevMonth.getCgStatusCd())))) &&
                    ((aEdEligibilityCargo.getCgStatusCd().equals("AP") ||
                      aEdEligibilityCargo.getCgStatusCd().equals("PE"))) && aEdIndvEligibilityCargo.getGroupInd() == 'C') {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                }

                // Restart at the payment begin date when an earlier period was closed
                boolean isMM = false;

                // Any last-authorized record for the same individual with an end date triggers a
                // restart. isMM then suppresses the next-month check below.
                if (aEgDataHandler.getEligDetailLastAuth() != null) {
                    EdIndvEligibilityCargo[] lastAuthIndvArr =
                        (EdIndvEligibilityCargo[])aEgDataHandler.getEligDetailLastAuth().getEdIndvEligibilityCargo();

                    if (lastAuthIndvArr != null && lastAuthIndvArr.length > 0) {
                        for (int i = 0; i < lastAuthIndvArr.length; i++) {
                            if ((lastAuthIndvArr[i].getIndvId() == aEdIndvEligibilityCargo.getIndvId()) &&
                                (lastAuthIndvArr[i].getEligibilityEndDt() != null) &&
                                aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                                aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                                isMM = true;
                            }
                        }
                    }
                }

                // The previous period ends after the current begin date, so the two overlap. The
                // begin date restarts at the payment begin date.
                if (aEdIndvEligibilityCargoPrevMonth.getGroupInd() == 'C' &&
                    aEdIndvEligibilityCargoPrevMonth.getEligRsltCd().equals("PS") &&
                    aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                    aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt()) &&
                    aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                    aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    isMM = true;
                }

                Timestamp tsPrevMonth = null;

                // This is skipped when a restart already happened above. tsPrevMonth is the
                // previous payment begin plus one month, and only MMYYYY is compared, so the day
                // is ignored. For example, a previous payment begin on the 1st of one month
                // matches a current payment begin on any day of the next month.
                if (!isMM) {
                    if (aEdEligibilityCargoPrevMonth.getPaymentBegDt() != null) {
                        tsPrevMonth = DateComparisons.addMonths(aEdEligibilityCargoPrevMonth.getPaymentBegDt(), 1);
                    }

                    if ((tsPrevMonth != null) &&
                        (DateComparisons.getStringMMYYYY(tsPrevMonth).equals(DateComparisons.getStringMMYYYY(aEdEligibilityCargo.getPaymentBegDt()))) &&
                        (aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt() != null &&
                         aEdIndvEligibilityCargoPrevMonth.getEligibilityEndDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt())) &&
                        aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                        aEdIndvEligibilityCargo.getEligRsltCd().equals("PS")) {
                        aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                    }
                }

                // The result is never earlier than the previous month's begin date. Because this
                // check runs after the restarts above, it can replace a restart whenever the
                // previous begin date is later than the payment begin date.
                if (((aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null) &&
                     (aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt().after(aEdIndvEligibilityCargo.getEligibilityBegDt())))) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
                }
            }

            // For MA with a retrieval date, this overrides every rule above with the first day of
            // the retrieval month.
            if (aEdEligibilityCargo.getProgramCd().equals("MA") && aEdIndvEligibilityCargo.getIndvDataRetrievalDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdIndvEligibilityCargo.getIndvDataRetrievalDt()));
            }

            // Initial MC TP24 activity uses the continuous QMB date
            if (aEdEligibilityCargo.getActivityType().equalsIgnoreCase("IN") &&
                aEdEligibilityCargo.getProgramCd().equals("MC") &&
                aEdEligibilityCargo.getTypeOfAssistanceCd().equalsIgnoreCase("TP24") &&
                aEdIndvEligibilityCargo.getContinuousQmbDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargo.getContinuousQmbDt());
            }

            // In initial CC activity with the PTBD switch set, the pre-tiers begin date replaces
            // the result.
            if (aEdEligibilityCargo.getActivityType().equalsIgnoreCase("IN") &&
                aEdEligibilityCargo.getProgramCd().equals("CC") &&
                aEdEligibilityCargo.getPtbdSw() == 'Y' &&
                aEdIndvEligibilityCargo.getPreTiersBeginDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargo.getPreTiersBeginDt());
            }

            // Approved TP71 starts on the first day of the request month.
            if (aEdEligibilityCargo.getCgStatusCd().equals("AP") &&
                aEdEligibilityCargo.getTypeOfAssistanceCd().equals("TP71")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.getFirstDayOfDate(aEdEligibilityCargo.getRequestDt()));
            }

            // For program SE, a group member's begin date is the payment begin date.
            if (aEdIndvEligibilityCargo.getGroupInd() == 'C' &&
                aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
            }

            // This runs after the SE group-member rule, so a terminated SE case keeps the previous
            // month's begin date instead of the payment begin date.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN") &&
                aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("SE") &&
                aEdIndvEligibilityCargoPrevMonth != null && aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt() != null) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(aEdIndvEligibilityCargoPrevMonth.getEligibilityBegDt());
            }

            // For program DS with status TN, the begin date is one day before the payment begin date.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("TN") &&
                aEdEligibilityCargo.getProgramCd().equalsIgnoreCase("DS")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(DateComparisons.subDays(aEdEligibilityCargo.getPaymentBegDt(),
                                                                                    1));
            }


            // G2 assistance types clear the date first. The rule below may then set it again.
            if (aEdEligibilityCargo.
                getTypeOfAssistanceCd() != null &&
                aEdEligibilityCargo.
                getTypeOfAssistanceCd().
                startsWith("G2")) {
                aEdIndvEligibilityCargo.
                    setEligibilityBegDt(null);
            }

            if (aEdIndvEligibilityCargo.getGroupInd() == 'C' && aEdIndvEligibilityCargo.getEligRsltCd().equals("PS") &&
                aEdEligibilityCargo.getTypeOfAssistanceCd().startsWith("G2") && aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("AP")) {

                // A met date wins. A zero spend-down amount uses the payment begin date. A
                // positive amount leaves no begin date. Any other amount keeps the null set by the
                // G2 rule above. The comparisons are exact comparisons on doubles.
                if (aEdEligibilityCargo.getSpendDownMetDt() != null) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getSpendDownMetDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() == 0.00) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(aEdEligibilityCargo.getPaymentBegDt());
                } else if (aEdEligibilityCargo.getSpendDownAmt() > 0.00) {
                    aEdIndvEligibilityCargo.setEligibilityBegDt(null);
                }
            }

            // Denied status always ends with no begin date, because this rule runs last.
            if (aEdEligibilityCargo.getCgStatusCd().equalsIgnoreCase("DN")) {
                aEdIndvEligibilityCargo.setEligibilityBegDt(null);
            }

        } catch (Exception ex) {
            // Every failure, including a missing cargo, is logged and then rethrown as an
            // EDBCException with code 3.
            EDBCLogger.writeExceptionStackTrace("edbc",
                                                7, ex);
            throw new EDBCException(3,
                                    "EdUtil", "detIndvEligBegDt", ex);
        }
    }
}
