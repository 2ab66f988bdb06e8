/*
 * Looks up activity assignment rows for one or more individuals. Most finders build an SQL
 * condition string and hand it to the inherited getAll under the READY_WHERE_CLAUSE map key. Each
 * finder then copies the returned collection into an array of the same size, so an empty
 * collection gives a zero-length array; findByIndvIdMulti instead returns null when it is given no
 * ids. Date bounds are rendered through DateFormatter.getDateForWhereClauseAnsi, and most finders
 * share the column constants and string fragments declared at the top. Two finders pass their
 * values apart from the SQL text through ? placeholders, and every finder rethrows any exception
 * as a GenericRunTimeException that wraps the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.WcActivityAssignmentCargo;
import gov.lanvotro.nextgen.common.dao.generated.WcActivityAssignmentGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.WcUtil;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Extends the generated DAO and relies on its getAll, getCargoArray and findWhere to run the
 * queries it builds.
 */
public class WcActivityAssignmentDAO extends WcActivityAssignmentGenDAO{
	
	/**
	 * Column names shared by the clause builders; renaming one here changes the SQL of every
	 * finder that appends it.
	 */
	private static final String COL_INDV_ID = "INDV_ID";
	private static final String COL_SEQ_NUM = "ACTIVITY_ASSIGNMENT_SEQ_NUM";
	private static final String COL_BEGIN_DT = "ACTIVITY_BEGIN_DT";
	private static final String COL_END_DT = "ACTIVITY_END_DT";
	private static final String COL_UPDATE_DT = "UPDATE_DT";
	/**
	 * Declared as Object, so appends go through StringBuilder.append(Object), which writes the
	 * same text a String constant would.
	 */
	private static final Object COL_ACTIVITY_CD = "ACTIVITY_CD";
	private static final String strLiteralAnd = " AND ";
	/**
	 * Opens a single quote that the caller must close with a following "'" or "' " append, so
	 * numeric ids are compared as quoted literals, e.g. INDV_ID = '123'.
	 */
	private static final String strLiteralEqual = " = '";
	/**
	 * Holds a greater-or-equal operator; finders use it for ACTIVITY_END_DT >= lower bound and, in
	 * findAssignmentInEnrollmentPeriod, for ACTIVITY_BEGIN_DT >= enrollment start.
	 */
	private static final String strLiteralLeq = " >= ";
	private static final String strLiteralOr = " OR ";
	/**
	 * Closes the parenthesis that the overlap finders open right after an AND, so the text reads
	 * (ACTIVITY_END_DT >= x OR ACTIVITY_END_DT IS NULL) AND ...
	 */
	private static final String strLiteralisnulland = " IS NULL) AND ";

	/**
	 * findByIndvId
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findByIndvId (int maxRows, Timestamp startDate, Timestamp endDate, long indvId )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			// Keeps rows whose begin date lies in the inclusive BETWEEN range and that have no end
			// date, e.g. indvId 123 gives INDV_ID =123 AND ACTIVITY_BEGIN_DT between <start> AND
			// <end> AND ACTIVITY_END_DT IS NULL.
			String whereClause = "INDV_ID =" + indvId + " AND ACTIVITY_BEGIN_DT between " + DateFormatter.getDateForWhereClauseAnsi(startDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " AND ACTIVITY_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			// The array is sized from the collection so toArray fills it in place rather than
			// allocating a new one; the finders below repeat this copy.
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByIndvIdForBeginDateBeforeDate
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findByIndvIdForBeginDateBeforeDate (int maxRows, Timestamp startDate, long indvId)
			throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>() ;
		
		// Sample Where Clause:
		// "INDV_ID =123 AND (ACTIVITY_END_DT IS NULL OR ACTIVITY_END_DT>=CAST(CURRENT_TIMESTAMP as date)) AND ACTIVITY_BEGIN_DT <= <startDate>"
		
		try {
			// CURRENT_TIMESTAMP is evaluated by the database, so "today" here follows the database
			// clock, while the active-assignment finders take today from FwCalendar instead.
			String whereClause = new StringBuilder()
			.append("INDV_ID =").append(indvId)
			.append(" AND (ACTIVITY_END_DT IS NULL OR ACTIVITY_END_DT>=CAST(CURRENT_TIMESTAMP as date))")
			.append(" AND ACTIVITY_BEGIN_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(startDate))
			.toString();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**	 * findHistNextRecords
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findHistNextRecords( int maxRows, long seqNum, long indvId, Timestamp effBegDt )
		throws GenericRunTimeException {
		try {
			Map<String,Object> map = new HashMap<String,Object>() ;
			StringBuilder whereClauseSb = new StringBuilder();
			// Builds the seq, individual and begin-date tests, with the ORDER BY carried inside
			// the clause string, e.g. ACTIVITY_ASSIGNMENT_SEQ_NUM = '5'  AND INDV_ID = '123'  AND
			// ACTIVITY_BEGIN_DT > <effBegDt> ORDER BY ACTIVITY_BEGIN_DT , UPDATE_DT.
			whereClauseSb.append(COL_SEQ_NUM);
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(seqNum);whereClauseSb.append("' ");whereClauseSb.append(strLiteralAnd);
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");whereClauseSb.append(strLiteralAnd);
			whereClauseSb.append(COL_BEGIN_DT);
			// Strictly after effBegDt, so a row beginning exactly on effBegDt is excluded; the
			// ascending sort puts the nearest later record first.
			whereClauseSb.append(" > ");whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(effBegDt));
			whereClauseSb.append(" ORDER BY ");
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" , ");
			whereClauseSb.append(COL_UPDATE_DT);
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			// getReturnCargo lets CheckedApplicationException propagate, so it reaches the first
			// catch below.
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findBySeqNum
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findBySeqNum (int maxRows, long seqNum )
		throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_SEQ_NUM);
			// Matches one sequence number across all individuals, e.g. ACTIVITY_ASSIGNMENT_SEQ_NUM
			// = '5'.
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(seqNum);whereClauseSb.append("'");
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**	 * findHistPrevRecords
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findHistPrevRecords( int maxRows, long seqNum, long indvId, Timestamp effBegDt )
		throws GenericRunTimeException {
		try {
			Map<String,Object> map = new HashMap<String,Object>() ;
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_SEQ_NUM);
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(seqNum);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");		whereClauseSb.append(strLiteralAnd);
			whereClauseSb.append(COL_BEGIN_DT);
			// Mirror of findHistNextRecords: begin date strictly before effBegDt.
			whereClauseSb.append(" < ");whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(effBegDt));
			whereClauseSb.append(" ORDER BY ");
			whereClauseSb.append(COL_BEGIN_DT);
			// DESC applies only to ACTIVITY_BEGIN_DT, so the nearest earlier record comes first,
			// while UPDATE_DT stays ascending among rows with equal begin dates.
			whereClauseSb.append(" DESC  , ");
			whereClauseSb.append(COL_UPDATE_DT);
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			return this.getReturnCargo(map);
		}
		catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findActivitiesForCurrentQuarter
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findActivitiesForCurrentQuarter (int maxRows,
			long indvId )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			// The "(" appended here pairs with the ")" inside strLiteralisnulland and groups the
			// two end-date tests, so the OR cannot swallow the begin-date test that follows.
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			// The lower bound is the first day of the current quarter, computed on the database;
			// rows that ended before the quarter began drop out.
			whereClauseSb.append("(SELECT (CAST(TRUNC( CURRENT_TIMESTAMP, 'Q') as date)) " + DAOSqlHelper.getANSIDual() + ")");
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			// The upper bound is the last day of the quarter: quarter start + 3 months - 1 day.
			// For any date in May this gives April 1 and June 30, so rows that overlap April to
			// June match.
			whereClauseSb.append("(SELECT (TRUNC(CAST(CURRENT_TIMESTAMP as date), 'Q') + INTERVAL '3' MONTH - INTERVAL '1' DAY) " + DAOSqlHelper.getANSIDual() + ") ");
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findActivitiesForSummary
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findActivitiesForSummary (int maxRows, long indvId )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			// Uses the same grouped end-date test as the quarter finder, but compares against the
			// FwCalendar date and sets no begin-date limit.
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			// The FwCalendar date is wrapped in parentheses and placed after >=, so rows that end
			// on or after it are kept.
			whereClauseSb.append("(" + DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()) + ")");
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(" IS NULL)");
			// Appended directly after the closing parenthesis, which SQL accepts as ")AND"; it
			// keeps only rows that have no EFF_END_DT.
			whereClauseSb.append("AND EFF_END_DT IS NULL");
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findActivitiesForSummary
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findActivitiesForSummary (int maxRows, long indvId, long worcRefSeqNum )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			// Adds a referral filter to the two-argument overload; both numbers are quoted, e.g.
			// INDV_ID = '123' AND WORC_REFERRAL_SEQ_NUM = '7'  AND (...).
			whereClauseSb.append(COL_INDV_ID);whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' AND ");
			whereClauseSb.append("WORC_REFERRAL_SEQ_NUM");
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(worcRefSeqNum);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append("(" + DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()) + ")");
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(" IS NULL)");
			whereClauseSb.append("AND EFF_END_DT IS NULL");
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			// Logs the exception before wrapping it, which the two-argument overload does not do.
			Debug.println("Exception on WcActivityAssignmentDAO.findActivitiesForSummary",e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * findActivities
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findActivities (int maxRows,
													   long indvId,
														Timestamp startDate, Timestamp endDate,
														String activityCd )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			// Overlap test against [startDate, endDate]: the row ended on or after startDate or
			// has not ended, and it began on or before endDate.
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(startDate));
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
			whereClauseSb.append(strLiteralAnd);
			whereClauseSb.append(COL_ACTIVITY_CD);
			whereClauseSb.append(strLiteralEqual);
			// activityCd goes between the quotes as given, so a single code is expected; a null is
			// written as the text null inside the quotes.
			whereClauseSb.append(activityCd);
			whereClauseSb.append("'");
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findOtherAssignmentInEnrollmentPeriod
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	 public WcActivityAssignmentCargo[] findOtherAssignmentInEnrollmentPeriod (int maxRows, long indvId, Timestamp enrollmentStartDt, String activityCd, long seqNum) throws GenericRunTimeException {
	 
	 Map<String,Object> map = new HashMap<String,Object>();
	 
	 try {
	 	StringBuilder whereClauseSb = new StringBuilder();
	 	whereClauseSb.append(COL_INDV_ID);
	 	whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);
	 	whereClauseSb.append("' ");whereClauseSb.append(strLiteralAnd);
	 	whereClauseSb.append(COL_BEGIN_DT);
	 	// Begins on or after the enrollment start, has the same code and a different seq number,
	 	// so the assignment named by seqNum is left out of its own result.
	 	whereClauseSb.append(" >= ");whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(enrollmentStartDt));
	 	whereClauseSb.append(strLiteralAnd);whereClauseSb.append(COL_ACTIVITY_CD);
	 	whereClauseSb.append(strLiteralEqual);whereClauseSb.append(activityCd);
	 	whereClauseSb.append("' AND ");whereClauseSb.append(COL_SEQ_NUM);
	 	whereClauseSb.append(" != ");whereClauseSb.append("'");
	 	whereClauseSb.append(seqNum);whereClauseSb.append("'");
	 	map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
	 	Collection<WcActivityAssignmentCargo> coll = getAll(map);
	 	WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
	 	coll.toArray(colrows);
	 	return colrows;
	 	}catch (Exception e) {
	 	throw new GenericRunTimeException(e.getMessage(), e);
	 	}
	 }
	
	/**
	 * findOpenActivities
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findOpenActivities (int maxRows,
													   String indvIds,														
														Timestamp date )
	throws GenericRunTimeException {
	Map<String,Object> map = new HashMap<String,Object>() ;
	try {
	StringBuilder whereClauseSb = new StringBuilder();
	// indvIds is inserted verbatim, so the caller supplies an SQL-ready list; for example 1,2,3
	// gives INDV_ID IN (1,2,3), and an empty string leaves IN ().
	whereClauseSb.append(COL_INDV_ID);
	whereClauseSb.append(" IN (");
	whereClauseSb.append(indvIds);
	whereClauseSb.append(") AND ( ");
	whereClauseSb.append(COL_END_DT);
	whereClauseSb.append(" IS NULL OR ");
	whereClauseSb.append(COL_END_DT);
	// The strict > means an assignment that ends exactly on date counts as closed, while one that
	// begins on date counts as open because of the <= below.
	whereClauseSb.append(" > ");
	whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(date));
	whereClauseSb.append(" ) AND ");
	whereClauseSb.append(COL_BEGIN_DT);
	whereClauseSb.append(" <= ");
	whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(date));
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			// Wraps the cause without copying its message, unlike most finders here.
			throw new GenericRunTimeException(e);
		}
	}
		/**
	 * findFutureActivities
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
public WcActivityAssignmentCargo[] findFutureActivities (int maxRows,
		String indvIds,
		Timestamp date )
	throws GenericRunTimeException {
	Map<String,Object> map = new HashMap<String,Object>() ;
	try {
		StringBuilder whereClauseSb = new StringBuilder();
		whereClauseSb.append(COL_INDV_ID);
		whereClauseSb.append(" IN (");
		// indvIds goes into the list verbatim, as in findOpenActivities.
		whereClauseSb.append(indvIds);
		whereClauseSb.append(" ) AND ");
		whereClauseSb.append(COL_BEGIN_DT);
		// Begin date strictly after date; the end date is not limited.
		whereClauseSb.append(" > ");
		whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(date));
		map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
		Collection<WcActivityAssignmentCargo> coll = getAll(map);
		WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}catch (Exception e) {
		throw new GenericRunTimeException(e);
	}
}


	 /**
	 * findAssignmentInEnrollmentPeriod
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findAssignmentInEnrollmentPeriod (int maxRows,
																		 long indvId,
																		 Timestamp enrollmentStartDt,
																		 String activityCd )
			throws GenericRunTimeException {
			Map<String,Object> map = new HashMap<String,Object>() ;
			try {
				StringBuilder whereClauseSb = new StringBuilder();
				whereClauseSb.append(COL_INDV_ID);
				whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);
				whereClauseSb.append(COL_BEGIN_DT);
				// strLiteralLeq writes >= here, so this selects assignments of the code that begin
				// on or after enrollmentStartDt.
				whereClauseSb.append(strLiteralLeq);
				whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(enrollmentStartDt));
				whereClauseSb.append(strLiteralAnd);
				whereClauseSb.append(COL_ACTIVITY_CD);
				whereClauseSb.append(strLiteralEqual);
				whereClauseSb.append(activityCd);
				whereClauseSb.append("'");
				map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
				Collection<WcActivityAssignmentCargo> coll = getAll(map);
				WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	/**
	 * findLifeTimeActivities
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findLifeTimeActivities (int maxRows,
																	long indvId,
																	String activityCd )
			throws GenericRunTimeException {
			Map<String,Object> map = new HashMap<String,Object>() ;
			try {
				StringBuilder whereClauseSb = new StringBuilder();
				whereClauseSb.append(COL_INDV_ID);
				// No date filter: returns every row for the individual and code, e.g. INDV_ID =
				// '123' AND ACTIVITY_CD = '<code>'.
				whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);	whereClauseSb.append("' AND ");
				whereClauseSb.append(COL_ACTIVITY_CD);
				whereClauseSb.append(strLiteralEqual);
				whereClauseSb.append(activityCd);
				whereClauseSb.append("'");
				map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
				Collection<WcActivityAssignmentCargo> coll = getAll(map);
				WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}





	/**
	 * findActiveAssignments
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findActiveAssignments (int maxRows,
															long indvId )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		
		// Sample Where Clause:
		// "INDV_ID =123 AND (ACTIVITY_END_DT IS NULL OR ACTIVITY_END_DT >= <today>) AND ACTIVITY_BEGIN_DT <=<today>"
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			// today is used as both bounds, so rows that end today and rows that begin today both
			// count as active.
			Timestamp today = date.getTimestamp();
			
			String whereClause = new StringBuilder()
			.append(COL_INDV_ID).append(" =").append(indvId)
			.append(" AND (").append(COL_END_DT).append(" IS NULL OR ").append(COL_END_DT).append(" >= ").append(DateFormatter.getDateForWhereClauseAnsi(today)).append(")")
			.append(" AND ").append(COL_BEGIN_DT).append(" <=").append(DateFormatter.getDateForWhereClauseAnsi(today))
			.toString();
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * String overload: indvId goes inside one quoted literal within IN (...), so 123 gives INDV_ID
	 * IN ('123 ') and the whole string is compared as a single value; the date tests match the
	 * long overload.
	 */
	public WcActivityAssignmentCargo[] findActiveAssignments (int maxRows,
															String indvId )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp today = date.getTimestamp();
			
			String whereClause = new StringBuilder()
			.append(COL_INDV_ID).append(" IN ('").append(indvId).append(" ') AND (")
			.append(COL_END_DT).append(" IS NULL OR ").append(COL_END_DT).append(" >= ").append(DateFormatter.getDateForWhereClauseAnsi(today)).append(")")
			.append(" AND ").append(COL_BEGIN_DT).append(" <=").append(DateFormatter.getDateForWhereClauseAnsi(today))
			.toString();
			
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Multi-individual form of findByIndvId, with the same begin-range and open-end tests.
	 */
	public WcActivityAssignmentCargo[] findByIndvIdMulti (int maxRows, Timestamp startDate, Timestamp endDate, long[] indvId )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuffer indvIDSStr = new StringBuffer();
			// Returns null, not an empty array, when indvId is null or empty, so callers must
			// check for null before using the result.
			if (indvId == null || indvId.length <= 0){
				return null;
			}
			indvIDSStr.append("(");
			// A comma goes only between elements: {7, 9} gives (7,9) and {7} gives (7).
			for (int i=0; i<indvId.length; i++) {
			  indvIDSStr.append(indvId[i]);
			  if (indvId.length > i+1) {
				indvIDSStr.append(",");
			  }
			}
			indvIDSStr.append(")");
			String whereClause = "INDV_ID in " + indvIDSStr + " AND ACTIVITY_BEGIN_DT between " + DateFormatter.getDateForWhereClauseAnsi(startDate) + " AND " + DateFormatter.getDateForWhereClauseAnsi(endDate) + " AND ACTIVITY_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findActivitiesForEffectiveDates
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findActivitiesForEffectiveDates (int maxRows, long indvId, Timestamp startDate, Timestamp endDate )
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try {
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			// Same overlap test as findActivities, without the activity code filter.
			whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(startDate));
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Referral-scoped variant: every date test uses endDate, keeping rows that began by endDate
	 * and whose activity and effective periods reach at least endDate or are open.
	 */
	public WcActivityAssignmentCargo[] findActivitiesForEffectiveDates (int maxRows,
	long indvId,
	Timestamp startDate,
	Timestamp endDate,
	long worcRefSeqNum )
	throws GenericRunTimeException {
	Map<String,Object> map = new HashMap<String,Object>() ;
	try {
	StringBuilder whereClauseSb = new StringBuilder();
	whereClauseSb.append(COL_INDV_ID);
	// The referral number is written inline and quoted, right after the individual test.
	whereClauseSb.append(strLiteralEqual);whereClauseSb.append(indvId);whereClauseSb.append("' AND WORC_REFERRAL_SEQ_NUM='");
	whereClauseSb.append(worcRefSeqNum);whereClauseSb.append("'");
	whereClauseSb.append(" AND (ACTIVITY_END_DT IS NULL or ACTIVITY_END_DT>=");
	whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
	whereClauseSb.append(" ) AND (EFF_END_DT is null or EFF_END_DT >= ");
	whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(endDate));
	whereClauseSb.append(" ) AND ");
	whereClauseSb.append(COL_BEGIN_DT);
	whereClauseSb.append(" <= ");
	whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(endDate));

	map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
	Collection<WcActivityAssignmentCargo> coll = getAll(map);
	WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
	coll.toArray(colrows);
	return colrows;
	}catch (Exception e) {
	// Logs before wrapping, like the referral overload of findActivitiesForSummary.
	Debug.println("Exception on WcActivityAssignmentDAO.findActivitiesForEffectiveDates",e);
	throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Active on the FwCalendar date, like the first overload, with an optional code filter;
	 * INDV_ID is compared unquoted.
	 */
	public WcActivityAssignmentCargo[] findActiveAssignments (int maxRows,
	long indvId,
	String activityCd)
	throws GenericRunTimeException 
	{
		Map<String,Object> map = new HashMap<String,Object>() ;
		try 
		{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp today = date.getTimestamp();
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = ");whereClauseSb.append(indvId);whereClauseSb.append(" ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(today));
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(today));
			// A null or empty activityCd skips the code filter. Otherwise the value is inserted
			// verbatim inside IN (...), so the caller formats the list, including quotes around
			// text values.
			if (activityCd != null && activityCd.length() > 0)	 
			{
				whereClauseSb.append(" AND ");
				whereClauseSb.append(COL_ACTIVITY_CD);
				whereClauseSb.append(" IN (");
				whereClauseSb.append(activityCd);
				whereClauseSb.append(")");
			}
			// Stores the StringBuilder itself rather than its string under the key, unlike the
			// earlier finders; the map's Object value type lets this compile.
			map.put("READY_WHERE_CLAUSE", whereClauseSb);
			
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/* Finds activities overlapping the period from the first day of the month two months
	 * before the current one through the last day of the current month.
	 */
	
	public WcActivityAssignmentCargo[] findActiveAssignmentsInCurrentMonth (int maxRows,
			long indvId,
			String activityCd,
			long worcRefSeqNum)
	throws GenericRunTimeException 
	{
		Map<String,Object> map = new HashMap<String,Object>() ;
		try 
		{
			FwCalendar fwCalendar = FwCalendar.getInstance();
			FwDate date = fwCalendar.getDate();
			// With a date of 15 May, the window described above runs from startDt 1 March to
			// lastOfMonth 31 May.
			Timestamp firstOfMonth = WcUtil.stripTimePortion(WcUtil.getFirstDayOfMonth(date.getTimestamp()));
			Timestamp startDt = WcUtil.addMonths(firstOfMonth, -2);
			Timestamp lastOfMonth = WcUtil.stripTimePortion(WcUtil.getLastDayOfMonth(date.getTimestamp()));
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = ");whereClauseSb.append(indvId);
			// The referral number is unquoted here, unlike in findActivitiesForSummary.
			whereClauseSb.append(" AND WORC_REFERRAL_SEQ_NUM = " + worcRefSeqNum);
			whereClauseSb.append(" ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			// Overlap test: the row ended on or after startDt or is still open, and it began on or
			// before lastOfMonth.
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(startDt));
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(lastOfMonth));
			if (activityCd != null && activityCd.length() > 0)	 
			{
				whereClauseSb.append(" AND ");
				whereClauseSb.append(COL_ACTIVITY_CD);
				whereClauseSb.append(" IN (");
				whereClauseSb.append(activityCd);
				whereClauseSb.append(")");
			}
				// The builder object, not its string, is placed in the map, as in
				// findActiveAssignments.
				map.put("READY_WHERE_CLAUSE", whereClauseSb);
				
				Collection<WcActivityAssignmentCargo> coll = getAll(map);
				WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			
			}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}	

	/**
	 * Multi-individual form: indvId is a comma list placed verbatim in IN ( ... ); the dates and
	 * the optional code filter work as in the (long, String) overload.
	 */
	public WcActivityAssignmentCargo[] findActiveAssignments (int maxRows,
			String indvId,
			String activityCd)
	throws GenericRunTimeException 
	{
		Map<String,Object> map = new HashMap<String,Object>() ;
		try 
		{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp today = date.getTimestamp();
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" IN ( ");whereClauseSb.append(indvId);
			whereClauseSb.append(" ) AND (");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(today));
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(today));
			if (activityCd != null && activityCd.length() > 0)	 
			{
				whereClauseSb.append(" AND ");
				whereClauseSb.append(COL_ACTIVITY_CD);
				whereClauseSb.append(" IN (");
				whereClauseSb.append(activityCd);
				whereClauseSb.append(")");
			}
			map.put("READY_WHERE_CLAUSE", whereClauseSb);
			
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Shared by the two history finders; it declares CheckedApplicationException instead of
	 * wrapping it, so the callers do the wrapping.
	 */
	private WcActivityAssignmentCargo[] getReturnCargo (Map<String,Object> map)
			throws CheckedApplicationException {

			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		
	}
	
	/**
	 * findLatestActivityAssigned
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findLatestActivityAssigned (int maxRows,
																  long indvId,
																  String activityCd,
																  String activitySeqNo )
		throws GenericRunTimeException 
	{
			Map<String,Object> map = new HashMap<String,Object>() ;
			try {
				StringBuilder whereClauseSb = new StringBuilder();
				whereClauseSb.append(COL_INDV_ID);
				// Exact match on the individual (unquoted) and on code and seq number (both
				// quoted), e.g. INDV_ID = 5  AND  ACTIVITY_CD = '<code>'  AND
				// ACTIVITY_ASSIGNMENT_SEQ_NUM = '<seq>'; no ordering is added.
				whereClauseSb.append(" = ");whereClauseSb.append(indvId);whereClauseSb.append(" ");	whereClauseSb.append(strLiteralAnd);
				whereClauseSb.append(" ").append(COL_ACTIVITY_CD);
				whereClauseSb.append(strLiteralEqual);
				whereClauseSb.append(activityCd);
				whereClauseSb.append("'");
				whereClauseSb.append(" "); whereClauseSb.append(strLiteralAnd);
				whereClauseSb.append(COL_SEQ_NUM);
				whereClauseSb.append(strLiteralEqual);
				whereClauseSb.append(activitySeqNo);
				whereClauseSb.append("'");			
				// The builder is stored directly, as in the other optional-filter finders.
				map.put("READY_WHERE_CLAUSE",whereClauseSb);
				
				Collection<WcActivityAssignmentCargo> coll = getAll(map);
				WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}catch (Exception e) 
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * findByIndvIdSeqNum
	 *
	 * This method will find the records by indvId and worc referral seq num
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findByIndvIdSeqNum (int maxRows, WcActivityAssignmentCargo cargo )
		throws GenericRunTimeException 
	{			
		try{			
			// Passes values keyed by column name plus an ORDER_BY_CLAUSE entry instead of a ready
			// clause; the inherited getAll decides how these become SQL. The values are read
			// straight from the cargo's getters.
			Map map = new HashMap();
			map.put(COL_INDV_ID,cargo.getIndvId());
			map.put("WORC_REFERRAL_SEQ_NUM", cargo.getWorcReferralSeqNum());
			map.put("ORDER_BY_CLAUSE", " ORDER BY " + COL_INDV_ID);
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			// Logs before wrapping the exception.
			Debug.println(e,"WcActivityAssignmentDAO:findByIndvIdSeqNum: exception encountered");
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		

	/**
	 * findByIndvIds
	 *
	 * This method will find the records for a comma separated list of indvIds
	 *
	 * @return WcActivityAssignmentCargo[]
	 * @throws GenericRunTimeException 
	 */
	public WcActivityAssignmentCargo[] findByIndvIds (int maxRows, String indvId) throws GenericRunTimeException 
	{			
		try{
			
			// Quotes are stripped first, so both 1,2 and '1','2' reduce to 1,2 before the split.
			if (indvId.contains("'"))
			{
				indvId = indvId.replace("'", "");
			}
			// Pieces are not trimmed, so spaces after commas remain in the bound values; an empty
			// string splits into one empty piece. A null indvId throws at contains and is wrapped
			// by the catch below.
			String[] strArray = indvId.split(",");			
			List params = new ArrayList();
			// The explicit select list aliases each column to its name without underscores and
			// adds ROWID; the result is handed to getCargoArray along with the cargo class.
			StringBuffer sqlString = new StringBuffer("select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, ACTIVITY_ASSIGNMENT_SEQ_NUM AS ACTIVITYASSIGNMENTSEQNUM, ACTIVITY_CD AS ACTIVITYCD, MONTHLY_NEGOTIATED_HRS AS MONTHLYNEGOTIATEDHRS, ACTIVITY_BEGIN_DT AS ACTIVITYBEGINDT, ACTIVITY_END_DT AS ACTIVITYENDDT, APPROVED_REQ_SW AS APPROVEDREQSW, ACTIVITY_DESC_TXT AS ACTIVITYDESCTXT, WORC_REFERRAL_SEQ_NUM AS WORCREFERRALSEQNUM, PROCESS_ID AS PROCESSID, ACTIVITY_TYPE AS ACTIVITYTYPE, MAX_END_DT AS MAXENDDT, ARCHIVE_DT AS ARCHIVEDT, ROWID from WC_ACTIVITY_ASSIGNMENT WHERE INDV_ID  IN (");
			for(int i=0; i<strArray.length; i++)
			{							
				// One ? per piece, with commas only between them: 1,2 gives IN (?,?) with params
				// ["1","2"].
				sqlString.append("?");
				params.add(strArray[i]);
				if (i+1 != strArray.length)
				{
					sqlString.append(",");
				}								
			}
			sqlString.append(")");
			WcActivityAssignmentCargo[] cargo = this.getCargoArray(sqlString.toString(), params, WcActivityAssignmentCargo.class);
			return cargo;			
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		

	/**
	 * findAssigment
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findAssigment (int maxRows,
			long indvId,
			String activityCd)
			throws GenericRunTimeException 
	{
		Map<String,Object> map = new HashMap<String,Object>() ;
		try 
					 
		{
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate date = calendar.getDate();
			Timestamp today = date.getTimestamp();
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" = ");whereClauseSb.append(indvId);whereClauseSb.append(" ");	whereClauseSb.append(strLiteralAnd);whereClauseSb.append("(");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralLeq);
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(today));
			whereClauseSb.append(strLiteralOr);
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(strLiteralisnulland);
			whereClauseSb.append(COL_BEGIN_DT);
			whereClauseSb.append(" <= ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(today));
			// Unlike findActiveAssignments, activityCd is wrapped in quotes here, so one code is
			// expected, e.g. IN ('<code>'); a null or empty value skips the filter.
			if (activityCd != null && activityCd.length() > 0) 
			{
				whereClauseSb.append(" AND ");
				whereClauseSb.append(COL_ACTIVITY_CD);
				whereClauseSb.append(" IN ('");
				whereClauseSb.append(activityCd);
				whereClauseSb.append("')");
			}
			map.put("READY_WHERE_CLAUSE", whereClauseSb);
			// Logs the full clause through CoDebugger before the query runs.
			CoDebugger.debugInformation("NCH033 whereClause - "+whereClauseSb);
			
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * findOpenActivitiesForDisenroll
	 *
	 * Finds the activities of the given individuals and worc referral that are not ended
	 * on or before the given date.
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
		
	public WcActivityAssignmentCargo[] findOpenActivitiesForDisenroll(int maxRows, String indvIds, Timestamp date, long worcRefSeqNum)
			throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>() ;
		try{
			StringBuilder whereClauseSb = new StringBuilder();
			whereClauseSb.append(COL_INDV_ID);
			whereClauseSb.append(" IN (");
			// indvIds is inserted verbatim; there is no begin-date test, so assignments that start
			// after date are returned too.
			whereClauseSb.append(indvIds);
			whereClauseSb.append(") AND ( ");
			whereClauseSb.append(COL_END_DT);
			whereClauseSb.append(" IS NULL OR ");
			whereClauseSb.append(COL_END_DT);
			// Strict >, so an assignment that ends exactly on date is treated as not open.
			whereClauseSb.append(" > ");
			whereClauseSb.append(DateFormatter.getDateForWhereClauseAnsi(date));
			whereClauseSb.append(" ) ");
			// The referral number is appended unquoted after the grouped end-date test.
			whereClauseSb.append(" AND WORC_REFERRAL_SEQ_NUM = " + worcRefSeqNum);
			map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
			Collection<WcActivityAssignmentCargo> coll = getAll(map);
			WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}catch (Exception e) {
			throw new GenericRunTimeException(e);
		}
	}		


	/**
	 * findOldActivities
	 *
	 * @return WcActivityAssignmentCargo[]
	 */
	public WcActivityAssignmentCargo[] findOldActivities (int maxRows,
											long indvId,
											long activitySeqNum, long worcRefSeqNum)
			throws GenericRunTimeException {
			Map<String,Object> map = new HashMap<String,Object>() ;
			try {
				StringBuilder whereClauseSb = new StringBuilder();
				// The ORDER BY travels inside the clause so the highest HISTORY_SEQ comes first,
				// e.g.  INDV_ID = 5 AND  ACTIVITY_ASSIGNMENT_SEQ_NUM = 9 AND WORC_REFERRAL_SEQ_NUM
				// = 2 ORDER BY HISTORY_SEQ DESC.
				whereClauseSb.append(" INDV_ID = ");
				whereClauseSb.append(indvId);
				whereClauseSb.append(" AND  ");
				whereClauseSb.append(COL_SEQ_NUM);
				whereClauseSb.append(" = ");
				whereClauseSb.append(activitySeqNum);
				whereClauseSb.append(" AND WORC_REFERRAL_SEQ_NUM = " + worcRefSeqNum);
				whereClauseSb.append(" ORDER BY HISTORY_SEQ DESC ");
				map.put("READY_WHERE_CLAUSE", whereClauseSb.toString());
				Collection<WcActivityAssignmentCargo> coll = getAll(map);
				WcActivityAssignmentCargo[] colrows = new WcActivityAssignmentCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}catch (Exception e) {
				throw new GenericRunTimeException(e);
			}
		}

	/**
	 * Assignments of the individual to the activity, the latest begin first: INDV_ID = ? AND ACTIVITY_CD = ? (values:
	 * indvId, activityCd).
	 */
	public WcActivityAssignmentCargo[] getWcActivityAssignment(int maxRows, long indvId, String activityCd) throws GenericRunTimeException {
		try {
			// The values are passed apart from the SQL text for the ? placeholders, in order
			// indvId then activityCd; among rows with equal begin dates, the higher seq number
			// comes first.
			return findWhere("INDV_ID = ? AND ACTIVITY_CD = ? ORDER BY ACTIVITY_BEGIN_DT DESC, ACTIVITY_ASSIGNMENT_SEQ_NUM DESC", indvId,
					activityCd);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
