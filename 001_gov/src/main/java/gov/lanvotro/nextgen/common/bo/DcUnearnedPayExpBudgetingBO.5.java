package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * computations and initializer start out null and are dereferenced by every method, so both must
 * be set before any budgeting call.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting {
    private DcPayExpComputations computations = null;
    private DcBudgetSortInitializer initializer = null;

    /**
     * Projects the budget for the month following thisMonthYear. The projected pay periods are derived from the
     * last estimated pay period of this month (or from the first day of the next month when there are no payments),
     * and the projected amounts are stored in the given maps under the projected month/year.
     */
    private DcUnearnedIncomeBudgetCargo doProjectionForNextMonth(String thisMonthYear,
        DcUnearnedIncomeBudgetCargo projectdBudgetCargo, // To hold the newly projected budget value
        List allEstimatedFixedPeriods_ForThisMonth, // To hold all periods belonging to this month
        Map perMonthAvgMap, // To hold all the projected individual averages
        Map avgAmtMap, // To hold all the projected grossed up amounts
        Map projectedAmtsMap, // To hold actual raw projected amounts
        Map isAverageMap, // To hold whether the projected amount was an average
        Map grossAmtMap, // To hold the grossed up amounts
        Map fixedPeriodsForAMonthMap, // To hold all periods in Map per month
        double currentMonthAvgAmt, // Previous month's projected amount
        double freq, // Biweekly, semi-monthly or monthly
        Double thisMonthYearsProjectionAmt, // Projection amount of this month, if already determined
        Map periodsAndAmountsMap,
        boolean hasNoRepPayments,
        Map isChangeInPayMap,
        String[] availablePeriods, List budgetPatternDaysForSM, boolean isLastDayOfTheMonth, int budgetPatternDayForMO)
        throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-doProjectionForNextMonth()-";

        log(7, methodName
            + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
        log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : " + thisMonthYear);

        String projectedMonthYear = "";
        List projectedFixedPeriods = null;
        int projectedFixedCounter = 0;
        double[] projectedAvgAmts = { 0, 0 };
        double previousMonthsProjectedAmt = 0;
        gov.lanvotro.nextgen.common.util.Timestamp projBdgtStartDt = null;
        double projMonthAvgAmt = 0.0;
        double perPriodAvg = 0.0;
        boolean excludeCurrentMonthYearSw = false;

        // Total amount and payment count taken from the past payments
        double[] previousTotalAmtCounter = null;
        int avgCounter = 0;

        log(7, methodName + " thisMonthYear : " + thisMonthYear);
        log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);
        log(7, methodName + " allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth.size());
        log(7, methodName + " projectedAmtsMap : " + projectedAmtsMap);
        log(7, methodName + " isAverageMap : " + isAverageMap);
        log(7, methodName + " grossAmtMap : " + grossAmtMap);
        log(7, methodName + " currentMonthAvgAmt : " + currentMonthAvgAmt);
        log(7, methodName + " freq : " + freq);
        log(7, methodName + " thisMonthYearsProjectionAmt : " + thisMonthYearsProjectionAmt);
        log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
        log(7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
        log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
        log(7, methodName + " availablePeriods : " + availablePeriods);
        log(7, methodName + " budgetPatternDaysForSM : " + initializer.budgetPatternDaysForSM);
        log(7, methodName + " isLastDayOfTheMonth : " + initializer.isLastDayOfTheMonth);
        log(7, methodName + " budgetPatternDayForMO : " + initializer.budgetPatternDayForMO);

        // The branch follows initializer.hasNoRepPayments. With no payments, the projected month
        // starts from thisMonthYear moved one month ahead and has a single period.
        if (initializer.hasNoRepPayments) {
            projBdgtStartDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(thisMonthYear);
            log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            projBdgtStartDt.setMonth(projBdgtStartDt.getMonth() + 1);
            log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : "
                + projBdgtStartDt);
            // A zero period count is what reaches calculateAverageAmtForProjectedMonth in the
            // no-payments case.
            projectedFixedCounter = 0;

            log(7, methodName + " while no payments available  projectedFixedCounter : " + projectedFixedCounter);
            projectedFixedPeriods = new ArrayList();
            projectedFixedPeriods.add(projBdgtStartDt);
        }
        else {
            // Sort all estimated fixed periods, take the last one and find the projected fixed periods from it

            log(7, methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): "
                + allEstimatedFixedPeriods_ForThisMonth.size() + allEstimatedFixedPeriods_ForThisMonth);
            // Sorts the caller's list in place, so the caller sees it in date order afterwards.
            // The last element is then the latest estimated period of this month, so the list must
            // not be empty.
            Collections.sort(allEstimatedFixedPeriods_ForThisMonth);
            log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : "
                + allEstimatedFixedPeriods_ForThisMonth);
            log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : "
                + allEstimatedFixedPeriods_ForThisMonth
                .get(allEstimatedFixedPeriods_ForThisMonth.size() - 1));

            // A clone of that latest period is passed, so the list element itself is not handed to
            // findFixedPeriodsForProjected.
            projectedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForProjected(
                (gov.lanvotro.nextgen.common.util.Timestamp) ((gov.lanvotro.nextgen.common.util.Timestamp)
                allEstimatedFixedPeriods_ForThisMonth
                    .get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)).clone(), initializer.frequency,
                initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth,
                initializer.budgetPatternDayForMO);

            log(7, methodName + "  projectedFixedPeriods : " + projectedFixedPeriods);
            // The latest projected period becomes the projected budget start date, so
            // findFixedPeriodsForProjected must return at least one period.
            projBdgtStartDt = (gov.lanvotro.nextgen.common.util.Timestamp) ((gov.lanvotro.nextgen.common.util.Timestamp)
                projectedFixedPeriods.get(projectedFixedPeriods.size() - 1)).clone();
            log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            if (projectedFixedPeriods != null && projectedFixedPeriods.size() > 0) {
                projectedFixedCounter = projectedFixedPeriods.size();
                log(7, methodName + "  projectedFixedCounter : " + projectedFixedCounter);
            }

            // Only the payments branch can reuse an existing projection. In the no-payments branch
            // the amount stays 0.0 and is averaged from past payments below.
            if (thisMonthYearsProjectionAmt != null) {
                previousMonthsProjectedAmt = thisMonthYearsProjectionAmt.doubleValue();
                log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
            }
        }

        // This month/year string is the key for every map entry written below.
        projectedMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(
            (gov.lanvotro.nextgen.common.util.Timestamp) projBdgtStartDt.clone());

        log(7, methodName + "  projectedMonthYear: " + projectedMonthYear);
        // Any earlier period list stored for the projected month is overwritten.
        initializer.fixedPeriodsForAMonthMap.put(projectedMonthYear, projectedFixedPeriods);

        // Compute the budget begin and end dates for the projected month
        projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo,
            (gov.lanvotro.nextgen.common.util.Timestamp) projBdgtStartDt.clone(), false);

        log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);

        avgCounter = 0;
        // A zero amount counts as "no projection yet", so a real projection of exactly 0.0 also
        // goes to the past-payments average.
        if (previousMonthsProjectedAmt == 0.0) {
            // No projection amount yet: average over the past payments

            excludeCurrentMonthYearSw = false;

            // Returns {total amount, payment count}. With the switch false, thisMonthYear is not
            // excluded from the past payments.
            previousTotalAmtCounter = computations
                .calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,
                    initializer.allAvailableRepPayDtMonthsBetween, isChangeInPayMap, thisMonthYear,
                    excludeCurrentMonthYearSw);
            previousMonthsProjectedAmt = previousTotalAmtCounter[0];
            // The payment count comes back as a double and is truncated to an int.
            avgCounter = new Double(previousTotalAmtCounter[1]).intValue();

            log(7, methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
            log(7, methodName + " avgCounter =  " + avgCounter);

            // When the past payments sum to zero, both projected amounts stay zero and the
            // division by avgCounter is skipped.
            if (previousMonthsProjectedAmt == 0.0) {
                projectedAvgAmts[0] = 0.0;
                projectedAvgAmts[1] = 0.0;

            }
            else {
                // The total is spread over the payments it came from, e.g. 1200.0 over 3 payments
                // gives 400.0 per period.
                perPriodAvg = previousMonthsProjectedAmt / avgCounter;
                log(7, methodName + " perPriodAvg =  " + perPriodAvg);

                // This arm passes a per-period average, while the arm below passes the previous
                // projection amount unchanged. Element 0 of the result is the monthly average and
                // element 1 is the grossed-up amount.
                projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg, projectedFixedCounter,
                    freq);
                log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
                projMonthAvgAmt = projectedAvgAmts[1];
                log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt);
            }
        }
        else {
            projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,
                projectedFixedCounter, freq);

            log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
            projMonthAvgAmt = projectedAvgAmts[1];
            log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt);
        }

        log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + projectedMonthYear + " ^ "
            + projectdBudgetCargo);

        // Per-month average and raw projected amount both take element 0. Average and gross
        // amounts both take element 1. Earlier entries for the month are replaced.
        perMonthAvgMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
        avgAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));
        projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
        // A projection is never flagged as an average here, whichever arm produced it.
        isAverageMap.put(projectedMonthYear, new Boolean(false));
        grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));

        return projectdBudgetCargo;
    }

    /*
     Sets the common values of a new budget cargo.
     */

    private DcUnearnedIncomeBudgetCargo populateBudgetCargoValues(DcUnearnedIncomeCargo parentCargo, String user,
        boolean isPriorMA)
        throws GenericValidationException, GenericRunTimeException, Exception {
        // Only the ids, the user and the update time are filled in. Amounts and dates are left for
        // the caller.
        DcUnearnedIncomeBudgetCargo budgetCargo = new DcUnearnedIncomeBudgetCargo();

        String methodName = "DcUnearnedPayExpBudgetingBO-populateBudgetCargoValues()-";

        log(7, methodName + " parentCargo : " + parentCargo);
        log(7, methodName + " user: " + user);
        log(7, methodName + " isPriorMA : " + isPriorMA);
        log(7, methodName + " isIncomeBudgeting : " + initializer.isIncomeBudgeting);
        log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered);
        log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);
        log(7, methodName + " paymentsExpected: " + initializer.paymentsExpected);
        log(7, methodName + " paymentsReceived: " + initializer.paymentsReceived);

        budgetCargo.setIndvId(parentCargo.getIndvId());
        budgetCargo.setUnearnedSeqNum(parentCargo.getUnearnedSeqNum());
        // The update time comes from FwCalendar, not from the system clock.
        budgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
        budgetCargo.setUpdateUserId(user);

        log(7, methodName + "budgetCargo : " + budgetCargo);
        return budgetCargo;
    }

    /*
     For each recomputed expense record, the stored record with the same budget begin date (if any) replaces it,
     taking over the new end date when the stored record is open ended.
     */

    private DcUnearnedIncomeBudgetCollection updateProcessForExpenses(DcUnearnedIncomeBudgetCargo[] budgetCargoArr,
        DcUnearnedIncomeBudgetCollection recomputedBudgetColl) throws GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-updateProcessForExpenses()-";

        DcUnearnedIncomeBudgetCargo newBudgetCargo = null;
        Map existsResult = null;
        DcUnearnedIncomeBudgetCargo assumedBudgetCargo = null;
        DcUnearnedIncomeBudgetCargo dbBudgetCargo = null; // Holds the database budget cargo
        Boolean temp = null;
        boolean recordExists = false;
        int recomputedBudgetCollSize = 0;
        try {
            // If either argument is null, the collection is returned untouched, possibly null.
            if (budgetCargoArr != null && recomputedBudgetColl != null) {
                recomputedBudgetCollSize = recomputedBudgetColl.size();

                for (int i = 0; i < recomputedBudgetCollSize; i++) {
                    log(7, methodName + " budgetCargoArr.length : " + budgetCargoArr.length);
                    log(7, methodName + " recomputedBudgetCollSize : " + recomputedBudgetCollSize);

                    newBudgetCargo = (DcUnearnedIncomeBudgetCargo) recomputedBudgetColl.get(i);
                    log(7, methodName + " newBudgetCargo : " + newBudgetCargo);

                    // Matching is by budget begin date against
                    // initializer.sorted_DBBudgetCargoMap, not against budgetCargoArr.
                    existsResult = initializer.helper.thisRecordExistsForExpenses(newBudgetCargo.getBudgetBeginDt(),
                        initializer.sorted_DBBudgetCargoMap);

                    // A missing THIS_RECORD_EXISTS entry makes the unboxing below throw, which the
                    // catch turns into a GenericRunTimeException.
                    temp = (Boolean) existsResult.get("THIS_RECORD_EXISTS");
                    log(7, methodName + " temp : " + temp);
                    recordExists = temp.booleanValue();
                    log(7, methodName + " recordExists : " + recordExists);

                    if (recordExists) {
                        log(7, methodName + " IF RECORD EXISTS...................... ");
                        dbBudgetCargo = (DcUnearnedIncomeBudgetCargo) existsResult.get("THIS_RECORD_CARGO");
                        log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);

                        // An open ended stored record takes the end date of the recomputed record
                        if (dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() != null) {
                            // A stored record that already has an end date keeps it. None of the
                            // recomputed cargo's other values are carried over.
                            dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
                            log(7, methodName
                                + " setting budget end dt for the open end Record --(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : "
                                + dbBudgetCargo);
                        }

                        // Update the user and the time stamp
                        dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
                        dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate()
                            .getTimestamp().getTime()));
                        assumedBudgetCargo = dbBudgetCargo;
                        log(7, methodName + " assumedBudgetCargo : " + assumedBudgetCargo);

                        log(7, methodName + " UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : "
                            + dbBudgetCargo);
                        // The stored cargo replaces the recomputed one at the same index, so the
                        // collection keeps its size and order.
                        recomputedBudgetColl.set(i, dbBudgetCargo);
                    }
                    else {
                        log(7, methodName + " IF RECORD DOESN'T EXIST...................... ");
                        log(7, methodName + " INSERT.. newBudgetCargo : " + newBudgetCargo);
                        // The recomputed cargo stays in place unchanged.
                        recomputedBudgetColl.set(i, newBudgetCargo);
                    }
                }
            }
            return recomputedBudgetColl;
        } catch (Exception ex) {
            log(7, methodName + " e x : " + ex.getMessage());
            log(7, initializer.helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
    }

    /*
     Retrieves the stored budget records and returns the recomputed collection as updated by
     updateProcessForModes(...).
     */

    private DcUnearnedIncomeBudgetCollection findAndUpdateBudgetRecords(
        DcUnearnedIncomeBudgetCollection recomputedBudgetColl, DcUnearnedIncomeCargo parentCargo, String user)
        throws GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-findAndUpdateBudgetRecords()-";
        Object[] obj = new Object[3];
        DcUnearnedIncomeBudgetCargo[] budgetCargoArr = null;

        try {
            log(7, methodName + " parentCargo :" + parentCargo);

            // The stored records are read before the recomputed collection is merged against them.
            budgetCargoArr = retrieveBudgetedCargos(parentCargo);
            log(7, methodName + " budgetCargoArr :" + budgetCargoArr);

            recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, user);

            log(7, methodName + " recomputedBudgetColl-size :" + recomputedBudgetColl.size());

            return recomputedBudgetColl;
        } catch (Exception ex) {
            log(7, methodName + " e x : " + ex.getMessage());
            log(7, initializer.helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
    }

    /**
     * Mutates and returns the same stored cargo. Only the end date, the user and the update time
     * change.
     */
    private DcUnearnedIncomeBudgetCargo updateExistingRecordValues(DcUnearnedIncomeBudgetCargo dbBudgetCargo,
        DcUnearnedIncomeBudgetCargo newlyPopulatedCargo, boolean isAfter, boolean setCertificationPayDts)
        throws GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-updateExistingRecordValues()-";

        log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);
        log(7, methodName + " newlyPopulatedCargo : " + newlyPopulatedCargo);
        log(7, methodName + " paymentsExpected_PR : " + initializer.paymentsExpected_PR);
        log(7, methodName + " paymentsReceived_PR : " + initializer.paymentsReceived_PR);
        log(7, methodName + " isAfter : " + isAfter);
        log(7, methodName + " setCertificationPayDts : " + setCertificationPayDts);

        // Only for income budgeting the budget end date is reset
        if (initializer.isIncomeBudgeting) {
            // Both arms copy the new end date, so a null end date on the new cargo reopens the
            // stored record.
            if (newlyPopulatedCargo.getBudgetEndDt() == null) {
                dbBudgetCargo.setBudgetEndDt(null);
            }
            else {
                dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
            }
        }

        // Update the user and the time stamp
        dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
        dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));

        log(7, methodName + " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
        return dbBudgetCargo;
    }

    /**
     * Sends each cargo to update on its own through one reusable holder collection.
     */
    private void updateBudgetedRecords(DcUnearnedIncomeBudgetCollection coll) throws GenericValidationException,
        GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-updateBudgetedRecords()-";
        DcUnearnedIncomeBudgetCollection col = null;

        int collSize = 0;
        try {
            if (coll != null) {

                collSize = coll.size();

                log(7, methodName + " BEFORE UPDATE : coll.size() : " + coll.size());

                col = new DcUnearnedIncomeBudgetCollection();
                log(7, methodName
                    + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                for (int i = 0; i < collSize; i++) {
                    log(7, methodName + i + "EMP-SENT-cargo : " + coll.get(i));

                    col.setCargo((DcUnearnedIncomeBudgetCargo) coll.get(i));
                    col.update(col);

                    log(7, methodName + i + "UPDATED-cargo : " + coll.getCargo());

                    // Cleared after each update so the holder carries a single cargo per call.
                    col.clear();
                }
                log(7, methodName
                    + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
            }
        }
        catch (GenericValidationException tiersVEx) {
            log(7, initializer.helper.dumpStackTrace(tiersVEx));
            log(7, methodName + "tiersVEx : " + tiersVEx.getMessage());
            throw tiersVEx;
        } catch (Exception ex) {
            log(7, initializer.helper.dumpStackTrace(ex));
            log(7, methodName + "ex : " + ex.getMessage());
            throw new GenericRunTimeException(ex.getMessage());
        }
    }
}
