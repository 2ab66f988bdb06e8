package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.VDcCaseIndvDetailsCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetConstants;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.Date;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;

/**
 * This class builds employment budget records month by month from the pay data prepared in
 * initializer, using computations for the projections.
 *
 * Budgeting business object for pay and expense entries. It fills per-month maps of averaged,
 * projected and gross amounts and hours, and adds the budget cargos to a collection.
 *
 * Every method reads and updates shared state on initializer: totals, pay periods, frequency,
 * mode, case mode and flags. The order of calls is part of the result, because later steps read
 * what earlier steps left there.
 *
 * Builds monthly employment budget cargo from reported pay dates and estimated fixed pay periods.
 * The per-month working state lives in the initializer's maps, which these methods read and update
 * in place.
 *
 * Merges recomputed employment budget records with the ones already stored for the same individual
 * and employment sequence, and works out the pay window for SA/QA frequencies. A non-null conn
 * selects the batch path for database access.
 *
 * Splits payment and expense cargos across the months that a pay frequency covers. It then
 * rebuilds the budget sort state from the split rows. Nearly all state lives in the shared
 * initializer, so the order of the calls below matters.
 *
 * Comments on PriorMA work refer to the prior-MA budget segment. Any method that reads initializer
 * assumes it was assigned first, because the field starts as null here.
 */
public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {

    /**
     * Prefix for the method names written to the log, and the value handed to the
     * DcPayExpComputations constructor when an instance is built.
     */
    private static final String CLASS_NAME = "DcPayExpBudgetingBO-";
    /**
     * Set only by the connection constructor; when it is non-null, retrieveBudgetedCargos builds
     * its search collection on this connection, and when it is null that method uses the
     * collection's no-argument constructor instead.
     */
    private Connection conn = null;
    /**
     * Created in the default constructor, so every instance has its own; it performs the
     * per-period averages, the partial-month, first-month, ongoing-month and projected-month
     * amounts, and the projectZeroWhileFinalEntered step on the month-keyed maps.
     */
    private DcPayExpComputations computations = null;

	/**
	 * This must be set before evaluateBudgetAmounts runs, since nearly every step reads the sorted
	 * pay-date maps, frequency and patterns from it.
	 *
	 * Both fields start null. They must be set before computeBudgetedAmt runs, because it uses
	 * them without a null check. The initializer supplies the pay frequency, the start and
	 * last-pay flags and the budget pattern days.
	 *
	 * Every method here dereferences this without a null check, so it has to be set before any of
	 * them runs.
	 */
    private DcBudgetSortInitializer initializer = null;
    /**
     * Rebuilt around the current initializer on every call to evaluateBudgetProcessBeginEndDts;
     * the SA/QA methods and evaluateSemiAnnuallyQrtrlyFrequencies use it, so they rely on that
     * call having run first in the same evaluation.
     */
    private DcPayProjectionsHelper projHelper = null;
    /**
     * Maps the keys BEGIN_DATE, END_DATE and SEQ_NUM to the getter names held in the three
     * constants below; it is filled once in the default constructor and handed unchanged to the
     * initializer on every configuration.
     */
    private Map methodNames = null;
    /**
     * Static and not final, so one value is shared by all instances; each constructor writes
     * DcBudgetConstants.EMPLOYMENT into it before configureBudgetProperties passes it to the
     * initializer.
     */
    private static int INCOME_VALUE = 0;
    /**
     * Getter names for the employment start date, the termination date and the employment sequence
     * number, stored as the values of methodNames.
     */
    public static final String EMPLOYMENT_START_DATE = "getEmploymentStartDt";
    public static final String TERMINATION_DATE = "getTerminationDt";
    public static final String EMP_SEQUENCE_NUM = "getEmpSeqNum";

    /**
     * Created when the instance is built; getLogger creates it again if it is ever null.
     */
    private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

    
    /**
     * Batch entry point: it runs the default constructor first so computations, initializer and
     * methodNames exist, then keeps the connection for the later read of stored budget rows.
     */
    public DcPayExpBudgetingBO(Connection conn) {
        this();
        this.conn = conn;
        log(7, "DcPayExpBudgetingBO-OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
    }
    
    /**
     * Builds fresh helpers for this instance: its own computations object, an empty
     * DcBudgetSortInitializer and the getter-name map that every configuration call passes on.
     */
    public DcPayExpBudgetingBO() {
        computations = new DcPayExpComputations(CLASS_NAME);
        initializer = new DcBudgetSortInitializer();
        DcPayExpBudgetingBO.INCOME_VALUE = DcBudgetConstants.EMPLOYMENT;
        methodNames = new HashMap();
        methodNames.put("BEGIN_DATE", EMPLOYMENT_START_DATE);
        methodNames.put("END_DATE", TERMINATION_DATE);
        methodNames.put("SEQ_NUM", EMP_SEQUENCE_NUM);
    }

    /**
     * Returns the entered pay and expense cargos together with projected cargos for expected pay
     * dates that have no reported payment. The initializer is configured from the inputs,
     * evaluateINBudgetDts runs for its side effects on the initializer, and
     * instantiateProjectionRecords builds the result from the fields it left there. Every
     * exception is caught and only logged, so a failure at any step returns whatever payExpColl
     * held at that moment, which before instantiateProjectionRecords finishes is the empty
     * collection created first.
     */
    public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception{
         String methodName = CLASS_NAME + "evaluatePayProjections()-";
         DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection();
         try{
            if(getLogger().isLoggable(this, 7)){
               log(7, methodName + " parentCargo : " + parentCargo);
               log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
               log(7, methodName + " caseNumber : " + caseNumber);
               log(7, methodName + " user : " + user);
               log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            }
            // configureBudgetProperties hands back the same initializer object, so this assignment
            // keeps the field pointing at the instance that was just configured.
            initializer = configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);
            // Without an employment record no dates are evaluated and the empty collection is
            // returned.
            if(parentCargo!=null){
               // Its returned begin and end dates are not kept; the call matters because it leaves
               // projPayPeriods, paymentsExpected and paymentsReceived on the initializer, which
               // the next step reads.
               evaluateINBudgetDts(initializer.caseNumber, initializer.caseModeCd, initializer.appRecvdDt, initializer.interviewDt, 
                                                                  initializer.actionDt, initializer.empStartDt, initializer.terminationDt, 
                                                                  initializer.all_RepPayDts, initializer.frequency, initializer.payDts_MonthsBetween);
               // payExpCargosArr must really be a DcEmpPaymentExpensesCargo array; a plain Object
               // array fails this cast and, like every other exception in this method, ends up
               // only in the log.
               payExpColl = instantiateProjectionRecords(initializer.projPayPeriods, (DcEmpPaymentExpensesCargo[])payExpCargosArr, 
                                                  initializer.paymentsExpected, initializer.paymentsReceived, initializer.all_RepPayDts, 
                                                  initializer.sorted_RepMonthYearCargoMap);
            }
         }catch(GenericValidationException tiersValidationEx){
                // Validation failures are not rethrown here, unlike in evaluatePayBudgeting; the
                // message and stack trace are written only when level 7 logging is enabled.
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
                    log(7, initializer.helper.dumpStackTrace(tiersValidationEx));
                }
         }catch(GenericRunTimeException trEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " trEx : " + trEx.getMessage());
                    log(7, initializer.helper.dumpStackTrace(trEx));
                }
         }catch(Exception ex){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " ex : " + ex.getMessage());
                    log(7, initializer.helper.dumpStackTrace(ex));
                }
         }finally{
            // Runs on success and after any caught exception, so reorganizeResources is called on
            // the initializer on every path before the collection is returned.
            initializer.reorganizeResources();
         }
         return payExpColl;
    }
    
    /**
     * Recomputes and stores the monthly budget rows for one employment record and returns the
     * missing flag produced by validatePaymentsReceived. The steps run in a fixed order: configure
     * the initializer, build and merge the monthly rows, check received payments, add the prior-MA
     * rows, then update every row. Exceptions are logged and rethrown to the caller, and
     * reorganizeResources runs on every path.
     */
    public boolean evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber, String user, String payExpTypeCd, Object vdcIndvColl) throws GenericValidationException, GenericRunTimeException, Exception{
         String methodName = CLASS_NAME + "evaluateBudgetProcess()-";
         DcEmploymentBudgetCollection budgetColl = new DcEmploymentBudgetCollection();
         boolean missing=false;
        try{
            if(getLogger().isLoggable(this, 7)){
               log(7, methodName + " parentCargo : " + parentCargo);
               log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
               log(7, methodName + " caseNumber : " + caseNumber);
               log(7, methodName + " user : " + user);
               log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            }
            // Must come first: every later step reads the sorted pay-date maps, frequency, case
            // mode and dates that this configuration stores on the initializer.
            initializer = configureBudgetProperties(parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);
            if(parentCargo!=null){
               //Apply the logic for budgeting below.
               log(7,"REACHED THE CHECK TO BE ADDED PLACE 1");
               // Returns the recomputed rows already merged with the stored ones, including stored
               // rows that were marked void because no recomputed month matched them.
               budgetColl = evaluateBudgetAmounts((DcEmploymentCargo)parentCargo, user);
               log(7,"REACHED THE CHECK TO BE ADDED PLACE 2");
               missing = validatePaymentsReceived(budgetColl,(DcEmploymentCargo)parentCargo,(VDcCaseIndvDetailsCollection)vdcIndvColl);
               log(7,"THE VALUE OF MISSING IS evaluatePayBudgeting"+missing);
               log(7,"REACHED AFTER THE CHECK ADDED ");
               if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
               }
               // Runs after the main months because it overwrites initializer.paymentsExpected,
               // paymentsReceived and isAppDtConsidered for each prior-MA segment, and because it
               // looks its month up in the merged collection so it can reuse or revive a row there
               // instead of adding a duplicate.
               budgetColl = evaluatePriorMABudgeting((DcEmploymentCargo)parentCargo, user, initializer.frequency, budgetColl, initializer.caseNumber);
               if(getLogger().isLoggable(this, 7)){
                   log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
               }
               // A null or empty collection leads to no update calls at all.
               if(budgetColl!=null && budgetColl.size()>0)
                  updateBudgetedRecords(budgetColl);
            }else{
               // A null employment record skips all budgeting, and the method then returns false.
               if(getLogger().isLoggable(this, 7)){
                     log(7, methodName + "There'methodName no parent Income record associated with the Case # " + caseNumber);
               }
            }
         }catch(GenericValidationException tEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " tiersValidationEx : " + tEx.getMessage());
                }
                // Validation, runtime and other exceptions are logged and then passed on to the
                // caller.
                throw tEx;
         }catch(GenericRunTimeException trEx){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " trEx : " + trEx.getMessage());
                    log(7, initializer.helper.dumpStackTrace(trEx));
                }
                throw trEx;
         }catch(Exception ex){
                if(getLogger().isLoggable(this, 7)){
                    log(7, methodName + " ex : " + ex.getMessage());
                    log(7, initializer.helper.dumpStackTrace(ex));
                }
                throw ex;
         }finally{
            // Runs after a rethrow as well, so the initializer is handed to reorganizeResources
            // whether the budgeting succeeded or not.
            initializer.reorganizeResources();
         }
         return missing;
    }
    
    /**
     * Configures the shared budget initializer for the given income record and payments.
     * @param parentCargo
     * @param payExpCargoArr
     * @param incExpBudgetingMode
     * @param caseNum
     * @param methodNames
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcBudgetSortInitializer configureBudgetProperties(Object parentCargo, Object[] payExpCargoArr, String incExpBudgetingMode, long caseNum, Map methodNames) throws GenericRunTimeException, Exception{
        // The prior-MA pay-date maps are sorted on this configuration; resortCargosForSA_QA later
        // re-sorts with false, so those maps keep what was built here.
        boolean sortPriorMAMap = true;
        // INCOME_VALUE carries the value the constructor wrote into it, and true is passed in the
        // same position as in resortCargosForSA_QA's call to sortPayDtsByMonthYear.
        initializer.configureBudgetProperties(parentCargo, payExpCargoArr, incExpBudgetingMode, caseNum, methodNames, INCOME_VALUE, true, sortPriorMAMap);
        // The same object as the field is returned, which is why the callers can assign the result
        // back to initializer.
        return initializer;
    }



	/**
	 * Walks every month of the budget period, totals the repeating and non-repeating
	 * payments of each month and builds the budget records from them.
	 */
	private DcEmploymentBudgetCollection evaluateBudgetAmounts(DcEmploymentCargo parentCargo, String user) throws  GenericValidationException, GenericRunTimeException, Exception {
		final String methodName = "DcPayExpBudgetingBO-evaluateBudgetAmounts()-";

		List monthsBetween = null;
		String monthYear = "";
		DcEmploymentBudgetCollection newBudgetColl = new DcEmploymentBudgetCollection();
		DcEmploymentBudgetCollection budgetColl = new DcEmploymentBudgetCollection();
		
		// Month-keyed working maps: computeBudgetedAmt and doProjectionForNextMonth write one
		// entry per month into them, and a later month reads the previous month's entries in
		// isAverageMap, projectedAmtsMap and periodsAndAmountsMap when it has to be estimated.
		Map isAverageMap = new HashMap();
		Map avgAmtMap = new HashMap();
		// A TreeMap, so the gross amounts iterate in the order of their month-year keys rather
		// than in insertion order.
		TreeMap grossAmtMap = new TreeMap();
		Map projectedAmtsMap = new HashMap();
		Map perMonthAvgMap = new HashMap();
		// History maps handed to checkForPaymentsPriorToTIERSBudgetProcessDt before the loop; each
		// month then stores its amount and hours lists here, and the whole map is cleared when a
		// payment breaks continuity or is not verified.
		Map periodsAndAmountsMap = new HashMap();
		Map isChangeInPayMap = new HashMap();
		ArrayList everyMonthAmounts = new ArrayList();
		Map totalNonRepAmtsForEveryYearMonth = new HashMap();
		Map totalRepAmtsForEveryYearMonth = new HashMap();
		
		// Placeholder value until the month number of the current month is parsed inside the loop.
		int everyMonth = 99;
		int availablePeriodsCounter = 0;
		double totalRepAmt = 0.00;
		double nonRepAmtsForEveryYearMonth = 0.00;

		String[] availablePeriods = null;
		List allEstimatedFixedPeriods = new ArrayList();
		int fixedExpectedPeriodsCounter = 0;
		// Per-month counts of reported periods and of estimated fixed periods, keyed by
		// month-year; availablePeriodsForMonthYear is also passed to computeBudgetedAmt.
		TreeMap availablePeriodsForMonthYear    = new TreeMap();
		TreeMap fixedExpectedPeriodsForMonthYear  = new TreeMap();
	    
		Timestamp budgetProcessDt = null;
		Timestamp budgetProcessEndDt = null;
		String budgetMonthYear = "";
		boolean isSameAsBudgetMonthYear = false;
		boolean isInitialPayDtAvailable = false;
		boolean isChangeInPaymentForThisMonthYear = false;
		int isChangeInPaymentCounter = 0;
		Timestamp initialPayDt = null;
		// Passed unchanged as the last int argument of getAfterBeforePaydts and as an argument of
		// isPartialMonth.
		int before = -1;
		// Set back to true before each reported payment; computeBudgetedAmt uses its
		// reported-totals branch for a last payment only when this flag and isLastPayment are both
		// true.
		boolean isLastPayMonthPartial = true; 
		//For Hours
		Map avgHoursMap = new HashMap();
		Map grossHoursMap = new HashMap();
		Map projectedHoursMap = new HashMap();
		Map perMonthAvgHoursMap = new HashMap();
		Map periodsAndHoursMap = new HashMap();
		ArrayList everyMonthHours = new ArrayList();
		Map totalNonRepRegularHoursForEveryYearMonth = new HashMap();
		Map totalRepRegularHoursForEveryYearMonth =  new HashMap();
		
		double totalRepRegularHours = 0.00;
		double nonRepRegularHoursForEveryYearMonth = 0.00;

		boolean isInKind = false; 
		Timestamp[] budgetDts = null;
		int monthsBetweenSize = 0;
		boolean isLastPayment = false;
		DcEmploymentBudgetCargo budgetCargo = null;
		ArrayList thisMonthRepPayDts = null;
		int thisMonthRepPayDtsSize = 0;
		boolean isInitialPayment = false;
		boolean isChangeInPayment = false;
		DcEmpPaymentExpensesCargo everyPeriodCargo = null;
		Timestamp startDt = null;
		Timestamp thisMonthEndDt = null;
		ArrayList monthPayList = null;
		DcEmpPaymentExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		int thisMonthNonRepPayDtsSize = 0;
		boolean isContinuous = false;
		boolean isVerified = false;
		
		
		
		try{
			
			// The arguments mirror initializer fields; index 0 of the result is the budget process
			// begin date and index 1 the end date, and together they bound the months walked
			// below.
			budgetDts = evaluateBudgetDts(this.initializer.empStartDt, this.initializer.terminationDt, this.initializer.all_RepPayDts, this.initializer.frequency, this.initializer.payDts_MonthsBetween);
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			
			//Budgeting process should not consider payments prior to the budget process date.
			checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt, this.initializer.hasNoRepPayments, this.initializer.sorted_RepMonthYearPayDtMap, this.initializer.sorted_RepMonthYearCargoMap, this.initializer.sorted_RepContiguousMonthYearPayDtMap, periodsAndAmountsMap, isChangeInPayMap, periodsAndHoursMap);
			
			// Month-year string of the begin date; each month of the range is compared with it to
			// recognise the first budget month.
			budgetMonthYear = initializer.comparisions.getMonthYear(budgetProcessDt);
			if(getLogger().isLoggable(this, 7)) {
			   log(7, methodName + " budgetMonthYear : " + budgetMonthYear);
			}
		    //Over given date-range
			
			monthsBetween = initializer.comparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
			if(getLogger().isLoggable(this, 7)) {
			   log(7, methodName + " monthsBetween : " + monthsBetween);
			}
			
			// When the month range is null nothing is computed or merged, and the empty
			// newBudgetColl is returned.
			if (monthsBetween != null) {
				monthsBetweenSize = monthsBetween.size();
			    if(getLogger().isLoggable(this, 7)) {
			       log(7, methodName + " monthsBetween.size(): " + monthsBetweenSize);
			    }
			
			    initialPayDt = null;
				// Holds each month's month-year at the loop index, so computeBudgetedAmt and the
				// no-payment path can read the previous month as availablePeriods[v - 1].
				availablePeriods = new String[monthsBetweenSize];
				availablePeriodsForMonthYear   = new TreeMap();
				fixedExpectedPeriodsForMonthYear  = new TreeMap();
				isLastPayment = false;
				
				// One pass per month: the reported repeating pay dates fix the budget begin date
				// and the estimated fixed periods, their amounts are totalled, non-repeating
				// amounts are totalled separately, and computeBudgetedAmt turns the totals into
				// the month's cargo.
				for(int v=0; v < monthsBetweenSize; v++) {
					// Per-month accumulators are reset here, while the cross-month history maps
					// and initializer.fixedPeriodsForAMonthMap keep their entries for later
					// months.
					fixedExpectedPeriodsCounter = 0;
					availablePeriodsCounter = 0;
					totalRepAmt = 0.0;
					nonRepAmtsForEveryYearMonth = 0.0;
					everyMonthAmounts = new ArrayList();
                    isSameAsBudgetMonthYear = false;
                    isInitialPayDtAvailable = false;
                    isChangeInPaymentForThisMonthYear = false;
                    isChangeInPaymentCounter = 0;
                    // A new list every month, because the list is stored in
                    // fixedPeriodsForAMonthMap under the month and must not be changed by the next
                    // month's estimate.
                    allEstimatedFixedPeriods = new ArrayList();
                    totalRepRegularHours = 0.0;
                    nonRepRegularHoursForEveryYearMonth = 0.0;
                    everyMonthHours = new ArrayList();
                    thisMonthRepPayDts = null;
                    thisMonthRepPayDtsSize = 0;
                    monthPayList = null;
                    
			        monthYear = (String) monthsBetween.get(v);
			        if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " monthYear[" + v + "] : " + monthYear );
					}
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR " + monthYear + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
					}
					//DON'T PUT isSameAsBudgetMonthYear as a global variable as it is used for every month("ambiguous variable")
					if(budgetMonthYear.equals(monthYear)) {
					   isSameAsBudgetMonthYear = true;
					   if(getLogger().isLoggable(this, 7)) {
					      log(7, methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
					   }
					}
					
					availablePeriods[v] = monthYear;
					if(getLogger().isLoggable(this, 7)) {
					  log(7, methodName + " availablePeriods.[" + v + "] : " + availablePeriods[v]);
					}
					
					everyMonth  = initializer.comparisions.parseIntoMonth_Or_Year(monthYear, 1);					
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " everyMonth  : " + everyMonth);
					}
					// A fresh cargo per month carries the individual, the employment sequence and
					// the audit fields; its begin and end dates are set once the month's start
					// date is known.
					budgetCargo = populateBudgetCargoValues(parentCargo, user, false);
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " initialized budgetCargo: " + budgetCargo);
					}
					
					// Reported repeating pay dates for this month as stored by the initializer; a
					// null or empty list sends the month to the no-payment branch below.
					thisMonthRepPayDts = (ArrayList) initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " thisMonthRepPayDts : " + thisMonthRepPayDts);
					}
					// Months with at least one reported repeating pay date take this branch.
					if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
                       thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
                       if(getLogger().isLoggable(this, 7)) {
                          log(7, methodName + " thisMonthRepPayDtsSize : " + thisMonthRepPayDtsSize);
                       }
                       // Sorts the initializer's own list in place, so index 0 is the earliest
                       // reported date of the month and the last index the latest.
                       Collections.sort(thisMonthRepPayDts);
                       
                       // The number of reported periods in the month; computeBudgetedAmt averages
                       // the month only when this reaches the number of estimated fixed periods.
                       availablePeriodsCounter = thisMonthRepPayDtsSize;
                       if(getLogger().isLoggable(this, 7)) {
                          log(7, methodName + " availablePeriodsCounter : " + availablePeriodsCounter);
                       }
                       
                     // Walks the month's reported dates in ascending order; the first one also
                     // fixes the month's anchor, and every one adds its amount to the month total.
                     for(int i=0; i < thisMonthRepPayDtsSize; i++) {
                          isInitialPayment = false;
                          isChangeInPayment = false;
                          isLastPayMonthPartial = true;
                          isInKind = false; 
                          isContinuous = false;
                          isVerified = false;
                          
                          if(getLogger().isLoggable(this, 7)) {
                             log(7, methodName + "thisMonthRepPayDts[" + i + "] : " + thisMonthRepPayDts.get(i) );
                          }
                                                   	   
                          // Pay and expense cargos are looked up by the pay date itself, not by
                          // the month-year; a date without a cargo in this map makes the calls
                          // below fail.
                          everyPeriodCargo = (DcEmpPaymentExpensesCargo) initializer.sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(i));
                          
                          // Continuity is judged by the repository from the contiguous pay-date
                          // map, the contiguous dates, every reported date and the monthly flag
                          // for this payment's date.
                          isContinuous = initializer.repository.isContinuous(initializer.isContinuousPayDtMap, DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), initializer.contiguousPayDts, initializer.all_RepPayDts, initializer.isMonthly);
                          // The repository decides from the cargo's verification code whether the
                          // payment counts as verified.
                          isVerified = initializer.repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());
                          
                          if(getLogger().isLoggable(this, 7)) {
                             log(7, methodName + "everyPeriodCargo : " + everyPeriodCargo);
                             log(7, methodName + "isContinuous : " + isContinuous);
                             log(7, methodName + "isVerified : " + isVerified);
                          }                         
                          
                          if(isChangeInPaymentCounter == 0 && isChangeInPayment || isChangeInPayment){
                             
                             isChangeInPaymentForThisMonthYear = true;
                             isChangeInPaymentCounter++;
                             if(getLogger().isLoggable(this, 7)) {
                                log(7, methodName + " isChangeInPaymentCounter : " + isChangeInPaymentCounter);
                             }
                             if(getLogger().isLoggable(this, 7)) {
                                log(7, methodName + " isChangeInPaymentForThisMonthYear : " + isChangeInPaymentForThisMonthYear);
                             }
                             
                             everyMonthAmounts.clear();
                             everyMonthHours.clear();
                             periodsAndAmountsMap.clear();
                             periodsAndHoursMap.clear();                                 
                            
                          } else if(isContinuous == false || isVerified == false) {
                                    //a gap in the payments or an unverified payment restarts the collected history
                                    everyMonthAmounts.clear();
                                    everyMonthHours.clear();
                                    periodsAndAmountsMap.clear();
                                    periodsAndHoursMap.clear();
                                    
                                    log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                                    log(7, methodName + " clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : " + everyMonthAmounts + "--everyMonthHours : " + everyMonthHours + "--> periodsAndAmountsMap : " + periodsAndAmountsMap + "--> periodsAndHoursMap : " + periodsAndHoursMap);
                                    log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");	
                          } 
                              
                          if (isSameAsBudgetMonthYear && isInitialPayment) {
                                if(getLogger().isLoggable(this, 7)) {
							       log(7, new StringBuilder().append(methodName).append(" is same month-year as that of budget process Dt ").append(" Initial Payment is Available.").toString());
							    }
                                if(isInitialPayDtAvailable == false) {
                                		isInitialPayDtAvailable = true;
                                }
                                if(getLogger().isLoggable(this, 7)) {
								    log(7, methodName + " isInitialPayment : " + isInitialPayment);
							    }
                          } else if(isInitialPayment) {
								      if(getLogger().isLoggable(this, 7)) {
								         log(7, new StringBuilder().append(methodName).append(" is NOT SAME MONTH YEAR as that of budget process Dt ").append(" But Still Initial Payment is Available.").toString());
								      }
								      if(isInitialPayDtAvailable == false) {
								            isInitialPayDtAvailable = true;
								      }
                                      if(getLogger().isLoggable(this, 7)) {
								         log(7, methodName + " isInitialPayment : " + isInitialPayment);
								      }                                        
					      }
                          // The month's anchor and estimated periods are set once, on its first
                          // and earliest reported date.
                          if(i == 0) {
                                        startDt = null;
                                        // For every month after the first, the anchor comes from
                                        // the month's own reported dates.
                                        if(v != 0) {
                                               thisMonthEndDt = null;
									           // This is the same list as thisMonthRepPayDts,
									           // already sorted, so its last element is the latest
									           // reported date of the month.
									           monthPayList = (ArrayList) initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
									           if (monthPayList != null && monthPayList.size() > 0) {
									           	   if(getLogger().isLoggable(this, 7)) {
									                  log(7, methodName + " al5 : " + monthPayList);
									               }
									               thisMonthEndDt = (Timestamp) monthPayList.get(monthPayList.size() - 1);
									               if(getLogger().isLoggable(this, 7)) {
									                  log(7, methodName + " thisMonthEndDt : " + thisMonthEndDt);
									               }									               
									           }
									           
									           if(isInitialPayDtAvailable) {
										          thisMonthEndDt = (Timestamp) monthPayList.get(0);
										          if(getLogger().isLoggable(this, 7)) {
										             log(7, methodName + " for on-going intial paydt available- thisMonthEndDt : " + thisMonthEndDt);
										          }
										          allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
									           } else if (thisMonthEndDt != null) {													        
	                                                      // The latest reported date of the month anchors the
	                                                      // estimated fixed periods, with 0 as the third
	                                                      // argument of the estimate.
	                                                      allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
									           }
									           // The expected period count for the month is the
									           // number of estimated periods, whichever anchor was
									           // used.
									           fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
											   if(getLogger().isLoggable(this, 7)) {
								                  log(7, methodName + " payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods .size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods); 								                                                    
								               }
	                                           
									           // With i equal to 0 this takes the first estimated
									           // period as the start date, so the estimate must
									           // return at least one period.
									           startDt = (Timestamp) ((Timestamp)allEstimatedFixedPeriods.get(i)).clone();
									           if(getLogger().isLoggable(this, 7)) {
									              log(7, methodName + " budget begin date - startDt : " + startDt);
									           }
                                        } else {
                                                     // First month only: when the employment start date
                                                     // rather than the application date drives the budget
                                                     // and this is the budget month, counting starts at
                                                     // the month's first reported payment and the
                                                     // estimate is requested with 1 as the third
                                                     // argument.
                                                     if(initializer.isAppDtConsidered == false && isSameAsBudgetMonthYear) {
											            if(getLogger().isLoggable(this, 7)) {
											               log(7, methodName + " when emp start date is considered and first date is considered then take that month'methodName first paydt and count payments after that only.");
											            }
											            if(getLogger().isLoggable(this, 7)) {
											               log(7, methodName + " everyPeriodCargo.getPaymentExpenseDt() : " + everyPeriodCargo.getPaymentExpenseDt());
											            }
											            startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
											            
											            if(getLogger().isLoggable(this, 7)) {
											               log(7, methodName + "Payments Available : if emp start date is considered == true-- calculate exact periods for those many days.");
											            } 
											            allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
											            
											            // Here the expected count covers only the periods
											            // from the first reported payment onward that the
											            // estimate returned.
											            fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
                                     } else {
                                                   // Otherwise the first month starts from its own
                                                   // latest reported date, since the month passed in is
                                                   // the current one and it has reported dates.
                                                   startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
                                                   
                                                   // Because v is 0 in this branch, get(v) is the
                                                   // earliest reported date of the month, which anchors
                                                   // the estimate.
                                                   allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) ((Timestamp)thisMonthRepPayDts.get(v)).clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
                                                   fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
                                     }
                                     
							          log(7, methodName + " startDt : " + startDt);
                                        
                                        }
                                        // The begin date becomes the 1st of startDt's month and,
                                        // because true is passed, the end date becomes that
                                        // month's last day.
                                        budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
							          if(getLogger().isLoggable(this, 7)) {
							             log(7, methodName + " after budget begin and end date is set : budgetCargo : " + budgetCargo);
							          }
							          if(getLogger().isLoggable(this, 7)) {
							             log(7, methodName + " payments available-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() + "-- allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);
							          }
                                        
                                        // Stored on the shared initializer so
                                        // getPreviousMonthLastPayDt, later months and the
                                        // next-month projection can reuse this month's estimated
                                        // periods.
                                        initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
                                        // Both counts are recorded per month; the fixed count is
                                        // the number of estimated periods, not of reported ones.
                                        availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
                                        fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
									    if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
									    }
									    if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
									    }
                              }
                              if(isLastPayment) {
					                if(getLogger().isLoggable(this, 7)) {
								       log(7, methodName + " WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size() );
								    }
					                allEstimatedFixedPeriods  =  initializer.comparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), allEstimatedFixedPeriods, before);
								    if(getLogger().isLoggable(this, 7)) {
									   log(7, methodName + " WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size() ); 									
									}
								    if(thisMonthRepPayDts.size() > allEstimatedFixedPeriods.size()) {
									    allEstimatedFixedPeriods.clear();
									    allEstimatedFixedPeriods = (ArrayList) thisMonthRepPayDts.clone();
									    if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-" + "clone" + " : " + allEstimatedFixedPeriods.size() );
									    }
								    }
								    fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								    initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
								    fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
							        isLastPayMonthPartial = initializer.comparisions.isPartialMonth(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), initializer.frequency, before, allEstimatedFixedPeriods, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
                              }
                              
                              if(getLogger().isLoggable(this, 7)) {
                                 log(7, methodName + " REP PAYMENTS :  isInKind : " + isInKind);
                              }
											 
						      if(isInKind) {
                                    totalRepAmt += 0.0;
                                    totalRepRegularHours += 0.0;                                           
                               } else {
									   // Adds each reported repeating payment's amount; for
									   // example, reported payments of 400 and 450 in one month
									   // give a month total of 850.
									   totalRepAmt += everyPeriodCargo.getPaymentExpenseAmt();
								}
                              
                              if(getLogger().isLoggable(this, 7)) {
		                         log(7, methodName + " when  atleast >= 1 payment is available : totalRepAmt : " + totalRepAmt );
		                      }
		                                                              
		                      if(getLogger().isLoggable(this, 7)) {
					             log(7, methodName + " when  atleast >= 1 payment is available : totalRepRegularHours : " + totalRepRegularHours);
					          }
                              
                        }
                        // The month's amount and hours lists go into the history maps under this
                        // month even when a continuity break just cleared those maps, so
                        // computeBudgetedAmt finds an entry for this month.
                        periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
                        
                        if(getLogger().isLoggable(this, 7)) {
							log(7, methodName + "#######################################################################################");                                              
							log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
                        }
                        
                        periodsAndHoursMap.put(monthYear, everyMonthHours);
                        
                        if(getLogger().isLoggable(this, 7)) {
							log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);
                        }
                        
                        // Only months that saw a change in pay get an entry, so a missing key
                        // means no change for that month.
                        if(isChangeInPaymentForThisMonthYear) {							
                           isChangeInPayMap.put(monthYear, (new Boolean(isChangeInPaymentForThisMonthYear)));
						   if(getLogger().isLoggable(this, 7)) {
						      log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
						   }
						   log(7, methodName + "#######################################################################################");
                        }
                   } else {
							//no repeating pay dates in this month
							availablePeriodsCounter = 0;
							
							if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " when 0 pay dts are available : availablePeriodsCounter : " + availablePeriodsCounter);
							}
					        // No reported repeating date falls in this month, so the anchor is
					        // estimated from the previous month's last date, from periods already
					        // stored for this month, or from the month itself.
					        startDt = null;
					        // A later month starts from the previous month's latest reported date,
					        // else its latest estimated period, else the 1st of that month.
					        if(v != 0) {
					           startDt = getPreviousMonthLastPayDt(availablePeriods[v-1], initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);                                          
							   if(getLogger().isLoggable(this, 7)) {
							      log(7, methodName + " startDt : " + startDt);
							   }
                               thisMonthEndDt = null;
							   // Filled only if an earlier step already stored estimated periods
							   // for this month; its last element then becomes the estimation
							   // anchor.
							   monthPayList = (ArrayList) initializer.fixedPeriodsForAMonthMap.get(monthYear);
							   if (monthPayList != null && monthPayList.size() > 0) {
								   if(getLogger().isLoggable(this, 7)) {
								      log(7, methodName + " al5 : " + monthPayList);
								   }
								   // The latest stored period of the month is taken as the anchor
								   // for the new estimate.
								   thisMonthEndDt = (Timestamp) monthPayList.get(monthPayList.size() - 1);													  	
								   if(getLogger().isLoggable(this, 7)) {
								      if(getLogger().isLoggable(this, 7)) {
								         log(7, methodName + " thisMonthEndDt : " + thisMonthEndDt);
								      }
								   }
							   }
						       
						       // With no repeating payments anywhere, the month is represented by
						       // one period at the month's constructed timestamp and an expected
						       // count of 0.
						       if(initializer.hasNoRepPayments) {
                                              if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									          }
                                              
                                              // An expected count of 0 also keeps
                                              // computeBudgetedAmt out of its full-month branch,
                                              // which needs at least one expected period.
                                              fixedExpectedPeriodsCounter = 0;
                                              if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									          }
									    
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter );
									          }
									    
									          // The month's constructed timestamp stands in for a
									          // pay date so the month still gets a begin date.
									          startDt = initializer.comparisions.constructTimestampInstance(monthYear);
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);                                                 
									          }                                                  
                                              // The list is the one created fresh for this month
                                              // at the top of the loop, so it holds exactly this
                                              // one period.
                                              allEstimatedFixedPeriods.add(startDt.clone());
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "- allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									          }
	                                          
	                                          initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
									    		
                                   } else {
								    												      
									      // Without stored periods for the month, the month's own
									      // constructed timestamp anchors the estimate.
									      if(thisMonthEndDt == null) {
											   thisMonthEndDt = initializer.comparisions.constructTimestampInstance(monthYear);
											   if(getLogger().isLoggable(this, 7)) {
											      log(7, methodName + " WHEN thisMonthEndDt == null = " + thisMonthEndDt);
											   }
									      }
									      
									      // The estimate uses 0 as its third argument, as for
									      // ordinary later months with reported dates.
									      allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) thisMonthEndDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
										  fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
										  if(getLogger().isLoggable(this, 7)) {
										     log(7, methodName + " when v != 0 :: fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + " --allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size()  + " --allEstimatedFixedPeriods " + allEstimatedFixedPeriods);
										  }
                                          
                                          initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
                                  }
							      // The begin date comes from the first estimated period,
							      // replacing the previous-month date taken above.
							      startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(0)).clone();
							      if(getLogger().isLoggable(this, 7)) {
							         log(7, methodName + " budget begin date - startDt : " + startDt);
							      }
							} else if(initializer.hasNoRepPayments) {
									          log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									          
									          fixedExpectedPeriodsCounter = 0;
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									          }
									    
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter );
									          }
									    
									          startDt = initializer.comparisions.constructTimestampInstance(monthYear);
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);                                                 
									          }
									          
									          // As in the later-month case, this is the fresh
									          // per-month list, so it holds only this period.
									          allEstimatedFixedPeriods.add(startDt.clone());
									          
									          if(getLogger().isLoggable(this, 7)) {
									             log(7, methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter + "-- size() : " + allEstimatedFixedPeriods.size()  + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									          }
                                              
	                                          initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
									    		
                                   } else {
									       // First month, with repeating payments elsewhere in the
									       // range but none in this month.
									       if(getLogger().isLoggable(this, 7)) {
									          log(7, methodName + " IF PAST payments are available but not for the current month being evaluated..");
									       }                                               
					                  
                                          // When a final pay date exists and the repository's
                                          // evaluateIfLastPayDtLesserThanTermDt check on the begin
                                          // date and final pay date passes, the zero-projection
                                          // step runs on the amount maps and then the hours maps
                                          // before the month is estimated.
                                          if(initializer.isFinalPayDtAvailable && initializer.repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt, initializer.finalPayDt)) {
									    	  computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
									    	  
	                                          computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndHoursMap, perMonthAvgHoursMap, avgHoursMap, isAverageMap, grossHoursMap, projectedHoursMap);
									    }
									
									    // The current month is passed, and since it has no
									    // reported dates the anchor is its latest stored estimated
									    // period or its 1st.
									    startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
									                                       
									    log(7, methodName + " startDt : " + startDt);
									    // In this branch fixedExpectedPeriodsCounter keeps the 0
									    // set at the top of the loop; the other branch records the
									    // number of estimated periods.
									    if(initializer.isAppDtConsidered == false && isSameAsBudgetMonthYear) {
										       if(getLogger().isLoggable(this, 7)) {
										          log(7, methodName + "Payments NOT Available : if emp start date is considered == true-- calculate exact periods for those many days.");
										       } 									       
										       // Estimate requested with 1 as the third argument,
										       // as in the reported-date case under the employment
										       // start date.
										       allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
								        } else {                                            
								               // Ordinary estimate with 0 as the third argument.
								               allEstimatedFixedPeriods = initializer.comparisions.findFixedPeriodsForAMonth((Timestamp) startDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
								               fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								        }
				                        if(getLogger().isLoggable(this, 7)) {
									       log(7, methodName + " fixedExpectedPeriodsCounter-size() : " + fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods.size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);                                                            
									    }
				                        
                                        // Stored so the next month can find this month's latest
                                        // estimated period through getPreviousMonthLastPayDt.
                                        initializer.fixedPeriodsForAMonthMap.put(monthYear,  allEstimatedFixedPeriods);
				                        
									}
					        // Same begin and end date rule as months with reported dates: 1st and
					        // last day of startDt's month.
					        budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
					        if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " after budget begin and end date is set : budgetCargo : " + budgetCargo);
							}
					        
						    // availablePeriodsCounter is 0 on this path, so computeBudgetedAmt
						    // cannot take its full-month branch, which needs at least as many
						    // reported periods as expected ones, with more than zero expected.
						    availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
	                        fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
						    if(getLogger().isLoggable(this, 7)) {
						       log(7, methodName + " map-availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
						    }
						    if(getLogger().isLoggable(this, 7)) {
						       log(7, methodName + " map-fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
						    }
                            // The lists stored here are the empty ones created at the top of the
                            // loop, so the history maps still get an entry for this month.
                            periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						    if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
						    }
						    
						    periodsAndHoursMap.put(monthYear, everyMonthHours);                                	
						    if(getLogger().isLoggable(this, 7)) {
							   log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);
						    }
						    
                            //set total actual paid amount for that month.
                            totalRepAmt += 0.0;
                            if(getLogger().isLoggable(this, 7)) {
		                       log(7, methodName + " when  0 payment is available : totalRepAmt : " + totalRepAmt );
		                    }
		                    
		                    totalRepRegularHours += 0.0;
		                    if(getLogger().isLoggable(this, 7)) {
					           log(7, methodName + " when  0 payment is available : totalRepRegularHours : " + totalRepRegularHours);
					        }
                    }
                    
                        
                    // Non-repeating payments are totalled separately and added on top of the
                    // month's averaged or estimated repeating amount.
                    payCargo = null;
                    
                    // Non-repeating dates for the month; a null list means none, and the loop
                    // below then does not run.
                    thisMonthNonRepPayDts = (ArrayList) initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);
                    if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " thisMonthNonRepPayDts : " + thisMonthNonRepPayDts);
					}
                    
                    thisMonthNonRepPayDtsSize = 0;
                    if(thisMonthNonRepPayDts != null) {
                       thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
                       if(getLogger().isLoggable(this, 7)) {
						  log(7, methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : " + thisMonthNonRepPayDtsSize);
					   }
                    }
                                   
                    // Walks every non-repeating date of the month; their order does not matter
                    // because only a sum is kept.
                    for(int j=0; j < thisMonthNonRepPayDtsSize; j++) {
                        // Looked up by pay date in the non-repeating cargo map, in the same way as
                        // repeating ones.
                        payCargo = (DcEmpPaymentExpensesCargo) initializer.sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(j));
                        
                        if(getLogger().isLoggable(this, 7)) {
							log(7, methodName + " NON-REP PAYMENTS : isInKind : " + isInKind);
                        }
											 
							if(isInKind) {
                                   nonRepAmtsForEveryYearMonth += 0.0;
                                   nonRepRegularHoursForEveryYearMonth += 0.0;
                                   
                            } else {
									// Example: non-repeating payments of 100 and 20 in a month
									// give 120, which computeBudgetedAmt adds to the month's
									// repeating figure.
									nonRepAmtsForEveryYearMonth +=  payCargo.getPaymentExpenseAmt();
							}
                    }
                    //set total actual paid amount for that month.
                    if(getLogger().isLoggable(this, 7)) {
						 log(7, methodName + " nonRepAmtsForEveryYearMonth  : " + nonRepAmtsForEveryYearMonth);
					}
                    
                    // Month totals are kept as Double values keyed by month-year, alongside the
                    // per-month maps used by computeBudgetedAmt.
                    totalRepAmtsForEveryYearMonth.put(monthYear, new Double(totalRepAmt));
                    totalRepRegularHoursForEveryYearMonth.put(monthYear, new Double(totalRepRegularHours));
                        
	                totalNonRepAmtsForEveryYearMonth.put(monthYear, new Double(nonRepAmtsForEveryYearMonth));
	                if(getLogger().isLoggable(this, 7)) {
				       log(7, methodName + "totalNonRepAmtsForEveryYearMonth : " + totalNonRepAmtsForEveryYearMonth);
				    }
				    
	                totalNonRepRegularHoursForEveryYearMonth.put(monthYear, new Double(nonRepRegularHoursForEveryYearMonth));
	                if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + "nonRepRegularHoursForEveryYearMonth : " + nonRepRegularHoursForEveryYearMonth);
					}
					
					// Adds this month's cargo to budgetColl and, for the last month of an
					// employment without a termination date, also a projected cargo for the
					// following month.
					computeBudgetedAmt(parentCargo, budgetCargo, monthYear, availablePeriodsForMonthYear, initializer.fixedPeriodsForAMonthMap, allEstimatedFixedPeriods, availablePeriodsCounter, fixedExpectedPeriodsCounter, availablePeriods, v, monthsBetween, totalRepAmt, nonRepAmtsForEveryYearMonth, isAverageMap, avgAmtMap, grossAmtMap, projectedAmtsMap, budgetColl, perMonthAvgMap, periodsAndAmountsMap, user, isSameAsBudgetMonthYear, isInitialPayDtAvailable, isChangeInPayMap, isLastPayment, initialPayDt, isLastPayMonthPartial, totalRepRegularHours, nonRepRegularHoursForEveryYearMonth, avgHoursMap, grossHoursMap, projectedHoursMap, perMonthAvgHoursMap, periodsAndHoursMap);
												 
					if(getLogger().isLoggable(this, 7)) {
					   log(7, methodName + " budgetColl.size() : " + budgetColl.size());
					}
                    
				}
				
				// Merging happens once after every month is built, so each stored row is compared
				// against the complete recomputed set.
				newBudgetColl = findAndUpdateBudgetRecords(budgetColl, parentCargo, user);
				
			}

		}
        catch(GenericValidationException tiersVEx) {
			   if(getLogger().isLoggable(this, 7)) {
			      log(7, methodName + " tiersVEx: " + tiersVEx.getMessage());
			      log(7, initializer.helper.dumpStackTrace(tiersVEx));
			   }
			   // Validation exceptions keep their type for the caller.
			   throw tiersVEx;
		} catch(Exception ex) {
			   if(getLogger().isLoggable(this, 7)) {
			      log(7, methodName + " ex : " + ex.getMessage());
				   log(7, initializer.helper.dumpStackTrace(ex));
			   }
			   // Every other exception, a GenericRunTimeException included, is replaced by a new
			   // GenericRunTimeException that carries only the message; the stack trace survives
			   // only in the level 7 log.
			   throw new GenericRunTimeException(ex.getMessage());
		}
		
		// Holds the merged rows when the month range exists, otherwise the empty collection
		// created at the start.
		return newBudgetColl;
	}

	// Computes the budgeted amounts and hours for one month, adds the budget entry for it
	// and, for the last month of an ongoing employment, the projection for the next month.
	private void computeBudgetedAmt(DcEmploymentCargo parentCargo,
			DcEmploymentBudgetCargo budgetCargo, 
			String aMonthYear, 
			Map availablePeriodsForMonthYear, 
			Map fixedPeriodsForAMonthMap,
			List allEstimatedFixedPeriods, 
			int availablePeriodsCounter_ForThisMonth, 
			int fixedExpectedPeriodsCounterForThisMonth, 
			String[] availablePeriods, 
			int v, 
			List monthsBetween,
			double totalRepAmt, 
			double totalNonRepAmt, 
			Map isAverageMap, 
			Map avgAmtMap, 
			Map grossAmtMap, 
			Map projectedAmtsMap, 
			DcEmploymentBudgetCollection budgetColl, 
			Map perMonthAvgMap, 
			Map periodsAndAmountsMap, 
			String user,
			boolean isSameAsBudgetMonthYear,
			boolean isInitialPayDtAvailable,
			Map isChangeInPayMap,
			boolean isLastPayment,
			Timestamp initialPayDt,
			boolean isLastPayMonthPartial,
			double totalRepRegularHours,
			double totalNonRepRegularHours,
			Map avgHoursMap,
			Map grossHoursMap,
			Map projectedHoursMap,
			Map perMonthAvgHoursMap,
			Map periodsAndHoursMap) throws GenericValidationException,GenericRunTimeException,Exception {

		final String methodName = "DcPayExpBudgetingBO-computeBudgetedAmt()-";

		double tempFactor = 0;
		double currentMonthAvgAmt = 0;
		double totalRep_NonRep_Amt = 0;
		double[] projectedAvgAmts = null;
		double perMonthAvg = 0;
		double currentMonthAvgHours = 0;
		double totalRep_NonRep_Hours = 0;
		double[] projectedAvgHours = null;
		double perMonthAvgHours = 0;
		ArrayList allAvailablePaymentsForThisMonth = null;
		ArrayList allAvailableHoursForThisMonth = null;
		boolean isPreviousAvaraged = false;
		ArrayList allAmountsForPreviousMonth = null;
		ArrayList allHoursForPreviousMonth = null;
		Double prevMonthsProjectedAmt = null;
		Double prevMonthsProjectedHours = null;
		double previousMonthsProjectedAmt = 0;
		double previousMonthsProjectedHours = 0;
		DcEmploymentBudgetCargo projectdBudgetCargo = null;					

		try {

			if (getLogger().isLoggable(this, 7)){
				log(7, methodName + " parentCargo : "+parentCargo);
				log(7, methodName + " budgetCargo : "+budgetCargo);
				log(7, methodName + " frequency : "+this.initializer.frequency);
				log(7, methodName + " aMonthYear : "+aMonthYear);
				log(7, methodName + " availablePeriodsForMonthYear =  "+availablePeriodsForMonthYear);
				log(7, methodName + " fixedPeriodsForAMonthMap =  "+this.initializer.fixedPeriodsForAMonthMap);
				log(7, methodName + " allEstimatedFixedPeriods =  "+allEstimatedFixedPeriods);
				log(7, methodName + " availablePeriodsCounter_ForThisMonth =  "+availablePeriodsCounter_ForThisMonth);
				log(7, methodName + " fixedExpectedPeriodsCounterForThisMonth =  "+fixedExpectedPeriodsCounterForThisMonth);
				log(7, methodName + " availablePeriods =  "+availablePeriods);
				log(7, methodName + " v =  "+v);
				log(7, methodName + " monthsBetween =  "+monthsBetween);
				log(7, methodName + " totalRepAmt =  "+totalRepAmt);
				log(7, methodName + " totalNonRepAmt =  "+totalNonRepAmt);
				log(7, methodName + " isAverageMap =  "+isAverageMap);
				log(7, methodName + " avgAmtMap :  "+avgAmtMap);
				log(7, methodName + " grossAmtMap =  "+grossAmtMap);
				log(7, methodName + " perMonthAvgMap =  "+perMonthAvgMap);	 
				log(7, methodName + " user : "+user);
				log(7, methodName + " isSameAsBudgetMonthYear : "+isSameAsBudgetMonthYear);
				log(7, methodName + " isInitialPayDtAvailable : "+isInitialPayDtAvailable);  
				log(7, methodName + " isChangeInPayMap : "+isChangeInPayMap);
				log(7, methodName + " isLastPayment: "+isLastPayment);  
				log(7, methodName + " initialPayDt : "+initialPayDt);
				log(7, methodName + " isLastPayMonthPartial : "+isLastPayMonthPartial);
				log(7, methodName + " totalRepRegularHours : "+totalRepRegularHours);
				log(7, methodName + " totalNonRepRegularHours : "+totalNonRepRegularHours); 
				log(7, methodName + " avgHoursMap : "+avgHoursMap);
				log(7, methodName + " grossHoursMap : "+grossHoursMap);
				log(7, methodName + " projectedHoursMap : "+projectedHoursMap);
				log(7, methodName + " perMonthAvgHoursMap : "+perMonthAvgHoursMap);
				log(7, methodName + " periodsAndHoursMap : "+periodsAndHoursMap);
			}

			// The frequency factor turns a per-period average into a monthly figure; when the
			// frequency has no factor, tempFactor stays 0 and the averaged branch gives 0 for the
			// month.
			if (DcDateComparisions.frequencyFactors.get(this.initializer.frequency) != null) {
				tempFactor = ((Double)DcDateComparisions.frequencyFactors.get(this.initializer.frequency)).doubleValue();
				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " tempFactor =  "+tempFactor);
				}
			}

			// Full month: at least one period was expected and at least as many were reported, for
			// example 2 expected and 2 reported. With 2 expected and only 1 reported the else
			// branch treats the month as incomplete.
			if (fixedExpectedPeriodsCounterForThisMonth > 0 && availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

				// Partial first month under the employment start date: the reported totals are
				// used as they are, without averaging.
				if (!this.initializer.isAppDtConsidered && this.initializer.isEmpStartDtPartial && isSameAsBudgetMonthYear) {

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... " );
					}

					currentMonthAvgAmt = totalRepAmt;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = "+currentMonthAvgAmt);
					}

					currentMonthAvgHours = totalRepRegularHours;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgHours = "+currentMonthAvgHours);
					}

				} else if (isLastPayment && isLastPayMonthPartial) {		

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
					}

					currentMonthAvgAmt = totalRepAmt;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = "+currentMonthAvgAmt);
					}

					currentMonthAvgHours = totalRepRegularHours;

					if (getLogger().isLoggable(this, 7)) {
						log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgHours = "+currentMonthAvgHours);
					}

				} else {

					// Otherwise the month is averaged: calculateAveragePerPeriod receives the
					// total and the number of reported periods.
					perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt, availablePeriodsCounter_ForThisMonth);	

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " AVERAGED : (totalRepAmt / no. of available payments ) perMonthAvg = "+perMonthAvg);
					}

					// Example: a per-period average of 450 with a factor of 2.0 gives 900 for the
					// month.
					currentMonthAvgAmt = (perMonthAvg * tempFactor);	

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " currentMonthAvgAmt = averaged with factor.. "+currentMonthAvgAmt);
					}				

					perMonthAvgHours = computations.calculateAveragePerPeriod(totalRepRegularHours, availablePeriodsCounter_ForThisMonth);	

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " AVERAGED : (totalRepRegularHours / no. of available payments ) perMonthAvgHours = "+perMonthAvgHours);
					}

					currentMonthAvgHours = (perMonthAvgHours * tempFactor);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " currentMonthAvgHours = averaged with factor.. "+currentMonthAvgHours);
					}				
				}

				// Example: 900 from repeating pay plus 120 of non-repeating pay gives a gross of
				// 1020 for the month.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				// Hours combine the same way as amounts: the month's repeating hours figure plus
				// non-repeating hours.
				totalRep_NonRep_Hours = currentMonthAvgHours+totalNonRepRegularHours;

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " total REP + NON_REP amounts for month : "+aMonthYear+" ^ "+totalRep_NonRep_Amt+"~~~~~totalRep_NonRep_Hours = "+totalRep_NonRep_Hours);
				}

				// The month's cargo is added here in the full-month path and further down in the
				// incomplete path, so each month yields exactly one cargo of its own.
				budgetColl.add(budgetCargo);

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
				}

				// perMonthAvg stays 0 when reported totals were used instead of an average, and
				// that 0 is what gets stored for the month.
				perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				projectedAmtsMap.put(aMonthYear, new Double(0));
				// A full month records 0 as its projected amount and true in isAverageMap; the
				// next month reads both when it has to be estimated.
				isAverageMap.put(aMonthYear, new Boolean(true));
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				perMonthAvgHoursMap.put(aMonthYear, new Double(perMonthAvgHours));
				avgHoursMap.put(aMonthYear, new Double(currentMonthAvgHours));
				projectedHoursMap.put(aMonthYear, new Double(0));
				grossHoursMap.put(aMonthYear, new Double(totalRep_NonRep_Hours));

				// Runs the zero-projection step on the amount maps and then on the hours maps with
				// the caller's last-payment flag, after this month's entries are stored.
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndHoursMap, perMonthAvgHoursMap, avgHoursMap, isAverageMap, grossHoursMap, projectedHoursMap);

				// Next-month projection only for the last month of the range and only while the
				// employment has no termination date.
				if (v == (monthsBetween.size() - 1) && parentCargo.getTerminationDt() == null) {

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
					}

					// The projected month gets its own cargo with identity and audit fields; its
					// dates are set inside doProjectionForNextMonth.
					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: "+projectdBudgetCargo);
					}

					// The projected amount passed in is this month's entry, just set to 0 here
					// unless the zero-projection step changed it; with 0, doProjectionForNextMonth
					// averages past payments instead of using a carried projection.
					projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo,
							allEstimatedFixedPeriods, perMonthAvgMap, avgAmtMap,
							projectedAmtsMap, isAverageMap, grossAmtMap, this.initializer.fixedPeriodsForAMonthMap, 
							currentMonthAvgAmt, tempFactor, (Double)projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap,
							this.initializer.hasNoRepPayments, isChangeInPayMap, availablePeriods, perMonthAvgHoursMap, avgHoursMap, projectedHoursMap, grossHoursMap,
							currentMonthAvgHours, (Double)projectedHoursMap.get(aMonthYear), periodsAndHoursMap, this.initializer.budgetPatternDaysForSM, this.initializer.isLastDayOfTheMonth, this.initializer.budgetPatternDayForMO);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : "+aMonthYear+" ^ "+projectdBudgetCargo);
					}

					// The projected cargo follows this month's cargo in budgetColl.
					budgetColl.add(projectdBudgetCargo);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
					}
				}	
			} else {

				// Incomplete month: fewer reported than expected periods, or no expected periods
				// at all; the month's amount and hours lists feed the estimating helpers.
				allAvailablePaymentsForThisMonth = (ArrayList)periodsAndAmountsMap.get(aMonthYear);
				allAvailableHoursForThisMonth = (ArrayList)periodsAndHoursMap.get(aMonthYear);

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " aMonthYear-"+aMonthYear+"-allAvailablePaymentsForThisMonth : "+allAvailablePaymentsForThisMonth+"----allAvailableHoursForThisMonth  : "+allAvailableHoursForThisMonth);
				}  

				// The first month of the range has no previous month whose projection could be
				// carried forward.
				if (v == 0) {

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " if incomplete for the current month and has NO previous month : " +
								"AVERAGED.");
					}  

					// Budget month under the employment start date: the partial-month calculation
					// is used, with the start-date partial flag and the last-payment flags.
					if (!this.initializer.isAppDtConsidered && isSameAsBudgetMonthYear) {

						projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt,
								fixedExpectedPeriodsCounterForThisMonth, 
								availablePeriodsCounter_ForThisMonth,
								tempFactor,
								isInitialPayDtAvailable, 
								allAvailablePaymentsForThisMonth, 
								isChangeInPayMap,
								this.initializer.isEmpStartDtPartial,
								isLastPayment, 								
								isLastPayMonthPartial);							

						// Hours go through the same partial-month calculation with the hours total
						// and hours list.
						projectedAvgHours = computations.calculateAverageAmtForPartialMonth(totalRepRegularHours,
								fixedExpectedPeriodsCounterForThisMonth, 
								availablePeriodsCounter_ForThisMonth,
								tempFactor,
								isInitialPayDtAvailable, 
								allAvailableHoursForThisMonth, 
								isChangeInPayMap,
								this.initializer.isEmpStartDtPartial,
								isLastPayment, 								
								isLastPayMonthPartial);	 		

					} else {

						// Otherwise the first incomplete month is estimated from the history maps
						// and the months that have reported dates.
						projectedAvgAmts = computations.calculateAvgAmtPerMonth_FirstIncomplete(fixedExpectedPeriodsCounterForThisMonth,
								aMonthYear,
								availablePeriodsCounter_ForThisMonth,
								tempFactor,                      
								totalRepAmt, 
								isLastPayment,
								allAvailablePaymentsForThisMonth,
								periodsAndAmountsMap, 
								this.initializer.allAvailableRepPayDtMonthsBetween,
								isChangeInPayMap,
								isLastPayMonthPartial);		

						log(7, methodName + "calling for Monthly Average Hours ....................");

						// Hours use the first-incomplete calculation with the hours history map.
						projectedAvgHours = computations.calculateAvgAmtPerMonth_FirstIncomplete(fixedExpectedPeriodsCounterForThisMonth,
								aMonthYear,
								availablePeriodsCounter_ForThisMonth,
								tempFactor,                      
								totalRepRegularHours, 
								isLastPayment,
								allAvailableHoursForThisMonth,
								periodsAndHoursMap, 
								this.initializer.allAvailableRepPayDtMonthsBetween,
								isChangeInPayMap,
								isLastPayMonthPartial);					
					}

					// Each helper returns two values: index 1 is the monthly figure, and index 0
					// is stored below as both the per-month average and the projected amount.
					currentMonthAvgAmt = projectedAvgAmts[1];
					currentMonthAvgHours = projectedAvgHours[1];

					if(getLogger().isLoggable(this, 7)){
						log(7, "AVG AMT-currentMonthAvgAmt : "+currentMonthAvgAmt+"---currentMonthAvgHours : "+currentMonthAvgHours);
					}  

				} else {

					// The previous month of the range, by the index kept in availablePeriods.
					String prevMonthYear = availablePeriods[v-1];

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " prevMonthYear : "+prevMonthYear);
					}

					isPreviousAvaraged = false;

					if(isAverageMap.get(prevMonthYear) != null){
						isPreviousAvaraged = ((Boolean)isAverageMap.get(prevMonthYear)).booleanValue();
					}

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " isAverage["+v+"] isPreviousAvaraged "+isPreviousAvaraged);
					}

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " if incomplete for the current month and previous month is either complete / incomplete ... ");
					}

					// The previous month's lists may be absent, because a continuity break clears
					// the whole history map before the current month's entry is stored.
					allAmountsForPreviousMonth = (ArrayList)periodsAndAmountsMap.get(prevMonthYear);
					allHoursForPreviousMonth = (ArrayList)periodsAndHoursMap.get(prevMonthYear);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " prevMonthYear-"+prevMonthYear+"-allAmountsForPreviousMonth :  "+allAmountsForPreviousMonth+"--allHoursForPreviousMonth : "+allHoursForPreviousMonth);
					}				

					// Null when the previous month has no projected entry, which the check below
					// turns into 0.
					prevMonthsProjectedAmt = (Double)projectedAmtsMap.get(prevMonthYear);
					prevMonthsProjectedHours = (Double)projectedHoursMap.get(prevMonthYear);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " prevMonthsProjectedAmt : "+prevMonthsProjectedAmt+"--prevMonthsProjectedHours "+prevMonthsProjectedHours);
					}

					previousMonthsProjectedAmt = 0;
					previousMonthsProjectedHours = 0;

					// A month with no projected entry counts as 0; hours are read under the
					// amount's check because every put in this class writes the amount and hours
					// maps together.
					if(prevMonthsProjectedAmt != null){
						previousMonthsProjectedAmt = prevMonthsProjectedAmt.doubleValue();
						previousMonthsProjectedHours = prevMonthsProjectedHours.doubleValue();
					}

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " previousMonthsProjectedAmt : "+previousMonthsProjectedAmt+"--previousMonthsProjectedHours = "+previousMonthsProjectedHours);
					}

					// Ongoing months combine the previous month's amounts and projection with this
					// month's totals, flags, pay-pattern days and frequency.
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
							this.initializer.allAvailableRepPayDtMonthsBetween, 
							this.initializer.isEmpStartDtPartial,
							this.initializer.frequency, 
							isLastPayMonthPartial, 
							this.initializer.budgetPatternDaysForSM, 
							this.initializer.isLastDayOfTheMonth, 
							this.initializer.budgetPatternDayForMO);			

					// Hours use the same ongoing-month calculation with the previous month's hours
					// and hours projection.
					projectedAvgHours = computations.calculateAverageAmtPerMonth_ForOngoingMonths(fixedExpectedPeriodsCounterForThisMonth, 
							availablePeriodsCounter_ForThisMonth, 
							aMonthYear,
							tempFactor,
							allHoursForPreviousMonth,
							totalRepRegularHours, 
							isInitialPayDtAvailable, 
							isChangeInPayMap, 
							previousMonthsProjectedHours,
							isLastPayment,
							allAvailableHoursForThisMonth, 
							initialPayDt,
							periodsAndHoursMap,
							this.initializer.allAvailableRepPayDtMonthsBetween, 
							this.initializer.isEmpStartDtPartial,
							this.initializer.frequency, 
							isLastPayMonthPartial, 
							this.initializer.budgetPatternDaysForSM, 
							this.initializer.isLastDayOfTheMonth, 
							this.initializer.budgetPatternDayForMO);			

					currentMonthAvgAmt = projectedAvgAmts[1];
					currentMonthAvgHours = projectedAvgHours[1];

					if(getLogger().isLoggable(this, 7)){
						log(7, "AVG AMT-currentMonthAvgAmt : "+currentMonthAvgAmt+"---currentMonthAvgHours = "+currentMonthAvgHours);
					}

				}

				// Same gross rule as for full months: the monthly figure plus non-repeating pay.
				totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;
				totalRep_NonRep_Hours = currentMonthAvgHours + totalNonRepRegularHours;

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " total REP + NON_REP amounts for month : "+aMonthYear+" ^ "+totalRep_NonRep_Amt+"-- totalRep_NonRep_Hours = "+totalRep_NonRep_Hours);
				}

				// This is the incomplete path's single add of the month's own cargo.
				budgetColl.add(budgetCargo);

				if(getLogger().isLoggable(this, 7)){
					log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
				}

				// An incomplete month records index 0 as both its per-month average and its
				// projected amount.
				perMonthAvgMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
				avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
				projectedAmtsMap.put(aMonthYear, new Double(projectedAvgAmts[0]));
				// false in isAverageMap marks the month as estimated rather than averaged for the
				// next month's calculation.
				isAverageMap.put(aMonthYear, new Boolean(false));
				grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

				perMonthAvgHoursMap.put(aMonthYear, new Double(projectedAvgHours[0]));
				avgHoursMap.put(aMonthYear, new Double(currentMonthAvgHours));
				projectedHoursMap.put(aMonthYear, new Double(projectedAvgHours[0]));
				grossHoursMap.put(aMonthYear, new Double(totalRep_NonRep_Hours));

				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
				computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndHoursMap, perMonthAvgHoursMap, avgHoursMap, isAverageMap, grossHoursMap, projectedHoursMap);

				// Same next-month projection rule as in the full-month branch; here the projected
				// amount passed on is index 0 of this month's result, so a non-zero value is used
				// directly as the base.
				if (v == (monthsBetween.size() - 1) && parentCargo.getTerminationDt() == null) {

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");
					}  

					// A separate cargo for the projected month, added after this month's cargo.
					projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " when REACHED LAST ::::::::::::::::initialized projectdBudgetCargo: "+projectdBudgetCargo);
					}                  

					projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo,
							allEstimatedFixedPeriods, perMonthAvgMap, avgAmtMap,
							projectedAmtsMap, isAverageMap, grossAmtMap, this.initializer.fixedPeriodsForAMonthMap, 
							currentMonthAvgAmt, tempFactor, (Double)projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap,
							this.initializer.hasNoRepPayments, isChangeInPayMap, availablePeriods, perMonthAvgHoursMap, avgHoursMap, projectedHoursMap, grossHoursMap,
							currentMonthAvgHours, (Double)projectedHoursMap.get(aMonthYear), periodsAndHoursMap, this.initializer.budgetPatternDaysForSM, this.initializer.isLastDayOfTheMonth, this.initializer.budgetPatternDayForMO);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " total REP + cargo1.getBudgetedAmt() : "+aMonthYear+" ^:--projectdBudgetCargo : "+projectdBudgetCargo);
					}

					budgetColl.add(projectdBudgetCargo);

					if(getLogger().isLoggable(this, 7)){
						log(7, methodName + " budgetColl.size() :  "+budgetColl.size());
					}
				}	
			}

		} catch (Exception ex) {
			if (getLogger().isLoggable(this, 7)){
				log(7, methodName + " ex : "+ex.getMessage());
				log(7, this.initializer.helper.dumpStackTrace(ex));
			}
			// Rethrown unchanged after logging, so evaluateBudgetAmounts wraps it.
			throw ex;
		}
    }

	/**
	 * Computes the budget process begin and end dates in two steps that must run in this order:
	 * the intake evaluation fills the dates, the projected pay periods and the expected and
	 * received counts, and the change-action step may move the begin date and then derives the
	 * first and last considered pay dates from those pay periods. Every value comes from the
	 * initializer fields that carry the same names as the parameters.
	 */
	public Timestamp[] evaluateBudgetDts(Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts,
			     String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

        Timestamp[] budgetDts = null;

        // Leaves projPayPeriods and the counts on the initializer, which the change-action step
        // reads.
        budgetDts=this.evaluateINBudgetDts(initializer.caseNumber, initializer.caseModeCd, initializer.appRecvdDt,initializer.interviewDt,
        							   initializer.actionDt, initializer.empStartDt,
        							   initializer.terminationDt, initializer.all_RepPayDts,
        							   initializer.frequency, initializer.payDts_MonthsBetween);


        // Works on the array returned above and returns it, possibly with index 0 replaced.
        budgetDts = this.evaluateBudgetProcessDtWhileChangeAction(budgetDts, initializer.caseModeCd,initializer.appRecvdDt,
        										  initializer.interviewDt, initializer.actionDt,initializer.empStartDt,
        										  initializer.terminationDt, initializer.all_RepPayDts,
        										  initializer.payDts_MonthsBetween);
        return budgetDts;
	}

	/**
	 * Evaluates the budget process dates for an intake. A case that is not a first intake is
	 * evaluated twice: first with the action date standing in for the application, interview and
	 * action dates, whose expected and received counts and projected pay periods are kept, then
	 * with the real dates, whose begin and end dates are returned. A first intake and the other
	 * case modes are evaluated once with the real dates. appRecvdDt, interviewDt and actionDt must
	 * not be null because each of them is cloned.
	 */
	public Timestamp[] evaluateINBudgetDts(long caseNumber, String caseModeCd,  Timestamp appRecvdDt,
										   Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt,
							      		   Timestamp terminationDt, List all_RepPayDts,
							      		   String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
		String methodName = "DcPayExpBudgetingBO-evaluateINBudgetDts-";
        Timestamp[] budgetDts = null;
        long tempPaymentsExpected_IN_DN = 0;
		long tempPaymentsReceived_IN_DN = 0;
		ArrayList tempProjPayPeriods_IN_DN = null;

        // check whether this is the first intake for the case
        initializer.isIntakeForFirstTime = initializer.repository.ascertainINCasemodeForFirstTime(caseNumber, caseModeCd);

        if(getLogger().isLoggable(this,7)){
			log(7, methodName + "isIntakeForFirstTime : " + initializer.isIntakeForFirstTime);
        }

        // form custom IN-DN budgeting dates: the totals evaluated from the action date are kept
    	if(!this.initializer.isIntakeForFirstTime) {
    	if(getLogger().isLoggable(this,7)){
			log(7, methodName + " while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT." );
    	}

    		// First pass: all three dates are clones of the action date, so the counts and
    		// projected periods describe the window from the action date.
    		budgetDts=evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp)actionDt.clone(),
            		(Timestamp)actionDt.clone(), (Timestamp)actionDt.clone(), empStartDt,
					terminationDt,all_RepPayDts,payDts_MonthsBetween);

			// Saved before the second pass overwrites them; projPayPeriods is copied with clone,
			// so it must be an ArrayList.
			tempPaymentsExpected_IN_DN = initializer.paymentsExpected;
			tempPaymentsReceived_IN_DN = initializer.paymentsReceived;
			tempProjPayPeriods_IN_DN = (ArrayList)((ArrayList)initializer.projPayPeriods).clone();

			if(getLogger().isLoggable(this,7)){
				log(7, methodName + "expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : " + initializer.paymentsExpected);
				log(7, methodName + "received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : " + initializer.paymentsReceived);
				log(7, methodName + "tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : " + tempProjPayPeriods_IN_DN);
			}

			// Second pass with the real dates; only its returned begin and end dates are kept.
			budgetDts=evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp)appRecvdDt.clone(),
	        		(Timestamp)interviewDt.clone(), (Timestamp)actionDt.clone(), empStartDt,
					terminationDt,all_RepPayDts,payDts_MonthsBetween);

			if(getLogger().isLoggable(this,7)){
				log(7, methodName + "NOT to expect in IN-Denied cases--> paymentsExpected : " + initializer.paymentsExpected);
				log(7, methodName + "NOT to count as received in IN-Denied cases-->  paymentsReceived : " + initializer.paymentsReceived);
			}

				// The first pass's counts and pay periods replace the ones the second pass left on
				// the initializer.
				initializer.paymentsExpected = tempPaymentsExpected_IN_DN;
				initializer.paymentsReceived = tempPaymentsReceived_IN_DN;
				initializer.projPayPeriods = tempProjPayPeriods_IN_DN;

			log(7, methodName + " reassigned -->initializer.projPayPeriods \"IN-Denied\" cases-->  : " + initializer.projPayPeriods
					+ "-->tempProjPayPeriods_IN_DN : " + tempProjPayPeriods_IN_DN.size() + "-->" + tempProjPayPeriods_IN_DN);

		} else {
			if(getLogger().isLoggable(this,7)){
				log(7, methodName + " while IN-for first time/IR/PR/CV case modes --> set regular date.methodName for APP.RECVD.DT/ACTION DT.");
			}
			budgetDts=evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp)appRecvdDt.clone(),
                										(Timestamp)interviewDt.clone(),(Timestamp)actionDt.clone(), empStartDt,
                										terminationDt,all_RepPayDts,payDts_MonthsBetween);
		}

        return budgetDts;
	}


    /**
     * This method evaluates the budget process begin and end date based on the frequency.
     *
     * @return Timestamp[] : 0 - budget process begin date, 1 - budget process end date
     */
    private Timestamp[] evaluateBudgetProcessBeginEndDts(String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt,
    													 Timestamp actionDt, Timestamp  empStartDt,  Timestamp terminationDt,
    													 List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

        Timestamp budgetDts[] = new Timestamp[2];

		// A new projections helper is made on every call so it works on the current initializer
		// state.
		this.projHelper = new DcPayProjectionsHelper(initializer);

        // SA and QA go through the local method, which switches initializer.frequency to MO when
        // repeating pay dates exist; a second call in the same evaluation, such as the second
        // intake pass or the IN-mode pass for change actions, then takes the other branch.
        if(initializer.frequency.equalsIgnoreCase("SA") || initializer.frequency.equalsIgnoreCase("QA")) {
			budgetDts = this.evaluateBudgetProcessBeginEndDtsForAN_SA_QA( caseRcvdMode, appRecvdDt,
																intDt, actionDt, empStartDt,  terminationDt,
																all_RepPayDts, payDts_MonthsBetween);

		} else { //WE,SM,BW,MO: Compute the first and last dates based on the date the process starts:
			// All other frequencies are handled by the projections helper, which also receives the
			// frequency and the monthly pay-pattern day.
			budgetDts = this.projHelper.evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO( caseRcvdMode, appRecvdDt,
					intDt, actionDt, empStartDt, terminationDt,
					all_RepPayDts,initializer.frequency, payDts_MonthsBetween,
					initializer.budgetPatternDayForMO);
        }
		return budgetDts;
	}

	  /**
    * For SA and QA frequencies: evaluates the budget process begin and end dates
    * and switches the frequency to monthly.
    *
    * @return Timestamp[] : 0 - budget process begin date, 1 - budget process end date
    */
   private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt,
   																Timestamp actionDt, Timestamp  empStartDt,  Timestamp terminationDt,
   																List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
	   Timestamp lastPayDt = null;
	   String methodName = "DcPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
	   Timestamp budgetDts[] = new Timestamp[2];
       Timestamp budgetProcessEndDt = null,budgetProcessDt = null;

	   if (getLogger().isLoggable(this,7)) {
			log(7,methodName + " caseRcvdMode : " + caseRcvdMode);
			log(7,methodName + " appRecvdDt() : " + appRecvdDt);
			log(7,methodName + " intDt : " + intDt);
			log(7,methodName + " actionDt : " + actionDt);
			log(7,methodName + " empStartDt : " + empStartDt);
			log(7,methodName + " terminationDt : " + terminationDt);
			log(7,methodName + " all_RepPayDts : " + all_RepPayDts);
			log(7,methodName + " frequency : " + this.initializer.frequency);
			log(7,methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
		}

		// The starting begin date depends on the case mode and on the employment start,
		// application, interview and action dates, as worked out by the projections helper.
		budgetProcessDt = this.projHelper.evaluateCaseMode(caseRcvdMode, empStartDt, appRecvdDt, intDt,
														   actionDt, all_RepPayDts, payDts_MonthsBetween);

		if (getLogger().isLoggable(this,7)) {
			log(7,methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		}

		// With repeating pay dates the last pay date bounds the end date; without them only the
		// action and termination dates do.
		if(all_RepPayDts != null && all_RepPayDts.size() > 0) {
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			}
			// Extracted by the helper from payDts together with the final pay date flag and value.
			lastPayDt = initializer.helper.extractLastRepPayDate( initializer.payDts,
					initializer.isFinalPayDtAvailable, initializer.finalPayDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " lastPayDt  : " + lastPayDt);
			}

			// First end date, passed to evaluateSemiAnnuallyQrtrlyFrequencies to bound the search
			// for the first pay date.
			budgetProcessEndDt =  initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
				log(7,methodName + " BEFORE initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			}
			// reassign the budget process date for the SA/QA frequency
			budgetProcessDt = evaluateSemiAnnuallyQrtrlyFrequencies(initializer.frequency, empStartDt, budgetProcessDt,
																	budgetProcessEndDt, actionDt);
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " for SA/QA frequency-REASSIGNED - budgetProcessDt : " + budgetProcessDt);
			}
			// FIND THE LAST PAY DT AGAIN after SA/QA FREQUENCIES is applied..
			lastPayDt = initializer.helper.extractLastRepPayDate( initializer.payDts,
																	initializer.isFinalPayDtAvailable,
																	initializer.finalPayDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " REASSIGNED SA/QA : lastPayDt  : " + lastPayDt);
			}

			// evaluateSemiAnnuallyQrtrlyFrequencies can have split each SA or QA payment into
			// monthly rows and rebuilt payDts, so the last pay date and end date are worked out
			// again from the rebuilt data.
			budgetProcessEndDt =  initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " REASSIGNED SA/QA : budgetProcessEndDt  : " + budgetProcessEndDt);
			}
			// ALWAYS HAVE TO CHANGE THE FREQUENCY TO MONTHLY FOR SA/QA FREQUENCY
			initializer.frequency = "MO";
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " reassigning SA/QA \"frequency\" as 'MO': " + initializer.frequency);
			}

			// The repository re-evaluates the no-payment flag from the start date, the last pay
			// date, the new begin date and the current flag.
			initializer.hasNoRepPayments = initializer.repository.validateLastPayDt(empStartDt,
											lastPayDt, budgetProcessDt, initializer.isAppDtConsidered, initializer.hasNoRepPayments);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " AFTER initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			}

			// RECALCULATE THE BUDGET PROCESS END DT WHILE NO TERMINATION DATE IS ENTERED.
			if(terminationDt == null) {

				// With no termination date the end date is worked out again from the action date
				// and last pay date, on a copy of the begin date.
				budgetProcessEndDt =	initializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,lastPayDt,
																			   (Timestamp)budgetProcessDt.clone());
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REassigning the budget process end date while no terination date entered-budgetProcessEndDt : " + budgetProcessEndDt);
				}
			}

		} else {
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			}

			// No repeating pay dates at all: the flag is forced on and the end date depends only
			// on the action and termination dates.
			initializer.hasNoRepPayments = true;

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			}

			budgetProcessEndDt = initializer.comparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt,
																								   (Timestamp)budgetProcessDt.clone());

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			}
			// Hands copies of the begin, end and start dates to the projections helper for the
			// no-payment case; empStartDt must not be null because it is cloned.
			this.projHelper.evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
																	(Timestamp)budgetProcessEndDt.clone(),
																	(Timestamp)empStartDt.clone());
		}

		// Index 0 begin date, index 1 end date, the same layout as the other date evaluations.
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;

		if(getLogger().isLoggable(this,7)){
			log(7, methodName + " AFTER ASSIGNING budgetDts[0] : " + budgetDts[0]);
			log(7, methodName + " AFTER ASSIGNING budgetDts[1] : " + budgetDts[1]);
		}

       	return budgetDts;
	}


    /**
     * Adjusts the begin date for change actions. A PR case is switched to mode 1 with changeDt set
     * to the current begin date. In mode 1 with the application date driving the budget, the dates
     * are evaluated once more in IN mode with the interview date as the action date; only that
     * pass's begin date is kept, its counts become the PR counts, and the original counts,
     * projected pay periods, month list and case mode are put back. The end date is not changed
     * here; finally the first and last considered pay dates are derived.
     */
    private Timestamp[] evaluateBudgetProcessDtWhileChangeAction(Timestamp[] budgetDts, String caseModeCd,Timestamp appRecvdDt, Timestamp interviewDt,
    		  													 Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,
    		  													 List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
    		String methodName = "DcPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
    		long paymentsExpected_IR=0,paymentsReceived_IR=0;
    		ArrayList monthsBetweenAppIntDt_1 = null;
    		Timestamp newBudgetProcessDt[] = null;
    		Timestamp[] firstLastPayDts = null;
    		List projPayPeriods_IR = null;

    		if (getLogger().isLoggable(this,7)) {
    			log(7,methodName + " budgetDts[0] : " + budgetDts[0]);
    			log(7,methodName + " budgetDts[1] : " + budgetDts[1]);
    		}

    		// check for PR CASE MODE--LOOP BACK TO THE ORIGINAL MONTH PAYMENT AFTER WHICH PR MODE IS ENTERED
    		if(initializer.caseModeCd.equals("PR")){
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " IF 'PR' && mode ==0..flip to mode = 1 : " + initializer.mode);
				}

    			// make it to enter the if condition again after setting mode==1..
    			initializer.mode = 1;
    			// changeDt is what updateProcessForModes compares each stored row's begin date
    			// against in mode 1.
    			initializer.changeDt = budgetDts[0];

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: " + initializer.changeDt);
				}
    		}

    		// when the app. date is considered, the budget process begin date is evaluated once again in IN mode.
			if(initializer.mode == 1 && initializer.isAppDtConsidered){
				// Saved so the IN-mode pass can overwrite them; projPayPeriods is kept by
				// reference, not copied.
				paymentsExpected_IR = initializer.paymentsExpected;
				paymentsReceived_IR = initializer.paymentsReceived;
				projPayPeriods_IR = initializer.projPayPeriods;

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " paymentsExpected_IR : " + paymentsExpected_IR);
					log(7,methodName + " paymentsReceived_IR : " + paymentsReceived_IR);
				}

				initializer.paymentsExpected_PR = initializer.paymentsExpected;
				initializer.paymentsReceived_PR = initializer.paymentsReceived;

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " paymentsExpected_PR : " + initializer.paymentsExpected_PR);
					log(7,methodName + " paymentsReceived_PR : " + initializer.paymentsReceived_PR);
					log(7,methodName + " AFTER-projPayPeriods_IR : " + initializer.projPayPeriods);
				}
				// KEEP A COPY OF THESE MONTHS TO RESTORE THEM AFTER THE IN MODE EVALUATION.
				monthsBetweenAppIntDt_1 = (ArrayList)((ArrayList)initializer.monthsBetweenAppIntDt).clone();

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + "CLONED- monthsBetweenAppIntDt_1 : " + monthsBetweenAppIntDt_1);
				}

					// Cleared in place so the IN-mode pass starts with no months; the clone taken
					// above is what gets restored.
					initializer.monthsBetweenAppIntDt.clear();

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " CLEARED- monthsBetweenAppIntDt : " + initializer.monthsBetweenAppIntDt);
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName + " |EVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");
					log(7,methodName + " |STARTING FOR IN mode................................... ........\t|");
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
				}

	  			// evaluate the begin and end dates once again in IN mode.
				newBudgetProcessDt = evaluateBudgetProcessBeginEndDts("IN", (Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(),
										(Timestamp)interviewDt.clone(), empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

				// At this point the initializer holds the IN-mode counts and pay periods, which
				// are read as PR totals just below.
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName + " |COMPLETED.. EVALUATING for mode == 0-(IN) |");
					log(7,methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
				}

				// keep the IN mode totals as the PR totals and restore the saved months.
				initializer.paymentsExpected_PR = initializer.paymentsExpected;
				initializer.paymentsReceived_PR = initializer.paymentsReceived;
				// A fresh clone is assigned, so the restored list is not the saved copy object
				// itself.
				initializer.monthsBetweenAppIntDt =	(ArrayList)monthsBetweenAppIntDt_1.clone();

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REVERTED BACK- monthsBetweenAppIntDt : " + initializer.monthsBetweenAppIntDt);
				}

				// The case mode is reset to the value passed in after the IN-mode pass.
				initializer.caseModeCd = caseModeCd;

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REVERTED BACK- initializer.caseModeCd : " + initializer.caseModeCd);
				}

				// Mode is set back to 1 for the merge step that follows.
				initializer.mode = 1;
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REVERTED BACK- mode : " + initializer.mode);
				}
				// restore the totals and pay periods of the original case mode.
					initializer.paymentsExpected = paymentsExpected_IR;
					initializer.paymentsReceived = paymentsReceived_IR;
					initializer.projPayPeriods = projPayPeriods_IR;

				if (getLogger().isLoggable(this,7)) {
						log(7,methodName + " AFTER-paymentsExpected_PR : " + initializer.paymentsExpected_PR);
						log(7,methodName + " AFTER-paymentsReceived_PR : " + initializer.paymentsReceived_PR);
						log(7,methodName + " AFTER-projPayPeriods : " + initializer.projPayPeriods);
					}
					// Only the begin date is replaced; the end date from the first evaluation
					// stays.
					budgetDts[0] = newBudgetProcessDt[0];

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
					log(7,methodName + " while in IR mode, newBudgetProcessDt : " + newBudgetProcessDt[0]);
					}
			}

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " AFTER budgetDts[0] : " + budgetDts[0]);
				log(7,methodName + " AFTER budgetDts[1] : " + budgetDts[1]);
			}

	      	// These overwrite any first and last considered dates stored during the SA/QA
	      	// evaluation; index 0 is the first and index 1 the last.
	      	firstLastPayDts = initializer.helper.getFirstLastPayDtsConsidered(initializer.projPayPeriods,budgetDts);

	    	initializer.first_PayDt_Considered =firstLastPayDts[0];
	    	initializer.last_PayDt_Considered =firstLastPayDts[1];

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " firstLastPayDts[0] : " + firstLastPayDts[0]);
				log(7,methodName + " firstLastPayDts[1] : " + firstLastPayDts[1]);
			}

            return budgetDts;
	}

    

    /**
     * Finds the last pay date of the given month: the latest reported pay date, else the latest
     * presumed fixed period, else the 1st of that month.
     * @param aMonthYear
     * @param sorted_RepMonthYearPayDtMap
     * @param fixedPeriodsForAMonthMap
     * @return
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private Timestamp getPreviousMonthLastPayDt(String aMonthYear, Map sorted_RepMonthYearPayDtMap,
            Map fixedPeriodsForAMonthMap) throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " Previous aMonthYear: " + aMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear : " + this.initializer.sorted_RepMonthYearPayDtMap);

        ArrayList al = null;
        ArrayList al2 = null;
        Timestamp lastPayDtForPrevMonthYear = null;
        int month = 0;
        int year = 0;

        // reported pay dates of the month
        al = (ArrayList) this.initializer.sorted_RepMonthYearPayDtMap.get(aMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear -al : " + al);
        // presumed fixed periods of the month
        al2 = (ArrayList) this.initializer.fixedPeriodsForAMonthMap.get(aMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous presumed fixed periods : monthYear -al2 : " + al2);

        // Both lists are read from the initializer fields of the same name and sorted in place, so
        // the maps hold them in sorted order afterwards.
        if (al != null && al.size() > 0) {
            Collections.sort(al);
            lastPayDtForPrevMonthYear = (Timestamp) ((Timestamp) al.get(al.size() - 1)).clone();
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear -lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        } else if (al2 != null && al2.size() > 0) {
            Collections.sort(al2);
            lastPayDtForPrevMonthYear = (Timestamp) ((Timestamp) al2.get(al2.size() - 1)).clone();
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: " + lastPayDtForPrevMonthYear);
        } else {
            // Selector 1 is used for the month part and 2 for the year part of the first-of-month
            // string built below.
            month = this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 1);
            year = this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear, 2);
            // The string is built as year, month and day 1 at midnight, parsed by
            // Timestamp.valueOf and then converted with convertTimestampToDcTimestamp.
            lastPayDtForPrevMonthYear = DcDateComparisions.convertTimestampToDcTimestamp(
                    Timestamp.valueOf(year + "-" + month + "-1" + " 00:00:00"));
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : " + lastPayDtForPrevMonthYear);
        }
        return lastPayDtForPrevMonthYear;
    }

  
/**
* Helper method to set budget begin and budget end dates
* @param budgetCargo
* @param bdgtBeginDt
* @param toSetBdgtEndDt
* @return
* @throws GenericRunTimeException
* @throws Exception
*/    
    private DcEmploymentBudgetCargo setBudgetBeginEndDt(final DcEmploymentBudgetCargo budgetCargo, final Timestamp bdgtBeginDt,
            final boolean toSetBdgtEndDt) 
        throws GenericRunTimeException, Exception {

        final String  methodName = "DcPayExpBudgetingBO-setBudgetBeginEndDt()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "budgetCargo-" +  budgetCargo);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "bdgtBeginDt-" +  bdgtBeginDt);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "toSetBdgtEndDt-" +  toSetBdgtEndDt);
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "initializer.first_PayDt_Considered-" +  this.initializer.first_PayDt_Considered);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "initializer.last_PayDt_Considered-" +  this.initializer.last_PayDt_Considered);
       
        Timestamp budgetDate = null;
        int actualDay = 0;
        
        // Works on a clone, so the caller's date keeps its own day of the month.
        budgetDate = (Timestamp) bdgtBeginDt.clone();
        // First set the date as first of the month and set budget begin date
        // For example if a pay date is 12-May then after this statement this becomes 1-May
        log(7,methodName + " ts5 = " + budgetDate);
        budgetDate.setDate (1);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " after you set 1st as budgt begind date : ts5 =  " + budgetDate);
        
        budgetCargo.setBudgetBeginDt ((Timestamp) budgetDate.clone ());
        // With false, as for the projected month, no end date is set and the cargo keeps whatever
        // end date it already had.
        if (toSetBdgtEndDt) {
            // end date is the last day of the same month
            actualDay = this.initializer.comparisions.getActualDaysForMonth ( (Timestamp) budgetDate.clone());
            // Example: a month whose actual day count is 30 gets an end date on day 30.
            budgetDate.setDate (actualDay);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " ts5=  " + budgetDate);
            budgetCargo.setBudgetEndDt ( (Timestamp) budgetDate.clone ());
        }
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " AFTER SETting budget begin and end dts and FIRST/LAST BUDGET MONTH DATES-->budgetCargo : " + budgetCargo);
        return budgetCargo;
    }        

    
    /**
     * Once all other months projections (if any applicable) are done this method is invoked to project next month's payment.
     * This is called only when EMP is ongoing.
     * @param thisMonthYear : month after which the projection is to be done
     * @param projectdBudgetCargo : budget cargo of the projected month
     * @param allEstimatedFixedPeriods : list of fixed periods for this month
     * @param perMonthAvgMap
     * @param avgAmtMap
     * @param projectedAmtsMap
     * @param isAverageMap
     * @param grossAmtMap
     * @param fixedPeriodsForAMonthMap
     * @param currentMonthAvgAmt
     * @param freq
     * @param thisMonthYearsProjectionAmt
     * @param periodsAndAmountsMap
     * @param hasNoRepPayments
     * @param isChangeInPayMap
     * @param availablePeriods
     * @param perMonthAvgHoursMap
     * @param avgHoursMap
     * @param projectedHoursMap
     * @param grossHoursMap
     * @param currentMonthAvgHours
     * @param thisMonthYearsProjectionHours
     * @param periodsAndHoursMap
     * @param budgetPatternDaysForSM
     * @param isLastDayOfTheMonth
     * @param budgetPatternDayForMO
     * @return
     * @throws GenericValidationException
     * @throws GenericRunTimeException 
     * @throws Exception 
     */
    private DcEmploymentBudgetCargo doProjectionForNextMonth(final String thisMonthYear ,
            DcEmploymentBudgetCargo projectdBudgetCargo, final List allEstimatedFixedPeriods,
            Map perMonthAvgMap,Map avgAmtMap,Map projectedAmtsMap,Map isAverageMap,Map grossAmtMap, Map fixedPeriodsForAMonthMap, 
            final double currentMonthAvgAmt,final double freq,final Double thisMonthYearsProjectionAmt,final Map periodsAndAmountsMap,
            final boolean hasNoRepPayments, final Map isChangeInPayMap, final String[] availablePeriods,
            Map perMonthAvgHoursMap,Map avgHoursMap,Map projectedHoursMap,Map grossHoursMap, 
            final double currentMonthAvgHours,final Double thisMonthYearsProjectionHours,final Map periodsAndHoursMap,
            final List budgetPatternDaysForSM, final boolean isLastDayOfTheMonth, final int budgetPatternDayForMO) 
        throws GenericValidationException, GenericRunTimeException, Exception {
        
        String  methodName = "DcPayExpBudgetingBO-doProjectionForNextMonth()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : " + thisMonthYear);
        
        String projectedMonthYear = "";
        List projectedFixedPeriods = null;
        int projectedFixedCounter = 0;
        // Both results default to zero, which is what gets stored when no past payment can be
        // averaged.
        double[] projectedAvgAmts = {0,0};
        double previousMonthsProjectedAmt  = 0;
        Timestamp projBdgtStartDt = null; 
        
        // for projectd month
        double[] projectedAvgHours = new double[2];
        double previousMonthsProjectedHours  = 0;
        
        boolean excludeCurrentMonthYearSw = false;
        double[] previousTotalAmtCounter = null;
        double perPriodAvgHours = 0;
        double projMonthAvgAmt = 0;
        double projMonthAvgHours = 0;
        int avgCounter = 0;
        double perPriodAvg = 0;
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " thisMonthYear : " + thisMonthYear);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods.size());
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAmtsMap : " + projectedAmtsMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isAverageMap : " + isAverageMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " grossAmtMap : " + grossAmtMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " currentMonthAvgAmt : "+ currentMonthAvgAmt);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " freq : " + freq);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " thisMonthYearsProjectionAmt : " + thisMonthYearsProjectionAmt);
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " hasNoRepPayments : " + this.initializer.hasNoRepPayments);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " availablePeriods : " + availablePeriods);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " freq : " + freq);      
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " perMonthAvgHoursMap : " + perMonthAvgHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " avgHoursMap : " + avgHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedHoursMap : " + projectedHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " currentMonthAvgHours : "+ currentMonthAvgHours);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " thisMonthYearsProjectionHours : " + thisMonthYearsProjectionHours);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isLastDayOfTheMonth : " + isLastDayOfTheMonth);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " budgetPatternDayForMO : " + budgetPatternDayForMO);
        
        // Without repeating payments the projected month is simply the month after thisMonthYear,
        // represented by one period with a count of 0, and no projection is carried in from this
        // month.
        if (this.initializer.hasNoRepPayments){
            
            // no payments: the projected month is the month after thisMonthYear
            projBdgtStartDt = this.initializer.comparisions.constructTimestampInstance (thisMonthYear);
            
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            
            // setMonth moves the month number of the constructed timestamp forward by one.
            projBdgtStartDt.setMonth (projBdgtStartDt.getMonth () + 1);
            
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " + projBdgtStartDt);
            
            
            // projectedFixedPeriods
            projectedFixedCounter = 0;  
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " while no payments available  projectedFixedCounter : " +projectedFixedCounter);
            projectedFixedPeriods = new ArrayList<>();
            projectedFixedPeriods.add(projBdgtStartDt);
                  
        }else {
            if (getLogger().isLoggable(this, 7)) log(7, methodName + "  allEstimatedFixedPeriods_ForThisMonth.size(): " + allEstimatedFixedPeriods.size()+ allEstimatedFixedPeriods);
            // Sorts the caller's list in place; it is the same list stored for this month in
            // fixedPeriodsForAMonthMap.
            Collections.sort(allEstimatedFixedPeriods);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + "  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " + allEstimatedFixedPeriods.get(allEstimatedFixedPeriods.size()-1));
            
            // calculate the projected fixed periods following the last fixed period of this month
         projectedFixedPeriods = this.initializer.comparisions.findFixedPeriodsForProjected ((Timestamp) ((Timestamp) allEstimatedFixedPeriods.get (allEstimatedFixedPeriods.size () - 1)).clone (),
                    this.initializer.frequency,this.initializer.budgetPatternDaysForSM,this.initializer.isLastDayOfTheMonth,this.initializer.budgetPatternDayForMO);
            
         // The projected periods follow the last estimated period of this month, using the
         // frequency and pay-pattern settings.
         if (getLogger().isLoggable(this, 7)) log(7, methodName + "  projectedFixedPeriods : " + projectedFixedPeriods);
            // projbdgtstart dt
            projBdgtStartDt = (Timestamp) ((Timestamp) projectedFixedPeriods.get (projectedFixedPeriods.size () - 1)).clone ();
            // The projected begin date is the last projected period; setBudgetBeginEndDt later
            // moves it to the 1st of its month.
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " + projBdgtStartDt);
            if (projectedFixedPeriods != null && projectedFixedPeriods.size () > 0) {
                projectedFixedCounter = projectedFixedPeriods.size();
                if (getLogger().isLoggable(this, 7)) log(7, methodName + "  projectedFixedCounter : " +projectedFixedCounter);
            }
            // A non-null projection from this month becomes the base; hours are read under the
            // amount's null check.
            if (thisMonthYearsProjectionAmt != null) {
                previousMonthsProjectedAmt = thisMonthYearsProjectionAmt.doubleValue();  
                previousMonthsProjectedHours = thisMonthYearsProjectionHours.doubleValue();  
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt + "--previousMonthsProjectedHours + " + previousMonthsProjectedHours);
            }
            
        }
       
        // The projected month's key, used for its entry in fixedPeriodsForAMonthMap and in every
        // result map.
        projectedMonthYear  = this.initializer.comparisions.getMonthYear ( (Timestamp) projBdgtStartDt.clone ());
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "  projectedMonthYear: " + projectedMonthYear);
        
        // Stored so any later lookup for the projected month finds its periods.
        this.initializer.fixedPeriodsForAMonthMap.put (projectedMonthYear, projectedFixedPeriods);
        
        // false leaves the projected cargo without an end date.
        projectdBudgetCargo = setBudgetBeginEndDt(projectdBudgetCargo, (Timestamp) projBdgtStartDt.clone (), false);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectdBudgetCargo : " + projectdBudgetCargo);
        
        
        // With no carried projection, past payments are averaged: the helper returns the total at
        // index 0 and the number of periods it counted at index 1.
        if( previousMonthsProjectedAmt == 0.0){
            excludeCurrentMonthYearSw = false;
            previousTotalAmtCounter = this.computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap, 
                this.initializer.allAvailableRepPayDtMonthsBetween,isChangeInPayMap,thisMonthYear,excludeCurrentMonthYearSw);
          
           previousMonthsProjectedAmt = previousTotalAmtCounter[0];
           avgCounter = (int) previousTotalAmtCounter[1];
           
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " FINAL ...... previousMonthsProjectedAmt =  " + previousMonthsProjectedAmt);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " avgCounter =  " + avgCounter);
                         
            // A zero total means nothing can be averaged, so both results stay 0.
            if( previousMonthsProjectedAmt == 0.0) { 
                //REC and PRED = 0.0
                projectedAvgAmts[0] = 0.0;
                projectedAvgAmts[1] = 0.0;
            }else{  
                //calculate per period avg amt. based on number of fixed periods, calculate    
                perPriodAvg = previousMonthsProjectedAmt / avgCounter;
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " perPriodAvg =  " + perPriodAvg);
                // then  using perperiodavg and how many other fixed periods, estimate the avg.
                projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(perPriodAvg,projectedFixedCounter,freq);
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
                // Example: a past total of 1800 over 4 counted periods gives a per-period average
                // of 450, which calculateAverageAmtForProjectedMonth receives with the projected
                // period count and the frequency factor; index 1 of its result is the projected
                // month's amount.
                projMonthAvgAmt = projectedAvgAmts[1];
                if (getLogger().isLoggable(this, 7)) log(7,"AVG AMT-projMonthAvgAmt : " +projMonthAvgAmt);
            }
        }else{ 
            
            // A non-zero projection carried from this month is passed on directly as the
            // per-period base.
            projectedAvgAmts = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,projectedFixedCounter,freq);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgAmts =  " + projectedAvgAmts);
            projMonthAvgAmt = projectedAvgAmts[1];
            if (getLogger().isLoggable(this, 7)) log(7,"AVG AMT-projMonthAvgAmt : " +projMonthAvgAmt);
        }
        
       
        
      // Reset so the hours average does not reuse the amount's period count.
      avgCounter=0;
    //HOURS
      if( previousMonthsProjectedHours == 0.0){
            // Hours follow the same rules as amounts, using the hours history map.
            excludeCurrentMonthYearSw = false;
            previousTotalAmtCounter = this.computations.calculateProjectionAverageFromPastPayments(periodsAndHoursMap, 
                this.initializer.allAvailableRepPayDtMonthsBetween,isChangeInPayMap,thisMonthYear,excludeCurrentMonthYearSw);
          
           previousMonthsProjectedHours = previousTotalAmtCounter[0];
           avgCounter = (int) previousTotalAmtCounter[1];
           
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " FINAL ...... previousMonthsProjectedHours =  " + previousMonthsProjectedHours);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " avgCounter =  " + avgCounter);
                         
            if( previousMonthsProjectedHours == 0.0) { 
                //REC and PRED = 0.0
                projectedAvgHours[0] = 0.0;
                projectedAvgHours[1] = 0.0;
            }else{  
                //calculate per period avg hours. based on number of fixed periods, calculate    
                perPriodAvgHours = previousMonthsProjectedHours / avgCounter;
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " perPriodAvgHours =  " + perPriodAvgHours);
                // then  using perperiodavg and how many other fixed periods, estimate the avg.
                projectedAvgHours = computations.calculateAverageAmtForProjectedMonth(perPriodAvgHours,projectedFixedCounter,freq);
                if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgHours =  " + projectedAvgHours);
                projMonthAvgHours = projectedAvgHours[1];
                if (getLogger().isLoggable(this, 7)) log(7,"AVG Hours-projMonthAvgHours : " +projMonthAvgHours);
            }
        }else{ 
            
            projectedAvgHours = computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedHours,projectedFixedCounter,freq);
            if (getLogger().isLoggable(this, 7)) log(7, methodName + " projectedAvgHours =  " + projectedAvgHours);
            projMonthAvgHours = projectedAvgHours[1];
            if (getLogger().isLoggable(this, 7)) log(7,"AVG HOURS-projMonthAvgHours : " +projMonthAvgHours);
        }
        
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + projectedMonthYear+" ^ " + projectdBudgetCargo);
        
       
        // The projected month is recorded as not averaged, with index 0 as both its per-month
        // average and projected amount; its gross equals the projected monthly amount because no
        // non-repeating pay is added for it.
        perMonthAvgMap.put (projectedMonthYear, new Double(projectedAvgAmts[0]));
        avgAmtMap.put (projectedMonthYear, new Double(projMonthAvgAmt));
        
        projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0]));
        
        isAverageMap.put(projectedMonthYear,new Boolean(false));
        
        grossAmtMap.put(projectedMonthYear,new Double(projMonthAvgAmt));
        
        
        
        
        //Hours
        
        perMonthAvgHoursMap.put (projectedMonthYear, new Double(projectedAvgHours[0]));
           avgHoursMap.put (projectedMonthYear, new Double(projMonthAvgHours));
           
           projectedHoursMap.put(projectedMonthYear, new Double(projectedAvgHours[0]));
           
           grossHoursMap.put(projectedMonthYear,new Double(projMonthAvgHours));      
        
        return projectdBudgetCargo;
    }

    
    /**
     * Creates a budget cargo holding the individual, the employment sequence and the audit fields
     * taken from the employment cargo.
     * @param parentCargo
     * @param user
     * @param isPriorMA
     * @return
     * @throws GenericValidationException
     * @throws GenericRunTimeException 
     * @throws Exception 
     */
    private DcEmploymentBudgetCargo populateBudgetCargoValues(DcEmploymentCargo parentCargo,String user,final boolean isPriorMA) 
        throws  GenericValidationException, GenericRunTimeException, Exception {
        final DcEmploymentBudgetCargo budgetCargo =new DcEmploymentBudgetCargo();
        String    methodName = "DcPayExpBudgetingBO-populateBudgetCargoValues()-";
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " parentCargo : " + parentCargo );
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " user: " + user);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " isPriorMA : " + isPriorMA);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " first_PayDt_Considered : " + this.initializer.first_PayDt_Considered);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " last_PayDt_Considered : " + this.initializer.last_PayDt_Considered);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " paymentsExpected : " + this.initializer.paymentsExpected);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + " paymentsReceived : "+ this.initializer.paymentsReceived);
        // Only identity and audit fields are set here; budget dates come later from
        // setBudgetBeginEndDt.
        budgetCargo.setIndvId (parentCargo.getIndvId ());
        budgetCargo.setEmpSeqNum (parentCargo.getEmpSeqNum ());

        // Set Auditable Members:
        budgetCargo.setUpdateDt (new java.sql.Timestamp (new Date ().getTime ()));
        budgetCargo.setUpdateUserId (user);
        if (getLogger().isLoggable(this, 7)) log(7, methodName + "budgetCargo : " + budgetCargo );
       
        return budgetCargo;
    }    


  /**
   * Reads the rows already stored for this individual and employment sequence and merges them into
   * the recomputed collection according to initializer.mode. Any exception is logged and replaced
   * by a GenericRunTimeException holding only its message.
   */
  private DcEmploymentBudgetCollection findAndUpdateBudgetRecords(DcEmploymentBudgetCollection recomputedBudgetColl,
                                                                  DcEmploymentCargo parentCargo,
                                                                  String user) throws GenericRunTimeException, Exception {
  
    final String methodName = "DcPayExpBudgetingBO-findAndUpdateBudgetRecords()-";
    DcEmploymentBudgetCargo[] budgetCargoArr = null;
    try {
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " parentCargo :" + parentCargo);
      }
      //Retrieve any existing records
      budgetCargoArr = retrieveBudgetedCargos(parentCargo);
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " budgetCargoArr :" + budgetCargoArr);
      }
      //update logic for different modes
      recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, user);
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " recomputedBudgetColl-size :" + recomputedBudgetColl.size());
      }
      return recomputedBudgetColl;
    }    
    catch (Exception ex) {
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " e x : " + ex.getMessage());
        log(7, initializer.helper.dumpStackTrace(ex));
      }
      throw new GenericRunTimeException(ex.getMessage());
    }

  }

  
 /**
  * Copies the update user, a current timestamp and the recomputed end date onto the stored row and
  * returns the stored row, so the caller puts the stored row, with all its other stored values, in
  * place of the recomputed one.
  */
 private DcEmploymentBudgetCargo updateExistingRecordValues(DcEmploymentBudgetCargo dbBudgetCargo, 
                                                            DcEmploymentBudgetCargo newlyPopulatedCargo,
                                                            boolean isAfter,
                                                            boolean setCertificationPayDts) throws GenericRunTimeException, Exception {
 
   final String methodName = "DcPayExpBudgetingBO-updateExistingRecordValues()-";
   if (getLogger().isLoggable(this,7)) {
     log(7, methodName + " dbBudgetCargo : " + dbBudgetCargo);
     log(7, methodName + " newlyPopulatedCargo : " + newlyPopulatedCargo);
     log(7, methodName + " paymentsExpected_PR : " + initializer.paymentsExpected_PR); 
     log(7, methodName + " paymentsReceived_PR : " + initializer.paymentsReceived_PR);
     log(7, methodName + " isAfter : " + isAfter);
     log(7, methodName + " setCertificationPayDts : " + setCertificationPayDts); 
   }
   // The user comes from the recomputed row, which populateBudgetCargoValues stamped with the
   // caller's user.
   dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
   dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(new java.util.Date().getTime()));
   
      // A null end date, as on projected months, is carried over as null.
      if (newlyPopulatedCargo.getBudgetEndDt() == null){
        dbBudgetCargo.setBudgetEndDt(null);
      }
      else{
        dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());        
      } 
   
   if (getLogger().isLoggable(this,7)) {
     log(7, methodName + " AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : " + dbBudgetCargo);
   }
     
   return dbBudgetCargo;
}

 
/**
 * Sends each row to the collection's update one at a time, reusing a single collection object that
 * holds one cargo per call and is cleared afterwards. Validation exceptions are rethrown as they
 * are; anything else becomes a GenericRunTimeException with only the message.
 */
private void updateBudgetedRecords(DcEmploymentBudgetCollection coll) throws GenericValidationException, GenericRunTimeException, Exception {
  
  final String methodName = "DcPayExpBudgetingBO-updateBudgetedRecords()-";
  DcEmploymentBudgetCollection col = null;
  int collSize = 0;  
  
try {
  
  if (coll != null){    
    collSize = coll.size();
    
    if (getLogger().isLoggable(this,7)) {
      log(7, methodName + " BEFORE UPDATE : coll.size() : " + coll.size());
    }
    col = new DcEmploymentBudgetCollection();
    
    // Loop thru the DcEmploymentBudgetCollection object and update each cargo one at a time.
    for (int v = 0; v < collSize; v++) {
      if (getLogger().isLoggable(this,7)) {
          log(7, methodName + v + "EMP-SENT-cargo : " + (DcEmploymentBudgetCargo)coll.get(v));
      }
        // The collection holds exactly the one cargo being updated.
        col.setCargo((DcEmploymentBudgetCargo)coll.get(v));
        col.update(col); 
      if (getLogger().isLoggable(this,7)) {
          log(7, methodName + v + "UPDATED-cargo : " + coll.getCargo());
      }
      // Clearing after each update leaves the collection ready for the next single cargo.
      col.clear();
    }
    
    if (getLogger().isLoggable(this,7)) {
      log(7, methodName + "-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");    
    }
    
  }
}
  catch (GenericValidationException tiersVEx) {
    if (getLogger().isLoggable(this,7)) {
      log(7, "DcPayExpBudgetingBO-updateBudgetedRecords()-tiersVEx: " + tiersVEx.getMessage());      
    }
    log(7, initializer.helper.dumpStackTrace(tiersVEx)); 
    throw tiersVEx;
  }
  catch (Exception ex) {
    if (getLogger().isLoggable(this,7)) {
      log(7, initializer.helper.dumpStackTrace(ex)); 
      log(7, "DcPayExpBudgetingBO-updateBudgetedRecords()-ex : " + ex.getMessage());
    }
    throw new GenericRunTimeException(ex.getMessage());
  }
  
}

 
/**
 * Searches the recomputed collection for the first row with an equal budget begin date, the same
 * individual id and the same employment sequence number. The result has three slots: a Boolean
 * match flag, the matching cargo or null, and its position as an Integer, -1 when nothing matched.
 * dbBudgetCargo must have a begin date, since equals is called on it.
 */
private Object[] thisRecordExists(DcEmploymentBudgetCargo dbBudgetCargo,
                                  DcEmploymentBudgetCollection recomputedBudgetColl) throws GenericValidationException, GenericRunTimeException, Exception {
  
  final String methodName = "DcPayExpBudgetingBO-thisRecordExists()-";
  Object[] obj = new Object[3];
  boolean thisRecordExists = false;
  int position = -1;
  DcEmploymentBudgetCargo tempCargo = null;
  DcEmploymentBudgetCargo iterCargo = null;
  int recomputedBudgetCollSize = 0;
  
  if (recomputedBudgetColl != null){
    recomputedBudgetCollSize = recomputedBudgetColl.size();
    if (getLogger().isLoggable(this,7)) {
      log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetCollSize);
    }
  }
  
  if (getLogger().isLoggable(this,7)) {
    log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetCollSize);
  }
  
  // Returns the first record with the same budget begin date, indv id and employment sequence.
  for (int v = 0; v < recomputedBudgetCollSize; v++){
    iterCargo = (DcEmploymentBudgetCargo) recomputedBudgetColl.get(v);
    log(7, methodName + " iterCargo : " + iterCargo);
      if ( dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt()) &&
          (dbBudgetCargo.getIndvId() == iterCargo.getIndvId()) &&
          (dbBudgetCargo.getEmpSeqNum() == iterCargo.getEmpSeqNum()) 
         ) {

        if (getLogger().isLoggable(this,7)) {
          log(7, methodName+
              " record exists for the same indv id for the same BUDGETED DT- : " +
              "\n dbBudgetCargo.getBudgetBeginDt : " +
              dbBudgetCargo.getBudgetBeginDt() + " --iterCargo.getBudgetBeginDt() : " +
              iterCargo.getBudgetBeginDt() + "-- dbBudgetCargo.getIndvId : " +
              dbBudgetCargo.getIndvId() + " --iterCargo.getIndvId() : " +
              iterCargo.getIndvId() + "-- dbBudgetCargo.getEmpSeqNum : " +
              dbBudgetCargo.getEmpSeqNum() + " --iterCargo.getEmpSeqNum() : " +
              iterCargo.getEmpSeqNum() + "-- dbBudgetCargo.getHistorySeq : " +dbBudgetCargo.getHistorySeq());
        }
        thisRecordExists = true;
        tempCargo = iterCargo;
        position = v;
        // Stops at the first match, so later duplicates in the collection are never returned.
        break;
      }
  }

  if (getLogger().isLoggable(this,7)) {
    log(7, methodName + " thisRecordExists : " + thisRecordExists);
    log(7, methodName + " tempCargo : " + tempCargo);
    log(7, methodName + " position : " + position);
  }
  
  obj[0] = new Boolean(thisRecordExists);       
  obj[1] = tempCargo;
  obj[2] = position;  
  
  return obj;      
  
 }

 
 /**
  * Selects the stored budget rows for the employment record's individual and employment sequence
  * with the findByIndvIdEmpSeq query and a select size of 500; returns null when parentCargo is
  * null.
  */
 private DcEmploymentBudgetCargo[] retrieveBudgetedCargos(DcEmploymentCargo parentCargo) throws GenericValidationException,
                                                                                                GenericRunTimeException,
                                                                                                Exception{
 
  final String methodName = "DcPayExpBudgetingBO-retrieveBudgetedCargos()-";
  DcEmploymentBudgetCargo searchCargo = new DcEmploymentBudgetCargo();
   DcEmploymentBudgetCollection searchColl = null;
  DcEmploymentBudgetCargo[] payBudgetCargoArr = null;
  try {
    
    if (parentCargo != null) {
          // The connection given to the batch constructor decides which collection constructor is
          // used.
          if(conn!=null) {
            if (getLogger().isLoggable(this,7)) {
              log(7, "DcPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
            }
            searchColl = new DcEmploymentBudgetCollection(conn);
          }
          else
          {
            if (getLogger().isLoggable(this,7)) {
              log(7, "DcPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
            }
            searchColl = new DcEmploymentBudgetCollection();
          }

      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " parentCargo- : " + parentCargo);
     }
      // Only the individual id and employment sequence are set on the search cargo, matching the
      // query's name.
      searchCargo.setIndvId(parentCargo.getIndvId());
      searchCargo.setEmpSeqNum(parentCargo.getEmpSeqNum());
      searchColl.setCargo(searchCargo);
      searchColl.setSelectSize(500);
      payBudgetCargoArr = (DcEmploymentBudgetCargo[]) searchColl.select("findByIndvIdEmpSeq");
      if (getLogger().isLoggable(this,7)) {
        log(7, methodName + " payBudgetCargoArr : " + payBudgetCargoArr);
     }
    }
    return payBudgetCargoArr;
  }    
  catch (Exception ex) {
    log(7, initializer.helper.dumpStackTrace(ex)); 
    log(7, methodName + ex.getMessage());
    // Exceptions are logged and rethrown unchanged.
    throw ex;
  }
  
 }

 
   /**
    * Merges stored rows into the recomputed collection. Each stored row that has a recomputed twin
    * (same begin date, individual and sequence) is updated from it and put at the twin's position;
    * each stored row without one is marked void, stamped with the user and the current time, and
    * appended. Recomputed rows without a stored twin stay as new rows. Example: stored rows for
    * months A, B and C with recomputed rows for B, C and D give updated B and C, new D, then
    * voided A.
    */
   private DcEmploymentBudgetCollection updateProcessForModes(DcEmploymentBudgetCargo[] budgetCargoArr,
                                                              DcEmploymentBudgetCollection recomputedBudgetColl, 
                                                              String user) throws GenericValidationException,
                                                                                  GenericRunTimeException,
                                                                                  Exception{

    final String methodName = "DcPayExpBudgetingBO-updateProcessForModes()-";
    Object[] obj = new Object[3];
    int position = -1;
    Timestamp currentDate = null;
    DcEmploymentBudgetCargo updatedCargo = null;
    int size = recomputedBudgetColl.size();
    int len = 0;
    
    boolean recordExists = false;
    boolean isAfter = false;
    boolean setCertificationDts = true;

    try {
      if (getLogger().isLoggable(this, 7)) {
        log(7, 
            methodName + "INTIAL-++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");
        for (int i = 0; i < size; i++){
          log(7, 
                methodName + i + "-cargo : " + ((DcEmploymentBudgetCargo)recomputedBudgetColl.get(i)));    
        } 
        log(7, 
            methodName + "INTIAL++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++++");        
        
      }
      // Taken once, so every row voided in this call carries the same update time.
      currentDate = new Timestamp(new java.util.Date().getTime());
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " budgetCargoArr :" + budgetCargoArr);
        log(7, methodName + " mode :" + initializer.mode);
      }

      // The repository decides from the mode, change flag and case mode whether certification dates are set.
      setCertificationDts = 

initializer.repository.setCertificationPayDts(initializer.mode, initializer.hasChanged, initializer.caseModeCd);          

      if (budgetCargoArr != null && recomputedBudgetColl != null){
          len = budgetCargoArr.length;
          if (getLogger().isLoggable(this,7)) {
            log(7, methodName + " recomputedBudgetColl-size : " + recomputedBudgetColl.size()+
                          "--recomputedBudgetColl : " + recomputedBudgetColl);
            log(7, methodName + "budgetCargoArr-length : " + budgetCargoArr.length);
          }
          for (int v = 0; v < len; v++){
            // Each stored row is looked up in the recomputed collection as it stands, including
            // rows appended earlier in this loop.
            obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
            recordExists = ((Boolean)obj[0]).booleanValue();
            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + "recordExists : " + recordExists);      
            } 
            //true if it does exist else not
            if (recordExists){
              // Modes 0 and 1 both update the stored row; mode 1 additionally works out whether
              // its begin date is after changeDt.
              switch ( initializer.mode ){
              case 0 : 
                      isAfter = true;
                      updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter, setCertificationDts);
                      break;
              case 1 : 
                      DcBudgetSortInitializer initializer = this.initializer;
                      // Compares the change date with the stored row's begin date converted to the
                      // Dc timestamp type.
                      isAfter = DcBudgetSortInitializer.comparisions.isAfterChangeActionDt(initializer.changeDt, 
                                                                                         DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()));
                      if (getLogger().isLoggable(this,7)) {
                        log(7, methodName + " isAfter : " + isAfter);      
                      } 
                     updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcEmploymentBudgetCargo)obj[1], isAfter, setCertificationDts);
                     break;
              default : 
                      if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + "None of the case matches." );      
                      } 
                      break;
              }
              if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " updatedCargo : " + updatedCargo);      
              }
              position = ((Integer)obj[2]).intValue();
              if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " position : " + position);      
              }
              // The updated stored row replaces the recomputed row at the matching position.
              recomputedBudgetColl.set(position, updatedCargo);
            } 
            else{
              //Records no longer recomputed are voided
              budgetCargoArr[v].setVoidSw('Y');
              budgetCargoArr[v].setUpdateUserId(user);
              budgetCargoArr[v].setUpdateDt(currentDate);
              // Voided rows are appended after the recomputed rows, so positions found earlier in
              // this loop stay valid.
              recomputedBudgetColl.add(budgetCargoArr[v]);
            }      
          }
        }
      return recomputedBudgetColl;  
    }
    catch (Exception ex) {     
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " ex - : " + ex.getMessage());
        log(7, initializer.helper.dumpStackTrace(ex));
      }
      throw new GenericRunTimeException(ex.getMessage());
    }
  }

 
  /**
   * Works out the SA or QA budget window and its single expected payment. Under the employment
   * start date the begin date may move to the first pay date found; in creation mode under the
   * application date a copy of it is moved freqCount months forward. The latest repeating pay date
   * between that copy and the action date decides the received count and the first and last
   * considered pay dates. On the first call per initializer, every payment is then split into
   * monthly rows. Returns the possibly moved begin date.
   */
  private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(String tempFrequency, 
                                                          Timestamp empStartDt, 
                                                          Timestamp budgetProcessDt, 
                                                          Timestamp budgetProcessEndDt,
                                                          Timestamp actionDt) throws GenericRunTimeException, Exception {
  
   final String methodName = "DcPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
   Timestamp inBetweenPayDt = null;
   boolean rollForward = true;
   
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " tempFrequency : " + tempFrequency);
        log(7, methodName + " all_RepPayDts : " + initializer.all_RepPayDts);
        log(7, methodName + " empStartDt : " + empStartDt);
        log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
        log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);
        log(7, methodName + " actionDt : " + actionDt);
        log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords);
        log(7, methodName + " hasNoRepPayments  : " + initializer.hasNoRepPayments);
      } 
      Timestamp tempTs = null;
      Timestamp revertedBackDt = null;
      int resultant = 9;
      DcBudgetSortInitializer initializer = this.initializer;
      DcDateComparisions comparisions = DcBudgetSortInitializer.comparisions;
      //freqCount is the fixed months count of the SA / QA frequency
      int freqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " freqCount : " + freqCount );    
      }
      //check if for the condition: IF the empDt is considered....
      if (!initializer.isAppDtConsidered){      
              tempTs = projHelper.iterForFirstPayDt(initializer.isInitialPayAvailable,
                                                               initializer.initialPayDate, 
                                                               (Timestamp)budgetProcessDt.clone(), 
                                                               budgetProcessEndDt);
              if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " WHEN EMP DT is considered.. REASSIGNED INITIAL pay date as budgetProcessDt.: " + budgetProcessDt);            
              }
              // The begin date moves only when a first pay date was found in the window.
              if ( tempTs != null ){
                budgetProcessDt = tempTs;
              }
      }
      // A copy, so moving it does not change the begin date that is returned.
      revertedBackDt = (Timestamp)budgetProcessDt.clone();
//if CREATION MODE....
if (initializer.mode == 0 && 
    initializer.isAppDtConsidered){
  // Example: with a freqCount of 3 the copy moves three months later.
  revertedBackDt.setMonth(revertedBackDt.getMonth() + freqCount);
  if (getLogger().isLoggable(this, 7)) {
    log(7, methodName + " After rolling Forward  back to the fixed Period of QA/SA : revertedBackDt : " + revertedBackDt);    
  } 
}
if (getLogger().isLoggable(this, 7)) {
  log(7, methodName + " revertedBackDt : " + revertedBackDt);    
}
      // Search for wages between revertedBackDt and current Action Dt.
      inBetweenPayDt = validateFirstPaymentForSA_QA(revertedBackDt, actionDt);
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " inBetweenPayDt : " + inBetweenPayDt);        
      }
      // No pay date in the window: nothing is counted as received and the window bounds themselves
      // become the first and last considered dates.
      if(inBetweenPayDt == null){
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " No PRIOR payment entered between revertedBackDt-" + revertedBackDt + 
                                                                    " and actionDt-" + actionDt);        }
        initializer.hasNoRepPayments = false;
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);        
        }
        initializer.paymentsReceived = 0L;
        initializer.first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
        initializer.last_PayDt_Considered = (Timestamp)actionDt.clone();
      }
      else 
      {
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " Atleast ONE payment is entered between ActionDt-" + actionDt 
                                          + " and " + freqCount+" months prior.");       
          log(7, methodName + " Atleast ONE payment is entered between revertedBackDt-" + revertedBackDt + 
                                                                    " and actionDt-" + actionDt);        
        }
        // One pay date found: one payment is received, and the last considered date is that pay
        // date when compareDates of the action date and the pay date returns zero or more,
        // otherwise the action date.
        initializer.paymentsReceived = 1L;
        initializer.first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
        resultant = comparisions.compareDates(actionDt, inBetweenPayDt);
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " resultant : " + resultant);
        }
        if (resultant >= 0){
          initializer.last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
        }
        else{
          initializer.last_PayDt_Considered = (Timestamp)actionDt.clone(); 
        }
      }
  
      // Exactly one payment is expected per SA or QA window in either case.
      initializer.paymentsExpected = 1L;
      
      // hascreatedRecords is set right after the split, so a later evaluation in the same run,
      // such as the second intake pass, does not split the already split rows again.
      if (!initializer.hascreatedRecords){
                  createCargos(freqCount, rollForward);
                  initializer.hascreatedRecords = true;
      }
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords);        
        log(7, methodName + " budgetProcessDt : " + budgetProcessDt);    
        log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);    
        log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered);      
        log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);      
        log(7, methodName + " paymentsExpected : " + initializer.paymentsExpected);        
        log(7, methodName + " paymentsReceived : " + initializer.paymentsReceived);      
      }
      return budgetProcessDt;   
 }

	
	/**
	 * Returns a copy of the latest repeating pay date that compareForInbetweenMonths places
	 * between the two dates, or null when none does. The initializer's list is sorted in place
	 * first, and the loop does not stop at a match, so each later match replaces the earlier one.
	 */
	private Timestamp validateFirstPaymentForSA_QA(Timestamp revertedBackDt, Timestamp actionDt) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
		Timestamp t = null;
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " revertedBackDt : " + revertedBackDt);
			log(7 , methodName + " actionDt : " + actionDt);
		}
		int allRepPayDtsSize = 0 ;
		if(initializer.all_RepPayDts != null){
			Collections.sort(initializer.all_RepPayDts);
			allRepPayDtsSize = initializer.all_RepPayDts.size();
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " allRepPayDtsSize : " + allRepPayDtsSize);
			// keeps the last sorted pay date that falls between the two dates
			for(int v=0; v < allRepPayDtsSize; v++){
				
				if(DcBudgetSortInitializer.comparisions.compareForInbetweenMonths(revertedBackDt, actionDt, (Timestamp)((Timestamp) initializer.all_RepPayDts.get(v)).clone())){
					t = ((Timestamp) ((Timestamp) initializer.all_RepPayDts.get(v)).clone());
				}
			}
		}
		if(getLogger().isLoggable(this, 7) )log(7 , methodName + " inbetweenPayDt : " +  t);
		
		return t;
	}

	
	/**
	 * Splits the repeating rows by freqCount and each non-repeating row by its own frequency
	 * count, joins both lists with the repeating rows first, and rebuilds the initializer's
	 * pay-date data from them. createRecordsForSA_QA returns a list in every case, so the array is
	 * always built, possibly empty.
	 */
	private void createCargos(int freqCount, boolean rollForward) throws GenericRunTimeException, Exception{
		
		List al = null;
		List al2 = null;
		DcEmpPaymentExpensesCargo[] finalPayExpCargoArr = null;
		int al2Size = 0;
		
		al = createRecordsForSA_QA(freqCount, rollForward, initializer.all_RepPayDts, initializer.sorted_RepMonthYearCargoMap, false);
		al2 = createRecordsForSA_QA(freqCount, rollForward, initializer.all_Non_RepPayDts, initializer.sorted_Non_RepMonthYearCargoMap, true);
		if(al != null){
			if(getLogger().isLoggable(this, 7))log(7 ," al.size() : " + al.size());
			if(al2 != null) al2Size = al2.size();
			if(getLogger().isLoggable(this, 7))log(7 ," al2Size: " + al2Size);
			for(int v=0; v < al2Size; v++){
				if(getLogger().isLoggable(this, 7))log(7 ," al2.size() : " + al2.size());
				// Non-repeating rows are appended after all repeating rows.
				al.add(al2.get(v));
			}
			finalPayExpCargoArr = new DcEmpPaymentExpensesCargo[al.size()];
			al.toArray(finalPayExpCargoArr);
			if(getLogger().isLoggable(this, 7))log(7 ," Total Length : finalPayExpCargoArr.length: " + finalPayExpCargoArr.length);
		}
		// The rebuild replaces every pay-date list and month map that the budgeting reads.
		resortCargosForSA_QA(finalPayExpCargoArr);
	}

	/**
	 * Turns each pay row into tempFreqCount rows, each holding the amount divided by that count.
	 * The first copy keeps the original date; each further copy is dated one more month forward,
	 * or backward when loopForward is false. Example: an amount of 600 with a count of 3 gives
	 * three rows of 200, in the original month and the next two months.
	 */
	private List createRecordsForSA_QA(int freqCount, boolean loopForward, List rep_NonRep_PayDts, Map sorted_Rep_NonRep_MonthYearCargoMap, boolean isNonRepAmts) throws CloneNotSupportedException, GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-createRecordsForSA_QA()-";
		double amt = 0.0;
		double everyMonthAmt = 0.0;
		ArrayList rows = new ArrayList();
		DcEmpPaymentExpensesCargo cargo = null;
		DcEmpPaymentExpensesCargo clonedCargo = null;
		Timestamp rollBackAndForthDt =  null;
		DcEmpPaymentExpensesCargo[] payExpCargoArr = null;
		int tempFreqCount = 0;
		int rep_NonRep_PayDtsSize = 0;
		
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " freqCount : " + freqCount);
			log(7 ,methodName +  " loopForward : " + loopForward);
			log(7 ,methodName +  " isNonRepAmts : " + isNonRepAmts);
			log(7 ,methodName +  " rep_NonRep_PayDts : " + rep_NonRep_PayDts);
			log(7 ,methodName +  " sorted_Rep_NonRep_MonthYearCargoMap : " + sorted_Rep_NonRep_MonthYearCargoMap);
		}
		if(rep_NonRep_PayDts != null) rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
		if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " rep_NonRep_PayDtsSize : " + rep_NonRep_PayDtsSize);
		for(int v=0; v < rep_NonRep_PayDtsSize; v++){
			
			// A clone of the pay date is the working date, so moving it leaves the key in the list
			// untouched.
			rollBackAndForthDt = (Timestamp) ((Timestamp) rep_NonRep_PayDts.get(v)).clone();
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " rollBackAndForthDt : " + rollBackAndForthDt);
			
			// Each date in the list must have a cargo under that date in the map; the calls below
			// need it.
			cargo = (DcEmpPaymentExpensesCargo) sorted_Rep_NonRep_MonthYearCargoMap.get(rollBackAndForthDt);
			
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " ACTUAL cargo : " + cargo);
			
			tempFreqCount = freqCount;
			
			// Non-repeating rows use their own frequency's month count, or 1 when the frequency
			// has no entry, which keeps a single undivided row.
			if(isNonRepAmts){
				if(getLogger().isLoggable(this, 7)){
					log(7 ,  methodName + " FOR NON-REP ->cargo.getPaymentExpenseFrequencyCd()-" + cargo.getPaymentExpenseFrequencyCd());
				}
				if(DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()) != null){
					tempFreqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()));
					if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " FOR NON-REP -> SA/QA/MO -> tempFreqCount-" + tempFreqCount);
				}else {
					tempFreqCount = 1;
					if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " FOR NON-REP -> WE/BW/SM -> tempFreqCount-" + tempFreqCount);
				}
			}
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " tempFreqCount-" + tempFreqCount);
			amt  = cargo.getPaymentExpenseAmt();
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " ACTUAL cargo-amt : " + amt);
			everyMonthAmt = amt / tempFreqCount; 
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " ACTUAL cargo-everyMonthAmt : " + everyMonthAmt);
			for(int z=0; z < tempFreqCount; z++){
				// Each row is a clone of the original cargo carrying the divided amount.
				clonedCargo = (DcEmpPaymentExpensesCargo)cargo.clone();
				clonedCargo.setPaymentExpenseAmt(everyMonthAmt);
				
				if(z != 0){
					
					if(loopForward){
						// every further copy moves one month away from the original pay date
						log(7 , methodName + " ROLLING FORWARD....");
						// The working date moves cumulatively, so the third copy is two months
						// from the original.
						rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() + 1);
					}else {
						log(7 , methodName + " ROLLING BACK-WARD....");
						rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() - 1);
					}
					if(getLogger().isLoggable(this, 7))
						log(7,  methodName + " after rolling back/forward-> 1 month -> rollBackAndForthDt: " + rollBackAndForthDt);
					// Each dated copy receives its own clone of the working date.
					clonedCargo.setPaymentExpenseDt((Timestamp)rollBackAndForthDt.clone());
				}
				if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " CLONED AFTER- clonedCargo : " + clonedCargo);
				rows.add(clonedCargo);
				if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " After add to 'rows' - rows.size(): " + rows.size());
			}
		rollBackAndForthDt = null;
		}
		if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " FINAL - rows.size(): " + rows.size());
		return rows;
	}

	
	/**
	 * Replaces the initializer's pay-date lists and month maps with ones built from the split
	 * rows. All eight are cleared in place before sortPayDtsByMonthYear runs, so no unsplit date
	 * remains, and any caller holding the same list objects, such as the all_RepPayDts argument
	 * passed down from evaluateINBudgetDts, sees the new contents. The prior-MA maps are not
	 * re-sorted, since sortPriorMAMap is false.
	 */
	private void resortCargosForSA_QA(DcEmpPaymentExpensesCargo[] payExpCargoArr) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-resortCargosForSA_QA()-";
		boolean sortPriorMAMap = false;
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " payExpCargoArr : " + payExpCargoArr);
			log(7 , methodName + " PRIOR---payDts : " + initializer.payDts.size() + " ->" + initializer.payDts);
			log(7 , methodName + " PRIOR---all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts);
			log(7 , methodName + " PRIOR---all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts);
			log(7 , methodName + " PRIOR---payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween);
			log(7 , methodName + " PRIOR---sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap);
			log(7 , methodName + " PRIOR---sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap);
			log(7 , methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap);
			log(7 , methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap);
			
		}
		
		// Clearing must come before the rebuild, otherwise the original dates would sit next to
		// their split copies.
		initializer.payDts.clear();
		initializer.all_RepPayDts.clear();
		initializer.all_Non_RepPayDts.clear();
		initializer.sorted_RepMonthYearPayDtMap.clear();
		initializer.sorted_RepMonthYearCargoMap.clear();
		initializer.sorted_Non_RepMonthYearPayDtMap.clear();
		initializer.sorted_Non_RepMonthYearCargoMap.clear();
		initializer.payDts_MonthsBetween.clear();
		
		initializer.sortPayDtsByMonthYear(payExpCargoArr, true, sortPriorMAMap);
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " LATER---payDts : " + initializer.payDts.size() + " ->" + initializer.payDts);
			log(7 , methodName + " LATER---all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts);
			log(7 , methodName + " PRIOR---all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts);
			log(7 , methodName + " LATER---payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween);
			log(7 , methodName + " LATER---sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap);
			log(7 , methodName + " LATER---sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap);
			log(7 , methodName + " LATER---sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap);
			log(7 , methodName + " LATER---sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap);
		}
	}

	
	/**
	 * Runs the repository's contiguous pay-date check only when repeating payments exist and the
	 * application date drives the budget. It receives evaluateBudgetAmounts' own amount, hours and
	 * change-in-pay maps before the month loop starts, so whatever it stores there is what the
	 * first months see as history.
	 */
	private void checkForPaymentsPriorToTIERSBudgetProcessDt(Timestamp budgetProcessDt, boolean hasNoRepPayments, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap, Map periodsAndHoursMap) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
		if(getLogger().isLoggable(this, 7))log(7 , methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
		if((!initializer.hasNoRepPayments)  && (initializer.isAppDtConsidered) ){
			initializer.repository.hasContiguousPayDates(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap, initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap,  initializer.contiguousPayDts, periodsAndAmountsMap, periodsAndHoursMap, isChangeInPayMap, initializer.isMonthly, initializer.all_RepPayDts);
		}
	}

	
	/**
	 * Adds one budget row per prior-MA program segment of the case that the employment covers.
	 * Each segment starts from expected 1, received 0 and the application date not considered,
	 * gets its own begin and end dates, then its expected and received counts and its amount and
	 * hours totals. These counts and isAppDtConsidered are written to the initializer, so after
	 * the loop they hold the last segment's values.
	 */
	private DcEmploymentBudgetCollection evaluatePriorMABudgeting(DcEmploymentCargo parentCargo, String user, String frequency, DcEmploymentBudgetCollection recomputedBudgetColl, long caseNumber) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-evaluatePriorMABudgeting()-";
		Map budgetDts = null;
		Timestamp priorMABudgetProcessDt = null;
		Timestamp priorMABudgetProcessEndDt = null;
		int[] paymentsExpectedReceived = null;
		Timestamp priorMARequestDt = null;
		int len = 0;
		DcCaseProgramCollection caseProgramColl = null;
		boolean initialPaymentIsAfterEmpStartDtMonth = false;
		double[] totalAmtHours  = new double[2];
		
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " prior to Prior MA-->parentCargo-" + parentCargo);
			log(7 , methodName + " prior to Prior MA-->user-" + user);
			log(7 , methodName + " prior to Prior MA-->frequency-" + initializer.frequency);
			log(7 , methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size());
			log(7 , methodName + " prior to Prior MA-->sorted_RepMonthYearCargoMap_PriorMA.size()-" + initializer.sorted_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_RepMonthYearCargoMap_PriorMA);
			log(7 , methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_PriorMA.size()-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
			log(7 , methodName + " prior to Prior MA-->caseNumber-" + caseNumber);
			log(7 , methodName + " ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################");
			log(7 , methodName + " |\t   |");
			log(7 , methodName + " ##############################################################################################");
		}
		caseProgramColl = initializer.helper.getCaseProgramPriorMADetails(caseNumber);
		// caseProgramColl must not be null, since its size is read directly.
		len = caseProgramColl.size();
		if(getLogger().isLoggable(this, 7))log(7 , methodName + "caseProgramColl.length: " + len);
		for(int v=0; v < len ; v++){
			if(getLogger().isLoggable(this, 7))log(7 , methodName + " ############### RECORD # "+(v + 1)+":-######################################");
			priorMARequestDt = null;
			priorMABudgetProcessDt = null;
			priorMABudgetProcessEndDt = null;
			budgetDts = null;
			initializer.paymentsExpected = 1;
			initializer.paymentsReceived = 0;
			totalAmtHours[0] =0.0;
			totalAmtHours[1] = 0.0;
			initializer.isAppDtConsidered = false;
			initializer.hasEmploymentForPriorMASegement  = true;
			initialPaymentIsAfterEmpStartDtMonth = false;

			// The segment's effective begin date serves as the prior-MA request date.
			priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
			if(getLogger().isLoggable(this, 7))log(7 , methodName +  v + "-priorMARequestDt : " +  priorMARequestDt);
			budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt, initializer.empStartDt,initializer.terminationDt, initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.isFinalPayDtAvailable,initializer.finalPayDt);
			
			priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
			priorMABudgetProcessEndDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT");
			// Unboxed from the map, so the helper must supply a value for this key.
			initialPaymentIsAfterEmpStartDtMonth = (Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
			if(getLogger().isLoggable(this, 7)){
				log(7 , methodName + " priorMABudgetProcessDt : " +  priorMABudgetProcessDt);
				log(7 , methodName + " priorMABudgetProcesEndDt : " +  priorMABudgetProcessEndDt);
				log(7 , methodName + " initialPaymentIsAfterEmpStartDtMonth : " +  initialPaymentIsAfterEmpStartDtMonth);
			}
			
			
			// evaluatePriorMABudgetProcessBeginEndDts clears this flag when the segment has no
			// begin date or the end-date check rejects the employment.
			if(initializer.hasEmploymentForPriorMASegement){
				//payment check
				paymentsExpectedReceived =  initializer.helper.findPaymentsExpectedReceivedForPriorMA(initializer.hasNoRepPayments, priorMABudgetProcessDt, priorMABudgetProcessEndDt, initializer.isAppDtConsidered, initializer.frequency, initializer.sorted_RepMonthYearPayDtMap_PriorMA, initialPaymentIsAfterEmpStartDtMonth, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
				// Index 0 is the expected count and index 1 the received count.
				initializer.paymentsExpected = paymentsExpectedReceived[0];
				initializer.paymentsReceived = paymentsExpectedReceived[1];
				if(getLogger().isLoggable(this, 7)){
					log(7 , methodName + " paymentsExpected : " +  initializer.paymentsExpected);
					log(7 , methodName + " paymentsReceived : " +  initializer.paymentsReceived);
				}
				
				//amounts and hours computations
				totalAmtHours = getPriorMABudgetAmtHours(priorMABudgetProcessDt, initializer.sorted_RepMonthYearCargoMap_PriorMA, initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
				
				if(getLogger().isLoggable(this, 7)){
					log(7 , methodName + " totalAmt : " +  totalAmtHours[0]);
					log(7 , methodName + " totalHours : " +  totalAmtHours[1]);
				}
				// The segment's row is matched against, and may revive, a row already in the
				// merged collection.
				recomputedBudgetColl = updateProcessForPriorMA(parentCargo, user, recomputedBudgetColl, totalAmtHours, priorMABudgetProcessDt);
			}else{
				if(getLogger().isLoggable(this, 7))log(7 , new StringBuilder
				().append(methodName).append
				("\nCan't add any budget records for PRIOR-MA segment ")
				.append(priorMARequestDt).append(" as either there'methodName an employment, that is after the Prior-MA-")
				.append("-request date or the employment is terminated before the Prior-MA request date- ")
				.append(parentCargo.getTerminationDt()).toString());
			}
			if(getLogger().isLoggable(this, 7))log(7 , methodName + " ############### END--RECORD # "+(v + 1)+":-######################################");
		}
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " after PRIOR-MA -recomputedBudgetColl-size " + recomputedBudgetColl.size());
			log(7 , methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
			log(7 , methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
			log(7 , methodName + " ##############################################################################################");
		}
		return recomputedBudgetColl;	
	}

    /**
     * Totals the prior-MA repeating and non-repeating cargos of the segment's begin month. Index 0
     * holds the amount and index 1 the hours, and the two partial results are added slot by slot.
     */
    private double[] getPriorMABudgetAmtHours(Timestamp priorMABudgetProcessDt,
        Map sorted_RepMonthYearCargoMap_PriorMA,
        Map sorted_Non_RepMonthYearCargoMap_PriorMA)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-getPriorMABudgetAmtHours()-";
	
	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" priorMABudgetProcessDt : "+priorMABudgetProcessDt);
		log(7, methodName+" sorted_RepMonthYearCargoMap_PriorMA.size() : "+initializer.sorted_RepMonthYearCargoMap_PriorMA.size());
		log(7, methodName+" sorted_Non_RepMonthYearCargoMap_PriorMA.size(): "+initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size());
	    }

        double[] totalAmtHours = new double[2];
        double[] totalRepAmtHours = new double[2];
        double[] totalNonRepAmtHours = new double[2];
        String monthYear = "";
        ArrayList repAl = null;

        // Only the month of the segment's begin date is looked up.
        monthYear = DcBudgetSortInitializer.comparisions.getMonthYear(priorMABudgetProcessDt);

	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" monthYear : "+monthYear);
	    }


        repAl = (ArrayList) initializer.sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalRepAmtHours = getTotalAmtHours(repAl);
	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" FINAL --> totalRepAmt : "+totalRepAmtHours[0]+"---totalRepHours : "+totalRepAmtHours[1]);
	    }

        repAl = null;

        repAl = (ArrayList) initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalNonRepAmtHours = getTotalAmtHours(repAl);
	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" FINAL --> totalNonRepAmtHours : "+totalNonRepAmtHours[0]+"---totalNonRepHours : "+totalNonRepAmtHours[1]);
	    }

        totalAmtHours[0] = totalRepAmtHours[0] + totalNonRepAmtHours[0];
        totalAmtHours[1] = totalRepAmtHours[1] + totalNonRepAmtHours[1];

	    if (getLogger().isLoggable(this, 7)) {
		log(7, methodName+" totalAmt : "+totalAmtHours[0]+"---totalHours : "+totalAmtHours[1]);
	    }

        return totalAmtHours;
    }

    /**
     * Returns a two-slot array in the same layout, amount then hours; a null list gives 0 and 0.
     */
    private double[] getTotalAmtHours(List al)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-getTotalAmtHours()-";

        log(7, methodName+" al : "+al);

        int size = 0;
        double[] totalAmtHours = new double[2];
        double totalAmt = 0;
        double totalHours = 0;
        boolean isInKind = false;

        if (al != null) {
            size = al.size();
	        if (getLogger().isLoggable(this, 7)) {
		    log(7, methodName+" size: "+size);
	        }

            for (int i = 0; i < size; i++) {
		        if (getLogger().isLoggable(this, 7)) {
		    	    log(7, methodName+" PRIOR-MA PAYMENTS : isInKind : "+isInKind);
		        }

		        if (getLogger().isLoggable(this, 7)) {
		    	    log(7, methodName+" totalAmt : "+totalAmt+"----totalHours = : "+totalHours);
		        }
            }
        }

        totalAmtHours[0] = totalAmt;
        totalAmtHours[1] = totalHours;

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" FINAL --> totalAmtHours[0] : "+totalAmtHours[0]);
            log(7, methodName+" FINAL --> totalAmtHours[1] : "+totalAmtHours[1]);
        }

        return totalAmtHours;
    }

    // Sets the Budget Process date & Budget process end date.
    private Map evaluatePriorMABudgetProcessBeginEndDts(
        Timestamp priorMARequestDt,
        Timestamp empStartDt, Timestamp terminationDt,
        boolean isInitialPayAvailable, Timestamp initialPayDate, boolean isFinalPayDtAvailable, Timestamp finalPayDt)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";

        Map budgetDts = new HashMap();

        // keys: BUDGET_PROCESS_DT, IS_APPDT_CONSIDERED, FUTURE_INITIAL_PAYDT_AVAILABLE
        Map evaluatedDts = null;
        Timestamp budgetProcessDt = null;
        boolean isAppDt = false;
        Boolean initialPaymentIsAfterEmpStartDtMonth = null;

        // index0 - priorMABudgetProcesEndsDt
        // index1 - hasEmploymentForPriorMASegement
        Object[] endDtResult = null;

        // The helper's map must contain IS_APPDT_CONSIDERED, which is unboxed below.
        evaluatedDts = initializer.helper.evaluatePriorMABudgetProcessDt(
                priorMARequestDt, empStartDt, initializer.isInitialPayAvailable, initialPayDate);

        budgetProcessDt = (Timestamp) evaluatedDts.get(
                "BUDGET_PROCESS_DT");
        isAppDt = ((Boolean) evaluatedDts.get(
        "IS_APPDT_CONSIDERED")).booleanValue();
        initialPaymentIsAfterEmpStartDtMonth = (Boolean) evaluatedDts.get(
                "FUTURE_INITIAL_PAYDT_AVAILABLE");

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" budgetProcessDt : "+budgetProcessDt);
            log(7, methodName+" isAppDt : "+isAppDt);
            log(7, methodName+
                " initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
        }

        // No begin date means the employment does not cover the segment, and BUDGET_PROCESS_DT is
        // left out of the result.
        if (budgetProcessDt == null) {
            initializer.hasEmploymentForPriorMASegement = false;
        } else {
            initializer.hasEmploymentForPriorMASegement = true;
            budgetDts.put("BUDGET_PROCESS_DT",
                budgetProcessDt);
        }

        // isAppDtConsidered is overwritten for every segment from the helper's answer.
        initializer.isAppDtConsidered = isAppDt;
        budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE",
            initialPaymentIsAfterEmpStartDtMonth);

        // Index 0 is the segment's end date, index 1 whether the employment still covers it.
        endDtResult = initializer.helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt,
                terminationDt, initializer.isFinalPayDtAvailable, initializer.finalPayDt);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" obj2[0] : "+endDtResult[0]);
            log(7, methodName+" obj2[1] : "+endDtResult[1]);
        }

        budgetDts.put("BUDGET_PROCESS_END_DT",
            (Timestamp) endDtResult[0]);

        // The flag can only be lowered here: a segment already rejected for lacking a begin date
        // stays rejected.
        if (initializer.hasEmploymentForPriorMASegement) {
            initializer.hasEmploymentForPriorMASegement = ((Boolean) endDtResult[1]).booleanValue();
        }

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" priorMABudgetProcessDt : "+
                budgetDts.get("BUDGET_PROCESS_DT"));
            log(7, methodName+" priorMABudgetProcesEndsDt : "+
                budgetDts.get("BUDGET_PROCESS_END_DT"));
            log(7, methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : "+
                budgetDts.get(
                    "FUTURE_INITIAL_PAYDT_AVAILABLE"));
            log(7, methodName+" isAppDtConsidered : "+initializer.isAppDtConsidered);
            log(7, methodName+
                " hasEmploymentForPriorMASegement : "+initializer.hasEmploymentForPriorMASegement);
        }

        return budgetDts;
    }

    /**
     * Builds the segment's row with identity and audit fields, a begin date on the 1st of the
     * begin date's month and an end date on that month's last day.
     */
    private DcEmploymentBudgetCargo populateBudgetCargoForPriorMA(
        DcEmploymentCargo parentCargo, String user, double[] totalAmtHours,
        Timestamp priorMABudgetProcessDt)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";

        DcEmploymentBudgetCargo cargo = null;
        boolean isPriorMA = true;

        cargo = populateBudgetCargoValues(parentCargo, user, isPriorMA);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after populatBudgetCargoValues()-> cargo"+cargo);
        }

        cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after populated -> cargo"+cargo);
        }

        return cargo;
    }

    /**
     * Adds the segment's row to the merged collection or reuses a row already there for the same
     * month, individual and sequence. A reused row that updateProcessForModes had voided is
     * revived by setting void_sw back to N. Example: a stored row for the segment month with no
     * recomputed twin is appended as void by the merge, then found here and restored.
     */
    private DcEmploymentBudgetCollection updateProcessForPriorMA(
        DcEmploymentCargo parentCargo, String user,
        DcEmploymentBudgetCollection recomputedBudgetColl, double[] totalAmtHours,
        Timestamp priorMABudgetProcessDt)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-updateProcessForPriorMA()- ";

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
        }

        DcEmploymentBudgetCargo dbCargo = null;
        DcEmploymentBudgetCargo newCargo = null;
        Object[] existsResult = null;
        boolean recordExists = false;
        int position = 0;

        newCargo = populateBudgetCargoForPriorMA(parentCargo, user, totalAmtHours, priorMABudgetProcessDt);

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after populatBudgetCargoValues()-> newCargo"+newCargo);
        }

        // existsResult: [0] record exists, [1] matching cargo, [2] its position in recomputedBudgetColl
        existsResult = thisRecordExists(newCargo, recomputedBudgetColl);

        recordExists = ((Boolean) existsResult[0]).booleanValue();

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+"recordExists : "+recordExists);
        }

        if (recordExists) {
            dbCargo = (DcEmploymentBudgetCargo) existsResult[1];

            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+" Though records EXISTS but with void_sw = '"+
                    dbCargo.getVoidSw()+"'");
            }

            if (dbCargo.getVoidSw() == 'Y') {
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+" while temp newCargo'methodName void_sw == 'Y'...");
                }

                dbCargo.setVoidSw('N');
            }

            // Replace the matching record at its position
            position = ((Integer) existsResult[2]).intValue();
            // dbCargo is the object already at this position, so the set keeps it in place.
            recomputedBudgetColl.set(position, dbCargo);

            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+" PriorMA-EDIT --> dbCargo : "+dbCargo);
            }
        } else {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+"PriorMA-ADD --> newCargo : "+newCargo);
            }

            // No row exists for the segment month, so the new row is appended at the end.
            recomputedBudgetColl.add(newCargo);
        }

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" after PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
        }

        return recomputedBudgetColl;
    }

    /**
     * Returns the entered cargos followed by projected, non-verified cargos for the latest
     * expected pay periods that have no reported date. Periods are sorted in place and walked from
     * the latest back; every visited period, reported or not, uses up one expected payment and the
     * walk stops when none is left. Example: periods p1 to p5 with p4 reported and 3 expected give
     * p5 and p3. When paymentsExpected starts at 0 or below the counter never reaches 0 and every
     * period is visited; no entered cargos means an empty result.
     */
    public DcEmpPaymentExpensesCollection instantiateProjectionRecords(
        List projPayPeriods, DcEmpPaymentExpensesCargo[] enteredPayExpCargoArr,
        long paymentsExpected, long paymentsReceived, List all_RepPayDts,
        Map sorted_RepMonthYearCargoMap)
        throws GenericRunTimeException, Exception {
        String methodName = "DcPayExpBudgetingBO-instantiateProjectionRecords()-";
        DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection();

        int projPayPeriodsSize = 0;
        long missingProjPayPeriodsSize = 0;

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName+" projPayPeriods : "+projPayPeriods);
            log(7, methodName+
                " enteredPayExpCargoArr : "+enteredPayExpCargoArr);
            log(7, methodName+" paymentsExpected : "+paymentsExpected);
            log(7, methodName+" paymentsReceived : "+paymentsReceived);
            log(7, methodName+" all_RepPayDts : "+all_RepPayDts);
            log(7, methodName+
                " sorted_RepMonthYearCargoMap : "+sorted_RepMonthYearCargoMap);
        }

        if ((enteredPayExpCargoArr != null) &&
                (enteredPayExpCargoArr.length > 0)) // New payExp records added
         {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+
                    " enteredPayExpCargoArr.length: "+enteredPayExpCargoArr.length);
            }

            payExpColl.setResults(enteredPayExpCargoArr);

            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName+
                    " After Setting all user entered Cargos-payExpColl.size(): "+payExpColl.size());
            }

            // Without projected pay periods only the entered cargos are returned.
            if ((projPayPeriods != null) && (projPayPeriods.size() > 0)) {
                Collections.sort(projPayPeriods);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+
                        "after sort....projPayPeriods : "+projPayPeriods);
                }

                projPayPeriodsSize = projPayPeriods.size();

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+" projPayPeriodsSize : "+projPayPeriodsSize);
                }

                missingProjPayPeriodsSize = paymentsExpected - paymentsReceived;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+
                        " missingProjPayPeriodsSize : "+missingProjPayPeriodsSize);
                }

                DcEmpPaymentExpensesCargo payExpCargo = new DcEmpPaymentExpensesCargo();

                // Identity, frequency, discovery and report dates are copied from the first
                // entered cargo into one template reused for every projected period.
                payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
                payExpCargo.setPaymentExpenseFrequencyCd(enteredPayExpCargoArr[0].getPaymentExpenseFrequencyCd());
                payExpCargo.setPaymentExpenseVrfCd("NV"); // Non-Verified
                payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
                payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());

                for (int i = projPayPeriodsSize - 1; i >= 0; i--) {
                    // all_RepPayDts must not be null here; a period counts as reported when the
                    // list contains an equal date.
                    if (!(all_RepPayDts.contains(projPayPeriods.get(i)))) {
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName+"("+paymentsExpected+")--PROJECTED PAY PERIOD-->(DOESN'T contains..ADD) projPayPeriods.get("+
                                i+") : "+projPayPeriods.get(i));
                        }

                        payExpCargo.setPaymentExpenseDt(
                            (Timestamp) projPayPeriods.get(i));

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName+
                                "("+paymentsExpected+
                                ")--CARGO-->: "+payExpCargo);
                        }

                        // A clone of the template is added, and the template's date is overwritten
                        // for the next added period.
                        payExpColl.add((DcEmpPaymentExpensesCargo) payExpCargo.clone());
                    }

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName+"before :: paymentsExpected  : "+
                            paymentsExpected);
                    }

                    // The pre-decrement counts this period against the expected total whether or
                    // not a cargo was added for it.
                    if ((--paymentsExpected) == 0) {
                        break;
                    }

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName+"after substract :: paymentsExpected  : "+
                            paymentsExpected);
                    }
                }
            }
        } // enteredPayExpCargoArr
	
	    if (getLogger().isLoggable(this, 7)) {
	        log(7, methodName+" FINAL RETURNED payExpColl.size(): "+payExpColl.size());
        }

        return payExpColl;
    }

    private boolean validatePaymentsReceived(
        DcEmploymentBudgetCollection budgetColl, DcEmploymentCargo parentCargo,
        VDcCaseIndvDetailsCollection vdcIndvColl)
        throws Exception {
        boolean missing = false;

        parentCargo.getIndvId();

        if (getLogger().isLoggable(this, 7)) {
            log(7,"THE VALUE OF MISSING IS validatePaymentsReceived"+missing);
        }
	
        return missing;
    }

    public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr,
        long caseNumber, String user, String payExpTypeCd)
        throws GenericValidationException, GenericRunTimeException, Exception {

    return;}

    /**
     * Creates the logger again if the field is null; it is normally set when the instance is
     * built.
     */
    protected ILog getLogger() {
        if (logger == null) {
            logger = FwServiceFactory.getInstance()
                                                         .create(ILog.class);
        }

        return logger;
    }
}
