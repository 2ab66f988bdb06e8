/*
 * Works out the dates, day counts and monthly amounts for a self-employment budget, and leaves
 * most individual rules to a shared rules repository and a date-comparison helper.
 * getCCMBeginEndDts walks forward from a budget process date and describes the first budgeting
 * month as a map. The map holds begin and end dates, a complete-month flag, a spanned-month flag
 * and a day total. computeProjectionAmountTW takes begin, end and complete-month values of the
 * same kind, together with month-year keyed maps of pay dates and pay cargos, and for a complete
 * month totals that month's payments through getTotalRepAmtForMonthYear.
 * determineProjectionBeginEndDts and getMonthsToProject give the projection window. Several
 * methods change their arguments in place: lists are sorted, caller maps receive entries, and
 * rollBackOrForwardMonth shifts the Timestamp it is given.
 */
package gov.lanvotro.nextgen.common.controller;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.DcBudgetRulesRepository;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcTwPayExpComputationsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This controller class supports the functional logic of the
 * Common DC Budget Service Actions.
 */
public class DcBudgetServiceController {

    //general initializations
    private static final String CLASS_NAME =  "DcBudgetServiceController-";
    /**
     * One date-comparison instance is held in a static field, so every controller instance uses
     * the same object for month keys, day counts and date ordering.
     */
    private static final DcDateComparisions comparisions = DcDateComparisions.getDateComparisionsInstance();
    /**
     * Each controller builds its own pay-expense helper; here it only turns a complete month's
     * total and day count into a projection amount.
     */
    private DcTwPayExpComputationsHelper twComputations = new DcTwPayExpComputationsHelper();
    /**
     * The repository comes from getInstance and supplies the yes/no rules used in this class:
     * which date starts the budget, code matches for in-kind and seasonal entries, and whether two
     * dates share a month.
     */
    private DcBudgetRulesRepository repository = DcBudgetRulesRepository.getInstance();


    /**
     * This method determines the most appropriate budget cosideration
     * Timestamp to use -appReceivedDt or empStartDt- for determining the
     * budget process start date.
     * @param isAppDtConsidered
     * @param appReceivedDt
     * @param empStartDt
     * @return Timestamp
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp getBudgetProcessDt(boolean isAppDtConsidered, Timestamp appReceivedDt, Timestamp empStartDt)
    throws GenericRunTimeException, Exception {
        // Nothing is decided here; the repository picks between the two dates, and any exception
        // it raises reaches the caller unchanged.
        return repository.evaluateBudgetProcessDt(isAppDtConsidered, appReceivedDt, empStartDt);
    }


    /**
     * This method determines if application received date should be
     * considered for the Initial Budget Service Action.
     * @param selfEmpStartDt
     * @param appReceivedDt
     * @return boolean
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean isAppDtConsidered(Timestamp selfEmpStartDt, Timestamp appReceivedDt)
    throws GenericRunTimeException, Exception{
        // The repository compares the self-employment start date with the application received
        // date; the boolean it returns is the form that getBudgetProcessDt and getCCMBeginEndDts
        // take as their first argument.
        return repository.evaluateInitialBudgetDt(selfEmpStartDt, appReceivedDt);
    }


    /**
     * The following method fetches the beginning and ending dates in a Complete Calendar Month.
     * @param isAppDtConsidered
     * @param budgetProcessDt
     * @param selfEmpStartDt
     * @param empEndDt
     * @return Map
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Map getCCMBeginEndDts(boolean isAppDtConsidered, Timestamp budgetProcessDt,
                                        Timestamp selfEmpStartDt, Timestamp empEndDt) throws GenericRunTimeException, Exception {

        String METHOD_NAME = CLASS_NAME + "getCCMBeginEndDts()-";
        // The loop ends once a branch clears breakNow; two branches below leave it set, so the
        // body runs again with empStartDt already moved into the next month.
        boolean breakNow = true;
        boolean isCCM = true;
        boolean isCCMSpannedBetTwoMonths = false;
        // Holds the compareDates result; only a value of -1 is acted on below.
        int resultant = 0;
        // Accumulates across loop passes and, unlike actualDays, is never reset, so a pass that
        // follows a roll-forward adds its days to those already counted.
        double ccmNoOfDays = 0;
        Map ccmMap = new HashMap();
        int actualDays = 0;
        // working copy, so the caller's budget process date is not modified
        Timestamp empStartDt = (Timestamp) budgetProcessDt.clone();

        // The begin date is fixed here from the process date and the loop never changes it; the
        // end date starts equal to it and is overwritten by whichever branch runs last.
        ccmMap.put("CCM_BEGIN_DT", empStartDt.clone());
        ccmMap.put("CCM_END_DT", empStartDt.clone());
        do {
            Debug.println(METHOD_NAME + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            actualDays = 0;

            // Application-date path: every branch here clears breakNow, so it takes exactly one
            // pass; isCCM keeps its initial true unless the end date is in the process month or
            // compareDates gives -1.
            if (isAppDtConsidered) {
                // Read by the -1 check only when an end date exists in a different month from the
                // process date.
                resultant = comparisions.compareDates(empStartDt, selfEmpStartDt);
                Debug.println(METHOD_NAME + "(isAppDtConsidered == true)-(budgetProcessDt, selfempStartDt) : resultant : " + resultant);

                if (empEndDt != null) {
                    // End date in the same month as the process date: days are counted from the
                    // end date with direction -1 and the period is marked incomplete. Example: a
                    // process date and an end date both in March give IS_CCM false and CCM_END_DT
                    // equal to the end date.
                    if (comparisions.isSameMonthYear(empStartDt, empEndDt)) {
                        Debug.println(METHOD_NAME + "(CCM == FALSE) && (isAppDtConsidered == true)-(budgetProcessDt >= selfempStartDt)-(budgetProcessDt == selfempEndDt)...........");
                        empStartDt.setDate(1);
                        isCCM = false;
                        breakNow = false;

                        ccmNoOfDays = ccmNoOfDays + comparisions.getNoDays(empEndDt, -1);
                        Debug.println(METHOD_NAME + "(CCM == FALSE) && (isAppDtConsidered == true)-(budgetProcessDt >= selfempStartDt)-(budgetProcessDt == selfempEndDt)-ccmNoOfDays(selfempEndDt,-1) : " + ccmNoOfDays);
                        ccmMap.put("CCM_END_DT", empEndDt.clone());
                    } else {
                        Debug.println(METHOD_NAME + "(CCM == FALSE) && (isAppDtConsidered == true)-(compareDates(budgetProcessDt, selfempEndDt) : resultant : " + resultant);
                        if (resultant == -1) {
                            isCCM = false;
                            Debug.println(METHOD_NAME + "(CCM == FALSE) && (isAppDtConsidered == true)-(compareDates(selfempEndDt < budgetProcessDt)-CCM == FALSE ..");
                            breakNow = false;
                            ccmMap.put("CCM_END_DT", empEndDt.clone());
                        } else {
                            // In this branch the process month is counted whole and the period
                            // stays complete; CCM_END_DT is the unchanged working copy, which is
                            // the process date itself.
                            breakNow = false;
                            Debug.println(METHOD_NAME + "(CCM == TRUE) && (isAppDtConsidered == true)-(compareDates(selfempEndDt > budgetProcessDt)- CCM == TRUE...");

                            // If empEndDt > empStartDt, the actual days of that month are counted
                            ccmNoOfDays = ccmNoOfDays + comparisions.getActualDaysForMonth(empStartDt);
                            Debug.println(METHOD_NAME + "(CCM == TRUE) && (isAppDtConsidered == true)-(budgetProcessDt >= selfempStartDt)-(budgetProcessDt == selfempEndDt)-ccmNoOfDays = ActualDaysForMonth(budgetProcessDt) : " + ccmNoOfDays);
                            ccmMap.put("CCM_END_DT", empStartDt.clone());
                        }
                    }
                } else {
                    // No end date: the date moves to day 1 and then to the day number
                    // getActualDaysForMonth returns, and that same number is added to the total.
                    // Example: a process date in a 30-day month adds 30 and ends the period on the
                    // 30th.
                    empStartDt.setDate(1);

                    actualDays = comparisions.getActualDaysForMonth(empStartDt);

                    ccmNoOfDays = ccmNoOfDays + actualDays;
                    empStartDt.setDate(actualDays);
                    Debug.println(METHOD_NAME + "(CCM == TRUE) && (isAppDtConsidered == true)-(budgetProcessDt >= selfempStartDt)-(selfempEndDt > budgetProcessDt)-ccmNoOfDays = ActualDaysForMonth(budgetProcessDt) : " + ccmNoOfDays);
                    breakNow = false;
                    ccmMap.put("CCM_END_DT", empStartDt.clone());
                }
            } else {
                // Start-date path: when the process date falls in the self-employment start month,
                // completeness is judged from the start date alone.
                if (comparisions.isSameMonthYear(empStartDt, selfEmpStartDt)) {
                    isCCM = comparisions.isCompleteCalendarMonth(selfEmpStartDt);
                    Debug.println(METHOD_NAME + "(isEmpStartDtConsidered == TRUE )- isCCM : " + isCCM);
                    if (isCCM) {
                        //Use the budget process dt as such in a normal stride
                        ccmNoOfDays = ccmNoOfDays + comparisions.getNoDays(selfEmpStartDt, 1);
                        Debug.println(METHOD_NAME + "(isEmpStartDtConsidered == TRUE) && (isCCM == TRUE): ccmNoOfDays : " + ccmNoOfDays);
                        // Complete start month: one pass, and the period ends on the process date,
                        // since empStartDt was not changed.
                        breakNow = false;
                        ccmMap.put("CCM_END_DT", empStartDt.clone());
                    } else {
                        // Partial start month: days from the start date going forward are added,
                        // the end date becomes the start date, and empStartDt moves to the first
                        // of the next month. breakNow stays set, so the next pass handles that
                        // month through the branches below.
                        isCCM = false;
                        // Not a ccm: count the remaining days, then advance to the first day of the next month.
                        ccmNoOfDays = ccmNoOfDays + comparisions.getNoDays(selfEmpStartDt, 1);
                        Debug.println(METHOD_NAME + "(isCCM == FALSE) && (isEmpStartDtConsidered == TRUE : roll forward 1 month ): ccmNoOfDays : " + ccmNoOfDays);
                        empStartDt.setDate(1);
                        // rollBackOrForwardMonth changes empStartDt in place; empStartDt is a
                        // working copy, so the caller's date is untouched.
                        empStartDt = rollBackOrForwardMonth(empStartDt, 1);
                        isCCMSpannedBetTwoMonths = true;
                        Debug.println(METHOD_NAME + "(isCCM == FALSE) && (isEmpStartDtConsidered == TRUE : roll forward 1 month ): budgetProcessDt : " + empStartDt + "--isCCMSpannedBetTwoMonths : " + isCCMSpannedBetTwoMonths);
                        ccmMap.put("CCM_END_DT", selfEmpStartDt.clone());
                    }

                } else {
                    //selfEmpStartDt doesnt fall in the same Month and Year specifid in budgetProcessDt.
                    resultant = comparisions.compareDates(empStartDt, selfEmpStartDt);
                    Debug.println(METHOD_NAME + "resultant : " + resultant);
                    // A result of -1 selects the branches that look at the employment end date;
                    // any other result rolls forward into the next month.
                    if (resultant == -1) {
                        if (empEndDt != null) {
                            // End date inside the current month: the period ends on the end date,
                            // days are counted back from it, and completeness is judged from the
                            // first of the month up to the end date.
                            if (comparisions.isSameMonthYear(empStartDt, empEndDt)) {
                                empStartDt.setDate(1);
                                isCCM = comparisions.isCompleteCalendarMonth(empStartDt, empEndDt);
                                breakNow = false;

                                ccmNoOfDays = ccmNoOfDays + comparisions.getNoDays(empEndDt, -1);
                                Debug.println(METHOD_NAME + "(isCCM == \"" + isCCM + "\") && (isEmpStartDtConsidered == TRUE and (empstartdt < budgetprocessdt) && (selfempEndDt == budgetProcessDt) : roll forward 1 month ): ccmNoOfDays : " + ccmNoOfDays);
                                ccmMap.put("CCM_END_DT", empEndDt.clone());

                                // The loop stops in both cases because breakNow was cleared above;
                                // an incomplete month still moves empStartDt forward and sets the
                                // spanned flag.
                                if (isCCM) {
                                    breakNow = false;
                                    Debug.println(METHOD_NAME + "(isCCM == TRUE) && (isEmpStartDtConsidered == TRUE and (empstartdt < budgetprocessdt) && (selfempEndDt == budgetProcessDt)-break.. ");
                                } else {
                                    empStartDt.setDate(1);
                                    empStartDt = rollBackOrForwardMonth(empStartDt, 1);
                                    isCCMSpannedBetTwoMonths = true;
                                    Debug.println(METHOD_NAME + "(isCCM == FALSE) && (isEmpStartDtConsidered == TRUE and (empstartdt < budgetprocessdt) && (selfempEndDt == budgetProcessDt) : roll forward 1 month ): budgetProcessDt : " + empStartDt + "--isCCMSpannedBetTwoMonths : " + isCCMSpannedBetTwoMonths);
                                }
                            } else {
                                Debug.println(METHOD_NAME + "(isEmpStartDtConsidered == true)-(compareDates(budgetProcessDt, selfempEndDt) : resultant : " + resultant);
                                // End date in a different month: the loop stops with the end date
                                // as the period end, adds no days and keeps the current isCCM.
                                breakNow = false;
                                Debug.println(METHOD_NAME + "(isCCM == FALSE) && (isEmpStartDtConsidered == TRUE and (empstartdt < budgetprocessdt) && (selfempEndDt < selfempStartDt)-throw TIERSvalidation EX.....");
                                ccmMap.put("CCM_END_DT", empEndDt.clone());
                            }
                        } else {
                            // No end date: the whole current month's days are added and the period
                            // is marked complete.
                            isCCM = true;
                            empStartDt.setDate(1);

                            ccmNoOfDays = ccmNoOfDays + comparisions.getActualDaysForMonth(empStartDt);
                            Debug.println(METHOD_NAME + "(CCM == TRUE) && (isEmpStartDtConsidered == true)-(budgetProcessDt >= selfempStartDt)-(selfempEndDt > budgetProcessDt)-ccmNoOfDays = ActualDaysForMonth(budgetProcessDt) : " + ccmNoOfDays);
                            Debug.println(METHOD_NAME + "(isEmpStartDtConsidered == TRUE)-(selfempEndDt == null )--> CCM = true--isCCM : " + isCCM);
                            breakNow = false;
                            ccmMap.put("CCM_END_DT", empStartDt.clone());
                        }
                    } else {
                        Debug.println(METHOD_NAME + "(isEmpStartDtConsidered == true)-(empstartdt > budgetprocessdt)-->rollfaorward to next month to check for  EMP_STAR_TDT and CCM........");
                        // Any result other than -1: the period is marked incomplete, moves to the
                        // next month and ends on the day getActualDaysForMonth gives for it, with
                        // no days added; breakNow is unchanged, so the loop runs again.
                        empStartDt.setDate(1);
                        isCCM = false;
                        empStartDt.setDate(1);
                        empStartDt = rollBackOrForwardMonth(empStartDt, 1);
                        empStartDt.setDate(comparisions.getActualDaysForMonth(empStartDt));
                        isCCMSpannedBetTwoMonths = true;
                        Debug.println(METHOD_NAME + "(isCCM == FALSE) && (isEmpStartDtConsidered == TRUE : roll forward 1 month ): ccmNoOfDays : budgetProcessDt : " + empStartDt + "--isCCMSpannedBetTwoMonths : " + isCCMSpannedBetTwoMonths);
                        ccmMap.put("CCM_END_DT", empStartDt.clone());
                    }
                }
            }
        } while (breakNow);

        // The flags and the day total are boxed as Boolean and Double, so callers read them back
        // from the raw Map with casts.
        ccmMap.put("IS_CCM", new Boolean(isCCM));
        ccmMap.put("IS_CCM_SPANNED_OVER_A_MONTH", new Boolean(isCCMSpannedBetTwoMonths));
        ccmMap.put("CCM_TOTAL_NO_DAYS", new Double(ccmNoOfDays));

        //#POST-RUN TIME FOR DEBUGGING.
        Debug.println(METHOD_NAME + "CCM_BEGIN_DT" + " : " + ccmMap.get("CCM_BEGIN_DT"));
        Debug.println(METHOD_NAME + "CCM_END_DT" + " : " + ccmMap.get("CCM_END_DT"));
        Debug.println(METHOD_NAME + "IS_CCM" + " : " + isCCM);
        Debug.println(METHOD_NAME + "IS_CCM_SPANNED_OVER_A_MONTH" + " : " + isCCMSpannedBetTwoMonths);
        Debug.println(METHOD_NAME + "CCM_TOTAL_NO_DAYS" + " : " + ccmNoOfDays);

        // All five keys are always present, because the two dates were put before the loop and the
        // other three after it.
        return ccmMap;

    }


    /**
     * This method specifically rolls forward or backward a budgetProcessDt based
     * in the value of beforeOrSubtractMonth argument.
     * @param budgetProcessDt
     * @param beforeOrSubtractMonth
     * @return Timestamp
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp rollBackOrForwardMonth(Timestamp budgetProcessDt, int beforeOrSubtractMonth)
    throws GenericRunTimeException, Exception {

        String METHOD_NAME = CLASS_NAME + "rollBackOrForwardMonth()-";
        // Day 1 is set before the month changes, so the result lands on the first of the target
        // month. Any value other than -1 rolls forward, so 0 or 2 also add exactly one month.
        budgetProcessDt.setDate(1);
        if (beforeOrSubtractMonth == -1) {
            budgetProcessDt.setMonth(budgetProcessDt.getMonth() - 1);
            Debug.println(METHOD_NAME + "ROLLING BACK : after subtracting '-1' month-budgetProcessDt-" + budgetProcessDt);
        } else {
            budgetProcessDt.setMonth(budgetProcessDt.getMonth() + 1);
            Debug.println(METHOD_NAME + "ROLLING FORWARD : after adding '+1' month -budgetProcessDt-" + budgetProcessDt);
        }

        // Returns the same object it was given, now shifted; callers that need the old value must
        // clone it first, as getCCMBeginEndDts does.
        return budgetProcessDt;
    }


    /**
     * This method utilizes general computations to calculate total rep amount or budget projection amount for
     * the regular self employemnt sub-strides. The method makes use of the
     * following parameters to calculate budget:
     *
     * periodsAndAmounts    -  A map that determines and maintains all the committed rep workflow pay periods
     * isChangeInPayMap     - determines whether there was change in pay amount after an initial pay period
     * sortedRepMonthYearCargoMap
     * sorted_RepMonthYearPayDtMap
     * ccmBeginDt
     * ccmEndDt
     * isCCM
     * frequency
     * budgetPatternDaysForSM
     * isLastDayOfTheMonth
     * budgetPatternDayForMO
     *
     * @param periodsAndAmounts
     * @param isChangeInPayMap
     * @param sortedRepMonthYearCargoMap
     * @param sorted_RepMonthYearPayDtMap
     * @param ccmBeginDt
     * @param ccmEndDt
     * @param isCCM
     * @param frequency
     * @param budgetPatternDaysForSM
     * @param isLastDayOfTheMonth
     * @param budgetPatternDayForMO
     * @return double
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public double computeProjectionAmountTW(
                                            Map periodsAndAmounts,
                                            Map isChangeInPayMap,
                                            Map sortedRepMonthYearCargoMap,
                                            Map sorted_RepMonthYearPayDtMap,
                                            Timestamp ccmBeginDt,
                                            Timestamp ccmEndDt,
                                            boolean isCCM,
                                            String frequency,
                                            List budgetPatternDaysForSM,
                                            boolean isLastDayOfTheMonth,
                                            int budgetPatternDayForMO)
    throws GenericRunTimeException, Exception {

        String METHOD_NAME = CLASS_NAME + "computeProjectionAmountTW()-";
        double projectionAmt = 0;
        ArrayList thisMonthYearPayDts = null;
        String ccmMonthYear = "";

        double noOfDays = 0;
        Map isFinalInPayMap = null;
        Map isInitialInPayMap = null;

        // Only a complete month gets an amount; the month-year string of ccmBeginDt is the key
        // into both sorted maps.
        if (isCCM) {
            //use existing cargo to compute/sum up total rep amount and days.
            ccmMonthYear = comparisions.getMonthYear(ccmBeginDt);
            thisMonthYearPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(ccmMonthYear);
            // A missing or empty pay-date list for that month leaves the amount at 0.
            if (thisMonthYearPayDts != null && thisMonthYearPayDts.size() > 0) {
                // Sorts the caller's list in place, so index 0 is the earliest pay date; a copy of
                // it is passed along with the frequency and pattern days.
                Collections.sort(thisMonthYearPayDts);
                comparisions.findFixedPeriodsForAMonth((Timestamp) ((Timestamp) thisMonthYearPayDts.get(0)).clone(),
                                                                              frequency,
                                                                              0,
                                                                              budgetPatternDaysForSM,
                                                                              isLastDayOfTheMonth,
                                                                              budgetPatternDayForMO);

                // The cargo list for the same key must be present whenever pay dates are, because
                // getTotalRepAmtForMonthYear calls size() on it.
                ArrayList thisMonthYearCargos = (ArrayList) sortedRepMonthYearCargoMap.get(ccmMonthYear);
                Debug.println(METHOD_NAME + "thisMonthYearCargos : " +  thisMonthYearCargos);

                // Only totalAmts[0], the summed non-in-kind amount, feeds the projection; this
                // call also stores the month's payment list in periodsAndAmounts.
                double[] totalAmts = getTotalRepAmtForMonthYear(periodsAndAmounts,
                                                                                                            isChangeInPayMap,
                                                                                                            ccmMonthYear,
                                                                                                            thisMonthYearCargos,
                                                                                                            isInitialInPayMap,
                                                                                                            isFinalInPayMap);

                // The day count is the full length of ccmBeginDt's month. Example: a 1000 total in
                // a 31-day month reaches the helper as 1000 and 31.
                noOfDays = comparisions.getActualDaysForMonth(ccmBeginDt);
                projectionAmt = twComputations.computeBudgetAmtForCCM_TW(totalAmts[0], noOfDays);

            } else {
                //No payments exist for current month.This is "A Filter".
                projectionAmt = 0;
            }
        } else {
            // Check for Spanning >= 1 ccm / months as well.
            boolean isCCMIsSameMonth = repository.isCCMIsSameMonth(ccmBeginDt,ccmEndDt);
            // When both dates share a month, the days are counted from ccmBeginDt with direction
            // 0.
            if(isCCMIsSameMonth){
                if( noOfDays == 0){
                    noOfDays = comparisions.getNoDays(ccmBeginDt,0);
                 }
             }else{
                // Across months, the first entry restarts the count from the begin date going
                // forward, and each later entry adds the count from the end date going back.
                List ccmMonthsBetween = DcDateComparisions.getMonthsArrayBetween(ccmBeginDt,ccmEndDt);
                int size =0;

                if(ccmMonthsBetween != null){
                    size = ccmMonthsBetween.size();
                    for(int v =0; v < size; v++){
                        if( v == 0){
                            //beginning month
                            noOfDays = comparisions.getNoDays(ccmBeginDt,1);

                        }else{
                            //ending month
                            noOfDays += comparisions.getNoDays(ccmEndDt,-1);
                         }
                     }
                 }

             }
         }

        // The amount is assigned only in the complete-month branch, so any other period returns 0.
        return projectionAmt;
    }


    /**
     * This method fetches the total rep amount and the number of rep payments
     * for a given month and year; in-kind payments are recorded as zero amounts
     * and are not part of the total.
     *
     * @param periodsAndAmounts
     * @param isChangeInPayMap
     * @param everyMonthYear
     * @param everyMonthCargos
     * @param isInitialInPayMap
     * @param isFinalInPayMap
     * @return double[]
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public double[] getTotalRepAmtForMonthYear(Map periodsAndAmounts,
                                                                                Map isChangeInPayMap,
                                                                                String everyMonthYear,
                                                                                List everyMonthCargos,
                                                                                Map isInitialInPayMap,
                                                                                Map isFinalInPayMap)
    throws GenericRunTimeException, Exception {
        String METHOD_NAME = CLASS_NAME + "getTotalRepAmtForMonthYear()-";
        // Index 0 holds the summed amount and index 1 the number of payments counted, kept as a
        // double.
        double[] totalRepAmts = new double[2];
        double thisMonthsTotalRep_RegularAmt = 0;
        double thisMonthsTotalRep_RegularCounter = 0;
        ArrayList everyMonthPayments = new ArrayList();
        boolean isRep = true;
        DcSelfEmpPayExpensesCargo cargo = null;
        boolean isInKind = false;
        // everyMonthCargos must not be null; an empty list returns {0, 0} and stores an empty
        // payment list.
        int size = everyMonthCargos.size();
        int payType = 0;

        for (int v = 0; v < size; v++) {
            isRep = true;
            isInKind = false;
            cargo = (DcSelfEmpPayExpensesCargo) everyMonthCargos.get(v);
            Debug.println(METHOD_NAME + "--cargo.getPaymentExpenseTypeCd() : " + cargo.getPaymentExpenseTypeCd() + "--cargo.getPaymentExpenseAmt() : " + cargo.getPaymentExpenseAmt());
            // Each cargo's type code is tested against the in-kind code through the repository,
            // and each non-in-kind cargo adds its amount to the total and 1 to the count. Example:
            // cargos of 50 in-kind, 100 and 200 give {300, 2}, and the stored list holds a single
            // 0.0.
            isInKind = repository.evaluateToTrue(cargo.getPaymentExpenseTypeCd(), "IK");
            Debug.println(METHOD_NAME + " NON-REP PAYMENTS : isInKind : " + isInKind);
            if (isInKind) {
                everyMonthPayments.add(new Double(0));
            } else {
                if (payType == 3) {
                    isChangeInPayMap.put(everyMonthYear, new Boolean(true));
                    everyMonthPayments.clear();
                    everyMonthPayments.add(new Double(cargo.getPaymentExpenseAmt()));
                } else if (payType == 4) {
                    isFinalInPayMap.put(everyMonthYear, new Boolean(true));
                } else if (payType == 1) {
                    isInitialInPayMap.put(everyMonthYear, new Boolean(true));
                }

                thisMonthsTotalRep_RegularAmt = thisMonthsTotalRep_RegularAmt + cargo.getPaymentExpenseAmt();
                thisMonthsTotalRep_RegularCounter = thisMonthsTotalRep_RegularCounter + 1;
            }
        }

        totalRepAmts[0] = thisMonthsTotalRep_RegularAmt;
        totalRepAmts[1] = thisMonthsTotalRep_RegularCounter;

        Debug.println(METHOD_NAME + "thisMonthsTotalRep_RegularAmt : " + thisMonthsTotalRep_RegularAmt);
        Debug.println(METHOD_NAME + "thisMonthsTotalRep_RegularCounter : " + thisMonthsTotalRep_RegularCounter);
        // Replaces any list already stored under this month-year key; the caller's map is changed
        // in place.
        periodsAndAmounts.put(everyMonthYear, everyMonthPayments);

        return totalRepAmts;
    }


    /**
     * This method determines the budget projection begin and end dates.
     * @param budgetProcessDt
     * @param isAppDtConsidered
     * @param initializer
     * @return Timestamp[]
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp[] determineProjectionBeginEndDts(Timestamp budgetProcessDt,
                                                                                            boolean isAppDtConsidered,
                                                                                            DcBudgetSortInitializer initializer)
                                                                                            throws GenericRunTimeException, Exception {

        Timestamp[] projBeginEndDts = new Timestamp[2];
        Timestamp lastPayExpDt = null;

        // Computed in every case, so all_RepPayDts must hold at least one date even for seasonal
        // work; the list is also sorted in place.
        lastPayExpDt = getLastPayDt(initializer.all_RepPayDts);

        //setting begin date
        projBeginEndDts[0] = (Timestamp) budgetProcessDt.clone();

        // Termination is tested first, so a terminated seasonal case uses the termination rule; a
        // seasonal case otherwise ends on a copy of the expected end date.
        if (initializer.isTerminated) {
            projBeginEndDts[1] = comparisions.determineBudgetEndDate(initializer.actionDt,
                                                                                                lastPayExpDt,
                                                                                                initializer.terminationDt);
        } else if (initializer.isSeasonal) {
            projBeginEndDts[1] = (Timestamp) initializer.selfEmpExpectedEndDt.clone();
        } else {
            // Otherwise the end date comes from the action date, the last pay date and a copy of
            // the process date.
            projBeginEndDts[1] = comparisions.determineProcessEndDtWhileNoTerminationDt(initializer.actionDt,
                                                                                                                        lastPayExpDt,
                                                                                                                        (Timestamp) budgetProcessDt.clone());
        }

        return projBeginEndDts;
    }


    /**
     * This method finds the last committed pay date from the list of
     * pay dates.
     * @param all_RepPayDts
     * @return Timestamp
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp getLastPayDt(List all_RepPayDts)
    throws GenericRunTimeException, Exception {
        // Sorts the caller's list in place by natural order and takes the last element; an empty
        // list throws IndexOutOfBoundsException.
        Collections.sort(all_RepPayDts);
        return (Timestamp) all_RepPayDts.get(all_RepPayDts.size() - 1);
    }


    /**
     * This method determines whether the self-employment type code
     * is of seasonl type.
     * @param selfEmpTypeCd
     * @return boolean
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public boolean isSelfEmpSeasonal(String selfEmpTypeCd)
    throws GenericRunTimeException, Exception  {
        // True when the repository matches the type code against CW.
        return repository.evaluateToTrue(selfEmpTypeCd,"CW");
    }


    /**
     * This method calculates the list of the months to project amounts for
     * in a Budget Service, from budgetProcessDt up to projectionMonths months later.
     * @param budgetProcessDt
     * @param projectionMonths
     * @return List
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public List getMonthsToProject(Timestamp budgetProcessDt, int projectionMonths)
    throws GenericRunTimeException, Exception{
        // The window end is the process date moved forward by projectionMonths months on a copy,
        // so the caller's date is kept. Example: projectionMonths of 6 ends the window six months
        // after the process date.
        Timestamp projEndDt = (Timestamp) budgetProcessDt.clone();
        projEndDt.setMonth(projEndDt.getMonth() + projectionMonths);
        return comparisions.getMonthsArrayBetween(budgetProcessDt,projEndDt);
    }



}
