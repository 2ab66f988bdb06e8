package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
    /**
     * The initializer starts null and no method here assigns it. It must be set before any of
     * these methods run, since each dereferences it.
     */
    private DcBudgetSortInitializer initializer = null;

    /*
     * Splits each pay date's amount evenly over freqCount months and creates one cloned cargo per month,
     * rolling the pay date one month forward or backward for every month after the first.
     */
    private List createRecordsForSA_QA(int freqCount, boolean loopForward, List rep_NonRep_PayDts, Map sorted_Rep_NonRep_MonthYearCargoMap, boolean isNonRepAmts)
        throws CloneNotSupportedException, GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-createRecordsForSA_QA()-";
        double amt = 0d;
        double everyMonthAmt = 0d;
        ArrayList rows = new ArrayList();
        DcSelfEmpPayExpensesCargo cargo = null;
        DcSelfEmpPayExpensesCargo clonedCargo = null;
        Timestamp rollBackAndForthDt = null;
        int tempFreqCount = 0;
        int rep_NonRep_PayDtsSize = 0;

        log( 7, methodName + " freqCount : " + freqCount );
        log( 7, methodName + " loopForward : " + loopForward );
        log( 7, methodName + " isNonRepAmts : " + isNonRepAmts );
        log( 7, methodName + " rep_NonRep_PayDts : " + rep_NonRep_PayDts );
        log( 7, methodName + " sorted_Rep_NonRep_MonthYearCargoMap : " + sorted_Rep_NonRep_MonthYearCargoMap );

        if ( rep_NonRep_PayDts != null )
        {
        	
            rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
            
            // Rows come out grouped by pay date in list order, each pay date followed by its later
            // or earlier months.
            for ( int i = 0; i < rep_NonRep_PayDtsSize; i++ )
            {
            	
            	// clone so that rolling the date does not alter the pay date held in the list
            	rollBackAndForthDt = (Timestamp) ((Timestamp) rep_NonRep_PayDts.get( i )).clone();
                
                log( 7, methodName + " rollBackAndForthDt : " + rollBackAndForthDt );
                // The lookup uses the cloned date, so every pay date in the list must have a cargo
                // in the map. A missing one leaves cargo null, and the amount read below throws
                // NullPointerException.
                cargo = (DcSelfEmpPayExpensesCargo) sorted_Rep_NonRep_MonthYearCargoMap.get( rollBackAndForthDt );
                log( 7, methodName + " ACTUAL cargo : " + cargo );
                
                tempFreqCount = freqCount;
                log( 7, methodName + " tempFreqCount-" + tempFreqCount );
                
                // split the payment evenly into freqCount months
                amt = cargo.getPaymentExpenseAmt();

                log( 7, methodName + " ACTUAL cargo-amt : " + amt );
                
                // With amt 300 and freqCount 3, each month gets 100. The share is not rounded, so
                // 100 over 3 gives 33.333... per row. With freqCount 0 this division yields
                // Infinity or NaN, but the loop below then adds no rows for this pay date.
                everyMonthAmt = amt / tempFreqCount;
                log( 7, methodName + " ACTUAL cargo-everyMonthAmt : " + everyMonthAmt );

                for ( int j = 0; j < tempFreqCount; j++ )
                {
                    // A fresh clone per month, so setting the share does not overwrite the amount
                    // of the cargo held in the map.
                    clonedCargo = (DcSelfEmpPayExpensesCargo) cargo.clone();
                    clonedCargo.setPaymentExpenseAmt( everyMonthAmt );

                    // the first month keeps the original pay date
                    if ( j != 0 )
                    {
                        if ( loopForward )
                        {
                            log( 7, methodName + " ROLLING FORWARD...." );
                            // Rolling is cumulative on the same object. With freqCount 3, a March
                            // pay date gives rows dated March, April and May going forward, or
                            // March, February and January going back.
                            rollBackAndForthDt.setMonth( rollBackAndForthDt.getMonth() + 1 );
                        }
                        else
                        // loop back
                        {
                            log( 7, methodName + " ROLLING BACK-WARD...." );
                            rollBackAndForthDt.setMonth( rollBackAndForthDt.getMonth() - 1 );
                        }

                        log( 7, methodName + " after rolling back/forward-> 1 month -> rollBackAndForthDt: " + rollBackAndForthDt );
                        // Cloned again because rollBackAndForthDt keeps being rolled on later
                        // passes. Sharing one object would leave every row with the last rolled
                        // date.
                        clonedCargo.setPaymentExpenseDt( (Timestamp) rollBackAndForthDt.clone() );
                    }

                    log( 7, methodName + " CLONED AFTER- clonedCargo : " + clonedCargo );
                    rows.add( clonedCargo );
                    log( 7, methodName + " After add to 'rows' - rows.size(): " + rows.size() );
                }

                rollBackAndForthDt = null;
            }
        }

        log( 7, methodName + " FINAL - rows.size(): " + rows.size() );
        return rows;
    }

    /**
     * Rebuilds the initializer's sorted pay dates and month-year maps from payExpCargoArr,
     * replacing what an earlier sort left there.
     */
    private void resortCargosForSA_QA( DcSelfEmpPayExpensesCargo[] payExpCargoArr ) throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-resortCargosForSA_QA()-";
        boolean sortPriorMAMap = false;
        log( 7, methodName + " payExpCargoArr : " + payExpCargoArr );
        log( 7, methodName + " PRIOR--initializer.payDts : " + initializer.payDts.size() + " ->" + initializer.payDts );
        log( 7, methodName + " PRIOR--initializer.all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts );
        log( 7, methodName + " PRIOR---all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts );
        log( 7, methodName + " PRIOR---payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween );

        log( 7, methodName + " PRIOR---sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap );
        log( 7, methodName + " PRIOR---sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap );

        log( 7, methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap );
        log( 7, methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap );

        // Every list and map is emptied before the re-sort, so afterwards they hold only what is
        // built from payExpCargoArr. The prior-MA maps, sorted_RepContiguousMonthYearPayDtMap and
        // contiguousPayDts are not cleared here.
        initializer.payDts.clear();
        initializer.all_RepPayDts.clear();
        initializer.all_Non_RepPayDts.clear();

        initializer.sorted_RepMonthYearPayDtMap.clear();
        initializer.sorted_RepMonthYearCargoMap.clear();
        initializer.sorted_Non_RepMonthYearPayDtMap.clear();
        initializer.sorted_Non_RepMonthYearCargoMap.clear();

        initializer.payDts_MonthsBetween.clear();

        // rebuild the sorted pay date and cargo maps from the full cargo array
        initializer.sortPayDtsByMonthYear( payExpCargoArr, true, sortPriorMAMap );

        log( 7, methodName + " LATER---payDts : " + initializer.payDts.size() + " ->" + initializer.payDts );
        log( 7, methodName + " LATER---initializer.all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts );
        log( 7, methodName + " PRIOR--initializer.all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts );
        log( 7, methodName + " LATER--initializer.payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween );

        log( 7, methodName + " LATER---initializer.sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap );
        log( 7, methodName + " LATER--initializer.sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap );

        log( 7, methodName + " LATER---initializer.sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap );
        log( 7, methodName + " LATER--initializer.sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap );
    }

    /*
     * Works on the initializer's maps and flags; the map and flag parameters other than
     * periodsAndAmountsMap and isChangeInPayMap are not used.
     */
    private void checkForPaymentsPriorToTIERSBudgetProcessDt( Timestamp budgetProcessDt, boolean hasNoRepPayments, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap,
                                                              Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap )
        throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
        log( 7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments );

        // periodsAndAmountsMap and isChangeInPayMap are passed on only when there are recurring
        // payments and the application date is considered. Otherwise this method leaves them as
        // they are.
        if ( !initializer.hasNoRepPayments )
        {
            if ( initializer.isAppDtConsidered )
            {
            	initializer.repository.hasContiguousPayDates( budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap,
                                                              initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                              initializer.contiguousPayDts, periodsAndAmountsMap, isChangeInPayMap, initializer.isMonthly, initializer.all_RepPayDts );
            }   
        }
    }
    
    //-----------------------------------------------------------------------------------------------------------
    /**
     * @param budgetColl_TW - the TW budget collection passed from the main budgeting procedure.
     */
    private DcSelfEmpIncomeBudgetCollection evaluatePriorMABudgeting(DcSelfEmpIncomeCargo parentCargo, String user, String frequency, DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, long caseNumber, DcSelfEmpIncomeBudgetCollection budgetColl_TW)
        throws GenericRunTimeException, Exception
    {
        // Builds one prior-MA budget per prior-MA record of the case. For each request date it
        // finds the budget process dates, the payments expected and received, and that month's
        // total, then updates recomputedBudgetColl.
        String methodName = "DcSelfEmpPayExpBudgetingBO-evaluatePriorMABudgeting()-";
        Map budgetDts = null;
        Timestamp priorMABudgetProcessDt = null;
        Timestamp priorMABudgetProcessEndDt = null;
        double totalAmt = 0.0d;
        int[] paymentsExpectedReceived = null;
        Timestamp priorMARequestDt = null;
        int len = 0;
        DcCaseProgramCollection caseProgramColl = null;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;

        log( 7, methodName + " prior to Prior MA-->parentCargo-" + parentCargo );
        log( 7, methodName + " prior to Prior MA-->user-" + user );
        log( 7, methodName + " prior to Prior MA-->frequency-" + frequency );
        // recomputedBudgetColl must not be null because it is dereferenced here before any record
        // is processed. The same holds for budgetColl_TW, which is dereferenced at the end.
        log( 7, methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size() );

        log( 7, methodName + " prior to Prior MA-->sorted_RepMonthYearCargoMap_PriorMA.size()-" + initializer.sorted_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_RepMonthYearCargoMap_PriorMA );
        log( 7, methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_1.size()-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA );

        log( 7, methodName + " prior to Prior MA-->caseNumber-" + caseNumber );
        log( 7, methodName + " ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################" );
        log( 7, methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |" );
        log( 7, methodName + " ##############################################################################################" );
        
        //1) EXTRACT  PRIOR MA requested Dates
		caseProgramColl = initializer.helper.getCaseProgramPriorMADetails( caseNumber );
		// With no prior-MA records the loop is skipped and recomputedBudgetColl is returned as
		// passed in.
		len = caseProgramColl.size();	
		log( 7, methodName + "caseProgramColl.length: " + len );

		//2) LOOP through all prior MA dts to get budgets
		for (int i = 0; i < len; i++)
		{
		    log( 7, methodName + " ############### RECORD # " + (i + 1) + ":-######################################" );
		    priorMARequestDt = null;
	        priorMABudgetProcessDt = null;
	        priorMABudgetProcessEndDt = null;
	        budgetDts = null;
	        
	        //reset
	        initializer.paymentsExpected = 1;
	        initializer.paymentsReceived = 0;
	        totalAmt = 0.0d;
	        initializer.isAppDtConsidered = false;
	        // Set to true before the date evaluation below, so a false left by an earlier record
	        // does not carry over. The check further down reads the value only after that call.
	        initializer.hasEmploymentForPriorMASegement = true;
	        initialPaymentIsAfterEmpStartDtMonth = false;
	        priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp( caseProgramColl.getResults( i ).getEffBeginDt() );		    
		    log( 7, methodName + i + "-priorMARequestDt : " + priorMARequestDt );
		    
		    // budget process begin/end dates for this prior-MA request date
		    budgetDts = evaluatePriorMABudgetProcessBeginEndDts( priorMARequestDt, initializer.empStartDt, initializer.terminationDt, initializer.isInitialPayAvailable, initializer.initialPayDate, 
		    													 initializer.isFinalPayDtAvailable, initializer.finalPayDt	);
		    
		    priorMABudgetProcessDt = (Timestamp) budgetDts.get( "BUDGET_PROCESS_DT" );
		    priorMABudgetProcessEndDt = (Timestamp) budgetDts.get( "BUDGET_PROCESS_END_DT" );
		    // The map must hold a non-null Boolean under this key. The cast unboxes it, so a
		    // missing entry throws NullPointerException.
		    initialPaymentIsAfterEmpStartDtMonth = (Boolean) budgetDts.get( "FUTURE_INITIAL_PAYDT_AVAILABLE" ); 
		    
		    log( 7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt );
		    log( 7, methodName + " priorMABudgetProcesEndDt : " + priorMABudgetProcessEndDt );
		    log( 7, methodName + " initialPaymentIsAfterEmpStartDtMonth : " + initialPaymentIsAfterEmpStartDtMonth );   
		    
		    if ( initializer.hasEmploymentForPriorMASegement )
		    {
			    //3) payments expected and received for the prior-MA segment
			    paymentsExpectedReceived = initializer.helper.findPaymentsExpectedReceivedForPriorMA( initializer.hasNoRepPayments, priorMABudgetProcessDt, priorMABudgetProcessEndDt, initializer.isAppDtConsidered, 
				    																							initializer.frequency, initializer.sorted_RepMonthYearPayDtMap_PriorMA, 
				    																							initialPaymentIsAfterEmpStartDtMonth, initializer.budgetPatternDaysForSM, 
				    																							initializer.isLastDayOfTheMonth, 
				    																							initializer.budgetPatternDayForMO);
			    // The returned array must have at least two entries: index 0 holds payments
			    // expected and index 1 payments received.
			    initializer.paymentsExpected = paymentsExpectedReceived[0];
			    initializer.paymentsReceived = paymentsExpectedReceived[1];
			    
			    log( 7, methodName + " paymentsExpected : " + initializer.paymentsExpected );
			    log( 7, methodName + " paymentsReceived : " + initializer.paymentsReceived );
	
			    //4) total payment amount for the prior-MA budget process month
			    totalAmt = getPriorMABudgetAmt( priorMABudgetProcessDt, initializer.sorted_RepMonthYearCargoMap_PriorMA, initializer.sorted_Non_RepMonthYearCargoMap_PriorMA );
			    log( 7, methodName + " totalAmt : " + totalAmt );
			    
			    //5)UPDATE BUDGET FOR PRIOR-MA 
			    recomputedBudgetColl = updateProcessForPriorMA(parentCargo, user, recomputedBudgetColl, totalAmt, priorMABudgetProcessDt, budgetColl_TW);
		    }
		    else
		    {
		    	log( 7, methodName + "\n" + "Can't add any budget records for PRIOR-MA segment " + priorMARequestDt + " as either there'methodName an employment, that is after the Prior-MA-"+
		    			"-request date or the employment is terminated before the Prior-MA request date- ");
		    }
		    
		    log( 7, methodName + " ############### END--RECORD # " + (i + 1) + ":-######################################" );
		}
	        
        log( 7, methodName + " after PRIOR-MA -LTC-recomputedBudgetColl-size " + recomputedBudgetColl.size() );
        
        log( 7, methodName + " after PRIOR-MA -TW-budgetColl_TW-size " + budgetColl_TW.size() );
        
        log( 7, methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################" );
        log( 7, methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |" );
        log( 7, methodName + " ##############################################################################################" );        
        
        return recomputedBudgetColl;
    }
    
    //---------------------------------------------------------------------------------------------------------------------------
    /**
     * Sums the recurring and non-recurring payments of the month of the prior-MA budget process date.
     */
    private double getPriorMABudgetAmt( Timestamp priorMABudgetProcessDt, Map sorted_RepMonthYearCargoMap_PriorMA, Map sorted_Non_RepMonthYearCargoMap_PriorMA )
        throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-getPriorMABudgetAmt()-";
        log( 7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt );
        log( 7, methodName + " sorted_RepMonthYearCargoMap_PriorMA.size() : " + sorted_RepMonthYearCargoMap_PriorMA.size() );
        log( 7, methodName + " sorted_Non_RepMonthYearCargoMap_PriorMA.size(): " + sorted_Non_RepMonthYearCargoMap_PriorMA.size() );
        
        double totalAmt = 0d;
        double totalRepAmt = 0d;
        double totalNonRepAmt = 0d;        
        String monthYear = "";
        ArrayList repAl = null;

        monthYear = DcBudgetSortInitializer.comparisions.getMonthYear( priorMABudgetProcessDt );
        log( 7, methodName + " monthYear : " + monthYear );
        // Both maps are keyed by the month-year string and must hold ArrayList values. A month
        // with no entry gives null, which getTotalAmt counts as 0.
        repAl = (ArrayList) sorted_RepMonthYearCargoMap_PriorMA.get( monthYear );
        totalRepAmt = getTotalAmt( repAl );

        log( 7, methodName + " FINAL --> totalRepAmt : " + totalRepAmt );
        repAl = null;

        repAl = (ArrayList) sorted_Non_RepMonthYearCargoMap_PriorMA.get( monthYear );
        totalNonRepAmt = getTotalAmt( repAl );

        log( 7, methodName + " FINAL --> totalNonRepAmt : " + totalNonRepAmt );
        // Recurring payments of 500 and 200 in-kind plus a non-recurring 100 in the same month
        // give 500 + 100 = 600.
        totalAmt = totalRepAmt + totalNonRepAmt;

        log( 7, methodName + " totalAmt : " + totalAmt );
        return totalAmt;
    }

    /**
     * Elements of al must be DcSelfEmpPayExpensesCargo.
     */
    private double getTotalAmt( List al ) throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-getTotalAmt()-";
        log( 7, methodName + " al : " + al );
        int size = 0;
        double totalAmt = 0d;
        DcSelfEmpPayExpensesCargo cargo = null;
        boolean isInKind = false;

        // A null list leaves size at 0, so the total is 0.
        if ( al != null )
        {
            size = al.size();
            log( 7, methodName + " size: " + size );
        }

        for ( int i = 0; i < size; i++ )
        {
            cargo = (DcSelfEmpPayExpensesCargo) al.get( i );
            log( 7, methodName + " cargo.getPaymentExpenseAmt() : " + cargo.getPaymentExpenseAmt() + "---cargo.getPaymentExpenseTypeCd() : " + cargo.getPaymentExpenseTypeCd() );
            
            // in-kind payments are left out of the total
            isInKind = initializer.repository.evaluateToTrue( cargo.getPaymentExpenseTypeCd(), "IK" );
            log( 7, methodName + " PRIOR-MA PAYMENTS : isInKind : " + isInKind );
            if ( !isInKind )
            {
                totalAmt += cargo.getPaymentExpenseAmt();
            }
            
            log( 7, methodName + " totalAmt : " + totalAmt );
        }

        log( 7, methodName + " FINAL --> totalAmt : " + totalAmt );
        return totalAmt;
    }

}
