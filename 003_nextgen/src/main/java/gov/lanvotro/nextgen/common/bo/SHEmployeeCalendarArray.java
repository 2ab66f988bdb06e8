/*
 * Builds a per-day availability grid for one employee over a date range, with each day an int[96]
 * of 15-minute slots where 1 marks an open slot. getEmployeeCalendarArray drives the work: it
 * loads unit schedule rows, per-day weekly schedule rows, date overrides and appointments through
 * the private and public query helpers, all sharing the conn field. It then layers them in a fixed
 * order: "Z" overrides, then "AR" unit rows, then non-"Z" overrides, then appointments, which
 * clear slots last. Every helper wraps any failure in GenericBatchException and records its prefix
 * in the shared message field.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIdsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitEmployeeCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeOverridesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleIdsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchUnitEmployeeCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds its query inputs as instance state, so one instance serves one employee and date range; a
 * failing call overwrites message.
 */
public class  SHEmployeeCalendarArray {


    /**
     * Connection used by every collection query here; no method in this class assigns it after
     * construction, so instances from the no-arg constructor query with null.
     */
    private Connection conn = null;
    /**
     * The range fields beginDate, endDate, employeeId and officeNumber are read only by
     * getEmployeeCalendarArray; the public getEmployeeSchedule and getEmployeeOverride take their
     * own arguments instead.
     */
    private Timestamp beginDate = null;
    private Timestamp endDate = null;
    private long employeeId = 0;
    private long officeNumber = 0;
    /**
     * Overwritten in each catch block with that method's prefix before being used as the exception
     * text.
     */
    private String message = "";
    /**
     * Source of every FwDate built in this class through getDate().
     */
    private FwCalendar calendar = FwCalendar.getInstance();
    /**
     * Captured once when the instance is created and read only by
     * getScheduleAppointmentForOverBkg; setCurrentDate replaces it.
     */
    private FwDate currentDate = calendar.getDate();

    /**
     * Leaves the connection, dates and ids at their defaults; only calendar and currentDate are
     * initialised.
     */
    public SHEmployeeCalendarArray(){
        
    }
    
   /**
    * Constructor for SHEmployeeCalendarArray
    */
    public SHEmployeeCalendarArray(Connection con, Timestamp bDate, Timestamp eDate, long empId, long officeNum) {
        // Stored without checks; a null bDate or eDate fails later in getTime() inside the helpers
        // and surfaces as a GenericBatchException.
        this.conn = con;
        this.beginDate = bDate;
        this.endDate = eDate;
        this.employeeId = empId;
        this.officeNumber = officeNum;
    }

    /**
     * Loads unit schedule rows for the employee whose schedule falls within the range and returns
     * them under the keys "begintime", "endtime" and "block", with index i in each array
     * describing the same row.
     */
    private Map getUnitSchedule(long empId, Timestamp bDate, Timestamp eDate) throws GenericBatchException {


        HashMap unitMap = new HashMap(2);
        Timestamp[] beginTime = null;
        Timestamp[] endTime = null;
        String[] block = null;

        try {
            VShBatchUnitEmployeeCollection shMoUnitEmpCol = new VShBatchUnitEmployeeCollection(conn);
            // Both timestamps are cut to java.sql.Date, so the time of day is dropped from the
            // query bounds.
            Object[] params = {new java.sql.Date(bDate.getTime())
                                    ,new java.sql.Date(eDate.getTime())
                                    ,String.valueOf(empId)};
            shMoUnitEmpCol.setSelectSize(500);
            VShBatchUnitEmployeeCargo[] unitSchdCargos = (VShBatchUnitEmployeeCargo[])shMoUnitEmpCol.select("findByEmpIdSchdBegDt",params);
            // All three arrays are sized to the row count, so an empty result yields three empty
            // arrays rather than nulls.
            beginTime = new Timestamp[unitSchdCargos.length];
            endTime = new Timestamp[unitSchdCargos.length];
            block = new String[unitSchdCargos.length];
            StringBuffer blockCdBuf = null;
            String blockCd = "";
            String reasonCd = "";
            VShBatchUnitEmployeeCargo unitSchdCargo = null;
                       
            for(int i=0;i<unitSchdCargos.length;i++){
                blockCdBuf = new StringBuffer();
                 unitSchdCargo = unitSchdCargos[i];
                 blockCd = unitSchdCargo.getBlockCd();
                 reasonCd = unitSchdCargo.getReasonCd();

                // Trimming is skipped for null or empty codes; a null blockCd stays null here.
                if(blockCd!=null && blockCd.length() > 0)
                    blockCd = blockCd.trim();

                // The block string is built only when a reason code exists, so blockCd "A " with
                // reasonCd " R" gives "AR", a null or empty reasonCd gives "" whatever blockCd
                // holds, and a null blockCd with reasonCd "R" gives "nullR" through string
                // concatenation.
                if(reasonCd != null && reasonCd.length() > 0){
                    reasonCd = reasonCd.trim();
                    blockCdBuf.append(blockCd+reasonCd);
                }

                block[i] = blockCdBuf.toString();
                
            }
            
            // These keys are the contract read by getEmployeeCalendarArray, which casts each value
            // back to its array type.
            unitMap.put("begintime", beginTime);
            unitMap.put("endtime", endTime);
            unitMap.put("block", block);
            return unitMap;
        }catch(Exception e){
            // Any exception, including a query failure, becomes a GenericBatchException whose text
            // is this prefix plus the original message; the original exception is not attached as
            // a cause.
            message = "Exception in getUnitSchedule method :";
            throw new GenericBatchException(message+e.getMessage());
        }
    }


    /**
     * Returns a list with one entry per calendar day from cfBegDt through cfEndDt inclusive, each
     * a list of ShEmployeeScheduleCargo copies for that weekday, or an empty list when no schedule
     * id applies that day.
     */
    public List getEmployeeSchedule(Timestamp cfBegDt, Timestamp cfEndDt, long empId, long officeNum) throws GenericBatchException {

        ArrayList weeklist = null;
        // Carries over between days, but every branch below assigns it before it is used in a
        // query, so the starting "2" is never sent.
        String weekcode = "2";
        String scheduleIdWeekcode = "0";
        int weekNumber = 1, currentweekNumber = 1;

        try {
            // Whole days between the two instants, truncated; for example Mon 00:00 to Fri 00:00
            // gives 4, and the inclusive loop below then produces 5 entries.
            long days = (cfEndDt.getTime() - cfBegDt.getTime()) / (1000 * 60 * 60 * 24);

            // Only an initial capacity; the list grows as entries are added.
            weeklist = new ArrayList((int) days);

            // Day cursor for the loop, advanced one day at the end of each iteration.
            FwDate resultsetBeginDate = this.convertTimestampToFwDate(cfBegDt);

            ShEmployeeScheduleCollection shEmpSchdCol = new ShEmployeeScheduleCollection(conn);
            ShEmployeeScheduleIdsCollection shEmpSchdIdsCol = new ShEmployeeScheduleIdsCollection(conn);
            Timestamp effectiveBegDate = null;
            long scheduleId = 0;
            Object[] params = null; 
            Object[] params1 = null; 
            ShEmployeeScheduleIdsCargo[] shEmpSchdIdsCargos = null;
            ShEmployeeScheduleIdsCargo shEmpSchdIdsCargo = null;
            ShEmployeeScheduleCargo [] shEmpSchdCargos = null;
            ShEmployeeScheduleCargo shEmpSchdCg = null;
            ShEmployeeScheduleCargo shEmpSchdCargo = null;
            
            FwDate todaysDateTemp = null;
            FwDate todaysDate = null;
            FwDate compareDate = null;
            FwDate cal0 = null;int weekday =0;ArrayList v = null;
            for (int i = 0; i <= days; i++) {

            // The same MM/dd/yyyy day string fills three parameters of the named query, alongside
            // the employee id and office number.
            params = new Object[5]; 
                 params[0] = String.valueOf(empId);
                 params[1] = new java.text.SimpleDateFormat("MM/dd/yyyy").format(resultsetBeginDate.getTime());
                 params[2] = new java.text.SimpleDateFormat("MM/dd/yyyy").format(resultsetBeginDate.getTime());
                 params[3] = new java.text.SimpleDateFormat("MM/dd/yyyy").format(resultsetBeginDate.getTime());
                 params[4] = String.valueOf(officeNum);
            shEmpSchdIdsCargos = (ShEmployeeScheduleIdsCargo[])shEmpSchdIdsCol.select("findByEmpIdBegDtOfficeNum",params);

                // Reset per day so that a day with no schedule-id rows takes the empty branch,
                // even though effectiveBegDate still holds the previous day's value.
                scheduleId = 0;
                // When several rows match, the last row's schedule id, begin date and week code
                // win.
                for(int j=0;j<shEmpSchdIdsCargos.length;j++){
                    shEmpSchdIdsCargo = shEmpSchdIdsCargos[j];

                    todaysDateTemp = calendar.getDate();
                    todaysDate = calendar.getDate();
                    compareDate = resultsetBeginDate;
                    scheduleId = shEmpSchdIdsCargo.getScheduleId();
                    effectiveBegDate = shEmpSchdIdsCargo.getBeginDt();
                    scheduleIdWeekcode = new Character(shEmpSchdIdsCargos[j].getWeekCd()).toString();
                }

                // A schedule id with no begin date is treated like no schedule, giving an empty
                // list for the day.
                if ((scheduleId != 0) && (effectiveBegDate != null)) {

                    cal0 = this.getCalendar(effectiveBegDate);
                    weekNumber = cal0.get(Calendar.WEEK_OF_YEAR);
                    currentweekNumber = resultsetBeginDate.get(Calendar.WEEK_OF_YEAR);
                    // For a non-"0" week code, the parity of the effective begin date's week of
                    // year is compared with the current day's: matching parity selects "1" and
                    // differing parity selects "2". For example, a begin in week 10 gives "1" in
                    // week 12 and "2" in week 13.
                    if (!scheduleIdWeekcode.equals("0")) {

                        if ((weekNumber % 2 == 0) && (currentweekNumber % 2 == 0)) {
                            weekcode = "1";
                        }
                        if ((weekNumber % 2 != 0) && (currentweekNumber % 2 == 0)) {
                            weekcode = "2";
                        }
                        if ((weekNumber % 2 == 0) && (currentweekNumber % 2 != 0)) {
                            weekcode = "2";
                        }
                        if ((weekNumber % 2 != 0) && (currentweekNumber % 2 != 0)) {
                            weekcode = "1";
                        }
                    } else {
                        weekcode = "0";
                    }

                    // Calendar.DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so the decrement
                    // gives Sunday=0 through Saturday=6 for the query.
                    weekday = resultsetBeginDate.get(Calendar.DAY_OF_WEEK);
                    weekday--;
                     params1 = new Object[5]; 
                          params1[0] = String.valueOf(empId);
                          params1[1] = String.valueOf(scheduleId);
                          params1[2] = String.valueOf(weekcode);
                          params1[3] = String.valueOf(weekday);
                          params1[4] = String.valueOf(officeNum);
                            
                     shEmpSchdCargos = (ShEmployeeScheduleCargo[])shEmpSchdCol.select("findByEmpIdSchdIdWkCdWkDayOfficeNum",params1);

                    // Only block code, reason code and sequence number are copied into fresh
                    // cargos; other fields of the query rows are not carried over.
                    v = new ArrayList();
                    for (int k = 0; k < shEmpSchdCargos.length; k++) {
                        shEmpSchdCg = shEmpSchdCargos[k];
                        shEmpSchdCargo = new ShEmployeeScheduleCargo();
                        shEmpSchdCargo.setBlockCd(shEmpSchdCargos[k].getBlockCd());
                        shEmpSchdCargo.setReasonCd(shEmpSchdCargos[k].getReasonCd());
                        shEmpSchdCargo.setScheduleSeqNum(shEmpSchdCargos[k].getScheduleSeqNum());
                        v.add(shEmpSchdCargo);
                    }
                    // Entries are added in order, so index i equals the day offset from cfBegDt,
                    // which getEmployeeCalendarArray relies on when it calls get(i).
                    weeklist.add(i, v);
                } else {
                    weeklist.add(i, new ArrayList());
                }
                // Mutates the cursor in place, so every query above sees the day for iteration i.
                resultsetBeginDate.add(Calendar.DATE, 1);
            }

            return weeklist;

        }catch(Exception e){
            // Wrapped like the other helpers, with this method's prefix in front of the original
            // message.
            message = "Exception in getEmployeeSchedule method :";
            throw new GenericBatchException(message+e.getMessage());
              }
    }

    /**
     * Expands each override spanning several days into one entry per day, keeps the entries whose
     * day lies within bDate..eDate inclusive, and returns parallel arrays under "begintime",
     * "endtime" and "block".
     */
    public Map getEmployeeOverride(long empId, Timestamp bDate, Timestamp eDate, long officeNum)throws GenericBatchException {
        ShEmployeeOverridesCargo shEmployeeOverridesCargo = null;
        ArrayList overrideList = new ArrayList();
        ArrayList begTimeList= new ArrayList();
        ArrayList endTimeList= new ArrayList();
        ArrayList blockCdList= new ArrayList();
        
        HashMap empOverrideMap = new HashMap();

        try {
            // This query takes yyyy-MM-dd strings, unlike the MM/dd/yyyy strings sent by the
            // schedule and appointment queries.
            String bTime = new SimpleDateFormat("yyyy-MM-dd").format(bDate);
            String eTime = new SimpleDateFormat("yyyy-MM-dd").format(eDate);

            ShEmployeeOverridesCollection shEmpOverridesCol = new ShEmployeeOverridesCollection(conn);
            Object[] params = {String.valueOf(empId)
                               ,String.valueOf(officeNum)
                               ,bTime
                               ,eTime};

            ShEmployeeOverridesCargo[] empOverridesCargos = (ShEmployeeOverridesCargo[])shEmpOverridesCol.select("findByEmpIdOfficeNumSchdDt",params);
            ShEmployeeOverridesCargo empOverridesCargo = null;

            Timestamp sDateTime, eDateTime, beginTm, endTm;
            long day;
            FwDate beginTmCalendar, beginCalendar, endTmCalendar;
            int date, month, year;
            for (int i = 0; i < empOverridesCargos.length; i++) {
                empOverridesCargo = empOverridesCargos[i];
                sDateTime = empOverridesCargo.getBeginDt();
                eDateTime = empOverridesCargo.getEndDt();
                // Inclusive day count; BeginDt Mar 3 00:00 and EndDt Mar 5 00:00 give 2 + 1 = 3
                // expanded entries.
                day = ((eDateTime.getTime() - sDateTime.getTime()) / (24 * 60 * 60 * 1000)) + 1;
                for (int j = 0; j < day; j++) {

                    shEmployeeOverridesCargo = new ShEmployeeOverridesCargo();
                    beginTm = empOverridesCargo.getBegDatetime();
                    // The time of day comes from BegDatetime, and the date is then replaced by
                    // BeginDt plus j days.
                    beginTmCalendar = this.getCalendar(beginTm);

                    beginCalendar = this.getCalendar(sDateTime);
                    beginCalendar.add(Calendar.DATE, j);

                    // Year has 1900 subtracted here and added back when it is set, so the calendar
                    // year is copied unchanged; month stays 0-based as Calendar expects.
                    date = beginCalendar.get(Calendar.DATE);
                    month = beginCalendar.get(Calendar.MONTH);
                    year = beginCalendar.get(Calendar.YEAR) - 1900;
                    // Day, month and year are overwritten while hour and minute from BegDatetime
                    // remain, so 08:00 on a Mar 3..5 override yields 08:00 on Mar 3, Mar 4 and Mar
                    // 5.
                    beginTmCalendar.set(Calendar.DATE, date);
                    beginTmCalendar.set(Calendar.MONTH, month);
                    beginTmCalendar.set(Calendar.YEAR, year + 1900);

                    // The end time is built the same way, taking EndDatetime's time of day on the
                    // same expanded date.
                    endTm = empOverridesCargo.getEndDatetime();
                    endTmCalendar = this.getCalendar(endTm);
                    endTmCalendar.set(Calendar.DATE, date);
                    endTmCalendar.set(Calendar.MONTH, month);
                    endTmCalendar.set(Calendar.YEAR, year + 1900);

                    beginTm = new Timestamp(beginTmCalendar.getTime().getTime());
                    endTm = new Timestamp(endTmCalendar.getTime().getTime());

                    shEmployeeOverridesCargo.setBegDatetime(beginTm);
                    shEmployeeOverridesCargo.setEndDatetime(endTm);
                    // Block and reason codes are copied as-is; trimming and joining happen in the
                    // filter loop below.
                    shEmployeeOverridesCargo.setBlockCd(empOverridesCargo.getBlockCd());
                    shEmployeeOverridesCargo.setReasonCd(empOverridesCargo.getReasonCd());
                    overrideList.add(shEmployeeOverridesCargo);
                }
            }

            // Bounds for the inclusive day filter below.
            FwDate CompareCalendarBeginDate = this.getCalendar(bDate);
            FwDate CompareCalendarEndDate = this.getCalendar(eDate);

            shEmployeeOverridesCargo = new ShEmployeeOverridesCargo(); 
            StringBuffer blockCdBuf = null;
            String blockCd = "";
            String reasonCd = "";

             Timestamp tsBegin, cargoBeginTm,cargoEndTm;
             tsBegin = cargoBeginTm= cargoEndTm = null;
             FwDate resultsetBeginDate= null;
             int overrideListSize = overrideList.size();
            for (int j = 0; j < overrideListSize; j++) {
                blockCdBuf = new StringBuffer();
                shEmployeeOverridesCargo = (ShEmployeeOverridesCargo) overrideList.get(j);
                tsBegin = shEmployeeOverridesCargo.getBegDatetime();
                resultsetBeginDate = this.getCalendar(tsBegin);
                 // An entry is kept when its day formats the same as a bound or lies strictly
                 // between the bounds, so entries falling on bDate or eDate are kept regardless of
                 // their time of day.
                 if ((CompareCalendarBeginDate.getFormattedDate().equals(resultsetBeginDate.getFormattedDate())
                    || CompareCalendarBeginDate.before(resultsetBeginDate))
                    && (CompareCalendarEndDate.getFormattedDate().equals(resultsetBeginDate.getFormattedDate())
                    || CompareCalendarEndDate.after(resultsetBeginDate))) {
                    cargoBeginTm = shEmployeeOverridesCargo.getBegDatetime();
                 
                    shEmployeeOverridesCargo.setBegDatetime(cargoBeginTm);
                    cargoEndTm = shEmployeeOverridesCargo.getEndDatetime();
                    shEmployeeOverridesCargo.setEndDatetime(cargoEndTm);

                    // begTimeList, endTimeList and blockCdList receive exactly one element per
                    // kept entry, so their indexes stay aligned.
                    begTimeList.add(shEmployeeOverridesCargo.getBegDatetime());
                    endTimeList.add(shEmployeeOverridesCargo.getEndDatetime());

                   
                    blockCd = shEmployeeOverridesCargo.getBlockCd();
                    reasonCd = shEmployeeOverridesCargo.getReasonCd();

                if(blockCd!=null && blockCd.length() > 0)
                    blockCd = blockCd.trim();

                // Same joining rule as in getUnitSchedule: trimmed blockCd plus reasonCd only when
                // reasonCd is non-empty, otherwise "".
                if(reasonCd != null && reasonCd.length() > 0){
                    reasonCd = reasonCd.trim();
                    blockCdBuf.append(blockCd+reasonCd);
                }

                blockCdList.add(blockCdBuf.toString());
            }
        }
            
            // The lists are copied into typed arrays because callers cast the map values to
            // Timestamp[] and String[]; no matches give empty arrays.
            Timestamp[] beginTime = new Timestamp[begTimeList.size()];
            Timestamp[] endTime = new Timestamp[endTimeList.size()];
            String[] block = new String[blockCdList.size()];
            int begTimeListSize = begTimeList.size(); int  endTimeListSize =endTimeList.size();int blockCdListSize = blockCdList.size();
                for(int i=0; i<begTimeListSize; i++)
                   beginTime[i] = (Timestamp)begTimeList.get(i);

                for(int i=0; i<endTimeListSize; i++)
                   endTime[i] = (Timestamp)endTimeList.get(i);

                for(int i=0; i<blockCdListSize; i++)
                   block[i] = (String)blockCdList.get(i);
                  
        // Same key names as getUnitSchedule and the appointment helpers, so
        // getEmployeeCalendarArray reads them uniformly.
        empOverrideMap.put("begintime",beginTime);
        empOverrideMap.put("endtime",endTime);
        empOverrideMap.put("block",block);
                  
        return empOverrideMap;
        }catch(Exception e){
            message = "Exception in getEmployeeOverride method :";
            throw new GenericBatchException(message+e.getMessage());
        }
    }

    /**
     * Returns appointment start and end times for the employee in the range as parallel arrays;
     * used when over-booking is off.
     */
    private Map getScheduleAppointment(long empId, Timestamp bDate, Timestamp eDate) throws GenericBatchException {
        

        HashMap scheduleMap = new HashMap(2);
        Timestamp[] beginTime = null;
        Timestamp[] endTime = null;

        try{
            ShAppointmentsCollection shApptsCollection = new ShAppointmentsCollection(conn);
            // Dates go to the query as MM/dd/yyyy strings with the time of day dropped.
            String bTime = new java.text.SimpleDateFormat("MM/dd/yyyy").format(bDate);
            String eTime = new java.text.SimpleDateFormat("MM/dd/yyyy").format(eDate);
            Object[] params = {String.valueOf(empId),bTime,eTime};

            ShAppointmentsCargo[] apptCargos = (ShAppointmentsCargo[])shApptsCollection.select("findByEmpIdApptBegDtStatusCd",params);
            beginTime = new Timestamp[apptCargos.length];
            endTime = new Timestamp[apptCargos.length];
            ShAppointmentsCargo apptCargo = null;

            for(int i=0;i<apptCargos.length;i++){

                apptCargo = apptCargos[i];
                beginTime[i] = apptCargo.getApptBegDatetime();
                endTime[i] = apptCargo.getApptEndDatetime();
            }
            scheduleMap.put("begintime",beginTime);
            scheduleMap.put("endtime",endTime);
            return scheduleMap;
        }catch(Exception e){
            message = "Exception in getScheduleAppointment method :";
            throw new GenericBatchException(message+e.getMessage());
        }
    }

    /**
     * Over-booking variant of the appointment lookup, which adds the current date as an extra
     * query parameter.
     */
    private Map getScheduleAppointmentForOverBkg(long empId, Timestamp bDate, Timestamp eDate) throws GenericBatchException {


        HashMap scheduleMap = new HashMap(2);
        Timestamp[] beginTime = null;
        Timestamp[] endTime = null;

        try{
            ShAppointmentsCollection shApptsCollection = new ShAppointmentsCollection(conn);
            // Dates are formatted through FwDate.getFormattedDate rather than a SimpleDateFormat,
            // so the string layout follows FwDate.
            String bTime = this.convertTimestampToFwDate(bDate).getFormattedDate();
            String eTime = this.convertTimestampToFwDate(eDate).getFormattedDate();
            String cTime = currentDate.getFormattedDate();

            // currentDate is fixed at construction unless setCurrentDate was called earlier.
            Object[] params = {String.valueOf(empId), cTime, bTime, eTime };
        ShAppointmentsCargo[] apptCargos = (ShAppointmentsCargo[])shApptsCollection.select("findByEmpIdUserIdApptBegDt",params);

            beginTime = new Timestamp[apptCargos.length];
            endTime = new Timestamp[apptCargos.length];
            ShAppointmentsCargo apptCargo = null;

            for(int i=0; i<apptCargos.length; i++)
            {
                apptCargo = apptCargos[i];
                beginTime[i] = apptCargo.getApptBegDatetime();
                endTime[i] = apptCargo.getApptEndDatetime();
            }

            scheduleMap.put("begintime",beginTime);
            scheduleMap.put("endtime",endTime);
            return scheduleMap;
        }catch(Exception e){
            message = "Exception in getScheduleAppointmentForOverBkg method :";
            throw new GenericBatchException(message+e.getMessage());
        }
    }

    /**
     * Public entry point, which uses the constructor's range, employee and office. It returns one
     * int[96] per day from beginDate through endDate inclusive, with 1 marking an available
     * 15-minute slot.
     */
    public List getEmployeeCalendarArray(boolean isOverBooking) throws GenericBatchException {

        ArrayList empArray = new ArrayList();

        try {
            Map unitMap = getUnitSchedule(this.employeeId, this.beginDate, this.endDate);
            Timestamp[] uBeginTime = (Timestamp[])unitMap.get("begintime");
            Timestamp[] uEndTime = (Timestamp[])unitMap.get("endtime");
            String[] uBlock = (String[])unitMap.get("block");

            FwDate uBCalendar = calendar.getDate();
            FwDate uECalendar = calendar.getDate();

            List scheduleMap = getEmployeeSchedule(this.beginDate, this.endDate, this.employeeId, this.officeNumber);

            Map overrideMap = getEmployeeOverride(this.employeeId, this.beginDate, this.endDate, this.officeNumber);
            Timestamp[] oBeginTime = (Timestamp[])overrideMap.get("begintime");
            Timestamp[] oEndTime = (Timestamp[])overrideMap.get("endtime");
            String[] oBlock = (String[])overrideMap.get("block");

            FwDate oBCalendar = calendar.getDate();
            FwDate oECalendar = calendar.getDate();

            Map appointmentMap =  null;
            // The flag only selects which appointment query supplies the slots cleared at the end
            // of each day.
            if(!isOverBooking){
                appointmentMap = getScheduleAppointment(this.employeeId, this.beginDate, this.endDate);
            }else {
                appointmentMap = getScheduleAppointmentForOverBkg(this.employeeId, this.beginDate, this.endDate);
            }
            
            Timestamp[] aBeginTime = (Timestamp[])appointmentMap.get("begintime");
            Timestamp[] aEndTime = (Timestamp[])appointmentMap.get("endtime");
            FwDate aBCalendar = calendar.getDate();
            FwDate aECalendar = calendar.getDate();

            
            // bGCalendar acts as the day cursor and is compared by formatted date against each
            // entry's start.
            FwDate bGCalendar = this.getCalendar(this.beginDate);
            FwDate eGCalendar = this.getCalendar(this.endDate);

            // Whole days between the two dates; the loop is inclusive, so Mon to Fri gives days =
            // 4 and five arrays.
            long days = (eGCalendar.getTime().getTime() - bGCalendar.getTime().getTime()) / ((1000 * 60 * 60 * 24)); // Milli-secs / (millis * secs * min * hours)
            int[] intArray = null;
            int[] zArray = null;
            int weekday = 0;
            int vSize = 0;
            ArrayList v = null;
            StringBuffer blockCdBuf = null;
            ShEmployeeScheduleCargo shEmployeeScheduleCargo= null;

            Timestamp tBeginTime, tEndTime;
            tBeginTime = tEndTime= null;
            int beginHours, beginMinutes;
            beginHours = beginMinutes = 0;
            int endHours, endMinutes;
            endHours = endMinutes = 0;
            int beginSlot, endSlot;
            endSlot = beginSlot = 0;
            int oYear, oMonth, oDay;
            oYear = oMonth = oDay = 0;
            int uYear, uMonth, uDay;
            uYear = uMonth = uDay = 0;
            int aYear, aMonth, aDay;
            aYear = aMonth = aDay = 0;
            
            FwDate oCalendar, uCalendar, aCalendar;
            oCalendar = uCalendar = aCalendar= null;
            
            for (int i = 0; i <= days; i++) {
                // 96 slots are 24 hours of 15 minutes each, and a new int array starts at all
                // zeros.
                intArray = new int[96];
                zArray = new int[96];

                for (int p = 0; p < intArray.length; p++) {
                    intArray[p] = 0;
                    zArray[p] = 0;
                }

                // The first iteration stays on beginDate and later ones advance one day, keeping
                // bGCalendar aligned with index i.
                if (i == 0) {
                    bGCalendar.add(Calendar.DATE, 0);
                } else {
                    bGCalendar.add(Calendar.DATE, 1);
                }

                weekday = bGCalendar.get(Calendar.DAY_OF_WEEK);
                weekday--;
                // Saturdays and Sundays get an all-zero array and skip every layering pass.
                if ((weekday == 0) || (weekday == 6)) {
                    empArray.add(i, intArray);
                } else {

                    if (scheduleMap.size() > 0) {
                        v = (ArrayList) scheduleMap.get(i);
                        vSize = v.size();
                    for (int j = 0; j < vSize; j++) {
                        blockCdBuf = new StringBuffer();
                        shEmployeeScheduleCargo = new ShEmployeeScheduleCargo();
                        shEmployeeScheduleCargo = (ShEmployeeScheduleCargo)v.get(j);
                    }
                }

                    // First override pass: builds the "Z" mask, where slots of a "Z" override
                    // become 1 and slots of any other override become 0. Overlapping overrides are
                    // applied in array order, so later ones overwrite earlier ones.
                    if(oBeginTime != null){
                    for (int sday = 0; sday < oBeginTime.length; sday++) {
                        
                        oBCalendar.setTime(oBeginTime[sday]);
                        oYear = oBCalendar.get(Calendar.YEAR) - 1900;
                        oMonth = oBCalendar.get(Calendar.MONTH);
                        oDay = oBCalendar.get(Calendar.DATE);

                        oCalendar = this.convertTimestampToFwDate(oBeginTime[sday]);

                        // Only overrides starting on the current day apply; because the override
                        // helper expands multi-day overrides into daily entries, each covered day
                        // has its own entry.
                        if (oCalendar.getFormattedDate().equals(bGCalendar.getFormattedDate())) {
                            beginHours = oBCalendar.get(Calendar.HOUR_OF_DAY);
                            beginMinutes = oBCalendar.get(Calendar.MINUTE);
                            oECalendar.setTime(oEndTime[sday]);
                            endHours = oECalendar.get(Calendar.HOUR_OF_DAY);
                            endMinutes = oECalendar.get(Calendar.MINUTE);
                            // Converts both clock times to slot indexes, and the loop fills begin
                            // inclusive to end exclusive; 08:00 to 12:00 covers slots 32..47.
                            beginSlot = computeNumericValue(beginHours, beginMinutes);
                            endSlot = computeNumericValue(endHours, endMinutes);
                            for (int p = beginSlot; p < endSlot; p++) {
                                    if (oBlock[sday].trim().equals("Z")) {
                                        zArray[p] = 1;
                                    } else {
                                        zArray[p] = 0;
                                    }
                                }
                            }
                        }
                    }

                    // Unit pass: a unit slot becomes 1 only when its block is "AR" and the "Z"
                    // mask is set for that slot; every other unit slot is forced to 0.
                    if(uBeginTime != null){
                    for (int uday = 0; uday < uBeginTime.length; uday++) {
                        
                        uBCalendar.setTime(uBeginTime[uday]);
                        uYear = uBCalendar.get(Calendar.YEAR) - 1900;
                        uMonth = uBCalendar.get(Calendar.MONTH);
                        uDay = uBCalendar.get(Calendar.DATE);

                        uCalendar = this.convertTimestampToFwDate(uBeginTime[uday]);

                        if (uCalendar.getFormattedDate().equals(bGCalendar.getFormattedDate())) {
                            beginHours = uBCalendar.get(Calendar.HOUR_OF_DAY);
                            beginMinutes = uBCalendar.get(Calendar.MINUTE);
                            uECalendar.setTime(uEndTime[uday]);
                            endHours = uECalendar.get(Calendar.HOUR_OF_DAY);
                            endMinutes = uECalendar.get(Calendar.MINUTE);

                            beginSlot = computeNumericValue(beginHours, beginMinutes);
                            endSlot = computeNumericValue(endHours, endMinutes);
                            for (int p = beginSlot; p < endSlot; p++) {
                                    // Example: a unit "AR" row from 09:00 to 10:00 marks slots
                                    // 36..39 only where a "Z" override on that day also covers
                                    // them.
                                    if (uBlock[uday].trim().equals("AR")) {
                                        intArray[p] = 1;
                                        if (zArray[p] == 0) {
                                            intArray[p] = 0;
                                        }
                                    } else {
                                        intArray[p] = 0;
                                    }
                                }
                            }
                        }
                    }

                    if (scheduleMap.size() > 0) {
                        v = (ArrayList) scheduleMap.get(i);
                        vSize = v.size();
                    for (int j = 0; j < vSize; j++) {
                        blockCdBuf = new StringBuffer();
                        shEmployeeScheduleCargo = new ShEmployeeScheduleCargo();
                        shEmployeeScheduleCargo = (ShEmployeeScheduleCargo)v.get(j);

                          
                    }            
                }

                    // Second override pass: runs after the unit pass so non-"Z" overrides take
                    // precedence, with "AR" opening slots and other codes closing them; "Z"
                    // overrides leave the unit result untouched.
                    if(oBeginTime != null){
                    for (int sday = 0; sday < oBeginTime.length; sday++) {
                        
                        oBCalendar.setTime(oBeginTime[sday]);
                        oYear = oBCalendar.get(Calendar.YEAR) - 1900;
                        oMonth = oBCalendar.get(Calendar.MONTH);
                        oDay = oBCalendar.get(Calendar.DATE);

                        oCalendar = this.convertTimestampToFwDate(oBeginTime[sday]);

                        if (oCalendar.getFormattedDate().equals(bGCalendar.getFormattedDate())) {

                            beginHours = oBCalendar.get(Calendar.HOUR_OF_DAY);
                            beginMinutes = oBCalendar.get(Calendar.MINUTE);
                            oECalendar.setTime(oEndTime[sday]);
                            endHours = oECalendar.get(Calendar.HOUR_OF_DAY);
                            endMinutes = oECalendar.get(Calendar.MINUTE);
                            beginSlot = computeNumericValue(beginHours, beginMinutes);
                            endSlot = computeNumericValue(endHours, endMinutes);

                            for (int p = beginSlot; p < endSlot; p++) {
                                
                                if(!oBlock[sday].trim().equals("Z")){
                                    if(oBlock[sday].trim().equals("AR")){
                                        intArray[p] = 1;
                                }else{
                                        intArray[p] = 0;
                                    }
                                }
                            }
                        }
                    }
                }

                    // Appointment pass: runs last, so any slot covered by an appointment ends at 0
                    // whatever the earlier passes set.
                    if(aBeginTime != null){
                    for (int aday = 0; aday < aBeginTime.length; aday++) {

                        aBCalendar.setTime(aBeginTime[aday]);

                        aYear = aBCalendar.get(Calendar.YEAR) - 1900;
                        aMonth = aBCalendar.get(Calendar.MONTH);
                        aDay = aBCalendar.get(Calendar.DATE);
                        aCalendar = this.convertTimestampToFwDate(aBeginTime[aday]);

                        if (aCalendar.getFormattedDate().equals(bGCalendar.getFormattedDate())) {
                           beginHours = aBCalendar.get(Calendar.HOUR_OF_DAY);
                            beginMinutes = aBCalendar.get(Calendar.MINUTE);
                            aECalendar.setTime(aEndTime[aday]);
                            endHours = aECalendar.get(Calendar.HOUR_OF_DAY);
                            endMinutes = aECalendar.get(Calendar.MINUTE);

                            beginSlot = computeNumericValue(beginHours, beginMinutes);
                            endSlot = computeNumericValue(endHours, endMinutes);
                            for (int p = beginSlot; p < endSlot; p++) {
                                intArray[p] = 0;
                            }
                        }
                    }
                }
                // Added at index i, which matches the day offset from beginDate.
                empArray.add(i, intArray);
            }

        }
        return empArray;
        }catch(Exception e){
            // Helper exceptions are caught here too, so the text nests, for example "Exception in
            // getEmployeeCalendarArray method :Exception in getUnitSchedule method :" followed by
            // the original message.
            message = "Exception in getEmployeeCalendarArray method :";
            throw new GenericBatchException(message+e.getMessage());
            }
    }

    /**
     * Maps a clock time to its 15-minute slot with integer division: 08:00 gives 32, 08:10 rounds
     * down to 32, 23:59 gives 95, and midnight gives 0, so an end at 00:00 fills no slots.
     */
    private int computeNumericValue(int hours, int minutes) {

        return ((hours * 60) + minutes) / 15;
    }

    /**
     * Must be called before getEmployeeCalendarArray(true) to change the date sent to the
     * over-booking appointment query.
     */
    public void setCurrentDate(FwDate aCurrentDate) {
        this.currentDate = aCurrentDate;
    }


    /**
     * Thin wrapper over convertTimestampToFwDate, used where the result is treated as a calendar
     * to adjust.
     */
    private FwDate getCalendar(Timestamp dateTime){

        FwDate retDate = convertTimestampToFwDate(dateTime);
        return retDate;
    }


    /**
     * Builds an FwDate from calendar.getDate() and copies year, month, day, hour, minute and
     * second from the timestamp; a null timestamp returns the FwDate as getDate() produced it.
     */
    private FwDate convertTimestampToFwDate(Timestamp reviewDueDtTm) {

        FwDate returnDt = calendar.getDate();

        if (reviewDueDtTm != null) {

            // The deprecated Timestamp getters return year minus 1900 and a 0-based month, so
            // adding 1900 and passing the month unchanged matches Calendar's field conventions.
            returnDt.set(reviewDueDtTm.getYear()+1900,reviewDueDtTm.getMonth(), reviewDueDtTm.getDate(),reviewDueDtTm.getHours(),reviewDueDtTm.getMinutes(),reviewDueDtTm.getSeconds());
        }

    return returnDt;
    }
}
