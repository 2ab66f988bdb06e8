package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgets education-assistance payments by checking pay dates reported around the interview date
 * against a minimum pay-date rule. Its results are left in instance fields, so an instance holds
 * state between calls.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

    /**
     * Maps a month-year string to the pay dates reported for that month. Each value must be an
     * ArrayList of Timestamp, because evaluate4PayDtRule casts it and sorts it in place.
     */
    private Map sorted_RepMonthYearPayDtMap = null;
    /**
     * The true path may recompute fixed periods or look back before the budget date. The false
     * path is logged as the employment start date being considered and never looks back.
     */
    private boolean isAppDtConsidered = true;
    /**
     * These counts are written only on some paths of evaluate4PayDtRule. On the others they keep
     * whatever they held from an earlier call.
     */
    private long paymentsExpected = 0L;
    private long paymentsReceived = 0L;
    /**
     * These are set by helper.getPayDtConsidered with kind 1 from a budget date and kind 2 from
     * the interview date. Paths that skip those calls leave the earlier values in place.
     */
    private Timestamp first_PayDt_Considered = null;
    private Timestamp last_PayDt_Considered = null;
    private DcDateComparisions theDateComparisions = null;
    private boolean hasNoRepPayments = false;
    // 0 = initial interview, 1 = IR change / PR complete
    private int mode = 0;
    private boolean isInitialPayAvailable = false;
    private Timestamp initialPayDate = null;
    private DcBudgetHelper helper = null;
    /**
     * Static, so every instance shares it. It must be set before evaluate4PayDtRule runs.
     */
    private static DcIncBudgetingRulesRepository repository = null;
    /**
     * This list is replaced, never appended to, with a clone of the fixed periods on most paths of
     * evaluate4PayDtRule.
     */
    private List projPayPeriods = new ArrayList();
    private boolean isLastDayOfTheMonth = false;
    private List budgetPatternDaysForSM = new ArrayList();
    /**
     * Public and passed straight to the helper on every getPayDtConsidered call, so its contents
     * are whatever the helper left there.
     */
    public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
    private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Returns the minimum number of pay dates needed before no look-back is required. "MO", in any
     * case, gives 2; every other frequency keeps the value passed in. A null frequency throws
     * NullPointerException.
     */
    private int getMinPayDts(String frequency, int min4PayDtsRule) {
        if(logger.isLoggable(this, 7)){
            log(7, "DcEdAssistPayExpBudgetingBO- getMinPayDts()-B4 min4PayDtsRule : " + min4PayDtsRule);
            log(7, "DcEdAssistPayExpBudgetingBO- getMinPayDts()-frequency : " + frequency);
        }
        if (frequency.equalsIgnoreCase("MO")) {
            min4PayDtsRule = 2;
        }
        log(7, "DcEdAssistPayExpBudgetingBO- getMinPayDts()-AFTER min4PayDtsRule : " + min4PayDtsRule);
        return min4PayDtsRule;
    }

    /**
     * Sorts each month's reported pay dates into before and after the interview date, then sets
     * the expected and received payment counts and the first and last pay dates considered.
     * Returns the budget process date to use, which differs from budgetProcessDt only after
     * lookBack. The three dates are cloned at once, so none may be null. Any mode other than 0 or
     * 1 changes nothing unless the termination date matches, and returns budgetProcessDt.
     */
    private Timestamp evaluate4PayDtRule(Timestamp empStartDt, Timestamp budgetProcessDt,
                                         Timestamp interviewDt, String frequency, List monthsBetweenAppIntDt, 
        Timestamp appRecvdDt, Timestamp terminationDt, int budgetPatternDayForMO) throws
        GenericValidationException, GenericRunTimeException, Exception {
        
            String methodName = "DcEdAssistPayExpBudgetingBO-evaluate4PayDtRule()-";
            List fixedRepPeriodsBetAppIntDt = null;
            ArrayList everyMonthRepPayDts = null;
            int fixedRepPeriodsBetAppIntDtCounter = 0;
            String thisMonthYear = "";
            // default is 4 pay dts
            int min4PayDtsRule = 4;
            ArrayList beforePayDts = null;
            TreeMap beforeMap = new TreeMap();
            ArrayList afterPayDts = null;
            TreeMap afterMap = new TreeMap();
            // Both counters run across every month in monthsBetweenAppIntDt and are never reset
            // per month. For example, with 1 pay date before the interview in one month and 2 in
            // the next, before is 3.
            int after = 0;
            int before = 0;
            Timestamp newBudgetProcessDt = budgetProcessDt;
            int monthsBetweenAppIntDtSize = 0;
            int afterBefore = 0;
            boolean isAppDtSameAsTerminationDt = false;
            int allPayDtsForAppIntCount = 0;
            int missingPeriodsForLoop = 0;
            Timestamp reassignedFirstPaydt = null;
            boolean toBePopulatedMonthsBetween = false;
            boolean isAfter = true;
            int expectedPaydts = 0;
            int everyMonthRepPayDtsSize = 0;

            try {
                 min4PayDtsRule = getMinPayDts(frequency, min4PayDtsRule);
                 log(7, methodName + "min4PayDtsRule : " + min4PayDtsRule);

                 // Clones are passed so the callee cannot shift the caller's dates. The result
                 // must be an ArrayList, since it is cast and cloned as one further down.
                 fixedRepPeriodsBetAppIntDt =
         evaluateFixedPeriods(this.isAppDtConsidered, (Timestamp)budgetProcessDt.clone(), 
                     (Timestamp)interviewDt.clone(),(Timestamp)empStartDt.clone());
    
                 log(7, methodName + "fixedRepPeriodsBetAppIntDt : " +
                                         fixedRepPeriodsBetAppIntDt);
            
                 // When null, the fixed-period count stays 0 and no pay dates are counted. Mode 0
                 // then always takes the below-minimum path.
                 if (monthsBetweenAppIntDt != null) { 
                     fixedRepPeriodsBetAppIntDtCounter = fixedRepPeriodsBetAppIntDt.size();
                     if(logger.isLoggable(this, 7)){                         
                         log(7,
                             methodName + "fixedRepPeriodsBetAppIntDt.size() : " +
                                             fixedRepPeriodsBetAppIntDtCounter);
                         
                         log(7,
                             methodName + "monthsBetweenAppIntDt.size() : " +
                                             monthsBetweenAppIntDt.size());
                     }
                    
                     monthsBetweenAppIntDtSize = monthsBetweenAppIntDt.size();
                     for (int v = 0; v < monthsBetweenAppIntDtSize; v++) {
                         thisMonthYear = (String)monthsBetweenAppIntDt.get(v);
                         log(7, methodName + "thisMonthYear : " + thisMonthYear);
                         
                        beforePayDts = new ArrayList();
                        afterPayDts = new ArrayList();
        
                         // The shared map must be non-null here. A month with no entry falls
                         // through to the else branch.
                         everyMonthRepPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(thisMonthYear);
                         log(7, methodName + "everyMonthRepPayDts : " + everyMonthRepPayDts);
                         
                        
                         if (everyMonthRepPayDts != null) {
                            
                             // The sort reorders the list stored in the shared map, not a copy.
                             everyMonthRepPayDtsSize = everyMonthRepPayDts.size();
                             log(7, methodName + "everyMonthRepPayDtsSize : " + everyMonthRepPayDtsSize);
        
                             // sort payment dts in ascending order
                             Collections.sort(everyMonthRepPayDts);
                             for(int x = 0; x < everyMonthRepPayDtsSize; x++){
                                 // The interview date is the first argument. -1 files the pay date
                                 // as before the interview; 0 and 1 file it as after.
                                 afterBefore = theDateComparisions.compareDates(
                                         (Timestamp)interviewDt.clone(), (Timestamp)everyMonthRepPayDts.get(x));
                                log(7, methodName + "afterBefore : " + afterBefore);
                                 
                                 switch(afterBefore){
                                 case -1:{
                                     // pay dts before int dt
                                     beforePayDts.add((Timestamp)everyMonthRepPayDts.get(x));
                                     before++;
                                     break;
                                 }
                                 // A pay date on the interview day counts as after. It is
                                 // therefore left out of the received count in modes 0 and 1, but
                                 // included in the termination-date case.
                                 case 0:{
                                     // same day as interview considered
                                     afterPayDts.add((Timestamp)everyMonthRepPayDts.get(x));
                                     after++;
                                     break;
                                 }
                                 case 1:{
                                     // pay dts after int dt
                                     afterPayDts.add((Timestamp)everyMonthRepPayDts.get(x));
                                     after++;
                                     break;
                                 }
                                 default:
                                     log(7, methodName + "None of the case matches.");
                                     break;
                                 }
                             }
                             // sort the lists properly.
                            if(afterPayDts != null && afterPayDts.size() > 1){
                                 // sort payment dts in ascending order
                                 Collections.sort(afterPayDts) ;     
                             }
                            
                             if(beforePayDts != null && beforePayDts.size() > 1){
                                 // sort payment dts in ascending order
                                 Collections.sort(beforePayDts) ;     
                             }
                            if(logger.isLoggable(this, 7)){
                                 log(7, methodName + "thisMonthYear : " +
                                                         thisMonthYear + " -afterPayDts : " + afterPayDts);
                             }
                             // Every month gets an entry in both maps, even with empty lists.
                             // lookBack reads beforeMap by month.
                             beforeMap.put(thisMonthYear, beforePayDts);
                            afterMap.put(thisMonthYear, afterPayDts);
                    } else {
                             // An empty list is stored so later lookups of this month find an
                             // entry instead of null. This changes the shared map.
                             if(!sorted_RepMonthYearPayDtMap.containsKey(thisMonthYear)){
                                sorted_RepMonthYearPayDtMap.put(thisMonthYear, new ArrayList());
                             }                        
                              if(logger.isLoggable(this, 7)){ 
                                 log(7,
                                         methodName + " NOT AVAILABLE" +"-thisMonthYear : " +
                                                         thisMonthYear + " -afterPayDts : " + afterPayDts);
                             }
                            beforeMap.put(thisMonthYear, beforePayDts);
                            afterMap.put(thisMonthYear, afterPayDts);
                    }             
        
                 }
            }
                
            // Termination Date = App Recvd Date
            isAppDtSameAsTerminationDt = repository.evaluateTerminationDt(appRecvdDt, terminationDt);
                 if(logger.isLoggable(this, 7)){  
                     log(7, methodName + " isAppDtSameAsTerminationDt : " +
                                             isAppDtSameAsTerminationDt);
                 }
            
                 // When the termination date matches the application date, every reported pay date
                 // counts as received, nothing is expected, and there is no look-back. The first
                 // and last pay dates and projPayPeriods are left untouched.
                 if (isAppDtSameAsTerminationDt) {
                     allPayDtsForAppIntCount = (after + before);
                     log(7, methodName +
                                             " WHILE APP. RECVD.DT == TERMINATION DT : allPayDtsForAppIntCount : " +
                                             allPayDtsForAppIntCount);
                     // Dint call lookBack()
                     newBudgetProcessDt = budgetProcessDt;
                     // Expected is 0 here, so received can exceed expected. For example, 3 pay
                     // dates give expected 0 and received 3.
                     paymentsExpected = 0L;
                     paymentsReceived = allPayDtsForAppIntCount;
                 }else if (mode == 1) {
                 
                     log(7, methodName +
                                             " IR-Change Action || PR-Complete Action mode...");
                 
                     // Mode 1 never looks back. Only pay dates before the interview count as
                     // received, and the expected count is the fixed-period count, whatever the
                     // minimum.
                     allPayDtsForAppIntCount = before;
                     log(7, methodName +
                                             " IR-PR : allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                 
                     // The helper gets projPayPeriods as it stood before this call. The field is
                     // replaced only afterwards.
                     newBudgetProcessDt = budgetProcessDt;
                     // paydt dts to be considered
                     first_PayDt_Considered =
                    helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                     log(7, methodName +
                                             " IR-PR : first_PayDt_Considered : " + first_PayDt_Considered);
                 
                     last_PayDt_Considered =
                    helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                     log(7, methodName +
                                             " last_PayDt_Considered : " + last_PayDt_Considered);
                 
                     paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                     
                     paymentsReceived = allPayDtsForAppIntCount;
                 
                     // The double cast throws ClassCastException if the fixed periods are not an
                     // ArrayList. The catch below turns that into GenericRunTimeException.
                     projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                     if(logger.isLoggable(this, 7)){
                         log(7, methodName +
                                                 " in IR/PR case mode-projPayPeriods-size : " +
                                                 projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                     }
                     
                 } else if (mode == 0) {
                 
                     // With enough fixed periods there is no look-back and the budget date stays.
                     // For example, a weekly frequency with min 4 and 5 fixed periods lands here.
                     if (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule) {
                 
                         allPayDtsForAppIntCount = before;
                         if(logger.isLoggable(this, 7)){
                             log(7,
                                 methodName + " allPayDtsForAppIntCount : " +
                                                 allPayDtsForAppIntCount);
                             
                             log(7,
                                 methodName + budgetProcessDt + " and interviewDt " +
                                                 interviewDt);
                         }
                         newBudgetProcessDt = budgetProcessDt;
                 
                         // When false, paymentsExpected and the first and last pay dates keep
                         // their earlier values. Only the received count and projPayPeriods are
                         // refreshed.
                         if (isAppDtConsidered) {
                 
                             // paydt dts to be considered
                             first_PayDt_Considered =
                            helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                            if (logger.isLoggable(this,7)) {
                             log(7, methodName +
                                                     " first_PayDt_Considered : " + first_PayDt_Considered);
                            }
                             last_PayDt_Considered =
                            helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                            if (logger.isLoggable(this,7)) {
                             log(7, methodName + 
                                                     " last_PayDt_Considered : " + last_PayDt_Considered);
                            }
                             paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                 
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                     methodName +
                                                     " when fixed periods counter >= 4 : " +
                                                     " paymentsExpected (fixedRepPeriodsBetAppIntDtCounter) : " +
                                                     paymentsExpected);
                            }
                        // else dont do anything.
                    }   

                         // Set whether or not the application date is considered.
                         paymentsReceived = allPayDtsForAppIntCount;
                        
                             
                         projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                            if(logger.isLoggable(this, 7)){
                         log(7, methodName +
                                                 " in IN case mode (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule)" +
                                                 "-projPayPeriods-size : " + projPayPeriods.size() +
                                                 "--projPayPeriods : " + projPayPeriods);
                            }
                    } else if (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule) {
                     if (logger.isLoggable(this, 7)) {
                         log(7,
                             methodName +
                                                 "fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule :: 4 rule : " +
                                                 budgetProcessDt + " and interviewDt" + interviewDt);
                     }
                            
                            allPayDtsForAppIntCount = before;
                         log(7, methodName +
                                                 " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                            // Reached only when the fixed count is below the minimum. This test
                            // then asks whether the received count is below it too.
                            if (allPayDtsForAppIntCount < min4PayDtsRule) {
                             log(7, methodName 
                                                     + "isAppDtConsidered-" + this.isAppDtConsidered);
                            
                                 // With the start date considered, the budget date stays and the
                                 // count falls short. The expected count and the first and last
                                 // pay dates are not touched.
                                 if (!this.isAppDtConsidered) {
                                     if (logger.isLoggable(this, 7)) {
                                         log(7,
                                      methodName + 
                                                                 " when EMP START DT IS CONSIDERED.....Don't LOOP BACK..: " +
                                             missingPeriodsForLoop);
                                     }
                                     newBudgetProcessDt = budgetProcessDt;
                                     paymentsReceived = allPayDtsForAppIntCount;
                                     log(7, methodName +        
                                                             "EMP START DT IS CONSIDERED. ..after : " + after +
                                                                 "-before : " + before +
                                                                 " paymentsReceived (after + before) : " +
                                                                 paymentsReceived);
                                     
                                     projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                                     log(7, methodName +
                                                                 " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)" +       
                                             "- EMP START DT IS CONSIDERED : projPayPeriods-size : " +
                                             projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                     
                                 } else {
                                     
                                     // A non-null result skips the look-back entirely. A null
                                     // result sends control to the lookBack path below.
                                     reassignedFirstPaydt =
                                        iterForFirstPayDt((Timestamp)budgetProcessDt.clone(), interviewDt);
                                     if (logger.isLoggable(this, 7)) {
                                         log(7,
                                      methodName +
                                                                 " while fixed < minpaydt : check for FIRST PAY DT " +
                                             "reassignedFirstPaydt : " + reassignedFirstPaydt);
                                     }
                            
                                     if (reassignedFirstPaydt != null) {
                                         // When the first pay date found is in the budget date's
                                         // month, the fixed periods from evaluateFixedPeriods are
                                         // kept. Otherwise they are rebuilt from that pay date to
                                         // the interview date.
                                         if (this.theDateComparisions.isSameMonthYear(reassignedFirstPaydt,
                                                                                      budgetProcessDt)) {
                                             if (logger.isLoggable(this, 7)) {
                                                 log(7,
                                           methodName + 
                                                                         " while fixed < minpaydt && (reassignedFirstPaydt != null)--> " +
                                             "FIRST PAY DT'methodName month is same as of budgetProcessDt--> " + 
                                             "BREAK the lookBack process : " + budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                             }
                                         } else {
                                             if (logger.isLoggable(this, 7)) {
                                                 log(7,
                                          methodName + 
                                                                         " while fixed < minpaydt && (reassignedFirstPaydt != null)--> "+
                                             "FIRST PAY DT'methodName month is > than the budgetProcessDt--> "+
                                             "BREAK the lookBack process : " + budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                             }
                                         
                                         // toBePopulatedMonthsBetween false and isAfter true keep
                                         // the selected pay dates after the budget date.
                                         toBePopulatedMonthsBetween =
                                             false; // for 1st case of findFixedPeriodsBetweenMonths()
                                         isAfter = true; // to ensure the selected paydts are after budget
                                         // dt
                                         
                                         fixedRepPeriodsBetAppIntDt =
                                                theDateComparisions.findFixedPeriodsBetweenMonths((Timestamp)reassignedFirstPaydt.clone(),
                                                                                          (Timestamp)reassignedFirstPaydt.clone(),
                                                                                          (Timestamp)interviewDt.clone(),
                                                                                          (Timestamp)empStartDt.clone(),
                                                                                          frequency,
                                                                                          this.isAppDtConsidered,
                                                                                          toBePopulatedMonthsBetween,
                                                                                          hasNoRepPayments,
                                                                                          isAfter,
                                                                                          monthsBetweenAppIntDt,
                                                                                          budgetPatternDaysForSM,
                                                                                          isLastDayOfTheMonth,
                                                                                          budgetPatternDayForMO,
                                                                                          this.isInitialPayAvailable,
                                                                                          this.initialPayDate);
                                         }
                                         // newBudgetProcessDt still equals budgetProcessDt on this
                                         // path, so the first pay date is taken from the original
                                         // budget date.
                                         if (fixedRepPeriodsBetAppIntDt != null) {
                                             paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
                                             if (logger.isLoggable(this, 7)) {
                                                 log(7,
                                           methodName + 
                                                                     " paymentsExpected : " + paymentsExpected);
                                             }
                                         }
                            
                                         // paydt dts to be considered
                                         first_PayDt_Considered =
                                         helper.getPayDtConsidered((Timestamp)newBudgetProcessDt.clone(),
                                                     sorted_RepMonthYearPayDtMap, 1,
                                                     fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap,
                                                     this.projPayPeriods);
                                         if (logger.isLoggable(this, 7)) {
                                             log(7,
                                           methodName + 
                                                                 " newBudgetProcessDt-first_PayDt_Considered : " +
                                             first_PayDt_Considered);
                                         }
                            
                                         paymentsReceived = allPayDtsForAppIntCount;
                                         if (logger.isLoggable(this, 7)) {
                                             log(7,
                                       methodName + 
                                                                     " paymentsReceived : " + paymentsReceived);
                                         }
                                         projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                                     } else {
                                         
                                                // The expected count is the larger of the fixed
                                                // count and the received count. For example, fixed 2
                                                // and before 1 give 2.
                                                expectedPaydts = 0;
                                         
                                                if (fixedRepPeriodsBetAppIntDtCounter >
                             allPayDtsForAppIntCount) {
                                                   expectedPaydts = fixedRepPeriodsBetAppIntDtCounter;
                                                   if(logger.isLoggable(this, 7)){
                             log(7, methodName +
                                                               "fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount" + 
                                                               "-->fixedRepPeriodsBetAppIntDtCounter -expectedPaydts: " +
                                                               expectedPaydts);
                                                     }                    
                                                } else {
                                                   expectedPaydts = allPayDtsForAppIntCount;
                                                   if(logger.isLoggable(this, 7)){
                             log(7, methodName + 
                                                               "fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount" +
                                                               "-->allPayDtsForAppIntCount -expectedPaydts: " + 
                                                               expectedPaydts);
                                                     }                    
                                                }
                                         projPayPeriods =
                                         (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                            
                                         // Both counts are below the minimum on this path, so the
                                         // shortfall is always at least 1 and at most the minimum.
                                         // For example, weekly with min 4 and expected 2 gives 2;
                                         // monthly with min 2 and expected 1 gives 1.
                                         missingPeriodsForLoop = min4PayDtsRule - expectedPaydts;
                            
                                         if(logger.isLoggable(this, 7)){
                                                     log(7, methodName + 
                                                                     "allPayDtsForAppIntCount < min4PayDtsRule" +
                                                                     "-(min4PayDtsRule - allPayDtsForAppIntCount) missingPeriodsForLoop : " + missingPeriodsForLoop);
                                        }                    
                                         // lookBack gets the before-interview pay dates by month
                                         // and the shortfall, and returns the earlier budget date
                                         // that the first pay date is then taken from.
                                         // paymentsExpected and paymentsReceived are not set on
                                         // this path.
                                         newBudgetProcessDt =
                                                lookBack(empStartDt, budgetProcessDt, beforeMap, missingPeriodsForLoop,
                                          fixedRepPeriodsBetAppIntDt, sorted_RepMonthYearPayDtMap, frequency,
                                          fixedRepPeriodsBetAppIntDtCounter, allPayDtsForAppIntCount,
                                          isInitialPayAvailable, initialPayDate, budgetPatternDayForMO);
                                         if(logger.isLoggable(this, 7)){
                                                     log(7, methodName + 
                                                                     " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-AFTER lookBack()-" +       
                                                     "projPayPeriods-size : " + projPayPeriods.size() +
                                                                     "--projPayPeriods : " + projPayPeriods);
                                        }                    
                                         // paydt dts to be considered
                                         first_PayDt_Considered =
                                         helper.getPayDtConsidered((Timestamp)newBudgetProcessDt.clone(),
                                                     sorted_RepMonthYearPayDtMap, 1,
                                                     fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap,
                                                     this.projPayPeriods);
                                         log(7,
                                       methodName + 
                                                                 " newBudgetProcessDt-first_PayDt_Considered : " +
                                         first_PayDt_Considered);
                                     }
                            
                                     // Runs on both application-date paths, so the last pay date
                                     // is always taken from the interview date there.
                                     last_PayDt_Considered =
                                     helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap,
                                                 2, fixedRepPeriodsBetAppIntDt,
                                                 this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                                     if (logger.isLoggable(this, 7)) {
                                         log(7,
                                       methodName + 
                                                             " WHILE NO PAYMENTS... last_PayDt_Considered = int dt: " +
                                         last_PayDt_Considered);
                                     }
                                 }
                             } else if (allPayDtsForAppIntCount >= min4PayDtsRule) {
                                     if(logger.isLoggable(this, 7)){
                                 log(7, methodName + 
                                                         "allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter" +
                                                         " : then how can, allPayDtsForAppIntCount "+ 
                                                         " > min4PayDtsRule but is  fixed < min4PayDtsRule ..");
                                         }                    
                                newBudgetProcessDt = budgetProcessDt;
                                paymentsExpected = allPayDtsForAppIntCount;
                                paymentsReceived = allPayDtsForAppIntCount;
                                if(logger.isLoggable(this, 7)){
                                log(7, methodName +
                                                 "after : " + after + "-before : " + before + 
                                                         " paymentsReceived (after + before) : " + paymentsReceived);
                                }
                                projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone(); 
                                if(logger.isLoggable(this, 7)){
                                 log(7, methodName + 
                                                         " in IN case mode (allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter && "+
                                                         "min4PayDtsRule)-projPayPeriods-size : " + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                }                    
                                first_PayDt_Considered =
                                helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap,
                                            1, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, 
                                this.projPayPeriods);
                            if(logger.isLoggable(this, 7)){
                                 log(7, methodName +
                                                         " first_PayDt_Considered : " + first_PayDt_Considered);
                            }
                                last_PayDt_Considered =
                                helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap,
                                            2, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap,
                                this.projPayPeriods);
                            if(logger.isLoggable(this, 7)){          
                                 log(7, methodName + 
                                                         " last_PayDt_Considered : " + last_PayDt_Considered);
                            }
                            }
                        }
                }
                // Returns budgetProcessDt itself on every path except the one that calls lookBack.
                return newBudgetProcessDt;
            }catch(GenericValidationException tiersVEx) {
            if(logger.isLoggable(this, 7)){
                 log(7, methodName +
                                         "for thisMonthYear : " + thisMonthYear + "-tiersVEx : " + tiersVEx.getMessage());
            }                    
            log(7, helper.dumpStackTrace(tiersVEx));
            throw tiersVEx;
        }catch(Exception ex) {
            if(logger.isLoggable(this, 7)){
                 log(7, methodName +
                                         "for thisMonthYear : " + thisMonthYear + " : Ex : " + ex.getMessage());
            }                    
            log(7, helper.dumpStackTrace(ex));
            // The original exception is not attached, so its stack trace survives only in the log
            // line above.
            throw new GenericRunTimeException(ex.getMessage());
        }
    }
}
