package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.sql.Connection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;

/**
 * This class is used to budget for unearned pay expenses.
 *
 * Builds monthly budget entries for unearned income from its pay periods. Results go into
 * caller-supplied maps keyed by the month-year string, and cargos go into the budget collection.
 * Both fields start as null and must be assigned before any method runs, because every path
 * dereferences them.
 *
 * Every method reads and writes shared state on initializer, so results depend on the order of
 * calls.
 *
 * computations and initializer start out null and are dereferenced by every method, so both must
 * be set before any budgeting call.
 *
 * Budgets unearned payments and expenses. The sorted pay dates and cargo maps live in the shared
 * DcBudgetSortInitializer, so the methods here read and replace its state rather than keeping
 * their own.
 *
 * Budgeting for unearned pay expenses. Most methods read and write shared state on initializer
 * (frequency, pay counts, flags), so the order of calls decides what later steps see.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO
  implements IBudgeting{

  /**
   * Prefix at the start of log messages so they identify this class; the no-argument constructor
   * also hands it to DcPayExpComputations when it builds the computations helper.
   */
  private static final String CLASS_NAME = "DcUnearnedPayExpBudgetingBO-";

  /**
   * Stays null for online use. When the batch constructor stores a connection here,
   * retrieveBudgetedCargos builds its search collection on that connection; otherwise it uses the
   * collection's no-argument constructor.
   */
  private java.sql.Connection conn = null;

  /**
   * Amount helper for per-period averages, partial and ongoing month amounts, projected-month
   * amounts and zeroing after a final payment. The no-argument constructor builds it once per
   * instance, and it is reused across runs.
   */
  private DcPayExpComputations  computations = null;


  /**
   * Stores the final parameters used in budgeting process
   */
  private DcBudgetSortInitializer initializer = null;
  /**
   * Created afresh by evaluateBudgetProcessBeginEndDts on each call, wrapping the current
   * initializer. evaluateFistLastWhileNoPaymentsEntered and evaluateSemiAnnuallyQrtrlyFrequencies
   * dereference it, and both are only reached from inside that method after the assignment, so
   * calling them from anywhere else first would hit a null.
   */
  private DcPayProjectionsHelper projHelper=null;
  
  // Map containing bean reflection method names for accessing
  // member fields for various comparison sorting criteria
  private Map methodNames = null;
  // used to differentiate between Earned and Unearned incomes during
  // budgeting.
  public static int INCOME_TYPE = 0;
  //method name constants for the reflective method names map
  public static final String getEffBeginDt = "getEffBeginDt";
  /**
   * Getter names carried as plain strings in methodNames for reflective lookup; renaming the
   * matching cargo getters without updating these values would leave the initializer looking up
   * names that no longer exist.
   */
  public static final String getEffEndDt = "getEffEndDt";
  public static final String getUnearnedSeqNum = "getUnearnedSeqNum";

  // indicates whether the regular_cd on the unearned income record is to be
  // reset.
  private boolean setRegularCd = true;

  //constructor for batch, using the given connection
  public DcUnearnedPayExpBudgetingBO(java.sql.Connection conn) {
    // Delegates to the no-argument constructor first, so the helpers, INCOME_TYPE and methodNames
    // are set up before the batch connection is stored.
    this();
    this.conn = conn;
    log(7, CLASS_NAME + "OVERLOADED CONSTRUCTOR FOR BATCH " +
      "WITH CONNECTION OBJECT....");
  }

  public DcUnearnedPayExpBudgetingBO() {
    computations = new DcPayExpComputations(CLASS_NAME);
    initializer = new DcBudgetSortInitializer();
    // INCOME_TYPE is static, so every construction rewrites the one value shared by all instances;
    // configureBudgetProperties forwards it to the initializer on each run.
    INCOME_TYPE = 5411;

    // Keys BEGIN_DATE, END_DATE and SEQ_NUM map to the getter-name constants declared above;
    // configureBudgetProperties passes the whole map to the initializer.
    methodNames = new HashMap();
    methodNames.put("BEGIN_DATE", getEffBeginDt);
    methodNames.put("END_DATE", getEffEndDt);
    methodNames.put("SEQ_NUM", getUnearnedSeqNum);
  }

  /**
	* Voids budgeted Expense records for the given parent Income and
	* Case.
	*/
  public void deleteExpenses(DcUnearnedIncomeCargo parentCargo,
    String user) throws GenericValidationException, GenericRunTimeException, Exception {

    // Looks up every stored budget record for the parent's individual id and unearned sequence
    // number and writes each one back with a fresh update time and the given user. A null parent
    // or no stored rows leaves nothing to write. evaluatePayBudgeting calls this when an expense
    // run arrives with no cargos.
    final String methodName = CLASS_NAME + "deleteExpenses()-";

    log(7, methodName +
      " parentCargo : " + parentCargo);
    //get Budgeted Income records

    DcUnearnedIncomeBudgetCollection coll = null;
    // Besides returning the rows, retrieveBudgetedCargos refreshes
    // initializer.sorted_DBBudgetCargoMap from them.
    DcUnearnedIncomeBudgetCargo[] budgetCargoArr = retrieveBudgetedCargos(parentCargo);
    log(7, methodName +
      " budgetCargoArr : " + budgetCargoArr);

    int len = 0;

    if (budgetCargoArr != null) {
      len = budgetCargoArr.length;
      log(7, methodName +
        " budgetCargoArr-length : " + len);
      //if existing then attempt to void
      if (len > 0) {
        // One collection serves all rows: each pass sets a single cargo, updates it and clears the
        // collection, so each update call carries one record.
        coll = new DcUnearnedIncomeBudgetCollection();
        for (int v = 0; v < len; v++) {
          log(7, methodName +
            " BEFORE VOID budgetCargoArr[" + v + "] : " +
            budgetCargoArr[v]);

          // The update time is read from FwCalendar, the same source used for every timestamp this
          // class writes.
          budgetCargoArr[v].setUpdateDt(
            new java.sql.Timestamp(FwCalendar.getInstance().
            getDate().getTimestamp().getTime()));
          budgetCargoArr[v].setUpdateUserId(user);

          coll.setCargo(budgetCargoArr[v]);
          //perform Void/Update
          coll.update(coll);

          log(7, methodName +
            " AFTER VOID-DELETE " + coll.getCargo());
          coll.clear();
        }
      }
    }
  }

  /**
   * Builds projected payment cargos for a parent income. A null parent, a null type code or an
   * empty cargo array gives an empty collection. Failures are logged and swallowed: the method
   * returns whatever collection it holds, which is still the empty one if the failure came before
   * instantiateProjectionRecords returned. The finally block calls reorganizeResources on the
   * initializer before any of these returns.
   */
  @Override
  public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr,
    long caseNumber, String user, String payExpTypeCd)  throws GenericValidationException, GenericRunTimeException, Exception {

    final String methodName = CLASS_NAME + "evaluatePayProjections()-";

    DcUnearnedPayExpensesCollection payExpColl =
      new DcUnearnedPayExpensesCollection();
    gov.lanvotro.nextgen.common.util.Timestamp[] budgetDts = null;
    try {
      log(7, methodName + " parentCargo : " + parentCargo);
      log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
      log(7, methodName + " caseNumber : " + caseNumber);
      log(7, methodName + " user : " + user);
      log(7, methodName + " payExpTypeCd : " + payExpTypeCd);


      if (parentCargo != null && payExpTypeCd != null &&
        (payExpCargosArr != null && payExpCargosArr.length > 0)) {

        // configureBudgetProperties returns the same initializer object it configures, so this
        // assignment keeps the same instance; every later step reads the freshly configured
        // fields.
        initializer = configureBudgetProperties(
          parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);


        // The call matters for what it leaves on the initializer, such as paymentsExpected,
        // paymentsReceived and projPayPeriods, which the reopened-intake branch of
        // evaluateINBudgetDts saves and restores and which instantiateProjectionRecords reads
        // next.
        budgetDts = evaluateINBudgetDts(initializer.caseNumber, initializer.caseModeCd, initializer.appRecvdDt,
                                            initializer.interviewDt, initializer.actionDt, initializer.empStartDt,
                                            initializer.terminationDt, initializer.all_RepPayDts,
                                            initializer.frequency, initializer.payDts_MonthsBetween);

        // The Object[] is cast to DcUnearnedPayExpensesCargo[]; an array of another runtime type
        // throws ClassCastException, which the general catch below logs before returning the empty
        // collection.
        payExpColl = instantiateProjectionRecords(initializer.projPayPeriods,
                 (DcUnearnedPayExpensesCargo[]) payExpCargosArr,
                 initializer.paymentsExpected,
                 initializer.paymentsReceived, initializer.all_RepPayDts,
                 initializer.sorted_RepMonthYearCargoMap);

      }
    } catch (GenericValidationException tiersValidationEx) {
      log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(tiersValidationEx));
      return payExpColl;
    } catch (GenericRunTimeException trEx) {
      log(7, methodName + " trEx : " + trEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(trEx));
      return payExpColl;
    } catch (Exception ex) {
      log(7, methodName + " ex : " + ex.getMessage());
      log(7, initializer.helper.dumpStackTrace(ex));
      return payExpColl;
    } finally {
      // Runs after the early returns in the catch blocks too, so the initializer is reorganized
      // whether or not the projection succeeded.
      initializer.reorganizeResources();
    }
    return payExpColl;
  }

  /**
   * The casts happen before the typed overload is entered, so a wrong runtime type raises
   * ClassCastException straight to the caller, without the overload's logging or its finally
   * block.
   */
  @Override
  public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr,
    long caseNumber, String user, String payExpTypeCd)  throws GenericValidationException, GenericRunTimeException, Exception {
    // inovke corresponding methods strongly-typed to UNEARNED Income and Expenses
    evaluatePayBudgeting((DcUnearnedIncomeCargo)parentCargo, (DcUnearnedPayExpensesCargo[])payExpCargosArr,
                         caseNumber, user, payExpTypeCd);
  }


  /**
   * Runs the full budgeting pass for one parent income: configure the initializer, then either
   * void the stored expense budgets or compute the monthly records, merge prior-MA records and
   * write the result. Unlike evaluatePayProjections, every failure is logged and rethrown to the
   * caller, while reorganizeResources still runs in finally.
   */
  public void evaluatePayBudgeting(DcUnearnedIncomeCargo parentCargo, DcUnearnedPayExpensesCargo[] payExpCargosArr,
    long caseNumber, String user, String payExpTypeCd)  throws GenericValidationException, GenericRunTimeException, Exception {

    final String methodName = CLASS_NAME + "evaluateBudgetProcess()-";

    DcUnearnedIncomeBudgetCollection budgetColl =
      new DcUnearnedIncomeBudgetCollection();
    try {
      log(7, methodName + " parentCargo : " + parentCargo);
      log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
      log(7, methodName + " caseNumber : " + caseNumber);
      log(7, methodName + " user : " + user);
      log(7, methodName + " payExpTypeCd : " + payExpTypeCd);

      // A null parent skips configuration and every later step; the finally block still calls
      // reorganizeResources on whatever state the initializer holds from construction or an
      // earlier run.
      if (parentCargo != null) {

        // Must come first: deleteExpenses and evaluateBudgetAmounts both read the sorted pay
        // dates, frequency and flags that this call sets on the initializer.
        initializer = configureBudgetProperties(
          parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);

        // Matching ignores case, so type code "e" behaves like "E". Only an expense run with a
        // null or empty cargo array takes the delete path; an income run with no cargos still goes
        // through evaluateBudgetAmounts.
        if (payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("E") &&
          (payExpCargosArr == null || payExpCargosArr.length == 0)) {
          //void existing Budgets
          deleteExpenses(parentCargo, user);
          // Returning here skips the write step, but the finally block below still runs.
          return;
        } else {
          // evaluateBudgetAmounts already merges stored records into its result, so budgetColl
          // holds recomputed and matched stored records before prior-MA records are added.
          budgetColl = evaluateBudgetAmounts(parentCargo, payExpCargosArr, user);
          log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
          // Prior-MA records merge into the same collection: each one replaces an entry with the
          // same begin date, adds a reactivated stored record or adds a new one.
          budgetColl = evaluatePriorMABudgeting(parentCargo, user, initializer.frequency, budgetColl, initializer.caseNumber);
	  log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
          // Nothing is written when the combined collection is null or empty.
          if(budgetColl != null && budgetColl.size() > 0)
            updateBudgetedRecords(budgetColl);
        }
      } else {
        log(7, "either There'methodName no parent Income record or Case record " +
          "associated with the Case # " + caseNumber);
      }

    } catch (GenericValidationException tiersValidationEx) {
      // Each catch rethrows the same exception object after logging, so callers see the original
      // type and message.
      log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(tiersValidationEx));
      log(7, "GenericValidationException in evaluatePayBudgeting() : " , tiersValidationEx);
      throw tiersValidationEx;
    } catch (GenericRunTimeException trEx) {
      log(7, methodName + " trEx : " + trEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(trEx));
      throw trEx;
    } catch (Exception ex) {
      log(7, methodName + " ex : " + ex.getMessage());
      log(7, initializer.helper.dumpStackTrace(ex));
      throw ex;
    } finally {
      initializer.reorganizeResources();
    }
  }

  /**
   * Pushes this run's inputs into the shared initializer, together with the static INCOME_TYPE, a
   * fixed true flag and sortPriorMAMap, and returns that same initializer object so callers can
   * assign it back to the field.
   */
  private DcBudgetSortInitializer configureBudgetProperties(
    Object parentCargo, Object[] payExpCargoArr, String incExpBudgetingMode,
    long caseNum, Map methodNames) throws GenericRunTimeException, Exception {
    // incExpBudgetingMode tells the initializer which kind of records is
    // being budgeted, e.g. "E" for Expenses.
        boolean sortPriorMAMap = true;//set to TRUE indicating sorting is required for all
                                      //PRIOR-MA iterations ...

    initializer.configureBudgetProperties(parentCargo, payExpCargoArr,
      incExpBudgetingMode, caseNum, methodNames, INCOME_TYPE, true, sortPriorMAMap);

    return initializer;
  }

	/**
	 * Computes one budget cargo per month between the budget process begin and end dates and
	 * merges them with the stored records. For each month it collects the entered repeating pay
	 * dates, estimates the month's fixed pay periods and begin date, totals repeating and
	 * non-repeating amounts, and hands everything to computeBudgetedAmt, which adds the cargo, and
	 * for the last month of open-ended income a projection cargo, to budgetColl. Validation errors
	 * are rethrown as they are; other failures are logged and rethrown as a
	 * GenericRunTimeException carrying only the message.
	 */
	private DcUnearnedIncomeBudgetCollection evaluateBudgetAmounts(DcUnearnedIncomeCargo parentCargo,
			DcUnearnedPayExpensesCargo[] payExpCargosArr, String user)
			throws GenericValidationException, GenericRunTimeException, Exception {

		String methodName = "DcUnearnedPayExpBudgetingBO-evaluateBudgetAmounts()-";

		List monthsBetween = null;

		String monthYear = "";

		DcUnearnedIncomeBudgetCollection newBudgetColl = new DcUnearnedIncomeBudgetCollection();
		DcUnearnedIncomeBudgetCollection budgetColl = new DcUnearnedIncomeBudgetCollection();

		// These maps are keyed by month-year string and shared with computeBudgetedAmt and
		// doProjectionForNextMonth, which write each month's per-period average, monthly amount,
		// projected amount, averaged flag and gross amount; later months read the previous month's
		// entries from them.
		TreeMap isAverageMap = new TreeMap(); // will have (Yearmonth,Boolean)
		TreeMap avgAmtMap = new TreeMap(); // ,(YearMonth,Avg)
		TreeMap grossAmtMap = new TreeMap();
		TreeMap projectedAmtsMap = new TreeMap();
		TreeMap perMonthAvgMap = new TreeMap();

		TreeMap periodsAndAmountsMap = new TreeMap(); //(monthyear, ArrayList(amts))
		ArrayList everyMonthAmounts = new ArrayList();
		TreeMap isChangeInPayMap = new TreeMap();
		TreeMap  totalNonRepAmtsForEveryYearMonth = new TreeMap();

		int everyMonth = 99;
		int availablePeriodsCounter = 0; 
		double totalRepAmt = 0,nonRepAmtsForEveryYearMonth = 0;
		String[] availablePeriods = null;
		List allEstimatedFixedPeriods = new ArrayList();
		int fixedExpectedPeriodsCounter = 0;

		// Per-month counts of entered payments and of estimated fixed periods, recorded once each
		// month's begin date is settled; both maps are replaced with new ones before the month
		// loop starts.
		TreeMap availablePeriodsForMonthYear = new TreeMap();
		TreeMap fixedExpectedPeriodsForMonthYear=new TreeMap();

		Timestamp budgetProcessDt = null, budgetProcessEndDt = null;

		String budgetMonthYear = "";
		boolean isSameAsBudgetMonthYear = false,isInitialPayDtAvailable = false;

		int isChangeInPaymentCounter = 0;
		int before =-1;
		boolean  isLastPayMonthPartial = true,isInKind = false;
		Timestamp[] budgetDts ;
		boolean isLastPayment = false;
		DcUnearnedIncomeBudgetCargo budgetCargo = null;
		ArrayList thisMonthRepPayDts = null;
		Timestamp initialPayDt  = null;
		DcUnearnedPayExpensesCargo everyPeriodCargo= null;
		boolean isInitialPayment = false,isChangeInPayment = false;
		Timestamp startDt = null, thisMonthEndDt = null;
		ArrayList monthDts = null;
		int payDtsSize = 0;

		DcUnearnedPayExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		int monthsBetweenSize = 0,thisMonthRepPayDtsSize = 0,thisMonthNonRepPayDtsSize = 0;
		boolean isContinuous = false,isVerified = false;

		try 
		{
			//re-determine the budget process dts
			budgetDts = evaluateBudgetDts(initializer.empStartDt,initializer.terminationDt, initializer.all_RepPayDts, 
					initializer.frequency, initializer.payDts_MonthsBetween);

			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			log(7, methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" );
			log(7, methodName+ " RE-DETERMINED - budgetProcessDt : "  + budgetProcessDt);
			log(7, methodName+"RE-DETERMINED - budgetProcessEndDt : "  + budgetProcessEndDt);
			log(7, methodName+"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$" );

			// Runs before the month loop so that periodsAndAmountsMap and isChangeInPayMap are
			// already seeded when the first month is averaged; it only acts when repeating
			// payments exist and the application date is considered.
			checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt,initializer.hasNoRepPayments, initializer.sorted_RepMonthYearPayDtMap,
					initializer.sorted_RepMonthYearCargoMap,initializer.sorted_RepContiguousMonthYearPayDtMap,
					periodsAndAmountsMap, isChangeInPayMap);    

			// Month-year key of the budget process begin date; the loop compares each month with
			// it to find the budget month.
			budgetMonthYear = initializer.comparisions.getMonthYear(budgetProcessDt);

			log(7, methodName + " budgetMonthYear : "  + budgetMonthYear);

			monthsBetween  = initializer.comparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
			log(7, methodName+ " monthsBetween : "  + monthsBetween);

			//monthsBetween is used by all subsequent steps, so check its length
			if (monthsBetween != null && monthsBetween.size() > 0) 
			{
				log(7, methodName+ " monthsBetween.size(): "  + monthsBetween.size());
				// availablePeriods mirrors monthsBetween index for index, so availablePeriods[v-1]
				// is the previous month's key whenever v is above zero.
				availablePeriods = new String[monthsBetween.size()]; 
				availablePeriodsForMonthYear = new TreeMap();
				fixedExpectedPeriodsForMonthYear = new TreeMap();

				//evaluate budgeted amount for every entry in the monthsBetween array
				//monthsBetween[0] will be the budgetProcessDt month and the last entry
				// will be the budget process end dt month
				monthsBetweenSize = monthsBetween.size();
				isLastPayment = false;
				for (int v = 0; v < monthsBetweenSize; v++) 
				{
					//reset for each month
					fixedExpectedPeriodsCounter = 0;
					availablePeriodsCounter = 0;
					totalRepAmt = 0;
					nonRepAmtsForEveryYearMonth = 0;
					everyMonthAmounts = new ArrayList(); 
					isSameAsBudgetMonthYear = false;
					isInitialPayDtAvailable = false; 
					isChangeInPaymentCounter = 0; 
					allEstimatedFixedPeriods = new ArrayList();
					isInKind = false;
					thisMonthRepPayDts = null; thisMonthRepPayDtsSize = 0;monthDts = null;

					monthYear = (String) monthsBetween.get(v);
					log(7, methodName + " monthYear[" + v + "] : " + monthYear);
					log(7, methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR "
							+ monthYear + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");

					//keep track of the budget process month-year
					if(budgetMonthYear.equals(monthYear))
					{
						isSameAsBudgetMonthYear = true;
						log(7, methodName+ " isSameAsBudgetMonthYear : "  + isSameAsBudgetMonthYear);
					}
					availablePeriods[v] = monthYear;
					log(7, methodName + " availablePeriods.["+v+"] : " + availablePeriods[v]);

					everyMonth = initializer.comparisions.parseIntoMonth_Or_Year(monthYear , 1);
					log(7, methodName + " everyMonth  : "  + everyMonth);

					//initialize the budget cargo from the parent record
					budgetCargo = populateBudgetCargoValues(parentCargo,user, false );
					log(7, methodName + " initialized budgetCargo: " + budgetCargo);

					//get all the payments for this month
					thisMonthRepPayDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);    
					log(7, methodName + " thisMonthRepPayDts : " + thisMonthRepPayDts);

					initialPayDt = null; 
					if(thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0)
					{
						Collections.sort(thisMonthRepPayDts);
						// availablePeriodsCounter is the number of entered repeating payments in
						// the month, later compared with the estimated fixed period count to
						// decide whether the month is complete.
						availablePeriodsCounter = thisMonthRepPayDts.size();
						log(7, methodName + " availablePeriodsCounter : " + availablePeriodsCounter);
						thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
						everyPeriodCargo = null;

						for (int x = 0; x < thisMonthRepPayDtsSize; x++) 
						{ 
							isInitialPayment = false;
							isChangeInPayment = false;
							isLastPayMonthPartial = true;
							isContinuous = false;
							isVerified = false;

							log(7, methodName + "thisMonthRepPayDts["+x+"] : " + thisMonthRepPayDts.get(x));

							// The cargo map is keyed by the pay date itself, so the date taken
							// from the month list is the lookup key.
							everyPeriodCargo = (DcUnearnedPayExpensesCargo) initializer.sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(x));
							log(7, methodName + "everyPeriodCargo : " + everyPeriodCargo);

							//check if there are any missing payments from the paydts that are marked as continuous
							isContinuous = initializer.repository.isContinuous(initializer.isContinuousPayDtMap, 
									DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), 
									initializer.contiguousPayDts, initializer.all_RepPayDts,initializer.isMonthly);
							// check if this payment is a verified payment
							isVerified = initializer.repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());

							log(7, methodName + "everyPeriodCargo : "  + everyPeriodCargo);
							log(7, methodName + "isContinuous : " + isContinuous);
							log(7, methodName + "isVerified : " + isVerified);

							//clear the previously stored amounts when a gap is found or the payment is not verified
							if (!isContinuous|| !isVerified) 
							{	
								log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								log(7,methodName+" clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : "
										+ everyMonthAmounts+ "--> periodsAndAmountsMap : "  + periodsAndAmountsMap);
								log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");

								if (everyMonthAmounts != null) 
								{
									everyMonthAmounts.clear();
								}
								if (periodsAndAmountsMap != null) 
								{
									periodsAndAmountsMap.clear();
								}         
							}

							// Every payment in the budget month marks the initial pay date as
							// available; because this check runs before the first-payment block,
							// the flag is already true there when x is 0.
							if (isSameAsBudgetMonthYear) 
							{
								log(7, methodName+ " is same month-year as that of budget process Dt "                     		      
								+ " Initial Payment is Available.");
								if (!isInitialPayDtAvailable) 
								{
									isInitialPayDtAvailable = true;
								}
								log(7, methodName + " isInitialPayment : " + isInitialPayment);                 	
							}

							// derive the fixed periods of this month from its first payment
							if (x == 0) 
							{
								startDt = null;
								// From the second month on, the fixed periods are estimated from
								// this month's own entered dates.
								if (v != 0) 
								{   
									thisMonthEndDt = null;

									// This is the same list fetched for thisMonthRepPayDts,
									// already sorted, so thisMonthEndDt becomes the month's latest
									// payment.
									monthDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear); 
									if(monthDts != null && monthDts.size() > 0)
									{
										log(7, methodName + " al5 : " + monthDts);
										thisMonthEndDt = (Timestamp) monthDts.get((monthDts.size())-1);
										log(7, methodName + " thisMonthEndDt : " + thisMonthEndDt);
									}

									if (isInitialPayDtAvailable) 
									{            							
										thisMonthEndDt = (Timestamp) monthDts.get(0);

										log(7, methodName + " for on-going intial paydt available- thisMonthEndDt : " + thisMonthEndDt);
										allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),
												initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
									} 
									else
									{
										if (thisMonthEndDt != null)
										{
											allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),
													initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										} 
									}
									// fixedExpectedPeriodsCounter is how many pay periods the
									// month should have; computeBudgetedAmt treats the month as
									// complete when the entered count reaches it.
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									log(7, methodName + " payments available - after getting exact month and year'"
											+ "methodName- fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "--" 
											+ "allEstimatedFixedPeriods .size() : " + allEstimatedFixedPeriods.size()+ "--" 
											+ "allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);

									// x is 0 here, so the begin date is the first estimated fixed
									// period; an empty list makes get throw, and the outer catch
									// rethrows that as a GenericRunTimeException.
									startDt = (Timestamp)((Timestamp) allEstimatedFixedPeriods.get(x)).clone(); 
									log(7, methodName + " budget begin dt - startDt : " + startDt);
								} 
								else  
								{
									// In the first month, when the application date is not
									// considered and this is the budget month, counting starts at
									// this payment's own date with the third argument 1; otherwise
									// the begin date comes from getPreviousMonthLastPayDt.
									if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear)
									{
										log(7, methodName+" when emp start dt is considered and first dt is considered then take"
												+" that month'methodName first paydt and count payments after that only.");
										//current month is the budget process month: start from this payment
										log(7, methodName + " everyPeriodCargo.getPaymentExpenseDt() : " + everyPeriodCargo.getPaymentExpenseDt());
										// Works on a clone, so startDt does not share an object
										// with the cargo's payment date.
										startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone());
										log(7, methodName + "Payments Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
										allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(),
												initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}
									else 
									{
										//start from the previous month's last pay dt
										startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap,initializer.fixedPeriodsForAMonthMap);
										allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)
												((Timestamp)thisMonthRepPayDts.get(v)).clone(),initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}
									log(7, methodName+ " startDt : "+ startDt);
								}
								// The true flag sets both dates: begin on the 1st of the start
								// date's month and end on that month's last day.
								budgetCargo = setBudgetBeginEndDt(budgetCargo, 
										(Timestamp)startDt.clone(),true);
								log(7, methodName + " after budget begin and end dt is set : budgetCargo : "  + budgetCargo);

								log(7, methodName + " payments available-fixedExpectedPeriodsCounter : "
										+ fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods-"
										+ "size() : " + allEstimatedFixedPeriods.size()+"-- allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);

								// Storing this month's periods lets getPreviousMonthLastPayDt and
								// the no-payment branch of a later month fall back on them when
								// that month has no entered dates.
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);

								// Both counters go into the per-month maps under the same key for
								// computeBudgetedAmt to read.
								availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
								fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
								log(7, methodName + " availablePeriodsForMonthYear : " + availablePeriodsForMonthYear );
								log(7, methodName + " fixedExpectedPeriodsForMonthYear : "  + fixedExpectedPeriodsForMonthYear);
							}

							//add up this month's payment amounts, skipping in-kind and null amounts
							if(!isInKind && everyPeriodCargo.getPaymentExpenseAmt() != null) 
							{
								if(everyPeriodCargo.getPaymentExpenseAmt() != null)
								{
									totalRepAmt = totalRepAmt + everyPeriodCargo.getPaymentExpenseAmt().doubleValue();
								}	
							}
							else 
							{
								//bypass null/ kind
								totalRepAmt = totalRepAmt + 0.0;	
							}  
							log(7, methodName+" when  atleast >= 1 payment is available"
									+ " : totalRepAmt : " + totalRepAmt );
						} //end of for loop x
						// Stored once per month after all its payments are processed; the list is
						// new each month.
						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						log(7, methodName + " periodsAndAmountsMap : "  + periodsAndAmountsMap);
					}
					else 
					{
						//no pay dts are available for this month
						availablePeriodsCounter = 0;
						log(7, methodName+" when 0 pay dts are available : "
								+ "availablePeriodsCounter : " + availablePeriodsCounter);

						startDt = null;
						if (v != 0) 
						{
							// availablePeriods[v-1] is the previous month's key, so startDt is
							// that month's latest entered date, else its latest estimated period,
							// else the 1st of that month.
							startDt = getPreviousMonthLastPayDt(availablePeriods[v-1], initializer.sorted_RepMonthYearPayDtMap,initializer.fixedPeriodsForAMonthMap);
							log(7, methodName + " startDt : "  + startDt);

							thisMonthEndDt = null;
							// When periods are already stored for this month, the last of them
							// becomes the reference date for the estimate below.
							monthDts = (ArrayList)initializer.fixedPeriodsForAMonthMap.get(monthYear); 
							if(monthDts != null && monthDts.size() > 0)
							{
								log(7, methodName + " al5 : " + monthDts);
								thisMonthEndDt = (Timestamp) monthDts.get((monthDts.size())-1);
								log(7, methodName + " thisMonthEndDt : "+ thisMonthEndDt);
							}

							// With no repeating payments at all, the month gets a single period at
							// the date built from its month-year key and an expected count of 0,
							// which sends computeBudgetedAmt down its incomplete-month path.
							if(initializer.hasNoRepPayments)
							{
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
								fixedExpectedPeriodsCounter = 0;
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-"
										+ "fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
								log(7,  methodName + " WHEN NO PAYMENTS ARE AVAILABLE-"
										+ "availablePeriodsCounter: " + availablePeriodsCounter);

								startDt = initializer.comparisions.constructTimestampInstance(monthYear);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);

								// allEstimatedFixedPeriods was replaced with a new list at the
								// start of the month, so after this add it holds exactly this one
								// date.
								allEstimatedFixedPeriods.add(startDt.clone()); 
								log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "- allEstimatedFixedPeriods-"
										+ "size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);

								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}
							else
							{
								// Otherwise the periods are estimated from this month's stored
								// last period, or from the date built from the month-year key when
								// none is stored.
								if (thisMonthEndDt == null)
								{
									thisMonthEndDt = initializer.comparisions.constructTimestampInstance(monthYear);
									log(7, methodName + " WHEN thisMonthEndDt == null = " +thisMonthEndDt);
								} 

								allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), 
										initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);

								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();

								log(7, methodName + " when v != 0 :: fixedExpectedPeriodsCounter : " 
										+ fixedExpectedPeriodsCounter + " --allEstimatedFixedPeriods-size() : " 
										+ allEstimatedFixedPeriods.size() + " --allEstimatedFixedPeriods " 
										+ allEstimatedFixedPeriods );

								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}                 

							// The begin date is the first estimated period; an empty list makes
							// get throw, and the outer catch rethrows that as a
							// GenericRunTimeException.
							startDt = (Timestamp)((Timestamp) allEstimatedFixedPeriods.get(0)).clone(); 
							log(7, methodName + " budget begin dt - startDt : " + startDt);
						} 
						else if(initializer.hasNoRepPayments)
						{
							log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
							fixedExpectedPeriodsCounter = 0;
							log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-"
									+ "fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
							log(7, methodName+ " WHEN NO PAYMENTS ARE AVAILABLE-"
									+ "availablePeriodsCounter: " + availablePeriodsCounter);

							startDt = initializer.comparisions.constructTimestampInstance(monthYear);
							log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);
							allEstimatedFixedPeriods.add(startDt.clone());

							log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "-- "
									+ "size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);

							initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
						}
						else
						{
							log(7, methodName
									+ " IF PAST payments are available but not for the current month being evaluated..");
							// When a final pay date is known and
							// evaluateIfLastPayDtLesserThanTermDt holds for it against the budget
							// process date, the per-month maps are reset to zero before this month
							// is evaluated.
							if(initializer.isFinalPayDtAvailable && initializer.repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt, initializer.finalPayDt))
							{
								//reset everything AVG, Gross, Proj All PDs
								computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndAmountsMap, perMonthAvgMap, 
										avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
							}

							// Called with this month's key; having no entered dates, the result is
							// its latest stored fixed period if any, otherwise the 1st of this
							// month.
							startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap,
									initializer.fixedPeriodsForAMonthMap);
							log(7, methodName + " startDt : " + startDt);

							//check for budget process Dt
							if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear)
							{
								log(7, methodName + "Payments NOT Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
								allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), initializer.frequency, 1,
										initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
							}
							else 
							{
								allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), 
										initializer.frequency, 0, initializer.budgetPatternDaysForSM,
										initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
							}
							log(7, methodName + " fixedExpectedPeriodsCounter-"
									+ "size() : " + fixedExpectedPeriodsCounter + "--" 
									+ "allEstimatedFixedPeriods.size() : " + allEstimatedFixedPeriods.size()
									+ "--allEstimatedFixedPeriods: " 
									+ allEstimatedFixedPeriods);
							initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
						}
						// Every no-payment path has set startDt by now, so the begin and end dates
						// come from its month.
						budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp) startDt.clone(),true);
						log(7, methodName+ " after budget begin and end dt is set : budgetCargo : "  + budgetCargo);

						availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
						fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
						log(7, methodName + " map-availablePeriodsForMonthYear : "  + availablePeriodsForMonthYear);
						log(7, methodName+ " map-fixedExpectedPeriodsForMonthYear : "  + fixedExpectedPeriodsForMonthYear);

						// An empty list is still stored so the month has an entry for later
						// averaging steps.
						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						log(7, methodName+ " periodsAndAmountsMap : " +  periodsAndAmountsMap);

						totalRepAmt += 0.0;
						log(7, methodName+" when  0 payment is available : totalRepAmt : " + totalRepAmt );
					}

					//evaluate this month's non-rep payamt
					payCargo = null;
					// Non-repeating payments are summed separately and added to the averaged
					// repeating amount in computeBudgetedAmt.
					thisMonthNonRepPayDts =  (ArrayList)initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);

					log(7, methodName + " thisMonthNonRepPayDts : "  + thisMonthNonRepPayDts);

					// When this month has no non-repeating list, thisMonthNonRepPayDtsSize keeps
					// its value from an earlier month; the loop then finds no list, leaves
					// payCargo null and adds nothing.
					if(thisMonthNonRepPayDts != null)
					{
						thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
						log(7, methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : " + thisMonthNonRepPayDtsSize);
					}

					for (int k = 0; k < thisMonthNonRepPayDtsSize; k++) 
					{
						thisMonthNonRepPayDts =  (ArrayList)initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);
						if(thisMonthNonRepPayDts != null)
						{
							payCargo = (DcUnearnedPayExpensesCargo) 
									initializer.sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(k));
							//TODO -- Nothing is set to IsInKind Value 
							log(7, methodName + " NON-REP PAYMENTS : "  + "isInKind : " + isInKind);
						}
						// A missing cargo or a null amount contributes 0. For example,
						// non-repeating amounts of 40.0 and 35.0 give nonRepAmtsForEveryYearMonth
						// 75.0.
						if( (isInKind || payCargo == null || payCargo.getPaymentExpenseAmt() == null) ) 
						{
							nonRepAmtsForEveryYearMonth += 0.0;
						} 
						else 
						{
							if(payCargo != null)
							{
								nonRepAmtsForEveryYearMonth = nonRepAmtsForEveryYearMonth + payCargo.getPaymentExpenseAmt().doubleValue();
							}
						}
					} //end of for loop k

					log(7, methodName + " nonRepAmtsForEveryYearMonth  : " +  nonRepAmtsForEveryYearMonth);

					//map for every non-rep amt
					totalNonRepAmtsForEveryYearMonth.put(monthYear, new Double(nonRepAmtsForEveryYearMonth));
					log(7, methodName+ "totalNonRepAmtsForEveryYearMonth : " + totalNonRepAmtsForEveryYearMonth);

					//evaluate the budgeted amount for this month
					computeBudgetedAmt(parentCargo,budgetCargo,
							monthYear, availablePeriodsForMonthYear,
							initializer.fixedPeriodsForAMonthMap, 
							allEstimatedFixedPeriods,
							availablePeriodsCounter,fixedExpectedPeriodsCounter,
							availablePeriods,v,monthsBetween,
							totalRepAmt,nonRepAmtsForEveryYearMonth,
							isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,
							budgetColl,perMonthAvgMap,periodsAndAmountsMap,user,
							isSameAsBudgetMonthYear,isInitialPayDtAvailable,
							isChangeInPayMap, isLastPayment, initialPayDt,isLastPayMonthPartial);

					log(7, methodName + " budgetColl.size() : " + budgetColl.size());

				} //end of monthsbetween for-loop v
				// Once every month is built, the stored records for the parent are fetched and
				// merged: in income budgeting, matching stored records replace their recomputed
				// counterparts and unmatched ones are appended as voided, while expense runs go
				// through updateProcessForExpenses.
				newBudgetColl = findAndUpdateBudgetRecords(budgetColl,parentCargo,user);
			} //end of monthsbetween if - monthsBetween != null &&  monthsBetween.size() > 0	
		} 
		catch (GenericValidationException tiersVEx) 
		{
			log(7, methodName + " tiersVEx : " + tiersVEx.getMessage());
			log(7, initializer.helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		} 
		catch (Exception ex) 
		{
			log(7, methodName + " ex : " + ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}

		return newBudgetColl;
	}

    /**
     * Computes the budgeted amount for the given month and, for the last month of an ongoing
     * employment, the projection for the next month.
     * @param parentCargo
     * @param budgetCargo
     * @param aMonthYear
     * @param availablePeriodsForMonthYear
     * @param fixedPeriodsForAMonthMap
     * @param allEstimatedFixedPeriods
     * @param availablePeriodsCounter_ForThisMonth
     * @param fixedExpectedPeriodsCounterForThisMonth
     * @param availablePeriods
     * @param monthIndex
     * @param monthsBetween
     * @param totalRepAmt
     * @param totalNonRepAmt
     * @param isAverageMap
     * @param perMonthAvgMap
     * @param grossAmtMap
     * @param projectedAmtsMap
     * @param budgetColl
     * @param avgAmtMap
     * @param periodsAndAmountsMap
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private void computeBudgetedAmt(DcUnearnedIncomeCargo parentCargo,
                                    DcUnearnedIncomeBudgetCargo budgetCargo,
                                    String aMonthYear,
                                    Map availablePeriodsForMonthYear,
                                    Map fixedPeriodsForAMonthMap,
                                    List allEstimatedFixedPeriods,
                                    int availablePeriodsCounter_ForThisMonth,
                                    int fixedExpectedPeriodsCounterForThisMonth,
                                    String[] availablePeriods,
                                    int monthIndex,
                                    List monthsBetween,
                                    double totalRepAmt,
                                    double totalNonRepAmt,
                                    Map isAverageMap,
                                    Map avgAmtMap,
                                    Map grossAmtMap,
                                    Map projectedAmtsMap,
                                    DcUnearnedIncomeBudgetCollection budgetColl,
                                    Map perMonthAvgMap,
                                    Map periodsAndAmountsMap,
                                    String user,
                                    boolean isSameAsBudgetMonthYear,
                                    boolean isInitialPayDtAvailable,
                                    Map isChangeInPayMap,
                                    boolean isLastPayment,
                                    Timestamp initialPayDt,
                                    boolean isLastPayMonthPartial)
            throws GenericValidationException, GenericRunTimeException, Exception {

        // Chooses between two paths. A complete month, with expected periods above zero and at
        // least that many entered, is averaged directly; otherwise the amount comes from one of
        // three DcPayExpComputations formulas, picked by the month's position and the
        // partial-start flags. Both paths add budgetCargo to budgetColl, fill the shared maps for
        // aMonthYear, apply projectZeroWhileFinalEntered and may add a next-month projection
        // cargo.
        String methodName = "DcUnearnedPayExpBudgetingBO-computeBudgetedAmt()-";

        double tempFactor = 0.0;
        double currentMonthAvgAmt = 0.0;
        double totalRep_NonRep_Amt = 0.0;
        double[] projectedAvgAmts = null;
        double perMonthAvg = 0.0;
        ArrayList allAvailablePaymentsForThisMonth = null;
        String prevMonthYear = null;
        boolean isPreviousAvaraged = false;
        ArrayList allAmountsForPreviousMonth = null;
        Double prevMonthsProjectedAmt = null;
        double previousMonthsProjectedAmt = 0.0;
        DcUnearnedIncomeBudgetCargo projectdBudgetCargo = null;
        try {
            log(7, methodName + " parentCargo : " + parentCargo);
            log(7, methodName + " budgetCargo : " + budgetCargo);
            log(7, methodName + " frequency : " + initializer.frequency);
            log(7, methodName + " aMonthYear : " + aMonthYear);
            log(7, methodName + " availablePeriodsForMonthYear =  " + availablePeriodsForMonthYear);
            log(7, methodName + " fixedPeriodsForAMonthMap =  " + initializer.fixedPeriodsForAMonthMap);
            log(7, methodName + " allEstimatedFixedPeriods =  " + allEstimatedFixedPeriods);
            log(7, methodName + " availablePeriodsCounter_ForThisMonth =  " + availablePeriodsCounter_ForThisMonth);
            log(7, methodName + " fixedExpectedPeriodsCounterForThisMonth =  " + fixedExpectedPeriodsCounterForThisMonth);
            log(7, methodName + " availablePeriods =  " + availablePeriods);
            log(7, methodName + " v =  " + monthIndex);
            log(7, methodName + " monthsBetween =  " + monthsBetween);
            log(7, methodName + " totalRepAmt =  " + totalRepAmt);
            log(7, methodName + " totalNonRepAmt =  " + totalNonRepAmt);
            log(7, methodName + " isAverageMap =  " + isAverageMap);
            log(7, methodName + " avgAmtMap :  " + avgAmtMap);
            log(7, methodName + " grossAmtMap =  " + grossAmtMap);
            log(7, methodName + " perMonthAvgMap =  " + perMonthAvgMap);
            log(7, methodName + " user : " + user);
            log(7, methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
            log(7, methodName + " isInitialPayDtAvailable : " + isInitialPayDtAvailable);
            log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
            log(7, methodName + " isLastPayment: " + isLastPayment);
            log(7, methodName + " initialPayDt: " + initialPayDt);
            log(7, methodName + " isLastPayMonthPartial: " + isLastPayMonthPartial);
            // The frequency factor converts a per-period amount into a monthly one. A frequency
            // missing from frequencyFactors leaves tempFactor at 0.0, which zeroes every amount
            // multiplied by it.
            if (DcDateComparisions.frequencyFactors.get(initializer.frequency) != null) {
                tempFactor = (double) DcDateComparisions.frequencyFactors.get(initializer.frequency);
                log(7, methodName + " tempFactor =  " + tempFactor);
            }

            // For example, 2 expected periods with 2 entered payments is complete, while 1 entered
            // payment, or 0 expected periods as set in months without payments, goes to the else
            // branch.
            if ((fixedExpectedPeriodsCounterForThisMonth > 0) && (availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth)) {

                /*
                 * When the employment start date is partial and the budget month is the start month,
                 * the given amount is taken as the budgeted amount.
                 */
                if (initializer.isAppDtConsidered == false
                        && initializer.isEmpStartDtPartial
                        && isSameAsBudgetMonthYear) {
                    log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... ");
                    currentMonthAvgAmt = totalRepAmt;
                    log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                } else if (isLastPayment
                        && isLastPayMonthPartial) {
                    log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
                    currentMonthAvgAmt = totalRepAmt;
                    log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                } else {
                    perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt, availablePeriodsCounter_ForThisMonth);
                    log(7, methodName + " (totalRepAmt / no. of available payments ) perMonthAvg = " + perMonthAvg);

                    // perMonthAvg stays at 0.0 in the two actual-total branches above, so the
                    // per-period map then records 0.0 for this month.
                    currentMonthAvgAmt = perMonthAvg * tempFactor;
                    log(7, methodName + " currentMonthAvgAmt = averaged with factor.. " + currentMonthAvgAmt);
                }

                // For example, a monthly amount of 500.0 plus a non-repeating total of 75.0 gives
                // a gross amount of 575.0.
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
                log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);

                // The cargo object is added as is; the amounts stay in the maps keyed by
                // month-year.
                budgetColl.add(budgetCargo);
                log(7, methodName + " budgetColl.size() :  " + budgetColl.size());

                perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
                // A complete month records a projected amount of 0.0 and is flagged as averaged,
                // unlike the incomplete path.
                projectedAmtsMap.put(aMonthYear, new Double(0.0));
                isAverageMap.put(aMonthYear, new Boolean(true));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                // When the last payment is given, project zero for the following month
                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

                // Only when this is the final month and the parent has no effective end date is a
                // second cargo built for the following month, so budgetColl can hold one more
                // cargo than there are months.
                if ((monthIndex == (monthsBetween.size() - 1)) && (parentCargo.getEffEndDt() == null)) {
                    // Projection for the next month while the employment is ongoing
                    log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");

                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);
                    log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);


                    // This month's projected amount is the 0.0 stored just above, which makes
                    // doProjectionForNextMonth derive the next month's amount from past payments
                    // rather than from a projected amount.
                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear,
                            projectdBudgetCargo,
                            allEstimatedFixedPeriods,
                            perMonthAvgMap,
                            avgAmtMap,
                            projectedAmtsMap,
                            isAverageMap,
                            grossAmtMap,
                            initializer.fixedPeriodsForAMonthMap,
                            currentMonthAvgAmt,
                            tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear),
                            periodsAndAmountsMap,
                            initializer.hasNoRepPayments,
                            isChangeInPayMap,
                            availablePeriods,
                            initializer.budgetPatternDaysForSM,
                            initializer.isLastDayOfTheMonth,
                            initializer.budgetPatternDayForMO
                    );

                    log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + projectdBudgetCargo);

                    budgetColl.add(projectdBudgetCargo);
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }
            } else {
                // Incomplete month: the amounts list stored for this month is handed to the
                // computation helpers.
                allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap.get(aMonthYear);
                log(7, methodName + " aMonthYear-" + aMonthYear + "-allAvailablePaymentsForThisMonth : " + allAvailablePaymentsForThisMonth);

                // In the first month there is no earlier month to lean on: the budget month
                // without the application date uses the partial-month formula, and any other first
                // month uses the first-incomplete-month formula.
                if (monthIndex == 0) {
                    log(7, methodName + " if incomplete for the current month and has NO previous month : " + "AVERAGED.");

                    if (initializer.isAppDtConsidered == false && isSameAsBudgetMonthYear) {
                        projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt,
                                fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth,
                                tempFactor,
                                isInitialPayDtAvailable,
                                allAvailablePaymentsForThisMonth,
                                isChangeInPayMap,
                                initializer.isEmpStartDtPartial,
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
                                initializer.allAvailableRepPayDtMonthsBetween,
                                isChangeInPayMap,
                                isLastPayMonthPartial);
                    }
                    // Index 1 of the helper result is the month amount; index 0 is stored below as
                    // both the per-period average and the projected amount.
                    currentMonthAvgAmt = projectedAvgAmts[1];
                    log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                } else {
                    //There is a previous month
                    prevMonthYear = availablePeriods[monthIndex - 1];
                    log(7, methodName + " prevMonthYear : " + prevMonthYear);

                    isPreviousAvaraged = false;
                    // A previous month with no averaged flag counts as not averaged.
                    if (isAverageMap.get(prevMonthYear) != null) {
                        isPreviousAvaraged = ((Boolean) isAverageMap.get(prevMonthYear)).booleanValue();
                    }
                    log(7, methodName + " isAverage[" + monthIndex + "] isPreviousAvaraged " + isPreviousAvaraged);

                    if (isPreviousAvaraged || (isPreviousAvaraged == false)) {
                        log(7, methodName + " if incomplete for the current month " + "and previous month is either complete / incomplete ... ");
                        allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap.get(prevMonthYear);
                        log(7, methodName + " prevMonthYear-" + prevMonthYear + "-allAmountsForPreviousMonth :  " + allAmountsForPreviousMonth);

						// Share the previous month's projected amount with the current projection
						prevMonthsProjectedAmt = (Double) projectedAmtsMap.get(prevMonthYear);
						log(7, methodName + " prevMonthsProjectedAmt : " + prevMonthsProjectedAmt);

						//set previousMonthsProjectedAmt for subsequent average projections
						previousMonthsProjectedAmt = 0.0;
						if(prevMonthsProjectedAmt != null){
							previousMonthsProjectedAmt = prevMonthsProjectedAmt;
						}
						log(7, methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);

                        // The ongoing-months formula gets the previous month's amounts and
                        // projected amount together with this month's counts, totals, pattern
                        // settings and frequency, and returns the same two-element shape as the
                        // other helpers.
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
                                initializer.allAvailableRepPayDtMonthsBetween,
                                initializer.isEmpStartDtPartial,
                                initializer.frequency,
                                isLastPayMonthPartial,
                                initializer.budgetPatternDaysForSM,
                                initializer.isLastDayOfTheMonth,
                                initializer.budgetPatternDayForMO
                        );

                        currentMonthAvgAmt = projectedAvgAmts[1];
                        log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                    }
                }

                // Gross is the month amount plus the non-repeating total, as in the complete path.
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
                log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);

                budgetColl.add(budgetCargo);
                log(7, methodName + " budgetColl.size() :  " + budgetColl.size());

                // The guard stops a null or empty helper result from throwing; the month amount
                // and flags are stored either way.
                if ((projectedAvgAmts != null) && (projectedAvgAmts.length > 0)) {
                    perMonthAvgMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
                }

                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));

                if ((projectedAvgAmts != null) && (projectedAvgAmts.length > 0)) {
                    projectedAmtsMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
                }

                // Incomplete months are flagged as not averaged, so the next month reads false for
                // this one.
                isAverageMap.put(aMonthYear, new Boolean(false));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                // When the last payment is given, project zero for the following month
                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
                // Same next-month projection as the complete path, but here projectedAmtsMap holds
                // index 0 of the helper result, so when repeating payments exist and that value is
                // non-zero, doProjectionForNextMonth scales it instead of averaging past payments.
                if ((monthIndex == (monthsBetween.size() - 1)) && (parentCargo.getEffEndDt() == null)) {
                    // Projection for the next month while the employment is ongoing
                    log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. " + "IF EMP IS ON GOING.... ");
                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);
                    log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: " + projectdBudgetCargo);


                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear,
                            projectdBudgetCargo,
                            allEstimatedFixedPeriods,
                            perMonthAvgMap,
                            avgAmtMap,
                            projectedAmtsMap,
                            isAverageMap,
                            grossAmtMap,
                            initializer.fixedPeriodsForAMonthMap,
                            currentMonthAvgAmt,
                            tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear),
                            periodsAndAmountsMap,
                            initializer.hasNoRepPayments,
                            isChangeInPayMap,
                            availablePeriods,
                            initializer.budgetPatternDaysForSM,
                            initializer.isLastDayOfTheMonth,
                            initializer.budgetPatternDayForMO
                    );

                    log(7, methodName + " total REP + cargo1.getBudgetedAmt() : " + aMonthYear + " ^" + ":--" + "projectdBudgetCargo : " + projectdBudgetCargo);

                    budgetColl.add(projectdBudgetCargo);
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }
            }
        } catch (Exception ex) {
            // Failures are logged with their stack trace and rethrown unchanged to
            // evaluateBudgetAmounts.
            log(7, methodName + " ex : " + ex.getMessage());
            log(7, initializer.helper.dumpStackTrace(ex));
            throw ex;
        }
    }

    /**
     * Evaluates the budget dates from the values held by the initializer.
     * @param empStartDt
     * @param terminationDt
     * @param all_RepPayDts
     * @param frequency
     * @param payDts_MonthsBetween
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    public Timestamp[] evaluateBudgetDts(Timestamp empStartDt,
                                         Timestamp terminationDt,
                                         List all_RepPayDts,
                                         String frequency,
                                         List payDts_MonthsBetween)
            throws GenericRunTimeException, Exception {
        // Every input is read from the initializer, not from the parameters, so callers must
        // configure the initializer first, and passing other values changes nothing. The intake
        // dates are worked out first and then handed to the change-action step, which may replace
        // the begin date and sets the first and last pay dates considered.
        Timestamp[] budgetDts = null;
        budgetDts = evaluateINBudgetDts(initializer.caseNumber,
                initializer.caseModeCd,
                initializer.appRecvdDt,
                initializer.interviewDt,
                initializer.actionDt,
                initializer.empStartDt,
                initializer.terminationDt,
                initializer.all_RepPayDts,
                initializer.frequency,
                initializer.payDts_MonthsBetween
        );
        // Adjust the budget dates for a change action
        budgetDts = evaluateBudgetProcessDtWhileChangeAction(budgetDts,
                initializer.caseModeCd,
                initializer.appRecvdDt,
                initializer.interviewDt,
                initializer.actionDt,
                initializer.empStartDt,
                initializer.terminationDt,
                initializer.all_RepPayDts,
                initializer.payDts_MonthsBetween
        );
        return budgetDts;
    }

	/**
	 * Picks the budget process begin and end dates for intake. A first-time intake evaluates once
	 * from the application, interview and action dates. Otherwise it evaluates twice: once from
	 * the action date alone, keeping that run's payment counts and projected periods, and again
	 * from the application and interview dates, keeping that run's returned dates. Both branches
	 * clone the application, interview and action dates, so a null among them throws
	 * NullPointerException.
	 */
	public gov.lanvotro.nextgen.common.util.Timestamp[] evaluateINBudgetDts(long caseNumber,String caseModeCd,gov.lanvotro.nextgen.common.util.Timestamp appRecvdDt,gov.lanvotro.nextgen.common.util.Timestamp interviewDt,gov.lanvotro.nextgen.common.util.Timestamp actionDt, gov.lanvotro.nextgen.common.util.Timestamp empStartDt, gov.lanvotro.nextgen.common.util.Timestamp terminationDt,List all_RepPayDts,String frequency, List payDts_MonthsBetween) throws GenericRunTimeException,Exception 
	{
		String methodName="DcUnearnedPayExpBudgetingBO-evaluateINBudgetDts-";
		
		gov.lanvotro.nextgen.common.util.Timestamp budgetDts[] = null;
		long tempPaymentsExpected_IN_DN=0L;
		long tempPaymentsReceived_IN_DN = 0L;
		ArrayList tempProjPayPeriods_IN_DN = null;
		// The repository decides from the case number and mode whether this is the first intake;
		// the flag is stored on the initializer for the other steps.
		this.initializer.isIntakeForFirstTime =	this.initializer.repository.ascertainINCasemodeForFirstTime(caseNumber,caseModeCd);
		log(7,methodName+"isIntakeForFirstTime : "+this.initializer.isIntakeForFirstTime);
		
		if( !this.initializer.isIntakeForFirstTime )
		{
			log(7,methodName+" while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");
			// The action date is passed as application, interview and action date alike.
			budgetDts=this.evaluateBudgetProcessBeginEndDts(caseModeCd,(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
			
			/**
			 * Hold the values of the run from the action date; they are restored after the run below
			 */
			tempPaymentsExpected_IN_DN = this.initializer.paymentsExpected;
			tempPaymentsReceived_IN_DN = this.initializer.paymentsReceived;
			// The list is copied rather than referenced, so changes the second run makes to the
			// initializer's list cannot reach the saved copy.
			tempProjPayPeriods_IN_DN= (ArrayList)((ArrayList)this.initializer.projPayPeriods).clone(); 
			log(7,methodName+"tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "+tempProjPayPeriods_IN_DN);
			log(7,methodName+"expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "+this.initializer.paymentsExpected);
			log(7,methodName+"received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "+this.initializer.paymentsReceived);
			
			/**
			 * evaluate the budget dts again from the application and interview dts
			 */
			budgetDts=this.evaluateBudgetProcessBeginEndDts(caseModeCd,(gov.lanvotro.nextgen.common.util.Timestamp)appRecvdDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
			log(7,methodName+"NOT to expect ONLY these payments in IN-Denied cases--> paymentsExpected : "+this.initializer.paymentsExpected);
			log(7,methodName+"NOT to count as received ONLY these payments in IN-Denied cases-->  paymentsReceived : "+this.initializer.paymentsReceived);
			// After the restore, callers see the begin and end dates from the application and
			// interview run but the counts and periods from the action-date run. For example, if
			// the first run expected 2 payments and the second 4, paymentsExpected ends as 2.
			this.initializer.paymentsExpected = tempPaymentsExpected_IN_DN;
			this.initializer.paymentsReceived = tempPaymentsReceived_IN_DN;
			this.initializer.projPayPeriods = tempProjPayPeriods_IN_DN;
			log(7,methodName+" reassigned -->initializer.projPayPeriods \"IN-Denied\" cases-->  : "+this.initializer.projPayPeriods+"-->tempProjPayPeriods_IN_DN : "+tempProjPayPeriods_IN_DN.size()+"-->"+tempProjPayPeriods_IN_DN);
			
		}//End Denied
		else
		{
			/**
			 *  In 'IN'	mode budget process normal dts	(mainly app.dt and interview dt)
			 */
			log(7,methodName+" while IN' mode for first time --> set regular dt.methodName for APP.RECVD.DT/ACTION DT.");
			// First intake: the application, interview and action dates are used as given, each
			// cloned.
			budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd,(gov.lanvotro.nextgen.common.util.Timestamp)appRecvdDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
	  		
		}//End Fresh case
		
		return budgetDts;
	}
	/**
	 * When action is changed after the 'IN' mode ends...the previously set dates need to be reverted 
	 * and reset....
	 * 
	 * @param budgetDts
	 * @param caseModeCd
	 * @param appRecvdDt
	 * @param interviewDt
	 * @param actionDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private gov.lanvotro.nextgen.common.util.Timestamp[] evaluateBudgetProcessDtWhileChangeAction(gov.lanvotro.nextgen.common.util.Timestamp budgetDts[],String caseModeCd, gov.lanvotro.nextgen.common.util.Timestamp appRecvdDt, gov.lanvotro.nextgen.common.util.Timestamp interviewDt, gov.lanvotro.nextgen.common.util.Timestamp actionDt,gov.lanvotro.nextgen.common.util.Timestamp empStartDt, gov.lanvotro.nextgen.common.util.Timestamp terminationDt,List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception 
	{
		// Adjusts the intake dates for later case actions. In mode 1 with the application date
		// considered, the evaluation is re-run as intake and only its begin date is kept; every
		// initializer value the re-run would change is saved first and put back afterwards. In all
		// cases the first and last pay dates considered are then set from projPayPeriods and the
		// final dates.
		String methodName="DcUnearnedPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
		log(7,methodName+" budgetDts[0] : "+budgetDts[0]);
		log(7,methodName+" budgetDts[1] : "+budgetDts[1]);
		long paymentsExpected_IR=0,paymentsReceived_IR=0;
		ArrayList monthsBetweenAppIntDt_1 = null;
		gov.lanvotro.nextgen.common.util.Timestamp[] newBudgetProcessDt = null;
		gov.lanvotro.nextgen.common.util.Timestamp firstLastPayDts[]=null;
		List projPayPeriods_IR = null;
		//in 'PR' mode flip to mode 1 and take the loop back dt. as the change dt.
		if(this.initializer.caseModeCd.equals("PR"))
		{
			log(7,methodName+" IF 'PR' && mode ==0..flip to mode = 1 : "+this.initializer.mode);
			this.initializer.mode=1;
			this.initializer.changeDt = budgetDts[0];
			log(7,methodName+" IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: "+this.initializer.changeDt);
		}
		if(this.initializer.mode==1 && this.initializer.isAppDtConsidered)
		{
			//hold the current budget values while the IN mode is recomputed
			paymentsExpected_IR	= this.initializer.paymentsExpected;
			paymentsReceived_IR = this.initializer.paymentsReceived;
			projPayPeriods_IR = this.initializer.projPayPeriods;
			log(7,methodName+" paymentsExpected_IR : "+paymentsExpected_IR);log(7,methodName+" paymentsReceived_IR : "+paymentsReceived_IR);
			//first store the previous IR/PR/CV/RE recomputation budget values
			this.initializer.paymentsExpected_PR = this.initializer.paymentsExpected;
			this.initializer.paymentsReceived_PR = this.initializer.paymentsReceived;
			log(7,methodName+" paymentsExpected_PR : "+this.initializer.paymentsExpected_PR);log(7,methodName+" paymentsReceived_PR : "+this.initializer.paymentsReceived_PR);
			// The list must be copied before clear, because clear empties the same object the
			// initializer holds; the intake re-run then works from an empty list.
			monthsBetweenAppIntDt_1=(ArrayList)((ArrayList)this.initializer.monthsBetweenAppIntDt).clone();
			log(7,methodName+"CLONED- monthsBetweenAppIntDt_1 : "+monthsBetweenAppIntDt_1);
			this.initializer.monthsBetweenAppIntDt.clear();
			log(7,methodName+" CLEARED- monthsBetweenAppIntDt : "+this.initializer.monthsBetweenAppIntDt);
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\tEVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode................................... ........\t|");
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			
			// Runs in intake mode "IN", with the interview date standing in for the action date.
			newBudgetProcessDt=evaluateBudgetProcessBeginEndDts("IN",(gov.lanvotro.nextgen.common.util.Timestamp)appRecvdDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),empStartDt,terminationDt,this.initializer.all_RepPayDts,this.initializer.monthsBetweenAppIntDt);
			
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t    |");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			
			//revert back the values changed by the IN mode run
			this.initializer.monthsBetweenAppIntDt=(ArrayList)monthsBetweenAppIntDt_1.clone();
			log(7,methodName+" REVERTED BACK- monthsBetweenAppIntDt : "+this.initializer.monthsBetweenAppIntDt);
			this.initializer.caseModeCd=caseModeCd;
			log(7,methodName+" REVERTED BACK- caseMode : "+this.initializer.caseModeCd);
			this.initializer.mode=1;
			log(7,methodName+" REVERTED BACK- mode : "+this.initializer.mode);
			
			this.initializer.paymentsExpected = paymentsExpected_IR;
			this.initializer.paymentsReceived = paymentsReceived_IR;
			this.initializer.projPayPeriods = projPayPeriods_IR;
			log(7,methodName+" AFTER-projPayPeriods : "+this.initializer.projPayPeriods);
			
			log(7,methodName+" AFTER-paymentsExpected_PR : "+this.initializer.paymentsExpected_PR);
			log(7,methodName+" AFTER-paymentsReceived_PR : "+this.initializer.paymentsReceived_PR);
			
			// Only the begin date is taken from the re-run; the end date stays from the original
			// evaluation.
			budgetDts[0] = newBudgetProcessDt[0];
			log(7,methodName+" while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
			log(7,methodName+" while in IR mode, newBudgetProcessDt : "+newBudgetProcessDt[0]);
		}
		log(7,methodName+" AFTER budgetDts[0] : "+budgetDts[0]);
		log(7,methodName+" AFTER budgetDts[1] : "+budgetDts[1]);
		//set the first and last Dates now
		firstLastPayDts = this.initializer.helper.getFirstLastPayDtsConsidered(this.initializer.projPayPeriods,budgetDts);
		this.initializer.first_PayDt_Considered = firstLastPayDts[0];
		this.initializer.last_PayDt_Considered = firstLastPayDts[1];
		log(7,methodName+" firstLastPayDts[0] : "+firstLastPayDts[0]);log(7,methodName+" firstLastPayDts[1] : "+firstLastPayDts[1]);
		return budgetDts;
	}	
	/**
	 * Sets the expected payments from the fixed periods between the budget process dts and takes those dts
	 * as the first and last pay dts considered.
	 * 
	 * @param budgetProcessDt
	 * @param budgetProcessEndDt
	 * @param empStartDt
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateFistLastWhileNoPaymentsEntered(gov.lanvotro.nextgen.common.util.Timestamp budgetProcessDt,gov.lanvotro.nextgen.common.util.Timestamp budgetProcessEndDt,gov.lanvotro.nextgen.common.util.Timestamp empStartDt) throws GenericRunTimeException, Exception 
	{
		// Used when no payments are entered: the expected payment count becomes the number of
		// fixed periods projHelper finds between the two dates, and the two dates become the first
		// and last pay dates considered. A null period list leaves paymentsExpected unchanged; for
		// example, three fixed periods give paymentsExpected 3. All three date arguments are
		// cloned, so none may be null.
		String methodName="DcUnearnedPayExpBudgetingBO-evaluateFistLastWhileNoPaymentsEntered()-";
		log(7,methodName+"  budgetProcessDt : "+budgetProcessDt);
		log(7,methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
		log(7,methodName+" empStartDt : "+empStartDt);
		List fixedRepPeriodsBetAppIntDt=this.projHelper.evaluateFixedPeriods(this.initializer.isAppDtConsidered,(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessEndDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)empStartDt.clone());
		log(7,methodName+" fixedRepPeriodsBetAppIntDt: "+fixedRepPeriodsBetAppIntDt);
		if(fixedRepPeriodsBetAppIntDt!=null){
			log(7,methodName+" fixedRepPeriodsBetAppIntDt.size() : "+fixedRepPeriodsBetAppIntDt.size());
			this.initializer.paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
		}
		this.initializer.first_PayDt_Considered=(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone();
		this.initializer.last_PayDt_Considered=(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessEndDt.clone();
		log(7,methodName+" first_PayDt_Considered  : "+this.initializer.first_PayDt_Considered);
		log(7,methodName+" last_PayDt_Considered  : "+this.initializer.last_PayDt_Considered);
	}
	
	/**
	 * return last pay date for the previous month year
	 * 
	 * @param aMonthYear
	 * @param sorted_RepMonthYearPayDtMap
	 * @param fixedPeriodsForAMonthMap
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private gov.lanvotro.nextgen.common.util.Timestamp getPreviousMonthLastPayDt(final String aMonthYear,final Map sorted_RepMonthYearPayDtMap,final Map fixedPeriodsForAMonthMap) throws GenericRunTimeException, Exception 
	{
		
		// Returns a reference date for a month key, trying three sources in order: the latest
		// entered repeating pay date of that month, else the latest estimated fixed period stored
		// for it, else midnight on the 1st of that month. It reads the initializer's maps, which
		// are also the ones every caller passes in.
		String methodName="DcUnearnedPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
		log(7,methodName+" Previous aMonthYear: "+aMonthYear);log(7,methodName+" for Previous monthYear : "+this.initializer.sorted_RepMonthYearPayDtMap);
		ArrayList sortedPayDts = null;ArrayList presumedPayDts = null;
		gov.lanvotro.nextgen.common.util.Timestamp lastPayDtForPrevMonthYear = null;
		int month=0;int year =0;
		//if rep payments are given for a particular monthYear
		sortedPayDts  = (ArrayList)this.initializer.sorted_RepMonthYearPayDtMap.get(aMonthYear);
		log(7,methodName+" for Previous monthYear -al : "+sortedPayDts);
		presumedPayDts = (ArrayList)this.initializer.fixedPeriodsForAMonthMap.get(aMonthYear);
		log(7,methodName+" for Previous presumed fixed periods : monthYear -al2 : "+presumedPayDts);
		
		if(sortedPayDts!=null && sortedPayDts.size()>0)
		{
			// Sorting reorders the list held inside the map, which later readers of that map also
			// see; the returned date is a clone, so callers may change it without touching the
			// map.
			Collections.sort(sortedPayDts);
			lastPayDtForPrevMonthYear =  (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)sortedPayDts.get(sortedPayDts.size()-1)).clone();
			log(7,methodName+" for Previous monthYear -lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear);
		}//if rep payments are NOT given for a particular monthYear...get the RE-BASE dt.
		else if(presumedPayDts!=null && presumedPayDts.size()>0)
		{
			Collections.sort(presumedPayDts);
			lastPayDtForPrevMonthYear =  (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)presumedPayDts.get(presumedPayDts.size()-1)).clone();
			log(7,methodName+" for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear);
		}
		else
		{
			// Month and year are parsed from the key with selectors 1 and 2 and joined into a
			// midnight timestamp on the 1st.
			month= this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear,1);
			year = this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear,2);
			
			String date = year+"-"+month+"-"+1+" 00:00:00";
			lastPayDtForPrevMonthYear = DcDateComparisions.convertTimestampToDcTimestamp(gov.lanvotro.nextgen.common.util.Timestamp.valueOf(date));
			log(7,methodName+" for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : "+lastPayDtForPrevMonthYear);
		}
		return lastPayDtForPrevMonthYear;
	}
	
	/**
	 * While processing budgets we determine the beginning & end dts of budget...which is needed to projpayperiod dts
	 * @param budgetCargo
	 * @param bdgtBeginDt
	 * @param toSetBdgtEndDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcUnearnedIncomeBudgetCargo setBudgetBeginEndDt(DcUnearnedIncomeBudgetCargo budgetCargo,gov.lanvotro.nextgen.common.util.Timestamp bdgtBeginDt,boolean toSetBdgtEndDt)throws GenericRunTimeException,Exception
	{
		// Sets the cargo's budget begin date to the 1st of bdgtBeginDt's month and, when
		// toSetBdgtEndDt is true, its end date to the last day of that month; with false the end
		// date is not written. The input is cloned first, so the caller's timestamp stays
		// unchanged, and each value stored on the cargo is a separate clone. For example, a date
		// on the 17th of a 30-day month gives a begin date on the 1st and an end date on the 30th.
		String methodName="DcUnearnedPayExpBudgetingBO-setBudgetBeginEndDt()-";
		log(7,methodName+"budgetCargo-"+budgetCargo);
		log(7,methodName+"bdgtBeginDt-"+bdgtBeginDt);
		log(7,methodName+"toSetBdgtEndDt-"+toSetBdgtEndDt);
		gov.lanvotro.nextgen.common.util.Timestamp beginDt=null;
		
		int actualDay=0;
		beginDt=(gov.lanvotro.nextgen.common.util.Timestamp)bdgtBeginDt.clone();
		log(7,methodName+" ts5 = "+beginDt);
		//(Important) assign 1st of the month always for the above obtained begin date; the computations start from 1st of the month and stop at the last date
		beginDt.setDate(1);
		log(7,methodName+" after you set 1st as budgt begind dt : ts5 =  "+beginDt);
		budgetCargo.setBudgetBeginDt((gov.lanvotro.nextgen.common.util.Timestamp)beginDt.clone());
		if(toSetBdgtEndDt)
		{
			// getActualDaysForMonth gives the month's length, which becomes the day number of the
			// end date.
			actualDay=this.initializer.comparisions.getActualDaysForMonth((gov.lanvotro.nextgen.common.util.Timestamp)beginDt.clone());
			beginDt.setDate(actualDay);
			log(7,methodName+" ts5=  "+beginDt);
			budgetCargo.setBudgetEndDt((gov.lanvotro.nextgen.common.util.Timestamp)beginDt.clone());
		}
		log(7,methodName+" AFTER SETting budget begin and end dts budgetCargo : "+budgetCargo);
		return budgetCargo;
	}

    /**
     * Projects the budget for the month following thisMonthYear. The projected pay periods are derived from the
     * last estimated pay period of this month (or from the first day of the next month when there are no payments),
     * and the projected amounts are stored in the given maps under the projected month/year.
     */
    private DcUnearnedIncomeBudgetCargo doProjectionForNextMonth(String thisMonthYear,
        DcUnearnedIncomeBudgetCargo projectdBudgetCargo, // To hold the newly projected budget value
        List allEstimatedFixedPeriods_ForThisMonth, // To hold all periods belonging to this month
        Map perMonthAvgMap, // To hold all the projected individual averages
        Map avgAmtMap, // To hold all the projected grossed up amounts
        Map projectedAmtsMap, // To hold actual raw projected amounts
        Map isAverageMap, // To hold whether the projected amount was an average
        Map grossAmtMap, // To hold the grossed up amounts
        Map fixedPeriodsForAMonthMap, // To hold all periods in Map per month
        double currentMonthAvgAmt, // Previous month's projected amount
        double freq, // Biweekly, semi-monthly or monthly
        Double thisMonthYearsProjectionAmt, // Projection amount of this month, if already determined
        Map periodsAndAmountsMap,
        boolean hasNoRepPayments,
        Map isChangeInPayMap,
        String[] availablePeriods, List budgetPatternDaysForSM, boolean isLastDayOfTheMonth, int budgetPatternDayForMO)
        throws GenericValidationException, GenericRunTimeException, Exception {
        // Picks the projected month and its periods, then its amount. Without repeating payments,
        // the month after thisMonthYear gets one period at its constructed date and a period count
        // of 0. Otherwise the periods come from findFixedPeriodsForProjected, starting at this
        // month's latest estimated period, and the projected month is the month of the last of
        // them. The amount either scales this month's projected amount or, when that is zero or
        // absent, averages past payments; hasNoRepPayments and the pattern settings are read from
        // the initializer.
        String methodName = "DcUnearnedPayExpBudgetingBO-doProjectionForNextMonth()-";

        log(7, methodName
            + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
        log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : " + thisMonthYear);

        String projectedMonthYear = "";
        List projectedFixedPeriods = null;
        int projectedFixedCounter = 0;
        double[] projectedAvgAmts = { 0, 0 };
        double previousMonthsProjectedAmt = 0;
        gov.lanvotro.nextgen.common.util.Timestamp projBdgtStartDt = null;
        double projMonthAvgAmt = 0.0;
        double perPriodAvg = 0.0;
        boolean excludeCurrentMonthYearSw = false;

        // Total amount and payment count taken from the past payments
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
        log(7, methodName + " budgetPatternDaysForSM : " + initializer.budgetPatternDaysForSM);
        log(7, methodName + " isLastDayOfTheMonth : " + initializer.isLastDayOfTheMonth);
        log(7, methodName + " budgetPatternDayForMO : " + initializer.budgetPatternDayForMO);

        if (initializer.hasNoRepPayments) {
            projBdgtStartDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(thisMonthYear);
            log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            // Rolls the constructed date one month forward to reach the following month.
            projBdgtStartDt.setMonth(projBdgtStartDt.getMonth() + 1);
            log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : "
                + projBdgtStartDt);
            projectedFixedCounter = 0;

            log(7, methodName + " while no payments available  projectedFixedCounter : " + projectedFixedCounter);
            projectedFixedPeriods = new ArrayList();
            projectedFixedPeriods.add(projBdgtStartDt);
        }
        else {
            // Sort all estimated fixed periods, take the last one and find the projected fixed periods from it

            log(7, methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): "
                + allEstimatedFixedPeriods_ForThisMonth.size() + allEstimatedFixedPeriods_ForThisMonth);
            // Sorts the caller's list in place; in evaluateBudgetAmounts that same list object is
            // also stored in fixedPeriodsForAMonthMap, so the stored entry is reordered too.
            Collections.sort(allEstimatedFixedPeriods_ForThisMonth);
            log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : "
                + allEstimatedFixedPeriods_ForThisMonth);
            log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : "
                + allEstimatedFixedPeriods_ForThisMonth
                .get(allEstimatedFixedPeriods_ForThisMonth.size() - 1));

            projectedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForProjected(
                (gov.lanvotro.nextgen.common.util.Timestamp) ((gov.lanvotro.nextgen.common.util.Timestamp)
                allEstimatedFixedPeriods_ForThisMonth
                    .get(allEstimatedFixedPeriods_ForThisMonth.size() - 1)).clone(), initializer.frequency,
                initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth,
                initializer.budgetPatternDayForMO);

            log(7, methodName + "  projectedFixedPeriods : " + projectedFixedPeriods);
            // The projected month is taken from the last projected period, not the first.
            projBdgtStartDt = (gov.lanvotro.nextgen.common.util.Timestamp) ((gov.lanvotro.nextgen.common.util.Timestamp)
                projectedFixedPeriods.get(projectedFixedPeriods.size() - 1)).clone();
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

        projectedMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(
            (gov.lanvotro.nextgen.common.util.Timestamp) projBdgtStartDt.clone());

        log(7, methodName + "  projectedMonthYear: " + projectedMonthYear);
        // Storing the projected periods under the projected month makes them available to later
        // lookups of that month.
        initializer.fixedPeriodsForAMonthMap.put(projectedMonthYear, projectedFixedPeriods);

        // Compute the budget begin and end dates for the projected month
        projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo,
            (gov.lanvotro.nextgen.common.util.Timestamp) projBdgtStartDt.clone(), false);

        log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);

        avgCounter = 0;
        // A zero here, which is always the case without repeating payments since that branch never
        // reads thisMonthYearsProjectionAmt, triggers averaging over past payments. For example, a
        // past total of 900.0 over 3 payments gives perPriodAvg 300.0, which
        // calculateAverageAmtForProjectedMonth combines with the projected period count and
        // factor.
        if (previousMonthsProjectedAmt == 0.0) {
            // No projection amount yet: average over the past payments

            excludeCurrentMonthYearSw = false;

            previousTotalAmtCounter = computations
                .calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,
                    initializer.allAvailableRepPayDtMonthsBetween, isChangeInPayMap, thisMonthYear,
                    excludeCurrentMonthYearSw);
            previousMonthsProjectedAmt = previousTotalAmtCounter[0];
            // The count comes back as a double in the second element and is truncated to an int.
            avgCounter = new Double(previousTotalAmtCounter[1]).intValue();

            log(7, methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
            log(7, methodName + " avgCounter =  " + avgCounter);

            // If past payments also total 0.0, both projected values are 0.0 and the helper is not
            // called.
            if (previousMonthsProjectedAmt == 0.0) {
                projectedAvgAmts[0] = 0.0;
                projectedAvgAmts[1] = 0.0;

            }
            else {
                perPriodAvg = previousMonthsProjectedAmt / avgCounter;
                log(7, methodName + " perPriodAvg =  " + perPriodAvg);

                projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg, projectedFixedCounter,
                    freq);
                log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
                projMonthAvgAmt = projectedAvgAmts[1];
                log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt);
            }
        }
        else {
            projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,
                projectedFixedCounter, freq);

            log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
            projMonthAvgAmt = projectedAvgAmts[1];
            log(7, "AVG AMT-projMonthAvgAmt : " + projMonthAvgAmt);
        }

        log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + projectedMonthYear + " ^ "
            + projectdBudgetCargo);

        // The projected month's gross amount equals its projected monthly amount; no non-repeating
        // total is added.
        perMonthAvgMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
        avgAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));
        projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
        isAverageMap.put(projectedMonthYear, new Boolean(false));
        grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));

        return projectdBudgetCargo;
    }

    /*
     Sets the common values of a new budget cargo.
     */

    private DcUnearnedIncomeBudgetCargo populateBudgetCargoValues(DcUnearnedIncomeCargo parentCargo, String user,
        boolean isPriorMA)
        throws GenericValidationException, GenericRunTimeException, Exception {
        // Creates a budget cargo carrying only the parent's individual id and unearned sequence
        // number plus the update time and user; begin and end dates are left for
        // setBudgetBeginEndDt.
        DcUnearnedIncomeBudgetCargo budgetCargo = new DcUnearnedIncomeBudgetCargo();

        String methodName = "DcUnearnedPayExpBudgetingBO-populateBudgetCargoValues()-";

        log(7, methodName + " parentCargo : " + parentCargo);
        log(7, methodName + " user: " + user);
        log(7, methodName + " isPriorMA : " + isPriorMA);
        log(7, methodName + " isIncomeBudgeting : " + initializer.isIncomeBudgeting);
        log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered);
        log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);
        log(7, methodName + " paymentsExpected: " + initializer.paymentsExpected);
        log(7, methodName + " paymentsReceived: " + initializer.paymentsReceived);

        budgetCargo.setIndvId(parentCargo.getIndvId());
        budgetCargo.setUnearnedSeqNum(parentCargo.getUnearnedSeqNum());
        budgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
        budgetCargo.setUpdateUserId(user);

        log(7, methodName + "budgetCargo : " + budgetCargo);
        return budgetCargo;
    }

    /*
     For each recomputed expense record, the stored record with the same budget begin date (if any) replaces it,
     taking over the new end date when the stored record is open ended.
     */

    private DcUnearnedIncomeBudgetCollection updateProcessForExpenses(DcUnearnedIncomeBudgetCargo[] budgetCargoArr,
        DcUnearnedIncomeBudgetCollection recomputedBudgetColl) throws GenericRunTimeException, Exception {
        // Walks the recomputed collection and replaces each entry with the stored record of the
        // same begin date when initializer.sorted_DBBudgetCargoMap holds one. A null stored array
        // or null collection returns the collection unchanged. Any failure is logged and rethrown
        // as a GenericRunTimeException with just the message.
        String methodName = "DcUnearnedPayExpBudgetingBO-updateProcessForExpenses()-";

        DcUnearnedIncomeBudgetCargo newBudgetCargo = null;
        Map existsResult = null;
        DcUnearnedIncomeBudgetCargo assumedBudgetCargo = null;
        DcUnearnedIncomeBudgetCargo dbBudgetCargo = null; // Holds the database budget cargo
        Boolean temp = null;
        boolean recordExists = false;
        int recomputedBudgetCollSize = 0;
        try {
            if (budgetCargoArr != null && recomputedBudgetColl != null) {
                recomputedBudgetCollSize = recomputedBudgetColl.size();

                for (int i = 0; i < recomputedBudgetCollSize; i++) {
                    log(7, methodName + " budgetCargoArr.length : " + budgetCargoArr.length);
                    log(7, methodName + " recomputedBudgetCollSize : " + recomputedBudgetCollSize);

                    newBudgetCargo = (DcUnearnedIncomeBudgetCargo) recomputedBudgetColl.get(i);
                    log(7, methodName + " newBudgetCargo : " + newBudgetCargo);

                    existsResult = initializer.helper.thisRecordExistsForExpenses(newBudgetCargo.getBudgetBeginDt(),
                        initializer.sorted_DBBudgetCargoMap);

                    // The helper result is a map in which THIS_RECORD_EXISTS holds a Boolean and
                    // THIS_RECORD_CARGO the matching stored cargo.
                    temp = (Boolean) existsResult.get("THIS_RECORD_EXISTS");
                    log(7, methodName + " temp : " + temp);
                    recordExists = temp.booleanValue();
                    log(7, methodName + " recordExists : " + recordExists);

                    if (recordExists) {
                        log(7, methodName + " IF RECORD EXISTS...................... ");
                        dbBudgetCargo = (DcUnearnedIncomeBudgetCargo) existsResult.get("THIS_RECORD_CARGO");
                        log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);

                        // An open ended stored record takes the end date of the recomputed record
                        if (dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() != null) {
                            dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
                            log(7, methodName
                                + " setting budget end dt for the open end Record --(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : "
                                + dbBudgetCargo);
                        }

                        // Update the user and the time stamp
                        dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
                        dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate()
                            .getTimestamp().getTime()));
                        assumedBudgetCargo = dbBudgetCargo;
                        log(7, methodName + " assumedBudgetCargo : " + assumedBudgetCargo);

                        log(7, methodName + " UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : "
                            + dbBudgetCargo);
                        // The stored cargo takes the recomputed one's place at the same index, so
                        // the collection's size does not change.
                        recomputedBudgetColl.set(i, dbBudgetCargo);
                    }
                    else {
                        log(7, methodName + " IF RECORD DOESN'T EXIST...................... ");
                        log(7, methodName + " INSERT.. newBudgetCargo : " + newBudgetCargo);
                        // A begin date with no stored match keeps the recomputed cargo.
                        recomputedBudgetColl.set(i, newBudgetCargo);
                    }
                }
            }
            return recomputedBudgetColl;
        } catch (Exception ex) {
            log(7, methodName + " e x : " + ex.getMessage());
            log(7, initializer.helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
    }

    /*
     Retrieves the stored budget records and returns the recomputed collection as updated by
     updateProcessForModes(...).
     */

    private DcUnearnedIncomeBudgetCollection findAndUpdateBudgetRecords(
        DcUnearnedIncomeBudgetCollection recomputedBudgetColl, DcUnearnedIncomeCargo parentCargo, String user)
        throws GenericRunTimeException, Exception {
        // Fetching the stored records also refreshes initializer.sorted_DBBudgetCargoMap, which
        // updateProcessForExpenses and the prior-MA step match against, so this call has to come
        // before them.
        String methodName = "DcUnearnedPayExpBudgetingBO-findAndUpdateBudgetRecords()-";
        Object[] obj = new Object[3];
        DcUnearnedIncomeBudgetCargo[] budgetCargoArr = null;

        try {
            log(7, methodName + " parentCargo :" + parentCargo);

            budgetCargoArr = retrieveBudgetedCargos(parentCargo);
            log(7, methodName + " budgetCargoArr :" + budgetCargoArr);

            recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, user);

            log(7, methodName + " recomputedBudgetColl-size :" + recomputedBudgetColl.size());

            return recomputedBudgetColl;
        } catch (Exception ex) {
            log(7, methodName + " e x : " + ex.getMessage());
            log(7, initializer.helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
    }

    /**
     * Refreshes a stored cargo from a recomputed one and returns the stored cargo itself. In
     * income budgeting the end date is copied across, null included, so an open-ended recomputed
     * record reopens the stored one. User and update time are always refreshed; all other stored
     * values are kept.
     */
    private DcUnearnedIncomeBudgetCargo updateExistingRecordValues(DcUnearnedIncomeBudgetCargo dbBudgetCargo,
        DcUnearnedIncomeBudgetCargo newlyPopulatedCargo, boolean isAfter, boolean setCertificationPayDts)
        throws GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-updateExistingRecordValues()-";

        log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);
        log(7, methodName + " newlyPopulatedCargo : " + newlyPopulatedCargo);
        log(7, methodName + " paymentsExpected_PR : " + initializer.paymentsExpected_PR);
        log(7, methodName + " paymentsReceived_PR : " + initializer.paymentsReceived_PR);
        log(7, methodName + " isAfter : " + isAfter);
        log(7, methodName + " setCertificationPayDts : " + setCertificationPayDts);

        // Only for income budgeting the budget end date is reset
        if (initializer.isIncomeBudgeting) {
            if (newlyPopulatedCargo.getBudgetEndDt() == null) {
                dbBudgetCargo.setBudgetEndDt(null);
            }
            else {
                dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
            }
        }

        // Update the user and the time stamp
        dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
        dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));

        log(7, methodName + " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
        return dbBudgetCargo;
    }

    /**
     * Writes every cargo in the collection, in order, through a separate collection holding one
     * cargo per update call. A null collection writes nothing. Validation errors are rethrown as
     * they are; other failures are logged and rethrown as a GenericRunTimeException with just the
     * message.
     */
    private void updateBudgetedRecords(DcUnearnedIncomeBudgetCollection coll) throws GenericValidationException,
        GenericRunTimeException, Exception {
        String methodName = "DcUnearnedPayExpBudgetingBO-updateBudgetedRecords()-";
        DcUnearnedIncomeBudgetCollection col = null;

        int collSize = 0;
        try {
            if (coll != null) {

                collSize = coll.size();

                log(7, methodName + " BEFORE UPDATE : coll.size() : " + coll.size());

                col = new DcUnearnedIncomeBudgetCollection();
                log(7, methodName
                    + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
                for (int i = 0; i < collSize; i++) {
                    log(7, methodName + i + "EMP-SENT-cargo : " + coll.get(i));

                    col.setCargo((DcUnearnedIncomeBudgetCargo) coll.get(i));
                    col.update(col);

                    log(7, methodName + i + "UPDATED-cargo : " + coll.getCargo());

                    col.clear();
                }
                log(7, methodName
                    + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
            }
        }
        catch (GenericValidationException tiersVEx) {
            log(7, initializer.helper.dumpStackTrace(tiersVEx));
            log(7, methodName + "tiersVEx : " + tiersVEx.getMessage());
            throw tiersVEx;
        } catch (Exception ex) {
            log(7, initializer.helper.dumpStackTrace(ex));
            log(7, methodName + "ex : " + ex.getMessage());
            throw new GenericRunTimeException(ex.getMessage());
        }
    }
	
	/**
	 * Finds the first recomputed cargo with the same budget begin date, individual id and unearned
	 * sequence number as the stored cargo. Returns three elements: a Boolean found flag, the
	 * matching cargo or null, and its index as an Integer, -1 when nothing matches. A null
	 * collection is treated as empty.
	 */
	private Object[] thisRecordExists(DcUnearnedIncomeBudgetCargo dbBudgetCargo, DcUnearnedIncomeBudgetCollection recomputedBudgetColl) throws GenericValidationException, GenericRunTimeException, Exception 
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-thisRecordExists()-";
        Object[] obj = new Object[3];
        boolean thisRecordExists = false;
        int position = -1;
        DcUnearnedIncomeBudgetCargo tempCargo = null;
        DcUnearnedIncomeBudgetCargo iterCargo = null;
        
        log(7,methodName+"=============================================================================");
        log(7,methodName+" dbBudgetCargo-"+dbBudgetCargo);
        log(7,methodName+" recomputedBudgetColl-"+recomputedBudgetColl);
        
        int recomputedBudgetCollSize = 0;
    	if (recomputedBudgetColl!=null) recomputedBudgetCollSize = recomputedBudgetColl.size();
        log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetCollSize);

        for (int v=0;v<recomputedBudgetCollSize;v++) {
            iterCargo=(DcUnearnedIncomeBudgetCargo)recomputedBudgetColl.get(v);
            log(7,methodName+" iterCargo : "+iterCargo);
            
            // Begin dates are compared with equals, so their times must match exactly as well as
            // their days.
            if (dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt())) 
            {
                if ((dbBudgetCargo.getIndvId() == iterCargo.getIndvId())) 
                {
                    if ((dbBudgetCargo.getUnearnedSeqNum() == iterCargo.getUnearnedSeqNum())) 
                    {
                        log(7,methodName+" record exists for the same indv id for the same BUDGETED DT- : " 
                        							+"\n dbBudgetCargo.getBudgetBeginDt : "+dbBudgetCargo.getBudgetBeginDt()
                        							+" --iterCargo.getBudgetBeginDt() : "+iterCargo.getBudgetBeginDt()
									                +"-- dbBudgetCargo.getIndvId : "+dbBudgetCargo.getIndvId()
									                +" --iterCargo.getIndvId() : "+iterCargo.getIndvId()
									                +"-- dbBudgetCargo.getUnearnedSeqNum : "+dbBudgetCargo.getUnearnedSeqNum()
									                +" --iterCargo.getUnearnedSeqNum() : "+iterCargo.getUnearnedSeqNum()
									                +"-- dbBudgetCargo.getHistorySeq : "+dbBudgetCargo.getHistorySeq());
                        
                        thisRecordExists=true;
                        tempCargo=iterCargo;
                        position = v;
                        break;
                    }
                }
            }
        }
        
        log(7,methodName+" thisRecordExists : "+thisRecordExists);
        log(7,methodName+" tempCargo : "+tempCargo);
        log(7,methodName+" position : "+position);
        obj[0] = new Boolean(thisRecordExists);
        obj[1] = tempCargo;
        obj[2] = new Integer(position);
        return obj;
    }
	
    /**
     * Array form of the same search, looking for a recomputed cargo among stored cargos; it
     * returns only the found flag and the matching stored cargo, with no index. A null array is
     * treated as empty.
     */
    private Object[] thisRecordExists(DcUnearnedIncomeBudgetCargo newBudgetCargo, DcUnearnedIncomeBudgetCargo[] budgetCargoArr) throws GenericRunTimeException, Exception 
    {
        String methodName = "DcUnearnedPayExpBudgetingBO-thisRecordExists()-for delete purposes-";
        Object[] obj = new Object[2];
        boolean thisRecordExists = false;
        DcUnearnedIncomeBudgetCargo tempCargo = null;
        DcUnearnedIncomeBudgetCargo iterCargo = null;
        
        log(7,methodName+"=============================================================================");
        log(7,methodName+" newBudgetCargo-"+newBudgetCargo);
        log(7,methodName+" budgetCargoArr-"+budgetCargoArr);
        
        int len=0;
        if (budgetCargoArr!=null)
        {
            len = budgetCargoArr.length;
            log(7,methodName+" budgetCargoArr-length: "+len);
        }
        for (int v=0;v<len;v++) {
            iterCargo=budgetCargoArr[v];
            log(7,methodName+" iterCargo : "+iterCargo);
            
            if (iterCargo.getBudgetBeginDt().equals(newBudgetCargo.getBudgetBeginDt())) 
            {
                if ((iterCargo.getIndvId() == newBudgetCargo.getIndvId())) 
                {
                    if ((iterCargo.getUnearnedSeqNum() == newBudgetCargo.getUnearnedSeqNum())) 
                    {
                        log(7,methodName+" record exists for the same indv id for the same BUDGETED DT- : " 
                        							+"\n newBudgetCargo.getBudgetBeginDt : "+newBudgetCargo.getBudgetBeginDt()
                        							+" --iterCargo.getBudgetBeginDt() : "+iterCargo.getBudgetBeginDt()
									                +"-- newBudgetCargo.getIndvId : "+newBudgetCargo.getIndvId()
									                +" --iterCargo.getIndvId() : "+iterCargo.getIndvId()
									                +"-- newBudgetCargo.getUnearnedSeqNum : "+newBudgetCargo.getUnearnedSeqNum()
									                +" --iterCargo.getUnearnedSeqNum() : "+iterCargo.getUnearnedSeqNum()
									                +"-- newBudgetCargo.getHistorySeq : "+newBudgetCargo.getHistorySeq());
                        thisRecordExists=true;
                        tempCargo=iterCargo;
                        break;
                    }
                }
            }
        }
        
        log(7,methodName+" thisRecordExists : "+thisRecordExists);
        log(7,methodName+" tempCargo : "+tempCargo);
        obj[0] = new Boolean(thisRecordExists);
        obj[1] = tempCargo;
        return obj;
    }
    
	/**
	 * Selects every stored budget record for the parent's individual id and unearned sequence
	 * number through the named query findByIndvIdUnearnedSeq and sorts them into
	 * initializer.sorted_DBBudgetCargoMap. With a null parent no query runs, and a null array is
	 * passed to the sort and returned. Failures are logged and rethrown unchanged.
	 */
	private DcUnearnedIncomeBudgetCargo[] retrieveBudgetedCargos(DcUnearnedIncomeCargo parentCargo) throws GenericValidationException, GenericRunTimeException, Exception 
	{
		String methodName = "DcUnearnedPayExpBudgetingBO-retrieveBudgetedCargos()-";
		DcUnearnedIncomeBudgetCargo searchCargo = new DcUnearnedIncomeBudgetCargo();
		DcUnearnedIncomeBudgetCollection searchColl=null;
		DcUnearnedIncomeBudgetCargo[] payBudgetCargoArr=null;
		
		try {
			if (parentCargo!=null) 
			{ 
				// A batch instance stored its connection, so the collection is built on it; online
				// instances use the no-argument collection.
				if (conn!=null) 
				{   //  Batch.. Collection with the batch connection object
					log(7,"DcUnearnedPayExpBudgetingBO-retrieveBudgetedCargos() :" +
							"OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
					searchColl = new DcUnearnedIncomeBudgetCollection(conn);
				}
				else 
				{  //  Online.. Collection without a connection object
					log(7,"DcUnearnedPayExpBudgetingBO-retrieveBudgetedCargos() :" +
							"OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
					searchColl = new DcUnearnedIncomeBudgetCollection();
				}
				log(7,methodName+" parentCargo- : "+parentCargo);
				searchCargo.setIndvId(parentCargo.getIndvId());
				searchCargo.setUnearnedSeqNum(parentCargo.getUnearnedSeqNum());
				searchColl.setCargo(searchCargo);
				payBudgetCargoArr = (DcUnearnedIncomeBudgetCargo[])searchColl.select("findByIndvIdUnearnedSeq");
				log(7,methodName+" payBudgetCargoArr : "+payBudgetCargoArr);
			}
			DcBudgetHelper.sortDBBudgetRecords(initializer.sorted_DBBudgetCargoMap,payBudgetCargoArr);
			return payBudgetCargoArr;
		}
		catch (Exception ex)
		{
			log(7,initializer.helper.dumpStackTrace(ex));
			log(7,methodName+ ex.getMessage());
			throw ex;
		}
	}
	
	/**
	 * Merges stored budget records into the recomputed collection. For income budgeting, each
	 * stored record is looked for in the recomputed collection: a match is refreshed by
	 * updateExistingRecordValues and put in the match's place, and a stored record with no match
	 * is marked void with this user and time and appended. Expense runs go to
	 * updateProcessForExpenses. For example, stored records for three months where only two were
	 * recomputed end as two refreshed stored records plus one appended voided record.
	 */
	private DcUnearnedIncomeBudgetCollection updateProcessForModes(DcUnearnedIncomeBudgetCargo[] budgetCargoArr, DcUnearnedIncomeBudgetCollection recomputedBudgetColl, String user) throws GenericValidationException, GenericRunTimeException, Exception 
	{
		String methodName = "DcUnearnedPayExpBudgetingBO-updateProcessForModes()-";
		Object[] obj = new Object[3];
		int position = -1;
		gov.lanvotro.nextgen.common.util.Timestamp currentDate = null;
		DcUnearnedIncomeBudgetCargo updatedCargo=null;
		boolean recordExists=false;
		int len=0;
		boolean isAfter = false;
		boolean setCertificationDts = true;
		
		try {
			// One timestamp is taken for the whole call, so every record voided here gets the same
			// update time.
			currentDate = new gov.lanvotro.nextgen.common.util.Timestamp((FwCalendar.getInstance().getDate().getTimestamp()
					.getTime()));
			// gives the current date and time (with milliseconds)
			log(7,methodName+" budgetCargoArr :"+budgetCargoArr);
			log(7,methodName+" mode :"+initializer.mode);
			if (initializer.isIncomeBudgeting)
			{
				// The certification flag comes from the repository, based on mode, change flag and
				// case mode, and is passed to updateExistingRecordValues.
				setCertificationDts = initializer.repository.setCertificationPayDts(initializer.mode,initializer.hasChanged,initializer.caseModeCd);
				
	        	if (budgetCargoArr!=null && recomputedBudgetColl!=null) 
				{
					len = budgetCargoArr.length;
					log(7,methodName+"budgetCargoArr-length : "+len);
					
					for (int v=0;v<len;v++) 
					{
						log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size()+"--recomputedBudgetColl : "+recomputedBudgetColl);
						obj = thisRecordExists(budgetCargoArr[v],recomputedBudgetColl);
						recordExists = ((Boolean)obj[0]).booleanValue();
						log(7,methodName+"recordExists : "+recordExists);
						
						if (recordExists) 
						{
							// Mode 0 passes isAfter as true; mode 1 passes whether the stored
							// begin date falls after the change date.
							switch(initializer.mode)
							{
								case 0:
									isAfter=true;
									updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcUnearnedIncomeBudgetCargo)obj[1],isAfter,setCertificationDts);
									break;
								case 1:
									isAfter =DcBudgetSortInitializer.comparisions.isAfterChangeActionDt(initializer.changeDt,
											DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
									log(7,methodName+" isAfter : "+isAfter);
									updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcUnearnedIncomeBudgetCargo)obj[1],isAfter,setCertificationDts);
									break;
								default: 
									log(7,methodName+"None of the case matches.");
							}
							log(7,methodName+" updatedCargo : "+updatedCargo);
							position = ((Integer)obj[2]).intValue();
							log(7,methodName+" position : "+position);
							// The refreshed stored cargo replaces the recomputed one at the index
							// thisRecordExists reported.
							recomputedBudgetColl.set(position,updatedCargo);
						}
						else 
						{
							// records no longer recomputed are voided
							budgetCargoArr[v].setVoidSw('Y');
							budgetCargoArr[v].setUpdateUserId(user);
							budgetCargoArr[v].setUpdateDt(currentDate);
							// Appending inside the loop grows the collection, so a later duplicate
							// stored record with the same key can match a voided record added
							// earlier in this loop.
							recomputedBudgetColl.add(budgetCargoArr[v]);
						}
					}
				}
	        }
			else 
			{
				log(7,methodName+" for EXPENSES-BEFORE-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
				// The collection returned by updateProcessForExpenses replaces the local
				// reference.
				recomputedBudgetColl = updateProcessForExpenses(budgetCargoArr,recomputedBudgetColl);
				log(7,methodName+" for EXPENSES-AFTER-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
			}
        }
        catch (Exception ex) 
        {
            log(7,methodName+" ex - : "+ex.getMessage());
            log(7,initializer.helper.dumpStackTrace(ex));
            throw new GenericRunTimeException(ex.getMessage());
        }
		return recomputedBudgetColl;
	}
	
    private gov.lanvotro.nextgen.common.util.Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(String tempFrequency, gov.lanvotro.nextgen.common.util.Timestamp empStartDt, gov.lanvotro.nextgen.common.util.Timestamp budgetProcessDt, gov.lanvotro.nextgen.common.util.Timestamp budgetProcessEndDt, gov.lanvotro.nextgen.common.util.Timestamp actionDt) throws GenericRunTimeException, Exception 
    {
        // Settles the payment counts and the first and last pay dates considered for the AN, SA
        // and QA codes, and returns a budget process date that may have moved. It looks back
        // freqCount months in mode 0 with the application date, takes the latest repeating payment
        // between that point and the action date, sets paymentsExpected to 1 and paymentsReceived
        // to 0 or 1, and on the first call for this initializer splits the cargos into monthly
        // rows.
        String methodName = "DcUnearnedPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
        gov.lanvotro.nextgen.common.util.Timestamp inBetweenPayDt = null;
        boolean rollForward=true;
        log(7,methodName+" tempFrequency : "+tempFrequency);
        
        log(7,methodName+" initializer.all_RepPayDts : "+initializer.all_RepPayDts);
        log(7,methodName+" empStartDt : "+empStartDt);
        log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
        log(7,methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
        log(7,methodName+" actionDt : "+actionDt);
        log(7,methodName+" hascreatedRecords : "+initializer.hascreatedRecords);
        gov.lanvotro.nextgen.common.util.Timestamp tempTs = null;
        gov.lanvotro.nextgen.common.util.Timestamp revertedBackDt = null;
        int resultant=9;
        
        // freqCount is the month count listed for the frequency code in fixedFrequencyCounts; a
        // code absent from that map makes parseInt throw NumberFormatException.
        int freqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));
        log(7,methodName+" freqCount : "+freqCount);
        
        // Without the application date, the begin date may move forward to the first pay date
        // projHelper finds; a null result keeps it where it was.
        if (!initializer.isAppDtConsidered) 
        {
            // iterate the budget process date forward to the first pay date, using the initial payment date as reference
            tempTs = projHelper.iterForFirstPayDt(initializer.isInitialPayAvailable,initializer.initialPayDate, (gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone(), budgetProcessEndDt);
            log(7,methodName+" WHEN EMP DT is considered.. REASSIGNED INITIAL pay dt as budgetProcessDt.: "+budgetProcessDt);
            if (tempTs != null) 
            {
                budgetProcessDt = tempTs;
            }
        }
        
        // in mode 0 with the application date considered, revert the budget process date by one fixed frequency period
        revertedBackDt = (gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone();
        // For example, with freqCount 3 the search window starts three months before the begin
        // date; in other modes, or without the application date, it starts at the begin date
        // itself.
        if (initializer.mode ==0 && initializer.isAppDtConsidered) 
        {
            revertedBackDt.setMonth((revertedBackDt.getMonth()-freqCount));
            log(7,methodName+" After reverting back to the fixed Period of QA/SA/AN : revertedBackDt : "+revertedBackDt);
        }

        // check for a payment between the reverted back date and the action date
        log(7,methodName+" revertedBackDt : "+revertedBackDt);
        // Gives the latest repeating pay date inside the window, or null when none falls there.
        inBetweenPayDt = validateFirstPaymentForSA_QA(revertedBackDt,actionDt);
        log(7,methodName+" inBetweenPayDt : "+inBetweenPayDt);
        
        // No payment in the window: receipts become 0, and the window's two ends become the first
        // and last pay dates considered.
        if (inBetweenPayDt==null) 
        {
            log(7,methodName+" No PRIOR payment entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
            initializer.hasNoRepPayments=false;
            log(7,methodName+" initializer.hasNoRepPayments : "+initializer.hasNoRepPayments);
            initializer.paymentsReceived=0;
            initializer.first_PayDt_Considered = (gov.lanvotro.nextgen.common.util.Timestamp)revertedBackDt.clone();
            initializer.last_PayDt_Considered =  (gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone();
            
        }
        else 
        {
            log(7,methodName+" Atleast ONE payment is entered between ActionDt-"+actionDt+" and "+freqCount+" months prior.");
            log(7,methodName+" Atleast ONE payment is entered between revertedBackDt-"+revertedBackDt+" and actionDt-"+actionDt);
            // One payment counts as received; the last pay date considered is that payment when
            // compareDates returns zero or more for the action date against it, otherwise the
            // action date.
            initializer.paymentsReceived=1;
            initializer.first_PayDt_Considered = (gov.lanvotro.nextgen.common.util.Timestamp)inBetweenPayDt.clone();
            resultant = DcBudgetSortInitializer.comparisions.compareDates(actionDt,inBetweenPayDt);
            log(7,methodName+" resultant : "+resultant);
            if (resultant >= 0) 
            {
            	initializer.last_PayDt_Considered =  (gov.lanvotro.nextgen.common.util.Timestamp)inBetweenPayDt.clone();
            }
            else 
            {   
            	initializer.last_PayDt_Considered = (gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone();
            }
        }
        
        // fixed frequencies (QA/SA/AN) expect only ONE payment
        initializer.paymentsExpected = 1;
        // hascreatedRecords makes the split happen once per initializer, so later calls in the
        // same run do not split rows that were already split.
        if (!initializer.hascreatedRecords) 
        {
            createCargos(freqCount, rollForward);
            initializer.hascreatedRecords = true;
        }
        log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
        log(7,methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
        
        log(7,methodName+" first_PayDt_Considered : "+initializer.first_PayDt_Considered);
        log(7,methodName+" last_PayDt_Considered : "+initializer.last_PayDt_Considered);
        log(7,methodName+" paymentsExpected : "+initializer.paymentsExpected);
        log(7,methodName+" paymentsReceived : "+initializer.paymentsReceived);
        log(7,methodName+" hascreatedRecords : "+initializer.hascreatedRecords);
        
        return budgetProcessDt;
    }

	private gov.lanvotro.nextgen.common.util.Timestamp validateFirstPaymentForSA_QA(gov.lanvotro.nextgen.common.util.Timestamp revertedBackDt, gov.lanvotro.nextgen.common.util.Timestamp actionDt) throws GenericRunTimeException, Exception 
	{
		// Sorts initializer.all_RepPayDts ascending in place and keeps the last date that
		// compareForInbetweenMonths accepts for the window, so the result is the latest qualifying
		// date. A null list gives null.
		String methodName = "DcUnearnedPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
		gov.lanvotro.nextgen.common.util.Timestamp inbetweenPayDt = null;
		int all_RepPayDtsSize=0;
		
		log(7,methodName+" revertedBackDt : "+revertedBackDt);
		log(7,methodName+" actionDt : "+actionDt);
		if (initializer.all_RepPayDts!=null) 
		{
		    Collections.sort(initializer.all_RepPayDts);
		    all_RepPayDtsSize = initializer.all_RepPayDts.size();
		    for (int v=0;v <all_RepPayDtsSize;v++) 
		    {
		        if (DcBudgetSortInitializer.comparisions.compareForInbetweenMonths(revertedBackDt,actionDt,(gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)initializer.all_RepPayDts.get(v)).clone())) 
		        {
		        	inbetweenPayDt = (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)initializer.all_RepPayDts.get(v)).clone();
		        }
		    }
		}
		log(7,methodName+" inbetweenPayDt : "+inbetweenPayDt);
		return inbetweenPayDt;
	}
	
	private void createCargos(int freqCount, boolean rollForward) throws GenericRunTimeException, Exception 
	{
		// Repeating cargos stay one row each with their full amount, while non-repeating amounts
		// are split over freqCount monthly rows; the two lists are joined, repeating first, and
		// the sort structures are rebuilt from them. createRecordsForSA_QA always returns a list,
		// so the array is always built.
		List al=null;
		List al2=null;
		DcUnearnedPayExpensesCargo[]finalPayExpCargoArr=null;
		int al2Size = 0;
		
		al =createRecordsForSA_QA(freqCount,rollForward, initializer.all_RepPayDts, initializer.sorted_RepMonthYearCargoMap,false);
		al2 =createRecordsForSA_QA(freqCount,rollForward, initializer.all_Non_RepPayDts, initializer.sorted_Non_RepMonthYearCargoMap,true);
		if (al!=null)
		{
			log(7," al.size() : "+al.size());
			if (al2!=null) al2Size = al2.size();
			for (int v=0;v< al2Size;v++)  
			{
	    		log(7," al2.size() : "+al2.size());
				al.add(al2.get(v));
			}
			finalPayExpCargoArr = new DcUnearnedPayExpensesCargo[al.size()];
			al.toArray(finalPayExpCargoArr);
			log(7," Total Length : finalPayExpCargoArr.length: "+finalPayExpCargoArr.length);
		}
		resortCargosForSA_QA(finalPayExpCargoArr);
	}
    
    
    /**
     * Builds one row per month from each cargo. For non-rep amounts the amount is spread over
     * freqCount months. Otherwise a single row carries the whole amount. Returns an empty list
     * when the date list is null or empty.
     */
    private List createRecordsForSA_QA(int freqCount, boolean loopForward, List rep_NonRep_PayDts, Map sorted_Rep_NonRep_MonthYearCargoMap, boolean isNonRepAmts) throws CloneNotSupportedException, GenericRunTimeException, Exception
    {
        // Each pay date is expected to have a cargo in the map; every row cloned from it keeps all
        // of that cargo's values except the amount and, after the first row, the payment date.
        String methodName = "DcUnearnedPayExpBudgetingBO-createRecordsForSA_QA()-";
        double amt = 0.0d;
        double everyMonthAmt = 0.0d;
        List rows = new ArrayList();
        DcUnearnedPayExpensesCargo cargo = null;
        DcUnearnedPayExpensesCargo clonedCargo = null;
        gov.lanvotro.nextgen.common.util.Timestamp rollBackAndForthDt = null;
        DcUnearnedPayExpensesCargo[] payExpCargoArr = null;
        int tempFreqCount = 0;
        int rep_NonRep_PayDtsSize = 0;
        
        log(7, methodName+" freqCount : "+freqCount );
        log(7, methodName+" loopForward : "+loopForward );
        log(7, methodName+" isNonRepAmts : "+isNonRepAmts );
        log(7, methodName+" rep_NonRep_PayDts : "+rep_NonRep_PayDts );
        log(7, methodName+" sorted_Rep_NonRep_MonthYearCargoMap : "+sorted_Rep_NonRep_MonthYearCargoMap );
        
        if(rep_NonRep_PayDts!=null)
        {
            rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
            //fetch the cargo whose key is NEXT repMonthly Dt
            for(int i =0 ; i<rep_NonRep_PayDtsSize;i++)
            {
                // Cloned so that rolling the date below changes neither the list entry nor the map
                // key. Each pass builds the rows for its own entry.
                rollBackAndForthDt = (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)rep_NonRep_PayDts.get(i)).clone();
                log(7, methodName+" rollBackAndForthDt : "+rollBackAndForthDt );
                //Get the actual payDt cargo
                cargo = (DcUnearnedPayExpensesCargo) sorted_Rep_NonRep_MonthYearCargoMap.get(rollBackAndForthDt);
                log(7, methodName+" ACTUAL cargo : "+cargo );
                
                tempFreqCount = freqCount;
                // Repeating amounts are not split: tempFreqCount becomes 1, so one row keeps the
                // whole amount.
                if(!isNonRepAmts){
                    tempFreqCount=1;
                
                    log(7, methodName+" FOR NON-REP -> WE/BW/SM -> tempFreqCount-"+tempFreqCount);
                    
                }
                
            
            log(7, methodName+" tempFreqCount-"+tempFreqCount);
            amt = 0.0d;
            
            //Each new payDts generated should contain cargo-value / REP/NON_REPAmount
            if(cargo!=null && cargo.getPaymentExpenseAmt()!=null ){
                amt = cargo.getPaymentExpenseAmt().doubleValue();
            }
            
            log(7, methodName+" ACTUAL cargo-amt : "+amt );
            // Example: 300.0 with freqCount 3 gives three rows of 100.0. With an empty date list,
            // no rows are built.
            everyMonthAmt = amt / tempFreqCount;
            log(7, methodName+" ACTUAL cargo-everyMonthAmt : "+everyMonthAmt );
            
            //Now generate the new payDts and for each of this payDt set cargo-amt = everyMonthAmt-value
            for(int j=0;j<tempFreqCount;j++)
            {
                //clone cargo each time and set the new payDt after rollBackAndForthDtvalue
                clonedCargo = (DcUnearnedPayExpensesCargo) cargo.clone();
                
                //Now re-set the cargoAmount
                clonedCargo.setPaymentExpenseAmt(everyMonthAmt);
                
                // The first row keeps the original payment date. Rolling forward sets the 1st and
                // then moves one month on, so with freqCount 3 the rows fall on the original date,
                // the 1st of the next month and the 1st of the month after; rolling backward steps
                // one month back and keeps the day.
                if(j!=0)
                {
                    if(loopForward)
                    {
                        log(7, methodName+" ROLLING FORWARD....");
                        if(rollBackAndForthDt!=null)
                        {
                            //move to the first day of the next month
                            rollBackAndForthDt.setDate(1);
                            rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth()+1);
                        }//end of if
                    }//end of inner if
                    else//go backward
                    {
                        log(7, methodName+" ROLLING BACK-WARD....");
                        if(rollBackAndForthDt!=null)
                        {
                            rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth()-1);
                        }
                    }//end of inner-else
                    log(7, methodName+" after rolling back/forward-> 1 month -> rollBackAndForthDt: "+rollBackAndForthDt );                    
                    //Finally set the new pay date
                    clonedCargo.setPaymentExpenseDt((gov.lanvotro.nextgen.common.util.Timestamp)rollBackAndForthDt.clone());
                }//end of if
                log(7, methodName+" CLONED AFTER- clonedCargo : "+clonedCargo );
                // Rows from each pay date are appended in turn, so the result lists each date's
                // rows together, in the order of the input list.
                rows.add(clonedCargo);
                log(7, methodName+" After add to 'rows' - rows.size(): "+rows.size() );
            }//end of for loop
            //clear the rolling date
            rollBackAndForthDt = null;
            }
        }//end of if
        
        return rows;
    }
    
    
    private void resortCargosForSA_QA(DcUnearnedPayExpensesCargo[] payExpCargoArr) throws GenericRunTimeException, Exception
    {
        // Replaces the initializer's pay-date lists and month maps with ones built from the split
        // rows. Everything is cleared first so the rebuilt structures hold only those rows;
        // sortPayDtsByMonthYear then refills them with setRegularCd and with sortPriorMAMap false.
        String methodName = "DcUnearnedPayExpBudgetingBO-resortCargosForSA_QA()-";
        boolean sortPriorMAMap = false;
        
        log(7, methodName+" payExpCargoArr : "+payExpCargoArr );
        
        log(7, methodName+" PRIOR---payDts : "+initializer.payDts.size()+ " ->"+initializer.payDts );
        log(7, methodName+" PRIOR---all_RepPayDts : "+initializer.all_RepPayDts.size()+ " ->"+initializer.all_RepPayDts );
        log(7, methodName+" PRIOR---all_Non_RepPayDts : "+initializer.all_Non_RepPayDts.size()+ " ->"+initializer.all_Non_RepPayDts );
        log(7, methodName+" PRIOR---payDts_MonthsBetween : "+initializer.monthsBetweenAppIntDt.size()+ " ->"+initializer.monthsBetweenAppIntDt );
        log(7, methodName+" PRIOR---sorted_RepMonthYearPayDtMap : "+initializer.sorted_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_RepMonthYearPayDtMap );
        log(7, methodName+" PRIOR---sorted_RepMonthYearCargoMap : "+initializer.sorted_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_RepMonthYearCargoMap );
        log(7, methodName+" PRIOR---sorted_Non_RepMonthYearPayDtMap : "+initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_Non_RepMonthYearPayDtMap );
        log(7, methodName+" PRIOR---sorted_Non_RepMonthYearCargoMap : "+initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_Non_RepMonthYearCargoMap );
        
        //first clear the sorted data & reset it with new values
        initializer.payDts.clear();
        initializer.all_RepPayDts.clear();
        initializer.all_Non_RepPayDts.clear();
        initializer.sorted_RepMonthYearPayDtMap.clear();
        initializer.sorted_RepMonthYearCargoMap.clear();
        initializer.sorted_Non_RepMonthYearPayDtMap.clear();
        initializer.sorted_Non_RepMonthYearCargoMap.clear();
        initializer.monthsBetweenAppIntDt.clear();
        
        initializer.sortPayDtsByMonthYear(payExpCargoArr,setRegularCd,sortPriorMAMap);
        
        log(7, methodName+" LATER---payDts : "+initializer.payDts.size()+ " ->"+initializer.payDts );
        log(7, methodName+" LATER---all_RepPayDts : "+initializer.all_RepPayDts.size()+ " ->"+initializer.all_RepPayDts );
        log(7, methodName+" PRIOR---all_Non_RepPayDts : "+initializer.all_Non_RepPayDts.size()+ " ->"+initializer.all_Non_RepPayDts );
        log(7, methodName+" LATER---payDts_MonthsBetween : "+initializer.monthsBetweenAppIntDt.size()+ " ->"+initializer.monthsBetweenAppIntDt );
        log(7, methodName+" LATER---sorted_RepMonthYearPayDtMap : "+initializer.sorted_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_RepMonthYearPayDtMap );
        log(7, methodName+" LATER---sorted_RepMonthYearCargoMap : "+initializer.sorted_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_RepMonthYearCargoMap );
        log(7, methodName+" LATER---sorted_Non_RepMonthYearPayDtMap : "+initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->"+initializer.sorted_Non_RepMonthYearPayDtMap );
        log(7, methodName+" LATER---sorted_Non_RepMonthYearCargoMap : "+initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->"+initializer.sorted_Non_RepMonthYearCargoMap );
    }
    
    
    private void checkForPaymentsPriorToTIERSBudgetProcessDt(gov.lanvotro.nextgen.common.util.Timestamp budgetProcessDt, boolean hasNoRepPayments,
    Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, Map sorted_RepContiguousMonthYearPayDtMap,
    Map periodsAndAmountsMap, Map isChangeInPayMap) throws GenericRunTimeException, Exception
    {
        // Reads the initializer's own maps and flags; of its arguments, only budgetProcessDt,
        // periodsAndAmountsMap and isChangeInPayMap are passed on. It does nothing when there are
        // no repeating payments or the application date is not considered.
        String methodName = "DcUnearnedPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
        
        log(7, methodName+" hasNoRepPayments : "+initializer.hasNoRepPayments);
        if(!initializer.hasNoRepPayments && initializer.isAppDtConsidered){
            initializer.repository.hasContiguousPayDates(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap,
            initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.contiguousPayDts,
            periodsAndAmountsMap, isChangeInPayMap, initializer.isMonthly, initializer.all_RepPayDts);
        }
    }
    
    private DcUnearnedIncomeBudgetCollection evaluatePriorMABudgeting(DcUnearnedIncomeCargo parentCargo, String user, String frequency,
    DcUnearnedIncomeBudgetCollection recomputedBudgetColl, long caseNumber) throws GenericRunTimeException, Exception
    {
        // Merges one budget record per prior-MA case program row returned for the case. For each
        // row it resets counts and flags on the initializer, derives begin and end dates from the
        // row's begin date and the parent's effective dates, and, when the employment covers the
        // segment, totals the prior-MA amounts of the begin month and merges a record into the
        // collection. The resets are not undone afterwards, so isAppDtConsidered, paymentsExpected
        // and paymentsReceived keep the last row's values.
        String methodName = "DcUnearnedPayExpBudgetingBO-evaluatePriorMABudgeting()-";
        
        Map budgetDts = null;
        gov.lanvotro.nextgen.common.util.Timestamp priorMABudgetProcessDt = null;
        gov.lanvotro.nextgen.common.util.Timestamp priorMABudgetProcessEndDt = null;
        double totalAmt = 0.0d;
        int[] paymentsExpectedReceived = null;
        gov.lanvotro.nextgen.common.util.Timestamp priorMARequestDt = null;
        int len = 0;
        DcCaseProgramCollection caseProgramColl = null;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;
        
        log(7, methodName+" prior to Prior MA-->parentCargo-"+parentCargo);
        log(7, methodName+" prior to Prior MA-->user-"+user);
        log(7, methodName+" prior to Prior MA-->frequency-"+initializer.frequency);
        log(7, methodName+" prior to Prior MA-->recomputedBudgetColl.size()-"+recomputedBudgetColl.size());
        
        log(7, methodName+" prior to Prior MA-->sorted_RepMonthYearCargoMap_PriorMA.size()-"+initializer.sorted_RepMonthYearCargoMap_PriorMA.size()+"-"+initializer.sorted_RepMonthYearCargoMap_PriorMA);
        log(7, methodName+" prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_PriorMA.size()-"+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size()+"-"+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
        log(7, methodName+" prior to Prior MA-->caseNumber-"+caseNumber);
        
        //budget the PRIOR MA segment dates
        log(7, methodName+" ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################");
        log(7, methodName+" |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
        log(7, methodName+" ##############################################################################################");
        
        caseProgramColl  = initializer.helper.getCaseProgramPriorMADetails(caseNumber);
        len = caseProgramColl.size();
        log(7, methodName+"caseProgramColl.length: "+len);
        for(int i =0;i<len;i++)
        {
            log(7, methodName+" ############### RECORD # "+ (i+1)  +":-######################################");
            //init the following per caseprogram rec of prior-ma
            priorMARequestDt = null;
            priorMABudgetProcessDt = null;
            priorMABudgetProcessEndDt = null;
            budgetDts = null;
            // Each row starts by expecting one payment and receiving none; income runs overwrite
            // both below.
            initializer.paymentsExpected = 1L;//one temp-month per loop
            initializer.paymentsReceived = 0L;
            totalAmt = 0.0d;
            // evaluatePriorMABudgetProcessBeginEndDts sets isAppDtConsidered and
            // hasEmploymentForPriorMASegement again from its own results.
            initializer.isAppDtConsidered = false;
            initializer.hasEmploymentForPriorMASegement = true;
            initialPaymentIsAfterEmpStartDtMonth = false;
            //get the request dt of prior MA - effBeginDt
            priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(
            caseProgramColl.getResults(i).getEffBeginDt());
            
            log(7, methodName+i+"-priorMARequestDt : "+priorMARequestDt );
            
            //get prior MA budget process dt
            budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt,
            DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),//we use the underLying employment dates for terminationDt and derivedEndDt
            DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()),
            initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.isFinalPayDtAvailable, initializer.finalPayDt);
            // Without a begin date this lookup gives null; the row is then skipped because the
            // employment flag is false.
            priorMABudgetProcessDt = (gov.lanvotro.nextgen.common.util.Timestamp) budgetDts.get("BUDGET_PROCESS_DT");
            priorMABudgetProcessEndDt = (gov.lanvotro.nextgen.common.util.Timestamp) budgetDts.get("BUDGET_PROCESS_END_DT");
            initialPaymentIsAfterEmpStartDtMonth = ((Boolean) budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
            log(7, methodName+" priorMABudgetProcessDt : "+priorMABudgetProcessDt );
            log(7, methodName+" priorMABudgetProcesEndDt : "+priorMABudgetProcessEndDt );
            log(7, methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth );
            
            
            // False when the segment has no begin date or the end-date check rules it out; the row
            // then adds nothing.
            if(initializer.hasEmploymentForPriorMASegement)
            {
                //if (isIncomeBudgeting == true) we can send the payments applied in the months
                if(initializer.isIncomeBudgeting)
                {
                    // Index 0 of the helper result is the expected count and index 1 the received
                    // count for the segment.
                    paymentsExpectedReceived = initializer.helper.findPaymentsExpectedReceivedForPriorMA(initializer.hasNoRepPayments, priorMABudgetProcessDt,
                    priorMABudgetProcessEndDt,initializer.isAppDtConsidered,
                    initializer.frequency,initializer.sorted_RepMonthYearPayDtMap_PriorMA,initialPaymentIsAfterEmpStartDtMonth,
                    initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
                    initializer.paymentsExpected =  paymentsExpectedReceived[0];
                    initializer.paymentsReceived =  paymentsExpectedReceived[1];
                    log(7, methodName+" paymentsExpected : "+initializer.paymentsExpected );
                    log(7, methodName+" paymentsReceived : "+initializer.paymentsReceived );
                }//if(isIncomeBudgeting)
                
                //No need to check the cycleDt for prior MA segment
                //get the totalAmount of payments that were made for the prior MA-segment period & add them together
                totalAmt =  getPriorMABudgetAmt(priorMABudgetProcessDt,
                initializer.sorted_RepMonthYearCargoMap_PriorMA, initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
                log(7, methodName+" totalAmt : "+totalAmt );
                
                // The segment's record is merged by begin date: replaced in the collection,
                // reactivated from storage or added new.
                recomputedBudgetColl =  updateProcessForPriorMA(parentCargo,user,recomputedBudgetColl,totalAmt,priorMABudgetProcessDt);
            }//end of inner if
            else{
                log(7, methodName+"\nCan't add any budget records for PRIOR-MA segment "+priorMARequestDt+" as either there'methodName an employment, that is after the Prior-MA-"
                +parentCargo.getEffBeginDt()+"-request date or the employment is terminated before the Prior-MA request date- "
                +parentCargo.getEffEndDt());
            }
            log(7, methodName+" ############### END--RECORD # "+ (i+1)  +":-######################################");
            
        }//end of for loop for case-program rec's
        
        log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size " +recomputedBudgetColl.size());
        
        log(7, methodName+ " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
        log(7, methodName+ " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
        log(7, methodName+" ##############################################################################################");
        
        return recomputedBudgetColl;
        
    }
    
    
    /**
    * This method gets the total rep and non-rep amount of the month-year of the prior-ma budget process dt
    * @param priorMABudgetProcessDt
    * @return
    */
    
    private double getPriorMABudgetAmt(gov.lanvotro.nextgen.common.util.Timestamp priorMABudgetProcessDt, Map sorted_RepMonthYearCargoMap_PriorMA,
    Map sorted_Non_RepMonthYearCargoMap_PriorMA) throws GenericRunTimeException, Exception
    {
        // Both prior-MA maps are keyed by month-year and hold lists of payment cargos, so the
        // segment amount is the sum of both lists for the begin date's month. For example,
        // repeating payments of 400.0 and non-repeating ones of 50.0 give 450.0; a month absent
        // from either map adds 0.0.
        String methodName = "DcUnearnedPayExpBudgetingBO-getPriorMABudgetAmt()-";
        log(7, methodName+" priorMABudgetProcessDt : "+priorMABudgetProcessDt);
        log(7, methodName+" sorted_RepMonthYearCargoMap_PriorMA.size() : "+initializer.sorted_RepMonthYearCargoMap_PriorMA.size());
        log(7, methodName+" sorted_Non_RepMonthYearCargoMap_PriorMA.size(): "+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size());
        
        double totalAmt = 0.0d;
        double totalRepAmt  = 0.0d;
        double totalNonRepAmt  = 0.0d;
        String monthYear = "";
        ArrayList repAl = null;
        
        //get month-year of budgetProcessDt
        monthYear = DcBudgetSortInitializer.comparisions.getMonthYear(priorMABudgetProcessDt);
        log(7, methodName+" monthYear : "+monthYear );
        //get the repAmt for the i-monthYear to get the cycleDts
        repAl = (ArrayList) initializer.sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);
        
        totalRepAmt = getTotalAmt(repAl);
        log(7, methodName+" FINAL --> totalRepAmt : "+totalRepAmt );
        repAl = null;
        
        //get the NonRepAmt for the i-monthYear to get the cycleDts
        repAl = (ArrayList) initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalNonRepAmt = getTotalAmt(repAl);
        log(7, methodName+" FINAL --> totalNonRepAmt : "+totalNonRepAmt );
        
        totalAmt = totalRepAmt + totalNonRepAmt;
        
        log(7, methodName+" totalAmt : "+totalAmt );
        
        return totalAmt;
    }
    
    
    /**
    * This gets the total of all the amounts in the given list of payment cargos
    * @param al
    * @return
    */
    
    private double getTotalAmt(List al) throws GenericRunTimeException, Exception
    {
        // Sums the non-null amounts; a null list or null amounts add nothing. For example, 100.0,
        // null and 25.0 sum to 125.0.
        String methodName = "DcUnearnedPayExpBudgetingBO-getTotalAmt()-";
        log(7, methodName+" al : "+al );
        int size = 0;
        double totalAmt = 0.0d  ;
        DcUnearnedPayExpensesCargo cargo = null;
        boolean isInKind = false;
        
        if(al!=null){
            size  = al.size();
            log(7, methodName+" size: "+size );
        }
        
        for(int i =0;i<size;i++)
        {
            cargo = (DcUnearnedPayExpensesCargo) al.get(i);
            log(7, methodName+" cargo.getPaymentExpenseAmt() : "+cargo.getPaymentExpenseAmt());
            log(7, methodName+" PRIOR-MA PAYMENTS : isInKind : "+isInKind);
            
            if(cargo.getPaymentExpenseAmt()!=null){
                totalAmt +=  cargo.getPaymentExpenseAmt().doubleValue();
            }
            log(7, methodName+" totalAmt : "+totalAmt );
        }
        
        log(7, methodName+" FINAL --> totalAmt : "+totalAmt );
        return totalAmt;
        
    }
	
	// For PRIOR-MA Budgeting : Evaluting budget process dates(begin and end)
	private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt,Timestamp empStartDt,Timestamp terminationDt,
			boolean isInitialPayAvailable,Timestamp initialPayDate,boolean isFinalPayDtAvailable,Timestamp finalPayDt)
	throws GenericRunTimeException, Exception{
		
		// Builds a map with BUDGET_PROCESS_DT, present only when the helper finds a begin date,
		// plus BUDGET_PROCESS_END_DT and FUTURE_INITIAL_PAYDT_AVAILABLE. As side effects it sets
		// initializer.isAppDtConsidered from the helper and sets hasEmploymentForPriorMASegement,
		// which is false without a begin date and otherwise takes the end-date helper's flag. The
		// initial and final pay values are read from the initializer.
		String methodName = "DcUnearnedPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";
		Map budgetDts = new HashMap();
		Map budgetInfo  = null;
		Timestamp budgetProcessDt = null;
		boolean isAppDt = false;
		Boolean initialPaymentIsAfterEmpStartDtMonth = null;
		Object[] endDtInfo = null;
		
		budgetInfo = initializer.helper.evaluatePriorMABudgetProcessDt(priorMARequestDt, empStartDt, initializer.isInitialPayAvailable, initializer.initialPayDate);
		budgetProcessDt = (Timestamp) budgetInfo.get("BUDGET_PROCESS_DT");
		isAppDt = ((Boolean) budgetInfo.get("IS_APPDT_CONSIDERED")).booleanValue();
		initialPaymentIsAfterEmpStartDtMonth = (Boolean) budgetInfo.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
		log(7,methodName + " budgetProcessDt : " + budgetProcessDt);
		log(7,methodName + " isAppDt : " + isAppDt);
		log(7,methodName + " initialPaymentIsAfterEmpStartDtMonth : " + initialPaymentIsAfterEmpStartDtMonth);
		
		if(budgetProcessDt==null){
			initializer.hasEmploymentForPriorMASegement = false;
		}else{
			initializer.hasEmploymentForPriorMASegement = true;
			budgetDts.put("BUDGET_PROCESS_DT",budgetProcessDt);
		}
		initializer.isAppDtConsidered = isAppDt;
		budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE",initialPaymentIsAfterEmpStartDtMonth);
		
		//end dts
		endDtInfo = initializer.helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt, terminationDt,initializer.isFinalPayDtAvailable,initializer.finalPayDt);
		log(7, methodName + " obj2[0] : " + endDtInfo[0]);
		log(7, methodName + " obj2[1] : " + endDtInfo[1]);
		budgetDts.put("BUDGET_PROCESS_END_DT",(Timestamp) endDtInfo[0]);
		// The end-date flag can only clear the employment flag; it cannot set it when the begin
		// date was absent.
		if(initializer.hasEmploymentForPriorMASegement)
			initializer.hasEmploymentForPriorMASegement = ((Boolean)endDtInfo[1]).booleanValue();
		
		log(7, methodName + " priorMABudgetProcessDt : " + budgetDts.get("BUDGET_PROCESS_DT"));
		log(7, methodName + " priorMABudgetProcesEndsDt : " + budgetDts.get("BUDGET_PROCESS_END_DT"));
		log(7, methodName + " FUTURE_INITIAL_PAYDT_AVAILABLE : " + budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE"));
		log(7, methodName + " isAppDtConsidered : " + initializer.isAppDtConsidered);
		log(7, methodName + " hasEmploymentForPriorMASegement : " + initializer.hasEmploymentForPriorMASegement);
		return budgetDts;
	}
	
	//For PRIOR_MA Budgeting - populates budget cargo for segment of months applied as PRIOR-MA
	private DcUnearnedIncomeBudgetCargo populateBudgetCargoForPriorMA(DcUnearnedIncomeCargo parentCargo,String user, double totalAmt,Timestamp priorMABudgetProcessDt) throws GenericRunTimeException, Exception{
		
		// Builds a new cargo from the parent and gives it begin and end dates spanning the
		// calendar month of the prior-MA begin date.
		String methodName = "DcUnearnedPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";
		DcUnearnedIncomeBudgetCargo cargo = null;
		boolean isPriorMA = true;
				
		cargo = populateBudgetCargoValues(parentCargo,user,isPriorMA);
		log(7,methodName + " after populatBudgetCargoValues()-> cargo" + cargo);
		
		//setting begin and end dates.
		cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);
		log(7,methodName + " after populated -> cargo" + cargo);
		
		return cargo;
	}
	
	//For PRIOR_MA Budgeting : fetch cargo from "recomputedBudgetColl" collecton or from DB, else add the newly populated cargo
	private DcUnearnedIncomeBudgetCollection updateProcessForPriorMA(DcUnearnedIncomeCargo parentCargo,String user,DcUnearnedIncomeBudgetCollection recomputedBudgetColl,double totalAmt,Timestamp priorMABudgetProcessDt)
																																throws GenericRunTimeException,Exception{
		
		// Merges one prior-MA record by begin date. A match already in the recomputed collection
		// is reactivated and stays at its index; otherwise a stored record with that begin date
		// from initializer.sorted_DBBudgetCargoMap is reactivated and appended; otherwise the new
		// cargo is appended. Only the first case leaves the collection's size unchanged.
		String methodName = "DcUnearnedPayExpBudgetingBO-updateProcessForPriorMA()- ";
		log(7,methodName + " BEFORE-PRIOR-MA -recomputedBudgetColl-size " + recomputedBudgetColl.size());
		
		DcUnearnedIncomeBudgetCargo tempCargo = null;
		DcUnearnedIncomeBudgetCargo cargo = null;
		Object[] thisRecordResult = null;
		boolean recordExists=false,dbRecordExists=false,recomputedCollRecordExists=false;
		int position=0;
		Map isThisRecordExists = null;
		
		//some common methods populates budgetCargo
		cargo = populateBudgetCargoForPriorMA(parentCargo,user,totalAmt,priorMABudgetProcessDt); //returning cargo with 1st layer updates.
		log(7,methodName + " after populatBudgetCargoValues()-> cargo" + cargo);
		
		// Checking first into "recomputedBudgetColl" and if record not present there then check in DB
		thisRecordResult = thisRecordExists(cargo,recomputedBudgetColl);
		recomputedCollRecordExists =  ((Boolean)thisRecordResult[0]).booleanValue();
		log(7,methodName + "recomputedCollRecordExists : " + recomputedCollRecordExists);
		
		if(recomputedCollRecordExists){ //EDIT
			recordExists = recomputedCollRecordExists;
			tempCargo = (DcUnearnedIncomeBudgetCargo) thisRecordResult[1];
			position = ((Integer)thisRecordResult[2]).intValue();
			//reactivating the existing record.
			tempCargo = setPriorMAValuesIfRecordFound(initializer.isIncomeBudgeting,tempCargo,cargo);
			recomputedBudgetColl.set(position,tempCargo);				 
			log(7,methodName + "recomputedBudgetColl-PriorMA-EDIT --> tempcargo : " + tempCargo);
		}else{ // Check In DB
			// The stored-record lookup uses the same begin-date helper as expense matching.
			isThisRecordExists = initializer.helper.thisRecordExistsForExpenses(cargo.getBudgetBeginDt(),initializer.sorted_DBBudgetCargoMap);
			dbRecordExists = ((Boolean)isThisRecordExists.get("THIS_RECORD_EXISTS")).booleanValue();
			
			if(dbRecordExists){ //EDIT
				tempCargo = (DcUnearnedIncomeBudgetCargo) isThisRecordExists.get("THIS_RECORD_CARGO");
				log(7,methodName + "dbRecordExists: " + dbRecordExists);
				recordExists = dbRecordExists;
				//reactivating the existing record.
				tempCargo = setPriorMAValuesIfRecordFound(initializer.isIncomeBudgeting,tempCargo,cargo);
				recomputedBudgetColl.add(tempCargo);
				log(7,methodName + "dbRecordExists-PriorMA-EDIT --> tempcargo : " + tempCargo);
			}else{
					//ADD
					log(7,methodName + "PriorMA-ADD --> cargo : " + cargo);
					recomputedBudgetColl.add(cargo);
			}
		}
		log(7,methodName + " after PRIOR-MA -recomputedBudgetColl-size " + recomputedBudgetColl.size());
		return recomputedBudgetColl;
	}

	//Un-voids the existing record that matches the newly populated one.
	private DcUnearnedIncomeBudgetCargo  setPriorMAValuesIfRecordFound(boolean isIncomeBudgeting,DcUnearnedIncomeBudgetCargo dbCargo,DcUnearnedIncomeBudgetCargo newCargo){
		// Reactivates the stored cargo by changing its void switch from 'Y' to 'N' and returns it;
		// nothing is copied from newCargo.
		String methodName = "DcUnearnedPayExpBudgetingBO-setPriorMAValuesIfRecordFound()-";
		 
		 log(7,methodName + "-dbCargo  : " + dbCargo);
		 log(7,methodName + "newly populated newCargo : " + newCargo);
		 log(7,methodName + " Though records EXISTS but with void_sw = '" + dbCargo.getVoidSw() + "'");
		 if(dbCargo.getVoidSw()=='Y'){
			 log(7,methodName + " while temp newCargo'methodName void_sw == 'Y'...");
			 dbCargo.setVoidSw('N');
		 }
		 log(7,methodName + " returning dbCargo : " + dbCargo);
		 
		return dbCargo;
	}
	
	//evaluating budget process begin and end dts 
	private Timestamp[] evaluateBudgetProcessBeginEndDts(String caseRcvdMode,Timestamp appRecvdDt,Timestamp intDt,Timestamp actionDt,
																Timestamp empStartDt,Timestamp terminationDt,List all_RepPayDts,
																																							List payDts_MonthsBetween)
																																								throws GenericRunTimeException, Exception{
		
		// Chooses the date logic by frequency code: AN, SA and QA go to
		// evaluateBudgetProcessBeginEndDtsForAN_SA_QA, and any other code goes to projHelper. When
		// payments exist, the AN/SA/QA path switches initializer.frequency to "MO", so a second
		// call in the same run, such as the re-runs in evaluateINBudgetDts or in the change-action
		// step, takes the projHelper path. The pay-date and months-between arguments are replaced
		// by the initializer's own fields.
		Timestamp[] budgetDts = new Timestamp[2];
		
		projHelper = new DcPayProjectionsHelper(initializer);
		
		if(initializer.frequency.equalsIgnoreCase("AN") || initializer.frequency.equalsIgnoreCase("SA") || 
																																											initializer.frequency.equalsIgnoreCase("QA")){
			budgetDts = evaluateBudgetProcessBeginEndDtsForAN_SA_QA(caseRcvdMode, appRecvdDt, intDt, actionDt, empStartDt, terminationDt, 
					initializer.all_RepPayDts, initializer.payDts_MonthsBetween);
		}else{
		
			//evaluating budget process begin and end dts for WE/SM/BW/MO frequencies.
			budgetDts = projHelper.evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(caseRcvdMode,appRecvdDt,intDt,
																										actionDt,empStartDt,terminationDt,initializer.all_RepPayDts,
																										initializer.frequency,initializer.payDts_MonthsBetween,
																										initializer.budgetPatternDayForMO);
		}

		return budgetDts;
	}
	
	//This method uses same logic for AN, SA, Quarterly frequencies.
	private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode,Timestamp appRecvdDt,Timestamp intDt,
			Timestamp actionDt,Timestamp empStartDt,Timestamp terminationDt,List all_RepPayDts,
																							List payDts_MonthsBetween)
																							throws GenericRunTimeException, Exception{
		
		// Derives begin and end dates for AN, SA and QA. The begin date comes from the case mode
		// and intake dates. With repeating payments it works out an end date, lets
		// evaluateSemiAnnuallyQrtrlyFrequencies move the begin date and split the cargos into
		// monthly rows, recomputes the last pay date and end date from the rebuilt data, and then
		// treats the frequency as monthly. Without payments it sets hasNoRepPayments, derives the
		// end date from the action and termination dates, and takes the two dates as the first and
		// last pay dates considered.
		Timestamp lastPayDt=null;
		String methodName = "DcUnearnedPayExpBudgetingBO- ()- " ;
		Timestamp budgetDts[] = new Timestamp[2];
		Timestamp budgetProcessEndDt = null;
		Timestamp budgetProcessDt = null;
		
		log(7,methodName + " caseRcvdMode : " + caseRcvdMode );
		log(7,methodName + " appRecvdDt() : " + appRecvdDt);
		log(7,methodName + " intDt : " + intDt);
		log(7,methodName + " actionDt : " + actionDt);
		log(7,methodName + " empStartDt : " + empStartDt);
		log(7,methodName + " terminationDt : " + terminationDt);
		log(7,methodName + " all_RepPayDts : " + initializer.all_RepPayDts);
		log(7,methodName + " frequency : " + initializer.frequency );
		log(7,methodName + " payDts_MonthsBetween : " + initializer.monthsBetweenAppIntDt);
		log(7,methodName + " initializer.isIncomeBudgeting : " + initializer.isIncomeBudgeting);
		
		//budgetProcess Begin Date.
		budgetProcessDt = projHelper.evaluateCaseMode(caseRcvdMode,empStartDt,appRecvdDt,intDt,actionDt,initializer.all_RepPayDts,initializer.monthsBetweenAppIntDt);
		log(7,methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		
		if(initializer.all_RepPayDts!=null && initializer.all_RepPayDts.size()>0){ //while atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. 
			
			log(7,methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			
			// The last pay date takes a known final pay date into account through
			// extractLastRepPayDate.
			lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,initializer.isFinalPayDtAvailable,initializer.finalPayDt);
			log(7,methodName + " lastPayDt  : " + lastPayDt);
			
			//budgetPocess EndDate
			budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineBudgetEndDate(actionDt,lastPayDt,terminationDt);
			log(7,methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
			
			log(7,methodName + " BEFORE hasNoRepPayments : " + initializer.hasNoRepPayments);
			// This method is only reached for these three codes, so the block runs whenever
			// repeating payments exist.
			if(initializer.frequency.equalsIgnoreCase("SA") || initializer.frequency.equalsIgnoreCase("QA")
					|| initializer.frequency.equalsIgnoreCase("AN") ){
				
				
				//This method reassigns budgetProcessBeginDate incase of SA/QA/AN.
				budgetProcessDt = evaluateSemiAnnuallyQrtrlyFrequencies(initializer.frequency, empStartDt, budgetProcessDt, budgetProcessEndDt, actionDt);
				log(7,methodName + " for SA/QA/AN frequency-REASSIGNED - budgetProcessDt : " + budgetProcessDt);
				
				// Recomputed because the split in evaluateSemiAnnuallyQrtrlyFrequencies rebuilt
				// initializer.payDts, so the last pay date and the end date must come from the new
				// rows.
				lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,initializer.isFinalPayDtAvailable,initializer.finalPayDt);
				log(7,methodName + " REASSIGNED SA/QA/AN : lastPayDt  : " + lastPayDt);
				
				//budgetPocess EndDate reassigning.
				budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineBudgetEndDate(actionDt,lastPayDt,terminationDt);
				log(7,methodName + " REASSIGNED SA/QA/AN : budgetProcessEndDt  : " + budgetProcessEndDt);
				
				//once after calculating the budgetProcessBegin and  budgetProcessEnd Dts,here reassigning the variable "frequency" as "MO".
				initializer.frequency = "MO";
				log(7,methodName + " reassigning SA/QA/AN \"frequency\" as 'MO': " + initializer.frequency);
			}
			
			//This method sets hasNoRepPayments by validating the last pay date against the budget process date.
			initializer.hasNoRepPayments = initializer.repository.validateLastPayDt(empStartDt, lastPayDt, budgetProcessDt,
									initializer.isAppDtConsidered,initializer.hasNoRepPayments);
			
			log(7,methodName + " AFTER hasNoRepPayments : " + initializer.hasNoRepPayments);
			
			//if not terminated then compare action dt and last pay dt and projection start date
			//evaluating budgetProcess terminiation Dt
			if(terminationDt==null){
				
				budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,lastPayDt,(Timestamp) budgetProcessDt.clone());
				log(7,methodName + " REassigning the budget process end dt while no terination dt entered-budgetProcessEndDt : " + budgetProcessEndDt);
			}
		
		}else{ // WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..
			log(7,methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			// With no repeating dates, later steps such as the month loop and the next-month
			// projection take their no-payment paths.
			initializer.hasNoRepPayments = true;
			log(7,methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
			
			budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt,terminationDt,(Timestamp) budgetProcessDt.clone());
			log(7,methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			
			//Initialization of first and last entries to payInfoMap :: while No Payments entered
			evaluateFistLastWhileNoPaymentsEntered((Timestamp) budgetProcessDt.clone(),(Timestamp) budgetProcessEndDt.clone(),(Timestamp) empStartDt.clone());
			
		}
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		
		log(7,methodName + " BUDGET PROCESS DT. " + "\tbudgetDts[0] : " + budgetDts[0]);
		log(7,methodName + " BUDGET PROCESS END DT. " + "budgetDts[1] : " + budgetDts[1]);
		
		return budgetDts;
		
	}
	


//instantiating Projected records to be inserted later
public DcUnearnedPayExpensesCollection instantiateProjectionRecords( List projPayPeriods,DcUnearnedPayExpensesCargo[] enteredPayExpCargoArr,
		long paymentsExpected,long paymentsReceived,List all_RepPayDts,Map sorted_RepMonthYearCargoMap) throws GenericRunTimeException,Exception{
	
	// Returns the entered cargos followed by projected cargos for periods with no entered payment.
	// Projected periods are visited from latest to earliest, and each visited period uses up one
	// expected payment whether or not a cargo is added, stopping when initializer.paymentsExpected
	// reaches zero. For example, with five periods, paymentsExpected 3 and the latest period
	// entered, that period uses one, the next two are added and the loop stops, giving two
	// projected cargos. The count read and decremented is the initializer's field, not the
	// argument, so the field is left changed.
	String methodName = "DcUnearnedPayExpBudgetingBO-instantiateProjectionRecords()-";
	DcUnearnedPayExpensesCollection payExpColl = new DcUnearnedPayExpensesCollection();
	
	int projPayPeriodsSize = 0;
	long missingProjPayPeriodsSize = 0;
	DcUnearnedPayExpensesCargo payExpCargo = null;
	
	log(7,methodName + " projPayPeriods : " + projPayPeriods); 
	log(7,methodName + " enteredPayExpCargoArr : " + enteredPayExpCargoArr);
	log(7,methodName + " paymentsExpected : " + initializer.paymentsExpected);
	log(7,methodName + " paymentsReceived : " + initializer.paymentsReceived);
	log(7,methodName + " all_RepPayDts : " + initializer.all_RepPayDts);
	log(7,methodName + " sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap);
	
	//initializing the collection with all user entered cargos.
	if(enteredPayExpCargoArr!=null && enteredPayExpCargoArr.length > 0){

		log(7,methodName + " enteredPayExpCargoArr.length: " + enteredPayExpCargoArr.length);
		//assigning to collection.
		payExpColl.setResults(enteredPayExpCargoArr);
		
		log(7,methodName + " After Setting all user entered Cargos-payExpColl.size(): " + payExpColl.size());
		
		if(projPayPeriods!=null && projPayPeriods.size() > 0){
			
			//sorting to maintain ascending order
			Collections.sort(projPayPeriods);
			log(7,methodName + "after sort....projPayPeriods : " + projPayPeriods );
			
			//getting the size of projected periods
			 projPayPeriodsSize = projPayPeriods.size();
			log(7,methodName + " projPayPeriodsSize : " + projPayPeriodsSize);
			
			//number of expected payments that were not received.
			missingProjPayPeriodsSize = ( initializer.paymentsExpected - initializer.paymentsReceived);
			log(7,methodName + " missingProjPayPeriodsSize : " + missingProjPayPeriodsSize);
			
			// One template cargo takes individual id, type, discovery and report dates from the
			// first entered cargo, with reason code "RG" and verification code "NV"; each
			// projected period is added as a clone taken after its date is set.
			payExpCargo = new DcUnearnedPayExpensesCargo();
			payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
			payExpCargo.setPaymentReasonCd("RG");
			payExpCargo.setPaymentExpenseVrfCd("NV");
			payExpCargo.setTypeCd(enteredPayExpCargoArr[0].getTypeCd());
			payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
			payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());
			
			for(int v = (projPayPeriodsSize-1); v>=0; v--){  //Iterating in descending order to till the size of total paymentsExpected.
				
				// contains relies on equals, so a period is skipped only when an equal date is in
				// all_RepPayDts.
				if(!initializer.all_RepPayDts.contains(projPayPeriods.get(v))){

				log(7,methodName + "(" + initializer.paymentsExpected + ")--PROJECTED PAY PERIOD-->projPayPeriods.get(v) : " + projPayPeriods.get(v));
				
				payExpCargo.setPaymentExpenseDt((Timestamp)projPayPeriods.get(v));
				
				log(7,methodName + "(" + initializer.paymentsExpected + ")--CARGO-->: " + payExpCargo);
				
				payExpColl.add((DcUnearnedPayExpensesCargo)payExpCargo.clone());
				
				}
				
				// If paymentsExpected starts at zero or below, the decrement never reaches zero
				// and every period without an entered payment is projected.
				--initializer.paymentsExpected;
				
				if(initializer.paymentsExpected==0){
					break;
				}
			}
		}
		
		
	}
	log(7,methodName + " FINAL RETURNED payExpColl.size(): " + payExpColl.size());
	return payExpColl; 
}

	@Override
	public boolean evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd, Object vdcIndvColl)
			throws GenericValidationException, GenericRunTimeException, Exception {
		return false;
	}
}
