package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardPayExpensesCollection;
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
 * Budgets the room and board pay and expense records of one income record. The steps of a call
 * pass their results through instance fields, not parameters, so one instance shared between
 * threads would mix that state. Both evaluate methods call reorganizeResources on every exit.
 *
 * Builds monthly room and board budgets from recurring and non-recurring payments. The per-month
 * maps and period lists are kept in fields and reused from month to month.
 *
 * Budgets room-and-board payments per month. The same flow serves income or expense, switched by
 * isIncomeBudgeting. frequencyFactors, computations and helper start null and must be set before
 * computeBudgetedAmt runs; line 88 and the catch block dereference them.
 */
// Budgeting logic that computes budget begin and end dates for room and board
// payment expenses and keeps track of the first and last payment dates considered.
/**
 * Budgets room-and-board income or expenses from reported pay dates. isIncomeBudgeting decides
 * which cargo amounts receive the results.
 */
/**
 * Budgets room and board payment expenses. Pay-date lists are keyed by month-year strings from
 * getMonthYear, and each pay-date Timestamp is the key to its cargo.
 */
/**
 * Budgeting object that applies the minimum pay dates rule to the period between the application
 * and interview dates. The pay date maps, projPayPeriods and the payment counters are fields, so
 * each call reads, and overwrites, results left by earlier calls on the same instance.
 */
/**
 * <pre>
 *      Description : This class implements  Budgeting Period functionality for the
 *                         assistance period providers with ROOM AND BOARD PAYMENT INDICATION.
 * </pre>
 */
/**
 * Budgets room-and-board payments or expenses by grouping pay dates per month-year into reportable
 * and non-reportable buckets. State is kept in instance fields, so an instance holds one budgeting
 * run, and several fields start null and must be set before use.
 */
// Budgets room and board payments and expenses.
/**
 * Budgets room and board pay expense records. An instance keeps its pay dates, maps and results in
 * fields between calls, and cargo creation runs at most once per instance.
 */
/**
 * Budgeting of room and board payments and expenses.
 */
/**
 * The private methods read and write the instance fields (frequency, hasNoRepPayments,
 * isAppDtConsidered, hasEmploymentForPriorMASegement), so their results depend on the order in
 * which they run on the same instance.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private Map frequencyFactors = null; 
	private Connection conn = null;

    /**
     * Only this list is created here. resortCargosForSA_QA logs the sizes of all the pay-date
     * lists and maps and clears them, so they must be assigned before it runs.
     *
	 * Fields hold the state of one budget run and are reset by reorganizeResources before the next
	 * entry.
     */
	private List payDts_MonthsBetween = new ArrayList();
	private List payDts = null;
	/**
	 * Stays null unless set elsewhere; it is passed as is to evaluateSemiMonthlyFrequency.
	 *
     * Keyed by month-year string; each value is an ArrayList of Timestamp pay dates. It must be
     * set before evaluate4PayDtRule runs with a non-empty month list, because it is read there
     * without a null check. That method also sorts these lists in place and adds empty lists for
     * months it cannot find.
	 */
	private Map sorted_RepMonthYearPayDtMap = null;
	private Map sorted_Non_RepMonthYearPayDtMap = null;
	private Map sorted_RepMonthYearCargoMap = null;
	private Map sorted_Non_RepMonthYearCargoMap = null;
    /**
     * With the default true, the first-month branches that start counting from a pay date are not
     * taken.
     *
     * Both flags default to true, meaning application-date based income budgeting unless changed.
     *
     * True selects the application date path, where a short period may be widened or looked back
     * from. False selects the employment start date path, which never looks back.
     *
     * This starts true, so the partial-month check in evaluateCaseMode runs only after a branch
     * sets it false.
     *
     * Starts true. determineBudgetProcessDtForPRMode and evaluatePriorMABudgeting overwrite it,
     * and checkForPaymentsPriorToTIERSBudgetProcessDt reads it.
     */
	//flag to check weather APP RCVD DT is considered or NOT...
	private boolean isAppDtConsidered = true;
	private static final String CLASS_NAME = "DcRoomBrdPayExpBudgetingBO-";
	private List monthsBetweenAppIntDt = new ArrayList();
	private String frequency = "";
	private List all_RepPayDts = null;
	private List all_Non_RepPayDts = null;
    /**
     * Instance state: periods stored for one month are read when later months are evaluated.
     *
    * Fixed pay periods per month-year looked back. The TreeMap keeps the keys sorted.
     */
	private Map fixedPeriodsForAMonthMap = new TreeMap();
	// stores the pay dts from payment exp. for the months coming between
	// APP.DT/INTERVIEW DT/ACTION DT (depending on the case mode)for which you
	// need to fetch no. of expected,received payment to make a decision as to
	// which dates should be treated as first pay/last pay for a budget month.
    /**
     * Results of the last evaluate4PayDtRule call. They are not reset at its start, so a branch
     * that skips an assignment leaves the earlier value in place.
     */
	private long paymentsExpected = 0;
	private long paymentsReceived = 0;
   /**
    * Set by lookBack to a copy of the pay date the budgeting starts from.
    */
	private Timestamp first_PayDt_Considered = null;
	private Timestamp last_PayDt_Considered = null;
	private boolean isEmpStartDtPartial = false;
	private DcDateComparisions theDateComparisions = null;
	private boolean hasNoRepPayments = false; 
	private boolean isIncomeBudgeting = true;
	private Timestamp changeDt = null;
	private String caseMode = "";
	/**
	 * Set to 1 for change actions; 0 otherwise.
	 *
	 * Only 1 and 0 have branches in evaluate4PayDtRule. With any other value, when the application
	 * and termination dates differ, it returns budgetProcessDt and leaves the payment fields and
	 * considered pay dates as they were.
	 */
	private int mode = 0;
	private boolean isInitialPayAvailable = false;
	private Timestamp initialPayDate = null;
	private boolean isFinalPayDtAvailable = false;
	private Timestamp finalPayDt = null;
    /**
     * -1 means no change, 0 a value correction, and 1 a change in the payment indicator with a
     * change action date. iterForFirstChange never sets it back to -1, so a value from an earlier
     * call on the same instance carries into later calls and into the certification date rule.
     *
     * Stays -1 until set, and determineBudgetProcessDtForPRMode treats -1 the same as 0.
     */
	private int hasChanged = -1;
	
	private Map sorted_RepMonthYearCargoMap_1 = null;
	private Map sorted_Non_RepMonthYearCargoMap_1 = null;
    private List allAvailableRepPayDtMonthsBetween = null;
	private DcPayExpComputations computations = null;
	/**
	 * Must be set before evaluate4PayDtRule runs; every branch that records considered pay dates
	 * calls it without a null check.
	 */
	private DcBudgetHelper helper = null;
	private boolean hasEmploymentForPriorMASegement = false;
    /**
     * Static, but every constructor assigns it again, so all instances share whatever getInstance
     * last returned.
     *
     * Static, so shared by every instance of this class.
     *
	 * Static, so one repository is shared by all instances.
     *
	 * Static, so one repository is shared by every instance. It must be assigned before
	 * evaluate4PayDtRule reaches the termination date check.
     *
	 * Static, so one repository is shared by every instance; isSemimonthly uses it.
     *
     * The field is static, so every instance shares one repository.
     *
     * Static, so one repository is shared by every instance. getTotalAmt and
     * checkForPaymentsPriorToTIERSBudgetProcessDt call it without a null check, so it must be
     * assigned before they run.
     *
   * Static, so every instance of this class shares one repository.
     *
	 * This is static, so every instance shares one repository.
     */
    private static DcIncBudgetingRulesRepository repository = null;

	/**
	 * Counts saved from a mode 1 run for a later loop back to 'IN' mode.
	 */
    private long paymentsExpected_PR = 0;
	private long paymentsReceived_PR = 0;
	
	/**
	 * Overwritten on each evaluateINBudgetDts call from the repository.
	 */
	boolean isIntakeForFirstTime = true;
	private boolean hascreatedRecords = false;

    /**
     * Only ever replaced by an ArrayList.clone() of another list, so later changes to it leave the
     * source list alone.
     *
     * Projected pay periods collected by lookBack and handed to the helper on every pay date
     * lookup.
     */
	private List  projPayPeriods = new ArrayList();
	private boolean isLastDayOfTheMonth = false;
	private List budgetPatternDtsForSM = new ArrayList();
	private List budgetPatternDaysForSM = new ArrayList();
    /**
     * Defaults to day 1 of the month. It is passed through to the ongoing-month and projection
     * calculations.
     *
	 * Defaults to day 1 until a fixed frequency supplies a day.
     */
	private int budgetPatternDayForMO = 1;
	public List contiguousPayDts = new ArrayList();
    /**
     * Public, and passed into every getPayDtConsidered call alongside the month-year pay date map.
     *
   * Passed to every getPayDtConsidered call made by lookBack.
     */
    public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
    private DcBudgetSortInitializer budgetSorter = new DcBudgetSortInitializer();
    private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();
	private ILog logger =FwServiceFactory.getInstance().create(ILog.class); 

	/**
	 * Must be filled before updateProcessForExpenses runs, since it is the map searched for stored
	 * records.
	 *
   * Lookup of existing budget records, searched by budget begin date in updateProcessForPriorMA;
   * it must be filled before that method runs.
	 */
	public Map sorted_DBBudgetCargoMap = null;
	public Map isContinuousPayDtMap = null;
	private boolean isSemiMonthly = false;
	private boolean isMonthly  = false;
	
	
	public DcRoomBrdPayExpBudgetingBO(Connection conn) {
		// Must run first: this() creates the maps, lists and helpers. Only the connection is added
		// afterwards.
		this();
		this.conn = conn;
		log(7,  CLASS_NAME + "OVERLOADED CONSTRUCTOR FOR BATCH WITH CONNECTION OBJECT....");
	}
	
	
	public DcRoomBrdPayExpBudgetingBO() {
		payDts_MonthsBetween = new ArrayList();
		payDts = new ArrayList();
		sorted_RepMonthYearPayDtMap = new TreeMap();
		sorted_Non_RepMonthYearPayDtMap = new TreeMap();
		sorted_RepMonthYearCargoMap = new TreeMap();
		sorted_Non_RepMonthYearCargoMap = new TreeMap();
		sorted_RepMonthYearCargoMap_1 = new HashMap();
		sorted_Non_RepMonthYearCargoMap_1 = new HashMap();
		all_RepPayDts = new ArrayList();
		all_Non_RepPayDts = new ArrayList();
		theDateComparisions = DcDateComparisions.getDateComparisionsInstance();
		// Factors keyed by frequency code. Only these four codes are loaded, so a lookup with any
		// other code gets null.
		this.frequencyFactors = new HashMap();
		frequencyFactors.put("WE", Double.valueOf("4.3"));
		frequencyFactors.put("BW", Double.valueOf("2.15"));
		frequencyFactors.put("SM", Double.valueOf("2.00"));
		frequencyFactors.put("MO", Double.valueOf("1.00"));
		allAvailableRepPayDtMonthsBetween = new ArrayList();
		computations = new DcPayExpComputations(CLASS_NAME);
		helper =  DcBudgetHelper.getDcBudgetHelper();
		repository = DcIncBudgetingRulesRepository.getInstance();
		sorted_DBBudgetCargoMap =  new HashMap();
		isContinuousPayDtMap = new HashMap();
	}
	
	
	/**
	 * Sets the expense amount of every budget record of the parent income record
	 * to zero and updates each of them.
	 * @param parentCargo
	 * @param user
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public void deleteExpenses(DcRoomBoardIncomeCargo parentCargo, String user) throws GenericValidationException, GenericRunTimeException, Exception {
		String methodName = CLASS_NAME + "deleteExpenses()-";
		if(getLogger().isLoggable(this, 7)) {
			log(7, methodName + " parentCargo : " + parentCargo);
		}
		DcRoomBoardIncBudgetCollection coll = null;
		int v = 0;
		int len = 0;
		DcRoomBoardIncBudgetCargo[] budgetCargoArr = retrieveBudgetedCargos(parentCargo);
		if(getLogger().isLoggable(this, 7)) {
			log(7, methodName + " budgetCargoArr : " + budgetCargoArr);
		}
		if(budgetCargoArr != null ) {
			if(getLogger().isLoggable(this, 7)) {
				log(7, methodName + " budgetCargoArr-length : " + budgetCargoArr.length);
			}
			// One collection is reused for every record. Setting the cargo, updating and then
			// clearing it means each update carries exactly one record.
			coll = new DcRoomBoardIncBudgetCollection();
			len = budgetCargoArr.length;
			for( v = 0; v < len; v++) {
				if(getLogger().isLoggable(this, 7)) {
					log(7, methodName + " BEFORE VOID budgetCargoArr[" + v + "] : " + budgetCargoArr[v] );
				}
				// The budget rows are kept and their expense amount is zeroed. They are not
				// removed.
				budgetCargoArr[v].setTotalExpenseAmt(0.0);
				// Each record takes the current time when its turn in the loop comes, so records
				// in one run can carry slightly different update times.
				budgetCargoArr[v].setUpdateDt( new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime() ));
				budgetCargoArr[v].setUpdateUserId(user);
				coll.setCargo(budgetCargoArr[v] );
				coll.update(coll);
				if(getLogger().isLoggable(this, 7)) {
					log(7, methodName + " AFTER VOID-DELETE " + coll.getCargo());
				}
				coll.clear();
			}
		}
	}
	
	
	 /**
     * Retrieves the case details for the case number and, for payments, sorts the
     * pay dates, evaluates the budget dates and builds the projection records.
     * Errors are logged and passed on to the caller.
     * @param parentCargo
     * @param payExpCargosArr
     * @param caseNumber
     * @param user
     * @param payExpTypeCd
     * @return Object
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     */
  
    public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr, long caseNumber,String user, String payExpTypeCd) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = CLASS_NAME + "evaluatePayProjections()-";
        DcRoomBoardPayExpensesCollection payExpColl = new DcRoomBoardPayExpensesCollection(); 
        DcCasesCargo casesCargo = null;
        // Always true here, so the sort also fills the prior-MA maps.
        boolean sortPriorMAMap = true;								
        try {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " parentCargo : " + parentCargo);
                log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
                log(7, methodName + " caseNumber : " + caseNumber);                
                log(7, methodName + " user : " + user);
                log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            }          
            casesCargo = helper.getCaseDetails(caseNumber);
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " casesCargo : " + casesCargo);
                log(7, methodName + " casesCargo-getAppRecvdDt : " + casesCargo.getAppRecvdDt());
                log(7, methodName + " casesCargo-getInterviewDt: " + casesCargo.getInterviewDt());
                log(7, methodName + " casesCargo-getActionDt: " + casesCargo.getActionDt());
                log(7, methodName + " casesCargo-getCaseModeCd: " + casesCargo.getCaseModeCd());
                log(7, methodName + " parentCargo.getEffBeginDt: " + ((DcRoomBoardIncomeCargo) parentCargo).getEffBeginDt());
                log(7, methodName + " parentCargo.getEffEndDt: " + ((DcRoomBoardIncomeCargo) parentCargo).getEffEndDt());                
            }
            // "P": projections are built for payments only
            if(parentCargo != null && payExpTypeCd  != null && payExpTypeCd.equalsIgnoreCase("P") && payExpCargosArr != null && payExpCargosArr.length > 0  ) {
                // Must run before the budget dates are evaluated. The fields passed on below are
                // read as they stand once it returns.
                sortPayDtsByMonthYear( (DcRoomBoardPayExpensesCargo[]) payExpCargosArr, sortPriorMAMap );
                Timestamp[] budgetDts = null;
                budgetDts = evaluateINBudgetDts(casesCargo.getCaseNum(),
                                                casesCargo.getCaseModeCd(),
                                                DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getAppRecvdDt()),
                                                DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getInterviewDt()),
                                                DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getActionDt()),
                                                DcDateComparisions.convertTimestampToDcTimestamp(((DcRoomBoardIncomeCargo) parentCargo).getEffBeginDt()),
                                                DcDateComparisions.convertTimestampToDcTimestamp(((DcRoomBoardIncomeCargo) parentCargo).getEffEndDt()),
                                                all_RepPayDts, frequency, payDts_MonthsBetween);
                // Counts, pay periods and the cargo map come from instance fields filled by the
                // earlier steps, not from local values.
                payExpColl = instantiateProjectionRecords(projPayPeriods, (DcRoomBoardPayExpensesCargo[]) payExpCargosArr, paymentsExpected, paymentsReceived,all_RepPayDts,sorted_RepMonthYearCargoMap);                      
            }
        }  
        catch (GenericValidationException tiersValidationEx) {
            // Every failure ends the same way. It is logged only when level 7 is enabled, and it
            // is then passed on to the caller.
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
                log(7, helper.dumpStackTrace(tiersValidationEx));
            }  
            throw tiersValidationEx;
        }  
        catch (GenericRunTimeException trEx) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " trEx : " + trEx.getMessage());
                log(7, helper.dumpStackTrace(trEx));
            }  
            throw trEx;
        }  
        catch (Exception ex) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }  
            throw ex;
        }  
        finally {
            // Runs on every path, including the rethrows in the catch blocks, before the caller
            // receives the result.
            reorganizeResources();  
        }
        return payExpColl;     
    }
	
    public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber,String user,String payExpTypeCd ) throws GenericValidationException, GenericRunTimeException, Exception {
        // The casts happen outside any try block. An argument of the wrong type throws
        // ClassCastException to the caller, as do failures inside the typed method, which are
        // logged and passed on.
        evaluatePayBudgeting((DcRoomBoardIncomeCargo)parentCargo, (DcRoomBoardPayExpensesCargo[])payExpCargosArr, caseNumber, user, payExpTypeCd);
    }
     
    public void evaluatePayBudgeting(DcRoomBoardIncomeCargo parentCargo, DcRoomBoardPayExpensesCargo[] payExpCargosArr, long caseNumber,String user,String payExpTypeCd ) throws GenericValidationException, GenericRunTimeException, Exception {
        String methodName = CLASS_NAME + "evaluateBudgetProcess()-";
        DcRoomBoardIncBudgetCollection budgetColl = new DcRoomBoardIncBudgetCollection();
		   DcCasesCargo casesCargo = null;
        try {   
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " user : " + user);
                log(7, methodName + " caseNumber : " + caseNumber);
              
            }          
            casesCargo = helper.getCaseDetails(caseNumber);
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " casesCargo : " + casesCargo);
                log(7, methodName + " payExpTypeCd : " + payExpTypeCd);
            }            
            // A missing income or case record ends the call quietly: nothing is budgeted or
            // written.
            if(parentCargo == null ||  casesCargo == null ) {
                if (getLogger().isLoggable(this, 7) ) {
                    log(7, "either There'methodName no parent Income record or Case record associated with the Case # " + caseNumber);
                }
                return;
            }
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " parentCargo : " + parentCargo);
                log(7, methodName + " casesCargo-getAppRecvdDt : " + casesCargo.getAppRecvdDt());
                log(7, methodName + " casesCargo-getInterviewDt: " + casesCargo.getInterviewDt());
                log(7, methodName + " casesCargo-getActionDt: " + casesCargo.getActionDt());
                log(7, methodName + " casesCargo-getCaseModeCd: " + casesCargo.getCaseModeCd());
                log(7, methodName + " parentCargo.getEffBeginDt: " + parentCargo.getEffBeginDt());
                log(7, methodName + " parentCargo.getEffEndDt: " + parentCargo.getEffEndDt());
            }
            // "E" with no expense records: clear the budgeted expense amounts
            if(payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("E") && (payExpCargosArr == null || payExpCargosArr.length == 0) ) {
                deleteExpenses(parentCargo, user);
                // Returns before prior-MA budgeting and the update, so only the zeroed amounts are
                // saved.
                return;
            }
            // Must come before the prior-MA step. That step reads the frequency and the _1 maps as
            // this call leaves them.
            budgetColl = evaluateBudgetAmounts( parentCargo,payExpCargosArr,casesCargo, user);
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size() );
            }          
            // The returned collection replaces the one built above, so only what this step returns
            // is written.
            budgetColl =  evaluatePriorMABudgeting(parentCargo,user,frequency, budgetColl, sorted_RepMonthYearCargoMap_1,
            		sorted_Non_RepMonthYearCargoMap_1,casesCargo.getCaseNum() );
            
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size() );
            }          
            // An empty result writes nothing, and the records already stored stay as they were.
            if( budgetColl != null && budgetColl.size() > 0 ) {
       
                updateBudgetedRecords(budgetColl);
            }
        }  
        catch (GenericValidationException tiersValidationEx) {
            // Same handling as in evaluatePayProjections: the failure is logged only at level 7
            // and is then passed on to the caller. A failure partway through can leave some expense
            // amounts already zeroed.
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
                log(7, helper.dumpStackTrace(tiersValidationEx));
            }  
            throw tiersValidationEx;
        }  
        catch (GenericRunTimeException trEx) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " trEx : " + trEx.getMessage());
                log(7, helper.dumpStackTrace(trEx));
            }  
            throw trEx;
        }  
        catch (Exception ex) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }  
            throw ex;
        }  
        finally {
            reorganizeResources();  
        }
    }
    

    /* Evaluates the budget amounts for every month between the budget process begin and end dates. */
    private DcRoomBoardIncBudgetCollection evaluateBudgetAmounts( DcRoomBoardIncomeCargo parentCargo,
									DcRoomBoardPayExpensesCargo[] payExpCargosArr,
									DcCasesCargo casesCargo,
									String user )throws GenericValidationException, GenericRunTimeException, Exception
    {
	String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateBudgetAmounts()-";
	int monthsBetweenSize=0, thisMonthRepPayDtsSize=0,thisMonthNonRepPayDtsSize=0;
	List monthsBetween = null; String monthYear = "";
	DcRoomBoardIncBudgetCollection newBudgetColl = new DcRoomBoardIncBudgetCollection();
	DcRoomBoardIncBudgetCollection budgetColl = new DcRoomBoardIncBudgetCollection();
	TreeMap isAverageMap =  new TreeMap();
	TreeMap avgAmtMap =  new TreeMap();
	TreeMap grossAmtMap =  new TreeMap();
	TreeMap projectedAmtsMap =  new TreeMap();
	TreeMap perMonthAvgMap =  new TreeMap();
	TreeMap periodsAndAmountsMap =  new TreeMap();
	ArrayList everyMonthAmounts = new ArrayList();
	TreeMap isChangeInPayMap = new TreeMap();
	TreeMap totalNonRepAmtsForEveryYearMonth = new TreeMap();
	int everyMonth =99, availablePeriodsCounter =0; 
	double totalRepAmt=0.0, nonRepAmtsForEveryYearMonth=0.0;
	String[] availablePeriods = null;
	List allEstimatedFixedPeriods = new ArrayList();
	int fixedExpectedPeriodsCounter = 0;
	Map availablePeriodsForMonthYear = new TreeMap();
	Map fixedExpectedPeriodsForMonthYear = new TreeMap();
	Timestamp budgetProcessDt = null, budgetProcessEndDt = null;
	String budgetMonthYear = "";
	boolean isSameAsBudgetMonthYear = false;
	boolean isInitialPayDtAvailable = false;
	boolean isChangeInPaymentForThisMonthYear = false;
	int isChangeInPaymentCounter =0;
	int before =-1; boolean isLastPayMonthPartial = true; 
	boolean isInKind = false;
	Timestamp [] budgetDts = null;
	boolean isLastPayment=false;
	DcRoomBoardIncBudgetCargo budgetCargo = null;
	List thisMonthRepPayDts = null;
	Timestamp initialPayDt= null;
	DcRoomBoardPayExpensesCargo everyPeriodCargo = null;
	boolean isInitialPayment =false, isChangeInPayment=false;
	Timestamp startDt = null,thisMonthEndDt=null;
	ArrayList monthPayDts = null;
	int size1 = 0, x=0;
	DcRoomBoardPayExpensesCargo payCargo = null;
	List thisMonthNonRepPayDts=null;
	boolean sortPriorMAMap = true;
	boolean isContinuous = false;
	boolean isVerified = false;

	try
	{
	    if( getLogger().isLoggable( this,7 ) )
		{	    
		    log( 7, methodName+"parentCargo : " + parentCargo );
		    log( 7, methodName+"casesCargo: " + casesCargo );
		    log( 7, methodName+"App Received Dt : "+casesCargo.getAppRecvdDt() );
		    log( 7, methodName+"getActionDt : "+casesCargo.getActionDt() );
		}

	    /* Prepared Maps By Sorted Pay Dts Order */
	    sortPayDtsByMonthYear( payExpCargosArr, sortPriorMAMap );

	    /* budgetDts[0] is the budget process begin dt, budgetDts[1] the budget process end dt */
	    budgetDts = evaluateBudgetDts(casesCargo,DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()), all_RepPayDts,frequency,payDts_MonthsBetween);
	    budgetProcessDt = budgetDts[0];
	    budgetProcessEndDt = budgetDts[1];
	    if( getLogger().isLoggable( this,7 ) )
			{
			    log( 7, methodName+"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");			    
			    log( 7, methodName+" RE-DETERMINED - budgetProcessDt : "+ budgetProcessDt );
			    log( 7, methodName+"RE-DETERMINED - budgetProcessEndDt : "+ budgetProcessEndDt );
			    log( 7, methodName+"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			}

	    // Runs before the monthly loop and shares periodsAndAmountsMap and isChangeInPayMap with
	    // it, so whatever it stores is seen by the first month.
	    checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt,hasNoRepPayments,sorted_RepMonthYearPayDtMap,sorted_RepMonthYearCargoMap,sorted_RepContiguousMonthYearPayDtMap,periodsAndAmountsMap,isChangeInPayMap);
			    
	    budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);
	    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" budgetMonthYear : "+budgetMonthYear);	    
			}

	    /* monthsBetween computed from budgetProcessDt to budgetProcessEndDt */
	    monthsBetween = DcDateComparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
	    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" monthsBetween : "+monthsBetween);	    
			}
	    // With no months between the dates, nothing is budgeted, findAndUpdateBudgetRecords is not
	    // called, and the empty collection created above is returned.
	    if( (monthsBetween!=null)&&(monthsBetween.size()>0) )
	    {
		if(getLogger().isLoggable(this, 7))
		{			    
		    log(7, methodName+" monthsBetween.size(): "+monthsBetween.size());
		}		
		// Holds each month key at its loop index, so the branch with no pay dates can read the
		// previous month's key at v-1.
		availablePeriods =  new String[monthsBetween.size()];
		availablePeriodsForMonthYear = new TreeMap();
		fixedExpectedPeriodsForMonthYear = new TreeMap();
		monthsBetweenSize = monthsBetween.size();
		// Reset once for the whole run, not per month. After a last-payment indicator is seen, it
		// stays true for every later month. The trimming below then runs for each later rep pay
		// date, and the flag goes to computeBudgetedAmt for those months too.
		isLastPayment=false;
		
		for(int v=0;v<monthsBetweenSize;v++)
		{
		    // Per-month state is reset here. periodsAndAmountsMap, isChangeInPayMap and the period
		    // maps keep building up across months.
		    fixedExpectedPeriodsCounter = 0;
		    availablePeriodsCounter = 0; 
		    totalRepAmt=0.0; nonRepAmtsForEveryYearMonth=0.0;
		    everyMonthAmounts = new ArrayList();
		    isSameAsBudgetMonthYear = false;
		    isInitialPayDtAvailable = false;
		    isChangeInPaymentForThisMonthYear = false;
		    isChangeInPaymentCounter =0;
		    allEstimatedFixedPeriods = new ArrayList();
		    monthYear = (String)monthsBetween.get(v);
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" monthYear["+v+"] : "+monthYear);	    
			    log(7, methodName+"~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR "+monthYear+" ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
			}
		    
		    // budgetMonthYear and the entries of monthsBetween must share one format, since they
		    // are matched with equals.
		    if(budgetMonthYear.equals(monthYear))
			{
			    isSameAsBudgetMonthYear = true;
			    if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" isSameAsBudgetMonthYear : "+isSameAsBudgetMonthYear);	    
				}			    
			}
		    
		    availablePeriods[v] = monthYear;
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" availablePeriods.["+v+"] : "+availablePeriods[v]);	    
			}

		    everyMonth = theDateComparisions.parseIntoMonth_Or_Year(monthYear, 1);		
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" everyMonth  : "+everyMonth );	    
			}
		    /* Initialised once for every month */
		    budgetCargo = populateBudgetCargoValues( parentCargo, user,false);	   
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" initialized budgetCargo: "+budgetCargo);	    
			}

		    // The map values must be ArrayLists, or this cast fails.
		    thisMonthRepPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" thisMonthRepPayDts : "+thisMonthRepPayDts );	    
			}
		    initialPayDt= null;	    
		    if( (thisMonthRepPayDts!=null)&&(thisMonthRepPayDts.size()>0) )
		    {
			// Sorts in place the list stored in sorted_RepMonthYearPayDtMap. Later reads of that
			// map for this month (the first and last pay date lookups, getPreviousMonthLastPayDt)
			// see the sorted order. The elements must be mutually comparable Timestamps.
			Collections.sort(thisMonthRepPayDts);
			availablePeriodsCounter = thisMonthRepPayDts.size();			
			if(getLogger().isLoggable(this, 7))
			    {
			    log(7, methodName+" availablePeriodsCounter : "+availablePeriodsCounter );
			    }
			thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
			everyPeriodCargo = null;    
			for( x=0;x<thisMonthRepPayDtsSize;x++)
			{
			    isInitialPayment = false;
			    isChangeInPayment = false;
			    isLastPayMonthPartial = true;	
			    isInKind = false;
			    isContinuous = false;
			    isVerified = false;
			   if(getLogger().isLoggable(this, 7))
				  log(7, methodName+"thisMonthRepPayDts["+x+"] : "+thisMonthRepPayDts.get(x) );
				// The cargo is looked up by pay date. Two equal dates in the list resolve to the
				// same cargo, so its amount is counted twice. A date with no cargo gives null, and
				// the following call fails with a GenericRunTimeException.
				everyPeriodCargo = (DcRoomBoardPayExpensesCargo)sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(x));
				if(getLogger().isLoggable(this, 7))
				  log(7, methodName+"everyPeriodCargo : "+everyPeriodCargo);
				isContinuous = repository.isContinuous(this.isContinuousPayDtMap ,DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), this.contiguousPayDts,this.all_RepPayDts,isMonthly);
				isVerified = repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());
				 if(getLogger().isLoggable(this, 7))
				  {
				      log(7, methodName+"everyPeriodCargo : "+everyPeriodCargo);
				      log(7, methodName+"isContinuous : "+isContinuous);
				      log(7, methodName+"isVerified : "+isVerified);
				  }
			  
			    // Indicator 1 marks the initial payment, 3 a change in payment and 4 the last
			    // payment. Any other value is only logged, and the payment is treated as a regular
			    // one.
			    switch(helper.evaluatePaymetType(everyPeriodCargo.getPaymentIndicatorCd()))
			    {
			    case 1:
				isInitialPayment = true;
				if(getLogger().isLoggable(this, 7))
				{				    
				    log(7, methodName+" isInitialPayDtAvailable : "+isInitialPayDtAvailable);	    
				}
				// Cloned so initialPayDt does not share the cargo's timestamp object.
				initialPayDt= DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone());		
				if(getLogger().isLoggable(this, 7))
				{	
				    log(7, methodName+" initialPayDt: "+ initialPayDt);
				}
				break;
					
			    case 3:
				isChangeInPayment = true;
				if(getLogger().isLoggable(this, 7))
				{				    
				    log(7, methodName+" isChangeInPayment : "+ isChangeInPayment);	    
				}
				break;
			    case 4:				    
				isLastPayment =true;
				if(getLogger().isLoggable(this, 7))
				{				    
				    log(7, methodName+" isLastPayment : "+ isLastPayment);	    
				}
				break;
			    default:			
				log(7, methodName+"Payment indicator is unrecognised.");
				break;
			    }

                    // A change in payment empties this month's collected amounts and the whole
                    // periodsAndAmountsMap, including entries stored for earlier months and any
                    // put there by checkForPaymentsPriorToTIERSBudgetProcessDt. Averaging
                    // therefore restarts from this payment, whose amount is added further down as
                    // the first entry.
                    if( (( (isChangeInPaymentCounter==0)&&(isChangeInPayment) ))||(isChangeInPayment) )
				{
				/* On a change in payment, clear all the earlier calculated estimations */
				isChangeInPaymentForThisMonthYear = true;
				isChangeInPaymentCounter++;									
				log(7, methodName+" isChangeInPaymentCounter : "+ isChangeInPaymentCounter );
				log(7, methodName+" isChangeInPaymentForThisMonthYear : "+ isChangeInPaymentForThisMonthYear );				
				everyMonthAmounts.clear();
				periodsAndAmountsMap.clear();
			}
			else if((!isContinuous) || (!isVerified))
			{
				log(7, methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
				log(7, methodName+" clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : "+ everyMonthAmounts+"--> periodsAndAmountsMap : "+periodsAndAmountsMap);
				log(7, methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
				everyMonthAmounts.clear();
				periodsAndAmountsMap.clear();
			}

			    if(isSameAsBudgetMonthYear && isInitialPayment)
			    {
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" is same month-year as that of budget process Dt "+" Initial Payment is Available.");
				}
				if(!isInitialPayDtAvailable)
				{
				    isInitialPayDtAvailable = true;				    
				}
				if(getLogger().isLoggable(this, 7))
				{	
				    log(7, methodName+" isInitialPayment : "+ isInitialPayment);
				}
			    }
			    else if(isInitialPayment)
			    {
				/* Not the same month year as the budget process dt, but still an initial payment is available. */
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" is NOT SAME MONTH YEAR as that of budget process Dt "+" But Still Initial Payment is Available.");
				}
				if(!isInitialPayDtAvailable)
				{
				    isInitialPayDtAvailable = true;				    
				}				
				if(getLogger().isLoggable(this, 7))
				{	
				    log(7, methodName+" isInitialPayment : "+ isInitialPayment);
				}
			    }
			    /* When x == 0 we need to know the budget begin & end dts. */
			    if( (x==0) )
			    {
				startDt = null;
				// Later months take their periods from this month's own pay dates. With an initial
				// payment, they are anchored at the first pay date and counted with flag 1;
				// otherwise at the last pay date with flag 0.
				if(v != 0)
				{
				    thisMonthEndDt = null;
				    monthPayDts= (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
				    
				    if( (monthPayDts!= null)&&(monthPayDts.size()>0) )
				    {
					log(7, methodName+" al5 : "+ monthPayDts);
					thisMonthEndDt = (Timestamp)monthPayDts.get( monthPayDts.size() - 1 );
					if(getLogger().isLoggable(this, 7))
					{
					    log(7, methodName+" thisMonthEndDt : "+thisMonthEndDt);
					}
				    }
				    if(isInitialPayDtAvailable)
				    {
					thisMonthEndDt = (Timestamp)monthPayDts.get(0);
					if(getLogger().isLoggable(this, 7))
					{
					    log(7, methodName+" for on-going intial paydt available- thisMonthEndDt : "+thisMonthEndDt);	
					}
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), frequency, 1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    }
				    else if(thisMonthEndDt!= null)
				    {
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), frequency, 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    }
				    fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +"--allEstimatedFixedPeriods .size() : "+ allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);	
				    }
				    // x is 0 here, so the begin date is the first expected period. An empty result
				    // from findFixedPeriodsForAMonth makes this throw, and the whole call fails as
				    // a GenericRunTimeException.
				    startDt = (Timestamp) ((Timestamp)allEstimatedFixedPeriods.get(x)).clone();
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" budget begin dt - startDt : " + startDt);
				    }

				}
				else
				{
					// In the first month, when the application date is not considered and this is
					// the budget month, periods are counted from this payment's date to the end of
					// the month.
					if( (isAppDtConsidered == false)&&(isSameAsBudgetMonthYear) )
				    {
					    /* begin dt is the first pay dt of this month */
					    if(getLogger().isLoggable(this, 7))
					    {
						log(7, methodName+" when emp start dt is considered and first dt is considered then take that month'methodName first paydt and count payments after that only.");   
						log(7, methodName+" everyPeriodCargo.getPaymentExpenseDt() : "+everyPeriodCargo.getPaymentExpenseDt());
					    }
				
					startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone());						
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+"Payments Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), frequency, 1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
					fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();				
				    }
				    else
				    {
					startDt = getPreviousMonthLastPayDt(monthYear, sorted_RepMonthYearPayDtMap, fixedPeriodsForAMonthMap);
					// This branch runs only when v is 0, so this reads the earliest pay date of
					// the month.
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)((Timestamp)thisMonthRepPayDts.get(v)).clone(), frequency , 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
					fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();	
				    }
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" startDt : " + startDt);	
				    }
				}
				
				    // A copy is passed so the cargo does not share startDt with the code that
				    // follows.
				    budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(),true);
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" after budget begin and end dt is set : budgetCargo : "+ budgetCargo);
					log(7, methodName+" payments available-fixedExpectedPeriodsCounter : "+ fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+"-- allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);
				    }
				
				    // Stored so that later months, through getPreviousMonthLastPayDt, can find
				    // this month's periods.
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);

				    availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
				    fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
					log(7, methodName+" fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);
				    }
				}

				// The last payment trims the expected periods to those up to its pay date, and the
				// month is checked for being partial.
				if(isLastPayment)
				{
				    /* Keep only the periods up to the last pay dt */
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());
					allEstimatedFixedPeriods = theDateComparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone()), allEstimatedFixedPeriods, before);
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());
					// If trimming leaves fewer periods than actual pay dates this month, the
					// actual pay dates are used instead, so the expected count is never below the
					// available count. With 3 pay dates and 2 periods left, the counter becomes 3.
					// The clone is shallow, so the map's own list is not touched.
					if( (thisMonthRepPayDts.size()) >(allEstimatedFixedPeriods.size()) )
					{    	allEstimatedFixedPeriods.clear();
					     	allEstimatedFixedPeriods = (ArrayList)((ArrayList)thisMonthRepPayDts).clone();
						    if(getLogger().isLoggable(this, 7))
							log(7, methodName+" WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-clone : "+(allEstimatedFixedPeriods.size()));		    				
					}

					fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
					
					fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
					fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
					
					isLastPayMonthPartial = theDateComparisions.isPartialMonth( DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone()), frequency, before, allEstimatedFixedPeriods,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);	    
				}

				// In-kind payments add 0.0 to the period amounts and nothing to totalRepAmt, but
				// they still count in availablePeriodsCounter.
				isInKind = repository.evaluateToTrue(everyPeriodCargo.getPaymentExpenseTypeCd(), "IK");
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" REP PAYMENTS :  isInKind : " + isInKind);
				}
				// A payment switched to 'N' is left out of the per-period amounts but, unless in
				// kind, still adds to totalRepAmt. For payments 100 and 50 with the 50 excluded,
				// everyMonthAmounts is [100] and totalRepAmt is 150.
				if( everyPeriodCargo.getIncludePaymentExpenseSw() != 'N' )
				{
				    if( isInKind )
				    {
					everyMonthAmounts.add(new Double(0.0));						
				    }
				    else
				    {
					everyMonthAmounts.add(new Double(everyPeriodCargo.getPaymentExpenseAmt()));
				    }
				}

				if( !(isInKind) )
				{
				    totalRepAmt = totalRepAmt + everyPeriodCargo.getPaymentExpenseAmt();
				}
				if(getLogger().isLoggable(this, 7))
				{				
				    log(7, methodName+" when  atleast >= 1 payment is available : totalRepAmt : "+ totalRepAmt);
				}
			}

			log(7, methodName+"#######################################################################################");
			// The list stored here is created anew each month, so months never share it. Within a
			// month, the clears above act on this same list before it is stored.
			periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
			if(getLogger().isLoggable(this, 7))
			    log(7, methodName+" periodsAndAmountsMap : "+periodsAndAmountsMap);
			// Only months with a change in payment get a key; other months have no entry at all.
			if(isChangeInPaymentForThisMonthYear)
			{
				isChangeInPayMap.put(monthYear, new Boolean(isChangeInPaymentForThisMonthYear));
				if(getLogger().isLoggable(this, 7))
					log(7, methodName+" isChangeInPayMap : "+ isChangeInPayMap );
			}			
			log(7, methodName+"#######################################################################################");

		    }/* no pay dts available for the month year */
		    else
		    {
			    availablePeriodsCounter =0;
			    if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" when 0 pay dts are available : availablePeriodsCounter : "+availablePeriodsCounter);
				}
			    startDt = null;
			    if(v != 0)
			    {
				startDt = getPreviousMonthLastPayDt(availablePeriods[(v-1)],sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
				if(getLogger().isLoggable(this, 7))
				    log(7, methodName+" startDt : "+startDt);
				    
				thisMonthEndDt = null;
				
				// This is non-null only if this month already has an entry in
				// fixedPeriodsForAMonthMap. That field belongs to the instance and is not cleared
				// in this method.
				monthPayDts = (ArrayList)fixedPeriodsForAMonthMap.get(monthYear);
				if(monthPayDts!= null)
				{
				    if(monthPayDts.size() > 0)
				    {
					log(7, methodName+" al5 : "+ monthPayDts);
					thisMonthEndDt = (Timestamp) monthPayDts.get(monthPayDts.size()-1);
					
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" thisMonthEndDt : "+thisMonthEndDt);					
				    }
				}	
				// With no rep payments at all, each month gets one placeholder period at its
				// start. The expected counter stays 0 even though the list holds one entry.
				if(hasNoRepPayments)
				{
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE.... ");
				    fixedExpectedPeriodsCounter = 0;
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+ fixedExpectedPeriodsCounter);
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+ availablePeriodsCounter);
				    }
				    startDt = theDateComparisions.constructTimestampInstance(monthYear);
				    log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);				    
				    allEstimatedFixedPeriods.add(startDt.clone());	
				    if(getLogger().isLoggable(this, 7))
				    {
				    log(7, methodName+" fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +"- allEstimatedFixedPeriods-size() : "+ allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
				    }
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				}
				else
				{//past payments are available but not for the current month being evaluated
					// With no stored periods, the month's own start timestamp is used as the
					// anchor.
					if(thisMonthEndDt == null)
				    {
					thisMonthEndDt = theDateComparisions.constructTimestampInstance(monthYear);
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" WHEN thisMonthEndDt == null = "+thisMonthEndDt);					
				    }
				    
				    allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), frequency, 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" when v != 0 :: fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +" --allEstimatedFixedPeriods-size() : "+ allEstimatedFixedPeriods.size()+" --allEstimatedFixedPeriods "+allEstimatedFixedPeriods);
				    }
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				}
				// The begin date is the first expected period; an empty list here makes the call
				// fail.
				startDt = (Timestamp)((Timestamp) allEstimatedFixedPeriods.get(0)).clone();
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" budget begin dt - startDt : " + startDt);
				}
			    }
			    else
			    {
				if(hasNoRepPayments)
				{
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE.... ");
				    fixedExpectedPeriodsCounter = 0;
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+ fixedExpectedPeriodsCounter);
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+ availablePeriodsCounter);
				    }
				    startDt = theDateComparisions.constructTimestampInstance(monthYear);
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);
				    allEstimatedFixedPeriods.add(startDt.clone());	
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +"-- size() : "+ allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
				    }
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				}
				else
				{/* past payments are available but not for the current month being evaluated */
					if(getLogger().isLoggable(this, 7))
						log(7, methodName+" IF PAST payments are available but not for the current month being evaluated..");
					
					/* When the termination falls in the budget process period, the projected amounts come as zero. */
					if( (isFinalPayDtAvailable) && repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt,finalPayDt) )
					{
						computations.projectZeroWhileFinalEntered(isFinalPayDtAvailable,periodsAndAmountsMap,perMonthAvgMap,avgAmtMap,isAverageMap,grossAmtMap,projectedAmtsMap);
					}
					
					startDt = getPreviousMonthLastPayDt(monthYear,sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" startDt : "+startDt);

					 if( (isAppDtConsidered == false)&&(isSameAsBudgetMonthYear) )
				    {
						if(getLogger().isLoggable(this, 7))
					    {
						log(7, methodName+"Payments NOT Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
				    }	
						/* flag 1: compute the periods from startDt till the end of the month */
						allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), frequency, 1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
						fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    }
				    else
				    {
						allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), frequency , 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
						fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    }
					
					if(getLogger().isLoggable(this, 7))
					{
						log(7, methodName+" fixedExpectedPeriodsCounter-size() : "+ fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods.size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);	
					}
					fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				    }
				    }
				    budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(),true);
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" after budget begin and end dt is set : budgetCargo : "+ budgetCargo);
																				
				    availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
				    fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" map-availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
					log(7, methodName+" map-fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);
				    }
				    
				    // A month without rep payments stores the fresh empty list from the top of the
				    // loop, so it contributes no period amounts.
				    periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" periodsAndAmountsMap : "+periodsAndAmountsMap);

				    totalRepAmt=totalRepAmt+0.00;
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" when  0 payment is available : totalRepAmt : "+ totalRepAmt);
		    }
		    
		    // Non-rep payments are summed into one figure per month, with in-kind ones adding 0.
		    // For 40 in cash plus 25 in kind, the month's figure is 40. The include switch is not
		    // checked for these.
		    thisMonthNonRepPayDts = (ArrayList)sorted_Non_RepMonthYearPayDtMap.get(monthYear);
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" thisMonthNonRepPayDts : "+thisMonthNonRepPayDts );	    
			}
			payCargo = null;
			thisMonthNonRepPayDtsSize = 0;
			if(thisMonthNonRepPayDts!=null)
			{
				thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
			}	
		    for(int k=0;k<thisMonthNonRepPayDtsSize;k++)
		    {
			    payCargo = (DcRoomBoardPayExpensesCargo)sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(k));
			    
			    isInKind = repository.evaluateToTrue(payCargo.getPaymentExpenseTypeCd(), "IK");
			    if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" NON-REP PAYMENTS : isInKind : " + isInKind);
				}

			    if( isInKind )
			    {
				nonRepAmtsForEveryYearMonth += 0.0;
			    }
			    else
			    {
				nonRepAmtsForEveryYearMonth =nonRepAmtsForEveryYearMonth + payCargo.getPaymentExpenseAmt();
			    }
		    }/*non-rep pay dts for the particular month*/
		    
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" nonRepAmtsForEveryYearMonth  : "+ nonRepAmtsForEveryYearMonth );
			}

		    totalNonRepAmtsForEveryYearMonth.put(monthYear,new Double (nonRepAmtsForEveryYearMonth));
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+"totalNonRepAmtsForEveryYearMonth : "+totalNonRepAmtsForEveryYearMonth);
			}
			
		    // Receives maps that build up across months; the logged size shows the budget records
		    // gathered in budgetColl so far.
		    computeBudgetedAmt(parentCargo,budgetCargo,monthYear,availablePeriodsForMonthYear,fixedPeriodsForAMonthMap,allEstimatedFixedPeriods,availablePeriodsCounter,fixedExpectedPeriodsCounter,availablePeriods,v,monthsBetween,totalRepAmt,nonRepAmtsForEveryYearMonth,isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,budgetColl,perMonthAvgMap,periodsAndAmountsMap,user,isSameAsBudgetMonthYear,isInitialPayDtAvailable,isChangeInPayMap,isLastPayment,initialPayDt,isLastPayMonthPartial);
		    if( getLogger().isLoggable( this,7 ) )
		    {	    
			log( 7, methodName+" budgetColl.size() : " + budgetColl.size() );	    
		    }
		}/* each month between the budget process dts */

		// Called once, after every month has been budgeted.
		newBudgetColl = findAndUpdateBudgetRecords(budgetColl,parentCargo,user);
	    }																			  
	}
	catch( GenericValidationException tiersVEx )
	{
	    if( getLogger().isLoggable( this,7 ) )
	    {
	    log( 7, methodName+" tiersVEx: " + tiersVEx.getMessage() );
	    log( 7, helper.dumpStackTrace(tiersVEx) );			
	    }
	    throw tiersVEx;
	}    
	catch(Exception ex)
	{
	    if( getLogger().isLoggable( this,7 ) )
	    {
	    log( 7, methodName+" ex : " + ex.getMessage() );
	    log( 7, helper.dumpStackTrace(ex) );
	    }
	    throw new GenericRunTimeException(ex.getMessage());
	}
	return newBudgetColl;
    }

    /**
     * Computes one month's budget, adds its cargo to budgetColl and records the month's figures in
     * the shared maps. It may also add a projected cargo for the next month. v is the month's
     * index into both monthsBetween and availablePeriods.
     */
    private void computeBudgetedAmt(DcRoomBoardIncomeCargo parentCargo, DcRoomBoardIncBudgetCargo budgetCargo, String aMonthYear,
                                    Map availablePeriodsForMonthYear, Map fixedPeriodsForAMonthMap, List allEstimatedFixedPeriods, int availablePeriodsCounter_ForThisMonth,
                                    int fixedExpectedPeriodsCounterForThisMonth, String[] availablePeriods, int v, List monthsBetween, double totalRepAmt, double totalNonRepAmt,
                                    Map isAverageMap, Map avgAmtMap, Map grossAmtMap, Map projectedAmtsMap, DcRoomBoardIncBudgetCollection budgetColl, Map perMonthAvgMap,
                                    Map periodsAndAmountsMap, String user, boolean isSameAsBudgetMonthYear, boolean isInitialPayDtAvailable, Map isChangeInPayMap, boolean isLastPayment,
                                    Timestamp initialPayDt, boolean isLastPayMonthPartial) throws GenericValidationException, GenericRunTimeException, Exception {

        String methodName = "DcRoomBrdPayExpBudgetingBO-computeBudgetedAmt()-";
        double tempFactor = 0.0;
        double currentMonthAvgAmt = 0.0;
        double totalRep_NonRep_Amt = 0.0;
        double[] projectedAvgAmts = null;

        double perMonthAvg = 0.0;
        List allAvailablePaymentsForThisMonth = null;

        String prevMonthYear = null;
        boolean isPreviousAvaraged = false;
        ArrayList allAmountsForPreviousMonth = null;
        Double prevMonthsProjectedAmt = null;

        double previousMonthsProjectedAmt = 0.0;
        DcRoomBoardIncBudgetCargo projectdBudgetCargo = null;

        try {


            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " parentCargo : " + parentCargo);
                log(7, methodName + " budgetCargo : " + budgetCargo);
                log(7, methodName + " frequency : " + frequency);
                log(7, methodName + " aMonthYear : " + aMonthYear);
                log(7, methodName + " availablePeriodsForMonthYear =  " + availablePeriodsForMonthYear);
                log(7, methodName + " fixedPeriodsForAMonthMap =  " + fixedPeriodsForAMonthMap);
                log(7, methodName + " allEstimatedFixedPeriods =  " + allEstimatedFixedPeriods);
                log(7, methodName + " availablePeriodsCounter_ForThisMonth =  " + availablePeriodsCounter_ForThisMonth);
                log(7, methodName + " fixedExpectedPeriodsCounterForThisMonth =  " + fixedExpectedPeriodsCounterForThisMonth);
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
                log(7, methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
                log(7, methodName + " isInitialPayDtAvailable : " + isInitialPayDtAvailable);
                log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
                log(7, methodName + " isLastPayment: " + isLastPayment);
                log(7, methodName + " initialPayDt: " + initialPayDt);
                log(7, methodName + " isLastPayMonthPartial: " + isLastPayMonthPartial);
            }

            // If the frequency has no factor, tempFactor stays 0.0. The averaged path at the
            // multiplication below then yields 0 for the recurring part.
            if (frequencyFactors.get(frequency) != null) {

                // The map value must be a Double. Any other type fails this cast with a
                // ClassCastException.
                tempFactor = (Double) frequencyFactors.get(frequency);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " tempFactor =  " + tempFactor);
                }
            }

            // A month is treated as complete, and averaged with the frequency factor, when at
            // least one period is expected and the available payments reach that count. Any month
            // with zero expected periods goes to the incomplete branch, even if payments exist.
            if (fixedExpectedPeriodsCounterForThisMonth > 0 && availablePeriodsCounter_ForThisMonth >= fixedExpectedPeriodsCounterForThisMonth) {

                // The first partial month under the employment start date takes the actual
                // recurring total. No factor is applied, so an incomplete first month is not
                // scaled up to a full month.
                if (!isAppDtConsidered && isEmpStartDtPartial && isSameAsBudgetMonthYear) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS.... ");
                    }
                    currentMonthAvgAmt = totalRepAmt;
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN EMP START DT is considered && PARTIAL && First Payment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                    }
                } else if (isLastPayment && isLastPayMonthPartial) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN LastPayment entered .. ACTUALS..: ");
                    }
                    currentMonthAvgAmt = totalRepAmt;
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " WHEN LastPayment entered .. ACTUALS..currentMonthAvgAmt = " + currentMonthAvgAmt);
                    }
                } else {

                    perMonthAvg = computations.calculateAveragePerPeriod(totalRepAmt, availablePeriodsCounter_ForThisMonth);
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " (totalRepAmt / no. of available payments ) perMonthAvg = " + perMonthAvg);
                    }

                    // Example: a per-period average of 200 and a factor of 2.5 give a monthly
                    // amount of 500.
                    currentMonthAvgAmt = perMonthAvg * tempFactor;
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " currentMonthAvgAmt = averaged with factor.. " + currentMonthAvgAmt);
                    }

                }

                // Non-recurring amounts are added as they are, never averaged. Example: 500
                // recurring plus 40 non-recurring gives 540.
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
                }
                // Income sets the budgeted amount and zeroes the projection. Expense sets only the
                // total expense, so the budgeted amount keeps whatever the cargo already had.
                if (isIncomeBudgeting) {
                    budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
                    budgetCargo.setProjectionAmt(0.0d);
                } else {
                    budgetCargo.setTotalExpenseAmt(totalRep_NonRep_Amt);
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " FOR EXPENSES.. TotalExpenseAmt = " + totalRep_NonRep_Amt);
                    }
                }

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + "  budgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + budgetCargo.getBudgetedAmt());
                }

                // The month's cargo is added before any projection cargo. The collection therefore
                // holds this month first, then the projected next month.
                budgetColl.add(budgetCargo);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }

                // These maps, keyed by month-year, carry state to later calls. The call for index
                // v+1 reads isAverageMap and projectedAmtsMap for availablePeriods[v], so months
                // must be processed in index order.
                perMonthAvgMap.put(aMonthYear, new Double(perMonthAvg));
                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));
                // A complete month records a projection of 0. A following incomplete month then
                // reads 0 as its previous projected amount.
                projectedAmtsMap.put(aMonthYear, new Double(0.0));
                isAverageMap.put(aMonthYear, new Boolean(true));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                // Called after this month's entries are written, so it receives them in the maps.
                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap,
                        avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

                //PROJECTION.........
                if (v == monthsBetween.size() - 1 && parentCargo.getEffEndDt() == null) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
                    }

                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " when REACHED LAST ::::::::::::::::initialized " + "projectdBudgetCargo: " + projectdBudgetCargo);
                    }
                    // In this branch the projected amount passed for the current month is the 0.0
                    // stored above.
                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo, allEstimatedFixedPeriods, perMonthAvgMap,
                            avgAmtMap, projectedAmtsMap, isAverageMap, grossAmtMap, fixedPeriodsForAMonthMap, currentMonthAvgAmt, tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear), periodsAndAmountsMap, hasNoRepPayments, isChangeInPayMap,
                            availablePeriods, this.budgetPatternDaysForSM, this.isLastDayOfTheMonth, this.budgetPatternDayForMO);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " total REP + projectdBudgetCargo.getBudgetedAmt() : " + aMonthYear + " ^ " + projectdBudgetCargo);
                    }
                    budgetColl.add(projectdBudgetCargo);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                    }
                }


            } else {

                // The entry is null when no payments are recorded for this month. The cast
                // requires an ArrayList.
                allAvailablePaymentsForThisMonth = (ArrayList) periodsAndAmountsMap.get(aMonthYear);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " aMonthYear-" + aMonthYear + "-allAvailablePaymentsForThisMonth : " + allAvailablePaymentsForThisMonth);
                }

                // The first index has no earlier month in availablePeriods to base the average on.
                if (v == 0) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " if incomplete for the current month and has NO previous month : AVERAGED.");
                    }


                    // When the employment start date is used and this is the budget start month,
                    // the partial-month calculation is used instead of the first-incomplete one.
                    if (!isAppDtConsidered && isSameAsBudgetMonthYear) {
                        projectedAvgAmts = computations.calculateAverageAmtForPartialMonth(totalRepAmt, fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth, tempFactor,
                                isInitialPayDtAvailable, allAvailablePaymentsForThisMonth, isChangeInPayMap,
                                isEmpStartDtPartial, isLastPayment, isLastPayMonthPartial);
                    } else {

                        projectedAvgAmts = computations.calculateAvgAmtPerMonth_FirstIncomplete(
                                fixedExpectedPeriodsCounterForThisMonth, aMonthYear,
                                availablePeriodsCounter_ForThisMonth, tempFactor, totalRepAmt, isLastPayment, allAvailablePaymentsForThisMonth,
                                periodsAndAmountsMap, allAvailableRepPayDtMonthsBetween, isChangeInPayMap, isLastPayMonthPartial);
                    }

                    // Index 1 holds the monthly average. Index 0 is read below as the projection
                    // amount. A null or one-element result fails here before those checks run.
                    currentMonthAvgAmt = projectedAvgAmts[1];
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                    }

                } else {

                    // This requires availablePeriods to hold at least v entries, so that index v-1
                    // exists.
                    prevMonthYear = availablePeriods[v - 1];
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " prevMonthYear : " + prevMonthYear);
                    }

                    isPreviousAvaraged = false;

                    if (isAverageMap.get(prevMonthYear) != null) {
                        isPreviousAvaraged = (Boolean) isAverageMap.get(prevMonthYear);
                    }

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " isAverage[" + v + "] isPreviousAvaraged " + isPreviousAvaraged);
                    }


                    // Whether or not the previous month was averaged, it is handled the same way.
                    if (isPreviousAvaraged || !isPreviousAvaraged) {
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " if incomplete for the current month and" + " previous month is either complete / incomplete ... ");
                        }

                        allAmountsForPreviousMonth = (ArrayList) periodsAndAmountsMap.get(prevMonthYear);

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " prevMonthYear-" + prevMonthYear + "-allAmountsForPreviousMonth :  " + allAmountsForPreviousMonth);
                        }

                        prevMonthsProjectedAmt = (Double) projectedAmtsMap.get(prevMonthYear);

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " prevMonthsProjectedAmt : " + prevMonthsProjectedAmt);
                        }

                        // A previous month with no stored projection counts as 0.
                        previousMonthsProjectedAmt = 0.0d;
                        if (prevMonthsProjectedAmt != null) {
                            previousMonthsProjectedAmt = prevMonthsProjectedAmt;
                        }

                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " previousMonthsProjectedAmt : " + previousMonthsProjectedAmt);
                        }

                        projectedAvgAmts = computations.calculateAverageAmtPerMonth_ForOngoingMonths(fixedExpectedPeriodsCounterForThisMonth,
                                availablePeriodsCounter_ForThisMonth, aMonthYear, tempFactor,
                                allAmountsForPreviousMonth, totalRepAmt, isInitialPayDtAvailable, isChangeInPayMap,
                                previousMonthsProjectedAmt, isLastPayment, allAvailablePaymentsForThisMonth,
                                initialPayDt, periodsAndAmountsMap, allAvailableRepPayDtMonthsBetween, isEmpStartDtPartial, frequency, isLastPayMonthPartial,
                                this.budgetPatternDaysForSM, this.isLastDayOfTheMonth, this.budgetPatternDayForMO);

                        currentMonthAvgAmt = projectedAvgAmts[1];
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, "AVG AMT-currentMonthAvgAmt : " + currentMonthAvgAmt);
                        }
                    }
                }
                totalRep_NonRep_Amt = currentMonthAvgAmt + totalNonRepAmt;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " total REP + NON_REP amounts for month : " + aMonthYear + " ^ " + totalRep_NonRep_Amt);
                }

                if (isIncomeBudgeting) {
                    budgetCargo.setBudgetedAmt(totalRep_NonRep_Amt);
                    // The projection amount is set only when the computation returned values.
                    // Otherwise the cargo keeps its prior projection.
                    if (projectedAvgAmts != null && projectedAvgAmts.length > 0) {
                        budgetCargo.setProjectionAmt(projectedAvgAmts[0]);
                    }
                } else {
                    budgetCargo.setTotalExpenseAmt(totalRep_NonRep_Amt);
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt(totalRep_NonRep_Amt) = " + totalRep_NonRep_Amt);
                    }
                }

                budgetColl.add(budgetCargo);

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                }

                // A missing result stores 0 rather than leaving the month out of the map.
                perMonthAvgMap.put(aMonthYear, projectedAvgAmts != null && projectedAvgAmts.length > 0 ? new Double(projectedAvgAmts[0]).doubleValue() : 0.0d);

                avgAmtMap.put(aMonthYear, new Double(currentMonthAvgAmt));

                projectedAmtsMap.put(aMonthYear, projectedAvgAmts != null && projectedAvgAmts.length > 0 ? new Double(projectedAvgAmts[0]).doubleValue() : 0.0d);

                // Stores false: this month was not averaged. The next month reads this flag as
                // isPreviousAvaraged.
                isAverageMap.put(aMonthYear, new Boolean(!true));
                grossAmtMap.put(aMonthYear, new Double(totalRep_NonRep_Amt));

                computations.projectZeroWhileFinalEntered(isLastPayment, periodsAndAmountsMap, perMonthAvgMap,
                        avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);

                //PROJECTION.........
                if (v == monthsBetween.size() - 1 && parentCargo.getEffEndDt() == null) {
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING.... ");
                    }


                    projectdBudgetCargo = populateBudgetCargoValues(parentCargo, user, false);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " when REACHED LAST ::::::::::::::::initialized " + "projectdBudgetCargo: " + projectdBudgetCargo);
                    }

                    // The projection here receives the index-0 amount just stored for this month.
                    projectdBudgetCargo = doProjectionForNextMonth(aMonthYear, projectdBudgetCargo, allEstimatedFixedPeriods,
                            perMonthAvgMap, avgAmtMap, projectedAmtsMap, isAverageMap, grossAmtMap,
                            fixedPeriodsForAMonthMap, currentMonthAvgAmt, tempFactor,
                            (Double) projectedAmtsMap.get(aMonthYear),
                            periodsAndAmountsMap, hasNoRepPayments, isChangeInPayMap, availablePeriods, this.budgetPatternDaysForSM, this.isLastDayOfTheMonth, this.budgetPatternDayForMO);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " total REP + cargo1.getBudgetedAmt() : " + aMonthYear + " ^:--projectdBudgetCargo : " + projectdBudgetCargo);
                    }

                    budgetColl.add(projectdBudgetCargo);

                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " budgetColl.size() :  " + budgetColl.size());
                    }
                }
            }
        } catch (Exception ex) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }
            throw ex;
        }


    }

    /**
     * Builds the budget dates from the case's dates. The in-budget evaluation runs first, and its
     * result is then passed to the change-action adjustment, which replaces it. Swapping the two
     * calls would change the result.
     */
    public Timestamp[] evaluateBudgetDts(DcCasesCargo casesCargo,
                                         Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts, String frequency, List payDts_MonthsBetween)
            throws GenericRunTimeException, Exception {

        Timestamp appRecvdDt = null;
        Timestamp interviewDt = null;
        Timestamp actionDt = null;
        String caseModeCd = null;
        long caseNumber = 0;

        Timestamp[] budgetDts = null;

        // The case's dates are converted to this package's Timestamp type before they are passed
        // on.
        appRecvdDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getAppRecvdDt());
        interviewDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getInterviewDt());
        actionDt = DcDateComparisions.convertTimestampToDcTimestamp(casesCargo.getActionDt());
        caseModeCd = casesCargo.getCaseModeCd();
        caseNumber = casesCargo.getCaseNum();

        budgetDts = evaluateINBudgetDts(caseNumber, caseModeCd,
                appRecvdDt, interviewDt, actionDt, empStartDt, terminationDt, all_RepPayDts, frequency, payDts_MonthsBetween);

        // caseNumber is not passed here. Only the dates, mode code and payment lists feed the
        // adjustment.
        budgetDts = evaluateBudgetProcessDtWhileChangeAction(budgetDts,
                caseModeCd, appRecvdDt, interviewDt, actionDt, empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

        return budgetDts;

    }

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

	


	/**
	Finds the fixed pay periods expected from the first pay date considered up to the interview date.
	*/	
	private List evaluateFixedPeriods(boolean isAppDtConsidered ,Timestamp budgetProcessDt,Timestamp interviewDt,Timestamp empStartDt) throws GenericRunTimeException,Exception 
	{		
		String methodName =	"DcRoomBrdPayExpBudgetingBO-evaluateFixedPeriods()-";
		List fixedRepPeriodsBetAppIntDt=null;	
		
		if (getLogger().isLoggable(this, 7)) 
		{	
			log(7, methodName+"isAppDtConsidered: " + isAppDtConsidered);
			log(7, methodName+"budgetProcessDt: " + budgetProcessDt);
			log(7, methodName+"interviewDt: " + interviewDt);	
			log(7, methodName+"empStartDt: " + empStartDt);	
		}
		Timestamp iterDt=(Timestamp) budgetProcessDt.clone();
		
		log(7, methodName+"iterDt : " +iterDt);	

		boolean toBePopulatedMonthsBetween=true;
		boolean isAfter=true; 
		Timestamp firstPayDt=null;


		if(!isAppDtConsidered)
		{			
			
			Timestamp reassignedFirstPaydt=iterForFirstPayDt(iterDt,interviewDt);

			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" as FIRST PAY DT reassignedFirstPaydt : " +reassignedFirstPaydt);	
			}
			// The helper's mode 1 lookup on the budget process date is used as a fallback when no
			// first pay date is found up to the interview date.
			if(reassignedFirstPaydt==null)
			{
				reassignedFirstPaydt=helper.getPayDtConsidered((Timestamp)iterDt.clone(),sorted_RepMonthYearPayDtMap,1,null,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);	
			}
			first_PayDt_Considered=reassignedFirstPaydt;
			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" first_PayDt_Considered : "+ first_PayDt_Considered);	
			}
			// fixedRepPeriodsBetAppIntDt is still null at this call, so no periods are passed to
			// the helper.
			last_PayDt_Considered=helper.getPayDtConsidered((Timestamp)interviewDt.clone(),sorted_RepMonthYearPayDtMap,2,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);
			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" last_PayDt_Considered : "+ last_PayDt_Considered);	
			}

			toBePopulatedMonthsBetween=true;
			isAfter=true;
			// The first pay date is given as both the first pay date and the start date, and
			// isAfter is true.
			fixedRepPeriodsBetAppIntDt=theDateComparisions.findFixedPeriodsBetweenMonths((Timestamp)	reassignedFirstPaydt.clone(),(Timestamp)reassignedFirstPaydt.clone(),(Timestamp)interviewDt.clone(),(Timestamp)empStartDt.clone(),
				frequency,isAppDtConsidered,toBePopulatedMonthsBetween,hasNoRepPayments,isAfter,monthsBetweenAppIntDt,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO,isInitialPayAvailable,initialPayDate);
		
			//in IN/RE mode, for frequencies other than SM/MO, keep only the exact periods
			if((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && (!frequency.equals("SM")) && (!frequency.equals("MO"))){
				fixedRepPeriodsBetAppIntDt=helper.getExactPeriods(contiguousPayDts,fixedRepPeriodsBetAppIntDt,all_RepPayDts);
			}
			if(fixedRepPeriodsBetAppIntDt !=null)
			{	
				// paymentsExpected is set only in this branch. The application-date branch leaves
				// its previous value.
				paymentsExpected=(fixedRepPeriodsBetAppIntDt.size());	
				if (getLogger().isLoggable(this, 7)) 
				{	
					log(7, methodName+" paymentsExpected : "+ paymentsExpected);	
				}
			}
		}	
		else if(isAppDtConsidered)
		{
			
			 firstPayDt=iterForFirstPayDt((Timestamp)iterDt.clone(),interviewDt);			
		
			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" while AppDt is considered...firstPayDt: "		+firstPayDt);
			}			
	   		if(firstPayDt==null)	// no 'INITIAL' pay dt found
			{			  					
				firstPayDt=helper.getPayDtConsidered((Timestamp)iterDt.clone(),sorted_RepMonthYearPayDtMap,1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);	
				if (getLogger().isLoggable(this, 7)) 
				{	
					log(7, methodName+" while NO-'INITIAL' pay dt is available ..(get any paydt of this month)-->firstPayDt: "+ firstPayDt);	
				}
			}
			toBePopulatedMonthsBetween=true;
			isAfter=false;
			// In IR/PR mode, after an observed change, counting restarts at changeDt and only
			// periods after it are expected. changeDt must then be non-null.
			if(hasChanged==1 
				&&( caseMode.equalsIgnoreCase("IR") || caseMode.equalsIgnoreCase("PR") ))
			{			
				firstPayDt=(Timestamp) changeDt.clone();
				if (getLogger().isLoggable(this, 7)) 
				{	
				
					log(7, methodName+" while NO-'INITIAL' pay dt is available BUT 'CHANGE' in payment is observed in 'IR/PR' mode" +
						" -->"+
						" expect payments ONLY after such CHANGE DT."+"("+firstPayDt+")"+"--isAfter(true) : "+isAfter);	
				}
				isAfter=true;
			}

			fixedRepPeriodsBetAppIntDt=theDateComparisions.findFixedPeriodsBetweenMonths(firstPayDt,(Timestamp)budgetProcessDt.clone(),(Timestamp)interviewDt.clone(),(Timestamp)empStartDt.clone(),
						frequency,isAppDtConsidered,toBePopulatedMonthsBetween,hasNoRepPayments,isAfter,monthsBetweenAppIntDt,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO,isInitialPayAvailable,initialPayDate);
			//in IN/RE mode, for frequencies other than SM/MO, keep only the exact periods
			if((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && (!frequency.equals("SM")) && (!frequency.equals("MO"))){
				fixedRepPeriodsBetAppIntDt=helper.getExactPeriods(contiguousPayDts,fixedRepPeriodsBetAppIntDt,all_RepPayDts);
			}
		}		
			
		if (getLogger().isLoggable(this, 7)) {	
			log(7, methodName+" fixedRepPeriodsBetAppIntDt : "	+fixedRepPeriodsBetAppIntDt);	
		}	
		
		return fixedRepPeriodsBetAppIntDt;
}

	
	/**
	 * Projects the budget for the month after thisMonthYear and records the projected
	 * amounts in the given maps.
	 */
	private DcRoomBoardIncBudgetCargo doProjectionForNextMonth(String thisMonthYear,DcRoomBoardIncBudgetCargo projectdBudgetCargo,List allEstimatedFixedPeriods_ForThisMonth,Map perMonthAvgMap,Map avgAmtMap,Map projectedAmtsMap,Map isAverageMap,Map grossAmtMap,Map fixedPeriodsForAMonthMap,double currentMonthAvgAmt,
		double freq,Double thisMonthYearsProjectionAmt,Map periodsAndAmountsMap,boolean hasNoRepPayments,Map isChangeInPayMap,String[] availablePeriods,List budgetPatternDaysForSM,boolean isLastDayOfTheMonth,int budgetPatternDayForMO)
		throws GenericValidationException,GenericRunTimeException,Exception
	{

		String methodName =	"DcRoomBrdPayExpBudgetingBO-doProjectionForNextMonth()-";
		if(getLogger().isLoggable(this, 7)) 
		{				
			log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
			log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : "	+ thisMonthYear);							
		}				
		String projectedMonthYear="";	
		List projectedFixedPeriods=null; //a list of  projectedFixedPeriods 
		int projectedFixedCounter=0;
		// These defaults stay at zero when no past amount is found, so the projected month records
		// 0 everywhere.
		double [] projectedAvgAmts=	{0,0};	
		double perPriodAvg =0;
		boolean excludeCurrentMonthYearSw=false;
		double [] previousTotalAmtCounter=null;
		double previousMonthsProjectedAmt=0;
		Timestamp projBdgtStartDt=null;	
		double projMonthAvgAmt=0;
		int avgCounter=0;
		if(getLogger().isLoggable(this, 7)) 
		{								
			log(7,methodName+" thisMonthYear : " +thisMonthYear);
			log(7,methodName+" projectdBudgetCargo : " +projectdBudgetCargo);
			log(7,methodName+" allEstimatedFixedPeriods_ForThisMonth : " +allEstimatedFixedPeriods_ForThisMonth.size());								
			log(7,methodName+" projectedAmtsMap : " +projectedAmtsMap);	
			log(7,methodName+" isAverageMap : " +isAverageMap);	
			log(7,methodName+" grossAmtMap : " +grossAmtMap);
			log(7,methodName+" currentMonthAvgAmt : " +currentMonthAvgAmt);	
			log(7,methodName+" freq : " +freq);								
			log(7,methodName+" thisMonthYearsProjectionAmt : " +thisMonthYearsProjectionAmt);	
			log(7,methodName+" periodsAndAmountsMap : " +periodsAndAmountsMap);								
			log(7,methodName+" hasNoRepPayments : " +hasNoRepPayments);	
			log(7,methodName+" isChangeInPayMap : " +isChangeInPayMap);	
			log(7,methodName+" availablePeriods : " +availablePeriods);	
						
			log(7,methodName+" budgetPatternDaysForSM : " +budgetPatternDaysForSM);	
			log(7,methodName+" isLastDayOfTheMonth : " +isLastDayOfTheMonth);	
 			log(7,methodName+" budgetPatternDayForMO : " +budgetPatternDayForMO	);								
		}

		// With no reported payments, the projection holds a single date, thisMonthYear moved one
		// month ahead. It only supplies the month key and the begin date, and the period counter
		// stays 0.
		if(hasNoRepPayments)
		{
			projBdgtStartDt=theDateComparisions.constructTimestampInstance(thisMonthYear);
			if(getLogger().isLoggable(this, 7)) 
			{	
				log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " +projBdgtStartDt);					
			}
			projBdgtStartDt.setMonth(projBdgtStartDt.getMonth()+1);
			if(getLogger().isLoggable(this, 7)) 
			{	
				log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " +projBdgtStartDt);					
			}
			
			projectedFixedCounter=0;
			if(getLogger().isLoggable(this, 7)) 
			{	
				log(7,methodName+" while no payments available  projectedFixedCounter : " +projectedFixedCounter);
			}
			projectedFixedPeriods=new ArrayList();
			projectedFixedPeriods.add(projBdgtStartDt);	
			
			
		}
		else
		{
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+"  allEstimatedFixedPeriods_ForThisMonth.size(): " +allEstimatedFixedPeriods_ForThisMonth.size()+allEstimatedFixedPeriods_ForThisMonth);
			}
			// The list is sorted in place, so the caller's list is reordered. It must be non-null
			// and non-empty here: its last entry is the latest estimated period, and the projected
			// periods are built from it.
			Collections.sort(allEstimatedFixedPeriods_ForThisMonth);	//sort so that the last entry is the latest period
			if(getLogger().isLoggable(this, 7)){
			log(7,methodName+"  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " +allEstimatedFixedPeriods_ForThisMonth);
			log(7,methodName+"  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " +allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size()-1));
			}
			projectedFixedPeriods= theDateComparisions.findFixedPeriodsForProjected((Timestamp)((Timestamp)allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() -1)).clone(),frequency,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
			if(getLogger().isLoggable(this, 7)){
			log(7,methodName+"  projectedFixedPeriods : " +projectedFixedPeriods);
			}
			// The projected list must be non-empty. Its last date becomes the budget start date
			// and the source of the projected month-year key.
			projBdgtStartDt=(Timestamp)((Timestamp) projectedFixedPeriods.get(projectedFixedPeriods.size() -1)).clone();	
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " +projBdgtStartDt);					
			}
			if(projectedFixedPeriods !=null && projectedFixedPeriods.size() >0)
			{
				projectedFixedCounter=projectedFixedPeriods.size();
				if(getLogger().isLoggable(this, 7))
				{
					log(7,methodName+"  projectedFixedCounter : " +projectedFixedCounter);
				}
			}			
			// A non-null projection for this month is carried into the next month. A zero value
			// falls through to averaging past payments.
			if(thisMonthYearsProjectionAmt !=null)
			{
				previousMonthsProjectedAmt=thisMonthYearsProjectionAmt.doubleValue();
				if(getLogger().isLoggable(this, 7))
				{
					log(7,methodName+" previousMonthsProjectedAmt =  "	 +previousMonthsProjectedAmt);
				}
			}			
		}
		
		projectedMonthYear=theDateComparisions.getMonthYear((Timestamp)projBdgtStartDt.clone());
		if(getLogger().isLoggable(this, 7))
		{
		log(7,methodName+"  projectedMonthYear: " +projectedMonthYear);
		}
		// An existing entry for the projected month is replaced.
		fixedPeriodsForAMonthMap.put(projectedMonthYear,projectedFixedPeriods);
		projectdBudgetCargo=setBudgetBeginEndDt( projectdBudgetCargo,(Timestamp)projBdgtStartDt.clone(),false);
		if(getLogger().isLoggable(this, 7))
		{
		log(7,methodName+" projectdBudgetCargo : " +projectdBudgetCargo);
		}
		avgCounter=0;
		// This is always true when there are no reported payments, and also when this month's
		// projection is null or zero. In those cases the average is rebuilt from past payments,
		// including the current month.
		if(previousMonthsProjectedAmt==0)
		{
			excludeCurrentMonthYearSw=false;
			previousTotalAmtCounter=computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,allAvailableRepPayDtMonthsBetween,isChangeInPayMap,thisMonthYear,excludeCurrentMonthYearSw);			
			previousMonthsProjectedAmt=previousTotalAmtCounter[0];
			avgCounter=(int)previousTotalAmtCounter[1];
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+" FINAL ...... previousMonthsProjectedAmt =  "	 +previousMonthsProjectedAmt);		
				log(7,methodName+" avgCounter =  "+avgCounter);
			}
			if(previousMonthsProjectedAmt==0)
			{
				projectedAvgAmts[0]=0;
				projectedAvgAmts[1]=0;
			}
			else{				
				// This gives the per-period average, for example 900 over 3 paid periods is 300.
				// The projected month's amounts are then scaled from it by the projected period
				// count and freq.
				perPriodAvg =previousMonthsProjectedAmt/avgCounter;
				log(7,methodName+" perPriodAvg =  "	 +perPriodAvg);
				// In the no-reported-payments path, projectedFixedCounter is 0 here.
				projectedAvgAmts=computations.calculateAverageAmtForProjectedMonth(perPriodAvg,projectedFixedCounter,freq);
				if(getLogger().isLoggable(this, 7))
				{
					log(7,methodName+" projectedAvgAmts =  "	 +projectedAvgAmts);		
				}

				projMonthAvgAmt=projectedAvgAmts[1];
				log(7,"AVG AMT-projMonthAvgAmt : "+projMonthAvgAmt);
			}
		}
		else
		{
			// The carried-over projection amount is passed straight through as the per-period
			// figure, without dividing by a counter.
			projectedAvgAmts=computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,projectedFixedCounter,freq);
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+" projectedAvgAmts =  "	 +projectedAvgAmts);		
			}
			projMonthAvgAmt=projectedAvgAmts[1];
			if(getLogger().isLoggable(this, 7))
			{
				log(7,"AVG AMT-projMonthAvgAmt : "+projMonthAvgAmt);	
			}
		}	
		
		// For income, the budgeted and projection amounts are written. For expenses, only the
		// total expense is written, and it takes the monthly average.
		if(isIncomeBudgeting)
		{
			projectdBudgetCargo.setBudgetedAmt(projMonthAvgAmt);
			projectdBudgetCargo.setProjectionAmt(projectedAvgAmts[0]);		
		}
		else
		{
			projectdBudgetCargo.setTotalExpenseAmt(projMonthAvgAmt);		
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+" FOR EXPENSES PROJECTION.. TotalExpenseAmt(projMonthAvgAmt) = "	 +projMonthAvgAmt);	
			}
		}

		if(getLogger().isLoggable(this, 7))
		{
			log(7,methodName+" total REP + projectdBudgetCargo.getBudgetedAmt() : "+ 
			projectedMonthYear + " ^ "+ projectdBudgetCargo );		
		}	

		// Index 0 holds the projection amount and index 1 the monthly average. perMonthAvgMap and
		// projectedAmtsMap get index 0, while avgAmtMap and grossAmtMap get index 1.
		perMonthAvgMap.put(projectedMonthYear,new Double(projectedAvgAmts[0]));
		avgAmtMap.put(projectedMonthYear,new Double(projMonthAvgAmt));
		projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0])); // same thing
		// A false value marks this month's figures as projected rather than averaged.
		isAverageMap.put(projectedMonthYear,new Boolean(false));
		grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));		
		
		return projectdBudgetCargo;
	}	

  /**
   * Scans month by month from iterDt for the first pay date whose cargo has payment indicator "F",
   * and returns null if none is found. iterDt is moved forward in place, so the caller's object
   * ends on the last month examined.
   */
  private Timestamp iterForFirstPayDt(Timestamp iterDt, Timestamp interviewDt1) throws
      GenericRunTimeException, Exception {

    String methodName = "DcRoomBrdPayExpBudgetingBO-iterForFirstPayDt()-";
    Timestamp reassignedFirstPaydt = null;
    boolean iter = true; // flag to iterate the Map for Payment Dts
    Timestamp interviewDt = null;
    String cutOffDtMonthYear = null;
    String empMonthYear = null;
    int resultant = 9; //if resultant = 1 then iter dt is > interview dt or
    //iter dt is < interview dt = -1
    ArrayList initialPayDts = null;
    int size1 = 0;
    Timestamp everyTs = null;
    DcRoomBoardPayExpensesCargo everyCargo = null;

    if (getLogger().isLoggable(this, 7)) {
      log(7, methodName + " interviewDt1 : " + interviewDt1);
      log(7, methodName + " iterDt : " + iterDt);
    }

    if (interviewDt1 != null) {
      // Work on a copy so that the 60-day shift does not change the caller's interview date.
      interviewDt = (Timestamp) interviewDt1.clone();
      // Don't access interviewDt1 directly.
      interviewDt.setDate(interviewDt.getDate() + 60);

      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName +
            " AFTER increasing by \"60\" days (with an anticipated FUTURE initial Payment)-> interviewDt : " +
            interviewDt);
      }

    }

    // The cut-off is the month of the shifted date, so the scan can run about two months past the
    // interview.
    cutOffDtMonthYear = theDateComparisions.getMonthYear(interviewDt);

    if (getLogger().isLoggable(this, 7)) {
      log(7, methodName + " cutOffDtMonthYear: " +
          cutOffDtMonthYear);
    }

    // Each pass checks the current month's pay dates before rolling, so the cut-off month itself
    // is still searched once.
    while (iter) {
      empMonthYear = theDateComparisions.getMonthYear(iterDt);
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " empMonthYear : " + empMonthYear);
      }

      if (theDateComparisions.isSameMonthYear(iterDt, cutOffDtMonthYear)) {
        iter = false;

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " when iter month year is same as cut-off / int dt. : " +
              iter);
        }

      } else {
        // Only 1 ends the scan here; -1 and any other result let it continue.
        resultant = theDateComparisions.compareDates(interviewDt, iterDt);

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " resultant : " + resultant);
        }

        switch (resultant) {
          case -1:// when iter month < int dt. CONTINUE....;
            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + " when iter month < int dt. CONTINUE.... ");
            }
            break;
          case 1:
            iter = false;
            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + " when iter month > int dt. break. ");
            }
            break;
          default:
            log(7, methodName + "Payment indicator is unrecognised.");
        }
      }

      // empMonthYear was read before any roll below, so this lookup stays on the month just
      // tested.
      initialPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(empMonthYear);
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " initialPayDts : " + initialPayDts);
      }
      if (initialPayDts != null) {
        size1 = initialPayDts.size();
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " initialPayDts.size1: " + size1);
        }
      }

      if (size1 > 0) {
        for (int v = 0; v < size1; v++) {

          everyTs = (Timestamp) initialPayDts.get(v);
          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " everyTs : " + everyTs);
          }

          // A pay date with no entry in this map throws on the next line.
          everyCargo = (DcRoomBoardPayExpensesCargo) sorted_RepMonthYearCargoMap.
              get(everyTs);

          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " everyCargo : " + everyCargo);
          }

          if (everyCargo.getPaymentIndicatorCd() != null &&
              everyCargo.getPaymentIndicatorCd().equals("F")) {

            reassignedFirstPaydt = DcDateComparisions.
                convertTimestampToDcTimestamp(everyCargo.
                getPaymentExpenseDt());

            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + " as FIRST PAY DT reassignedFirstPaydt : " +
                  reassignedFirstPaydt);
            }

            break; // first payment found, stop the for iteration
          }

          else { // when payment indicator does NOT EQUAL F, then iterate to next Payment Dt.

            // on the last Payment Dt of the month, roll iterDt to the next month

            if (v == initialPayDts.size() - 1) {

              iterDt.setDate(1); // first day of the month..

              iterDt.setMonth(iterDt.getMonth() + 1);
            }

          }
        }
        // The scan ends at the first month that has pay dates, whether or not an "F" was found
        // there.
        iter = false;

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " iter : " + iter);
        }
      }

      else {

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName +
              " While there are no Payments for EMP START DT MONTH .. possibly there may be FIRST PayDts in NEXT month..");

        }

        // Day 1 is set before the month moves, so a day like the 31st cannot push the date past
        // the next month.
        iterDt.setDate(1); // first day of the month..
        iterDt.setMonth(iterDt.getMonth() + 1); //next calendar month

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " after rolling to next month..iterDt: " +
              iterDt);

        }

      }
    }

    if (getLogger().isLoggable(this, 7)) {
      log(7, methodName + " reassignedFirstPaydt : " + reassignedFirstPaydt);
    }

    return reassignedFirstPaydt;
  }

  // Paid monthly: MIN = 2; any other frequency keeps the given rule.

  private int getMinPayDts(String frequency, int min4PayDtsRule) {

    if (getLogger().isLoggable(this, 7)) {
      log(7,
          "DcRoomBrdPayExpBudgetingBO- getMinPayDts()-B4 min4PayDtsRule : " +
          min4PayDtsRule);
      log(7,"DcRoomBrdPayExpBudgetingBO- getMinPayDts()-frequency : " + frequency);
    }

    // A null frequency throws here; the match ignores case.
    if (frequency.equalsIgnoreCase("MO")) {

      min4PayDtsRule = 2;
    }

    if (getLogger().isLoggable(this, 7)) {
      log(7, "DcRoomBrdPayExpBudgetingBO- getMinPayDts()-AFTER min4PayDtsRule : " +
          min4PayDtsRule);

    }

    return min4PayDtsRule;
  }

    /**
     * Works out the budget process date for the given period, applying the minimum pay dates rule
     * and looking back for further pay dates when too few fall before the interview date.
     */
    private Timestamp evaluate4PayDtRule(Timestamp empStartDt, Timestamp budgetProcessDt, Timestamp interviewDt,
			String frequency, List monthsBetweenAppIntDt, Timestamp appRecvdDt, Timestamp terminationDt,
                                         int budgetPatternDayForMO)
			throws GenericValidationException, GenericRunTimeException, Exception {
        // budgetProcessDt, interviewDt and empStartDt must be non-null because they are cloned
        // unconditionally. The date comparison, helper and repository fields must also be set.
        String methodName = "DcRoomBrdPayExpBudgetingBO-evaluate4PayDtRule()-";
        List fixedRepPeriodsBetAppIntDt = null;
        ArrayList everyMonthRepPayDts = null;
        int fixedRepPeriodsBetAppIntDtCounter = 0;
        String thisMonthYear = "";
        // Default handed to getMinPayDts; the value it returns for this frequency is the minimum
        // used from here on.
        int min4PayDtsRule = 4;
        ArrayList beforePayDts = null;
        TreeMap beforeMap = new TreeMap();
        ArrayList afterPayDts = null;
        TreeMap afterMap = new TreeMap();
        int after = 0;
        int before = 0; 
        
        // The returned date. Only the look-back path assigns anything other than budgetProcessDt,
        // so every other branch returns the input date.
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

        if (getLogger().isLoggable(this, 7) ) {
			log(7, methodName + "empStartDt: " + empStartDt);
            log(7, methodName + "budgetProcessDt : " + budgetProcessDt);
            log(7, methodName + "interviewDt/TERMINATION DT / LAST PAY DT : " + interviewDt);
            log(7, methodName + "frequency : " + frequency);
            log(7, methodName + "monthsBetweenAppIntDt : " + monthsBetweenAppIntDt);
            log(7, methodName + "appRecvdDt: " + appRecvdDt);
            log(7, methodName + "terminationDt : " + terminationDt);
        }
   
        try {
            min4PayDtsRule = getMinPayDts(frequency, min4PayDtsRule);
            if (getLogger().isLoggable(this, 7) ) {
            	log(7, methodName + "min4PayDtsRule : " + min4PayDtsRule);
            }

            // select the fixed pay periods btwn the app and int dt
            fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods(this.isAppDtConsidered, (Timestamp) budgetProcessDt.clone(),
                                                    (Timestamp) interviewDt.clone(), (Timestamp) empStartDt.clone()); 
            
            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + "fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
				log(7, methodName + " After INITIALIZATION ..monthsBetweenAppIntDt : "
                        + monthsBetweenAppIntDt.size() + "--" + monthsBetweenAppIntDt);
            }

            // When the month list is null, no month is examined and the fixed period counter,
            // before and after all stay 0. In mode 0 that leads into the fixed < minimum branch.
            if (monthsBetweenAppIntDt != null) {
				fixedRepPeriodsBetAppIntDtCounter = fixedRepPeriodsBetAppIntDt.size();
                if (getLogger().isLoggable(this, 7) ) {
                    log(7, methodName + "fixedRepPeriodsBetAppIntDt.size() : "
                            + fixedRepPeriodsBetAppIntDtCounter);
					log(7, methodName + "monthsBetweenAppIntDt.size() : " + monthsBetweenAppIntDt.size());
				}

                monthsBetweenAppIntDtSize = monthsBetweenAppIntDt.size();
				for (int v = 0; v < monthsBetweenAppIntDtSize; v++) {

                    thisMonthYear = (String) monthsBetweenAppIntDt.get(v);
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + "thisMonthYear : " + thisMonthYear);
                    }

                    beforePayDts = new ArrayList();
                    afterPayDts = new ArrayList();
                    // get pay dt from the sorted_RepMonthYearPayDtMap
                                       
                    everyMonthRepPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(thisMonthYear);
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + "everyMonthRepPayDts : " + everyMonthRepPayDts);
                    }

                    if (everyMonthRepPayDts != null) {
                    	everyMonthRepPayDtsSize = everyMonthRepPayDts.size();
                        // Sorts the list held in sorted_RepMonthYearPayDtMap in place, so that
                        // map's month lists stay in date order after this call. The before and
                        // after lists built from it keep this order.
                        Collections.sort(everyMonthRepPayDts);
						if (getLogger().isLoggable(this, 7) ) {
							log(7, methodName + "everyMonthRepPayDtsSize : " + everyMonthRepPayDtsSize);
						}

                    	for (int x = 0; x < everyMonthRepPayDtsSize; x++) {

                            // compare each pay dt for that month with the INT dt
                            // if its before the int dt then increase before counter.

                            afterBefore = theDateComparisions.compareDates((Timestamp) interviewDt.clone(),
                                    (Timestamp) everyMonthRepPayDts.get(x));

                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + "afterBefore : " + afterBefore);
                            }

                            // -1 goes to before, while 0 and +1 both go to after. A pay date that
                            // compares as 0 with the interview date therefore never counts as
                            // received in the mode 0 and mode 1 branches, which use only before.
                            // before and after are running totals across all months, unlike the
                            // per-month lists.
                            switch (afterBefore) {
                                case -1:
                                    beforePayDts.add((Timestamp) everyMonthRepPayDts.get(x));
                                    before++;
									break;
								case 0:
                                    afterPayDts.add((Timestamp) everyMonthRepPayDts.get(x));
                                    after++;
                                    break;
                                case +1:
                                    afterPayDts.add((Timestamp) everyMonthRepPayDts.get(x));
                                    after++;
                                    break;
                                // Any other result is only logged, and that pay date lands in
                                // neither list nor count.
                                default:
                                    log(7, methodName + "None of the case matches.");
                                    break;
                            } // end of switch

                    	}// end of for everyMonthRepPayDts

                    	if ((afterPayDts != null) && (afterPayDts.size() > 1)) {
                            Collections.sort(afterPayDts);
                    	}

                    	if ((beforePayDts != null) && (beforePayDts.size() > 1)) {
                            Collections.sort(beforePayDts);
                    	}

                    	if (getLogger().isLoggable(this, 7) ) {
                            log(7, methodName + "thisMonthYear : " + thisMonthYear + " -beforePayDts : "
                                    + beforePayDts);
                            log(7, methodName + "thisMonthYear : " + thisMonthYear + " -afterPayDts : "
                                    + afterPayDts);
                    	}

                    // Every examined month gets one entry here or in the else branch; beforeMap is
                    // later handed to lookBack.
                    beforeMap.put(thisMonthYear, beforePayDts);
                    afterMap.put(thisMonthYear, afterPayDts);

                	}// end of if everyMonthRepPayDts != null
                	else {// everyMonthRepPayDts == null

						// Adds an empty list only when the key is absent. Either way the month
						// still gets empty before and after lists below.
						if (!sorted_RepMonthYearPayDtMap.containsKey(thisMonthYear))
						{
							sorted_RepMonthYearPayDtMap.put(thisMonthYear, new ArrayList());
                        }

                        if (getLogger().isLoggable(this, 7) ) {
                            log(7, methodName + " NOT AVAILABLE- thisMonthYear : " + thisMonthYear
                                            + " -beforePayDts : " + beforePayDts);
                            log(7, methodName + " NOT AVAILABLE-thisMonthYear : " + thisMonthYear
                                            + " -afterPayDts : " + afterPayDts);
                        }

                        beforeMap.put(thisMonthYear, beforePayDts);
                        afterMap.put(thisMonthYear, afterPayDts);
                	}// end of else
            	}// end of for v
            }// end of if monthsBetweenAppIntDt != null

            if (getLogger().isLoggable(this, 7) ) {
				log(7, methodName + " -sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -beforeMap: "
                        + beforeMap);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -afterMap: "
                        + afterMap);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -before : "
                        + before);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -after : "
                        + after);
                log(7, methodName + "FINAL : EXPECTED: fixedRepPeriodsBetAppIntDtCounter : "
                        + fixedRepPeriodsBetAppIntDtCounter);
            }

            // check isAppDtSameAsTerminationDt
            isAppDtSameAsTerminationDt = repository.evaluateTerminationDt(appRecvdDt, terminationDt);
            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + " isAppDtSameAsTerminationDt : " + isAppDtSameAsTerminationDt);
            }

            if (isAppDtSameAsTerminationDt) {
                // when app dt and termination dt i.e lastpaydt are same
                // then the budget process dt stays as it is
                // and all the pay dts are counted for that particular app - int
                // dt segment

                allPayDtsForAppIntCount = after + before;

                if (getLogger().isLoggable(this, 7) ) {
                    log(7, methodName + " WHILE APP. RECVD.DT == TERMINATION DT : allPayDtsForAppIntCount : "
                            + allPayDtsForAppIntCount);
                }

                newBudgetProcessDt = budgetProcessDt;
                // Expected is 0 on this path, however many fixed periods were found.
                paymentsExpected = 0;
                paymentsReceived = allPayDtsForAppIntCount;
				if (getLogger().isLoggable(this, 7) ) {
					log(7, methodName + "paymentsExpected : " + paymentsExpected + "-after : " + after
                            + "-before : " + before + "-paymentsReceived " + "(after + before-allPayDtsForAppIntCount)" +
                            	" : " + paymentsReceived);
				}

			} // end of if (isAppDtSameAsTerminationDt)
			else if (this.mode == 1) {

                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " IR-Change Action || PR-Complete Action mode...");
                    }

                    // Only pay dates before the interview date count as received. Expected is the
                    // fixed period count whether or not it meets the minimum.
                    allPayDtsForAppIntCount = before;
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " IR-PR : allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                    }

                    newBudgetProcessDt = budgetProcessDt;
                    // Both helper calls here receive projPayPeriods as it stood before this call;
                    // it is replaced only afterwards.
                    first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap,
                            1, fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                    
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " IR-PR : first_PayDt_Considered : " + first_PayDt_Considered);
                    }
                    last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap,
                            2, fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " last_PayDt_Considered : " + last_PayDt_Considered);
                    }

                    paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                    paymentsReceived = allPayDtsForAppIntCount;
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + "after : " + after + "-before : " + before
                                + " paymentsReceived " + "(after + before-allPayDtsForAppIntCount) : "
                                + paymentsReceived);
                    }

                    projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " in IR/PR case mode-projPayPeriods-size : "
                                + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                    }

                }
                else if (this.mode == 0) {

                    missingPeriodsForLoop = 0;

                        // Enough fixed periods means no look back, even when no pay dates were
                        // found.
                        if (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule) {// fixed >= minpaydt

                            if (getLogger().isLoggable(this, 7)) {
                                log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule :: 4 rule : "
                                            + budgetProcessDt + " and " + "interviewDt" + interviewDt);
                            }

                            // Received counts only pay dates before the interview date, even
                            // though after is also tallied.
                            allPayDtsForAppIntCount = before;

                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);

                                log(7, methodName

                                                + "after+before >= min4PayDtsRule && after+before >= || < fixedRepPeriodsBetAppIntDtCounter : NO-LOOK BACK- "

                                                + " Even if no payments no Look back. as app dt and int dt can accomodate 4 payments.");

                            	log(7, methodName + budgetProcessDt + " and "
										+ "interviewDt " + interviewDt);
                            }
                            
                            newBudgetProcessDt = budgetProcessDt;

                            // When isAppDtConsidered is false, this branch sets neither
                            // paymentsExpected nor the considered pay dates, so they keep their
                            // earlier values.
                            if(isAppDtConsidered) {
                                first_PayDt_Considered =
                                helper.getPayDtConsidered((Timestamp) budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                            fixedRepPeriodsBetAppIntDt,
                                            sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " first_PayDt_Considered : "
                                            + first_PayDt_Considered);
                                }

                                last_PayDt_Considered =
                                    helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
                                        fixedRepPeriodsBetAppIntDt,
                                        sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " last_PayDt_Considered : "
                                                    + last_PayDt_Considered);
                                }

                                paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " when fixed periods counter >= 4 : "
                                                    + " paymentsExpected (fixedRepPeriodsBetAppIntDtCounter) : "
                                                    + paymentsExpected);
                                }
                            }// end of isAppDtConsidered


                            paymentsReceived = allPayDtsForAppIntCount;
                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + "after : " + after + "-before : " + before
                                        + " paymentsReceived (after + before) : " + paymentsReceived);
                            }

                            // Replaced after the helper calls above, which saw the previous
                            // contents.
                            projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule)-projPayPeriods-size : "
                                                + projPayPeriods.size() + "--projPayPeriods : "
                                                + projPayPeriods);
                            }

                        }
                        else if (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule) {// fixed < minpaydt

                            if (getLogger().isLoggable(this, 7)) {
                                log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule :: 4 rule : "
                                            + budgetProcessDt + " and " + "interviewDt" + interviewDt);
                            }
                            allPayDtsForAppIntCount = before;
                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                            }

                            // Fewer fixed periods and fewer actual pay dates than the minimum.
                            // This is the only case where lookBack can run, and only on the
                            // application date path.
                            if (allPayDtsForAppIntCount < min4PayDtsRule) {// allpaycount < minpaydt

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + "isAppDtConsidered-"+ isAppDtConsidered);
                                }

                                // Employment start date path: no look back, and received is the
                                // before count. Expected and the considered pay dates are not
                                // assigned here.
                                if (!isAppDtConsidered) {

                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                                            " when EMP START DT IS CONSIDERED.....Don't LOOP BACK..: "
                                                            + missingPeriodsForLoop);
                                    }

                                    newBudgetProcessDt = budgetProcessDt;
                            
                                    paymentsReceived = allPayDtsForAppIntCount;
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +

                                                        "EMP START DT IS CONSIDERED. ..after : " + after
                                                        + "-before : " + before + " paymentsReceived (after + before) : "
                                                        + paymentsReceived);

                                    }
                                    projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                                            " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)- EMP START DT IS CONSIDERED : projPayPeriods-size : "
                                                            + projPayPeriods.size() + "--projPayPeriods : "+ projPayPeriods);
                                    }
                                } else {//else for if (!isAppDtConsidered)

                                            // A non-null result replaces the look back with the
                                            // first pay date found. A null result leads to
                                            // lookBack below.
                                            reassignedFirstPaydt = iterForFirstPayDt((Timestamp) budgetProcessDt.clone(), interviewDt);

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName +
                                                            " while fixed < minpaydt : check for FIRST PAY DT reassignedFirstPaydt : " +
                                                            reassignedFirstPaydt);
                                            }


                                            if(reassignedFirstPaydt != null) {

                                                // Same month: keep the fixed periods already found.
                                                // A later month: rebuild them from
                                                // reassignedFirstPaydt, passed as both start dates.
                                                // Either way budgetProcessDt, and the returned date,
                                                // stay unchanged on this path.
                                                if (theDateComparisions.isSameMonthYear(reassignedFirstPaydt, budgetProcessDt)) {

                                                    if (getLogger().isLoggable(this, 7) ) {
                                                        log(7, methodName +
                                                        " while fixed < minpaydt && (reassignedFirstPaydt != null)--> FIRST PAY DT'methodName month is same as of budgetProcessDt--> BREAK the lookBack process : " +
                                                        budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                                    }

                                                }
                                                else {

                                                    if (getLogger().isLoggable(this, 7) ) {
                                                        log(7, methodName +
                                                        " while fixed < minpaydt && (reassignedFirstPaydt != null)--> FIRST PAY DT'methodName month is > than the budgetProcessDt--> BREAK the lookBack process : " +
                                                        budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                                    }

                                                    toBePopulatedMonthsBetween = false;
                                                    isAfter = true;
                                                    fixedRepPeriodsBetAppIntDt =
                                                        theDateComparisions
                                                        .findFixedPeriodsBetweenMonths(
                                                            (Timestamp) reassignedFirstPaydt.clone(),
                                                            (Timestamp) reassignedFirstPaydt.clone(),//resetting both the dates
                                                            (Timestamp) interviewDt.clone(),
                                                            (Timestamp) empStartDt.clone(), frequency, isAppDtConsidered,
                                                            toBePopulatedMonthsBetween, hasNoRepPayments, isAfter,
                                                            monthsBetweenAppIntDt, budgetPatternDaysForSM,
                                                            isLastDayOfTheMonth, budgetPatternDayForMO,
                                                            this.isInitialPayAvailable, this.initialPayDate);
                                                }

                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +
                                            " loop is possible but found FIRST PAY dt for the month year-reassignedFirstPaydt" +
                                            reassignedFirstPaydt);
                                        }

                                        // Expected is the size of the rebuilt or kept list, which
                                        // may still be below the minimum.
                                        if (fixedRepPeriodsBetAppIntDt != null) {
                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " loop is possible but found FIRST PAY dt for the month year-reassignedFirstPaydt" +
                                                        reassignedFirstPaydt);
                                            }
                                            paymentsExpected = fixedRepPeriodsBetAppIntDt.size();

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " paymentsExpected : " + paymentsExpected);
                                            }
                                        }

                                        // newBudgetProcessDt still equals budgetProcessDt here.
                                        first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) newBudgetProcessDt.clone(),
                                                            sorted_RepMonthYearPayDtMap, 1,
                                                            fixedRepPeriodsBetAppIntDt,
                                                            sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                                                            if (getLogger().isLoggable(this, 7) ) {
                                                                log(7, methodName + " newBudgetProcessDt-first_PayDt_Considered : "
                                                                                + first_PayDt_Considered);
                                                            }

                                                            // Set after the helper call above, which therefore
                                                            // saw the previous projPayPeriods.
                                                            paymentsReceived = allPayDtsForAppIntCount;

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " paymentsReceived : " + paymentsReceived);
                                            }

                                            projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-projPayPeriods-size : "
                                                + projPayPeriods.size() + "--projPayPeriods : "+ projPayPeriods);
                                            }
                                        }// end of if reassignedFirstPaydt != null
                                        else {
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName + "allPayDtsForAppIntCount < min4PayDtsRule-allPayDtsForAppIntCount : "
                                        + allPayDtsForAppIntCount);
                                    }

                                    expectedPaydts = 0;

                                    // expectedPaydts is the larger of the fixed period count and
                                    // the before count; on a tie the before count is used, which
                                    // is the same number.
                                    if (fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount) {
                                        expectedPaydts = fixedRepPeriodsBetAppIntDtCounter;
                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +"fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount-->fixedRepPeriodsBetAppIntDtCounter -expectedPaydts: " +
                                            expectedPaydts);
                                        }
                                    }
                                    else {
                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +
                                            " fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount-->enhance to the higher values-->fixedRepPeriodsBetAppIntDtCounter - : " +
                                            fixedRepPeriodsBetAppIntDtCounter);
                                        }
                                        expectedPaydts = allPayDtsForAppIntCount;
                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +"fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount-->allPayDtsForAppIntCount -expectedPaydts: " +
                                            expectedPaydts);
                                        }
                                    }

                                    // On this path projPayPeriods becomes a copy of the fixed
                                    // periods, as in the other branches. lookBack and both helper
                                    // calls receive it in that form.
                                    projPayPeriods =
                                    (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                        " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-BEFORE lookBack()-projPayPeriods-size : "
                                        + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                    }

                                    // Both counts are below the minimum here, so this is at least
                                    // 1. Example: minimum 4, 2 fixed periods and 1 pay date before
                                    // the interview date give expectedPaydts 2, so 2 periods to
                                    // look back for.
                                    missingPeriodsForLoop = min4PayDtsRule - expectedPaydts;
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +  "allPayDtsForAppIntCount < min4PayDtsRule-(min4PayDtsRule - allPayDtsForAppIntCount) missingPeriodsForLoop : "
                                        + missingPeriodsForLoop);
                                    }

                                    // look back for the missing periods before the budget process dt

                                    newBudgetProcessDt = lookBack(empStartDt, budgetProcessDt, beforeMap, missingPeriodsForLoop,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepMonthYearPayDtMap, frequency,
                                    fixedRepPeriodsBetAppIntDtCounter, allPayDtsForAppIntCount, isInitialPayAvailable,
                                    initialPayDate, budgetPatternDayForMO);


                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                        " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-AFTER lookBack()-projPayPeriods-size : "
                                        + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                    }

                                    // Must follow lookBack, because the first pay date is looked
                                    // up from the moved budget process date.
                                    first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) newBudgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName + " newBudgetProcessDt-first_PayDt_Considered : " + first_PayDt_Considered);
                                    }

                                }// end of else for reassignedFirstPaydt != null

                                // Shared by both application date sub-paths; the last pay date is
                                // always looked up from the interview date.
                                last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " WHILE NO PAYMENTS... last_PayDt_Considered = int dt: " +
                                    last_PayDt_Considered);
                                }
                            }// end of else for if (!isAppDtConsidered)

                            } else if (allPayDtsForAppIntCount >= min4PayDtsRule) {

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName 
                                    +
                                    "allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter : then how can, allPayDtsForAppIntCount "
                                    + 
                                    " > min4PayDtsRule but is  fixed < min4PayDtsRule ..");
                                }
                                // More actual pay dates than fixed periods: no look back, and
                                // expected is raised to the before count so that it equals
                                // received.
                                newBudgetProcessDt = budgetProcessDt;
                                paymentsExpected = allPayDtsForAppIntCount;
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " paymentsReceived : " + paymentsReceived);
                                }

                                paymentsReceived = allPayDtsForAppIntCount;
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + "after : " + after + "-before : " + before
                                    + " paymentsReceived (after + before) : " + paymentsReceived);
                                }
                                // Replaced before the helper calls below, so they see this call's
                                // fixed periods.
                                projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " in IN case mode (allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter && min4PayDtsRule)-projPayPeriods-size : "
                                    + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                }

                                first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) budgetProcessDt.clone(),
									sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap, 
									projPayPeriods);

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " first_PayDt_Considered : " + first_PayDt_Considered);
                                }


                                last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
                                 fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " last_PayDt_Considered : " + last_PayDt_Considered);
                                }

                            }
                        }// end of else if (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)
                }// end of else if (this.mode == 0)

            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + "#################################################################################################### ");
                log(7, methodName + "newBudgetProcessDt : " + newBudgetProcessDt);
                log(7, methodName + "#################################################################################################### ");
            }

            return newBudgetProcessDt;

        } catch(GenericValidationException tiersVEx) {
            if (getLogger().isLoggable(this, 7) ) {
                // thisMonthYear holds the last month examined, or stays empty if the failure came
                // before the month loop.
                log(7, methodName + "for thisMonthYear : " + thisMonthYear + "-tiersVEx : " + tiersVEx.getMessage());
                log(7, helper.dumpStackTrace(tiersVEx));
            }
            // Validation failures pass through unchanged.
            throw tiersVEx;
        }catch(Exception ex) {
            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + "for thisMonthYear : " + thisMonthYear + " : Ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }
            // Any other Exception is rewrapped with only its message; the original stack trace
            // survives only in the level 7 log.
            throw new GenericRunTimeException(ex.getMessage());
        }
        
    }// end of evaluate4PayDtRule

   /**
    * Steps back month by month from the budget process date, collecting the fixed pay periods
    * and the reported pay dates, until enough periods are covered; returns the pay date the
    * budgeting starts from and sets the expected and received payment counts.
    */
   private Timestamp lookBack(Timestamp empStartDt, Timestamp budgetProcessDt,Map beforeMap, int  missingPeriodsForLoop,
                           List fixedRepPeriodsBetAppIntDt, Map sorted_RepMonthYearPayDtMap,
                           String frequency,int expectedPayDtsCounterBetAppIntDt,int availablePayDtsCounterBetAppIntDt,
                           boolean isInitialPayAvailable, Timestamp initialPayDate, int budgetPatternDayForMO)

     throws  GenericValidationException, GenericRunTimeException,Exception {

         String METHOD_NAME = "DcRoomBrdPayExpBudgetingBO-lookBack()-";
         Timestamp preAppPayDt = null;
         String monthYear = "";
         List beforeDts=null;
         Timestamp loopTs=null;
         Timestamp loopBackTs = null;
         List fixedPeriodsForThisMonthYear = null;
         List thisMonthYearRepDts = null;
         int missingPeriodsBackDtCounter = 0;
         boolean isLoopBackDtIsGreaterThanEmpStartDt = false;
         String budgetMonthYear = "";

       if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +" frequency : "+frequency);
            log (7,METHOD_NAME +" budgetProcessDt: "+budgetProcessDt);
            log (7,METHOD_NAME +" empStartDt : "+empStartDt);
            log (7,METHOD_NAME +" missingPeriodsForLoop : "+missingPeriodsForLoop);
            log (7,METHOD_NAME +" fixedRepPeriodsBetAppIntDt : "+fixedRepPeriodsBetAppIntDt);
            log (7,METHOD_NAME +" sorted_RepMonthYearPayDtMap : "+sorted_RepMonthYearPayDtMap);
            log (7,METHOD_NAME +"availablePayDtsCounterBetAppIntDt : "+availablePayDtsCounterBetAppIntDt);
            log (7,METHOD_NAME +"expectedPayDtsCounterBetAppIntDt: "+expectedPayDtsCounterBetAppIntDt);
            log (7,METHOD_NAME +"isInitialPayAvailable1 : "+isInitialPayAvailable);
            log (7,METHOD_NAME +"initialPayDate1 : "+initialPayDate);

        }


       ArrayList payDtAvailable = new ArrayList();
       int availableCounter = 0;
       int fixedLoopBackCounter = 0;
       boolean isInitialAvailableForThisMonthYear = false;
         String empMonthYear = null;
         boolean dontLoop = false;
         int month = 0;
         Timestamp dt = null;
         // The starting value lies outside -1..1, so if it were ever compared unchanged it would
         // take the default branch.
         int toLoop = 9;
         boolean thoughLoopLessThanEmpStartDt = false;
         Timestamp ts =  null;
         boolean isLoopDtSameAsBudgetDt = false;
         int fixedPeriodsForThisMonthYearSize = 0;

       try {
              preAppPayDt = budgetProcessDt;

         if (getLogger().isLoggable(this,7)){
            log (7,"DcRoomBrdPayExpBudgetingBO- when first time initialized- preAppPayDt : "+preAppPayDt);
        }
         // Compared later to tell whether the look-back is still in the budget month.
         budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);

         if (getLogger().isLoggable(this,7)){
            log (7,"DcRoomBrdPayExpBudgetingBO-theDateComparisions.getMonthYear()-budgetMonthYear: "+budgetMonthYear);


        }
         beforeDts=(ArrayList)beforeMap.get(budgetMonthYear);


         if (getLogger().isLoggable(this,7)){
            log (7,"DcRoomBrdPayExpBudgetingBO-beforeDts : "+beforeDts);

        }
         empMonthYear = theDateComparisions.getMonthYear(empStartDt);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +" empMonthYear : "+empMonthYear);
        }


         // Both working dates are clones because setMonth and setDate below change them in place.
         // This leaves budgetProcessDt untouched. loopTs itself stays at the budget date and is
         // only logged.
         loopTs = (Timestamp)budgetProcessDt.clone();

       if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"loopTs: "+loopTs);
        }
         loopBackTs = (Timestamp)loopTs.clone();

       if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"first assignment - loopTs1: "+loopBackTs);
        }
         dontLoop = false;

         // missingPeriodsForLoop is reread on every pass, so lowering it inside the loop also ends
         // the loop sooner. With a value of 0 or less the loop never runs: budgetProcessDt itself
         // is returned and first_PayDt_Considered is left as it was.
         for(int i= 0; i<missingPeriodsForLoop ; i++) {

          if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"before - loopTs1: "+loopBackTs);
          }

           month = loopBackTs.getMonth();
          if (getLogger().isLoggable(this,7)){
              log (7,METHOD_NAME +" before month : month1 : "+month);
          }

           month--;

          if (getLogger().isLoggable(this,7)){
              log (7,METHOD_NAME +" after month : month1 : "+month);
          }
          loopBackTs.setMonth(month);
          if (getLogger().isLoggable(this,7)){
              log (7,METHOD_NAME +"after moving back to the previous month : loopTs1: "+loopBackTs);
          }

          // Reset on every month so an initial pay date found in a later month does not carry
          // over.
          isInitialAvailableForThisMonthYear = false;

          if(isInitialPayAvailable) {
             dt = theDateComparisions.checkForFirstPayDtExistsForThisMonth( loopBackTs,initialPayDate);
             if( dt != null) {
                   isInitialAvailableForThisMonthYear = true;
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"reassigning-> isInitialAvailableForThisMonthYear : "+isInitialAvailableForThisMonthYear);
                }
                 // From here on, the initial pay date found in this month replaces the employment
                 // start date for the comparisons below. Only the local parameter changes.
                 empStartDt = dt;
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"while Initial Available :: reassigned the empStartDt: loopTs1: "+loopBackTs);
                }
                 empMonthYear = theDateComparisions.getMonthYear(empStartDt);
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"reassigning->empMonthYear : "+empMonthYear);
                }
             }
          }

         // Only the results -1, 0 and 1 are handled. Any other value falls to default, so
         // loopBackTs, dontLoop and thoughLoopLessThanEmpStartDt keep their values from before the
         // switch.
         toLoop = theDateComparisions.compareDates( empStartDt, loopBackTs);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"after moving back to the previous month : comparison. ... toLoop : "+toLoop);
          }

         monthYear = theDateComparisions.getMonthYear(loopBackTs);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"monthYear : "+monthYear);
          }

                 thoughLoopLessThanEmpStartDt  =  false;

				switch (toLoop) {

					case -1:

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) < emp start dt("
									+ empStartDt
									+ ") --> take loop back BUT check for the payments...");
						}

						thoughLoopLessThanEmpStartDt = theDateComparisions
								.isSameMonthYear(loopBackTs, empMonthYear);
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " thoughLoopLessThanEmpStartDt : "
									+ thoughLoopLessThanEmpStartDt);
						}

						if (thoughLoopLessThanEmpStartDt) {

							isLoopBackDtIsGreaterThanEmpStartDt = true;
							if (getLogger().isLoggable(this,7)) {
								log(7, METHOD_NAME
										+ " though this loopts1 dt is < emp start dt but month and year is same as that of the emp start dt..true");
							}
							dontLoop = true;
							if (getLogger().isLoggable(this,7)) {
								log(7, METHOD_NAME
										+ " while loopTs1 == empStartDt : dontLoop : "
										+ dontLoop);
							}

						} else {
							isLoopBackDtIsGreaterThanEmpStartDt = false;
							if (getLogger().isLoggable(this,7)) {
								log(7, METHOD_NAME
										+ " leave loopts1 as it is ....isLoopBackDtIsGreaterThanEmpStartDt...false : "
										+ isLoopBackDtIsGreaterThanEmpStartDt);
							}

						}
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) < emp start dt("
									+ empStartDt
									+ ") --> take emp dt && check for the payments...");

						}

						ts = helper.getPayDtConsidered(
									(Timestamp) empStartDt.clone(),
									sorted_RepMonthYearPayDtMap,
									1, fixedRepPeriodsBetAppIntDt,
									sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

					    if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME + " ts1 : " + ts);
						}

					    loopBackTs = ts;

					    if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME + " loopTs1 : "
								+ loopBackTs);

					    }
					    break;

					case 0:

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) == emp start dt("
									+ empStartDt
									+ ") --> take emp && check for the payments...");
						}

						isLoopBackDtIsGreaterThanEmpStartDt = true;
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " isLoopBackDtIsGreaterThanEmpStartDt : "
									+ isLoopBackDtIsGreaterThanEmpStartDt);

						    loopBackTs = (Timestamp) empStartDt.clone();

						    log(7, METHOD_NAME + " loopTs1 : "
								+ loopBackTs);
					    }

					    thoughLoopLessThanEmpStartDt = true;

					    if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME
								+ " thoughLoopLessThanEmpStartDt : "
								+ thoughLoopLessThanEmpStartDt);

					    }
					    if (theDateComparisions.isSameMonthYear(loopBackTs,
						    empMonthYear)) {
						dontLoop = true;

					        if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " while loopTs1 == empStartDt : dontLoop : "
									+ dontLoop);
						}

						ts = helper.getPayDtConsidered((Timestamp) empStartDt
								.clone(), sorted_RepMonthYearPayDtMap,
							1, fixedRepPeriodsBetAppIntDt,
							    sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ "while loopTs1 == empStartDt : ts1 : " + ts);
						}

						loopBackTs = ts;
					    }
					    break;

					case 1:
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) > emp start dt("
									+ empStartDt
									+ ") --> then loop if any of the paydts are available ...&& check for the payments...");

						}
					    isLoopBackDtIsGreaterThanEmpStartDt = true;

					    if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME
								+ " isLoopBackDtIsGreaterThanEmpStartDt : "
								+ isLoopBackDtIsGreaterThanEmpStartDt);
					   log(7, METHOD_NAME
								+ " levae loopTs1 as it is : " + loopBackTs);

					    }
					    if (theDateComparisions.isSameMonthYear(loopBackTs,
						    empMonthYear)) {
						dontLoop = true;

					         if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " while loopTs1 > empStartDt : dontLoop : "
									+ dontLoop);
						}

						ts = helper.getPayDtConsidered((Timestamp) empStartDt
								.clone(), sorted_RepMonthYearPayDtMap,
							1, fixedRepPeriodsBetAppIntDt,
							      sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ "while loopTs1 > empStartDt : ts1 : " + ts);
						}

						loopBackTs = ts;
                    } else
					    {
						ts = helper.getPayDtConsidered((Timestamp) loopBackTs
								.clone(), sorted_RepMonthYearPayDtMap,
							1, fixedRepPeriodsBetAppIntDt,
							sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ "while loopTs1 > empStartDt : reassign -loopTs1 as ts1 : "
									+ ts);
						}

						loopBackTs = ts;
					}

					break;

				default:
					if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME
								+ "None of the case matches.");
					}

				}

          // The third argument to findFixedPeriodsForAMonth is 1 when the month is measured from a
          // specific date (initial pay or employment start) and 0 when it is measured from the
          // looked-back date alone.
          if (thoughLoopLessThanEmpStartDt) {
            if( isInitialAvailableForThisMonthYear) {
                 if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with INITIAL PAYDT : "+loopBackTs);
                }
                 fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth( (Timestamp)loopBackTs.clone(), frequency,1, budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
             } else {
                          if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"(thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == false):finding fixed peiods for this month with empStartDt : "+empStartDt);
                        }
                         ts =helper.getPayDtConsidered((Timestamp)empStartDt.clone(),sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);
                        if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"loopTs1 == empStartDt : payDt Considered --> ts1 : "+ts);

                        }

                         loopBackTs = (Timestamp)ts.clone();

                        if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"reset the loopts1 as any PayDt.(loopTs1 == empStartDt) : --> loopTs1 : "+loopBackTs);

                        }

                         // The fixed periods are taken from the employment start date, while
                         // loopBackTs is reset to the pay date the helper picks from that start.
                         fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)empStartDt.clone(), frequency,1, budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);

             }



            } else if( isInitialAvailableForThisMonthYear) {
                     if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +"(thoughLoopLessThanEmpStartDt==false&& isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with initialPayDt(loopTs1) : "+loopBackTs);
                    }
                     fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth( (Timestamp)loopBackTs.clone(), frequency,1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);

             } else {
                    fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth( (Timestamp)loopBackTs.clone(), frequency, 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
                         if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"(thoughLoopLessThanEmpStartDt== false && isInitialAvailableForThisMonthYear == false):initial loopts " + loopTs +" is considered as loopTs1 : "+loopBackTs);
                        }

             }

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"fixedPeriodsForThisMonthYear : "+fixedPeriodsForThisMonthYear);
        }

         // The fixed periods add up across all months looked back and are compared against the
         // same target as the reported dates.
         fixedLoopBackCounter += fixedPeriodsForThisMonthYear.size();

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"fixedLoopBackCounter : "+fixedLoopBackCounter);

        }

         // Keyed by month-year, so revisiting a month replaces its periods rather than adding to
         // them.
         fixedPeriodsForAMonthMap.put( monthYear, fixedPeriodsForThisMonthYear);


         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +" fixedPeriodsForAMonthMap: " + fixedPeriodsForAMonthMap);
        }

         thisMonthYearRepDts =(ArrayList) sorted_RepMonthYearPayDtMap.get(monthYear);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"thisMonthYearRepDts : "+thisMonthYearRepDts);
          }

          // The day is pinned to the 1st so the next step back starts from a day every month has,
          // whatever day the chosen pay date fell on. This mutates the object loopBackTs refers to
          // at this point.
          loopBackTs.setDate(1);


         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"SETTING TO 1 : loopTs1: "+loopBackTs);
            log (7,METHOD_NAME+ monthYear+" BEFORE copying-projPayPeriods-size : "+projPayPeriods.size()+"--projPayPeriods : "+projPayPeriods);

        }

           fixedPeriodsForThisMonthYearSize = fixedPeriodsForThisMonthYear.size();

          // This month's fixed periods are appended to the shared projPayPeriods, which every
          // later getPayDtConsidered call in this loop receives. lookBack itself never clears the
          // list, so it keeps growing across months and across calls on the same instance.
          for(int j = 0 ; j < fixedPeriodsForThisMonthYearSize; j++)
          {
            projPayPeriods.add(fixedPeriodsForThisMonthYear.get(j));
          }
         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME + monthYear +" AFTER copying--projPayPeriods-size : "+projPayPeriods.size()+"--projPayPeriods : "+projPayPeriods);
        }

         if( isLoopBackDtIsGreaterThanEmpStartDt == true ) {

          if (getLogger().isLoggable(this,7)){
               log (7,METHOD_NAME + " as loopback dt > emp start dt --> loopback dt. ");
          }


            if (thisMonthYearRepDts!= null && thisMonthYearRepDts.size() > 0) {

             if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" atleast one payment is available... thisMonthYearRepDts.size() : "+thisMonthYearRepDts.size());
             }

                // This sorts the list stored in sorted_RepMonthYearPayDtMap in place, so entry 0
                // is that month's earliest reported date. The cast needs the map to hold ArrayList
                // values.
                Collections.sort(thisMonthYearRepDts);

                payDtAvailable.add( availableCounter++, thisMonthYearRepDts.get(0));

                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" payDtAvailable : "+payDtAvailable);
                }

                // Every reported date in the month counts as received, not just the first one.
                missingPeriodsBackDtCounter += thisMonthYearRepDts.size();
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" missingPeriodsBackDtCounter : "+missingPeriodsBackDtCounter);
                }


                // Once the employment start month is reached and both counters are still short,
                // the target shrinks to the fixed periods counted so far. Example: target 4, 3
                // fixed periods, 2 reported dates gives a new target of 3. This also ends the for
                // loop and lowers paymentsExpected.
                if( dontLoop ) {

                  if( fixedLoopBackCounter < missingPeriodsForLoop && missingPeriodsBackDtCounter < missingPeriodsForLoop)
                    {
                       missingPeriodsForLoop = fixedLoopBackCounter;
                        if (getLogger().isLoggable(this,7)){
                           log (7,METHOD_NAME +" while (DontLoop == true && ExpectedPayments < MIN.ExpectedPayments(4/2/1))"+": reassigning -> missingPeriodsForLoop : "+missingPeriodsForLoop);
                        }

                  } else {
                        if (getLogger().isLoggable(this,7)){
                          log (7,METHOD_NAME +" while (DontLoop == true && ExpectedPayments > MIN.ExpectedPayments(4/2/1))"+": leave missingPeriodsForLoop as it is : "+missingPeriodsForLoop);
                        }

                  }

                 }
                 // Both counts are under the target, so no break happens here and the loop steps
                 // back one more month. After the shrink above this test is always false, because
                 // fixedLoopBackCounter now equals the target, so a month that reaches the start
                 // always breaks below.
                 if ((  missingPeriodsBackDtCounter < missingPeriodsForLoop ) && ( fixedLoopBackCounter  < missingPeriodsForLoop ) ) {

                         if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +" not sufficient pay dts are available.. and can loop......");
                        }

                 }else if( missingPeriodsBackDtCounter >= missingPeriodsForLoop ) {

                      // This branch and the next one set first_PayDt_Considered and preAppPayDt to
                      // the same earliest date. The reported-date target is tested first.
                      first_PayDt_Considered = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();

                         if (getLogger().isLoggable(this,7)){
                          log (7,METHOD_NAME +" (missingPeriodsBackDtCounter >= missingPeriodsForLoop)first_PayDt_Considered : "+first_PayDt_Considered);
                         }

                    preAppPayDt = (Timestamp)first_PayDt_Considered.clone();

                      if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" for monthYear : "+monthYear+ "getting # of element that accomodates missing period rep pay dt. new Budget process Dt - preAppPayDt : "+preAppPayDt);
                    }

                        break;

                 } else if(fixedLoopBackCounter >= missingPeriodsForLoop) {
                   preAppPayDt = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();
                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" for monthYear : "+monthYear+ " new Budget process Dt - getting  0 th.. preAppPayDt : "+preAppPayDt);
                    }

                    first_PayDt_Considered = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();

                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" (fixedPeriodsForThisMonthYear.size() >= missingPeriodsForLoop)first_PayDt_Considered : "+first_PayDt_Considered);
                    }

                   break;

                 }

            } else {


                 // No reported dates exist for this month. The date to resume from is the pay date
                 // considered for the budget date if the loop is still in the budget month,
                 // otherwise the last recorded earliest date, otherwise again the budget date's
                 // pay date.
                 isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopBackTs,budgetMonthYear);

                   if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"if (thisMonthYearRepDts == null && thisMonthYearRepDts.size() == 0) --> isLoopDtSameAsBudgetDt : "+isLoopDtSameAsBudgetDt);

                   }

                 if ( isLoopDtSameAsBudgetDt) {


                       preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                                sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" preAppPayDt : "+preAppPayDt);
                     }
                     first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                       if (getLogger().isLoggable(this,7)){
                          log (7,METHOD_NAME +" (nopayment || payment available ..in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
                       }



                } else if ( payDtAvailable != null && payDtAvailable.size() > 0) {


                 // payDtAvailable grows as the loop moves backwards, so its last entry is the
                 // earliest reported date of the oldest month already looked at that had payments.
                 preAppPayDt = (Timestamp)((Timestamp)payDtAvailable.get(payDtAvailable.size()-1)).clone();
                 first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                   if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (no-payment in look back month-set previous month'methodName.. break process)first_PayDt_Considered(preAppPayDt) : "+first_PayDt_Considered);
                   }

               } else {



                   preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                                sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);
                     first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                   if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (no-payment: FIRST TIME : in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
                   }

               }

              // The chosen date is recorded even when the month had no reported payment, so a
              // later empty month in this call can fall back to it.
              payDtAvailable.add(availableCounter++,preAppPayDt);

            if (getLogger().isLoggable(this,7)){
                log (7,METHOD_NAME +" preAppPayDt : "+preAppPayDt);
                log (7,METHOD_NAME +" no paydts are available for the loop back dt .. break the process by setting the previous ");
                log (7,METHOD_NAME +" for monthYear : "+monthYear+ " new Budget process Dt - preAppPayDt : "+preAppPayDt);
                log (7,METHOD_NAME +" ==============================  "+monthYear+"  ========================================");
                log (7,METHOD_NAME +" missingPeriodsBackDtCounter : "+missingPeriodsBackDtCounter);
                log (7,METHOD_NAME +" fixedLoopBackCounter : "+fixedLoopBackCounter);
                log (7,METHOD_NAME +" missingPeriodsForLoop : "+missingPeriodsForLoop);
                log (7,METHOD_NAME +" ==============================  "+monthYear+"  ========================================");
            }

                // The loop breaks once either counter meets the target or the start month was
                // reached. Otherwise an empty month does not stop the look-back.
                if ( fixedLoopBackCounter >= missingPeriodsForLoop ||  missingPeriodsBackDtCounter >= missingPeriodsForLoop || dontLoop ){

                     if (getLogger().isLoggable(this,7)){
                       log (7,METHOD_NAME +" while (dontLoop == true || fixedLoopBackCounter >= missingPeriodsForLoop( MIN.ExpectedPayments(4/2/1))"+" || llopTs1 < empStartDt -->"+": leave missingPeriodsForLoop as it is : "+missingPeriodsForLoop);
                     }


                    break;
                }

            }




         }else {

          isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopBackTs,budgetMonthYear);

          if (getLogger().isLoggable(this,7)){
                  log (7,METHOD_NAME +" isLoopDtSameAsBudgetDt : "+isLoopDtSameAsBudgetDt );
          }

          if (isLoopDtSameAsBudgetDt ) {


                    preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                            sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

                    if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" while loop back dt < emp start Dt -- ");

                   }
                    first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" (while loop back dt < emp start Dt)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
                   }

          }else if ( payDtAvailable != null && payDtAvailable.size() > 0) {

                preAppPayDt = (Timestamp)((Timestamp)payDtAvailable.get(payDtAvailable.size()-1)).clone();
               if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (payDtAvailable != null && payDtAvailable.size() > 0) ...preAppPayDt : "+preAppPayDt);
                }

                first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

               if (getLogger().isLoggable(this,7)){
                log (7,METHOD_NAME +" (when no sufficient paydts are available ...preAppPayDt)first_PayDt_Considered(preAppPayDt) : "+first_PayDt_Considered);
               }

          } else {
           if (getLogger().isLoggable(this,7)){
               log (7,METHOD_NAME +" when no sufficient paydts are available ...preAppPayDt : "+preAppPayDt);
            }

                 preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                            sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

                    first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (payDtAvailable != null && payDtAvailable.size() < 0)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
               log (7,METHOD_NAME +" when no sufficient paydts are available : loopdt < empstart dt. then don't consider loop dt" );
               }

          }

         break;

             }//end of if

         }// end of for loop


            // Expected payments are the count between the application and interview dates plus the
            // look-back target, which may have been shrunk. Example: 2 + 4 = 6, or 2 + 3 = 5 after
            // a shrink.
            paymentsExpected	=  (expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop);

            if (getLogger().isLoggable(this,7)){
                     log (7,METHOD_NAME +"(expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop) paymentsExpected = "+paymentsExpected);
            }

            // Received payments are the dates available between those dates plus every reported
            // date in the looked-back months. Example: 1 + 3 = 4.
            paymentsReceived	=  (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter);

            if (getLogger().isLoggable(this,7)){
                     log (7,METHOD_NAME +" paymentsReceived (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter): "+(availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter));
                   log (7,METHOD_NAME +" paymentsReceived : "+paymentsReceived);
                   log (7,METHOD_NAME +" from lookback() -preAppPayDt : "+preAppPayDt);
           }
           return preAppPayDt;


       }catch(GenericValidationException tiersVEx) {
                  if (getLogger().isLoggable(this,7)){
                log (7,METHOD_NAME +"for monthYear : "+monthYear +" : all consecutive pay dts are NOT avilable.- tiersVEx : "+tiersVEx.getMessage());
                log (7, helper.dumpStackTrace(tiersVEx));
          }
          throw tiersVEx;
       }catch(Exception ex) {
          if (getLogger().isLoggable(this,7)){
             log (7,METHOD_NAME +"for monthYear : "+monthYear +" : Ex : "+ex.getMessage());
              log (7, helper.dumpStackTrace(ex));
          }
          throw new GenericRunTimeException (ex.getMessage());
       }

   }


	/**
	 * @param parentCargo
	 * @param user
	 * @param isPriorMA
	 * @exception GenericValidationException
	 * @exception GenericRunTimeException
	 * @exception Exception
	 */
	private DcRoomBoardIncBudgetCargo populateBudgetCargoValues(DcRoomBoardIncomeCargo parentCargo,String user, boolean isPriorMA)throws GenericValidationException,GenericRunTimeException,Exception{

		DcRoomBoardIncBudgetCargo budgetCargo = new  DcRoomBoardIncBudgetCargo();

		String methodName = "DcRoomBrdPayExpBudgetingBO-populateBudgetCargoValues()-";

			if (getLogger().isLoggable(this, 7)) {
					log(7,methodName+" parentCargo : "+parentCargo);
					log(7,methodName+" user: "+user);
					log(7,methodName+" isPriorMA: "+ isPriorMA);
					log(7,methodName+" isIncomeBudgeting : "+isIncomeBudgeting);
					log(7,methodName+" first_PayDt_Considered : "+first_PayDt_Considered);
					log(7,methodName+" last_PayDt_Considered : "+last_PayDt_Considered);

					log(7,methodName+" paymentsExpected: "+paymentsExpected);
					log(7,methodName+" paymentsReceived: "+paymentsReceived);
			}

		budgetCargo.setIndvId(parentCargo.getIndvId());
		budgetCargo.setRoomBoardSeqNum(parentCargo.getRoomBoardSeqNum());

		// On the prior MA path only the prior MA counts are written, and only for income
		// budgeting. For expense budgeting these counts stay unset, and the certification first
		// and last dates are never set on this path.
		if(isPriorMA){
			if(isIncomeBudgeting){
				budgetCargo.setPriorMaPaymentsExpected(paymentsExpected);
				budgetCargo.setPriorMaPaymentsReceived(paymentsReceived);
			}
		}else{
			budgetCargo.setFirstPaydtForCertification(first_PayDt_Considered);
			budgetCargo.setLastPaydtForCertification(last_PayDt_Considered);
			budgetCargo.setPaymentsExpected(paymentsExpected);
			budgetCargo.setPaymentsReceived(paymentsReceived);
		}

		// The update timestamp comes from FwCalendar rather than the system clock, so it follows
		// the framework's business date.
		budgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		budgetCargo.setUpdateUserId(user);

			if (getLogger().isLoggable(this, 7)) {

					log(7,methodName+"budgetCargo : "+budgetCargo);

			}

			return budgetCargo;
	}

	/**
	 * A method that Sorts PayDts by month year
	 * @param empPaymExpCargosArr
	 * @param sortPriorMAMap
	 */
	private void sortPayDtsByMonthYear(DcRoomBoardPayExpensesCargo[] empPaymExpCargosArr,boolean sortPriorMAMap)throws GenericValidationException,GenericRunTimeException,Exception{

		String methodName = "DcRoomBrdPayExpBudgetingBO-sortPayDtsByMonthYear()-";

		ArrayList rep_PayDts = null;
		ArrayList non_Rep_PayDts = null;
		boolean includeFlag = false;
		ArrayList rep_Cargos = null;
		ArrayList non_Rep_Cargos = null;

		int len = 0;
		String aMonthYear = null;
		if(empPaymExpCargosArr!= null){

			len = empPaymExpCargosArr.length;
			if (getLogger().isLoggable(this, 7)) {

						log(7,methodName+" empPaymExpCargosArr.length : "+ len);

			}
		}

		for(int index=0; index < len; index++){

					if (getLogger().isLoggable(this, 7)) {

						log(7,methodName+"empPaymExpCargosArr["+index+"].getPaymentExpenseDt() : "+ empPaymExpCargosArr[index].getPaymentExpenseDt());

		    		}

					//Getting MonthYear from paydt
					aMonthYear = theDateComparisions.getMonthYear(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

					if (getLogger().isLoggable(this, 7)) {

							log(7,methodName+"aMonthYear : "+ aMonthYear);

		    		}




					//Evaluating initial/final pay availability for the current pay dt.
					evaluateInitial_FinalPayAvailable(empPaymExpCargosArr[index].getPaymentIndicatorCd(), DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));


					//Determining whether the current payroll object is Expense.
					if(empPaymExpCargosArr[index].getTypeCd().equals("E")){

						isIncomeBudgeting=false;

							if (getLogger().isLoggable(this, 7)) {

									log(7,methodName+" isIncomeBudgeting: "+ isIncomeBudgeting);

							}
					}

					//Checking for containment of current pay_date_month_year in payDts_MonthsBetween.
					if(payDts_MonthsBetween.contains(aMonthYear)){

						log(7,"Contains....");

					//Maps every pay dt to its respective payment/expense cargo.
						if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'Y'){

							// This map is keyed by pay date, so two entries on the same date keep
							// only the later cargo, while the per-month lists keep both.
							sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
							((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
							((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[index]);


							// The prior MA maps are appended only when the caller asked for them.
							// Their per-month lists exist only if that month was first seen with
							// this flag set.
							if(sortPriorMAMap ){
								((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[index]);
								((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
							}


							// Add the received pay dates to the List all_RepPayDts.
							all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

							//Retrieving payment_frequency and pattern_date from the first reportable entry.
							if(!includeFlag){

								frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

									if(getLogger().isLoggable(this, 7)) {
											log(7,"frequency : "+frequency);
								    }

								includeFlag = true;
								evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());

								isSemiMonthly=isSemimonthly(frequency);
							}

						} // End Y
						else if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'N'){

							// With the switch at 'N', a null reason code throws here.
							if(empPaymExpCargosArr[index].getPaymentReasonCd().equalsIgnoreCase("RG")){

								sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
								((ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								((ArrayList)sorted_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[index]);

								if(sortPriorMAMap){

									((ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[index]);
									((ArrayList)sorted_RepMonthYearPayDtMap_PriorMA.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

								}

								all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

								if(!includeFlag){

									frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

										if(getLogger().isLoggable(this, 7)) {
												log(7,"frequency : "+frequency);
								    	}

									includeFlag = true;

									evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());
									isSemiMonthly=isSemimonthly(frequency);

								}

							}else{



										sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
										((ArrayList)sorted_Non_RepMonthYearPayDtMap.get(aMonthYear)).add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
										((ArrayList)sorted_Non_RepMonthYearCargoMap_1.get(aMonthYear)).add(empPaymExpCargosArr[index]);

										if(sortPriorMAMap ){
											((ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(aMonthYear)).add(empPaymExpCargosArr[index]);
										}


										all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

						}
					}
				}// END IF PAY_MONTH_YEAR

				else{

					payDts_MonthsBetween.add(aMonthYear);

							if (getLogger().isLoggable(this, 7)) {
									log(7,"Doesn't Contain .AFTER ADD..payDts_MonthsBeteen: "+(String)payDts_MonthsBetween.get(payDts_MonthsBetween.size()-1));
				    		}
					// Initialize ArrayLists
					rep_PayDts = new ArrayList();
					non_Rep_PayDts = new ArrayList();
					rep_Cargos = new ArrayList();
					non_Rep_Cargos = new ArrayList();

					if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'Y'){

						sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
						rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
						rep_Cargos.add(empPaymExpCargosArr[index]);

						all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

						if(!includeFlag){

							frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

							if(getLogger().isLoggable(this, 7)) {
									log(7,"frequency : "+frequency);
					    	}

							includeFlag = true;
							evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());
							isSemiMonthly=isSemimonthly(frequency);

						}

					}else{

						// Entries whose switch is neither 'Y' nor 'N' fall through, and the month
						// is still registered with empty lists.
						if(empPaymExpCargosArr[index].getIncludePaymentExpenseSw() == 'N'){

							if(empPaymExpCargosArr[index].getPaymentReasonCd().equalsIgnoreCase("RG")){

								sorted_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
								rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								rep_Cargos.add(empPaymExpCargosArr[index]);

								all_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

								if(!includeFlag){

									frequency = empPaymExpCargosArr[index].getPaymentExpenseFrequencyCd();

											if(getLogger().isLoggable(this, 7)) {
													log(7,"frequency : "+frequency);
								    		}

									includeFlag = true;
									evaluateMonthlyPatternDate(frequency, DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()).getDate());
									isSemiMonthly=isSemimonthly(frequency);


								}
							}else{

								sorted_Non_RepMonthYearCargoMap.put(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()),empPaymExpCargosArr[index]);
								non_Rep_PayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								non_Rep_Cargos.add(empPaymExpCargosArr[index]);

								all_Non_RepPayDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));
								}
						}

					}

					// These puts come after the branch so that the new month is registered even
					// when the entry added nothing to the lists.
					sorted_RepMonthYearPayDtMap.put(aMonthYear, rep_PayDts);
					sorted_Non_RepMonthYearPayDtMap.put(aMonthYear, non_Rep_PayDts);

					sorted_RepMonthYearCargoMap_1.put(aMonthYear,rep_Cargos);
					sorted_Non_RepMonthYearCargoMap_1.put(aMonthYear,non_Rep_Cargos);

					if(sortPriorMAMap ){
						sorted_RepMonthYearCargoMap_PriorMA.put(aMonthYear, new ArrayList(rep_Cargos));
						sorted_Non_RepMonthYearCargoMap_PriorMA.put(aMonthYear, new ArrayList(non_Rep_Cargos));

						sorted_RepMonthYearPayDtMap_PriorMA.put(aMonthYear, new ArrayList(rep_PayDts));
					}



				} //ELSE END

				// Every entry's date goes into payDts, whether reportable, non-reportable or
				// neither.
				payDts.add(DcDateComparisions.convertTimestampToDcTimestamp(empPaymExpCargosArr[index].getPaymentExpenseDt()));

			} // End For

			/*
			 * sorted_RepMonthYearPayDtMap and sorted_Non_RepMonthYearPayDtMap are populated.
			 *so We can go with these maps
			 */
			//Sort payDts,all_RepPayDts and all_Non_RepPayDts
			theDateComparisions.sortPayDts(payDts_MonthsBetween,payDts,monthsBetweenAppIntDt,all_RepPayDts,all_Non_RepPayDts);

			// Called after sortPayDts, so it receives the list that was just passed in for
			// sorting.
			allAvailableRepPayDtMonthsBetween = theDateComparisions.getMonthsBetweenFirstLastRepPayDts(all_RepPayDts);


			// The semi-monthly path uses the static repository, which starts null and must be set
			// before any semi-monthly frequency is seen.
			if(isSemiMonthly){
				budgetPatternDaysForSM = repository.evaluateSemiMonthlyPatternDates(sorted_RepMonthYearPayDtMap, budgetPatternDtsForSM);

				System.out.println(methodName + " budgetPatternDaysForSM : " + budgetPatternDaysForSM );
				System.out.println(methodName + " budgetPatternDtsForSM : " + budgetPatternDtsForSM );

			}


			if (getLogger().isLoggable(this, 7)) {

				log(7," XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX  ");
				log(7,methodName+" LATER---payDts.size() :"+payDts.size()+"-"+payDts);
				log(7,methodName+" LATER---all_RepPayDts.size() :"+all_RepPayDts.size()+"-"+all_RepPayDts);
				log(7,methodName+" LATER---all_Non_RepPayDts.size() :"+all_Non_RepPayDts.size()+"-"+all_Non_RepPayDts);
				log(7,methodName+" LATER---sorted_RepMonthYearCargoMap.size() :"+sorted_RepMonthYearCargoMap.size()+"-"+sorted_RepMonthYearCargoMap);
				log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap.size() :"+sorted_Non_RepMonthYearCargoMap.size()+"-"+sorted_Non_RepMonthYearCargoMap);
				log(7,methodName+" LATER---sorted_RepMonthYearCargoMap_1.size() :"+sorted_RepMonthYearCargoMap_1.size()+"-"+sorted_RepMonthYearCargoMap_1);
				log(7,methodName+" LATER---sorted_Non_RepMonthYearCargoMap_1.size() :"+sorted_Non_RepMonthYearCargoMap_1.size()+"-"+sorted_Non_RepMonthYearCargoMap_1);
				log(7,methodName+" LATER---sorted_RepMonthYearPayDtMap.size() :"+sorted_RepMonthYearPayDtMap.size()+"-"+sorted_RepMonthYearPayDtMap);
				log(7,methodName+" LATER---sorted_Non_RepMonthYearPayDtMap.size() :"+sorted_Non_RepMonthYearPayDtMap.size()+"-"+sorted_Non_RepMonthYearPayDtMap);
				log(7," LATER---contiguousPayDts.size() :"+contiguousPayDts.size()+"-"+contiguousPayDts);
				log(7," LATER---sorted_RepContiguousMonthYearPayDtMap :"+sorted_RepContiguousMonthYearPayDtMap.size()+"--"+sorted_RepContiguousMonthYearPayDtMap);

				log(7," LATER---sorted_RepMonthYearCargoMap_PriorMA :"+sorted_RepMonthYearCargoMap_PriorMA.size()+"--"+sorted_RepMonthYearCargoMap_PriorMA);
				log(7," LATER---sorted_Non_RepMonthYearCargoMap_PriorMA :"+sorted_Non_RepMonthYearCargoMap_PriorMA.size()+"--"+sorted_Non_RepMonthYearCargoMap_PriorMA);
				log(7," LATER---sorted_RepMonthYearPayDtMap_PriorMA :"+sorted_RepMonthYearPayDtMap_PriorMA.size()+"--"+sorted_RepMonthYearPayDtMap_PriorMA );

				log(7," XXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXXX ");

			}

	}

	/**
	 * @param frequency
	 * @param date
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateMonthlyPatternDate(String frequency, int date) throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateMonthlyPatternDate()-";
		DcDateComparisions theDateComparisions = this.theDateComparisions;

		//ONLY FIXED FREQUENCIES TAKE THE GIVEN DAY AS THE MONTHLY PATTERN DAY
		if(DcDateComparisions.fixedFrequencyCounts.get(frequency) != null){
			// Only frequencies found in fixedFrequencyCounts overwrite the pattern day. For any
			// other frequency the previous value is kept, which is the default 1 or whatever an
			// earlier call set, never a reset.
			budgetPatternDayForMO = date;
		}

		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" budgetPatternDayForMO "+budgetPatternDayForMO);
		}
	}

	/**
	 * @param frequency
	 * @return true once any evaluated frequency has been semi-monthly
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private boolean isSemimonthly(String frequency) throws GenericRunTimeException, Exception {

		// The flag is sticky: once one frequency evaluates as semi-monthly it stays true for the
		// life of this instance, and the repository is consulted only while it is still false.
		if(!isSemiMonthly){
			isSemiMonthly = repository.evaluateToTrue(frequency, "SM");
		}
		System.out.println("isSemimonthly()-isSemiMonthly : "+isSemiMonthly);

		return isSemiMonthly;
	}

	/**
	 * @param dbBudgetCargo
	 * @param newlyPopulatedCargo
	 * @param isAfter
	 * @param setCertificationPayDts
	 */
	private DcRoomBoardIncBudgetCargo updateExistingRecordValues(
			DcRoomBoardIncBudgetCargo dbBudgetCargo,
			DcRoomBoardIncBudgetCargo newlyPopulatedCargo, boolean isAfter,boolean setCertificationPayDts) throws GenericRunTimeException, Exception {

		String methodName = "DcRoomBrdPayExpBudgetingBO-updateExistingRecordValues()-";

		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" dbBudgetCargo : "+dbBudgetCargo);
			log(7,methodName+" newlyPopulatedCargo : "+newlyPopulatedCargo);
			log(7,methodName+" paymentsExpected_PR : "+paymentsExpected_PR);
			log(7,methodName+" paymentsReceived_PR : "+paymentsReceived_PR);
			log(7,methodName+" isAfter : "+isAfter);
			log(7,methodName+" setCertificationPayDts : "+setCertificationPayDts);
		}
		
		// Income budgeting copies amounts and pay dates; expense budgeting copies only the total
		// expense amount. Both paths then set the update user and date.
		if(isIncomeBudgeting){
			//1. SET BUDGETED & PROJECTED VALUES FROM THE NEW ONES
			dbBudgetCargo.setBudgetedAmt(newlyPopulatedCargo.getBudgetedAmt());
			dbBudgetCargo.setProjectionAmt(newlyPopulatedCargo.getProjectionAmt());

			if(isAfter){
				if(setCertificationPayDts){
					//Set the payments expected vs. received and certification dates as REAL certification dates for IN/IR/PR case modes.
					log(7,methodName+" (isAfter == TRUE= AFTER && setCertificationDates == TRUE..)-->set the payments expected vs. received and certification dates as REAL certification dates for IN/IR/PR case modes...");
					
					dbBudgetCargo.setPaymentsExpected(newlyPopulatedCargo.getPaymentsExpected());
					dbBudgetCargo.setPaymentsReceived(newlyPopulatedCargo.getPaymentsReceived());
					dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForCertification());
					dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForCertification());
				}
				else {
					//SET CERTIFICATION DATES AS BUDGET DATES AND RESET THE PAYMENTS EXPECTED & RECEIVED
					log(7,methodName+" (isAfter == TRUE= AFTER && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
					
					dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
					dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
					
					// After the change without real certification dates, the stored counts are
					// zeroed rather than kept, and the certification window becomes the budget
					// month.
					dbBudgetCargo.setPaymentsExpected(0);
					dbBudgetCargo.setPaymentsReceived(0);
				}
			}
			else{// isAfter == false = BEFORE
				// Before the change with setCertificationPayDts true, the stored certification
				// dates and payment counts are left exactly as they were.
				if(!setCertificationPayDts){
					//SET CERTIFICATION DATES AS BUDGET DATES
					log(7,methodName+" (isAfter == false = BEFORE && setCertificationDates == FALSE..)-->set the certification dates as budget months..only for IR mode...");
					
					dbBudgetCargo.setFirstPaydtForCertification(newlyPopulatedCargo.getFirstPaydtForBudgetMonth());
					dbBudgetCargo.setLastPaydtForCertification(newlyPopulatedCargo.getLastPaydtForBudgetMonth());
				}
				else{
					log(7,methodName+" (isAfter == false = BEFORE && setCertificationDates == TRUE)--> don't do anything....");
				} 
			}
			
			// Open-ended means a null end date. The budget-month dates then come from the new
			// cargo's certification dates, whatever was just copied onto the stored cargo above,
			// and the new cargo's last certification date must be non-null or clone fails.
			if(newlyPopulatedCargo.getBudgetEndDt() == null){
				//OPEN-ENDED: BUDGET MONTH DATES TAKEN FROM THE CERTIFICATION DATES
				dbBudgetCargo.setBudgetEndDt(null);
				
				dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getFirstPaydtForCertification());
				// Cloning gives the stored cargo its own Timestamp for the last pay date instead
				// of sharing the new cargo's object.
				dbBudgetCargo.setLastPaydtForBudgetMonth((Timestamp)newlyPopulatedCargo.getLastPaydtForCertification().clone());
			}
			else {
				//CLOSED: BUDGET MONTH DATES TAKEN FROM THE BUDGET BEGIN/END DATES
				dbBudgetCargo.setBudgetEndDt(newlyPopulatedCargo.getBudgetEndDt());
				
				dbBudgetCargo.setFirstPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetBeginDt());
				dbBudgetCargo.setLastPaydtForBudgetMonth(newlyPopulatedCargo.getBudgetEndDt());
			}
		}
		else {
			//FOR EXPENSES..
			dbBudgetCargo.setTotalExpenseAmt(newlyPopulatedCargo.getTotalExpenseAmt());
			log(7,methodName+" FOR EXPENSES-IN-COMEPLETE.. TotalExpenseAmt = "+dbBudgetCargo.getTotalExpenseAmt());
		}
		
		//UPDATE MODIFIED BY, DT..
		dbBudgetCargo.setUpdateUserId(newlyPopulatedCargo.getUpdateUserId());
		// The update date comes from FwCalendar rather than the system clock.
		dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));

		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" AFTER UPDATED WITH NEW VALUES : dbBudgetCargo : "+dbBudgetCargo);
		}
		
		return dbBudgetCargo;
	}

	 /**
     * @param coll
     * @throws GenericValidationException , GenericRunTimeException ,Exception
     */
    private void updateBudgetedRecords(DcRoomBoardIncBudgetCollection coll) throws GenericValidationException, GenericRunTimeException, Exception
    {
        String methodName = "DcRoomBrdPayExpBudgetingBO-updateBudgetedRecords()-";

        DcRoomBoardIncBudgetCollection col = null;
        int index = 0;
        int collSize = 0;
        try{
            if(coll != null){
                collSize = coll.size();

                if(getLogger().isLoggable(this,7)){
                    log(7, methodName+" BEFORE UPDATE : coll.size() : "+coll.size());
                }

                col = new DcRoomBoardIncBudgetCollection();

                // i and index always advance together; index is the one used to read coll.
                for(int i=0; i < collSize; i++,index++)
                {
                    if(getLogger().isLoggable(this,7)){
                        log(7,methodName+index+"EMP-SENT-cargo : "+(DcRoomBoardIncBudgetCargo)coll.get(index));
                    }

                    // A single holder collection is reused. Each cargo is set, updated on its own,
                    // then cleared before the next, so records ahead of a failing one have already
                    // been passed to update.
                    col.setCargo((DcRoomBoardIncBudgetCargo)coll.get(index));

                    col.update(col);

                    if(getLogger().isLoggable(this,7)){
                        log(7,methodName+index+"UPDATED-cargo : "+coll.getCargo());
                    }

                    col.clear();
                }
            }

        }
       catch(GenericValidationException tiersVEx)
       {
           if(getLogger().isLoggable(this, 7)){
               log(7, helper.dumpStackTrace(tiersVEx));
               log(7,methodName+"tiersVEx : "+tiersVEx.getMessage());
           }
           // Validation failures are rethrown unchanged because this catch comes first; every
           // other exception is wrapped in GenericRunTimeException carrying only its message.
           throw tiersVEx;
       }
       catch(Exception ex)
       {
           if(getLogger().isLoggable(this, 7)){
               log(7, helper.dumpStackTrace(ex));
               log(7,methodName+"ex : "+ex.getMessage());
           }
           throw new GenericRunTimeException(ex.getMessage());
       }
    }

    /**
     * @param budgetCargoArr
     * @param recomputedBudgetColl
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcRoomBoardIncBudgetCollection updateProcessForExpenses(DcRoomBoardIncBudgetCargo[] budgetCargoArr, DcRoomBoardIncBudgetCollection recomputedBudgetColl) throws GenericRunTimeException, Exception {

    	String methodName = "DcRoomBrdPayExpBudgetingBO-updateProcessForExpenses()-";
    	DcRoomBoardIncBudgetCargo newBudgetCargo = null;
        Map lookup = null;
        DcRoomBoardIncBudgetCargo assumedBudgetCargo = null;
        DcRoomBoardIncBudgetCargo dbBudgetCargo = null;
        Boolean temp = null;
        boolean recordExists = false;
        int recomputedBudgetCollSize = 0;
    	try{
    		if(budgetCargoArr != null && recomputedBudgetColl != null){
    			
    			recomputedBudgetCollSize = recomputedBudgetColl.size();
    			// With a null array or collection the input is returned untouched. Otherwise each
    			// element is replaced in place at the same index, and the size is read once before
    			// the loop.
    			for(int index=0; index < recomputedBudgetCollSize; index++){
        			
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" recomputedBudgetColl.size() : "+recomputedBudgetColl.size());
        				log(7,methodName+" budgetCargoArr.length : "+budgetCargoArr.length);
        			}
        			
        			newBudgetCargo = (DcRoomBoardIncBudgetCargo)recomputedBudgetColl.get(index);
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" newBudgetCargo : "+newBudgetCargo);
        			}
        			
        			// Looks up the stored record by budget begin date only, in
        			// sorted_DBBudgetCargoMap. The returned map must hold a Boolean under
        			// THIS_RECORD_EXISTS, and a matched cargo under THIS_RECORD_CARGO.
        			lookup = helper.thisRecordExistsForExpenses(newBudgetCargo.getBudgetBeginDt(), sorted_DBBudgetCargoMap);
        			
        			temp = (Boolean)lookup.get("THIS_RECORD_EXISTS");
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" temp : "+temp);
        			}
        			
        			recordExists = temp.booleanValue();
        			
        			if(getLogger().isLoggable(this, 7)){
    					log(7,methodName+" recordExists : "+recordExists);
        			}
        			
        			if(recordExists){
            			if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" IF RECORD EXISTS...................... ");
            			}

            			dbBudgetCargo = (DcRoomBoardIncBudgetCargo)lookup.get("THIS_RECORD_CARGO");
        				log(7,methodName+" dbBudgetCargo : "+dbBudgetCargo);
            			
            			if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" dbBudgetCargo : "+dbBudgetCargo);
            			}
            			
            			//if dbBudgetCargo == OPEN- AND newBudgetCargo == CLOSE..
            			if(dbBudgetCargo.getBudgetEndDt() == null && newBudgetCargo.getBudgetEndDt() != null){
            				//THE OPEN-ENDED DB RECORD TAKES THE END DATE OF THE NEW RECORD
            				dbBudgetCargo.setBudgetEndDt(newBudgetCargo.getBudgetEndDt());
                			if(getLogger().isLoggable(this, 7)){
            					log(7,methodName+" setting budget end dt for the open end Record --" +
            							"(MEANS LATER RECORD FROM EXPENSES..)dbBudgetCargo : "+dbBudgetCargo);
                			}
            				
            			}
            			
            			dbBudgetCargo.setTotalExpenseAmt(newBudgetCargo.getTotalExpenseAmt());
            			
        				if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" FOR EXPENSES-.. TotalExpenseAmt = "+dbBudgetCargo.getTotalExpenseAmt());
        				}
        				
						//UPDATE MODIFIED BY, DT..
        				dbBudgetCargo.setUpdateUserId(newBudgetCargo.getUpdateUserId());
						dbBudgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
            			
            			// Remembers the last matched stored record. A later recomputed record with
            			// no stored match inherits its budgeted and projected amounts and
            			// certification dates, so the order of the collection matters: records
            			// before the first match inherit nothing.
            			assumedBudgetCargo = dbBudgetCargo;
            			
            			if(getLogger().isLoggable(this, 7)){
            				log(7,methodName+" assumedBudgetCargo : "+assumedBudgetCargo);
        					log(7,methodName+" UPDATE..FOR EXPENSES- NEW VALUES POPULATED- UPDATE-dbBudgetCargo : "+dbBudgetCargo);
            			}
						
        				// The stored cargo, now carrying the new total and update stamp, takes the
        				// place of the recomputed entry at this index.
        				recomputedBudgetColl.set(index,dbBudgetCargo);
            			
        			}
        			else {
            			if(getLogger().isLoggable(this, 7)){
        					log(7,methodName+" IF RECORD DOESN'T EXIST...................... ");
            			}
						//THE NEW CARGO TAKES BUDGETED/PROJECTED AND CERTIFICATION DATES FROM THE LAST EXISTING RECORD
            			if(assumedBudgetCargo != null){
                			newBudgetCargo.setBudgetedAmt(assumedBudgetCargo.getBudgetedAmt());
                			newBudgetCargo.setProjectionAmt(assumedBudgetCargo.getProjectionAmt());
                			
                			newBudgetCargo.setFirstPaydtForCertification(assumedBudgetCargo.getFirstPaydtForCertification());
                			newBudgetCargo.setLastPaydtForCertification(assumedBudgetCargo.getLastPaydtForCertification());
            			}
            			
            			if(getLogger().isLoggable(this, 7)){
 		           			log(7,methodName+" INSERT.. newBudgetCargo : "+newBudgetCargo);
            			}
        				
        				//setting new into existing..to-save it at the end.
        				recomputedBudgetColl.set(index,newBudgetCargo);
        			}
        			
        		}
    		}
    		
    	}
    	catch(Exception ex){
    		if(getLogger().isLoggable(this, 7)){
    			log(7,methodName+" e x : "+ex.getMessage());
    			log(7,helper.dumpStackTrace(ex));
    		}
    		
    		// Every exception here, validation ones included, leaves as GenericRunTimeException
    		// with only the message kept.
    		throw new GenericRunTimeException(ex.getMessage());
    	}
    	
		return recomputedBudgetColl;
	}

	
    /**
     * @param recomputedBudgetColl
     * @param parentCargo
     * @param user
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcRoomBoardIncBudgetCollection findAndUpdateBudgetRecords(
            DcRoomBoardIncBudgetCollection recomputedBudgetColl, DcRoomBoardIncomeCargo parentCargo, String user) throws GenericRunTimeException, Exception
    {
        String methodName = "DcRoomBrdPayExpBudgetingBO-findAndUpdateBudgetRecords()-";

        Object[] results = new Object[3];
        DcRoomBoardIncBudgetCargo updatedCargo = null;

		DcRoomBoardIncBudgetCargo[] budgetCargoArr = null;
        
		
		try{
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" parentCargo :"+parentCargo);
				}
			budgetCargoArr = retrieveBudgetedCargos(parentCargo);

			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" budgetCargoArr :"+budgetCargoArr);
				}

			// The caller's collection is replaced by whatever updateProcessForModes returns for
			// the retrieved stored cargos.
			recomputedBudgetColl = updateProcessForModes(budgetCargoArr, recomputedBudgetColl, user);

			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" recomputedBudgetColl-size :"+recomputedBudgetColl.size());
			}
		}
		catch(Exception ex){
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" e x : "+ex.getMessage());
				log(7,helper.dumpStackTrace(ex));
			}

			throw new GenericRunTimeException(ex.getMessage());
		}

		return recomputedBudgetColl;
	}

	/**
	 * @param dbBudgetCargo
	 * @param recomputedBudgetColl
	 * @return { exists flag, matching cargo, position (-1 if none) }
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private Object[] thisRecordExists(DcRoomBoardIncBudgetCargo dbBudgetCargo,
			DcRoomBoardIncBudgetCollection recomputedBudgetColl) throws GenericValidationException, GenericRunTimeException, Exception {
		String methodName = "DcRoomBrdPayExpBudgetingBO-thisRecordExists()-";
	
		Object[] result = new Object[3];
		boolean thisRecordExists = false;
		int position = -1;
		
		int recomputedBudgetCollSize = 0;
		DcRoomBoardIncBudgetCargo tempCargo = null;
		DcRoomBoardIncBudgetCargo iterCargo = null;
		
		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+"=============================================================================");
			log(7,methodName+" dbBudgetCargo-"+dbBudgetCargo);
			log(7,methodName+" recomputedBudgetColl-"+recomputedBudgetColl);
		}
		
		if(recomputedBudgetColl != null){
			recomputedBudgetCollSize = recomputedBudgetColl.size();
			
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetCollSize);
			}
			
			for(int index=0; index < recomputedBudgetCollSize; index++)
			{
				if(getLogger().isLoggable(this, 7)){
					log(7,methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size());
				}
				
				iterCargo = (DcRoomBoardIncBudgetCargo) recomputedBudgetColl.get(index);
				
				if(getLogger().isLoggable(this, 7)){
					log(7,methodName+" iterCargo : "+iterCargo);
				}
				
				// A match needs the same budget begin date, individual id and room/board sequence
				// number. The first match wins, and the stored cargo's begin date must be
				// non-null.
				if(dbBudgetCargo.getBudgetBeginDt().equals(iterCargo.getBudgetBeginDt())
						&& dbBudgetCargo.getIndvId() == iterCargo.getIndvId()
						&& dbBudgetCargo.getRoomBoardSeqNum() == iterCargo.getRoomBoardSeqNum()
						){
						
					if(getLogger().isLoggable(this, 7)){
						log(7,
								methodName+" record exists for the same indv id for the same BUDGETED DT- : "
								+"\n dbBudgetCargo.getBudgetBeginDt : "+dbBudgetCargo.getBudgetBeginDt()+
								" --iterCargo.getBudgetBeginDt() : "+iterCargo.getBudgetBeginDt()+
								"-- dbBudgetCargo.getIndvId : "+dbBudgetCargo.getIndvId()+
								" --iterCargo.getIndvId() : "+iterCargo.getIndvId()+
								"-- dbBudgetCargo.getRoomBoardSeqNum : "+dbBudgetCargo.getRoomBoardSeqNum()+
								" --iterCargo.getRoomBoardSeqNum() : "+iterCargo.getRoomBoardSeqNum()+
								"-- dbBudgetCargo.getHistorySeq : "+dbBudgetCargo.getHistorySeq());
					}
					
					thisRecordExists = true;
					tempCargo = iterCargo;				
					position = index;
					
					break;
					
				}
			} //FOR LOOP OVER THE EXISTING RECOMPUTED LIST
		
		}
		
		if(getLogger().isLoggable(this, 7)){
			log(7,methodName+" thisRecordExists : "+thisRecordExists);
			log(7,methodName+" tempCargo : "+tempCargo);
			log(7,methodName+" position : "+position);
		}
		
		// Result layout is {Boolean exists, matching cargo or null, Integer position}. When
		// nothing matches or the collection is null it is {false, null, -1}.
		result[0] = new Boolean(thisRecordExists);
		result[1] = tempCargo;
		result[2] = position;
		
		return result;
	} //END METHOD...

    /**
     * Retrieves all the Budget records related to the Roomboard income and
     * sorts them into sorted_DBBudgetCargoMap.
     * @param parentCargo  - Roomboard income/expense record
     * @return DcRoomBoardIncBudgetCargo[] - returns budget cargos retieved from the database.
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcRoomBoardIncBudgetCargo[] retrieveBudgetedCargos(DcRoomBoardIncomeCargo parentCargo) throws GenericValidationException, GenericRunTimeException, Exception
    {
        String methodName = "DcRoomBrdPayExpBudgetingBO-retrieveBudgetedCargos()-";
         DcRoomBoardIncBudgetCargo searchCargo = new DcRoomBoardIncBudgetCargo();
        DcRoomBoardIncBudgetCollection searchColl = null;
        DcRoomBoardIncBudgetCargo[] payBudgetCargoArr = null;
        try
        {
            if(parentCargo != null){
                // A supplied connection selects the batch collection; without one, the online
                // collection is used.
                if(conn != null ){
                    //for Batch
                    if(getLogger().isLoggable(this,7))log(7,  "DcRoomBrdPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");

                    searchColl = new DcRoomBoardIncBudgetCollection(conn);
                }else{
                    //for Online
                    if(getLogger().isLoggable(this, 7))log(7,  "DcRoomBrdPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
                    searchColl = new DcRoomBoardIncBudgetCollection();
                }
                if(getLogger().isLoggable(this, 7))log(7,  methodName+" parentCargo- : "+parentCargo);
                searchCargo.setIndvId(parentCargo.getIndvId());
                searchCargo.setRoomBoardSeqNum(parentCargo.getRoomBoardSeqNum());
                searchColl.setCargo(searchCargo);

                // This selects every budget record for this individual and room board sequence
                // number.
                payBudgetCargoArr =   (DcRoomBoardIncBudgetCargo[])searchColl.select("findByIndvIdRoomBoardSeq");
                 if(getLogger().isLoggable(this, 7))log(7,  methodName+" payBudgetCargoArr : "+payBudgetCargoArr);
            }
            // This runs even when parentCargo is null, in which case a null array is passed.
            DcBudgetHelper.sortDBBudgetRecords(sorted_DBBudgetCargoMap, payBudgetCargoArr);// sort budget cargos by REPORTING MONTH/YEAR.
            return payBudgetCargoArr;
        }
        catch(Exception ex){
            if(getLogger().isLoggable(this,   7)) {
                 log(7,helper.dumpStackTrace(ex));
                log(7,  methodName+ex.getMessage());
            }
            throw ex;
        }

    }


    /**Responsible to plug in the newly calculated budget cargos to the collection which holds
     * already retrieved budcget cargos from data base.
     *
     * @param budgetCargoArr - the budgeted cargos that are calculated and are yet to be updated in the database.
     * @param recomputedBudgetColl  - the collection the budget cargos are merged into
     * @param user - the user id set on newly added budget cargos
     * @return the updated budget collection
     * @throws GenericValidationException
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private DcRoomBoardIncBudgetCollection updateProcessForModes(DcRoomBoardIncBudgetCargo[] budgetCargoArr, DcRoomBoardIncBudgetCollection recomputedBudgetColl, String user) throws GenericValidationException, GenericRunTimeException, Exception{
        String methodName = "DcRoomBrdPayExpBudgetingBO-updateProcessForModes()-";
        Object []  obj = new Object [3];
        int position = -1;
        Timestamp currentDate = null;
        DcRoomBoardIncBudgetCargo updatedCargo = null;
        boolean recordExists = false;
        int len = 0;
        boolean isAfter = false;
        boolean setCertificationDts = true;
        try{
            // The date is read once, so every record added in this call carries the same update
            // date.
            currentDate = new Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime());
            if(getLogger().isLoggable(this,   7)){
                log(7,  methodName+" budgetCargoArr :"+budgetCargoArr);
                log(7,  methodName+" mode :"+mode);
            }
            if(isIncomeBudgeting){
                // This is evaluated once per call from mode, hasChanged and caseMode, so
                // evaluateCaseMode must run first for the result to reflect the current case.
                setCertificationDts = repository.setCertificationPayDts(mode,hasChanged,caseMode);
                if(budgetCargoArr  != null && recomputedBudgetColl != null  ){
                    len = budgetCargoArr.length;
                    for(int v = 0; v < len; v++){

                        if(getLogger().isLoggable(this,   7)){
                            log(7,  methodName+" recomputedBudgetColl-size : "+recomputedBudgetColl.size()+"--recomputedBudgetColl : "+recomputedBudgetColl);
                            log(7,  methodName+"budgetCargoArr-length : "+budgetCargoArr.length);
                        }
                          // thisRecordExists returns a Boolean for the match, the matching stored
                          // cargo, and its Integer position in the collection.
                          obj = thisRecordExists(budgetCargoArr[v], recomputedBudgetColl);
                          recordExists = ((Boolean)obj[0]).booleanValue();
                          if(getLogger().isLoggable(this,   7))log(7,  methodName+"recordExists : "+recordExists);
                          if(recordExists){
                            switch(mode){

                                case 0:

                                	// In intake, every matching record is handled as falling after
                                	// the change.
                                	isAfter = true;
                               
                                    //intake mode
                                	updatedCargo = updateExistingRecordValues(budgetCargoArr[v],(DcRoomBoardIncBudgetCargo) obj[1],isAfter,  setCertificationDts);
                                    break;
                                case 1:
                                    // changeDt is the budget process start date saved for the IR,
                                    // CV and SP case modes. Each recomputed cargo is checked
                                    // against it by its budget begin date.
                                    isAfter = theDateComparisions.isAfterChangeActionDt(changeDt, DcDateComparisions.convertTimestampToDcTimestamp(budgetCargoArr[v].getBudgetBeginDt()) );
                                    if(getLogger().isLoggable(this,   7))log(7,  methodName+" isAfter : "+isAfter);
                                    updatedCargo = updateExistingRecordValues(budgetCargoArr[v], (DcRoomBoardIncBudgetCargo) obj[1],isAfter,  setCertificationDts);
                                    break;
                                default:    log(7,  methodName+"None of the case matches.");
                            }
                            if(getLogger().isLoggable(this,   7))log(7,  methodName+" updatedCargo : "+updatedCargo);
                            position = ((Integer)obj[2]).intValue();
                            if(getLogger().isLoggable(this,   7))log(7,  methodName+" position : "+position);

                            // Replacing at the found position keeps the collection order;
                            // unmatched cargos are appended below.
                            recomputedBudgetColl.set(position,updatedCargo);
                        }else{
                            //Whenever new budget record is added the void sw has to be Y
                            budgetCargoArr[v].setVoidSw('Y');
                            // Only new records get the user and the current date here. Matched
                            // records take their values from updateExistingRecordValues.
                            budgetCargoArr[v].setUpdateUserId(user);
                              budgetCargoArr[v].setUpdateDt(currentDate);
                            recomputedBudgetColl.add(budgetCargoArr[v]);
                        }
                    }
                }
            }else{
                if(getLogger().isLoggable(this,   7)) log(7,  methodName+" for EXPENSES-BEFORE-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());
                //update process done for EXPENSES

                   recomputedBudgetColl =  updateProcessForExpenses(budgetCargoArr,recomputedBudgetColl);
                   if(getLogger().isLoggable(this,   7))log(7,  methodName+" for EXPENSES-AFTER-recomputedBudgetColl.size(): "+recomputedBudgetColl.size());

            }
        }catch(Exception ex){
             if(getLogger().isLoggable(this,  7)){
                log(7,  methodName+" ex - : "+ ex.getMessage());
                log(7,helper.dumpStackTrace(ex));
            }
            // Every failure, validation ones included, leaves as a GenericRunTimeException that
            // keeps only the message. The stack trace is logged only when level 7 is enabled.
            throw  new GenericRunTimeException( ex.getMessage());
        }
        return recomputedBudgetColl;
    }

    /**
     * Calculates the flags needed for some of the logical comparisons done on roomboard income fields.
     * @param caseModeCd
     * @param empStartDt
     * @param appDt
     * @param intDt
     * @param actionDt
     * @param all_RepPayDts
     * @param payDts_MonthsBetween
     * @return Timestamp - It is the budget process start date as per the case mode.
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private Timestamp evaluateCaseMode(String caseModeCd, Timestamp empStartDt, Timestamp appDt, Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception{
        String methodName =  "DcRoomBrdPayExpBudgetingBO-evaluateCaseMode()-";
        Timestamp budgetProcessStartDt = null;

        if(getLogger().isLoggable(this,   7)){
            log(7,  methodName+" caseModeCd : "+caseModeCd);
            log(7,  methodName+" empStartDt : "+empStartDt);
            log(7,  methodName+" appDt : "+appDt);
            log(7,  methodName+" intDt : "+intDt);
            log(7,  methodName+" actionDt : "+actionDt);
            log(7,  methodName+" all_RepPayDts : "+all_RepPayDts);
            log(7,  methodName+" payDts_MonthsBetween : "+payDts_MonthsBetween);
        }
       // A null or unrecognised case mode returns null and leaves mode, caseMode and changeDt as
       // they were.
       if(caseModeCd != null){
            if(caseModeCd.equalsIgnoreCase("IN") ||
                    caseModeCd.equalsIgnoreCase("RE" )){
                if(getLogger().isLoggable(this,  7))log(7,  methodName+"Intake mode..App-Action Dts..................");
                caseMode = caseModeCd;
                // case mode(when it is intake) makes mode zero always.
                mode = 0;

                // The repository decides whether the application date or the employment start date
                // begins the budget. The result also controls the partial-month check below.
                isAppDtConsidered =  repository.determineFirstBudgetDate( empStartDt,  appDt);
                if(isAppDtConsidered){
                    budgetProcessStartDt = appDt;
                }else{
                    budgetProcessStartDt = empStartDt;
                }
                if(getLogger().isLoggable(this,  7))log(7,  methodName+"IN-budgetProcessStartDt : "+budgetProcessStartDt);
            }else if( caseModeCd.equalsIgnoreCase("IR") ||
                        caseModeCd.equalsIgnoreCase("CV") ||
                        caseModeCd.equalsIgnoreCase("SP") ){
                caseMode = caseModeCd;

                mode = 1;

                budgetProcessStartDt = determineBudgetProcessDtForIRMode( empStartDt,  appDt,  intDt,  actionDt, all_RepPayDts,  payDts_MonthsBetween);
                // The date is kept for updateProcessForModes, which compares each budget begin
                // date with it in mode 1.
                changeDt = budgetProcessStartDt;

            }else if( caseModeCd.equalsIgnoreCase("PR")){
                // PR sets neither mode nor isAppDtConsidered, so both keep their earlier values,
                // which are 0 and true on a fresh instance.
                caseMode = caseModeCd;

                //case mode set to Partial redetermination.
                budgetProcessStartDt =  determineBudgetProcessDtForPRMode( empStartDt,  intDt, actionDt, all_RepPayDts,  payDts_MonthsBetween);

             }
        }
       // The partial-month check applies only when the employment start date was chosen or left
       // from an earlier call; otherwise isEmpStartDtPartial keeps its earlier value.
       if(!isAppDtConsidered){
            if(budgetProcessStartDt != null){
                // The start date is cloned so the check cannot alter the date this method returns.
                isEmpStartDtPartial =  isEmpStartDtPartialMonth((Timestamp)budgetProcessStartDt.clone(),sorted_RepMonthYearPayDtMap ,sorted_RepMonthYearCargoMap_1,frequency,budgetPatternDayForMO);

            }
            if(getLogger().isLoggable(this,   7)) log(7,  methodName+" when employmentBegDt is considered-isEmpStartDtPartial : "+isEmpStartDtPartial);
        }

       if(getLogger().isLoggable(this,   7)) {
            log(7,  methodName+"IF IR mode == "+caseMode+" -changeDt : "+changeDt);
            log(7,  methodName+"caseMode : "+caseMode);
            log(7,  methodName+"mode: "+mode);
            log(7,  methodName+" budgetProcessStartDt : "+budgetProcessStartDt);
        }
        return budgetProcessStartDt;
    }

    /**Determines the budgetProcess start date for IR/CHANGE mode.
     * Is based on conditons - is there a CHANGE ? and TO determine the same
     * Flags like isAppDtConsidered are initialised.
     * @param empStartDt
     * @param appDt
     * @param intDt
     * @param actionDt
     * @return Timestamp - It is the budget process start date.
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private Timestamp  determineBudgetProcessDtForIRMode(Timestamp empStartDt, Timestamp appDt, Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception{
            String methodName = "DcRoomBrdPayExpBudgetingBO-determineBudgetProcessDtForIRMode()-";
            Timestamp budgetProcessDt = null;
            int resultant = 9;
            if(getLogger().isLoggable(this,   7)){
                    log(7,  methodName+" empStartDt : "+empStartDt);
                    log(7,  methodName+" appDt : "+appDt);
                    log(7,  methodName+" intDt : "+intDt);
                    log(7,  methodName+" actionDt : "+actionDt);
                    log(7,  methodName+" all_RepPayDts : "+all_RepPayDts);
                    log(7,  methodName+" payDts_MonthsBetween : "+payDts_MonthsBetween);
            }
          budgetProcessDt = iterForFirstChange(  intDt,  actionDt,  all_RepPayDts,  payDts_MonthsBetween);
          if(getLogger().isLoggable(this,   7)) log(7,  methodName+" budgetProcessDt : "+budgetProcessDt);
          // Only a hasChanged value other than 0 and -1 keeps the date found by
          // iterForFirstChange. After a value correction (0), the interview date it returned is
          // replaced below by the employment start date or the application date.
          if( (hasChanged != 0 && hasChanged != -1) ){
                if(getLogger().isLoggable(this,   7))log(7,  methodName+" while there'methodName a CHANGE -> budgetProcessDt is  equated to CHANGE dt. and isAppDtConsidered == true. ");
                isAppDtConsidered = true;
          }else if(theDateComparisions.isSameMonthYear(appDt,empStartDt)){
                 budgetProcessDt = empStartDt;
                isAppDtConsidered = false;
                if(getLogger().isLoggable(this,   7))log(7,  methodName+" while there'methodName no change-> (appDt == empstartDt)-->budgetProcessDt is  equated to emp start dt. and isAppDtConsidered == false. ");
          }else{
                resultant = theDateComparisions.compareDates(appDt, empStartDt);
                log(7,  methodName+" resultant : "+resultant);
                // A result of zero or more picks the employment start date; a negative result
                // picks the application date.
                if(resultant >= 0){
                   if(getLogger().isLoggable(this,   7)) log(7,  methodName+" while there'methodName no change-> (empstartDt > appDt)-->budgetProcessDt is  equated to emp start dt. and isAppDtConsidered == false. ");
                    isAppDtConsidered = false;
                    budgetProcessDt = empStartDt;
                }else{
                   if(getLogger().isLoggable(this,   7)) log(7,  methodName+" while there'methodName no change-> (empstartDt < appDt)-->budgetProcessDt is  equated to APP RECVD. dt and isAppDtConsidered == true. ");
                    isAppDtConsidered = true;
                    budgetProcessDt =  appDt;
                }
          }
          if(getLogger().isLoggable(this,   7)){
                log(7,  methodName+" mode : "+mode);
                log(7,  methodName+" budgetProcessDt : "+budgetProcessDt);
                log(7,  methodName+" isAppDtConsidered : "+isAppDtConsidered);
          }
          return budgetProcessDt;
    }

    /**
     * Iterates through the payment expense cargos of the months between, looked up in the map,
     * and finds the value to be populated to the variable budgetProcessDt
     * So It is either Change Of Payment dt. or the interview dt. depending on conditions.
     * @param intDt
     * @param actionDt
     * @param all_RepPayDts
     * @param payDts_MonthsBetween
     * @return the budget process date, or null when no change is found
     * @throws GenericRunTimeException
     * @throws Exception
     */
    private Timestamp iterForFirstChange(Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception{
        String methodName = "DcRoomBrdPayExpBudgetingBO-iterForFirstChange()-";
        if(getLogger().isLoggable(this,   7)){
            log(7,  methodName+" all_RepPayDts.size() : "+all_RepPayDts.size()+" :-:" + all_RepPayDts);
            log(7,  methodName+" payDts_MonthsBetween.size() : "+payDts_MonthsBetween.size()+" :-:" + payDts_MonthsBetween);
            log(7,  methodName+" intDt : "+intDt);
            log(7,  methodName+" actionDt : "+actionDt);
        }
        Timestamp budgetProcessDt = null;
        List al = null;
        String key = "";
        DcRoomBoardPayExpensesCargo cargo = null;
        int size = 0;
        boolean hasValueChanged = false;
         //-1 - Indicates no change.
         int chgDeterminer = -1;
        int size1 = 0;
        // payDts_MonthsBetween sets the order of the search, and months with no entry in the cargo
        // map are skipped.
        size = payDts_MonthsBetween.size();
        if(getLogger().isLoggable(this,   7)) log(7,  methodName+" size : "+size);
         for(int vj = 0 ; vj < size; vj++){
                 key = (String)payDts_MonthsBetween.get(vj);
                 if(getLogger().isLoggable(this,   7)){
                    log(7,  methodName+" vj : "+vj+"-key : "+key);
                 }
                 al = (ArrayList)sorted_RepMonthYearCargoMap_1.get(key);

                 if(getLogger().isLoggable(this,   7)){
                    log(7,  methodName+" al : "+al);
                 }
                 //values for current key
                 if(al != null){

                     size1 = al.size();
                     if(getLogger().isLoggable(this,   7))log(7,  methodName+" al-size : "+size1);

                         for(int v = 0; v<size1; v++){
                             cargo = (DcRoomBoardPayExpensesCargo)al.get(v);
                             if(getLogger().isLoggable(this,   7)){
                                log(7,  methodName+" getPaymentExpenseDt   : "+cargo.getPaymentExpenseDt());
                                log(7,  methodName+" getPaymentIndicatorCd : "+cargo.getPaymentIndicatorCd());
                             }

                             // The result is handled as -1 for no change, 0 for a value correction
                             // only, and 1 for a change in the payment indicator with the change
                             // action date. Any other value is only logged.
                             chgDeterminer = helper.hasChanged(cargo.getPaymentIndicatorCd(),DcDateComparisions.convertTimestampToDcTimestamp( cargo.getChangeActionDt()),actionDt);
                             if(getLogger().isLoggable(this,   7))log(7,  methodName+" chgDeterminer : "+chgDeterminer);
                             switch(chgDeterminer){
                                 case -1:
                                     if(getLogger().isLoggable(this,   7))
                                         log(7,  methodName+" No change is observed either with CHANGE_ACTION_DT. or in CHANGE of payment : payExpDt."+cargo.getPaymentExpenseDt());
                                     break;
                                 case 0:
                                     // Only the first correction records the interview date, and
                                     // later corrections in any month leave it alone. A later
                                     // indicator change still overrides it.
                                     if(!hasValueChanged){
                                         if(getLogger().isLoggable(this,   7))
                                             log(7,  methodName+" ONLY change(Correction) in VALUE is observed with the CHANGE_ACTION_DT.: payExpDt."+cargo.getPaymentExpenseDt());
                                         budgetProcessDt = (Timestamp)intDt.clone();
                                         hasValueChanged=true;
                                         hasChanged = chgDeterminer;
                                     }
                                     break;
                                 case 1:

                                         if(getLogger().isLoggable(this,   7))
                                             log(7,  methodName+" BOTH CHANGE in pay-Ind and CHANGE_ACTION_DT. is observed payment : payExpDt."+cargo.getPaymentExpenseDt());
                                         //A change is observed in the pay-indicator
                                         budgetProcessDt = (Timestamp)cargo.getPaymentExpenseDt().clone();
                                         hasChanged = chgDeterminer;
                                     break;
                                 default: if(getLogger().isLoggable(this,   7))log(7,  methodName+"None of the case matches.");
                             }//Switch
                             // A change of indicator ends the search at once, so the earliest such
                             // payment in month order wins. A value correction only records the
                             // interview date and keeps looking.
                             if(hasChanged == 1){

                                 break;
                             }
                         }//Inner For
                     }

                 if(hasChanged == 1){
                     break;
            }
        }//Outer For
        if(getLogger().isLoggable(this,   7)){
            log(7,  methodName+" hasChanged(1-Changed && ACTION dt.,0-Correction in value, (-1)->No change && New employment ) : "+hasChanged);
            log(7,  methodName+" CHANGE OF PAYMENT dt. in CHANGE-ACTION- budgetProcessDt : "+budgetProcessDt);
        }
        return budgetProcessDt;
    }

    /**
     * Evaluates the semi-annual / quarterly frequencies.
     * The budget process date is reverted by the month count of the frequency (in mode 0 when the
     * application date is considered); a reported payment between that date and the action date
     * decides the first/last pay dates considered and the payments received (0 or 1).
     * One payment is always expected. The cargos are created once.
     */
      private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies( final String tempFrequency,
                                                                final Timestamp empStartDt,
                                                                Timestamp budgetProcessDt,
                                                                final Timestamp budgetProcessEndDt,
                                                                final Timestamp actionDt )   throws GenericRunTimeException, Exception{

        final String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";

          Timestamp inBetweenPayDt = null;
          // Always true here, so createRecordsForSA_QA spreads every record forward from its pay
          // date.
          final boolean rollForward = true;
          if (getLogger().isLoggable(this, 7)) {
            log(7,  methodName+" tempFrequency : "+tempFrequency);
            log(7, methodName+" all_RepPayDts : " + all_RepPayDts);
            log(7,  methodName+" empStartDt : "+empStartDt);
            log(7,  methodName+" budgetProcessDt : "+budgetProcessDt);
            log(7,  methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
            log(7,  methodName+" actionDt : "+actionDt);

            log(7,  methodName+" hascreatedRecords : "+hascreatedRecords);
          }

          Timestamp tempTs = null;
          Timestamp revertedBackDt = null;
          int resultant = 9;

          // tempFrequency must be a key of fixedFrequencyCounts whose value is a numeric string;
          // otherwise parseInt throws before any state is changed.
          final int freqCount =  Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(tempFrequency));

          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " freqCount : " + freqCount);
          }
          //**** Fixing 'first payment' date when employment start date is considered for budgeting. ******************************
          if( !isAppDtConsidered ){
              // The search gets a clone so it cannot move the caller's date; a null result keeps
              // the original process date.
              tempTs = iterForFirstPayDt((Timestamp)budgetProcessDt.clone(), budgetProcessEndDt );
              if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName+ " WHEN EMP DT is considered.. REASSIGNED INITIAL pay dt as budgetProcessDt.: " +budgetProcessDt);
              }
              if( tempTs != null ){
                  budgetProcessDt = tempTs;
              }
          }

          // Revert back by the fixed period of QA/SA (mode 0 with the application date only).
          revertedBackDt = (Timestamp)budgetProcessDt.clone();

          // In any other case the window starts at budgetProcessDt itself; when the application
          // date is considered, the start passes getMonth() - freqCount to setMonth, e.g. month 7
          // with a count of 3 becomes month 4.
          if( mode == 0 && isAppDtConsidered ){

              revertedBackDt.setMonth( revertedBackDt.getMonth() - freqCount);

              if (getLogger().isLoggable(this, 7)) {
                      log(7, methodName+ " After reverting back to the fixed Period of QA/SA :" +
                              " revertedBackDt : " + revertedBackDt);
              }
          }
          if( getLogger().isLoggable(this, 7)){
                  log( 7, methodName + " revertedBackDt : " + revertedBackDt );
             }

          // ** Looking for at least one pay(prior to action dt) betn( revertedBackDt & actionDt ).
          inBetweenPayDt = validateFirstPaymentForSA_QA( revertedBackDt  , actionDt );

          if( getLogger().isLoggable(this, 7)){
             log(7, methodName+" inBetweenPayDt : "+inBetweenPayDt);
          }

          // paymentsReceived is 0 or 1 for these frequencies, never more, even when several
          // payments fall in the window.
          if( inBetweenPayDt == null ){

             // **** we have no payments! ****
             if( getLogger().isLoggable(this, 7)){
                   log( 7, methodName+" No PRIOR payment entered between revertedBackDt-"+ revertedBackDt + " and actionDt-"+actionDt );
             }
             hasNoRepPayments = false;
             if( getLogger().isLoggable(this, 7)){
                  log(7,  methodName+" hasNoRepPayments : "+hasNoRepPayments);
             }
             paymentsReceived = 0;
             // With no reported payment, the whole window from the reverted date to the action
             // date is the range considered.
             this.first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
             this.last_PayDt_Considered = (Timestamp)actionDt.clone();

          }else{

              // **** we have at least ONE payment prior to the action Dt. ****
             if( getLogger().isLoggable(this, 7)){
                   log( 7, methodName+" Atleast ONE payment is entered between ActionDt-"+ actionDt + " and " +freqCount+" months prior.");
                   log( 7, methodName+" Atleast ONE payment is entered between revertedBackDt-"+ revertedBackDt + " and actionDt-"+actionDt);
             }
             // The latest payment in the window starts the considered range; the range ends at
             // whichever of it and the action date is earlier.
             paymentsReceived = 1;
             first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();

             // Only the sign of the result is used.
             resultant = theDateComparisions.compareDates( actionDt, inBetweenPayDt);

             if( getLogger().isLoggable(this, 7)){
                  log( 7, methodName + " resultant : " + resultant );
             }

             if( resultant >= 0 ){
                 //actionDt >= inBetweenPayDt
                  last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
             }else{
                  //actionDt < inBetweenPayDt
                  last_PayDt_Considered = (Timestamp)actionDt.clone();
             }
          }

          // Exactly one payment is expected per SA/QA window, whether or not one was received.
          paymentsExpected = 1;
          // createCargos empties the pay-date lists and maps and hands the split monthly records
          // to sortPayDtsByMonthYear, so this flag keeps a later call on the same instance from
          // splitting those records and dividing their amounts again.
          if( !hascreatedRecords ){
              createCargos( freqCount, rollForward );
              hascreatedRecords = true;
          }
          if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " hascreatedRecords : "+hascreatedRecords);
                log(7,  methodName+" budgetProcessDt : "+budgetProcessDt);
                log(7,  methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
                log(7,  methodName+" first_PayDt_Considered : "+first_PayDt_Considered);
                log(7,  methodName+" last_PayDt_Considered : "+last_PayDt_Considered);
                log(7,  methodName+" paymentsExpected : "+paymentsExpected);
                log(7,  methodName+" paymentsReceived : "+paymentsReceived);
          }
          return budgetProcessDt;
    }

    //Returns the latest reported payment between the two timestamps, or null if there is none.
    private Timestamp validateFirstPaymentForSA_QA( Timestamp revertedBackDt, Timestamp actionDt )
                                                 throws GenericRunTimeException, Exception {

         final String methodName = "DcRoomBrdPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
         Timestamp inbetweenPayDt = null;
         int all_RepPayDtsSize = 0;

         if (getLogger().isLoggable( this, 7)){
               log( 7, methodName+" revertedBackDt : "+revertedBackDt);
               log( 7, methodName+" actionDt : " + actionDt);
         }

         if( all_RepPayDts != null ){
             // May not be sorted!
             Collections.sort( all_RepPayDts );
             all_RepPayDtsSize = all_RepPayDts.size();
             for( int i = 0; i < all_RepPayDtsSize; i++ ){
                 // The date is cloned before the comparison, so the stored entry cannot be altered
                 // by it.
                 if( theDateComparisions.compareForInbetweenMonths( revertedBackDt, actionDt, (Timestamp)((Timestamp)all_RepPayDts.get( i )).clone() )){
                     inbetweenPayDt = (Timestamp)((Timestamp)all_RepPayDts.get( i )).clone();
                 }
             }
         }
         if( getLogger().isLoggable( this, 7)){
                log( 7, methodName+" inbetweenPayDt : "+inbetweenPayDt);
         }
         return inbetweenPayDt;
    }

    /**
     *   CREATE CARGOS AFTER ADJUSTMENTS...
     */
    private void createCargos(  int freqCount, boolean rollForward  )
                            throws GenericRunTimeException, Exception{

                List repCargos = null;
                List nonRepCargos = null;
                DcRoomBoardPayExpensesCargo[] finalPayExpCargoArr = null;
                int nonRepCargosSize = 0;

                // Reported cargos use the SA/QA count passed in; non-reported cargos use each
                // cargo's own frequency code.
                repCargos = createRecordsForSA_QA( freqCount, rollForward, all_RepPayDts, sorted_RepMonthYearCargoMap, false );
                nonRepCargos = createRecordsForSA_QA( freqCount, rollForward, all_Non_RepPayDts, sorted_Non_RepMonthYearCargoMap, true );

                // createRecordsForSA_QA always returns a list, possibly empty. The non-reported
                // records are appended after the reported ones, so the array holds reported
                // records first.
                if( repCargos != null ){
                    if (getLogger().isLoggable(this, 7)) {
                      log(7, " al.size() : " + repCargos.size());
                    }
                    // Adding the nonrep cargos....
                    if (nonRepCargos != null) {
                        nonRepCargosSize = nonRepCargos.size();
                    }

                    // Stays 0 when there are no non-reported records, so nothing is appended.
                    for (int i = 0; i < nonRepCargosSize; i++) {
                                   if (getLogger().isLoggable(this, 7)) {
                                          log(7, " al2.size() : " + nonRepCargos.size());
                                   }
                                   repCargos.add(nonRepCargos.get(i));
                    }
                    finalPayExpCargoArr = new DcRoomBoardPayExpensesCargo[repCargos.size()];
                    repCargos.toArray(finalPayExpCargoArr);

                    if (getLogger().isLoggable(this, 7)) {
                          log(7, " Total Length : finalPayExpCargoArr.length: " +finalPayExpCargoArr.length);
                    }
                }
                resortCargosForSA_QA( finalPayExpCargoArr );
    }

    /**
     * Creates the budgeted records for the entered pay expense amounts: each cargo is split into
     * one record per month of its frequency, with the amount divided evenly.
     */
    private List createRecordsForSA_QA(    int freqCount,
                                           boolean loopForward, List rep_NonRep_PayDts,
                                           Map sorted_Rep_NonRep_MonthYearCargoMap,
                                           boolean isNonRepAmts )
                                                      throws CloneNotSupportedException,
                                                             GenericRunTimeException, Exception {

                final String methodName = "DcRoomBrdPayExpBudgetingBO-createRecordsForSA_QA()-";
                double amt = 0;
                double everyMonthAmt = 0d;
                ArrayList rows = new ArrayList();
                DcRoomBoardPayExpensesCargo cargo = null, clonedCargo = null;
                Timestamp rollBackAndForthDt = null;
                DcRoomBoardPayExpensesCargo[] payExpCargoArr = null;
                int tempFreqCount = 0;
                int rep_NonRep_PayDtsSize = 0;

                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName +" freqCount : " + freqCount);
                    log(7, methodName +" loopForward : " + loopForward);
                    log(7, methodName +" isNonRepAmts : " + isNonRepAmts);
                    log(7, methodName +" rep_NonRep_PayDts : " + rep_NonRep_PayDts);
                    log(7, methodName +" sorted_Rep_NonRep_MonthYearCargoMap : " + sorted_Rep_NonRep_MonthYearCargoMap);
                 }
                 if (rep_NonRep_PayDts != null) {
                    rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
                    for (int i = 0; i < rep_NonRep_PayDtsSize; i++) {
                        // Cloned because the month stepping below changes this date; the entry in
                        // the pay-date list stays as it was.
                        rollBackAndForthDt = (Timestamp)(
                                        (Timestamp) rep_NonRep_PayDts.get(i)).clone();
                        if (getLogger().isLoggable(this, 7)) {
                           log(7, methodName +" rollBackAndForthDt : " + rollBackAndForthDt);
                        }
                        // The map is keyed by the same Timestamp values as the list; every pay
                        // date must have a cargo, as its amount and frequency are read below.
                        cargo = (DcRoomBoardPayExpensesCargo)sorted_Rep_NonRep_MonthYearCargoMap.get( rollBackAndForthDt );
                        if (getLogger().isLoggable(this, 7)) {
                                   log(7, methodName + " ACTUAL cargo : " + cargo);
                        }
                        tempFreqCount = freqCount;

                        // A non-reported code found in fixedFrequencyCounts is split over that
                        // many months; any other code yields a single record with the full amount.
                        if( isNonRepAmts ){
                            if (getLogger().isLoggable(this, 7)) {
                                   log(7, methodName + " FOR NON-REP ->cargo.getPaymentExpenseFrequencyCd()-"+cargo.getPaymentExpenseFrequencyCd() );
                            }
                            if( DcDateComparisions.fixedFrequencyCounts.get( cargo.getPaymentExpenseFrequencyCd()) != null ){
                                tempFreqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get( cargo.getPaymentExpenseFrequencyCd()));
                                if (getLogger().isLoggable(this, 7)) {
                                      log(7, methodName + " FOR NON-REP -> SA/QA/MO -> tempFreqCount-"+tempFreqCount );
                                }
                            }else{
                                tempFreqCount = 1;
                                if (getLogger().isLoggable(this, 7)) {
                                      log(7, methodName + " FOR NON-REP -> WE/BW/SM -> tempFreqCount-"+tempFreqCount );
                                }
                            }
                        }

                        if (getLogger().isLoggable(this, 7)) {
                                   log(7, methodName +" tempFreqCount-"+tempFreqCount);
                        }
                        amt = cargo.getPaymentExpenseAmt();
                        if (getLogger().isLoggable(this, 7)) {
                             log(7, methodName + " ACTUAL cargo-amt : " + amt );
                        }
                        // The entered amount is spread evenly over the months, e.g. 600 over a
                        // count of 6 gives 100 per record.
                        everyMonthAmt = ( amt / tempFreqCount) ;
                        if (getLogger().isLoggable(this, 7)) {
                             log(7, methodName + " ACTUAL cargo-everyMonthAmt : " + everyMonthAmt );
                        }

                        // The first record keeps the cargo's own date; each later one moves one
                        // month from the previous. With three records rolled forward from month 5,
                        // the dates fall in months 5, 6 and 7.
                        for (int j = 0; j < tempFreqCount; j++) {
                            // Each record is a clone, so the cargo in the map keeps its full
                            // amount and date.
                            clonedCargo = (DcRoomBoardPayExpensesCargo) cargo.clone();
                            clonedCargo.setPaymentExpenseAmt( everyMonthAmt );
                            if (j != 0) {
                                    if( loopForward ){
                                        if (getLogger().isLoggable(this, 7)) {
                                           log(7, methodName + " ROLLING FORWARD....");
                                        }
                                        rollBackAndForthDt.setMonth(
                                                rollBackAndForthDt.getMonth() + 1);
                                    }else{
                                        if (getLogger().isLoggable(this, 7)) {
                                              log(7, methodName + " ROLLING BACK-WARD....");
                                        }
                                        rollBackAndForthDt.setMonth(
                                                rollBackAndForthDt.getMonth() - 1);
                                    }
                                    if (getLogger().isLoggable(this, 7)) {
                                       log(7, methodName + " after rolling back/forward-> 1 month -> rollBackAndForthDt: "+rollBackAndForthDt);
                                    }
                                    // A fresh clone per record, because rollBackAndForthDt keeps
                                    // moving for the next month.
                                    clonedCargo.setPaymentExpenseDt( (Timestamp) rollBackAndForthDt.clone() );
                            }
                            if (getLogger().isLoggable(this, 7)) {
                                 log(7, methodName + " CLONED AFTER- clonedCargo : " + clonedCargo);
                            }
                            rows.add(clonedCargo);
                            if (getLogger().isLoggable(this, 7)) {
                                 log(7, methodName +" After add to 'rows' - rows.size(): " + rows.size());
                            }
                        }

                        rollBackAndForthDt = null;
                     }
                 }
                 if (getLogger().isLoggable( this, 7)) {
                     log(7, methodName +" FINAL - rows.size(): " + rows.size());
                 }
                 return rows;
    }

    /**
     * Re-sort the 'payExpCargoArr' to match the auto corrections
     * made to the budgeted records.
     */
    private void resortCargosForSA_QA( DcRoomBoardPayExpensesCargo[] payExpCargoArr )
                                 throws GenericRunTimeException, Exception{
         final String methodName = "DcRoomBrdPayExpBudgetingBO-resortCargosForSA_QA()-";
         // False is passed on to sortPayDtsByMonthYear unchanged.
         boolean sortPriorMAMap = false;
         if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " payExpCargoArr : " + payExpCargoArr);
            log(7, methodName + " PRIOR---payDts : "+payDts.size() +" ->"+payDts);
            log(7, methodName + " PRIOR---all_RepPayDts : "+all_RepPayDts.size() +" ->"+all_RepPayDts);
            log(7, methodName + " PRIOR---all_Non_RepPayDts : "+all_Non_RepPayDts.size() +" ->"+all_Non_RepPayDts);
            log(7, methodName + " PRIOR---payDts_MonthsBetween : "+payDts_MonthsBetween.size() +" ->"+payDts_MonthsBetween);
            log(7, methodName + " PRIOR---sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap.size() +" ->"+sorted_RepMonthYearPayDtMap);
            log(7, methodName + " PRIOR---sorted_RepMonthYearCargoMap : " +sorted_RepMonthYearCargoMap.size() +" ->"+sorted_RepMonthYearCargoMap);
            log(7, methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : " + sorted_Non_RepMonthYearPayDtMap.size() +" ->"+ sorted_Non_RepMonthYearPayDtMap);
            log(7, methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : " + sorted_Non_RepMonthYearCargoMap.size() +" ->"+sorted_Non_RepMonthYearCargoMap);
         }
         // The lists and maps are cleared only after createCargos has built every record from
         // them; clearing earlier would leave createRecordsForSA_QA nothing to split.
         payDts.clear();
         all_RepPayDts.clear();
         all_Non_RepPayDts.clear();
         sorted_RepMonthYearPayDtMap.clear();
         sorted_RepMonthYearCargoMap.clear();
         sorted_Non_RepMonthYearPayDtMap.clear();
         sorted_Non_RepMonthYearCargoMap.clear();
         payDts_MonthsBetween.clear();

         // The array comes from createCargos and holds the split records; the cleared lists and
         // maps are rebuilt from it alone.
         sortPayDtsByMonthYear( payExpCargoArr, sortPriorMAMap  );

         if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " LATER---payDts : "+payDts.size() +" ->"+payDts);
            log(7, methodName + " LATER---all_RepPayDts : "+all_RepPayDts.size() +" ->"+all_RepPayDts);
            log(7, methodName + " PRIOR---all_Non_RepPayDts : "+all_Non_RepPayDts.size() +" ->"+all_Non_RepPayDts);
            log(7, methodName + " LATER---payDts_MonthsBetween : "+payDts_MonthsBetween.size() +" ->"+payDts_MonthsBetween);
            log(7, methodName + " LATER---sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap.size() +" ->"+sorted_RepMonthYearPayDtMap);
            log(7, methodName + " LATER---sorted_RepMonthYearCargoMap : " +sorted_RepMonthYearCargoMap.size() +" ->"+sorted_RepMonthYearCargoMap);
            log(7, methodName + " LATER---sorted_Non_RepMonthYearPayDtMap : " + sorted_Non_RepMonthYearPayDtMap.size() +" ->"+ sorted_Non_RepMonthYearPayDtMap);
            log(7, methodName + " LATER---sorted_Non_RepMonthYearCargoMap : " + sorted_Non_RepMonthYearCargoMap.size() +" ->"+sorted_Non_RepMonthYearCargoMap);
         }
    }

    /**
     * Records whether an initial or a final payment is available, and its date.
     * <p>
     * @param payIndCd payment indicator code
     * @param payDt payment date
     */
    private void evaluateInitial_FinalPayAvailable( final String payIndCd, final
                                                    Timestamp payDt ) throws GenericRunTimeException, Exception{

          final String methodName = "evaluateInitial_FinalPayAvailable()-";
          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName +" payIndCd: "+payIndCd);
            log(7, methodName +" payDt: "+payDt);
          }
        try{
            // Only results 1 and 4 change state; any other value is logged and leaves the flags
            // and dates as they were.
            switch( helper.evaluatePaymetType( payIndCd )){

                // initial payment
                case 1 : isInitialPayAvailable = true;
                                     if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" isInitialPayAvailable : "+isInitialPayAvailable);
                                     }
                                     // Stored as a clone, so later changes to the caller's date do
                                     // not reach initialPayDate.
                                     initialPayDate = (Timestamp)payDt.clone();
                                     if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" initialPayDate: "+initialPayDate);
                                     }
                                     break;
                // final payment
                case 4 : isFinalPayDtAvailable = true;
                                 if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" isFinalPayDtAvailable : "+isFinalPayDtAvailable);
                                     }
                                 finalPayDt = (Timestamp)payDt.clone();
                                 if (getLogger().isLoggable(this, 7)) {
                                          log(7,  methodName+" finalPayDt: "+finalPayDt);
                                     }
                                 break;
                default:  log(7 ,  methodName+"None of the case matches." );
                          break;
            }
        }catch( Exception ex ){
            if (getLogger().isLoggable( this, 7 )) {
                    log( 7,  methodName + " ex- : " + ex );
                    log( 7,  helper.dumpStackTrace( ex ) );
            }
            // Every exception, including one from cloning a null payDt, leaves as a
            // GenericRunTimeException carrying only the original message.
            throw new GenericRunTimeException( ex.getMessage() );
         }
    }

    
    /**
     * Besides returning the date, this sets mode, isAppDtConsidered and, on a change, changeDt.
     * Later steps such as checkForPaymentsPriorToTIERSBudgetProcessDt see whatever this call last
     * left in those fields.
     */
    private Timestamp determineBudgetProcessDtForPRMode(Timestamp empStartDt, Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) throws
        GenericRunTimeException, Exception {
        String methodName = "DcRoomBrdPayExpBudgetingBO-determineBudgetProcessDtForPRMode()-";
        Timestamp budgetProcessDt = null;
        int resultant = 9;
        
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " empStartDt : " + empStartDt);
            log(7, methodName + " intDt : " + intDt);
            log(7, methodName + " actionDt : " + actionDt);
            log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
            log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
        }
        
        budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
        }
        // hasChanged is read from the field right after iterForFirstChange. When it is 0 or -1,
        // the date that call returned is dropped and the process date is chosen from the action
        // date and the employment start date. Any other value keeps that date as changeDt with
        // mode 1.
        if (hasChanged == 0 || hasChanged == -1) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " flipping hasChanged from " + hasChanged + " (only correction of value to CHANGE for PR mode)-> to 1-hasChanged " + hasChanged);
            }
            // If the action date is in the same month and year as the employment start, or
            // compareDates gives a non-negative result, budgeting runs from the employment start
            // with mode 1 and without the application date. Otherwise the action date is used with
            // mode 0.
            if (theDateComparisions.isSameMonthYear(actionDt, empStartDt)) {
                isAppDtConsidered = false;
                budgetProcessDt = empStartDt;
                mode = 1;
            } else {
                resultant = theDateComparisions.compareDates(actionDt, empStartDt);
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " resultant : " + resultant);
                }
                if (resultant >= 0) {
                    isAppDtConsidered = false;
                    budgetProcessDt = empStartDt;
                    mode = 1;
                } else {
                    mode = 0;
                    isAppDtConsidered = true;
                    budgetProcessDt = actionDt;
                }
            }
        } else {
            changeDt = budgetProcessDt;
            mode = 1;
            isAppDtConsidered = true;
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
            log(7, methodName + " isAppDtConsidered : " + isAppDtConsidered);
        }
        return budgetProcessDt;
    }

    
    private void checkForPaymentsPriorToTIERSBudgetProcessDt(Timestamp budgetProcessDt, boolean hasNoRepPayments, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, //NOSONAR
        Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap) throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
        }
        
        // The hasNoRepPayments parameter is tested here, not the field of the same name, while
        // contiguousPayDts and all_RepPayDts are the instance fields. No lookup happens when there
        // are no reported payments or the application date is not considered.
        if (!hasNoRepPayments && isAppDtConsidered) {
            repository.hasContiguousPayDates(budgetProcessDt, sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap, //NOSONAR
                sorted_RepContiguousMonthYearPayDtMap, contiguousPayDts, periodsAndAmountsMap, isChangeInPayMap, isMonthly, all_RepPayDts);
        }
    }

    
    /**
     * The budgetPatternDayForMO parameter shadows the field. The semi-monthly pattern days and the
     * last-day flag still come from the fields.
     */
    private boolean isEmpStartDtPartialMonth(Timestamp budgetProcessDt, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, //NOSONAR
        String frequency, int budgetPatternDayForMO) throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO- isEmpStartDtPartialMonth()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
            log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
            log(7, methodName + " sorted_RepMonthYearCargoMap_1 : " + sorted_RepMonthYearCargoMap);
            log(7, methodName + " frequency : " + frequency);
        }
        boolean isPartialMonth = false;
        Timestamp repPayDt = null;
        String payIndCd = null;
        int after = 1;
        
        DcRoomBoardPayExpensesCargo cargo = extractRepPayDtForMonthYear(budgetProcessDt, sorted_RepMonthYearPayDtMap, sorted_RepMonthYearCargoMap); //NOSONAR
        if (cargo != null) {
            repPayDt = DcDateComparisions.convertTimestampToDcTimestamp(cargo.getPaymentExpenseDt());
            payIndCd = cargo.getPaymentIndicatorCd();
        } else {
            // Without a reported payment in that month, the check runs on a copy of the process
            // date, so the caller's Timestamp object is not the one passed on.
            repPayDt = (Timestamp)budgetProcessDt.clone();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " while NO PAYMENTS ENTERED For EMP start DT..repPayDt : " + repPayDt);
            }
        }
        
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " repPayDt : " + repPayDt);
        }
        
        isPartialMonth =
                theDateComparisions.isPartialMonth(repPayDt, frequency, after, null, budgetPatternDaysForSM, isLastDayOfTheMonth, budgetPatternDayForMO); //NOSONAR
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " isPartialMonth : " + isPartialMonth);
        }
        return isPartialMonth;
    }

    
    /**
     * Returns null when the month of startDt has no reported pay dates or no cargo list.
     */
    private DcRoomBoardPayExpensesCargo extractRepPayDtForMonthYear(Timestamp startDt, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap) //NOSONAR
        throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO-extractRepPayDtsForMonthYear()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " startDt : " + startDt);
            log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
            log(7, methodName + " sorted_RepMonthYearCargoMap_1 : " + sorted_RepMonthYearCargoMap);
            log(7, methodName + " startDt : " + startDt);
        }
        Timestamp repPayDt = null;
        DcRoomBoardPayExpensesCargo cargo = null;
        int size = 0;
        ArrayList al = null;
        
        String aMonthYear = theDateComparisions.getMonthYear(startDt);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " aMonthYear : " + aMonthYear);
        }
        ArrayList thisMonthRepPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(aMonthYear);
        if (thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0) {
            // Sorts the list stored in the map in place, so every later reader of this month sees
            // its pay dates in ascending order.
            Collections.sort(thisMonthRepPayDts);
            repPayDt = (Timestamp)((Timestamp)thisMonthRepPayDts.get(0)).clone();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " repPayDt : " + repPayDt);
            }
            al = (ArrayList)sorted_RepMonthYearCargoMap.get(aMonthYear);
            log(7, methodName + " al : " + al);
            if (al != null && al.size() > 0) {
                size = al.size();
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " cargos-al-size : " + size);
                }
                // Stops at the first cargo whose payment date equals the earliest pay date. Both
                // maps must be keyed by the same getMonthYear string and hold ArrayLists, or the
                // casts fail.
                for (int v = 0; v < size; v++) {
                    cargo = (DcRoomBoardPayExpensesCargo)al.get(v);

                    if (repPayDt.equals(cargo.getPaymentExpenseDt())) {
                        if (getLogger().isLoggable(this, 7)) {
                            log(7, methodName + " cargo.getPaymentExpenseDt(): " + cargo.getPaymentExpenseDt());
                            log(7, methodName + " cargo.getPaymentExpenseDt(): " + cargo.getPaymentIndicatorCd());
                            log(7, methodName + " repPayDt: " + repPayDt);
                        }
                        break;
                    }
                }
            }
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " cargo : " + cargo);
        }
        return cargo;
    }

    
    private DcRoomBoardIncBudgetCollection evaluatePriorMABudgeting(DcRoomBoardIncomeCargo parentCargo, String user, String frequency,
                                                                    DcRoomBoardIncBudgetCollection recomputedBudgetColl, Map sorted_RepMonthYearCargoMap, //NOSONAR
                                                                    Map sorted_Non_RepMonthYearCargoMap, long caseNumber)
        throws GenericRunTimeException, Exception { //NOSONAR
        String methodName = "DcRoomBrdPayExpBudgetingBO-evaluatePriorMABudgeting()-";
        Map budgetDts = null;
        Timestamp priorMABudgetProcessDt = null;
        Timestamp priorMABudgetProcessEndDt = null;
        
        double totalAmt = 0.00;
        
        int[] paymentsExpectedReceived = null;
        
        Timestamp priorMARequestDt = null;
        int len = 0;
        DcCaseProgramCollection caseProgramColl = null;
        boolean initialPaymentIsAfterEmpStartDtMonth = false;
        
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " prior to Prior MA-->parentCargo-" + parentCargo);
            log(7, methodName + " prior to Prior MA-->user-" + user);
            log(7, methodName + " prior to Prior MA-->frequency-" + frequency);
            log(7, methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size());
            log(7, methodName + " prior to Prior MA-->sorted_RepMonthYearCargoMap_1.size()-" + sorted_RepMonthYearCargoMap.size() + "-" + sorted_RepMonthYearCargoMap);
            log(7, methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_1.size()-" + sorted_Non_RepMonthYearCargoMap.size() + "-" +
                sorted_Non_RepMonthYearCargoMap);
            log(7, methodName + " prior to Prior MA-->caseNumber-" + caseNumber);
            
            log(7, methodName + " ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################");
            log(7, methodName + " ##############################################################################################");
        }
        
        // One pass is made per prior-MA program record of the case. An empty collection returns
        // recomputedBudgetColl as it came in.
        caseProgramColl = this.helper.getCaseProgramPriorMADetails(caseNumber);

        len = caseProgramColl.size();

        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + "caseProgramColl.length: " + len);
        }

        for (int v = 0; v < len; v++) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ############### RECORD # " + (v + 1) + ":-######################################");
            }
            
            // Per-record state is reset here. The counts start at 1 expected and 0 received and
            // keep those values when isIncomeBudgeting is false. After the loop, paymentsExpected
            // and paymentsReceived hold the last record's values.
            priorMARequestDt = null;
            priorMABudgetProcessDt = null;
            priorMABudgetProcessEndDt = null;
            budgetDts = null;
            paymentsExpected = 1L;
            paymentsReceived = 0L;
            totalAmt = 0.00;
            
            // hasEmploymentForPriorMASegement is set true for every record, so the else branch
            // below runs only if the field is cleared before the check.
            isAppDtConsidered = false;
            hasEmploymentForPriorMASegement = true;
            initialPaymentIsAfterEmpStartDtMonth = false;
            
            priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + v + "-priorMARequestDt : " + priorMARequestDt);
            }
            budgetDts =
evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt, //NOSONAR
                    DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()), DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()), isInitialPayAvailable, initialPayDate, isFinalPayDtAvailable, finalPayDt);
            
            priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
            priorMABudgetProcessEndDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT");
            // The map must hold a Boolean under "FUTURE_INITIAL_PAYDT_AVAILABLE". A missing entry
            // makes the unboxing throw NullPointerException, which ends the whole prior-MA loop.
            initialPaymentIsAfterEmpStartDtMonth = ((Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt);
                log(7, methodName + " priorMABudgetProcesEndDt : " + priorMABudgetProcessEndDt);
                log(7, methodName + " initialPaymentIsAfterEmpStartDtMonth : " + initialPaymentIsAfterEmpStartDtMonth);
            }
            if (hasEmploymentForPriorMASegement) {
                if (isIncomeBudgeting) {
                    paymentsExpectedReceived =
helper.findPaymentsExpectedReceivedForPriorMA(hasNoRepPayments, priorMABudgetProcessDt, priorMABudgetProcessEndDt, isAppDtConsidered, frequency, //NOSONAR
                            sorted_RepMonthYearPayDtMap_PriorMA, initialPaymentIsAfterEmpStartDtMonth, budgetPatternDaysForSM,
                      isLastDayOfTheMonth, budgetPatternDayForMO); //NOSONAR
                    
                    paymentsExpected = paymentsExpectedReceived[0];
                    paymentsReceived = paymentsExpectedReceived[1];
                    if (getLogger().isLoggable(this, 7)) {
                        log(7, methodName + " paymentsExpected : " + paymentsExpected);
                        log(7, methodName + " paymentsReceived : " + paymentsReceived);
                    }
                }
                // Amounts come from the _PriorMA instance maps and cover only the month of the
                // prior-MA process date.
                totalAmt = getPriorMABudgetAmt(priorMABudgetProcessDt, sorted_RepMonthYearCargoMap_PriorMA, sorted_Non_RepMonthYearCargoMap_PriorMA);
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + " totalAmt : " + totalAmt);
                }
                // The collection returned here is what the next record's update receives and what
                // this method finally returns.
                recomputedBudgetColl = updateProcessForPriorMA(parentCargo, user, recomputedBudgetColl, totalAmt, priorMABudgetProcessDt);
            } else {
                if (getLogger().isLoggable(this, 7)) {
                    log(7, methodName + "\nCan't add any budget records for PRIOR-MA segment " + priorMARequestDt +
                        " as either there'methodName an employment, that is after the Prior-MA-" + parentCargo.getEffBeginDt() + "-request date or " +
                        "the employment is terminated before the Prior-MA request date- " + parentCargo.getEffEndDt());
                }
            }
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ############### END--RECORD # " + (v + 1) +
                    ":-######################################");
            }
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " after PRIOR-MA -recomputedBudgetColl-size " + recomputedBudgetColl.size());
            log(7, methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
            log(7, methodName + " ##############################################################################################");
        }
        
        return recomputedBudgetColl;
    }

    
    /**
     * The parameters shadow the _PriorMA fields of the same names. Example: reported 200.00 plus
     * non-reported 50.00 for the month gives 250.00, and a month missing from either map adds 0.0.
     */
    private double getPriorMABudgetAmt(Timestamp priorMABudgetProcessDt, Map sorted_RepMonthYearCargoMap_PriorMA, Map sorted_Non_RepMonthYearCargoMap_PriorMA)
        throws GenericRunTimeException, Exception {
        String methodName = "DcRoomBrdPayExpBudgetingBO-getPriorMABudgetAmt()-";
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " priorMABudgetProcessDt : " + priorMABudgetProcessDt);
            log(7, methodName + " sorted_RepMonthYearCargoMap_PriorMA.size() : " + sorted_RepMonthYearCargoMap_PriorMA.size());
            log(7, methodName + " sorted_Non_RepMonthYearCargoMap_PriorMA.size(): " + sorted_Non_RepMonthYearCargoMap_PriorMA.size());
        }
        double totalAmt = 0.0;
        double totalRepAmt = 0.0;
        double totalNonRepAmt = 0.0;
        String monthYear = "";
        ArrayList repAl = null;
        
        monthYear = theDateComparisions.getMonthYear(priorMABudgetProcessDt);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " monthYear : " + monthYear);
        }
        
        repAl = (ArrayList)sorted_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalRepAmt = getTotalAmt(repAl);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " FINAL --> totalRepAmt : " + totalRepAmt);
        }
        repAl = null;
        repAl = (ArrayList)sorted_Non_RepMonthYearCargoMap_PriorMA.get(monthYear);
        totalNonRepAmt = getTotalAmt(repAl);
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " FINAL --> totalNonRepAmt : " + totalNonRepAmt);
        }
        totalAmt = totalRepAmt + totalNonRepAmt;
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " totalAmt : " + totalAmt);
        }
        
        return totalAmt;
    }

    
    /**
     * A null list gives 0.0. Example: 100.00 cash, 40.00 "IK" and 60.00 sum to 160.00. The sums
     * are doubles, so cents can pick up binary rounding.
     */
    private double getTotalAmt(List al) throws GenericRunTimeException, Exception {
        String methodName = "DcRoomBrdPayExpBudgetingBO-getTotalAmt()-";
        log(7, methodName + " al : " + al);
        int size = 0;
        double totalAmt = 0.0;
        DcRoomBoardPayExpensesCargo cargo = null;
        boolean isInKind = false;
        boolean isInkind = false;
        
        if (al != null) {
            size = al.size();
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " size: " + size);
            }
        }
        for (int v = 0; v < size; v++) {
            cargo = (DcRoomBoardPayExpensesCargo)al.get(v);
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " cargo.getPaymentExpenseAmt() : " + cargo.getPaymentExpenseAmt() + "---cargo.getPaymentExpenseTypeCd() : " +
                    cargo.getPaymentExpenseTypeCd());
            }
            // in-kind payments are left out of the total
            isInKind = repository.evaluateToTrue(cargo.getPaymentExpenseTypeCd(), "IK");
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " PRIOR-MA PAYMENTS : isInKind : " + isInKind);
            }
            if (!isInKind) {
                totalAmt += cargo.getPaymentExpenseAmt();
            }
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " totalAmt : " + totalAmt);
            }
        }
        if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " FINAL --> totalAmt : " + totalAmt);
        }
        return totalAmt;
    }

  
  
  /**
   * Returns a map that holds BUDGET_PROCESS_DT only when a prior MA begin date was found, while
   * BUDGET_PROCESS_END_DT and FUTURE_INITIAL_PAYDT_AVAILABLE are always put. It also sets
   * isAppDtConsidered and hasEmploymentForPriorMASegement.
   */
  private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt, Timestamp empStartDt,Timestamp terminationDt,boolean isInitialPayAvailable,Timestamp initialPayDate,
		                                              boolean isFinalPayDtAvailable, Timestamp finalPayDt)throws GenericRunTimeException,Exception{
     String methodName = "DcRoomBrdPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";
     Map budgetDts = new HashMap();
    Map budgetProcessInfo = null;
    Timestamp budgetProcessDt = null;  
    boolean isAppDt = false;
    Boolean initialPaymentIsAfterEmpStartDtMonth = null;
    Object[] budgetProcessEndInfo = null;
    
    budgetProcessInfo = helper.evaluatePriorMABudgetProcessDt(priorMARequestDt,empStartDt,isInitialPayAvailable,initialPayDate);
    budgetProcessDt = (Timestamp)budgetProcessInfo.get("BUDGET_PROCESS_DT");
    // Unboxing needs the helper to return a Boolean under IS_APPDT_CONSIDERED; a missing entry
    // throws NullPointerException.
    isAppDt = ((Boolean)budgetProcessInfo.get("IS_APPDT_CONSIDERED")).booleanValue();
    initialPaymentIsAfterEmpStartDtMonth = (Boolean)budgetProcessInfo.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
    
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
      log(7,methodName+" isAppDt : "+isAppDt);
      log(7,methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
    }
    
      // With no begin date the key is left out, so callers reading BUDGET_PROCESS_DT get null.
      if(budgetProcessDt == null)
      { 
         hasEmploymentForPriorMASegement = false;
      }
      else
      {
        hasEmploymentForPriorMASegement = true;
        budgetDts.put("BUDGET_PROCESS_DT",budgetProcessDt);
      }

    isAppDtConsidered = isAppDt;
    budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE",initialPaymentIsAfterEmpStartDtMonth); 
    
    budgetProcessEndInfo = helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt,terminationDt, isFinalPayDtAvailable,finalPayDt);
    
    
   if(getLogger().isLoggable(this,7)){
      log(7,methodName+" obj2[0] : "+budgetProcessEndInfo[0]);
      log(7,methodName+" obj2[1] : "+budgetProcessEndInfo[1]);
    }
   // Stored even when no begin date was found.
   budgetDts.put("BUDGET_PROCESS_END_DT",(Timestamp)budgetProcessEndInfo[0]);
   // The end date evaluation only narrows the flag once a prior MA budget process dt was found.
   if(hasEmploymentForPriorMASegement)
     hasEmploymentForPriorMASegement = ((Boolean)budgetProcessEndInfo[1]).booleanValue();
    
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" priorMABudgetProcessDt : "+budgetDts.get("BUDGET_PROCESS_DT"));
      log(7,methodName+" priorMABudgetProcesEndsDt : "+budgetDts.get("BUDGET_PROCESS_END_DT"));
      log(7,methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : "+budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE"));
      log(7,methodName+" isAppDtConsidered : "+isAppDtConsidered);
      log(7,methodName+" hasEmploymentForPriorMASegement : "+hasEmploymentForPriorMASegement);
    }
    return budgetDts;
  }

  
  
  
  
  /**
   * Builds a prior MA budget row whose begin and end dates come from priorMABudgetProcessDt.
   * totalAmt goes to the prior MA budgeted amount for income and to the prior MA total expense
   * otherwise, and to the budgeted amount in both cases.
   */
  private DcRoomBoardIncBudgetCargo populateBudgetCargoForPriorMA(DcRoomBoardIncomeCargo parentCargo,String user,
                                                                 double totalAmt,Timestamp priorMABudgetProcessDt)throws GenericRunTimeException,Exception{
    String methodName = "DcRoomBrdPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";
    DcRoomBoardIncBudgetCargo cargo = null;
    boolean isPriorMA = true;
    cargo = populateBudgetCargoValues(parentCargo,user,isPriorMA);
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" after populatBudgetCargoValues()-> cargo"+cargo);
    }
    // Must run before the certification dates are set, because they copy the budget begin and end
    // dates.
    cargo = setBudgetBeginEndDt(cargo,priorMABudgetProcessDt,true);
    if(isIncomeBudgeting){
      cargo.setPriorMaBudgetedAmt(totalAmt);
      cargo.setFirstPaydtForCertification(cargo.getBudgetBeginDt());
      cargo.setLastPaydtForCertification(cargo.getBudgetEndDt());
    }
    else{
      cargo.setPriorMaTotalExpenseAmt(totalAmt);
    }
    cargo.setBudgetedAmt(totalAmt);
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" after populated -> cargo"+cargo);
    }
    return cargo;
  }

  
  
  /**
   * Merges one prior MA row into recomputedBudgetColl and returns that same collection. A match in
   * the collection is edited in place. Otherwise a match in sorted_DBBudgetCargoMap is edited and
   * added, and failing both the new row is added. Each call therefore grows the collection by at
   * most one row.
   */
  private DcRoomBoardIncBudgetCollection updateProcessForPriorMA(DcRoomBoardIncomeCargo parentCargo,String user,DcRoomBoardIncBudgetCollection recomputedBudgetColl,
                                                                 double totalAmt,Timestamp priorMABudgetProcessDt)throws GenericRunTimeException,Exception{
    String methodName = "DcRoomBrdPayExpBudgetingBO-updateProcessForPriorMA()- ";
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
    }
    DcRoomBoardIncBudgetCargo tempCargo = null;
    DcRoomBoardIncBudgetCargo cargo =null;
    Object[] existsResult = null;
    boolean recordExists = false;
    int position = 0;
    boolean dbRecordExists = false;
    boolean recomputedCollRecordExists = false;
    Map isThisRecordExists = null;
    cargo=populateBudgetCargoForPriorMA(parentCargo,user,totalAmt,priorMABudgetProcessDt);
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" after populatBudgetCargoValues()-> cargo"+cargo);
    }
    // Result layout: [0] Boolean found, [1] matching cargo, [2] Integer index into
    // recomputedBudgetColl.
    existsResult = thisRecordExists(cargo,recomputedBudgetColl);
    recomputedCollRecordExists = ((Boolean)existsResult[0]).booleanValue();
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+"recomputedCollRecordExists : "+recomputedCollRecordExists);
    }   
    if(recomputedCollRecordExists){
      recordExists = recomputedCollRecordExists;        
      tempCargo  =  (DcRoomBoardIncBudgetCargo)existsResult[1];
      position = ((Integer)existsResult[2]).intValue();
      tempCargo = setPriorMAValuesIfRecordFound(isIncomeBudgeting,tempCargo,cargo);
      // Replacing at the found index keeps the collection size unchanged.
      recomputedBudgetColl.set(position,tempCargo);
      if(getLogger().isLoggable(this,7)){
        log(7,methodName+"recomputedBudgetColl-PriorMA-EDIT --> tempcargo : "+tempCargo);
      }
    }
    else{
    // The database match is found by the new row's budget begin date alone.
    isThisRecordExists = helper.thisRecordExistsForExpenses(cargo.getBudgetBeginDt(),sorted_DBBudgetCargoMap);
    dbRecordExists = ((Boolean)isThisRecordExists.get("THIS_RECORD_EXISTS")).booleanValue();
    
      if(dbRecordExists){
        tempCargo = (DcRoomBoardIncBudgetCargo)isThisRecordExists.get("THIS_RECORD_CARGO");
        if(getLogger().isLoggable(this,7)){
          log(7,methodName+"dbRecordExists: "+dbRecordExists);
        }
        recordExists = dbRecordExists;   
        tempCargo = setPriorMAValuesIfRecordFound(isIncomeBudgeting,tempCargo,cargo);          
        // Added rather than set, because this row was not yet in the recomputed collection.
        recomputedBudgetColl.add(tempCargo);
        if(getLogger().isLoggable(this,7)){
          log(7,methodName+"dbRecordExists-PriorMA-EDIT --> tempcargo : "+tempCargo);
        }
        
      }
      else{
      if(getLogger().isLoggable(this,7)){
          log(7,methodName+"PriorMA-ADD --> cargo : "+cargo);
        }
      recomputedBudgetColl.add(cargo);
      }
    }
     if(getLogger().isLoggable(this,7)){
      log(7,methodName+" after PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size());
    }   
	  return recomputedBudgetColl;
   }

  
  /**
   * Only the frequency parameter is tested, not the field, and it must equal "SM" exactly, case
   * included. Any other value leaves budgetPatternDaysForSM unchanged. isLastDayOfTheMonth is only
   * logged.
   */
  private void evaluateSemiMonthlyFrequency(Map sorted_RepMonthYearPayDtMap,String frequency,boolean isLastDayOfTheMonth)throws GenericRunTimeException,Exception{
    String methodName = "DcRoomBrdPayExpBudgetingBO- evaluateSemiMonthlyFrequency()- ";
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+"frequency : "+frequency);
      
    }
    if(frequency.equals("SM")){
      budgetPatternDaysForSM = repository.evaluateSemiMonthlyPatternDates(sorted_RepMonthYearPayDtMap,budgetPatternDtsForSM);
      if(getLogger().isLoggable(this,7)){
        
        log(7,methodName+"isLastDayOfTheMonth : "+isLastDayOfTheMonth);
      }
    }
    
  }

  
  
  
  /**
   * Determines the budget process begin and end dates, choosing the SA/QA evaluation
   * for semi-annual and quarterly frequencies and the general evaluation otherwise.
   */
  private Timestamp[]  evaluateBudgetProcessBeginEndDts(String caseRcvdMode,Timestamp appRecvdDt,Timestamp intDt,Timestamp actionDt,
                                                        Timestamp empStartDt,Timestamp terminationDt,List all_RepPayDts,List payDts_MonthsBetween)throws GenericRunTimeException,Exception{
    Timestamp[] budgetDts = new Timestamp[2];
    // AN is tested here with SA and QA, so only WE, SM, BW and MO take the general path.
    if(!frequency.equalsIgnoreCase("SA")&& !frequency.equalsIgnoreCase("QA")&& !frequency.equalsIgnoreCase("AN")){
      budgetDts = evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(caseRcvdMode,appRecvdDt,intDt,actionDt,empStartDt,terminationDt,all_RepPayDts,frequency,payDts_MonthsBetween,budgetPatternDayForMO);
    }
    else{
     budgetDts =  evaluateBudgetProcessBeginEndDtsForAN_SA_QA(caseRcvdMode,appRecvdDt,intDt,actionDt,empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
    }
  return budgetDts;  
  }

  /**
   * Determines the budget process begin and end dates for annual, semi-annual and quarterly
   * frequencies; such a frequency is reassigned to monthly once evaluated.
   * @param caseRcvdMode
   * @param appRecvdDt
   * @param intDt
   * @param actionDt
   * @param empStartDt
   * @param terminationDt
   * @param all_RepPayDts
   * @param payDts_MonthsBetween
   * @return the budget process dt and the budget process end dt
   */
  private Timestamp[]  evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode,Timestamp appRecvdDt,Timestamp intDt,Timestamp actionDt,
                                                        Timestamp empStartDt,Timestamp terminationDt,List all_RepPayDts,List payDts_MonthsBetween)throws GenericRunTimeException,Exception{
    Timestamp lastPayDt = null;
    String methodName = "DcRoomBrdPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
    Timestamp[] budgetDts = new Timestamp[2];
    Timestamp budgetProcessEndDt = null;
    Timestamp budgetProcessDt = null;
    
  if(getLogger().isLoggable(this,7)){
    log(7,methodName+" caseRcvdMode : "+caseRcvdMode);
    log(7,methodName+" appRecvdDt() : "+appRecvdDt);
    log(7,methodName+" intDt : "+intDt);
    log(7,methodName+" actionDt : "+actionDt);
    log(7,methodName+" empStartDt : "+empStartDt);
    log(7,methodName+" terminationDt : "+terminationDt);
    log(7,methodName+" all_RepPayDts : "+all_RepPayDts);
    log(7,methodName+" frequency : "+frequency);
    log(7,methodName+" payDts_MonthsBetween : "+payDts_MonthsBetween);
    log(7,methodName+" isIncomeBudgeting : "+isIncomeBudgeting);
  }
  // First begin date from the case mode; for SA/QA/AN it is reassigned below.
  budgetProcessDt = evaluateCaseMode(caseRcvdMode,empStartDt,appRecvdDt,intDt,actionDt,all_RepPayDts,payDts_MonthsBetween);
  
  if(getLogger().isLoggable(this,7)){
    log(7,methodName+"FIRST DETERMINED - initialBudgetProcessDt : "+budgetProcessDt);
  }
  
  
  // A null or empty list takes the no-payments path.
  if(all_RepPayDts != null && all_RepPayDts.size()>0){
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
    }
    // Reads the payDts field, not all_RepPayDts; the final pay date is used when one is available.
    lastPayDt = helper.extractLastRepPayDate(payDts,isFinalPayDtAvailable,finalPayDt);
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" lastPayDt  : "+lastPayDt);
    }
    budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt,lastPayDt,terminationDt);
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+"FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : "+budgetProcessEndDt);
      log(7,methodName+" BEFORE hasNoRepPayments : "+hasNoRepPayments);
    }
  
      if(frequency.equalsIgnoreCase("SA") || frequency.equalsIgnoreCase("QA") || frequency.equalsIgnoreCase("AN")){
        budgetProcessDt  = evaluateSemiAnnuallyQrtrlyFrequencies(frequency,empStartDt,budgetProcessDt,budgetProcessEndDt,actionDt);
      
        if(getLogger().isLoggable(this,7)){
        log(7,methodName+" for SA/QA/AN frequency-REASSIGNED - budgetProcessDt : "+budgetProcessDt);
      }
      lastPayDt = helper.extractLastRepPayDate(payDts,isFinalPayDtAvailable,finalPayDt);
      if(getLogger().isLoggable(this,7)){
        log(7,methodName+" REASSIGNED SA/QA/AN : lastPayDt  : "+lastPayDt);
      }
      
      budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt,lastPayDt,terminationDt);
      
      if(getLogger().isLoggable(this,7)){
        log(7,methodName+" REASSIGNED SA/QA/AN : budgetProcessEndDt  : "+budgetProcessEndDt);
      }
      // After this the field reads "MO", so later steps on this instance treat the income as
      // monthly and a second call will not enter this branch again.
      frequency = "MO";
      if(getLogger().isLoggable(this,7)){
        log(7,methodName+" reassigning SA/QA/AN \"frequency\" as 'MO': "+frequency);
      }
     
    }
  
      
    // The current hasNoRepPayments is passed in and replaced by the result.
    hasNoRepPayments  =  repository.validateLastPayDt(empStartDt,lastPayDt,budgetProcessDt,isAppDtConsidered,hasNoRepPayments);
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" AFTER hasNoRepPayments : "+hasNoRepPayments);
    }
    // Without a termination date, the end date from determineBudgetEndDate is replaced.
    // budgetProcessDt must be non-null here, or clone() throws NullPointerException.
    if(terminationDt == null){
    	// A clone is passed so that budgetProcessDt, returned as budgetDts[0], is not changed by
    	// the callee.
    	budgetProcessEndDt = theDateComparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,lastPayDt,(Timestamp)budgetProcessDt.clone());

    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" REassigning the budget process end dt while no terination dt entered-budgetProcessEndDt : "+budgetProcessEndDt);
    }
  }
 
}
  else{
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+"  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
    }    
    // With no payments entered, the flag is forced true whatever its earlier value.
    hasNoRepPayments = true;  
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" hasNoRepPayments : "+hasNoRepPayments);
    }     
    budgetProcessEndDt = theDateComparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt,terminationDt,(Timestamp)budgetProcessDt.clone());
    if(getLogger().isLoggable(this,7)){
      log(7,methodName+" no payments --> budgetProcessEndDt : "+budgetProcessEndDt);
    }    
    // Needs a non-null end date and empStartDt. Clones keep the returned dates and the caller's
    // empStartDt unchanged.
    evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),(Timestamp)budgetProcessEndDt.clone(),(Timestamp)empStartDt.clone());
  }
  // Index 0 holds the begin date and index 1 the end date.
  budgetDts[0] = budgetProcessDt;
  budgetDts[1] = budgetProcessEndDt;  
  
  if(getLogger().isLoggable(this,7)){
    log(7,methodName+" BUDGET PROCESS DT. \tbudgetDts[0] : "+budgetDts[0]);
    log(7,methodName+" BUDGET PROCESS END DT. budgetDts[1] : "+budgetDts[1]);
  }
  
  return budgetDts;
   }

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
			logger = FwServiceFactory.getInstance().create(ILog.class);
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
