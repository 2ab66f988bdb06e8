package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	/**
	 * Fields hold the state of one budget run and are reset by reorganizeResources before the next
	 * entry.
	 */
	private List payDts_MonthsBetween = new ArrayList();

	private List payDts = null;

	private Map sorted_RepMonthYearPayDtMap = null;

	private Map sorted_Non_RepMonthYearPayDtMap = null;

	private Map sorted_RepMonthYearCargoMap = null;

	private Map sorted_Non_RepMonthYearCargoMap = null;

	//flag to check weather APP RCVD DT is considered or NOT...
	private boolean isAppDtConsidered = true;

	private List monthsBetweenAppIntDt = new ArrayList();

	private String frequency = "";

	private List all_RepPayDts = null;

	private List all_Non_RepPayDts = null;

	private Map fixedPeriodsForAMonthMap = new TreeMap();

	private long paymentsExpected = 0;

	private long paymentsReceived = 0;

	private Timestamp first_PayDt_Considered = null;

	private Timestamp last_PayDt_Considered = null;

	private boolean isEmpStartDtPartial = false;

	private DcDateComparisions theDateComparisions = null;

	private boolean hasNoRepPayments = false;

	private boolean isIncomeBudgeting = true;

	private Timestamp changeDt = null;

	private String caseMode = "";

	private int mode = 0;

	private boolean isInitialPayAvailable = false;

	private Timestamp initialPayDate = null;

	private boolean isFinalPayDtAvailable = false;

	private Timestamp finalPayDt = null;

	private int hasChanged = -1;

	private Map sorted_RepMonthYearCargoMap_1 = null;

	private Map sorted_Non_RepMonthYearCargoMap_1 = null;

	private List allAvailableRepPayDtMonthsBetween = null;

	private DcBudgetHelper helper = null;

	private boolean hasEmploymentForPriorMASegement = false;

	/**
	 * This is static, so every instance shares one repository.
	 */
	private static DcIncBudgetingRulesRepository repository = null;

	private long paymentsExpected_PR = 0;

	private long paymentsReceived_PR = 0;

	boolean isIntakeForFirstTime = true;

	private boolean hascreatedRecords = false;

	private List projPayPeriods = new ArrayList();

	private boolean isLastDayOfTheMonth = false;

	private List budgetPatternDtsForSM = new ArrayList();

	private List budgetPatternDaysForSM = new ArrayList();

	private int budgetPatternDayForMO = 1;

	public List contiguousPayDts = new ArrayList();

	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();

	private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();

	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();

	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();

	private ILog logger =
		(ILog) FwServiceFactory.getInstance().create(ILog.class);
	public Map isContinuousPayDtMap = null;

	private boolean isSemiMonthly = false;

	private boolean isMonthly = false;

	/**
	 * Returns {begin, end} of the budget process period for weekly, bi-weekly, semi-monthly and
	 * monthly frequencies. It also sets hasNoRepPayments as a side effect. The begin date from
	 * evaluateCaseMode must be non-null on every path, since it is cloned.
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(
		String caseRcvdMode,
		Timestamp appRecvdDt,
		Timestamp intDt,
		Timestamp actionDt,
		Timestamp empStartDt,
		Timestamp terminationDt,
		List all_RepPayDts,
		String frequency,
		List payDts_MonthsBetween,
		int budgetPatternDayForMO)
		throws GenericRunTimeException, Exception {

		Timestamp lastPayDt = null;

		String methodName =
			"DcRoomBrdPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO()- ";
		Timestamp[] budgetDts = new Timestamp[2];

		Timestamp budgetProcessEndDt = null;

		//budget process date
		Timestamp budgetProcessDt = null;

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " caseRcvdMode : " + caseRcvdMode);
			log(7, methodName + " appRecvdDt() : " + appRecvdDt);
			log(7, methodName + " intDt : " + intDt);
			log(7, methodName + " actionDt : " + actionDt);
			log(7, methodName + " empStartDt : " + empStartDt);
			log(7, methodName + " terminationDt : " + terminationDt);
			log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
			log(7, methodName + " frequency : " + frequency);
			log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
			log(7, methodName + " isIncomeBudgeting : " + isIncomeBudgeting);

		}

		//first evaluate the budget process date using case mode
		budgetProcessDt =
			evaluateCaseMode(caseRcvdMode, empStartDt, appRecvdDt, intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);

		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		}
		if (all_RepPayDts != null && all_RepPayDts.size() > 0) {

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");

			}

			//extracts last payment date
			lastPayDt = helper.extractLastRepPayDate(payDts, isFinalPayDtAvailable, finalPayDt);
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " lastPayDt  : " + lastPayDt);
			}

			// lastPayDt is taken from the payDts field, not from the all_RepPayDts parameter, so
			// payDts must be filled before this branch runs.
			budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);
			if (getLogger().isLoggable(this, 7)) {
				log(
					7,
					methodName
						+ "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : "
						+ budgetProcessEndDt);
				log(7, methodName + " BEFORE hasNoRepPayments : " + hasNoRepPayments);
				log(7, methodName + " WE / BW / SM / MO freqeuncy ONLY....................................");

			}

			if (isIncomeBudgeting) {

				if (caseRcvdMode != null && caseRcvdMode.equalsIgnoreCase("IN")) {

					// IN mode bounds the rule by the end date found above and the application
					// received date. Any other non-null mode uses actionDt for both. With a null
					// mode, the begin date from evaluateCaseMode is kept. empStartDt, appRecvdDt
					// (for IN) and actionDt must be non-null because they are cloned.
					budgetProcessDt =
						evaluate4PayDtRule(
							(Timestamp) empStartDt.clone(),
							(Timestamp) budgetProcessDt.clone(),
							(Timestamp) budgetProcessEndDt.clone(),
							frequency,
							monthsBetweenAppIntDt,
							(Timestamp) appRecvdDt.clone(),
							terminationDt,
							budgetPatternDayForMO);

					if (getLogger().isLoggable(this, 7)) {
						log(
							7,
							methodName
								+ "case mode= IN (send (\"budgetEndDt\" as \"actionDt\") and (\"app.ReceivedDt\" as \"appRecvdDt\") ");
						log(
							7,
							methodName
								+ "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : "
								+ budgetProcessDt);
					}
				} else if (caseRcvdMode != null) {

					budgetProcessDt =
						evaluate4PayDtRule(
							(Timestamp) empStartDt.clone(),
							(Timestamp) budgetProcessDt.clone(),
							(Timestamp) actionDt.clone(),
							frequency,
							monthsBetweenAppIntDt,
							(Timestamp) actionDt.clone(),
							terminationDt,
							budgetPatternDayForMO);

					if (getLogger().isLoggable(this, 7)) {
						log(
							7,
							methodName
								+ "case mode= IR/CV/PR/RE/ (send (\"budgetEndDt\" as \"interviewDt\") and (\"app.ReceivedDt\" as \"actionDt\") ");

						log(
							7,
							methodName
								+ "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : "
								+ budgetProcessDt);
					}

				}

			}

			//check if no payments are entered for available
			//if no, hasNoRepPayments = true;
			//YES, hasNoRepPayments = false;
			hasNoRepPayments =
				repository.validateLastPayDt(empStartDt, lastPayDt, budgetProcessDt, isAppDtConsidered, hasNoRepPayments);

			// hasNoRepPayments is computed after the 4-pay-date rule has run, because it is
			// checked against the begin date that rule re-assigned.
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " AFTER hasNoRepPayments : " + hasNoRepPayments);
			}

			//re check if TERMINATION DT IS NOT PRESENT...then
			//re set budgetProcessEndDt
			if (terminationDt == null) {
				// Without a termination date, the end date set above is replaced using the
				// budgetProcessDt that the 4-pay-date rule may have moved. With a termination
				// date, the earlier end date stands.
				budgetProcessEndDt =
					theDateComparisions.determineProcessEndDtWhileNoTerminationDt(
						actionDt,
						lastPayDt,
						(Timestamp) budgetProcessDt.clone());
				if (getLogger().isLoggable(this, 7)) {
					log(
						7,
						methodName
							+ " REassigning the budget process end dt while no terination dt entered-budgetProcessEndDt : "
							+ budgetProcessEndDt);
				}
			}

		} else {

			//WHILE NO PAYMENT DTS ARE ENTERED...THO DTS ARE TO BE TAKEN...ONE APPLICATION DT
			//AND ONE INTERVIEW DT... AND PROJECT MONTHLY PERIODS ifOR THESE SEGMENTS

			if (getLogger().isLoggable(this, 7)) {
				log(
					7,
					methodName
						+ "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");

			}
			//set state variable
			hasNoRepPayments = true;

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
			}

			// With no regular pay dates, hasNoRepPayments is forced true. The end date comes only
			// from the action date, the termination date and the begin date.
			budgetProcessEndDt =
				theDateComparisions.determineBudgetProcessEndDtWhileNoPayments(
					actionDt,
					terminationDt,
					(Timestamp) budgetProcessDt.clone());

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			}

			// This is given clones so it cannot change the begin and end dates returned below.
			evaluateFistLastWhileNoPaymentsEntered(
				(Timestamp) budgetProcessDt.clone(),
				(Timestamp) budgetProcessEndDt.clone(),
								(Timestamp) empStartDt.clone());

		}
		// Index 0 is the begin date and index 1 is the end date.
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;

		if (getLogger().isLoggable(this, 7)) {
			log(
				7,
				methodName
					+ " BUDGET PROCESS DT. "
					+ "\tbudgetDts[0] : "
					+ budgetDts[0]);
			log(
				7,
				methodName
					+ " BUDGET PROCESS END DT. "
					+ "budgetDts[1] : "
					+ budgetDts[1]);

		}
		return budgetDts;
	}

	/** this method will generate the procjection records using proj pay dts considering the payemnts expected and payments received  */
	public DcRoomBoardPayExpensesCollection instantiateProjectionRecords(
		List projPayPeriods,
		DcRoomBoardPayExpensesCargo enteredPayExpCargoArr[],
		long paymentsExpected,
		long paymentsReceived,
		List all_RepPayDts,
		Map sorted_RepMonthYearCargoMap)
		throws GenericRunTimeException, Exception {
		String methodName = "DcRoomBrdPayExpBudgetingBO-instantiateProjectionRecords()-";
		DcRoomBoardPayExpensesCollection payExpColl = new DcRoomBoardPayExpensesCollection();

		int projPayPeriodsSize = 0;
		long missingProjPayPeriodsSize = 0;
		DcRoomBoardPayExpensesCargo payExpCargo = null;
		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " projPayPeriods : " + projPayPeriods);
			log(7, methodName + " enteredPayExpCargoArr : " + enteredPayExpCargoArr);
			log(7, methodName + " paymentsExpected : " + paymentsExpected);
			log(7, methodName + " paymentsReceived : " + paymentsReceived);
			log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
			log(7, methodName + " sorted_RepMonthYearCargoMap : " + sorted_RepMonthYearCargoMap);
		}
		// With no entered cargos, an empty collection is returned even when projected periods
		// exist. Element 0 is the template for every projected record.
		if (enteredPayExpCargoArr != null && enteredPayExpCargoArr.length > 0) {
			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " enteredPayExpCargoArr.length: " + enteredPayExpCargoArr.length);

			}
			payExpColl.setResults(enteredPayExpCargoArr);

			if (getLogger().isLoggable(this, 7)) {
				log(7, methodName + " After Setting all user entered Cargos-payExpColl.size(): " + payExpColl.size());

			}
			// The caller's list is sorted in place, so its order changes after this call.
			if (projPayPeriods != null && projPayPeriods.size() > 0) {
				//sort based upon payment expense dt
				Collections.sort(projPayPeriods);

				if (getLogger().isLoggable(this, 7)) {
					log(7, methodName + "after sort....projPayPeriods : " + projPayPeriods);
				}

				//populate Procjection Cargo here
				projPayPeriodsSize = projPayPeriods.size();
				if (getLogger().isLoggable(this, 7)) {
					log(7, methodName + " projPayPeriodsSize : " + projPayPeriodsSize);
				}

				// This difference is only logged. The loop below counts down paymentsExpected
				// instead, so the number of records added depends on the expected count alone.
				missingProjPayPeriodsSize = paymentsExpected - paymentsReceived;
				if (getLogger().isLoggable(this, 7)) {
					log(7, methodName + " missingProjPayPeriodsSize : " + missingProjPayPeriodsSize);
				}

				// A single template cargo is built once. Only its payment date changes on each
				// pass of the loop below.
				payExpCargo = new DcRoomBoardPayExpensesCargo();
				payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
				payExpCargo.setPaymentIndicatorCd("T");
				payExpCargo.setIncludePaymentExpenseSw('Y');
				payExpCargo.setPaymentReasonCd("RG");
				payExpCargo.setPaymentExpenseFrequencyCd(
					enteredPayExpCargoArr[0].getPaymentExpenseFrequencyCd());
				payExpCargo.setPaymentExpenseVrfCd("NV");

				payExpCargo.setPaymentExpenseTypeCd(
					enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
				payExpCargo.setTypeCd(enteredPayExpCargoArr[0].getTypeCd());
				payExpCargo.setPaymentExpenseTypeCd(
					enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
				payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
				payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());

				//walk back from the last projected period, skipping dates already entered,
				//until the expected payment count is used up
				for (int v = projPayPeriodsSize - 1; v >= 0; v--) {
					// A projected date already in all_RepPayDts is skipped but still uses up one
					// expected payment. Example: with 5 sorted periods and paymentsExpected 3,
					// only indices 4, 3 and 2 are visited, so at most 3 records are added. If
					// paymentsExpected starts at 0 or below, the counter never reaches 0 and every
					// period is visited.
					if (!all_RepPayDts.contains(projPayPeriods.get(v))) {
						if (getLogger().isLoggable(this, 7)) {
							log(
								7,
								methodName
									+ "("
									+ paymentsExpected
									+ ")--PROJECTED PAY PERIOD-->projPayPeriods.get(v) : "
									+ projPayPeriods.get(v));
						}
						//set the pymt date
						payExpCargo.setPaymentExpenseDt((Timestamp) projPayPeriods.get(v));

						if (getLogger().isLoggable(this, 7)) {
							log(
								7,
								methodName + "(" + paymentsExpected + ")--CARGO-->: " + payExpCargo);
						}
						// A clone is stored rather than the template, because the template is
						// re-dated on the next pass.
						payExpColl.add((DcRoomBoardPayExpensesCargo) payExpCargo.clone());
					}
					paymentsExpected--;
					if (paymentsExpected == 0)
						break;
				}
			}
		}
		if (getLogger().isLoggable(this, 7)) {
			log(7, methodName + " FINAL RETURNED payExpColl.size(): " + payExpColl.size());

		}
		return payExpColl;

	}

	public boolean evaluatePayBudgeting(
		Object parentCargo,
		Object[] payExpCargosArr,
		long caseNumber,
		String user,
		String payExpTypeCd,
		Object vdcIndvColl)
		throws GenericValidationException, GenericRunTimeException, Exception {

		return false;

	}

	//it makes sure all internal used resources are cleared before next entry for same budget process
	private void reorganizeResources() {
		//clear payDts_MonthsBetween
		payDts_MonthsBetween.clear();

		//clear payDts as well
		payDts.clear();

		// payDts, the pay-date and cargo maps, all_RepPayDts, all_Non_RepPayDts, the *_1 maps,
		// allAvailableRepPayDtMonthsBetween and isContinuousPayDtMap start as null. They must be
		// assigned before this runs, or clear() throws NullPointerException. helper,
		// theDateComparisions, logger and the static repository are not reset.
		if (getLogger().isLoggable(this, 7)) {
			log(
				7,
				"DcRoomBrdPayExpBudgetingBO-reorganizeResources()- BEFORE CLEAR - sorted_RepMonthYearPayDtMap.size() -"
					+ sorted_RepMonthYearPayDtMap.size());
		}
		//clear sorted_RepMonthYearPayDtMap as well
		sorted_RepMonthYearPayDtMap.clear();

		if (getLogger().isLoggable(this, 7)) {
			log(
				7,
				"DcRoomBrdPayExpBudgetingBO-reorganizeResources()- AFTER CLEAR - sorted_RepMonthYearPayDtMap.size() -"
					+ sorted_RepMonthYearPayDtMap.size());
		}
		//clear sorted_Non_RepMonthYearPayDtMap as well
		sorted_Non_RepMonthYearPayDtMap.clear();

		if (getLogger().isLoggable(this, 7)) {
			log(
				7,
				"DcRoomBrdPayExpBudgetingBO-reorganizeResources()- BEFORE CLEAR - sorted_RepMonthYearCargoMap.size() -"
					+ sorted_RepMonthYearCargoMap.size());
		}
		//clear sorted_RepMonthYearCargoMap as well
		sorted_RepMonthYearCargoMap.clear();
		if (getLogger().isLoggable(this, 7)) {
			log(
				7,
				"DcRoomBrdPayExpBudgetingBO-reorganizeResources()- AFTER CLEAR - sorted_RepMonthYearCargoMap.size() -"
					+ sorted_RepMonthYearCargoMap.size());
		}
		//clear sorted_Non_RepMonthYearCargoMap as well
		sorted_Non_RepMonthYearCargoMap.clear();

		//flag to check weather APP RCVD DT is considered or NOT...
		isAppDtConsidered = true;

		monthsBetweenAppIntDt.clear();

		frequency = "";

		all_RepPayDts.clear();

		all_Non_RepPayDts.clear();

		fixedPeriodsForAMonthMap.clear();

		// Each reset restores the field's declared initial value, such as hasChanged -1 and
		// budgetPatternDayForMO 1, so the next entry starts as a new instance would.
		paymentsExpected = 0;

		paymentsReceived = 0;

		first_PayDt_Considered = null;

		last_PayDt_Considered = null;

		isEmpStartDtPartial = false;

		hasNoRepPayments = false;

		isIncomeBudgeting = true;

		changeDt = null;

		caseMode = "";

		mode = 0;

		isInitialPayAvailable = false;

		initialPayDate = null;

		isFinalPayDtAvailable = false;

		finalPayDt = null;

		sorted_RepMonthYearCargoMap_1.clear();

		sorted_Non_RepMonthYearCargoMap_1.clear();

		hasChanged = -1;

		allAvailableRepPayDtMonthsBetween.clear();

		hasEmploymentForPriorMASegement = false;

		paymentsExpected_PR = 0;

		paymentsReceived_PR = 0;

		isIntakeForFirstTime = true;

		hascreatedRecords = false;

		projPayPeriods.clear();

		isLastDayOfTheMonth = false;

		budgetPatternDtsForSM.clear();

		budgetPatternDaysForSM.clear();

		budgetPatternDayForMO = 1;

		contiguousPayDts.clear();

		sorted_RepContiguousMonthYearPayDtMap.clear();

		sorted_RepMonthYearCargoMap_PriorMA.clear();

		sorted_Non_RepMonthYearCargoMap_PriorMA.clear();

		sorted_RepMonthYearPayDtMap_PriorMA.clear();

		isContinuousPayDtMap.clear();

		isSemiMonthly = false;

		isMonthly = false;

		if (getLogger().isLoggable(this, 7)) {
			log(7, "DcRoomBrdPayExpBudgetingBO-reorganizeResources()- cleaning up all INASTANCE VARIABLES...");
		}

	}

	/**
	 * The logger is created again only if it has become null. The field initializer normally sets
	 * it.
	 */
	private ILog getLogger() {
		if (logger == null) {
			logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
		}
		return logger;
	}

	/**
	 * Copies the newly computed prior-MA values onto the stored record and returns that same
	 * dbCargo. Income budgeting copies three prior-MA fields; otherwise only the prior-MA total
	 * expense is copied. Both cargos must be non-null.
	 */
	private DcRoomBoardIncBudgetCargo setPriorMAValuesIfRecordFound(
		boolean isIncomeBudgeting,
		DcRoomBoardIncBudgetCargo dbCargo,
		DcRoomBoardIncBudgetCargo newCargo) {

		String methodName = "DcRoomBrdPayExpBudgetingBO-setPriorMAValuesIfRecordFound()-";

		log(7, methodName + "-dbCargo  : " + dbCargo);
		log(7, methodName + "newly populated newCargo : " + newCargo);

		if (isIncomeBudgeting) {
			dbCargo.setPriorMaBudgetedAmt(newCargo.getPriorMaBudgetedAmt());
			dbCargo.setPriorMaPaymentsExpected(newCargo.getPriorMaPaymentsExpected());
			dbCargo.setPriorMaPaymentsReceived(newCargo.getPriorMaPaymentsReceived());

		} else {
			//rm brd
			dbCargo.setPriorMaTotalExpenseAmt(newCargo.getPriorMaTotalExpenseAmt());
		}

		log(
			7,
			methodName + " Though records EXISTS but with void_sw = '" + dbCargo.getVoidSw() + "'");
		// A voided stored record is revived: its void switch is set to 'N' and the current-period
		// values are taken from newCargo. A record that is not voided keeps its current-period
		// values.
		if (dbCargo.getVoidSw() == 'Y') {
			log(7, methodName + " while temp newCargo'methodName void_sw == 'Y'...");
			dbCargo.setVoidSw('N');
			dbCargo.setFirstPaydtForCertification(newCargo.getFirstPaydtForCertification());
			dbCargo.setLastPaydtForCertification(newCargo.getLastPaydtForCertification());
			dbCargo.setPaymentsExpected(newCargo.getPaymentsExpected());
			dbCargo.setPaymentsReceived(newCargo.getPaymentsReceived());
			dbCargo.setBudgetedAmt(newCargo.getBudgetedAmt());
			dbCargo.setProjectionAmt(newCargo.getProjectionAmt());
			dbCargo.setTotalExpenseAmt(newCargo.getTotalExpenseAmt());

		}

		log(7, methodName + " returning dbCargo : " + dbCargo);
		return dbCargo;

	}

}
