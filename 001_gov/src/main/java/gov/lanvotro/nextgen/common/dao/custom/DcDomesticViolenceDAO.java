/*
 * Reads domestic-violence rows for individuals and cases and returns them as arrays of
 * DcDomesticViolenceCargo. Most finders build WHERE text, put it in a map under
 * READY_WHERE_CLAUSE, and hand the map to getReturnCargo, which calls the inherited getAll and
 * copies the result into an array. The case-based finders instead run a full joined SELECT through
 * getSqlCommandForUpdate with bound parameters, then fill each cargo from its row map with
 * ObjectPopulator. The history and navigation finders also take a void switch: when it is true,
 * they run the same map through the audit DAO for the cargo type and append those rows after the
 * live ones. Every finder wraps exceptions raised inside its try block in GenericRunTimeException,
 * keeping the message and the cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcDomesticViolenceCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcDomesticViolenceGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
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
 * Adds custom finders on top of the generated DAO. It has no fields of its own, so each call
 * builds its own map or SQL and shares no state with other calls.
 */
public class DcDomesticViolenceDAO extends DcDomesticViolenceGenDAO {
	
 /**
  * Turns free-form id text into a quoted, comma-separated SQL list. Splitting on runs of quotes,
  * commas and whitespace accepts input such as 12,'34' 56 and yields '12','34','56'. Empty tokens,
  * such as one produced by a leading separator, are skipped. Any token that is not an optional
  * minus followed by digits throws IllegalArgumentException, which findByIndvIds wraps.
  */
 private static String quotedIndvIds(StringBuffer indvList) {
	 StringBuilder ids = new StringBuilder();
	 for (String id : indvList.toString().split("[',\\s]+")) {
		 if (id.isEmpty()) {
			 continue;
		 }
		 if (!id.matches("-?\\d+")) {
			 throw new IllegalArgumentException("Invalid individual id list");
		 }
		 if (ids.length() > 0) {
			 ids.append(",");
		 }
		 ids.append("'").append(id).append("'");
	 }
	 // Text that is empty or holds only separators yields '' so that the IN list still has one
	 // element instead of none.
	 if (ids.length() == 0) {
		 ids.append("''");
	 }
	 return ids.toString();
 }

 /**
  * Shared tail of the map-based finders. The collection from getAll is copied into an array of
  * exactly its size, so an empty result gives a zero-length array, not null.
  */
 private DcDomesticViolenceCargo[] getReturnCargo(Map map) throws CheckedApplicationException{
	 Collection<DcDomesticViolenceCargo> coll = getAll(map);
	 DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[coll.size()];
	 coll.toArray(colrows);
	 return colrows;
 }
	 
	/**
	 * Joins each individual on the case to their rows that span the whole period: a row qualifies
	 * only if it began on or before tsBegDate and ends on or after tsEndDate, or is still open.
	 * Only the case number is bound; DateFormatter writes both dates into the text. The SELECT
	 * also returns A.rowid next to the table columns.
	 */
	public DcDomesticViolenceCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) 
	   throws GenericRunTimeException{
    try {
			StringBuffer clause = new StringBuffer();
			clause.append(" Select A.*, A.rowid ");
			clause.append(" from DC_DOMESTIC_VIOLENCE A, DC_CASE_INDIVIDUAL B ");
			clause.append(" Where B.CASE_NUM = ? ");
			clause.append(" AND A.INDV_ID = B.INDV_ID  ");
			clause.append(" AND A.EFF_BEGIN_DT " + " <=  " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate));
			clause.append(" AND (A.EFF_END_DT >=  " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " OR ");
			clause.append(" A.EFF_END_DT is Null ) ");
			clause.append(" AND B.HIST_NAV_IND IN ('S','P') ");

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcDomesticViolenceCargo> resultList = new ArrayList<DcDomesticViolenceCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// One populator setup serves every row; only the source map and the new target cargo
			// change on each pass.
			for (Map<String, Object> result : results) {
				DcDomesticViolenceCargo newCargo = new DcDomesticViolenceCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		}	catch (Exception e) {
      throw new GenericRunTimeException(e.getMessage(), e);
    } 
	}
	/**
	 * Builds INDV_ID IN (...) from the longs, placing a comma only between elements, so ids {5,7}
	 * give INDV_ID IN (5,7). The ORDER BY sits in the same text after the filter, so results come
	 * back sorted by individual.
	 */
	public DcDomesticViolenceCargo[] findIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer clause = new StringBuffer("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P')  ORDER BY INDV_ID ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	 /**
	  * Reads the individual's rows that cover the cargo's whole effective span: begun by its begin
	  * date, and ending on or after its end date or still open. The id and both dates come from
	  * the passed cargo, so the caller sets all three first.
	  */
	 public DcDomesticViolenceCargo[] findByIndvIdCurrRec(int maxRows, DcDomesticViolenceCargo cargo)
			 throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "INDV_ID = " + cargo.getIndvId() + "  AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + " AND (EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())  + " OR EFF_END_DT IS NULL )  " ;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Returns every row of the individual whose ARCHIVE_DT is empty, whatever its effective dates
	 * or HIST_NAV_IND.
	 */
	public DcDomesticViolenceCargo[] findByArchivalData(int maxRows, DcDomesticViolenceCargo cargo)
			throws GenericRunTimeException { 
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "INDV_ID=" + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args follow a fixed order: a long[] of ids at 0, the begin-window bounds as Timestamps at 1
	 * and 2, and a Boolean void switch at 3. These casts run before the try, so a wrongly typed
	 * entry throws ClassCastException unwrapped.
	 */
	public DcDomesticViolenceCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);
		// Today's timestamp caps the upper bound in both branches below, so rows that begin after
		// today are left out.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length)
					clause.append(",");
			}
			clause.append(")");
			// The from-date alone picks the branch, so when it is set the to-date must be non-null
			// too; otherwise compareTo throws and the failure is wrapped. A row matches when it
			// began by the earlier of today and the to-date, and it ends strictly after the
			// from-date or is open. For example, a to-date later than today is replaced by today.
			if (effBeginFromDate != null) {
				Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate;

				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp)
						+ " AND ( EFF_END_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate)
						+ " OR  EFF_END_DT IS NULL) ");
			} else {
				// With no from-date, only the today cap applies, so every row begun so far is
				// returned.
				clause.append(" AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate));
			}
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// With the switch off, only live rows are read. A null switch fails on unboxing inside
			// the try and is wrapped.
			if (!voidSw) {
				return getReturnCargo(map);
			}
			// With the switch on, the same map is run against the audit DAO for this cargo type,
			// and audit rows are appended after all live rows. The ORDER BY therefore holds within
			// each group but not across the combined array.
			Collection<DcDomesticViolenceCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(
					new DcDomesticViolenceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				// The cast goes through Object; an audit row that is not a DcDomesticViolenceCargo
				// throws ClassCastException, which is wrapped.
				coll.add((DcDomesticViolenceCargo)(Object)dObj);
			}
			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}// end findByHistory



	/**
	 * args hold a Long id at 0, a Timestamp begin date at 1 and a Boolean switch at 2. These casts
	 * and unboxings run before the try, so a null or wrongly typed entry throws unwrapped.
	 */
	public DcDomesticViolenceCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		
		FwCalendar calendar = FwCalendar.getInstance();
        FwDate date = calendar.getDate();
        Timestamp currDate = date.getTimestamp();
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			// Rows must begin strictly after the given begin date and strictly before now. Sorting
			// by begin date and then by update date puts the nearest later record first, with ties
			// broken by update time.
			clause.append(
					" (INDV_ID =" + indvId + ") AND (EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(currDate)
							+ " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
			clause.append("  ORDER BY EFF_BEGIN_DT,UPDATE_DT ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// Void handling works as in findByHistory: live rows first, then the audit rows for
			// the same clause.
			if (!voidSw) {
				return getReturnCargo(map);
			}
			Collection<DcDomesticViolenceCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper.getAuditDAOForType(
					new DcDomesticViolenceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcDomesticViolenceCargo)(Object)dObj);
			}
			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Uses the same args layout as findByNextRecord. The cutoff is the earlier of now and the
	 * begin date, and it is computed before the try, so a null begin date throws unwrapped from
	 * compareTo.
	 */
	public DcDomesticViolenceCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = (Boolean) args.get(2);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Timestamp temp = currDate.compareTo(effBeginDate) < 0 ? currDate : effBeginDate;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Rows must begin strictly before the cutoff. If the begin date is in the future, the
			// cutoff becomes now and every row begun so far qualifies. In the live-only result,
			// the last element has the latest begin date below the cutoff.
			String whereClause = "( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(temp)+ ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				return getReturnCargo(map);
			}
			Collection<DcDomesticViolenceCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcDomesticViolenceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcDomesticViolenceCargo)(Object)dObj);
			}
			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * args hold a Long id at 0, a begin date at 1, a Boolean switch at 2, a from-date at 3 and an
	 * optional to-date at 4. The to-date is read only when the list has exactly five entries.
	 */
	public DcDomesticViolenceCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);

		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);

		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size() == 5)
			toDate = (Timestamp) args.get(4);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// The cutoff is the smallest of now, the begin date and the to-date. For example, with a
		// begin date after now and a to-date before now, the to-date wins.
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
		Timestamp lesserTemp = temp;
		if (toDate != null) {
			lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;

		}

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuffer clause = new StringBuffer();
			clause.append(" (INDV_ID =" + indvId + ") ");
			clause.append(" AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(lesserTemp) + ") ");
			// Rows must also still be in effect on or after the from-date, or be open, so the
			// result is earlier records that overlap the from-date onward.
			clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				return getReturnCargo(map);
			}
			Collection<DcDomesticViolenceCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcDomesticViolenceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcDomesticViolenceCargo)(Object)dObj);
			}
			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * Uses the same args layout as findByPreviousDate, but here the begin date is a lower bound.
	 * Rows must begin strictly after it and no later than the cap, and must still be in effect on
	 * or after the from-date. The cap is inclusive here, unlike the strict bound against now in
	 * findByNextRecord.
	 */
	public DcDomesticViolenceCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId = (Long) args.get(0);
		boolean voidSw = (Boolean) args.get(2);
		Timestamp effBeginDate = (Timestamp) args.get(1);
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size() == 5)
			toDate = (Timestamp) args.get(4);
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// Without a to-date the cap is now; with one, it is the earlier of now and the to-date.
		Timestamp temp = currDate;
		if (toDate != null) {
			temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;

		}
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuffer clause = new StringBuffer();
			clause.append("(INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(temp)
					+ " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
			clause.append(" AND(EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(fromDate)
					+ " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");

			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			if (!voidSw) {
				return getReturnCargo(map);
			}
			Collection<DcDomesticViolenceCargo> coll = getAll(map);


			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcDomesticViolenceCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				coll.add((DcDomesticViolenceCargo)(Object)dObj);
			}
			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns only the individual's open rows, those with no end date, across every HIST_NAV_IND
	 * value.
	 */
	public DcDomesticViolenceCargo[] findByOnlyIndvId(int maxRows, DcDomesticViolenceCargo cargo) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
        
        try {
                String whereClause=" INDV_ID =" + cargo.getIndvId()+" AND EFF_END_DT IS NULL"; 
                map.put("READY_WHERE_CLAUSE",whereClause);
                    
                return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Applies the same filter as findByCaseIndv, written as an ANSI inner join with all three
	 * values bound. Each Timestamp becomes a java.sql.Date from its local date, and both date
	 * columns are cast to DATE before comparing. A null Timestamp fails in toLocalDateTime inside
	 * the try and is wrapped.
	 */
	public DcDomesticViolenceCargo[] findByCaseIndvInMonth(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {
		try {

			String sqlString = "Select A.*, A.rowid from DC_DOMESTIC_VIOLENCE A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID Where B.CASE_NUM = ? AND CAST(A.EFF_BEGIN_DT AS DATE)  <=  ? AND (A.EFF_END_DT IS NULL  OR CAST(A.EFF_END_DT AS DATE) >= ?) AND B.HIST_NAV_IND IN ('S','P') ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(Long.valueOf(lCaseNum));
			parms.add(java.sql.Date.valueOf(tsBegDate.toLocalDateTime().toLocalDate()));
			parms.add(java.sql.Date.valueOf(tsEndDate.toLocalDateTime().toLocalDate()));

			SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<DcDomesticViolenceCargo> resultList = new ArrayList<DcDomesticViolenceCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcDomesticViolenceCargo newCargo = new DcDomesticViolenceCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcDomesticViolenceCargo[] findByIndividual(int maxRows, Timestamp absentRtrnDate, long aCaseNum) throws GenericRunTimeException {
		try {
				// TRUNC(..., 'MM') reduces ABSENT_RETURN_DT to the first day of its month, so a
				// row matches only when the bound value equals that day. Both the row and the
				// individual's case membership must be open.
				String sqlString = "SELECT A.*,A.rowid  FROM DC_DOMESTIC_VIOLENCE A,DC_CASE_INDIVIDUAL B WHERE A.INDV_ID =B.INDV_ID AND A.EFF_END_DT IS NULL AND TRUNC(A.ABSENT_RETURN_DT,'MM') = ?  AND B.CASE_NUM = ? AND B.EFF_END_DT IS NULL  ";
				List<Object> parms = new ArrayList<Object>();
				// The bound values follow the placeholder order: the formatted date first, then
				// the case number.
				parms.add(DateFormatter.getDateForWhereClause(absentRtrnDate));
				parms.add(Long.valueOf(aCaseNum));
				
				SQLCommand command = getSqlCommandForUpdate(sqlString, parms);
					Collection<Map<String, Object>> results = command.execute();
					List<DcDomesticViolenceCargo> resultList = new ArrayList<DcDomesticViolenceCargo>();
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					for (Map<String, Object> result : results) {
						DcDomesticViolenceCargo newCargo = new DcDomesticViolenceCargo();
						ObjectPopulator populator = new ObjectPopulator(result, newCargo,
								cargoPopulator);
						populator.execute();
						resultList.add(newCargo);
					}
				
					DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[resultList.size()];
					resultList.toArray(colrows);
				
					return colrows;
			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

   /**
    * Reads only args 1 and 2, casting them before the try. Applies no individual filter, so
    * matching rows of every individual come back: those begun by args[1] that are open or end on
    * or after args[2].
    */
   public DcDomesticViolenceCargo[] findByLivingType(int maxRows, List args) throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
	    Timestamp effBegDt = (Timestamp)args.get(1);
	    Timestamp toDate =null;
		if(args.get(2) != null)
	       toDate = (Timestamp)args.get(2);
       try {
        StringBuffer sb=new StringBuffer();
        sb.append( "((EFF_BEGIN_DT"+"  <=" + DateFormatter.getDateForWhereClauseAnsi(effBegDt) +
              " AND "+" EFF_END_DT is NULL  )");
        sb.append( "  OR ("+"EFF_BEGIN_DT  <= "+DateFormatter.getDateForWhereClauseAnsi(effBegDt)+"   AND "+
                        " EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(toDate) + " ))");
        map.put("READY_WHERE_CLAUSE",sb.toString());      
        return getReturnCargo(map);
       
    } catch (Exception e) {
       throw new GenericRunTimeException(e.getMessage(), e);
    }  
    }
	
   /**
    * Returns every row of the individual in any state, sorted by earliest begin date first.
    */
   public DcDomesticViolenceCargo[] findByIndvId(int maxRows, DcDomesticViolenceCargo cargo) throws GenericRunTimeException {
       Map<String,Object> map = new HashMap<String,Object>();
       
       try {
 
        	String whereClause = "INDV_ID =" + cargo.getIndvId() + " Order By EFF_BEGIN_DT";
            map.put("READY_WHERE_CLAUSE",whereClause);
                return getReturnCargo(map);
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
	
   /**
    * Returns all rows of the individual whose HIST_NAV_IND is S or P, with no ordering applied.
    */
   public DcDomesticViolenceCargo[] findBySASBatchSync(int maxRows, DcDomesticViolenceCargo cargo) throws GenericRunTimeException {
	   Map<String,Object> map = new HashMap<String,Object>();
	   
	   try {
		   String whereClause = "INDV_ID =" + cargo.getIndvId() + " AND HIST_NAV_IND IN ('S' , 'P')";
		   map.put("READY_WHERE_CLAUSE",whereClause);
		   return getReturnCargo(map);
	   } catch (Exception e) {
		   throw new GenericRunTimeException(e.getMessage(), e);
	   }
   }
   
   /**
    * Returns the individual's open rows, the same filter as findByOnlyIndvId.
    */
   public DcDomesticViolenceCargo[] findByAbsentRecord(int maxRows, DcDomesticViolenceCargo cargo) throws GenericRunTimeException {
       Map<String,Object> map = new HashMap<String,Object>();
       
       try {
        
        	String whereClause = "INDV_ID =" + cargo.getIndvId() + " and EFF_END_DT is null";
            map.put("READY_WHERE_CLAUSE",whereClause);
                return getReturnCargo(map);
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
	
   /**
    * Returns every open row in the table, across all individuals. The result does not depend on
    * the cargo passed.
    */
   public DcDomesticViolenceCargo[] findByOnlyAbsentRecord(int maxRows, DcDomesticViolenceCargo cargo) throws GenericRunTimeException {
       Map<String,Object> map = new HashMap<String,Object>();
       
       try {
    	   String whereClause = "EFF_END_DT is null";      	
           map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   
   /**
    * Builds the same clause as findByOnlyAbsentRecord, so it returns the same rows.
    */
   public DcDomesticViolenceCargo[] findByOnlyHomeRecord(int maxRows, DcDomesticViolenceCargo cargo) throws GenericRunTimeException {
       Map<String,Object> map = new HashMap<String,Object>();
       
       try {
    	   String whereClause = "EFF_END_DT is null"; 
           map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
       } catch (Exception e) {
           throw new GenericRunTimeException(e.getMessage(), e);
       }
   }
   /**
    * Takes the ids as text and routes them through quotedIndvIds, so input such as 3, 4 becomes
    * '3','4'. The clause keeps only the open rows of those individuals.
    */
   public DcDomesticViolenceCargo[] findByIndvIds(int maxRows, StringBuffer indvList) throws GenericRunTimeException {
	   Map<String,Object> map = new HashMap<String,Object>();
       
       try {
    	   String whereClause = "INDV_ID in (" + quotedIndvIds(indvList) + ") AND EFF_END_DT IS NULL"; 
           map.put("READY_WHERE_CLAUSE", whereClause);
           return getReturnCargo(map);
       } catch (Exception e) {
         throw new GenericRunTimeException(e.getMessage(), e);
       }
	}
	// Returns a marker row when the individuals have only end-dated records and no open one
	public DcDomesticViolenceCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		// colrows starts with zero length; toArray allocates a new array whenever v has rows, so
		// the result holds one marker per returned row.
		ArrayList<DcDomesticViolenceCargo> v = new ArrayList<DcDomesticViolenceCargo>();
		DcDomesticViolenceCargo[] colrows = new DcDomesticViolenceCargo[v.size()];
		try {
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				if((i+1) !=indvId.length)
					indvIdsStr.append(",");
			}
			StringBuffer clause = new StringBuffer();
			// The id list is built once and used in both subqueries. The check holds when none of
			// the listed individuals has an open S or P row but at least one has an end-dated S or
			// P row. For example, ids {1,2} with one closed row and no open row give a result.
			clause.append(" SELECT 1 "+ DAOSqlHelper.getANSIDual() + " WHERE NOT EXISTS (SELECT 1 FROM DC_DOMESTIC_VIOLENCE WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_DOMESTIC_VIOLENCE WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			SQLCommand command = getSqlCommand(clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList)command.execute();

			// Each returned row becomes a cargo whose only set field is indvId=1, so the array's
			// length carries the answer, not its content.
			for (Map<String, Object> result : results) {
				DcDomesticViolenceCargo row = new DcDomesticViolenceCargo();
				row.setIndvId(1L);
				v.add(row);
		    }
			colrows = v.toArray(colrows);
			
			 return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
