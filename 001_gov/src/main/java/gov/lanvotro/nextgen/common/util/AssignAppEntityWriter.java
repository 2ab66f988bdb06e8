/*
 * Records the assignment of an application to an employee and, in transfer modes, moves a case's
 * employee rows and raises alerts. writeAppAssignEntity picks one of three paths from
 * appTransferMap: an intake pending case transfer when it carries a nonzero caseNum, an
 * application transfer when caseNum is zero, or a plain assignment when the map is null or empty.
 * Each data writer and collection it builds shares the stored Connection when one was given, and
 * otherwise uses its own no-argument constructor. Results go back to the caller in a map keyed by
 * statusCode plus the written cargo or collection.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.cargo.custom.Application;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Connection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssignAppEntityWriter extends AbstractBO
{
  /**
   * Shared by every method here; the log level argument used throughout is 7 for progress messages
   * and 4 for caught exceptions.
   */
  protected ILog logger = FwServiceFactory.getInstance().create(ILog.class);

  /**
   * Stays null with the no-argument constructor, in which case every helper built below is created
   * without a connection and no CONNECTION entry is passed to the alert framework.
   */
  private Connection con  = null;

  public AssignAppEntityWriter()
  {
  }

  /**
   * Passing a connection makes all reads, writes and alert generation in this object run against
   * that one connection.
   */
  public AssignAppEntityWriter(Connection conn)
  {
     con = conn;
  }
  
  /**
   * Returns a map whose statusCode is "00000" on success; the plain assignment path sets both
   * statusCode and errorCode to "22222" when updateMoEmployeeApps returns null. Exceptions from
   * any step are logged and rethrown, so callers see no partial map on failure.
   */
  public Map writeAppAssignEntity(Application app, String createUserId,
      String parentPgId, List addrMatchEmpID,  ArAppProgramCollection arAppProgCol, long trnsferOffNum, Map appTransferMap)
     throws Exception
  {
    Map assignMap = new HashMap();
    int noOfProgs = 0;
    boolean appTransferFlag = false;
    boolean pendingAlerts = false;
    long caseNum = 0;
    long caseOldEmpId = 0;
    String processId = "System";
    boolean isIntakePendCaseTransfer = false;
    String applicationNum = "";
    
    CaseTransferDataReader cseDataReader = null;
    CaseTransferDataWriter cseDataWriter = null;
    MoEmployeeCasesCollection moEmployeeCasesCollection = null;
    CaseAssignmentDataWriter caseDataWriter = null;
    ArApplicationForAidCollection arAppAidCol = null;
  
    try
    {
      // The employee id on the application is the target of every write below, both for case rows
      // and for application rows.
      long assignedEmpId = app.getEmpID();
      AppAssignmentDataWriter dataWriter = null;
      
      if(con == null)
      {
        dataWriter = new AppAssignmentDataWriter();
      }
      else
      {
        dataWriter = new AppAssignmentDataWriter(con);  
      }
      
      if (app != null)
      {
        // applicationNum stays an empty string when app is null and is only used for alert
        // parameters.
        applicationNum = app.getAppNum();
      }
      
      // Case transfer details from appTransferMap
      if (appTransferMap != null && appTransferMap.size() > 0)
      {
        // The map must hold pendingAlerts as a String and caseNum as a Long; a missing
        // pendingAlerts reads as false, while a missing caseNum or a value of another type fails
        // here and is rethrown.
        pendingAlerts = Boolean.valueOf((String)appTransferMap.get("pendingAlerts")).booleanValue();
        caseNum = ((Long) appTransferMap.get("caseNum")).longValue();
        
        // A nonzero caseNum selects the case transfer path; zero, for example a map with caseNum
        // 0L, marks an application transfer, which still takes the plain assignment path but later
        // raises address match alerts.
        if (caseNum != 0)
        {
          isIntakePendCaseTransfer = true;
        }
        else
        {
          appTransferFlag = true;
        }
      }

      if (isIntakePendCaseTransfer)
      {
        if (con == null)
        {
          cseDataReader = new CaseTransferDataReader();
          cseDataWriter = new CaseTransferDataWriter();
          moEmployeeCasesCollection = new MoEmployeeCasesCollection();
          caseDataWriter = new CaseAssignmentDataWriter();
        }
        else
        {
          cseDataReader = new CaseTransferDataReader(con);
          cseDataWriter = new CaseTransferDataWriter(con);
          moEmployeeCasesCollection = new MoEmployeeCasesCollection(con);
          caseDataWriter = new CaseAssignmentDataWriter(con);
        }

        // One timestamp is taken so the end date of each old row and the begin and create dates of
        // each new row are identical.
        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        java.sql.Timestamp timeStamp = date.getTimestamp();

        int moEmpCasesLen = 0;
        boolean decrement = false;

        log(7, "Application Reassigned to Emp Id:" + assignedEmpId);

        // Every employee-case row returned for the case is reassigned, one per program or
        // assistance type.
        MoEmployeeCasesCargo[] cargos = cseDataReader.getCaseInfo(caseNum);

        if (cargos != null && cargos.length > 0)
        {
          moEmpCasesLen = cargos.length;
          // The previous owner is taken from the first row only; if no rows come back,
          // caseOldEmpId stays 0 and the counter decrement below is made for employee id 0.
          caseOldEmpId = cargos[0].getEmpId();
        }

        // Each new row copies case, EDG, program and assistance codes from the old row and swaps
        // in the new employee, so three old rows yield three new rows in the same order.
        MoEmployeeCasesCargo[] newEmpCaseCargos = new MoEmployeeCasesCargo[moEmpCasesLen];
        for (int i = 0; i < moEmpCasesLen; i++)
        {
          MoEmployeeCasesCargo cargo = cargos[i];
          newEmpCaseCargos[i] = new MoEmployeeCasesCargo();
          newEmpCaseCargos[i].setCaseNum(cargos[i].getCaseNum());
          newEmpCaseCargos[i].setEdgNum(cargos[i].getEdgNum());
          newEmpCaseCargos[i].setProgramCd(cargos[i].getProgramCd());
          newEmpCaseCargos[i].setAssignBeginDt(timeStamp);
          newEmpCaseCargos[i].setEmpId(assignedEmpId);
          newEmpCaseCargos[i].setCreateUserId(createUserId);
          newEmpCaseCargos[i].setCreateDt(timeStamp);
          newEmpCaseCargos[i].setTypeOfAssistanceCd(cargos[i].getTypeOfAssistanceCd());
          newEmpCaseCargos[i].setProcessId(processId);

          // The old row is closed by setting its end date and then written back, before any new
          // row is inserted.
          cargo.setProcessId(processId);
          cargo.setAssignEndDt(timeStamp);
          cseDataWriter.updateMoEmployeeCases(cargo);
        }
        // Inserts run in a second loop, after all old rows have been closed; each inserted cargo
        // is also collected for the caller.
        for (int i = 0; i < moEmpCasesLen; i++)
        {
          cseDataWriter.insertInMoEmployeeCases(newEmpCaseCargos[i]);
          moEmployeeCasesCollection.add(newEmpCaseCargos[i]);
        }
		assignMap.put("statusCode","00000");
        assignMap.put("MoEmployeeCasesColl", moEmployeeCasesCollection);

        //Update DC_CASE's OFFICE_NBR
        cseDataWriter.updateDcCasesOfficeNum(caseNum, trnsferOffNum, createUserId);
        // trigger DMC 40
        caseDataWriter.triggerInterfaceDMC40(caseNum, createUserId);

        //Update app counters of the new and the old employee
        decrement = false;
        // The new employee's counter is raised and the old employee's lowered, so for a move from
        // employee A to B, B gains one and A loses one.
        dataWriter.updateAppCounter(assignedEmpId,createUserId, decrement);
        decrement = true;
        dataWriter.updateAppCounter(caseOldEmpId,createUserId, decrement);
		
        log(7,  "Transfering Alerts"); 
        
        // Alerts move to the new employee only when the caller flagged pending alerts; otherwise
        // they stay where they are.
        if (pendingAlerts)
        {  
           transferAlerts(caseNum, assignedEmpId);
        }
        
        log(7,  "Alerts Transfer complete");
      }        
      else
      {               
        if (arAppProgCol != null)
        {
          noOfProgs = arAppProgCol.size();
        }

        // With no programs supplied, setProgCdForSPRA is consulted, and its false result makes
        // this branch throw before anything is written.
        if (noOfProgs == 0)
        {
          arAppProgCol = new ArAppProgramCollection();
          if (!setProgCdForSPRA (app, arAppProgCol))
          {
            log(7, "Exception: No programs found for the application.");
            throw new Exception("No programs found for the application.");
          }
        }
        MoEmployeeAppsCargo cargo = null;
        // A null cargo from this call is not treated as an exception here; it is reported through
        // statusCode "22222" further down.
        cargo = dataWriter.updateMoEmployeeApps(assignedEmpId, createUserId, arAppProgCol);
        
          boolean decrement = false;
          dataWriter.updateAppCounter(assignedEmpId,createUserId, decrement);
          
        if(con == null)
        {
          arAppAidCol = new ArApplicationForAidCollection();
        }
        else
        {
          arAppAidCol = new ArApplicationForAidCollection(con); 
        }
        // The application row is fetched by its number so its employee id can be set to the new
        // assignee; if no row is found, the update and the expedited alert check are both skipped.
        ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
        arAppAidCargo.setAppNum(app.getAppNum());
        arAppAidCol.setCargo(arAppAidCargo);
        ArApplicationForAidCargo[] resultsCargo =
            (ArApplicationForAidCargo[])arAppAidCol.select("findByPrimaryKey");
        if(resultsCargo != null && resultsCargo.length > 0)
        {
          resultsCargo[0].setEmpId(assignedEmpId);
          arAppAidCol.setCargo(resultsCargo[0]);
          arAppAidCol.update(arAppAidCol);

          // Check if its an Expedited App. & generate alert via Alerts Framework
          if(!appTransferFlag && arAppProgCol != null)
          {
            // In this branch caseNum is always 0, because a nonzero caseNum takes the case
            // transfer path, so any alert raised here carries case number 0.
            String alertText = ""; 
            long alertID = 139;  
            int size = arAppProgCol.getResultsSize();
            for (int count = 0; count < size; count++) 
            {
              ArAppProgramCargo appCargo = 
              arAppProgCol.getResults(count);
              // One alert is generated for each FS program marked expedited with 'Y', so two such
              // program rows would produce two alerts; transfers skip this check.
              if (appCargo != null && "FS".equals(appCargo.getProgramCd()) && appCargo.getExpeditedSw() == 'Y')
              {
                generateAlert(applicationNum, caseNum, assignedEmpId, alertID,
                                parentPgId, createUserId, alertText);
              }                
            }
          }
        }
        
        if(cargo != null)
        {
          assignMap.put("statusCode","00000");
          assignMap.put("MoEmployeeAppsCargo",cargo);          
        }
        else
        {
          log(7, "Error updating MO_EMPLOYEE_APPS.");
          assignMap.put("statusCode","22222");
          assignMap.put("errorCode","22222");
        }
      }
	  
	  // Address match alerts run after either transfer mode but never for a plain assignment.
	  if(isIntakePendCaseTransfer || appTransferFlag)
	  {
		// Generate the address match alerts
		computeAlerts(addrMatchEmpID, applicationNum, caseNum, assignedEmpId, parentPgId, createUserId);
	  }

      log(7,  "Application Assigned/Transferred to:" + assignedEmpId); 
      return assignMap;
    }
    catch(Exception e)
    {
      // The log reads the application number again, so this line expects app to be non-null.
      log(4, "Exception: "+ e.getMessage()+ "  in writeAppAssignEntity method of AssignAppEntityWriter: "+ app.getAppNum());
      throw e;
    }
  }


  /**
   * 
   * Assigns the application to a fixed employee id without generating alerts.
   * 
   */

  public Map writeAppAssignEntityDummy(Application app, String createUserId,
      String parentPgId, List addrMatchEmpID,  ArAppProgramCollection arAppProgCol, long trnsferOffNum, Map appTransferMap)
     throws Exception
  {
    // Follows the same steps as the plain assignment path of writeAppAssignEntity, with employee
    // 101808L in place of the application's own employee id.
    Map assignMap = new HashMap();
    int noOfProgs = 0;

    ArApplicationForAidCollection arAppAidCol = null;

    AppAssignmentDataWriter dataWriter = null;

    if(con == null)
    {
      dataWriter = new AppAssignmentDataWriter();
    }
    else
    {
      dataWriter = new AppAssignmentDataWriter(con);  
    }

    if (arAppProgCol != null)
    {
      noOfProgs = arAppProgCol.size();
    }

    if (noOfProgs == 0)
    {
      arAppProgCol = new ArAppProgramCollection();
      if (!setProgCdForSPRA (app, arAppProgCol))
      {
        log(7, "Exception: No programs found for the application.");
        throw new Exception("No programs found for the application.");
      }
    }
    MoEmployeeAppsCargo cargo = null;
    // The same fixed id is used for the employee-apps row, the counter increment and the
    // application row below, so all three agree.
    cargo = dataWriter.updateMoEmployeeApps(101808L, createUserId, arAppProgCol);

    boolean decrement = false;
    dataWriter.updateAppCounter(101808L,createUserId, decrement);

    if(con == null)
    {
      arAppAidCol = new ArApplicationForAidCollection();
    }
    else
    {
      arAppAidCol = new ArApplicationForAidCollection(con); 
    }
    ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
    arAppAidCargo.setAppNum(app.getAppNum());
    arAppAidCol.setCargo(arAppAidCargo);
    ArApplicationForAidCargo[] resultsCargo =
        (ArApplicationForAidCargo[])arAppAidCol.select("findByPrimaryKey");
    if(resultsCargo != null && resultsCargo.length > 0)
    {
      resultsCargo[0].setEmpId(101808L);
      arAppAidCol.setCargo(resultsCargo[0]);
      arAppAidCol.update(arAppAidCol);

        if(arAppProgCol != null)
        {
          int size = arAppProgCol.getResultsSize();
          for (int count = 0; count < size; count++) 
            {
            }
        }
    } 
      
    // The return map has the same keys and codes as writeAppAssignEntity's plain assignment path.
    if(cargo != null)
    {
      assignMap.put("statusCode","00000");
      assignMap.put("MoEmployeeAppsCargo",cargo);          
    }
    else
    {
      log(7, "Error updating MO_EMPLOYEE_APPS.");
      assignMap.put("statusCode","22222");
      assignMap.put("errorCode","22222");
    }

    return assignMap;
  }

  /**
   * Packs the alert details into a parameter map keyed by fixed names and hands it to the alert
   * manager; callers in this class pass case number 0 whenever no case transfer is involved.
   */
  public void generateAlert(String appNum, long caseNum, long empID,
      long alertID, String parentPgID, String creatUserID,
      String addAlertText) throws Exception
  {
    try
    {
      Debug.println(":generating alert: " + alertID);
      //Getting an Instance of AlerManager, Which acts as interface for clients.
      AlIAlerts alertObject = AlAlertManager.getInstance();
      HashMap hshParams = new HashMap();

      hshParams.put("CASE_NUM", new Long(caseNum));
      hshParams.put("EMP_ID", new Long(empID));
      hshParams.put("ALERT_ID", new Long(alertID));
      hshParams.put("APP_NUM", appNum);
      hshParams.put("CALLINGPG_ID", parentPgID);
      hshParams.put("CREATE_USER", creatUserID);
      // The connection is added only when one was supplied, so the alert framework runs on the
      // caller's connection in that case.
      if (con != null)
      {
        hshParams.put("CONNECTION", con);  
      }
      // The current date comes from RdDateComparisons rather than the FwCalendar used for the case
      // transfer timestamps.
      hshParams.put("CURRENT_DATE", RdDateComparisons.getLocalesDate());
      // Additional alert text is passed with the ADDITIONAL_ALERT_TEXT key.
      if (addAlertText != null)
      {
        hshParams.put("ADDITIONAL_ALERT_TEXT",addAlertText);  
      }
      alertObject.generateAlert(hshParams);
      
      log(7,  "Alert: " + alertID + " generated successfully"); 
    }
    catch(Exception e)
    {
      log(4, "Exception: "+ e.getMessage()+ "  in writeAppAssignEntity method of AssignAppEntityWriter: alertID: "
            + alertID + " app num: " + appNum + " emp id: " + empID);
      throw e;
    }
  }

  /**
   * Moves every alert of the case to the new employee in one call to moveEmployeeAlerts; the case
   * transfer path calls it only when pendingAlerts is true.
   */
  public void transferAlerts(long caseNum, long newEmpId)
           throws Exception
  {
     CaseTransferDataWriter dataWriter  = null;
     try
     {
        if(con == null)
        {
          dataWriter = new CaseTransferDataWriter();
        }
        else
        {
          dataWriter = new CaseTransferDataWriter(con); 
        }
        dataWriter.moveEmployeeAlerts(caseNum, newEmpId);
        log(7, "Transferred all the alerts for the case to new employee");                  
     }
     catch(Exception e)
     {
        log(4,"Exception: "+ e.getMessage()+ "  in transferAlerts method of AssignAppEntityWriter caseNum" + caseNum + "emp Id: " + newEmpId);
        throw e;
     }
  }
  
  /**
   * Chooses which alert goes to whom: 1002L to the assignee when the assignee is in the address
   * match list, 1017L to the assignee and to each listed employee when not, and 1004L to the
   * assignee when the list is null or empty.
   */
  private void computeAlerts(List addrMatchEmpID, String applicationNum, long caseNum, long assignedEmpId,
                          String parentPgId, String createUserId) throws Exception
  {
      long addrMatchEmpLen = 0;
      
      try
      {
        if (addrMatchEmpID != null && addrMatchEmpID.size() > 0 )
        {
           // Matching relies on Long equality, so the list must hold Long values; Integer entries
           // would never match and would fail the cast in the loop below.
           if(addrMatchEmpID.contains(new Long(assignedEmpId)))
           {
              generateAlert(applicationNum, caseNum, assignedEmpId,
                            1002L, parentPgId,
                            createUserId, "");
           }
           else
           {
              generateAlert(applicationNum, caseNum, assignedEmpId,
              1017L, parentPgId, createUserId,
              "");
              
              addrMatchEmpLen = addrMatchEmpID.size();
              
              // For a list of two ids that excludes the assignee, three 1017L alerts are sent, one
              // to the assignee and one to each listed id; a duplicate id in the list gets the
              // alert twice.
              for(int i=0; i<addrMatchEmpLen; i++)
              {
                  generateAlert(applicationNum, caseNum, ((Long) addrMatchEmpID.get(i)).longValue(),
                  1017L, parentPgId, createUserId,
                  "");
              }
              
           }   
        }
        else
        {
           generateAlert(applicationNum, caseNum, assignedEmpId,
                             1004L, parentPgId,
                             createUserId, "");
        }            	
      }
      catch(Exception e)
      {
        log(4,"Exception: "+ e.getMessage()+ "  in computeAlerts method of AssignAppEntityWriter caseNum" + caseNum + "emp Id: " + assignedEmpId);
        throw e;
      }  
  }
  
  // Looks up the application record; no program codes are set, so this always returns false.
  private boolean setProgCdForSPRA (Application app, ArAppProgramCollection arAppProgCol) throws Exception
  {
    Debug.println("Begin of setProgCdForSPRA --AssignAppEntityWriter");
  
    // The flag starts false and is never set to true, and no program rows are added to
    // arAppProgCol.
    boolean setPrgCdIAForSPRAAppl = false;
    
    ArApplicationForAidCargo arAppAidCargo = null;
    ArApplicationForAidCargo[] resultsCargo = null;
    ArApplicationForAidCollection arAppAidColl = null;
    ArAppProgramCollection[] arAppProgResults = null;
  
    try
    {
      arAppAidCargo = new ArApplicationForAidCargo();
    
      if(con == null)
      {
        arAppAidColl = new ArApplicationForAidCollection();
      }
      else
      {
        arAppAidColl = new ArApplicationForAidCollection(con); 
      }

      arAppAidCargo.setAppNum(app.getAppNum());
      arAppAidColl.setCargo(arAppAidCargo);
      
      Debug.println("Before calling  findByPrimaryKey of setProgCdForSPRA --AssignAppEntityWriter");
      
      // The lookup result only affects debug output; the returned flag does not depend on it.
      resultsCargo = (ArApplicationForAidCargo[])arAppAidColl.select("findByPrimaryKey");
    
      if(resultsCargo != null && resultsCargo.length > 0)
      {
        Debug.println("After calling  findByPrimaryKey of setProgCdForSPRA --AssignAppEntityWriter");
      }
      
      return (setPrgCdIAForSPRAAppl);
    }
    catch(Exception e)
    {
      Debug.println("Exception in setProgCdForSPRA --AssignAppEntityWriter "+ e.getMessage());
      log(4, "Exception: "+ e.getMessage()+ " in setProgCdForSPRA method of AssignAppEntityWriter ");
      throw e;
    }
    finally
    {
      // The finally block clears local references only; it does not close the collection or the
      // connection.
      Debug.println("In Finally Block -- findByPrimaryKey of setProgCdForSPRA --AssignAppEntityWriter");
      
      arAppAidCargo = null;
      resultsCargo = null;
      arAppAidColl = null;
      arAppProgResults = null;
    }  
  } 

  /**
   * This method is used to generate alerts for FAP Expedited Extended Applications
   * 
   * @param appNum
   * @param caseNum
   * @param empID
   * @param alertID
   * @param parentPgID
   * @param creatUserID
   * @param addAlertText
   * @param appDateExt 
   * @throws Exception
   */
  public void generateAlertExpFAPExt(String appNum, long caseNum, long empID,
      long alertID, String parentPgID, String creatUserID,
      String addAlertText, java.sql.Timestamp appDateExt) throws Exception
  {
    try
    {
      Debug.println(":generating alert: " + alertID);
      //Getting an Instance of AlerManager, Which acts as interface for clients.
      AlIAlerts alertObject = AlAlertManager.getInstance();
      HashMap hshParams = new HashMap();

      // Differs from generateAlert in its keys: the employee id goes under EXT_EMP_ID and the page
      // id under CALLING_PG_ID, and processed and extension dates are added.
      hshParams.put("CASE_NUM",          new Long(caseNum));
      hshParams.put("EXT_EMP_ID",           new Long(empID));
      hshParams.put("ALERT_ID",          new Long(alertID));
      hshParams.put("APP_NUM",        appNum);
      hshParams.put("CALLING_PG_ID",     parentPgID);
      hshParams.put("CREATE_USER",       creatUserID);
      if (con != null)
      {
        hshParams.put("CONNECTION", con);  
      }
      // CURRENT_DATE and PROCESSED_DATE come from two separate calls to getLocalesDate, so both
      // normally hold the same date.
      hshParams.put("CURRENT_DATE",
                    RdDateComparisons.getLocalesDate());
      hshParams.put("PROCESSED_DATE",
                    RdDateComparisons.getLocalesDate());
      // appDateExt is passed through unchanged, including when it is null.
      hshParams.put("EXTENSION_DATE", appDateExt);
      
      // Additional alert text is passed with the ADDITIONAL_ALERT_TEXT key.
      if (addAlertText != null)
      {
        hshParams.put("ADDITIONAL_ALERT_TEXT",addAlertText);  
      }
      alertObject.generateAlert(hshParams);
      
      log(7,  "Alert: " + alertID + " generated successfully"); 
    }
    catch(Exception e)
    {
      // The log message names writeAppAssignEntity, as generateAlert's does, so this method's
      // failures are reported under that name.
      log(4, "Exception: "+ e.getMessage()+ "  in writeAppAssignEntity method of AssignAppEntityWriter: alertID: "
            + alertID + " app num: " + appNum + " emp id: " + empID);
      throw e;
    }
  } 
}
