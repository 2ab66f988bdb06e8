package gov.lanvotro.nextgen.common.bo;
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
import java.util.List;
import java.util.Map;

/**
 * Budgeting business object for pay and expense entries. It fills per-month maps of averaged,
 * projected and gross amounts and hours, and adds the budget cargos to a collection.
 */
public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private DcPayExpComputations computations = null;
	/**
	 * Both fields start null. They must be set before computeBudgetedAmt runs, because it uses
	 * them without a null check. The initializer supplies the pay frequency, the start and
	 * last-pay flags and the budget pattern days.
	 */
	private DcBudgetSortInitializer initializer = null;	

	// Computes the budgeted amounts and hours for one month, adds the budget entry for it
	// and, for the last month of an ongoing employment, the projection for the next month.
	private void computeBudgetedAmt(DcEmploymentCargo parentCargo,
			DcEmploymentBudgetCargo budgetCargo, 
			String aMonthYear, 
			Map availablePeriodsForMonthYear, 
			Map fixedPeriodsForAMonthMap,
			List allEstimatedFixedPeriods, 
			int availablePeriodsCounter_ForThisMonth, 
			int fixedExpectedPeriodsCounterForThisMonth, 
			String[] availablePeriods, 
			int v, 
			List monthsBetween,
			double totalRepAmt, 
			double totalNonRepAmt, 
			Map isAverageMap, 
			Map avgAmtMap, 
			Map grossAmtMap, 
			Map projectedAmtsMap, 
			DcEmploymentBudgetCollection budgetColl, 
			Map perMonthAvgMap, 
			Map periodsAndAmountsMap, 
			String user,
			boolean isSameAsBudgetMonthYear,
			boolean isInitialPayDtAvailable,
			Map isChangeInPayMap,
			boolean isLastPayment,
			Timestamp initialPayDt,
			boolean isLastPayMonthPartial,
			double totalRepRegularHours,
			double totalNonRepRegularHours,
			Map avgHoursMap,
			Map grossHoursMap,
			Map projectedHoursMap,
			Map perMonthAvgHoursMap,
			Map periodsAndHoursMap) throws GenericValidationException,GenericRunTimeException,Exception {

		final String methodName = "DcPayExpBudgetingBO-computeBudgetedAmt()-";

		double tempFactor = 0;
		double currentMonthAvgAmt = 0;
		double totalRep_NonRep_Amt = 0;
		double[] projectedAvgAmts = null;
		double perMonthAvg = 0;
		double currentMonthAvgHours = 0;
		double totalRep_NonRep_Hours = 0;
		double[] projectedAvgHours = null;
		double perMonthAvgHours = 0;
		ArrayList allAvailablePaymentsForThisMonth = null;
		ArrayList allAvailableHoursForThisMonth = null;
		boolean isPreviousAvaraged = false;
		ArrayList allAmountsForPreviousMonth = null;
		ArrayList allHoursForPreviousMonth = null;
		Double prevMonthsProjectedAmt = null;
		Double prevMonthsProjectedHours = null;
		double previousMonthsProjectedAmt = 0;
		double previousMonthsProjectedHours = 0;
		DcEmploymentBudgetCargo projectdBudgetCargo = null;					

		try {

			if (getLogger().isLoggable(this, 7)){
				log(7, methodName + " parentCargo : "+parentCargo);
				log(7, methodName + " budgetCargo : "+budgetCargo);
				log(7, methodName + " frequency : "+this.initializer.frequency);
				log(7, methodName + " aMonthYear : "+aMonthYear);
				log(7, methodName + " availablePeriodsForMonthYear =  "+availablePeriodsForMonthYear);
				log(7, methodName + " fixedPeriodsForAMonthMap =  "+this.initializer.fixedPeriodsForAMonthMap);
				log(7, methodName + " allEstimatedFixedPeriods =  "+allEstimatedFixedPeriods);
				log(7, methodName + " availablePeriodsCounter_ForThisMonth =  "+availablePeriodsCounter_ForThisMonth);
				log(7, methodName + " fixedExpectedPeriodsCounterForThisMonth =  "+fixedExpectedPeriodsCounterForThisMonth);
				log(7, methodName + " availablePeriods =  "+availablePeriods);
				log(7, methodName + " v =  "+v);
				log(7, methodName + " monthsBetween =  "+monthsBetween);
				log(7, methodName + " totalRepAmt =  "+totalRepAmt);
				log(7, methodName + " totalNonRepAmt =  "+totalNonRepAmt);
				log(7, methodName + " isAverageMap =  "+isAverageMap);
				log(7, methodName + " avgAmtMap :  "+avgAmtMap);
				log(7, methodName + " grossAmtMap =  "+grossAmtMap);
				log(7, methodName + " perMonthAvgMap =  "+perMonthAvgMap);	 
				log(7, methodName + " user : "+user);
				log(7, methodName + " isSameAsBudgetMonthYear : "+isSameAsBudgetMonthYear);
				log(7, methodName + " isInitialPayDtAvailable : "+isInitialPayDtAvailable);  
				log(7, methodName + " isChangeInPayMap : "+isChangeInPayMap);
				log(7, methodName + " isLastPayment: "+isLastPayment);  
				log(7, methodName + " initialPayDt : "+initialPayDt);
				log(7, methodName + " isLastPayMonthPartial : "+isLastPayMonthPartial);
				log(7, methodName + " totalRepRegularHours : "+totalRepRegularHours);
				log(7, methodName + " totalNonRepRegularHours : "+totalNonRepRegularHours); 
				log(7, methodName + " avgHoursMap : "+avgHoursMap);
				log(7, methodName + " grossHoursMap : "+grossHoursMap);
				log(7, methodName + " projectedHoursMap : "+projectedHoursMap);
				log(7, methodName + " perMonthAvgHoursMap : "+perMonthAvgHoursMap);
				log(7, methodName + " periodsAndHoursMap : "+periodsAndHoursMap);
			}

			// If the frequency has no factor, tempFactor stays 0. Every amount and hour total
			// averaged with it then comes out as 0.
			if (DcDateComparisions.frequencyFactors.get(this.initializer.frequency) != null) {
				tempFactor = ((Double)DcDateComparisions.frequencyFactors.get(this.initializer.frequency)).doubleValue();
				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " tempFactor =  "+tempFactor);
				}
			}

			// Complete month: at least one period is expected and every expected period has been
			// entered. Zero expected periods always takes the incomplete-month branch below.
			if (fixedExpectedPeriodsCounterForThisMonth > 0 && availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

				// First month of a partial employment start, when the application date is not the
				// one considered. The entered totals are used as they are, without averaging or
				// scaling.
				if (!this.initializer.isAppDtConsidered && this.initializer.isEmpStartDtPartial && isSameAsBudgetMonthYear) {

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... " );
					}

					currentMonthAvgAmt = totalRepAmt;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = "+currentMonthAvgAmt);
					}

					currentMonthAvgHours = totalRepRegularHours;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgHours = "+currentMonthAvgHours);
					}

				} else if (isLastPayment && isLastPayMonthPartial) {		

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
					}

					currentMonthAvgAmt = totalRepAmt;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = "+currentMonthAvgAmt);
					}

					currentMonthAvgHours = totalRepRegularHours;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgHours = "+currentMonthAvgHours);
					}

				} else {

					// Average per period times the frequency factor. For example, 2 entries
					// totalling 1000 give 500 per period, and a factor of 2.5 gives 1250 for the
					// month.
					perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt, availablePeriodsCounter_ForThisMonth);	

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " AVERAGED : (totalRepAmt / no. of available payments ) perMonthAvg = "+perMonthAvg);
					}

					currentMonthAvgAmt = (perMonthAvg * tempFactor);	

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " currentMonthAvgAmt = averaged with factor.. "+currentMonthAvgAmt);
					}				

					perMonthAvgHours = computations.calculateAveragePerPeriod(totalRepRegularHours, availablePeriodsCounter_ForThisMonth);	

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " AVERAGED : (totalRepRegularHours / no. of available payments ) perMonthAvgHours = "+perMonthAvgHours);
					}

					currentMonthAvgHours = (perMonthAvgHours * tempFactor);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " currentMonthAvgHours = averaged with factor.. "+currentMonthAvgHours);
					}				
				}

				// Non-recurring amounts and hours are added as entered. Only the recurring part is
				// averaged or projected.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				totalRep_NonRep_Hours = currentMonthAvgHours+totalNonRepRegularHours;

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " total REP + NON_REP amounts for month : "+aMonthYear+" ^ "+totalRep_NonRep_Amt+"~~~~~totalRep_NonRep_Hours = "+totalRep_NonRep_Hours);
				}

				budgetColl.add(budgetCargo);

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
				}

				// A complete month stores projected 0 and isAverage true. The next month reads
				// both values back through prevMonthYear.
				perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				projectedAmtsMap.put(aMonthYear, new Double(0));
				isAverageMap.put(aMonthYear, new Boolean(true));
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				perMonthAvgHoursMap.put(aMonthYear, new Double(perMonthAvgHours));
				avgHoursMap.put(aMonthYear, new Double(currentMonthAvgHours));
				projectedHoursMap.put(aMonthYear, new Double(0));
				grossHoursMap.put(aMonthYear, new Double(totalRep_NonRep_Hours));

				// This runs only after this month's entries are written, so it sees them. Amounts
				// and hours share isAverageMap, and that map is passed to both calls.
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndHoursMap, perMonthAvgHoursMap, avgHoursMap, isAverageMap, grossHoursMap, projectedHoursMap);

				// Only the last month of the range, and only while there is no termination date,
				// gets a projected next-month cargo. That call adds two entries to budgetColl
				// instead of one.
				if (v == (monthsBetween.size() - 1) && parentCargo.getTerminationDt() == null) {

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
					}

					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: "+projectdBudgetCargo);
					}

					// The projected value passed in is the one just stored for aMonthYear, so it
					// is always 0 in this branch.
					projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo,
							allEstimatedFixedPeriods, perMonthAvgMap, avgAmtMap,
							projectedAmtsMap, isAverageMap, grossAmtMap, this.initializer.fixedPeriodsForAMonthMap, 
							currentMonthAvgAmt, tempFactor, (Double)projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap,
							this.initializer.hasNoRepPayments, isChangeInPayMap, availablePeriods, perMonthAvgHoursMap, avgHoursMap, projectedHoursMap, grossHoursMap,
							currentMonthAvgHours, (Double)projectedHoursMap.get(aMonthYear), periodsAndHoursMap, this.initializer.budgetPatternDaysForSM, this.initializer.isLastDayOfTheMonth, this.initializer.budgetPatternDayForMO);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : "+aMonthYear+" ^ "+projectdBudgetCargo);
					}

					budgetColl.add(projectdBudgetCargo);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
					}
				}	
			} else {

				// These lists are null when the month has no entries in the maps. The computations
				// receive them as they are.
				allAvailablePaymentsForThisMonth = (ArrayList)periodsAndAmountsMap.get(aMonthYear);
				allAvailableHoursForThisMonth = (ArrayList)periodsAndHoursMap.get(aMonthYear);

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " aMonthYear-"+aMonthYear+"-allAvailablePaymentsForThisMonth : "+allAvailablePaymentsForThisMonth+"----allAvailableHoursForThisMonth  : "+allAvailableHoursForThisMonth);
				}  

				// First month of the range, with no earlier month to carry a projection from.
				if (v == 0) {

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " if incomplete for the current month and has NO previous month : " +
								"AVERAGED.");
					}  

					// The partial-month rule applies only when the application date is not
					// considered and this is the budget month itself. Any other first month is
					// averaged as a first incomplete month.
					if (!this.initializer.isAppDtConsidered && isSameAsBudgetMonthYear) {

						projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt,
								fixedExpectedPeriodsCounterForThisMonth, 
								availablePeriodsCounter_ForThisMonth,
								tempFactor,
								isInitialPayDtAvailable, 
								allAvailablePaymentsForThisMonth, 
								isChangeInPayMap,
								this.initializer.isEmpStartDtPartial,
								isLastPayment, 								
								isLastPayMonthPartial);							

						projectedAvgHours = computations.calculateAverageAmtForPartialMonth(totalRepRegularHours,
								fixedExpectedPeriodsCounterForThisMonth, 
								availablePeriodsCounter_ForThisMonth,
								tempFactor,
								isInitialPayDtAvailable, 
								allAvailableHoursForThisMonth, 
								isChangeInPayMap,
								this.initializer.isEmpStartDtPartial,
								isLastPayment, 								
								isLastPayMonthPartial);	 		

					} else {

						projectedAvgAmts = computations.calculateAvgAmtPerMonth_FirstIncomplete(fixedExpectedPeriodsCounterForThisMonth,
								aMonthYear,
								availablePeriodsCounter_ForThisMonth,
								tempFactor,                      
								totalRepAmt, 
								isLastPayment,
								allAvailablePaymentsForThisMonth,
								periodsAndAmountsMap, 
								this.initializer.allAvailableRepPayDtMonthsBetween,
								isChangeInPayMap,
								isLastPayMonthPartial);		

						log(7, methodName + "calling for Monthly Average Hours ....................");

						projectedAvgHours = computations.calculateAvgAmtPerMonth_FirstIncomplete(fixedExpectedPeriodsCounterForThisMonth,
								aMonthYear,
								availablePeriodsCounter_ForThisMonth,
								tempFactor,                      
								totalRepRegularHours, 
								isLastPayment,
								allAvailableHoursForThisMonth,
								periodsAndHoursMap, 
								this.initializer.allAvailableRepPayDtMonthsBetween,
								isChangeInPayMap,
								isLastPayMonthPartial);					
					}

					// Element 1 of each result is this month's amount. Element 0 is stored below
					// as both the per-period average and the projection carried into the next
					// month.
					currentMonthAvgAmt = projectedAvgAmts[1];
					currentMonthAvgHours = projectedAvgHours[1];

					if(getLogger().isLoggable(this, 7)){
						log(7, "AVG AMT-currentMonthAvgAmt : "+currentMonthAvgAmt+"---currentMonthAvgHours : "+currentMonthAvgHours);
					}  

				} else {

					// v indexes availablePeriods here and is compared with monthsBetween.size()
					// for the last-month check, so both are expected to list the same months in
					// the same order.
					String prevMonthYear = availablePeriods[v-1];

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " prevMonthYear : "+prevMonthYear);
					}

					isPreviousAvaraged = false;

					if(isAverageMap.get(prevMonthYear) != null){
						isPreviousAvaraged = ((Boolean)isAverageMap.get(prevMonthYear)).booleanValue();
					}

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " isAverage["+v+"] isPreviousAvaraged "+isPreviousAvaraged);
					}

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " if incomplete for the current month and previous month is either complete / incomplete ... ");
					}

					allAmountsForPreviousMonth = (ArrayList)periodsAndAmountsMap.get(prevMonthYear);
					allHoursForPreviousMonth = (ArrayList)periodsAndHoursMap.get(prevMonthYear);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " prevMonthYear-"+prevMonthYear+"-allAmountsForPreviousMonth :  "+allAmountsForPreviousMonth+"--allHoursForPreviousMonth : "+allHoursForPreviousMonth);
					}				

					// This is the projection that the previous call stored for prevMonthYear: 0
					// for a complete month, or element 0 for an incomplete one.
					prevMonthsProjectedAmt = (Double)projectedAmtsMap.get(prevMonthYear);
					prevMonthsProjectedHours = (Double)projectedHoursMap.get(prevMonthYear);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " prevMonthsProjectedAmt : "+prevMonthsProjectedAmt+"--prevMonthsProjectedHours "+prevMonthsProjectedHours);
					}

					// Reset on every call, so a previous month with no stored projection counts as
					// zero.
					previousMonthsProjectedAmt = 0;
					previousMonthsProjectedHours = 0;

					// Hours are unwrapped only when the amount is present. Both maps are always
					// written together for a month, so the hours entry is present whenever the
					// amount is.
					if(prevMonthsProjectedAmt != null){
						previousMonthsProjectedAmt = prevMonthsProjectedAmt.doubleValue();
						previousMonthsProjectedHours = prevMonthsProjectedHours.doubleValue();
					}

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " previousMonthsProjectedAmt : "+previousMonthsProjectedAmt+"--previousMonthsProjectedHours = "+previousMonthsProjectedHours);
					}

					projectedAvgAmts = computations.calculateAverageAmtPerMonth_ForOngoingMonths(fixedExpectedPeriodsCounterForThisMonth, 
							availablePeriodsCounter_ForThisMonth, 
							aMonthYear,
							tempFactor,
							allAmountsForPreviousMonth,
							totalRepAmt, 
							isInitialPayDtAvailable, 
							isChangeInPayMap, 
							previousMonthsProjectedAmt,
							isLastPayment,
							allAvailablePaymentsForThisMonth, 
							initialPayDt,
							periodsAndAmountsMap,
							this.initializer.allAvailableRepPayDtMonthsBetween, 
							this.initializer.isEmpStartDtPartial,
							this.initializer.frequency, 
							isLastPayMonthPartial, 
							this.initializer.budgetPatternDaysForSM, 
							this.initializer.isLastDayOfTheMonth, 
							this.initializer.budgetPatternDayForMO);			

					projectedAvgHours = computations.calculateAverageAmtPerMonth_ForOngoingMonths(fixedExpectedPeriodsCounterForThisMonth, 
							availablePeriodsCounter_ForThisMonth, 
							aMonthYear,
							tempFactor,
							allHoursForPreviousMonth,
							totalRepRegularHours, 
							isInitialPayDtAvailable, 
							isChangeInPayMap, 
							previousMonthsProjectedHours,
							isLastPayment,
							allAvailableHoursForThisMonth, 
							initialPayDt,
							periodsAndHoursMap,
							this.initializer.allAvailableRepPayDtMonthsBetween, 
							this.initializer.isEmpStartDtPartial,
							this.initializer.frequency, 
							isLastPayMonthPartial, 
							this.initializer.budgetPatternDaysForSM, 
							this.initializer.isLastDayOfTheMonth, 
							this.initializer.budgetPatternDayForMO);			

					currentMonthAvgAmt = projectedAvgAmts[1];
					currentMonthAvgHours = projectedAvgHours[1];

					if(getLogger().isLoggable(this, 7)){
						log(7, "AVG AMT-currentMonthAvgAmt : "+currentMonthAvgAmt+"---currentMonthAvgHours = "+currentMonthAvgHours);
					}

				}

				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				totalRep_NonRep_Hours = currentMonthAvgHours + totalNonRepRegularHours;

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " total REP + NON_REP amounts for month : "+aMonthYear+" ^ "+totalRep_NonRep_Amt+"-- totalRep_NonRep_Hours = "+totalRep_NonRep_Hours);
				}

				budgetColl.add(budgetCargo);

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
				}

				// An incomplete month stores its projection and isAverage false. In this branch
				// the per-period average and the projected amount are the same value.
				perMonthAvgMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				projectedAmtsMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
				isAverageMap.put(aMonthYear, new Boolean(false));
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				perMonthAvgHoursMap.put(aMonthYear, new Double(projectedAvgHours[0]));
				avgHoursMap.put(aMonthYear, new Double(currentMonthAvgHours));
				projectedHoursMap.put(aMonthYear, new Double(projectedAvgHours[0]));
				grossHoursMap.put(aMonthYear, new Double(totalRep_NonRep_Hours));

				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndHoursMap, perMonthAvgHoursMap, avgHoursMap, isAverageMap, grossHoursMap, projectedHoursMap);

				// Same next-month projection as in the complete-month branch, but it now starts
				// from the projection just computed for this month instead of 0.
				if (v == (monthsBetween.size() - 1) && parentCargo.getTerminationDt() == null) {

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");
					}  

					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: "+projectdBudgetCargo);
					}                  

					projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo,
							allEstimatedFixedPeriods, perMonthAvgMap, avgAmtMap,
							projectedAmtsMap, isAverageMap, grossAmtMap, this.initializer.fixedPeriodsForAMonthMap, 
							currentMonthAvgAmt, tempFactor, (Double)projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap,
							this.initializer.hasNoRepPayments, isChangeInPayMap, availablePeriods, perMonthAvgHoursMap, avgHoursMap, projectedHoursMap, grossHoursMap,
							currentMonthAvgHours, (Double)projectedHoursMap.get(aMonthYear), periodsAndHoursMap, this.initializer.budgetPatternDaysForSM, this.initializer.isLastDayOfTheMonth, this.initializer.budgetPatternDayForMO);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " total REP + cargo1.getBudgetedAmt() : "+aMonthYear+" ^:--projectdBudgetCargo : "+projectdBudgetCargo);
					}

					budgetColl.add(projectdBudgetCargo);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
					}
				}	
			}

		} catch (Exception ex) {
			// The exception is logged only at this level and then rethrown unchanged, so callers
			// still see the original exception type.
			if (getLogger().isLoggable(this, 7)){
				log(7, methodName + " ex : "+ex.getMessage());
				log(7, this.initializer.helper.dumpStackTrace(ex));
			}
			throw ex;
		}
    }
}
