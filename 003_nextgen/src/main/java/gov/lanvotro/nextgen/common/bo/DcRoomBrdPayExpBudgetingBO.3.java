package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Budgets room-and-board payments per month. The same flow serves income or expense, switched by
 * isIncomeBudgeting. frequencyFactors, computations and helper start null and must be set before
 * computeBudgetedAmt runs; line 88 and the catch block dereference them.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {
    private Map frequencyFactors = null;
    /**
     * Both flags default to true, meaning application-date based income budgeting unless changed.
     */
    private boolean isAppDtConsidered = true;
    private String frequency = "";
    private boolean isEmpStartDtPartial = false;
    private boolean hasNoRepPayments = false;
    private boolean isIncomeBudgeting = true;
    private List allAvailableRepPayDtMonthsBetween = null;
    private DcPayExpComputations computations = null;
    private DcBudgetHelper helper = null;

    private boolean isLastDayOfTheMonth = false;
    private List budgetPatternDaysForSM = new ArrayList();
    /**
     * Defaults to day 1 of the month. It is passed through to the ongoing-month and projection
     * calculations.
     */
    private int budgetPatternDayForMO = 1;

    /**
     * Computes one month's budget, adds its cargo to budgetColl and records the month's figures in
     * the shared maps. It may also add a projected cargo for the next month. v is the month's
     * index into both monthsBetween and availablePeriods.
     */
    private void computeBudgetedAmt(DcRoomBoardIncomeCargo parentCargo, DcRoomBoardIncBudgetCargo budgetCargo, String aMonthYear,
                                    Map availablePeriodsForMonthYear, Map fixedPeriodsForAMonthMap, List allEstimatedFixedPeriods, int availablePeriodsCounter_ForThisMonth,
                                    int fixedExpectedPeriodsCounterForThisMonth, String[] availablePeriods, int v, List monthsBetween, double totalRepAmt, double totalNonRepAmt,
                                    Map isAverageMap, Map avgAmtMap, Map grossAmtMap, Map projectedAmtsMap, DcRoomBoardIncBudgetCollection budgetColl, Map perMonthAvgMap,
                                    Map periodsAndAmountsMap, String user, boolean isSameAsBudgetMonthYear, boolean isInitialPayDtAvailable, Map isChangeInPayMap, boolean isLastPayment,
                                    Timestamp initialPayDt, boolean isLastPayMonthPartial) throws GenericValidationException, GenericRunTimeException, Exception {

        String methodName = "DcRoomBrdPayExpBudgetingBO-computeBudgetedAmt()-";
        double tempFactor = 0.0;
        double currentMonthAvgAmt = 0.0;
        double totalRep_NonRep_Amt = 0.0;
        double[] projectedAvgAmts = null;

        double perMonthAvg = 0.0;
        List allAvailablePaymentsForThisMonth = null;

        String prevMonthYear = null;
        boolean isPreviousAvaraged = false;
        ArrayList allAmountsForPreviousMonth = null;
        Double prevMonthsProjectedAmt = null;

        double previousMonthsProjectedAmt = 0.0;
        DcRoomBoardIncBudgetCargo projectdBudgetCargo = null;

        try {


            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " parentCargo : " + parentCargo);
                log(7, methodName + " budgetCargo : " + budgetCargo);
                log(7, methodName + " frequency : " + frequency);
                log(7, methodName + " aMonthYear : " + aMonthYear);
                log(7, methodName + " availablePeriodsForMonthYear =  " + availablePeriodsForMonthYear);
                log(7, methodName + " fixedPeriodsForAMonthMap =  " + fixedPeriodsForAMonthMap);
                log(7, methodName + " allEstimatedFixedPeriods =  " + allEstimatedFixedPeriods);
                log(7, methodName + " availablePeriodsCounter_ForThisMonth =  " + availablePeriodsCounter_ForThisMonth);
                log(7, methodName + " fixedExpectedPeriodsCounterForThisMonth =  " + fixedExpectedPeriodsCounterForThisMonth);
                log(7, methodName + " availablePeriods =  " + availablePeriods);
                log(7, methodName + " v =  " + v);
                log(7, methodName + " monthsBetween =  " + monthsBetween);
                log(7, methodName + " totalRepAmt =  " + totalRepAmt);
                log(7, methodName + " totalNonRepAmt =  " + totalNonRepAmt);
                log(7, methodName + " isAverageMap =  " + isAverageMap);
                log(7, methodName + " avgAmtMap :  " + avgAmtMap);
                log(7, methodName + " grossAmtMap =  " + grossAmtMap);
                log(7, methodName + " perMonthAvgMap =  " + perMonthAvgMap);
                log(7, methodName + " user : " + user);
                log(7, methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
                log(7, methodName + " isInitialPayDtAvailable : " + isInitialPayDtAvailable);
                log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
                log(7, methodName + " isLastPayment: " + isLastPayment);
                log(7, methodName + " initialPayDt: " + initialPayDt);
                log(7, methodName + " isLastPayMonthPartial: " + isLastPayMonthPartial);
            }

            // If the frequency has no factor, tempFactor stays 0.0. The averaged path at the
            // multiplication below then yields 0 for the recurring part.
            if (frequencyFactors.get(frequency) != null) {

                // The map value must be a Double. Any other type fails this cast with a
                // ClassCastException.
                tempFactor = (Double) frequencyFactors.get(frequency);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " tempFactor =  " + tempFactor);
                }
            }

            // A month is treated as complete, and averaged with the frequency factor, when at
            // least one period is expected and the available payments reach that count. Any month
            // with zero expected periods goes to the incomplete branch, even if payments exist.
            if (fixedExpectedPeriodsCounterForThisMonth > 0 && availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

                // The first partial month under the employment start date takes the actual
                // recurring total. No factor is applied, so an incomplete first month is not
                // scaled up to a full month.
                if (!isAppDtConsidered && isEmpStartDtPartial && isSameAsBudgetMonthYear) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... ");
                    }
                    currentMonthAvgAmt = totalRepAmt;
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                    }
                } else if (isLastPayment && isLastPayMonthPartial) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
                    }
                    currentMonthAvgAmt = totalRepAmt;
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                    }
                } else {

                    perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt, availablePeriodsCounter_ForThisMonth);
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " (totalRepAmt / no. of available payments ) perMonthAvg = " + perMonthAvg);
                    }

                    // Example: a per-period average of 200 and a factor of 2.5 give a monthly
                    // amount of 500.
                    currentMonthAvgAmt = perMonthAvg * tempFactor;
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " currentMonthAvgAmt = averaged with factor.. " + currentMonthAvgAmt);
                    }

                }

                // Non-recurring amounts are added as they are, never averaged. Example: 500
                // recurring plus 40 non-recurring gives 540.
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
                }
                // Income sets the budgeted amount and zeroes the projection. Expense sets only the
                // total expense, so the budgeted amount keeps whatever the cargo already had.
                if (isIncomeBudgeting) {
                    budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
                    budgetCargo.setProjectionAmt(0.0d);
                } else {
                    budgetCargo.setTotalExpenseAmt(totalRep_NonRep_Amt);
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " FOR EXPENSES.. TotalExpenseAmt = " + totalRep_NonRep_Amt);
                    }
                }

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + "  budgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + budgetCargo.getBudgetedAmt());
                }

                // The month's cargo is added before any projection cargo. The collection therefore
                // holds this month first, then the projected next month.
                budgetColl.add(budgetCargo);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }

                // These maps, keyed by month-year, carry state to later calls. The call for index
                // v+1 reads isAverageMap and projectedAmtsMap for availablePeriods[v], so months
                // must be processed in index order.
                perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
                // A complete month records a projection of 0. A following incomplete month then
                // reads 0 as its previous projected amount.
                projectedAmtsMap.put(aMonthYear, new Double(0.0));
                isAverageMap.put(aMonthYear, new Boolean(true));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                // Called after this month's entries are written, so it receives them in the maps.
                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap,
                        avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

                //PROJECTION.........
                if (v == monthsBetween.size() - 1 && parentCargo.getEffEndDt() == null) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
                    }

                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " when REACHED LAST ::::::::::::::::initialized " + "projectdBudgetCargo: " + projectdBudgetCargo);
                    }
                    // In this branch the projected amount passed for the current month is the 0.0
                    // stored above.
                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo, allEstimatedFixedPeriods, perMonthAvgMap,
                            avgAmtMap, projectedAmtsMap, isAverageMap, grossAmtMap, fixedPeriodsForAMonthMap, currentMonthAvgAmt, tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap, hasNoRepPayments, isChangeInPayMap,
                            availablePeriods, this.budgetPatternDaysForSM, this.isLastDayOfTheMonth, this.budgetPatternDayForMO);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + projectdBudgetCargo);
                    }
                    budgetColl.add(projectdBudgetCargo);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                    }
                }


            } else {

                // The entry is null when no payments are recorded for this month. The cast
                // requires an ArrayList.
                allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap.get(aMonthYear);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " aMonthYear-" + aMonthYear + "-allAvailablePaymentsForThisMonth : " + allAvailablePaymentsForThisMonth);
                }

                // The first index has no earlier month in availablePeriods to base the average on.
                if (v == 0) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " if incomplete for the current month and has NO previous month : AVERAGED.");
                    }


                    // When the employment start date is used and this is the budget start month,
                    // the partial-month calculation is used instead of the first-incomplete one.
                    if (!isAppDtConsidered && isSameAsBudgetMonthYear) {
                        projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt, fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth, tempFactor,
                                isInitialPayDtAvailable, allAvailablePaymentsForThisMonth, isChangeInPayMap,
                                isEmpStartDtPartial, isLastPayment, isLastPayMonthPartial);
                    } else {

                        projectedAvgAmts = computations.calculateAvgAmtPerMonth_FirstIncomplete(
                                fixedExpectedPeriodsCounterForThisMonth, aMonthYear,
                                availablePeriodsCounter_ForThisMonth, tempFactor, totalRepAmt, isLastPayment, allAvailablePaymentsForThisMonth,
                                periodsAndAmountsMap, allAvailableRepPayDtMonthsBetween, isChangeInPayMap, isLastPayMonthPartial);
                    }

                    // Index 1 holds the monthly average. Index 0 is read below as the projection
                    // amount. A null or one-element result fails here before those checks run.
                    currentMonthAvgAmt = projectedAvgAmts[1];
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                    }

                } else {

                    // This requires availablePeriods to hold at least v entries, so that index v-1
                    // exists.
                    prevMonthYear = availablePeriods[v - 1];
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " prevMonthYear : " + prevMonthYear);
                    }

                    isPreviousAvaraged = false;

                    if (isAverageMap.get(prevMonthYear) != null) {
                        isPreviousAvaraged = (Boolean) isAverageMap.get(prevMonthYear);
                    }

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " isAverage[" + v + "] isPreviousAvaraged " + isPreviousAvaraged);
                    }


                    // Whether or not the previous month was averaged, it is handled the same way.
                    if (isPreviousAvaraged || !isPreviousAvaraged) {
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " if incomplete for the current month and" + " previous month is either complete / incomplete ... ");
                        }

                        allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap.get(prevMonthYear);

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " prevMonthYear-" + prevMonthYear + "-allAmountsForPreviousMonth :  " + allAmountsForPreviousMonth);
                        }

                        prevMonthsProjectedAmt = (Double) projectedAmtsMap.get(prevMonthYear);

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " prevMonthsProjectedAmt : " + prevMonthsProjectedAmt);
                        }

                        // A previous month with no stored projection counts as 0.
                        previousMonthsProjectedAmt = 0.0d;
                        if (prevMonthsProjectedAmt != null) {
                            previousMonthsProjectedAmt = prevMonthsProjectedAmt;
                        }

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);
                        }

                        projectedAvgAmts = computations.calculateAverageAmtPerMonth_ForOngoingMonths(fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth, aMonthYear, tempFactor,
                                allAmountsForPreviousMonth, totalRepAmt, isInitialPayDtAvailable, isChangeInPayMap,
                                previousMonthsProjectedAmt, isLastPayment, allAvailablePaymentsForThisMonth,
                                initialPayDt, periodsAndAmountsMap, allAvailableRepPayDtMonthsBetween, isEmpStartDtPartial, frequency, isLastPayMonthPartial,
                                this.budgetPatternDaysForSM, this.isLastDayOfTheMonth, this.budgetPatternDayForMO);

                        currentMonthAvgAmt = projectedAvgAmts[1];
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                        }
                    }
                }
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
                }

                if (isIncomeBudgeting) {
                    budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
                    // The projection amount is set only when the computation returned values.
                    // Otherwise the cargo keeps its prior projection.
                    if (projectedAvgAmts != null && projectedAvgAmts.length > 0) {
                        budgetCargo.setProjectionAmt(projectedAvgAmts[0]);
                    }
                } else {
                    budgetCargo.setTotalExpenseAmt(totalRep_NonRep_Amt);
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt(totalRep_NonRep_Amt) = " + totalRep_NonRep_Amt);
                    }
                }

                budgetColl.add(budgetCargo);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }

                // A missing result stores 0 rather than leaving the month out of the map.
                perMonthAvgMap.put(aMonthYear, projectedAvgAmts != null && projectedAvgAmts.length > 0 ? new Double(projectedAvgAmts[0]).doubleValue() : 0.0d);

                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));

                projectedAmtsMap.put(aMonthYear, projectedAvgAmts != null && projectedAvgAmts.length > 0 ? new Double(projectedAvgAmts[0]).doubleValue() : 0.0d);

                // Stores false: this month was not averaged. The next month reads this flag as
                // isPreviousAvaraged.
                isAverageMap.put(aMonthYear, new Boolean(!true));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap,
                        avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

                //PROJECTION.........
                if (v == monthsBetween.size() - 1 && parentCargo.getEffEndDt() == null) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");
                    }


                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " when REACHED LAST ::::::::::::::::initialized " + "projectdBudgetCargo: " + projectdBudgetCargo);
                    }

                    // The projection here receives the index-0 amount just stored for this month.
                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo, allEstimatedFixedPeriods,
                            perMonthAvgMap, avgAmtMap, projectedAmtsMap, isAverageMap, grossAmtMap,
                            fixedPeriodsForAMonthMap, currentMonthAvgAmt, tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear),
                            periodsAndAmountsMap, hasNoRepPayments, isChangeInPayMap, availablePeriods, this.budgetPatternDaysForSM, this.isLastDayOfTheMonth, this.budgetPatternDayForMO);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " total REP + cargo1.getBudgetedAmt() : " + aMonthYear + " ^:--projectdBudgetCargo : " + projectdBudgetCargo);
                    }

                    budgetColl.add(projectdBudgetCargo);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                    }
                }
            }
        } catch (Exception ex) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }
            throw ex;
        }


    }

    /**
     * Builds the budget dates from the case's dates. The in-budget evaluation runs first, and its
     * result is then passed to the change-action adjustment, which replaces it. Swapping the two
     * calls would change the result.
     */
    public Timestamp[] evaluateBudgetDts(DcCasesCargo casesCargo,
                                         Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts, String frequency, List payDts_MonthsBetween)
            throws GenericRunTimeException, Exception {

        Timestamp appRecvdDt = null;
        Timestamp interviewDt = null;
        Timestamp actionDt = null;
        String caseModeCd = null;
        long caseNumber = 0;

        Timestamp[] budgetDts = null;

        // The case's dates are converted to this package's Timestamp type before they are passed
        // on.
        appRecvdDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getAppRecvdDt());
        interviewDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getInterviewDt());
        actionDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getActionDt());
        caseModeCd = casesCargo.getCaseModeCd();
        caseNumber = casesCargo.getCaseNum();

        budgetDts = evaluateINBudgetDts(caseNumber, caseModeCd,
                appRecvdDt, interviewDt, actionDt, empStartDt, terminationDt, all_RepPayDts, frequency, payDts_MonthsBetween);

        // caseNumber is not passed here. Only the dates, mode code and payment lists feed the
        // adjustment.
        budgetDts = evaluateBudgetProcessDtWhileChangeAction(budgetDts,
                caseModeCd, appRecvdDt, interviewDt, actionDt, empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

        return budgetDts;

    }
}
