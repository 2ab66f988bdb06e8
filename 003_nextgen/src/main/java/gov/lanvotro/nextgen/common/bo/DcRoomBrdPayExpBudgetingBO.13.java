package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgeting of room and board payments and expenses.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {
    
    /**
     * Starts true. determineBudgetProcessDtForPRMode and evaluatePriorMABudgeting overwrite it,
     * and checkForPaymentsPriorToTIERSBudgetProcessDt reads it.
     */
    private boolean isAppDtConsidered = true;
    private List all_RepPayDts = null;
    private long paymentsExpected = 0L;
    private long paymentsReceived = 0L;
    private DcDateComparisions theDateComparisions = null;
    private boolean hasNoRepPayments = false;
    private boolean isIncomeBudgeting = true;
    private Timestamp changeDt = null;
    private int mode = 0;
    private boolean isInitialPayAvailable = false;
    private Timestamp initialPayDate = null;
    private boolean isFinalPayDtAvailable = false;
    private Timestamp finalPayDt = null;
    /**
     * Stays -1 until set, and determineBudgetProcessDtForPRMode treats -1 the same as 0.
     */
    private int hasChanged = -1;
    private DcBudgetHelper helper = null;
    private boolean hasEmploymentForPriorMASegement = false;
    /**
     * Static, so one repository is shared by every instance. getTotalAmt and
     * checkForPaymentsPriorToTIERSBudgetProcessDt call it without a null check, so it must be
     * assigned before they run.
     */
    private static DcIncBudgetingRulesRepository repository = null;
    private boolean isLastDayOfTheMonth = false;
    private List budgetPatternDaysForSM = new ArrayList();
    private int budgetPatternDayForMO = 1;
    public List contiguousPayDts = new ArrayList();
    
    private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
    
    private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
    
    private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();
    
    private boolean isMonthly = false;
    
    /**
     * Besides returning the date, this sets mode, isAppDtConsidered and, on a change, changeDt.
     * Later steps such as checkForPaymentsPriorToTIERSBudgetProcessDt see whatever this call last
     * left in those fields.
     */
    private Timestamp determineBudgetProcessDtForPRMode(Timestamp empStartDt, Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) throws
        GenericRunTimeException, Exception {
        String methodName = "DcRoomBrdPayExpBudgetingBO-determineBudgetProcessDtForPRMode()-";
        Timestamp budgetProcessDt = null;
        int resultant = 9;
        
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " empStartDt : " + empStartDt);
            log(7, methodName + " intDt : " + intDt);
            log(7, methodName + " actionDt : " + actionDt);
            log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
            log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
        }
        
        budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
        }
        // hasChanged is read from the field right after iterForFirstChange. When it is 0 or -1,
        // the date that call returned is dropped and the process date is chosen from the action
        // date and the employment start date. Any other value keeps that date as changeDt with
        // mode 1.
        if (hasChanged == 0 || hasChanged == -1) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " flipping hasChanged from " + hasChanged + " (only correction of value to CHANGE for PR mode)-> to 1-hasChanged " + hasChanged);
            }
            // If the action date is in the same month and year as the employment start, or
            // compareDates gives a non-negative result, budgeting runs from the employment start
            // with mode 1 and without the application date. Otherwise the action date is used with
            // mode 0.
            if (theDateComparisions.isSameMonthYear(actionDt, empStartDt)) {
                isAppDtConsidered = false;
                budgetProcessDt = empStartDt;
                mode = 1;
            } else {
                resultant = theDateComparisions.compareDates(actionDt, empStartDt);
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " resultant : " + resultant);
                }
                if (resultant >= 0) {
                    isAppDtConsidered = false;
                    budgetProcessDt = empStartDt;
                    mode = 1;
                } else {
                    mode = 0;
                    isAppDtConsidered = true;
                    budgetProcessDt = actionDt;
                }
            }
        } else {
            changeDt = budgetProcessDt;
            mode = 1;
            isAppDtConsidered = true;
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
            log(7, methodName + " isAppDtConsidered : " + isAppDtConsidered);
        }
        return budgetProcessDt;
    }
    
    private void checkForPaymentsPriorToTIERSBudgetProcessDt(Timestamp budgetProcessDt, boolean hasNoRepPayments, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, //NOSONAR
        Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap) throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
        }
        
        // The hasNoRepPayments parameter is tested here, not the field of the same name, while
        // contiguousPayDts and all_RepPayDts are the instance fields. No lookup happens when there
        // are no reported payments or the application date is not considered.
        if (!hasNoRepPayments && isAppDtConsidered) {
            repository.hasContiguousPayDates(budgetProcessDt, sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap, //NOSONAR
                sorted_RepContiguousMonthYearPayDtMap, contiguousPayDts, periodsAndAmountsMap, isChangeInPayMap, isMonthly, all_RepPayDts);
        }
    }
    
    /**
     * The budgetPatternDayForMO parameter shadows the field. The semi-monthly pattern days and the
     * last-day flag still come from the fields.
     */
    private boolean isEmpStartDtPartialMonth(Timestamp budgetProcessDt, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, //NOSONAR
        String frequency, int budgetPatternDayForMO) throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO- isEmpStartDtPartialMonth()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
            log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
            log(7, methodName + " sorted_RepMonthYearCargoMap_1 : " + sorted_RepMonthYearCargoMap);
            log(7, methodName + " frequency : " + frequency);
        }
        boolean isPartialMonth = false;
        Timestamp repPayDt = null;
        String payIndCd = null;
        int after = 1;
        
        DcRoomBoardPayExpensesCargo cargo = extractRepPayDtForMonthYear(budgetProcessDt, sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap); //NOSONAR
        if (cargo != null) {
            repPayDt = DcDateComparisions.convertTimestampToDcTimestamp(cargo.getPaymentExpenseDt());
            payIndCd = cargo.getPaymentIndicatorCd();
        } else {
            // Without a reported payment in that month, the check runs on a copy of the process
            // date, so the caller's Timestamp object is not the one passed on.
            repPayDt = (Timestamp)budgetProcessDt.clone();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " while NO PAYMENTS ENTERED For EMP start DT..repPayDt : " + repPayDt);
            }
        }
        
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " repPayDt : " + repPayDt);
        }
        
        isPartialMonth =
                theDateComparisions.isPartialMonth(repPayDt, frequency, after, null, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO); //NOSONAR
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " isPartialMonth : " + isPartialMonth);
        }
        return isPartialMonth;
    }
    
    /**
     * Returns null when the month of startDt has no reported pay dates or no cargo list.
     */
    private DcRoomBoardPayExpensesCargo extractRepPayDtForMonthYear(Timestamp startDt, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap) //NOSONAR
        throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO-extractRepPayDtsForMonthYear()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " startDt : " + startDt);
            log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
            log(7, methodName + " sorted_RepMonthYearCargoMap_1 : " + sorted_RepMonthYearCargoMap);
            log(7, methodName + " startDt : " + startDt);
        }
        Timestamp repPayDt = null;
        DcRoomBoardPayExpensesCargo cargo = null;
        int size = 0;
        ArrayList al = null;
        
        String aMonthYear = theDateComparisions.getMonthYear(startDt);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " aMonthYear : " + aMonthYear);
        }
        ArrayList thisMonthRepPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear);
        if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
            // Sorts the list stored in the map in place, so every later reader of this month sees
            // its pay dates in ascending order.
            Collections.sort(thisMonthRepPayDts);
            repPayDt = (Timestamp)((Timestamp)thisMonthRepPayDts.get(0)).clone();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " repPayDt : " + repPayDt);
            }
            al = (ArrayList)sorted_RepMonthYearCargoMap.get(aMonthYear);
            log(7, methodName + " al : " + al);
            if (al != null && al.size() > 0) {
                size = al.size();
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " cargos-al-size : " + size);
                }
                // Stops at the first cargo whose payment date equals the earliest pay date. Both
                // maps must be keyed by the same getMonthYear string and hold ArrayLists, or the
                // casts fail.
                for (int v = 0; v < size; v++) {
                    cargo = (DcRoomBoardPayExpensesCargo)al.get(v);

                    if (repPayDt.equals(cargo.getPaymentExpenseDt())) {
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " cargo.getPaymentExpenseDt(): " + cargo.getPaymentExpenseDt());
                            log(7, methodName + " cargo.getPaymentExpenseDt(): " + cargo.getPaymentIndicatorCd());
                            log(7, methodName + " repPayDt: " + repPayDt);
                        }
                        break;
                    }
                }
            }
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " cargo : " + cargo);
        }
        return cargo;
    }
    
    private DcRoomBoardIncBudgetCollection evaluatePriorMABudgeting(DcRoomBoardIncomeCargo parentCargo, String user, String frequency,
                                                                    DcRoomBoardIncBudgetCollection recomputedBudgetColl, Map sorted_RepMonthYearCargoMap, //NOSONAR
                                                                    Map sorted_Non_RepMonthYearCargoMap, long caseNumber)
        throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO-evaluatePriorMABudgeting()-";
        Map budgetDts = null;
        Timestamp priorMABudgetProcessDt = null;
        Timestamp priorMABudgetProcessEndDt = null;
        
        double totalAmt = 0.00;
        
        int[] paymentsExpectedReceived = null;
        
        Timestamp priorMARequestDt = null;
        int len = 0;
        DcCaseProgramCollection caseProgramColl = null;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;
        
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " prior to Prior MA-->parentCargo-" + parentCargo);
            log(7, methodName + " prior to Prior MA-->user-" + user);
            log(7, methodName + " prior to Prior MA-->frequency-" + frequency);
            log(7, methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size());
            log(7, methodName + " prior to Prior MA-->sorted_RepMonthYearCargoMap_1.size()-" + sorted_RepMonthYearCargoMap.size() + "-" + sorted_RepMonthYearCargoMap);
            log(7, methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_1.size()-" + sorted_Non_RepMonthYearCargoMap.size() + "-" +
                sorted_Non_RepMonthYearCargoMap);
            log(7, methodName + " prior to Prior MA-->caseNumber-" + caseNumber);
            
            log(7, methodName + " ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################");
            log(7, methodName + " ##############################################################################################");
        }
        
        // One pass is made per prior-MA program record of the case. An empty collection returns
        // recomputedBudgetColl as it came in.
        caseProgramColl = this.helper.getCaseProgramPriorMADetails(caseNumber);

        len = caseProgramColl.size();

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + "caseProgramColl.length: " + len);
        }

        for (int v = 0; v < len; v++) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ############### RECORD # " + (v + 1) + ":-######################################");
            }
            
            // Per-record state is reset here. The counts start at 1 expected and 0 received and
            // keep those values when isIncomeBudgeting is false. After the loop, paymentsExpected
            // and paymentsReceived hold the last record's values.
            priorMARequestDt = null;
            priorMABudgetProcessDt = null;
            priorMABudgetProcessEndDt = null;
            budgetDts = null;
            paymentsExpected = 1L;
            paymentsReceived = 0L;
            totalAmt = 0.00;
            
            // hasEmploymentForPriorMASegement is set true for every record, so the else branch
            // below runs only if the field is cleared before the check.
            isAppDtConsidered = false;
            hasEmploymentForPriorMASegement = true;
            initialPaymentIsAfterEmpStartDtMonth = false;
            
            priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + v + "-priorMARequestDt : " + priorMARequestDt);
            }
            budgetDts =
evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt, //NOSONAR
                    DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()), DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()), isInitialPayAvailable, initialPayDate, isFinalPayDtAvailable, finalPayDt);
            
            priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
            priorMABudgetProcessEndDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT");
            // The map must hold a Boolean under "FUTURE_INITIAL_PAYDT_AVAILABLE". A missing entry
            // makes the unboxing throw NullPointerException, which ends the whole prior-MA loop.
            initialPaymentIsAfterEmpStartDtMonth = ((Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt);
                log(7, methodName + " priorMABudgetProcesEndDt : " + priorMABudgetProcessEndDt);
                log(7, methodName + " initialPaymentIsAfterEmpStartDtMonth : " + initialPaymentIsAfterEmpStartDtMonth);
            }
            if (hasEmploymentForPriorMASegement) {
                if (isIncomeBudgeting) {
                    paymentsExpectedReceived =
helper.findPaymentsExpectedReceivedForPriorMA(hasNoRepPayments, priorMABudgetProcessDt, priorMABudgetProcessEndDt, isAppDtConsidered, frequency, //NOSONAR
                            sorted_RepMonthYearPayDtMap_PriorMA, initialPaymentIsAfterEmpStartDtMonth, budgetPatternDaysForSM,
                      isLastDayOfTheMonth, budgetPatternDayForMO); //NOSONAR
                    
                    paymentsExpected = paymentsExpectedReceived[0];
                    paymentsReceived = paymentsExpectedReceived[1];
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " paymentsExpected : " + paymentsExpected);
                        log(7, methodName + " paymentsReceived : " + paymentsReceived);
                    }
                }
                // Amounts come from the _PriorMA instance maps and cover only the month of the
                // prior-MA process date.
                totalAmt = getPriorMABudgetAmt(priorMABudgetProcessDt, sorted_RepMonthYearCargoMap_PriorMA, sorted_Non_RepMonthYearCargoMap_PriorMA);
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " totalAmt : " + totalAmt);
                }
                // The collection returned here is what the next record's update receives and what
                // this method finally returns.
                recomputedBudgetColl = updateProcessForPriorMA(parentCargo, user, recomputedBudgetColl, totalAmt, priorMABudgetProcessDt);
            } else {
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + "\nCan't add any budget records for PRIOR-MA segment " + priorMARequestDt +
                        " as either there'methodName an employment, that is after the Prior-MA-" + parentCargo.getEffBeginDt() + "-request date or " +
                        "the employment is terminated before the Prior-MA request date- " + parentCargo.getEffEndDt());
                }
            }
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ############### END--RECORD # " + (v + 1) +
                    ":-######################################");
            }
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " after PRIOR-MA -recomputedBudgetColl-size " + recomputedBudgetColl.size());
            log(7, methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
            log(7, methodName + " ##############################################################################################");
        }
        
        return recomputedBudgetColl;
    }
    
    /**
     * The parameters shadow the _PriorMA fields of the same names. Example: reported 200.00 plus
     * non-reported 50.00 for the month gives 250.00, and a month missing from either map adds 0.0.
     */
    private double getPriorMABudgetAmt(Timestamp priorMABudgetProcessDt, Map sorted_RepMonthYearCargoMap_PriorMA, Map sorted_Non_RepMonthYearCargoMap_PriorMA)
        throws GenericRunTimeException, Exception {
        String methodName = "DcRoomBrdPayExpBudgetingBO-getPriorMABudgetAmt()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt);
            log(7, methodName + " sorted_RepMonthYearCargoMap_PriorMA.size() : " + sorted_RepMonthYearCargoMap_PriorMA.size());
            log(7, methodName + " sorted_Non_RepMonthYearCargoMap_PriorMA.size(): " + sorted_Non_RepMonthYearCargoMap_PriorMA.size());
        }
        double totalAmt = 0.0;
        double totalRepAmt = 0.0;
        double totalNonRepAmt = 0.0;
        String monthYear = "";
        ArrayList repAl = null;
        
        monthYear = theDateComparisions.getMonthYear(priorMABudgetProcessDt);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " monthYear : " + monthYear);
        }
        
        repAl = (ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalRepAmt = getTotalAmt(repAl);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " FINAL --> totalRepAmt : " + totalRepAmt);
        }
        repAl = null;
        repAl = (ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalNonRepAmt = getTotalAmt(repAl);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " FINAL --> totalNonRepAmt : " + totalNonRepAmt);
        }
        totalAmt = totalRepAmt + totalNonRepAmt;
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " totalAmt : " + totalAmt);
        }
        
        return totalAmt;
    }
    
    /**
     * A null list gives 0.0. Example: 100.00 cash, 40.00 "IK" and 60.00 sum to 160.00. The sums
     * are doubles, so cents can pick up binary rounding.
     */
    private double getTotalAmt(List al) throws GenericRunTimeException, Exception {
        String methodName = "DcRoomBrdPayExpBudgetingBO-getTotalAmt()-";
        log(7, methodName + " al : " + al);
        int size = 0;
        double totalAmt = 0.0;
        DcRoomBoardPayExpensesCargo cargo = null;
        boolean isInKind = false;
        boolean isInkind = false;
        
        if (al != null) {
            size = al.size();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " size: " + size);
            }
        }
        for (int v = 0; v < size; v++) {
            cargo = (DcRoomBoardPayExpensesCargo)al.get(v);
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " cargo.getPaymentExpenseAmt() : " + cargo.getPaymentExpenseAmt() + "---cargo.getPaymentExpenseTypeCd() : " +
                    cargo.getPaymentExpenseTypeCd());
            }
            // in-kind payments are left out of the total
            isInKind = repository.evaluateToTrue(cargo.getPaymentExpenseTypeCd(), "IK");
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " PRIOR-MA PAYMENTS : isInKind : " + isInKind);
            }
            if (!isInKind) {
                totalAmt += cargo.getPaymentExpenseAmt();
            }
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " totalAmt : " + totalAmt);
            }
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " FINAL --> totalAmt : " + totalAmt);
        }
        return totalAmt;
    }
}
