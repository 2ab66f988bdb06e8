/*
 * Reads DC_CASE_MISC_INFO history rows for one case number, filtered by effective begin and end
 * dates and sorted by begin date. Most finders build a SQL where clause string, put it under the
 * "READY_WHERE_CLAUSE" key of a map and hand that map to the inherited getAll. When the caller's
 * void flag is true, the same map also goes to the audit DAO returned by HistoryPersisterHelper,
 * and both results are joined. findByCaseNumEffDates instead runs its own bound-parameter select
 * through getCargoArray. Several finders cap their date range with today's date from FwCalendar,
 * and any exception is rethrown as GenericRunTimeException with the original message and cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseMiscInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseMiscInfoGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds case- and date-specific finders on top of the getAll and getCargoArray methods inherited
 * from DcCaseMiscInfoGenDAO.
 */
public class DcCaseMiscInfoDAO extends DcCaseMiscInfoGenDAO {

	/**
	 * Runs getAll with the given map and copies the returned collection into an array of exactly
	 * its size, so no matches yields a zero-length array rather than null.
	 */
	private DcCaseMiscInfoCargo[] getReturnCargo(Map map) throws Exception {
		Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);
		DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}
	/**
	 * Returns only rows whose HIST_NAV_IND is S or P for the cargo's case number, ordered by
	 * effective begin date, with no date filter.
	 */
	public DcCaseMiscInfoCargo[] findByCaseNumber(int maxRows, DcCaseMiscInfoCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() +
						" AND HIST_NAV_IND IN ('S', 'P') " +
						" ORDER BY EFF_BEGIN_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(),  e);
		}
	}

	/**
	 * args must hold, in order, the cargo supplying the case number and audit type, the begin-from
	 * timestamp, the begin-to timestamp and a Boolean void flag; which date filter applies depends
	 * on which timestamps are null.
	 */
	public DcCaseMiscInfoCargo[] findByHistoryRecordsInCase(int maxRows, List args) throws GenericRunTimeException {
		DcCaseMiscInfoCargo cargo=(DcCaseMiscInfoCargo)args.get(0);
		Timestamp effBeginFromDate=(Timestamp)args.get(1);
		Timestamp effBeginToDate=(Timestamp)args.get(2);
		Boolean voidSw=(Boolean)args.get(3);

		Map<String,Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause=new StringBuffer();
			clause.append("CASE_NUM ="+cargo.getCaseNum());
			// With a to-date, the begin date must fall in the inclusive BETWEEN range from the
			// from-date to the to-date; with only a from-date it must be on or after it; with
			// neither, every row of the case qualifies.
			if (effBeginToDate!=null) {
			   clause.append (" AND EFF_BEGIN_DT BETWEEN "
			   + DateFormatter.getDateForWhereClause(effBeginFromDate) + " AND " + DateFormatter.getDateForWhereClause(effBeginToDate) );
			}
			else if (effBeginFromDate!=null)
			   clause.append (" AND EFF_BEGIN_DT >= " + DateFormatter.getDateForWhereClause(effBeginFromDate) );

			String whereClause=clause + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			// A false void flag returns the main-table rows alone, already ordered by begin date.
			if (!voidSw.booleanValue())
			   return getReturnCargo(map);

			// Voided records are kept in the audit table; add them to the result
			Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);
			// The audit DAO is picked by the cargo's type and queried with the same map, so the
			// same where clause and ordering apply to it; its rows are appended after the
			// main-table rows, so the combined array is not sorted as a whole.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
			Collection<DomainObject> coll1  = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
				coll.add((DcCaseMiscInfoCargo)dObj);

			DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Finds rows whose effective span covers the whole window from tsBegDate to tsEndDate: a row
	 * must begin on or before tsBegDate and end on or after tsEndDate, or be open-ended. For
	 * example, a row running day 5 to day 30 matches a window of day 10 to day 20, while one
	 * starting on day 12 does not; only S and P navigation rows are read.
	 */
	public DcCaseMiscInfoCargo[] findByCaseNumEffDates(int maxRows, Timestamp tsBegDate,
	                             Timestamp tsEndDate, long lCaseNum) throws
	                             GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuffer sqlString = new
									 StringBuffer("select  CASE_NUM AS CASENUM, TYPE_CD AS TYPECD, HISTORY_SEQ AS HISTORYSEQ, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, ARCHIVE_DT AS ARCHIVEDT, UNSTABLE_CIRC_SW AS UNSTABLECIRCSW, MEETS_DESTITUTE_CRITERIA_SW AS MEETSDESTITUTECRITERIASW, rowid from DC_CASE_MISC_INFO WHERE CASE_NUM = ? " +
									 "AND EFF_BEGIN_DT  <= CAST ( ? AS DATE) " +
									 "AND (EFF_END_DT >= CAST ( ? AS DATE) OR EFF_END_DT is Null )  " +
									 "AND HIST_NAV_IND IN ('S','P')");

			// The three values bind to the placeholders in order: case number, then begin date,
			// then end date, so reordering these adds would shift the comparisons.
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(lCaseNum));
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			// getCargoArray is given the DcCaseMiscInfoCargo class so it can build the result
			// array from the selected, aliased columns.
			DcCaseMiscInfoCargo[] cargoArray = 
											   getCargoArray(sqlString.toString(), params, DcCaseMiscInfoCargo.class);

			return cargoArray;

		} catch (Exception ex) {
			throw new GenericRunTimeException(ex.getMessage(), ex);
		}
	}

	/**
	 * args hold, in order, the Long case number, the begin-from and begin-to timestamps and the
	 * Boolean void flag; rows that begin after today are never returned.
	 */
	public DcCaseMiscInfoCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		long caseNum=((Long)args.get(0)).longValue();
		Timestamp effBeginFromDate=(Timestamp)args.get(1);
		Timestamp effBeginToDate=(Timestamp)args.get(2);
		Boolean voidSw=(Boolean)args.get(3);
		// Today's timestamp bounds the begin date in both branches below.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause=new StringBuffer();
			clause.append("CASE_NUM ="+caseNum);
			// With a from-date, a row must also end strictly after it or stay open-ended. For
			// example, with today at day 10 and a to-date of day 20 the begin cap is day 10, and a
			// row from day 3 to day 8 is excluded when the from-date is day 8.
			if(effBeginFromDate != null){
				// Records starting no later than the earlier of today and the end date
				Timestamp temp = currDate.compareTo(effBeginToDate) < 0? currDate :effBeginToDate;
				clause.append (" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(temp)+ " AND ( EFF_END_DT >"+ DateFormatter.getDateForWhereClause(effBeginFromDate) +" OR  EFF_END_DT IS NULL) ");
			}
			else
				clause.append (" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(currDate) );
			// Sorting also by UPDATE_DT orders rows that share a begin date by when they were
			// updated.
			clause.append(" ORDER BY CASE_NUM, EFF_BEGIN_DT ,UPDATE_DT ASC");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw.booleanValue())
			   return getReturnCargo(map);

			Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);
			// The audit DAO type comes from a fresh DcCaseMiscInfoCargo here, since args carry
			// only a case number and no cargo.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseMiscInfoCargo().getTYPE());
			Collection<DomainObject> coll1  = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
							coll.add((DcCaseMiscInfoCargo)dObj);
			DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * args hold the Long case number, the begin timestamp and the Boolean void flag; returns rows
	 * that begin strictly after that timestamp, earliest first, with audit rows appended when the
	 * flag is true.
	 */
	public DcCaseMiscInfoCargo[] findByNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
		long caseNum=((Long)args.get(0)).longValue();
		Timestamp effBeginDate=(Timestamp)args.get(1);
		boolean voidSw=((Boolean)args.get(2)).booleanValue();
		
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String clause="CASE_NUM ="+caseNum+" AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClause(effBeginDate)+"  ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw)
				return getReturnCargo(map);
			Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);

			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseMiscInfoCargo().getTYPE());
			Collection<DomainObject> coll1  = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
							coll.add((DcCaseMiscInfoCargo)dObj);
							   
			DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns rows beginning strictly before the earlier of today and the given begin timestamp;
	 * for example, with a begin date of day 20 and today at day 10, only rows starting before day
	 * 10 qualify. args hold the Long case number, the timestamp and the Boolean void flag.
	 */
	public DcCaseMiscInfoCargo[] findByPreviousRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecordForFirstSce maxRows= "+maxRows);
		long caseNum=((Long)args.get(0)).longValue();
		Timestamp effBeginDate=(Timestamp)args.get(1);
		boolean voidSw=((Boolean)args.get(2)).booleanValue();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Timestamp temp = currDate.compareTo(effBeginDate) < 0? currDate :effBeginDate;

		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String clause="( (CASE_NUM ="+caseNum+") AND(EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClause(temp) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", clause.toString());
			if (!voidSw)
			   return getReturnCargo(map);
			Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseMiscInfoCargo().getTYPE());
			Collection<DomainObject> coll1  = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
							coll.add((DcCaseMiscInfoCargo)dObj);
							
			DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * args hold the Long case number, the begin timestamp, the Boolean void flag and a from-date,
	 * plus a to-date at index 4 only when the list has exactly five entries. Rows must begin
	 * strictly before the smallest of today, the begin date and the to-date, and must still be in
	 * effect on the from-date by ending on or after it or being open-ended.
	 */
	public DcCaseMiscInfoCargo[] findByPreviousRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByPreviousRecordForSeconSec maxRows= "+maxRows);
		long caseNum=((Long)args.get(0)).longValue();
		// Here the void flag sits at index 2 and the begin date at index 1, unlike findByHistory
		// where the flag is at index 3.
		boolean voidSw=((Boolean)args.get(2)).booleanValue();
		Timestamp effBeginDate=(Timestamp)args.get(1);
		Timestamp fromDate=(Timestamp)args.get(3);
		Timestamp toDate=null;
		if (args.size()==5)
			toDate=(Timestamp)args.get(4);

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause=new StringBuffer();
		// Earliest of today, the effective begin date and the optional end date
		Timestamp temp = currDate.compareTo(effBeginDate) < 0? currDate :effBeginDate;
		Timestamp lesserTemp = temp;
		if(toDate != null) {
			// For example, today at day 10, a begin date of day 15 and a to-date of day 7 give a
			// cap of day 7.
			lesserTemp = temp.compareTo(toDate) < 0? temp : toDate;
		}
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			clause.append(" (CASE_NUM ="+caseNum+")");
			clause.append(" AND(EFF_BEGIN_DT < "+ DateFormatter.getDateForWhereClause(lesserTemp)+") ");
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			String whereClause=clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw)
			   return getReturnCargo(map);
			Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseMiscInfoCargo().getTYPE());
			Collection<DomainObject> coll1  = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
							coll.add((DcCaseMiscInfoCargo)dObj);
			DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Uses the same args layout as findByPreviousRecordForSeconSec, but returns rows that begin
	 * strictly after the given begin timestamp and on or before the earlier of today and the
	 * to-date (today when no to-date is passed), and that end on or after the from-date or are
	 * open-ended.
	 */
	public DcCaseMiscInfoCargo[] findByNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByNextRecordForSeconSec maxRows= "+maxRows);
		long caseNum=((Long)args.get(0)).longValue();
		boolean voidSw=((Boolean)args.get(2)).booleanValue();
		Timestamp effBeginDate=(Timestamp)args.get(1);
		Timestamp fromDate=(Timestamp)args.get(3);
		Timestamp toDate=null;
		if (args.size()==5)
			toDate=(Timestamp)args.get(4);
		StringBuffer clause=new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();
		Timestamp temp =currDate;
		if(toDate!= null) {
			// For example, with today at day 10 and a to-date of day 25, begin dates up to day 10
			// are kept.
			temp = currDate.compareTo(toDate) < 0 ? currDate : toDate;
		}
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			clause.append("(CASE_NUM =" + caseNum + ") AND (EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClause(temp) +" AND EFF_BEGIN_DT > "+ DateFormatter.getDateForWhereClause(effBeginDate) + " )");
			clause.append(" AND(EFF_END_DT >= "+DateFormatter.getDateForWhereClause(fromDate)+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			String whereClause=clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw)
			   return getReturnCargo(map);
			Collection<DcCaseMiscInfoCargo> coll = (Collection) getAll(map);
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseMiscInfoCargo().getTYPE());
			Collection<DomainObject> coll1  = auditDAO.getAll(map);
			for (DomainObject dObj : coll1)
							coll.add((DcCaseMiscInfoCargo)dObj);
			DcCaseMiscInfoCargo colrows[] = new DcCaseMiscInfoCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
