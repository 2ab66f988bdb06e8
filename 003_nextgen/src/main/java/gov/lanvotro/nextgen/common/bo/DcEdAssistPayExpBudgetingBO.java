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

/**
 * Budgets pay expenses for an education assistance income record. All working state lives in
 * unsynchronized instance fields that are shared between the steps of one run, so concurrent calls
 * on one instance would interleave that state. Both entry points call reorganizeResources in a
 * finally block.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	// frequencies & conversion factors between them.
	private Map frequencyFactors = null;
	private Connection conn = null;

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
	private List all_RepPayDts = null; // list of all available repeat pay dates
	private List all_Non_RepPayDts = null; // list of all available non-repeat
											// pay dates
	private Map fixedPeriodsForAMonthMap = new TreeMap(); // { MonthYr, <Object[]
															// : [String, int
															// ]> }
	private long paymentsExpected = 0; // no.of repeat paydts expected inbetween
										// budget dt range
	private long paymentsReceived = 0; // no.of repeat paydts dates received for
										// considering budgetdt for budgeting
	private Timestamp first_PayDt_Considered = null; // first pay dt considered
														// for budgeting
	private Timestamp last_PayDt_Considered = null; // last pay dt considered
													// for budgeting
	private boolean isEmpStartDtPartial = false; // weekly & bi weekly: Budget
													// dts range has partial
													// dates.
	private DcDateComparisions theDateComparisions = null;
	private boolean hasNoRepPayments = false; // no repeatable pays available

	// action fields
	private boolean isIncomeBudgeting = true; // flag indicate budgeting for
												// income or earned income
	private int hasChanged = -1; // this flag to treat to update 1 ( change
									// exists ), 0( no changes) of budgeting
									// records
	private Timestamp changeDt = null; // date on which changes occur to
										// existing pay expense record
	private String caseMode = ""; // TN, RR, EXT, SUBS

	private int mode = 0;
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

	private DcPayExpComputations computations = null;
	private DcBudgetHelper helper = null;

	private boolean hasEmploymentForPriorMASegement = false;
	/**
	 * Static, but reassigned from getInstance() by every constructor, so all instances share
	 * whatever the last construction set.
	 */
	private static DcIncBudgetingRulesRepository repository = null;

	// fields for PRIOR-MA
	private long paymentsExpected_PR = 0; // no.of repeat paydts expected
											// inbetween budget dt range
	private long paymentsReceived_PR = 0; // no.of repeat paydts dates received
											// for considering budgetdt for
											// budgeting
	boolean isIntakeForFirstTime = true;
	private boolean hascreatedRecords = false;
	private List projPayPeriods = new ArrayList();

	private boolean isLastDayOfTheMonth = false;

	private List budgetPatternDtsForSM = new ArrayList();
	private List budgetPatternDaysForSM = new ArrayList();
	private int budgetPatternDayForMO = 1;

	// continuous employment flow fields
	public List contiguousPayDts = new ArrayList();
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
	private DcBudgetSortInitializer budgetSorter = new DcBudgetSortInitializer();

	/**
	 * Despite the "sorted" prefix, these two cargo maps are HashMaps with no key order; only the
	 * pay date map is a TreeMap ordered by its MonthYr string key.
	 */
	private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();

	private static final int ZERO = 0;
	private static final int MINUSONE = -1;

	private ILog logger = (ILog) FwServiceFactory.getInstance().create(ILog.class);
	public Map sorted_DBBudgetCargoMap = null;

	public Map isContinuousPayDtMap = null;

	private boolean isSemiMonthly = false;
	private boolean isMonthly = false;

	/**
	 * Function : DcEdAssistPayExpBudgetingBO overloaded constructor for batch
	 * with a connection object
	 * 
	 * @param conn
	 */
	public DcEdAssistPayExpBudgetingBO(Connection conn) {
		// this() runs first so every list and map exists before the batch connection is stored;
		// the default constructor leaves conn null.
		this();
		this.conn = conn;
		log(7, CLASS_NAME + "OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
	}

	/**
	 * Function : DcEdAssistPayExpBudgetingBO Default constructor for overloaded
	 * constructor
	 */
	public DcEdAssistPayExpBudgetingBO() {

		payDts_MonthsBetween = new ArrayList();
		payDts = new ArrayList();

		sorted_RepMonthYearPayDtMap = new TreeMap();
		sorted_Non_RepMonthYearPayDtMap = new TreeMap();

		sorted_RepMonthYearCargoMap = new TreeMap();
		sorted_Non_RepMonthYearCargoMap = new TreeMap();
		// Unlike the TreeMaps above, the _1 cargo maps are HashMaps, so iterating them gives no
		// month order.
		sorted_RepMonthYearCargoMap_1 = new HashMap();
		sorted_Non_RepMonthYearCargoMap_1 = new HashMap();

		all_RepPayDts = new ArrayList();
		all_Non_RepPayDts = new ArrayList();

		theDateComparisions = DcDateComparisions.getDateComparisionsInstance();

		frequencyFactors = new HashMap();
		// Keys are frequency codes, and factors are relative to MO at 1.00; WE at 4.3 is exactly
		// twice BW at 2.15. A code not listed here maps to null.
		frequencyFactors.put("WE", Double.valueOf("4.3"));
		frequencyFactors.put("BW", Double.valueOf("2.15"));
		frequencyFactors.put("SM", Double.valueOf("2.00"));
		frequencyFactors.put("MO", Double.valueOf("1.00"));

		allAvailableRepPayDtMonthsBetween = new ArrayList();
		computations = new DcPayExpComputations(CLASS_NAME);
		helper = DcBudgetHelper.getDcBudgetHelper();
		repository = DcIncBudgetingRulesRepository.getInstance();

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

		String methodName = CLASS_NAME + "deleteExpenses()-";
		if (logger.isLoggable(this, 7))
			log(7, methodName + " parentCargo : " + parentCargo);

		// A null array from retrieveBudgetedCargos means nothing is updated.
		DcEdAssistIncBudgetCollection coll = null;
		int len = 0;

		DcEdAssistIncBudgetCargo[] budgetCargoArr = retrieveBudgetedCargos(parentCargo);
		if (logger.isLoggable(this, 7))
			log(7, methodName + " budgetCargoArr : " + budgetCargoArr);

		if (budgetCargoArr != null) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " budgetCargoArr-length : " + budgetCargoArr.length);
			coll = new DcEdAssistIncBudgetCollection();
			len = budgetCargoArr.length;
			for (int v = 0; v < len; v++) {
				if (logger.isLoggable(this, 7))
					log(7, methodName + " BEFORE VOID budgetCargoArr[" + v + "] : " + budgetCargoArr[v]);

				// Records are voided by zeroing the expense and updating them, not by removing the
				// rows.
				budgetCargoArr[v].setTotalExpenseAmt(0.0); // SET Expense Amt to
															// 0

				budgetCargoArr[v].setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime())); // db
																																		// Real
																																		// Dt.
				budgetCargoArr[v].setUpdateUserId(user); // user id

				// One collection is reused, holding a single cargo per update and cleared
				// afterwards, so each update writes only the current record.
				coll.setCargo(budgetCargoArr[v]);
				coll.update(coll);

				if (logger.isLoggable(this, 7))
					log(7, methodName + " AFTER VOID-DELETE " + coll.getCargo());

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

		String methodName = CLASS_NAME + "evaluatePayProjections()-";

		DcEdAssistPayExpensesCollection payExpColl = new DcEdAssistPayExpensesCollection();
		DcCasesCargo casesCargo = null;
		Timestamp[] budgetDts = null;
		// Always true here, so the sort step also prepares the prior-MA maps.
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
				// Later calls read instance fields such as all_RepPayDts, frequency,
				// payDts_MonthsBetween, paymentsExpected and sorted_RepMonthYearCargoMap rather
				// than values returned here, so this sort step has to come first.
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
			// Runs on every path, including the early returns from the catch blocks.
			reorganizeResources();
		}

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

		String methodName = CLASS_NAME + "evaluateBudgetProcess()-";

		DcEdAssistIncBudgetCollection budgetColl = new DcEdAssistIncBudgetCollection();

		DcCasesCargo casesCargo = null;

		try {

			if (logger.isLoggable(this, 7)) {
				log(7, methodName + " user : " + user);
				log(7, methodName + " caseNumber : " + caseNumber);
				log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
			}

			casesCargo = helper.getCaseDetails(caseNumber); // case record
															// retrieval
			if (logger.isLoggable(this, 7)) {
				log(7, methodName + " casesCargo : " + casesCargo);
			}

			// A missing parent or case record only logs, and no budget records are touched.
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

				// Type "E" with no pay cargos still zeroes the existing budget records, because
				// budget rows can outlive their pay expenses. Other type codes with an empty array
				// go on to evaluateBudgetAmounts.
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

					return;

				} else {

					// first step expense analysis
					budgetColl = evaluateBudgetAmounts(parentCargo, payExpCargosArr, casesCargo, user);

					if (logger.isLoggable(this, 7))
						log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());

					// frequency and the two _1 cargo maps are instance fields read after
					// evaluateBudgetAmounts, so the order of these two calls matters. The prior-MA
					// step gets the first step's collection and returns the one that is committed.
					budgetColl = evaluatePriorMABudgeting(parentCargo, user, frequency, budgetColl, sorted_RepMonthYearCargoMap_1,
							sorted_Non_RepMonthYearCargoMap_1, casesCargo.getCaseNum());

					if (logger.isLoggable(this, 7))
						log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());

					// commit budget records for pay expenses
					if (budgetColl != null && budgetColl.size() > 0) {
						updateBudgetedRecords(budgetColl);
					}
				}

			}

		} catch (GenericValidationException tiersValidationEx) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
			log(7, helper.dumpStackTrace(tiersValidationEx));
			return;
		} catch (GenericRunTimeException trEx) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " trEx : " + trEx.getMessage());
			log(7, helper.dumpStackTrace(trEx));
			return;
		} catch (Exception ex) {
			if (logger.isLoggable(this, 7))
				log(7, methodName + " ex : " + ex.getMessage());
			log(7, helper.dumpStackTrace(ex));
			return;
		} finally {
			// Also runs after the early return in the "E" branch and when the parent or case
			// record is missing.
			reorganizeResources();
		}
	}

}
