package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds payment and expense budgets. Per-run state lives in these fields and the methods change
 * it, so one instance serves one budgeting run at a time. isIncomeBudgeting decides whether
 * results go to the income or the expense fields of the cargo.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private Map sorted_RepMonthYearPayDtMap = null;
	private Map sorted_RepMonthYearCargoMap = null;

	private List monthsBetweenAppIntDt = new ArrayList();

	private String frequency = "";

	private List all_RepPayDts = null;
	/**Expected Payments between the application and interview dates*/

	private long paymentsExpected = 0l;
	/**
	 * First Pay dt considered among first of all REP Payments
	 */
	private Timestamp first_PayDt_Considered = null;
	private Timestamp last_PayDt_Considered = null;

	private DcDateComparisions theDateComparisions = null;

	private boolean hasNoRepPayments = false;

	private boolean isIncomeBudgeting = true;

	/**
	 * Only the value 1 is checked in this class. -1 is the starting value.
	 */
	private int hasChanged = -1;
	private Timestamp changeDt = null;

	private String caseMode = "";
	private boolean isInitialPayAvailable = false;
	private Timestamp initialPayDate = null;

	private List allAvailableRepPayDtMonthsBetween = null;

	private DcPayExpComputations computations = null;

	private DcBudgetHelper helper = null;

	private List projPayPeriods = new ArrayList();

	private boolean isLastDayOfTheMonth = false;
	private List budgetPatternDaysForSM = new ArrayList();
	private int budgetPatternDayForMO = 1;

	public List contiguousPayDts = new ArrayList();
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();


	private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);

	/**
	 * Projects the month after thisMonthYear, fills projectdBudgetCargo and records the month in
	 * the passed maps, which are changed in place. Returns the cargo as set by
	 * setBudgetBeginEndDt.
	 */
	private DcEdAssistIncBudgetCargo doProjectionForNextMonth(final String thisMonthYear,
			DcEdAssistIncBudgetCargo projectdBudgetCargo,
			final List allEstimatedFixedPeriods_ForThisMonth,
			final Map perMonthAvgMap,
			final Map avgAmtMap,
			final Map projectedAmtsMap,
			final Map isAverageMap,
			final Map grossAmtMap,
			final Map fixedPeriodsForAMonthMap,
			final double currentMonthAvgAmt,
			final double freq,
			final Double thisMonthYearsProjectionAmt,
			final Map periodsAndAmountsMap,
			final boolean hasNoRepPayments,
			final Map isChangeInPayMap,
			final String[] availablePeriods,
			List budgetPatternDaysForSM,
			boolean isLastDayOfTheMonth,
			int budgetPatternDayForMO) throws GenericValidationException, GenericRunTimeException, Exception {

		String methodName = "DcEdAssistPayExpBudgetingBO-doProjectionForNextMonth()-";

		String projectedMonthYear = "";
		List projectedFixedPeriods = null;
		int projectedFixedCounter = 0;
		double[] projectedAvgAmts = { 0.0, 0.0 };
		double previousMonthsProjectedAmt = 0.0;
		Timestamp projBdgtStartDt = null;
		double projMonthAvgAmt = 0.0;
		int avgCounter = 0;
		double perPriodAvg = 0.0;
		boolean excludeCurrentMonthYearSw = false;
		double[] previousTotalAmtCounter = null;

		if (logger.isLoggable(this, 7)) {
			log(7, (methodName +
					" PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. "));
		}

		if (logger.isLoggable(this, 7)) {
			log(7, (methodName + " PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : " + thisMonthYear));
			log(7, (methodName + " thisMonthYear : " + thisMonthYear));
			log(7, (methodName + " projectdBudgetCargo : " + projectdBudgetCargo));
			log(7, (methodName + " allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth.size()));
			log(7, (methodName + " projectedAmtsMap : " + projectedAmtsMap));
			log(7, (methodName + " isAverageMap : " + isAverageMap));
			log(7, (methodName + " grossAmtMap : " + grossAmtMap));
			log(7, (methodName + " currentMonthAvgAmt : " + currentMonthAvgAmt));
			log(7, (methodName + " freq : " + freq));
			log(7, (methodName + " thisMonthYearsProjectionAmt : " + thisMonthYearsProjectionAmt));
			log(7, (methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap));
			log(7, (methodName + " hasNoRepPayments : " + hasNoRepPayments));
			log(7, (methodName + " isChangeInPayMap : " + isChangeInPayMap));
			log(7, (methodName + " availablePeriods : " + availablePeriods));

			log(7, (methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM));
			log(7, (methodName + " isLastDayOfTheMonth : " + isLastDayOfTheMonth));
			log(7, (methodName + " budgetPatternDayForMO : " + budgetPatternDayForMO));

		}

		// With no REP payments the projection is a single period on the first of the month after
		// thisMonthYear, and projectedFixedCounter stays 0.
		if (hasNoRepPayments) {
			projBdgtStartDt = theDateComparisions.constructTimestampInstance(thisMonthYear);
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt));
			}

			projBdgtStartDt.setMonth(projBdgtStartDt.getMonth() + 1);
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " + projBdgtStartDt));
			}

			projectedFixedCounter = 0;
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " while no payments available  projectedFixedCounter : " + projectedFixedCounter));
			}
			projectedFixedPeriods = new ArrayList();
			projectedFixedPeriods.add(projBdgtStartDt);

		}
		else {
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): " + allEstimatedFixedPeriods_ForThisMonth.size()) + allEstimatedFixedPeriods_ForThisMonth);
			}
			// Sorts the caller's list in place. The last element is then the latest estimated
			// period, which seeds the next month's periods, so the list must not be empty.
			Collections.sort(allEstimatedFixedPeriods_ForThisMonth);

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth));
				log(7, (methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)));
			}

			// A clone is passed so that the callee cannot move the caller's period.
			projectedFixedPeriods = theDateComparisions.findFixedPeriodsForProjected((Timestamp) ((Timestamp) allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)).clone(), frequency, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + "  projectedFixedPeriods : " + projectedFixedPeriods));
			}
			// The latest projected period becomes the budget start date and, through getMonthYear,
			// the key for every map updated below.
			projBdgtStartDt = (Timestamp) ((Timestamp) projectedFixedPeriods.get(projectedFixedPeriods.size() - 1)).clone();

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt));
			}

			if (projectedFixedPeriods != null && projectedFixedPeriods.size() > 0) {
				projectedFixedCounter = projectedFixedPeriods.size();

				if (logger.isLoggable(this, 7)) {
					log(7, (methodName + "  projectedFixedCounter : " + projectedFixedCounter));
				}
			}

			if (thisMonthYearsProjectionAmt != null) {
				previousMonthsProjectedAmt = thisMonthYearsProjectionAmt.doubleValue();
				if (logger.isLoggable(this, 7)) {
					log(7, (methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt));
				}
			}

		}

		projectedMonthYear = theDateComparisions.getMonthYear((Timestamp) projBdgtStartDt.clone());
		if (logger.isLoggable(this, 7)) {
			log(7, (methodName + "  projectedMonthYear: " + projectedMonthYear));
		}

		// The caller's map gains the projected month's periods, a one-element list when there are
		// no REP payments.
		fixedPeriodsForAMonthMap.put(projectedMonthYear, projectedFixedPeriods);

		projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo, (Timestamp) projBdgtStartDt.clone(), false);

		log(7, (methodName + " projectdBudgetCargo : " + projectdBudgetCargo));

		// Zero means no amount was carried in (thisMonthYearsProjectionAmt was null or zero), so
		// the amount is rebuilt from past payments, thisMonthYear included.
		if (previousMonthsProjectedAmt == 0) {

			excludeCurrentMonthYearSw = false;
			previousTotalAmtCounter = computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap, allAvailableRepPayDtMonthsBetween, isChangeInPayMap, thisMonthYear, excludeCurrentMonthYearSw);
			previousMonthsProjectedAmt = previousTotalAmtCounter[0]; // projAmt
			avgCounter = (int) previousTotalAmtCounter[1]; // avgCounter

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt));
				log(7, (methodName + " avgCounter =  " + avgCounter));
			}

			if (previousMonthsProjectedAmt == 0) {
				projectedAvgAmts[0] = 0;
				projectedAvgAmts[1] = 0;
			}
			else {
				// Example: a total of 600.0 over an avgCounter of 3 gives a per-period average of
				// 200.0, which goes on with projectedFixedCounter and freq.
				perPriodAvg = previousMonthsProjectedAmt / avgCounter;
				log(7, (methodName + " perPriodAvg =  " + perPriodAvg));

				projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg, projectedFixedCounter, freq);
				log(7, (methodName + " projectedAvgAmts =  " + projectedAvgAmts));

				projMonthAvgAmt = projectedAvgAmts[1];
				log(7, ("AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt));
			}

		}
		else {
			// The carried-in amount goes in as it is, without dividing by a counter.
			projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt, projectedFixedCounter, freq);
			log(7, (methodName + " projectedAvgAmts =  " + projectedAvgAmts));

			projMonthAvgAmt = projectedAvgAmts[1];
			log(7, ("AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt));

		}

		// Income budgeting fills the budgeted and projection amounts. Expense budgeting fills only
		// the total expense amount.
		if (isIncomeBudgeting) {
			projectdBudgetCargo.setBudgetedAmt(projMonthAvgAmt);
			projectdBudgetCargo.setProjectionAmt(projectedAvgAmts[0]);
		}
		else {
			projectdBudgetCargo.setTotalExpenseAmt(projMonthAvgAmt);
			if (logger.isLoggable(this, 7)) {
				log(7, ((methodName + " FOR EXPENSES PROJECTION.. TotalExpenseAmt(projMonthAvgAmt) " + " = ") + projMonthAvgAmt));
			}
		}

		log(7, ((methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + projectedMonthYear) + " ^ " + projectdBudgetCargo));

		// Element 0 feeds the projection maps and element 1 the average and gross maps. All are
		// keyed by projectedMonthYear, so an existing entry for that month is overwritten.
		perMonthAvgMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));

		avgAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));
		projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
		isAverageMap.put(projectedMonthYear, new Boolean(false));
		grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));

		return projectdBudgetCargo;

	}

	/**
	 * Returns the fixed pay periods up to the interview date. isAppDtConsidered picks whether the
	 * search starts from the first paydate found or from budgetProcessDt.
	 */
	private List evaluateFixedPeriods(final boolean isAppDtConsidered,
			final Timestamp budgetProcessDt,
			final Timestamp interviewDt,
			final Timestamp empStartDt) throws GenericRunTimeException, Exception {

		List fixedRepPeriodsBetAppIntDt = null;
		String methodName = "DcEdAssistPayExpBudgetingBO-evaluateFixedPeriods()-";

		Timestamp reassignedFirstPaydt = null;

		if (logger.isLoggable(this, 7)) {
			log(7, (methodName + "isAppDtConsidered: " + isAppDtConsidered));
			log(7, (methodName + "budgetProcessDt: " + budgetProcessDt));
			log(7, (methodName + "interviewDt: " + interviewDt));
			log(7, (methodName + "empStartDt: " + empStartDt));
		}

		Timestamp iterDt = (Timestamp) budgetProcessDt.clone();
		log(7, (methodName + "iterDt : " + iterDt));

		boolean toBePopulatedMonthsBetween = true;
		boolean isAfter = true;
		Timestamp firstPayDt = null;

		if (!isAppDtConsidered) {

			// iterDt is passed without a clone, and iterForFirstPayDt rolls it forward. When no
			// 'F' paydate is found, the fallback below starts from the month after the last month
			// scanned, not from the budget process month.
			reassignedFirstPaydt = iterForFirstPayDt(iterDt, interviewDt);

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " as FIRST PAY DT reassignedFirstPaydt : " + reassignedFirstPaydt));
			}

			//if a fixed (F) paydate was found from the emp start month, it is used as the first paydate
			if (reassignedFirstPaydt == null) {
				//while NO Payments happened from the Start Dt Month
				reassignedFirstPaydt = helper.getPayDtConsidered((Timestamp) iterDt.clone(), sorted_RepMonthYearPayDtMap,
						1, null, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods); //1 = emp Start Dt's month
			}

			first_PayDt_Considered = reassignedFirstPaydt;
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " first_PayDt_Considered : " + first_PayDt_Considered));
			}

			// The last paydate is anchored on the interview date. fixedRepPeriodsBetAppIntDt is
			// still null at this call.
			last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
					fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
			log(7, (methodName + " last_PayDt_Considered : " + last_PayDt_Considered));

			toBePopulatedMonthsBetween = true;
			isAfter = true;
			// The first paydate serves as both start arguments, whereas the app-date branch passes
			// budgetProcessDt as the second.
			fixedRepPeriodsBetAppIntDt = theDateComparisions.findFixedPeriodsBetweenMonths((Timestamp) reassignedFirstPaydt.clone(),
					(Timestamp) reassignedFirstPaydt.clone(),
					(Timestamp) interviewDt.clone(),
					(Timestamp) empStartDt.clone(),
					frequency,
					isAppDtConsidered,
					toBePopulatedMonthsBetween,
					hasNoRepPayments,
					isAfter,
					monthsBetweenAppIntDt,
					budgetPatternDaysForSM,
					isLastDayOfTheMonth,
					budgetPatternDayForMO,
					isInitialPayAvailable,
					initialPayDate);

			// In IN and RE modes, frequencies other than SM and MO go through getExactPeriods with
			// the contiguous and REP paydates.
			if ((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && !frequency.equals("SM") && !frequency.equals("MO")) {
				fixedRepPeriodsBetAppIntDt = helper.getExactPeriods(contiguousPayDts, fixedRepPeriodsBetAppIntDt,
						all_RepPayDts);
			}

			// paymentsExpected, first_PayDt_Considered and last_PayDt_Considered are set only in
			// this branch. A null result leaves paymentsExpected at its previous value.
			if (fixedRepPeriodsBetAppIntDt != null) {
				paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
				log(7, (methodName + " paymentsExpected : " + paymentsExpected));
			}

		}
		else { //if (isAppDtConsidered)

			// Here a clone is passed, so iterDt stays on the budget process month for the fallback
			// lookup below.
			firstPayDt = iterForFirstPayDt((Timestamp) iterDt.clone(), interviewDt);
			log(7, ((methodName + " while AppDt is considered...firstPayDt: ") + firstPayDt));

			if (firstPayDt == null) {
				//while NO payments seem to be at 'INITIAL' Stage

				firstPayDt = helper.getPayDtConsidered((Timestamp) iterDt.clone(), sorted_RepMonthYearPayDtMap, 1,
						fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods); //1 = emp Start Dt's month

				if (logger.isLoggable(this, 7)) {
					log(7, ((methodName + " while NO-'INITIAL' pay dt is available ..(get any paydt of this month)-->firstPayDt: ") + firstPayDt));
				}
			}

			toBePopulatedMonthsBetween = true;
			isAfter = false;

			//On 'IR','PR' modes with a change in pay, payments are expected only after the change date
			if ((hasChanged == 1) && (caseMode.equalsIgnoreCase("IR") || caseMode.equalsIgnoreCase("PR"))) {
				// The paydate found above is discarded in this case, and changeDt must be set
				// whenever hasChanged is 1.
				firstPayDt = (Timestamp) changeDt.clone();
				if (logger.isLoggable(this, 7)) {
					log(7, (((((methodName + " while NO-'INITIAL' pay dt is available BUT 'CHANGE' in payment is observed in 'IR/PR' mode -->")
							+ " expect payments ONLY after such CHANGE DT.(")
							+ firstPayDt) + ")--isAfter(true) : ") + isAfter));
				}

				isAfter = true;
			}

			fixedRepPeriodsBetAppIntDt = theDateComparisions.findFixedPeriodsBetweenMonths(firstPayDt,
					(Timestamp) budgetProcessDt.clone(),
					(Timestamp) interviewDt.clone(),
					(Timestamp) empStartDt.clone(),
					frequency,
					isAppDtConsidered,
					toBePopulatedMonthsBetween,
					hasNoRepPayments,
					isAfter,
					monthsBetweenAppIntDt,
					budgetPatternDaysForSM,
					isLastDayOfTheMonth,
					budgetPatternDayForMO,
					isInitialPayAvailable,
					initialPayDate);

			if ((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && !frequency.equals("SM") && !frequency.equals("MO")) {
				fixedRepPeriodsBetAppIntDt = helper.getExactPeriods(contiguousPayDts, fixedRepPeriodsBetAppIntDt,
						all_RepPayDts);
			}

		}

		log(7, (methodName + " fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt));

		return fixedRepPeriodsBetAppIntDt;
	}

	/**
	 * Looks for a paydate with indicator 'F', from iterDt's month up to the month 60 days after
	 * the interview, and returns null if none is found. Moves the caller's iterDt.
	 */
	private Timestamp iterForFirstPayDt(Timestamp iterDt, Timestamp interviewDt1) throws GenericRunTimeException, Exception {

		String methodName = "DcEdAssistPayExpBudgetingBO-iterForFirstPayDt()-";

		Timestamp reassignedFirstPaydt = null;
		boolean iter = true;
		Timestamp interviewDt = null;

		String cutOffDtMonthYear = null;
		String empMonthYear = null;

		int resultant = 9;
		ArrayList initialPayDts = null;
		int size1 = 0;
		Timestamp everyTs = null;
		DcEdAssistPayExpensesCargo everyCargo = null;

		log(7, (methodName + " interviewDt1 : " + interviewDt1));
		log(7, (methodName + " iterDt : " + iterDt));

		if (interviewDt1 != null) {
			interviewDt = (Timestamp) interviewDt1.clone();

			//Increase intDt by 60 days to allow for an anticipated future 'INITIAL' payment
			interviewDt.setDate(interviewDt.getDate() + 60);

			if (logger.isLoggable(this, 7)) {
				log(7, ((((methodName + " AFTER increasing by ") + "\"60\"")
						+ " days (with an anticipated FUTURE initial Payment)")
						+ "-> interviewDt : ")
						+ interviewDt);
			}
		}

		// Example: an interview on 15 March plus 60 days gives 14 May, so months up to and
		// including May are searched.
		cutOffDtMonthYear = theDateComparisions.getMonthYear(interviewDt);
		log(7, (methodName + " cutOffDtMonthYear: " + cutOffDtMonthYear));

		while (iter) {

			empMonthYear = theDateComparisions.getMonthYear(iterDt);
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " empMonthYear : " + empMonthYear));
			}

			// Reaching the cut-off month still lets that month's paydates be scanned below before
			// the loop exits.
			if (theDateComparisions.isSameMonthYear(iterDt, cutOffDtMonthYear)) {
				//Cut-off month reached
				iter = false;
				if (logger.isLoggable(this, 7)) {
					log(7, (methodName + " when iter month year is same as cut-off / int dt. : " + iter));
				}
			}
			else {

				resultant = theDateComparisions.compareDates(interviewDt, iterDt);
				log(7, (methodName + " resultant : " + resultant));

				// -1 keeps searching. 1 ends the loop after this month is scanned. Any other
				// result leaves iter unchanged.
				switch (resultant) {
				case -1:
					log(7, (methodName + " when iter month < int dt. CONTINUE.... "));
					break;
				case 1:
					iter = false;
					break;
				default:
					log(7, (methodName + "None of the case matches."));

				}

			}

			/*look through this month's paydates for an 'F' one and take it as the 'First' paydate;
			if none is found, iterDt is rolled to the next month
			*/

			initialPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(empMonthYear);

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " initialPayDts : " + initialPayDts));
			}

			if (initialPayDts != null) {
				size1 = initialPayDts.size();
				log(7, (methodName + " initialPayDts.size1: " + size1));
			}

			if (size1 > 0) {

				for (int v = 0; v < size1; v++) {
					everyTs = (Timestamp) initialPayDts.get(v);
					if (logger.isLoggable(this, 7)) {
						log(7, (methodName + " everyTs : " + everyTs));
					}

					everyCargo = (DcEdAssistPayExpensesCargo) sorted_RepMonthYearCargoMap.get(everyTs);
					if (logger.isLoggable(this, 7)) {
						log(7, (methodName + " everyCargo : " + everyCargo));
					}

					if (everyCargo.getPaymentIndicatorCd() != null && everyCargo.getPaymentIndicatorCd().equals("F")) {

						reassignedFirstPaydt = DcDateComparisions.convertTimestampToDcTimestamp(everyCargo.getPaymentExpenseDt());

						if (logger.isLoggable(this, 7)) {
							log(7, (methodName + " as FIRST PAY DT reassignedFirstPaydt : " + reassignedFirstPaydt));
						}

						break;
					}
					else {

						// Reached only when no paydate in this month is 'F'. The roll does not
						// affect this loop, since iter is set false just after, but the caller
						// sees the moved date.
						if (v == (initialPayDts.size() - 1)) {

							// The day is set to 1 before the month step so that a late day such as
							// the 31st cannot spill past the next month.
							iterDt.setDate(1);
							iterDt.setMonth(iterDt.getMonth() + 1);

						}

					} //else
				} //for

				// The search ends at the first month that holds any paydates, whether or not one
				// of them is 'F'. Only months with no paydates at all move the search on.
				iter = false;
				log(7, (methodName + " iter : " + iter));
			}
			else {
				//DON'T SET iter = false - CHECK FOR NEXT MONTH

				log(7, (methodName + " While there are no Payments for EMP START DT MONTH .. possibly there may be FIRST PayDts in NEXT month.."));

				iterDt.setDate(1);
				iterDt.setMonth(iterDt.getMonth() + 1);

				log(7, (methodName + " after rolling to next month..iterDt: " + iterDt));
			}

		} //while iter

		log(7, (methodName + " reassignedFirstPaydt : " + reassignedFirstPaydt));

		return reassignedFirstPaydt;
	}

}
