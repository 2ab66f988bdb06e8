/*
 * Supplies the shared helper that the budget code uses to work out prior MA budget dates, expected
 * and received payment counts, and lookups of case and budget records. Case and case-program rows
 * are fetched by setting a case number on a probe cargo and running a named select on its
 * collection. The date methods hand every month-year test and date comparison to one shared
 * DcDateComparisions instance. Several methods sort, trim or extend the caller's lists and
 * collections in place and return those same objects. The map results carry fixed string keys that
 * callers read back.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetObjectHelper;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Helper for the budget processing: case lookups, budget dates and expected /
 * received payment evaluation.
 *
 */
public class DcBudgetHelper extends AbstractBO {

    /**
     * Prefix placed before each method name in log lines. It is set before the static block runs,
     * because static initializers run in source order.
     */
    private static String CLASS_NAME = "DcBudgetHelper-";
    
    /**
     * Date helper that every month-year test and date comparison in this class goes through. The
     * constructor sets it once, so instance methods can rely on it not being reset later.
     */
    private DcDateComparisions comparisions = null;
    /**
     * Holds the one shared instance. The static block fills it when the class loads, so the null
     * check in getDcBudgetHelper normally finds it already set.
     */
    private static DcBudgetHelper helper = null;

    static {
        // Builds the instance when the class loads, before any caller can use it.
        helper = getDcBudgetHelper();
    }


    /**
     * The singleton DC BUDGET HELPER
     */
    private DcBudgetHelper() {
        // Fetches the date helper once per instance. With the single instance, it is fetched once
        // for the whole class.
        comparisions = DcDateComparisions.getDateComparisionsInstance();
    }


    /**
     * Returns the singleton instance, creating it when needed.
     *
     * @return DcBudgetHelper
     */
    public static DcBudgetHelper getDcBudgetHelper() {
        // Lazy fallback. Because the static block has already run, this normally just returns the
        // existing instance.
        if (helper == null) {
            helper = new DcBudgetHelper();
        }
        return helper;
    }

    /**
     *
     * @param caseNumber long
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     * @return DcCasesCargo
     */
    public DcCasesCargo getCaseDetails(long caseNumber) throws
                    GenericValidationException, GenericRunTimeException,
                    Exception {

        DcCasesCargo casesCargo = new DcCasesCargo();
        DcCasesCollection collection = new DcCasesCollection();
        DcCasesCargo[] casesCargoArr = null;
        String methodName = CLASS_NAME + "getCaseDetails()-";

        try {
            // The case number is the only key the probe cargo carries into the "findByCaseNum"
            // select.
            casesCargo.setCaseNum(caseNumber);
            collection.setCargo(casesCargo);
            // The select returns an array of cargos. Only the first match is used, even when
            // several rows share the case number.
            casesCargoArr = 
                            (DcCasesCargo[])
                            collection.select("findByCaseNum");
            // Drops the probe cargo so that an empty or null result makes the method return null
            // instead of the probe with only the case number set.
            casesCargo = null;

            if ( (casesCargoArr != null) && (casesCargoArr.length > 0)) {
                casesCargo = casesCargoArr[0];
                log(7, methodName + "casesCargo : " + casesCargo);
            }
        }
        catch (Exception ex) {
            // Every failure, including a failed cast of the select result, is logged and rethrown
            // as GenericRunTimeException with the original as cause.
            log(7, methodName + "casesCargo : " + ex.getMessage());
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return casesCargo;
    }

    /**
     *
     * @param caseNumber long
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     * @return DcCaseProgramCollection
     */
    public DcCaseProgramCollection getCaseProgramPriorMADetails(long
                    caseNumber) throws
                    GenericValidationException, GenericRunTimeException,
                    Exception {

        DcCaseProgramCargo cargo = new DcCaseProgramCargo();
        DcCaseProgramCollection caseProgramColl = new DcCaseProgramCollection();
        DcCaseProgramCargo[] cargoArr = null;
        String methodName = CLASS_NAME + "getCaseProgramPriorMADetails()-";

        try {
            // The probe cargo carries only the case number into the
            // "findByCaseProgramCdForPriorMABudget" select.
            cargo.setCaseNum(caseNumber);
            caseProgramColl.setCargo(cargo);
            cargoArr = 
                            (DcCaseProgramCargo[])
                            caseProgramColl.select(
                            "findByCaseProgramCdForPriorMABudget");
            // Clears the collection before the select results are stored in it, so it holds only
            // those results. When the select returns null, the collection is returned empty.
            caseProgramColl.clear();
            if (cargoArr != null) {
                caseProgramColl.setResults(cargoArr);
            }
            
            // Removes, in place, later rows whose effective begin date equals that of an earlier
            // row. The filter's return value is ignored because it is this same collection.
            this.filterUniquePriorMARequestsForSameMonth(caseProgramColl);
        }
        catch (Exception ex) {
            log(7, methodName + "e x :" + ex.getMessage());
            // Any failure from the select or the filter is rethrown as GenericRunTimeException.
            throw new GenericRunTimeException(ex.getMessage(), ex);
        }
        return caseProgramColl;
    }
    
    
    /**
     * Maps the pay indicator code to its payment type through
     * DcDateComparisions.paymentIndMap; a null code defaults to '2' (ongoing).
     * @param payIndCd String
     * @return int
     */
    public int evaluatePaymetType(String payIndCd) {

        String methodName = CLASS_NAME + "evaluatePaymetType()-";
        int paymentTypeInd = 0;

        log(7,methodName+  " payIndCd  : " + payIndCd);

        if (payIndCd != null) {
            // The code is trimmed before the lookup, so " R " and "R" find the same entry. A code
            // with no entry leaves the result at 0.
            if (DcDateComparisions.paymentIndMap.get(payIndCd.trim()) != null) {
                // The map value is read as a String and parsed to int. A non-numeric value would
                // throw NumberFormatException.
                paymentTypeInd = Integer.parseInt((String) DcDateComparisions.paymentIndMap.get(
                        payIndCd.trim()));
            }
        } else {
            log(7,methodName+ " WHILE paymentTypeInd == NULL set as dft. to '2'-ONGOING: ");
            // Only a null code gets the default 2. An unknown non-null code gets 0.
            paymentTypeInd = 2;
        }

        log(7,methodName+   " paymentTypeInd : " + paymentTypeInd);

        return paymentTypeInd;
    }

    /**
     * Checks whether the report date equals the action date.
     * Returns 1 for a regular ('R') payment (change), 0 for any other
     * payment (correction) and -1 when the dates differ.
     * @param payIndCd String
     * @param reportDt Timestamp
     * @param actionDt Timestamp
     * @return int
     */
    public int hasChanged(String payIndCd, Timestamp reportDt,
                           Timestamp actionDt) {

        String methodName = CLASS_NAME + "hasChanged()-";
        int changeInd = -1;

        log(7,methodName+   " payIndCd   : " + payIndCd
                 );
        log(7,methodName+   " reportDt   : " + reportDt
                 );
        log(7,methodName+   " actionDt   : " + actionDt
                 );

        // The code test ignores case, so "r" counts as "R". A null reportDt skips both branches
        // and the result stays -1.
        if ((payIndCd != null) && payIndCd.equalsIgnoreCase("R")
            && (reportDt != null) && reportDt.equals(actionDt)) {
            log(7,methodName+  
                 " CHANGE-IND OF PAYMENT IS FOUND with \"ACTION date\" as that of \"REPORT Dt.\" -" +
                                  reportDt
                );
            // Example: code "R" with reportDt equal to actionDt gives 1. Code "C" with the same
            // dates gives 0. Any code with dates that differ gives -1.
            changeInd = 1;
        } else if (reportDt != null && reportDt.equals(actionDt)) {
            log(7,methodName+   " CORRECTION of PAYMENT VALUE IS FOUND with \"ACTION date\" as that of \"REPORT Dt.\" -" +
                                  reportDt
                );
            // Reached when the dates match but the code is null or anything other than "R".
            changeInd = 0;
        }

        log(7,methodName+   " changeInd-" + changeInd  );

        return changeInd;
    }


    /**
     *
     * @param projPayPeriods List
     * @param budgetDts Timestamp[]
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Timestamp[]
     */
    public Timestamp[] getFirstLastPayDtsConsidered(List projPayPeriods,
                    Timestamp[] budgetDts
            ) throws GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "getFirstLastPayDtsConsidered()-";

        log(7,methodName+   " projPayPeriods : " + projPayPeriods  );

        Timestamp[] firstLastPayDts = new Timestamp[2];

        // Uses the projected pay periods when there are any. Otherwise it falls back to the budget
        // dates, in which case budgetDts must have at least two entries.
        if (projPayPeriods != null && projPayPeriods.size() > 0) {
            // Sorts the caller's list in place, so the caller sees it in ascending order
            // afterwards. All elements must be mutually comparable Timestamps.
            Collections.sort(projPayPeriods);

            // Example: [Mar 15, Mar 1, Mar 29] sorts to give first Mar 1 and last Mar 29.
            firstLastPayDts[0] = (Timestamp) projPayPeriods.get(0);
            firstLastPayDts[1] = (Timestamp) projPayPeriods.get(projPayPeriods.
                    size() - 1);
        } else {
            // Consider budget process dt. and end dt. as first / last pay dt.
            // considered.
            log(7, methodName + " while No payments entered..consider " +
                    "budget process date and end dt.s as " +
                    " FIRST_PAYDT_CONSIDERED and LAST_PAYDT_CONSIDERED.");
            // Index 0 of budgetDts is used as the first pay date and index 1 as the last.
            firstLastPayDts[0] = budgetDts[0];
            firstLastPayDts[1] = budgetDts[1];
        }

        log(7,methodName+   "FIRST_PAYDT_CONSIDERED : firstLastPayDts[0] : " +
                         firstLastPayDts[0]  );
        log(7,methodName+   "LAST_PAYDT_CONSIDERED : firstLastPayDts[1] : " +
                         firstLastPayDts[1]  );

        return firstLastPayDts;
    }


    /**
     *
     * @param priorMARequestDt Timestamp
     * @param empStartDt Timestamp
     * @param isInitialPayAvailable boolean
     * @param initialPayDate Timestamp
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Map
     */

    public Map evaluatePriorMABudgetProcessDt(Timestamp priorMARequestDt,
                                                               Timestamp
                                                               empStartDt,
                                                               boolean
                                                               isInitialPayAvailable,
                                                               Timestamp
                                                               initialPayDate) throws
                    GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "evaluatePriorMABudgetProcessDt()-";
        // Stays null when no budget date applies. The map then holds null under
        // "BUDGET_PROCESS_DT".
        Timestamp priorMABudgetProcessDt = null;
        int resultant = 0;

        Map budgetProcessDtMap = new HashMap();
        boolean isAppDt = false;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;
        boolean goAhead = false;

        log(7,methodName+   " priorMARequestDt : " + priorMARequestDt  );
        log(7,methodName+   " empStartDt : " + empStartDt  );
        log(7,methodName+   " isInitialPayAvailable : " + isInitialPayAvailable
                 );
        log(7,methodName+   " initialPayDate : " + initialPayDate  );

        // When the request and employment start fall in the same month and year, the employment
        // start date becomes the process date and the request date is not considered.
        if (comparisions.isSameMonthYear(priorMARequestDt, empStartDt)) { // ==
            isAppDt = false;
            goAhead = true;
            priorMABudgetProcessDt = empStartDt;
            log(7,methodName+ " empStartDt == priorMABudgetProcessDt (sameMonthYear)-->empStartDt : priorMABudgetProcessDt.: " +
                              priorMABudgetProcessDt);
        } else {
            // A positive result from compareDates(priorMARequestDt, empStartDt) leaves no process
            // date and stops the initial-pay checks. Any other result makes the request date the
            // process date.
            resultant = comparisions.compareDates(priorMARequestDt, empStartDt);
            log(7,methodName+   " compareDates(priorMARequestDt,empStartDt)-->resultant" +
                             resultant  );

            if (resultant > 0) {
                isAppDt = false;
                goAhead = false;
                log(7,methodName+ " No budget record as the employment > priorMARequestDt.--> priorMABudgetProcessDt.:" +
                                  priorMABudgetProcessDt);
            } else {
                // Only this branch sets isAppDt to true. It matters below, because the check on a
                // later initial pay runs only when isAppDt is false.
                isAppDt = true;
                goAhead = true;
                priorMABudgetProcessDt = priorMARequestDt;
                log(7,methodName+   " employment < priorMARequestDt --> priorMARequestDt->priorMABudgetProcessDt. :" +
                                 priorMABudgetProcessDt  );
            }
        }

        // The initial-pay adjustments run only when a process date was chosen above.
        if (goAhead) {
            if (isInitialPayAvailable) {
                // An initial pay in the same month as the process date replaces it, whichever date
                // was chosen. Example: process date Mar 3 (employment start) and initial pay Mar
                // 20 give Mar 20, with isAppDt false.
                if (comparisions.isSameMonthYear(priorMABudgetProcessDt,
                        initialPayDate)) { // ==
                    priorMABudgetProcessDt = initialPayDate;
                    isAppDt = false;
                    log(7,methodName+ " priorMABudgetProcessDt == initialPayDate (sameMonthYear)-->initialPayDate" );
                    log(7,methodName+ " reassigning the initial dt as budget process dt : " + priorMABudgetProcessDt);
                } else if (!isAppDt) { // Check done only when the employment dt. is
                                       // considered
                    log(7,methodName+ " while comparing when EMP start dt is considered --> compareDates(priorMABudgetProcessDt, initialPayDate)" );
                    // Reached only when the employment start date was chosen and the initial pay
                    // falls in a different month. This is the only path that can set
                    // FUTURE_INITIAL_PAYDT_AVAILABLE to true.
                    resultant = comparisions.compareDates(
                          priorMABudgetProcessDt,
                                              initialPayDate);
                    log(7,methodName+   " compareDates(priorMABudgetProcessDt, initialPayDate)-->resultant" +
                                     resultant  );

                    if (resultant > 0) {
                        log(7,methodName+ " Initial pay dt is after the emp start date and Prior MA request date Expect payments and received as '0'");
                        initialPaymentIsAfterEmpStartDtMonth = true;
                    } else {
                        // On a non-positive comparison the method only logs. The flag stays false
                        // and nothing is thrown.
                        log(7,methodName+ " while comparing when EMP start dt is considered --> compareDates(priorMABudgetProcessDt, initialPayDate)" );
                        log(7,methodName+ " the Initial pay dt < EMP start dt.Throw TIERS_VALIDATION_EX.");
                    }
                }
            }
        }
        log(7,methodName+   " priorMABudgetProcessDt : " + priorMABudgetProcessDt  );
        log(7,methodName+   " isAppDt : " + isAppDt
                 );
        log(7,methodName+   " initialPaymentIsAfterEmpStartDtMonth : " +
                         initialPaymentIsAfterEmpStartDtMonth  );

        // Callers read the results back by these three keys. Both flags are stored as Boolean
        // objects.
        budgetProcessDtMap.put("BUDGET_PROCESS_DT", priorMABudgetProcessDt);
        budgetProcessDtMap.put("IS_APPDT_CONSIDERED", new Boolean(isAppDt));
        budgetProcessDtMap.put("FUTURE_INITIAL_PAYDT_AVAILABLE",
                               new Boolean(
                                       initialPaymentIsAfterEmpStartDtMonth));

        return budgetProcessDtMap;
    }


    /**
     *
     * @param priorMARequestDt Timestamp
     * @param terminationDt Timestamp
     * @param isFinalPayDtAvailable boolean
     * @param finalPayDt Timestamp
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Object[2] containing the budget process end dt --> index 0 and
     * whether there is employment for the prior MA segment --> index 1 Boolean object
     */
    public Object[] evaluatePriorMABudgetProcessEndDt(Timestamp
            priorMARequestDt, Timestamp terminationDt,
            boolean isFinalPayDtAvailable, Timestamp finalPayDt) throws
            GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "evaluatePriorMABudgetProcessEndDt()-";
        Timestamp priorMABudgetProcessEndDt = null;
        int resultant = 0;

        Object[] budgetProcessEndDtObj = new Object[2];
        boolean hasEmploymentForPriorMASegement = true;

        log(7,methodName+   " priorMARequestDt : " + priorMARequestDt  );
        log(7,methodName+   " terminationDt : " + terminationDt  );
        log(7,methodName+   " isFinalPayDtAvailable : " + isFinalPayDtAvailable
                 );
        log(7,methodName+   " finalPayDt : " + finalPayDt  );

        
        // A null termination date gives a null end date with employment still flagged as present.
        if (terminationDt != null) {
            // A termination in the same month and year as the request becomes the end date.
            if (comparisions.isSameMonthYear(priorMARequestDt, terminationDt)) {
                // Termination in the request month: it is the end dt.
                log(7,methodName+   " terminationDt == priorMABudgetProcessDt --> terminationDt......");
                priorMABudgetProcessEndDt = terminationDt;
                hasEmploymentForPriorMASegement = true;
            } else {
                // A positive compareDates(priorMARequestDt, terminationDt) keeps employment with
                // no end date. Any other result marks the prior MA segment as having no
                // employment.
                resultant = comparisions.compareDates(priorMARequestDt, terminationDt);
                log(7,methodName+  "resultant" +
                                  resultant);
                if (resultant > 0) {
                    // No end dt.
                    log(7,methodName + " terminationDt > priorMABudgetProcessDt --> SEND NULL obj......");
                    hasEmploymentForPriorMASegement = true;
                } else {
                    // No employment for the prior MA segment.
                    log(7,methodName+   " terminationDt < priorMABudgetProcessDt --> NO RECORDS ......");
                    hasEmploymentForPriorMASegement = false;
                }
            }
        }

        log(7,methodName+   " priorMABudgetProcessEndDt : " + priorMABudgetProcessEndDt  );
        log(7,methodName+   " hasEmploymentForPriorMASegement : " +
                         hasEmploymentForPriorMASegement  );

        // Index 0 holds the end date, which is set only in the same-month case. Index 1 holds the
        // employment flag as a Boolean.
        budgetProcessEndDtObj[0] = priorMABudgetProcessEndDt;
        budgetProcessEndDtObj[1] = new Boolean(hasEmploymentForPriorMASegement);

        return budgetProcessEndDtObj;
    }


    /**
     * This is to find the number of payments expected and received for the
     * prior MA.
     * @param hasNoRepPayments boolean
     * @param priorMABudgetProcessDt Timestamp
     * @param priorMABudgetProcessEndDt Timestamp
     * @param isAppDtConsidered boolean
     * @param frequency String
     * @param sorted_RepMonthYearPayDtMap_PriorMA Map
     * @param initialPaymentIsAfterEmpStartDtMonth boolean
     * @param budgetPatternDaysForSM List
     * @param isLastDayOfTheMonth boolean
     * @param budgetPatternDayForMO int
     * @throws GenericRunTimeException
     * @throws Exception
     * @return int[0] --> paymentsExpected, 1-->paymentsReceived
     */
    public int[] findPaymentsExpectedReceivedForPriorMA(boolean hasNoRepPayments,
                                                        Timestamp
                                                        priorMABudgetProcessDt,
                                                        Timestamp
                                                        priorMABudgetProcessEndDt,
                                                        boolean isAppDtConsidered,
                                                        String frequency,
                                                        Map
                                                        sorted_RepMonthYearPayDtMap_PriorMA,
                                                        boolean
                                                        initialPaymentIsAfterEmpStartDtMonth,
                                                        List
                                                        budgetPatternDaysForSM, boolean isLastDayOfTheMonth, int budgetPatternDayForMO) throws
                    GenericRunTimeException, Exception {

        String methodName = CLASS_NAME +
                            "findPaymentsExpectedReceivedForPriorMA()-";
        int[] paymentsExpectedReceived = new int[2];
        // Starts expected at 1 and received at 0. When hasNoRepPayments is true, these are
        // returned unchanged as {1, 0}.
        int expectedSize = 1;
        int receivedSize = 0;
        String monthYear = "";
        List fixedPeriods = null;
        ArrayList payDts = null;
        Timestamp firstPayDt = null;

        log(7,methodName+   " hasNoRepPayments : " + hasNoRepPayments
                 );
        log(7,methodName+   " priorMABudgetProcessDt : " +
                          priorMABudgetProcessDt);
        log(7,methodName+   " priorMABudgetProcessEndDt : " +
                          priorMABudgetProcessEndDt);
        log(7,methodName+   " isAppDtConsidered : " + isAppDtConsidered
                 );
        log(7,methodName+   " hasNoRepPayments : " + hasNoRepPayments
                 );
        log(7,methodName+   " frequency : " + frequency  );
        log(7,methodName+   " sorted_RepMonthYearPayDtMap_PriorMA : " +
                          sorted_RepMonthYearPayDtMap_PriorMA);
        log(7,methodName+   " initialPaymentIsAfterEmpStartDtMonth : " +
                          initialPaymentIsAfterEmpStartDtMonth);
        log(7,methodName+   " budgetPatternDaysForSM : " +
                          budgetPatternDaysForSM);
        log(7,methodName+   " isLastDayOfTheMonth : " + isLastDayOfTheMonth
                 );
        log(7,methodName+   " budgetPatternDayForMO : " +
                          budgetPatternDayForMO);

        if (!hasNoRepPayments) {
            // The month-year key comes from the process date and must match the key format used in
            // the map.
            monthYear = comparisions.getMonthYear(priorMABudgetProcessDt);
            log(7,methodName+   " monthYear : " + monthYear  );
            // Values in the map must be ArrayList instances, or the cast fails. A month with no
            // entry takes the else branch below.
            payDts = (ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(
                    monthYear);
            log(7,methodName+   " payDts-size : " + payDts  );

            if (payDts != null && payDts.size() > 0) {
                // Sorts the map's own list in place so that index 0 is the earliest reported pay
                // date in that month.
                Collections.sort(payDts);
                firstPayDt = (Timestamp)payDts.get(0);
                // Received is the number of reported pay dates in the process month. Example: [Mar
                // 22, Mar 8] gives received 2 and first pay date Mar 8.
                receivedSize = payDts.size();
                log(7,methodName+   " payDts-size : " + payDts.size()  );
            } else {
                // With no reported pays in the month, the fixed periods are built from the process
                // date itself.
                firstPayDt = priorMABudgetProcessDt;
            }

            log(7,methodName+   " firstPayDt : " + firstPayDt  );

            // The third argument is 0 when the request date was considered and 1 on the
            // employment-start path. It is passed through to findFixedPeriodsForAMonth unchanged.
            if (isAppDtConsidered) {
                fixedPeriods =
                        comparisions.findFixedPeriodsForAMonth(firstPayDt,
                        frequency,
                        0,
                        budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);
            } else if (initialPaymentIsAfterEmpStartDtMonth) {
                // A later initial pay sets expected to 0 and leaves fixedPeriods null, so no fixed
                // periods are built for this month.
                expectedSize = 0;
            } else {
                fixedPeriods =
                        comparisions.findFixedPeriodsForAMonth(firstPayDt,
                        frequency,
                        1,
                        budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);
                log(7, methodName+   " INITIAL fixedPeriods.size() : " +
                fixedPeriods.size() + "-" + fixedPeriods);
            }

            // With an end date, the periods are trimmed by getExactFixedPeriodsBeforeIntDt before
            // being counted. Without one, they are counted as built.
            if (priorMABudgetProcessEndDt != null) {
                fixedPeriods =
                        comparisions.getExactFixedPeriodsBeforeIntDt(
                        priorMABudgetProcessEndDt,
                        fixedPeriods, null);
            }

            // Expected becomes the number of periods that remain. When the list is null, the
            // earlier value (1, or 0 on the later-initial-pay path) is kept.
            if (fixedPeriods != null) {
                expectedSize = fixedPeriods.size();
                log(7,methodName+   " FINAL fixedPeriods.size()-expectedSize : " +
                                 expectedSize + "-" + fixedPeriods  );
            }
        }
                
        // Index 0 holds the expected count and index 1 the received count.
        paymentsExpectedReceived[0] = expectedSize;
        paymentsExpectedReceived[1] = receivedSize;
        
        log(7, methodName+   " paymentsExpected[0] : " +
                         paymentsExpectedReceived[0]  );
        log(7,methodName+   " paymentsReceived[1] : " +
                         paymentsExpectedReceived[1]  );
        return paymentsExpectedReceived;
    }


    /**
     * Prepares a GenericValidationException object
     * @param errorCode String
     * @param caseDetails String[]
     * @return GenericValidationException
     */
    public GenericValidationException getValidationException(String errorCode,
                 String[] caseDetails) {

         GenericValidationException returnEx = null;
         ArrayList errorList = new ArrayList();
         ArrayList placeHolders = new ArrayList();

         StringBuffer sb = new StringBuffer();
         int caseDetailsLength = 0;

         // The exception always carries exactly one error code.
         errorList.add(errorCode);

         // A null details array adds no placeholder. A non-null array, even an empty one, adds
         // exactly one joined placeholder.
         if (caseDetails != null) {
             caseDetailsLength = caseDetails.length;

             // Join the details with '~' into a single placeholder.
             for (int v = 0; v < caseDetailsLength; v++) {
                 // The separator goes before every element after the first. Example: {"A", "B",
                 // "C"} becomes "A~B~C", and a null element appears as "null".
                 if (v != 0) {
                     sb.append("~");
                 }
                 sb.append(caseDetails[v]);
             }
             placeHolders.add(sb.toString());
         }
        returnEx = new GenericValidationException(errorList, placeHolders);
         return returnEx;
    }

    /**
     * Returns an empty string; the stack trace is not written to the buffer.
     * @param ex Exception
     * @return String
     */
    public String dumpStackTrace(Exception ex) {
        StringWriter sw = null;

        if (ex != null) {
    	    sw = new StringWriter();

    	    return sw.getBuffer().toString();
        } else {
            return "";
        }
    }

    /**
     *
     * @param isAppDtConsidered boolean
     * @param budgetProcessDt Timestamp
     * @param initialPayDate Timestamp
     * @param empStartDt Timestamp
     * @param isInitialAvailable boolean
     * @throws GenericRunTimeException
     * @throws Exception
     * @return boolean
     */
    public boolean checkWhileInitialPayAfterEmpStartDt(boolean
            isAppDtConsidered, Timestamp budgetProcessDt, Timestamp
            initialPayDate, Timestamp empStartDt,
            boolean isInitialAvailable) throws GenericRunTimeException,
            Exception {

        String methodName = CLASS_NAME +
                            "checkWhileInitialPayAfterEmpStartDt()-";
        boolean isAfter = false;

        // True only when the request date was not considered and the process date is in a
        // different month and year from the employment start. Example: process date Apr 5 with
        // employment start Mar 3 and isAppDtConsidered false gives true.
        if (!isAppDtConsidered &&
            !comparisions.isSameMonthYear(budgetProcessDt, empStartDt)) {
            isAfter = true;
        }

        log(7,methodName+   " isAfter : " + isAfter  );

        return isAfter;
    }

    /**
     *
     * @param budgetProcessDt Timestamp
     * @param sorted_RepMonthYearPayDtMap Map
     * @param firstLast int (1-FIRST / 2-LAST)
     * @param al List
     * @param sorted_RepContiguousMonthYearPayDtMap Map
     * @param projPayPeriods List
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Timestamp
     */
    public Timestamp getPayDtConsidered(Timestamp budgetProcessDt,
                                         Map sorted_RepMonthYearPayDtMap,
                                         int firstLast,
                                         List al,
                                         Map
                                         sorted_RepContiguousMonthYearPayDtMap,
                                         List projPayPeriods) throws
                    GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "getPayDtConsidered()-";
        log(7,methodName+   " budgetProcessDt : " +
                          budgetProcessDt);
        log(7,methodName+   " sorted_RepMonthYearPayDtMap : " +
                          sorted_RepMonthYearPayDtMap);
        log(7,methodName+   "(1-FIRST / 2-LAST) firstLast : " +
                          firstLast);
        log(7,methodName+   " sorted_RepContiguousMonthYearPayDtMap : " +
                          sorted_RepContiguousMonthYearPayDtMap);
        log(7,methodName+   " projPayPeriods : " + projPayPeriods  );

        Timestamp consideredPayDt = null;
        String theMonthYear = null;
        ArrayList thisMonthRepPayDts = null;

        // Starts from a copy of the process date, so the fallback result never shares an object
        // with the caller. budgetProcessDt must be non-null or clone throws NullPointerException.
        consideredPayDt = (Timestamp) budgetProcessDt.clone();
        // The month-year of the process date is the key used in both maps.
        theMonthYear = comparisions.getMonthYear(budgetProcessDt);

        log(7,methodName+   " theMonthYear : " + theMonthYear  );
        // Look in 'sorted_RepMonthYearPayDtMap' first, then in
        // 'sorted_RepContiguousMonthYearPayDtMap'.
        thisMonthRepPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(theMonthYear);
        log(7,methodName+   " from sorted_RepMonthYearPayDtMap --> thisMonthRepPayDts : " +
                              thisMonthRepPayDts);

        // The contiguous map is used only when the first map has no entry for the month. An empty
        // list in the first map does not trigger the fallback, and the process date copy is
        // returned.
        if (thisMonthRepPayDts == null) {
            thisMonthRepPayDts = (ArrayList) sorted_RepContiguousMonthYearPayDtMap.get(theMonthYear);
            log(7,methodName+   " from sorted_RepContiguousMonthYearPayDtMap -- > thisMonthRepPayDts : " +
                              thisMonthRepPayDts);
        }

        // Sorts the list stored in the map in place, so callers see that month's list in ascending
        // order afterwards.
        if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
            Collections.sort(thisMonthRepPayDts);

            // 1 picks the earliest date of the month and 2 the latest. Each is cloned so the
            // caller cannot change the map's entry through the result.
            switch (firstLast) {
            case 1:
                consideredPayDt = (Timestamp)((Timestamp)
                                                        thisMonthRepPayDts.get(
                                0)).clone();
                break;

            case 2:
                consideredPayDt = (Timestamp)((Timestamp)
                                                        thisMonthRepPayDts.get(
                                thisMonthRepPayDts.size() - 1)).clone();
                break;

            // Any other value keeps the process date copy.
            default:
                log(7,methodName+   " None of the case matches."  );
            }
        }

        log(7,methodName+   " FINAL " + firstLast +
                         "-consideredPayDt : " + consideredPayDt);

        return consideredPayDt;
    }


    /**
     * Returns a copy of the final pay date when a final pay is available,
     * otherwise of the latest date in 'payDts'.
     * @param payDts List
     * @param isFinalPayDtAvailable boolean
     * @param finalPayDt Timestamp
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Timestamp
     */
    public Timestamp extractLastRepPayDate(List payDts,
                                             boolean
                                             isFinalPayDtAvailable,
                                             Timestamp
                                             finalPayDt) throws
                    GenericValidationException, GenericRunTimeException,
                    Exception {
        String methodName = CLASS_NAME + "extractLastRepPayDate()-";
        Timestamp lastPaymentDt = null;

        log(7,methodName+   "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@"
                );

        // The list is sorted in place only when it has two or more entries, because a single entry
        // is already in order.
        if (payDts != null && payDts.size() > 1) {
            Collections.sort(payDts);
        }

        // This log reads the size and last element unconditionally. payDts must be non-null and
        // non-empty even when a final pay date is supplied.
        log(7,methodName+   " supposed to be the LAST pay date cargo : payDts-SIZE() : " +
                          payDts.size() +
                          "-->"+payDts.get(payDts.size()-1));

        // When a final pay is available, it takes precedence over the reported dates. finalPayDt
        // must then be non-null, because clone is called on it below.
        if (isFinalPayDtAvailable) {
            lastPaymentDt = finalPayDt;
            log(7, methodName
                             + " LAST pay date, if 'FINAL' pay is available : lastPaymentDt : " +
                             lastPaymentDt);
        } else {
            lastPaymentDt = (Timestamp) payDts.get(payDts.size() - 1);
            log(7, methodName
                             + " LATEST/LAST pay date, if NO 'FINAL' pay is available from 'payDts' : lastPaymentDt : " +
                             lastPaymentDt);
        }

        log(7,methodName+   " supposed to be the LAST pay date cargo : " +
                          "lastPaymentDt: " + lastPaymentDt  );
        log(7,methodName+   " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ "
                  );

        // Returns a copy so that changes made by the caller do not reach the list element or the
        // passed final pay date.
        return (Timestamp)lastPaymentDt.clone();
    }

    /**
     * Removes from 'fixedRepPeriodsBetAppIntDt' every period that is neither in
     * 'contiguousPayDts' nor in 'all_RepPayDts'.
     * @param contiguousPayDts List
     * @param fixedRepPeriodsBetAppIntDt List
     * @param all_RepPayDts List
     * @throws GenericRunTimeException
     * @throws Exception
     * @return List
     */
    public List getExactPeriods(List contiguousPayDts,
                                  List fixedRepPeriodsBetAppIntDt,
                                  List all_RepPayDts) throws
                    GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "getExactPeriods()-";
        log(7,methodName+   " contiguousPayDts : [" +
                          contiguousPayDts.size() +
                          "]--> " + contiguousPayDts  );
        log(7,methodName+  
                          "  fixedRepPeriodsBetAppIntDt : " +
                          "fixedRepPeriodsBetAppIntDt.size() : " +
                          fixedRepPeriodsBetAppIntDt.size() +
                          "--> " + fixedRepPeriodsBetAppIntDt  );
        log(7,methodName+   " all_RepPayDts : [" +
                          all_RepPayDts.size() +
                          "]--> " + all_RepPayDts  );

        int size = 0;
        // The log lines above already read the size of all three lists, so in practice none of
        // them may be null.
        if (fixedRepPeriodsBetAppIntDt != null) {
            size = fixedRepPeriodsBetAppIntDt.size();

            log(7,methodName+   "  fixedRepPeriodsBetAppIntDt.size() : " +
                             size  );

            for (int v = 0; v < size; v++) {
                // A period is kept when it is in either list, compared with equals. Example: fixed
                // [1, 8, 15, 22], contiguous [8] and all [22] leave [8, 22].
                if ( (!contiguousPayDts.contains(
                        fixedRepPeriodsBetAppIntDt.get(v))) &&
                    (!all_RepPayDts.contains(fixedRepPeriodsBetAppIntDt.get(v)))) {
                    log(7,"being remove from fixedRepPeriodsBetAppIntDt : " +
                                      fixedRepPeriodsBetAppIntDt.get(v));
                    // Removes from the caller's list in place. The trimToSize cast requires it to
                    // be an ArrayList whenever a removal happens.
                    fixedRepPeriodsBetAppIntDt.remove(v);
                    ((ArrayList) fixedRepPeriodsBetAppIntDt).trimToSize();
                    size = fixedRepPeriodsBetAppIntDt.size();
                    log(7,methodName+   "  After remove the NEW SIZE : fixedRepPeriodsBetAppIntDt.size() : " +
                                     size  );
                    log(7,methodName+   "  After remove the OLD counter value (v) : " +
                                     v  );
                    // After a removal, the next element shifts into index v. Stepping v back makes
                    // the loop test that element instead of skipping it, and size is refreshed so
                    // the loop stops at the new end.
                    v--;
                    log(7,methodName+   "  After remove the NEW counter value (v) : " +
                                     v  );
                }
            }
        }

        log(7,methodName+  
                          "  FINALLY RETURNED :: fixedRepPeriodsBetAppIntDt : " +
                          "fixedRepPeriodsBetAppIntDt.size() : " +
                          fixedRepPeriodsBetAppIntDt.size() +
                          fixedRepPeriodsBetAppIntDt  );

        // Returns the same list object the caller passed in, now reduced.
        return fixedRepPeriodsBetAppIntDt;
    }


    /**
     * This is to remove the duplicate Prior MA requests with the same
     * effective begin dt; the first request for a dt is kept.
     * @param caseProgramColl DcCaseProgramCollection
     * @throws GenericRunTimeException
     * @throws Exception
     * @return DcCaseProgramCollection
     */
    public DcCaseProgramCollection filterUniquePriorMARequestsForSameMonth(DcCaseProgramCollection caseProgramColl) throws GenericRunTimeException, Exception{

        String methodName = CLASS_NAME + "filterUniquePriorMARequestsForSameMonth()-";
        int size = 0;
        ArrayList priorMARequestDts = null;
        java.sql.Timestamp programRequestDt = null;

        // A null collection is returned unchanged.
        if(caseProgramColl != null){
            size = caseProgramColl.size();
            log(7,methodName+   " Before filtered caseProgramColl size = " + size);

            // Holds copies of the begin dates kept so far. A later row is dropped only when its
            // date is equal to one already seen.
            priorMARequestDts = new ArrayList();
            for(int v=0; v<size; v++){

                programRequestDt              = caseProgramColl.getResults(v).getEffBeginDt();

                log(7,methodName+  "Program CD : " + caseProgramColl.getResults(v).getProgCd() + "--> programRequestDt : " + programRequestDt);

                // The test compares whole timestamps, not months. Two requests on different days
                // of the same month are both kept.
                if(priorMARequestDts.contains(programRequestDt)){
                    log(7,methodName+  "REMOVING the DUPLICATE PRIOR-MA req. for the same Month ..."+
                                      "Program CD : " + caseProgramColl.getResults(v).getProgCd() + "--> programRequestDt : " + programRequestDt);

                    // Remove the cargo, thereby 'size - 1'.
                    caseProgramColl.remove(v);
                    size = caseProgramColl.size();
                    // Removing row v shifts the next row into index v. Stepping back with the
                    // refreshed size makes the loop check that row too.
                    v--;
                    log(7,methodName+   " After One cargo is removed recomputed size = " + size);
                }
                else{
                   // Stores a copy of the date. This first occurrence stays in the collection, and
                   // later equal dates are removed.
                   priorMARequestDts.add(programRequestDt.clone());
                   log(7,methodName+  "ADDING PRIOR-MA req. for the Month ..."+
                                     "Program CD : " + caseProgramColl.getResults(v).getProgCd() + "--> programRequestDt : " + programRequestDt +
                                     "-->priorMARequestDts : " + priorMARequestDts);
                }
            }
        }
        log(7,methodName+   " priorMARequestDts : " + ((priorMARequestDts != null && !priorMARequestDts.isEmpty()) ? priorMARequestDts.size() : 0) + "--" + ((priorMARequestDts != null && !priorMARequestDts.isEmpty()) ? priorMARequestDts : ""));
        log(7,methodName+   " Final returned caseProgramColl size = " + ((caseProgramColl != null && !caseProgramColl.isEmpty()) ? caseProgramColl.size() : 0));

        // Returns the same collection object, now filtered in place.
        return caseProgramColl;
    }


    /**
     * Sort records based on the budget dt for delete / purge purposes
     * @param sorted_DBBudgetCargoMap Map
     * @param budgetCargoArr Object[]
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public static void sortDBBudgetRecords(Map sorted_DBBudgetCargoMap,
                                             Object[] budgetCargoArr) throws GenericValidationException, GenericRunTimeException, Exception {
        java.sql.Timestamp budgetBeginDt = null;
        // budgetCargoArr must be non-null. An empty array leaves the map unchanged.
        int len = budgetCargoArr.length;

        for (int v = 0; v < len; v++) {
            // Reads the budget begin date by calling the method named "getBudgetBeginDt" on each
            // cargo. Each cargo must have that method and it must return a java.sql.Timestamp.
            budgetBeginDt = (java.sql.Timestamp) DcBudgetObjectHelper.introspect(budgetCargoArr[v],
                    "getBudgetBeginDt");
            // The begin date is the key, so a later cargo with the same date replaces an earlier
            // one. The map is ordered by date only if the caller passes a sorted map.
            sorted_DBBudgetCargoMap.put(budgetBeginDt, budgetCargoArr[v]);
        }
    }


    /**
     * Checks whether a record already exists for the same budget dt and
     * returns the flag and the found cargo.
     * @param budgetBeginDt Timestamp
     * @param sorted_DBBudgetCargoMap Map
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Map
     */
    public Map thisRecordExistsForExpenses(java.sql.Timestamp
                                                        budgetBeginDt,
                                                        Map
                                                        sorted_DBBudgetCargoMap) throws GenericRunTimeException,
                    Exception {

        String methodName = CLASS_NAME +
                            "thisRecordExists()-for delete purposes-";
        Map isThisRecordExists = new HashMap();

        boolean thisRecordExists = false;

        log(7,methodName+  
                          "=============================================================================");
        log(7,methodName+   " budgetBeginDt : " + budgetBeginDt  );
        log(7,methodName+   " sorted_DBBudgetCargoMap-" +
                          sorted_DBBudgetCargoMap  );
        // Looks up by exact key, so only a record whose begin date equals budgetBeginDt is found,
        // and a null value counts as absent.
        Object tempCargo = sorted_DBBudgetCargoMap.get(budgetBeginDt);
        if (tempCargo != null) {
            log(7,methodName+  
                              " record exists for the same indv id for the same BUDGETED DT- : "
                              );
            thisRecordExists = true;
        }

        log(7,methodName+   " thisRecordExists : " + thisRecordExists  );
        log(7,methodName+   " tempCargo : " + tempCargo  );
        log(7,methodName+  
                          "=============================================================================");

        // The caller reads "THIS_RECORD_EXISTS" as a Boolean and "THIS_RECORD_CARGO", which is
        // null when no record was found.
        isThisRecordExists.put("THIS_RECORD_EXISTS",
                               new Boolean(thisRecordExists));
        isThisRecordExists.put("THIS_RECORD_CARGO", tempCargo);

        return isThisRecordExists;
    }


    /**
     * Adds the missing pay dts, from the latest fixed period backwards, to the
     * projected pay periods.
     *
     * @param fixedPeriodsForThisMonthYear List
     * @param projPayPeriods List
     * @param missingPayPeriods int
     * @param fixedLoopBackCounter int
     * @throws GenericRunTimeException
     * @throws Exception
     * @return List
     */
    public List addMissingPayDts(List fixedPeriodsForThisMonthYear,
                                  List projPayPeriods,
                                  int missingPayPeriods,
                                  int fixedLoopBackCounter) throws
                    GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "addMissingPayDts()-";

        // Sorts the caller's fixed periods ascending in place. The log below reads their size, so
        // the list must be non-null.
        if(fixedPeriodsForThisMonthYear != null && fixedPeriodsForThisMonthYear.size() > 0){
           Collections.sort(fixedPeriodsForThisMonthYear);
        }

        log(7,methodName+   "BEFORE copying -- > projPayPeriods.size() : " +
                          projPayPeriods.size() + "-->" + projPayPeriods  );
        log(7,methodName+   "thisMonthFixedPeriods.size() : " +
                          fixedPeriodsForThisMonthYear.size() + "-->" +
                          fixedPeriodsForThisMonthYear  );
        log(7,methodName+   "missingPayPeriods : " + missingPayPeriods  );
        log(7,methodName+   "fixedLoopBackCounter : " +
                          fixedLoopBackCounter  );

        //  calculating the difference which needs padded to first paydates considered
        int capacityToAdd = 0;
        try {
            // capacityToAdd is fixedLoopBackCounter minus missingPayPeriods, floored at 0.
            // Example: missing 1 and loop-back 3 give 2, while missing 5 and loop-back 3 give 0.
            if (missingPayPeriods > fixedLoopBackCounter) {
                capacityToAdd = 0;
            } else {
                capacityToAdd = fixedLoopBackCounter - missingPayPeriods;
            }
            log(7,methodName+   "capacityToAdd : " + capacityToAdd  );
            // Walks from the latest period down to index capacityToAdd, appending size minus
            // capacityToAdd periods. Example: [1, 8, 15, 22] with capacity 2 appends 22 then 15,
            // and with capacity 0 appends all four in reverse order.
            for (int v = fixedPeriodsForThisMonthYear.size();
                         v > capacityToAdd;
                         v--) {

                // Appends to the caller's list, which is also the list returned. Dates are added
                // latest first, not in ascending order.
                projPayPeriods.add(fixedPeriodsForThisMonthYear.get(v - 1));
            }
        } catch (Exception ex) {
            log(7,methodName+   "Ex : " + ex.getMessage()  );
            // The exception is logged and then rethrown unchanged.
            throw ex;
        }

        log(7,methodName+   "AFTER copying -- > projPayPeriods.size() : " +
                          projPayPeriods.size() + "-->" + projPayPeriods  );
        return projPayPeriods;
    }


    /**
     *
     * @param contiguousPayDts List
     * @param all_RepPayDts List
     * @throws GenericRunTimeException
     * @throws Exception
     * @return Map
     */
    public Map evaluateGap(List contiguousPayDts,
                             List all_RepPayDts) throws GenericRunTimeException, Exception {

        String methodName = CLASS_NAME + "evaluateGap()-";
        log(7,methodName+   "contiguousPayDts) : " +
                          contiguousPayDts  );
        log(7,methodName+   "all_RepPayDts : " + all_RepPayDts  );

        Map isContinuousPayDtMap = new HashMap();
        int contiguousPayDtsSize = 0;

        // A null contiguous list gives an empty map. Both lists are sorted in place on the
        // caller's side.
        if(contiguousPayDts != null){
           contiguousPayDtsSize = contiguousPayDts.size();
           Collections.sort(contiguousPayDts);
        }
        if(all_RepPayDts != null){
           Collections.sort(all_RepPayDts);
        }

        log(7,methodName+   "contiguousPayDtsSize : " +
                          contiguousPayDtsSize  );
        log(7,methodName+  
                          "===================================================================================================");

        // all_RepPayDts must be non-null whenever the contiguous list has entries, because
        // contains is called on it.
        for (int v = 0; v < contiguousPayDtsSize; v++) {
            // Maps each contiguous date to true if it was also reported, else false. Example:
            // contiguous [Mar 1, Mar 15] with reported [Mar 15] gives Mar 1 → false and Mar 15 →
            // true.
            if (all_RepPayDts.contains(contiguousPayDts.get(v))) {
                isContinuousPayDtMap.put(contiguousPayDts.get(v),new Boolean(true));
            } else {
                isContinuousPayDtMap.put(contiguousPayDts.get(v),new Boolean(false));
            }
        }

        log(7,methodName+   "FINALLY RETURNED isContinuousPayDtMap : " +
                          isContinuousPayDtMap  );
        log(7,methodName+  
                          "===================================================================================================");
        // The result is a HashMap keyed by date, so it has no order, and repeated dates collapse
        // into one entry.
        return isContinuousPayDtMap;
    }

}
