package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

/**
 * This class is used to budget for unearned pay expenses.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	/**
	 * Both fields start null and must be assigned before evaluateBudgetAmounts runs, since its
	 * first step reads initializer and a final-pay-date month calls computations.
	 */
	private DcPayExpComputations computations = null;
	private DcBudgetSortInitializer initializer = null;

	/**
	 * Builds one budget cargo per month from the budget process month to the budget process end
	 * month, then passes them to findAndUpdateBudgetRecords. Returns an empty collection when
	 * there are no months between the two dates.
	 */
	private DcUnearnedIncomeBudgetCollection evaluateBudgetAmounts(DcUnearnedIncomeCargo parentCargo,
			DcUnearnedPayExpensesCargo[] payExpCargosArr, String user)
			throws GenericValidationException, GenericRunTimeException, Exception {

		String methodName = "DcUnearnedPayExpBudgetingBO-evaluateBudgetAmounts()-";

		List monthsBetween = null;

		String monthYear = "";

		DcUnearnedIncomeBudgetCollection newBudgetColl = new DcUnearnedIncomeBudgetCollection();
		DcUnearnedIncomeBudgetCollection budgetColl = new DcUnearnedIncomeBudgetCollection();

		// These maps are keyed by month-year string and are created once per call, so they carry
		// values from one month to the next.
		TreeMap isAverageMap = new TreeMap(); // will have (Yearmonth,Boolean)
		TreeMap avgAmtMap = new TreeMap(); // ,(YearMonth,Avg)
		TreeMap grossAmtMap = new TreeMap();
		TreeMap projectedAmtsMap = new TreeMap();
		TreeMap perMonthAvgMap = new TreeMap();

		TreeMap periodsAndAmountsMap = new TreeMap(); //(monthyear, ArrayList(amts))
		ArrayList everyMonthAmounts = new ArrayList();
		TreeMap isChangeInPayMap = new TreeMap();
		TreeMap  totalNonRepAmtsForEveryYearMonth = new TreeMap();

		int everyMonth = 99;
		int availablePeriodsCounter = 0; 
		double totalRepAmt = 0,nonRepAmtsForEveryYearMonth = 0;
		String[] availablePeriods = null;
		List allEstimatedFixedPeriods = new ArrayList();
		int fixedExpectedPeriodsCounter = 0;

		TreeMap availablePeriodsForMonthYear = new TreeMap();
		TreeMap fixedExpectedPeriodsForMonthYear=new TreeMap();

		Timestamp budgetProcessDt = null, budgetProcessEndDt = null;

		String budgetMonthYear = "";
		boolean isSameAsBudgetMonthYear = false,isInitialPayDtAvailable = false;

		int isChangeInPaymentCounter = 0;
		int before =-1;
		boolean  isLastPayMonthPartial = true,isInKind = false;
		Timestamp[] budgetDts ;
		boolean isLastPayment = false;
		DcUnearnedIncomeBudgetCargo budgetCargo = null;
		ArrayList thisMonthRepPayDts = null;
		Timestamp initialPayDt  = null;
		DcUnearnedPayExpensesCargo everyPeriodCargo= null;
		boolean isInitialPayment = false,isChangeInPayment = false;
		Timestamp startDt = null, thisMonthEndDt = null;
		ArrayList monthDts = null;
		int payDtsSize = 0;

		DcUnearnedPayExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		int monthsBetweenSize = 0,thisMonthRepPayDtsSize = 0,thisMonthNonRepPayDtsSize = 0;
		boolean isContinuous = false,isVerified = false;

		try 
		{
			//re-determine the budget process dts
			budgetDts = evaluateBudgetDts(initializer.empStartDt,initializer.terminationDt, initializer.all_RepPayDts, 
					initializer.frequency, initializer.payDts_MonthsBetween);

			// Index 0 is the budget process start date and index 1 the end date; the month range
			// below spans both.
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			log(7, methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" );
			log(7, methodName+ " RE-DETERMINED - budgetProcessDt : "  + budgetProcessDt);
			log(7, methodName+"RE-DETERMINED - budgetProcessEndDt : "  + budgetProcessEndDt);
			log(7, methodName+"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" );

			// Runs before the monthly loop so that payments earlier than the budget process date
			// are already in periodsAndAmountsMap and isChangeInPayMap when the first month is
			// evaluated.
			checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt,initializer.hasNoRepPayments, initializer.sorted_RepMonthYearPayDtMap,
					initializer.sorted_RepMonthYearCargoMap,initializer.sorted_RepContiguousMonthYearPayDtMap,
					periodsAndAmountsMap, isChangeInPayMap);    

			budgetMonthYear = initializer.comparisions.getMonthYear(budgetProcessDt);

			log(7, methodName + " budgetMonthYear : "  + budgetMonthYear);

			monthsBetween  = initializer.comparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
			log(7, methodName+ " monthsBetween : "  + monthsBetween);

			//monthsBetween is used by all subsequent steps, so check its length
			if (monthsBetween != null && monthsBetween.size() > 0) 
			{
				log(7, methodName+ " monthsBetween.size(): "  + monthsBetween.size());
				// Filled in month order, so availablePeriods[v-1] always holds the previous
				// month's key when month v runs.
				availablePeriods = new String[monthsBetween.size()]; 
				availablePeriodsForMonthYear = new TreeMap();
				fixedExpectedPeriodsForMonthYear = new TreeMap();

				//evaluate budgeted amount for every entry in the monthsBetween array
				//monthsBetween[0] will be the budgetProcessDt month and the last entry
				// will be the budget process end dt month
				monthsBetweenSize = monthsBetween.size();
				isLastPayment = false;
				for (int v = 0; v < monthsBetweenSize; v++) 
				{
					//reset for each month
					fixedExpectedPeriodsCounter = 0;
					availablePeriodsCounter = 0;
					totalRepAmt = 0;
					nonRepAmtsForEveryYearMonth = 0;
					everyMonthAmounts = new ArrayList(); 
					isSameAsBudgetMonthYear = false;
					isInitialPayDtAvailable = false; 
					isChangeInPaymentCounter = 0; 
					allEstimatedFixedPeriods = new ArrayList();
					isInKind = false;
					thisMonthRepPayDts = null; thisMonthRepPayDtsSize = 0;monthDts = null;

					monthYear = (String) monthsBetween.get(v);
					log(7, methodName + " monthYear[" + v + "] : " + monthYear);
					log(7, methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR "
							+ monthYear + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");

					//keep track of the budget process month-year
					if(budgetMonthYear.equals(monthYear))
					{
						isSameAsBudgetMonthYear = true;
						log(7, methodName+ " isSameAsBudgetMonthYear : "  + isSameAsBudgetMonthYear);
					}
					availablePeriods[v] = monthYear;
					log(7, methodName + " availablePeriods.["+v+"] : " + availablePeriods[v]);

					everyMonth = initializer.comparisions.parseIntoMonth_Or_Year(monthYear , 1);
					log(7, methodName + " everyMonth  : "  + everyMonth);

					//initialize the budget cargo from the parent record
					budgetCargo = populateBudgetCargoValues(parentCargo,user, false );
					log(7, methodName + " initialized budgetCargo: " + budgetCargo);

					//get all the payments for this month
					thisMonthRepPayDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);    
					log(7, methodName + " thisMonthRepPayDts : " + thisMonthRepPayDts);

					initialPayDt = null; 
					if(thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0)
					{
						// Sorts the list held in sorted_RepMonthYearPayDtMap in place. The lookup
						// at line 233 returns this same list, so index 0 there is the earliest pay
						// date and the last index is the latest.
						Collections.sort(thisMonthRepPayDts);
						availablePeriodsCounter = thisMonthRepPayDts.size();
						log(7, methodName + " availablePeriodsCounter : " + availablePeriodsCounter);
						thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
						everyPeriodCargo = null;

						for (int x = 0; x < thisMonthRepPayDtsSize; x++) 
						{ 
							isInitialPayment = false;
							isChangeInPayment = false;
							isLastPayMonthPartial = true;
							isContinuous = false;
							isVerified = false;

							log(7, methodName + "thisMonthRepPayDts["+x+"] : " + thisMonthRepPayDts.get(x));

							everyPeriodCargo = (DcUnearnedPayExpensesCargo) initializer.sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(x));
							log(7, methodName + "everyPeriodCargo : " + everyPeriodCargo);

							//check if there are any missing payments from the paydts that are marked as continuous
							isContinuous = initializer.repository.isContinuous(initializer.isContinuousPayDtMap, 
									DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), 
									initializer.contiguousPayDts, initializer.all_RepPayDts,initializer.isMonthly);
							// check if this payment is a verified payment
							isVerified = initializer.repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());

							log(7, methodName + "everyPeriodCargo : "  + everyPeriodCargo);
							log(7, methodName + "isContinuous : " + isContinuous);
							log(7, methodName + "isVerified : " + isVerified);

							//clear the previously stored amounts when a gap is found or the payment is not verified
							if (!isContinuous|| !isVerified) 
							{	
								log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								log(7,methodName+" clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : "
										+ everyMonthAmounts+ "--> periodsAndAmountsMap : "  + periodsAndAmountsMap);
								log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

								if (everyMonthAmounts != null) 
								{
									everyMonthAmounts.clear();
								}
								if (periodsAndAmountsMap != null) 
								{
									periodsAndAmountsMap.clear();
								}         
							}

							if (isSameAsBudgetMonthYear) 
							{
								log(7, methodName+ " is same month-year as that of budget process Dt "                     		      
								+ " Initial Payment is Available.");
								if (!isInitialPayDtAvailable) 
								{
									isInitialPayDtAvailable = true;
								}
								log(7, methodName + " isInitialPayment : " + isInitialPayment);                 	
							}

							// derive the fixed periods of this month from its first payment
							if (x == 0) 
							{
								startDt = null;
								if (v != 0) 
								{   
									thisMonthEndDt = null;

									monthDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear); 
									if(monthDts != null && monthDts.size() > 0)
									{
										log(7, methodName + " al5 : " + monthDts);
										thisMonthEndDt = (Timestamp) monthDts.get((monthDts.size())-1);
										log(7, methodName + " thisMonthEndDt : " + thisMonthEndDt);
									}

									// When the budget month's initial payment is present, periods
									// are counted from the earliest pay date in mode 1; otherwise
									// they are counted from the latest pay date in mode 0.
									if (isInitialPayDtAvailable) 
									{            							
										thisMonthEndDt = (Timestamp) monthDts.get(0);

										log(7, methodName + " for on-going intial paydt available- thisMonthEndDt : " + thisMonthEndDt);
										allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),
												initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
									} 
									else
									{
										if (thisMonthEndDt != null)
										{
											allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),
													initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										} 
									}
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									log(7, methodName + " payments available - after getting exact month and year'"
											+ "methodName- fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "--" 
											+ "allEstimatedFixedPeriods .size() : " + allEstimatedFixedPeriods.size()+ "--" 
											+ "allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);

									// monthDts is the same non-empty list as thisMonthRepPayDts,
									// so thisMonthEndDt is set and x is 0 here. The budget begins
									// at the first fixed period.
									startDt = (Timestamp)((Timestamp) allEstimatedFixedPeriods.get(x)).clone(); 
									log(7, methodName + " budget begin dt - startDt : " + startDt);
								} 
								else  
								{
									if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear)
									{
										log(7, methodName+" when emp start dt is considered and first dt is considered then take"
												+" that month'methodName first paydt and count payments after that only.");
										//current month is the budget process month: start from this payment
										log(7, methodName + " everyPeriodCargo.getPaymentExpenseDt() : " + everyPeriodCargo.getPaymentExpenseDt());
										startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone());
										log(7, methodName + "Payments Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
										allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(),
												initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}
									else 
									{
										//start from the previous month's last pay dt
										startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap,initializer.fixedPeriodsForAMonthMap);
										// v is 0 in this branch, so get(v) is the month's earliest
										// pay date. The budget start comes from the previous
										// month's last pay date.
										allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)
												((Timestamp)thisMonthRepPayDts.get(v)).clone(),initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}
									log(7, methodName+ " startDt : "+ startDt);
								}
								budgetCargo = setBudgetBeginEndDt(budgetCargo, 
										(Timestamp)startDt.clone(),true);
								log(7, methodName + " after budget begin and end dt is set : budgetCargo : "  + budgetCargo);

								log(7, methodName + " payments available-fixedExpectedPeriodsCounter : "
										+ fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods-"
										+ "size() : " + allEstimatedFixedPeriods.size()+"-- allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);

								// Later months read these stored periods through
								// getPreviousMonthLastPayDt and line 339, so each month must be
								// stored before the next one is evaluated.
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);

								availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
								fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
								log(7, methodName + " availablePeriodsForMonthYear : " + availablePeriodsForMonthYear );
								log(7, methodName + " fixedExpectedPeriodsForMonthYear : "  + fixedExpectedPeriodsForMonthYear);
							}

							//add up this month's payment amounts, skipping in-kind and null amounts
							if(!isInKind && everyPeriodCargo.getPaymentExpenseAmt() != null) 
							{
								if(everyPeriodCargo.getPaymentExpenseAmt() != null)
								{
									totalRepAmt = totalRepAmt + everyPeriodCargo.getPaymentExpenseAmt().doubleValue();
								}	
							}
							else 
							{
								//bypass null/ kind
								totalRepAmt = totalRepAmt + 0.0;	
							}  
							log(7, methodName+" when  atleast >= 1 payment is available"
									+ " : totalRepAmt : " + totalRepAmt );
						} //end of for loop x
						// Stored after the payment loop, so a clear at line 210 still leaves this
						// month's entry in the map.
						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						log(7, methodName + " periodsAndAmountsMap : "  + periodsAndAmountsMap);
					}
					else 
					{
						//no pay dts are available for this month
						availablePeriodsCounter = 0;
						log(7, methodName+" when 0 pay dts are available : "
								+ "availablePeriodsCounter : " + availablePeriodsCounter);

						startDt = null;
						if (v != 0) 
						{
							// Uses the previous month's key, while the past-payments branch below
							// passes the current month.
							startDt = getPreviousMonthLastPayDt(availablePeriods[v-1], initializer.sorted_RepMonthYearPayDtMap,initializer.fixedPeriodsForAMonthMap);
							log(7, methodName + " startDt : "  + startDt);

							thisMonthEndDt = null;
							// Uses the last period already stored for this month as the anchor, if
							// there is one.
							monthDts = (ArrayList)initializer.fixedPeriodsForAMonthMap.get(monthYear); 
							if(monthDts != null && monthDts.size() > 0)
							{
								log(7, methodName + " al5 : " + monthDts);
								thisMonthEndDt = (Timestamp) monthDts.get((monthDts.size())-1);
								log(7, methodName + " thisMonthEndDt : "+ thisMonthEndDt);
							}

							// With no recurring payments at all, the month gets a single
							// placeholder period built from the month-year.
							// allEstimatedFixedPeriods was reset for this month, so it holds
							// exactly that one entry, while fixedExpectedPeriodsCounter stays 0.
							if(initializer.hasNoRepPayments)
							{
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
								fixedExpectedPeriodsCounter = 0;
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-"
										+ "fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
								log(7,  methodName + " WHEN NO PAYMENTS ARE AVAILABLE-"
										+ "availablePeriodsCounter: " + availablePeriodsCounter);

								startDt = initializer.comparisions.constructTimestampInstance(monthYear);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);

								allEstimatedFixedPeriods.add(startDt.clone()); 
								log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "- allEstimatedFixedPeriods-"
										+ "size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);

								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}
							else
							{
								// Falls back to a timestamp built from the month-year when no
								// periods are stored for this month.
								if (thisMonthEndDt == null)
								{
									thisMonthEndDt = initializer.comparisions.constructTimestampInstance(monthYear);
									log(7, methodName + " WHEN thisMonthEndDt == null = " +thisMonthEndDt);
								} 

								allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), 
										initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);

								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();

								log(7, methodName + " when v != 0 :: fixedExpectedPeriodsCounter : " 
										+ fixedExpectedPeriodsCounter + " --allEstimatedFixedPeriods-size() : " 
										+ allEstimatedFixedPeriods.size() + " --allEstimatedFixedPeriods " 
										+ allEstimatedFixedPeriods );

								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}                 

							// The first fixed period becomes the budget begin date. An empty
							// period list makes get(0) throw, and that exception is rethrown as
							// GenericRunTimeException.
							startDt = (Timestamp)((Timestamp) allEstimatedFixedPeriods.get(0)).clone(); 
							log(7, methodName + " budget begin dt - startDt : " + startDt);
						} 
						else if(initializer.hasNoRepPayments)
						{
							log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
							fixedExpectedPeriodsCounter = 0;
							log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-"
									+ "fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
							log(7, methodName+ " WHEN NO PAYMENTS ARE AVAILABLE-"
									+ "availablePeriodsCounter: " + availablePeriodsCounter);

							startDt = initializer.comparisions.constructTimestampInstance(monthYear);
							log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);
							allEstimatedFixedPeriods.add(startDt.clone());

							log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "-- "
									+ "size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);

							initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
						}
						else
						{
							log(7, methodName
									+ " IF PAST payments are available but not for the current month being evaluated..");
							// When a final pay date is entered and falls before the budget process
							// end, the average, gross and projected maps are reset. Because these
							// maps persist, every later month is affected too.
							if(initializer.isFinalPayDtAvailable && initializer.repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt, initializer.finalPayDt))
							{
								//reset everything AVG, Gross, Proj All PDs
								computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndAmountsMap, perMonthAvgMap, 
										avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
							}

							startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap,
									initializer.fixedPeriodsForAMonthMap);
							log(7, methodName + " startDt : " + startDt);

							//check for budget process Dt
							if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear)
							{
								log(7, methodName + "Payments NOT Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
								allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), initializer.frequency, 1,
										initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
							}
							else 
							{
								allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), 
										initializer.frequency, 0, initializer.budgetPatternDaysForSM,
										initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
							}
							log(7, methodName + " fixedExpectedPeriodsCounter-"
									+ "size() : " + fixedExpectedPeriodsCounter + "--" 
									+ "allEstimatedFixedPeriods.size() : " + allEstimatedFixedPeriods.size()
									+ "--allEstimatedFixedPeriods: " 
									+ allEstimatedFixedPeriods);
							initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
						}
						// startDt here is the first fixed period when v is not 0, the constructed
						// month start in the no-payment case, or the previous month's last pay
						// date.
						budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp) startDt.clone(),true);
						log(7, methodName+ " after budget begin and end dt is set : budgetCargo : "  + budgetCargo);

						// Both counters are recorded even when zero, because computeBudgetedAmt
						// reads the maps by month.
						availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
						fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
						log(7, methodName + " map-availablePeriodsForMonthYear : "  + availablePeriodsForMonthYear);
						log(7, methodName+ " map-fixedExpectedPeriodsForMonthYear : "  + fixedExpectedPeriodsForMonthYear);

						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						log(7, methodName+ " periodsAndAmountsMap : " +  periodsAndAmountsMap);

						totalRepAmt += 0.0;
						log(7, methodName+" when  0 payment is available : totalRepAmt : " + totalRepAmt );
					}

					//evaluate this month's non-rep payamt
					payCargo = null;
					thisMonthNonRepPayDts =  (ArrayList)initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);

					log(7, methodName + " thisMonthNonRepPayDts : "  + thisMonthNonRepPayDts);

					if(thisMonthNonRepPayDts != null)
					{
						// The size is not reset per month. When this month has no list, the loop
						// below can still run with the previous month's count, and payCargo stays
						// null, so each pass adds 0.
						thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
						log(7, methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : " + thisMonthNonRepPayDtsSize);
					}

					for (int k = 0; k < thisMonthNonRepPayDtsSize; k++) 
					{
						thisMonthNonRepPayDts =  (ArrayList)initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);
						if(thisMonthNonRepPayDts != null)
						{
							payCargo = (DcUnearnedPayExpensesCargo) 
									initializer.sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(k));
							//TODO -- Nothing is set to IsInKind Value 
							log(7, methodName + " NON-REP PAYMENTS : "  + "isInKind : " + isInKind);
						}
						// Skips in-kind entries, cargos that are not found, and null amounts. For
						// example, amounts 20.00 and null give 20.00 for the month.
						if( (isInKind || payCargo == null || payCargo.getPaymentExpenseAmt() == null) ) 
						{
							nonRepAmtsForEveryYearMonth += 0.0;
						} 
						else 
						{
							if(payCargo != null)
							{
								nonRepAmtsForEveryYearMonth = nonRepAmtsForEveryYearMonth + payCargo.getPaymentExpenseAmt().doubleValue();
							}
						}
					} //end of for loop k

					log(7, methodName + " nonRepAmtsForEveryYearMonth  : " +  nonRepAmtsForEveryYearMonth);

					//map for every non-rep amt
					totalNonRepAmtsForEveryYearMonth.put(monthYear, new Double(nonRepAmtsForEveryYearMonth));
					log(7, methodName+ "totalNonRepAmtsForEveryYearMonth : " + totalNonRepAmtsForEveryYearMonth);

					//evaluate the budgeted amount for this month
					computeBudgetedAmt(parentCargo,budgetCargo,
							monthYear, availablePeriodsForMonthYear,
							initializer.fixedPeriodsForAMonthMap, 
							allEstimatedFixedPeriods,
							availablePeriodsCounter,fixedExpectedPeriodsCounter,
							availablePeriods,v,monthsBetween,
							totalRepAmt,nonRepAmtsForEveryYearMonth,
							isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,
							budgetColl,perMonthAvgMap,periodsAndAmountsMap,user,
							isSameAsBudgetMonthYear,isInitialPayDtAvailable,
							isChangeInPayMap, isLastPayment, initialPayDt,isLastPayMonthPartial);

					log(7, methodName + " budgetColl.size() : " + budgetColl.size());

				} //end of monthsbetween for-loop v
				// Runs only after every month has been added to budgetColl.
				newBudgetColl = findAndUpdateBudgetRecords(budgetColl,parentCargo,user);
			} //end of monthsbetween if - monthsBetween != null &&  monthsBetween.size() > 0	
		} 
		catch (GenericValidationException tiersVEx) 
		{
			log(7, methodName + " tiersVEx : " + tiersVEx.getMessage());
			log(7, initializer.helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		} 
		catch (Exception ex) 
		{
			log(7, methodName + " ex : " + ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}

		return newBudgetColl;
	}
}
