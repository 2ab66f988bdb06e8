package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Holds per-run budgeting state in instance fields that the methods read and overwrite (pay
 * counts, projected periods, contiguous pay dates), so one instance should serve one budgeting run
 * at a time. frequencyFactors, computations, helper and the static repository are dereferenced
 * without null checks and must be set before use.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private Map frequencyFactors = null;

	private Map sorted_RepMonthYearPayDtMap = null;
	private boolean isAppDtConsidered = true;

	private String frequency = "";

	private long paymentsExpected = 0;
	private long paymentsReceived = 0;

	private boolean isEmpStartDtPartial = false;

	private boolean hasNoRepPayments = false;

	// true-Income; false-expenses.
	private boolean isIncomeBudgeting = true;

	private boolean isInitialPayAvailable = false;
	private Timestamp initialPayDate = null;

	private List allAvailableRepPayDtMonthsBetween = null;

	private DcPayExpComputations computations = null;

	private DcBudgetHelper helper = null;

	private static DcIncBudgetingRulesRepository repository = null;
	boolean isIntakeForFirstTime = true;

	private List projPayPeriods = new ArrayList();

	private boolean isLastDayOfTheMonth = false;
	private List budgetPatternDtsForSM = new ArrayList();
	private List budgetPatternDaysForSM = new ArrayList();

	private int budgetPatternDayForMO = 1;
	public List contiguousPayDts = new ArrayList();
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();

	private DcBudgetSortInitializer budgetSorter = new DcBudgetSortInitializer();

	
	private ILog logger = (ILog) 
	  FwServiceFactory.getInstance().create(ILog.class);

	private boolean isSemiMonthly = false;
	private boolean isMonthly = false;

	/**
	 * Builds the budget cargo for one month (index v) and adds it to budgetColl. When v is the
	 * last month and employment has no end date, it also adds a projected cargo for the next
	 * month. It records this month's values in the per-month maps, which the next month reads as
	 * its "previous month".
	 */
	private void computeBudgetedAmt(DcEdAssistanceIncomeCargo parentCargo, DcEdAssistIncBudgetCargo budgetCargo,
			String aMonthYear, Map availablePeriodsForMonthYear, Map fixedPeriodsForAMonthMap,
			List allEstimatedFixedPeriods, int availablePeriodsCounter_ForThisMonth,
			int fixedExpectedPeriodsCounterForThisMonth, String[] availablePeriods, int v, List monthsBetween,
			double totalRepAmt, double totalNonRepAmt, Map isAverageMap, Map avgAmtMap, Map grossAmtMap,
			Map projectedAmtsMap, DcEdAssistIncBudgetCollection budgetColl, Map perMonthAvgMap,
			Map periodsAndAmountsMap, String user, boolean isSameAsBudgetMonthYear, boolean isInitialPayDtAvailable,
			Map isChangeInPayMap, boolean isLastPayment, Timestamp initialPayDt, boolean isLastPayMonthPartial)
			throws GenericValidationException, GenericRunTimeException, Exception {

		String methodName = "DcEdAssistPayExpBudgetingBO-computeBudgetedAmt()-";

		double tempFactor = 0.0;

		double currentMonthAvgAmt = 0.0;
		double totalRep_NonRep_Amt = 0.0;
		double[] projectedAvgAmts = null;

		double perMonthAvg = 0;

		ArrayList allAvailablePaymentsForThisMonth = null;

		String prevMonthYear = null;

		boolean isPreviousAvaraged = false;
		ArrayList allAmountsForPreviousMonth = null;
		Double prevMonthsProjectedAmt = null;
		double previousMonthsProjectedAmt = 0.0;
		DcEdAssistIncBudgetCargo projectdBudgetCargo = null;

		try {

			// With no factor for this frequency, tempFactor stays 0.0 and every factor-scaled
			// amount comes out as zero.
			if (frequencyFactors.get(frequency) != null) {
				tempFactor = ((Double) frequencyFactors.get(frequency)).doubleValue();
				log(7,methodName + " tempFactor =  " + tempFactor);
			}

			// A month is complete only when at least one period is expected and the available
			// periods reach that count. An expected count of zero always takes the incomplete
			// branch.
			if (fixedExpectedPeriodsCounterForThisMonth > 0
					&& availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

				// A partial first month counted from the employment start date uses the actual
				// reported total, not a factor-scaled average.
				if (!isAppDtConsidered && isEmpStartDtPartial && isSameAsBudgetMonthYear) {

					if (logger.isLoggable(this,7)) {
						log(7,methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... ");
					}
					currentMonthAvgAmt = totalRepAmt;
					if (logger.isLoggable(this,7)) {
						log(7,methodName
								+ " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = "
								+ currentMonthAvgAmt);
					}

				} else if (isLastPayment && isLastPayMonthPartial) {

					log(7,methodName + " WHEN LastPayment entered .. ACTUALS..: ");
					currentMonthAvgAmt = totalRepAmt;
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = "
								+ currentMonthAvgAmt);
					}

				} else {

					perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt,
							availablePeriodsCounter_ForThisMonth);

					if (logger.isLoggable(this,7)) {
						log(7,methodName + " (totalRepAmt / no. of available payments ) perMonthAvg = "
								+ perMonthAvg);
					}
					// For example, a perMonthAvg of 250.0 with a factor of 2.0 gives 500.0 for the
					// month.
					currentMonthAvgAmt = (perMonthAvg * tempFactor);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " currentMonthAvgAmt = averaged with factor.. " + currentMonthAvgAmt);
					}

				}

				// Non-recurring amounts are added unscaled on top of the recurring figure.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
				}

				// Income sets the budgeted amount and zeroes the projection. Expenses set only the
				// total expense, so the log below shows whatever budgeted amount the cargo already
				// had.
				if (isIncomeBudgeting) {

					budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
					budgetCargo.setProjectionAmt(0.0);

				} // expenses.
				else {

					budgetCargo.setTotalExpenseAmt(totalRep_NonRep_Amt);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " FOR EXPENSES.. TotalExpenseAmt = " + totalRep_NonRep_Amt);
					}
				}

				if (logger.isLoggable(this,7)) {
					log(7,methodName + "  budgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ "
							+ budgetCargo.getBudgetedAmt());
				}

				// The month's cargo is added before any projected cargo, so the collection runs in
				// month order with the projection last.
				budgetColl.add(budgetCargo);
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " budgetColl.size() :  " + budgetColl.size());
				}

				// for projections ...
				perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				// A complete month leaves a projected amount of 0.0 and is flagged as averaged.
				// The next month reads both values through availablePeriods[v - 1].
				projectedAmtsMap.put(aMonthYear, new Double(0.0)); // previous
																	// month's
																	// projected
																	// amt.
				isAverageMap.put(aMonthYear, new Boolean(true));
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				// To display 'Project zero'.
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap,
						avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

				// project the next month only for the last month while employment is ongoing.
				if (v == (monthsBetween.size() - 1) && parentCargo.getEffEndDt() == null) {

					log(7,methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					if (logger.isLoggable(this,7)) {
						log(7,methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);
					}

					// The projected amount passed here is 0.0 after a complete month and
					// projectedAvgAmts[0] after an incomplete one.
					projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo,
							allEstimatedFixedPeriods, perMonthAvgMap, avgAmtMap, projectedAmtsMap, isAverageMap,
							grossAmtMap, fixedPeriodsForAMonthMap, currentMonthAvgAmt, tempFactor,
							(Double) projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap, hasNoRepPayments,
							isChangeInPayMap, availablePeriods, budgetPatternDaysForSM, isLastDayOfTheMonth,
							budgetPatternDayForMO);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + projectdBudgetCargo);
					}
					budgetColl.add(projectdBudgetCargo);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " budgetColl.size() :  " + budgetColl.size());
					}
				}

			} else // incomplete
			{

				// This cast needs an ArrayList (or null) in the map. Any other List type throws
				// ClassCastException.
				allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap.get(aMonthYear);

				if (logger.isLoggable(this,7)) {
					log(7,methodName + " aMonthYear-" + aMonthYear + "-allAvailablePaymentsForThisMonth : "
							+ allAvailablePaymentsForThisMonth);
				}
				// The first month has no previous month to draw on. Every later month needs
				// availablePeriods to hold at least v + 1 entries.
				if (v == 0) {

					log(7,methodName + " if incomplete for the current month and has NO previous month : AVERAGED.");

					// This applies when the employment start date, not the application date,
					// drives the budget and this is the budget month itself.
					if (!isAppDtConsidered && isSameAsBudgetMonthYear) {

						projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt,
								fixedExpectedPeriodsCounterForThisMonth, availablePeriodsCounter_ForThisMonth,
								tempFactor, isInitialPayDtAvailable, allAvailablePaymentsForThisMonth,
								isChangeInPayMap, isEmpStartDtPartial, isLastPayment, isLastPayMonthPartial);

					} else {

						projectedAvgAmts = computations.calculateAvgAmtPerMonth_FirstIncomplete(
								fixedExpectedPeriodsCounterForThisMonth, aMonthYear,
								availablePeriodsCounter_ForThisMonth, tempFactor, totalRepAmt, isLastPayment,
								allAvailablePaymentsForThisMonth, periodsAndAmountsMap,
								allAvailableRepPayDtMonthsBetween, isChangeInPayMap, isLastPayMonthPartial);
					}

					// Index 1 is the current month's average. Index 0 is the projection amount,
					// which is stored below as both the projected and per-month amount.
					currentMonthAvgAmt = projectedAvgAmts[1];
					if (logger.isLoggable(this,7)) {
						log(7,"AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
					}

				} else {

					prevMonthYear = availablePeriods[v - 1];
					log(7,methodName + " prevMonthYear : " + prevMonthYear);
					isPreviousAvaraged = false;

					if (isAverageMap.get(prevMonthYear) != null) {
						isPreviousAvaraged = ((Boolean) isAverageMap.get(prevMonthYear)).booleanValue();
					}
					log(7,methodName + " isAverage[" + v + "] isPreviousAvaraged " + isPreviousAvaraged);

					allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap.get(prevMonthYear);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " prevMonthYear-" + prevMonthYear + "-allAmountsForPreviousMonth :  "
								+ allAmountsForPreviousMonth);
					}

					prevMonthsProjectedAmt = (Double) projectedAmtsMap.get(prevMonthYear);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " prevMonthsProjectedAmt : " + prevMonthsProjectedAmt);
					}

					previousMonthsProjectedAmt = 0.0;
					// A previous month with no recorded projection counts as 0.0.
					if (prevMonthsProjectedAmt != null) {
						previousMonthsProjectedAmt = prevMonthsProjectedAmt.doubleValue();
					}
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);
					}

					projectedAvgAmts = computations.calculateAverageAmtPerMonth_ForOngoingMonths(
							fixedExpectedPeriodsCounterForThisMonth, availablePeriodsCounter_ForThisMonth, aMonthYear,
							tempFactor, allAmountsForPreviousMonth, totalRepAmt, isInitialPayDtAvailable,
							isChangeInPayMap, previousMonthsProjectedAmt, isLastPayment,
							allAvailablePaymentsForThisMonth, initialPayDt, periodsAndAmountsMap,
							allAvailableRepPayDtMonthsBetween, isEmpStartDtPartial, frequency, isLastPayMonthPartial,
							budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);

					currentMonthAvgAmt = projectedAvgAmts[1];
					log(7,"AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);

				}

				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
				}

				if (isIncomeBudgeting) {

					budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
					budgetCargo.setProjectionAmt(projectedAvgAmts[0]);

				}
				// expenses.
				else {
					budgetCargo.setTotalExpenseAmt(totalRep_NonRep_Amt);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt(totalRep_NonRep_Amt) = "
								+ totalRep_NonRep_Amt);
					}

				}
				budgetColl.add(budgetCargo);
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " budgetColl.size() :  " + budgetColl.size());
				}

				// for projections ...
				perMonthAvgMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				projectedAmtsMap.put(aMonthYear, new Double(projectedAvgAmts[0])); // previous
																					// month's
																					// projected
																					// amt.
				isAverageMap.put(aMonthYear, new Boolean(false));
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				// To display 'Project zero'.
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap,
						avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

				// project the next month only for the last month while employment is ongoing.
				if (v == (monthsBetween.size() - 1) && parentCargo.getEffEndDt() == null) {

					log(7,methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");
					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					log(7,methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);

					projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo,
							allEstimatedFixedPeriods, perMonthAvgMap, avgAmtMap, projectedAmtsMap, isAverageMap,
							grossAmtMap, fixedPeriodsForAMonthMap, currentMonthAvgAmt, tempFactor,
							(Double) projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap, hasNoRepPayments,
							isChangeInPayMap, availablePeriods, budgetPatternDaysForSM, isLastDayOfTheMonth,
							budgetPatternDayForMO);
					log(7,methodName + " total REP + cargo1.getBudgetedAmt() : " + aMonthYear + " ^:--projectdBudgetCargo : "
							+ projectdBudgetCargo);
					budgetColl.add(projectdBudgetCargo);
					log(7,methodName + " budgetColl.size() :  " + budgetColl.size());
				}

			} // incomplete

		} catch (Exception ex) {
			log(7,methodName + " ex : " + ex.getMessage());
			log(7,helper.dumpStackTrace(ex));
			// The exception is logged and then rethrown unchanged.
			throw ex;
		}
	}

	/**
	 * The IN-mode dates are evaluated first, and the change-action step takes them as input, so
	 * the two calls cannot be swapped.
	 */
	public Timestamp[] evaluateBudgetDts(DcCasesCargo casesCargo, Timestamp empStartDt, Timestamp terminationDt,
			List all_RepPayDts, String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

		Timestamp appRecvdDt = null;
		Timestamp interviewDt = null;
		Timestamp actionDt = null;
		String caseModeCd = null;
		long caseNumber = 0;
		Timestamp[] budgetDts = null;

		appRecvdDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getAppRecvdDt());
		interviewDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getInterviewDt());
		actionDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getActionDt());
		caseModeCd = casesCargo.getCaseModeCd();
		caseNumber = casesCargo.getCaseNum();

		budgetDts = null;
		budgetDts = evaluateINBudgetDts(caseNumber, caseModeCd, appRecvdDt, interviewDt, actionDt, empStartDt,
				terminationDt, all_RepPayDts, frequency, payDts_MonthsBetween);
		budgetDts = evaluateBudgetProcessDtWhileChangeAction(budgetDts, caseModeCd, appRecvdDt, interviewDt, actionDt,
				empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

		return budgetDts;
	}

	public Timestamp[] evaluateINBudgetDts(long caseNumber, String caseModeCd, Timestamp appRecvdDt,
			Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,
			List all_RepPayDts, String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

		String methodName = "DcEdAssistPayExpBudgetingBO-evaluateINBudgetDts-";
		Timestamp[] budgetDts = null;

		long tempPaymentsExpected_IN_DN = 0;
		long tempPaymentsReceived_IN_DN = 0;
		ArrayList tempProjPayPeriods_IN_DN = null;

		{

			// The contiguous pay dates and their month/year map are rebuilt on every call,
			// replacing the public fields.
			contiguousPayDts = budgetSorter.evaluateContiguousPayDts(all_RepPayDts, frequency, empStartDt, actionDt,
					isInitialPayAvailable, initialPayDate, isSemiMonthly, budgetPatternDaysForSM, budgetPatternDtsForSM,
					isLastDayOfTheMonth, isMonthly, false, budgetPatternDayForMO);

			sorted_RepContiguousMonthYearPayDtMap = budgetSorter.sortContiguousPayDtsByMonthYear(contiguousPayDts);

			isIntakeForFirstTime = repository.ascertainINCasemodeForFirstTime(caseNumber, caseModeCd);

			log(7,methodName + "isIntakeForFirstTime : " + isIntakeForFirstTime);
			
			evaluateSemiMonthlyFrequency(sorted_RepMonthYearPayDtMap, frequency, isLastDayOfTheMonth);

			// For a reopened denied case, two passes are made. The first uses the action date for
			// all three dates and keeps its payment counts and projected periods. The second uses
			// the application and interview dates and supplies the returned budget dates. The
			// counts from the first pass are then restored over those of the second.
			if (!isIntakeForFirstTime) {

				log(7,methodName + " while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");

				// actionDt must be non-null here, and appRecvdDt and interviewDt must be non-null
				// in the second pass, because each is cloned without a check.
				budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp) actionDt.clone(),
						(Timestamp) actionDt.clone(), (Timestamp) actionDt.clone(), empStartDt, terminationDt,
						all_RepPayDts, payDts_MonthsBetween);

				// keep the counts evaluated from the action date; the next evaluation overwrites them.
				tempPaymentsExpected_IN_DN = this.paymentsExpected;
				tempPaymentsReceived_IN_DN = this.paymentsReceived;
				// The list is copied because the second pass may replace or change projPayPeriods.
				// The cast assumes the field still holds an ArrayList.
				tempProjPayPeriods_IN_DN = (ArrayList) ((ArrayList) projPayPeriods).clone();

				if (logger.isLoggable(this,7)) {
					log(7,methodName + "expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "
							+ this.paymentsExpected);
					log(7,methodName + "received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "
							+ this.paymentsReceived);
					log(7,methodName + "tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "
							+ tempProjPayPeriods_IN_DN);
				}

				// The interview date is passed in both of the last two date positions, in place of
				// the action date.
				budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp) appRecvdDt.clone(),
						(Timestamp) interviewDt.clone(), (Timestamp) interviewDt.clone(), empStartDt, terminationDt,
						all_RepPayDts, payDts_MonthsBetween);

				if (logger.isLoggable(this,7)) {
					log(7,methodName
							+ "NOT to expect ONLY these payments in IN-Denied cases--> paymentsExpected : "
							+ this.paymentsExpected);
					log(7,methodName
							+ "NOT to count as received ONLY these payments in IN-Denied cases-->  paymentsReceived : "
							+ this.paymentsReceived);
				}

				// These assignments must follow the second pass, or its counts would be the ones
				// kept.
				this.paymentsExpected = tempPaymentsExpected_IN_DN;
				this.paymentsReceived = tempPaymentsReceived_IN_DN;
				this.projPayPeriods = tempProjPayPeriods_IN_DN;

				log(7,methodName + " reassigned -->projPayPeriods \"IN-Denied\" cases-->  : " + projPayPeriods
						+ "-->tempProjPayPeriods_IN_DN : " + tempProjPayPeriods_IN_DN.size() + "-->"
						+ tempProjPayPeriods_IN_DN);
			} else { // normal case.

				log(7,methodName + " while IN' mode for first time --> set regular "
						+ "dt.methodName for APP.RECVD.DT/ACTION DT.");

				// For a first-time intake, one pass with the application, interview and action
				// dates sets both the dates and the counts.
				budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp) appRecvdDt.clone(),
						(Timestamp) interviewDt.clone(), (Timestamp) actionDt.clone(), empStartDt, terminationDt,
						all_RepPayDts, payDts_MonthsBetween);

			}

		}

		return budgetDts;
	}
}
