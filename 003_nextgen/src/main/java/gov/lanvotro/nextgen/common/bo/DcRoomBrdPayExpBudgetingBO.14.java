package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The private methods read and write the instance fields (frequency, hasNoRepPayments,
 * isAppDtConsidered, hasEmploymentForPriorMASegement), so their results depend on the order in
 * which they run on the same instance.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO
  implements IBudgeting{
   
  private List payDts = null;    
  private boolean isAppDtConsidered = true;
  private String frequency ="";
  private DcDateComparisions theDateComparisions = null;
  private boolean hasNoRepPayments = false;
  private boolean isIncomeBudgeting = true;
  private boolean isFinalPayDtAvailable = false;
  private Timestamp finalPayDt = null;
  private DcBudgetHelper helper = null;
  private boolean hasEmploymentForPriorMASegement = false;
  /**
   * Static, so every instance of this class shares one repository.
   */
  private static DcIncBudgetingRulesRepository repository = null;
  
  private List budgetPatternDtsForSM =  new ArrayList();
  private List budgetPatternDaysForSM =  new ArrayList();
  private int budgetPatternDayForMO = 1;  
  
  /**
   * Lookup of existing budget records, searched by budget begin date in updateProcessForPriorMA;
   * it must be filled before that method runs.
   */
  public Map sorted_DBBudgetCargoMap = null;
  
  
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
    // AN is not tested here, so an annual frequency takes the general path together with WE, SM,
    // BW and MO.
    if(!frequency.equalsIgnoreCase("SA")&& !frequency.equalsIgnoreCase("QA")){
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
  
  
  
}
