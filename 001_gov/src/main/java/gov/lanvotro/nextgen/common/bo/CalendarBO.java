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

// Calendar and schedule helpers: building group, template, override and
// appointment slot arrays, marking conflicts, and computing slot numbers from times.
public class CalendarBO extends AbstractBO {

	private static final String NUMBER_APPTS = "numberAppts";

	private static final String APP_IDS = "appIds";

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
		// Each time is truncated to its 30 minute slot before subtracting. For example, 9:15 to
		// 10:00 gives 20 - 18 = 2, and 9:15 to 9:45 gives 19 - 18 = 1.
		int beginSlotNumber = (begHours * 60 + begMinutes) / 30;
		int endSlotNumber = (endHours * 60 + endMinutes) / 30;
		// The result is negative when the end is before the begin.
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
					// Slots are counted, not overwritten, so overlapping unit batch entries raise
					// a slot above 1.
					schedule[p] = 1 + initial;
				}
			}
			return schedule;
		}catch(Exception e){
			log(7, "Exception in CalendarBO.getGrpSchFromUnit() " +e.getMessage());
			// The exception is logged and rethrown so the caller still sees the failure.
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
			if(isAvailabilty){
				ShEmployeeScheduleIdsCollection coll = new ShEmployeeScheduleIdsCollection();
				Object[] params = {empid,date, officeNum};
				ShEmployeeScheduleIdsCargo[] weekCdAndScheduleId = (ShEmployeeScheduleIdsCargo[])coll.select("findByEmpIdOfficeAndDate",params);
				// Only the first schedule id row is used. With no rows, "assign" is set to an
				// empty array so a later assigned pass finds nothing to mark.
				if(weekCdAndScheduleId.length != 0){
					scheduleId = weekCdAndScheduleId[0].getScheduleId();
					weekCd = weekCdAndScheduleId[0].getWeekCd();
					calDate=month+"/"+day+"/"+year;
					calendar = cal.getDate(calDate);
					log(7,"CalendarBO::getGrpSchFromTemplate::calendar::"+calendar.getTimestamp());
					// field 7 is the day of the week
					int weekday = calendar.get(7);
					// Shifts the day of week down by one, so a value of 1 becomes day code "0".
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
					for(int i=0; i < iterateLengthInitial;i++){
						blockCode = groupTableInitial[i].getBlockCd();
						if(blockCode != null){
							// "A" rows are kept for the assigned pass and "Z" rows for this
							// availability pass. Any other or null code is ignored.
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
					// "intArray" must already be in the map, sized for the largest 15 minute slot
					// used.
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
						beginSlot = computeNumericValue(beginHours,beginMinutes);
						endSlot = computeNumericValue(endHours,endMinutes);
						for(p = beginSlot;p < endSlot;p++){
							schedule[p] = 1;
						}
					}
					templates.put("assign", groupTableNext);
					templates.put("intArray", schedule);
				}
				else{
					templates.put("assign", new ShEmployeeScheduleCargo[0]);
				}
			}
			else{

				// "assign" is only stored by the availability pass. Calling with isAvailabilty
				// false on a map that lacks it fails on the null array.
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
				// Stored under a separate key from the template's "assign", so template and
				// override passes can share one map.
				templates.put("assignOverrides", groupTableNext);
				templates.put("intArray", schedule);
			} else{
				// Needs an earlier availability call on this map. Otherwise the array is null and
				// the loop throws.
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
			for(int i=0; i < iterateLength;i++){
				beginHours = groupTable[i].getApptBegDatetime().getHours();
				beginMinutes = groupTable[i].getApptBegDatetime().getMinutes();
				endHours = groupTable[i].getApptEndDatetime().getHours();
				endMinutes = groupTable[i].getApptEndDatetime().getMinutes();
				beginSlot = computeNumericValue(beginHours,beginMinutes);
				endSlot = computeNumericValue(endHours,endMinutes);
				for(p = beginSlot;p < endSlot;p++){
					// The value 0 replaces any 1 or 2 from the template and override passes, so
					// this should run after them.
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
			Object[] params = {empid,officeNum+"",todayDate.getTimestamp()};
			ShAppointmentsCargo[] groupTable = (ShAppointmentsCargo[])coll.select("findOfficeCalendar",params);
			int[] beginSlot = new int[groupTable.length];
			int[] endSlot = new int[groupTable.length];
			int iterateLength = groupTable.length;
			int beginHours = 0;
			int beginMinutes = 0;
			int endHours=0;
			int endMinutes=0;

			for(int i=0; i<iterateLength;i++){
				beginHours = groupTable[i].getApptBegDatetime().getHours();
				beginMinutes = groupTable[i].getApptBegDatetime().getMinutes();
				endHours = groupTable[i].getApptEndDatetime().getHours();
				endMinutes = groupTable[i].getApptEndDatetime().getMinutes();

				beginSlot[i] = computeNumericValue(beginHours,beginMinutes);
				endSlot[i] = computeNumericValue(endHours,endMinutes);
				// Appointments are checked only against those earlier in the query result, so the
				// result order decides which one meets the others. apptStatus is indexed by 15
				// minute slot, so it must reach the largest end slot.
				apptStatus = findConflictAndUpdate(beginSlot, endSlot, apptStatus, groupTable[i], i);
			}
		} catch (Exception e) {
			// The exception is logged but not rethrown, so callers get the statuses written before
			// the failure.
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
		// Compares appointment currentLength with every earlier entry in beginSlot and endSlot, so
		// both arrays must be filled up to and including index currentLength. The slots are
		// written only once this appointment has been checked against all earlier ones.
		try {
			int k;
			String currentStatus = cargo.getApptStatusCd();
			String appNum = cargo.getAppNum();
			long caseNum = cargo.getCaseNum();
			long apptId = cargo.getApptId();
			char isGrpAppt = cargo.getIsGrpApptSw();
			if(currentLength > 0) {
				boolean isConflict;
				isConflict = false;
				for(int i=currentLength - 1; i>=0; i--) {
					String prevStatus = "";
					// Only a trimmed value longer than two characters counts as a previous status,
					// so a bare "CN" yields an empty prevStatus.
					if(beginSlot[currentLength]>=0 && status[beginSlot[currentLength]]!= null && status[beginSlot[currentLength]].trim().length()>2){
						prevStatus = status[beginSlot[currentLength]].substring(0,2);
					}
					log(7,"previous status::" + prevStatus +"begin slot::"+beginSlot[currentLength]+"current length::"+currentLength);
					// Each case below marks the union of the current and the earlier range as
					// "CN". If the current begin slot already holds a status starting with "TR",
					// no conflict is recorded.
					if(beginSlot[currentLength] <= beginSlot[i] && endSlot[currentLength] > beginSlot[i] && endSlot[currentLength] <= endSlot[i] && !prevStatus.equals("TR")) {
						isConflict = true;
						// The current range starts at or before the earlier one and ends inside
						// it. For example, current 36..40 against earlier 38..44 marks 36..43.
						for(k=beginSlot[currentLength];k<endSlot[i];k++) {
							status[k] = "CN";
						}
					}
					else if(beginSlot[currentLength] <= beginSlot[i] && endSlot[currentLength] > beginSlot[i] && endSlot[currentLength] > endSlot[i] && !prevStatus.equals("TR")) {
						isConflict = true;
						for(k=beginSlot[currentLength];k<endSlot[currentLength];k++) {
							status[k] = "CN";
						}
					}
					else if(beginSlot[currentLength] > beginSlot[i] && endSlot[currentLength] <= endSlot[i] && !prevStatus.equals("TR")) {
						isConflict = true;
						for(k=beginSlot[i];k<endSlot[i];k++) {
							status[k] = "CN";
						}
					}
					else if(beginSlot[currentLength] > beginSlot[i] && beginSlot[currentLength] < endSlot[i] && endSlot[currentLength] > endSlot[i] && !prevStatus.equals("TR")) {
						isConflict=true;
						for(k=beginSlot[i];k<endSlot[currentLength];k++) {
							status[k] = "CN";
						}
					}

					//This clause is to take care of this condition, where there is no conflit
					//and it is outside of the scope of the above conditions.
					else if(i==0 && !isConflict) {
						for(k=beginSlot[currentLength];k<endSlot[currentLength];k++) {
							if(isGrpAppt=='Y') {

								// A status entry is the status code, then "|", then a page link. A
								// switch value other than 'Y' or 'N' leaves the slot as it was.
								status[k]=currentStatus + "|" + "/ControllerServlet?PAGE_ID=SHMGA&ACTION=PROCESS&APPTID=" + apptId;
							}
							if(isGrpAppt=='N') {
								// A case number of 0 means there is no case, so the app number is
								// used in the link instead.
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
		int begHrs = sTime.getHours();
		int begMin = sTime.getMinutes();
		int startSlot;
		// Only minute 30 adds the half slot, so 8:45 gives slot 0, like 8:00. Times before 8:00
		// give negative slots. For example, 10:30 gives (10 - 8) * 2 + 1 = 5.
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
			// The query takes its office, unit and run date from this cargo.
			coll.add(cargo);
			groupTable = (ShFreeTimeSlotsCargo[])coll.select("findByRunDtUnitOfficeNum");
			if(groupTable==null || groupTable.length<=0){
				// With no rows, the caller gets this cargo back with only the office, unit and run
				// date set.
				return cargo;
			}
			return groupTable[0];
		}catch (Exception e) {
			log(7, "Exception in CalendarBO.getLeadTimeCalendar() " +e.getMessage());
			throw e;
		}
	}

}
