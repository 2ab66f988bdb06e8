/*
 * Reads SE_USER_REP_ASSIGNMENTS rows for a user at a location in three ways (active on a date,
 * every dated row, or rows starting within a date range), and also every row of a location. Each
 * finder fills a map with a READY_WHERE_CLAUSE entry, column-keyed values, or both, and hands it
 * to getReturnCargo, which runs the inherited getAll and copies the result into an array. The date
 * finders set missing dates to the current moment by writing them into the caller's cargo, so that
 * object is changed by the call. Checked failures surface as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.SeUserRepAssignmentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.SeUserRepAssignmentsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Custom DAO for SE_USER_REP_ASSIGNMENTS table
 */
public class SeUserRepAssignmentsDAO extends SeUserRepAssignmentsGenDAO {

	/**
	 * Sizes the array to the collection getAll returns, so no matches give a zero-length array
	 * rather than null.
	 */
	private SeUserRepAssignmentsCargo[] getReturnCargo(Map map) throws Exception
	{
		Collection<SeUserRepAssignmentsCargo> coll = getAll(map);
		SeUserRepAssignmentsCargo[] colrows = new SeUserRepAssignmentsCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Obtains the collection of rows for the given user, location and effective dates
	 */
	public SeUserRepAssignmentsCargo[] findByUserIdLocIdandEffDates(int maxRows, SeUserRepAssignmentsCargo ahvo)
			throws GenericRunTimeException {
		// hvo is the same object as the argument, so any dates set below stay set on the caller's
		// cargo after the call.
		SeUserRepAssignmentsCargo hvo = ahvo;
		Map<String, Object> map = new HashMap<>();
		String clause = "";
		try {
			// USER_ID is stored in lowercase
			String userId = hvo.getUserId();
	        if (userId != null)
	        {  
	          userId = userId.toLowerCase();
	        }
			Timestamp ts = new Timestamp(new Date().getTime()); // setting today's date
			// Only when no begin date is supplied are the dates filled in with now and the clause
			// written. The clause selects rows for the location and user whose begin date is on or
			// before one date and whose end date is open or on or after another. With a begin date
			// present the clause stays empty.
			if (hvo.getEffBeginDt() == null) {
				hvo.setEffBeginDt(ts);
				if (hvo.getEffEndDt() == null) {
					hvo.setEffEndDt(ts);
				}
				clause = "(LOC_ID = ? AND USER_ID = ? ) AND ";
				clause += " (EFF_BEGIN_DT <= CAST( ? AS DATE)) AND (EFF_END_DT IS NULL OR EFF_END_DT >= CAST( ? AS DATE))";
			}

			map.put("READY_WHERE_CLAUSE", clause);
			map.put("LOC_ID", hvo.getLocId());
			map.put("USER_ID", userId);
			// Both dates are reduced to their day part by getDateForWhereNoCast before they go
			// into the map.
			map.put("EFF_BEGIN_DT",getDateForWhereNoCast(hvo.getEffBeginDt()));
			map.put("EFF_END_DT", getDateForWhereNoCast(hvo.getEffEndDt()));

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
    
    public SeUserRepAssignmentsCargo[] findByAllUserIdLocIdandEffDates(int maxRows, SeUserRepAssignmentsCargo ahvo)
    throws GenericRunTimeException {
    SeUserRepAssignmentsCargo hvo = ahvo;
    Map<String, Object> map = new HashMap<>();
    try {
      // USER_ID is stored in lowercase; quotes are doubled for the SQL literal
      String userId = hvo.getUserId();
      if (userId != null)
      {  
        userId = userId.toLowerCase().replace("'", "''");
      }
      // ORDER BY is carried at the end of the where text, so rows come back newest begin date
      // first. Rows with no begin date are left out.
      String clause = "(USER_ID = '"+userId+"' AND LOC_ID ="+hvo.getLocId()+"  and EFF_BEGIN_DT is not null) ORDER BY EFF_BEGIN_DT DESC";
      map.put("READY_WHERE_CLAUSE", clause);
      return getReturnCargo(map);
    } catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    }
  }
	

    public SeUserRepAssignmentsCargo[] findByUserIdLocIdandDateRange
    (int maxRows, SeUserRepAssignmentsCargo ahvo) throws GenericRunTimeException {

    SeUserRepAssignmentsCargo hvo = ahvo;
    Map<String, Object> map = new HashMap<>();

    try {
        // USER_ID is stored in lowercase; quotes are doubled for the SQL literal
        String userId = hvo.getUserId();
        if (userId != null)
        {
          userId = userId.toLowerCase().replace("'", "''");
        }
        // Sets the lower bound: rows starting on or after the cargo's begin date, written as an
        // ANSI date literal by DateFormatter.
        String clause = "  (LOC_ID ="+hvo.getLocId()+" AND  USER_ID ='"+userId+"' ) AND  (EFF_BEGIN_DT >="+  DateFormatter.getDateForWhereClauseAnsi(hvo.getEffBeginDt()) +")";
        Timestamp ts = new Timestamp(new Date().getTime()); // setting today's date
        if (hvo.getEffBeginDt() == null) {
        hvo.setEffBeginDt(ts);
          if (hvo.getEffEndDt() == null) {
              hvo.setEffEndDt(ts);
          }
        }
  
        // ahvo and hvo are the same object. When both dates were missing, the end date filled in
        // above is now present and this upper bound on EFF_END_DT is added.
        if (ahvo.getEffEndDt()!=null) {
        clause += " AND (EFF_END_DT <="+  DateFormatter.getDateForWhereClauseAnsi(hvo.getEffEndDt()) +") ";

        }
        clause += " ORDER BY EFF_BEGIN_DT DESC";
        map.put("READY_WHERE_CLAUSE", clause);

        return getReturnCargo(map);


    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

    public SeUserRepAssignmentsCargo[] findByLocId(int maxRows, SeUserRepAssignmentsCargo ahvo)
    throws GenericRunTimeException {
    SeUserRepAssignmentsCargo hvo = ahvo;
    Map<String, Object> map = new HashMap<>();

    try {
      map.put("LOC_ID", hvo.getLocId());

      return getReturnCargo(map);


    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }

  }

	public static Object getDateForWhereNoCast(Timestamp effEndDt) throws ParseException
		{

		// String.valueOf of a Timestamp yields yyyy-mm-dd hh:mm:ss.fffffffff, so the first ten
		// characters are the yyyy-mm-dd day. DateFormatter then parses that day back, dropping the
		// time of day.
		String sqlDate = String.valueOf(effEndDt).toString().substring(0,10);
		return DateFormatter.stringHyphenToDateAnsi(sqlDate);
	}

}
