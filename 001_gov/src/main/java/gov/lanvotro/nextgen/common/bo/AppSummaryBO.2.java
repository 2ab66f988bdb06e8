package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.InTriggerTableCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.exception.INTriggerException;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;

/**
 * When conn is set, every collection and BO is built on it so the work joins the caller's
 * transaction; otherwise each uses its own default construction.
 */
public class AppSummaryBO extends ApplicationBOBase
{

  int iteration = 1;
  private Connection conn = null;

  /***
   * This method is used to delete ALERT record for a specific application number, program code and UserId.
   * @param aAppNum As String, Application Number
   * @param aPgmCd As String, Program Code
   * @param aAlertType As String, Alert Type
   * @param userId As String, User Id
   * @return Nothing
   * @throws Exception
   */
  private void deleteAlert(String aAppNum, String aPgmCd, String aAlertType, String userId) throws Exception
  {
    AlIAlerts alertObject = AlAlertManager.getInstance();
    HashMap params = new HashMap();
    Debug.println("Deleting pending alert for application-" + aAppNum);
    // Case number 0 with APP_NUM targets an application-level alert rather than a case alert.
    params.put("CASE_NUM", new Long(0));
    params.put("APP_NUM", aAppNum);
    params.put("CALLING_PROG_ID", "ARMRD");
    params.put("UPDATE_USER", userId);
    params.put("PROGRAM_CD", aPgmCd);
    params.put("ALERT_TYPE", aAlertType);
    params.put("PROCESSED_DATE", FwCalendar.getInstance().getDate().getTimestamp());
    // The connection is passed only when set, so the alert delete shares the caller's transaction.
    if (conn != null) params.put("CONNECTION", conn);
    alertObject.deleteAlert(params);
  }


  /** This method triggers the FXX126 correspondence when every program in the collection is denied.
   *
   * @param map with keys arAppProgramCollection, user, empId, applnNum
   * @return boolean trigger status
   * @exception EJBException,Exception
   */
  public boolean triggerCoForm1017(Map map) throws EJBException, Exception
  {
    ArAppProgramCollection arAppProgColl = null;
    if (conn != null)
      arAppProgColl = new ArAppProgramCollection(conn);
    else
      arAppProgColl = new ArAppProgramCollection();
    ArAppProgramCargo appCargo = new ArAppProgramCargo();
    COCorrespondence coCorresp = new COCorrespondence();
    ICoOnline cd = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);
    int size = 0;
    int len = 0;
    StringBuffer progs = new StringBuffer();
    boolean coTriggerStatus = false;

    arAppProgColl = (ArAppProgramCollection)map.get("arAppProgramCollection");
    if (arAppProgColl != null)
        size = arAppProgColl.size();
    for(int i=0;i < size; i++)
    {
          appCargo = arAppProgColl.getResults(i);
          // Programs with status DN are counted in len, and their codes are appended to progs.
          if(appCargo != null && appCargo.getProgStatusCd() != null && appCargo.getProgStatusCd().equals("DN"))
          {
               len++;
             if (progs.toString() != null && !"".equals(progs.toString()))
                progs = progs.append(appCargo.getProgramCd() + "|");
             else
                progs = progs.append(appCargo.getProgramCd());
          }
    }
    String appNum = (String)map.get("applnNum");
    ApplicationBO appBo = new ApplicationBO();
    FwCalendar calendar = FwCalendar.getInstance();
    FwDate now = calendar.getDate();
    String userId = (String)map.get("user");
    // The map must hold "empId" as a Long. A missing key fails on unboxing.
    long empId = ((Long)map.get("empId")).longValue();

    // This is also true when the collection is null or empty (0 == 0), so the correspondence is
    // then initiated with an empty program list.
    if (len == size)
    {
     coCorresp.setCaseAppNumber(appNum);
     coCorresp.setCaseAppFlag('A');
     coCorresp.setDocId("FXX126");
     coCorresp.setIndvId(0);
     coCorresp.setAssistanceProgramCode(progs.toString());
     coCorresp.setEmpId(empId);
     coCorresp.setGenerateDate(now);
     coCorresp.setPrintMode('B');
     coCorresp.setRequestUserId(userId);
     int ret = cd.initiateCorrespondence(coCorresp);
     // Zero means the correspondence was initiated. Any other value raises
     // GenericValidationException "313" instead of returning false.
     if(ret == 0)
     {
       coTriggerStatus = true;
       Debug.println("Co trigger object created");
       return coTriggerStatus;
        }
     else
     {
       java.util.ArrayList errorList = new java.util.ArrayList();
       errorList.add("313");
       Debug.println("Co trigger failed");
       throw new GenericValidationException("313");
     }
    }
    // false means at least one program was not denied.
    return coTriggerStatus;
  }

    /**
     * <P>
     * This method creates the DAC10 trigger
     * This method is used to create the DAC10 trigger.
     * </P>
     * @param map as Input Parameters
     * @exception EJBException, Exception
     */
    public void InTriggerDAC10(Map map) throws EJBException,Exception
    {
        InTriggerTableCargo inTrig = new InTriggerTableCargo();
        try     {
            ArAppProgramCollection arAppProgColl = null;
            ArAppProgramIndvCollection arAppProgIndvColl = null;
            ArAppProgramIndvCargo arAppProgIndvCargo = new ArAppProgramIndvCargo();
            ArAppProgramIndvCargo[] arAppProgIndvCargo1 = null;
            String appNum = null;
            String userId = null;
            Debug.println(">>>>>>>> entering in createDAC10Triggers");
            long indvId = 0;
            String isTrigger = null;
            long caseNum = 0;

            if (conn != null)
            {
                arAppProgColl = new ArAppProgramCollection(conn);
                arAppProgIndvColl = new ArAppProgramIndvCollection(conn);
            }
            else
            {
                arAppProgColl = new ArAppProgramCollection();
                arAppProgIndvColl = new ArAppProgramIndvCollection();
            }

            // With a null map the freshly built collection is kept and userId stays null.
            if(map != null) {
                arAppProgColl = (ArAppProgramCollection)map.get("arAppProgramCollection");
                userId = (String)map.get("user");
            }
            int length = 0;

            if (arAppProgColl != null)
                length = arAppProgColl.size();
            // The array has one slot per program, and only denied programs fill their slot. Slots
            // for other statuses stay null and are passed that way to the query and the switch
            // loop.
            String[] prog_cd = new String[length];
            if (arAppProgColl != null)   {
                for(int i=0;i < length;i++) {
                    ArAppProgramCargo appCargo = arAppProgColl.getResults(i);
                    if("DN".equals(appCargo.getProgStatusCd())) {
                        prog_cd[i] = appCargo.getProgramCd();
                        appNum = appCargo.getAppNum();
                        // The case number is the application number with its first character
                        // replaced by "1", e.g. "T0001234" gives 10001234. It is taken from the
                        // last denied program seen.
                        caseNum = new Long("1" + appNum.substring(1,appNum.length()));
                    }
                }
            }
            // prog_cd is always allocated, so appNum is the real guard. It stays null when no
            // program is denied, and then no trigger is created.
            if(prog_cd != null && appNum != null)
            {
                Object[] objArray ={appNum,prog_cd};
			      // Selects the individuals on this application who are tied to the denied program
			      // codes. Each returned individual gets one DAC10 trigger row.
			      arAppProgIndvCargo1 = (ArAppProgramIndvCargo[])(ArAppProgramIndvCargo[])arAppProgIndvColl.select("findByDeniedProg",objArray);
                if(arAppProgIndvCargo1 != null)
                       arAppProgIndvColl.setResults(arAppProgIndvCargo1);
                if(arAppProgIndvColl != null)   {
                    int size = arAppProgIndvColl.size();
                    for(int i=0;i < size;i++) {
                        arAppProgIndvCargo = arAppProgIndvColl.getResults(i);
                        if(arAppProgIndvCargo != null) {
                            Debug.println(">>>>> trigger is YES");
                            isTrigger = "Y";
                            indvId = arAppProgIndvCargo.getIndvId();
                        }
                        if("Y".equals(isTrigger)) {
                            inTrig = new InTriggerTableCargo();
                            // Each trigger row carries a Y switch for every denied FS, MA or TF
                            // program. Other program codes set no switch.
                            for(int j=0;j < prog_cd.length;j++) {
                                if("FS".equals(prog_cd[j]))
                                    inTrig.setProgFsSw('Y');
                                else if("MA".equals(prog_cd[j]))
                                    inTrig.setProgMaSw('Y');
                                else if("TF".equals(prog_cd[j]))
                                    inTrig.setProgTfSw('Y');
                            }
                            inTrig.setTriggerCd("DAC10");
                            inTrig.setIndvId(indvId);
                            inTrig.setAppNum(appNum);
                            Debug.println(">>>>>>>> case Num in createDAC10Triggers" +caseNum);
                            inTrig.setCaseNum(caseNum);
                            inTrig.setCreateUserId(userId);
                            try {
                                INTriggerBO trigBO = null;
                                if (conn != null)
                                   trigBO = new INTriggerBO(conn);
                                else trigBO = new INTriggerBO();

                                  trigBO.createTrigger(inTrig);
                                  Debug.println(">>>>>>>> successfully triggered DAC10Triggers");
                            }
                            catch(INTriggerException e){
                                 throw e;
                            }
                           }
                      }
                    }
            }
        } // end of the try
        catch(Exception e)
        {
        throw e;
        }
    }

    /** This method gets the DENIED application program information based on application number
     * This method is used for fetching all the DENIED application program information based on the application number
     *
     * @param appNum - Application Number
     * @returns All DENIED application program information of the application number
     * @throws ApplicationException, FrameworkException, Exception
     */
    public ArAppProgramCollection getDeniedAppPrograms(String appNum,String deniedValue) throws ApplicationException,
            FrameworkException, Exception
            {

      ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
      appProgramCargo.setAppNum(appNum);
      // The caller supplies the status value, so this selects programs of appNum in whatever
      // status deniedValue holds.
      appProgramCargo.setProgStatusCd(deniedValue);

      ArAppProgramCollection appProgramColl = null;
      //in case of connection being passed for the transaction,
      //obtain the collection instance using the passed in connection,
      //otherwise, obtain a new instance of ArAppProgramCollection.
      if (conn != null)
      {
         appProgramColl = new ArAppProgramCollection(conn);
      }
      else
      {
         appProgramColl = new ArAppProgramCollection();
      }
      appProgramColl.setCargo(appProgramCargo);
      //Execute Query to get records for Application number and Denied Status
     ArAppProgramCargo[] appProgramCargos = (ArAppProgramCargo[])(ArAppProgramCargo[])appProgramColl.select("findByAppStatus");

     //The results are returned in a fresh collection
     ArAppProgramCollection oldProgramColl = null;
     if (conn != null) {
         oldProgramColl = new ArAppProgramCollection(conn);
     }
     else {
         oldProgramColl =  new ArAppProgramCollection();
     }
     // When no rows match, an empty collection is returned, never null.
     if(appProgramCargos!=null && appProgramCargos.length>0) {
      oldProgramColl.setResults(appProgramCargos);
     }
     return oldProgramColl;
     }

    /** This method compares each application program with case program, and updates the application program.
     * This method is used to update the application program based on the
     * matching case program information.
     *
     * @param appNum - Application Number
     * @throws ApplicationException, FrameworkException, Exception
     */
    public void applicationDispose (String appNum, String user) throws ApplicationException,
       FrameworkException, Exception {
            Debug.println("***** Inside applicationDisposition of AppSummary BO *******");

            ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
            ArAppProgramCargo appProgramCargoQuery = new ArAppProgramCargo();
            ArAppProgramCollection appProgramColl = null;
            ArAppProgramCollection updateProgramColl = null;
            ArApplicationForAidCargo applicationCargo = new ArApplicationForAidCargo();
            ArApplicationForAidCollection applicationColl = null;
            ArApplicationForAidCollection updateApplicationColl = null;
            DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
            DcCaseProgramCollection caseProgramColl = null;
            DcCasesCargo casesCargo = new DcCasesCargo();
            DcCasesCollection casesColl = null;
            ArApplicationForAidCargo applicationCargo1 = new ArApplicationForAidCargo();
            ArApplicationForAidCollection applicationColl1 = null;

            //in case of connection being passed for the transaction,
            //obtain the collection instance using the passed in connection,
            //otherwise, obtain a new instance of ArAppProgramCollection.
            if  (conn != null)
            {
               appProgramColl = new ArAppProgramCollection(conn);
               updateProgramColl = new ArAppProgramCollection(conn);
               applicationColl = new ArApplicationForAidCollection(conn);
               updateApplicationColl = new ArApplicationForAidCollection(conn);
               caseProgramColl = new DcCaseProgramCollection(conn);
               casesColl = new DcCasesCollection(conn);
               applicationColl1 = new ArApplicationForAidCollection(conn);
            }
            else
            {
               appProgramColl = new ArAppProgramCollection();
               updateProgramColl = new ArAppProgramCollection();
               applicationColl = new ArApplicationForAidCollection();
               updateApplicationColl = new ArApplicationForAidCollection();
               caseProgramColl = new DcCaseProgramCollection();
               casesColl = new DcCasesCollection();
               applicationColl1 = new ArApplicationForAidCollection();
            }

            int appProgSize = 0;
            int caseProgSize = 0;
            int applicationCargoSize = 0;
            String Denied = "DN";
            String Disposed = "DI";
            StringBuffer appNum1 = new StringBuffer();

           //set application number to string buffer
           appNum1.append(appNum);

            // A leading 'T' is swapped for '1' to get the case number, e.g. "T0012345" becomes
            // 10012345; other values are parsed as they are. An empty appNum throws
            // StringIndexOutOfBoundsException, and any non-digit left after the swap throws
            // NumberFormatException.
            if (appNum1.charAt(0) == 'T')
            {
                appNum1.setCharAt(0, '1');
            }

            // Set case number of TSRV
            long caseNum = (new Long(appNum1.toString())).longValue();

            // Set case number
            caseProgramCargo.setCaseNum(caseNum);
            caseProgramColl.setCargo(caseProgramCargo);

            // Fetch matching case program using case number
            DcCaseProgramCargo[] caseProgramCargos = (DcCaseProgramCargo[])(DcCaseProgramCargo[])caseProgramColl.select("findByCaseNumber");
            caseProgramColl.clear();

            // If the case has no case programs, the method returns without updating anything.
            if(caseProgramCargos!=null && caseProgramCargos.length>0) {
               caseProgramColl.setResults(caseProgramCargos);
               caseProgSize = caseProgramColl.size();

               // Get time stamp from current date
               FwCalendar calendar = FwCalendar.getInstance();
               FwDate date = calendar.getDate();
               // A single timestamp is taken so every program and application updated in this call
               // shares the same status date.
               Timestamp timeStamp = date.getTimestamp();

               //Set case number
                applicationCargo1.setCaseNum(caseNum);
                applicationCargo1.setAppNum(appNum);
                applicationColl1.setCargo(applicationCargo1);

               // Fetch application number
               ArApplicationForAidCargo[] applicationCargos1 = (ArApplicationForAidCargo[])(ArApplicationForAidCargo[])applicationColl1.select("findByCaseNumAndAppStatusNew2");

               applicationColl.clear();
               if(applicationCargos1!=null && applicationCargos1.length>0)
               {
                  applicationColl1.setResults(applicationCargos1);
                  applicationCargoSize = applicationColl1.size();
               }

              // Get each application number
              for(int r=0; r<applicationCargoSize; r++) {

                  // Set application number.
                  appProgramCargoQuery.setAppNum(applicationColl1.getResults(r).getAppNum().toString());
                  appProgramColl.setCargo(appProgramCargoQuery);

                  // Fetch application program using application number
                  ArAppProgramCargo[] appProgramCargos = (ArAppProgramCargo[])(ArAppProgramCargo[])appProgramColl.select("findByAppNum");
                  appProgramColl.clear();
                  if(appProgramCargos!=null && appProgramCargos.length>0) {
                     appProgramColl.setResults(appProgramCargos);
                     appProgSize = appProgramColl.size();
                  }

                  // Change number of case programs as per number of application program
                  DcCaseProgramCollection caseProgramCollNew = null;
                  if (conn != null)
                  {
                     caseProgramCollNew = new DcCaseProgramCollection(conn);
                  }
                  else
                  {
                     caseProgramCollNew = new DcCaseProgramCollection();
                  }

                // The array is indexed like appProgramColl: slot i holds the case program with the
                // same program code and prior Medicaid code as application program i. If several
                // match, the last one wins. The slot stays null when none match.
                DcCaseProgramCargo[] newCaseProgramCargos = new DcCaseProgramCargo[appProgSize];
                // Get program code of application program,compare it with matching case program and compile the new case programs.
                for(int i=0;i<appProgSize;i++) {
                     appProgramCargo = (ArAppProgramCargo)appProgramColl.getResults(i);

                     for(int j=0;j<caseProgSize;j++) {
                        caseProgramCargo = (DcCaseProgramCargo)caseProgramColl.getResults(j);
                        if(caseProgramCargo.getProgCd().equals(appProgramCargo.getProgramCd()) && caseProgramCargo.getPriorMedicaidCd().equals(appProgramCargo.getPriorMedicaidCd())){
                              newCaseProgramCargos[i] = (DcCaseProgramCargo)caseProgramCargo;
                        }
                     }
                  }
                  caseProgramCollNew.clear();
                  if(newCaseProgramCargos!=null && newCaseProgramCargos.length>0)
                  {
                     caseProgramCollNew.setResults(newCaseProgramCargos);
                  }
                  for(int i=0;i<appProgSize;i++) {
                     appProgramCargo = (ArAppProgramCargo)appProgramColl.getResults(i);
                     caseProgramCargo = (DcCaseProgramCargo)caseProgramCollNew.getResults(i);


                     // The status and date are copied from the case program only when the code and
                     // prior Medicaid code still agree.
                     if(caseProgramCargo!=null && caseProgramCargo.getProgCd().equals(appProgramCargo.getProgramCd()) && caseProgramCargo.getPriorMedicaidCd().equals(appProgramCargo.getPriorMedicaidCd())) {
                        appProgramCargo.setProgStatusCd(caseProgramCargo.getProgStatusCd());
                        appProgramCargo.setProgStatusDt(caseProgramCargo.getProgStatusDt());
                        appProgramCargo.setUpdateUserId(user);
                        updateProgramColl.add(appProgramCargo);
                     }
                     else if(caseProgramCargo == null)     {
                        appProgramCargo.setProgStatusCd(Denied);
                        appProgramCargo.setProgStatusDt(timeStamp);
                        appProgramCargo.setUpdateUserId(user);
                        updateProgramColl.add(appProgramCargo);
                     }
                  }
                  if(updateProgramColl != null && updateProgramColl.size()>0) {
                     updateProgramColl.update(updateProgramColl);
                  }

                  // Set case number
                   casesCargo.setCaseNum(caseNum);
                   casesColl.setCargo(casesCargo);

                   // Fetch case status using case number
                  DcCasesCargo[] casesCargos = (DcCasesCargo[])(DcCasesCargo[])casesColl.select("findByCaseNum");

                  // Set application number
                  applicationCargo.setAppNum(applicationColl1.getResults(r).getAppNum().toString());
                  applicationColl.setCargo(applicationCargo);

                  // Fetch application using app number and update its status based on the case status.
                  ArApplicationForAidCargo[] applicationCargos = (ArApplicationForAidCargo[])(ArApplicationForAidCargo[])applicationColl.select("findByAppNum");
                  if(casesCargos!=null && casesCargos.length>0 && applicationCargos!=null && applicationCargos.length>0)
                  {
                     // Case status AP maps to application status DI, and DN or TN map to DN. Any
                     // other case status leaves the application status as it is, but the date and
                     // user below are still updated. Only the first case row and the first
                     // application row are used.
                     if(casesCargos[0].getCaseStatusCd().equalsIgnoreCase("AP")){
                        applicationCargos[0].setApplicationStatusCd(Disposed);
                     }
                     else if (casesCargos[0].getCaseStatusCd().equalsIgnoreCase("DN") || casesCargos[0].getCaseStatusCd().equalsIgnoreCase("TN")){
                        applicationCargos[0].setApplicationStatusCd(Denied);
                     }
                     Debug.println("***** App status: "+applicationCargos[0].getApplicationStatusCd());
                      applicationCargos[0].setApplicationStatusDt(timeStamp);
                      applicationCargos[0].setUpdateUserId(user);
                      updateApplicationColl.add(applicationCargos[0]);
                  }
                  if(updateApplicationColl != null && updateApplicationColl.size()>0)
                  {
                     updateApplicationColl.update(updateApplicationColl);
                  }
                  // Cleared after each application, so every update call writes only the current
                  // application row.
                  updateApplicationColl.clear();
              }
              if(iteration < caseProgSize)
                 iteration++;
              Debug.println("***** End of applicationDisposition of AppSummary BO *******");
            }
            else
            return;
    }

    /**
     * <P>
     * This method disposes the application
     * </P>
     * @param arAppProgColl programs of the application
     * @param caseNum case number
     * @exception ApplicationException, FrameworkException, Exception
     */
    public void disposeAppln(ArAppProgramCollection arAppProgColl,long caseNum) throws
                                                    ApplicationException, FrameworkException, Exception
    {
        try
        {
            Debug.println("############# Inside disposeAppln of Application BO ####");
            // A null collection skips all work without error.
            if(arAppProgColl != null)
            {
                ArApplicationForAidCollection arAppAidColl = null;
                if (conn != null)
                {
                    arAppAidColl = new ArApplicationForAidCollection(conn);
                }
                else
                {
                    arAppAidColl = new ArApplicationForAidCollection();
                }
                ArApplicationForAidCargo arAppAidCargo = new ArApplicationForAidCargo();
                arAppAidCargo.setCaseNum(caseNum);

                Object[] obj ={arAppAidCargo};
                ArApplicationForAidCargo[] arAppAidCargoResult = (ArApplicationForAidCargo[])(ArApplicationForAidCargo[])arAppAidColl.select("findByCaseNumAndAppStatusNew",obj);

                // No application for the case stops processing with validation error "12012".
                if (arAppAidCargoResult == null || arAppAidCargoResult.length <= 0)
                {
                    ArrayList errorList = new ArrayList();
                    ArrayList places = new ArrayList();
                    //no application
                    errorList.add("12012");
                    throw new GenericValidationException(errorList,places);
                }
                else if(arAppProgColl != null )
                {
                    int arAppProgCollSize = arAppProgColl.size();
                    for(int i = 0; i < arAppProgCollSize; i ++)
                    {
                        // Every program is stamped with the first application number found for the
                        // case before disposal.
                        arAppProgColl.getResults(i).setAppNum(arAppAidCargoResult[0].getAppNum());
                    }
                }
               disposeApplication(arAppProgColl,caseNum);

            }
        }
        catch(Exception e)
        {
            throw e;
        }
        Debug.println("############# End of disposeAppln in Application BO ####");
    }


    /**
     * <P>
     * This method disposes the application with no program
     * </P>
     * @param denyTime denial time, today is used when null
     * @param denialReasonCd Reason code
     * @return ArApplicationForAidCargo is the disposed application
     * @exception FrameworkException, Exception
     *
     */
    public ArApplicationForAidCargo appDisopseNoProg(Timestamp denyTime,String appNum,
                                      String updateUser,String denialReasonCd) throws
                                    ApplicationException, FrameworkException, Exception
    {
        ArApplicationForAidCargo applicationCargo = new ArApplicationForAidCargo();
        String DeniedStatus ="";
        try
        {
            ArApplicationForAidCollection applicationColl = null;
            if (conn != null)
            {
                applicationColl = new ArApplicationForAidCollection(conn);
            }
            else
            {
                applicationColl = new ArApplicationForAidCollection();
            }

            ArApplicationForAidCargo[] applicationCargos = null;
            Timestamp today = null;
            SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
            // Formatting and re-parsing with "MM/dd/yyyy" drops the time of day, so today is
            // midnight of the current date. The formatted date must match that pattern, or parse
            // throws ParseException.
            today = new Timestamp(sdf.parse(FwCalendar.getInstance().getDate().getFormattedDate()).getTime());

            applicationCargo.setAppNum(appNum); //Application Number
            applicationColl.setCargo(applicationCargo);
            applicationCargos = (ArApplicationForAidCargo[])(ArApplicationForAidCargo[])applicationColl.select("findByAppNum");
            applicationColl.clear();

            if(applicationCargos!=null && applicationCargos.length>0) {
                // Concatenating with "" turns the switch into a string, so a null switch becomes
                // "null" and does not match "Y".
                String appForAidSw = applicationCargos[0].getAppForaidSw() + "";
                 // Only applications flagged for aid get status DP.
                 if(appForAidSw.equalsIgnoreCase("Y")){
                //application denial
                   DeniedStatus = "DP";
                 }

                 applicationCargos[0].setApplicationStatusCd(DeniedStatus);
                 // A caller-given denial time takes precedence over today's midnight.
                 if(denyTime!=null)
                    applicationCargos[0].setApplicationStatusDt(denyTime);
                 else
                    applicationCargos[0].setApplicationStatusDt(today);

                 applicationColl.setCargo(applicationCargos[0]);
                 applicationColl.update(applicationColl);

                 // The returned cargo is the updated row. When no application is found, it is the
                 // query cargo holding only appNum.
                 applicationCargo = applicationCargos[0];
                 deleteAlert(applicationCargos[0].getAppNum(), updateUser);
            }
         }catch(Exception e)
         {
               // The exception is logged and rethrown unchanged.
               Debug.println("Exception in appDisopseNoProg() :: "+e.getMessage());
               throw e;
         }
        Debug.println("############# End of disposeAppln in Application BO ####");
        return applicationCargo;
    }


}
