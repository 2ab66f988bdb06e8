/*
 * Finds employee unavailability events by building SQL condition text and handing it to the
 * inherited getAll, which getReturnCargo turns into an array. Most finders use the
 * "READY_WHERE_CLAUSE" key, and findByRecSeqNum passes RECUR_SEQ_NUM as a plain value. Conditions
 * combine employee, office or unit numbers with tests on EVENT_BEGIN_DATETIME and
 * EVENT_END_DATETIME: matching calendar days, overlapping times of day, containing the current
 * time, or containing a given instant. The map-based finders read their inputs under fixed keys,
 * and the three-argument overload of findByEmployeeUnavailability builds that map. Failures are
 * logged and rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaScheduleCargo;
import gov.lanvotro.nextgen.common.dao.generated.ShEmployeeUnavaScheduleGenDAO;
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
import java.util.Map;

/**
 * ShEmployeeUnavaScheduleDAO class
 */
public class ShEmployeeUnavaScheduleDAO
	extends ShEmployeeUnavaScheduleGenDAO {
    /**
     * Copies the collection from getAll into an array of the same size, so a query with no
     * matching rows yields a zero-length array.
     */
    private ShEmployeeUnavaScheduleCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException {
		Collection<ShEmployeeUnavaScheduleCargo> coll = getAll(map);
		ShEmployeeUnavaScheduleCargo[] colrows = new ShEmployeeUnavaScheduleCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}


    /**
     * Finds events of one employee, unit and office that begin on any listed date and whose
     * time-of-day window overlaps stime to etime. It expects Timestamps under "stime" and "etime",
     * an ArrayList under "datesList", and Longs under "unitNum", "empId" and "officeNum". A
     * missing key causes a NullPointerException, which is logged and rethrown wrapped.
     */
    @SuppressWarnings("unchecked")
    public ShEmployeeUnavaScheduleCargo[] findByUnavailableScheduleConflict(
        int maxRows,
        Map param)
        throws GenericRunTimeException {
        StringBuffer clause = new StringBuffer();

        try {
            Timestamp sTime= (Timestamp)param.get( "stime");
            Timestamp eTime= (Timestamp)param.get( "etime");
            ArrayList datesList= (ArrayList)param.get( "datesList");
            long unitNum =((Long)param.get( "unitNum")).longValue();
            long empId =((Long)param.get( "empId")).longValue();
            long officeNum =((Long)param.get( "officeNum")).longValue();

            Date sdate = new Date(sTime.getTime());
			Date edate = new Date(eTime.getTime());

            String sTimeattr = "" + sdate.toLocaleString();
            String eTimeattr = "" + edate.toLocaleString();
            // Treats the first 12 characters of the locale string as a "MMM dd, yyyy" date and
            // rewrites it as "dd-MMM-yyyy". The rest of the string, the time part, is appended
            // after a space below.
            String eTimeStr= DateFormatter.getSrcToDestDtAnsi(eTimeattr.substring(0,12),"MMM dd, yyyy","dd-MMM-yyyy");
            String sTimeStr =DateFormatter.getSrcToDestDtAnsi(sTimeattr.substring(0,12),"MMM dd, yyyy","dd-MMM-yyyy");

            String eTimeAnsiStr =eTimeStr +" "+  eTimeattr.substring(12);
            String sTimeAnsiStr =sTimeStr +" "+  sTimeattr.substring(12);

            // Each side turns a time of day into the number hour.minute, so 9:05 becomes 9.05 and
            // 14:30 becomes 14.3. LPAD keeps the order right: without it, 9:05 would become 9.5
            // and sort after 9:30. An event matches when it starts at or before etime and ends at
            // or after stime. For example, stime 9:00, etime 10:00 and an event from 9:30 to 11:00
            // give 9.3 <= 10.00 and 11.00 >= 9.00.
            clause.append(
                " (((cast((EXTRACT(HOUR FROM CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP))  || '.' || LPAD(EXTRACT(MINUTE FROM CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP)), 2, '0')) as number) <= ");
            clause.append(
                " " + "extract(HOUR FROM CAST('" + eTimeAnsiStr + "' AS TIMESTAMP))");
            clause.append(
                "||'.'||  LPAD(extract(MINUTE FROM CAST('"
                    + eTimeAnsiStr
                    + "' AS TIMESTAMP)), 2, '0')");
            clause.append(
                ") and (cast((EXTRACT(HOUR FROM CAST(EVENT_END_DATETIME AS TIMESTAMP))  || '.' || LPAD(EXTRACT(MINUTE FROM CAST(EVENT_END_DATETIME AS TIMESTAMP)), 2, '0')) as number) >= ");
            clause.append(
				" " + "extract(HOUR FROM CAST('" + sTimeAnsiStr + "' AS TIMESTAMP))");
			clause.append(
				"||'.'||  LPAD(extract(MINUTE FROM CAST('"
					+ sTimeAnsiStr
					+ "' AS TIMESTAMP)), 2, '0')");
            // The event day comes from the first 10 characters of EVENT_BEGIN_DATETIME as text,
            // cast back to a date, and is then tested against the listed dates.
            clause.append("))) and cast(cast(EVENT_BEGIN_DATETIME as varchar(10)) as date) IN (");
            for (int i = 0; i < datesList.size(); i++) {

				// Only the first date goes in without a separator; every later one is preceded by
				// a comma.
				if (i == 0) {
					clause.append(""
								+ DateFormatter
									.getDateForWhereClauseAnsi(
									datesList
										.get(
										i))
								+ "");
				} else {
					clause.append(",");
					clause.append(""
								+ DateFormatter
									.getDateForWhereClauseAnsi(
									datesList
										.get(
										i))
								+ "");
				}
			}
            clause.append(")");
			clause.append(" AND UNIT_NUM = ");
			clause.append(unitNum);
			clause.append(" AND EMP_ID = ");
			clause.append(empId);
			clause.append(" AND OFFICE_NUM = ");
			clause.append(officeNum);
			// The ordering by event start travels inside the condition text that goes under
			// READY_WHERE_CLAUSE.
			clause.append(" ORDER BY EVENT_BEGIN_DATETIME ");
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
        } catch (Exception ee) {
            Debug.println("Exception " + ee.getMessage(), ee);
            throw new GenericRunTimeException(ee.getMessage(), ee);

        }
    }

	/**
	 * Finds events of the cargo's employee and office that begin on the calendar day of the
	 * "TimeStamp" entry. Both the cargo and the timestamp must be present in the map.
	 */
	@SuppressWarnings("unchecked")
	public ShEmployeeUnavaScheduleCargo[] findByEmployeeUnavailability(
		int maxRows,
		Map param)
		throws GenericRunTimeException, ParseException {
		ShEmployeeUnavaScheduleCargo cargo =
			(ShEmployeeUnavaScheduleCargo) param.get("cargo");
		Timestamp date = (Timestamp) param.get("TimeStamp");
		FwCalendar fwcalendar = FwCalendar.getInstance();
		FwDate newdate = fwcalendar.getDate();
		newdate.set(date.getYear(), date.getMonth(), date.getDate());

		String sqlSelect = " EMP_ID = "
						+ cargo.getEmpId()
						+ "AND OFFICE_NUM = "
						+ cargo.getOfficeNum()
						+ "AND cast(cast(EVENT_BEGIN_DATETIME as varchar(10)) as date) = "
						+ DateFormatter.getDateForWhereClauseAnsi(
							(Timestamp)param.get("TimeStamp"))
						+ "";
				try {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("READY_WHERE_CLAUSE", sqlSelect);
					return getReturnCargo(map);
				} catch (Exception ee) {
					Debug.println("Exception " + ee.getMessage(), ee);
					throw new GenericRunTimeException(ee.getMessage(), ee);

				}
	}

	/**
	 * findByEmployeeUnavailability with the cargo and the timestamp handed in as two arguments
	 * (put under "cargo" and "TimeStamp").
	 */
	public ShEmployeeUnavaScheduleCargo[] findByEmployeeUnavailability(int maxRows, ShEmployeeUnavaScheduleCargo cargo,
		Timestamp timeStamp) throws GenericRunTimeException, ParseException {
		Map<String, Object> param = new HashMap<String, Object>();
		param.put("cargo", cargo);
		param.put("TimeStamp", timeStamp);
		return findByEmployeeUnavailability(maxRows, param);
	}

	/**
	 * Finds one employee's events whose begin and end enclose the current database time, with both
	 * bounds inclusive under BETWEEN.
	 */
	public ShEmployeeUnavaScheduleCargo[] findByEmployeeId(
		int maxRows,
		ShEmployeeUnavaScheduleCargo cargo)
		throws GenericRunTimeException {
		StringBuffer sqlSelect = new StringBuffer();
		sqlSelect.append(" EMP_ID = ");
		sqlSelect.append(cargo.getEmpId());
		sqlSelect.append(" AND CAST(CURRENT_TIMESTAMP AS TIMESTAMP)");
		sqlSelect.append(" BETWEEN ");
		sqlSelect.append(" CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP)");
		sqlSelect.append(" AND ");
		sqlSelect.append(" CAST(EVENT_END_DATETIME AS TIMESTAMP)");

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlSelect.toString());
			return getReturnCargo(map);
		} catch (Exception ee) {
			Debug.println("Exception " + ee.getMessage(), ee);
			throw new GenericRunTimeException(ee.getMessage(), ee);
		}
	}

	/**
	 * Finds events of one recurrence sequence that both begin and end on the cargo's event begin
	 * day. The end-day test also uses getEventBeginDatetime.
	 */
	public ShEmployeeUnavaScheduleCargo[] findByRecAndDate(
		int maxRows,
		ShEmployeeUnavaScheduleCargo cargo)
		throws GenericRunTimeException, ParseException {
		long recSeqNum = cargo.getRecurSeqNum();
		Timestamp beginDate = cargo.getEventBeginDatetime();
		Timestamp endDate = cargo.getEventBeginDatetime();
		String sqlSelect = " RECUR_SEQ_NUM = "
						+ recSeqNum
						+ "AND CAST(CAST(EVENT_BEGIN_DATETIME AS VARCHAR(10)) AS DATE) = "
						+ DateFormatter
							.getDateForWhereClauseAnsi(beginDate)
						+ "AND CAST(CAST(EVENT_END_DATETIME AS VARCHAR(10)) AS DATE) = "
						+ DateFormatter
							.getDateForWhereClauseAnsi(endDate)
						+ ""
							;

				try {

					Map<String, Object> map = new HashMap<String, Object>();
					map.put("READY_WHERE_CLAUSE", sqlSelect);
					return getReturnCargo(map);
				} catch (Exception ee) {
					Debug.println("Exception " + ee.getMessage(), ee);
					throw new GenericRunTimeException(ee.getMessage(), ee);

				}
	}

	/**
	 * Filters on the recurrence number as a map value instead of condition text.
	 */
	public ShEmployeeUnavaScheduleCargo[] findByRecSeqNum(int maxRows, ShEmployeeUnavaScheduleCargo cargo)
			throws GenericRunTimeException {
		long ReqSequenceNum = cargo.getRecurSeqNum();

		try {

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("RECUR_SEQ_NUM", ReqSequenceNum);
			return getReturnCargo(map);
		} catch (Exception ee) {
			Debug.println("Exception " + ee.getMessage(), ee);
			throw new GenericRunTimeException(ee.getMessage(), ee);

		}
	}

	/**
	 * Like findByEmployeeId, but every event in the office whose span contains the current time
	 * matches, whatever the employee.
	 */
	public ShEmployeeUnavaScheduleCargo[] findByOfficeNum(int maxRows, ShEmployeeUnavaScheduleCargo cargo)
			throws GenericRunTimeException {
		StringBuffer sqlSelect = new StringBuffer();

		sqlSelect.append(" OFFICE_NUM = ");
		sqlSelect.append(cargo.getOfficeNum());
		sqlSelect.append(" AND CAST(CURRENT_TIMESTAMP AS TIMESTAMP)");
		sqlSelect.append(" BETWEEN ");
		sqlSelect.append(" CAST(EVENT_BEGIN_DATETIME AS TIMESTAMP)");
		sqlSelect.append(" AND ");
		sqlSelect.append(" CAST(EVENT_END_DATETIME AS TIMESTAMP)");

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlSelect.toString());
			return getReturnCargo(map);
		} catch (Exception ee) {
			Debug.println("Exception " + ee.getMessage(), ee);
			throw new GenericRunTimeException(ee.getMessage(), ee);
		}
	}

	/**
	 * The current time and both event bounds are cut to the minute. For example, at 10:15:59 an
	 * event ending at 10:15:40 still matches, because both values become 10:15 and BETWEEN is
	 * inclusive.
	 */
	public ShEmployeeUnavaScheduleCargo[] findAllUnAvailableEmployees(
		int maxRows,
		long officeNum)
		throws GenericRunTimeException {
		StringBuffer sqlSelect = new StringBuffer();

		sqlSelect.append(" OFFICE_NUM = ");
		sqlSelect.append(officeNum);
		sqlSelect.append(" AND TRUNC(CURRENT_TIMESTAMP, 'MI')");
		sqlSelect.append(" BETWEEN ");
		sqlSelect.append(" TRUNC(EVENT_BEGIN_DATETIME, 'MI')");
		sqlSelect.append(" AND TRUNC(EVENT_END_DATETIME, 'MI')");

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", sqlSelect);
			return getReturnCargo(map);
		} catch (Exception ee) {
			Debug.println("Exception " + ee.getMessage(), ee);
			throw new GenericRunTimeException(ee.getMessage(), ee);
		}
	}

	/**
	 * Finds only events flagged AUTO_TASK_ASSIGNMENT = 'Y' for the employee and office whose begin
	 * day equals the timestamp's date. That date is formatted by getDateForWhereNoCast and quoted,
	 * so the database converts it.
	 */
	@SuppressWarnings("unchecked")
	public ShEmployeeUnavaScheduleCargo[] findByEmployeeUnavailabilityForAssignment(
		int maxRows,
		Map param)
		throws GenericRunTimeException, ParseException {
		ShEmployeeUnavaScheduleCargo cargo =
			(ShEmployeeUnavaScheduleCargo) param.get("cargo");
		Timestamp date = (Timestamp) param.get("TimeStamp");

		String sqlSelect = " AUTO_TASK_ASSIGNMENT = 'Y' AND EMP_ID = "
						+ cargo.getEmpId()
						+ " AND OFFICE_NUM = "
						+ cargo.getOfficeNum()
						+ " AND TRUNC(EVENT_BEGIN_DATETIME) = '"
						+ DateFormatter.getDateForWhereNoCast(date)
						+ "'";
				try {
					Map<String, Object> map = new HashMap<String, Object>();
					map.put("READY_WHERE_CLAUSE", sqlSelect);
					return getReturnCargo(map);
				} catch (Exception ee) {
					Debug.println("Exception " + ee.getMessage(), ee);
					throw new GenericRunTimeException(ee.getMessage(), ee);

				}
	}


    /**
     * Finds events that contain the cargo's begin instant or its end instant. Timestamp.toString
     * gives "yyyy-mm-dd hh:mm:ss.f…", which fits the TO_TIMESTAMP mask. For example, an event from
     * 9:00 to 10:00 and a cargo from 9:30 to 11:00 match because 9:30 falls inside. Only the
     * cargo's two endpoints are tested.
     */
    @SuppressWarnings("unchecked")
    public ShEmployeeUnavaScheduleCargo[] findByEmployeeUnavailabilityForAppointment( int maxRows,
			ShEmployeeUnavaScheduleCargo cargo)
		throws GenericRunTimeException, ParseException
	{
		StringBuilder sqlSelect = new StringBuilder();

		sqlSelect.append("EMP_ID = " + cargo.getEmpId());
		sqlSelect.append(" AND OFFICE_NUM = " + cargo.getOfficeNum());
		sqlSelect.append(" AND ((EVENT_BEGIN_DATETIME <= TO_TIMESTAMP ('" + cargo.getEventBeginDatetime() + "', 'YYYY-MM-DD HH24:MI:SS.FF')");
		sqlSelect.append(" AND EVENT_END_DATETIME >= TO_TIMESTAMP ('" + cargo.getEventBeginDatetime() + "', 'YYYY-MM-DD HH24:MI:SS.FF'))");
		sqlSelect.append(" OR (EVENT_BEGIN_DATETIME <= TO_TIMESTAMP ('" + cargo.getEventEndDatetime() + "', 'YYYY-MM-DD HH24:MI:SS.FF')");
		sqlSelect.append(" AND EVENT_END_DATETIME >= TO_TIMESTAMP ('" + cargo.getEventEndDatetime() + "', 'YYYY-MM-DD HH24:MI:SS.FF')))");

		try {
		    Map<String, Object> map = new HashMap<String, Object>();
		    map.put("READY_WHERE_CLAUSE", sqlSelect.toString());
            return getReturnCargo(map);
		} catch (Exception ee) {
			Debug.println("Exception " + ee.getMessage(), ee);
			throw new GenericRunTimeException(ee.getMessage(), ee);
		}
	}
}
