/*
 * Computes per-period projection amounts and monthly budget amounts for one month of reported
 * payments. The three month-level methods cover a partial month, a first incomplete month and
 * ongoing months, and they, like calculateAverageAmtForProjectedMonth_TW, return an array whose
 * slot 0 is a per-period average and slot 1 is the budget amount. Each month-level method fills
 * missing periods by multiplying a per-period average by the expected count minus the available
 * count. Several of them then put the month's total on a 30-day basis by dividing by a day count
 * and multiplying by 30. Averages come from calculateProjectedAverageForRepAmts for the current
 * month's list, and from calculateProjectionAverageFromPastPayments, which walks earlier months
 * backwards until it reaches a month flagged with a pay change. A final payment short-circuits
 * each month method so that it returns the reported total as the budget, and
 * projectZeroWhileFinalEntered then empties the caller's per-month maps.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no month data between calls, so every input arrives as a parameter and every result is a
 * new array. The only instance state is the log prefix and the date-comparison helper.
 */
public class DcTwPayExpComputationsHelper extends AbstractBO {
	
	/**
	 * Log prefix written in front of every method name. It is an instance field rather than a
	 * constant because the one-argument constructor appends the caller's method name to it, so log
	 * lines from different callers can be told apart.
	 */
	private String CLASS_NAME = "DcTwPayExpComputationsHelper-";
	
	/**
	 * Date helper taken once from the static factory when the object is built. It is used only in
	 * the ongoing-months method, to decide whether the initial pay date falls in a partial month
	 * and to count the days in it.
	 */
	private DcDateComparisions comparisions = DcDateComparisions.getDateComparisionsInstance();
	
	/**
	 * Constructor
	 * @param methodName
	 */
	public DcTwPayExpComputationsHelper(String methodName) {
		// Runs the no-argument constructor first, so both fields are initialised before the prefix
		// is logged and extended. The log therefore still shows the bare prefix, and only later
		// calls carry the appended name.
		this();
		log(7,CLASS_NAME + "Call is made from  \""+ methodName + "\".....");
		// With methodName "X", the prefix becomes "DcTwPayExpComputationsHelper-X-", and every
		// later log line from this instance starts with it.
		CLASS_NAME = CLASS_NAME + methodName + "-";
	}

	public DcTwPayExpComputationsHelper() {
		
	}

	
	
/**
 * Returns {projection per period, budget amount} in slots 0 and 1 of a four-slot array, and leaves
 * slots 2 and 3 at 0.0. The branch is chosen in this order: zero reported amount, last payment,
 * partial employment-start month, a month that already has all its expected payments, and
 * otherwise a complete month that is missing periods. Only the partial-start branch divides by
 * partialNoOfDays, so the day count matters only there.
 */
@SuppressWarnings("unchecked")
public double[] calculateAverageAmtForPartialMonth_TW(double totalRepAmt,
															 int fixedExpectedPeriods_ForMonthCounter, 
															 int allAvailablePaymentsForThisMonthCounter, 
															 double frequency,
															 boolean isInitialPayDtAvailable, 
															 List currentPayments,
															 Map isChangeInPayMap, 
															 boolean isEmpStartDtPartial, 
															 boolean isLastPayment, 
															 boolean isLastPayMonthPartial,
															 double partialNoOfDays) throws GenericRunTimeException, Exception {

		String methodName = CLASS_NAME + "calculateAverageAmtForPartialMonth_TW()-";
		
		log(7,methodName + "========================================= BEGIN TW ===============================================================");
		
		double[] averageAmts = new double[4];
		double[] temp = null;
		
		double perMonthAvg = 0.0;
		int missingProjPeriods = 0;
		double totalMissingPeriodsAmt = 0.0;
		double totalAmt = 0.0;
		double perDayAvg_TW = 0.0;
		double totalBudgetAmt = 0.0;
		
		log(7, methodName + " totalRepAmt: " + totalRepAmt);
		log(7, methodName + " fixedExpectedPeriods_ForMonthCounter : " + fixedExpectedPeriods_ForMonthCounter);
		log(7, methodName + " allAvailablePaymentsForThisMonthCounter : " + allAvailablePaymentsForThisMonthCounter);
		log(7, methodName + " frequency: " + frequency);
		log(7, methodName + " isInitialPayDtAvailable  : " + isInitialPayDtAvailable);
		log(7, methodName + " frequency : " + frequency);
		log(7, methodName + " isEmpStartDtPartial : " + isEmpStartDtPartial);
		log(7, methodName + " currentPayments : " + currentPayments);
		log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
		log(7, methodName + " isLastPayment : " + isLastPayment);
		log(7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial);
		log(7, methodName + " partialNoOfDays: " + partialNoOfDays);
		
		// Caps the day count at 30 so that a 31-day partial span is not divided more finely than
		// the 30-day month the budget is scaled back to. For example, 31 days with 310 reported
		// gives 310/30*30 = 310, not 300.
		if(partialNoOfDays >=31)
		{
			partialNoOfDays = 30;
		}
		// With nothing reported, there is nothing to average or project, so both result slots stay
		// 0.0 and none of the later branches run.
		if(totalRepAmt == 0.0) {
			log(7, methodName + " while totalRepAmt == 0.0: ");
			averageAmts[0] = 0.0;
			averageAmts[1] = 0.0;
		} 
		else {
			// A final payment means no further periods are expected, so the reported amount itself
			// becomes the budget and the projection is 0. This early return also skips the END log
			// line.
			if(isLastPayment) {
			  log(7, methodName + " WHILE LAST PAY DT ENTERED.. for EMP START date month with INITIAL available : ");
			  averageAmts[0] = 0.0;
			  averageAmts[1] = totalRepAmt;
			  
			  log(7, methodName + " Projection amt : averageAmts[0] : " + averageAmts[0]);
			  log(7, methodName + " Budget Amt : averageAmts[1] : " + averageAmts[1]);
			  return averageAmts;
			} else {
				if(isEmpStartDtPartial) {
					log(7, methodName + " while Initial payment entered and is PARTIAL can't expect all periods... ");
					
					// The two tests together mean more than one expected period. Only then does
					// averaging the month's own payments and filling the missing periods make
					// sense.
					if(fixedExpectedPeriods_ForMonthCounter !=0  && fixedExpectedPeriods_ForMonthCounter > 1) {
				
							temp = calculateProjectedAverageForRepAmts(currentPayments);
							averageAmts[0] = temp[0];
							perMonthAvg = temp[0];
							
							log(7, methodName + "INcomplete && Missing Periods (just rep amts only)- averageAmts[0]: "+ averageAmts[0]);
							
							// Negative values are clamped to 0 below, so extra payments beyond the
							// expected count never reduce the total. For example, expected 2 with
							// 3 available gives 0 missing periods, not -1.
							missingProjPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
							log(7, methodName + "INcomplete && Missing Periods- missingProjPeriods : " + missingProjPeriods);
							
							if(missingProjPeriods < 0)
								missingProjPeriods = 0;
							
							// Example: with currentPayments [100, 100], rep total 200, 4 expected
							// and 2 available, the average is 100 and 2 periods are missing, so
							// 200 is added for a total of 400. With partialNoOfDays 20 the per-day
							// amount is 20 and the budget is 600.
							totalMissingPeriodsAmt = missingProjPeriods * perMonthAvg;
							log(7, methodName + " INcomplete && Missing Periods-totalMissingPeriodsAmt : " + totalMissingPeriodsAmt);
							
							totalAmt = totalRepAmt + totalMissingPeriodsAmt;
							log(7, methodName + " INcomplete && Missing Periods-totalAmt : " + totalAmt);
							
							log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
							// budget amt calculation steps
							perDayAvg_TW = totalAmt / partialNoOfDays;
							log(7, methodName + " FOR TW : perDayAvg_TW = (totalAmt / partialNoOfDays) : " + perDayAvg_TW);
							totalBudgetAmt =  perDayAvg_TW * 30;
							log(7, methodName + " FOR TW : totalBudgetAmt = (perDayAvg_TW * 30;) : " + totalBudgetAmt);
							log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
							
							averageAmts[1] = totalBudgetAmt;
					}
					else if(fixedExpectedPeriods_ForMonthCounter == 0 || fixedExpectedPeriods_ForMonthCounter == 1) {
						averageAmts[0] = 0.0;
						log(7, methodName + " expected periods == 0 ::"
													+ "( and fixedExpectedPeriods_ForMonthCounter == 0.)while Initial payment entered and is INcomplete..");
						
						// Example: 150 reported over 15 partial days gives 10 per day, and the
						// budget is 10 * 30 = 300.
						log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
						// budget amt calculation steps
						perDayAvg_TW = totalRepAmt / partialNoOfDays;
						log(7, methodName + " FOR TW : perDayAvg_TW = (totalAmt / partialNoOfDays) : " + perDayAvg_TW);
						totalBudgetAmt =  perDayAvg_TW * 30;
						log(7, methodName + " FOR TW : totalBudgetAmt = (perDayAvg_TW * 30;) : " + totalBudgetAmt);
						log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
						
						averageAmts[1] = totalBudgetAmt;
						
					}
				}
				else if( (fixedExpectedPeriods_ForMonthCounter != 0) && (allAvailablePaymentsForThisMonthCounter >= fixedExpectedPeriods_ForMonthCounter)) {
					// Reached when the start month is not partial and the month already holds at
					// least as many payments as expected. The reported total is used as the budget
					// unchanged and nothing is projected.
					log(7, methodName + " TW : while Initial payment entered and is complete..take TOTAL REP amount" +
								          		" and fixedExpectedPeriods_ForMonthCounter != 0 \t");
					averageAmts[0] = 0;
					averageAmts[1] = totalRepAmt;
					log(7, methodName + " TW : totalRepAmt: " + totalRepAmt);
				}
				else
				{
					 // Covers a complete month that is short of payments, including the case where
					 // the expected count is 0. Missing periods are filled at this month's own
					 // average, but the total is not rescaled by days, because the month is
					 // already a full one.
					 temp = calculateProjectedAverageForRepAmts(currentPayments);
					 perMonthAvg = temp[0];
					 averageAmts[0] = perMonthAvg;
	
					log(7, methodName + " perMonthAvg: " + perMonthAvg);
					log(7, methodName + " total Amt : " + temp[1]);
					log(7, methodName + " available periods.. : " + temp[2]);
					
					// Example: [120] reported with 3 expected gives 2 missing periods, adding 240
					// to 120 for a budget of 360. When the expected count is 0, the clamp turns -1
					// into 0 and the budget is the reported total.
					missingProjPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
					log(7, methodName + " missingProjPeriods : " + missingProjPeriods);
					
					if(missingProjPeriods < 0)
						missingProjPeriods = 0;
					
					totalMissingPeriodsAmt = missingProjPeriods * perMonthAvg;
					log(7, methodName + " totalMissingPeriodsAmt : " + totalMissingPeriodsAmt);
					
					totalAmt = totalRepAmt + totalMissingPeriodsAmt;
					log(7, methodName + " totalAmt : " + totalAmt);
					
					log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
					totalBudgetAmt = totalAmt;
					log(7, methodName + " FOR TW : totalBudgetAmt = (totalAmt) : " + totalBudgetAmt);
					averageAmts[1] = totalBudgetAmt;
					
					log(7, methodName + " though emp-complete month-first paydt is available & partial : totalBudgetAmt : " + totalBudgetAmt);
				}
				
			}
		}
		log(7,methodName + "======================================= END TW =======================================================================");
		return averageAmts;
	}

	/**
	 * Returns {per-period average, budget} for the first incomplete month. Unlike the
	 * partial-month method, the average comes from the payment history across months, including
	 * this month's entries, rather than from currentPayments. If that history sums to 0 or less,
	 * both slots stay 0.0 even when totalRepAmt is non-zero.
	 */
	@SuppressWarnings("unchecked")
	public double[] calculateAvgAmtPerMonth_FirstIncomplete_TW(int fixedExpectedPeriods_ForMonthCounter, 
																String monthAndYear,
																int allAvailablePaymentsForThisMonthCounter,
																double frequency,
																double totalRepAmt,
																boolean isLastPayment,
																List currentPayments,
																Map periodsAndAmountsMap,
																List allAvailableRepPayDtMonthsBetween,
																Map isChangeInPayMap,
																boolean isLastPayMonthPartial,
																double partialNoOfDays) throws GenericRunTimeException, Exception {
		String methodName = CLASS_NAME + "calculateAvgAmtPerMonth_FirstIncomplete_TW()-";
		
		log(7,methodName + "========================================= BEGIN TW ===============================================================");
		
		double totalAmtForAvailablePeriodsForThisMonth = 0.0;
		int missingPeriods = 0;
		double totalAmtForMissingPeriods = 0.0;
		double totalGrandAmtPerMonth = 0.0;
		double averageAmtPerMonth = 0.0;
		double[] avgAmt = new double[2];
		
		double averageAmt = 0.0;
		boolean excludeCurrentMonthYearSw = false;
		double[] previousMonthsTotalAmt = null;
		double totalAmtForAvailablePeriodsForPreviousMonth = 0.0;
		int avgCounter = 0;
		double perDayAvg_TW = 0.0;
		
		
		log(7, methodName + " monthAndYear : " + monthAndYear);
		log(7, methodName + " frequency : " + frequency);
		log(7, methodName + " fixedExpectedPeriods_ForMonthCounter : " + fixedExpectedPeriods_ForMonthCounter);
		log(7, methodName + " allAvailablePaymentsForThisMonthCounter : " + allAvailablePaymentsForThisMonthCounter);
		// The reported total for this month is the base that the amount for missing periods is
		// added to.
		totalAmtForAvailablePeriodsForThisMonth = totalRepAmt;
		log(7, methodName + "totalAmtForAvailablePeriodsForThisMonth : " + totalAmtForAvailablePeriodsForThisMonth);
		log(7, methodName + " isLastPayment : " + isLastPayment);
		log(7, methodName + " currentPayments : " + currentPayments);
		log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
		log(7, methodName + " allAvailableRepPayDtMonthsBetween : " + allAvailableRepPayDtMonthsBetween);
		log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
		log(7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial);
		log(7, methodName + " partialNoOfDays: " + partialNoOfDays);
		
		if(partialNoOfDays >=31)
		{
			partialNoOfDays = 30;
			log(7, methodName + " resetting partialNoOfDays to 30 days: " + partialNoOfDays);
		}
		// A final payment skips the history lookup entirely. The budget is the reported total and
		// the per-period average stays 0.
		if(isLastPayment) {
				averageAmt = 0.0;
				averageAmtPerMonth = totalRepAmt;
				log(7, methodName + " WHILE LAST PAY DT ENTERED..for incomplete  ");
				log(7, methodName + " averageAmt " + averageAmt);
				log(7, methodName + " averageAmtPerMonth " + averageAmtPerMonth);
		}
		else {
					// The flag is false, so the month named by monthAndYear is included in the
					// history walk, and its own entries count towards the average.
					excludeCurrentMonthYearSw = false;
					// Step III: Get the Previous Microcontexts' values and their total amount count 
					previousMonthsTotalAmt = calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,
																							allAvailableRepPayDtMonthsBetween,
																							isChangeInPayMap,
																							monthAndYear,
																							excludeCurrentMonthYearSw);
					// Slot 0 is the summed amount and slot 1 the number of non-null entries. The
					// count is stored as a double and converted back to an int here.
					totalAmtForAvailablePeriodsForPreviousMonth = previousMonthsTotalAmt[0];
					avgCounter = (new Double(previousMonthsTotalAmt[1])).intValue();
					
				// A positive sum implies at least one entry was counted, so the divisor passed to
				// calculateAveragePerPeriod is at least 1 inside this block.
				if(totalAmtForAvailablePeriodsForPreviousMonth > 0) {
					averageAmt = calculateAveragePerPeriod(totalAmtForAvailablePeriodsForPreviousMonth, avgCounter);
					log(7, methodName + "(just rep amts only)- averageAmt: " + averageAmt);
					
					missingPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
					log(7, methodName + "missingPeriods : " + missingPeriods);
					
					if(missingPeriods < 0)
						missingPeriods = 0;
					
					// Example: a history of 300 over 3 entries gives an average of 100. With 4
					// expected and 1 available, 3 periods are missing, adding 300 to this month's
					// 100 for a grand total of 400.
					totalAmtForMissingPeriods = averageAmt * missingPeriods;
					log(7, methodName + "totalAmtForMissingPeriods (averageAmt * missingPeriods) = : " + totalAmtForMissingPeriods);
					
					totalGrandAmtPerMonth = totalAmtForAvailablePeriodsForThisMonth + totalAmtForMissingPeriods;
					log(7, methodName + "totalGrandAmtPerMonth : " + totalGrandAmtPerMonth);
					
					// A day count of 0 returns the grand total unscaled and avoids dividing by
					// zero. Otherwise the total is spread over the days and stretched to 30. For
					// example, 400 over 20 days gives 20 per day and 600 for the month.
					log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
					// budget amt calculation steps
					if(partialNoOfDays == 0)
					{
						averageAmtPerMonth = totalGrandAmtPerMonth;
						log(7, methodName + " FOR TW : averageAmtPerMonth = (if(partialNoOfDays == 0.0) = totalGrandAmtPerMonth) : " + averageAmtPerMonth);
					}
					else
					{
						perDayAvg_TW = totalGrandAmtPerMonth / partialNoOfDays;
						log(7, methodName + " (-TW-) : perDayAvg_TW = (totalGrandAmtPerMonth / partialNoOfDays) : " + perDayAvg_TW);
						averageAmtPerMonth = perDayAvg_TW * 30;
						log(7, methodName + " FOR TW : averageAmtPerMonth = (perDayAvg_TW * 30;) : " + averageAmtPerMonth);
					}
					log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
				}
		}
		log(7,methodName + "======================================= END TW =======================================================================");
		// Both slots keep their initial 0.0 when the history sum was not positive, so callers
		// cannot tell that case from a computed zero.
		avgAmt[0] = averageAmt;
		avgAmt[1] = averageAmtPerMonth; // budget amount
		return avgAmt;
	}
	
	
	
	/* Case-II:
	 * Check for Average calculation for the particular month
	 * take month that are after the First Incomplete month ( ON-GOING MONTHS  )
	 * 
	 */
	@SuppressWarnings("unchecked")
	public double[] calculateAverageAmtPerMonth_ForOngoingMonths_TW(int fixedExpectedPeriods_ForMonthCounter, 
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
																	boolean isEmpStartDtPartial, String frequencyStr,boolean isLastPayMonthPartial,double noOfDays1,List budgetPatternDaysForSM,boolean isLastDayOfTheMonth,int budgetPatternDayForMO) throws GenericRunTimeException, Exception {
		
		// Returns {combined per-period average, budget} for a month after the first incomplete
		// one. The average pools this month's payments with earlier months' payments, unless this
		// month is flagged as a pay change, in which case only this month's own payments count.
		// The initial pay date, when present, decides whether the month is scaled by its partial
		// day count or by 30.
		String methodName = CLASS_NAME + "calculateAverageAmtPerMonth_ForOngoingMonths_TW()-";
		log(7,methodName + "========================================= BEGIN TW ===============================================================");
		
		double totalAmtForMissingPeriods = 0.0;
		double totalAmtForAvailablePeriodsForThisMonth = 0.0;
		double totalGrandAmtPerMonth = 0.0;
		int missingPeriods = 0;
		double totalAmtForAvailablePeriodsFromPreviousMonths = 0.0;
		double factoredAverageAmt = 0.0;
		double[] returnAvgAmts = {0.0,0.0};
		
		int allAvailablePaymentsForPreviousCounter = 0;
		
		int actualsPreviousCurrentCounter = 0;
		double actualsPreviousCurrentAvgAmt = 0.0;
		double noOfDays = 0.0;
		Boolean boo = null;
		boolean isChangeForThisMonth = false;
		boolean excludeCurrentMonthYearSw = true;
		
		double[] previousTotalAmtCounter = null;
		double[] thisMonthAverageAmt = null;
		
		double thisMonthRepAmtAvgPerPeriod = 0.0;
		double thisMonthTotalRepAmtForProjection = 0.0;
		int thisMonthRepCounter = 0;
		
		double actualsPreviousCurrentTotalAmt = 0.0;
		
		
		int after = 1;
		double perDayAvg_TW = 0.0;
		
		
		log(7, methodName + " monthAndYear : " + monthAndYear);
		log(7, methodName + " frequency : " + frequency);
		log(7, methodName + " fixedExpectedPeriods_ForMonthCounter : " + fixedExpectedPeriods_ForMonthCounter);
		log(7, methodName + " allAvailablePaymentsForThisMonthCounter : " + allAvailablePaymentsForThisMonthCounter);
		log(7, methodName + " allAvailablePaymentsForPreviousMonth : " + allAvailablePaymentsForPreviousMonth);
		log(7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial);
		
		
		
		totalAmtForAvailablePeriodsForThisMonth = totalRepAmt;
		log(7, methodName + "totalAmtForAvailablePeriodsForThisMonth : " + totalAmtForAvailablePeriodsForThisMonth);
		log(7, methodName + " isInitialPayDtAvailable : " + isInitialPayDtAvailable);
		log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
		log(7, methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);
		log(7, methodName + " isLastPayment : " + isLastPayment);
		log(7, methodName + " currentPayments : " + currentPayments);
		log(7, methodName + " initialPayDt : " + initialPayDt);
		
		log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
		log(7, methodName + " isEmpStartDtPartial : " + isEmpStartDtPartial);
		log(7, methodName + " frequencyStr : " + frequencyStr);
		log(7, methodName + " isLastPayMonthPartial : " + isLastPayMonthPartial);
		
		log(7, methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM);
		log(7, methodName + " isLastDayOfTheMonth : " + isLastDayOfTheMonth);
		log(7, methodName + " noOfDays1 : " + noOfDays1);
		log(7, methodName + " budgetPatternDayForMO : " + budgetPatternDayForMO);
		
		// As in the other month methods, a final payment makes the reported total the budget and
		// sets the average to 0, and the history is not read.
		if(isLastPayment) {
			// LAST PAY DT ENTERED: 
			    actualsPreviousCurrentAvgAmt = 0.0;
			    factoredAverageAmt = totalRepAmt;
				
				log(7, methodName + " WHILE LAST PAY DT ENTERED.. for ongoing");
				log(7, methodName + " actualsPreviousCurrentAvgAmt " + actualsPreviousCurrentAvgAmt);
				log(7, methodName + " factoredAverageAmt " + factoredAverageAmt);
				
		} else	{
					// A missing entry for this month leaves the change flag false. A stored TRUE
					// stops previous months' payments from being pooled into the average.
					boo = (Boolean)isChangeInPayMap.get(monthAndYear);
					log(7, methodName + " boo: " + boo);
					
					if(boo != null) {
						isChangeForThisMonth = boo;
					}
					
					log(7, methodName + " isChangeForThisMonth : " + isChangeForThisMonth);
					if(!isChangeForThisMonth) {
											
											// Step II: Get the Previous Microcontexts' values and their total amount count
											excludeCurrentMonthYearSw = true;
											// The flag is true, so this month is skipped in the
											// history walk. Its entries are counted separately
											// below from currentPayments, which keeps them from
											// being counted twice.
											previousTotalAmtCounter = calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,
																													allAvailableRepPayDtMonthsBetween,
																													isChangeInPayMap,
																													monthAndYear,
																													excludeCurrentMonthYearSw);
											totalAmtForAvailablePeriodsFromPreviousMonths = previousTotalAmtCounter[0];
											allAvailablePaymentsForPreviousCounter = (new Double(previousTotalAmtCounter[1])).intValue();
											
											// When the history holds nothing, a non-zero projected
											// amount carried over from the previous month stands
											// in as one period of history. This gives the average
											// a base of at least one period.
											if(totalAmtForAvailablePeriodsFromPreviousMonths == 0) {
												log(7, methodName + " WHILE totalAmtForAvailablePeriodsFromPreviousMonths  == 0.0 consider previousMonthsProjectedAmt : " + totalAmtForAvailablePeriodsFromPreviousMonths);
												
												if(previousMonthsProjectedAmt != 0.0) {
													totalAmtForAvailablePeriodsFromPreviousMonths = previousMonthsProjectedAmt;
													allAvailablePaymentsForPreviousCounter = 1;
												}
												
											}
					}
					log(7, methodName + "totalAmtForAvailablePeriodsFromPreviousMonths : " + totalAmtForAvailablePeriodsFromPreviousMonths);
					log(7, methodName + " allAvailablePaymentsForPreviousCounter =  " + allAvailablePaymentsForPreviousCounter);
					// Step III: Get the projection amount average for this month
					thisMonthAverageAmt = calculateProjectedAverageForRepAmts(currentPayments); 
					// Slot 0 of the helper's result is logged only. The pooled average below needs
					// the raw total in slot 1 and the count in slot 2 instead.
					thisMonthRepAmtAvgPerPeriod = thisMonthAverageAmt[0];
					
					log(7, methodName + "(just rep amts only)- thisMonthRepAmtAvgPerPeriod: "+ thisMonthRepAmtAvgPerPeriod);
					
					thisMonthTotalRepAmtForProjection = thisMonthAverageAmt[1];
					log(7, methodName + "(just rep amts only)- thisMonthTotalRepAmtForProjection: "+ thisMonthTotalRepAmtForProjection);
					
					thisMonthRepCounter = (new Double(thisMonthAverageAmt[2])).intValue();
					log(7, methodName + "(just rep amts only)- thisMonthRepCounter: "+ thisMonthRepCounter);
								
								
												//Step IV: Compute total average and counter: this month total amt (rep amt) + prev month totAmt =projectedAmts
												//         Counter: valid periods for this mo + valid periods for prev mo 
					actualsPreviousCurrentTotalAmt = thisMonthTotalRepAmtForProjection + totalAmtForAvailablePeriodsFromPreviousMonths;
					// The pooled total is this month's reported entries plus the history. When
					// this month has a pay change, the history part is still 0 because the lookup
					// above was skipped.
					log(7, methodName + "actualsPreviousCurrentTotalAmt  : " + actualsPreviousCurrentTotalAmt);
					
					// A zero pooled total means there is nothing to project from. Both results
					// become 0, and no division by the pooled count is attempted.
					if(actualsPreviousCurrentTotalAmt == 0.0) {
						actualsPreviousCurrentAvgAmt = 0.0;
						factoredAverageAmt = 0.0;
					}
					else
					{
						// Step V: Calculate the Actuals amount average
						actualsPreviousCurrentCounter = thisMonthRepCounter + allAvailablePaymentsForPreviousCounter;
						// The count is at least 1 here. A non-zero total needs either a counted
						// non-null entry or the single-period fallback set above.
						log(7, methodName + "actualsPreviousCurrentCounter: "+ actualsPreviousCurrentCounter);
						
						// Example: a history of 200 over 2 entries plus this month's [150] gives
						// 350 over 3 periods, an average of 116.67.
						actualsPreviousCurrentAvgAmt = calculateAveragePerPeriod(actualsPreviousCurrentTotalAmt, actualsPreviousCurrentCounter);
						log(7, methodName + "actualsPreviousCurrentAvgAmt: "+ actualsPreviousCurrentAvgAmt);
									
									
											
											// Step VI: Compute: No. of expected -no. of actuals = no. missing
											missingPeriods = fixedExpectedPeriods_ForMonthCounter - allAvailablePaymentsForThisMonthCounter;
											// Continuing the example: with 2 expected and 1
											// available, 1 period is missing, so 116.67 is added
											// to the reported 150 for a grand total of 266.67.
											log(7, methodName + "missingPeriods : " + missingPeriods);
											
											if(missingPeriods < 0)
												missingPeriods = 0;
											
											// Step VII: Calculate: amount for the missing periods (Step V) * (Step VI)
											totalAmtForMissingPeriods = actualsPreviousCurrentAvgAmt *  missingPeriods;
											log(7, methodName + "totalAmtForMissingPeriods : " + totalAmtForMissingPeriods);
											
											// Step VIII: totalAmtForAvailablePeriodsForThisMonth + totalAmtForMissingPeriods
											totalGrandAmtPerMonth = totalAmtForAvailablePeriodsForThisMonth + totalAmtForMissingPeriods;
											log(7, methodName + "totalGrandAmtPerMonth : " + totalGrandAmtPerMonth);
											
											// The incoming isEmpStartDtPartial is overwritten
											// before it is read. Whether the month is partial is
											// always recomputed from the initial pay date, using
											// an offset of 1 and the budget pattern arguments.
											if(isInitialPayDtAvailable) 
											{
												isEmpStartDtPartial = comparisions.isPartialMonth(initialPayDt, frequencyStr, after, null, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);
												
												log(7, methodName + " Reassiigning-isEmpStartDtPartial : " + isEmpStartDtPartial);
												
												// Step IX: Step VIIIotalGrandAmt / No of no of days (comp / partial)
												if(isEmpStartDtPartial) 
												{
													log(7, methodName + " while for on-going Initial payment provided: totalGrandAmtPerMonth : " + totalGrandAmtPerMonth);
													// A partial month uses the day count the date helper
													// returns for the initial pay date with the same
													// offset. A complete month uses 30.
													noOfDays = comparisions.getNoDays(initialPayDt,after);
													log(7, methodName + "TW : partial noOfDays : " + noOfDays);
												}
												else 
												{
													noOfDays = 30.0;
													log(7, methodName + "TW : Complete noOfDays : " + noOfDays);
												}

												// With a partial count of 15 days, the 266.67 total
												// becomes 17.78 per day and 533.33 for the month.
												log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
												// budget amt calculation steps
												perDayAvg_TW = totalGrandAmtPerMonth / noOfDays;
												log(7, methodName + " (-TW-) : perDayAvg_TW = (totalAmt / partialNoOfDays) : " + perDayAvg_TW);
												factoredAverageAmt =  perDayAvg_TW * 30;
												log(7, methodName + " FOR TW : factoredAverageAmt = (perDayAvg_TW * 30;) : " + factoredAverageAmt);
												log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
											} else {  // if Initial pay DT is not avaialble
												// Without an initial pay date the month is treated
												// as complete. Dividing by 30 and multiplying by 30
												// leaves the grand total essentially unchanged.
												noOfDays = 30.0;
												log(7, methodName + "TW : Complete noOfDays : " + noOfDays);
												
												log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
												// budget amt calculation steps
												perDayAvg_TW = totalGrandAmtPerMonth / noOfDays;
												log(7, methodName + " (-TW-) : perDayAvg_TW = (totalAmt / partialNoOfDays) : " + perDayAvg_TW);
												factoredAverageAmt =  perDayAvg_TW * 30;
												log(7, methodName + " FOR TW : factoredAverageAmt = (perDayAvg_TW * 30;) : " + factoredAverageAmt);
												log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
											}
									}
		}
		log(7,methodName + "======================================= END TW =======================================================================");
		// In the pay-change case with no entries this month, both slots stay 0.0 because the
		// pooled total is zero.
		returnAvgAmts[0] = actualsPreviousCurrentAvgAmt;
		returnAvgAmts[1] = factoredAverageAmt;
		return returnAvgAmts;
	}
	
	
	
	
	/**
	 * Sums the non-null entries of currentPayments and returns {average, total, count}. Example:
	 * [100, null, 50] gives {75, 150, 2}. A null or empty list gives {0, 0, 0}.
	 */
	@SuppressWarnings("unchecked")
	public double[] calculateProjectedAverageForRepAmts(List currentPayments) {
		
		String methodName = CLASS_NAME + "calculateProjectedAverageForRepAmts()-";
		int allAvailablePaymentsForCurrentCounter = 0;
		double totalAmtForAvailablePeriodsForCurrentMonth = 0.0;
		double[] projectedAvg = new double[3];
		
		double d1 = 0;
		Double d = null;
		int currentPaymentsSize = 0;
		
		if (currentPayments != null) {
			currentPaymentsSize = currentPayments.size();
			for (int v = 0; v < currentPaymentsSize; v++) {
				d1 = 0;
				// Every element must be a Double or null. Any other type fails this cast with a
				// ClassCastException.
				d = (Double) currentPayments.get(v);

				log(7, methodName + " d =  " + d);

				// Null entries are skipped entirely. They add nothing to the total and are not
				// counted as a period, so they do not pull the average down.
				if (d != null) {
					d1 = d.doubleValue();
					log(7, methodName + " d1=  " + d1);
					totalAmtForAvailablePeriodsForCurrentMonth += d1;

					allAvailablePaymentsForCurrentCounter++;
				}
			}
		}
		log(7, methodName + " totalAmtForAvailablePeriodsForCurrentMonth =  " + totalAmtForAvailablePeriodsForCurrentMonth);
		log(7, methodName + " allAvailablePaymentsForCurrentCounter =  " + allAvailablePaymentsForCurrentCounter);
		
		// The average is computed only for a non-zero total. This avoids 0/0 on an empty list, and
		// it also leaves slot 0 at 0.0 when non-null entries happen to sum to exactly zero.
		if (totalAmtForAvailablePeriodsForCurrentMonth != 0.0) {
			projectedAvg[0] = totalAmtForAvailablePeriodsForCurrentMonth / allAvailablePaymentsForCurrentCounter;
			log(7, methodName + " projectedAvg[0] =  " + projectedAvg[0]);
		}

		// The raw total and count are returned as well, so callers can pool them with other months
		// before averaging, as the ongoing-months method does.
		projectedAvg[1] = totalAmtForAvailablePeriodsForCurrentMonth;
		projectedAvg[2] = allAvailablePaymentsForCurrentCounter;

		return projectedAvg;
		
	}
	
	
	/**
	 * Projects a month that has no payments of its own by repeating the previous month's
	 * per-period average across the fixed period count. The result is {previous average, average ×
	 * periods}, and the frequency and day arguments only appear in the log. Example: an average of
	 * 120 with 2 periods gives {120, 240}.
	 */
	public double[] calculateAverageAmtForProjectedMonth_TW(double previousMonthAvg,
			int projecteFixedPeriods,double freq, double noOfDays) throws GenericValidationException,
													   		   GenericRunTimeException, Exception
	{
		
		String methodName = CLASS_NAME + "calculateAverageAmtForProjectedMonth_TW()-";
		double[] projectedAverageAmts = new double[2];
		double projectedAvgAmt=0.0;
		
		log(7, methodName + "previousMonthAvg: "+ previousMonthAvg);
		log(7, methodName + "projecteFixedPeriods : "+ projecteFixedPeriods);
		log(7, methodName + "freq: "+ freq);
		log(7, methodName + "noOfDays: "+ noOfDays);
		
		double totalProjAmt = 0.0;
		
		
		// A zero average projects nothing. Both slots are zero whatever the period count is.
		if(previousMonthAvg == 0.0) {
			log(7, methodName + " while previousMonthAvg == 0.0: " + previousMonthAvg);
			log(7, methodName + " while projectedAvgAmt = 0.0: " + projectedAvgAmt);
			
			projectedAverageAmts[0] = 0.0;
			projectedAverageAmts[1] = 0.0;
			
		} else {
			
			//calculate the Average Amount for this Projected Month
				totalProjAmt = previousMonthAvg * projecteFixedPeriods;
				
				log(7, methodName + "totalProjAmt : " + totalProjAmt);
				
				projectedAverageAmts[0] = previousMonthAvg;
				
				log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
				// budget amt calculation steps
					projectedAvgAmt = totalProjAmt;
					log(7, methodName + " FOR TW : projectedAvgAmt = (totalProjAmt = (previousMonthAvg * projecteFixedPeriods)) : " + projectedAvgAmt);
				log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
				
				// The budget is the plain product. Unlike the partial-month branches, no per-day
				// scaling is applied.
				projectedAverageAmts[1] = projectedAvgAmt;
		}
		
		
		return projectedAverageAmts;
	}
	
	/**
	 * Walks allAvailableRepPayDtMonthsBetween from its last index back to index 0 and totals the
	 * non-null Double amounts stored for each month in periodsAndAmountsMap. It returns {total,
	 * count of entries}. The walk stops after the first month whose change flag is TRUE, so
	 * earlier months never feed the average. An empty month list gives {0, 0}.
	 */
	@SuppressWarnings("unchecked")
	public double[] calculateProjectionAverageFromPastPayments(Map periodsAndAmountsMap, 
																		List allAvailableRepPayDtMonthsBetween,
																		Map isChangeInPayMap, 
																		String excludeCurrentMonthYear, 
																		boolean excludeSw) {
		String methodName = CLASS_NAME + "calculateProjectionAverageFromPastPayments()-";
		double previousMonthsProjectedAmt = 0.0;
		double[] pastTotalAmts =  new double[2];
		String tempMonthYear = "";
		int avgCounter = 0;
		Boolean isChange = null;
		ArrayList al = null;
		Double d = null;
		double d1 = 0;
		// The loop starts at the last element. With an empty list this is -1 and the loop body
		// never runs.
		int size = allAvailableRepPayDtMonthsBetween.size() - 1;
		int alSize = 0;
		
		log(7, methodName + "periodsAndAmountsMap : " + periodsAndAmountsMap);
		log(7, methodName + "allAvailableRepPayDtMonthsBetween : " + allAvailableRepPayDtMonthsBetween.size() + "-->" + allAvailableRepPayDtMonthsBetween);
		log(7, methodName + "isChangeInPayMap : " + isChangeInPayMap);
		log(7, methodName + "excludeCurrentMonthYear : " + excludeCurrentMonthYear);
		log(7, methodName + "excludeSw : " + excludeSw);
		
		
		for(int z=size; z > -1; z--) {
			tempMonthYear = (String) allAvailableRepPayDtMonthsBetween.get(z);
			
			log(7, methodName + " z = " + z + "--tempMonthYear =  " + tempMonthYear);
			
			// When excludeSw is set, the named month is skipped before its change flag is read. A
			// change flag on the excluded month therefore does not stop the walk. Example: with
			// months [A, B, C], C excluded and B flagged, the result holds only B's entries.
			if(excludeSw && excludeCurrentMonthYear.equals(tempMonthYear)) {
				log(7, methodName + " excluding month year" + excludeCurrentMonthYear + "tempMonthYear : " + tempMonthYear);
				continue;
			}
			
			isChange = (Boolean) isChangeInPayMap.get(tempMonthYear);
			
			log(7, methodName + " z = " + z + "--isChange =  " + isChange);
			
			// Values in the map must be ArrayList instances of Double or null. A month with no map
			// entry contributes nothing but the walk continues.
			al = (ArrayList) periodsAndAmountsMap.get(tempMonthYear);
			log(7, methodName + " al =  " + al);
			
			alSize = 0;
			if(al != null) {
				alSize = al.size();
			}
			
			for(int v = 0; v < alSize; v ++) {
				d1 = 0;
				d = (Double) al.get(v);
				
				log(7, methodName + " d =  " + d);
				
				// As in the current-month helper, a null amount is neither summed nor counted as a
				// period.
				if( d != null) {
					d1 = d.doubleValue();
					
					log(7, methodName + " d1=  " + d1);
					
				    previousMonthsProjectedAmt += d1;
				    
				    log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
				    
				    avgCounter ++;
				}
			}
			
			// This check comes after the month's amounts have been added. The month where the pay
			// change happened is included, and everything before it is left out.
			if(isChange != null && isChange) {
				log(7, methodName + " There"+ "\'" + "methodName  a change in the payment for the month " + tempMonthYear + ". Don\'t take the previous payments into the consideration.");
				break;
			} 
		}
	log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
    log(7, methodName + " avgCounter =  " + avgCounter);
    
    // The count is stored as a double in slot 1, and callers convert it back to an int before
    // dividing.
    pastTotalAmts[0] = previousMonthsProjectedAmt;
	pastTotalAmts[1] = avgCounter;
	return pastTotalAmts;
}

/** 
* calculates the average amounts (projected amounts) per period for the given month
* @param allAvailablePaymentsForThisMonth_Total
* @param allAvailablePaymentsForThisMonthSize
* @return double
* @throws GenericRunTimeException
* @throws Exception
*/

public double calculateAveragePerPeriod(double allAvailablePaymentsForThisMonth_Total,
												int allAvailablePaymentsForThisMonthSize) throws GenericRunTimeException, Exception {
	
	// Divides the total by the count as doubles. Example: 300 over 3 gives 100. A count of 0 does
	// not throw; it yields Infinity or NaN by IEEE double rules. The callers in this class only
	// call it after ensuring a positive total or a non-zero pooled total, which guarantees a count
	// of at least 1.
	String methodName = CLASS_NAME + "calculateAveragePerPeriod()-";
	
	
	double calculatedAmtPerPeriod = 0.0;

	log(7, methodName + "allAvailablePaymentsForThisMonth_Total  : " + allAvailablePaymentsForThisMonth_Total);
	log(7, methodName + "allAvailablePaymentsForThisMonth  : " + allAvailablePaymentsForThisMonthSize);
	
	
	calculatedAmtPerPeriod = allAvailablePaymentsForThisMonth_Total / allAvailablePaymentsForThisMonthSize;

	log(7, methodName + " FINAL per period.. calculatedAmtPerPeriod: "+ calculatedAmtPerPeriod);
	
	return calculatedAmtPerPeriod;
}

	public double computeWagePerHour(double wagePerHour,int noOfHours,String frequency) throws GenericRunTimeException, Exception {
		String methodName = CLASS_NAME + "computeWagePerHour()-";
		
		double wagePerMonth = 0.0;
        double convFactor = 0.0;
        
        double wagePerPeriod = 0.0;
        
        // Looks up a conversion factor per frequency code in the static map shared through
        // DcDateComparisions. Values must be Double.
        Map frequencyPeriods = DcDateComparisions.frequencyFactors;
        
        // A wage of zero or less skips everything and returns 0.0.
        if(wagePerHour > 0.0){
        	// Monthly amount = hourly wage × hours × the fixed multiplier 4.3. Example: 10 × 20 ×
        	// 4.3 = 860.
        	wagePerMonth = wagePerHour * noOfHours * 4.3;
        	
            log(7,methodName +" wagePerMonth : "+wagePerMonth);
            
            // When the map is null or has no entry for this frequency, convFactor stays 0.0. The
            // division below then follows IEEE double rules instead of throwing.
            if(frequencyPeriods != null  && frequencyPeriods.get(frequency) != null){ 
                convFactor = ((Double)frequencyPeriods.get(frequency)).doubleValue();
                log(7,methodName +" convFactor : "+convFactor);
            }
            // The monthly figure is divided by the frequency's factor. For example, 860 with a
            // factor of 2.0 gives 430 per period.
            wagePerPeriod = wagePerMonth / convFactor;
        
        }
        
        log(7,methodName +" wagePerPeriod : "+wagePerPeriod);
    
		return wagePerPeriod;
	}

	
	/**
	 * This method projects zero amt for that month ( for which the last PAYMENT was entered ).
	 * 
	 * @param isLastPayment
	 * @param periodsAndAmountsMap
	 */
	public void projectZeroWhileFinalEntered(boolean isLastPayment,
											 Map periodsAndAmountsMap,
											 TreeMap perMonthAvgMap,
											 TreeMap avgAmtMap,
											 TreeMap isAverageMap,
											 TreeMap grossAmtMap,
											 TreeMap projectedAmtsMap) {
		// Overload for TreeMap arguments. Java picks it when all six arguments are statically
		// typed as TreeMap, and its behaviour matches the Map overload. When isLastPayment is
		// false it does nothing. Every map must be non-null, because the logging reads size()
		// before clearing.
		String methodName = CLASS_NAME + "projectZeroWhileFinalEntered()-";
		
		if(isLastPayment) {
			log(7, methodName + "B4- isLastPayment : " + isLastPayment);
			
			log(7, methodName + "b4- periodsAndAmountsMap : " + periodsAndAmountsMap.size() + "-->" + periodsAndAmountsMap);
			log(7, methodName + "b4- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" +  perMonthAvgMap);
			log(7, methodName + "b4- avgAmtMap : " +  avgAmtMap.size() +  "-->" +  avgAmtMap);
			log(7, methodName + "b4- isAverageMap : " +  isAverageMap.size() +  "-->" +  isAverageMap);
			log(7, methodName + "b4- grossAmtMap : " +  grossAmtMap.size() +  "-->" +  grossAmtMap);
			log(7, methodName + "b4- projectedAmtsMap : " +  projectedAmtsMap.size() +  "-->" +  projectedAmtsMap);
			
			
			// Clears the caller's own map objects in place, so every holder of these references
			// sees them empty afterwards. Nothing is returned, because the effect is this
			// mutation.
			periodsAndAmountsMap.clear();
			perMonthAvgMap.clear();
			avgAmtMap.clear();
			isAverageMap.clear();
			grossAmtMap.clear();
			projectedAmtsMap.clear();
			
			
			log(7, methodName + "after CLEAR- periodsAndAmountsMap : " + periodsAndAmountsMap.size() + "-->" + periodsAndAmountsMap);
			log(7, methodName + "after CLEAR- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" +  perMonthAvgMap);
			log(7, methodName + "after CLEAR- avgAmtMap : " +  avgAmtMap.size() +  "-->" +  avgAmtMap);
			log(7, methodName + "after CLEAR- isAverageMap : " +  isAverageMap.size() +  "-->" +  isAverageMap);
			log(7, methodName + "after CLEAR- grossAmtMap : " +  grossAmtMap.size() +  "-->" +  grossAmtMap);
			log(7, methodName + "after CLEAR- projectedAmtsMap : " +  projectedAmtsMap.size() +  "-->" +  projectedAmtsMap);
			
		}
	}

	/**
	 * This method projects zero amt for that month ( for which the last PAYMENT was entered ).
	 * 
	 * @param isLastPayment
	 * @param periodsAndAmountsMap
	 */
	public void projectZeroWhileFinalEntered(boolean isLastPayment,
											 Map periodsAndAmountsMap,
											 Map perMonthAvgMap,
											 Map avgAmtMap,
											 Map isAverageMap,
											 Map grossAmtMap,
											 Map projectedAmtsMap) {
		// Overload for general Map arguments. It is chosen when any argument is not statically a
		// TreeMap and behaves the same way: it empties all six maps only when isLastPayment is
		// true. All maps must be non-null because their sizes are logged first.
		String methodName = CLASS_NAME + "projectZeroWhileFinalEntered()-";
		
		if(isLastPayment) {
			
			log(7, methodName + "B4- isLastPayment : " + isLastPayment);
			
			log(7, methodName + "b4- periodsAndAmountsMap : " + periodsAndAmountsMap.size() + "-->" + periodsAndAmountsMap);
			log(7, methodName + "b4- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" +  perMonthAvgMap);
			log(7, methodName + "b4- avgAmtMap : " +  avgAmtMap.size() +  "-->" +  avgAmtMap);
			log(7, methodName + "b4- isAverageMap : " +  isAverageMap.size() +  "-->" +  isAverageMap);
			log(7, methodName + "b4- grossAmtMap : " +  grossAmtMap.size() +  "-->" +  grossAmtMap);
			log(7, methodName + "b4- projectedAmtsMap : " +  projectedAmtsMap.size() +  "-->" +  projectedAmtsMap);
			
			
			
			// The order of clearing is not significant, since each map is cleared independently
			// and none is read afterwards.
			periodsAndAmountsMap.clear();
			perMonthAvgMap.clear();
			avgAmtMap.clear();
			isAverageMap.clear();
			grossAmtMap.clear();
			projectedAmtsMap.clear();
			
			
			log(7, methodName + "after CLEAR- periodsAndAmountsMap : " + periodsAndAmountsMap.size() + "-->" + periodsAndAmountsMap);
			log(7, methodName + "after CLEAR- perMonthAvgMap : " + perMonthAvgMap.size() +  "-->" +  perMonthAvgMap);
			log(7, methodName + "after CLEAR- avgAmtMap : " +  avgAmtMap.size() +  "-->" +  avgAmtMap);
			log(7, methodName + "after CLEAR- isAverageMap : " +  isAverageMap.size() +  "-->" +  isAverageMap);
			log(7, methodName + "after CLEAR- grossAmtMap : " +  grossAmtMap.size() +  "-->" +  grossAmtMap);
			log(7, methodName + "after CLEAR- projectedAmtsMap : " +  projectedAmtsMap.size() +  "-->" +  projectedAmtsMap);
			
			
		}
	}

	/**
	 * Spreads a reported total over a day count and scales it to a 30-day month, the same per-day
	 * rule the month methods use. Example: 300 over 15 days gives 20 per day and 600 in total.
	 */
	public double computeBudgetAmtForCCM_TW(double totalRepAmt, double noOfDays) throws GenericRunTimeException, Exception {
		
		String methodName = CLASS_NAME + "computeBudgetAmtForCCM_TW()-"; 
		
		double projAmt = 0.0; 
		double perDayAvg_TW = 0.0;
		
		log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
		// The caller must pass a non-zero day count. Division by 0.0 yields Infinity or NaN rather
		// than an exception.
		perDayAvg_TW = totalRepAmt / noOfDays;
		log(7, methodName + " (-TW-) : perDayAvg_TW = ((totalRepAmt)" +totalRepAmt+ " / (noOfDays)" +noOfDays+ ") : " + perDayAvg_TW);
		// Multiplying by 30 puts the result on the same 30-day basis that the partial-day caps
		// elsewhere in this class assume.
		projAmt = perDayAvg_TW * 30;
		log(7, methodName + " FOR TW : projAmt = (perDayAvg_TW * 30;) : " + projAmt);
		
		log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
		
		return projAmt;
	}

	
}
