package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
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
 * Builds monthly budget entries for unearned income from its pay periods. Results go into
 * caller-supplied maps keyed by the month-year string, and cargos go into the budget collection.
 * Both fields start as null and must be assigned before any method runs, because every path
 * dereferences them.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting {

    private DcPayExpComputations computations = null;
    private DcBudgetSortInitializer initializer = null;

    /**
     * Computes the budgeted amount for the given month and, for the last month of an ongoing
     * employment, the projection for the next month.
     * @param parentCargo
     * @param budgetCargo
     * @param aMonthYear
     * @param availablePeriodsForMonthYear
     * @param fixedPeriodsForAMonthMap
     * @param allEstimatedFixedPeriods
     * @param availablePeriodsCounter_ForThisMonth
     * @param fixedExpectedPeriodsCounterForThisMonth
     * @param availablePeriods
     * @param monthIndex
     * @param monthsBetween
     * @param totalRepAmt
     * @param totalNonRepAmt
     * @param isAverageMap
     * @param perMonthAvgMap
     * @param grossAmtMap
     * @param projectedAmtsMap
     * @param budgetColl
     * @param avgAmtMap
     * @param periodsAndAmountsMap
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private void computeBudgetedAmt(DcUnearnedIncomeCargo parentCargo,
                                    DcUnearnedIncomeBudgetCargo budgetCargo,
                                    String aMonthYear,
                                    Map availablePeriodsForMonthYear,
                                    Map fixedPeriodsForAMonthMap,
                                    List allEstimatedFixedPeriods,
                                    int availablePeriodsCounter_ForThisMonth,
                                    int fixedExpectedPeriodsCounterForThisMonth,
                                    String[] availablePeriods,
                                    int monthIndex,
                                    List monthsBetween,
                                    double totalRepAmt,
                                    double totalNonRepAmt,
                                    Map isAverageMap,
                                    Map avgAmtMap,
                                    Map grossAmtMap,
                                    Map projectedAmtsMap,
                                    DcUnearnedIncomeBudgetCollection budgetColl,
                                    Map perMonthAvgMap,
                                    Map periodsAndAmountsMap,
                                    String user,
                                    boolean isSameAsBudgetMonthYear,
                                    boolean isInitialPayDtAvailable,
                                    Map isChangeInPayMap,
                                    boolean isLastPayment,
                                    Timestamp initialPayDt,
                                    boolean isLastPayMonthPartial)
            throws GenericValidationException, GenericRunTimeException, Exception {

        String methodName = "DcUnearnedPayExpBudgetingBO-computeBudgetedAmt()-";

        double tempFactor = 0.0;
        double currentMonthAvgAmt = 0.0;
        double totalRep_NonRep_Amt = 0.0;
        double[] projectedAvgAmts = null;
        double perMonthAvg = 0.0;
        ArrayList allAvailablePaymentsForThisMonth = null;
        String prevMonthYear = null;
        boolean isPreviousAvaraged = false;
        ArrayList allAmountsForPreviousMonth = null;
        Double prevMonthsProjectedAmt = null;
        double previousMonthsProjectedAmt = 0.0;
        DcUnearnedIncomeBudgetCargo projectdBudgetCargo = null;
        try {
            log(7, methodName + " parentCargo : " + parentCargo);
            log(7, methodName + " budgetCargo : " + budgetCargo);
            log(7, methodName + " frequency : " + initializer.frequency);
            log(7, methodName + " aMonthYear : " + aMonthYear);
            log(7, methodName + " availablePeriodsForMonthYear =  " + availablePeriodsForMonthYear);
            log(7, methodName + " fixedPeriodsForAMonthMap =  " + initializer.fixedPeriodsForAMonthMap);
            log(7, methodName + " allEstimatedFixedPeriods =  " + allEstimatedFixedPeriods);
            log(7, methodName + " availablePeriodsCounter_ForThisMonth =  " + availablePeriodsCounter_ForThisMonth);
            log(7, methodName + " fixedExpectedPeriodsCounterForThisMonth =  " + fixedExpectedPeriodsCounterForThisMonth);
            log(7, methodName + " availablePeriods =  " + availablePeriods);
            log(7, methodName + " v =  " + monthIndex);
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
            // With no factor for the frequency, tempFactor stays 0.0 and the averaged amount in
            // the full-month branch comes out as zero.
            if (DcDateComparisions.frequencyFactors.get(initializer.frequency) != null) {
                tempFactor = (double) DcDateComparisions.frequencyFactors.get(initializer.frequency);
                log(7, methodName + " tempFactor =  " + tempFactor);
            }

            // Full-month path: at least one period is expected and every expected period has a
            // payment. A month with zero expected periods always takes the incomplete path.
            if ((fixedExpectedPeriodsCounterForThisMonth > 0) && (availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth)) {

                /*
                 * When the employment start date is partial and the budget month is the start month,
                 * the given amount is taken as the budgeted amount.
                 */
                if (initializer.isAppDtConsidered == false
                        && initializer.isEmpStartDtPartial
                        && isSameAsBudgetMonthYear) {
                    log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... ");
                    // The first month of a partial employment start is budgeted from actual
                    // payments and is not scaled by the frequency factor.
                    currentMonthAvgAmt = totalRepAmt;
                    log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                } else if (isLastPayment
                        && isLastPayMonthPartial) {
                    log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
                    // A partial month that holds the final payment also uses the actual total. In
                    // both actual cases perMonthAvg stays 0.0 and is stored that way.
                    currentMonthAvgAmt = totalRepAmt;
                    log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                } else {
                    // Example: totalRepAmt 600 over 3 available periods gives 200 per period. With
                    // a factor of 2.0, the month's amount is 400.
                    perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt, availablePeriodsCounter_ForThisMonth);
                    log(7, methodName + " (totalRepAmt / no. of available payments ) perMonthAvg = " + perMonthAvg);

                    currentMonthAvgAmt = perMonthAvg * tempFactor;
                    log(7, methodName + " currentMonthAvgAmt = averaged with factor.. " + currentMonthAvgAmt);
                }

                // Non-recurring amounts are added as they are, without averaging. Example: 400 +
                // 50 = 450.
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
                log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);

                // The month's own cargo goes in before any projected cargo, so the collection
                // keeps the current month ahead of its projection.
                budgetColl.add(budgetCargo);
                log(7, methodName + " budgetColl.size() :  " + budgetColl.size());

                // Later calls read these maps under the previous month's key, so they must be
                // filled before the next month is processed.
                perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
                // A full month records a projected amount of 0.0, and the next incomplete month
                // picks up that zero as its previous projection.
                projectedAmtsMap.put(aMonthYear, new Double(0.0));
                // true marks the month as fully averaged.
                isAverageMap.put(aMonthYear, new Boolean(true));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                // When the last payment is given, project zero for the following month
                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

                // Projects only from the last month in the range, and only while the employment
                // has no end date. Ended employment gets no next-month cargo.
                if ((monthIndex == (monthsBetween.size() - 1)) && (parentCargo.getEffEndDt() == null)) {
                    // Projection for the next month while the employment is ongoing
                    log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");

                    // Starts from a fresh cargo built from the parent so the current month's cargo
                    // is not reused.
                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);
                    log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);


                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear,
                            projectdBudgetCargo,
                            allEstimatedFixedPeriods,
                            perMonthAvgMap,
                            avgAmtMap,
                            projectedAmtsMap,
                            isAverageMap,
                            grossAmtMap,
                            initializer.fixedPeriodsForAMonthMap,
                            currentMonthAvgAmt,
                            tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear),
                            periodsAndAmountsMap,
                            initializer.hasNoRepPayments,
                            isChangeInPayMap,
                            availablePeriods,
                            initializer.budgetPatternDaysForSM,
                            initializer.isLastDayOfTheMonth,
                            initializer.budgetPatternDayForMO
                    );

                    log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + projectdBudgetCargo);

                    budgetColl.add(projectdBudgetCargo);
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }
            } else {
                // Incomplete path: fewer payments than expected, or no expected periods. The list
                // may be null if the month has no entry, and it is passed on as is.
                allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap.get(aMonthYear);
                log(7, methodName + " aMonthYear-" + aMonthYear + "-allAvailablePaymentsForThisMonth : " + allAvailablePaymentsForThisMonth);

                // The first month has no earlier month to draw an amount from.
                if (monthIndex == 0) {
                    log(7, methodName + " if incomplete for the current month and has NO previous month : " + "AVERAGED.");

                    // Used when budgeting starts from the employment start month, not the
                    // application date.
                    if (initializer.isAppDtConsidered == false && isSameAsBudgetMonthYear) {
                        projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt,
                                fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth,
                                tempFactor,
                                isInitialPayDtAvailable,
                                allAvailablePaymentsForThisMonth,
                                isChangeInPayMap,
                                initializer.isEmpStartDtPartial,
                                isLastPayment,
                                isLastPayMonthPartial);
                    } else {
                        projectedAvgAmts = computations.calculateAvgAmtPerMonth_FirstIncomplete(fixedExpectedPeriodsCounterForThisMonth,
                                aMonthYear,
                                availablePeriodsCounter_ForThisMonth,
                                tempFactor,
                                totalRepAmt,
                                isLastPayment,
                                allAvailablePaymentsForThisMonth,
                                periodsAndAmountsMap,
                                initializer.allAvailableRepPayDtMonthsBetween,
                                isChangeInPayMap,
                                isLastPayMonthPartial);
                    }
                    // Index 1 holds this month's averaged amount and is read with no length check,
                    // so the computation must return at least two elements. Index 0 is stored
                    // further down as the per-period and projected amount.
                    currentMonthAvgAmt = projectedAvgAmts[1];
                    log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                } else {
                    //There is a previous month
                    prevMonthYear = availablePeriods[monthIndex - 1];
                    log(7, methodName + " prevMonthYear : " + prevMonthYear);

                    isPreviousAvaraged = false;
                    // A month with no flag stored is treated as not averaged.
                    if (isAverageMap.get(prevMonthYear) != null) {
                        isPreviousAvaraged = ((Boolean) isAverageMap.get(prevMonthYear)).booleanValue();
                    }
                    log(7, methodName + " isAverage[" + monthIndex + "] isPreviousAvaraged " + isPreviousAvaraged);

                    if (isPreviousAvaraged || (isPreviousAvaraged == false)) {
                        log(7, methodName + " if incomplete for the current month " + "and previous month is either complete / incomplete ... ");
                        allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap.get(prevMonthYear);
                        log(7, methodName + " prevMonthYear-" + prevMonthYear + "-allAmountsForPreviousMonth :  " + allAmountsForPreviousMonth);

						// Share the previous month's projected amount with the current projection
						prevMonthsProjectedAmt = (Double) projectedAmtsMap.get(prevMonthYear);
						log(7, methodName + " prevMonthsProjectedAmt : " + prevMonthsProjectedAmt);

						//set previousMonthsProjectedAmt for subsequent average projections
						previousMonthsProjectedAmt = 0.0;
						// A previous month with no stored projection counts as 0.0 here, so the
						// ongoing-month average is never handed a null.
						if(prevMonthsProjectedAmt != null){
							previousMonthsProjectedAmt = prevMonthsProjectedAmt;
						}
						log(7, methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);

                        projectedAvgAmts = computations.calculateAverageAmtPerMonth_ForOngoingMonths(fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth,
                                aMonthYear,
                                tempFactor,
                                allAmountsForPreviousMonth,
                                totalRepAmt,
                                isInitialPayDtAvailable,
                                isChangeInPayMap,
                                previousMonthsProjectedAmt,
                                isLastPayment,
                                allAvailablePaymentsForThisMonth,
                                initialPayDt,
                                periodsAndAmountsMap,
                                initializer.allAvailableRepPayDtMonthsBetween,
                                initializer.isEmpStartDtPartial,
                                initializer.frequency,
                                isLastPayMonthPartial,
                                initializer.budgetPatternDaysForSM,
                                initializer.isLastDayOfTheMonth,
                                initializer.budgetPatternDayForMO
                        );

                        currentMonthAvgAmt = projectedAvgAmts[1];
                        log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                    }
                }

                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
                log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);

                budgetColl.add(budgetCargo);
                log(7, methodName + " budgetColl.size() :  " + budgetColl.size());

                // If the array is null or empty, the per-period and projected maps are not written
                // for this month. A following month then reads a null projection, which becomes
                // 0.0.
                if ((projectedAvgAmts != null) && (projectedAvgAmts.length > 0)) {
                    perMonthAvgMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
                }

                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));

                if ((projectedAvgAmts != null) && (projectedAvgAmts.length > 0)) {
                    projectedAmtsMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
                }

                // false marks the month as incomplete, meaning estimated from partial payments.
                isAverageMap.put(aMonthYear, new Boolean(false));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                // When the last payment is given, project zero for the following month
                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
                // Same next-month projection as the full-month path. Here the projected amount
                // passed on is index 0 of the computed array, if one was stored.
                if ((monthIndex == (monthsBetween.size() - 1)) && (parentCargo.getEffEndDt() == null)) {
                    // Projection for the next month while the employment is ongoing
                    log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. " + "IF EMP IS ON GOING.... ");
                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);
                    log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);


                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear,
                            projectdBudgetCargo,
                            allEstimatedFixedPeriods,
                            perMonthAvgMap,
                            avgAmtMap,
                            projectedAmtsMap,
                            isAverageMap,
                            grossAmtMap,
                            initializer.fixedPeriodsForAMonthMap,
                            currentMonthAvgAmt,
                            tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear),
                            periodsAndAmountsMap,
                            initializer.hasNoRepPayments,
                            isChangeInPayMap,
                            availablePeriods,
                            initializer.budgetPatternDaysForSM,
                            initializer.isLastDayOfTheMonth,
                            initializer.budgetPatternDayForMO
                    );

                    log(7, methodName + " total REP + cargo1.getBudgetedAmt() : " + aMonthYear + " ^" + ":--" + "projectdBudgetCargo : " + projectdBudgetCargo);

                    budgetColl.add(projectdBudgetCargo);
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }
            }
        } catch (Exception ex) {
            // The exception is logged and then rethrown unchanged, so the caller receives the
            // original type and message.
            log(7, methodName + " ex : " + ex.getMessage());
            log(7, initializer.helper.dumpStackTrace(ex));
            throw ex;
        }
    }

    /**
     * Evaluates the budget dates from the values held by the initializer.
     * @param empStartDt
     * @param terminationDt
     * @param all_RepPayDts
     * @param frequency
     * @param payDts_MonthsBetween
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp[] evaluateBudgetDts(Timestamp empStartDt,
                                         Timestamp terminationDt,
                                         List all_RepPayDts,
                                         String frequency,
                                         List payDts_MonthsBetween)
            throws GenericRunTimeException, Exception {
        Timestamp[] budgetDts = null;
        // Base budget dates are computed first because the change-action step takes them as input.
        // Running the steps in the other order would adjust dates that do not exist yet.
        budgetDts = evaluateINBudgetDts(initializer.caseNumber,
                initializer.caseModeCd,
                initializer.appRecvdDt,
                initializer.interviewDt,
                initializer.actionDt,
                initializer.empStartDt,
                initializer.terminationDt,
                initializer.all_RepPayDts,
                initializer.frequency,
                initializer.payDts_MonthsBetween
        );
        // Adjust the budget dates for a change action
        budgetDts = evaluateBudgetProcessDtWhileChangeAction(budgetDts,
                initializer.caseModeCd,
                initializer.appRecvdDt,
                initializer.interviewDt,
                initializer.actionDt,
                initializer.empStartDt,
                initializer.terminationDt,
                initializer.all_RepPayDts,
                initializer.payDts_MonthsBetween
        );
        return budgetDts;
    }
}
