/*
 * Builds query conditions over the DC_SSI_SPANS table for lookups by individual, SSI sequence,
 * date and history indicator, and returns the matching rows as DcSsiSpansCargo arrays. Most
 * finders put a ready-made WHERE text under the "READY_WHERE_CLAUSE" map key and pass it to the
 * inherited getAll through getReturnCargo, which copies the collection into an array. Two finders
 * instead run full SQL through SQLCommand: one returns a single marker row or null, and the other
 * fills cargos from result maps through a property mapper. A CheckedApplicationException from the
 * query layer is rethrown wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcSsiSpansCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcSsiSpansGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DcSsiSpansDAO extends DcSsiSpansGenDAO {

	/**
	 * Shared by the finders that catch Exception, so each failure is logged before it is wrapped
	 * and rethrown.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Sizing the array to the collection lets toArray fill it in place, so an empty result gives a
	 * zero-length array rather than null. The map's keys are read by the inherited getAll.
	 */
	private DcSsiSpansCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
		Collection coll = getAll(map);
		DcSsiSpansCargo[] colrows;
		colrows = new DcSsiSpansCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/*
	 * Spans of the individual that are in effect on the given month of change.
	 */
	public DcSsiSpansCargo[] findByIndvIdMOC(int maxRows, DcSsiSpansCargo cargo, Timestamp moc) throws GenericRunTimeException,
	        ParseException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// A span is in effect when it began on or before the month of change and has no end
			// date or ends on or after it. For example, a span that begins in month 1 with no end
			// date matches a month of change of 3, but a span ending in month 2 does not.
			String clause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId())
			        .append(" AND EFF_BEGIN_DT <=").append(DateFormatter.getDateForWhereClause(moc)).append(" AND ")
			        .append("(EFF_END_DT is null OR EFF_END_DT >=").append(DateFormatter.getDateForWhereClause(moc)).append(")")
			        .toString();

			// The condition text is passed whole under this key rather than as column and value
			// pairs.
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Records of the same SSI sequence beginning after the cargo's begin date.
	 */
	public DcSsiSpansCargo[] findByNextWaiverRecord(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and ssi_seq_num = ");
			clause.append(cargo.getSsiSeqNum());
			// The strict greater-than leaves out the cargo's own record, because its begin date is
			// equal and not later.
			clause.append(" and eff_begin_dt >");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			// The ORDER BY is part of the clause text, so it must stay last. Rows come earliest
			// first, with ties on begin date broken by update date, so the immediately following
			// record is the first element.
			clause.append(" order by eff_begin_dt,update_dt");

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Records of the same SSI sequence beginning before the cargo's begin date.
	 */
	public DcSsiSpansCargo[] findByPreviousWaiverRecord(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and ssi_seq_num = ");
			clause.append(cargo.getSsiSeqNum());
			// The strict less-than leaves out the cargo's own record. With the ascending order
			// below, the immediately preceding record is the last element.
			clause.append(" and eff_begin_dt <");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by eff_begin_dt,update_dt");

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Other SSI sequences of the individual overlapping the cargo's date range.
	 */
	public DcSsiSpansCargo[] findByEffDateRange(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Keeps spans that overlap the cargo's range: they begin on or before its end and end
			// on or after its begin, or are still open. When the cargo's end date formats to null,
			// the bound becomes EFF_BEGIN_DT <= EFF_BEGIN_DT, which holds for every row with a
			// begin date, so the upper limit drops out. The NOT IN leaves out the cargo's own
			// sequence. For example, a cargo spanning months 3 to 6 matches another sequence that
			// begins in month 5 with no end date.
			String whereClause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId()).append("  AND (EFF_BEGIN_DT <= ")
			        .append((DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null) ? DateFormatter
			                .getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT").append(" AND (EFF_END_DT >= ")
			        .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(" OR EFF_END_DT IS NULL)")
			        .append(" AND SSI_SEQ_NUM NOT IN(").append(cargo.getSsiSeqNum()).append(") ) ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the SSI spans of the individuals active in the given case.
	 */
	public DcSsiSpansCargo[] findSSIInfoByCaseNumForIndvs(int maxRows, long caseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			StringBuffer clause = new StringBuffer();
			// The subquery limits the result to individuals whose case membership is open (no end
			// date) and marked active with 'Y'. Its parenthesis closes before the HIST_NAV_IND
			// test, so that test filters the span rows.
			clause.append(" indv_id in( ");
			clause.append(" select indv_id from dc_case_individual ");
			clause.append(" where case_num = ");
			clause.append(caseNum);
			clause.append(" and eff_end_dt is null and active_in_case_sw='Y')");
			clause.append(" and hist_nav_ind in ('S','P')");

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns a row when the individuals have only closed SSI spans, otherwise
	 * null.
	 */
	public DcSsiSpansCargo[] findForYesHistoricalRecs(int maxRows, long[] indvId) throws GenericRunTimeException {
		// Joins the ids into a comma-separated list with no trailing comma; for example, {11, 22,
		// 33} becomes "11,22,33".
		StringBuffer indvIdsStr = new StringBuffer();
		for (int i = 0; i < indvId.length; i++) {
			indvIdsStr.append(indvId[i]);
			if (i + 1 != indvId.length) {
				indvIdsStr.append(",");
			}
		}

		DcSsiSpansCargo[] colrows = null;
		try {

			StringBuffer clause = new StringBuffer();
			// Selects the constant 1 from DUAL only when none of the listed individuals has an
			// open S or P span and at least one of them has a closed one. The result therefore
			// holds zero rows or one row.
			clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_SSI_SPANS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_SSI_SPANS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");

			java.util.ArrayList<DcSsiSpansCargo> v = new java.util.ArrayList<DcSsiSpansCargo>();
			final SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			java.util.ArrayList<Map<String, Object>> results = (java.util.ArrayList<Map<String, Object>>) command.execute();
			java.util.Iterator<Map<String, Object>> options = results.iterator();

			// When no row comes back, colrows stays null, so this finder returns null rather than
			// a zero-length array as getReturnCargo does.
			if (!results.isEmpty()) {
				while (options.hasNext()) {
					Map<String, Object> result = options.next();
					// The constant column is read by its label "1" as a BigDecimal. Its value goes
					// into indvId only as a marker, not as an individual's id.
					BigDecimal rs = (BigDecimal) result.get("1");
					DcSsiSpansCargo row = new DcSsiSpansCargo();
					row.setIndvId(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcSsiSpansCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds DcSsiSpansCargo by individuals in a case
	 * 
	 * @param maxRows
	 * @param indvId
	 * @return DcSsiSpans cargo
	 * @throws GenericRunTimeException
	 */
	public DcSsiSpansCargo[] findByIndividualsInCase(int maxRows, long[] indvId) throws GenericRunTimeException {
		Debug.println("findByIndividualsInCase maxRows= " + maxRows);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			StringBuffer clause = new StringBuffer();
			// Builds the IN list with the same comma joining as findForYesHistoricalRecs.
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if (i + 1 != indvId.length) {
					clause.append(",");
				}

			}
			clause.append(") AND HIST_NAV_IND IN ('S','P') ");
			// Sorting by INDV_ID keeps each individual's rows next to each other in the returned
			// array.
			clause.append(" ORDER BY INDV_ID");
			Debug.println(clause.toString());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Retrieves DcSsiSpansCargo list for given indvid and benefit month
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return Array of cargo objects
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findByIndvIdBnftMt(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException, ParseException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer stringBuffer = new StringBuffer();
			stringBuffer.append(" INDV_ID =");
			stringBuffer.append(cargo.getIndvId());
			// Overlap test between a span and the cargo's range: the span begins on or before the
			// cargo's end date and ends on or after the cargo's begin date, or is still open. For
			// example, a cargo spanning months 3 to 4 matches a span from month 4 to month 8.
			stringBuffer.append(" AND EFF_BEGIN_DT <=");
			stringBuffer.append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()));
			stringBuffer.append(" AND (EFF_END_DT >=");
			stringBuffer.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			stringBuffer.append(" OR EFF_END_DT IS NULL)");
			String clause = stringBuffer.toString();

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves DcSsiSpansCargo list with group By and Orderby in raw sql
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return Array of cargo objects
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findMinEffBgnDtPerSeqNum(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException,
	        ParseException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// For each sequence of the individual, the inner query finds the earliest begin date.
			// The outer query then selects the rows matching each sequence and date pair, which
			// gives one row per sequence, or more if two rows share that earliest date. Rows are
			// ordered by begin date.
			String clause = "select * from DC_SSI_SPANS where (SSI_SEQ_NUM, EFF_BEGIN_DT) IN "
			        + "(select SSI_SEQ_NUM, MIN(EFF_BEGIN_DT) as EFF_BEGIN_DT from DC_SSI_SPANS where INDV_ID = "
			        + cargo.getIndvId() + " group by SSI_SEQ_NUM) order by EFF_BEGIN_DT ASC";

			// No bind parameters are used, because the individual id is already written into the
			// SQL text.
			List<Object> params = new ArrayList<Object>();
			List<DcSsiSpansCargo> resultList = new ArrayList<DcSsiSpansCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, params);
			Collection<Map<String, Object>> results = command.execute();
			// One populator, set up with CargoPropertyMapper to map result columns to cargo
			// properties, is reused across all rows. A new ObjectPopulator is created for each
			// row.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				DcSsiSpansCargo newCargo = new DcSsiSpansCargo();

				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();

				resultList.add(newCargo);
			}

			// An empty result gives a zero-length array.
			DcSsiSpansCargo[] colrows;
			colrows = new DcSsiSpansCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method purpose: to provide parametric search facility on basis of
	 * effective begin date and sorting of recs in ascending order
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcSsiSpansCargo
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findByEffBgDt(int maxRows, DcSsiSpansCargo cargo, Timestamp moc) throws GenericRunTimeException,
	        ParseException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Filters only by sequence and begin date, not by individual or history indicator. The
			// strict greater-than leaves out rows that begin exactly on the month of change.
			String clause = " SSI_SEQ_NUM = " + cargo.getSsiSeqNum() + " AND EFF_BEGIN_DT > "
			        + DateFormatter.getDateForWhereClause(moc) + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Method purpose: to provide parametric search facility on basis of
	 * effective begin date and sorting of recs in ascending order
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcSsiSpansCargo
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findByEffBgDtLessThanMoc(int maxRows, DcSsiSpansCargo cargo, Timestamp moc) throws GenericRunTimeException,
	        ParseException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Uses less-than-or-equal, unlike the strict greater-than in findByEffBgDt. Together
			// the two finders split a sequence's rows at the month of change with no row in both
			// and none missed.
			String clause = " SSI_SEQ_NUM = " + cargo.getSsiSeqNum() + " AND EFF_BEGIN_DT <= "
			        + DateFormatter.getDateForWhereClause(moc) + " ORDER BY EFF_BEGIN_DT ASC";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Retrieves the records of the SSI sequence with history indicator P or S
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcSsiSpansCargo
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findByHistNavIndSP(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException, ParseException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// No ORDER BY is added, so the row order is whatever getAll returns.
			String clause = " SSI_SEQ_NUM = " + cargo.getSsiSeqNum() + " AND HIST_NAV_IND IN ('P','S')";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the individual's spans still open on or after the given month
	 * of change
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcSsiSpansCargo
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findByEffEndDtGreaterThanMoc(int maxRows, DcSsiSpansCargo cargo, Timestamp moc)
	        throws GenericRunTimeException, ParseException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Keeps the individual's S or P spans that are still open or end on or after the month
			// of change, ordered earliest first. Spans that begin after the month of change also
			// match, because there is no bound on the begin date.
			String clause = new StringBuilder().append(" INDV_ID = ").append(cargo.getIndvId())
			        .append(" AND HIST_NAV_IND IN ('P','S')").append(" AND (EFF_END_DT >= ")
			        .append(DateFormatter.getDateForWhereClause(moc)).append(" OR EFF_END_DT IS NULL)")
			        .append(" ORDER BY EFF_BEGIN_DT ASC").toString();

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Uses the same condition as findByHistNavIndSP with no ORDER BY or row limit. Any choice of
	 * the latest row is left to the caller.
	 */
	public DcSsiSpansCargo[] findLatestRecordBySeqNum(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException,
	        ParseException {
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String clause = " SSI_SEQ_NUM = " + cargo.getSsiSeqNum() + " AND HIST_NAV_IND IN ('P','S')";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the individual's spans with no end date
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcSsiSpansCargo
	 * @throws GenericRunTimeException
	 * @throws ParseException
	 */
	public DcSsiSpansCargo[] findByIndvIdClosedSSsipans(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException,
	        ParseException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Selects only the individual's S or P spans whose end date is null.
			String clause = " INDV_ID = " + cargo.getIndvId() + " AND HIST_NAV_IND IN ('P','S') AND EFF_END_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcSsiSpansCargo[] findByIndvIdAndBenefitMonth(int maxRows, DcSsiSpansCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuilder whereClause = new StringBuilder();
			// The bounds are the reverse of findByIndvIdBnftMt: here a span must begin on or
			// before the cargo's begin date and end on or after its end date, or be open, so it
			// must cover the cargo's whole range. For example, a cargo spanning months 3 to 4
			// matches a span from month 1 with no end date, but not one from month 4.
			whereClause.append("INDV_ID = " + cargo.getIndvId() + " AND EFF_BEGIN_DT <= "
			        + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " AND (EFF_END_DT >= "
			        + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " OR EFF_END_DT IS NULL)");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
}
