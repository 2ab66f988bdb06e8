package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgets ED assistance payments and expenses using state held in instance fields: pay dates and
 * cargos sorted by month-year, payment flags, mode and counts. Methods read and overwrite these
 * fields, so calls on one instance share and change that state.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements gov.lanvotro.nextgen.common.bo.IBudgeting {
	// START -ED Assistance Related Attributes-------------------//
	private List payDts_MonthsBetween = null;
	private List payDts = null;
	private Map sorted_RepMonthYearPayDtMap = null;
	private Map sorted_Non_RepMonthYearPayDtMap = null;
	private Map sorted_RepMonthYearCargoMap = null;
	private Map sorted_Non_RepMonthYearCargoMap = null;
	/**
	 * This starts true. determineBudgetProcessDtForPRMode sets it false when budgeting from the
	 * employment start date, and evaluatePriorMABudgeting sets it false for every record. The
	 * contiguous pay check runs only while it is true.
	 */
	private boolean isAppDtConsidered = true;
	private List all_RepPayDts = null;
	private List all_Non_RepPayDts = null;
	private long paymentsExpected = 0;
	private long paymentsReceived = 0;
	private DcDateComparisions theDateComparisions = null;
	private boolean hasNoRepPayments = false;
	private boolean isIncomeBudgeting = true;
	// END -ED Assistance Related Attributes-------------------//

	private int hasChanged = -1;
	private Timestamp changeDt = null;
	/**
	 * determineBudgetProcessDtForPRMode sets this to 1 when budgeting from a found change or the
	 * employment start date, and to 0 when budgeting from the action date.
	 */
	private int mode = 0;
	

	/**
	 * Set only by evaluateInitial_FinalPayAvailable, and passed with the final-pay pair into the
	 * prior-MA date evaluation.
	 */
	private boolean isInitialPayAvailable = false;
	private Timestamp initialPayDate = null;
	
	private boolean isFinalPayDtAvailable = false;
	private Timestamp finalPayDt = null;
	
	private Map sorted_RepMonthYearCargoMap_1 = null;
	
	private DcBudgetHelper helper = null;
	

	// Supports Prior MA budgeting
	private boolean hasEmploymentForPriorMASegement = false;
	// END -Prior MA Related Attributes-------------------//

	private static DcIncBudgetingRulesRepository repository = null;
	private boolean isLastDayOfTheMonth = false;
	private List budgetPatternDaysForSM = new ArrayList();
	private int budgetPatternDayForMO = 1;
	
	public List contiguousPayDts = new ArrayList();
	
		
	private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();//sorted payment dates for prior-MA logic
	private boolean isMonthly = false;

    private void resortCargosForSA_QA(DcEdAssistPayExpensesCargo[] payExpCargoArr) throws GenericRunTimeException,
    Exception
{
	String methodName = "DcEdAssistPayExpBudgetingBO-resortCargosForSA_QA()-";

	boolean sortPriorMAMap = false;

	log(7, methodName + " payExpCargoArr : " + payExpCargoArr);
	log(7, methodName + " PRIOR---payDts : " + payDts.size() + " ->"
			+ payDts);
	log(7, methodName + " PRIOR---all_RepPayDts : "
			+ all_RepPayDts.size() + " ->" + all_RepPayDts);
	log(7,
			methodName + " PRIOR---all_Non_RepPayDts : "
					+ all_Non_RepPayDts.size() + " ->" + all_Non_RepPayDts);
	log(7, methodName + " PRIOR---payDts_MonthsBetween : "
			+ payDts_MonthsBetween.size() + " ->" + payDts_MonthsBetween);
	log(7, methodName + " PRIOR---sorted_RepMonthYearPayDtMap : "
			+ sorted_RepMonthYearPayDtMap.size() + " ->"
			+ sorted_RepMonthYearPayDtMap);
	log(7, methodName + " PRIOR---sorted_RepMonthYearCargoMap : "
			+ sorted_RepMonthYearCargoMap.size() + " ->"
			+ sorted_RepMonthYearCargoMap);
	log(7, methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : "
			+ sorted_Non_RepMonthYearPayDtMap.size() + " ->"
			+ sorted_Non_RepMonthYearPayDtMap);
	log(7, methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : "
			+ sorted_Non_RepMonthYearCargoMap.size() + " ->"
			+ sorted_Non_RepMonthYearCargoMap);

	// clear the collections and re-sort the payment cargos
	payDts.clear();
	all_RepPayDts.clear();
	all_Non_RepPayDts.clear();
	sorted_RepMonthYearPayDtMap.clear();
	sorted_RepMonthYearCargoMap.clear();
	sorted_Non_RepMonthYearPayDtMap.clear();
	sorted_Non_RepMonthYearCargoMap.clear();
	payDts_MonthsBetween.clear();

	sortPayDtsByMonthYear(payExpCargoArr, sortPriorMAMap);


	log(7, methodName + " LATER---payDts : " + payDts.size()
			+ " ->" + payDts);
	log(7, methodName + " LATER---all_RepPayDts : "
			+ all_RepPayDts.size() + " ->" + all_RepPayDts);
	log(7,
			methodName + " PRIOR---all_Non_RepPayDts : "
					+ all_Non_RepPayDts.size() + " ->" + all_Non_RepPayDts);
	log(7, methodName + " LATER---payDts_MonthsBetween : "
			+ payDts_MonthsBetween.size() + " ->" + payDts_MonthsBetween);
	log(7, methodName + " LATER---sorted_RepMonthYearPayDtMap : "
			+ sorted_RepMonthYearPayDtMap.size() + " ->"
			+ sorted_RepMonthYearPayDtMap);
	log(7, methodName + " LATER---sorted_RepMonthYearCargoMap : "
			+ sorted_RepMonthYearCargoMap.size() + " ->"
			+ sorted_RepMonthYearCargoMap);
	log(7, methodName + " LATER---sorted_Non_RepMonthYearPayDtMap : "
			+ sorted_Non_RepMonthYearPayDtMap.size() + " ->"
			+ sorted_Non_RepMonthYearPayDtMap);
	log(7, methodName + " LATER---sorted_Non_RepMonthYearCargoMap : "
			+ sorted_Non_RepMonthYearCargoMap.size() + " ->"
			+ sorted_Non_RepMonthYearCargoMap);

}
    /**
	 * Method name: evaluateInitial_FinalPayAvailable<br>
	 * Description: records whether the payment is an initial or a final
	 * payment, along with its date.
	 * 
	 * @param payIndCd
	 * @param payDt
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateInitial_FinalPayAvailable(String payIndCd, Timestamp payDt)
			throws GenericRunTimeException, Exception {
		String methodName = "evaluateInitial_FinalPayAvailable()-";
		log(7, methodName + " payIndCd: " + payIndCd);
		log(7, methodName + " payDt: " + payDt);
		try {
			// Type 1 records an initial payment and type 4 a final one; any other type changes
			// nothing. The flags are never cleared here, and a later call of the same type
			// overwrites the stored date.
			switch (helper.evaluatePaymetType(payIndCd)) {
				case 1 :
					this.isInitialPayAvailable = true;
					log(7, methodName + " isInitialPayAvailable : "
							+ this.isInitialPayAvailable);
					this.initialPayDate = (Timestamp) payDt.clone();
					log(7, methodName + " initialPayDate: "
							+ this.initialPayDate);
					break;
				case 4 :
					this.isFinalPayDtAvailable = true;
					log(7, methodName + " isFinalPayDtAvailable : "
							+ this.isFinalPayDtAvailable);
					this.finalPayDt = (Timestamp) payDt.clone();
					log(7, methodName + " finalPayDt: "
							+ this.finalPayDt);
					break;
				default :
					log(7, methodName
							+ "None of the case matches.");
			}
		} catch (Exception ex) {
			log(7, methodName + " ex- : " + ex);
			log(7, helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}
	}

	/**
	 * Method name: determineBudgetProcessDtForPRMode<br>
	 * Description:
	 * 
	 * @param empStartDt
	 * @param intDt
	 * @param actionDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return the budget process date; when no change is found and the
	 *         employment starts in or after the action date's month, the
	 *         employment start date is used instead of the action date
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Timestamp determineBudgetProcessDtForPRMode(Timestamp empStartDt,
			Timestamp intDt, Timestamp actionDt, List all_RepPayDts,
			List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
		String methodName = "DcEdAssistPayExpBudgetingBO-determineBudgetProcessDtForPRMode()-";
		Timestamp budgetProcessDt = null;
		int resultant = 9;
		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " payDts_MonthsBetween : "
				+ payDts_MonthsBetween);

		// The result is kept only when hasChanged reports a change. On every no-change path below
		// it is replaced by either empStartDt or actionDt.
		budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts,
				payDts_MonthsBetween);
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);

		// Both -1, the field's initial value, and 0 mean no change was found. Any other value
		// makes the found date the change date and the budget start, with mode 1.
		if (hasChanged != 0 && hasChanged != -1) {
			changeDt = budgetProcessDt;
			mode = 1;
			isAppDtConsidered = true;
		} else {
			// there's no change found
			log(
					7,
					methodName
							+ " flipping hasChanged from "
							+ hasChanged
							+ " (only correction of value to CHANGE for PR mode)-> to 1-hasChanged "
							+ hasChanged);
			// The same-month test comes before the date comparison. An employment that starts in
			// the action date's month always budgets from empStartDt, whatever its day, and the
			// action date is then not considered.
			if (this.theDateComparisions.isSameMonthYear(actionDt, empStartDt)) {
				isAppDtConsidered = false;
				budgetProcessDt = empStartDt;
				mode = 1;
			} else {
				resultant = this.theDateComparisions.compareDates(actionDt,
						empStartDt);
				log(7, methodName + " resultant : " + resultant);
				if (resultant >= 0) {
					// employment start dt is future to the Action DT, so
					// dont consider actionDt
					isAppDtConsidered = false;
					budgetProcessDt = empStartDt;
					mode = 1;
				} else {
					mode = 0;
					isAppDtConsidered = true;
					budgetProcessDt = actionDt;
				}
			}
		}
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
		log(7, methodName + " isAppDtConsidered : " + isAppDtConsidered);

		return budgetProcessDt;
	}

	/**
	 * Method name: checkForPaymentsPriorToTIERSBudgetProcessDt<br>
	 * Description:
	 * 
	 * @param budgetProcessDt
	 * @param hasNoRepPayments
	 * @param sorted_RepMonthYearPayDtMap
	 * @param sorted_RepMonthYearCargoMap
	 * @param sorted_RepContiguousMonthYearPayDtMap
	 * @param periodsAndAmountsMap
	 * @param isChangeInPayMap
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void checkForPaymentsPriorToTIERSBudgetProcessDt(
			Timestamp budgetProcessDt, boolean hasNoRepPayments,
			Map sorted_RepMonthYearPayDtMap,
			Map sorted_RepMonthYearCargoMap,
			Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap)
			throws GenericRunTimeException, Exception {
		String methodName = "DcEdAssistPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
		log(7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
		// Contiguous pay dates are looked for only when repetitive payments exist and the
		// application date is considered; otherwise nothing is changed. The static repository must
		// be assigned before this runs. The hasNoRepPayments parameter hides the field of the same
		// name, while all_RepPayDts, contiguousPayDts and isMonthly are read from the fields.
		if (!hasNoRepPayments && isAppDtConsidered) {
			repository.hasContiguousPayDates(budgetProcessDt,
					sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap,
					sorted_RepContiguousMonthYearPayDtMap, contiguousPayDts, periodsAndAmountsMap,isChangeInPayMap,
					isMonthly,all_RepPayDts);
		}
	}

	/**
	 * method name: isEmpStartDtPartialMonth<br>
	 * Description: checks the payment information associated with
	 * budgetProcessDt and sees if it's partial or not<br>
	 * 
	 * @param budgetProcessDt
	 * @param sorted_RepMonthYearPayDtMap
	 * @param sorted_RepMonthYearCargoMap_1
	 * @param frequency
	 * @param budgetPatternDayForMO
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private boolean isEmpStartDtPartialMonth(Timestamp budgetProcessDt,
			Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap_1,
			String frequency, int budgetPatternDayForMO) throws GenericRunTimeException,
			Exception {
		String methodName = "DcEdAssistPayExpBudgetingBO- isEmpStartDtPartialMonth()-";
		log(7, methodName + " budgetProcessDt : "
				+ budgetProcessDt);
		log(7, methodName + " sorted_RepMonthYearPayDtMap : "
				+ sorted_RepMonthYearPayDtMap);
		log(7, methodName + " sorted_RepMonthYearCargoMap_1 : "
				+ sorted_RepMonthYearCargoMap_1);
		log(7, methodName + " frequency : " + frequency);
		boolean isPartialMonth = false;
		Timestamp repPayDt = null;
		DcEdAssistPayExpensesCargo cargo = null;
		int after = 1;

		cargo = extractRepPayDtForMonthYear(budgetProcessDt,
				sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap_1);

		if (cargo != null) {
			repPayDt = DcDateComparisions
					.convertTimestampToDcTimestamp(cargo.getPaymentExpenseDt());
		} else {
			// With no repetitive payment for the month, the partial-month test runs on
			// budgetProcessDt itself.
			repPayDt = (Timestamp) budgetProcessDt.clone();
			log(7, methodName
					+ " while NO PAYMENTS ENTERED For EMP start DT..repPayDt : "
					+ repPayDt);
		}

		log(7, methodName + " repPayDt : " + repPayDt);
		// after is fixed at 1 and the fourth argument is always null here. The day patterns and
		// the last-day flag come from the fields.
		isPartialMonth = this.theDateComparisions.isPartialMonth(repPayDt,
				frequency, after, null, budgetPatternDaysForSM,
				isLastDayOfTheMonth, budgetPatternDayForMO);
		log(7, methodName + " isPartialMonth : " + isPartialMonth);
		return isPartialMonth;
	}

	/**
	 * Method name:
	 * extractRepPayDtForMonthYear<br>
	 * Description: returns the payment for the earliest repetitive payment
	 * date in the month of startDt<br>
	 * 
	 * @param startDt
	 * @param sorted_RepMonthYearPayDtMap
	 * @param sorted_RepMonthYearCargoMap_1
	 * @return DcEdAssistPayExpensesCargo
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcEdAssistPayExpensesCargo extractRepPayDtForMonthYear(Timestamp startDt,
			Map sorted_RepMonthYearPayDtMap,
			Map sorted_RepMonthYearCargoMap_1) throws GenericRunTimeException,
			Exception {
		String methodName = "DcEdAssistPayExpBudgetingBO-extractRepPayDtsForMonthYear()-";
		log(7, methodName + " startDt : " + startDt);
		log(7, methodName + " sorted_RepMonthYearPayDtMap : "
				+ sorted_RepMonthYearPayDtMap);
		log(7, methodName + " sorted_RepMonthYearCargoMap_1 : "
				+ sorted_RepMonthYearCargoMap_1);
		log(7, methodName + " startDt : " + startDt);
		Timestamp repPayDt = null;
		DcEdAssistPayExpensesCargo cargo = null;
		int size = 0;
		ArrayList al = null;


		String aMonthYear = this.theDateComparisions.getMonthYear(startDt);
		log(7, methodName + " aMonthYear : " + aMonthYear);
		ArrayList thisMonthRepPayDts = (ArrayList) sorted_RepMonthYearPayDtMap
				.get(aMonthYear);
		// cargo stays null when the month has no repetitive dates, or when its cargo list is
		// missing or empty. The same month-year string keys both maps.
		if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
			// This sorts the list stored in the map in place, so the month's list stays in
			// ascending order for later readers. Its elements must be mutually comparable, and
			// index 0 is then the earliest repetitive date of the month.
			Collections.sort(thisMonthRepPayDts);
			// Retrieves the first payment date key from the collection

			repPayDt = (Timestamp) ((Timestamp) thisMonthRepPayDts.get(0)).clone();

			log(7, methodName + " repPayDt : " + repPayDt);

			// the below code will retrieve the payment details for repPayDt (/first sorted payDt)
			al = (ArrayList) sorted_RepMonthYearCargoMap_1.get(aMonthYear);

			log(7, methodName + " al : " + al);

			if (al != null) {
				size = al.size();
				log(7, methodName + " cargos-al-size : " + size);

				for (int v = 0; v < size; v++) {

					cargo = (DcEdAssistPayExpensesCargo) al.get(v);

					// we need to check with the first match
					if (repPayDt.equals(cargo.getPaymentExpenseDt())) {
						log(7, methodName + " cargo.getPaymentExpenseDt(): "+ cargo.getPaymentExpenseDt());
						log(7, methodName + " cargo.getPaymentExpenseDt(): "+ cargo.getPaymentIndicatorCd());
						log(7, methodName + " repPayDt: "+ repPayDt);
						break;
					}
				}
			}
		}
		log(7, methodName + " cargo : " + cargo);
		return cargo;
	}

	/**
	 * Method name: evaluatePriorMABudgeting<br>
	 * Description: adds a Prior MA budget record for each Prior MA case
	 * program segment<br>
	 * 
	 * @param parentCargo
	 * @param user
	 * @param frequency
	 * @param recomputedBudgetColl
	 * @param sorted_RepMonthYearCargoMap_1
	 * @param sorted_Non_RepMonthYearCargoMap_1
	 * @param caseNumber
	 * @return DcEdAssistIncBudgetCollection
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcEdAssistIncBudgetCollection evaluatePriorMABudgeting(
			DcEdAssistanceIncomeCargo parentCargo, String user, String frequency,
			DcEdAssistIncBudgetCollection recomputedBudgetColl,
			Map sorted_RepMonthYearCargoMap_1,
			Map sorted_Non_RepMonthYearCargoMap_1, long caseNumber)
			throws GenericRunTimeException, Exception {
		String methodName = "DcEdAssistPayExpBudgetingBO-evaluatePriorMABudgeting()-";
		Map budgetDts = null;
		Timestamp priorMABudgetProcessDt = null;
		Timestamp priorMABudgetProcessEndDt = null;
		double totalAmt = 0;
		int[] paymentsExpectedReceived = null;

		Timestamp priorMARequestDt = null;
		int len = 0;
		DcCaseProgramCollection caseProgramColl = null;
		boolean initialPaymentIsAfterEmpStartDtMonth = false;

		log(7, methodName + " prior to Prior MA-->parentCargo-" + parentCargo);
		log(7, methodName + " prior to Prior MA-->user-" + user);
		log(7, methodName + " prior to Prior MA-->frequency-" + frequency);
		log(7, methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size());
		log(7, methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_1.size()-"
						+ sorted_Non_RepMonthYearCargoMap_1.size() + "-" + sorted_Non_RepMonthYearCargoMap_1);
		log(7, methodName + " prior to Prior MA-->caseNumber-" + caseNumber);

		// Load case program details based on the caseNumber
		caseProgramColl = helper.getCaseProgramPriorMADetails(caseNumber);

		// get the size of caseProgramColl size
		len = caseProgramColl.size();
		log(7, methodName + "caseProgramColl.size: " + len);

		// based on the collection records- evaluate prior MA budgeting
		for (int v = 0; v < len; v++) {
			log(7, methodName + " ############### RECORD # " + (v + 1) + ":-######################################");

			priorMARequestDt = null;
			priorMABudgetProcessDt = null;
			priorMABudgetProcessEndDt = null;
			budgetDts = null;
			// These are instance fields, reset for every case program record, so after the loop
			// they hold the last record's values. When isIncomeBudgeting is false they stay at 1
			// expected and 0 received.
			paymentsExpected = 1;
			paymentsReceived = 0;
			totalAmt = 0;
			isAppDtConsidered = false;
			// This is set true for every record. Only the date evaluation call runs between here
			// and the check below, so that call alone decides whether the record gets a budget
			// row.
			hasEmploymentForPriorMASegement = true;
			initialPaymentIsAfterEmpStartDtMonth = false;

			priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
			log(7, methodName + v + "-priorMARequestDt : " + priorMARequestDt);

			// Check the suitability of the entry to do PRIOR-MA budgeting and if yes set the relevant DTs
			budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt,
					DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),
					DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()),
					this.isInitialPayAvailable, this.initialPayDate,
					this.isFinalPayDtAvailable, this.finalPayDt);

			priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
			priorMABudgetProcessEndDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT");
			// budgetDts must not be null and must hold a non-null Boolean under this key, or the
			// unboxing throws.
			initialPaymentIsAfterEmpStartDtMonth = ((Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
			log(7, methodName + " priorMABudgetProcessDt : "+ priorMABudgetProcessDt);
			log(7, methodName + " priorMABudgetProcesEndDt : "+ priorMABudgetProcessEndDt);
			log(7, methodName + " initialPaymentIsAfterEmpStartDtMonth : "+ initialPaymentIsAfterEmpStartDtMonth);


			if (hasEmploymentForPriorMASegement) {
				
				if(isIncomeBudgeting){
				paymentsExpectedReceived = helper.findPaymentsExpectedReceivedForPriorMA(
						hasNoRepPayments,
						priorMABudgetProcessDt,
						priorMABudgetProcessEndDt, isAppDtConsidered, frequency,
						sorted_RepMonthYearPayDtMap_PriorMA/* Map with sorted
															// set of values */,initialPaymentIsAfterEmpStartDtMonth,budgetPatternDaysForSM,
																	isLastDayOfTheMonth,budgetPatternDayForMO);
	
				// Index 0 is the expected count and index 1 is the received count. Both are
				// widened into the long fields.
				paymentsExpected = paymentsExpectedReceived[0];
				paymentsReceived = paymentsExpectedReceived[1];
				log(7, methodName + " paymentsExpected : "+ paymentsExpected);
				log(7, methodName + " paymentsReceived : "+ paymentsReceived);
				}
				
				// Compute the budget amt
				totalAmt = getPriorMABudgetAmt(
						priorMABudgetProcessDt,
						sorted_RepMonthYearCargoMap_PriorMA,// Map with cargo information for repetetive payments
						sorted_Non_RepMonthYearCargoMap_PriorMA);// Map with cargo information for non-repetetive payments
				log(7, methodName + " totalAmt : " + totalAmt);

				// Each record's result replaces recomputedBudgetColl, so records add to it in case
				// program order. With no records, the collection passed in is returned as it is.
				recomputedBudgetColl = updateProcessForPriorMA(
						parentCargo,
						user,
						recomputedBudgetColl,
						totalAmt, priorMABudgetProcessDt);
			} else {
				// no budget record is added for this segment
				log(7, methodName + "\nCan't add any budget records for PRIOR-MA segment "
								+ priorMARequestDt
								+ " as either there'methodName an employment, that is after the Prior-MA-"
								+ parentCargo.getEffBeginDt()
								+ "-request date or the employment is terminated before the Prior-MA request date- "
								+ parentCargo.getEffEndDt());
			}

			log(7, methodName + " ############### END--RECORD # " + (v + 1) + ":-######################################");
		}

		log(7, methodName + " after PRIOR-MA -recomputedBudgetColl-size "+ recomputedBudgetColl.size());
		log(7, methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
		log(7, methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
		log(7, methodName + " ##############################################################################################");
		return recomputedBudgetColl;
	}//evaluatePriorMABudgeting ENDs here

	/**
	 * Method name: getPriorMABudgetAmt<br>
	 * Description: <br>
	 * Sums the repetitive and non-repetitive payment amounts for the month of
	 * the prior MA budget process date
	 * @param priorMABudgetProcessDt
	 * @param sorted_RepMonthYearCargoMap_PriorMA
	 * @param sorted_Non_RepMonthYearCargoMap_PriorMA
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private double getPriorMABudgetAmt(Timestamp priorMABudgetProcessDt,
			Map sorted_RepMonthYearCargoMap_PriorMA,
			Map sorted_Non_RepMonthYearCargoMap_PriorMA)
			throws GenericRunTimeException, Exception {
		String methodName = "DcEdAssistPayExpBudgetingBO-getPriorMABudgetAmt()-";
		log(7, methodName + " priorMABudgetProcessDt : "+ priorMABudgetProcessDt);
		log(7, methodName + " sorted_RepMonthYearCargoMap_PriorMA.size() : "+ sorted_RepMonthYearCargoMap_1.size());
		log(7, methodName + " sorted_Non_RepMonthYearCargoMap_PriorMA.size(): "+ sorted_Non_RepMonthYearCargoMap_PriorMA.size());
		double totalAmt = 0;
		double totalRepAmt = 0;
		double totalNonRepAmt = 0;
		String monthYear = "";
		ArrayList repAl = null;

		monthYear = theDateComparisions.getMonthYear(priorMABudgetProcessDt);
		log(7, methodName + " monthYear : " + monthYear);

		// Get collection from Repetitive cargo collection
		repAl = (ArrayList) sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);

		totalRepAmt = getTotalAmt(repAl);
		log(7, methodName + " FINAL --> totalRepAmt : " + totalRepAmt);

		// Get collection from Non-Repetitive cargo collection
		repAl = null;
		repAl = (ArrayList) sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);

		totalNonRepAmt = getTotalAmt(repAl);
		log(7, methodName + " FINAL --> totalNonRepAmt : "	+ totalNonRepAmt);

		// Get the total Amt
		totalAmt = totalRepAmt + totalNonRepAmt;
		log(7, methodName + " totalAmt : " + totalAmt);
		return totalAmt;
	}


}
