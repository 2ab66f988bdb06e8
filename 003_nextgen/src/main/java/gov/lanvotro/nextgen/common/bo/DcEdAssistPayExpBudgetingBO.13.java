package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgeting state lives in instance fields filled during a run; reorganizeResources puts every one
 * of them back to its starting value so the same object can serve the next run.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting {
	private List payDts_MonthsBetween = null;

	private List payDts = null;
	
	private Map sorted_RepMonthYearPayDtMap = null;
	
	private Map sorted_Non_RepMonthYearPayDtMap = null;

	private Map sorted_RepMonthYearCargoMap = null;
	
	private Map sorted_Non_RepMonthYearCargoMap = null;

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
	private int hasChanged = -1;
	private Timestamp changeDt = null;
	private String caseMode = "";
	private int mode = 0;
	private boolean isInitialPayAvailable = false;
	private Timestamp initialPayDate = null;
	private boolean isFinalPayDtAvailable = false;
	private Timestamp finalPayDt = null;
	private Map sorted_RepMonthYearCargoMap_1 = null;
	private Map sorted_Non_RepMonthYearCargoMap_1 = null;
	private List allAvailableRepPayDtMonthsBetween = null;
	private DcBudgetHelper helper = null;
	private boolean hasEmploymentForPriorMASegement = false;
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
	public Map isContinuousPayDtMap = null;
	private boolean isSemiMonthly = false;
	private boolean isMonthly = false;
	
	
	
/**
 * Returns {budget begin date, budget end date}. When rep pay dates exist, the end date is fixed
 * first and the begin date is then re-evaluated against it; with none, both come from the
 * application, interview and action dates alone.
 */
private Timestamp[] evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(String caseRcvdMode, Timestamp appRecvdDt, 
																	Timestamp intDt, Timestamp actionDt,  
																	Timestamp empStartDt, Timestamp terminationDt,
																	List all_RepPayDts, String frequency,
																	List payDts_MonthsBetween, int  budgetPatternDayForMO)
			throws GenericRunTimeException, Exception {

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

		
		budgetProcessDt = evaluateCaseMode(caseRcvdMode,empStartDt,appRecvdDt,
										   intDt, actionDt,
										   all_RepPayDts, payDts_MonthsBetween);
		
		
		log( 7, methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		
		
		// An empty or null pay-date list takes the no-payments branch, which forces
		// hasNoRepPayments to true.
		if (null != all_RepPayDts && all_RepPayDts.size() > 0){
			
			log( 7, methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			
			lastPayDt = helper.extractLastRepPayDate(payDts,isFinalPayDtAvailable,finalPayDt);
			
			log( 7, methodName + " lastPayDt  : " + lastPayDt);
			
			budgetProcessEndDt = theDateComparisions.determineBudgetEndDate(actionDt, lastPayDt,terminationDt);
			
			log( 7, methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
			
			log( 7, methodName + " BEFORE hasNoRepPayments : " + hasNoRepPayments);
			log( 7, methodName + " WE / BW / SM / MO freqeuncy ONLY....................................");
			// Only income budgeting re-evaluates the begin date with the four-pay-date rule;
			// otherwise the case-mode date from evaluateCaseMode stands.
			if (this.isIncomeBudgeting) {
				
				log( 7, methodName + "_______________________________________________________________________________________________________________________");
				// In IN mode the rule is bounded by the computed end date and the application
				// received date; every other non-null mode passes actionDt for both. A null
				// caseRcvdMode skips the rule. empStartDt, budgetProcessDt and the dates passed
				// here are cloned, so they must be non-null on this path.
				if(caseRcvdMode != null && caseRcvdMode.equalsIgnoreCase("IN")) {

					budgetProcessDt = evaluate4PayDtRule((Timestamp)empStartDt.clone(),(Timestamp)budgetProcessDt.clone(),
							   							  (Timestamp)budgetProcessEndDt.clone(),frequency,
							   							   monthsBetweenAppIntDt,
							   							   (Timestamp)appRecvdDt.clone(),terminationDt,budgetPatternDayForMO);
				    log( 7, methodName + "case mode= IN (send (\"budgetEndDt\" as \"actionDt\") and (\"app.ReceivedDt\" as \"appRecvdDt\") ");
					log( 7, methodName + "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : " + budgetProcessDt);
				}else if(caseRcvdMode != null ){
					
						budgetProcessDt = evaluate4PayDtRule((Timestamp)empStartDt.clone(),(Timestamp)budgetProcessDt.clone(),
															  (Timestamp)actionDt.clone(),frequency,
															   monthsBetweenAppIntDt,
															   (Timestamp)actionDt.clone(),terminationDt,budgetPatternDayForMO);
						
						log( 7, methodName + "case mode= IR/CV/PR/RE/ (send (\"budgetEndDt\" as \"interviewDt\") and (\"app.ReceivedDt\" as \"actionDt\") ");
						log( 7, methodName + "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : " + budgetProcessDt);
					
				}
				log( 7, methodName + "_______________________________________________________________________________________________________________________");
			}
			
			// Runs after the four-pay-date rule so the check uses the re-evaluated begin date.
			hasNoRepPayments = repository.validateLastPayDt(empStartDt,lastPayDt,
          budgetProcessDt,isAppDtConsidered,hasNoRepPayments);
			log( 7, methodName + " AFTER hasNoRepPayments : " + hasNoRepPayments);
			
			
			// With a termination date the end date from determineBudgetEndDate is kept; only an
			// open-ended job recomputes it from the begin date.
			if(null == terminationDt){
				
				budgetProcessEndDt = theDateComparisions.determineProcessEndDtWhileNoTerminationDt(actionDt, lastPayDt,(Timestamp) budgetProcessDt.clone());
				log( 7, methodName + " REassigning the budget process end dt while no terination dt entered-budgetProcessEndDt : " + budgetProcessEndDt);
			}
			
		}
		else{
			
			log( 7, methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			
			hasNoRepPayments = true;
			log( 7, methodName + " hasNoRepPayments : " + hasNoRepPayments);
			
			budgetProcessEndDt = theDateComparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt,
					(Timestamp) budgetProcessDt.clone());
			log( 7, methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			
			evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
					 (Timestamp)budgetProcessEndDt.clone(),(Timestamp)empStartDt.clone());
		}
		
		
		
		// Callers read index 0 as the begin date and index 1 as the end date.
		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		log( 7, methodName + " BUDGET PROCESS DT. \tbudgetDts[0] : " + budgetDts[0]);
		log( 7, methodName + " BUDGET PROCESS END DT. budgetDts[1] : " + budgetDts[1]);
		
		return budgetDts;


}

	/**
	 * Returns the entered cargos plus one projected cargo for each projected period that was not
	 * entered, newest period first. Nothing is returned unless at least one cargo was entered.
	 */
	public DcEdAssistPayExpensesCollection instantiateProjectionRecords(List projPayPeriods,
																		DcEdAssistPayExpensesCargo[] enteredPayExpCargoArr,
																		long paymentsExpected,long paymentsReceived,
																		List all_RepPayDts,
																		Map sorted_RepMonthYearCargoMap) 
			throws GenericRunTimeException, Exception {
		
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
		
		
		
		
		if(null != enteredPayExpCargoArr && enteredPayExpCargoArr.length > 0){
				log( 7, methodName + " enteredPayExpCargoArr.length: " + enteredPayExpCargoArr.length);

			
				 payExpColl.setResults(enteredPayExpCargoArr);
				
				 log( 7, methodName + " After Setting all user entered Cargos-payExpColl.size(): " + payExpColl.size());			
				
			
			if(null != projPayPeriods && projPayPeriods.size() > 0){
				
				// Sorts the caller's list in place. Ascending order makes the backward walk below
				// start at the latest period.
				Collections.sort(projPayPeriods);
				log( 7, methodName + "after sort....projPayPeriods : " + projPayPeriods);
				
				projPayPeriodsSize = projPayPeriods.size();
				log( 7, methodName + " projPayPeriodsSize : " + projPayPeriodsSize);
				
				 missingProjPayPeriodsSize = paymentsExpected - paymentsReceived;
				
				 log( 7, methodName + " missingProjPayPeriodsSize : " + missingProjPayPeriodsSize);
				
				 // Every projected record is built from one template that copies identity,
				 // frequency, type and date fields from the first entered cargo. Only the payment
				 // date, and possibly the last-day switch, change per period, and each period adds
				 // a clone of the template.
				 payExpCargo = new  DcEdAssistPayExpensesCargo();
				 payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
				 
				 payExpCargo.setPaymentIndicatorCd("T");
				
				 payExpCargo.setIncludePaymentExpenseSw('Y');
				
				 payExpCargo.setPaymentReasonCd("RG");
				 
				 payExpCargo.setPaymentExpenseFrequencyCd(enteredPayExpCargoArr[0].getPaymentExpenseFrequencyCd());
				 payExpCargo.setPaymentExpenseVrfCd("NV");
				
				 payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
				
				 payExpCargo.setTypeCd(enteredPayExpCargoArr[0].getTypeCd());
								
				 payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
								
				 payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
				 
				 payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());
				 
				
				 
				 // walk the projected periods from the latest back, adding those not entered, until the expected count is used up
				 for (int v= projPayPeriodsSize - 1; v >= 0;v--){
					 // Periods already present in all_RepPayDts are skipped but still use up one
					 // expected payment. all_RepPayDts must be non-null whenever entered cargos
					 // and projected periods exist.
					 if(!all_RepPayDts.contains(projPayPeriods.get(v))){

							
					  			log( 7, methodName + "(" + paymentsExpected + ")--PROJECTED PAY PERIOD-->projPayPeriods.get(v) : "  + projPayPeriods.get(v));
					  			 payExpCargo.setPaymentExpenseDt((Timestamp)projPayPeriods.get(v));
					  			
					  			 // The last-day switch is set only when last-day-of-month
					  			 // budgeting is on and this projected date is a month end.
					  			 if(isLastDayOfTheMonth &&  repository.isDateLastDayOfTheMonth(
							   			       			DcDateComparisions.convertTimestampToDcTimestamp(payExpCargo.getPaymentExpenseDt()))){
							   			   
					  				 payExpCargo.setLastDayOfTheMonthSw('Y');
							    }
					  			 
					  			log( 7, methodName + "(" + paymentsExpected + ")--CARGO-->: "  + payExpCargo);
								 payExpColl.add((DcEdAssistPayExpensesCargo)payExpCargo.clone());
								 								 
												
					 }
					 
					 // With five sorted periods, paymentsExpected 3 and the latest one entered,
					 // the last three periods are examined and two records are added. If
					 // paymentsExpected starts at zero or below, the counter never reaches zero,
					 // so every period is examined.
					 paymentsExpected --;
					 if(paymentsExpected == 0) 
						 break;

						
				 }
				
				 					
			}
		
		}
		 			
		log( 7, methodName + " FINAL RETURNED payExpColl.size(): "  + payExpColl.size());
		
		return payExpColl;
	}
	
	/**
	 * Calls clear() on every collection field, so those fields must be non-null by the time this
	 * runs. Any new instance field needs a reset here, or its value carries over into the next
	 * run.
	 */
	private void reorganizeResources(){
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
		return false;
	}
	
	/**
	 * Merges freshly computed values into the stored cargo and returns that same stored object.
	 * Income budgeting copies the prior-MA budgeted amount and payment counts; expense budgeting
	 * copies only the prior-MA total expense.
	 */
	private DcEdAssistIncBudgetCargo 
					setPriorMAValuesIfRecordFound(boolean isIncomeBudgeting,
												  DcEdAssistIncBudgetCargo dbCargo , 
												  DcEdAssistIncBudgetCargo newCargo){
		String methodName = 
								"DcEdAssistPayExpBudgetingBO-setPriorMAValuesIfRecordFound()-";

		log( 7, methodName + "-dbCargo  : "	+ dbCargo);	
		
		log( 7, methodName + "newly populated newCargo : "	+ newCargo);
					
								
		if (isIncomeBudgeting) {
			dbCargo.setPriorMaBudgetedAmt(newCargo.getPriorMaBudgetedAmt());
			dbCargo.setPriorMaPaymentsExpected(newCargo.getPriorMaPaymentsExpected());
			dbCargo.setPriorMaPaymentsReceived(newCargo.getPriorMaPaymentsReceived());

		} else {
			dbCargo.setPriorMaTotalExpenseAmt(newCargo.getPriorMaTotalExpenseAmt());
				 
		}
	
		log( 7, methodName + " Though records EXISTS but with void_sw = '" + dbCargo.getVoidSw() + "'");

		// A voided stored record is revived and also takes the current certification dates, counts
		// and amounts. A non-voided record keeps its current values and changes only in its
		// prior-MA fields.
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
