package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitsCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchUnitsCollection;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the run state shared across units: the connection, the paged collections, the per-unit
 * counters and the run totals written to the summary report.
 */
public class SHBatchSchedulingProcessor {

  private Connection conn = null;
  private SHBatchSchedulingSummaryReport summaryRpt = null;
  private List cutOffDates = null;
  private List corrDates = null;
  private List corrDateCount = new ArrayList();
  private Timestamp fsCutOffTmStamp = null;
  private Timestamp paCutOffTmStamp = null;
  private String message = "";
  private int scheduledCount = 0;
  private int noCorrCount = 0;
  private int noTimeCount = 0;
  private int schdCLOBCount = 0;
  private int commitSize = 0;
  private FwDate currentDate = null;
  private String asOfDate = null;
  private boolean freeSlotsTitle = false;
  private boolean corrDateTitle = false;
  private boolean freeSlotsAvailable = false;
  private StringBuffer corrDatesBuffer = new StringBuffer();
  private VShBatchUnitsCollection vShBatchUnitsCol = null;
  private VShBatchUnitsCollection vOutShBatchUnitsCol = null;
  private EdCaseRecertDatesCollection edCaseRecertCol = null;
  private VEdEligibilityRecertDatesCollection vEdEligRecertCol = null;
  private MoEmployeesCollection moEmpCol = null;
  private FwCalendar calendar = FwCalendar.getInstance();

   /**
   * Scheduling  Case Load Over Booking
   *
   * @param fsReviewDts - FS review dates
   * @param paReviewDts - PA review dates
   * @exception GenericBatchException
   */

  private void schedulingCaseLoadOverBooking(List fsReviewDts, List paReviewDts) throws GenericBatchException {

    VShBatchUnitsCargo[] shDistinctUnitsCargos;
    VShBatchUnitsCargo shDistinctUnitsCargo;
    long unitNum = 0;
    long empId = 0;
    long apptLength = 0;
    long multiplePgms = 0;
    long overBookPercent = 0;
    long officeNum = 0;
    long employeeId = 0;
    long caseNum = 0;
    long apptLen = 0;
    Timestamp hoursFrom = null;
    Timestamp hoursTo = null;
    Map officeIndexList = null;
    Map indexes = null;
    Map slotArrayList = null;
    Map programTmStampMap = null;
    int startIndex = 0;
    int indexSize = 0;
    int casesCount = 0;
    int empArraySize = 0;
    int unitTimeSize = 0;
    int unitIntLength = 0;
    List unitTime = null;
    List empArray = null;
    List programs = null;
    MoEmployeesCargo[] moEmployeesCargos = null;
    MoEmployeesCargo moEmployeesCargo = null;
    MoEmployeesCargo moEmpCargo = null;
    String jobCodeTitle = null;
    String programCd = "";
    String progCode = "";
    String beginDateStr = "";
    String endDateStr = "";
    boolean isOverBooking = true;
    boolean valid = false;

    Object[] empParams;
    Object[] casesParams;
    Object[] caseParam;
    Object[] edgParams;

    SHEmployeeCalendarArray empCalendarArray = null;
    VShBatchUnitsCargo[] distinctCasesCargos;
    VShBatchUnitsCargo distinctCasesCargo;
    EdCaseRecertDatesCargo[] edCaseCargos = null;
    EdCaseRecertDatesCargo edCargo = null;
    VEdEligibilityRecertDatesCargo[] edCargos = null;
    VEdEligibilityRecertDatesCargo[] edCargos1 = null;
    float[] unitInt = null;
    float value = 0;
    float oBookPercent = 0;

    FwDate reviewDt = null;
    FwDate fsBeginDt = null;
    FwDate fsEndDt = null;
    Timestamp reviewDtTm = null;
    Timestamp reviewDueDtTm = null;

    int totalCount = 0;
    int recordCount = 0;
    int fsMonth = 0;
    int fsYear = 0;
    int assocPAMonth = 0;
    int assocPAYear = 0;
    int clOverBkgCasesCount = 0;
    int clobNoTimeCount = 0;
    ArrayList eligibleCargoList = null;
    VEdEligibilityRecertDatesCargo vEdCargo = null;
    int corrDateSize = 0;
    String pCd = null;
    Timestamp reviewDueDt = null;
    VEdEligibilityRecertDatesCargo cargo = null;
    FwDate recertReviewDueDate = null;

    // Walks each unit due for review, totals the unit's open calendar slots, scales them by the
    // unit's overbooking percent, then books each of the unit's cases into those slots.
    try {
      summaryRpt.setApproach("CLOB");
      //Reset the per correspondence date counters
      corrDateSize = corrDates.size();
      // The counter list is created once per processor, so the first call adds one zero per
      // correspondence date and later calls reset those entries in place, keeping positions
      // aligned with corrDates.
      if (corrDateCount.isEmpty()) {
        for (int i = 0; i < corrDateSize; i++) {
          corrDateCount.add(0);
        }
      } else {
        for (int i = 0; i < corrDateSize; i++) {
          corrDateCount.set(i, 0);
        }
      }
      //Get the distinct units to schedule
      Object params[] = {fsReviewDts, paReviewDts, asOfDate};
      shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.select("findByReviewDatesSchdSw", params);
      Debug.println("schedulingCaseLoadOverBooking::Units Length " + shDistinctUnitsCargos.length);

      // Results come in pages: select returns the first page and next the following ones, and the
      // loop ends when next returns null or an empty array.
      while (shDistinctUnitsCargos != null && shDistinctUnitsCargos.length > 0) {
        for (int unitCount = 0; unitCount < shDistinctUnitsCargos.length; unitCount++) {
          totalCount = totalCount + unitCount;
          shDistinctUnitsCargo = shDistinctUnitsCargos[unitCount];
          unitNum = shDistinctUnitsCargo.getT8UnitNum();
          summaryRpt.setUnit((int) unitNum);
          empId = shDistinctUnitsCargo.getSupEmpId();
          summaryRpt.setEmployee((int) empId);
          apptLength = shDistinctUnitsCargo.getApptLength();
          multiplePgms = shDistinctUnitsCargo.getMultiplePgms();
          overBookPercent = shDistinctUnitsCargo.getOverbookApptPercent();
          hoursFrom = shDistinctUnitsCargo.getHoursFrom();
          hoursTo = shDistinctUnitsCargo.getHoursTo();
          officeNum = shDistinctUnitsCargo.getT1OfficeNum();
          officeIndexList = getOfficeHoursIndices(hoursFrom, hoursTo);
          startIndex = Integer.valueOf((String) officeIndexList.get("startIndex"));
          indexSize = Integer.valueOf((String) officeIndexList.get("indexSize"));
          unitTime = new ArrayList();
          moEmpCargo = new MoEmployeesCargo();
          moEmpCargo.setUnitNum(unitNum);
          empParams = new Object[1];
          empParams[0] = moEmpCargo;
         /*
         * Select employee id's associated to particular unit
          */
          moEmployeesCargos = (MoEmployeesCargo[]) moEmpCol.select("findByEffSearchCriteria", empParams);
          /**
           * Sum the calendar slots of every valid employee of the unit
           */
          for (int empCount = 0; empCount < moEmployeesCargos.length; empCount++) {
            moEmployeesCargo = moEmployeesCargos[empCount];
            employeeId = moEmployeesCargo.getEmpId();
            jobCodeTitle = moEmployeesCargo.getJobTitleCd();
            // Only employees whose job title code passes isValidEmployee add slots to the unit.
            valid = isValidEmployee(jobCodeTitle);
            if (valid) {
              empCalendarArray = new SHEmployeeCalendarArray(conn, fsCutOffTmStamp, paCutOffTmStamp, employeeId, officeNum);
              empCalendarArray.setCurrentDate(currentDate);
              empArray = empCalendarArray.getEmployeeCalendarArray(isOverBooking);
              empArraySize = empArray.size();
              // unitTime keeps one float array per calendar row, covering only the office-hours
              // span. The first valid employee creates the rows and later employees add into the
              // same rows, so a slot with 1 free for one worker and 2 for another holds 3.
              for (int j = 0; j < empArraySize; j++) {
                unitInt = new float[indexSize];
                if (unitTime.size() < empArraySize) {
                  for (int l = 0; l < indexSize; l++) {
                    unitInt[l] = (float) 0;
                  }
                } else {
                  unitInt = (float[]) unitTime.get(j);
                }
                for (int k = 0; k < indexSize; k++) {
                  // Slot positions at or past 96 are skipped, so office hours reaching past that
                  // point add nothing for those slots.
                  if ((startIndex + k) < 96) {
                    value = new Float(((int[]) empArray.get(j))[(startIndex + k)]);
                    unitInt[k] += value;
                  }
                }
                if (unitTime.size() < empArraySize) {
                  unitTime.add(unitInt);
                }
              }
            }
          }
          unitTimeSize = unitTime.size();
          //Over booking slots are calculated here
          for (int ta = 0; ta < unitTimeSize; ta++) {
            unitInt = (float[]) unitTime.get(ta);
            unitIntLength = unitInt.length;
            for (int qa = 0; qa < unitIntLength; qa++) {
              oBookPercent = (new Long(overBookPercent)).floatValue() / 100;
              unitInt[qa] *= oBookPercent;
              unitInt[qa] = new Float(Math.floor(unitInt[qa]));
            }
          }
          /**
           * can return more than one case for each office
           */
          casesParams = new Object[6];
          casesParams[0] = String.valueOf(unitNum);
          casesParams[1] = String.valueOf(officeNum);
          casesParams[2] = fsReviewDts;
          casesParams[3] = paReviewDts;
          casesParams[4] = asOfDate;
          casesParams[5] = String.valueOf(totalCount);
          //*
          //* Select the cases associated with the particular unit
          //*
          distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.select("findByUnitOfficeNumSchdSw", casesParams);
          Debug.println("schedulingCaseLoadOverBooking::Cases Length " + distinctCasesCargos.length);
          while (distinctCasesCargos != null && distinctCasesCargos.length > 0) {
            casesCount = casesCount + distinctCasesCargos.length;
            for (int caseCount = 0; caseCount < distinctCasesCargos.length; caseCount++) {
              distinctCasesCargo = distinctCasesCargos[caseCount];
              recordCount++;
              caseNum = distinctCasesCargo.getT2CaseNum();
              caseParam = new Object[1];
              caseParam[0] = new Long(caseNum);
              edCaseCargos = (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum", caseParam);
              programs = new ArrayList();
              programTmStampMap = new HashMap();
              if (edCaseCargos != null && edCaseCargos.length > 0) {
                for (int edgCount = 0; edgCount < edCaseCargos.length; edgCount++) {
                  edCargo = edCaseCargos[edgCount];
                  programCd = edCargo.getProgramCd();
                  reviewDtTm = edCargo.getRecertReviewDueDt();
                  // Keyed by program code, so a later row for the same program replaces the
                  // earlier review date.
                  programTmStampMap.put(programCd, reviewDtTm);
                  if (programCd != null && programCd.length() > 0) {
                    programs.add(programCd);
                  }
                }
              }
              if (programs != null && !programs.isEmpty()) {
                // A case with an FS program is scheduled against the FS review dates and FS
                // cut-off indexes. Any other case uses the PA dates under the TF code.
                if (programs.contains("FS")) {
                  if (programTmStampMap != null && !programTmStampMap.isEmpty()) {
                    reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
                  }
                  if (reviewDueDtTm != null) {
                    reviewDt = convertTimestampToFwDate(reviewDueDtTm);
                  }
                  if (reviewDt != null) {
                    fsMonth = reviewDt.get(2);
                    fsYear = reviewDt.get(1);
                  }
                  // fsReviewDts needs at least four entries: the period begin date, the end date,
                  // and two values passed on to the EDG query.
                  if (fsReviewDts != null && !fsReviewDts.isEmpty()) {
                    beginDateStr = (String) fsReviewDts.get(0);
                    beginDateStr = formatString(beginDateStr);
                    fsBeginDt = calendar.getDate(beginDateStr);
                    endDateStr = (String) fsReviewDts.get(1);
                    endDateStr = formatString(endDateStr);
                    fsEndDt = calendar.getDate(endDateStr);
                  }
                  if (reviewDt != null && fsBeginDt != null && fsEndDt != null) {
                    // Both bounds are inclusive. Matching formatted dates counts the same day even
                    // when after or before would reject it.
                    if ((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate()) || reviewDt.after(fsBeginDt))
                        && (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate()) || reviewDt.before(fsEndDt))) {
                      indexes = getCaseIndex(cutOffDates, "FS");
                      progCode = "FS";
                      edgParams = new Object[4];
                      edgParams[0] = String.valueOf(caseNum);
                      edgParams[1] = fsReviewDts.get(2);
                      edgParams[2] = fsReviewDts.get(3);
                      edgParams[3] = asOfDate;
                      edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
                          .select("findByCaseNumReviewDates", edgParams);
                    } else {
                      // FS review date outside the FS period: keep only the non FS EDGs due in another month
                      edgParams = new Object[4];
                      edgParams[0] = String.valueOf(caseNum);
                      edgParams[1] = fsReviewDts.get(2);
                      edgParams[2] = fsReviewDts.get(3);
                      edgParams[3] = asOfDate;
                      edCargos1 = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
                          .select("findByCaseNumReviewDates", edgParams);
                      eligibleCargoList = new ArrayList();
                      if (edCargos1 != null && edCargos1.length > 0) {
                        for (int edgCount = 0; edgCount < edCargos1.length; edgCount++) {
                          vEdCargo = edCargos1[edgCount];
                          pCd = vEdCargo.getT1ProgramCd();
                          reviewDueDt = vEdCargo.getRecertReviewDueDt();
                          recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
                          if (!pCd.equalsIgnoreCase("FS")) {
                            assocPAMonth = recertReviewDueDate.get(2);
                            assocPAYear = recertReviewDueDate.get(1);
                            // Month and year are compared as a pair, so the same month in a
                            // different year still counts as different.
                            if (assocPAYear != fsYear || assocPAMonth != fsMonth) {
                              indexes = getCaseIndex(cutOffDates, "FS");
                              progCode = "FS";
                              eligibleCargoList.add(edCargos1[edgCount]);
                            }
                          }
                        }
                        if (eligibleCargoList.isEmpty()) {
                          casesCount--;
                        }
                        edCargos = new VEdEligibilityRecertDatesCargo[eligibleCargoList.size()];
                        eligibleCargoList.toArray(edCargos);
                      }
                    }
                  }
                } else {
                  indexes = getCaseIndex(cutOffDates, "TF");
                  progCode = "TF";
                  edgParams = new Object[4];
                  edgParams[0] = String.valueOf(caseNum);
                  edgParams[1] = paReviewDts.get(2);
                  edgParams[2] = paReviewDts.get(3);
                  edgParams[3] = asOfDate;
                  edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
                      .select("findByCaseNumReviewDates", edgParams);
                }
              }
              //*
              //* check if case has more than 1 EDG and set the required Appt length
              //*
              apptLen = apptLength;
              // A case with more than one EDG gets the extra multiple-program length. For example,
              // 30 plus 15 gives 45.
              if (edCargos != null && edCargos.length > 1) {
                apptLen = apptLength + multiplePgms;
              }
              if (indexes != null && progCode != null && progCode.length() > 0) {
                slotArrayList = createSlotArrays(indexes, progCode);
              }
              if (edCargos != null && edCargos.length > 0) {
                for (int edgCount = 0; edgCount < edCargos.length; edgCount++) {
                  vEdCargo = edCargos[edgCount];
                  long edgNum = vEdCargo.getT1EdgNum();
                  // Each EDG of the case is passed to updateEdgTable before the case is booked
                  // against the unit's slots.
                  updateEdgTable(false, caseNum, edgNum);
                }
                processUnitArray(unitTime, officeIndexList, slotArrayList, empId, officeNum, caseNum, apptLen, unitNum, edCargos);
                // processUnitArray is called just above, so this field reflects the current case.
                // The heading is written once per run, then one line per EDG of every case left
                // unbooked.
                if (!freeSlotsAvailable) {
                  if (!freeSlotsTitle)
                  //*
                  //* Slots are unavailable
                  //*
                  {
                    summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoFreeSlots");
                    freeSlotsTitle = true;
                  }
                  for (int cEdgCount = 0; cEdgCount < edCargos.length; cEdgCount++) {
                    cargo = edCargos[cEdgCount];
                    summaryRpt.setExceptionLine("", (int) cargo.getT1CaseNum(), (int) cargo.getT1EdgNum());
                  }
                }
              }
              // recordCount counts cases across all units. With a commitSize of zero or less it
              // never equals recordCount after the increment, so no commit happens here.
              if (recordCount == commitSize) {
                conn.commit();
                recordCount = 0;
              }
              // Cleared per case so that a case with no matching program path does not reuse the
              // previous case's EDGs or program code.
              edCargos = null;
              indexes = null;
              progCode = "";
            }
            distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.next("findByUnitOfficeNumSchdSw");
          }
          // The case collections are cleared only after all pages for the unit have been read.
          vShBatchUnitsCol.clear();
          vEdEligRecertCol.clear();
          edCaseRecertCol.clear();
          //*
          //* Summary line for the unit
          //*
          summaryRpt.setCaseCount(casesCount);
          // Cases not scheduled and not held back for correspondence are counted as having no
          // time. For example, 10 cases with 6 scheduled and 1 without correspondence gives 3.
          noTimeCount = summaryRpt.getCaseCount() - (scheduledCount + noCorrCount);
          summaryRpt.setScheduledCount(scheduledCount);
          summaryRpt.setCorrCount(noCorrCount);
          summaryRpt.setNoTimeCount(noTimeCount);
          summaryRpt.setReportLine();
          clOverBkgCasesCount = casesCount + clOverBkgCasesCount;
          schdCLOBCount = schdCLOBCount + scheduledCount;
          clobNoTimeCount = clobNoTimeCount + noTimeCount;
          // The per-unit counters restart here, after being added into the run totals.
          scheduledCount = 0;
          noCorrCount = 0;
          noTimeCount = 0;
          casesCount = 0;
        }
        // totalCount grows by one per page of units, on top of the loop indexes added above, and
        // is passed to the case query as a string.
        totalCount = totalCount + 1;
        shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.next("findByReviewDatesSchdSw");
      }
      vOutShBatchUnitsCol.clear();
      //*
      //* Add Summary totals to export file
      //*
      summaryRpt.setCaseLoadOvrBkgCount(clOverBkgCasesCount);
      summaryRpt.setScheduledCLOBCount(schdCLOBCount);
      summaryRpt.setUnScheduledCLOBCount(clobNoTimeCount);
      //*
      //* reset summary indicators
      //*
      freeSlotsTitle = false;
      corrDateTitle = false;
      // Correspondence exceptions collected during the run are written once under their heading,
      // and then the buffer is replaced for the next run.
      if (corrDatesBuffer != null && corrDatesBuffer.length() > 0) {
        String buffer = corrDatesBuffer.toString();
        if (buffer != null && buffer.length() > 0) {
          summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
          summaryRpt.setExceptionLine(buffer);
        }
        corrDatesBuffer = new StringBuffer();
      }
    } catch (Exception tre) {
      message = "SchedulingCaseLoadOverBooking :";
      Debug.println("SchedulingCaseLoadOverBooking::FS dates = " + fsReviewDts.toString() + "PA dates="
          + paReviewDts.toString());
      throw new GenericBatchException(message + tre.getMessage());
    }

  }
}
