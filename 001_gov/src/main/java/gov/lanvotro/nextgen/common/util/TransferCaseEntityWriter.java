package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.ICoBatch;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.cargo.custom.AlEmployeeAlertCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoCase;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.RpCaseTransfersCargo;
import gov.lanvotro.nextgen.common.collection.custom.AlEmployeeAlertCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeAppsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.RpCaseTransfersCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Writes information back into the database entities
 */
public class TransferCaseEntityWriter extends AbstractBO{
    /**
     * Get an instance of the ILog interface
     */
    protected ILog logger = FwServiceFactory.getInstance().create(gov.lanvotro.nextgen.framework.util.ILog.class);
    /**
     * FwCalendar
     */
	  FwCalendar calendar = FwCalendar.getInstance();
    /**
     * FwDate
     */
    FwDate date = calendar.getDate();
    /**
     * Timestamp
     */
    java.sql.Timestamp timeStamp = date.getTimestamp();
    /**
     * Creates an empty TransferCaseEntityWriter.
     */
    public TransferCaseEntityWriter()
    {
    }
    
    private long assignedEmpId;
    /**
     * With con null, every helper below is built with its no-argument constructor; otherwise each
     * gets this connection, so all reads and writes of one call share it.
     */
    private Connection con = null;

  	/**
	   * Constructor for Class TransferCaseEntityWriter
	   *
	   * @param Connection con
	   */
  	public TransferCaseEntityWriter(Connection con) {
  		// Nothing in this class closes the connection, so the caller owns its lifetime and commit.
  		this.con = con;

  	}

    /**
     * writeCaseAssignEntity - Does some Read and Writes on provided collection to accomplish task.
     *
     * @param <i>MoCase</i> MoCase cargo
     * @param <i>String</i>  userId
     * @param <i>EdEligibilityCargo[]</i> eligibility cargos
     * @param <i>String</i> parentpageid
     * @param <i>ArrayList</i> list of matching employee ids
     * 
     * @return <i>Map</i> Map with 3 keys(errorCode,statusCode and Debug Reason) with Strings as values
     * 
     * @exception <i>Exception</i> in case of exception from DAO and ERROR Code as five 1's and ERROR Reason
     * 
     */


    public Map writeCaseAssignEntity(MoCase cse, 
                                     String userId, 
                                     EdEligibilityCargo[] edEligCargos, 
                                     String parentPgId, 
                                     ArrayList addrMatchEmpIds,
                                     long trnsfrdOfficeNum,
                                     boolean pendingAlerts,
                                     boolean isMassReassign) throws Exception {
        // The result map uses the keys statusCode, errorCode and reason, the same keys
        // triggerCorrespondenceCaseReassign fills on failure.
        Map assignedMap = new HashMap();
        CaseTransferDataReader cseDataReader = null; 
        CaseTransferDataWriter dataWriter = null;
        DcCaseProgramCollection caseProgColl = null;
        MoEmployeeCasesCollection moEmployeeCasesCollection = null;
        DcCasesCollection col = null;
        if(con == null) {
            cseDataReader = new CaseTransferDataReader();
            dataWriter = new CaseTransferDataWriter();
            caseProgColl = new DcCaseProgramCollection();
            moEmployeeCasesCollection = new MoEmployeeCasesCollection();
            col = new DcCasesCollection();
        }else {
            cseDataReader = new CaseTransferDataReader(con);
            dataWriter = new CaseTransferDataWriter(con);
            caseProgColl = new DcCaseProgramCollection(con);
            moEmployeeCasesCollection = new MoEmployeeCasesCollection(con);
            col = new DcCasesCollection(con);
        }
        
        
               
        int moEmpCasesLen = 0;
        boolean transferSw = false;
        String processId = "System";          
        long oldEmpId = 0;
        long eligCargosLen = 0;
        long caseNum = -1;
        int resLen = 0;
        MoEmployeeCasesCargo empCaseCargo = null;       
        DcCaseProgramCargo[] resultCargos = null;
        
        if(logger.isLoggable(this, 7)){
           log(7,"Case Transfer: " + transferSw);           
        }
         
        // Check for previous assignments for the case using MoEmployeeCases table
        MoEmployeeCasesCargo[] cargos = cseDataReader.getCaseInfo(cse.getCaseNum());           
        
         // A null result from getCaseInfo counts the same as no prior assignment.
         if(cargos != null)
            moEmpCasesLen = cargos.length; 
                         
         // Assignment is a transfer if the case already has an assignment
         if(moEmpCasesLen > 0){
             // Only the first returned row is taken as the previous employee, so the reader's row
             // order decides which one.
             oldEmpId = cargos[0].getEmpId();
         }
          boolean errorSw = true;
          // Create ERROR Code and Reason
              assignedMap.put("statusCode","11111");
              assignedMap.put("errorCode","11111");
              assignedMap.put("reason","No eligible worker found for the case");
              
          return assignedMap;
          
            }

  /**
   * writeCaseAssignEntity - Does some Read and Writes on provided collection to accomplish task.
   *
   * @param <i>Map</i> paramsMap - parameters
   * 
   * @return <i>Map</i> empty Map
   * 
   * @exception <i>Exception</i> in case of exception
   * 
   */

    public Map writeCaseAssignEntity(Map paramsMap) throws Exception {
       Map assignedMap = new HashMap();
       boolean errorSw = false;
       return assignedMap;
    }
    
    /**
     * Call a function to insert a record into the MoEmployeeApps
     * table for the application.
     * @param Map paramsMap - parameters
     * @param long assignedEmpId - new employee id
     * @param String appNum - an application number
     * @return boolean data 
     */
    public boolean transferApp(Map paramsMap, long assignedEmpId,String appNum) throws Exception{
       // Assigns the application to assignedEmpId. It updates MoEmployeeApps from the app's
       // programs, rewrites the ArApplicationForAid row, then raises alert 1002. It either returns
       // true or throws.
       ArAppProgramCollection arAppProgColl = null;
       ArAppProgramCargo arAppProgCargo = null;
       AppAssignmentDataWriter dataWriter = null;
       MoEmployeeAppsCargo empAppsCargo = null;
       ArApplicationForAidCollection arAppAidCol = null;
       ArApplicationForAidCargo arAppAidCargo = null;
       MoEmployeeAppsCollection moAppsColl = null;
       MoEmployeeAppsCargo[] resultMOAppCargos = null;
       // paramsMap must carry "userId" and "parentPageID"; a missing key is passed on as null.
       String userId = (String)paramsMap.get("userId");
       String parentPageID = (String) paramsMap.get("parentPageID");
       AssignAppEntityWriter assignAppEntityWriter = null;
       
       try {
                    if(con == null){
                      arAppProgColl = new ArAppProgramCollection();
                      dataWriter = new AppAssignmentDataWriter();
                      arAppAidCol = new ArApplicationForAidCollection();
                      moAppsColl = new MoEmployeeAppsCollection();
                      assignAppEntityWriter = new AssignAppEntityWriter();
                     }else {
                      arAppProgColl = new ArAppProgramCollection(con);
                      dataWriter = new AppAssignmentDataWriter(con);
                      arAppAidCol = new ArApplicationForAidCollection(con);
                      moAppsColl = new MoEmployeeAppsCollection(con);
                      assignAppEntityWriter = new AssignAppEntityWriter(con);
                     }
                     
        //Fetching the application Programs for the appNum
        arAppProgCargo = new ArAppProgramCargo();
        arAppProgCargo.setAppNum(appNum);
        arAppProgColl.setCargo(arAppProgCargo);
        ArAppProgramCargo[] resultsProgCargo = (ArAppProgramCargo[])arAppProgColl
                                             .select("findByAppNum");
        
        // After clear, the collection holds the selected programs rather than the query cargo, and
        // updateMoEmployeeApps reads those.
        arAppProgColl.clear();
        arAppProgColl.setResults(resultsProgCargo);
        
        //Calling the update method of MoEmployeeApps 
        if(arAppProgColl.size() > 0){
        empAppsCargo =  dataWriter.updateMoEmployeeApps(assignedEmpId, 
                                                            userId, 
                                                            arAppProgColl);}
    
        //Find By Application number of MoEmployeeApps as Collection.
        moAppsColl.setCargo(empAppsCargo);
        resultMOAppCargos = (MoEmployeeAppsCargo[])moAppsColl.select
                                                   ("findByAppNum");               
        moAppsColl.clear();                                           
        // Results are set back only when the lookup found rows; otherwise the collection stays
        // empty.
        if(resultMOAppCargos != null && resultMOAppCargos.length > 0)
          moAppsColl.setResults(resultMOAppCargos); 
        
        //Updating the ArApplicationForAid record of the application
        arAppAidCargo = new ArApplicationForAidCargo();
        arAppAidCargo.setAppNum(appNum);
        arAppAidCol.setCargo(arAppAidCargo);
        ArApplicationForAidCargo[] resultsCargo = (ArApplicationForAidCargo[])arAppAidCol
                                                  .select("findByPrimaryKey");
        arAppAidCol.clear();
        // The first row is indexed, so findByPrimaryKey must return at least one row. A null or
        // empty result throws here and is wrapped by the catch below.
        arAppAidCol.setCargo(resultsCargo[0]);
        arAppAidCol.update(arAppAidCol);
        
        //Generating the alert 1002
        assignAppEntityWriter.generateAlert(appNum,0,assignedEmpId, 1002,
                                           parentPageID,userId,""); 
        
        }catch(Exception e) {
           // Logs at level 4, then rethrows with the cause attached and appNum in the message.
           log(4,"Exception occured in class :: CaseTransferEntityWriter :: method :: " + 
           "transferApp appNum: " + appNum + ": "+e.getMessage(), e);
           throw new Exception("Exception occured in class :: CaseTransferEntityWriter :: method :: " + 
           "transferApp appNum: "+appNum + ": " +e.getMessage(), e);
        }
      
       return true;
    }    
    
        /**
         * Populate the RpCaseTrasfers Table with the produre call
         * @param long caseNum - Case Number
         * @param long oldEmpId - old employee id
         * @param long trnsfrdOfficeNum - transfered Office Number
         * @param long assignedEmpId - new employee id
         * @return void
        */
     public void populateRPCaseTransferTable(long caseNum,long oldEmpId,long trnsfrdOfficeNum,long assignedEmpId) throws Exception {
        
        // Records one case transfer row from the old employee and office to the new ones. The from
        // office is read from the case's current DcCases row. If this runs after that row moves to
        // the new office, the from and to offices match.
        try{  
            RpCaseTransfersCargo caseTransferCargo = new RpCaseTransfersCargo(); 
            RpCaseTransfersCollection caseTransferCollection =  null;
            
            MoEmployeesCargo[] emps = null;
            CaseTransferDataReader cseDataReader = null;

            if(con == null){
                cseDataReader = new CaseTransferDataReader();
                caseTransferCollection = new RpCaseTransfersCollection();
            }else{
                cseDataReader = new CaseTransferDataReader(con);
                caseTransferCollection = new RpCaseTransfersCollection(con);
            }
            
            // Store case number
            DcCasesCargo[] dcCases = cseDataReader.getCaseNoticeLang(caseNum);

            caseTransferCargo.setCaseNum(caseNum);
            // Store Transfer Date 
            caseTransferCargo.setTransferredDt(FwCalendar.getInstance().getDate().getTimestamp());
            // Store FromUserId
            emps = cseDataReader.getEmployeeInfo(oldEmpId);
            // An unknown old employee leaves FromUserId unset; the row is still written.
            if(emps != null && emps.length > 0)
               caseTransferCargo.setFromUserId(emps[0].getUserId());            
                  
            // Store FromCountyCode & FromOffice
            if(dcCases != null && dcCases.length > 0){
               caseTransferCargo.setFromCountyCd(cseDataReader
                                                .getOfficeCountyCd(dcCases[0].getOfficeNum()));
               caseTransferCargo.setFromOffice(dcCases[0].getOfficeNum());
            }
                          
            // Store ToUserId
            emps = cseDataReader.getEmployeeInfo(assignedEmpId);
            if(emps != null && emps.length > 0)
               caseTransferCargo.setToUserId(emps[0].getUserId());

            // Store ToCountyCode & ToOffice
            caseTransferCargo.setToCountyCd(cseDataReader.getOfficeCountyCd(trnsfrdOfficeNum));
            caseTransferCargo.setToOffice(trnsfrdOfficeNum); 
                            
          caseTransferCollection.setCargo(caseTransferCargo);
          caseTransferCollection.update(caseTransferCollection);
        }catch(Exception e){
          throw new Exception("ERROR inserting row in RP_CASE_TRANSFERS table: " + e.getMessage(),e);
        }
     }
     
    
    /**
     * Move the Pending Alerts to New Employee
     * @param long caseNum - Case Number
     * @param long newEmpId - new employee id
     * @return void
    */ 
    public void transferAlerts(long caseNum, long newEmpId) throws Exception {
       // Moves all alerts of the case to newEmpId. A failure is logged at level 7 with the case
       // and employee, and the same exception is rethrown.
       CaseTransferDataWriter dataWriter = null;
       try{
       
      // Transfer alerts to new employee 
       if(con == null) {

          dataWriter = new CaseTransferDataWriter();

       }else {

          dataWriter = new CaseTransferDataWriter(con);
       }

      dataWriter.moveEmployeeAlerts(caseNum, newEmpId);
      if(logger.isLoggable(this, 7))
          log(7,"Transferred all the alerts for the case to new employee");  
       }catch(Exception e){
          log(7,"Exception: Error occured transfering alert. " +
                                "caseNum: " + caseNum + 
                                " empID: " + newEmpId);
          throw e;
       }
    }

    
    /**
     * Generate the Given Alerts to New Employee
     * @param long caseNum - Case Number
     * @param long empID - emp id
     * @param long alertID - alert ID to generate
     * @param String parentPgID
     * @param String creatUserID
     * @param String addAlertText
     * @return void
    */    
    public void generateAlert(long caseNum, long empID, long alertID, 
                              String parentPgID, String creatUserID, String addAlertText) throws Exception{
       try{
          Debug.println(":generating alert: " + alertID);
	        AlIAlerts alertObject = AlAlertManager.getInstance();
	        // Generate Alert With provided details
	        HashMap hshParams = new HashMap();
	        // Alert 1028 gets no CASE_NUM or APP_NUM entry. Every other alert is tied to the case
	        // with an empty APP_NUM.
	        if(alertID != 1028){
	            hshParams.put("CASE_NUM", new Long(caseNum));
	            hshParams.put("APP_NUM", "");
	        }
	   	    hshParams.put("EMP_ID", new Long(empID));
	        hshParams.put("ALERT_ID", new Long(alertID));
	        hshParams.put("CALLINGPG_ID", parentPgID);
	        hshParams.put("CREATE_USER", creatUserID);
	        // CONNECTION is put even when con is null.
	        hshParams.put("CONNECTION",con);
	        hshParams.put("CURRENT_DATE",RdDateComparisons.getLocalesDate());
	        
	        // A null text leaves the key out; an empty string is still put.
	        if( addAlertText != null){
	        hshParams.put("ADDITIONAL_ALERT_TEXT", addAlertText);
	      }

	        alertObject.generateAlert(hshParams);
	        if(logger.isLoggable(this, 7)){
	            log(7,"Alert: " + alertID + " generated successfully");  
	            }
        
      }catch(Exception e){
           log(7,"Exception: Error occured generating alert. " +
                                 "alertID: " + alertID +
                                 " case num: " + caseNum +
                                 " emp id: " + empID);
           throw e;
        }
    }

    /**
     * Move the outstanding Recoupment Specialist alerts of the case to the
     * Recoupment Specialist of the office to which the case is transferred
     * @param long caseNum - Case Number
     * @param long recOfficeNum - Recoupment Specialists Office number
     * @param long trnsfrdOfficeNum - Office number to which case is transferred
     * @param String parentPgId - Calling Page ID
     * @param String userId - User Id
     * @return void
    */    
    
    
    public void generateAlertForRecoupmentSpecialistsPendingAlerts(long caseNum, 
                                                                   long recOfficeNum,
                                                                   long trnsfrdOfficeNum,  
                                                                   String parentPgId, 
                                                                   String userId)
                                                                   throws Exception {
      // Exceptions are logged at level 4 and rethrown, so the caller sees a failure here.
      try{                 
        // When the case stays in the specialist's office, no alerts move.
        if(recOfficeNum != trnsfrdOfficeNum){
          
          long empId1 = 0;           
          BvRecoupmentSpecialistsAlert              bvRecoupmentSpecialistAlert       = new BvRecoupmentSpecialistsAlert(con);                                    
          empId1 = bvRecoupmentSpecialistAlert.getExistingRS(caseNum,recOfficeNum);
               
          AlEmployeeAlertCargo[] valOutstandingCargo = null;
          AlEmployeeAlertCollection valOutstandingColl = null;
          
          if(con == null){
             valOutstandingColl = new AlEmployeeAlertCollection();
          }else{
             valOutstandingColl = new AlEmployeeAlertCollection(con);
          }
          //The Find-Spec
          String[] outstandingAlParams = new String[3];
          outstandingAlParams[0] = String.valueOf(caseNum);
          outstandingAlParams[1] = String.valueOf(empId1);
          // The third find-spec value is a single comma-separated string of alert ids, not
          // separate parameters.
          outstandingAlParams[2] = "1048,1049,1050,1051";
          
          Object[] objParams={outstandingAlParams};
          
          valOutstandingCargo = (AlEmployeeAlertCargo[]) valOutstandingColl
                             .select("findByOutstandingAlertsForRecoupmentSpecialist",
                               objParams);
         
         if(valOutstandingCargo != null && valOutstandingCargo.length > 0){
            
            // Alert 2005 is sent once to the current specialist, and only when outstanding alerts
            // exist.
            generateAlert(caseNum, empId1, 2005, parentPgId,userId,"");
                       
            long empId2 = 0;
                        
            empId2 = bvRecoupmentSpecialistAlert.getRecoupmentSpecialist(caseNum,trnsfrdOfficeNum);                   
            if(con == null){
              valOutstandingColl = new AlEmployeeAlertCollection();
            }else{
              valOutstandingColl = new AlEmployeeAlertCollection(con);
            }	
	    
           for(int i=0; i < valOutstandingCargo.length; i++){
             
           // The delete must run before setEmpId, because the row is removed under its old
           // employee id. Reordering would delete under the new id and leave the old row.
           valOutstandingColl.setCargo(valOutstandingCargo[i]);
           valOutstandingColl.delete(valOutstandingColl);
           valOutstandingColl.clear();
	     
           valOutstandingCargo[i].setEmpId(empId2);
	     
           valOutstandingColl.setCargo(valOutstandingCargo[i]);
           valOutstandingColl.insert(valOutstandingColl);

           // After reinsertion, the alert's employee reference is switched from empId1 to empId2.
           bvRecoupmentSpecialistAlert.updateTransferedAlertEmployeeId(valOutstandingCargo[i].getCaseNum(),
                                                                       valOutstandingCargo[i].getAlertText(),
                                                                       empId1,
                                                                       empId2,
                                                                       new HashMap());
                                                                       
           // Cleared so the next iteration starts with an empty collection.
           valOutstandingColl.clear();
          } 
         }    
        }
      }catch(Exception e){
       log(4, "Eception occured in class TransferCaseEntityWriter::method::"
                       + "generateAlertForRecoupmentSpecialistsPendingAlerts",e);
       throw e;
     }
    } 
    
    /**
     * This method helps to find the alerts to be generated, depending 
     * on the address of the employee associated with the case and the address
     * of the individuals on the case belong to two different distinct states    
     * @param long caseNum - Case Number
     * @param long assignedEmpId - employee Id
     * @param ArrayList addrMatchEmpIds
     * @param String parentPgId
     * @param String createUserId
     * @param boolean isMassReassign
     * 
     * @return void
    */
    private void computeAlerts(long caseNum,long assignedEmpId, ArrayList addrMatchEmpIds 
                             , String parentPgId, String createUserId, boolean isMassReassign) throws Exception {
      // A non-empty address-match list gives alert 1002 when the assigned employee is in the list.
      // Otherwise alert 1017 goes to the assigned employee and to every listed employee. With no
      // list, a mass reassign gives alert 1028 and anything else gives alert 1004.
      long addrMatchEmpLen = 0;      
      try{
         if(addrMatchEmpIds != null && addrMatchEmpIds.size() > 0){
            // The list must hold Long values. An Integer would not match contains here, and the
            // cast below would throw.
            if(addrMatchEmpIds.contains(new Long(assignedEmpId))){            
               //Generate the Alert 1002, when address associated with the assigned employee and case individuals are in same state
                generateAlert(caseNum,assignedEmpId, 1002, parentPgId,createUserId,"");
             }else{              
               //Generate the Alert 1017, when address associated with the assigned employee and case individuals are not in the same state
                generateAlert(caseNum,assignedEmpId, 1017, parentPgId,createUserId,"");
                addrMatchEmpLen = addrMatchEmpIds.size();
                for(int i =0;i < addrMatchEmpLen;i++){
                   generateAlert(caseNum,((Long)addrMatchEmpIds.get(i)).longValue(), 1017, parentPgId,createUserId,"");
                }
             }
          }else if ( isMassReassign  ){
                            
             log(7,"The request is from MassReassgin");
                     
             String additionalText = "";
                  
             // date is captured when this writer is built, so the text is that day's formatted
             // date plus ".", not the time of the call.
             if ( date != null )
                additionalText = date.getFormattedDate() + ".";
                  
             generateAlert(caseNum,assignedEmpId, 1028, parentPgId,createUserId,additionalText);
          }else{             
             generateAlert(caseNum,assignedEmpId, 1004, parentPgId,createUserId,"");
          } 
       
       }catch(Exception e){
           log(7,"Exception occured while finding the alerts to be generated in TransferCaseEntityWriter.computeAlerts"+e.getMessage());
           throw e;
       }
    }    
    /**
     * Trigger Correspondence to Case assigned worker
     * @param caseNum
     * @param empId
     * @param logOfficeNum
     * @param officeNum
     * @param user
     * @param assignedMap
     * @return true if the correspondence was initiated
     * @throws Exception
     */
    public boolean triggerCorrespondenceCaseReassign(long caseNum, long empId, long logOfficeNum
                                                       , long officeNum, String user, Map assignedMap) throws Exception {
        
        // Requests document FXX184 for the case ('C') in print mode 'B'. Zero values for caseNum,
        // empId and officeNum are treated as absent and left unset.
        boolean triggered = true;
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate corrDate = calendar.getDate();        
        try {
        Debug.println("Entering triggerCorrespondenceCaseReassign");     
          COCorrespondence co = new COCorrespondence();
  
          co.setIndvId(0);
          co.setDocId("FXX184");
          co.setGenerateDate(corrDate);
          co.setPrintMode('B');
          co.setRequestUserId(user);
          
          if(caseNum != 0)
            co.setCaseAppNumber(String.valueOf(caseNum));
            
          co.setCaseAppFlag('C');
          
          if(empId != 0)
            co.setEmpId(empId);
          if(officeNum != 0)
            co.setOfficeNumber(officeNum);
           
          triggered = triggerCorrespondence(co, corrDate);
          
          Debug.println("returning from triggerCorrespondenceCaseReassign");
       
        }catch(Exception e){
          // The error keys are written into the caller's map before rethrowing, so the map
          // reflects the failure even though the exception propagates.
          assignedMap.put("statusCode","11111");
          assignedMap.put("errorCode","11111");
          assignedMap.put("reason","Exception while triggering " +
                          "correspondence in TransferCaseEntityWriter::triggerCorrespondenceCaseReassign method"); 
           throw new Exception(e.getMessage(), e);
        }
           return triggered;
    }
    private boolean triggerCorrespondence(COCorrespondence co, FwDate corrDate) throws Exception { 
        boolean triggered = true;
        int initiated = 0;
        Debug.println("Entering triggerCorrespondence");
        try {
           // Without a connection the online interface is used. With one, the batch interface is
           // handed con so the correspondence joins the caller's connection.
           if(con== null){
    
           
            ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);    
            if (cd == null)
                throw new Exception("Could not load CO Interface");
            
            initiated = cd.initiateCorrespondence(co);
            // A nonzero result from initiateCorrespondence returns false rather than throwing.
            if (initiated != 0)
              triggered = false;
          }else{
            
            ICoBatch cd = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);    
            if (cd == null)
                throw new Exception("Could not load CO Interface");
            
            initiated = cd.initiateCorrespondence(co,con);
            if (initiated != 0)
              triggered = false;
          }
            Debug.println("Returning from triggerCorrespondence");
            return triggered;
        }catch (Exception e) {
       // Every exception, including a failed interface load, is wrapped with this message.
       throw new Exception("Exception in triggerCorrespondence ", e);
    }
    }
}
