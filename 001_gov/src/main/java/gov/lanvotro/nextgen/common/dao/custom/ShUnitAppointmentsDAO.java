/*
 * Fetches rows of the sh_unit_appointment table through the inherited getAll by building a SQL
 * WHERE fragment and passing it under the READY_WHERE_CLAUSE key. Each finder builds its own
 * clause, hands the map to getReturnCargo to turn the result collection into a typed array, and
 * wraps CheckedApplicationException in GenericRunTimeException. The finders search by time overlap
 * on given days, by unit and day, by recurring sequence number, or by sequence number plus day.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShUnitAppointmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShUnitAppointmentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ShUnitAppointmentsDAO extends ShUnitAppointmentsGenDAO {

	/**
	 * This method invokes GEN DAOs method getAll(criteria), and converts the
	 * Collection list to the array of ShUnitAppointmentsCargo[].
	 * 
	 * @param map
	 * @return ShUnitAppointmentsCargo[]
	 * @exception CheckedApplicationException.
	 */
	private ShUnitAppointmentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// An empty result collection yields a zero-length array, not null, so callers can loop
		// without a null check.
		Collection coll = getAll(map);
		ShUnitAppointmentsCargo[] colrows = new ShUnitAppointmentsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * This method fetches the sh_unit_appointment table rows whose event times
	 * overlap the passed start and end time on any of the passed dates, for the
	 * passed unit numbers and office number
	 * 
	 * @return ShUnitAppointmentsCargo[]
	 * @throws GenericRunTimeException.
	 * 
	 */
	public ShUnitAppointmentsCargo[] findByUnitAppointmentConflict(int maxRows, Map param)
			throws GenericRunTimeException {
		Debug.println("ShUnitAppointmentsDAO.findByUnitAppointmentConflict() " + param);
		ShUnitAppointmentsCargo[] rows = null;
        StringBuffer clause = new StringBuffer();
		try {
			
			// The map must hold stime, etime, datesList, unitNumbers and officeNum with exactly
			// these types, or the casts throw ClassCastException.
			Timestamp stime = (Timestamp) param.get("stime");
			Timestamp etime = (Timestamp) param.get("etime");
			ArrayList datesList = (ArrayList) param.get("datesList");
			long[] unitNumbers = (long[]) param.get("unitNumbers");
			long officeNum = ((Long) param.get("officeNum")).longValue();
		
			Date sdate = new Date(stime.getTime());
			Date edate = new Date(etime.getTime());
			
			// The local string form is parsed back by the database with the mask 'MON DD, YYYY
			// HH:MI:SS AM', so it must print in that shape; only its hour and minute are used
			// afterwards.
			String sTime = "" + sdate.toLocaleString();
			String eTime = "" + edate.toLocaleString();
			
			
			
			// Times of day are compared as numbers built with 'HH24.MI', so 10:05 becomes 10.05
			// and 10:30 becomes 10.3. A row matches if it starts before the requested end and ends
			// at or after it, starts at or before the requested start and ends after it, or lies
			// strictly inside. For example, a 10:00 to 11:00 request matches an event from 10:30
			// to 12:00 because 10.3 < 11.0 and 12.0 >= 11.0.
			clause.append(" (((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) < to_number(to_char(to_date('");			
			clause.append(eTime);
			clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) >= to_number(to_char(to_date('");			
			clause.append(eTime);
			clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI') ))) or ((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) <= to_number(to_char(to_date('");						
			clause.append(sTime);
			clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) > to_number(to_char(to_date('");			
			clause.append(sTime);
			clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI')))) OR ((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) > to_number(to_char(to_date('");			
			clause.append(sTime);
			clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) < to_number(to_char(to_date('");			
			clause.append(eTime);
			// The date part keeps only the day of EVENT_BEGIN_DATETIME, so a row matches when its
			// day equals any day in datesList.
			clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))))) and to_date(to_char(EVENT_BEGIN_DATETIME,'MM/DD/YYYY'),'MM/DD/YYYY') IN (");

			// Each entry is printed with String.valueOf, has single quotes doubled, and is read as
			// 'YYYY-MM-DD HH24:MI:SS.FF9', so entries must print like a java.sql.Timestamp. The
			// first entry is written without a leading comma.
			for(int i = 0 ; i< datesList.size() ; i++){
				String dateValue = String.valueOf(datesList.get(i)).replace("'", "''");
				if(i==0)
					clause.append("to_date(to_char(to_timestamp('"+dateValue+"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
				else{
					clause.append(",");
					clause.append("to_date(to_char(to_timestamp('"+dateValue+"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
				}
			}		
			clause.append(")");
			
			clause.append(" AND UNIT_NUM IN (");

			// Unit numbers are written as quoted literals, so {5, 7} becomes '5','7'.
			for(int i = 0 ; i < unitNumbers.length ; i++){
				if(i==0)
					clause.append("'"+unitNumbers[i]+"'");
				else
					clause.append(",'"+unitNumbers[i]+"'");		
			}
			
			clause.append(")");
			
			clause.append(" AND OFFICE_NUM = ");
			clause.append(officeNum);
			
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public ShUnitAppointmentsCargo[] findByUnitAppointments(int maxRows, ShUnitAppointmentsCargo cargo)
			throws GenericRunTimeException {
		ShUnitAppointmentsCargo[] rows = null;
        StringBuffer clause = new StringBuffer();
		try {
			Timestamp TimeStamp = cargo.getEventBeginDatetime();
			long unitNum = cargo.getUnitNum();
			clause.append("UNIT_NUM =");
			clause.append(unitNum);
			// Casting to varchar(10) and back to date drops the time, so all of that unit's events
			// on the cargo's begin day match.
			clause.append(" AND cast(cast(EVENT_BEGIN_DATETIME as varchar(10)) as date) =");			
			clause.append(DateFormatter.getDateForWhereClauseAnsi(TimeStamp));
			// The sort key is text made from the hour, a colon and the minute of the begin time,
			// and it is compared as text.
			clause.append("  ORDER BY cast(EXTRACT(HOUR FROM CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP))  || ':' || EXTRACT(MINUTE FROM CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP)) as varchar(5)) ASC ");			

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
			
		} catch (CheckedApplicationException ce) {
            throw new GenericRunTimeException(ce.getMessage(), ce);
        } 
		catch (ParseException e) { 
        	throw new GenericRunTimeException("Error parsing the date:- " + e.getMessage() );  
		}
	}
	
	/**
	 * Matches every row that shares the cargo's recurring sequence number, whatever its date.
	 */
	public ShUnitAppointmentsCargo[] findByRecId(int maxRows, ShUnitAppointmentsCargo cargo)
			throws GenericRunTimeException {
		long recId = cargo.getRecurSeqNum();
			String sqlSelect = " RECUR_SEQ_NUM = " + recId + " ";

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlSelect);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}
	
	public ShUnitAppointmentsCargo[] findByRecAndDate(int maxRows, ShUnitAppointmentsCargo cargo)
			throws GenericRunTimeException ,ParseException{
		long recSeqNum = cargo.getRecurSeqNum();
		Timestamp beginDate = cargo.getEventBeginDatetime();
		// endDate is taken from the begin timestamp, the same as beginDate, so both the begin-day
		// and end-day tests compare against that one day.
		Timestamp endDate = cargo.getEventBeginDatetime();
		
		String sqlSelect = new StringBuilder()
				.append(" RECUR_SEQ_NUM =").append(recSeqNum).append("")
				.append(" AND cast(cast(event_Begin_datetime as varchar(10)) as date) = ").append(DateFormatter.getDateForWhereClauseAnsi(beginDate)).append("")
		        .append(" AND to_date(to_char(event_End_datetime,'mm/dd/yyyy'),'mm/dd/yyyy') = to_date(to_char(to_timestamp('").append(endDate.toString()).append("','YYYY-MM-DD HH24:MI:SS.FF9'),'mm/dd/yyyy'),'mm/dd/yyyy')")
				.toString();

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlSelect);
			return getReturnCargo(map);
		} catch (CheckedApplicationException ce) {
			throw new GenericRunTimeException(ce.getMessage(), ce);
		}
	}



}// end class
