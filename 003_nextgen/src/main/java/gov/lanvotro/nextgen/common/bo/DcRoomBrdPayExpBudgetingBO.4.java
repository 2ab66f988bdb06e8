package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

// Budgeting logic that computes budget begin and end dates for room and board
// payment expenses and keeps track of the first and last payment dates considered.
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements
		IBudgeting {
	/**
	 * Stays null unless set elsewhere; it is passed as is to evaluateSemiMonthlyFrequency.
	 */
	private Map sorted_RepMonthYearPayDtMap = null;
	private boolean isAppDtConsidered = true;
	private List monthsBetweenAppIntDt = new ArrayList();
	// stores the pay dts from payment exp. for the months coming between
	// APP.DT/INTERVIEW DT/ACTION DT (depending on the case mode)for which you
	// need to fetch no. of expected,received payment to make a decision as to
	// which dates should be treated as first pay/last pay for a budget month.
	private long paymentsExpected = 0;
	private long paymentsReceived = 0;
	private Timestamp first_PayDt_Considered = null;
	private Timestamp last_PayDt_Considered = null;
	private DcDateComparisions theDateComparisions = null;
	private Timestamp changeDt = null;
	private String caseMode = "";
	/**
	 * Set to 1 for change actions; 0 otherwise.
	 */
	private int mode = 0;
	private boolean isInitialPayAvailable = false;
	private Timestamp initialPayDate = null;
	private DcBudgetHelper helper = null;
	/**
	 * Static, so one repository is shared by all instances.
	 */
	private static DcIncBudgetingRulesRepository repository = null;
	private List projPayPeriods = new ArrayList();
	public List contiguousPayDts = new ArrayList();
	private DcBudgetSortInitializer budgetSorter = new DcBudgetSortInitializer();

	/**
	 * Counts saved from a mode 1 run for a later loop back to 'IN' mode.
	 */
	private long paymentsExpected_PR = 0;
	private long paymentsReceived_PR = 0;
	/**
	 * Overwritten on each evaluateINBudgetDts call from the repository.
	 */
	boolean isIntakeForFirstTime = true;
	public Map  sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
	private boolean isSemiMonthly = false;

	public Timestamp[] evaluateINBudgetDts(long caseNumber, String caseModeCd,
			Timestamp appRecvdDt, Timestamp interviewDt, Timestamp actionDt,
			Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts,
			String frequency, List payDts_MonthsBetween)
			throws GenericRunTimeException, Exception {
		String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateINBudgetDts-";
		Timestamp[] budgetDts = null;
		long tempPaymentsExpected_IN_DN = 0;
		long tempPaymentsReceived_IN_DN = 0;
		ArrayList tempProjPayPeriods_IN_DN = null;

		contiguousPayDts = budgetSorter.evaluateContiguousPayDts(
				all_RepPayDts, frequency, empStartDt, actionDt,
				isInitialPayAvailable, initialPayDate, isSemiMonthly,
				budgetPatternDaysForSM, budgetPatternDtsForSM,isLastDayOfTheMonth,isMonthly,false,budgetPatternDayForMO);
		sorted_RepContiguousMonthYearPayDtMap = budgetSorter
				.sortContiguousPayDtsByMonthYear(contiguousPayDts);

		isIntakeForFirstTime = repository.ascertainINCasemodeForFirstTime(
				caseNumber, caseModeCd);
		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + "isIntakeForFirstTime : "
					+ isIntakeForFirstTime);
		}
		evaluateSemiMonthlyFrequency(sorted_RepMonthYearPayDtMap, frequency,
				isLastDayOfTheMonth);
		// A case that is not in 'IN' mode for the first time is evaluated twice: once with the
		// action dt for all three dates, then with the app and interview dates.
		if (!isIntakeForFirstTime) {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						methodName
								+ " while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");
			}
			// first consider the action dt. for the budget process begin dt
			// (previously denied case)
			budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd,
					(Timestamp) actionDt.clone(),
					(Timestamp) actionDt.clone(),
					(Timestamp) actionDt.clone(), empStartDt, terminationDt,
					all_RepPayDts, payDts_MonthsBetween);
			// expect only these payments in IN-Denied cases.
			tempPaymentsExpected_IN_DN = paymentsExpected;
			tempPaymentsReceived_IN_DN = paymentsReceived;
			// A shallow copy is kept because the second evaluation below leaves its own counts and
			// pay periods in these fields.
			tempProjPayPeriods_IN_DN = (ArrayList) ((ArrayList) projPayPeriods)
					.clone();

			if (getLogger().isLoggable(this, 7)) {
				log(7,
						methodName
								+ "expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "
								+ paymentsExpected);
				log(7,
						methodName
								+ "received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "
								+ paymentsReceived);
				log(7,
						methodName
								+ "tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "
								+ tempProjPayPeriods_IN_DN);
			}

			// This result replaces the action-date result; only the begin and end dts from this
			// run are returned.
			budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd,
					(Timestamp) appRecvdDt.clone(),
					(Timestamp) interviewDt.clone(),
					(Timestamp) interviewDt.clone(), empStartDt, terminationDt,
					all_RepPayDts, payDts_MonthsBetween);

			if (getLogger().isLoggable(this, 7)) {
				log(7,
						methodName
								+ "NOT to expect ONLY these payments in IN-Denied cases--> paymentsExpected : "
								+ paymentsExpected);
				log(7,
						methodName
								+ "NOT to count as received ONLY these payments in IN-Denied cases-->  paymentsReceived : "
								+ paymentsReceived);
			}
			// Put back the counts and pay periods from the action-date run, so a reopened denied
			// case expects and counts only those payments while the returned dates come from the
			// app/interview run.
			paymentsExpected = tempPaymentsExpected_IN_DN;
			paymentsReceived = tempPaymentsReceived_IN_DN;
			projPayPeriods = tempProjPayPeriods_IN_DN;

			log(7, methodName
					+ " reassigned -->projPayPeriods \"IN-Denied\" cases-->  : "
					+ projPayPeriods + "-->tempProjPayPeriods_IN_DN : "
					+ tempProjPayPeriods_IN_DN.size() + "-->"
					+ tempProjPayPeriods_IN_DN);

		}

		else {
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						methodName
								+ " while IN' mode for first time --> set regular dt.methodName for APP.RECVD.DT/ACTION DT.");
			}
			budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd,
					(Timestamp) appRecvdDt.clone(),
					(Timestamp) interviewDt.clone(), (Timestamp) actionDt
							.clone(), empStartDt, terminationDt, all_RepPayDts,
					payDts_MonthsBetween);

		}

		return budgetDts;
	}

	// Re-evaluates the budget process begin dt in 'IN' mode for change actions
	// and sets the first and last pay dts considered.
	private Timestamp[] evaluateBudgetProcessDtWhileChangeAction(
			Timestamp[] budgetDts, String caseModeCd, Timestamp appRecvdDt,
			Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt,
			Timestamp terminationDt, List all_RepPayDts,
			List payDts_MonthsBetween) throws GenericRunTimeException,
			Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " budgetDts[0] : " + budgetDts[0]);
			log(7, methodName + " budgetDts[1] : " + budgetDts[1]);
		}

		long paymentsExpected_IR = 0;
		long paymentsReceived_IR = 0;
		ArrayList monthsBetweenAppIntDt_1 = null;
		Timestamp[] newBudgetProcessDt = null;
		Timestamp[] firstLastPayDts = null;
		List projPayPeriods_IR = null;

		// 'PR' always forces mode 1 and takes the incoming begin dt as changeDt.
		if (caseMode.equals("PR")) {

			if (getLogger().isLoggable(this, 7)) {
				log(
						7,
						methodName
								+ " IF 'PR' && mode ==0..flip to mode = 1 : "
								+ mode);
			}
			mode = 1;
			changeDt = budgetDts[0];
			if (getLogger().isLoggable(this, 7)) {
				log(
						7,
						methodName
								+ " IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: "
								+ changeDt);
			}
		}

		// Re-runs the evaluation in 'IN' mode with the interview dt as both interview and action
		// dt, then restores this object's change-action state; only the new begin dt is kept.
		if (mode == 1 && isAppDtConsidered) {
			// save the values needed to restore mode==1 after the 'IN' mode
			// evaluation below.

			paymentsExpected_IR = paymentsExpected;
			paymentsReceived_IR = paymentsReceived;
			// This holds the same list object, not a copy; the restore below just points
			// projPayPeriods back at it.
			projPayPeriods_IR = projPayPeriods;

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " paymentsExpected_IR : "
						+ paymentsExpected_IR);
				log(7, methodName + " paymentsReceived_IR : "
						+ paymentsReceived_IR);
			}

			// get ready for possible 'IN' mode loop back later.
			paymentsExpected_PR = paymentsExpected;
			paymentsReceived_PR = paymentsReceived;

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " paymentsExpected_PR : "
						+ paymentsExpected_PR);
				log(7, methodName + " paymentsReceived_PR : "
						+ paymentsReceived_PR);
			}

			// Copied before the clear below, which empties the shared list for the 'IN' run.
			monthsBetweenAppIntDt_1 = (ArrayList) ((ArrayList) monthsBetweenAppIntDt)
					.clone();

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName
						+ "CLONED- monthsBetweenAppIntDt_1 : "
						+ monthsBetweenAppIntDt_1);
			}

			// The 'IN' run starts from an empty list.
			monthsBetweenAppIntDt.clear();

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " CLEARED- monthsBetweenAppIntDt : "
						+ monthsBetweenAppIntDt);

				log(7,
						methodName
								+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");

				log(7,
						methodName
								+ " |\t\t\t\t\t\t\t\t\tEVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");

				log(7,
						methodName
								+ " |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode................................... ........\t|");

				log(7,
						methodName
								+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			}

			newBudgetProcessDt = evaluateBudgetProcessBeginEndDts("IN",
					(Timestamp) appRecvdDt.clone(),
					(Timestamp) interviewDt.clone(), (Timestamp) interviewDt
							.clone(), empStartDt, terminationDt, all_RepPayDts,
					payDts_MonthsBetween);

			if (getLogger().isLoggable(this, 7)) {

				log(7,
						methodName
								+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
				log(7,
						methodName
								+ " |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t    |");

				log(7,
						methodName
								+ " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");

				log(7,
						methodName
								+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			}

			// restore the saved values after looping back to 'IN' mode.
			monthsBetweenAppIntDt = (ArrayList) monthsBetweenAppIntDt_1.clone();

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName
						+ " REVERTED BACK- monthsBetweenAppIntDt : "
						+ monthsBetweenAppIntDt);
			}
			// caseMode and mode are set back to the change-action values after the 'IN' run.
			caseMode = caseModeCd;
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " REVERTED BACK- caseMode : "
						+ caseMode);
			}

			mode = 1;
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " REVERTED BACK- mode : " + mode);
			}

			paymentsExpected = paymentsExpected_IR;
			paymentsReceived = paymentsReceived_IR;
			projPayPeriods = projPayPeriods_IR;
			log(7, methodName + " AFTER-projPayPeriods : "
					+ projPayPeriods);

			if (getLogger().isLoggable(this, 7)) {

				log(7, methodName + " AFTER-paymentsExpected_PR : "
						+ paymentsExpected_PR);

				log(7, methodName + " AFTER-paymentsReceived_PR : "
						+ paymentsReceived_PR);

				log(7, methodName + " AFTER-projPayPeriods : "
						+ projPayPeriods);

			}

			// Only the begin dt is taken from the 'IN' run; budgetDts[1] keeps its incoming value
			// and the array passed in is changed in place.
			budgetDts[0] = newBudgetProcessDt[0];

			if (getLogger().isLoggable(this, 7)) {
				log(
						7,
						methodName
								+ " while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
				log(7, methodName
						+ " while in IR mode, newBudgetProcessDt : "
						+ newBudgetProcessDt[0]);

			}
		}

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " AFTER budgetDts[0] : " + budgetDts[0]);
			log(7, methodName + " AFTER budgetDts[1] : " + budgetDts[1]);
		}

		// search for first and last payment dts considered.
		firstLastPayDts = helper.getFirstLastPayDtsConsidered(projPayPeriods,
				budgetDts);
		// Index 0 is the first pay dt considered and index 1 is the last.
		first_PayDt_Considered = firstLastPayDts[0];
		last_PayDt_Considered = firstLastPayDts[1];

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " firstLastPayDts[0] : "
					+ firstLastPayDts[0]);
			log(7, methodName + " firstLastPayDts[1] : "
					+ firstLastPayDts[1]);
		}

		return budgetDts;
	}

	/**
	 * With no payments entered, the expected count is the number of fixed periods in the range,
	 * and the range itself becomes the first and last pay dts. A null period list leaves
	 * paymentsExpected unchanged; paymentsReceived is never touched.
	 */
	private void evaluateFistLastWhileNoPaymentsEntered(
			Timestamp budgetProcessDt, Timestamp budgetProcessEndDt,
			Timestamp empStartDt) throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateFistLastWhileNoPaymentsEntered()-";

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + "  budgetProcessDt : "
					+ budgetProcessDt);

			log(7, methodName + " budgetProcessEndDt : "
					+ budgetProcessEndDt);

			log(7, methodName + " empStartDt : " + empStartDt);
		}

		List fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods(isAppDtConsidered,
				(Timestamp) budgetProcessDt.clone(),
				(Timestamp) budgetProcessEndDt.clone(), (Timestamp) empStartDt
						.clone());

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " fixedRepPeriodsBetAppIntDt: "
					+ fixedRepPeriodsBetAppIntDt);
		}

		if (fixedRepPeriodsBetAppIntDt != null) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName
						+ " fixedRepPeriodsBetAppIntDt.size() : "
						+ fixedRepPeriodsBetAppIntDt.size());
			}
			paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
		}

		// FIRST AND LAST PAYMENT DTS CONSIDERED !!
		first_PayDt_Considered = (Timestamp) budgetProcessDt.clone();
		last_PayDt_Considered = (Timestamp) budgetProcessEndDt.clone();

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " first_PayDt_Considered  : "
					+ first_PayDt_Considered);
			log(7, methodName + " last_PayDt_Considered  : "
					+ last_PayDt_Considered);
		}
	}

	/**
	 * Falls back in order: last reported pay dt of the month, else last presumed fixed-period dt,
	 * else the 1st of that month at midnight.
	 */
	private Timestamp getPreviousMonthLastPayDt(String aMonthYear,
			Map sorted_RepMonthYearPayDtMap, Map fixedPeriodsForAMonthMap)
			throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " Previous aMonthYear: " + aMonthYear);
			log(7, methodName + " for Previous monthYear : "
					+ sorted_RepMonthYearPayDtMap);
		}
		ArrayList al = null;
		ArrayList al2 = null;

		Timestamp lastPayDtForPrevMonthYear = null;
		int month = 0;
		int year = 0;

		al = (ArrayList) sorted_RepMonthYearPayDtMap.get(aMonthYear);
		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " for Previous monthYear -al : " + al);
		}

		al2 = (ArrayList) fixedPeriodsForAMonthMap.get(aMonthYear);
		if (getLogger().isLoggable(this, 7)) {
			log(7,
					methodName
							+ " for Previous presumed fixed periods : monthYear -al2 : "
							+ al2);
		}

		if (al != null && al.size() > 0) {

			// Sorts the list held in the map in place, so callers see it sorted afterwards.
			Collections.sort(al);
			lastPayDtForPrevMonthYear = (Timestamp) ((Timestamp) al.get(al
					.size() - 1)).clone();
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName
						+ " for Previous monthYear -lastPayDtForPrevMonthYear: "
						+ lastPayDtForPrevMonthYear);
			}
		} else if (al2 != null && al2.size() > 0) {
			Collections.sort(al2);
			lastPayDtForPrevMonthYear = (Timestamp) ((Timestamp) al2.get(al2
					.size() - 1)).clone();
			if (getLogger().isLoggable(this, 7)) {
				log(7,
						methodName
								+ " for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: "
								+ lastPayDtForPrevMonthYear);
			}

		} else {
			month = theDateComparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
			year = theDateComparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
			// Month 3 and year Y give "Y-3-1 00:00:00"; month and day are not zero-padded.
			String date = year + "-" + month + "-1" + " 00:00:00";

			lastPayDtForPrevMonthYear = DcDateComparisions
					.convertTimestampToDcTimestamp(Timestamp.valueOf(date));

			if (getLogger().isLoggable(this, 7)) {
				log(7,
						methodName
								+ " for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : "
								+ lastPayDtForPrevMonthYear);
			}
		}
		return lastPayDtForPrevMonthYear;

	}

	// use this method to set the begin and end 'begin dt'/ end dt. based on
	// flag for these dts.
	private DcRoomBoardIncBudgetCargo setBudgetBeginEndDt(
			DcRoomBoardIncBudgetCargo budgetCargo, Timestamp bdgtBeginDt,
			boolean toSetBdgtEndDt) throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-setBudgetBeginEndDt()-";

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + "budgetCargo-" + budgetCargo);
			log(7, methodName + "bdgtBeginDt-" + bdgtBeginDt);
			log(7, methodName + "toSetBdgtEndDt-" + toSetBdgtEndDt);
		}

		Timestamp timeStampVal = null;
		int actualDay = 0;

		// pull first of that month for begin dt.

		timeStampVal = (Timestamp) bdgtBeginDt.clone();
		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " timeStampVal = " + timeStampVal);
		}
		// budget begin dt is 1st day of each month
		timeStampVal.setDate(1);

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName
					+ " after you set 1st as budgt begind dt : timeStampVal =  "
					+ timeStampVal);

		}
		// Each value set on the cargo is a fresh clone, because timeStampVal is changed again by
		// the setDate below.
		budgetCargo.setBudgetBeginDt((Timestamp) timeStampVal.clone());

		if (toSetBdgtEndDt) {

			budgetCargo.setFirstPaydtForBudgetMonth((Timestamp) timeStampVal
					.clone());

			// pull last day of that month for end dt.
			actualDay = theDateComparisions
					.getActualDaysForMonth((Timestamp) timeStampVal.clone());
			// For a 30-day month actualDay is 30, so the end dt becomes the 30th.
			timeStampVal.setDate(actualDay);
			log(7, methodName + " timeStampVal =  " + timeStampVal);
			budgetCargo.setBudgetEndDt((Timestamp) timeStampVal.clone());
			budgetCargo
					.setLastPaydtForBudgetMonth((Timestamp) timeStampVal.clone());
		} else {
			// These are the field objects themselves, not copies.
			budgetCargo.setFirstPaydtForBudgetMonth(first_PayDt_Considered);
			budgetCargo.setLastPaydtForBudgetMonth(last_PayDt_Considered);

		}

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName
					+ " AFTER SETting budget begin and end dts budgetCargo : "
					+ budgetCargo);

		}
		return budgetCargo;
	}

	private boolean isLastDayOfTheMonth = false;
	private List budgetPatternDtsForSM = new ArrayList();
	private List budgetPatternDaysForSM = new ArrayList();
	private int budgetPatternDayForMO = 1;


private boolean isMonthly = false;




}
