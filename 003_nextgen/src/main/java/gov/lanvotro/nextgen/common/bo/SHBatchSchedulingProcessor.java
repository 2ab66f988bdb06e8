package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchEmployeesCollection;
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

// Batch processor that schedules review appointments for cases.
public class SHBatchSchedulingProcessor {

    private Connection                            conn = null;
    private SHBatchSchedulingSummaryReport        summaryRpt = null;
    private List                                  cutOffDates = null;
    private List                                  corrDates = null;
    /**
     * Holds one Integer per correspondence date and is reset to zero at the start of the case load
     * pass.
     */
    private List                                  corrDateCount = new ArrayList();
    private Map                                   jobCodesList = null;

    private final static  int    MIN_DAYS_DIFF = 8;

    /**
     * One hour in milliseconds: 60*60*1000 = 3,600,000.
     */
    private final static long    ONE_HOUR = 60*60*1000;

    private Timestamp  fsCutOffTmStamp = null;
    private Timestamp  paCutOffTmStamp = null;

    private String                                message = "";

    private int                                    scheduledCount = 0;
    private int                                    noCorrCount = 0;
    private int                                    noTimeCount = 0;
    private int                                    cmaCaseCount = 0;
    private int                                    noCMACaseCount = 0;

    private int                                   schdCLCount = 0;
    private int                                   schdCBCount = 0;
    private int                                   schdCLOBCount = 0;
    private int                                   noticeWOACount = 0;


    private int                                commitSize = 0;

    private FwDate                                currentDate = null;
    private String                                asOfDate = null;

    private static  String  USER_ID = "SCHEDULING";
/**
 * Page size for the batch selects. The field is static but not final, so a change applies to every
 * instance.
 */
private static  int    MAX_ROWS = 100;

    private boolean freeSlotsTitle = false;
    private boolean corrDateTitle = false;
    private boolean  freeSlotsAvailable = false;

    private StringBuffer corrDatesBuffer = new StringBuffer();


    private ShAppointmentProgramsCollection  shApptPrgCol = null;
    private ShAppointmentProgramsCollection  shAppointmentProgramsCollection = null;

    private ShAppointmentsCollection      shApptCol = null;
    private VShBatchEmployeesCollection   vShBatchEmpCol = null;
    private VShBatchEmployeesCollection   vOutShBatchEmpCol = null;
    private VShBatchUnitsCollection       vShBatchUnitsCol = null;
    private VShBatchUnitsCollection       vOutShBatchUnitsCol = null;

    private EdCaseRecertDatesCollection  edCaseRecertCol = null;
    private VEdEligibilityRecertDatesCollection  vEdEligRecertCol = null;
    private VEdEligibilityRecertDatesCollection  vEdEligRecertCaseCol = null;
    private MoEmployeesCollection         moEmpCol = null;
    private FwCalendar            calendar = FwCalendar.getInstance();
    private EdEligibilityCollection   edPrgColl = null;

    public SHBatchSchedulingProcessor() {

    }

	public SHBatchSchedulingProcessor(Connection aConn, FwDate date) {
		conn = aConn;
		this.currentDate = date;
	}


    /**
     * conn stays null with this constructor, while schedulingCaseLoad calls conn.commit()
     * directly.
     */
    public SHBatchSchedulingProcessor(FwDate date) {
        currentDate = date;
    }

/*==========================================================================================*
 * Runs the whole scheduling process: reads the job codes, cut off dates, review dates and
 * correspondence dates, then runs the scheduling passes and the pending code updates.
 *==========================================================================================*/
    public void processScheduling(SHBatchSchedulingSummaryReport summaryRpt, int commitSize) throws GenericBatchException {

        try {
            this.summaryRpt = summaryRpt;
            this.commitSize = commitSize;
            // A null currentDate, as the no-argument constructor leaves it, fails here and is
            // reported as a GenericBatchException. asOfDate is passed to every query of the run.
            asOfDate = currentDate.getFormattedDate();
            Debug.println("processScheduling::As Of Date " + asOfDate);

            // Retrieve the job codes
            jobCodesList = getJobCodes();

            // Retrieve Cut off dates
            cutOffDates = getCutOffDates();
            /*If cutoffdates are not null */
            if (cutOffDates != null && cutOffDates.size() > 0) {
                /*Get fs cutoff date and change to Timestamp*/
                String fsCutOffStr = (String) cutOffDates.get(0);
                // An empty or null FS cutoff leaves fsCutOffTmStamp null, and that null is passed
                // to every SHEmployeeCalendarArray built later.
                if ((fsCutOffStr != null) && (fsCutOffStr.length() > 0)) {
                    FwDate fsCutOffDt = calendar.getDate(fsCutOffStr);
                    fsCutOffTmStamp = fsCutOffDt.getTimestamp();
                }
                /*The PA cutoff date is the later of the fs schedule end date on day 15
                 *and the pa cutoff date minus 26 days
                 */
                String paCutOffStr = (String) cutOffDates.get(2);
                /*If pa cutoff date is not null....*/
                if ((paCutOffStr != null) && (paCutOffStr.length() > 0)) {
                    FwDate paCutOffDt = calendar.getDate(paCutOffStr);
                    paCutOffDt.add(5, -26);
                    // paDate is the same object as paCutOffDt, not a copy, so it already holds the
                    // date moved back 26 days.
                    FwDate paDate = paCutOffDt;
                    // A non-empty cutOffDates needs at least three entries: FS cutoff, FS schedule
                    // end and PA cutoff. With fewer, get(2) throws and the run fails as a
                    // GenericBatchException. Index 1 is read only when a PA cutoff is present.
                    String fsSchedEndDtStr = (String) cutOffDates.get(1);
                    FwDate fsSchedEndDt = calendar.getDate(fsSchedEndDtStr);
                    FwDate fsSchedEndCal = fsSchedEndDt;
                    // fsSchedEndCal and fsSchedEndDate are the same object as fsSchedEndDt, so
                    // this changes the parsed schedule end date itself. Following the rule above,
                    // a PA cutoff on day 30 moved back 26 days lands on day 4 of that month. An FS
                    // schedule end date in the same month set to day 15 is later, so day 15
                    // becomes the PA cutoff.
                    fsSchedEndCal.set(5,15);
                    FwDate fsSchedEndDate = fsSchedEndCal;
                    // after() is strict, so when both dates are equal the shifted PA date is
                    // taken; either way the result is the same instant.
                    if (fsSchedEndDate.after(paDate)) {
                        paCutOffTmStamp = fsSchedEndDate.getTimestamp();
                    } else {
                        paCutOffTmStamp = paDate.getTimestamp();
                    }
                }
            }

            // Get the FS Dates
            List fsReviewDates = getFSReviewDates();

            // Get the PA Dates
            List paReviewDates = getPAReviewDates();

            // Get the Correspondence Dates list
            corrDates = getCorrDates();

            // Initialize Collections for use
            shApptPrgCol = new ShAppointmentProgramsCollection(conn);
            shAppointmentProgramsCollection = new ShAppointmentProgramsCollection(conn);
            shApptCol = new ShAppointmentsCollection(conn);

            // Col for the employees
            vOutShBatchEmpCol = new VShBatchEmployeesCollection(conn);
            // Selects on these collections return at most MAX_ROWS rows per call; the rest comes
            // through next().
            vOutShBatchEmpCol.setSelectSize(MAX_ROWS);
            // Col for fetching the cases of each employee from above Col.
            vShBatchEmpCol = new VShBatchEmployeesCollection(conn);
            vShBatchEmpCol.setSelectSize(MAX_ROWS);

            // Col for the units
            vOutShBatchUnitsCol = new VShBatchUnitsCollection(conn);
            vOutShBatchUnitsCol.setSelectSize(MAX_ROWS);
            // Col for fetching datails for each unit from above Col.
            vShBatchUnitsCol = new VShBatchUnitsCollection(conn);
            vShBatchUnitsCol.setSelectSize(MAX_ROWS);

            edCaseRecertCol = new EdCaseRecertDatesCollection(conn);
            vEdEligRecertCol = new VEdEligibilityRecertDatesCollection(conn);
            vEdEligRecertCaseCol = new VEdEligibilityRecertDatesCollection(conn);
            // Only vEdEligRecertCol gets a page size here.
            vEdEligRecertCol.setSelectSize(MAX_ROWS);
            moEmpCol = new MoEmployeesCollection(conn);


            /** ====================================================================================
             * Call schedulingCaseLoad() to schedule cases of the employees' case loads.
             * ===================================================================================== */
            schedulingCaseLoad(fsReviewDates, paReviewDates);

            /** ===================================================================================
             * Call schedulingCaseBank() to schedule cases of the case banks.
             * ===================================================================================== */
            schedulingCaseBank(fsReviewDates, paReviewDates);

            /** ===================================================================================
             * Call schedulingCaseLoadOverBooking() to schedule case load cases by over booking.
             ====================================================================================== */
            schedulingCaseLoadOverBooking(fsReviewDates, paReviewDates);

            /** ===================================================================================
             * Send notices for cases without an appointment.
             ====================================================================================== */
            sendNoticeswithoutAppt(fsReviewDates, paReviewDates);

            /** ===================================================================================
             * Update the CMA review pending codes and trigger the CMA correspondence
             ====================================================================================== */
            updateCMAReviewPendingCode(fsReviewDates);
            triggerCMACorrespondence(fsReviewDates);

            /** ===================================================================================
             * Call to triggerCorresForOfficeDiscCases() to trigger corrs for cases of
             * discontinued offices
            ====================================================================================== */
            triggerCorresForOfficeDiscCases(fsReviewDates,paReviewDates);
            /** ===================================================================================
             * Call to updateReviewPendingCodes() to update the review pending codes.
             ====================================================================================== */
            updateReviewPendingCodes(fsReviewDates, paReviewDates);

            /** ===================================================================================
             * Call to updateAllPendingCodes() to update all remaining pending codes.
             ====================================================================================== */
            updateAllPendingCodes(fsReviewDates, paReviewDates);
            
            // Set summary report values
            summaryRpt.setTotalSchdCount((schdCLCount + schdCBCount+schdCLOBCount));

        } catch (Exception e) {
            // Only the message of the caught exception is carried into the GenericBatchException,
            // not its cause or stack trace.
            Debug.println("Error in processScheduling::"+e.getMessage());
            message = "Exception in processScheduling method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /** ==========================================================================================
     * This method schedules the cases of each employee's case load whose review dates fall in
     * the FS and PA review dates.
     =========================================================================================== */
    private void schedulingCaseLoad(List fsReviewDts, List paReviewDts) throws GenericBatchException {

        // Declare/Initialize local variables
        boolean  isOverBooking = false;
        boolean outOfSlots = false;
        int caseLoadCasesCount = 0;
        int clNoTimeCount = 0;
        int recordCount = 0;
        int casesCount = 0;

        try {
            summaryRpt.setApproach("CL");

            // Set Count of 0 for each corrDates
            int corrDateSize = corrDates.size();

            Integer setInt = 0;

            // On the first pass one zero is added per correspondence date; later passes overwrite
            // those entries. corrDates must therefore not have more entries than on the first
            // pass, or set(i) throws.
            if(corrDateCount.isEmpty()) {
                for(int i = 0; i < corrDateSize; i++)
                    corrDateCount.add(setInt);
            } else {
                for(int i = 0; i < corrDateSize; i++)
                    corrDateCount.set(i, setInt);
            }

            // Get the List of employees for the review dates
            Object[] params = new Object[]{fsReviewDts, paReviewDts, asOfDate};
            VShBatchEmployeesCargo[] shDistintEmpCargos = (VShBatchEmployeesCargo[])
                                                           (VShBatchEmployeesCargo[])vOutShBatchEmpCol.select("findByReviewDates", params);

// The length is read before the loop's null check, so select must return an array, not null.
Debug.println("schedulingCaseLoad::Employees Length " + shDistintEmpCargos.length);
            VShBatchEmployeesCargo  shDistintEmpCargo = null;
            VShBatchEmployeesCargo  shDistinctCaseCargo = null;
            long empId = 0;
            long apptLength = 0;
            long multiplePgms = 0;
            long officeNum = 0;
            long unitNum = 0;
            long caseNum = 0;
            long appLen = 0;
            Timestamp hoursFrom = null;
            Timestamp hoursTo = null;

            SHEmployeeCalendarArray          empCalendarArray = null;
            List                             empArray = null;
            List                             programs = null;
            Map                             officeHoursIndexList = null;
            Map                             indexes = null;
            Map                             slotArrayList = null;
            Map                             programTmStampMap = null;

            /** ====================================================================================
             * Loop through the Employees.
             * ===================================================================================== */
            Object[] params1 = null;
            Object[] caseParam = null;
            Object[] edgParams = null;


            VShBatchEmployeesCargo[] shDistinctCasesCargos = null;

            EdCaseRecertDatesCargo[] edCaseCargos = null;
            EdCaseRecertDatesCargo edCargo = null;
            String programCd = "";
            String progCode = "";
            String beginDateStr = "";
            String endDateStr = "";

            VEdEligibilityRecertDatesCargo[] edCargos = null;
            VEdEligibilityRecertDatesCargo[] edCargos1 = null;

            Timestamp reviewDtTm   = null;
            Timestamp reviewDueDtTm   = null;
            FwDate reviewDt      = null;
            FwDate fsBeginDt = null;
            FwDate fsEndDt   = null;
            int totalCount = 0;
            int empCount = 0;
            int caseCount = 0;
            int edgCount = 0;
            int cEdgCount = 0;

            ArrayList v = null;
            VEdEligibilityRecertDatesCargo vEdCargo = null;
            String pCd = null;
            Timestamp reviewDueDt = null;

            VEdEligibilityRecertDatesCargo cargo = null;
            int fsMonth = 0;
            int fsYear  = 0;
            FwDate recertReviewDueDate = null;

            // Employees arrive in pages of at most MAX_ROWS. next() supplies the following page,
            // and the loop ends on a null or empty page.
            while ((shDistintEmpCargos != null) && (shDistintEmpCargos.length > 0)) {
                for (empCount = 0; empCount < shDistintEmpCargos.length; empCount++) {

                    // Increment the count
                    totalCount = totalCount + empCount;
                    /** ========================================================
                     * Get the employee id
                     * =========================================================*/
                    shDistintEmpCargo = shDistintEmpCargos[empCount];
                    empId = shDistintEmpCargo.getT3EmpId();
                    // The int casts wrap for ids above Integer.MAX_VALUE.
                    summaryRpt.setEmployee((int) empId);
                    apptLength = shDistintEmpCargo.getApptLength();
                    multiplePgms = shDistintEmpCargo.getMultiplePgms();
                    hoursFrom = shDistintEmpCargo.getHoursFrom();
                    hoursTo = shDistintEmpCargo.getHoursTo();

                    officeNum = shDistintEmpCargo.getT1OfficeNum();
                    unitNum = shDistintEmpCargo.getUnitNum();
                    summaryRpt.setUnit((int) unitNum);

                    /** ====================================================================================
                     * Get the Employees Calendar list for the current employee
                     * ===================================================================================== */
                    empCalendarArray = new SHEmployeeCalendarArray(conn, fsCutOffTmStamp,  paCutOffTmStamp, empId, officeNum);
                    // isOverBooking is always false in this pass.
                    empArray = empCalendarArray.getEmployeeCalendarArray(isOverBooking);

                    /** =====================================================================================
                     * Get the office hour indices for the current Employee
                     * ===================================================================================== */
                    officeHoursIndexList = getOfficeHoursIndices(hoursFrom, hoursTo);

                    /** ====================================================================================
                     * Get the list of cases of the current employee for the review dates
                     * ===================================================================================== */
                    params1 = new Object[6];
                    params1[0] = String.valueOf(empId);
                    params1[1] = String.valueOf(officeNum);
                    params1[2] = fsReviewDts;
                    params1[3] = paReviewDts;
                    params1[4] = asOfDate;
                    // The cumulative offset from above is passed as a string, like the other query
                    // arguments.
                    params1[5] = String.valueOf(totalCount);

                    shDistinctCasesCargos  = (VShBatchEmployeesCargo[]) (VShBatchEmployeesCargo[]) vShBatchEmpCol.select("findByEmpIdRevDts", params1);
// As with the employees, select must return an array here, since its length is read before the
// null check.
Debug.println("schedulingCaseLoad::Distinct Cases Length " + shDistinctCasesCargos.length);

                    while ((shDistinctCasesCargos != null) && (shDistinctCasesCargos.length > 0)) {
                        // Increment the CaseCount
                        casesCount = casesCount + shDistinctCasesCargos.length;
                        for (caseCount = 0; caseCount < shDistinctCasesCargos.length; caseCount++) {
                            // Increment the local count
                            recordCount++;

                            shDistinctCaseCargo = shDistinctCasesCargos[caseCount];
                            caseNum = shDistinctCaseCargo.getT2CaseNum();
                            /** ====================================================================================
                                 * Retrieve Programs/ReviewDates for the case
                                 ===================================================================================== */
                            caseParam = new Object[1];
                            caseParam[0] = new Long(caseNum);
                            edCaseCargos  = (EdCaseRecertDatesCargo[]) (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum", caseParam);

                            programs = new ArrayList();
                            programTmStampMap = new HashMap();
                            if (edCaseCargos !=  null && edCaseCargos.length > 0) {
                                for (edgCount = 0; edgCount < edCaseCargos.length; edgCount++) {
                                    edCargo = edCaseCargos[edgCount];
                                    programCd = edCargo.getProgramCd();
                                    reviewDtTm   = edCargo.getRecertReviewDueDt();
                                    // Every program code goes into the map, including null or
                                    // empty ones that are kept out of programs. A repeated code
                                    // keeps the last review date read.
                                    programTmStampMap.put(programCd, reviewDtTm);
                                    if ((programCd != null) && (programCd.length() > 0)) {
                                      programs.add(programCd);
                                    }
                                }
                            }

                            /** ====================================================================================
                                 * Get the eligibilities to schedule for the case by its programs
                                 * ===================================================================================== */

                            edgParams = new Object[4];
                            if (programs != null && !programs.isEmpty()) {
                                // Any case holding an FS program takes this branch, even when it
                                // also has other programs.
                                if (programs.contains("FS")) {

                                    if (programTmStampMap != null && !programTmStampMap.isEmpty()) {
                                       reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
                                    }
                                    if (reviewDueDtTm != null) {
                                      reviewDt = convertTimestampToFwDate(reviewDueDtTm);
                                    }
                                    if (reviewDt != null) {
                                      // Fields 2 and 1 are read as month and year. They are only
                                      // compared with the same fields of other review dates, so
                                      // the month's numbering base does not matter.
                                      fsMonth = reviewDt.get(2);
                                      fsYear = reviewDt.get(1);
                                    }

                                    if (fsReviewDts != null && !fsReviewDts.isEmpty()) {
                                        beginDateStr = (String)fsReviewDts.get(0);
                                        beginDateStr = formatString(beginDateStr);
                                        fsBeginDt = calendar.getDate(beginDateStr);

                                        endDateStr = (String)fsReviewDts.get(1);
                                        endDateStr = formatString(endDateStr);
                                        fsEndDt = calendar.getDate(endDateStr);
                                    }
                                    if (reviewDt != null && fsBeginDt != null && fsEndDt != null) {
                                        // Both ends of the FS window are inclusive. Equality is
                                        // tested on the formatted date, so a review date with a
                                        // time of day on a bounding date still counts.
                                        if ((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate())
                                            || reviewDt.after(fsBeginDt))
                                            && (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate())
                                            || reviewDt.before(fsEndDt))) {
                                                // FS review date lies between the FS begin and end dates
                                                indexes = getCaseIndex(cutOffDates, "FS");
                                                progCode = "FS";

                                                edgParams[0] = String.valueOf(caseNum);
                                                // Entries 2 and 3 bound the eligibility query and
                                                // are separate from the window in entries 0 and 1,
                                                // so fsReviewDts needs four entries.
                                                edgParams[1] = (String) fsReviewDts.get(2);
                                                edgParams[2] = (String) fsReviewDts.get(3);
                                                edgParams[3] = asOfDate;
                                                edCargos  = (VEdEligibilityRecertDatesCargo[])
                                                            (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates", edgParams);
                                            } else {
                                                /** ====================================================================================
                                                 * Keep only the non FS eligibilities whose review month and year differ
                                                 * from those of the FS review date
                                                 * ===================================================================================== */

                                                edgParams[0] = String.valueOf(caseNum);
                                                edgParams[1] = (String) fsReviewDts.get(2);
                                                edgParams[2] = (String) fsReviewDts.get(3);
                                                edgParams[3] = asOfDate;
                                                edCargos1  = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates", edgParams);
                                                v = new ArrayList();
                                                if (edCargos1 !=  null && edCargos1.length > 0) {
                                                    for (edgCount = 0; edgCount < edCargos1.length; edgCount++) {
                                                        vEdCargo = edCargos1[edgCount];
                                                        pCd = vEdCargo.getT1ProgramCd();
                                                        reviewDueDt   = vEdCargo.getRecertReviewDueDt();
                                                        recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
                                                        // pCd must not be null here. FS eligibilities are
                                                        // dropped, so a case whose FS review falls outside
                                                        // the window keeps only its other programs, and only
                                                        // those due in a different month or year than the FS
                                                        // review. With an FS review in month 6, an
                                                        // eligibility due in month 6 is dropped and one due
                                                        // in month 7 is kept.
                                                        if (!pCd.equalsIgnoreCase("FS")) {
                                                            int assocPAMonth = recertReviewDueDate.get(2);
                                                            int assocPAYear = recertReviewDueDate.get(1);
                                                            if (!((assocPAYear == fsYear)
                                                                && (assocPAMonth == fsMonth))) {
                                                              // The FS slot indexes are used for these non-FS
                                                              // eligibilities as well.
                                                              indexes = getCaseIndex(cutOffDates, "FS");
                                                              progCode = "FS";
                                                              v.add(edCargos1[edgCount]);
                                                            }
                                                        }
                                                    }
                                                    // A case with nothing kept is taken out of the case
                                                    // count. edCargos becomes an empty array, so the
                                                    // case is neither scheduled nor listed as an
                                                    // exception.
                                                    if (v.isEmpty()) {
                                                      casesCount--;
                                                    }
                                                    edCargos = new VEdEligibilityRecertDatesCargo[v.size()];
                                                    v.toArray(edCargos);
                                                }
                                            }
                                    }
                                } else {
                                    // Cases without an FS program use the PA review dates and the
                                    // TF slot indexes.
                                    indexes = getCaseIndex(cutOffDates, "TF");
                                    progCode = "TF";
                                    edgParams[0] = String.valueOf(caseNum);
                                    // paReviewDts likewise needs entries 2 and 3 for the query
                                    // range.
                                    edgParams[1] = (String) paReviewDts.get(2);
                                    edgParams[2] = (String) paReviewDts.get(3);
                                    edgParams[3] = asOfDate;
                                    edCargos  = (VEdEligibilityRecertDatesCargo[]) (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates", edgParams);
                                }
                            }
                            /** ====================================================================================
                             * Get the Available Slots for the case.
                             * ===================================================================================== */
                            appLen = apptLength;
                            // Two or more eligibilities extend the appointment by multiplePgms
                            // once, whatever their number. With apptLength 60 and multiplePgms 30,
                            // two or three eligibilities both give 90.
                            if (edCargos != null && edCargos.length > 1) {
                                appLen = apptLength + multiplePgms;
                            }
                            if (indexes != null && progCode != null && progCode.length() > 0) {
                                slotArrayList = createSlotArrays(indexes, progCode);
                            }

                            /** ====================================================================================
                             * Process Scheduling for Each case only if there are available slots
                             * ===================================================================================== */
                            if (outOfSlots) {
                                // The heading is written once per pass; the flag is cleared after
                                // the pass.
                                if (!freeSlotsTitle) {
                                    summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoFreeSlots");
                                    freeSlotsTitle = true;
                                }
                                if (edCargos !=  null) {

                                    for (cEdgCount = 0; cEdgCount < edCargos.length; cEdgCount++) {
                                      cargo = edCargos[cEdgCount];
                                      summaryRpt.setExceptionLine("", (int) cargo.getT1CaseNum(), (int) cargo.getT1EdgNum());
                                    }
                                }
                            } else {
                                    if (edCargos !=  null && edCargos.length > 0) {
                                       outOfSlots = processEmployeeArray(empArray, officeHoursIndexList,
                                                                         slotArrayList, empId, officeNum,
                                                                         unitNum, caseNum, appLen, edCargos);

                                       // freeSlotsAvailable is a field that this method reads but
                                       // never sets.
                                       if (!freeSlotsAvailable) {
                                          if (!freeSlotsTitle) {
                                             summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoFreeSlots");
                                             freeSlotsTitle = true;
                                          }

                                          for (cEdgCount = 0; cEdgCount < edCargos.length; cEdgCount++) {
                                            cargo = edCargos[cEdgCount];
                                            summaryRpt.setExceptionLine("", (int) cargo.getT1CaseNum(), (int) cargo.getT1EdgNum());
                                          }
                                       }

                                    }

                                    // recordCount counts every case read, including ones listed as
                                    // out of slots. A commitSize of 0 never matches here, since
                                    // recordCount is at least 1.
                                    if (recordCount == commitSize) {
                                        conn.commit();
                                        recordCount = 0;
                                    }

                                    // Cleared so the next case does not reuse this case's
                                    // eligibilities, slot indexes or program.
                                    edCargos = null;
                                    indexes = null;
                                    progCode = "";

                                    edCaseRecertCol.clear();
                            }
                        }

                        /** =====================================================================================
                         * Get the Next set of Cases
                         * ===================================================================================== */
                        shDistinctCasesCargos = (VShBatchEmployeesCargo[]) (VShBatchEmployeesCargo[])
                                                   vShBatchEmpCol.next("findByEmpIdRevDts");
                    }

                    /** ========================================================
                     * Clear all collections
                     * =========================================================*/
                    vShBatchEmpCol.clear();
                    vEdEligRecertCol.clear();
                    edCaseRecertCol.clear();

                     // Set summary report values
                       summaryRpt.setCaseCount(casesCount);
                       // scheduledCount and noCorrCount are not incremented in this method. With
                       // 10 cases, 6 scheduled and 1 without correspondence, 3 are reported as
                       // having no time.
                       noTimeCount = (summaryRpt.getCaseCount())-(scheduledCount + noCorrCount);
                       summaryRpt.setScheduledCount(scheduledCount);
                       summaryRpt.setCorrCount(noCorrCount);
                       summaryRpt.setNoTimeCount(noTimeCount);
                       summaryRpt.setReportLine();
                        caseLoadCasesCount = casesCount+caseLoadCasesCount;
                        schdCLCount = schdCLCount+scheduledCount;
                        clNoTimeCount = clNoTimeCount+noTimeCount;

                        // Per-employee counters are reset so the next employee's report line
                        // starts from zero.
                        scheduledCount = 0;
                        noCorrCount = 0;
                        noTimeCount = 0;
                        casesCount = 0;
                        outOfSlots = false;
                } // for
                totalCount++;

                // Get the Next set of Employees
                shDistintEmpCargos = (VShBatchEmployeesCargo[]) (VShBatchEmployeesCargo[])
                                        vOutShBatchEmpCol.next("findByReviewDates");
            } // while

                    // Free up Memory
                    vOutShBatchEmpCol.clear();

                    // Update the Summary report
                      summaryRpt.setCaseLoadCount(caseLoadCasesCount);
                      summaryRpt.setScheduledCLCount(schdCLCount);
                      summaryRpt.setUnScheduledCLCount(clNoTimeCount);

                      // Reset so the later passes write their own exception headings.
                      freeSlotsTitle = false;
                      corrDateTitle = false;

                      // Cases without correspondence are reported once, after all employees, under
                      // one heading. The buffer is then replaced so the next pass starts empty.
                      if (corrDatesBuffer != null && corrDatesBuffer.length() > 0) {
                        String buffer = corrDatesBuffer.toString();
                          if ((buffer != null) && (buffer.length() > 0)) {
                              summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
                              summaryRpt.setExceptionLine(buffer);
                          }
                          corrDatesBuffer = new StringBuffer();
                      }

        }catch (Exception tre) {
            Debug.println("Exception in SchedulingCaseLoad::FS dates = " + fsReviewDts.toString() + "PA dates=" + paReviewDts.toString());
            message = "SchedulingCaseLoad :";
            throw new GenericBatchException(message + tre.getMessage());
        }
    }

    /**
     * Copies year, month, day, hour, minute and second from the Timestamp; milliseconds and
     * nanoseconds are dropped. getYear() counts from 1900, so 1900 is added, and the zero-based
     * getMonth() is passed as is. A null Timestamp returns the value of calendar.getDate()
     * unchanged.
     */
    private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm) {
        FwDate returnDt = calendar.getDate();
        if(reviewDueDtTm != null){
          returnDt.set(reviewDueDtTm.getYear() + 1900, reviewDueDtTm.getMonth(),
                        reviewDueDtTm.getDate(), reviewDueDtTm.getHours(), reviewDueDtTm.getMinutes(),
                        reviewDueDtTm.getSeconds());
        }
         return returnDt;
    }
}
