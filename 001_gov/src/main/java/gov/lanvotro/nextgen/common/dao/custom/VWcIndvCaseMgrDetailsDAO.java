/*
 * Reads rows of a case-manager view for WORC individuals and returns them as arrays of
 * VWcIndvCaseMgrDetailsCargo. Most finders build a WHERE-clause text, put it in a map under
 * READY_WHERE_CLAUSE and pass it to the inherited getAll. They then copy the collection into an
 * array. findWoRCReferral instead builds a full join over base tables, runs it through an
 * SQLCommand and fills each cargo with an ObjectPopulator. Private helpers supply the shared
 * date-window conditions. Every finder wraps any exception in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.common.dao.generated.VWcIndvCaseMgrDetailsGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VWcIndvCaseMgrDetailsDAO extends VWcIndvCaseMgrDetailsGenDAO {

	/**
	 * Column names used as the left side of the single-id, program and IN filters built below.
	 */
	private static final String COL_PROG_NO = "PROG_NUMBER";
	private static final String COL_INDV_ID = "INDV_ID";

	/**
	 * Returns rows for one program whose employee, assignment and unit periods all cover today.
	 * The individual must also have a referral whose enrollment started on or before today and has
	 * not ended before today.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findEnrolledIndvByProgNum(int maxRows, long programNo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			whereClause.append(COL_PROG_NO);
			// The number is quoted, so a program number of 42 produces PROG_NUMBER = '42'.
			whereClause.append(" = '");
			whereClause.append(programNo);
			whereClause.append("' AND ");
			// The current-record clause ends with a closing parenthesis, so the following text can
			// start directly with AND.
			whereClause.append(getClauseForCurrentRecord());
			whereClause.append("AND indv_id in ( select indv_id from dc_worc_referral where "
					+ "enrollment_start_date <= TRUNC(CURRENT_TIMESTAMP) and (enrroll_end_date >= TRUNC(CURRENT_TIMESTAMP) OR enrroll_end_date IS NULL))");

			// The map's only entry is this clause, and getAll below is the map's only consumer
			// here.
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			// The array is sized from the collection so toArray fills it exactly; no matching rows
			// yields an empty array rather than null.
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			// Parse, SQL and population failures all reach the caller as GenericRunTimeException,
			// with the original exception as cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Filters a comma-separated list of individual ids to rows whose employee, assignment and unit
	 * periods contain reviewDate, with both ends inclusive.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findByIndvIds(int maxRows, String indvIdList, Timestamp reviewDate)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			whereClause.append(COL_INDV_ID);
			whereClause.append(" in (");
			// toIdList normalises the list; a token that is not a number throws
			// NumberFormatException, which the catch below wraps.
			whereClause.append(toIdList(indvIdList));
			whereClause.append(" ) AND ");
			whereClause.append(this.getDateClause(reviewDate));
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Differs from findByIndvIds in two ways: end dates must fall strictly after reviewDate, and
	 * rows with status DSR are excluded.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findByIndvIdsForSupReview(int maxRows, String indvIdList, Timestamp reviewDate)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			whereClause.append(COL_INDV_ID);
			whereClause.append(" in (");
			whereClause.append(toIdList(indvIdList));
			whereClause.append(" ) AND ");
			whereClause.append(this.getDateClauseForSupReview(reviewDate));
			whereClause.append(" AND STATUS != 'DSR' ");
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			// This is the only finder that logs the failure before wrapping it.
			Debug.println("Exception on VWcIndvCaseMgrDetailsDAO.findByIndvIdsForSupReview", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the current-today rows for a single individual, with no status or referral filter.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findByIndvId(int maxRows, long indvId)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			whereClause.append(COL_INDV_ID);
			whereClause.append(" = '");
			whereClause.append(indvId);
			whereClause.append("' AND ");
			whereClause.append(getClauseForCurrentRecord());
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns an individual's rows in either of two cases. The first is status RFD or ENR with
	 * periods covering today. The second is status DSR, where the periods covered the enrollment
	 * end date and today is no later than the last day of the quarter holding that end date.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findByIndvIdEndOfQuarter(int maxRows, long indvId)
			throws GenericRunTimeException  {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			whereClause.append(COL_INDV_ID);
			whereClause.append(" = '");
			whereClause.append(indvId);
			whereClause.append("' AND ((STATUS in ('RFD' , 'ENR') AND ");
			whereClause.append(getClauseForCurrentRecord());
			whereClause.append(" ) OR ( STATUS = 'DSR' AND ");
			whereClause.append(getDisenrolledIndvClause());
			// TRUNC(..., 'Q') gives the first day of the end date's quarter; adding three months
			// and subtracting one day gives that quarter's last day. A disenrolled row therefore
			// stays visible until that quarter closes.
			whereClause.append(" AND TRUNC(CURRENT_TIMESTAMP) <= (SELECT (TRUNC(ENRROLL_END_DATE, 'Q') + "
					+ "INTERVAL '3' MONTH - INTERVAL '1' DAY) ");
			// The scalar subselect takes its FROM text from DAOSqlHelper.getANSIDual.
			whereClause.append(DAOSqlHelper.getANSIDual());
			// Closes the scalar subselect.
			whereClause.append(")");
			// Closes the DSR branch and then the outer OR group opened after the id comparison.
			whereClause.append(" ))");
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Queries the base tables directly rather than going through getAll. The aliases reuse the
	 * column names this file filters on, so each cargo is filled from the same names. Only
	 * referrals to WORC or SNAPET for the given individual are read.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findWoRCReferral (int maxRows, long indvId, Timestamp date)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			
			// Joins employee, assignment, individual, unit and referral data
			String selectQu="SELECT e.emp_id           AS CASE_MGR_ID , "
					+ "  e.first_name            AS CASE_MGR_FIRST_NM , "
					+ "  e.mid_name              AS CASE_MGR_MID_NM, "
					+ "  e.last_name             AS CASE_MGR_LAST_NM, "
					+ "  e.sufx_name             AS CASE_MGR_SUFIX_NM , "
					+ "  e.unit_num              AS UNIT_NUM , "
					+ "  e.eff_begin_dt          AS EMP_BEGIN_DT , "
					+ "  e.eff_end_dt            AS EMP_END_DT, "
					+ "  e.pri_office_num        AS PROG_NUMBER , "
					+ "  w.indv_id               AS INDV_ID , "
					+ "  w.worc_referral_seq_num AS REFERRAL_SEQ_NUM, "
					+ "  w.assign_beg_dt         AS ASSIGN_BEG_DT , "
					+ "  w.assign_end_dt         AS ASSIGN_END_DT, "
					+ "  w.referred_to_cd        AS REFERRED_TO_CD, "
					+ "  d.gender_cd             AS GENDER, "
					+ "  d.first_name            AS FIRST_NM , "
					+ "  d.mid_name              AS MID_NM, "
					+ "  d.last_name             AS LAST_NM, "
					+ "  d.dob_dt                AS DOB, "
					+ "  d.sufx_name             AS SUFIX_NM, "
					+ "  e.user_id               AS CASE_MGR_USER_ID, "
					+ "  u.sup_emp_id            AS SUPERVISOR_EMP_ID , "
					+ "  u.eff_begin_dt          AS UNIT_BEGIN_DT , "
					+ "  u.eff_end_dt            AS UNIT_END_DT , "
					+ "  r.WORC_START_DT         AS WORC_START_DT, "
					+ "  r.ENROLLMENT_START_DATE AS ENROLLMENT_START_DATE, "
					+ "  r.ENRROLL_END_DATE      AS ENRROLL_END_DATE, "
					+ "  r.STATUS                AS STATUS "
					+ "FROM Mo_employees e, "
					+ "  wc_assignment w , "
					+ "  dc_indv d , "
					+ "  mo_units u , "
					+ "  dc_worc_referral r "
					+ "WHERE e.emp_id                 = w.case_manager_id "
					+ "AND d.indv_id                  = w.indv_id "
					+ "AND u.unit_num                 = e.unit_num "
					+ "AND r.worc_referral_seq_num    = w.worc_referral_seq_num ";
			
			// The leading space joins this text onto the last join condition of selectQu.
			whereClause.append(" and w.REFERRED_TO_CD IN ('WORC','SNAPET') AND w.INDV_ID = '");
			whereClause.append(indvId);
			whereClause.append("' AND ((r.STATUS in ('RFD' , 'ENR') AND ");
			// This string is the today window for the RFD/ENR branch, using table-qualified
			// columns. Its final parenthesis closes that branch.
			String DisenrolledIndvClause=" e.eff_begin_dt            <= CAST(CURRENT_TIMESTAMP AS DATE) AND (e.eff_end_dt             >="
					+ " CAST(CURRENT_TIMESTAMP AS DATE) OR e.eff_end_dt               IS NULL) AND w.assign_beg_dt           "
					+ "<= CAST(CURRENT_TIMESTAMP AS DATE) AND ( w.assign_end_dt         >= CAST(CURRENT_TIMESTAMP AS DATE) OR w.assign_end_dt "
					+ "           IS NULL) AND u.eff_begin_dt            <= CAST(CURRENT_TIMESTAMP AS DATE) AND (u.eff_end_dt             "
					+ ">= CAST(CURRENT_TIMESTAMP AS DATE) OR u.eff_end_dt               IS NULL) ) ";
			whereClause.append(DisenrolledIndvClause);
			whereClause.append(" OR ( r.STATUS                  = 'DSR' AND ");
			// A table-qualified form of getDisenrolledIndvClause: every period must contain the
			// referral's enrollment end date, compared by day.
			whereClause.append("TRUNC(e.eff_begin_dt)     <= TRUNC( r.ENRROLL_END_DATE ) "
					+ "AND (TRUNC(e.eff_end_dt)      >= TRUNC( r.ENRROLL_END_DATE ) OR e.eff_end_dt "
					+ "              IS NULL) AND TRUNC(w.assign_beg_dt)    <= TRUNC(r.ENRROLL_END_DATE) "
					+ "AND (TRUNC( w.assign_end_dt ) >= TRUNC(r.ENRROLL_END_DATE) OR w.assign_end_dt "
					+ "            IS NULL) AND TRUNC(u.eff_begin_dt )    <= TRUNC(r.ENRROLL_END_DATE) "
					+ "AND (TRUNC(u.eff_end_dt )     >= TRUNC(r.ENRROLL_END_DATE) OR u.eff_end_dt               IS NULL) ");
			// A DSR referral must also have ended on or after the given date.
			whereClause.append(" AND TRUNC(r.ENRROLL_END_DATE) >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(date));
			// The two parentheses close the DSR branch and the outer group. Rows come back with
			// the highest referral sequence number first.
			whereClause.append(" )) ORDER BY r.worc_referral_seq_num DESC ");
			
			 // The WHERE text starts with " and", so it is appended straight after the join
			 // conditions.
			 String q = selectQu+ whereClause.toString();
			 SQLCommand command = this.getSqlCommand(q);
			 Collection<Map<String, Object>>
			 results = command.execute();
			 List<VWcIndvCaseMgrDetailsCargo> resultList = new ArrayList<VWcIndvCaseMgrDetailsCargo>();
			 // One populator with a CargoPropertyMapper is reused for every row.
			 DefaultPropertyPopulator cargoPopulator =
			 new
			 DefaultPropertyPopulator();
			 cargoPopulator.setMapper(new CargoPropertyMapper() );

			 // Each result map becomes a new cargo; with no rows the loop is skipped and an empty
			 // array is returned.
			 for (final Map<String, Object> result : results) {
			 VWcIndvCaseMgrDetailsCargo newCargo = new
			 VWcIndvCaseMgrDetailsCargo();
			 ObjectPopulator populator = new ObjectPopulator(result, newCargo,
			 cargoPopulator);
			 populator.execute();
			 resultList.add(newCargo);
			 }
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The view-based counterpart of the DSR branch in findWoRCReferral: disenrolled rows whose
	 * periods covered the end date, where that end date is on or after the given date.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findDisEnrolledIndvIdByDate(int maxRows, long indvId, Timestamp date)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			StringBuilder whereClause = new StringBuilder();
			whereClause.append(COL_INDV_ID);
			whereClause.append(" = '");
			whereClause.append(indvId);
			whereClause.append("' AND STATUS = 'DSR' AND ");
			whereClause.append(getDisenrolledIndvClause());
			whereClause.append(" AND TRUNC(ENRROLL_END_DATE) >= ");
			whereClause.append(DateFormatter.getDateForWhereClauseAnsi(date));
			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Splits on commas, trims each token, strips one surrounding pair of single quotes, parses it
	 * as a long and quotes it again. For example, "7, '8'" becomes "'7', '8'". An empty input or
	 * empty token fails in Long.parseLong. The length check keeps a lone quote from being
	 * stripped.
	 */
	private String toIdList(String indvIdList) {
		StringBuilder ids = new StringBuilder();
		for (String token : indvIdList.split(",")) {
			String id = token.trim();
			if (id.length() > 1 && id.startsWith("'") && id.endsWith("'")) {
				id = id.substring(1, id.length() - 1).trim();
			}
			if (ids.length() > 0) {
				ids.append(", ");
			}
			ids.append("'").append(Long.parseLong(id)).append("'");
		}
		return ids.toString();
	}

	/**
	 * Requires the employee, assignment and unit periods each to contain ENRROLL_END_DATE. TRUNC
	 * compares by day, and a null end date counts as open-ended.
	 */
	private String getDisenrolledIndvClause() {
		StringBuilder clause = new StringBuilder();
		clause.append("TRUNC(EMP_BEGIN_DT) <= TRUNC(ENRROLL_END_DATE) AND (TRUNC(EMP_END_DT) >= TRUNC(ENRROLL_END_DATE) ");
		clause.append("OR EMP_END_DT IS NULL) AND TRUNC(ASSIGN_BEG_DT) <= TRUNC(ENRROLL_END_DATE) AND (TRUNC(ASSIGN_END_DT) ");
		clause.append(">= TRUNC(ENRROLL_END_DATE) OR ASSIGN_END_DT IS NULL) AND TRUNC(UNIT_BEGIN_DT) <= TRUNC(ENRROLL_END_DATE) ");
		clause.append(" AND (TRUNC(UNIT_END_DT) >= TRUNC(ENRROLL_END_DATE) OR UNIT_END_DT IS NULL)");

		return clause.toString();
	}

	/**
	 * Retrieves the where clause for the current record as defined by
	 * EMP_BEGIN_DT, EMP_END_DT, ASSIGN_BEG_DT, ASSIGN_END_DT, UNIT_BEGIN_DT and
	 * UNIT_END_DT.
	 */
	private String getClauseForCurrentRecord() {
		// Both ends are inclusive against today's date, and a null end date counts as still open.
		return "EMP_BEGIN_DT <= CAST(CURRENT_TIMESTAMP as date) AND (EMP_END_DT >= CAST(CURRENT_TIMESTAMP as date) "
				+ "OR EMP_END_DT IS NULL) AND ASSIGN_BEG_DT <= CAST(CURRENT_TIMESTAMP as date) AND (ASSIGN_END_DT >= CAST(CURRENT_TIMESTAMP as date) "
				+ "OR ASSIGN_END_DT IS NULL) AND UNIT_BEGIN_DT <= CAST(CURRENT_TIMESTAMP as date)  AND (UNIT_END_DT >= CAST(CURRENT_TIMESTAMP as date) " + "OR UNIT_END_DT IS NULL)";
	}

	/**
	 * The same three-period window as the current-record clause, but tested against reviewDate.
	 * The date literal is formatted once and reused six times.
	 */
	private String getDateClause(Timestamp reviewDate) throws ParseException {

		String reviewDt = DateFormatter.getDateForWhereClauseAnsi(reviewDate);
		StringBuilder sb = new StringBuilder();
		sb.append("TRUNC(EMP_BEGIN_DT) <= ");
		sb.append(reviewDt);

		sb.append("AND (TRUNC(EMP_END_DT) >= ");
		sb.append(reviewDt);
		sb.append(" OR EMP_END_DT IS NULL) AND TRUNC(ASSIGN_BEG_DT) <= ");
		sb.append(reviewDt);
		sb.append(" AND (TRUNC(ASSIGN_END_DT) >= ");
		sb.append(reviewDt);
		sb.append(" OR ASSIGN_END_DT IS NULL) AND TRUNC(UNIT_BEGIN_DT) <= ");
		sb.append(reviewDt);
		sb.append(" AND (TRUNC(UNIT_END_DT) >= ");
		sb.append(reviewDt);
		sb.append(" OR UNIT_END_DT IS NULL)");

		return sb.toString();
	}

	/**
	 * The begin dates stay inclusive, but end dates use strict greater-than. A period that ends
	 * exactly on reviewDate therefore excludes the row.
	 */
	private String getDateClauseForSupReview(Timestamp reviewDate) throws ParseException {

		String reviewDt = DateFormatter.getDateForWhereClauseAnsi(reviewDate);
		StringBuilder sb = new StringBuilder();
		sb.append("TRUNC(EMP_BEGIN_DT) <= ");
		sb.append(reviewDt);

		sb.append("AND (TRUNC(EMP_END_DT) > ");
		sb.append(reviewDt);
		sb.append(" OR EMP_END_DT IS NULL) AND TRUNC(ASSIGN_BEG_DT) <= ");
		sb.append(reviewDt);
		sb.append(" AND (TRUNC(ASSIGN_END_DT) > ");
		sb.append(reviewDt);
		sb.append(" OR ASSIGN_END_DT IS NULL) AND TRUNC(UNIT_BEGIN_DT) <= ");
		sb.append(reviewDt);
		sb.append(" AND (TRUNC(UNIT_END_DT) > ");
		sb.append(reviewDt);
		sb.append(" OR UNIT_END_DT IS NULL)");

		return sb.toString();
	}

	/**
	 * Limits case managers to the workers linked to the given supervisor and location in
	 * MO_SUPERVISOR_WORKERS. It then applies the same today and active-enrollment filters as
	 * findEnrolledIndvByProgNum.
	 */
	public VWcIndvCaseMgrDetailsCargo[] findEnrolledIndvBySupervisorLocation(int maxRows, long supEmpId, long location)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			StringBuilder whereClause = new StringBuilder();
			// DISTINCT removes duplicate worker ids from the subquery list; IN would match the
			// same rows either way.
			whereClause.append("CASE_MGR_ID IN ( SELECT DISTINCT(WORKER_ID) FROM ");
			whereClause.append("MO_SUPERVISOR_WORKERS WHERE SUP_ID='");
			whereClause.append(supEmpId);
			// Both ids are quoted, so they are compared as string literals, as the program number
			// is.
			whereClause.append("' AND LOC_ID='");
			whereClause.append(location);
			whereClause.append("' ) AND ");
			whereClause.append(getClauseForCurrentRecord());
			whereClause.append("AND indv_id in ( select indv_id from dc_worc_referral where "
					+ "enrollment_start_date <= TRUNC(CURRENT_TIMESTAMP) and (enrroll_end_date >= TRUNC(CURRENT_TIMESTAMP) OR enrroll_end_date IS NULL))");

			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<VWcIndvCaseMgrDetailsCargo> coll = this.getAll(map);
			VWcIndvCaseMgrDetailsCargo[] colrows = new VWcIndvCaseMgrDetailsCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
