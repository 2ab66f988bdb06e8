package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Builds monthly employment budget cargo from reported pay dates and estimated fixed pay periods.
 * The per-month working state lives in the initializer's maps, which these methods read and update
 * in place.
 */
public class DcPayExpBudgetingBO 
    extends AbstractBO
implements IBudgeting{
    /**
     * Both helpers are dereferenced without null checks by the methods below, so they must be
     * assigned before any of those methods runs.
     */
    private DcPayExpComputations computations = null;
    private DcBudgetSortInitializer initializer = null;
    

    /**
     * Finds the last pay date of the given month: the latest reported pay date, else the latest
     * presumed fixed period, else the 1st of that month.
     * @param aMonthYear
     * @param sorted_RepMonthYearPayDtMap
     * @param fixedPeriodsForAMonthMap
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private Timestamp getPreviousMonthLastPayDt(String aMonthYear, Map sorted_RepMonthYearPayDtMap,
            Map fixedPeriodsForAMonthMap) throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " Previous aMonthYear: " + aMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear : " + this.initializer.sorted_RepMonthYearPayDtMap);

        ArrayList al = null;
        ArrayList al2 = null;
        Timestamp lastPayDtForPrevMonthYear = null;
        int month = 0;
        int year = 0;

        // reported pay dates of the month
        al = (ArrayList) this.initializer.sorted_RepMonthYearPayDtMap.get(aMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear -al : " + al);
        // presumed fixed periods of the month
        al2 = (ArrayList) this.initializer.fixedPeriodsForAMonthMap.get(aMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous presumed fixed periods : monthYear -al2 : " + al2);

        if (al != null && al.size() > 0) {
            // Sorts the list held in the initializer's map in place, so the stored order changes
            // for every other reader. The last element is then the latest reported pay date.
            Collections.sort(al);
            // Returns a clone so callers can change the date without altering the entry kept in
            // the map.
            lastPayDtForPrevMonthYear = (Timestamp) ((Timestamp) al.get(al.size() - 1)).clone();
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear -lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        } else if (al2 != null && al2.size() > 0) {
            Collections.sort(al2);
            // The same in-place sort and clone apply to the presumed fixed periods, which are used
            // only when the month has no reported pay dates.
            lastPayDtForPrevMonthYear = (Timestamp) ((Timestamp) al2.get(al2.size() - 1)).clone();
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        } else {
            // Selector 1 yields the month and selector 2 the year, as they are used here.
            month = this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
            year = this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
            // Builds midnight on the 1st of that month. The month is not zero-padded, so month 5
            // gives "-5-1 00:00:00" after the year.
            lastPayDtForPrevMonthYear = DcDateComparisions.convertTimestampToDcTimestamp(
                    Timestamp.valueOf(year + "-" + month + "-1" + " 00:00:00"));
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : " + lastPayDtForPrevMonthYear);
        }
        return lastPayDtForPrevMonthYear;
    }
  
/**
* Helper method to set budget begin and budget end dates
* @param budgetCargo
* @param bdgtBeginDt
* @param toSetBdgtEndDt
* @return
* @throws GenericRunTimeException
* @throws Exception
*/    
    private DcEmploymentBudgetCargo setBudgetBeginEndDt(final DcEmploymentBudgetCargo budgetCargo, final Timestamp bdgtBeginDt,
            final boolean toSetBdgtEndDt) 
        throws GenericRunTimeException, Exception {

        final String  methodName = "DcPayExpBudgetingBO-setBudgetBeginEndDt()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "budgetCargo-" +  budgetCargo);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "bdgtBeginDt-" +  bdgtBeginDt);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "toSetBdgtEndDt-" +  toSetBdgtEndDt);
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "initializer.first_PayDt_Considered-" +  this.initializer.first_PayDt_Considered);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "initializer.last_PayDt_Considered-" +  this.initializer.last_PayDt_Considered);
       
        Timestamp budgetDate = null;
        int actualDay = 0;
        
        // Works on a clone so setDate does not move the caller's bdgtBeginDt to the 1st.
        budgetDate = (Timestamp) bdgtBeginDt.clone();
        // First set the date as first of the month and set budget begin date
        // For example if a pay date is 12-May then after this statement this becomes 1-May
        log(7,methodName + " ts5 = " + budgetDate);
        budgetDate.setDate (1);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " after you set 1st as budgt begind date : ts5 =  " + budgetDate);
        
        // Stored as a clone because budgetDate is changed to the month's last day below. Sharing
        // the same object would move the begin date as well.
        budgetCargo.setBudgetBeginDt ((Timestamp) budgetDate.clone ());
        if (toSetBdgtEndDt) {
            // end date is the last day of the same month
            actualDay = this.initializer.comparisions.getActualDaysForMonth ( (Timestamp) budgetDate.clone());
            // The day comes from getActualDaysForMonth, so a February month gets 28 or 29.
            budgetDate.setDate (actualDay);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " ts5=  " + budgetDate);
            budgetCargo.setBudgetEndDt ( (Timestamp) budgetDate.clone ());
        }
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " AFTER SETting budget begin and end dts and FIRST/LAST BUDGET MONTH DATES-->budgetCargo : " + budgetCargo);
        return budgetCargo;
    }        

    
    /**
     * Once all other months projections (if any applicable) are done this method is invoked to project next month's payment.
     * This is called only when EMP is ongoing.
     * @param thisMonthYear : month after which the projection is to be done
     * @param projectdBudgetCargo : budget cargo of the projected month
     * @param allEstimatedFixedPeriods : list of fixed periods for this month
     * @param perMonthAvgMap
     * @param avgAmtMap
     * @param projectedAmtsMap
     * @param isAverageMap
     * @param grossAmtMap
     * @param fixedPeriodsForAMonthMap
     * @param currentMonthAvgAmt
     * @param freq
     * @param thisMonthYearsProjectionAmt
     * @param periodsAndAmountsMap
     * @param hasNoRepPayments
     * @param isChangeInPayMap
     * @param availablePeriods
     * @param perMonthAvgHoursMap
     * @param avgHoursMap
     * @param projectedHoursMap
     * @param grossHoursMap
     * @param currentMonthAvgHours
     * @param thisMonthYearsProjectionHours
     * @param periodsAndHoursMap
     * @param budgetPatternDaysForSM
     * @param isLastDayOfTheMonth
     * @param budgetPatternDayForMO
     * @return
     * @throws GenericValidationException
     * @throws GenericRunTimeException 
     * @throws Exception 
     */
    private DcEmploymentBudgetCargo doProjectionForNextMonth(final String thisMonthYear ,
            DcEmploymentBudgetCargo projectdBudgetCargo, final List allEstimatedFixedPeriods,
            Map perMonthAvgMap,Map avgAmtMap,Map projectedAmtsMap,Map isAverageMap,Map grossAmtMap, Map fixedPeriodsForAMonthMap, 
            final double currentMonthAvgAmt,final double freq,final Double thisMonthYearsProjectionAmt,final Map periodsAndAmountsMap,
            final boolean hasNoRepPayments, final Map isChangeInPayMap, final String[] availablePeriods,
            Map perMonthAvgHoursMap,Map avgHoursMap,Map projectedHoursMap,Map grossHoursMap, 
            final double currentMonthAvgHours,final Double thisMonthYearsProjectionHours,final Map periodsAndHoursMap,
            final List budgetPatternDaysForSM, final boolean isLastDayOfTheMonth, final int budgetPatternDayForMO) 
        throws GenericValidationException, GenericRunTimeException, Exception {
        
        String  methodName = "DcPayExpBudgetingBO-doProjectionForNextMonth()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : " + thisMonthYear);
        
        String projectedMonthYear = "";
        List projectedFixedPeriods = null;
        int projectedFixedCounter = 0;
        // Starts at zero so a month with no usable past payments stores 0.0 amounts. The hours
        // array below starts at zero for the same reason.
        double[] projectedAvgAmts = {0,0};
        double previousMonthsProjectedAmt  = 0;
        Timestamp projBdgtStartDt = null; 
        
        // for projectd month
        double[] projectedAvgHours = new double[2];
        double previousMonthsProjectedHours  = 0;
        
        boolean excludeCurrentMonthYearSw = false;
        double[] previousTotalAmtCounter = null;
        double perPriodAvgHours = 0;
        double projMonthAvgAmt = 0;
        double projMonthAvgHours = 0;
        int avgCounter = 0;
        double perPriodAvg = 0;
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " thisMonthYear : " + thisMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods.size());
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAmtsMap : " + projectedAmtsMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isAverageMap : " + isAverageMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " grossAmtMap : " + grossAmtMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " currentMonthAvgAmt : "+ currentMonthAvgAmt);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " freq : " + freq);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " thisMonthYearsProjectionAmt : " + thisMonthYearsProjectionAmt);
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " hasNoRepPayments : " + this.initializer.hasNoRepPayments);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " availablePeriods : " + availablePeriods);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " freq : " + freq);      
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " perMonthAvgHoursMap : " + perMonthAvgHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " avgHoursMap : " + avgHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedHoursMap : " + projectedHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " currentMonthAvgHours : "+ currentMonthAvgHours);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " thisMonthYearsProjectionHours : " + thisMonthYearsProjectionHours);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isLastDayOfTheMonth : " + isLastDayOfTheMonth);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " budgetPatternDayForMO : " + budgetPatternDayForMO);
        
        if (this.initializer.hasNoRepPayments){
            
            // no payments: the projected month is the month after thisMonthYear
            projBdgtStartDt = this.initializer.comparisions.constructTimestampInstance (thisMonthYear);
            
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            
            // Date.setMonth is lenient, so December plus one becomes January of the following year
            // and the year rollover needs no special case.
            projBdgtStartDt.setMonth (projBdgtStartDt.getMonth () + 1);
            
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " + projBdgtStartDt);
            
            
            // projectedFixedPeriods
            projectedFixedCounter = 0;  
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " while no payments available  projectedFixedCounter : " +projectedFixedCounter);
            projectedFixedPeriods = new ArrayList<>();
            // With no payments the projected month holds only its start date as a period, while
            // projectedFixedCounter stays 0. That zero count is what the average calculations
            // below receive.
            projectedFixedPeriods.add(projBdgtStartDt);
                  
        }else {
            if (getLogger().isLoggable(this, 7)) log(7, methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): " + allEstimatedFixedPeriods.size()+ allEstimatedFixedPeriods);
            // Sorts the caller's list in place so the last element is the latest fixed period. The
            // list must not be empty.
            Collections.sort(allEstimatedFixedPeriods);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods.get(allEstimatedFixedPeriods.size()-1));
            
            // calculate the projected fixed periods following the last fixed period of this month
         projectedFixedPeriods = this.initializer.comparisions.findFixedPeriodsForProjected ((Timestamp) ((Timestamp) allEstimatedFixedPeriods.get (allEstimatedFixedPeriods.size () - 1)).clone (),
                    this.initializer.frequency,this.initializer.budgetPatternDaysForSM,this.initializer.isLastDayOfTheMonth,this.initializer.budgetPatternDayForMO);
            
         if (getLogger().isLoggable(this, 7)) log(7, methodName + "  projectedFixedPeriods : " + projectedFixedPeriods);
            // projbdgtstart dt
            projBdgtStartDt = (Timestamp) ((Timestamp) projectedFixedPeriods.get (projectedFixedPeriods.size () - 1)).clone ();
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            if (projectedFixedPeriods != null && projectedFixedPeriods.size () > 0) {
                projectedFixedCounter = projectedFixedPeriods.size();
                if (getLogger().isLoggable(this, 7)) log(7, methodName + "  projectedFixedCounter : " +projectedFixedCounter);
            }
            // The amount and hours projections are read together. When the amount is non-null the
            // hours must be non-null too, or unboxing throws NullPointerException.
            if (thisMonthYearsProjectionAmt != null) {
                previousMonthsProjectedAmt = thisMonthYearsProjectionAmt.doubleValue();  
                previousMonthsProjectedHours = thisMonthYearsProjectionHours.doubleValue();  
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt + "--previousMonthsProjectedHours + " + previousMonthsProjectedHours);
            }
            
        }
       
        projectedMonthYear  = this.initializer.comparisions.getMonthYear ( (Timestamp) projBdgtStartDt.clone ());
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "  projectedMonthYear: " + projectedMonthYear);
        
        // Stores the projected periods in the initializer's shared map under the projected month,
        // replacing any entry already there. Later lookups for that month, such as
        // getPreviousMonthLastPayDt, then see them as presumed fixed periods.
        this.initializer.fixedPeriodsForAMonthMap.put (projectedMonthYear, projectedFixedPeriods);
        
        // false leaves the end date unset, so only the begin date, moved to the 1st, is written.
        projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo, (Timestamp) projBdgtStartDt.clone (), false);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);
        
        
        // Zero means no projection was carried over from this month. The average then falls back
        // to past reported payments across allAvailableRepPayDtMonthsBetween, with the current
        // month included because excludeCurrentMonthYearSw is false. The result holds the total at
        // index 0 and the number of periods behind it at index 1.
        if( previousMonthsProjectedAmt == 0.0){
            excludeCurrentMonthYearSw = false;
            previousTotalAmtCounter = this.computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap, 
                this.initializer.allAvailableRepPayDtMonthsBetween,isChangeInPayMap,thisMonthYear,excludeCurrentMonthYearSw);
          
           previousMonthsProjectedAmt = previousTotalAmtCounter[0];
           avgCounter = (int) previousTotalAmtCounter[1];
           
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " avgCounter =  " + avgCounter);
                         
            if( previousMonthsProjectedAmt == 0.0) { 
                //REC and PRED = 0.0
                projectedAvgAmts[0] = 0.0;
                projectedAvgAmts[1] = 0.0;
            }else{  
                //calculate per period avg amt. based on number of fixed periods, calculate    
                perPriodAvg = previousMonthsProjectedAmt / avgCounter;
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " perPriodAvg =  " + perPriodAvg);
                // then  using perperiodavg and how many other fixed periods, estimate the avg.
                projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg,projectedFixedCounter,freq);
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
                projMonthAvgAmt = projectedAvgAmts[1];
                if (getLogger().isLoggable(this, 7)) log(7,"AVG AMT-projMonthAvgAmt : " +projMonthAvgAmt);
            }
        }else{ 
            
            // The carried-over projection is passed as it is, without dividing it by a period
            // count.
            projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,projectedFixedCounter,freq);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
            projMonthAvgAmt = projectedAvgAmts[1];
            if (getLogger().isLoggable(this, 7)) log(7,"AVG AMT-projMonthAvgAmt : " +projMonthAvgAmt);
        }
        
       
        
      // Hours use their own period count, so the count from the amount step is not carried over.
      avgCounter=0;
    //HOURS
      if( previousMonthsProjectedHours == 0.0){
            excludeCurrentMonthYearSw = false;
            previousTotalAmtCounter = this.computations.calculateProjectionAverageFromPastPayments(periodsAndHoursMap, 
                this.initializer.allAvailableRepPayDtMonthsBetween,isChangeInPayMap,thisMonthYear,excludeCurrentMonthYearSw);
          
           previousMonthsProjectedHours = previousTotalAmtCounter[0];
           avgCounter = (int) previousTotalAmtCounter[1];
           
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " FINAL ...... previousMonthsProjectedHours =  " + previousMonthsProjectedHours);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " avgCounter =  " + avgCounter);
                         
            if( previousMonthsProjectedHours == 0.0) { 
                //REC and PRED = 0.0
                projectedAvgHours[0] = 0.0;
                projectedAvgHours[1] = 0.0;
            }else{  
                //calculate per period avg hours. based on number of fixed periods, calculate    
                perPriodAvgHours = previousMonthsProjectedHours / avgCounter;
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " perPriodAvgHours =  " + perPriodAvgHours);
                // then  using perperiodavg and how many other fixed periods, estimate the avg.
                projectedAvgHours = computations.calculateAverageAmtForProjectedMonth(perPriodAvgHours,projectedFixedCounter,freq);
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgHours =  " + projectedAvgHours);
                projMonthAvgHours = projectedAvgHours[1];
                if (getLogger().isLoggable(this, 7)) log(7,"AVG Hours-projMonthAvgHours : " +projMonthAvgHours);
            }
        }else{ 
            
            projectedAvgHours = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedHours,projectedFixedCounter,freq);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgHours =  " + projectedAvgHours);
            projMonthAvgHours = projectedAvgHours[1];
            if (getLogger().isLoggable(this, 7)) log(7,"AVG HOURS-projMonthAvgHours : " +projMonthAvgHours);
        }
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + projectedMonthYear+" ^ " + projectdBudgetCargo);
        
       
        // Index 0 of the result goes to the per-month average and projected amount maps, and index
        // 1 goes to the average and gross amount maps, all keyed by the projected month. The hours
        // maps below follow the same split.
        perMonthAvgMap.put (projectedMonthYear, new Double(projectedAvgAmts[0]));
        avgAmtMap.put (projectedMonthYear, new Double(projMonthAvgAmt));
        
        projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
        
        // A projected month is always marked as not averaged.
        isAverageMap.put(projectedMonthYear,new Boolean(false));
        
        grossAmtMap.put(projectedMonthYear,new Double(projMonthAvgAmt));
        
        
        
        
        //Hours
        
        perMonthAvgHoursMap.put (projectedMonthYear, new Double(projectedAvgHours[0]));
           avgHoursMap.put (projectedMonthYear, new Double(projMonthAvgHours));
           
           projectedHoursMap.put(projectedMonthYear, new Double(projectedAvgHours[0]));
           
           grossHoursMap.put(projectedMonthYear,new Double(projMonthAvgHours));      
        
        return projectdBudgetCargo;
    }
    
    /**
     * Creates a budget cargo holding the individual, the employment sequence and the audit fields
     * taken from the employment cargo.
     * @param parentCargo
     * @param user
     * @param isPriorMA
     * @return
     * @throws GenericValidationException
     * @throws GenericRunTimeException 
     * @throws Exception 
     */
    private DcEmploymentBudgetCargo populateBudgetCargoValues(DcEmploymentCargo parentCargo,String user,final boolean isPriorMA) 
        throws  GenericValidationException, GenericRunTimeException, Exception {
        // Only identity and audit fields are filled here. Budget dates and amounts are left for
        // the callers to set.
        final DcEmploymentBudgetCargo budgetCargo =new DcEmploymentBudgetCargo();
        String    methodName = "DcPayExpBudgetingBO-populateBudgetCargoValues()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " parentCargo : " + parentCargo );
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " user: " + user);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isPriorMA : " + isPriorMA);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " first_PayDt_Considered : " + this.initializer.first_PayDt_Considered);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " last_PayDt_Considered : " + this.initializer.last_PayDt_Considered);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " paymentsExpected : " + this.initializer.paymentsExpected);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " paymentsReceived : "+ this.initializer.paymentsReceived);
        budgetCargo.setIndvId (parentCargo.getIndvId ());
        budgetCargo.setEmpSeqNum (parentCargo.getEmpSeqNum ());

        // Set Auditable Members:
        budgetCargo.setUpdateDt (new java.sql.Timestamp (new Date ().getTime ()));
        budgetCargo.setUpdateUserId (user);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "budgetCargo : " + budgetCargo );
       
        return budgetCargo;
    }    
    
   
}
