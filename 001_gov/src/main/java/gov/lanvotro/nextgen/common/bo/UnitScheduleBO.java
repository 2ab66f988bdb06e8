/*
 * Manages unit schedules and unit appointments. It checks scheduling conflicts, validates units
 * and working days, and creates, updates, copies and deletes schedule rows. It also shapes
 * schedule and appointment data into per-day and per-slot arrays for calendar screens. Nearly
 * every method builds a cargo or parameter map, passes it to a collection's select, insert, update
 * or delete with a named query, and turns the returned cargo array into a Map, List or flag.
 * Create and maintain run the same guards in order (valid unit, then working day, then conflict)
 * before writing, and copying goes through copyUnitSchedule, which validates the date range before
 * delegating to copyUnitScheduleInternal. The class declares no fields, and each call builds its
 * own collections and cargos.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitAppointmentTypesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShRecurrenceCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShUnitAppointmentsCargo;
import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.common.cargo.custom.VMoUnitsUnitofficesCargo;
import gov.lanvotro.nextgen.common.collection.custom.MoEmployeesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitAppointmentTypesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitOfficesCollection;
import gov.lanvotro.nextgen.common.collection.custom.MoUnitsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShEmployeeScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShRecurrenceCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShUnitAppointmentsCollection;
import gov.lanvotro.nextgen.common.collection.custom.ShUnitScheduleCollection;
import gov.lanvotro.nextgen.common.collection.custom.VMoUnitsUnitofficesCollection;
import gov.lanvotro.nextgen.common.util.ALSOPUtil;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.RefTableData;
import gov.lanvotro.nextgen.framework.collection.custom.ReferenceTableCollection;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Expected rule failures come back as map entries or int flags. Unexpected errors are logged at
 * level 7 and then rethrown, wrapped, or turned into a failure code, depending on the method.
 */
public class UnitScheduleBO extends AbstractBO {


	/**
	 *
	 * Utility method that gets the conflicts for the unit schedule maintenance information on the screen.
	 * @param params Hashmap of the data collections and those needed for the date conditions
	 * @return true if a conflict exists or no dates were given, false otherwise
	 */
	
	public boolean getUnitScheduleConflict(Map params) throws Exception {

		ShUnitScheduleCollection uSchColl = new ShUnitScheduleCollection();
		try {

			// The conflict query receives the whole params map as its only argument.
			Object[] methodArgs = new Object[1];
			methodArgs[0] = params;
			// datesList must be present, because a null list throws here. An empty list skips the
			// query and returns true, which createUnitSchedule and maintainUnitSchedule report as
			// a conflict (code 2).
			ArrayList datesList = (ArrayList) params.get("datesList");
			if (datesList.size() > 0) {
				// Any returned row counts as a conflict, and the rows themselves are not
				// inspected.
				ShUnitScheduleCargo[] cargoArr = (ShUnitScheduleCargo[]) uSchColl.select("findByUnitScheduleConflict", methodArgs);
				if (cargoArr != null && cargoArr.length > 0)
					return true;
				else
					return false;
			} else
				return true;

		} catch (Exception e) {
			log(7, "Exception in UnitScheduleBO.getUnitScheduleConflict() " + e.getMessage());
			throw e;
		}
	}

	/**
	 *
	 * Utility method that gets the unit schedule conflicts for the unit schedule maintenance information on the screen.
	 * @param params Hashmap of the data collections and those needed for the date conditions
	 * @return Map result boolean as string and the conflict begin datetime if exists
	 */
	
	public Map getUnitSchedulingConflict(Map params) throws Exception {

		Map resultMap = new HashMap();
		ShUnitScheduleCollection unitScheduleColl = new ShUnitScheduleCollection();

		try {
			log(7, "In UnitScheduleBO :: getUnitSchedulingConflict(). ");
			Object[] methodArgs = new Object[1];
			methodArgs[0] = params;

			ArrayList datesList = (ArrayList) params.get("datesList");

			// With an empty datesList the returned map stays empty and has no result key, so
			// callers must not assume result is present.
			if (datesList.size() > 0) {
				ShUnitScheduleCargo[] cargoArr = (ShUnitScheduleCargo[]) unitScheduleColl.select("findByUnitSchedulingConflict",
						methodArgs);

				// Only the first conflicting row's begin time is reported, and result holds the
				// text true or false, not a Boolean.
				if (cargoArr != null && cargoArr.length > 0) {
					resultMap.put("result", "true");
					resultMap.put("conflictBeginDateTime", cargoArr[0].getEventBeginDatetime());
				} else
					resultMap.put("result", "false");
			}
			return resultMap;

		} catch (Exception e) {
			log(7, "Exception in UnitScheduleBO.getUnitSchedulingConflict() " + e.getMessage());
			throw e;
		}

	}

	/**
	 *
	 * Utility method that determines the conflicts for the unit appointment maintenance information on the screen.
	 * @param params Hashmap of the data collections and those needed for the date conditions
	 * @return Map results true or false if conflict exists
	 */
	
	public Map getUnitAppointmentConflict(Map params) throws Exception {

		ShUnitAppointmentsCollection unitAppointmentColl = new ShUnitAppointmentsCollection();
		Map resultMap = new HashMap();

		try {
			log(7, "In UnitScheduleBO :: getUnitAppointmentConflict(). ");
			Object[] methodArgs = new Object[1];
			methodArgs[0] = params;
			// Unlike the unit schedule checks, this method has no datesList guard, so the query
			// runs on every call.
			ShUnitAppointmentsCargo[] cargoArr = (ShUnitAppointmentsCargo[]) unitAppointmentColl.select(
					"findByUnitAppointmentConflict", methodArgs);

			if (cargoArr != null && cargoArr.length > 0) {
				resultMap.put("result", "true");
				resultMap.put("conflictBeginDateTime", cargoArr[0].getEventBeginDatetime());
			} else
				resultMap.put("result", "false");

			return resultMap;

		} catch (Exception e) {
			log(7, "Exception in UnitScheduleBO.getUnitAppointmentConflict() " + e.getMessage());
			throw e;
		}
	}

	/**
	 *
	 * Utility internal method used as supporting method for checking for an existing
	 * schedule and copying the unit schedule.
	 * @param param Hashmap of the data needed for the copy
	 * @return output indicator string for success or failure
	 */	
	public Map copyUnitScheduleInternal(Map param) throws Exception {
		ShUnitScheduleCollection uSchColl = new ShUnitScheduleCollection();
		Map output = new HashMap();
		try {

			Object[] methodArgs = new Object[1];
			methodArgs[0] = param;
			// The first query checks the target week. Any row found there means the copy would
			// overlap an existing schedule, so C is reported and nothing is copied.
			ShUnitScheduleCargo[] cargoArr = (ShUnitScheduleCargo[]) uSchColl.select("findForCopyUnitSchedule", methodArgs);
			if (cargoArr != null && cargoArr.length > 0) { //schedule already exists on copy to week
				output.put("MSG", "C");
			} else {
				uSchColl.clear();
				// The same argument array goes to the second query on the cleared collection. Y is
				// reported only when that query returns rows, and N otherwise.
				ShUnitScheduleCargo[] cargoArrIns = (ShUnitScheduleCargo[]) uSchColl.select(
						"findForPerformCopyUnitSchedule", methodArgs);
				if (cargoArrIns != null && cargoArrIns.length > 0) {
					output.put("MSG", "Y");
				} else {
					output.put("MSG", "N");
				}
			}

		} catch (Exception e) {
			// Exceptions are not rethrown here. They are logged with their stack trace and
			// reported as N, so callers see a failed copy rather than an error.
			output.put("MSG", "N");
			log(7, "Exception in UnitScheduleBO.copyUnitScheduleInternal()" + e.getMessage(), e);
		}
		return output;

	}

	/**
	 *
	 * Utility internal method used for updating the week array of the unit weekly view.
	 * @param beginDate Timestamp begin date of the week
	 * @param endDate Timestamp end date of the week
	 * @param unitNum unit number desired for the view
	 * @param vecCalendar list of the seven dates of the week
	 * @return weekArray updated array with the appropriate dates
	 */
	public List getInternalWeekArray(Timestamp beginDate, Timestamp endDate, long unitNum, List vecCalendar) throws Exception {
		ShUnitScheduleCollection uSchColl = new ShUnitScheduleCollection();
		ShUnitScheduleCargo uSchCargo = new ShUnitScheduleCargo();
		ArrayList weekArray = new ArrayList();
		// weekArraySwap holds one list per distinct day found in the query result, in result
		// order. weekArrayDate holds the seven dates of the week, and weekArray becomes the result
		// with one list per weekday.
		ArrayList weekArraySwap = new ArrayList();
		ArrayList weekArrayDate = new ArrayList();
		String tsNext = null;
		String tsPrev = null;

		ArrayList v = null;
		int count = 0;
		try {
			uSchCargo.setUnitNum(unitNum);
			uSchCargo.setEventBeginDatetime(beginDate);
			uSchCargo.setEventEndDatetime(endDate);
			uSchColl.setCargo(uSchCargo);
			// The cargo's unit number and begin and end datetimes are what select the week's rows.
			ShUnitScheduleCargo[] result = (ShUnitScheduleCargo[]) uSchColl.select("finByWeeklyUnitScheduleList");
			if (result != null && result.length > 0) {
				// Grouping relies on rows for the same day being adjacent, because only
				// consecutive rows with equal dates are merged. Example: rows dated D1, D1, D3
				// give groups [r0, r1] and [r2]. r0 starts a list, r1 joins it, r2 closes that
				// list into index 0 and starts a new one, and the final-row check stores the new
				// one at index 1.
				for (int i = 0; i < result.length; i++) {
					// Characters 0 to 9 of Timestamp.toString are the yyyy-mm-dd part, so the time
					// of day plays no part in grouping.
					tsNext = result[i].getEventBeginDatetime().toString().substring(0, 10);
					if ((tsNext != null) && (tsNext.equals(tsPrev))) {
						if (v != null) {
							v.add(result[i]);
						}
					} else {
						if (v == null) {
							v = new ArrayList();
						} else {
							weekArraySwap.add(count, v);
							count++;
							v = new ArrayList();
						}

						v.add(result[i]);
					}
					// The open list is stored here on the last row, because no later row with a
					// different date will close it. A single-row result is stored on its first and
					// only pass.
					if ((result.length - 1) == i) {
						weekArraySwap.add(count, v);
					}
					tsPrev = tsNext;
				}
			}
			
			Timestamp obj = null;
			// vecCalendar must hold at least seven Timestamps, and only the first seven are used.
			for (int i = 0; i < 7; i++) {
				obj = (Timestamp) vecCalendar.get(i);
				weekArrayDate.add(i, obj);
			}
			
			weekArray = new ArrayList();
			String sDate = "";
			int weekADSize = weekArrayDate.size();
			int weekASSize = weekArraySwap.size();
			// For each of the seven days, the group whose first row has the same yyyy-mm-dd prefix
			// is placed at that day's index. Days without a group get an empty list, so every day
			// has an entry.
			for (int i = 0; i < weekADSize; i++) {
				obj = (Timestamp) weekArrayDate.get(i);

				String sCompare = obj.toString();
				boolean bReturn = false;
				for (int j = 0; j < weekASSize; j++) {
					ArrayList vSwap = (ArrayList) weekArraySwap.get(j);
					sDate = ((ShUnitScheduleCargo) vSwap.get(0)).getEventBeginDatetime().toString().substring(0, 10);
					sCompare = sCompare.substring(0, 10);
					if (sDate != null && sCompare != null) {
						sDate = sDate.trim();
						sCompare = sCompare.trim();
					}
					if (sDate.equals(sCompare)) {
						weekArray.add(i, vSwap);
						bReturn = true;
					}
				}
				if (!bReturn) {
					weekArray.add(i, new ArrayList());
				}
			}
			return weekArray;
		} catch (Exception e) {
			log(7, "Exception in UnitScheduleBO.getInternalWeekArray() " + e.getMessage());
			throw e;
		}
	}

	/* check for the available days and
	 * then call copyUnitScheduleInternal to perform the copy
	 * and return
	 */
	
	public Map copyUnitSchedule(Map params) throws Exception {
		Map output = new HashMap();
		HashMap param= (HashMap)params ;
		try {

			// Timestamp.valueOf needs the yyyy-[m]m-[d]d hh:mm:ss[.f...] form, so each incoming
			// string must include a time part. A malformed string throws IllegalArgumentException,
			// which ends in the catch below.
			Timestamp cfBegDt = Timestamp.valueOf((String) param.get("cfBegDt"));
			Timestamp cfEndDt = Timestamp.valueOf((String) param.get("cfEndDt"));
			Timestamp ctBegDt = Timestamp.valueOf((String) param.get("ctBegDt"));

			// Unit numbers arrive as strings and must parse as longs. The params map must be a
			// HashMap because of the cast above.
			Long cfUnitNum = new Long((String) param.get("UnitNumber_CF"));
			Long ctUnitNum = new Long((String) param.get("UnitNumber_CT"));

			// The map is changed in place: the date strings are replaced by Timestamps and typed
			// unit numbers are added, so copyUnitScheduleInternal receives typed values. The casts
			// above expect strings, so each call needs a map that still holds the string forms.
			param.put("cfBegDt", cfBegDt);
			param.put("cfEndDt", cfEndDt);
			param.put("ctBegDt", ctBegDt);
			param.put("cfUnitNum", cfUnitNum);
			param.put("ctUnitNum", ctUnitNum);
			String dayDiff = "";
			// dayDiff is the whole-day offset from the source begin date to the target begin date,
			// passed on as text. For example, a Monday copied to the Monday two weeks later gives
			// 14.
			dayDiff = (new Long(getDayDiff(cfBegDt, ctBegDt))).toString();
			long allowedCopyDays = 31;

			// toCopyDays is the length of the source range in days: 0 for a single day, and 4 for
			// Monday through Friday.
			long toCopyDays = getDayDiff(cfBegDt, cfEndDt);
			boolean workingDay = true;
			// A single-day copy may land on any weekday but must land on a working day. Longer
			// ranges skip this check and keep workingDay true.
			if (toCopyDays == 0)
				workingDay = isWorkingDay(ctBegDt);
			// Ranges longer than a day must begin on the same weekday as the source, which
			// checkDays tests. Example: a Monday-to-Friday source (4 days) copied to a Tuesday
			// yields NA, while copied to a Monday it proceeds, as long as the range is at most 31
			// days.
			if (toCopyDays <= allowedCopyDays && (toCopyDays == 0 || checkDays(cfBegDt, ctBegDt)) && workingDay)
			{
				param.put("dayDiff", dayDiff);

				output = copyUnitScheduleInternal(param);

			} else {

				// D is set when the range exceeds 31 days, and NA otherwise. NW is set last and
				// replaces NA when a single-day target is not a working day.
				if (toCopyDays > allowedCopyDays)
					output.put("MSG", "D");
				else
					output.put("MSG", "NA");

				if (!workingDay)
					output.put("MSG", "NW");
			} //else ends
		} catch (Exception e) {
			// Failures, including parse errors, are rethrown wrapped in GenericRunTimeException,
			// with the original exception as the cause.
			output.put("MSG", "N");
			log(7, "UnitScheduleBO : copyUnitSchedule Exception " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return output;
	}

	/**
	 *
	 * Utility method that deletes unit schedule.
	 * @param params Hashmap of the data needed for deleting unit schedule
	 */	
	public void deleteUnitSchedule(Map params) throws GenericRunTimeException {
		try {
			// The caller supplies the already-populated collection under unitColl, and this method
			// only triggers its delete.
			ShUnitScheduleCollection unitColl = (ShUnitScheduleCollection) params.get("unitColl");
			unitColl.delete();
		} catch (Exception e) {
			log(7, "UnitScheduleBO : deleteUnitSchedule Exception " + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 *
	 * Utility method that creates unit schedule and checks for valid date information.
	 * @param params Hashmap of the data needed for creating unit schedule
	 * @return flag 1 is all complete correctly, 0 or any other number means there was a problem.
	 */	
	public int createUnitSchedule(Map params) {
		// Return codes: 1 success, 4 unit not valid for the reason code, 3 start time not on a
		// working day, 2 conflict or empty datesList, 0 insert failure or any other exception. The
		// checks run in that order and stop at the first failure.
		int flag = 1;
		try {
			String reasonCode = (String) params.get("reasonCode");
			// unitnum must be a Long, since any other type fails the cast and ends as 0.
			long unitNum = ((Long) params.get("unitnum")).longValue();
			if (!isValidUnit(unitNum, reasonCode)) {
				return 4;
			}

			Timestamp stime = (Timestamp) params.get("stime");
			if (!isWorkingDay(stime))
				return 3;

			// overridekey is removed from the caller's map before the conflict check, so it is
			// absent from the map the conflict query receives.
			params.remove("overridekey");

			if (getUnitScheduleConflict(params))
				return 2;

			ShUnitScheduleCollection shUnitColl = (ShUnitScheduleCollection) params.get("unitEvents");

			try {
				// An insert failure is logged and turned into 0 instead of being thrown.
				shUnitColl.insert();
			} catch (Exception e) {
				log(7, "UnitScheduleBO : createUnitSchedule Exception " + e);
				flag = 0;
			}
		} catch (Exception e) {
			log(7, "UnitScheduleBO : createUnitSchedule Exception " + e);
			return 0;
		}
		return flag;
	}

	/**
	 *
	 * Utility method that maintains unit schedule information.
	 * @param params Hashmap of the data needed for unit schedule maintenance
	 * @return flag 1 is all complete correctly, 0 or any other number means there was a problem.
	 * @throws Exception
	 */	
	public int maintainUnitSchedule(Map params) throws Exception {

		try {
			// Uses the same return codes and check order as createUnitSchedule, with three
			// differences. overridekey stays in the map, the collection is updated rather than
			// inserted, and exceptions from the checks are rethrown instead of returning 0.
			int flag = 1;
			String reasonCode = (String) params.get("reasonCode");
			long unitNum = ((Long) params.get("unitnum")).longValue();
			if (!isValidUnit(unitNum, reasonCode)) {
				return 4;
			}
			Timestamp stime = (Timestamp) params.get("stime");
			if (!isWorkingDay(stime))
				return 3;

			if (getUnitScheduleConflict(params)) {
				return 2;
			}

			ShUnitScheduleCollection shUnitScheduleCollection = (ShUnitScheduleCollection) params.get("unitEvents");
			try {
				// An update failure is logged and reported as 0.
				shUnitScheduleCollection.update();
			} catch (Exception e) {
				log(7, "UnitScheduleBO : maintainUnitSchedule Exception " + e);
				flag = 0;
			}
			return flag;

		} catch (Exception e) {
			log(7, "UnitScheduleBO : maintainUnitSchedule Exception " + e);
			throw e;
		}
	}

	/**
	 *
	 * Utility method that creates information for the weekly view.
	 * @param params Hashmap of the data needed for the unit weekly view
	 * @return answer Hashmap with vecCalendar, unitNumber and array object for the view, including unit naem.
	 * @throws Exception
	 */	
	public Map getWeekView(Map params) throws Exception {
		HashMap answer = new HashMap();

		ArrayList vecCalendar = new ArrayList();
		FwCalendar cal = FwCalendar.getInstance();
		FwDate calendar = null;
		try {

			// params must carry an employee collection under empColl with its search criteria
			// already set. The unit comes from the first employee found, and an empty result
			// throws.
			MoEmployeesCollection moEmployeesCollection = (MoEmployeesCollection) params.get("empColl");

			long unitNum = 1001L;
			String unitName = "";
			try {
				MoEmployeesCargo[] moEmployeeResultsCargo = (MoEmployeesCargo[]) moEmployeesCollection
						.select("findBySearchCriteria");
				unitNum = moEmployeeResultsCargo[0].getUnitNum();

				MoUnitsCollection moUnitsCollection = new MoUnitsCollection();
				Long longUnitNum = new Long(unitNum);
				Object[] objParams = new Object[1];
				objParams[0] = longUnitNum;
				MoUnitsCargo[] moUnitsCargoArr = (MoUnitsCargo[]) moUnitsCollection.select("findByUnitNum", objParams);
				if (moUnitsCargoArr.length > 0) {
					unitName = moUnitsCargoArr[0].getUnitName();
					// A name whose trimmed length exceeds five is cut to its first five
					// characters.
					if (unitName != null && unitName.trim().length() > 5)
						unitName = unitName.substring(0, 5);

				}
				log(7, "Unit Name is : " + unitName);
			} catch (Exception e) {
				throw e;
			}

			// year, month and day are strings, and if any of them is null getWeekDate uses today
			// instead.
			Map weekDatehash = getWeekDate((String) params.get("year"), (String) params.get("month"), (String) params
					.get("day"));
			weekDatehash.put("unitNum", new Long(unitNum));

			Timestamp ts = (Timestamp) weekDatehash.get("begindate");
			// The deprecated getters make getMonth zero-based and getYear count from 1900, so the
			// text is month/day/year. It carries no time of day.
			String calDate = (ts.getMonth() + 1) + "/" + (ts.getDate()) + "/" + (ts.getYear() + 1900);
			log(7, "UnitScheduleBO::getWeekView::calDate" + calDate);
			calendar = cal.getDate(calDate);
			vecCalendar.add(calendar.getTimestamp());

			// Six more one-day steps after begindate give the seven dates from Sunday through
			// Saturday.
			for (int i = 1; i <= 6; i++) {
				calendar.add(Calendar.DATE, 1);
				vecCalendar.add(calendar.getTimestamp());
			}
			List arrayObj = getInternalWeekArray((Timestamp) weekDatehash.get("begindate"), (Timestamp) weekDatehash
					.get("enddate"), ((Long) weekDatehash.get("unitNum")).longValue(), vecCalendar);

			// Result keys: Unit_Results_Dates (the seven dates), unitNum, Unit_Results_coll (seven
			// per-day lists from getInternalWeekArray) and unitName.
			answer.put("Unit_Results_Dates", vecCalendar);
			answer.put("unitNum", new Long(unitNum));
			answer.put("Unit_Results_coll", arrayObj);
			answer.put("unitName", unitName);
			return answer;
		} catch (Exception e) {
			log(7, "UnitScheduleBO : getWeekView Exception Occurred.");
			throw e;
		}

	}

	/**
	 *
	 * Utility method that gets the creates the week dates.
	 * @param year string representing the year
	 * @param month string representing the month
	 * @param day string representing the day
	 * @return week Map of the week dates for get week view
	 */		
	
	private Map getWeekDate(String year, String month, String day) {
		try {
			HashMap week = new HashMap();
			FwCalendar cal = FwCalendar.getInstance();

			FwDate calendar1 = cal.getDate();
			FwDate calendar = null;

			String calDate = null;
			// All three parts must be non-null for the requested date to be used; otherwise the
			// current date is used.
			if (year != null && month != null && day != null) {
				calDate = month + "/" + day + "/" + year;
				calendar = cal.getDate(calDate);
				// The current hour, minute and second are copied onto the requested date.
				calendar.set(Calendar.HOUR, calendar1.getHour());
				calendar.set(Calendar.MINUTE, calendar1.getMinute());
				calendar.set(Calendar.SECOND, calendar1.getSecond());
			} else {
				calendar = cal.getDate();
			}

			log(7, "getWeekDate::" + calendar.getTimestamp());
			// DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), and each branch steps back weekday
			// minus one days to reach Sunday. For example, Wednesday (4) moves back 3, and Sunday
			// needs no branch.
			int weekday = calendar.get(Calendar.DAY_OF_WEEK);
			if (weekday == 2)//monday
				calendar.add(Calendar.DATE, -1);
			if (weekday == 3)//tuesday
				calendar.add(Calendar.DATE, -2);
			if (weekday == 4)//wednesday
				calendar.add(Calendar.DATE, -3);
			if (weekday == 5)//thursday
				calendar.add(Calendar.DATE, -4);
			if (weekday == 6)//friday
				calendar.add(Calendar.DATE, -5);
			if (weekday == 7)//saturday
				calendar.add(Calendar.DATE, -6);

			Timestamp tstamp = calendar.getTimestamp();

			// The end date is the Saturday six days after the Sunday begin date, at the same time
			// of day.
			calendar.add(Calendar.DATE, 6);
			Timestamp tstamp1 = calendar.getTimestamp();
			calendar.add(Calendar.DATE, -7);
			week.put("begindate", tstamp);
			week.put("enddate", tstamp1);

			return week;

		} catch (Exception e) {
			// Any failure is logged and null is returned instead of a map.
			log(7, "UnitScheduleBO:getWeekDate() Exception Occurred" + e.getMessage(), e);
			return null;
		} //catch
	} //getWeekDate

	/**
	 *
	 * Utility method that gets the list of units based on the office.
	 * @param officeNum long value of the office number
	 * @return vMoUnitsUnitofficesCargoArr cargo array of the unit information
	 * @throws Exception
	 */		
	public VMoUnitsUnitofficesCargo[] getUnitByOffice(long officeNum) throws Exception {
		try {
			VMoUnitsUnitofficesCargo[] vMoUnitsUnitofficesCargoArr = null;
			VMoUnitsUnitofficesCargo vMoUnitsUnitofficesCargo = new VMoUnitsUnitofficesCargo();
			// The query gets a cargo that carries only the office number.
			vMoUnitsUnitofficesCargo.setOfficeNum(officeNum);

			VMoUnitsUnitofficesCollection vMoUnitsUnitofficesCollection = new VMoUnitsUnitofficesCollection();
			vMoUnitsUnitofficesCollection.setCargo(vMoUnitsUnitofficesCargo);
			vMoUnitsUnitofficesCargoArr = (VMoUnitsUnitofficesCargo[]) vMoUnitsUnitofficesCollection
					.select("findByOfficeNum");

			return vMoUnitsUnitofficesCargoArr;
		} catch (Exception e) {
			log(7, "" + e);
			throw e;
		}

	}

	/**
	 *
	 * Utility method that checks to see if the unit is valid.
	 * @param unitNum long value of the unit number
	 * @param apptCd string value of the appointment code
	 * @return flag true if valid, false if not
	 * @throws Exception
	 */	
	public boolean isValidUnit(long unitNum, String apptCd) throws Exception {

		boolean flag = false;
		try {
			boolean checkFromDB = false;
			// The APPOINTMENTTYPE reference table decides whether the code needs a per-unit
			// database check. Codes that are not in it are accepted without a lookup.
			ReferenceTableCollection table = FwReferenceTableManager
					.getReferenceTableData(true, "APPOINTMENTTYPE");

			RefTableData[] items = table.getRefTableData();
			// The loop starts at index 1, so the entry at index 0 is never compared. apptCd must
			// be non-null.
			for (int i = 1; i < items.length; i++) {
				String code = items[i].getRefrTableCode();

				if (apptCd.trim().equalsIgnoreCase(code.trim())) {
					checkFromDB = true;
					break;
				}
			}

			if (checkFromDB) {
				MoUnitAppointmentTypesCargo moUnitAppointmentTypesCargo = new MoUnitAppointmentTypesCargo();
				MoUnitAppointmentTypesCargo[] moUnitAppointmentTypesCargoArr;
				MoUnitAppointmentTypesCollection moUnitAppointmentTypesCollection = new MoUnitAppointmentTypesCollection();

				moUnitAppointmentTypesCargo.setApptTypeCd(apptCd);
				moUnitAppointmentTypesCargo.setUnitNum(unitNum);
				// Only non-voided (N) assignments of this appointment type to this unit are
				// searched.
				moUnitAppointmentTypesCargo.setVoidSw('N');
				moUnitAppointmentTypesCollection.setCargo(moUnitAppointmentTypesCargo);
				moUnitAppointmentTypesCargoArr = (MoUnitAppointmentTypesCargo[]) moUnitAppointmentTypesCollection.select("findByLogicalPrimaryKey");

				// A found row with unit number 0 makes the unit invalid, and any other found row
				// makes it valid. When no row is found, flag stays false.
				if (moUnitAppointmentTypesCargoArr != null && !(moUnitAppointmentTypesCargoArr.length == 0)) {

					if (moUnitAppointmentTypesCargoArr[0].getUnitNum() == 0) {
						flag = false;
						return flag;
					} else {
						flag = true;
					}
				}
			} else {

				flag = true;
			}
		} catch (Exception e) {
			log(7, "UnitScheduleBO:isValidUnit() Exception Occurred ");
			throw e;
		}
		return flag;
	}

	/**
	 *
	 * Utility method that updates the NBF time.
	 * @param unitNum string value of the unit number
	 * @param otpt Hashmap of the beginning and ending time
	 * @throws Exception
	 */	
	public void setNBF(String unitNum, Map otpt) throws Exception {
		try {
			log(7, "inside setNBF starting...");
			WorkerScheduleBO wbObject = new WorkerScheduleBO();
			// Each employee returned for the unit with the 'U' argument gets the BEG_TM and END_TM
			// values from otpt through WorkerScheduleBO.setNBFTime, one call per employee.
			List v = wbObject.getEmployees(unitNum, 'U');
			int vSize = v.size();
			String emp = "";
			String office = "";
			for (int l = 0; l < vSize; l++) {
				emp = String.valueOf(((VMoEmployeeSearchCargo) v.get(l)).getT1EmpId());
				office = String.valueOf(((VMoEmployeeSearchCargo) v.get(l)).getOfficeNum());

				HashMap input = new HashMap();
				// The ids go to text and back, so the map carries the employee id as a Long and
				// the office number twice: as trimmed text under officeNum and as a Long under
				// BDofficeNum.
				input.put("empId", new Long(emp.trim()));
				input.put("officeNum", office.trim());
				input.put("BDofficeNum", new Long(office.trim()));
				input.put("apptStTime", otpt.get("BEG_TM"));
				input.put("apptEdTime", otpt.get("END_TM"));

				wbObject.setNBFTime(input);
			}
		} catch (Exception e) {
			log(7, "setNBF exception::" + e.getMessage());
			throw e;
		}

	}

	/**
	 *
	 * Utility method that re-sets the NBF time for unit specific appointments only.
	 * @param unitNum string value of the unit number
	 * @param tFrom Timestamp beginning time
	 * @param tTo Timestamp ending time
	 * @throws Exception
	 */		
	public void resetNBFforUnit(String unitNum, Timestamp tFrom, Timestamp tTo) throws Exception {
		try {
			log(7, "inside resetNBFforUnit starting...");
			WorkerScheduleBO wbObject = new WorkerScheduleBO();
			List v = wbObject.getEmployees(unitNum, 'U');
			int vSize = v.size();
			String emp = "";
			String office = "";
			for (int l = 0; l < vSize; l++) {
				emp = String.valueOf(((VMoEmployeeSearchCargo) v.get(l)).getT1EmpId());
				office = String.valueOf(((VMoEmployeeSearchCargo) v.get(l)).getOfficeNum());

				HashMap input = new HashMap();
				input.put("empId", new Long(emp.trim()));
				input.put("officeNum", office.trim());
				input.put("BDofficeNum", new Long(office.trim()));
				// Unlike setNBF, the times come from the parameters, and the map also carries an
				// appointment type code.
				input.put("apptStTime", tFrom);
				input.put("apptEdTime", tTo);
				input.put("apptTypeCd", "A"); //only for appointments

				wbObject.resetNBFTime(input);
			}
			log(7, "inside resetNBFforUnit Done.");
		} catch (Exception e) {
			log(7, "resetNBFforUnit exception::" + e.getMessage());
			// Failures here are wrapped in GenericRunTimeException, while setNBF and setNBFforUnit
			// rethrow the original exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 *
	 * Utility method that calls a worker schedule business object and updates the NBF time for a unit.
	 * @param unitNum string value of the unit number
	 * @throws Exception
	 */		
	public void setNBFforUnit(String unitNum) throws Exception {
		try {
			log(7, "inside setNBFforUnit starting...");
			WorkerScheduleBO wbObject = new WorkerScheduleBO();
			List v = wbObject.getEmployees(unitNum, 'U');
			// The whole employee list goes to WorkerScheduleBO in a single call rather than one
			// call per employee.
			wbObject.setAllNBF(v);
		} catch (Exception e) {
			log(7, "setNBFforUnit exception::" + e.getMessage());
			throw e;
		}

	}

	/**
	 *
	 * Utility method that checks for a working day (not Saturday or Sunday)
	 * @param date Timestamp date to be checked
	 * @return flag true if a working day, false if not.
	 */	
	private boolean isWorkingDay(Timestamp date) {
		FwCalendar calIns = FwCalendar.getInstance();
		if (date != null) {
			// Only month, day and year go into the text, so the time of day has no effect on the
			// result.
			String calDate = (date.getMonth() + 1) + "/" + (date.getDate()) + "/" + (date.getYear() + 1900);
			FwDate cal = calIns.getDate(calDate);
			log(7, "isWorkingDay::cal::" + cal.getTimestamp());
			int dayOfWeek = cal.get(Calendar.DAY_OF_WEEK);
			--dayOfWeek; //Calender starts weeks with sunday = 1, java sdk using 0

			if ((dayOfWeek == 0) || (dayOfWeek == 6))
				//sat,sun are not allowed
				return false;

			return true;
		}
		// A null date counts as not a working day.
		return false;
	}

	/**
	 *
	 * Utility method that gets the difference between two day dates.
	 * @param cFBegDt Timestamp copy from begin date
	 * @param cTBegDt Timestamp copy to begin date
	 * @return dd date difference in days
	 */	
	private long getDayDiff(Timestamp cFBegDt, Timestamp cTBegDt) {
		// Adding the default time zone's offset difference corrects for daylight-saving changes
		// between the two instants before whole days are taken. Example: Sunday midnight to the
		// next Sunday midnight across a spring-forward change is seven days minus one hour in
		// milliseconds. The later offset is one hour larger, so t becomes exactly seven days and
		// dd is 7.
		long t = cTBegDt.getTime() - cFBegDt.getTime();
		t += TimeZone.getDefault().getOffset(cTBegDt.getTime()) - TimeZone.getDefault().getOffset(cFBegDt.getTime());
		// Integer division truncates toward zero, so partial days are dropped: 36 hours gives 1,
		// and a target earlier than the source gives a negative count.
		long dd = t / 1000 / 60 / 60 / 24;
		return dd;
	}

	/**
	 *
	 * Utility method that checks if two day dates are the same day.
	 * @param cFBegDt Timestamp copy from begin date
	 * @param cTBegDt Timestamp copy to begin date
	 * @return day value of days same flag.
	 */		
	private boolean checkDays(Timestamp cFBegDt, Timestamp cTBegDt) {
		boolean daysSame = false;

		// Timestamp.getDay returns the local weekday, from 0 for Sunday to 6 for Saturday, so only
		// the weekday is compared and never the date.
		if (cFBegDt.getDay() == cTBegDt.getDay()) {
			daysSame = true;
		}

		return daysSame;

	}
	
	/**
	 *
	 * Utility method that gets the block code for the unit when selecting a time from the weekly view.
	 * @param param unit schedule sequence number
	 * @param unitNum unit number
	 */	
	public Map getUnitBlockCode(long param, long unitNum) throws Exception {
		ShUnitScheduleCargo uSchCargo = new ShUnitScheduleCargo();
		ShUnitScheduleCollection uSchColl = new ShUnitScheduleCollection();
		HashMap output = new HashMap();
		try {

			uSchCargo.setUnitSchdSeqNum(param);

			uSchCargo.setUnitNum(unitNum);
			uSchColl.setCargo(uSchCargo);
			// Only the first row's block code is returned. With no rows the map is empty and
			// BLOCK_CD is absent.
			ShUnitScheduleCargo[] result = (ShUnitScheduleCargo[]) uSchColl.select("findByUnitBlockCode");
			if (result != null && result.length > 0) {
				output.put("BLOCK_CD", result[0].getBlockCd());
			}
			return output;
		} catch (Exception e) {
			log(7, "getUnitBlockCode exception::" + e.getMessage());
			throw e;
		}

	}

	/**
	 * Returns the office's opening and closing hour and minute as text under beginHr, beginMn,
	 * endHr and endMn.
	 */
	public Map getOfficeTiming(long officeNum) throws Exception {

		HashMap hReturn = new HashMap();

		try {

			FwCalendar cal = FwCalendar.getInstance();
			Object[] objParams = new Object[1];
			MoOfficesCargo moOfficesCargo = new MoOfficesCargo();
			MoOfficesCollection moOfficeColl = new MoOfficesCollection();
			moOfficesCargo.setOfficeNum(officeNum);
			moOfficeColl.setCargo(moOfficesCargo);
			objParams[0] = moOfficeColl.getCargo();
			MoOfficesCargo[] cargoArray = null;
			cargoArray = (MoOfficesCargo[]) moOfficeColl.select("findByOfficeNumber", objParams);
			// myCalendar only serves to split the stored office hours into hour-of-day and minute
			// fields.
			FwDate myCalendar = cal.getDate();
			log(7, "getOfficeTiming::" + myCalendar.getTimestamp());
			// A null result leaves the map empty; otherwise the first office row is used.
			if (cargoArray != null) {
				MoOfficesCargo moCargo = cargoArray[0];
				Timestamp hFrom = moCargo.getHoursFrom();
				Timestamp hTo = moCargo.getHoursTo();

				myCalendar.setTime(hFrom);

				String sbeginHr = "";
				String sbeginMn = "";
				String sendHr = "";
				String sendMn = "";

				// Zero is written as 00, and other values are not padded. So 8:30 gives beginHr 8
				// and beginMn 30, and 9:05 gives 9 and 5.
				if (myCalendar.get(Calendar.HOUR_OF_DAY) == 0) {
					sbeginHr = "00";
				} else {
					sbeginHr = "" + myCalendar.get(Calendar.HOUR_OF_DAY);
				}
				if (myCalendar.get(Calendar.MINUTE) == 0) {
					sbeginMn = "00";
				} else {
					sbeginMn = "" + myCalendar.get(Calendar.MINUTE);
				}

				hReturn.put("beginHr", sbeginHr);
				hReturn.put("beginMn", sbeginMn);

				myCalendar.setTime(hTo);
				if (myCalendar.get(Calendar.HOUR_OF_DAY) == 0) {
					sendHr = "00";
				} else {
					sendHr = "" + myCalendar.get(Calendar.HOUR_OF_DAY);
				}
				if (myCalendar.get(Calendar.MINUTE) == 0) {
					sendMn = "00";
				} else {
					sendMn = "" + myCalendar.get(Calendar.MINUTE);
				}
				hReturn.put("endHr", sendHr);
				hReturn.put("endMn", sendMn);
			}
			return hReturn;
		} catch (Exception e) {
			log(7, "getOfficeTiming exception::" + e.getMessage());
			throw e;
		}
	}

 	/**
      * returns Map of  array of unit schedule information.
      * @param unitNum string value of a unit number
      * @param selectedDate Timestamp of the selected date
      * @return unitSchMap Map of various values needed for the unit schedule
      */
    public Map getUnitScheduleList(String unitNum, Timestamp selectedDate) throws Exception{
    	
		String description = null;
		HashMap unitSchMap = new HashMap();
		long unitNumber = Long.parseLong(unitNum);
		// There are 36 slots, each starting as Empty/Empty. CalendarBO.arrayPopulateSch fills the
		// slots covered by each schedule row's time span.
		String[] unitSchArray = new String[36];
		for (int i = 0; i < unitSchArray.length; i++) {
			unitSchArray[i] = "Empty/Empty";
		}
		
		// recurSeqArray uses the same 36 slots for each row's recurrence sequence number,
		// defaulting to 0/0.
		String[] recurSeqArray = new String[36];
		for (int i = 0; i < recurSeqArray.length; i++) {
			recurSeqArray[i] = "0/0";
		}
		
		long recurSeqNum = 0;
		
		CalendarBO calBO = new CalendarBO();
		try {
			ShUnitScheduleCargo cargo = new ShUnitScheduleCargo();
			cargo.setUnitNum(unitNumber);
			cargo.setEventBeginDatetime(selectedDate);

			ShUnitScheduleCollection coll = new ShUnitScheduleCollection();
			coll.setCargo(cargo);

			ShUnitScheduleCargo[] shUnitScheduleArray = (ShUnitScheduleCargo[]) coll.select("findByUnitSchedule");

			if (shUnitScheduleArray != null && shUnitScheduleArray.length > 0) {

				for (int i = 0; i < shUnitScheduleArray.length; i++) {
					Timestamp sTime = null;
					// The begin and end times are cloned, so the slot filling works on copies
					// rather than on the cargo's own Timestamps.
					sTime = (Timestamp) shUnitScheduleArray[i].getEventBeginDatetime().clone();
					Timestamp eTime = null;
					eTime = (Timestamp) shUnitScheduleArray[i].getEventEndDatetime().clone();

					// Block code B gives Blocked, and block code A takes its text from the reason
					// code. A row that matches none of these keeps the previous row's description,
					// or null for the first row.
					if (shUnitScheduleArray[i].getBlockCd().equalsIgnoreCase("B")) {
						description = "Blocked";
					}
					if (shUnitScheduleArray[i].getBlockCd().equalsIgnoreCase("A")) {
						if (shUnitScheduleArray[i].getReasonCd().equalsIgnoreCase("A")) {
							description = "Application";
						}
						if (shUnitScheduleArray[i].getReasonCd().equalsIgnoreCase("C")) {
							description = "Change";
						}
						if (shUnitScheduleArray[i].getReasonCd().equalsIgnoreCase("R")) {
							description = "Redeter";
						}
						if (shUnitScheduleArray[i].getReasonCd().equalsIgnoreCase("W")) {
							description = "WoRC";
						}
					}

					unitSchArray = calBO.arrayPopulateSch(sTime, eTime, description, unitSchArray);
					recurSeqNum = shUnitScheduleArray[i].getRecurSeqNum();
					recurSeqArray = calBO.arrayPopulateSch(sTime, eTime, recurSeqNum, recurSeqArray);

				}
				// Both branches store the same two keys, so a successful call returns unitSchArray
				// and recurSeqArray.
				unitSchMap.put("unitSchArray", unitSchArray);
				unitSchMap.put("recurSeqArray", recurSeqArray);
			} else {
				unitSchMap.put("unitSchArray", unitSchArray);
				unitSchMap.put("recurSeqArray", recurSeqArray);

			}
			return unitSchMap;
		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getEmployeeScheduleList() " + e.getMessage());
			throw e;
		}
	}
    
    /**
     * returns Map of  array of unit appointment information.
     * @param unitNum string value of a unit number
     * @param selectedDate Timestamp of the selected date
     * @return unitApptMap Map of various values needed for the unit appointments
     */
    public Map getUnitAppointmentList(String unitNum, Timestamp selectedDate) throws Exception{
    	
		HashMap unitApptMap = new HashMap();
		long unitNumber = Long.parseLong(unitNum);
		String appointType = "Empty";
		// There are 18 slots for appointment codes, each starting as Empty. apptIdArray and
		// numberApptsArray use the same 18 slots for recurrence ids and per-slot counts.
		String[] apptArray = new String[18];
		for (int i = 0; i < 18; i++) {
			apptArray[i] = "Empty";
		}
		
		String[] apptIdArray = new String[18];
		for (int i = 0; i < apptIdArray.length; i++) {
			apptIdArray[i] = "0";
		}
		
		CalendarBO calBO = new CalendarBO();
		try {
			ShUnitAppointmentsCargo cargo = new ShUnitAppointmentsCargo();
			cargo.setUnitNum(unitNumber);
			cargo.setEventBeginDatetime(selectedDate);
			int[] numberApptsArray = new int[18];
			for (int i = 0; i < 18; i++) {
				numberApptsArray[i] = 0;
			
			}
			ShUnitAppointmentsCollection coll = new ShUnitAppointmentsCollection();
			coll.setCargo(cargo);
			ShUnitAppointmentsCargo[] shUnitApptsArray = (ShUnitAppointmentsCargo[]) coll.select("findByUnitAppointments");
			// The length is read without a null check, so the query must return an array, even an
			// empty one.
			Debug.println("ShAppointmentsArray Length.....from getAppointmentWeek of CalendarBO" + shUnitApptsArray.length);
			if (shUnitApptsArray.length > 0) {

				for (int i = 0; i < shUnitApptsArray.length; i++) {

					// Times are first widened to half-hour boundaries, then cloned before
					// CalendarBO fills the slots.
					shUnitApptsArray[i] = getNewShAppointmentsArray(shUnitApptsArray[i]);
					// The recurrence sequence number serves as the appointment id in apptIdArray.
					String appointId = String.valueOf(shUnitApptsArray[i].getRecurSeqNum());
					appointType = shUnitApptsArray[i].getAppointmentCd();
					Timestamp sTime=null;
					sTime = (Timestamp)shUnitApptsArray[i].getEventBeginDatetime().clone();
					Timestamp eTime=null;
					eTime = (Timestamp)shUnitApptsArray[i].getEventEndDatetime().clone();
					
					
					apptIdArray = calBO.arrayPopulateApp(sTime, eTime, appointId, apptIdArray);
					apptArray = calBO.arrayPopulateApp(sTime, eTime, appointType, apptArray);
					numberApptsArray	=	calBO.getNumberApptsPerTimeSlot(sTime, eTime,numberApptsArray);
				}
				// As in getUnitScheduleList, both branches store the same keys: apptArray,
				// apptIdArray and numOfAppts.
				unitApptMap.put("apptArray", apptArray);
				unitApptMap.put("apptIdArray", apptIdArray);
				unitApptMap.put("numOfAppts", numberApptsArray);
			
			} else {
				
				unitApptMap.put("apptArray", apptArray);
				unitApptMap.put("apptIdArray", apptIdArray);
				unitApptMap.put("numOfAppts", numberApptsArray);
		
			}

			
			return unitApptMap;
		} catch (Exception e) {
			log(7, "Exception in CalendarBO.getAppointmentWeek() " + e.getMessage());
			throw e;
		}
	}
    
    /**
     * Widens a unit appointment to half-hour boundaries in place. A begin at :15 or :45 moves back
     * 15 minutes, and an end at :15 or :45 moves forward 15. Example: 9:15 to 10:45 becomes 9:00
     * to 11:00, because setMinutes(60) rolls into the next hour. Despite its indentation, the end
     * check runs for every row, independent of the begin check. The same cargo is returned,
     * changed.
     */
    private ShUnitAppointmentsCargo getNewShAppointmentsArray(ShUnitAppointmentsCargo oldCargo){
		
		Timestamp begTime=oldCargo.getEventBeginDatetime();
		Timestamp endTime=oldCargo.getEventEndDatetime();
		if (begTime.getMinutes()== 15 || begTime.getMinutes()== 45)
			begTime.setMinutes(begTime.getMinutes()- 15);
			if (endTime.getMinutes()== 15 || endTime.getMinutes()== 45)
			endTime.setMinutes(endTime.getMinutes()+ 15);
		oldCargo.setEventBeginDatetime(begTime);
		oldCargo.setEventEndDatetime(endTime);
		return oldCargo;
	}
		
	/**
	 * Formats a 24-hour time as 12-hour text without padding: (14, 5) gives 2:5PM, (12, 30) gives
	 * 12:30PM and (0, 0) gives 0:0AM.
	 */
	public String getTime(int hours, int minutes){
		
		String time="";
		if (hours > 12){
			time = String.valueOf(hours-12)+ ":"+ String.valueOf(minutes) + "PM"; 
		}
		else if (hours == 12){
				time = String.valueOf(hours)+ ":"+ String.valueOf(minutes) + "PM";
		}
		
		else if (hours<12){
				time = String.valueOf(hours)+ ":"+ String.valueOf(minutes) + "AM";
		}
		
		return time;
	
	}
    
 	/**
 	 * Lists the unit numbers that the findByNextUnit query returns for the given unit's primary
 	 * office, or an empty list when none are found. Failures are wrapped in
 	 * GenericRunTimeException with the message only, not the cause.
 	 */
 	public List getUnitsList(long unitNum) throws GenericRunTimeException {
		List unitNumbers = new ArrayList();
		try{
			long primaryOffNum = getPrimaryOfficeNum(unitNum);
			MoUnitOfficesCollection unitColl = new MoUnitOfficesCollection();
			MoUnitOfficesCargo moUnitOfficesCargo = new MoUnitOfficesCargo();
			MoUnitOfficesCargo[] moUnitOfficesArray = null;
			moUnitOfficesCargo.setOfficeNum(primaryOffNum);
		
			Object []params2 = new Object[1];
			params2[0] = moUnitOfficesCargo;
			moUnitOfficesArray = (MoUnitOfficesCargo[]) unitColl.select("findByNextUnit", params2);
			if (
					moUnitOfficesArray != null
					&& moUnitOfficesArray.length > 0){
				Debug.println("moUnitOfficesArray in UnitScheduleBO:getUnitsList" + moUnitOfficesArray.length);
				for(int i=0;i<moUnitOfficesArray.length;i++){
					unitNumbers.add( new Long(moUnitOfficesArray[i].getUnitNum()));
				}
					
			}
		}catch(Exception e){
			Debug.println("Exception in UnitScheduleBO:getUnitsList" + e);
			throw new GenericRunTimeException("Exception in UnitScheduleBO:getUnitsList" + e.getMessage());
		}
		 return unitNumbers;
	}
	
	/**
	 * Deletes one occurrence of a recurring unit appointment. The unit appointment row matching
	 * the recurrence sequence and requested date goes first, then any matching appointment rows.
	 */
	public void deleteSingleOccurenceAppts(long recurrenceSeq, Timestamp requestedDate) throws Exception{
		ShUnitAppointmentsCargo apptsCargo = new ShUnitAppointmentsCargo();
        ShUnitAppointmentsCollection apptsColl = new ShUnitAppointmentsCollection();
        ShAppointmentsCargo shApptCargo = new ShAppointmentsCargo();
        ShAppointmentsCollection shApptColl = new ShAppointmentsCollection();
		try{
			apptsCargo.setRecurSeqNum(recurrenceSeq);
			apptsCargo.setEventBeginDatetime(requestedDate);
			apptsCargo.setEventEndDatetime(requestedDate);
			apptsColl.setCargo(apptsCargo);
			// The requested date serves as both the begin and end bound. At least one row must
			// match, because index 0 is read without a check.
			ShUnitAppointmentsCargo[] delCargoArray =(ShUnitAppointmentsCargo[])apptsColl.select("findByRecAndDate");
			apptsColl.clear();
			// Only the first matching row is set on the cleared collection and deleted.
			apptsColl.setCargo(delCargoArray[0]);
			apptsColl.delete(apptsColl);
			
			
			shApptCargo.setRecurSeqNum(recurrenceSeq);
			shApptCargo.setApptBegDatetime(requestedDate);
			shApptCargo.setApptEndDatetime(requestedDate);
			shApptColl.setCargo(shApptCargo);
			ShAppointmentsCargo[] delApptCargoArray =(ShAppointmentsCargo[])shApptColl.select("findByRecIdAndDate");
			shApptColl.clear();
			// Appointment rows are optional, and a null or empty result skips their delete.
			if (delApptCargoArray != null && delApptCargoArray.length > 0) {
				shApptColl.setResults(delApptCargoArray);
				shApptColl.delete(shApptColl);
			}
			
			
		} catch(Exception e){
			Debug.println("Exception in deleteSingleOccurenceAppts of UnitScheduleBO::" + e);
			throw e;
		}
	}
			
	/**
	 * Deletes a whole recurrence in this order: its appointment rows, then its unit appointment
	 * rows, and the recurrence row itself last.
	 */
	public void deleteRecurrenceAppts(long recurrenceSeq) throws Exception{
		ShRecurrenceCargo cargo = new ShRecurrenceCargo();
        ShRecurrenceCollection coll = new ShRecurrenceCollection();
		ShUnitAppointmentsCargo unitapptCargo = new ShUnitAppointmentsCargo();
        ShUnitAppointmentsCollection unitapptColl = new ShUnitAppointmentsCollection();
        ShAppointmentsCargo apptCargo = new ShAppointmentsCargo();
        ShAppointmentsCollection apptColl = new ShAppointmentsCollection();
		try{
			cargo.setRecurSeqNum(recurrenceSeq);
			coll.setCargo(cargo);
			// The recurrence row must exist, because index 0 is read without a check. It is held
			// in coll until the final delete.
			ShRecurrenceCargo[] recSchArray = (ShRecurrenceCargo[]) coll.select("findByRecSeqNum");
			coll.clear();
			coll.setCargo(recSchArray[0]);
			
			apptCargo.setRecurSeqNum(recurrenceSeq);
            apptColl.setCargo(apptCargo);
			ShAppointmentsCargo[] apptsArray = (ShAppointmentsCargo[])apptColl.select("findByRecId");
			// The found appointment rows become the collection's results and are deleted before
			// the unit appointment rows.
			apptColl.setResults(apptsArray);
			apptColl.delete(apptColl);
			
			
			unitapptCargo.setRecurSeqNum(recurrenceSeq);
            unitapptColl.setCargo(unitapptCargo);
			ShUnitAppointmentsCargo[] unitApptsArray = (ShUnitAppointmentsCargo[])unitapptColl.select("findByRecId");
			unitapptColl.setResults(unitApptsArray);
			unitapptColl.delete(unitapptColl);
			coll.delete(coll);
			
			
		} catch(Exception e){
			Debug.println("Exception in deleteRecurrenceAppts of UnitScheduleBO::" + e);
			throw e;
		}
	}
	
		/**
		 * Deletes one day's occurrence of a recurring unit schedule for a unit, together with the
		 * employee schedule rows that share that recurrence, unit and day window.
		 */
		public void deleteSingleOccurenceSch(long unitNum,long recurrenceSeq, Timestamp requestedDate) throws Exception{
		ShUnitScheduleCargo unitSchCargo = new ShUnitScheduleCargo();
        ShUnitScheduleCollection unitSchColl = new ShUnitScheduleCollection();
        
		try{
			
			unitSchCargo.setRecurSeqNum(recurrenceSeq);
			// The search window runs from ALSOPUtil.truncate of the requested date to 23:59:59.0
			// on that same date.
			Timestamp betweenBeginTime = ALSOPUtil.truncate(requestedDate);
			Timestamp betweenEndTime = setTime(requestedDate,23,59,59,0);
			unitSchCargo.setEventBeginDatetime(betweenBeginTime);
			unitSchCargo.setEventEndDatetime(betweenEndTime);
			unitSchCargo.setUnitNum(unitNum);
			unitSchColl.setCargo(unitSchCargo);
			ShUnitScheduleCargo[] delCargoArray =(ShUnitScheduleCargo[])unitSchColl.select("findByRecAndDate");
			unitSchColl.clear();
			// At least one schedule row must match, and only the first is deleted. That delete
			// waits until the employee schedule rows are gone.
			unitSchColl.setCargo(delCargoArray[0]);	
			
			//delete from shEmployeeSchedule
			ShEmployeeScheduleCollection shEmployeeScheduleCollection = new ShEmployeeScheduleCollection();
			ShEmployeeScheduleCargo shEmployeeScheduleCargo = new ShEmployeeScheduleCargo();
			shEmployeeScheduleCargo.setRecurSeqNum(recurrenceSeq);
			shEmployeeScheduleCargo.setEventBeginDatetime(betweenBeginTime);
			shEmployeeScheduleCargo.setEventEndDatetime(betweenEndTime);			
			shEmployeeScheduleCargo.setUnitNum(unitNum);
			shEmployeeScheduleCollection.setCargo(shEmployeeScheduleCargo);
			ShEmployeeScheduleCargo[] shEmployeeScheduleCargos  = (ShEmployeeScheduleCargo [])shEmployeeScheduleCollection.select("findByRecDateAndUnitNumber");
			// Employee schedule rows are optional, and a null or empty result skips their delete.
			if(shEmployeeScheduleCargos != null && shEmployeeScheduleCargos.length > 0){
				shEmployeeScheduleCollection.clear();
				shEmployeeScheduleCollection.setResults(shEmployeeScheduleCargos);
				shEmployeeScheduleCollection.delete(shEmployeeScheduleCollection);	
			}	
					
			// The unit schedule row goes last, after its employee schedule rows.
			unitSchColl.delete(unitSchColl);
		
		} catch(Exception e){
			Debug.println("Exception in deleteSingleOccurenceSch of UnitScheduleBO::" + e);
			throw e;
		}
	}
	
/**
 * Deletes every unit schedule row of a recurrence for one unit, along with its employee schedule
 * rows. The recurrence row is deleted only when a later findByRecId query returns an empty array.
 */
public void deleteRecurrenceSch(long recurrenceSeq,long unitNumber) throws Exception{
		ShRecurrenceCargo cargo = new ShRecurrenceCargo();
        ShRecurrenceCollection coll = new ShRecurrenceCollection();		
		
		ShUnitScheduleCargo unitSchCargo = new ShUnitScheduleCargo();
		ShUnitScheduleCollection unitSchColl = new ShUnitScheduleCollection();		
		try{
			cargo.setRecurSeqNum(recurrenceSeq);
			coll.setCargo(cargo);
			ShRecurrenceCargo[] recSchArray = (ShRecurrenceCargo[]) coll.select("findByRecSeqNum");
			coll.clear();
			// The recurrence row must exist, because index 0 is read without a check. It stays in
			// coll until the conditional delete at the end.
			coll.setCargo(recSchArray[0]);
			
			//delete from shEmployeeSchedule
			ShEmployeeScheduleCollection shEmployeeScheduleCollection = new ShEmployeeScheduleCollection();
			ShEmployeeScheduleCargo shEmployeeScheduleCargo = new ShEmployeeScheduleCargo();
			shEmployeeScheduleCargo.setRecurSeqNum(recurrenceSeq);
			shEmployeeScheduleCargo.setUnitNum(unitNumber);
			shEmployeeScheduleCollection.setCargo(shEmployeeScheduleCargo);
			// Employee schedule rows for the recurrence and unit are deleted before the unit
			// schedule rows.
			ShEmployeeScheduleCargo[] shEmployeeScheduleCargos  = (ShEmployeeScheduleCargo [])shEmployeeScheduleCollection.select("findByRecIdAndUnit");
			if(shEmployeeScheduleCargos != null && shEmployeeScheduleCargos.length > 0){
				shEmployeeScheduleCollection.clear();
				shEmployeeScheduleCollection.setResults(shEmployeeScheduleCargos);
				shEmployeeScheduleCollection.delete(shEmployeeScheduleCollection);	
			}	

			
			unitSchCargo.setRecurSeqNum(recurrenceSeq);
			unitSchCargo.setUnitNum(unitNumber);
			unitSchColl.setCargo(unitSchCargo);	
			ShUnitScheduleCargo cargoClone = (ShUnitScheduleCargo) unitSchCargo.clone();	
			ShUnitScheduleCargo[] unitSchArray = (ShUnitScheduleCargo[])unitSchColl.select("findByRecIdAndUnitNumber");
			unitSchColl.setResults(unitSchArray);
			unitSchColl.delete(unitSchColl);		
			unitSchColl.clear();	
				
			unitSchColl.setCargo(cargoClone);//set collection with clones instead of modified cargos so that collection does not set pk fields			
			ShUnitScheduleCargo[] unitSchArray1 = (ShUnitScheduleCargo[])unitSchColl.select("findByRecId");
			// A null result keeps the recurrence row; only a non-null empty array leads to its
			// delete.
			if(unitSchArray1 != null && unitSchArray1.length <= 0){// if no schedules corresponding to that recurrence id are there then delete recurrence record too			
				coll.delete(coll);
			}
			
		} catch(Exception e){
			Debug.println("Exception in deleteRecurrenceSch of UnitScheduleBO::" + e);
			throw e;
		}
	}
	
	/**
	 * Turns a half-hour slot number into a time today: 8:00 plus 30 minutes per slot. For example,
	 * 0 gives 8:00, 3 gives 9:30 and 9 gives 12:30. Seconds and nanoseconds keep the current
	 * time's values, and a non-numeric slot throws NumberFormatException.
	 */
	public Timestamp getStartTime(String slotNumber){
		FwCalendar cal = FwCalendar.getInstance();
		FwDate fWDate = cal.getDate();
		Timestamp time = new Timestamp(fWDate.getTimestamp().getTime());
		time.setHours(8);
		time.setMinutes(0);
		if(slotNumber.equalsIgnoreCase("0")){
			time.setHours(8);
			time.setMinutes(0);
		}else{	
			int dd = Integer.valueOf(slotNumber).intValue();
			time.setMinutes(time.getMinutes()	+ dd*30);
		}
		
		return time;
	}
	
	/**
	 * Reads the primary office number of the first unit row. A missing unit makes the index 0 read
	 * fail, and that failure is wrapped in GenericRunTimeException without the cause.
	 */
	public long getPrimaryOfficeNum(long unitNumber) throws GenericRunTimeException{
		long primaryOffNum = 0;
		MoUnitsCollection unitsColl = new MoUnitsCollection();
		try{
			Object []params = new Object[1];
			params[0] = new Long( unitNumber);
			MoUnitsCargo[] unitsCargoArray = (MoUnitsCargo[]) unitsColl.select("findByUnitNum", params);
			primaryOffNum = unitsCargoArray[0].getPriOfficeNum();
			Debug.println("primaryOffNum in UnitScheduleBO: getPrimaryOfficeNum" + primaryOffNum);
		}catch(Exception e){
			Debug.println("Exception in UnitScheduleBO: getPrimaryOfficeNum" + e);
			throw new GenericRunTimeException("Exception in UnitScheduleBO: getPrimaryOfficeNum" + e.getMessage());
		}
		
		return primaryOffNum;
	}
	
	/**
	 * Builds three things for an office: the unit-office rows grouped by office number, one unit
	 * number per office group, and the unit supervisors' names keyed by employee id.
	 */
	public Map getSupervisorsAndUnits(long officeNumber) throws Exception{
		Map output = new HashMap();
		log(7, "In UnitScheduleBO:: getSupervisorsAndUnits");
		List unitNumbers = new ArrayList();
		VMoUnitsUnitofficesCargo vMoUnitOfficesCargo = new VMoUnitsUnitofficesCargo();
		try{
				
				vMoUnitOfficesCargo.setOfficeNum(officeNumber);
			
				Object []params2 = new Object[1];
				params2[0] = vMoUnitOfficesCargo;
				VMoUnitsUnitofficesCollection unitOfficescoll = new VMoUnitsUnitofficesCollection();
				VMoUnitsUnitofficesCargo[] unitOfficesCargos = (VMoUnitsUnitofficesCargo[]) unitOfficescoll.select("findByAllUnitsOfficeNum", params2);
				
				Map unitOfficesMap = new HashMap();
				if(unitOfficesCargos != null && unitOfficesCargos.length > 0){
					int unitOfficesLength = unitOfficesCargos.length;
					for(int k=0;k<unitOfficesLength;k++){
						long tmpOfficeNum = unitOfficesCargos[k].getOfficeNum();
						// Only the first row of each office number contributes a unit number to
						// unitNumbers, while every row is added to its office's list. Example:
						// rows for offices 5, 5 and 7 give two lists and two unit numbers.
						if(!unitOfficesMap.containsKey(new Long(tmpOfficeNum))){
							List officeUnitsList = new ArrayList();
							unitOfficesMap.put(new Long(tmpOfficeNum), officeUnitsList);
							unitNumbers.add(new Long(unitOfficesCargos[k].getT1UnitNum()));
						}
						List tmpList = (List)unitOfficesMap.get(new Long(tmpOfficeNum));
						tmpList.add( unitOfficesCargos[k]);
					}
				}
				
				Object []params3 = new Object[1];
				params3[0] = new Long(officeNumber);
				MoEmployeesCollection moEmpcoll = new MoEmployeesCollection();
				MoEmployeesCargo[] moEmpCargos = (MoEmployeesCargo[]) moEmpcoll.select("findByUnitSupervisorOffice", params3);
				Map supNamesMap = new HashMap();
				String name = null;
				if( moEmpCargos != null && moEmpCargos.length > 0){
					int moEmployeesLength = moEmpCargos.length;
					for(int i=0;i<moEmployeesLength;i++){
						 // Names read Last,First Middle. A null middle name leaves a trailing
						 // space after the first name.
						 name = moEmpCargos[i].getLastName() + "," 
						 		+ moEmpCargos[i].getFirstName() + " "
	 							+ (moEmpCargos[i].getMidName() == null?"":moEmpCargos[i].getMidName());
						 supNamesMap.put(new Long(moEmpCargos[i].getEmpId()), name);
					}
				}
				
				// Output keys: unitNumbers, SUPERVISOR_NAMES and UNIT_OFFICES.
				output.put("unitNumbers", unitNumbers);
				output.put("SUPERVISOR_NAMES", supNamesMap);
				output.put("UNIT_OFFICES", unitOfficesMap);
				
		}catch(Exception e){
			log(7, "Exception in UnitScheduleBO:: getSupervisorsAndUnits" + e.getMessage(),e );
			// Failures are rethrown as a plain Exception that carries the cause.
			throw new Exception("Exception in UnitScheduleBO:: getSupervisorsAndUnits" + e.getMessage(),e);
		}
		log(7, "Exit UnitScheduleBO:: getSupervisorsAndUnits");
		 return output;
	}
	
	/**
	 * Maps each supervisor's unit number, as text, to that supervisor's user id, and a later row
	 * for the same unit replaces an earlier one. The result sits under SUPERVISOR_UNITS and is
	 * empty when no supervisors are found.
	 */
	public Map getSupervisor(long officeNum) throws Exception{
		Map output = new HashMap();
		Map supIdMap = new HashMap();
		log(7, "In UnitScheduleBO:: getSupervisor");
		try{
			Object []params = new Object[1];
			params[0] = new Long(officeNum);
			MoEmployeesCollection moEmpcoll = new MoEmployeesCollection();
			MoEmployeesCargo[] moEmpCargos = (MoEmployeesCargo[]) moEmpcoll.select("findByUnitSupervisorOffice", params);

			if( moEmpCargos != null && moEmpCargos.length > 0){
				int moEmployeesLength = moEmpCargos.length;
				for(int i=0;i<moEmployeesLength;i++){
					supIdMap.put(String.valueOf(moEmpCargos[i].getUnitNum()), moEmpCargos[i].getUserId());
				}
			}
		}catch(Exception e){
			log(7, "Exception in UnitScheduleBO:: getSupervisor" + e.getMessage(),e );
			throw new Exception("Exception in UnitScheduleBO:: getSupervisor" + e.getMessage(),e);
		}
		 output.put("SUPERVISOR_UNITS", supIdMap);
		 log(7, "Before Exit UnitScheduleBO:: getSupervisor");
		 return output;
	}
	
	/**
	 * Returns a clone of pTime with the time of day replaced, leaving its date and pTime itself
	 * unchanged. deleteSingleOccurenceSch passes (23, 59, 59, 0) for the end of the day.
	 */
	public Timestamp setTime(Timestamp pTime, int hours, int min, int sec, int nanos){
		Timestamp time = (Timestamp) pTime.clone();
		time.setHours(hours);
		time.setMinutes(min);
		time.setSeconds(sec);
		time.setNanos(nanos);
		return time;
	}
 }
