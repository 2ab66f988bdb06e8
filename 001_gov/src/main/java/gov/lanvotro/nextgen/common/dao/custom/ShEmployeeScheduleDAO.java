/*
 * Looks up and updates employee schedule entries in SH_EMPLOYEE_SCHEDULE by employee, office,
 * unit, recurrence series, block code, reason code and date or time ranges. Most finders set
 * criteria in a fresh map, either as column-to-value pairs or as one ready SQL fragment under
 * READY_WHERE_CLAUSE. They pass that map through getReturnCargo to the inherited getAll and return
 * the rows as an array. findByOnlyEventdates instead runs its own aggregate SELECT through
 * getSqlCommand, and updateRow runs a parameterized UPDATE through getSqlCommandForUpdate. Where
 * the block code, reason code and date-list entries sit inside quotes, they pass through
 * escapeSql; the class keeps no fields, so calls share no state.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.commands.persistence.SQLCommand;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShEmployeeScheduleGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders layered on the generated DAO, which supplies getAll, getSqlCommand and
 * getSqlCommandForUpdate used below.
 */
public class ShEmployeeScheduleDAO extends ShEmployeeScheduleGenDAO {

    /**
     * Runs getAll with the criteria map and copies the collection into an array of exactly its
     * size, so a result of zero rows gives a zero-length array.
     */
    private ShEmployeeScheduleCargo[] getReturnCargo(Map<String, Object> map) throws Exception {
        Collection<ShEmployeeScheduleCargo> coll = getAll(map);
        ShEmployeeScheduleCargo[] colrows = new ShEmployeeScheduleCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    // Doubles single quotes so a value can be placed inside an SQL string literal.
    private static String escapeSql(Object value) {
        // String.valueOf turns null into the text null. Each single quote is doubled, so it's
        // becomes it''s inside the caller's quotes.
        return String.valueOf(value).replace("'", "''");
    }
	
    /**
     * Finds all 'ShEmployeeSchedule' rows for the given employee, schedule, week, day and office, ordered by begin time.
     * 
     * @param maxRows
     *            - Not used.
     * @param empId
     *            - The employee id, parsed as a number.
     * @param scheduleId
     *            - The schedule id, parsed as a number.
     * @param weekCd
     *            - The week code, parsed as a number.
     * @param weekDay
     *            - The day code, parsed as a number.
     * @param officeNum
     *            - The office number, parsed as a number.
     * @return array of type ShEmployeeScheduleCargo[] containing the matching rows.
     * @exception GenericRunTimeException
     */
    public ShEmployeeScheduleCargo[] findByEmpIdSchdIdWkCdWkDayOfficeNum(int maxRows, String empId, String scheduleId, String weekCd, String weekDay, String officeNum)
            throws GenericRunTimeException {
    	// Every string is parsed before any query runs. A null or non-numeric argument throws
    	// NumberFormatException, which the catch wraps in GenericRunTimeException with the same
    	// message and the original as cause.
    	try {
    		Map<String, Object> map = new HashMap<String, Object>();
           // The ids and office number are stored as Long, while the week and day codes are stored
           // as Integer.
           map.put("EMP_ID", Long.parseLong(empId));
           map.put("SCHEDULE_ID", Long.parseLong(scheduleId));
           map.put("WEEK_CD", Integer.parseInt(weekCd));
           map.put("DAY_CD", Integer.parseInt(weekDay));
           map.put("OFFICE_NUM", Long.parseLong(officeNum));
           // The ordering key rides in the same map as the column criteria and gives rows earliest
           // begin time first.
           map.put("ORDER_BY_CLAUSE",	"ORDER BY EVENT_BEGIN_DATETIME");
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }

    // No criteria are set, so all rows are returned.
    public ShEmployeeScheduleCargo[] findByEmpIdOffDayAndSchdId(int maxRows, String empid, String weekcd, String scheduleid, String daycd, String officeNum)
            throws GenericRunTimeException {
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception occured in findByEmpIdOffDayAndSchdId method of ShEmployeeScheduleDAO............");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
    // No criteria are set, so all rows are returned.
    public ShEmployeeScheduleCargo[] findByScheduleEntryConflict(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
    	try {
    		Map<String, Object> map = new HashMap<String, Object>();
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("Exception occured in findByEmpIdOffDayAndSchdId method of ShEmployeeScheduleDAO............");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    	
    }
	
    /**
     * This method does a find by criteria based upon Office_num and emp Id and returns an array of ShEmployeeScheduleCargo
     * for the week schedule B UI.
     * 
     * @param - maxRows Not used.
     * @param - cargo It has empid and office num.
     * @return - array of ShEmployeeScheduleCargo.
     * @throws GenericRunTimeException
     */
    public ShEmployeeScheduleCargo[] findWeekScheduleB(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        try {
        	Map<String, Object> map = new HashMap<String, Object>();
           // Only employee and office are set, so every row of that employee in that office comes
           // back, with no block, date or reason filter and no ordering key.
           map.put("EMP_ID", cargo.getEmpId());
           map.put("OFFICE_NUM", cargo.getOfficeNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }
    

    /**
     * Finds schedule entries whose time of day overlaps the given start and end time on any of the given dates.
     * 
     * @param maxRows
     * @param param
     * @return
     * @throws GenericRunTimeException
     */
    public ShEmployeeScheduleCargo[] findByEmployeeScheduleConflict(int maxRows, Map param) throws GenericRunTimeException {
        Debug.println("ShEmployeeSchedule.findByEmployeeScheduleConflict() " + param);
        StringBuffer clause = new StringBuffer();     
       try {

            // All values come out of the untyped map by cast. A missing key or a value of another
            // type raises NullPointerException or ClassCastException, which the catch wraps.
            // unitNum, empId and officeNum must be Long, and datesList must be an ArrayList.
            Timestamp stime = (Timestamp)param.get("stime");
            Timestamp etime = (Timestamp)param.get("etime");
            ArrayList datesList =(ArrayList)param.get("datesList");            
            String reasonCode = (String)param.get("reasonCode");
            long unitNum = ((Long)param.get("unitNum")).longValue();
            long empId = ((Long)param.get("empId")).longValue();
            long officeNum = ((Long)param.get("officeNum")).longValue();
           // The start and end are rendered with toLocaleString, whose layout follows the JVM
           // default locale. The SQL mask 'MON DD, YYYY HH:MI:SS AM' below must match that text
           // for to_date to parse it; only the time of day is then used.
           Date sdate = new Date(stime.getTime());
           Date edate = new Date(etime.getTime());
                       
            String sTime = ""+sdate.toLocaleString();
            String eTime = ""+edate.toLocaleString();

            // The overlap test uses time of day only. Each side is reduced to HH24.MI and read as
            // a number, so 14:05 becomes 14.05 and 9:30 becomes 9.3. An entry conflicts when it
            // begins before the requested end and ends after the requested start. Both tests are
            // strict: an entry from 9.00 to 10.30 conflicts with a request from 10.00 to 11.00,
            // but an entry ending at 10.00 does not.
            clause.append(" (((to_number(to_char(EVENT_BEGIN_DATETIME,'HH24.MI')) < to_number(to_char(to_date('");
            clause.append(eTime);
            clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) > to_number(to_char(to_date('");   
            clause.append(sTime);
            clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))))) and to_date(to_char(EVENT_BEGIN_DATETIME,'MM/DD/YYYY'),'MM/DD/YYYY') IN (");
          	    	
         	// Each element is escaped in its String form. to_timestamp expects 'YYYY-MM-DD
         	// HH24:MI:SS.FF9', the layout Timestamp.toString produces, and the result is cut back
         	// to a calendar date, so only the day is matched against each entry's begin day.
         	for(int i = 0;i < datesList.size();i++) 
        	{    		
                  // The first date is written bare and each later one follows a comma, so three
                  // dates give three to_date items separated by two commas.
                  if ( i == 0 ) {
                      clause.append("to_date(to_char(to_timestamp('"+escapeSql(datesList.get(i))+"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
                      }
                  else
                  	{
                  		clause.append(",");
                  		clause.append("to_date(to_char(to_timestamp('"+escapeSql(datesList.get(i))+"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
                  	}
        	}     
            clause.append(")");
            // Unit, employee and office are appended as plain long numbers and need no quoting.
            clause.append(" AND UNIT_NUM = ");
            clause.append(unitNum);
            clause.append(" AND EMP_ID = ");
            clause.append(empId);
            clause.append(" AND OFFICE_NUM = ");
            clause.append(officeNum);
            // Only records of a matching reason code count as a conflict.
            if ( "A".equalsIgnoreCase(reasonCode) ) {
                // The test ignores case, so a lowercase a or r picks the same branch. A null or
                // any other reason code matches neither branch and adds no reason filter, so
                // entries of every reason code are checked.
                clause.append(" AND (REASON_CD IS NULL OR REASON_CD <>'R') "); // redetermination records do not conflict with an authorization
            } else if ( "R".equalsIgnoreCase(reasonCode) ) {
                clause.append(" AND (REASON_CD IS NULL OR REASON_CD <>'A') ");// authorization records do not conflict with a redetermination
            }

            // Latest-starting entries come first.
            clause.append(" ORDER BY EVENT_BEGIN_DATETIME DESC ");
            Map<String, Object> map = new HashMap<String, Object>();
            // The whole fragment, ORDER BY included, is passed as one string in place of column
            // criteria.
            map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }		
	}

    /**
     * Returns only entries beginning after the database's CURRENT_TIMESTAMP for the cargo's
     * employee and office, earliest first. The LIKE patterns hold no wildcards, so each acts as an
     * equality test.
     */
    public ShEmployeeScheduleCargo[] findByEmpIdOfficeNum(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpIdOfficeNum maxRows= " + maxRows + " cargo= " + cargo);
        try {
            /* Includes pending block B entries and block A entries whose reason code is set and is not A. */
            String sqlString = " (BLOCK_CD LIKE 'B' OR (BLOCK_CD LIKE 'A' AND (REASON_CD NOT LIKE 'A' AND REASON_CD IS NOT NULL))) AND EMP_ID = " + cargo.getEmpId() + " AND OFFICE_NUM = "
                    + cargo.getOfficeNum()
                    + " AND EVENT_BEGIN_DATETIME > CURRENT_TIMESTAMP ORDER BY EVENT_BEGIN_DATETIME";
            Debug.println("Sql String in Employee Schedule " + sqlString);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("SQL Exception " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    /**
     * Returns one day's entries for the cargo's employee and office, earliest first. param must
     * hold the cargo under cargo and a Timestamp under TimeStamp.
     */
    public ShEmployeeScheduleCargo[] findByEmployeeSchedule(int maxRows, Map param) throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
       try {
            ShEmployeeScheduleCargo cargo = (ShEmployeeScheduleCargo)param.get("cargo");
            long empId = cargo.getEmpId();
            long officeNum = cargo.getOfficeNum();
            Timestamp TimeStamp = (Timestamp)param.get("TimeStamp");
            // The time fields are cleared on the caller's own Timestamp, so afterwards the
            // caller's value reads midnight of that day. Clearing all four, nanos included, makes
            // the literal a bare day, which matches trunc(EVENT_BEGIN_DATETIME).
            TimeStamp.setHours(0);
            TimeStamp.setMinutes(0);
            TimeStamp.setSeconds(0);
            TimeStamp.setNanos(0);
            clause.append(" EMP_ID = "+empId +" AND OFFICE_NUM = "+ officeNum
                    +" AND trunc(EVENT_BEGIN_DATETIME) = " + DateFormatter.getDateForWhereClauseAnsi(TimeStamp) + " Order by EVENT_BEGIN_DATETIME"
                    );	
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }


    /**
     * Returns every row of one recurrence series by its RECUR_SEQ_NUM, with no other filter and no
     * ordering.
     */
    public ShEmployeeScheduleCargo[] findByRecId(int maxRows, ShEmployeeScheduleCargo param) throws GenericRunTimeException {
        try {
            ShEmployeeScheduleCargo cargo = param;
            long recId = cargo.getRecurSeqNum();
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("RECUR_SEQ_NUM", recId);
            return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("SQL Exception " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }
    /**
     * Matches rows of one recurrence series by the calendar day of their begin and end times.
     */
    public ShEmployeeScheduleCargo[] findByRecAndDate(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        ShEmployeeScheduleCargo[] rows = null;

        // Extract Criteria fields from Cargo...
        long recSeqNum = cargo.getRecurSeqNum();
        Timestamp beginDate = cargo.getEventBeginDatetime();
        Timestamp endDate = cargo.getEventBeginDatetime();

        try {
            // Casting the datetime to VARCHAR(10) keeps the first ten characters of its text form.
            // Casting that back to DATE compares days rather than full timestamps.
            String sqlSelect = " RECUR_SEQ_NUM = " + recSeqNum + " AND CAST(CAST(EVENT_BEGIN_DATETIME AS VARCHAR(10)) AS DATE) = "
                    + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND CAST(CAST(EVENT_END_DATETIME AS VARCHAR(10)) AS DATE) = "
                    + DateFormatter.getDateForWhereClauseAnsi(endDate);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlSelect);
            return getReturnCargo(map);
        } catch (Exception e1) {
            Debug.println("SQL Exception " + e1.getMessage());
            throw new GenericRunTimeException(e1.getMessage(), e1);
        }

    }


    /**
     * Applies the same block and reason rules as findByEmpIdOfficeNum with A and R swapped: block
     * B entries, plus block A entries with a set reason code other than R. The range on begin time
     * is inclusive at both ends, the unit must match, and rows come earliest first.
     */
    public ShEmployeeScheduleCargo[] findByRedetermination(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpIdOfficeNum maxRows= " + maxRows + " cargo= " + cargo);
        try {

            String sqlString = " (BLOCK_CD LIKE 'B' OR (BLOCK_CD LIKE 'A' AND (REASON_CD NOT LIKE 'R' AND REASON_CD IS NOT NULL))) AND EMP_ID = " + cargo.getEmpId() + " AND OFFICE_NUM = "
                    + cargo.getOfficeNum() + " AND EVENT_BEGIN_DATETIME >=  " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEventBeginDatetime()) + " AND EVENT_BEGIN_DATETIME <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEventEndDatetime()) + "  AND UNIT_NUM = " + cargo.getUnitNum() + " ORDER BY EVENT_BEGIN_DATETIME";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("SQL Exception " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    /**
     * Expects text dates in MM/dd/yyyy form under eventBeginDateTime and eventEndDateTime. The
     * unit goes under the lowercase key unitnum, unlike the unitNum key read by the conflict
     * finders.
     */
    public ShEmployeeScheduleCargo[] findByEmpScheduleAndEventDate(int maxRows, Map param) throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
       try {

            String stime = (String)param.get("eventBeginDateTime");
            String etime = (String)param.get("eventEndDateTime");
            // Each date is rewritten from MM/dd/yyyy to yyyy-MM-dd before it becomes a
            // where-clause literal, so the year moves to the front.
            String stimeAnsi = DateFormatter.getSrcToDestDtAnsi(stime, "MM/dd/yyyy", "yyyy-MM-dd");
            String etimeAnsi = DateFormatter.getSrcToDestDtAnsi(etime, "MM/dd/yyyy", "yyyy-MM-dd");

            long unitNum = ((Long)param.get("unitnum")).longValue();
            long empId = ((Long)param.get("empId")).longValue();
            long officeNum = ((Long)param.get("officeNum")).longValue();
            // The begin day must be on or after the start date and the end day on or before the
            // end date, so only entries lying wholly inside the range match. The column is
            // qualified with the table name.
            clause.append(" cast(cast(sh_employee_schedule.EVENT_BEGIN_DATETIME as varchar(10)) as date)");
            clause.append(" >= ");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(stimeAnsi));
            clause.append("AND cast(cast(sh_employee_schedule.EVENT_END_DATETIME as varchar(10)) as date)");
            clause.append("<= ");
            clause.append(DateFormatter.getDateForWhereClauseAnsi(etimeAnsi));
            clause.append("and UNIT_NUM =");
            clause.append(unitNum);
            clause.append(" and EMP_ID =");
            clause.append(empId);
            clause.append(" and OFFICE_NUM =");
            clause.append(officeNum);
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Query getting only redetermination records related to a particular empid, office, beginDt, endDt and Unit Number.
     * 
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public ShEmployeeScheduleCargo[] findByOnlyRedetermination(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpIdOfficeNum maxRows= " + maxRows + " cargo= " + cargo);
        try {
        	// The opposite of findByRedetermination: only block A rows whose reason code is R, for
        	// the cargo's employee, office and unit. Begin time must fall in the inclusive range,
        	// and rows come earliest first.
        	String sqlString = " BLOCK_CD LIKE 'A' AND REASON_CD LIKE 'R'  AND EMP_ID = " + cargo.getEmpId() + " AND OFFICE_NUM = " + cargo.getOfficeNum() + " AND EVENT_BEGIN_DATETIME >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEventBeginDatetime()) + " AND EVENT_BEGIN_DATETIME <= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEventEndDatetime()) + "  AND UNIT_NUM = " + cargo.getUnitNum() + " ORDER BY EVENT_BEGIN_DATETIME ";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("SQL Exception " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }
    /**
     * Finds the span of one recurrence series for an employee and unit: the earliest begin and the
     * latest end among its rows.
     */
    public ShEmployeeScheduleCargo[] findByOnlyEventdates(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        Debug.println("findByOnlyEventdates maxRows= " + maxRows + " cargo= " + cargo);
        try {
                // A full aggregate SELECT is built and run through getSqlCommand instead of
                // getAll. Its aliases keep the column names EVENT_BEGIN_DATETIME and
                // EVENT_END_DATETIME, which the loop reads back by key.
                String sqlString = " SELECT min(EVENT_BEGIN_DATETIME) as EVENT_BEGIN_DATETIME , max(EVENT_END_DATETIME) as EVENT_END_DATETIME from sh_employee_schedule where EMP_ID = "
                        + cargo.getEmpId() + "  AND RECUR_SEQ_NUM = " + cargo.getRecurSeqNum() + " and UNIT_NUM = " + cargo.getUnitNum() ;

                List<ShEmployeeScheduleCargo> v = new ArrayList<ShEmployeeScheduleCargo>();
                SQLCommand command = getSqlCommand(sqlString);
                // An aggregate without GROUP BY yields one row. When nothing matches, min and max
                // come back null, giving one cargo whose two datetimes are null.
                List<Map<String, Object>> results = (ArrayList)command.execute();
                for(Map<String , Object> rs : results){
                    // Only the two datetime fields are filled; every other field of the row cargo
                    // keeps its default.
                    ShEmployeeScheduleCargo row = new ShEmployeeScheduleCargo();
                    row.setEventBeginDatetime((Timestamp)rs.get("EVENT_BEGIN_DATETIME"));
                    row.setEventEndDatetime((Timestamp)rs.get("EVENT_END_DATETIME"));
                    v.add(row);
                }
                ShEmployeeScheduleCargo[] colrows = new ShEmployeeScheduleCargo[v.size()];
                v.toArray(colrows);

                return colrows;
            } catch (Exception e) {

                        throw new GenericRunTimeException(e.getMessage(), e);
                    } 
        }


    /**
     * Matches on recurrence series, employee and schedule source indicator together. The indicator
     * is stored in its String form.
     */
    public ShEmployeeScheduleCargo[] findByRecIdAndInd(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
            try {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("RECUR_SEQ_NUM", cargo.getRecurSeqNum());
                    map.put("EMP_ID", cargo.getEmpId());
                    map.put("SCHEDULE_SOURCE_IND", String.valueOf(cargo.getScheduleSourceInd()));
                    return getReturnCargo(map);
            } catch (Exception ee) {
                    Debug.println("Exception " + ee.getMessage(), ee);
                    throw new GenericRunTimeException(ee.getMessage(), ee);
            }
    }

    /**
     * Runs the same conflict search as findByEmployeeScheduleConflict, but also needs a Long under
     * recSeqNum. It leaves out rows of that recurrence series, so the series is not reported as
     * conflicting with itself.
     */
    public ShEmployeeScheduleCargo[] findByEmpSchConflictNotinRecSeqNum(int maxRows, Map param) throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
       try {

            Timestamp stime = (Timestamp)param.get("stime");
            Timestamp etime = (Timestamp)param.get("etime");
            ArrayList datesList =(ArrayList)param.get("datesList");            
            String reasonCode = (String)param.get("reasonCode");
            long recSeqNum = ((Long)param.get("recSeqNum")).longValue();
            long unitNum = ((Long)param.get("unitNum")).longValue();
            long empId = ((Long)param.get("empId")).longValue();
            long officeNum = ((Long)param.get("officeNum")).longValue();
           Date sdate = new Date(stime.getTime());
           Date edate = new Date(etime.getTime());
           String sTime = ""+sdate.toLocaleString();
           String eTime = ""+edate.toLocaleString();

                // Here the begin time of day comes from EXTRACT rather than to_char. Hour and
                // two-digit minute are joined with a dot and cast to NUMBER, so hour 9 and minute
                // 5 give 9.05, the same form HH24.MI gives the other three times.
                clause.append(" (((cast((EXTRACT(HOUR FROM CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP))  || '.' || LPAD(EXTRACT(MINUTE FROM CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP)), 2, '0')) as NUMBER) < to_number(to_char(to_date('");
                clause.append(eTime);
                clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))) and (to_number(to_char(EVENT_END_DATETIME,'HH24.MI')) > to_number(to_char(to_date('");   
                clause.append(sTime);
                clause.append("','MON DD, YYYY HH:MI:SS AM'),'HH24.MI'))))) and to_date(to_char(EVENT_BEGIN_DATETIME,'MM/DD/YYYY'),'MM/DD/YYYY') IN (");
             
               for(int i = 0;i < datesList.size();i++) 
             {
                 if ( i == 0 ) {
                     clause.append("to_date(to_char(to_timestamp('"+escapeSql(datesList.get(i))+"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
                     }
                 else
                     {
                     clause.append(",");
                     clause.append("to_date(to_char(to_timestamp('"+escapeSql(datesList.get(i))+"','YYYY-MM-DD HH24:MI:SS.FF9'),'MM/DD/YYYY'),'MM/DD/YYYY')");
                     }
             }                  
                clause.append(")");
                clause.append(" AND UNIT_NUM = ");
                clause.append(unitNum);
                clause.append(" AND EMP_ID = ");
                clause.append(empId);
                clause.append(" AND OFFICE_NUM = ");
                clause.append(officeNum);
                // NOT IN with one value acts as not-equal. A row with a null RECUR_SEQ_NUM makes
                // this test unknown in SQL and is left out.
                clause.append(" AND RECUR_SEQ_NUM not in ( ");
                clause.append(recSeqNum+")");
                if ( "A".equalsIgnoreCase(reasonCode) ) {
                    clause.append(" AND (REASON_CD IS NULL OR REASON_CD <>'R') "); // redetermination records do not conflict with an authorization
                } else if ( "R".equalsIgnoreCase(reasonCode) ) {
                    clause.append(" AND (REASON_CD IS NULL OR REASON_CD <>'A') ");// authorization records do not conflict with a redetermination
                }

                clause.append(" ORDER BY EVENT_BEGIN_DATETIME DESC ");
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE", clause.toString());
    			return getReturnCargo(map);           
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
    /**
     * Returns the employee's entries in one office with the cargo's block code whose begin and end
     * days fall within the cargo's begin and end days, earliest first.
     */
    public ShEmployeeScheduleCargo[] findByEmpOfficeDates(int maxRows,ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();
       try {
            clause.append(" EMP_ID = ");
            clause.append(cargo.getEmpId());
            clause.append(" and BLOCK_CD = '");
            // The block code sits inside quotes, so it is escaped; a null block code becomes the
            // text null.
            clause.append(escapeSql(cargo.getBlockCd()));
            clause.append("' AND OFFICE_NUM = ");
            clause.append(cargo.getOfficeNum());
            // trunc on both sides compares calendar days only, so an entry at any time on the last
            // day still passes the end check.
            clause.append(" AND trunc(EVENT_BEGIN_DATETIME) >= trunc("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEventBeginDatetime())+")");
            clause.append(" AND trunc(EVENT_END_DATETIME)<= trunc("+DateFormatter.getDateForWhereClauseAnsi(cargo.getEventEndDatetime())+")");  
            clause.append(" order by EVENT_BEGIN_DATETIME");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);           
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * Matches recurrence series and unit number by equality, with no ordering.
     */
    public ShEmployeeScheduleCargo[] findByRecIdAndUnit(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        try {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("RECUR_SEQ_NUM", cargo.getRecurSeqNum());
                map.put("UNIT_NUM", cargo.getUnitNum());
                return getReturnCargo(map);
        } catch (Exception e) {
                Debug.println("SQL Exception " + e.getMessage());
                throw new GenericRunTimeException(e.getMessage(), e);
        } 
}
    public ShEmployeeScheduleCargo[] findByRecDateAndEmpId(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException, ParseException {
        ShEmployeeScheduleCargo[] rows = null;

        // Extract Criteria fields from Cargo...
        long recSeqNum = cargo.getRecurSeqNum();
        Timestamp beginDate = cargo.getEventBeginDatetime();
        Timestamp endDate = cargo.getEventBeginDatetime();

            // The clause is built before the try, so an exception thrown by DateFormatter here
            // leaves the method as it is rather than as GenericRunTimeException. The employee
            // filter is added on top of the series and day tests.
            String sqlSelect = " RECUR_SEQ_NUM = " + recSeqNum + " AND cast(cast(EVENT_BEGIN_DATETIME as varchar(10)) as date) = "
                    + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND cast(cast(EVENT_END_DATETIME as varchar(10)) as date) = "
                    + DateFormatter.getDateForWhereClauseAnsi(endDate)
                    + "  AND EMP_ID = "
                                + cargo.getEmpId();
            try {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("READY_WHERE_CLAUSE", sqlSelect);
                    return getReturnCargo(map);
        } catch (Exception e1) {
                Debug.println("SQL Exception " + e1.getMessage());
                throw new GenericRunTimeException(e1.getMessage(), e1);
        }

    }
        /**
         * This method does a find by criteria based upon recur_seq_num, an event begin date range and unit num.
         * @param maxRows
         * @param cargo
         * @return
         * @throws GenericRunTimeException
         */
    public ShEmployeeScheduleCargo[] findByRecDateAndUnitNumber(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        ShEmployeeScheduleCargo[] rows = null;

        // Extract Criteria fields from Cargo...
        long recSeqNum = cargo.getRecurSeqNum();
        Timestamp beginDate = cargo.getEventBeginDatetime();
        Timestamp endDate = cargo.getEventEndDatetime();
            try {

            // BETWEEN includes both ends, so an entry beginning exactly at the end timestamp is
            // returned.
            String sqlSelect = " RECUR_SEQ_NUM = " + recSeqNum + "  AND EVENT_BEGIN_DATETIME  between "
                    + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " and "
                    + DateFormatter.getDateForWhereClauseAnsi(endDate)
                    + "  AND UNIT_NUM = "
                                + cargo.getUnitNum();

                Map<String, Object> map = new HashMap<String, Object>();
                map.put("READY_WHERE_CLAUSE", sqlSelect);
                return getReturnCargo(map);
        } catch (Exception e1) {
                Debug.println("SQL Exception " + e1.getMessage());
                throw new GenericRunTimeException(e1.getMessage(), e1);
            }
        
    }
    /**
     * This method does a find by employee, office and event begin date range and returns an array of
     * ShEmployeeScheduleCargo.
     * @param maxRows
     * @param cargo
     * @return
     * @throws GenericRunTimeException
     */
    public ShEmployeeScheduleCargo[] findByDateEmpIdOfficeNum(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        Debug.println("ShEmployeeScheduleDAO.findByDateEmpIdOfficeNum() " + cargo);
        try {

            // Begin time uses a half-open range: on or after the cargo's begin and strictly before
            // its end. Passing midnight of two consecutive days selects exactly the first day. No
            // ORDER BY is appended.
            String sqlString = " EMP_ID = " + cargo.getEmpId() + "  AND OFFICE_NUM = "
                    + cargo.getOfficeNum() + " AND EVENT_BEGIN_DATETIME >= "
                    + DateFormatter.getDateForWhereClauseAnsi(cargo.getEventBeginDatetime())
                    + " AND EVENT_BEGIN_DATETIME < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEventEndDatetime());
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);            
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }
    
    /**
     * This method does a find by criteria based upon Office_num, emp Id and block/reason code for events
     * beginning between now and 90 days from now, and returns an array of ShEmployeeScheduleCargo.
     * 
     * @param - maxRows Not used.
     * @param - cargo It has empid and office num.
     * @return - array of ShEmployeeScheduleCargo.
     * @throws GenericRunTimeException
     */
    public ShEmployeeScheduleCargo[] findByOffEmpOffNumReasonCd(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        Debug.println("findByEmpIdOfficeNum maxRows= " + maxRows + " cargo= " + cargo);
        try {
            FwCalendar calendar = FwCalendar.getInstance();
            FwDate date = calendar.getDate();
            Timestamp currTimeStamp = date.getTimestamp();
            // The clone lets the upper bound move forward while currTimeStamp stays as the lower
            // bound.
            Timestamp afterTimeStamp = (Timestamp) currTimeStamp.clone();
            
            // Date.setDate accepts a day past the month's end and rolls it over. Day 20 plus 90
            // becomes day 110, which resolves to 90 calendar days later at the same time of day.
            afterTimeStamp.setDate(currTimeStamp.getDate()+90);
            /* Includes pending block B entries and block A entries whose reason code is set and is not A. */
            String sqlString = " (BLOCK_CD LIKE 'B' OR (BLOCK_CD LIKE 'A' AND (REASON_CD NOT LIKE 'A' AND REASON_CD IS NOT NULL))) AND EMP_ID = "
                    + cargo.getEmpId()
                    + " AND OFFICE_NUM = "
                    + cargo.getOfficeNum()
                    + " AND EVENT_BEGIN_DATETIME < = "
                    + DateFormatter.getDateForWhereClauseAnsi(afterTimeStamp)
                    + " AND EVENT_BEGIN_DATETIME >= "
                    + DateFormatter.getDateForWhereClauseAnsi(currTimeStamp)
                    + " ORDER BY EVENT_BEGIN_DATETIME";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			Debug.println("SQL Exception " + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

    }

    /**
     * Uses the same 90-day window from now as findByOffEmpOffNumReasonCd, but block and reason
     * code must equal the cargo's values exactly. Both are quoted text and go through escapeSql.
     */
    public ShEmployeeScheduleCargo[] findByOffEmpBlockCdReasonCd(int maxRows, ShEmployeeScheduleCargo param) throws GenericRunTimeException {
      try {
          
          FwCalendar calendar = FwCalendar.getInstance();
          FwDate date = calendar.getDate();
          Timestamp currTimeStamp = date.getTimestamp();
          Timestamp afterTimeStamp = (Timestamp) currTimeStamp.clone();
          
          afterTimeStamp.setDate(currTimeStamp.getDate()+90);
          ShEmployeeScheduleCargo cargo = param;
          Debug.println("Statement Executing");
            String sqlString = "  BLOCK_CD = '"
                    + escapeSql(cargo.getBlockCd()) + "' AND REASON_CD = '" + escapeSql(cargo.getReasonCd()) + "' AND EMP_ID = " + cargo.getEmpId() + "  AND OFFICE_NUM = "
                    + cargo.getOfficeNum() + " AND EVENT_BEGIN_DATETIME <= "
                    + DateFormatter.getDateForWhereClauseAnsi(afterTimeStamp) + " AND EVENT_BEGIN_DATETIME >= "
                    + DateFormatter.getDateForWhereClauseAnsi(currTimeStamp) + " ORDER BY EVENT_BEGIN_DATETIME";
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("READY_WHERE_CLAUSE",sqlString);
			return getReturnCargo(map);
        } catch (Exception e) {
            Debug.println("SQL Exception " + e.getMessage());
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Moves the employee's schedule rows to the cargo's unit: UPDATE SH_EMPLOYEE_SCHEDULE SET UNIT_NUM = ? WHERE
     * EMP_ID = ? (values: unitNum, empId). Returns no rows.
     */
    public ShEmployeeScheduleCargo[] updateRow(int maxRows, ShEmployeeScheduleCargo cargo) throws GenericRunTimeException {
        // The three values bind to the ? marks in order: unit number, update user id, employee id.
        // NVL keeps the stored UPDATE_USER_ID when the cargo's id is null, and SYSDATE stamps the
        // database clock. Every row of the employee changes unit, whatever its office or series.
        try {
            List<Object> params = new ArrayList<Object>();
            params.add(cargo.getUnitNum());
            params.add(cargo.getUpdateUserId());
            params.add(cargo.getEmpId());
            getSqlCommandForUpdate("UPDATE SH_EMPLOYEE_SCHEDULE SET UNIT_NUM = ?, UPDATE_USER_ID = NVL(?, UPDATE_USER_ID), UPDATE_DT = SYSDATE"
                    + " WHERE EMP_ID = ?", params).execute();
            // An empty array is returned after the update. Only CheckedApplicationException is
            // caught and wrapped; unchecked exceptions pass out as they are.
            return new ShEmployeeScheduleCargo[0];
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
