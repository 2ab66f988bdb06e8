/*
 * Budgets education assistance payments or expenses for one income record and writes
 * month-by-month budget records. A run first groups the reported payment cargos by month-year into
 * repeat and non-repeat maps, and takes the pay frequency from the first repeat cargo. It then
 * picks a budget process begin date and end date from the case mode, the application, interview
 * and action dates, and the reported pays. The begin date may be moved back until enough pay
 * periods are covered. Each month in that range gets an averaged or actual amount, and a projected
 * month is added when the employment has no end date. Prior MA segments are added next, the
 * results are matched against stored budget records, and the records are written.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.Collections;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;

/**
 * Budgets pay expenses for an education assistance income record. All working state lives in
 * unsynchronized instance fields that are shared between the steps of one run, so concurrent calls
 * on one instance would interleave that state. Both entry points call reorganizeResources in a
 * finally block.
 *
 * Budgets education assistance payments month by month. Pay date maps, fixed periods and flags are
 * kept in instance fields shared by the steps of one run.
 *
 * Holds per-run budgeting state in instance fields that the methods read and overwrite (pay
 * counts, projected periods, contiguous pay dates), so one instance should serve one budgeting run
 * at a time. frequencyFactors, computations, helper and the static repository are dereferenced
 * without null checks and must be set before use.
 *
 * Budgeting for education assistance pay. The evaluation methods keep their results in the fields
 * below, so one instance carries state from one call to the next.
 *
 * Builds payment and expense budgets. Per-run state lives in these fields and the methods change
 * it, so one instance serves one budgeting run at a time. isIncomeBudgeting decides whether
 * results go to the income or the expense fields of the cargo.
 *
 * Budgets education-assistance payments by checking pay dates reported around the interview date
 * against a minimum pay-date rule. Its results are left in instance fields, so an instance holds
 * state between calls.
 *
 * lookBack leaves its results in fields: paymentsExpected, paymentsReceived and
 * first_PayDt_Considered. fixedPeriodsForAMonthMap and projPayPeriods carry over into the next
 * call on the same instance.
 *
 * Budgets educational assistance payments or expenses. The sort step fills per-instance maps and
 * lists, so one instance holds the state of one budgeting run.
 *
 * Budgeting business object for education assistance payments and expenses.
 * Refreshes budget records, finds existing records and retrieves the
 * budgeted cargos from the database.
 *
 * Each instance holds the state of one budgeting run: mode, flags, windows and counts. Values set
 * by evaluateCaseMode are read by the later steps.
 *
 * Budgets ED assistance payments and expenses using state held in instance fields: pay dates and
 * cargos sorted by month-year, payment flags, mode and counts. Methods read and overwrite these
 * fields, so calls on one instance share and change that state.
 *
 * Budgets education-assistance payments or expenses. Methods read and overwrite instance fields
 * (frequency, isAppDtConsidered, hasNoRepPayments, hasEmploymentForPriorMASegement), so each step
 * sees what earlier steps left behind.
 *
 * Budgeting state lives in instance fields filled during a run; reorganizeResources puts every one
 * of them back to its starting value so the same object can serve the next run.
 */
@SuppressWarnings({ "unchecked", "rawtypes" })
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	// frequencies & conversion factors between them.
	private Map frequencyFactors = null;
	// Set only by the batch constructor. When it is non-null, retrieveBudgetedCargos builds its
	// search collection on this connection; otherwise it uses the collection's no-argument
	// constructor.
	private Connection conn = null;

	// Fields and data types for Income Budgeting of Educational Assistance
	// START -ED Assistance Related Attributes-------------------//
	private List payDts_MonthsBetween = null; // List of all rep & non rep
												// between app reed and int/act
												// dt for min period for
												// budgeting
	private List payDts = null; // List of all rep & non rep pay dts considered
								// for budgeting
	private Map sorted_RepMonthYearPayDtMap = null; // Treemap of repeat pay dts
													// <String MonthYr,
													// List<Timestamp>
													// paydts>
	private Map sorted_Non_RepMonthYearPayDtMap = null; // Treemap of non repeat
														// pay dts <String
														// MonthYr,
														// List<Timestamp>
														// paydts>

	private Map sorted_RepMonthYearCargoMap = null; // Treemap of repeat pay
													// cargos
													// <MonthYr,List<DcEdAssistPayExpensesCargo>>
	private Map sorted_Non_RepMonthYearCargoMap = null; // Treemap of non repeat
														// pay cargos
														// <MonthYr,List<DcEdAssistPayExpensesCargo>>
	/**
	 * This starts true. determineBudgetProcessDtForPRMode sets it false when budgeting from the
	 * employment start date, and evaluatePriorMABudgeting sets it false for every record. The
	 * contiguous pay check runs only while it is true.
	 */
	// Starts true but is overwritten by evaluatePriorMABudgetProcessBeginEndDts, and that value
	// then feeds validateLastPayDt.
	private boolean isAppDtConsidered = true; // whether app dt is considered
												// for budgeting

	// Management Logging Constants
	private static final String CLASS_NAME = "DcEdAssistPayExpBudgetingBO-";

	// employment tab specific variables
	private List monthsBetweenAppIntDt = new ArrayList(); // List of <MonthYr>
															// for the months
															// b/w appreed and
															// interview dt or
															// month of action
															// dt
	private String frequency = ""; // frequency code
	// Filled by sortPayDtsByMonthYear with the date of each cargo whose include switch is 'Y', and
	// of each 'N' cargo whose reason code is RG. The frequency for the whole run is taken from the
	// first such cargo. validateFirstPaymentForSA_QA sorts this list in place, and
	// resortCargosForSA_QA rebuilds it from the spread cargos.
	private List all_RepPayDts = null; // list of all available repeat pay dates
	// Holds the dates of 'N' cargos whose reason code is not RG. A cargo with any other include
	// switch value goes into neither this list nor all_RepPayDts, though its date still lands in
	// payDts.
	private List all_Non_RepPayDts = null; // list of all available non-repeat
											// pay dates
	private Map fixedPeriodsForAMonthMap = new TreeMap(); // { MonthYr, <Object[]
															// : [String, int
															// ]> }
	/**Expected Payments between the application and interview dates*/
	private long paymentsExpected = 0; // no.of repeat paydts expected inbetween
										// budget dt range
	private long paymentsReceived = 0; // no.of repeat paydts dates received for
										// considering budgetdt for budgeting
	/**
	 * First Pay dt considered among first of all REP Payments
	 */
	private Timestamp first_PayDt_Considered = null; // first pay dt considered
														// for budgeting
	private Timestamp last_PayDt_Considered = null; // last pay dt considered
													// for budgeting
	private boolean isEmpStartDtPartial = false; // weekly & bi weekly: Budget
													// dts range has partial
													// dates.
/**
 * Must be assigned before sortPayDtsByMonthYear runs, since every cargo's month-year is read
 * through it.
 */
	// Starts null and is dereferenced when computing budget end dates, so it must be assigned
	// before those methods run.
	private DcDateComparisions theDateComparisions = null;

	// The budget date evaluators set this to true when all_RepPayDts is empty; otherwise it takes
	// whatever repository.validateLastPayDt returns. While it is true, a month with no pays gets a
	// single placeholder period dated from the month key and an expected count of zero. The
	// projection then rolls one month forward from that key instead of using pay periods.
	private boolean hasNoRepPayments = false; // no repeatable pays available

	// action fields
	// true-Income; false-expenses.
	// holds true for Income Budgeting and
	// false for Expense budgeting
	private boolean isIncomeBudgeting = true; // flag indicate budgeting for
												// income or earned income
	/**
	 * Only the value 1 is checked in this class. -1 is the starting value.
	 */
	//for IR mode...
	// END -ED Assistance Related Attributes-------------------//
	private int hasChanged = -1; // this flag to treat to update 1 ( change
									// exists ), 0( no changes) of budgeting
									// records
	private Timestamp changeDt = null; // date on which changes occur to
										// existing pay expense record
	private String caseMode = ""; // TN, RR, EXT, SUBS

    /**
     * Starts at 0; the change-action recomputation runs only in mode 1, which PR case mode forces.
     */
    // 0 = initial interview, 1 = IR change / PR complete
	private int mode = 0;
	

	// evaluateInitial_FinalPayAvailable sets this for each cargo whose indicator maps to type 1.
	// Each such cargo overwrites initialPayDate, so the last initial cargo in input order decides
	// the date. The final pay fields below follow the same rule for type 4.
	private boolean isInitialPayAvailable = false;// for repeat paydt dt range
													// intake, or budget period
													// budgeting
	private Timestamp initialPayDate = null;// for repeat paydt dt range intake,
											// or budget period budgeting
	private boolean isFinalPayDtAvailable = false;// for repeat paydt dt range
													// intake, or budget period
													// budgeting
	private Timestamp finalPayDt = null;// for repeat paydt dt range intake, or
										// budget period budgeting
	private Map sorted_RepMonthYearCargoMap_1 = null; // map of repeat pay
														// cargos
														// <MonthYr,List<DcEdAssistPayExpensesCargo>>
	private Map sorted_Non_RepMonthYearCargoMap_1 = null; // map of non
															// repeat pay cargos
															// <MonthYr,List<DcEdAssistPayExpensesCargo>>

	private List allAvailableRepPayDtMonthsBetween = null;

	// Built per instance with the class-name prefix. The per-period averages, partial-month
	// averages, projections from past payments and the zeroing of months after a final pay are all
	// delegated to it.
	private DcPayExpComputations computations = null;
	private DcBudgetHelper helper = null;

	

	// Supports Prior MA budgeting
	private boolean hasEmploymentForPriorMASegement = false;
	/**
	 * Static, but reassigned from getInstance() by every constructor, so all instances share
	 * whatever the last construction set.
	 *
	 * Static, so it is shared by every instance of this class.
	 *
     * Static, so every instance shares it. It must be set before evaluate4PayDtRule runs.
	 *
	 * Static, so every instance shares it. It must be set before any frequency check, because
	 * isSemimonthly and evaluateMonthlyPatternDate call it directly.
	 *
	 * Static, so it is shared by every instance.
	 */
	// END -Prior MA Related Attributes-------------------//
	// Static, so every instance shares it. getTotalAmt and evaluateSemiMonthlyFrequency
	// dereference it, so it must be set before either runs.
	private static DcIncBudgetingRulesRepository repository = null;

	// fields for PRIOR-MA
	private long paymentsExpected_PR = 0; // no.of repeat paydts expected
											// inbetween budget dt range
	private long paymentsReceived_PR = 0; // no.of repeat paydts dates received
											// for considering budgetdt for
											// budgeting
	boolean isIntakeForFirstTime = true;

	// Guards createCargos, so that the SA/QA/AN spreading of cargos happens at most once per run.
	// The begin/end date evaluation can run several times in one run, through the reopened-denial
	// pass in evaluateINBudgetDts and the IN re-evaluation in
	// evaluateBudgetProcessDtWhileChangeAction.
	private boolean hascreatedRecords = false;
	// Holds the fixed pay periods expected in the budget window. evaluate4PayDtRule replaces it
	// with a copy of the fixed periods, and lookBack appends the periods of each month it walks
	// back through. evaluateBudgetProcessDtWhileChangeAction reads it for the first and last pay
	// dates considered, and instantiateProjectionRecords turns the periods nobody reported into
	// projected cargos.
	private List projPayPeriods = new ArrayList();

	
	
	// for exact date patterns matching
	private boolean isLastDayOfTheMonth = false;

	
	/** Holds the Semi monthly budget pattern dates **/
	private List budgetPatternDtsForSM = new ArrayList();

	/** Holds the Semi monthly budget pattern dates days**/
	private List budgetPatternDaysForSM = new ArrayList();
	/** Holds the Monthly Budget pattern day **/
	private int budgetPatternDayForMO = 1;

	// continuous employment flow fields
	public List contiguousPayDts = new ArrayList();
    /**
     * Public and passed straight to the helper on every getPayDtConsidered call, so its contents
     * are whatever the helper left there.
     *
     * This map is handed to every getPayDtConsidered call in lookBack; it is read from this field,
     * not passed in as a parameter.
     */
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
	// Builds contiguousPayDts and its month-year map at the start of evaluateINBudgetDts, from the
	// repeat pay dates, the frequency and the pattern settings found while sorting.
	private DcBudgetSortInitializer budgetSorter = new DcBudgetSortInitializer();

	// Filled only when sortPayDtsByMonthYear runs with sortPriorMAMap true. resortCargosForSA_QA
	// passes false, so these maps keep the cargos as entered rather than the monthly pieces made
	// for SA/QA/AN frequencies. Prior MA amounts and counts are read from them.
	private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();

	private static final int ZERO = 0;
	private static final int MINUSONE = -1;

	// Only asked whether level 7 is loggable. The messages themselves go through the inherited log
	// method, and many of those calls skip the check.
	private ILog logger = FwServiceFactory.getInstance().create(ILog.class);
	/**
	 * Filled by retrieveBudgetedCargos and read by the expense matching.
	 */
	//Sorted budget records from the database
	public Map sorted_DBBudgetCargoMap = null;

	
	
	// Handed to repository.isContinuous for each repeat pay date in evaluateBudgetAmounts,
	// together with contiguousPayDts and all_RepPayDts. Its contents come from that repository
	// call, and reorganizeResources clears it.
	public Map isContinuousPayDtMap = null;

	// Both flags latch to true once the frequency matches SM or MO (see isSemimonthly and
	// evaluateMonthlyPatternDate), and only reorganizeResources sets them back. isMonthly is
	// passed to the continuity checks, and isSemiMonthly to the contiguous pay date evaluation.
	private boolean isSemiMonthly = false;
	private boolean isMonthly = false;

	/**
	 * Function : DcEdAssistPayExpBudgetingBO overloaded constructor for batch
	 * with a connection object
	 * 
	 * @param conn
	 */
	public DcEdAssistPayExpBudgetingBO(Connection conn) {
		// Runs the default constructor first, so every working collection and helper exists before
		// the batch connection is stored.
		this();
		this.conn = conn;
		log(7, CLASS_NAME + "OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
	}

	/**
	 * Function : DcEdAssistPayExpBudgetingBO Default constructor for overloaded
	 * constructor
	 */
	public DcEdAssistPayExpBudgetingBO() {

		// Creates the working lists and maps for one run. reorganizeResources empties most of them
		// afterwards instead of building new ones.
		payDts_MonthsBetween = new ArrayList();
		payDts = new ArrayList();

		// These are TreeMaps so that iteration and logging follow key order. Lookups are always by
		// exact month-year key or by pay date.
		sorted_RepMonthYearPayDtMap = new TreeMap();
		sorted_Non_RepMonthYearPayDtMap = new TreeMap();

		sorted_RepMonthYearCargoMap = new TreeMap();
		sorted_Non_RepMonthYearCargoMap = new TreeMap();
		// The month-keyed cargo lists only need lookups by key, so plain HashMaps are used.
		sorted_RepMonthYearCargoMap_1 = new HashMap();
		sorted_Non_RepMonthYearCargoMap_1 = new HashMap();

		all_RepPayDts = new ArrayList();
		all_Non_RepPayDts = new ArrayList();

		// Everything that turns dates into month-year keys and fixed periods depends on this
		// instance, so it is set here, before any sorting or date evaluation.
		theDateComparisions = DcDateComparisions.getDateComparisionsInstance();

		// Maps each frequency code to its number of pays per month. computeBudgetedAmt multiplies
		// the average amount per pay by this factor. Weekly pays averaging 100 give 100 × 4.3 =
		// 430 for the month, and bi-weekly pays averaging 200 give 200 × 2.15 = 430. A code with
		// no entry leaves the factor at 0.0, so averaged months come out as zero.
		frequencyFactors = new HashMap();
		frequencyFactors.put("WE", Double.valueOf("4.3"));
		frequencyFactors.put("BW", Double.valueOf("2.15"));
		frequencyFactors.put("SM", Double.valueOf("2.00"));
		frequencyFactors.put("MO", Double.valueOf("1.00"));

		// Receives the month-year keys between the first and last repeat pay dates once sorting
		// finishes. The averaging and projection helpers read it.
		allAvailableRepPayDtMonthsBetween = new ArrayList();
		computations = new DcPayExpComputations(CLASS_NAME);
		helper = DcBudgetHelper.getDcBudgetHelper();
		repository = DcIncBudgetingRulesRepository.getInstance();

		// Stored budget records, sorted by DcBudgetHelper each time retrieveBudgetedCargos runs.
		// The expense and Prior MA matching look records up here by budget begin date.
		sorted_DBBudgetCargoMap = new HashMap(); // DB budgetcargo data
		isContinuousPayDtMap = new HashMap(); // continuous paydts
	}

	/**
	 * Function : deleteExpenses sets the expense amount of every budgeted
	 * record of the parent income to zero
	 * 
	 * @param parentCargo
	 * @param user
	 */
	public void deleteExpenses(DcEdAssistanceIncomeCargo parentCargo, String user)
			throws GenericValidationException, GenericRunTimeException, Exception {

		// Used when expense type E arrives with no cargos. Every stored budget record of the
		// income keeps its row, but its expense total becomes zero.
		String methodName = CLASS_NAME + "deleteExpenses()-";
		if (logger.isLoggable(this, 7))
			log(7, methodName + " parentCargo : " + parentCargo);

		DcEdAssistIncBudgetCollection coll = null;
		int len = 0;

		// Besides returning the stored records, this call refills sorted_DBBudgetCargoMap as a
		// side effect.
		DcEdAssistIncBudgetCargo[] budgetCargoArr = retrieveBudgetedCargos(parentCargo);
		if (logger.isLoggable(this, 7))
			log(7, methodName + " budgetCargoArr : " + budgetCargoArr);

		// A null array, which comes back when there is no parent cargo, means nothing is written.
		if (budgetCargoArr != null) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " budgetCargoArr-length : " + budgetCargoArr.length);
			// One collection is reused for every record: setCargo loads a single cargo, update
			// writes it, and clear empties the collection before the next one, so each update
			// carries exactly one record.
			coll = new DcEdAssistIncBudgetCollection();
			len = budgetCargoArr.length;
			for (int v = 0; v < len; v++) {
				if (logger.isLoggable(this, 7))
					log(7, methodName + " BEFORE VOID budgetCargoArr[" + v + "] : " + budgetCargoArr[v]);

				// Only the expense total is zeroed. The budgeted amount, the projection amount and
				// the void switch stay as stored, so the records stay in place.
				budgetCargoArr[v].setTotalExpenseAmt(0.0); // SET Expense Amt to
															// 0

				budgetCargoArr[v].setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime())); // db
																																		// Real
																																		// Dt.
				budgetCargoArr[v].setUpdateUserId(user); // user id

				// The update date set just above comes from the framework calendar, not the system
				// clock, and the user id is the caller's.
				coll.setCargo(budgetCargoArr[v]);
				coll.update(coll);

				if (logger.isLoggable(this, 7))
					log(7, methodName + " AFTER VOID-DELETE " + coll.getCargo());

				// Clearing after each update keeps the next setCargo from adding to a record that
				// was already written.
				coll.clear();
			}
		}
	}

	/**
	 * function Name : evaluatePayProjections
	 * 
	 * @param parentCargo
	 * @param payExpCargosArr
	 * @param caseNumber
	 * @param user
	 * @param payExpTypeCd
	 * @return the projected pay expense collection
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd)
			throws GenericValidationException, GenericRunTimeException, Exception {

		// Builds projected payment cargos for the pay periods that nobody reported. It runs only
		// the intake date evaluation, not the change-action step, and every exception is logged
		// and swallowed.
		String methodName = CLASS_NAME + "evaluatePayProjections()-";

		// This is created before the try, so the three catch blocks can return it empty when
		// anything fails instead of rethrowing.
		DcEdAssistPayExpensesCollection payExpColl = new DcEdAssistPayExpensesCollection();
		DcCasesCargo casesCargo = null;
		Timestamp[] budgetDts = null;
		// true here, so the Prior MA maps are filled as well, although this path never reads them.
		boolean sortPriorMAMap = true;

		try {
			if (logger.isLoggable(this, 7)) {
				log(7, methodName + " parentCargo : " + parentCargo);
				log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
				log(7, methodName + " caseNumber : " + caseNumber);
				log(7, methodName + " user : " + user);
				log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
			}

			// ------------------ parent & case detail section
			casesCargo = helper.getCaseDetails(caseNumber);
			// Case details are fetched before the type check, so a failed lookup is caught below
			// like any other error and leads to an empty result.
			if (logger.isLoggable(this, 7)) {
				log(7, methodName + " casesCargo : " + casesCargo);
				log(7, methodName + " casesCargo-getAppRecvdDt : " + casesCargo.getAppRecvdDt());
				log(7, methodName + " casesCargo-getInterviewDt: " + casesCargo.getInterviewDt());
				log(7, methodName + " casesCargo-getActionDt: " + casesCargo.getActionDt());
				log(7, methodName + " casesCargo-getCaseModeCd: " + casesCargo.getCaseModeCd());

				log(7, methodName + " parentCargo.getEffBeginDt: " + ((DcEdAssistanceIncomeCargo) parentCargo).getEffBeginDt());
				log(7, methodName + " parentCargo.getEffEndDt: " + ((DcEdAssistanceIncomeCargo) parentCargo).getEffEndDt());
			}
			// ------------------

			if (parentCargo != null && payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("P") && payExpCargosArr != null && payExpCargosArr.length > 0) {
				// Only payment type P with at least one cargo is projected; any other type returns
				// the empty collection. Sorting comes first because it sets the frequency,
				// all_RepPayDts and the month maps that the date evaluation and
				// instantiateProjectionRecords read.
				sortPayDtsByMonthYear((DcEdAssistPayExpensesCargo[]) payExpCargosArr, sortPriorMAMap); // prepare
																										// payDates
																										// &
																										// other
																										// maps
				budgetDts = evaluateINBudgetDts(casesCargo.getCaseNum(), casesCargo.getCaseModeCd(),
						DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getAppRecvdDt()),
						DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getInterviewDt()),
						DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getActionDt()),
						DcDateComparisions.convertTimestampToDcTimestamp(((DcEdAssistanceIncomeCargo) parentCargo).getEffBeginDt()),
						DcDateComparisions.convertTimestampToDcTimestamp(((DcEdAssistanceIncomeCargo) parentCargo).getEffEndDt()), all_RepPayDts, frequency,
						payDts_MonthsBetween);

				// projPayPeriods & payexpcargos, pay expcoll
				payExpColl = instantiateProjectionRecords(projPayPeriods, (DcEdAssistPayExpensesCargo[]) payExpCargosArr, paymentsExpected, paymentsReceived,
						all_RepPayDts, sorted_RepMonthYearCargoMap);
			}

		} catch (GenericValidationException tiersValidationEx) {
			// Validation, runtime and other exceptions are each logged with their stack trace and
			// then turned into the empty collection; callers never see the failure.
			if (logger.isLoggable(this, 7))
				log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
			log(7, helper.dumpStackTrace(tiersValidationEx));
			return payExpColl;
		} catch (GenericRunTimeException trEx) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " trEx : " + trEx.getMessage());
			log(7, helper.dumpStackTrace(trEx));
			return payExpColl;
		} catch (Exception ex) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " ex : " + ex.getMessage());
			log(7, helper.dumpStackTrace(ex));
			return payExpColl;
		} finally {
			// Runs after the return value has been chosen, so the collection handed back is
			// already complete. Every per-run field is reset even when the run failed.
			reorganizeResources();
		}

		// Reached when the type check fails or the projection succeeds.
		return payExpColl;
	}

	// start budgeting in XA budgeting Pay flow
	public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd)
			throws GenericValidationException, GenericRunTimeException, Exception {
		// first entry point for Budgeting
		evaluatePayBudgeting((DcEdAssistanceIncomeCargo) parentCargo, (DcEdAssistPayExpensesCargo[]) payExpCargosArr, caseNumber, user, payExpTypeCd);
	}

	// start budgeting in XA budgeting Pay flow
	public void evaluatePayBudgeting(DcEdAssistanceIncomeCargo parentCargo, DcEdAssistPayExpensesCargo[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd)
			throws GenericValidationException, GenericRunTimeException, Exception {

		// The method name logged here does not match the Java method's name; log searches need to
		// use this text.
		String methodName = CLASS_NAME + "evaluateBudgetProcess()-";

		DcEdAssistIncBudgetCollection budgetColl = new DcEdAssistIncBudgetCollection();

		DcCasesCargo casesCargo = null;

		try {

			if (logger.isLoggable(this, 7)) {
				log(7, methodName + " user : " + user);
				log(7, methodName + " caseNumber : " + caseNumber);
				log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
			}

			// The case record supplies the application, interview and action dates and the case
			// mode used by the date evaluation.
			casesCargo = helper.getCaseDetails(caseNumber); // case record
															// retrieval
			if (logger.isLoggable(this, 7)) {
				log(7, methodName + " casesCargo : " + casesCargo);
			}

			// When either record is missing nothing is budgeted or written and no exception is
			// raised. The finally block still resets state.
			if (parentCargo == null || casesCargo == null) {
				if (logger.isLoggable(this, 7))
					log(7, "either There'methodName no parent Income record or Case record associated with the Case # " + caseNumber);

			} else {

				if (logger.isLoggable(this, 7)) {
					log(7, methodName + " parentCargo : " + parentCargo);
					log(7, methodName + " casesCargo-getAppRecvdDt : " + casesCargo.getAppRecvdDt());
					log(7, methodName + " casesCargo-getInterviewDt : " + casesCargo.getInterviewDt());
					log(7, methodName + " casesCargo-getActionDt: " + casesCargo.getActionDt());
					log(7, methodName + " casesCargo-getCaseModeCd: " + casesCargo.getCaseModeCd());
					log(7, methodName + " parentCargo.getEffBeginDt: " + parentCargo.getEffBeginDt());
					log(7, methodName + " parentCargo.getEffEndDt: " + parentCargo.getEffEndDt());
				}

				// Expense type with no cargos: the stored records may still carry expense amounts,
				// so they are zeroed instead of recomputed. The early return still passes through
				// the finally block.
				if (payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("E") && (payExpCargosArr == null || payExpCargosArr.length == 0)) { // payexpcargos
																																				// are
																																				// not
																																				// present
																																				// for
																																				// the
																																				// employment,
																																				// BUT
																																				// budget
																																				// records
																																				// might
																																				// be
																																				// there

					deleteExpenses(parentCargo, user);

					// Nothing else runs on this path. Prior MA and regular budgeting are both
					// skipped.
					return;

				} else {

					// first step expense analysis
					budgetColl = evaluateBudgetAmounts(parentCargo, payExpCargosArr, casesCargo, user);

					// The collection now holds the regular months, the projected month and any
					// stored records voided by the mode matching.
					if (logger.isLoggable(this, 7))
						log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());

					// Prior MA runs after the regular months so it can use the Prior MA cargo maps
					// filled by the sort and the stored-record map filled by
					// findAndUpdateBudgetRecords. For each segment it overwrites paymentsExpected,
					// paymentsReceived and isAppDtConsidered.
					budgetColl = evaluatePriorMABudgeting(parentCargo, user, frequency, budgetColl, sorted_RepMonthYearCargoMap_1,
							sorted_Non_RepMonthYearCargoMap_1, casesCargo.getCaseNum());

					if (logger.isLoggable(this, 7))
						log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());

					// commit budget records for pay expenses
					if (budgetColl != null && budgetColl.size() > 0) {
						// Updated, new and voided cargos all go through the same update call, one
						// at a time.
						updateBudgetedRecords(budgetColl);
					}
				}

			}

		} catch (GenericValidationException tiersValidationEx) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
			log(7, helper.dumpStackTrace(tiersValidationEx));
			// Unlike evaluatePayProjections, this entry point rethrows, so a failed budget run
			// reaches the caller after state has been reset.
			throw tiersValidationEx;
		} catch (GenericRunTimeException trEx) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " trEx : " + trEx.getMessage());
			log(7, helper.dumpStackTrace(trEx));
			throw trEx;
		} catch (Exception ex) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " ex : " + ex.getMessage());
			log(7, helper.dumpStackTrace(ex));
			throw ex;
		} finally {
			// Resets the run's fields so the instance can budget another income record.
			reorganizeResources();
		}
	}


	
	
	
	
	/**
	   * Evaluates the budget amounts for every month between the budget process Dt and the budget process end Dt.
	   * @param parentCargo
	   * @param payExpCargosArr
	   * @param casesCargo
	   * @param user
	   * @return A Collection object containing calculated budget amount in every period for the budgeting process.
	   * @throws GenericValidationException
	   * @throws GenericRunTimeException
	   */
	private DcEdAssistIncBudgetCollection evaluateBudgetAmounts(DcEdAssistanceIncomeCargo parentCargo,
		  DcEdAssistPayExpensesCargo[] payExpCargosArr,DcCasesCargo casesCargo,String user) throws GenericValidationException,GenericRunTimeException,Exception 	  
	{
		// Runs the whole month loop: sort, pick the budget window, then build one cargo per month
		// with amounts decided by computeBudgetedAmt. The per-month maps declared here carry
		// results from one month to the next and into the projection.
		String methodName = "DcEdAssistPayExpBudgetingBO-evaluateBudgetAmounts()-";
		
		List monthsBetween = null;
		String monthYear = "";
		DcEdAssistIncBudgetCollection newBudgetColl = new DcEdAssistIncBudgetCollection();
		DcEdAssistIncBudgetCollection budgetColl = new DcEdAssistIncBudgetCollection();
		TreeMap isAverageMap = new TreeMap();
		TreeMap avgAmtMap = new TreeMap();
		TreeMap grossAmtMap = new TreeMap();
		TreeMap projectedAmtsMap = new TreeMap();
		TreeMap perMonthAvgMap = new TreeMap();
		// Maps each month-year to the list of amounts gathered for that month. A change payment, a
		// gap or an unverified pay empties the whole map, so averaging over past months only uses
		// amounts after the last break.
		TreeMap periodsAndAmountsMap = new TreeMap(); //map holding respective periods and payment amounts.
		
		ArrayList everyMonthAmounts = new ArrayList();
		TreeMap isChangeInPayMap = new TreeMap();
		TreeMap totalNonRepAmtsForEveryYearMonth = new TreeMap();
		
		// A placeholder only; each month overwrites it with the parsed month, which is logged and
		// not used anywhere else.
		int everyMonth = 99;
		
		int availablePeriodsCounter = 0;
		
		double totalRepAmt = 0;
		double nonRepAmtsForEveryYearMonth = 0;
		String[] availablePeriods = null;
		
		List allEstimatedFixedPeriods = new ArrayList();
		int fixedExpectedPeriodsCounter = 0;
		
		TreeMap availablePeriodsForMonthYear = new TreeMap();
		TreeMap fixedExpectedPeriodsForMonthYear = new TreeMap();
		
		Timestamp budgetProcessDt = null;
		Timestamp budgetProcessEndDt = null;
		
		String budgetMonthYear = "";//captures the monthYear of the budget process Dt for comparison.
		boolean isSameAsBudgetMonthYear = false;
		boolean isInitialPayDtAvailable = false;
		boolean isChangeInPaymentForThisMonthYear = false;
		int isChangeInPaymentCounter = 0;
		// Passed as the direction argument to getAfterBeforePaydts and isPartialMonth when a final
		// payment is met.
		int before = -1;
		// Starts true for each pay in the inner loop and only changes when a final payment's month
		// is checked for partial coverage.
		boolean isLastPayMonthPartial = true;
		boolean isInKind = false;
		
		
		Timestamp[] budgetDts = null;
		// Declared outside the month loop and never reset. Once a final-payment cargo is met,
		// every later month is also treated as coming after the last payment.
		boolean isLastPayment = false;
		DcEdAssistIncBudgetCargo budgetCargo = null;
		
		ArrayList thisMonthRepPayDts = null;
		
		Timestamp initialPayDt = null;
		int size = 0;
		
		DcEdAssistPayExpensesCargo everyPeriodCargo = null;
		boolean isInitialPayment = false;
		boolean isChangeInPayment = false;
		Timestamp startDt = null;
		
		Timestamp thisMonthEndDt = null;
		ArrayList monthPeriods = null;
		int monthPeriodsSize = 0;
		
		DcEdAssistPayExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		
		int monthsBetweenSize = 0;
		int thisMonthRepPayDtsSize = 0;
		int thisMonthNonRepPayDtsSize = 0;
		// true, so this sort also fills the Prior MA maps that evaluatePriorMABudgeting reads
		// later in the run.
		boolean sortPriorMAMap = true;
		
		boolean isContinuous = false;
		boolean isVerified = false;
		
		
		
		
		try
		{
			if(logger.isLoggable(this,7))
			{
				log(7,methodName + "parentCargo : " + parentCargo);
				log(7,methodName + "casesCargo: " + casesCargo);
				log(7,methodName + "App Received Dt : " + casesCargo.getAppRecvdDt());
				log(7,methodName + "InterviewDt : " + casesCargo.getActionDt());
			}
			
			// Must run first: it sets the frequency, all_RepPayDts, the month-keyed pay date and
			// cargo maps, the initial and final pay flags, and the income-or-expense switch that
			// everything below reads.
			sortPayDtsByMonthYear(payExpCargosArr,sortPriorMAMap);
			
			// The begin date may be moved by the change-action step or by the minimum pay date
			// look-back. The end date comes from the action date, the last pay date and the
			// termination date.
			budgetDts = evaluateBudgetDts(casesCargo,
					DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),
					                      DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()),
					                      all_RepPayDts,frequency,payDts_MonthsBetween);
			
			// Index 0 is the begin date and index 1 the end date. Both are read without null
			// checks.
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			
			if(logger.isLoggable(this,7))
			{
				log(7,methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				log(7,methodName + " RE-DETERMINED - budgetProcessDt : " + budgetProcessDt);
				log(7,methodName + "RE-DETERMINED - budgetProcessEndDt : " +  budgetProcessEndDt);
				log(7,methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			}
			
		   // Runs only when repeat pays exist and the application date is considered. It gets
		   // periodsAndAmountsMap and isChangeInPayMap, so whatever it records there is visible to
		   // the averaging of later months.
		   checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt,hasNoRepPayments,
					                                    sorted_RepMonthYearPayDtMap,sorted_RepMonthYearCargoMap,
					                                    sorted_RepContiguousMonthYearPayDtMap,periodsAndAmountsMap,isChangeInPayMap);
		   
		   // The begin date's month key, compared against each loop month to spot the first budget
		   // month.
		   budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);
		   
		   if(logger.isLoggable(this,7))
		   log(7,methodName + " budgetMonthYear : " + budgetMonthYear);
			
			// The month-year keys spanning the begin and end dates, in the order the loop visits
			// them.
			monthsBetween = DcDateComparisions.getMonthsArrayBetween(budgetProcessDt,budgetProcessEndDt);
			
			if(logger.isLoggable(this,7))
			log(7,methodName + " monthsBetween : " + monthsBetween);
			
			
			// With no months, newBudgetColl stays empty and findAndUpdateBudgetRecords is not
			// called, so stored records are neither matched nor voided.
			if(monthsBetween!=null && monthsBetween.size()>0)
			{
				if(logger.isLoggable(this,7))
				log(7,methodName + " monthsBetween.size(): " + monthsBetween.size());
				
				// Kept index-aligned with monthsBetween, so availablePeriods[v-1] is always the
				// previous loop month.
				availablePeriods = new String[monthsBetween.size()];
				
				availablePeriodsForMonthYear = new TreeMap();
				fixedExpectedPeriodsForMonthYear = new TreeMap();
				
				monthsBetweenSize = monthsBetween.size();
				// Each pass builds one budget cargo for one month and passes it to
				// computeBudgetedAmt, which adds it to budgetColl.
				for(int v=0;v<monthsBetweenSize;v++)
				{
					// Per-month counters and flags start fresh. The maps declared before the loop
					// keep their content across months.
					fixedExpectedPeriodsCounter =0;
					availablePeriodsCounter = 0;
					size = 0;
					thisMonthNonRepPayDtsSize = 0;
					
					totalRepAmt = 0;
					nonRepAmtsForEveryYearMonth = 0;
					everyMonthAmounts = new ArrayList();
					
					isSameAsBudgetMonthYear = false;
					isInitialPayDtAvailable = false;
					isChangeInPaymentForThisMonthYear = false;
					isChangeInPaymentCounter = 0;
					// A new list each month is needed because the previous month's list is stored
					// in fixedPeriodsForAMonthMap and must not be changed.
					allEstimatedFixedPeriods = new ArrayList();
					isInKind = false;
					
					monthYear =(String) monthsBetween.get(v);
					if(logger.isLoggable(this,7))
					{
						log(7,methodName + " monthYear["+v+"] : " + monthYear);
						log(7,methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR " + monthYear + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
					}
					
					// Keys are compared as strings; the first budget month is found by key, not by
					// loop index.
					if(budgetMonthYear.equals(monthYear))
					{
						isSameAsBudgetMonthYear = true;
						if(logger.isLoggable(this,7))
						log(7,methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
					}
					availablePeriods[v] = monthYear;
					
					if(logger.isLoggable(this,7))
					log(7,methodName + " availablePeriods.["+v+"] : " + availablePeriods[v]);
					
					everyMonth = theDateComparisions.parseIntoMonth_Or_Year(monthYear,1);//for every new month
					if(logger.isLoggable(this,7))
					log(7,methodName + " everyMonth  : " + everyMonth);
					
					// Each month's cargo starts with the certification pay dates and the expected
					// and received counts left in the fields by the date evaluation.
					budgetCargo = populateBudgetCargoValues(parentCargo,user,false);
					if(logger.isLoggable(this,7))
					log(7,methodName + " initialized budgetCargo: " + budgetCargo);
					
					
					// The repeat pay dates reported in this month. null means the month had no
					// cargo at all.
					thisMonthRepPayDts =(ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
					
					
					if(logger.isLoggable(this,7))
					log(7,methodName + " thisMonthRepPayDts : " + thisMonthRepPayDts);
					
					
					if(thisMonthRepPayDts!=null)
					{
						size = thisMonthRepPayDts.size();
						if(logger.isLoggable(this,7))
						log(7,methodName + "thisMonthRepPayDts- size : " + size);
					}
					
					if(size > 0)
					{
						// Sorts the list stored in the map in place, so later readers of
						// sorted_RepMonthYearPayDtMap also see this month in date order.
						Collections.sort(thisMonthRepPayDts);
						availablePeriodsCounter = thisMonthRepPayDts.size();
						if(logger.isLoggable(this,7))
						log(7,methodName + " availablePeriodsCounter : " + availablePeriodsCounter);
						
						thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
						
						// Each reported repeat pay adds to the month total and sets the flags that
						// decide between actual and averaged amounts.
						for(int k=0;k<thisMonthRepPayDtsSize;k++)
						{
							isInitialPayment = false;
							isChangeInPayment = false;
							isLastPayMonthPartial = true;
							isContinuous = false;
							isVerified = false;
							
							if(logger.isLoggable(this,7))
							log(7,methodName+ "thisMonthRepPayDts[" + k + "] : " + thisMonthRepPayDts.get(k));
							//REP PAYS for that month
							everyPeriodCargo = (DcEdAssistPayExpensesCargo)sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(k));
							
							log(7,methodName+ "everyPeriodCargo : " + everyPeriodCargo);
							
							// Asks whether this pay continues the run of contiguous pay dates. A
							// gap clears the amounts gathered so far.
							isContinuous = repository.isContinuous(isContinuousPayDtMap,DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()),
									                                contiguousPayDts,all_RepPayDts,isMonthly);
							
							// Only verified pays are kept in the running amounts; an unverified
							// one clears them the same way a gap does.
							isVerified = repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());
							
							log(7,methodName+ "everyPeriodCargo : " + everyPeriodCargo);
							log(7,methodName+ "isContinuous : " + isContinuous);
							log(7,methodName+ "isVerified : " + isVerified);
							
							
							// The helper maps the indicator code to a payment type: 1 is initial,
							// 3 is a change and 4 is final. Any other code only logs.
							switch(helper.evaluatePaymetType(everyPeriodCargo.getPaymentIndicatorCd()))
							{
							  case 1:
								  isInitialPayment = true;
								  log(7,methodName+ " isInitialPayDtAvailable : " + isInitialPayDtAvailable);
								  
								  // A copy of the initial pay date is passed to the ongoing-month
								  // averaging, which can start counting from it.
								  initialPayDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
								  log(7,methodName+ " initialPayDt: " + initialPayDt);
								    break;
								    
							  case 4: isLastPayment = true;
								  log(7,methodName+ " isLastPayment : " + isLastPayment);
							                        break;
							                      
							  case 3: isChangeInPayment = true;
							                      log(7,methodName+ " isChangeInPayment : " + isChangeInPayment);
							                          break;
							                          
							  default:           log(7,methodName+ "Payment indicator is unrecognised.");                          
								break;
							}
							
							// A change payment discards this month's amounts and every month's
							// entry in periodsAndAmountsMap, so averaging restarts from the
							// change, and the month is flagged in isChangeInPayMap.
							if((isChangeInPaymentCounter == 0 && isChangeInPayment) || isChangeInPayment)
							{
								isChangeInPaymentForThisMonthYear = true;
								isChangeInPaymentCounter++;
								log(7,methodName+ " isChangeInPaymentCounter : " + isChangeInPaymentCounter);
								log(7,methodName+ " isChangeInPaymentForThisMonthYear : " + isChangeInPaymentForThisMonthYear);
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}
							else if(isContinuous == false || isVerified == false)
							{
								log(7,methodName+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@"); 
								log(7,methodName+ " clear payments when a GAP is found or Payment is NOT verified" + "-everyMonthAmounts : " + everyMonthAmounts + "--> periodsAndAmountsMap : "+periodsAndAmountsMap); 
								log(7,methodName+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}
							
							// Both branches set the same flag and differ only in what they log.
							// Any initial pay in the month marks the month as having one.
							if(isSameAsBudgetMonthYear == true &&  isInitialPayment == true)//same month year as that of budget process Dt
							{
								log(7,methodName + " is same month-year as that of budget process Dt "+
										                  " Initial Payment is Available.");
								if(isInitialPayDtAvailable == false)
									isInitialPayDtAvailable = true;
								log(7,methodName+ " isInitialPayment : " + isInitialPayment);
							}
							else if(isInitialPayment == true)
							{
								if(logger.isLoggable(this,7))
								log(7,methodName + " is NOT SAME MONTH YEAR as that of budget process Dt " + 
										                       " But Still Initial Payment is Available.");
								if(isInitialPayDtAvailable == false)
									isInitialPayDtAvailable = true;
								log(7,methodName+ " isInitialPayment : " + isInitialPayment);
							}
							
							
							// The first pay of the month decides the budget begin date and how
							// many fixed periods the month should have.
							if(k == 0)//first paydt of that particular month
							{
								startDt = null;
								// For a later month, the periods are estimated from the month's
								// pay dates rather than from the budget begin date.
								if(v!=0)//not the same month from which budgeting starts for whole period
								{
									thisMonthEndDt = null;
									// The month's pay dates. The last one is taken as the default
									// anchor for estimating periods.
									monthPeriods = (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
									if(monthPeriods!=null && monthPeriods.size() > 0)
									{
										log(7,methodName + " al5 : " + monthPeriods);
										//evaluate last periodDt
										thisMonthEndDt = (Timestamp)monthPeriods.get(monthPeriods.size()-1);
										log(7,methodName + " thisMonthEndDt : " + thisMonthEndDt);
									}
									
									// With an initial pay in the month, the estimate is anchored
									// on the month's first pay and uses 1 as the third argument,
									// the same switch the other from-this-date cases pass.
									// Otherwise it is anchored on the last pay with 0.
									if(isInitialPayDtAvailable)//to find the initial end date if intital paydt is available
									{
										thisMonthEndDt = (Timestamp)monthPeriods.get(0);
										
										if(logger.isLoggable(this,7))
										log(7,methodName + " for on-going intial paydt available- thisMonthEndDt : " + thisMonthEndDt);
										
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),frequency,1,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
										
									}
									else if(thisMonthEndDt!=null)
									{
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),frequency,0,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
									}
									
									// The expected count for this month, compared with the
									// reported count in computeBudgetedAmt.
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									
									if(logger.isLoggable(this,7))
									log(7,methodName + " payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter
											+ "--allEstimatedFixedPeriods .size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods); 
									
									// With k at 0 this is the first estimated period. Only its
									// month matters, since setBudgetBeginEndDt moves the date to
									// the 1st.
									startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(k)).clone();//match the exact day index with respect to the every periodPayment Dt 
									log(7,methodName + " budget begin dt - startDt : "+startDt);	
								}
								else
								{
									
									// First budget month when budgeting starts at the employment
									// start date: periods are counted from the first reported pay
									// onward, so days before the job started are not expected.
									if(isAppDtConsidered == false && isSameAsBudgetMonthYear == true)
									{
										if(logger.isLoggable(this,7))
										{
											log(7,methodName + " when emp start dt is considered and first dt is considered then take that month'methodName first paydt and count payments after that only.");
											log(7,methodName + " everyPeriodCargo.getPaymentExpenseDt() : " + everyPeriodCargo.getPaymentExpenseDt());
										}
										startDt =DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
										if(logger.isLoggable(this,7))
										log(7,methodName+"Payments Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
									
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(),frequency,1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}	
									else//normal flow
									{
										//get last pay dt unless and until there are periods in that last month year.
										startDt = getPreviousMonthLastPayDt(monthYear,sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
										// In this branch v is 0, so this takes the month's first
										// pay date as the anchor, and 0 as the third argument.
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)((Timestamp)thisMonthRepPayDts.get(v)).clone(),frequency,0,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
										
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}
									
									log(7,methodName + " startDt : " + startDt);
								}
								
								//NOW SET THE BUDGET BEGIN DT
								budgetCargo = setBudgetBeginEndDt(budgetCargo,(Timestamp)startDt.clone(),true);
								
								if(logger.isLoggable(this,7))
								log(7,methodName + " after budget begin and end dt is set : budgetCargo : " + budgetCargo);
								
								
								
								if(logger.isLoggable(this,7))
								log(7,methodName + " payments available-fixedExpectedPeriodsCounter : " + 
										fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods-size() : "
										+ allEstimatedFixedPeriods.size() + "-- allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);
								// Stored so getPreviousMonthLastPayDt, the projection and later
								// months can read this month's expected periods.
								fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								availablePeriodsForMonthYear.put(monthYear,availablePeriodsCounter);
								 fixedExpectedPeriodsForMonthYear.put(monthYear,fixedExpectedPeriodsCounter);
								if(logger.isLoggable(this,7))
								{
								log(7,methodName + " availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
								log(7,methodName + " fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
								}
								
							}
							
							
							// A final payment trims the expected periods with
							// getAfterBeforePaydts. If more pays were reported than periods
							// remain, the reported dates become the period list: with 2 periods
							// left and 3 pays reported, the expected count becomes 3.
							if(isLastPayment)
							{
								if(logger.isLoggable(this,7))
								log(7,methodName + " WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size());
								allEstimatedFixedPeriods = theDateComparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()),allEstimatedFixedPeriods,before);
								if(logger.isLoggable(this,7))
								log(7,methodName + " WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size());
								
								if(thisMonthRepPayDts.size() > allEstimatedFixedPeriods.size())
								{
									allEstimatedFixedPeriods.clear();
									allEstimatedFixedPeriods = (ArrayList)thisMonthRepPayDts.clone();
									if(logger.isLoggable(this,7))
									log(7,methodName + " WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-clone : " + allEstimatedFixedPeriods.size());
								}
									
								
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								
								fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								fixedExpectedPeriodsForMonthYear.put(monthYear,fixedExpectedPeriodsCounter);
								
								// Decides whether the final pay leaves the month partly covered.
								// computeBudgetedAmt then uses the actual total instead of an
								// average.
								isLastPayMonthPartial = theDateComparisions.isPartialMonth(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()),frequency,before,allEstimatedFixedPeriods,
										   budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
							}
							
							// In-kind pays count as periods, but their amount is treated as 0.0.
							isInKind = repository.evaluateToTrue(everyPeriodCargo.getPaymentExpenseTypeCd(),"IK");
							
							if(logger.isLoggable(this,7))
								log(7,methodName + " REP PAYMENTS :  isInKind : " + isInKind);
							
								// Only cargos whose include switch is not 'N' go into the amount
								// list used for averaging across months. An 'N' cargo with reason
								// RG still adds to totalRepAmt and to the available period count.
								if(everyPeriodCargo.getIncludePaymentExpenseSw()!='N')
								{
									if(isInKind)
									everyMonthAmounts.add(new Double(0.0));
									else
									{
									everyMonthAmounts.add(new Double(everyPeriodCargo.getPaymentExpenseAmt()));
									}
								}
								if(isInKind)
									totalRepAmt += 0.0;
									else
									totalRepAmt += everyPeriodCargo.getPaymentExpenseAmt();
							
							log(7,methodName + " when  atleast >= 1 payment is available : totalRepAmt : " + totalRepAmt);
							
						}
						log(7,methodName+ "#######################################################################################");
						
						// The month's amounts are stored even when empty, so the next months find
						// a key for this month.
						periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
						log(7,methodName+ " periodsAndAmountsMap : " + periodsAndAmountsMap);
						// Only months with a change pay get an entry, which the averaging helpers
						// read to restart from the change.
						if(isChangeInPaymentForThisMonthYear)
						{
							isChangeInPayMap.put(monthYear,new Boolean(isChangeInPaymentForThisMonthYear));
							
							log(7,methodName+ " isChangeInPayMap : " + isChangeInPayMap);
						}
						log(7,methodName+ "#######################################################################################");
					}
					else//WHEN 0 rep pay dt is available
					{
						// Branch for a month with no reported repeat pay. The expected periods are
						// still estimated, so the month is averaged as incomplete.
						availablePeriodsCounter = 0;//COZ 0 PAYS ARE AVAILABLE
						
						if(logger.isLoggable(this,7))
						log(7,methodName + " when 0 pay dts are available : availablePeriodsCounter : " + availablePeriodsCounter);
							
							startDt = null;
							// For a later month, the periods are estimated from what is already
							// known for it.
							if(v != 0)
							{
								// This value is replaced below by the first estimated period, in
								// both sub-branches.
								startDt = getPreviousMonthLastPayDt(availablePeriods[v-1],sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
								log(7,methodName + " startDt : " + startDt);
								thisMonthEndDt =  null;
								// Periods may already exist for this month, stored by lookBack or
								// by the previous month's projection; their last date becomes the
								// anchor.
								monthPeriods = (ArrayList)fixedPeriodsForAMonthMap.get(monthYear);
								monthPeriodsSize = 0;
								if(monthPeriods!=null)
								{
									monthPeriodsSize = monthPeriods.size();
									
									log(7,methodName + " al5-size1 : " + monthPeriodsSize);
									
									if(monthPeriodsSize > 0)
									{
										log(7,methodName + " al5 : " + monthPeriods);
										//evaluate last periodDt
										thisMonthEndDt = (Timestamp)monthPeriods.get(monthPeriodsSize-1);
										log(7,methodName + " thisMonthEndDt : " + thisMonthEndDt);
									}
								}
								
								// No repeat pays at all: a single placeholder period on the
								// month's first day, and zero expected periods, which sends
								// computeBudgetedAmt down the incomplete path.
								if(hasNoRepPayments)
								{
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									fixedExpectedPeriodsCounter = 0;
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter);
									startDt = theDateComparisions.constructTimestampInstance(monthYear);
									
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);
									
									allEstimatedFixedPeriods.add(startDt.clone());
									log(7,methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter +"- allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() +"--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									 fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								}
								else
								{
								// With no stored periods, the estimate is anchored on a date built
								// from the month key.
								if(thisMonthEndDt==null)
								{
									thisMonthEndDt  = theDateComparisions.constructTimestampInstance(monthYear);
									log(7,methodName + " WHEN thisMonthEndDt == null = " + thisMonthEndDt);
								}
								
								allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),frequency,0,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
							  
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								
								log(7,methodName + " when v != 0 :: fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter +
										" --allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() + " --allEstimatedFixedPeriods "+allEstimatedFixedPeriods);
								
								 fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								
								}
								
								// The first estimated period becomes the source of the budget
								// begin date, and setBudgetBeginEndDt moves it to the 1st.
								startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(0)).clone();
								
								
								log(7,methodName + " budget begin dt - startDt : "+startDt);
							}
							else//first month of the budget period
							{
								// First budget month with no reported pay in it.
								if(hasNoRepPayments)
								{
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									fixedExpectedPeriodsCounter = 0;
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter);
									startDt = theDateComparisions.constructTimestampInstance(monthYear);
									
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);
									
									allEstimatedFixedPeriods.add(startDt.clone());
									log(7,methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter +"-- size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								}
								else//IF PAST payments are available but not for the current month  being evaluated so just calculate the remaining periods
								   //from the last paydt available.
								{
									log(7,methodName + " IF PAST payments are available but not for the current month being evaluated..");
									
									//checks for finalPayment to projectZero for future months as the budget process starts.
									if(isFinalPayDtAvailable && repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt,finalPayDt))
										computations.projectZeroWhileFinalEntered(isFinalPayDtAvailable,periodsAndAmountsMap,
												 perMonthAvgMap,avgAmtMap,isAverageMap,grossAmtMap,projectedAmtsMap);
										
										
										
										
										// Anchor is the latest known pay or period of this month,
										// falling back to the 1st of the month.
										startDt = getPreviousMonthLastPayDt(monthYear,sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
										log(7,methodName + " startDt : " + startDt);
										
										// When the employment start is considered in its own
										// month, periods are counted from the anchor with 1. The
										// expected counter then stays 0, which sends
										// computeBudgetedAmt down the incomplete path.
										if(isAppDtConsidered == false && isSameAsBudgetMonthYear == true)
										{
											log(7,methodName+"Payments NOT Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
											allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(),frequency,1,budgetPatternDaysForSM,
													   isLastDayOfTheMonth,budgetPatternDayForMO);
										}	
										else
										{
											allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(),frequency,0,budgetPatternDaysForSM,
													   isLastDayOfTheMonth,budgetPatternDayForMO);
											
											// Only this branch updates the expected counter for
											// the first month.
											fixedExpectedPeriodsCounter =allEstimatedFixedPeriods.size();
										}
										
										if(logger.isLoggable(this,7))
										log(7,methodName + " fixedExpectedPeriodsCounter-size() : " + fixedExpectedPeriodsCounter + 
												"--allEstimatedFixedPeriods.size() : " + allEstimatedFixedPeriods.size() + 
												"--allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);
										
										 fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								}
							}
							
							// Sets the month's begin date, end date and budget-month pay dates
							// from startDt.
							budgetCargo = setBudgetBeginEndDt(budgetCargo,(Timestamp)startDt.clone(),true);
							
							if(logger.isLoggable(this,7))
							log(7,methodName + " after budget begin and end dt is set : budgetCargo : " + budgetCargo);
							
							// A month with no pays records zero available periods, so
							// computeBudgetedAmt never treats it as complete.
							availablePeriodsForMonthYear.put(monthYear,availablePeriodsCounter);
							fixedExpectedPeriodsForMonthYear.put(monthYear,fixedExpectedPeriodsCounter);
							
							if(logger.isLoggable(this,7))
							{
								log(7,methodName + " map-availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
								log(7,methodName + " map-fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
							}
							
							// An empty list is stored so later months looking back at this month
							// find a key.
							periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
							
							if(logger.isLoggable(this,7))
							log(7,methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
							
							log(7,methodName + " when  0 payment is available : totalRepAmt : " + totalRepAmt);
					}
					
					//sum up the non REP pay amounts of this month.
					payCargo = null;
					
					// Non-repeat pays are always added in full on top of the repeat amount; they
					// are never averaged.
					thisMonthNonRepPayDts =(ArrayList)sorted_Non_RepMonthYearPayDtMap.get(monthYear);
					
					log(7,methodName+ " thisMonthNonRepPayDts : "+ thisMonthNonRepPayDts);
					
					if(thisMonthNonRepPayDts!=null)
					{
						thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
						if(logger.isLoggable(this,7))
						log(7,methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : " + thisMonthNonRepPayDtsSize);
					}
					// The size was reset to 0 at the top of the month, so a month without a
					// non-repeat key skips this loop.
					for(int s=0;s<thisMonthNonRepPayDtsSize;s++)
					{
						payCargo = (DcEdAssistPayExpensesCargo)sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(s));
						
						// In-kind non-repeat amounts add 0.0, the same as repeat ones.
						isInKind = repository.evaluateToTrue(payCargo.getPaymentExpenseTypeCd(),"IK");
						log(7,methodName + " NON-REP PAYMENTS : isInKind : " + isInKind);
						
						if(isInKind)
						nonRepAmtsForEveryYearMonth += 0.0;
						else
						nonRepAmtsForEveryYearMonth += payCargo.getPaymentExpenseAmt();
					}
					if(logger.isLoggable(this,7))
					log(7,methodName + " nonRepAmtsForEveryYearMonth  : " + nonRepAmtsForEveryYearMonth);
					
					// Recorded per month, though computeBudgetedAmt receives the month's total
					// directly.
					totalNonRepAmtsForEveryYearMonth.put(monthYear,new Double(nonRepAmtsForEveryYearMonth));
					
					if(logger.isLoggable(this,7))
					log(7,methodName + "totalNonRepAmtsForEveryYearMonth : " +totalNonRepAmtsForEveryYearMonth);
					
					//calculate the REP and non REP pay amounts for that month with exact fixed periods.
					computeBudgetedAmt(parentCargo,budgetCargo,monthYear,availablePeriodsForMonthYear,fixedPeriodsForAMonthMap,
							          allEstimatedFixedPeriods,availablePeriodsCounter,fixedExpectedPeriodsCounter,
							          availablePeriods,v,monthsBetween,totalRepAmt,nonRepAmtsForEveryYearMonth,
							          isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,budgetColl,perMonthAvgMap,
							         periodsAndAmountsMap,user,isSameAsBudgetMonthYear,
							         isInitialPayDtAvailable,isChangeInPayMap,isLastPayment,initialPayDt,isLastPayMonthPartial);
					
					log(7,methodName + " budgetColl.size() : " + budgetColl.size());
				}	
				
				// Runs once after all months: loads the stored records and replaces, adds or voids
				// them against the recomputed ones.
				newBudgetColl = findAndUpdateBudgetRecords(budgetColl,parentCargo,user);
			}
			
			// With no months between the dates this is still the empty collection made at the
			// start.
			return newBudgetColl;
		}
		catch(GenericValidationException tiersVEx)
		{
			if(logger.isLoggable(this,7))
			log(7,methodName + " tiersVEx : " + tiersVEx.getMessage());
			log(7,helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		}
		catch(Exception ex)
		{
			if(logger.isLoggable(this,7))
			log(7,methodName + " ex : " + ex.getMessage());
			log(7,helper.dumpStackTrace(ex));
			// Anything other than a validation exception is rethrown as a GenericRunTimeException
			// carrying the same message.
			throw new GenericRunTimeException((ex).getMessage());
		}
		   
		
		
	}

	private void computeBudgetedAmt(DcEdAssistanceIncomeCargo parentCargo, DcEdAssistIncBudgetCargo budgetCargo,
			String aMonthYear, Map availablePeriodsForMonthYear, Map fixedPeriodsForAMonthMap,
			List allEstimatedFixedPeriods, int availablePeriodsCounter_ForThisMonth,
			int fixedExpectedPeriodsCounterForThisMonth, String[] availablePeriods, int v, List monthsBetween,
			double totalRepAmt, double totalNonRepAmt, Map isAverageMap, Map avgAmtMap, Map grossAmtMap,
			Map projectedAmtsMap, DcEdAssistIncBudgetCollection budgetColl, Map perMonthAvgMap,
			Map periodsAndAmountsMap, String user, boolean isSameAsBudgetMonthYear, boolean isInitialPayDtAvailable,
			Map isChangeInPayMap, boolean isLastPayment, Timestamp initialPayDt, boolean isLastPayMonthPartial)
			throws GenericValidationException, GenericRunTimeException, Exception {

		// Decides the month's amount. A complete month averages the reported pays and scales by
		// the frequency factor, while an incomplete month is estimated by the computation helpers.
		// It also records the month in the projection maps and, on the last month of ongoing
		// employment, adds a projected next month.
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

			// A frequency with no factor leaves tempFactor at 0.0, which zeroes every averaged
			// amount.
			if (frequencyFactors.get(frequency) != null) {
				tempFactor = ((Double) frequencyFactors.get(frequency)).doubleValue();
				log(7,methodName + " tempFactor =  " + tempFactor);
			}

			// Complete month: expected periods exist and at least that many pays were reported.
			// Bi-weekly pays of 500 and 520 in a 2-period month average 510, and 510 × 2.15 =
			// 1096.5.
			if (fixedExpectedPeriodsCounterForThisMonth > 0
					&& availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

				// The partial employment-start month uses the actual total instead of the average,
				// so days before the job began are not filled in.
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

					// A month ending with a final pay that covers only part of it also keeps the
					// actual total.
					log(7,methodName + " WHEN LastPayment entered .. ACTUALS..: ");
					currentMonthAvgAmt = totalRepAmt;
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = "
								+ currentMonthAvgAmt);
					}

				} else {

					// Total repeat amount divided by the number of reported pays.
					perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt,
							availablePeriodsCounter_ForThisMonth);

					if (logger.isLoggable(this,7)) {
						log(7,methodName + " (totalRepAmt / no. of available payments ) perMonthAvg = "
								+ perMonthAvg);
					}
					// Scales the per-pay average to a monthly amount with the frequency factor.
					currentMonthAvgAmt = (perMonthAvg * tempFactor);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " currentMonthAvgAmt = averaged with factor.. " + currentMonthAvgAmt);
					}

				}

				// Non-repeat amounts are added unaveraged to the repeat result.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
				}

				// Income runs store a budgeted amount and zero projection. Expense runs store only
				// the expense total.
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

				// The month's cargo joins the collection that findAndUpdateBudgetRecords later
				// matches against stored records.
				budgetColl.add(budgetCargo);
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " budgetColl.size() :  " + budgetColl.size());
				}

				// for projections ...
				perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
				// The average, gross amount and isAverage flag are recorded for later months and
				// for the projection. A complete month stores 0.0 as its projection amount.
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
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
					// A projected cargo is added only after the last month of the window, and only
					// when the income record has no end date.
					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					if (logger.isLoggable(this,7)) {
						log(7,methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);
					}

					// The projection reads the 0.0 projection just stored for a complete month, so
					// it derives its amount from past payments.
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

				// Incomplete month: fewer reported pays than expected periods, or no expected
				// periods at all.
				allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap.get(aMonthYear);

				if (logger.isLoggable(this,7)) {
					log(7,methodName + " aMonthYear-" + aMonthYear + "-allAvailablePaymentsForThisMonth : "
							+ allAvailablePaymentsForThisMonth);
				}
				// The first month has no previous month to carry an average from.
				if (v == 0) {

					log(7,methodName + " if incomplete for the current month and has NO previous month : AVERAGED.");

					// Employment-start first month: averages only over the part of the month the
					// job covered.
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

					// Each estimate returns a pair: index 1 is the month amount, index 0 is the
					// per-period projection amount that the next month may carry forward.
					currentMonthAvgAmt = projectedAvgAmts[1];
					if (logger.isLoggable(this,7)) {
						log(7,"AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
					}

				} else {

					// Later months take the previous month's isAverage flag, amounts and
					// projection amount into the estimate.
					prevMonthYear = availablePeriods[v - 1];
					log(7,methodName + " prevMonthYear : " + prevMonthYear);
					isPreviousAvaraged = false;

					// A previous month without an entry counts as not averaged.
					if (isAverageMap.get(prevMonthYear) != null) {
						isPreviousAvaraged = ((Boolean) isAverageMap.get(prevMonthYear)).booleanValue();
					}
					log(7,methodName + " isAverage[" + v + "] isPreviousAvaraged " + isPreviousAvaraged);

					allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap.get(prevMonthYear);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " prevMonthYear-" + prevMonthYear + "-allAmountsForPreviousMonth :  "
								+ allAmountsForPreviousMonth);
					}

					// A missing projection for the previous month is treated as 0.0.
					prevMonthsProjectedAmt = (Double) projectedAmtsMap.get(prevMonthYear);
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " prevMonthsProjectedAmt : " + prevMonthsProjectedAmt);
					}

					previousMonthsProjectedAmt = 0.0;
					if (prevMonthsProjectedAmt != null) {
						previousMonthsProjectedAmt = prevMonthsProjectedAmt.doubleValue();
					}
					if (logger.isLoggable(this,7)) {
						log(7,methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);
					}

					// The estimate can use the previous month's amounts, its projection and the
					// initial pay date, depending on which flags are set.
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

				// As in the complete case, non-repeat amounts are added in full.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
				}

				if (isIncomeBudgeting) {

					budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
					// Income records also keep the per-period projection amount, which the next
					// month reads as its previous projection.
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
				// The estimated month joins the collection the same way as a complete one.
				budgetColl.add(budgetCargo);
				if (logger.isLoggable(this,7)) {
					log(7,methodName + " budgetColl.size() :  " + budgetColl.size());
				}

				// for projections ...
				perMonthAvgMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
				// The month is recorded with isAverage false in the line after next, which later
				// months read as not averaged.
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

					// Here the projection carries the month's non-zero projection amount forward
					// instead of deriving it from past payments.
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
			// Rethrown unchanged; evaluateBudgetAmounts wraps anything that is not a validation
			// exception.
			throw ex;
		}
	}

	public Timestamp[] evaluateBudgetDts(DcCasesCargo casesCargo, Timestamp empStartDt, Timestamp terminationDt,
			List all_RepPayDts, String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

		// Converts the case dates, then runs the intake evaluation followed by the change-action
		// adjustment. The second step can replace the begin date.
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
		// Sets contiguous pay dates, the case mode, the counts and the projected periods as side
		// effects.
		budgetDts = evaluateINBudgetDts(caseNumber, caseModeCd, appRecvdDt, interviewDt, actionDt, empStartDt,
				terminationDt, all_RepPayDts, frequency, payDts_MonthsBetween);
		// Only acts when the case mode is PR or the mode field is 1; otherwise it just sets the
		// first and last pay dates considered.
		budgetDts = evaluateBudgetProcessDtWhileChangeAction(budgetDts, caseModeCd, appRecvdDt, interviewDt, actionDt,
				empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

		return budgetDts;
	}

	public Timestamp[] evaluateINBudgetDts(long caseNumber, String caseModeCd, Timestamp appRecvdDt,
			Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,
			List all_RepPayDts, String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

		// Wraps evaluateBudgetProcessBeginEndDts with the contiguous pay date setup and a second
		// pass for a reopened denied intake.
		String methodName = "DcEdAssistPayExpBudgetingBO-evaluateINBudgetDts-";
		Timestamp[] budgetDts = null;

		long tempPaymentsExpected_IN_DN = 0;
		long tempPaymentsReceived_IN_DN = 0;
		ArrayList tempProjPayPeriods_IN_DN = null;

		{

			// Computed before any begin date is chosen, because the fixed period helpers and
			// getPayDtConsidered read the contiguous dates.
			contiguousPayDts = budgetSorter.evaluateContiguousPayDts(all_RepPayDts, frequency, empStartDt, actionDt,
					isInitialPayAvailable, initialPayDate, isSemiMonthly, budgetPatternDaysForSM, budgetPatternDtsForSM,
					isLastDayOfTheMonth, isMonthly, false, budgetPatternDayForMO);

			// Replaces the field with the month-year grouping of the contiguous dates just found.
			sorted_RepContiguousMonthYearPayDtMap = budgetSorter.sortContiguousPayDtsByMonthYear(contiguousPayDts);

			// false for an intake case that is not on its first intake, which triggers the
			// two-pass evaluation below.
			isIntakeForFirstTime = repository.ascertainINCasemodeForFirstTime(caseNumber, caseModeCd);

			log(7,methodName + "isIntakeForFirstTime : " + isIntakeForFirstTime);
			
			// Semi-monthly pattern days must exist before any fixed periods are estimated.
			evaluateSemiMonthlyFrequency(sorted_RepMonthYearPayDtMap, frequency, isLastDayOfTheMonth);

			// Reopened case: the expected and received counts and the projected periods come from
			// an action-date pass, while the returned dates come from an application/interview
			// pass. A first pass giving 4 expected and 3 received keeps 4 and 3 whatever the
			// second pass counts.
			if (!isIntakeForFirstTime) {

				log(7,methodName + " while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");

				// All three date arguments are the action date, so the window collapses onto it.
				budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp) actionDt.clone(),
						(Timestamp) actionDt.clone(), (Timestamp) actionDt.clone(), empStartDt, terminationDt,
						all_RepPayDts, payDts_MonthsBetween);

				// keep the counts evaluated from the action date; the next evaluation overwrites them.
				tempPaymentsExpected_IN_DN = this.paymentsExpected;
				tempPaymentsReceived_IN_DN = this.paymentsReceived;
				// Copied because the second pass replaces or appends to projPayPeriods.
				tempProjPayPeriods_IN_DN = (ArrayList) ((ArrayList) projPayPeriods).clone();

				if (logger.isLoggable(this,7)) {
					log(7,methodName + "expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "
							+ this.paymentsExpected);
					log(7,methodName + "received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "
							+ this.paymentsReceived);
					log(7,methodName + "tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "
							+ tempProjPayPeriods_IN_DN);
				}

				// This pass's dates are returned; its counts are overwritten just below.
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

				// Restores the action-date pass results over what the second pass left.
				this.paymentsExpected = tempPaymentsExpected_IN_DN;
				this.paymentsReceived = tempPaymentsReceived_IN_DN;
				this.projPayPeriods = tempProjPayPeriods_IN_DN;

				log(7,methodName + " reassigned -->projPayPeriods \"IN-Denied\" cases-->  : " + projPayPeriods
						+ "-->tempProjPayPeriods_IN_DN : " + tempProjPayPeriods_IN_DN.size() + "-->"
						+ tempProjPayPeriods_IN_DN);
			} else { // normal case.

				log(7,methodName + " while IN' mode for first time --> set regular "
						+ "dt.methodName for APP.RECVD.DT/ACTION DT.");

				// First intake: application, interview and action dates are used as given.
				budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp) appRecvdDt.clone(),
						(Timestamp) interviewDt.clone(), (Timestamp) actionDt.clone(), empStartDt, terminationDt,
						all_RepPayDts, payDts_MonthsBetween);

			}

		}

		return budgetDts;
	}

    /*
     * In 'PR' case mode the mode is flipped to 1 and the change dt is taken from the budget begin dt.
     * In mode 1, with the app dt considered, the current payments, pay periods and app/int months
     * are copied, the budget process dts are evaluated once more in IN mode, and the copies
     * are reverted into their objects; the re-evaluated begin dt replaces budgetDts[0].
     * Finally the first and last pay dts considered are set from the projected pay periods.
    */
    private Timestamp[] evaluateBudgetProcessDtWhileChangeAction(Timestamp[] budgetDts,
                                                                          java.lang.String caseModeCd,
                                                                          Timestamp appRecvdDt,
                                                                          Timestamp interviewDt,
                                                                          Timestamp actionDt,
                                                                          Timestamp empStartDt,
                                                                          Timestamp terminationDt,
                                                                          List all_RepPayDts,
                                                                          List payDts_MonthsBetween)
            throws GenericRunTimeException, Exception
    {
        // Works on the dates returned by the intake evaluation and on the caseMode and mode fields
        // that evaluateCaseMode set.
        String methodName = "DcEdAssistPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " budgetDts[0] : " + budgetDts[0]);
            log(7, methodName + " budgetDts[1] : " + budgetDts[1]);
        }
        //keep a copy of the current objects.
        long paymentsExpected_IN = 0;
        long paymentsReceived_IN = 0;
        java.util.ArrayList clonedMonthsBetweenAppIntDt = null;

        Timestamp[] newBudgetProcessDt = null;
        Timestamp[] firstLastPayDts = null;
        java.util.List projPayPeriods_IN = null;

        // caseMode holds PR only when evaluateCaseMode saw that mode, so other modes skip this
        // block.
        if (caseMode.equals("PR"))
        {
            {
                log(7, methodName + " IF 'PR' && mode ==0..flip to mode = 1 : " + mode);
                // Forces the change-action path for every PR case, whatever
                // determineBudgetProcessDtForPRMode chose.
                mode = 1;
                // The change date is the begin date already found, which updateProcessForModes
                // later compares with each stored record's begin date.
                changeDt = budgetDts[0];
                log(7, methodName +
                        " IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: " + changeDt);
            }
        }

        // Needs the application date to be considered; an employment-start budget keeps its begin
        // date.
        if ((mode == 1) && (isAppDtConsidered == true))
        {
            {
                // Saved because the IN pass below overwrites the counts and the projected periods.
                paymentsExpected_IN = paymentsExpected;
                paymentsReceived_IN = paymentsReceived;
                // Kept by reference, not copied.
                projPayPeriods_IN = projPayPeriods;
                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " paymentsExpected_IR : " + paymentsExpected_IN);
                    log(7, methodName + " paymentsReceived_IR : " + paymentsReceived_IN);
                }

                paymentsExpected_PR = paymentsExpected;
                paymentsReceived_PR = paymentsReceived;

                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " paymentsExpected_PR : " + paymentsExpected_PR);
                    log(7, methodName + " paymentsReceived_PR : " + paymentsReceived_PR);
                }

                // Copied because the IN pass below fills monthsBetweenAppIntDt again.
                clonedMonthsBetweenAppIntDt = (java.util.ArrayList) ((java.util.ArrayList) monthsBetweenAppIntDt).clone();
                log(7, methodName + "CLONED- monthsBetweenAppIntDt_1 : " + clonedMonthsBetweenAppIntDt);

                // Cleared so the IN pass builds its months-between list from nothing.
                monthsBetweenAppIntDt.clear();
                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " CLEARED- monthsBetweenAppIntDt : " + monthsBetweenAppIntDt);

                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\tEVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode................................... ........\t|");
                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                }

                //re-evaluate the budget process dts in IN mode
                newBudgetProcessDt = evaluateBudgetProcessBeginEndDts("IN",
                        (Timestamp) appRecvdDt.clone(), (Timestamp) interviewDt.clone(),
                        (Timestamp) interviewDt.clone(), empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t    |");
                    log(7, methodName +
                            " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");
                    log(7, methodName +
                            " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
                }

                //restore clonedMonthsBetweenAppIntDt
                monthsBetweenAppIntDt = (java.util.ArrayList) clonedMonthsBetweenAppIntDt.clone();
                if (logger.isLoggable(this, 7))
                    log(7, methodName + " REVERTED BACK- monthsBetweenAppIntDt : " + monthsBetweenAppIntDt);

                // The IN pass set caseMode to IN; this puts back the code the case really has.
                caseMode = caseModeCd;
                log(7, methodName + " REVERTED BACK- caseMode : " + caseMode);

                // The IN pass set mode to 0; mode 1 is restored so record matching still uses the
                // change date.
                mode = 1;
                log(7, methodName + " REVERTED BACK- mode : " + mode);

                //restore the saved paymentsExpected/Received and pay periods
                paymentsExpected = paymentsExpected_IN;
                paymentsReceived = paymentsReceived_IN;
                projPayPeriods = projPayPeriods_IN;
                if (logger.isLoggable(this, 7))
                {
                    log(7, methodName + " AFTER-paymentsExpected_PR : " + paymentsExpected_PR);
                    log(7, methodName + " AFTER-paymentsReceived_PR : " + paymentsReceived_PR);
                    log(7, methodName + " AFTER-projPayPeriods : " + projPayPeriods);
                }

                //take the re-evaluated process/budget begin dt.
                budgetDts[0] = newBudgetProcessDt[0];
                log(7, methodName +
                        " while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
                if (logger.isLoggable(this, 7))
                    log(7, methodName + " while in IR mode, newBudgetProcessDt : " + newBudgetProcessDt[0]);
            }
        }

        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " AFTER budgetDts[0] : " + budgetDts[0]);
            log(7, methodName + " AFTER budgetDts[1] : " + budgetDts[1]);
        }

        //set first/last paydt.
        firstLastPayDts = helper.getFirstLastPayDtsConsidered(projPayPeriods, budgetDts);

        // The first and last pay dates are taken from the projected periods and the final dates,
        // replacing whatever the earlier steps set.
        first_PayDt_Considered = firstLastPayDts[0];
        last_PayDt_Considered = firstLastPayDts[1];

        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " firstLastPayDts[0] : " + firstLastPayDts[0]);
            log(7, methodName + " firstLastPayDts[1] : " + firstLastPayDts[1]);
        }
        // The array passed in is changed in place and returned.
        return budgetDts;
    }

     /*
      * Used when no payments are entered: the payments expected are the count of fixed periods,
      * and the process begin and end dt's are taken as the first and last paydt.
      */
     private void evaluateFistLastWhileNoPaymentsEntered(Timestamp budgetProcessDt, Timestamp budgetProcessEndDt,
                                             Timestamp empStartDt) throws GenericRunTimeException, Exception
    {
        // All three dates are cloned before use because evaluateFixedPeriods and the helpers may
        // move the dates they receive.
        String methodName = "DcEdAssistPayExpBudgetingBO-evaluateFistLastWhileNoPaymentsEntered()-";
        java.util.List fixedRepPeriodsBetAppIntDt = null;
            if (logger.isLoggable(this, 7))
            {
                log(7, methodName + "  budgetProcessDt : " + budgetProcessDt);
                log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);
                log(7, methodName + " empStartDt : " + empStartDt);
            }
            //fixed reporting periods between the process begin and end dts.
            fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods( isAppDtConsidered, (Timestamp)budgetProcessDt.clone(),
                                         (Timestamp)budgetProcessEndDt.clone(), (Timestamp)empStartDt.clone() );

            if (logger.isLoggable(this, 7))
            {
                log(7, methodName + " fixedRepPeriodsBetAppIntDt: " + fixedRepPeriodsBetAppIntDt);
            }
            // If no fixed periods come back, paymentsExpected keeps its earlier value.
            if ( fixedRepPeriodsBetAppIntDt != null )
            {
                if (logger.isLoggable(this, 7))
                    log(7, methodName + " fixedRepPeriodsBetAppIntDt.size() : " + fixedRepPeriodsBetAppIntDt.size());

                // With no payments entered, the expected count is simply the number of fixed
                // periods in the window; the received count is left as it was.
                paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
            }

            //set first/last paydt.
            first_PayDt_Considered = (Timestamp)budgetProcessDt.clone();
            // With nothing reported, the certification range is the whole budget window.
            last_PayDt_Considered = (Timestamp)budgetProcessEndDt.clone();

            if (logger.isLoggable(this, 7))
            {
                log(7, methodName + " first_PayDt_Considered  : " + first_PayDt_Considered);
                log(7, methodName + " last_PayDt_Considered  : " + last_PayDt_Considered);
            }
    }

     /*
     * Gets the last pay dt of the given month/year: the latest reported pay dt,
     * else the latest presumed fixed period dt, else the 1st of that month.
     */
    private Timestamp  getPreviousMonthLastPayDt(String aMonthYear, java.util.Map sorted_RepMonthYearPayDtMap,
                                                 java.util.Map fixedPeriodsForAMonthMap) throws GenericRunTimeException, Exception
    {
        // Falls back in three steps: the latest reported pay, then the latest estimated period,
        // then the 1st of the month.
        String methodName = "DcEdAssistPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
        if (logger.isLoggable(this, 7))
        {
            log(7, methodName + " Previous aMonthYear: " + aMonthYear);
            log(7, methodName + " for Previous monthYear : " + sorted_RepMonthYearPayDtMap);
        }
        java.util.ArrayList repPayDts = null;
        java.util.ArrayList presumedPayDts = null;
        Timestamp lastPayDtForPrevMonthYear = null;
        int month = 0;
        int year = 0;


        // The key passed in is sometimes the month being built and sometimes the previous loop
        // month.
        repPayDts = (java.util.ArrayList)sorted_RepMonthYearPayDtMap.get (aMonthYear);
        log(7, methodName + " for Previous monthYear -al : " + repPayDts);
        presumedPayDts = (java.util.ArrayList) fixedPeriodsForAMonthMap.get (aMonthYear);
        if (logger.isLoggable(this, 7))
            log(7, methodName + " for Previous presumed fixed periods : monthYear -al2 : " + presumedPayDts);

        // Sorting changes the list inside the map in place; the latest date is then the last
        // element.
        if ( repPayDts != null && repPayDts.size() > 0 )
        {
            Collections.sort(repPayDts);
            // A copy is returned so the caller can move it without changing the stored date.
            lastPayDtForPrevMonthYear = (Timestamp)((Timestamp)repPayDts.get( repPayDts.size() - 1 )).clone();
            if(logger.isLoggable(this, 7))
                log(7, methodName + " for Previous monthYear -lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        }
        else if ( presumedPayDts != null && presumedPayDts.size() > 0 )
        {
            Collections.sort(presumedPayDts);
            lastPayDtForPrevMonthYear = (Timestamp)((Timestamp)presumedPayDts.get(presumedPayDts.size()-1 )).clone();
            log(7, methodName + " for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        }
        else
        {
            // The month and year parsed from the key build a string like year-month-1 00:00:00.
            // java.sql.Timestamp.valueOf accepts the month and day without leading zeros.
            month = theDateComparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
            year = theDateComparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
            //set first day of the month/year.
            String date = year + "-" +  month + "-" + "1"  + " 00:00:00";
            lastPayDtForPrevMonthYear = DcDateComparisions.convertTimestampToDcTimestamp(java.sql.Timestamp.valueOf(date));
            if(logger.isLoggable(this, 7))
                log(7, methodName + " for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : " + lastPayDtForPrevMonthYear);
        }


        return lastPayDtForPrevMonthYear;
    }

     /*
     * Sets the budget begin dt to the 1st of the month of bdgtBeginDt. When toSetBdgtEndDt is set,
     * the budget end dt and the first/last paydt cover that whole month; otherwise the first/last
     * paydt are the ones considered.
     */
    private DcEdAssistIncBudgetCargo setBudgetBeginEndDt (DcEdAssistIncBudgetCargo budgetCargo,
                                  Timestamp bdgtBeginDt, boolean toSetBdgtEndDt)
                                                         throws GenericRunTimeException, Exception
    {
        // Sets the month's begin date, and either a whole-month end date or the certification pay
        // dates, on the cargo passed in, then returns that same cargo.
        String methodName = "DcEdAssistPayExpBudgetingBO-setBudgetBeginEndDt()-";
        if(logger.isLoggable(this, 7))
            {
                log(7, methodName + "budgetCargo-" + budgetCargo);
                log(7, methodName + "bdgtBeginDt-" + bdgtBeginDt);
                log(7, methodName + "toSetBdgtEndDt-" + toSetBdgtEndDt);

            }
        Timestamp workDt = null;
        int actualDay = 0;
        //set budget begin dt
        workDt = (Timestamp)bdgtBeginDt.clone();
        log(7, methodName + " ts5 = " + workDt);

        // Works on a copy, so the caller's date keeps its day.
        workDt.setDate(1);
        if(logger.isLoggable(this, 7))
            log(7, methodName + " after you set 1st as budgt begind dt : ts5 =  " + workDt);
        // Every budget month therefore begins on the 1st, whatever day the source date had.
        budgetCargo.setBudgetBeginDt((Timestamp)workDt.clone());

        if (toSetBdgtEndDt)
        {
            //the budget end dt is the last day of the month
            budgetCargo.setFirstPaydtForBudgetMonth((Timestamp)workDt.clone());
            // The month's real length, so February in a leap year ends on the 29th.
            actualDay = theDateComparisions.getActualDaysForMonth((Timestamp)workDt.clone());
            workDt.setDate(actualDay);
            log(7, methodName + " ts5 =  " + workDt);
            budgetCargo.setBudgetEndDt((Timestamp)workDt.clone());
            budgetCargo.setLastPaydtForBudgetMonth((Timestamp)workDt.clone());
        }
        else
        {
            // The projected month has no end date set here; it takes the first and last pay dates
            // considered, and updateExistingRecordValues then treats it as open-ended.
            budgetCargo.setFirstPaydtForBudgetMonth(first_PayDt_Considered);
            budgetCargo.setLastPaydtForBudgetMonth(last_PayDt_Considered);
        }

        if(logger.isLoggable(this, 7))
            log(7, methodName + " AFTER SETting budget begin and end dts budgetCargo : " + budgetCargo);

        return budgetCargo;
    }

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

		// Builds the month after the last budget month: its fixed periods, begin date and amounts.
		// The maps it was given gain entries for that month.
		String methodName = "DcEdAssistPayExpBudgetingBO-doProjectionForNextMonth()-";

		String projectedMonthYear = "";
		List projectedFixedPeriods = null;
		int projectedFixedCounter = 0;
		// Stays zero when there is no carried projection and no past payments.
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

		// No repeat pays: the projected month is the next month of the key, with one placeholder
		// period and no expected pays.
		if (hasNoRepPayments) {
			projBdgtStartDt = theDateComparisions.constructTimestampInstance(thisMonthYear);
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt));
			}

			// java.util.Date.setMonth normalises, so December plus one becomes January of the next
			// year.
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
			// Sorts this month's stored period list in place, so its last element is the latest
			// period.
			Collections.sort(allEstimatedFixedPeriods_ForThisMonth);

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth));
				log(7, (methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)));
			}

			// The projected periods follow on from the latest period of the current month.
			projectedFixedPeriods = theDateComparisions.findFixedPeriodsForProjected((Timestamp) ((Timestamp) allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)).clone(), frequency, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO);

			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + "  projectedFixedPeriods : " + projectedFixedPeriods));
			}
			// The begin date comes from the last projected period; its month names the projected
			// month.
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

			// The current month's projection amount is the starting point; null counts as zero.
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

		// Stored so the projected month's periods can be looked up like any other month's.
		fixedPeriodsForAMonthMap.put(projectedMonthYear, projectedFixedPeriods);

		// false: the projected cargo takes the certification pay dates instead of a whole-month
		// end date.
		projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo, (Timestamp) projBdgtStartDt.clone(), false);

		log(7, (methodName + " projectdBudgetCargo : " + projectdBudgetCargo));

		// Without a carried projection, the per-period amount comes from the past payments in
		// periodsAndAmountsMap.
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
				// The summed past amount divided by the number of pays: 1200 over 3 pays is 400
				// per period, which is then scaled by the projected period count and the factor.
				perPriodAvg = previousMonthsProjectedAmt / avgCounter;
				log(7, (methodName + " perPriodAvg =  " + perPriodAvg));

				projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg, projectedFixedCounter, freq);
				log(7, (methodName + " projectedAvgAmts =  " + projectedAvgAmts));

				projMonthAvgAmt = projectedAvgAmts[1];
				log(7, ("AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt));
			}

		}
		else {
			// The carried per-period projection is scaled the same way.
			projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt, projectedFixedCounter, freq);
			log(7, (methodName + " projectedAvgAmts =  " + projectedAvgAmts));

			projMonthAvgAmt = projectedAvgAmts[1];
			log(7, ("AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt));

		}

		// Income runs keep both the month amount and the per-period projection; expense runs keep
		// only the total.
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

		// The projected month goes into the same maps as real months, with isAverage false.
		perMonthAvgMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));

		avgAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));
		projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
		isAverageMap.put(projectedMonthYear, new Boolean(false));
		grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));

		return projectdBudgetCargo;

	}

	private List evaluateFixedPeriods(final boolean isAppDtConsidered,
			final Timestamp budgetProcessDt,
			final Timestamp interviewDt,
			final Timestamp empStartDt) throws GenericRunTimeException, Exception {

		// Returns the fixed pay periods between the begin date and interviewDt, and fills
		// monthsBetweenAppIntDt along the way. In the employment-start case it also sets
		// paymentsExpected and the first and last pay dates considered.
		List fixedRepPeriodsBetAppIntDt = null;
		String methodName = "DcEdAssistPayExpBudgetingBO-evaluateFixedPeriods()-";

		Timestamp reassignedFirstPaydt = null;

		if (logger.isLoggable(this, 7)) {
			log(7, (methodName + "isAppDtConsidered: " + isAppDtConsidered));
			log(7, (methodName + "budgetProcessDt: " + budgetProcessDt));
			log(7, (methodName + "interviewDt: " + interviewDt));
			log(7, (methodName + "empStartDt: " + empStartDt));
		}

		// One working copy of the begin date. In the employment-start branch it is passed uncloned
		// to iterForFirstPayDt, which may move it forward month by month.
		Timestamp iterDt = (Timestamp) budgetProcessDt.clone();
		log(7, (methodName + "iterDt : " + iterDt));

		boolean toBePopulatedMonthsBetween = true;
		boolean isAfter = true;
		Timestamp firstPayDt = null;

		// Employment-start case: periods start from the first initial pay found, or from the pay
		// date getPayDtConsidered picks in the start month.
		if (!isAppDtConsidered) {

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

			// Set directly here; later steps may replace it.
			first_PayDt_Considered = reassignedFirstPaydt;
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " first_PayDt_Considered : " + first_PayDt_Considered));
			}

			last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
					fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
			log(7, (methodName + " last_PayDt_Considered : " + last_PayDt_Considered));

			toBePopulatedMonthsBetween = true;
			isAfter = true;
			// true for the months-between flag, so monthsBetweenAppIntDt is filled from the first
			// pay date up to the end date.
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

			// For intake or re-evaluation cases with a frequency other than SM or MO, the periods
			// are narrowed by getExactPeriods against the contiguous and reported dates.
			if ((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && !frequency.equals("SM") && !frequency.equals("MO")) {
				fixedRepPeriodsBetAppIntDt = helper.getExactPeriods(contiguousPayDts, fixedRepPeriodsBetAppIntDt,
						all_RepPayDts);
			}

			// Only the employment-start branch sets the expected count here.
			if (fixedRepPeriodsBetAppIntDt != null) {
				paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
				log(7, (methodName + " paymentsExpected : " + paymentsExpected));
			}

		}
		else { //if (isAppDtConsidered)

			// Application-date case: this clone leaves iterDt at the begin date for the fallback
			// below.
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
				// An IR or PR case with a change payment counts periods only from the change date
				// onward.
				firstPayDt = (Timestamp) changeDt.clone();
				if (logger.isLoggable(this, 7)) {
					log(7, (((((methodName + " while NO-'INITIAL' pay dt is available BUT 'CHANGE' in payment is observed in 'IR/PR' mode -->")
							+ " expect payments ONLY after such CHANGE DT.(")
							+ firstPayDt) + ")--isAfter(true) : ") + isAfter));
				}

				isAfter = true;
			}

			// isAfter is false unless a change date was applied, so the lookup is anchored on the
			// begin date.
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

	private Timestamp iterForFirstPayDt(Timestamp iterDt, Timestamp interviewDt1) throws GenericRunTimeException, Exception {

		// Walks month by month from iterDt looking for a repeat pay marked F. It stops at the
		// first month that has any pays, or at a cutoff 60 days after interviewDt. It returns null
		// when no F pay is found, and moves the date it was given.
		String methodName = "DcEdAssistPayExpBudgetingBO-iterForFirstPayDt()-";

		Timestamp reassignedFirstPaydt = null;
		boolean iter = true;
		Timestamp interviewDt = null;

		String cutOffDtMonthYear = null;
		String empMonthYear = null;

		// A sentinel that compareDates always overwrites before the switch reads it.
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

			// Adding 60 to the day number rolls forward through month ends: 20 March plus 60 days
			// becomes 19 May.
			if (logger.isLoggable(this, 7)) {
				log(7, ((((methodName + " AFTER increasing by ") + "\"60\"")
						+ " days (with an anticipated FUTURE initial Payment)")
						+ "-> interviewDt : ")
						+ interviewDt);
			}
		}

		// The walk ends in the cutoff's month, which lies up to 60 days past the interview.
		cutOffDtMonthYear = theDateComparisions.getMonthYear(interviewDt);
		log(7, (methodName + " cutOffDtMonthYear: " + cutOffDtMonthYear));

		// Each pass handles one month. It ends when the cutoff month is reached, when compareDates
		// returns 1, or after the first month that has pays.
		while (iter) {

			empMonthYear = theDateComparisions.getMonthYear(iterDt);
			if (logger.isLoggable(this, 7)) {
				log(7, (methodName + " empMonthYear : " + empMonthYear));
			}

			// Reaching the cutoff month still checks that month's pays before the loop ends.
			if (theDateComparisions.isSameMonthYear(iterDt, cutOffDtMonthYear)) {
				//Cut-off month reached
				iter = false;
				if (logger.isLoggable(this, 7)) {
					log(7, (methodName + " when iter month year is same as cut-off / int dt. : " + iter));
				}
			}
			else {

				// A result of -1 keeps walking, 1 stops after this pass, and anything else only
				// logs.
				resultant = theDateComparisions.compareDates(interviewDt, iterDt);
				log(7, (methodName + " resultant : " + resultant));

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

			// A month without a key is treated the same as a month with an empty list.
			if (initialPayDts != null) {
				size1 = initialPayDts.size();
				log(7, (methodName + " initialPayDts.size1: " + size1));
			}

			// The first month with any pays ends the search whether or not it holds an F pay.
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

					// Only the exact code F counts; the first one in list order is taken.
					if (everyCargo.getPaymentIndicatorCd() != null && everyCargo.getPaymentIndicatorCd().equals("F")) {

						reassignedFirstPaydt = DcDateComparisions.convertTimestampToDcTimestamp(everyCargo.getPaymentExpenseDt());

						if (logger.isLoggable(this, 7)) {
							log(7, (methodName + " as FIRST PAY DT reassignedFirstPaydt : " + reassignedFirstPaydt));
						}

						break;
					}
					else {

						// No F pay in this month: iterDt moves to the 1st of the next month.
						if (v == (initialPayDts.size() - 1)) {

							iterDt.setDate(1);
							iterDt.setMonth(iterDt.getMonth() + 1);

						}

					} //else
				} //for

				// Set even when an F pay was found, so one month with pays is the most that gets
				// searched.
				iter = false;
				log(7, (methodName + " iter : " + iter));
			}
			else {
				//DON'T SET iter = false - CHECK FOR NEXT MONTH

				log(7, (methodName + " While there are no Payments for EMP START DT MONTH .. possibly there may be FIRST PayDts in NEXT month.."));

				// The day is set to 1 before the month moves, so 31 January becomes 1 February
				// rather than a day in March.
				iterDt.setDate(1);
				iterDt.setMonth(iterDt.getMonth() + 1);

				log(7, (methodName + " after rolling to next month..iterDt: " + iterDt));
			}

		} //while iter

		log(7, (methodName + " reassignedFirstPaydt : " + reassignedFirstPaydt));

		// null means no F pay was found before the search ended.
		return reassignedFirstPaydt;
	}

    private int getMinPayDts(String frequency, int min4PayDtsRule) {
        if(logger.isLoggable(this, 7)){
            log(7, "DcEdAssistPayExpBudgetingBO- getMinPayDts()-B4 min4PayDtsRule : " + min4PayDtsRule);
            log(7, "DcEdAssistPayExpBudgetingBO- getMinPayDts()-frequency : " + frequency);
        }
        // Monthly pay needs only 2 reported pays; every other frequency keeps the default of 4
        // that the caller passes in.
        if (frequency.equalsIgnoreCase("MO")) {
            min4PayDtsRule = 2;
        }
        log(7, "DcEdAssistPayExpBudgetingBO- getMinPayDts()-AFTER min4PayDtsRule : " + min4PayDtsRule);
        return min4PayDtsRule;
    }

    private Timestamp evaluate4PayDtRule(Timestamp empStartDt, Timestamp budgetProcessDt,
                                         Timestamp interviewDt, String frequency, List monthsBetweenAppIntDt, 
        Timestamp appRecvdDt, Timestamp terminationDt, int budgetPatternDayForMO) throws
        GenericValidationException, GenericRunTimeException, Exception {
        
            // Checks whether enough pays are reported before the interview. If not, it may move
            // the budget begin date back with lookBack, and it sets the counts, the projected
            // periods and the first and last pay dates considered.
            String methodName = "DcEdAssistPayExpBudgetingBO-evaluate4PayDtRule()-";
            List fixedRepPeriodsBetAppIntDt = null;
            ArrayList everyMonthRepPayDts = null;
            int fixedRepPeriodsBetAppIntDtCounter = 0;
            String thisMonthYear = "";
            // default is 4 pay dts
            int min4PayDtsRule = 4;
            ArrayList beforePayDts = null;
            TreeMap beforeMap = new TreeMap();
            ArrayList afterPayDts = null;
            TreeMap afterMap = new TreeMap();
            int after = 0;
            int before = 0;
            Timestamp newBudgetProcessDt = budgetProcessDt;
            int monthsBetweenAppIntDtSize = 0;
            int afterBefore = 0;
            boolean isAppDtSameAsTerminationDt = false;
            int allPayDtsForAppIntCount = 0;
            int missingPeriodsForLoop = 0;
            Timestamp reassignedFirstPaydt = null;
            boolean toBePopulatedMonthsBetween = false;
            boolean isAfter = true;
            int expectedPaydts = 0;
            int everyMonthRepPayDtsSize = 0;

            try {
                 // Monthly frequency lowers the minimum to 2; everything else keeps 4.
                 min4PayDtsRule = getMinPayDts(frequency, min4PayDtsRule);
                 log(7, methodName + "min4PayDtsRule : " + min4PayDtsRule);

                 // Counts the fixed periods in the window. This can also fill
                 // monthsBetweenAppIntDt and, in the employment-start case, paymentsExpected and
                 // the first and last pay dates.
                 fixedRepPeriodsBetAppIntDt =
         evaluateFixedPeriods(this.isAppDtConsidered, (Timestamp)budgetProcessDt.clone(), 
                     (Timestamp)interviewDt.clone(),(Timestamp)empStartDt.clone());
    
                 log(7, methodName + "fixedRepPeriodsBetAppIntDt : " +
                                         fixedRepPeriodsBetAppIntDt);
            
                 if (monthsBetweenAppIntDt != null) { 
                     fixedRepPeriodsBetAppIntDtCounter = fixedRepPeriodsBetAppIntDt.size();
                     if(logger.isLoggable(this, 7)){                         
                         log(7,
                             methodName + "fixedRepPeriodsBetAppIntDt.size() : " +
                                             fixedRepPeriodsBetAppIntDtCounter);
                         
                         log(7,
                             methodName + "monthsBetweenAppIntDt.size() : " +
                                             monthsBetweenAppIntDt.size());
                     }
                    
                     monthsBetweenAppIntDtSize = monthsBetweenAppIntDt.size();
                     // Splits each month's reported pays into those before and those on or after
                     // the interview date. The before and after counters run across all months.
                     for (int v = 0; v < monthsBetweenAppIntDtSize; v++) {
                         thisMonthYear = (String)monthsBetweenAppIntDt.get(v);
                         log(7, methodName + "thisMonthYear : " + thisMonthYear);
                         
                        beforePayDts = new ArrayList();
                        afterPayDts = new ArrayList();
        
                         everyMonthRepPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(thisMonthYear);
                         log(7, methodName + "everyMonthRepPayDts : " + everyMonthRepPayDts);
                         
                        
                         if (everyMonthRepPayDts != null) {
                            
                             everyMonthRepPayDtsSize = everyMonthRepPayDts.size();
                             log(7, methodName + "everyMonthRepPayDtsSize : " + everyMonthRepPayDtsSize);
        
                             // sort payment dts in ascending order
                             Collections.sort(everyMonthRepPayDts);
                             // A result of -1 is counted as before, 0 and 1 as after, so a pay
                             // dated on the interview day counts as after.
                             for(int x = 0; x < everyMonthRepPayDtsSize; x++){
                                 afterBefore = theDateComparisions.compareDates(
                                         (Timestamp)interviewDt.clone(), (Timestamp)everyMonthRepPayDts.get(x));
                                log(7, methodName + "afterBefore : " + afterBefore);
                                 
                                 switch(afterBefore){
                                 case -1:{
                                     // pay dts before int dt
                                     beforePayDts.add((Timestamp)everyMonthRepPayDts.get(x));
                                     before++;
                                     break;
                                 }
                                 case 0:{
                                     // same day as interview considered
                                     afterPayDts.add((Timestamp)everyMonthRepPayDts.get(x));
                                     after++;
                                     break;
                                 }
                                 case 1:{
                                     // pay dts after int dt
                                     afterPayDts.add((Timestamp)everyMonthRepPayDts.get(x));
                                     after++;
                                     break;
                                 }
                                 default:
                                     log(7, methodName + "None of the case matches.");
                                     break;
                                 }
                             }
                             // sort the lists properly.
                            if(afterPayDts != null && afterPayDts.size() > 1){
                                 // sort payment dts in ascending order
                                 Collections.sort(afterPayDts) ;     
                             }
                            
                             if(beforePayDts != null && beforePayDts.size() > 1){
                                 // sort payment dts in ascending order
                                 Collections.sort(beforePayDts) ;     
                             }
                            if(logger.isLoggable(this, 7)){
                                 log(7, methodName + "thisMonthYear : " +
                                                         thisMonthYear + " -afterPayDts : " + afterPayDts);
                             }
                             // Every month between the dates ends up in both maps; lookBack reads
                             // beforeMap.
                             beforeMap.put(thisMonthYear, beforePayDts);
                            afterMap.put(thisMonthYear, afterPayDts);
                    } else {
                             // A month without pays gets an empty list, so later lookups by this
                             // key find a list.
                             if(!sorted_RepMonthYearPayDtMap.containsKey(thisMonthYear)){
                                sorted_RepMonthYearPayDtMap.put(thisMonthYear, new ArrayList());
                             }                        
                              if(logger.isLoggable(this, 7)){ 
                                 log(7,
                                         methodName + " NOT AVAILABLE" +"-thisMonthYear : " +
                                                         thisMonthYear + " -afterPayDts : " + afterPayDts);
                             }
                            beforeMap.put(thisMonthYear, beforePayDts);
                            afterMap.put(thisMonthYear, afterPayDts);
                    }             
        
                 }
            }
                
            // Termination Date = App Recvd Date
            isAppDtSameAsTerminationDt = repository.evaluateTerminationDt(appRecvdDt, terminationDt);
                 if(logger.isLoggable(this, 7)){  
                     log(7, methodName + " isAppDtSameAsTerminationDt : " +
                                             isAppDtSameAsTerminationDt);
                 }
            
                 // When the application date equals the termination date no look-back happens:
                 // zero expected, and every reported pay counts as received.
                 if (isAppDtSameAsTerminationDt) {
                     allPayDtsForAppIntCount = (after + before);
                     log(7, methodName +
                                             " WHILE APP. RECVD.DT == TERMINATION DT : allPayDtsForAppIntCount : " +
                                             allPayDtsForAppIntCount);
                     // Dint call lookBack()
                     newBudgetProcessDt = budgetProcessDt;
                     paymentsExpected = 0L;
                     paymentsReceived = allPayDtsForAppIntCount;
                 }else if (mode == 1) {
                 
                     log(7, methodName +
                                             " IR-Change Action || PR-Complete Action mode...");
                 
                     // Mode 1 counts only pays before the interview as received and keeps the
                     // begin date.
                     allPayDtsForAppIntCount = before;
                     log(7, methodName +
                                             " IR-PR : allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                 
                     newBudgetProcessDt = budgetProcessDt;
                     // paydt dts to be considered
                     first_PayDt_Considered =
                    helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                     log(7, methodName +
                                             " IR-PR : first_PayDt_Considered : " + first_PayDt_Considered);
                 
                     last_PayDt_Considered =
                    helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                     log(7, methodName +
                                             " last_PayDt_Considered : " + last_PayDt_Considered);
                 
                     // Expected is the number of fixed periods in the window.
                     paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                     
                     paymentsReceived = allPayDtsForAppIntCount;
                 
                     // A copy, so lookBack's later appends do not change the fixed list.
                     projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                     if(logger.isLoggable(this, 7)){
                         log(7, methodName +
                                                 " in IR/PR case mode-projPayPeriods-size : " +
                                                 projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                     }
                     
                 } else if (mode == 0) {
                 
                     // Enough fixed periods: a weekly window with 5 periods meets the rule of 4,
                     // and the begin date stands.
                     if (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule) {
                 
                         allPayDtsForAppIntCount = before;
                         if(logger.isLoggable(this, 7)){
                             log(7,
                                 methodName + " allPayDtsForAppIntCount : " +
                                                 allPayDtsForAppIntCount);
                             
                             log(7,
                                 methodName + budgetProcessDt + " and interviewDt " +
                                                 interviewDt);
                         }
                         newBudgetProcessDt = budgetProcessDt;
                 
                         // Only the application-date case sets the expected count and the first
                         // and last pay dates here.
                         if (isAppDtConsidered) {
                 
                             // paydt dts to be considered
                             first_PayDt_Considered =
                            helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                            if (logger.isLoggable(this,7)) {
                             log(7, methodName +
                                                     " first_PayDt_Considered : " + first_PayDt_Considered);
                            }
                             last_PayDt_Considered =
                            helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                            if (logger.isLoggable(this,7)) {
                             log(7, methodName + 
                                                     " last_PayDt_Considered : " + last_PayDt_Considered);
                            }
                             paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                 
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                     methodName +
                                                     " when fixed periods counter >= 4 : " +
                                                     " paymentsExpected (fixedRepPeriodsBetAppIntDtCounter) : " +
                                                     paymentsExpected);
                            }
                        // else dont do anything.
                    }   

                         // Received is the count of pays before the interview in either case.
                         paymentsReceived = allPayDtsForAppIntCount;
                        
                             
                         projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                            if(logger.isLoggable(this, 7)){
                         log(7, methodName +
                                                 " in IN case mode (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule)" +
                                                 "-projPayPeriods-size : " + projPayPeriods.size() +
                                                 "--projPayPeriods : " + projPayPeriods);
                            }
                    } else if (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule) {
                     if (logger.isLoggable(this, 7)) {
                         log(7,
                             methodName +
                                                 "fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule :: 4 rule : " +
                                                 budgetProcessDt + " and interviewDt" + interviewDt);
                     }
                            
                            // Too few fixed periods: only pays before the interview count as
                            // received.
                            allPayDtsForAppIntCount = before;
                         log(7, methodName +
                                                 " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                            // When the received count also falls short, the begin date may be
                            // moved back.
                            if (allPayDtsForAppIntCount < min4PayDtsRule) {
                             log(7, methodName 
                                                     + "isAppDtConsidered-" + this.isAppDtConsidered);
                            
                                 // Budgeting from the employment start never looks back before the
                                 // job began.
                                 if (!this.isAppDtConsidered) {
                                     if (logger.isLoggable(this, 7)) {
                                         log(7,
                                      methodName + 
                                                                 " when EMP START DT IS CONSIDERED.....Don't LOOP BACK..: " +
                                             missingPeriodsForLoop);
                                     }
                                     // The begin date stays; only the received count and the
                                     // projected periods change.
                                     newBudgetProcessDt = budgetProcessDt;
                                     paymentsReceived = allPayDtsForAppIntCount;
                                     log(7, methodName +        
                                                             "EMP START DT IS CONSIDERED. ..after : " + after +
                                                                 "-before : " + before +
                                                                 " paymentsReceived (after + before) : " +
                                                                 paymentsReceived);
                                     
                                     projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                                     log(7, methodName +
                                                                 " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)" +       
                                             "- EMP START DT IS CONSIDERED : projPayPeriods-size : " +
                                             projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                     
                                 } else {
                                     
                                     // Looks for an initial F pay, starting at the begin date.
                                     reassignedFirstPaydt =
                                        iterForFirstPayDt((Timestamp)budgetProcessDt.clone(), interviewDt);
                                     if (logger.isLoggable(this, 7)) {
                                         log(7,
                                      methodName +
                                                                 " while fixed < minpaydt : check for FIRST PAY DT " +
                                             "reassignedFirstPaydt : " + reassignedFirstPaydt);
                                     }
                            
                                     if (reassignedFirstPaydt != null) {
                                         // An F pay in the begin date's own month leaves the fixed
                                         // periods as they were.
                                         if (this.theDateComparisions.isSameMonthYear(reassignedFirstPaydt,
                                                                                      budgetProcessDt)) {
                                             if (logger.isLoggable(this, 7)) {
                                                 log(7,
                                           methodName + 
                                                                         " while fixed < minpaydt && (reassignedFirstPaydt != null)--> " +
                                             "FIRST PAY DT'methodName month is same as of budgetProcessDt--> " + 
                                             "BREAK the lookBack process : " + budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                             }
                                         } else {
                                             if (logger.isLoggable(this, 7)) {
                                                 log(7,
                                          methodName + 
                                                                         " while fixed < minpaydt && (reassignedFirstPaydt != null)--> "+
                                             "FIRST PAY DT'methodName month is > than the budgetProcessDt--> "+
                                             "BREAK the lookBack process : " + budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                             }
                                         
                                         // An F pay in a later month: the periods are counted from
                                         // that pay, without refilling the months-between list.
                                         toBePopulatedMonthsBetween =
                                             false; // for 1st case of findFixedPeriodsBetweenMonths()
                                         isAfter = true; // to ensure the selected paydts are after budget
                                         // dt
                                         
                                         fixedRepPeriodsBetAppIntDt =
                                                theDateComparisions.findFixedPeriodsBetweenMonths((Timestamp)reassignedFirstPaydt.clone(),
                                                                                          (Timestamp)reassignedFirstPaydt.clone(),
                                                                                          (Timestamp)interviewDt.clone(),
                                                                                          (Timestamp)empStartDt.clone(),
                                                                                          frequency,
                                                                                          this.isAppDtConsidered,
                                                                                          toBePopulatedMonthsBetween,
                                                                                          hasNoRepPayments,
                                                                                          isAfter,
                                                                                          monthsBetweenAppIntDt,
                                                                                          budgetPatternDaysForSM,
                                                                                          isLastDayOfTheMonth,
                                                                                          budgetPatternDayForMO,
                                                                                          this.isInitialPayAvailable,
                                                                                          this.initialPayDate);
                                         }
                                         // Expected becomes the count of periods from the F pay
                                         // onward.
                                         if (fixedRepPeriodsBetAppIntDt != null) {
                                             paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
                                             if (logger.isLoggable(this, 7)) {
                                                 log(7,
                                           methodName + 
                                                                     " paymentsExpected : " + paymentsExpected);
                                             }
                                         }
                            
                                         // paydt dts to be considered
                                         first_PayDt_Considered =
                                         helper.getPayDtConsidered((Timestamp)newBudgetProcessDt.clone(),
                                                     sorted_RepMonthYearPayDtMap, 1,
                                                     fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap,
                                                     this.projPayPeriods);
                                         if (logger.isLoggable(this, 7)) {
                                             log(7,
                                           methodName + 
                                                                 " newBudgetProcessDt-first_PayDt_Considered : " +
                                             first_PayDt_Considered);
                                         }
                            
                                         paymentsReceived = allPayDtsForAppIntCount;
                                         if (logger.isLoggable(this, 7)) {
                                             log(7,
                                       methodName + 
                                                                     " paymentsReceived : " + paymentsReceived);
                                         }
                                         projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                                     } else {
                                         
                                                // No F pay: lookBack is used to reach the minimum.
                                                expectedPaydts = 0;
                                         
                                                // The larger of the fixed count and the received
                                                // count: 3 fixed and 2 received gives 3.
                                                if (fixedRepPeriodsBetAppIntDtCounter >
                             allPayDtsForAppIntCount) {
                                                   expectedPaydts = fixedRepPeriodsBetAppIntDtCounter;
                                                   if(logger.isLoggable(this, 7)){
                             log(7, methodName +
                                                               "fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount" + 
                                                               "-->fixedRepPeriodsBetAppIntDtCounter -expectedPaydts: " +
                                                               expectedPaydts);
                                                     }                    
                                                } else {
                                                   expectedPaydts = allPayDtsForAppIntCount;
                                                   if(logger.isLoggable(this, 7)){
                             log(7, methodName + 
                                                               "fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount" +
                                                               "-->allPayDtsForAppIntCount -expectedPaydts: " + 
                                                               expectedPaydts);
                                                     }                    
                                                }
                                         projPayPeriods =
                                         (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone();
                            
                                         // With a rule of 4 and 3 expected, 1 more period is
                                         // sought before the begin date.
                                         missingPeriodsForLoop = min4PayDtsRule - expectedPaydts;
                            
                                         if(logger.isLoggable(this, 7)){
                                                     log(7, methodName + 
                                                                     "allPayDtsForAppIntCount < min4PayDtsRule" +
                                                                     "-(min4PayDtsRule - allPayDtsForAppIntCount) missingPeriodsForLoop : " + missingPeriodsForLoop);
                                        }                    
                                         // Returns the new begin date and sets paymentsExpected,
                                         // paymentsReceived and first_PayDt_Considered.
                                         newBudgetProcessDt =
                                                lookBack(empStartDt, budgetProcessDt, beforeMap, missingPeriodsForLoop,
                                          fixedRepPeriodsBetAppIntDt, sorted_RepMonthYearPayDtMap, frequency,
                                          fixedRepPeriodsBetAppIntDtCounter, allPayDtsForAppIntCount,
                                          isInitialPayAvailable, initialPayDate, budgetPatternDayForMO);
                                         if(logger.isLoggable(this, 7)){
                                                     log(7, methodName + 
                                                                     " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-AFTER lookBack()-" +       
                                                     "projPayPeriods-size : " + projPayPeriods.size() +
                                                                     "--projPayPeriods : " + projPayPeriods);
                                        }                    
                                         // paydt dts to be considered
                                         first_PayDt_Considered =
                                         helper.getPayDtConsidered((Timestamp)newBudgetProcessDt.clone(),
                                                     sorted_RepMonthYearPayDtMap, 1,
                                                     fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap,
                                                     this.projPayPeriods);
                                         log(7,
                                       methodName + 
                                                                 " newBudgetProcessDt-first_PayDt_Considered : " +
                                         first_PayDt_Considered);
                                     }
                            
                                     // Every sub-path of the short case sets the last pay date
                                     // considered from the interview date.
                                     last_PayDt_Considered =
                                     helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap,
                                                 2, fixedRepPeriodsBetAppIntDt,
                                                 this.sorted_RepContiguousMonthYearPayDtMap, this.projPayPeriods);
                                     if (logger.isLoggable(this, 7)) {
                                         log(7,
                                       methodName + 
                                                             " WHILE NO PAYMENTS... last_PayDt_Considered = int dt: " +
                                         last_PayDt_Considered);
                                     }
                                 }
                             } else if (allPayDtsForAppIntCount >= min4PayDtsRule) {
                                     if(logger.isLoggable(this, 7)){
                                 log(7, methodName + 
                                                         "allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter" +
                                                         " : then how can, allPayDtsForAppIntCount "+ 
                                                         " > min4PayDtsRule but is  fixed < min4PayDtsRule ..");
                                         }                    
                                // More pays were received than fixed periods: both counts are set
                                // to the received count.
                                newBudgetProcessDt = budgetProcessDt;
                                paymentsExpected = allPayDtsForAppIntCount;
                                paymentsReceived = allPayDtsForAppIntCount;
                                if(logger.isLoggable(this, 7)){
                                log(7, methodName +
                                                 "after : " + after + "-before : " + before + 
                                                         " paymentsReceived (after + before) : " + paymentsReceived);
                                }
                                projPayPeriods = (ArrayList)((ArrayList)fixedRepPeriodsBetAppIntDt).clone(); 
                                if(logger.isLoggable(this, 7)){
                                 log(7, methodName + 
                                                         " in IN case mode (allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter && "+
                                                         "min4PayDtsRule)-projPayPeriods-size : " + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                }                    
                                first_PayDt_Considered =
                                helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap,
                                            1, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap, 
                                this.projPayPeriods);
                            if(logger.isLoggable(this, 7)){
                                 log(7, methodName +
                                                         " first_PayDt_Considered : " + first_PayDt_Considered);
                            }
                                last_PayDt_Considered =
                                helper.getPayDtConsidered((Timestamp)interviewDt.clone(), sorted_RepMonthYearPayDtMap,
                                            2, fixedRepPeriodsBetAppIntDt, this.sorted_RepContiguousMonthYearPayDtMap,
                                this.projPayPeriods);
                            if(logger.isLoggable(this, 7)){          
                                 log(7, methodName + 
                                                         " last_PayDt_Considered : " + last_PayDt_Considered);
                            }
                            }
                        }
                }
                // Unchanged unless lookBack ran.
                return newBudgetProcessDt;
            }catch(GenericValidationException tiersVEx) {
            if(logger.isLoggable(this, 7)){
                 log(7, methodName +
                                         "for thisMonthYear : " + thisMonthYear + "-tiersVEx : " + tiersVEx.getMessage());
            }                    
            log(7, helper.dumpStackTrace(tiersVEx));
            throw tiersVEx;
        }catch(Exception ex) {
            if(logger.isLoggable(this, 7)){
                 log(7, methodName +
                                         "for thisMonthYear : " + thisMonthYear + " : Ex : " + ex.getMessage());
            }                    
            log(7, helper.dumpStackTrace(ex));
            // Anything other than a validation exception is wrapped with its message.
            throw new GenericRunTimeException(ex.getMessage());
        }
    }

    /**
     * Walks back month by month from the budget process date to find the pay date from which
     * the budget is calculated, and sets the expected and received payment counts.
     */
    private Timestamp lookBack(Timestamp empStartDt, Timestamp budgetProcessDt, Map beforeMap,
            int missingPeriodsForLoop, List fixedRepPeriodsBetAppIntDt, Map sorted_RepMonthYearPayDtMap,
            String frequency, int expectedPayDtsCounterBetAppIntDt, int availablePayDtsCounterBetAppIntDt,
            boolean isInitialPayAvailable1, Timestamp initialPayDate1, int budgetPatternDayForMO)
            throws GenericValidationException, GenericRunTimeException, Exception {

        // Walks back one month at a time from the budget begin date, at most missingPeriodsForLoop
        // times, adding the fixed periods and reported pays of each month until enough are found.
        // It stops at the employment start month. It returns the new begin date and sets the
        // counts and first_PayDt_Considered.
        String methodName = "DcEdAssistPayExpBudgetingBO-lookBack()-";
        Timestamp preAppPayDt = null;
        String monthYear = "";
        Timestamp loopTs = null;
        Timestamp loopTs1 = null;

        List fixedPeriodsForThisMonthYear = null;
        ArrayList thisMonthYearRepDts = null;
        int missingPeriodsBackDtCounter = 0;
        boolean isLoopBackDtIsGreaterThanEmpStartDt = false;
        String budgetMonthYear = "";

        if (logger.isLoggable(this, 7)) {
            log(7, methodName + " frequency : " + frequency);
            log(7, methodName + " budgetProcessDt: " + budgetProcessDt);
            log(7, methodName + " empStartDt : " + empStartDt);
            log(7, methodName + " missingPeriodsForLoop : " + missingPeriodsForLoop);
            log(7, methodName + " fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
            log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
            log(7, methodName + "availablePayDtsCounterBetAppIntDt : " + availablePayDtsCounterBetAppIntDt);
            log(7, methodName + "expectedPayDtsCounterBetAppIntDt: " + expectedPayDtsCounterBetAppIntDt);
            log(7, methodName + "isInitialPayAvailable1 : " + isInitialPayAvailable1);
            log(7, methodName + "initialPayDate1 : " + initialPayDate1);

        }

        ArrayList payDtAvailable = new ArrayList();
        int availableCounter = 0;
        int fixedLoopBackCounter = 0;

        boolean isInitialAvailableForThisMonthYear = false;
        String empMonthYear = null;
        boolean dontLoop = false;
        int month1 = 0;
        int toLoop = 9;

        boolean thoughLoopLessThanEmpStartDt = false;
        Timestamp ts1 = null;
        boolean isLoopDtSameAsBudgetDt = false;
        int fixedPeriodsForThisMonthYearSize = 0;

        try {
            // If no month changes it, the original begin date is returned.
            preAppPayDt = budgetProcessDt;

            if (logger.isLoggable(this, 7)) {
                log(7, "DcEdAssistPayExpBudgetingBO- when first time initialized- preAppPayDt : " + preAppPayDt);
            }

            budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);
            if (logger.isLoggable(this, 7)) {
                log(7,
                        "DcEdAssistPayExpBudgetingBO-theDateComparisions.getMonthYear()-budgetMonthYear: "
                                + budgetMonthYear);
            }

            // find employment monthYear.
            empMonthYear = theDateComparisions.getMonthYear(empStartDt);
            // set budgetProcessDt into loopTs.
            loopTs = (Timestamp) budgetProcessDt.clone();
            // loopTs1 - loop time stamp that is moved back one month per pass.
            loopTs1 = (Timestamp) loopTs.clone();

            // The bound is re-read on each pass, and reaching the employment-start month can lower
            // it.
            for (int v = 0; v < missingPeriodsForLoop; v++) {
                // java.util.Date.setMonth normalises, so January minus one month becomes December
                // of the year before.
                month1 = loopTs1.getMonth();
                month1 = month1 - 1;
                loopTs1.setMonth(month1);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "after moving back to the previous month : loopTs1: " + loopTs1);
                }

                isInitialAvailableForThisMonthYear = false;
                // An initial pay in this month replaces the employment start date, and its month
                // then acts as the start month.
                if (isInitialPayAvailable1) {
                    // check if the initial pay date exists for this monthYear.
                    Timestamp dt = theDateComparisions.checkForFirstPayDtExistsForThisMonth(loopTs1, initialPayDate1);

                    if (dt != null) {
                        isInitialAvailableForThisMonthYear = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "reassigning-> isInitialAvailableForThisMonthYear : "
                                    + isInitialAvailableForThisMonthYear);
                        }
                        empStartDt = dt;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "while Initial Available :: reassigned the empStartDt: loopTs1: "
                                    + loopTs1);
                        }
                        empMonthYear = theDateComparisions.getMonthYear(empStartDt);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "reassigning->empMonthYear : " + empMonthYear);
                        }
                    }
                }

                // compare this emp start dt with loopts.
                toLoop = theDateComparisions.compareDates(empStartDt, loopTs1);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "after moving back to the previous month : comparison. ... toLoop : "
                            + toLoop);
                }
                monthYear = theDateComparisions.getMonthYear(loopTs1);
                log(7, methodName + "monthYear : " + monthYear);
                thoughLoopLessThanEmpStartDt = false;

                switch (toLoop) {
                    // The moved date is before the employment start: it is replaced by a pay date
                    // from the start month.
                    case -1:

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " after moving back to the previous month : " + " prev month ("
                                    + loopTs1 + " ) < emp start dt(" + empStartDt + ") --> take loop back BUT check for the payments...");
                        }

                        // in case of loop is less than emp start dt, check whether the monthYear of loop is same as that of
                        // empstartdt.
                        thoughLoopLessThanEmpStartDt = theDateComparisions.isSameMonthYear(loopTs1, empMonthYear);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " thoughLoopLessThanEmpStartDt : " + thoughLoopLessThanEmpStartDt);
                        }

                        // The start month itself is still counted, and the walk stops after this
                        // pass.
                        if (thoughLoopLessThanEmpStartDt) {
                            isLoopBackDtIsGreaterThanEmpStartDt = true;
                            log(7, methodName
                                    + " though this loopts1 dt is < emp start dt but month and year is same as that of the emp start dt..true");
                            dontLoop = true;
                            log(7, methodName + " while loopTs1 == empStartDt : dontLoop : " + dontLoop);

                        } else {
                            // no need to find payments for this monthYear.
                            isLoopBackDtIsGreaterThanEmpStartDt = false;
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName
                                        + " leave loopts1 as it is ....isLoopBackDtIsGreaterThanEmpStartDt...false : "
                                        + isLoopBackDtIsGreaterThanEmpStartDt);
                            }
                        }
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " after moving back to the previous month : " + " prev month ("
                                    + loopTs1 + " ) < emp start dt(" + empStartDt
                                    + ") --> take emp dt && check for the payments...");
                        }
                        // if loop is less than emp start dt, use emp start dt instead of moved loopTs1 for calculating
                        // payments & fixedperiods.
                        ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                        if (logger.isLoggable(this, 7)) {

                            log(7, methodName + " ts1 : " + ts1);
                        }
                        // The walk continues from the pay date picked in the start month.
                        loopTs1 = ts1;

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " loopTs1 : " + loopTs1);

                        }

                        break;
                    // Same date as the employment start: the start is used, and its month ends the
                    // walk.
                    case 0:

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " after moving back to the previous month : " + " prev month ("
                                    + loopTs1 + " ) == emp start dt(" + empStartDt + ") --> take emp && check for the payments...");
                        }

                        isLoopBackDtIsGreaterThanEmpStartDt = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " isLoopBackDtIsGreaterThanEmpStartDt : "
                                    + isLoopBackDtIsGreaterThanEmpStartDt);
                        }

                        loopTs1 = (Timestamp) empStartDt.clone();

                        thoughLoopLessThanEmpStartDt = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " thoughLoopLessThanEmpStartDt : " + thoughLoopLessThanEmpStartDt);
                        }
                        if (theDateComparisions.isSameMonthYear(loopTs1, empMonthYear)) {
                            dontLoop = true;
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName + " while loopTs1 == empStartDt : dontLoop : " + dontLoop);
                            }

                            ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName + "while loopTs1 == empStartDt : ts1 : " + ts1);
                            }

                            loopTs1 = ts1;
                        }
                        break;
                    // After the employment start: the actual pay date of this month is used, and
                    // the start month ends the walk.
                    case 1:
                        isLoopBackDtIsGreaterThanEmpStartDt = true;
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " isLoopBackDtIsGreaterThanEmpStartDt : "
                                    + isLoopBackDtIsGreaterThanEmpStartDt);
                            log(7, methodName + " levae loopTs1 as it is : " + loopTs1);
                        }

                        if (theDateComparisions.isSameMonthYear(loopTs1, empMonthYear)) {
                            dontLoop = true;
                            log(7, methodName + " while loopTs1 > empStartDt : dontLoop : " + dontLoop);

                            ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            loopTs1 = ts1;

                        } else {
                            // it finds the actual pay date...
                            ts1 = helper.getPayDtConsidered((Timestamp) loopTs1.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            loopTs1 = ts1;
                        }
                        break;
                    default:
                        log(7, methodName + "None of the case matches.");
                } // switch ends

                // In the start month, periods are counted from the initial pay or the start date,
                // with 1 as the third argument; other months use the whole month with 0.
                if (thoughLoopLessThanEmpStartDt) {
                    if (isInitialAvailableForThisMonthYear) {
                        log(7,
                                methodName
                                        + " (thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with INITIAL PAYDT : "
                                        + loopTs1);
                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) loopTs1.clone(), frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                    } else {
                        log(7,
                                methodName
                                        + "(thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == false):finding fixed peiods for this month with empStartDt : "
                                        + empStartDt);
                        ts1 = helper.getPayDtConsidered((Timestamp) empStartDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "loopTs1 == empStartDt : payDt Considered --> ts1 : " + ts1);
                        }
                        loopTs1 = (Timestamp) ts1.clone();
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + "reset the loopts1 as any PayDt.(loopTs1 == empStartDt) : --> loopTs1 : "
                                    + loopTs1);
                        }

                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) empStartDt.clone(), frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                    }

                }
                else {

                    if (isInitialAvailableForThisMonthYear) {
                        log(7,
                                methodName
                                        + "(thoughLoopLessThanEmpStartDt==false&& isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with initialPayDt(loopTs1) : "
                                        + loopTs1);
                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) loopTs1.clone(), frequency, 1, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                    } else {
                        fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth(
                                (Timestamp) loopTs1.clone(), frequency, 0, budgetPatternDaysForSM, isLastDayOfTheMonth,
                                budgetPatternDayForMO);
                        log(7, methodName
                                + "(thoughLoopLessThanEmpStartDt== false && isInitialAvailableForThisMonthYear == false):initial loopts "
                                + loopTs + " is considered as loopTs1 : " + loopTs1);
                    }
                }

                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "fixedPeriodsForThisMonthYear : " + fixedPeriodsForThisMonthYear);
                }

                // The running count of fixed periods over all months walked back.
                fixedLoopBackCounter = fixedLoopBackCounter + (fixedPeriodsForThisMonthYear.size());// count the # of fixed
                                                                                                    // periods

                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "fixedLoopBackCounter : " + fixedLoopBackCounter);

                }
                // add to fixedPeriodsForAMonthMap here with monthYear as the key.
                fixedPeriodsForAMonthMap.put(monthYear, fixedPeriodsForThisMonthYear);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + " fixedPeriodsForAMonthMap: " + fixedPeriodsForAMonthMap);
                }

                // Reported repeat pays of the month just walked into.
                thisMonthYearRepDts = (ArrayList) (sorted_RepMonthYearPayDtMap.get(monthYear));
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "thisMonthYearRepDts : " + thisMonthYearRepDts);
                }

                // Day 1 before the next setMonth, so 31 March minus a month gives 1 February
                // instead of 3 March.
                loopTs1.setDate(1);
                if (logger.isLoggable(this, 7)) {
                    log(7, methodName + "SETTING TO 1 : loopTs1: " + loopTs1);
                    log(7, methodName + monthYear + " BEFORE copying-projPayPeriods-size : " + projPayPeriods.size()
                            + "--projPayPeriods : " + projPayPeriods);
                }

                // Periods of every month walked back through are added to the projected periods.
                fixedPeriodsForThisMonthYearSize = fixedPeriodsForThisMonthYear.size();
                for (int vj = 0; vj < fixedPeriodsForThisMonthYearSize; vj++) {
                    projPayPeriods.add(fixedPeriodsForThisMonthYear.get(vj));
                }

                // if pay dts exist for this monthYear, add the first pay dt to payDtAvailable list.

                if (isLoopBackDtIsGreaterThanEmpStartDt) {
                    log(7, methodName + " as loopback dt > emp start dt --> loopback dt. ");

                    // Months with pays add their count to the received total and their first pay
                    // to payDtAvailable.
                    if (thisMonthYearRepDts != null && thisMonthYearRepDts.size() > 0) {

                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName
                                    + " atleast one payment is available... thisMonthYearRepDts.size() : "
                                    + thisMonthYearRepDts.size());
                        }

                        // Sorted in place in the shared map, so get(0) is the month's earliest
                        // pay.
                        Collections.sort(thisMonthYearRepDts);
                        // get the first element of this month.
                        payDtAvailable.add(availableCounter++, thisMonthYearRepDts.get(0));
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " payDtAvailable : " + payDtAvailable);
                        }
                        missingPeriodsBackDtCounter = missingPeriodsBackDtCounter + (thisMonthYearRepDts.size());
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " missingPeriodsBackDtCounter : " + missingPeriodsBackDtCounter);
                        }

                        // In the start month the target can shrink to the periods found: if 2 are
                        // needed but only 1 period exists, the target becomes 1.
                        if (dontLoop) {
                            if (fixedLoopBackCounter < missingPeriodsForLoop
                                    && missingPeriodsBackDtCounter < missingPeriodsForLoop) {

                                missingPeriodsForLoop = fixedLoopBackCounter;
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " while (DontLoop == true && ExpectedPayments < MIN.ExpectedPayments(4/2/1))"
                                                    + ": reassigning -> missingPeriodsForLoop : " + missingPeriodsForLoop);
                                }
                            } else {

                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " while (DontLoop == true && ExpectedPayments > MIN.ExpectedPayments(4/2/1))"
                                                    + ": leave missingPeriodsForLoop as it is : " + missingPeriodsForLoop);
                                }

                            }
                        }

                        // Still short on both counts: the walk goes on to the previous month.
                        if (missingPeriodsBackDtCounter < missingPeriodsForLoop
                                && fixedLoopBackCounter < missingPeriodsForLoop) {
                            // sufficient available pay dts are not found.. then return to loop back.
                            log(7, methodName + " not sufficient pay dts are available.. and can loop......");
                        } else {
                            // Enough pays found: the begin date becomes this month's earliest pay.
                            if (missingPeriodsBackDtCounter >= missingPeriodsForLoop) {

                                first_PayDt_Considered = (Timestamp) ((Timestamp) thisMonthYearRepDts.get(0)).clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " (missingPeriodsBackDtCounter >= missingPeriodsForLoop)first_PayDt_Considered : "
                                                    + first_PayDt_Considered);
                                }

                                preAppPayDt = (Timestamp) first_PayDt_Considered.clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName + " for monthYear : " + monthYear
                                                    + "getting # of element that accomodates missing period rep pay dt. new Budget process Dt - preAppPayDt : "
                                                    + preAppPayDt);
                                }
                                break;
                            } else if (fixedLoopBackCounter >= missingPeriodsForLoop) {
                                // Enough fixed periods but not enough pays: the month's earliest
                                // pay still becomes the begin date.
                                preAppPayDt = (Timestamp) ((Timestamp) thisMonthYearRepDts.get(0)).clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7, methodName + " for monthYear : " + monthYear
                                            + " new Budget process Dt - getting  0 th.. preAppPayDt : " + preAppPayDt);
                                }

                                first_PayDt_Considered = (Timestamp) ((Timestamp) thisMonthYearRepDts.get(0)).clone();
                                if (logger.isLoggable(this, 7)) {
                                    log(7,
                                            methodName
                                                    + " (fixedPeriodsForThisMonthYear.size() >= missingPeriodsForLoop)first_PayDt_Considered : "
                                                    + first_PayDt_Considered);
                                }

                                break;
                            }
                        }
                    } else {// no pay dt recorded for this monthYear key

                        // A month without pays ends the walk once the targets are met or the start
                        // month is reached; otherwise the walk goes on.
                        isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopTs1, budgetMonthYear);
                        if (logger.isLoggable(this, 7)) {
                            log(7,
                                    methodName
                                            + "if (thisMonthYearRepDts == null && thisMonthYearRepDts.size() == 0) --> isLoopDtSameAsBudgetDt : "
                                            + isLoopDtSameAsBudgetDt);
                        }

                        // Still in the budget month: the pay date considered for the begin date is
                        // used.
                        if (isLoopDtSameAsBudgetDt) {
                            preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName + " preAppPayDt : " + preAppPayDt);
                            }
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (nopayment || payment available ..in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "
                                                + first_PayDt_Considered);
                            }
                        } else if ((payDtAvailable != null) && (payDtAvailable.size() > 0)) {
                            // take the last pay dt found so far.
                            preAppPayDt = (Timestamp) ((Timestamp) payDtAvailable.get(payDtAvailable.size() - 1)).clone();
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (no-payment in look back month-set previous month'methodName.. break process)first_PayDt_Considered(preAppPayDt) : "
                                                + first_PayDt_Considered);
                            }

                        }
                        else {
                            // With nothing found so far, the begin date's pay date considered is
                            // used.
                            preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            log(7,
                                    methodName
                                            + " (no-payment: FIRST TIME : in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "
                                            + first_PayDt_Considered);
                        }

                        // Stored, so a later month without pays can fall back to it.
                        payDtAvailable.add(availableCounter++, preAppPayDt);
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName + " preAppPayDt : " + preAppPayDt);
                            log(7,
                                    methodName
                                            + " no paydts are available for the loop back dt .. break the process by setting the previous ");
                            log(7, methodName + " for monthYear : " + monthYear
                                    + " new Budget process Dt - preAppPayDt : " + preAppPayDt);
                            log(7, methodName + " missingPeriodsBackDtCounter : " + missingPeriodsBackDtCounter);
                            log(7, methodName + " fixedLoopBackCounter : " + fixedLoopBackCounter);
                            log(7, methodName + " missingPeriodsForLoop : " + missingPeriodsForLoop);

                        }

                        // Ends the walk when either count meets the target or the start month was
                        // reached.
                        if ((fixedLoopBackCounter >= missingPeriodsForLoop)
                                || (missingPeriodsBackDtCounter >= missingPeriodsForLoop)
                                || (dontLoop)) {
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " while (dontLoop == true || fixedLoopBackCounter >= missingPeriodsForLoop( MIN.ExpectedPayments(4/2/1))"
                                                + " || llopTs1 < empStartDt -->"
                                                + ": leave missingPeriodsForLoop as it is : " + missingPeriodsForLoop);
                            }
                            break;
                        }

                    }
                } else {
                    // A date that was not after the employment start ends the walk on this pass,
                    // using the same fallbacks.
                    isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopTs1, budgetMonthYear);
                    if (logger.isLoggable(this, 7)) {
                        log(7, methodName + " isLoopDtSameAsBudgetDt : " + isLoopDtSameAsBudgetDt);
                    }
                    if (isLoopDtSameAsBudgetDt) {
                        preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                        log(7, methodName + " while loop back dt < emp start Dt -- ");
                        first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                        if (logger.isLoggable(this, 7)) {
                            log(7, methodName
                                    + " (while loop back dt < emp start Dt)first_PayDt_Considered(budgetProcessDt) : "
                                    + first_PayDt_Considered);
                        }
                    } else {
                        if ((payDtAvailable != null) && (payDtAvailable.size() > 0)) {
                            // get the last pay dt from the payDtAvailable.
                            preAppPayDt = (Timestamp) ((Timestamp) payDtAvailable.get(payDtAvailable.size() - 1)).clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (payDtAvailable != null && payDtAvailable.size() > 0) ...preAppPayDt : "
                                                + preAppPayDt);
                            }
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (when no sufficient paydts are available ...preAppPayDt)first_PayDt_Considered(preAppPayDt) : "
                                                + first_PayDt_Considered);
                            }
                        }

                        else {
                            if (logger.isLoggable(this, 7)) {
                                log(7, methodName
                                        + " when no sufficient paydts are available ...preAppPayDt : " + preAppPayDt);
                            }
                            preAppPayDt = helper.getPayDtConsidered(budgetProcessDt, sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                            first_PayDt_Considered = (Timestamp) preAppPayDt.clone();
                            if (logger.isLoggable(this, 7)) {
                                log(7,
                                        methodName
                                                + " (payDtAvailable != null && payDtAvailable.size() < 0)first_PayDt_Considered(budgetProcessDt) : "
                                                + first_PayDt_Considered);
                                log(7,
                                        methodName
                                                + " when no sufficient paydts are available : loopdt < empstart dt. then don't consider loop dt");
                            }

                        }

                    }
                    // This branch always ends the walk.
                    break;
                }
            } // loop ends here.

            // Expected is the fixed periods in the window plus those sought: 3 + 1 = 4. Received
            // is the pays in the window plus the pays found in the months walked back.
            paymentsExpected = expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop;
            if (logger.isLoggable(this, 7)) {
                log(7, methodName + "(expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop) paymentsExpected = "
                        + paymentsExpected);
            }

            paymentsReceived = availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter;
            if (logger.isLoggable(this, 7)) {
                log(7, methodName
                        + " paymentsReceived (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter): "
                        + (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter));
                log(7, methodName + " paymentsReceived : " + paymentsReceived);
                log(7, methodName + " from lookback() -preAppPayDt : " + preAppPayDt);
            }

            return preAppPayDt;

        } catch (GenericValidationException tiersVEx) {
            if (logger.isLoggable(this, 7)) {
                log(7, methodName + "for monthYear : " + monthYear
                        + " : all consecutive pay dts are NOT avilable.- tiersVEx : " + tiersVEx.getMessage());
            }
            log(7, helper.dumpStackTrace(tiersVEx));
            throw tiersVEx;
        } catch (Exception ex) {
            if (logger.isLoggable(this, 7)) {
                log(7, methodName + "for monthYear : " + monthYear + " : Ex : " + ex.getMessage());
            }
            log(7, helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
    }

        
	/*
	 * This method contains the logic to populate the budget cargo values
	 * 
	 */
	private DcEdAssistIncBudgetCargo populateBudgetCargoValues(DcEdAssistanceIncomeCargo parentCargo,
			String user, boolean isPriorMA) throws GenericValidationException,GenericRunTimeException,Exception {

		// Builds a cargo for one month from the parent's ids and the counts and certification
		// dates currently in the fields, so it reflects the most recent date evaluation.
		DcEdAssistIncBudgetCargo budgetCargo = new DcEdAssistIncBudgetCargo();
		String methodName="DcEdAssistPayExpBudgetingBO-populateBudgetCargoValues()-";
		
		if(logger.isLoggable(this,7)){
			log(7,methodName+" parentCargo : "+parentCargo);
			log(7,methodName+" user: "+user);
			log(7,methodName+" isPriorMA : "+isPriorMA);
			log(7,methodName+" isIncomeBudgeting : "+isIncomeBudgeting);
			log(7,methodName+" first_PayDt_Considered : "+first_PayDt_Considered);
			log(7,methodName+" last_PayDt_Considered : "+last_PayDt_Considered);
			log(7,methodName+" paymentsExpected: "+paymentsExpected);
			log(7,methodName+" paymentsReceived: "+paymentsReceived);
		}
		budgetCargo.setIndvId(parentCargo.getIndvId());
		budgetCargo.setEdAssistanceSeqNum(parentCargo.getEdAssistanceSeqNum());
		
		// Prior MA cargos keep only the Prior MA counts, and only in income runs; regular cargos
		// get the certification dates and counts.
		if (isPriorMA) {
			if(isIncomeBudgeting) {// Only set the values if Income Budgeting
				budgetCargo.setPriorMaPaymentsExpected(paymentsExpected);
				budgetCargo.setPriorMaPaymentsReceived(paymentsReceived);
			}
		} else {
			budgetCargo.setFirstPaydtForCertification(first_PayDt_Considered);
			budgetCargo.setLastPaydtForCertification(last_PayDt_Considered);
			budgetCargo.setPaymentsExpected(paymentsExpected);
			budgetCargo.setPaymentsReceived(paymentsReceived);
		}

		// The update date comes from the framework calendar.
		budgetCargo.setUpdateDt(new java.sql.Timestamp((FwCalendar.getInstance().getDate()).getTimestamp().getTime()));
		budgetCargo.setUpdateUserId(user);
        if(logger.isLoggable(this,7)){
            log(7,methodName+"budgetCargo : "+budgetCargo);
        }
		return budgetCargo;
	}

	/*
	 * This method contains the logic to sort the Payment Dates originating from Expenses 
	 * in month and year order.
	 */
	private void sortPayDtsByMonthYear(DcEdAssistPayExpensesCargo[] empPaymExpCargosArr, boolean sortPriorMAMap) throws GenericValidationException,GenericRunTimeException,Exception {
		// Groups the cargos by month-year into repeat and non-repeat date lists and cargo maps,
		// sets the frequency from the first repeat cargo, and fills the all-dates lists. Cargos
		// with include switch 'Y', or 'N' with reason RG, are repeat; other 'N' cargos are
		// non-repeat.
		String methodName="DcEdAssistPayExpBudgetingBO-sortPayDtsByMonthYear()-";
		ArrayList rep_PayDts = null;
		ArrayList non_Rep_PayDts = null;
		boolean isTrue = false;
		ArrayList rep_Cargos = null;
		ArrayList non_Rep_Cargos = null;
		int len = 0;
		String aMonthYear = null;
		// A null array leaves len at 0, but the sorting helpers below still run.
		if(empPaymExpCargosArr!=null){
			len = empPaymExpCargosArr.length;
			log(7,methodName+" empPaymExpCargosArr.length : " + len);
		}
		for (int v=0;v<len;v++) {
			if(logger.isLoggable(this,7)){
			log(7,methodName+"empPaymExpCargosArr["+v+"].getPaymentExpenseDt() : " + empPaymExpCargosArr[v].getPaymentExpenseDt());}
			// The month-year key for the cargo's pay date.
			aMonthYear = theDateComparisions.getMonthYear(DcDateComparisions.convertTimestampToDcTimestamp(
					empPaymExpCargosArr[v].getPaymentExpenseDt()));
			if(logger.isLoggable(this,7)){
				log(7,methodName+"aMonthYear : " + aMonthYear);
			}
		
			// Set this if we are processing Expenses
			// This will be used to determine whether the Payments
			// Expected/Received will be set.
			if(empPaymExpCargosArr[v].getTypeCd().equals("E")){
				// A single type E cargo switches the whole run to expense budgeting until
				// reorganizeResources resets it.
				isIncomeBudgeting = false;
				log(7,methodName+" isIncomeBudgeting: "+isIncomeBudgeting);
			}

			// Initial and final pay flags are recorded for each cargo, whatever its include
			// switch.
			evaluateInitial_FinalPayAvailable(empPaymExpCargosArr[v].getPaymentIndicatorCd(),DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
			
			// Month already seen: its lists already exist in the maps, so the date and cargo are
			// appended.
			if (payDts_MonthsBetween.contains(aMonthYear)) {
				log(7,"Contains....");
				if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'Y'){
					// The cargo map is keyed by pay date, so a second cargo with the same date
					// replaces the first here while both dates stay in the month list.
					sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
					((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[v]);
					
					if (sortPriorMAMap) {
						((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					}
					
					all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					// Only the first repeat cargo sets the frequency and the monthly pattern day.
					if(!isTrue){
						isTrue = true;
						frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
						log(7,"frequency : "+frequency);
						 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
						 isSemiMonthly =isSemimonthly(frequency);
					}
				} else if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'N'){
					// An excluded cargo with reason RG is still treated as repeat, so its date
					// counts as a pay.
					if(empPaymExpCargosArr[v].getPaymentReasonCd().equalsIgnoreCase("RG")){
						sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						
						if (sortPriorMAMap) {
							((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[v]);
							((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						}
						
						all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						if(!isTrue){
							isTrue = true;
							frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
							log(7,"frequency : "+frequency);
							 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
							 isSemiMonthly =isSemimonthly(frequency);
						}
					} else {
						// Other excluded cargos go to the non-repeat maps, which are summed in
						// full without averaging.
						sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						((ArrayList)sorted_Non_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						((ArrayList)sorted_Non_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						
						if (sortPriorMAMap) {
							((ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[v]);
						}
						all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					}
				}
				// payDts gets the date of every cargo in a known month, including cargos with
				// other switch values.
				payDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
			} else {
				// First cargo of a new month: the month key is recorded and fresh lists are built
				// for it.
				payDts_MonthsBetween.add(aMonthYear);
				if(logger.isLoggable(this,7)){
					log(7,"Doesn't Contain .AFTER ADD..payDts_MonthsBeteen: "+(String)payDts_MonthsBetween.get(payDts_MonthsBetween.size()-1));
				}
				rep_PayDts = new ArrayList();
				non_Rep_PayDts = new ArrayList();
				rep_Cargos = new ArrayList();
				non_Rep_Cargos = new ArrayList();
				if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'Y'){
					sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
					rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					rep_Cargos.add(empPaymExpCargosArr[v]);
					
					all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					if(!isTrue){
						isTrue = true;
						frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
						log(7,"frequency : "+frequency);
						 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
						 isSemiMonthly =isSemimonthly(frequency);
						}
				} else if(empPaymExpCargosArr[v].getIncludePaymentExpenseSw() == 'N'){
					if(empPaymExpCargosArr[v].getPaymentReasonCd().equalsIgnoreCase("RG")){
						sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						rep_Cargos.add(empPaymExpCargosArr[v]);
						
						all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						if(!isTrue){
							isTrue = true;
							frequency = empPaymExpCargosArr[v].getPaymentExpenseFrequencyCd();
							log(7,"frequency : "+frequency);
							 evaluateMonthlyPatternDate(frequency,DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()).getDate());
							 isSemiMonthly =isSemimonthly(frequency);
						}
					} else {
						sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()),empPaymExpCargosArr[v]);
						non_Rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
						non_Rep_Cargos.add(empPaymExpCargosArr[v]);
						
						all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
					}
				}
				
				// The lists are put into the maps whether or not they received an item, so each
				// seen month has entries in all of them.
				sorted_RepMonthYearPayDtMap.put(aMonthYear,rep_PayDts);
				sorted_Non_RepMonthYearPayDtMap.put(aMonthYear,non_Rep_PayDts);
				sorted_RepMonthYearCargoMap_1.put(aMonthYear,rep_Cargos);
				
				if (sortPriorMAMap) {
					// Copies, so later appends to the working lists do not reach the Prior MA
					// maps.
					sorted_RepMonthYearCargoMap_PriorMA.put(aMonthYear,new ArrayList(rep_Cargos));
					sorted_Non_RepMonthYearCargoMap_PriorMA.put(aMonthYear,new ArrayList(non_Rep_Cargos));
					sorted_RepMonthYearPayDtMap_PriorMA.put(aMonthYear,new ArrayList(rep_PayDts));
				}
				
				sorted_Non_RepMonthYearCargoMap_1.put(aMonthYear,non_Rep_Cargos);

				
				payDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[v].getPaymentExpenseDt()));
			}	
		}
		//Do further processing to sort some of the collections
		theDateComparisions.sortPayDts(payDts_MonthsBetween,payDts,monthsBetweenAppIntDt,all_RepPayDts,all_Non_RepPayDts);
		// The month keys between the first and last repeat pay dates, used by the averaging and
		// projection helpers.
		allAvailableRepPayDtMonthsBetween = theDateComparisions.getMonthsBetweenFirstLastRepPayDts(all_RepPayDts);
		if(logger.isLoggable(this,7)){
			 //Report Purpose 
             log(7,methodName+" LATER---payDts.size() :"+payDts.size()+"-"+payDts);
             log(7,methodName+" LATER---all_RepPayDts.size() :"+all_RepPayDts.size()+"-"+all_RepPayDts);
             log(7,methodName+" LATER---all_Non_RepPayDts.size() :"+all_Non_RepPayDts.size()+"-"+all_Non_RepPayDts);
             log(7,methodName+" LATER---sorted_RepMonthYearCargoMap.size() :"+sorted_RepMonthYearCargoMap.size()+"-"+sorted_RepMonthYearCargoMap);
             log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap.size() :"+sorted_Non_RepMonthYearCargoMap.size()+"-"+sorted_Non_RepMonthYearCargoMap);
             log(7,methodName+" LATER---sorted_RepMonthYearCargoMap_1.size() :"+sorted_RepMonthYearCargoMap_1.size()+"-"+sorted_RepMonthYearCargoMap_1);
             log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap_1.size() :"+sorted_Non_RepMonthYearCargoMap_1.size()+"-"+sorted_Non_RepMonthYearCargoMap_1);
             log(7,methodName+" LATER---sorted_RepMonthYearPayDtMap.size() :"+sorted_RepMonthYearPayDtMap.size()+"-"+sorted_RepMonthYearPayDtMap);
             log(7,methodName+" LATER---sorted_Non_RepMonthYearPayDtMap.size() :"+sorted_Non_RepMonthYearPayDtMap.size()+"-"+sorted_Non_RepMonthYearPayDtMap);
        
		}
	}

	
    private boolean isSemimonthly(String frequency)throws GenericRunTimeException,Exception {
        // Once true it stays true; only reorganizeResources resets it.
        if(!isSemiMonthly) {
            isSemiMonthly=repository.evaluateToTrue(frequency,"SM");
            
        }
            // Goes to standard output, not through the logger.
            System.out.println("isSemimonthly()-isSemiMonthly : "+isSemiMonthly);
       
        return isSemiMonthly;
    }

	private void evaluateMonthlyPatternDate(String frequency,int date)throws GenericRunTimeException,Exception {
    	String methodName="DcEdAssistPayExpBudgetingBO-evaluateMonthlyPatternDate()-";
    	 // Latches true once the frequency is MO.
    	 if(!isMonthly) {
             isMonthly=repository.evaluateToTrue(frequency,"MO");
             System.out.println(methodName+" isMonthly "+isMonthly);
         }
    	 DcDateComparisions theDateComparisions = this.theDateComparisions;
    	 // For any frequency listed in fixedFrequencyCounts, the pattern day becomes the day of
    	 // the first repeat pay: a first pay on the 15th gives 15. Other frequencies keep the
    	 // default of 1.
    	 if(DcDateComparisions.fixedFrequencyCounts.get(frequency)!=null){
    	 budgetPatternDayForMO=date;
    	 }
    	 log(7,methodName+" budgetPatternDayForMO "+budgetPatternDayForMO);
	}

	
	private DcEdAssistIncBudgetCollection updateProcessForExpenses(DcEdAssistIncBudgetCargo[] budgetCargoArr,
			DcEdAssistIncBudgetCollection recomputedBudgetColl) throws GenericRunTimeException,Exception{
		
		// Expense matching: each recomputed month is matched to a stored record by begin date
		// through sorted_DBBudgetCargoMap. A match is updated in place; otherwise the new cargo is
		// inserted. Stored records with no recomputed month are left untouched.
		String methodName = "DcEdAssistPayExpBudgetingBO-updateProcessForExpenses()-";
		DcEdAssistIncBudgetCargo newBudgetCargo = null;
		Map obj = null;
		DcEdAssistIncBudgetCargo assumedBudgetCargo = null;
		DcEdAssistIncBudgetCargo dbBudgetCargo = null;
		Boolean temp = null;
		boolean recordExists = false;
		int recomputedBudgetCollSize = 0;
		
		try{
			// Either argument being null returns the collection unchanged.
			if(budgetCargoArr != null && recomputedBudgetColl != null){  
				recomputedBudgetCollSize = recomputedBudgetColl.size();
				
				/** Loop through the new recomputedBudgetColl collection,find out which records are already there in DB, 
				 * need to be Updated and which records need to be Inserted in the DB.
				*/
				for(int v=0;v<recomputedBudgetCollSize;v++){
					if(logger.isLoggable(this,7)){
						log(7, methodName+" recomputedBudgetColl.size() : "+recomputedBudgetColl.size());
						log(7, methodName+" budgetCargoArr.length : "+budgetCargoArr.length);
					}
					newBudgetCargo = (DcEdAssistIncBudgetCargo)recomputedBudgetColl.get(v);
					log(7, methodName+" newBudgetCargo : "+newBudgetCargo);
					// The helper returns a map with THIS_RECORD_EXISTS and THIS_RECORD_CARGO
					// entries.
					obj = helper.thisRecordExistsForExpenses(newBudgetCargo.getBudgetBeginDt(),sorted_DBBudgetCargoMap);
					temp = (Boolean)obj.get("THIS_RECORD_EXISTS");
					log(7, methodName+" temp : "+temp);
					recordExists = temp.booleanValue();
					log(7, methodName+" recordExists : "+recordExists);
					// The stored record keeps its income values and takes only the new expense
					// total, user and date.
					if(recordExists){
						dbBudgetCargo = (DcEdAssistIncBudgetCargo)obj.get("THIS_RECORD_CARGO");
						log(7, methodName+" dbBudgetCargo : "+dbBudgetCargo);
						/** an open end record in the DB takes the end date of the recomputed record */
						if(dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() !=null ){
							dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
							if(logger.isLoggable(this,7)){
								log(7, methodName+" setting budget end dt for the open end Record --(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : "+dbBudgetCargo);
							}
						}
						
						// Expense totals always come from the recomputation.
						dbBudgetCargo.setTotalExpenseAmt(newBudgetCargo.getTotalExpenseAmt());
						log(7, methodName+" FOR EXPENSES-.. TotalExpenseAmt = "+dbBudgetCargo.getTotalExpenseAmt());
						dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
						dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
						// Remembered, so the months after it that have no stored record inherit
						// its income values.
						assumedBudgetCargo = dbBudgetCargo;
						if(logger.isLoggable(this,7)){
							log(7, methodName+" assumedBudgetCargo : "+assumedBudgetCargo);
							log(7, methodName+" UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : "+dbBudgetCargo);
						}
						// The stored record takes the new cargo's place, so the update writes over
						// the existing row.
						recomputedBudgetColl.set(v,dbBudgetCargo);
					}else{
						// A new month copies the budgeted and projection amounts and the
						// certification dates from the last matched stored record; before any
						// match it keeps its computed values.
						if(assumedBudgetCargo != null){
							newBudgetCargo.setBudgetedAmt(assumedBudgetCargo.getBudgetedAmt());
							newBudgetCargo.setProjectionAmt(assumedBudgetCargo.getProjectionAmt());
							newBudgetCargo.setFirstPaydtForCertification(assumedBudgetCargo.getFirstPaydtForCertification());
							newBudgetCargo.setLastPaydtForCertification(assumedBudgetCargo.getLastPaydtForCertification());
						}
						log(7, methodName+" INSERT.. newBudgetCargo : "+newBudgetCargo);
						recomputedBudgetColl.set(v,newBudgetCargo);
					}	
				}			
			}
			return recomputedBudgetColl;
		}catch(Exception ex){
            log(7, methodName+" e x : "+ex.getMessage());
            log(7, (helper.dumpStackTrace(ex)));
            throw new GenericRunTimeException(ex.getMessage());
		}
	}

	
	private DcEdAssistIncBudgetCollection findAndUpdateBudgetRecords(DcEdAssistIncBudgetCollection recomputedBudgetColl,
			DcEdAssistanceIncomeCargo parentCargo,String user)throws GenericRunTimeException,Exception{
		// Loads the stored records, which also refreshes sorted_DBBudgetCargoMap, then matches
		// them against the recomputed months according to the mode.
		String methodName = "DcEdAssistPayExpBudgetingBO-findAndUpdateBudgetRecords()-";
		DcEdAssistIncBudgetCargo[] budgetCargoArr = null;
		
		try{
			if(logger.isLoggable(this,7)){
				log(7, methodName+" parentCargo :"+parentCargo);
			}
			/** retrieve the existing budgeted records. */
			budgetCargoArr = retrieveBudgetedCargos(parentCargo);
			// The array may be null when the search returns nothing; updateProcessForModes then
			// leaves the collection unchanged.
			if(logger.isLoggable(this,7)){
				log(7, methodName+" budgetCargoArr :"+budgetCargoArr);
			}		
			/** match the budgeted records against the recomputed collection.*/
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr,recomputedBudgetColl,user);
			if(logger.isLoggable(this,7)){
				log(7, methodName+" recomputedBudgetColl-size :"+recomputedBudgetColl.size());
			}	
			return recomputedBudgetColl;
		}catch(Exception ex){
            log(7, methodName+" e x : "+ex.getMessage());
            log(7, (helper.dumpStackTrace(ex)));
            throw new GenericRunTimeException(ex.getMessage());
		}
	}

	
	private DcEdAssistIncBudgetCargo updateExistingRecordValues(DcEdAssistIncBudgetCargo dbBudgetCargo,
			DcEdAssistIncBudgetCargo newlyPopulatedCargo,boolean isAfter,boolean setCertificationPayDts)throws GenericRunTimeException,Exception
	{   
		// Copies recomputed values onto a stored record. In income runs, isAfter and
		// setCertificationPayDts decide whether the counts and certification dates come from the
		// recomputation or from the budget month. Expense runs copy only the expense total.
		String methodName = "DcEdAssistPayExpBudgetingBO-updateExistingRecordValues()-";
		 			
		log(7, methodName+" dbBudgetCargo : "+dbBudgetCargo);
		log(7, methodName+" newlyPopulatedCargo : "+newlyPopulatedCargo);
		log(7, methodName+" paymentsExpected_PR : "+paymentsExpected_PR);
		log(7, methodName+" paymentsReceived_PR : "+paymentsReceived_PR);
		log(7, methodName+" isAfter : "+isAfter);
		log(7, methodName+" setCertificationPayDts : "+setCertificationPayDts);
		
		if(isIncomeBudgeting){ 
		dbBudgetCargo.setBudgetedAmt(newlyPopulatedCargo.getBudgetedAmt());
		dbBudgetCargo.setProjectionAmt(newlyPopulatedCargo.getProjectionAmt());
		// A record on or after the change, or any record in mode 0, can take the recomputed counts
		// and certification dates.
		if(isAfter){
			// With the flag set, the recomputed counts and certification dates replace the stored
			// ones.
			if(setCertificationPayDts){
				log(7, methodName+" (isAfter == TRUE= AFTER && setCertificationDates == TRUE..)-->set the payments expected vs. received and certification dates as REAL certification dates for IN/IR/PR case modes...");
				dbBudgetCargo.setPaymentsExpected(newlyPopulatedCargo.getPaymentsExpected());
				dbBudgetCargo.setPaymentsReceived(newlyPopulatedCargo.getPaymentsReceived());
				dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForCertification());
				dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForCertification());
				
			}else{
				// Without the flag, certification follows the budget month and both counts are
				// zeroed.
				log(7, methodName+" (isAfter == TRUE= AFTER && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
				dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
				dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
				dbBudgetCargo.setPaymentsExpected(0L);
				dbBudgetCargo.setPaymentsReceived(0L);
			}
		}else{
			// Records before the change keep their counts; only the certification dates may follow
			// the budget month.
			if(!setCertificationPayDts){
				 /** set the certification dates same as the budget month dates */
				log(7, methodName+" (isAfter == false = BEFORE && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
				dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
				dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
			}else{
				  /** do nothing...*/
				log(7, methodName+" (isAfter == false = BEFORE && setCertificationDates == TRUE)--> don't do anything....");
			}
		}
		/** set the budget end date*/
		if(newlyPopulatedCargo.getBudgetEndDt()==null){
			// An open end date makes the budget-month pay dates follow the certification dates.
			dbBudgetCargo.setBudgetEndDt(null);
			/** open end budget: the budget month takes the certification pay dates */
			dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getFirstPaydtForCertification());
			// The last certification date is cloned, so the two fields do not share one object.
			dbBudgetCargo.setLastPaydtForBudgetMonth((Timestamp)(newlyPopulatedCargo.getLastPaydtForCertification().clone()));
		}else{
			// A closed month spans its begin and end dates.
			dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
			/** the budget month spans the budget begin and end dates */
			dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetBeginDt());
			dbBudgetCargo.setLastPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetEndDt());
		}
		 		
		}else{
				// Expense runs copy only the expense total.
				dbBudgetCargo.setTotalExpenseAmt(newlyPopulatedCargo.getTotalExpenseAmt());
				log(7, methodName+" FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt = "+ dbBudgetCargo.getTotalExpenseAmt());
		}
		// User and date come from the recomputed cargo and the framework calendar.
		dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
		dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		log(7, methodName+" AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : "+dbBudgetCargo);
		return dbBudgetCargo;
	}

	private void updateBudgetedRecords(DcEdAssistIncBudgetCollection coll)throws GenericValidationException,GenericRunTimeException,Exception{
		/** this collection contains either update cargos or insert cargos alone */
		String methodName = "DcEdAssistPayExpBudgetingBO-updateBudgetedRecords()-";
		DcEdAssistIncBudgetCollection col = null;
		int size=0;
		try{
			if(coll != null){
				size = coll.size();
				log(7, methodName+" BEFORE UPDATE : coll.size() : "+coll.size());
				// A second collection is used so the one being read is not emptied.
				col = new DcEdAssistIncBudgetCollection();
				for(int v=0;v<size;v++){
					if(logger.isLoggable(this,7)){
						log(7, methodName+v+"EMP-SENT-cargo : "+(DcEdAssistIncBudgetCargo)coll.get(v));
					}
					col.setCargo((DcEdAssistIncBudgetCargo)coll.get(v));
					// update receives the collection itself, which holds only the current cargo.
					col.update(col);
					if(logger.isLoggable(this,7)){
						log(7, methodName+v+"UPDATED-cargo : "+coll.getCargo());
					}
					// Cleared so the next cargo is not written together with this one.
					col.clear();
				}
			}						
		}catch(GenericValidationException tiersVEx){
			log(7, (helper.dumpStackTrace(tiersVEx)));
			if(logger.isLoggable(this,7)){
				log(7, methodName+"tiersVEx : "+tiersVEx.getMessage());
			}
			throw tiersVEx;
		}catch(Exception ex){
			log(7, (helper.dumpStackTrace(ex)));
			if(logger.isLoggable(this,7)){
				log(7, methodName+"ex : "+ex.getMessage());
			}
			throw new GenericRunTimeException(ex.getMessage());
		}		
	}

		

	private Object[] thisRecordExists(DcEdAssistIncBudgetCargo dbBudgetCargo,
			DcEdAssistIncBudgetCollection recomputedBudgetColl)throws GenericValidationException,GenericRunTimeException,Exception{
		
		// Looks for a recomputed cargo with the same begin date, individual id and sequence
		// number.
		String methodName = "DcEdAssistPayExpBudgetingBO-thisRecordExists()-";
		// Index 0 holds a Boolean, index 1 the matching cargo or null, index 2 the position or -1.
		Object[] obj = new Object[3];
		boolean thisRecordExists = false;
		int position = -1;
		DcEdAssistIncBudgetCargo tempCargo = null;
		DcEdAssistIncBudgetCargo iterCargo = null;
		int recomputedBudgetCollSize = 0;
		
		if(logger.isLoggable(this,7)){
			log(7, methodName+" dbBudgetCargo-"+dbBudgetCargo);
			log(7, methodName+" recomputedBudgetColl-"+recomputedBudgetColl);
		}
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
			/** then try to find the records within the collection or not*/
			log(7, methodName+" recomputedBudgetColl-size : "+recomputedBudgetCollSize);
			// The first match wins.
			for(int v=0;v<recomputedBudgetCollSize;v++){
				if(logger.isLoggable(this,7)){
					log(7, methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size());
				}
				iterCargo = (DcEdAssistIncBudgetCargo)recomputedBudgetColl.get(v);
				log(7, methodName+" iterCargo : "+iterCargo);
				/** match on budget begin date, individual id and ed assistance sequence number **/
				if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt())){
					if(dbBudgetCargo.getIndvId() == iterCargo.getIndvId()){
						if(dbBudgetCargo.getEdAssistanceSeqNum() == iterCargo.getEdAssistanceSeqNum()){
							// The position lets the caller replace this entry in the collection.
							thisRecordExists = true;
							tempCargo = iterCargo;
							position = v;
							break;
						}
					}
				}	
			}
		}
		if(logger.isLoggable(this,7)){
			log(7, methodName+" thisRecordExists : "+thisRecordExists);
			log(7, methodName+" tempCargo : "+tempCargo);
			log(7, methodName+" position : "+position);
		}
		obj[0]= new Boolean(thisRecordExists);
		obj[1] = tempCargo;
		obj[2] = position;
		return obj;
	}

	private DcEdAssistIncBudgetCargo[] retrieveBudgetedCargos(DcEdAssistanceIncomeCargo parentCargo)throws GenericValidationException,GenericRunTimeException,Exception{

		// Reads the stored budget records of the parent's individual and sequence number.
		String methodName = "DcEdAssistPayExpBudgetingBO-retrieveBudgetedCargos()-";
		DcEdAssistIncBudgetCargo searchCargo = new DcEdAssistIncBudgetCargo();
		DcEdAssistIncBudgetCollection searchColl = null;
		DcEdAssistIncBudgetCargo payBudgetCargoArr[] = null;
		
		try{
			// A null parent leaves the array null, and the map step below still runs.
			if(parentCargo != null){
				// Batch runs use the stored connection; online runs use the default constructor.
				if(conn != null){
					/** -- this step is for the batch mode ---
					 * 1.when the connection object is available pass it along to the search collection.*/
					log(7, "DcEdAssistPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
					searchColl = new DcEdAssistIncBudgetCollection(conn);
				}else{
					log(7, "DcEdAssistPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
					searchColl = new DcEdAssistIncBudgetCollection();
				}
				log(7, methodName+" parentCargo- : "+parentCargo);
				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setEdAssistanceSeqNum(parentCargo.getEdAssistanceSeqNum());
				searchColl.setCargo(searchCargo);
				// Uses the named query findByIndvIdEdAssistSeq with the individual id and sequence
				// number set on the search cargo.
				payBudgetCargoArr = (DcEdAssistIncBudgetCargo[])searchColl.select("findByIndvIdEdAssistSeq");
				log(7, methodName+" payBudgetCargoArr : "+payBudgetCargoArr);	
			}
			/** sort the retrieved array and map it to the common sorted map for searching purpose.*/
			DcBudgetHelper.sortDBBudgetRecords(sorted_DBBudgetCargoMap,payBudgetCargoArr);	
			// Before returning, the records have been put into sorted_DBBudgetCargoMap for the
			// expense and Prior MA lookups.
			return payBudgetCargoArr;
		}catch(Exception ex){
			log(7,helper.dumpStackTrace(ex));
			log(7, methodName+ex.getMessage());
			throw ex;
		}
	}

	

	private DcEdAssistIncBudgetCollection updateProcessForModes(DcEdAssistIncBudgetCargo[] budgetCargoArr,
			DcEdAssistIncBudgetCollection recomputedBudgetColl,String user)throws GenericValidationException,GenericRunTimeException,Exception
	{   
		
		// Income runs match each stored record against the recomputed months: a match gets updated
		// values, and an unmatched record is voided and added so it is written too. Expense runs
		// use updateProcessForExpenses.
		String methodName = "DcEdAssistPayExpBudgetingBO-updateProcessForModes()-";
		Object[] obj = new Object[3];
		int position = -1;
		Timestamp currentDate = null;
		DcEdAssistIncBudgetCargo updatedCargo = null;
		boolean recordExists = false;
		boolean isAfter = false;
		int len = 0;
		boolean setCertificationDts = true;
		
		try{
			 // One timestamp is shared by all records voided in this call.
			 currentDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
			 log(7, methodName+" budgetCargoArr :"+budgetCargoArr);
			 log(7, methodName+" mode :"+mode);
			 if(isIncomeBudgeting){
					
				 // Decided once per call from mode, hasChanged and caseMode.
				 setCertificationDts = repository.setCertificationPayDts(mode,hasChanged,caseMode);
				 // Nothing happens when either the stored array or the recomputed collection is
				 // null.
				 if(budgetCargoArr != null && recomputedBudgetColl != null){
						len = budgetCargoArr.length;
						for(int v=0;v<len;v++){
							/** iterate thru each record of the budgeted cargo and then
							 * check against the items of recomputed budgetColl as what they represent*/
							log(7, methodName+" recomputedBudgetColl-size : "+ recomputedBudgetColl.size()+"--recomputedBudgetColl : "+recomputedBudgetColl);
							log(7, methodName+"budgetCargoArr-length : "+budgetCargoArr.length);
							// Only the first recomputed cargo with the same begin date, individual
							// id and sequence number is used.
							obj = thisRecordExists(budgetCargoArr[v],recomputedBudgetColl);
							recordExists = ((Boolean)obj[0]).booleanValue();
							log(7, methodName+"recordExists : "+recordExists);
							if(recordExists){
								switch(mode){
									// Intake mode: every matched record counts as after.
									case 0:
										isAfter = true;
										updatedCargo = updateExistingRecordValues(budgetCargoArr[v],
												(DcEdAssistIncBudgetCargo)obj[1],isAfter,setCertificationDts);	 		
										
										break;
									// Change mode: records are compared against changeDt to decide
									// before or after.
									case 1:
										isAfter = theDateComparisions.isAfterChangeActionDt(changeDt,
												DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
										log(7, methodName+" isAfter : "+isAfter);
										updatedCargo = updateExistingRecordValues(budgetCargoArr[v],
													(DcEdAssistIncBudgetCargo)obj[1],isAfter,setCertificationDts);
														 		
										break;
									default:
										log(7, methodName+"None of the case matches.");					
								}			
								/** replace the matched record inside the collection with the updated cargo */
								log(7, methodName+" updatedCargo : "+updatedCargo);
								// The updated stored record replaces the recomputed cargo at its
								// position.
								position = ((Integer)obj[2]).intValue();
								log(7, methodName+" position : "+position);
								recomputedBudgetColl.set(position,updatedCargo);
							}
							else{
								/** the budgeted record is no longer recomputed: mark it void and add it to the collection */
								budgetCargoArr[v].setVoidSw('Y');
								// A voided stored record is appended, so updateBudgetedRecords
								// writes its void.
								budgetCargoArr[v].setUpdateUserId(user);
								budgetCargoArr[v].setUpdateDt(currentDate);
								recomputedBudgetColl.add(budgetCargoArr[v]);
							}							
						}
					}
			  }else{/** EXPENSES PROCESS-START*/
					if(logger.isLoggable(this,7)){
						log(7,methodName+" for EXPENSES-BEFORE-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
					}
					// Expense matching goes by begin date through the stored-record map.
					recomputedBudgetColl  = updateProcessForExpenses(budgetCargoArr,recomputedBudgetColl);
					if(logger.isLoggable(this,7)){
						log(7,methodName+" for EXPENSES-AFTER-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
					}						
			  }/** EXPENSES PROCESS-END*/	
				
			return recomputedBudgetColl;
			
		}catch(Exception ex){
			log(7,methodName+" ex - : "+ex.getMessage());
			log(7, (helper.dumpStackTrace(ex)));
			throw new GenericRunTimeException(ex.getMessage());
		}
		
	}

	
	

	private Timestamp evaluateCaseMode(final String caseModeCd, final Timestamp empStartDt, final Timestamp appDt, final Timestamp intDt, final Timestamp  actionDt,
		final List  all_RepPayDts, final List payDts_MonthsBetween)
        throws GenericRunTimeException, Exception {
		// Sets caseMode, mode and isAppDtConsidered from the case mode code and returns the first
		// budget process date.
		final String methodName = "DcEdAssistPayExpBudgetingBO-evaluateCaseMode()-";
		Timestamp  budgetProcessStartDt = null;
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" caseModeCd : "+caseModeCd);
			log(7, methodName +" empStartDt : "+empStartDt);
			log(7, methodName +" appDt : "+appDt);
			log(7, methodName +" intDt : "+intDt);
			log(7, methodName +" actionDt : "+actionDt);
			log(7, methodName +" all_RepPayDts : "+all_RepPayDts);
			log(7, methodName +" payDts_MonthsBetween : "+payDts_MonthsBetween);
		}
		// A null code leaves the date null and the fields unchanged.
		if (caseModeCd != null) {
			if(!caseModeCd.equalsIgnoreCase("IN") && !caseModeCd.equalsIgnoreCase("RE")) {
				if(!caseModeCd.equalsIgnoreCase("IR") && !caseModeCd.equalsIgnoreCase("CV")
					&& !caseModeCd.equalsIgnoreCase("SP")) {
					// Codes outside IN, RE, IR, CV, SP and PR leave the date null and caseMode
					// unchanged.
					if(caseModeCd.equalsIgnoreCase("PR")) {
						caseMode = caseModeCd;
						// PR mode decides mode, changeDt and isAppDtConsidered inside the PR
						// helper.
						budgetProcessStartDt = determineBudgetProcessDtForPRMode(empStartDt,intDt,actionDt, all_RepPayDts, payDts_MonthsBetween);
					}//PR
				}
				else {
					// IR, CV and SP use change mode, and the date found becomes the change date.
					caseMode = caseModeCd;
					mode = 1;
					budgetProcessStartDt = determineBudgetProcessDtForIRMode(empStartDt,appDt,intDt,actionDt, all_RepPayDts, payDts_MonthsBetween);
					changeDt = budgetProcessStartDt; //setting the changeDt.
				}
			}
			else {
				// IN and RE are intake: the application date or the employment start, whichever
				// the repository picks.
				log(7, methodName +"Intake mode..App-Action Dts..................");
				caseMode = caseModeCd;
				mode = 0;
				// The repository decides whether budgeting starts at the application date or at
				// the employment start.
				isAppDtConsidered = repository.determineFirstBudgetDate(empStartDt, appDt);
				if(isAppDtConsidered) {
					budgetProcessStartDt = appDt;
				}
				else {
					budgetProcessStartDt = empStartDt;
				} 
				log(7, methodName +"IN-budgetProcessStartDt : "+budgetProcessStartDt);
			}
			//IN Mode
		}
		// Only an employment-start budget checks whether the start month is partly covered.
		if (!isAppDtConsidered) {
			if (budgetProcessStartDt != null) {
				// Checked on a copy of the date.
				isEmpStartDtPartial = isEmpStartDtPartialMonth((Timestamp)budgetProcessStartDt.clone(), sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap_1, frequency, budgetPatternDayForMO);
			}
			if (logger.isLoggable(this, 7)) {
				log(7, methodName +" when employmentBegDt is considered-isEmpStartDtPartial : "+isEmpStartDtPartial);
			}
		}
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +"IF IR mode == "+caseMode+" -changeDt : "+changeDt);
			log(7, methodName +"caseMode : "+caseMode);
			log(7, methodName +"mode: "+mode);
			log(7, methodName +" budgetProcessStartDt : "+budgetProcessStartDt);
		}
		return  budgetProcessStartDt;
	}

	private Timestamp determineBudgetProcessDtForIRMode(final Timestamp  empStartDt, final Timestamp appDt, final Timestamp intDt, final Timestamp actionDt,
		final List  all_RepPayDts, final List payDts_MonthsBetween)
        throws GenericRunTimeException, Exception {
		// Looks for a change payment first. With no change, it uses the employment start or the
		// application date, whichever is later in month order, and sets isAppDtConsidered to
		// match.
		final String methodName = "DcEdAssistPayExpBudgetingBO-determineBudgetProcessDtForIRMode()-"; 
		Timestamp  budgetProcessDt = null;
		int resultant = 9;
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" empStartDt : "+empStartDt);
			log(7, methodName +" appDt : "+appDt);
			log(7, methodName +" intDt : "+intDt);
			log(7, methodName +" actionDt : "+actionDt);
			log(7, methodName +" all_RepPayDts : "+all_RepPayDts);
			log(7, methodName +" payDts_MonthsBetween : "+payDts_MonthsBetween);
		}
		// Also sets hasChanged when a change or a correction is found.
		budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
		log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
		// Only a real change (hasChanged 1) keeps the date found and the application-date flag.
		if (hasChanged != 0 && hasChanged != -1) {
			log(7, methodName +" while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt. and isAppDtConsidered == true. ");
			//while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt.
			isAppDtConsidered = true;
		}
		else {
			// The same month for the application date and the employment start favours the
			// employment start.
			if(theDateComparisions.isSameMonthYear(appDt,empStartDt)) {
				budgetProcessDt = empStartDt;
				isAppDtConsidered = false;
				if (logger.isLoggable(this, 7)) {
					log(7, methodName +" while there'methodName no change-> (appDt == empstartDt)-->budgetProcessDt is  equated to emp start dt. and isAppDtConsidered == false. ");
				}
			}
			else {
				resultant = theDateComparisions.compareDates(appDt, empStartDt);
				log(7, methodName +" resultant : "+resultant);
				// A result of 0 or more picks the employment start; otherwise the application
				// date.
				if (resultant >= 0) {
					if (logger.isLoggable(this, 7)) {
						log(7, methodName +" while there'methodName no change-> (empstartDt > appDt)-->budgetProcessDt is  equated to emp start dt. and isAppDtConsidered == false. ");
					}
					isAppDtConsidered = false;
					budgetProcessDt = empStartDt;
				}
				else {
					if (logger.isLoggable(this, 7)) {
						log(7, methodName +" while there'methodName no change-> (empstartDt < appDt)-->budgetProcessDt is  equated to APP RECVD. dt and isAppDtConsidered == true. ");
					}
					isAppDtConsidered = true;
					budgetProcessDt = appDt;
				}
			}
		}
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" mode : "+mode);
			log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
			log(7, methodName +" isAppDtConsidered : "+isAppDtConsidered);
		}
		return  budgetProcessDt;
	}

	private Timestamp iterForFirstChange(final Timestamp intDt, final Timestamp actionDt, final List  all_RepPayDts, final List payDts_MonthsBetween)
        throws GenericRunTimeException, Exception {
		// Walks the months' repeat cargos in the order of payDts_MonthsBetween, looking for a
		// change indicator. A correction gives the interview date; a change with an action date
		// gives that pay's date and stops.
		final String methodName = "DcEdAssistPayExpBudgetingBO-iterForFirstChange()-";
		if (logger.isLoggable(this, 7)) {
			log(7, methodName +" all_RepPayDts.size() : "+all_RepPayDts.size()+" :-:"+all_RepPayDts);
			log(7, methodName +" payDts_MonthsBetween.size() : "+payDts_MonthsBetween.size()+" :-:"+payDts_MonthsBetween);
			log(7, methodName +" intDt : "+intDt);
			log(7, methodName +" actionDt : "+actionDt);
		}
		Timestamp  budgetProcessDt = null;
		ArrayList al = null;
		String key = "";
		DcEdAssistPayExpensesCargo cargo = null;
		// The months in the order the sort left them.
		final int size = payDts_MonthsBetween.size();
		log(7, methodName +" size : "+size);
		boolean hasValueChanged = false;
		int chgDeterminer = -1;
		int size1 = 0;
		for (int vj = 0; vj < size; vj++) {
			key = (String)payDts_MonthsBetween.get(vj);
			if (logger.isLoggable(this, 7)) {
				log(7, methodName +" vj : "+vj+"-key : "+key);
			}
			// Only repeat cargos are checked, through the month-keyed cargo lists.
			al = (ArrayList)sorted_RepMonthYearCargoMap_1.get(key);
			log(7, methodName +" al : "+al);
			if (al != null) {
				size1 = al.size();
				log(7, methodName +" al-size : "+size1);
				for (int v = 0; v < size1; v++) {
					cargo = (DcEdAssistPayExpensesCargo)al.get(v);
					log(7, methodName +" getPaymentExpenseDt   : "+cargo.getPaymentExpenseDt());
					log(7, methodName +" getPaymentIndicatorCd : "+cargo.getPaymentIndicatorCd());
					// The helper returns -1 for no change, 0 for a correction and 1 for a change
					// with an action date.
					chgDeterminer = helper.hasChanged(cargo.getPaymentIndicatorCd(), DcDateComparisions.convertTimestampToDcTimestamp(cargo.getChangeActionDt()), actionDt);
					log(7, methodName +" chgDeterminer : "+chgDeterminer);
					switch(chgDeterminer) {
						case -1:
							if (logger.isLoggable(this, 7)) {
								log(7, methodName +" No change is observed either with CHANGE_ACTION_DT. or in CHANGE of payment : payExpDt."+cargo.getPaymentExpenseDt());
							}
							//No change is observed either with CHANGE_ACTION_DT. or in CHANGE of payment : payExpDt.
							break;
						case 0://change in Value but could be a correction
							// Only the first correction sets the date and hasChanged.
							if(!hasValueChanged) {
								if (logger.isLoggable(this, 7)) {
									log(7, methodName +" ONLY change(Correction) in VALUE is observed with the CHANGE_ACTION_DT.: payExpDt."+cargo.getPaymentExpenseDt());
								}
								//ONLY change(Correction) in VALUE is observed with the CHANGE_ACTION_DT.: payExpDt.
								budgetProcessDt = (Timestamp)intDt.clone();
								hasValueChanged = true;                   //flag set once at least one correction is found.
								hasChanged = chgDeterminer;
							}
							break;
						case 1: //change & CHANGE_ACTION_DT. in these
							if (logger.isLoggable(this, 7)) {
								log(7, methodName +" BOTH CHANGE in pay-Ind and CHANGE_ACTION_DT. is observed payment : payExpDt."+cargo.getPaymentExpenseDt());
							}
							//break out of the loop all change is observed now.
							//BOTH CHANGE in pay-Ind and CHANGE_ACTION_DT. is observed payment : payExpDt.
							budgetProcessDt = (Timestamp)cargo.getPaymentExpenseDt().clone();
							hasChanged = chgDeterminer;
							break;
						default:
							log(7, methodName + "None of the case matches.");
							break;
					}//switch
					//while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt.
					if (hasChanged == 1) {
						break;
					}
				}//inner for
			}//if
			if (hasChanged == 1) {
				break;
			}
		}//outer for
		log(7, methodName +" hasChanged(1-Changed && ACTION dt.,0-Correction in value, (-1)->No change && New employment ) : "+hasChanged);
		log(7, methodName +" CHANGE OF PAYMENT dt. in CHANGE-ACTION- budgetProcessDt : "+budgetProcessDt);
		// null when no change or correction is found; hasChanged then stays -1.
		return  budgetProcessDt;
	}

	private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(final String tempFrequency, final Timestamp empStartDt, Timestamp budgetProcessDt, final Timestamp budgetProcessEndDt, final Timestamp  actionDt) throws GenericRunTimeException, Exception {
	// Handles SA, QA and AN frequencies. It moves the begin date back one frequency span, checks
	// for a pay in the window, sets counts of one expected and zero or one received, and spreads
	// the cargos into monthly pieces once per run.
	final String methodName = "DcEdAssistPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
	Timestamp  inBetweenPayDt = null;
	boolean rollForward = true;
	log(7, methodName +" tempFrequency : "+tempFrequency);
	log(7, methodName +" all_RepPayDts : "+all_RepPayDts);
	log(7, methodName +" empStartDt : "+empStartDt);
	log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
	log(7, methodName +" budgetProcessEndDt : "+budgetProcessEndDt);
	log(7, methodName +" actionDt : "+actionDt);
	log(7, methodName +" hascreatedRecords : "+hascreatedRecords);
	Timestamp  tempTs = null;
	Timestamp  revertedBackDt = null;
	int resultant = 9;
	// The frequency must have an entry in fixedFrequencyCounts, since Integer.parseInt of a
	// missing value throws.
	final int freqCount = Integer.parseInt((String) DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));
	log(7, methodName +" freqCount : "+freqCount);
	//first check whether no. of repetitive payments are "spread" over the interval.
	if (!isAppDtConsidered) {
		// In the employment-start case, the first initial pay found before the end date becomes
		// the begin date.
		tempTs = iterForFirstPayDt((Timestamp)budgetProcessDt.clone(), budgetProcessEndDt);
		log(7, methodName +" WHEN EMP DT is considered.. REASSIGNED INITIAL pay dt as budgetProcessDt.: "+budgetProcessDt);
		//when emp  dt. is considered (Intake/Respectively appDt dt is emp strt dt )  .. we are not bothered about added months to end cap
		//but consider "ALL THE PAYMENTS" "between the intervals", by reverting backwards, so reassigning budget Process Dt as (preBudget dt).
		if (tempTs != null) {
			budgetProcessDt = tempTs;
		}
	}
	// Copied so the begin date itself is not changed.
	revertedBackDt = (Timestamp)budgetProcessDt.clone();
	// Only intake from the application date moves back a full span; a count of 6 would move a July
	// date back to January.
	if (mode == 0) {
		if (isAppDtConsidered) {
			revertedBackDt.setMonth(revertedBackDt.getMonth()-freqCount);
			log(7, methodName +" After reverting back to the fixed Period of QA/SA : revertedBackDt : "+revertedBackDt);
		}
	}
	log(7, methodName +" revertedBackDt : "+revertedBackDt);
	//check as per MO/Non-MO..whether there are any payments entered when compared to budgetProcess dt & "this computation process dt-actionDt/BudgetProcessEndDt"
	inBetweenPayDt =  validateFirstPaymentForSA_QA(revertedBackDt, actionDt);
	log(7, methodName +" inBetweenPayDt : "+inBetweenPayDt);
	// No pay in the window: zero received, and the certification range runs from the moved date to
	// the action date.
	if (inBetweenPayDt == null ) {
		log(7, methodName +" No PRIOR payment entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
		hasNoRepPayments = false;
		log(7, methodName +" hasNoRepPayments : "+hasNoRepPayments);
		paymentsReceived = 0;
		first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
		last_PayDt_Considered = (Timestamp)actionDt.clone();
	}
	else {
		log(7, methodName +" Atleast ONE payment is entered between ActionDt-"+actionDt+" and "+freqCount+" months prior.");
		log(7, methodName +" Atleast ONE payment is entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
		// A pay found: one received, and certification starts at that pay.
		paymentsReceived = 1;
		first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
		resultant = (theDateComparisions.compareDates(actionDt, inBetweenPayDt)); 
		log(7, methodName +" resultant : "+resultant);
		// Ends at the pay or at the action date, depending on the compareDates result.
		if (resultant >= 0) {
			last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
		}
		else {
			last_PayDt_Considered = (Timestamp)actionDt.clone();
		}
	}
	// These frequencies always expect one pay.
	paymentsExpected = 1;
	// Spreads the cargos only once per run.
	if (!hascreatedRecords) {
		createCargos(freqCount, rollForward);
		hascreatedRecords = true;
	}
	log(7, methodName +" hascreatedRecords : "+hascreatedRecords);
	log(7, methodName +" budgetProcessDt : "+budgetProcessDt);
	log(7, methodName +" budgetProcessEndDt : "+budgetProcessEndDt);
	log(7, methodName +" first_PayDt_Considered : "+first_PayDt_Considered);
	log(7, methodName +" last_PayDt_Considered : "+last_PayDt_Considered);
	log(7, methodName +" paymentsExpected : "+paymentsExpected);
	log(7, methodName +" paymentsReceived : "+paymentsReceived);
	return  budgetProcessDt;
}

private Timestamp validateFirstPaymentForSA_QA(final Timestamp revertedBackDt, final Timestamp actionDt) throws GenericRunTimeException, Exception {
// Returns the latest repeat pay date that compareForInbetweenMonths accepts for the window, or
// null.
final String methodName = "DcEdAssistPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
Timestamp  inbetweenPayDt = null;
int all_RepPayDtsSize = 0;
log(7, methodName +" revertedBackDt : "+revertedBackDt);
log(7, methodName +" actionDt : "+actionDt);
if(all_RepPayDts != null) {
	// Sorts the field list in place, so the last match is the latest date.
	Collections.sort(all_RepPayDts); //ascending
	all_RepPayDtsSize = all_RepPayDts.size();
	//to check in between
	for(int v = 0; v < all_RepPayDtsSize; v++) {
		// Later matches overwrite earlier ones.
		if(theDateComparisions.compareForInbetweenMonths(revertedBackDt, actionDt, (Timestamp)((Timestamp)all_RepPayDts.get(v)).clone())) {
			inbetweenPayDt = (Timestamp)((Timestamp)all_RepPayDts.get(v)).clone();
		}
	}
}
log(7, methodName +" inbetweenPayDt : "+inbetweenPayDt);
return  inbetweenPayDt;
}

private void createCargos(final int freqCount, final boolean rollForward) throws GenericRunTimeException, Exception {
// Splits repeat and non-repeat cargos into monthly pieces and re-sorts the maps from them.
List al = null;
List al2 = null;
DcEdAssistPayExpensesCargo[] finalPayExpCargoArr = null;
int al2Size = 0;
//re-compute the amounts for each of the distinct months
//if we divide the total amount by the total no. of months - we land up being wrong if the frequency is quarterly or semi-yearly.
al = createRecordsForSA_QA(freqCount, rollForward, all_RepPayDts, sorted_RepMonthYearCargoMap, false);
// Non-repeat cargos are spread by their own frequency, or not at all.
al2 = createRecordsForSA_QA(freqCount, rollForward, all_Non_RepPayDts, sorted_Non_RepMonthYearCargoMap, true);
if(al != null) {
	log(7, " al.size() : "+al.size());
	if(al2 != null) {
		al2Size = al2.size();
	}
	// Non-repeat pieces are appended after the repeat ones.
	for (int v = 0;v < al2Size;v++) {
		log(7, " al2.size() : "+al2.size());
		al.add(al2.get(v));
	}
	// The array holds every piece for the re-sort.
	finalPayExpCargoArr = new DcEdAssistPayExpensesCargo[al.size()];
	al.toArray(finalPayExpCargoArr); 
	log(7, " Total Length : finalPayExpCargoArr.length: "+finalPayExpCargoArr.length);
}
resortCargosForSA_QA(finalPayExpCargoArr); 
}

private List createRecordsForSA_QA(final int freqCount, final boolean loopForward, final List rep_NonRep_PayDts, final Map sorted_Rep_NonRep_MonthYearCargoMap, final boolean isNonRepAmts) throws CloneNotSupportedException, GenericRunTimeException, Exception {
// Splits each cargo's amount into freqCount equal pieces dated one month apart, forward or back.
final String methodName = "DcEdAssistPayExpBudgetingBO-createRecordsForSA_QA()-";
double amt = 0;
double everyMonthAmt = 0;
final List rows = new ArrayList();
DcEdAssistPayExpensesCargo cargo = null;
DcEdAssistPayExpensesCargo clonedCargo = null;
Timestamp  rollBackAndForthDt = null;
DcEdAssistPayExpensesCargo[] payExpCargoArr = null;
int tempFreqCount = 0;
int rep_NonRep_PayDtsSize = 0;
log(7, methodName +" freqCount : "+freqCount);
log(7, methodName +" loopForward : "+loopForward);
log(7, methodName +" isNonRepAmts : "+isNonRepAmts);
log(7, methodName +" rep_NonRep_PayDts : "+rep_NonRep_PayDts);
log(7, methodName +" sorted_Rep_NonRep_MonthYearCargoMap : "+sorted_Rep_NonRep_MonthYearCargoMap);
if(rep_NonRep_PayDts != null) {
	rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
	for(int v = 0; v < rep_NonRep_PayDtsSize; v++) {
		// A copy, so rolling the date does not change the list entry.
		rollBackAndForthDt = (Timestamp)((Timestamp)rep_NonRep_PayDts.get(v)).clone();
		log(7, methodName +" rollBackAndForthDt : "+rollBackAndForthDt);
		// The cargo is looked up by its pay date in the map passed in.
		cargo = (DcEdAssistPayExpensesCargo)sorted_Rep_NonRep_MonthYearCargoMap.get(rollBackAndForthDt);
		log(7, methodName +" ACTUAL cargo : "+cargo);
		tempFreqCount = freqCount;
		// A non-repeat cargo uses its own frequency's count, or 1 if it has none, so it is only
		// copied.
		if (isNonRepAmts) {
			log(7, methodName +" FOR NON-REP ->cargo.getPaymentExpenseFrequencyCd()-"+cargo.getPaymentExpenseFrequencyCd());
			if (DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()) != null) {
				//We check whether to consider actual frequency as tempFreqCount & Or freqCount
				//SA/QA/MO - we'll proprate each one into as per the Frequency
				tempFreqCount = Integer.parseInt((String) DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()));
				log(7, methodName +" FOR NON-REP -> SA/QA/MO -> tempFreqCount-"+tempFreqCount);
			}
			else {
				tempFreqCount = 1;
				log(7, methodName +" FOR NON-REP -> WE/BW/SM -> tempFreqCount-"+tempFreqCount);
			}
		}
		log(7, methodName +" tempFreqCount-"+tempFreqCount);
		//collect total paid amount
		amt = cargo.getPaymentExpenseAmt();
		log(7, methodName +" ACTUAL cargo-amt : "+amt);
		// An amount of 900 over 3 gives three pieces of 300.
		everyMonthAmt = (amt/tempFreqCount);
		log(7, methodName +" ACTUAL cargo-everyMonthAmt : "+everyMonthAmt);
		for(int z = 0; z < tempFreqCount; z++) {
			// Each piece is a clone carrying the reduced amount.
			clonedCargo = (DcEdAssistPayExpensesCargo)cargo.clone(); //construct
			clonedCargo.setPaymentExpenseAmt(everyMonthAmt);
			// The first piece keeps the original date; each later piece moves one more month.
			if(z != 0) {
				if(loopForward) {
					log(7, methodName +" ROLLING FORWARD....");
					rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() + 1);//roll forward in quarter.
				}
				else {
					log(7, methodName +" ROLLING BACK-WARD....");
					rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() - 1);//roll back in quarter.
				}
				log(7, methodName +" after rolling back/forward-> 1 month -> rollBackAndForthDt: "+rollBackAndForthDt);
				clonedCargo.setPaymentExpenseDt((Timestamp)rollBackAndForthDt.clone());
			}
			log(7, methodName +" CLONED AFTER- clonedCargo : "+clonedCargo);
			rows.add(clonedCargo);
			log(7, methodName +" After add to 'rows' - rows.size(): "+rows.size());
		}
		// Cleared so the next cargo starts from its own date.
		rollBackAndForthDt = null;
	}
}
log(7, methodName +" FINAL - rows.size(): "+rows.size());
return  rows;
}

    private void resortCargosForSA_QA(DcEdAssistPayExpensesCargo[] payExpCargoArr) throws GenericRunTimeException,
    Exception
{
	// Clears the sorted collections and rebuilds them from the spread cargos.
	String methodName = "DcEdAssistPayExpBudgetingBO-resortCargosForSA_QA()-";

	// false, so the Prior MA maps keep the cargos as entered.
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
	// The lists and maps are emptied before the re-sort so the old cargos do not mix with the
	// pieces.
	all_RepPayDts.clear();
	all_Non_RepPayDts.clear();
	sorted_RepMonthYearPayDtMap.clear();
	sorted_RepMonthYearCargoMap.clear();
	sorted_Non_RepMonthYearPayDtMap.clear();
	sorted_Non_RepMonthYearCargoMap.clear();
	// With the months list empty, each month goes through the new-month path again, which puts
	// fresh lists into the _1 maps under each month key.
	payDts_MonthsBetween.clear();

	// The spread pieces now drive the monthly budgeting.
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
		// Records an initial (type 1) or final (type 4) pay and its date; later calls overwrite
		// earlier ones.
		String methodName = "evaluateInitial_FinalPayAvailable()-";
		log(7, methodName + " payIndCd: " + payIndCd);
		log(7, methodName + " payDt: " + payDt);
		try {
			// Other payment types only log.
			switch (helper.evaluatePaymetType(payIndCd)) {
				case 1 :
					this.isInitialPayAvailable = true;
					log(7, methodName + " isInitialPayAvailable : "
							+ this.isInitialPayAvailable);
					// Copied so the stored date is not shared with the caller.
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
			// Any failure is wrapped with its message.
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
		// Returns the change date when there is a change; otherwise the employment start when it
		// falls in or after the action date's month, else the action date. It sets mode and
		// isAppDtConsidered to match.
		String methodName = "DcEdAssistPayExpBudgetingBO-determineBudgetProcessDtForPRMode()-";
		Timestamp budgetProcessDt = null;
		int resultant = 9;
		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " payDts_MonthsBetween : "
				+ payDts_MonthsBetween);

		// Also sets hasChanged.
		budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts,
				payDts_MonthsBetween);
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);

		// A real change: mode 1 and the application-date flag.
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
			// The same month as the action date favours the employment start.
			if (this.theDateComparisions.isSameMonthYear(actionDt, empStartDt)) {
				isAppDtConsidered = false;
				budgetProcessDt = empStartDt;
				mode = 1;
			} else {
				resultant = this.theDateComparisions.compareDates(actionDt,
						empStartDt);
				log(7, methodName + " resultant : " + resultant);
				// A result of 0 or more picks the employment start.
				if (resultant >= 0) {
					// employment start dt is future to the Action DT, so
					// dont consider actionDt
					isAppDtConsidered = false;
					budgetProcessDt = empStartDt;
					mode = 1;
				} else {
					// Only this path gives PR mode 0; evaluateBudgetProcessDtWhileChangeAction
					// still forces mode 1 later.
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
		// Hands the pre-window check to the repository when repeat pays exist and the application
		// date is considered.
		String methodName = "DcEdAssistPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
		log(7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
		// The hasNoRepPayments used here is the parameter, which shadows the field.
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
		// Checks whether the employment start month is partly covered, based on its earliest
		// repeat pay or on the begin date itself.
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
		// Passed as the direction argument to isPartialMonth.
		int after = 1;

		// The cargo for the month's earliest repeat pay.
		cargo = extractRepPayDtForMonthYear(budgetProcessDt,
				sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap_1);

		if (cargo != null) {
			repPayDt = DcDateComparisions
					.convertTimestampToDcTimestamp(cargo.getPaymentExpenseDt());
		} else {
			// With no pay, the begin date itself is checked.
			repPayDt = (Timestamp) budgetProcessDt.clone();
			log(7, methodName
					+ " while NO PAYMENTS ENTERED For EMP start DT..repPayDt : "
					+ repPayDt);
		}

		log(7, methodName + " repPayDt : " + repPayDt);
		// null is passed in place of a period list.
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
		// Finds the cargo whose pay date equals the earliest repeat pay in the month of startDt.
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
		if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
			// Sorted in place in the shared map.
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
		// For each Prior MA segment of the case, finds the segment's budget dates, counts and
		// amount, then adds or updates one budget record for that month.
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
		// A segment collection must come back; its size is read without a null check.
		log(7, methodName + "caseProgramColl.size: " + len);

		// based on the collection records- evaluate prior MA budgeting
		for (int v = 0; v < len; v++) {
			log(7, methodName + " ############### RECORD # " + (v + 1) + ":-######################################");

			// Each segment starts from the same defaults.
			priorMARequestDt = null;
			priorMABudgetProcessDt = null;
			priorMABudgetProcessEndDt = null;
			budgetDts = null;
			// The defaults of one expected and zero received remain for expense runs.
			paymentsExpected = 1;
			paymentsReceived = 0;
			totalAmt = 0;
			// Overwritten by evaluatePriorMABudgetProcessBeginEndDts.
			isAppDtConsidered = false;
			hasEmploymentForPriorMASegement = true;
			initialPaymentIsAfterEmpStartDtMonth = false;

			// The segment's begin date is the Prior MA request date.
			priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
			log(7, methodName + v + "-priorMARequestDt : " + priorMARequestDt);

			// Check the suitability of the entry to do PRIOR-MA budgeting and if yes set the relevant DTs
			budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt,
					DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),
					DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()),
					this.isInitialPayAvailable, this.initialPayDate,
					this.isFinalPayDtAvailable, this.finalPayDt);

			// null when the employment does not reach the segment.
			priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
			priorMABudgetProcessEndDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT");
			// Read without a null check, so the helper must always supply this flag.
			initialPaymentIsAfterEmpStartDtMonth = ((Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
			log(7, methodName + " priorMABudgetProcessDt : "+ priorMABudgetProcessDt);
			log(7, methodName + " priorMABudgetProcesEndDt : "+ priorMABudgetProcessEndDt);
			log(7, methodName + " initialPaymentIsAfterEmpStartDtMonth : "+ initialPaymentIsAfterEmpStartDtMonth);


			if (hasEmploymentForPriorMASegement) {
				
				// Only income runs count pays for the segment.
				if(isIncomeBudgeting){
				paymentsExpectedReceived = helper.findPaymentsExpectedReceivedForPriorMA(
						hasNoRepPayments,
						priorMABudgetProcessDt,
						priorMABudgetProcessEndDt, isAppDtConsidered, frequency,
						sorted_RepMonthYearPayDtMap_PriorMA/* Map with sorted
															// set of values */,initialPaymentIsAfterEmpStartDtMonth,budgetPatternDaysForSM,
																	isLastDayOfTheMonth,budgetPatternDayForMO);
	
				// Index 0 is expected and index 1 is received.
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
				// Repeat and non-repeat amounts of the segment's month.
				log(7, methodName + " totalAmt : " + totalAmt);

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

			// The collection passed in is updated and returned.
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
		// Sums the non-in-kind amounts of both Prior MA cargo maps for the month of the given
		// date.
		String methodName = "DcEdAssistPayExpBudgetingBO-getPriorMABudgetAmt()-";
		log(7, methodName + " priorMABudgetProcessDt : "+ priorMABudgetProcessDt);
		log(7, methodName + " sorted_RepMonthYearCargoMap_PriorMA.size() : "+ sorted_RepMonthYearCargoMap_1.size());
		log(7, methodName + " sorted_Non_RepMonthYearCargoMap_PriorMA.size(): "+ sorted_Non_RepMonthYearCargoMap_PriorMA.size());
		double totalAmt = 0;
		double totalRepAmt = 0;
		double totalNonRepAmt = 0;
		String monthYear = "";
		ArrayList repAl = null;

		// Only the month of the budget date is used.
		monthYear = theDateComparisions.getMonthYear(priorMABudgetProcessDt);
		log(7, methodName + " monthYear : " + monthYear);

		// Get collection from Repetitive cargo collection
		repAl = (ArrayList) sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);

		// In-kind amounts are left out.
		totalRepAmt = getTotalAmt(repAl);
		log(7, methodName + " FINAL --> totalRepAmt : " + totalRepAmt);

		// Get collection from Non-Repetitive cargo collection
		repAl = null;
		// A month without a key adds zero.
		repAl = (ArrayList) sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);

		totalNonRepAmt = getTotalAmt(repAl);
		log(7, methodName + " FINAL --> totalNonRepAmt : "	+ totalNonRepAmt);

		// Get the total Amt
		totalAmt = totalRepAmt + totalNonRepAmt;
		log(7, methodName + " totalAmt : " + totalAmt);
		return totalAmt;
	}

	
	
	/**
	 * Sums the payment amounts, leaving out the in-kind payments
	 * @param payExpenses
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private double getTotalAmt(List payExpenses) throws GenericRunTimeException, Exception
	{
		// Sums the amounts of the non-in-kind cargos in the list; an empty or null list gives 0.0.
		String methodName = "DcEdAssistPayExpBudgetingBO-getTotalAmt()-";
		
		log(7, methodName+" al : "+payExpenses);
		int size = 0;
		double totalAmt = 0d;
		DcEdAssistPayExpensesCargo cargo = null;
		boolean isInKind = false;
		// A null list keeps size at 0.
		if (payExpenses != null)
		{
			size = payExpenses.size();
			log(7,methodName+" size: "+size);			

		}

		for(int index = 0; index < size; index++)
		{
			cargo = (DcEdAssistPayExpensesCargo)payExpenses.get(index);

			log(7,methodName+" cargo.getPaymentExpenseAmt() : "+cargo.getPaymentExpenseAmt()+
					"---cargo.getPaymentExpenseTypeCd() : "+cargo.getPaymentExpenseTypeCd());
			// In-kind amounts never add to the total.
			isInKind = repository.evaluateToTrue(cargo.getPaymentExpenseTypeCd(), "IK");
			log(7,methodName+" PRIOR-MA PAYMENTS : isInKind : "+isInKind);
						
			if (!isInKind)
				totalAmt += cargo.getPaymentExpenseAmt();

			log(7,methodName+" totalAmt : "+totalAmt);			
			
		}
		
		log(7,methodName+" FINAL --> totalAmt : "+totalAmt);

		return totalAmt;
	}

	/**
	 * This function evaluates the budget process begin date and end date for the Prior MA segment
	 * @param priorMARequestDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param isInitialPayAvailable
	 * @param initialPayDate
	 * @param isFinalPayDtAvailable
	 * @param finalPayDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt,
			                                    Timestamp empStartDt, 
			                                    Timestamp terminationDt, 
			                                    boolean isInitialPayAvailable, 
			                                    Timestamp initialPayDate, 
			                                    boolean isFinalPayDtAvailable, 
			                                    Timestamp finalPayDt)
	                                  throws GenericRunTimeException, Exception
	{
		// Asks the helper for the segment's begin and end dates. It sets isAppDtConsidered and
		// hasEmploymentForPriorMASegement, and returns a map of the dates and the future-initial
		// flag.
		String methodName = "DcEdAssistPayExpBudgetingBO-"+"evaluatePriorMABudgetProcessBeginEndDts()-";
		Map budgetDts = new HashMap();
		Map helperResult = null;
		Timestamp budgetProcessDt = null;
		boolean isAppDt = false;
		Boolean initialPaymentIsAfterEmpStartDtMonth = null;
		Object[] endResult = null;
		
		// The helper's map carries the date, the application-date flag and the future-initial
		// flag.
		helperResult = helper.evaluatePriorMABudgetProcessDt(priorMARequestDt, 
														   empStartDt, 
														   isInitialPayAvailable, 
														   initialPayDate);

		budgetProcessDt = (Timestamp)helperResult.get("BUDGET_PROCESS_DT");
		isAppDt = ((Boolean)helperResult.get("IS_APPDT_CONSIDERED")).booleanValue();
		initialPaymentIsAfterEmpStartDtMonth = (Boolean)helperResult.get("FUTURE_INITIAL_PAYDT_AVAILABLE");

		log(7, methodName+" budgetProcessDt : "+budgetProcessDt);
		log(7, methodName+" isAppDt : "+isAppDt);
		log(7, methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
		
		// A null date means the employment does not reach this segment.
		if (budgetProcessDt == null)
		{
			/** The employment exists only in current MA **/
			hasEmploymentForPriorMASegement = false;
		}	
		else
		{
			hasEmploymentForPriorMASegement = true;		
			budgetDts.put("BUDGET_PROCESS_DT", budgetProcessDt);	
		}
	
		// Overwrites the field even when no employment is found.
		this.isAppDtConsidered = isAppDt;			
		budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE", initialPaymentIsAfterEmpStartDtMonth);
			
		// Index 0 is the end date; index 1 says whether the employment still qualifies.
		endResult = helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt, terminationDt,
										                     isFinalPayDtAvailable, finalPayDt);
		log(7, methodName+" obj2[0] : "+ endResult[0]);
		log(7, methodName+" obj2[1] : "+ endResult[1]);
		budgetDts.put("BUDGET_PROCESS_END_DT", (Timestamp)endResult[0] );
		
	
		// Both the begin and end checks must pass.
		if (hasEmploymentForPriorMASegement)
			hasEmploymentForPriorMASegement = ((Boolean)endResult[1]).booleanValue();

		log(7, methodName+" priorMABudgetProcessDt : " + budgetDts.get("BUDGET_PROCESS_DT"));
		log(7, methodName+" priorMABudgetProcesEndsDt : " + budgetDts.get("BUDGET_PROCESS_END_DT"));
		log(7, methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : " + budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE"));  
		log(7, methodName+" isAppDtConsidered : " + isAppDtConsidered);  
		log(7, methodName+" hasEmploymentForPriorMASegement : " + hasEmploymentForPriorMASegement);  
			 
		return budgetDts;
		

	}	

	/**
	 * This function is used to populate the Prior MA budget values
	 * @param parentCargo
	 * @param user
	 * @param totalAmt
	 * @param priorMABudgetProcessDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcEdAssistIncBudgetCargo populateBudgetCargoForPriorMA(DcEdAssistanceIncomeCargo parentCargo, String user,
															   double totalAmt, Timestamp priorMABudgetProcessDt)
																throws GenericRunTimeException, Exception
	{
		// Builds a Prior MA cargo for the whole month of the given date, with the segment's
		// amount.
		String methodName = "DcEdAssistPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";
		DcEdAssistIncBudgetCargo cargo = null;
		boolean isPriorMA = true;
															
		// true, so only the Prior MA counts are set.
		cargo = populateBudgetCargoValues(parentCargo, user, isPriorMA);
		
		log(7, methodName+" after populatBudgetCargoValues()-> cargo"+cargo);		

		// true, so the cargo covers the whole month.
		cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);

		// Income runs certify the whole month; expense runs store the Prior MA expense amount. The
		// budgeted amount is set to the total in both cases.
		if (isIncomeBudgeting)
		{
			cargo.setPriorMaBudgetedAmt(totalAmt);
			cargo.setFirstPaydtForCertification(cargo.getBudgetBeginDt());
			cargo.setLastPaydtForCertification(cargo.getBudgetEndDt());
		}				
		else
			cargo.setPriorMaTotalExpenseAmt(totalAmt);	
		
		/** Include the payment amount **/
		cargo.setBudgetedAmt(totalAmt); 
		
		log(7, methodName+" after populated -> cargo"+cargo);		

		return cargo;

	}

	

	
	/**
	 * Adds the Prior MA budget record to the recomputed budget collection,
	 * or updates the matching record already found there or in the database
	 * @param parentCargo
	 * @param user
	 * @param recomputedBudgetColl
	 * @param totalAmt
	 * @param priorMABudgetProcessDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcEdAssistIncBudgetCollection updateProcessForPriorMA(DcEdAssistanceIncomeCargo parentCargo, 
																String user,
																DcEdAssistIncBudgetCollection recomputedBudgetColl, 
																															   double totalAmt,
																															   Timestamp priorMABudgetProcessDt)
																throws GenericRunTimeException, Exception
	{
		
		// Merges the Prior MA cargo into the recomputed collection, into a stored record, or adds
		// it as new.
		String methodName = "DcEdAssistPayExpBudgetingBO-updateProcessForPriorMA()- ";
		log(7, methodName+" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
		DcEdAssistIncBudgetCargo tempCargo = null;
		DcEdAssistIncBudgetCargo cargo = null;
		Object[] recordInfo = null;
		boolean recordExists = false;
		int position = 0;
		boolean dbRecordExists = false;
		boolean recomputedCollRecordExists = false;
		Map isThisRecordExists = null;
		
		// Built from the current counts and the segment amount.
		cargo = populateBudgetCargoForPriorMA(parentCargo , user, totalAmt, priorMABudgetProcessDt);

		log(7, methodName+" after populatBudgetCargoValues()-> cargo"+cargo);		

		/** Check whether this budget record is available 
		 *  in the Recomputed budget collection **/
		recordInfo = thisRecordExists(cargo, recomputedBudgetColl);

		// Matched by begin date, individual id and sequence number.
		recomputedCollRecordExists = ((Boolean)recordInfo[0]).booleanValue();			

		log(7, methodName+"recordExists : "+recordExists);
				
		// A regular month for the same month already exists: its Prior MA fields are set in place.
		if (recomputedCollRecordExists)//while prior ma record exists in recomputed collection
		{
			recordExists = recomputedCollRecordExists;
			tempCargo = (DcEdAssistIncBudgetCargo)recordInfo[1];
			position = ((Integer)recordInfo[2]).intValue(); 			//Set PriorMA values from new cargo into the temp cargo
			tempCargo = setPriorMAValuesIfRecordFound(isIncomeBudgeting, tempCargo, cargo);		
			recomputedBudgetColl.set(position, tempCargo);
			log(7, methodName+"recomputedBudgetColl-PriorMA-EDIT --> tempcargo : "+tempCargo);
			
			// Always true inside this branch.
			if (recordExists)
			{

				tempCargo = (DcEdAssistIncBudgetCargo)recordInfo[1];												
				
				// The same values as the line above, set again.
				if (isIncomeBudgeting)
				{
					tempCargo.setPriorMaBudgetedAmt(cargo.getPriorMaBudgetedAmt());
					tempCargo.setPriorMaPaymentsExpected(cargo.getPriorMaPaymentsExpected());
					tempCargo.setPriorMaPaymentsReceived(cargo.getPriorMaPaymentsReceived());
				}					
				else					
					tempCargo.setPriorMaTotalExpenseAmt(cargo.getPriorMaTotalExpenseAmt()); 
				
				log(7, methodName+" Though records EXISTS but with void_sw = '"+tempCargo.getVoidSw()+"'");
				// A voided record comes back into use with the Prior MA cargo's counts and
				// amounts.
				if (tempCargo.getVoidSw() == 'Y')
				{		
					log(7, methodName+" while temp cargo'methodName void_sw == DcConstants.INCLUDE_SW...");
					tempCargo.setVoidSw('N');	
					tempCargo.setFirstPaydtForCertification(null);
					tempCargo.setLastPaydtForCertification(null);
					tempCargo.setPaymentsExpected(cargo.getPaymentsExpected());
					tempCargo.setPaymentsReceived(cargo.getPaymentsReceived());				
					/** Include the payment amount **/
					tempCargo.setBudgetedAmt(cargo.getBudgetedAmt());
					tempCargo.setProjectionAmt(cargo.getProjectionAmt());
					tempCargo.setTotalExpenseAmt(cargo.getTotalExpenseAmt());
					
				}
												
				
				// The position from the match.
				position = ((Integer)recordInfo[2]).intValue();
				recomputedBudgetColl.set(position, tempCargo);
				log(7, methodName+" PriorMA-EDIT --> tempcargo : "+tempCargo);
				
			}												
			else
			{					
				log(7, methodName+"PriorMA-ADD --> cargo : "+cargo);
				recomputedBudgetColl.add(cargo);
			}
			log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size "+
								recomputedBudgetColl.size());			
			
			
			return recomputedBudgetColl;
		}
		else 
		{
			// Otherwise a stored record with the same begin date is used.
			isThisRecordExists = helper.thisRecordExistsForExpenses(cargo.getBudgetBeginDt(),sorted_DBBudgetCargoMap);
			dbRecordExists = ((Boolean)isThisRecordExists.get("THIS_RECORD_EXISTS")).booleanValue();
			
			// The stored record gets the Prior MA values and is added.
			if (dbRecordExists)
			{
				tempCargo = (DcEdAssistIncBudgetCargo)isThisRecordExists.get("THIS_RECORD_CARGO");
				log(7, methodName+"dbRecordExists: "+dbRecordExists);
				recordExists = dbRecordExists;
						
				
				//Set PriorMA values from new cargo into the temp cargo
				tempCargo = setPriorMAValuesIfRecordFound(isIncomeBudgeting, tempCargo, cargo);			
												
				recomputedBudgetColl.add(tempCargo);
				log(7, methodName+"dbRecordExists-PriorMA-EDIT --> tempcargo : "+tempCargo);
			}				
			else
			{					
				log(7, methodName+"PriorMA-ADD --> cargo : "+cargo);
				// No record anywhere: the new cargo is added.
				recomputedBudgetColl.add(cargo);
			}		
						
			log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size "+
							recomputedBudgetColl.size());
			
			return recomputedBudgetColl;	
			
		}	
		

	}	

	

	
	
	/**
	 * This function evaluates the budget pattern days for the semi monthly frequency
	 * @param sorted_RepMonthYearPayDtMap
	 * @param frequency
	 * @param isLastDayOfTheMonth
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateSemiMonthlyFrequency(Map sorted_RepMonthYearPayDtMap, String frequency, boolean isLastDayOfTheMonth)
												throws GenericRunTimeException, Exception
	{
		// Only the exact code SM gets pattern days.
		String methodName = "DcEdAssistPayExpBudgetingBO- evaluateSemiMonthlyFrequency()- ";	
		
		log(7, methodName+"frequency : "+frequency);
		
		if (frequency.equals("SM"))
		{
			// Replaces the list with the repository's pattern days.
			budgetPatternDaysForSM = repository.evaluateSemiMonthlyPatternDates(sorted_RepMonthYearPayDtMap, budgetPatternDtsForSM);
			log(7, methodName+"isLastDayOfTheMonth : "+isLastDayOfTheMonth);
		}	
	}

	
	
	/**
	 * Evaluates the budget process begin and end dates for the current frequency
	 * @param caseRcvdMode
	 * @param appRecvdDt
	 * @param intDt
	 * @param actionDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDts(String caseRcvdMode,
			Timestamp appRecvdDt,
			Timestamp intDt,
			Timestamp actionDt,
			Timestamp empStartDt,	  								
			Timestamp terminationDt,
			List all_RepPayDts, 
			List payDts_MonthsBetween) throws GenericRunTimeException, Exception
	{										
		
		// Chooses a route by frequency: SA, QA and AN take one path, and every other code takes
		// the WE/SM/BW/MO path.
		Timestamp[] budgetDts = new Timestamp[2];
		
		// SA, QA and AN are routed to the AN_SA_QA method here. Every other code takes the
		// WE/SM/BW/MO path.
		if (frequency.equalsIgnoreCase("SA") || 
			frequency.equalsIgnoreCase("QA") ||
			frequency.equalsIgnoreCase("AN"))
			
			budgetDts = evaluateBudgetProcessBeginEndDtsForAN_SA_QA(caseRcvdMode,
																		appRecvdDt,
																		intDt, 
																		actionDt,   
																		empStartDt,	  								
																		terminationDt,
																		all_RepPayDts, 
																		payDts_MonthsBetween);																										
		
		else
			budgetDts = evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(caseRcvdMode,
															appRecvdDt,
															intDt, 
															actionDt,   
															empStartDt,	  								
															terminationDt,
															all_RepPayDts,
															frequency,
															payDts_MonthsBetween,
															budgetPatternDayForMO);	
		
		// Index 0 is the begin date and index 1 the end date.
		return budgetDts;
				
	}

	
	/**
	 * Evaluates the budget process begin and end dates for the AN, SA and QA frequencies
	 * @param caseRcvdMode
	 * @param appRecvdDt
	 * @param intDt
	 * @param actionDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode,
			Timestamp appRecvdDt,Timestamp intDt,
			Timestamp actionDt,Timestamp empStartDt,	  								
			Timestamp terminationDt,List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception
	{						
		// Finds the begin and end dates for SA, QA and AN frequencies. The frequency field is then
		// changed to MO for the rest of the run.
		Timestamp lastPayDt = null;
		String methodName = "DcEdAssistPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
		
		Timestamp[] budgetDts = new Timestamp[2];
		Timestamp budgetProcessEndDt = null;
		Timestamp budgetProcessDt = null;
		log(7, methodName+" caseRcvdMode : "+caseRcvdMode);
		log(7, methodName+" appRecvdDt() : "+appRecvdDt);
		log(7, methodName+" intDt : "+intDt);
		log(7, methodName+" actionDt : "+actionDt);
		log(7, methodName+" empStartDt : "+empStartDt);
		log(7, methodName+" terminationDt : "+terminationDt);
		log(7, methodName+" all_RepPayDts : "+all_RepPayDts);
		log(7, methodName+" frequency : "+frequency);
		log(7, methodName+" payDts_MonthsBetween : "+payDts_MonthsBetween);
		log(7, methodName+" isIncomeBudgeting : "+isIncomeBudgeting);

		// Sets caseMode, mode and isAppDtConsidered.
		budgetProcessDt = 	evaluateCaseMode(caseRcvdMode, 
										empStartDt, 
										appRecvdDt, 
										intDt, 
										actionDt, 
										all_RepPayDts, 
										payDts_MonthsBetween);		
	
		log(7, methodName+"FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		// With at least one repeat pay, the end date comes from the last pay.
		if (all_RepPayDts != null && all_RepPayDts.size() > 0) //Atleast one regular rep/non-rep payments is entered
		{							
			log(7, methodName+" WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			
			// The last pay or the final pay date.
			lastPayDt = helper.extractLastRepPayDate(payDts, isFinalPayDtAvailable, finalPayDt); 								
			log(7, methodName+" lastPayDt  : "+ lastPayDt);
		
			// End date from the action, last pay and termination dates.
			budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);
			log(7, methodName+"FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : "+ budgetProcessEndDt);
			
			log(7, methodName+" BEFORE hasNoRepPayments : "+ hasNoRepPayments);		
			
			if (frequency.equalsIgnoreCase("SA") || 
				frequency.equalsIgnoreCase("QA") ||
				frequency.equalsIgnoreCase("AN"))
			{				
				// Moves the begin date and sets the counts, once.
				budgetProcessDt = evaluateSemiAnnuallyQrtrlyFrequencies(frequency,empStartDt,budgetProcessDt,budgetProcessEndDt,actionDt);				
				log(7, methodName+" for SA/QA/AN frequency-REASSIGNED - budgetProcessDt : " + budgetProcessDt);
				
				// The spread cargos change payDts, so the last pay is read again.
				lastPayDt = helper.extractLastRepPayDate(payDts, isFinalPayDtAvailable, finalPayDt);							
				log(7, methodName+" REASSIGNED SA/QA/AN : lastPayDt  : "+ lastPayDt);
			
				budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);											
				log(7, methodName+" REASSIGNED SA/QA/AN : budgetProcessEndDt  : "+ budgetProcessEndDt);
				
				// From here on the run treats the frequency as monthly.
				frequency = "MO";
				log(7, methodName+" reassigning SA/QA/AN \"frequency\" as 'MO': "+ frequency);
				
			}	
			
			// Decides hasNoRepPayments from the last pay date and the begin date.
			hasNoRepPayments = repository.validateLastPayDt(empStartDt, 
					lastPayDt, 
					budgetProcessDt,
					isAppDtConsidered,
					hasNoRepPayments);
			
			log(7, methodName+" AFTER hasNoRepPayments : "+ hasNoRepPayments);
				
			/** 
			 *  While no termination dt is provided, the budget process end date is
			 *  re-evaluated from the action dt and the last pay dt
			 * */
			if (terminationDt == null) //While no termination dt entered
			{
				// Without a termination date, the end date is recomputed from the action and last
				// pay dates.
				budgetProcessEndDt = theDateComparisions.determineProcessEndDtWhileNoTerminationDt(actionDt, 
																								lastPayDt,
																								(Timestamp)budgetProcessDt.clone());
			
				log(7, methodName+" REassigning the budget process end dt while no terination dt entered-" +
										   "budgetProcessEndDt : "+ budgetProcessEndDt);
			
				
			}
				

		}	
		else //When no payments exists
		{
			log(7, methodName+
					"  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			// No repeat pays at all.
			hasNoRepPayments = true;

			log(7, methodName+" hasNoRepPayments : "+ hasNoRepPayments);


			// The end date comes from the action date or the termination date.
			budgetProcessEndDt = theDateComparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt,
														(Timestamp)budgetProcessDt.clone());							
			log(7, methodName+" no payments --> budgetProcessEndDt : "+budgetProcessEndDt);

			// Expected is the fixed period count and the certification range is the window.
			evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
					(Timestamp)budgetProcessEndDt.clone(),
					(Timestamp)empStartDt.clone());

		}			


		
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		
		log(7, methodName+" BUDGET PROCESS DT. \tbudgetDts[0] : "+budgetDts[0]);
		log(7, methodName+" BUDGET PROCESS END DT. budgetDts[1] : "+budgetDts[1]);

  		return budgetDts;	
		
	}

	
	
	
private Timestamp[] evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(String caseRcvdMode, Timestamp appRecvdDt, 
																	Timestamp intDt, Timestamp actionDt,  
																	Timestamp empStartDt, Timestamp terminationDt,
																	List all_RepPayDts, String frequency,
																	List payDts_MonthsBetween, int  budgetPatternDayForMO)
			throws GenericRunTimeException, Exception {

		// Finds the begin and end dates for WE, SM, BW and MO. The frequency and
		// budgetPatternDayForMO parameters shadow the fields.
		Timestamp lastPayDt = null;
		String methodName = "DcEdAssistPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO()- ";
		Timestamp[] budgetDts = new Timestamp[2];
		
		Timestamp budgetProcessEndDt = null;
		Timestamp budgetProcessDt = null;
		
				
		log( 7, methodName + " caseRcvdMode : " + caseRcvdMode);
		log( 7, methodName + " appRecvdDt() : " + appRecvdDt);
		log( 7, methodName + " intDt : " + intDt);
		log( 7, methodName + " actionDt : " + actionDt);
		log( 7, methodName + " empStartDt : " + empStartDt);
		log( 7, methodName + " terminationDt : " + terminationDt);
		
		log( 7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log( 7, methodName + " frequency : " + frequency);
		log( 7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
		log( 7, methodName + " isIncomeBudgeting : " + isIncomeBudgeting);

		
		// Sets caseMode, mode and isAppDtConsidered.
		budgetProcessDt = evaluateCaseMode(caseRcvdMode,empStartDt,appRecvdDt,
										   intDt, actionDt,
										   all_RepPayDts, payDts_MonthsBetween);
		
		
		log( 7, methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		
		
		// With at least one repeat pay, the minimum pay date rule can move the begin date.
		if (null != all_RepPayDts && all_RepPayDts.size() > 0){
			
			log( 7, methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			
			// The last pay or the final pay date.
			lastPayDt = helper.extractLastRepPayDate(payDts,isFinalPayDtAvailable,finalPayDt);
			
			log( 7, methodName + " lastPayDt  : " + lastPayDt);
			
			// End date from the action, last pay and termination dates.
			budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt,terminationDt);
			
			log( 7, methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
			
			log( 7, methodName + " BEFORE hasNoRepPayments : " + hasNoRepPayments);
			log( 7, methodName + " WE / BW / SM / MO freqeuncy ONLY....................................");
			// The minimum pay date rule runs only in income runs.
			if (this.isIncomeBudgeting) {
				
				log( 7, methodName + "_______________________________________________________________________________________________________________________");
				if(caseRcvdMode != null && caseRcvdMode.equalsIgnoreCase("IN")) {

					// Intake passes the end date as the interview argument and the application
					// date.
					budgetProcessDt = evaluate4PayDtRule((Timestamp)empStartDt.clone(),(Timestamp)budgetProcessDt.clone(),
							   							  (Timestamp)budgetProcessEndDt.clone(),frequency,
							   							   monthsBetweenAppIntDt,
							   							   (Timestamp)appRecvdDt.clone(),terminationDt,budgetPatternDayForMO);
				    log( 7, methodName + "case mode= IN (send (\"budgetEndDt\" as \"actionDt\") and (\"app.ReceivedDt\" as \"appRecvdDt\") ");
					log( 7, methodName + "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : " + budgetProcessDt);
				}else if(caseRcvdMode != null ){
					
						// Other modes pass the action date for both.
						budgetProcessDt = evaluate4PayDtRule((Timestamp)empStartDt.clone(),(Timestamp)budgetProcessDt.clone(),
															  (Timestamp)actionDt.clone(),frequency,
															   monthsBetweenAppIntDt,
															   (Timestamp)actionDt.clone(),terminationDt,budgetPatternDayForMO);
						
						log( 7, methodName + "case mode= IR/CV/PR/RE/ (send (\"budgetEndDt\" as \"interviewDt\") and (\"app.ReceivedDt\" as \"actionDt\") ");
						log( 7, methodName + "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : " + budgetProcessDt);
					
				}
				log( 7, methodName + "_______________________________________________________________________________________________________________________");
			}
			
			// Decides hasNoRepPayments from the last pay date and the begin date.
			hasNoRepPayments = repository.validateLastPayDt(empStartDt,lastPayDt,
          budgetProcessDt,isAppDtConsidered,hasNoRepPayments);
			log( 7, methodName + " AFTER hasNoRepPayments : " + hasNoRepPayments);
			
			
			if(null == terminationDt){
				
				// Without a termination date, the end date is recomputed from the new begin date.
				budgetProcessEndDt = theDateComparisions.determineProcessEndDtWhileNoTerminationDt(actionDt, lastPayDt,(Timestamp) budgetProcessDt.clone());
				log( 7, methodName + " REassigning the budget process end dt while no terination dt entered-budgetProcessEndDt : " + budgetProcessEndDt);
			}
			
		}
		else{
			
			log( 7, methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			
			// No repeat pays at all.
			hasNoRepPayments = true;
			log( 7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
			
			// The end date comes from the action date or the termination date.
			budgetProcessEndDt = theDateComparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt,
					(Timestamp) budgetProcessDt.clone());
			log( 7, methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			
			// Expected is the fixed period count and the certification range is the window.
			evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
					 (Timestamp)budgetProcessEndDt.clone(),(Timestamp)empStartDt.clone());
		}
		
		
		
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		log( 7, methodName + " BUDGET PROCESS DT. \tbudgetDts[0] : " + budgetDts[0]);
		log( 7, methodName + " BUDGET PROCESS END DT. budgetDts[1] : " + budgetDts[1]);
		
		return budgetDts;


}

	public DcEdAssistPayExpensesCollection instantiateProjectionRecords(List projPayPeriods,
																		DcEdAssistPayExpensesCargo[] enteredPayExpCargoArr,
																		long paymentsExpected,long paymentsReceived,
																		List all_RepPayDts,
																		Map sorted_RepMonthYearCargoMap) 
			throws GenericRunTimeException, Exception {
		
		// Returns the entered cargos plus a projected cargo for each expected period nobody
		// reported, walking back from the latest period.
		String methodName = "DcEdAssistPayExpBudgetingBO-instantiateProjectionRecords()-";
		DcEdAssistPayExpensesCollection payExpColl = new DcEdAssistPayExpensesCollection();
		
		log( 7, methodName + " projPayPeriods : " + projPayPeriods);
		log( 7, methodName + " enteredPayExpCargoArr : " + enteredPayExpCargoArr);
		log( 7, methodName + " paymentsExpected : " + paymentsExpected);
		log( 7, methodName + " paymentsReceived : " + paymentsReceived);
		log( 7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log( 7, methodName + " sorted_RepMonthYearCargoMap : " + sorted_RepMonthYearCargoMap);

		
		int projPayPeriodsSize = 0;
		long missingProjPayPeriodsSize = 0;
		DcEdAssistPayExpensesCargo payExpCargo = null;
		
		
		
		
		// Without entered cargos nothing is projected and the collection stays empty.
		if(null != enteredPayExpCargoArr && enteredPayExpCargoArr.length > 0){
				log( 7, methodName + " enteredPayExpCargoArr.length: " + enteredPayExpCargoArr.length);

			
				 // Every entered cargo is returned as well.
				 payExpColl.setResults(enteredPayExpCargoArr);
				
				 log( 7, methodName + " After Setting all user entered Cargos-payExpColl.size(): " + payExpColl.size());			
				
			
			if(null != projPayPeriods && projPayPeriods.size() > 0){
				
				// Sorted ascending in place, so the walk starts at the latest period.
				Collections.sort(projPayPeriods);
				log( 7, methodName + "after sort....projPayPeriods : " + projPayPeriods);
				
				projPayPeriodsSize = projPayPeriods.size();
				log( 7, methodName + " projPayPeriodsSize : " + projPayPeriodsSize);
				
				 missingProjPayPeriodsSize = paymentsExpected - paymentsReceived;
				
				 log( 7, methodName + " missingProjPayPeriodsSize : " + missingProjPayPeriodsSize);
				
				 // One template cargo is reused and cloned for each projected period.
				 payExpCargo = new  DcEdAssistPayExpensesCargo();
				 payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
				 
				 // Projected cargos are marked with indicator T, included, reason RG and not
				 // verified.
				 payExpCargo.setPaymentIndicatorCd("T");
				
				 payExpCargo.setIncludePaymentExpenseSw('Y');
				
				 payExpCargo.setPaymentReasonCd("RG");
				 
				 // Frequency, type, discovery date and report date are copied from the first
				 // entered cargo.
				 payExpCargo.setPaymentExpenseFrequencyCd(enteredPayExpCargoArr[0].getPaymentExpenseFrequencyCd());
				 payExpCargo.setPaymentExpenseVrfCd("NV");
				
				 payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
				
				 payExpCargo.setTypeCd(enteredPayExpCargoArr[0].getTypeCd());
								
				 payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
								
				 payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
				 
				 payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());
				 
				
				 
				 // walk the projected periods from the latest back, adding those not entered, until the expected count is used up
				 for (int v= projPayPeriodsSize - 1; v >= 0;v--){
					 // A period already reported is skipped but still counts toward the expected
					 // total.
					 if(!all_RepPayDts.contains(projPayPeriods.get(v))){

							
					  			log( 7, methodName + "(" + paymentsExpected + ")--PROJECTED PAY PERIOD-->projPayPeriods.get(v) : "  + projPayPeriods.get(v));
					  			 payExpCargo.setPaymentExpenseDt((Timestamp)projPayPeriods.get(v));
					  			
					  			 // The last-day switch is set only when the pattern is last-day
					  			 // and the date falls on the last day of its month.
					  			 if(isLastDayOfTheMonth &&  repository.isDateLastDayOfTheMonth(
							   			       			DcDateComparisions.convertTimestampToDcTimestamp(payExpCargo.getPaymentExpenseDt()))){
							   			   
					  				 payExpCargo.setLastDayOfTheMonthSw('Y');
							    }
					  			 
					  			log( 7, methodName + "(" + paymentsExpected + ")--CARGO-->: "  + payExpCargo);
								 // A clone is added so the template can move to the next date.
								 payExpColl.add((DcEdAssistPayExpensesCargo)payExpCargo.clone());
								 								 
												
					 }
					 
					 // The counter drops for every period visited: with 4 expected and 5 periods
					 // whose latest two were reported, the 4 latest are visited and 2 are added.
					 paymentsExpected --;
					 if(paymentsExpected == 0) 
						 break;

						
				 }
				
				 					
			}
		
		}
		 			
		log( 7, methodName + " FINAL RETURNED payExpColl.size(): "  + payExpColl.size());
		
		return payExpColl;
	}

	
	private void reorganizeResources(){
		// Resets the per-run fields so the instance can start another run. sorted_DBBudgetCargoMap
		// is not cleared here and is refilled by the next retrieveBudgetedCargos.
		payDts_MonthsBetween.clear();
		payDts.clear();
		
		log( 7, "DcEdAssistPayExpBudgetingBO-reorganizeResources()- BEFORE CLEAR - sorted_RepMonthYearPayDtMap.size() -" + sorted_RepMonthYearPayDtMap.size());
		sorted_RepMonthYearPayDtMap.clear();
		log( 7, "DcEdAssistPayExpBudgetingBO-reorganizeResources()- AFTER CLEAR - sorted_RepMonthYearPayDtMap.size() -" + sorted_RepMonthYearPayDtMap.size());
		sorted_Non_RepMonthYearPayDtMap.clear();
		
		log( 7, "DcEdAssistPayExpBudgetingBO-reorganizeResources()- BEFORE CLEAR - sorted_RepMonthYearCargoMap.size() -" + sorted_RepMonthYearCargoMap.size());
		sorted_RepMonthYearCargoMap.clear();
		log( 7, "DcEdAssistPayExpBudgetingBO-reorganizeResources()- AFTER CLEAR - sorted_RepMonthYearCargoMap.size() -" + sorted_RepMonthYearCargoMap.size());
		sorted_Non_RepMonthYearCargoMap.clear();
		
		// Back to the default of budgeting from the application date.
		isAppDtConsidered = true;
		monthsBetweenAppIntDt.clear();
		frequency = "";
		all_RepPayDts.clear();
		all_Non_RepPayDts.clear();
		fixedPeriodsForAMonthMap.clear();
		
		paymentsExpected=0;	
		paymentsReceived=0;	
		first_PayDt_Considered = null;
		last_PayDt_Considered = null;
		isEmpStartDtPartial = false;
		hasNoRepPayments = false;
		// Back to the income default.
		isIncomeBudgeting = true;
		
		hasChanged = -1;
		changeDt = null;
		caseMode   = "";
		mode = 0;
		isInitialPayAvailable   = false;
		initialPayDate = null;
		isFinalPayDtAvailable   = false;
		finalPayDt = null;
		sorted_RepMonthYearCargoMap_1.clear();
		sorted_Non_RepMonthYearCargoMap_1.clear();
		allAvailableRepPayDtMonthsBetween.clear();
		hasEmploymentForPriorMASegement = false;
		
		paymentsExpected_PR=0;
		paymentsReceived_PR=0;	
		isIntakeForFirstTime=true;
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
		
		log( 7, "DcEdAssistPayExpBudgetingBO-reorganizeResources()- cleaning up all INASTANCE VARIABLES...");
		
}

	
	public boolean evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user,
			String payExpTypeCd, Object vdcIndvColl) throws GenericValidationException, GenericRunTimeException,
			Exception {
		// Ignores its arguments and returns false.
		return false;
	}

	
	private DcEdAssistIncBudgetCargo 
					setPriorMAValuesIfRecordFound(boolean isIncomeBudgeting,
												  DcEdAssistIncBudgetCargo dbCargo , 
												  DcEdAssistIncBudgetCargo newCargo){
		// Copies the Prior MA fields onto a stored cargo and brings a voided one back into use
		// with the new cargo's values.
		String methodName = 
								"DcEdAssistPayExpBudgetingBO-setPriorMAValuesIfRecordFound()-";

		log( 7, methodName + "-dbCargo  : "	+ dbCargo);	
		
		log( 7, methodName + "newly populated newCargo : "	+ newCargo);
					
								
		// Income runs copy the Prior MA amount and counts; expense runs copy the Prior MA expense
		// amount.
		if (isIncomeBudgeting) {
			dbCargo.setPriorMaBudgetedAmt(newCargo.getPriorMaBudgetedAmt());
			dbCargo.setPriorMaPaymentsExpected(newCargo.getPriorMaPaymentsExpected());
			dbCargo.setPriorMaPaymentsReceived(newCargo.getPriorMaPaymentsReceived());

		} else {
			dbCargo.setPriorMaTotalExpenseAmt(newCargo.getPriorMaTotalExpenseAmt());
				 
		}
	
		log( 7, methodName + " Though records EXISTS but with void_sw = '" + dbCargo.getVoidSw() + "'");

		// A voided record comes back into use with the new cargo's certification dates, counts and
		// amounts.
		if(dbCargo.getVoidSw() == 'Y'){
			log( 7, methodName + " while temp newCargo'methodName void_sw == 'Y'...");
			
			dbCargo.setVoidSw('N');
			dbCargo.setFirstPaydtForCertification(newCargo.getFirstPaydtForCertification());
			dbCargo.setLastPaydtForCertification(newCargo.getLastPaydtForCertification());
			dbCargo.setPaymentsExpected(newCargo.getPaymentsExpected());
			dbCargo.setPaymentsReceived(newCargo.getPaymentsReceived());
			dbCargo.setBudgetedAmt(newCargo.getBudgetedAmt());
			dbCargo.setProjectionAmt(newCargo.getProjectionAmt());
			dbCargo.setTotalExpenseAmt(newCargo.getTotalExpenseAmt());
		
		
		}
		
		log( 7, methodName + " returning dbCargo : "	+ dbCargo);
		return dbCargo;
	}
}
