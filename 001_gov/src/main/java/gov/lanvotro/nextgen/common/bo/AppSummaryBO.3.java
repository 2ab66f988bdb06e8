package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ArApplicationForAidCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ArAppProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ArApplicationForAidCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.ejb.EJBException;

/**
 * Business object that dispositions an application from its program statuses, or from the case's
 * program and case statuses when the case already has programs.
 */
public class AppSummaryBO extends ApplicationBOBase
{

  /**
   * empId is set in disposeAppln and read in disposeApplication, so it carries between calls on
   * one instance.
   */
  int iteration = 1;
  long empId = 0;
  private Connection conn = null;

  /**
   * Builds the trigger parameters and calls insertDenialTrigger method of RpAppDenialTrigger.
   * @param appCargo ArApplicationForAidCargo
   * @param programCargo ArAppProgramCargo
   * @exception EJBException
   */

  private void rpAppDenialTrigger(ArApplicationForAidCargo appCargo, ArAppProgramCargo programCargo)
    throws EJBException, Exception
  {
    try
    {
      RpAppDenialTrigger denialTrigger = null;
      HashMap params = new HashMap();
      ArAppProgramCargo arAppProgCargo = programCargo;
      ArApplicationForAidCargo arApplnForAid = appCargo;
      /**Instantiate RpAppDenialTrigger with conn varibale if it is not null, else pass it without parameter*/
      if (conn != null)
        denialTrigger = new RpAppDenialTrigger(conn);
      else
        denialTrigger = new RpAppDenialTrigger();

      // Keys are added only when a value is present. APP_NUM needs a non-null app num, CASE_NUM a
      // positive case num, and EMP_ID a positive empId.
      if (arApplnForAid != null && arApplnForAid.getAppNum() != null)
        params.put("APP_NUM", arApplnForAid.getAppNum());
      if (arApplnForAid != null && arApplnForAid.getCaseNum() > 0)
        params.put("CASE_NUM", new Long(arApplnForAid.getCaseNum()));
      if (empId > 0)
        params.put("EMP_ID", new Long(empId));
      // The program fields go in as they are, including null values.
      if (arAppProgCargo != null)
      {
        params.put("PROGRAM_CD", arAppProgCargo.getProgramCd());
        params.put("PRIOR_MEDICAID_CD", arAppProgCargo.getPriorMedicaidCd());
        params.put("REQUEST_DT", arAppProgCargo.getRequestDt());
        params.put("CREATE_USER_ID", arAppProgCargo.getCreateUserId());
        params.put("CREATE_DT", arAppProgCargo.getCreateDt());
        params.put("UNIQUE_TRANS_ID", new Long(arAppProgCargo.getUniqueTransId()));
        params.put("EXPEDITED_SW", new Character(arAppProgCargo.getExpeditedSw()));
        params.put("ARCHIVE_DT", arAppProgCargo.getArchiveDt());
        params.put("PROG_STATUS_CD", arAppProgCargo.getProgStatusCd());
        params.put("PROG_STATUS_DT", arAppProgCargo.getProgStatusDt());
      }
      if (params != null)
        denialTrigger.insertDenialTrigger(params);
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Records the employee id used for denial triggers, then dispositions the programs. A null
   * collection returns an empty cargo without touching empId. userInfo must be non-null otherwise.
   */
  public ArApplicationForAidCargo disposeAppln(ArAppProgramCollection arAppProgColl, User userInfo)
    throws ApplicationException, FrameworkException, Exception
  {
    try
    {
      Debug.println("############# Inside disposeAppln of Application BO ####");
      ArApplicationForAidCargo applicationForAid = new ArApplicationForAidCargo();
      if (arAppProgColl != null)
      {
        // This must be set before the call below, since the trigger parameters read it.
        empId = userInfo.getEmpId();
        applicationForAid = disposeAppln(arAppProgColl);
      }
      return applicationForAid;
    }
    catch (Exception e)
    {
      throw e;
    }
  }

  /**
   * Dispositions the application: sets the application status cd to Disposed(DI) or Denied(DE) based on the
   * application programs' status cd, and posts a denial trigger for each program whose status is changed
   * to denied or terminated.
   * @param arAppProgColl ArAppProgramCollection
   * @param caseNum case number
   * @return ArApplicationForAidCargo
   * @exception ApplicationException
   * @exception FrameworkException
   * @exception Exception
   */
  public ArApplicationForAidCargo disposeApplication(ArAppProgramCollection arAppProgColl, long caseNum)
    throws ApplicationException, FrameworkException, Exception
  {
    Debug.println("***** Inside disposeAppln of AppSummary BO *******");
    ArAppProgramCargo arAppProgCargo = new ArAppProgramCargo();
    ArAppProgramCollection arProgColl1;
    ArAppProgramCollection updateColl;
    ArAppProgramCollection rpTriggerColl;
    ArApplicationForAidCollection arApplnColl;
    DcCaseProgramCollection caseProgramColl;

    /**Instantiate collections with conn varibale if it is not null, else pass it without parameter*/
    if (conn != null)
    {
      arProgColl1 = new ArAppProgramCollection(conn);
      updateColl = new ArAppProgramCollection(conn);
      rpTriggerColl = new ArAppProgramCollection(conn);
      arApplnColl = new ArApplicationForAidCollection(conn);
      caseProgramColl = new DcCaseProgramCollection(conn);
    }
    else
    {
      arProgColl1 = new ArAppProgramCollection();
      updateColl = new ArAppProgramCollection();
      rpTriggerColl = new ArAppProgramCollection();
      arApplnColl = new ArApplicationForAidCollection();
      caseProgramColl = new DcCaseProgramCollection();
    }

    arAppProgCargo = null;
    ArAppProgramCargo arAppProg = null;
    ArApplicationForAidCargo arApplnForAid = null;
    ApplicationBO appBO = new ApplicationBO();

    DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();

    int size = 0;
    int size1 = 0;
    String programDenied = "DN";
    String programTerminated = "TN";
    String programApproved = "AP";
    String appDenied = "DE";
    String appDisposed = "DI";
    String isApproved = null;
    String userId = null;

    Timestamp today = null;
    // arAppProgColl must be non-null with a current cargo. That cargo's update user is recorded as
    // the updating user for every row changed below.
    arAppProgCargo = (ArAppProgramCargo) arAppProgColl.getCargo();
    userId = arAppProgCargo.getUpdateUserId();
    StringBuffer appNum1= new StringBuffer();
    appNum1.append(arAppProgCargo.getAppNum());
     /* If the case already has programs, disposition the application against the case */
     caseProgramCargo.setCaseNum(caseNum);
     caseProgramColl.setCargo(caseProgramCargo);
     DcCaseProgramCargo[] caseProgramCargos =  (DcCaseProgramCargo [])caseProgramColl.select("findByCaseNumber");
     caseProgramColl.clear();
     FwCalendar calendar = FwCalendar.getInstance();
     FwDate date = calendar.getDate();
     Timestamp timeStamp = date.getTimestamp();

    // When the case already has programs, the application takes its statuses from the case in
    // applicationDispose. arApplnForAid stays null, so this path returns null.
    if (caseProgramCargos != null && caseProgramCargos.length>0)
    {
      applicationDispose(appNum1.toString(), userId,caseNum);
      deleteAlert(arAppProgCargo.getAppNum(), userId);
    }
    else
    {
      arProgColl1.setCargo(arAppProgCargo);
      ArAppProgramCargo[] arAppProgArray = (ArAppProgramCargo[]) arProgColl1.select("findByAppNum");
      if (arAppProgArray != null)
        arProgColl1.setResults(arAppProgArray);
      arApplnForAid = appBO.getApplicationCargo(arAppProgColl.getCargo().getAppNum());
      size = arAppProgColl.size();
      size1 = arProgColl1.size();
      int applen = 0;
      int cnt = 0;
      boolean isRpTriggerCargo = false;
      for (int i = 0; i < size1; i++)
      {
        arAppProgCargo = (ArAppProgramCargo) arProgColl1.getResults(i);
        for (int j = 0; j < size; j++)
        {
          // Input programs are paired with stored programs by app num, then by program cd and
          // prior medicaid cd. The stored cargo takes the input's status, user and status date.
          if ((arProgColl1.getResults(i)).getAppNum().equals((arAppProgColl.getResults(j)).getAppNum()))
          {
            arAppProg = (ArAppProgramCargo) arAppProgColl.getResults(j);
            if (((arAppProgCargo.getProgramCd()).equals(arAppProg.getProgramCd())) && ((arAppProgCargo
              .getPriorMedicaidCd()).equals(arAppProg.getPriorMedicaidCd())))
            {
              // This reads the stored status before it is overwritten below, so a program already
              // stored as DN does not raise the trigger flag.
              if (!(arAppProgCargo.getProgStatusCd()).equals("DN"))
              {
                isRpTriggerCargo = true;
              }
              arAppProgCargo.setProgStatusCd(arAppProg.getProgStatusCd());
              arAppProgCargo.setUpdateUserId(arAppProg.getUpdateUserId());
              if (arAppProg.getProgStatusDt() != null)
              {
                arAppProgCargo.setProgStatusDt(arAppProg.getProgStatusDt());
              }
              else
              {
                // Every input program that matches a stored program must carry a status date; one
                // without it aborts the disposition before any update is written.
                throw new GenericRunTimeException();
              }
              if (arAppProgCargo.getProgStatusCd() != null && (arAppProgCargo.getProgStatusCd().equals(programDenied) || arAppProgCargo
                .getProgStatusCd().equals(programTerminated)))
              {
                // applen counts only stored programs matched to an input program and set to DN, TN
                // or AP.
                applen++;
                updateColl.add(arAppProgCargo);
                if (isRpTriggerCargo)
                {
                  rpTriggerColl.add(arAppProgCargo);
                  isRpTriggerCargo = false;
                }
                // Closing a denied or terminated MA program clears its CM alert, and an FS program
                // clears its CP alert.
                if (arAppProgCargo.getProgramCd().equalsIgnoreCase("MA"))
                {
                  deleteAlert(arAppProgCargo.getAppNum(), arAppProgCargo.getProgramCd(), "CM", userId);
                  Debug.println("App Summary BO..delete alert MA");
                }
                if (arAppProgCargo.getProgramCd().equalsIgnoreCase("FS"))
                {
                  deleteAlert(arAppProgCargo.getAppNum(), arAppProgCargo.getProgramCd(), "CP", userId);
                  Debug.println("App Summary BO..delete alert FS");
                }
              }
              else if ((arAppProgCargo.getProgStatusCd()) != null && arAppProgCargo.getProgStatusCd().equals(programApproved))
              {
                applen++;
                updateColl.add(arAppProgCargo);
                isApproved = "Y";
              }
            }
          }
        }
        // This counts stored programs by their status after any overwrite above, so a program
        // already AP, DN or TN with no matching input still counts. For example, with 3 stored
        // programs, 2 changed to DN and the third already AP, applen is 2 and cnt is 3.
        if (arAppProgCargo.getProgStatusCd() != null && (arAppProgCargo.getProgStatusCd().equals(programDenied) || arAppProgCargo
          .getProgStatusCd().equals(programTerminated)))
        {
          cnt++;
        }
        else if ((arAppProgCargo.getProgStatusCd()) != null && arAppProgCargo.getProgStatusCd().equals(programApproved))
        {
          cnt++;
          isApproved = "Y";
        }
      }
      if (updateColl != null && updateColl.size() > 0)
      {
        updateColl.update(updateColl);
        // Denial triggers are posted only when empId was set by the disposeAppln overload that
        // takes a User. Called on its own, this method posts none. empId keeps its value across
        // calls on the same instance.
        if (rpTriggerColl != null && empId > 0)
        {
          int rpSize = rpTriggerColl.size();
          for (int r = 0; r < rpSize; r++)
          {
            rpAppDenialTrigger(arApplnForAid, (ArAppProgramCargo) rpTriggerColl.getResults(r));
          }
        }
      }
      // Either count matching the number of stored programs disposes the application. With no
      // stored programs both counts are 0, so the application is set to DE.
      if (applen == size1 ||cnt==size1)
      {
        today = arAppProgColl.getCargo().getProgStatusDt();
        if (arApplnForAid != null)
        {
          // Any approved program makes the application DI; otherwise it becomes DE.
          if ("Y".equals(isApproved))
            arApplnForAid.setApplicationStatusCd(appDisposed);
          else
            arApplnForAid.setApplicationStatusCd(appDenied);
          arApplnForAid.setApplicationStatusDt(today);
          arApplnForAid.setUpdateUserId(userId);
          arApplnColl.add(arApplnForAid);
        }
      }
      if (arApplnColl != null && arApplnColl.size() > 0)
      {
        // The status date stored is the current time, replacing the program status date set above.
        arApplnForAid.setApplicationStatusDt(timeStamp);
        arApplnColl.update(arApplnColl);
        deleteAlert(arAppProgCargo.getAppNum(), userId);
        deleteAlert(arAppProgCargo.getAppNum(), userId);
      }

      String appNumber = "";

      appNumber = arAppProgColl.getCargo().getAppNum();

      Debug.println("***** Before calling applicationDispostion to make app status with case status *******");

      // applicationDispose checks the case programs itself and changes nothing when the case has
      // none.
      applicationDispose(appNumber, userId,caseNum);
    }

    HashMap map = new HashMap();
    map.put("arAppProgramCollection", arAppProgColl);
    map.put("user", userId);
    return arApplnForAid;

  }

  /**
   * Dispositions the applications of the case: updates each application program status from the
   * matching case program and the application status from the case status.
   * @param appNum application number
   * @param user logged in user
   * @param caseNum case number
   */
  public void applicationDispose(String appNum, String user,long caseNum)
    throws ApplicationException, FrameworkException, Exception
  {
    Debug.println("***** Inside applicationDisposition of AppSummary BO *******");
    ArAppProgramCargo appProgramCargo = new ArAppProgramCargo();
    ArAppProgramCargo appProgramCargoQuery = new ArAppProgramCargo();
    ArAppProgramCollection appProgramColl ;
    ArAppProgramCollection updateProgramColl ;
    ArApplicationForAidCollection applicationColl ;
    ArApplicationForAidCollection updateApplicationColl;
    DcCaseProgramCollection caseProgramColl;
    DcCasesCollection casesColl ;
    ArApplicationForAidCollection applicationColl1 ;
    DcCaseProgramCollection caseProgramCollNew;

    /**Instantiate collections with conn varibale if it is not null, else pass it without parameter*/
    if (conn != null)
    {
      appProgramColl = new ArAppProgramCollection(conn);
      updateProgramColl = new ArAppProgramCollection(conn);
      applicationColl = new ArApplicationForAidCollection(conn);
      updateApplicationColl =new ArApplicationForAidCollection(conn);
      caseProgramColl = new DcCaseProgramCollection(conn);
      casesColl= new DcCasesCollection(conn);
      applicationColl1 = new ArApplicationForAidCollection(conn);
      caseProgramCollNew = new DcCaseProgramCollection(conn);
    }
    else
    {
      appProgramColl = new ArAppProgramCollection();
      updateProgramColl = new ArAppProgramCollection();
      applicationColl = new ArApplicationForAidCollection();
      updateApplicationColl = new ArApplicationForAidCollection();
      caseProgramColl = new DcCaseProgramCollection();
      casesColl = new DcCasesCollection();
      applicationColl1=new ArApplicationForAidCollection();
      caseProgramCollNew = new DcCaseProgramCollection();
    }

    ArApplicationForAidCargo applicationCargo = new ArApplicationForAidCargo();
    DcCaseProgramCargo caseProgramCargo = new DcCaseProgramCargo();
    DcCasesCargo casesCargo = new DcCasesCargo();
    ArApplicationForAidCargo applicationCargo1 = new ArApplicationForAidCargo();

    int appProgSize = 0;
    int caseProgSize = 0;
    int applicationCargoSize=0;

    String Denied = "DN";
    String Disposed = "DI";


    StringBuffer appNum1= new StringBuffer();

     appNum1.append(appNum);
    /**Only disposition when the case has case programs*/
     caseProgramCargo.setCaseNum(caseNum);
     caseProgramColl.setCargo(caseProgramCargo);
     DcCaseProgramCargo[] caseProgramCargos =  (DcCaseProgramCargo [])caseProgramColl.select("findByCaseNumber");
     caseProgramColl.clear();
    if (caseProgramCargos != null && caseProgramCargos.length>0)
    {
      caseProgramColl.setResults(caseProgramCargos);
      caseProgSize = caseProgramColl.size();

      FwCalendar calendar = FwCalendar.getInstance();
      FwDate date = calendar.getDate();
      Timestamp timeStamp = date.getTimestamp();

      applicationCargo1.setCaseNum(caseNum);
      applicationCargo1.setAppNum(appNum);
      applicationColl1.setCargo(applicationCargo1);
      // Loads the application with this app num on this case, using the
      // findByCaseNumAndAppStatusNew2 query.
      ArApplicationForAidCargo[] applicationCargos1  = (ArApplicationForAidCargo[])applicationColl1.select("findByCaseNumAndAppStatusNew2");
      applicationColl.clear();
      if (applicationCargos1 != null && applicationCargos1.length>0)
      {
        applicationColl1.setResults(applicationCargos1);
        applicationCargoSize = applicationColl1.size();
      }
      /**Process each application found for the case*/
      for (int r = 0; r<applicationCargoSize;r++)
      {

        appProgramCargoQuery.setAppNum(applicationColl1.getResults(r).getAppNum().toString());

        appProgramColl.setCargo(appProgramCargoQuery);
        ArAppProgramCargo[] appProgramCargos =  (ArAppProgramCargo[])appProgramColl.select("findByAppNum");
        appProgramColl.clear();
        if (appProgramCargos != null && appProgramCargos.length>0)
        {
          appProgramColl.setResults(appProgramCargos);
          appProgSize = appProgramColl.size();
        }
        // This array runs parallel to the application programs: slot i holds the case program for
        // program i, or stays null when the case has none with the same program cd and prior
        // medicaid cd. If several match, the last one wins.
        DcCaseProgramCargo [] newCaseProgramCargos = new DcCaseProgramCargo[appProgSize];
        //Pick, for each app program, the case program with the same program cd and prior medicaid cd
        for (int i = 0; i < appProgSize; i++)
        {
          appProgramCargo = (ArAppProgramCargo)appProgramColl.getResults(i);
          for (int j = 0; j < caseProgSize; j++)
          {
            caseProgramCargo = (DcCaseProgramCargo) caseProgramColl.getResults(j);
            if(((caseProgramCargo.getProgCd()).equals(appProgramCargo.getProgramCd())) && ((caseProgramCargo.getPriorMedicaidCd()).equals(appProgramCargo.getPriorMedicaidCd())))
            {
              newCaseProgramCargos[i] = caseProgramCargo;
            }
          }
        }
        caseProgramCollNew.clear();
        if (newCaseProgramCargos != null && newCaseProgramCargos.length>0)
        {
          caseProgramCollNew.setResults(newCaseProgramCargos);
        }

        for (int i = 0; i < appProgSize; i++)
        {
          appProgramCargo = (ArAppProgramCargo)appProgramColl.getResults(i);
          caseProgramCargo = (DcCaseProgramCargo) caseProgramCollNew.getResults(i);
          // A non-null slot already matched on both codes when it was built above.
          if(caseProgramCargo!=null && (caseProgramCargo.getProgCd()).equals(appProgramCargo.getProgramCd()) && (caseProgramCargo.getPriorMedicaidCd()).equals(appProgramCargo.getPriorMedicaidCd()))
          {
            appProgramCargo.setProgStatusCd(caseProgramCargo.getProgStatusCd());
            appProgramCargo.setProgStatusDt(caseProgramCargo.getProgStatusDt());
            appProgramCargo.setUpdateUserId(user);
            updateProgramColl.add(appProgramCargo);
          }
          else if(caseProgramCargo==null)
          {
            appProgramCargo.setProgStatusCd(Denied);
            appProgramCargo.setProgStatusDt(timeStamp);
            appProgramCargo.setUpdateUserId(user);
            updateProgramColl.add(appProgramCargo);
          }
        }

        if(updateProgramColl!=null&& updateProgramColl.size()>0)
        {
          updateProgramColl.update(updateProgramColl);
        }
        casesCargo.setCaseNum(caseNum);
        casesColl.setCargo(casesCargo);
        DcCasesCargo [] casesCargos =  (DcCasesCargo [])casesColl.select("findByCaseNum");

        applicationCargo.setAppNum(applicationColl1.getResults(r).getAppNum().toString());

        applicationColl.setCargo(applicationCargo);
        ArApplicationForAidCargo [] applicationCargos  = (ArApplicationForAidCargo[])applicationColl.select("findByAppNum");
        if ((casesCargos != null && casesCargos.length > 0)
          &&(applicationCargos != null && applicationCargos.length >0))
        {
            // Only the first case row is read. AP gives DI, DN or TN gives DN, and any other case
            // status keeps the current application status while still updating its date and user.
            if((casesCargos[0].getCaseStatusCd()).equalsIgnoreCase("AP"))
            {
              applicationCargos[0].setApplicationStatusCd(Disposed);

            }
            else if((casesCargos[0].getCaseStatusCd()).equalsIgnoreCase("DN") || (casesCargos[0].getCaseStatusCd()).equalsIgnoreCase("TN"))
            {
              applicationCargos[0].setApplicationStatusCd(Denied);
            }
            Debug.println("***** App status: "+applicationCargos[0].getApplicationStatusCd() );

            applicationCargos[0].setApplicationStatusDt(timeStamp);
            applicationCargos[0].setUpdateUserId(user);
            updateApplicationColl.add(applicationCargos[0]);
        }
        if(updateApplicationColl!=null&& updateApplicationColl.size()>0)
        {
          updateApplicationColl.update(updateApplicationColl);
        }
        updateApplicationColl.clear();
      }
      if(iteration<caseProgSize)
      {
        iteration ++;
      }
      Debug.println("***** End of applicationDisposition of AppSummary BO *******");
    }
  }

}
