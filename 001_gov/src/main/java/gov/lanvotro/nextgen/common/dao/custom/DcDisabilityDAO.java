/*
 * Reads DC_DISABILITY rows for individuals and cases and returns them as DcDisabilityCargo arrays,
 * adding many finders to the generated DAO it extends. Most finders build a condition string,
 * store it under the READY_WHERE_CLAUSE key and pass it through getReturnCargo to the inherited
 * getAll. The others send a whole SQL statement, either through getCargoArray with bind parameters
 * or through an SQLCommand whose row maps ObjectPopulator copies into new cargos. The history
 * navigation finders can also append rows from the audit DAO that HistoryPersisterHelper supplies
 * for the cargo type. Ids are concatenated into the SQL text, with toIdList and quoteLiteral
 * preparing string input, and most failures come back wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcDisabilityCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDisabilityGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The class holds no fields, so calls share no state; each finder builds its own map or SQL and
 * returns a new array.
 */
public class DcDisabilityDAO extends DcDisabilityGenDAO {

	/**
	 * Runs the inherited getAll with the prepared map and copies the collection into an array of
	 * exactly its size. An empty result gives a zero-length array, not null. Nearly every
	 * READY_WHERE_CLAUSE finder ends here, and its CheckedApplicationException is left to the
	 * caller's catch to wrap.
	 */
	private DcDisabilityCargo[] getReturnCargo (Map map) throws CheckedApplicationException {
		Collection<DcDisabilityCargo> coll = getAll(map);
		DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Builds an SQL string literal by wrapping the value in single quotes and doubling each
	 * embedded quote, so O'Neil becomes 'O''Neil'. A null value passes through String.valueOf and
	 * turns into the four-letter literal 'null', not SQL NULL.
	 */
	private static String quoteLiteral(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Normalises a comma-separated id string by parsing each trimmed piece as a long and rejoining
	 * the pieces with commas, so " 12, 7" becomes "12,7". A piece that is not a number throws
	 * NumberFormatException, and so does the single empty piece that an empty string splits into.
	 * The calling finders wrap that exception in GenericRunTimeException, so only parsed numbers
	 * reach the concatenated SQL.
	 */
	private static String toIdList(String ids) {
		StringBuilder list = new StringBuilder();
		for (String id : ids.split(",")) {
			if (list.length() > 0) {
				list.append(",");
			}
			list.append(Long.parseLong(id.trim()));
		}
		return list.toString();
	}

	
	/**
	 * Selects the open blindness records, TYPE_CD 'BL' with no end date, of the given individuals.
	 * The IN list is written out from the array with a comma between entries, so ids 4 and 9 give
	 * INDV_ID IN (4,9), and an empty array leaves IN () with nothing inside.
	 */
	public DcDisabilityCargo[] findByBlindIndv(int maxRows, long[] indvId) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for(int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND EFF_END_DT is null and TYPE_CD = 'BL' ");
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Joins each disability row to the case's DC_CASE_INDIVIDUAL rows whose HIST_NAV_IND is S or
	 * P. It keeps disabilities that start on or before tsBegDate and end on or after tsEndDate or
	 * are open, that is, those in force across the whole span. The three question marks are bound
	 * in order: case number, begin date, end date. ROWID is selected under the alias R alongside
	 * every column.
	 */
	public DcDisabilityCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException{
	try{
		String sqlString = "Select A.*, A.ROWID as R from DC_DISABILITY A INNER JOIN DC_CASE_INDIVIDUAL B ON B.INDV_ID = A.INDV_ID "+
        " AND B.CASE_NUM = ? "+
        " AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) "+
        " AND (A.EFF_END_DT >= CAST( ? AS DATE)  OR  A.EFF_END_DT is Null ) "+
        " AND B.HIST_NAV_IND IN ('S','P') ";
		List<Object> parms = new ArrayList<Object>();
		parms.add(lCaseNum);
		// Dates are bound as text from DateFormatter.getDateForWhereNoCast, and the CAST ... AS
		// DATE in the SQL converts them back on the database side.
		parms.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
		parms.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
		return getCargoArray(sqlString, parms,DcDisabilityCargo.class);
		}catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Uses the same join and history filter as findByCaseIndv, narrowed to one individual whose id
	 * is bound as text. Parameters are bound in the order they are added to parms.
	 */
	public DcDisabilityCargo[] findDisabilityByCaseIndv(int maxRows, String tsBegDate, String tsEndDate, long lCaseNum, String childIndvId) throws GenericRunTimeException{
	try{
		String sqlString = "Select A.*, A.ROWID as R from DC_DISABILITY A INNER JOIN DC_CASE_INDIVIDUAL B ON B.INDV_ID = A.INDV_ID "+
        " AND B.CASE_NUM = ? "+
        " AND A.INDV_ID= ? "+
        " AND A.EFF_BEGIN_DT  <= CAST( ? AS DATE) "+
        " AND (A.EFF_END_DT >= CAST( ? AS DATE)  OR  A.EFF_END_DT is Null ) "+
        " AND B.HIST_NAV_IND IN ('S','P') ";
		List<Object> parms = new ArrayList<Object>();
		parms.add(lCaseNum);
		parms.add(childIndvId);
		parms.add(tsEndDate);
		parms.add(tsBegDate);
		return getCargoArray(sqlString, parms,DcDisabilityCargo.class);
		}catch (Exception e){
		throw new GenericRunTimeException(e.getMessage(),e);
		}

	}

	/**
	 * Returns every S or P history row of the given individuals, sorted by INDV_ID, with the
	 * history column qualified as DC_DISABILITY.HIST_NAV_IND. The IN list is built the same way as
	 * in findByBlindIndv.
	 */
	public DcDisabilityCargo[] findIndividualsInCase(int maxRows, long[] indvId)
			throws GenericRunTimeException
	{
		Debug.println("findAll maxRows= "+maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for(int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND DC_DISABILITY.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}


	}
	/*Returns no record whose verification_cd is already set*/
	public DcDisabilityCargo[] findByNVIndividualsInCase(int maxRows, long[] indvId)
			throws GenericRunTimeException
	{
		Debug.println("findByIndividualsInCase maxRows= "+maxRows);
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			for(int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P')  AND VERIFICATION_CD IS NULL ORDER BY INDV_ID");

			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	/**
	 * Same selection as findIndividualsInCase, S or P rows ordered by INDV_ID, but with the
	 * history column left unqualified.
	 */
	public DcDisabilityCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
	throws GenericRunTimeException
	{
	Map<String,Object> map = new HashMap<String,Object>();
		try {
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for(int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}

	}
	/**
	 * Finds the individual's records that overlap the window from beginDate to endDate. A row
	 * qualifies when it starts on or before endDate and either ends on or after beginDate or is
	 * open. For a one-month window, a row that began the month before and ended mid-month matches,
	 * while one ending the day before beginDate does not.
	 */
	public DcDisabilityCargo[] findByIndvId(int maxRows, long indvId , Timestamp beginDate, Timestamp endDate)throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
           String clause = "(INDV_ID =" + indvId + " AND EFF_BEGIN_DT <="+DateFormatter.getDateForWhereClauseAnsi(endDate)+" AND (EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi(beginDate)+" OR EFF_END_DT IS NULL)  )";
		   map.put("READY_WHERE_CLAUSE",clause);
		   return getReturnCargo(map);
		} catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * Returns the individual's open records, those with no EFF_END_DT, using only the cargo's
	 * indvId. The array cast works through Java array covariance, which needs DcDisabilityCargo to
	 * be an IEntitiesValueObject.
	 */
	public IEntitiesValueObject[] findByIndv(int maxRos, DcDisabilityCargo cargo)throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object> ();
		try {
		   String clause = "(INDV_ID =" + cargo.getIndvId() + "  AND EFF_END_DT IS NULL)";
		   map.put("READY_WHERE_CLAUSE",clause);
		   return (IEntitiesValueObject[])getReturnCargo(map);
		} catch (Exception e){
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Keeps records that are open or end today or later. The comparison is against
	 * CURRENT_TIMESTAMP cast to a date, so a row ending today still counts.
	 * findDCDisabilityByIndvEffEndDate and findByIndvAndEffEndDate apply the same condition but
	 * return DcDisabilityCargo[] directly.
	 */
	public IEntitiesValueObject[] findByIndvEffEndDate(int maxRos, DcDisabilityCargo cargo)throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object> ();
		try {
		   String clause = "INDV_ID =" + cargo.getIndvId() + "  AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))";
		   map.put("READY_WHERE_CLAUSE",clause);
		   return (IEntitiesValueObject[])getReturnCargo(map);
		} catch (Exception e){
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	  	/**
	  	 * Returns the individual's other records whose effective period overlaps the given
	  	 * cargo's. A row overlaps when it begins on or before the cargo's end date and either ends
	  	 * on or after its begin date or is open. The HISTORY_SEQ test leaves out the row with the
	  	 * cargo's own sequence, so the cargo never matches itself.
	  	 */
	  	public DcDisabilityCargo[] findByEffDateRange(int maxRows,
				DcDisabilityCargo disabilityCargo) throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				String clause = new StringBuilder().append(
						"INDV_ID =").append(disabilityCargo.getIndvId())
						  .append(" AND (EFF_BEGIN_DT <").append("=").append(
						DateFormatter.getDateForWhereClauseAnsi(disabilityCargo.getEffEndDt())).append(
						" AND (EFF_END_DT >=").append(
								DateFormatter.getDateForWhereClauseAnsi(disabilityCargo.getEffBeginDt())).append(
						" OR EFF_END_DT IS NULL) ").append(" AND HISTORY_SEQ != ").append(
						disabilityCargo.getHistorySeq()).append(")").toString();

				map.put("READY_WHERE_CLAUSE", clause);

				return getReturnCargo(map);

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	/**
	 * Returns the individual's rows that have no ARCHIVE_DT, whatever their history indicator or
	 * dates.
	 */
	public DcDisabilityCargo[] findByArchivalData(int maxRows,DcDisabilityCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {
			String clause = "INDV_ID=" +cargo.getIndvId()+
			" AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	/**
	 * args holds, in order, a long[] of individual ids, the lower and upper EFF_BEGIN_DT bounds as
	 * Timestamps, and a Boolean voidSw. These casts run before the try, so a wrongly typed
	 * argument escapes as ClassCastException rather than GenericRunTimeException.
	 */
	public DcDisabilityCargo[] findByHistory(int maxRows, List args)throws GenericRunTimeException {
		long[] indvId =((long[]) args.get(0));
	    Timestamp effBeginFromDate=(Timestamp)args.get(1);
	    Timestamp effBeginToDate=(Timestamp)args.get(2);
	    Boolean voidSw=(Boolean)args.get(3);
	    // Today's date from FwCalendar becomes the upper bound when only the lower bound is given.
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();
	   	Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" ");
		    clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			// Three cases follow. With an upper bound, the begin date must fall between the two
			// bounds inclusive. With only a lower bound, it must fall between that bound and
			// today. With neither, no date condition is added and every row of the individuals is
			// returned.
			if (effBeginToDate != null) {
				clause.append(" AND (EFF_BEGIN_DT >="+ DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " AND EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
			}
			if(effBeginFromDate != null && effBeginToDate == null){
				clause.append(" AND ( EFF_BEGIN_DT >="+DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)  + " AND EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(currDate) +" ) ");	
			}

			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// voidSw is unboxed inside the try, so a null flag surfaces wrapped in
			// GenericRunTimeException. When the flag is false, only live rows are returned. When
			// it is true, the same clause, ORDER BY included, also runs against the audit DAO for
			// the cargo type.
			if (!voidSw) {
				return getReturnCargo(map);
			} 
			else {
				// Live rows come first and audit rows are appended after them, each flagged with
				// setVoidSw('Y'). The combined array is not re-sorted, so the ORDER BY holds only
				// within each part. Adding to the collection returned by getAll requires that
				// collection to be mutable.
				Collection<DcDisabilityCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDisabilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
				((DcDisabilityCargo) dObj).setVoidSw('Y');
					coll.add((DcDisabilityCargo) dObj);
				}
				DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} 
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
  }

	/**
	 * args holds the individual id as a Long, the reference EFF_BEGIN_DT and a Boolean voidSw.
	 * Rows beginning strictly after that date are returned, earliest first, with ties broken by
	 * UPDATE_DT; a row starting on the same date is not included.
	 */
	public DcDisabilityCargo[] findByNextRecord(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + maxRows);
		long indvId = ((Long) args.get(0));
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT >" +DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// With voidSw set, audit rows matching the same clause are appended after the live
				// ones. Unlike in findByHistory, they keep whatever voidSw the audit DAO gave
				// them.
				Collection<DcDisabilityCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDisabilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcDisabilityCargo) dObj);
				}
				DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Mirrors findByNextRecord for rows beginning strictly before the reference date. Results come
	 * back in ascending begin order, so the immediately preceding record is the last element
	 * rather than the first.
	 */
	public DcDisabilityCargo[] findByPreviousRecord(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = ((Long) args.get(0)).longValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp) args.get(1);
		boolean voidSw = ((Boolean)args.get(2)).booleanValue();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <"+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// When voidSw is set, audit rows are appended unmodified after the live rows.
				Collection<DcDisabilityCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDisabilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcDisabilityCargo) dObj);
				}
				DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * args holds the individual id, the reference date, voidSw and a lower bound, in that order. A
	 * row qualifies when its begin date lies in the half-open range from fromDate inclusive to the
	 * reference date exclusive. With fromDate on the 1st and the reference on the 10th, a row
	 * beginning on the 1st is kept and one beginning on the 10th is excluded.
	 */
	public DcDisabilityCargo[] findByPreviousDate(int maxRows, List args)throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + maxRows);
		long indvId = ((Long)args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		java.sql.Timestamp fromDate = (java.sql.Timestamp)args.get(3);
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			String whereClause = "( (INDV_ID =" + indvId + ")  AND (EFF_BEGIN_DT <"+ DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ") AND (EFF_BEGIN_DT >="+ DateFormatter.getDateForWhereClauseAnsi(fromDate) + ")) ORDER BY EFF_BEGIN_DT  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				Collection<DcDisabilityCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDisabilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcDisabilityCargo) dObj);
				}
				DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * args holds id, reference date, voidSw and fromDate, plus an optional upper bound that is
	 * read only when the list has exactly five entries. Rows must begin after the reference date
	 * and no later than the upper bound, or no later than today when none is given. They must also
	 * end on or after fromDate or be open.
	 */
	public DcDisabilityCargo[] findByNextDate(int maxRows, List args)throws GenericRunTimeException {
		long indvId = ((Long) args.get(0));
		boolean voidSw = ((Boolean) args.get(2));
		java.sql.Timestamp effBeginDate = (java.sql.Timestamp)args.get(1);
		java.sql.Timestamp fromDate = (java.sql.Timestamp)args.get(3);
		java.sql.Timestamp toDate = null;
		if(args.size() == 5){
		  toDate = (java.sql.Timestamp)args.get(4);
		}
		 FwCalendar calendar = FwCalendar.getInstance();
	     FwDate date = calendar.getDate();
	     Timestamp currDate = date.getTimestamp();
		Map<String, Object> map = new HashMap<String, Object>();
		try{
			StringBuffer clause = new StringBuffer();
			// The two branches differ only in the upper bound; exactly one of them runs, so the
			// clause is never built twice.
			if(toDate != null){	 
				clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(toDate)
						+ " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
				clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate)+ " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}
			if(toDate == null){
				clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate)
						+ " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
				clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate)+ " OR EFF_END_DT IS NULL)");
				clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
			}
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (!voidSw) {
				return getReturnCargo(map);
			} else {
				// When voidSw is set, audit rows are appended after the live ones without setting
				// their void flag.
				Collection<DcDisabilityCargo> coll = getAll(map);
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDisabilityCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcDisabilityCargo) dObj);
				}
				DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's records in force across the whole span: starting on or before
	 * beginDate and either ending on or after endDate or open. A record that starts after
	 * beginDate, even by a day, is not returned.
	 */
	public DcDisabilityCargo[] findByIndvIdMAExtract(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String clause = "(INDV_ID =" + indvId + "AND EFF_BEGIN_DT <="+ DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND (EFF_END_DT >="+ DateFormatter.getDateForWhereClauseAnsi(endDate) + " OR EFF_END_DT IS NULL)  )";

			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Applies the same covering condition as findByIndvIdMAExtract, but as a complete SELECT with
	 * the id and both Timestamps bound as parameters. The statement comes from
	 * getSqlCommandForUpdate. An ObjectPopulator using CargoPropertyMapper then copies each result
	 * row map into a fresh cargo, matching column names to cargo properties.
	 */
	public DcDisabilityCargo[] findByIndvIdMAExtractACF801(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate)throws GenericRunTimeException
    {
		String clause = null;
		List<Object> params = new ArrayList<Object>();
		List<DcDisabilityCargo> resultList = new ArrayList<DcDisabilityCargo>();

		try 
		{
			clause = "SELECT * FROM DC_DISABILITY WHERE (INDV_ID = ? AND EFF_BEGIN_DT <= ?  AND (EFF_END_DT >= ?  OR EFF_END_DT IS NULL)" +
					")";
			

			params.add( indvId);
			params.add(beginDate);
			params.add( endDate);

			// execute the SQL
			SQLCommand command = getSqlCommandForUpdate(clause, params);
			Collection<Map<String, Object>> results = command.execute();

			// One DefaultPropertyPopulator with its mapper is built before the loop and shared by
			// every row's ObjectPopulator.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new gov.lanvotro.nextgen.framework.util.CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				DcDisabilityCargo newCargo = new DcDisabilityCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcDisabilityCargo[] colrows = new DcDisabilityCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
    }	
	
		/**
		 * Both dates are formatted as yyyy-MM-dd before the try, so a null begin or end date
		 * throws NullPointerException unwrapped. The type code condition is added only when the
		 * cargo has one, and the code is quoted through quoteLiteral.
		 */
		public DcDisabilityCargo[] findByCoDynamicWhere(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			String beginDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(cargo.getEffBeginDt());
			String endDate = new java.text.SimpleDateFormat("yyyy-MM-dd").format(cargo.getEffEndDt());
			try {
					StringBuffer dynamicWhere = new StringBuffer();
					dynamicWhere.append("INDV_ID ="+ cargo.getIndvId());
					if(cargo.getTypeCd() != null)
							dynamicWhere.append(" AND TYPE_CD = "+ quoteLiteral(cargo.getTypeCd()));
		
					// Each column is cast to a ten-character string and back to a date, so the
					// comparison uses that text form. Rows must begin on or before the cargo's
					// begin date and either end on or after its end date or be open.
					dynamicWhere.append(" AND cast(cast(eff_begin_dt as varchar(10)) as date) "+"<="+DateFormatter.getDateForWhereClauseAnsi(beginDate));
					dynamicWhere.append(" and (cast(cast(eff_end_dt as varchar(10)) as date) "+">= "+DateFormatter.getDateForWhereClauseAnsi(endDate)+" or eff_end_dt is null)  ");
		
					map.put("READY_WHERE_CLAUSE", dynamicWhere.toString());
					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
		}
	
	/**
	 * Returns the individual's open records that are either verified with code RA or RP or flagged
	 * Y in CONF_TO_SOCIAL_SEC_STANDARD_SW. The inner parentheses keep the OR from escaping the
	 * INDV_ID and open-record conditions.
	 */
	public DcDisabilityCargo[] findByIndvIdVerificationCd(int maxRos, DcDisabilityCargo cargo)throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object> ();
		try {
		   String clause = "(INDV_ID =" + cargo.getIndvId() + " AND (VERIFICATION_CD IN('RA','RP') OR CONF_TO_SOCIAL_SEC_STANDARD_SW = 'Y') "
		   										+" AND EFF_END_DT IS NULL)";
		   map.put("READY_WHERE_CLAUSE",clause);
		   return getReturnCargo(map);
		} catch (Exception e){
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns all S or P rows of the individual regardless of dates. findByIndvId(int,
	 * DcDisabilityCargo) and findByEffIndvId build the identical clause.
	 */
	public DcDisabilityCargo[] findIfIndvIdExists(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {			
			String clause = "( INDV_ID =" +cargo.getIndvId()+" AND HIST_NAV_IND IN('S','P') "+" )";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/*get DB sequence value for unique transaction id*/
	public long getTransactionId() throws GenericRunTimeException {
		try {
			// Each call creates a new Sequence over this DAO's data source and returns its
			// getValue result as the transaction id.
			Sequence dbSequence = new Sequence("DC_DISABILITY_0SQ", getDataSource());
			return dbSequence.getValue();
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args holds the individual id as a Long and a String[] of type codes. Each code is quoted
	 * through quoteLiteral and joined into an IN list, so codes DS and BL give TYPE_CD IN
	 * ('DS','BL'). Rows must also be S or P history rows of that individual.
	 */
	public DcDisabilityCargo[] findRecordExists(int maxRows, List args)	throws GenericRunTimeException
	{		Debug.println("findAll maxRows= "+maxRows);
			long indvId = ((Long) args.get(0));
			String[] typeCD = ((String[]) args.get(1));
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				StringBuffer clause = new StringBuffer();
				clause.append("TYPE_CD IN (");
				for(int i = 0; i < typeCD.length; i++) {
					clause.append(quoteLiteral(typeCD[i]));
					if((i + 1) != typeCD.length) {
						clause.append(",");
					}
				}
				
				clause.append(")");

				clause.append(" AND INDV_ID = "+indvId+" AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	public DcDisabilityCargo[] findRecordExistsAllTypes(int maxRows, List args)	throws GenericRunTimeException
	{		Debug.println("findAll maxRows= "+maxRows);
			long indvId = ((Long) args.get(0));
			String[] typeCD = ((String[]) args.get(1));
			Map<String, Object> map = new HashMap<String, Object>();
			try {
			    // Only the first TYPE_CD in the array is used...
			    StringBuffer clause = new StringBuffer();
			    // An empty type array makes typeCD[0] throw ArrayIndexOutOfBoundsException inside
			    // the try, where it is wrapped like any other failure.
			    clause.append(" INDV_ID = "+indvId+" AND HIST_NAV_IND IN ('S','P') and type_cd="+quoteLiteral(typeCD[0])+" ORDER BY INDV_ID");
		        map.put("READY_WHERE_CLAUSE",clause.toString());
			       return getReturnCargo(map);
			      } catch (Exception e) {
			       throw new GenericRunTimeException(e.getMessage(),e);
			}
	}
	public DcDisabilityCargo[] findByIndvId(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {			
			String clause = "( INDV_ID =" +cargo.getIndvId()+" AND HIST_NAV_IND IN('S','P') "+" )";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Returns the individual's rows whose REVIEW_DT falls, by calendar day, between beginDate and
	 * endDate inclusive. TRUNC drops the time of day, so a review at any hour on endDate still
	 * matches.
	 */
	public DcDisabilityCargo[] findByDisabilityEndDt(int maxRows, DcDisabilityCargo cargo, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			String clause = "INDV_ID =" +cargo.getIndvId()+ " AND TRUNC(REVIEW_DT) >="+ DateFormatter.getDateForWhereClauseAnsi(beginDate) +" AND TRUNC(REVIEW_DT) <="+ DateFormatter.getDateForWhereClauseAnsi(endDate) +" AND REVIEW_DT IS NOT NULL ";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}				
	}
	/**
	 * Accepts the id list with or without surrounding parentheses, so "(12, 7)" and "12, 7" both
	 * become IN (12,7) after toIdList. The inner join yields one row for each matching pair of
	 * disability and determination. An individual with two determination rows therefore appears
	 * twice for each disability.
	 */
	public DcDisabilityCargo[] findByDisableIndvs(int maxRows, StringBuffer indvList) throws GenericRunTimeException{
		DcDisabilityCargo[] colrows = null;
		try {
			String ids = indvList.toString().trim();
			if (ids.startsWith("(") && ids.endsWith(")")) {
				ids = ids.substring(1, ids.length() - 1);
			}
			String sql =  "Select A.INDV_ID AS INDV_ID,A.TYPE_CD AS TYPE_CD,A.EFF_END_DT  AS EFF_END_DT from "
							+"  DC_DISABILITY A INNER JOIN DC_DISABLE_DETERMINATION B ON B.INDV_ID = A.INDV_ID AND A.indv_id in (" +toIdList(ids)+ ")"+
							" ORDER BY A.INDV_ID,A.EFF_END_DT DESC ";

			ArrayList<DcDisabilityCargo> v = new ArrayList<DcDisabilityCargo>();
			SQLCommand command=getSqlCommand(sql.toString());
			// Only TYPE_CD, INDV_ID and EFF_END_DT are copied into each cargo; INDV_ID arrives as
			// a BigDecimal and is converted through its string form. When the query returns
			// nothing, colrows stays null, so null is returned instead of an empty array.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			if (!results.isEmpty()) {
			  for (Map<String, Object> result:results) {
	
			    String rs1 = (String) result.get("TYPE_CD");
				BigDecimal rs2 = (BigDecimal) result.get("INDV_ID");
				Timestamp rs3 = (Timestamp) result.get("EFF_END_DT");
	
				DcDisabilityCargo row = new DcDisabilityCargo();
				row.setTypeCd(rs1);
				row.setIndvId(Long.parseLong(rs2.toString()));
				row.setEffEndDt(rs3);
				v.add(row);
			  }
	
			  colrows = new DcDisabilityCargo[v.size()];
			  v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Keeps S or P rows of the given individuals that are open or whose end date minus begin date,
	 * by database date subtraction, exceeds 90. A row whose dates are 99 apart qualifies; one
	 * whose dates are exactly 90 apart does not.
	 */
	public DcDisabilityCargo[] findByDisabilityBeginEndDt(int maxRows, long[] indivID )throws GenericRunTimeException {
	
	Map<String , Object> map = new HashMap<String , Object>();
	StringBuffer sbClause = new StringBuffer();
	int indLen = indivID.length;
	try{
		String clause = " INDV_ID IN(";
		for (int i = 0; i < indLen; i++) {
			sbClause.append(indivID[i]);
			if ((i+1) != indivID.length) {
					sbClause.append(",");
		}

	}
		clause = new StringBuilder().append(clause).append(sbClause.toString()).append(") AND (EFF_END_DT IS NULL OR (EFF_END_DT-EFF_BEGIN_DT)>90) ").append(" AND HIST_NAV_IND IN ('S','P')").toString();
		map.put("READY_WHERE_CLAUSE",clause);
		return getReturnCargo(map);
	}catch(Exception e){
		throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	/**
	 * Asks a yes-or-no question with a one-row SELECT against the dual source from DAOSqlHelper.
	 * The row exists only when none of the individuals has an open S or P record and at least one
	 * has an ended S or P record. The same id list is embedded in both subqueries.
	 */
	public DcDisabilityCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		
        StringBuffer indvIdsStr = new StringBuffer();
		for(int i = 0; i < indvId.length; i++) {
			indvIdsStr.append(indvId[i]);
			if((i+1) != indvId.length) {
				indvIdsStr.append(",");
			}
		}
		
		DcDisabilityCargo[] colrows = null;
		try {
			
			StringBuffer clause=new StringBuffer();
			clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_DISABILITY WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_DISABILITY WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
			
			ArrayList<DcDisabilityCargo> v = new ArrayList<DcDisabilityCargo>();
			SQLCommand command=getSqlCommand(clause.toString());
			// A non-null result means the condition held; the selected constant column is read
			// under the key "1" and stored as the cargo's indvId. When no row comes back, the
			// method returns null, not an empty array.
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			if (!results.isEmpty()) {
			  for (Map<String, Object> result:results) {
			    BigDecimal rs = (BigDecimal) result.get("1");

				DcDisabilityCargo row = new DcDisabilityCargo();
				row.setIndvId(Long.parseLong(rs.toString()));
				v.add(row);
			  }

			  colrows = new DcDisabilityCargo[v.size()];
			  v.toArray(colrows);
			}
			return colrows;  
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns the individual's open records of type PH, OT or BL, newest CREATE_DT first.
	 */
	public DcDisabilityCargo[] findByIndvIdType(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException{
		Map<String,Object> map = new HashMap<String,Object>();
		try{
			 
			 String clause = new StringBuilder().append(" INDV_ID =").append(cargo.getIndvId()).append(" AND  TYPE_CD IN ('PH','OT','BL') AND ").append("EFF_END_DT IS NULL ORDER BY CREATE_DT DESC").toString();
			 map.put("READY_WHERE_CLAUSE",clause);
			 return getReturnCargo(map);
		}catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/** 
	 * The columns on which this method is based are INDV_ID, TYPE_CD 
	 * No SQL aliases are used
	 * 
	 * @throws GenericRunTimeException - a checked exception occurred
	 */
	public DcDisabilityCargo[] findByIndvIdTypeOrder(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException

	{
		 // Returns every record of the individual with the cargo's type code, most recent
		 // EFF_BEGIN_DT first, with no history indicator or date filter.
		 Map<String,Object> map = new HashMap<String,Object>();
		 try{
			 
			 String clause = "INDV_ID ="+cargo.getIndvId()+" AND TYPE_CD ="+quoteLiteral(cargo.getTypeCd())+" ORDER BY EFF_BEGIN_DT DESC ";
			 map.put("READY_WHERE_CLAUSE",clause);
			 return getReturnCargo(map);
		 }catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public DcDisabilityCargo[] findByEffIndvId(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object>();
		try {			
			String clause = "( INDV_ID =" +cargo.getIndvId()+" AND HIST_NAV_IND IN('S','P') "+" )";
			map.put("READY_WHERE_CLAUSE",clause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	public DcDisabilityCargo[] findDCDisabilityByIndvEffEndDate(int maxRos, DcDisabilityCargo cargo)throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String,Object> ();
		try {
		   String clause = "INDV_ID =" + cargo.getIndvId() + "  AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))";
		   map.put("READY_WHERE_CLAUSE",clause);
		   return getReturnCargo(map);
		} catch (Exception e){
		   throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Returns S or P rows of the given individuals sorted by INDV_ID and then by HISTORY_SEQ
	 * descending, so within each individual the highest sequence comes first.
	 */
	public DcDisabilityCargo[] findByEffIndvIdInCase(int maxRows, long[] indvId)
			throws GenericRunTimeException
	{
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for(int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if((i+1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(") AND DC_DISABILITY.HIST_NAV_IND IN ('S','P') ");
			clause.append(" ORDER BY INDV_ID");
			clause.append(",HISTORY_SEQ DESC");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE",clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	 /**
	  * Reads only the audit DAO, never the live table, for the row matching the cargo's
	  * individual, type code and history sequence. Every result is marked void with
	  * setVoidSw('Y'). The id and sequence are written into the clause as quoted strings. The
	  * inner catch already wraps failures, so the outer catch receives a GenericRunTimeException
	  * and wraps it again.
	  */
	 public DcDisabilityCargo[] findByPrimaryKeyVoid(int maxRows , DcDisabilityCargo cargo)  throws GenericRunTimeException{
		 Debug.println("findByIndvId maxRows= "+maxRows+ " cargo="+cargo);
		 try{						
				Map<String,Object> map=new HashMap<String,Object>();
				try{
						StringBuffer clause = new StringBuffer();
						clause.append(" INDV_ID= '"+ cargo.getIndvId()+"' AND TYPE_CD = "+quoteLiteral(cargo.getTypeCd())+" AND HISTORY_SEQ = '"+cargo.getHistorySeq()+"'");
						String whereClause = clause.toString();
						map.put("READY_WHERE_CLAUSE", whereClause);
						DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcDisabilityCargo().getTYPE());
						Collection<DomainObject> coll1 = auditDAO.getAll(map);
						for (DomainObject dObj : coll1) {
								((DcDisabilityCargo) dObj).setVoidSw('Y');
						}
						DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll1.size()];
						coll1.toArray(colrows);
						return colrows;
							
				}catch(Exception e){
					throw new GenericRunTimeException(e.getMessage(),e);
				}
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
	 	}
	 }
	 
		/**
		 * Converts indvList through toIdList and keeps S or P rows in force across the whole span
		 * from tsBegDate to tsEndDate. Such a row begins on or before the first date and either
		 * ends on or after the second or is open. Dates use DateFormatter.getDateForWhereClause
		 * rather than its Ansi variant.
		 */
		public DcDisabilityCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList) throws GenericRunTimeException
		{
		    Map<String, Object> map = new HashMap<String, Object>();
		    try {
		        String whereClause = new StringBuilder().append("INDV_ID IN(").append(toIdList(indvList)).append(")").append(" AND EFF_BEGIN_DT  <= ")
		                .append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(tsEndDate))
		                .append(" OR EFF_END_DT IS NULL)").append(" AND HIST_NAV_IND IN ('S','P')").toString();

		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		    } catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}
		/**
		 * Keeps records that overlap the calendar month containing edm. A row qualifies when it
		 * begins on or before that month's last day and either ends on or after its first day or
		 * is open. For an edm in the middle of a 30-day month, a row ending on the 1st and one
		 * beginning on the 30th both match.
		 */
		public DcDisabilityCargo[] findByIndvIdForMA(int maxRows, String indvList, Timestamp edm) throws GenericRunTimeException
		{
		    Map<String, Object> map = new HashMap<String, Object>();
		    try {
		        String whereClause = new StringBuilder().append("INDV_ID IN(").append(toIdList(indvList)).append(")").append(" AND EFF_BEGIN_DT  <= ")
		                .append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(edm))).append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(edm)))
		                .append(" OR EFF_END_DT IS NULL)").toString();

		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		    } catch (Exception e) {
		        throw new GenericRunTimeException(e.getMessage(), e);
		    }
		}
		
		/**
		 * Returns all rows of the individual with no date, type or history filter. Only
		 * CheckedApplicationException is caught, so a runtime failure leaves the method unwrapped.
		 */
		public DcDisabilityCargo[] findMaxByIndvId(int maxRows, DcDisabilityCargo cargo) throws GenericRunTimeException

		{
			try{
				Map<String,Object> map = new HashMap<String,Object>();
				String whereClause = "INDV_ID= "+cargo.getIndvId();
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			}catch(CheckedApplicationException e){
			   throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		
		/**
		 * IndvIds is split on commas and each piece is bound as its own String parameter, so
		 * "12,7" produces IN (?,?). The selected columns carry underscore-free aliases alongside
		 * rowid, and getCargoArray maps them into DcDisabilityCargo. Rows must overlap the month
		 * from edm to lastdayofedm and are returned latest begin date first.
		 */
		public DcDisabilityCargo[] findByIndvIdAndBnftMonth(int maxRows,String IndvIds,Timestamp edm,Timestamp lastdayofedm) throws GenericRunTimeException{

			try {
				String[] strArray = IndvIds.split(",");
				ArrayList<Object> params=new ArrayList<Object>();
				StringBuffer sqlString = new StringBuffer("select "+
						" INDV_ID AS INDVID,"+
						" HISTORY_SEQ AS HISTORYSEQ,"+
						" TYPE_CD AS TYPECD,"+
						" DISABILITY_SEQ_NUM AS DISABILITYSEQNUM,"+
						" CREATE_USER_ID AS CREATEUSERID,"+
						" UPDATE_USER_ID AS UPDATEUSERID,"+
						" CREATE_DT AS CREATEDT,"+
						" UPDATE_DT AS UPDATEDT,"+
						" UNIQUE_TRANS_ID AS UNIQUETRANSID,"+
						" EFF_BEGIN_DT AS EFFBEGINDT,"+
						" EFF_END_DT AS EFFENDDT,"+
						" HIST_NAV_IND AS HISTNAVIND,"+
						" REVIEW_DT AS REVIEWDT,"+
						" VERIFICATION_CD AS VERIFICATIONCD,"+
						" INDV_PERM_INCAPACITATED_SW AS INDVPERMINCAPACITATEDSW,"+
						" ANNUAL_REVIEW_REQUIRED_SW AS ANNUALREVIEWREQUIREDSW,"+
						" REPORT_DT AS REPORTDT,"+
						" DISCOVERY_DT AS DISCOVERYDT,"+
						" TIMELY_SW AS TIMELYSW,"+
						" ARCHIVE_DT AS ARCHIVEDT,"+
						" VERF_RECEIVED_DT AS VERFRECEIVEDDT,"+
						" CARETAKER_IN_HH_SW AS CARETAKERINHHSW,"+
						" NUM_CARE_HRS_PER_DAY AS NUMCAREHRSPERDAY,"+
						" PERM_TEMP_CD AS PERMTEMPCD,"+
						" DIS_CRITERIA_CD AS DISCRITERIACD,"+
						" SSI_SW AS SSISW,"+
						" IS_INDV_MEDICALLY_FRAIL_SW AS ISINDVMEDICALLYFRAILSW,"+
						" MRT_APPROVED_SW AS MRTAPPROVEDSW,"+
						" SSI_APPL_DT AS SSIAPPLDT,"+
						" SSI_SSDI_STATUS_CD AS SSISSDISTATUSCD,"+
						" SANFORD_TRADITIONAL_CARE AS SANFORDTRADITIONALCARE,"+
						" DET_BY_CD AS DETBYCD,"+
						" DET_STATUS_CD AS DETSTATUSCD,"+
						" ONSET_DT AS ONSETDT,"+
						" SSA_APPLN_DT AS SSAAPPLNDT,"+
						" SSA_APPEAL_DT AS SSAAPPEALDT,"+
						" EAR_HIST_SW AS EARHISTSW,"+
						" MED_CONF_CD AS MEDCONFCD,"+
						" SSA_APP_NOTI_DEN_RTA_DT AS SSAAPPNOTIDENRTADT,"+
						" APP_NOTI_15_APPEAL_REQ_DT AS APPNOTI15APPEALREQDT,"+
						" VRF_APPEAL_RECV_DT AS VRFAPPEALRECVDT,"+
						"SRT_STATUS_CD AS SRTSTATUSCD,"+
						" DIS_BLINDNESS_SW AS DISBLINDNESSSW,"+
						" DIS_APPROVL_CD AS DISAPPROVLCD,"+
						" DIS_START_DT AS DISSTARTDT,"+
						" DIS_START_DT_VRF_CD AS DISSTARTDTVRFCD,"+
						" INDV_APPLIED_SW AS INDVAPPLIEDSW,"+
						" APP_DT AS APPDT,"+
						" DIS_STATUS_CD AS DISSTATUSCD,"+
						" DIS_VRF_CD AS DISVRFCD,"+
						" RQST_APPL_SW AS RQSTAPPLSW,"+
						" APPL_DECISION_CD AS APPLDECISIONCD,"+
						" DECISION_DT AS DECISIONDT,"+
						" DIS_INCAP_START_DT AS DISINCAPSTARTDT,"+
						" DIS_INCAP_END_DT AS DISINCAPENDDT,"+
						" rowid from DC_DISABILITY WHERE INDV_ID IN (");

				for (int i = 0; i < strArray.length; i++) {
					sqlString.append("?");
					params.add(strArray[i]);
					if (i + 1 != strArray.length) {
						sqlString.append(",");
					}
				}

				sqlString.append(") AND EFF_BEGIN_DT <= CAST( ? AS DATE) AND (EFF_END_DT >= CAST( ? AS DATE) " +
						"OR EFF_END_DT IS NULL) ORDER BY  EFF_BEGIN_DT DESC ");		
							
				// lastdayofedm is bound first because it serves the EFF_BEGIN_DT comparison, which
				// comes first in the SQL; edm then serves the end-date test.
				params.add(DateFormatter.getDateForWhereNoCast(lastdayofedm));
				params.add(DateFormatter.getDateForWhereNoCast(edm));
				
				DcDisabilityCargo[] cargoArray=getCargoArray(sqlString.toString(), params,DcDisabilityCargo.class);
				return cargoArray;
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/*Get the list of disabilities determined by SSA with a denied status*/
		public DcDisabilityCargo[] findBySSADenialOrClosure(int maxRows, DcDisabilityCargo dcDisabilityCargo)
		throws GenericRunTimeException { 
		// Selects the individual's disabilities with DET_BY_CD 'SSA' and DET_STATUS_CD 'DN' that
		// begin on or before the cargo's begin date and either end on or after its end date or are
		// open. The id is embedded as a quoted string. ObjectPopulator with CargoPropertyMapper
		// copies each result row map into a new cargo.
		try{
			Map<String,Object> map = new HashMap<String,Object>();
			StringBuffer query = new StringBuffer();
			query.append("Select A.* From DC_DISABILITY A  ");
			query.append(" WHERE A.DET_BY_CD = 'SSA' ");
			query.append(" AND A.DET_STATUS_CD = 'DN' and A.INDV_ID = '"+dcDisabilityCargo.getIndvId()+"'");
		 	query.append(" AND A.EFF_BEGIN_DT <= "+DateFormatter.getDateForWhereClause(dcDisabilityCargo.getEffBeginDt()));
		 	query.append(" AND ((A.EFF_END_DT >="+DateFormatter.getDateForWhereClause(dcDisabilityCargo.getEffEndDt())+") OR (A.EFF_END_DT IS NULL))");
	
			 String sSQL = query.toString();
			
			List<DcDisabilityCargo> resultList = new ArrayList<DcDisabilityCargo>();
			   SQLCommand command = getSqlCommand(sSQL);
			   List<Map<String, Object>> results = (ArrayList<Map<String, Object>>)command.execute();
			   DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for(Map<String,Object> obj:results) { 
					DcDisabilityCargo theObject = new DcDisabilityCargo();
					ObjectPopulator populator=new ObjectPopulator(obj,theObject,cargoPopulator);
					populator.execute();
					resultList.add(theObject); 
				}
				DcDisabilityCargo[] colrows = new DcDisabilityCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
				
			}
			catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		/**
		 * Returns distinct disability review dates of the given case that fall in the month
		 * following the month of the as-of date.
		 */
		public DcDisabilityCargo[] findRecertReviewDueDtByCaseNum(int maxRows, long caseAppnum, java.sql.Timestamp asOfDateTS) throws GenericRunTimeException {
			// Returns the review dates of the case's individuals that fall after the last day of
			// the as-of month and no later than the last day of the following month. GROUP BY
			// REVIEW_DT makes each date appear once. Each row map holds only REVIEW_DT, and that
			// is what the populator copies into the cargo.
			DcDisabilityCargo[] colrows = null;
			StringBuilder sbSql = new StringBuilder();
			//Get the Valid asOfDate
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			java.sql.Timestamp recievedAsOfDateTS = (Timestamp) asOfDateTS.clone();
			Date asDate = new Date(asOfDateTS.getTime());
        	String asOfDate = sdf.format(asDate);
        	//Get first day of the next month
        	Calendar cal = Calendar.getInstance();
        	cal.setTime(asOfDateTS);
        	// The calendar is set to the last day of the as-of month and then moved one day
        	// forward, landing on the first of the next month. An as-of date on the 14th of a
        	// 30-day month goes to the 30th and then to the 1st; adding to DAY_OF_WEEK advances
        	// one day just as DAY_OF_MONTH would.
        	cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        	cal.add(Calendar.DAY_OF_WEEK, 1);
        	// This moves the local copy of the as-of date to the first of next month.
        	recievedAsOfDateTS.setTime(cal.getTime().getTime());
        	asOfDateTS = new java.sql.Timestamp(cal.getTime().getTime());
        	asDate = new Date(asOfDateTS.getTime());
        	String nextMonthFirstDay = sdf.format(asDate);
        	//Sql to get the CSE Review Due date distinct
			sbSql.append(" SELECT DD.REVIEW_DT ");
			sbSql.append(" FROM DC_DISABILITY DD INNER JOIN DC_CASE_INDIVIDUAL DCI ON DD.INDV_ID = DCI.INDV_ID ");
			// The upper bound is midnight of the next month's last day, and the exclusive lower
			// bound is midnight of the as-of month's last day. Applying last_day to a value that
			// is already a month's last day returns that same day.
			sbSql.append(" WHERE DD.REVIEW_DT <=  trunc(last_day('"+nextMonthFirstDay+"')) AND DD.REVIEW_DT > trunc(last_day(last_day('"+asOfDate+"')))  ");
			sbSql.append(" and DD.REVIEW_DT is not null ");
			sbSql.append(" AND DCI.CASE_NUM IN (");
			sbSql.append(caseAppnum);
			sbSql.append(")");
			sbSql.append(" GROUP BY DD.REVIEW_DT ");
			try
			{				
				SQLCommand command= getSqlCommand(sbSql.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<DcDisabilityCargo> resultList = new ArrayList<DcDisabilityCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcDisabilityCargo newCargo = new DcDisabilityCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);

				}

				colrows = new DcDisabilityCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		/**
		 * Returns distinct disability review dates of the given case.
		 */
		public DcDisabilityCargo[] findEdRecertReviewDateByCaseNumDate(int maxRows, long caseAppnum, java.sql.Timestamp asOfDateTS) throws GenericRunTimeException {
			// Returns every distinct REVIEW_DT of the case's individuals with no date window in
			// the SQL. Each cargo is filled from the single REVIEW_DT column.
			DcDisabilityCargo[] colrows = null;
			StringBuilder sbSql = new StringBuilder();
			//Get the Valid asOfDate
			SimpleDateFormat sdf = new SimpleDateFormat("dd-MMM-yyyy");
			java.sql.Timestamp recievedAsOfDateTS = (Timestamp) asOfDateTS.clone();
			Date asDate = new Date(asOfDateTS.getTime());
        	sdf.format(asDate);
        	//Get first day of the next month
        	Calendar cal = Calendar.getInstance();
        	cal.setTime(asOfDateTS);
        	cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        	cal.add(Calendar.DAY_OF_WEEK, 1);
        	// This also moves the local copy of the as-of date to the first of next month.
        	recievedAsOfDateTS.setTime(cal.getTime().getTime());
        	asOfDateTS = new java.sql.Timestamp(cal.getTime().getTime());
        	asDate = new Date(asOfDateTS.getTime());
        	sdf.format(asDate);
        	//Sql to get the CSE Review Due date distinct
			sbSql.append(" SELECT DD.REVIEW_DT ");
			sbSql.append(" FROM DC_DISABILITY DD INNER JOIN DC_CASE_INDIVIDUAL DCI ON DD.INDV_ID = DCI.INDV_ID ");
			sbSql.append(" WHERE DD.REVIEW_DT is not null ");
			sbSql.append(" AND DCI.CASE_NUM IN (");
			sbSql.append(caseAppnum);
			sbSql.append(")");
			sbSql.append(" GROUP BY DD.REVIEW_DT ");
			try
			{				
				SQLCommand command= getSqlCommand(sbSql.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<DcDisabilityCargo> resultList = new ArrayList<DcDisabilityCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcDisabilityCargo newCargo = new DcDisabilityCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);

				}

				colrows = new DcDisabilityCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/**
		 * Applies the same open-or-current condition as findByIndvEffEndDate and returns a
		 * DcDisabilityCargo[].
		 */
		public DcDisabilityCargo[] findByIndvAndEffEndDate(int maxRows, DcDisabilityCargo cargo)throws GenericRunTimeException {
				Map<String,Object> map = new HashMap<String,Object> ();
				try {
				   String clause = "INDV_ID =" + cargo.getIndvId() + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))";
				   map.put("READY_WHERE_CLAUSE",clause);
				   return getReturnCargo(map);
				} catch (Exception e){
				   throw new GenericRunTimeException(e.getMessage(),e);
				}
			}
		/**
		 * Returns open records of type DS or IN for the ids in indvList, after toIdList normalises
		 * the list. The closing parenthesis of the IN list lets the following AND be joined
		 * without a space.
		 */
		public DcDisabilityCargo[] findDisabilityIndv(int maxRows,String indvList) throws GenericRunTimeException{
			Map<String,Object> map = new HashMap<String,Object>();
			try {
				String whereClause = new StringBuilder().append("INDV_ID IN(").append(toIdList(indvList)).append(")").append("AND TYPE_CD IN ('DS','IN') AND EFF_END_DT IS NULL").toString();
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		/**
		 * Passes the individual id under an INDV_ID map key instead of a READY_WHERE_CLAUSE, so
		 * the condition depends on how the inherited getAll treats that key.
		 */
		public DcDisabilityCargo[] findByIndivId(int maxRows, DcDisabilityCargo cargo)throws GenericRunTimeException {
			Map<String,Object> map = new HashMap<String,Object>();
			try{
				map.put("INDV_ID",cargo.getIndvId());
				return getReturnCargo(map);
			}catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}		

		/**
		 * Returns distinct disability review dates of the given case that fall in the month
		 * following the current month.
		 */
		public DcDisabilityCargo[] cofindRecertReviewDueDtByCaseNum(int maxRows, long caseAppnum) throws GenericRunTimeException {
			// Returns results in the same shape as findRecertReviewDueDtByCaseNum, but the window
			// is computed on the database from SYSDATE. last_day(SYSDATE)+1 is the first of the
			// next month, so review dates after the end of the current month, up to midnight of
			// the next month's last day, are returned.
			DcDisabilityCargo[] colrows = null;
			StringBuilder sbSql = new StringBuilder();
			//Sql to get the CSE Review Due date distinct
			sbSql.append(" SELECT DD.REVIEW_DT ");
			sbSql.append(" FROM DC_DISABILITY DD INNER JOIN DC_CASE_INDIVIDUAL DCI ON DD.INDV_ID = DCI.INDV_ID ");
			sbSql.append(" WHERE DD.REVIEW_DT <=  trunc(last_day(last_day(SYSDATE)+1)) AND DD.REVIEW_DT >  trunc(last_day(last_day(SYSDATE))) ");
			sbSql.append(" and DD.REVIEW_DT is not null ");
			sbSql.append(" AND DCI.CASE_NUM IN (");
			sbSql.append(caseAppnum);
			sbSql.append(")");
			sbSql.append(" GROUP BY DD.REVIEW_DT ");
			try
			{				
				SQLCommand command= getSqlCommand(sbSql.toString());
				Collection<Map<String, Object>> results = command.execute();
				List<DcDisabilityCargo> resultList = new ArrayList<DcDisabilityCargo>();
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				for (Map<String, Object> result : results) {
					DcDisabilityCargo newCargo = new DcDisabilityCargo();
					ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);

				}

				colrows = new DcDisabilityCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
			}
			catch (Exception e)
			{
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
				/**
				 * Returns the given individuals' records in force on the given date: starting on
				 * or before it and either ending on or after it or open. No history indicator
				 * filter is applied. getAll is called directly rather than through getReturnCargo,
				 * with the same effect.
				 */
				public DcDisabilityCargo[] findByAllCaseIndvOnGivenDate(int maxRows, long[] indvId, Timestamp timestamp)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			int length = indvId.length;
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND EFF_BEGIN_DT  <= " + DateFormatter.getDateForWhereClause(timestamp));
			clause.append(" AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(timestamp));
			clause.append(" OR EFF_END_DT IS NULL)");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcDisabilityCargo> coll = getAll(map);
			DcDisabilityCargo[] colrows = new DcDisabilityCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		/**
		 * Returns the individual's records in effect on the EDBC run date. The date is embedded as
		 * a quoted text literal from getDateForWhereNoCast, leaving its conversion to the
		 * database. The leading INDV_ID test applies to both alternatives because they sit inside
		 * one pair of parentheses.
		 */
		public DcDisabilityCargo[] findByIndvIdEDBCRunDate(int maxRows, long indvId, java.sql.Timestamp edbcRundt) throws GenericRunTimeException {
			try {
				Map<String,Object> map = new HashMap<String,Object>();
				
				// BETWEEN is inclusive at both ends. An open-ended row matches when it begins
				// on or before the run date.
				String whereClause = "INDV_ID = "+indvId+" AND (('"+ DateFormatter.getDateForWhereNoCast(edbcRundt)+"' BETWEEN EFF_BEGIN_DT AND EFF_END_DT)" +
						" OR (EFF_END_DT IS NULL AND EFF_BEGIN_DT <= '"+ DateFormatter.getDateForWhereNoCast(edbcRundt)+"'))";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			}catch(Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		/**
		 * Each list element is turned into text, trimmed and parsed as a long, so Integer 5, Long
		 * 5 and " 5" all give 5. A non-numeric entry fails with NumberFormatException, which is
		 * wrapped in GenericRunTimeException. Only S or P rows of type DS are kept, ordered by
		 * INDV_ID.
		 */
		public DcDisabilityCargo[] findByIndvIds(int maxRows,List indvIds) throws GenericRunTimeException {
			Debug.println("findAll maxRows= "+maxRows);
			Map<String,Object> map = new HashMap<String,Object>();
			try {
				StringBuffer clause = new StringBuffer(" INDV_ID IN (");
				for(int i =0; i < indvIds.size(); i++) {
					clause.append(Long.parseLong(String.valueOf(indvIds.get(i)).trim()));
					if((i+1) != indvIds.size()) {
						clause.append(",");
					}
				}
				clause.append(") AND HIST_NAV_IND IN ('S','P') AND TYPE_CD = 'DS' ORDER BY INDV_ID");
				map.put("READY_WHERE_CLAUSE",clause.toString());
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}
		
		/**
		 * Returns SSI/SSDI Disability for the given IndvIds 
		 */
		
		public DcDisabilityCargo[] findSSSSIDisability(int maxRows, String indvIds) throws GenericRunTimeException {
			// Returns open records of the listed individuals that have SSI_SW 'Y' or a
			// Dis_Approvl_Cd of SSI, SSA or BOTH. toIdList rejects any non-numeric id before the
			// SQL is built.
			Map<String, Object> map = new HashMap<String, Object>();
			try {
				String clause = " INDV_ID IN ("+toIdList(indvIds)+") AND (SSI_SW = 'Y' OR Dis_Approvl_Cd = 'SSI' OR Dis_Approvl_Cd = 'SSA' OR Dis_Approvl_Cd = 'BOTH')"+
						"  AND EFF_END_DT IS NULL";
				map.put("READY_WHERE_CLAUSE", clause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}	

		/**
		 * Distinct review dates of the case's individuals due in the month after the as-of date (values: the caller's
		 * unused 0, caseNum, asOfDate); as findRecertReviewDueDtByCaseNum.
		 */
		public DcDisabilityCargo[] findEdRecertReviewDateByCaseNum(int maxRows, int unused, long caseNum, java.sql.Timestamp asOfDate)
				throws GenericRunTimeException {
			// maxRows and caseNum pass through unchanged.
			return findRecertReviewDueDtByCaseNum(maxRows, caseNum, asOfDate);
		}

		/**
		 * The form CoDAOServices calls, with the caller's leading 0 (values: unused 0, caseNum, asOfDate); as
		 * findEdRecertReviewDateByCaseNumDate(int, long, Timestamp).
		 */
		public DcDisabilityCargo[] findEdRecertReviewDateByCaseNumDate(int maxRows, int unused, long caseNum, java.sql.Timestamp asOfDate)
				throws GenericRunTimeException {
			return findEdRecertReviewDateByCaseNumDate(maxRows, caseNum, asOfDate);
		}
}
