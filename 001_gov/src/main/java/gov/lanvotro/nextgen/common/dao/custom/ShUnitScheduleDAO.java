/*
 * Reads and copies rows of the SH_UNIT_SCHEDULE table for schedule units by turning cargo fields
 * or a parameter map into Oracle WHERE-clause text. Most finders put that text under
 * "READY_WHERE_CLAUSE" in a map, or put column values straight into the map, and hand it to
 * getReturnCargo. getReturnCargo runs the inherited getAll and turns the collection into an array.
 * Each finder wraps the CheckedApplicationException from that lookup in GenericRunTimeException,
 * so callers see one unchecked type. findForPerformCopyUnitSchedule instead builds an INSERT ...
 * SELECT and runs it through SQLCommand with SQLUpdate. Three static helpers normalize day counts,
 * dates and timestamps before they are spliced into SQL text.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.ShUnitScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShUnitScheduleGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShUnitScheduleDAO extends ShUnitScheduleGenDAO {
  
 /**
  * Copies whatever getAll returns into an array of exactly its size, so no matching rows gives a
  * zero-length array rather than null.
  */
 private ShUnitScheduleCargo[] getReturnCargo(Map map)
		throws CheckedApplicationException {
	Collection<ShUnitScheduleCargo> coll=getAll(map);
	ShUnitScheduleCargo colrows[] = new ShUnitScheduleCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
}

 /**
  * Parses the trimmed text as a BigDecimal and prints it without an exponent, so " 7 " becomes "7"
  * and "1E+1" becomes "10"; non-numeric text throws NumberFormatException, and a null value fails
  * on trim.
  */
 private static String toDayCount(String value) {
	return new BigDecimal(value.trim()).toPlainString();
 }

 /**
  * Strict MM/dd/yyyy round trip: with leniency off, a month of 13 throws ParseException instead of
  * rolling into the next year, and a one-digit month or day comes back padded to two digits.
  */
 private static String toQueryDate(String value) throws ParseException {
	SimpleDateFormat format = new SimpleDateFormat("MM/dd/yyyy");
	format.setLenient(false);
	return format.format(format.parse(value.trim()));
 }

 /**
  * Produces JDBC timestamp escape text (yyyy-mm-dd hh:mm:ss.f...), which is the shape the
  * 'YYYY-MM-DD HH24:MI:SS.FF9' mask in findByUnitSchedulingConflict reads. A Date is converted
  * directly; any other value is trimmed and must already be in that form, or Timestamp.valueOf
  * throws IllegalArgumentException.
  */
 private static String toTimestampLiteral(Object value) {
	if (value instanceof java.util.Date) {
		return new java.sql.Timestamp(((java.util.Date) value).getTime()).toString();
	}
	return java.sql.Timestamp.valueOf(String.valueOf(value).trim()).toString();
 }
  
  /**
   * Lists one unit's events whose begin date falls between the cargo's begin and end dates, both
   * ends inclusive and ordered by start time; both cargo timestamps must be non-null.
   */
  public ShUnitScheduleCargo[] finByWeeklyUnitScheduleList(int maxRows, ShUnitScheduleCargo cargo) throws GenericRunTimeException {
    ShUnitScheduleCargo[] rows = null;
    StringBuffer clause = new StringBuffer();

    try {

      // Both sides are fixed-width YYYY-MM-DD text, so comparing them as strings gives the same
      // order as comparing dates.
      clause.append(" TO_CHAR(EVENT_BEGIN_DATETIME,'YYYY-MM-DD') >= ? ");
      clause.append(" AND TO_CHAR(EVENT_BEGIN_DATETIME,'YYYY-MM-DD') <=  ? ");
      clause.append(" AND UNIT_NUM = " + cargo.getUnitNum() + " ");
      clause.append(" ORDER BY  EVENT_BEGIN_DATETIME");
      Map<String,Object> map=new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",clause.toString());
      // Timestamp.toString starts with yyyy-mm-dd, so the first ten characters are the date alone
      // in the same form as the TO_CHAR mask above.
      map.put("DATE1", cargo.getEventBeginDatetime().toString().substring(0, 10));
      map.put("DATE2", cargo.getEventEndDatetime().toString().substring(0, 10));
      return getReturnCargo(map);
    }catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);

	}
  }
  
  /**
   * Finds rows of one unit whose SCHD_BEG/SCHD_END window overlaps the requested stime..etime on
   * the same day, optionally filtered by reason code. stime, etime and unitnum must be present; a
   * missing unitnum fails when the Long is unboxed.
   */
  public ShUnitScheduleCargo[] findByUnitScheduleConflict(int maxRows, Map param)
      throws GenericRunTimeException {
    ShUnitScheduleCargo[] rows = null;
    StringBuffer clause = new StringBuffer();
    String overridekey="";
    try {
      java.sql.Timestamp stime = (java.sql.Timestamp) param.get("stime");
      java.sql.Timestamp etime = (java.sql.Timestamp) param.get("etime");
      long unitNum = (Long) param.get("unitnum");
      // toLocaleString on these values keeps the time of day, and its text is read back in SQL
      // with the 'Mon DD, YYYY HH:MI:SS AM' mask. apptDate keeps the first twelve characters, read
      // later with the 'Mon DD, YYYY' mask.
      java.sql.Date sdate = new java.sql.Date(stime.getTime());
      java.sql.Date edate = new java.sql.Date(etime.getTime());
      String sTime = "" + sdate.toLocaleString();
      String eTime = "" + edate.toLocaleString();
      String apptDate = sTime.substring(0, 12);
      String reasonCode = (String) param.get("reasonCode");
      try
	  {
    	  // A value that is not a String throws ClassCastException, which is logged and treated
    	  // the same as no key.
    	  overridekey=(String)param.get("overridekey");
	  }
	  catch (Exception ex)
	  {
		  Debug.println("Exception in findByUnitScheduleConflict method of ShUnitScheduleDAO",ex);
		  overridekey="";
	  }

      // Three OR'd cases count as a conflict: an existing row spans the new end, spans the new
      // start, or lies strictly inside. For a new 10:00-11:00 slot, an existing 9:30-10:30 matches
      // the second case, while 9:00-10:00 and 11:00-12:00 match none, so back-to-back slots are
      // allowed.
      clause.append(" WHERE (((SCHD_BEG_DATETIME < to_date('");
      clause.append(eTime);
      clause.append("','Mon DD, YYYY HH:MI:SS AM') ) ");
      clause.append("and (SCHD_END_DATETIME >= to_date('");
      clause.append(eTime);
      clause.append("','Mon DD, YYYY HH:MI:SS AM') )) ");
      clause.append("or ");
      clause.append("((SCHD_BEG_DATETIME <= to_date('");
      clause.append(sTime);
      clause.append("','Mon DD, YYYY HH:MI:SS AM')) ");
      clause.append("and (SCHD_END_DATETIME > to_date('");
      clause.append(sTime);
      clause.append("','Mon DD, YYYY HH:MI:SS AM'))) ");
      clause.append("OR ");
      clause.append("((SCHD_BEG_DATETIME > to_date('");
      clause.append(sTime);
      clause.append("','Mon DD, YYYY HH:MI:SS AM')) ");
      clause.append("and (SCHD_END_DATETIME < to_date('");
      clause.append(eTime);
      clause.append("','Mon DD, YYYY HH:MI:SS AM')))) ");
      // Limits the overlap test to rows that begin on the appointment's calendar day.
      clause
          .append("and to_date(to_char(SCHD_BEG_DATETIME,'yyyy-mm-dd'),'yyyy-mm-dd') = to_date('");
      clause.append(apptDate);
      clause.append("','Mon DD, YYYY') ");
      clause.append("AND UNIT_NUM = ");
      clause.append(unitNum);
      
      // when editing an existing override, leave that row out of the conflict check
      if ((overridekey!=null) && !(overridekey.equals("")))
      {
    	  // A non-numeric key throws NumberFormatException, which the catch below does not handle.
    	  clause.append(" AND UNIT_SCHD_SEQ_NUM != ");
    	  clause.append(Long.parseLong(overridekey.trim()));
    	  Debug.println("To Find out Conflict of Start time End time of Employee Overrides in Maintain mode");
      }
      else
    	  Debug.println("Find out Conflict of Start time End time of Employee Overrides");
      
      
      // Reason "A" hides rows with reason 'R', and "R" hides rows with 'A'. Rows with a null
      // reason always stay, and any other value adds no reason filter.
      if("A".equalsIgnoreCase(reasonCode)){
          clause.append(" AND (REASON_CD IS NULL OR REASON_CD !='R') ");
        }else if("R".equalsIgnoreCase(reasonCode)){
          clause.append(" AND (REASON_CD IS NULL OR REASON_CD !='A') ");
        }
      Map<String,Object> map=new HashMap<String,Object>();
      map.put("READY_WHERE_CLAUSE",clause.toString());
      return getReturnCargo(map);
    }catch (CheckedApplicationException e) {
		throw new GenericRunTimeException(e.getMessage(), e);

	}
  }
  
    /**
     * Returns the target unit's rows that already fall in the source date range shifted by dayDiff
     * days. For example, a source range of days 1-7 with dayDiff 7 checks target days 8-14. Adding
     * a number to an Oracle DATE adds whole days.
     */
    public ShUnitScheduleCargo[] findForCopyUnitSchedule(int maxRows, Map param)  throws GenericRunTimeException
    {
        ShUnitScheduleCargo[] rows = null;
        StringBuffer clause = new StringBuffer();
	    try
	    {
		    java.sql.Timestamp cfBegDt = (java.sql.Timestamp)param.get("cfBegDt");
			java.sql.Timestamp cfEndDt = (java.sql.Timestamp)param.get("cfEndDt");
			long ctUnitNum = (Long)param.get("ctUnitNum");
			String dayDiff=toDayCount((String)param.get("dayDiff"));
			String startingdt = new SimpleDateFormat("MM/dd/yyyy").format(cfBegDt);
			String endingdt = new SimpleDateFormat("MM/dd/yyyy").format(cfEndDt);
			clause.append(" UNIT_NUM =");
            clause.append(ctUnitNum);
            // TRUNC drops the time, so an event anywhere on the last day of the shifted range is
            // still inside BETWEEN.
            clause.append("AND TRUNC(SCHD_BEG_DATETIME) BETWEEN (TO_DATE('");
            clause.append(startingdt);
            clause.append("','mm/dd/yyyy')+");
            clause.append(dayDiff);
            clause.append(") AND (TO_DATE('");
            clause.append(endingdt);
            clause.append("','mm/dd/yyyy')+");
            clause.append(dayDiff);
            clause.append(")"); 
            Map<String,Object> map=new HashMap<String,Object>();
            map.put("READY_WHERE_CLAUSE",clause.toString());
            return getReturnCargo(map);
	    }catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
    }

    /**
     * Copies every row of unit cfUnitNum that begins within the source range into unit ctUnitNum,
     * moving both begin and end by dayDiff days. Each copy takes its new keys from the two
     * sequences. Unlike the finders, this method lets CheckedApplicationException propagate
     * unwrapped.
     */
    public ShUnitScheduleCargo[] findForPerformCopyUnitSchedule(int maxRows, Map param)  throws GenericRunTimeException, CheckedApplicationException
    {
        ShUnitScheduleCargo[] rows = null;
        StringBuffer clause = new StringBuffer();
	    java.sql.Timestamp cfBegDt = (java.sql.Timestamp)param.get("cfBegDt");
		java.sql.Timestamp cfEndDt = (java.sql.Timestamp)param.get("cfEndDt");
		long cfUnitNum = (Long)param.get("cfUnitNum");
		long ctUnitNum = (Long)param.get("ctUnitNum");
		String dayDiff=toDayCount((String)param.get("dayDiff"));
		java.util.Date date = new java.util.Date();
		// The h:mm a pattern lines up with the 'MM/dd/yyyy HH:MI AM' mask below, where Oracle HH
		// is a 12-hour field; seconds are dropped from the create date.
		SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy h:mm a");	
		String dateStr = sdf.format(date);
		String startingdt = new SimpleDateFormat("MM/dd/yyyy").format(cfBegDt);
		String endingdt = new SimpleDateFormat("MM/dd/yyyy").format(cfEndDt);
		clause.append("INSERT INTO SH_UNIT_SCHEDULE ");
		clause.append("(UNIT_NUM,  SCHD_END_DATETIME, UNIT_SCHD_SEQ_NUM, BLOCK_CD, REASON_CD, BLOCK_OPT_CD, SCHD_BEG_DATETIME, CREATE_USER_ID, CREATE_DT, UNIQUE_TRANS_ID, ARCHIVE_DT) ");
		clause.append("SELECT ");
		clause.append(ctUnitNum);
		// dayDiff is spliced in as a number, so "3" moves a row three days later and "-3" yields
		// "+ -3" and moves it three days earlier.
		clause.append(", (SCHD_END_DATETIME+ ");
		clause.append(dayDiff);
		clause.append("), SH_UNIT_SCHEDULE_0SQ.NEXTVAL, BLOCK_CD, REASON_CD, BLOCK_OPT_CD, (SCHD_BEG_DATETIME + ");
		clause.append(dayDiff);
		clause.append("), 'User02', to_date('");
		clause.append(dateStr);
		clause.append("','MM/dd/yyyy HH:MI AM'), SH_UNIT_SCHEDULE_1SQ.NEXTVAL, ARCHIVE_DT  FROM SH_UNIT_SCHEDULE ");
		// Source rows are selected by begin date only, with TRUNC making both ends of the range
		// whole days.
		clause.append("WHERE TRUNC(SCHD_BEG_DATETIME) BETWEEN to_date('");
		clause.append(startingdt);
		clause.append("','mm/dd/yyyy') AND to_date('");
		clause.append(endingdt);
		clause.append("','mm/dd/yyyy') AND UNIT_NUM = ");
		clause.append(cfUnitNum);
		Debug.println(" ShUnitScheduleDAO.findForPerformCopyUnitSchedule() "+clause.toString());

		SQLUpdate s = new SQLUpdate();
		SQLCommand command;
		command = new com.priritra.common.commands.persistence.SQLCommand(
		    new ApplicationConnectionFactory(), s, clause.toString());
		// The INSERT runs as soon as execute is called; the statement text is logged beforehand.
		command.execute();
		
		// The result holds one new, empty cargo whatever number of rows were inserted, so callers
		// learn nothing about the rows from it.
		List<ShUnitScheduleCargo> resultList = new ArrayList<ShUnitScheduleCargo>();
		ShUnitScheduleCargo cb = new ShUnitScheduleCargo();
		resultList.add(cb);
		
		rows = new ShUnitScheduleCargo[resultList.size()];
	    ShUnitScheduleCargo colrows[] = new ShUnitScheduleCargo[resultList.size()];
	    resultList.toArray(colrows);
	    return colrows;
    	
    }   
  /**
   * Passes column values under their column names rather than a ready clause, so getAll receives
   * the cargo's schedule sequence number and unit number.
   */
  public ShUnitScheduleCargo[] findByUnitBlockCode(int maxRows, ShUnitScheduleCargo cargo) throws GenericRunTimeException {
	    ShUnitScheduleCargo[] rows = null;
	    try{
	    	Map<String,Object> map=new HashMap<String,Object>();
	        map.put("UNIT_SCHD_SEQ_NUM",cargo.getUnitSchdSeqNum());
	        map.put("UNIT_NUM",cargo.getUnitNum());
	        return getReturnCargo(map);
	    }catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }
  /**
   * Same three-case overlap test as findByUnitScheduleConflict, but on time of day only, across a
   * set of dates, units and one office. datesList, unitNumbers and officeNum must be present, and
   * reasonCode filters as it does there.
   */
  public ShUnitScheduleCargo[] findByUnitSchedulingConflict(int maxRows, Map param)
  		throws GenericRunTimeException {
      ShUnitScheduleCargo[] rows = null;
      StringBuffer clause = new StringBuffer();
      try{
    		  java.sql.Timestamp stime = (java.sql.Timestamp) param.get("stime");
    		  java.sql.Timestamp etime = (java.sql.Timestamp) param.get("etime");
    		  ArrayList datesList = (ArrayList) param.get("datesList");
    		  long[] unitNumbers = (long[]) param.get("unitNumbers");
    		  long officeNum = (Long) param.get("officeNum");
    		  String reasonCode = (String) param.get("reasonCode");
    		  java.sql.Date sdate = new java.sql.Date(stime.getTime());
    		  java.sql.Date edate = new java.sql.Date(etime.getTime());
    		  String sTime = "" + sdate.toLocaleString();
    		  String eTime = "" + edate.toLocaleString();
    		  // Time of day becomes an HH24.MI number: 9:05 gives 9.05 and 14:30 gives 14.3.
    		  // Minutes always have two digits, so 9.59 < 10.00 keeps the numeric order the same
    		  // as clock order.
    		  clause
    		      .append("(((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) < ");
    		  clause
    		      .append("to_number(to_char(to_date('");
    		  clause.append(eTime);
    		  clause
    		      .append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) >= ");
    		  clause
    		      .append("to_number(to_char(to_date('");
    		  clause.append(eTime);
    		  clause
    		      .append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI') ))) ");
    		  clause.append("or ");
    		  clause
    		      .append("((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) <= ");
    		  clause
    		      .append("to_number(to_char(to_date('");
    		  clause.append(sTime);
    		  clause
    		      .append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) > ");
    		  clause
    		      .append("to_number(to_char(to_date('");
    		  clause.append(sTime);
    		  clause
    		      .append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI')))) ");
    		  clause.append("OR ");
    		  clause
    		      .append("((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) > ");
    		  clause
    		      .append("to_number(to_char(to_date('");
    		  clause.append(sTime);
    		  clause
    		      .append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) < ");
    		  clause
    		      .append("to_number(to_char(to_date('");
    		  clause.append(eTime);
    		  clause
    		      .append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI')))))");
    		  // Each list entry goes through toTimestampLiteral and is cut back to its calendar
    		  // day, so an event matches when its begin date equals any listed day.
    		  clause
    		      .append(" and to_date(to_char(EVENT_BEGIN_DATETIME,'MM/DD/YYYY'),'MM/DD/YYYY') IN (");
    		  for (int i = 0; i < datesList.size(); i++) {
    			if (i == 0)
    				clause.append("to_date(to_char(to_timestamp('"
    								+
    								toTimestampLiteral(datesList.get(i)) +
    								"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
    			else {
    				clause.append(",");
    				clause.append("to_date(to_char(to_timestamp('"
    								+
    								toTimestampLiteral(datesList.get(i)) +
    								"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
    			}
    		}
    		  clause.append(")");
    		  clause.append(" AND UNIT_NUM IN (");
    		  // Unit numbers are written as quoted text literals, joined by commas with none
    		  // before the first.
    		  for (int i=0; i < unitNumbers.length; i++) {
    			if (i == 0)
    				clause.append("'"+unitNumbers[i] + "'");
    			else
    				clause.append(",'" + unitNumbers[i] + "'");
    		  }
    		  clause.append(")");
    		  clause.append(" AND OFFICE_NUM = ");
    		  clause.append(officeNum);
    		  // Same reason-code rule as in findByUnitScheduleConflict: "A" hides 'R' rows, "R"
    		  // hides 'A' rows, and null reasons always stay.
    		  if("A".equalsIgnoreCase(reasonCode)){
    		      clause.append(" AND (REASON_CD IS NULL OR REASON_CD !='R') ");
    		    }else if("R".equalsIgnoreCase(reasonCode)){
    		      clause.append(" AND (REASON_CD IS NULL OR REASON_CD !='A') ");
    		    }
    		  Map<String,Object> map=new HashMap<String,Object>();
    		  map.put("READY_WHERE_CLAUSE",clause.toString());
    		  return getReturnCargo(map);
      }catch (CheckedApplicationException e) {
    		throw new GenericRunTimeException(e.getMessage(), e);

    	}
  }

  /**
   * Returns the unit's events that begin on the same calendar day as the cargo's begin timestamp,
   * whose JDBC text matches the FF9 mask.
   */
  public ShUnitScheduleCargo[] findByUnitSchedule(int maxRows, ShUnitScheduleCargo cargo) throws GenericRunTimeException {
	    ShUnitScheduleCargo[] rows = null;
	    StringBuffer clause = new StringBuffer();	    
	    try{
	        
		    java.sql.Timestamp TimeStamp = cargo.getEventBeginDatetime();
		    long unitNum = cargo.getUnitNum();
		    clause.append(" UNIT_NUM =");
            clause.append(unitNum);
            clause.append(" AND to_date(to_char(event_Begin_datetime,'mm/dd/yyyy'),'mm/dd/yyyy') =");
            clause.append("to_date(to_char(to_timestamp('");
            clause.append(TimeStamp);
            clause.append("','YYYY-MM-DD HH24:MI:SS.FF9'),'mm/dd/yyyy'),'mm/dd/yyyy')");
            // The full SELECT text is only logged; the query itself goes through getReturnCargo
            // with the clause alone.
            String sqlString="select  UNIT_NUM AS UNITNUM, UNIT_SCHD_SEQ_NUM AS UNITSCHDSEQNUM, BLOCK_CD AS BLOCKCD, CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, REASON_CD AS REASONCD, OFFICE_NUM AS OFFICENUM, BLOCK_OPT_CD AS BLOCKOPTCD, ARCHIVE_DT AS ARCHIVEDT, EVENT_END_DATETIME AS EVENTENDDATETIME, HISTORY_SEQ AS HISTORYSEQ, UNIT_SCHED_EVENT_SEQ_NUM AS UNITSCHEDEVENTSEQNUM, RECUR_SEQ_NUM AS RECURSEQNUM, EVENT_BEGIN_DATETIME AS EVENTBEGINDATETIME, rowid from SH_UNIT_SCHEDULE "+clause.toString();
            Debug.println("ShEmployeeScheduleDAO.findByEmployeeSchedule() :"+sqlString);
    		Debug.println("Statement Executing");
    		
    		Debug.println("Statement Executed");
    		Map<String,Object> map=new HashMap<String,Object>();
    	    map.put("READY_WHERE_CLAUSE",clause.toString());
    	    return getReturnCargo(map);
	     }catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}
  }
  
    /**
     * Matches on the recurrence sequence number only, so rows from any unit that share it are
     * returned.
     */
    public ShUnitScheduleCargo[] findByRecId(int maxRows, ShUnitScheduleCargo param) throws GenericRunTimeException {
    	ShUnitScheduleCargo[] rows = null;
  	    StringBuffer clause = new StringBuffer();	    	
  	   try {
  		ShUnitScheduleCargo cargo = param;
  		
  		long recId= cargo.getRecurSeqNum();
  		clause.append(" RECUR_SEQ_NUM = ");
  		clause.append(recId);
  		Map<String,Object> map=new HashMap<String,Object>();
  	    map.put("READY_WHERE_CLAUSE",clause.toString());
  	    return getReturnCargo(map);
	   } catch (CheckedApplicationException e){ throw new GenericRunTimeException(e.getMessage(), e);}
    }

    /**
     * Matches one recurrence of one unit on a single day. Both date bounds are taken from the
     * begin timestamp, so a row matches only when its event starts and ends on that day.
     */
    public ShUnitScheduleCargo[] findByRecAndDate(int maxRows, ShUnitScheduleCargo cargo) throws GenericRunTimeException {
	    ShUnitScheduleCargo[] rows = null;
	    long recSeqNum = cargo.getRecurSeqNum();
	    long unitNum = cargo.getUnitNum();
	    java.sql.Timestamp beginDate = cargo.getEventBeginDatetime();
	    java.sql.Timestamp endDate = cargo.getEventBeginDatetime();
	    
	    ShUnitScheduleCargo[] colrows = null;
	    
	    String sqlSelect= "" + " RECUR_SEQ_NUM = " + recSeqNum + " " +
	        				   " AND UNIT_NUM = " + unitNum + " " +
			   				   "AND to_date(to_char(event_Begin_datetime,'mm/dd/yyyy'),'mm/dd/yyyy') = " +
			   				   "to_date(to_char(to_timestamp('" + beginDate.toString() + "','YYYY-MM-DD HH24:MI:SS.FF9'),'mm/dd/yyyy'),'mm/dd/yyyy')" +
	  				   " AND to_date(to_char(event_End_datetime,'mm/dd/yyyy'),'mm/dd/yyyy') = " +
	 				   "to_date(to_char(to_timestamp('" + endDate.toString() + "','YYYY-MM-DD HH24:MI:SS.FF9'),'mm/dd/yyyy'),'mm/dd/yyyy')"
				;
	    try{
	    	Map<String,Object> map=new HashMap<String,Object>();
	    	map.put("READY_WHERE_CLAUSE",sqlSelect);
		    return getReturnCargo(map);
	    }catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    /**
     * Returns the unit's events that begin on or after the start day and end on or before the end
     * day, comparing whole days. Both parameters arrive as MM/dd/yyyy text, and a parse failure is
     * wrapped in GenericRunTimeException like a lookup failure.
     */
    public ShUnitScheduleCargo[] findByUnitScheduleAndEventDate(int maxRows, Map param)
	    throws GenericRunTimeException {
      Debug.println("ShUnitSchedule.findByUnitScheduleAndEventDate() "+param);
        ShUnitScheduleCargo[] rows = null;
        StringBuffer clause = new StringBuffer();
        
        try {

        // Normalizing first means only strictly valid dates reach the SQL text, always in
        // two-digit month and day form.
        String stime = toQueryDate((String) param.get("eventBeginDateTime"));
        String etime = toQueryDate((String) param.get("eventEndDateTime"));
        
        long unitNum = (Long) param.get("unitnum");
        
        clause.append(" to_date(to_char(SH_UNIT_SCHEDULE.event_begin_datetime,'mm/dd/yyyy'),'mm/dd/yyyy')");
        clause.append(" >= to_date('");
        clause.append(stime);
        clause.append("','mm/dd/yyyy')");
        clause.append("AND to_date(to_char(SH_UNIT_SCHEDULE.event_end_datetime,'mm/dd/yyyy'),'mm/dd/yyyy')");
        clause.append("<= to_date('");
        clause.append(etime);
        clause.append("','mm/dd/yyyy') ");
        clause.append("and Unit_num =");
        clause.append(unitNum);
        Map<String,Object> map=new HashMap<String,Object>();
	    map.put("READY_WHERE_CLAUSE",clause.toString());
	    return getReturnCargo(map);
        }catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    
    
    /**
     * Returns every schedule row of the cargo's unit, with no date limit.
     */
    public ShUnitScheduleCargo[] findByUnit(int maxRows, ShUnitScheduleCargo param) throws GenericRunTimeException {
        Debug.println("ShUnitSchedule.findByUnitScheduleAndEventDate() "+param);
    	StringBuffer clause = new StringBuffer();
        try {
               clause.append("unit_num = " + param.getUnitNum());
               Map<String,Object> map=new HashMap<String,Object>();
       	       map.put("READY_WHERE_CLAUSE",clause.toString());
       	       return getReturnCargo(map);
            }catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }  
    
    /**
     * Narrows a recurrence lookup to one unit, unlike findByRecId, which spans all units.
     */
    public ShUnitScheduleCargo[] findByRecIdAndUnitNumber(int maxRows, ShUnitScheduleCargo param) throws GenericRunTimeException {
    	ShUnitScheduleCargo[] rows = null;
  	    StringBuffer clause = new StringBuffer();	    	
  	   try {
  		ShUnitScheduleCargo cargo = param;
  		String sqlSelect = "" + " RECUR_SEQ_NUM = " + param.getRecurSeqNum() + " " +
		   " AND UNIT_NUM = " +param.getUnitNum() + " ";
 		Map<String,Object> map=new HashMap<String,Object>();
  	    map.put("READY_WHERE_CLAUSE",sqlSelect);
  	    return getReturnCargo(map);
	   }
	   	catch (CheckedApplicationException e){
  		 throw new GenericRunTimeException(e.getMessage(), e);
  	   }
    }
    
}
