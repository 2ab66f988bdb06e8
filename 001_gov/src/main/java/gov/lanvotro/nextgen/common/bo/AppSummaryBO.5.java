package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficeTimeIntervalsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficeTimeIntervalsCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * This business object builds free appointment slots from office hours, employee schedule entries
 * and booked appointments.
 */
public class AppSummaryBO extends ApplicationBOBase
{

	/**
	 * When this is set, every collection is built on this connection. Otherwise the collections
	 * use their no-argument constructors.
	 */
	private Connection conn = null;

/**
 * Works out the open appointment slots for an employee at an office, using the office hours,
 * the employee's schedule and the booked appointments. At most three slots are returned.
 */
public ShAppointmentsCollection retrieveAvailableAppointments(
        long officeNum, long empId)throws Exception
    {
    	// The result is created before the try, so the method never returns null, even when a step
    	// fails.
    	ShAppointmentsCollection finalSlotColl = null;
    	
    	if(conn != null)
            finalSlotColl = new ShAppointmentsCollection(conn);
    	else
            finalSlotColl = new ShAppointmentsCollection();
    	
    	try{
            
            long officeNumber = officeNum;
            long employeeId = empId;            
                    
            //Determine Office Begin and End times
            MoOfficesCargo officeCargo = new MoOfficesCargo();
            MoOfficesCollection officeCollection = null;
            
            if(conn != null)
                officeCollection = new MoOfficesCollection(conn);
            else
                officeCollection = new MoOfficesCollection();
            
            MoOfficesCargo [] officeArray = null;
            officeCargo.setOfficeNum(officeNumber);
            officeCollection.setCargo(officeCargo);
            try{
                // A failed lookup is only logged. officeArray stays null, and the hours fall back
                // to 0.
                officeArray = (MoOfficesCargo[]) officeCollection.select("findByOfficeNumber");

            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByOfficeNumber : ", e);
            }//eof try catch            
            
            Timestamp officeBeginTime = null;
            Timestamp officeEndTime = null;
            int officeBeginHours = 0;
            int officeEndHours = 0;
            
            if(officeArray!= null && officeArray.length >0){
            		officeBeginTime = officeArray[0].getHoursFrom();
            		officeEndTime   = officeArray[0].getHoursTo();
            		// Only the hour of the office hours is used, and minutes are dropped. If no
            		// office row is found, both hours stay 0, and each day window starts and ends
            		// at midnight.
            		officeBeginHours = officeBeginTime.getHours();
            		officeEndHours   = officeEndTime.getHours();
            }//eof if
            
            /* Determine Appointment Length
             * Get the Employee Experience Level from the employee table and pass in the Employee Experience Level to the Office Time Intervals table to get the Appointment Length
             * Each Appointment length is 45 minutes if nothing is retrieved from Office Time Interval table.
             * The retrieved length is in 15 minute units. Multiply it by 15 to get Appt Length
             */
            String employeeExpCd = "3";
            // These defaults hold when there is no employee row or the lookup fails. The lookup
            // below then uses code "3".
            int employeeExpLevel = 3;
            // With no interval row, appointments are 45 minutes long.
            int apptLength = 45;
            
            //Get the Employee Experience Level from the Employee Table 
            MoEmployeesCargo employeeCargo = new MoEmployeesCargo();
            MoEmployeesCollection empColl = null;
            if(conn != null)
                empColl = new MoEmployeesCollection(conn);
            else
                empColl = new MoEmployeesCollection();
            MoEmployeesCargo [] employeeArray = null;
            employeeCargo.setEmpId(employeeId);
            empColl.setCargo(employeeCargo);
            try{
                // A failed lookup is only logged, and the default experience code is kept.
                employeeArray = (MoEmployeesCargo[]) empColl.select("findByEmpId");    

            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByEmpId : ", e);
            }//eof try catch            
            
            if(employeeArray!= null && employeeArray.length >0){                
                // A missing experience code becomes "0" so that trim and parseInt can run.
                if (employeeArray[0].getExpLvlCd()==null)
                    employeeArray[0].setExpLvlCd("0");
            		employeeExpCd = (employeeArray[0].getExpLvlCd()).trim();
                    // A code that does not parse as an integer throws NumberFormatException. The
                    // outer catch logs it, and the method returns an empty collection.
                    employeeExpLevel = Integer.parseInt(employeeExpCd);
            }
                  
            //Get the Appointment Length from the Office Time Interval Table
            MoOfficeTimeIntervalsCargo officeTimeIntervalsCargo = new MoOfficeTimeIntervalsCargo();
            MoOfficeTimeIntervalsCollection officeTimeIntervalsColl = null;
            if(conn != null)
                officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection(conn);
            else
                officeTimeIntervalsColl = new MoOfficeTimeIntervalsCollection();
            MoOfficeTimeIntervalsCargo [] officeTimeIntervalsArray = null;
            officeTimeIntervalsCargo.setOfficeNum(officeNumber);
            officeTimeIntervalsCargo.setEmpExpLvlCd(employeeExpCd);
            officeTimeIntervalsCargo.setApptTypeCd("A");
            officeTimeIntervalsColl.setCargo(officeTimeIntervalsCargo);

            try{
                // A failed lookup is only logged, and the 45-minute default is kept.
                officeTimeIntervalsArray = (MoOfficeTimeIntervalsCargo[]) officeTimeIntervalsColl.select("findAppointmentLength");    
            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findAppointmentLength : ", e);
            }//eof try catch     
            
            if(officeTimeIntervalsArray!= null && officeTimeIntervalsArray.length >0){
            		// The length is stored in 15-minute units, so 3 units make 45 minutes. The
            		// value is parsed from its string form, so it must print as a plain integer.
            		// employeeExpLevel is reused here to hold the unit count.
            		employeeExpLevel = Integer.parseInt(String.valueOf(officeTimeIntervalsArray[0].getApptLength()));
                apptLength = employeeExpLevel * 15;
            }
            //Get all the employee schedule entries for the given Office
            ShEmployeeScheduleCargo cargo = new ShEmployeeScheduleCargo();
            ShEmployeeScheduleCollection coll = null;
            ShEmployeeScheduleCollection finalScheduleColl = null;
            if(conn != null){
                coll = new ShEmployeeScheduleCollection(conn);
                finalScheduleColl = new ShEmployeeScheduleCollection(conn);
            }    
            else{
                coll = new ShEmployeeScheduleCollection();
                finalScheduleColl = new ShEmployeeScheduleCollection();
            }    
            
            ShEmployeeScheduleCargo [] scheduleArray = null;
            ShEmployeeScheduleCargo [] finalScheduleArray = null;
            cargo.setEmpId(employeeId);
            cargo.setOfficeNum(officeNumber);
            coll.setCargo(cargo);
            int scheduleLength = 0;        
            try{
                scheduleArray = (ShEmployeeScheduleCargo[]) coll.select("findByEmpIdOfficeNum");
                // The length is read inside the try. If the select returns no array, the failure
                // is caught and logged, and scheduleLength stays 0, so the no-schedule branch is
                // taken.
                scheduleLength = scheduleArray.length;

            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByEmpIdOfficeNum : ", e);
            }
            //CurrentDate and Time
            
            	FwCalendar aCalendar = FwCalendar.getInstance();
            	FwDate aDate = aCalendar.getDate();
                    	
    	        // All of today's windows and the lastDate horizon are measured from this instant
    	        // taken from FwCalendar.
    	        long timeInMillis = aDate.getTimestamp().getTime();
            	
            Timestamp systemTime = new Timestamp(timeInMillis);
            Timestamp scheduleStartTime = new Timestamp(timeInMillis);
            Timestamp scheduleEndTime = new Timestamp(timeInMillis);            
            scheduleStartTime.setHours(officeBeginHours);
            scheduleStartTime.setMinutes(0);
            scheduleStartTime.setSeconds(0);
            scheduleStartTime.setNanos(0);
            
            scheduleEndTime.setHours(officeEndHours);
            scheduleEndTime.setMinutes(0);
            scheduleEndTime.setSeconds(0);
            scheduleEndTime.setNanos(0);
            
            Timestamp lastDate = new Timestamp(timeInMillis);
            
            // lastDate is the horizon for free windows: the current date moved on by one month and
            // then one day, set to office opening.
            lastDate = ALSOPUtil.addMonths(lastDate, 1);            
            lastDate = ALSOPUtil.addDays(lastDate, 1);
            // Setting office opening lets the tail loops compare whole-day windows against this
            // horizon.
            lastDate.setHours(officeBeginHours);
            lastDate.setMinutes(0);
            lastDate.setSeconds(0);
            lastDate.setNanos(0);
            ShEmployeeScheduleCargo tempScheduleCargo = new ShEmployeeScheduleCargo();    
            ShEmployeeScheduleCollection tempScheduleColl = null;                        
            if(conn != null)
                tempScheduleColl = new ShEmployeeScheduleCollection(conn);                        
            else
                tempScheduleColl = new ShEmployeeScheduleCollection();
            boolean changedSchedule = true;            

            // Schedule entries are busy periods. This branch turns them into free windows between
            // office opening and closing, up to lastDate.
            if(scheduleArray !=null && scheduleLength > 0){

                //merge back-to-back schedule entries

                for(int i=0;i< scheduleLength;i++){

                    Timestamp tempBeginDateTime1 = null;
                    tempBeginDateTime1 = scheduleArray[i].getEventBeginDatetime();
                    Timestamp tempEndDateTime1 = null;
                    tempEndDateTime1 = scheduleArray[i].getEventEndDatetime();
                    Timestamp initialTime = null;

                    // The begin time is set only when a new run starts. Merged entries keep the
                    // first begin and take the last end.
                    if(changedSchedule){
                        initialTime = tempBeginDateTime1;
                        tempScheduleCargo.setEventBeginDatetime(initialTime);
                    }//eof if                     
                    changedSchedule = false;

                    if((i + 1)<scheduleLength){

                        Timestamp tempBeginDateTime2 = null;
                        tempBeginDateTime2 = scheduleArray[i+1].getEventBeginDatetime();
                        Timestamp tempEndDateTime2 = null;
                        tempEndDateTime2 = scheduleArray[i+1].getEventEndDatetime();

                        // Only an exact match joins two entries: an end equal to the next begin,
                        // nanos included. For example, 09:00–10:00 and 10:00–11:30 become
                        // 09:00–11:30. Entries with a gap or an overlap stay separate. This relies
                        // on rows coming back ordered by begin time.
                        if(tempEndDateTime1.equals(tempBeginDateTime2)){
                            tempScheduleCargo.setEventEndDatetime(tempEndDateTime2);
                        }else{
                            changedSchedule = true;
                            tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                            tempScheduleColl.add(tempScheduleCargo);
                            tempScheduleCargo = new ShEmployeeScheduleCargo();    
                        }//eof if
                    }else{
                        tempScheduleCargo.setEventEndDatetime(tempEndDateTime1);
                        tempScheduleColl.add(tempScheduleCargo);
                        tempScheduleCargo = new ShEmployeeScheduleCargo();  
                    }                                            
                }//eof for

                int consolidatedScheduleLength = 0;
                consolidatedScheduleLength = tempScheduleColl.size();

                // Each pass adds the free windows around one merged busy period.
                for(int i=0;i< consolidatedScheduleLength;i++){

                    int presentOfficeBeginYear = tempScheduleColl.getResults(i).getEventBeginDatetime().getYear();
                    int presentOfficeBeginMonth = tempScheduleColl.getResults(i).getEventBeginDatetime().getMonth();
                    int presentOfficeBeginDate = tempScheduleColl.getResults(i).getEventBeginDatetime().getDate();
                    int presentOfficeEndYear = tempScheduleColl.getResults(i).getEventEndDatetime().getYear();
                    int presentOfficeEndMonth = tempScheduleColl.getResults(i).getEventEndDatetime().getMonth();
                    int presentOfficeEndDate = tempScheduleColl.getResults(i).getEventEndDatetime().getDate();
                    // The office bounds are built on the day the entry starts. getYear counts from
                    // 1900 and getMonth from 0, matching this Timestamp constructor.
                    Timestamp presentOfficeBeginTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0,0);
                    Timestamp presentOfficeEndTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeEndHours,0,0,0);
                    Timestamp presentStartTime = null;
                    Timestamp presentEndTime = null;
                    presentStartTime = tempScheduleColl.getResults(i).getEventBeginDatetime();
                    presentEndTime = tempScheduleColl.getResults(i).getEventEndDatetime();
                    ShEmployeeScheduleCargo finalTempCargo = new ShEmployeeScheduleCargo();
                    boolean differentDates = false;

                    if (i == 0) {
                        //1st Part
                        Timestamp systemStartTime = new Timestamp(timeInMillis);
                        Timestamp systemEndTime = new Timestamp(timeInMillis);
                        systemEndTime.setHours(officeEndHours);
                        systemEndTime.setMinutes(0);
                        systemEndTime.setSeconds(0);
                        systemEndTime.setNanos(0);

                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        boolean datesEqual = false;

                        dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                        monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                        yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                        datesEqual = (dateEqual && monthEqual && yearEqual);
                        boolean fromFuture = false;

                        // The first busy entry is not today, so today and every day up to it are
                        // free. The start is rounded once, here, and is not rounded again further
                        // down.
                        if (!datesEqual) {
                            systemStartTime = roundTimeByNumber(systemStartTime, 15);
                            fromFuture = true;

                            // The loop ends only when it reaches the first entry's calendar day.
                            // It relies on that entry falling on today or a later day. Every
                            // non-holiday day before it becomes a free window up to office
                            // closing.
                            while (!datesEqual) {
                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(systemStartTime);

                                if (!isHoliday) {
                                    finalTempCargo = new ShEmployeeScheduleCargo();
                                    // The cargo gets clones because systemStartTime is changed in
                                    // place just below. Without the clone, every stored window
                                    // would share one moving object.
                                    finalTempCargo.setEventBeginDatetime((Timestamp) systemStartTime.clone());
                                    finalTempCargo.setEventEndDatetime((Timestamp) systemEndTime.clone());
                                    finalScheduleColl.add(finalTempCargo);
                                } //eof if holiday

                                // The hour is reset before adding the day. The first window starts
                                // at the current time, and each later day starts at office
                                // opening. When the loop ends, systemStartTime sits at opening on
                                // the day of the first entry.
                                systemStartTime.setHours(officeBeginHours);
                                systemStartTime.setMinutes(0);
                                systemStartTime.setSeconds(0);
                                systemStartTime.setNanos(0);
                                systemStartTime = ALSOPUtil.addDays(systemStartTime, 1);
                                systemEndTime = ALSOPUtil.addDays(systemEndTime, 1);

                                dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                                monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                                yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                                datesEqual = (dateEqual && monthEqual && yearEqual);
                            }//eof while
                        }//eof if                            

                            if(datesEqual){

                                // This is the free gap before the first busy entry on its day. It
                                // starts at the current time if the entry is today, or at office
                                // opening if the entry is on a later day.
                                if (presentStartTime.after(systemStartTime)) {

                                    if (!fromFuture) {
                                        // 15 is the interval in minutes passed to
                                        // roundTimeByNumber.
                                        systemStartTime = roundTimeByNumber(systemStartTime, 15);
                                    }//eof if, 15 is time interval in minutes

                                    Timestamp firstEndTime = (Timestamp) systemStartTime.clone();

                                    firstEndTime.setMinutes(firstEndTime.getMinutes() + apptLength);                           

                                    // The gap is kept only if one whole appointment fits. For
                                    // example, 10:00 to 10:30 is dropped when the length is 45.
                                    if(!firstEndTime.after(presentStartTime)){

                                        finalTempCargo = new ShEmployeeScheduleCargo();
                                        finalTempCargo.setEventBeginDatetime(systemStartTime);
                                        finalTempCargo.setEventEndDatetime(presentStartTime);
                                        finalScheduleColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if

                                //2nd Part
                                if (presentEndTime.before(presentOfficeEndTime)) {

                                    // This is the free gap after the entry. It ends at the next
                                    // entry's start if that entry is on the same day. Otherwise it
                                    // ends at office closing, and the days in between are filled
                                    // below.
                                    if ((i + 1) < consolidatedScheduleLength) {
                                        Timestamp nextStartTime = null;
                                        nextStartTime = tempScheduleColl.getResults(i + 1).getEventBeginDatetime();
                                        dateEqual = false;
                                        monthEqual = false;
                                        yearEqual = false;
                                        dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                        monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                        yearEqual = presentStartTime.getYear() == nextStartTime.getYear();
                                        datesEqual = (dateEqual && monthEqual && yearEqual);

                                        if (datesEqual) {

                                            finalTempCargo = new ShEmployeeScheduleCargo();
                                            finalTempCargo.setEventBeginDatetime(presentEndTime);
                                            finalTempCargo.setEventEndDatetime(nextStartTime);

                                            finalScheduleColl.add(finalTempCargo);
                                        } else {
                                            finalTempCargo = new ShEmployeeScheduleCargo();
                                            finalTempCargo.setEventBeginDatetime(presentEndTime);
                                            finalTempCargo.setEventEndDatetime(presentOfficeEndTime);
                                            finalScheduleColl.add(finalTempCargo);
                                            // The next entry is on a later day, so each whole day
                                            // between the two entries must also become a free
                                            // window.
                                            differentDates = true;
                                        }//eof if- datesEqual
                                    } else {
                                        finalTempCargo = new ShEmployeeScheduleCargo();
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(presentOfficeEndTime);
                                        finalScheduleColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if presentEndTime.before(presentOfficeEndTime)
                        }//eof if datesEqual
                    }else{
                        Timestamp previousStartTime = null;
                        previousStartTime = tempScheduleColl.getResults(i-1).getEventBeginDatetime();
                        //Compare dates here
                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        dateEqual = previousStartTime.getDate() == presentStartTime.getDate();
                        monthEqual = previousStartTime.getMonth() == presentStartTime.getMonth();
                        yearEqual = previousStartTime.getYear() == presentStartTime.getYear();

                        // An entry on the same day as the one before it needs only its trailing
                        // gap. The gap before it was already added as the previous entry's
                        // trailing gap.
                        if (dateEqual && monthEqual && yearEqual) {

                            if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidatedScheduleLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = tempScheduleColl.getResults(i + 1).getEventBeginDatetime();
                                    //Check for dates here
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(nextStartTime);

                                        finalScheduleColl.add(finalTempCargo);
                                    } else {
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                        finalScheduleColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {                                                                
                                    finalTempCargo.setEventBeginDatetime(presentEndTime);
                                    finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                    finalScheduleColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }else{

                            // This is the first entry on a new day, so the time from office
                            // opening to its start is free.
                            if (presentStartTime.after(presentOfficeBeginTime)) {
                                finalTempCargo.setEventBeginDatetime(presentOfficeBeginTime);
                                finalTempCargo.setEventEndDatetime(presentStartTime);

                                finalScheduleColl.add(finalTempCargo);
                            }//eof if

                            else if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidatedScheduleLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = tempScheduleColl.getResults(i + 1).getEventBeginDatetime();                                                            
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(nextStartTime);

                                        finalScheduleColl.add(finalTempCargo);
                                    } else {                                                                
                                        finalTempCargo.setEventBeginDatetime(presentEndTime);
                                        finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                        finalScheduleColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {  
                                    finalTempCargo.setEventBeginDatetime(presentEndTime);
                                    finalTempCargo.setEventEndDatetime(presentOfficeEndTime);

                                    finalScheduleColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }//eof if
                    }

                    // This fills every non-holiday day strictly after this entry's day and before
                    // the next entry's day with full office hours.
                    if(differentDates){
                        int nextOfficeBeginYear = tempScheduleColl.getResults(i + 1).getEventBeginDatetime().getYear();
                        int nextOfficeBeginMonth = tempScheduleColl.getResults(i + 1).getEventBeginDatetime().getMonth();
                        int nextOfficeBeginDate = tempScheduleColl.getResults(i + 1).getEventBeginDatetime().getDate();
                        Timestamp nextOfficeBeginTime = new Timestamp(nextOfficeBeginYear,nextOfficeBeginMonth,nextOfficeBeginDate,officeBeginHours,0,0,0);        
                        // GregorianCalendar takes the full year, but getYear counts from 1900, so
                        // 1900 is added back. Months are 0-based in both.
                        GregorianCalendar gc1 = new GregorianCalendar(presentOfficeBeginYear+1900,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0);       
                        Date tempNextStartDate = gc1.getTime();                

                        Timestamp incrementStartDate = new Timestamp(tempNextStartDate.getTime());

                        incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                        GregorianCalendar gc2 = new GregorianCalendar(presentOfficeEndYear+1900,presentOfficeEndMonth,presentOfficeEndDate,officeEndHours,0,0);       
                        Date tempNextEndDate = gc2.getTime();                        

                        Timestamp incrementEndDate = new Timestamp(tempNextEndDate.getTime());
                        incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);

                        // The loop stops only on an exact match with opening time on the next
                        // entry's day. Start and end therefore both step by exactly one day.
                        while(!(incrementStartDate.equals(nextOfficeBeginTime))){

                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(incrementStartDate);
                                
                                if (!isHoliday) {
                                    finalTempCargo = new ShEmployeeScheduleCargo();
                                    finalTempCargo.setEventBeginDatetime((Timestamp)incrementStartDate.clone());
                                    finalTempCargo.setEventEndDatetime((Timestamp)incrementEndDate.clone());                                                                
                                    finalScheduleColl.add(finalTempCargo);
                                } //eof if
                                                            
                            incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                            incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);   
                        }//eof while
                    }//eof if

                }//eof for
                //set the last date boundary

                    int numberOfSchedules = finalScheduleColl.size();

                    // After the loop, free windows are extended from the end of the last window up
                    // to the lastDate horizon.
                    if(numberOfSchedules>0){
                        //Get the last schedule end_time
                        ShEmployeeScheduleCargo lastRecord = finalScheduleColl.getResults(numberOfSchedules-1); 
                        Timestamp lastRecordBeginTime =  lastRecord.getEventBeginDatetime();
                        Timestamp lastRecordEndTime =  lastRecord.getEventEndDatetime();
                        boolean firstEntry = true;
                            // Nothing is added if the last window already reaches lastDate.
                            if(lastRecordEndTime.before(lastDate)){                            

                                Timestamp addStartTime = (Timestamp)lastRecordEndTime.clone();
                                Timestamp addEndTime = (Timestamp)lastRecordEndTime.clone();
                                addStartTime.setHours(officeBeginHours);
                                addStartTime.setMinutes(0);
                                addStartTime.setSeconds(0);
                                addStartTime.setNanos(0);
                                addEndTime.setHours(officeEndHours);
                                addEndTime.setMinutes(0);
                                addEndTime.setSeconds(0);
                                addEndTime.setNanos(0);
                                // lastDate sits at office opening, so the last day filled is the
                                // one whose closing time is not after lastDate.
                                while (!addEndTime.after(lastDate)) {
                                    boolean isHoliday = false;
                                    isHoliday = ALSOPUtil.isHoliday(addStartTime);
                                    
                                    if (!isHoliday) {
                                        // The first non-holiday day is handled differently: the
                                        // window runs from the last window's end to closing, and
                                        // is kept only if one appointment fits. Later days get
                                        // full office hours.
                                        if(firstEntry){
                                            firstEntry = false;
                                            Timestamp timeDifference = (Timestamp)lastRecordEndTime.clone();
                                            timeDifference.setMinutes(timeDifference.getMinutes() + apptLength);
                                            
                                            if (!timeDifference.after(addEndTime)) {                                                
                                                ShEmployeeScheduleCargo finalTempCargo = new ShEmployeeScheduleCargo();
                                                finalTempCargo.setEventBeginDatetime((Timestamp) lastRecordEndTime.clone());
                                                finalTempCargo.setEventEndDatetime((Timestamp) addEndTime.clone());
                                                finalScheduleColl.add(finalTempCargo);
                                            } //eof if
                                        }else{
                                            ShEmployeeScheduleCargo finalTempCargo = new ShEmployeeScheduleCargo();
                                            finalTempCargo.setEventBeginDatetime((Timestamp) addStartTime.clone());
                                            finalTempCargo.setEventEndDatetime((Timestamp) addEndTime.clone());
                                            finalScheduleColl.add(finalTempCargo);
                                        }//eof if 
                                    } //eof if holiday                                
                                    addStartTime = ALSOPUtil.addDays(addStartTime,1);
                                    addEndTime = ALSOPUtil.addDays(addEndTime,1);
                                }//eof while
                            }//eof if
                        
                    }//eof if
            }else{
                // With no schedule rows, the employee is treated as free during office hours on
                // every non-holiday day until lastDate. Today is not checked against holidays.
                if(systemTime.before(scheduleStartTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    tempScheduleCargo = new ShEmployeeScheduleCargo();
                    tempScheduleCargo.setEventBeginDatetime(tempSystemStartTime);
                    tempScheduleCargo.setEventEndDatetime((Timestamp)scheduleEndTime.clone());
                    finalScheduleColl.add(tempScheduleCargo);
                }else if(systemTime.before(scheduleEndTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    Timestamp tempTime = (Timestamp)tempSystemStartTime.clone();
                    tempTime.setMinutes(tempTime.getMinutes() + apptLength);
                    
                    if (!tempTime.after(scheduleEndTime)) {
                        tempScheduleCargo = new ShEmployeeScheduleCargo();
                        tempScheduleCargo.setEventBeginDatetime(tempSystemStartTime);
                        tempScheduleCargo.setEventEndDatetime((Timestamp)scheduleEndTime.clone());
                        finalScheduleColl.add(tempScheduleCargo);
                    }//eof if                
                }//eof if
                // Days after today start at office opening and close at office closing.
                scheduleStartTime = ALSOPUtil.addDays(scheduleStartTime,1);
                scheduleEndTime = ALSOPUtil.addDays(scheduleEndTime,1);
                // The loop stops at the first day whose opening is not before lastDate, so the day
                // of lastDate itself is excluded.
                while(scheduleStartTime.before(lastDate)){
                    boolean isHoliday = false;
                    isHoliday = ALSOPUtil.isHoliday(scheduleStartTime);


                    if (!isHoliday) {                        
                        tempScheduleCargo = new ShEmployeeScheduleCargo();
                        tempScheduleCargo.setEventBeginDatetime((Timestamp)scheduleStartTime.clone());
                        tempScheduleCargo.setEventEndDatetime((Timestamp)scheduleEndTime.clone());
                        finalScheduleColl.add(tempScheduleCargo);
                    } //eof if                   
                    scheduleStartTime = ALSOPUtil.addDays(scheduleStartTime,1);
                    scheduleEndTime = ALSOPUtil.addDays(scheduleEndTime,1);
                }//eof while
            }//eof if

            //Get all the appointments for the given Employee
            ShAppointmentsCargo cargo1 = new ShAppointmentsCargo();
            ShAppointmentsCargo [] appointmentsArray = null;      
            ShAppointmentsCollection coll1 = null;
            ShAppointmentsCollection  consolidatedAppointmentsColl = null;
            if(conn != null){
                coll1 = new ShAppointmentsCollection(conn);        
                consolidatedAppointmentsColl  = new ShAppointmentsCollection(conn);        
            }    
            else{
                coll1 = new ShAppointmentsCollection();
                consolidatedAppointmentsColl  = new ShAppointmentsCollection();
            }
               
            cargo1.setEmpId(employeeId);
            coll1.setCargo(cargo1);
            int appointmentLength = 0;

            try{
                                                
                // The booked appointments go through the same merge and gap steps as the schedule.
                // finalAppointmentsColl therefore ends up holding the gaps between appointments,
                // not the appointments themselves.
                appointmentsArray = (ShAppointmentsCargo[]) coll1.select("findByEmpIdStatusCd");
                appointmentLength = appointmentsArray.length;
            }catch(Exception e){
                log(7, "Exception in AppSummaryBO.retrieveAvailableAppointments() in findByEmpIdStatusCd : ", e);
            }

            // These are today's office bounds, used only when the employee has no appointments.
            Timestamp apptStartTime = new Timestamp(timeInMillis);
            Timestamp apptEndTime = new Timestamp(timeInMillis);            
            apptStartTime.setHours(officeBeginHours);
            apptStartTime.setMinutes(0);
            apptStartTime.setSeconds(0);
            apptStartTime.setNanos(0);
            
            apptEndTime.setHours(officeEndHours);
            apptEndTime.setMinutes(0);
            apptEndTime.setSeconds(0);
            apptEndTime.setNanos(0);
                 
            ShAppointmentsCargo tempAppointmentsCargo = new ShAppointmentsCargo();    
            ShAppointmentsCollection finalAppointmentsColl = null;                        
            if(conn != null)
                finalAppointmentsColl = new ShAppointmentsCollection(conn);                        
            else
                finalAppointmentsColl = new ShAppointmentsCollection();
            boolean changedAppointments = true;            

            // This works the same way as the schedule merge above. Back-to-back appointments whose
            // end equals the next begin are joined, and rows must be ordered by begin time.
            if(appointmentsArray !=null && appointmentLength > 0){

                for(int i=0;i< appointmentLength;i++){

                    Timestamp tempBeginDateTime1 = null;
                    tempBeginDateTime1 = appointmentsArray[i].getApptBegDatetime();
                    
                    
                    Timestamp tempEndDateTime1 = null;
                    tempEndDateTime1 = appointmentsArray[i].getApptEndDatetime();
                    Timestamp initialTime = null;

                    if(changedAppointments){
                        initialTime = tempBeginDateTime1;
                        tempAppointmentsCargo.setApptBegDatetime(initialTime);
                    }//eof if                     
                    changedAppointments = false;

                    if((i + 1)<appointmentLength){

                        Timestamp tempBeginDateTime2 = null;
                        tempBeginDateTime2 = appointmentsArray[i+1].getApptBegDatetime();
                        
                        Timestamp tempEndDateTime2 = null;
                        tempEndDateTime2 = appointmentsArray[i+1].getApptEndDatetime();

                        if(tempEndDateTime1.equals(tempBeginDateTime2)){
                            tempAppointmentsCargo.setApptEndDatetime(tempEndDateTime2);
                        }else{
                            changedAppointments = true;
                            tempAppointmentsCargo.setApptEndDatetime(tempEndDateTime1);
                            consolidatedAppointmentsColl.add(tempAppointmentsCargo);
                            tempAppointmentsCargo = new ShAppointmentsCargo();    
                        }//eof if
                    }else{                        
                        tempAppointmentsCargo.setApptEndDatetime(tempEndDateTime1);
                        consolidatedAppointmentsColl.add(tempAppointmentsCargo);
                        tempAppointmentsCargo = new ShAppointmentsCargo();  
                    }                                            
                }//eof for

                int consolidateAppLength = consolidatedAppointmentsColl.size();

                // This mirrors the schedule gap logic, building free windows around each merged
                // appointment run.
                for(int i=0;i< consolidateAppLength;i++){

                    int presentOfficeBeginYear = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime().getYear();
                    int presentOfficeBeginMonth = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime().getMonth();
                    int presentOfficeBeginDate = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime().getDate();
                    int presentOfficeEndYear = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime().getYear();
                    int presentOfficeEndMonth = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime().getMonth();
                    int presentOfficeEndDate = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime().getDate();
                    Timestamp presentOfficeBeginTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0,0);
                    Timestamp presentOfficeEndTime = new Timestamp(presentOfficeBeginYear,presentOfficeBeginMonth,presentOfficeBeginDate,officeEndHours,0,0,0);
                    Timestamp presentStartTime = null;
                    Timestamp presentEndTime = null;
                    presentStartTime = consolidatedAppointmentsColl.getResults(i).getApptBegDatetime();
                    presentEndTime = consolidatedAppointmentsColl.getResults(i).getApptEndDatetime();
                    ShAppointmentsCargo finalTempCargo = new ShAppointmentsCargo();
                    boolean differentDates = false;

                    // This is the same handling for the first appointment run as for the first
                    // schedule entry: whole free days until its day, then the gap before it.
                    if (i == 0) {
                        //1st Part
                        Timestamp systemStartTime = new Timestamp(timeInMillis);
                        Timestamp systemEndTime = new Timestamp(timeInMillis);
                        systemEndTime.setHours(officeEndHours);
                        systemEndTime.setMinutes(0);
                        systemEndTime.setSeconds(0);
                        systemEndTime.setNanos(0);

                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        boolean datesEqual = false;

                        dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                        monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                        yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                        datesEqual = (dateEqual && monthEqual && yearEqual);
                        boolean fromFuture = false;

                        if (!datesEqual) {
                            systemStartTime = roundTimeByNumber(systemStartTime, 15);
                            fromFuture = true;

                            while (!datesEqual) {
                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(systemStartTime);

                                if (!isHoliday) {
                                    finalTempCargo = new ShAppointmentsCargo();
                                    finalTempCargo.setApptBegDatetime((Timestamp) systemStartTime.clone());
                                    finalTempCargo.setApptEndDatetime((Timestamp) systemEndTime.clone());
                                    finalAppointmentsColl.add(finalTempCargo);
                                } //eof if holiday

                                systemStartTime.setHours(officeBeginHours);
                                systemStartTime.setMinutes(0);
                                systemStartTime.setSeconds(0);
                                systemStartTime.setNanos(0);
                                systemStartTime = ALSOPUtil.addDays(systemStartTime, 1);
                                systemEndTime = ALSOPUtil.addDays(systemEndTime, 1);

                                dateEqual = presentStartTime.getDate() == systemStartTime.getDate();
                                monthEqual = presentStartTime.getMonth() == systemStartTime.getMonth();
                                yearEqual = presentStartTime.getYear() == systemStartTime.getYear();
                                datesEqual = (dateEqual && monthEqual && yearEqual);
                            }//eof while
                        }//eof if                            

                            if(datesEqual){

                                if (presentStartTime.after(systemStartTime)) {

                                    if (!fromFuture) {
                                        systemStartTime = roundTimeByNumber(systemStartTime, 15);
                                    }//eof if, 15 is time interval in minutes

                                    Timestamp firstEndTime = (Timestamp) systemStartTime.clone();

                                    firstEndTime.setMinutes(firstEndTime.getMinutes() + apptLength);                           

                                    if(!firstEndTime.after(presentStartTime)){

                                        finalTempCargo = new ShAppointmentsCargo();
                                        finalTempCargo.setApptBegDatetime(systemStartTime);
                                        finalTempCargo.setApptEndDatetime(presentStartTime);
                                        finalAppointmentsColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if

                                //2nd Part
                                if (presentEndTime.before(presentOfficeEndTime)) {

                                    if ((i + 1) < consolidateAppLength) {
                                        Timestamp nextStartTime = null;
                                        nextStartTime = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime();
                                        dateEqual = false;
                                        monthEqual = false;
                                        yearEqual = false;
                                        dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                        monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                        yearEqual = presentStartTime.getYear() == nextStartTime.getYear();
                                        datesEqual = (dateEqual && monthEqual && yearEqual);

                                        if (datesEqual) {

                                            finalTempCargo = new ShAppointmentsCargo();
                                            finalTempCargo.setApptBegDatetime(presentEndTime);
                                            finalTempCargo.setApptEndDatetime(nextStartTime);

                                            finalAppointmentsColl.add(finalTempCargo);
                                        } else {
                                            finalTempCargo = new ShAppointmentsCargo();
                                            finalTempCargo.setApptBegDatetime(presentEndTime);
                                            finalTempCargo.setApptEndDatetime(presentOfficeEndTime);
                                            finalAppointmentsColl.add(finalTempCargo);
                                            differentDates = true;
                                        }//eof if- datesEqual
                                    } else {
                                        finalTempCargo = new ShAppointmentsCargo();
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(presentOfficeEndTime);
                                        finalAppointmentsColl.add(finalTempCargo);
                                    }//eof if

                                }//eof if presentEndTime.before(presentOfficeEndTime)
                        }//eof if datesEqual
                    }else{
                        Timestamp previousStartTime = null;
                        previousStartTime = consolidatedAppointmentsColl.getResults(i-1).getApptBegDatetime();
                        //Compare dates here
                        boolean dateEqual = false;
                        boolean monthEqual = false;
                        boolean yearEqual = false;
                        dateEqual = previousStartTime.getDate() == presentStartTime.getDate();
                        monthEqual = previousStartTime.getMonth() == presentStartTime.getMonth();
                        yearEqual = previousStartTime.getYear() == presentStartTime.getYear();

                        if (dateEqual && monthEqual && yearEqual) {

                            if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidateAppLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime();
                                    //Check for dates here
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(nextStartTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                    } else {
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {                                                                
                                    finalTempCargo.setApptBegDatetime(presentEndTime);
                                    finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                    finalAppointmentsColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }else{

                            if (presentStartTime.after(presentOfficeBeginTime)) {
                                finalTempCargo.setApptBegDatetime(presentOfficeBeginTime);
                                finalTempCargo.setApptEndDatetime(presentStartTime);

                                finalAppointmentsColl.add(finalTempCargo);
                            }//eof if

                            else if (presentEndTime.before(presentOfficeEndTime)) {

                                if ((i + 1) < consolidateAppLength) {
                                    Timestamp nextStartTime = null;
                                    nextStartTime = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime();                                                            
                                    dateEqual = presentStartTime.getDate() == nextStartTime.getDate();
                                    monthEqual = presentStartTime.getMonth() == nextStartTime.getMonth();
                                    yearEqual = presentStartTime.getYear() == nextStartTime.getYear();

                                    if (dateEqual && monthEqual && yearEqual) {
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(nextStartTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                    } else {                                                                
                                        finalTempCargo.setApptBegDatetime(presentEndTime);
                                        finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                        finalAppointmentsColl.add(finalTempCargo);
                                        differentDates = true;
                                    }
                                } else {  
                                    finalTempCargo.setApptBegDatetime(presentEndTime);
                                    finalTempCargo.setApptEndDatetime(presentOfficeEndTime);

                                    finalAppointmentsColl.add(finalTempCargo);
                                }//eof if

                            }//eof if
                        }//eof if
                    }

                    if(differentDates){
                        int nextOfficeBeginYear = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime().getYear();
                        int nextOfficeBeginMonth = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime().getMonth();
                        int nextOfficeBeginDate = consolidatedAppointmentsColl.getResults(i + 1).getApptBegDatetime().getDate();
                        Timestamp nextOfficeBeginTime = new Timestamp(nextOfficeBeginYear,nextOfficeBeginMonth,nextOfficeBeginDate,officeBeginHours,0,0,0);        
                        GregorianCalendar gc1 = new GregorianCalendar(presentOfficeBeginYear+1900,presentOfficeBeginMonth,presentOfficeBeginDate,officeBeginHours,0,0);       
                        Date tempNextStartDate = gc1.getTime();                

                        Timestamp incrementStartDate = new Timestamp(tempNextStartDate.getTime());

                        incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                        GregorianCalendar gc2 = new GregorianCalendar(presentOfficeEndYear+1900,presentOfficeEndMonth,presentOfficeEndDate,officeEndHours,0,0);       
                        Date tempNextEndDate = gc2.getTime();                        

                        Timestamp incrementEndDate = new Timestamp(tempNextEndDate.getTime());
                        incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);

                        while(!(incrementStartDate.equals(nextOfficeBeginTime))){

                                boolean isHoliday = false;
                                isHoliday = ALSOPUtil.isHoliday(incrementStartDate);
                                
                                if (!isHoliday) {
                                    finalTempCargo = new ShAppointmentsCargo();
                                    finalTempCargo.setApptBegDatetime((Timestamp)incrementStartDate.clone());
                                    finalTempCargo.setApptEndDatetime((Timestamp)incrementEndDate.clone());                                                                
                                    finalAppointmentsColl.add(finalTempCargo);
                                } //eof if                                                            
                            incrementStartDate = ALSOPUtil.addDays(incrementStartDate,1);
                            incrementEndDate = ALSOPUtil.addDays(incrementEndDate,1);   
                        }//eof while
                    }//eof if
                }//eof for
                //set the last date boundary

                    int numberOfAppointments = finalAppointmentsColl.size();
                    // This extends the appointment gaps to lastDate, the same way the schedule
                    // gaps were extended.
                    if(numberOfAppointments>0){
                        //Get the last appointment end_time
                        ShAppointmentsCargo lastRecord = finalAppointmentsColl.getResults(numberOfAppointments-1); 
                        Timestamp lastRecordEndTime = lastRecord.getApptEndDatetime();
                        boolean firstEntry = true;
                            if(lastRecordEndTime.before(lastDate)){                            

                                Timestamp addStartTime = (Timestamp)lastRecordEndTime.clone();
                                Timestamp addEndTime = (Timestamp)lastRecordEndTime.clone();
                                addStartTime.setHours(officeBeginHours);
                                addStartTime.setMinutes(0);
                                addStartTime.setSeconds(0);
                                addStartTime.setNanos(0);
                                addEndTime.setHours(officeEndHours);
                                addEndTime.setMinutes(0);
                                addEndTime.setSeconds(0);
                                addEndTime.setNanos(0);

                                while (!addEndTime.after(lastDate)) {
                                    boolean isHoliday = false;
                                    isHoliday = ALSOPUtil.isHoliday(addStartTime);
                                    
                                    if (!isHoliday) {
                                        if(firstEntry){
                                            firstEntry = false;
                                            Timestamp timeDifference = (Timestamp)lastRecordEndTime.clone();
                                            timeDifference.setMinutes(timeDifference.getMinutes() + apptLength);
                                            if (!timeDifference.after(addEndTime)) {                                                
                                                ShAppointmentsCargo finalTempCargo = new ShAppointmentsCargo();
                                                finalTempCargo.setApptBegDatetime((Timestamp) lastRecordEndTime.clone());
                                                finalTempCargo.setApptEndDatetime((Timestamp) addEndTime.clone());
                                                finalAppointmentsColl.add(finalTempCargo);
                                            } //eof if
                                        }else{
                                            ShAppointmentsCargo finalTempCargo = new ShAppointmentsCargo();
                                            finalTempCargo.setApptBegDatetime((Timestamp) addStartTime.clone());
                                            finalTempCargo.setApptEndDatetime((Timestamp) addEndTime.clone());
                                            finalAppointmentsColl.add(finalTempCargo);
                                        }//eof if 
                                    } //eof if holiday                                
                                    addStartTime = ALSOPUtil.addDays(addStartTime,1);
                                    addEndTime = ALSOPUtil.addDays(addEndTime,1);
                                }//eof while
                            }//eof if
                        
                    }//eof if
            }else{                
                // With no appointments, all office hours until lastDate are open, starting from
                // the rounded current time today.
                if(systemTime.before(apptStartTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    tempAppointmentsCargo = new ShAppointmentsCargo();
                    tempAppointmentsCargo.setApptBegDatetime(tempSystemStartTime);
                    tempAppointmentsCargo.setApptEndDatetime((Timestamp)apptEndTime.clone());
                    finalAppointmentsColl.add(tempAppointmentsCargo);
                }else if(systemTime.before(apptEndTime)){
                    Timestamp tempSystemStartTime = new Timestamp(timeInMillis);
                    tempSystemStartTime = roundTimeByNumber(tempSystemStartTime,15);
                    Timestamp tempTime = (Timestamp)tempSystemStartTime.clone();
                    tempTime.setMinutes(tempTime.getMinutes() + apptLength);
                    
                    if (!tempTime.after(apptEndTime)) {
                        tempAppointmentsCargo = new ShAppointmentsCargo();
                        tempAppointmentsCargo.setApptBegDatetime(tempSystemStartTime);
                        tempAppointmentsCargo.setApptEndDatetime((Timestamp)apptEndTime.clone());
                        finalAppointmentsColl.add(tempAppointmentsCargo);
                    }//eof if                
                }//eof if
                apptStartTime = ALSOPUtil.addDays(apptStartTime,1);
                apptEndTime = ALSOPUtil.addDays(apptEndTime,1);
                while(apptStartTime.before(lastDate)){
                    boolean isHoliday = false;
                    isHoliday = ALSOPUtil.isHoliday(apptStartTime);


                    if (!isHoliday) {                        
                        tempAppointmentsCargo = new ShAppointmentsCargo();
                        tempAppointmentsCargo.setApptBegDatetime((Timestamp)apptStartTime.clone());
                        tempAppointmentsCargo.setApptEndDatetime((Timestamp)apptEndTime.clone());
                        finalAppointmentsColl.add(tempAppointmentsCargo);
                    } //eof if                   
                    apptStartTime = ALSOPUtil.addDays(apptStartTime,1);
                    apptEndTime = ALSOPUtil.addDays(apptEndTime,1);
                }//eof while
            }//eof if

            for(int i = 0;i<finalAppointmentsColl.size();i++){
            }
                
            // This counts the slots returned across every window pair, for the three-slot limit.
            int slotNumber = 0;
            ShAppointmentsCargo finalSlotCargo = new ShAppointmentsCargo();
            
            //Now, compare the schedules with the appointments

            for(int i=0;i<finalScheduleColl.size();i++){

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

                // The label lets each case move straight on to the next appointment window.
                appointmentLoop:
                for(int j = 0;j< finalAppointmentsColl.size();j++){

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
                    //Check if the 2 dates are equal
                    dateEqual = scheduleBeginDate.getDate() == appointmentBeginDate.getDate();
                    monthEqual = scheduleBeginDate.getMonth() == appointmentBeginDate.getMonth();
                    yearEqual = scheduleBeginDate.getYear() == appointmentBeginDate.getYear();

                    // Both collections now hold free windows. A slot can only come from a schedule
                    // window and an appointment window that start on the same calendar day. The
                    // four cases below are tried in order, and the first one that matches decides
                    // the range: when the two windows are equal, case 1 applies.
                    if(dateEqual && monthEqual && yearEqual){                        
                        //case 1: Free Slot
                        if(!scheduleBeginDate.before(appointmentBeginDate) && !scheduleEndDate.after(appointmentEndDate)){

                            // Rebuilding from the date parts drops the seconds and nanos of the
                            // window bounds, so slots always start on a whole minute.
                            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate,schEndHours,schEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            // The end of the first slot is the range start plus apptLength, set
                            // through setMinutes; Date normalises minutes past 59 into later
                            // hours, so 09:30 plus 45 gives setMinutes(75), which is 10:15. The
                            // same rollover carries a slot past midnight into the next day.
                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength); 

                            // Only whole slots are cut: a slot is kept only if its end is not
                            // after the range end. For the range 09:00–10:40 with a 45-minute
                            // length this gives 09:00–09:45 and 09:45–10:30, and stops because
                            // 11:15 is past 10:40.
                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                // The count covers all windows and all four cases, so the method
                                // returns as soon as the third slot is added. Slots come in the
                                // order of the schedule windows, then the appointment windows.
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                // The stored cargo holds clones, so moving both cursors forward
                                // here does not change slots already added.
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                            // Once a case has cut slots for this pair, the other cases are skipped
                            // for the same appointment window.
                            continue appointmentLoop;
                        }//eof if                            

                        //case 2: half slot
                        if(!scheduleBeginDate.after(appointmentBeginDate) && !scheduleEndDate.before(appointmentEndDate)){

                            // The appointment window lies inside the schedule window, so slots are
                            // cut across the appointment window.
                            Timestamp appBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(appEndYear,appEndMonth,appEndDate,appEndHours,appEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);

                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);

                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                            continue appointmentLoop;
                        }//eof if  

                        //case 3: half slot
                        if(!scheduleBeginDate.before(appointmentBeginDate) && !scheduleEndDate.before(appointmentEndDate)){

                            // The overlap runs from the schedule start to the appointment end. If
                            // the windows do not overlap, the start is after the end and the loop
                            // adds nothing.
                            Timestamp appBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(appEndYear,appEndMonth,appEndDate,appEndHours,appEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(schBeginYear,schBeginMonth,schBeginDate,schBeginHours,schBeginMinutes,0,0);

                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);

                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                            continue appointmentLoop;
                        }//eof if  

                         //case 4: half slot
                        if(!scheduleBeginDate.after(appointmentBeginDate) && !scheduleEndDate.after(appointmentEndDate)){

                            // The overlap runs from the appointment start to the schedule end. If
                            // the windows do not overlap, the loop adds nothing. This is the last
                            // case, so no continue is needed.
                            Timestamp appBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);
                            Timestamp appEndTime = new Timestamp(schEndYear,schEndMonth,schEndDate,schEndHours,schEndMinutes,0,0);
                            Timestamp incrementAppBeginTime = new Timestamp(appBeginYear,appBeginMonth,appBeginDate,appBeginHours,appBeginMinutes,0,0);

                            incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);

                            while(!incrementAppBeginTime.after(appEndTime)){

                                Timestamp createBeginDate = (Timestamp)appBeginTime.clone();
                                Timestamp createEndDate = (Timestamp)incrementAppBeginTime.clone();
                                finalSlotCargo = new ShAppointmentsCargo();
                                finalSlotCargo.setApptBegDatetime(createBeginDate);
                                finalSlotCargo.setApptEndDatetime(createEndDate);                                
                                finalSlotColl.add(finalSlotCargo);
                                slotNumber = slotNumber + 1;
                                if(slotNumber>2){
                                    return finalSlotColl;
                                }
                                appBeginTime.setMinutes(appBeginTime.getMinutes() + apptLength);
                                incrementAppBeginTime.setMinutes(incrementAppBeginTime.getMinutes() + apptLength);
                            }//eof while
                        }//eof if 
                    }//eof if                          
                }//eof for                        
            }//eof for
        
            for(int i = 0;i<finalSlotColl.size();i++){
            }
    	}catch(Exception ex){
            // Any failure past this point is logged, and the slots collected so far are returned.
            log(7, "Exception in retrieveAvailableAppointments() : ", ex);
        }

    	// The result holds zero to three slots, each exactly apptLength long.
    	return finalSlotColl;
    }
	}
