package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcDriverQueueCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcDriverQueueCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwISecurity;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ICycle;
import java.util.ArrayList;
import java.util.Map;

/**
 * Checks a requested case mode and case action against the stored case. When the check passes, it
 * writes the new mode and action to the case and the driver queue.
 */
public class DcDriverBO extends AbstractBO {
    /**
     * Validates the selected case mode against the stored case and, when valid,
     * updates the case mode and case action on the case and the driver queue.
     */
    
    public boolean validateCaseMode(Map request,
        String selectedMode,String  selectedSubMode,long caseNumber, 
          String applicationNumber, boolean newApp, String user,
          int accessLevel)
        throws GenericValidationException, Exception {
        // Looks up the case by number. If no row is found, caseCargo stays a new cargo holding
        // only the case number, and dbMode, caseDbAction and dbCaseStatus stay null.
        DcCasesCargo caseCargo = new DcCasesCargo();
        DcCasesCollection caseColl = new DcCasesCollection();
        DcCasesCargo[] caseCargoArr = null;
        String userAction = (String)request.get("caseAction");
        boolean caseActionChange = false;
        String caseDbAction = null;
        String dbMode = null;
        String dbCaseStatus = null;
        caseCargo.setCaseNum(caseNumber);
        caseColl.clear();
        caseColl.setCargo(caseCargo);
        caseCargoArr = 
               (DcCasesCargo[])(DcCasesCargo[])caseColl.select("findByCaseNum");

        if (caseCargoArr != null && caseCargoArr.length > 0) {
                 caseCargo = caseCargoArr[0];
                 dbMode = caseCargo.getCaseModeCd();
                 caseDbAction = caseCargo.getUserActionCd();
                 // DB_CASE_MODE is put into the request only when a case row is found.
                 request.put("DB_CASE_MODE",dbMode);
                 dbCaseStatus = caseCargo.getCaseStatusCd();                   
             }
        // This prevents the equals calls below from failing on a null mode.
        if(selectedMode==null)
            selectedMode = "";
                                                                  
        // Without a caseAction in the request, caseActionChange stays false and the second update
        // block is skipped.
        if(userAction != null)
            caseActionChange = getCaseActionChange( userAction,caseDbAction);

        // This runs before the mode dispatch, so an exception here stops the call before anything
        // is written.
        if(selectedSubMode != null && ((selectedSubMode.equals("RL")) 
                                  && (selectedMode.equals("RE"))))
           validateReopenLeftNavigation(request, caseCargo);           
        
        // 1 means the case mode is to be changed. 0 means it stays as stored.
        int code = 0;
        // SA goes to the SPRA check only for a new application. Otherwise it falls through to the
        // general rules. MC with no action change yields 0 without any validation.
        if((selectedMode.equals("MF"))|| (selectedMode.equals("MI"))){
            log(7, "Validating Monitoring Case modes");
            code = validateMonitorCaseMode(request, selectedMode, caseNumber);
        } else if((selectedMode.equals("SA")) && (newApp)) {
            code = validateSPRACaseMode(request, applicationNumber, newApp);
            } else if(selectedMode.equals("MC")) {
                if (!caseActionChange)
                    code = 0;
                else
                    code = validateSSIManualCreate(request, applicationNumber,
                                                   caseNumber, newApp, userAction);
            }
            else{
                code = validateCaseMode(request, selectedMode, dbMode, dbCaseStatus, 
                                        newApp,accessLevel,caseDbAction,userAction);
            }
        // A mode change is rejected with 21659 unless accessLevel is 2, so the update block below
        // only runs at access level 2. The mode description is null when the selected mode is
        // empty.
        if (code == 1 && accessLevel != 2) {
            String selModeDesc = null;
            if (selectedMode != null && !selectedMode.equals(""))
                selModeDesc =
                        FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
                                                                 selectedMode,
                                                                 "Description");
            throw getValidationException(request, "21659", selModeDesc, null);
        }

        if(code == 1) {
            // Actions other than PE and CO replace the stored action. For PE and CO the stored
            // action is cleared when the stored mode is OG and otherwise kept unchanged.
            if((!("PE".equals(userAction))) && (!("CO".equals(userAction)))){
                caseCargo.setUserActionCd((String)request.get("caseAction"));   // Change the case action
            }else{
                if("OG".equals(dbMode)){
                 caseCargo.setUserActionCd("");
                }else{
                 caseCargo.setUserActionCd(caseCargo.getUserActionCd());
                }
            }
           
            // MC is never stored as a mode. It becomes IR when the stored mode is OG and IN
            // otherwise, including when no case row was found.
            if(selectedMode.equals("MC")){
                if (dbMode != null && dbMode.equals("OG"))
                    caseCargo.setCaseModeCd("IR");
                else
                    caseCargo.setCaseModeCd("IN");
            }else{
                caseCargo.setCaseModeCd(selectedMode);              // Change the case mode
            }

            caseCargo.setUpdateUserId(user);
            caseCargo.setUpdateDt(getCurrentDate());
            caseCargo.setActionDt(getCurrentDate());
            caseCargo.setProcessId("DC");       // Set the last updated process id
            caseColl.clear();
            caseColl.setCargo(caseCargo);
            // When is_interim_state is "Y" the case row is not written. The changes stay only on
            // the in-memory cargo.
            if(!"Y".equals((String)request.get("is_interim_state")))
                 caseColl.update((DcCasesCollection)caseColl);
            // After a mode change, the driver queue row for the case is set to OG. Only the first
            // row found is updated.
            DcDriverQueueCargo newCargo = new DcDriverQueueCargo();
            DcDriverQueueCargo newCargos[] = null;
            DcDriverQueueCollection newColl = new DcDriverQueueCollection();

            newCargo.setCaseNum(caseNumber);
            newColl.clear();
            newColl.setCargo(newCargo);
            newCargos =
               (DcDriverQueueCargo[])(DcDriverQueueCargo[])newColl.select("findByCaseNum");
            // If the case has no queue row, nothing is written to the queue.
            if (newCargos!=null && newCargos.length > 0) {
                newCargo = newCargos[0];
                newCargo.setCaseModeCd("OG");
                newColl.clear();
                newColl.setCargo(newCargo);
                if(!"Y".equals((String)request.get("is_interim_state")))
                     newColl.update();
                
            }
        }
            // This runs whether or not code is 1. Here the mode is written exactly as selected,
            // with no MC-to-IR/IN mapping. When both blocks run, this second write carries the
            // final values of the case row.
            if (caseActionChange) {
         
                if((("PE".equals(userAction))) || (("CO".equals(userAction)))){
                    if("OG".equals(dbMode)){
                     caseCargo.setUserActionCd("");
                    }else{
                     caseCargo.setUserActionCd(caseCargo.getUserActionCd());
                    }
                }else{
                    caseCargo.setUserActionCd((String)request.get("caseAction"));   // Change the case action
                }              
                caseCargo.setUpdateUserId(user);
                caseCargo.setUpdateDt(getCurrentDate());
                caseCargo.setActionDt(getCurrentDate());
                caseCargo.setCaseModeCd(selectedMode);                              // Change the case mode  
                caseCargo.setProcessId("DC");                                       // Set the last updated process id
                caseColl.clear();
                caseColl.setCargo(caseCargo);
                if(!"Y".equals((String)request.get("is_interim_state")))
                     caseColl.update((DcCasesCollection)caseColl);
            }

        // Always returns true. Rejections surface only as exceptions.
        return true;
    }
    
        /**
         * Validates the selected case mode against the stored case mode, case status
         * and case action.
         * @param request
         * @return int 1 when the case mode is to be changed, 0 otherwise
         * @throws GenericValidationException
         * @throws Exception
         **/

        private int validateCaseMode(Map request, String selectedMode,
                                                  String dbMode,
                                                  String dbCaseStatus,
                                                  boolean newApp, int accessLevel,String caseDbAction, String userAction) 
            throws GenericValidationException, Exception
        {           

                String selModeDesc = null;
                // The request must carry flagForRevert as a Boolean. A missing entry fails with a
                // NullPointerException when it is unboxed.
                boolean flagForRevert = ((Boolean)request.get("flagForRevert")).booleanValue();
                //This flag tells whether the case has Associted Application or not.
                boolean caseHasAssociatedApp = false;

               boolean isApp = false;
               // caseOrApplicationNumber must be present. A value starting with T is treated as an
               // application number. Any other value must parse as a long, or Long.valueOf throws
               // NumberFormatException.
               String appOrCaseNum = (String)request.get("caseOrApplicationNumber");
               if(appOrCaseNum.startsWith("T"))
                    isApp= true;
                    
                     // For case numbers only, this records whether any AC or AP application exists
                     // on the case. It is used only by the revert-to-open check further down.
                     if(!appOrCaseNum.startsWith("T")) { 
               ArApplicationForAidCollection arAppAidColl = new ArApplicationForAidCollection();
               ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
               long caseNum = Long.valueOf(appOrCaseNum).longValue();
               arAppAidCargo.setCaseNum(caseNum);                
                String [] appStatus = {"AC","AP"};                                       
                Object[] args = new Object[] { caseNum, appStatus };    
                arAppAidColl.setCargo(arAppAidCargo);                              
                          ArApplicationForAidCargo[] arAppAidCargoArray =
                               (ArApplicationForAidCargo[])(ArApplicationForAidCargo[])arAppAidColl.select("findByCaseAndStatus",args);
                          if((arAppAidCargoArray != null)&&(arAppAidCargoArray.length > 0)){
                              caseHasAssociatedApp = true;
                           }
                       }                        
                          
                // A new application in DP status is rejected with 21698, with its application
                // number in the message.
                if (newApp) {

                    ArApplicationForAidCargo arAppCargo = (ArApplicationForAidCargo)request.get("arDcAppCasesCargo");
                    if (arAppCargo != null) {
                        String appStatus = arAppCargo.getApplicationStatusCd();
                        String appNum = arAppCargo.getAppNum();
                        if ("DP".equalsIgnoreCase(appStatus)) {
                            throw getValidationException(request, "21698", appNum, null);
                        }
                    }

                }

                if (selectedMode != null && !selectedMode.equals(""))
                    selModeDesc =
                            FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
                                                                     selectedMode,
                                                                     "Description");
                String dbModeDesc = null;
                if (dbMode != null && !dbMode.equals(""))
                    dbModeDesc =
                            FwReferenceTableManager.getValueByColumn(true, "CASEMODE",
                                                                     dbMode,
                                                                     "Description");

                String userActionDesc = null;
                String caseDbActionDesc = null;
                if(selectedMode == null)
                    selectedMode = "";
                if (userAction != null && !userAction.equals("")) {
                  userActionDesc =
                          FwReferenceTableManager.getValueByColumn(true, "CASEACTION",
                                                                   userAction,
                                                                   "Description");
                }
                if (caseDbAction != null && !caseDbAction.equals("")) {
                      caseDbActionDesc =
                              FwReferenceTableManager.getValueByColumn(true, "CASEACTION",
                                                                       caseDbAction,
                                                                       "Description");
                }

                // Unless accessLevel is 2, any selected mode other than OG is rejected when the
                // stored status is known and is not TN. During a batch cycle the error is 21683
                // instead of 21659. A null dbCaseStatus, as when no case row was found, skips this
                // check.
                if(selectedMode != null
                       && !selectedMode.equals("OG")
                       && dbCaseStatus != null
                       && !dbCaseStatus.equals("TN")   //current Case Status
                       && accessLevel != 2) {                
                    // This is a precondition for the batch cycle check below. The cycle service
                    // comes from the framework factory.
                    ICycle cycle = (ICycle) FwServiceFactory.getInstance().
                             create(FwISecurity.class);
                   if(cycle.isBatchCycle()){
                        log(7, "Inside the Check for Batch Cyle in Validate CaseMode of DcDriverBO");
                        log(7, "Validation Exception thrown: 21683");
                        throw getValidationException(request, "21683", null, null);
                    }                          
                    throw getValidationException(request, "21659", userActionDesc, null);
                }                               

                //==================================== Validation Section 1 ==========================
                //Section 1 enters all the validations failure that cases with case status as Terminated will
                //have in common.

                if (dbCaseStatus != null
                       && dbCaseStatus.equals("TN") //current Case Status
                        && userAction != null
                       && !userAction.equals("PE") 
                       && accessLevel != 2)
                {
                    // A TN case accepts only the PE action, or no action, unless accessLevel is 2.
                    throw getValidationException(request, "21659", userActionDesc, null);
                }
                
                    //Validate whether the current edited case has new App Created.
                    String caseAppNumber = (String)request.get("caseOrApplicationNumber");
                    boolean newAppAssocCase = false;
                    // Only application numbers, which start with T, are checked for an associated
                    // case.
                    if(caseAppNumber != null && caseAppNumber.startsWith("T")){
                        newAppAssocCase = isNewAppWithAssociatedCase(caseAppNumber);  
                     }                 

                    //For a case number, check for applications in AC or AP status on the case.
                    if(caseAppNumber != null
                       && !caseAppNumber.startsWith("T")
                       && userAction != null
                       && !userAction.equalsIgnoreCase("")
                       && !userAction.equalsIgnoreCase("PE")){
                                                   
                        Debug.println("Input is a Case Number.");

                        DcCasesCargo caseCargo = new DcCasesCargo();
                        DcCasesCollection caseColl = new DcCasesCollection();
                        DcCasesCargo[] caseCargoArr = null;

                        caseCargo.setCaseNum(Long.valueOf(caseAppNumber));
                        caseColl.setCargo(caseCargo);
                        caseCargoArr =
                                (DcCasesCargo[])(DcCasesCargo[])caseColl.select("findByCaseNum");

                        // With no case row for the number, the application check is skipped
                        // entirely.
                        if (caseCargoArr != null && caseCargoArr.length > 0) { //There is a case found for case number
                            caseCargo = caseCargoArr[0];

                        //Applications with a status of AC or AP for the case number entered.
                        ArApplicationForAidCargo[] appRetCargo = null;
                        ArApplicationForAidCollection appColl = new ArApplicationForAidCollection();

                        String[] appStatus = new String[]{"AC", "AP"};
                        String statusCode = null;
                        Object[] args = new Object[]{Long.valueOf(caseAppNumber),
                                                     appStatus};

                        appRetCargo =
                                (ArApplicationForAidCargo[])(ArApplicationForAidCargo[])appColl.select("findByCaseAndStatus",
                                                                                                       args);
                        // An AC or AP application on the case blocks the action in two cases. One
                        // is when the case is OG with status TN or DN. The other is when
                        // isAssocToPendAppCases reports a match. Both raise 21690.
                        if (appRetCargo != null && appRetCargo.length > 0) {
                          
                            ArrayList errorList = new ArrayList();
                            ArrayList places = new ArrayList();
                            errorList.add("21690");
                            statusCode =
                                    FwReferenceTableManager.getValueByColumn(true, "APPLICATIONSTATUS",  appRetCargo[0].getApplicationStatusCd(),
                                                                             "Description");
                            // The message placeholder uses only the first application found. For
                            // case 100 and application A1 it reads "100|A1|" followed by the
                            // status description.
                            places.add(caseAppNumber+"|"+appRetCargo[0].getAppNum()+"|"+statusCode);
                            
                            if(caseCargo.getCaseModeCd()!= null 
                                && caseCargo.getCaseModeCd().equalsIgnoreCase("OG") 
                                && (caseCargo.getCaseStatusCd().equalsIgnoreCase("TN") 
                                || caseCargo.getCaseStatusCd().equalsIgnoreCase("DN"))) {
                          
                                throw new GenericValidationException(errorList,places );
                            }
                            if(isAssocToPendAppCases(appRetCargo)){
                            throw new GenericValidationException(errorList, places);
                            }
                        }
                    }
                }
                    
                    
                // 21604 is used when the stored action has a description. 21624 is used when there
                // is no stored action or it has no description.
                String validationCode = "21604";
                if (caseDbActionDesc == null)
                    validationCode = "21624";
                    
                // With PR selected, requesting PR when PR is already stored gives 0. Requesting PR
                // over a different stored action runs the review checks below. Any other requested
                // action falls through to the general rules.
                if (selectedMode.equals("PR")) {
                    if("PR".equalsIgnoreCase(userAction)
                                  && "PR".equalsIgnoreCase(caseDbAction))
                                  return 0;
                                  else if("PR".equalsIgnoreCase(userAction)
                                 && !"PR".equalsIgnoreCase(caseDbAction))
                                 {
                                     log(7,"Inside Condition for Redetermination and Not Denied in DCDriverBO.");

                                     String caseNumber = (String)request.get("caseOrApplicationNumber");
                                             // This path parses caseOrApplicationNumber as a long,
                                             // so it expects a case number, not a value starting
                                             // with T.
                                             long caseNum = Long.valueOf(caseNumber);
                                     if("DN".equalsIgnoreCase(dbCaseStatus)){
                                         log(7,"----> Inside Condition for Redetermination and Case is in Denied status ");
                                         throw getValidationException(request,"21612",null,null);
                                     }
                                    
                                    checkForIntitiateReview(caseAppNumber, request, userActionDesc); 
                                    // A TN case must have been closed for no review, or 21620 is
                                    // raised. Passive review cases skip the remaining checks and
                                    // fall through to the general rules.
                                    if("TN".equalsIgnoreCase(dbCaseStatus) ){
                                           DcInitiateInterviewBO bo = new DcInitiateInterviewBO(); 
                                            VEdEligibilityRecertDatesCargo [] cargoArray = bo.getcaseReviewForTerminatedEdgs(caseNum);
                                             DcCaseProgramCargo[] caseProgCargoArr = getClosedCaseProgramsForCase(caseNum);
                                             if (!isClosedDueToNoReview(caseProgCargoArr))
                                                     throw getValidationException(request, "21620", userActionDesc,
                                                                                   null);

                                             DcCasesCargo caseCargo = new DcCasesCargo();
                                             DcCasesCollection caseColl = new DcCasesCollection();
                                             DcCasesCargo[] caseCargoArr = null;

                                             caseCargo.setCaseNum(caseNum);
                                             caseColl.setCargo(caseCargo);
                                             caseCargoArr = 
                                                    (DcCasesCargo[])(DcCasesCargo[])caseColl.select("findByCaseNum");
                                             if(!isPassiveReviewCase(caseNum))
                                             {
                                                 // A non-passive TN case needs both its case row and
                                                 // terminated review rows. isInitiateReviewAllowed
                                                 // then decides between returning 1 and raising
                                                 // 21620.
                                                 if (caseCargoArr != null && caseCargoArr.length > 0 && cargoArray!=null && cargoArray.length > 0) { //There is a case found for case number
                                                         caseCargo = caseCargoArr[0];
                                                          
                                                         boolean allowInitiateReview=isInitiateReviewAllowed(cargoArray, caseProgCargoArr);
                                                         if(allowInitiateReview)
                                                               return 1;
                                                         else
                                                              throw getValidationException(request,
                                                                                            "21620",
                                                                                            userActionDesc, null);

                                                 }
                                                 else
                                                     throw getValidationException(request, "21620", userActionDesc,
                                                                                   null);
                                             }
                        } else {
                                             //validate for non-terminated cases
                                           
                                             EdCaseRecertDatesCargo recertCargo = new EdCaseRecertDatesCargo();                                                        
                                             recertCargo.setCaseNum(caseNum);
                                             EdCaseRecertDatesCollection recertColl = new EdCaseRecertDatesCollection();
                                             EdCaseRecertDatesCargo[] recertCargoArray = null;
                                             EdCaseRecertDatesCargo[] riCargos = null;
                                              recertColl.setCargo(recertCargo);
                                             recertCargoArray = (EdCaseRecertDatesCargo[])(EdCaseRecertDatesCargo[])recertColl.select("findByCaseRevPendCdEfip");
                                               
                                              DcCaseProgramCargo dcCaseProgCargo = new DcCaseProgramCargo();
                                              DcCaseProgramCollection dcCaseColl  = new DcCaseProgramCollection();
                                              DcCaseProgramCargo [] dcCaseProgArr = null;
                                              dcCaseProgCargo.setCaseNum(caseNum);
                                              dcCaseProgCargo.setProgCd("MA");
                                              dcCaseProgCargo.setProgStatusCd("AP");
                                              dcCaseColl.setCargo(dcCaseProgCargo);
                                              dcCaseProgArr = (DcCaseProgramCargo[])(DcCaseProgramCargo[])dcCaseColl.select("findMAProgramOnCase");

                                              //Finds the case programs for other than MA
                                              DcCaseProgramCargo dcCaseProgCargo1 = new DcCaseProgramCargo();
                                              DcCaseProgramCollection dcCaseColl1  = new DcCaseProgramCollection();
                                              DcCaseProgramCargo [] dcCaseProgArr1 = null;
                                              dcCaseProgCargo1.setCaseNum(caseNum);
                                              dcCaseColl1.setCargo(dcCaseProgCargo1);
                                              dcCaseProgArr1 = (DcCaseProgramCargo[])(DcCaseProgramCargo[])dcCaseColl1.select("findOtherProgramOnCase");


                                              int arrSize= 0;
                                              if(dcCaseProgArr != null)
                                                  arrSize = dcCaseProgArr.length;
                                              boolean hasMedicaidProgram = false;
                                              if(arrSize > 0)
                                                  hasMedicaidProgram = true;

                                              int arrSize1 = 0;
                                              if(dcCaseProgArr1 != null)
                                                  arrSize1 = dcCaseProgArr1.length;
                                              boolean hasAnyOtherProgram = false;
                                              boolean isPacketRcvd = false;
                                              if(arrSize1 > 0)
                                                  hasAnyOtherProgram = true;
                                              
                                               if(recertCargoArray!=null && recertCargoArray.length>0)
                                              {
                                                 Map resultMap1=isPacketReceived(recertCargoArray);  
                                                 if(resultMap1.get("result") != null && ((Boolean)resultMap1.get("result")).booleanValue())
                                                        isPacketRcvd=true;                                                 
                                            }
                                      log(7,"Inside validateCaseMode for case : "+caseNum + " hasMedicaidProgram " + hasMedicaidProgram + " hasAnyOtherProgram " + hasAnyOtherProgram + " isPacketRcvd " + isPacketRcvd);
                                            // For a non-passive, non-TN case a received packet is
                                            // required. With only RI rows the result is 0, with RR
                                            // rows it is 1, and with no packet it is 21725. No
                                            // pending recert rows gives 21621. Passive review
                                            // cases fall through.
                                            if(!isPassiveReviewCase(caseNum))
                                            {   if(recertCargoArray!=null && recertCargoArray.length>0)
                                                {
                                                   Map resultMap=isPacketReceived(recertCargoArray);  
                                                   if(resultMap.get("result") != null && ((Boolean)resultMap.get("result")).booleanValue())
                                                    {
                                                         log(7,"isPacketReceived is True from DcdriverBO");
                                                         if(resultMap.get("onlyRIEdgs") != null && ((Boolean)resultMap.get("onlyRIEdgs")).booleanValue())
                                                         {
                                                            log(7,"There are onlyRIEdgs from DcdriverBO");
                                                            return 0;
                                                         }
                                                         else
                                                         {  
                                                            log(7,"There are RR and RI edgs from DcdriverBO");
                                                            return 1;
                                                         }
                                                    }
                                                    else
                                                    {
                                                         throw getValidationException(request,"21725",null,null);
                                                    }                                               
                                                }
                                                else
                                                  throw getValidationException(request,"21621",userActionDesc,"");
                                            }
                                                                                   
                                 }// initiate review check 
                                 

                    }

                }

                // With no stored mode, only IN, PE, SA and MC are accepted, each giving 1. Every
                // other mode is rejected.
                if (dbMode == null) {
                    if (!selectedMode.equals("IN") && !selectedMode.equals("PE") &&
                        !selectedMode.equals("SA") && !selectedMode.equals("MC"))
                        throw getValidationException(request, "21622 ", userActionDesc,
                                                     "");
                    return 1;
                }
                    
                    // A new application may move a stored IN case to MC.
                    if(newApp && dbMode.equals("IN") && selectedMode.equals("MC"))
                        return 1;

                    // PM never changes the mode and is accepted before any transition rule is
                    // applied.
                    if(selectedMode.equals("PM")){
                      return 0;
                    }

                    // userAction must be non-null here. checkForMonthlyReport is evaluated before
                    // the stored action is compared, so it runs, and may throw, even when the
                    // stored action is not MR.
                    if(userAction.equals("MR") && checkForMonthlyReport(caseAppNumber, request, userActionDesc)
                         && "MR".equalsIgnoreCase(caseDbAction))
                         return 1;
                    
                    // Reselecting the stored mode is not a change, so IN to IN never reaches the
                    // IN rule below.
                    if(dbMode.equals(selectedMode)){
                      return 0;
                    }

                    // The two mode conditions together only admit a stored mode of OG. IR passes
                    // the first and fails the second, and MR fails the first. So this accepts OG
                    // to IN on a DN or TN case only for an application number tied to an existing
                    // case.
                    if(dbCaseStatus != null
                              && dbMode != null
                              && selectedMode != null
                              && (dbCaseStatus.equals("DN") || dbCaseStatus.equals("TN"))
                              && (dbMode.equals("OG") || dbMode.equals("IR"))
                              && ((dbMode.equals("OG") || dbMode.equals("MR")))
                              && selectedMode.equals("IN") && newAppAssocCase){

                        return 1;

                    }

                    // Selecting OG, CR or SR skips the transition rules below and returns 0,
                    // leaving the mode unchanged.
                    if (!selectedMode.equals("OG") && !selectedMode.equals("CR") && !selectedMode.equals("SR")){
                        
                        if(newApp && selectedMode.equals("PE"))
                            return 1;
                        
                        // Taken with the next check, a DN case entered by case number can only go
                        // to RE from here. IR fails the next check and MR fails this one.
                        if(dbCaseStatus != null && dbCaseStatus.equals("DN")
                           && !selectedMode.equals("RE") && !selectedMode.equals("IR") && isApp == false)
                        {
                            log(7,"Validation Exception thrown: 21612");
                            throw getValidationException(request, "21612", null, null);
                        }

                        if(dbCaseStatus != null && dbCaseStatus.equals("DN")
                           && !selectedMode.equals("RE") && !selectedMode.equals("MR") && isApp==false) 
                        {
                            log(7,"Validation Exception thrown: 21612");
                            throw getValidationException(request, "21612", null, null);
                        }

                        // Reverting a DN or TN case to RE is refused for a case number that has an
                        // AC or AP application. Otherwise the revert is accepted.
                        if(dbCaseStatus != null && (dbCaseStatus.equals("DN") || dbCaseStatus.equals("TN")) &&
                           selectedMode.equals("RE"))
                        {
                            if(caseHasAssociatedApp == true && isApp==false)
                             {
                                 log(7, "Validation Exception thrown: new validation to be entered in rt_message_mv");
                                 throw getValidationException(request, "Cannot enter a case in Revert to Open if the case has an associated application", null, null);
                             }
                             else
                                 return 1;

                        }

                        // RE on a case whose status is known and is neither DN nor TN is allowed
                        // only when flagForRevert is set.
                        if(dbCaseStatus != null && !dbCaseStatus.equals("DN") && !dbCaseStatus.equals("TN") && selectedMode.equals("RE") && flagForRevert == false )
                        { throw getValidationException(request, "21614", null, null);
                        }
                        
                        // Transitions by stored mode are as follows. OG accepts IR, MR, SP, PR, MC
                        // and RE, and any other mode only with flagForRevert. IR accepts SP and
                        // PR. CV accepts PR. RE accepts IR and PR. Any other stored mode is always
                        // rejected.
                        if(dbMode.equals("OG") ){
                            if (!selectedMode.equals("IR") && !selectedMode.equals("MR") &&
                                !selectedMode.equals("SP") && !selectedMode.equals("PR") &&
                                !selectedMode.equals("MC") && !selectedMode.equals("RE"))
                            {
                                if(flagForRevert)
                                 return 1;
                                
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                            }
                                return 1;
                        }else if(dbMode.equals("IN")){
                            // From IN the result is always 0. A mode other than MC or IN passes
                            // only with flagForRevert.
                            if (!selectedMode.equals("MC") && !selectedMode.equals("IN")) {
                                if(flagForRevert)
                                 return 0;
                                
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                            }
                                return 0;
                        }else if(dbMode.equals("IR")){
                            if (!selectedMode.equals("SP") && !selectedMode.equals("PR")){
                                
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                            }
                                return 1;
                        }else if(dbMode.equals("CV")){
                            if(selectedMode.equals("PR"))
                                return 1;
                            else
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);

                        }else if(dbMode.equals("RE")){
                            if(selectedMode.equals("IR") || selectedMode.equals("PR"))
                                return 1;
                            else
                                throw getValidationException(request, validationCode,
                                                             userActionDesc, caseDbActionDesc);
                        }else{
                            throw getValidationException(request, validationCode,
                                                         userActionDesc, caseDbActionDesc);
                        }
                    }
                        return 0;
        }
        
}
