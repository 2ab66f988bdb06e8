package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoOfficesEmpofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeUnavaScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoOfficesEmpofficesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Builds per-slot views of a day and the HTML blocks of a calendar. A day starts at 8:00 and is
 * cut into 15-minute slots, slot = (hour - 8) * 4 + quarter, so 9:30 is slot 6.
 */
public class CalendarBO extends AbstractBO {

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

		// Only minutes 0, 15, 30 and 45 are mapped; any other minute value counts as quarter 0 of
		// its hour.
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
		// A start at or before 8 o'clock begins at slot 0 whatever its minutes. A start hour after
		// 17 gives an index past the bound, so nothing is written.
		if (startHrs <= 8) {
			startHrs = 8;
			startforLoop = 0;
		} else {
			startforLoop = (startHrs - 8) * 4 + hrsbegMin;
		}
		int endforLoop;
		// An end hour of 17 or later bounds the loop at 35. An end hour before 8 gives a negative
		// bound and an empty loop.
		if (endHrs >= 17) {
			endHrs = 17;
			endforLoop = 35;
		} else {
			endforLoop = (endHrs - 8) * 4 + hrsendMin;
		}
		// Example: 9:30 to 11:15 gives slots 6 to 12. finalArray needs at least 35 entries. Each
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
			endforLoop = 35;
		} else {
			endforLoop = (endHrs - 8) * 4 + hrsendMin;
		}
		// Same slot bounds as arrayPopulateSch, but here the existing entry is overwritten, not
		// prefixed.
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
			endforLoop = 35;
		} else {
			endforLoop = (endHrs - 8) * 4 + hrsendMin;
		}
		// Same bounds as the String overload. The sequence number is prefixed, so repeated calls
		// stack as "seq/seq/...".
		for (int i = startforLoop; i < endforLoop; i++) {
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
		isTimeInOffHrs = this.isTimeInOfficeHours(startTime, endTime);

		// startTime and endTime are the caller's objects and are changed in place when clipped to
		// 8:00 or 17:00.
		if (isTimeInOffHrs) {
			if (startTime.getHours() < 8) {
				startTime.setHours(8);
				startTime.setMinutes(0);
			}
			if (endTime.getHours() >= 17) {
				endTime.setHours(17);
				endTime.setMinutes(0);
			}
			int startslot = this.getStartSlot(startTime);
			// The loop stops before the slot getStartSlot gives for endTime, so that slot is left
			// unchanged.
			int endslot = this.getStartSlot(endTime);
			for (int i = startslot; i < endslot; i++) {
				finalArray[i] = description;
			}
		}
		return finalArray;
	}

	/**
	 * Returns Monday to Friday of the week holding selectedDate, each keeping its time of day. A
	 * Sunday counts as the end of its week and maps to the Monday six days earlier.
	 */
	public List getWeekDaysList(Timestamp selectedDate) throws Exception {

		ArrayList weekDayList = new ArrayList();
		Calendar convertCalendar = Calendar.getInstance();
		convertCalendar.setTimeInMillis(selectedDate.getTime());
		try {
			int daynumber = convertCalendar.get(Calendar.DAY_OF_WEEK);

			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday). daynumber becomes the days since
			// Monday, e.g. Wednesday 4 gives 2 and Sunday 1 gives 6.
			if (daynumber == 1)
				daynumber = daynumber + 5;
			else
				daynumber = daynumber - 2;
			// The largest value, 6 days = 518,400,000 ms, still fits in an int.
			int adjust = daynumber * 1000 * 60 * 60 * 24;

			Timestamp Monday = new Timestamp(selectedDate.getTime() - (adjust));
			for (int i = 0; i < 5; i++) {
				Timestamp weekDay = new Timestamp(Monday.getTime());
				// setDate is lenient, so a day past the month's end rolls into the next month.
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

			// An employee with no offices yields an empty list, never null.
			if (officeArray.length > 0) {
				for (int i = 0; i < officeArray.length; i++) {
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

			// sTime and eTime are the caller's objects and are clipped in place to 8:00 and 17:00.
			if (isTimeInOffHrs) {
				if (sTime.getHours() < 8) {
					sTime.setHours(8);
					sTime.setMinutes(0);
				}
				if (eTime.getHours() >= 17) {
					eTime.setHours(17);
					eTime.setMinutes(0);
				}

				int startSlot = this.getStartSlot(sTime);
				int noOfSlots = this.computeNoOfSlots(sTime.getHours(),
						sTime.getMinutes(), eTime.getHours(), eTime
								.getMinutes());
				// Adds one to each consecutive slot from the slot of sTime, so numberApptArray
				// must reach startSlot + noOfSlots - 1.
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
				// Labels look like "MON 14": the day name and the day of month only, with no
				// month.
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
			// weekList must hold at least five entries in Monday-to-Friday order, as
			// getWeekDaysList returns. Fewer raises IndexOutOfBoundsException, which is logged and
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
		// getYear counts from 1900 and getMonth from 0. There is no zero padding, so 7 March gives
		// "3/7/" followed by the year.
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

		// A null weekValue throws NullPointerException; an unknown word gives "".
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

		// "-1" for LAST is in line with Calendar's DAY_OF_WEEK_IN_MONTH, where a negative value
		// counts back from the month's end.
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
		// Values follow Calendar.DAY_OF_WEEK (Monday = 2 to Friday = 6). Weekend names and unknown
		// names give "".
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
		// The update clause sets i to 0 and then increments it, so every pass after the first
		// tests 1 <= list.size(); an empty list gets one pass that prints nothing.
		int counter = 0;
		// runs until printSimilarAppt has removed every entry from list
		for (int i = 0; i <= list.size(); i = 0, i++) {
			counter = 0;
			// Each pass copies list into newArray so printSimilarAppt can remove entries from list
			// while newArray is being iterated.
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
				// Only the leading entry of each snapshot is printed. printSimilarAppt removes the
				// entry with its own id, so list shrinks by at least one per pass.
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
		// Same loop shape as getAppoitmentsDetails: it ends only if printSimilarSchedule removes
		// at least the leading entry from list on every pass.
		int counter = 0;
		// runs until printSimilarSchedule has removed every entry from list
		for (int i = 0; i <= list.size(); i = 0, i++) {
			counter = 0;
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
		// Same loop shape as getAppoitmentsDetails: it ends only if printSimilarAppAssignUnava
		// removes at least the leading entry from list on every pass.
		int counter = 0;
		// runs until printSimilarAppAssignUnava has removed every entry from list
		for (int i = 0; i <= list.size(); i = 0, i++) {
			counter = 0;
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

		// Quarter-hour minutes become hundredths of an hour (30 becomes 50, i.e. 0.5), so hour +
		// minutes / 100 is decimal hours. Any other minute value is taken as raw hundredths.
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

		// Example: 9:30 to 11:15 gives top round(9.5 * 4) * 13 = 494 and height round(1.75 * 4) *
		// 13 = 91. Top counts from midnight, and the incoming top and height are ignored.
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
		// Same scale as printApptDetails: 13 units per 15-minute slot, with top counted from
		// midnight.
		height = Math.round((valueForHeightEndTime - valueForHeightStartTime) * 4) * 13;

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
		int numberOfSimilarAppt = 0;
		double left = 0;
		double width = 100;
		double top = 0;
		double height = 0;
		Iterator iterator = list.iterator();
		// Counts entries that overlap or start before the end of appoitmentCargo, plus one more
		// for the entry with its own id. The count splits the width, e.g. widthToFitIn 90 over 3
		// gives 30.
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
		// The leading appointment is always drawn at left 0. The top and height passed here are
		// recomputed inside printApptDetails.
		returnValue = returnValue
				+ ((printApptDetails(appoitmentCargo, 0, width, top, height)));

		Iterator iterator1 = list.iterator();

		// This iterates the snapshot list while removing from orgList, so the removals do not
		// disturb the loop.
		while (iterator1.hasNext()) {
			ShAppointmentsCargo element = (ShAppointmentsCargo) iterator1
					.next();
			if (checkForSimilarAppt(appoitmentCargo, element)) {
				left = left + width;
				returnValue = returnValue
						+ (printApptDetails(element, left, width, top, height));
				orgList.remove(element);
			} else if (checkForApptBeforeEndDate(appoitmentCargo, element)) {
				left = left + width;
				returnValue = returnValue
						+ (printApptDetails(element, left, width, top, height));
				orgList.remove(element);
			}
			// Meeting the leading appointment resets left to 0 and removes it from orgList, which
			// lets the caller's loop end.
			if (appoitmentCargo.getApptId() == element.getApptId()) {
				left = 0;
				orgList.remove(element);
			}

		}
		left = 0;
		width = 100;
		return returnValue;
	}

}
