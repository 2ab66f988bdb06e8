package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VEdEligibilityRecertDatesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.common.collection.custom.EdCaseRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VEdEligibilityRecertDatesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchEmployeesCollection;
import gov.lanvotro.nextgen.common.util.CoServiceFactory;
import gov.lanvotro.nextgen.common.util.SHBatchSchedulingSummaryReport;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Batch step that books recertification appointments into free employee or unit time slots, and
 * sends notices without appointments. Counters and title flags live in fields and carry across
 * method calls.
 */
public class SHBatchSchedulingProcessor  {
    
    /**
     *  Object to hold Connection object 
     */    
    private Connection conn = null; 

    private SHBatchSchedulingSummaryReport summaryRpt = null;
    
    /**
     * One entry per correspondence date; corrDateCount is kept at the same length.
     */
    private List corrDates = null;
    
    /** List to maintain count per each corrdate*/
    private List corrDateCount = new ArrayList();

    private String message = "";

    /**
     * Incremented for each appointment inserted.
     */
    private int scheduledCount = 0;
    
    /**
     * Incremented for each case or slot that has no correspondence date.
     */
    private int noCorrCount = 0;

    /**
     * Notices sent without an appointment, passed to summaryRpt at the end of
     * sendNoticeswithoutAppt.
     */
    private int noticeWOACount = 0;

    /**
     * Number of cases processed between commits in sendNoticeswithoutAppt.
     */
    private int commitSize = 0;
    
    /**
     * Passed as the last parameter of every review-date query.
     */
    private String asOfDate = null;

    /**
     * freeSlotsTitle and corrDateTitle make each exception heading appear once; both are reset at
     * the end of sendNoticeswithoutAppt.
     */
    private boolean freeSlotsTitle = false;

    private boolean corrDateTitle = false;

    /**
     * Set by the latest slot scan; true when it found a free run.
     */
    private boolean freeSlotsAvailable = false;
    
    /*This variable stores the exception lines of appointments without a correspondence date*/
    private  StringBuffer corrDatesBuffer = new StringBuffer();
    
    private ShAppointmentProgramsCollection shApptPrgCol = null;
    
    private VShBatchEmployeesCollection vShBatchEmpCol = null;
    
    private EdCaseRecertDatesCollection edCaseRecertCol = null;
    
    private VEdEligibilityRecertDatesCollection vEdEligRecertCol = null;
    
    /**
     * Parses the date strings produced by formatString.
     */
    private FwCalendar calendar = FwCalendar.getInstance();

    /**
     * Sends recertification notices without an appointment for the cases returned by
     * findByRevDatesSendNWoAppt, paging through them and committing every commitSize cases.
     * fsReviewDts needs at least four entries: 0 and 1 bound the FS review window, and 2 and 3 are
     * passed to findByCaseNumReviewDates.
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

            int corrDateSize = corrDates.size();
            // corrDateCount keeps one zeroed counter per entry of corrDates. On later calls, set()
            // requires the list to already hold at least corrDates.size() entries.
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

            // Parameter order is FS review dates, PA review dates, then asOfDate.
            Object[] casesParams = new Object[3];

            casesParams[0] = fsReviewDts;
            casesParams[1] = paReviewDts;
            casesParams[2] = asOfDate;

            distinctCasesCargos = (VShBatchEmployeesCargo[])vShBatchEmpCol.select("findByRevDatesSendNWoAppt", casesParams);
            Debug.println("sendNoticeswithoutAppt::Cases Length "+distinctCasesCargos.length);

            cd = (ICoBatch) CoServiceFactory.getInstance().create(ICoBatch.class);

            // next() returns the following page; the loop ends on a null or empty page.
            while(distinctCasesCargos != null && distinctCasesCargos.length > 0)
            {
                for(int caseCount = 0; caseCount < distinctCasesCargos.length; caseCount++)
                {

                    distinctCasesCargo = distinctCasesCargos[caseCount];

                    recordCount++;

                    caseNum = distinctCasesCargo.getT2CaseNum();

                    empId = distinctCasesCargo.getT3EmpId();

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
                            // A later row with the same program code replaces the earlier
                            // timestamp.
                            programTmStampMap.put(programCd, reviewDtTm);

                            if(programCd != null && programCd.length() > 0)
                            {
                                programs.add(programCd);
                            }
                        }
                    }

                    edCaseRecertCol.clear();

                    edgParams = new Object[4];

                    if(programs != null && !programs.isEmpty())
                    {
                        // When the case has an FS program, its FS review date decides which
                        // eligibility rows are used.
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
                                // Both ends of the window are inclusive. Equality is checked on
                                // the formatted date, so a review on the begin or end day matches
                                // whatever its time.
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
                                    
                                    // The FS review is outside the window, so only non-FS rows due
                                    // in a different month or year than the FS review are kept. A
                                    // PA row due in the same month as the FS review is left out;
                                    // one due a month later stays. If the select returns nothing,
                                    // edCargos stays null and no notice is sent.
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
                            // No FS program: the rows are selected directly with the same
                            // parameters.
                            edgParams[0] = String.valueOf(caseNum);

                            edgParams[1] = (String)fsReviewDts.get(2);
                            edgParams[2] = (String)fsReviewDts.get(3);
                            edgParams[3] = asOfDate;

                            edCargos = (VEdEligibilityRecertDatesCargo[])vEdEligRecertCol.select("findByCaseNumReviewDates",edgParams);
                        }
                    }

                    recertReviewDueDt = null;

                    if(edCargos != null && edCargos.length > 0)
                    {
                        for(int edgCount = 0; edgCount < edCargos.length; edgCount++)
                        {
                            vEdEligCargo = edCargos[edgCount];
                            recertReviewDt = vEdEligCargo.getRecertReviewDueDt();
                            if(edgCount == 0)
                                recertReviewDueDt = recertReviewDt;
                            if(recertReviewDt != null && (recertReviewDt.before(recertReviewDueDt) || (recertReviewDt.equals(recertReviewDueDt))))
                            {
                                recertReviewDt = recertReviewDueDt;
                            }
                        }
                    }

                    if(recertReviewDt != null)
                    {                        
                        reviewDate = convertTimestampToFwDate(recertReviewDt);
                    } 

                    try
                    {
                        if(reviewDate != null)
                        {
                            // A null correspondence date counts the case in noCorrCount and lists
                            // each of its rows as an exception line. The heading is written only
                            // once until corrDateTitle is reset.
                            corrDate = getRequestDate(reviewDate);

                            if(corrDate != null)
                            {
                                triggerCorrespondenceWithoutAppt(edCargos, caseNum, empId, officeNum, corrDate, cd);
                                this.noticeWOACount++;
                            } else {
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
                        throw new GenericBatchException(e.getMessage(), e);
                    }

                    //update and reset counters
                    if(recordCount == this.commitSize)
                    {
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

            // Reset so the next approach writes its own exception headings.
            this.freeSlotsTitle = false;
            this.corrDateTitle = false;

        } catch(Exception tre) {
            Debug.println("SendNoticeswithoutAppt::FS dates = " + fsReviewDts.toString() + "PA dates=" + paReviewDts.toString());
            message = "SendNoticeswithoutAppt :";
            // Failures raised above, including the wrapped ones, reach the caller with this
            // method's prefix.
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
        boolean noSlotAvailable = false;
        int[] startSlot = new int[2];
        int[] endSlot = new int[2];
        int[] days = new int[2];
        int[] hours = new int[2];
        int[] unit = null;
        FwDate[] slotDate = new FwDate[2];

        try  {
            // slot selects the entry of the two-element arrays, so it must be 0 or 1. Every value
            // read from slotArrayList except "slotDate" must be a numeric string.
            int slot = Integer.valueOf((String)slotArrayList.get("slot")).intValue();                
            startSlot[slot] = Integer.valueOf((String)slotArrayList.get("startSlot")).intValue();
            endSlot[slot] = Integer.valueOf((String)slotArrayList.get("endSlot")).intValue();
            days[slot] =  Integer.valueOf((String)slotArrayList.get("days")).intValue();
            hours[slot] =  Integer.valueOf((String)slotArrayList.get("hours")).intValue();
            slotDate[slot] =  (FwDate)slotArrayList.get("slotDate");                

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
                outer:
                while(dayCount <= endSlot[slot])
                {
                    // Each list entry is one day's int[] of quarter-hour units, indexed by day
                    // offset; a unit equal to 1 is free.
                    unit = (int[])employeeArrayList.get(dayCount);               

                    // j starts at 0 on every day, including the first, and reads the day's units
                    // from startIndex on. Positions at 96 or beyond are skipped without resetting
                    // count.
                    while(j < indexSize)
                    {               
                        // a day holds 96 quarter-hour units
                        if((j+startIndex) < 96) {           
                            if(unit[j+startIndex] == 1)
                            {
                                count++;
                                // A run of apptLength consecutive free units makes a slot.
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
                            // Start minute of the run that ends at unit j+startIndex. For
                            // startIndex 32, apptLength 4 and a run ending at j 3, this gives (3 +
                            // 1 - 4 + 32) * 15 = 480, so the slot covers units 32 to 35.
                            begMins = (j + 1 - new Long(apptLength).intValue() + startIndex) * 15;
                            Debug.println("processEmployeeArray::begMins=="+begMins);

                            // beginTime, endTime and the FwDate held in slotArrayList under
                            // "slotDate" are one object, so the day and minute offsets are applied
                            // to that shared date. The begin timestamp is read before the
                            // appointment length is added on top of it.
                            beginTime = (FwDate)slotDate[slot];
                            beginTime.add(Calendar.DAY_OF_MONTH, dayCount);

                            endTime = (FwDate)beginTime;
                            beginTime.add(Calendar.MINUTE, begMins);
                            bDate = beginTime.getTimestamp();

                            endMins = (new Long(apptLength).intValue() * 15);
                            Debug.println("processEmployeeArray:: endMins=="+endMins);
                            endTime.add(Calendar.MINUTE, endMins);
                            eDate = endTime.getTimestamp();
                            
                            // The first ten characters of Timestamp.toString() are the yyyy-mm-dd
                            // date. The time part is dropped before the correspondence date is
                            // derived.
                            apptBegDate = (bDate.toString()).substring(0, 10);
                            
                            apptBegDate = formatString(apptBegDate);
                            
                            try{
                            apptDate = calendar.getDate(apptBegDate);
                            
                            corrDate = getRequestDate(apptDate);
                            
                            // Without a correspondence date, no appointment is inserted. Each
                            // eligibility row is added to corrDatesBuffer as an exception line
                            // instead, which requires edCargos to be non-null.
                            if(corrDate != null)
                            {
                            apptCargo = insertAppointment(empId, bDate, eDate, officeNum, unitNum, caseNum);
                            scheduledCount++;

                            // The program links and the eligibility update run only when an
                            // appointment id came back; trigger1830 runs in either case.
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
                            
                           
                            // Position just after the booked slot. With indexSize 36, a slot
                            // ending at j 35 gives 36, which rolls over to unit 0 of the next day.
                            hours[slot] = (j+1);
                            days[slot] = dayCount;
                            
                            if(hours[slot] >= indexSize)
                            {
                                hours[slot] = 0;
                                days[slot]++;
                            }

                            // True once the position after this booking is on or past day
                            // endSlot[slot], even though the loop still scans that day itself.
                            if(days[slot] >= endSlot[slot])   
                            {
                                noSlotAvailable = true;
                            }

                            // Marks the booked units busy, walking back from the last unit of the
                            // run. With j+startIndex 35 and apptLength 4, it clears units 35, 34,
                            // 33 and 32.
                            for(int l = (j + startIndex); l > ((j+startIndex) - new Long(apptLength).intValue()); l--) {
                                unit[l] = 0;
                            }                    
                            // At most one appointment is placed per call.
                            break outer;
                        } // if slot available.            
                        j++;
                    } //while indexSize.    
                    // count restarts each day, so a run of free units never spans two days.
                    count = 0;
                    j = 0;            
                    dayCount++;
                }//while date of month.        
            }

            // True whenever a free run was found, also when no correspondence date existed and
            // nothing was inserted. The units are marked busy in that case too.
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
            // Only the first day scanned starts at unit hours[slot]; every later day starts at
            // unit 0.
            int j = hours[slot];
            VEdEligibilityRecertDatesCargo cargo = null;
            
            if(unitArrayList != null && !unitArrayList.isEmpty())
            {
                outer:
                while(dayCount <= endSlot[slot])
                {
                    // Each day holds float capacities indexed from 0, and a unit above 0 is free.
                    // startIndex only shifts the minute calculation, not the array index.
                    unit = (float[])unitArrayList.get(dayCount);

                   while(j < unit.length)
                   {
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
                            // For startIndex 32, apptLength 2 and a run ending at j 5, this gives
                            // (5 + 1 - 2 + 32) * 15 = 540 minutes.
                            begMins = (j + 1 - new Long(apptLength).intValue() + startIndex) * 15;

                            beginTime = (FwDate)slotDate[slot];

                            beginTime.add(Calendar.DAY_OF_MONTH, dayCount);
                            endTime = (FwDate)beginTime;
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

                            // Takes one unit of capacity from each booked unit. With j 5 and
                            // apptLength 2, units 5 and 4 drop by one, so a unit that held more
                            // than 1 can still be booked again.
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
}
