package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcTwPayExpComputationsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Builds self-employment pay and expense budgets, including a projection for the next month and a
 * parallel TW budget.
 */
public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements IBudgeting {
	private DcBudgetSortInitializer initializer = null;

	private double projectionAmt_TW = 0;

	DcTwPayExpComputationsHelper twComputationsHelper = new DcTwPayExpComputationsHelper();

	private DcPayExpComputations computations = null;

	private DcSelfEmpIncomeBudgetCargo setBudgetBeginEndDt(DcSelfEmpIncomeBudgetCargo budgetCargo, Timestamp bdgtBeginDt,
			boolean toSetBdgtEndDt) throws GenericRunTimeException, Exception {
		String methodName = "DcSelfEmpPayExpBudgetingBO-setBudgetBeginEndDt()-";
		log(7, methodName + "budgetCargo-" + budgetCargo);
		log(7, methodName + "bdgtBeginDt-" + bdgtBeginDt);
		log(7, methodName + "toSetBdgtEndDt-" + toSetBdgtEndDt);

		Timestamp ts5 = null;
		int actualDay = 0;
		// Working on a clone keeps setDate from changing the caller's bdgtBeginDt.
		ts5 = (Timestamp) bdgtBeginDt.clone();
		log(7, methodName + " ts5 = " + ts5);

		// For example, a date on the 17th becomes the 1st of the same month.
		ts5.setDate(1); // to set 1st date of the passed month

		log(7, methodName + " after you set 1st as budgt begind date : ts5 =  " + ts5);

		// set the budget begin date
		budgetCargo.setBudgetBeginDt((Timestamp) ts5.clone());
		// The end date is set only when asked; otherwise the cargo's end date is left as it was.
		// In a 30-day month the end date becomes the 30th.
		if (toSetBdgtEndDt) {
			// A clone is passed so the helper cannot shift ts5.
			actualDay = DcBudgetSortInitializer.comparisions.getActualDaysForMonth((Timestamp) ts5.clone());
			ts5.setDate(actualDay);
			log(7, methodName + " ts5=  " + ts5);
			// set the budget end date
			budgetCargo.setBudgetEndDt((Timestamp) ts5.clone());
		}

		log(7, methodName + " AFTER SETting budget begin and end dts budgetCargo : " + budgetCargo);
		return budgetCargo;
	}

	/**
	 * Projects the budget for the month after thisMonthYear and records the result in the passed
	 * maps and the TW collection. The initializer and computations fields must be assigned before
	 * this runs.
	 */
	private DcSelfEmpIncomeBudgetCargo doProjectionForNextMonth(String thisMonthYear,
			DcSelfEmpIncomeBudgetCargo projectdBudgetCargo, List allEstimatedFixedPeriods_ForThisMonth,
			Map perMonthAvgMap, Map avgAmtMap, Map projectedAmtsMap, Map isAverageMap, Map grossAmtMap,
			Map fixedPeriodsForAMonthMap, double currentMonthAvgAmt, double freq, Double thisMonthYearsProjectionAmt,
			Map periodsAndAmountsMap, boolean hasNoRepPayments, Map isChangeInPayMap, String[] availablePeriods,
			DcSelfEmpIncomeBudgetCargo projectdBudgetCargo_TW, DcSelfEmpIncomeBudgetCollection budgetColl_TW,
			boolean isCCM, boolean isCCMMonth, double currentMonthAvgAmt_TW, List budgetPatternDaysForSM,
			boolean isLastDayOfTheMonth, int budgetPatternDayForMO)
			throws GenericValidationException, GenericRunTimeException, Exception {
		String methodName = "DcSelfEmpPayExpBudgetingBO-doProjectionForNextMonth()-";
		log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");

		log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : " + thisMonthYear);
		String projectedMonthYear = "";
		List projectedFixedPeriods = null;
		int projectedFixedCounter = 0;

		double previousMonthsProjectedAmt = 0;
		Timestamp projBdgtStartDt = null;
		double projMonthAvgAmt = 0; // STORES AVG AMOUNT
		double projMonthAvgAmt_TW = 0; // STORES AVG AMOUNT
		double noOfDays = 0;
		double perPriodAvg = 0;
		boolean excludeCurrentMonthYearSw = false;
		double[] previousTotalAmtCounter = null;
		int avgCounter = 0;

		log(7, methodName + " thisMonthYear : " + thisMonthYear);
		log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);
		log(7, methodName + " allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth.size());
		log(7, methodName + " projectedAmtsMap : " + projectedAmtsMap);
		log(7, methodName + " isAverageMap : " + isAverageMap);
		log(7, methodName + " grossAmtMap : " + grossAmtMap);
		log(7, methodName + " currentMonthAvgAmt : " + currentMonthAvgAmt);
		log(7, methodName + " freq : " + freq);
		log(7, methodName + " thisMonthYearsProjectionAmt : " + thisMonthYearsProjectionAmt);
		log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
		log(7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
		log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
		log(7, methodName + " availablePeriods : " + availablePeriods);
		log(7, methodName + " projectdBudgetCargo_TW : " + projectdBudgetCargo_TW);
		log(7, methodName + " budgetColl_TW-size : " + budgetColl_TW.size());
		log(7, methodName + " isCCM : " + isCCM);
		log(7, methodName + " isCCMMonth: " + isCCMMonth);

		log(7, methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM);
		log(7, methodName + " isLastDayOfTheMonth : " + isLastDayOfTheMonth);
		log(7, methodName + " budgetPatternDayForMO : " + budgetPatternDayForMO);

		// The branch is chosen by the initializer's flag. In the no-payment branch,
		// projectedFixedCounter stays 0 and previousMonthsProjectedAmt stays 0, so the average
		// always comes from past payments.
		if (initializer.hasNoRepPayments) {
			// no reported payments: the projected month is the month after thisMonthYear
			projBdgtStartDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(thisMonthYear);
			log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
			projBdgtStartDt.setMonth(projBdgtStartDt.getMonth() + 1);
			log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " + projBdgtStartDt);
			projectedFixedCounter = 0;
			log(7, methodName + " while no payments available  projectedFixedCounter : " + projectedFixedCounter);
			projectedFixedPeriods = new ArrayList();
			projectedFixedPeriods.add(projBdgtStartDt);

		} else {

			log(7, methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): " + allEstimatedFixedPeriods_ForThisMonth.size() + allEstimatedFixedPeriods_ForThisMonth);
			// Sorting is required because the last element is taken as the latest fixed date of
			// this month. The caller's list is sorted in place, and it must not be empty in this
			// branch.
			Collections.sort(allEstimatedFixedPeriods_ForThisMonth);
			log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth);
			log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() - 1));

			// find all fixed dates for the next/projected month
			projectedFixedPeriods = DcBudgetSortInitializer.comparisions
					.findFixedPeriodsForProjected((Timestamp) ((Timestamp) allEstimatedFixedPeriods_ForThisMonth
					.get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)).clone(), initializer.frequency, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);

			log(7, methodName + "  projectedFixedPeriods : " + projectedFixedPeriods);
			// last fixed period
			projBdgtStartDt = (Timestamp) ((Timestamp) projectedFixedPeriods.get(projectedFixedPeriods.size() - 1)).clone();
			log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);

			if (projectedFixedPeriods != null && projectedFixedPeriods.size() > 0) {
				projectedFixedCounter = projectedFixedPeriods.size();
				log(7, methodName + "  projectedFixedCounter : " + projectedFixedCounter);
			}

			if (thisMonthYearsProjectionAmt != null) {
				previousMonthsProjectedAmt = thisMonthYearsProjectionAmt.doubleValue();
				log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
			}

		}

		// The day count is used only by the TW average.
		noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth(projBdgtStartDt);
		log(7, methodName + "  noOfDays : " + noOfDays);

		projectedMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear((Timestamp) projBdgtStartDt.clone());
		log(7, methodName + "  projectedMonthYear: " + projectedMonthYear);

		// The periods are stored in the initializer's map under the projected month key.
		initializer.fixedPeriodsForAMonthMap.put(projectedMonthYear, projectedFixedPeriods);

		// Passing false sets only the begin date, which is the 1st of the projected month.
		projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo, (Timestamp) projBdgtStartDt.clone(), false);

		// The clone is taken after the begin date is set, so the TW cargo starts on the same day.
		// The passed-in TW cargo is replaced.
		projectdBudgetCargo_TW = (DcSelfEmpIncomeBudgetCargo) projectdBudgetCargo.clone();
		double[] projectedAvgAmts = { 0, 0 };
		double[] projectedAvgAmts_TW = { 0, 0 };

		// CALCULATE AVERAGE AMT FOR PROJECTED MONTH
		avgCounter = 0;
		// A zero amount here means the caller passed null or 0. Past payments then give a total in
		// [0] and a count in [1]. For example, 900 over 3 payments gives perPriodAvg 300.
		if (previousMonthsProjectedAmt == 0) {
			excludeCurrentMonthYearSw = false;

			// no projection amount yet: average the past payments
			previousTotalAmtCounter = computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,
					initializer.allAvailableRepPayDtMonthsBetween, isChangeInPayMap, thisMonthYear, excludeCurrentMonthYearSw);
			previousMonthsProjectedAmt = previousTotalAmtCounter[0];
			avgCounter = (int) previousTotalAmtCounter[1];
			log(7, methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
			log(7, methodName + " avgCounter =  " + avgCounter);

			// With no past amount, both projected averages stay 0.
			if (previousMonthsProjectedAmt == 0) {
				projectedAvgAmts[0] = 0.0;
				projectedAvgAmts[1] = 0.0;
			} else {

				perPriodAvg = previousMonthsProjectedAmt / avgCounter;
				log(7, methodName + " perPriodAvg =  " + perPriodAvg);

				projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg, projectedFixedCounter,
						freq);
				projectedAvgAmts_TW = twComputationsHelper.calculateAverageAmtForProjectedMonth_TW(perPriodAvg, projectedFixedCounter,
						freq, noOfDays);

				log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts + "--projectedAvgAmts_TW : " + projectedAvgAmts_TW);
				// Index [1] feeds avgAmtMap and grossAmtMap. Index [0] feeds perMonthAvgMap and
				// projectedAmtsMap.
				projMonthAvgAmt = projectedAvgAmts[1];
				projMonthAvgAmt_TW = projectedAvgAmts_TW[1];
				log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt + "--for TW : projMonthAvgAmt_TW : " + projMonthAvgAmt_TW);
			}
		} else {

			// The caller's projection amount is used directly as the per-period amount.
			projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,
					projectedFixedCounter, freq);

			projectedAvgAmts_TW = twComputationsHelper.calculateAverageAmtForProjectedMonth_TW(previousMonthsProjectedAmt,
					projectedFixedCounter, freq, noOfDays);

			log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts + "--projectedAvgAmts_TW : "
					+ projectedAvgAmts_TW);
			projMonthAvgAmt = projectedAvgAmts[1];
			projMonthAvgAmt_TW = projectedAvgAmts_TW[1];
			log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt + "--for TW : projMonthAvgAmt_TW : "
					+ projMonthAvgAmt_TW);

		}

		// The field keeps currentMonthAvgAmt, not projMonthAvgAmt_TW. It stays on the instance
		// across later calls.
		if (isCCM && isCCMMonth) {

			projectionAmt_TW = currentMonthAvgAmt;

			log(7, methodName + "for TW : while ONLY for PROJECTION MONTH : isCCM : " + isCCM + "-->isCCMMonth : " + isCCMMonth + "-->projectionAmt_TW  = "
					+ projectionAmt_TW);
		}
		log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : "
				+ projectedMonthYear + " ^LTC- "
				+ "--projectdBudgetCargo : " + projectdBudgetCargo + "--projectdBudgetCargo_TW : " + projectdBudgetCargo_TW);

		log(7, methodName + "projectdBudgetCargo : " + projectdBudgetCargo + "\n for TW : : projectdBudgetCargo_TW : "
				+ projectdBudgetCargo_TW);

		// Only the TW cargo is added to the caller's collection. The method returns the other
		// cargo.
		budgetColl_TW.add(projectdBudgetCargo_TW);
		log(7, methodName + " after added the projection Cargo for TW-size : " + budgetColl_TW.size() + "--> "
				+ budgetColl_TW.get(budgetColl_TW.size() - 1));

		// update maps

		perMonthAvgMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
		// All five maps are keyed by the projected month, so any earlier entry for that month is
		// overwritten.
		avgAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));
		projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
		// The projected month is always marked false here.
		isAverageMap.put(projectedMonthYear, new Boolean(false)); // SET FALSE BUT NOT PAYMENT EXISTS
		grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));

		return projectdBudgetCargo;

	}

}
