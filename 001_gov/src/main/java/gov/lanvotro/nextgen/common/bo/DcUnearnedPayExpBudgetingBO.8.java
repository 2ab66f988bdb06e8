package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Budgeting for unearned pay expenses. Most methods read and write shared state on initializer
 * (frequency, pay counts, flags), so the order of calls decides what later steps see.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting{

	/**
	 * Every method dereferences this, so it must be set before any of them runs.
	 */
	private DcBudgetSortInitializer initializer = null;
	/**
	 * Replaced on each call to evaluateBudgetProcessBeginEndDts;
	 * evaluateBudgetProcessBeginEndDtsForAN_SA_QA depends on that having happened first.
	 */
	private DcPayProjectionsHelper projHelper = null;
	
	// For PRIOR-MA Budgeting : Evaluting budget process dates(begin and end)
	private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt,Timestamp empStartDt,Timestamp terminationDt,
			boolean isInitialPayAvailable,Timestamp initialPayDate,boolean isFinalPayDtAvailable,Timestamp finalPayDt)
	throws GenericRunTimeException, Exception{
		
		String methodName = "DcUnearnedPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";
		Map budgetDts = new HashMap();
		Map budgetInfo  = null;
		Timestamp budgetProcessDt = null;
		boolean isAppDt = false;
		Boolean initialPaymentIsAfterEmpStartDtMonth = null;
		Object[] endDtInfo = null;
		
		budgetInfo = initializer.helper.evaluatePriorMABudgetProcessDt(priorMARequestDt, empStartDt, initializer.isInitialPayAvailable, initializer.initialPayDate);
		budgetProcessDt = (Timestamp) budgetInfo.get("BUDGET_PROCESS_DT");
		// The helper must always supply IS_APPDT_CONSIDERED, because unboxing a missing value
		// throws.
		isAppDt = ((Boolean) budgetInfo.get("IS_APPDT_CONSIDERED")).booleanValue();
		initialPaymentIsAfterEmpStartDtMonth = (Boolean) budgetInfo.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
		log(7,methodName + " budgetProcessDt : " + budgetProcessDt);
		log(7,methodName + " isAppDt : " + isAppDt);
		log(7,methodName + " initialPaymentIsAfterEmpStartDtMonth : " + initialPaymentIsAfterEmpStartDtMonth);
		
		// A null begin date means there is no prior-MA employment segment, and BUDGET_PROCESS_DT
		// is left out of the map.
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
		// endDtInfo[0] is the end date and endDtInfo[1] a Boolean employment flag.
		budgetDts.put("BUDGET_PROCESS_END_DT",(Timestamp) endDtInfo[0]);
		// The flag can only drop from true to false here, so employment holds only when both the
		// begin and end checks pass.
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
			// Replaced at its own index so the collection never holds the same period twice.
			recomputedBudgetColl.set(position,tempCargo);				 
			log(7,methodName + "recomputedBudgetColl-PriorMA-EDIT --> tempcargo : " + tempCargo);
		}else{ // Check In DB
			isThisRecordExists = initializer.helper.thisRecordExistsForExpenses(cargo.getBudgetBeginDt(),initializer.sorted_DBBudgetCargoMap);
			dbRecordExists = ((Boolean)isThisRecordExists.get("THIS_RECORD_EXISTS")).booleanValue();
			
			if(dbRecordExists){ //EDIT
				tempCargo = (DcUnearnedIncomeBudgetCargo) isThisRecordExists.get("THIS_RECORD_CARGO");
				log(7,methodName + "dbRecordExists: " + dbRecordExists);
				recordExists = dbRecordExists;
				//reactivating the existing record.
				tempCargo = setPriorMAValuesIfRecordFound(initializer.isIncomeBudgeting,tempCargo,cargo);
				// A record from the DB is not yet in the collection, so it is appended.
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
		String methodName = "DcUnearnedPayExpBudgetingBO-setPriorMAValuesIfRecordFound()-";
		 
		 log(7,methodName + "-dbCargo  : " + dbCargo);
		 log(7,methodName + "newly populated newCargo : " + newCargo);
		 log(7,methodName + " Though records EXISTS but with void_sw = '" + ((DcUnearnedIncomeBudgetCargo) dbCargo).getVoidSw() + "'");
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
		
		Timestamp[] budgetDts = new Timestamp[2];
		
		projHelper = new DcPayProjectionsHelper(initializer);
		
		// Annual, semi-annual and quarterly share one path; every other frequency goes to the
		// projections helper. Both branches read the pay date lists from initializer, not from the
		// parameters.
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
			
			lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,initializer.isFinalPayDtAvailable,initializer.finalPayDt);
			log(7,methodName + " lastPayDt  : " + lastPayDt);
			
			//budgetPocess EndDate
			budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineBudgetEndDate(actionDt,lastPayDt,terminationDt);
			log(7,methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
			
			log(7,methodName + " BEFORE hasNoRepPayments : " + initializer.hasNoRepPayments);
			// The begin date is reassigned from the first end date, so the last pay date and end
			// date are then worked out again against it.
			if(initializer.frequency.equalsIgnoreCase("SA") || initializer.frequency.equalsIgnoreCase("QA")
					|| initializer.frequency.equalsIgnoreCase("AN") ){
				
				
				//This method reassigns budgetProcessBeginDate incase of SA/QA/AN.
				budgetProcessDt = evaluateSemiAnnuallyQrtrlyFrequencies(initializer.frequency, empStartDt, budgetProcessDt, budgetProcessEndDt, actionDt);
				log(7,methodName + " for SA/QA/AN frequency-REASSIGNED - budgetProcessDt : " + budgetProcessDt);
				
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
				
				// With no termination date, this end date replaces the one found above. A clone is
				// passed, and budgetProcessDt itself is returned as budgetDts[0].
				budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,lastPayDt,(Timestamp) budgetProcessDt.clone());
				log(7,methodName + " REassigning the budget process end dt while no terination dt entered-budgetProcessEndDt : " + budgetProcessEndDt);
			}
		
		}else{ // WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..
			log(7,methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			// With no pay dates entered, the flag is forced to true whatever it held before.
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
			
			// One template record carries the fields copied from the first entered cargo plus
			// fixed reason and verification codes. Only its date changes on each pass.
			payExpCargo = new DcUnearnedPayExpensesCargo();
			payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
			payExpCargo.setPaymentReasonCd("RG");
			payExpCargo.setPaymentExpenseVrfCd("NV");
			payExpCargo.setTypeCd(enteredPayExpCargoArr[0].getTypeCd());
			payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
			payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());
			
			for(int v = (projPayPeriodsSize-1); v>=0; v--){  //Iterating in descending order to till the size of total paymentsExpected.
				
				// Periods already reported are skipped but still use up one expected payment. For
				// example, with 5 periods, paymentsExpected = 3 and the two latest already
				// reported, only the third-latest is added.
				if(!initializer.all_RepPayDts.contains(projPayPeriods.get(v))){

				log(7,methodName + "(" + initializer.paymentsExpected + ")--PROJECTED PAY PERIOD-->projPayPeriods.get(v) : " + projPayPeriods.get(v));
				
				payExpCargo.setPaymentExpenseDt((Timestamp)projPayPeriods.get(v));
				
				log(7,methodName + "(" + initializer.paymentsExpected + ")--CARGO-->: " + payExpCargo);
				
				// Each entry is a clone, because the template's date is overwritten on the next
				// pass.
				payExpColl.add((DcUnearnedPayExpensesCargo)payExpCargo.clone());
				
				}
				
				// This changes initializer.paymentsExpected itself, which is 0 after a break. If
				// it starts at 0 or below it never reaches 0, so every unreported period is
				// projected.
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
