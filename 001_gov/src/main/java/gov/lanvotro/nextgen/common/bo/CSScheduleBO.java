/*
 * Fetches appointment rows for a schedule date through CsAppointmentsCollection. Both methods take
 * the "date" string from the request map, or the current calendar date when it is missing or
 * empty, and turn it into a Timestamp. They store that value as the cargo's scheduledate and run a
 * named select. The array from the select is returned unchanged, and the two methods differ only
 * in the query name.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.CsAppointmentsCargo;
import gov.lanvotro.nextgen.common.collection.custom.CsAppointmentsCollection;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Map;

public class CSScheduleBO {

	public CsAppointmentsCargo[] getTodaySchedule(Map request)throws ApplicationException, FrameworkException{
		String dateReq="";
		FwCalendar aCalendar = FwCalendar.getInstance();
		Timestamp systemTime = null;
		// The "date" entry is cast to String, so it must be a String or absent. Null and "" both
		// fall back to the current date.
		if((request.get("date")!=null) && !((String)request.get("date")).isEmpty()){
			dateReq = ((String)request.get("date"));
			FwDate date = aCalendar.getDate(dateReq);
			date.set(date.getYear(), date.getMonth(), date.getDate());
			systemTime = date.getTimestamp();
		}else{
			FwDate aDate = aCalendar.getDate();
			// Copies the current date's millisecond value into a new Timestamp, which becomes the
			// select criterion.
			long timeInMillis = aDate.getTimestamp().getTime();
			systemTime = new Timestamp(timeInMillis);
		}

		CsAppointmentsCargo csApptCargo = new CsAppointmentsCargo();
		CsAppointmentsCollection csApptColl = new CsAppointmentsCollection();
		csApptCargo.setScheduledate(systemTime);
		csApptColl.setCargo(csApptCargo);

		// The select result is returned as is, so callers must handle a null or empty array.
		CsAppointmentsCargo[] cargos=(CsAppointmentsCargo[])csApptColl.select("findScheduleForTodayDate");
		return cargos;
	}
	/**
	 * Follows the same date resolution as getTodaySchedule but runs "findScheduleForWeek" against
	 * the same scheduledate criterion.
	 */
	public CsAppointmentsCargo[] getWeekSchedule(Map request)throws ApplicationException, FrameworkException, ParseException{
		String dateReq="";
		FwCalendar aCalendar = FwCalendar.getInstance();
		Timestamp systemTime = null;
		if((request.get("date")!=null) && !((String)request.get("date")).isEmpty()){
			dateReq = ((String)request.get("date"));
			FwDate date = aCalendar.getDate(dateReq);
			date.set(date.getYear(), date.getMonth(), date.getDate());
			systemTime = date.getTimestamp();
		}else{
			FwDate aDate = aCalendar.getDate();
			long timeInMillis = aDate.getTimestamp().getTime();
			systemTime = new Timestamp(timeInMillis);
		}
		CsAppointmentsCargo csApptCargo = new CsAppointmentsCargo();
		CsAppointmentsCollection csApptColl = new CsAppointmentsCollection();
		csApptCargo.setScheduledate(systemTime);
		csApptColl.setCargo(csApptCargo);

		CsAppointmentsCargo[] cargos=(CsAppointmentsCargo[])csApptColl.select("findScheduleForWeek");
		return cargos;
	}

}
