package gov.lanvotro.nextgen.ejb.business.services.ed;
import gov.lanvotro.nextgen.common.bo.CoDAOServices;
import gov.lanvotro.nextgen.common.bo.EligibilityResults;
import gov.lanvotro.nextgen.common.bo.ICoOnline;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasonsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.dynatable.EligibilityDeterminationResultsCustomCollection;
import gov.lanvotro.nextgen.common.exception.CoException;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.AbstractSessionBaseEjb3;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.LocalBean;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.ejb.TransactionManagement;
import javax.ejb.TransactionManagementType;

/**
 * Eligibility summary session bean. Builds the eligibility summary parameters,
 * requests verification notices, generates tasks for missing verifications,
 * and triggers a correspondence.
 */
@Stateless
@LocalBean
@TransactionManagement(TransactionManagementType.CONTAINER)
public class EligibilitySummarySessionEJBBean extends AbstractSessionBaseEjb3 {

  /**
   * @param aMap
   * @param request
   * @param session
   * @throws FrameworkException
   * @throws Exception
   */
  private void setInputParam(Map aMap, Map request, Map session) throws FrameworkException, Exception {
    // These session values are copied into request. edEligNoticeReasonsCargo is read from request
    // as it already stands.
    request.put("hm", this.getSessionValue(request,"hm"));
    request.put("EDG_REPROCESS_SW", this.getSessionValue(request,"EDG_REPROCESS_SW"));
    request.put("edCargoBig", this.getSessionValue(request,"edCargoBig"));
    request.put("authStatusMap", this.getSessionValue(request,"authStatusMap"));
    request.put("edbcActionCdMap", this.getSessionValue(request,"edbcActionCdMap"));
    request.put("edIndvLtcPendingReasonCargo", this.getSessionValue(request,"edIndvLtcPendingReasonCargo"));
    request.put("edVerificationChecklistCargo", this.getSessionValue(request,"edVerificationChecklistCargo"));

    EligibilityDeterminationResultsCustomCollection edEligCollec = new EligibilityDeterminationResultsCustomCollection();

    HashMap authStatusMap = (HashMap)this.getSessionValue(request,"authStatusMap");
    HashMap edbcActionCdMap = (HashMap)this.getSessionValue(request,"edbcActionCdMap");
    HashMap hm = (HashMap)this.getSessionValue(request,"hm");

    // hm must be in session, or this line throws.
    String moduleSwitch = (String) hm.get("moduleSwitch");
    EdEligNoticeReasonsCargo[] edEligNoticeReasonsCargoArr = (EdEligNoticeReasonsCargo[])(EdEligNoticeReasonsCargo[])request.get("edEligNoticeReasonsCargo");
    EdEligibilityCargo[] edCargoBig = (EdEligibilityCargo[])(EdEligibilityCargo[])request.get("edCargoBig");
    EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])(EdVerificationChecklistCargo[])request.get("edVerificationChecklistCargo");

    // Populate Business Process - EligibilityDeterminationResultsCustomCollection
    edEligCollec = this.populateDynaTableSummary(authStatusMap, moduleSwitch, edbcActionCdMap, edEligNoticeReasonsCargoArr, edCargoBig, edVerificationChecklistCargo);

    // Sort the MA eligible cargo and populate the EDR dyna tables
    EligibilityResults elgResultsBO = new EligibilityResults();
    // The summary collection is built from the unsorted array. Only the EDR tables get the sorted
    // one.
    EdEligibilityCargo[] sortedEdCargoBig = elgResultsBO.getSortedMAEligibleCargoArray(edCargoBig);

    populateEdrDynaTablesData(aMap, authStatusMap, edbcActionCdMap, moduleSwitch, edEligNoticeReasonsCargoArr,
                                  sortedEdCargoBig, edVerificationChecklistCargo);
    // Only the summary collection is stored in session; the EDR table data goes into aMap.
    session.put("Eligibility_Results_Collection", edEligCollec);
  }

  /**
   * This method will trigger the REQUEST VERIFICATION NOTICE.
   *
   * @param userInfo
   * @param coll
   * @param request
   * @param caseNumber
   * @throws ApplicationException
   * @throws CoException
   * @throws FrameworkException
   */
  private void triggerRequestVerificationNotice(User userInfo, EdVerificationChecklistCollection coll, Map request,
      long caseNumber) throws FrameworkException, ApplicationException, CoException, Exception {

    // A null or empty collection does nothing: no notice is requested and no task is created.
    if (coll != null && coll.size() > 0) {
      long officeNumber = 0L;
      long empID = 0L;
      // Without a logged-in user, the office and employee come from the first employee row found
      // for the case. If no row is found, both stay 0 and are still passed to the notice and the
      // task.
      if (userInfo != null) {
          officeNumber = userInfo.getLoggedInOffice();
          empID = userInfo.getEmpId();
      } else {
          // Retrieve Office Num from MoEmployees table
          MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
          Object[] params = new Object[2];
          params[0] = caseNumber;
          params[1] = "";
          MoEmployeesCargo[] moEmployeesCargos = (MoEmployeesCargo[])(MoEmployeesCargo[])moEmployeesCollection.select("findByCaseRole",
                  params);
          if (moEmployeesCargos != null && moEmployeesCargos.length > 0) {
              officeNumber = moEmployeesCargos[0].getPriOfficeNum();
              empID = moEmployeesCargos[0].getEmpId();
          }
      }
      CoDAOServices coDAOServicesObj = new CoDAOServices();
      Timestamp vclDueDate = new Timestamp(0);
      EdVerificationChecklistCollection verColl = new EdVerificationChecklistCollection();
      EdVerificationChecklistCargo edVerifChecklistCargo = new EdVerificationChecklistCargo();
      edVerifChecklistCargo.setCaseNum(caseNumber);
      verColl.setCargo(edVerifChecklistCargo);

      // These checklist rows are read before any notice is inserted in the loop below, and they
      // alone decide whether a task is made and its due date.
      EdVerificationChecklistCargo[] edVerificationChecklistCargo = (EdVerificationChecklistCargo[])(EdVerificationChecklistCargo[])verColl.select("findByCaseDelBySuprvisrIndPRecords");


      for (int i = 0; i < coll.size(); i++) {
        // Only rows that have no request date get a notice, so rows already requested are not sent
        // again.
        if (coll.getResults(i).getVclRequestDt() == null) {
          // Calling the Correspondence Trigger
          coDAOServicesObj.insertRequestForMANoticeNDHCELN18(coll.getResults(i), officeNumber, empID);

          // V996 and V997 rows still get a notice but never change caseNumber. caseNumber ends as
          // the case of the last other row that was sent a notice, and that case is the one the
          // task is raised on.
          if (!coll.getResults(i).getVclTypeCd().equals("V996") && !coll.getResults(i).getVclTypeCd().equals("V997")) {
            vclDueDate = coll.getResults(i).getVclDueDt();
            caseNumber = coll.getResults(i).getCaseNum();
          }
        }
      }
      // The task due date is the earliest due date among the rows read above, not a date taken
      // from the loop.
      if (edVerificationChecklistCargo != null && edVerificationChecklistCargo.length > 0) {
        Timestamp minDueDate = findMinDueDate(edVerificationChecklistCargo);
        generateTask(caseNumber, "2301", minDueDate, empID);
      }
    }// end of if
  }

  /**
   * Generate task for Missing Verification
   *
   * @param caseNum
   * @param alertID
   * @param vclDuedt
   * @param empID
   */
  public void generateTask(long caseNum, String alertID, Timestamp vclDuedt, long empID) {
    // Any failure here, including a null due date, is only logged without detail. The caller goes
    // on as if the task was made.
    try {
      TmITasks taskManager = TmTaskManager.getInstance();
      // Get hs Params used for getting Task Statuses
      TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
      taskStatusCargo.setTaskId(alertID);
      taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
      // Open tasks are matched on task id and case number only.
      TmTaskStatusCargo[] taskStatusCargos = taskManager.checkOpenTasks(taskStatusCargo);
      // If an open task with the same parameters already exists, it is
      // closed and created again with the updated due date
      if ((taskStatusCargos == null) || (taskStatusCargos.length == 0)) {
        taskManager.createTasks(createTaskForMissingVerification(caseNum, alertID, vclDuedt, empID));
      } else {
        // Closing before creating leaves one open task for the case and alert, now with the new
        // due date.
        Map hsmParams = createTaskForMissingVerification(caseNum, alertID, vclDuedt, empID);
        taskManager.closeTasks(hsmParams);
        taskManager.createTasks(hsmParams);
      } // end of if..else

    } catch (Exception e) {
      EDBCLogger.log("edbc", 6, " generateTask");
    }
  }

  /**
   * Create Task for Missing Verification
   *
   * @param caseNum
   * @param alertID
   * @param vclDuedt
   * @param empID
   * @return
   */

  private Map createTaskForMissingVerification(long caseNum, String alertID, Timestamp vclDuedt, long empID) {
    HashMap hshParams = new HashMap();
    ArrayList placeValue = new ArrayList();
    hshParams.put("CaseAppNumber", Long.valueOf(caseNum));
    hshParams.put("TaskId", alertID);
    hshParams.put("CompletedBy", Long.valueOf(empID));
    placeValue.add(Long.valueOf(caseNum));
    // The time of day is dropped: the placeholder is the date as text in yyyy-mm-dd form.
    // Placeholders are, in order, the case number and then the due date.
    java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
    placeValue.add(String.valueOf(vclDueDate));
    hshParams.put("PlaceHolders", placeValue);
    return hshParams;
  }

  /**
   * This method will trigger the correspondence.
   *
   * @param request
   * @param userInfo
   * @return boolean
   * @throws EJBException
   *
   */
  @TransactionAttribute(TransactionAttributeType.REQUIRED)
  public boolean createTriggerDHS3503(Map request, User userInfo) throws EJBException, Exception {

    String logPrefix = "DcVerificationChecklistSessionEJBBean- In createTriggerDHS3503 --";
    Long caseNumber = null;
    String caseMode = null;
    COCorrespondence correspondence = null;
    ICoOnline coOnline = null;
    int ret = 0;
    boolean coTriggerStatus = false;

    try {

        caseNumber = (Long) this.getSessionValue(request,"CASE_NUM");

        log(7, logPrefix + "caseNumber : " + caseNumber);

        caseMode = (String) this.getSessionValue(request,"dcCaseMode");

        log(7, logPrefix + "case Mode : " + caseMode);

        FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();

        // userInfo must not be null. Otherwise this throws before the case check, and the
        // exception is logged and rethrown.
        long empNum = userInfo.getEmpId();
        log(7, logPrefix + "logged in Employee Id  : " + empNum);

        long offNum = userInfo.getLoggedInOffice();
        log(7, logPrefix + "logged in Office Num  : " + offNum);


        // With no case number nothing is sent, ret stays 0, and the method still returns true.
        if (caseNumber != null) {

          // create a generic CO Correspondence object

          log(7, logPrefix + "Before Setting values to COCorrespondence ");

          correspondence = new COCorrespondence();
          correspondence.setCaseAppNumber(String.valueOf(caseNumber));
          correspondence.setCaseAppFlag('C');

          String programCode = (String) request.get("PROGRAM_CD");
          // Program SE gets document FXX069; every other program, including none, gets FXX032.
          if ((programCode != null) && (programCode.equals("SE"))) {
            correspondence.setDocId("FXX069");
          } else {
            correspondence.setDocId("FXX032");
          }

          correspondence.setOfficeNumber(offNum);
          correspondence.setGenerateDate(date);
          correspondence.setPrintMode('O');
          correspondence.setRequestUserId(userInfo.getUserId());
          correspondence.setReasonCdList("FO");
          correspondence.setEmpId(empNum);

          coOnline = (ICoOnline)CoServiceFactory.getInstance().create(ICoOnline.class);

          log(7, logPrefix + "Before calling initiate correspondence ");

          ret = coOnline.initiateCorrespondence(correspondence);

          log(7, logPrefix + " ret : " + ret);
        }// endif of caseNumber != null

        log(7, logPrefix + "request object : " + request);

        // Any nonzero result from initiateCorrespondence becomes a validation error 313. The catch
        // below logs it and throws it again, so false is never returned.
        if (ret != 0) {
          ArrayList errorList = new ArrayList();
          errorList.add("313");
          Debug.println("Co trigger failed");
          throw new GenericValidationException("313");
        } else {
          Debug.println("CorrespondenceObject   Initiated");
          coTriggerStatus = true;
          Debug.println("***** End process of triggerCorrespondence () from DcAddressSessionEJBBean *****");
        }

      } catch (Exception ex) {
        log(7, logPrefix + "caseNumber : " + caseNumber + ex.getMessage());
        throw ex;
      }
    return coTriggerStatus;
  } // end of method for createTriggerDHS3503
}
