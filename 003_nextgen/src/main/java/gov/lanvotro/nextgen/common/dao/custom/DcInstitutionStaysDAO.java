package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcInstitutionStaysCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcInstitutionStaysGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over DC_INSTITUTION_STAYS. Each one builds where clause text and passes it to
 * getAll under READY_WHERE_CLAUSE.
 */
public class DcInstitutionStaysDAO extends DcInstitutionStaysGenDAO {

	private static final String INDV_ID = " INDV_ID = ";

	/**
	 * Runs the query described by the passed map and returns the rows as an array.
	 */
	private DcInstitutionStaysCargo[] getReturnCargo(Map parmap) throws CheckedApplicationException {
		// The array is sized to the collection, so a query with no rows returns an empty array,
		// not null.
		Collection coll = getAll(parmap);
		DcInstitutionStaysCargo[] colrows = new DcInstitutionStaysCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * This Method finds Nursing Home Details from DC_INSTITUTION_STAYS for the
	 * passed Case Id.
	 * 
	 * @param maxRows
	 * @param caseNum
	 * @return DcInstitutionStaysCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcInstitutionStaysCargo[] findInstDetailsByIndvIds(int maxRows, long caseNum) throws GenericRunTimeException {
		Map parmap = new HashMap();
		try {
			StringBuilder clause = new StringBuilder();
			// The subquery keeps only individuals whose case membership is still open (eff_end_dt
			// null). Its closing parenthesis ends the IN list, so the hist_nav_ind filter applies
			// to the stay rows.
			clause.append(" indv_id in( ");
			clause.append(" select indv_id from dc_case_individual ");
			clause.append(" where case_num = ");
			clause.append(caseNum);
			clause.append(" and eff_end_dt is null)");
			clause.append(" and hist_nav_ind in ('S','P')");
			parmap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(parmap);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcInstitutionStaysDAO:findInstDetailsByIndvIds(): " + e.getMessage(), e);
		}

	}

	/**
	 * This method finds a record for the next Nursing home length of stay pane.
	 *
	 * @param maxRows
	 *            - an integer
	 * @param cargo
	 *            - A DcInstitutionStaysCargo Object to get
	 * @return DcInstitutionStaysCargo[] - Cargo Array of the objects that match
	 *         the criteria
	 */
	public DcInstitutionStaysCargo[] findByNextNursingHomeRecord(int maxRows, DcInstitutionStaysCargo cargo)
			throws GenericRunTimeException {
		Map parmap = new HashMap();
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and inss_seq_num = ");
			clause.append(cargo.getInssSeqNum());
			// Only strictly later begin dates match. Because of the ascending sort, the nearest
			// following record is element 0.
			clause.append(" and eff_begin_dt >");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by eff_begin_dt,update_dt");
			parmap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(parmap);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcInstitutionStaysDAO:findByNextNursingHomeRecord(): " + e.getMessage(),
					e);
		}

	}

	/**
	 * This method finds a record for the previous Nursing home length of stay
	 * pane.
	 *
	 * @param maxRows
	 *            - an integer
	 * @param cargo
	 *            - A DcInstitutionStaysCargo Object to get
	 * @return DcInstitutionStaysCargo[] - Cargo Array of the objects that match
	 *         the criteria
	 */
	public DcInstitutionStaysCargo[] findByPreviousNursingHomeRecord(int maxRows, DcInstitutionStaysCargo cargo)
			throws GenericRunTimeException {
		Map parmap = new HashMap();
		try {
			StringBuilder clause = new StringBuilder();
			clause.append(" indv_id =");
			clause.append(cargo.getIndvId());
			clause.append(" and inss_seq_num = ");
			clause.append(cargo.getInssSeqNum());
			// Only strictly earlier begin dates match. With the same ascending sort, the nearest
			// preceding record is the last element, not element 0.
			clause.append(" and eff_begin_dt <");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" order by eff_begin_dt,update_dt");
			parmap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(parmap);
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcInstitutionStaysDAO:findByPreviousNursingHomeRecord(): "
							+ e.getMessage(),
					e);
		}

	}

	/**
	 * meant for time Insensitive SPRG only at DC_INSTITUTION_STAYS
	 */
	public DcInstitutionStaysCargo[] findByIndivId(int maxRows, long indvId) throws GenericRunTimeException {
		Debug.println("findByIndivId maxRows= " + maxRows);
		try {
			Map parmap = new HashMap();
			StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID = ");
			clause.append(indvId);
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS  NULL");
			Debug.println(clause.toString());
			parmap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(parmap);
		} catch (CheckedApplicationException e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcInstitutionStaysDAO:findByIndivId(): " + e.getMessage(), e);
		}
	}

	/**
	 * meant for time Insensitive SPRG only at DC_INSTITUTION_STAYS
	 */
	public DcInstitutionStaysCargo[] findByIndivIdForCommunitySpouse(int maxRows, long indvId) throws GenericRunTimeException {
		// This builds exactly the same clause as findByIndivId: open rows of the individual with
		// hist_nav_ind S or P.
		Debug.println("findByIndivId maxRows= " + maxRows);
		try {
			Map parmap = new HashMap();
			StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID = ");
			clause.append(indvId);
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS  NULL");
			Debug.println(clause.toString());
			parmap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(parmap);
		} catch (CheckedApplicationException e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcInstitutionStaysDAO:findByIndivId(): " + e.getMessage(), e);
		}
	}
	
	/**
	 * Checks whether the individuals have only end-dated stays: returns a row when
	 * none of them has an open record but at least one has an end-dated record,
	 * otherwise null.
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcInstitutionStaysCargo[] findForYesHistoricalRecs(int maxRows, long indvId[]) throws GenericRunTimeException {

		// The ids are joined with commas, so {101, 202} gives "101,202". The same text fills both
		// IN lists below. An empty array leaves both lists empty.
		StringBuilder indvIdsStr = new StringBuilder();
		for (int i = 0; i < indvId.length; i++) {
			indvIdsStr.append(indvId[i]);
			if (i + 1 != indvId.length) {
				indvIdsStr.append(",");
			}
		}

		DcInstitutionStaysCargo[] colrows = null;
		try {
			StringBuilder clause = new StringBuilder();
			// This is a complete statement run through SQLCommand rather than getAll. Selecting a
			// constant from DUAL yields at most one row: one when no listed individual has an open
			// stay and at least one has an end-dated stay.
			clause.append(" SELECT 1 FROM DUAL WHERE NOT EXISTS (SELECT 1 FROM DC_INSTITUTION_STAYS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			clause.append(" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ) AND EXISTS (SELECT 1 FROM DC_INSTITUTION_STAYS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NOT NULL) ");
			List<DcInstitutionStaysCargo> v = new ArrayList<DcInstitutionStaysCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			// When no row comes back this returns null, not an empty array as the other finders
			// do, so callers must test for null.
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					// The only column is the constant, keyed "1" and read as BigDecimal. The
					// returned cargo therefore carries indvId 1 as a marker, not a real individual
					// id.
					BigDecimal rs = (BigDecimal) result.get("1");
					DcInstitutionStaysCargo row = new DcInstitutionStaysCargo();
					row.setIndvId((Long.parseLong(rs.toString())));
					v.add(row);
				}
				colrows = new DcInstitutionStaysCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			logger.log("exception", 4, e);
			throw new GenericRunTimeException(
					"Exception is occured in DcInstitutionStaysDAO:findForYesHistoricalRecs(): " + e.getMessage(), e);
		}

	}
	
	/**
	 * Purpose is to find records by Individual Id and effective date range
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */

	public DcInstitutionStaysCargo[] findByIndividual(int maxRows, DcInstitutionStaysCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIndivId maxRows= " + maxRows);
		try {
			Map parmap = new HashMap();
			StringBuilder clause = new StringBuilder();
			clause.append(" INDV_ID = ");
			clause.append(cargo.getIndvId());
			// The two date tests are joined by AND. A row matches when it begins on or before the
			// passed end date, and ends on or after the passed begin date or is still open; with no
			// end date the range has no upper bound.
			clause.append(" AND (EFF_BEGIN_DT <= ");
			clause.append(cargo.getEffEndDt() != null ? DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT");
			clause.append(" AND (EFF_END_DT >= ");
			clause.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()));
			clause.append(" OR EFF_END_DT is null)");
			clause.append(")");
			Debug.println(clause.toString());
			parmap.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(parmap);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (ParseException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Finds the other stays of the individual that overlap the effective date
	 * range of the passed cargo.
	 */
	public DcInstitutionStaysCargo[] findByEffDateRange(int maxRows, DcInstitutionStaysCargo cargo)
			throws GenericRunTimeException {

		Map parmap = new HashMap();
		try {
			String whereClause = "";
			// As in findByIndividual, the tests here are joined by AND, so only true overlaps
			// match. When the end date formats to null, EFF_BEGIN_DT is compared with itself and
			// the range has no upper bound. The NOT IN on INSS_SEQ_NUM keeps the passed stay out
			// of its own result.
			whereClause = " INDV_ID = "
					+ cargo.getIndvId()
					+ "  AND (EFF_BEGIN_DT <= "
					+ ((DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) != null) ? DateFormatter
							.getDateForWhereClause(cargo.getEffEndDt()) : "EFF_BEGIN_DT")
					+ " AND (EFF_END_DT >= " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " "
					+ "OR EFF_END_DT IS NULL)"
					+ " AND INSS_SEQ_NUM NOT IN(" + cargo.getInssSeqNum()
					+ ") ) ";

			parmap.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(parmap);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/*
	 * Finds the records of the individual for the passed institution stay sequence number.
	 */
	public DcInstitutionStaysCargo[] findByIndvIdAndInstId(int maxRows, DcInstitutionStaysCargo cargo)
			throws GenericRunTimeException {

		Map parmap = new HashMap();
		try {
			String whereClause = "";
			// Both the individual and the stay sequence number must match exactly.
			whereClause = " INDV_ID = "
					+ cargo.getIndvId()
					+ " AND INSS_SEQ_NUM = " + cargo.getInssSeqNum();

			parmap.put("READY_WHERE_CLAUSE", whereClause);

			return getReturnCargo(parmap);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
