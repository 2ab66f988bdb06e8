package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * This class builds employment budget records month by month from the pay data prepared in
 * initializer, using computations for the projections.
 */
public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private DcPayExpComputations computations = null;

	/**
	 * This must be set before evaluateBudgetAmounts runs, since nearly every step reads the sorted
	 * pay-date maps, frequency and patterns from it.
	 */
	private DcBudgetSortInitializer initializer = null;

	/**
	 * Walks every month of the budget period, totals the repeating and non-repeating
	 * payments of each month and builds the budget records from them.
	 */
	private DcEmploymentBudgetCollection evaluateBudgetAmounts(DcEmploymentCargo parentCargo, String user) throws  GenericValidationException, GenericRunTimeException, Exception {
		final String methodName = "DcPayExpBudgetingBO-evaluateBudgetAmounts()-";

		List monthsBetween = null;
		String monthYear = "";
		DcEmploymentBudgetCollection newBudgetColl = new DcEmploymentBudgetCollection();
		DcEmploymentBudgetCollection budgetColl = new DcEmploymentBudgetCollection();
		
		Map isAverageMap = new HashMap();
		Map avgAmtMap = new HashMap();
		TreeMap grossAmtMap = new TreeMap();
		Map projectedAmtsMap = new HashMap();
		Map perMonthAvgMap = new HashMap();
		Map periodsAndAmountsMap = new HashMap();
		Map isChangeInPayMap = new HashMap();
		ArrayList everyMonthAmounts = new ArrayList();
		Map totalNonRepAmtsForEveryYearMonth = new HashMap();
		Map totalRepAmtsForEveryYearMonth = new HashMap();
		
		int everyMonth = 99;
		int availablePeriodsCounter = 0;
		double totalRepAmt = 0.00;
		double nonRepAmtsForEveryYearMonth = 0.00;

		String[] availablePeriods = null;
		List allEstimatedFixedPeriods = new ArrayList();
		int fixedExpectedPeriodsCounter = 0;
		TreeMap availablePeriodsForMonthYear    = new TreeMap();
		TreeMap fixedExpectedPeriodsForMonthYear  = new TreeMap();
	    
		Timestamp budgetProcessDt = null;
		Timestamp budgetProcessEndDt = null;
		String budgetMonthYear = "";
		boolean isSameAsBudgetMonthYear = false;
		boolean isInitialPayDtAvailable = false;
		boolean isChangeInPaymentForThisMonthYear = false;
		int isChangeInPaymentCounter = 0;
		Timestamp initialPayDt = null;
		int before = -1;
		boolean isLastPayMonthPartial = true; 
		//For Hours
		Map avgHoursMap = new HashMap();
		Map grossHoursMap = new HashMap();
		Map projectedHoursMap = new HashMap();
		Map perMonthAvgHoursMap = new HashMap();
		Map periodsAndHoursMap = new HashMap();
		ArrayList everyMonthHours = new ArrayList();
		Map totalNonRepRegularHoursForEveryYearMonth = new HashMap();
		Map totalRepRegularHoursForEveryYearMonth =  new HashMap();
		
		double totalRepRegularHours = 0.00;
		double nonRepRegularHoursForEveryYearMonth = 0.00;

		boolean isInKind = false; 
		Timestamp[] budgetDts = null;
		int monthsBetweenSize = 0;
		boolean isLastPayment = false;
		DcEmploymentBudgetCargo budgetCargo = null;
		ArrayList thisMonthRepPayDts = null;
		int thisMonthRepPayDtsSize = 0;
		boolean isInitialPayment = false;
		boolean isChangeInPayment = false;
		DcEmpPaymentExpensesCargo everyPeriodCargo = null;
		Timestamp startDt = null;
		Timestamp thisMonthEndDt = null;
		ArrayList monthPayList = null;
		DcEmpPaymentExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		int thisMonthNonRepPayDtsSize = 0;
		boolean isContinuous = false;
		boolean isVerified = false;
		
		
		
		try{
			
			// budgetDts[0] is the budget process begin date and budgetDts[1] is the end date.
			// Every month between them, inclusive of both as listed by getMonthsArrayBetween, gets
			// one pass of the loop below.
			budgetDts = evaluateBudgetDts(this.initializer.empStartDt, this.initializer.terminationDt, this.initializer.all_RepPayDts, this.initializer.frequency, this.initializer.payDts_MonthsBetween);
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			
			//Budgeting process should not consider payments prior to the budget process date.
			checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt, this.initializer.hasNoRepPayments, this.initializer.sorted_RepMonthYearPayDtMap, this.initializer.sorted_RepMonthYearCargoMap, this.initializer.sorted_RepContiguousMonthYearPayDtMap, periodsAndAmountsMap, isChangeInPayMap, periodsAndHoursMap);
			
			budgetMonthYear = initializer.comparisions.getMonthYear(budgetProcessDt);
			if(getLogger().isLoggable(this, 7)) {
			   log(7, methodName + " budgetMonthYear : " + budgetMonthYear);
			}
		    //Over given date-range
			
			monthsBetween = initializer.comparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
			if(getLogger().isLoggable(this, 7)) {
			   log(7, methodName + " monthsBetween : " + monthsBetween);
			}
			
			// When no months are found, no budget records are built, and the method returns the
			// empty collection created above.
			if (monthsBetween != null) {
				monthsBetweenSize = monthsBetween.size();
			    if(getLogger().isLoggable(this, 7)) {
			       log(7, methodName + " monthsBetween.size(): " + monthsBetweenSize);
			    }
			
			    initialPayDt = null;
				availablePeriods = new String[monthsBetweenSize];
				availablePeriodsForMonthYear   = new TreeMap();
				fixedExpectedPeriodsForMonthYear  = new TreeMap();
				isLastPayment = false;
				
				// Every per-month total, counter, flag and list is reset at the top of each pass
				// so nothing carries over from the previous month.
				for(int v=0; v < monthsBetweenSize; v++) {
					fixedExpectedPeriodsCounter = 0;
					availablePeriodsCounter = 0;
					totalRepAmt = 0.0;
					nonRepAmtsForEveryYearMonth = 0.0;
					everyMonthAmounts = new ArrayList();
                    isSameAsBudgetMonthYear = false;
                    isInitialPayDtAvailable = false;
                    isChangeInPaymentForThisMonthYear = false;
                    isChangeInPaymentCounter = 0;
                    // A fresh list is needed each month because the list is stored by reference in
                    // fixedPeriodsForAMonthMap, and the no-pay branches below add to it. Reusing
                    // last month's list would change that month's stored periods too.
                    allEstimatedFixedPeriods = new ArrayList();
                    totalRepRegularHours = 0.0;
                    nonRepRegularHoursForEveryYearMonth = 0.0;
                    everyMonthHours = new ArrayList();
                    thisMonthRepPayDts = null;
                    thisMonthRepPayDtsSize = 0;
                    monthPayList = null;
                    
			        monthYear = (String) monthsBetween.get(v);
			        if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " monthYear[" + v + "] : " + monthYear );
					}
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR " + monthYear + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
					}
					//DON'T PUT isSameAsBudgetMonthYear as a global variable as it is used for every month("ambiguous variable")
					if(budgetMonthYear.equals(monthYear)) {
					   isSameAsBudgetMonthYear = true;
					   if(getLogger().isLoggable(this, 7)) {
					      log(7, methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
					   }
					}
					
					// Slot v holds the month-year of pass v. The no-pay branch reads slot v-1 to
					// reach the previous month, so the array is filled before that read.
					availablePeriods[v] = monthYear;
					if(getLogger().isLoggable(this, 7)) {
					  log(7, methodName + " availablePeriods.[" + v + "] : " + availablePeriods[v]);
					}
					
					everyMonth  = initializer.comparisions.parseIntoMonth_Or_Year(monthYear, 1);					
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " everyMonth  : " + everyMonth);
					}
					// A new budget cargo is populated from the parent cargo on every pass, so each
					// month yields its own record.
					budgetCargo = populateBudgetCargoValues(parentCargo, user, false);
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " initialized budgetCargo: " + budgetCargo);
					}
					
					// A month with no entry in the map, or an empty list, takes the
					// no-repeating-pay branch below.
					thisMonthRepPayDts = (ArrayList) initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " thisMonthRepPayDts : " + thisMonthRepPayDts);
					}
					if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
                       thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
                       if(getLogger().isLoggable(this, 7)) {
                          log(7, methodName + " thisMonthRepPayDtsSize : " + thisMonthRepPayDtsSize);
                       }
                       // The sort happens in place on the list held in
                       // sorted_RepMonthYearPayDtMap, so the map entry stays sorted too. Later
                       // code depends on index 0 being the earliest pay date and the last index
                       // being the latest. monthPayList below is this same list.
                       Collections.sort(thisMonthRepPayDts);
                       
                       // The available periods are the actual repeating pay dates in the month.
                       // The expected periods come from the pay frequency and the budget pattern.
                       availablePeriodsCounter = thisMonthRepPayDtsSize;
                       if(getLogger().isLoggable(this, 7)) {
                          log(7, methodName + " availablePeriodsCounter : " + availablePeriodsCounter);
                       }
                       
                     // Pay dates are handled in ascending order because of the sort above.
                     for(int i=0; i < thisMonthRepPayDtsSize; i++) {
                          isInitialPayment = false;
                          isChangeInPayment = false;
                          isLastPayMonthPartial = true;
                          isInKind = false; 
                          isContinuous = false;
                          isVerified = false;
                          
                          if(getLogger().isLoggable(this, 7)) {
                             log(7, methodName + "thisMonthRepPayDts[" + i + "] : " + thisMonthRepPayDts.get(i) );
                          }
                                                   	   
                          // The cargo is looked up by the pay date itself. A pay date with no
                          // cargo fails on the next line, and the failure is reported as a
                          // GenericRunTimeException.
                          everyPeriodCargo = (DcEmpPaymentExpensesCargo) initializer.sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(i));
                          
                          isContinuous = initializer.repository.isContinuous(initializer.isContinuousPayDtMap, DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), initializer.contiguousPayDts, initializer.all_RepPayDts, initializer.isMonthly);
                          // Verification is decided from the payment's verification code, through
                          // the repository.
                          isVerified = initializer.repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());
                          
                          if(getLogger().isLoggable(this, 7)) {
                             log(7, methodName + "everyPeriodCargo : " + everyPeriodCargo);
                             log(7, methodName + "isContinuous : " + isContinuous);
                             log(7, methodName + "isVerified : " + isVerified);
                          }                         
                          
                          if(isChangeInPaymentCounter == 0 && isChangeInPayment || isChangeInPayment){
                             
                             isChangeInPaymentForThisMonthYear = true;
                             isChangeInPaymentCounter++;
                             if(getLogger().isLoggable(this, 7)) {
                                log(7, methodName + " isChangeInPaymentCounter : " + isChangeInPaymentCounter);
                             }
                             if(getLogger().isLoggable(this, 7)) {
                                log(7, methodName + " isChangeInPaymentForThisMonthYear : " + isChangeInPaymentForThisMonthYear);
                             }
                             
                             everyMonthAmounts.clear();
                             everyMonthHours.clear();
                             // This empties the whole map, not just this month's entry. Every
                             // earlier month's collected amounts are dropped, so the history
                             // starts again from the current pay date.
                             periodsAndAmountsMap.clear();
                             periodsAndHoursMap.clear();                                 
                            
                          } else if(isContinuous == false || isVerified == false) {
                                    //a gap in the payments or an unverified payment restarts the collected history
                                    everyMonthAmounts.clear();
                                    everyMonthHours.clear();
                                    periodsAndAmountsMap.clear();
                                    periodsAndHoursMap.clear();
                                    
                                    log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                                    log(7, methodName + " clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : " + everyMonthAmounts + "--everyMonthHours : " + everyMonthHours + "--> periodsAndAmountsMap : " + periodsAndAmountsMap + "--> periodsAndHoursMap : " + periodsAndHoursMap);
                                    log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");	
                          } 
                              
                          if (isSameAsBudgetMonthYear && isInitialPayment) {
                                if(getLogger().isLoggable(this, 7)) {
							       log(7, new StringBuilder().append(methodName).append(" is same month-year as that of budget process Dt ").append(" Initial Payment is Available.").toString());
							    }
                                if(isInitialPayDtAvailable == false) {
                                		isInitialPayDtAvailable = true;
                                }
                                if(getLogger().isLoggable(this, 7)) {
								    log(7, methodName + " isInitialPayment : " + isInitialPayment);
							    }
                          } else if(isInitialPayment) {
								      if(getLogger().isLoggable(this, 7)) {
								         log(7, new StringBuilder().append(methodName).append(" is NOT SAME MONTH YEAR as that of budget process Dt ").append(" But Still Initial Payment is Available.").toString());
								      }
								      if(isInitialPayDtAvailable == false) {
								            isInitialPayDtAvailable = true;
								      }
                                      if(getLogger().isLoggable(this, 7)) {
								         log(7, methodName + " isInitialPayment : " + isInitialPayment);
								      }                                        
					      }
                          // The begin date and expected periods are worked out only once per
                          // month, from the first pay date in sorted order. Later pay dates in the
                          // month only add to the totals.
                          if(i == 0) {
                                        startDt = null;
                                        if(v != 0) {
                                               thisMonthEndDt = null;
									           monthPayList = (ArrayList) initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
									           if (monthPayList != null && monthPayList.size() > 0) {
									           	   if(getLogger().isLoggable(this, 7)) {
									                  log(7, methodName + " al5 : " + monthPayList);
									               }
									               thisMonthEndDt = (Timestamp) monthPayList.get(monthPayList.size() - 1);
									               if(getLogger().isLoggable(this, 7)) {
									                  log(7, methodName + " thisMonthEndDt : " + thisMonthEndDt);
									               }									               
									           }
									           
									           // When an initial pay date is available, the
									           // earliest pay date of the month is used as the
									           // anchor, with mode 1. Otherwise the latest pay date
									           // is used, with mode 0.
									           if(isInitialPayDtAvailable) {
										          thisMonthEndDt = (Timestamp) monthPayList.get(0);
										          if(getLogger().isLoggable(this, 7)) {
										             log(7, methodName + " for on-going intial paydt available- thisMonthEndDt : " + thisMonthEndDt);
										          }
										          allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
									           } else if (thisMonthEndDt != null) {													        
	                                                      allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
									           }
									           fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
											   if(getLogger().isLoggable(this, 7)) {
								                  log(7, methodName + " payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods .size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods); 								                                                    
								               }
	                                           
									           // i is 0 here, so this takes the first expected
									           // period. An empty period list throws, and the throw
									           // is reported as a GenericRunTimeException.
									           startDt = (Timestamp) ((Timestamp)allEstimatedFixedPeriods.get(i)).clone();
									           if(getLogger().isLoggable(this, 7)) {
									              log(7, methodName + " budget begin date - startDt : " + startDt);
									           }
                                        } else {
                                                     // In the first month, when the application date is
                                                     // not considered and this is the budget month,
                                                     // periods are counted from this month's first actual
                                                     // pay date. Every other first-month case starts from
                                                     // the previous month's last pay date.
                                                     if(initializer.isAppDtConsidered == false && isSameAsBudgetMonthYear) {
											            if(getLogger().isLoggable(this, 7)) {
											               log(7, methodName + " when emp start date is considered and first date is considered then take that month'methodName first paydt and count payments after that only.");
											            }
											            if(getLogger().isLoggable(this, 7)) {
											               log(7, methodName + " everyPeriodCargo.getPaymentExpenseDt() : " + everyPeriodCargo.getPaymentExpenseDt());
											            }
											            startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
											            
											            if(getLogger().isLoggable(this, 7)) {
											               log(7, methodName + "Payments Available : if emp start date is considered == true-- calculate exact periods for those many days.");
											            } 
											            allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
											            
											            fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
                                     } else {
                                                   startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
                                                   
                                                   allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) ((Timestamp)thisMonthRepPayDts.get(v)).clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
                                                   fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
                                     }
                                     
							          log(7, methodName + " startDt : " + startDt);
                                        
                                        }
                                        // The start date is cloned because Timestamp is mutable.
                                        // Sharing the instance would let later changes to startDt
                                        // alter the cargo's begin date.
                                        budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
							          if(getLogger().isLoggable(this, 7)) {
							             log(7, methodName + " after budget begin and end date is set : budgetCargo : " + budgetCargo);
							          }
							          if(getLogger().isLoggable(this, 7)) {
							             log(7, methodName + " payments available-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() + "-- allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);
							          }
                                        
                                        // The expected periods for this month are kept in the
                                        // initializer, not in a local map. They outlive this loop
                                        // and are read back by getPreviousMonthLastPayDt, by the
                                        // no-pay branch for later months, and by
                                        // computeBudgetedAmt.
                                        initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
                                        availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
                                        fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
									    if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
									    }
									    if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
									    }
                              }
                              if(isLastPayment) {
					                if(getLogger().isLoggable(this, 7)) {
								       log(7, methodName + " WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size() );
								    }
					                allEstimatedFixedPeriods  =  initializer.comparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), allEstimatedFixedPeriods, before);
								    if(getLogger().isLoggable(this, 7)) {
									   log(7, methodName + " WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size() ); 									
									}
								    if(thisMonthRepPayDts.size() > allEstimatedFixedPeriods.size()) {
									    allEstimatedFixedPeriods.clear();
									    allEstimatedFixedPeriods = (ArrayList) thisMonthRepPayDts.clone();
									    if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-" + "clone" + " : " + allEstimatedFixedPeriods.size() );
									    }
								    }
								    fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								    initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
								    fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
							        isLastPayMonthPartial = initializer.comparisions.isPartialMonth(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), initializer.frequency, before, allEstimatedFixedPeriods, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
                              }
                              
                              if(getLogger().isLoggable(this, 7)) {
                                 log(7, methodName + " REP PAYMENTS :  isInKind : " + isInKind);
                              }
											 
						      if(isInKind) {
                                    totalRepAmt += 0.0;
                                    totalRepRegularHours += 0.0;                                           
                               } else {
									   // Each repeating payment amount in the month adds to the
									   // month total. For example, two pay dates of 400.00 each
									   // give totalRepAmt 800.00.
									   totalRepAmt += everyPeriodCargo.getPaymentExpenseAmt();
								}
                              
                              if(getLogger().isLoggable(this, 7)) {
		                         log(7, methodName + " when  atleast >= 1 payment is available : totalRepAmt : " + totalRepAmt );
		                      }
		                                                              
		                      if(getLogger().isLoggable(this, 7)) {
					             log(7, methodName + " when  atleast >= 1 payment is available : totalRepRegularHours : " + totalRepRegularHours);
					          }
                              
                        }
                        // The list is stored under this month's key even when it is empty, so
                        // every processed month has an entry.
                        periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
                        
                        if(getLogger().isLoggable(this, 7)) {
							log(7, methodName + "#######################################################################################");                                              
							log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
                        }
                        
                        periodsAndHoursMap.put(monthYear, everyMonthHours);
                        
                        if(getLogger().isLoggable(this, 7)) {
							log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);
                        }
                        
                        if(isChangeInPaymentForThisMonthYear) {							
                           isChangeInPayMap.put(monthYear, (new Boolean(isChangeInPaymentForThisMonthYear)));
						   if(getLogger().isLoggable(this, 7)) {
						      log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
						   }
						   log(7, methodName + "#######################################################################################");
                        }
                   } else {
							//no repeating pay dates in this month
							availablePeriodsCounter = 0;
							
							if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " when 0 pay dts are available : availablePeriodsCounter : " + availablePeriodsCounter);
							}
					        // This branch handles a month with no repeating pay dates. The
					        // available count is 0, and only the expected periods and begin date
					        // are set.
					        startDt = null;
					        if(v != 0) {
					           startDt = getPreviousMonthLastPayDt(availablePeriods[v-1], initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);                                          
							   if(getLogger().isLoggable(this, 7)) {
							      log(7, methodName + " startDt : " + startDt);
							   }
                               thisMonthEndDt = null;
							   // Only periods already stored for this month are read here, not
							   // actual pay dates, because this month has none. The latest stored
							   // period becomes the anchor for the fixed-period search.
							   monthPayList = (ArrayList) initializer.fixedPeriodsForAMonthMap.get(monthYear);
							   if (monthPayList != null && monthPayList.size() > 0) {
								   if(getLogger().isLoggable(this, 7)) {
								      log(7, methodName + " al5 : " + monthPayList);
								   }
								   thisMonthEndDt = (Timestamp) monthPayList.get(monthPayList.size() - 1);													  	
								   if(getLogger().isLoggable(this, 7)) {
								      if(getLogger().isLoggable(this, 7)) {
								         log(7, methodName + " thisMonthEndDt : " + thisMonthEndDt);
								      }
								   }
							   }
						       
						       // This is the case with no repeating payments at all. The month
						       // gets one placeholder period, built from the month-year key, while
						       // the expected count stays 0. For example, a month with no pay
						       // dates ends up with available 0, expected 0 and a period list of
						       // size 1.
						       if(initializer.hasNoRepPayments) {
                                              if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									          }
                                              
                                              fixedExpectedPeriodsCounter = 0;
                                              if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									          }
									    
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter );
									          }
									    
									          startDt = initializer.comparisions.constructTimestampInstance(monthYear);
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);                                                 
									          }                                                  
                                              allEstimatedFixedPeriods.add(startDt.clone());
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "- allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									          }
	                                          
	                                          initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
									    		
                                   } else {
								    												      
									      // This falls back to a timestamp built from the
									      // month-year key, so findFixedPeriodsForAMonth always
									      // receives a non-null date.
									      if(thisMonthEndDt == null) {
											   thisMonthEndDt = initializer.comparisions.constructTimestampInstance(monthYear);
											   if(getLogger().isLoggable(this, 7)) {
											      log(7, methodName + " WHEN thisMonthEndDt == null = " + thisMonthEndDt);
											   }
									      }
									      
									      allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
										  fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
										  if(getLogger().isLoggable(this, 7)) {
										     log(7, methodName + " when v != 0 :: fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + " --allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size()  + " --allEstimatedFixedPeriods " + allEstimatedFixedPeriods);
										  }
                                          
                                          initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
                                  }
							      // The budget begin date is the first expected period of the
							      // month. The list must be non-empty here. An empty result makes
							      // get(0) throw, and the catch below reports it as a
							      // GenericRunTimeException.
							      startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(0)).clone();
							      if(getLogger().isLoggable(this, 7)) {
							         log(7, methodName + " budget begin date - startDt : " + startDt);
							      }
							} else if(initializer.hasNoRepPayments) {
									          log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									          
									          fixedExpectedPeriodsCounter = 0;
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									          }
									    
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter );
									          }
									    
									          startDt = initializer.comparisions.constructTimestampInstance(monthYear);
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);                                                 
									          }
									          
									          allEstimatedFixedPeriods.add(startDt.clone());
									          
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "-- size() : " + allEstimatedFixedPeriods.size()  + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									          }
                                              
	                                          initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
									    		
                                   } else {
									       if(getLogger().isLoggable(this, 7)) {
									          log(7, methodName + " IF PAST payments are available but not for the current month being evaluated..");
									       }                                               
					                  
                                          // When a final pay date is present and
                                          // evaluateIfLastPayDtLesserThanTermDt holds, amounts and
                                          // hours are projected as zero. The same isAverageMap is
                                          // shared by both calls, so the hours call sees what the
                                          // amounts call wrote.
                                          if(initializer.isFinalPayDtAvailable && initializer.repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt, initializer.finalPayDt)) {
									    	  computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
									    	  
	                                          computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndHoursMap, perMonthAvgHoursMap, avgHoursMap, isAverageMap, grossHoursMap, projectedHoursMap);
									    }
									
									    // Periods for this month are found starting from the last
									    // pay date before it.
									    startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
									                                       
									    log(7, methodName + " startDt : " + startDt);
									    if(initializer.isAppDtConsidered == false && isSameAsBudgetMonthYear) {
										       if(getLogger().isLoggable(this, 7)) {
										          log(7, methodName + "Payments NOT Available : if emp start date is considered == true-- calculate exact periods for those many days.");
										       } 									       
										       allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
								        } else {                                            
								               allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
								               fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								        }
				                        if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " fixedExpectedPeriodsCounter-size() : " + fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods.size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);                                                            
									    }
				                        
                                        initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
				                        
									}
					        // Every branch above sets startDt before this point. A null there
					        // would throw here and be reported as a GenericRunTimeException.
					        budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
					        if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " after budget begin and end date is set : budgetCargo : " + budgetCargo);
							}
					        
						    // Both counts are recorded for every month, including months without
						    // pay. computeBudgetedAmt reads availablePeriodsForMonthYear for
						    // earlier months.
						    availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
	                        fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
						    if(getLogger().isLoggable(this, 7)) {
						       log(7, methodName + " map-availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
						    }
						    if(getLogger().isLoggable(this, 7)) {
						       log(7, methodName + " map-fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
						    }
                            periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						    if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
						    }
						    
						    periodsAndHoursMap.put(monthYear, everyMonthHours);                                	
						    if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);
						    }
						    
                            //set total actual paid amount for that month.
                            totalRepAmt += 0.0;
                            if(getLogger().isLoggable(this, 7)) {
		                       log(7, methodName + " when  0 payment is available : totalRepAmt : " + totalRepAmt );
		                    }
		                    
		                    totalRepRegularHours += 0.0;
		                    if(getLogger().isLoggable(this, 7)) {
					           log(7, methodName + " when  0 payment is available : totalRepRegularHours : " + totalRepRegularHours);
					        }
                    }
                    
                        
                    payCargo = null;
                    
                    // Non-repeating payments are totalled for every month, whether or not
                    // repeating pay dates were found. A missing key gives zero passes and a total
                    // of 0.0.
                    thisMonthNonRepPayDts = (ArrayList) initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);
                    if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " thisMonthNonRepPayDts : " + thisMonthNonRepPayDts);
					}
                    
                    thisMonthNonRepPayDtsSize = 0;
                    if(thisMonthNonRepPayDts != null) {
                       thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
                       if(getLogger().isLoggable(this, 7)) {
						  log(7, methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : " + thisMonthNonRepPayDtsSize);
					   }
                    }
                                   
                    // Non-repeating payments are only summed. They are not checked for gaps or
                    // verification and do not affect the period counts. For example, one-time
                    // payments of 100.00 and 50.00 give 150.00.
                    for(int j=0; j < thisMonthNonRepPayDtsSize; j++) {
                        payCargo = (DcEmpPaymentExpensesCargo) initializer.sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(j));
                        
                        if(getLogger().isLoggable(this, 7)) {
							log(7, methodName + " NON-REP PAYMENTS : isInKind : " + isInKind);
                        }
											 
							if(isInKind) {
                                   nonRepAmtsForEveryYearMonth += 0.0;
                                   nonRepRegularHoursForEveryYearMonth += 0.0;
                                   
                            } else {
									nonRepAmtsForEveryYearMonth +=  payCargo.getPaymentExpenseAmt();
							}
                    }
                    //set total actual paid amount for that month.
                    if(getLogger().isLoggable(this, 7)) {
						 log(7, methodName + " nonRepAmtsForEveryYearMonth  : " + nonRepAmtsForEveryYearMonth);
					}
                    
                    totalRepAmtsForEveryYearMonth.put(monthYear, new Double(totalRepAmt));
                    totalRepRegularHoursForEveryYearMonth.put(monthYear, new Double(totalRepRegularHours));
                        
	                totalNonRepAmtsForEveryYearMonth.put(monthYear, new Double(nonRepAmtsForEveryYearMonth));
	                if(getLogger().isLoggable(this, 7)) {
				       log(7, methodName + "totalNonRepAmtsForEveryYearMonth : " + totalNonRepAmtsForEveryYearMonth);
				    }
				    
	                totalNonRepRegularHoursForEveryYearMonth.put(monthYear, new Double(nonRepRegularHoursForEveryYearMonth));
	                if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + "nonRepRegularHoursForEveryYearMonth : " + nonRepRegularHoursForEveryYearMonth);
					}
					
					// This is called once per month, in month order. It appends to budgetColl and
					// reads and updates the average, gross and projected maps shared across
					// months. Reordering or skipping months changes the results for the months
					// after them. v, availablePeriods and monthsBetween are passed so it can reach
					// earlier months.
					computeBudgetedAmt(parentCargo, budgetCargo, monthYear, availablePeriodsForMonthYear, initializer.fixedPeriodsForAMonthMap, allEstimatedFixedPeriods, availablePeriodsCounter, fixedExpectedPeriodsCounter, availablePeriods, v, monthsBetween, totalRepAmt, nonRepAmtsForEveryYearMonth, isAverageMap, avgAmtMap, grossAmtMap, projectedAmtsMap, budgetColl, perMonthAvgMap, periodsAndAmountsMap, user, isSameAsBudgetMonthYear, isInitialPayDtAvailable, isChangeInPayMap, isLastPayment, initialPayDt, isLastPayMonthPartial, totalRepRegularHours, nonRepRegularHoursForEveryYearMonth, avgHoursMap, grossHoursMap, projectedHoursMap, perMonthAvgHoursMap, periodsAndHoursMap);
												 
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " budgetColl.size() : " + budgetColl.size());
					}
                    
				}
				
				// The records built for all months go through findAndUpdateBudgetRecords in a
				// single call, after the loop. Its result is what this method returns.
				newBudgetColl = findAndUpdateBudgetRecords(budgetColl, parentCargo, user);
				
			}

		}
        catch(GenericValidationException tiersVEx) {
			   if(getLogger().isLoggable(this, 7)) {
			      log(7, methodName + " tiersVEx: " + tiersVEx.getMessage());
			      log(7, initializer.helper.dumpStackTrace(tiersVEx));
			   }
			   throw tiersVEx;
		} catch(Exception ex) {
			   if(getLogger().isLoggable(this, 7)) {
			      log(7, methodName + " ex : " + ex.getMessage());
				   log(7, initializer.helper.dumpStackTrace(ex));
			   }
			   throw new GenericRunTimeException(ex.getMessage());
		}
		
		return newBudgetColl;
	}

 
}
