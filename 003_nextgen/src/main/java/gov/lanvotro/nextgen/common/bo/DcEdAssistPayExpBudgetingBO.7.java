package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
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
 * lookBack leaves its results in fields: paymentsExpected, paymentsReceived and
 * first_PayDt_Considered. fixedPeriodsForAMonthMap and projPayPeriods carry over into the next
 * call on the same instance.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

    private Map fixedPeriodsForAMonthMap = new TreeMap();

    private long paymentsExpected = 0;
    private long paymentsReceived = 0;
    private Timestamp first_PayDt_Considered = null;
    private DcDateComparisions theDateComparisions = null;
    private DcBudgetHelper helper = null;
    private List projPayPeriods = new ArrayList();
    private boolean isLastDayOfTheMonth = false;
    private List budgetPatternDaysForSM = new ArrayList();
    /**
     * This map is handed to every getPayDtConsidered call in lookBack; it is read from this field,
     * not passed in as a parameter.
     */
    public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();

    private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

    /**
     * Walks back month by month from the budget process date to find the pay date from which
     * the budget is calculated, and sets the expected and received payment counts.
     */
    private Timestamp lookBack(Timestamp empStartDt, Timestamp budgetProcessDt, Map beforeMap,
            int missingPeriodsForLoop, List fixedRepPeriodsBetAppIntDt, Map sorted_RepMonthYearPayDtMap,
            String frequency, int expectedPayDtsCounterBetAppIntDt, int availablePayDtsCounterBetAppIntDt,
            boolean isInitialPayAvailable1, Timestamp initialPayDate1, int budgetPatternDayForMO)
            throws GenericValidationException, GenericRunTimeException, Exception {

        String methodName = "DcEdAssistPayExpBudgetingBO-lookBack()-";
        Timestamp preAppPayDt = null;
        String monthYear = "";
        Timestamp loopTs = null;
        Timestamp loopTs1 = null;

        List fixedPeriodsForThisMonthYear = null;
        ArrayList thisMonthYearRepDts = null;
        int missingPeriodsBackDtCounter = 0;
        boolean isLoopBackDtIsGreaterThanEmpStartDt = false;
        String budgetMonthYear = "";

        if (logger.isLoggable(this, 7)) {
            log(7, methodName + " frequency : " + frequency);
            log(7, methodName + " budgetProcessDt: " + budgetProcessDt);
            log(7, methodName + " empStartDt : " + empStartDt);
            log(7, methodName + " missingPeriodsForLoop : " + missingPeriodsForLoop);
            log(7, methodName + " fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
            log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
            log(7, methodName + "availablePayDtsCounterBetAppIntDt : " + availablePayDtsCounterBetAppIntDt);
            log(7, methodName + "expectedPayDtsCounterBetAppIntDt: " + expectedPayDtsCounterBetAppIntDt);
            log(7, methodName + "isInitialPayAvailable1 : " + isInitialPayAvailable1);
            log(7, methodName + "initialPayDate1 : " + initialPayDate1);

        }

        ArrayList payDtAvailable = new ArrayList();
        int availableCounter = 0;
        int fixedLoopBackCounter = 0;

        boolean isInitialAvailableForThisMonthYear = false;
        String empMonthYear = null;
        boolean dontLoop = false;
        int month1 = 0;
        int toLoop = 9;

        boolean thoughLoopLessThanEmpStartDt = false;
        Timestamp ts1 = null;
        boolean isLoopDtSameAsBudgetDt = false;
        int fixedPeriodsForThisMonthYearSize = 0;

        try {
            // This is the default result. It is returned as the same object when no pass replaces
            // it.
            preAppPayDt = budgetProcessDt;

            if (logger.isLoggable(this, 7)) {
                log(7, "DcEdAssistPayExpBudgetingBO- when first time initialized- preAppPayDt : " + preAppPayDt);
            }

            // In the no-payment branches this tells whether the walk is still in the budget month.
            budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);
            if (logger.isLoggable(this, 7)) {
                log(7,
                        "DcEdAssistPayExpBudgetingBO-theDateComparisions.getMonthYear()-budgetMonthYear: "
                                + budgetMonthYear);
            }

            // find employment monthYear.
            empMonthYear = theDateComparisions.getMonthYear(empStartDt);
            // set budgetProcessDt into loopTs.
            loopTs = (Timestamp) budgetProcessDt.clone();
            // loopTs1 - loop time stamp that is moved back one month per pass.
            loopTs1 = (Timestamp) loopTs.clone();

            // The bound is re-read on every pass. When missingPeriodsForLoop is lowered inside the
            // loop, the walk ends sooner and paymentsExpected drops with it. With zero or a
            // negative value there are no passes: budgetProcessDt itself is returned and
            // first_PayDt_Considered keeps its earlier value.
            for (int v = 0; v < missingPeriodsForLoop; v++) {
                month1 = loopTs1.getMonth();
                month1 = month1 - 1;
                loopTs1.setMonth(month1);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "after moving back to the previous month : loopTs1: " + loopTs1);
                }

                isInitialAvailableForThisMonthYear = false;
                // When the stepped-back month holds the initial pay date, that date replaces
                // empStartDt and empMonthYear for this pass and all later ones, so the comparisons
                // below measure against it.
                if (isInitialPayAvailable1) {
                    // check if the initial pay date exists for this monthYear.
                    Timestamp dt = theDateComparisions.checkForFirstPayDtExistsForThisMonth(loopTs1, initialPayDate1);

                    if (dt != null) {
                        isInitialAvailableForThisMonthYear = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "reassigning-> isInitialAvailableForThisMonthYear : "
                                    + isInitialAvailableForThisMonthYear);
                        }
                        empStartDt = dt;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "while Initial Available :: reassigned the empStartDt: loopTs1: "
                                    + loopTs1);
                        }
                        empMonthYear = theDateComparisions.getMonthYear(empStartDt);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "reassigning->empMonthYear : " + empMonthYear);
                        }
                    }
                }

                // compare this emp start dt with loopts.
                toLoop = theDateComparisions.compareDates(empStartDt, loopTs1);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "after moving back to the previous month : comparison. ... toLoop : "
                            + toLoop);
                }
                // monthYear is taken from the stepped-back date before the switch may replace
                // loopTs1. The fixedPeriodsForAMonthMap key and the sorted_RepMonthYearPayDtMap
                // lookup therefore use that month, even when loopTs1 later points at a pay date in
                // another month.
                monthYear = theDateComparisions.getMonthYear(loopTs1);
                log(7, methodName + "monthYear : " + monthYear);
                thoughLoopLessThanEmpStartDt = false;

                // Only -1, 0 and 1 are handled. In the default branch thoughLoopLessThanEmpStartDt
                // stays false and isLoopBackDtIsGreaterThanEmpStartDt keeps the previous pass's
                // value, which is false on the first pass.
                switch (toLoop) {
                    // Here the pay date is always recomputed from empStartDt. The pass goes on to
                    // count pay dates only when loopTs1 is in the employment start month;
                    // otherwise the flags send it to the final branch, which stops the walk.
                    case -1:

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " after moving back to the previous month : " + " prev month ("
                                    + loopTs1 + " ) < emp start dt(" + empStartDt + ") --> take loop back BUT check for the payments...");
                        }

                        // in case of loop is less than emp start dt, check whether the monthYear of loop is same as that of
                        // empstartdt.
                        thoughLoopLessThanEmpStartDt = theDateComparisions.isSameMonthYear(loopTs1, empMonthYear);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " thoughLoopLessThanEmpStartDt : " + thoughLoopLessThanEmpStartDt);
                        }

                        if (thoughLoopLessThanEmpStartDt) {
                            isLoopBackDtIsGreaterThanEmpStartDt = true;
                            log(7, methodName
                                    + " though this loopts1 dt is < emp start dt but month and year is same as that of the emp start dt..true");
                            dontLoop = true;
                            log(7, methodName + " while loopTs1 == empStartDt : dontLoop : " + dontLoop);

                        } else {
                            // no need to find payments for this monthYear.
                            isLoopBackDtIsGreaterThanEmpStartDt = false;
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName
                                        + " leave loopts1 as it is ....isLoopBackDtIsGreaterThanEmpStartDt...false : "
                                        + isLoopBackDtIsGreaterThanEmpStartDt);
                            }
                        }
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " after moving back to the previous month : " + " prev month ("
                                    + loopTs1 + " ) < emp start dt(" + empStartDt
                                    + ") --> take emp dt && check for the payments...");
                        }
                        // if loop is less than emp start dt, use emp start dt instead of moved loopTs1 for calculating
                        // payments & fixedperiods.
                        ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                        if (logger.isLoggable(this, 7)) {

                            log(7, methodName + " ts1 : " + ts1);
                        }
                        loopTs1 = ts1;

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " loopTs1 : " + loopTs1);

                        }

                        break;
                    // This case is always treated as within employment and anchored on empStartDt.
                    case 0:

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " after moving back to the previous month : " + " prev month ("
                                    + loopTs1 + " ) == emp start dt(" + empStartDt + ") --> take emp && check for the payments...");
                        }

                        isLoopBackDtIsGreaterThanEmpStartDt = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " isLoopBackDtIsGreaterThanEmpStartDt : "
                                    + isLoopBackDtIsGreaterThanEmpStartDt);
                        }

                        loopTs1 = (Timestamp) empStartDt.clone();

                        thoughLoopLessThanEmpStartDt = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " thoughLoopLessThanEmpStartDt : " + thoughLoopLessThanEmpStartDt);
                        }
                        // loopTs1 is now a copy of empStartDt, and empMonthYear is always derived
                        // from the current empStartDt, so this test always holds here.
                        if (theDateComparisions.isSameMonthYear(loopTs1, empMonthYear)) {
                            dontLoop = true;
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName + " while loopTs1 == empStartDt : dontLoop : " + dontLoop);
                            }

                            ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName + "while loopTs1 == empStartDt : ts1 : " + ts1);
                            }

                            loopTs1 = ts1;
                        }
                        break;
                    // The pass stays anchored on empStartDt only in the employment start month. In
                    // any other month the pay date is found from the stepped-back date itself.
                    case 1:
                        isLoopBackDtIsGreaterThanEmpStartDt = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " isLoopBackDtIsGreaterThanEmpStartDt : "
                                    + isLoopBackDtIsGreaterThanEmpStartDt);
                            log(7, methodName + " levae loopTs1 as it is : " + loopTs1);
                        }

                        if (theDateComparisions.isSameMonthYear(loopTs1, empMonthYear)) {
                            dontLoop = true;
                            log(7, methodName + " while loopTs1 > empStartDt : dontLoop : " + dontLoop);

                            ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            loopTs1 = ts1;

                        } else {
                            // it finds the actual pay date...
                            ts1 = helper.getPayDtConsidered((Timestamp) loopTs1.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            loopTs1 = ts1;
                        }
                        break;
                    default:
                        log(7, methodName + "None of the case matches.");
                } // switch ends

                // This chooses the date the month's fixed periods are built from. The third
                // argument is 1 whenever the month is anchored on empStartDt or the initial pay
                // date, and 0 only for a plain stepped-back month.
                if (thoughLoopLessThanEmpStartDt) {
                    if (isInitialAvailableForThisMonthYear) {
                        log(7,
                                methodName
                                        + " (thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with INITIAL PAYDT : "
                                        + loopTs1);
                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) loopTs1.clone(), frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                    } else {
                        log(7,
                                methodName
                                        + "(thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == false):finding fixed peiods for this month with empStartDt : "
                                        + empStartDt);
                        // loopTs1 is reset to the pay date considered from empStartDt, but the
                        // fixed periods are still built from empStartDt itself.
                        ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "loopTs1 == empStartDt : payDt Considered --> ts1 : " + ts1);
                        }
                        loopTs1 = (Timestamp) ts1.clone();
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "reset the loopts1 as any PayDt.(loopTs1 == empStartDt) : --> loopTs1 : "
                                    + loopTs1);
                        }

                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) empStartDt.clone(), frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                    }

                }
                else {

                    if (isInitialAvailableForThisMonthYear) {
                        log(7,
                                methodName
                                        + "(thoughLoopLessThanEmpStartDt==false&& isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with initialPayDt(loopTs1) : "
                                        + loopTs1);
                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) loopTs1.clone(), frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                    } else {
                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) loopTs1.clone(), frequency, 0, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                        log(7, methodName
                                + "(thoughLoopLessThanEmpStartDt== false && isInitialAvailableForThisMonthYear == false):initial loopts "
                                + loopTs + " is considered as loopTs1 : " + loopTs1);
                    }
                }

                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "fixedPeriodsForThisMonthYear : " + fixedPeriodsForThisMonthYear);
                }

                // This month's fixed periods are counted even when the pass then stops the walk.
                fixedLoopBackCounter = fixedLoopBackCounter + (fixedPeriodsForThisMonthYear.size());// count the # of fixed
                                                                                                    // periods

                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "fixedLoopBackCounter : " + fixedLoopBackCounter);

                }
                // add to fixedPeriodsForAMonthMap here with monthYear as the key.
                fixedPeriodsForAMonthMap.put(monthYear, fixedPeriodsForThisMonthYear);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + " fixedPeriodsForAMonthMap: " + fixedPeriodsForAMonthMap);
                }

                thisMonthYearRepDts = (ArrayList) (sorted_RepMonthYearPayDtMap.get(monthYear));
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "thisMonthYearRepDts : " + thisMonthYearRepDts);
                }

                // The day is reset only after this month's lookups. Every later pass therefore
                // steps back from day 1 of a month, while the first pass steps back from
                // budgetProcessDt's own day.
                loopTs1.setDate(1);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "SETTING TO 1 : loopTs1: " + loopTs1);
                    log(7, methodName + monthYear + " BEFORE copying-projPayPeriods-size : " + projPayPeriods.size()
                            + "--projPayPeriods : " + projPayPeriods);
                }

                fixedPeriodsForThisMonthYearSize = fixedPeriodsForThisMonthYear.size();
                // projPayPeriods is an instance list that every later getPayDtConsidered call
                // receives, so each month's fixed periods must be appended before the next pass.
                // It is never cleared here and keeps growing across calls.
                for (int vj = 0; vj < fixedPeriodsForThisMonthYearSize; vj++) {
                    projPayPeriods.add(fixedPeriodsForThisMonthYear.get(vj));
                }

                // if pay dts exist for this monthYear, add the first pay dt to payDtAvailable list.

                if (isLoopBackDtIsGreaterThanEmpStartDt) {
                    log(7, methodName + " as loopback dt > emp start dt --> loopback dt. ");

                    // A missing or empty list for this month goes to the no-payment branch.
                    if (thisMonthYearRepDts != null && thisMonthYearRepDts.size() > 0) {

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName
                                    + " atleast one payment is available... thisMonthYearRepDts.size() : "
                                    + thisMonthYearRepDts.size());
                        }

                        // This sorts the list held in sorted_RepMonthYearPayDtMap in place, so the
                        // caller's map is reordered, and index 0 becomes the earliest reported
                        // date of the month. Elements that cannot be compared raise an exception
                        // that surfaces as GenericRunTimeException.
                        Collections.sort(thisMonthYearRepDts);
                        // get the first element of this month.
                        payDtAvailable.add(availableCounter++, thisMonthYearRepDts.get(0));
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " payDtAvailable : " + payDtAvailable);
                        }
                        // Every reported date in the month counts toward the received total, not
                        // just the first, so one month can meet the target. Example: a target of 4
                        // and five reported dates this month give 5 >= 4, and the walk stops at
                        // that month's first date.
                        missingPeriodsBackDtCounter = missingPeriodsBackDtCounter + (thisMonthYearRepDts.size());
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " missingPeriodsBackDtCounter : " + missingPeriodsBackDtCounter);
                        }

                        // dontLoop is never cleared once set, so it applies to this pass and every
                        // later one.
                        if (dontLoop) {
                            if (fixedLoopBackCounter < missingPeriodsForLoop
                                    && missingPeriodsBackDtCounter < missingPeriodsForLoop) {

                                // Lowering the target to fixedLoopBackCounter makes the
                                // fixed-count test below true, so this pass always ends the walk.
                                // Example: target 4, this month's fixed periods bring the count to
                                // 2, and one pay date was reported. The target becomes 2 and the
                                // received count of 1 is still short, but the fixed count of 2
                                // meets it, so the month's first reported date is used and
                                // paymentsExpected adds 2, not 4.
                                missingPeriodsForLoop = fixedLoopBackCounter;
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " while (DontLoop == true && ExpectedPayments < MIN.ExpectedPayments(4/2/1))"
                                                    + ": reassigning -> missingPeriodsForLoop : " + missingPeriodsForLoop);
                                }
                            } else {

                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " while (DontLoop == true && ExpectedPayments > MIN.ExpectedPayments(4/2/1))"
                                                    + ": leave missingPeriodsForLoop as it is : " + missingPeriodsForLoop);
                                }

                            }
                        }

                        // The walk goes further back only while both the received count and the
                        // fixed count are short of the target.
                        if (missingPeriodsBackDtCounter < missingPeriodsForLoop
                                && fixedLoopBackCounter < missingPeriodsForLoop) {
                            // sufficient available pay dts are not found.. then return to loop back.
                            log(7, methodName + " not sufficient pay dts are available.. and can loop......");
                        } else {
                            // Both branches pick the same earliest reported date; the received
                            // count is simply checked first. These breaks leave the for loop,
                            // since the switch has already closed.
                            if (missingPeriodsBackDtCounter >= missingPeriodsForLoop) {

                                first_PayDt_Considered = (Timestamp) ((Timestamp) thisMonthYearRepDts.get(0)).clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " (missingPeriodsBackDtCounter >= missingPeriodsForLoop)first_PayDt_Considered : "
                                                    + first_PayDt_Considered);
                                }

                                preAppPayDt = (Timestamp) first_PayDt_Considered.clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName + " for monthYear : " + monthYear
                                                    + "getting # of element that accomodates missing period rep pay dt. new Budget process Dt - preAppPayDt : "
                                                    + preAppPayDt);
                                }
                                break;
                            } else if (fixedLoopBackCounter >= missingPeriodsForLoop) {
                                preAppPayDt = (Timestamp) ((Timestamp) thisMonthYearRepDts.get(0)).clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7, methodName + " for monthYear : " + monthYear
                                            + " new Budget process Dt - getting  0 th.. preAppPayDt : " + preAppPayDt);
                                }

                                first_PayDt_Considered = (Timestamp) ((Timestamp) thisMonthYearRepDts.get(0)).clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " (fixedPeriodsForThisMonthYear.size() >= missingPeriodsForLoop)first_PayDt_Considered : "
                                                    + first_PayDt_Considered);
                                }

                                break;
                            }
                        }
                    } else {// no pay dt recorded for this monthYear key

                        isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopTs1, budgetMonthYear);
                        if (logger.isLoggable(this, 7)) {
                            log(7,
                                    methodName
                                            + "if (thisMonthYearRepDts == null && thisMonthYearRepDts.size() == 0) --> isLoopDtSameAsBudgetDt : "
                                            + isLoopDtSameAsBudgetDt);
                        }

                        // With no reported dates this month, preAppPayDt comes from
                        // budgetProcessDt while still in the budget month. Otherwise it is the
                        // last date in payDtAvailable, and failing that, again from
                        // budgetProcessDt.
                        if (isLoopDtSameAsBudgetDt) {
                            preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName + " preAppPayDt : " + preAppPayDt);
                            }
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (nopayment || payment available ..in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "
                                                + first_PayDt_Considered);
                            }
                        } else if ((payDtAvailable != null) && (payDtAvailable.size() > 0)) {
                            // take the last pay dt found so far.
                            preAppPayDt = (Timestamp) ((Timestamp) payDtAvailable.get(payDtAvailable.size() - 1)).clone();
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (no-payment in look back month-set previous month'methodName.. break process)first_PayDt_Considered(preAppPayDt) : "
                                                + first_PayDt_Considered);
                            }

                        }
                        else {
                            preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            log(7,
                                    methodName
                                            + " (no-payment: FIRST TIME : in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "
                                            + first_PayDt_Considered);
                        }

                        // The date is recorded so that a later month without reported dates can
                        // fall back to it.
                        payDtAvailable.add(availableCounter++, preAppPayDt);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " preAppPayDt : " + preAppPayDt);
                            log(7,
                                    methodName
                                            + " no paydts are available for the loop back dt .. break the process by setting the previous ");
                            log(7, methodName + " for monthYear : " + monthYear
                                    + " new Budget process Dt - preAppPayDt : " + preAppPayDt);
                            log(7, methodName + " missingPeriodsBackDtCounter : " + missingPeriodsBackDtCounter);
                            log(7, methodName + " fixedLoopBackCounter : " + fixedLoopBackCounter);
                            log(7, methodName + " missingPeriodsForLoop : " + missingPeriodsForLoop);

                        }

                        // Unless a count meets the target or dontLoop is set, the walk continues
                        // past a month with no reported dates, and a later pass may replace
                        // preAppPayDt.
                        if ((fixedLoopBackCounter >= missingPeriodsForLoop)
                                || (missingPeriodsBackDtCounter >= missingPeriodsForLoop)
                                || (dontLoop)) {
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " while (dontLoop == true || fixedLoopBackCounter >= missingPeriodsForLoop( MIN.ExpectedPayments(4/2/1))"
                                                + " || llopTs1 < empStartDt -->"
                                                + ": leave missingPeriodsForLoop as it is : " + missingPeriodsForLoop);
                            }
                            break;
                        }

                    }
                } else {
                    // This branch is reached when the pass is not treated as within employment. It
                    // picks preAppPayDt by the same three-way rule and always ends the walk.
                    isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopTs1, budgetMonthYear);
                    if (logger.isLoggable(this, 7)) {
                        log(7, methodName + " isLoopDtSameAsBudgetDt : " + isLoopDtSameAsBudgetDt);
                    }
                    if (isLoopDtSameAsBudgetDt) {
                        preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                        log(7, methodName + " while loop back dt < emp start Dt -- ");
                        first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName
                                    + " (while loop back dt < emp start Dt)first_PayDt_Considered(budgetProcessDt) : "
                                    + first_PayDt_Considered);
                        }
                    } else {
                        // Entries are appended while walking back, so the last one comes from the
                        // earliest month that supplied a date.
                        if ((payDtAvailable != null) && (payDtAvailable.size() > 0)) {
                            // get the last pay dt from the payDtAvailable.
                            preAppPayDt = (Timestamp) ((Timestamp) payDtAvailable.get(payDtAvailable.size() - 1)).clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (payDtAvailable != null && payDtAvailable.size() > 0) ...preAppPayDt : "
                                                + preAppPayDt);
                            }
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (when no sufficient paydts are available ...preAppPayDt)first_PayDt_Considered(preAppPayDt) : "
                                                + first_PayDt_Considered);
                            }
                        }

                        else {
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName
                                        + " when no sufficient paydts are available ...preAppPayDt : " + preAppPayDt);
                            }
                            preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (payDtAvailable != null && payDtAvailable.size() < 0)first_PayDt_Considered(budgetProcessDt) : "
                                                + first_PayDt_Considered);
                                log(7,
                                        methodName
                                                + " when no sufficient paydts are available : loopdt < empstart dt. then don't consider loop dt");
                            }

                        }

                    }
                    break;
                }
            } // loop ends here.

            // Example: expectedPayDtsCounterBetAppIntDt of 3 plus a target of 4 gives 7. The
            // target used is the possibly lowered value.
            paymentsExpected = expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop;
            if (logger.isLoggable(this, 7)) {
                log(7, methodName + "(expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop) paymentsExpected = "
                        + paymentsExpected);
            }

            // Example: availablePayDtsCounterBetAppIntDt of 2 plus 3 reported dates found while
            // walking back gives 5.
            paymentsReceived = availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter;
            if (logger.isLoggable(this, 7)) {
                log(7, methodName
                        + " paymentsReceived (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter): "
                        + (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter));
                log(7, methodName + " paymentsReceived : " + paymentsReceived);
                log(7, methodName + " from lookback() -preAppPayDt : " + preAppPayDt);
            }

            return preAppPayDt;

        } catch (GenericValidationException tiersVEx) {
            if (logger.isLoggable(this, 7)) {
                log(7, methodName + "for monthYear : " + monthYear
                        + " : all consecutive pay dts are NOT avilable.- tiersVEx : " + tiersVEx.getMessage());
            }
            log(7, helper.dumpStackTrace(tiersVEx));
            throw tiersVEx;
        } catch (Exception ex) {
            if (logger.isLoggable(this, 7)) {
                log(7, methodName + "for monthYear : " + monthYear + " : Ex : " + ex.getMessage());
            }
            log(7, helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
    }
}
