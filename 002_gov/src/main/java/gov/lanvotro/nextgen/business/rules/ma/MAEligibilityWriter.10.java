package gov.lanvotro.nextgen.business.rules.ma;
import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.vos.ClientShare;
import com.ixbevia.IE.MA.vos.DateUtilities;
import com.ixbevia.IE.MA.vos.FilingUnit;

import gov.lanvotro.nextgen.business.rules.ed.DataException;
import gov.lanvotro.nextgen.business.rules.ed.DateComparisons;
import gov.lanvotro.nextgen.business.rules.ed.EligDetail;
import gov.lanvotro.nextgen.common.bo.AlAlertManager;
import gov.lanvotro.nextgen.common.bo.TmTaskManager;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdMaClientShareCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdVerificationChecklistCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdMaClientShareCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdVerificationChecklistCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.util.AlIAlerts;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import gov.lanvotro.nextgen.common.util.TmITasks;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.EDBCException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.FwDateComparisons;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MAEligibilityWriter {

  /**
   * Holds the instant zero. The reset branch runs only when both the due date and the request date
   * equal this exact value.
   */
  private Timestamp highDate = new Timestamp(0L);
        
  /**
   * Builds the draft checklist list for MA. Open rows get a due date 15 days after the print date,
   * on a working day, capped by the redetermination due date. Rows whose due and request dates
   * both hold the high date get a fresh due date.
   */
  private List<EdVerificationChecklistCargo> updateEdVCLforMA(EdEligibilityCargo edEligibilityCargo,
      List<EdVerificationChecklistCargo> arrEdVerificationChecklistCargo, long caseNum,
      Timestamp edm, Timestamp runDt, FilingUnit filingUnit) throws FrameworkException,
      ApplicationException {

    EDBCLogger.debug("MAEligibilityWriter#updateEdVCL START ");

    try {
      DcCaseProgramCargo[] arrDcCaseProgramCargo = getDcCaseProgramCargoByCaseNumAndEdm(caseNum,
          edm);

      Timestamp tsPrintDt = runDt;
      List<EdVerificationChecklistCargo> alEdVclDraft = new ArrayList<EdVerificationChecklistCargo>();
      int iLength = 0;

      // A null list gives zero iterations and an empty result.
      if (arrEdVerificationChecklistCargo != null) {
        iLength = arrEdVerificationChecklistCargo.size();
      }

      for (int i = 0; i < iLength; i++) {
        // Variables used to hold the MA eligibility det data
        Timestamp tsVCLRequestDt = null;
        Timestamp tsProgAppDt = null;
        Timestamp tsVCLRequestDtPlus10 = null;
        Timestamp tsVCLRequestDtPlus15 = null;
        String priorMedCd = "";
        String priorMedSeqNum = "";
        // With no eligibility cargo, the prior medical values keep their initial values.
        if (edEligibilityCargo != null) {

          // Get the prior medical coverage value for this client from
          // EDG level
          priorMedCd = edEligibilityCargo.getPriorMedicalCd();

          // Get prior medicaid sequence number for this client from
          // EDG level
          priorMedSeqNum = String.valueOf(edEligibilityCargo.getPriorMaSeqNum());

        }

        if (arrEdVerificationChecklistCargo.get(i).getVclRequestDt() == null) {

        
          if (arrEdVerificationChecklistCargo.get(i).getVclDueDt() == null
              && arrEdVerificationChecklistCargo.get(i).getVoidSw() == 'N') {



            if ((arrDcCaseProgramCargo != null) && (arrDcCaseProgramCargo.length > 0)) {
              for (int j = 0; j < arrDcCaseProgramCargo.length; j++) {

                // Program codes are compared ignoring case. A case program matches either when its
                // prior medicaid code is "P0" or when its prior MA sequence number, as text,
                // equals the one from the eligibility cargo.
                if (arrEdVerificationChecklistCargo.get(i).getProgramCd()
                    .equalsIgnoreCase(arrDcCaseProgramCargo[j].getProgCd())
                    && ("P0".equals(arrDcCaseProgramCargo[j].getPriorMedicaidCd())
                        || priorMedSeqNum
                            .equalsIgnoreCase(String
                                .valueOf(arrDcCaseProgramCargo[j].getPriorMaSeqNum())))) {
                  String progCd = arrEdVerificationChecklistCargo.get(i).getProgramCd();

                  // get the application date for that program (i)
                  tsProgAppDt = arrDcCaseProgramCargo[j].getApplicationDt();
                  // The outer check only lets rows with a null request date reach this point, so
                  // this test always fails and the request date is always taken from the print
                  // date.
                  if (arrEdVerificationChecklistCargo.get(i).getVclRequestDt() != null) {
                    tsVCLRequestDt = arrEdVerificationChecklistCargo.get(i).getVclRequestDt();

                  }else {
                    tsVCLRequestDt = DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt));
                  }

                  // Move the request date forward to the next working day
                  if (tsVCLRequestDt != null) {
                    // Rolls forward one day at a time until a working day is reached.
                    while (DateComparisons.isNonWorkingDay(tsVCLRequestDt)) {
                      tsVCLRequestDt = DateComparisons.addDays(tsVCLRequestDt, 1);
                    }
                  }
                  tsVCLRequestDtPlus10 = tsVCLRequestDt;
                  tsVCLRequestDtPlus15 = tsVCLRequestDt;

                  // Due date is 15 days after the request date, on a working day
                  if (tsVCLRequestDtPlus15 != null) {

                    // Worked example: a request on a Monday gives a due date on the Tuesday 15
                    // days later, moved to the next working day if that Tuesday is a non-working
                    // day.
                    tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 15);
                    while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus15)) {
                      tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 1);
                    }
                  }

                  // Cap the due date at the target individual's redetermination due date
                  if (!"IN".equals(edEligibilityCargo.getActivityType())
                      && null != filingUnit.getTargetFilingUnitPerson().getPerson()
                          .getRedeterminationDueDate()) {
                    Date rdDueDate =
                        filingUnit.getTargetFilingUnitPerson().getPerson()
                            .getRedeterminationDueDate();

                    // The cap applies only while the run date is not after the redetermination due
                    // date and the computed due date is after it. Rolling forward afterwards can
                    // still leave the final date a few days past the redetermination date when
                    // that date is a non-working day.
                    if (null != rdDueDate
                        && DateUtilities.compareDatesGreaterThan(runDt, rdDueDate).equals(EnumTypes.EnumYesNo.N)
                        && DateUtilities.compareDatesGreaterThan(tsVCLRequestDtPlus15, rdDueDate).equals(
                            EnumTypes.EnumYesNo.Y)) {
                      tsVCLRequestDtPlus15 = new Timestamp(rdDueDate.getTime());
                      while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus15)) {
                        tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 1);
                      }
                    }
                  }


                  // Every branch below assigns the same rolled, capped 15-day date, so the EDG
                  // number, the program code and the prior medical code do not change the due date
                  // here.
                  if (String.valueOf(edEligibilityCargo.getEdgNum()).equals("IN")) {
                    if (progCd.equalsIgnoreCase("MA")) {
                      if ("P0".equalsIgnoreCase(priorMedCd)
                         ) {
                        arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);
                      } else if (!("P0"
                          .equalsIgnoreCase(priorMedCd))) {
                        arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);

                      }
                    } else {
                      // For other programs due date is 15 days from print date

                      arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);

                    }

                  } else {
                    arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);
                  }


                  // Enum valueOf throws IllegalArgumentException for a type code that is not an
                  // EnumVCLCode constant. Neither catch below handles it, so it reaches the
                  // caller.
                  if (EnumTypes.EnumVCLCode.V303.equals(EnumTypes.EnumVCLCode.valueOf(arrEdVerificationChecklistCargo
                      .get(i).getVclTypeCd()))
                      || EnumTypes.EnumVCLCode.V995.equals(EnumTypes.EnumVCLCode.valueOf(arrEdVerificationChecklistCargo
                          .get(i).getVclTypeCd()))) {
                    arrEdVerificationChecklistCargo.get(i).setVclRequestDt(
                        DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt)));

                  }

                  // A row is added here once for each case program it matches, and then added
                  // again after the branch, so the returned list can hold the same cargo more than
                  // once.
                  alEdVclDraft.add(arrEdVerificationChecklistCargo.get(i));

                }

              }
            }

          } else {
            // Rows that already have a due date, or that are voided, keep their due date. Only
            // V303 gets its request date stamped here, whereas the branch above also stamps V995.
            if (EnumTypes.EnumVCLCode.V303.equals(EnumTypes.EnumVCLCode.valueOf(arrEdVerificationChecklistCargo.get(i)
                .getVclTypeCd()))) {
              arrEdVerificationChecklistCargo.get(i).setVclRequestDt(
                  DateComparisons.getTimestamp(DateComparisons.getStringDateWithZero(tsPrintDt)));
            }

          }
        } else {

          // Reset the dates only if both due date and request date hold the high date
          if (highDate.equals(arrEdVerificationChecklistCargo.get(i).getVclDueDt())
              && highDate.equals(arrEdVerificationChecklistCargo.get(i).getVclRequestDt())) {
            // Due date becomes 15 days from the current date, on a working day

            tsVCLRequestDtPlus15 = DateComparisons.addDays(FwDateComparisons.getLocalesTimestamp(), 15);
            while (DateComparisons.isNonWorkingDay(tsVCLRequestDtPlus15)) {
              tsVCLRequestDtPlus15 = DateComparisons.addDays(tsVCLRequestDtPlus15, 1);
            }
            // Clearing the request and source-received dates reopens the verification, and its
            // effective begin becomes the current time.
            arrEdVerificationChecklistCargo.get(i).setVclDueDt(tsVCLRequestDtPlus15);
            arrEdVerificationChecklistCargo.get(i).setValidSourceRcvDt(null);
            arrEdVerificationChecklistCargo.get(i).setVclRequestDt(null);
            arrEdVerificationChecklistCargo.get(i).setEffBeginDt(FwDateComparisons.getLocalesTimestamp());

          }

        }

        // Every input row is appended whatever branch it took, so the result holds at least all
        // input rows, in input order.
        alEdVclDraft.add(arrEdVerificationChecklistCargo.get(i));

      }

      EDBCLogger.debug("MAEligibilityWriter#updateEdVCL END");
      return alEdVclDraft;
    } catch (DataException de) {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, de);
      throw new FrameworkException(de.getErrorProfile());
    } catch (EDBCException ee) {
      EDBCLogger.writeExceptionStackTrace("edbc", 7, ee);
      throw new FrameworkException(ee.getErrorProfile());
    }


  }

  /**
   * The alert is raised only when the case has an owner, meaning a non-zero employee id. The due
   * date must be non-null, and the alert id must parse as a long.
   */
  public void generateAlert(long caseNum, long empID, Timestamp vclDuedt, String userId,
      String alertId) throws Exception {
    EDBCLogger.debug("DIManager# generateAlert START");
    AlIAlerts alertObject = AlAlertManager.getInstance();
    ArrayList<String> additionalParams = new ArrayList<String>();
    additionalParams.add(String.valueOf(caseNum));

    java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
    // java.sql.Date prints as yyyy-mm-dd, so the alert text shows the date without a time.
    additionalParams.add(String.valueOf(vclDueDate));

    long caseOwnerId = 0L;

    caseOwnerId = getCaseOwner(caseNum);

    HashMap hshParams = new HashMap();

    FwCalendar calendar = FwCalendar.getInstance();
    FwDate date = calendar.getDate();
    Timestamp today = date.getTimestamp();
    Timestamp daysAfter = DateComparisons.addDays(today, 10);

    hshParams.put("CASE_NUM", caseNum);
    hshParams.put("ALERT_ID", Long.valueOf(alertId));
    hshParams.put("CREATE_USER", userId);
    hshParams.put("EMP_ID", caseOwnerId);
    hshParams.put("CURRENT_DATE", today);
    // For alert id 1501 the due date is ten days from today instead of the verification due date.
    if ("1501".equalsIgnoreCase(alertId)) {
      hshParams.put("DUE_DATE", daysAfter);
    } else {
      hshParams.put("DUE_DATE", vclDuedt);
    }
    hshParams.put("ADDITIONAL_ALERT_PARA", additionalParams);
    if (caseOwnerId != 0L) {
      alertObject.generateAlert(hshParams);
    }
    EDBCLogger.debug("DIManager# generateAlert END");

  }

  /**
   * Returns the employee id of the first row found by findByCaseNumber, or 0 when there is none.
   */
  private long getCaseOwner(long casenum) throws Exception {

    EDBCLogger.debug("DIManager# getCaseOwner START");

    long empId = 0L;
    MoEmployeeCasesCollection moemployeeCollection = new MoEmployeeCasesCollection();
    MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
    moEmployeeCasesCargo.setCaseNum(casenum);
    moemployeeCollection.setCargo(moEmployeeCasesCargo);

    MoEmployeeCasesCargo moEmployeeCasesCargos[] =
        (MoEmployeeCasesCargo[]) moemployeeCollection.select("findByCaseNumber");
    if (moEmployeeCasesCargos != null && moEmployeeCasesCargos.length > 0) {
      empId = moEmployeeCasesCargos[0].getEmpId();
    }

    EDBCLogger.debug("DIManager# getCaseOwner END");
    return empId;
  }

  /**
   * Only when no pending verification is found for the case, the MA rows returned by the named
   * query are appended after any delete cargos the detail already holds.
   */
  private void performMissingVerificationDeleteRecords(long casenum, EligDetail eligDetail)
      throws Exception {

    EDBCLogger.debug("DIManager# getCaseOwner START");



    List<EdVerificationChecklistCargo> deleteEdVrfRecordList =
        new ArrayList<EdVerificationChecklistCargo>();

    EdVerificationChecklistCollection edVerificationChecklistCollection =
        new EdVerificationChecklistCollection();

    EdVerificationChecklistCargo edVerificationChecklistCargo = new EdVerificationChecklistCargo();
    edVerificationChecklistCargo.setCaseNum(casenum);
    edVerificationChecklistCollection.setCargo(edVerificationChecklistCargo);

    EdVerificationChecklistCargo edVerificationChecklistCargos[] =
        (EdVerificationChecklistCargo[]) edVerificationChecklistCollection.select("findEdgNumIfVerificationIsPending");

    if (edVerificationChecklistCargos == null || edVerificationChecklistCargos.length == 0) {

      EdVerificationChecklistCollection deleteEdVerificationChecklistCollection =
          new EdVerificationChecklistCollection();

      EdVerificationChecklistCargo deleteEdVerificationChecklistCargo =
          new EdVerificationChecklistCargo();
      deleteEdVerificationChecklistCargo.setCaseNum(casenum);
      deleteEdVerificationChecklistCargo.setProgramCd("MA");
      deleteEdVerificationChecklistCollection.setCargo(deleteEdVerificationChecklistCargo);

      EdVerificationChecklistCargo[] deleteEdVerificationChecklistCargos =
          (EdVerificationChecklistCargo[]) deleteEdVerificationChecklistCollection
              .select("deleteVerificationIfVclReqtDtisNotPopulated");
      new EdVerificationChecklistCollection();
      // A null result leaves the detail's delete array untouched. An empty result rewrites it with
      // its existing contents.
      if (deleteEdVerificationChecklistCargos != null) {
        EDBCLogger.debug("deleteEdVerfChecklitArr size :  "
            + deleteEdVerificationChecklistCargos.length);

        if (eligDetail.getArrDeleteEdVerfChecklistCargo() != null
            && eligDetail.getArrDeleteEdVerfChecklistCargo().length > 0) {
          deleteEdVrfRecordList.addAll(Arrays.asList(eligDetail
              .getArrDeleteEdVerfChecklistCargo()));
        }
        if (deleteEdVerificationChecklistCargos != null
            && deleteEdVerificationChecklistCargos.length > 0) {
          deleteEdVrfRecordList.addAll(Arrays.asList(deleteEdVerificationChecklistCargos));
        }

        eligDetail.setArrDeleteEdVerfChecklistCargo(deleteEdVrfRecordList
            .toArray(new EdVerificationChecklistCargo[deleteEdVrfRecordList.size()]));
      }
    }

    EDBCLogger.debug("DIManager# getCaseOwner END");

  }

  /**
   * Takes in array of EdVerificationChecklistCargo objects and filters out duplicate records based
   * on defined set of attributes Caution: Cargos are collected after removal of the duplicates not
   * necessarily in the same order in the original array. DO NOT USE AS IS WITH THE STORED
   * EDVERIFICATIONCHECKLISTCARGO[] OBJECTS.
   *
   * @param edVerificationChecklistCargoArr
   * @return EdVerificationChecklistCargo [] with duplicates removed
   */

  private EdVerificationChecklistCargo[] filterOutDuplicateRecords(
      EdVerificationChecklistCargo[] edVerificationChecklistCargoArr) {
    // When keys are equal, the later cargo replaces the earlier one, so the last duplicate wins.
    // The order of the result follows HashMap iteration.
    List<EdVerificationChecklistCargo> updList = null;
    Map<String, EdVerificationChecklistCargo> filterMap =
        new HashMap<String, EdVerificationChecklistCargo>();
    for (int j = 0; j < edVerificationChecklistCargoArr.length; j++) {
      EdVerificationChecklistCargo edVerificationChecklistCargo = edVerificationChecklistCargoArr[j];
      String filterMapKey =
          edVerificationChecklistCargo.getIndvId()
              + edVerificationChecklistCargo.getEdgNum()
              + String.valueOf(edVerificationChecklistCargo.getEffBeginDt())
              + edVerificationChecklistCargo.getTypeOfAssistanceCd()
              + edVerificationChecklistCargo.getVclDetailRef()
              + edVerificationChecklistCargo.getVclTypeCd()
              + "";

      filterMap.put(filterMapKey, edVerificationChecklistCargo);
    }
    updList = new ArrayList<EdVerificationChecklistCargo>(filterMap.values());
    return updList.toArray(new EdVerificationChecklistCargo[updList.size()]);
  }

  /**
   * Both client share dates must be non-null. Each one is passed through nullifyTime before it is
   * stored.
   */
  private EdMaClientShareCargo unloadClientShareDetails(ClientShare clientShareObj,
      long caseNumber, List<EdEligibilityCargo> edCargoBig) {
    EdMaClientShareCargo edMaClientShareCargo = new EdMaClientShareCargo();

    edMaClientShareCargo.setCaseNum(caseNumber);
    edMaClientShareCargo.setClientShareType(clientShareObj.getClientShareType());
    edMaClientShareCargo.setIndvId(clientShareObj.getIndvId());

    edMaClientShareCargo.setCsStartDt(DateComparisons.nullifyTime(new Timestamp(clientShareObj
        .getClientShareStartDate().getTime())));
    edMaClientShareCargo.setCsEndDt(DateComparisons.nullifyTime(new Timestamp(clientShareObj
        .getClientShareEndDate().getTime())));

    edMaClientShareCargo.setLiabilityAmount(clientShareObj.getClientShareAmount());

    edMaClientShareCargo.setRemainingLiabilityAmt(clientShareObj.getRemClientShareAmount());
    edMaClientShareCargo.setClientShareType(clientShareObj.getClientShareType());

    // Both excess income fields start from the same value. For type "A" the ACA one may be
    // replaced below.
    edMaClientShareCargo.setNonAcaExcessIncome(clientShareObj.getExcessIncome());
    edMaClientShareCargo.setAcaExcessIncome(clientShareObj.getExcessIncome());

    edMaClientShareCargo.setAcaAdjustedExcessIncome(clientShareObj.getAcaAdjustedExcessIncome());

    edMaClientShareCargo.setAdjustedExcessIncome(clientShareObj.getAdjustedExcessIncome());
    edMaClientShareCargo.setOffset(clientShareObj.getOffset());

    edMaClientShareCargo.setMedicalPayment(clientShareObj.getMedicalPaymentAmount());
    edMaClientShareCargo.setTypeOfAssistance(clientShareObj.getTypeOfAssistance().toString());

    // A client excluded from the client share is stored as "N", otherwise as "Y".
    if (clientShareObj.getNotIncludedInClientShare()) {
      edMaClientShareCargo.setClientShareUnit("N");
    } else {
      edMaClientShareCargo.setClientShareUnit("Y");
    }

    edMaClientShareCargo.setFinanRespIndvList(clientShareObj.getFinanceResponsibleList());

    edMaClientShareCargo.setDeleteSw(clientShareObj.getDeleteSw());
    // Current eligibility interface indicator is passed as 'P'
    edMaClientShareCargo.setCurrentEligInt('P');
    // For client share type "A", take the ACA excess income from the matching eligibility cargo
    if ((((clientShareObj.getClientShareType()).equals("A")) && (edCargoBig != null)
        && (edCargoBig.size() > 0))) {
      // When several cargos match the person and the type of assistance, the last one's value is
      // kept.
      for (EdEligibilityCargo cargo : edCargoBig) {
        if ((cargo.getTargetPersonId().longValue() == clientShareObj.getIndvId())
            && (cargo.getTypeOfAssistanceCd().equals(clientShareObj.getTypeOfAssistance()
                .toString()))) {
          edMaClientShareCargo.setAcaExcessIncome(cargo.getEdgTraceId());
        }
      }

    }
    return edMaClientShareCargo;
  }

  /**
   * Creates a task only when no open task exists for this task id and case number. Any exception
   * is logged without detail and swallowed, so the caller carries on.
   */
  public void generateTask(long caseNum, String alertID, Timestamp vclDuedt) {

    try {
      ArrayList placeValue = new ArrayList();
      TmITasks taskManager = TmTaskManager.getInstance();
      HashMap hshParams = new HashMap();

      TmTaskStatusCargo taskStatusCargo = new TmTaskStatusCargo();
      taskStatusCargo.setTaskId(alertID);
      taskStatusCargo.setCaseAppNumber(String.valueOf(caseNum));
      TmTaskStatusCargo taskStatusCargos[] = taskManager.checkOpenTasks(taskStatusCargo);
      if (taskStatusCargos == null || taskStatusCargos.length == 0) {
        hshParams.put("CaseAppNumber", caseNum);
        hshParams.put("TaskId", alertID);
        placeValue.add(Long.valueOf(caseNum));

        java.sql.Date vclDueDate = new java.sql.Date(vclDuedt.getTime());
        placeValue.add(String.valueOf(vclDueDate));


        hshParams.put("PlaceHolders", placeValue);

        taskManager.createTasks(hshParams);
      }

    } catch (Exception e) {
      EDBCLogger.log("edbc", 6, " generateTask");
    }

  }

  /**
   *
   * This method persists the array of EdMaClientShareCargo held by the eligibility detail
   *
   * @param eligDetail
   * @param answer
   * @throws GenericRunTimeException
   * @throws GenericValidationException
   */
  public void writeClientShareDetails(EligDetail eligDetail, Map answer)
      throws GenericRunTimeException, GenericValidationException {


    if (eligDetail.getArrEdMaClientShareCargo() != null) {
      EdMaClientShareCargo[] edMaClientShareCargoArr = eligDetail.getArrEdMaClientShareCargo();
      // updateUserId is applied only when the run mode is exactly "BATCH". With a null array,
      // nothing is written.
      if (answer.get("CASE_RUN_MODE") != null
          && ((String) answer.get("CASE_RUN_MODE")).equals("BATCH")) {
        updateUserId(edMaClientShareCargoArr);
      }

      EdMaClientShareCollection edMaClientShareCollection = new EdMaClientShareCollection();
      edMaClientShareCollection.setResults(edMaClientShareCargoArr);
      edMaClientShareCollection.insert(edMaClientShareCollection);
    }
  }

  /**
   * Matches enum names ignoring case. A null or unknown code returns false.
   */
  public static boolean isAcaToa(String acaEnumToa) {
    boolean isAcaToa = false;

    // array of aca toas
    EnumTypes.EnumTypeOfAssistance acaEnumToas[] = {EnumTypes.EnumTypeOfAssistance.MA86, EnumTypes.EnumTypeOfAssistance.MA82,
        EnumTypes.EnumTypeOfAssistance.MA85, EnumTypes.EnumTypeOfAssistance.MA50, EnumTypes.EnumTypeOfAssistance.MA84,
        EnumTypes.EnumTypeOfAssistance.MA20, EnumTypes.EnumTypeOfAssistance.MA78, EnumTypes.EnumTypeOfAssistance.MA87,
        EnumTypes.EnumTypeOfAssistance.MA83, EnumTypes.EnumTypeOfAssistance.MA88, EnumTypes.EnumTypeOfAssistance.MA79,
        EnumTypes.EnumTypeOfAssistance.MA81, EnumTypes.EnumTypeOfAssistance.MA80, EnumTypes.EnumTypeOfAssistance.MA10,EnumTypes.EnumTypeOfAssistance.MA77};

    for (EnumTypes.EnumTypeOfAssistance toa : acaEnumToas) {
      if (toa.name().equalsIgnoreCase(acaEnumToa)) {
        isAcaToa = true;
        break;
      }
    }
    return isAcaToa;
  }

}
