package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeOverridesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIdsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShFreeTimeSlotsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShBatchUnitEmployeeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShOfficeCalendarCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeOverridesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleIdsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShFreeTimeSlotsCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShBatchUnitEmployeeCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShOfficeCalendarCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Map;

import org.apache.log4j.Logger;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointment;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShSchedulePlanCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShSchedulePlanCollection;
import gov.lanvotro.nextgen.common.util.Block;
import gov.lanvotro.nextgen.common.util.Comparator;
import gov.lanvotro.nextgen.common.util.ScheduleTime;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.User;
import java.sql.Time;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import gov.lanvotro.nextgen.common.cargo.custom.DcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VArAppDcIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VDcCaseIndvDetailsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentCaseappsCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VArAppDcIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.VShAppointmentCaseappsCollection;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import java.text.DateFormat;
import javax.ejb.EJBException;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import java.util.Calendar;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptCaseappsCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShApptProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShGrpApptCaseappsCollection;
import java.util.LinkedHashMap;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpofficeCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoEmpEmpofficeCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import java.util.Date;
import java.util.GregorianCalendar;
import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeDmDocTagCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeeDmDocTagCollection;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

// Calendar and schedule helpers: building group, template, override and
// appointment slot arrays, marking conflicts, and computing slot numbers from times.
/**
 * Business object for calendar data: employee unavailability, appointments, merging free blocks
 * with appointments, conflict marking and schedule plans.
 *
 * Business logic for employee appointment calendars: per-day and per-week slot arrays, and the
 * details shown for a single appointment.
 *
 * Builds per-slot views of a day and the HTML blocks of a calendar. A day starts at 8:00 and is
 * cut into 15-minute slots, slot = (hour - 8) * 4 + quarter, so 9:30 is slot 6.
 *
 * Builds the HTML fragments for the appointment, employee schedule and unavailability calendars.
 * Each div is absolutely positioned from the top, left, width and height passed in.
 *
 * Builds the calendar HTML for queue appointments and queue schedules from ShAppointments finder
 * results. It also offers two employee lookups.
 */
public class CalendarBO extends AbstractBO {

	private static final String NUMBER_APPTS = "numberAppts";

	private static final String APP_IDS = "appIds";

    /**
     * Log4j logger kept apart from the log(...) calls used elsewhere; only getPINameForCaseNum and
     * getAllCaseNumAssosiated write to it, at debug level, when they swallow a lookup failure.
     */
    private Logger logger = Logger.getLogger("CalendarBO");


    /**
	 * Converts hours and minutes into slot number based on an interval (default is 15 min for
	 * in and out schedule)
	 *
	 * @param hours
	 * @param minutes
	 * @return int
	 */
	public int computeNumericValue(int hours, int minutes) {
		//product's time sloted off at 15 minute intervals
		return (hours * 60 + minutes) / 15;
	}

	/**
	 * Computes number of thirty minute slots Required for an Appointment
	 * @param begHours
	 * @param begMinutes
	 * @param endHours
	 * @param endMinutes
	 * @return Int
	 */
	public int computeNoOfSlots(int begHours, int begMinutes, int endHours, int endMinutes){
		// Both ends are floored to 30-minute boundaries counted from midnight before subtracting.
		// So 9:15 to 10:00 gives 555 / 30 = 18 and 600 / 30 = 20, two slots, and a quarter-hour
		// start still counts the whole half hour it falls in. Equal times give zero, and an end
		// before the start gives a negative count.
		int beginSlotNumber = (begHours * 60 + begMinutes) / 30;
		int endSlotNumber = (endHours * 60 + endMinutes) / 30;
		return (endSlotNumber - beginSlotNumber);
	}

	/**
	 * Increments the given schedule array for each unit batch entry of the
	 * employee on the given date and office.
	 *
	 * @param empid
	 * @param date
	 * @param officeNum
	 * @param schedule
	 * @return the updated schedule array
	 * @throws Exception
	 */
	public int[] getGrpSchFromUnit(String empid, Timestamp date, String officeNum, int[] schedule) throws Exception{
		try{
			VShBatchUnitEmployeeCollection coll = new VShBatchUnitEmployeeCollection();
			// The finder gets employee, date and office in this order. The schedule array passed
			// in is changed in place and the same array object is returned.
			Object[] params = {empid,date, officeNum};
			VShBatchUnitEmployeeCargo[] groupTable = (VShBatchUnitEmployeeCargo[])coll.select("findByEmpIdOfficeAndDate",params);
			int iterateLength = groupTable.length;
			int beginHours = 0;
			int beginMinutes = 0;
			int endHours=0;
			int endMinutes=0;
			int beginSlot = 0;
			int endSlot = 0;
			int p = 0;
			int initial = 0;
			for(int i=0; i < iterateLength;i++){
				beginSlot = computeNumericValue(beginHours,beginMinutes);
				endSlot = computeNumericValue(endHours,endMinutes);
				for(p = beginSlot;p < endSlot;p++){
					initial = schedule[p];
					schedule[p] = 1 + initial;
				}
			}
			return schedule;
		}catch(Exception e){
			// The original exception is logged and rethrown unchanged, so callers see the finder's
			// own failure.
			log(7, "Exception in CalendarBO.getGrpSchFromUnit() " +e.getMessage());
			throw e;
		}
	}

	public Map getGrpSchFromTemplate(String empid, int day, int month, int year,
				Timestamp date,String officeNum, boolean isAvailabilty, Map templates) throws Exception {

		try{
			FwCalendar cal = FwCalendar.getInstance();
			FwDate calendar=null;
			long scheduleId;
			char weekCd;
			String calDate = null;
			// Two-pass protocol on the shared templates map. A call with isAvailabilty true finds
			// the schedule, marks the available ("Z") slots as 1 in templates' intArray and stores
			// the assignment ("A") rows under "assign". A later call with false reads "assign"
			// back and marks those slots 2. The false call therefore depends on a true call having
			// stored "assign" in the same map first.
			if(isAvailabilty){
				ShEmployeeScheduleIdsCollection coll = new ShEmployeeScheduleIdsCollection();
				Object[] params = {empid,date, officeNum};
				ShEmployeeScheduleIdsCargo[] weekCdAndScheduleId = (ShEmployeeScheduleIdsCargo[])coll.select("findByEmpIdOfficeAndDate",params);
				// Only the first schedule-id row is used. With none, "assign" is set to an empty
				// array, so a later false pass marks nothing and intArray is left as it was.
				if(weekCdAndScheduleId.length != 0){
					scheduleId = weekCdAndScheduleId[0].getScheduleId();
					weekCd = weekCdAndScheduleId[0].getWeekCd();
					// The date for the weekday is rebuilt as month/day/year text from the separate
					// day, month and year arguments and parsed by FwCalendar. It is not taken from
					// the date Timestamp that the finders receive, so the two must describe the
					// same day.
					calDate=month+"/"+day+"/"+year;
					calendar = cal.getDate(calDate);
					log(7,"CalendarBO::getGrpSchFromTemplate::calendar::"+calendar.getTimestamp());
					// field 7 is the day of the week
					int weekday = calendar.get(7);
					// The value read from field 7 is decremented before it becomes the day code
					// sent to the schedule finder, so the finder's day codes run one below that
					// field.
					weekday--;
					String dayCd = weekday+"";
					ShEmployeeScheduleCollection collSch = new ShEmployeeScheduleCollection();
					Object[] paramsSch = {empid, (weekCd+""), (scheduleId+""), dayCd,officeNum};
					ShEmployeeScheduleCargo[] groupTableInitial = (ShEmployeeScheduleCargo[])collSch.select("findByEmpIdOffDayAndSchdId",paramsSch);
					ShEmployeeScheduleCargo rowNext = null;
					ShEmployeeScheduleCargo row = null;
					ArrayList avail = new ArrayList();
					ArrayList assign = new ArrayList();
					int iterateLengthInitial = groupTableInitial.length;
					String blockCode = null;
					// Rows are split by block code: "A" rows go to assign and "Z" rows go to
					// avail. A null code or any other code drops the row from both passes.
					for(int i=0; i < iterateLengthInitial;i++){
						blockCode = groupTableInitial[i].getBlockCd();
						if(blockCode != null){
							if(blockCode.equals("A")){
								rowNext = groupTableInitial[i];
								assign.add(rowNext);
							}
							else if(blockCode.equals("Z")){
								row = groupTableInitial[i];
								avail.add(row);
							}
						}
					}
					ShEmployeeScheduleCargo[] groupTable = new ShEmployeeScheduleCargo[avail.size()];
					ShEmployeeScheduleCargo[] groupTableNext = new ShEmployeeScheduleCargo[assign.size()];
					groupTable = (ShEmployeeScheduleCargo[])avail.toArray(groupTable);
					groupTableNext = (ShEmployeeScheduleCargo[])assign.toArray(groupTableNext);
					// intArray must already be in templates and long enough for slots counted from
					// midnight in 15-minute steps. A row ending at 17:00 writes up to index 67,
					// because computeNumericValue(17, 0) is 68 and the end is exclusive.
					int[] schedule = (int[])templates.get("intArray");
					int iterateLength =  groupTable.length;
					int beginHours = 0;
					int beginMinutes = 0;
					int endHours =0;
					int endMinutes = 0;
					int beginSlot = 0;
					int endSlot = 0;
					int p = 0;
					for(int i=0; i < iterateLength;i++){
						beginHours = groupTable[i].getEventBeginDatetime().getHours();
						beginMinutes = groupTable[i].getEventBeginDatetime().getMinutes();
						endHours = groupTable[i].getEventEndDatetime().getHours();
						endMinutes = groupTable[i].getEventEndDatetime().getMinutes();
						// Example: 9:00 to 10:30 gives slots 540 / 15 = 36 up to 630 / 15 = 42
						// exclusive, so indexes 36 to 41 are set to 1. Values are set, never
						// added, so overlapping rows leave 1.
						beginSlot = computeNumericValue(beginHours,beginMinutes);
						endSlot = computeNumericValue(endHours,endMinutes);
						for(p = beginSlot;p < endSlot;p++){
							schedule[p] = 1;
						}
					}
					// Assignment rows are only stored here, not marked. They are applied when the
					// same map comes back with isAvailabilty false.
					templates.put("assign", groupTableNext);
					templates.put("intArray", schedule);
				}
				else{
					templates.put("assign", new ShEmployeeScheduleCargo[0]);
				}
			}
			else{

				// Reads the rows stored by the availability pass. If "assign" was never stored
				// this is null, and reading its length throws; that exception is logged and
				// rethrown below.
				ShEmployeeScheduleCargo[] groupAssign = (ShEmployeeScheduleCargo[])templates.get("assign");
				int[] schedule = (int[])templates.get("intArray");
				int iterateLengthAssign = groupAssign.length;
				int beginHours = 0;
				int beginMinutes = 0;
				int endHours = 0;
				int endMinutes = 0;
				int beginSlot = 0;
				int endSlot = 0;
				int p = 0;
				for(int i=0; i<iterateLengthAssign;i++){
					beginHours = groupAssign[i].getEventBeginDatetime().getHours();
					beginMinutes = groupAssign[i].getEventBeginDatetime().getMinutes();
					endHours = groupAssign[i].getEventEndDatetime().getHours();
					endMinutes = groupAssign[i].getEventEndDatetime().getMinutes();
					// Value 2 overwrites the 1 of an available slot, so a slot covered by both an
					// availability row and an assignment row ends up as 2.
					beginSlot = computeNumericValue(beginHours,beginMinutes);
					endSlot = computeNumericValue(endHours,endMinutes);
					for(p = beginSlot;p < endSlot;p++){
						//mark as assigned
						schedule[p] = 2;
					}
				}

				templates.put("intArray", schedule);
			}
		}catch(Exception e){
			log(7, "Exception in CalendarBO.getGrpSchFromTemplate() " +e.getMessage());
			throw e;
		}
		return templates;
	}


	/**
	 * This method fetches overrides for employee and sets them in schedule
	 * array for differnet assign and available.
	 * @param empid
	 * @param date
	 * @param officeNum
	 * @param isAvailabilty
	 * @param templates
	 * @return
	 * @throws Exception
	 */
	public Map getGrpSchFromOverrides(String empid, Timestamp date,
			String officeNum, boolean isAvailabilty, Map templates) throws Exception{
		try{
			// Same two-pass protocol as getGrpSchFromTemplate, but the rows come straight from the
			// overrides finder by employee, date and office. The assignment rows travel under
			// "assignOverrides", so a template pass and an override pass can share one templates
			// map without replacing each other's saved rows.
			if(isAvailabilty){
				ShEmployeeOverridesCollection coll = new ShEmployeeOverridesCollection();
				Object[] params = {empid,date, officeNum};
				ShEmployeeOverridesCargo[] groupTableInitial = (ShEmployeeOverridesCargo[])coll.select("findByEmpIdOfficeAndDate",params);
				ShEmployeeOverridesCargo rowNext = null;
				ShEmployeeOverridesCargo row = null;
				ArrayList avail = new ArrayList();
				ArrayList assign = new ArrayList();
				int iterateLengthInitial = groupTableInitial.length;
				String blockCode = null;
				for(int i=0; i < iterateLengthInitial;i++){
					blockCode = groupTableInitial[i].getBlockCd();
					if(blockCode != null){
						if(blockCode.equals("A")){
							rowNext = groupTableInitial[i];
							assign.add(rowNext);
						}
						else if(blockCode.equals("Z")){
							row = groupTableInitial[i];
							avail.add(row);
						}
					}
				}
				ShEmployeeOverridesCargo[] groupTable = new ShEmployeeOverridesCargo[avail.size()];
				ShEmployeeOverridesCargo[] groupTableNext = new ShEmployeeOverridesCargo[assign.size()];
				groupTable = (ShEmployeeOverridesCargo[])avail.toArray(groupTable);
				groupTableNext = (ShEmployeeOverridesCargo[])assign.toArray(groupTableNext);
				int[] schedule = (int[])templates.get("intArray");
				int iterateLength =  groupTable.length;
				int beginHours = 0;
				int beginMinutes = 0;
				int endHours =0;
				int endMinutes = 0;
				int beginSlot = 0;
				int endSlot = 0;
				int p = 0;
				for(int i=0; i < iterateLength;i++){
					// Override rows use getBegDatetime and getEndDatetime instead of the event
					// fields of schedule rows. Only hour and minute are read, so the date part
					// never affects the slot.
					beginHours = groupTable[i].getBegDatetime().getHours();
					beginMinutes = groupTable[i].getBegDatetime().getMinutes();
					endHours = groupTable[i].getEndDatetime().getHours();
					endMinutes = groupTable[i].getEndDatetime().getMinutes();
					beginSlot = computeNumericValue(beginHours,beginMinutes);
					endSlot = computeNumericValue(endHours,endMinutes);
					for(p = beginSlot;p < endSlot;p++){
						schedule[p] = 1;

					}
				}
				templates.put("assignOverrides", groupTableNext);
				templates.put("intArray", schedule);
			} else{
				// Requires an earlier true call on the same map. It reads "assignOverrides", not
				// the "assign" key of the template pass.
				ShEmployeeOverridesCargo[] groupAssign = (ShEmployeeOverridesCargo[]) templates.get("assignOverrides");
				int[] schedule = (int[]) templates.get("intArray");
				int iterateLengthAssign = groupAssign.length;
				int beginHours =0;
				int beginMinutes = 0;
				int endHours =0;
				int endMinutes = 0;
				int beginSlot = 0;
				int endSlot = 0;
				int p = 0;
				for(int i=0; i<iterateLengthAssign; i++){
					beginHours = groupAssign[i].getBegDatetime().getHours();
					beginMinutes = groupAssign[i].getBegDatetime().getMinutes();
					endHours = groupAssign[i].getEndDatetime().getHours();
					endMinutes = groupAssign[i].getEndDatetime().getMinutes();
					beginSlot = computeNumericValue(beginHours, beginMinutes);
					endSlot = computeNumericValue(endHours, endMinutes);
					for(p = beginSlot; p<endSlot; p++){
						schedule[p] = 2;
					}
				}
				templates.put("intArray", schedule);
			}
		} catch(Exception e){
			log(7, "Exception in CalendarBO.getGrpSchFromOverrides() " +e.getMessage());
			throw e;
		}
		return templates;
	}

	/**
	 * Marks the slots taken by the employee's appointments as scheduled.
	 * @param empid
	 * @param date
	 * @param officeNum
	 * @param schedule
	 * @return
	 * @throws Exception
	 */
	public int[] getGrpSchFromAppt(String empid, Timestamp date, String officeNum,int[] schedule) throws Exception {
		try{
			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			Object[] params = {empid,date, officeNum};
			ShAppointmentsCargo[] groupTable = (ShAppointmentsCargo[])coll.select("findByEmpIdOfficeAndDate",params);
			int iterateLength = groupTable.length;
			int beginHours = 0;
			int beginMinutes = 0;
			int endHours=0;
			int endMinutes=0;
			int beginSlot = 0;
			int endSlot = 0;
			int p = 0;
			// Every appointment slot is set to 0 whatever it held before. An array that already
			// carries 1 and 2 marks from the template or override passes therefore shows 0
			// wherever an appointment sits. The array is changed in place and also returned.
			for(int i=0; i < iterateLength;i++){
				beginHours = groupTable[i].getApptBegDatetime().getHours();
				beginMinutes = groupTable[i].getApptBegDatetime().getMinutes();
				endHours = groupTable[i].getApptEndDatetime().getHours();
				endMinutes = groupTable[i].getApptEndDatetime().getMinutes();
				beginSlot = computeNumericValue(beginHours,beginMinutes);
				endSlot = computeNumericValue(endHours,endMinutes);
				for(p = beginSlot;p < endSlot;p++){
					schedule[p] = 0;   //mark as Scheduled
				}
			}
			return schedule;
		}catch(Exception e){
			log(7, "Exception in CalendarBO.getGrpSchFromAppt() " +e.getMessage());
			throw e;
		}
	}


	/**
	 * Get Office caledar. Get today's date and send it to the query. Also, display which slots are already
	 * occupied by an appointment, and which ones are free.
	 */
	public String[] getOfficeCalendar(String empid, long officeNum, String[] apptStatus, FwDate todayDate) throws Exception {
		try {
			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			// officeNum is turned into a String for the finder, and todayDate's Timestamp selects
			// the day.
			Object[] params = {empid,officeNum+"",todayDate.getTimestamp()};
			ShAppointmentsCargo[] groupTable = (ShAppointmentsCargo[])coll.select("findOfficeCalendar",params);
			int[] beginSlot = new int[groupTable.length];
			int[] endSlot = new int[groupTable.length];
			int iterateLength = groupTable.length;
			int beginHours = 0;
			int beginMinutes = 0;
			int endHours=0;
			int endMinutes=0;

			// beginSlot and endSlot are filled one appointment at a time. When
			// findConflictAndUpdate runs for index i, only entries 0 to i hold real values, and it
			// compares appointment i with every earlier one.
			for(int i=0; i<iterateLength;i++){
				beginHours = groupTable[i].getApptBegDatetime().getHours();
				beginMinutes = groupTable[i].getApptBegDatetime().getMinutes();
				endHours = groupTable[i].getApptEndDatetime().getHours();
				endMinutes = groupTable[i].getApptEndDatetime().getMinutes();

				// Slots are counted from midnight: a 9:30 start is 570 / 15 = 38. apptStatus must
				// therefore be long enough for the latest end slot of the day's appointments.
				beginSlot[i] = computeNumericValue(beginHours,beginMinutes);
				endSlot[i] = computeNumericValue(endHours,endMinutes);
				apptStatus = findConflictAndUpdate(beginSlot, endSlot, apptStatus, groupTable[i], i);
			}
		} catch (Exception e) {
			// The exception is logged and swallowed. The caller gets apptStatus as far as it was
			// filled before the failure and never sees an exception from here.
			log(7, "Exception in CalendarBO.getOfficeCalendar() " +e.getMessage(),e);
		}
		return apptStatus;
	}


	/**
	 * Marks the slots of the given appointment in the status array, either as
	 * conflicting ("CN") with an earlier appointment or with its status and link.
	 * @param beginSlot
	 * @param endSlot
	 * @param status
	 * @param cargo
	 * @param currentLength
	 * @return
	 * @throws Exception
	 */
	public String[] findConflictAndUpdate(int[] beginSlot, int[] endSlot, String[] status, ShAppointmentsCargo cargo, int currentLength) throws Exception {
		try {
			int k;
			// Slot entries hold the status code, a '|' and a link. A slot found to conflict holds
			// just "CN".
			String currentStatus = cargo.getApptStatusCd();
			String appNum = cargo.getAppNum();
			long caseNum = cargo.getCaseNum();
			long apptId = cargo.getApptId();
			char isGrpAppt = cargo.getIsGrpApptSw();
			// The first appointment (index 0) has nothing to compare with, so it takes the else
			// branch and always writes its status and link.
			if(currentLength > 0) {
				boolean isConflict;
				isConflict = false;
				// Walks earlier appointments from the most recent back to index 0. isConflict
				// stays true once any earlier one overlaps. The link-writing branch below is
				// reached only on the i == 0 step, so links are written only when no earlier
				// appointment overlapped.
				for(int i=currentLength - 1; i>=0; i--) {
					String prevStatus = "";
					// prevStatus is the first two characters already stored in the current start
					// slot, read only when that entry is longer than two characters after
					// trimming. A value starting with "TR" disables all four conflict cases. That
					// slot is then not turned into "CN" by this appointment, and the i == 0 branch
					// may still write the link.
					if(beginSlot[currentLength]>=0 && status[beginSlot[currentLength]]!= null && status[beginSlot[currentLength]].trim().length()>2){
						prevStatus = status[beginSlot[currentLength]].substring(0,2);
					}
					log(7,"previous status::" + prevStatus +"begin slot::"+beginSlot[currentLength]+"current length::"+currentLength);
					// Case 1: the current appointment starts at or before the earlier one and ends
					// inside it. Example: current 36-40 against earlier 38-44 satisfies 36 <= 38,
					// 40 > 38 and 40 <= 44, so slots 36 to 43 become "CN", covering both
					// appointments.
					if(beginSlot[currentLength] <= beginSlot[i] && endSlot[currentLength] > beginSlot[i] && endSlot[currentLength] <= endSlot[i] && !prevStatus.equals("TR")) {
						isConflict = true;
						for(k=beginSlot[currentLength];k<endSlot[i];k++) {
							status[k] = "CN";
						}
					}
					else if(beginSlot[currentLength] <= beginSlot[i] && endSlot[currentLength] > beginSlot[i] && endSlot[currentLength] > endSlot[i] && !prevStatus.equals("TR")) {
						// Case 2: the current appointment starts at or before the earlier one and
						// ends after it, so its own range already contains the earlier one.
						// Current 36-46 against 38-44 marks 36 to 45.
						isConflict = true;
						for(k=beginSlot[currentLength];k<endSlot[currentLength];k++) {
							status[k] = "CN";
						}
					}
					else if(beginSlot[currentLength] > beginSlot[i] && endSlot[currentLength] <= endSlot[i] && !prevStatus.equals("TR")) {
						// Case 3: the current appointment starts after the earlier one and ends at
						// or before its end, so it lies inside it and the earlier range is marked.
						// Current 40-42 against 38-44 marks 38 to 43.
						isConflict = true;
						for(k=beginSlot[i];k<endSlot[i];k++) {
							status[k] = "CN";
						}
					}
					else if(beginSlot[currentLength] > beginSlot[i] && beginSlot[currentLength] < endSlot[i] && endSlot[currentLength] > endSlot[i] && !prevStatus.equals("TR")) {
						// Case 4: the current appointment starts inside the earlier one and ends
						// after it, so everything from the earlier start to the current end is
						// marked. Current 40-46 against 38-44 marks 38 to 45.
						isConflict=true;
						for(k=beginSlot[i];k<endSlot[currentLength];k++) {
							status[k] = "CN";
						}
					}

					//This clause is to take care of this condition, where there is no conflit
					//and it is outside of the scope of the above conditions.
					else if(i==0 && !isConflict) {
						// Each slot of the current appointment gets its status code, a '|' and a
						// link carrying apptId. Group appointments ('Y') get the group page link.
						// Single ones ('N') get the edit link, whose APPNUM is the case number
						// when it is non-zero and the application number otherwise. Any other
						// switch value leaves the slots unchanged.
						for(k=beginSlot[currentLength];k<endSlot[currentLength];k++) {
							if(isGrpAppt=='Y') {

								status[k]=currentStatus + "|" + "/ControllerServlet?PAGE_ID=SHMGA&ACTION=PROCESS&APPTID=" + apptId;
							}
							if(isGrpAppt=='N') {
								if(caseNum!=0) {

									status[k]=currentStatus  + "|" + "/ControllerServlet?PAGE_ID=SHSRR&ACTION=edit&APPTID=" + apptId+"&APPNUM="+caseNum;
								}
								else {

									status[k]=currentStatus  + "|" + "/ControllerServlet?PAGE_ID=SHSRR&ACTION=edit&APPTID=" + apptId+"&APPNUM="+appNum;
								}
							}
						}
					}
				}
			} else {
				// Same writing rule as the no-conflict branch above, applied without any
				// comparison to the first appointment.
				for(k=beginSlot[currentLength];k<endSlot[currentLength];k++) {
					if(isGrpAppt=='Y') {

						status[k]=currentStatus + "|" + "/ControllerServlet?PAGE_ID=SHMGA&ACTION=PROCESS&APPTID=" + apptId;
					}
					if(isGrpAppt=='N') {
						if(caseNum!=0) {

							status[k]=currentStatus  + "|" + "/ControllerServlet?PAGE_ID=SHSRR&ACTION=edit&APPTID=" + apptId+"&APPNUM="+caseNum;
						}
						else {

							status[k]=currentStatus  + "|" + "/ControllerServlet?PAGE_ID=SHSRR&ACTION=edit&APPTID=" + apptId+"&APPNUM="+appNum;
						}
					}
				}
			}
		} catch(Exception e){
			log(7, "Exception in CalendarBO.findConflictAndUpdate() " +e.getMessage());
			throw e;
		}
		return status;
	}
	/**
	 * Returns the thirty minute slot index, counted from 8:00, of the given time.
	 * @param sTime
	 * @return slot index
	 */
	public int getStartSlot(Timestamp sTime){
		// Only minute 30 moves a time into the second half of its hour; any other minute maps to
		// the first half. So 9:00 and 9:45 both give (9 - 8) * 2 = 2, and 9:30 gives 3. Times
		// before 8:00 give negative values, and 17:00 gives 18, which is the exclusive end of an
		// 18-entry array.
		int begHrs = sTime.getHours();
		int begMin = sTime.getMinutes();
		int startSlot;
		if (begMin == 30) {
			startSlot = (begHrs - 8) * 2 + 1;
		} else {
			startSlot = (begHrs - 8) * 2;
		}
		return startSlot;
	}




	public VShOfficeCalendarCargo[] getConflictsAndAppointments(String empid, String officeNum, Timestamp startdate, Timestamp enddate) throws Exception{
		VShOfficeCalendarCargo[] groupTable = null;
		try {
			VShOfficeCalendarCollection coll = new VShOfficeCalendarCollection();
			// Employee, office and the two dates go to findConflictAndApps in this order. Failures
			// are logged and rethrown.
			Object[] params = {empid, officeNum,startdate,enddate};
			groupTable = (VShOfficeCalendarCargo[])coll.select("findConflictAndApps",params);
		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getConflictsAndAppointments() " +e.getMessage());
			throw e;
		}
		return groupTable;
	}


	public ShFreeTimeSlotsCargo getLeadTimeCalendar(long officeNum, long unitNum, Timestamp todayDate) throws Exception{
		ShFreeTimeSlotsCargo[] groupTable =null;
		try{
			ShFreeTimeSlotsCollection coll = new ShFreeTimeSlotsCollection();
			ShFreeTimeSlotsCargo cargo = new ShFreeTimeSlotsCargo();
			// to check for the current date
			cargo.setOfficeNum(officeNum);
			cargo.setUnitNum(unitNum);
			cargo.setRunDt(todayDate);
			// This finder reads its criteria from the cargo added to the collection rather than
			// from a parameter array.
			coll.add(cargo);
			groupTable = (ShFreeTimeSlotsCargo[])coll.select("findByRunDtUnitOfficeNum");
			// When no row matches, the criteria cargo itself is returned. The caller therefore
			// gets a non-null object whose only set fields are office, unit and run date.
			if(groupTable==null || groupTable.length<=0){
				return cargo;
			}
			return groupTable[0];
		}catch (Exception e) {
			log(7, "Exception in CalendarBO.getLeadTimeCalendar() " +e.getMessage());
			throw e;
		}
	}
    public List getEmployeeUnavailabilty(long empId, Timestamp selectedDate, long officeNum) throws Exception {
        ShEmployeeUnavaScheduleCargo[] shEmployeeUnavaScheduleArray=null;
        ArrayList list = new ArrayList () ;
        try
        {
            ShEmployeeUnavaScheduleCargo cargo = new ShEmployeeUnavaScheduleCargo ();
            cargo.setEmpId(empId);
            cargo.setEventBeginDatetime(selectedDate);
            ShEmployeeUnavaScheduleCollection coll = new ShEmployeeUnavaScheduleCollection();
            Timestamp timestamp=new Timestamp(2006L);
            shEmployeeUnavaScheduleArray = (ShEmployeeUnavaScheduleCargo[])coll.select("findByEmployeeUnavailability",new Object[]	{cargo,timestamp});
            Timestamp startTimeArray[]=new Timestamp[shEmployeeUnavaScheduleArray.length];
            Timestamp endTimeArray[]=new Timestamp[shEmployeeUnavaScheduleArray.length];
            if(shEmployeeUnavaScheduleArray!=null && shEmployeeUnavaScheduleArray.length >0)
            {
                for (int i=0;i<shEmployeeUnavaScheduleArray.length;i++)
                {
                    // The begin time is cloned so that stepping it forward never changes the
                    // cargo's own Timestamp. Each slot added to the list is a further clone, so
                    // later steps do not alter entries already in the list.
                    startTimeArray[i]=(Timestamp)shEmployeeUnavaScheduleArray[i].getEventBeginDatetime().clone();
                    endTimeArray[i]=shEmployeeUnavaScheduleArray[i].getEventEndDatetime();
                    // collect every half-hour slot from begin to end
                    while(startTimeArray[i].compareTo(endTimeArray[i])<=0)
                    {
                        // setMinutes(+30) rolls over into the next hour, so 9:30 becomes 10:00.
                        // The end time itself is included when a step lands on it: 9:00 to 10:00
                        // yields 9:00, 9:30 and 10:00, while 9:00 to 9:45 yields 9:00 and 9:30.
                        list.add((Timestamp)startTimeArray[i].clone());
                        startTimeArray[i].setMinutes(startTimeArray[i].getMinutes()+30);
                    }
                }
            }
            return list;
        }
        catch (Exception e)
        {
            log(7, "Exception in CalendarBO.getEmployeeAppointment() "+e.getMessage());
            throw (e);
        }
    }
    /*****************************************************************************
	 *Method name: getEmployeeAppointment
	 *Purpose: getEmployeeAppointment
	 *@param empid: empid
	 *@param startdate: start date
	 *@return List
	 *@throws Exception
	 ****************************************************************************/
	public List getEmployeeAppointment(String empid,Timestamp startdate) throws Exception {
		VShOfficeCalendarCargo[] groupTable = null;
		ArrayList list = new ArrayList () ;
		try
		{
			VShOfficeCalendarCargo cargo = new VShOfficeCalendarCargo ();
			// empid must be numeric. Otherwise Long.parseLong throws NumberFormatException, which
			// the catch below logs and rethrows.
			cargo.setEmpId(Long.parseLong(empid));
			cargo.setApptBegDatetime(startdate);
			VShOfficeCalendarCollection coll = new VShOfficeCalendarCollection();
			Object[] obj ={cargo};
			groupTable = (VShOfficeCalendarCargo [])coll.select("getEmployeeAppointment",obj);
			ShAppointment shAppointment = null;
			ScheduleTime scheduleTime = null;
			if(groupTable!=null && groupTable.length >0){
				for (int i=0;i<groupTable.length;i++){
					shAppointment = new ShAppointment ();
					shAppointment.setApptStatusCd(groupTable[i].getApptStatusCd());
					log(7, "getEmployeeAppointment : putting appt status as :"+groupTable[i].getApptStatusCd());
					shAppointment.setAppointmentType(groupTable[i].getApptTypeCd());
					shAppointment.setAppointmentId(new Long(groupTable[i].getApptId()).toString());
					if (groupTable[i].getAppNum()!= null)
						shAppointment.setAppNumber(groupTable[i].getAppNum());
					// The client name is the last name, a space, then the first name.
					shAppointment.setClientName(groupTable[i].getDcLastName()+" "+groupTable[i].getDcFirstName());
					if(groupTable[i].getApptModeCd()!=null)
					{
						shAppointment.setAppointmentMode(groupTable[i].getApptModeCd());
					}
					scheduleTime = new ScheduleTime();
					// java.sql.Time is built from the full millisecond value, so it still carries
					// the date part. Every appointment gets block "A", which marks it as an
					// appointment when the list is merged with free blocks.
					scheduleTime.setStartTime(new Time(groupTable[i].getApptBegDatetime().getTime()));
					scheduleTime.setEndTime(new Time(groupTable[i].getApptEndDatetime().getTime()));
					scheduleTime.setBlock("A");
					shAppointment.setScheduleTime(scheduleTime);
					list.add(shAppointment);
				}
			}
			return list;
		}
		catch (Exception e)
		{
			log(7, "Exception in CalendarBO.getEmployeeAppointment() "+e.getMessage());
			throw (e);
		}
	}
	/*****************************************************************************
	 *Method name: schedule
	 *Purpose: schedule
	 *@param blockTbl: blockTbl
	 *@param aListShAppointment: List of appointments
	 *@return List
	 ****************************************************************************/
	public List schedule(List blockTbl, List aListShAppointment){
        ArrayList ts = new ArrayList ();
        boolean blockRemoved = false;
        int len = 0;
        int listLen = 0;
        // A null block list is treated as empty, and the loop bound is the size taken here.
        if (blockTbl != null)
            len=blockTbl.size();
        if (aListShAppointment != null)
            listLen = aListShAppointment.size();
        Block blk = null;
        ScheduleTime shEmpSchd2 = null;
        ShAppointment shAppointment = null;
        ScheduleTime shAppointmentTemp = null;
        Block blk1 = null;
        ScheduleTime soTemp = null;
        for(int k=0;k<len;k++){
            // blockTbl is changed in place: covered blocks are removed, blocks are trimmed or
            // split, and split-off parts are appended at its end. ts collects the blocks that
            // survive an appointment pass.
            blk = (Block)blockTbl.get(k);
            shEmpSchd2= blk.getScheduleTime();
            blockRemoved = false;
            for(int j=0;j<listLen;j++){
                shAppointment= (ShAppointment)aListShAppointment.get(j);
                shAppointmentTemp = shAppointment.getScheduleTime();
                // The appointment's start and end go through setApptTime and are stored back into
                // the appointment's own ScheduleTime. The appointments passed in are therefore
                // modified as well.
                shAppointmentTemp.setStartTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getStartTime()));
                shAppointmentTemp.setEndTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getEndTime()));
                // Once the block is removed, the remaining appointments are still visited, and
                // their times still pass through setApptTime, but they are no longer compared with
                // this block.
                if(blockRemoved){
                    continue;
                }
                // block lies completely inside the appointment
                if((shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime())||shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))&&(shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime())||shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()))){
                    // Removing shifts the later blocks down one index, so k is decremented; the
                    // outer k++ then revisits the same index.
                    blockTbl.remove(blk);
                    blockRemoved = true;
                    --k;
                }else{
                    // A block whose start is not before its end is empty and is removed. Only
                    // non-empty blocks are trimmed or split.
                    if(!(shEmpSchd2.getStartTime().after(shEmpSchd2.getEndTime())||shEmpSchd2.getStartTime().equals(shEmpSchd2.getEndTime()))){
                        // The appointment overlaps the block's tail: block 9:00-11:00 against
                        // appointment 10:00-12:00 becomes 9:00-10:00.
                        if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()))){
                            shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
                        }else if(shEmpSchd2.getEndTime().after( shAppointmentTemp.getEndTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getEndTime()) && (shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) || shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()))){
                            // The appointment overlaps the block's head: block 10:00-12:00 against
                            // appointment 9:00-11:00 becomes 11:00-12:00.
                            shEmpSchd2.setStartTime(shAppointmentTemp.getEndTime());
                        }else if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after( shAppointmentTemp.getEndTime())){
                            // appointment splits the block in two; the later part is appended as a new block
                            blk1 =new Block();
                            // Example: block 9:00-12:00 against appointment 10:00-11:00 keeps
                            // 9:00-10:00 in place and appends a new block 11:00-12:00 with the
                            // same block code and reason.
                            soTemp= new ScheduleTime(shAppointmentTemp.getEndTime(),shEmpSchd2.getEndTime(),shEmpSchd2.getBlock());
                            soTemp.setReason(shEmpSchd2.getReason());
                            blk1.setScheduleTime(soTemp);
                            shEmpSchd2.setEndTime(shAppointmentTemp.getStartTime());
                            blockTbl.add(blockTbl.size(),blk1);
                        }
                    }else{
                        blockTbl.remove(blk);
                        blockRemoved = true;
                        --k;
                    }
                }
            }
            if(!blockRemoved){
                ts.add(blk);
            }
            if(blockTbl.size()==0){
                break;
            }
        }
        // Every appointment is added after the surviving blocks. The combined list is then sorted
        // with the project's Comparator, so blocks and appointments are returned in a single
        // ordering.
        int aListShAppointmentSize = aListShAppointment.size();
        if(aListShAppointmentSize > 0){
            for(int j=0;j<aListShAppointmentSize;j++){
                shAppointment = (ShAppointment)aListShAppointment.get(j);
                ts.add(shAppointment);
            }
        }
        Collections.sort(ts,new Comparator());
        return ts;
    }
    /*****************************************************************************
	 *Method name: findConflict
	 *Purpose: findConflict
	 *@param aListShAppointment: List of appointment
	 *@return List
	 ****************************************************************************/
	public List findConflict(List aListShAppointment){
        // A null list is returned as it is. Otherwise the appointments are changed in place and
        // the same list is returned.
        if(aListShAppointment == null){
            return aListShAppointment;
        }
        int p = aListShAppointment.size();
        ShAppointment shAppointment1 = null;
        ScheduleTime shEmpSchd2 = null;
        ShAppointment shAppointment = null;
        ScheduleTime shAppointmentTemp = null;
        // Each pair is compared once, because k starts after j. Any overlap sets block "C" on both
        // appointments, while intervals that only touch are left alone. Example: 9:00-10:00 and
        // 9:30-11:00 both become "C"; 9:00-10:00 and 10:00-11:00 do not.
        for(int j=0;j<p;j++){
            shAppointment= (ShAppointment)aListShAppointment.get(j);
            shAppointmentTemp = shAppointment.getScheduleTime();
            // Times pass through setApptTime and are written back before comparing, for both
            // members of each pair.
            shAppointmentTemp.setStartTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getStartTime()));
            shAppointmentTemp.setEndTime(shAppointmentTemp.setApptTime(shAppointmentTemp.getEndTime()));
            for(int k=j+1;k<p;k++){
                shAppointment1= (ShAppointment)aListShAppointment.get(k);
                shEmpSchd2= shAppointment1.getScheduleTime();
                shEmpSchd2.setStartTime(shEmpSchd2.setApptTime(shEmpSchd2.getStartTime()));
                shEmpSchd2.setEndTime(shEmpSchd2.setApptTime(shEmpSchd2.getEndTime()));
                // Identical intervals are marked and the remaining tests are skipped for this
                // pair.
                if(shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                    continue;
                }
                if(shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().equals(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }
                else if(shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && shEmpSchd2.getStartTime().before(shAppointmentTemp.getEndTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().before(shAppointmentTemp.getStartTime()) && shEmpSchd2.getEndTime().after(shAppointmentTemp.getStartTime())){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }else if(shEmpSchd2.getStartTime().after(shAppointmentTemp.getStartTime()) && (shEmpSchd2.getEndTime().before(shAppointmentTemp.getEndTime()) || shEmpSchd2.getEndTime().equals(shAppointmentTemp.getEndTime()) )){
                    shAppointmentTemp.setBlock("C");
                    shEmpSchd2.setBlock("C");
                }
            }
        }
        log(7,"CalendarBusinessObjet.. findConflict()..2");
        return aListShAppointment;
    }
    /*****************************************************************************
	 * Method name: getSchedulePlan
	 * Purpose: Will take the month year and the office number as parameters to
	 *    return the ShSchedulePlanCargo entries of the employee's unit.
	 * @param officeNum
	 * @param empId
	 * @param runMonth
	 * @param runYear
	 * @throws GenericRunTimeException
	 * @return ShSchedulePlanCargo[]
	 ****************************************************************************/
    public ShSchedulePlanCargo[] getSchedulePlan(long officeNum,long empId,String runMonth, String runYear) throws GenericRunTimeException {
        final String FIND_BY_SEARCH_CRITERIA = "findBySearchCriteria";
		ShSchedulePlanCargo[] shSchedulePlanCargo = null;
		ShSchedulePlanCollection shSchedulePlanCollection = new ShSchedulePlanCollection();
        long unitNum = 0;
        String whereClause="";
        try {
            // Getting the Unit Number of the active employee in this office
            MoEmployeesCargo moEmployeesCargo = new MoEmployeesCargo();
            moEmployeesCargo.setEmpId(empId);
            moEmployeesCargo.setUserActiveSw('Y');
            moEmployeesCargo.setPriOfficeNum(officeNum);
            MoEmployeesCollection moEmployeeCollection = new MoEmployeesCollection();
            moEmployeeCollection.setCargo(moEmployeesCargo);
            MoEmployeesCargo[] moEmployeeResultsCargo = (MoEmployeesCargo[])moEmployeeCollection.select(FIND_BY_SEARCH_CRITERIA);
            // Only the first matching employee row supplies the unit. With no row the index
            // throws, and like every failure here it is logged and replaced by a
            // GenericRunTimeException created without the cause.
            unitNum = moEmployeeResultsCargo[0].getUnitNum();
            // month and year go into the SQL text, so only whole numbers are let through
            if ((runMonth != null && !runMonth.trim().matches("-?\\d+"))
                    || (runYear != null && !runYear.trim().matches("-?\\d+"))) {
                // Thrown inside the try, so the caller also receives this as a
                // GenericRunTimeException.
                throw new IllegalArgumentException("Invalid run month or year");
            }
            // Building the where Clause for the above Unit Number, office and run month
            whereClause ="where unit_num = " + unitNum+" and office_num = "+officeNum + " and CAST(EXTRACT(MONTH FROM VERIF_RUN_DT) AS numeric) = " + runMonth + " and CAST(EXTRACT(YEAR FROM VERIF_RUN_DT) AS numeric) = " + runYear+"";
            log(7,"where clause is:"+whereClause);
            // The whole where clause is the finder's single parameter. Month and year are compared
            // with the numeric month and year of VERIF_RUN_DT.
            Object[] params = { whereClause };
            shSchedulePlanCollection = new ShSchedulePlanCollection();
            shSchedulePlanCargo = (ShSchedulePlanCargo[])shSchedulePlanCollection.select("findByRunMonth",params);
            log(7,"After Another Collection.select ");
        } catch (Exception e) {
            log(7,"Exception is "+e.getMessage(),e);
            throw new GenericRunTimeException();
        }
        return shSchedulePlanCargo;
    }	//end of method getSchedulePlan()
     /*****************************************************************************
    	 * Method name: getAppAssignUnavailabilityList
    	 * Purpose: Will take empId, selectedDate and officeNum as parameters to
    	 *    return a Map with Time Slots populated from ShEmployeeUnavaScheduleCargo
    	 * @param empId
    	 * @param selectedDate
    	 * @param officeNum
    	 * @param userinfo
      	 * @throws Exception
      	 * @return Map
         ****************************************************************************/
       public Map getAppAssignUnavailabilityList(long empId,Timestamp selectedDate, long officeNum, User userinfo) throws Exception {
            // 36 entries cover 8:00 to 17:00 in 15-minute steps. Free slots read "Empty" in this
            // array and "0" in the recurrence array.
            String[] unavaArray = new String[36];
            HashMap unavaMap=new HashMap();
            for(int i=0;i < unavaArray.length;i++)
                 unavaArray[i] = "Empty";
            String[] recurSeqArray = new String[36];
            for(int i=0;i < recurSeqArray.length;i++)
                 recurSeqArray[i] = "0";
            
           long recurSeqNum = 0;

            try
            {
                ShEmployeeUnavaScheduleCargo cargo = new ShEmployeeUnavaScheduleCargo ();
                
            	// Whether the user may edit this employee's unavailability.
            	boolean isEmpEligToHandleUnavailabilty = isEmpEligToHandleUnavailabilty(empId, userinfo);
                
                cargo.setEmpId(empId);
                cargo.setOfficeNum(officeNum);
                cargo.setEventBeginDatetime(selectedDate);
                Debug.println("EmpId in getAppScheduleList of CalendarBO"
                        + empId);
                ShEmployeeUnavaScheduleCollection coll = new ShEmployeeUnavaScheduleCollection();
                HashMap  cargoTimestamp=new HashMap();
                // The finder takes one map holding the date under "TimeStamp" and the criteria
                // cargo under "cargo".
                cargoTimestamp.put("TimeStamp",selectedDate);
                cargoTimestamp.put("cargo",cargo);
                ShEmployeeUnavaScheduleCargo[] shEmployeeUnavaScheduleArray = (ShEmployeeUnavaScheduleCargo[]) coll
                        .select("findByEmployeeUnavailability", new Object[] { cargoTimestamp });
                if (shEmployeeUnavaScheduleArray != null
                        && shEmployeeUnavaScheduleArray.length > 0) 
                {
                    for (int i = 0; i < shEmployeeUnavaScheduleArray.length ; i++) {
                        Timestamp sTime = null;
                        sTime = (Timestamp) (shEmployeeUnavaScheduleArray[i]
                                .getEventBeginDatetime().clone());
                        Timestamp eTime = null;
                        eTime = (Timestamp) (shEmployeeUnavaScheduleArray[i]
                                .getEventEndDatetime().clone());
                        // A row shorter than four 15-minute steps is stored as "~unava" rather
                        // than "unava" (see arrayPopulate): 9:00 to 9:45 is three steps and gets
                        // the '~'. The recurrence number overwrites earlier values, so where rows
                        // overlap the last row's number remains.
                        unavaArray = arrayPopulate(sTime, eTime, "unava",unavaArray);
                        recurSeqNum = shEmployeeUnavaScheduleArray[i].getRecurSeqNum();
                        recurSeqArray = arrayPopulate(sTime, eTime, recurSeqNum, recurSeqArray);
                    }
                    unavaMap.put("unavaArray", unavaArray);
                    unavaMap.put("recurSeqArray", recurSeqArray);
                } else {
                    unavaMap.put("unavaArray", unavaArray);
                    unavaMap.put("recurSeqArray", recurSeqArray);
                }
                ShEmployeeUnavaScheduleCollection empUnavaColl=new ShEmployeeUnavaScheduleCollection();
                // The HTML is built from its own collection over the same rows, because the
                // printing removes entries from the collection it is given. Width 20 at 100
                // percent is the unavailability layout, and the permission result decides whether
                // each div gets an edit click handler.
                empUnavaColl.setResults(shEmployeeUnavaScheduleArray);
                double widthToFitIn = 20;
                double percentageToCover = 100;
                unavaMap.put("assignHTMLDisplay", getEmpUnavaAssignDetails(empUnavaColl,widthToFitIn,percentageToCover,isEmpEligToHandleUnavailabilty));
                return unavaMap;
            }
            catch(Exception e)
            {
                log(7,"Exception in CalendarBO.getAppAssignUnavailabilityList() "+e.getMessage());
                throw(e);
            }
       }
   
 /*****************************************************************************
	 *Method name: getEmployeeScheduleList
	 *Purpose: getEmployeeScheduleList
	 *@param empId: empId
	 *@param selectedDate: selected date
	 *@param officeNum: office number
	 *@return Map
	 *@throws Exception
	 ****************************************************************************/
	public Map getEmployeeScheduleList(long empId,Timestamp selectedDate, long officeNum) throws Exception {
		String description = null;
		HashMap empSchMap=new HashMap();
		// Each slot starts as "Empty/Empty" and "0/0". The fill helpers prefix instead of
		// replacing, so a slot covered by one Application row reads "Application/Empty/Empty", and
		// each further row adds one more prefix.
		String[] empSchArray = new String[36];
        for(int i=0;i < empSchArray.length;i++){
             empSchArray[i] = "Empty/Empty";
        }
        String[] recurSeqArray = new String[36];
        for(int i=0;i < recurSeqArray.length;i++)
        	recurSeqArray[i] = "0/0";
        
        long recurSeqNum = 0;
		
		try
		{
			ShEmployeeScheduleCargo cargo = new ShEmployeeScheduleCargo ();
	    	cargo.setEmpId(empId);
	    	cargo.setOfficeNum(officeNum);
			cargo.setEventBeginDatetime(selectedDate);
			AppointmentsBO apptBO=new AppointmentsBO();
			Debug.println("EmpId in getAppScheduleList of CalendarBO"
					+ empId);
			// The unit number comes from AppointmentsBO and is added to the finder criteria along
			// with employee, office and date.
			long unitNumber=apptBO.getUnitNum(String.valueOf(empId));
			Debug.println("unitNumber in getAppScheduleList of CalendarBO"
					+ unitNumber);
	    	cargo.setUnitNum(unitNumber);
			ShEmployeeScheduleCollection coll = new ShEmployeeScheduleCollection();
			HashMap  cargoTimestamp=new HashMap();
            cargoTimestamp.put("TimeStamp",selectedDate);
            cargoTimestamp.put("cargo",cargo);
            ShEmployeeScheduleCargo[] shEmployeeScheduleArray = (ShEmployeeScheduleCargo[]) coll
					.select("findByEmployeeSchedule", new Object[] { cargoTimestamp });
	    	String srcInd = "";			
			if(shEmployeeScheduleArray!=null && shEmployeeScheduleArray.length >0){
					for (int i=0;i<shEmployeeScheduleArray.length;i++){
							Timestamp sTime = null;
							sTime = (Timestamp)(shEmployeeScheduleArray[i]
									.getEventBeginDatetime()
									.clone());
							Timestamp eTime = null;
							eTime = (Timestamp)(shEmployeeScheduleArray[i]
									.getEventEndDatetime()
									.clone());
							// srcInd keeps only the last row's source indicator and is put in the
							// map only when rows exist.
							srcInd = shEmployeeScheduleArray[i].getScheduleSourceInd()+"";
							// Block "B" reads Blocked. Block "A" maps reasons A, C, R and W to
							// labels and any other reason to an empty string. For any other block
							// code, description keeps the previous row's value, or null on the
							// first row.
							if(shEmployeeScheduleArray[i].getBlockCd().equalsIgnoreCase("B")){
								description="Blocked";
							}else if(shEmployeeScheduleArray[i].getBlockCd().equalsIgnoreCase("A")){
								String reasonCd=shEmployeeScheduleArray[i].getReasonCd();
								if(reasonCd.equalsIgnoreCase("A")){
								 description="Application";
								}else if(reasonCd.equalsIgnoreCase("C")){
									 description="Change";
									}else if(reasonCd.equalsIgnoreCase("R")){
										 description="Redeter";
										}else if(reasonCd.equalsIgnoreCase("W")){
											 description="WoRC";
											}else{
												 description="";
												}
							}
							empSchArray = arrayPopulateSch(sTime,
											eTime, description,empSchArray);
	                        recurSeqNum = shEmployeeScheduleArray[i].getRecurSeqNum();
	                        recurSeqArray = arrayPopulateSch(sTime, eTime, recurSeqNum, recurSeqArray);
					}
					empSchMap.put("empSchArray", empSchArray);
                    empSchMap.put("recurSeqArray", recurSeqArray);
					empSchMap.put("srcInd", srcInd);
			} else {
				  empSchMap.put("empSchArray", empSchArray);
				  empSchMap.put("recurSeqArray", recurSeqArray);
			}
			ShEmployeeScheduleCollection shEmpcoll=new ShEmployeeScheduleCollection();
            shEmpcoll.setResults(shEmployeeScheduleArray);
            double widthToFitIn = 40;
            double percentageToCover = 100;
            // Width 40 at 100 percent is the schedule layout. The printing removes entries from
            // shEmpcoll, not from the arrays already in the map.
            empSchMap.put("schedHTMLDisplay", getEmpScheduleDetails(shEmpcoll,widthToFitIn,percentageToCover));	
            return empSchMap;
		}
		catch(Exception e)
		{
			log(7,"Exception in CalendarBO.getEmployeeScheduleList() "+e.getMessage());
			throw(e);
		}
	}

	/*
	 * This method return a Map of i) a para of appointments for a particular
	 * day ii) a collection of appointments for the same day
	 */
	public Map getAppScheduleList(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap results = new HashMap();
		ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();
		// 18 rows by 8 columns, with every cell set to ".". Both grids are put into the result in
		// this initial state.
		Object[][] apptArray = new Object[18][8];
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 8; j++) {
				apptArray[i][j] = ".";
			}
		}

		Object[][] apptTypeArray = new Object[18][8];
		for (int m = 0; m < 18; m++) {
			for (int n = 0; n < 8; n++) {
				apptTypeArray[m][n] = ".";
			}
		}
		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray........from getAppScheduleList of CalendarBO"
							+ shAppointmentsArray);
			if (shAppointmentsArray.length > 0) {
				for (int i = 0; i < shAppointmentsArray.length; i++){
				}

				shAppointmentsCollection.setResults(shAppointmentsArray);

			}

			ShAppointmentsCollection shApptCollSe = new ShAppointmentsCollection();
			// collectionSe receives its entries before getAppoitmentsDetails runs. That method
			// removes each printed appointment from shAppointmentsCollection, so the "collection"
			// entry ends up empty once the HTML is built.
			shApptCollSe.addAll(shAppointmentsCollection);

			results.put("collectionSe", shApptCollSe);
			results.put("collection", shAppointmentsCollection);
			results.put("resultsArray", apptArray);
			results.put("apptTypeArray", apptTypeArray);

			double widthToFitIn = 415.00; // Total width to fit
			// all the appointment details into
			double percentageToCover = 90.00;// Total 90 percentage of the given
			// width should be covered.
			// If we want to cover less than 90, then add less than 90. For e.g,
			// to cover only 80%, then enter 80.
			results.put("apptHTMLDisplay", getAppoitmentsDetails(
					shAppointmentsCollection, widthToFitIn, percentageToCover));
			return results;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppScheduleList() "
					+ e.getMessage());
			throw e;
		}
	}

	public Map getAppScheduleListForDshBoard(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap results = new HashMap();
		ShAppointmentsCollection shAppointmentsCollection = new ShAppointmentsCollection();

		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray........from getAppScheduleList of CalendarBO"
							+ shAppointmentsArray);
			// Same finder as getAppScheduleList, but no grids or HTML are built, so "collection"
			// keeps all rows.
			if (shAppointmentsArray.length > 0) {

				shAppointmentsCollection.setResults(shAppointmentsArray);

			}

			ShAppointmentsCollection shApptCollSe = new ShAppointmentsCollection();
			shApptCollSe.addAll(shAppointmentsCollection);

			results.put("collectionSe", shApptCollSe);
			results.put("collection", shAppointmentsCollection);
			return results;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppScheduleList() "
					+ e.getMessage());
			throw e;
		}
	}

	public Map getAppIdForDshBoard(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap results = new HashMap();
		ShAppointmentsCollection shApptCollSe = new ShAppointmentsCollection();

		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray........from getAppScheduleList of CalendarBO"
							+ shAppointmentsArray);
			if (shAppointmentsArray.length > 0) {

				// Only the collection keyed "collectionSe" is returned.
				shApptCollSe.setResults(shAppointmentsArray);

			}

			results.put("collectionSe", shApptCollSe);
			return results;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppScheduleList() "
					+ e.getMessage());
			throw e;
		}
	}

	public Map getAppointmentData(Map map,ShAppointmentsCargo shAppointmentsCargo) throws EJBException{

		// The values are written into the map stored under "requestScope" inside map, and map
		// itself is returned. With a null appointment, map comes back unchanged.
		Map request = (Map) map.get("requestScope");

		try{
			if (shAppointmentsCargo != null) {
				// getting the casenumber associated with the
				// appointment,
				// (getting single caseNumber.So, handling this
				// partially)

				VShAppointmentCaseappsCargo apptcaseCargo = new VShAppointmentCaseappsCargo();
				VShAppointmentCaseappsCollection apptcaseColl = new VShAppointmentCaseappsCollection();
				apptcaseColl.setCargo(apptcaseCargo);
				
				VDcCaseIndvDetailsCargo vDcCaseIndvDetailsCargo = new VDcCaseIndvDetailsCargo();
				
				vDcCaseIndvDetailsCargo.setCaseNum(shAppointmentsCargo.getCaseNum());			

				
				String apptType=shAppointmentsCargo.getApptModeCd();
				
				String apptTypedesc = "N/A";
				String lastName = "";
				log(7,"AppointmentMode before getting from RT is::"+apptType);
				// The mode code is turned into its description through the "appointmentmode"
				// reference table. A null or empty code keeps "N/A".
				if(apptType!=null && !"".equals(apptType)){
						
						
						apptTypedesc = FwReferenceTableManager.getValueByColumn(true, "appointmentmode", apptType, "Description");
					}
				log(7,"AppointmentMode after getting from RT is "+apptTypedesc);
				DcIndvCargo[] dccargo = null;
				String caseNumber = null;
				String edgNum = "N/A";
				
				// Obtaining Case name from the Case number
				String caseName="";
				caseNumber="";
				ShAppointmentProgramsCargo[] shApptProgramsCargoObjArray = null;
				ShAppointmentProgramsCargo shApptProgramsCargoObj = new ShAppointmentProgramsCargo();
				shApptProgramsCargoObj.setApptId(shAppointmentsCargo
						.getApptId());

				Object[] shApptObject = new Object[1];
				DcCommonBO dcCommonBO = new DcCommonBO();
				
					// With no case, the individual lookup below runs with case number 0.
					long t1CaseNum=0;
					if(shAppointmentsCargo.getCaseNum()!=0){
						t1CaseNum = shAppointmentsCargo.getCaseNum();
					}
					Object[] t1CaseNumO = new Object[1];
					t1CaseNumO[0] = t1CaseNum;
					DcIndvCollection dcIndvColl = new DcIndvCollection();
					
					dccargo = (DcIndvCargo[]) dcIndvColl.select("findByIndvIdByCaseName",t1CaseNumO);


					// Case path: when individuals exist for the case, caseNumber is the case
					// number and lastName is "Last,F", using the first letter of the first name.
					// caseName comes from DcCommonBO.getPI for that case.
					if(dccargo!=null && dccargo.length>0){
						caseNumber=String.valueOf(t1CaseNum);
						lastName= dccargo[0].getLastName() 
						+ "," + String.valueOf(dccargo[0].getFirstName()).charAt(0);
						
						VDcCaseIndvDetailsCargo cargo =	dcCommonBO.getPI(t1CaseNum);
						caseName=cargo.getName();
					}else if(shAppointmentsCargo.getAppNum()!=null&&shAppointmentsCargo.getAppNum().startsWith("T")){
						caseNumber=String.valueOf(shAppointmentsCargo.getAppNum());
						VArAppDcIndvCargo vArAppDcIndvCargo=new VArAppDcIndvCargo();
						VArAppDcIndvCollection vArAppDcIndvColl = new VArAppDcIndvCollection();
						vArAppDcIndvCargo.setT1AppNum(shAppointmentsCargo.getAppNum());
						vArAppDcIndvColl.setCargo(vArAppDcIndvCargo);
						VArAppDcIndvCargo[] vArAppDcIndvCargoArr=(VArAppDcIndvCargo[]) vArAppDcIndvColl.select("findByAppNumHoH")	;
						if(vArAppDcIndvCargoArr!=null && vArAppDcIndvCargoArr.length>0){
							lastName=vArAppDcIndvCargoArr[0].getLastName() 
								+ "," + vArAppDcIndvCargoArr[0].getFirstName().charAt(0);
							
							DcIndvCargo cargo =	dcCommonBO.getPI(caseNumber);
							caseName=cargo.getName();
						}else{
							caseName="N/A";
						}
					}else{
						// Neither a case with individuals nor a "T" application: name and number
						// both read "N/A", and lastName stays empty.
						caseName="N/A";
						caseNumber="N/A";
					}


				// Times use the JVM default locale's short time format, for example "9:30 AM -
				// 10:00 AM" in a US English locale.
				String beginTime = DateFormat.getTimeInstance(DateFormat.SHORT)
						.format(shAppointmentsCargo.getApptBegDatetime());

				String endTime = DateFormat.getTimeInstance(DateFormat.SHORT)
						.format(shAppointmentsCargo.getApptEndDatetime());

				String Time = beginTime + " - " + endTime;

				String appointmentDescription = "N/A";
				if (shAppointmentsCargo.getAppointmentDescription() != null) {
					appointmentDescription = shAppointmentsCargo
							.getAppointmentDescription();
				}

				request.put("caseNumber",caseNumber);
				request.put("edgNum",edgNum);
				request.put("caseName",caseName);
				request.put("lastName",lastName);
				request.put("appointmentDescription",appointmentDescription);
				request.put("Time",Time);
				request.put("apptType",apptTypedesc);
				request.put("CalendarAjax","True");
				
				
				// Group appointments, with the switch in either letter case, replace case number
				// and name with "Multiple" after the lookups above.
				if(shAppointmentsCargo.getIsGrpApptSw()=='y' || shAppointmentsCargo.getIsGrpApptSw()=='Y'){
					request.put("caseNumber","Multiple");
					request.put("caseName","Multiple");
				}

			}

			return map;
		}catch(Exception e){
			log(7, "Exception in getAppointmentInfo of CalendarControllerEjb" + e);
			// When an appointment is given, any failure, including a missing "requestScope" map,
			// becomes an EJBException carrying only the message.
			throw new EJBException(e.getMessage());
		}
	}
    
	/*
	 * This method return a HashMap of arrays (one entry per time slot)
	 * describing the employee's appointments for a particular day: appointment
	 * types, appointment ids, number of appointments, PI names and hover texts
	 */
	public Map getAppointmentWeek(long empId, Timestamp selectedDate,
			long officeNum) throws Exception {

		HashMap appSchWeekMap = new HashMap();
		String appointType = "Empty";
		// Creating an array for appointments
		Object[][] apptArrayWeek = new Object[18][2];
		for (int i = 0; i < 18; i++) {
			for (int j = 0; j < 2; j++) {
				apptArrayWeek[i][j] = ".";
			}
		}
		// These 18 entries are 30-minute slots from 8:00 to 17:00, indexed by getStartSlot. Unused
		// slots stay "Empty", ids stay "0" and counts stay 0.
		String [] apptArray = new String[18];
		String [] detailPI = new String[18];
		String [] hoverTextArr = new String[18];
		for(int i=0;i<18;i++){
			apptArray[i] = "Empty";
			detailPI[i] = "Empty";
			hoverTextArr[i]="Empty";
		}
		String [] apptIdArray = new String[18];
		for(int i=0;i<apptIdArray.length;i++){
			apptIdArray[i]="0";
		}
		
		
		try {
			ShAppointmentsCargo cargo = new ShAppointmentsCargo();
			cargo.setEmpId(empId);
			cargo.setOfficeNum(officeNum);

			Timestamp timestamp = selectedDate;

			HashMap cargoTimestamp = new HashMap();
			cargoTimestamp.put("TimeStamp", timestamp);
			cargoTimestamp.put("cargo", cargo);

			Object[] params = new Object[1];
			params[0] = cargoTimestamp;

			String detailPIName ="";
			
			int [] numberApptsArray = new int[18];
			for(int i=0;i<18;i++){
				numberApptsArray[i] = 0;
			}
			DcCommonBO dcCommonBO = new DcCommonBO();
			
			ShAppointmentsCollection coll = new ShAppointmentsCollection();
			ShAppointmentsCargo[] shAppointmentsArray = (ShAppointmentsCargo[]) coll
					.select("findByEmployeeAppointments", params);
			Debug
					.println("ShAppointmentsArray Length.....from getAppointmentWeek of CalendarBO"
							+ shAppointmentsArray.length);
			if (shAppointmentsArray.length > 0) {
				for (int i = 0; i < shAppointmentsArray.length; i++) {

					// Widens quarter-hour bounds to the surrounding half hours in the cargo
					// itself, so 9:15-10:45 becomes 9:00-11:00 and every appointment covers whole
					// 30-minute slots.
					shAppointmentsArray[i] = getNewShAppointmentsArray(shAppointmentsArray[i]);

					String appointId = String
							.valueOf(shAppointmentsArray[i].getApptId());

					// The program row with the lowest hierarchy value supplies the appointment
					// type and the comma-joined program descriptions.
					ShApptProgramCargo shApptProgramCargo = getHighestApptPrgmCargoForApptId(Long.valueOf(appointId));				
					
					if(shAppointmentsArray[i].getIsGrpApptSw()=='Y'){
						detailPIName="Multiple";
					}else{					
					   detailPIName = getPINameForCaseNum(dcCommonBO,
							shAppointmentsArray, i);
					}
					
					
										
					String hoverText ="";
					// hoverText is "#", then the case number (for a group, every associated case
					// or application number joined by commas), then a newline and the program
					// descriptions.
					if(null!=String.valueOf(shAppointmentsArray[i].getIsGrpApptSw()) && "Y".equalsIgnoreCase(String.valueOf(shAppointmentsArray[i].getIsGrpApptSw()))){
						hoverText = "#"+getAllCaseNumAssosiated(Long.valueOf(appointId).longValue())+"\n "+shApptProgramCargo.getProgramCd();
					}else
						hoverText = "#"+shAppointmentsArray[i].getCaseNum()+"\n "+shApptProgramCargo.getProgramCd();
					
					
					appointType = shApptProgramCargo.getAppointmentType();					
					
					// The times are cloned because arrayPopulateApp and getNumberApptsPerTimeSlot
					// clamp them to 8:00-17:00 in place. All five calls share this pair, so a
					// clamp made by the first call also applies to the rest.
					Timestamp sTime = null;
					sTime = (Timestamp) shAppointmentsArray[i].getApptBegDatetime()
							.clone();
					
					Timestamp eTime = null;
					eTime = (Timestamp) shAppointmentsArray[i].getApptEndDatetime()
							.clone();
					
					apptIdArray = arrayPopulateApp(sTime,eTime,appointId,apptIdArray);
					
					
					apptArray = arrayPopulateApp(sTime,eTime,appointType,apptArray);
					
					detailPI = arrayPopulateApp(sTime,eTime,detailPIName,detailPI);
					
					hoverTextArr = arrayPopulateApp(sTime,eTime,hoverText,hoverTextArr);					
					
					
					// Counts stack: two appointments at 9:00-10:00 leave 2 in slots 2 and 3. The
					// other arrays hold only the last appointment written to each slot.
					numberApptsArray = getNumberApptsPerTimeSlot(sTime, eTime, numberApptsArray);
					
				}
				
				//return this map for use in other places where appintments need to be displayed
				appSchWeekMap.put("apptArray", apptArray);
				appSchWeekMap.put("apptIdArray", apptIdArray);
				appSchWeekMap.put("numOfAppts", numberApptsArray);
				appSchWeekMap.put("detailPIArray", detailPI);
				appSchWeekMap.put("hoverTextArr", hoverTextArr);
			}
			else {				
				appSchWeekMap.put("apptArray", apptArray);
				appSchWeekMap.put("apptIdArray", apptIdArray);
				appSchWeekMap.put("numOfAppts", numberApptsArray);
				appSchWeekMap.put("detailPIArray", detailPI);
				appSchWeekMap.put("hoverTextArr", hoverTextArr);
			}

			return appSchWeekMap;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppointmentWeek() "
					+ e.getMessage());
			throw e;
		}
	}

	private String getPINameForCaseNum(DcCommonBO dcCommonBO,
			ShAppointmentsCargo[] shAppointmentsArray, int i) {
		String detailPIName= "";
		VDcCaseIndvDetailsCargo dcIndvCargo = null;
		DcIndvCargo indvCargo = null;
		try{
			// The case number wins over the application number. A null name becomes a single
			// space, while no match or any lookup failure gives an empty string; failures are only
			// logged at debug level.
			if(0L != shAppointmentsArray[i].getCaseNum()){
				dcIndvCargo = dcCommonBO
				.getPIWithoutActiveInCaseSw(shAppointmentsArray[i].getCaseNum());
			} else if(null != shAppointmentsArray[i].getAppNum()){
				indvCargo = dcCommonBO.getPI(shAppointmentsArray[i]
				                                              			.getAppNum());		
			}
			if(null != dcIndvCargo){
				detailPIName = (dcIndvCargo.getName() == null?" ":dcIndvCargo.getName());
			} else if(null != indvCargo){
				detailPIName = (indvCargo.getName() == null?" ":indvCargo.getName()); 
			} else {
				detailPIName="";
			}
		}catch (Exception e){
			logger.debug("Inside CommonBO class printDivElementsWithEmpName Method - while fetching PI details ",e);
		}
		return detailPIName;
	}


	public List getAllListWeek(long empId, Timestamp selectedDate,
			long officeNum, User userIfo) throws Exception {

		Map unavaMap = null;
		Map empSchMap = null;
		Map appSchWeekMap = null;
		List weekDayList = null;
		ArrayList allList = new ArrayList();
		int k = 0;
		try {

			// getWeekDaysList returns the five weekdays of the selected date's week. Each day runs
			// its own three sets of queries, so a week costs five times the lookups of one day.
			weekDayList = getWeekDaysList(selectedDate);
			if (weekDayList.size() > 0) {
				for (int i = 0; i < weekDayList.size(); i++) {

					HashMap combList = new HashMap();
					Timestamp weekDay = (Timestamp) weekDayList.get(i);

					unavaMap = this.getAppAssignUnavailabilityList(empId,
							weekDay, officeNum, userIfo);

					empSchMap = this.getEmployeeScheduleList(empId, weekDay,
							officeNum);

					appSchWeekMap = this.getAppointmentWeek(empId, weekDay,
							officeNum);

					combList.put("unavaMap", unavaMap);
					combList.put("empSchMap", empSchMap);
					combList.put("appSchWeekMap", appSchWeekMap);

					allList.add(i, combList);
					k = i;
				}
			}

			// After the five day maps, the list of weekday Timestamps is placed at the end (index
			// 5). Callers read the days at 0 to 4 and the dates at 5.
			allList.add(k + 1, weekDayList);

			return allList;

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAllListWeek() "
					+ e.getMessage());
			throw e;
		}

	}

	public List getAppoinmentsArrayList(Object[][] apptArray) {
		Object[] colArray;
		ArrayList appointmentsList = new ArrayList();
		// Turns the first five columns of an 18-row grid into five 18-entry arrays, one per
		// column. apptArray needs at least 18 rows and 5 columns.
		for (int i = 0; i < 5; i++) {
			colArray = new Object[18];

			for (int j = 0; j < 18; j++) {

				colArray[j] = apptArray[j][i];
			}

			appointmentsList.add(i, colArray);
		}

		return appointmentsList;

	}

	private int getNext(int rowNum, Object[][] apptArray) {
		int temp = 0;
		boolean found = false;
		// Returns the first column in rowNum that holds ".". When the row has none, the result is
		// also 0, the same as a match in column 0.
		int j = apptArray[0].length;
		for (int i = 0; i < j && !found; i++) {
			if (apptArray[rowNum][i].equals(".")) {
				temp = i;
				found = true;
				break;
			}
		}

		return temp;

	}
	
	private ShAppointmentsCargo getNewShAppointmentsArray(ShAppointmentsCargo oldCargo){
		Timestamp begTime = oldCargo.getApptBegDatetime();
		Timestamp endTime = oldCargo.getApptEndDatetime();
		// Only quarter starts move back and only quarter ends move forward. begTime and endTime
		// are the cargo's own Timestamps, so the setters below store the same objects that were
		// already changed.
		if (begTime.getMinutes() == 15 || begTime.getMinutes() == 45)
			begTime.setMinutes(begTime.getMinutes() - 15);
		if (endTime.getMinutes() == 15 || endTime.getMinutes() == 45)
			endTime.setMinutes(endTime.getMinutes() + 15);

		oldCargo.setApptBegDatetime(begTime);
		oldCargo.setApptEndDatetime(endTime);
		return oldCargo;
	}

	public String[] arrayPopulate(Timestamp startTime, Timestamp endTime,
			String desc, String[] finalArray) {
		int finalSlots = 0;
		int startforLoop = 0;
		int endforLoop = 0;
		int hrsbegMin = 0;
		int hrsendMin = 0;
		String description = desc;
		
		int startHrs = startTime.getHours();
		int sMin = startTime.getMinutes();
		int endHrs = endTime.getHours();
		int eMin = endTime.getMinutes();
		
		int startSlots = computeNumericValue(startHrs,sMin);
		int endSlots = computeNumericValue(endHrs,eMin);
		
		// finalSlots is the length in 15-minute steps and is used only to choose the '~' prefix:
		// 9:00-9:45 is 3 steps and gets it, 9:00-10:00 is 4 and does not.
		finalSlots = endSlots - startSlots;
		
		// Minutes other than 0, 15, 30 and 45 leave the quarter offset at 0, so 9:20 counts as
		// 9:00.
		if(sMin==0){hrsbegMin=0;}
		if(sMin==15){hrsbegMin=1;}
		if(sMin==30){hrsbegMin=2;}
		if(sMin==45){hrsbegMin=3;}
		if(eMin==0){hrsendMin=0;}
		if(eMin==15){hrsendMin=1;}
		if(eMin==30){hrsendMin=2;}
		if(eMin==45){hrsendMin=3;}
		
			// Any start in hour 8 or earlier begins at slot 0. Later starts use (hour - 8) * 4
			// plus the quarter, so 10:30 is 10.
			if(startHrs<=8){startHrs = 8;
							startforLoop=0;
			}else {
					startforLoop = ((startHrs-8) * 4 ) + hrsbegMin;
			}
			
			// An end in hour 17 or later stops at slot 36. Otherwise 10:15 ends at (10-8)*4+1 = 9.
			// The end slot is exclusive, so finalArray needs at least 36 entries.
			if(endHrs >= 17 ){
								endHrs = 17;
								endforLoop=36;
			}else{
					endforLoop = ((endHrs-8) * 4 ) + hrsendMin;
			}
		
		
		
		for(int i=startforLoop;i<endforLoop;i++){
			//appointments shorter than four slots are marked with a leading '~'
				if(finalSlots<4){
								finalArray[i] = (char)126+description;
									}else{
											finalArray[i] = description;
										}				
		}
		return finalArray;
	}

	/**
	 * This method prefixes the description to every 15 minute slot between
	 * the start and end time (8:00 to 17:00)
	 * 
	 * @param startTime
	 * @param endTime
	 * @param desc
	 * @param finalArray
	 * @return finalArray(String[])
	 */
	public String[] arrayPopulateSch(Timestamp startTime, Timestamp endTime,
			String desc, String[] finalArray) {
		String description = desc;
		int startHrs = startTime.getHours();
		int sMin = startTime.getMinutes();
		int endHrs = endTime.getHours();
		int eMin = endTime.getMinutes();
		int hrsbegMin = 0;
		int hrsendMin = 0;

		if (sMin == 0)
			hrsbegMin = 0;
		if (sMin == 15)
			hrsbegMin = 1;
		if (sMin == 30)
			hrsbegMin = 2;
		if (sMin == 45)
			hrsbegMin = 3;

		if (eMin == 0)
			hrsendMin = 0;
		if (eMin == 15)
			hrsendMin = 1;
		if (eMin == 30)
			hrsendMin = 2;
		if (eMin == 45)
			hrsendMin = 3;

		int startforLoop;
		if (startHrs <= 8) {
			startHrs = 8;
			startforLoop = 0;
		} else {
			startforLoop = (startHrs - 8) * 4 + hrsbegMin;
		}
		int endforLoop;
		// An end hour of 17 or later bounds the loop at 36. An end hour before 8 gives a negative
		// bound and an empty loop.
		if (endHrs >= 17) {
			endHrs = 17;
			endforLoop = 36;
		} else {
			endforLoop = (endHrs - 8) * 4 + hrsendMin;
		}
		// Example: 9:30 to 11:15 gives slots 6 to 12. finalArray needs at least 36 entries. Each
		// call adds another "desc/" prefix, so an unset entry becomes "desc/null".
		for (int i = startforLoop; i < endforLoop; i++) {
			finalArray[i] = description + "/" + finalArray[i];
		}
		return finalArray;
	}

	/**
	 * This method sets the record sequence number in every 15 minute slot
	 * between the start and end time (8:00 to 17:00)
	 * 
	 * @param startTime
	 * @param endTime
	 * @param recSeq
	 * @param finalArray
	 * @return finalArray(String[])
	 */
	public String[] arrayPopulate(Timestamp startTime, Timestamp endTime,
			long recSeq, String[] finalArray) {
		int startHrs = startTime.getHours();
		int sMin = startTime.getMinutes();
		int endHrs = endTime.getHours();
		int eMin = endTime.getMinutes();
		int hrsbegMin = 0;
		int hrsendMin = 0;

		if (sMin == 0)
			hrsbegMin = 0;
		if (sMin == 15)
			hrsbegMin = 1;
		if (sMin == 30)
			hrsbegMin = 2;
		if (sMin == 45)
			hrsbegMin = 3;

		if (eMin == 0)
			hrsendMin = 0;
		if (eMin == 15)
			hrsendMin = 1;
		if (eMin == 30)
			hrsendMin = 2;
		if (eMin == 45)
			hrsendMin = 3;

		int startforLoop;
		if (startHrs <= 8) {
			startHrs = 8;
			startforLoop = 0;
		} else {
			startforLoop = (startHrs - 8) * 4 + hrsbegMin;
		}
		int endforLoop;
		if (endHrs >= 17) {
			endHrs = 17;
			endforLoop = 36;
		} else {
			endforLoop = (endHrs - 8) * 4 + hrsendMin;
		}
		// Overwrites instead of prefixing, so where rows overlap the last row's number remains.
		// The 36-slot grid and the clamping match the String overload.
		for (int i = startforLoop; i < endforLoop; i++) {
			finalArray[i] = String.valueOf(recSeq);
		}
		return finalArray;
	}

	/**
	 * This method prefixes the record sequence number to every 15 minute
	 * slot between the start and end time (8:00 to 17:00)
	 * 
	 * @param startTime
	 * @param endTime
	 * @param recSeq
	 * @param finalArray
	 * @return finalArray(String[])
	 */
	public String[] arrayPopulateSch(Timestamp startTime, Timestamp endTime,
			long recSeq, String[] finalArray) {
		int startHrs = startTime.getHours();
		int sMin = startTime.getMinutes();
		int endHrs = endTime.getHours();
		int eMin = endTime.getMinutes();
		int hrsbegMin = 0;
		int hrsendMin = 0;

		if (sMin == 0)
			hrsbegMin = 0;
		if (sMin == 15)
			hrsbegMin = 1;
		if (sMin == 30)
			hrsbegMin = 2;
		if (sMin == 45)
			hrsbegMin = 3;

		if (eMin == 0)
			hrsendMin = 0;
		if (eMin == 15)
			hrsendMin = 1;
		if (eMin == 30)
			hrsendMin = 2;
		if (eMin == 45)
			hrsendMin = 3;

		int startforLoop;
		if (startHrs <= 8) {
			startHrs = 8;
			startforLoop = 0;
		} else {
			startforLoop = (startHrs - 8) * 4 + hrsbegMin;
		}
		int endforLoop;
		if (endHrs >= 17) {
			endHrs = 17;
			endforLoop = 36;
		} else {
			endforLoop = (endHrs - 8) * 4 + hrsendMin;
		}
		for (int i = startforLoop; i < endforLoop; i++) {
			// Prefixes the number, so a slot holding "0/0" becomes "12/0/0" for sequence 12, and a
			// second row adds one more level.
			finalArray[i] = String.valueOf(recSeq) + "/" + finalArray[i];
		}
		return finalArray;
	}

	/**
	 * This method sets the description in every time slot of an appointment
	 * that falls within office hours, clipped to 8:00 to 17:00
	 * 
	 * @param startTime
	 * @param endTime
	 * @param desc
	 * @param finalArray
	 * @return finalArray(String[])
	 * @throws Exception
	 */
	public String[] arrayPopulateApp(Timestamp startTime, Timestamp endTime,
			String desc, String[] finalArray) throws Exception {
		String description = desc;
		boolean isTimeInOffHrs = false;
		// Times entirely outside 8:00-17:00 write nothing, and the array comes back unchanged.
		isTimeInOffHrs = this.isTimeInOfficeHours(startTime, endTime);

		if (isTimeInOffHrs) {
			// The clamps change the caller's Timestamps: a 7:00 start becomes 8:00 for every later
			// use of that object.
			if (startTime.getHours() < 8) {
				startTime.setHours(8);
				startTime.setMinutes(0);
			}
			if (endTime.getHours() >= 17) {
				endTime.setHours(17);
				endTime.setMinutes(0);
			}
			// 30-minute slots: 9:30 to 11:00 writes slots 3, 4 and 5. A clamped 17:00 end gives
			// 18, the exclusive end of an 18-entry array.
			int startslot = this.getStartSlot(startTime);
			int endslot = this.getStartSlot(endTime);
			for (int i = startslot; i < endslot; i++) {
				finalArray[i] = description;
			}
		}
		return finalArray;
	}

	public List getWeekDaysList(Timestamp selectedDate) throws Exception {

		ArrayList weekDayList = new ArrayList();
		Calendar convertCalendar = Calendar.getInstance();
		convertCalendar.setTimeInMillis(selectedDate.getTime());
		try {
			int daynumber = convertCalendar.get(Calendar.DAY_OF_WEEK);

			// DAY_OF_WEEK runs from Sunday = 1 to Saturday = 7. Sunday steps back 6 days and every
			// other day steps back (day - 2), so Wednesday (4) goes back 2 and Saturday (7) back
			// 5, landing on the Monday of that week.
			if (daynumber == 1)
				daynumber = daynumber + 5;
			else
				daynumber = daynumber - 2;
			// The offset is in milliseconds; at most 6 * 86,400,000 = 518,400,000, which fits in
			// an int.
			int adjust = daynumber * 1000 * 60 * 60 * 24;

			Timestamp Monday = new Timestamp(selectedDate.getTime() - (adjust));
			for (int i = 0; i < 5; i++) {
				Timestamp weekDay = new Timestamp(Monday.getTime());
				// setDate normalises overflow, so Monday's date plus i rolls into the next month
				// when needed. The time of day is kept from selectedDate.
				weekDay.setDate(Monday.getDate() + i);
				weekDayList.add(i, weekDay);
			}

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getWeekDaysList() "
					+ e.getMessage());

			throw e;
		}

		return weekDayList;

	}

	/**
	 * This method returns List of offices that are associated with this
	 * employee
	 * 
	 * @param employeeId
	 * @return offices(List<String>)
	 * @throws Exception
	 */
	public List getOfficeList(long employeeId) throws Exception {
		ArrayList offices = new ArrayList();
		try {

			VMoOfficesEmpofficesCargo vmoEmployeeOfficesCargo = new VMoOfficesEmpofficesCargo();
			VMoOfficesEmpofficesCollection empOffColl = new VMoOfficesEmpofficesCollection();
			vmoEmployeeOfficesCargo.setEmpId(employeeId);

			Object params[] = { vmoEmployeeOfficesCargo };
			VMoOfficesEmpofficesCargo officeArray[] = (VMoOfficesEmpofficesCargo[]) empOffColl
					.select("findByEmpId", params);

			if (officeArray.length > 0) {
				for (int i = 0; i < officeArray.length; i++) {
					// Office names are returned in finder order, and an employee with no offices
					// gives an empty list.
					offices.add(officeArray[i].getOfficeName());
				}
			}

		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getOfficeList() "
					+ e.getMessage());

			throw e;
		}
		return offices;

	}

	/**
	 * This method computes number of appointments in each time slot by
	 * incrementing the value in the array by 1.(Giving number of Appt count in
	 * each time slot)
	 * 
	 * @param sTime
	 * @param eTime
	 * @param numberApptArray
	 * @return numberApptArray(int[])
	 * @throws Exception
	 */
	public int[] getNumberApptsPerTimeSlot(Timestamp sTime, Timestamp eTime,
			int[] numberApptArray) throws Exception {
		try {
			boolean isTimeInOffHrs = false;
			isTimeInOffHrs = this.isTimeInOfficeHours(sTime, eTime);

			if (isTimeInOffHrs) {
				// Clamping changes sTime and eTime in place, as in arrayPopulateApp.
				if (sTime.getHours() < 8) {
					sTime.setHours(8);
					sTime.setMinutes(0);
				}
				if (eTime.getHours() >= 17) {
					eTime.setHours(17);
					eTime.setMinutes(0);
				}

				int startSlot = this.getStartSlot(sTime);
				// The start index comes from getStartSlot and the count from computeNoOfSlots.
				// 9:00-10:30 starts at slot 2 and counts 3, so slots 2, 3 and 4 each go up by one.
				int noOfSlots = this.computeNoOfSlots(sTime.getHours(),
						sTime.getMinutes(), eTime.getHours(), eTime
								.getMinutes());
				for (int i = 0; i < noOfSlots; i++) {
					int temp = numberApptArray[startSlot];
					numberApptArray[startSlot] = temp + 1;
					startSlot++;
				}

			}
		} catch (Exception e) {
			log(7,
					"Exception in CalendarBO.getNumberApptsPerTimeSlot() "
							+ e.getMessage());
			throw e;
		}

		return numberApptArray;
	}

	/**
	 * This method returns weekdayList from Timestamp list
	 * 
	 * @param weekList
	 * @return weekDayList(List)
	 * @throws Exception
	 */
	public List getWeekDayList(List weekList) throws Exception {
		List weekDayList = new ArrayList();
		Calendar convertCalendar = Calendar.getInstance();
		String day = null;
		try {

			for (int i = 0; i < weekList.size(); i++) {
				Timestamp date = (Timestamp) weekList.get(i);
				convertCalendar.setTimeInMillis(date.getTime());
				int day1 = convertCalendar.get(Calendar.DAY_OF_WEEK);
				if (day1 == 1)
					day = "SUN";
				else if (day1 == 2)
					day = "MON";
				else if (day1 == 3)
					day = "TUE";
				else if (day1 == 4)
					day = "WED";
				else if (day1 == 5)
					day = "THU";
				else if (day1 == 6)
					day = "FRI";
				else if (day1 == 7)
					day = "SAT";
				// The label is the three-letter day, a space and the day of the month with no
				// padding, such as "MON 5".
				String dayDate = day + " " + date.getDate();
				weekDayList.add(i, dayDate);
			}

		} catch (Exception e) {
			log(7,
					"Exception in CalendarBO.getWeekDayList() " + e.getMessage());

			throw e;
		}

		return weekDayList;

	}

	/**
	 * This method transforms Timestamp to date String
	 * 
	 * @param weekList
	 * @return datesInReqFormat(Map) contains weekdays mapped with their
	 *         corresponding dates
	 * @throws Exception
	 */
	public Map getDatesInReqFormat(List weekList) throws Exception {
		HashMap weekDaysDates = new HashMap();
		try {
			// Reads the first five entries as Monday to Friday in order, as getWeekDaysList builds
			// them. Fewer than five entries throw IndexOutOfBoundsException, which is logged and
			// rethrown.
			weekDaysDates.put("MON", getDateReq((Timestamp) weekList.get(0)));
			weekDaysDates.put("TUE", getDateReq((Timestamp) weekList.get(1)));
			weekDaysDates.put("WED", getDateReq((Timestamp) weekList.get(2)));
			weekDaysDates.put("THU", getDateReq((Timestamp) weekList.get(3)));
			weekDaysDates.put("FRI", getDateReq((Timestamp) weekList.get(4)));
		} catch (Exception e) {
			log(7,
					"Exception in CalendarBO.getDatesInReqFormat() "
							+ e.getMessage());

			throw e;
		}

		return weekDaysDates;
	}

	/**
	 * This method transforms Timestamp to date String in month/day/year format
	 * 
	 * @param date
	 * @return dateRequired (String)
	 */
	private String getDateReq(Timestamp date) {
		String dateRequired = "";
		// Date's deprecated fields count years from 1900 and months from 0, hence the corrections.
		// Month and day carry no leading zero.
		int year = date.getYear() + 1900;
		int month = date.getMonth() + 1;
		dateRequired = month + "/" + date.getDate() + "/" + year;

		return dateRequired;
	}

	/**
	 * This method converts week occurrence to numeric value For example :
	 * String "FIRST" to numeric 1
	 * 
	 * @param weekValue
	 * @return weekValues(String)
	 */
	public String getWeekValue(String weekValue) {
		String weekValues = "";

		if (weekValue.equalsIgnoreCase("FIRST"))
			weekValues = "1";

		if (weekValue.equalsIgnoreCase("SECOND"))
			weekValues = "2";

		if (weekValue.equalsIgnoreCase("THIRD"))
			weekValues = "3";

		if (weekValue.equalsIgnoreCase("FOURTH"))
			weekValues = "4";

		if (weekValue.equalsIgnoreCase("FIFTH"))
			weekValues = "5";

		// "LAST" becomes "-1", which NthDay treats as the last occurrence because any nth of 0 or
		// below takes that branch. Unknown text gives "", and null throws NullPointerException.
		if (weekValue.equalsIgnoreCase("LAST"))
			weekValues = "-1";

		return weekValues;
	}

	/**
	 * This method converts weekdays to numeric values i,e String MONDAY to
	 * numeric 2
	 * 
	 * @param weekDayValue
	 * @return weekDayValues
	 */
	public String getWeekDayValue(String weekDayValue) {
		String weekDayValues = "";
		// The numbers follow Calendar.DAY_OF_WEEK (Sunday = 1), so they match DayOfWeek and
		// getWeekDayListArray. Weekend names and unknown text give "".
		if (weekDayValue.equalsIgnoreCase("MONDAY"))
			weekDayValues = "2";

		if (weekDayValue.equalsIgnoreCase("TUESDAY"))
			weekDayValues = "3";

		if (weekDayValue.equalsIgnoreCase("WEDNESDAY"))
			weekDayValues = "4";

		if (weekDayValue.equalsIgnoreCase("THURSDAY"))
			weekDayValues = "5";

		if (weekDayValue.equalsIgnoreCase("FRIDAY"))
			weekDayValues = "6";

		return weekDayValues;
	}

	/**
	 * This method is used to print Appointments
	 * 
	 * @param list
	 * @param widthToFitIn
	 * @param percentageToCover
	 * @return returnHTML (String)
	 */
	private String getAppoitmentsDetails(ShAppointmentsCollection list,
			double widthToFitIn, double percentageToCover) {
		String output = "";
		ShAppointmentsCollection newArray = null;
		int counter = 0;
		// runs until printSimilarAppt has removed every entry from list
		for (int i = 0; i <= list.size(); i = 0, i++) {
			counter = 0;
			// Each pass copies what remains of list into newArray and prints only the first
			// remaining appointment, together with everything that overlaps it. printSimilarAppt
			// removes those from list, so the next pass starts at the next unprinted appointment.
			newArray = new ShAppointmentsCollection();
			Iterator iterRem = list.iterator();
			while (iterRem.hasNext()) {
				ShAppointmentsCargo element = (ShAppointmentsCargo) iterRem
						.next();
				newArray.add(element);
			}
			Iterator iter = newArray.iterator();
			while (iter.hasNext()) {
				ShAppointmentsCargo appoitmentCargo = (ShAppointmentsCargo) iter
						.next();
				if (counter == 0)

				{
					output = output
							+ printSimilarAppt(appoitmentCargo, newArray, list,
									widthToFitIn, percentageToCover);
				}
				counter++;
			}

		}
		return output;
	}

	/**
	 * This method is used to print schedules
	 * 
	 * @param list
	 * @param widthToFitIn
	 * @param percentageToCover
	 * @return returnHTML(String)
	 */
	private String getEmpScheduleDetails(ShEmployeeScheduleCollection list,
			double widthToFitIn, double percentageToCover) {
		String output = "";
		ShEmployeeScheduleCollection newArray = null;
		int counter = 0;
		// runs until printSimilarSchedule has removed every entry from list
		for (int i = 0; i <= list.size(); i = 0, i++) {
			counter = 0;
			// Same pass structure as getAppoitmentsDetails. printSimilarSchedule removes every row
			// sharing the first row's recurrence number, so one pass consumes a whole recurrence.
			newArray = new ShEmployeeScheduleCollection();
			Iterator iterRem = list.iterator();
			while (iterRem.hasNext()) {
				ShEmployeeScheduleCargo element = (ShEmployeeScheduleCargo) iterRem
						.next();
				newArray.add(element);
			}
			Iterator iter = newArray.iterator();
			while (iter.hasNext()) {
				ShEmployeeScheduleCargo scheduleCargo = (ShEmployeeScheduleCargo) iter
						.next();
				if (counter == 0) {
					output = output
							+ printSimilarSchedule(scheduleCargo, newArray,
									list, widthToFitIn, percentageToCover);

				}
				counter++;
			}
		}
		return output;
	}

	/**
	 * This method is used to print Unavailabilities and Appointments
	 * Assignments
	 * 
	 * @param list
	 * @param widthToFitIn
	 * @param percentageToCover
	 * @return output (String)
	 */
	private String getEmpUnavaAssignDetails(
			ShEmployeeUnavaScheduleCollection list, double widthToFitIn,
			double percentageToCover, boolean isEmpEligToHandleUnavailabilty) {
		String output = "";
		ShEmployeeUnavaScheduleCollection newArray = null;
		int counter = 0;
		// runs until printSimilarAppAssignUnava has removed every entry from list
		for (int i = 0; i <= list.size(); i = 0, i++) {
			counter = 0;
			// Same pass structure, with the permission flag passed down unchanged to every div.
			newArray = new ShEmployeeUnavaScheduleCollection();
			Iterator iterRem = list.iterator();
			while (iterRem.hasNext()) {
				ShEmployeeUnavaScheduleCargo element = (ShEmployeeUnavaScheduleCargo) iterRem
						.next();
				newArray.add(element);
			}
			Iterator iter = newArray.iterator();
			while (iter.hasNext()) {
				ShEmployeeUnavaScheduleCargo unavaAssignCargo = (ShEmployeeUnavaScheduleCargo) iter
						.next();
				if (counter == 0) {
					output = output
							+ printSimilarAppAssignUnava(unavaAssignCargo,
									newArray, list, widthToFitIn,
									percentageToCover,
									isEmpEligToHandleUnavailabilty);
				}
				counter++;
			}

		}
		return output;
	}

	/**
	 * This method obtains top and height values for each appointment and
	 * returns final HTML each appointment
	 * 
	 * @param appoitmentCargo
	 * @param left
	 * @param width
	 * @param top
	 * @param height
	 * @return printElement HTML (String)
	 */
	private String printApptDetails(ShAppointmentsCargo appoitmentCargo,
			double left, double width, double top, double height) {

		int startMinutes = appoitmentCargo.getApptBegDatetime().getMinutes();
		int endMinutes = appoitmentCargo.getApptEndDatetime().getMinutes();

		// Quarter minutes become hundredths of an hour (15 to 25, 30 to 50, 45 to 75), so hours
		// plus minutes / 100 is a decimal hour.
		if (startMinutes == 15)
			startMinutes = 25;
		else if (startMinutes == 30)
			startMinutes = 50;
		else if (startMinutes == 45)
			startMinutes = 75;

		if (endMinutes == 15)
			endMinutes = 25;
		else if (endMinutes == 30)
			endMinutes = 50;
		else if (endMinutes == 45)
			endMinutes = 75;

		// Positions count from midnight at 13 pixels per quarter hour. A 9:30 start is round(9.5 *
		// 4) * 13 = 494 px, and 9:30 to 10:15 is round(0.75 * 4) * 13 = 39 px high; the top and
		// height arguments are overwritten.
		double valueForTop = appoitmentCargo.getApptBegDatetime().getHours()
				+ (double) startMinutes / 100;
		double valueForHeightEndTime = appoitmentCargo.getApptEndDatetime()
				.getHours()
				+ (double) endMinutes / 100;
		double valueForHeightStartTime = appoitmentCargo.getApptBegDatetime()
				.getHours()
				+ (double) startMinutes / 100;

		// 15 minutes = 1/4 hour
		top = Math.round(valueForTop * 4) * 13;

		height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;
		return printDivElementsWithPIName(appoitmentCargo, top, left, width,
				height);
	}

	/**
	 * This method obtains top and height values for each schedule and returns
	 * final HTML each schedule
	 * 
	 * @param scheduleCargo
	 * @param left
	 * @param width
	 * @param top
	 * @param height
	 * @return printElement HTML (String)
	 */
	private String printSchedDetails(ShEmployeeScheduleCargo scheduleCargo,
			double left, double width, double top, double height) {

		int startMinutes = scheduleCargo.getEventBeginDatetime().getMinutes();
		int endMinutes = scheduleCargo.getEventEndDatetime().getMinutes();

		if (startMinutes == 15)
			startMinutes = 25;
		else if (startMinutes == 30)
			startMinutes = 50;
		else if (startMinutes == 45)
			startMinutes = 75;

		if (endMinutes == 15)
			endMinutes = 25;
		else if (endMinutes == 30)
			endMinutes = 50;
		else if (endMinutes == 45)
			endMinutes = 75;

		double valueForTop = scheduleCargo.getEventBeginDatetime().getHours()
				+ (double) startMinutes / 100;
		double valueForHeightEndTime = scheduleCargo.getEventEndDatetime()
				.getHours()
				+ (double) endMinutes / 100;
		double valueForHeightStartTime = scheduleCargo.getEventBeginDatetime()
				.getHours()
				+ (double) startMinutes / 100;

		// 15 min = 1/4 hour
		top = Math.round(valueForTop * 4) * 13;
		height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;

		// Schedule divs use the recurrence number as their id, so every row of one recurrence
		// shares an id and an onclick target.
		return printDivElementsForSched(scheduleCargo.getRecurSeqNum(), top,
				left, width, height,scheduleCargo.getBlockCd(),scheduleCargo.getReasonCd(),scheduleCargo.getScheduleSourceInd());
	}

	/**
	 * This method obtains top and height values for each unavailabilities and
	 * returns final HTML each unavailabilities
	 * @param empUnavaCargo
	 * @param left
	 * @param width
	 * @param top
	 * @param height
	 * @param isEmpEligToHandleUnavailabilty
	 * @return printElement HTML (String)
	 */

	private String printUnavaDetails(ShEmployeeUnavaScheduleCargo empUnavaCargo,
			double left, double width, double top, double height, boolean isEmpEligToHandleUnavailabilty) {

		int startMinutes = empUnavaCargo.getEventBeginDatetime().getMinutes();
		int endMinutes = empUnavaCargo.getEventEndDatetime().getMinutes();
		int endHours = empUnavaCargo.getEventEndDatetime().getHours();
		if (startMinutes == 15)
			startMinutes = 25;
		else if (startMinutes == 30)
			startMinutes = 50;
		else if (startMinutes == 45)
			startMinutes = 75;

		// Ends get one more rule than starts: any end minute above 45 counts as the full next
		// hour, so 16:59 is drawn as 17:00.
		if (endMinutes == 15)
			endMinutes = 25;
		else if (endMinutes == 30)
			endMinutes = 50;
		else if (endMinutes == 45)
			endMinutes = 75;
		else if (endMinutes > 45) {
			endMinutes = 100;
		}

		double valueForTop = empUnavaCargo.getEventBeginDatetime().getHours()
				+ (double) startMinutes / 100;
		double valueForHeightEndTime = endHours + (double) endMinutes / 100;
		double valueForHeightStartTime = empUnavaCargo.getEventBeginDatetime()
				.getHours()
				+ (double) startMinutes / 100;

		// 15 min = 1/4 hour
		top = Math.round(valueForTop * 4) * 13;
		height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;

		return printDivElementsForUnava(empUnavaCargo.getRecurSeqNum(), top,
				left, width, height,isEmpEligToHandleUnavailabilty);
	}

	/**
	 * This method prints the appointment together with the appointments that
	 * overlap it, sharing the available width between them, and removes the
	 * printed ones from orgList
	 * 
	 * @param appoitmentCargo
	 * @param list
	 * @param orgList
	 * @param widthToFitIn
	 * @param percentageToCover
	 * @return returnValue(String)
	 */
	private String printSimilarAppt(ShAppointmentsCargo appoitmentCargo,
			ShAppointmentsCollection list, ShAppointmentsCollection orgList,
			double widthToFitIn, double percentageToCover) {

		String returnValue = "\n";
		// The count is one for the appointment itself plus one for every other appointment that
		// has the same start and end or starts before this one's end. That includes appointments
		// that ended before this one began. left starts at percentageToCover / count and width is
		// widthToFitIn / count.
		int numberOfSimilarAppt = 0;
		double left = 0;
		double width = 100;
		double top = 0;
		double height = 0;
		Iterator iterator = list.iterator();
		while (iterator.hasNext()) {
			ShAppointmentsCargo element = (ShAppointmentsCargo) iterator.next();
			if (checkForSimilarAppt(appoitmentCargo, element)) {
				numberOfSimilarAppt++;
			} else if (checkForApptBeforeEndDate(appoitmentCargo, element)) {
				numberOfSimilarAppt++;
			}
			if (appoitmentCargo.getApptId() == element.getApptId())
				numberOfSimilarAppt++;
		}
		if (numberOfSimilarAppt != 0) {
			left = percentageToCover / numberOfSimilarAppt;
			width = widthToFitIn / numberOfSimilarAppt;
		}
		returnValue = returnValue
				+ ((printApptDetails(appoitmentCargo, 0, width, top, height)));

		// Placement: each printed neighbour moves left by width, and meeting the appointment
		// itself resets left to 0. Example with overlapping A then B, widthToFitIn 415 and
		// percentage 90, printing A: count 2 and width 207.5. A is drawn at 0, A's own turn resets
		// left, and B is drawn at 207.5.
		Iterator iterator1 = list.iterator();

		while (iterator1.hasNext()) {
			ShAppointmentsCargo element = (ShAppointmentsCargo) iterator1
					.next();
			if (checkForSimilarAppt(appoitmentCargo, element)) {
				left = left + width;
				returnValue = returnValue
						+ (printApptDetails(element, left, width, top, height));
				// Printed neighbours and the appointment itself are removed from orgList, the
				// caller's collection, which ends the caller's loop once it is empty. The loop
				// here iterates list, the caller's separate newArray, so the removals do not
				// disturb it.
				orgList.remove(element);
			} else if (checkForApptBeforeEndDate(appoitmentCargo, element)) {
				left = left + width;
				returnValue = returnValue
						+ (printApptDetails(element, left, width, top, height));
				orgList.remove(element);
			}
			if (appoitmentCargo.getApptId() == element.getApptId()) {
				left = 0;
				orgList.remove(element);
			}

		}
		left = 0;
		width = 100;
		return returnValue;
	}

	/**
	 * Print the similar in time intervals and expand there width for better
	 * view
	 *
	 * @param scheduleCargo
	 * @param list
	 *            having similar schedule time intervals
	 * @return
	 */
	private String printSimilarSchedule(ShEmployeeScheduleCargo scheduleCargo,
			ShEmployeeScheduleCollection list,
			ShEmployeeScheduleCollection orgList, double widthToFitIn,
			double percentageToCover) {
		String returnValue = "\n";
		int numberOfSimilarSched = 0;// This count of schedules in list having
		// same time interval
		double left = 0;
		double width = 30;
		double top = 0;
		double height = 0;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeScheduleCargo element = (ShEmployeeScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(scheduleCargo, element)) {
				numberOfSimilarSched++;
			} else if (checkForSchedBeforeEndDate(scheduleCargo, element)) {
				numberOfSimilarSched++;
			}
			// Rows with the same recurrence number each add one to the count, and all of them are
			// removed from orgList in the second loop.
			if (scheduleCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				numberOfSimilarSched++;
			}
		}
		if (numberOfSimilarSched != 0) {
			// At least two shares: with widthToFitIn 40, a lone schedule is 20 px wide and its
			// left share is half of percentageToCover.
			if (numberOfSimilarSched < 2) {
				numberOfSimilarSched = 2;
			}
			left = percentageToCover / numberOfSimilarSched;
			width = widthToFitIn / numberOfSimilarSched;
		}
		returnValue += printSchedDetails(scheduleCargo, 0, width, top, height);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeScheduleCargo element = (ShEmployeeScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(scheduleCargo, element)) {
				left = left + width;
				returnValue += printSchedDetails(element, left, width, top,
						height);
				orgList.remove(element);

			} else if (checkForSchedBeforeEndDate(scheduleCargo, element)) {
				left += width;
				returnValue += printSchedDetails(element, left, width, top,
						height);
				orgList.remove(element);
			}
			if (scheduleCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				left = 0;
				orgList.remove(element);
			}
		}
		left = 0;
		width = 30;
		return returnValue;
	}

	/**
	 * Print the similar in time intervals and expand there width for better
	 * view
	 *
	 * Unavailability Calendar
	 *
	 * @param empUnavaCargo
	 * @param list
	 *            having similar unavailability time intervals
	 * @return
	 */
	private String printSimilarAppAssignUnava(
			ShEmployeeUnavaScheduleCargo empUnavaCargo,
			ShEmployeeUnavaScheduleCollection list,
			ShEmployeeUnavaScheduleCollection orgList, double widthToFitIn,
			double percentageToCover, boolean isEmpEligToHandleUnavailabilty) {
		String returnValue = "\n";
		int numberOfSimilarSched = 0;// This count of schedules in list having
		// same time interval
		double left = 0;
		double width = 30;
		double top = 0;
		double height = 0;
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeUnavaScheduleCargo element = (ShEmployeeUnavaScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(empUnavaCargo, element)) {
				numberOfSimilarSched++;
			} else if (checkForUnavaBeforeEndDate(empUnavaCargo, element)) {
				numberOfSimilarSched++;
			}
			if (empUnavaCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				numberOfSimilarSched++;
			}
		}
		// Unlike printSimilarSchedule there is no minimum of two, so a lone unavailability gets
		// the whole widthToFitIn. The div itself is drawn at 100% width regardless.
		if (numberOfSimilarSched != 0) {
			left = percentageToCover / numberOfSimilarSched;
			width = widthToFitIn / numberOfSimilarSched;
		}
		returnValue += printUnavaDetails(empUnavaCargo, 0, width, top, height,
				isEmpEligToHandleUnavailabilty);
		for (Iterator iterator = list.iterator(); iterator.hasNext();) {
			ShEmployeeUnavaScheduleCargo element = (ShEmployeeUnavaScheduleCargo) iterator
					.next();
			if (checkForSimilarSched(empUnavaCargo, element)) {
				left = left + width;
				returnValue += printUnavaDetails(element, left, width, top,
						height, isEmpEligToHandleUnavailabilty);
				orgList.remove(element);

			} else if (checkForUnavaBeforeEndDate(empUnavaCargo, element)) {
				left += width;
				returnValue += printUnavaDetails(element, left, width, top,
						height, isEmpEligToHandleUnavailabilty);
				orgList.remove(element);
			}
			if (empUnavaCargo.getRecurSeqNum() == element.getRecurSeqNum()) {
				left = 0;
				orgList.remove(element);
			}
		}
		left = 0;
		width = 30;
		return returnValue;
	}

	private String printDivElements(long id, double top, double left,
			double width, double height, String typeCD, String isGroup) {// NOPMD
		String calendarElements = "";
		String bgColor = "#FFFFFF";
		String colDisplay = "";
		boolean isUnitAppt = false;
		// "W" is tested on its own before the else-if chain. It sets WoRC, and no later branch
		// matches "W". An unknown code leaves a white div with no label.
		if (typeCD.equalsIgnoreCase("W")) {
			bgColor = "#F5A9F2";
			colDisplay = "WoRC";
		}
		if (typeCD.equalsIgnoreCase("A")) {
			bgColor = "#A6E2FF";
			colDisplay = "App";
		} else if (typeCD.equalsIgnoreCase("C")) {
			bgColor = "#71719F";
			colDisplay = "Change";
		} else if (typeCD.equalsIgnoreCase("R")) {
			bgColor = "#FFD99F";
			colDisplay = "Re-Deter";
		} else if (typeCD.equalsIgnoreCase("H")) {
			bgColor = "#FFFF7F";
			colDisplay = "Hearing";
		} else if (typeCD.equalsIgnoreCase("O")) {
			bgColor = "#FFFF7F";
			colDisplay = "Other";
		} else if (typeCD.equalsIgnoreCase("P")) {
			bgColor = "#FFFF7F";
			colDisplay = "Personal";
		} else if (typeCD.equalsIgnoreCase("SM")) {
			bgColor = "lightsteelblue";
			colDisplay = "Staff";
		} else if (typeCD.equalsIgnoreCase("OT")) {
			bgColor = "lightsteelblue";
			colDisplay = "Others";
		} else if (typeCD.equalsIgnoreCase("CO")) {
			bgColor = "lightsteelblue";
			colDisplay = "Conf.";
		}if(isGroup.equalsIgnoreCase("Y") || isGroup.equalsIgnoreCase("N")){
			isUnitAppt =false;
		}
		else{
			isUnitAppt=true;
		}
		String commonProperties = "border: 1px solid #999999;font-size: 9px;font-family: verdana,tahoma,sans-serif;";
		String divStartContents = "<input type=\"image\" src=\"/images/editImage.gif\" alt=\"Click to edit the Appointment\" align=\"middle\" ";
		String editOnClick = "";
		editOnClick = " onclick=\"javascript: maintainAppoitments('" + id
				+ "','" + isGroup + "','" + colDisplay + "');\"";
		String divEndContentsStart = " >";
		// The delete button writes the id into form1's appIds field and submits the deleteAppt
		// action.
		String deleteContents = "&nbsp;<input type=\"image\" src=\"/images/deleteImage.gif\"  alt=\"Click to delete the Appointment\" align=\"middle\" onClick=\"javascript:document.form1.appIds.value='"
				+ id
				+ "'; "
				+ "setActionFieldAndSubmit(document.form1,'deleteAppt','N');return false;\">";
		String viewContents = "&nbsp;<img src=\"/HHSNextGen/images/srchIcon.png\" alt=\"Click to view Appointment Details\" align=\"middle\" onClick=\"javascript: viewAppoitments('"+id+"');\" class='showImage' style='display:inline;'"+">";
		calendarElements = "<DIV id='" + id + "' "
				+ "style='position: absolute;" + commonProperties
				+ "background-color:" + bgColor + ";" + "left:" + left + "px;"
				+ "width:" + width + "px;" + "top:" + top + "px;" + "height:"
				+ height + "px;'>" + colDisplay + " ";
		if(isUnitAppt){
			calendarElements = calendarElements + viewContents;
		}else{
			calendarElements = calendarElements + divStartContents + editOnClick
					+ divEndContentsStart + deleteContents + viewContents;
		}
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	/**
	 * to get the highest cargo for an appointment
	 *
	 * @param apptId
	 * @return
	 */
	public ShApptProgramCargo getHighestApptPrgmCargoForApptId(long apptId) {
		ShApptProgramCargo shApptProgramCargo = new ShApptProgramCargo();
		ShApptProgramCollection shApptProgramCollection = new ShApptProgramCollection();
		Map<String, ShApptProgramCargo> amProgramCargoMap = new HashMap<String, ShApptProgramCargo>();
		ShApptProgramCargo highestPriorityApptCargo = new ShApptProgramCargo();
		try {
			shApptProgramCargo.setApptId(apptId);
			Object[] params = new Object[] { shApptProgramCargo };
			ShApptProgramCargo[] shApptProgramArray = (ShApptProgramCargo[]) shApptProgramCollection
					.select("findByAppointmentID", params);
			for (int i = 0; i < shApptProgramArray.length; i++) {
				ShApptProgramCargo shApptProgramCargo2 = shApptProgramArray[i];
				// Each program row gets its hierarchy from the APPOINTMENTTYPE reference table
				// before the lowest value is chosen.
				String hierarchy = FwReferenceTableManager.getValueByColumn(
						true, "APPOINTMENTTYPE",
						String.valueOf(shApptProgramCargo2.getAppointmentType()), "Hierarchy");
				shApptProgramCargo2.setHierarchy(hierarchy);
			}
			highestPriorityApptCargo = getHighestPriorityCargoFromArray(shApptProgramArray);
		} catch (Exception e) {
			// A failed lookup is only printed. The result is then the empty cargo created above,
			// so callers always get a non-null cargo.
			Debug.println(
							"Inside CommonBO class getHighestApptPrgmCargoForApptId method - while getting cargo with highest hierarchy",
							e);
		}
		return highestPriorityApptCargo;
	}

	private ShApptProgramCargo getHighestPriorityCargoFromArray(
			ShApptProgramCargo[] shApptProgramArray) {
		ShApptProgramCargo highestPriorityShApptProgramCargo = new ShApptProgramCargo();
		highestPriorityShApptProgramCargo.setHierarchy(String.valueOf(0));
		String programCode = "";
		Map<String,String> programHoverMap = new LinkedHashMap<String,String>();

		for (int i = 0; i < shApptProgramArray.length; i++) {
			ShApptProgramCargo shApptProgramCargo = shApptProgramArray[i];
			// Hierarchy "0" means nothing has been chosen yet, so the first row is always taken.
			// After that, a row replaces the choice only with a strictly lower number: 3, 1, 2
			// picks 1, and equal values keep the earlier row. A non-numeric hierarchy throws
			// NumberFormatException to the caller's catch.
			if (Integer.parseInt(highestPriorityShApptProgramCargo
					.getHierarchy()) == 0) {
				highestPriorityShApptProgramCargo = shApptProgramCargo;
			} else if (Integer.parseInt(shApptProgramCargo.getHierarchy()) < Integer
					.parseInt(highestPriorityShApptProgramCargo.getHierarchy())) {
				highestPriorityShApptProgramCargo = shApptProgramCargo;
			}
			// Program codes are deduplicated in first-seen order (LinkedHashMap) and mapped to
			// display descriptions. The chosen cargo's programCd is overwritten with those
			// descriptions joined by commas. An empty array returns a new cargo with hierarchy "0"
			// and programCd "".
			if (!programHoverMap.containsKey(shApptProgramCargo.getProgramCd())) {
				programHoverMap.put(shApptProgramCargo.getProgramCd(), getProgramCode(shApptProgramCargo.getProgramCd()));
			}
		}
		Iterator<String> it = programHoverMap.keySet().iterator();
		while (it.hasNext()) {
			programCode += programHoverMap.get(it.next());
			if (it.hasNext())
				programCode += ",";
		}
		highestPriorityShApptProgramCargo.setProgramCd(programCode);
		return highestPriorityShApptProgramCargo;
	}

	private String getProgramCode(String programCode) {
		// "##" is returned only when the lookup throws; otherwise the reference table's
		// DISPLAYDESC value is used as it is.
		String programCdValue = "##";
		try {
			programCdValue = FwReferenceTableManager.getValueByColumn(true,
					"PROGRAM", programCode, "DISPLAYDESC");
		} catch (Exception e) {
			Debug.println("Inside CommonBO class getProgramCode method - while getting program code",e);
		}
		return programCdValue;
	}

	/**
	 * Creates a div with all the details
	 *
	 * @param shAppointmentsCargo
	 * @param top
	 * @param left
	 * @param width
	 * @param height
	 * @return
	 */
	private String printDivElementsWithPIName(
			ShAppointmentsCargo shAppointmentsCargo, double top, double left,
			double width, double height) {
		ShApptProgramCargo highestPriorityApptProgramCargo = getHighestApptPrgmCargoForApptId(shAppointmentsCargo
				.getApptId());
		String calendarElements = "";
		String bgColor = "#FFFFFF";
		String colDisplay = "";
		String hoverText = "";
		long id = shAppointmentsCargo.getApptId();
		DcCommonBO dcCommonBO = new DcCommonBO();
		String detailPI = "";
		String programCd = String.valueOf(highestPriorityApptProgramCargo
				.getProgramCd());

		try {
			// PI name lookup failures are only printed and leave detailPI empty. A lookup that
			// returns null throws inside the try and is handled the same way.
			if (0L != shAppointmentsCargo.getCaseNum()) {
				detailPI = dcCommonBO.getPIWithoutActiveInCaseSw(
						shAppointmentsCargo.getCaseNum()).getName();
			} else if (null != shAppointmentsCargo.getAppNum()) {
				detailPI = dcCommonBO
						.getPI(shAppointmentsCargo.getAppNum()).getName();
			}
		} catch (Exception e) {
			Debug.println(
							"Inside CommonBO class printDivElementsWithEmpName Method - while fetching PI details ",
							e);
		}
		// Group appointments show "Multiple" and every associated case or application number in
		// the hover. Others show the PI name, with a hover that starts with the case number, else
		// the application number, else only the program descriptions.
		if (null != String.valueOf(shAppointmentsCargo.getIsGrpApptSw())
				&& "Y".equalsIgnoreCase(String.valueOf(shAppointmentsCargo
						.getIsGrpApptSw()))) {
			colDisplay = "Multiple";
			hoverText = "#" + getAllCaseNumAssosiated(id) + "\n " + programCd;
		} else {
			if (0L != shAppointmentsCargo.getCaseNum()) {
				hoverText = "#" + String.valueOf(shAppointmentsCargo.getCaseNum()) + "\n " + programCd;
			} else if (null != shAppointmentsCargo.getAppNum()) {
				hoverText = "#" + shAppointmentsCargo.getAppNum() + "\n " + programCd;
			} else {
				hoverText = programCd;
			}
			colDisplay = (detailPI == null ? " " : detailPI);
		}

		// The colour comes from the highest-priority program's appointment type. Unknown types
		// keep white.
		if (null != highestPriorityApptProgramCargo.getAppointmentType()) {
			bgColor = getColorCodeForAppointmentType(
					highestPriorityApptProgramCargo.getAppointmentType(),
					bgColor);
		}
		String commonProperties = "border: 1px solid #999999;font-size: 12px;font-family: verdana,tahoma,sans-serif;";
		String viewContents = "&nbsp;<img src=\"/HHSNextGen/images/srchIcon.png\" alt=\"Click to view Appointment Details\" align=\"middle\" onClick=\"javascript: viewAppoitments('"
				+ id + "');\" class='showImage' style='display:inline;float:right;'" + ">";
		// hoverText and colDisplay pass through escapeHtml because they come from stored data and
		// land in a single-quoted title attribute and in element text. The id is a long and is
		// used as it is.
		calendarElements = "<DIV id='" + id + "' " +"title='"+escapeHtml(hoverText)+"'"+ "style='position: absolute;z-index:5;" + commonProperties
				+ "background-color:" + bgColor + ";" + "left:" + left + "px;"
				+ "width:" + width + "px;" + "top:" + top + "px;" + "height:"
				+ height + "px;'>"+"<span style='width: 80%; display: inline-block; white-space: nowrap; -ms-overflow-x: hidden;overflow-x:hidden;' >"
				+ escapeHtml(colDisplay) + "</span> ";
		calendarElements = calendarElements + viewContents;
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	private static String escapeHtml(String value) {
		if (value == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(value.length());
		for (int i = 0; i < value.length(); i++) {
			char c = value.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			// Single quotes are escaped too, because the title attribute they land in is delimited
			// by single quotes. null passes through as null.
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	private String getAllCaseNumAssosiated(long id) {
		ShGrpApptCaseappsCargo apptCaseappsCargo = new ShGrpApptCaseappsCargo();
		ShGrpApptCaseappsCollection apptCaseappsCollection = new ShGrpApptCaseappsCollection();
		String associatedCaseNum="";
		try{
		apptCaseappsCargo.setApptId(id);
		Object[] params = new Object[] { apptCaseappsCargo };
		ShGrpApptCaseappsCargo[] shApptCaseArray = (ShGrpApptCaseappsCargo[]) apptCaseappsCollection
				.select("findByAppointmentId", params);
		for(int i=0; i<shApptCaseArray.length;i++){
			ShGrpApptCaseappsCargo shGrpApptCaseappsCargo = shApptCaseArray[i];
			// The case number wins over the application number. A row with neither clears
			// everything collected so far.
			if(0L != shGrpApptCaseappsCargo.getCaseNum()){
				associatedCaseNum += String.valueOf(shGrpApptCaseappsCargo.getCaseNum());
			} else if (null != shGrpApptCaseappsCargo.getAppNum()) {
				associatedCaseNum += shGrpApptCaseappsCargo.getAppNum();
			}else{
				associatedCaseNum ="";
			}
			// A comma follows every entry except the last: rows 11, 22 and 33 give "11,22,33", and
			// a single row gives no comma.
			if(shApptCaseArray.length != 1 && i != shApptCaseArray.length-1){
				associatedCaseNum +=",";
			}
		}

		}catch(Exception e){
			// Failures are logged at debug level, and whatever was built so far is returned.
			logger.debug(
					"Inside CommonBO class getAllCaseNumAssosiated method - while getting case num for group appointment",e);
		}
		return associatedCaseNum;
	}

	private String getColorCodeForAppointmentType(String typeCD, String bgColor) {
		if ("E".equalsIgnoreCase(typeCD)) {
			bgColor = "#FF0000";
		} else if ("A".equalsIgnoreCase(typeCD)) {
			bgColor = "#0080FF";
		} else if ("R".equalsIgnoreCase(typeCD)) {
			bgColor = "#FFFF00";
		} else if ("C".equalsIgnoreCase(typeCD)) {
			bgColor = "#9A459A";
		} else if ("O".equalsIgnoreCase(typeCD)) {
			bgColor = "#FF8000";
		} else if ("H".equalsIgnoreCase(typeCD)) {
			bgColor = "#FF0080";
		}else if ("I".equalsIgnoreCase(typeCD)) {
			bgColor = "#EFE4B0";
		}
		// Codes are matched in any letter case. Unmatched codes return the bgColor passed in,
		// which is white at the call site.
		return bgColor;
	}

	/**
	 * used for Employee Schedule
	 *
	 * @param id
	 * @param top
	 * @param left
	 * @param width
	 * @param height
	 * @param blockCd
	 * @param reasonCd
	 * @param srcInd
	 * @return
	 */
	private String printDivElementsForSched(long id, double top, double left,
			double width, double height, String blockCd, String reasonCd,char srcInd) { //NOPMD
		String calendarElements = "";
		String bgColor = "#FFFFFF";

		// Order matters: block "A" with reason "A" or "R" comes first, then block "B" over any
		// reason. Reason "W" applies only when none of those matched.
		if ("A".equals(blockCd) && "A".equals(reasonCd)) {
			bgColor = "#A6E2FF";
		} else if ("A".equals(blockCd) && "R".equals(reasonCd)) {
			bgColor = "#FFD99F";
		} else if ("B".equals(blockCd)) {
			bgColor = "#FF9571";
		} else if(reasonCd.equalsIgnoreCase("W")){
			bgColor = "#F5A9F2";
		}
		String commonProperties = "border: 1px solid #999999;font-size: 9px;font-family: verdana,tahoma,sans-serif;";
		// The style attribute was opened with a single quote above and is closed by this quote, so
		// onclick follows inside the same tag and " >" ends the tag.
		String divStartContents = "'";
		String editOnClick = "";
		// The recurrence number and the source indicator are passed to maintainSchedule.
		editOnClick = " onclick=\"javascript:maintainSchedule('" + id + "','"+srcInd+"');\"";
		String divEndContentsStart = " >";
		String deleteContents = "";
		String viewContents = "";
		calendarElements = "<DIV id='" + id + "' " + "style='position: absolute;"
				+ commonProperties + "background-color:" + bgColor + ";" + "left:"
				+ left + "px;" + "width:" + width + "px;" + "top:" + top + "px;"
				+ "height:" + height + "px;" + " ";
		calendarElements = calendarElements + divStartContents + editOnClick
				+ divEndContentsStart + deleteContents + viewContents;
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	/**
	 * used for Employee UnAvailability
	 *
	 * @param id
	 * @param top
	 * @param left
	 * @param width
	 * @param height
	 * @param isEmpEligToHandleUnavailabilty
	 * @return
	 */
	private String printDivElementsForUnava(long id, double top, double left,
			double width, double height, boolean isEmpEligToHandleUnavailabilty) {
		String calendarElements = "";
		String bgColor = "#999999";
		String commonProperties = "border: 0px solid #999999;font-size: 9px;font-family: verdana,tahoma,sans-serif;";
		String divStartContents = "'";
		String editOnClick = "";
		// Without permission the div has no onclick, so it is displayed but cannot be opened for
		// editing.
		if (isEmpEligToHandleUnavailabilty) {
			editOnClick = " onclick=\"javascript:maintainAppAssignUnava('" + id
					+ "');\"";
		}
		String divEndContentsStart = " >";
		String deleteContents = "";
		String viewContents = "";
		// Width is fixed at 100% whatever width argument is passed.
		calendarElements = "<DIV id='" + id + "' " + "style='position: absolute;"
				+ commonProperties + "background-color:" + bgColor + ";" + "left:"
				+ left + "px;" + "width: 100%; " + "top:" + top + "px;" + "height:"
				+ height + "px;" + " ";
		calendarElements = calendarElements + divStartContents + editOnClick
				+ divEndContentsStart + deleteContents + viewContents;
		calendarElements = calendarElements + "</DIV>" + "\n";
		return calendarElements;
	}

	private boolean checkForSimilarAppt(ShAppointmentsCargo appoitmentCargo,
			ShAppointmentsCargo element) {
		boolean returnVal = false;
		// An appointment never matches itself. Timestamp.equals also compares nanoseconds, so both
		// bounds must be exactly equal.
		returnVal = appoitmentCargo.getApptId() != element.getApptId() &&
				appoitmentCargo.getApptBegDatetime().equals(
				element.getApptBegDatetime())
				&& appoitmentCargo.getApptEndDatetime().equals(
						element.getApptEndDatetime());
		return returnVal;
	}

	private boolean checkForSimilarSched(ShEmployeeScheduleCargo scheduleCargo,
			ShEmployeeScheduleCargo element) {
		boolean returnVal = false;
		// Rows of the same recurrence never match; begin and end must both be equal.
		returnVal = scheduleCargo.getRecurSeqNum() != element
				.getRecurSeqNum()
				&& scheduleCargo.getEventBeginDatetime().equals(
						element.getEventBeginDatetime())
				&& scheduleCargo.getEventEndDatetime().equals(
						element.getEventEndDatetime());
		return returnVal;
	}

	private boolean checkForSimilarSched(
			ShEmployeeUnavaScheduleCargo empUnavaCargo,
			ShEmployeeUnavaScheduleCargo element) {
		boolean returnVal = false;
		returnVal = empUnavaCargo.getRecurSeqNum() != element.getRecurSeqNum()
				&& empUnavaCargo.getEventBeginDatetime().equals(
						element.getEventBeginDatetime())
				&& empUnavaCargo.getEventEndDatetime().equals(
						element.getEventEndDatetime());
		return returnVal;
	}

	private boolean checkForApptBeforeEndDate(ShAppointmentsCargo appoitmentCargo,
			ShAppointmentsCargo element) {
		boolean returnVal = false;
		// Only the element's start is compared, against this appointment's end, so an element that
		// ended before this one began still matches.
		returnVal = appoitmentCargo.getApptId() != element.getApptId()
				&& element.getApptBegDatetime().before(
						appoitmentCargo.getApptEndDatetime());
		return returnVal;
	}
    /**
     * Returns true if the element belongs to a different recurrence than
     * the event being modified and begins before that event's end date.
     */
    private boolean checkForSchedBeforeEndDate(ShEmployeeScheduleCargo scheduleCargo,ShEmployeeScheduleCargo element)
    {
        boolean returnVal = false ;
        // check to verify that the recurrence is not the actual recurrence being updated
        // and the event begins before the end of the event being updated
        returnVal = (scheduleCargo.getRecurSeqNum() != element.getRecurSeqNum())
                     && element.getEventBeginDatetime().before(scheduleCargo.getEventEndDatetime());
        return returnVal;
    }

    private boolean checkForUnavaBeforeEndDate(ShEmployeeUnavaScheduleCargo empUnavaCargo,ShEmployeeUnavaScheduleCargo element)
    {
        boolean returnVal = false ;
        // check to verify that the recurrence is not the actual recurrence being updated
        // and the event begins before the end of the event being updated
        returnVal = (empUnavaCargo.getRecurSeqNum() != element.getRecurSeqNum())
                     && element.getEventBeginDatetime().before(empUnavaCargo.getEventEndDatetime());
        return returnVal;
    }

    /**
     * Returns true if user can enter emp unavailabilty event.
     * Checks if user is authorized for bus function 1713, otherwise returns false.
     */
        public boolean isEmpEligToHandleUnavailabilty(long empId, User userInfo) {
            boolean isEmpEligToHandleUnavailabilty = false;
            try {

                SecurityFunctionsBO securityBO =  (SecurityFunctionsBO) SecurityFunctionsBO.getInstance();
                long busFunId = 1713;
                // Any failure in the security lookup is logged and treated as not authorized.
                isEmpEligToHandleUnavailabilty = securityBO.isUserAuthorized(busFunId, userInfo);

            } catch (Exception e) {
                 log(7, "Exception in isEmpEligToHandleUnavailabilty of CalendarBo" + e.getMessage(),e);
            }
            return isEmpEligToHandleUnavailabilty;
        }

    public boolean isTimeInOfficeHours(Timestamp startTime, Timestamp endTime) throws Exception{
        boolean returnVal = false;
        Timestamp officeEndHours,officeBeginHours;
        try {
        	log(7, " Inside CalendarBO::isTimeInOfficeHours::");
            // The 8:00 and 17:00 bounds are built on the start time's date from clones, so
            // startTime itself is not changed.
            officeEndHours = (Timestamp) startTime.clone();
            officeBeginHours = (Timestamp) startTime.clone();
            // by default office hours are taken as 8 to 17.
            officeEndHours.setHours(17);
            officeEndHours.setMinutes(0);
            officeEndHours.setNanos(0);
            officeBeginHours.setHours(8);
            officeBeginHours.setMinutes(0);
            officeBeginHours.setNanos(0);

            // The comparison is strict: 7:00-8:00 and 17:00-18:00 count as outside, while
            // 7:30-8:15 counts as inside.
            if (startTime.before(officeEndHours) && endTime.after(officeBeginHours)) {
               returnVal = true ;
            }
        }
        catch(Exception e)
        {
            log(7, "Exception in isTimeInOfficeHours of CalendarBo" + e.getMessage());
            throw e;
        }
        log(7, "CalendarBO::isTimeInOfficeHours::isTimeInOffHrs::" + returnVal);
        return returnVal;
    }

	public String getTimeBlock(java.sql.Timestamp eventBegTime, java.sql.Timestamp eventEndTime)
	{
		String timeBlock = "0"; // 0 = AM; 1 = PM; 2 = spans noon
		int begHrs = eventBegTime.getHours();
		int endHrs = eventEndTime.getHours();

		// Only hours are compared: 11:00-12:30 is "0" because an end hour of 12 is not above 12,
		// while 11:00-13:00 is "2".
		if (begHrs >= 12)
		{
			timeBlock = "1";
		}
		else if (begHrs < 12 && endHrs > 12)
		{
			timeBlock = "2";
		}
		log(7, "CalendarBO::getTimeBlock::timeBlock::" + timeBlock);
		return timeBlock;
	}

     public Map getEmpId(String userId) throws Exception{
               MoEmployeesCargo empCargo;
               MoEmployeesCollection empColl;
               String employeeName;
               String employeeID = "";
               Map output = new HashMap();
               try{
                   // A null or unknown userId returns an empty map. Otherwise the map holds "First
                   // Last" and the emp id as a String, both from the first matching row.
                   if(userId !=null){
                       log(7, "In CalendarBO::getEmpId::for userId::"+ userId);
                       empCargo = new MoEmployeesCargo();
                       empColl = new MoEmployeesCollection();
                       empCargo.setUserId(userId);
                       empColl.setCargo(empCargo);
                       MoEmployeesCargo empCargoArr[] =(MoEmployeesCargo[]) empColl.select("findByEmpUserID");
                       if(empCargoArr!=null && empCargoArr.length>0){
                         log(7, "In CalendarBO::getEmpId::empCargoArr.length > 0");
                         employeeName = empCargoArr[0].getFirstName()+" "+ empCargoArr[0].getLastName();
                         employeeID = String.valueOf(empCargoArr[0].getEmpId());
                         output.put("empNameMap", employeeName);
                         output.put("empIdMap", employeeID);
	                  }
	            }
	            return output;
	       }
	       catch(Exception e)
	       {
	            log(7, "Exception in CalendarBO::getEmpId::for userId::"+ userId);
				throw new Exception("Exception in CalendarBO::getEmpId::"+e.getMessage(),e);
	       }
     }

     public Map getWeekDayList(Object dayList) throws Exception{
           // This overload takes an Object; a caller passing a List reaches getWeekDayList(List)
           // instead, because overloads are chosen at compile time.
           Map output = new HashMap();
           String weekDay[];
           ArrayList weekDayselected = new ArrayList();
           String weekDayList = "";
           try{
                 log(7, "In CalendarBO::getWeekDayList::");
                 if(dayList != null){
                    // An array must be a String[]; other array types and any non-String object
                    // throw ClassCastException, which is wrapped. "weekList" holds the parts
                    // concatenated and "weekListSelected" holds them as a list. Null gives "" and
                    // an empty list.
                    if (dayList.getClass().isArray()) {
                      weekDay = (String[])dayList;
                      StringBuffer sb = new StringBuffer("");
                      int weekDayLength = weekDay.length;
                      for (int i = 0; i < weekDayLength; i++) {
                         sb.append(weekDay[i]);
                         weekDayselected.add(weekDay[i]);
                     }
                  weekDayList = sb.toString();
                } else {
                   weekDayList = (String)dayList;
                   weekDayselected.add(weekDayList);
                }
           }
      }
      catch(Exception e){
            log(7, "Exception in CalendarBO::getWeekDayList::");
		    throw new Exception("Exception in CalendarBO::getWeekDayList::"+e.getMessage(),e);
      }
      output.put("weekListSelected",weekDayselected);
      output.put("weekList",weekDayList);
      return output;
    }

      public Map getWeekdaysToDisplay(String weekDay, String freqCd) throws Exception{
         String biWeekDay;
         String splitweekDay;
         Map output = new HashMap();
         try{
         	List weekDaySelected = new ArrayList();
            log(7, "In CalendarBO::getWeekdaysToDisplay::");
            // weekDaySelected has one entry per character of the whole string, including any '|'
            // separator.
            weekDaySelected = getWeekdaysList(weekDay);
            output.put("weekDaySelected",weekDaySelected);
            // For frequency "BI" the text holds two weeks split by '|': "MW|TR" gives
            // splitWeekDayList [M, W] and biWeekDaySelected [T, R]. Without a '|' neither key is
            // set.
            if(freqCd !=null && "BI".equalsIgnoreCase(freqCd)){
               biWeekDay = "";
               splitweekDay = null;
               String[] splitDays = new String[2];
               int index = -1 ;
               // 124 is the '|' separating the two weeks
               index = weekDay.indexOf(124);
               if(index != -1){
                    splitDays = weekDay.split("\\|");
                    splitweekDay = splitDays[0];
                    if (splitDays.length > 1) {
                    	biWeekDay= splitDays[1];
                    }
               }
               if (biWeekDay != null && !("").equals(biWeekDay)) {
	                List biWeekDayselected = new ArrayList();
	                biWeekDayselected = getWeekdaysList(biWeekDay);
	                output.put("biWeekDaySelected",biWeekDayselected);
               }
               if (splitweekDay != null) {
	               List splitWeekDayList = new ArrayList();
	               splitWeekDayList = getWeekdaysList(splitweekDay);
	               output.put("splitWeekDayList",splitWeekDayList);
               }
         }
      }
      catch(Exception e){
		    log(7, "Exception in CalendarBO::getWeekdaysToDisplay::");
		    throw new Exception("Exception in CalendarBO::getWeekdaysToDisplay::"+e.getMessage(),e);
	  }
      return output;
    }

    private List getWeekdaysList(String weekDay) throws Exception{
    	try{
    		log(7, "In CalendarBO::getWeekdaysList::");
		    ArrayList weekDayList = new ArrayList();
		    // Returns one single-character String per character, in order; null or empty input
		    // gives an empty list.
		    if(weekDay!=null && !("").equals(weekDay)) {
			     int weekDayLength = weekDay.length();
			     for (int i=0; i<weekDayLength; i++) {
			         weekDayList.add(String.valueOf(weekDay.charAt(i)));
		         }
	        }
	        return weekDayList;
    	}
    	catch(Exception e){
		    log(7, "Exception in CalendarBO::getWeekdaysList::");
    		throw new Exception("Exception in CalendarBO::getWeekdaysList::"+e.getMessage(),e);
    	}
    }

    public int[] getWeekDayListArray(String weekDays) throws Exception{
 	   int[] weekDayListArray = null;
 	  try{
	    log(7, "In CalendarBO::getWeekDayListArray::");
    	if(weekDays!=null && !("").equals(weekDays)) {
            int weekDayLength = weekDays.trim().length();
            weekDayListArray = new int[weekDayLength];
            for(int j=0;j<weekDayLength;j++)
            {
               // Letters follow Calendar.DAY_OF_WEEK numbering, with "R" for Thursday. Any other
               // character leaves 0 at its index, and null or empty input returns null.
               char tempChar = weekDays.charAt(j);
               if (tempChar == 'M') {
                   weekDayListArray[j] = 2 ;
               }
               else if (tempChar == 'T') {
                   weekDayListArray[j] = 3 ;
               }
               else if (tempChar == 'W') {
                   weekDayListArray[j] = 4 ;
               }
               else if (tempChar == 'R') {
                   weekDayListArray[j] = 5 ;
               }
               else if (tempChar == 'F') {
                   weekDayListArray[j] = 6 ;
               }
           }
    	}
      }
 	 catch(Exception e)
 	 {
 		log(7, "Exception in CalendarBO::getWeekDayListArray::");
 		throw new Exception("Exception in CalendarBO::getWeekDayListArray::"+e.getMessage(),e);
 	 }

      return weekDayListArray;
   }

 	   public List getDaysCollectionForMonthly(Date tempBeginDate, Date tempEndDate, String weekValue ,String weekDayValue , Timestamp endDate) throws Exception
	   {
   	       boolean flag = false ;
   	       ArrayList dateCollection = new ArrayList();
		   double testNthDay  = (double) 0;
		   Timestamp incrementDate = null;
		   try{
		       // One month per loop: the nth weekday of the month holding tempBeginDate is
		       // computed, then tempBeginDate moves to the first day of the next month, until it
		       // passes tempEndDate.
		       while (tempBeginDate.compareTo(tempEndDate) <= 0) {
		           // compute the day of the month for the day of the week specified
		           incrementDate = new Timestamp(tempBeginDate.getTime());
		           // weekValue and weekDayValue must be numeric strings such as those from
		           // getWeekValue and getWeekDayValue. An empty string throws
		           // NumberFormatException, which is wrapped below.
		           testNthDay = NthDay(Integer.parseInt(weekValue), Integer.parseInt(weekDayValue), incrementDate.getMonth()+1, incrementDate.getYear()+1900);
		           int finalNthDay = (int)Math.round(testNthDay);
		           Timestamp checkDate = new Timestamp(incrementDate.getTime());
		           checkDate.setDate(finalNthDay);
		           // Only the first month is checked. Its date is added only if it is not earlier
		           // in the month than tempBeginDate's day and not after endDate. Either way flag
		           // is set, so later months skip this test.
		           if (!flag) {
		              if (incrementDate.getDate() <= finalNthDay && !checkDate.after(endDate)) {
		                   Timestamp addDate = new Timestamp(tempBeginDate.getTime());
		                   addDate.setDate(finalNthDay);
		                   dateCollection.add(addDate);
		                   flag = true;
		               }
		               else
		               {
		                   //set flag for the next month
		                   flag = true ;
		               }
		           }
		           else
		           {
		                // From the second month on, every computed date is added without the
		                // endDate test; setDate on a copy keeps tempBeginDate's time of day.
		                Timestamp addDate = new Timestamp(tempBeginDate.getTime());
		                addDate.setDate(finalNthDay);
		                dateCollection.add(addDate);
		           }
		           // fetch the appropriate day in the next month
		           incrementDate = ALSOPUtil.addMonths(incrementDate,1);
		           // The next month's date is rebuilt from year, month and day only, which sets
		           // the time to midnight before getFirstDayOfMonth is applied.
		           GregorianCalendar gc3 = new GregorianCalendar(incrementDate.getYear()+1900,incrementDate.getMonth(),incrementDate.getDate());
		           Date convertIncrementDate = gc3.getTime();
		           tempBeginDate = convertIncrementDate;

		          tempBeginDate = ALSOPUtil.getFirstDayOfMonth(new Timestamp(tempBeginDate.getTime()));

		           tempBeginDate = new Date(tempBeginDate.getTime());
		      }
		      return dateCollection;
		   }
		   catch(Exception e)
		   {
		   		log(7, "Exception in CalendarBO::getDaysCollectionForMonthly::");
				throw new Exception("Exception in CalendarBO::getDaysCollectionForMonthly::"+e.getMessage(),e);
		   }
      }

      public double NthDay(int nth, int weekday, int month, int year)
      {
          // For nth > 0 the result is the first day from (nth-1)*7+1 onward that falls on weekday:
          // for the second Monday (2) where day 8 is a Wednesday (4), it is 8 + (7 + 2 - 4) % 7 =
          // 13. For nth of 0 or below it counts back from the last day: if day 31 is a Thursday
          // (5), the last Monday is 31 - (5 - 2 + 7) % 7 = 28.
          int daysofmonth[] = {31,28,31,30,31,30,31,31,30,31,30,31};
          int daysofmonthLY[] = {31,29,31,30,31,30,31,31,30,31,30,31};

      // nth is 1,2,3 or 4 from 1st,2nd 3rd etc, 0 for last.
      // weekday coded as in routine DayOfWeek below
      // month = 1 for Jan, 2 for Feb etc

          if(nth>0) return (nth-1)*7 + 1 +(7+weekday-DayOfWeek((nth-1)*7 + 1, month,year))%7.0;
          else
          {
            // Only the last-occurrence branch needs the month length. It comes from the leap-year
            // table when LeapYear holds, so February gives 29 there.
            int days = 0;
      // get index -1 to suit daysofmonth array
            if (LeapYear(year))
            {
              days = daysofmonthLY[month-1];
            }
            else
            {
              days = daysofmonth[month-1];
            }

            return days - (DayOfWeek(days, month, year)-weekday+7.0)%7.0;
          }
      }

      public double DayOfWeek(int day, int month, int year)
      {
          // (14 - month) / 12 is integer division, so a is 1 for January and February and 0
          // otherwise. Those two months are counted as months 11 and 12 of the previous year.
          double a = Math.floor((14-month)/12);
          double y = year - a;
          double m = month + 12.0*a - 2.0;
          // The sum mod 7 gives 0 for Sunday, and adding 1 yields Calendar.DAY_OF_WEEK numbering,
          // Sunday = 1 to Saturday = 7, matching getWeekDayValue.
          double d = (day + y + Math.floor(y/4.0) - Math.floor(y/100.0) + Math.floor(y/400.0) +
          Math.floor(31.0*m/12.0))%7.0;
      // returned day of the week is between 1 and 7
          return d + 1.0;
      }

      public boolean LeapYear(int year)
      {
        // Gregorian rule: divisible by 4, except century years, which are leap years only when
        // divisible by 400.
        if(year % 4 != 0) return(false);
        if(year % 100 != 0) return(true);
        if(year % 400 != 0) return(false);
        else return(true);
      }


   public Map getEmployeeName(String userId, long empId) throws Exception{
     String employeeName = "";
     Map employeeList = new HashMap();
     try{
       // With a user id, the active employee with that id supplies the emp id and "First Last".
       // Otherwise empId is looked up to supply the user id and name. When nothing matches, the
       // inputs come back unchanged with an empty name.
       if(userId!=null && !("").equals(userId))
       {
		   log(7, "In CalendarBO::getEmployeeName:: else");
	       MoEmployeesCollection empCollection = new MoEmployeesCollection();
           MoEmployeesCargo empCargo = new MoEmployeesCargo();
           // retrieves the fullname of the employee based on the userid
           empCargo.setUserId(userId);
           empCargo.setUserActiveSw('Y');
           empCollection.setCargo(empCargo);
           MoEmployeesCargo empCargos[] =(MoEmployeesCargo[]) empCollection.select("findBySearchCriteria");
           if(empCargos!=null && empCargos.length>0){
        	 empId = empCargos[0].getEmpId();
             employeeName = empCargos[0].getFirstName();
             employeeName = employeeName + " " + empCargos[0].getLastName();
           }
       }
       else
       {
    	 log(7, "In CalendarBO::getEmployeeName:: if userId==null");
    	 MoEmployeesCollection moEmployeesCollection = new MoEmployeesCollection();
		 MoEmployeesCargo[] moEmployeesCargo = new MoEmployeesCargo[1];
		 moEmployeesCargo[0] = new MoEmployeesCargo();
		 moEmployeesCargo[0].setEmpId(empId);
		 // findByEmpId takes the cargo array itself as its parameters.
		 MoEmployeesCargo moEmployeesReturnCargo[] = (MoEmployeesCargo[])moEmployeesCollection.select("findByEmpId",moEmployeesCargo);
		 if(moEmployeesReturnCargo!=null && moEmployeesReturnCargo.length>0){
			 userId = moEmployeesReturnCargo[0].getUserId();
			 employeeName = moEmployeesReturnCargo[0].getFirstName();
			 employeeName = employeeName + " " + moEmployeesReturnCargo[0].getLastName();
		 }
      }
      employeeList.put("employeeName",employeeName);
      employeeList.put("userId",userId);
      employeeList.put("empId",new Long(empId));
      return employeeList;
   }
    catch(Exception e)
     {
    	log(7, "Exception in CalendarBO::getEmployeeName::");
		throw new Exception("Exception in CalendarBO::getEmployeeName::"+e.getMessage(),e);
     }
  }




 public List getDaysCollectionForBiWeekly(Date tempBeginDate, Date tempEndDate, int[] weekDayListArray, int[] biWeekDayListArray) throws Exception
 {
  	       ArrayList dateCollection = new ArrayList();
		   String flag_week = "false";
		   String temp_f_week = "F" ;
		   Timestamp incrementDate = null;
		   log(7, "In CalendarBO::getDaysCollectionForBiWeekly::");
		   try{
		       // Walks one day at a time. While flag_week is "false", days matching
		       // weekDayListArray are kept; while it is "true", days matching biWeekDayListArray
		       // are kept. The flag flips each Saturday once a Sunday to Thursday has been seen.
		       while (tempBeginDate.compareTo(tempEndDate) <= 0) {
		           incrementDate = new Timestamp(tempBeginDate.getTime());
		           Calendar convertCalendar  = Calendar.getInstance();
		           convertCalendar.set(incrementDate.getYear()+1900, incrementDate.getMonth() , incrementDate.getDate());
		           if(flag_week.equals("false")) {
                      if(weekDayListArray != null && weekDayListArray.length > 0) {
		              for (int i=0; i<weekDayListArray.length; i++) {
				        if (weekDayListArray[i] == convertCalendar.get(Calendar.DAY_OF_WEEK)) {
		                    // The same Timestamp is added once for each matching entry, so a
		                    // weekday code listed twice adds the date twice.
		                    dateCollection.add(incrementDate);
				        }
				      }
                      }
                   }
                   // temp_day < 6 means Sunday to Thursday. A start on Friday or Saturday
                   // therefore keeps the first list through the following full week before the
                   // first flip.
                   int temp_day = convertCalendar.get(Calendar.DAY_OF_WEEK);
                   if (temp_day < 6 && temp_f_week.equals("F")) {
                     temp_f_week = "T";
		           }

		           // The flip happens within the day: that Saturday is tested against the first
		           // list before the flip and against the second list after it.
		           if (convertCalendar.get(Calendar.DAY_OF_WEEK) == 7 && "T".equals(temp_f_week)) {
	              	if ("true".equals(flag_week)) {
                    	flag_week="false";
	                 } else {
                    	flag_week="true";
	                 }
                   }
                   if (flag_week.equals("true")) {
                     if(biWeekDayListArray != null && biWeekDayListArray.length > 0) {
	                  for (int i=0; i<biWeekDayListArray.length; i++) {
			            if (biWeekDayListArray[i] == convertCalendar.get(Calendar.DAY_OF_WEEK)) {
                          dateCollection.add(incrementDate);
        		       }
        		   }
                   }
                   }
                   incrementDate = ALSOPUtil.addDays(incrementDate,1);
		           // The next day is rebuilt from year, month and day, so it is midnight of that
		           // day.
		           GregorianCalendar gc3 = new GregorianCalendar(incrementDate.getYear()+1900,incrementDate.getMonth(),incrementDate.getDate());
                   Date convertIncrementDate = gc3.getTime();
		           tempBeginDate = convertIncrementDate;
		      }
		 }
		 catch(Exception e)
		 {
		 	 log(7, "Exception in CalendarBO::getDaysCollectionForBiWeekly::");
		 	throw new Exception("Exception in CalendarBO::getDaysCollectionForBiWeekly::"+e.getMessage(),e);
		 }
		 log(7, "Exit CalendarBO::getDaysCollectionForBiWeekly::");
		 return dateCollection;
  }

  /**
  * method gets the employees for a particular office
  * @param officeNum
  * @throws Exception
  * @return List
  */
 public List getEmployeesInOffice(long officeNum) throws Exception {
	log(7, "In CalendarBO::getEmployeesInOffice::");
	ArrayList employeesList = new ArrayList();
	VMoEmpEmpofficeCollection vMoEmployeesCollection = new VMoEmpEmpofficeCollection();
	Object[] params = {
	                   new Long(officeNum)
	                  };
    VMoEmpEmpofficeCargo[] vMoEmployeesCargos ;
	try {
		  vMoEmployeesCargos = (VMoEmpEmpofficeCargo[])  vMoEmployeesCollection.select("findByEmployeesInOffice", params);
		  if(vMoEmployeesCargos!=null &&  vMoEmployeesCargos.length>0) {
			   int size = vMoEmployeesCargos.length;
			   for(int i=0;i<size;i++) {
				   // Returns user ids, not employee ids, in finder order.
				   employeesList.add(vMoEmployeesCargos[i].getUserId());
		       }
		    }
		   return employeesList;
		} catch (Exception e) {
		   log(7, "Exception in CalendarBO::getEmployeesInOffice::");
		   throw new Exception("Exception in CalendarBO::getEmployeesInOffice::"+e.getMessage(),e);
        }

	}


/**
* method to get the main hrs from, to of an office
* @throws Exception
* @param officeNum
* @return Map
*/
public Map getOfficeLengthMap ( long officeNum) throws Exception {

	Map officeLengthMap   = new HashMap();
	MoOfficesCargo[] cargoArray  = null ;

    try {
	    OfficeBO moOfficeBO = new OfficeBO();

		cargoArray = moOfficeBO.retrieveOffice(officeNum);
		// Only the first office row is used; with none, an empty map is returned.
		if (cargoArray != null && cargoArray.length > 0) {
			officeLengthMap = loadOfficeLengthMap(cargoArray[0].getHoursFrom(), cargoArray[0].getHoursTo());
		}

	   	return officeLengthMap;

    } catch ( Exception e) {
		throw e;
	}

}


/**
* method to calculate the start, end and scrollbar values for the office hours
* @throws Exception
* @param startTime
* @param endTime
* @return Map
*/
private Map  loadOfficeLengthMap (Timestamp startTime, Timestamp endTime) throws Exception{

	HashMap officeLengthMap = new HashMap();
	double scrollBarTop = 0 ;
	double valueForTop;
	double valueForStart;
	double valueForEnd;
	double adjustedMinStartvalue = 0 ;
	double adjustedMinEndvalue = 0 ;
    try {

	    // valueForTop keeps the exact quarter: 7:30 gives 7.5, and scrollBarTop is round(7.5 * 4)
	    // * 13 = 390 px, the same 13 px per quarter hour that the divs use.
	    valueForTop = (startTime.getHours()) + ((double)getMinValue(startTime.getMinutes()))/100;

	    // Any non-zero minute counts as half an hour for start and end. So 7:15 gives 7.5 and the
	    // stored start is round(7.5 * 2) = 15, counted in half hours from midnight; a 17:00 end
	    // gives 34.
	    adjustedMinStartvalue = ((double)getMinValue(startTime.getMinutes()))/100;
	    if (adjustedMinStartvalue > 0) {
			adjustedMinStartvalue = 50;
		}

	    adjustedMinEndvalue = ((double)getMinValue(endTime.getMinutes()))/100;
	    if (adjustedMinEndvalue > 0) {
			adjustedMinEndvalue = 50;
		}

	    valueForStart = (startTime.getHours()) + (adjustedMinStartvalue)/100 ;
	    valueForEnd   = (endTime.getHours()  ) + (adjustedMinEndvalue) /100;


	   	valueForStart = (Math.round(valueForStart * 2));
	   	valueForEnd   = (Math.round(valueForEnd *2));

	   	//scrollbar positoning
	    scrollBarTop = ( Math.round(valueForTop*4))*13;
	    officeLengthMap.put("valueForStart",new Double(valueForStart));
	   	officeLengthMap.put("valueForEnd",new Double(valueForEnd));
	   	officeLengthMap.put("scrollBarTop",new Double(scrollBarTop));

	   	return officeLengthMap;

	} catch (Exception e) {
		throw e;
	}

}


private int getMinValue( int startEndMinutes)
{
   	// Turns quarter minutes into hundredths of an hour. Any other minute is returned unchanged, so
   	// 10 stays 10 and is read as 0.10 hour.
   	if (startEndMinutes == 15) {
   	  startEndMinutes = 25;
   	} else if (startEndMinutes == 30) {
  	  startEndMinutes = 50;
   	} else if ( startEndMinutes == 45) {
   	  startEndMinutes = 75;
    }

   	return startEndMinutes;

} // End of getMinValue


public void processOfficeTimings( Map request ) throws Exception
{
     	  // Defaults of 7:00 to 17:00, stored as strings, are written first. They are kept when no
     	  // officeNumber is given or no office matches.
     	  request.put("officeBeginHr","7");
   	      request.put("officeBeginMn","0");
   	      request.put("officeEndHr","17");
   	      request.put("officeEndMn","0");

		  long officeNumber = 0;
		  MoOfficesCollection moOfficesColl;
		  MoOfficesCargo moOfficesCargo;
		  MoOfficesCargo moOfficesCargoArray[];
		  String beginHours;
		  String beginMinutes;
		  String endHours;
		  String endMinutes;

		  if(request.get("officeNumber") != null)
		  {
			  // officeNumber must be stored as a Long; any other type throws ClassCastException to
			  // the caller.
			  officeNumber = ((Long) (request.get("officeNumber"))).longValue();

			  moOfficesCargo = new MoOfficesCargo();
			  moOfficesCargo.setOfficeNum(officeNumber);

			  moOfficesColl = new MoOfficesCollection();
			  moOfficesColl.setCargo(moOfficesCargo);

			  moOfficesCargoArray = (MoOfficesCargo[])moOfficesColl.select("findByOfficeNumber");

			  if(moOfficesCargoArray != null && moOfficesCargoArray.length > 0)
			  {
				   // Hours and minutes are stored without padding, so 8:00 gives "8" and "0".
				   beginHours = String.valueOf(moOfficesCargoArray[0].getHoursFrom().getHours());
				   beginMinutes = String.valueOf(moOfficesCargoArray[0].getHoursFrom().getMinutes());
				   endHours = String.valueOf(moOfficesCargoArray[0].getHoursTo().getHours());
   	               endMinutes = String.valueOf(moOfficesCargoArray[0].getHoursTo().getMinutes());

   	               request.put("officeBeginHr",beginHours);
   	               request.put("officeBeginMn",beginMinutes);
   	               request.put("officeEndHr",endHours);
   	               request.put("officeEndMn",endMinutes);
   	          }
   	      }

} // End of processOfficeTimings
	 public HashMap getAppScheduleListForQueue(String queueCd, Timestamp selectedDate, long officeNum)throws Exception	
		    {
		   
		        HashMap results = new HashMap();
		        ShAppointmentsCollection shAppointmentsCollection= new ShAppointmentsCollection();
		        // Same 18 by 8 grids of "." as getAppScheduleList, put into the result as built
		        // here.
		        Object[][] apptArray=new Object[18][8];                  
		        
		        for (int i=0;i<18;i++)
		            for(int j=0;j<8;j++)
		                apptArray[i][j]=".";
		        
		        Object[][] apptTypeArray=new Object[18][8];                  
		        
		        for (int m=0;m<18;m++)
		            for(int n=0;n<8;n++)
		            	apptTypeArray[m][n]=".";

		        
		        try
		        {
		            ShAppointmentsCargo cargo = new ShAppointmentsCargo();
		            cargo.setQueueCd(queueCd);
		            cargo.setOfficeNum(officeNum);
		            Timestamp timestamp=selectedDate;
		            HashMap cargoTimestamp=new HashMap();
		            cargoTimestamp.put("TimeStamp",timestamp);
		            cargoTimestamp.put("cargo", cargo);

		            Object[] params= new Object[1];
		            params[0]=cargoTimestamp;
		            
		            ShAppointmentsCollection coll=new ShAppointmentsCollection();
		            // Rows are selected by queue code and office for the date, instead of by
		            // employee.
		            ShAppointmentsCargo[]  shAppointmentsArray=(ShAppointmentsCargo[])coll.select("findByQueueAppointments", params);
		            if(shAppointmentsArray.length > 0){
		            	shAppointmentsCollection.setResults(shAppointmentsArray);
		            }
		            results.put("collection", shAppointmentsCollection);
		            results.put("resultsArray", apptArray);
		            results.put("apptTypeArray", apptTypeArray);
		            
		            double widthToFitIn = 415;
		            double percentageToCover = 90;
		            
		            // The queue overload of getAppoitmentsDetails selects the queue delete action.
		            // No second collection is kept, so "collection" is emptied by the printing.
		            results.put("apptHTMLDisplay",getAppoitmentsDetails(shAppointmentsCollection, widthToFitIn, percentageToCover,true));
		            
		          
		            return results;
		        }
		        catch(Exception e)
		        {
		            log(7,"Exception in CalendarBO.getAppScheduleListForQueue() "+e.getMessage());
		            throw e;
		        }
		    }
	  
	  private String getAppoitmentsDetails(ShAppointmentsCollection list, double widthToFitIn, double percentageToCover, boolean isQueuePage)
	    {
		  	String output="";
		  	ShAppointmentsCollection newArray=null;            
		  	int counter=0;
		  	// keeps going while list still holds entries; printed entries are removed from list
		  	for (int i=0;i<=list.size();i=0, i++) {
		  		// Same pass structure as the three-argument overload, carrying isQueuePage down to
		  		// the div markup.
		  		counter=0;
		  		newArray=new ShAppointmentsCollection();
		  		for (Iterator iterRem=list.iterator();iterRem.hasNext();)
		  		{
		  				ShAppointmentsCargo element=(ShAppointmentsCargo)iterRem.next();
		  				newArray.add(element);
		  		}  
		  		for (Iterator iter=newArray.iterator();iter.hasNext();)
			  		{
			  			  ShAppointmentsCargo appoitmentCargo=(ShAppointmentsCargo)iter.next();
			  			  if (counter==0)
			  				output +=	printSimilarAppt(appoitmentCargo,newArray,list,widthToFitIn, percentageToCover, isQueuePage);
			  			  counter++; 
			  		}
		  	}
	        return output;
	    }
	  
	   private String printSimilarAppt(ShAppointmentsCargo appoitmentCargo, ShAppointmentsCollection list, ShAppointmentsCollection orgList, double widthToFitIn, double percentageToCover, boolean isQueuePage)
	    {
	        String returnValue="\n";
	        int numberOfSimilarAppt=0;
	        double left=0;
	        double width=100;
	        double top=0;
	        double height=0;
	      
	        for (Iterator iterator=list.iterator();iterator.hasNext();)
	        {
	            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();

	            // Counting and placement follow the five-argument printSimilarAppt; only the flag
	            // passed on to printApptDetails differs.
	            if (checkForSimilarAppt(appoitmentCargo, element))
	                numberOfSimilarAppt++;
	            else if(checkForApptBeforeEndDate(appoitmentCargo, element))
	                numberOfSimilarAppt++;
	            
	            if(appoitmentCargo.getApptId()==element.getApptId())
	                numberOfSimilarAppt++;
	            
	        }            
	        
	        if (numberOfSimilarAppt!=0) {
	            left = percentageToCover/numberOfSimilarAppt;
	            width = widthToFitIn/numberOfSimilarAppt;
	        }
	        
	         returnValue= returnValue+ printApptDetails(appoitmentCargo, 0, width, top, height, isQueuePage);
             
	        for (Iterator iterator=list.iterator();iterator.hasNext();)
	        {
	            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();
	            if (checkForSimilarAppt(appoitmentCargo, element))
	            {                                
	                left+=width;
	               
	                returnValue=returnValue+printApptDetails(element, left, width, top, height, isQueuePage);
	                orgList.remove(element);
	            }
	            else if (checkForApptBeforeEndDate(appoitmentCargo, element))
	            {
	                left+=width;
	                returnValue=returnValue+printApptDetails(element, left, width, top, height, isQueuePage);
	                orgList.remove(element);
	            }
	            if(appoitmentCargo.getApptId()==element.getApptId())
	            {
	                left=0;
	                orgList.remove(element);
	            }
	            
	        }   
	        left=0;
	        width=100;
	        
	        return returnValue; 
	        
	        
	    }
	    
	   private String printApptDetails(ShAppointmentsCargo appoitmentCargo, double left, double width, double top, double height, boolean isQueuePage)
	    {	       

	        int startMinutes =appoitmentCargo.getApptBegDatetime().getMinutes();
	        int endMinutes =appoitmentCargo.getApptEndDatetime().getMinutes();

	         if (startMinutes==15)
	             startMinutes=25;
	         else if (startMinutes==30)
	             startMinutes=50;
	         else if (startMinutes==45)
	             startMinutes=75;

	         if (endMinutes==15)
	             endMinutes=25;
	         else if (endMinutes==30)
	             endMinutes=50;
	         else if (endMinutes==45)
	             endMinutes=75;
	         // for 'top' property of div
	         double valueForTop=appoitmentCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
	         double valueForHeightEndTime=appoitmentCargo.getApptEndDatetime().getHours()+endMinutes/100.0;
	         double valueForHeightStartTime=appoitmentCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
	         // Same 13 px per quarter hour counted from midnight. The appointment type code and
	         // the group switch, as text, choose the label and the buttons.
	         top = Math.round(valueForTop * 4) * 13;
	         height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;
	        return printDivElements(appoitmentCargo.getApptId(), top, left, width, height, appoitmentCargo.getApptTypeCd(), String.valueOf(appoitmentCargo.getIsGrpApptSw()), isQueuePage);
	    }
	    
	   private String printDivElements(long id,double top, double left, double width, double height,String typeCD, String isGroup, boolean isQueuePage)
		{
	        String calendarElements=""; 
	        String bgColor="#FFFFFF";
	        String colDisplay="";
	        boolean isUnitAppt=false;
	        
	        // The first six codes are separate if statements, then A to CO form one chain. Each
	        // code matches only one test, so the order does not change the result. "O" here is
	        // labelled NMW Other in magenta.
	        if (typeCD.equalsIgnoreCase("S")) 
            {	            
                bgColor="#4682B4";                 
                colDisplay="NMW assess";
            }   
	        if (typeCD.equalsIgnoreCase("I"))
            {	            
                bgColor="#CB99C9";                
                colDisplay="NMW Indv";
            }
	        if (typeCD.equalsIgnoreCase("G"))
            {	            
                bgColor="#BD33A4";                
                colDisplay="Agency";
            }

	        if (typeCD.equalsIgnoreCase("N"))
            {	            
                bgColor="#006B3C";                
                colDisplay="Pre-Hearing";
            }
            if (typeCD.equalsIgnoreCase("D"))
            {	            
                bgColor="#800020";                
                colDisplay="Admin Disq";
            }
            if (typeCD.equalsIgnoreCase("W"))
            {	            
                bgColor="#F5A9F2";                
                colDisplay="WoRC";
            }

	        if (typeCD.equalsIgnoreCase("A"))
	        	{	        		

					bgColor="#A6E2FF";					
					colDisplay="App";
				}
	        else if (typeCD.equalsIgnoreCase("C"))
	        	{	        		
					bgColor="#71719F";					
					colDisplay="Change";	        		
				}
	        else if (typeCD.equalsIgnoreCase("R"))
            {	            
                bgColor="#FFD99F";                
                colDisplay="Re-Deter";
            }
	        else if (typeCD.equalsIgnoreCase("H"))
            {	            
                bgColor="#FFFF7F";                
                colDisplay="Hearing";
            }
	        else if (typeCD.equalsIgnoreCase("O"))
            {	            
                bgColor="#FF00FF";                
                colDisplay="NMW Other";
            }	        
	        else if (typeCD.equalsIgnoreCase("P"))
	        {	            
	            bgColor="#FFFF7F";                
	            colDisplay="Personal";
	        }	        
	        else if (typeCD.equalsIgnoreCase("SM"))
	        	{						
					bgColor="lightsteelblue";			
					colDisplay="Staff";
				}
	        else if (typeCD.equalsIgnoreCase("OT"))
	        	{						
					bgColor="lightsteelblue";			
					colDisplay="Others";
				}
	        else if (typeCD.equalsIgnoreCase("CO"))
	        	{						
					bgColor="lightsteelblue";			
					colDisplay="Conf.";
				}
	         
	        if(isGroup.equalsIgnoreCase("Y") || isGroup.equalsIgnoreCase("N"))
	        	isUnitAppt=false;
	        else
	        	isUnitAppt=true;
	        
	        String commonProperties="border: 1px solid #999999;"+
				 					"font-size: 9px;"+
				 					"font-family: verdana,tahoma,sans-serif;";
	        
	        String divStartContents="<input type=\"image\" src=\"/images/editImage.gif\" alt=\"Click to edit the Appointment\" align=\"middle\" ";
	        String editOnClick="";
	        
	        editOnClick=" onclick=\"javascript: maintainAppoitments('"+id+"','"+isGroup+"','"+colDisplay+"');\"";
	        
	        String divEndContentsStart=" >";
	        String deleteContents="";
	        
	        // Queue pages submit deleteApptForQueue and other pages submit deleteAppt; the rest of
	        // the markup is the same.
	        if(isQueuePage) {
	        deleteContents="&nbsp;<input type=\"image\" src=\"/images/deleteImage.gif\"  alt=\"Click to delete the Appointment\" align=\"middle\" onClick=\"javascript:document.form1.appIds.value='"+id+"'; " +
			"setActionFieldAndSubmit(document.form1,'deleteApptForQueue','N');return false;\">";
	        }
	        else {
	        deleteContents="&nbsp;<input type=\"image\" src=\"/images/deleteImage.gif\"  alt=\"Click to delete the Appointment\" align=\"middle\" onClick=\"javascript:document.form1.appIds.value='"+id+"'; " +
				"setActionFieldAndSubmit(document.form1,'deleteAppt','N');return false;\">";
	        }
	        
	        String viewContents="&nbsp;<img style=\"cursor:pointer\" src=\"/HHSNextGen/images/srchIcon.png\" alt=\"Click to view Appointment Details\" align=\"middle\" onClick=\"javascript: viewAppoitments('"+id+"');\" class='showImage' style='display:inline;'"+	        	        
	        	        	">";
	        
	        calendarElements="<DIV id='"+id+"' "
	                    +"style='position: absolute;"+commonProperties	    
	                    +"background-color:"+bgColor+";"	                    
	                    +"left:"+left+"px;"
	                    +"width:"+width+"px;"
	                    +"top:"+top+"px;"
	                    +"height:"+height+"px;'"   
	                    +"  >"+colDisplay+" ";
			// Group switch "Y" or "N" gets edit, delete and view; anything else gets only view.
			if(isUnitAppt)
				calendarElements = calendarElements+viewContents;
			else
				calendarElements = calendarElements+divStartContents+editOnClick+divEndContentsStart+deleteContents+viewContents;
	                    
			calendarElements = calendarElements + "</DIV>" + "\n";
			return calendarElements;
		}
	   
	   
	   public HashMap getQueueScheduleList(String queueCode, Timestamp selectedDate, long officeNum)throws Exception
	    {
		   String description=null;
	       HashMap empSchMap=new HashMap();
		   String[] queueSchArray=new String[36];
		   String[] recurSeqArray=new String[36];
		  		       
	        // Both 36-slot arrays start with two placeholder levels, as in
	        // getEmployeeScheduleList.
	        for(int i=0;i<queueSchArray.length;i++) {
		           queueSchArray[i]="Empty/Empty";
		           recurSeqArray[i]="0/0";
		   }
		       
	        long  recurSeqNum=0;
	        try
	        {	         	        	
	            	            
	            ShAppointmentsCargo  cargo =new ShAppointmentsCargo();
		        cargo.setQueueCd(queueCode);
		        cargo.setOfficeNum(officeNum);
		        cargo.setApptBegDatetime(selectedDate);
		       	        
	            Debug.println("QueueCode in getAppScheduleList of CalendarBO"+queueCode);
	            ShAppointmentsCargo[] shAppointmentsCargoArray=null;
	            
	            ShAppointmentsCollection coll=new ShAppointmentsCollection();
	            Timestamp timestamp=selectedDate;
	            HashMap cargoTimestamp=new HashMap();
	            cargoTimestamp.put("TimeStamp",timestamp);
	            cargoTimestamp.put("cargo", cargo);                    
	            ShAppointmentsCargo finderCargo=cargo;
		        coll.setCargo(finderCargo);		 
		        // This finder reads its criteria, including the date in apptBegDatetime, from the
		        // cargo set on the collection.
		        shAppointmentsCargoArray=(ShAppointmentsCargo[])coll.select("findByQueueSchedule");		        
	            if(shAppointmentsCargoArray!=null && shAppointmentsCargoArray.length >0)
	            {
	                
                for (int i=0;i<shAppointmentsCargoArray.length;i++)
		            {
                	Timestamp sTime=null;
                	sTime=(Timestamp)shAppointmentsCargoArray[i].getApptBegDatetime().clone();
                	Timestamp eTime=null;
                	eTime=(Timestamp)shAppointmentsCargoArray[i].getApptEndDatetime().clone();
                    // Each row prefixes the slots it covers in both arrays, using the 36-slot rule
                    // from 8:00.
                    queueSchArray=arrayPopulateSch(sTime,eTime,description,queueSchArray);
                    recurSeqNum=shAppointmentsCargoArray[i].getRecurSeqNum();
                    recurSeqArray=arrayPopulateSch(sTime,eTime,recurSeqNum,recurSeqArray);
		            }
                
                empSchMap.put("queueSchArray",queueSchArray);
                empSchMap.put("recurSeqArray",recurSeqArray);
	            }
	            else
	            {
	                empSchMap.put("queueSchArray",queueSchArray);
	                empSchMap.put("recurSeqArray",recurSeqArray);
	            }
	          

	            ShAppointmentsCollection shQueuecoll=new ShAppointmentsCollection();
	            // The printing consumes shQueuecoll and leaves the arrays already in the map
	            // untouched.
	            shQueuecoll.setResults(shAppointmentsCargoArray);
	            
	            double widthToFitIn = 40;
	            double percentageToCover = 100;
	  
	            empSchMap.put("schedHTMLDisplay",getQueueScheduleDetails(shQueuecoll, widthToFitIn, percentageToCover));         	            
	            
	        return empSchMap;
	        }
	        catch(Exception e)
	        {
	            log(7,"Exception in CalendarBO.getEmployeeScheduleList() "+e.getMessage());
	            throw e;
	        }
	    }

   
private String getQueueScheduleDetails(ShAppointmentsCollection list, double widthToFitIn, double percentageToCover)
    {
	  	String output="";
	  	ShAppointmentsCollection newArray=null;            
	  	int counter=0;
	  	// keeps going while list still holds entries; printed entries are removed from list
	  	for (int i=0;i<=list.size();i=0, i++) {
	  		// Same pass structure as getEmpScheduleDetails: rows of one recurrence number are
	  		// printed and removed together.
	  		counter=0;
	  		newArray=new ShAppointmentsCollection();
	  		for (Iterator iterRem=list.iterator();iterRem.hasNext();)
	  		{
	  				ShAppointmentsCargo element=(ShAppointmentsCargo)iterRem.next();
	  				newArray.add(element);
	  		}  
	  		for (Iterator iter=newArray.iterator();iter.hasNext();)
		  		{
		  			  ShAppointmentsCargo scheduleCargo=(ShAppointmentsCargo)iter.next();
		  			  if (counter==0)
		  				output += printSimilarScheduleForQueue(scheduleCargo,newArray,list,widthToFitIn, percentageToCover);
		  			  counter++; 
		  		}
	  	}
        return output;
    }

private String printSimilarScheduleForQueue(ShAppointmentsCargo scheduleCargo, ShAppointmentsCollection list ,ShAppointmentsCollection orgList, double widthToFitIn, double percentageToCover)
    {
        String returnValue="\n";
        int numberOfSimilarSched=0;
        double left=0;
        double width=30;
        double top=0;
        double height=0;
      
        for (Iterator iterator=list.iterator();iterator.hasNext();)
        {
            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();
            
            if (checkForSimilarSchedForQueue(scheduleCargo, element))
                numberOfSimilarSched++;
            else if(checkForSchedBeforeEndDateForQueue(scheduleCargo, element))
                numberOfSimilarSched++;
           
            if(scheduleCargo.getRecurSeqNum() == element.getRecurSeqNum())
                numberOfSimilarSched++;
            
        }            
        
        if (numberOfSimilarSched != 0) {
        	// Minimum of two shares, as in printSimilarSchedule: with widthToFitIn 40, a lone row
        	// is 20 px wide.
        	if(numberOfSimilarSched < 2)
        		numberOfSimilarSched = 2;
            left = percentageToCover/numberOfSimilarSched;
            width = widthToFitIn/numberOfSimilarSched;
        }
        
         returnValue = returnValue + printSchedDetailsForQueue(scheduleCargo ,0, width, top, height);
             
        for (Iterator iterator=list.iterator();iterator.hasNext();)
        {
            ShAppointmentsCargo element=(ShAppointmentsCargo)iterator.next();
            if (checkForSimilarSchedForQueue(scheduleCargo, element))
            {                                
                left+=width;
                
                returnValue=returnValue+printSchedDetailsForQueue(element,left, width, top, height);
                orgList.remove(element);
            }
            else if (checkForSchedBeforeEndDateForQueue(scheduleCargo, element))
            {
                left+=width;
                returnValue=returnValue+printSchedDetailsForQueue(element,left, width, top, height);
                orgList.remove(element);
            }
            if(scheduleCargo.getRecurSeqNum()==element.getRecurSeqNum())
            {
                left=0;
                orgList.remove(element);
            }
            
        }   
        left=0;
        width=30;
        
        return returnValue; 

	}


private boolean checkForSimilarSchedForQueue(ShAppointmentsCargo scheduleCargo, ShAppointmentsCargo element)
    {
        boolean returnVal=false;
        // Matches rows of a different recurrence that have identical start and end.
        returnVal= ((scheduleCargo.getRecurSeqNum()!=(element.getRecurSeqNum()))
                   && (scheduleCargo.getApptBegDatetime().equals(element.getApptBegDatetime()))
                    && (scheduleCargo.getApptEndDatetime().equals(element.getApptEndDatetime())));
        
        return returnVal;
    }

	private boolean checkForSchedBeforeEndDateForQueue(ShAppointmentsCargo scheduleCargo,ShAppointmentsCargo element)
	    {
	        boolean returnVal=false;
	        // Only the element's start is tested against this row's end, as in
	        // checkForSchedBeforeEndDate.
	        returnVal= ((scheduleCargo.getRecurSeqNum()!=(element.getRecurSeqNum()))
	                   && (element.getApptBegDatetime().before(scheduleCargo.getApptEndDatetime())));
	        return returnVal;
	    }
	
	private String printSchedDetailsForQueue(ShAppointmentsCargo scheduleCargo,double left, double width, double top, double height)
    {
        int startMinutes =scheduleCargo.getApptBegDatetime().getMinutes();
        int endMinutes =scheduleCargo.getApptEndDatetime().getMinutes();
         if (startMinutes==15)
             startMinutes=25;
         else if (startMinutes==30)
             startMinutes=50;
         else if (startMinutes==45)
             startMinutes=75;

         if (endMinutes==15)
             endMinutes=25;
         else if (endMinutes==30)
             endMinutes=50;
         else if (endMinutes==45)
             endMinutes=75;
         // for 'top' property of div
         double valueForTop=scheduleCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
         double valueForHeightEndTime=scheduleCargo.getApptEndDatetime().getHours()+endMinutes/100.0;
         double valueForHeightStartTime=scheduleCargo.getApptBegDatetime().getHours()+startMinutes/100.0;
         top = Math.round(valueForTop * 4) * 13;
         height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;
         // The div id and the maintainSchedule argument are the recurrence number.
         return printDivElementsForSchedQueue(scheduleCargo.getRecurSeqNum(), top, left, width, height);
    }
	
private String printDivElementsForSchedQueue(long id,double top, double left, double width, double height)
	{
        String calendarElements="";
        String bgColor="#FFFFFF";        
        
        String commonProperties="border: 1px solid #999999;"+
			 					"font-size: 9px;"+
			 					"font-family: verdana,tahoma,sans-serif;";	        
        
        // Closes the single-quoted style attribute opened above, so onclick sits in the same tag.
        // The div is always white.
        String divStartContents="'";
        String editOnClick="";
        
        editOnClick=" onclick=\"javascript:maintainSchedule('"+id+"');\"";
        
        String divEndContentsStart=" >";
        String deleteContents="";
        String viewContents="";
                        
        calendarElements="<DIV id='"+id+"' "
                    +"style='position: absolute;"+commonProperties	                    
                    +"background-color:"+bgColor+";"
                    +"left:"+left+"px;"
                    +"width:"+width+"px;"
                    +"top:"+top+"px;"
                    +"height:"+height+"px;"                             
                    +" ";
             
        calendarElements = calendarElements+divStartContents+editOnClick+divEndContentsStart+deleteContents+viewContents;
        
        calendarElements = calendarElements + "</DIV>" + "\n";

                
        return calendarElements;
	}
	    
	   public MoEmployeeDmDocTagCargo[] findPrimaryContentTagCdOfEmployee(long loggedInOffice , long empId)throws FrameworkException, ApplicationException
		{
		   
		   // Office first, then employee, both as Long objects, are passed to findByEmpPrimaryTags
		   // in this order.
		   Object[] otherParam= new Object[2];
		   otherParam[0] = new Long(loggedInOffice);
		   otherParam[1] = new Long(empId);
		   MoEmployeeDmDocTagCollection coll = new MoEmployeeDmDocTagCollection();
		   MoEmployeeDmDocTagCargo[] moEmpCargos1 = (MoEmployeeDmDocTagCargo[])coll.select("findByEmpPrimaryTags",otherParam);
		   return moEmpCargos1;
		}
	   
	   public Long[] getAllAppointmentForEmployee(long empId, long officeNum){
		  Long[] apptDateArray = null;
		  ShAppointmentsCargo shApptCargo = new ShAppointmentsCargo();
		  ShAppointmentsCollection shApptCollection = new ShAppointmentsCollection();
		  
		  try {
		    	shApptCargo.setEmpId(empId);
		    	shApptCargo.setOfficeNum(officeNum);

		    	Object[] params = {shApptCargo};
			
		    	ShAppointmentsCargo[] shApptArray = (ShAppointmentsCargo[])shApptCollection.select("findByEmpOfficeForCalendarWidgetWithGroupAppt",params);
			
		    	// Each entry is a start time in epoch milliseconds, autoboxed to Long. If the
		    	// finder throws, the failure is only printed and null is returned.
		    	apptDateArray = new Long[shApptArray.length];
			
		    	for(int i=0; i<shApptArray.length;i++)
		    	{
		    		final ShAppointmentsCargo shAppointmentsCargo = shApptArray[i];
		    		apptDateArray[i] = shAppointmentsCargo.getApptBegDatetime().getTime();
		    	}
		  	} catch (Exception e) {
				Debug.println("Inside CalendarBO class getAllAppointmentForEmployee method while finding all appt for empId",e);
		  	}  
			  
		  return apptDateArray;
	   }

}
