package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcTwPayExpComputationsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	
	/**
	 * Must be assigned before computeBudgetedAmt runs, since the method reads frequency, flags and
	 * pattern settings from it.
	 */
	private DcBudgetSortInitializer initializer = null;

	//tw
	private double projectionAmt_TW = 0.0;
	

	//tw
	DcTwPayExpComputationsHelper twComputationsHelper = new DcTwPayExpComputationsHelper();

	/**
	 * Must be assigned before computeBudgetedAmt runs. It is used for all of the standard (non-TW)
	 * calculations.
	 */
	private DcPayExpComputations computations = null;

	

	/**
	 * Computes the averaged amount for one month, both the standard figure and the TW figure,
	 * adds the budget cargos to their collections and, for the last month of the range,
	 * adds the projection for the next month.
	 */
	private void computeBudgetedAmt(DcSelfEmpIncomeCargo parentCargo,DcSelfEmpIncomeBudgetCargo budgetCargo,String aMonthYear,Map availablePeriodsForMonthYear,
			Map fixedPeriodsForAMonthMap,List allEstimatedFixedPeriods,int availablePeriodsCounter_ForThisMonth,int fixedExpectedPeriodsCounterForThisMonth,
			String[] availablePeriods,int v,List monthsBetween,double totalRepAmt,double totalNonRepAmt,Map isAverageMap,Map avgAmtMap,Map grossAmtMap,
			Map projectedAmtsMap,DcSelfEmpIncomeBudgetCollection budgetColl,Map perMonthAvgMap,Map periodsAndAmountsMap,String user,
			boolean isSameAsBudgetMonthYear,boolean isInitialPayDtAvailable,Map isChangeInPayMap,boolean isLastPayment,Timestamp initialPayDt,
			boolean isLastPayMonthPartial
			//tw
			,DcSelfEmpIncomeBudgetCollection budgetColl_TW,DcSelfEmpIncomeBudgetCargo budgetCargo_TW,boolean isCCM, boolean isCCMMonth,boolean isCCMEndDtMonthYear,Map fixedNoOfDaysMap,double noOfDays
			) throws GenericValidationException, GenericRunTimeException,
			Exception {
		String methodName="DcSelfEmpPayExpBudgetingBO-computeBudgetedAmt()-";

		double tempFactor = 0.0;
		double currentMonthAvgAmt = 0.0;
		double totalRep_NonRep_Amt = 0.0;
		double[] projectedAvgAmts = null;
		double perMonthAvg = 0.0;

		//tw
		double currentMonthAvgAmt_TW = 0.0;
		double totalRep_NonRep_Amt_TW = 0.0;
		double[] projectedAvgAmts_TW = null;

		List allAvailablePaymentsForThisMonth = null;
		String prevMonthYear = null;
		boolean isPreviousAvaraged = false;
		List allAmountsForPreviousMonth = null;
		Double prevMonthsProjectedAmt = null;
		double previousMonthsProjectedAmt = 0.0;

		DcSelfEmpIncomeBudgetCargo projectdBudgetCargo = null;

		//tw
		DcSelfEmpIncomeBudgetCargo projectdBudgetCargo_TW = null;
		
		try {
			log(7, methodName + " parentCargo : " + parentCargo);
			log(7, methodName + " budgetCargo : " + budgetCargo);
			log(7, methodName + " frequency : " +initializer.frequency);
			log(7, methodName + " aMonthYear : " + aMonthYear);
			log(7, methodName + " availablePeriodsForMonthYear =  "
					+ availablePeriodsForMonthYear);
			log(7, methodName + " fixedPeriodsForAMonthMap =  "
					+ initializer.fixedPeriodsForAMonthMap);
			log(7, methodName + " allEstimatedFixedPeriods =  "
					+ allEstimatedFixedPeriods);
			log(7, methodName + " availablePeriodsCounter_ForThisMonth =  "
					+ availablePeriodsCounter_ForThisMonth);
			log(7, methodName
					+ " fixedExpectedPeriodsCounterForThisMonth =  "
					+ fixedExpectedPeriodsCounterForThisMonth);
			log(7, methodName + " availablePeriods =  " + availablePeriods);
			log(7, methodName + " v =  " + v);
			log(7, methodName + " monthsBetween =  " + monthsBetween);
			log(7, methodName + " totalRepAmt =  " + totalRepAmt);
			log(7, methodName + " totalNonRepAmt =  " + totalNonRepAmt);
			log(7, methodName + " isAverageMap =  " + isAverageMap);
			log(7, methodName + " avgAmtMap :  " + avgAmtMap);
			log(7, methodName + " grossAmtMap =  " + grossAmtMap);
			log(7, methodName + " perMonthAvgMap =  " + perMonthAvgMap);
			log(7, methodName + " user : " + user);
			log(7, methodName + " isSameAsBudgetMonthYear : "
					+ isSameAsBudgetMonthYear);
			log(7, methodName + " isInitialPayDtAvailable : "
					+ isInitialPayDtAvailable);
			log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
			log(7, methodName + " isLastPayment: " + isLastPayment);
			log(7, methodName + " initialPayDt: " + initialPayDt);
			log(7, methodName + " isLastPayMonthPartial: "
					+ isLastPayMonthPartial);
			log(7, methodName + " budgetCargo_TW: " + budgetCargo_TW);
			log(7, methodName + " isCCM: " + isCCM);
			log(7, methodName + " isCCMMonth : " + isCCMMonth);
			log(7, methodName + " isCCMEndDtMonthYear: " + isCCMEndDtMonthYear);
			log(7, methodName + " budgetCargo_TW: " + budgetCargo_TW);
			log(7, methodName + " fixedNoOfDaysMap: " + fixedNoOfDaysMap);
			log(7, methodName + " noOfDays : " + noOfDays);

			// tempFactor stays 0.0 when the frequency has no entry in frequencyFactors, which
			// makes the averaged amount on the complete-month path 0 rather than failing.
			if (DcDateComparisions.frequencyFactors.get(initializer.frequency) != null) {
				tempFactor = ((Double) DcDateComparisions.frequencyFactors.get(initializer.frequency)).doubleValue();
				log(7, methodName + " tempFactor =  " + tempFactor);
			}

			// A month counts as complete only when payments were expected and at least that many
			// are available. A month with zero expected periods always takes the incomplete path
			// below, even if it has payments.
			if (fixedExpectedPeriodsCounterForThisMonth > 0
					&& availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

				
				// The start-date partial first month and the partial last-payment month both keep
				// the actual total instead of averaging. In both cases perMonthAvg stays 0.0, and
				// that 0.0 is what goes into perMonthAvgMap.
				if (!initializer.isAppDtConsidered
						&& initializer.isEmpStartDtPartial
						&& isSameAsBudgetMonthYear) {

					log(7, methodName
									+" WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... ");
					currentMonthAvgAmt = totalRepAmt;
					
					//tw
					log(7, methodName + "============================$$--BEGIN--TW budgeting--$$==============================");
					double perDayAvg_TW = 0.0;
					if (noOfDays == 0.0) {
						currentMonthAvgAmt_TW = totalRepAmt;
						log(7, methodName
								+ " FOR TW : if noOfDays= 0 --> currentMonthAvgAmt_TW = totalRepAmt) : "
								+ currentMonthAvgAmt_TW);
					} else {
						
						// Per-day TW average scaled to a 30-day month, e.g. 450 over 15 days gives
						// 30 a day and 900 for the month. The noOfDays == 0.0 check above keeps a
						// double division by zero, which would yield Infinity or NaN rather than
						// throw, out of the TW amount.
						perDayAvg_TW = totalRepAmt/ noOfDays;
						log(7,methodName+" (-TW-) : perDayAvg_TW = (totalRepAmt / noOfDays) : "+perDayAvg_TW);
						currentMonthAvgAmt_TW = perDayAvg_TW*30.0;
						log(7, methodName + " FOR TW : currentMonthAvgAmt_TW = (perDayAvg_TW * 30;) : "+ currentMonthAvgAmt_TW);
					}
					log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
					log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = "+ currentMonthAvgAmt+"--currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);
					
				} else if (isLastPayment && isLastPayMonthPartial) {
					// Both the standard and TW figures take the actual total here, with no per-day
					// scaling.
					log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
					currentMonthAvgAmt = totalRepAmt;
					
					//tw
					currentMonthAvgAmt_TW = totalRepAmt;
					log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = "+ currentMonthAvgAmt+"--currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);

				} else {
					// Division is safe here because this branch is reached only when
					// availablePeriodsCounter_ForThisMonth >=
					// fixedExpectedPeriodsCounterForThisMonth > 0. For example, 600 over 3
					// payments gives 200 per payment, then multiplied by tempFactor. The TW figure
					// is deliberately the raw total, not the factored average.
					perMonthAvg = (totalRepAmt / availablePeriodsCounter_ForThisMonth);
					log(7, methodName+ " (totalRepAmt / no. of available payments ) perMonthAvg = "+ perMonthAvg);
					currentMonthAvgAmt = (perMonthAvg * tempFactor);
					
					//tw
					currentMonthAvgAmt_TW = totalRepAmt;
					
					log(7, methodName + " currentMonthAvgAmt = averaged with factor.. "+ currentMonthAvgAmt+"--currentMonthAvgAmt_TW = totalRepAmount : "+currentMonthAvgAmt_TW);
				}

				// Non-recurring amounts are added as entered and are never averaged or factored.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				
				//tw
				totalRep_NonRep_Amt_TW = currentMonthAvgAmt_TW + totalNonRepAmt;
				log(7, methodName + " total REP + NON_REP amounts for month : "+ aMonthYear + " ^ " + totalRep_NonRep_Amt+"--totalRep_NonRep_Amt_TW : "+totalRep_NonRep_Amt_TW);

				// TW
				if ((isCCM) && (isCCMMonth)) {
					// projectionAmt_TW is an instance field, so it keeps the last CCM month's TW
					// amount across calls. It is overwritten only when both isCCM and isCCMMonth
					// hold.
					projectionAmt_TW = currentMonthAvgAmt_TW;
					log(7,methodName + "isCCM : "+ isCCM+ "-->isCCMMonth : " + isCCMMonth + "-->projectionAmt_TW  = "+ projectionAmt_TW);
				}

				log(7, methodName + "  budgetCargo.getBudgetedAmt() : "+ aMonthYear + " ^ ");
				// This method sets no amount on budgetCargo or budgetCargo_TW. The computed
				// figures go only into the maps, and the cargos are added as passed in.
				budgetColl.add(budgetCargo);
				
				//tw
				budgetColl_TW.add(budgetCargo_TW);
				log(7, methodName + " budgetColl.size() :  "+ budgetColl.size()+" budgetColl_TW.size() :  "+budgetColl_TW.size());

				perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				// Complete months record a projected amount of 0.0. A later incomplete month reads
				// this back as previousMonthsProjectedAmt.
				projectedAmtsMap.put(aMonthYear, new Double(0.0));

				isAverageMap.put(aMonthYear, new Boolean(true));// TO Visually indicate Averaged Amount .
				grossAmtMap.put(aMonthYear,new Double(totalRep_NonRep_Amt));

				

				// Runs only after this month's entries are written, so the maps it receives
				// already hold them.
				computations.projectZeroWhileFinalEntered(isLastPayment,periodsAndAmountsMap,perMonthAvgMap,avgAmtMap,
						isAverageMap,grossAmtMap,projectedAmtsMap);
				

				// On the last month of the range, a projected cargo for the following month is
				// built and appended after the current month's cargo.
				if (v == (monthsBetween.size() - 1)) {

					// if availableCounter >= expectedCounter.
					log(7, methodName+ " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");

					

					// The TW cargo is cloned from the freshly populated cargo before the
					// projection call, so both start from the same values. Only the returned
					// standard cargo is added to budgetColl here; budgetColl_TW is passed into the
					// call instead.
					projectdBudgetCargo = this.populateBudgetCargoValues(
							parentCargo, user, false);
					
					//tw
					projectdBudgetCargo_TW = (DcSelfEmpIncomeBudgetCargo) projectdBudgetCargo.clone();
					
					projectdBudgetCargo = this.doProjectionForNextMonth(
							aMonthYear,projectdBudgetCargo,allEstimatedFixedPeriods,

							perMonthAvgMap,avgAmtMap, projectedAmtsMap,
							isAverageMap,grossAmtMap,initializer.fixedPeriodsForAMonthMap,
							currentMonthAvgAmt,tempFactor,
							(Double) projectedAmtsMap.get(aMonthYear),
							periodsAndAmountsMap,
							initializer.hasNoRepPayments,

							isChangeInPayMap
							,availablePeriods
							//tw
							,projectdBudgetCargo_TW,budgetColl_TW,isCCM,isCCMMonth,currentMonthAvgAmt_TW
							,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO
							);
					
					log(7, methodName + " total REP + projectdBudgetCargo : "+ aMonthYear + " ^ " + projectdBudgetCargo);
					log(7, methodName + " for TW :projectdBudgetCargo_TW : "+ aMonthYear + " ^ " + projectdBudgetCargo_TW);
					budgetColl.add(projectdBudgetCargo);

					log(7, methodName+ " after updated ==================================================================================");
					log(7, methodName+ " budgetColl.size() :  "+ budgetColl.size()+"--budgetColl_TW.size() : "+budgetColl_TW.size());

				}

			} else {
				// else partial payments for a month and also if
				// availableCounter < plannedCounter
				// use averaged equation

				allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap
						.get(aMonthYear);
				log(7, methodName + " aMonthYear-" + aMonthYear
						+ "-allAvailablePaymentsForThisMonth : "
						+ allAvailablePaymentsForThisMonth);

				// The first month of the range has no previous month to project from, so only its
				// own payments are used.
				if (v == 0) {
					// if incomplete & first month

					// First month of the range is incomplete but there
					// are no previous periods to project the amt for
					// the next month .. so just show the averaged amt.

					log(7, methodName
							+ " if incomplete for the current month and has NO previous month : AVERAGED.");

					// With the application date considered, or outside the budget month, the
					// first-incomplete rule applies. Otherwise this is the start-date month and
					// the partial-month rule applies.
					if (initializer.isAppDtConsidered
							|| !isSameAsBudgetMonthYear) {

						projectedAvgAmts = this.computations
								.calculateAvgAmtPerMonth_FirstIncomplete(
								fixedExpectedPeriodsCounterForThisMonth,aMonthYear,
								availablePeriodsCounter_ForThisMonth,
								tempFactor,totalRepAmt,isLastPayment,	allAvailablePaymentsForThisMonth,												
								periodsAndAmountsMap,initializer.allAvailableRepPayDtMonthsBetween,
									isChangeInPayMap,
									isLastPayMonthPartial
								);
						
						//TW
						projectedAvgAmts_TW = this.twComputationsHelper
								.calculateAvgAmtPerMonth_FirstIncomplete_TW(
								fixedExpectedPeriodsCounterForThisMonth,aMonthYear,
								availablePeriodsCounter_ForThisMonth,
								tempFactor,totalRepAmt,isLastPayment,	allAvailablePaymentsForThisMonth,												
								periodsAndAmountsMap,initializer.allAvailableRepPayDtMonthsBetween,
									isChangeInPayMap,
									isLastPayMonthPartial,noOfDays
								);

					} else {

						// isSameAsBudgetMonthYear and !considerAppDt
						projectedAvgAmts = this.computations
								.calculateAverageAmtForPartialMonth(totalRepAmt,
										fixedExpectedPeriodsCounterForThisMonth,
										availablePeriodsCounter_ForThisMonth,
										tempFactor,
										isInitialPayDtAvailable,
										allAvailablePaymentsForThisMonth,
										isChangeInPayMap,
										
										initializer.isEmpStartDtPartial,

										isLastPayment,
										isLastPayMonthPartial
										);
						
								//TW
						projectedAvgAmts_TW = this.twComputationsHelper
								.calculateAverageAmtForPartialMonth_TW(totalRepAmt,
										fixedExpectedPeriodsCounterForThisMonth,
										availablePeriodsCounter_ForThisMonth,
										tempFactor,
										isInitialPayDtAvailable,
										allAvailablePaymentsForThisMonth,
										isChangeInPayMap,
										
										initializer.isEmpStartDtPartial,

										isLastPayment,
										isLastPayMonthPartial,noOfDays
										);
					}
					
					// In the returned arrays, index 1 is the current month's averaged amount.
					// Index 0 is stored below as both the per-month average and the projected
					// amount.
					currentMonthAvgAmt = projectedAvgAmts[1];
					//TW
					currentMonthAvgAmt_TW = projectedAvgAmts_TW[1];
					log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt+"-- currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);

				} else {
					// Requires availablePeriods to hold at least v + 1 entries. The previous month
					// is taken from availablePeriods, while the last-month test uses
					// monthsBetween.
					prevMonthYear = availablePeriods[v - 1];
					log(7, methodName + " prevMonthYear : " + prevMonthYear);
					isPreviousAvaraged = false;

					if (isAverageMap.get(prevMonthYear) != null) {
						isPreviousAvaraged = ((Boolean) isAverageMap
								.get(prevMonthYear)).booleanValue();
					}

					log(7, methodName + " isAverage[" + v
							+ "] isPreviousAvaraged " + isPreviousAvaraged); 
					
					if((isPreviousAvaraged)||(!isPreviousAvaraged)){

						log(7,methodName+" if incomplete for the current month and previous month is either complete / incomplete ... ");

					allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap
							.get(prevMonthYear);
					log(7, methodName + " prevMonthYear-" + prevMonthYear
							+ "-allAmountsForPreviousMonth :  "
							+ allAmountsForPreviousMonth);

					prevMonthsProjectedAmt = (Double) projectedAmtsMap
							.get(prevMonthYear);
					
					log(7,methodName+" prevMonthsProjectedAmt : "+ prevMonthsProjectedAmt);
					// Reset on every call. It stays 0.0 when the previous month has no projected
					// amount recorded.
					previousMonthsProjectedAmt = 0.0; // since will be null for first month.
					
					if (prevMonthsProjectedAmt != null) 
						previousMonthsProjectedAmt = prevMonthsProjectedAmt.doubleValue();
					
					log(7,methodName+" previousMonthsProjectedAmt : "+ previousMonthsProjectedAmt);
					projectedAvgAmts = this.computations
							.calculateAverageAmtPerMonth_ForOngoingMonths(
									fixedExpectedPeriodsCounterForThisMonth,
									availablePeriodsCounter_ForThisMonth,
									aMonthYear,
									tempFactor,
									allAmountsForPreviousMonth,//prev months available payments
									totalRepAmt,
									isInitialPayDtAvailable,
									isChangeInPayMap, previousMonthsProjectedAmt,

									isLastPayment,
									allAvailablePaymentsForThisMonth,
									initialPayDt,
									periodsAndAmountsMap,
									initializer.allAvailableRepPayDtMonthsBetween,
									initializer.isEmpStartDtPartial,
									initializer.frequency,
									isLastPayMonthPartial

									//SM-Bi-MnonthlyCalculations
									,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth
									,initializer.budgetPatternDayForMO
									);
					
					//TWBEGIN                                                                    
					projectedAvgAmts_TW = this.twComputationsHelper
							.calculateAverageAmtPerMonth_ForOngoingMonths_TW(
									fixedExpectedPeriodsCounterForThisMonth,
									availablePeriodsCounter_ForThisMonth,
									aMonthYear,
									tempFactor,
									allAmountsForPreviousMonth,//prev months available payments
									totalRepAmt,
									isInitialPayDtAvailable,
									isChangeInPayMap, previousMonthsProjectedAmt,

									isLastPayment,
									allAvailablePaymentsForThisMonth,
									initialPayDt,
									periodsAndAmountsMap,
									initializer.allAvailableRepPayDtMonthsBetween,
									initializer.isEmpStartDtPartial,
									initializer.frequency,
									isLastPayMonthPartial
									//tw
									,noOfDays

									//SM-Bi-MnonthlyCalculations
									,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth
									,initializer.budgetPatternDayForMO
									
									
									);
					//TW END                                                                    
					currentMonthAvgAmt = projectedAvgAmts[1];
					//TW
					currentMonthAvgAmt_TW = projectedAvgAmts_TW[1];
					log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt+"--currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);

				}
				}

				// Same combination as on the complete path, but using the amounts returned by the
				// helper calculations.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				
				//tw
				totalRep_NonRep_Amt_TW = currentMonthAvgAmt_TW + totalNonRepAmt;
				log(7, methodName + " total REP + NON_REP amounts for month : "+ aMonthYear + " ^ " + totalRep_NonRep_Amt+"-- for TW : totalRep_NonRep_Amt_TW : "+totalRep_NonRep_Amt_TW);
				// TW
				if ((isCCM) && (isCCMMonth)) {
					projectionAmt_TW = currentMonthAvgAmt_TW;
					log(7,methodName + "isCCM : "+ isCCM+ "-->isCCMMonth : " + isCCMMonth + "-->projectionAmt_TW  = "+ projectionAmt_TW);
				}
				
				budgetColl.add(budgetCargo);
				
				//tw
				budgetColl_TW.add(budgetCargo_TW);

				log(7, methodName + " budgetColl.size() :  "+ budgetColl.size()+"-- for TW :  budgetColl_TW.size() :  "+budgetColl_TW.size());

				// Index 0 goes into both perMonthAvgMap and projectedAmtsMap. A null or empty
				// result is stored as 0.0.
				perMonthAvgMap
						.put(
								aMonthYear,
								(projectedAvgAmts != null && projectedAvgAmts.length > 0) ? new Double(
										projectedAvgAmts[0]).doubleValue()
										: 0.0);
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				
				projectedAmtsMap.put(aMonthYear, (projectedAvgAmts != null && projectedAvgAmts.length > 0) ? new Double(projectedAvgAmts[0]).doubleValue() : 0.0);
				
				isAverageMap.put(aMonthYear, new Boolean(false));// TO Visually
																	// indicate
																	// Averaged
																	// Amount .
																	// This is
																	// not
																	// required
																	// to
																	// Show
																	// Projected
																	// Amount.
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				

				computations.projectZeroWhileFinalEntered(isLastPayment,periodsAndAmountsMap,perMonthAvgMap,avgAmtMap,
						isAverageMap,grossAmtMap,projectedAmtsMap);
				
				

				if (v == (monthsBetween.size() - 1)) {
					log(7, methodName+ " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");

					

					projectdBudgetCargo = this.populateBudgetCargoValues(
							parentCargo, user, false);
					//tw
					projectdBudgetCargo_TW = (DcSelfEmpIncomeBudgetCargo) projectdBudgetCargo.clone();

					// Same projection as on the complete-month path, using this month's values
					// from the incomplete calculation.
					projectdBudgetCargo = this.doProjectionForNextMonth(
							aMonthYear,projectdBudgetCargo,allEstimatedFixedPeriods,

							perMonthAvgMap,avgAmtMap, projectedAmtsMap,
							isAverageMap,grossAmtMap,initializer.fixedPeriodsForAMonthMap,
											currentMonthAvgAmt,tempFactor,
							(Double) projectedAmtsMap.get(aMonthYear),
							periodsAndAmountsMap,
							initializer.hasNoRepPayments,

							isChangeInPayMap
							,availablePeriods
							//tw
							,projectdBudgetCargo_TW,budgetColl_TW,isCCM,isCCMMonth,currentMonthAvgAmt_TW
							,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO
							);
					
					log(7, methodName+ " total REP + cargo1.getBudgetedAmt() : "+ aMonthYear + " ^:--projectdBudgetCargo : " + projectdBudgetCargo);
					budgetColl.add(projectdBudgetCargo);

					log(7, methodName+ " after updated ==================================================================================");
					log(7, methodName+ " budgetColl.size() :  "+ budgetColl.size()+"-- for TW :  budgetColl_TW.size()"
							+ " :  "+budgetColl_TW.size());
				}

			}
		} catch (Exception ex) {
			// The exception is logged and rethrown unchanged, so callers see the original failure.
			log(7, methodName + " ex : " + ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));
			throw ex;
		}
	}

	

}
