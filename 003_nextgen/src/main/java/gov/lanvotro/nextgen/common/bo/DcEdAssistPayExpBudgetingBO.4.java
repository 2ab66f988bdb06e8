package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.Collections;
import java.util.List;

/**
 * Budgeting for education assistance pay. The evaluation methods keep their results in the fields
 * below, so one instance carries state from one call to the next.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
    /**
     * Defaults to true; the change-action recomputation runs only while it is true.
     */
    private boolean isAppDtConsidered = true;
    private java.util.List monthsBetweenAppIntDt = new java.util.ArrayList();
    private long paymentsExpected = 0;
    private long paymentsReceived = 0;
    /**
     * Copied into the cargo when setBudgetBeginEndDt is not asked to set the end dt.
     */
    private Timestamp first_PayDt_Considered = null;
    private Timestamp last_PayDt_Considered = null;
    private gov.lanvotro.nextgen.common.util.DcDateComparisions theDateComparisions = null;
    private Timestamp changeDt = null;
    private java.lang.String caseMode = "";
    /**
     * Starts at 0; the change-action recomputation runs only in mode 1, which PR case mode forces.
     */
    private int mode = 0;
    private DcBudgetHelper helper = null;
    private long paymentsExpected_PR = 0;
    private long paymentsReceived_PR = 0;
    private java.util.List projPayPeriods = new java.util.ArrayList();
    private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

    /*
     * In 'PR' case mode the mode is flipped to 1 and the change dt is taken from the budget begin dt.
     * In mode 1, with the app dt considered, the current payments, pay periods and app/int months
     * are copied, the budget process dts are evaluated once more in IN mode, and the copies
     * are reverted into their objects; the re-evaluated begin dt replaces budgetDts[0].
     * Finally the first and last pay dts considered are set from the projected pay periods.
    */
    private Timestamp[] evaluateBudgetProcessDtWhileChangeAction(Timestamp[] budgetDts,
                                                                          java.lang.String caseModeCd,
                                                                          Timestamp appRecvdDt,
                                                                          Timestamp interviewDt,
                                                                          Timestamp actionDt,
                                                                          Timestamp empStartDt,
                                                                          Timestamp terminationDt,
                                                                          List all_RepPayDts,
                                                                          List payDts_MonthsBetween)
            throws GenericRunTimeException, Exception
    {
        String methodName = "DcEdAssistPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " budgetDts[0] : " + budgetDts[0]);
            log(7, methodName + " budgetDts[1] : " + budgetDts[1]);
        }
        //keep a copy of the current objects.
        long paymentsExpected_IN = 0;
        long paymentsReceived_IN = 0;
        java.util.ArrayList clonedMonthsBetweenAppIntDt = null;

        Timestamp[] newBudgetProcessDt = null;
        Timestamp[] firstLastPayDts = null;
        java.util.List projPayPeriods_IN = null;

        // This tests the caseMode field, not the caseModeCd argument. mode becomes 1 whatever it
        // held, and budgetDts[0] becomes changeDt.
        if (caseMode.equals("PR"))
        {
            {
                log(7, methodName + " IF 'PR' && mode ==0..flip to mode = 1 : " + mode);
                mode = 1;
                changeDt = budgetDts[0];
                log(7, methodName +
                        " IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: " + changeDt);
            }
        }

        if ((mode == 1) && (isAppDtConsidered == true))
        {
            {
                paymentsExpected_IN = paymentsExpected;
                paymentsReceived_IN = paymentsReceived;
                // Only the list reference is saved. If the IN pass assigns a new list to
                // projPayPeriods, the old one is put back below, but entries added to or removed
                // from this same list stay changed.
                projPayPeriods_IN = projPayPeriods;
                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " paymentsExpected_IR : " + paymentsExpected_IN);
                    log(7, methodName + " paymentsReceived_IR : " + paymentsReceived_IN);
                }

                // The _PR counts hold the values from before the IN pass and are not reset below.
                // The plain counts are restored from the _IN copies instead.
                paymentsExpected_PR = paymentsExpected;
                paymentsReceived_PR = paymentsReceived;

                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " paymentsExpected_PR : " + paymentsExpected_PR);
                    log(7, methodName + " paymentsReceived_PR : " + paymentsReceived_PR);
                }

                // This shallow copy must be taken before the clear below, or the caller's months
                // would be lost. The cast relies on the field holding an ArrayList, which its
                // initializer and the restore below keep true.
                clonedMonthsBetweenAppIntDt = (java.util.ArrayList) ((java.util.ArrayList) monthsBetweenAppIntDt).clone();
                log(7, methodName + "CLONED- monthsBetweenAppIntDt_1 : " + clonedMonthsBetweenAppIntDt);

                // Emptied so the nested IN evaluation below builds its months from scratch. It
                // gets clones of appRecvdDt and interviewDt, with interviewDt filling two date
                // arguments, so both must be non-null and the caller's dts are left unchanged.
                monthsBetweenAppIntDt.clear();
                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " CLEARED- monthsBetweenAppIntDt : " + monthsBetweenAppIntDt);

                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\tEVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode................................... ........\t|");
                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                }

                //re-evaluate the budget process dts in IN mode
                newBudgetProcessDt = evaluateBudgetProcessBeginEndDts("IN",
                        (Timestamp) appRecvdDt.clone(), (Timestamp) interviewDt.clone(),
                        (Timestamp) interviewDt.clone(), empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t    |");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");
                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                }

                //restore clonedMonthsBetweenAppIntDt
                monthsBetweenAppIntDt = (java.util.ArrayList) clonedMonthsBetweenAppIntDt.clone();
                if (logger.isLoggable(this, 7))
                    log(7, methodName + " REVERTED BACK- monthsBetweenAppIntDt : " + monthsBetweenAppIntDt);

                // caseMode is set to the caseModeCd argument, not to the value it had on entry.
                caseMode = caseModeCd;
                log(7, methodName + " REVERTED BACK- caseMode : " + caseMode);

                // Forced back to 1 whatever the IN pass left in mode, so later steps continue in
                // change mode.
                mode = 1;
                log(7, methodName + " REVERTED BACK- mode : " + mode);

                //restore the saved paymentsExpected/Received and pay periods
                paymentsExpected = paymentsExpected_IN;
                paymentsReceived = paymentsReceived_IN;
                projPayPeriods = projPayPeriods_IN;
                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " AFTER-paymentsExpected_PR : " + paymentsExpected_PR);
                    log(7, methodName + " AFTER-paymentsReceived_PR : " + paymentsReceived_PR);
                    log(7, methodName + " AFTER-projPayPeriods : " + projPayPeriods);
                }

                //take the re-evaluated process/budget begin dt.
                budgetDts[0] = newBudgetProcessDt[0];
                log(7, methodName +
                        " while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
                if (logger.isLoggable(this, 7))
                    log(7, methodName + " while in IR mode, newBudgetProcessDt : " + newBudgetProcessDt[0]);
            }
        }

        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " AFTER budgetDts[0] : " + budgetDts[0]);
            log(7, methodName + " AFTER budgetDts[1] : " + budgetDts[1]);
        }

        //set first/last paydt.
        firstLastPayDts = helper.getFirstLastPayDtsConsidered(projPayPeriods, budgetDts);

        // helper must be set before this call. The dts come from projPayPeriods as restored above,
        // not from the IN pass.
        first_PayDt_Considered = firstLastPayDts[0];
        last_PayDt_Considered = firstLastPayDts[1];

        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " firstLastPayDts[0] : " + firstLastPayDts[0]);
            log(7, methodName + " firstLastPayDts[1] : " + firstLastPayDts[1]);
        }
        // The same array that came in, so the caller already sees any replaced begin dt at index
        // 0. budgetDts needs at least two entries for the logging.
        return budgetDts;
    }

     /*
      * Used when no payments are entered: the payments expected are the count of fixed periods,
      * and the process begin and end dt's are taken as the first and last paydt.
      */
     private void evaluateFistLastWhileNoPaymentsEntered(Timestamp budgetProcessDt, Timestamp budgetProcessEndDt,
                                             Timestamp empStartDt) throws GenericRunTimeException, Exception
    {
        String methodName = "DcEdAssistPayExpBudgetingBO-evaluateFistLastWhileNoPaymentsEntered()-";
        // All three dts are cloned for evaluateFixedPeriods, so none may be null.
        java.util.List fixedRepPeriodsBetAppIntDt = null;
            if (logger.isLoggable(this, 7))
            {
                log(7, methodName + "  budgetProcessDt : " + budgetProcessDt);
                log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);
                log(7, methodName + " empStartDt : " + empStartDt);
            }
            //fixed reporting periods between the process begin and end dts.
            fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods( isAppDtConsidered, (Timestamp)budgetProcessDt.clone(),
                                         (Timestamp)budgetProcessEndDt.clone(), (Timestamp)empStartDt.clone() );

            if (logger.isLoggable(this, 7))
            {
                log(7, methodName + " fixedRepPeriodsBetAppIntDt: " + fixedRepPeriodsBetAppIntDt);
            }
            // A null list leaves paymentsExpected at its previous value rather than setting it to
            // zero.
            if ( fixedRepPeriodsBetAppIntDt != null )
            {
                if (logger.isLoggable(this, 7))
                    log(7, methodName + " fixedRepPeriodsBetAppIntDt.size() : " + fixedRepPeriodsBetAppIntDt.size());

                // One expected payment per fixed period, e.g. three fixed periods give
                // paymentsExpected 3.
                paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
            }

            //set first/last paydt.
            first_PayDt_Considered = (Timestamp)budgetProcessDt.clone();
            // Clones keep the fields apart from the caller's dts.
            last_PayDt_Considered = (Timestamp)budgetProcessEndDt.clone();

            if (logger.isLoggable(this, 7))
            {
                log(7, methodName + " first_PayDt_Considered  : " + first_PayDt_Considered);
                log(7, methodName + " last_PayDt_Considered  : " + last_PayDt_Considered);
            }
    }

     /*
     * Gets the last pay dt of the given month/year: the latest reported pay dt,
     * else the latest presumed fixed period dt, else the 1st of that month.
     */
    private Timestamp  getPreviousMonthLastPayDt(String aMonthYear, java.util.Map sorted_RepMonthYearPayDtMap,
                                                 java.util.Map fixedPeriodsForAMonthMap) throws GenericRunTimeException, Exception
    {
        String methodName = "DcEdAssistPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " Previous aMonthYear: " + aMonthYear);
            log(7, methodName + " for Previous monthYear : " + sorted_RepMonthYearPayDtMap);
        }
        java.util.ArrayList repPayDts = null;
        java.util.ArrayList presumedPayDts = null;
        Timestamp lastPayDtForPrevMonthYear = null;
        int month = 0;
        int year = 0;


        repPayDts = (java.util.ArrayList)sorted_RepMonthYearPayDtMap.get (aMonthYear);
        log(7, methodName + " for Previous monthYear -al : " + repPayDts);
        presumedPayDts = (java.util.ArrayList) fixedPeriodsForAMonthMap.get (aMonthYear);
        if (logger.isLoggable(this, 7))
            log(7, methodName + " for Previous presumed fixed periods : monthYear -al2 : " + presumedPayDts);

        // Reported pay dts take priority over presumed ones, even when the presumed list holds
        // later dts.
        if ( repPayDts != null && repPayDts.size() > 0 )
        {
            // This sorts the list held in the map in place, so the map's entry stays in ascending
            // order. The last element is then the latest reported pay dt.
            Collections.sort(repPayDts);
            // A clone is returned, so the caller can change it without altering the map's entry.
            lastPayDtForPrevMonthYear = (Timestamp)((Timestamp)repPayDts.get( repPayDts.size() - 1 )).clone();
            if(logger.isLoggable(this, 7))
                log(7, methodName + " for Previous monthYear -lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        }
        else if ( presumedPayDts != null && presumedPayDts.size() > 0 )
        {
            Collections.sort(presumedPayDts);
            lastPayDtForPrevMonthYear = (Timestamp)((Timestamp)presumedPayDts.get(presumedPayDts.size()-1 )).clone();
            log(7, methodName + " for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        }
        else
        {
            // Argument 1 yields the month and argument 2 the year of aMonthYear.
            month = theDateComparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
            year = theDateComparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
            //set first day of the month/year.
            String date = year + "-" +  month + "-" + "1"  + " 00:00:00";
            // Month and day are not zero-padded, e.g. month 3 gives "-3-1 00:00:00".
            // Timestamp.valueOf accepts a one-digit month and day.
            lastPayDtForPrevMonthYear = DcDateComparisions.convertTimestampToDcTimestamp(java.sql.Timestamp.valueOf(date));
            if(logger.isLoggable(this, 7))
                log(7, methodName + " for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : " + lastPayDtForPrevMonthYear);
        }


        return lastPayDtForPrevMonthYear;
    }

     /*
     * Sets the budget begin dt to the 1st of the month of bdgtBeginDt. When toSetBdgtEndDt is set,
     * the budget end dt and the first/last paydt cover that whole month; otherwise the first/last
     * paydt are the ones considered.
     */
    private DcEdAssistIncBudgetCargo setBudgetBeginEndDt (DcEdAssistIncBudgetCargo budgetCargo,
                                  Timestamp bdgtBeginDt, boolean toSetBdgtEndDt)
                                                         throws GenericRunTimeException, Exception
    {
        String methodName = "DcEdAssistPayExpBudgetingBO-setBudgetBeginEndDt()-";
        if(logger.isLoggable(this, 7))
            {
                log(7, methodName + "budgetCargo-" + budgetCargo);
                log(7, methodName + "bdgtBeginDt-" + bdgtBeginDt);
                log(7, methodName + "toSetBdgtEndDt-" + toSetBdgtEndDt);

            }
        Timestamp workDt = null;
        int actualDay = 0;
        //set budget begin dt
        workDt = (Timestamp)bdgtBeginDt.clone();
        log(7, methodName + " ts5 = " + workDt);

        // Only the clone changes, so bdgtBeginDt itself keeps its day.
        workDt.setDate(1);
        if(logger.isLoggable(this, 7))
            log(7, methodName + " after you set 1st as budgt begind dt : ts5 =  " + workDt);
        // Stored as a clone because workDt is changed again below. Without the clones, the begin
        // dt and both month dts would share one object and all end on the last day.
        budgetCargo.setBudgetBeginDt((Timestamp)workDt.clone());

        if (toSetBdgtEndDt)
        {
            //the budget end dt is the last day of the month
            budgetCargo.setFirstPaydtForBudgetMonth((Timestamp)workDt.clone());
            actualDay = theDateComparisions.getActualDaysForMonth((Timestamp)workDt.clone());
            // e.g. a 30-day month gives day 30, so the end dt is the last day of the begin dt's
            // month.
            workDt.setDate(actualDay);
            log(7, methodName + " ts5 =  " + workDt);
            budgetCargo.setBudgetEndDt((Timestamp)workDt.clone());
            budgetCargo.setLastPaydtForBudgetMonth((Timestamp)workDt.clone());
        }
        else
        {
            // The budget end dt is left as it was. The cargo receives the field objects themselves
            // here, not copies.
            budgetCargo.setFirstPaydtForBudgetMonth(first_PayDt_Considered);
            budgetCargo.setLastPaydtForBudgetMonth(last_PayDt_Considered);
        }

        if(logger.isLoggable(this, 7))
            log(7, methodName + " AFTER SETting budget begin and end dts budgetCargo : " + budgetCargo);

        return budgetCargo;
    }
}
