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

/**
 * Budgets the room and board pay and expense records of one income record. The steps of a call
 * pass their results through instance fields, not parameters, so one instance shared between
 * threads would mix that state. Both evaluate methods call reorganizeResources on every exit.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private Map frequencyFactors = null; 
	private Connection conn = null;
	private List payDts_MonthsBetween = new ArrayList();
	private List payDts = null;
	private Map sorted_RepMonthYearPayDtMap = null;
	private Map sorted_Non_RepMonthYearPayDtMap = null;
	private Map sorted_RepMonthYearCargoMap = null;
	private Map sorted_Non_RepMonthYearCargoMap = null;
	private boolean isAppDtConsidered = true;
	private static final String CLASS_NAME = "DcRoomBrdPayExpBudgetingBO-";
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
	private DcPayExpComputations computations = null;
	private DcBudgetHelper helper = null;
	private boolean hasEmploymentForPriorMASegement = false;
    /**
     * Static, but every constructor assigns it again, so all instances share whatever getInstance
     * last returned.
     */
    private static DcIncBudgetingRulesRepository repository = null;
    private long paymentsExpected_PR = 0;
	private long paymentsReceived_PR = 0;
	
	boolean isIntakeForFirstTime = true;
	private boolean hascreatedRecords = false;
	private List  projPayPeriods = new ArrayList();
	private boolean isLastDayOfTheMonth = false;
	private List budgetPatternDtsForSM = new ArrayList();
	private List budgetPatternDaysForSM = new ArrayList();
	private int budgetPatternDayForMO = 1;
	public List contiguousPayDts = new ArrayList();
    public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
    private DcBudgetSortInitializer budgetSorter = new DcBudgetSortInitializer();
    private Map sorted_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_Non_RepMonthYearCargoMap_PriorMA = new HashMap();
	private Map sorted_RepMonthYearPayDtMap_PriorMA = new TreeMap();
	private ILog logger =(ILog) FwServiceFactory.getInstance().create(ILog.class); 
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
     * Errors are logged and the collection built so far is returned.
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
            // Every failure ends the same way. It is logged only when level 7 is enabled, and the
            // caller gets the collection as it stands. That collection is empty unless
            // instantiateProjectionRecords had already returned, so an empty result does not tell
            // the caller whether an error happened.
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
                log(7, helper.dumpStackTrace(tiersValidationEx));
            }  
            return payExpColl;
        }  
        catch (GenericRunTimeException trEx) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " trEx : " + trEx.getMessage());
                log(7, helper.dumpStackTrace(trEx));
            }  
            return payExpColl;
        }  
        catch (Exception ex) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }  
            return payExpColl;
        }  
        finally {
            // Runs on every path, including the returns in the catch blocks, before the caller
            // receives the result.
            reorganizeResources();  
        }
        return payExpColl;     
    }
	
    public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr, long caseNumber,String user,String payExpTypeCd ) throws GenericValidationException, GenericRunTimeException, Exception {
        // The casts happen outside any try block. An argument of the wrong type throws
        // ClassCastException to the caller, unlike failures inside the typed method, which are
        // logged and swallowed.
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
            // and does not reach the caller. A failure partway through can leave some expense
            // amounts already zeroed.
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
                log(7, helper.dumpStackTrace(tiersValidationEx));
            }  
            return;
        }  
        catch (GenericRunTimeException trEx) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " trEx : " + trEx.getMessage());
                log(7, helper.dumpStackTrace(trEx));
            }  
            return;
        }  
        catch (Exception ex) {
            if (getLogger().isLoggable(this, 7)) {
                log(7, methodName + " ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }  
            return;
        }  
        finally {
            reorganizeResources();  
        }
    }
    
}
