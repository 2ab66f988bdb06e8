/*
 * Custom finders for DcTpNhCoverageCargo rows, built on the generated DAO. All finders except
 * findByHistory build a SQL condition as text and put it in a map under READY_WHERE_CLAUSE for the
 * inherited getAll, mostly through getReturnCargo, which turns the collection into an array.
 * findByHistory instead builds a condition with placeholders and a matching value list for the
 * inherited findWhere. findVoidedIndividualsInCase sends the same map to the audit DAO as well and
 * adds those rows to the current ones. Checked failures reach callers as the unchecked
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcTpNhCoverageCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcTpNhCoverageGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcTpNhCoverageDAO extends DcTpNhCoverageGenDAO {
	/**
	 * Label used when logging the max rows argument.
	 */
	private static final String MAX_ROWS = " maxRows= ";

	/**
	 * Logger for the class.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Gets the return cargo.
	 * 
	 * @param map the map
	 * 
	 * @return the return cargo
	 * 
	 * @throws CheckedApplicationException the checked application exception
	 */
	private DcTpNhCoverageCargo[] getReturnCargo(Map map)
		throws CheckedApplicationException {
		Collection<DcTpNhCoverageCargo> coll = getAll(map);
		// Because the array is sized to coll.size(), Collection.toArray fills it in place, and an
		// empty collection gives a zero-length array.
		DcTpNhCoverageCargo[] colrows = new DcTpNhCoverageCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Method name - findByNVIndividualsInCase.
	 * Finds records for corresponding individual in the case.
	 * @param maxRows
	 * @param indvId
	 * @return DcTpNhCoverageCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcTpNhCoverageCargo[] findByNVIndividualsInCase(int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase" + MAX_ROWS + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// IDs are appended as number literals, with commas only between them, so {5, 7} gives
			// "INDV_ID IN (5,7) AND HIST_NAV_IND IN ('S','P')". A null array throws
			// NullPointerException here, which the catch below rethrows as
			// GenericRunTimeException.
			StringBuilder clause = new StringBuilder("INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(") AND HIST_NAV_IND IN ('S','P')");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	/**
	 * Builds the same ID list as findByNVIndividualsInCase, but the clause starts with a space and
	 * HIST_NAV_IND is qualified with the table name DC_tp_nh_coverage.
	 */
	public DcTpNhCoverageCargo[] findIndividualsInCase(int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll" + MAX_ROWS + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder clause = new StringBuilder(
					" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" AND DC_tp_nh_coverage.HIST_NAV_IND IN ('S','P')");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Returns current records plus the audit (history) records, the latter marked with VoidSw 'Y'.
	public DcTpNhCoverageCargo[] findVoidedIndividualsInCase(int maxRows,
			long[] indvId) throws GenericRunTimeException {
		Debug.println("findAll" + MAX_ROWS + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder clause = new StringBuilder(
					" INDV_ID IN (");

			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");

			clause
					.append(" AND dc_tp_nh_coverage.HIST_NAV_IND IN ('S','P')");

			map.put("READY_WHERE_CLAUSE", clause.toString());

			// Current rows stay first, and audit rows are appended after them in the order the
			// audit DAO returns them.
			Collection<DcTpNhCoverageCargo> coll = getAll(map);

			// The audit DAO is looked up by the TYPE of a new cargo and queried with the same map,
			// so it gets exactly the same where clause text.
			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType(new DcTpNhCoverageCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				// Null entries are skipped. Each audit row is cast to DcTpNhCoverageCargo, so a
				// row of another type throws ClassCastException, which the catch below wraps.
				if (dObj != null) {
					((DcTpNhCoverageCargo) dObj).setVoidSw('Y');
					coll.add((DcTpNhCoverageCargo) dObj);
				}
			}
			DcTpNhCoverageCargo[] colrows = new DcTpNhCoverageCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds records of the individual overlapping the cargo's effective date range,
	 * with the same TPLT code but a different TLTC id.
	 */
	public DcTpNhCoverageCargo[] findByEffDateRange(int maxRows,
			DcTpNhCoverageCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// All conditions after INDV_ID sit in one outer parenthesis. A row overlaps when it
			// begins on or before the cargo's end and ends on or after the cargo's begin, or has
			// no end. If the formatted end date is null, the column itself is used, so
			// EFF_BEGIN_DT <= EFF_BEGIN_DT removes the upper bound. Single quotes in the TPLT code
			// are doubled, so O'B becomes 'O''B'. A cargo running from the 1st to the 31st
			// overlaps a row that starts on the 15th and has no end.
			String whereClause = new StringBuilder()
				.append(" INDV_ID = ").append(cargo.getIndvId())
				.append("  AND (EFF_BEGIN_DT <= ").append(
						DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT")
				.append(" AND (EFF_END_DT >= ").append(
						DateFormatter.getDateForWhereClause(cargo
						.getEffBeginDt()))
				.append(" OR EFF_END_DT IS NULL)")
				.append(" AND TLTC_ID NOT IN(").append(cargo.getTltcId()).append(")")
				.append(" AND TPLT_CD IN('").append(String.valueOf(cargo.getTpltCd()).replace("'", "''")).append("')) ")
				.toString();
			map.put("READY_WHERE_CLAUSE",
					whereClause);
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Limits rows to the individuals that the subquery finds for caseNum whose membership has no
	 * end date and whose active_in_case_sw is 'Y'.
	 */
	public DcTpNhCoverageCargo[] findTPNHInfoByCaseNumForIndvs(int maxRows,
			long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(" indv_id in( ");
			clause.append(" select indv_id from dc_case_individual ");
			clause.append(" where case_num = ");
			clause.append(caseNum);
			clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
			clause.append(" and hist_nav_ind in ('S','P')");

			// The builder itself, not its toString() result, is stored as the map value, which
			// differs from the first four finders.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			// The exception is logged at level 4 before it is wrapped.
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/** 
	 * This will find previous TPlcy Record.
	 * 
	 * @param maxRows
	 * @param cargo
	 * 
	 * @return the earlier records, latest first
	 */
	public DcTpNhCoverageCargo[] findPreviousTPLRecord(int maxRows,
			DcTpNhCoverageCargo cargo) throws GenericRunTimeException {
		Debug.println("Begin of DcTpNhCoverageDAO:findPreviousTPLRecord method");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder clause = new StringBuilder();
			// Only rows with the same individual and TLTC id are matched, and they must begin
			// strictly before the cargo. No HIST_NAV_IND filter is applied.
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());			
			clause.append(" and tltc_id = ");
			clause.append(cargo.getTltcId());
			clause.append(" and eff_begin_dt <");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			// ORDER BY is added at the end of the where text, so it has to stay the last thing
			// appended. Descending order puts the nearest earlier record at index 0.
			clause.append(" order by eff_begin_dt desc");
			map.put("READY_WHERE_CLAUSE", clause);
			Debug.println("End of DcTpNhCoverageDAO:findPreviousTPLRecord method");
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcTpNhCoverageDAO:findPreviousTPLRecord(): " + e.getMessage(), e);
		}
	}
	/** 
	 * This will find next TPlcy Record.
	 * 
	 * @param maxRows
	 * @param cargo
	 * 
	 * @return the later records, earliest first
	 */
	public DcTpNhCoverageCargo[] findNextTPLRecord(int maxRows,
			DcTpNhCoverageCargo cargo) throws GenericRunTimeException {
		Debug.println("Begin of DcTpNhCoverageDAO:findNextTPLRecord method");
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());			
			clause.append(" and tltc_id = ");
			clause.append(cargo.getTltcId());
			// The strict > leaves out the cargo's own begin date. Ascending order below puts the
			// nearest later record at index 0.
			clause.append(" and eff_begin_dt >");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by eff_begin_dt asc");
			map.put("READY_WHERE_CLAUSE", clause);
			Debug.println("End of DcTpNhCoverageDAO:findNextTPLRecord method");
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException("Exception is occured in DcTpNhCoverageDAO:findNextTPLRecord(): " 
					+ e.getMessage(), e);
		}
	}

	/**
	 * History of the individuals: args = [long[] indvIds, Timestamp from, Timestamp to, Boolean viewAll]; INDV_ID IN
	 * (ids), EFF_BEGIN_DT >= from and <= to when given (<= SYSDATE when only from is given), ordered by INDV_ID,
	 * EFF_BEGIN_DT, UPDATE_DT; viewAll adds no rows (no audit rows are read).
	 */
	public DcTpNhCoverageCargo[] findByHistory(int maxRows, List<?> args) throws GenericRunTimeException {
		try {
			// Only CheckedApplicationException is caught, so a wrong element type in args
			// (ClassCastException) or a short list (IndexOutOfBoundsException) reaches the caller
			// unwrapped.
			long[] indvIds = (long[]) args.get(0);
			// A null or empty ID array returns a zero-length array and runs no query.
			if (indvIds == null || indvIds.length == 0) {
				return new DcTpNhCoverageCargo[0];
			}
			Timestamp fromDt = (Timestamp) args.get(1);
			Timestamp toDt = (Timestamp) args.get(2);
			List<Object> params = new ArrayList<Object>();
			StringBuilder where = new StringBuilder("INDV_ID IN (");
			// One placeholder is added per ID, and params collects the values in the same order as
			// the placeholders.
			for (int i = 0; i < indvIds.length; i++) {
				where.append(i == 0 ? "?" : ", ?");
				params.add(Long.valueOf(indvIds[i]));
			}
			where.append(")");
			if (fromDt != null) {
				where.append(" AND EFF_BEGIN_DT >= ?");
				params.add(fromDt);
			}
			// Take ids {5, 7} with only fromDt set. This gives "INDV_ID IN (?, ?) AND EFF_BEGIN_DT
			// >= ? AND EFF_BEGIN_DT <= SYSDATE", with params [5, 7, fromDt]. If both dates are
			// null, only the IN list remains.
			if (toDt != null) {
				where.append(" AND EFF_BEGIN_DT <= ?");
				params.add(toDt);
			} else if (fromDt != null) {
				where.append(" AND EFF_BEGIN_DT <= SYSDATE");
			}
			where.append(" ORDER BY INDV_ID, EFF_BEGIN_DT, UPDATE_DT");
			return findWhere(where.toString(), params.toArray());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
