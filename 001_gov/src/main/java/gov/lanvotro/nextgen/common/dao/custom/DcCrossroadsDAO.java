/*
 * Builds read-only queries over the DC_CROSSROADS table from the individual identifiers and
 * effective-date windows that callers pass in. Most finders turn their arguments into a SQL
 * condition and store it in a map under the READY_WHERE_CLAUSE key. They then hand that map
 * through getReturnCargo to the inherited getAll, which returns the matching cargo objects as an
 * array. Two finders instead run complete SQL text through getSqlCommand and build their results
 * from column maps. The finders that take a void switch run the same condition a second time
 * against the audit DAO that HistoryPersisterHelper returns for the cargo type, and append those
 * rows after the main-table rows.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCrossroadsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCrossroadsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IEntitiesValueObject;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 
 * DcCrossroadsDAO - Implementation class for DcCrossroadsDAO class methods.
 *  
 */
@SuppressWarnings("serial")
public class DcCrossroadsDAO extends DcCrossroadsGenDAO
{
	/**
	 * 
	 * @param map
	 * @return DcCrossroadsCargo[]
	 * @throws CheckedApplicationException
	 */
	@SuppressWarnings("unchecked")
	private DcCrossroadsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// getAll receives the map whose READY_WHERE_CLAUSE entry holds the whole condition,
		// including any ORDER BY the caller appended. The array is sized from the collection, so
		// an empty result gives a zero-length array rather than null.
		Collection coll = getAll(map);
		DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll.size()];
		coll.toArray(colrows);

		return colrows;
	}

	/**
	 * Find DcCrossroadsGenDAO by Individual id join to case individual and
	 * filter the result record between month end effective begin date and
	 * month begining effective begin date.
	 * 
	 * @param maxRows
	 *            - Not used.
	 * @param tsBegDate
	 *            - Month Begin date.
	 * @param tsEndDate
	 *            - Month effective begin date.
	 * @param lCaseNum
	 *            - Case number.
	 * @throws GenericRunTimeException
	 * @return DcCrossroadsCargo[] - Array of DcCrossroadsCargo.
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
	    try {
		// The join keeps only rows for individuals linked to the given case, and the
		// navigation-indicator filter applies to the case-individual side. The date test requires
		// each row to cover the whole span: it must begin on or before tsBegDate and end on or
		// after tsEndDate, or have no end. For example, a row running from day 1 to day 31 matches
		// a span of day 5 to day 20, but a row beginning on day 6 does not. ROWID is selected
		// under the alias R alongside the table columns.
		String sqlString = "Select A.*, A.ROWID as R from DC_CROSSROADS A INNER JOIN DC_CASE_INDIVIDUAL B ON B.INDV_ID = A.INDV_ID "
			+ " AND B.CASE_NUM ="+lCaseNum+" AND A.EFF_BEGIN_DT  <="+DateFormatter.getDateForWhereClauseAnsi(tsBegDate)+" AND (A.EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(tsEndDate)+" OR " + " A.EFF_END_DT is Null ) "
			+" AND B.HIST_NAV_IND IN ('S','P') ";

		// Full SQL text goes through getSqlCommand instead of getAll, so each result map is copied
		// into a fresh cargo by ObjectPopulator. The property populator is configured with a
		// CargoPropertyMapper.
		SQLCommand command = getSqlCommand(sqlString);
		Collection results = command.execute();
		List resultList = new ArrayList();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Iterator iter = results.iterator(); iter.hasNext();) {
			Map result = (Map) iter.next();
			DcCrossroadsCargo newCargo = new DcCrossroadsCargo();
			ObjectPopulator populator = new ObjectPopulator(result,
				newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}

		DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

	/**
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findIndividualsInCase(int maxRows, long indvId[]) throws GenericRunTimeException {
	    Debug.println("findAll maxRows= " + maxRows);
	    Map map = new HashMap();

	    try {
		StringBuffer clause = new StringBuffer(" INDV_ID IN (");

		// The ids are joined with commas and no trailing separator, so {101, 202, 303} becomes
		// INDV_ID IN (101,202,303).
		for (int i = 0; i < indvId.length; i++) {
		    clause.append(indvId[i]);
		    if (i + 1 != indvId.length) {
			clause.append(",");
		    }
		}
		clause.append(")");
		// Here the navigation indicator is qualified with the table name. Rows come back ordered
		// by individual id.
		clause.append(" AND DC_CROSSROADS.HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");
		// Storing the generated SQL in the map
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * @param maxRows
	 * @param indvId
	 * @return DcCrossroadsCargo[] 
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByNVIndividualsInCase(int maxRows, long indvId[]) throws GenericRunTimeException {
	    Debug.println("findByIndividualsInCase maxRows= " + maxRows);
	    Map map = new HashMap();

	    try {
		StringBuffer clause = new StringBuffer("INDV_ID IN (");

		for (int i = 0; i < indvId.length; i++) {
		    clause.append(indvId[i]);
		    if (i + 1 != indvId.length) {
			clause.append(",");
		    }
		}
		// Builds the same id list, indicator filter and ordering as findIndividualsInCase, with
		// HIST_NAV_IND left unqualified.
		clause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");

		// Storing the generated SQL in the map
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByIndividualsInCase(int maxRows, long indvId[]) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Builds a condition identical to findByNVIndividualsInCase apart from a leading space.
		StringBuffer clause = new StringBuffer(" INDV_ID IN (");
		for (int i = 0; i < indvId.length; i++) {
		    clause.append(indvId[i]);
		    if (i + 1 != indvId.length) {
			clause.append(",");
		    }
		}
		clause.append(") AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID");
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * This Method Find Records on Individual ID
	 * 
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByIndvId(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Overlap test: a row matches when it starts on or before endDate and ends on or after
		// beginDate, or has no end. With a window of day 10 to day 25, a row from day 5 to day 12
		// matches, while a row starting on day 26 does not.
		String clause = "(INDV_ID =" + indvId + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(endDate) + " AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(beginDate)
			+ " OR EFF_END_DT IS NULL)  )";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Find DcCrossroadsGenDAO by Individual id whwere the effective end date IS NULL.
	 * 
	 * @param maxRows
	 *            - Not used.
	 * @param cargo
	 * @return DcCrossroadsCargo[] - Array of DcCrossroadsCargo.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	public IEntitiesValueObject[] findByIndv(int maxRows, DcCrossroadsCargo cargo) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Selects only open-ended rows for the cargo's individual, with no navigation-indicator
		// filter. The DcCrossroadsCargo array is returned through the IEntitiesValueObject[]
		// return type by array covariance.
		String clause = "(INDV_ID =" + cargo.getIndvId() + "  AND EFF_END_DT IS NULL)";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Find DcCrossroadsGenDAO by Individual id whwere the effective end date IS NULL or
	 * effective end date greater then or equal to current date.
	 * 
	 * @param maxRows
	 *            - Not used.
	 * @param cargo
	 * @return DcCrossroadsCargo[] - Array of DcCrossroadsCargo.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	public IEntitiesValueObject[] findByIndvEffEndDate(int maxRows, DcCrossroadsCargo cargo) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Today is taken from the database's CURRENT_TIMESTAMP cast to a date, not from FwCalendar
		// as in findByHistory and findByNextDate. A row whose end date is today still matches.
		String clause = "INDV_ID =" + cargo.getIndvId() + "  AND (EFF_END_DT IS NULL OR EFF_END_DT >= cast(CURRENT_TIMESTAMP AS DATE))";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Finds by individual ID , effective begin and end dates
	 * 
	 * @param maxRows
	 *            - Not used.
	 * @param crossRoadsCargo
	 *            : dcCrossroadsCargo Cargo
	 * @return DcCrossroadsCargo []
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	public DcCrossroadsCargo[] findByEffDateRange(int maxRows, DcCrossroadsCargo crossRoadsCargo) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// The cargo's own begin and end dates form the window and are compared crosswise, so any
		// overlapping row matches. HISTORY_SEQ != drops the row carrying the cargo's own sequence.
		// For example, with a cargo of sequence 3 spanning day 1 to day 10, a row of sequence 2
		// spanning day 8 to day 15 is returned and the sequence-3 row is not.
		String clause = new StringBuilder().append("INDV_ID =").append(crossRoadsCargo.getIndvId()).append(" AND (EFF_BEGIN_DT ").append("<")
			.append("=").append(DateFormatter.getDateForWhereClauseAnsi(crossRoadsCargo.getEffEndDt())).append(" AND (EFF_END_DT ").append(">=")
			.append(DateFormatter.getDateForWhereClauseAnsi(crossRoadsCargo.getEffBeginDt()))
			.append(" OR EFF_END_DT IS NULL)  AND HISTORY_SEQ != ").append(crossRoadsCargo.getHistorySeq()).append(")").toString();
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}


	/**
	 * Find DcCrossroadsGenDAO by Individual id and Archive date is null.
	 * 
	 * @param maxRows
	 *            - Not used.
	 * @param cargo
	 *            - DcCrossroadsCargo
	 * @return DcCrossroadsCargo[] - Array of DcCrossroadsCargo.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked", "unchecked" })
	public DcCrossroadsCargo[] findByArchivalData(int maxRows, DcCrossroadsCargo cargo) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Applies no date or navigation-indicator filter: every row for the individual whose
		// archive date is null is returned.
		String clause = "INDV_ID=" + cargo.getIndvId() + " AND ARCHIVE_DT IS NULL";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Below function can be used to fetch the history data from audit table
	 * and union with main table.
	 * 
	 * @param maxRows
	 * @param args
	 *            // [long[] indvId, Date effBeginFromDate, Date
	 *            effBeginToDate, Boolean voidSw]
	 * @return
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {
	    // Arguments are unpacked before the try block. A list with fewer than four entries, or an
	    // entry of another type, therefore raises its own exception unwrapped.
	    long indvId[] = (long[]) args.get(0);
	    Timestamp effBeginFromDate = (Timestamp) args.get(1);
	    Timestamp effBeginToDate = (Timestamp) args.get(2);
	    Boolean voidSw = (Boolean) args.get(3);
	    // Today's date from FwCalendar is used only as the upper bound when a from-date is given
	    // without a to-date.
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();

	    Map map;
	    map = new HashMap();
	    try {
		StringBuffer clause = new StringBuffer();
		clause.append(" ");

		clause.append(" INDV_ID IN (");

		for (int i = 0; i < indvId.length; i++) {
		    clause.append(indvId[i]);
		    if (i + 1 != indvId.length) {
			clause.append(",");
		    }
		}
		clause.append(")");

		// There are three cases. With a to-date, the begin date must fall within from-date to
		// to-date inclusive. With only a from-date, it must fall between the from-date and today.
		// With neither, no date filter is added. For example, from day 3 with no to-date and today
		// being day 9 gives EFF_BEGIN_DT between day 3 and day 9.
		if (effBeginToDate != null) {
		    clause.append(" AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate) + " )");
		}

		if (effBeginFromDate != null && effBeginToDate == null) {
		    clause.append(" AND ( EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate) + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate) + " ) ");
		}

		// The ordering applies inside each query separately. In the void path, audit rows are
		// appended after all main rows, so the combined array is not sorted as a whole.
		clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

		String whereClause = clause.toString();
		map.put("READY_WHERE_CLAUSE", whereClause); 
		// voidSw is a Boolean that is unboxed here. A null entry throws NullPointerException,
		// which the catch wraps.
		if (!voidSw) {
		    return getReturnCargo(map);
		} else {
		    // The same map, and so the same condition and ordering, is run against both tables.
		    // Audit rows are flagged with voidSw 'Y' so callers can tell them apart from
		    // main-table rows. The collection returned by getAll is extended in place.
		    Collection coll = getAll(map);
		    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCrossroadsCargo().getTYPE());
		    Collection coll1 = auditDAO.getAll(map);
		    for (Iterator it1 = coll1.iterator(); it1.hasNext();) {
			DcCrossroadsCargo dObj = (DcCrossroadsCargo) it1.next();
			dObj.setVoidSw('Y');
			coll.add(dObj);
		    }
		    DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		}
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Below function can be used to fetch the history data from audit table
	 * and union with main table and fetch next Sequence Date record
	 * 
	 * @param maxRows
	 * @param args
	 *            // [indvId, effBeginDate, voidSw]
	 * @throw GenericRunTimeException
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findByNextRecord maxRows= " + maxRows);
	    // The casts unbox args.get(0) as a Long and args.get(2) as a Boolean, outside the try
	    // block, so a missing or mistyped entry is not wrapped.
	    long indvId = (Long) args.get(0);
	    Timestamp effBeginDate = (Timestamp) args.get(1);
	    boolean voidSw = (Boolean) args.get(2);

	    Map map = new HashMap();
	    try {
		// Matches only strictly later begin dates, ordered by begin date and then update date.
		// Within each table's part of the result, the earliest following record comes first.
		String whereClause = "( (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")) ORDER BY EFF_BEGIN_DT,UPDATE_DT ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw) {
		    return getReturnCargo(map);
		} else {
		    // Unlike findByHistory, audit rows are not flagged with voidSw here, so the merged
		    // array does not mark which table a row came from.
		    Collection coll = getAll(map);
		    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCrossroadsCargo().getTYPE());
		    Collection coll1 = auditDAO.getAll(map);
		    for (Iterator it1 = coll1.iterator(); it1.hasNext();) {
			DcCrossroadsCargo dObj = (DcCrossroadsCargo) it1.next();
			coll.add(dObj);
		    }

		    DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		}
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Below function can be used to fetch the history data from audit table
	 * and union with main table and fetch Previous Sequence Date record
	 * 
	 * @param maxRows
	 * @param args
	 *            // [indvId, effBeginDate, voidSw]
	 * @throw GenericRunTimeException
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findByIndvId maxRows= " + maxRows);
	    long indvId = (Long) args.get(0);
	    Timestamp effBeginDate = (Timestamp) args.get(1);
	    boolean voidSw = (Boolean) args.get(2);

	    Map map = new HashMap();
	    try {
		// Matches only strictly earlier begin dates, in ascending order. Within each table's part
		// of the result, the record closest to effBeginDate is therefore last, not first.
		String whereClause = "( (INDV_ID = " + indvId + ") AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )) ORDER BY EFF_BEGIN_DT,UPDATE_DT  ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw) {
		    return getReturnCargo(map);
		} else {
		    // Merges main-table and audit rows the same way as findByNextRecord, with no void flag
		    // set on the audit rows.
		    Collection coll = getAll(map);
		    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCrossroadsCargo().getTYPE());
		    Collection coll1 = auditDAO.getAll(map);
		    for (Iterator it1 = coll1.iterator(); it1.hasNext();) {
			DcCrossroadsCargo dObj = (DcCrossroadsCargo) it1.next();
			coll.add(dObj);
		    }
		    DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		}
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Below function can be used to fetch the history data from audit table
	 * and union with main table and find Previous Seq date record
	 * 
	 * @param maxRows
	 * @param args
	 *            // [indvId, effBeginDate, voidSw,fromDate]
	 * @throw GenericRunTimeException
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByPreviousDate(int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findByPreviousDate maxRows= " + maxRows);
	    // The list layout is index 0 the individual id, index 1 effBeginDate, index 2 voidSw and
	    // index 3 fromDate, even though they are read out of order.
	    long indvId = (Long) args.get(0);
	    boolean voidSw = (Boolean) args.get(2);
	    Timestamp effBeginDate = (Timestamp) args.get(1);
	    Timestamp fromDate = (Timestamp) args.get(3);
	    Map map = new HashMap();
	    try {
		// Uses a half-open window, fromDate <= EFF_BEGIN_DT < effBeginDate. With fromDate on day 1
		// and effBeginDate on day 10, rows beginning on days 1 through 9 match and day 10 does
		// not. Rows are ordered by begin date only.
		String whereClause = "( (INDV_ID =" + indvId + ")  AND (EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")" + " AND (EFF_BEGIN_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + ")) ORDER BY EFF_BEGIN_DT  ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw) {
		    return getReturnCargo(map);
		} else {
		    Collection coll = getAll(map);
		    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCrossroadsCargo().getTYPE());
		    Collection coll1 = auditDAO.getAll(map);
		    for (Iterator it1 = coll1.iterator(); it1.hasNext();) {
			DcCrossroadsCargo dObj = (DcCrossroadsCargo) it1.next();
			coll.add(dObj);
		    }
		    DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		}
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Below function can be used to fetch the history data from audit table
	 * and union with main table and find next Seq date record
	 * 
	 * @param maxRows
	 * @param args
	 *            // [indvId, effBeginDate, voidSw,fromDate,toDate]
	 * @throw GenericRunTimeException
	 * @return
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByNextDate(int maxRows, List args) throws GenericRunTimeException {
	    long indvId = (Long) args.get(0);
	    boolean voidSw = (Boolean) args.get(2);
	    Timestamp effBeginDate = (Timestamp) args.get(1);
	    Timestamp fromDate = (Timestamp) args.get(3);
	    Timestamp toDate = null;
	    // toDate is read only when the list has exactly five entries. With four entries, the upper
	    // bound falls back to today's date from FwCalendar.
	    if (args.size() == 5) {
		toDate = (Timestamp) args.get(4);
	    }
	    FwCalendar calendar = FwCalendar.getInstance();
	    FwDate date = calendar.getDate();
	    Timestamp currDate = date.getTimestamp();

	    Map map = new HashMap();
	    try {
		StringBuffer clause = new StringBuffer();
		// Both branches build the same condition except for the upper bound, which is toDate or
		// today. The begin date must be strictly after effBeginDate and no later than that bound,
		// and the row must end on or after fromDate or have no end. For example, with effBeginDate
		// on day 4, a bound of day 20 and fromDate on day 6, a row from day 5 to day 6 matches and
		// a row beginning on day 4 does not.
		if (toDate != null) {
		    clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(toDate) + " AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + ")");
		    clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		    clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
		}
		if (toDate == null) {
		    clause.append(" (INDV_ID =" + indvId + ") AND(EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(currDate) + " AND EFF_BEGIN_DT >" + DateFormatter.getDateForWhereClauseAnsi(effBeginDate) + " )");
		    clause.append(" AND(EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(fromDate) + " OR EFF_END_DT IS NULL)");
		    clause.append(" ORDER BY EFF_BEGIN_DT,UPDATE_DT  ");
		}
		String whereClause = clause.toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		if (!voidSw) {
		    return getReturnCargo(map);
		} else {
		    Collection coll = getAll(map);
		    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCrossroadsCargo().getTYPE());
		    Collection coll1 = auditDAO.getAll(map);
		    for (Iterator it1 = coll1.iterator(); it1.hasNext();) {
			DcCrossroadsCargo dObj = (DcCrossroadsCargo) it1.next();
			coll.add(dObj);
		    }
		    DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll.size()];
		    coll.toArray(colrows);
		    return colrows;
		}
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Uses a containment test, not an overlap: a row must begin on or before beginDate and end on
	 * or after endDate, or have no end. The two dates play the opposite roles from those in the
	 * four-argument findByIndvId.
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByIndvIdMAExtract(int maxRows, long indvId, Timestamp beginDate, Timestamp endDate) throws GenericRunTimeException {
	    Map map = new HashMap();

	    try {
		String clause = "(INDV_ID =" + indvId + "AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(endDate)
			+ " OR EFF_END_DT IS NULL)  )";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * @param maxRows
	 * @param args
	 * @return
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findRecordExists(int maxRows, List args) throws GenericRunTimeException {
	    Debug.println("findAll maxRows= " + maxRows);
	    // Only the first list entry is read. The result holds every S or P row for that
	    // individual.
	    long indvId = (Long) args.get(0);

	    Map map = new HashMap();

	    try {
		StringBuffer clause = new StringBuffer();

		clause.append("INDV_ID = " + indvId + " AND HIST_NAV_IND IN ('S','P') ORDER BY INDV_ID ");

		// Storing the generated SQL in the map
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByIndvId(int maxRows, DcCrossroadsCargo cargo) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Builds the same condition as findByEffIndvId.
		String clause = "( INDV_ID =" + cargo.getIndvId() + " AND HIST_NAV_IND IN('S','P')  )";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);

	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCrossroadsCargo[] findForYesHistoricalRecs(int maxRows, long indvId[]) throws GenericRunTimeException {

	    // The id list is built once and inserted into both subqueries below.
	    StringBuffer indvIdsStr = new StringBuffer();

	    for (int i = 0; i < indvId.length; i++) {
		indvIdsStr.append(indvId[i]);
		if (i + 1 != indvId.length) {
		    indvIdsStr.append(",");
		}
	    }

	    DcCrossroadsCargo colrows[] = null;
	    try {
		StringBuffer clause = new StringBuffer();
		// Whatever DAOSqlHelper.getANSIDual returns is placed after SELECT 1. The query yields a
		// row only when none of the listed individuals has an open S or P row and at least one has
		// an ended S or P row.
		clause.append(" SELECT 1 "+DAOSqlHelper.getANSIDual()+" WHERE NOT EXISTS (SELECT 1 FROM DC_CROSSROADS WHERE INDV_ID IN (");
		clause.append(indvIdsStr);
		clause.append(")");
		clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_CROSSROADS WHERE INDV_ID IN (");
		clause.append(indvIdsStr);
		clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
		
		ArrayList v = new ArrayList();
		SQLCommand command = getSqlCommand(clause.toString());
		ArrayList results = (ArrayList) command.execute();
		// When the query returns no row, the method returns null rather than an empty array. Each
		// returned row's value under the key "1" is parsed into the indvId of a new cargo.
		if (!results.isEmpty()) {
		    for (Iterator iter = results.iterator(); iter.hasNext();) {
			Map result = (Map) iter.next();
			BigDecimal rs = (BigDecimal)result.get("1");
			DcCrossroadsCargo row = new DcCrossroadsCargo();
			row.setIndvId(Long.parseLong(rs.toString()));
			v.add(row);
		    }
		    colrows = new DcCrossroadsCargo[v.size()];
		    v.toArray(colrows);

		}
		return colrows;
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }

	}

	/**
	 * @param maxRows
	 * @param cargo
	 * @return DcCrossroadsCargo[]
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByEffIndvId(int maxRows, DcCrossroadsCargo cargo) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		// Builds the same condition as the cargo-based findByIndvId, with no ordering.
		String clause = "( INDV_ID =" + cargo.getIndvId() + " AND HIST_NAV_IND IN('S','P')  )";
		map.put("READY_WHERE_CLAUSE", clause);
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * @param maxRows
	 * @param indvId[]
	 * @return DcCrossroadsCargo[]
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByEffIndvIdInCase(int maxRows, long indvId[]) throws GenericRunTimeException {
	    try {
		Map map = new HashMap();
		StringBuffer clause = new StringBuffer();
		clause.append(" INDV_ID IN (");
		for (int i = 0; i < indvId.length; i++) {
		    clause.append(indvId[i]);
		    if (i + 1 != indvId.length) {
			clause.append(",");
		    }
		}
		// Sorts by individual and then by HISTORY_SEQ descending, so each individual's
		// highest-sequence row comes first in its group.
		clause.append(") AND DC_CROSSROADS.HIST_NAV_IND IN ('S','P') ");
		clause.append(" ORDER BY INDV_ID");
		clause.append(",HISTORY_SEQ DESC");
		Debug.println(clause.toString());
		map.put("READY_WHERE_CLAUSE", clause.toString());
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Find DcCrossroadsGenDAO by primary key.
	 * 
	 * @param maxRows
	 *            - Not used.
	 * @param cargo
	 *            - DcCrossroadsCargo
	 * @return DcCrossroadsCargo[] - Array of DcCrossroadsCargo.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked", "unchecked", "unchecked" })
	public DcCrossroadsCargo[] findByPrimaryKeyVoid(int maxRows, DcCrossroadsCargo cargo) throws GenericRunTimeException {
	    // Only the audit DAO is queried. Both values are written into the condition as quoted
	    // string literals, and every returned row gets voidSw 'Y' before the collection is copied
	    // into the array.
	    Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);
	    try {
		Map map = new HashMap();
		try {
		    StringBuffer clause = new StringBuffer();
		    clause.append(" INDV_ID= '" + cargo.getIndvId() + "' AND HISTORY_SEQ = '" + cargo.getHistorySeq() + "'");
		    String whereClause = clause.toString();
		    map.put("READY_WHERE_CLAUSE", whereClause);
		    DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCrossroadsCargo().getTYPE());
		    Collection coll1 = auditDAO.getAll(map);
		    for (Iterator it1 = coll1.iterator(); it1.hasNext();) {
			DcCrossroadsCargo dObj = (DcCrossroadsCargo) it1.next();
			dObj.setVoidSw('Y');
		    }
		    DcCrossroadsCargo colrows[] = new DcCrossroadsCargo[coll1.size()];
		    coll1.toArray(colrows);
		    return colrows;
		} catch (Exception e) {
		    // An exception here is wrapped once, then caught again by the outer catch and wrapped
		    // a second time, so the original cause sits two levels down.
		    throw new GenericRunTimeException(e.getMessage(), e);
		}
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	/**
	 * Uses the same containment test as findByCaseIndv, but without the case join or the
	 * navigation filter. The ids come from a comma-separated string through toIndvIdList, and the
	 * dates are formatted with getDateForWhereClause rather than the Ansi variant.
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByAllCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, String indvList) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		String whereClause = new StringBuilder().append("INDV_ID IN(").append(toIndvIdList(indvList)).append(")")
			.append(" AND EFF_BEGIN_DT  <= ").append(DateFormatter.getDateForWhereClause(tsBegDate))
			.append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(tsEndDate))
			.append(" OR EFF_END_DT IS NULL)").toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}
	
	/**
	 * Matches rows that overlap the calendar month containing edm: they must begin on or before
	 * its last day and end on or after its first day, or have no end. A row ending on day 3 of
	 * that month matches, while one ending on the last day of the previous month does not.
	 */
	@SuppressWarnings("unchecked")
	public DcCrossroadsCargo[] findByIndvIdForMA(int maxRows, String indvList, Timestamp edm) throws GenericRunTimeException {
	    Map map = new HashMap();
	    try {
		String whereClause = new StringBuilder().append("INDV_ID IN(").append(toIndvIdList(indvList)).append(")")
			.append(" AND EFF_BEGIN_DT  <= ").append(DateFormatter.getDateForWhereClause(DateComparisons.getLastDayOfDate(edm)))
			.append(" AND (EFF_END_DT >=  ").append(DateFormatter.getDateForWhereClause(DateComparisons.getFirstDayOfDate(edm)))
			.append(" OR EFF_END_DT IS NULL)").toString();
		map.put("READY_WHERE_CLAUSE", whereClause);
		
		return getReturnCargo(map);
	    } catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	/**
	 * Splits on commas, trims each part, parses it as a long and rebuilds the list with single
	 * commas, so " 12, 34 ,56" becomes "12,34,56". An empty input or an empty part between two
	 * commas throws NumberFormatException, which the calling finders wrap in
	 * GenericRunTimeException.
	 */
	private static String toIndvIdList(String indvList) {
	    StringBuilder ids = new StringBuilder();
	    for (String part : indvList.split(",")) {
		if (ids.length() > 0) {
		    ids.append(",");
		}
		ids.append(Long.parseLong(part.trim()));
	    }
	    return ids.toString();
	}
}
