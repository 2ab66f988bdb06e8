package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.EdEligibilityCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeCasesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentProgramsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeOverridesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmployeeSearchCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WorkerScheduleBO extends AbstractBO {
    /**
     * Connection handed to the collections of the redetermination and case-transfer code; it stays
     * null with the no-argument constructor, and helpers such as getApptsForCase then use the
     * collections' no-connection constructors instead.
     */
    Connection conn = null;
    /**
     * A null argument leaves conn null, so the object then behaves exactly as one made with the
     * no-argument constructor.
     */
    public WorkerScheduleBO( Connection con )
    {
        if (con != null)
        {
            this.conn = con;
        }

    }

    /**
     * Leaves conn null; the transfer helpers then build their collections without a connection,
     * while scheduleRedeterminationAppt passes the null value to its collection constructors as it
     * is.
     */
    public WorkerScheduleBO() {
    }

    /**
     * Finds the employee's next available start for an application-type appointment within the 30
     * days from begindate and returns it under NEXT_AVAILABLE_TIME; the key is absent when no run
     * of free slots is long enough, and error is "T" when the configured length is zero. A null
     * begindate means the current time. Exceptions from the lookups and the search are logged and
     * rethrown, so callers get either the map or the exception.
     */
    public Map doNextBestFit(long empId, long officeNum, java.sql.Timestamp begindate) throws Exception
    {
        // c1 starts as the current time; after the null check below it is the calendar from which
        // the 30-day end of the search window is derived.
        FwCalendar cal = FwCalendar.getInstance();
        FwDate c1 = cal.getDate();
        Map output = new HashMap();
        Map out = new HashMap();

        try{
           //get employee expertise level from MO_EMPLOYEES
            MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
            MoEmployeesCargo moEmp = new MoEmployeesCargo();
            moEmp.setEmpId(empId);
            moEmpColl.setCargo(moEmp);
            MoEmployeesCargo[] moEmpCargoResult =
                    (MoEmployeesCargo[]) moEmpColl.select("findBySearchCriteria");
            // Only the first employee row is read; a missing expertise level falls back to "2" so
            // that the interval lookup below still has a key to search with.
            String empExpLvlCd = moEmpCargoResult[0].getExpLvlCd();
            if (empExpLvlCd == null)
            {
                empExpLvlCd = "2";
            }


            // get appointment length 
            MoOfficeTimeIntervalsCargo moOffTimeInt = new
                    MoOfficeTimeIntervalsCargo();
            MoOfficeTimeIntervalsCollection moOffTimeIntColl = new MoOfficeTimeIntervalsCollection();
            // The length lookup is keyed by office, trimmed expertise level and appointment type
            // "A"; the length it yields is a count of 15-minute slots, which is how
            // getNextAvailableTimeSlot consumes it.
            moOffTimeInt.setEmpExpLvlCd(empExpLvlCd.trim());
            moOffTimeInt.setOfficeNum(officeNum);
            moOffTimeInt.setApptTypeCd("A");
            moOffTimeIntColl.setCargo(moOffTimeInt);
            MoOfficeTimeIntervalsCargo[] moOffTimeIntCargoResult = null;
            // A failed length query is logged and treated as no row, which falls through to the
            // one-slot default below rather than aborting the search.
            try
            {
                moOffTimeIntCargoResult = (MoOfficeTimeIntervalsCargo[])
                        moOffTimeIntColl.select("findAppointmentLength");
            }
            catch (Exception e)
            {
                moOffTimeIntCargoResult = null;
                log(7, "doNextBestFit exception not thrown" + e.getMessage(), e);
                //dont do anything
            }
            // When a start is given, c1 is rebuilt from it, so the 30-day window is measured from
            // that start and not from the current time.
            if (begindate == null)
            {
                begindate = c1.getTimestamp();
            }
            else
            {
                c1 = convertTimestampToFwDate(begindate);
            }

            // The search window ends 30 calendar days after the start, so
            // scheduleAppointmentForBatch computes 30 whole days between the bounds and
            // getNextAvailableTimeSlot scans 31 day arrays, days 0 through 30.
            c1.add(Calendar.DAY_OF_MONTH, 30);
            java.sql.Timestamp enddate = c1.getTimestamp();
            int length1 = 0;
            if (moOffTimeIntCargoResult != null &&
                moOffTimeIntCargoResult.length > 0)
            {
                // Example: a row with length 3 asks for three consecutive open quarter hours,
                // which is a 45-minute appointment; without any row the search asks for a single
                // quarter hour.
                length1 = new Long(moOffTimeIntCargoResult[0].getApptLength()).
                        intValue();
            }
            else
            {
                length1 = 1;
            }

            // A zero length from the table cannot describe a slot run, so it is reported as error
            // "T" instead of searching.
            if (length1 != 0)
            {
                // The begindate entry of the result is the found start rounded to the quarter
                // hour; enddate and timeFound come along in the same map.
                out = getNextAvailableTimeSlot(empId, length1, begindate,
                        enddate, officeNum);

                Boolean timeFound = (Boolean)out.get("timeFound");
                Map input = new HashMap();
                input.put("empId", new Long(empId));
                input.put("officeNum", new BigDecimal(officeNum).toString());
                // Only a successful search puts NEXT_AVAILABLE_TIME into the result; setNBF(long,
                // long) therefore returns null when nothing fits in the window.
                if (timeFound)
                {
                    output.put("NEXT_AVAILABLE_TIME", out.get("begindate"));
                    input.put("NEXT_AVAILABLE_TIME", out.get("begindate"));

                }
                log(7, "Updating by  " + ((Timestamp)
                        out.get("begindate")).toString());
                }
            else
            {
                output.put("error", "T");
            }
        }
        catch (Exception e) {
            log(7, "Exception in WorkerScheduleBO.doNextBestFit() " + e.getMessage());
            output.put("error", "T");
            throw e;
        }
        log(7, "COMPLETED WorkerScheduleBO.doNextBestFit() " + output);
        return output;
    }

    /**
     * Scans the per-day availability arrays from scheduleAppointmentForBatch for the first run of
     * apptLength1 consecutive open quarter hours at or after bDate, and returns begindate, enddate
     * and timeFound. When a run is found, enddate is one minute past the run's last slot and
     * begindate is apptLength1 quarter hours earlier, rounded up to the quarter hour. When nothing
     * is found, begindate is bDate rounded up to the quarter hour and enddate is eDate as passed.
     * Exceptions are logged and rethrown.
     */
    public Map getNextAvailableTimeSlot(long empId, int apptLength1,
                                        java.sql.Timestamp bDate,
                                        java.sql.Timestamp eDate,
                                        long officeNum) throws Exception {
        Map output = new HashMap(2);
        try
        {
            //get the next available time for each exp_level_cd              
            boolean timeFound = false;
            Map out = new HashMap();
            out = scheduleAppointmentForBatch(empId, bDate, eDate, officeNum);
            String err = (String)out.get("error");
            // An error string reported by the batch builder ends the search early; the returned
            // map then holds only that error, with no begindate, enddate or timeFound.
            if ((err != null) && (!err.equals("")))
            {
                output.put("error", out.get("error"));
                return output;
            }
            // One int[96] per day, in day order from bDate; index 0 covers 00:00 to 00:15 and
            // index 95 covers 23:45 to midnight, and 1 marks an open slot.
            ArrayList array = (ArrayList)out.get("schedule");
            int timeInterval[] = null;
            int size = array.size();
            int count = 0;
            int totalMin = 0;
            // Get the correct begin and end dates for use in the output map
            FwDate beginCal = null;
            FwDate endCal = null;

            int mincount = -1;
            int hr = 0;
            int mn = 0;
            hr = bDate.getHours();
            mn = bDate.getMinutes();
            // Example: 9:07 has mn 7, which becomes (7 - 7) + 15 = 15, so the day-0 scan starts at
            // slot (9*60 + 15) / 15 = 37; at 9:50 mn becomes 60, and computeNumericValue(9, 60)
            // gives slot 40, the 10:00 slot, so no carry into hr is needed here.
            if ((mn == 0) || (mn == 15) || (mn == 30) || (mn == 45))
            {
                ;
            }
            else
            {
                // round up to the next quarter hour
                mn = (mn - (mn % 15)) + 15;
            }
            // Both calendars start from bDate; only the date part matters for endCal, whose time
            // of day is cleared to midnight before the found offset is added.
            beginCal = convertTimestampToFwDate(bDate);
            log(7, "getNextAvailableTimeSlot::" + beginCal.getTimestamp());
            endCal = convertTimestampToFwDate(bDate);
            log(7, "getNextAvailableTimeSlot::" + endCal.getTimestamp());

            OuterLoop:
            for (int i = 0; i < size; i++)
            {
                mincount = -1;
                timeInterval = (int[])array.get(i);
                int slotstart = 0;
                int j = 0;
                // Only the first day starts at bDate's rounded slot so that no time before bDate
                // is offered; every later day is scanned from midnight.
                if (i == 0)
                {
                    slotstart = computeNumericValue(hr, mn);
                }
                for (j = slotstart; j < 96; j++)
                {
                    mincount++;
                    // count holds the length of the current run of open slots and drops back to
                    // zero at any closed slot; reaching apptLength1 marks the run as found at
                    // index j, its last slot.
                    if (timeInterval[j] == 1)
                    {
                        if (++count == apptLength1)
                        {
                            timeFound = true;
                            count = 0;
                        }
                    }
                    else
                        count = 0;
                    if (timeFound)
                    {
                        // end of the found run of slots, plus one minute
                        totalMin = (j * 15) + 1;
                        // endCal still carries bDate's date, so adding i days moves it to the day
                        // whose array matched before its time is cleared to midnight.
                        endCal.add(Calendar.DATE, i);
                        endCal.set(Calendar.HOUR, 0);
                        endCal.set(Calendar.MINUTE, 0);
                        endCal.set(Calendar.HOUR_OF_DAY, 0);
                        endCal.add(Calendar.MINUTE, totalMin);
                        beginCal.setTime(endCal.getTime());
                        beginCal.add(Calendar.MINUTE, -(apptLength1 * 15));
                        bDate = beginCal.getTimestamp();
                        eDate = endCal.getTimestamp();
                        // Leaves both loops at the first run found, so the earliest fitting start
                        // is the one returned.
                        break OuterLoop;
                    }
                }
            } //end for loop

            //Round the begin date up to the next quarter hour.

            if ((bDate.getMinutes() == 0) || (bDate.getMinutes() == 15) ||
                (bDate.getMinutes() == 30) || (bDate.getMinutes() == 45))
            {
                mn = bDate.getMinutes();
            }
            else
                mn = (bDate.getMinutes() - (bDate.getMinutes() % 15)) + 15;

            hr = bDate.getHours();
            if (mn == 60)
            {
                hr++;
                mn = 0;
            }
            // When no run was found, bDate still refers to the Timestamp the caller passed in, so
            // the rounding is written into the caller's object.
            bDate.setMinutes(mn);
            bDate.setHours(hr);

            output.put("begindate", bDate);
            output.put("enddate", eDate);
            output.put("timeFound", new Boolean(timeFound));

        }
        catch (Exception e)
        {
            log(7, "Exception in WorkerScheduleBO.getNextAvailableTimeSlot()  " + e.getMessage());
            throw e;
        }
        log(7, "COMPLETED WorkerScheduleBO.getNextAvailableTimeSlot() Method." + output);
        return output;
    }


    /**
     * Builds one int[96] availability array per day from beginDate through endDate inclusive and
     * returns them in day order under schedule. Saturdays and Sundays stay all zeros; on weekdays
     * every slot starts closed, employee overrides with the combined code "AA" open their slots,
     * other override codes of two or more characters close them, and the employee's appointments
     * close their slots last. Failures are logged and rethrown.
     */
    public Map scheduleAppointmentForBatch(long empid, java.sql.Timestamp beginDate,
                                           java.sql.Timestamp endDate, long officeNum)
            throws Exception {

        Map output = new HashMap();
        gov.lanvotro.nextgen.common.bo.EmployeeScheduleBO empSchBO = new
                gov.lanvotro.nextgen.common.bo.EmployeeScheduleBO();
        try
        {
           log(7,
                     "WorkerScheduleBO.scheduleAppointmentForBatch() STARTING " +
                     empid + ":" + officeNum + ":*:" + beginDate.toString() + ":*:" +
                     endDate.toString());
            java.sql.Timestamp[] oBeginTime = null;
            java.sql.Timestamp[] oEndTime = null;
            String[] oBlock = null;


          log(7, "WorkerScheduleBO.scheduleAppointmentForBatch() STARTING 1");
            // Override begin times, end times and combined block codes as parallel arrays; when
            // the lookup fails the returned map has no arrays, and every weekday then stays closed
            // because no override can open a slot.
            Map overrideTable = getEmployeeOverride(new Long(empid), beginDate,
                    endDate, new Long(officeNum));
          log(7, "WorkerScheduleBO.scheduleAppointmentForBatch() STARTING 2");
            Map appointmentTable = getScheduleAppointment(new Long(empid), beginDate, endDate);
            // getScheduleAppointment swallows its own errors and returns a map without begintime,
            // so a missing array here is the only sign that appointments could not be read;
            // building the schedule without them could offer time that is already booked.
            if (appointmentTable.get("begintime") == null)
            {
                throw new Exception("Appointments could not be read for employee " + empid);
            }
          log(7, "WorkerScheduleBO.scheduleAppointmentForBatch() STARTING 3");
            // Get the office schedule table
            Map input = new HashMap();
            input.put("beginDate", beginDate);
            input.put("endDate", endDate);
            input.put("empId", new Long(empid));
            input.put("officeNum", new Long(officeNum));
            log(7,
                      "WorkerScheduleBO.scheduleAppointmentForBatch() STARTING 4 " + input);

            Map scheduleTable = empSchBO.getWeekSchedule(input);
          log(7, "WorkerScheduleBO.scheduleAppointmentForBatch() STARTING 5");
            ArrayList templateList = null;
            if (scheduleTable != null)
            {
                templateList = (ArrayList)scheduleTable.get("templatelist");
            }

            Map unitTable = new HashMap();
            oBeginTime = (java.sql.Timestamp[])overrideTable.get("begintime");
            oEndTime = (java.sql.Timestamp[])overrideTable.get("endtime");
            oBlock = (String[])overrideTable.get("block");
            java.sql.Timestamp[] aBeginTime = (java.sql.Timestamp[])
                                              appointmentTable.get("begintime");
            java.sql.Timestamp[] aEndTime = (java.sql.Timestamp[])
                                            appointmentTable.get("endtime");
            java.sql.Timestamp[] uBeginTime = (java.sql.Timestamp[])
                                              unitTable.get("begintime");
            java.sql.Timestamp[] uEndTime = (java.sql.Timestamp[])
                                            unitTable.get("endtime");
            String[] uBlock = (String[])unitTable.get("block");
            FwDate oCalendar;
            FwDate aCalendar;
            FwDate uCalendar;
            FwDate bCalendar = convertTimestampToFwDate(beginDate);
            FwDate eCalendar = convertTimestampToFwDate(endDate);

            // Whole days between the two instants, with the remainder dropped by integer division;
            // a 30-day window gives 30, and the inclusive loop below builds 31 arrays.
            long days = (eCalendar.getTime().getTime() -
                         bCalendar.getTime().getTime()) / 1000 / 60 / 60 / 24;


            ArrayList schedule = new ArrayList();
            int[] intArray = null;
            int[] zArray = null;
          log(7, "WorkerScheduleBO.scheduleAppointmentForBatch() DAYS  " + days);
            for (int i = 0; i <= days; i++)
            {
                intArray = new int[96];
                zArray = new int[96];
                for (int p = 0; p < intArray.length; p++)
                {
                    intArray[p] = 0;
                    zArray[p] = 0;
                }
                // bCalendar is advanced in place, so during iteration i it holds beginDate plus i
                // days at beginDate's time of day; every date comparison below is made against it.
                if (i != 0)
                    bCalendar.add(Calendar.DATE, 1);
                // Calendar numbers Sunday 1 through Saturday 7; after the decrement below Sunday
                // is 0 and Saturday is 6, and both get an all-zero array so no weekend slot is
                // ever offered.
                int weekday = bCalendar.get(Calendar.DAY_OF_WEEK);

                // weekends get an empty schedule
                if ((--weekday == 0) || (weekday == 6))
                    {
                    schedule.add(intArray);
                    }
                else
                    {

                    if (oBeginTime != null)
                    {
                        for (int sday = 0; sday < oBeginTime.length; sday++)
                        {
                            oCalendar =
                                    convertTimestampToFwDate(oBeginTime[sday]);

                          log(7,
                                    "scheduleAppointmentForBatch::oCalendar::" +
                                    oCalendar.getTimestamp());

                            if (oCalendar.getFormattedDateTime().equals(bCalendar.
                                    getFormattedDateTime()))
                            {

                                int beginHours = oBeginTime[sday].getHours();
                                int beginMinutes = oBeginTime[sday].getMinutes();
                                int endHours = oEndTime[sday].getHours();
                                int endMinutes = oEndTime[sday].getMinutes();
                                int beginSlot = computeNumericValue(beginHours,
                                        beginMinutes);
                                int endSlot = computeNumericValue(endHours,
                                        endMinutes);
                                for (int p = beginSlot; p < endSlot; p++)
                                    {
                                    if (oBlock[sday] != null &&
                                        oBlock[sday].trim().length() > 0)
                                        {
                                        if ((oBlock[sday].equals("Z")))
                                            {
                                            zArray[p] = 1;
                                            }
                                        }
                                    }
                            }
                        }
                    }

                    if (uBeginTime != null)
                    {
                        for (int uday = 0; uday < uBeginTime.length; uday++)
                        {
                            uCalendar =
                                    convertTimestampToFwDate(uBeginTime[uday]);

                          log(7,
                                    "scheduleAppointmentForBatch::oCalendar::" +
                                    uCalendar.getTimestamp());

                            if (uCalendar.getFormattedDateTime().equals(bCalendar.
                                    getFormattedDateTime()))
                            {
                                int beginHours = uBeginTime[uday].getHours();
                                int beginMinutes = uBeginTime[uday].getMinutes();
                                int endHours = uEndTime[uday].getHours();
                                int endMinutes = uEndTime[uday].getMinutes();
                                int beginSlot = computeNumericValue(beginHours,
                                        beginMinutes);
                                int endSlot = computeNumericValue(endHours,
                                        endMinutes);
                                for (int p = beginSlot; p < endSlot; p++)
                                {
                                    if (uBlock[uday].trim().equals("AA"))
                                    {
                                        intArray[p] = 1;
                                        if (zArray[p] == 0)
                                        {
                                            intArray[p] = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Overrides decide which slots open: entries for this day whose combined code
                    // has at least two characters set their slots to 1 when the code is exactly
                    // "AA" and to 0 otherwise, and where entries overlap the later one in the
                    // array wins. Example: an "AA" entry from 9:00 to 12:00 opens slots 36 through
                    // 47, because the end slot 48 is exclusive.
                    if (oBeginTime != null)
                    {
                        for (int sday = 0; sday < oBeginTime.length; sday++)
                        {
                            oCalendar =
                                    convertTimestampToFwDate(oBeginTime[sday]);

                          log(7,
                                    "scheduleAppointmentForBatch::oCalendar::" +
                                    oCalendar.getTimestamp());

                            // An entry applies only when its formatted date-time equals that of
                            // the day being built in bCalendar.
                            if (oCalendar.getFormattedDateTime().equals(bCalendar.
                                    getFormattedDateTime()))
                            {
                                int beginHours = oBeginTime[sday].getHours();
                                int beginMinutes = oBeginTime[sday].getMinutes();
                                int endHours = oEndTime[sday].getHours();
                                int endMinutes = oEndTime[sday].getMinutes();
                                int beginSlot = computeNumericValue(beginHours,
                                        beginMinutes);
                                int endSlot = computeNumericValue(endHours,
                                        endMinutes);
                                for (int p = beginSlot; p < endSlot; p++)
                                {
                                    if (oBlock[sday] != null &&
                                        oBlock[sday].trim().length() > 1)
                                    {
                                        if (oBlock[sday].equals("AA"))
                                        {
                                            intArray[p] = 1;
                                        }
                                        else
                                        {
                                            intArray[p] = 0;
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Appointments are applied after the overrides so that a booked period is
                    // closed even when it lies inside an "AA" window.
                    if (aBeginTime != null)
                    {
                        for (int aday = 0; aday < aBeginTime.length; aday++)
                        {
                            aCalendar =
                                    convertTimestampToFwDate(aBeginTime[aday]);

                          log(7,
                                    "scheduleAppointmentForBatch::oCalendar::" +
                                    aCalendar.getTimestamp());

                            if (aCalendar.getFormattedDateTime().equals(bCalendar.
                                    getFormattedDateTime()))
                            {
                                int beginHours = aBeginTime[aday].getHours();
                                int beginMinutes = aBeginTime[aday].getMinutes();
                                int endHours = aEndTime[aday].getHours();
                                int endMinutes = aEndTime[aday].getMinutes();
                                int beginSlot = computeNumericValue(beginHours,
                                        beginMinutes);
                                int endSlot = computeNumericValue(endHours,
                                        endMinutes);
                                // Example: an appointment from 10:00 to 10:45 clears slots 40, 41
                                // and 42; slot 43, starting 10:45, stays as the overrides left it.
                                for (int p = beginSlot; p < endSlot; p++)
                                {
                                    intArray[p] = 0;
                                }
                            }
                        }
                    }

                    schedule.add(intArray);
                }

            }
            output.put("schedule", schedule);
        }
        catch (Exception e)
        {
            log(7, "Exception in  WorkerScheduleBO.scheduleAppointmentForBatch() " + e.getMessage());
            throw e;
        }

        log(7, "Done inside the WorkerScheduleBO.scheduleAppointmentForBatch() " + output);
        return output;
    }

    /**
     * Index of the quarter hour containing hours:minutes; e.g. (9, 20) gives (540 + 20) / 15 = 37,
     * the integer division dropping the five minutes past 9:15.
     */
    private int computeNumericValue(int hours, int minutes) {
        return (((hours * 60) + minutes) / 15);
    }

    /**
     * This method is used to reset the
     * NBF Timestamp on certain conditions for updating
     * an appointment
     *
     * @param param Map
     * @throws Exception
     * @return Map
     */
    public Map resetNBFTime(Map param) throws Exception
    {
        // Decides whether a change to an application appointment makes the employee's stored next
        // available time stale and, if so, recomputes it with doNextBestFit. param must carry
        // apptTypeCd, empId as a Long, officeNum as a numeric String and both appointment times;
        // the returned map is always empty, and failures are logged and rethrown.
        Map output = new HashMap();
        Map input = new HashMap();
        FwCalendar cal = FwCalendar.getInstance();
      log(7, "WorkerScheduleBO.resetNBFTime() starting ..." + param);
        try
        {
            String apptType = (String) param.get("apptTypeCd");
            long empId = ((Long) (param.get("empId"))).longValue();
            String officeNum = (String) param.get("officeNum");
            java.sql.Timestamp apptStTime = (java.sql.Timestamp) param.get("apptStTime");
            java.sql.Timestamp apptEdTime = (java.sql.Timestamp) param.get("apptEdTime");
            java.sql.Timestamp apptCpTime = null;
            // Next Best Fit only applies to Application type appointments
            if(!apptType.trim().equals("A"))
            {
               return output;
            }
            // The current time is read once here and reused both as the time compared against the
            // appointment and as the default restart point.
            FwDate dt = cal.getDate();
            apptCpTime = dt.getTimestamp();
            input.put("apptStTime", apptStTime);
            input.put("apptEdTime", apptEdTime);
            input.put("apptCpTime", apptCpTime);
            input.put("empId", new Long(empId));
            input.put("officeNum", officeNum);

            // Classifies the current time against the appointment: 0 overlap, 1 an appointment
            // starting now would end by the appointment start, 2 now is at or after the
            // appointment end, 4 bad input.
            int i = compareApptTime(input);
          if (i == 2) //Means apptCpTime is after the appt time.  Dont do anything.
          {
            return output;
          }

          input.put("empId", new Long(empId));
          input.put("officeNum", officeNum);

          input.put("apptStTime", apptStTime);
          input.put("apptEdTime", apptEdTime);
          
          // getNBFConflict applies the same classification to the stored next available time, and
          // adds result 5 when that stored time already lies in the past.
          Map outpt = getNBFConflict(input); // Calls this method to check if reset is needed or not //

          int j = 0;
          if ((outpt.get("result") != null) &&
              (outpt.get("NEXT_AVAILABLE_TIME") != null))
          {
            j = (Integer) outpt.get("result"); // 1 means the NBF time is before the appointment: no reset needed
            if (j == 1)
            {
              return output; // Do nothing
            }

            // Picks the restart point for the recompute: the current time when now overlaps the
            // appointment, the appointment start when now lies well before it; for result 4 the
            // current time read above stays.
            if (i == 0)

            {

              apptCpTime = dt.getTimestamp();
            }
            if (i == 1)
            {

              apptCpTime = apptStTime;
            }
          }  else {

          // Without a conflict result and a stored time in the map, the search simply restarts
          // from the current time.
          apptCpTime = dt.getTimestamp();

        }
          // officeNum travels as a String through the conflict checks and is parsed back to a
          // number only for doNextBestFit.
          doNextBestFit(empId, new Long(officeNum).longValue(), apptCpTime);
        }
        catch (Exception e)
        {
          log(7, "Exception in resetNBFTime " + e.getMessage());
          throw e;
        }

        log(7, "Done inside the WorkerScheduleBO.resetNBFTime() " + output);
        return output;
    }


    /**
   * This method is used to the set, the NBF Timestamp on
   * certain condition.
     *
     * @param param Map
   * @throws Exception
     * @return void
     */
    public void setNBFTime(Map param) throws Exception
    {
        // Recomputes the stored next available time after an appointment is set. param needs empId
        // as a Long, officeNum as a numeric String for the lookups, BDofficeNum as a Long for
        // doNextBestFit, and both appointment times. A conflict result of 0 or 5 restarts the
        // search from the current time, results 1 and 2 leave it alone, and a map without result
        // and time restarts from the stored time when present, otherwise from now.
        try
        {
          log(7, "WorkerScheduleBO.setNBFTime() starting ..." + param);
          FwCalendar cal = FwCalendar.getInstance();
          // param is handed on unchanged, so it must carry every key getNBFConflict and getNBFTime
          // read.
          Map outpt = getNBFConflict(param);
          FwDate dt = cal.getDate();
          Timestamp apptCpTime = dt.getTimestamp();

          int j = -1;
          if ((outpt.get("result") != null) &&
              (outpt.get("NEXT_AVAILABLE_TIME") != null))
          {
            j = ((Integer)outpt.get("result")).intValue();

      // Result 0 means the stored slot overlaps the new appointment and 5 means it is already
      // past; only these two force a recompute from the current time.
      if ((j == 0) || (j == 5))
      {
        doNextBestFit((Long)param.get("empId"), ((Long)param.get("BDofficeNum")).longValue(), apptCpTime);
      }
    }
    else {
      // Reached when the conflict map lacks result or NEXT_AVAILABLE_TIME, for instance when no
      // next available time is stored for the employee; the search then starts from the current
      // time.
      Timestamp nextAvlTime = (Timestamp)outpt.get("NEXT_AVAILABLE_TIME");
      if(nextAvlTime!=null)
      {
        doNextBestFit((Long) param.get("empId"), ((Long) param.get("BDofficeNum")).
                                          longValue(), nextAvlTime);
      }
          else
          {
            doNextBestFit((Long) param.get("empId"), ((Long) param.get("BDofficeNum")).
                                          longValue(), apptCpTime);
          }
    }
        log(7, "Completed WorkerScheduleBO setNBFTime().");
        }
        catch(Exception e)
        {
          log(7, "Exception in setNBFTime " + e.getMessage());
          throw e;
        }
    }

    /**
     * This method is used to get the
     * NBF Timestamp on certain conditions
     *
     * @param param Map
     * @throws Exception
     * @return Map
     */
    public Map getNBFTime(Map param)throws Exception
    {
        // Reads the employee's stored next available time for the office given as a numeric String
        // in param; the result holds NEXT_AVAILABLE_TIME only when a matching row has a non-null
        // time. Any failure, including a missing or non-numeric officeNum, is logged and gives an
        // empty map.
        MoEmployeeOfficesCollection moColl = new MoEmployeeOfficesCollection();
        MoEmployeeOfficesCargo moCargo = new MoEmployeeOfficesCargo();
        Map output = new HashMap();
    try
    {
        long empId = ((Long)param.get("empId")).longValue();
        long officeNum = Long.valueOf((String)param.get("officeNum")).longValue();
        moCargo.setEmpId(empId);
        moCargo.setOfficeNum(officeNum);
        moColl.setCargo(moCargo);
        MoEmployeeOfficesCargo[] results = (MoEmployeeOfficesCargo[])moColl.select("findEmpByOfficeNum");
        if((results != null) && (results.length >0))
        {
            // Only the first matching employee-office row is consulted.
            if(results[0].getNextAvailableTime() != null)
            {
                output.put("NEXT_AVAILABLE_TIME", results[0].getNextAvailableTime());
            }
        }
    }
    catch(Exception e)
    {
        //we don't want to throw exception
        log(7, "Exception in WorkerScheduleBO.getNBFTime() " + e.getMessage(), e);
    }
      return output;
    }

  /**
   * This method is used to see if the Next best fit conflicts
     * with the Appointment dates and times
   *
   * @param param Map
     * @return Map, or null when the values are missing or invalid
     */
  public Map getNBFConflict(Map param)
  {
    // Classifies the employee's stored next available time against an appointment. Returns null
    // when a required key is missing, when compareApptTime reports bad input (4), or on any
    // exception; an empty map when no time is stored; otherwise a map with NEXT_AVAILABLE_TIME and
    // result. Result 5 means the stored time is before the current time, and the map then carries
    // the current time instead of the stored one.
    Map output = new HashMap();
    long empId = 0;
    String officeNum = "";
    FwCalendar cal = FwCalendar.getInstance();
    FwDate dt = cal.getDate();
    Timestamp systemTime = dt.getTimestamp();

    try
    {

      // officeNum must be a String here, because both getNBFTime and compareApptTime cast it to
      // String before parsing it.
      if ((param.get("empId") == null) || (param.get("officeNum") == null) ||
          (param.get("apptStTime") == null) || (param.get("apptEdTime") == null))
      {
        log(7, "Values Not passed properly in compareApptTime");
        output.put("ERROR", new String("Values Not passed properly in compareApptTime"));
        return null;

      }
      else

      {


        Timestamp apptStTime = (Timestamp) param.get("apptStTime");
        Timestamp apptEdTime = (Timestamp) param.get("apptEdTime");
        empId = ((Long) (param.get("empId"))).longValue();
        officeNum = (String) param.get("officeNum");

        log(7, "Got apptCpTime Start.");
        // The same param goes to getNBFTime, which needs empId as a Long and officeNum as a
        // numeric String.
        Map outpt = getNBFTime(param);
        Timestamp apptCpTime = null;
        if ( (outpt != null) && (outpt.get("NEXT_AVAILABLE_TIME") != null))
        {
          apptCpTime = (Timestamp) outpt.get("NEXT_AVAILABLE_TIME");
          log(7, "Got no time");
        }
        if (apptCpTime != null)

        {
          // A stored time in the past is stale whatever the appointment is, so it is not compared
          // any further.
          if (apptCpTime.before(systemTime)) // if Next available time is before the system time return 5
          {
              output.put("result",5);
              output.put("NEXT_AVAILABLE_TIME",systemTime);
              return output;
          }
          output.put("NEXT_AVAILABLE_TIME", apptCpTime);
          Map input = new HashMap();
          input.put("apptStTime", apptStTime);
          input.put("apptEdTime", apptEdTime);
          input.put("apptCpTime", apptCpTime);
          input.put("empId", new Long(empId));
          input.put("officeNum", officeNum);

          // Example: a stored 9:00, a length of 3 slots and an appointment from 10:00 to 11:00
          // give a stored slot ending 9:45, before 10:00, so result is 1.
          int result = compareApptTime(input);

          if (result == 4)
          {
            return null;
          }

          output.put("result", result);
        }
      }
    }

    catch (Exception e) {
      log(7, "Exception in WorkerScheduleBO.getNBFConflict() " +
                          e.getMessage(), e);
      output.put("ERROR", e.toString());
      return null;
    }
    log(7, "Done inside the WorkerScheduleBO Method.");
    return output;
      }

    /**
     * Compare the timestamp
     *
     * @param param Map
     * @return int
     */
    public int compareApptTime(Map param)
    {

        // Places a candidate start, apptCpTime, relative to an appointment after extending it by
        // the employee's appointment length. Returns 1 when the extended slot ends at or before
        // the appointment start, 2 when the candidate starts at or after the appointment end, 0
        // when they overlap, and 4 on missing times, a start after the end, or any exception,
        // writing an ERROR entry into param in those cases. Besides the three times it needs empId
        // as a Long and officeNum as a numeric String.
        int returnValue = 0;
        FwDate apptSt = null;
        FwDate apptEt = null;
        FwDate apptCt = null;
        FwDate apptEdCt = null;
        java.sql.Timestamp apptStTime;
        java.sql.Timestamp apptEdTime;
        log(7, "WorkerScheduleBO : compareApptTime starting ...");

        long empId = 0;
        long officeNum = 0;
        int apptLength = 1;
      java.sql.Timestamp apptCpTime = null;
      MoEmployeesCollection moEmpColl = new MoEmployeesCollection();
        try {

          if ((param.get("apptStTime") == null) ||
              (param.get("apptEdTime") == null) ||
              (param.get("apptCpTime") == null))
          {
            log(7,
                      "Values Not passed properly in compareApptTime");
            param.put("ERROR", new String("Values Not passed properly in compareApptTime"));
            return 4;
          }
            apptStTime = (Timestamp) param.get("apptStTime");
            apptEdTime = (Timestamp) param.get("apptEdTime");
            apptCpTime = (Timestamp) param.get("apptCpTime");
            empId = ((Long) (param.get("empId"))).longValue();
          officeNum = new Long((String)param.get("officeNum")).longValue();

            apptSt = convertTimestampToFwDate(apptStTime);
            apptEt = convertTimestampToFwDate(apptEdTime);
            apptCt = convertTimestampToFwDate(apptCpTime);

            //get employee expertise level from MO_EMPLOYEES
            MoEmployeesCargo moEmp = new MoEmployeesCargo();
            moEmp.setEmpId(empId);
            moEmpColl.setCargo(moEmp);
            MoEmployeesCargo[] moEmpCargoResult =
                    (MoEmployeesCargo[]) moEmpColl.select("findBySearchCriteria");
            // The level is used as read here, without the "2" default or the trim that
            // doNextBestFit applies.
            String empExpLvlCd = moEmpCargoResult[0].getExpLvlCd();

            // get appointment length
            MoOfficeTimeIntervalsCargo moOffTimeInt = new
                    MoOfficeTimeIntervalsCargo();
            MoOfficeTimeIntervalsCollection moOffTimeIntColl = new MoOfficeTimeIntervalsCollection();
            moOffTimeInt.setEmpExpLvlCd(empExpLvlCd);
            moOffTimeInt.setOfficeNum(officeNum);
            moOffTimeInt.setApptTypeCd("A");
            moOffTimeIntColl.setCargo(moOffTimeInt);
            MoOfficeTimeIntervalsCargo[] moOffTimeIntCargoResult = null;
            try
            {
                moOffTimeIntCargoResult = (MoOfficeTimeIntervalsCargo[])
                        moOffTimeIntColl.select("findAppointmentLength");
            }
            catch (Exception e)
            {
                moOffTimeIntCargoResult = null;
                log(7, "compareApptTime exception not thrown" + e);
                //length defaults to 1 below
            }
            // As in doNextBestFit, a failed or empty length lookup counts as one quarter hour.
            apptLength = 0;
            if ( moOffTimeIntCargoResult != null &&
                moOffTimeIntCargoResult.length > 0)
            {
              apptLength = new Long(moOffTimeIntCargoResult[0].getApptLength()).
                           intValue();
            } else {
              apptLength = 1;
            }

            //Compute the end of an appointment starting at apptCpTime
            int hr = apptCpTime.getHours();
            int mn = apptCpTime.getMinutes();
            FwCalendar cal = FwCalendar.getInstance();
            FwDate beginCal = null;
            String calDate = apptCpTime.getMonth() + "/" +
                             apptCpTime.getDate() + "/" +
                             apptCpTime.getYear() + 1900;
            beginCal = cal.getDate(calDate);
            log(7,
                      "buildEmpOverrideWeekCalendar::" + beginCal.getTimestamp());
            beginCal.set(Calendar.HOUR, hr);
            beginCal.set(Calendar.MINUTE, mn);
            // The calendar takes apptCpTime's instant and is pushed forward by the length in
            // minutes; e.g. a length of 3 from 9:30 gives 10:15.
            beginCal.setTime(apptCpTime);
            beginCal.add(Calendar.MINUTE, apptLength * 15);

            apptCpTime = beginCal.getTimestamp();

            apptEdCt = convertTimestampToFwDate(apptCpTime);
            
            if (apptSt.after(apptEt)) {
                log(7,
                          "Appointment starttime can't be after Appointment End time.");
                param.put("ERROR", new String("Appointment starttime can't be after Appointment End time."));
                return 4;
            }
            // Example with an appointment from 10:00 to 11:00 and a length of 4: candidate 9:00
            // ends at 10:00, equal to the start, so 1; candidate 11:00 equals the end, so 2;
            // candidate 9:30 ends at 10:30 and overlaps, so 0.
            if (apptEdCt.before(apptSt) || apptEdCt.equals(apptSt)) {
                log(7, "CompareTime before appointment.");
                returnValue = 1;
                return returnValue;
            }
            if (apptCt.after(apptEt) || apptCt.equals(apptEt)) {
                log(7, "CompareTime after appointment.");
                returnValue = 2;
                return returnValue;
            }
            log(7, "CompareTime conflict appointment.");
            returnValue = 0;
        }
        catch (Exception e) {
          log(7, "Exception in WorkerScheduleBO.compareApptTime() " +
                       e.getMessage(), e);
          param.put("ERROR", e.toString());
          return 4;
        }
        return returnValue;
    }

  /**
   * Builds the NBF input of each employee of a newly created appointment.
   *
   * @param empArr long[]
   * @param officeNum long
   * @param apptStTime Timestamp
   * @param apptEdTime Timestamp
   * @throws Exception
   * @return void
   */
    public void setNBFforCreateAppt(long[] empArr, long officeNum,
                                    java.sql.Timestamp apptStTime,
                                    java.sql.Timestamp apptEdTime) throws
            Exception {
        try
        {
            for (int i = 0; i < empArr.length; i++)
            {
                Map input = new HashMap();
                input.put("empId", new Long(empArr[i]));
                input.put("officeNum", officeNum + "");
                input.put("BDofficeNum", new Long(officeNum));
                input.put("apptStTime", apptStTime);
                input.put("apptEdTime", apptEdTime);
                input.put("NEXT_AVAILABLE_TIME", new Timestamp(101, 0, 1, 0, 0, 0, 0));

            }
        }
        catch(Exception e)
        {
            log(7, "Exception in WorkerScheduleBO.setNBFforCreateAppt() " + e.getMessage());
            throw e;
        }
    }
  /**
   * Resets the NBF of each employee of a maintained appointment.
   *
   * @param empArr long[]
   * @param officeNum long
   * @param apptStTime Timestamp
   * @param apptEdTime Timestamp
   * @throws Exception
   * @return void
   */
    public void setNBFforMaintainAppt(long[] empArr, long officeNum,
                                      java.sql.Timestamp apptStTime,
                                      java.sql.Timestamp apptEdTime) throws
            Exception {
        // Runs resetNBFTime for every employee of the appointment, supplying officeNum both as a
        // String and as BDofficeNum; the first failure is logged and rethrown, leaving later
        // employees unprocessed.
        try
        {
            for (int i = 0; i < empArr.length; i++)
            {
                Map input = new HashMap();
                input.put("empId", new Long(empArr[i]));
                input.put("officeNum", officeNum + "");
                input.put("BDofficeNum", new Long(officeNum));
                input.put("apptStTime", apptStTime);
                input.put("apptEdTime", apptEdTime);
                input.put("apptTypeCd","A"); // apptTypeCd needs to be A for MaintainAppointment
                resetNBFTime(input);
            }
        }
        catch(Exception e)
        {
            log(7, "Exception in WorkerScheduleBO.setNBFforMaintainAppt() " + e.getMessage());
            throw e;
        }
    }

  /**
   * This method sets the NBF of each employee, starting from the current timestamp.
   *
   * @param empArr long[]
   * @param officeNum long
   * @throws Exception
   * @return void
   */
    public void setNBF(long[] empArr, long officeNum) throws Exception {
      // All employees share one start time taken before the loop, and the first failure stops the
      // loop after logging.
      FwCalendar cal = FwCalendar.getInstance();
      FwDate dt = cal.getDate();
      Timestamp apptCpTime = dt.getTimestamp();
        try
        {
            for (int i = 0; i < empArr.length; i++)
            {
                doNextBestFit(empArr[i], officeNum, apptCpTime);

            }
        }
        catch(Exception e)
        {
           log(7, "setNBF" + e.getMessage());
           throw e;
        }
    }


    /**
     * Recomputes the next available time of an employee and returns it.
     *
     * @param empId long
     * @param officeNum long
     * @throws Exception
     * @return java.sql.Timestamp
     */
    public java.sql.Timestamp setNBF(long empId, long officeNum) throws Exception
  {
    // Recomputes from the current time and returns the found start, or null when no free run fits
    // within the next 30 days.
    try
    {
          FwCalendar cal = FwCalendar.getInstance();
          FwDate dt = cal.getDate();
          java.sql.Timestamp apptCpTime = dt.getTimestamp();
          Map output = doNextBestFit(empId, officeNum, apptCpTime);
          java.sql.Timestamp nextAvailableTime =
                  (java.sql.Timestamp)output.get("NEXT_AVAILABLE_TIME");

          log(7,
              "WorkerScheduleBO.setNBF : Returning Time stamp " +
              nextAvailableTime);
          return nextAvailableTime;
    }
    catch(Exception e)
    {
      log(7, "Exception in WorkerScheduleBO.setNBF(long empId, long officeNum) " +
                  e.getMessage());
      throw e;
    }

    }


    /**
   * Gets all Job Title codes that are valid for appointment scheduling.
   *
     * @return String[]
     */
    public String[] getFilteredJobTitles() {
        // Collects the JOBTITLE reference codes whose SCHEDULE additional value equals "Yes"
        // ignoring case, in table order. Any exception is logged and not rethrown; if it happens
        // before the array is built, the method returns null.
        ReferenceTableCollection table = null;
        ArrayList vJobTitleCodes = new ArrayList();
        String[] jobTitleCodes = null;
        try {
            // Reference data is read twice over: once for the list of codes, then once per code
            // for its additional columns.
            table = FwReferenceTableManager.
          getReferenceTableData(true, "JOBTITLE");
          RefTableData[] items = table.getRefTableData();
          for (int i = 0; i < items.length; i++)
          {
            String code = items[i].getRefrTableCode();
            RefTableData refData =
                      FwReferenceTableManager.getValuesForCode(true,
                      "JOBTITLE", code);
            String cat = (String)refData.refrTableAddiData.get("SCHEDULE");
            if (cat.equalsIgnoreCase("Yes"))
                vJobTitleCodes.add(code);

          }
            jobTitleCodes = new String[vJobTitleCodes.size()];
            int jobSize = 0;
            if (vJobTitleCodes != null) {
                jobSize = vJobTitleCodes.size();
            }
            for (int i = 0; i < jobSize; i++) {
                jobTitleCodes[i] = (String)vJobTitleCodes.get(i);
            }
        }
        catch (Exception e) {

          log(7, "Exception in WorkerScheduleBO.getFilteredJobTitles() " +
                       e.getMessage(), e);
        }
        return jobTitleCodes;
    }


    /**
     * This method sets the NBF timestamp for all the empids in the List
     *
     * @param v List
     * @throws Exception
     * @return void
     */
    public void setAllNBF(List v) throws Exception {
        try
        {
            int vSize = v.size();
            String emp = "";
            String office = "";
            FwCalendar cal = FwCalendar.getInstance();
            for (int l = 0; l < vSize; l++)
            {
                emp =
                        String.valueOf(((VMoEmployeeSearchCargo)v.get(l)).getT1EmpId());
                office =
                        String.valueOf(((VMoEmployeeSearchCargo)v.get(l)).getOfficeNum());

              FwDate dt = cal.getDate();
              java.sql.Timestamp apptCpTime = dt.getTimestamp();
              doNextBestFit(new Long(emp.trim()).longValue(), new Long(office.trim()).longValue(), apptCpTime);

            }
        }
        catch (Exception e) {

          log(7, "Exception in WorkerScheduleBO.setAllNBF() " +
                       e.getMessage());
          throw e;
        }
    }

/**
 * Reads the employee's appointments with findByEmpIdApptBegDt, passing the id as a String and the
 * range as java.sql.Date values, and returns parallel begintime and endtime arrays in query order.
 * On failure the error is only logged and the map has neither key, which
 * scheduleAppointmentForBatch treats as fatal.
 */
public Map getScheduleAppointment(Long empId,Timestamp bDate,Timestamp eDate)
{
  log(7, "WorkerScheduleBO.getScheduleAppointment() starting...");
  HashMap groupTable = new HashMap(2);
  Timestamp[] beginTime = null;
  Timestamp[] endTime = null;
  ArrayList v1 = new ArrayList();
  ArrayList v2 = new ArrayList();
  ShAppointmentsCollection apptColl = new ShAppointmentsCollection();
  try
  {
    Object[] methodArgs = new Object[3];
    methodArgs[0] = String.valueOf(empId);
    methodArgs[1] = new java.sql.Date(bDate.getTime());
    methodArgs[2] = new java.sql.Date(eDate.getTime());
    ShAppointmentsCargo[] apptCargos = ( ShAppointmentsCargo[])apptColl.select("findByEmpIdApptBegDt",methodArgs);
    
    for(int i = 0;i <apptCargos.length;i++)
    {
      v1.add(apptCargos[i].getApptBegDatetime());
      v2.add(apptCargos[i].getApptEndDatetime());
    }
    // Index i of both arrays describes the same appointment, as scheduleAppointmentForBatch
    // assumes when it pairs begin and end times.
    beginTime = new Timestamp[v1.size()];
    endTime = new Timestamp[v2.size()];

    int v1Size = v1.size();
    for(int i = 0;i <v1Size;i++)
    {
      beginTime[i] = (Timestamp) v1.get(i);
    }
    int v2Size = v2.size();
    for(int i = 0;i <v2Size;i++)
    {
      endTime[i] = (Timestamp) v2.get(i);
    }
    groupTable.put("begintime", beginTime);
      groupTable.put("endtime", endTime);
  }
  catch(Exception e)
  {
    log(7, "Exception in WorkerScheduleBO.getScheduleAppointment() " +
      e.getMessage(),e);
  }

  log(7, "WorkerScheduleBO.getScheduleAppointment() Method" +groupTable);
  return groupTable;
}


    /**
     * Expands each override of the employee at the office into one entry per day of its date
     * range, keeps the entries whose begin lies within bDate to eDate, and returns parallel
     * begintime, endtime and block arrays plus error, which is "O" when nothing was kept and ""
     * otherwise. Failures are logged and the map is returned as far as it was filled, normally
     * without the arrays.
     */
    public Map getEmployeeOverride(Long empId,Timestamp bDate,Timestamp eDate, Long officeNum)
    {
      ArrayList v = new ArrayList();
      ArrayList v1 = new ArrayList(1);
      ArrayList v2 = new ArrayList(1);
      ArrayList v3 = new ArrayList(1);
      ShEmployeeOverridesCollection shEmpOverColl = new ShEmployeeOverridesCollection();
      HashMap groupTable = new HashMap();
      FwCalendar cal = FwCalendar.getInstance();
      try
      {
        log(7, "WorkerScheduleBO: getEmployeeOverride starting...");

        // The override query receives only the dates of bDate and eDate, as yyyy-MM-dd strings.
        String bTime = new java.text.SimpleDateFormat("yyyy-MM-dd").format(bDate);
        String eTime = new java.text.SimpleDateFormat("yyyy-MM-dd").format(eDate);

        Object[] methodArgs = new Object[4];
        methodArgs[0] = String.valueOf(empId);
        methodArgs[1] = String.valueOf(officeNum);
        methodArgs[2] = bTime;
        methodArgs[3] = eTime;

        ShEmployeeOverridesCargo[]empOverridesCargos = (ShEmployeeOverridesCargo[])shEmpOverColl.select("findByEmpIdOfficeNumSchdDt",methodArgs);
      int date;
      int month;
      int year;
      FwDate beginCalendar = null;
      Timestamp beginTm = null;
      FwDate beginTmCalendar = null;
      Timestamp endTm = null;
      FwDate endTmCalendar = null;
      String calDate = null;

      // expand each override into one entry per day of its date range
      for (int i = 0;i < empOverridesCargos.length;i++)
      {
        ShEmployeeOverridesCargo empOverridesCargo = empOverridesCargos[i];
        Timestamp sTime1 = empOverridesCargo.getBeginDt();
        Timestamp eTime1 = empOverridesCargo.getEndDt();

        // Inclusive day count of the override's date range; e.g. a BeginDt and EndDt at the same
        // time of day two days apart give 2 + 1 = 3 entries.
        long day = (eTime1.getTime() - sTime1.getTime()) / 1000 / 60 / 60 / 24 + 1;

        for (int j = 0;j < day;j++)
        {
          ShEmployeeOverridesCargo shEmployeeOverridesCargo =new ShEmployeeOverridesCargo();
          beginTm = empOverridesCargo.getBegDatetime();
          beginTmCalendar = convertTimestampToFwDate(beginTm);
          log(7, "WorkerScheduleBO:getEmployeeOverride::"+beginTmCalendar.getTimestamp());
          // The date string from BeginDt (getMonth is zero-based, hence the + 1) gives the first
          // day; adding j days gives this entry's day, whose day, month and year are copied onto
          // the override's begin and end times, so each entry keeps the override's times of day.
          calDate = (sTime1.getMonth() + 1) + "/" +
                    sTime1.getDate() + "/" +
                    (sTime1.getYear() + 1900);
          beginCalendar = cal.getDate(calDate);
          log(7, "WorkerScheduleBO:getEmployeeOverride::"+beginCalendar.getTimestamp());
          beginCalendar.add(Calendar.DATE,j);
          date = beginCalendar.get(Calendar.DATE);
          month = beginCalendar.get(Calendar.MONTH);
          year = beginCalendar.get(Calendar.YEAR) - 1900;
          beginTmCalendar.set(Calendar.DATE, date);
          beginTmCalendar.set(Calendar.MONTH, month);
          beginTmCalendar.set(Calendar.YEAR, year + 1900);
          endTm = empOverridesCargo.getEndDatetime();
          endTmCalendar = convertTimestampToFwDate(endTm);
          log(7, "WorkerScheduleBO:getEmployeeOverride::"+endTmCalendar.getTimestamp());
          endTmCalendar.set(Calendar.DATE, date);
          endTmCalendar.set(Calendar.MONTH, month);
          endTmCalendar.set(Calendar.YEAR, year + 1900);
          log(7, "WorkerScheduleBO:getEmployeeOverride::"+endTmCalendar.getTimestamp());
          beginTm = beginTmCalendar.getTimestamp();
          endTm = endTmCalendar.getTimestamp();

          shEmployeeOverridesCargo.setBegDatetime(beginTm);
          shEmployeeOverridesCargo.setEndDatetime(endTm);
          shEmployeeOverridesCargo.setBlockCd(empOverridesCargo.getBlockCd());
          shEmployeeOverridesCargo.setReasonCd(empOverridesCargo.getReasonCd());
          // Per-day entries are collected first and filtered against the requested range in the
          // loop below.
          v.add(shEmployeeOverridesCargo);
          }

        }
        FwDate CompareCalendarBeginDate = convertTimestampToFwDate(bDate);
        log(7, "WorkerScheduleBO:getEmployeeOverride::"+CompareCalendarBeginDate.getTimestamp());
        FwDate CompareCalendarEndDate = convertTimestampToFwDate(eDate);
        log(7, "WorkerScheduleBO:getEmployeeOverride::"+CompareCalendarEndDate.getTimestamp());
        ShEmployeeOverridesCargo shEmployeeOverridesCargo =new ShEmployeeOverridesCargo();
      int size = 0;
      if (v != null) {
        size = v.size();
      }

      for (int j = 0; j < size;j++)
      {
        shEmployeeOverridesCargo = (ShEmployeeOverridesCargo)v.get(j);
        Timestamp tsBegin = shEmployeeOverridesCargo.getBegDatetime();
        FwDate resultsetBeginDate = convertTimestampToFwDate(tsBegin);
        log(7, "WorkerScheduleBO:getEmployeeOverride::"+resultsetBeginDate.getTimestamp());

        // An entry is kept when its begin equals bDate or falls after it, and equals eDate or
        // falls before it, comparing formatted values for equality and calendars for order.
        if (((CompareCalendarBeginDate.getFormattedDateTime().equals(resultsetBeginDate.getFormattedDateTime())) ||
            (CompareCalendarBeginDate.before(resultsetBeginDate))) &&
            (((CompareCalendarEndDate.getFormattedDateTime().equals(resultsetBeginDate.getFormattedDateTime())) ||
              (CompareCalendarEndDate.after(resultsetBeginDate))))
            )
        {
          Timestamp CargoBeginTm = shEmployeeOverridesCargo.getBegDatetime();
          shEmployeeOverridesCargo.setBegDatetime(CargoBeginTm);

          Timestamp CargoEndTm = shEmployeeOverridesCargo.getEndDatetime();
          shEmployeeOverridesCargo.setEndDatetime(CargoEndTm);


          v1.add(shEmployeeOverridesCargo.getBegDatetime());
          v2.add(shEmployeeOverridesCargo.getEndDatetime());
          // The block value is the trimmed block code followed by the trimmed reason code, with
          // null or empty parts left out; e.g. block "A" with reason "A" gives "AA", the value
          // scheduleAppointmentForBatch treats as open time.
          StringBuffer blockCd = new StringBuffer();
          if (shEmployeeOverridesCargo.getBlockCd() != null &&
                    shEmployeeOverridesCargo.getBlockCd().length() > 0)
          {
            blockCd.append(shEmployeeOverridesCargo.getBlockCd().trim());
          }
          if (shEmployeeOverridesCargo.getReasonCd() != null &&
              shEmployeeOverridesCargo.getReasonCd().length() > 0)
          {
            blockCd.append(shEmployeeOverridesCargo.getReasonCd().trim());
          }
          v3.add(blockCd.toString());
        }
      }


          if(v1.size()<=0 && v2.size() <=0  && v3.size() <=0)
        {
        groupTable.put("error","O");
      }
      else{
            groupTable.put("error","");
        }

      Timestamp[] begintime = new Timestamp[v1.size()];
      Timestamp[] endtime = new Timestamp[v2.size()];
      String[] block = new String[v3.size()];
      int v1Size = v1.size();
      for (int i = 0; i < v1Size; i++) {
        begintime[i] = (Timestamp)v1.get(i);
      }
      int v2Size = v2.size();
      for (int i = 0; i < v2Size; i++) {
        endtime[i] = (Timestamp)v2.get(i);
      }
      int v3Size = v3.size();
      for (int i = 0; i < v3Size; i++) {
        block[i] = (String)v3.get(i);
      }
      groupTable.put("begintime", begintime);
      groupTable.put("endtime", endtime);
      groupTable.put("block", block);
    }
    catch(Exception e)
    {
      log(7, "WorkerScheduleBO:getEmployeeOverride Exception " +
                          e.getMessage(),e);
    }
    log(7, "Done inside WorkerScheduleBO Method");
    return groupTable;

    }

    /**
     * Gets the employees of a unit or an office that have a job title valid for scheduling.
     *
     * @param num String
     * @param unitOrOffice char
     * @throws Exception
     * @return List
     */
    public List getEmployees(String num, char unitOrOffice) throws Exception {
      // Returns the employees of an office ('O') or a unit ('U') whose trimmed job title code
      // appears in getFilteredJobTitles; any other selector returns an empty list without
      // querying. num must be numeric; parse failures and query errors are logged and rethrown.
      VMoEmployeeSearchCollection empColl = new VMoEmployeeSearchCollection();
      VMoEmployeeSearchCargo cargo = new VMoEmployeeSearchCargo();
      ArrayList retArr = new ArrayList();
      boolean doSearch = false;
      try
      {
        if (unitOrOffice == 'O')
        {
          cargo.setOfficeNum(Long.valueOf(num).longValue());
          doSearch = true;
        }
        else if (unitOrOffice == 'U')
        {
          cargo.setT1UnitNum(Long.valueOf(num).longValue());
          // Both unit fields receive the same number; which of them the search matches on is
          // decided by findEmployeesByUnitOrOffice.
          cargo.setT5UnitNum(Long.valueOf(num).longValue()); // populate both

          doSearch = true;
        }
        if (doSearch) {
          empColl.setCargo(cargo);
          log(7, "WorkerScheduleBO.getEmployees() " + cargo);
          VMoEmployeeSearchCargo[] result = (VMoEmployeeSearchCargo[]) empColl.
              select("findEmployeesByUnitOrOffice");
          log(7,
              "WorkerScheduleBO.getEmployees() CALLING findEmployeesByUnitOrOffice");
          if (result != null && result.length > 0) {

            // filter out results that have an invalid job title for scheduling
            String[] validJobCds = getFilteredJobTitles();
            String titleCd = "";
            for (int i = 0; i < result.length; i++) {
              titleCd = result[i].getJobTitleCd();
              boolean jobTitleFound = false;
              for (int k = 0; k < validJobCds.length; k++) {
                if ( (null != validJobCds[k]) &&
                    (validJobCds[k].trim().equals(titleCd.trim()))) {
                  jobTitleFound = true;
                  break;
                }
              }
              if ( (jobTitleFound)) {
                retArr.add(result[i]);
              }
            }
          }
        }
        log(7, "WorkerScheduleBO.getEmployees() RETURNING  " +
                    retArr);
      }
      catch (Exception e) {
        log(7, "Exception in WorkerScheduleBO.getEmployees() " +
                     e.getMessage(),e);
        throw e;
      }
      return retArr;
    }
   /**
    * Copies the timestamp's year, month, day, hour, minute and second onto a calendar from
    * FwCalendar.getDate(), which the rest of this class uses as the current time; a null timestamp
    * therefore yields the current time.
    */
   private FwDate convertTimestampToFwDate(java.sql.Timestamp reviewDueDtTm) {
        FwCalendar cal = FwCalendar.getInstance();
        FwDate returnDt = cal.getDate();
        if(reviewDueDtTm != null) {
            returnDt.set(Calendar.YEAR, (reviewDueDtTm.getYear() + 1900));
            returnDt.set(Calendar.MONTH,reviewDueDtTm.getMonth());
            returnDt.set(Calendar.DATE,reviewDueDtTm.getDate());
            returnDt.set(Calendar.HOUR_OF_DAY,reviewDueDtTm.getHours());
            returnDt.set(Calendar.MINUTE,reviewDueDtTm.getMinutes());
            returnDt.set(Calendar.SECOND,reviewDueDtTm.getSeconds());
        }
        return returnDt;
    }

  	/**
  	 * Sets the minutes from the quotient and remainder of the current minutes divided by number,
  	 * zeroes seconds and nanos, and returns the same object it changed. With number 15: minute 0
  	 * or 7 gives :15, minute 8 or 20 gives :30, minute 40 gives 45 + 15, which rolls to the next
  	 * hour's :00, and minute 55 gives 45 + 30, the next hour's :15. A quotient of 4 or more leaves
  	 * the minutes unchanged.
  	 */
  	public Timestamp roundTimeByNumber(Timestamp aTimestamp, int number) {
      int minutes = aTimestamp.getMinutes();
      int aQuotient = minutes/number; 
  		  int aRemainder =  minutes % number; 
  
      aTimestamp.setSeconds(0);
      aTimestamp.setNanos(0);      

  		  if (aQuotient == 0) {
  			  // The remainder is the the number of minutes
  			  // after the hour.
  			  //
          if ( aRemainder <= number/2 )	{
                aTimestamp.setMinutes(15);
          } else {
            aTimestamp.setMinutes(30);
          }
  		  } else if (aQuotient == 1) {

          if ( aRemainder <= number/2 )	{ 
              aTimestamp.setMinutes(30);
          } else {
            aTimestamp.setMinutes(45);
          }
        
        } else if(aQuotient == 2) {

  			  if ( aRemainder <= number/2 )	{
  				  aTimestamp.setMinutes(45);
          } else {
            aTimestamp.setMinutes(45);
            aTimestamp.setMinutes(aTimestamp.getMinutes() + 15);
          }   
  		  }	else if(aQuotient == 3) {

  			if ( aRemainder <= number/2 )	{
  				  aTimestamp.setMinutes(45);
            aTimestamp.setMinutes(aTimestamp.getMinutes() + 15);          
          } else {
              aTimestamp.setMinutes(45);
            aTimestamp.setMinutes(aTimestamp.getMinutes() + 30);                      
          }
  		  }
  		return aTimestamp;

    }    
    
    /**
     * Books one redetermination appointment for the case's assigned employee between the two dates
     * and links it to the given eligibility programs. It resolves case, office, first assigned
     * employee, office hours and appointment length, turns the employee's schedule and
     * appointments into free windows per day, takes the first slot fitting both, or else the slot
     * overlapping the fewest appointments, and inserts it with type "R" and status "SC". Lookup
     * failures become GenericValidationException with their own message codes; anything else is
     * wrapped as ER199.
     */
    public Map scheduleRedeterminationAppt(long caseNumber, List edgNumbers, Timestamp earliestPossibleDate,Timestamp latestPossibleDate, String apptMode) throws GenericValidationException, Exception
    {

      HashMap returnColl = new HashMap();
    
     // Mode of the newly created appointment, "I" unless given
     String apptModeCd = "I";
     // A null or blank mode keeps "I"; any other value is stored exactly as given, without
     // trimming.
     if(apptMode != null && !"".equals(apptMode.trim()))
     {
         apptModeCd = apptMode;
     }	

      /**********************************************************************************
       * STEP 1 START
       * collect all the required data
       *********************************************************************************/
      try{
        Debug.println("Before getting the DC_CASES Details for Case Number:" + caseNumber + ":");

        DcCasesCargo caseCargo = new DcCasesCargo();
        // Every collection in this method receives this.conn, so all reads and the final inserts
        // go through the same connection.
        DcCasesCollection caseCollection = new DcCasesCollection(this.conn);
        DcCasesCargo[] caseArray = null;
        caseCargo.setCaseNum(caseNumber);
        caseCollection.setCargo(caseCargo);

        try{
          caseArray = (DcCasesCargo[]) caseCollection.select("findByCaseNum");
        }catch(Exception e){
          Debug.println("Exception in findByCaseNum method in DcCasesDAO: " + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER191");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(caseNumber);
          placeValues.add(str);
          throw new GenericValidationException(messageCode, placeValues);
        }

        // Only the first case row is used, and its office drives every later lookup and the
        // appointment itself.
        long officeNumber = caseArray[0].getOfficeNum();
        Debug.println("After getting the DC_CASES Details for Case Number:" + caseNumber + ":");

        Debug.println("Before getting the MO_EMPLOYEE_CASES Details for Case Number:" + caseNumber + ":");

        MoEmployeeCasesCargo empCargo = new MoEmployeeCasesCargo();
        MoEmployeeCasesCollection empCollection = new MoEmployeeCasesCollection(this.conn);
        MoEmployeeCasesCargo[] empArray = null;

        empCargo.setCaseNum(caseNumber);
        empCollection.setCargo(empCargo);

        try{
          empArray = (MoEmployeeCasesCargo[])empCollection.select("findByCaseNumber");
        }catch(Exception e){
          Debug.println("Exception in findByCaseNum method in DcCasesDAO: " + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER192");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(caseNumber);
          placeValues.add(str);
          throw new GenericValidationException(messageCode, placeValues);
        }
  

        // A case without an assigned employee cannot be scheduled; the first assignment row
        // decides the employee.
        if(empArray == null || (empArray != null && empArray.length == 0)){

          ArrayList messageCode = new ArrayList();
          messageCode.add("ER193");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(caseNumber);
          placeValues.add(str);
          throw new GenericValidationException(messageCode, placeValues);

        }

        long employeeId = empArray[0].getEmpId();
        Debug.println("After getting the MO_EMPLOYEE_CASES Details for Case Number:" + caseNumber + ":");
      
        Debug.println("Before getting the MO_OFFICES Details for Case Number:" + caseNumber + ": for office number:" + officeNumber + ":");

        MoOfficesCargo officeCargo = new MoOfficesCargo();
        MoOfficesCollection officeCollection = new MoOfficesCollection(this.conn);
        MoOfficesCargo[] officeArray = null;
        officeCargo.setOfficeNum(officeNumber);
        officeCollection.setCargo(officeCargo);

        try{
          officeArray = (MoOfficesCargo[])officeCollection.select("findByOfficeNumber");
        }catch(Exception e){
          Debug.println("Exception in findByOfficeNum method in MoOfficesDAO: " + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER194");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(officeNumber);
          placeValues.add(str);
          throw new GenericValidationException(messageCode, placeValues);
        }
       
        Timestamp officeBeginTime = null;
        Timestamp officeEndTime = null;
        int officeBeginHours = 0;
        int officeEndHours = 0;
        int officeBeginMin = 0;
        int officeEndMin = 0;
        // Without an office row the office hours stay 0:00 and the date arguments keep their own
        // times.
        if ( officeArray.length > 0 ) {
                  officeBeginTime = officeArray[0].getHoursFrom();
                  officeEndTime = officeArray[0].getHoursTo();
                  officeBeginHours = officeBeginTime.getHours();
                  officeBeginMin = officeBeginTime.getMinutes();            
                  officeEndHours = officeEndTime.getHours();
                  officeEndMin = officeEndTime.getMinutes();            
         
              // clamp the date range to the office hours
              setHours(earliestPossibleDate,officeBeginHours, officeBeginMin);
              setHours(latestPossibleDate,officeEndHours, officeEndMin);
      
        }
        
        Debug.println("After getting the MO_OFFICES Details for Case Number:" + caseNumber + ": for office number:" + officeNumber + ":");

        // Values used when lookups return nothing: level "3" for the interval lookup and an
        // appointment of 45 minutes.
        String employeeExpCd = "3";
        int employeeExpLevel = 3;
        int apptLength = 45;
        long unitNum = 0;

        boolean isExpLevelCdNotSet= false;
        Debug.println("Before getting the MO_EMPLOYEES Details for Case Number:" + caseNumber + ": for employee id:" + employeeId + ":");

        MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
        MoEmployeesCollection empColl = new MoEmployeesCollection(this.conn);
        MoEmployeesCargo[] employeeArray = null;
        employeeCargo.setEmpId(employeeId);
        empColl.setCargo(employeeCargo);

        try{
          employeeArray = (MoEmployeesCargo[])empColl.select("findByEmpId");
        }catch(Exception e){
          Debug.println("Exception occured while calling findByEmpId in MoEmployeesDAO::" + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER195");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(employeeId);
          placeValues.add(str);
          String str1 = Long.toString(caseNumber);
          placeValues.add(str1);
          throw new GenericValidationException(messageCode, placeValues);          
        }
        
        // An employee row with a null level skips the interval lookup and uses 60 minutes; with no
        // employee row at all, level "3" is kept and the lookup still runs.
        if(employeeArray != null && employeeArray.length > 0){
          if (employeeArray[0].getExpLvlCd() != null) {
              employeeExpCd  = employeeArray[0].getExpLvlCd().trim();
              employeeExpLevel = Integer.parseInt(employeeExpCd);
          }
          else {
              isExpLevelCdNotSet = true;
          }
          unitNum = employeeArray[0].getUnitNum();
          
        }
        Debug.println("After getting the MO_EMPLOYEES Details for Case Number:" + caseNumber + ": for employee id:" + employeeId + ":");

         if(!isExpLevelCdNotSet){
          Debug.println("Before getting the MO_OFFICE_TIME_INTERVALS Details for Case Number:" + caseNumber + ": for office number:" + officeNumber + ":");
          MoOfficeTimeIntervalsCargo officeTimeIntervalsCargo = new MoOfficeTimeIntervalsCargo();
          MoOfficeTimeIntervalsCollection officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection(this.conn);
          MoOfficeTimeIntervalsCargo[] officeTimeIntervalsArray = null;
          officeTimeIntervalsCargo.setOfficeNum(officeNumber);
          officeTimeIntervalsCargo.setEmpExpLvlCd(employeeExpCd);
          officeTimeIntervalsCargo.setApptTypeCd("R");
          officeTimeIntervalsColl.setCargo(officeTimeIntervalsCargo);
  
          try{
            officeTimeIntervalsArray =(MoOfficeTimeIntervalsCargo[])officeTimeIntervalsColl.select("findAppointmentLength");
          }catch(Exception e){
            Debug.println("Exception occured while calling findByEmpId in MoOfficeTimeIntervalsDAO::" + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER196");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(caseNumber);
          placeValues.add(str);
          String str1 = Long.toString(officeNumber);
          placeValues.add(str1);
          throw new GenericValidationException(messageCode, placeValues);          
          }
          
          if(officeTimeIntervalsArray != null && officeTimeIntervalsArray.length > 0){
            // The interval row's length counts quarter hours, e.g. 4 gives apptLength 60 minutes;
            // employeeExpLevel is reused here to hold that count.
            employeeExpLevel = Integer.parseInt(String.valueOf(officeTimeIntervalsArray[0].getApptLength()));
            apptLength = employeeExpLevel * 15;          
          }        
          Debug.println("After getting the MO_OFFICE_TIME_INTERVALS Details for Case Number:" + caseNumber + ": for office number:" + officeNumber + ":");
        }else {
          //If employee has no exp_lvl_cd default the length to 60 minutes
          apptLength = 60;
        }

        /**********************************************************************************
         * STEP 1 END
         *********************************************************************************/


        /**********************************************************************************
         * STEP 2 START
         * Compare available slots in SH_EMPLOYEE_SCHEDULE with available slots
         *********************************************************************************/
        Debug.println("Before getting the SH_EMPLOYEE_SCHEDULE Details for Case Number:" + caseNumber + ": for employee id:" + employeeId + ":");

        ShEmployeeScheduleCargo cargo = new ShEmployeeScheduleCargo();
        ShEmployeeScheduleCollection coll = new ShEmployeeScheduleCollection(this.conn);
        ShEmployeeScheduleCargo[] scheduleArray = null;
        ShEmployeeScheduleCargo[] finalScheduleArray = null;
        // finalScheduleColl starts empty, which is what lets the general path below run whenever
        // the redetermination-only path is not taken.
        ShEmployeeScheduleCollection finalScheduleColl = new ShEmployeeScheduleCollection(this.conn);
        ShEmployeeScheduleCargo[] scheduleArrayRedet = null;

        cargo.setEmpId(employeeId);
        cargo.setOfficeNum(officeNumber);
        cargo.setEventBeginDatetime(earliestPossibleDate);
        cargo.setEventEndDatetime(latestPossibleDate);
	      cargo.setUnitNum(unitNum); 

        coll.setCargo(cargo);
        int scheduleLength =0;
        int scheduleLengthRedet=0;
        try{
            // Both reads use the same criteria; the first result feeds the general path and the
            // second the path that works only from redetermination entries.
            scheduleArray = (ShEmployeeScheduleCargo[]) coll.select("findByRedetermination");
            scheduleLength = scheduleArray.length;
            
            scheduleArrayRedet = (ShEmployeeScheduleCargo[]) coll.select("findByOnlyRedetermination");
            scheduleLengthRedet = scheduleArrayRedet.length;
        }catch(Exception e){
          Debug.println("Exception in findByEmpIdOfficeNum method in ShEmployeeScheduleDAO: " + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER197");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(caseNumber);
          placeValues.add(str);
          String str1 = Long.toString(employeeId);
          placeValues.add(str1);
          throw new GenericValidationException(messageCode, placeValues);
        }
        Debug.println("After getting the SH_EMPLOYEE_SCHEDULE Details for Case Number:" + caseNumber + ": for employee id:" + employeeId + ":");

        Timestamp scheduleStartTime = (Timestamp)earliestPossibleDate.clone();
        Timestamp scheduleEndTime = (Timestamp)earliestPossibleDate.clone();
        setHours(scheduleStartTime,officeBeginHours, officeBeginMin);
        setHours(scheduleEndTime,officeEndHours, officeEndMin);
        Timestamp lastDate = (Timestamp)latestPossibleDate.clone();
        setHours(lastDate,officeBeginHours);

        ShEmployeeScheduleCargo tempScheduleCargo = new ShEmployeeScheduleCargo();
        ShEmployeeScheduleCollection tempScheduleColl = new ShEmployeeScheduleCollection(this.conn);
        boolean changedSchedule=true;
        
        // When redetermination-only entries exist, their merged windows, with holiday entries
        // dropped, are the available time; if none is long enough an information message is
        // returned and the range's last day is used instead.
        if ( scheduleLengthRedet > 0 ) {
        	Debug.println("Schedule with REdetermination is Available");
        	finalScheduleColl = getConsolidatedRedetSlots(scheduleArrayRedet,apptLength);
        	if (isScheduleTooShortForAppt(finalScheduleColl,apptLength)) {
    			returnColl.put("INFORMATION_MESSAGE", "Redetermination Schedule set by the Specialist is too short  for a Redetermination Appointment  for CaseNum::"+caseNumber);
    			processTooShortSchedules(finalScheduleColl,latestPossibleDate,officeBeginHours,officeBeginMin);
    		} 
        	Debug.println ("finalScheduleColl length::" +finalScheduleColl.size());
            for (int i=0; i<finalScheduleColl.size();i++) {
              Debug.println ("finalScheduleCollONLYREDET("+i+") Start Time::" + finalScheduleColl.getResults(i).getEventBeginDatetime());
              Debug.println ("finalScheduleCollONLYREDET("+i+") End Time::" + finalScheduleColl.getResults(i).getEventEndDatetime());
            }
        	Debug.println ("finalScheduleColl Size in scheduleLengthRedet:::" +finalScheduleColl.size());
        	Debug.println("After preparing the tempScheduleColl for Redetermination Schedules");	
        } 

        // The general path runs when there are no redetermination-only entries or their merge
        // produced nothing; here the schedule entries are unavailable periods that are inverted
        // into free windows per day.
        if ( (finalScheduleColl.size() == 0) || (scheduleLengthRedet <= 0) ) {
        	
        	if(scheduleLength > 0){
        		Debug.println("Before Iterate over scheduleArray to consolidate the timings to getunavailable timings(tempScheduleColl)");
        		// merge overlapping schedule entries into unavailable periods
        		for (int i=0; i<scheduleLength;i++) {
        			// Merging compares each entry only with the next one, so the entries must be
        			// ordered by begin time. Example: 9:00 to 10:00, 9:30 to 11:00 and 12:00 to
        			// 13:00 become 9:00 to 11:00 and 12:00 to 13:00.
        			Timestamp tempBeginDateTime1 = null;
        			tempBeginDateTime1 = scheduleArray[i].getEventBeginDatetime();
        			Timestamp tempEndDateTime1 = null;
        			tempEndDateTime1 = scheduleArray[i].getEventEndDatetime();
                    Timestamp initialTime = null;
                    // changedSchedule marks that the previous merged period was closed, so this
                    // entry opens a new one with its own begin time.
                    if (changedSchedule) {
                        initialTime =  tempBeginDateTime1;
                        tempScheduleCargo.setEventBeginDatetime(initialTime);
                    }
                    changedSchedule = false;
                    if ( (i+1) < scheduleLength) {
                           Timestamp tempBeginDateTime2 = null;
                           tempBeginDateTime2 = scheduleArray[i+1].getEventBeginDatetime();
                           Timestamp tempEndDateTime2 = null;
                           tempEndDateTime2 = scheduleArray[i+1].getEventEndDatetime();
                           if(!tempBeginDateTime2.after(tempEndDateTime1)){
                                     
                        	 tempScheduleCargo.setEventEndDatetime(maxDate(tempEndDateTime1,tempEndDateTime2));
                           } else {
                        	   changedSchedule = true;
                        	   tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                               tempScheduleColl.add(tempScheduleCargo);
                               tempScheduleCargo = new ShEmployeeScheduleCargo();
                           }
                    } else {
                    	tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                        tempScheduleColl.add(tempScheduleCargo);
                    	tempScheduleCargo = new ShEmployeeScheduleCargo();
                    }
                
        		

        		}
        		Debug.println("After Iterate over scheduleArray to consolidate the timings to getunavailable timings(tempScheduleColl)");	
        		// When every working day of the range is fully covered, the unavailable list is
        		// emptied, so the inversion below returns whole office days as free instead of
        		// nothing.
        		boolean isEntireScheduleBlocked =  isEntireScheduleBlocked(tempScheduleColl, earliestPossibleDate, latestPossibleDate);
            	if (isEntireScheduleBlocked)
                {
            		tempScheduleColl.removeAll(tempScheduleColl);
                }
        	}
        	
        // Example: office hours 8:00 to 17:00 and one unavailable period from 10:00 to 12:00 on a
        // day give that day the free windows 8:00 to 10:00 and 12:00 to 17:00.
        finalScheduleColl = getConsolidatedAvaliableSchedule(tempScheduleColl, earliestPossibleDate, latestPossibleDate);
        // If no free window fits apptLength, the message is returned to the caller and the range's
        // last day replaces the windows.
        if (isScheduleTooShortForAppt(finalScheduleColl,apptLength)) {
		
			returnColl.put("INFORMATION_MESSAGE", "Entire Schedule is either blocked or is marked assignable for application, except for small  time slot(s)  which is/are too short to schedule a Redetermination Appointment for Case number::"+caseNumber);
			processTooShortSchedules(finalScheduleColl,latestPossibleDate,officeBeginHours,officeBeginMin);
		}
        }
        Debug.println("After If there are no records in the SH_EMPLOYEE_SCHEDULE table");
        Debug.println ("finalScheduleColl length::" +finalScheduleColl.size());
        for (int i=0; i<finalScheduleColl.size();i++) {
          Debug.println ("finalScheduleColl("+i+") Start Time::" + finalScheduleColl.getResults(i).getEventBeginDatetime());
          Debug.println ("finalScheduleColl("+i+") End Time::" + finalScheduleColl.getResults(i).getEventEndDatetime());
        }
        

        /************************************************************************************
         * STEP 3 START
         * Get all the Appointments from SH_APPOINTMENTS for the given employee in the date range
         ************************************************************************************/

        ShAppointmentsCargo cargo1 = new ShAppointmentsCargo();
        ShAppointmentsCollection coll1 = new ShAppointmentsCollection(this.conn);
        ShAppointmentsCargo[] appointmentsArray = null;
        ShAppointmentsCargo[] unavaApptsArray =null;
        ShAppointmentsCollection tempConsolidatedAppointmentsColl = new ShAppointmentsCollection(this.conn);

        cargo1.setEmpId(employeeId);
        cargo1.setApptBegDatetime(earliestPossibleDate);
        cargo1.setApptEndDatetime(latestPossibleDate);
        coll1.setCargo(cargo1);
      int appointmentLength =0;
      try{
          // The appointments are read once; the merge below works on element-by-element clones,
          // while step C counts over appointmentsArray.
          appointmentsArray = (ShAppointmentsCargo[]) coll1.select("findApptsByRedetDateAndEmpId");
          appointmentLength = appointmentsArray.length;
          unavaApptsArray =new  ShAppointmentsCargo[appointmentLength];
          for(int i=0;i<appointmentLength;i++){
              unavaApptsArray[i] =(ShAppointmentsCargo)appointmentsArray[i].clone();
          }
      }catch(Exception e){
    	  Debug.println("Exception in findApptsByRedetDateAndEmpId method in ShAppointmentsDAO: " + e);
          ArrayList messageCode = new ArrayList();
          messageCode.add("ER198");
          ArrayList placeValues = new ArrayList();
          String str = Long.toString(caseNumber);
          placeValues.add(str);
          String str1 = Long.toString(employeeId);
          placeValues.add(str1);
          throw new GenericValidationException(messageCode, placeValues);
      }

        Timestamp apptStartTime = (Timestamp) earliestPossibleDate.clone();
        Timestamp apptEndTime = (Timestamp) earliestPossibleDate.clone();
        setHours(apptStartTime, officeBeginHours,officeBeginMin);
        setHours(apptEndTime, officeEndHours, officeEndMin);
        ShAppointmentsCollection finalAppointmentsColl=new ShAppointmentsCollection(this.conn);
        // Busy appointments are merged, then inverted into free windows per day within office
        // hours; step B intersects these free windows, not the appointments themselves, with the
        // schedule windows.
        tempConsolidatedAppointmentsColl = consolidateUnAvalableAppointments(unavaApptsArray);
        finalAppointmentsColl = getConsolidatedAvaliableAppointments(tempConsolidatedAppointmentsColl,earliestPossibleDate,latestPossibleDate);
        Debug.println ("finalAppointmentsColl length::" +finalAppointmentsColl.size());
        for (int i=0; i<finalAppointmentsColl.size();i++) {
          Debug.println ("finalAppointmentsColl("+i+") Start Time::" + finalAppointmentsColl.getResults(i).getApptBegDatetime());
          Debug.println ("finalAppointmentsColl("+i+") End Time::" + finalAppointmentsColl.getResults(i).getApptEndDatetime());
        }


      /************************************************************************************
         * STEP 3 END
         ************************************************************************************/

        /************************************************************************************
        * STEP B START
        * Compare finalScheduleColl with finalAppointmentsColl and form 1 slot of apptLength
        * minutes for the employee from the first overlap of a schedule window and a free
        * appointment window on the same day.
        *************************************************************************************/

        Debug.println("Before Compare finalScheduleColl with finalAppointmentsColl and form 1 slot by the time taken for the employee");
        // slotNumber counts slots found in step B; step C only runs while it is still zero.
        int slotNumber=0;
        ShAppointmentsCargo finalSlotCargo =new ShAppointmentsCargo();
        ShAppointmentsCollection finalSlotColl =new  ShAppointmentsCollection(this.conn);
        
        Debug.println("Before Loop CreateCollection!!");
        // Step B: for each schedule window and each free appointment window on the same calendar
        // day, the overlap takes one of four shapes, a to d below, and a slot of apptLength is
        // tried at the overlap's start; the first slot that fits ends both loops.
        OuterLoop:
        for (int i=0; i<finalScheduleColl.size();i++) {
            Timestamp scheduleBeginDate = null;
            scheduleBeginDate = finalScheduleColl.getResults(i).getEventBeginDatetime();
            int schBeginDate = scheduleBeginDate.getDate();
            int schBeginMonth = scheduleBeginDate.getMonth();
            int schBeginYear = scheduleBeginDate.getYear();
            int schBeginHours = scheduleBeginDate.getHours();
            int schBeginMinutes = scheduleBeginDate.getMinutes();

            Timestamp scheduleEndDate = null;
            scheduleEndDate = finalScheduleColl.getResults(i).getEventEndDatetime();
            int schEndDate = scheduleEndDate.getDate();
            int schEndMonth = scheduleEndDate.getMonth();
            int schEndYear = scheduleEndDate.getYear();
            int schEndHours = scheduleEndDate.getHours();
            int schEndMinutes = scheduleEndDate.getMinutes();
            
            if (finalAppointmentsColl.size() > 0) {

            	for (int j=0; j<finalAppointmentsColl.size();j++) {
            		Timestamp appointmentBeginDate = null;
            		appointmentBeginDate = finalAppointmentsColl.getResults(j).getApptBegDatetime();
            		int appBeginDate = appointmentBeginDate.getDate();
            		int appBeginMonth = appointmentBeginDate.getMonth();
            		int appBeginYear = appointmentBeginDate.getYear();
            		int appBeginHours = appointmentBeginDate.getHours();
            		int appBeginMinutes = appointmentBeginDate.getMinutes();

                    Timestamp appointmentEndDate = null;
                    appointmentEndDate = finalAppointmentsColl.getResults(j).getApptEndDatetime();
                    int appEndDate = appointmentEndDate.getDate();
                    int appEndMonth = appointmentEndDate.getMonth();
                    int appEndYear = appointmentEndDate.getYear();
                    int appEndHours = appointmentEndDate.getHours();
                    int appEndMinutes = appointmentEndDate.getMinutes();
                    boolean dateEqual = false;
            		boolean monthEqual = false;
                    boolean yearEqual = false;
                    dateEqual = (scheduleBeginDate.getDate() == appointmentBeginDate.getDate()) ;
                    monthEqual = (scheduleBeginDate.getMonth() == appointmentBeginDate.getMonth());
            		yearEqual = (scheduleBeginDate.getYear() == appointmentBeginDate.getYear());
            		// Only free windows on the same calendar day as the schedule window are paired
            		// with it, comparing the two begin dates.
            		if (dateEqual && monthEqual && yearEqual) {
		            	//a) schedule window lies inside the free window: slots from the schedule begin
			            if (!scheduleBeginDate.before(appointmentBeginDate) && !scheduleEndDate.after(appointmentEndDate)) {
				            // Fresh Timestamps built from the extracted fields let the candidate
				            // be advanced without changing the windows' own times. Example for a):
				            // schedule 9:00 to 10:00 inside free 8:00 to 12:00 with length 45
				            // gives 9:00 to 9:45.
				            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
				            Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate, schEndHours,schEndMinutes,0,0);
                
				            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
				            // The candidate end; the slot is taken only if it does not pass the
				            // overlap's end, so a 60-minute length in a 45-minute overlap is
				            // rejected and the next free window is tried.
				            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+ apptLength);
				            for ( ; ; ) {
				            	if (!incrementAppBeginTime.after(appEndTime)) {
				            		Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
				            		Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
				            		finalSlotCargo = new ShAppointmentsCargo();
				            		finalSlotCargo.setApptBegDatetime(createBeginDate);
				            		finalSlotCargo.setApptEndDatetime(createEndDate);
					                finalSlotColl.add(finalSlotCargo);
					                slotNumber++;
			                  
					                // A slot has just been counted, so the search ends here with
					                // the first slot found.
					                if (slotNumber > 0 ) {
					                	break OuterLoop;
					                }
					                else {
					                	appBeginTime.setMinutes(appBeginTime.getMinutes()+apptLength);
					                	incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+apptLength);
					                }
				            	}
				            	else {
				            		break;
				            	}
				            }
                
				            continue;
			            }
			            //b) free window lies inside the schedule window: slots from the free window begin
			            if ((!scheduleBeginDate.after(appointmentBeginDate) && !scheduleEndDate.before(appointmentEndDate))) {
                                // Example for b): schedule 9:00 to 12:00 around free 10:00 to
                                // 11:00 with length 45 gives 10:00 to 10:45.
                                Timestamp appBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
                                Timestamp appEndTime = new Timestamp(appEndYear,appEndMonth,appEndDate, appEndHours,appEndMinutes,0,0);
                
                                Timestamp incrementAppBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+ apptLength);
                                while(true) {
                                	if (!incrementAppBeginTime.after(appEndTime)) {
                                		Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                		Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                		finalSlotCargo = new ShAppointmentsCargo();
                                		finalSlotCargo.setApptBegDatetime(createBeginDate);
                                		finalSlotCargo.setApptEndDatetime(createEndDate);
                                        finalSlotColl.add(finalSlotCargo);
                                        slotNumber++;
                                        
                                        if (slotNumber > 0 ) {
                		                	break OuterLoop;
                		                }
						                else {
						                	appBeginTime.setMinutes(appBeginTime.getMinutes()+apptLength);
						                	incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+apptLength);
						                }
                                	}
                                	else {
                                		break;
                                	}
                                }
                        		continue;
			            }
			            //c) schedule begins inside the free window: slots from the schedule begin to the free window end
			            if ((!scheduleBeginDate.before(appointmentBeginDate) && !scheduleEndDate.before(appointmentEndDate) && scheduleBeginDate.before(appointmentEndDate))) {
                            // Example for c): schedule 10:30 to 13:00 and free 9:00 to 11:30 with
                            // length 45 overlap from 10:30 to 11:30, giving 10:30 to 11:15.
                            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(appEndYear,appEndMonth,appEndDate, appEndHours,appEndMinutes,0,0);
                
                            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+ apptLength);
                            while(true) {
                            	if (!incrementAppBeginTime.after(appEndTime)) {
                            	    Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                            	    Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                            	    finalSlotCargo = new ShAppointmentsCargo();
                            	    finalSlotCargo.setApptBegDatetime(createBeginDate);
                            	    finalSlotCargo.setApptEndDatetime(createEndDate);
                                    finalSlotColl.add(finalSlotCargo);
                                    slotNumber++;
                                    
                                    if (slotNumber > 0 ) {
            		                	break OuterLoop;
            		                }
    				                else {
    				                	appBeginTime.setMinutes(appBeginTime.getMinutes()+apptLength);
    				                	incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+apptLength);
    				                }
                            	}
                            	else {
                            		break;
                            	}
                            }
                    continue;
		            }
		            
		            //d) schedule ends inside the free window: slots from the free window begin to the schedule end
		            if ((!scheduleBeginDate.after(appointmentBeginDate) && !scheduleEndDate.after(appointmentEndDate) && scheduleEndDate.after(appointmentBeginDate))) {
	                        // Example for d): schedule 8:00 to 10:30 and free 9:00 to 12:00 with
	                        // length 45 overlap from 9:00 to 10:30, giving 9:00 to 9:45.
	                        Timestamp appBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
	                        Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate, schEndHours,schEndMinutes,0,0);
	        
	                        Timestamp incrementAppBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
	                        incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+ apptLength);
	                        while(true) {
	                        	if (!incrementAppBeginTime.after(appEndTime)) {
	                        		Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
	                        		Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
	                        		finalSlotCargo = new ShAppointmentsCargo();
	                        		finalSlotCargo.setApptBegDatetime(createBeginDate);
	                        		finalSlotCargo.setApptEndDatetime(createEndDate);
	                                finalSlotColl.add(finalSlotCargo);
	                                slotNumber++;
	                                
	                                if (slotNumber > 0 ) {
	        		                	break OuterLoop;
	        		                }
					                else {
					                	appBeginTime.setMinutes(appBeginTime.getMinutes()+apptLength);
					                	incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+apptLength);
					                }
	                        	}
	                        	else {
	                        		break;
	                        	}
	                        }
            		continue;
		            }
            		}
            	}
        	}
	        else{
	        	// Without any free appointment window a slot is built at the schedule window's
	        	// start, but slotNumber stays zero, so the choice is made by step C.
	        	Debug.println("IN the else loop of if(finalAppointmentsColl.size() > 0 ) ");
	
	            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
	            Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate, schEndHours,schEndMinutes,0,0);

	            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
	            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes()+ apptLength);
	            Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
	            Timestamp incrementBeginDate = (Timestamp)incrementAppBeginTime.clone();
	            Timestamp createEndDate = (Timestamp)appEndTime.clone();

	            if (!incrementBeginDate.after(createEndDate)) {
	            	finalSlotCargo = new ShAppointmentsCargo();
	            	finalSlotCargo.setApptBegDatetime(createBeginDate);
	            	finalSlotCargo.setApptEndDatetime(incrementBeginDate);
	                finalSlotColl.add(finalSlotCargo);
	            }
	      
	            if (slotNumber > 0 ) {
                	break ;
                }
            }
        }
        Debug.println("After Compare finalScheduleColl with finalAppointmentsColl and form 1 slot by the time taken for the employee");
        Debug.println("After Step B End");

        /*****************************************************************************************
         * STEP C START
         * Find the slot of apptLength with the least number of appointments scheduled in it.
         * When two slots match, the one which comes earliest in the schedule is kept.
         ****************************************************************************************/
        Debug.println("Before Step C Start");
        int countAppointments=0;
        Timestamp finalSchBegTime = null;
        Timestamp finalSchEndTime = null;

        // Step C: a window of apptLength slides through each schedule window in 15-minute steps,
        // and for each position the same-day appointments overlapping it are counted. Example: a
        // schedule window from 9:00 to 10:30 with length 60 tests starts 9:00, 9:15 and 9:30; 9:45
        // would end past 10:30.
        if (slotNumber <= 0) {
            Debug.println("Inside slotNumber<=0 after step C Start");
        	for (int i=0; i<finalScheduleColl.size();i++) {
	            Timestamp scheduleBeginDate = null;
	            scheduleBeginDate = finalScheduleColl.getResults(i).getEventBeginDatetime();
	            Timestamp scheduleEndDate = null;
	            scheduleEndDate = finalScheduleColl.getResults(i).getEventEndDatetime();
	
	
	            // Working on clones keeps the stored window times intact while the candidate
	            // slides forward.
	            Timestamp tempSchBeginDate = (Timestamp)scheduleBeginDate.clone();
	            Timestamp tempSchEndDate = (Timestamp)tempSchBeginDate.clone();
	            tempSchEndDate.setMinutes(tempSchEndDate.getMinutes()+apptLength);
	            while(true) {
	            	if (!tempSchEndDate.after(scheduleEndDate)) {
	            		int tempCountAppointments = 0;
	            		// Counting uses appointmentsArray as read, not the merged copies; together
	            		// the four tests count every appointment that overlaps the candidate by a
	            		// positive amount, while one that only touches its edge, such as 8:00 to
	            		// 9:00 against 9:00 to 10:00, is not counted.
	            		for (int j=0; j<appointmentLength;j++) {
				            Timestamp appointmentBeginDate = null;
				            appointmentBeginDate = appointmentsArray[j].getApptBegDatetime();
				            Timestamp appointmentEndDate = null;
				            appointmentEndDate = appointmentsArray[j].getApptEndDatetime();
				            
				          //only appointments on the same day as the schedule are counted
                                        boolean dateEqual = false;
					          boolean monthEqual = false;
				                    boolean yearEqual = false;
				          dateEqual = (scheduleBeginDate.getDate() == appointmentBeginDate.getDate());
				          monthEqual = (scheduleBeginDate.getMonth() == appointmentBeginDate.getMonth());
					        yearEqual = (scheduleBeginDate.getYear() == appointmentBeginDate.getYear());
				          if (dateEqual && monthEqual && yearEqual) {
				            // appointment lies inside the candidate slot
				            if (!appointmentBeginDate.before(tempSchBeginDate) && !appointmentEndDate.after(tempSchEndDate)) {
				            	Debug.println("Inside slotNumber<=0 in the 1st If condition::" + tempSchBeginDate);
				            	tempCountAppointments++;
				            	continue;
				            }
				            // candidate slot lies inside the appointment
				            if (!appointmentBeginDate.after(tempSchBeginDate) && !appointmentEndDate.before(tempSchEndDate)) {
				            	Debug.println("Inside slotNumber<=0 in the 2nd If condition::" + tempSchBeginDate);
				            	tempCountAppointments++;
				            	continue;
				            }
				            // appointment begins inside the candidate slot
				            if (!appointmentBeginDate.before(tempSchBeginDate) && !appointmentEndDate.before(tempSchEndDate) && appointmentBeginDate.before(tempSchEndDate)) {
				            	Debug.println("Inside slotNumber<=0 in the 3rd If condition::" + tempSchBeginDate);
				            	tempCountAppointments++;
				            	continue;
				            }
				            // appointment ends inside the candidate slot
				            if (!appointmentBeginDate.after(tempSchBeginDate) && !appointmentEndDate.after(tempSchEndDate) && appointmentEndDate.after(tempSchBeginDate)) {
				            	Debug.println("Inside slotNumber<=0 in the 4th If condition::" + tempSchBeginDate);
				            	tempCountAppointments++;
				            	continue;
				            }
				          }//end here of datecomparison
	            		}
	            		// The first position tested becomes the baseline; later positions replace
	            		// it only with strictly fewer appointments, so ties keep the earliest
	            		// position across all windows.
	            		if (finalSchBegTime == null) {
	                        finalSchBegTime = (Timestamp)tempSchBeginDate.clone();
	                        finalSchEndTime = (Timestamp)tempSchEndDate.clone();
	                        countAppointments = tempCountAppointments;
	                    }
	            		else if ( tempCountAppointments < countAppointments) {
	                        countAppointments = tempCountAppointments;
	                        finalSchBegTime = (Timestamp)tempSchBeginDate.clone();
	                        finalSchEndTime = (Timestamp)tempSchEndDate.clone();
	            		}
	            		// Both ends advance by one quarter hour, keeping the candidate exactly
	            		// apptLength minutes long.
	            		tempSchBeginDate.setMinutes(tempSchBeginDate.getMinutes()+15);
	            		tempSchEndDate.setMinutes(tempSchEndDate.getMinutes()+15);
	            	} //while if loop ends
	            	else {
	            		break;
	            	}
        	} // while loop ends
        	}
        }
       
       	Debug.println("After Step C End");
       	// A step B slot takes precedence over step C; when neither produced a start, the request
       	// fails with ER010.
       	if(slotNumber > 0){
       	   Debug.println ("The appointment begin time is::" + finalSlotColl.getResults(0).getApptBegDatetime() + "::" );
		   Debug.println ("The appointment end time is::" + finalSlotColl.getResults(0).getApptEndDatetime() + "::" );
		   finalSchBegTime = finalSlotColl.getResults(0).getApptBegDatetime();
		   finalSchEndTime = finalSlotColl.getResults(0).getApptEndDatetime();
		   }else if(finalSchBegTime != null){
               Debug.println ("Least number of appointments available are::" + countAppointments + "::" );
               Debug.println ("The appointment begin time is::" + finalSchBegTime + "::" );
               Debug.println ("The appointment end time is::" + finalSchEndTime + "::" );
               }else{
                 ArrayList vMesg = new ArrayList();
                 vMesg.add("No time slot found for the given range of dates");
                 ArrayList messageCode = new ArrayList();
                 messageCode.add("ER010");
                 ArrayList placeValues = new ArrayList();
                 throw new GenericValidationException(messageCode, placeValues);
               }

        /********************************************************************************
         *STEP2 Starts
         * Create appointment with for REDET with the final slot selected
         *******************************************************************************/
        Debug.println("Before Step 2 Starts");
        ShAppointmentsCargo apptCargo = new ShAppointmentsCargo();
        ShAppointmentsCollection apptColl = new ShAppointmentsCollection(this.conn);
        // One individual appointment ('N') for the case's employee and office at the chosen slot,
        // with type "R" and status "SC".
        apptCargo.setIsGrpApptSw('N');
        apptCargo.setOfficeNum(officeNumber);
        apptCargo.setCaseNum(caseNumber);
        apptCargo.setEmpId(employeeId);
        apptCargo.setApptBegDatetime(finalSchBegTime);
        apptCargo.setApptEndDatetime(finalSchEndTime);
        apptCargo.setApptTypeCd("R");
        apptCargo.setApptModeCd(apptModeCd); // Based on parameter passed specifying where the Appt was originated
        apptCargo.setApptStatusCd("SC");
        apptColl.setCargo(apptCargo);
        // The new row is written through update on the collection, and its id is then read back
        // from the collection's first result.
        apptColl.update(apptColl);

        //Get The appointment Id from the ApptCollection
        apptCargo = new ShAppointmentsCargo();
        apptCargo = apptColl.getResults(0);
        long appointmentId = apptCargo.getApptId();
        EdEligibilityCargo[] edEligArray = null;
        
        // The element type picks the source: Strings in "edgNumber#programCode" form are parsed
        // locally, anything else is passed as the whole list to findByDistinctEdgPrograms for the
        // case; only the first element's type is checked.
        if(edgNumbers != null && edgNumbers.size() > 0 ){
        	
        	int size = edgNumbers.size();
        	Object obj = edgNumbers.get(0);
        	if(obj instanceof String){
        		edEligArray = getEdEligArray(edgNumbers,size);
        	}else{
        		Object[] methodArgs = new Object[1];
            	methodArgs[0] = edgNumbers;
            	EdEligibilityCargo edEligCargo = new EdEligibilityCargo();
            	EdEligibilityCollection edEligColl = new EdEligibilityCollection(this.conn);
            	edEligCargo.setCaseNum(caseNumber);
            	edEligColl.setCargo(edEligCargo);
        		edEligArray = (EdEligibilityCargo[]) edEligColl.select("findByDistinctEdgPrograms",methodArgs);
        	}
        }
     
            ShAppointmentProgramsCollection apptProgColl =  new ShAppointmentProgramsCollection(this.conn);
            // One program row per eligibility entry, each marked 'Y' and tied to the new
            // appointment id, written in a single insert; a null or empty array inserts nothing.
            if ( edEligArray != null && edEligArray.length > 0  ) {
              for (int i=0; i < edEligArray.length; i++)
              {
                ShAppointmentProgramsCargo apptProgCargo = new ShAppointmentProgramsCargo();
                apptProgCargo.setApptId(appointmentId);
                apptProgCargo.setExistsSw('Y');
                  
                apptProgCargo.setProgramCd(edEligArray[i].getProgramCd());
                apptProgCargo.setEdgNum(edEligArray[i].getEdgNum());

                apptProgColl.add( apptProgCargo );
              }
              apptProgColl.insert();
            }

        // Ids and office number go back as Strings, the two slot times as Timestamps;
        // INFORMATION_MESSAGE may already be present from the too-short checks.
        returnColl.put("empId", ""+employeeId);
        returnColl.put("apptId", ""+appointmentId);
        returnColl.put("officeNum", "" +officeNumber);
        returnColl.put("apptBegTime", finalSchBegTime);
        returnColl.put("apptEndTime", finalSchEndTime);        
      Debug.println("After Step 2 Ends");

    } //end of try
    catch(GenericValidationException e)
    {
      // A validation failure is logged and replaced by a new exception built from its message
      // alone.
      log(7, "GenericValidationException occured :",e);
      throw new GenericValidationException(e.getMessage());
    }
    catch(Exception ex)
    {
      // Any other failure becomes ER199, with the case number and the original message as place
      // values.
      Debug.println("Exception Occured while getting the available slots for the employee::" + ex.getMessage(), ex);
        ArrayList messageCode = new ArrayList();
        messageCode.add("ER199");
        ArrayList placeValues = new ArrayList();
        
        String str = Long.toString(caseNumber);
        placeValues.add(str);
        placeValues.add(ex.getMessage());
      throw new GenericValidationException(messageCode, placeValues);

    }
return returnColl;
}

 
/**
 * Drops schedule entries that begin on a holiday and merges the rest whenever an entry's successor
 * begins no later than its end, in the same neighbour-by-neighbour way as the general path of
 * scheduleRedeterminationAppt; the entries must therefore be ordered by begin time. Errors are
 * logged and rethrown.
 */
private ShEmployeeScheduleCollection getConsolidatedRedetSlots(ShEmployeeScheduleCargo[] scheduleArray, int apptLength) throws Exception{

  ShEmployeeScheduleCollection tempScheduleColl = new ShEmployeeScheduleCollection(this.conn);
  ShEmployeeScheduleCargo tempScheduleCargo = new ShEmployeeScheduleCargo();
  int scheduleLength = scheduleArray.length;
  boolean changedSchedule=true;
  try{

  
  Debug.println("scheduleArray size in getConsolidatedRedetSlots before is :" +scheduleArray.length);
  for (int i=0; i<scheduleLength;i++) {
               boolean isScheduleLengthTooSmall = false;
               boolean isHoliday = false;		
		 isHoliday = isHoliday(scheduleArray[i].getEventBeginDatetime());
            if (isHoliday) {
              	Debug.println("The date" + scheduleArray[i].getEventBeginDatetime() + "is a Holiday");
            }
                 if(!isHoliday) { 
                    Timestamp tempBeginDateTime1 = null;
                    tempBeginDateTime1 = scheduleArray[i].getEventBeginDatetime();
                    Timestamp tempEndDateTime1 = null;
                    tempEndDateTime1 = scheduleArray[i].getEventEndDatetime();
                    Timestamp initialTime = null;
                    if (changedSchedule) {
                        initialTime =  tempBeginDateTime1;
                        tempScheduleCargo.setEventBeginDatetime(initialTime);
                    }
                    changedSchedule = false;
                    if ( (i+1) < scheduleLength) {
                           Timestamp tempBeginDateTime2 = null;
                           tempBeginDateTime2 = scheduleArray[i+1].getEventBeginDatetime();
                           Timestamp tempEndDateTime2 = null;
                           tempEndDateTime2 = scheduleArray[i+1].getEventEndDatetime();
                            if(!tempBeginDateTime2.after(tempEndDateTime1)){
                                        
                            tempScheduleCargo.setEventEndDatetime(maxDate(tempEndDateTime1,tempEndDateTime2));
                            } else {
                              changedSchedule = true;
                            tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                              tempScheduleColl.add(tempScheduleCargo);
                              tempScheduleCargo = new ShEmployeeScheduleCargo();
                            }
                    } else {
                      tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                        tempScheduleColl.add(tempScheduleCargo);
                      tempScheduleCargo = new ShEmployeeScheduleCargo();
                    }  
            }   
        }
  }
  catch(Exception e){
    Debug.println("Exception in getConsolidatedRedetSlots of WorkerScheduleBO");
    throw e;
  }
Debug.println("scheduleArray size in getConsolidatedRedetSlots after is :" +tempScheduleColl.size());
  return tempScheduleColl;
  }
  
  /**
   * Example: a window from 9:00 to 9:30 is 30 minutes long, too small for apptLength 45 but enough
   * for 30.
   */
  public boolean isScheduleLengthTooSmall(ShEmployeeScheduleCargo tempScheduleCargo, int apptLength) throws Exception{
    
    boolean isScheduleLengthTooSmall = false;
    try{

      Timestamp beginSlot = tempScheduleCargo.getEventBeginDatetime();
      Timestamp endSlot = tempScheduleCargo.getEventEndDatetime();
      int diffTimeSlot = 0   ;
    //length of the schedule in minutes, compared with the appointment length

    long endNanos = endSlot.getTime();
    long beginNanos = beginSlot.getTime();
    long diffTimeLong = (endNanos-beginNanos);
    
    // Whole minutes between begin and end; leftover seconds are dropped by the division.
    diffTimeSlot =  (int)(diffTimeLong/(1000*60));
  
    if(diffTimeSlot < apptLength){
      Debug.println("isScheduleLengthTooSmall it true for Begin TImewith :" + tempScheduleCargo.getEventBeginDatetime()+ "::endTime"+ "with :" + tempScheduleCargo.getEventEndDatetime()+"::appLength as" + apptLength);
      isScheduleLengthTooSmall=true;
    }
      return isScheduleLengthTooSmall;
    }
    catch(Exception e){
    Debug.println("Exception in isScheduleLengthTooSmall of WorkerScheduleBO");
      throw e;
    }
    
  
  }
     
/**
 * Later of the two timestamps, the second one when they are equal; null when either is null.
 */
private Timestamp maxDate(Timestamp t1, Timestamp t2){
  if(t1 == null || t2 == null)
    return null;

  if(t1.after(t2))
    return t1;
  else
    return t2;  
}

  /**
   * Moves the timestamp in place to the start of the given hour on its own day.
   */
  public void setHours(Timestamp time, int hours)
  {
    time.setHours(hours);
    time.setMinutes(0);
    time.setSeconds(0);
    time.setNanos(0);
  }

  /**
   * A day counts as a holiday when ALSOPUtil.isHoliday says so or when the HOLIDAY reference table
   * has a non-blank DESCRIPTION for its MM/dd/yyyy date; a failing table lookup is logged and the
   * day counts as a working day.
   */
  public boolean  isHoliday(Timestamp time) throws Exception{
    if(ALSOPUtil.isHoliday(time))
      return true;
    
    SimpleDateFormat ft = new java.text.SimpleDateFormat("MM/dd/yyyy");
    Timestamp ts = new Timestamp(time.getTime());
    String isHoliday =  null;
    try{
      isHoliday = FwReferenceTableManager.getValueByColumn(true, "HOLIDAY", ft.format(ts), "DESCRIPTION");
    }     
    catch (Exception e) {
      Debug.println("Exceptionin getting isHoliday", e); 
    }
    if (isHoliday != null && ! "".equalsIgnoreCase(isHoliday.trim())) {
      return true;
    } 
    return false;
  }

  /**
   * Sets hour and minute in place and clears seconds and nanos; scheduleRedeterminationAppt uses
   * it to move the caller's range bounds onto office hours.
   */
  public void setHours(Timestamp time, int hours, int min)
  {
    time.setHours(hours);
    time.setMinutes(min);
    time.setSeconds(0);
    time.setNanos(0);
  }
  /**
   * Returns true only when every non-holiday day from the first to the last date is covered by its
   * first merged unavailable period, from at least earliestPossibleDate's time of day to
   * latestPossibleDate's. A day without any period, or a period starting later or ending earlier
   * than those bounds, gives false; any exception becomes ER011.
   */
  public boolean isEntireScheduleBlocked(ShEmployeeScheduleCollection consolidatedEmpUnavaScheduleColl, Timestamp earliestPossibleDate, Timestamp latestPossibleDate) throws GenericValidationException{
    boolean result = true;
    int collSize = consolidatedEmpUnavaScheduleColl.size();
    // Truncated dates step through the days; the times of day used for coverage are read from the
    // untruncated arguments below.
    Timestamp dateRangeStartDate = ALSOPUtil.truncate(earliestPossibleDate);
    Timestamp dateRangeEndDate =  ALSOPUtil.truncate(latestPossibleDate);
    try{
      boolean isDateFound = false;
      while(!dateRangeStartDate.after(dateRangeEndDate)){
        isDateFound = false;
        if( !isHoliday(dateRangeStartDate))
        {
          for(int i = 0 ; i< collSize; i++){
            ShEmployeeScheduleCargo employeeScheduleCargo = consolidatedEmpUnavaScheduleColl.getResults(i);
            Timestamp eventBeginTime = employeeScheduleCargo.getEventBeginDatetime();
            Timestamp eventEndTime = employeeScheduleCargo.getEventEndDatetime();
            Timestamp eventBeginTimeTrunc = ALSOPUtil.truncate(eventBeginTime);
            // Only the first period dated on this day is tested; the break below skips any later
            // ones.
            if(dateRangeStartDate.compareTo(eventBeginTimeTrunc) != 0 ){
              continue;
            }else{
              isDateFound = true;
            }
            // check whether the blocking covers the whole day
            Timestamp currentStartTime = (Timestamp) dateRangeStartDate.clone();
            currentStartTime.setHours(earliestPossibleDate.getHours());
            currentStartTime.setMinutes(earliestPossibleDate.getMinutes());
            
            Timestamp currentEndTime = (Timestamp) dateRangeStartDate.clone();
            currentEndTime.setHours(latestPossibleDate.getHours());
            currentEndTime.setMinutes(latestPossibleDate.getMinutes());
            
            // Example: with bounds 8:00 to 17:00, a period from 8:00 to 16:30 ends before 17:00,
            // so the schedule is not entirely blocked.
            if(eventBeginTime.after(currentStartTime) || eventEndTime.before(currentEndTime)) {
              result = false;
              return result;
            }
            //If date matches break out
            break;
          }
          //Found a day in range which is not blocked
          if(!isDateFound){
            result = false;
            return result;
          }
        }
        dateRangeStartDate = ALSOPUtil.addDays(dateRangeStartDate,1);
          
      }
    }
    catch(Exception e)
    {
      Debug.println("Exception in is isEntireScheduleBlocked of WorkerScheduelBO"+ e );
      ArrayList messageCode = new ArrayList();
      messageCode.add("ER011");
      ArrayList placeValues = new ArrayList();
      throw new GenericValidationException(messageCode, placeValues);
    }
    return result;
  }


/**
 * Uses mode "I", the same value the main method falls back to for a blank mode.
 */
public Map scheduleRedeterminationAppt(long caseNumber, List edgNumbers, Timestamp earliestPossibleDate,Timestamp latestPossibleDate) throws GenericValidationException, Exception {
  return scheduleRedeterminationAppt(caseNumber,edgNumbers,earliestPossibleDate,latestPossibleDate,"I");
}

/**
 * Turns merged busy appointments into free windows per day, from the first date while the day is
 * before lastPossibleDate: a day without appointments is free from the earliest date's hour to the
 * latest date's hour, otherwise its gaps come from getAvailApptsForDay. Holidays yield no windows.
 * Day bounds here use whole hours only, with minutes at zero because indexTime is truncated.
 */
public ShAppointmentsCollection getConsolidatedAvaliableAppointments(ShAppointmentsCollection unavailColl, Timestamp earliestPossibleDate, Timestamp lastPossibleDate) throws Exception{
     try{
       Debug.println("Entering getConsolidatedAvaliableAppointments of WorkerScheduleBO");
       ShAppointmentsCollection returnColl = new ShAppointmentsCollection(this.conn);
       Map unavailabeMap = getApptMapFromCollection(unavailColl);
       Debug.println("unavailable Appointment map"+unavailabeMap.toString()); 


       int officeBeginHours = earliestPossibleDate.getHours();
       int officeEndHours = lastPossibleDate.getHours();

    
       Timestamp indexTime = (Timestamp)earliestPossibleDate.clone();
       indexTime = ALSOPUtil.truncate(indexTime);
    
       for(;indexTime.before(lastPossibleDate); indexTime=ALSOPUtil.addDays(indexTime,1) ){
         // The lookup matches because both the map keys and indexTime go through
         // ALSOPUtil.truncate; a key differing in any time field would not be found.
         ArrayList unavaListForDay = (ArrayList) unavailabeMap.get(indexTime);
         if(unavaListForDay == null){

          //whole day is free
           ShAppointmentsCargo availableCargo = new ShAppointmentsCargo();
           Timestamp apptBeginTime = (Timestamp) indexTime.clone();
           Timestamp apptEndTime = (Timestamp) indexTime.clone();
           apptBeginTime.setHours(officeBeginHours);
           apptEndTime.setHours(officeEndHours);

           availableCargo.setApptBegDatetime(apptBeginTime);
           availableCargo.setApptEndDatetime(apptEndTime);
      
          boolean isHoliday = false;
          isHoliday = isHoliday(apptBeginTime);
          if (!isHoliday) {
          returnColl.add(availableCargo);
          }
        }else
                {
                 getAvailApptsForDay(returnColl, unavaListForDay, indexTime, officeBeginHours, officeEndHours);
            }
      }// for loop end.

       return returnColl;
    }catch(Exception e){
        log(7, "Exception in getConsolidatedAvaliableAppointments of WorkerScheduleBO");
        Debug.println("Exception in getConsolidatedAvaliableAppointments of WorkerScheduleBO");
        throw e;
    }
}


/**
 * Groups appointments by the truncated date of their begin time, keeping collection order within
 * each day's list; an appointment spanning midnight is filed under its first day only.
 */
public Map getApptMapFromCollection(ShAppointmentsCollection unavailColl) throws Exception{
  
    HashMap unavailabeMap = new HashMap();
    try{

     Debug.println("Entering getApptMapFromCollection of WorkerScheduleBO");
    int unavaLength = unavailColl.size();

    for(int i=0; i <unavaLength; i++){
      ShAppointmentsCargo tempUnavaCargo = unavailColl.getResults(i);
      Timestamp unavaDate = tempUnavaCargo.getApptBegDatetime();
      unavaDate = ALSOPUtil.truncate(unavaDate);
      ArrayList unavaListForDay = (ArrayList) unavailabeMap.get(unavaDate);
      
      if(unavaListForDay == null) {
        unavaListForDay = new ArrayList();
        unavailabeMap.put(unavaDate,unavaListForDay);
      }
      unavaListForDay.add(tempUnavaCargo);
    }
    
    }catch(Exception e){
      log(7, "Exception in getApptMapFromCollection of WorkerScheduleBO");
      Debug.println("Exception in getApptMapFromCollection of WorkerScheduleBO");
        throw e;
    }
    return unavailabeMap;
  }


/**
 * Adds to returnColl the free periods of one day between the unavailable
 * appointments, bounded by the office hours. Holidays are skipped.
 *
 * @throws Exception
 */
  private void getAvailApptsForDay(ShAppointmentsCollection returnColl, List unavaListForDay, Timestamp indexTime, int officeBeginHrs, int officeEndHrs) throws Exception {
      // The day's list must be ordered by begin time and free of overlaps, as
      // consolidateUnAvalableAppointments leaves it. Example: office hours 8 to 17 with busy 9:00
      // to 10:00 and 13:00 to 14:00 give 8:00 to 9:00, 10:00 to 13:00 and 14:00 to 17:00.
      try{
        Debug.println("Entering getAvailApptsForDay of WorkerScheduleBO");
        

        int unavaListForDaySize = unavaListForDay.size();
        ShAppointmentsCargo tempUnavaCargo = null;

        Timestamp officeEndTime = null; // this would be 17:00:00 or 12:00:00 etc.
        Timestamp prevEndTime = null;
        Timestamp currentBeginTime = null;
        ShAppointmentsCargo tempAvalCargo = null;
        prevEndTime= (Timestamp)indexTime.clone();
        prevEndTime.setHours(officeBeginHrs);

        for(int i = 0 ; i < unavaListForDaySize;i++){
          tempUnavaCargo = (ShAppointmentsCargo) unavaListForDay.get(i);
          currentBeginTime = tempUnavaCargo.getApptBegDatetime();
          // A busy period starting at or before the running end leaves no gap, so touching periods
          // produce nothing between them.
          if(prevEndTime.before(currentBeginTime)){
            tempAvalCargo = new ShAppointmentsCargo();
            tempAvalCargo.setApptBegDatetime(prevEndTime);
            tempAvalCargo.setApptEndDatetime(currentBeginTime);
          boolean isHoliday = false;
          isHoliday = isHoliday(prevEndTime);
          if (!isHoliday) {
             returnColl.add(tempAvalCargo);
          } 
          }

          prevEndTime = tempUnavaCargo.getApptEndDatetime();
          // After the last busy period, a final gap up to office end is added only when that
          // period ends before office end.
          if(i == unavaListForDaySize - 1){
            //We are at end of loop. So necessarily end day with office hours.
            //First check if we can add another one.
            officeEndTime = (Timestamp) indexTime.clone();
            officeEndTime.setHours(officeEndHrs);
            if(prevEndTime.before(officeEndTime))    {
              //we can add another one
              tempAvalCargo = new ShAppointmentsCargo();
              tempAvalCargo.setApptBegDatetime(prevEndTime);
              tempAvalCargo.setApptEndDatetime(officeEndTime);
              
              boolean isHoliday = false;
              isHoliday = isHoliday(prevEndTime);
              if (!isHoliday) {
              returnColl.add(tempAvalCargo);
              }
            }
          }


        }
        


      }catch(Exception e){
         log(7, "Exception in getConsolidatedAvaliableSchedule of WorkerscheduleBO");
        Debug.println("Exception in getAvailApptsForDay of workerScheduleBO ");
        throw e;
      }
  }

  
  /**
   * Same day-by-day inversion as getConsolidatedAvaliableAppointments, but for schedule entries
   * and with both hours and minutes of earliestPossibleDate and lastPossibleDate as each day's
   * bounds. An empty unavailable collection makes every non-holiday day in the range one whole
   * window.
   */
  public ShEmployeeScheduleCollection getConsolidatedAvaliableSchedule(ShEmployeeScheduleCollection unavailColl, Timestamp earliestPossibleDate, Timestamp lastPossibleDate) throws Exception{
       try{
         Debug.println("Entering getConsolidatedAvaliableSchedule of WorkerScheduleBO");
         ShEmployeeScheduleCollection returnColl = new ShEmployeeScheduleCollection(this.conn);
         Map unavailabeMap = getSchMapFromCollection(unavailColl);
         Debug.println("unavailabe Schedule Map"+unavailabeMap.toString()); 


         int officeBeginHours = earliestPossibleDate.getHours();
         int officeBeginMin = earliestPossibleDate.getMinutes();
         int officeEndHours = lastPossibleDate.getHours();
         int officeEndMin = lastPossibleDate.getMinutes();

        
         Timestamp indexTime = (Timestamp)earliestPossibleDate.clone();
         indexTime = ALSOPUtil.truncate(indexTime);
        
         // The loop runs while the truncated day is before lastPossibleDate, so the last day is
         // included whenever lastPossibleDate has any time after midnight.
         for(;indexTime.before(lastPossibleDate); indexTime=ALSOPUtil.addDays(indexTime,1) ){
           ArrayList unavaListForDay = (ArrayList) unavailabeMap.get(indexTime);
           if(unavaListForDay == null){

            //whole day is free
             ShEmployeeScheduleCargo availableCargo = new ShEmployeeScheduleCargo();
             Timestamp apptBeginTime = (Timestamp) indexTime.clone();
             Timestamp apptEndTime = (Timestamp) indexTime.clone();
             apptBeginTime.setHours(officeBeginHours);
             apptBeginTime.setMinutes(officeBeginMin);
             apptEndTime.setHours(officeEndHours);
             apptEndTime.setMinutes(officeEndMin);
             availableCargo.setEventBeginDatetime(apptBeginTime);
             availableCargo.setEventEndDatetime(apptEndTime);
             boolean isHoliday = false;
             isHoliday = isHoliday(apptBeginTime);
             if (!isHoliday) {
              returnColl.add(availableCargo);
             }
             }else
                  {
                   getAvailSchForDay(returnColl, unavaListForDay, indexTime, officeBeginHours, officeBeginMin,officeEndHours, officeEndMin);
              }
        }// for loop end.

         return returnColl;
      }catch(Exception e){
           log(7, "Exception in getConsolidatedAvaliableSchedule of WorkerscheduleBO");
          Debug.println("Exception in getConsolidatedAvaliableSchedule of WorkerscheduleBO");
          throw e;
      }
  }

  /**
   * Same grouping by truncated begin date as getApptMapFromCollection, for schedule entries;
   * processAppointmetsForCaseTransfer also uses it to look up a day's blocked periods.
   */
  private Map getSchMapFromCollection(ShEmployeeScheduleCollection unavailColl) throws Exception{
  
      HashMap unavailabeMap = new HashMap();
      try{

       Debug.println("Entering getSchMapFromCollection of WorkerScheduleBO");
      int unavaLength = unavailColl.size();

      for(int i=0; i <unavaLength; i++){
        ShEmployeeScheduleCargo tempUnavaCargo = unavailColl.getResults(i);
        Timestamp unavaDate = tempUnavaCargo.getEventBeginDatetime();
        unavaDate = ALSOPUtil.truncate(unavaDate);
        ArrayList unavaListForDay = (ArrayList) unavailabeMap.get(unavaDate);
      
        if(unavaListForDay == null) {
          unavaListForDay = new ArrayList();
          unavailabeMap.put(unavaDate,unavaListForDay);
        }
        unavaListForDay.add(tempUnavaCargo);
      }
    
    }catch(Exception e){
      log(7, "Exception in getSchMapFromCollection of WorkersScheduleBO");
      Debug.println("Exception in getSchMapFromCollection of WorkersScheduleBO");
        throw e;
    }
    return unavailabeMap;
  }


/**
 * Adds to returnColl the free periods of one day between the unavailable
 * schedule entries, bounded by the office hours. Holidays are skipped.
 *
 * @throws Exception
 */
  private void getAvailSchForDay(ShEmployeeScheduleCollection returnColl, List unavaListForDay, Timestamp indexTime, int officeBeginHrs, int officeBeginMin,int officeEndHrs, int officeEndMin) throws Exception {
      // Works like getAvailApptsForDay but bounds the day with hours and minutes; the list must be
      // ordered by begin time. Example: bounds 8:30 to 17:00 and an unavailable 8:30 to 9:00 give
      // one window from 9:00 to 17:00, since no gap precedes 8:30.
      try{
        Debug.println("Entering getAvailSchForDay of WorkerScheduleBO");
        

        int unavaListForDaySize = unavaListForDay.size();
        ShEmployeeScheduleCargo tempUnavaCargo = null;

        Timestamp officeEndTime = null; // this would be 17:00:00 or 12:00:00 etc.
        Timestamp prevEndTime = null;
        Timestamp currentBeginTime = null;
        ShEmployeeScheduleCargo tempAvalCargo = null;
        prevEndTime= (Timestamp)indexTime.clone();
        prevEndTime.setHours(officeBeginHrs);
        prevEndTime.setMinutes(officeBeginMin);
        for(int i = 0 ; i < unavaListForDaySize;i++){
          tempUnavaCargo = (ShEmployeeScheduleCargo) unavaListForDay.get(i);
          currentBeginTime = tempUnavaCargo.getEventBeginDatetime();
          if(prevEndTime.before(currentBeginTime)){
              tempAvalCargo = new ShEmployeeScheduleCargo();
              tempAvalCargo.setEventBeginDatetime(prevEndTime);
              tempAvalCargo.setEventEndDatetime(currentBeginTime);
              boolean isHoliday = false;
              isHoliday = isHoliday(prevEndTime);
              if (!isHoliday) {
                returnColl.add(tempAvalCargo);
              }
          }

          prevEndTime = tempUnavaCargo.getEventEndDatetime();
          if(i == unavaListForDaySize - 1 ){
            //We are at end of loop. So necessarily end day with office hours.
            //First check if we can add another one.
            officeEndTime = (Timestamp) indexTime.clone();
            officeEndTime.setHours(officeEndHrs);
            officeEndTime.setMinutes(officeEndMin);
            if(prevEndTime.before(officeEndTime))    {
              //we can add another one
              tempAvalCargo = new ShEmployeeScheduleCargo();
              tempAvalCargo.setEventBeginDatetime(prevEndTime);
              tempAvalCargo.setEventEndDatetime(officeEndTime);
              boolean isHoliday = false;
              isHoliday = isHoliday(prevEndTime);
                if (!isHoliday) {
                  returnColl.add(tempAvalCargo);
             }
            }
          }
        }
      }catch(Exception e){
         Debug.println("Exception in getAvailSchForDay of WorkerScheduleBO");
         log(7, "Exception in getAvailSchForDay of WorkerScheduleBO");
        throw e;
      }
  }


  /**
   * Merges appointments whose next neighbour begins at or before the current end, extending the
   * end to the later of the two and removing the neighbour, so the cargos passed in have their end
   * times rewritten. Example: 9:00 to 10:00, 10:00 to 10:30 and 13:00 to 14:00 become 9:00 to
   * 10:30 and 13:00 to 14:00. Input must be ordered by begin time; a null array gives an empty
   * collection.
   */
  private ShAppointmentsCollection consolidateUnAvalableAppointments(ShAppointmentsCargo[] unavaApptsCargoArray) throws Exception {
      ShAppointmentsCargo tempCurrUnavaCargo = null;
      ShAppointmentsCargo tempNextUnavaCargo = null;
      ShAppointmentsCollection unavaApptsListForDay= new ShAppointmentsCollection(this.conn);
      try{

        Debug.println("Entering consolidateUnAvalableAppointments of WorkerScheduleBO");
        if(unavaApptsCargoArray!=null){
          unavaApptsListForDay.setResults(unavaApptsCargoArray);
        }
        for (int i = 0; i + 1 < unavaApptsListForDay.size(); ) {
            
          tempCurrUnavaCargo = (ShAppointmentsCargo)unavaApptsListForDay.get(i);
          tempNextUnavaCargo = (ShAppointmentsCargo)unavaApptsListForDay.get(i + 1);
          Timestamp currRecEndDt = tempCurrUnavaCargo.getApptEndDatetime();
          Timestamp nextRecBeginDt = tempNextUnavaCargo.getApptBegDatetime();
          Timestamp nextRecEndDt = tempNextUnavaCargo.getApptEndDatetime();
              if (!currRecEndDt.before(nextRecBeginDt)) { // overlapping or adjacent: merge the next one into the current
                // A neighbour lying wholly inside the current period is removed without shortening
                // the current end.
                if (currRecEndDt.before(nextRecEndDt)) {
                  tempCurrUnavaCargo.setApptEndDatetime(nextRecEndDt);
              }
              // The index is not advanced, so the same current period is compared with its new
              // neighbour and a chain of overlaps collapses into one period.
              unavaApptsListForDay.remove(i + 1);
              continue;
           
          } else
            {
                          i++;

              
              
            }
              
          }
      } catch (Exception e) {
             log(7, "Exception in consolidateUnAvalableAppointments of WorkerScheduleBO");
            Debug.println("Exception in consolidateUnAvalableAppointments of WorkerScheduleBO");
            throw e;
          }
      return  unavaApptsListForDay;
       
  }

  
  /**
   * This method does the following 
   *  --    Get all the appointments with pending appointment status  
   *  --    Get the emp blocked schedule from SH_EMPLOYEE_SCHEDULE
   *  --    Compare appointments that overlap emp blocked schedule
   *  --    if any appointment overlaps the emp blocked schedule i.e the newly transferred emp has blocked 
   *              the time then assign it to his supervisor. 
	 * 	--    else assign all the appointments to the new employee
   * @param caseNum long
   * @param officeNum long
   * @param newEmpId long   
   * @throws Exception
   * @return boolean
   */
  
  public boolean processAppointmetsForCaseTransfer(long caseNum,long officeNum,long newEmpId)throws Exception{
	  // Hands the case's "SC" appointments to newEmpId, except those overlapping one of the new
	  // employee's "B" schedule entries, which go to the supervisor of that employee's unit with a
	  // description naming the employee's user id. The result is true or an exception, which is
	  // logged and rethrown.
	  boolean retval = true;
	  ShAppointmentsCollection apptColl = null; 
	  ShAppointmentsCargo apptCargo = null;
	  Timestamp earliestBeginTime = null;
	  Timestamp latestEndTime = null;
	  int noOfAppts = -1;
	  ShEmployeeScheduleCollection scheduleColl = null; 
	  Map blockedSchedules = null;
	  long supEmpId = 0;
	  
	  try{
		  //get all the appointments
		  apptColl = getApptsForCase(caseNum);
		  
		  if(apptColl != null){
			  noOfAppts = apptColl.size();
		  }
		  
		  if(noOfAppts > 0){
			  //get employees blocked schedule
			  earliestBeginTime = apptColl.getResults(0).getApptBegDatetime();  
			  // Appointments arrive ordered by begin time, so the first and last give the range;
			  // its upper bound is the last appointment's begin time.
			  latestEndTime = apptColl.getResults(noOfAppts-1).getApptBegDatetime();
			  scheduleColl = getEmpBlockedSchedule(newEmpId, officeNum, earliestBeginTime, latestEndTime);
			  
                          // With no blocked entries every appointment goes straight to the new
                          // employee through transferAppts.
                          if(scheduleColl != null && scheduleColl.size() > 0){
                              //compare the appts with the blocked schedule
                              blockedSchedules = getSchMapFromCollection(scheduleColl);
                              for(int i=0;i<noOfAppts;i++){
                                    apptCargo = apptColl.getResults(i);
                                  if(isEmployeeBlockedForApptTime(blockedSchedules,apptCargo)){
                                       // The supervisor is looked up for each blocked appointment
                                       // and is 0 when the unit or its supervisor is not found.
                                       supEmpId = getSupervoisor(newEmpId);
                                       apptCargo.setEmpId(supEmpId);
				       MoEmployeesCargo moEmployeesCargo = fetchUserInfo(newEmpId);
                                       apptCargo.setAppointmentDescription("Reassigned case - specialist calendar blocked " + moEmployeesCargo.getUserId());
                                    } else{
                                    	  apptCargo.setEmpId(newEmpId);
                                    }
                              }
                              // All appointments, reassigned or not, are written back in one
                              // update.
                              apptColl.update(apptColl);
                          } else{
                          	//transfer all the appointments to the new employee
                            transferAppts(apptColl, newEmpId);							
                          }
                  }
	  }catch(Exception e){
		  // Failures are logged and rethrown to the caller.
		  log(4, "Exception in processAppointmetsForCaseTransfer method of WorkerScheduleBO: caseNum-"
				  +caseNum+": newEmpId-"+newEmpId+"error: "+e.getMessage(), e);
		  throw e;
	  }
	  return retval;
  }
  
  /**
   * This method get all the pending appointments of a case  
   * @param caseNum long 
   * @throws Exception
   * @return ShAppointmentsCollection
   */
  private ShAppointmentsCollection getApptsForCase(long caseNum)throws Exception{
	  // Loads the case's appointments with status "SC" ordered by begin time; the collection is
	  // cleared and refilled only when rows came back, so an empty result gives an empty
	  // collection. Errors are logged and rethrown.
	  ShAppointmentsCollection coll = null;
	  ShAppointmentsCargo cargo = null;
	  ShAppointmentsCargo[] resultCargos = null;
	  try{
		  cargo = new ShAppointmentsCargo();
		  cargo.setCaseNum(caseNum);
		  cargo.setApptStatusCd("SC");
		  if (conn == null)  {
              coll = new ShAppointmentsCollection();
          }  else {
              coll = new ShAppointmentsCollection(this.conn);
          }
		  coll.setCargo(cargo);
		  resultCargos = (ShAppointmentsCargo[]) coll.select("findByCaseNumStatusOrderByBeginTime");
		  coll.clear();
		  if(resultCargos != null && resultCargos.length > 0){
			  coll.setResults(resultCargos);
		  }
	  }catch(Exception e){
		  log(4, "Exception in getApptsForCase method of WorkerScheduleBO: caseNum-"+caseNum+
				  "error: "+e.getMessage() );
		  throw e;
	  }
	  return coll;
  }

  /**
   * This method gets the appointments of the given applications
   * @param appNums StringBuffer
   * @throws Exception
   * @return ShAppointmentsCollection
   */
  private ShAppointmentsCollection getApptsForApps(StringBuffer appNums)throws Exception{
  	  // Same as getApptsForCase but selects by the application numbers, passed as one string
  	  // parameter to findByAppStatusOrderByBeginTime.
  	  ShAppointmentsCollection coll = null;
  	  ShAppointmentsCargo[] resultCargos = null;
  	  try{
  		  if (conn == null)  {
                coll = new ShAppointmentsCollection();
            }  else {
                coll = new ShAppointmentsCollection(this.conn);
            }
          Object[] params = {appNums.toString()};
  		  resultCargos = (ShAppointmentsCargo[]) coll.select("findByAppStatusOrderByBeginTime",params);
  		  coll.clear();
  		  if(resultCargos != null && resultCargos.length > 0){
  			  coll.setResults(resultCargos);
  		  }
  	  }catch(Exception e){
  		  log(4, "Exception in getApptsForCase method of WorkerScheduleBO: appNums -"+appNums+
  				  "error: "+e.getMessage() );
  		  throw e;
  	  }
  	  return coll;
    }
  
  /**
   * This method gets all the blocked schedules of an employee in the given dates
   * @param empId long
   * @param officeNum long
   * @param beginTime Timestamp
   * @param endTime Timestamp  
   * @throws Exception
   * @return ShEmployeeScheduleCollection
   */
  private ShEmployeeScheduleCollection getEmpBlockedSchedule(long empId, long officeNum, Timestamp beginTime,Timestamp endTime)throws Exception{
	  // Loads the employee's schedule entries at the office with block code "B" between the two
	  // times via findByEmpOfficeDates; an empty result leaves an empty collection.
	  ShEmployeeScheduleCollection scheduleColl = null;
	  ShEmployeeScheduleCargo scheduleCargo = null;
	  ShEmployeeScheduleCargo[] resultCargos = null;
	  try{
		  scheduleCargo = new ShEmployeeScheduleCargo();
          scheduleCargo.setEmpId(empId);
          scheduleCargo.setOfficeNum(officeNum);
          scheduleCargo.setBlockCd("B");
          scheduleCargo.setEventBeginDatetime(beginTime);
          scheduleCargo.setEventEndDatetime(endTime);
		  if (conn == null)  {
              scheduleColl = new ShEmployeeScheduleCollection();
          }  else {
              scheduleColl = new ShEmployeeScheduleCollection(this.conn);
          }
		  scheduleColl.setCargo(scheduleCargo);
		  resultCargos = (ShEmployeeScheduleCargo[]) scheduleColl.select("findByEmpOfficeDates");
		  scheduleColl.clear();
		  if(resultCargos != null && resultCargos.length > 0){
			  scheduleColl.setResults(resultCargos);
		  }
	  }catch(Exception e){
		  log(4, "Exception in getEmpBlockedSchedule method of WorkerScheduleBO: e-"+empId+
				  "error: "+e.getMessage() );
		  throw e;
	  }
	  return scheduleColl;
  }
  
  /**
   * This method transfers all the appointments to new employee  
   * @param apptColl ShAppointmentsCollection 
   * @param newEmpId long
   * @throws Exception
   * @return boolean
   */
  private boolean transferAppts(ShAppointmentsCollection apptColl, long newEmpId)throws Exception{
	  // Reassigns every appointment in the collection to newEmpId and writes them in one update; a
	  // null or empty collection writes nothing and still returns true.
	  boolean retVal = true;
	  int collSize = -1;
	  try{
		  if(apptColl != null){
			  collSize = apptColl.size();
		  }
		  for(int i=0; i < collSize; i++){
			  apptColl.getResults(i).setEmpId(newEmpId);
		  }
		  if(collSize > 0){
			  apptColl.update(apptColl);
		  }
	  }catch(Exception e){
		  retVal = false;
		  log(4, "Exception in transferAppts method of WorkerScheduleBO: empIdm-"+newEmpId+
				  "error: "+e.getMessage() );
		  throw e;
	  }
	  return retVal;
  }
  
  /**
   * This method check whether employee is blocked for the appointment time  
   * @param consolidatedBlockedSch Map
   * @param aptCargo ShAppointmentsCargo
   * @throws Exception
   * @return boolean
   */
  private boolean isEmployeeBlockedForApptTime(Map consolidatedBlockedSch, ShAppointmentsCargo aptCargo)throws Exception{
	  // Only blocked periods filed under the appointment's begin date are checked, and the overlap
	  // test is strict: a block from 10:00 to 11:00 blocks 10:30 to 11:30 but not 11:00 to 11:30.
	  boolean isBlocked = false;
	  Timestamp aptBeginTime = null;
	  Timestamp aptEndTime = null;
	  ArrayList unavaListForDay = null;
	  Timestamp aptBeginDate = null;
	  ShEmployeeScheduleCargo scheduleCargo = null;
	  int blockedSize = -1;
	  try{
		  aptBeginTime = aptCargo.getApptBegDatetime();
		  aptEndTime = aptCargo.getApptEndDatetime();
		  aptBeginDate = ALSOPUtil.truncate(aptBeginTime);
		  unavaListForDay = (ArrayList)consolidatedBlockedSch.get(aptBeginDate);
		  if(unavaListForDay != null){
			  blockedSize = unavaListForDay.size();
			  for(int i=0; i<blockedSize; i++){
				  scheduleCargo = (ShEmployeeScheduleCargo)unavaListForDay.get(i);
				  if(scheduleCargo.getEventBeginDatetime().before(aptEndTime) &&
						  aptBeginTime.before(scheduleCargo.getEventEndDatetime())){
					  isBlocked = true;
					  break;
				  }
			  }
		  }
	  }catch(Exception e){
		  log(4, "Exception in isEmployeeBlockedForApptTime method of WorkerScheduleBO: error: "+e.getMessage() );
		  throw e;
	  }
	  return isBlocked;
  }
  
  /**
   * This method get superviser of a given employee  
   * @param empId long
   * @throws Exception
   * @return long
   */
  private long getSupervoisor(long empId)throws Exception{
	  // Looks up the employee's unit, then that unit's supervisor; returns 0 when either row is
	  // missing.
	  MoEmployeesCollection employeeColl = null;
	  MoUnitsCollection unitsCollection = null;
	  MoEmployeesCargo employeeCargo = null;
	  MoEmployeesCargo[] employeeResultscargo = null;
	  MoUnitsCargo[] resultUnitCargos = null;
	  long supervoisorId = 0;
	  try{
		  employeeCargo = new MoEmployeesCargo();
		  employeeCargo.setEmpId(empId);
		  if (conn == null)  {
              employeeColl = new MoEmployeesCollection();
          }  else {
              employeeColl = new MoEmployeesCollection(this.conn);
          }
		  employeeColl.setCargo(employeeCargo);
		  employeeResultscargo = (MoEmployeesCargo[]) employeeColl.select("findByEmpId");
		  if(employeeResultscargo != null && employeeResultscargo.length > 0){
			  long unitNum = employeeResultscargo[0].getUnitNum(); 
			  Object[] params = {new Long(unitNum)};
			  if (conn == null)  {
                  unitsCollection = new MoUnitsCollection();
              }  else {
                  unitsCollection = new MoUnitsCollection(this.conn);
              }
			  resultUnitCargos = (MoUnitsCargo[]) unitsCollection.select("findByUnitNum",params);
			  if(resultUnitCargos != null && resultUnitCargos.length > 0){
				  supervoisorId = resultUnitCargos[0].getSupEmpId();
			  }
		  }
	  }catch(Exception e){
		  log(4, "Exception in getSupervoisor method of WorkerScheduleBO : emp Id : "+empId+"error: "+e.getMessage() );
		  throw e;
	  }
	  return supervoisorId;
  }
  
  /**
   * This method fetches the employee info
   * @param empId
   * @return MoEmployeesCargo
   * @throws Exception
   */
  private MoEmployeesCargo fetchUserInfo(long empId) throws Exception {
	  // Returns the first employee row for empId, or the search cargo holding only empId when no
	  // row exists, so the caller receives a cargo either way.
	  MoEmployeesCollection moEmployeesCollection = null;
	  MoEmployeesCargo moEmployeesCargo = null;
	  MoEmployeesCargo[] moEmployeesCargos = null;
	  try {
		  moEmployeesCargo = new MoEmployeesCargo();
		  moEmployeesCargo.setEmpId(empId);
		  if (conn == null) {
			  moEmployeesCollection = new MoEmployeesCollection();
		  }
		  else {
			  moEmployeesCollection = new MoEmployeesCollection(conn);
		  }
		  moEmployeesCollection.setCargo(moEmployeesCargo);
		  moEmployeesCargos = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId");
		  if ( (moEmployeesCargos != null) && (moEmployeesCargos.length > 0)) {
			  moEmployeesCargo = moEmployeesCargos[0];
		  }
	  }
	  catch (Exception e) {
        log(4,
                  "Exception in fetchUserInfo method of WorkerScheduleBO : emp Id : " +
                  empId + "error: " + e.getMessage());
        throw e;
      }
      return moEmployeesCargo;
      }

  /**
   * This method gets eligibility cargos for a list of edgNumber and programCode,
   * with the input in "<edgNumber>#<programCode>" format.
   * @param edgNumbers List
   * @param size int
   * @throws Exception
   * @return EdEligibilityCargo[]
   */
  private EdEligibilityCargo[] getEdEligArray(List edgNumbers, int size) throws Exception{
	  // Parses entries of the form "edgNumber#programCode"; e.g. "1001#AB" gives edgNumber 1001
	  // and program "AB". Null entries and entries without "#" are skipped, a non-numeric
	  // edgNumber throws, and null is returned when no entry is usable. size must not exceed the
	  // list's length.
	  try{
		  long edgNumber = 0;
          String progCd = "";
		  ArrayList edEligList = new ArrayList();
		  EdEligibilityCargo[] edEligArray = null;
		  for(int i = 0;i<size;i++){
			  EdEligibilityCargo edEligCargo = new EdEligibilityCargo();

              String edgProgramCd = (String) edgNumbers.get(i);
			  if(edgProgramCd != null){
                  String[] edgNumberProg = edgProgramCd.split("#");
                  if(edgNumberProg.length> 1) {
                      edgNumber = Long.valueOf(edgNumberProg[0]).longValue();
                      progCd = edgNumberProg[1];
                      edEligCargo.setEdgNum(edgNumber);
                      edEligCargo.setProgramCd(progCd);
                      edEligList.add(edEligCargo);
                  }
			  }
		  }
		  int length = edEligList.size();
		  if(length > 0){
			  edEligArray = new EdEligibilityCargo[length];
			  for(int i = 0;i<length;i++){
				  edEligArray[i] = (EdEligibilityCargo)edEligList.get(i);
			  }
		  }
		  return edEligArray;
	  }catch(Exception e){
		  log(4, "Exception in getEdEligArray method of WorkerScheduleBO : error: "+e.getMessage() );
		  throw e;
	  }
  }
  
  
  /**
   * This method checks whether the specific worker's schedule is too short or not.
   * @param finalScheduleColl ShEmployeeScheduleCollection
   * @param apptLength int
   * @throws Exception
   * @return boolean
   */
	public boolean isScheduleTooShortForAppt(ShEmployeeScheduleCollection finalScheduleColl,
			int apptLength) throws Exception {
		// True when no window is at least apptLength minutes long, including for an empty
		// collection; e.g. windows of 30 and 40 minutes against 45 give true.
		boolean isRedetSchedTooSmall = true;
		for (int i = 0; i < finalScheduleColl.size(); i++) {
			if (!isScheduleLengthTooSmall(finalScheduleColl.getResults(i), apptLength)) {
				isRedetSchedTooSmall = false;
				break;
			}
		}
		return isRedetSchedTooSmall;
	}
  
	/**
	   * This method processes the user schedule when it is too short.
	 * @param finalScheduleColl ShEmployeeScheduleCollection
	 * @param latestPossibleDate Timestamp
	 * @param officeBeginHours int
	 * @param officeBeginMin int
	 */
	private void processTooShortSchedules(ShEmployeeScheduleCollection finalScheduleColl, Timestamp latestPossibleDate,
			int officeBeginHours, int officeBeginMin) {
		// Replaces the windows with one window on the range's last day, from office opening to
		// latestPossibleDate's own time; the collection is cleared and that window is set as its
		// cargo.
		finalScheduleColl.clear();
		ShEmployeeScheduleCargo lastBusinessDayCargo = new ShEmployeeScheduleCargo();
		Timestamp lastDayBeginTime = (Timestamp) latestPossibleDate.clone();
		lastDayBeginTime.setHours(officeBeginHours);
		lastDayBeginTime.setMinutes(officeBeginMin);
		lastBusinessDayCargo.setEventBeginDatetime(lastDayBeginTime);
		lastBusinessDayCargo.setEventEndDatetime(latestPossibleDate);
		finalScheduleColl.setCargo(lastBusinessDayCargo);
	}
	
	/**
	 * This function updates the officeNum of the SH_appointments table to <code>destOfficeNum</code> 
	 * for all the appointments that belong to the case of given <code>caseNum</code>
   * @param caseNum long
   * @param destOfficeNum long
	 * @return boolean
   * @throws Exception
	 */
	public boolean transferAppointments(long caseNum, long destOfficeNum) throws Exception {
		// Moves every "SC" appointment of the case to destOfficeNum in one update; failures are
		// logged and rethrown wrapped in a new Exception, so the method never returns false.
		boolean isApptTransferred = true;
		ShAppointmentsCollection appointments = null;
		long appointmentsLen = 0;
		try {
			appointments = getApptsForCase(caseNum);
			if (appointments != null) {
				appointmentsLen = appointments.size();
				for (int i = 0; i < appointmentsLen; i++) {
					appointments.getResults(i).setOfficeNum(destOfficeNum);
				}
				if (appointmentsLen > 0) {
					appointments.update(appointments);
				}
			}
		} catch (Exception e) {
			isApptTransferred = false;
			log(4, "Exception in WorkerScheduleBO.transferAppointments, Error: " + e.getMessage(), e);
			throw new Exception("Exception in WorkerScheduleBO.transferAppointments, Error: " + e.getMessage(), e);
		}
		return isApptTransferred;
	}
	/**
	 * This function updates the officeNum of the SH_appointments table to <code>destOfficeNum</code> 
	 * for all the appointments that belong to the applications in <code>appNums</code>
   * @param appNums StringBuffer
   * @param destOfficeNum long
	 * @return boolean
   * @throws Exception
	 */
	public boolean transferAppointmentsOfApp(StringBuffer appNums, long destOfficeNum) throws Exception {
		// Same as transferAppointments, for the appointments found by the application numbers.
		boolean isApptTransferred = true;
		ShAppointmentsCollection appointments = null;
		long appointmentsLen = 0;
		try {
			appointments = getApptsForApps(appNums);
			if (appointments != null) {
				appointmentsLen = appointments.size();
				for (int i = 0; i < appointmentsLen; i++) {
					appointments.getResults(i).setOfficeNum(destOfficeNum);
				}
				if (appointmentsLen > 0) {
					appointments.update(appointments);
				}
			}
		} catch (Exception e) {
			isApptTransferred = false;
			log(4, "Exception in WorkerScheduleBO.transferAppointmentsOfApp, Error: " + e.getMessage(), e);
			throw new Exception("Exception in WorkerScheduleBO.transferAppointmentsOfApp, Error: " + e.getMessage(), e);
		}
		return isApptTransferred;
	}
}
