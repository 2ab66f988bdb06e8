/*
 * Reads rows of DC_SPECIAL_ITEMS_NEED for one or more individuals and returns them as
 * DcSpecialItemsNeedCargo arrays, filtered by effective-date windows, the HIST_NAV_IND values 'S'
 * and 'P', a case number or a benefit month. Most finders build a WHERE fragment and hand it to
 * the inherited getAll under the map key READY_WHERE_CLAUSE. The others bind positional parameters
 * through findWhere or getCargoArray, or run a SQLCommand and copy each returned row map into a
 * new cargo. When the caller's void flag is set, the history finders also query the audit DAO,
 * which setAuditDAO looks up once and caches in auditDAO, and append its rows after the live rows.
 * Failures inside each finder's try block are rethrown as GenericRunTimeException carrying the
 * cause's message.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcSpecialItemsNeedCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSpecialItemsNeedGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.common.util.DcLogger;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DcSpecialItemsNeedDAO extends DcSpecialItemsNeedGenDAO {

	/**
	 * Only setAuditDAO writes to this logger, when the audit DAO lookup fails.
	 */
	private DcLogger logger = null;

	public DcSpecialItemsNeedDAO() {
		logger = new DcLogger();
	}

	/**
	 * Cached audit-table DAO shared by findByHistory, findByNextRecord and findByPreviousRecord.
	 * It stays null until setAuditDAO succeeds. If the lookup fails, the later auditDAO.getAll
	 * call throws inside the finder's try block and reaches the caller wrapped as
	 * GenericRunTimeException.
	 */
	DataAccessObject<DomainObject> auditDAO;

	/**
	 * <pre>
	 * 
	 * This methos is used to find special items needed for an effective date range
	 * 
	 * @param maxRows No Use
	 * @param splCargo Used for the bind variables
	 * 
	 * @return DcSpecialItemsNeedCargo[] which contains the cargo after querying
	 * @throws GenericRunTimeException
	 * 
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findByEffDateRange(int maxRows, DcSpecialItemsNeedCargo splCargo)
			throws GenericRunTimeException {
		String clause = null;
		try {
			// Both comparisons use getEffBeginDt, so a row matches when its effective period
			// covers that one date. For a date of 15 March, a row from 1 March to 31 March
			// matches, a row from 1 February with a null end matches, and a row starting 1 April
			// does not.
			clause = " INDV_ID" + " = " + splCargo.getIndvId() + "  " + "AND " + "(EFF_BEGIN_DT" + " <= "
					+ DateFormatter.getDateForWhereClause(splCargo.getEffBeginDt()) + " AND " + "(EFF_END_DT"
					+ " >= " + DateFormatter.getDateForWhereClause(splCargo.getEffBeginDt()) + " OR "
					+ "EFF_END_DT IS NULL)" + ")";

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", clause.toString());

			// The array is sized to the collection, so toArray fills it exactly and returns it
			// without copying.
			Collection coll = getAll(map);
			DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <pre>
	 * used to find All special items need for a person
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findByHistory(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByHistory maxRows= " + maxRows);
		List<DcSpecialItemsNeedCargo> v = new ArrayList<DcSpecialItemsNeedCargo>();

		// Expected args layout: index 0 is a long[] of ids, 1 the from date, 2 the to date, 3 a
		// Boolean void flag. These casts run before the try block, so a wrong type or a short list
		// throws unwrapped.
		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (java.sql.Timestamp) args.get(1);
		Timestamp effBeginToDate = (java.sql.Timestamp) args.get(2);
		Boolean voidSw = (Boolean) args.get(3);

		// Today's date is taken up front as the fallback upper bound for an open-ended search.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		try {
			// Upper bound selection: an explicit to date wins; a from date with no to date runs up
			// to today. For example, from 1 January with no to date covers 1 January through
			// today.
			Timestamp arg1 = effBeginFromDate;
			Timestamp arg2 = null;

			if (effBeginToDate != null) {
				arg2 = effBeginToDate;
			}
			if (effBeginFromDate != null && effBeginToDate == null) {
				arg2 = currDate;
			}

			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID" + " " + "IN" + " (");
			// Joins the ids with commas and no trailing comma. For ids {101, 202, 303} the
			// fragment becomes " INDV_ID IN (101,202,303)".
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (!((i + 1) == indvId.length)) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND ( EFF_BEGIN_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(arg1));
			clause.append(" AND EFF_BEGIN_DT <= ");
			clause.append(DateFormatter.getDateForWhereClause(arg2));
			clause.append(" ) ");
			// The ordering travels inside the WHERE fragment, so rows come back grouped by
			// individual, then by begin date and update time.
			clause.append(" ORDER BY INDV_ID, EFF_BEGIN_DT ,UPDATE_DT ASC");

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", clause);

			// The void flag is unboxed here, inside the try block, so a null flag surfaces as a
			// wrapped exception. False returns live rows only. True runs the same map against the
			// live table and then the audit table.
			if (!voidSw)
				return getReturnCargo(map);
			else {
				if (auditDAO == null)
					setAuditDAO();
				v.addAll(getAll(map));

				Collection coll = auditDAO.getAll(map);
				Iterator it = coll.iterator();

				// audit records are returned flagged as voided
				while (it.hasNext()) {
					DcSpecialItemsNeedCargo cargoObj = (DcSpecialItemsNeedCargo) it.next();
					cargoObj.setVoidSw('Y');
					v.add(cargoObj);
				}

				// The result holds every live row in query order, followed by every audit row; the
				// combined list is not re-sorted.
				DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("Exception in findByHistory in DcSpecialItemsNeedCargo" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <pre>
	 * used to find All special items need for individuals in the case
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findByIndividualsInCase(int maxRows, long[] indvId)
			throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);

		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID" + " " + "IN" + " (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (!((i + 1) == indvId.length)) {
					clause.append(",");
				}
			}
			clause.append(")" + " AND DC_SPECIAL_ITEMS_NEED.HIST_NAV_IND IN ('S','P') " + " ORDER BY INDV_ID");
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause.toString());

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <pre>
	 * used to find All special items need for individual
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findByIndvId(int maxRows, DcSpecialItemsNeedCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " cargo=" + cargo);

		try {
			String clause = " ( " + "INDV_ID" + " = " + cargo.getIndvId() + " AND HIST_NAV_IND IN('S','P')  )";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <pre>
	 * This method retrieve all the history records for an indvId with a
	 * EffBeginDate greater than the EffBeginDate passed.
	 * </pre>
	 */
	public DcSpecialItemsNeedCargo[] findByNextRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId;
		Timestamp effBeginDate;
		boolean voidSw;
		// Expected args: index 0 a Long individual id, 1 the reference begin date, 2 a Boolean
		// void flag. Unboxing happens before the try block, so a null or mistyped entry throws
		// unwrapped.
		indvId = ((Long) args.get(0)).longValue();
		effBeginDate = (Timestamp) args.get(1);
		voidSw = ((Boolean) args.get(2)).booleanValue();

		List<DcSpecialItemsNeedCargo> v = new ArrayList<DcSpecialItemsNeedCargo>();

		StringBuffer clause = new StringBuffer();

		try {
			clause = new StringBuffer();
			clause.append("  " + "(" + "INDV_ID" + " = ");
			clause.append(indvId);
			// The comparison is strict, so a row beginning exactly on the reference date is
			// excluded and only later rows are returned.
			clause.append(")" + " AND " + "(" + "EFF_BEGIN_DT" + " > ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append(")");
			clause.append("  " + "ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", clause);

			// Without the void flag, only live rows are returned, ordered by begin date and then
			// update time.
			if (!voidSw) {
				Collection coll = getAll(map);
				DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {

				if (auditDAO == null)
					setAuditDAO();

				// Audit rows are appended as the audit DAO returns them. Unlike findByHistory,
				// their void switch is not set here.
				v.addAll(getAll(map));

				Collection coll = auditDAO.getAll(map);
				Iterator it = coll.iterator();

				while (it.hasNext()) {
					DcSpecialItemsNeedCargo cargoObj = (DcSpecialItemsNeedCargo) it.next();
					v.add(cargoObj);
				}
				DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			Debug.println("Exception in findByNextRecord in DcNewBornDAO" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * <pre>
	 * This method retrieve all the history records for an indvId with a
	 * EffBeginDate less than the EffBeginDate passed.
	 * </pre>
	 */
	public DcSpecialItemsNeedCargo[] findByPreviousRecord(int maxRows, List args) throws GenericRunTimeException {

		Debug.println("findByIndvId maxRows= " + maxRows);
		long indvId;
		Timestamp effBeginDate;
		boolean voidSw;
		// Same args layout as findByNextRecord; these casts also run outside the try block.
		indvId = ((Long) args.get(0)).longValue();
		effBeginDate = (Timestamp) args.get(1);
		voidSw = ((Boolean) args.get(2)).booleanValue();

		List<DcSpecialItemsNeedCargo> v = new ArrayList<DcSpecialItemsNeedCargo>();
		StringBuffer clause = new StringBuffer();
		try {
			clause = new StringBuffer();
			clause.append("  " + "(" + "(" + "INDV_ID" + " = ");
			clause.append(indvId);
			// The comparison is strict, so only rows beginning before the reference date match.
			// Because of the ascending order, the last live row is the closest earlier one.
			clause.append(")" + " AND " + "(" + "EFF_BEGIN_DT" + " < ");
			clause.append(DateFormatter.getDateForWhereClause(effBeginDate));
			clause.append("))");
			clause.append("  " + "ORDER BY EFF_BEGIN_DT,UPDATE_DT ");

			Map map = new HashMap();

			map.put("READY_WHERE_CLAUSE", clause);

			// The void-flag branch mirrors findByNextRecord: live rows first, then audit rows with
			// no void marking.
			if (!voidSw) {
				Collection coll = getAll(map);
				DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {

				if (auditDAO == null)
					setAuditDAO();

				v.addAll(getAll(map));

				Collection coll = auditDAO.getAll(map);
				Iterator it = coll.iterator();

				while (it.hasNext()) {
					DcSpecialItemsNeedCargo cargoObj = (DcSpecialItemsNeedCargo) it.next();
					v.add(cargoObj);
				}
				DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[v.size()];
				v.toArray(colrows);
				return colrows;
			}

		} catch (Exception e) {
			Debug.println("Exception in findByPreviousRecord in DcSpecialItemsNeedCargo" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Next rows of the individual within the dates: args = [Long indvId, Timestamp effBeginDt, Boolean viewAll, from,
	 * to (optional)]; INDV_ID = ? AND EFF_BEGIN_DT > effBeginDt AND EFF_BEGIN_DT <= to (SYSDATE without to), and
	 * EFF_END_DT >= from or open when from is given, ordered by EFF_BEGIN_DT, UPDATE_DT.
	 */
	public DcSpecialItemsNeedCargo[] findByNextDate(int maxRows, List<?> args) throws GenericRunTimeException {
		try {
			// Parameters are added in the same order as their placeholders: id and begin date,
			// then the to date, then the from date. Appending the clauses in a different order
			// would bind the dates to the wrong placeholders.
			List<Object> params = new ArrayList<Object>();
			params.add(args.get(0));
			params.add(args.get(1));
			// Index 2 (viewAll) is never read here. The from and to dates are optional, detected
			// by list length, and a null entry behaves like an absent one.
			Timestamp fromDt = args.size() > 3 ? (Timestamp) args.get(3) : null;
			Timestamp toDt = args.size() > 4 ? (Timestamp) args.get(4) : null;
			StringBuilder where = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT > ?");
			// With no to date, the upper bound is the database's SYSDATE rather than the
			// application calendar used by findByHistory.
			if (toDt != null) {
				where.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDt);
			} else {
				where.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			// A from date keeps only rows still in effect on or after it, or with an open end. For
			// a from date of 1 June, a row ending 31 May is dropped.
			if (fromDt != null) {
				where.append(" AND (EFF_END_DT >= ? OR EFF_END_DT IS NULL)");
				params.add(fromDt);
			}
			where.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			// Only CheckedApplicationException is wrapped; a ClassCastException from the casts
			// above propagates unchanged.
			return findWhere(where.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Previous rows of the individual within the dates: args = [Long indvId, Timestamp effBeginDt, Boolean viewAll,
	 * from, to (optional)]; INDV_ID = ? AND EFF_BEGIN_DT < effBeginDt AND EFF_BEGIN_DT >= from (when given), ordered
	 * by EFF_BEGIN_DT, UPDATE_DT as findByPreviousRecord (the last row is the previous one).
	 */
	public DcSpecialItemsNeedCargo[] findByPreviousDate(int maxRows, List<?> args) throws GenericRunTimeException {
		try {
			List<Object> params = new ArrayList<Object>();
			params.add(args.get(0));
			params.add(args.get(1));
			// Only index 3 is read here, as an inclusive lower bound on EFF_BEGIN_DT; any later
			// list entries are not used.
			Timestamp fromDt = args.size() > 3 ? (Timestamp) args.get(3) : null;
			StringBuilder where = new StringBuilder("INDV_ID = ? AND EFF_BEGIN_DT < ?");
			if (fromDt != null) {
				where.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDt);
			}
			where.append(" ORDER BY EFF_BEGIN_DT, UPDATE_DT");
			return findWhere(where.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Reads only the audit table, for the row identified by individual id and history sequence.
	 * Both values are written into the clause as quoted literals. The audit DAO is looked up into
	 * a local variable on every call, not taken from the cached field.
	 */
	public DcSpecialItemsNeedCargo[] findByPrimaryKeyVoid(int maxRows, DcSpecialItemsNeedCargo splCargo)
			throws GenericRunTimeException {
		Map map = new HashMap();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" INDV_ID= '" + splCargo.getIndvId() + "' AND " + "HISTORY_SEQ" + " " + "= '"
					+ splCargo.getHistorySeq() + "'");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcSpecialItemsNeedCargo().getTYPE());

			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[coll1.size()];
			coll1.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <pre>
	 * This method has been added to retrun the Cargo class from the rows retreived by the query.
	 * </pre>
	 **/
	private DcSpecialItemsNeedCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		// Shared conversion for the finders that query only the live table through getAll.
		Collection<DcSpecialItemsNeedCargo> coll = getAll(map);
		DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;

	}

	/**
	 * Builds a comma separated list of numeric individual ids from the given list,
	 * accepting ids optionally enclosed in single quotes.
	 */
	private static String toIndvIdList(String sIndvList) {
		// Normalizes a comma-separated id list, stripping optional single quotes around each id.
		// For example, "101, '202' ,303" becomes "101,202,303". Each token must parse as a long,
		// otherwise a NumberFormatException is thrown. That includes an empty list, an empty token
		// and a lone quote.
		StringBuilder ids = new StringBuilder();
		for (String token : sIndvList.split(",")) {
			String id = token.trim();
			// The length check keeps a single "'" from being treated as a quoted pair; that token
			// then fails in parseLong.
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(",");
			}
			ids.append(Long.parseLong(id));
		}
		return ids.toString();
	}

	/**
	 * On failure the lookup logs at level 7 and leaves auditDAO unchanged, so it stays null on a
	 * first failure. Each later void-flag query then retries the lookup.
	 */
	protected void setAuditDAO() {
		try {
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcSpecialItemsNeedCargo().getTYPE());
		} catch (GenericRunTimeException e) {
			logger.log(7, "GenericRunTimeException in setAuditDAO() : ", e);
			Debug.println(
					"audit dao not found! the queries fired on thies dao may not work properly!");
		}
	}

	/**
	 * <pre>
	 *  Used by history display to display all HIST_NAV_IND = S,P
	 * based on given indvids.
	 * 1) HIST_NAV_IND = S,P
	 * 2) findAll
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId)
			throws GenericRunTimeException {
		Debug.println("findAll maxRows= " + maxRows);
		try {
			ArrayList<Object> params = new ArrayList<Object>();
			// Each column is aliased to its name without underscores, and ROWID is selected as
			// well. The result is passed to getCargoArray along with the cargo class to build.
			StringBuffer sqlString = new StringBuffer(
					"select  CREATE_USER_ID AS CREATEUSERID, CREATE_DT AS CREATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, HISTORY_SEQ AS HISTORYSEQ, UPDATE_USER_ID AS UPDATEUSERID, UPDATE_DT AS UPDATEDT, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, INDV_ID AS INDVID, REPORT_DT AS REPORTDT, DISCOVERY_DT AS DISCOVERYDT, VERF_RECEIVED_DT AS VERFRECEIVEDDT, CHILD_RESTRAIN_SEAT_REIMB AS CHILDRESTRAINSEATREIMB, ESSENTIAL_SERVICES_REIMB AS ESSENTIALSERVICESREIMB, HEALTH_TRACKS_REIMB AS HEALTHTRACKSREIMB, GED_HS_DIPLOMA_INCENTIVES AS GEDHSDIPLOMAINCENTIVES, HEALTH_INSURANCE_REIMB AS HEALTHINSURANCEREIMB, SPECIAL_PROJ_WORK_SUBSIDIES AS SPECIALPROJWORKSUBSIDIES, SPECIAL_PROJ_INCENTIVES AS SPECIALPROJINCENTIVES, UNFORESEEN_CIRCUM_REIMB AS UNFORESEENCIRCUMREIMB, HOUSING_ALLOWANCE AS HOUSINGALLOWANCE, TOTAL_SPECIAL_ITEM_NEED AS TOTALSPECIALITEMNEED, ARCHIVE_DT AS ARCHIVEDT, ROWID from DC_SPECIAL_ITEMS_NEED WHERE INDV_ID IN (");

			// One placeholder per id, with the ids added as bind parameters in the same order. For
			// ids {5, 6} the SQL gets "IN (?,?)" and params [5, 6]. Unlike
			// findByIndividualsInCase, no ORDER BY is added.
			for (int i = 0; i < indvId.length; i++) {
				sqlString.append("?");
				params.add(indvId[i]);
				if (!((i + 1) == indvId.length)) {
					sqlString.append(",");
				}
			}
			sqlString.append(")" + " AND HIST_NAV_IND IN ('S','P')");
			DcSpecialItemsNeedCargo[] cargoArray = getCargoArray(sqlString.toString(),
					params, DcSpecialItemsNeedCargo.class);
			return cargoArray;

		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * <pre>
	 * used to find All special items need for individual
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findByIndvIdString(int maxRows, String sIndvList)
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " sIndvList=" + sIndvList);

		try {
			// Joins the normalized ids into an IN list and keeps only the 'S' and 'P' HIST_NAV_IND
			// rows.
			String clause = " ( " + "INDV_ID" + " IN (" + toIndvIdList(sIndvList) + ") AND HIST_NAV_IND IN('S','P')  )";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * This methos is used to find special items needed for an effective date range and case Number 
	 * 
	 * @param maxRows No Use
	 * @param tsBegDate 
	 * @param tsEndDate
	 * @param lCaseNum 
	 * 
	 * @return DcSpecialItemsNeedCargo[] which contains the cargo after querying
	 * @throws GenericRunTimeException
	 **/
	public DcSpecialItemsNeedCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate,
			Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {

		try{
			// Joins each special-item row to the case's individuals. The 'S','P' filter applies to
			// B, the case-individual table, not to the special-item rows. Binds are case number,
			// begin date, end date. A row matches only if it covers the whole window: for 1 to 31
			// March, a row from 1 February with an open end matches, but a row starting 10 March
			// does not.
			String sqlString ="Select A.*, A.rowid from DC_SPECIAL_ITEMS_NEED A, DC_CASE_INDIVIDUAL B where B.CASE_NUM = ? AND A.INDV_ID = B.INDV_ID " +
					" AND A.EFF_BEGIN_DT  <=  ? AND (A.EFF_END_DT >=  ? OR A.EFF_END_DT is Null ) AND B.HIST_NAV_IND IN ('S','P') ";

			List<Object> parms = new ArrayList<Object>();
			parms.add(lCaseNum);
			parms.add(tsBegDate);
			parms.add(tsEndDate);

			// Each result is a column-to-value map. Every row gets a fresh cargo and
			// ObjectPopulator, while the single DefaultPropertyPopulator with its
			// CargoPropertyMapper is reused across all rows.
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			Collection<Map<String,Object>> results = command.execute();
			//populate the results
			List<DcSpecialItemsNeedCargo> resultList=new ArrayList<DcSpecialItemsNeedCargo>();
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			//loop thru each result
			for(Map<String,Object> result:results){
				DcSpecialItemsNeedCargo newCargo=new DcSpecialItemsNeedCargo();
				ObjectPopulator populator=new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * <pre>
	 * used to find All special items need for individual with EffEndDater Null
	 * </pre>
	 **/
	public DcSpecialItemsNeedCargo[] findByIndvIdStringEffEndDateNull(int maxRows, String sIndvList)
			throws GenericRunTimeException {
		Debug.println("findByIndvId maxRows= " + maxRows + " sIndvList=" + sIndvList);

		try {
			// Same as findByIndvIdString, with an added EFF_END_DT IS NULL condition that keeps
			// only open-ended rows.
			String clause = " ( "
					+ "INDV_ID"
					+ " IN ("
					+ toIndvIdList(sIndvList)
					+ ") AND HIST_NAV_IND IN('S','P') AND EFF_END_DT IS NULL"
					+ ")";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 *  This method finds the Housing Allowance amount on the case
	 * 
	 * @param maxRows No Use
	 * @param benMonth used in bind variables
	 * @param caseNum used in bind variables
	 * 
	 * @return DcSpecialItemsNeedCargo[] which contains the cargo after querying
	 * @throws GenericRunTimeException
	 **/
	public DcSpecialItemsNeedCargo[] getHouseAllowance(int maxRows, String benMonth,long caseNum)
			throws GenericRunTimeException {
		try {		
			
			// Dates are compared as to_char 'YYYYMM' strings, so benMonth must be a six-digit
			// year-month such as "202403"; fixed width makes string order match date order.
			// Individuals qualify through ed_indv_eligibility rows with PART_STATUS_CD 'ET' or
			// 'EC' on eligibility traces of the case. Those traces must have PROGRAM_CD 'TF',
			// DELETE_SW 'N', CURRENT_ELIG_IND 'A', and a payment period covering the month. The
			// special-item row must also be in effect during that month.
			String sqlString="SELECT * from dc_special_items_need A where A.indv_id IN" +
					" (SELECT B.indv_id from ed_indv_eligibility B where B.PART_STATUS_CD IN ('ET','EC') AND B.EDG_TRACE_ID IN" +
					"( SELECT C.EDG_TRACE_ID from ed_eligibility C where C.case_num= ?AND to_char(C.PAYMENT_BEG_DT,'YYYYMM') <= ?" +
					" AND" +
					" ( C.PAYMENT_END_DT IS NULL OR to_char(C.PAYMENT_END_DT,'YYYYMM') >=?)AND C.PROGRAM_CD='TF' AND C.DELETE_SW = 'N'" +
					" AND C.CURRENT_ELIG_IND='A' ))AND to_char(A.EFF_BEGIN_DT,'YYYYMM')<=? AND" +
					" (to_char(A.EFF_END_DT,'YYYYMM')>=? OR A.EFF_END_DT IS NULL)";

			
			// Five placeholders, bound in order: the case number, then benMonth four times for the
			// payment begin, payment end, effective begin and effective end comparisons.
			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNum);
			parms.add(benMonth);
			parms.add(benMonth);
			parms.add(benMonth);
			parms.add(benMonth);

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, parms);
			Collection<Map<String,Object>> results = command.execute();
			//populate the results
			List<DcSpecialItemsNeedCargo> resultList=new ArrayList<DcSpecialItemsNeedCargo>();
			// Rows are copied into cargo objects the same way as in findByCaseIndv.
			DefaultPropertyPopulator cargoPopulator=new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			//loop thru each result
			for(Map<String,Object> result:results){
				DcSpecialItemsNeedCargo newCargo=new DcSpecialItemsNeedCargo();
				ObjectPopulator populator=new ObjectPopulator(result,newCargo,cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcSpecialItemsNeedCargo[] colrows = new DcSpecialItemsNeedCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
	

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
