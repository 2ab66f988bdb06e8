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
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitsCargo;
import java.util.Calendar;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import java.util.StringTokenizer;
import gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpcasesDcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpcasesDcCasesCollection;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;

// Batch processor that schedules review appointments for cases.
public class SHBatchSchedulingProcessor {

    
    /**
     *  Object to hold Connection object 
     */
	//~ Instance fields ========================================================
    private Connection                            conn = null;
    /**
     * Set by processScheduling. Every pass writes to it: its approach name, per-employee or
     * per-unit report lines, exception headings and exception lines. It must be set before any
     * pass runs, including a direct call to triggerCMACorrespondence.
     */
    private SHBatchSchedulingSummaryReport        summaryRpt = null;
    /**
     * Four cutoff date strings from the BICUTOFFDATE table, one for each of the four months after
     * the run month, in that order. Entry 0 anchors the slot windows and picks the correspondence
     * month. Entries 1 and 2 end the FS and TF windows. getPAReviewDates reads entries 1 to 3, and
     * getReviewPendingCode reloads the whole list.
     */
    private List                                  cutOffDates = null;
    
    /**
     * One entry per correspondence date; corrDateCount is kept at the same length.
     */
	// exceptions that are written to the summary report.
    private List                                  corrDates = null;
    /** List to maintain count per each corrdate*/
    private List                                  corrDateCount = new ArrayList();
    /**
     * Maps each job title code to its SCHEDULE column value. getJobCodes loads it once per run.
     * isValidEmployee treats a missing or empty map as "no employee is schedulable", so it must be
     * loaded before the unit passes pool staff time.
     */
    private Map                                   jobCodesList = null;

    /**
     * Eight days, the same minimum gap that getRequestDate applies as a literal between a
     * correspondence date and the date it precedes.
     */
    private final static  int    MIN_DAYS_DIFF = 8;

    /**
     * One hour in milliseconds. getRequestDate adds this amount, as a literal, before dividing by
     * a day, so a gap of 7 days 23 hours, as across a clock change, still counts as 8 days.
     */
    private final static long    ONE_HOUR = 60*60*1000;

    /**
     * Timestamp of the first cutoff date. It is handed, together with paCutOffTmStamp, to every
     * SHEmployeeCalendarArray, and stays null when the first cutoff string is empty.
     */
    private Timestamp  fsCutOffTmStamp = null;
    /**
     * The later of two points: the 15th of the second cutoff's month, and the third cutoff moved
     * back 26 days. getCaseIndex uses the same two points as the ends of the FS and TF slot
     * windows.
     */
    private Timestamp  paCutOffTmStamp = null;

    /**
     * Prefix text for the current exception. Every catch block overwrites it before wrapping or
     * reporting, so it carries nothing from one call to the next.
     */
    private String                                message = "";

    /**
     * Appointments inserted for the current employee or unit. processEmployeeArray and
     * processUnitArray increment it, and each scheduling pass adds it to its own total and zeroes
     * it after writing the report line.
     */
    private int                                    scheduledCount = 0;
    
    /**
     * Counts cases where a slot was found but getRequestDate had no correspondence date at least
     * eight days before it. sendNoticeswithoutAppt also counts here when no date fits a case's
     * review date.
     */
    private int                                    noCorrCount = 0;
    /**
     * Not counted directly: each report line derives it as the case count minus scheduled cases
     * minus cases without a correspondence date.
     */
    private int                                    noTimeCount = 0;
    /**
     * CMA correspondences initiated while every earlier one in triggerCMACorrespondence succeeded;
     * reported through setCMACaseCount.
     */
    private int                                    cmaCaseCount = 0;
    /**
     * CMA cases that have no case assignment row, counted whether or not their correspondence is
     * then initiated.
     */
    private int                                    noCMACaseCount = 0;

    /**
     * Running totals of appointments for the case-load, case-bank and overbooking passes.
     * processScheduling reports the sum of the three as the total scheduled count.
     */
    private int                                   schdCLCount = 0;
    private int                                   schdCBCount = 0;
    private int                                   schdCLOBCount = 0;

    /**
     * Cases for which sendNoticeswithoutAppt called triggerCorrespondenceWithoutAppt. It counts
     * the call, not whether the correspondence service returned zero.
     */
    private int                                   noticeWOACount = 0;

    /**
     * Number of cases processed between commits in sendNoticeswithoutAppt.
     *
	 * Compared with the records counted in a page; see the commit in
	 * triggerCMACorrespondence.
     */
    private int                                commitSize = 0;

    /**
     * Run date supplied through a constructor. Review windows, cutoff months, create dates and the
     * CMA target months are all computed from it, and getCutOffDates throws when it is null.
     */
    private FwDate                                currentDate = null;
    
    /**
     * currentDate as given by getFormattedDate, set once at the start of processScheduling. It is
     * passed as the as-of argument to the finders and to initiateCorrespondence.
     */
    private String                                asOfDate = null;

    /**
     * Recorded as the creating, updating and requesting user on appointments, program rows, ED/G
     * cargos and correspondence requests.
     */
    private static  String  USER_ID = "SCHEDULING";
/**
 * Page size set on the paged collections: select returns the first page and next returns the
 * following ones, and the loops stop at a null or empty array.
 */
private static  int    MAX_ROWS = 100;

    /**
     * Set once the no-free-slots heading has been written, so the heading appears once per pass.
     * The scheduling passes and the notice pass clear it when they finish.
     */
    private boolean freeSlotsTitle = false;
    /**
     * Same role for the no-correspondence heading that sendNoticeswithoutAppt writes. The
     * scheduling passes also clear it at their end.
     */
    private boolean corrDateTitle = false;

    /**
     * Tells whether the last processEmployeeArray or processUnitArray call found a run of free
     * quarter hours long enough. The callers read it right after the call to decide whether to
     * list the case's EDGs under the no-free-slots heading.
     */
    private boolean  freeSlotsAvailable = false;

    
    /*This variable stores the exception lines of appointments without a correspondence date*/
    private StringBuffer corrDatesBuffer = new StringBuffer();


    /**
     * Shared collection to which insertProgramEdgNumber adds each appointment's program rows
     * before inserting them. The scheduling code clears it after trigger1830 has read it, so the
     * rows of one appointment are not carried into the next.
     */
    private ShAppointmentProgramsCollection  shApptPrgCol = null;
    /**
     * Used only by updateEdg to read the program rows of an appointment back, which keeps that
     * read apart from the rows being inserted through shApptPrgCol.
     */
    private ShAppointmentProgramsCollection  shAppointmentProgramsCollection = null;

    /**
     * Used by insertAppointment to obtain a new appointment id and insert the appointment; it is
     * cleared after each insert.
     */
    private ShAppointmentsCollection      shApptCol = null;
    /**
     * Two collections for two loop levels. vOutShBatchEmpCol pages the employees. vShBatchEmpCol
     * pages one employee's cases in schedulingCaseLoad, and later the cases of
     * sendNoticeswithoutAppt, and is cleared after each employee.
     */
    private VShBatchEmployeesCollection   vShBatchEmpCol = null;
    private VShBatchEmployeesCollection   vOutShBatchEmpCol = null;
    /**
     * Same pairing for units: vOutShBatchUnitsCol pages the units in the case-bank and overbooking
     * passes, and vShBatchUnitsCol pages each unit's cases.
     */
    private VShBatchUnitsCollection       vShBatchUnitsCol = null;
    private VShBatchUnitsCollection       vOutShBatchUnitsCol = null;

    /**
     * Read per case with findByCaseNum to learn which programs the case has and each program's
     * review due date. updateCMAReviewPendingCode also pages it.
     */
    private EdCaseRecertDatesCollection  edCaseRecertCol = null;
    /**
     * Selects the EDGs to schedule for a case through findByCaseNumReviewDates, and pages the
     * distinct CMA cases and CMA review rows. It is cleared after each employee or unit and at the
     * end of the passes that page it.
     */
    private VEdEligibilityRecertDatesCollection  vEdEligRecertCol = null;
	//that are qualified to be triggered;
    private VEdEligibilityRecertDatesCollection  vEdEligRecertCaseCol = null;
    /**
     * Looks up the employees attached to a unit (findByEffSearchCriteria) when the case-bank and
     * overbooking passes pool staff time.
     */
    private MoEmployeesCollection         moEmpCol = null;
    
    /**
     * Parses the date strings produced by formatString.
     *
	 * Parses the date strings from the lists into FwDate values.
     */
    private FwCalendar            calendar = FwCalendar.getInstance();
    /**
     * Replaced by getReasonCdList on every call with a collection on the connection passed to that
     * method.
     */
    private EdEligibilityCollection   edPrgColl = null;

    /**
     * Leaves conn and currentDate null. processScheduling needs both, so this form suits only
     * helpers such as formatString that touch neither.
     */
    public SHBatchSchedulingProcessor() {

    }

	/**
	 * Constructor for a full run. The connection is used by every collection and committed in
	 * batches, and the date drives every window the run computes.
	 */
	public SHBatchSchedulingProcessor(Connection aConn, FwDate date) {
		conn = aConn;
		this.currentDate = date;
	}


    /**
     * Sets only the date. Helpers that read reference tables, such as getReviewPendingCode, work
     * with it, but anything that builds collections needs a connection.
     */
    public SHBatchSchedulingProcessor(FwDate date) {
        currentDate = date;
    }

/*==========================================================================================*
 * Runs the whole scheduling process: reads the job codes, cut off dates, review dates and
 * correspondence dates, then runs the scheduling passes and the pending code updates.
 *==========================================================================================*/
    public void processScheduling(SHBatchSchedulingSummaryReport summaryRpt, int commitSize) throws GenericBatchException {

        // Order matters here. The job codes, cutoff dates, review windows and correspondence dates
        // are loaded into fields that later steps read; then the collections are created on the
        // shared connection; then the passes run one after another. An exception from any step
        // ends the run and is rethrown wrapped with this method's prefix.
        try {
            // Kept in fields because every pass and helper reports through the report and commits
            // by the commit size.
            this.summaryRpt = summaryRpt;
            this.commitSize = commitSize;
            // Computed once here, so every finder of the run receives the same as-of string.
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
                // An empty first cutoff leaves fsCutOffTmStamp null, and that null is passed on to
                // every employee calendar.
                if ((fsCutOffStr != null) && (fsCutOffStr.length() > 0)) {
                    // calendar.getDate is given the cutoff string as stored in the reference
                    // table. The review-date lists, by contrast, hold formatString output and are
                    // formatted back before parsing.
                    FwDate fsCutOffDt = calendar.getDate(fsCutOffStr);
                    fsCutOffTmStamp = fsCutOffDt.getTimestamp();
                }
                /*The PA cutoff date is the later of the fs schedule end date on day 15
                 *and the pa cutoff date minus 26 days
                 */
                String paCutOffStr = (String) cutOffDates.get(2);
                /*If pa cutoff date is not null....*/
                if ((paCutOffStr != null) && (paCutOffStr.length() > 0)) {
                    // The PA cutoff is the later of two points. Example: a third cutoff on the
                    // 20th, after a 30-day month, goes back 26 days to the 24th of that month,
                    // which is later than its 15th, so the 24th is used. A third cutoff on the 5th
                    // lands on the 9th, and the 15th is used.
                    FwDate paCutOffDt = calendar.getDate(paCutOffStr);
                    // Field 5 is java.util.Calendar's DATE. The 26-day step matches the one
                    // getCaseIndex applies for the TF window end.
                    paCutOffDt.add(5, -26);
                    FwDate paDate = paCutOffDt;
                    String fsSchedEndDtStr = (String) cutOffDates.get(1);
                    FwDate fsSchedEndDt = calendar.getDate(fsSchedEndDtStr);
                    // fsSchedEndCal and fsSchedEndDate name the same object as fsSchedEndDt, so
                    // setting the day changes the parsed date itself.
                    FwDate fsSchedEndCal = fsSchedEndDt;
                    // Day 15 of the second cutoff's month is also the end of the FS slot window in
                    // getCaseIndex.
                    fsSchedEndCal.set(5,15);
                    FwDate fsSchedEndDate = fsSchedEndCal;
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
            // Every paged collection gets MAX_ROWS, so select and next return at most that many
            // cargos per call.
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

            // The recert collections are created once per run and cleared between employees or
            // units. Only vEdEligRecertCol gets a page size here.
            edCaseRecertCol = new EdCaseRecertDatesCollection(conn);
            vEdEligRecertCol = new VEdEligibilityRecertDatesCollection(conn);
            vEdEligRecertCaseCol = new VEdEligibilityRecertDatesCollection(conn);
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
            // The returned flag is not checked, so a failed CMA correspondence does not stop the
            // run. updateCMAReviewPendingCode runs just before it on the same FS window.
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
            // Only the cause's message travels on in the wrapped exception, not the cause itself.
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
        // Tracked per employee. Once processEmployeeArray reports that the booked slot lies at or
        // past the window end, the employee's remaining cases are listed as having no free slots
        // without a search. It is cleared after each employee.
        boolean outOfSlots = false;
        // caseLoadCasesCount and clNoTimeCount are pass totals. casesCount holds the current
        // employee's cases and is zeroed after that employee's report line.
        int caseLoadCasesCount = 0;
        int clNoTimeCount = 0;
        // Cases handled since the last commit. A commit happens when it equals commitSize exactly;
        // it starts at one after the first case, so a commitSize of zero or less never commits
        // here.
        int recordCount = 0;
        int casesCount = 0;

        try {
            // The approach code labels the report lines and exception headings written during this
            // pass.
            summaryRpt.setApproach("CL");

            // Set Count of 0 for each corrDates
            int corrDateSize = corrDates.size();

            Integer setInt = 0;

            // The correspondence-date counters are zeroed, or filled with zeros on first use, so
            // getRequestDate balances dates within this pass only.
            if(corrDateCount.isEmpty()) {
                for(int i = 0; i < corrDateSize; i++)
                    corrDateCount.add(setInt);
            } else {
                for(int i = 0; i < corrDateSize; i++)
                    corrDateCount.set(i, setInt);
            }

            // Get the List of employees for the review dates
            Object[] params = new Object[]{fsReviewDts, paReviewDts, asOfDate};
            // Employees with cases whose reviews fall in the FS or PA windows, paged MAX_ROWS at a
            // time. The next page is fetched only after every employee of the current page is
            // done.
            VShBatchEmployeesCargo[] shDistintEmpCargos = 
                                                           (VShBatchEmployeesCargo[])vOutShBatchEmpCol.select("findByReviewDates", params);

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

            while ((shDistintEmpCargos != null) && (shDistintEmpCargos.length > 0)) {
                for (empCount = 0; empCount < shDistintEmpCargos.length; empCount++) {

                    // Increment the count
                    totalCount = totalCount + empCount;
                    /** ========================================================
                     * Get the employee id
                     * =========================================================*/
                    shDistintEmpCargo = shDistintEmpCargos[empCount];
                    empId = shDistintEmpCargo.getT3EmpId();
                    summaryRpt.setEmployee((int) empId);
                    // Lengths are in quarter hours: slot positions are quarter hours and
                    // processEmployeeArray multiplies the length by 15 minutes. multiplePgms is
                    // the extra length used for a case with more than one EDG.
                    apptLength = shDistintEmpCargo.getApptLength();
                    multiplePgms = shDistintEmpCargo.getMultiplePgms();
                    // The office hours become quarter-hour positions through
                    // getOfficeHoursIndices.
                    hoursFrom = shDistintEmpCargo.getHoursFrom();
                    hoursTo = shDistintEmpCargo.getHoursTo();

                    officeNum = shDistintEmpCargo.getT1OfficeNum();
                    unitNum = shDistintEmpCargo.getUnitNum();
                    summaryRpt.setUnit((int) unitNum);

                    /** ====================================================================================
                     * Get the Employees Calendar list for the current employee
                     * ===================================================================================== */
                    empCalendarArray = new SHEmployeeCalendarArray(conn, fsCutOffTmStamp,  paCutOffTmStamp, empId, officeNum);
                    // Returns one int array per calendar day, indexed by quarter hour of the day.
                    // processEmployeeArray treats 1 as free and writes 0 into the quarter hours it
                    // books. The same list serves all of this employee's cases, so each booking is
                    // seen by the next case.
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
                    // totalCount grows by the loop index for each employee and by one per page, so
                    // the first page's employees see 0, 1, 3, 6 and so on. The case finder gets it
                    // as its sixth argument.
                    params1[5] = String.valueOf(totalCount);

                    shDistinctCasesCargos  = (VShBatchEmployeesCargo[]) vShBatchEmpCol.select("findByEmpIdRevDts", params1);
Debug.println("schedulingCaseLoad::Distinct Cases Length " + shDistinctCasesCargos.length);

                    // casesCount adds the whole page up front. It is lowered later for cases that
                    // turn out to have nothing to schedule.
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
                            // All program rows of the case. They serve only to build the program
                            // list and a map from program to review due date; a program listed
                            // twice keeps the later row's date in the map.
                            edCaseCargos  = (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum", caseParam);

                            programs = new ArrayList();
                            programTmStampMap = new HashMap();
                            if (edCaseCargos !=  null && edCaseCargos.length > 0) {
                                for (edgCount = 0; edgCount < edCaseCargos.length; edgCount++) {
                                    edCargo = edCaseCargos[edgCount];
                                    programCd = edCargo.getProgramCd();
                                    reviewDtTm   = edCargo.getRecertReviewDueDt();
                                    // A null program code still goes into the map, but not into
                                    // the program list.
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
                            // The EDGs to schedule are chosen in one of three ways. If the FS
                            // review falls inside the FS month, the case's EDGs for the FS dates
                            // are used. If the FS review falls outside it, only non-FS EDGs due in
                            // a month other than the FS review's month are used. A case without FS
                            // uses the PA dates and the TF window.
                            if (programs != null && !programs.isEmpty()) {
                                if (programs.contains("FS")) {

                                    if (programTmStampMap != null && !programTmStampMap.isEmpty()) {
                                       reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
                                    }
                                    if (reviewDueDtTm != null) {
                                      reviewDt = convertTimestampToFwDate(reviewDueDtTm);
                                    }
                                    if (reviewDt != null) {
                                      // Fields 2 and 1 are java.util.Calendar's zero-based MONTH
                                      // and YEAR, which the other passes name as constants.
                                      fsMonth = reviewDt.get(2);
                                      fsYear = reviewDt.get(1);
                                    }

                                    // The list holds formatString output, so formatString is
                                    // applied again to get the layout calendar.getDate reads.
                                    // Entries 0 and 1 are the first and last day of the FS month.
                                    if (fsReviewDts != null && !fsReviewDts.isEmpty()) {
                                        beginDateStr = (String)fsReviewDts.get(0);
                                        beginDateStr = formatString(beginDateStr);
                                        fsBeginDt = calendar.getDate(beginDateStr);

                                        endDateStr = (String)fsReviewDts.get(1);
                                        endDateStr = formatString(endDateStr);
                                        fsEndDt = calendar.getDate(endDateStr);
                                    }
                                    // The window test is inclusive: equal formatted dates count as
                                    // inside, as do dates strictly after the start and strictly
                                    // before the end.
                                    if (reviewDt != null && fsBeginDt != null && fsEndDt != null) {
                                        if ((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate())
                                            || reviewDt.after(fsBeginDt))
                                            && (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate())
                                            || reviewDt.before(fsEndDt))) {
                                                // FS review date lies between the FS begin and end dates
                                                indexes = getCaseIndex(cutOffDates, "FS");
                                                // This selects the FS window and slot 0 in
                                                // createSlotArrays. The EDG query uses list entries
                                                // 2 and 3: the first day of the FS month and the
                                                // last day of the month after it.
                                                progCode = "FS";

                                                edgParams[0] = String.valueOf(caseNum);
                                                edgParams[1] = (String) fsReviewDts.get(2);
                                                edgParams[2] = (String) fsReviewDts.get(3);
                                                edgParams[3] = asOfDate;
                                                edCargos  = 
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
                                                // The same query as the in-window case; its rows are
                                                // filtered below.
                                                edCargos1  = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates", edgParams);
                                                v = new ArrayList();
                                                if (edCargos1 !=  null && edCargos1.length > 0) {
                                                    for (edgCount = 0; edgCount < edCargos1.length; edgCount++) {
                                                        vEdCargo = edCargos1[edgCount];
                                                        pCd = vEdCargo.getT1ProgramCd();
                                                        reviewDueDt   = vEdCargo.getRecertReviewDueDt();
                                                        recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
                                                        // FS rows are dropped here, because the case's FS
                                                        // review lies outside the FS month.
                                                        if (!pCd.equalsIgnoreCase("FS")) {
                                                            int assocPAMonth = recertReviewDueDate.get(2);
                                                            int assocPAYear = recertReviewDueDate.get(1);
                                                            // A non-FS EDG due in the same month and year as the
                                                            // FS review is left out of this run's schedule; one
                                                            // due in any other month is scheduled in the FS
                                                            // window. Example: FS due in month 5 of year Y and
                                                            // ME due in month 6 of Y keeps the ME EDG; ME due in
                                                            // month 5 of Y drops it.
                                                            if (!((assocPAYear == fsYear)
                                                                && (assocPAMonth == fsMonth))) {
                                                              indexes = getCaseIndex(cutOffDates, "FS");
                                                              progCode = "FS";
                                                              v.add(edCargos1[edgCount]);
                                                            }
                                                        }
                                                    }
                                                    // The case leaves the employee's case count only
                                                    // when the query returned rows and none survived the
                                                    // filter; an empty query result leaves the count as
                                                    // it was.
                                                    if (v.isEmpty()) {
                                                      casesCount--;
                                                    }
                                                    // An empty filter result gives a zero-length array,
                                                    // which the booking step below skips.
                                                    edCargos = new VEdEligibilityRecertDatesCargo[v.size()];
                                                    v.toArray(edCargos);
                                                }
                                            }
                                    }
                                } else {
                                    // Cases without FS use the TF window, which createSlotArrays
                                    // places in slot 1. They query with PA list entries 2 and 3,
                                    // the second and fourth cutoff dates.
                                    indexes = getCaseIndex(cutOffDates, "TF");
                                    progCode = "TF";
                                    edgParams[0] = String.valueOf(caseNum);
                                    edgParams[1] = (String) paReviewDts.get(2);
                                    edgParams[2] = (String) paReviewDts.get(3);
                                    edgParams[3] = asOfDate;
                                    edCargos  = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates", edgParams);
                                }
                            }
                            /** ====================================================================================
                             * Get the Available Slots for the case.
                             * ===================================================================================== */
                            appLen = apptLength;
                            // Cases with several EDGs get a longer appointment. Example:
                            // apptLength 4 and multiplePgms 2 give 6 quarter hours, 90 minutes,
                            // for two EDGs, while a single EDG keeps 4 quarter hours, 60 minutes.
                            if (edCargos != null && edCargos.length > 1) {
                                appLen = apptLength + multiplePgms;
                            }
                            // A new slot map is built for each case that picked a window, because
                            // processEmployeeArray moves the date object held in the map.
                            if (indexes != null && progCode != null && progCode.length() > 0) {
                                slotArrayList = createSlotArrays(indexes, progCode);
                            }

                            /** ====================================================================================
                             * Process Scheduling for Each case only if there are available slots
                             * ===================================================================================== */
                            if (outOfSlots) {
                                // Once the employee's window is used up, the case is not searched;
                                // its EDGs are only listed under the no-free-slots heading.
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
                                       // Books at most one appointment for this case into
                                       // empArray. It returns true when the booked slot's day
                                       // reaches the end of the window.
                                       outOfSlots = processEmployeeArray(empArray, officeHoursIndexList,
                                                                         slotArrayList, empId, officeNum,
                                                                         unitNum, caseNum, appLen, edCargos);

                                       // A case that found no run of free quarter hours anywhere
                                       // in the window is reported EDG by EDG.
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

                            }

                                    // Commits each time commitSize cases have been handled since
                                    // the last commit, counted across employees and pages.
                                    if (recordCount == commitSize) {
                                        conn.commit();
                                        recordCount = 0;
                                    }

                                    // Cleared so the next case starts without this case's EDGs,
                                    // window and program code. The slot map is rebuilt only when
                                    // indexes is set again.
                                    edCargos = null;
                                    indexes = null;
                                    progCode = "";

                                    // The case's program rows are released before the next case's
                                    // select.
                                    edCaseRecertCol.clear();
                        }

                        /** =====================================================================================
                         * Get the Next set of Cases
                         * ===================================================================================== */
                        shDistinctCasesCargos = (VShBatchEmployeesCargo[])
                                                   vShBatchEmpCol.next("findByEmpIdRevDts");
                    }

                    /** ========================================================
                     * Clear all collections
                     * =========================================================*/
                    vShBatchEmpCol.clear();
                    // Per-employee cleanup, so the next employee's selects start from empty
                    // collections.
                    vEdEligRecertCol.clear();
                    edCaseRecertCol.clear();

                     // Set summary report values
                       summaryRpt.setCaseCount(casesCount);
                       // Derived count. Example: 10 cases with 6 scheduled and 1 without a
                       // correspondence date leave 3 cases without a free time.
                       noTimeCount = (summaryRpt.getCaseCount())-(scheduledCount + noCorrCount);
                       summaryRpt.setScheduledCount(scheduledCount);
                       summaryRpt.setCorrCount(noCorrCount);
                       summaryRpt.setNoTimeCount(noTimeCount);
                       // Writes one report line for this employee from the counts just set.
                       summaryRpt.setReportLine();
                        // Pass totals are accumulated before the per-employee counters are zeroed.
                        caseLoadCasesCount = casesCount+caseLoadCasesCount;
                        schdCLCount = schdCLCount+scheduledCount;
                        clNoTimeCount = clNoTimeCount+noTimeCount;

                        scheduledCount = 0;
                        noCorrCount = 0;
                        noTimeCount = 0;
                        casesCount = 0;
                        outOfSlots = false;
                } // for
                // One more per page, on top of the per-employee increments.
                totalCount++;

                // Get the Next set of Employees
                shDistintEmpCargos = (VShBatchEmployeesCargo[])
                                        vOutShBatchEmpCol.next("findByReviewDates");
            } // while

                    // Free up Memory
                    vOutShBatchEmpCol.clear();

                    // Update the Summary report
                      summaryRpt.setCaseLoadCount(caseLoadCasesCount);
                      summaryRpt.setScheduledCLCount(schdCLCount);
                      summaryRpt.setUnScheduledCLCount(clNoTimeCount);

                      // The heading flags are cleared so the next pass writes its own headings.
                      freeSlotsTitle = false;
                      corrDateTitle = false;

                      // processEmployeeArray collects the slots that had no correspondence date.
                      // They are written here once, under one heading, at the end of the pass, and
                      // the buffer is emptied for the next pass.
                      if (corrDatesBuffer != null && corrDatesBuffer.length() > 0) {
                        String buffer = corrDatesBuffer.toString();
                          if ((buffer != null) && (buffer.length() > 0)) {
                              summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
                              summaryRpt.setExceptionLine(buffer);
                          }
                          corrDatesBuffer = new StringBuffer();
                      }

        }catch (Exception tre) {
            // The review windows are logged to help locate the failing run; the cause's message
            // goes into the wrapped exception.
            Debug.println("Exception in SchedulingCaseLoad::FS dates = " + fsReviewDts.toString() + "PA dates=" + paReviewDts.toString());
            message = "SchedulingCaseLoad :";
            throw new GenericBatchException(message + tre.getMessage());
        }
    }

    /**
     * Copies the timestamp's year, month, day, hour, minute and second into the date from
     * calendar.getDate(), dropping fractions of a second. getYear counts from 1900 and getMonth
     * from zero, the month form the rest of the code reads with Calendar.MONTH. A null timestamp
     * returns the date from calendar.getDate() unchanged instead of null.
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

		  
	/**
	 * Schedules the cases of each unit's case bank against the pooled time of the unit's
	 * schedulable employees. For each unit, every valid employee's free quarter hours are added
	 * into one float array per day, each weighted by one plus the unit's overbooking percentage.
	 * The unit's cases are then paged, and processUnitArray books each one by taking one unit of
	 * capacity per quarter hour used. Report lines are written per unit, and the pass totals go to
	 * the case-bank counts.
	 */
	private void schedulingCaseBank(List fsReviewDts, List paReviewDts) throws GenericBatchException {
		
		boolean isOverBooking = false;
		// caseBankCasesCount and cbNoTimeCount are pass totals, and recordCount drives the commit.
		// The per-unit casesCount is declared below.
		int caseBankCasesCount = 0;
		int cbNoTimeCount = 0;
		int recordCount = 0;
		
		try {
			
			summaryRpt.setApproach("CB");
			int corrDateSize = corrDates.size();
			
			// Same counter reset as the case-load pass, so correspondence-date balancing starts
			// over for the case bank.
			if (corrDateCount.isEmpty())
				for (int i=0; i<corrDateSize; i++) 
					corrDateCount.add(0);
			else {
				Integer setInt = new Integer(0);
				for (int i=0; i<corrDateSize; i++) corrDateCount.set(i, setInt);
			}
			
			Object[] params = { fsReviewDts, paReviewDts, asOfDate};

			// Units with case-bank cases in the review windows, paged MAX_ROWS at a time.
			VShBatchUnitsCargo[] shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.select("findByReviewDates", params);
			
			Debug.println("schedulingCaseBank::Units Length " + shDistinctUnitsCargos.length);
			
			VShBatchUnitsCargo shDistinctUnitsCargo = null;
			long unitNum=0;
			long empId=0;
			long apptLength=0;
			long multiplePgms=0;
			long overBookPercent=0;
			long officeNum=0;
			long employeeId=0;
			long caseNum=0; 
			long apptLen=0;
			Timestamp hoursFrom = null;
			Timestamp hoursTo = null;
			Map officeIndexList = null;
			Map indexes = null;
			Map slotArrayList = null;
			Map programTmStampMap = null;
			int startIndex=0;
			int indexSize=0;
			int casesCount=0;
			int empArraySize=0;
			int unitTimeSize=0; 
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
			boolean valid = false;
			SHEmployeeCalendarArray empCalendarArray = null;
			float[] unitInt = null;
			float value = 0;
			float oBookPercentage = 0;
			Object[] empParams = null;
			Object[] casesParams = null;
			Object[] caseParam = null;
			Object[] edgParams = null;
			VShBatchUnitsCargo[] distinctCasesCargos = null;
			VShBatchUnitsCargo distinctCasesCargo = null;
			EdCaseRecertDatesCargo[] edCaseCargos = null;
			EdCaseRecertDatesCargo edCargo = null;
			VEdEligibilityRecertDatesCargo[] edCargos = null;
			VEdEligibilityRecertDatesCargo[] edCargos1 = null;
			FwDate reviewDt = null;
			FwDate fsBeginDt = null;
			FwDate fsEndDt = null;
			Timestamp reviewDtTm = null;
			Timestamp reviewDueDtTm = null;
			int totalCount = 0;
			int fsMonth=0;
			int fsYear=0;
			ArrayList v = null;
			VEdEligibilityRecertDatesCargo vEdCargo = null;
			String pCd = null;
			Timestamp reviewDueDt = null;
			VEdEligibilityRecertDatesCargo cargo = null;
			FwDate recertReviewDueDate = null;
			
			while(shDistinctUnitsCargos != null && shDistinctUnitsCargos.length > 0) 
			{
				for(int unitCount =0; unitCount <shDistinctUnitsCargos.length; unitCount ++) 
				{
					// The same running sum as the case-load pass: each unit adds its loop index,
					// each page adds one more, and the result goes to the case finder.
					totalCount+=unitCount;
					shDistinctUnitsCargo = shDistinctUnitsCargos[unitCount];
					
					unitNum = shDistinctUnitsCargo.getT8UnitNum();
					summaryRpt.setUnit((int)unitNum);
					// The unit's SupEmpId is both the employee reported and the id given to
					// processUnitArray, so appointments booked from the pooled time carry this id.
					empId = shDistinctUnitsCargo.getSupEmpId();
					summaryRpt.setEmployee((int)empId);
					apptLength = shDistinctUnitsCargo.getApptLength();
					multiplePgms = shDistinctUnitsCargo.getMultiplePgms();
					// Percentage added to each employee's free quarter hours before pooling; a
					// value of 0 leaves them unweighted.
					overBookPercent = shDistinctUnitsCargo.getOverbookApptPercent();
					hoursFrom = shDistinctUnitsCargo.getHoursFrom();
					hoursTo = shDistinctUnitsCargo.getHoursTo();
					officeNum = shDistinctUnitsCargo.getT1OfficeNum();
					// startIndex and indexSize pick the office-hour part out of each employee's
					// quarter-hour day arrays.
					officeIndexList = getOfficeHoursIndices(hoursFrom, hoursTo);
					
					startIndex = Integer.valueOf((String)officeIndexList.get("startIndex")).intValue();
					indexSize = Integer.valueOf((String)officeIndexList.get("indexSize")).intValue();
					
					// unitTime receives one float array per calendar day, indexed from the
					// office's first quarter hour rather than from midnight.
					unitTime = new ArrayList();
					moEmpCargo = new MoEmployeesCargo();
					moEmpCargo.setUnitNum(unitNum);

					empParams = new Object[1];
					empParams[0] = moEmpCargo;
					// All employees attached to the unit; only those whose job title has SCHEDULE
					// set to Yes add time.
					moEmployeesCargos = (MoEmployeesCargo[]) moEmpCol.select("findByEffSearchCriteria",empParams);

					for(int empCount =0; empCount <moEmployeesCargos.length; empCount ++) 
					{
						moEmployeesCargo = moEmployeesCargos[empCount]; 
						employeeId = moEmployeesCargo.getEmpId();
						jobCodeTitle = moEmployeesCargo.getJobTitleCd();
						valid = isValidEmployee(jobCodeTitle);
						
						if(valid) {
						
							// Calendar without overbooking, the same kind the case-load pass uses.
							empCalendarArray =  new SHEmployeeCalendarArray(conn, fsCutOffTmStamp, paCutOffTmStamp, employeeId, officeNum);
							empArray = empCalendarArray.getEmployeeCalendarArray(isOverBooking);
							empArraySize = empArray.size();
								
							// Accumulate each employee's available time per slot, scaled by the overbooking percentage
							for(int j =0; j<empArraySize; j++) {
								
								unitInt = new float[indexSize];
								// While unitTime is shorter than the employee's calendar, a zeroed
								// array is created for each day; afterwards the existing arrays
								// are added into. So the first valid employee creates the day
								// arrays and later employees add to them, which lines up only when
								// every employee's calendar has the same number of days.
								if(unitTime.size()< empArraySize) {
									for(int l=0; l<indexSize; l++) {
										unitInt[l] = 0;
									}
								}
								else {
									unitInt = (float[]) unitTime.get(j);
								}
								
								for(int k =0; k<indexSize; k++) { 
									// Each free quarter hour adds 1 plus the overbooking share.
									// Example: a percentage of 20 adds 1.2 for each free employee.
									value = Float.valueOf(((int [])empArray.get(j))[startIndex+k]).floatValue();
									oBookPercentage = Float.valueOf(overBookPercent).floatValue()/100 + 1;
									unitInt[k] += (value * oBookPercentage);
								}
								
								if(unitTime.size()< empArraySize)
									unitTime.add(unitInt);
							}
							
							unitTimeSize = unitTime.size();
							// The floor is taken after each valid employee, not once at the end.
							// Example with 20 percent and two employees free at one quarter hour:
							// 1.2 floors to 1, then 1 + 1.2 = 2.2 floors to 2.
							for (int ta=0; ta<unitTimeSize; ta++) {
								unitInt = (float[])unitTime.get(ta);
								for (int qa=0; qa<unitInt.length; qa++) {
									unitInt[qa] = Float.valueOf((float)Math.floor(unitInt[qa]));
								}
							}
						}
					}
					
					// The unit number, office number, both windows, the as-of date and totalCount
					// select the unit's case-bank cases.
					casesParams = new Object[6];
					casesParams[0] = String.valueOf(unitNum);
					casesParams[1] = String.valueOf(officeNum);
					casesParams[2] = fsReviewDts;
					casesParams[3] = paReviewDts;
					casesParams[4] = asOfDate;
					casesParams[5] = String.valueOf(totalCount); 
					distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.select("findByUnitOfficeNum", casesParams);
					
					Debug.println("schedulingCaseBank::Cases Length " + distinctCasesCargos.length);					

					while(distinctCasesCargos != null && distinctCasesCargos.length > 0) 
					{					
						// Counted per page before any case is examined; cases whose EDGs are all
						// filtered out are subtracted below.
						casesCount+= distinctCasesCargos.length;
					
						for(int caseCount=0; caseCount < distinctCasesCargos.length; caseCount++) { 
					        distinctCasesCargo = distinctCasesCargos[caseCount];
					        
					        recordCount++;
					        
					        caseNum = distinctCasesCargo.getT2CaseNum();
					        
					        caseParam = new Object[1];
					        caseParam[0] = new Long(caseNum);
					        // The same program and due-date collection as in the case-load pass.
					        edCaseCargos = (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum",caseParam);
					        
					        programs = new ArrayList();
					        programTmStampMap = new HashMap();
					        
					       if(edCaseCargos!=null && edCaseCargos.length > 0)
					       {
						        for(int edgCount=0;edgCount<edCaseCargos.length; edgCount++)
						        {
						        	edCargo = edCaseCargos[edgCount];
						        	programCd = edCargo.getProgramCd();
						        	
						        	reviewDtTm = edCargo.getRecertReviewDueDt();

						        	programTmStampMap.put(programCd, reviewDtTm);
						        	
						        	if(programCd != null && programCd.length() > 0)
						        		programs.add(programCd);
						         }
					       }
				      
					       edgParams = new Object[4];
				         if(programs != null && !programs.isEmpty())
				         {
				            	
				        	 // The same three-way choice of EDGs as in schedulingCaseLoad: an FS
				        	 // review inside the FS month; an FS review outside it, keeping only
				        	 // non-FS EDGs due in another month; or no FS, which uses the TF
				        	 // window.
				        	 if(programs.contains("FS")) {
				        		 
				            	if(programTmStampMap != null && !programTmStampMap.isEmpty() ) {
				            		reviewDueDtTm = (Timestamp)programTmStampMap.get("FS");
				            	}
				            	
						        if(reviewDueDtTm != null) {
						        	reviewDt = convertTimestampToFwDate(reviewDueDtTm);
						        }
				    	        
						        if(reviewDt !=null) {
						        	fsMonth = reviewDt.get(Calendar.MONTH);
						        	fsYear = reviewDt.get(Calendar.YEAR);
						        }
						        
						        if(fsReviewDts!=null && !fsReviewDts.isEmpty()) {
						        	
						        	beginDateStr = (String)fsReviewDts.get(0);
						        	beginDateStr = formatString(beginDateStr);
						        	
						        	fsBeginDt = calendar.getDate(beginDateStr);
						        	
						        	endDateStr = (String)fsReviewDts.get(1);
						        	endDateStr = formatString(endDateStr);
						        	
						        	fsEndDt = calendar.getDate(endDateStr);
						        }
						        
						        if(reviewDt!=null && fsBeginDt!=null && fsEndDt!=null) {
						        	
						        	if((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate()) || reviewDt.after(fsBeginDt)) 
						        			&& (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate()) || reviewDt.before(fsEndDt))) {
						        	
									indexes = getCaseIndex(cutOffDates, "FS");
									progCode = "FS";
									
									edgParams[0] = String.valueOf(caseNum);
									edgParams[1] = ((String)fsReviewDts.get(2));
									edgParams[2] = ((String)fsReviewDts.get(3));
									edgParams[3] = asOfDate;
									
									edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
	
						        	}
						        	else {
						        		edgParams[0] = String.valueOf(caseNum);
									    edgParams[1] = ((String)fsReviewDts.get(2));
									    edgParams[2] = ((String)fsReviewDts.get(3));
									    edgParams[3] = asOfDate;
									       
						        		edCargos1 = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
						        		
						        		v = new ArrayList();
						        		
						        		// Keep only the non-FS programs whose recert month differs from the FS one
						        		if(edCargos1!=null && edCargos1.length > 0) {
						        		
										for(int edgCount=0; edgCount<edCargos1.length; edgCount++) {
											
											vEdCargo = edCargos1[edgCount];
											pCd = vEdCargo.getT1ProgramCd();
											reviewDueDt= vEdCargo.getRecertReviewDueDt();
											recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
											
											if(!pCd.equalsIgnoreCase("FS")) {
						        			
												int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);
												int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);
												
												// An EDG is kept when its year or month differs from
												// the FS review's; this is the case-load test
												// written the other way round.
												if (assocPAYear != fsYear || assocPAMonth != fsMonth) {
													indexes = getCaseIndex(cutOffDates, "FS");
													progCode = "FS";
													
														 v.add(edCargos1[edgCount]);
												}
											}
										}

										// As in the case-load pass, the case leaves the unit's
										// count only when rows came back and none were kept.
										if(v.isEmpty())
											 casesCount-=1;
										
										edCargos = new VEdEligibilityRecertDatesCargo[v.size()];
										v.toArray(edCargos);
						        		}
							       }
						        }
					         }					            	
				            else {
								indexes = getCaseIndex(cutOffDates, "TF");
								progCode = "TF";
								
								edgParams[0] = String.valueOf(caseNum);
								edgParams[1] = ((String)paReviewDts.get(2));
								edgParams[2] = ((String)paReviewDts.get(3));
								edgParams[3] = asOfDate;

								edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
								
							}
				         }
				         
						apptLen = apptLength;
					        
						// Longer appointment for more than one EDG, as in the case-load pass.
						if(edCargos != null && edCargos.length > 1)
							apptLen = apptLength + multiplePgms;
				    
						if (indexes!=null && progCode!=null && progCode.length()>0) 
							slotArrayList = createSlotArrays(indexes, progCode);
						
						if(edCargos!=null && edCargos.length > 0) {
							// Before the search, every chosen EDG goes through updateEdgTable with
							// the scheduled flag false. updateEdg calls it again with true only
							// after an appointment is inserted.
							for(int edgCount=0; edgCount<edCargos.length; edgCount++) {
								
								vEdCargo = edCargos[edgCount];
								long edgNum = vEdCargo.getT1EdgNum();
								updateEdgTable(false, caseNum, edgNum);
							}
						
							// processUnitArray returns nothing, so unlike the case-load pass there
							// is no out-of-slots shortcut. Every case is searched from the
							// window's first day, and a case whose search fails is listed below.
							processUnitArray(unitTime, officeIndexList, slotArrayList,empId,officeNum,caseNum,apptLen, unitNum, edCargos);
							// Cases with no run of capacity long enough are listed per EDG under
							// one no-free-slots heading for the pass.
							if (freeSlotsAvailable == false) {
								if (freeSlotsTitle == false) {
									summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoFreeSlots");
									freeSlotsTitle = true;
								}
								for(int cEdgCount=0; cEdgCount<edCargos.length; cEdgCount++)  {
									cargo = edCargos[cEdgCount];
									summaryRpt.setExceptionLine("", (int)cargo.getT1CaseNum(), (int)cargo.getT1EdgNum());
								}
							}
						}
						
						// Same exact-equality commit as in the case-load pass.
						if (recordCount == commitSize) {
							conn.commit();
							recordCount = 0;
						}
						edCargos = null;
						indexes = null;
						progCode = "";
				    }

						// Fetches the next page of this unit's cases.
						distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.next("findByUnitOfficeNum");
					}		
					    // Per-unit cleanup, followed by one report line for the unit with its
					    // derived no-time count.
					    vShBatchUnitsCol.clear();
				        vEdEligRecertCol.clear();
				        edCaseRecertCol.clear();
						
					    summaryRpt.setCaseCount(casesCount);
						noTimeCount = summaryRpt.getCaseCount() - (scheduledCount + noCorrCount);
						
						summaryRpt.setScheduledCount(scheduledCount);
						summaryRpt.setCorrCount(noCorrCount);
						summaryRpt.setNoTimeCount(noTimeCount);
						
						summaryRpt.setReportLine();
						
						caseBankCasesCount = casesCount + caseBankCasesCount;
						schdCBCount += scheduledCount;
						cbNoTimeCount += noTimeCount;
						
						scheduledCount = 0;
						noCorrCount = 0;
						noTimeCount = 0;
						casesCount = 0;
				    }
					
					totalCount++;

			        shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.next("findByReviewDates");
					
				    }

			        // Writes the pass totals. The heading flags and the no-correspondence buffer
			        // are then handled exactly as at the end of the case-load pass.
			        vOutShBatchUnitsCol.clear();
					summaryRpt.setCaseBankCount(caseBankCasesCount);
					summaryRpt.setScheduledCBCount(schdCBCount);
					summaryRpt.setUnScheduledCBCount(cbNoTimeCount);
					freeSlotsTitle = false;
					corrDateTitle = false;
					
					if (corrDatesBuffer != null && corrDatesBuffer.length() > 0) {
						String buffer = corrDatesBuffer.toString();
						if (buffer != null && buffer.length() > 0) {
							summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
							summaryRpt.setExceptionLine(buffer);
						}
						corrDatesBuffer = new StringBuffer();
					}
			
		}						
	          
		catch(Exception ex) {
			Debug.println("Exception in schedulingCaseBank::FS dates = " + fsReviewDts.toString() + "PA dates=" + paReviewDts.toString() );
			message = "SchedulingCaseBank :";
			throw new  GenericBatchException(message + ex.getMessage());
		}
		
	}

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
    // true asks SHEmployeeCalendarArray for its overbooking calendar. This pass is also the only
    // one that hands the run date to the calendar through setCurrentDate.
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

    try {
      summaryRpt.setApproach("CLOB");
      //Reset the per correspondence date counters
      corrDateSize = corrDates.size();
      // Same counter reset as the other booking passes, so balancing of correspondence dates
      // starts over.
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
      // The SchdSw finders select the units, and below the cases, for this pass; their next calls
      // use the same finder names.
      shDistinctUnitsCargos = (VShBatchUnitsCargo[]) vOutShBatchUnitsCol.select("findByReviewDatesSchdSw", params);
      Debug.println("schedulingCaseLoadOverBooking::Units Length " + shDistinctUnitsCargos.length);

      while (shDistinctUnitsCargos != null && shDistinctUnitsCargos.length > 0) {
        for (int unitCount = 0; unitCount < shDistinctUnitsCargos.length; unitCount++) {
          // The same running totalCount as in the other passes, handed to the case finder.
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
          // startIndex and indexSize pick the office-hour part of each day, as in the case-bank
          // pass.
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
            valid = isValidEmployee(jobCodeTitle);
            if (valid) {
              empCalendarArray = new SHEmployeeCalendarArray(conn, fsCutOffTmStamp, paCutOffTmStamp, employeeId, officeNum);
              // The overbooking calendar is also given the run date.
              empCalendarArray.setCurrentDate(currentDate);
              empArray = empCalendarArray.getEmployeeCalendarArray(isOverBooking);
              empArraySize = empArray.size();
              for (int j = 0; j < empArraySize; j++) {
                unitInt = new float[indexSize];
                // The first valid employee creates the day arrays and later ones add into them, as
                // in the case-bank pass.
                if (unitTime.size() < empArraySize) {
                  for (int l = 0; l < indexSize; l++) {
                    unitInt[l] = (float) 0;
                  }
                } else {
                  unitInt = (float[]) unitTime.get(j);
                }
                for (int k = 0; k < indexSize; k++) {
                  // Only positions inside the 96 quarter hours of a day are read, so office hours
                  // reaching past midnight add nothing for the overflow.
                  if ((startIndex + k) < 96) {
                    value = new Float(((int[]) empArray.get(j))[(startIndex + k)]);
                    // Raw free quarter hours are summed here; the percentage is applied once,
                    // after all employees.
                    unitInt[k] += value;
                  }
                }
                if (unitTime.size() < empArraySize) {
                  unitTime.add(unitInt);
                }
              }
            }
          }
          // Capacity is the summed free time multiplied by the overbooking percentage and floored.
          // Example: three free employees at 50 percent give 1.5, which floors to 1. A percentage
          // of 0 leaves no capacity, so nothing is booked for the unit.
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
          // The unit's cases for this pass, with the same arguments as the case-bank case query.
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
                  programTmStampMap.put(programCd, reviewDtTm);
                  if (programCd != null && programCd.length() > 0) {
                    programs.add(programCd);
                  }
                }
              }
              if (programs != null && !programs.isEmpty()) {
                // The same three-way EDG choice as in the other booking passes.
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
                  if (fsReviewDts != null && !fsReviewDts.isEmpty()) {
                    beginDateStr = (String) fsReviewDts.get(0);
                    beginDateStr = formatString(beginDateStr);
                    fsBeginDt = calendar.getDate(beginDateStr);
                    endDateStr = (String) fsReviewDts.get(1);
                    endDateStr = formatString(endDateStr);
                    fsEndDt = calendar.getDate(endDateStr);
                  }
                  if (reviewDt != null && fsBeginDt != null && fsEndDt != null) {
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
              if (edCargos != null && edCargos.length > 1) {
                apptLen = apptLength + multiplePgms;
              }
              if (indexes != null && progCode != null && progCode.length() > 0) {
                slotArrayList = createSlotArrays(indexes, progCode);
              }
              // As in the case-bank pass, the EDGs are first marked unscheduled, then one
              // appointment is booked from the overbooking capacity, taking one unit per quarter
              // hour.
              if (edCargos != null && edCargos.length > 0) {
                for (int edgCount = 0; edgCount < edCargos.length; edgCount++) {
                  vEdCargo = edCargos[edgCount];
                  long edgNum = vEdCargo.getT1EdgNum();
                  updateEdgTable(false, caseNum, edgNum);
                }
                // Here too the appointment carries the unit's SupEmpId.
                processUnitArray(unitTime, officeIndexList, slotArrayList, empId, officeNum, caseNum, apptLen, unitNum, edCargos);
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
              if (recordCount == commitSize) {
                conn.commit();
                recordCount = 0;
              }
              edCargos = null;
              indexes = null;
              progCode = "";
            }
            distinctCasesCargos = (VShBatchUnitsCargo[]) vShBatchUnitsCol.next("findByUnitOfficeNumSchdSw");
          }
          vShBatchUnitsCol.clear();
          vEdEligRecertCol.clear();
          edCaseRecertCol.clear();
          //*
          //* Summary line for the unit
          //*
          summaryRpt.setCaseCount(casesCount);
          // Writes the per-unit derived count and report line, then adds to the overbooking pass
          // totals.
          noTimeCount = summaryRpt.getCaseCount() - (scheduledCount + noCorrCount);
          summaryRpt.setScheduledCount(scheduledCount);
          summaryRpt.setCorrCount(noCorrCount);
          summaryRpt.setNoTimeCount(noTimeCount);
          summaryRpt.setReportLine();
          clOverBkgCasesCount = casesCount + clOverBkgCasesCount;
          schdCLOBCount = schdCLOBCount + scheduledCount;
          clobNoTimeCount = clobNoTimeCount + noTimeCount;
          scheduledCount = 0;
          noCorrCount = 0;
          noTimeCount = 0;
          casesCount = 0;
        }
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

    /**
     * Sends a notice without an appointment for each case that findByRevDatesSendNWoAppt selects.
     * The case's EDGs are chosen as in the booking passes, and the earliest recert review due date
     * among them is taken. getRequestDate then gives a correspondence date at least eight days
     * before that due date, and triggerCorrespondenceWithoutAppt sends the notice. Cases without a
     * fitting date are counted in noCorrCount and listed under a no-correspondence heading.
     */
    private void sendNoticeswithoutAppt(List fsReviewDts, List paReviewDts) throws GenericBatchException {
        /* record count */        
        int recordCount = 0;

        VShBatchEmployeesCargo[] distinctCasesCargos  = null;

        VShBatchEmployeesCargo distinctCasesCargo = null;

        long empId = 0, officeNum = 0, caseNum = 0;

        ArrayList programs = null;

        Object[] caseParam = null;

        Object[] edgParams = null;

        EdCaseRecertDatesCargo[] edCaseCargos = null;

        VEdEligibilityRecertDatesCargo[] edCargos = null;

        VEdEligibilityRecertDatesCargo[] edCargos1 = null;

        EdCaseRecertDatesCargo edCargo = null;

        VEdEligibilityRecertDatesCargo vEdEligCargo = null;

        String programCd = "";

        String beginDateStr = "", endDateStr = "";
        Timestamp recertReviewDt = null;

        FwDate corrDate = null, reviewDate = null;

        HashMap programTmStampMap = null;

        FwDate reviewDt = null;

        FwDate fsBeginDt = null, fsEndDt = null;

        Timestamp reviewDtTm = null;

        Timestamp reviewDueDtTm = null;
        
        ICoBatch cd = null;
        
        int fsMonth = 0;
        
        int fsYear = 0;

        ArrayList v = null;

        VEdEligibilityRecertDatesCargo vEdCargo = null;

        String pCd = null;
        
        Timestamp reviewDueDt = null;

        Timestamp recertReviewDueDt = null;

        VEdEligibilityRecertDatesCargo cargo = null;

        FwDate recertReviewDueDate = null;

        try {    

            // The counters restart, so this pass spreads its notices over the correspondence dates
            // on its own.
            int corrDateSize = corrDates.size();
            if (corrDateCount.isEmpty()) {
                for (int i = 0; i < corrDateSize; i++) {
                    corrDateCount.add(new Integer(0));
                }
            } else {
                for (int i = 0; i < corrDateSize; i++) {
                    corrDateCount.set(i, new Integer(0));
                }
            }
            
            this.summaryRpt.setApproach("Send Notices W/O Appts");

            Object[] casesParams = new Object[3];

            casesParams[0] = fsReviewDts;
            casesParams[1] = paReviewDts;
            casesParams[2] = asOfDate;

            // Uses vShBatchEmpCol, the collection the case-load pass used for each employee's
            // cases and cleared after each employee.
            distinctCasesCargos = (VShBatchEmployeesCargo[])vShBatchEmpCol.select("findByRevDatesSendNWoAppt", casesParams);
            Debug.println("sendNoticeswithoutAppt::Cases Length "+distinctCasesCargos.length);

            // The correspondence service is created once for the pass and handed to every
            // triggerCorrespondenceWithoutAppt call.
            cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);

            while(distinctCasesCargos != null && distinctCasesCargos.length > 0)
            {
                for(int caseCount = 0; caseCount < distinctCasesCargos.length; caseCount++)
                {

                    distinctCasesCargo = distinctCasesCargos[caseCount];

                    recordCount++;

                    caseNum = distinctCasesCargo.getT2CaseNum();

                    empId = distinctCasesCargo.getT3EmpId();

                    // The office comes from the T6 column. empId and officeNum go onto the notice
                    // only when they are not zero.
                    officeNum = distinctCasesCargo.getT6OfficeNum();

                    caseParam = new Object[1];
                    caseParam[0] = new Long(caseNum);

                    edCaseCargos = (EdCaseRecertDatesCargo[])edCaseRecertCol.select("findByCaseNum",caseParam);

                    programs = new ArrayList();
                    programTmStampMap = new HashMap();

                    if(edCaseCargos != null && edCaseCargos.length > 0)
                    {
                        for(int edgCount = 0; edgCount < edCaseCargos.length; edgCount++)
                        {
                            edCargo = edCaseCargos[edgCount];

                            programCd = edCargo.getProgramCd();
                            reviewDtTm = edCargo.getRecertReviewDueDt();
                            programTmStampMap.put(programCd, reviewDtTm);

                            if(programCd != null && programCd.length() > 0)
                            {
                                programs.add(programCd);
                            }
                        }
                    }

                    // The program rows are released right after the program list is built, before
                    // the EDG query.
                    edCaseRecertCol.clear();

                    edgParams = new Object[4];

                    if(programs != null && !programs.isEmpty())
                    {
                        if(programs.contains("FS"))
                        {
                            reviewDueDtTm = (Timestamp)programTmStampMap.get("FS");

                            if(reviewDueDtTm != null)
                            {
                                reviewDt = convertTimestampToFwDate(reviewDueDtTm);
                            }

                            if(reviewDt != null)
                            {
                                fsMonth = reviewDt.get(Calendar.MONTH);                                           
                                fsYear = reviewDt.get(Calendar.YEAR);
                            }
                            if(fsReviewDts != null && !fsReviewDts.isEmpty())
                            {
                                beginDateStr = (String)fsReviewDts.get(0);
                                beginDateStr = formatString(beginDateStr);
                                fsBeginDt = calendar.getDate(beginDateStr);                                

                                endDateStr = (String)fsReviewDts.get(1);
                                endDateStr = formatString(endDateStr);
                                fsEndDt = calendar.getDate(endDateStr);
                            }

                            if(reviewDt != null && fsBeginDt != null && fsEndDt != null)
                            {
                                if((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate()) || (reviewDt.after(fsBeginDt)))
                                        && (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate()) || (reviewDt.before(fsEndDt))))
                                {
                                    
                                    edgParams[0] = String.valueOf(caseNum);

                                    edgParams[1] = (String)fsReviewDts.get(2);
                                    edgParams[2] = (String)fsReviewDts.get(3);
                                    edgParams[3] = asOfDate;

                                    edCargos = (VEdEligibilityRecertDatesCargo[])vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
                                }
                                else
                                {
                                    edgParams[0] = String.valueOf(caseNum);

                                    edgParams[1] = (String)fsReviewDts.get(2);
                                    edgParams[2] = (String)fsReviewDts.get(3);
                                    edgParams[3] = asOfDate;

                                    edCargos1 = (VEdEligibilityRecertDatesCargo[])vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
                                    
                                    v = new ArrayList();
                                    
                                    if(edCargos1 != null && edCargos1.length > 0)
                                    {
                                        for(int edgCount = 0; edgCount < edCargos1.length; edgCount++)
                                        {
                                            vEdCargo = edCargos1[edgCount];
                                            
                                            pCd = vEdCargo.getT1ProgramCd();
                                            reviewDueDt = vEdCargo.getRecertReviewDueDt();
                                            recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
                                            
                                           if(!pCd.equalsIgnoreCase("FS"))
                                           {
                                               int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);

                                               int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);

                                               if(assocPAYear != fsYear || assocPAMonth != fsMonth)
                                                   v.add(edCargos1[edgCount]);
                                           }
                                        }
                                        
                                        edCargos = new VEdEligibilityRecertDatesCargo[v.size()];
                                        v.toArray(edCargos);
                                    }
                                }
                            }
                        }
                        else
                        {
                            edgParams[0] = String.valueOf(caseNum);

                            edgParams[1] = (String)fsReviewDts.get(2);
                            edgParams[2] = (String)fsReviewDts.get(3);
                            edgParams[3] = asOfDate;

                            edCargos = (VEdEligibilityRecertDatesCargo[])vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
                        }
                    }

                    recertReviewDueDt = null;
                    reviewDate = null;

                    // Keeps the earliest non-null due date among the EDGs; an equal date replaces
                    // the current one with the same value. Example: due dates in month 5 and month
                    // 4 leave the month-4 date.
                    if(edCargos != null && edCargos.length > 0)
                    {
                        for(int edgCount = 0; edgCount < edCargos.length; edgCount++)
                        {
                            vEdEligCargo = edCargos[edgCount];
                            recertReviewDt = vEdEligCargo.getRecertReviewDueDt();
                            if(recertReviewDt != null && (recertReviewDueDt == null || recertReviewDt.before(recertReviewDueDt) || (recertReviewDt.equals(recertReviewDueDt))))
                            {
                                recertReviewDueDt = recertReviewDt;
                            }
                        }
                    }

                    // When no EDG has a due date, reviewDate stays null and the case gets neither
                    // a notice nor a no-correspondence line.
                    if(recertReviewDueDt != null)
                    {                        
                        reviewDate = convertTimestampToFwDate(recertReviewDueDt);
                    } 

                    try
                    {
                        if(reviewDate != null)
                        {
                            // The earliest due date plays the part that the appointment date plays
                            // in the booking passes: the chosen correspondence date lies at least
                            // eight days before it.
                            corrDate = getRequestDate(reviewDate);

                            if(corrDate != null)
                            {
                                triggerCorrespondenceWithoutAppt(edCargos, caseNum, empId, officeNum, corrDate, cd);
                                // Counted whether or not the correspondence service accepted the
                                // request.
                                this.noticeWOACount++;
                            } else {
                                // No correspondence date lies at least eight days before the
                                // review date. The case's EDGs are listed under the
                                // no-correspondence heading, which corrDateTitle keeps to once per
                                // pass.
                                this.noCorrCount++;

                                if(!corrDateTitle)
                                {
                                    summaryRpt.setExceptionHeading(summaryRpt.getApproach(),
                                    "hasNoCorrespondence");
                                    corrDateTitle = true;
                                }

                                if(edCargos != null)
                                {
                                    for(int cEdgCount = 0; cEdgCount < edCargos.length; cEdgCount++)
                                    {                                        
                                        cargo = edCargos[cEdgCount];
                                        summaryRpt.setExceptionLine("", (int)cargo.getT1CaseNum(), (int)cargo.getT1EdgNum());
                                    }
                                }
                            }
                        }
                    }  catch(Exception e) {
                        // Wraps the error with its cause attached; the outer catch then wraps it
                        // again with this method's prefix.
                        throw new GenericBatchException(e.getMessage(), e);
                    }

                    //update and reset counters
                    if(recordCount == this.commitSize)
                    {
                        // Exact-equality commit, as in the booking passes.
                        conn.commit();
                        recordCount = 0;
                    }

                    //setting all to null so that next iteration the object will be clean
                    edCargos = null;
                }
                distinctCasesCargos = (VShBatchEmployeesCargo[])vShBatchEmpCol.next("findByRevDatesSendNWoAppt");
            }

            vShBatchEmpCol.clear();
            edCaseRecertCol.clear();
            vEdEligRecertCol.clear();

            this.summaryRpt.setSendNWOACount(this.noticeWOACount);

            this.freeSlotsTitle = false;
            this.corrDateTitle = false;

        } catch(Exception tre) {
            Debug.println("SendNoticeswithoutAppt::FS dates = " + fsReviewDts.toString() + "PA dates=" + paReviewDts.toString());
            message = "SendNoticeswithoutAppt :";
            throw new GenericBatchException(message + tre.getMessage());
        }                           
    } // sendNoticeswithoutAppt end here

    /**
     * This method is to process member's unit array for the given appointment
     * length.
     *
     * @param employeeArrayList List object contains member's calendar
     * @param officeIndexList Map object contains office time indexes
     * @param slotArrayList Map object contains date informations
     * @param empId Long holds employee ID
     * @param officeNum Long holds office number
     * @param unitNum Long holds unit number
     * @param caseNum Long holds case number
     * @param apptLength Long holds appointment length to process
     * @param edCargos Holds the respective eligibility recertification records
     * @return boolean true when no further slot is available in the period
     */
    private boolean processEmployeeArray(List employeeArrayList, Map officeIndexList,
    		Map slotArrayList, long empId, long officeNum, long unitNum,
            long caseNum, long apptLength, VEdEligibilityRecertDatesCargo[] edCargos) throws GenericBatchException {
        // Becomes true only when a slot is booked on a day at or past the window end. That tells
        // the caller to stop searching this employee's calendar.
        boolean noSlotAvailable = false;
        // Two-element arrays indexed by slot, 0 for FS and 1 for TF; only the entry named by the
        // map's slot is filled.
        int[] startSlot = new int[2];
        int[] endSlot = new int[2];
        int[] days = new int[2];
        int[] hours = new int[2];
        int[] unit = null;
        FwDate[] slotDate = new FwDate[2];

        try  {
            // Every value in the map except slotDate is a string, because createSlotArrays stores
            // them that way.
            int slot = Integer.valueOf((String)slotArrayList.get("slot")).intValue();                
            startSlot[slot] = Integer.valueOf((String)slotArrayList.get("startSlot")).intValue();
            endSlot[slot] = Integer.valueOf((String)slotArrayList.get("endSlot")).intValue();
            days[slot] =  Integer.valueOf((String)slotArrayList.get("days")).intValue();
            hours[slot] =  Integer.valueOf((String)slotArrayList.get("hours")).intValue();
            slotDate[slot] =  (FwDate)slotArrayList.get("slotDate");                

            // startIndex is the office's first quarter hour of the day and indexSize is the number
            // of office quarter hours, so j + startIndex is a position in the day array.
            int startIndex = Integer.valueOf((String)officeIndexList.get("startIndex")).intValue();
            int indexSize = Integer.valueOf((String)officeIndexList.get("indexSize")).intValue();      

            Timestamp bDate = null;
            Timestamp eDate = null;                

            Debug.println("processEmployeeArray::slot=="+slot+" startIndex=="+startIndex+" indexSize=="+indexSize);
            Debug.println("processEmployeeArray::startSlot["+slot+"]=="+startSlot[slot]);
            Debug.println("processEmployeeArray::endSlot["+slot+"]=="+endSlot[slot]);
            Debug.println("processEmployeeArray::days["+slot+"]=="+days[slot]);
            Debug.println("processEmployeeArray::hours["+slot+"]=="+hours[slot]);
            Debug.println("processEmployeeArray::slotDate["+slot+"]=="+slotDate[slot]);
            int count = 0;                
            boolean slotAvailable = false;                  

            // The search starts at the window's first day and at the first office quarter hour;
            // hours[slot] is not used as a starting point here. Quarter hours booked earlier hold
            // 0, so they are skipped.
            int dayCount = days[slot];
            int j = 0;
            int begMins = 0;
            int endMins = 0;                                

            FwDate beginTime = null;
            FwDate endTime = null;                
            FwDate apptDate = null;
            FwDate corrDate = null;

            ShAppointmentsCargo apptCargo = null;
            ShAppointmentProgramsCollection shApptPgmsCol = null;

            String apptBegDate = null;
            VEdEligibilityRecertDatesCargo cargo = null;

            if(employeeArrayList != null && !employeeArrayList.isEmpty())
            {
                // A labelled loop, so booking one slot ends both the quarter-hour scan and the day
                // scan.
                outer:
                while(dayCount <= endSlot[slot])
                {
                    // endSlot is inclusive, so the calendar list must hold at least endSlot + 1
                    // days.
                    unit = (int[])employeeArrayList.get(dayCount);               

                    while(j < indexSize)
                    {               
                        // a day holds 96 quarter-hour units
                        if((j+startIndex) < 96) {           
                            // count is the length of the current run of free quarter hours; any
                            // busy quarter hour resets it. Example: with apptLength 4 and values
                            // 1, 1, 0, 1, 1, 1, 1 from j = 0, the slot is found at j = 6.
                            if(unit[j+startIndex] == 1)
                            {
                                count++;
                                if(count == new Long(apptLength).intValue())
                                {
                                    //slot is available
                                    slotAvailable = true;
                                    count = 0;               
                                }                   
                            } 
                            else 
                            {
                                count = 0;                              
                            }   
                        }

                        if(slotAvailable)
                        {
                            // Offset of the run's first quarter hour in minutes: the run ends at
                            // j, so it starts at j + 1 - apptLength, shifted by the office start.
                            // Example: startIndex 34, apptLength 4 and a find at j = 6 give (6 + 1
                            // - 4 + 34) × 15 = 555 minutes, 09:15 on a date at midnight.
                            begMins = (j + 1 - new Long(apptLength).intValue() + startIndex) * 15;
                            Debug.println("processEmployeeArray::begMins=="+begMins);

                            // beginTime and endTime are both the map's slotDate object. Days and
                            // minutes are added to it in place, so the end time is the begin time
                            // plus the appointment length, and the date in the map stays changed.
                            beginTime = slotDate[slot];
                            // dayCount is the day offset from slotDate, which is the first cutoff
                            // date plus the window start.
                            beginTime.add(Calendar.DAY_OF_MONTH, dayCount);

                            endTime = beginTime;
                            // The minutes are added to whatever time of day the parsed cutoff date
                            // carries.
                            beginTime.add(Calendar.MINUTE, begMins);
                            bDate = beginTime.getTimestamp();

                            // The end is apptLength quarter hours after the start; in the example
                            // above, 60 minutes later.
                            endMins = (new Long(apptLength).intValue() * 15);
                            Debug.println("processEmployeeArray:: endMins=="+endMins);
                            endTime.add(Calendar.MINUTE, endMins);
                            eDate = endTime.getTimestamp();
                            
                            // Timestamp.toString begins with yyyy-mm-dd, so the first ten
                            // characters are the date. formatString turns that into mm/dd/yyyy for
                            // calendar.getDate.
                            apptBegDate = (bDate.toString()).substring(0, 10);
                            
                            apptBegDate = formatString(apptBegDate);
                            
                            try{
                            apptDate = calendar.getDate(apptBegDate);
                            
                            // getRequestDate also raises the use count of the date it returns, so
                            // each booking shifts later bookings toward less used correspondence
                            // dates.
                            corrDate = getRequestDate(apptDate);
                            
                            if(corrDate != null)
                            {
                            // The appointment is inserted and counted only when a correspondence
                            // date exists. Without one, the slot is still marked used below, but
                            // nothing is inserted.
                            apptCargo = insertAppointment(empId, bDate, eDate, officeNum, unitNum, caseNum);
                            scheduledCount++;

                            // With a zero id the program rows and EDG updates are skipped and
                            // trigger1830 receives a null program collection, so the
                            // correspondence carries no programs or EDGs.
                            if(apptCargo.getApptId() != 0)
                            {
                                shApptPgmsCol = insertProgramEdgNumber(edCargos, apptCargo.getApptId());
                                
                                updateEdg(caseNum, apptCargo.getApptId());
                            }

                            // The return value is ignored; the correspondence request follows the
                            // inserts on the same connection.
                            trigger1830(apptCargo, edCargos, shApptPgmsCol, corrDate);
                            
                            // The appointment's program rows are dropped from the shared
                            // collection now that trigger1830 has read them.
                            shApptPrgCol.clear();
                            
                            } else {
                                // A slot found without a correspondence date is counted in
                                // noCorrCount, and its EDGs are appended to corrDatesBuffer, which
                                // the pass writes at its end.
                                this.noCorrCount++;

                                for(int cEdgCount = 0; cEdgCount < edCargos.length; cEdgCount++)
                                {
                                
                                    cargo = edCargos[cEdgCount];
                                    corrDatesBuffer.append(summaryRpt.setException((int)cargo.getT1CaseNum(), (int)cargo.getT1EdgNum()));
                                }
                            }
                            } catch(Exception e) {
                                throw new GenericBatchException(e.getMessage(), e);
                            }
                            
                           
                            // hours and days record where the booking ended. Only the day is used,
                            // to decide noSlotAvailable; a booking that ends on the last office
                            // quarter hour counts toward the next day.
                            hours[slot] = (j+1);
                            days[slot] = dayCount;
                            
                            if(hours[slot] >= indexSize)
                            {
                                hours[slot] = 0;
                                days[slot]++;
                            }

                            // Example: with endSlot 25, a booking on day 25 sets noSlotAvailable.
                            // So does a booking on day 24 that ends on the last office quarter
                            // hour, because it moves days to 25.
                            if(days[slot] >= endSlot[slot])   
                            {
                                noSlotAvailable = true;
                            }

                            // Marks the apptLength quarter hours just booked as busy (0), from the
                            // run's end back to its start, so the employee's next case cannot take
                            // them.
                            for(int l = (j + startIndex); l > ((j+startIndex) - new Long(apptLength).intValue()); l--) {
                                unit[l] = 0;
                            }                    
                            break outer;
                        } // if slot available.            
                        j++;
                    } //while indexSize.    
                    // A new day starts with an empty run at the first office quarter hour.
                    count = 0;
                    j = 0;            
                    dayCount++;
                }//while date of month.        
            }

            // Tells the caller whether a slot was found, whether or not an appointment was
            // inserted for it.
            freeSlotsAvailable = slotAvailable;
        } catch(Exception e) {
            message = "Exception in processEmployeeArray method :";
            throw new GenericBatchException(message + e.getMessage());
        }                       

        return noSlotAvailable;
    } // processEmployeeArray end here


    
    /**
     * This method is to process member's unit array for the given
     * appointment length.
     *
     * @param unitArrayList List object contains member's calendar
     * @param officeIndexList Map object contains office time indexes
     * @param slotArrayList Map object contains date informations
     * @param empId Long holds employee ID
     * @param officeNum Long holds office number
     * @param caseNum Long holds case number
     * @param apptLength Long holds appointment length to process
     * @param unitNum Long holds unit number
     * @param edCargos Holds the respective eligibility recertification records
     */
    private void processUnitArray(List unitArrayList, Map officeIndexList,
    		Map slotArrayList, long empId, long officeNum,long caseNum,
            long apptLength,long unitNum, VEdEligibilityRecertDatesCargo[] edCargos) throws GenericBatchException {
    
        // The same two-slot layout as in processEmployeeArray, unpacked from the map the same way.
        int[] startSlot = new int[2];
        int[] endSlot = new int[2];
        int[] days = new int[2];
        int[] hours = new int[2];
        FwDate[] slotDate = new FwDate[2];
        int[] counter = new int[2];

        try {                
            int slot = Integer.valueOf((String)slotArrayList.get("slot")).intValue();
            startSlot[slot] = Integer.valueOf((String)slotArrayList.get("startSlot")).intValue();
            endSlot[slot] = Integer.valueOf((String)slotArrayList.get("endSlot")).intValue();
            days[slot] =  Integer.valueOf((String)slotArrayList.get("days")).intValue();
            hours[slot] =  Integer.valueOf((String)slotArrayList.get("hours")).intValue();
            slotDate[slot] =  (FwDate)slotArrayList.get("slotDate");                              

            // Only startIndex is needed, because the unit arrays already begin at the office's
            // first quarter hour and their length is the number of office quarter hours.
            int startIndex = Integer.valueOf((String)officeIndexList.get("startIndex")).intValue();
            
            int count = 0;                
            boolean slotAvailable = false;                  

            Timestamp bDate = null;
            Timestamp eDate = null;                    

            int begMins = 0;
            int endMins = 0;                                

            FwDate beginTime = null;
            FwDate endTime = null;      
            FwDate apptDate = null;
            FwDate corrDate = null;
            
            ShAppointmentsCargo apptCargo = null;
            ShAppointmentProgramsCollection shApptPgmsCol = null;

            float[] unit = null;
            String apptBegDate = null;
            int dayCount = days[slot];
            // The first day's scan starts at hours[slot], which createSlotArrays sets to the
            // window start; later days start at 0.
            int j = hours[slot];
            VEdEligibilityRecertDatesCargo cargo = null;
            
            if(unitArrayList != null && !unitArrayList.isEmpty())
            {
                outer:
                while(dayCount <= endSlot[slot])
                {
                    // Each day's float array holds the remaining capacity per office quarter hour;
                    // any positive value counts as free.
                    unit = (float[])unitArrayList.get(dayCount);

                   while(j < unit.length)
                   {
                        // Example: capacities 2, 2, 1, 0 with apptLength 2 find a slot at j = 1
                        // and become 1, 1, 1, 0. The next case finds j = 1 again and leaves 0, 0,
                        // 1, 0. A third case finds nothing that day, because the run starting at j
                        // = 2 is cut by the 0.
                        if(unit[j] > 0)
                        {
                            count++;
                            if(count == new Long(apptLength).intValue())
                            {                        
                                //slot is available
                                slotAvailable = true;
                                count = 0;                        
                            }                      
                        } 
                        else 
                        {
                          count = 0;                              
                        }

                        if(slotAvailable)
                        {
                            counter[slot]++;
                            // Minutes from the start of the day for the run's first quarter hour,
                            // using the same formula as processEmployeeArray.
                            begMins = (j + 1 - new Long(apptLength).intValue() + startIndex) * 15;

                            beginTime = slotDate[slot];

                            beginTime.add(Calendar.DAY_OF_MONTH, dayCount);
                            endTime = beginTime;
                            // Unlike processEmployeeArray, the minute field is set rather than
                            // added, and the value can exceed 59 (for example 555 for 09:15). The
                            // end time is then added to that same object.
                            beginTime.set(Calendar.MINUTE, begMins);
                            bDate = beginTime.getTimestamp();

                            endMins = new Long(apptLength).intValue() * 15;
                            endTime.add(Calendar.MINUTE, endMins);
                            eDate = endTime.getTimestamp();

                            
                            apptBegDate = (bDate.toString()).substring(0, 10);
                            apptBegDate = formatString(apptBegDate);
                            
                            try {
                            apptDate = calendar.getDate(apptBegDate);

                            corrDate = getRequestDate(apptDate);
                            
                            if(corrDate != null)
                            {
                            // The same insert, program rows, EDG update and correspondence steps
                            // as in processEmployeeArray, carried out only when a correspondence
                            // date exists.
                            apptCargo = insertAppointment(empId, bDate, eDate, officeNum, unitNum, caseNum);
                            scheduledCount++;

                            if(apptCargo.getApptId() != 0)
                            {           
                                 shApptPgmsCol = insertProgramEdgNumber(edCargos, apptCargo.getApptId());
                                 
                                 updateEdg(caseNum, apptCargo.getApptId());
                            }

                            trigger1830(apptCargo, edCargos, shApptPgmsCol, corrDate);
                            
                            shApptPrgCol.clear();
                            
                            } else {
                            
                                this.noCorrCount++;

                                for(int cEdgCount = 0; cEdgCount < edCargos.length; cEdgCount++)
                                {
                                
                                    cargo = edCargos[cEdgCount];
                                    corrDatesBuffer.append(summaryRpt.setException((int)cargo.getT1CaseNum(), (int)cargo.getT1EdgNum()));
                                }
                            }

                            } catch(Exception e) {
                                throw new GenericBatchException(e.getMessage(), e);
                            }

                            // As in processEmployeeArray, the end position is recorded. Here a day
                            // at or past the window end wraps back to the window start, and
                            // nothing is returned to the caller.
                            hours[slot] = (j+1);
                            days[slot] = dayCount;

                            if(hours[slot] >= unit.length)
                            {
                                hours[slot] = 0;
                                days[slot]++;
                            }

                            if(days[slot] >= endSlot[slot])   
                            {
                                days[slot] = startSlot[slot];
                            }

                            // Takes one unit of capacity from each quarter hour of the run, from j
                            // back to j - apptLength + 1.
                            for(int l = j; l > (j - new Long(apptLength).intValue()); l--) {
                                unit[l] -= 1;
                            }                        
                            break outer;
                        } // if slot available.
                        j++;
                    } //while unit length.       
                    count = 0;        
                    j = 0;
                    dayCount++;
                } // while date of month.
            }

            freeSlotsAvailable = slotAvailable;
        } catch(Exception e) {
            message = "Exception in processUnitArray method :";
            throw new GenericBatchException(message + e.getMessage());
        }                       
    }    

    /**
     * This method returns the list of cutoffs dates.First we will get the current date.
     * We will convert that date into month string array and year.Then we will find the
     * cutoffdates from the BICUTOFFDATE reference table.
     *
     * @return cutOffDates This method returns the list of  formatted cut off dates.
     * @throws GenericBatchException If Exception Occurs.
     */

    private List getCutOffDates() throws GenericBatchException
    {
        try
        {
            // The run date is required; without it no month codes can be built.
            if (currentDate == null)
            {
                message = "Current Date Not Found";
                throw new GenericBatchException(message);
            }
            // The field is replaced, not appended to, so a second call, such as the one in
            // getReviewPendingCode, rebuilds the four entries.
            cutOffDates = new ArrayList();
            java.sql.Timestamp currentTm = currentDate.getTimestamp();
            gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate cals =
                    convertTimestampToFwDate(currentTm);
            gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate[] dates =
                    new gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate[4];
            java.sql.Timestamp[] timeStamps = new java.sql.Timestamp[4];
            int i = 0;
            int year = 0;
            String cutOffDtStr = null;
            StringBuffer month = new StringBuffer();
            StringBuffer code = new StringBuffer();
            // Covers four consecutive months after the run date. Example: a run in month 11 of
            // year Y looks up Y12, then (Y+1)01, (Y+1)02 and (Y+1)03; the calendar's month
            // arithmetic carries the year over.
            for (int k = 0; k < 4; k++)
            {
                cals.add(Calendar.MONTH, 1);
                // Calendar months are zero based, so one is added for the code.
                i = cals.get(Calendar.MONTH) + 1;

                month = new StringBuffer();
                code = new StringBuffer();

                month.append(String.valueOf(i));

                // pad single digit months with a leading zero
                if (month.toString().length() == 1)
                {
                    // A single-digit month is padded: the digit is overwritten with '0' and then
                    // appended again, so 3 becomes 03.
                    month.setCharAt(0, '0');
                    month.append(String.valueOf(i));
                }

                year = cals.get(Calendar.YEAR);
                code.append(year);
                code.append(month.toString());

                dates[k] = cals;

                timeStamps[k] = dates[k].getTimestamp();

                cutOffDtStr =
                        gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager
                        .getValueByColumn(true, "BICUTOFFDATE", code.toString(), "Description");
                // A missing or empty Description for any of the four months stops the run, so on
                // success the list always holds four entries.
                if  ((cutOffDtStr != null) && (cutOffDtStr.length() > 0))
                {
                    // add(k, ...) on a list that already holds k entries appends, so entry k
                    // belongs to the month k + 1 months after the run month.
                    cutOffDates.add(k, cutOffDtStr);
                }
                else
                {
                    message = "Cut Off Dates not found";
                    throw new GenericBatchException(message);
                }
            }
        }
        catch (Exception e)
        {
            message = "Exception in getCutOffDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return cutOffDates;
    }

    /**
     * This method returns list of correspondence dates for the month of the first cut off date
     * from reference table CoGenerationDates.xml.
     *
     * @return corrDates This method returns list of correspondence dates
     * @throws GenericBatchException if exception occurs
     */

    private List getCorrDates() throws GenericBatchException
    {
        String strCurrentDate = "";
        // Month abbreviations used as COGENERATIONDATES codes, indexed by the calendar's
        // zero-based month.
        String[] monthName = {"JAN", "FEB", "MAR", "APR", "MAY", "JUN", "JUL", "AUG", "SEP", "OCT", "NOV", "DEC"};
        corrDates = new ArrayList();

        FwDate cal = null;
        FwDate currentDt = null;
        try
        {
            if ((cutOffDates != null) && (!cutOffDates.isEmpty()))
            {
                strCurrentDate = (String) cutOffDates.get(0); //first cutoffdate (first month)
            }
            // Without a first cutoff there is no month to look up.
            if ((strCurrentDate == null) || (strCurrentDate.length() <= 0))
            {
                throw new GenericBatchException("CURRENT DATE NOT FOUND TO PROCESS CORR DATES");
            }
            currentDt = calendar.getDate(strCurrentDate);

            FwDate currentDtCalendar = currentDt;

            // Year, month and day go into a fresh date through a minus-and-plus-1900 round trip,
            // so month1 equals the first cutoff's month.
            int year = currentDtCalendar.get(Calendar.YEAR) - 1900;
            int month = currentDtCalendar.get(Calendar.MONTH);
            int dayOfMonth = currentDtCalendar.get(Calendar.DAY_OF_MONTH);

            cal = calendar.getDate();
            cal.set(Calendar.YEAR, year + 1900);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);

            int month1 = cal.get(Calendar.MONTH);
            // The lookup passes the cutoff's timestamp along with the month code. The Description
            // holds that month's correspondence dates as a comma-separated list.
            String coDate = FwReferenceTableManager.getValueByColumn(true, "COGENERATIONDATES", monthName[month1],
                                                                     "Description", currentDt.getTimestamp());
            String value = null;

            if ((coDate == null) || (coDate.trim().length() == 0))
            {
                throw new GenericBatchException("CORRESPONDENCE DATES NOT FOUND IN COGENERATIONDATES.xml");
            }

            // Each comma-separated token, trimmed, becomes one date string; StringTokenizer skips
            // empty entries between two commas.
            StringTokenizer unString = new StringTokenizer(coDate, ",");
            while (unString.hasMoreTokens())
            {
                value = unString.nextToken();
                corrDates.add(value.trim());
            }
        }
        catch (Exception e)
        {
            message = "Exception in getCorrDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return corrDates;
    }

    /**
     * This method returns a HashMap that contains all Job Title
     * Codes and SCHEDULE indicators.
     *
     * @return jobCodeList This object of HashMap.
     * @throws GenericBatchException If Exception Occurs.
     */

    public Map getJobCodes() throws GenericBatchException
    {
        HashMap jobCodeList = null;
        try
        {
            // Reads every JOBTITLE code, then fetches the SCHEDULE column for each code one at a
            // time.
            ReferenceTableCollection jobTitleCollection = FwReferenceTableManager.getReferenceTableData(true,
                    "JOBTITLE");

            RefTableData[] jobTitleRefData = jobTitleCollection.getRefTableData();

            jobCodeList = new HashMap();
            String key = null;
            String schedule = null;
            if ((jobTitleRefData != null) && (jobTitleRefData.length > 0))
            {
                for (int i = 0; i < jobTitleRefData.length; i++)
                {
                    key = jobTitleRefData[i].getRefrTableCode();

                    schedule = FwReferenceTableManager.getValueByColumn(true, "JOBTITLE", key,
                                                                        "SCHEDULE");
                    // Codes with no SCHEDULE value map to null, which isValidEmployee treats as
                    // not schedulable.
                    jobCodeList.put(key, schedule);
                }
            }
            return jobCodeList;
        }
        catch (Exception e)
        {
            throw new GenericBatchException("Exception in getJobCodes : " + e.getMessage());
        }
    }

    /**
     * This Method checks to see if user is valid, That is the user is schedulable.
     *
     * @param jobCode  This will be the designation of user
     * @return valid true if the job code has the SCHEDULE indicator "Yes".
     * @throws GenericBatchException If Exception Occurs.
     */

    public boolean isValidEmployee(String jobCode) throws GenericBatchException
    {
        boolean valid = false;
        try
        {
            // True only for a SCHEDULE value equal to Yes in any letter case. An unknown code, a
            // null or empty value, or an empty map gives false.
            if ((jobCodesList != null) && (!jobCodesList.isEmpty()))
            {
                String schedule = (String) jobCodesList.get(jobCode);
                if ((schedule != null) && (schedule.length() > 0))
                {
                    if (schedule.equalsIgnoreCase("Yes"))
                    {
                        valid = true;
                    }
                    else
                    {
                        valid = false;
                    }
                }
            }
            return valid;
        }
        catch (Exception e)
        {
            throw new GenericBatchException("Exception in isValidEmployee : " + e.getMessage());
        }
    }


    /**
     * This method returns a list of FS review dates. It gets the current date then
     * calculates the review dates of two months later and the PA end date of the month after.
     *
     * @return fsReviewDates This method returns a list of FS review dates
     * @throws GenericBatchException If Exception Occurs.
     */

    private List getFSReviewDates() throws GenericBatchException
    {

        // Stays empty when the run date is null. Callers read entries 0 to 3, so the list must be
        // filled before it is used.
        List fsReviewDates = new ArrayList();
        try
        {
            if (currentDate != null)
            {
                java.sql.Timestamp currentTm = currentDate.getTimestamp();
                FwDate calr = convertTimestampToFwDate(currentTm);
                // The FS month is two months after the run month. Example: a run in month 11 gives
                // month 1 of the next year as the FS month, and entry 3 becomes the last day of
                // month 2.
                calr.add(Calendar.MONTH, 2);

                int year = calr.get(Calendar.YEAR);
                int month = calr.get(Calendar.MONTH);

                // The month's length is read before the day is moved to the 1st.
                int days = calr.getActualMaximum(Calendar.DAY_OF_MONTH);

                calr.set(year, month, 1);
                FwDate fsBeginDate = calr;
                String fsBeginDtStr = formatString(fsBeginDate.getFormattedDate());

                // Entries 0 and 1 bound the FS month for the window tests. Entry 2 repeats the
                // start, and entry 3 is the last day of the following month; entries 2 and 3 are
                // the pair the EDG queries use.
                fsReviewDates.add(0, fsBeginDtStr);

                calr.set(year, month, days);

                FwDate fsEndDate = calr;
                String fsEndDtStr = formatString(fsEndDate.getFormattedDate());

                fsReviewDates.add(1, fsEndDtStr);
                fsReviewDates.add(2, fsBeginDtStr);

                // Adding a month from the last day can land on a shorter month's last day; the day
                // is then set to that month's own maximum anyway.
                calr.add(Calendar.MONTH, 1);

                int paEndYear = calr.get(Calendar.YEAR);
                int paEndmonth = calr.get(Calendar.MONTH);
                int maxDaysForPA = calr.getActualMaximum(Calendar.DAY_OF_MONTH);

                calr.set(paEndYear, paEndmonth, maxDaysForPA);

                FwDate paEndDate = calr;
                // Each entry is formatString applied to getFormattedDate output, so callers apply
                // formatString again before parsing.
                String paEndDtStr = formatString(paEndDate.getFormattedDate());

                fsReviewDates.add(3, paEndDtStr);
            }
            return fsReviewDates;
        }
        catch (Exception e)
        {
            message = "Exception in getFSReviewDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This method returns a list of PA review dates, formatted from the
     * cut off dates.
     *
     * @return paReviewDates This method returns a list of PA review dates
     * @throws GenericBatchException If Exception Occurs.
     */

    private List getPAReviewDates() throws GenericBatchException
    {
        List paReviewDates = new ArrayList();
        try
        {
            // Built from cutoff entries 1, 2, 1 and 3. Entries 0 and 1 bound the PA window for the
            // distinct-case queries, and entries 2 and 3 are the pair given to the per-case EDG
            // query. The list stays empty when cutOffDates is not loaded.
            if ((cutOffDates != null) && (cutOffDates.size() > 0))
            {
                String secMonthStr = (String) cutOffDates.get(1);
                secMonthStr = formatString(secMonthStr);
                paReviewDates.add(0, secMonthStr);


                String thirdMonthStr = (String) cutOffDates.get(2);
                thirdMonthStr = formatString(thirdMonthStr);
                paReviewDates.add(1, thirdMonthStr);

                String fourthMonthStr = (String) cutOffDates.get(1);
                fourthMonthStr = formatString(fourthMonthStr);
                paReviewDates.add(2, fourthMonthStr);
                String fifthMonthStr = (String) cutOffDates.get(3);
                fifthMonthStr = formatString(fifthMonthStr);
                paReviewDates.add(3, fifthMonthStr);
            }
            return paReviewDates;
        }
        catch (Exception e)
        {
            message = "Exception in getPAReviewDates method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This method gets the request date: the least used correspondence date
     * at least eight days before the scheduled date.
     *
     * @return the request date, or null if none fits
     * @throws GenericBatchException If Exception Occcurs.
     */

    public FwDate getRequestDate(FwDate scheduledDate) throws GenericBatchException
    {
        FwDate reqDate = null;
        try
        {
            FwDate cal = scheduledDate;
            FwDate calCor = calendar.getDate();
            ArrayList tempCorrDates = new ArrayList();
            ArrayList tempCountList = new ArrayList();
            boolean bReturn = false;
            String sDate = null;
            FwDate date = null;
            long duration = 0;
            long daysDiff = 0;
            Integer count = null;
            // Checks the month's correspondence dates in order. Those at least eight days before
            // scheduledDate qualify; among them the one with the lowest use count is returned and
            // its count is raised.
            int corrDateSize = corrDates.size();
            for (int i = 0; i < corrDateSize; i++)
            {
                sDate = (String) corrDates.get(i);
                if ((sDate != null) && (sDate.length() > 0))
                {
                    date = calendar.getDate(sDate);
                }
                calCor = date;
                if ((cal != null) && (cal.getTime() != null)
                		&& (calCor != null) && (calCor.getTime() != null))
                {
                    // Milliseconds from the correspondence date to the scheduled date; negative
                    // when the correspondence date is later.
                    duration = cal.getTime().getTime() - calCor.getTime().getTime();
                }
                // One hour is added before whole days are counted, so 7 days 23 hours counts as 8
                // and qualifies, while 7 days 22 hours counts as 7 and does not.
                daysDiff = (duration + 3600000) / 86400000;
                if ((daysDiff >= 8) && (date != null))
                {
                    tempCorrDates.add(date);
                    bReturn = true;
                    // Counts are collected only while corrDateCount is as long as corrDates, which
                    // holds once a pass has filled the counters for the run's correspondence
                    // dates.
                    if (corrDates.size() == corrDateCount.size())
                    {
                        count = (Integer) corrDateCount.get(i);
                        if (count != null)
                        {
                            tempCountList.add(count);
                        }
                    }
                }
            } //for loop ending

            // Example: a scheduled date on day 20 and correspondence dates on days 5, 10 and 15 of
            // the same month with counts 2, 1 and 0. Days 5 and 10 qualify (15 and 10 days ahead),
            // day 10 has the lower count, so it is returned and its count becomes 2.
            if (bReturn)
            {
                // Ties go to the earliest qualifying date, since getIndexForMinValue moves only on
                // a strictly smaller count.
                int index = getIndexForMinValue(tempCountList);
                int minValue = ((Integer) tempCountList.get(index)).intValue();
                minValue++;
                Integer newCount = new Integer(minValue);
                corrDateCount.set(index, newCount);
                reqDate = (FwDate) tempCorrDates.get(index);
            }
            else
            {
                // No qualifying date. Callers treat null as "no correspondence date" and record
                // the case instead of booking or sending.
                reqDate = null;
            }
        }
        catch (Exception e)
        {
            message = "Exception in getRequestDate method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return reqDate;
    }

    /**
     * This method returns the index for min of values.
     *
     * @param values This is  list of values in which we have to find min value
     * @return dateIndex This will return the index of min value
     */

    private int getIndexForMinValue(List values)
    {
        // The list must not be empty, and the first minimum wins. Example: counts 1, 0, 0 give
        // index 1.
        int minValue = ((Integer) values.get(0)).intValue();
        int dateIndex = 0;
        int value = 0;
        int valueSize = values.size();
        for (int index = 1; index < valueSize; index++)
        {
            value = ((Integer) values.get(index)).intValue();
            if (value < minValue)
            {
                minValue = value;
                dateIndex = index;
            }
        }
        return dateIndex;
    }

    /**
     * This method will format the given input string.
     *
     * @param tempDate input given as the string.
     * @return YYYYMMDD The formatted date
     * @throws GenericBatchException if exception occurs
     */

    public String formatString(String tempDate) throws GenericBatchException
    {
        StringBuffer YYYYMMDD = new StringBuffer();
        StringTokenizer aString = null;
        String token = null;
        try
        {
            // Converts between two date layouts in one step. A string containing '-' is read as
            // year-month-day and written as month/day/year; a string containing '/' is read as
            // month/day/year and written as year-month-day. Example: YYYY-MM-DD becomes
            // MM/DD/YYYY, and formatting that again gives YYYY-MM-DD.
            if ((tempDate != null) && (tempDate.length() > 0))
            {
                // '-' is checked first, so a string containing both separators is split on '-'.
                if (tempDate.indexOf('-') != -1)
                {
                    aString = new StringTokenizer(tempDate, "-");
                    token = "/";
                }
                else if (tempDate.indexOf('/') != -1)
                {
                    aString = new StringTokenizer(tempDate, "/");
                    token = "-";
                }
            }
            String YYYY = null;
            String MM = null;
            String DD = null;
            if (aString != null)
            {
                // Three tokens are read on each pass of the loop. A string with fewer than three
                // parts raises NoSuchElementException, which is wrapped, and a string with neither
                // separator returns an empty string.
                while (aString.hasMoreTokens())
                {
                    // token holds the output separator, so '-' here means the input was split on
                    // '/'.
                    if (("-").equals(token))
                    {
                        MM = aString.nextToken();
                        DD = aString.nextToken();
                        YYYY = aString.nextToken();
                        YYYYMMDD.append(YYYY + token + MM + token + DD);
                    } //end of if
                    else if (("/").equals(token))
                    {
                        YYYY = aString.nextToken();
                        MM = aString.nextToken();
                        DD = aString.nextToken();
                        YYYYMMDD.append(MM + token + DD + token + YYYY);
                    } //end of else if
                } //end of while loop
            }
        }
        catch (Exception e)
        {
            message = "Exception in formatString method :";
            throw new GenericBatchException(message + e.getMessage());
        }
        return YYYYMMDD.toString();
    }

    /**
     * This method finds the number of days between the first cut off date and a later cut off date.
     *
     * @param cutOffDates
     * @param programCode
     * @return HashMap of index
     * @throws GenericBatchException if exception occurs
     */

    private HashMap getCaseIndex(List cutOffDates, String programCode) throws GenericBatchException
    {
        HashMap indexes = new HashMap();
        long startIndex = 0;
        long endIndex = 0;
        try
        {
            // Day offsets are measured from the first cutoff date, the date that createSlotArrays
            // and the slot searches treat as day 0.
            String cutOffStr = (String) cutOffDates.get(0);
            FwDate cutOffDate = calendar.getDate(cutOffStr);

            FwDate secMonCalendar = cutOffDate;
            FwDate thirdMonCalendar = null;
            FwDate fourthMonCalendar = null;
            long secDtInLong = secMonCalendar.getTimeInMillis();

            long thirdDtInLong;
            long fourthDtInLong;

            if (programCode.equals("FS"))
            {
                String thirdMonCutOffStr = (String) cutOffDates.get(1);
                thirdMonCalendar = calendar.getDate(thirdMonCutOffStr);
                // The FS window ends on the 15th of the second cutoff's month, the same point
                // processScheduling uses for the PA cutoff.
                thirdMonCalendar.set(Calendar.DAY_OF_MONTH, 15);
                thirdDtInLong = thirdMonCalendar.getTimeInMillis();
                // The first cutoff is subtracted from itself, so startIndex is always 0 and every
                // window starts at the first cutoff date.
                startIndex = (secDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
                // Whole days by integer division. Example: a first cutoff on the 20th of a 30-day
                // month and a second cutoff in the next month: that month's 15th is 25 days later,
                // so endIndex is 25.
                endIndex = (thirdDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
            }
            else
            {
                String fourthMonCutOffStr = (String) cutOffDates.get(2);
                fourthMonCalendar = calendar.getDate(fourthMonCutOffStr);
                int dayOfMonth = fourthMonCalendar.get(Calendar.DATE);
                // The TF window ends 26 days before the third cutoff, matching the PA cutoff
                // computed in processScheduling; the day of the month is set to its own value
                // minus 26.
                fourthMonCalendar.set(Calendar.DATE, dayOfMonth - 26);
                fourthDtInLong = fourthMonCalendar.getTimeInMillis();
                startIndex = (secDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
                endIndex = (fourthDtInLong - secDtInLong) / (1000 * 60 * 60 * 24);
            }

            // Returned as strings; createSlotArrays parses them back.
            indexes.put("startIndex", String.valueOf(startIndex));
            indexes.put("endIndex", String.valueOf(endIndex));
            return indexes;
        }
        catch (Exception e)
        {
            message = "Exception in getCaseIndex method :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This method finds the start index and the number of 15 minute slots
     * between hoursFrom and hoursTo.
     *
     * @param hoursFrom
     * @param hoursTo
     * @return Map  This returns map of office hour indices
     * @throws GenericBatchException if exception occurs
     */

    private Map getOfficeHoursIndices(java.sql.Timestamp hoursFrom, java.sql.Timestamp hoursTo)
            throws GenericBatchException
    {
        Map officeHourIndexList = new HashMap();
        int startIndex = 0;
        int indexSize = 0;
        try
        {
            // Both times must be present. Otherwise start and size stay 0, which makes an empty
            // office day in which no slot can be found.
            if ((hoursFrom != null) && (hoursTo != null))
            {
                long startHour = hoursFrom.getTime();
                long endHour = hoursTo.getTime();
                int hours = (int) ((endHour - startHour));
                hours = hours / (60 * 60 * 1000);

                // Number of quarter hours between the two times. Example: 08:30 to 17:00 is 8.5
                // hours, or 34 quarter hours; a partial quarter hour at the end is dropped.
                indexSize = (int) (((endHour - startHour))) / (15 * 60 * 1000);
                FwDate calSt = calendar.getDate();
                calSt.set(Calendar.HOUR_OF_DAY, hoursFrom.getHours());
                calSt.set(Calendar.MINUTE, hoursFrom.getMinutes());
                calSt.set(Calendar.SECOND, hoursFrom.getSeconds());
                // The hour of day and the quarter hours of the minute feed the index. An 08:30
                // start gives 8 × 4 + 2 = 34; the seconds set above do not change it.
                startIndex = calSt.get(Calendar.HOUR_OF_DAY) * 4 + calSt.get(Calendar.MINUTE) / 15;
            }
            officeHourIndexList.put("startIndex", String.valueOf(startIndex));
            officeHourIndexList.put("indexSize", String.valueOf(indexSize));
            return officeHourIndexList;
        }
        catch (Exception e)
        {
            message = "getOfficeHoursIndices :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This Method creates appointment slots in which each slot will contain office hour span
     * and the number of day's difference between last cutoff date and appointment date.
     *
     * @param indexes   is array of indexes.
     * @param progCode is program code.
     * @return map of created slots.
     * @throws GenericBatchException When creating the arrays throws this exception.
     */

    private Map createSlotArrays(Map indexes, String progCode) throws GenericBatchException
    {
        Map slotArrayList = new HashMap();


        int MAX_SLOTS = 2;
        int[] startSlot = new int[MAX_SLOTS];
        int[] endSlot = new int[MAX_SLOTS];
        int[] days = new int[MAX_SLOTS];
        int[] hours = new int[MAX_SLOTS];
        FwDate[] slotDate = new FwDate[MAX_SLOTS];

        String strBeginDate = null;

        int slot = 0;
        try
        {
            // The slot date starts from the first cutoff date, the date from which getCaseIndex
            // counts its day offsets.
            strBeginDate = (String) cutOffDates.get(0);
            FwDate beginDt = calendar.getDate(strBeginDate);

            FwDate beginDtCalendar = beginDt;
            int year = beginDtCalendar.get(Calendar.YEAR) - 1900;
            int month = beginDtCalendar.get(Calendar.MONTH);
            int dayOfMonth = beginDtCalendar.get(Calendar.DAY_OF_MONTH);

            // FS uses slot 0 and every other program code uses slot 1; only that entry of the
            // local arrays is filled and stored.
            if (!progCode.equals("FS"))
            {
                slot = 1;
            }

            slotArrayList.put("slot", String.valueOf(slot));

            startSlot[slot] = Integer.valueOf((String) indexes.get("startIndex")).intValue();
            endSlot[slot] = Integer.valueOf((String) indexes.get("endIndex")).intValue();

            slotArrayList.put("startSlot", String.valueOf(startSlot[slot]));
            slotArrayList.put("endSlot", String.valueOf(endSlot[slot]));

            // days and hours both start at the window start. processEmployeeArray and
            // processUnitArray read days as the first day to scan.
            days[slot] = startSlot[slot];
            hours[slot] = startSlot[slot];

            slotArrayList.put("days", String.valueOf(days[slot]));
            slotArrayList.put("hours", String.valueOf(hours[slot]));

            // The parsed date is set back to its own year, month and day, which leaves it as
            // parsed. It is then moved forward by the window start, which getCaseIndex gives as 0.
            slotDate[slot] = beginDt;
            slotDate[slot].set(Calendar.YEAR, year + 1900);
            slotDate[slot].set(Calendar.MONTH, month);
            slotDate[slot].set(Calendar.DAY_OF_MONTH, dayOfMonth);

            slotDate[slot].add(Calendar.DAY_OF_MONTH, startSlot[slot]);

            // The FwDate object itself goes into the map. processEmployeeArray and
            // processUnitArray move it in place, so each map serves a single booking.
            slotArrayList.put("slotDate", slotDate[slot]);
            return slotArrayList;
        }
        catch (Exception e)
        {
            message = "createSlotArrays :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * Insert the Appointment using Appointment Collection
     *
     * @param empId        This will the Appointment employee ID
     * @param bDate        This will the Appointment beginning Time
     * @param eDate        This will the Appointment ending Time
     * @param officeNum    This will bhe given to office number
     * @param unitNum      This will bhe given to Appointment Unit Number
     * @param caseNum      This will bhe given to Appointment Case Number
     * @return apptsCargo the entity Cargo for which the Appointments has to be Inserted
     * @throws GenericBatchException If Exception Occurs
     */

    private ShAppointmentsCargo insertAppointment(long empId, java.sql.Timestamp bDate, java.sql.Timestamp eDate,
                                                  long officeNum, long unitNum,
                                                  long caseNum) throws GenericBatchException
    {
        ShAppointmentsCargo apptsCargo = null;

        try
        {
            apptsCargo = new ShAppointmentsCargo();

            // get the appointment cargo with a new appointment id
            Object[] params =
                    {
                    apptsCargo};
            // findNewApptId returns a cargo carrying a new appointment id; the first result is
            // filled in and inserted.
            ShAppointmentsCargo[] shApptCargos =
                    (gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo[]) shApptCol.
                    select("findNewApptId", params);
            apptsCargo = shApptCargos[0];

            apptsCargo.setEmpId(empId);
            apptsCargo.setApptBegDatetime(bDate);
            apptsCargo.setApptEndDatetime(eDate);
            // Fixed values for batch bookings: type R, status SC, mode I, not a group appointment.
            // trigger1830 reads the type and mode back to choose what to fill in.
            apptsCargo.setApptTypeCd("R");
            apptsCargo.setOfficeNum(officeNum);

            apptsCargo.setApptStatusCd("SC");
            apptsCargo.setApptModeCd("I");
            apptsCargo.setCreateUserId(USER_ID);

            // The create date is the run date, not the current time of day.
            java.sql.Timestamp currentTm = currentDate.getTimestamp();

            apptsCargo.setCreateDt(currentTm);
            apptsCargo.setUnitNum(unitNum);
            apptsCargo.setCaseNum(caseNum);
            apptsCargo.setIsGrpApptSw('N');
            // The size check guards the insert, and the collection is cleared either way so the
            // next booking starts fresh.
            shApptCol.setCargo(apptsCargo);
            if ((shApptCol != null) && (shApptCol.size() > 0))
            {
                Debug.println(
                        "case num: " + caseNum + "appointment begin date:" + bDate.toString() + "  end date:" +
                        eDate.toString());
                shApptCol.insert(shApptCol);
            }
            shApptCol.clear(); //to flush the collection after each insert operation
            return apptsCargo;
        }
        catch (Exception e)
        {
            message = "Exception in insertAppointments :";
            throw new GenericBatchException(message + e.getMessage());
        }
    }

    /**
     * This Method inserts the Appointment Programes for a particular edg
     *
     * @param edCargos Entity Cargo for the Programes
     * @param apptId   Appointment Id for the Programes
     * @return shApptPrgCol collection for which the Programmes has to be insterted
     * @throws GenericBatchException If Exception Occurs.
     */

    private ShAppointmentProgramsCollection insertProgramEdgNumber(VEdEligibilityRecertDatesCargo[] edCargos,
                                                                   long apptId) throws GenericBatchException
    {
        ShAppointmentProgramsCargo apptPgCargo = null;
        VEdEligibilityRecertDatesCargo edCargo = null;
        long edgNum = 0;
        String prgCode = null;
        java.sql.Timestamp reviewDt = null;
        java.sql.Timestamp currentTm = null;

        try
        {
            // Adds one program row per EDG of the case, keyed by appointment id, EDG number and
            // program code, and carrying the EDG's review due date.
            for (int listCount = 0; listCount < edCargos.length; listCount++)
            {
                apptPgCargo = new ShAppointmentProgramsCargo();
                edCargo = edCargos[listCount];
                // key fields (appt_id, edg_num, program_cd) of the appointment program
                apptPgCargo.setApptId(apptId);
                edgNum = edCargo.getT1EdgNum();
                apptPgCargo.setEdgNum(edgNum);
                prgCode = edCargo.getT1ProgramCd();
                apptPgCargo.setProgramCd(prgCode);
                reviewDt = edCargo.getRecertReviewDueDt();
                apptPgCargo.setReviewDt(reviewDt);
                apptPgCargo.setExistsSw('Y');
                currentTm = currentDate.getTimestamp();
                apptPgCargo.setCreateDt(currentTm);
                apptPgCargo.setCreateUserId(USER_ID);
                // Rows accumulate in the shared shApptPrgCol until the booking code clears it
                // after trigger1830.
                shApptPrgCol.add(apptPgCargo);
            }
            if ((shApptPrgCol != null) && (shApptPrgCol.size() > 0))
            {
                shApptPrgCol.insert();
            }
        }
        catch (Exception e)
        {
            message = "Exception in insertProgramEdgNumber :";
            throw new GenericBatchException(message + e.getMessage());
        }
        // Returns the shared collection itself; trigger1830 calls getResults on it.
        return shApptPrgCol;
    }

    /**
     * This method updates edg table with appoinmetn scheduled.
     *
     * @param caseNum case number
     * @param apptId  appointment id
     * @throws GenericBatchException If Exception occurs.
     */


    private void updateEdg(long caseNum, long apptId) throws GenericBatchException
    {

        ShAppointmentProgramsCargo shApptPrgCargo = null;
        int apptCount = 0;
        long edgNum = 0;
        try
        {
            // A zero case number skips everything.
            if (caseNum != 0)
            {
                ShAppointmentProgramsCargo shCargo = new ShAppointmentProgramsCargo();
                shCargo.setApptId(apptId);
                Object[] shParams =
                        {
                        shCargo};
                // Reads the appointment's program rows back through the separate collection, then
                // calls updateEdgTable with scheduled true for each row whose EDG is non-zero.
                ShAppointmentProgramsCargo[] shApptPrgCargos =
                        (ShAppointmentProgramsCargo[]) shAppointmentProgramsCollection.select(
                        "findByAppointmentId", shParams);
                // Cleared right after the select so the next appointment's lookup starts empty.
                shAppointmentProgramsCollection.clear();
                for (apptCount = 0; apptCount < shApptPrgCargos.length; apptCount++)
                {
                    shApptPrgCargo = shApptPrgCargos[apptCount];
                    edgNum = (shApptPrgCargo.getEdgNum());
                    if (edgNum != 0)
                    {
                        updateEdgTable(true, caseNum, edgNum);
                    }
                }
            } //Case number check
            return;
        }
        catch (Exception e)
        {
            message = "Exception in updateEdg :";
            throw new GenericBatchException(message + e.getMessage());
        }


    }


    /**
     * This method updates the ED table.
     *
     * @param scheduled (true or false)
     * @param caseNum   case number
     * @param edgNum    edg number
     * @throws GenericBatchException If Exception Occurs.
     */

    private void updateEdgTable(boolean scheduled, long caseNum, long edgNum) throws GenericBatchException
    {
        // Builds the update for one case and EDG: pending code RR, the scheduled switch (Y when
        // called from updateEdg after a booking, N from every other caller) and this batch's user
        // id. A map carries the connection and the SH track code.
        EdCaseRecertDatesCargo cargo = new EdCaseRecertDatesCargo();

        cargo.setCaseNum(caseNum);
        cargo.setEdgNum(edgNum);
        cargo.setReviewPendingCd("RR");
        if (scheduled)
        {
            cargo.setAppointmentSchedSw('Y');
        }
        else
        {
            cargo.setAppointmentSchedSw('N');
        }
        cargo.setUpdateUserId(USER_ID);
        Map map = new HashMap();
        map.put("CONNECTION", conn);
        map.put("TRACK_CODE", "SH");
        Debug.println("connection in SH::" + conn.toString());
        try
        {
            Debug.println("connection in SH after ED call::" + conn.toString());
            return;
        }
        catch (Exception ex)
        {
            Debug.println("Exception in updateEdgTable for::" + cargo.toString());
            message = "Exception in updateEdgTable for case/edg " + caseNum + "/" + edgNum + " : ";
            throw new GenericBatchException(message + ex.getMessage());
        }
    }

  /**
   * Requests the appointment correspondence for a booked appointment. The case number and flag
   * come from the appointment; programs and EDG numbers come from the program rows read through
   * shApptPgmsCol. An FS EDG becomes the edge number and the others go into the misc parameters;
   * without FS, the first EDG becomes the edge number. The reason code list depends on the
   * programs and the appointment mode, and triggerCorrespondence initiates the request with
   * corrDate as the generate date.
   */
  private boolean trigger1830( ShAppointmentsCargo apptsCargo,
                               VEdEligibilityRecertDatesCargo edCargos [],
                               ShAppointmentProgramsCollection shApptPgmsCol,
                               FwDate corrDate )
     throws GenericBatchException
  {
     boolean triggered = true;
     FwDate bCalendar = calendar.getDate();
     COCorrespondence co = null;
     StringTokenizer edgNumlist = null;
     int          nDatos = 0;
     String       datos [] = null;
     String       str = null;
     int          l = 0;
     try
     {

        co = new COCorrespondence();
        ShAppointmentProgramsCargo apptPgmsCargos []=null;
        co.setIndvId( 0L );
        // The document id and reason codes are fixed strings passed through to the correspondence
        // service.
        co.setDocId( "FXX014" );
        if ( apptsCargo != null )
        {
           long caseNum = apptsCargo.getCaseNum();
           long apptId = apptsCargo.getApptId();
           String apptTypeCd = apptsCargo.getApptTypeCd();
           String apptMode = apptsCargo.getApptModeCd();
           // Case number and flag are set only for type R appointments, the type insertAppointment
           // sets.
           if ( ( apptTypeCd != null ) && ( apptTypeCd.length() > 0 ) &&
                ( apptTypeCd.equalsIgnoreCase( "R" ) ) )
           {
              if ( caseNum != 0 )
              {
                 co.setCaseAppNumber( String.valueOf( caseNum ) );
              }
              co.setCaseAppFlag( 'C' );
           }

           if ( apptId != 0 && shApptPgmsCol != null )
           {
              // Rows come from the collection insertProgramEdgNumber has just filled; the caller
              // clears it after this call.
              apptPgmsCargos = shApptPgmsCol.getResults();
              StringBuffer programCdList = new StringBuffer();
              ArrayList<String> programs = new ArrayList<String>();
              long edgNum = 0;
              ShAppointmentProgramsCargo cargo = null;
              String programCd = "";
              Timestamp reviewDt = null;
              VEdEligibilityRecertDatesCargo edCargo = null;
              StringBuffer nonFSedgNumList = new StringBuffer();


              // The loop runs over the program rows but also reads edCargos at the same position,
              // so edCargos must be at least as long as the rows. In the booking passes both come
              // from the same EDG array.
              if ( apptPgmsCargos != null && edCargos != null )
              {
                 for ( int i = 0; i < apptPgmsCargos.length; i++ )
                 {
                    cargo = apptPgmsCargos[i];
                    programCd = cargo.getProgramCd();
                    edgNum = cargo.getEdgNum();
                    reviewDt = cargo.getReviewDt();

                    if ( programCd != null )
                    {
                       // If several FS rows exist, the last one's EDG becomes the edge number.
                       if ( programCd.equals( "FS" ) )
                       {
                          co.setEdgeNumber( edgNum );
                       }
                       else
                       {
                          // A comma follows every non-FS EDG number, because the buffer is never
                          // empty right after the append; the trailing comma is removed below.
                          // Example: rows 11 (FS), 12 and 13 give edge 11 and the list "12,13,".
                          nonFSedgNumList.append( String.valueOf( edgNum ) );

                          if ( nonFSedgNumList.length() > 0 )
                          {
                             nonFSedgNumList.append( "," );
                          }
                       }
                    }
                    bCalendar.setTime( reviewDt );

                    edCargo = edCargos[i];

                    if ( ( programCd != null ) && ( programCd.length() > 0 ) )
                    {
                       programCdList.append( programCd );
                       programs.add( programCd );
                       // Commas separate the program codes, with none after the last row.
                       if ( i < apptPgmsCargos.length - 1 )
                       {
                          programCdList.append( "," );
                       }
                    }
                 }
              }

              co.setAssistanceProgramCode( programCdList.toString() );

              // With an FS edge number, the non-FS list minus its trailing comma becomes the misc
              // parameters, so "12,13," becomes "12,13". An empty list sets nothing.
              if ( co.getEdgeNumber() != 0 )
              {
                 String internStr = null;

                 if ( nonFSedgNumList.toString() != null &&
                      !nonFSedgNumList.toString().equals( "" ) &&
                      !nonFSedgNumList.toString().endsWith( "," ) )
                 {
                    co.setMiscParameters( nonFSedgNumList.toString() );
                 }
                 else if ( nonFSedgNumList.toString() != null &&
                           !nonFSedgNumList.toString().equals( "" ) &&
                           nonFSedgNumList.toString().endsWith( "," ) )
                 {
                    internStr = nonFSedgNumList.toString();
                    internStr = internStr.substring( 0,
                                                     internStr.length() - 1 );
                    co.setMiscParameters( internStr );
                 }
              }
              else
              if ( co.getEdgeNumber() == 0 )
              {
                 // No FS program: the first non-FS EDG becomes the edge number,
                 // the remaining ones go into the misc parameters
                 edgNumlist = new StringTokenizer( nonFSedgNumList.toString(),
                                                   "," );
                 // Without an FS EDG, the first non-FS number becomes the edge number and the rest
                 // go into the misc parameters. Commas are added only when there are more than two
                 // numbers. Examples: 12,13,14 gives edge 12 and misc 13,14 (trailing comma cut);
                 // 12,13 gives edge 12 and misc 13; a single 12 gives no misc parameters.
                 nDatos = edgNumlist.countTokens();
                 datos = new String[nDatos];
                 l = 0;
                 while ( edgNumlist.hasMoreTokens() )
                 {
                    str = edgNumlist.nextToken();
                    datos[l] = str;
                    l++;
                 }

                 StringBuffer miscBuff = new StringBuffer();

                 for ( int i = 0; i < datos.length; i++ )
                 {
                    if ( i == 0 )
                    {
                       // Long.parseLong raises an exception on a non-numeric token, which the
                       // catch wraps.
                       co.setEdgeNumber( Long.parseLong( datos[i] ) );
                    }
                    else
                    {
                       miscBuff.append( datos[i] );

                       if ( datos.length > 2 )
                       {
                          miscBuff.append( "," );
                       }
                    }
                 }

                 if ( miscBuff.toString() != null &&
                      !miscBuff.toString().equals( "" ) &&
                      !miscBuff.toString().endsWith( "," ) )
                 {
                    co.setMiscParameters( miscBuff.toString() );
                 }
                 else
                 {
                    String finalString = null;

                    if ( miscBuff.toString() != null &&
                         miscBuff.toString().endsWith( "," ) )
                    {
                       finalString = miscBuff.toString();
                       finalString = finalString.substring( 0,
                                                            finalString.length() -
                                                            1 );
                    }
                    if ( finalString != null )
                    {
                       co.setMiscParameters( finalString );
                    }

                 }
              }

              // The three conditions below do not overlap: FS with other programs, programs
              // without FS, and FS alone. Each picks one of two lists by appointment mode;
              // insertAppointment sets mode I, which takes the second list of each pair.
              if ( programs.size() > 1 && programs.contains( "FS" ) )
              {
                 if ( !apptMode.equals( "I" ) &&
                      !apptMode.equals( "H" ) )
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004B\'" );
                 }
                 else
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004A\'" );
                 }

              }
              if ( programs.size() > 0 && !programs.contains( "FS" ) )
              {
                 if ( !apptMode.equals( "I" ) &&
                      !apptMode.equals( "H" ) )
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004B\'" );
                 }
                 else
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH002B\',\'SH004A\'" );
                 }

              }

              if ( programs.size() == 1 && programs.contains( "FS" ) )
              {
                 if ( !apptMode.equals( "I" ) &&
                      !apptMode.equals( "H" ) )
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH003A\',\'SH004B\'" );
                 }
                 else
                 {
                    co.setReasonCdList( "\'SH0001\',\'SH003A\',\'SH004A\'" );
                 }
              }

              // The appointment id is set only when program rows were available.
              co.setApptId( apptId );
           }

           // Employee and office are copied from the appointment only when they are non-zero.
           long empId = apptsCargo.getEmpId();
           if ( empId != 0 )
           {
              co.setEmpId( empId );
           }
           long officeNum = apptsCargo.getOfficeNum();
           if ( officeNum != 0 )
           {
              co.setOfficeNumber( officeNum );
           }
        }

        // Uses the two-argument triggerCorrespondence, which creates the correspondence service
        // anew for each call.
        triggered = triggerCorrespondence( co, corrDate );
        return triggered;
     }
     catch ( Exception e )
     {
        Debug.println( "Exception in triggerCorrespondenceWithoutAppt::Correspondence object::" +
                       co.toString() );
        message = "Exception in trigger1830 :";
        throw new GenericBatchException( message +
                                         e.getMessage() );
     }
  }

  /**
   * Builds and initiates the notice for a case without an appointment from its chosen EDGs.
   * Programs are read straight from the EDG cargos, the edge-number and misc-parameter rules are
   * the same as in trigger1830, and the reason list has no mode-dependent code. When
   * initiateCorrespondence returns 0, each EDG is passed to updateEdgTable with scheduled false. A
   * failure there is reported per EDG under a heading added once per call.
   */
  private boolean triggerCorrespondenceWithoutAppt( VEdEligibilityRecertDatesCargo edCargos [],
                                                    long caseNum,
                                                    long empId, long officeNum,
                                                    FwDate corrDate,
                                                    ICoBatch cd )
     throws GenericBatchException
  {
     boolean triggered = true;
     COCorrespondence co = null;
     boolean titleAdded = false;

     StringTokenizer edgNumlist = null;
     int          nDatos = 0;
     String       datos [] = null;
     String       str = null;
     int          l = 0;

     try
     {
        co = new COCorrespondence();
        co.setDocId( "FXX014" );
        co.setIndvId( 0L );

        if ( caseNum != 0 )
        {
           co.setCaseAppNumber( String.valueOf( caseNum ) );
        }
        co.setCaseAppFlag( 'C' );

        long edgNum = 0;
        StringBuffer programCdList = new StringBuffer();
        ArrayList<String> programs = new ArrayList<String>();
        VEdEligibilityRecertDatesCargo edCargo = null;
        String programCd = "";
        StringBuffer nonFSedgNumList = new StringBuffer();

        // With no EDGs, nothing is set or sent and true is returned.
        if ( edCargos != null && edCargos.length > 0 )
        {
           for ( int i = 0; i < edCargos.length; i++ )
           {
              edCargo = edCargos[i];
              edgNum = edCargo.getT1EdgNum();
              programCd = edCargo.getT1ProgramCd();
              if ( programCd != null )
              {
                 if ( programCd.equals( "FS" ) )
                 {
                    co.setEdgeNumber( edgNum );
                 }
                 else
                 {
                    nonFSedgNumList.append( String.valueOf( edgNum ) );

                    if ( nonFSedgNumList.length() > 0 )
                    {
                       nonFSedgNumList.append( "," );
                    }
                 }
              }

              if ( ( programCd != null ) && ( programCd.length() > 0 ) )
              {
                 programCdList.append( programCd );
                 programs.add( programCd );
                 if ( i < edCargos.length - 1 )
                 {
                    programCdList.append( "," );
                 }
              }
           }

           // Program codes are set only when at least one was found.
           if ( programCdList != null && programCdList.length() > 0 )
           {
              co.setAssistanceProgramCode( programCdList.toString() );
           }

           if ( co.getEdgeNumber() != 0 )
           {
              String internStr = null;

              if ( nonFSedgNumList.toString() != null &&
                   !nonFSedgNumList.toString().equals( "" ) &&
                   !nonFSedgNumList.toString().endsWith( "," ) )
              {
                 co.setMiscParameters( nonFSedgNumList.toString() );
              }
              else if ( nonFSedgNumList.toString() != null &&
                        !nonFSedgNumList.toString().equals( "" ) &&
                        nonFSedgNumList.toString().endsWith( "," ) )
              {
                 internStr = nonFSedgNumList.toString();
                 internStr = internStr.substring( 0, internStr.length() - 1 );
                 co.setMiscParameters( internStr );
              }
           }
           else
           if ( co.getEdgeNumber() == 0 )
           {
              // No FS program: the first non-FS EDG becomes the edge number,
              // the remaining ones go into the misc parameters
              edgNumlist = new StringTokenizer( nonFSedgNumList.toString(), "," );
              nDatos = edgNumlist.countTokens();
              datos = new String[nDatos];
              l = 0;
              while ( edgNumlist.hasMoreTokens() )
              {
                 str = edgNumlist.nextToken();
                 datos[l] = str;
                 l++;
              }

              StringBuffer miscBuff = new StringBuffer();

              for ( int i = 0; i < datos.length; i++ )
              {
                 if ( i == 0 )
                 {
                    co.setEdgeNumber( Long.parseLong( datos[i] ) );
                 }
                 else
                 {
                    miscBuff.append( datos[i] );

                    if ( datos.length > 2 )
                    {
                       miscBuff.append( "," );
                    }
                 }
              }

              if ( miscBuff.toString() != null &&
                   !miscBuff.toString().equals( "" ) &&
                   !miscBuff.toString().endsWith( "," ) )
              {
                 co.setMiscParameters( miscBuff.toString() );
              }
              else
              {
                 String finalString = null;

                 if ( miscBuff.toString() != null &&
                      miscBuff.toString().endsWith( "," ) )
                 {
                    finalString = miscBuff.toString();
                    finalString = finalString.substring( 0,
                                                         finalString.length() -
                                                         1 );
                 }
                 if ( finalString != null )
                 {
                    co.setMiscParameters( finalString );
                 }

              }
           }

           // The last assignment wins: FS alone gets its own two-code list, FS with other programs
           // gets three codes, and any set without FS gets the other two-code list.
           if ( ( programs != null ) && ( !programs.isEmpty() ) )
           {
              if ( programs.size() > 1 && programs.contains( "FS" ) )
              {
                 co.setReasonCdList( "\'SH0001\',\'SH002A\',\'SH003A\'" );
              }
              else
              {
                 co.setReasonCdList( "\'SH0001\',\'SH002A\'" );
              }

              if ( programs.size() == 1 && programs.contains( "FS" ) )
              {
                 co.setReasonCdList( "\'SH0001\',\'SH003A\'" );
              }
           }

           if ( empId != 0 )
           {
              co.setEmpId( empId );
           }
           if ( officeNum != 0 )
           {
              co.setOfficeNumber( officeNum );
           }
           // Uses the service that the caller created for the whole pass.
           triggered = triggerCorrespondence( co, corrDate, cd );
           if ( triggered )
           {
              for ( int i = 0; i < edCargos.length; i++ )
              {
                 edCargo = edCargos[i];
                 edgNum = edCargo.getT1EdgNum();
                 try
                 {
                    // Failures are reported per EDG and the loop goes on, so one failed EDG does
                    // not block the others.
                    updateEdgTable( false, caseNum, edgNum );
                 }
                 catch ( Exception e )
                 {
                    if ( !titleAdded )
                    {
                       summaryRpt.setExceptionHeading( summaryRpt.getApproach(),
                                                       "notupdatedReviewPendingCd" );
                       titleAdded = true;
                    }
                    summaryRpt.setExceptionLine( "", (int)caseNum,
                                                 (int)edgNum );
                 }
              }
           }
        }
        return triggered;
     }
     catch ( Exception e )
     {
        Debug.println( "Exception in triggerCorrespondenceWithoutAppt::Correspondence object::" +
                       co.toString() );
        message = "Exception in triggerCorrespondenceWithoutAppt :";
        throw new GenericBatchException( message +
                                         e.getMessage() );
     }
  }

  /**
   * Fills the fields every batch correspondence shares (generate date, print and run mode,
   * language, switches and the batch user), then initiates it on the run's connection with the
   * as-of date. A fresh service is created on every call. A null service or any exception is
   * rethrown wrapped, and a non-zero return from initiateCorrespondence gives false.
   */
  private boolean triggerCorrespondence( COCorrespondence co, FwDate corrDate )
     throws GenericBatchException
  {
     boolean triggered = true;
     try
     {
        co.setGenerateDate( corrDate );
        co.setPrintMode( 'B' );
        co.setRequestUserId( USER_ID );
        co.setDraftSwitch( 'N' );
        co.setRunMode( "B" );
        co.setLangCd( "ES" );
        co.setHistorySwitch( 'N' );
        co.setZipCode( "" );
        co.setCoDetSeq( 0L );
        co.setDocType( '0' );
        co.setPendingTrigSw( '0' );
        co.setIsManualyGenerated( false );
        co.setBenefitNumber( "" );

        ICoBatch cd = (ICoBatch)CoServiceFactory.getInstance().create(ICoBatch.class);

        if ( cd == null )
        {
           message = "Could not load CO Interface ";
           throw new GenericBatchException( message );
        }

        int initiated = cd.initiateCorrespondence( co, this.conn, asOfDate );

        if ( initiated != 0 )
        {
           triggered = false;
        }
        return triggered;
     }
     catch ( Exception e )
     {
        Debug.println( "Exception in triggerCorrespondence::Correspondence object::" +
                       co.toString() );
        message = "Exception in triggerCorrespondence :";
        throw new GenericBatchException( message +
                                         e.getMessage() );
     }

  }

	/**
	 * Triggers CMA correspondence for the distinct cases that have a review in the
	 * given review window. A review due three months after the current date that is
	 * already marked RC gets FXX079 on the first correspondence date; a review due two
	 * months after the current date that is marked RR and not yet started gets FXX077
	 * on the request date for its due date. Cases without a case assignment are
	 * reported and still get the correspondence with the office found for the case.
	 * @param fsReviewDts List
	 * @return boolean false if any correspondence could not be initiated
	 * @throws GenericBatchException 
	 */
	public boolean triggerCMACorrespondence(List fsReviewDts) throws GenericBatchException {
		// Becomes false once any initiation fails or throws, and is never set back to true.
		boolean triggered = true;
		COCorrespondence cmaCo = null;
		boolean titleAdded = false; // to trace the title for CMA correspondence exception details. 
		try {
			int recordCount = 0;
			int corrDateSize = corrDates.size();
			// The counters restart, so the request dates picked in this pass are balanced within
			// the pass.
			if (corrDateCount.isEmpty()) {
				for (int i = 0; i < corrDateSize; i++) {
					corrDateCount.add(new Integer(0));
				}
			} else {
				for (int i = 0; i < corrDateSize; i++) {
					corrDateCount.set(i, new Integer(0));
				}
			}
			summaryRpt.setApproach("Children MA");
			if (currentDate != null && fsReviewDts != null && !fsReviewDts.isEmpty()) {
				Timestamp currentTm = currentDate.getTimestamp();
				FwDate runCalendar = convertTimestampToFwDate(currentTm);
				// The two target months are two and three months after the run month. Example: a
				// run in month 11 targets month 1 and month 2 of the next year.
				runCalendar.add(Calendar.MONTH, 2);
				int revMonth1015A = runCalendar.get(Calendar.MONTH);
				int revYear1015A = runCalendar.get(Calendar.YEAR);
				runCalendar.add(Calendar.MONTH, 1);
				int revMonth1830L = runCalendar.get(Calendar.MONTH);
				int revYear1830L = runCalendar.get(Calendar.YEAR);
				FwCalendar fCalendar = calendar;
				FwDate cCalendar = fCalendar.getDate();
				Object[] edgParams = new Object[3];
				Object[] caseEdgParams = new Object[4];
				// FS Review Start date
				edgParams[0] = fsReviewDts.get(0);
				// FS Review end date
				edgParams[1] = fsReviewDts.get(3);
				// review cutoff date
				edgParams[2] = asOfDate;
				// Distinct CMA cases with reviews from the first day of the FS month to the end of
				// the month after it, paged with next below.
				VEdEligibilityRecertDatesCargo[] edDistinctCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
				.select("findByDistinctCMACaseReview", edgParams);
				VEdEligibilityRecertDatesCargo edDistinctCargo = null;
				VEdEligibilityRecertDatesCargo edCargo = null;
				Timestamp recertReviewDueDt = null;
				Timestamp recertReviewStartDt = null;
				FwDate reviewDt = null;
				FwDate corrDate = null;
				long caseNum = 0;
				long officeNum = 0;
				long edgNum = 0;
				String programCd = "";
				String reviewCd = "";
				int reviewMonth = 0;
				int reviewYear = 0;
				StringBuffer cmaCorrBuffer = new StringBuffer();
				StringBuffer caseAssignBuffer = new StringBuffer();
				VMoEmpcasesDcCasesCollection casesCol = new VMoEmpcasesDcCasesCollection(conn);
				VMoEmpcasesDcCasesCargo[] caseCargos = null;
				VMoEmpcasesDcCasesCargo caseCargo = null;
				Object[] caseParams = null;
				VShBatchEmployeesCollection batchEmpOffColl = new VShBatchEmployeesCollection(conn);
				VShBatchEmployeesCargo batchEmpOffCargo = new VShBatchEmployeesCargo();
				VShBatchEmployeesCargo[] batchEmpOffCargos = null;
				ICoBatch cd = null;
				int initiated = 0;
				String exOffName = "";
				FwDate recertRevDueDt = null;
				while (edDistinctCargos != null && edDistinctCargos.length > 0) {
					for (int edgCount = 0; edgCount < edDistinctCargos.length; edgCount++) {
						edDistinctCargo = edDistinctCargos[edgCount];
						caseNum = edDistinctCargo.getT1CaseNum();
						caseEdgParams[0] = String.valueOf(caseNum);
						// FS Review Start date
						caseEdgParams[1] = fsReviewDts.get(0);
						// FS Review end date
						caseEdgParams[2] = fsReviewDts.get(3);
						// review cutoff date
						caseEdgParams[3] = asOfDate;
						// Only the first EDG returned for the case is used for the correspondence.
						VEdEligibilityRecertDatesCargo[] edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCaseCol
						.select("findByCaseNumCMAReviewDates", caseEdgParams);
						if (edCargos != null && edCargos.length > 0) {
							edCargo = edCargos[0];
							programCd = edCargo.getT1ProgramCd();
							edgNum = edCargo.getT1EdgNum();
							reviewCd = edCargo.getReviewPendingCd();
							recertReviewDueDt = edCargo.getRecertReviewDueDt();
							recertReviewStartDt = edCargo.getRecertReviewStartDt();
							reviewDt = convertTimestampToFwDate(recertReviewDueDt);
							cCalendar = reviewDt;
							reviewMonth = cCalendar.get(Calendar.MONTH);
							reviewYear = cCalendar.get(Calendar.YEAR);
						}
						// A new correspondence per case; its document id stays unset unless one of
						// the two conditions below holds.
						cmaCo = new COCorrespondence();
						// review due three months out that is already marked RC
						if ((reviewMonth == revMonth1830L) && (reviewYear == revYear1830L)
								&& (reviewCd != null && reviewCd.length() > 0) && (reviewCd.equalsIgnoreCase("RC"))) {
							cmaCo.setDocId("FXX079");
							// Generate on the first correspondence date.
							if (corrDates != null && corrDates.size() > 0) {
								// Uses the first correspondence date without any eight-day rule.
								corrDate = calendar.getDate((String) corrDates.get(0));
								cmaCo.setGenerateDate(corrDate);
							}
						} else if ((reviewMonth == revMonth1015A) && (reviewYear == revYear1015A)
								&& ((recertReviewStartDt == null) && (reviewCd != null && reviewCd.length() > 0))
								&& (reviewCd.equalsIgnoreCase("RR"))) {
							cmaCo.setDocId("FXX077");
							// review due two months out that has not been started yet;
							// generate on the request date for the review due date.
							recertRevDueDt = convertTimestampToFwDate(recertReviewDueDt);
							// getRequestDate returns null when no correspondence date lies at
							// least eight days before the due date. On the assigned path below,
							// the case is then buffered as having no correspondence instead of
							// being sent.
							corrDate = getRequestDate(recertRevDueDt);
							cmaCo.setGenerateDate(corrDate);
						}
						cmaCo.setCaseAppNumber(String.valueOf(caseNum));
						cmaCo.setCaseAppFlag('C');
						cmaCo.setIndvId(0);
						cmaCo.setAssistanceProgramCode(programCd);
						cmaCo.setPrintMode('B');
						cmaCo.setRequestUserId(USER_ID);
						cmaCo.setEdgeNumber(edgNum);
						// Cases that match neither condition get no correspondence and are not
						// counted.
						if (cmaCo.getDocId() != null) {
							caseParams = new Object[2];
							caseParams[0] = new Long(caseNum);
							caseParams[1] = new Long(edgNum);
							caseCargos = (VMoEmpcasesDcCasesCargo[]) casesCol.select(
							"findByCaseEdgNum", caseParams);
							// When case assignment rows exist, the office of the last row is used.
							if (caseCargos != null && caseCargos.length > 0) {
								for (int empCount = 0; empCount < caseCargos.length; empCount++) {
									caseCargo = caseCargos[empCount];
									officeNum = caseCargo.getOfficeNum();
								}
								//Office Number has to be set as the office assigned to the CMA case
								cmaCo.setOfficeNumber(officeNum);
								if (corrDate != null) {
									// The service is created on first need and reused for the rest
									// of the pass.
									if (cd == null) {
										// Load the CO batch service once
										cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
									}
									if (cd == null) {
										message = "Could not load CO Interface ";
										throw new GenericBatchException(message);
									}
									try {
										initiated = cd.initiateCorrespondence(cmaCo, conn, asOfDate);
									} catch (Exception e) {
										triggered = false;
										if (!titleAdded) {
											summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "CMACasecorrespondenceException");
											titleAdded = true;
										}
										summaryRpt.setExceptionLine("", (int) caseNum, (int) edgNum);
									}
									if (initiated != 0) {
										triggered = false;
									}
									// Count only while every correspondence so far was initiated.
									if (triggered) {
										cmaCaseCount++;
										recordCount++;
									}
								} else {
									// An assigned case without a correspondence date is listed
									// under the no-correspondence heading at the end of the pass.
									cmaCorrBuffer.append(summaryRpt.setException((int) caseNum, (int) edgNum));
								}
							} else {
								// to get the office number so that it can be 
								//assigned for correspondence.
								noCMACaseCount++;
								// No case assignment. The first row of findByCaseEdgNumber
								// supplies case, EDG, office number and office name for the
								// report, and the office for the correspondence; with no row the
								// office stays 0. The cargo is set on the collection and select is
								// called with the finder name alone.
								batchEmpOffCargo.setT1CaseNum(caseNum);
								batchEmpOffCargo.setT2EdgNum(edgNum);
								batchEmpOffColl.setCargo(batchEmpOffCargo);
								batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl
								.select("findByCaseEdgNumber");
								long exOffNum = 0;
								exOffName = "";
								if (batchEmpOffCargos != null && batchEmpOffCargos.length > 0) {
									caseNum = batchEmpOffCargos[0].getT1CaseNum();
									edgNum = batchEmpOffCargos[0].getT2EdgNum();
									exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
									exOffName = batchEmpOffCargos[0].getOfficeName();
								}
								caseAssignBuffer.append(summaryRpt.setExceptionWithOffice((int) caseNum, (int) edgNum,
										(int) exOffNum, exOffName));
								cmaCo.setOfficeNumber(exOffNum);
								if (cd == null) {
									// Load the CO batch service once
									cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
								}
								if (cd == null) {
									message = "Could not load CO Interface ";
									throw new GenericBatchException(message);
								}
								// On this path the correspondence is initiated whatever corrDate
								// holds. An exception from the service is not caught locally, so
								// it reaches the outer catch and ends the pass with a rethrow.
								initiated = cd.initiateCorrespondence(cmaCo, conn, asOfDate);
								if (initiated != 0) {
									triggered = false;
								} else {
									// Unlike the assigned path, a success here counts toward the
									// commit even after an earlier failure.
									recordCount++;
								}
							}
						}
						// Per-case values are cleared before the next case.
						caseNum = 0;
						edgNum = 0;
						officeNum = 0;
						reviewMonth = 0;
						programCd = "";
						reviewCd = "";
						recertReviewDueDt = null;
						recertReviewStartDt = null;
						reviewDt = null;
						corrDate = null;
						cmaCo = null;
						caseCargos = null;
					}
					// The check runs once per page, not per record. It commits when the page
					// leaves recordCount at or above commitSize, and the count is then reset.
					// Records from the unassigned branch count here even after triggered has
					// turned false.
					if (recordCount >= commitSize) {
						conn.commit();
						recordCount = 0;
					}
					edDistinctCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol
					.next("findByDistinctCMACaseReview");
				}
				// The counters are fields, so these are the run's totals so far.
				summaryRpt.setCMACaseCount(cmaCaseCount);
				summaryRpt.setNoCMACaseCount(noCMACaseCount);
				vEdEligRecertCol.clear();
				casesCol.clear();
				// Buffered exceptions are written after all pages, each kind under its own
				// heading.
				if (cmaCorrBuffer != null && cmaCorrBuffer.length() > 0) {
					String buffer = cmaCorrBuffer.toString();
					if (buffer != null && buffer.length() > 0) {
						summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCorrespondence");
						summaryRpt.setExceptionLine(buffer);
					}
				}
				if (caseAssignBuffer != null && caseAssignBuffer.length() > 0) {
					String buffer = caseAssignBuffer.toString();
					if (buffer != null && buffer.length() > 0) {
						summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasNoCaseAssignment");
						summaryRpt.setExceptionLine(buffer);
					}
				}
			}
		} catch (Exception e) {
			vEdEligRecertCol.clear();
			if (cmaCo != null) {
				Debug.println("Exception in triggerCMACorrespondence::"
						+ "Correspondence object::" + cmaCo.toString());
			}
			message = "Exception in triggerCMACorrespondence :";
			throw new GenericBatchException(message + e.getMessage());
		}
		return triggered;
	}

	/**
	 * Goes through the distinct cases with reviews in the FS and non FS review
	 * windows. Reviews of programs associated with an FS review outside the run's
	 * window that fall into the FS review month are reported for the next run;
	 * remaining reviews already marked RC are updated on the ED/G table and reported.
	 * Errors are written to the summary report instead of being thrown.
	 * @param fsReviewDts List
	 * @param paReviewDts List
	 * @throws GenericBatchException 
	 */
	private void updateReviewPendingCodes(List fsReviewDts, List paReviewDts) throws GenericBatchException {
		Object[] edgParams = new Object[4];
		Object[] edgParams1 = null;
		Object[] caseParam = null;
		ArrayList programs = null;
		HashMap programTmStampMap = null;
		Timestamp reviewDueDtTm = null;
		Timestamp reviewDtTm = null;
		FwDate reviewDt = null;
		FwDate fsBeginDt = null;
		FwDate fsEndDt = null;
		String programCd = "";
		String beginDateStr = "";
		String endDateStr = "";
		long caseNum = 0;
		// Two local collections: one pages the distinct cases, the other holds each case's EDGs
		// and is cleared for every case.
		VEdEligibilityRecertDatesCollection vEdEligCol = new VEdEligibilityRecertDatesCollection(conn);
		VEdEligibilityRecertDatesCollection vEdEligCol1 = new VEdEligibilityRecertDatesCollection(conn);
		StringBuffer nextMonthBuffer = new StringBuffer();
		StringBuffer pendingCdBuffer = new StringBuffer();
		boolean isEDGUpdateTitleAdded = false; // to trace exception details for the UPdate. 
		try {
			summaryRpt.setApproach("Skipped Case/Edg's ");
			// FS Review Start Date
			edgParams[0] = (String) fsReviewDts.get(0);
			// FS Review End Date
			edgParams[1] = (String) fsReviewDts.get(1);
			// Non FS Review Start Date
			edgParams[2] = (String) paReviewDts.get(0);
			// Non FS Review end Date
			edgParams[3] = (String) paReviewDts.get(1);
			// Distinct cases with reviews in the FS month or in the PA window, which runs from
			// cutoff entry 1 to cutoff entry 2.
			VEdEligibilityRecertDatesCargo[] vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligCol
			.select("findByDistinctCaseNum", edgParams);
			VEdEligibilityRecertDatesCargo vEdEligCargo = null;
			VEdEligibilityRecertDatesCargo vEdEligCargo1 = null;
			VEdEligibilityRecertDatesCargo[] vEdEligCargos1 = null;
			VEdEligibilityRecertDatesCargo[] vEdEligCargos2 = null;
			EdCaseRecertDatesCargo[] edCaseCargos = null;
			EdCaseRecertDatesCargo edCargo = null;
			int fsMonth = 0;
			int fsYear = 0;
			ArrayList v = null;
			VEdEligibilityRecertDatesCargo vEdCargo = null;
			String pCd = null;
			Timestamp reviewDueDt = null;
			String reviewPendingCd = null;
			FwDate recertReviewDueDate = null;
			while (vEdEligCargos != null && vEdEligCargos.length > 0) {
				for (int edgCount = 0; edgCount < vEdEligCargos.length; edgCount++) {
					vEdEligCargo = vEdEligCargos[edgCount];
					caseNum = vEdEligCargo.getT1CaseNum();
					caseParam = new Object[1];
					caseParam[0] = new Long(caseNum);
					// The same program and due-date collection as in the booking passes.
					edCaseCargos = (EdCaseRecertDatesCargo[]) edCaseRecertCol.select(
					"findByCaseNum", caseParam);
					programs = new ArrayList();
					programTmStampMap = new HashMap();
					if (edCaseCargos != null && edCaseCargos.length > 0) {
						for (int edgCount1 = 0; edgCount1 < edCaseCargos.length; edgCount1++) {
							edCargo = edCaseCargos[edgCount1];
							programCd = edCargo.getProgramCd();
							reviewDtTm = edCargo.getRecertReviewDueDt();
							programTmStampMap.put(programCd, reviewDtTm);
							if (programCd != null && programCd.length() > 0) {
								programs.add(programCd);
							}
						}
					}
					edgParams1 = new Object[4];
					if (programs != null && !programs.isEmpty()) {
						if (programs.contains("FS")) {
							if (programTmStampMap != null && !programTmStampMap.isEmpty()) {
								reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
							}
							if (reviewDueDtTm != null) {
								reviewDt = convertTimestampToFwDate(reviewDueDtTm);
							}
							if (reviewDt != null) {
								fsMonth = reviewDt.get(Calendar.MONTH);
								fsYear = reviewDt.get(Calendar.YEAR);
							}
							if (fsReviewDts != null && !fsReviewDts.isEmpty()) {
								beginDateStr = (String) fsReviewDts.get(0);
								beginDateStr = formatString(beginDateStr);
								fsBeginDt = calendar.getDate(beginDateStr);
								endDateStr = (String) fsReviewDts.get(1);
								endDateStr = formatString(endDateStr);
								fsEndDt = calendar.getDate(endDateStr);
							}
							if (reviewDt != null && fsBeginDt != null && fsEndDt != null) {
								if ((reviewDt.getFormattedDate().equals(fsBeginDt.getFormattedDate()) || reviewDt.after(fsBeginDt))
										&& (reviewDt.getFormattedDate().equals(fsEndDt.getFormattedDate()) || reviewDt
												.before(fsEndDt))) {
									// if fs review date is within run's start date and end date
									edgParams1[0] = String.valueOf(caseNum);
									edgParams1[1] = (String) fsReviewDts.get(2);
									edgParams1[2] = (String) fsReviewDts.get(3);
									edgParams1[3] = asOfDate;
									// The same EDG query and three-way choice as in the booking
									// passes, without building slot windows.
									vEdEligCargos1 = (VEdEligibilityRecertDatesCargo[]) vEdEligCol1
									.select("findByCaseNumReviewDates", edgParams1);
								} else {
									// if FS Review date is not within run's start date and end date - then for associated programs to FS 
									edgParams1[0] = String.valueOf(caseNum);
									edgParams1[1] = (String) fsReviewDts.get(2);
									edgParams1[2] = (String) fsReviewDts.get(3);
									edgParams1[3] = asOfDate;
									vEdEligCargos2 = (VEdEligibilityRecertDatesCargo[]) vEdEligCol1
									.select("findByCaseNumReviewDates", edgParams1);
									v = new ArrayList();
									if (vEdEligCargos2 != null && vEdEligCargos2.length > 0) {
										for (int edgCount2 = 0; edgCount2 < vEdEligCargos2.length; edgCount2++) {
											vEdCargo = vEdEligCargos2[edgCount2];
											pCd = vEdCargo.getT1ProgramCd();
											long caseNumber = vEdCargo.getT1CaseNum();
											long edgNumber = vEdCargo.getT1EdgNum();
											reviewDueDt = vEdCargo.getRecertReviewDueDt();
											recertReviewDueDate = convertTimestampToFwDate(reviewDueDt);
											if (!pCd.equalsIgnoreCase("FS")) {
												int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);
												int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);
												// A non-FS EDG due in the same month and year as the
												// FS review is listed for the next run under
												// pickNextRun and not updated now. Other non-FS EDGs
												// go on to the RC check.
												if ((assocPAYear == fsYear) && (assocPAMonth == fsMonth)) {
													// if the review date falls into the same month for both FS review 
													//and Associated program's review date then this case will be picked for 
													//the next run. Add it to the exception report.
													nextMonthBuffer.append(summaryRpt.setException((int) caseNumber, (int) edgNumber));
												} else {
													// the review date falls into a month that is different from the FS review date
													//then set the case as eligible for review
													v.add(vEdEligCargos2[edgCount2]);
												}
											}
										}
										vEdEligCargos1 = new VEdEligibilityRecertDatesCargo[v.size()];
										v.toArray(vEdEligCargos1);
									}
								}
							}
						} else {
							edgParams1[0] = String.valueOf(caseNum);
							edgParams1[1] = (String) paReviewDts.get(2);
							edgParams1[2] = (String) paReviewDts.get(3);
							edgParams1[3] = asOfDate;
							vEdEligCargos1 = (VEdEligibilityRecertDatesCargo[]) vEdEligCol1
							.select("findByCaseNumReviewDates", edgParams1);
						}
					}
					// Among the chosen EDGs, those already marked RC go through updateEdgTable
					// with scheduled false and are listed under updatedReviewPendingCd. They are
					// listed even when the update raised an error and was reported.
					if (vEdEligCargos1 != null && vEdEligCargos1.length > 0) {
						for (int count = 0; count < vEdEligCargos1.length; count++) {
							vEdEligCargo1 = vEdEligCargos1[count];
							long caseNum1 = vEdEligCargo1.getT1CaseNum();
							long edgNum1 = vEdEligCargo1.getT1EdgNum();
							// A null pending code raises NullPointerException from
							// equalsIgnoreCase, which the outer catch turns into one report line,
							// ending the pass.
							reviewPendingCd = vEdEligCargo1.getReviewPendingCd();
							//Update the ED/G for reviews that are already marked RC.
							if (reviewPendingCd.equalsIgnoreCase("RC")) {
								try {
									updateEdgTable(false, caseNum1, edgNum1);
								} catch (Exception e) {
									if (!isEDGUpdateTitleAdded) {
										summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "notupdatedReviewPendingCd");
										isEDGUpdateTitleAdded = true;
									}
									summaryRpt.setExceptionLine("", (int) caseNum1, (int) edgNum1);
								}
								pendingCdBuffer.append(summaryRpt.setException((int) caseNum1, (int) edgNum1));
							}
						}
					}
					vEdEligCargos1 = null;
					vEdEligCargos2 = null;
					vEdEligCol1.clear();
				}
				vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligCol
				.next("findByDistinctCaseNum");
			}
			vEdEligCol.clear();
			if (nextMonthBuffer != null && nextMonthBuffer.length() > 0) {
				String buffer = nextMonthBuffer.toString();
				if (buffer != null && buffer.length() > 0) {
					summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "pickNextRun");
					summaryRpt.setExceptionLine(buffer);
				}
			}
			if (pendingCdBuffer != null && pendingCdBuffer.length() > 0) {
				String buffer = pendingCdBuffer.toString();
				if (buffer != null && buffer.length() > 0) {
					summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "updatedReviewPendingCd");
					summaryRpt.setExceptionLine(buffer);
				}
			}
		} catch (Exception e) {
			// Errors end this pass without stopping the run: one line with the case number goes to
			// the report, nothing is rethrown, and processScheduling goes on.
			vEdEligCol.clear();
			message = "Exception in updateReviewPendingCodes for case :" + caseNum + ":" + e.getMessage();
			summaryRpt.setExceptionLine(message, (int) caseNum, 0);
		}
	}

    //~ Methods ================================================================

    private void updateAllPendingCodes(List fsReviewDts, List paReviewDts) throws GenericBatchException
    {
        // Repeats the RC update over the ED case recert tables. Distinct cases with reviews in the
        // FS month or the PA window are paged and their EDGs are chosen in the same three ways.
        // Every chosen EDG already marked RC is passed to updateEdgTable and listed under
        // updatedAllReviewPendingCd. Errors become a report line and are not rethrown.
        Object[]                              edgParams                   = new Object[4];
        Object[]                              edgParams1                   = null;
        Object[]                              caseParam                   = null;
        ArrayList                             programs                    = null;
        HashMap                               programTmStampMap           = null;
        Timestamp                             reviewDueDtTm               = null;
        Timestamp                             reviewDtTm                  = null;
        FwDate                                reviewDt                    = null;
        FwDate                                fsBeginDt                   = null;
        FwDate                                fsEndDt                     = null;
        String                                programCd                   = "";
        String                                beginDateStr                = "";
        String                                endDateStr                  = "";
        long                                  caseNum                     = 0;
        EdCaseRecertDatesCollection           edCaseCol                   = new EdCaseRecertDatesCollection(conn);
        EdCaseRecertDatesCollection           edCaseCol1                  = new EdCaseRecertDatesCollection(conn);
        StringBuffer                          nextMonthBuffer             = new StringBuffer();
        StringBuffer                          pendingCdBuffer             = new StringBuffer();
        boolean                               isEDGUpdateTitleAdded       = false;


        try
        {
          summaryRpt.setApproach("Case/Edg's Which Are Leftover With RC As Pending Code");
          edgParams[0] = (String) fsReviewDts.get(0);
          edgParams[1] = (String) fsReviewDts.get(1);
          edgParams[2] = (String) paReviewDts.get(0);
          edgParams[3] = (String) paReviewDts.get(1);
          // findByDistinctCaseNum on the ED case table, with the FS month bounds and the PA window
          // bounds.
          EdCaseRecertDatesCargo[]              edCaseCargos                =  (EdCaseRecertDatesCargo[]) edCaseCol.select("findByDistinctCaseNum",edgParams);
          EdCaseRecertDatesCargo                edCaseCargo                 =  null;
          EdCaseRecertDatesCargo                edCaseCargo1                =  null;
          EdCaseRecertDatesCargo[]              edCaseCargos1                =  null;
          EdCaseRecertDatesCargo[]              edCaseCargos2                =  null;
          EdCaseRecertDatesCargo[]              caseCargos                   =  null;
          EdCaseRecertDatesCargo                edCargo                     = null;
          FwDate                                begDt                       = null;
          FwDate                                endDt                       = null;
          FwDate                                revDt                       = null;
          String                                begStr                      = null;
          String                                endStr                      = null;
          int fsMonth = 0; int fsYear = 0;
          ArrayList                             v                           = null;
          EdCaseRecertDatesCargo                vEdCargo                    = null;
          String                                pCd                         = null;
          Timestamp                             reviewDueDt                 = null;
          FwDate                                recertReviewDueDate         = null;
          String                                reviewPendingCd             = null;
          while(edCaseCargos!=null && edCaseCargos.length>0)
          {
            for(int edgCount=0;edgCount<edCaseCargos.length;edgCount++)
            {
              edCaseCargo   =  edCaseCargos[edgCount];
              caseNum             =  edCaseCargo.getCaseNum();
              caseParam     =  new Object[1];
              caseParam[0]  =  new Long(caseNum);
              caseCargos    =  (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByCaseNum",caseParam);
              programs			    =  new ArrayList();
              // a map <PgmCd,tmStamp> used to compare review date for multiple
              // programs in the same month for a case.
              programTmStampMap = new HashMap();
              // The FS month bounds are parsed for each case, for the FS-row filter below.
              if(fsReviewDts!=null && !fsReviewDts.isEmpty())
              {
                begStr = (String)fsReviewDts.get(0);
                begStr = formatString(begStr);
                begDt = calendar.getDate(  begStr );
                endStr = (String)fsReviewDts.get(1);
                endStr = formatString(endStr);
                endDt = calendar.getDate(  endStr );
              }
              if(caseCargos!=null && caseCargos.length>0)
              {
                for(int edgCount1=0;edgCount1<caseCargos.length;edgCount1++)
                  {
                    edCargo                   = caseCargos[edgCount1];
                    programCd            = edCargo.getProgramCd();
                    reviewDtTm      = edCargo.getRecertReviewDueDt();
                    revDt = convertTimestampToFwDate(reviewDtTm);
                    if(programCd.equalsIgnoreCase("FS"))
                    {
                      // The first FS row is always kept, and rows are also kept when either bound
                      // is missing; a later FS row replaces the first only when its due date is
                      // inside the FS month. Example: if the first FS row is due outside the month
                      // and the second inside, the map ends with the second's date. If the first
                      // is inside and the second outside, the second is skipped.
                      if( (!programTmStampMap.containsKey("FS")) || (begDt == null) || (endDt == null) || ( ( revDt.getFormattedDate().equals(begDt.getFormattedDate()) || (revDt.after(begDt) ) ) && (((revDt.getFormattedDate()).equals(endDt.getFormattedDate())) || revDt.before(endDt) ) ) )
                      {
                        programTmStampMap.put(programCd,reviewDtTm);
                        if(programCd!= null && programCd.length()>0)
                          programs.add(programCd);
                      }
                    }
                    else
                    {
                      programTmStampMap.put(programCd,reviewDtTm);
                      if(programCd!= null && programCd.length()>0)
                        programs.add(programCd);
                    }
                  }
              }
              // Three arguments here: the ED case finder takes no as-of date.
              edgParams1  =  new Object[3];
              if(programs!=null && !programs.isEmpty())
              {
                if(programs.contains("FS"))
                {
                  //get the FS Recert Rev Due Date
                  if (programTmStampMap != null && !programTmStampMap.isEmpty())
                  {
                    reviewDueDtTm = (Timestamp) programTmStampMap.get("FS");
                  }
                  // get the FS Recert Review Date Month and Year. It will be used as reference
                  if (reviewDueDtTm != null)
                  {
                    reviewDt = convertTimestampToFwDate(reviewDueDtTm);
                  }
                    if(reviewDt != null)
                    {
                      fsMonth = reviewDt.get(Calendar.MONTH);
                      fsYear = reviewDt.get(Calendar.YEAR);
                    }
                    if(fsReviewDts != null && !fsReviewDts.isEmpty())
                    {
                      beginDateStr = (String) fsReviewDts.get(0);
                      beginDateStr = formatString(beginDateStr);
                      fsBeginDt = calendar.getDate( beginDateStr );
                      endDateStr = (String) fsReviewDts.get(1);
                      endDateStr = formatString(endDateStr);
                      fsEndDt = calendar.getDate( endDateStr );
                    }
                    if ( (reviewDt != null) && (fsBeginDt != null) && (fsEndDt != null) )
                    {
                      if(( (reviewDt.getFormattedDate()).equals(fsBeginDt.getFormattedDate()) || (reviewDt.after( fsBeginDt )) )  &&  (((reviewDt.getFormattedDate()).equals(fsEndDt.getFormattedDate())) || reviewDt.before( fsEndDt )))
                      {
                        edgParams1[0] = String.valueOf(caseNum);
                        edgParams1[1] = (String) fsReviewDts.get(2);
                        edgParams1[2] = (String) fsReviewDts.get(3);
                        edCaseCargos1  =  (EdCaseRecertDatesCargo[]) edCaseCol1.select("findByCaseNumReviewDates",edgParams1);
                      }
                      else
                      {
                        v = new ArrayList() ;
                        edgParams1[0] = String.valueOf(caseNum);
                        edgParams1[1] = (String) fsReviewDts.get(2);
                        edgParams1[2] = (String) fsReviewDts.get(3);
                        edCaseCargos2  =  (EdCaseRecertDatesCargo[]) edCaseCol1.select("findByCaseNumReviewDates",edgParams1);
                        if(edCaseCargos2!=null && edCaseCargos2.length>0)
                        {
                          for(int edgCount2=0;edgCount2<edCaseCargos2.length;edgCount2++)
                          {
                            vEdCargo = edCaseCargos2[edgCount2];
                            pCd   = vEdCargo.getProgramCd();
                      		  long caseNumber = vEdCargo.getCaseNum();
                         		long edgNumber = vEdCargo.getEdgNum();
                         		reviewDueDt =  vEdCargo.getRecertReviewDueDt();
							      				recertReviewDueDate =  convertTimestampToFwDate(reviewDueDt);
                            if(pCd.equalsIgnoreCase("FS"))
    				            	{
                              ;// FS records are left untouched
  					              }
  							          else
                      {
    								    	int assocPAMonth = recertReviewDueDate.get(Calendar.MONTH);
  							          	int assocPAYear = recertReviewDueDate.get(Calendar.YEAR);
  							          	if( (assocPAYear == fsYear) && (assocPAMonth == fsMonth) ) // if the pa is for same month
  												  {
  											    	nextMonthBuffer.append( summaryRpt.setException((int) caseNumber,(int) edgNumber));
  								          }
  								          else
  								          {
                              v.add(edCaseCargos2[edgCount2]);
  								          }
  								        }
  						          }
						            edCaseCargos1  =  new EdCaseRecertDatesCargo[v.size()];
				            		v.toArray(edCaseCargos1);
                        }
                      }
                    }

                }
                else
                {
                  edgParams1[0] = String.valueOf(caseNum);
                  edgParams1[1] = (String) paReviewDts.get(2);
                  edgParams1[2] = (String) paReviewDts.get(3);
                  edCaseCargos1  = (EdCaseRecertDatesCargo[]) edCaseCol1.select("findByCaseNumReviewDates",edgParams1);
                }
              }
              if(edCaseCargos1!=null && edCaseCargos1.length>0)
                {
                  for(int count=0;count<edCaseCargos1.length;count++)
                  {
                    edCaseCargo1 = edCaseCargos1[count];
                    long caseNum1  =  edCaseCargo1.getCaseNum();
                    long edgNum1 =  edCaseCargo1.getEdgNum();
                    reviewPendingCd = edCaseCargo1.getReviewPendingCd();
                    // RC EDGs are updated and listed. A failed update is reported under
                    // notupdatedReviewPendingCd, and the EDG is still listed.
                    if( reviewPendingCd.equalsIgnoreCase("RC"))
                    {
    									try
            					{
            					  updateEdgTable(false,caseNum1,edgNum1);
            					}
            					catch(Exception e)
            					{
            					  if(!isEDGUpdateTitleAdded)
            					  {
            					  	summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"notupdatedReviewPendingCd");
            					  	isEDGUpdateTitleAdded=true;
            					  }
            					  summaryRpt.setExceptionLine("",(int) caseNum1,(int) edgNum1);
            					}
            					pendingCdBuffer.append( summaryRpt.setException((int) caseNum1,(int) edgNum1));
                    }
                  }
                }
              edCaseCargos1=null;
              edCaseCargos2=null;
              edCaseCol1.clear();
            }
            edCaseCargos = (EdCaseRecertDatesCargo[]) edCaseCol.next("findByDistinctCaseNum");
          }
          edCaseCol.clear();
          if(pendingCdBuffer!=null && pendingCdBuffer.length()>0)
  				{
            String buffer = pendingCdBuffer.toString();
            if( buffer!=null && buffer.length()>0)
            {
    					summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"updatedAllReviewPendingCd");
    					summaryRpt.setExceptionLine(buffer);
            }
  				}
				}
				catch(Exception e)
				{
          edCaseCol.clear();
          edCaseCol1.clear();
          message =  "Exception in updateAllPendingCodes for case :" + caseNum + ":" + e.getMessage();
          summaryRpt.setExceptionLine(message,(int) caseNum,0);
        }

  	 }

    /**
     * Makes two passes over the CMA review rows. The first goes through VEdEligibilityRecertDates
     * with the FS month and the as-of date, the second through the ED case recert table by due
     * date. Every row marked RC is sent to updateEdgTable with scheduled false. Failed updates are
     * reported under one heading shared by both passes; any other error becomes a report line and
     * is not rethrown.
     */
    private void updateCMAReviewPendingCode(List fsReviewDts) throws GenericBatchException
    {
  		long caseNum = 0;
   		long edgNum = 0;
   		try
      {
  				boolean titleAdded  = false;
          // Shares the Children MA approach label with triggerCMACorrespondence, which runs next
          // and reads the same pending codes.
          summaryRpt.setApproach("Children MA");
          if(fsReviewDts!=null && !fsReviewDts.isEmpty())
          {
            Object[]  edgParams             =  new Object[3];
            edgParams[0]   = fsReviewDts.get(0);
            edgParams[1]   = fsReviewDts.get(1);
            edgParams[2]   = asOfDate;
            VEdEligibilityRecertDatesCargo[] edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.select("findByReviewDatesAssistCode",edgParams);
            VEdEligibilityRecertDatesCargo                edCargo                     = null;
  							String                                reviewCd                      = "";
        		  while(edCargos!=null && edCargos.length>0)
         			{
               for(int edgCount=0;edgCount<edCargos.length;edgCount++)
               {
                 edCargo = edCargos[edgCount];
          				 caseNum	=	edCargo.getT1CaseNum();
                 edgNum	= edCargo.getT1EdgNum();
          				 reviewCd = edCargo.getReviewPendingCd();
          				 // A null pending code raises NullPointerException and ends both passes
          				 // through the outer catch.
          				 if( reviewCd.equalsIgnoreCase("RC"))
        				   // update records whose pending code is RC
            			{
                    try
    									{
    									  updateEdgTable(false,caseNum,edgNum);
    									}
    									catch(Exception e)
    									{
    									  if(!titleAdded)
    									  {
    									  	summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"notupdatedCMAReviewPendingCd");
    									  	titleAdded=true;
    									  }
    									  summaryRpt.setExceptionLine("",(int) caseNum,(int) edgNum);
    									}
    								}
                 }
               edCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligRecertCol.next("findByReviewDatesAssistCode");
            	}
            	 vEdEligRecertCol.clear();
               Object[] edgParams1    = new Object[2];
               edgParams1[0] = fsReviewDts.get(0);
               edgParams1[1] = fsReviewDts.get(1);
        		   // The second pass takes only the FS month bounds, with no as-of date.
        		   EdCaseRecertDatesCargo[]      edCaseRecertCargos   =  (EdCaseRecertDatesCargo[]) edCaseRecertCol.select("findByDueDtAssistCode",edgParams1);
           		EdCaseRecertDatesCargo        edCaseRecertCargo       =  null;
   						String                        reviewPendingCd = "";
         			while(edCaseRecertCargos!=null && edCaseRecertCargos.length>0)
         			{
               for(int edgCount=0;edgCount<edCaseRecertCargos.length;edgCount++)
               {
    						  edCaseRecertCargo        =  edCaseRecertCargos[edgCount];
          				caseNum	=	edCaseRecertCargo.getCaseNum();
          				edgNum	=	edCaseRecertCargo.getEdgNum();
          				reviewPendingCd = edCaseRecertCargo.getReviewPendingCd();
          				if( reviewPendingCd.equalsIgnoreCase("RC"))
            			{
        		  	    try
    									{
    									  updateEdgTable(false,caseNum,edgNum);
    									}
    									catch(Exception e)
    									{
    									  if(!titleAdded)
    									  {
    									  	summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"notupdatedCMAReviewPendingCd");
    									  	titleAdded=true;
    									  }
    									  summaryRpt.setExceptionLine("",(int) caseNum,(int) edgNum);
    									}
    								}
  						  }
            edCaseRecertCargos = (EdCaseRecertDatesCargo[]) edCaseRecertCol.next("findByDueDtAssistCode");
  					}
  					edCaseRecertCol.clear();
  				}
    	}


    	catch(Exception e)
  			{
   			vEdEligRecertCol.clear();
   			edCaseRecertCol.clear();
   			message = "Exception in updateCMAReviewPendingCode for case/edg :" + caseNum + "/" + edgNum + ":" + e.getMessage();
        summaryRpt.setExceptionLine(message,(int) caseNum,(int) edgNum);
  		}

    }

    /**
     * Returns RR when the due date is on or before the end of the program's window, otherwise RC.
     * FS, and other programs of a case that also has FS, compare with the last day of the FS
     * month. ME, MC and CC compare with the last day of the LTC month. The rest must fall strictly
     * before the third cutoff. Each call reloads the windows and overwrites the shared cutOffDates
     * field. A null due date or a missing program code throws.
     */
    public String getReviewPendingCode(String programCd, Timestamp reviewDueTm, boolean isHavingFS)throws GenericBatchException
      {
        String reviewPendingCd = "RC";
  			FwDate reviewDueDt = null ;
   			try
   			{
  				if(reviewDueTm!= null)
   				{
          	//  convert the review due timestamp to a date
          	reviewDueDt = convertTimestampToFwDate(reviewDueTm);
   			}
   			else
    			{
    				message = "Exception in getReviewPendingCode : Recert Review Due Date is null ";
    				throw new GenericBatchException(message);
    			}
   				if(programCd!= null && programCd.length()>0)
   				{
   		   			// All four lists are rebuilt on every call, including reference-table reads
   		   			// for the cutoffs. cutOffDates is assigned before getPAReviewDates runs
   		   			// because that method reads the field.
   		   			List fsReviewDates = getFSReviewDates();
   	  				cutOffDates = getCutOffDates();
   			   		List paReviewDates = getPAReviewDates();
   			  		List ltcReviewDates = getLTCReviewDates();
   			   		if(programCd.equalsIgnoreCase("FS"))
   			   		{
   			   				if(fsReviewDates!= null && !fsReviewDates.isEmpty())
                  {
   		 							// Entry 1 of the FS list is the last day of the FS month.
   		 							String fsBeginStr = (String)fsReviewDates.get(1);
   		 							fsBeginStr =  formatString(fsBeginStr);
   		  			  		FwDate fsBeginDt = calendar.getDate( fsBeginStr );
   		  			  		// Example: an FS due date on the last day of the FS month gives RR; a
   		  			  		// due date on the following day keeps RC.
   		  			  		if(reviewDueDt!=null && ( (reviewDueDt.getFormattedDate()).equals(fsBeginDt.getFormattedDate()) || (reviewDueDt.before( fsBeginDt )) ) )
   		     				{
   		     					reviewPendingCd = "RR";
   		     				}
                  }
   			   		}
   			   		else if(programCd.equalsIgnoreCase("ME") || programCd.equalsIgnoreCase("MC") || programCd.equalsIgnoreCase("CC"))
   			   		{
   			   				if(ltcReviewDates!= null && !ltcReviewDates.isEmpty())
                  {
     								// Entry 1 of the LTC list is the last day of the month four
     								// months after the run month.
     								String ltcBeginStr = (String)ltcReviewDates.get(1);
     								ltcBeginStr =  formatString(ltcBeginStr);
     				  		FwDate ltcBeginDt = calendar.getDate( ltcBeginStr );
     				  		if(reviewDueDt!=null && ( (reviewDueDt.getFormattedDate()).equals(ltcBeginDt.getFormattedDate()) || (reviewDueDt.before( ltcBeginDt )) ) )
     				 		{
     				 			reviewPendingCd = "RR";
     				 		}
                  }
   			   		}
            else
            {
              if(isHavingFS)
              {
                  if(fsReviewDates!= null && !fsReviewDates.isEmpty())
                  {
  		 							String fsBeginStr = (String)fsReviewDates.get(1);
  		 							fsBeginStr =  formatString(fsBeginStr);
  		  			  		FwDate fsBeginDt = calendar.getDate( fsBeginStr );
  		  			  		if(reviewDueDt!=null && ( (reviewDueDt.getFormattedDate()).equals(fsBeginDt.getFormattedDate()) || (reviewDueDt.before( fsBeginDt )) ) )
  		     				{
  		     					reviewPendingCd = "RR";
  		     				}
                  }
  		     			}
              else
              {
                if(paReviewDates!= null && !paReviewDates.isEmpty())
                {
  								String paBeginStr = (String)paReviewDates.get(1);
  								paBeginStr =  formatString(paBeginStr);
   								FwDate paBeginDt = calendar.getDate( paBeginStr );
   								// Strictly before: a due date equal to the third cutoff stays RC.
   								if(reviewDueDt!=null && ( reviewDueDt.before( paBeginDt ) ) )
   								{
   									reviewPendingCd = "RR";
   								}
                }
   						}
   					}
   				}
   				else
   				{
   					message = "Exception in getReviewPendingCode : Program code is null/not passed ";
   					throw new GenericBatchException(message);
   				}
   				return reviewPendingCd;
  		}
  		catch(Exception e)
  		{

   			message = "Exception in getReviewPendingCode :";
   			throw new GenericBatchException(message + e.getMessage());
   		}
    }

    private List getLTCReviewDates()throws GenericBatchException{
     	int month = 0;
   		int year = 0;
      int days = 0;
      // Holds two formatted dates, or stays empty when the run date is null.
      ArrayList ltcReviewDates = new ArrayList();
     	try
      {
        if(currentDate != null)
        {
        // LTC review window: first and last day of the month four months after the current date
        Timestamp currentTm = currentDate.getTimestamp();
        FwDate caltc = convertTimestampToFwDate(currentTm);
        caltc.add(Calendar.MONTH,4);
        year=caltc.get(Calendar.YEAR);
        month=caltc.get(Calendar.MONTH);
        // The month's length is read before the day is moved to the 1st.
        days=caltc.getActualMaximum(Calendar.DATE);
        // set the date to 1st of the month the calendar is
        caltc.set(year,month,1);
        FwDate ltcBeginDate = caltc;
        String ltcBeginDtStr = formatString(ltcBeginDate.getFormattedDate());
 				ltcReviewDates.add(0,ltcBeginDtStr);
        // get the date to last date of the month the calendar is
        caltc.set(year,month,days);
        FwDate ltcEndDate = caltc;
        String ltcEndDtStr = formatString(ltcEndDate.getFormattedDate());
        ltcReviewDates.add(1,ltcEndDtStr);
        }
        return ltcReviewDates;
      }
     	catch(Exception e)
      {
    		message = "Exception in getLTCReviewDates method :";
      		throw new GenericBatchException(message + e.getMessage());
    	}
   	}

    /**
     * Sends the appointment correspondence for one EDG without an employee. Case and program come
     * from the arguments, the reason list depends on whether the program is FS, and edge and
     * office numbers are set only when they are non-zero. When the service returns 0, the EDG goes
     * to updateEdgTable with scheduled false.
     */
    private boolean trigger1830WithoutEmpId(String programCd, long caseNum, long officeNum,FwDate corrDate,long edgNum, ICoBatch cd)throws GenericBatchException
    {
      boolean triggered = true;
      try
      {
        COCorrespondence co = new COCorrespondence();
        co.setDocId("FXX014");
        co.setIndvId(0);
        if(caseNum!=0)
         co.setCaseAppNumber((String.valueOf(caseNum)));
        co.setCaseAppFlag('C');
        if(programCd!= null && programCd.length()>0)
        co.setAssistanceProgramCode(programCd);

        if(programCd!=null)
  			{
  				if(programCd.equals("FS"))
         {
          	co.setReasonCdList("'SH0001','SH003A'");
         }
          else
           {
             co.setReasonCdList("'SH0001','SH002A'");
           }
      	}
        if(edgNum!=0)
          co.setEdgeNumber(edgNum);
        if(officeNum != 0)
          co.setOfficeNumber(officeNum);
        // Uses the service passed in, and creates one only if it is null.
        triggered =  triggerCorrespondence(co, corrDate, cd);
        if(triggered)  //only if triggered then update the EDG
          updateEdgTable(false,caseNum,edgNum);
      return triggered;
      }
      catch(Exception e)
   		 {
   			message = "Exception in trigger1830WithoutEmpId :" ;
   			throw new GenericBatchException(message + e.getMessage());
   		}
    }

	
	/* ---------------------- Process to trigger Correspondences for "Case/Edg's with wrong office association/no office/multiple employee association" cases ---------------------- */
	
	
	private void triggerCorresForOfficeDiscCases(List fsReviewDts, List paReviewDts) throws GenericBatchException {
		
		// Handles every EDG with a review in the FS month or the PA window. The correspondence
		// date comes from the EDG's due date, and an office is sought through up to three lookups.
		// When one is found, the EDG is reported with that office and trigger1830WithoutEmpId
		// sends the correspondence. The correspondence-date counters are not reset here, so they
		// carry on from triggerCMACorrespondence.
		Object[] edgParams = new Object[4];
		Object[] caseEdgParams = null;
		Object[] caseParams = null;
		Object[] offParams = null;
		VEdEligibilityRecertDatesCollection vEdEligCol = new VEdEligibilityRecertDatesCollection(conn);
		VMoEmpcasesDcCasesCollection vMoEmpDcCaseCol = new VMoEmpcasesDcCasesCollection(conn);
		DcCasesCollection dcCasesCol = new DcCasesCollection(conn);
		MoOfficesCollection moOfficeCol = new MoOfficesCollection(conn);
		 
		long caseNum = 0, edgNum = 0;
		String pgCd = null;
		Timestamp recertReviewDueDt = null;
		FwDate corrDate = null, reviewDate = null;
		boolean isCoTitleAdded = false;
		// The service is created before the try, so a failure to create it leaves the method as an
		// exception rather than as a report line.
		ICoBatch cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
		
		try {
			summaryRpt.setApproach("Case/Edg's with wrong office association/no office/multiple employee association but correspondence sent");
			edgParams[0] = (String) fsReviewDts.get(0);
			edgParams[1] = (String) fsReviewDts.get(1);
			edgParams[2] = (String) paReviewDts.get(0);
			edgParams[3] = (String) paReviewDts.get(1);
			// All EDGs with reviews in the FS month or the PA window, paged by next below.
			VEdEligibilityRecertDatesCargo[] vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligCol.select("findByReviewDates", edgParams);
			
		
			VEdEligibilityRecertDatesCargo vEdEligCargo = null;
			VMoEmpcasesDcCasesCargo[] vMoEmpDcCaseCargos = null, vMoEmpDcCaseCargos1 = null;
			DcCasesCargo[] dcCasesCargos = null;
			DcCasesCargo dcCasesCargo = null;
			MoOfficesCargo[] moOfficesCargos = null;
			boolean isTitleAdded = false, officeFound = false;
			VShBatchEmployeesCollection batchEmpOffColl = new VShBatchEmployeesCollection(conn);
			VShBatchEmployeesCargo batchEmpOffCargo = new VShBatchEmployeesCargo();
			VShBatchEmployeesCargo batchEmpOffCargos[] = null;
			DcCasesCargo dcCargo = null;
			MoOfficesCargo cargo = null;
			// Each pass handles one batch of records. next() fetches the following batch for the
			// same finder, and the loop ends when it returns null or an empty batch. Each batch
			// is read to its own length.
			while(vEdEligCargos != null && (vEdEligCargos.length > 0)) {
				
				for(int edgIndex = 0; edgIndex < vEdEligCargos.length; edgIndex++){
					vEdEligCargo = vEdEligCargos[edgIndex];
					caseNum = vEdEligCargo.getT1CaseNum();
					edgNum = vEdEligCargo.getT1EdgNum();
					pgCd = vEdEligCargo.getT1ProgramCd();
					recertReviewDueDt = vEdEligCargo.getRecertReviewDueDt();
					
					//Convert Timestamp recertReviewDueDt to FwDate to get the request date (corrDate)
					if(recertReviewDueDt != null){
						reviewDate = convertTimestampToFwDate(recertReviewDueDt);
						if(reviewDate != null){
							// getRequestDate raises the use count of each date it returns,
							// continuing from the counts the earlier passes left.
							corrDate = getRequestDate(reviewDate);
						}
					}
					//Case/edg params for the VMoEmpcasesDcCases finders
					caseEdgParams = new Object[2];
					caseEdgParams[0] = new Long(caseNum);
					caseEdgParams[1] = new Long(edgNum);
		
					//to find empOffice versions(case/edg's without empId)
					long exOffNum = 0;
					String exOffName = "";
					officeFound = false;
					// Set the header information in the error report once
					if(isTitleAdded == false){
						// Written when the first EDG is read, whether or not any office is found.
						summaryRpt.setExceptionHeading(summaryRpt.getApproach(), "hasWrongOfficeAssoc");
						isTitleAdded = true;
					}
					//First check in VMoEmpcases by case/edg and office
					vMoEmpDcCaseCargos = (VMoEmpcasesDcCasesCargo[]) vMoEmpDcCaseCol.select("findByCaseEdgOfficeNum", caseEdgParams);
					// First lookup: case assignment rows by case, EDG and office. Any row leads to
					// findByCaseEdgNumber, whose first row supplies the office number and name;
					// the case and EDG numbers are also taken from that row.
					if(vMoEmpDcCaseCargos != null && vMoEmpDcCaseCargos.length > 0){
						//Get all the Office Num, name.
						batchEmpOffCargo.setT1CaseNum(caseNum);
						batchEmpOffCargo.setT2EdgNum(edgNum);
						batchEmpOffColl.setCargo(batchEmpOffCargo);
						batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl.select("findByCaseEdgNumber");
							// Just take the First one.
						if(batchEmpOffCargos != null && batchEmpOffCargos.length > 0){
							caseNum = batchEmpOffCargos[0].getT1CaseNum();
							edgNum = batchEmpOffCargos[0].getT2EdgNum();
							exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
							exOffName = batchEmpOffCargos[0].getOfficeName();
							officeFound = true;
						}
					}
					vMoEmpDcCaseCol.clear();
					
					if(!officeFound) {
						// Second lookup, run only when the first found nothing:
						// findByCaseEdgNumCount, followed by the same first-row office lookup.
						vMoEmpDcCaseCargos1 = (VMoEmpcasesDcCasesCargo[]) vMoEmpDcCaseCol.select("findByCaseEdgNumCount", caseEdgParams);
		
						if(vMoEmpDcCaseCargos1 != null && vMoEmpDcCaseCargos1.length > 0){
							//Get all the Office Num, name.
							batchEmpOffCargo.setT1CaseNum(caseNum);
							batchEmpOffCargo.setT2EdgNum(edgNum);
							batchEmpOffColl.setCargo(batchEmpOffCargo);
							batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl.select("findByCaseEdgNumber");
							// Just take the First one.
							if(batchEmpOffCargos != null && batchEmpOffCargos.length > 0){
								caseNum = batchEmpOffCargos[0].getT1CaseNum();
								edgNum = batchEmpOffCargos[0].getT2EdgNum();
								exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
								exOffName = batchEmpOffCargos[0].getOfficeName();
								officeFound = true;
							}
						}
						vMoEmpDcCaseCol.clear();
					}
				// if previous two queries doesn't pull results, then Pull from dc_cases for the case and office
					if(!officeFound) {
						//query findByCaseNum in dc_cases to get the office num
						caseParams = new Object[1];
						dcCargo = new DcCasesCargo();
						dcCargo.setCaseNum(caseNum);
						caseParams[0] = dcCargo;
						// Third lookup: the case's office number from dc_cases, then that office
						// from MoOffices.
						dcCasesCargos = (DcCasesCargo[]) dcCasesCol.select("findByCaseNum", caseParams);
						
						if(dcCasesCargos != null && dcCasesCargos.length > 0){
							dcCasesCargo = dcCasesCargos[0];
							long officeNum = dcCasesCargo.getOfficeNum();
							//set officeNum to find in moOffices
							offParams = new Object[1];
							cargo = new MoOfficesCargo();
							cargo.setOfficeNum(officeNum);
							offParams[0] = cargo;
							// The condition that follows holds when the office number is 0 or the
							// office query returned any array, empty or not. Only a non-zero
							// office with a null result skips the final office lookup.
							moOfficesCargos = (MoOfficesCargo[]) moOfficeCol.select("findByOfficeNumber", offParams);
							
							//case/edg's without office no. or with a MoOffices result (empty or not)
							if(officeNum == 0 || (moOfficesCargos != null && moOfficesCargos.length == 0) || (moOfficesCargos != null && moOfficesCargos.length > 0)){
								//Get all the Office Num, name.
								batchEmpOffCargo.setT1CaseNum(caseNum);
								batchEmpOffCargo.setT2EdgNum(edgNum);
								batchEmpOffColl.setCargo(batchEmpOffCargo);
								batchEmpOffCargos = (VShBatchEmployeesCargo[]) batchEmpOffColl.select("findByCaseEdgNumber");
								// Just take the First one.
								if(batchEmpOffCargos != null && batchEmpOffCargos.length > 0){
									caseNum = batchEmpOffCargos[0].getT1CaseNum();
									edgNum = batchEmpOffCargos[0].getT2EdgNum();
									exOffNum = batchEmpOffCargos[0].getT1OfficeNum();
									exOffName = batchEmpOffCargos[0].getOfficeName();
									officeFound = true;
								}
							}
						}
						dcCasesCol.clear();
						moOfficeCol.clear();
					}
					
					//Trigger Corres
					if(officeFound){
						// The report line carries the office found, and the correspondence goes to
						// that office with the request date worked out above.
						summaryRpt.setExceptionLineWithOffice("", (int)caseNum, (int)edgNum, (int)exOffNum, exOffName);
						
						try{
							// Failures are reported per EDG under one heading and the loop goes
							// on.
							trigger1830WithoutEmpId(pgCd, caseNum, exOffNum, corrDate, edgNum, cd);
	
						} catch(Exception e) {
							if(isCoTitleAdded == false){
								summaryRpt.setExceptionHeading(summaryRpt.getApproach(),"OfficeDiscCaseCOException");
								isCoTitleAdded = true;
							}	
							summaryRpt.setExceptionLine("", (int)caseNum, (int)edgNum);
						}
					}
				}
				vEdEligCargos = (VEdEligibilityRecertDatesCargo[]) vEdEligCol.next("findByReviewDates");
			}
			vEdEligCol.clear();
		} catch (Exception e) {
			vEdEligCol.clear();
			// Any other error ends the pass with one report line naming the last case and EDG;
			// nothing is rethrown.
			message = "Exception in triggerCorresForOfficeDiscCases for case/edg :" + caseNum + "/" + edgNum + ":" + e.getMessage();
			summaryRpt.setExceptionLine(message,(int) caseNum, (int)edgNum);
		}
	}

	
	/**
	 * Same as the two-argument form but reuses the service passed in. A null argument makes it
	 * create a service for this call only, since the caller's variable does not change.
	 */
	private boolean triggerCorrespondence(COCorrespondence co, FwDate corrDate, ICoBatch cd)
	throws GenericBatchException {
	
		boolean triggered = true;
		try {
			
			co.setGenerateDate(corrDate);
			co.setPrintMode('B');
			co.setRequestUserId(USER_ID);
			co.setDraftSwitch('N');
			co.setRunMode("B");
			co.setLangCd("ES");
			co.setHistorySwitch('N');
			co.setZipCode("");
			co.setCoDetSeq(0L);
			co.setDocType('0');
			co.setPendingTrigSw('0');
			co.setIsManualyGenerated(false);
			co.setBenefitNumber("");
			
			if (cd == null) {
				cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);
			}
			if (cd == null) {
				message = "Could not load CO Interface " ;
				throw new GenericBatchException(message);
			}
			
			int initiated = cd.initiateCorrespondence(co, conn, asOfDate);
			if (!(initiated == 0)){
				triggered = false;
			}
			return triggered;
		} catch (Exception e) {
			Debug.println("Exception in triggerCorrespondence::Correspondence object::"+co.toString());
			message = "Exception in triggerCorrespondence :" ;
			throw new GenericBatchException(message + e.getMessage());
		}
		
		
	}

	
	/*to get the list of reason codes pertaining to the distinct programs of the given EDGs
 	*/
	public String getReasonCdList(Connection conn , List EDGs) 
													throws GenericBatchException{
		String reasonCdList = null;
		ArrayList programs = new ArrayList();
		EdEligibilityCargo[] resultCargos = null;
		Object[] caseEdgs = new Object[1];
		String programCd = null;
		
		try{
			// Creates the field's collection on the connection given, not the run's connection,
			// and selects the distinct programs of the listed EDGs.
			edPrgColl = new EdEligibilityCollection(conn);
			// A null or empty EDG list, or no program found, returns null.
			if(EDGs != null && EDGs.size() > 0){
				caseEdgs[0] = EDGs;	
				resultCargos =(EdEligibilityCargo[]) edPrgColl.select("findByDistinctPrograms", caseEdgs);				
				if(resultCargos != null && resultCargos.length > 0 ){
					for(int i =0; i < resultCargos.length; i++){
						programCd = resultCargos[i].getProgramCd();
						if(programCd != null && programCd.length() > 0){
							programs.add(programCd);
						}
					}
					if(programs != null && (!programs.isEmpty())){
						/*Based on distinct programs list, put the reason cd list 
						 * SH0001 -> required in all the programs*/
						
						//if FS present along with other programs
						if(programs.size() > 1 && programs.contains ("FS"))
							reasonCdList = "'SH0001','SH002A','SH003A'" ;
						else 
							reasonCdList = "'SH0001','SH002A'" ;
						// if FS is the only program			
						if(programs.size() == 1 && programs.contains("FS"))
							reasonCdList = "'SH0001','SH003A'";
												
					}
				}		
			}
			
		}catch(Exception e){
			message = "Exception in getReasonCdList method :" ;
			throw new GenericBatchException(message + e.getMessage());
		}
		return reasonCdList;
	}
}
