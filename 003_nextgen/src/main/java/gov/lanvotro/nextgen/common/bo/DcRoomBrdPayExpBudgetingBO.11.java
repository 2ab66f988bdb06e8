package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

// Budgets room and board payments and expenses.
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
    private Connection conn = null;
    private Map sorted_RepMonthYearPayDtMap = null;
    /**
     * This starts true, so the partial-month check in evaluateCaseMode runs only after a branch
     * sets it false.
     */
    private boolean isAppDtConsidered = true;
    private String frequency = "";
    private boolean isEmpStartDtPartial = false;
    private DcDateComparisions theDateComparisions = null;
    private boolean isIncomeBudgeting = true;
    private Timestamp changeDt = null;
    private String caseMode = "";
    private int mode = 0;
    /**
     * -1 means no change, 0 a value correction, and 1 a change in the payment indicator with a
     * change action date. iterForFirstChange never sets it back to -1, so a value from an earlier
     * call on the same instance carries into later calls and into the certification date rule.
     */
    private int hasChanged = -1;
    private Map sorted_RepMonthYearCargoMap_1 = null;
    private DcBudgetHelper helper = null;
    /**
     * The field is static, so every instance shares one repository.
     */
    private static DcIncBudgetingRulesRepository repository = null;
    private int budgetPatternDayForMO = 1;
    public Map sorted_DBBudgetCargoMap = null;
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



}
