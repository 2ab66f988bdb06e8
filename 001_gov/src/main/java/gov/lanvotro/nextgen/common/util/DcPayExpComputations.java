/*
 * Computes projection and budget amounts for pay months from reported payment amounts, expected
 * period counts and a frequency multiplier. The three month-level methods each return an array
 * whose slot 0 holds the projection, an average per period, and whose slot 1 holds the budget.
 * Each picks a case from last-payment, partial-month and pay-change inputs, then fills any missing
 * periods with an average built by calculateProjectedAverageForRepAmts,
 * calculateProjectionAverageFromPastPayments and calculateAveragePerPeriod. Past amounts come from
 * a caller map of month keys to lists of Double values, read in the order of a month list and cut
 * off at the first month flagged in isChangeInPayMap. In the averaging methods, a 0/0 result is
 * caught by isNaN and replaced with 0.0. Further helpers turn an hourly wage into a per-period
 * figure and empty the caller's result maps once the final payment is entered.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DcPayExpComputations extends AbstractBO {

    /**
     * Prefix for every log message built in this instance; it is an instance field, so the
     * one-argument constructor can extend it for its own instance without touching other
     * instances.
     */
    private String CLASS_NAME = "DcPayExpComputations-";
    
    /**
     * Shared date helper taken from DcDateComparisions.getDateComparisionsInstance() in the
     * no-argument constructor; only the ongoing-month method calls it, to re-check whether the
     * initial pay date falls in a partial month.
     */
    private DcDateComparisions dateComparisions = null;
    
    public DcPayExpComputations( String methodName )
    {
        // Calls the no-argument constructor first so dateComparisions is set before anything else
        // runs.
        this();
        log(  7, CLASS_NAME + "Call is made from  \"" + methodName + "\".....");
        // Appends the caller's name so later method prefixes carry it; with methodName "X", isNaN
        // logs under "DcPayExpComputations-X-isNaN()-".
        CLASS_NAME = CLASS_NAME + methodName + "-";
    }

    public DcPayExpComputations() 
    {
        dateComparisions = DcDateComparisions.getDateComparisionsInstance();
    }

    /**
     * Returns projection in slot 0 and budget in slot 1 for a month whose start is partial or
     * whose payments may be incomplete. The order of tests matters: a zero reported total wins
     * over everything, a partial last-payment month comes next, and only then do the
     * employment-start and expected-count cases apply. Unlike the other month methods, the
     * partial-start case returns the month total without scaling it by frequency.
     */
    public double[] calculateAverageAmtForPartialMonth( double totalRepAmt,
                                                     int fixedExpectedPeriods_ForMonthCounter,
                                                     int allAvailablePaymentsForThisMonthCounter,
                                                     double frequency,
                                                     boolean isInitialPayDtAvailable,
                                                     List currentPayments,
                                                     Map isChangeInPayMap,
                                                     boolean isEmpStartDtPartial,
                                                     boolean isLastPayment,
                                                     boolean isLastPayMonthPartial )
    throws GenericRunTimeException, Exception 
    {
        String methodName = CLASS_NAME + "calculateAverageAmtForPartialMonth()-";

        double[] averageAmts = new double[4];
        double[] temp = null;
        double perMonthAvg =  0.0;
        
        int missingProjPeriods =  0;
        double totalMissingPeriodsAmt =  0.0;
        double totalAmt =  0.0;
        int totalPeriodsCounter =  0;
        double perPeriod =  0.0;
        double avgAmt =  0.0;
        
        log( 7, methodName + " totalRepAmt: " + totalRepAmt );

        log( 7, methodName + " fixedExpectedPeriods_ForMonthCounter : " + fixedExpectedPeriods_ForMonthCounter );
        log( 7, methodName + " allAvailablePaymentsForThisMonthCounter : " + allAvailablePaymentsForThisMonthCounter );
        log( 7, methodName + " frequency: " + frequency );
        log( 7, methodName + " isInitialPayDtAvailable  : " + isInitialPayDtAvailable );
        log( 7, methodName + " frequency : " + frequency );
        log( 7, methodName + " isEmpStartDtPartial : " + isEmpStartDtPartial );
        log( 7, methodName + " currentPayments : " + currentPayments );
        log( 7, methodName + " isChangeInPayMap : " + isChangeInPayMap );
        log( 7, methodName + " isLastPayment : " + isLastPayment );
        log( 7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial );
        
        //No reported amount: both projection and budget are 0.0
        if ( totalRepAmt == 0.0 ) {
            // An exact 0.0 total sets both slots to 0.0 before any flag is read, so even a
            // last-payment month with no reported amount yields 0.0 for both values.
            log( 7, methodName + " while totalRepAmt == 0.0: ");
            averageAmts[0] = 0.0;
            averageAmts[1] = 0.0;

                    }
        else{
            
            if( isLastPayment && isLastPayMonthPartial ) 
            {
                // In the final payment's partial month nothing is projected: slot 0 is 0.0 and
                // slot 1 is the reported total as it stands. The early return skips every
                // averaging step below.
                log( 7, methodName + " WHILE LAST PAY DT ENTERED.. for EMP START dt month with INITIAL available : ");
                averageAmts[0] = 0.0;
                averageAmts[1] = totalRepAmt;
                log( 7, methodName + " Projection amt : averageAmts[0] : " + averageAmts[0] );
                log( 7, methodName + " Budget Amt : averageAmts[1] : " + averageAmts[1] );
                
                return averageAmts;
            }
            
            //Employment start month is partial...
            if ( isEmpStartDtPartial )
            {
                // In a partial employment-start month, the budget is the month's reported total
                // plus any projected missing periods, with no frequency scaling.
                log( 7, methodName + " while Initial payment entered and is PARTIAL can't expect all periods... ");
                // Taken only when more than one period is expected. Example: expected 3, available
                // 1, currentPayments [300.0] gives an average of 300, 2 missing periods, a budget
                // of 300 + 600 = 900 and a projection of 300.
                if ( fixedExpectedPeriods_ForMonthCounter != 0 && fixedExpectedPeriods_ForMonthCounter > 1 ) 
                {
                    // call calculate average method
                    temp = calculateProjectedAverageForRepAmts( currentPayments );
                    averageAmts[0] = temp[0];
                    perMonthAvg = temp[0];
                    log( 7, methodName + "INcomplete && Missing Periods (just rep amts only)- averageAmts[0]: " + averageAmts[0] );

                    // The gap between expected and available periods; it is the number of periods
                    // filled with this month's own average.
                    missingProjPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
                    log( 7, methodName + "INcomplete && Missing Periods- missingProjPeriods : " + missingProjPeriods );
                    // A negative gap, with more payments than expected, is clamped so nothing is
                    // subtracted from the reported total.
                    if ( missingProjPeriods < 0 ) missingProjPeriods = 0;
                    
                    totalMissingPeriodsAmt = missingProjPeriods * perMonthAvg;
                    log( 7, methodName + " INcomplete && Missing Periods-totalMissingPeriodsAmt : " + totalMissingPeriodsAmt );
                    totalAmt = totalRepAmt + totalMissingPeriodsAmt;
                    log( 7, methodName + " INcomplete && Missing Periods-totalAmt : " + totalAmt );
                    // Stored as the raw month total; frequency is not applied in this branch.
                    averageAmts[1] = totalAmt;
                               
                }
                
                else if (fixedExpectedPeriods_ForMonthCounter == 0 || fixedExpectedPeriods_ForMonthCounter == 1  ) {
                    // With zero or one expected period there is nothing to project, so the budget
                    // is the reported total. A negative expected count matches neither branch and
                    // leaves both slots at 0.0.
                    averageAmts[0] = 0.0;
                    averageAmts[1] = totalRepAmt;
                    log( 7, methodName + " expected periods == 0 ::( and fixedExpectedPeriods_ForMonthCounter == 0.)while Initial payment entered and is INcomplete..actuals-totalRepAmt : " + totalRepAmt );
                }
                
            }

            else 
            {
                // A full month: at least as many payments as expected. Example: totalRepAmt 800, 2
                // payments, 2 expected, frequency 2.0 gives (800 / 2) * 2.0 = 1600 in slot 1.
                if ( fixedExpectedPeriods_ForMonthCounter != 0 &&
                     ( allAvailablePaymentsForThisMonthCounter >= fixedExpectedPeriods_ForMonthCounter) )
                {
                    log( 7, methodName + " while Initial payment entered and is complete..then factorize "+
                         " and fixedExpectedPeriods_ForMonthCounter != 0 \t");

                    // Double division, because totalRepAmt is a double. A 0/0 result becomes NaN
                    // and is reset to 0.0 just below.
                    avgAmt =
                        ( totalRepAmt / allAvailablePaymentsForThisMonthCounter )*frequency;
                        
                    if ( isNaN(avgAmt) ) {
                        log( 7, methodName + " avgAmt isNAN = true --> set 0.0 : " + avgAmt );
                        avgAmt = 0.0;
                    }
                                    

                    // A full month projects nothing further, so slot 0 is 0.0 and only the scaled
                    // budget is set.
                    averageAmts[0] = 0.0;
                    averageAmts[1] = avgAmt;
                    log( 7, methodName + " temp : " + temp );
                }
                
                //Fewer payments than expected: fill the missing periods with the current average
                else 
                {                            
                    // call calculate average method
                    temp = calculateProjectedAverageForRepAmts( currentPayments );
                    // This month's non-null payments give the per-period average that fills both
                    // the projection slot and the missing periods.
                    perMonthAvg = temp[0];
    
                    averageAmts[0] = perMonthAvg;
                    
                    log( 7, methodName + " perMonthAvg: " + perMonthAvg );
                    
                    log( 7, methodName + " total Amt : " + temp[1] );
                    log( 7, methodName + " available periods.. : " + temp[2] );
        
                    // This branch also runs when expected is 0; the gap is then negative, is
                    // clamped to 0, and the budget becomes the reported total spread over the
                    // available payments.
                    missingProjPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
                    log( 7, methodName + " missingProjPeriods : " + missingProjPeriods );
                    if ( missingProjPeriods < 0 ) missingProjPeriods = 0;
                    totalMissingPeriodsAmt = missingProjPeriods * perMonthAvg;
                    log( 7, methodName + " totalMissingPeriodsAmt : " + totalMissingPeriodsAmt );
                    totalAmt = totalRepAmt + totalMissingPeriodsAmt;
                    log( 7, methodName + " totalAmt : " + totalAmt );
                    // After the clamp this equals the larger of the expected and available counts.
                    // Example: expected 2, available 1, currentPayments [400.0], totalRepAmt 400
                    // gives 1 missing period worth 400, a total of 800 over 2 periods.
                    totalPeriodsCounter = missingProjPeriods + allAvailablePaymentsForThisMonthCounter;
                    log( 7, methodName + " totalPeriodsCounter : " + totalPeriodsCounter );
                    // Continuing the example, 800 / 2 = 400 per period; with frequency 2.0 the
                    // budget becomes 800 and the projection stays 400.
                    perPeriod = totalAmt/totalPeriodsCounter;
                    log( 7, methodName + " perPeriod : " + perPeriod );
    
                    avgAmt = perPeriod*frequency;
                    log( 7, methodName + " avgAmt : " + avgAmt );
                    
                    // 0/0 from zero periods and a zero total gives NaN, which is reset to 0.0 so
                    // callers never receive NaN.
                    if ( isNaN(avgAmt) ) {
                        log( 7, methodName + " avgAmt isNAN = true --> set 0.0 : " + avgAmt );
                        avgAmt = 0.0;
                    }
                    
                    averageAmts[1] = avgAmt;
                    log( 7, methodName + " though emp-complete month-first paydt available -: avgAmt : " + avgAmt );
                }

            }
           
        }
        
        return averageAmts;
    }






    /**
     * Returns projection in slot 0 and budget in slot 1 for a first, incomplete month. The
     * missing-period average comes from past stored amounts, including this month's own entries,
     * rather than from currentPayments. If that past total is not positive, both slots stay 0.0
     * unless the last-payment case applies.
     */
    public double[] calculateAvgAmtPerMonth_FirstIncomplete( int fixedExpectedPeriods_ForMonthCounter,
                                                             String monthAndYear, 
                                                             int allAvailablePaymentsForThisMonthCounter,
                                                             double frequency,
                                                             double totalRepAmt,
                                                             boolean isLastPayment,
                                                             List currentPayments,
                                                             Map periodsAndAmountsMap,
                                                             List allAvailableRepPayDtMonthsBetween,
                                                             Map isChangeInPayMap,
                                                             boolean isLastPayMonthPartial )
    throws GenericRunTimeException, Exception 
    {
        String methodName = CLASS_NAME + "calculateAvgAmtPerMonth_FirstIncomplete()-";

        double totalAmtForAvailablePeriodsForThisMonth =  0.0;
        int missingPeriods =  0;
        double totalAmtForMissingPeriods =  0.0;
        double totalGrandAmtPerMonth =  0.0;
        int totalPeriods =  0;
        double avgAmtPerPeriod =  0.0;
        double averageAmtPerMonth =  0.0;
        double[] avgAmt = new double[2];
        double averageAmt =  0.0;
        
        boolean excludeCurrentMonthYearSw = false;
        double[] previousMonthsTotalAmt = null;
        double totalAmtForAvailablePeriodsForPreviousMonth =  0.0;
        int avgCounter =  0;        

        log( 7, methodName + " monthAndYear : " + monthAndYear );        
        log( 7, methodName + " frequency : " + frequency );        
        log( 7, methodName + " fixedExpectedPeriods_ForMonthCounter : " + fixedExpectedPeriods_ForMonthCounter );
        log( 7, methodName + " allAvailablePaymentsForThisMonthCounter : " + allAvailablePaymentsForThisMonthCounter );
        
        // The reported total for the month is the base to which projected missing periods are
        // added.
        totalAmtForAvailablePeriodsForThisMonth = totalRepAmt;
        log( 7, methodName + "totalAmtForAvailablePeriodsForThisMonth : " + totalAmtForAvailablePeriodsForThisMonth );

        log( 7, methodName + " isLastPayment : " + isLastPayment );
        log( 7, methodName + " currentPayments : " + currentPayments );
        log( 7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap );
        log( 7, methodName + " allAvailableRepPayDtMonthsBetween : " + allAvailableRepPayDtMonthsBetween );
        log( 7, methodName + " isChangeInPayMap : " + isChangeInPayMap );
        log( 7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial );
        
        // The same last-payment rule as the other month methods: projection 0.0 and budget equal
        // to the reported total, with no averaging.
        if( isLastPayment && isLastPayMonthPartial ) 
        {
            // averageAmt is for Projection and averageAmtPerMonth will be the Budget amt
            averageAmt = 0.0;
            averageAmtPerMonth = totalRepAmt;
            
            log( 7, methodName + " WHILE LAST PAY DT ENTERED..for incomplete  " );
            log( 7, methodName + " averageAmt " + averageAmt );
            log( 7, methodName + " averageAmtPerMonth " + averageAmtPerMonth );
        }
        
        else {
        
            // False here, so the scan of past months also adds the amounts stored under
            // monthAndYear itself.
            excludeCurrentMonthYearSw = false;
            previousMonthsTotalAmt =
                calculateProjectionAverageFromPastPayments( periodsAndAmountsMap,
                                                            allAvailableRepPayDtMonthsBetween,
                                                            isChangeInPayMap,
                                                            monthAndYear,
                                                            excludeCurrentMonthYearSw );
            
            //actual total rep Amt & number of available periods corresponding to the rep amts
            totalAmtForAvailablePeriodsForPreviousMonth = previousMonthsTotalAmt[0];
            // Slot 1 of the scan result is a count stored as a double; it is turned back into an
            // int divisor.
            avgCounter = new Double(previousMonthsTotalAmt[1]).intValue();

            // A past total of zero or less skips the whole computation and leaves both values at
            // 0.0.
            if ( totalAmtForAvailablePeriodsForPreviousMonth > 0.0 ) 
            {            
                // Example: past amounts totalling 1000 over 4 payments give an average of 250 per
                // period, returned as the projection.
                averageAmt = calculateAveragePerPeriod( totalAmtForAvailablePeriodsForPreviousMonth, avgCounter );            
                log( 7, methodName + "(just rep amts only)- averageAmt: " + averageAmt );
                                
                missingPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
                log( 7, methodName + "missingPeriods : " + missingPeriods );
                
                // The average fills each period missing from this month. With expected 4 and
                // available 2, that is 2 * 250 = 500.
                totalAmtForMissingPeriods = averageAmt * missingPeriods;                
                log( 7, methodName + "totalAmtForMissingPeriods (averageAmt * missingPeriods) = : " + totalAmtForMissingPeriods );
                                
                // Continuing the example with totalRepAmt 480: 480 + 500 = 980 for the month.
                totalGrandAmtPerMonth = totalAmtForAvailablePeriodsForThisMonth + totalAmtForMissingPeriods;            
                log( 7, methodName + "totalGrandAmtPerMonth : " + totalGrandAmtPerMonth );
                                
                totalPeriods =  missingPeriods + allAvailablePaymentsForThisMonthCounter;            
                log( 7, methodName + "totalPeriods : " + totalPeriods );
                                
                // totalPeriods equals the expected count (missing plus available), so 980 / 4 =
                // 245 per period; the budget is then 245 multiplied by frequency.
                avgAmtPerPeriod = totalGrandAmtPerMonth / totalPeriods;                        
                log( 7, methodName + "avgAmtPerPeriod : " + avgAmtPerPeriod );
                
                // budget amount
                averageAmtPerMonth = avgAmtPerPeriod * frequency;
                log( 7, methodName + " averageAmtPerMonth : " + averageAmtPerMonth );
            }
        }
        
        // These checks run after both branches, so NaN from a 0/0 division never reaches the
        // caller.
        if ( isNaN(averageAmt) ) {
            log( 7, methodName + " averageAmt isNAN = true --> set 0.0 : " + averageAmt );
            averageAmt = 0.0;
        }
        
        if ( isNaN(averageAmtPerMonth) ) {
            log( 7, methodName + " averageAmtPerMonth isNAN = true --> set 0.0 : " + averageAmtPerMonth );
            averageAmtPerMonth = 0.0;
        }
        
        // Slot 0 is the past-based average per period and slot 1 the frequency-scaled budget.
        avgAmt[0] = averageAmt;
        avgAmt[1] = averageAmtPerMonth;

        return avgAmt;
    }




    
    /**
     * Returns projection in slot 0 and budget in slot 1 for a month after the first one. It
     * combines this month's payments with past stored amounts. If isChangeInPayMap flags this
     * month, past amounts are left out entirely. If an initial pay date is available, the
     * partial-month test is redone from it, and a partial result keeps the budget as an unscaled
     * month total.
     */
    public double[] calculateAverageAmtPerMonth_ForOngoingMonths( int fixedExpectedPeriods_ForMonthCounter,
                                                                  int allAvailablePaymentsForThisMonthCounter,
                                                                  String monthAndYear,
                                                                  double frequency,
                                                                  List allAvailablePaymentsForPreviousMonth,
                                                                  double totalRepAmt,
                                                                  boolean isInitialPayDtAvailable,
                                                                  Map isChangeInPayMap,
                                                                  double previousMonthsProjectedAmt,
                                                                  boolean isLastPayment,
                                                                  List currentPayments,
                                                                  Timestamp initialPayDt,
                                                                  Map periodsAndAmountsMap,
                                                                  List allAvailableRepPayDtMonthsBetween,
                                                                  boolean isEmpStartDtPartial,
                                                                  String frequencyStr,
                                                                  boolean isLastPayMonthPartial,
                                                                  List budgetPatternDaysForSM,
                                                                  boolean isLastDayOfTheMonth,
                                                                  int budgetPatternDayForMO )
    throws GenericRunTimeException, Exception 
    {
        String methodName = CLASS_NAME + "calculateAverageAmtPerMonth_ForOngoingMonths()-";
        
        double totalAmtForMissingPeriods = 0.0;
        double totalAmtForAvailablePeriodsForThisMonth = 0.0;
        double totalGrandAmtPerMonth = 0.0;
        double averageAmt = 0.0;
        int missingPeriods = 0;
        double totalAmtForAvailablePeriodsFromPreviousMonths = 0.0;
        double factoredAverageAmt = 0.0;
        // Both slots default to 0.0; they stay there when neither past nor current amounts exist.
        double[] returnAvgAmts = { 0.0, 0.0 };
        int allAvailablePaymentsForPreviousCounter = 0;
        int actualsPreviousCurrentCounter = 0;
        double actualsPreviousCurrentAvgAmt = 0.0;
        Boolean boo = null;
        boolean isChangeForThisMonth = false;
        
        // Reset to true before the scan, so past amounts are taken from other months only and this
        // month's list is not counted twice.
        boolean excludeCurrentMonthYearSw = true;
        double[] previousTotalAmtCounter = null;

        double[] thisMonthAverageAmt = null;
        double thisMonthRepAmtAvgPerPeriod = 0.0;

        double thisMonthTotalRepAmtForProjection = 0.0;

        int thisMonthRepCounter = 0;
        double actualsPreviousCurrentTotalAmt = 0.0;
        int after = 1;

        int totalPeriods = 0;
        
        log( 7, methodName + " monthAndYear : " + monthAndYear );        
        log( 7, methodName + " frequency : " + frequency );        
        log( 7, methodName + " fixedExpectedPeriods_ForMonthCounter : " + fixedExpectedPeriods_ForMonthCounter );
        log( 7, methodName + " allAvailablePaymentsForThisMonthCounter : " + allAvailablePaymentsForThisMonthCounter );
        log( 7, methodName + " allAvailablePaymentsForPreviousMonth : " + allAvailablePaymentsForPreviousMonth );
        log( 7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial );
                        
        totalAmtForAvailablePeriodsForThisMonth = totalRepAmt;
        log( 7, methodName + "totalAmtForAvailablePeriodsForThisMonth : " + totalAmtForAvailablePeriodsForThisMonth );
        
        log( 7, methodName + " isInitialPayDtAvailable : " + isInitialPayDtAvailable );
        
            log( 7, methodName + " isChangeInPayMap : " + isChangeInPayMap );
            log( 7, methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt );
            log( 7, methodName + " isLastPayment : " + isLastPayment );
            log( 7, methodName + " currentPayments : " + currentPayments );
            log( 7, methodName + " initialPayDt : " + initialPayDt );
            log( 7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap );
            log( 7, methodName + " isEmpStartDtPartial : " + isEmpStartDtPartial );
            log( 7, methodName + " frequencyStr : " + frequencyStr );
            log( 7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial );
            log( 7, methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM );
            log( 7, methodName + " isLastDayOfTheMonth : " + isLastDayOfTheMonth );
        
            if( isLastPayment && isLastPayMonthPartial ) 
            {
                // actualsPreviousCurrentAvgAmt is for Projection and factoredAverageAmt will be the Budget amt
                actualsPreviousCurrentAvgAmt = 0.0;
                // Last payment in a partial month: budget is the reported total, projection 0.0,
                // and nothing below runs.
                factoredAverageAmt = totalRepAmt;
                
                log( 7, methodName + " WHILE LAST PAY DT ENTERED.. for ongoing" );
                log( 7, methodName + " actualsPreviousCurrentAvgAmt " + actualsPreviousCurrentAvgAmt );
                log( 7, methodName + " factoredAverageAmt " + factoredAverageAmt );
            }
            
            else 
            {            
            
                // The value must be a Boolean or null; a month missing from the map counts as no
                // change.
                boo = (Boolean)isChangeInPayMap.get( monthAndYear );
                log( 7, methodName + " boo: " + boo );

                //change flag for the month being considered
                if ( boo != null ) isChangeForThisMonth = boo.booleanValue();
                log( 7, methodName + " isChangeForThisMonth : " + isChangeForThisMonth );
                
                // Without a change this month, past months are scanned up to the most recent
                // flagged change. With a change, the past total and count stay 0 and only this
                // month's payments set the average.
                if ( !isChangeForThisMonth ) 
                {
                    excludeCurrentMonthYearSw = true;
                    previousTotalAmtCounter =
                        calculateProjectionAverageFromPastPayments( periodsAndAmountsMap,
                                                                    allAvailableRepPayDtMonthsBetween,
                                                                    isChangeInPayMap,
                                                                    monthAndYear,
                                                                    excludeCurrentMonthYearSw );
                    
                    // Slot 0 is the past total and slot 1 the count of non-null past amounts.
                    totalAmtForAvailablePeriodsFromPreviousMonths = previousTotalAmtCounter[0]; 
                    allAvailablePaymentsForPreviousCounter = new Double(previousTotalAmtCounter[1]).intValue();
                    
                    if ( totalAmtForAvailablePeriodsFromPreviousMonths == 0.0 )
                    {
                        // This case only logs; the totals stay 0.0, so the combined average below
                        // rests on this month's payments alone.
                        log( 7, methodName + " WHILE totalAmtForAvailablePeriodsFromPreviousMonths  == 0.0 consider previousMonthsProjectedAmt : " + totalAmtForAvailablePeriodsFromPreviousMonths );
                    }
                } 
                
                
                
                log( 7, methodName + "totalAmtForAvailablePeriodsFromPreviousMonths : " + totalAmtForAvailablePeriodsFromPreviousMonths );
                log( 7, methodName + " allAvailablePaymentsForPreviousCounter =  " +  allAvailablePaymentsForPreviousCounter);
                
                
                //   actuals for this month
                thisMonthAverageAmt = calculateProjectedAverageForRepAmts( currentPayments );
    
                // Average of this month's non-null payments; only its total and count (slots 1 and
                // 2) feed the combined average below.
                thisMonthRepAmtAvgPerPeriod = thisMonthAverageAmt[0];
                log( 7, methodName + "(just rep amts only)- thisMonthRepAmtAvgPerPeriod: " + thisMonthRepAmtAvgPerPeriod );
                
                thisMonthTotalRepAmtForProjection = thisMonthAverageAmt[1];
                log( 7, methodName + "(just rep amts only)- thisMonthTotalRepAmtForProjection: " + thisMonthTotalRepAmtForProjection );
                
                // The count of this month's non-null payments, added to the past count to form the
                // divisor.
                thisMonthRepCounter = new Double ( thisMonthAverageAmt[2] ).intValue();
                log( 7, methodName + "(just rep amts only)- thisMonthRepCounter: " + thisMonthRepCounter );
    
    
                //total of previous months' actuals & this month's actuals
                actualsPreviousCurrentTotalAmt = thisMonthTotalRepAmtForProjection + 
                    totalAmtForAvailablePeriodsFromPreviousMonths;
                    
                log( 7, methodName + "actualsPreviousCurrentTotalAmt  : " + actualsPreviousCurrentTotalAmt );
                
                // Nothing to average and nothing reported, so both results stay 0.0 and the
                // division by a possibly zero count is never reached.
                if ( actualsPreviousCurrentTotalAmt == 0.0 && totalAmtForAvailablePeriodsForThisMonth == 0.0 ) 
                {        
                    actualsPreviousCurrentAvgAmt = 0.0;
                    factoredAverageAmt = 0.0;
                }
                else 
                {
                    // The divisor covers both sources, so this month and past months are weighted
                    // per payment, not per month.
                    actualsPreviousCurrentCounter = thisMonthRepCounter + allAvailablePaymentsForPreviousCounter;    
    
                    log( 7, methodName + "actualsPreviousCurrentCounter: " + actualsPreviousCurrentCounter );
                    
                    // Example: past 900 over 3 payments plus this month's [320.0] gives 1220 / 4 =
                    // 305 per period.
                    actualsPreviousCurrentAvgAmt = calculateAveragePerPeriod( actualsPreviousCurrentTotalAmt,
                                                                       actualsPreviousCurrentCounter );
                                           
                    log( 7, methodName + "actualsPreviousCurrentAvgAmt: " + actualsPreviousCurrentAvgAmt );
                    
                    // Periods still missing this month; each is filled with the combined average.
                    missingPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
                    log( 7, methodName + "missingPeriods : " + missingPeriods );
                
                    totalAmtForMissingPeriods = actualsPreviousCurrentAvgAmt * missingPeriods;
                    log( 7, methodName + "totalAmtForMissingPeriods : " + totalAmtForMissingPeriods );
                    
                    // Continuing the example with expected 2, available 1 and totalRepAmt 320: 320
                    // + 1 * 305 = 625.
                    totalGrandAmtPerMonth = totalAmtForAvailablePeriodsForThisMonth + totalAmtForMissingPeriods;
                    
                    log( 7, methodName + "totalGrandAmtPerMonth : " + totalGrandAmtPerMonth );
                    
                    //re-evaluate isEmpStartDtPartial from the initial pay date
                    after = 1;
                    // With an initial pay date, isPartialMonth is asked again using after = 1 and
                    // a null fourth argument, and its answer overwrites the isEmpStartDtPartial
                    // parameter for the rest of the method.
                    if ( isInitialPayDtAvailable ) {                                        
                        isEmpStartDtPartial =
                            dateComparisions.isPartialMonth( initialPayDt,
                                                             frequencyStr,
                                                             after,
                                                             null,
                                                             budgetPatternDaysForSM,
                                                             isLastDayOfTheMonth,
                                                             budgetPatternDayForMO );
                                                             
                        log( 7, methodName + " Reassiigning-isEmpStartDtPartial : " +isEmpStartDtPartial );
                        // A partial month keeps the budget as the month's total, here 625, without
                        // frequency scaling.
                        if ( isEmpStartDtPartial)
                        {               
                            log( 7, methodName + " while for on-going Initial payment provided: totalGrandAmtPerMonth : " + totalGrandAmtPerMonth );
                            factoredAverageAmt = totalGrandAmtPerMonth;
                        }
                        
                        else 
                        {
                            // missingPeriods is expected minus available, so this sum equals the
                            // expected count; in the example 625 / 2 = 312.5 per period, which is
                            // then multiplied by frequency.
                            totalPeriods = allAvailablePaymentsForThisMonthCounter + missingPeriods;            
                            log( 7, methodName + "totalPeriods : " + totalPeriods );
                            
                            averageAmt = calculateAveragePerPeriod( totalGrandAmtPerMonth, totalPeriods );                        
                            log( 7, methodName + "averageAmt : " + averageAmt );
                            
                            factoredAverageAmt = averageAmt * frequency;
                            log( 7, methodName + "factoredAverageAmt : " + factoredAverageAmt );
                        }
                    }
                    
                    else 
                    {
                        // Without an initial pay date, the passed-in isEmpStartDtPartial is not
                        // consulted, and the budget is always the per-period average scaled by
                        // frequency.
                        totalPeriods = allAvailablePaymentsForThisMonthCounter + missingPeriods;            
                        log( 7, methodName + "totalPeriods : " + totalPeriods );
                        
                        averageAmt = calculateAveragePerPeriod( totalGrandAmtPerMonth, totalPeriods );                        
                        log( 7, methodName + "averageAmt : " + averageAmt );
                        
                        factoredAverageAmt = averageAmt * frequency;
                        log( 7, methodName + "factoredAverageAmt : " + factoredAverageAmt );
                    }
                }
        }
        
        // Final NaN guards cover every branch, including a combined count of 0 with a zero total.
        if ( isNaN(actualsPreviousCurrentAvgAmt) ) {
            log( 7, methodName + " actualsPreviousCurrentAvgAmt isNAN = true --> set 0.0 : " + actualsPreviousCurrentAvgAmt );
            actualsPreviousCurrentAvgAmt = 0.0;
        }
        
        if ( isNaN(factoredAverageAmt) ) {
            log( 7, methodName + " factoredAverageAmt isNAN = true --> set 0.0 : " + factoredAverageAmt );
            factoredAverageAmt = 0.0;
        }
        
        // Slot 0 is the combined past-and-current average per period; slot 1 is the budget.
        returnAvgAmts[0] = actualsPreviousCurrentAvgAmt;
        returnAvgAmts[1] = factoredAverageAmt ;
        return returnAvgAmts;
    }





    /**
     * Calculates the projection average amount from the current month actuals.
     * 
     * @return double[] : average per payment, total amount and number of payments
     * @throws gov.lanvotro.nextgen.framework.exception.GenericRunTimeException
     * @throws Exception
     */
    public double[] calculateProjectedAverageForRepAmts( List currentPayments )
    throws GenericRunTimeException, Exception 
    {
        // Sums the non-null Double entries of currentPayments and counts them. Returns {average,
        // total, count}; for example [100.0, null, 200.0] gives {150, 300, 2}.
        String methodName = CLASS_NAME + "calculateProjectedAverageForRepAmts()-";

        int allAvailablePaymentsForCurrentCounter = 0;
        double totalAmtForAvailablePeriodsForCurrentMonth =  0.0;
        double[] projectedAvg = new double[3];


        double d1 = 0.0;
        Double d = null;
        int currentPaymentsSize = 0;
        double temp = 0.0;

        // A null list returns {0.0, 0.0, 0.0}.
        if ( currentPayments != null ) 
        {
            currentPaymentsSize = currentPayments.size();
            for ( int v  = 0; v < currentPaymentsSize; v ++ ) 
            {
                d1 = 0.0;
                // Each element must be a Double or null; any other type fails the cast.
                d = (Double) currentPayments.get( v );
                log( 7, methodName + " d =  " +  d);
                // Null entries neither add to the total nor raise the count, so they do not dilute
                // the average.
                if ( d != null ) 
                {
                    d1 = d.doubleValue();
                    log( 7, methodName + " d1=  " +  d1 );
                    totalAmtForAvailablePeriodsForCurrentMonth += d1;

                    ++ allAvailablePaymentsForCurrentCounter;
                }
            }
        }

        log( 7, methodName + " totalAmtForAvailablePeriodsForCurrentMonth =  " + totalAmtForAvailablePeriodsForCurrentMonth );
        log( 7, methodName + " allAvailablePaymentsForCurrentCounter =  " + allAvailablePaymentsForCurrentCounter );

        //Average for that month's rep amts
        if ( totalAmtForAvailablePeriodsForCurrentMonth != 0.0 ) {

            // Reached only when the sum is non-zero, so an empty or all-null list never divides 0
            // by 0. A list such as [50.0, -50.0] also skips this step and leaves the average at
            // 0.0 with a count of 2.
            temp = totalAmtForAvailablePeriodsForCurrentMonth/allAvailablePaymentsForCurrentCounter;
            log( 7, methodName + " temp =  " + temp );
                                         
            if ( isNaN(temp) ) {
                temp = 0.0;
                log( 7, methodName + " while is NaN == true set 0.0 --> set 0.0 " );
            }
            projectedAvg[0] = temp;
            log( 7, methodName + " projectedAvg[0] =  " + projectedAvg[0] );
        }


        // Total and count are stored even when the average is 0.0, so callers can combine them
        // with other months.
        projectedAvg[1] = totalAmtForAvailablePeriodsForCurrentMonth;
        projectedAvg[2] = allAvailablePaymentsForCurrentCounter;

        return projectedAvg;

    }




    public double[] calculateAverageAmtForProjectedMonth( double previousMonthAvg,
                                                          int projecteFixedPeriods,
                                                          double freq )
    throws GenericValidationException, GenericRunTimeException, Exception 
    {
        // Returns the given average in slot 0 and, in slot 1, that average multiplied by freq, for
        // a month with no reported amounts.
        String methodName = CLASS_NAME + "calculateAverageAmtForProjectedMonth()-";
        double[] projectedAverageAmts = new double[2];
        double projectedAvgAmt = 0.0;
        double projectedPerMonthAvg = 0.0;

        log( 7, methodName + "previousMonthAvg: " + previousMonthAvg );
        log( 7, methodName + "projecteFixedPeriods : " + projecteFixedPeriods );
        log( 7, methodName + "freq: " + freq );

        // A zero average yields 0.0 in both slots without any arithmetic.
        if ( previousMonthAvg == 0.0 ) {
            log( 7, methodName + " while previousMonthAvg == 0.0: " + previousMonthAvg );
            log( 7, methodName + " while projectedAvgAmt = 0.0: " + projectedAvgAmt );
            projectedAverageAmts[0] = 0.0;
            projectedAverageAmts[1] = 0.0;
        }

        else {

            //per period amount (based on actuals)
            projectedPerMonthAvg = (previousMonthAvg * projecteFixedPeriods) / projecteFixedPeriods;

            // For a non-zero period count this value equals previousMonthAvg. For a count of 0 it
            // is 0/0, i.e. NaN, which the check on projectedAvgAmt below turns into a 0.0 budget.
            log( 7, methodName + "projectedPerMonthAvg : " + projectedPerMonthAvg );

            // NaN is not equal to 0.0, so a NaN input reaches this branch and is reset here for
            // slot 0.
            if ( isNaN(previousMonthAvg) ) {
                log( 7, methodName + " previousMonthAvg isNAN = true --> set 0.0 : " + previousMonthAvg );
                previousMonthAvg = 0.0;
            }
            
            projectedAverageAmts[0] = previousMonthAvg;

            //budget amount scaled by the frequency
            projectedAvgAmt = projectedPerMonthAvg * freq;
            // Example: average 250, 4 periods, freq 2.0 gives 1000 / 4 = 250 and a budget of 500.
            log( 7, methodName + "projectedAvgAmt : " + projectedAvgAmt );
            
            // Also catches NaN carried over from the input average or from a zero period count.
            if ( isNaN(projectedAvgAmt) ) {
                log( 7, methodName + " projectedAvgAmt isNAN = true --> set 0.0 : " + projectedAvgAmt );
                projectedAvgAmt = 0.0;
            }
            
            projectedAverageAmts[1] = projectedAvgAmt;
        }

        return projectedAverageAmts;
    }




    //-------------------------Projection-Just---Actuals-------------------------------------
    public double[] calculateProjectionAverageFromPastPayments( Map periodsAndAmountsMap,
                                                                List allAvailableRepPayDtMonthsBetween,
                                                                Map isChangeInPayMap,
                                                                String excludeCurrentMonthYear,
                                                                boolean excludeSw ) 
    {
        
        // Walks the month list from its last index down to index 0. For each month it adds the
        // non-null amounts stored under that key and counts them, then stops after the first month
        // flagged as a pay change, which is itself included. Returns {total, count}; an empty
        // month list gives {0.0, 0.0}.
        String methodName = CLASS_NAME + "calculateProjectionAverageFromPastPayments()-";

        double previousMonthsProjectedAmt = 0.0;
        double[] pastTotalAmts = new double[2];
        
        String tempMonthYear = "";
        int avgCounter = 0;
        Boolean isChange = null;
        ArrayList al = null;
        Double d = null;
        double d1 = 0.0;
        // Last valid index; an empty list gives -1, so the loop body never runs.
        int size = allAvailableRepPayDtMonthsBetween.size() - 1;
        
        int alSize = 0;

        log(  7,methodName + "periodsAndAmountsMap : " + periodsAndAmountsMap );
        log(  7,methodName + "allAvailableRepPayDtMonthsBetween : " + allAvailableRepPayDtMonthsBetween.size() + "-->" + allAvailableRepPayDtMonthsBetween);
        log(  7,methodName + "isChangeInPayMap : " + isChangeInPayMap );
        log(  7,methodName + "excludeCurrentMonthYear : " + excludeCurrentMonthYear );
        log(  7,methodName + "excludeSw : " + excludeSw );

        for ( int z = size; z > -1; z -- ) 
        {
            alSize = 0;

            tempMonthYear = (String) allAvailableRepPayDtMonthsBetween.get( z );
            
            log( 7, methodName + " z = " + z + "--tempMonthYear =  " + tempMonthYear );

            // The excluded month is skipped entirely, including its change flag, so a change
            // recorded for it does not stop the scan.
            if ( excludeSw && excludeCurrentMonthYear.equals(tempMonthYear) )
            {
                log( 7, methodName + " excluding month year" + excludeCurrentMonthYear + "tempMonthYear : " + tempMonthYear );
            }
            else 
            {

                // Read before the amounts are added, but acted on only afterwards, so the changed
                // month's own amounts are counted.
                isChange = (Boolean) isChangeInPayMap.get( tempMonthYear );
                log( 7, methodName + " z = " + z + "--isChange =  " +  isChange);

                // A month with no entry in the map contributes nothing but still has its change
                // flag checked.
                al = (ArrayList) periodsAndAmountsMap.get( tempMonthYear );
                log( 7, methodName + " al =  " + al );
                if ( al != null ) alSize = al.size();

                for ( int v = 0; v < alSize; v++ ) 
                {
                    d1 = 0.0;

                    d = (Double) al.get( v );

                    log( 7, methodName + " d =  " +  d);

                    // As in calculateProjectedAverageForRepAmts, null amounts are neither summed
                    // nor counted.
                    if ( d != null ) 
                    {
                        d1 = d.doubleValue();
                        log( 7, methodName + " d1=  " +  d1 );
                        previousMonthsProjectedAmt += d1;

                        log( 7, methodName + " previousMonthsProjectedAmt =  " +  previousMonthsProjectedAmt);

                        ++ avgCounter;
                    }
                }

                // Example: months [A, B, C], with C excluded and B flagged with amounts [200.0,
                // 200.0], give {400, 2}; A is never read.
                if ( isChange != null &&
                     isChange.booleanValue() ) 
                {
                    log( 7, methodName + " There'methodName  a change in the payment for the month " + tempMonthYear + ". Don't take the previous payments into the consideration." );
                    break;
                }
            }
        } 

        log( 7, methodName + " previousMonthsProjectedAmt =  " +  previousMonthsProjectedAmt );
        log( 7, methodName + " avgCounter =  " +  avgCounter );
        // The count is stored as a double in slot 1; callers convert it back with intValue().
        pastTotalAmts[0] = previousMonthsProjectedAmt;
        pastTotalAmts[1] = avgCounter;
        return pastTotalAmts;
    }









    //----------------------calc average per period from total
    public double calculateAveragePerPeriod( double allAvailablePaymentsForThisMonth_Total,
                                             int allAvailablePaymentsForThisMonthSize )
    throws GenericRunTimeException, Exception 
    {
        // Divides a total by a count as doubles. Only NaN, from 0/0, is reset to 0.0; for example
        // 900 over 3 gives 300.
        String methodName = CLASS_NAME + "calculateAveragePerPeriod()-";

        double calculatedAmtPerPeriod = 0.0;

        log( 7, methodName + "allAvailablePaymentsForThisMonth_Total  : " + allAvailablePaymentsForThisMonth_Total );
        log( 7, methodName + "allAvailablePaymentsForThisMonth  : " + allAvailablePaymentsForThisMonthSize );

        // The int count is widened to double, so this is floating-point division and never throws.
        calculatedAmtPerPeriod = allAvailablePaymentsForThisMonth_Total/allAvailablePaymentsForThisMonthSize;
        log( 7, methodName + " FINAL per period.. calculatedAmtPerPeriod: " + calculatedAmtPerPeriod );
        
        // A zero total over a zero count becomes 0.0 instead of NaN.
        if ( isNaN(calculatedAmtPerPeriod) ) {
            log( 7, methodName + " calculatedAmtPerPeriod isNaN--> set 0.0" );
            calculatedAmtPerPeriod = 0.0;
        }
        
        return calculatedAmtPerPeriod;

    }



    //---------------------Wages(Hourly Rates)---------------------------------------------
    public double computeWagePerHour( double wagePerHour,
                                      int noOfHours,
                                      String frequency )
    throws GenericRunTimeException, Exception 
    {
        // Turns an hourly rate into a per-period amount: rate * hours * 4.3 gives a monthly
        // figure, which is divided by the factor that DcDateComparisions.frequencyFactors maps to
        // the frequency string. A rate of 0.0 or less returns 0.0.
        String methodName = CLASS_NAME + "computeWagePerHour()-";

        double wagePerMonth = 0.0;
        double convFactor = 0.0;
        double wagePerPeriod = 0.0;
        
        // A static map of frequency keys to Double factors, read directly rather than through an
        // instance.
        Map frequencyPeriods = DcDateComparisions.frequencyFactors;

        if ( wagePerHour > 0.0 ) 
        {
            //4.3 weeks per month
            wagePerMonth = ( wagePerHour * noOfHours*4.3 );

            // Example: 10.0 per hour for 40 hours gives 10 * 40 * 4.3 = 1720 per month; a
            // frequency factor of 2.0 then gives 860 per period.
            log( 7, methodName + " wagePerMonth : " + wagePerMonth );
            // The factor is read only when the map exists and holds the key; the value must be a
            // Double.
            if ( frequencyPeriods != null && frequencyPeriods.get( frequency ) != null ) 
            {
                convFactor =  ( (Double)frequencyPeriods.get( frequency ) ).doubleValue();
                log( 7, methodName + " convFactor : " + convFactor );
            }

            // The monthly figure is divided by the factor; the factor is a number of periods per
            // month only if the map holds it in that form.
            wagePerPeriod = wagePerMonth / convFactor;
        }

        log( 7, methodName + " wagePerPeriod : " + wagePerPeriod );
        
        return wagePerPeriod;
    }


    //--------------------------Clear all maps once the final pay date is entered-----------------------
    public void projectZeroWhileFinalEntered( boolean isLastPayment,
                                              Map periodsAndAmountsMap,
                                              TreeMap perMonthAvgMap,
                                              TreeMap avgAmtMap,
                                              TreeMap isAverageMap,
                                              TreeMap grossAmtMap,
                                              TreeMap projectedAmtsMap )
    {
        
        // When isLastPayment is true, empties six caller-owned maps in place, so every caller
        // holding them sees them empty afterwards; otherwise nothing changes. This overload takes
        // TreeMaps for five of the maps, so Java selects it when the arguments are statically
        // TreeMaps.
        String methodName = CLASS_NAME + "projectZeroWhileFinalEntered()-";

        if ( isLastPayment ) 
        {
            log( 7, methodName + "B4- isLastPayment : " + isLastPayment );

            log( 7, methodName + "b4- periodsAndAmountsMap : " + periodsAndAmountsMap.size() + "-->" + periodsAndAmountsMap );
            log( 7, methodName + "b4- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" + perMonthAvgMap );
            log( 7, methodName + "b4- avgAmtMap : " + avgAmtMap.size() +  "-->" + avgAmtMap );
            log( 7, methodName + "b4- isAverageMap : " + isAverageMap.size() +  "-->" + isAverageMap );
            log( 7, methodName + "b4- grossAmtMap : " + grossAmtMap.size() +  "-->" + grossAmtMap );
            log( 7, methodName + "b4- projectedAmtsMap : " + projectedAmtsMap.size() +  "-->" + projectedAmtsMap );


            // clear() mutates the caller's maps, not copies; any map passed here must be non-null
            // and support clear.
            periodsAndAmountsMap.clear();
            perMonthAvgMap.clear();
            avgAmtMap.clear();
            isAverageMap.clear();
            grossAmtMap.clear();
            projectedAmtsMap.clear();


            log( 7, methodName + "after CLEAR- periodsAndAmountsMap : " + periodsAndAmountsMap.size() +  "-->" + periodsAndAmountsMap );
            log( 7, methodName + "after CLEAR- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" + perMonthAvgMap );
            log( 7, methodName + "after CLEAR- avgAmtMap : " + avgAmtMap.size() +  "-->" + avgAmtMap );
            log( 7, methodName + "after CLEAR- isAverageMap : " + isAverageMap.size() +  "-->" + isAverageMap );
            log( 7, methodName + "after CLEAR- grossAmtMap : " + grossAmtMap.size() +  "-->" + grossAmtMap );
            log( 7, methodName + "after CLEAR- projectedAmtsMap : " + projectedAmtsMap.size() +  "-->" + projectedAmtsMap );
        }
    }




    public void projectZeroWhileFinalEntered( boolean isLastPayment,
                                              Map periodsAndAmountsMap,
                                              Map perMonthAvgMap,
                                              Map avgAmtMap,
                                              Map isAverageMap,
                                              Map grossAmtMap,
                                              Map projectedAmtsMap )
    {
        // Same clearing as the TreeMap overload, for arguments typed as plain Map; Java picks the
        // more specific TreeMap version whenever both overloads apply.
        String methodName = CLASS_NAME + "projectZeroWhileFinalEntered()-";

        if ( isLastPayment ) {
            log( 7, methodName + "B4- isLastPayment : " + isLastPayment );

            log( 7, methodName + "b4- periodsAndAmountsMap : " + periodsAndAmountsMap.size() + "-->" + periodsAndAmountsMap );
            log( 7, methodName + "b4- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" + perMonthAvgMap );
            log( 7, methodName + "b4- avgAmtMap : " + avgAmtMap.size() +  "-->" + avgAmtMap );
            log( 7, methodName + "b4- isAverageMap : " + isAverageMap.size() +  "-->" + isAverageMap );
            log( 7, methodName + "b4- grossAmtMap : " + grossAmtMap.size() +  "-->" + grossAmtMap );
            log( 7, methodName + "b4- projectedAmtsMap : " + projectedAmtsMap.size() +  "-->" + projectedAmtsMap );


            // Clears in the same order as the other overload; a null map argument would fail at
            // the size() call in the logging above, before any map is cleared.
            periodsAndAmountsMap.clear();
            perMonthAvgMap.clear();
            avgAmtMap.clear();
            isAverageMap.clear();
            grossAmtMap.clear();
            projectedAmtsMap.clear();


            log( 7, methodName + "after CLEAR- periodsAndAmountsMap : " + periodsAndAmountsMap.size() +  "-->" + periodsAndAmountsMap );
            log( 7, methodName + "after CLEAR- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" + perMonthAvgMap );
            log( 7, methodName + "after CLEAR- avgAmtMap : " + avgAmtMap.size() +  "-->" + avgAmtMap );
            log( 7, methodName + "after CLEAR- isAverageMap : " + isAverageMap.size() +  "-->" + isAverageMap );
            log( 7, methodName + "after CLEAR- grossAmtMap : " + grossAmtMap.size() +  "-->" + grossAmtMap );
            log( 7, methodName + "after CLEAR- projectedAmtsMap : " + projectedAmtsMap.size() +  "-->" + projectedAmtsMap );
        }
    }



    /**
     * Answer true if the argument is not a number.
     *
     * @param quotient the number to check
     * @return true if the argument is not a number.
     */

    public boolean isNaN( double quotient )
    throws GenericRunTimeException, Exception
    {
        // Wraps Double.isNaN and logs the result. Every NaN guard in this class goes through it,
        // so each check also writes a log line.
        String methodName = CLASS_NAME + "isNaN()-";

        boolean isNan = Double.isNaN( quotient );
        log( 7, methodName + " isNan : " + isNan );
        return isNan;
    }
}
