package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Budgets unearned payments and expenses. The sorted pay dates and cargo maps live in the shared
 * DcBudgetSortInitializer, so the methods here read and replace its state rather than keeping
 * their own.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
    
    /**
     * Must be assigned before the resort, contiguity and prior-MA methods run. Each of them
     * dereferences it without a null check.
     */
    private DcBudgetSortInitializer initializer = null;
    /**
     * Stays true here and is passed to every resort.
     */
    private boolean setRegularCd = true;
    
    
    /**
     * Builds one row per month from a single cargo. For non-rep amounts the amount is spread over
     * freqCount months. Otherwise a single row carries the whole amount. Returns an empty list
     * when the date list is null or empty.
     */
    private List createRecordsForSA_QA(int freqCount, boolean loopForward, List rep_NonRep_PayDts, Map sorted_Rep_NonRep_MonthYearCargoMap, boolean isNonRepAmts) throws CloneNotSupportedException, GenericRunTimeException, Exception
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-createRecordsForSA_QA()-";
        double amt = 0.0d;
        double everyMonthAmt = 0.0d;
        List rows = new ArrayList();
        DcUnearnedPayExpensesCargo cargo = null;
        DcUnearnedPayExpensesCargo clonedCargo = null;
        gov.lanvotro.nextgen.common.util.Timestamp rollBackAndForthDt = null;
        DcUnearnedPayExpensesCargo[] payExpCargoArr = null;
        int tempFreqCount = 0;
        int rep_NonRep_PayDtsSize = 0;
        
        log(7, methodName+" freqCount : "+freqCount );
        log(7, methodName+" loopForward : "+loopForward );
        log(7, methodName+" isNonRepAmts : "+isNonRepAmts );
        log(7, methodName+" rep_NonRep_PayDts : "+rep_NonRep_PayDts );
        log(7, methodName+" sorted_Rep_NonRep_MonthYearCargoMap : "+sorted_Rep_NonRep_MonthYearCargoMap );
        
        if(rep_NonRep_PayDts!=null)
        {
            rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
            //fetch the cargo whose key is NEXT repMonthly Dt
            for(int i =0 ; i<rep_NonRep_PayDtsSize;i++)
            {
                // Cloned so that rolling the date below changes neither the list entry nor the map
                // key. Each pass overwrites the date and cargo, so only the last entry in the list
                // reaches the row-building step.
                rollBackAndForthDt = (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)rep_NonRep_PayDts.get(i)).clone();
                log(7, methodName+" rollBackAndForthDt : "+rollBackAndForthDt );
                //Get the actual payDt cargo
                cargo = (DcUnearnedPayExpensesCargo) sorted_Rep_NonRep_MonthYearCargoMap.get(rollBackAndForthDt);
                log(7, methodName+" ACTUAL cargo : "+cargo );
                
                tempFreqCount = freqCount;
                // When isNonRepAmts is false, freqCount is ignored and exactly one row is built.
                if(!isNonRepAmts){
                    tempFreqCount=1;
                
                    log(7, methodName+" FOR NON-REP -> WE/BW/SM -> tempFreqCount-"+tempFreqCount);
                    
                }
                
            }
            
            log(7, methodName+" tempFreqCount-"+tempFreqCount);
            
            //Each new payDts generated should contain cargo-value / REP/NON_REPAmount
            if(cargo!=null && cargo.getPaymentExpenseAmt()!=null ){
                amt = cargo.getPaymentExpenseAmt().doubleValue();
            }
            
            // Stays 0.0 when the cargo or its amount is null.
            log(7, methodName+" ACTUAL cargo-amt : "+amt );
            // Example: 300.0 with freqCount 3 gives three rows of 100.0. With an empty date list,
            // tempFreqCount stays 0 and the double division yields NaN rather than throwing. The
            // loop below then adds no rows.
            everyMonthAmt = amt / tempFreqCount;
            log(7, methodName+" ACTUAL cargo-everyMonthAmt : "+everyMonthAmt );
            
            //Now generate the new payDts and for each of this payDt set cargo-amt = everyMonthAmt-value
            for(int j=0;j<tempFreqCount;j++)
            {
                //clone cargo each time and set the new payDt after rollBackAndForthDtvalue
                clonedCargo = (DcUnearnedPayExpensesCargo) cargo.clone();
                
                //Now re-set the cargoAmount
                clonedCargo.setPaymentExpenseAmt(everyMonthAmt);
                
                // The first row keeps the cargo's own pay date. Only the later rows get a rolled
                // date, one month per row.
                if(j!=0)
                {
                    if(loopForward)
                    {
                        log(7, methodName+" ROLLING FORWARD....");
                        if(rollBackAndForthDt!=null)
                        {
                            //move to the first day of the next month
                            rollBackAndForthDt.setDate(1);
                            // Follows setDate(1), so every forward step lands on the 1st. Starting
                            // from the 15th of a month, the rows are the cargo's date, then the
                            // 1st of the next month, then the 1st of the month after that.
                            rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth()+1);
                        }//end of if
                    }//end of inner if
                    else//go backward
                    {
                        log(7, methodName+" ROLLING BACK-WARD....");
                        if(rollBackAndForthDt!=null)
                        {
                            // Going backward keeps the day of month and steps back one month per
                            // row.
                            rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth()-1);
                        }
                    }//end of inner-else
                    // The rolling date keeps changing, so each row gets its own clone. Storing the
                    // shared object would leave every row with the final date.
                    log(7, methodName+" after rolling back/forward-> 1 month -> rollBackAndForthDt: "+rollBackAndForthDt );                    
                    //Finally set the new pay date
                    clonedCargo.setPaymentExpenseDt((gov.lanvotro.nextgen.common.util.Timestamp)rollBackAndForthDt.clone());
                }//end of if
                log(7, methodName+" CLONED AFTER- clonedCargo : "+clonedCargo );
                // Rows stay in generation order: ascending months when rolling forward, descending
                // when rolling back.
                rows.add(clonedCargo);
                log(7, methodName+" After add to 'rows' - rows.size(): "+rows.size() );
            }//end of for loop
            //clear the rolling date
            rollBackAndForthDt = null;
        }//end of if
        
        return rows;
    }
    
    
    /**
     * Rebuilds the initializer's sorted dates and maps from payExpCargoArr alone. All eight
     * collections are cleared first so entries from an earlier sort cannot mix with the new ones.
     * The prior-MA maps are not among those cleared.
     */
    private void resortCargosForSA_QA(DcUnearnedPayExpensesCargo[] payExpCargoArr) throws GenericRunTimeException, Exception
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-resortCargosForSA_QA()-";
        boolean sortPriorMAMap = false;
        
        log(7, methodName+" payExpCargoArr : "+payExpCargoArr );
        
        log(7, methodName+" PRIOR---payDts : "+initializer.payDts.size()+ " ->"+initializer.payDts );
        log(7, methodName+" PRIOR---all_RepPayDts : "+initializer.all_RepPayDts.size()+ " ->"+initializer.all_RepPayDts );
        log(7, methodName+" PRIOR---all_Non_RepPayDts : "+initializer.all_Non_RepPayDts.size()+ " ->"+initializer.all_Non_RepPayDts );
        log(7, methodName+" PRIOR---payDts_MonthsBetween : "+initializer.monthsBetweenAppIntDt.size()+ " ->"+initializer.monthsBetweenAppIntDt );
        log(7, methodName+" PRIOR---sorted_RepMonthYearPayDtMap : "+initializer.sorted_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_RepMonthYearPayDtMap );
        log(7, methodName+" PRIOR---sorted_RepMonthYearCargoMap : "+initializer.sorted_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_RepMonthYearCargoMap );
        log(7, methodName+" PRIOR---sorted_Non_RepMonthYearPayDtMap : "+initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_Non_RepMonthYearPayDtMap );
        log(7, methodName+" PRIOR---sorted_Non_RepMonthYearCargoMap : "+initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_Non_RepMonthYearCargoMap );
        
        //first clear the sorted data & reset it with new values
        initializer.payDts.clear();
        initializer.all_RepPayDts.clear();
        initializer.all_Non_RepPayDts.clear();
        initializer.sorted_RepMonthYearPayDtMap.clear();
        initializer.sorted_RepMonthYearCargoMap.clear();
        initializer.sorted_Non_RepMonthYearPayDtMap.clear();
        initializer.sorted_Non_RepMonthYearCargoMap.clear();
        initializer.monthsBetweenAppIntDt.clear();
        
        // sortPriorMAMap is false, so this resort is not asked to rebuild the prior-MA maps.
        initializer.sortPayDtsByMonthYear(payExpCargoArr,setRegularCd,sortPriorMAMap);
        
        log(7, methodName+" LATER---payDts : "+initializer.payDts.size()+ " ->"+initializer.payDts );
        log(7, methodName+" LATER---all_RepPayDts : "+initializer.all_RepPayDts.size()+ " ->"+initializer.all_RepPayDts );
        log(7, methodName+" PRIOR---all_Non_RepPayDts : "+initializer.all_Non_RepPayDts.size()+ " ->"+initializer.all_Non_RepPayDts );
        log(7, methodName+" LATER---payDts_MonthsBetween : "+initializer.monthsBetweenAppIntDt.size()+ " ->"+initializer.monthsBetweenAppIntDt );
        log(7, methodName+" LATER---sorted_RepMonthYearPayDtMap : "+initializer.sorted_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_RepMonthYearPayDtMap );
        log(7, methodName+" LATER---sorted_RepMonthYearCargoMap : "+initializer.sorted_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_RepMonthYearCargoMap );
        log(7, methodName+" LATER---sorted_Non_RepMonthYearPayDtMap : "+initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_Non_RepMonthYearPayDtMap );
        log(7, methodName+" LATER---sorted_Non_RepMonthYearCargoMap : "+initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_Non_RepMonthYearCargoMap );
    }
    
    
    private void checkForPaymentsPriorToTIERSBudgetProcessDt(gov.lanvotro.nextgen.common.util.Timestamp budgetProcessDt, boolean hasNoRepPayments,
    Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, Map sorted_RepContiguousMonthYearPayDtMap,
    Map periodsAndAmountsMap, Map isChangeInPayMap) throws GenericRunTimeException, Exception
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
        
        log(7, methodName+" hasNoRepPayments : "+initializer.hasNoRepPayments);
        // Does nothing unless the initializer reports rep payments and the application date is
        // considered.
        if(!initializer.hasNoRepPayments && initializer.isAppDtConsidered){
            initializer.repository.hasContiguousPayDates(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap,
            initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.contiguousPayDts,
            periodsAndAmountsMap, isChangeInPayMap, initializer.isMonthly, initializer.all_RepPayDts);
        }
    }
    
    /**
     * Adds budget records for each prior-MA case-program record of the case and returns the
     * updated collection. With no such records, the given collection comes back unchanged.
     */
    private DcUnearnedIncomeBudgetCollection evaluatePriorMABudgeting(DcUnearnedIncomeCargo parentCargo, String user, String frequency,
    DcUnearnedIncomeBudgetCollection recomputedBudgetColl, long caseNumber) throws GenericRunTimeException, Exception
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-evaluatePriorMABudgeting()-";
        
        Map budgetDts = null;
        gov.lanvotro.nextgen.common.util.Timestamp priorMABudgetProcessDt = null;
        gov.lanvotro.nextgen.common.util.Timestamp priorMABudgetProcessEndDt = null;
        double totalAmt = 0.0d;
        int[] paymentsExpectedReceived = null;
        gov.lanvotro.nextgen.common.util.Timestamp priorMARequestDt = null;
        int len = 0;
        DcCaseProgramCollection caseProgramColl = null;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;
        
        log(7, methodName+" prior to Prior MA-->parentCargo-"+parentCargo);
        log(7, methodName+" prior to Prior MA-->user-"+user);
        log(7, methodName+" prior to Prior MA-->frequency-"+initializer.frequency);
        log(7, methodName+" prior to Prior MA-->recomputedBudgetColl.size()-"+recomputedBudgetColl.size());
        
        log(7, methodName+" prior to Prior MA-->sorted_RepMonthYearCargoMap_PriorMA.size()-"+initializer.sorted_RepMonthYearCargoMap_PriorMA.size()+"-"+initializer.sorted_RepMonthYearCargoMap_PriorMA);
        log(7, methodName+" prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_PriorMA.size()-"+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size()+"-"+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
        log(7, methodName+" prior to Prior MA-->caseNumber-"+caseNumber);
        
        //budget the PRIOR MA segment dates
        log(7, methodName+" ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################");
        log(7, methodName+" |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
        log(7, methodName+" ##############################################################################################");
        
        // One pass per prior-MA record. Everything reset below sits on the shared initializer, so
        // without the reset one record's counts and flags would leak into the next.
        caseProgramColl  = initializer.helper.getCaseProgramPriorMADetails(caseNumber);
        len = caseProgramColl.size();
        log(7, methodName+"caseProgramColl.length: "+len);
        for(int i =0;i<len;i++)
        {
            log(7, methodName+" ############### RECORD # "+ (i+1)  +":-######################################");
            //init the following per caseprogram rec of prior-ma
            priorMARequestDt = null;
            priorMABudgetProcessDt = null;
            priorMABudgetProcessEndDt = null;
            budgetDts = null;
            initializer.paymentsExpected = 1L;//one temp-month per loop
            initializer.paymentsReceived = 0L;
            totalAmt = 0.0d;
            initializer.isAppDtConsidered = false;
            // Reset to true on every pass so that a false left by an earlier record does not block
            // this one.
            initializer.hasEmploymentForPriorMASegement = true;
            initialPaymentIsAfterEmpStartDtMonth = false;
            //get the request dt of prior MA - effBeginDt
            priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(
            caseProgramColl.getResults(i).getEffBeginDt());
            
            log(7, methodName+i+"-priorMARequestDt : "+priorMARequestDt );
            
            //get prior MA budget process dt
            budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt,
            DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),//we use the underLying employment dates for terminationDt and derivedEndDt
            DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()),
            initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.isFinalPayDtAvailable, initializer.finalPayDt);
            // The begin and end dates are derived from the prior-MA request date together with the
            // employment's own begin and end dates.
            priorMABudgetProcessDt = (gov.lanvotro.nextgen.common.util.Timestamp) budgetDts.get("BUDGET_PROCESS_DT");
            priorMABudgetProcessEndDt = (gov.lanvotro.nextgen.common.util.Timestamp) budgetDts.get("BUDGET_PROCESS_END_DT");
            // The map must hold a non-null Boolean under this key. Unboxing a missing value
            // throws.
            initialPaymentIsAfterEmpStartDtMonth = ((Boolean) budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
            log(7, methodName+" priorMABudgetProcessDt : "+priorMABudgetProcessDt );
            log(7, methodName+" priorMABudgetProcesEndDt : "+priorMABudgetProcessEndDt );
            log(7, methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth );
            
            
            // When this is false, the segment is only logged and no budget record is added for it.
            if(initializer.hasEmploymentForPriorMASegement)
            {
                //if (isIncomeBudgeting == true) we can send the payments applied in the months
                if(initializer.isIncomeBudgeting)
                {
                    // Outside income budgeting this is skipped, and the counts stay at 1 expected
                    // and 0 received from the reset above.
                    paymentsExpectedReceived = initializer.helper.findPaymentsExpectedReceivedForPriorMA(initializer.hasNoRepPayments, priorMABudgetProcessDt,
                    priorMABudgetProcessEndDt,initializer.isAppDtConsidered,
                    initializer.frequency,initializer.sorted_RepMonthYearPayDtMap_PriorMA,initialPaymentIsAfterEmpStartDtMonth,
                    initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
                    // Index 0 is the expected count and index 1 the received count.
                    initializer.paymentsExpected =  paymentsExpectedReceived[0];
                    initializer.paymentsReceived =  paymentsExpectedReceived[1];
                    log(7, methodName+" paymentsExpected : "+initializer.paymentsExpected );
                    log(7, methodName+" paymentsReceived : "+initializer.paymentsReceived );
                }//if(isIncomeBudgeting)
                
                //No need to check the cycleDt for prior MA segment
                //get the totalAmount of payments that were made for the prior MA-segment period & add them together
                totalAmt =  getPriorMABudgetAmt(priorMABudgetProcessDt,
                initializer.sorted_RepMonthYearCargoMap_PriorMA, initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
                log(7, methodName+" totalAmt : "+totalAmt );
                
                // Reassigned on each pass, so every record's additions build on the collection
                // returned for the previous one.
                recomputedBudgetColl =  updateProcessForPriorMA(parentCargo,user,recomputedBudgetColl,totalAmt,priorMABudgetProcessDt);
            }//end of inner if
            else{
                log(7, methodName+"\nCan't add any budget records for PRIOR-MA segment "+priorMARequestDt+" as either there'methodName an employment, that is after the Prior-MA-"
                +parentCargo.getEffBeginDt()+"-request date or the employment is terminated before the Prior-MA request date- "
                +parentCargo.getEffEndDt());
            }
            log(7, methodName+" ############### END--RECORD # "+ (i+1)  +":-######################################");
            
        }//end of for loop for case-program rec's
        
        log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size " +recomputedBudgetColl.size());
        
        log(7, methodName+ " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
        log(7, methodName+ " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
        log(7, methodName+" ##############################################################################################");
        
        return recomputedBudgetColl;
        
    }
    
    
    /**
    * This method gets the total rep and non-rep amount of the month-year of the prior-ma budget process dt
    * @param priorMABudgetProcessDt
    * @return
    */
    
    private double getPriorMABudgetAmt(gov.lanvotro.nextgen.common.util.Timestamp priorMABudgetProcessDt, Map sorted_RepMonthYearCargoMap_PriorMA,
    Map sorted_Non_RepMonthYearCargoMap_PriorMA) throws GenericRunTimeException, Exception
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-getPriorMABudgetAmt()-";
        log(7, methodName+" priorMABudgetProcessDt : "+priorMABudgetProcessDt);
        log(7, methodName+" sorted_RepMonthYearCargoMap_PriorMA.size() : "+initializer.sorted_RepMonthYearCargoMap_PriorMA.size());
        log(7, methodName+" sorted_Non_RepMonthYearCargoMap_PriorMA.size(): "+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size());
        
        double totalAmt = 0.0d;
        double totalRepAmt  = 0.0d;
        double totalNonRepAmt  = 0.0d;
        String monthYear = "";
        ArrayList repAl = null;
        
        //get month-year of budgetProcessDt
        monthYear = DcBudgetSortInitializer.comparisions.getMonthYear(priorMABudgetProcessDt);
        log(7, methodName+" monthYear : "+monthYear );
        //get the repAmt for the i-monthYear to get the cycleDts
        repAl = (ArrayList) initializer.sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);
        
        // A month-year with no entry yields null, which getTotalAmt counts as 0.0.
        totalRepAmt = getTotalAmt(repAl);
        log(7, methodName+" FINAL --> totalRepAmt : "+totalRepAmt );
        repAl = null;
        
        //get the NonRepAmt for the i-monthYear to get the cycleDts
        repAl = (ArrayList) initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalNonRepAmt = getTotalAmt(repAl);
        log(7, methodName+" FINAL --> totalNonRepAmt : "+totalNonRepAmt );
        
        // Example: rep payments of 200.0 and 150.0 plus a non-rep payment of 50.0 in that month
        // give 400.0.
        totalAmt = totalRepAmt + totalNonRepAmt;
        
        log(7, methodName+" totalAmt : "+totalAmt );
        
        return totalAmt;
    }
    
    
    /**
    * This gets the total of all the amounts in the given list of payment cargos
    * @param al
    * @return
    */
    
    private double getTotalAmt(List al) throws GenericRunTimeException, Exception
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-getTotalAmt()-";
        log(7, methodName+" al : "+al );
        int size = 0;
        double totalAmt = 0.0d  ;
        DcUnearnedPayExpensesCargo cargo = null;
        boolean isInKind = false;
        
        // A null list totals 0.0.
        if(al!=null){
            size  = al.size();
            log(7, methodName+" size: "+size );
        }
        
        for(int i =0;i<size;i++)
        {
            // Every element must be a non-null DcUnearnedPayExpensesCargo. The cast and the
            // logging below fail on anything else.
            cargo = (DcUnearnedPayExpensesCargo) al.get(i);
            log(7, methodName+" cargo.getPaymentExpenseAmt() : "+cargo.getPaymentExpenseAmt());
            log(7, methodName+" PRIOR-MA PAYMENTS : isInKind : "+isInKind);
            
            // A cargo with a null amount is skipped rather than treated as an error.
            if(cargo.getPaymentExpenseAmt()!=null){
                totalAmt +=  cargo.getPaymentExpenseAmt().doubleValue();
            }
            log(7, methodName+" totalAmt : "+totalAmt );
        }
        
        log(7, methodName+" FINAL --> totalAmt : "+totalAmt );
        return totalAmt;
        
    }
    
}
