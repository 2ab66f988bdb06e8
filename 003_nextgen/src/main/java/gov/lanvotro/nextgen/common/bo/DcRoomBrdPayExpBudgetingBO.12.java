package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Budgets room and board pay expense records. An instance keeps its pay dates, maps and results in
 * fields between calls, and cargo creation runs at most once per instance.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {

    /**
     * Only this list is created here. resortCargosForSA_QA logs the sizes of all the pay-date
     * lists and maps and clears them, so they must be assigned before it runs.
     */
    private List payDts_MonthsBetween = new ArrayList();
    private List payDts = null;
    private Map sorted_RepMonthYearPayDtMap = null;
    private Map sorted_Non_RepMonthYearPayDtMap = null;
    private Map sorted_RepMonthYearCargoMap = null;
    private Map sorted_Non_RepMonthYearCargoMap = null;
    private boolean isAppDtConsidered = true;
    private List all_RepPayDts = null;
    private List all_Non_RepPayDts = null;

    private long paymentsExpected = 0;
    private long paymentsReceived = 0;
    private Timestamp first_PayDt_Considered = null;
    private Timestamp last_PayDt_Considered = null;
    private DcDateComparisions theDateComparisions = null;
    private boolean hasNoRepPayments = false;
    private int mode = 0;
    private boolean isInitialPayAvailable = false;
    private Timestamp initialPayDate = null;
    private boolean isFinalPayDtAvailable = false;
    private Timestamp finalPayDt = null;
    private DcBudgetHelper helper = null;
    private boolean hascreatedRecords = false;

    /**
     * Evaluates the semi-annual / quarterly frequencies.
     * The budget process date is reverted by the month count of the frequency (in mode 0 when the
     * application date is considered); a reported payment between that date and the action date
     * decides the first/last pay dates considered and the payments received (0 or 1).
     * One payment is always expected. The cargos are created once.
     */
      private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies( final String tempFrequency,
                                                                final Timestamp empStartDt,
                                                                Timestamp budgetProcessDt,
                                                                final Timestamp budgetProcessEndDt,
                                                                final Timestamp actionDt )   throws GenericRunTimeException, Exception{

        final String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";

          Timestamp inBetweenPayDt = null;
          // Always true here, so createRecordsForSA_QA spreads every record forward from its pay
          // date.
          final boolean rollForward = true;
          if (getLogger().isLoggable(this, 7)) {
            log(7,  methodName+" tempFrequency : "+tempFrequency);
            log(7, methodName+" all_RepPayDts : " + all_RepPayDts);
            log(7,  methodName+" empStartDt : "+empStartDt);
            log(7,  methodName+" budgetProcessDt : "+budgetProcessDt);
            log(7,  methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
            log(7,  methodName+" actionDt : "+actionDt);

            log(7,  methodName+" hascreatedRecords : "+hascreatedRecords);
          }

          Timestamp tempTs = null;
          Timestamp revertedBackDt = null;
          int resultant = 9;

          // tempFrequency must be a key of fixedFrequencyCounts whose value is a numeric string;
          // otherwise parseInt throws before any state is changed.
          final int freqCount =  Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));

          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " freqCount : " + freqCount);
          }
          //**** Fixing 'first payment' date when employment start date is considered for budgeting. ******************************
          if( !isAppDtConsidered ){
              // The search gets a clone so it cannot move the caller's date; a null result keeps
              // the original process date.
              tempTs = iterForFirstPayDt((Timestamp)budgetProcessDt.clone(), budgetProcessEndDt );
              if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+ " WHEN EMP DT is considered.. REASSIGNED INITIAL pay dt as budgetProcessDt.: " +budgetProcessDt);
              }
              if( tempTs != null ){
                  budgetProcessDt = tempTs;
              }
          }

          // Revert back by the fixed period of QA/SA (mode 0 with the application date only).
          revertedBackDt = (Timestamp)budgetProcessDt.clone();

          // In any other case the window starts at budgetProcessDt itself; when the application
          // date is considered, the start passes getMonth() - freqCount to setMonth, e.g. month 7
          // with a count of 3 becomes month 4.
          if( mode == 0 && isAppDtConsidered ){

              revertedBackDt.setMonth( revertedBackDt.getMonth() - freqCount);

              if (getLogger().isLoggable(this, 7)) {
                      log(7, methodName+ " After reverting back to the fixed Period of QA/SA :" +
                              " revertedBackDt : " + revertedBackDt);
              }
          }
          if( getLogger().isLoggable(this, 7)){
                  log( 7, methodName + " revertedBackDt : " + revertedBackDt );
             }

          // ** Looking for at least one pay(prior to action dt) betn( revertedBackDt & actionDt ).
          inBetweenPayDt = validateFirstPaymentForSA_QA( revertedBackDt  , actionDt );

          if( getLogger().isLoggable(this, 7)){
             log(7, methodName+" inBetweenPayDt : "+inBetweenPayDt);
          }

          // paymentsReceived is 0 or 1 for these frequencies, never more, even when several
          // payments fall in the window.
          if( inBetweenPayDt == null ){

             // **** we have no payments! ****
             if( getLogger().isLoggable(this, 7)){
                   log( 7, methodName+" No PRIOR payment entered between revertedBackDt-"+ revertedBackDt + " and actionDt-"+actionDt );
             }
             hasNoRepPayments = false;
             if( getLogger().isLoggable(this, 7)){
                  log(7,  methodName+" hasNoRepPayments : "+hasNoRepPayments);
             }
             paymentsReceived = 0;
             // With no reported payment, the whole window from the reverted date to the action
             // date is the range considered.
             this.first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
             this.last_PayDt_Considered = (Timestamp)actionDt.clone();

          }else{

              // **** we have at least ONE payment prior to the action Dt. ****
             if( getLogger().isLoggable(this, 7)){
                   log( 7, methodName+" Atleast ONE payment is entered between ActionDt-"+ actionDt + " and " +freqCount+" months prior.");
                   log( 7, methodName+" Atleast ONE payment is entered between revertedBackDt-"+ revertedBackDt + " and actionDt-"+actionDt);
             }
             // The latest payment in the window starts the considered range; the range ends at
             // whichever of it and the action date is earlier.
             paymentsReceived = 1;
             first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();

             // Only the sign of the result is used.
             resultant = theDateComparisions.compareDates( actionDt, inBetweenPayDt);

             if( getLogger().isLoggable(this, 7)){
                  log( 7, methodName + " resultant : " + resultant );
             }

             if( resultant >= 0 ){
                 //actionDt >= inBetweenPayDt
                  last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
             }else{
                  //actionDt < inBetweenPayDt
                  last_PayDt_Considered = (Timestamp)actionDt.clone();
             }
          }

          // Exactly one payment is expected per SA/QA window, whether or not one was received.
          paymentsExpected = 1;
          // createCargos empties the pay-date lists and maps and hands the split monthly records
          // to sortPayDtsByMonthYear, so this flag keeps a later call on the same instance from
          // splitting those records and dividing their amounts again.
          if( !hascreatedRecords ){
              createCargos( freqCount, rollForward );
              hascreatedRecords = true;
          }
          if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " hascreatedRecords : "+hascreatedRecords);
                log(7,  methodName+" budgetProcessDt : "+budgetProcessDt);
                log(7,  methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
                log(7,  methodName+" first_PayDt_Considered : "+first_PayDt_Considered);
                log(7,  methodName+" last_PayDt_Considered : "+last_PayDt_Considered);
                log(7,  methodName+" paymentsExpected : "+paymentsExpected);
                log(7,  methodName+" paymentsReceived : "+paymentsReceived);
          }
          return budgetProcessDt;
    }

    //Returns the latest reported payment between the two timestamps, or null if there is none.
    private Timestamp validateFirstPaymentForSA_QA( Timestamp revertedBackDt, Timestamp actionDt )
                                                 throws GenericRunTimeException, Exception {

         final String methodName = "DcRoomBrdPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
         Timestamp inbetweenPayDt = null;
         int all_RepPayDtsSize = 0;

         if (getLogger().isLoggable( this, 7)){
               log( 7, methodName+" revertedBackDt : "+revertedBackDt);
               log( 7, methodName+" actionDt : " + actionDt);
         }

         if( all_RepPayDts != null ){
             // May not be sorted!
             Collections.sort( all_RepPayDts );
             all_RepPayDtsSize = all_RepPayDts.size();
             for( int i = 0; i < all_RepPayDtsSize; i++ ){
                 // The date is cloned before the comparison, so the stored entry cannot be altered
                 // by it.
                 if( theDateComparisions.compareForInbetweenMonths( revertedBackDt, actionDt, (Timestamp)((Timestamp)all_RepPayDts.get( i )).clone() )){
                     inbetweenPayDt = (Timestamp)((Timestamp)all_RepPayDts.get( i )).clone();
                 }
             }
         }
         if( getLogger().isLoggable( this, 7)){
                log( 7, methodName+" inbetweenPayDt : "+inbetweenPayDt);
         }
         return inbetweenPayDt;
    }

    /**
     *   CREATE CARGOS AFTER ADJUSTMENTS...
     */
    private void createCargos(  int freqCount, boolean rollForward  )
                            throws GenericRunTimeException, Exception{

                List repCargos = null;
                List nonRepCargos = null;
                DcRoomBoardPayExpensesCargo[] finalPayExpCargoArr = null;
                int nonRepCargosSize = 0;

                // Reported cargos use the SA/QA count passed in; non-reported cargos use each
                // cargo's own frequency code.
                repCargos = createRecordsForSA_QA( freqCount, rollForward, all_RepPayDts, sorted_RepMonthYearCargoMap, false );
                nonRepCargos = createRecordsForSA_QA( freqCount, rollForward, all_Non_RepPayDts, sorted_Non_RepMonthYearCargoMap, true );

                // createRecordsForSA_QA always returns a list, possibly empty. The non-reported
                // records are appended after the reported ones, so the array holds reported
                // records first.
                if( repCargos != null ){
                    if (getLogger().isLoggable(this, 7)) {
                      log(7, " al.size() : " + repCargos.size());
                    }
                    // Adding the nonrep cargos....
                    if (nonRepCargos != null) {
                        nonRepCargosSize = nonRepCargos.size();
                    }

                    // Stays 0 when there are no non-reported records, so nothing is appended.
                    for (int i = 0; i < nonRepCargosSize; i++) {
                                   if (getLogger().isLoggable(this, 7)) {
                                          log(7, " al2.size() : " + nonRepCargos.size());
                                   }
                                   repCargos.add(nonRepCargos.get(i));
                    }
                    finalPayExpCargoArr = new DcRoomBoardPayExpensesCargo[repCargos.size()];
                    repCargos.toArray(finalPayExpCargoArr);

                    if (getLogger().isLoggable(this, 7)) {
                          log(7, " Total Length : finalPayExpCargoArr.length: " +finalPayExpCargoArr.length);
                    }
                }
                resortCargosForSA_QA( finalPayExpCargoArr );
    }

    /**
     * Creates the budgeted records for the entered pay expense amounts: each cargo is split into
     * one record per month of its frequency, with the amount divided evenly.
     */
    private List createRecordsForSA_QA(    int freqCount,
                                           boolean loopForward, List rep_NonRep_PayDts,
                                           Map sorted_Rep_NonRep_MonthYearCargoMap,
                                           boolean isNonRepAmts )
                                                      throws CloneNotSupportedException,
                                                             GenericRunTimeException, Exception {

                final String methodName = "DcRoomBrdPayExpBudgetingBO-createRecordsForSA_QA()-";
                double amt = 0;
                double everyMonthAmt = 0d;
                ArrayList rows = new ArrayList();
                DcRoomBoardPayExpensesCargo cargo = null, clonedCargo = null;
                Timestamp rollBackAndForthDt = null;
                DcRoomBoardPayExpensesCargo[] payExpCargoArr = null;
                int tempFreqCount = 0;
                int rep_NonRep_PayDtsSize = 0;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName +" freqCount : " + freqCount);
                    log(7, methodName +" loopForward : " + loopForward);
                    log(7, methodName +" isNonRepAmts : " + isNonRepAmts);
                    log(7, methodName +" rep_NonRep_PayDts : " + rep_NonRep_PayDts);
                    log(7, methodName +" sorted_Rep_NonRep_MonthYearCargoMap : " + sorted_Rep_NonRep_MonthYearCargoMap);
                 }
                 if (rep_NonRep_PayDts != null) {
                    rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
                    for (int i = 0; i < rep_NonRep_PayDtsSize; i++) {
                        // Cloned because the month stepping below changes this date; the entry in
                        // the pay-date list stays as it was.
                        rollBackAndForthDt = (Timestamp)(
                                        (Timestamp) rep_NonRep_PayDts.get(i)).clone();
                        if (getLogger().isLoggable(this, 7)) {
                           log(7, methodName +" rollBackAndForthDt : " + rollBackAndForthDt);
                        }
                        // The map is keyed by the same Timestamp values as the list; every pay
                        // date must have a cargo, as its amount and frequency are read below.
                        cargo = (DcRoomBoardPayExpensesCargo)sorted_Rep_NonRep_MonthYearCargoMap.get( rollBackAndForthDt );
                        if (getLogger().isLoggable(this, 7)) {
                                   log(7, methodName + " ACTUAL cargo : " + cargo);
                        }
                        tempFreqCount = freqCount;

                        // A non-reported code found in fixedFrequencyCounts is split over that
                        // many months; any other code yields a single record with the full amount.
                        if( isNonRepAmts ){
                            if (getLogger().isLoggable(this, 7)) {
                                   log(7, methodName + " FOR NON-REP ->cargo.getPaymentExpenseFrequencyCd()-"+cargo.getPaymentExpenseFrequencyCd() );
                            }
                            if( DcDateComparisions.fixedFrequencyCounts.get( cargo.getPaymentExpenseFrequencyCd()) != null ){
                                tempFreqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get( cargo.getPaymentExpenseFrequencyCd()));
                                if (getLogger().isLoggable(this, 7)) {
                                      log(7, methodName + " FOR NON-REP -> SA/QA/MO -> tempFreqCount-"+tempFreqCount );
                                }
                            }else{
                                tempFreqCount = 1;
                                if (getLogger().isLoggable(this, 7)) {
                                      log(7, methodName + " FOR NON-REP -> WE/BW/SM -> tempFreqCount-"+tempFreqCount );
                                }
                            }
                        }

                        if (getLogger().isLoggable(this, 7)) {
                                   log(7, methodName +" tempFreqCount-"+tempFreqCount);
                        }
                        amt = cargo.getPaymentExpenseAmt();
                        if (getLogger().isLoggable(this, 7)) {
                             log(7, methodName + " ACTUAL cargo-amt : " + amt );
                        }
                        // The entered amount is spread evenly over the months, e.g. 600 over a
                        // count of 6 gives 100 per record.
                        everyMonthAmt = ( amt / tempFreqCount) ;
                        if (getLogger().isLoggable(this, 7)) {
                             log(7, methodName + " ACTUAL cargo-everyMonthAmt : " + everyMonthAmt );
                        }

                        // The first record keeps the cargo's own date; each later one moves one
                        // month from the previous. With three records rolled forward from month 5,
                        // the dates fall in months 5, 6 and 7.
                        for (int j = 0; j < tempFreqCount; j++) {
                            // Each record is a clone, so the cargo in the map keeps its full
                            // amount and date.
                            clonedCargo = (DcRoomBoardPayExpensesCargo) cargo.clone();
                            clonedCargo.setPaymentExpenseAmt( everyMonthAmt );
                            if (j != 0) {
                                    if( loopForward ){
                                        if (getLogger().isLoggable(this, 7)) {
                                           log(7, methodName + " ROLLING FORWARD....");
                                        }
                                        rollBackAndForthDt.setMonth(
                                                rollBackAndForthDt.getMonth() + 1);
                                    }else{
                                        if (getLogger().isLoggable(this, 7)) {
                                              log(7, methodName + " ROLLING BACK-WARD....");
                                        }
                                        rollBackAndForthDt.setMonth(
                                                rollBackAndForthDt.getMonth() - 1);
                                    }
                                    if (getLogger().isLoggable(this, 7)) {
                                       log(7, methodName + " after rolling back/forward-> 1 month -> rollBackAndForthDt: "+rollBackAndForthDt);
                                    }
                                    // A fresh clone per record, because rollBackAndForthDt keeps
                                    // moving for the next month.
                                    clonedCargo.setPaymentExpenseDt( (Timestamp) rollBackAndForthDt.clone() );
                            }
                            if (getLogger().isLoggable(this, 7)) {
                                 log(7, methodName + " CLONED AFTER- clonedCargo : " + clonedCargo);
                            }
                            rows.add(clonedCargo);
                            if (getLogger().isLoggable(this, 7)) {
                                 log(7, methodName +" After add to 'rows' - rows.size(): " + rows.size());
                            }
                        }

                        rollBackAndForthDt = null;
                     }
                 }
                 if (getLogger().isLoggable( this, 7)) {
                     log(7, methodName +" FINAL - rows.size(): " + rows.size());
                 }
                 return rows;
    }

    /**
     * Re-sort the 'payExpCargoArr' to match the auto corrections
     * made to the budgeted records.
     */
    private void resortCargosForSA_QA( DcRoomBoardPayExpensesCargo[] payExpCargoArr )
                                 throws GenericRunTimeException, Exception{
         final String methodName = "DcRoomBrdPayExpBudgetingBO-resortCargosForSA_QA()-";
         // False is passed on to sortPayDtsByMonthYear unchanged.
         boolean sortPriorMAMap = false;
         if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " payExpCargoArr : " + payExpCargoArr);
            log(7, methodName + " PRIOR---payDts : "+payDts.size() +" ->"+payDts);
            log(7, methodName + " PRIOR---all_RepPayDts : "+all_RepPayDts.size() +" ->"+all_RepPayDts);
            log(7, methodName + " PRIOR---all_Non_RepPayDts : "+all_Non_RepPayDts.size() +" ->"+all_Non_RepPayDts);
            log(7, methodName + " PRIOR---payDts_MonthsBetween : "+payDts_MonthsBetween.size() +" ->"+payDts_MonthsBetween);
            log(7, methodName + " PRIOR---sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap.size() +" ->"+sorted_RepMonthYearPayDtMap);
            log(7, methodName + " PRIOR---sorted_RepMonthYearCargoMap : " +sorted_RepMonthYearCargoMap.size() +" ->"+sorted_RepMonthYearCargoMap);
            log(7, methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : " + sorted_Non_RepMonthYearPayDtMap.size() +" ->"+ sorted_Non_RepMonthYearPayDtMap);
            log(7, methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : " + sorted_Non_RepMonthYearCargoMap.size() +" ->"+sorted_Non_RepMonthYearCargoMap);
         }
         // The lists and maps are cleared only after createCargos has built every record from
         // them; clearing earlier would leave createRecordsForSA_QA nothing to split.
         payDts.clear();
         all_RepPayDts.clear();
         all_Non_RepPayDts.clear();
         sorted_RepMonthYearPayDtMap.clear();
         sorted_RepMonthYearCargoMap.clear();
         sorted_Non_RepMonthYearPayDtMap.clear();
         sorted_Non_RepMonthYearCargoMap.clear();
         payDts_MonthsBetween.clear();

         // The array comes from createCargos and holds the split records; the cleared lists and
         // maps are rebuilt from it alone.
         sortPayDtsByMonthYear( payExpCargoArr, sortPriorMAMap  );

         if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " LATER---payDts : "+payDts.size() +" ->"+payDts);
            log(7, methodName + " LATER---all_RepPayDts : "+all_RepPayDts.size() +" ->"+all_RepPayDts);
            log(7, methodName + " PRIOR---all_Non_RepPayDts : "+all_Non_RepPayDts.size() +" ->"+all_Non_RepPayDts);
            log(7, methodName + " LATER---payDts_MonthsBetween : "+payDts_MonthsBetween.size() +" ->"+payDts_MonthsBetween);
            log(7, methodName + " LATER---sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap.size() +" ->"+sorted_RepMonthYearPayDtMap);
            log(7, methodName + " LATER---sorted_RepMonthYearCargoMap : " +sorted_RepMonthYearCargoMap.size() +" ->"+sorted_RepMonthYearCargoMap);
            log(7, methodName + " LATER---sorted_Non_RepMonthYearPayDtMap : " + sorted_Non_RepMonthYearPayDtMap.size() +" ->"+ sorted_Non_RepMonthYearPayDtMap);
            log(7, methodName + " LATER---sorted_Non_RepMonthYearCargoMap : " + sorted_Non_RepMonthYearCargoMap.size() +" ->"+sorted_Non_RepMonthYearCargoMap);
         }
    }

    /**
     * Records whether an initial or a final payment is available, and its date.
     * <p>
     * @param payIndCd payment indicator code
     * @param payDt payment date
     */
    private void evaluateInitial_FinalPayAvailable( final String payIndCd, final
                                                    Timestamp payDt ) throws GenericRunTimeException, Exception{

          final String methodName = "evaluateInitial_FinalPayAvailable()-";
          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName +" payIndCd: "+payIndCd);
            log(7, methodName +" payDt: "+payDt);
          }
        try{
            // Only results 1 and 4 change state; any other value is logged and leaves the flags
            // and dates as they were.
            switch( helper.evaluatePaymetType( payIndCd )){

                // initial payment
                case 1 : isInitialPayAvailable = true;
                                     if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" isInitialPayAvailable : "+isInitialPayAvailable);
                                     }
                                     // Stored as a clone, so later changes to the caller's date do
                                     // not reach initialPayDate.
                                     initialPayDate = (Timestamp)payDt.clone();
                                     if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" initialPayDate: "+initialPayDate);
                                     }
                                     break;
                // final payment
                case 4 : isFinalPayDtAvailable = true;
                                 if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" isFinalPayDtAvailable : "+isFinalPayDtAvailable);
                                     }
                                 finalPayDt = (Timestamp)payDt.clone();
                                 if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" finalPayDt: "+finalPayDt);
                                     }
                                 break;
                default:  log(7 ,  methodName+"None of the case matches." );
                          break;
            }
        }catch( Exception ex ){
            if (getLogger().isLoggable( this, 7 )) {
                    log( 7,  methodName + " ex- : " + ex );
                    log( 7,  helper.dumpStackTrace( ex ) );
            }
            // Every exception, including one from cloning a null payDt, leaves as a
            // GenericRunTimeException carrying only the original message.
            throw new GenericRunTimeException( ex.getMessage() );
         }
    }
}
