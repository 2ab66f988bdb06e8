package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.TmTaskStatusCollection;
import gov.lanvotro.nextgen.common.exception.RecoveryException;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.common.util.StringUtils;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BvTasksBO {

  public BvTasksBO() {

  }

  public void generateTask(BvClaimRecoveryCargo recoveryCargo, BvClaimCargo claimCargo)
    throws Exception {
    boolean deliquentCondition = false;
    boolean caseClosed = false;
    boolean amountCheck = false;

    Timestamp currentDate = FwCalendar.getInstance().getDate().getTimestamp();
    long caseNum = 0;
    String programStatusCd = null;
    if (null != recoveryCargo && 0 != recoveryCargo.getCaseNum()) {
      caseNum = recoveryCargo.getCaseNum();
    } else if (null != claimCargo && 0 != claimCargo.getCaseNum()) {
      caseNum = claimCargo.getCaseNum();
    }

    if (null != claimCargo && claimCargo.getDelinquencyTypeSw() != '\u0000'
      && claimCargo.getDelinquencyTypeSw() == 'Y'
      && null != claimCargo.getDelinquencyDt()
      && (BvUtils.addDays(claimCargo.getDelinquencyDt(), 30).before(currentDate)
      || BvUtils.addDays(claimCargo.getDelinquencyDt(), 30).equals(currentDate))) {
      deliquentCondition = true;
    }
    if (null != claimCargo) {
      programStatusCd = getCaseRecords(caseNum, claimCargo.getProgramCd());
    }
    if (null != programStatusCd && programStatusCd.equalsIgnoreCase("TN")) {
      caseClosed = true;
    }
    if (null != recoveryCargo && recoveryCargo.getOutstandingBalanceAmt() > 0.0
      && recoveryCargo.getOutstandingBalanceAmt() <= 25.0) {
      amountCheck = true;
    }
    if (deliquentCondition && caseClosed && amountCheck) {
      createTask(claimCargo.getClaimId(), caseNum, "132");
    }
  }

  public String getCaseRecords(long caseNum, String progCd)
    throws RecoveryException {

    DcCaseProgramCargo[] dcCaseProgramCargos = new DcCaseProgramCargo[1];

    dcCaseProgramCargos[0] = new DcCaseProgramCargo();
    DcCaseProgramCargo[] dcProgramCargos = null;
    dcCaseProgramCargos[0].setCaseNum(caseNum);
    dcCaseProgramCargos[0].setProgCd(progCd);


    DcCaseProgramCollection dcCaseProgramCollection = null;

    try {
      if (dcCaseProgramCollection == null) {
        dcCaseProgramCollection = new DcCaseProgramCollection();
      }
      dcProgramCargos = (DcCaseProgramCargo[]) dcCaseProgramCollection
        .select("findByCasePgmCurrRec", dcCaseProgramCargos);

    } catch (Exception ae) {
      throw new RecoveryException("Error in getting data from DcCaseProgram :" +
                                  ae.getMessage());
    }
    if (null != dcProgramCargos && dcProgramCargos.length > 0) {
      return dcProgramCargos[0].getProgStatusCd();
    } else {
      return null;
    }

  }

  public void createTask(String claimId, long caseNum, String taskId) throws
    Exception {
    boolean taskExistForClaim = false;

    taskExistForClaim = checkTasksExistForClaim(claimId, taskId);

    if (!taskExistForClaim) {

      TmITasks taskManager = TmTaskManager.getInstance();
      Map taskParams = new HashMap();
      ArrayList<String> placeValue = new ArrayList();
      taskParams.put("CaseAppNumber", caseNum);
      placeValue.add(String.valueOf(claimId));
      taskParams.put("PlaceHolders", placeValue);
      taskParams.put("TaskId", taskId);
      taskParams.put("AdditionalParam", String.valueOf(claimId));
      try {
        taskManager.createTasks(taskParams);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }

  }

  public boolean checkTasksExistForClaim(String claimId, String taskId) throws
    Exception {
    boolean taskExist = false;
    TmTaskStatusCargo taskCargo = new TmTaskStatusCargo();
    TmTaskStatusCargo[] existTasks = null;

    TmITasks taskManager = TmTaskManager.getInstance();

    taskCargo.setTaskId(taskId);
    taskCargo.setAdditionalParam(claimId);

    existTasks = taskManager.checkOpenTasks(taskCargo);

    if (existTasks != null && existTasks.length > 0) {
      taskExist = true;
    }
    return taskExist;

  }

  public void closeTask(String claimId, String taskId, long caseNum,
                        String userId) throws Exception {
    boolean taskExistForClaim = false;
    taskExistForClaim = checkTasksExistForClaim(claimId, taskId);
    Map taskCargo = new HashMap();

    if (taskExistForClaim) {
      TmITasks taskManager = TmTaskManager.getInstance();
      taskCargo.put("TaskId", taskId);
      taskCargo.put("CaseAppNumber", caseNum);
      taskCargo.put("CompletedBy", userId);
      taskCargo.put("AdditionalParam", claimId);
      taskManager.closeTasks(taskCargo);
    }

  }

  /**
   * A Method is used to Close the Closure Task Based on the Task Created
   */

  private void closeTask(Map taskCargo) throws Exception{
    TmTaskStatusCargo[] cargoArray = null;
    TaskBO taskBO = null;
    String taskId = (String) taskCargo.get("TaskId");
    String claimId = (String) taskCargo.get("ADDITIONAL_PARAMS");
    String caseNum = (String) taskCargo.get("CaseAppNumber");
    Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();
    Long empId = null;

    taskBO = new TaskBO();
    if (StringUtils.isNotEmpty(taskId)) {
      cargoArray = fetchTasksForProcess(taskId, caseNum, claimId);
    }
    if (taskCargo.containsKey("CompletedBy") && null!= taskCargo.get("CompletedBy")) {
      Object empObj = taskCargo.get("CompletedBy");

      if (empObj instanceof Long) {
        empId = (Long) empObj;
      } else if (empObj instanceof String) {
        String userId = (String) empObj;
        empId = taskBO.getEmployeeId(userId);
      } else {
        throw new GenericRunTimeException(
          "Invalid Employee Id provided : Obj - " + empObj);
      }
    }

    if (null != cargoArray && cargoArray.length > 0) {
      for (int i = 0; i < cargoArray.length; i++) {
        cargoArray[i].setTaskStatusCd("CO");
        cargoArray[i].setEffBeginDt(currentTimestamp);
        cargoArray[i].setCompletedDt(currentTimestamp);
        cargoArray[i].setCompletedBy(empId);
        cargoArray[i].setUpdateDt(currentTimestamp);

      }
      TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
      taskColl.setResults(cargoArray);
      taskColl.update(taskColl);
    }
  }

  /**
   * A Method is used to fetch the tasks based on the input Task Id,
   * Case Number and Claim Id
   *
   * @param taskId
   * @param caseAppNumber
   * @param claimId
   * @return
   */
  public TmTaskStatusCargo[] fetchTasksForProcess(String taskId,
                                                  String caseAppNumber, String claimId) throws
    ApplicationException, FrameworkException {
    TmTaskStatusCargo cargo = new TmTaskStatusCargo();
    TmTaskStatusCollection taskColl = new TmTaskStatusCollection();
    TmTaskStatusCargo[] cargoArray = null;

    cargo.setTaskId(taskId);
    cargo.setCaseAppNumber(caseAppNumber);
    cargo.setAdditionalParam(claimId);

    taskColl.setCargo(cargo);

    cargoArray = (TmTaskStatusCargo[]) taskColl.select("findByTaskParams");

    return cargoArray;
  }

}
