package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShMeetingsCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShMeetingsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * Custom DAO Class for domain table SH_MEETINGS
 *
 */

public class ShMeetingsDAO extends ShMeetingsGenDAO {

	private ShMeetingsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection<ShMeetingsCargo> coll  = getAll(map);
		ShMeetingsCargo[] colrows = new ShMeetingsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	

	// Doubles single quotes so the value stays inside its SQL string literal
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	/**
	 * Returns an array of ShMeetingsCargo objects that are conflicting with the passed in date/time period.
	 * Conflicting is defined as an existing meeting which has the passed in start time and/or end time falling within the existing meeting's time frame.
	 * 
	 * @param officeNum The office number; not used in the query.
	 * @param stime The passed in start date/time period.
	 * @param etime The passed in end date/time period.
	 * @param roomNum 	The Room associated to the Office
	 * @return ShMeetingsCargo An array of ShMeetingsCargo objects with conflicting dates/time periods if any exist.
	 * @throws Exception
	 */	
	public ShMeetingsCargo[] findConflictsByOffice(int maxRows, String officeNum, String stime, String etime, String roomNum) throws Exception {

		ShMeetingsCargo[] rows = null;

		
		try  {

			StringBuffer sbfSql = new StringBuffer();
			
			// New Meeting Time Falls Within Another Meeting Booked
		    sbfSql.append(" (((MEETING_BEG_DATETIME < to_date('" + escapeSql(etime) + "','Mon DD, YYYY HH:MI:SS AM') )"); 
		    sbfSql.append(" and (MEETING_END_DATETIME >= to_date('" + escapeSql(etime) + "','Mon DD, YYYY HH:MI:SS AM') ))"); 
		    sbfSql.append(" or ((MEETING_BEG_DATETIME <= to_date('" + escapeSql(stime) + "','Mon DD, YYYY HH:MI:SS AM'))"); 
		    sbfSql.append(" and (MEETING_END_DATETIME > to_date('" + escapeSql(stime) + "','Mon DD, YYYY HH:MI:SS AM')))"); 
		    sbfSql.append(" OR"); 
		    sbfSql.append(" ((MEETING_BEG_DATETIME > to_date('" + escapeSql(stime) + "','Mon DD, YYYY HH:MI:SS AM'))"); 
		    sbfSql.append(" and (MEETING_END_DATETIME < to_date('" + escapeSql(etime) + "','Mon DD, YYYY HH:MI:SS AM')))) "); 
			
			sbfSql.append(" and ROOM_NUM = '" + escapeSql(roomNum) + "'");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sbfSql.toString());
			rows = getReturnCargo(map);

		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
    	
		return rows;
	}
	
	/**
	 * Returns an array of ShMeetingsCargo objects that are conflicting with the passed in date/time period.
	 * Conflicting is defined as an existing meeting which has the passed in start time and/or end time falling within the existing meeting's time frame.
	 * 
	 * @param officeNum The office number; not used in the query.
	 * @param stime The passed in start date/time period.
	 * @param etime The passed in end date/time period.
	 * @param roomNum 	The Room associated to the Office
	 * @param meetingId The Meeting being Edited
	 * @return ShMeetingsCargo An array of ShMeetingsCargo objects with conflicting dates/time periods if any exist.
	 * @throws Exception
	 */	
	public ShMeetingsCargo[] findConflictsByMeetingIdAndOffice(int maxRows, String officeNum, String stime, String etime, String roomNum, String meetingId) throws Exception {

		try  {

			StringBuffer sbfSql = new StringBuffer();
			
			// New Meeting Time Falls Within Another Meeting Booked
		    sbfSql.append("  (((MEETING_BEG_DATETIME < to_date('" + escapeSql(etime) + "','Mon DD, YYYY HH:MI:SS AM') )"); 
		    sbfSql.append(" and (MEETING_END_DATETIME >= to_date('" + escapeSql(etime) + "','Mon DD, YYYY HH:MI:SS AM') ))"); 
		    sbfSql.append(" or ((MEETING_BEG_DATETIME <= to_date('" + escapeSql(stime) + "','Mon DD, YYYY HH:MI:SS AM'))"); 
		    sbfSql.append(" and (MEETING_END_DATETIME > to_date('" + escapeSql(stime) + "','Mon DD, YYYY HH:MI:SS AM')))"); 
		    sbfSql.append(" OR"); 
		    sbfSql.append(" ((MEETING_BEG_DATETIME > to_date('" + escapeSql(stime) + "','Mon DD, YYYY HH:MI:SS AM'))"); 
		    sbfSql.append(" and (MEETING_END_DATETIME < to_date('" + escapeSql(etime) + "','Mon DD, YYYY HH:MI:SS AM')))) "); 
			
			sbfSql.append(" and ROOM_NUM = '" + escapeSql(roomNum) + "'");
			sbfSql.append(" and MEETING_ID != " + Long.parseLong(meetingId.trim()));

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sbfSql.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns an array of ShMeetingsCargo objects for the meetings beginning on the given date in the given room.
	 * 
	 * @param sDate The date in MM/DD/YYYY format
	 * @param roomNum 	The Room associated to the Office
	 * @return ShMeetingsCargo An array of ShMeetingsCargo objects for the meetings on that date.
	 * @throws Exception
	 */	
	public ShMeetingsCargo[] findCalendarByDate(int maxRows, String sDate, String roomNum) throws Exception {

		try  {

			StringBuffer sbfSql = new StringBuffer();
			
		    sbfSql.append("  TRUNC(MEETING_BEG_DATETIME) = TO_DATE('" + escapeSql(sDate) + "', 'MM/DD/YYYY')");
			
			sbfSql.append(" and ROOM_NUM = '" + escapeSql(roomNum) + "'");

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sbfSql.toString());
			return getReturnCargo(map);
		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns an array of ShMeetingsCargo objects based on UniqueTransId.
	 * 
	 * @return ShMeetingsCargo An array of ShMeetingsCargo objects with the given UniqueTransId.
	 * @throws Exception
	 */	
	public ShMeetingsCargo[] findMeetingByUniqId(int maxRows, String uniqId) throws Exception {

		try  {

			StringBuffer sbfSql = new StringBuffer();
			sbfSql.append(" UNIQUE_TRANS_ID = " + Long.parseLong(uniqId.trim()));

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sbfSql.toString());
			return getReturnCargo(map);

		}
		catch(CheckedApplicationException e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
}
