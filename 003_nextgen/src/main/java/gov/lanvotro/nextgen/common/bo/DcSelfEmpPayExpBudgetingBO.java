package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.controller.DcBudgetServiceController;
import gov.lanvotro.nextgen.common.util.DcBudgetConstants;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.DcTwPayExpComputationsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;

/**
 * Self-employment implementation of IBudgeting: builds pay projections and drives budget
 * evaluation through a shared DcBudgetSortInitializer.
 *
 * Delegated class which handles the self employment pay / expense budgeting functionality.
 */
// Budgeting of self-employment payments expected.
/**
 * Budgeting logic for self-employment pay expenses, including the semi-annual and
 * quarterly frequencies: computing budget process dates, retrieving and populating
 * budget cargos, and building the pay-expense cargo records.
 */
public class DcSelfEmpPayExpBudgetingBO
extends AbstractBO
implements IBudgeting {
    private static final String CLASS_NAME = "DcSelfEmpPayExpBudgetingBO-";
	/**
	 * Instance fields hold run state (initializer, conn, CCM dates, projectionAmt_TW) that
	 * evaluateBudgetAmounts reads and writes, so sharing one instance between concurrent runs
	 * would mix that state. initializer is dereferenced without a null check and must be assigned
	 * first.
	 *
	 * Must be assigned before computeBudgetedAmt runs, since the method reads frequency, flags and
	 * pattern settings from it.
	 */
	//(a)Member Variables
    private DcBudgetSortInitializer initializer = null;
    /**
     * Used only for getCCMBeginEndDts in evaluateBudgetProcessDtWhileChangeAction. That call is
     * the only source of the CCM fields declared further down.
     */
    DcBudgetServiceController controller = new DcBudgetServiceController();
    /**
     * Rebuilt around the current initializer on every evaluateBudgetProcessBeginEndDts call.
     * evaluateBudgetProcessBeginEndDtsForAN_SA_QA and evaluateSemiAnnuallyQrtrlyFrequencies read
     * it, so they may only run after that method has created it.
     */
    DcPayProjectionsHelper projHelper = null;
    /**
     * Maps the keys BEGIN_DATE, END_DATE and SEQ_NUM to getter names of the self-employment income
     * record. The whole map is handed to the initializer's configureBudgetProperties on each entry
     * call.
     */
    private Map methodNames = null;
    /**
     * Static, so every instance shares one value. Both constructors reach the no-argument
     * constructor, which writes the same constant each time. It is passed as the income type to
     * configureBudgetProperties.
     */
    public static int INCOME_TYPE = 0;
    Timestamp[] ccmDts = null;
    /**
     * Getter names kept as constants. The constructor puts the same literals into methodNames
     * directly rather than using these fields.
     */
    public static final String getNumOfMonthsCovered = "getNumOfMonthsCovered";
    public static final String getSelfEmpIncomeTypeCd = "getSelfEmpIncomeTypeCd";
    public static final String getSelfEmpEndDt = "getSelfEmpEndDt";
    public static final String getSelfEmpStartDt = "getSelfEmpStartDt";
    public static final String getExpectedEndDt = "getExpectedEndDt";
    public static final String getSelfEmpSeqNum = "getSelfEmpSeqNum";
    boolean setRegularCd = false;
    /**
     * Set only by the batch constructor. When it is non-null, retrieveBudgetedCargos opens its
     * collection on it. It is also handed to the update helper and to the prior-MA expense
     * existence checks. When it is null, collections use their own no-argument constructors.
     */
    private Connection conn = null;
	/**
	 * Written only in the TW branch. Otherwise it keeps its previous value (0.0 on a new instance)
	 * and is still passed to the TW persistence step.
	 */
	//tw
    private double projectionAmt_TW = 0.0;
	

	//tw
    DcTwPayExpComputationsHelper twComputationsHelper = new DcTwPayExpComputationsHelper();
    /**
     * Does the database matching and writing of budget records for both the standard and the TW
     * collection. It also supplies the existence checks used when prior-MA records are merged into
     * those collections.
     */
    DcSelfEmpBudgetUpdateHelper budgetUpdateHelper = new DcSelfEmpBudgetUpdateHelper();
    /**
     * Filled by evaluateBudgetProcessDtWhileChangeAction from the controller's map. The CCM begin
     * and end dates, flags and day count below are copied out of it there. The month loop in
     * evaluateBudgetAmounts reads them, so budget dates must be evaluated before that loop starts.
     */
    private Map ccmBeginEndDts = null;
    private Timestamp ccmBeginDt = null;
    private Timestamp ccmEndDt = null;
    /**
     * Starts true and is overwritten by each date evaluation. When true, the TW projection is
     * taken from the month of ccmBeginDt. When false and isCCMSpannedOverTwoMonths is true, the TW
     * projection comes from the combined recurring totals of the CCM begin and end months.
     */
    private boolean isCCM = true;
    private boolean isCCMSpannedOverTwoMonths = false;
    /**
     * Total CCM day count from the controller. Only the two-month CCM step passes it to
     * computeBudgetAmtForCCM_TW.
     */
    private double ccmNoOfDays = 0.0;

    /**
     * Standard averaging helper. twComputationsHelper computes the parallel TW figures from the
     * same inputs plus day counts.
     */
    private DcPayExpComputations computations = null;

    /**
     * Runs the no-argument constructor first so computations, methodNames and the initializer
     * exist, then keeps the connection for batch database access.
     */
    public DcSelfEmpPayExpBudgetingBO(Connection conn) {
        this();
        this.conn = conn;
        this.log(7, "DcSelfEmpPayExpBudgetingBO-OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
    }

    /**
     * Builds the helpers every run needs. The initializer created here is reconfigured on each
     * entry call rather than replaced, and configureBudgetProperties returns this same object.
     */
    public DcSelfEmpPayExpBudgetingBO() {
        this.computations = new DcPayExpComputations("DcSelfEmpPayExpBudgetingBO-");
        // Rewrites the shared static each time an instance is built, always with the same
        // constant.
        INCOME_TYPE = DcBudgetConstants.SELF_EMPLOYMENT_TW;
        this.methodNames = new HashMap<>();
        this.methodNames.put("BEGIN_DATE", "getSelfEmpStartDt");
        this.methodNames.put("END_DATE", "getSelfEmpEndDt");
        this.methodNames.put("SEQ_NUM", "getSelfEmpSeqNum");
        this.initializer = new DcBudgetSortInitializer();
    }

    /**
     * Re-saves every stored budget record of this income record, stamping only the current update
     * date and the given user; no amounts or dates are changed here. evaluatePayBudgeting uses it
     * in expense mode when there are no expense records.
     */
    public void deleteExpenses(DcSelfEmpIncomeCargo parentCargo, String user) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcSelfEmpPayExpBudgetingBO-deleteBudgetRecords()-";
        this.log(7, methodName + " parentCargo : " + parentCargo);
        DcSelfEmpIncomeBudgetCollection coll = null;
        DcSelfEmpIncomeBudgetCargo[] budgetCargoArr = null;
        int len = 0;
        // Returns null when parentCargo is null, and the whole loop is then skipped.
        budgetCargoArr = this.retrieveBudgetedCargos(parentCargo);
        this.log(7, methodName + " budgetCargoArr : " + budgetCargoArr);
        if (budgetCargoArr != null) {
            this.log(7, methodName + " budgetCargoArr-length : " + budgetCargoArr.length);
            coll = new DcSelfEmpIncomeBudgetCollection();
            len = budgetCargoArr.length;
            for (int v = 0; v < len; ++v) {
                this.log(7, methodName + " BEFORE AFTER making TotalExpeAmt= 0.0 -budgetCargoArr[" + v + "] : " + budgetCargoArr[v]);
                // The date comes from FwCalendar rather than the system clock, so records touched
                // in one call carry the framework's current date.
                budgetCargoArr[v].setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
                budgetCargoArr[v].setUpdateUserId(user);
                // One collection object is reused. Each record is set as its cargo, updated on its
                // own, and then cleared before the next record.
                coll.setCargo(budgetCargoArr[v]);
                coll.update(coll);
                this.log(7, methodName + " AFTER making TotalExpeAmt= 0.0 -" + coll.getCargo());
                coll.clear();
            }
        }
    }

    /**
     * Configures the initializer and re-runs the intake date evaluation so the initializer holds
     * payment counts and projected pay periods. It then builds projected pay records for periods
     * that have no reported payment. Every Exception is logged and swallowed, and whatever
     * collection exists at that point is returned, empty if the failure came earlier. The finally
     * block calls reorganizeResources on every exit path.
     */
    @Override
    public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcSelfEmpPayExpBudgetingBO-evaluatePayProjections()-";
        DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
        try {
            this.log(7, methodName + " parentCargo : " + parentCargo);
            this.log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
            this.log(7, methodName + " caseNumber : " + caseNumber);
            this.log(7, methodName + " user : " + user);
            this.log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            this.initializer = this.configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, this.methodNames);
            // Runs only with a parent record and a null or non-empty pay array. An empty array
            // returns the empty collection, and with a null array instantiateProjectionRecords
            // adds nothing.
            if (parentCargo != null && (payExpCargosArr == null || payExpCargosArr.length > 0)) {
                Timestamp[] budgetDts = null;
                // Called for the state it leaves on the initializer, which the next line reads.
                // The returned dates are not used.
                budgetDts = this.evaluateINBudgetDts(this.initializer.caseNumber, this.initializer.caseModeCd, this.initializer.appRecvdDt, this.initializer.interviewDt, this.initializer.actionDt, this.initializer.empStartDt, this.initializer.terminationDt, this.initializer.all_RepPayDts, this.initializer.frequency, this.initializer.payDts_MonthsBetween);
                // The cast requires callers to pass a DcSelfEmpPayExpensesCargo[]. Any other array
                // type fails here and falls into the generic catch, which returns the empty
                // collection.
                payExpColl = this.instantiateProjectionRecords(this.initializer.projPayPeriods, (DcSelfEmpPayExpensesCargo[])payExpCargosArr, this.initializer.paymentsExpected, this.initializer.paymentsReceived, this.initializer.all_RepPayDts, this.initializer.sorted_RepMonthYearCargoMap);
            }
        }
        catch (GenericValidationException tiersValidationEx) {
            this.log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(tiersValidationEx));
            return payExpColl;
        }
        catch (GenericRunTimeException trEx) {
            this.log(7, methodName + " trEx : " + trEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(trEx));
            return payExpColl;
        }
        catch (Exception ex) {
            this.log(7, methodName + " ex : " + ex.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(ex));
            return payExpColl;
        }
        finally {
            // Runs after a normal return and after each swallowed exception alike, so
            // reorganizeResources is reached on every path.
            this.initializer.reorganizeResources();
        }
        return payExpColl;
    }

    /**
     * Loads the case and configures the initializer. It then either re-saves existing budget
     * records (expense mode with no expense records) or runs the full month-by-month budgeting.
     * Every Exception is logged and not rethrown, so callers see no failure. The initializer's
     * resources are released in finally.
     */
    @Override
    public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = "DcSelfEmpPayExpBudgetingBO-evaluateBudgetProcess()-";
        DcCasesCargo casesCargo = null;
        try {
            this.log(7, methodName + " user : " + user);
            this.log(7, methodName + " caseNumber : " + caseNumber);
            // The case is looked up before configuration because the null check below needs it. A
            // missing case still lets configuration run before budgeting is skipped.
            casesCargo = this.initializer.helper.getCaseDetails(caseNumber);
            this.log(7, methodName + " casesCargo : " + casesCargo);
            this.log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            // The return value is ignored, since configureBudgetProperties hands back the same
            // initializer field.
            this.configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, this.methodNames);
            // A missing parent or case record only logs, and nothing is written.
            if (parentCargo == null || casesCargo == null) {
                this.log(7, "either There'methodName no parent Income record or Case record associated with the Case # " + caseNumber);
            } else {
                this.log(7, methodName + " parentCargo : " + parentCargo);
                // Expense mode without any expense records: only the existing budget records are updated
                if (payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("E") && (payExpCargosArr == null || payExpCargosArr.length == 0)) {
                    this.deleteExpenses((DcSelfEmpIncomeCargo)parentCargo, user);
                } else {
                    // Every other combination, including expense mode with expense records, goes
                    // through the full calculation.
                    this.evaluateBudgetAmounts((DcSelfEmpIncomeCargo)parentCargo, casesCargo, user);
                }
            }
        }
        catch (GenericValidationException tiersValidationEx) {
            this.log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(tiersValidationEx));
        }
        catch (GenericRunTimeException trEx) {
            this.log(7, methodName + " trEx : " + trEx.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(trEx));
        }
        catch (Exception ex) {
            this.log(7, methodName + " ex : " + ex.getMessage());
            this.log(7, this.initializer.helper.dumpStackTrace(ex));
        }
        finally {
            // Reached even after a swallowed exception, so reorganizeResources runs on every exit.
            this.initializer.reorganizeResources();
        }
    }

    /**
     * Passes INCOME_TYPE and sortPriorMAMap as true. resortCargosForSA_QA passes false to the
     * initializer's own sort for the same flag. Returns the field itself, not a new initializer.
     */
    private DcBudgetSortInitializer configureBudgetProperties(Object parentCargo, Object[] payExpCargoArr, String incExpBudgetingMode, long caseNum, Map methodNames) throws GenericRunTimeException, Exception {
        boolean sortPriorMAMap = true;
        this.initializer.configureBudgetProperties(parentCargo, payExpCargoArr, incExpBudgetingMode, caseNum, methodNames, INCOME_TYPE, false, sortPriorMAMap);
        return this.initializer;
    }


	/**
	 * This method perform the actual budgeting calculation
	 * @param parentCargo DcSelfEmpIncomeCargo
	 * @param casesCargo DcCasesCargo
	 * @throws GenericValidationException
	 */
	private void evaluateBudgetAmounts(DcSelfEmpIncomeCargo parentCargo, DcCasesCargo casesCargo, String user)throws GenericValidationException,GenericRunTimeException,Exception{
		// The method reads and writes the initializer, the CCM fields and projectionAmt_TW. Its
		// results reach the database only through the two findAndUpdate calls and the final
		// updateBudgetedRecords calls.
		String methodName = "DcSelfEmpPayExpBudgetingBO-evaluateBudgetAmounts()-";
		List monthsBetween = null;
		String monthYear = "";
		DcSelfEmpIncomeBudgetCollection newBudgetColl = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCollection budgetColl = new DcSelfEmpIncomeBudgetCollection();
		// These TreeMaps are keyed by the monthYear string. They carry each month's figures from
		// computeBudgetedAmt to later months and to the next-month projection, so they are created
		// once and kept across the whole month loop.
		Map isAverageMap = new TreeMap();
		Map avgAmtMap = new TreeMap();
		Map grossAmtMap = new TreeMap();
		Map projectedAmtsMap = new TreeMap();
		Map perMonthAvgMap = new TreeMap();
		// Unlike everyMonthAmounts, which is a fresh list per month, this map spans months. It can
		// be cleared part way through the loop when a payment breaks the sequence.
		Map periodsAndAmountsMap = new TreeMap();//for every month
		ArrayList everyMonthAmounts = new ArrayList();//for a particular month
		Map isChangeInPayMap = new TreeMap();
		Map totalNonRepAmtsForEveryYearMonth = new TreeMap();
		int everyMonth = 99;
		int availablePeriodsCounter = 0;
		double totalRepAmt = 0.0;
		double nonRepAmtsForEveryYearMonth = 0.0;
		String[] availablePeriods = null;
		List allEstimatedFixedPeriods = new ArrayList();
		/**
		 * fixedExpectedPeriodsCounter -- for the current monthYear calculated  Fixed Periods based on monthly, semi-monthly
		 * availablePeriodsCounter -- available payments for that month
		 */
		int fixedExpectedPeriodsCounter = 0;
		// Counts per month of reported payments and of expected fixed periods. computeBudgetedAmt
		// compares the two to choose between the complete-month and partial-month calculations.
		Map availablePeriodsForMonthYear = new TreeMap();
		Map fixedExpectedPeriodsForMonthYear = new TreeMap();
		Timestamp budgetProcessDt = null;
		Timestamp budgetProcessEndDt = null;
		String budgetMonthYear = "";
		boolean isSameAsBudgetMonthYear = false;
		boolean isInitialPayDtAvailable = false;
		boolean isChangeInPaymentForThisMonthYear = false;
		int isChangeInPaymentCounter = 0;
		// Passed as-is to getAfterBeforePaydts and isPartialMonth. Nothing in this method changes
		// it.
		int before = -1;
		boolean isLastPayMonthPartial = true;
		boolean isInKind = false;
		boolean isCCMMonth = false;//validate for two months CCM case
		// Recurring totals per month. The two-month CCM step reads back the begin month's total
		// when it reaches the end month.
		Map totalRepAmtMap = new HashMap();
		double totalRepAmtForTW = 0.0;//For CCM month
		String ccmBeginDtMonthYear = "";
		String ccmEndDtMonthYear = "";
		double noOfDays = 0.0;
		boolean isCCMBeginDtMonthYear = false;
		boolean isCCMEndDtMonthYear = false;
		// Day count per month handed to computeBudgetedAmt. Only some branches below store an
		// entry.
		Map fixedNoOfDaysMap = new HashMap();
		// Parallel TW collections. Each month adds a clone of the standard budget cargo, so both
		// sides carry the same dates and keys as separate objects.
		DcSelfEmpIncomeBudgetCollection budgetColl_TW = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCollection newBudgetColl_TW = new DcSelfEmpIncomeBudgetCollection();
		Timestamp[] budgetDts = null;

		//BO validated Vars
		boolean isLastPayment = false;
		DcSelfEmpIncomeBudgetCargo budgetCargo = null;
		ArrayList thisMonthRepPayDts = null;
		Timestamp initialPayDt = null;
		DcSelfEmpPayExpensesCargo everyPeriodCargo = null;
		boolean isInitialPayment = false;
		boolean isChangeInPayment = false;
		Timestamp startDt = null;
		Timestamp thisMonthEndDt = null;
		ArrayList monthDts = null;
		DcSelfEmpPayExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		int monthsBetweenSize = 0;
		int thisMonthRepPayDtsSize = 0;
		int thisMonthNonRepPayDtsSize = 0;
		boolean isContinuous = false;
		boolean isVerified = false;

		try{
			log(7, methodName + "parentCargo : " + parentCargo);
			log(7, methodName + "casesCargo: " + casesCargo);
			log(7, methodName + "App Received Dt : " + casesCargo.getAppRecvdDt());
			log(7, methodName + "InterviewDt : " + casesCargo.getActionDt());

			// The order matters here. evaluateBudgetDts also fills the CCM fields and the first
			// and last considered pay dates. For AN, SA and QA it can rebuild the initializer's
			// pay-date maps from spread monthly records. Everything below reads that state.
			budgetDts = evaluateBudgetDts(initializer.casesCargo, initializer.empStartDt, initializer.terminationDt, initializer.all_RepPayDts, initializer.frequency, initializer.payDts_MonthsBetween);
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			log(7, methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			log(7, methodName+" RE-DETERMINED - budgetProcessDt : "+budgetProcessDt);
			log(7, methodName+ "RE-DETERMINED - budgetProcessEndDt : "+budgetProcessEndDt);
			log(7, methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			// Gives the repository a chance to prefill periodsAndAmountsMap and isChangeInPayMap
			// before the loop, using the budget process date.
			checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt, initializer.hasNoRepPayments,initializer.sorted_RepMonthYearPayDtMap, initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap, periodsAndAmountsMap, isChangeInPayMap);
			// Month keys in this method are compared as strings, so every key must come from the
			// same getMonthYear formatter.
			budgetMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(budgetProcessDt);
			log(7, methodName + " budgetMonthYear : "+budgetMonthYear);
			ccmBeginDtMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(ccmBeginDt);
			ccmEndDtMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(ccmEndDt);
			// One entry per calendar month from the process date to the process end date. A null
			// or empty list skips the loop and the first two persistence calls, but prior-MA
			// evaluation and the final update check still run.
			monthsBetween = DcDateComparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
			log(7, methodName+" monthsBetween : "+monthsBetween);
			if(monthsBetween != null && monthsBetween.size() > 0){
				log(7, methodName+" monthsBetween.size(): "+monthsBetween.size());
				// availablePeriods[v] keeps each month's key so later months, and
				// computeBudgetedAmt, can find the previous month by index.
				availablePeriods = new String[monthsBetween.size()];
				availablePeriodsForMonthYear = new TreeMap();
				fixedExpectedPeriodsForMonthYear = new TreeMap();
				monthsBetweenSize = monthsBetween.size();
				isLastPayment = false;
				// For each month: find the expected fixed pay periods and day count, total the
				// recurring and non-recurring amounts, set the budget begin and end dates, and
				// hand everything to computeBudgetedAmt, which appends to both collections.
				for(int v = 0; v < monthsBetweenSize; v++){
					// Per-month accumulators are reset here. The CCM begin-month and end-month
					// flags are not reset, so once set they stay true for the rest of the range.
					fixedExpectedPeriodsCounter = 0;//initialize at the beginning of each monthYear
					availablePeriodsCounter = 0;
					totalRepAmt = 0.0;
					nonRepAmtsForEveryYearMonth = 0.0;
					everyMonthAmounts = new ArrayList();
					isSameAsBudgetMonthYear = false;
					isInitialPayDtAvailable = false;
					isChangeInPaymentForThisMonthYear = false;
					isChangeInPaymentCounter = 0;
					allEstimatedFixedPeriods = new ArrayList();
					isInKind = false;
					isCCMMonth = false;
					noOfDays = 0.0;
					totalRepAmtForTW = 0.0;
					thisMonthNonRepPayDtsSize = 0;
					monthYear = (String)monthsBetween.get(v);
					log(7, methodName + " monthYear["+v+"] : "+monthYear);

					//For TW-Checking given MonthYear is beginDtMonthYear or EndDtMonthYear
					if(!isCCM && isCCMSpannedOverTwoMonths){
						if(!isCCMBeginDtMonthYear && ccmBeginDtMonthYear.equals(monthYear)){
							isCCMBeginDtMonthYear = true;
						}
						if(!isCCMEndDtMonthYear && ccmEndDtMonthYear.equals(monthYear)){
							isCCMEndDtMonthYear = true;
						}
					}//if - init Data

					//For TW-Checking to set the isCCMMonth
					if(isCCM && ccmBeginDtMonthYear.equals(monthYear)){
						isCCMMonth = true;
					}
					log(7, methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR "+monthYear+" ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
					//check and assign isSameAsBudgetMonthYear  = true
					if(budgetMonthYear.equals(monthYear)){
						isSameAsBudgetMonthYear = true;
						log(7, methodName + " isSameAsBudgetMonthYear : "+isSameAsBudgetMonthYear);
					}
					availablePeriods[v] = monthYear;
					log(7, methodName + " availablePeriods.["+v+"] : "+availablePeriods[v]);
					everyMonth = DcBudgetSortInitializer.comparisions.parseIntoMonth_Or_Year(monthYear, 1);
					log(7, methodName + " everyMonth  : "+everyMonth);
					// A new budget cargo for each month carries only keys and audit fields. Dates
					// are added below, and no amount is set in this method.
					budgetCargo = populateBudgetCargoValues(parentCargo, user, false);
					log(7, methodName + " initialized budgetCargo: "+budgetCargo);
					DcSelfEmpIncomeBudgetCargo budgetCargo_TW = null;

					// Recurring pay dates reported in this month. The cargo map is keyed by the
					// pay date itself, so each date here finds its cargo.
					thisMonthRepPayDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
					log(7, methodName + " thisMonthRepPayDts : "+thisMonthRepPayDts);
					initialPayDt = null;
					if(thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0){
						// Sorted in place so index 0 is the month's earliest pay date and the last
						// index its latest.
						Collections.sort(thisMonthRepPayDts);//sort the available paydts for that month

						// The number of reported recurring payments is the month's
						// available-periods count.
						availablePeriodsCounter = thisMonthRepPayDts.size();
						log(7, methodName + " availablePeriodsCounter : "+availablePeriodsCounter);
						thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
						everyPeriodCargo = null;
						for(int x = 0; x < thisMonthRepPayDtsSize; x++){

							isInitialPayment = false;
							isChangeInPayment = false;
							isLastPayMonthPartial = true;
							isContinuous = false;
							isVerified = false;

							log(7, methodName + "thisMonthRepPayDts["+x+"] : "+thisMonthRepPayDts.get(x));
							everyPeriodCargo = (DcSelfEmpPayExpensesCargo)initializer.sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(x));
							log(7, methodName + "everyPeriodCargo : "+everyPeriodCargo);

							// Asks the repository whether this pay date continues the run of
							// contiguous pay dates recorded on the initializer.
							isContinuous = initializer.repository.isContinuous(initializer.isContinuousPayDtMap, DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), initializer.contiguousPayDts, initializer.all_RepPayDts, initializer.isMonthly);
							log(7, methodName + "everyPeriodCargo : "+everyPeriodCargo);
							log(7, methodName + "isContinuous : "+isContinuous);
							log(7, methodName + "isVerified : "+isVerified);

							if(((isChangeInPaymentCounter == 0) && isChangeInPayment)
									|| (isChangeInPayment)){
								isChangeInPaymentForThisMonthYear = true;
								isChangeInPaymentCounter++;
								log(7, methodName + " isChangeInPaymentCounter : "+isChangeInPaymentCounter);
								log(7, methodName + " isChangeInPaymentForThisMonthYear : "+isChangeInPaymentForThisMonthYear);
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}else if(!(isContinuous) || !(isVerified)){
								log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								log(7, methodName + " clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : "+everyMonthAmounts+"--> periodsAndAmountsMap : "+periodsAndAmountsMap);
								log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}//if..else if..
							/**Start->Initial Payment Process*/

							if(isSameAsBudgetMonthYear && isInitialPayment){
								log(7, methodName + " is same month-year as that of budget process Dt "+" Initial Payment is Available.");

								if(!isInitialPayDtAvailable){
									isInitialPayDtAvailable = true;
								}//if -- checking isInitialPayDtAvailable
								log(7, methodName + " isInitialPayment : "+isInitialPayment);
							}else if(isInitialPayment){
								log(7, methodName + " is NOT SAME MONTH YEAR as that of budget process Dt "+" But Still Initial Payment is Available.");

								if(!isInitialPayDtAvailable){
									isInitialPayDtAvailable = true;
								}//if -- checking isInitialPayDtAvailable
								log(7, methodName + " isInitialPayment : "+isInitialPayment);
							}

							/**End->Initial Payment Process*/

							if(x == 0){
								startDt = null;
								// For months after the first, expected periods are found from the
								// month's latest reported pay date, or from its earliest one when
								// an initial payment is flagged.
								if(v != 0){
									thisMonthEndDt = null;

									monthDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
									if(monthDts != null && monthDts.size() > 0){
										log(7, methodName + " monthDts : "+monthDts);
										// This is the latest reported date of the month, because
										// the same list was sorted above.
										thisMonthEndDt = (Timestamp)monthDts.get(monthDts.size() - 1);
										log(7, methodName + " thisMonthEndDt : "+thisMonthEndDt);
									}

									//ON-GOING INITIAL PAYMENT
									if(isInitialPayDtAvailable)	{
										thisMonthEndDt = (Timestamp)monthDts.get(0);
										log(7, methodName + " for on-going intial paydt available- thisMonthEndDt : "+thisMonthEndDt);
										allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										noOfDays = DcBudgetSortInitializer.comparisions.getNoDays((Timestamp)monthDts.get(0), 1);
										log(7, methodName + " INITIAL PAY DT AVAILABLE-noOfDays : "+noOfDays);

									}else{
										if(thisMonthEndDt != null){
											allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										}
										// Without an initial payment, the day count is the full
										// length of the calendar month.
										noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth((Timestamp)monthDts.get(0));
										log(7, methodName + " No INITIAL PAY DT AVAILABLE-noOfDays : "+noOfDays);
									}
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									log(7, methodName + " payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods .size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
									// The first expected fixed period becomes the start date. The
									// cargo only keeps its month, through setBudgetBeginEndDt.
									startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(x)).clone();
									log(7, methodName + " budget begin date - startDt : "+startDt);
								}else{
									// First month, with the employment start date driving the
									// budget: counting starts at that month's first payment.
									// Periods and days are then found from that payment date with
									// the helpers' flag 1 instead of 0.
									if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear){
										log(7, methodName + " when emp start date is considered and first date is considered then take that month'methodName first paydt and count payments after that only.");
										log(7, methodName + " everyPeriodCargo.getPaymentExpenseDt() : "+everyPeriodCargo.getPaymentExpenseDt());
										startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
										log(7, methodName + "Payments Available : if emp start date is considered == true-- calculate exact periods for those many days.");
										allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
										noOfDays = DcBudgetSortInitializer.comparisions.getNoDays(DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), 1);
										log(7, methodName + " if ((!(initializer.isAppDtConsidered)) && isSameAsBudgetMonthYear)-noOfDays : "+noOfDays);
									}else{
										// Otherwise the start is the last pay date of this same
										// month, found by getPreviousMonthLastPayDt.
										startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap,initializer.fixedPeriodsForAMonthMap);
										allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)((Timestamp)thisMonthRepPayDts.get(v)).clone(), initializer.frequency,0,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
										noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth((Timestamp)thisMonthRepPayDts.get(v));
										log(7, methodName + " if (initializer.isAppDtConsidered && NOT SameAsBudgetMonthYear)-noOfDays : "+noOfDays);
									}
									log(7, methodName + " startDt : "+startDt);
								}//if..else-v
								//setting pay begin and end date
								budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
								log(7, methodName + " after budget begin and end date is set : budgetCargo : "+budgetCargo);

								log(7, methodName + " payments available-fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+"-- allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);

								// Stored on the initializer so getPreviousMonthLastPayDt and the
								// next-month projection can reuse this month's expected periods.
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
								fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
								log(7, methodName + " availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
								log(7, methodName + " fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);
								fixedNoOfDaysMap.put(monthYear, new Double(noOfDays));
								log(7, methodName + " fixedNoOfDaysMap : "+fixedNoOfDaysMap);
							}//x == 0

							if(isLastPayment){
								log(7, methodName + " WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());
								allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), allEstimatedFixedPeriods, before);

								log(7, methodName + " WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());

								//if available payment dates are more than allEstimatedFixedPeriods list, take available payment dates as allEstimatedFixedPeriods
								if(thisMonthRepPayDts.size() > allEstimatedFixedPeriods.size()){
									allEstimatedFixedPeriods.clear();
									allEstimatedFixedPeriods = (ArrayList)thisMonthRepPayDts.clone();
									log(7, methodName + " WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-clone : "+allEstimatedFixedPeriods.size());
								}
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
								isLastPayMonthPartial = DcBudgetSortInitializer.comparisions.isPartialMonth(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), initializer.frequency, before,allEstimatedFixedPeriods,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
							}//if - isLastPayment

							// In-kind payments add nothing to the cash total, though they still
							// count as available periods.
							isInKind = initializer.repository.evaluateToTrue(everyPeriodCargo.getPaymentExpenseTypeCd(), "IK");
							log(7, methodName + " REP PAYMENTS :  isInKind : "+isInKind);

							if(isInKind){
								totalRepAmt = totalRepAmt + 0.0;
							}else{
								totalRepAmt = totalRepAmt + everyPeriodCargo.getPaymentExpenseAmt();
							}//else - inkind

							log(7, methodName + " when  atleast >= 1 payment is available : totalRepAmt : "+totalRepAmt);
						}//thisMonthRepPayDts

						log(7, methodName + "#######################################################################################");
						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						log(7, methodName + " periodsAndAmountsMap : "+periodsAndAmountsMap);
						if(isChangeInPaymentForThisMonthYear){
							isChangeInPayMap.put(monthYear, new Boolean(isChangeInPaymentForThisMonthYear));
							log(7, methodName + " isChangeInPayMap : "+isChangeInPayMap);
						}//if-checking isChangeInPaymentForThisMonthYear
						log(7, methodName + "#######################################################################################");

						// Saved so the two-month CCM step can add the begin month's total to the
						// end month's total.
						totalRepAmtMap.put(monthYear, new Double(totalRepAmt));
						log(7, methodName + " totalRepAmtMap : "+totalRepAmtMap);

					}else{
						// This month has no reported recurring payment. Expected periods are
						// estimated from stored periods or from the month key, and the available
						// count is 0.
						availablePeriodsCounter = 0;
						log(7, methodName + " when 0 pay dts are available : availablePeriodsCounter : "+availablePeriodsCounter);
						startDt = null;
						if(v != 0){
							// For later months the start is first taken from the previous month's
							// last pay date. It is then replaced below by the earliest estimated
							// period.
							startDt = getPreviousMonthLastPayDt(availablePeriods[v-1], initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
							log(7, methodName + " startDt : "+startDt);

							thisMonthEndDt = null;

							// Uses periods already stored for this month on the initializer, if
							// there are any.
							monthDts = (ArrayList)initializer.fixedPeriodsForAMonthMap.get(monthYear);
							if(monthDts != null && monthDts.size() > 0){
								log(7, methodName + " monthDts : "+monthDts);
								thisMonthEndDt = (Timestamp)monthDts.get(monthDts.size() - 1);
								log(7, methodName + " thisMonthEndDt : "+thisMonthEndDt);
							}

							//if no previous pay dates available
							if(initializer.hasNoRepPayments){
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
								fixedExpectedPeriodsCounter = 0;//initialize
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+availablePeriodsCounter);
								startDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(monthYear);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);
								allEstimatedFixedPeriods.add(startDt.clone());
								log(7, methodName + " fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"- allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}else{
								//if thisMonthEndDt is still null then--
								if(thisMonthEndDt == null){
									thisMonthEndDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(monthYear);
									log(7, methodName + " WHEN thisMonthEndDt == null = "+thisMonthEndDt);
								}
								allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), initializer.frequency,0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								log(7, methodName + " when v != 0 :: fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+" --allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+" --allEstimatedFixedPeriods "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}//if..else hasNoRepPayments
							// The earliest estimated period becomes the month's start date.
							startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(0)).clone();
							log(7, methodName + " budget begin date - startDt : "+startDt);
							noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth(startDt);
							log(7, methodName + " WHILE NO PAYMENTS && (v != 0)-noOfDays : "+noOfDays);

						}else{
							// First month of the range, with no reported payment in it.
							if(initializer.hasNoRepPayments){
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
								fixedExpectedPeriodsCounter = 0;//initialize
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+availablePeriodsCounter);
								startDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(monthYear);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);
								allEstimatedFixedPeriods.add(startDt.clone());
								log(7, methodName + " fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"-- size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}else{
								//no past payments are available for that monthyear
								log(7, methodName + " IF PAST payments are available but not for the current month being evaluated..");

								// When a final pay date exists and
								// evaluateIfLastPayDtLesserThanTermDt holds for it against the
								// process date, the per-month maps go through
								// projectZeroWhileFinalEntered before this month is worked out.
								if((initializer.isFinalPayDtAvailable) &&
										(initializer.repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt, initializer.finalPayDt))){
									computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
								}

								startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
								log(7, methodName + " startDt : "+startDt);
								// Same split as in the month with payments: when the employment
								// start date drives the first month, periods and days are found
								// from the start date with flag 1.
								if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear){
									log(7, methodName + "Payments NOT Available : if emp start date is considered == true-- calculate exact periods for those many days.");
									allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
									noOfDays = DcBudgetSortInitializer.comparisions.getNoDays(startDt, 1);
									log(7, methodName + " WHILE NO PAYMENTS && if ((!(isAppDtConsidered)) && isSameAsBudgetMonthYear)-noOfDays : "+noOfDays);

								}else{
									allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 0,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									noOfDays = DcBudgetSortInitializer.comparisions.getNoDays((Timestamp)allEstimatedFixedPeriods.get(0), 0);
									log(7, methodName + " WHILE NO PAYMENTS && if ((!(isAppDtConsidered)) && isSameAsBudgetMonthYear)-noOfDays : "+noOfDays);
								}
								log(7, methodName + " fixedExpectedPeriodsCounter-size() : "+fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods.size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								fixedNoOfDaysMap.put(monthYear, new Double(noOfDays));
								log(7, methodName + " fixedNoOfDaysMap : "+fixedNoOfDaysMap);
							}//if..else-inner-hasNoRepPayments
						}//if..else-v

						//setting pay begin and end date
						budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
						log(7, methodName + " after budget begin and end date is set : budgetCargo : "+budgetCargo);


						availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
						fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
						log(7, methodName + " map-availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
						log(7, methodName + " map-fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);

						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);//after every month
						log(7, methodName + " periodsAndAmountsMap : "+periodsAndAmountsMap);
						totalRepAmt = totalRepAmt+ 0.0;
						log(7, methodName + " when  0 payment is available : totalRepAmt : "+totalRepAmt);

					}//if..else

					//getting NON-REP payments
					payCargo = null;
					// Non-recurring amounts are summed on their own. computeBudgetedAmt adds them
					// unchanged on top of the recurring figure, so they are never averaged.
					thisMonthNonRepPayDts = (ArrayList)initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);
					log(7, methodName + " thisMonthNonRepPayDts : "+thisMonthNonRepPayDts);
					// thisMonthNonRepPayDtsSize was reset to 0 at the top of the month, so a month
					// with no non-recurring dates skips the loop below.
					if(thisMonthNonRepPayDts != null){
						thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
						log(7, methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : "+thisMonthNonRepPayDtsSize);
					}
					for(int k=0; k < thisMonthNonRepPayDtsSize; k++){
						payCargo = (DcSelfEmpPayExpensesCargo)initializer.sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(k));
						isInKind = initializer.repository.evaluateToTrue(payCargo.getPaymentExpenseTypeCd(), "IK");
						log(7, methodName + " NON-REP PAYMENTS : isInKind : "+isInKind);
						if(isInKind){
							nonRepAmtsForEveryYearMonth = nonRepAmtsForEveryYearMonth + 0.0;
						}else{
							nonRepAmtsForEveryYearMonth = nonRepAmtsForEveryYearMonth + payCargo.getPaymentExpenseAmt();
						}//else-isInKind
					}//for-thisMonthNonRepPayDts.size()
					log(7, methodName + " nonRepAmtsForEveryYearMonth  : "+nonRepAmtsForEveryYearMonth);
					totalNonRepAmtsForEveryYearMonth.put(monthYear,new Double(nonRepAmtsForEveryYearMonth));
					log(7, methodName + "totalNonRepAmtsForEveryYearMonth : "+totalNonRepAmtsForEveryYearMonth);

					//For TW-clone of the budget cargo
					budgetCargo_TW = (DcSelfEmpIncomeBudgetCargo)budgetCargo.clone();
					//For TW- Setting projectionAmt only for the Last month
					if(!isCCM && isCCMSpannedOverTwoMonths){
						log(7, methodName + " isCCMSpannedOverTwoMonths : "+isCCMSpannedOverTwoMonths );
						if(!isCCMBeginDtMonthYear && ccmBeginDtMonthYear.equals(monthYear)){
							isCCMBeginDtMonthYear = true;
							log(7,methodName+ " isCCMBeginDtMonthYear : "+isCCMBeginDtMonthYear);
						}

						// At the CCM end month, the TW amount is built from this month's recurring
						// total plus the CCM begin month's total, spread by
						// computeBudgetAmtForCCM_TW over ccmNoOfDays. Example: 600 in the begin
						// month plus 400 here passes 1000 with the day count.
						if(ccmEndDtMonthYear.equals(monthYear)){
							isCCMEndDtMonthYear = true;
							totalRepAmtForTW = totalRepAmt;
							if(totalRepAmtMap.get(ccmBeginDtMonthYear) != null){
								totalRepAmtForTW += ((Double)totalRepAmtMap.get(ccmBeginDtMonthYear)).doubleValue();
							}

							projectionAmt_TW = twComputationsHelper.computeBudgetAmtForCCM_TW(totalRepAmtForTW, ccmNoOfDays);
							log(7, methodName + " for TW when isCCM = "+isCCM+"-->projectionAmt_TW : "+projectionAmt_TW);
						}
					}

					// Appends this month's cargos to budgetColl and budgetColl_TW and updates the
					// shared per-month maps. On the last month it also adds the next month's
					// projection.
					computeBudgetedAmt(parentCargo,budgetCargo,monthYear,availablePeriodsForMonthYear,initializer.fixedPeriodsForAMonthMap,allEstimatedFixedPeriods, availablePeriodsCounter, fixedExpectedPeriodsCounter, availablePeriods, v, monthsBetween, totalRepAmt,nonRepAmtsForEveryYearMonth,isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,budgetColl,perMonthAvgMap,periodsAndAmountsMap,user, isSameAsBudgetMonthYear, isInitialPayDtAvailable, isChangeInPayMap, isLastPayment, initialPayDt, isLastPayMonthPartial, budgetColl_TW, budgetCargo_TW, isCCM, isCCMMonth,isCCMEndDtMonthYear,fixedNoOfDaysMap,noOfDays);
					log(7, methodName + " budgetColl.size() : "+budgetColl.size());
				}//for

				//DB persistence of the budget records for LT and TW
				budgetColl = budgetUpdateHelper.findAndUpdateBudgetRecords(budgetColl, parentCargo, user, conn, initializer.mode, initializer.isIncomeBudgeting, initializer.paymentsExpected_PR, initializer.paymentsReceived_PR,initializer.changeDt,initializer.hasChanged,initializer.caseModeCd);
				budgetColl_TW = budgetUpdateHelper.findAndUpdateBudgetRecords_TW(budgetColl_TW, parentCargo, user, conn, initializer.mode, initializer.isIncomeBudgeting, initializer.paymentsExpected_PR, initializer.paymentsReceived_PR,initializer.changeDt,isCCM,projectionAmt_TW,initializer.hasChanged,initializer.caseModeCd);
			}//if - monthsBetween list

			log(7, methodName + " for LT : before PRIOR-MA call--> newBudgetColl.size() : "+newBudgetColl.size());
			log(7, methodName + " for TW : before PRIOR-MA call--> newBudgetColl_TW.size() : "+newBudgetColl_TW.size());

			// Income budgeting and expense budgeting merge prior-MA segments through different
			// existence checks. Both paths also change budgetColl_TW in place.
			if(initializer.isIncomeBudgeting){
				//For LT-Prior-MA Calculations
				budgetColl = evaluatePriorMABudgeting(parentCargo, user, initializer.frequency, budgetColl, casesCargo.getCaseNum(), budgetColl_TW);
				log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : "+budgetColl.size());
			}else{
				budgetColl = evaluatePriorMAExpenseBudgeting(parentCargo, user, initializer.frequency, budgetColl, casesCargo.getCaseNum(), budgetColl_TW,conn);
			}
			//Final DB persistence for LT and TW
			if((budgetColl != null && budgetColl.size() > 0)
					&& (budgetColl_TW != null && budgetColl_TW.size() > 0)){
				budgetUpdateHelper.updateBudgetedRecords(budgetColl);
				budgetUpdateHelper.updateBudgetedRecords(budgetColl_TW);
			}
		}catch(GenericValidationException tiersVEx){
			log(7, methodName + " tiersVEx: "+tiersVEx.getMessage());
			log(7, initializer.helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		}catch(Exception ex){
			log(7, methodName + " ex : "+ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}//catch
	}//evaluateBudgetAmounts

	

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
		// Both branches below add the month's cargo to both collections and record the month's
		// figures in the shared maps. Those maps are what later months and the projection read.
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

			// tempFactor turns a per-payment average into a monthly amount for the current
			// frequency. A frequency with no factor leaves it at 0.0, which makes the averaged
			// standard figure 0. AN, SA and QA runs reach here with the frequency already set to
			// MO.
			if (DcDateComparisions.frequencyFactors.get(initializer.frequency) != null) {
				tempFactor = ((Double) DcDateComparisions.frequencyFactors.get(initializer.frequency)).doubleValue();
				log(7, methodName + " tempFactor =  " + tempFactor);
			}

			// A complete month has at least as many reported payments as expected periods.
			// Example: 2 expected periods with 2 reported payments take this branch, while 1
			// reported payment goes to the partial-month branch.
			if (fixedExpectedPeriodsCounterForThisMonth > 0
					&& availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

				
				// First month counted from the employment start date and flagged partial: the
				// standard figure is the actual total, and TW scales the total to 30 days by
				// noOfDays. Example: 400 with noOfDays 10 gives 40 a day and 1200 for TW. With
				// noOfDays 0, TW keeps 400.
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
						
						perDayAvg_TW = totalRepAmt/ noOfDays;
						log(7,methodName+" (-TW-) : perDayAvg_TW = (totalRepAmt / noOfDays) : "+perDayAvg_TW);
						currentMonthAvgAmt_TW = perDayAvg_TW*30.0;
						log(7, methodName + " FOR TW : currentMonthAvgAmt_TW = (perDayAvg_TW * 30;) : "+ currentMonthAvgAmt_TW);
					}
					log(7, methodName + "============================$$--END----TW budgeting--$$==============================");
					log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = "+ currentMonthAvgAmt+"--currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);
					
				} else if (isLastPayment && isLastPayMonthPartial) {
					log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
					currentMonthAvgAmt = totalRepAmt;
					
					//tw
					currentMonthAvgAmt_TW = totalRepAmt;
					log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = "+ currentMonthAvgAmt+"--currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);

				} else {
					perMonthAvg = (totalRepAmt / availablePeriodsCounter_ForThisMonth);
					log(7, methodName+ " (totalRepAmt / no. of available payments ) perMonthAvg = "+ perMonthAvg);
					currentMonthAvgAmt = (perMonthAvg * tempFactor);
					
					//tw
					currentMonthAvgAmt_TW = totalRepAmt;
					
					log(7, methodName + " currentMonthAvgAmt = averaged with factor.. "+ currentMonthAvgAmt+"--currentMonthAvgAmt_TW = totalRepAmount : "+currentMonthAvgAmt_TW);
				}

				// Non-recurring amounts are added unchanged to both figures.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				
				//tw
				totalRep_NonRep_Amt_TW = currentMonthAvgAmt_TW + totalNonRepAmt;
				log(7, methodName + " total REP + NON_REP amounts for month : "+ aMonthYear + " ^ " + totalRep_NonRep_Amt+"--totalRep_NonRep_Amt_TW : "+totalRep_NonRep_Amt_TW);

				// TW
				if ((isCCM) && (isCCMMonth)) {
					projectionAmt_TW = currentMonthAvgAmt_TW;
					log(7,methodName + "isCCM : "+ isCCM+ "-->isCCMMonth : " + isCCMMonth + "-->projectionAmt_TW  = "+ projectionAmt_TW);
				}

				log(7, methodName + "  budgetCargo.getBudgetedAmt() : "+ aMonthYear + " ^ ");
				// The cargos carry only dates and keys. The month's amounts go into the per-month
				// maps, not onto the cargos.
				budgetColl.add(budgetCargo);
				
				//tw
				budgetColl_TW.add(budgetCargo_TW);
				log(7, methodName + " budgetColl.size() :  "+ budgetColl.size()+" budgetColl_TW.size() :  "+budgetColl_TW.size());

				// A complete month is marked averaged and gets 0.0 as its projected amount. The
				// next month's ongoing calculation, and the next-month projection, therefore start
				// from a previous projection of 0.0.
				perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				projectedAmtsMap.put(aMonthYear, new Double(0.0));

				isAverageMap.put(aMonthYear, new Boolean(true));// TO Visually indicate Averaged Amount .
				grossAmtMap.put(aMonthYear,new Double(totalRep_NonRep_Amt));

				

				computations.projectZeroWhileFinalEntered(isLastPayment,periodsAndAmountsMap,perMonthAvgMap,avgAmtMap,
						isAverageMap,grossAmtMap,projectedAmtsMap);
				

				// Only the last month of the range adds a projection for the month after it.
				// doProjectionForNextMonth adds the TW projection to budgetColl_TW itself and
				// returns the standard one, which is added here.
				if (v == (monthsBetween.size() - 1)) {

					// if availableCounter >= expectedCounter.
					log(7, methodName+ " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");

					

					projectdBudgetCargo = this.populateBudgetCargoValues(
							parentCargo, user, false);
					
					//tw
					projectdBudgetCargo_TW = (DcSelfEmpIncomeBudgetCargo) projectdBudgetCargo.clone();
					
					// The TW clone passed in is replaced inside doProjectionForNextMonth by a
					// fresh clone made after the projection dates are set.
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
				// Partial month, meaning fewer reported payments than expected periods or no
				// expected periods at all. Each helper returns a pair: index 0 goes into
				// perMonthAvgMap and projectedAmtsMap, and index 1 is the month's amount.
				log(7, methodName + " aMonthYear-" + aMonthYear
						+ "-allAvailablePaymentsForThisMonth : "
						+ allAvailablePaymentsForThisMonth);

				// The first month of the range has no earlier month in this run to take a previous
				// amount from.
				if (v == 0) {
					// if incomplete & first month

					// First month of the range is incomplete but there
					// are no previous periods to project the amt for
					// the next month .. so just show the averaged amt.

					log(7, methodName
							+ " if incomplete for the current month and has NO previous month : AVERAGED.");

					// A whole first month (application date considered, or not the budget month)
					// uses the first-incomplete helpers. Otherwise the partial-month helpers are
					// used, which also take the initial-payment and start-date-partial flags.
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
					
					// Index 1 is the month's averaged amount for each of the two figures.
					currentMonthAvgAmt = projectedAvgAmts[1];
					//TW
					currentMonthAvgAmt_TW = projectedAvgAmts_TW[1];
					log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt+"-- currentMonthAvgAmt_TW : "+currentMonthAvgAmt_TW);

				} else {
					// Later months read the previous month through availablePeriods[v - 1], which
					// the loop filled before calling this method.
					prevMonthYear = availablePeriods[v - 1];
					log(7, methodName + " prevMonthYear : " + prevMonthYear);
					isPreviousAvaraged = false;

					// A missing entry counts as not averaged.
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

					// After a complete month this is 0.0. After a partial month it is index 0 of
					// that month's helper result.
					prevMonthsProjectedAmt = (Double) projectedAmtsMap
							.get(prevMonthYear);
					
					log(7,methodName+" prevMonthsProjectedAmt : "+ prevMonthsProjectedAmt);
					previousMonthsProjectedAmt = 0.0; // since will be null for first month.
					
					if (prevMonthsProjectedAmt != null) 
						previousMonthsProjectedAmt = prevMonthsProjectedAmt.doubleValue();
					
					log(7,methodName+" previousMonthsProjectedAmt : "+ previousMonthsProjectedAmt);
					// Ongoing partial month: the helpers get the previous month's payment amounts
					// and projected amount, this month's total, and the fixed-period pattern
					// settings to work out this month's pair.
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

				// Non-recurring amounts are again added unchanged to both figures.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				
				//tw
				totalRep_NonRep_Amt_TW = currentMonthAvgAmt_TW + totalNonRepAmt;
				log(7, methodName + " total REP + NON_REP amounts for month : "+ aMonthYear + " ^ " + totalRep_NonRep_Amt+"-- for TW : totalRep_NonRep_Amt_TW : "+totalRep_NonRep_Amt_TW);
				// TW
				if ((isCCM) && (isCCMMonth)) {
					projectionAmt_TW = currentMonthAvgAmt_TW;
					log(7,methodName + "isCCM : "+ isCCM+ "-->isCCMMonth : " + isCCMMonth + "-->projectionAmt_TW  = "+ projectionAmt_TW);
				}
				
				// Same as the complete-month branch: both cargos are added, carrying dates and
				// keys only.
				budgetColl.add(budgetCargo);
				
				//tw
				budgetColl_TW.add(budgetCargo_TW);

				log(7, methodName + " budgetColl.size() :  "+ budgetColl.size()+"-- for TW :  budgetColl_TW.size() :  "+budgetColl_TW.size());

				// A null or empty helper result stores 0.0 here and in projectedAmtsMap.
				perMonthAvgMap
						.put(
								aMonthYear,
								(projectedAvgAmts != null && projectedAvgAmts.length > 0) ? new Double(
										projectedAvgAmts[0]).doubleValue()
										: 0.0);
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				
				projectedAmtsMap.put(aMonthYear, (projectedAvgAmts != null && projectedAvgAmts.length > 0) ? new Double(projectedAvgAmts[0]).doubleValue() : 0.0);
				
				// Partial months are marked not averaged, unlike complete months.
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
				
				

				// Same next-month projection as in the complete-month branch, using this month's
				// partial-month projected amount.
				if (v == (monthsBetween.size() - 1)) {
					log(7, methodName+ " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");

					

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
					
					log(7, methodName+ " total REP + cargo1.getBudgetedAmt() : "+ aMonthYear + " ^:--projectdBudgetCargo : " + projectdBudgetCargo);
					budgetColl.add(projectdBudgetCargo);

					log(7, methodName+ " after updated ==================================================================================");
					log(7, methodName+ " budgetColl.size() :  "+ budgetColl.size()+"-- for TW :  budgetColl_TW.size()"
							+ " :  "+budgetColl_TW.size());
				}

			}
		} catch (Exception ex) {
			log(7, methodName + " ex : " + ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));
			// Rethrown unchanged. evaluateBudgetAmounts then wraps any non-validation exception.
			throw ex;
		}
	}

	//1.	calculate Budget Dt.
		//1.(a).	1st. & Last Considered Pay Dt.
	public Timestamp[] evaluateBudgetDts( DcCasesCargo casesCargo, Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts, String frequency, List payDts_MonthsBetween )throws GenericRunTimeException, Exception 
	{
		
		// Converts the case dates and runs the intake evaluation.
		// evaluateBudgetProcessDtWhileChangeAction then sets the CCM fields and the first and last
		// considered pay dates, and for looped-back modes replaces the begin date. Returns
		// [process date, process end date].
		Timestamp appRecvdDt = null;
		Timestamp interviewDt = null;
		Timestamp actionDt = null;
		String caseModeCd = null;
		long caseNumber = 0;
		Timestamp[] budgetDts=null;
		// Case dates are converted to the project Timestamp type before any date helper sees them.
		appRecvdDt =DcDateComparisions.convertTimestampToDcTimestamp( casesCargo.getAppRecvdDt());
		interviewDt  = DcDateComparisions.convertTimestampToDcTimestamp( casesCargo.getInterviewDt());
		actionDt =DcDateComparisions.convertTimestampToDcTimestamp( casesCargo.getActionDt());
		caseModeCd =casesCargo.getCaseModeCd();
		caseNumber =casesCargo.getCaseNum();
		budgetDts=null;
		budgetDts=evaluateINBudgetDts (caseNumber, caseModeCd, appRecvdDt, interviewDt, actionDt, empStartDt, terminationDt,all_RepPayDts,frequency,payDts_MonthsBetween);
		// Must follow the intake evaluation, because it reads and can replace budgetDts[0] and
		// restores counts that evaluation changed.
		budgetDts=evaluateBudgetProcessDtWhileChangeAction (budgetDts,  caseModeCd, appRecvdDt,  interviewDt, actionDt,  empStartDt,  terminationDt,all_RepPayDts,payDts_MonthsBetween);
		
		return budgetDts;
	}

		// Evaluates the budgeting dates in intake mode, also for denied cases reopened in intake mode.
		public Timestamp[]   evaluateINBudgetDts (long caseNumber, String caseModeCd,Timestamp appRecvdDt, Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,List all_RepPayDts, String frequency, List payDts_MonthsBetween )throws GenericRunTimeException, Exception
		{
	
		 // Returns [begin, end] budget dates for intake mode. The repository's check of whether
		 // this is the case's first intake decides which case dates feed the evaluation.
		 String methodName="DcSelfEmpPayExpBudgetingBO-evaluateINBudgetDts-";
		
		 Timestamp[] budgetDts=null;
		 long tempPaymentsExpected_IN_DN=0;
		 long tempPaymentsReceived_IN_DN=0;
		 java.util.ArrayList tempProjPayPeriods_IN_DN=null; 
		 
		 /* A denied case reopened in IN mode is first evaluated from the action date;
		  * the payment counts and projected periods of that run are kept.
		  */
		  
			initializer.isIntakeForFirstTime=initializer.repository.ascertainINCasemodeForFirstTime(caseNumber, caseModeCd); 
					
			log(7,methodName+"isIntakeForFirstTime : "+initializer.isIntakeForFirstTime);
			
			// Not the first intake, meaning a denied case reopened in IN mode.
			if(!initializer.isIntakeForFirstTime )
			{
				log(7,methodName+" while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");
				// actionDt stands in for the application, interview and action dates alike. Each
				// date is cloned so the evaluation cannot move the caller's timestamps.
				budgetDts =evaluateBudgetProcessBeginEndDts (caseModeCd,( Timestamp)actionDt.clone(), (Timestamp)actionDt.clone(), ( Timestamp)actionDt.clone(), empStartDt, terminationDt,all_RepPayDts,payDts_MonthsBetween);
				
					//expect ONLY these payments in IN-Denied cases
					tempPaymentsExpected_IN_DN=this.initializer.paymentsExpected;
					log(7,methodName+"expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "+this.initializer.paymentsExpected);
					//count as received ONLY these payments in IN-Denied cases
				    tempPaymentsReceived_IN_DN=this.initializer.paymentsReceived;
					log(7,methodName+"received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "+this.initializer.paymentsReceived);
					// Cloned so the projected periods from the action-date run are kept no matter
					// what the second evaluation does to the initializer's list.
					tempProjPayPeriods_IN_DN=(java.util.ArrayList )((java.util.ArrayList )this.initializer.projPayPeriods).clone();
					log(7,methodName+"tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "+tempProjPayPeriods_IN_DN);

				// This second run decides the returned dates, with interviewDt used as both
				// interview and action date.
				budgetDts =evaluateBudgetProcessBeginEndDts (caseModeCd,( Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(), ( Timestamp)interviewDt.clone(), empStartDt, terminationDt,all_RepPayDts,payDts_MonthsBetween);
					log(7,methodName+"NOT to expect ONLY these payments in IN-Denied cases--> paymentsExpected : "+this.initializer.paymentsExpected);
					log(7,methodName+"NOT to count as received ONLY these payments in IN-Denied cases-->  paymentsReceived : "+this.initializer.paymentsReceived);
			     		
					// restore the values kept from the action date evaluation
					this.initializer.paymentsExpected=tempPaymentsExpected_IN_DN;
					 this.initializer.paymentsReceived=tempPaymentsReceived_IN_DN;
				
						  this.initializer.projPayPeriods=tempProjPayPeriods_IN_DN;
					log(7,methodName+" reassigned -->initializer.projPayPeriods \"IN-Denied\" cases-->  : "+ this.initializer.projPayPeriods+"-->tempProjPayPeriods_IN_DN : "+tempProjPayPeriods_IN_DN.size()+"-->"+ tempProjPayPeriods_IN_DN);
					
			}
			else
			{
				log(7,methodName+" while IN' mode for first time --> set regular date.methodName for APP.RECVD.DT/ACTION DT.");
				budgetDts =evaluateBudgetProcessBeginEndDts (caseModeCd,( Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(), ( Timestamp)actionDt.clone(), empStartDt, terminationDt,all_RepPayDts,payDts_MonthsBetween);
			}
	
			
	
			return budgetDts;
		}

		/**
		 * Chooses the date rule by frequency. AN, SA and QA go through the local method, which
		 * also spreads those payments over monthly records; every other frequency goes to
		 * DcPayProjectionsHelper.
		 */
		private Timestamp[] evaluateBudgetProcessBeginEndDts (String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt,
			Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts,List payDts_MonthsBetween) throws GenericRunTimeException, Exception 
	{
	 		 Timestamp[] budgetDts=new Timestamp[2];
	 		 
	 		// Rebuilt on each call so the helper works on the initializer's current frequency and
	 		// flags.
	 		projHelper=new DcPayProjectionsHelper(initializer);
				 
				 // The comparison ignores case. When payments exist, the AN/SA/QA branch changes
				 // initializer.frequency to MO, so any later call in the same run, such as the IN
				 // re-evaluation, takes the other branch.
				 if (initializer.frequency.equalsIgnoreCase("AN") || initializer.frequency.equalsIgnoreCase("SA") || initializer.frequency.equalsIgnoreCase("QA"))
				{
					
					 budgetDts =evaluateBudgetProcessBeginEndDtsForAN_SA_QA (caseRcvdMode,appRecvdDt,intDt,actionDt,empStartDt,terminationDt, all_RepPayDts,payDts_MonthsBetween);
					 
				}
						//Self Employement Pay date Projection.
			else
				{
					//WE, SM,Biweekly, Monthly
					budgetDts =projHelper.evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(caseRcvdMode, appRecvdDt, intDt, actionDt, empStartDt, terminationDt, all_RepPayDts,initializer.frequency ,payDts_MonthsBetween, initializer.budgetPatternDayForMO );
				}
					return budgetDts;	
	}

		
		
		

		/**
		 * Post-processes the intake dates. It reads the CCM window from the controller, forces
		 * mode 1 for PR cases, and in mode 1 with the application date considered reruns the IN
		 * evaluation to get a new begin date. Afterwards it restores the looped-back counts,
		 * periods, months list and mode. It then sets the first and last considered pay dates from
		 * projPayPeriods.
		 */
		private Timestamp[] evaluateBudgetProcessDtWhileChangeAction   (Timestamp[] budgetDts,String caseModeCd,Timestamp appRecvdDt, Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,List all_RepPayDts, List payDts_MonthsBetween )throws GenericRunTimeException, Exception 
		{
	
			String methodName="DcSelfEmpPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
			
			log(7,methodName+" budgetDts[0] : "+budgetDts[0]);
			
			log(7,methodName+" budgetDts[1] : "+budgetDts[1]);
			log(7,methodName+" caseModeCd : "+caseModeCd);
			log(7,methodName+" mode : "+initializer.mode);
			log(7,methodName+" initializer.mode: "+initializer.mode);
			 long paymentsExpected_IR=0;
			 long paymentsReceived_IR=0;
			 java.util.ArrayList monthsBetweenAppIntDt_1=null;
			 Timestamp[] newBudgetProcessDt=null;
			 Timestamp[] firstLastPayDts=null;
			 List projPayPeriods_IR=null;
		
			 //1.CCM begin and end dates from the budget begin date.
			 ccmBeginEndDts=controller.getCCMBeginEndDts(initializer.isAppDtConsidered, (Timestamp)budgetDts[0].clone(), empStartDt, terminationDt);
				// The CCM window is based on the intake begin date, before any change-mode
				// replacement below.
				ccmBeginDt=(Timestamp)ccmBeginEndDts.get("CCM_BEGIN_DT"); 
				ccmEndDt=(Timestamp)ccmBeginEndDts.get("CCM_END_DT");
				// Unboxing requires the controller's map to hold IS_CCM,
				// IS_CCM_SPANNED_OVER_A_MONTH and CCM_TOTAL_NO_DAYS.
				isCCM=((Boolean)ccmBeginEndDts.get("IS_CCM")).booleanValue();
				isCCMSpannedOverTwoMonths=((Boolean)ccmBeginEndDts.get("IS_CCM_SPANNED_OVER_A_MONTH")).booleanValue();
				ccmNoOfDays=((Double)ccmBeginEndDts.get("CCM_TOTAL_NO_DAYS")).doubleValue();
				// initializer.caseModeCd must be non-null here. PR cases are switched to mode 1,
				// and their change date is the intake begin date.
				if(initializer.caseModeCd.equals("PR"))
				{
					log(7,methodName+" IF 'PR' && mode ==0..before flip to mode = 1 : "+initializer.mode);
					initializer.mode=1;
					initializer.changeDt=budgetDts[0];
					log(7,methodName+" IF 'PR' && mode ==0..after flip to mode = 1 : "+initializer.mode);
					log(7,methodName+" IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: "+initializer.changeDt);
				}
				//IR only.
				if(initializer.mode==1 && initializer.isAppDtConsidered)
				{
					
					//Copy these values..
					paymentsExpected_IR=initializer.paymentsExpected;
					paymentsReceived_IR=initializer.paymentsReceived;
					projPayPeriods_IR=initializer.projPayPeriods;
					log(7,methodName+" paymentsExpected_IR : "+paymentsExpected_IR);
					
					log(7,methodName+" paymentsReceived_IR : "+paymentsReceived_IR);
					
					
					//set to the value IR..
					initializer.paymentsExpected_PR=initializer.paymentsExpected;
					// The current counts also become the PR counts that evaluateBudgetAmounts
					// passes to persistence.
					initializer.paymentsReceived_PR=initializer.paymentsReceived;
					log(7,methodName+" paymentsExpected_PR : "+initializer.paymentsExpected_PR);
					
					log(7,methodName+" paymentsReceived_PR : "+initializer.paymentsReceived_PR);
					
					monthsBetweenAppIntDt_1=(java.util.ArrayList )((java.util.ArrayList )initializer.monthsBetweenAppIntDt).clone();
					log(7,methodName+"CLONED- monthsBetweenAppIntDt_1 : "+monthsBetweenAppIntDt_1);
					
					// Cleared so the IN evaluation starts from an empty list. The clone above is
					// put back afterwards.
					initializer.monthsBetweenAppIntDt.clear();
					
					log(7,methodName+" CLEARED- monthsBetweenAppIntDt : "+initializer.monthsBetweenAppIntDt);
					
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\t.. EVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t  |");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode............................................\t  |");
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
						
					// Only the begin date of this run is kept. The end date stays as the first
					// evaluation set it.
					newBudgetProcessDt=this.evaluateBudgetProcessBeginEndDts("IN", (Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(), (Timestamp)interviewDt.clone(), empStartDt, terminationDt,all_RepPayDts, payDts_MonthsBetween );
											
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t\t  |");
					log(7,methodName+" |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t  |");
					log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
						

					//Reset list values, reverting to the looped back mode.
					this.initializer.monthsBetweenAppIntDt=(ArrayList) monthsBetweenAppIntDt_1.clone();
					log(7,methodName+" REVERTED BACK- monthsBetweenAppIntDt : "+initializer.monthsBetweenAppIntDt);
					// Puts the caller's case mode back on the initializer after the IN evaluation.
					this.initializer.caseModeCd=caseModeCd;
					log(7,methodName+" REVERTED BACK- caseModeCd : "+initializer.caseModeCd);
					
					this.initializer.mode=1;
					log(7,methodName+" REVERTED BACK- initializer.mode : "+this.initializer.mode);
					
					initializer.paymentsExpected=paymentsExpected_IR;
					initializer.paymentsReceived=paymentsReceived_IR;
					initializer.projPayPeriods=projPayPeriods_IR;
					log(7,methodName+" AFTER-projPayPeriods : "+this.initializer.projPayPeriods);
					log(7,methodName+" AFTER-paymentsExpected_PR : "+initializer.paymentsExpected_PR);
					
					log(7,methodName+" AFTER-paymentsReceived_PR : "+initializer.paymentsReceived_PR);
					
					
					//assign to the newly generated one.
					budgetDts[0]=newBudgetProcessDt[0];	
					log(7,methodName+" while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
					log(7,methodName+" while in IR mode, newBudgetProcessDt : "+newBudgetProcessDt[0]);
					
				}
	
		
		log(7,methodName+" AFTER budgetDts[0] : "+budgetDts[0]);
		log(7,methodName+" AFTER budgetDts[1] : "+budgetDts[1]);
	
		// Uses whatever projPayPeriods the initializer holds after the restores above.
		firstLastPayDts=this.initializer.helper.getFirstLastPayDtsConsidered(this.initializer.projPayPeriods, budgetDts);	
		//set 1st. & last considered Pay Dt.
		this.initializer.first_PayDt_Considered =firstLastPayDts[0];
		this.initializer.last_PayDt_Considered =firstLastPayDts[1];
				
		log(7,methodName+" firstLastPayDts[0] : "+firstLastPayDts[0]);
		log(7,methodName+" firstLastPayDts[1] : "+firstLastPayDts[1]);
		
		
		return budgetDts;
	}

		
			


		
		// Last pay date of the given month: reported pay dates first, then presumed fixed periods, else the 1st of the month.
		private Timestamp getPreviousMonthLastPayDt(String aMonthYear, Map sorted_RepMonthYearPayDtMap,Map fixedPeriodsForAMonthMap )throws GenericRunTimeException, Exception 
		{
			
			String methodName="DcSelfEmpPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
			
			log(7,methodName+" Previous aMonthYear: "+aMonthYear);
			log(7,methodName+" for Previous monthYear : "+sorted_RepMonthYearPayDtMap);
		
			 java.util.ArrayList al=null;
			 java.util.ArrayList al2=null;
			 Timestamp lastPayDtForPrevMonthYear=null;
			 int month=0;
			 int year=0;
			 
				 al=(java.util.ArrayList )sorted_RepMonthYearPayDtMap.get(aMonthYear);
		
				 log(7,methodName+" for Previous monthYear -al : "+al);
				 
				 al2=(java.util.ArrayList )this.initializer.fixedPeriodsForAMonthMap.get(aMonthYear);
				 log(7,methodName+" for Previous presumed fixed periods : monthYear -al2 : "+al2);
				 
				 
				 if(al!=null && al.size()>0)
				 {
					 // Sorting also reorders the list held in the shared map, since the same list
					 // object is used.
					 Collections.sort(al);
					 lastPayDtForPrevMonthYear=(Timestamp )((Timestamp)al.get(al.size()-1)).clone();
					log(7,methodName+" for Previous monthYear -lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear); 
					
				 }
				 else if(al2!=null && al2.size()>0)
				 {
					 Collections.sort(al2);
					 lastPayDtForPrevMonthYear=(Timestamp )((Timestamp)al2.get(al2.size()-1)).clone();
						log(7,methodName+" for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear); 
					
				 }
				 else
				{
					month= DcBudgetSortInitializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
					year= DcBudgetSortInitializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
					
					// Builds the 1st of the month at midnight from the parsed month and year, for
					// example 2020-3-1 00:00:00.
					String date= year+"-"+month+"-"+"1"+" "+"00:00:00";
					
					lastPayDtForPrevMonthYear=DcDateComparisions.convertTimestampToDcTimestamp(Timestamp.valueOf(date));
					log(7,methodName+" for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : "+lastPayDtForPrevMonthYear); 
					
				} 
				 
			return lastPayDtForPrevMonthYear;
			
		}

	/**
	 * Moves a date to whole-month bounds: the begin date is the 1st, and the end date, when
	 * requested, is the last day given by getActualDaysForMonth. Example: 2021-02-17 gives
	 * 2021-02-01 to 2021-02-28. It works on a clone, so the passed date is not changed.
	 */
	private DcSelfEmpIncomeBudgetCargo setBudgetBeginEndDt(DcSelfEmpIncomeBudgetCargo budgetCargo, Timestamp bdgtBeginDt,
			boolean toSetBdgtEndDt) throws GenericRunTimeException, Exception {
		String methodName = "DcSelfEmpPayExpBudgetingBO-setBudgetBeginEndDt()-";
		log(7, methodName + "budgetCargo-" + budgetCargo);
		log(7, methodName + "bdgtBeginDt-" + bdgtBeginDt);
		log(7, methodName + "toSetBdgtEndDt-" + toSetBdgtEndDt);

		Timestamp ts5 = null;
		int actualDay = 0;
		ts5 = (Timestamp) bdgtBeginDt.clone();
		log(7, methodName + " ts5 = " + ts5);

		ts5.setDate(1); // to set 1st date of the passed month

		log(7, methodName + " after you set 1st as budgt begind date : ts5 =  " + ts5);

		// set the budget begin date
		budgetCargo.setBudgetBeginDt((Timestamp) ts5.clone());
		// The next-month projection passes false and so gets no end date.
		if (toSetBdgtEndDt) {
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
	 * Budgets the month after thisMonthYear. It finds that month's fixed periods, sets the cargo
	 * dates, and computes standard and TW amounts from this month's projected amount. When that
	 * amount is zero or absent, it uses an average of past payments instead. It adds the TW cargo
	 * to budgetColl_TW, records the figures under the new month key, and returns the standard
	 * cargo for the caller to add.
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

		if (initializer.hasNoRepPayments) {
			// no reported payments: the projected month is the month after thisMonthYear
			projBdgtStartDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(thisMonthYear);
			log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
			// The month number is raised by one to reach the projected month.
			projBdgtStartDt.setMonth(projBdgtStartDt.getMonth() + 1);
			log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " + projBdgtStartDt);
			// With no reported payments, the projected month has an expected count of 0 and a
			// single placeholder period.
			projectedFixedCounter = 0;
			log(7, methodName + " while no payments available  projectedFixedCounter : " + projectedFixedCounter);
			projectedFixedPeriods = new ArrayList();
			projectedFixedPeriods.add(projBdgtStartDt);

		} else {

			log(7, methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): " + allEstimatedFixedPeriods_ForThisMonth.size() + allEstimatedFixedPeriods_ForThisMonth);
			// Sorts the caller's list in place so its latest date seeds the projected month's
			// periods.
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

			// A null or zero projected amount for this month leads to the past-payments average
			// below.
			if (thisMonthYearsProjectionAmt != null) {
				previousMonthsProjectedAmt = thisMonthYearsProjectionAmt.doubleValue();
				log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
			}

		}

		// The projected month's day count feeds only the TW projection helper.
		noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth(projBdgtStartDt);
		log(7, methodName + "  noOfDays : " + noOfDays);

		// The key is taken from the projection start date, so the maps gain an entry one month
		// past the budget range.
		projectedMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear((Timestamp) projBdgtStartDt.clone());
		log(7, methodName + "  projectedMonthYear: " + projectedMonthYear);

		// Registers the projected month's periods on the initializer the same way a budgeted
		// month's periods are stored.
		initializer.fixedPeriodsForAMonthMap.put(projectedMonthYear, projectedFixedPeriods);

		// No end date is set on the projection cargo.
		projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo, (Timestamp) projBdgtStartDt.clone(), false);

		projectdBudgetCargo_TW = (DcSelfEmpIncomeBudgetCargo) projectdBudgetCargo.clone();
		double[] projectedAvgAmts = { 0, 0 };
		double[] projectedAvgAmts_TW = { 0, 0 };

		// CALCULATE AVERAGE AMT FOR PROJECTED MONTH
		avgCounter = 0;
		// Exact comparison with 0 picks the path. A complete month stores 0.0 as its projected
		// amount just before this call, so it comes here unless the map was changed in between.
		if (previousMonthsProjectedAmt == 0) {
			excludeCurrentMonthYearSw = false;

			// no projection amount yet: average the past payments
			previousTotalAmtCounter = computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,
					initializer.allAvailableRepPayDtMonthsBetween, isChangeInPayMap, thisMonthYear, excludeCurrentMonthYearSw);
			// The helper returns [total past amount, number of periods counted].
			previousMonthsProjectedAmt = previousTotalAmtCounter[0];
			avgCounter = (int) previousTotalAmtCounter[1];
			log(7, methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
			log(7, methodName + " avgCounter =  " + avgCounter);

			// With no past amount, both projected figures stay 0. The TW helper is not called, so
			// the TW projection also stays 0.
			if (previousMonthsProjectedAmt == 0) {
				projectedAvgAmts[0] = 0.0;
				projectedAvgAmts[1] = 0.0;
			} else {

				// Per-period average = total past amount / periods counted. Example: 1500 over 3
				// periods gives 500, which is passed with the projected period count and the
				// frequency factor to both helpers.
				perPriodAvg = previousMonthsProjectedAmt / avgCounter;
				log(7, methodName + " perPriodAvg =  " + perPriodAvg);

				projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg, projectedFixedCounter,
						freq);
				projectedAvgAmts_TW = twComputationsHelper.calculateAverageAmtForProjectedMonth_TW(perPriodAvg, projectedFixedCounter,
						freq, noOfDays);

				log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts + "--projectedAvgAmts_TW : " + projectedAvgAmts_TW);
				projMonthAvgAmt = projectedAvgAmts[1];
				projMonthAvgAmt_TW = projectedAvgAmts_TW[1];
				log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt + "--for TW : projMonthAvgAmt_TW : " + projMonthAvgAmt_TW);
			}
		} else {

			// A non-zero projected amount for this month is used directly as the per-period input.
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

		// The field keeps currentMonthAvgAmt_TW, not projMonthAvgAmt_TW. It stays on the instance
		// across later calls.
		if (isCCM && isCCMMonth) {

			projectionAmt_TW = currentMonthAvgAmt_TW;

			log(7, methodName + "for TW : while ONLY for PROJECTION MONTH : isCCM : " + isCCM + "-->isCCMMonth : " + isCCMMonth + "-->projectionAmt_TW  = "
					+ projectionAmt_TW);
		}
		log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : "
				+ projectedMonthYear + " ^LTC- "
				+ "--projectdBudgetCargo : " + projectdBudgetCargo + "--projectdBudgetCargo_TW : " + projectdBudgetCargo_TW);

		log(7, methodName + "projectdBudgetCargo : " + projectdBudgetCargo + "\n for TW : : projectdBudgetCargo_TW : "
				+ projectdBudgetCargo_TW);

		// The TW projection is added here, while the standard projection is returned for the
		// caller to add.
		budgetColl_TW.add(projectdBudgetCargo_TW);
		log(7, methodName + " after added the projection Cargo for TW-size : " + budgetColl_TW.size() + "--> "
				+ budgetColl_TW.get(budgetColl_TW.size() - 1));

		// update maps

		perMonthAvgMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
		// The projected month is marked not averaged, and its gross amount is the averaged amount
		// with no non-recurring part.
		avgAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));
		projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
		isAverageMap.put(projectedMonthYear, new Boolean(false)); // SET FALSE BUT NOT PAYMENT EXISTS
		grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));

		return projectdBudgetCargo;

	}

	/**
	 * Date rule for AN, SA and QA. With no reported pay dates, the end date comes from the action
	 * and termination dates, and the helper sets the first and last dates. Otherwise
	 * evaluateSemiAnnuallyQrtrlyFrequencies adjusts the begin date and spreads payments over
	 * monthly records. The last pay date and end date are then recomputed, and the frequency
	 * becomes MO for the rest of the run.
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode, Timestamp appRecvdDt,
			Timestamp intDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,
			List all_RepPayDts, List payDts_MonthsBetween)
			throws GenericRunTimeException, Exception {

		Timestamp lastPayDt = null;
		String methodName = "DcSelfEmpPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
		Timestamp[] budgetDts = new Timestamp[2];
		Timestamp budgetProcessEndDt = null;
		Timestamp budgetProcessDt = null;

		log(7, methodName + " caseRcvdMode : " + caseRcvdMode);
		log(7, methodName + " appRecvdDt() : " + appRecvdDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " terminationDt : " + terminationDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " frequency : " + initializer.frequency);
		log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
		log(7, methodName + " budgetPatternDayForMO: " + initializer.budgetPatternDayForMO);

		// The case mode decides which case dates the first begin date is taken from.
		budgetProcessDt = projHelper.evaluateCaseMode(caseRcvdMode, empStartDt, 
				appRecvdDt, intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
		log(7, methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);

		// This checks only the recurring pay-date list, so a run with only non-recurring payments
		// also takes this path.
		if (all_RepPayDts == null || all_RepPayDts.size() <= 0) {
			log(7, methodName
					+ "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			
			initializer.hasNoRepPayments = true;
			log(7, methodName + " initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			
			budgetProcessEndDt = initializer.comparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt,
					terminationDt, (Timestamp)budgetProcessDt.clone());
			
			log(7, methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			
			// empStartDt is cloned here, so it must be non-null on this path.
			projHelper.evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
					(Timestamp)budgetProcessEndDt.clone(), (Timestamp)empStartDt.clone());
			
		} 
		else {
			log(7, methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");

			// The last pay date is read before and again after the SA/QA step, because that step
			// can rebuild initializer.payDts from the spread records.
			lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,
					initializer.isFinalPayDtAvailable, initializer.finalPayDt);

			log(7, methodName + " lastPayDt  : " + lastPayDt);
			
			budgetProcessEndDt = initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);
			
			log(7, methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : "
					+ budgetProcessEndDt);

			log(7, methodName + " BEFORE initializer.hasNoRepPayments : "
					+ initializer.hasNoRepPayments);
			
			// Also sets the payment counts and first and last considered pay dates on the
			// initializer.
			budgetProcessDt =  evaluateSemiAnnuallyQrtrlyFrequencies(initializer.frequency, empStartDt,
					budgetProcessDt, budgetProcessEndDt, actionDt);

			log(7, methodName + " for SA/QA frequency-REASSIGNED - budgetProcessDt : "
					+ budgetProcessDt);

			lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,
					initializer.isFinalPayDtAvailable, initializer.finalPayDt);

			log(7, methodName + " REASSIGNED SA/QA : lastPayDt  : " + lastPayDt);
			
			budgetProcessEndDt = initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);

			log(7, methodName + " REASSIGNED SA/QA : budgetProcessEndDt  : "
					+ budgetProcessEndDt);			
			// From here on, frequency factors and fixed-period lookups treat the spread records as
			// monthly pay.
			initializer.frequency = "MO";
			log(7, methodName + " reassigning SA/QA \"frequency\" as 'MO': " + initializer.frequency);
			// The repository's check of the last pay date against the new begin date decides the
			// no-payments flag used by the month loop.
			initializer.hasNoRepPayments = 
				initializer.repository.validateLastPayDt(empStartDt, lastPayDt, budgetProcessDt,
					initializer.isAppDtConsidered, initializer.hasNoRepPayments);
			log(7, methodName + " AFTER initializer.hasNoRepPayments : "
					+ initializer.hasNoRepPayments);
			
			// Without a termination date, the end date is recomputed from the action date, the
			// last pay date and the new begin date.
			if (terminationDt == null) {
				budgetProcessEndDt = initializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,
						lastPayDt, (Timestamp)budgetProcessDt.clone());
				log(7, methodName
						+ " REassigning the budget process end date while no terination date entered-budgetProcessEndDt : "
						+ budgetProcessEndDt);
			}
		}

		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		log(7, methodName + " AFTER ASSIGNING budgetDts[0] : " + budgetDts[0]);
		log(7, methodName + " AFTER ASSIGNING budgetDts[1] : " + budgetDts[1]);
		return budgetDts;
	}

	/**
	 * Creates an empty budget cargo holding the parent's individual id and self-employment
	 * sequence number plus audit fields. isPriorMA only appears in the log.
	 */
	private DcSelfEmpIncomeBudgetCargo populateBudgetCargoValues(DcSelfEmpIncomeCargo parentCargo, String user, boolean isPriorMA)
			throws GenericValidationException, GenericRunTimeException, Exception {
		DcSelfEmpIncomeBudgetCargo budgetCargo = new DcSelfEmpIncomeBudgetCargo();
		String methodName = "DcSelfEmpPayExpBudgetingBO-populateBudgetCargoValues()-";

		log(7, methodName + " parentCargo : " + parentCargo);
		log(7, methodName + " user: " + user);
		log(7, methodName + " isPriorMA : " + isPriorMA);
		
		log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered);
		log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);
		
		log(7, methodName + " PaymentsExpected: " + initializer.paymentsExpected);
		log(7, methodName + " PaymentsReceived: " + initializer.paymentsReceived);

		budgetCargo.setIndvId(parentCargo.getIndvId());
		budgetCargo.setSelfEmpSeqNum(parentCargo.getSelfEmpSeqNum());

		budgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		budgetCargo.setUpdateUserId(user);
		log(7, methodName + "budgetCargo : " + budgetCargo);
		return budgetCargo;
	}

	/**
	 * Selects every stored budget record for the parent's individual and self-employment sequence
	 * through the findByIndvIdSelfEmpSeq query. Returns null for a null parent. Exceptions are
	 * logged and rethrown.
	 */
	private DcSelfEmpIncomeBudgetCargo[] retrieveBudgetedCargos(DcSelfEmpIncomeCargo parentCargo)
			throws GenericValidationException, GenericRunTimeException, Exception {

		String methodName = "DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos()-";
		DcSelfEmpIncomeBudgetCargo searchCargo = new DcSelfEmpIncomeBudgetCargo();

		DcSelfEmpIncomeBudgetCollection searchColl = null;
		DcSelfEmpIncomeBudgetCargo[] payBudgetCargoArr = null;

		try {
			if (parentCargo != null) {
				// The batch constructor's connection is passed on. Online calls use the
				// collection's default.
				if(conn != null) {
					log(7, "DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
					searchColl = new DcSelfEmpIncomeBudgetCollection(conn);
				}
				else {
					log(7, "DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
					searchColl = new DcSelfEmpIncomeBudgetCollection();
				}
					log(7, methodName + " parentCargo- : " + parentCargo);
					searchCargo.setIndvId(parentCargo.getIndvId());
					searchCargo.setSelfEmpSeqNum(parentCargo.getSelfEmpSeqNum());
					searchColl.setCargo(searchCargo);
					payBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[]) searchColl
							.select("findByIndvIdSelfEmpSeq");	
					log(7, methodName + " payBudgetCargoArr : " + payBudgetCargoArr);
			}
			return payBudgetCargoArr;
		} catch (Exception ex) {
			log(7, initializer.helper.dumpStackTrace(ex));
			log(7, methodName + ex.getMessage());
			throw ex;
		}
	}

		/**
		 * For AN, SA or QA pay, it adjusts the begin date and looks for the latest reported pay
		 * date in the window one frequency period back from it. From that it sets the received and
		 * expected counts and the first and last considered pay dates. Then, unless already done
		 * for this initializer, it spreads payments over monthly records and rebuilds the pay
		 * maps. Returns the possibly adjusted begin date.
		 */
		private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(String tempFrequency, Timestamp empStartDt,
			Timestamp budgetProcessDt, Timestamp budgetProcessEndDt, Timestamp actionDt)
			throws GenericRunTimeException, Exception {
		String methodName = "DcSelfEmpPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
		Timestamp inBetweenPayDt = null;
		boolean rollForward = true;
		
		log(7, methodName + " tempFrequency : " + tempFrequency );
		log(7, methodName + " initializer.all_RepPayDts : " + initializer.all_RepPayDts );
		log(7, methodName + " empStartDt : " + empStartDt );
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt );
		log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt );
		log(7, methodName + " actionDt : " + actionDt );
		log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords );
		
		Timestamp tempTs = null;
		Timestamp revertedBackDt = null;
		int resultant = 9;
		// Months in one period for this frequency, stored as a string and parsed. A frequency
		// missing from fixedFrequencyCounts fails here with a parse error.
		int freqCount = Integer.parseInt((String) initializer.comparisions.fixedFrequencyCounts.get(tempFrequency));
		
		log(7, methodName + " freqCount : " + freqCount );
		
		// When the employment start date drives the budget, the begin date moves to the pay date
		// found by iterForFirstPayDt, if it finds one.
		if(!initializer.isAppDtConsidered) {			
			tempTs = projHelper.iterForFirstPayDt(initializer.isInitialPayAvailable,
				initializer.initialPayDate, (Timestamp)budgetProcessDt.clone(), budgetProcessEndDt);
			
			log(7, methodName + " WHEN EMP DT is considered.. REASSIGNED INITIAL pay date as budgetProcessDt.: " + budgetProcessDt);
			
			if(tempTs!=null) {
				budgetProcessDt = tempTs;
			}
		}
					
		// Go back one full SA/QA period from the process date when the application date is used
		revertedBackDt = (Timestamp)budgetProcessDt.clone();
		// Only mode 0 with the application date considered looks back one full period. Example: a
		// freqCount of 3 and a begin date of 2021-05-10 start the window at 2021-02-10.
		if(initializer.mode == 0 && initializer.isAppDtConsidered) {
			revertedBackDt.setMonth(revertedBackDt.getMonth()-freqCount);
			log(7, methodName + " After reverting back to the fixed Period of AN/QA/SA : revertedBackDt : " + revertedBackDt);
		}
		
		log(7, methodName + " revertedBackDt : " + revertedBackDt );		
		inBetweenPayDt = validateFirstPaymentForSA_QA (revertedBackDt, actionDt);
		
		log(7, methodName + " inBetweenPayDt : " + inBetweenPayDt );
		
		// No pay date in the window means nothing received. The considered range is the whole
		// window up to the action date.
		if (inBetweenPayDt == null) {						
			log(7, methodName + " No PRIOR payment entered between revertedBackDt-" + revertedBackDt + " and actionDt-" + actionDt);
			initializer.hasNoRepPayments = false;
			log(7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
			
			initializer.paymentsReceived = 0;
			initializer.first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
			initializer.last_PayDt_Considered = (Timestamp)actionDt.clone();
		} else {
			log(7, methodName + " Atleast ONE payment is entered between ActionDt-" + actionDt + " and " + freqCount + " months prior.");
			
			log(7, methodName + " Atleast ONE payment is entered between revertedBackDt-" + revertedBackDt + " and actionDt-" + actionDt);
			// At most one payment counts as received per window, however many pay dates fall in
			// it.
			initializer.paymentsReceived = 1;			
			initializer.first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
			
			resultant = initializer.comparisions.compareDates(actionDt, inBetweenPayDt);
			log(7, methodName + " resultant : " + resultant );
			
			// The last considered date is the pay date when compareDates returns 0 or more,
			// otherwise the action date.
			if(resultant>=0) {
				initializer.last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
			} else {
				initializer.last_PayDt_Considered = (Timestamp)actionDt.clone();				
			}
		}
		
		// Set to 1 on both paths, so one payment is always expected for the window.
		initializer.paymentsExpected = 1;
		
		// hascreatedRecords makes the spread happen at most once while the flag stays set on the
		// initializer.
		if (!initializer.hascreatedRecords) {
			createCargos(freqCount, rollForward);
			initializer.hascreatedRecords = true;
		}
		
		log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords );
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt );
		log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt );
		
		log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered );
		log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered );
		log(7, methodName + " paymentsExpected : " + initializer.paymentsExpected);
		log(7, methodName + " paymentsReceived : " + initializer.paymentsReceived);
		
		return budgetProcessDt;
	}

	/**
	 * Sorts initializer.all_RepPayDts in place and scans all of it. Returns a clone of the last
	 * date for which compareForInbetweenMonths holds, or null when none does or the list is null.
	 */
	private Timestamp validateFirstPaymentForSA_QA(Timestamp revertedBackDt, Timestamp actionDt) throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
		int v = 0;
		Timestamp inbetweenPayDt = null;		
		int all_RepPayDtsSize = 0;		 

		log(7, methodName + " revertedBackDt : " + revertedBackDt);
		log(7, methodName + " actionDt : " + actionDt);

		if (initializer.all_RepPayDts != null) {
			Collections.sort(initializer.all_RepPayDts);

			all_RepPayDtsSize = initializer.all_RepPayDts.size();

			// Keeps the latest pay date falling between the reverted date and the action date
			for (v = 0; v < all_RepPayDtsSize; v++) {
															
				if(initializer.comparisions.compareForInbetweenMonths(revertedBackDt, actionDt, (Timestamp)((Timestamp) initializer.all_RepPayDts.get(v)).clone())) {
					inbetweenPayDt = (Timestamp)((Timestamp) initializer.all_RepPayDts.get(v)).clone();
				}
			}
		}
		
		log(7, methodName + " inbetweenPayDt : " + inbetweenPayDt );
		return inbetweenPayDt;
	}

	/**
	 * Spreads recurring and non-recurring pay records over monthly records, joins them into one
	 * array, and rebuilds the initializer's pay maps from it.
	 */
	private void createCargos(int freqCount, boolean rollForward) throws GenericRunTimeException, Exception {
		List al = null;
		List al2 = null;
		DcSelfEmpPayExpensesCargo[] finalPayExpCargoArr = null;
		int al2Size = 0;

		al = createRecordsForSA_QA(freqCount, rollForward, initializer.all_RepPayDts,
				initializer.sorted_RepMonthYearCargoMap, false);
		al2 = createRecordsForSA_QA(freqCount, rollForward, initializer.all_Non_RepPayDts,
				initializer.sorted_Non_RepMonthYearCargoMap, true);

		if (al != null) {
			log(7, " al.size() : " + al.size());

			if (al2 != null) {
				al2Size = al2.size();
			}

			for (int v = 0; v < al2Size; v++) {
				log(7, " al2.size() : " + al2.size());
				al.add(al2.get(v));
			}

			// Recurring records come first in the array, followed by the non-recurring ones.
			finalPayExpCargoArr = new DcSelfEmpPayExpensesCargo[al.size()];
			al.toArray(finalPayExpCargoArr);

			log(7, " Total Length : finalPayExpCargoArr.length: " + finalPayExpCargoArr.length);
		}

		resortCargosForSA_QA(finalPayExpCargoArr);

	}

    /*
     * Splits each pay date's amount evenly over freqCount months and creates one cloned cargo per month,
     * rolling the pay date one month forward or backward for every month after the first.
     */
    private List createRecordsForSA_QA(int freqCount, boolean loopForward, List rep_NonRep_PayDts, Map sorted_Rep_NonRep_MonthYearCargoMap, boolean isNonRepAmts)
        throws CloneNotSupportedException, GenericRunTimeException, Exception
    {
        // Amounts are divided, not rounded, so the spread records add back up to each original
        // payment within floating-point error.
        String methodName = "DcSelfEmpPayExpBudgetingBO-createRecordsForSA_QA()-";
        double amt = 0d;
        double everyMonthAmt = 0d;
        ArrayList rows = new ArrayList();
        DcSelfEmpPayExpensesCargo cargo = null;
        DcSelfEmpPayExpensesCargo clonedCargo = null;
        Timestamp rollBackAndForthDt = null;
        int tempFreqCount = 0;
        int rep_NonRep_PayDtsSize = 0;

        log( 7, methodName + " freqCount : " + freqCount );
        log( 7, methodName + " loopForward : " + loopForward );
        log( 7, methodName + " isNonRepAmts : " + isNonRepAmts );
        log( 7, methodName + " rep_NonRep_PayDts : " + rep_NonRep_PayDts );
        log( 7, methodName + " sorted_Rep_NonRep_MonthYearCargoMap : " + sorted_Rep_NonRep_MonthYearCargoMap );

        if ( rep_NonRep_PayDts != null )
        {
        	
            rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
            
            for ( int i = 0; i < rep_NonRep_PayDtsSize; i++ )
            {
            	
            	// clone so that rolling the date does not alter the pay date held in the list
            	rollBackAndForthDt = (Timestamp) ((Timestamp) rep_NonRep_PayDts.get( i )).clone();
                
                log( 7, methodName + " rollBackAndForthDt : " + rollBackAndForthDt );
                // The cargo map is looked up by the pay date value, so the clone finds the same
                // cargo as the original date.
                cargo = (DcSelfEmpPayExpensesCargo) sorted_Rep_NonRep_MonthYearCargoMap.get( rollBackAndForthDt );
                log( 7, methodName + " ACTUAL cargo : " + cargo );
                
                tempFreqCount = freqCount;
                log( 7, methodName + " tempFreqCount-" + tempFreqCount );
                
                // split the payment evenly into freqCount months
                amt = cargo.getPaymentExpenseAmt();

                log( 7, methodName + " ACTUAL cargo-amt : " + amt );
                
                // Example: 1200 with freqCount 6 gives six records of 200, dated the pay date and
                // the five following months when rolling forward.
                everyMonthAmt = amt / tempFreqCount;
                log( 7, methodName + " ACTUAL cargo-everyMonthAmt : " + everyMonthAmt );

                for ( int j = 0; j < tempFreqCount; j++ )
                {
                    // Cloned for each month so each record keeps its own amount and date.
                    clonedCargo = (DcSelfEmpPayExpensesCargo) cargo.clone();
                    clonedCargo.setPaymentExpenseAmt( everyMonthAmt );

                    // the first month keeps the original pay date
                    if ( j != 0 )
                    {
                        // The only caller passes true through createCargos, so dates move forward.
                        if ( loopForward )
                        {
                            log( 7, methodName + " ROLLING FORWARD...." );
                            rollBackAndForthDt.setMonth( rollBackAndForthDt.getMonth() + 1 );
                        }
                        else
                        // loop back
                        {
                            log( 7, methodName + " ROLLING BACK-WARD...." );
                            rollBackAndForthDt.setMonth( rollBackAndForthDt.getMonth() - 1 );
                        }

                        log( 7, methodName + " after rolling back/forward-> 1 month -> rollBackAndForthDt: " + rollBackAndForthDt );
                        clonedCargo.setPaymentExpenseDt( (Timestamp) rollBackAndForthDt.clone() );
                    }

                    log( 7, methodName + " CLONED AFTER- clonedCargo : " + clonedCargo );
                    rows.add( clonedCargo );
                    log( 7, methodName + " After add to 'rows' - rows.size(): " + rows.size() );
                }

                rollBackAndForthDt = null;
            }
        }

        log( 7, methodName + " FINAL - rows.size(): " + rows.size() );
        return rows;
    }

    /**
     * Empties every pay-date list and month map on the initializer and refills them from the
     * spread records. It passes sortPriorMAMap as false, where configureBudgetProperties passes
     * true.
     */
    private void resortCargosForSA_QA( DcSelfEmpPayExpensesCargo[] payExpCargoArr ) throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-resortCargosForSA_QA()-";
        boolean sortPriorMAMap = false;
        log( 7, methodName + " payExpCargoArr : " + payExpCargoArr );
        log( 7, methodName + " PRIOR--initializer.payDts : " + initializer.payDts.size() + " ->" + initializer.payDts );
        log( 7, methodName + " PRIOR--initializer.all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts );
        log( 7, methodName + " PRIOR---all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts );
        log( 7, methodName + " PRIOR---payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween );

        log( 7, methodName + " PRIOR---sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap );
        log( 7, methodName + " PRIOR---sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap );

        log( 7, methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap );
        log( 7, methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap );

        // Clearing first keeps the original SA/QA dates from remaining beside the monthly ones.
        initializer.payDts.clear();
        initializer.all_RepPayDts.clear();
        initializer.all_Non_RepPayDts.clear();

        initializer.sorted_RepMonthYearPayDtMap.clear();
        initializer.sorted_RepMonthYearCargoMap.clear();
        initializer.sorted_Non_RepMonthYearPayDtMap.clear();
        initializer.sorted_Non_RepMonthYearCargoMap.clear();

        initializer.payDts_MonthsBetween.clear();

        // rebuild the sorted pay date and cargo maps from the full cargo array
        initializer.sortPayDtsByMonthYear( payExpCargoArr, true, sortPriorMAMap );

        log( 7, methodName + " LATER---payDts : " + initializer.payDts.size() + " ->" + initializer.payDts );
        log( 7, methodName + " LATER---initializer.all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts );
        log( 7, methodName + " PRIOR--initializer.all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts );
        log( 7, methodName + " LATER--initializer.payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween );

        log( 7, methodName + " LATER---initializer.sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap );
        log( 7, methodName + " LATER--initializer.sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap );

        log( 7, methodName + " LATER---initializer.sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap );
        log( 7, methodName + " LATER--initializer.sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap );
    }

    /*
     * Works on the initializer's maps and flags; the map and flag parameters other than
     * periodsAndAmountsMap and isChangeInPayMap are not used.
     */
    private void checkForPaymentsPriorToTIERSBudgetProcessDt( Timestamp budgetProcessDt, boolean hasNoRepPayments, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap,
                                                              Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap )
        throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
        log( 7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments );

        // Acts only when reported payments exist and the application date is considered. The
        // repository's contiguity check may then fill periodsAndAmountsMap and isChangeInPayMap.
        if ( !initializer.hasNoRepPayments )
        {
            if ( initializer.isAppDtConsidered )
            {
            	initializer.repository.hasContiguousPayDates( budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap,
                                                              initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                              initializer.contiguousPayDts, periodsAndAmountsMap, isChangeInPayMap, initializer.isMonthly, initializer.all_RepPayDts );
            }   
        }
    }

    
    //-----------------------------------------------------------------------------------------------------------
    /**
     * @param budgetColl_TW - the TW budget collection passed from the main budgeting procedure.
     */
    private DcSelfEmpIncomeBudgetCollection evaluatePriorMABudgeting(DcSelfEmpIncomeCargo parentCargo, String user, String frequency, DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, long caseNumber, DcSelfEmpIncomeBudgetCollection budgetColl_TW)
        throws GenericRunTimeException, Exception
    {
        // For each prior-MA program record of the case, it works out a budget window from the
        // effective begin date and counts expected and received payments. It totals the process
        // month's payments from the prior-MA maps and merges a budget cargo for that month into
        // both collections. The per-segment resets leave the last segment's values on the shared
        // initializer afterwards.
        String methodName = "DcSelfEmpPayExpBudgetingBO-evaluatePriorMABudgeting()-";
        Map budgetDts = null;
        Timestamp priorMABudgetProcessDt = null;
        Timestamp priorMABudgetProcessEndDt = null;
        double totalAmt = 0.0d;
        int[] paymentsExpectedReceived = null;
        Timestamp priorMARequestDt = null;
        int len = 0;
        DcCaseProgramCollection caseProgramColl = null;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;

        log( 7, methodName + " prior to Prior MA-->parentCargo-" + parentCargo );
        log( 7, methodName + " prior to Prior MA-->user-" + user );
        log( 7, methodName + " prior to Prior MA-->frequency-" + frequency );
        log( 7, methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size() );

        log( 7, methodName + " prior to Prior MA-->sorted_RepMonthYearCargoMap_PriorMA.size()-" + initializer.sorted_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_RepMonthYearCargoMap_PriorMA );
        log( 7, methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_1.size()-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA );

        log( 7, methodName + " prior to Prior MA-->caseNumber-" + caseNumber );
        log( 7, methodName + " ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################" );
        log( 7, methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |" );
        log( 7, methodName + " ##############################################################################################" );
        
        //1) EXTRACT  PRIOR MA requested Dates
		caseProgramColl = initializer.helper.getCaseProgramPriorMADetails( caseNumber );
		// A case with no prior-MA program records skips the loop and returns the collection
		// unchanged.
		len = caseProgramColl.size();	
		log( 7, methodName + "caseProgramColl.length: " + len );

		//2) LOOP through all prior MA dts to get budgets
		for (int i = 0; i < len; i++)
		{
		    log( 7, methodName + " ############### RECORD # " + (i + 1) + ":-######################################" );
		    priorMARequestDt = null;
	        priorMABudgetProcessDt = null;
	        priorMABudgetProcessEndDt = null;
	        budgetDts = null;
	        
	        //reset
	        initializer.paymentsExpected = 1;
	        initializer.paymentsReceived = 0;
	        totalAmt = 0.0d;
	        // Reset before each segment, since evaluatePriorMABudgetProcessBeginEndDts sets them
	        // from that segment's own dates.
	        initializer.isAppDtConsidered = false;
	        initializer.hasEmploymentForPriorMASegement = true;
	        initialPaymentIsAfterEmpStartDtMonth = false;
	        // The segment's effective begin date is the prior-MA request date.
	        priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp( caseProgramColl.getResults( i ).getEffBeginDt() );		    
		    log( 7, methodName + i + "-priorMARequestDt : " + priorMARequestDt );
		    
		    // budget process begin/end dates for this prior-MA request date
		    budgetDts = evaluatePriorMABudgetProcessBeginEndDts( priorMARequestDt, initializer.empStartDt, initializer.terminationDt, initializer.isInitialPayAvailable, initializer.initialPayDate, 
		    													 initializer.isFinalPayDtAvailable, initializer.finalPayDt	);
		    
		    // Absent when the segment has no employment. The employment flag below then skips the
		    // segment.
		    priorMABudgetProcessDt = (Timestamp) budgetDts.get( "BUDGET_PROCESS_DT" );
		    priorMABudgetProcessEndDt = (Timestamp) budgetDts.get( "BUDGET_PROCESS_END_DT" );
		    initialPaymentIsAfterEmpStartDtMonth = (Boolean) budgetDts.get( "FUTURE_INITIAL_PAYDT_AVAILABLE" ); 
		    
		    log( 7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt );
		    log( 7, methodName + " priorMABudgetProcesEndDt : " + priorMABudgetProcessEndDt );
		    log( 7, methodName + " initialPaymentIsAfterEmpStartDtMonth : " + initialPaymentIsAfterEmpStartDtMonth );   
		    
		    // Set by evaluatePriorMABudgetProcessBeginEndDts just above for this segment.
		    if ( initializer.hasEmploymentForPriorMASegement )
		    {
			    //3) payments expected and received for the prior-MA segment
			    paymentsExpectedReceived = initializer.helper.findPaymentsExpectedReceivedForPriorMA( initializer.hasNoRepPayments, priorMABudgetProcessDt, priorMABudgetProcessEndDt, initializer.isAppDtConsidered, 
				    																							initializer.frequency, initializer.sorted_RepMonthYearPayDtMap_PriorMA, 
				    																							initialPaymentIsAfterEmpStartDtMonth, initializer.budgetPatternDaysForSM, 
				    																							initializer.isLastDayOfTheMonth, 
				    																							initializer.budgetPatternDayForMO);
			    // The helper returns [expected, received].
			    initializer.paymentsExpected = paymentsExpectedReceived[0];
			    initializer.paymentsReceived = paymentsExpectedReceived[1];
			    
			    log( 7, methodName + " paymentsExpected : " + initializer.paymentsExpected );
			    log( 7, methodName + " paymentsReceived : " + initializer.paymentsReceived );
	
			    //4) total payment amount for the prior-MA budget process month
			    totalAmt = getPriorMABudgetAmt( priorMABudgetProcessDt, initializer.sorted_RepMonthYearCargoMap_PriorMA, initializer.sorted_Non_RepMonthYearCargoMap_PriorMA );
			    log( 7, methodName + " totalAmt : " + totalAmt );
			    
			    //5)UPDATE BUDGET FOR PRIOR-MA 
			    recomputedBudgetColl = updateProcessForPriorMA(parentCargo, user, recomputedBudgetColl, totalAmt, priorMABudgetProcessDt, budgetColl_TW);
		    }
		    else
		    {
		    	log( 7, methodName + "\n" + "Can't add any budget records for PRIOR-MA segment " + priorMARequestDt + " as either there'methodName an employment, that is after the Prior-MA-"+
		    			"-request date or the employment is terminated before the Prior-MA request date- ");
		    }
		    
		    log( 7, methodName + " ############### END--RECORD # " + (i + 1) + ":-######################################" );
		}
	        
        log( 7, methodName + " after PRIOR-MA -LTC-recomputedBudgetColl-size " + recomputedBudgetColl.size() );
        
        log( 7, methodName + " after PRIOR-MA -TW-budgetColl_TW-size " + budgetColl_TW.size() );
        
        log( 7, methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################" );
        log( 7, methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |" );
        log( 7, methodName + " ##############################################################################################" );        
        
        return recomputedBudgetColl;
    }

    
    //---------------------------------------------------------------------------------------------------------------------------
    /**
     * Sums the recurring and non-recurring payments of the month of the prior-MA budget process date.
     */
    private double getPriorMABudgetAmt( Timestamp priorMABudgetProcessDt, Map sorted_RepMonthYearCargoMap_PriorMA, Map sorted_Non_RepMonthYearCargoMap_PriorMA )
        throws GenericRunTimeException, Exception
    {
        // A month with no entry in either map adds 0, because getTotalAmt treats a null list as
        // empty.
        String methodName = "DcSelfEmpPayExpBudgetingBO-getPriorMABudgetAmt()-";
        log( 7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt );
        log( 7, methodName + " sorted_RepMonthYearCargoMap_PriorMA.size() : " + sorted_RepMonthYearCargoMap_PriorMA.size() );
        log( 7, methodName + " sorted_Non_RepMonthYearCargoMap_PriorMA.size(): " + sorted_Non_RepMonthYearCargoMap_PriorMA.size() );
        
        double totalAmt = 0d;
        double totalRepAmt = 0d;
        double totalNonRepAmt = 0d;        
        String monthYear = "";
        ArrayList repAl = null;

        monthYear = DcBudgetSortInitializer.comparisions.getMonthYear( priorMABudgetProcessDt );
        log( 7, methodName + " monthYear : " + monthYear );
        // The prior-MA maps are keyed by month and hold lists of cargos, unlike the pay-date-keyed
        // cargo maps used in the month loop.
        repAl = (ArrayList) sorted_RepMonthYearCargoMap_PriorMA.get( monthYear );
        totalRepAmt = getTotalAmt( repAl );

        log( 7, methodName + " FINAL --> totalRepAmt : " + totalRepAmt );
        repAl = null;

        repAl = (ArrayList) sorted_Non_RepMonthYearCargoMap_PriorMA.get( monthYear );
        totalNonRepAmt = getTotalAmt( repAl );

        log( 7, methodName + " FINAL --> totalNonRepAmt : " + totalNonRepAmt );
        totalAmt = totalRepAmt + totalNonRepAmt;

        log( 7, methodName + " totalAmt : " + totalAmt );
        return totalAmt;
    }

    /**
     * Sums the amounts of a cargo list. A null or empty list gives 0.0.
     */
    private double getTotalAmt( List al ) throws GenericRunTimeException, Exception
    {
        String methodName = "DcSelfEmpPayExpBudgetingBO-getTotalAmt()-";
        log( 7, methodName + " al : " + al );
        int size = 0;
        double totalAmt = 0d;
        DcSelfEmpPayExpensesCargo cargo = null;
        boolean isInKind = false;

        // A null list leaves size at 0, so the loop is skipped.
        if ( al != null )
        {
            size = al.size();
            log( 7, methodName + " size: " + size );
        }

        for ( int i = 0; i < size; i++ )
        {
            cargo = (DcSelfEmpPayExpensesCargo) al.get( i );
            log( 7, methodName + " cargo.getPaymentExpenseAmt() : " + cargo.getPaymentExpenseAmt() + "---cargo.getPaymentExpenseTypeCd() : " + cargo.getPaymentExpenseTypeCd() );
            
            // in-kind payments are left out of the total
            isInKind = initializer.repository.evaluateToTrue( cargo.getPaymentExpenseTypeCd(), "IK" );
            log( 7, methodName + " PRIOR-MA PAYMENTS : isInKind : " + isInKind );
            if ( !isInKind )
            {
                totalAmt += cargo.getPaymentExpenseAmt();
            }
            
            log( 7, methodName + " totalAmt : " + totalAmt );
        }

        log( 7, methodName + " FINAL --> totalAmt : " + totalAmt );
        return totalAmt;
    }

	
	/**
	 * This method evaluates the budget process beginning date and ending date for PRIOR-MA segment 
	 */
	private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt, Timestamp empStartDt, Timestamp terminationDt,  
			boolean isInitialPayAvailable, Timestamp initialPayDate, boolean isFinalPayDtAvailable, Timestamp finalPayDt) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";
		Map budgetDts = new HashMap(); 
		Map processDtInfo = null;
		Timestamp budgetProcessDt = null;
		
		boolean isAppDt = false;
		Boolean initialPaymentIsAfterEmpStartDtMonth = null;
		
		Object[] endDtInfo = null; 
	
		// The helper returns the process date, whether the application date is considered, and
		// whether the initial payment falls after the employment start month.
		processDtInfo = initializer.helper.evaluatePriorMABudgetProcessDt(priorMARequestDt, empStartDt, isInitialPayAvailable, initialPayDate);
		
		budgetProcessDt = (Timestamp)processDtInfo.get("BUDGET_PROCESS_DT");
		isAppDt = (Boolean)processDtInfo.get("IS_APPDT_CONSIDERED");
		initialPaymentIsAfterEmpStartDtMonth = (Boolean)processDtInfo.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
		
		log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
		log(7,methodName+" isAppDt : "+isAppDt);
		log(7,methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
		
		// A null process date means no employment for the segment, and the process date key is
		// then left out of the returned map.
		if (budgetProcessDt == null) {
			initializer.hasEmploymentForPriorMASegement = false;
		} else {
			initializer.hasEmploymentForPriorMASegement = true;
			budgetDts.put("BUDGET_PROCESS_DT", budgetProcessDt);
		}
		
		// Overwrites the shared flag, which the following payment count reads.
		initializer.isAppDtConsidered = isAppDt;
		budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE", initialPaymentIsAfterEmpStartDtMonth);
		
		endDtInfo = initializer.helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt, terminationDt, initializer.isFinalPayDtAvailable, initializer.finalPayDt);

		log(7,methodName+" obj2[0] : "+endDtInfo[0]);
		log(7,methodName+" obj2[1] : "+endDtInfo[1]);
		
		budgetDts.put("BUDGET_PROCESS_END_DT", (Timestamp) endDtInfo[0]);
		
		// The end-date result can only turn an existing employment flag off. A segment already
		// without employment stays that way.
		if(initializer.hasEmploymentForPriorMASegement) {
			initializer.hasEmploymentForPriorMASegement = (Boolean)endDtInfo[1];			
		}
		
		log(7,methodName+" priorMABudgetProcessDt : "+ ((Timestamp)budgetDts.get("BUDGET_PROCESS_DT")));
		log(7,methodName+" priorMABudgetProcesEndsDt : "+ ((Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT")));	
		log(7,methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : "+budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE"));
		log(7,methodName+" isAppDtConsidered : "+initializer.isAppDtConsidered);
		log(7,methodName+" hasEmploymentForPriorMASegement : "+initializer.hasEmploymentForPriorMASegement);
		
		return budgetDts;
		 
	} // evaluatePriorMABudgetProcessBeginEndDts()

	
	/**
	 * Builds a budget cargo covering the whole calendar month of the prior-MA process date, with
	 * keys and audit fields from the parent.
	 */
	private DcSelfEmpIncomeBudgetCargo populateBudgetCargoForPriorMA(DcSelfEmpIncomeCargo parentCargo, String user, 
			double totalAmt, Timestamp priorMABudgetProcessDt) throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";		
		DcSelfEmpIncomeBudgetCargo cargo = null;		
		boolean isPriorMA = true;
	
		cargo = populateBudgetCargoValues(parentCargo, user, isPriorMA);
	
		log(7, methodName + " after populatBudgetCargoValues()-> cargo" + cargo);
	
		// Begin and end dates are the first and last day of the process date's month.
		cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);		
				
		log(7, methodName+ " after populated -> cargo"+cargo);
		
		return cargo;
		
	} // populateBudgetCargoForPriorMA()

	
	/**
	 * Merges one prior-MA cargo into both collections through thisRecordExists: a stored match is
	 * reused in place, otherwise a clone is appended. The TW collection is changed in place, and
	 * only the standard collection is returned.
	 */
	private DcSelfEmpIncomeBudgetCollection updateProcessForPriorMA(DcSelfEmpIncomeCargo parentCargo, String user,  
			DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, 
			double totalAmt, Timestamp priorMABudgetProcessDt, DcSelfEmpIncomeBudgetCollection budgetColl_TW) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-updateProcessForPriorMA()- ";
		
		log(7,methodName +" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size()); 
		
		DcSelfEmpIncomeBudgetCargo cargo = null;
	    Object[] recordInfo = null;
		boolean recordExists = false;
		
		cargo = populateBudgetCargoForPriorMA(parentCargo, user, totalAmt, priorMABudgetProcessDt);
		
		log(7, methodName + " after populatBudgetCargoValues()-> cargo" + cargo);
		
		// Returns [exists flag, matching cargo, position in the collection].
		recordInfo = budgetUpdateHelper.thisRecordExists(cargo, recomputedBudgetColl);
		recordExists = ((Boolean)recordInfo[0]).booleanValue();
				
		log(7, methodName+"LTC-recordExists : "+recordExists);
		
		recomputedBudgetColl = updatePriorMAValuesWhileRecordExists(recomputedBudgetColl, recordInfo, cargo, recordExists,initializer.isIncomeBudgeting);
		
		// The same new cargo is checked separately against the TW collection, so the two sides can
		// differ in whether the month already exists.
		recordInfo = budgetUpdateHelper.thisRecordExists(cargo, budgetColl_TW);
		recordExists = ((Boolean)recordInfo[0]).booleanValue();
		
		log(7, methodName+"TW-recordExists : "+recordExists);
		
	    budgetColl_TW = updatePriorMAValuesWhileRecordExists(budgetColl_TW, recordInfo, cargo, recordExists, initializer.isIncomeBudgeting);
		
	    log(7,methodName +" after PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size()); 
	    log(7,methodName +" after PRIOR-MA -budgetColl_TW-size "+budgetColl_TW.size()); 
	    
		return recomputedBudgetColl;
		
	} // updateProcessForPriorMA()

	    
	/**
	 * On a match, the matched cargo is written back at its position and the newly built cargo is
	 * dropped. Otherwise a clone of the new cargo is appended.
	 */
	private DcSelfEmpIncomeBudgetCollection updatePriorMAValuesWhileRecordExists(DcSelfEmpIncomeBudgetCollection recomputedBudgetColl,
			Object[] recordInfo, DcSelfEmpIncomeBudgetCargo newCargo, boolean recordExists, boolean isIncomeBudgeting) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-updatePriorMAValuesWhileRecordExists()-";
		
		if(recordExists) {
			DcSelfEmpIncomeBudgetCargo dbCargo = (DcSelfEmpIncomeBudgetCargo)recordInfo[1];
			
			log(7,methodName+" Though records EXISTS but with void_sw = '"+dbCargo.getVoidSw()+"'");

			// Reactivates a voided record for the month instead of adding a second one.
			if(dbCargo.getVoidSw() == 'Y') { 
				
				log(7,methodName+" while temp newCargo'methodName void_sw == 'Y'...");
				dbCargo.setVoidSw('N'); 
			}

			int position = ((Integer)recordInfo[2]).intValue();

			// Replaces the element at the reported position with the matched cargo, so the
			// collection size does not change.
			recomputedBudgetColl.set(position, dbCargo);
			
			log(7,methodName+" PriorMA-EDIT --> tempcargo : "+dbCargo);
			
		} else {
			
			log(7,methodName+"PriorMA-ADD --> newCargo : "+newCargo);		
			// A clone is added so the standard and TW collections never share the same object.
			recomputedBudgetColl.add((DcSelfEmpIncomeBudgetCargo)newCargo.clone());
			
		}
		
		return recomputedBudgetColl;
		
	}//updatePriorMAValuesWhileRecordExists

	
	
    
	//Projection Records to Budget Generation
	public DcSelfEmpPayExpensesCollection instantiateProjectionRecords(List projPayPeriods, 
			DcSelfEmpPayExpensesCargo[] enteredPayExpCargoArr, long paymentsExpected, long paymentsReceived,
			List all_RepPayDts, Map sorted_RepMonthYearCargoMap) 
		throws GenericRunTimeException, Exception {
		
		// Returns the entered records plus one projected record for each projected pay period that
		// has no reported pay date. The walk runs from the latest period backwards and copies
		// identity, type and dates from the first entered record. With no entered records it
		// returns an empty collection.
		String methodName = "DcSelfEmpPayExpBudgetingBO-instantiateProjectionRecords()-";
		
		DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
		
		int projPayPeriodsSize = 0;
		long missingProjPayPeriodsSize = 0;
		
		DcSelfEmpPayExpensesCargo payExpCargo = null;
		
		log(7,methodName+" projPayPeriods : "+ projPayPeriods);
		log(7,methodName+" enteredPayExpCargoArr : "+ enteredPayExpCargoArr);
		log(7,methodName+" paymentsExpected : "+ initializer.paymentsExpected);
		log(7,methodName+" paymentsReceived : "+ initializer.paymentsReceived);
		log(7,methodName+" all_RepPayDts : "+all_RepPayDts);
		log(7,methodName+" sorted_RepMonthYearCargoMap : "+sorted_RepMonthYearCargoMap);
		
		// Nothing is projected without at least one entered record, since the template comes from
		// index 0.
		if(enteredPayExpCargoArr != null && enteredPayExpCargoArr.length >0) {
		    
			log(7,methodName+" enteredPayExpCargoArr.length: "+enteredPayExpCargoArr.length);		    
		    
			// Entered records go in first, and projected records are appended after them.
			payExpColl.setResults(enteredPayExpCargoArr);
		   
			log(7,methodName+" After Setting all user entered Cargos-payExpColl.size(): "+payExpColl.size());		   
	
			
		    if(projPayPeriods != null && projPayPeriods.size()>0) {
		    	
		    	// Sorted in place so the loop walks from the latest period backwards.
		    	Collections.sort(projPayPeriods);		    	
		    	log(7,methodName+"after sort....projPayPeriods : "+ projPayPeriods);
		    	
		        projPayPeriodsSize = projPayPeriods.size();
		        
		        log(7,methodName+" projPayPeriodsSize : "+ projPayPeriodsSize);
		        
		        
		        missingProjPayPeriodsSize = paymentsExpected-paymentsReceived;
		        
		        log(7,methodName+" missingProjPayPeriodsSize : "+ missingProjPayPeriodsSize);
		        
		        // populate the projection cargo from the first entered record
		        payExpCargo = new  DcSelfEmpPayExpensesCargo();
		        
		        // One template cargo is filled once and cloned on every add, so each projected
		        // record gets its own date.
		        payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
		        payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
		        payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
		        payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
		        payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());
		        
		        // Example: periods Jan, Feb and Mar, paymentsExpected 2, and a reported Mar date.
		        // Mar is skipped, Feb is projected, and the count reaches 0 before Jan.
		        for(int v=projPayPeriodsSize-1; v>=0; v--) {

		            // Matching relies on equals between the projected period and the reported
		            // dates, so both must be the same Timestamp type.
		            if(!all_RepPayDts.contains(projPayPeriods.get(v))) {
		            	
		            	log(7,methodName+"("+paymentsExpected+")"+"--PROJECTED PAY PERIOD-->"+"projPayPeriods.get(v) : "+ projPayPeriods.get(v));
				            
			            payExpCargo.setPaymentExpenseDt((Timestamp)projPayPeriods.get(v));
					    

					    log(7,methodName+"("+paymentsExpected+")"+"--CARGO-->: "+ payExpCargo);
					     
					    payExpColl.add((DcSelfEmpPayExpensesCargo)payExpCargo.clone());
		            	
		            }
		           

					// The count drops for every period visited, whether it was projected or
					// already reported. If paymentsExpected starts at 0 or below, the test never
					// fires and every period is visited.
					paymentsExpected  -= 1;
						
					if(paymentsExpected == 0) break;
		        }
				        
		    }
		  
			 
		}
		
		log(7,methodName+" FINAL RETURNED payExpColl.size(): "+payExpColl.size());
	    
		return payExpColl;
		
	}//instantiateProjectionRecords;



	public boolean evaluatePayBudgeting(Object parentCargo,
			Object[] payExpCargosArr, long caseNumber, String user,
			String payExpTypeCd, Object vdcIndvColl) throws GenericValidationException,
			GenericRunTimeException, Exception {
		return false;
	}


	
	/**
	 * Evaluates the expense budget records for each PRIOR-MA segment of the case.
	 */
	
	private DcSelfEmpIncomeBudgetCollection evaluatePriorMAExpenseBudgeting(
			DcSelfEmpIncomeCargo parentCargo, String user, String frequency , 
			DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, 
			long caseNumber, DcSelfEmpIncomeBudgetCollection budgetColl_TW, Connection conn ) 
	throws Exception {

		Map budgetDts = null;
		Timestamp priorMABudgetProcessDt = null;
		Timestamp priorMABudgetProcessEndDt = null;
		double totalAmt = 0;
		int[] paymentsExpectedReceived = null;
		Timestamp priorMARequestDt = null;
		int len = 0;
		DcCaseProgramCollection caseProgramColl = null;
		
		boolean initialPaymentIsAfterEmpStartDtMonth = false;
		try{
			// Same per-segment steps as evaluatePriorMABudgeting. The differences are that the
			// merge uses the expense existence check with the given connection, and that
			// exceptions are logged and rethrown.
			caseProgramColl = initializer.helper.getCaseProgramPriorMADetails(caseNumber);
			
			len = caseProgramColl.size();
	
			// The counts, flags and total are reset before each segment, just as in the income
			// path.
			for (int v = 0; v < len; v++) {
				
				// resetting the values
				priorMARequestDt = null;
				priorMABudgetProcessDt = null;
				priorMABudgetProcessEndDt = null;
				budgetDts = null;
				initializer.paymentsExpected = 1;
				initializer.paymentsReceived = 0;
				totalAmt = 0;
	
				initializer.isAppDtConsidered  = false;
				initializer.hasEmploymentForPriorMASegement = true;
				initialPaymentIsAfterEmpStartDtMonth = false;
	
				priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
	
				budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt, initializer.empStartDt, initializer.terminationDt, 
						initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.isFinalPayDtAvailable, initializer.finalPayDt);
	
				priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
				priorMABudgetProcessEndDt = ((Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT"));
				initialPaymentIsAfterEmpStartDtMonth = ((Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
	
				if (initializer.hasEmploymentForPriorMASegement) {
					
					paymentsExpectedReceived = initializer.helper.findPaymentsExpectedReceivedForPriorMA(initializer.hasNoRepPayments, priorMABudgetProcessDt, 
							priorMABudgetProcessEndDt, initializer.isAppDtConsidered, initializer.frequency, initializer.sorted_RepMonthYearPayDtMap_PriorMA,
							initialPaymentIsAfterEmpStartDtMonth, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
									
					initializer.paymentsExpected = paymentsExpectedReceived[0];
					initializer.paymentsReceived = paymentsExpectedReceived[1];
					
					totalAmt = getPriorMABudgetAmt(priorMABudgetProcessDt, initializer.sorted_RepMonthYearCargoMap_PriorMA, 
										initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
					
					recomputedBudgetColl = updateProcessForPriorMAExpense(parentCargo, user, recomputedBudgetColl, totalAmt, 
							priorMABudgetProcessDt, budgetColl_TW, conn);
	
				} else {
	
					log(7, "\nCan't add any budget records for PRIOR-MA segment " + priorMARequestDt + " as " +
							"either there'methodName an employment, that is after the Prior-MA-"+"-request date or the employment " +
							"is terminated before the Prior-MA request date- ");
	
				} // else
	
			} // for
			
		return recomputedBudgetColl;
		
		} catch(Exception e){
			
			log(7, "Exception occured in evaluatePriorMAExpenseBudgeting ---- DcSelfEmpPayExpBudgetingBO" + e.getMessage());
	    	
			throw e;
			
		}
		
	} // evaluatePriorMAExpenseBudgeting

	
	
	//PRIOR-MA 
	private DcSelfEmpIncomeBudgetCollection updateProcessForPriorMAExpense(DcSelfEmpIncomeCargo parentCargo, String user,  
			DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, 
			double totalAmt, Timestamp priorMABudgetProcessDt, DcSelfEmpIncomeBudgetCollection budgetColl_TW, Connection conn) 
		throws Exception {
		
		// Expense counterpart of updateProcessForPriorMA. thisPriorExpRecordExists performs each
		// lookup with the given connection, and the TW collection is again changed in place.
		String methodName = "DcSelfEmpPayExpBudgetingBO-updateProcessForPriorMA()- ";
		
		DcSelfEmpIncomeBudgetCargo cargo = null;
	    Object[] recordInfo = null;
		boolean recordExists = false;
		
		try{
		
			cargo = populateBudgetCargoForPriorMA(parentCargo, user, totalAmt, priorMABudgetProcessDt);
			
			// Returns [exists flag, matching cargo, position], the same layout that
			// updatePriorMAValuesWhileRecordExists expects.
			recordInfo = budgetUpdateHelper.thisPriorExpRecordExists(cargo, recomputedBudgetColl, conn);
			recordExists = ((Boolean)recordInfo[0]).booleanValue();
			
			recomputedBudgetColl = updatePriorMAValuesWhileRecordExists(recomputedBudgetColl, recordInfo, cargo, recordExists,initializer.isIncomeBudgeting);
			
			recordInfo = budgetUpdateHelper.thisPriorExpRecordExists(cargo, budgetColl_TW, conn);
			recordExists = ((Boolean)recordInfo[0]).booleanValue();
			
			log(7, methodName+"TW-recordExists : "+recordExists);
			
		    budgetColl_TW = updatePriorMAValuesWhileRecordExists(budgetColl_TW, recordInfo, cargo, recordExists, initializer.isIncomeBudgeting);
		    
			return recomputedBudgetColl;
			
		} catch(Exception e){
			
			log(7, "Exception occured in updateProcessForPriorMAExpense ---- DcSelfEmpPayExpBudgetingBO" + e.getMessage());
	    	
			throw e;
			
		}
		
	} // updateProcessForPriorMAExpense()
}
