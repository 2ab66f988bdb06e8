/*
 * Reads sanction rows from DC_INDV_IPV_SANCTIONS and returns them as DcIndvIpvSanctionsCargo
 * arrays, adding finders to the generated base DAO. Most finders build a filter map and hand it to
 * the inherited getAll: either with entries keyed by column name, or with one READY_WHERE_CLAUSE
 * entry holding a where-clause text built here, often with an ORDER BY appended. The rest build
 * full SQL with ? markers, run it through getSqlCommandForUpdate or getCargoArray, and copy each
 * result map into a new cargo with a DefaultPropertyPopulator that uses a CargoPropertyMapper.
 * Several finders pass the same map to the audit DAO from HistoryPersisterHelper and append its
 * rows, sometimes after setting their void switch to 'Y'. Failures are rethrown wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvIpvSanctionsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcIndvIpvSanctionsGenDAO;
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
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @see gov.lanvotro.nextgen.common.dao.generated.DcIndvIpvSanctionsGenDAO
 * 
 */
public class DcIndvIpvSanctionsDAO extends DcIndvIpvSanctionsGenDAO {
	
	/**
	 * Opening text of the IN list used by findByIndvIdList; the caller appends the ids and the
	 * closing parenthesis.
	 */
	private final String strLiteralIndvidin = " INDV_ID IN(";

	/**
	 * Returns the sanctions of individuals on the case whose sanction period spans the whole given
	 * period: it starts on or before tsBegDate and ends on or after tsEndDate, or has no end. Only
	 * case-individual rows whose HIST_NAV_IND is 'S' or 'P' take part in the join.
	 */
	public DcIndvIpvSanctionsCargo[] findByCaseIndv(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum)
			throws GenericRunTimeException {

		// Bind values for the three ? markers, added below in marker order.
		List<Object> params = new ArrayList<Object>();

		try {
			StringBuffer sqlQuery = new StringBuffer();
			// The inner join emits one sanction row for each matching DC_CASE_INDIVIDUAL row, so
			// an individual with several 'S' or 'P' rows on the case appears once per such row.
			sqlQuery
					.append("Select A.*, A.rowid from DC_INDV_IPV_SANCTIONS A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID ");
			sqlQuery.append("Where B.CASE_NUM = ? ");
			// Both dates arrive as bind values and are cast to DATE in SQL, so the comparison runs
			// on DATE values rather than on text.
			sqlQuery.append("AND A.SANCTION_START_DT  <= CAST( ? AS DATE) ");
			sqlQuery.append("AND (A.SANCTION_END_DT >= CAST( ? AS DATE) OR ");
			sqlQuery.append("     A.SANCTION_END_DT is Null ) ");
			sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");

			// Order matters: the case number fills the first marker, then the begin date, then the
			// end date. Swapping any two would compare a column against the wrong value.
			params.add(lCaseNum);
			params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
			params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));

			// getCargoArray runs the query and maps each row into a DcIndvIpvSanctionsCargo.
			return getCargoArray(sqlQuery.toString(), params, DcIndvIpvSanctionsCargo.class);
		} catch (Exception e) {
			// Any failure, checked or runtime, leaves as a GenericRunTimeException that keeps the
			// cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Like findByCaseIndv, but a missing SANCTION_START_DT also qualifies, and the case's
	 * individuals come from an IN subquery. Each sanction row therefore appears at most once,
	 * however many 'S' or 'P' rows the individual has on the case.
	 */
	public DcIndvIpvSanctionsCargo[] findByCaseIndvInclPriorRec(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate,
			long lCaseNum) throws GenericRunTimeException {

		final List<Object> params = new ArrayList<Object>();
		final List<DcIndvIpvSanctionsCargo> resultList = new ArrayList<DcIndvIpvSanctionsCargo>();

		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append("select  A.*, A.rowid from DC_INDV_IPV_SANCTIONS A ");
			// Only the case number is a bind value; the two dates are written into the SQL text as
			// date expressions by DateFormatter.
			sqlQuery
					.append("where  A.INDV_ID  in (select INDV_ID from DC_CASE_INDIVIDUAL where CASE_NUM =  ?  AND HIST_NAV_IND IN ('S','P')) ");
			// A row with a null start date passes this test; a row with a start after tsBegDate
			// does not.
			sqlQuery
					.append("AND (A.SANCTION_START_DT  <= " + DateFormatter.getDateForWhereClauseAnsi(tsBegDate) + " or A.SANCTION_START_DT  is Null) ");
			sqlQuery
					.append("AND (A.SANCTION_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(tsEndDate) + " or  A.SANCTION_END_DT is Null  ) ");

			// The single bind value for the one ? marker in the subquery.
			params.add(lCaseNum);

			// The command runs the prepared text and yields one map per row, keyed by column.
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			final Collection<Map<String, Object>> results = command.execute();

			// One populator is shared by every row; the mapper turns column names into cargo
			// property names.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// Each result map fills a fresh cargo, so no cargo is reused across rows. An empty
			// result gives an empty array.
			for (Map<String, Object> result : results) {
				final DcIndvIpvSanctionsCargo newCargo = new DcIndvIpvSanctionsCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// toArray fills the presized array in result order.
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the sanctions associated with an individual, current rows
	 * together with the rows of the audit table.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param cargo
	 *            cargo holding the "indvId" used in the where clause.
	 * @return The sanctions associated with an individual in all data in DB.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByindvIDIpvSanction(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {

		// The debug line prints the cargo through its toString.
		Debug.println("findByindvIDIpvSanction maxRows= " + maxRows + " cargo=" + cargo);

		try {
			// The only filter entry is the individual id, so every program and every sequence of
			// that individual is returned.
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			// The current rows come first in the returned array.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			// The audit DAO is looked up by the cargo's type, taken from a throwaway cargo
			// instance.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
			// The same map is passed to the audit DAO, so the audit rows are filtered by the same
			// individual id.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Audit rows are appended after the current rows without any marking, so callers
			// cannot tell the two apart by the void switch.
			for (DomainObject dObj : coll1) {
				coll.add((DcIndvIpvSanctionsCargo) dObj);
			}
			// The array length is the sum of current and audit rows.
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByindvIDIpvSanction ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's program 'FS' sanctions whose DECISION_TYPE_CD differs from 'DR'.
	 * Rows with a null DECISION_TYPE_CD do not match, because SQL's != yields unknown for NULL.
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByindvIDIpvSanctionNotDropped(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByindvIDIpvSanction maxRows= " + maxRows + " cargo=" + cargo);
		String whereClause = null;

		try {
			// The individual id is written straight into the clause text; getIndvId's value
			// becomes the literal.
			whereClause = " INDV_ID = " + cargo.getIndvId() + " AND DECISION_TYPE_CD!='DR' AND PROGRAM_CD='FS'";
			Map map = new HashMap();
			// READY_WHERE_CLAUSE carries the finished clause text to getAll instead of per-column
			// entries.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByindvIDIpvSanctionNotDropped ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds all the Sanctions for a list of Individuals in the case.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param indvId
	 *            the individuals to look up
	 * @return All the Sanctions for a list of Individuals in the case.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByIndividualsInCase(int maxRows,
			Long[] indvId) throws GenericRunTimeException {
		// Builds " INDV_ID IN (a,b,c) ORDER BY INDV_ID ASC" from the id array; for {10, 20, 30}
		// the clause is " INDV_ID IN (10,20,30) ORDER BY INDV_ID ASC".
		String whereClause = null;

		try {
			// The list needs at least one id to form a non-empty IN list.
			StringBuffer clause = new StringBuffer(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				// longValue on a null element throws a NullPointerException, which the catch below
				// wraps.
				clause.append(indvId[i].longValue());
				// if this is not the last element, not the end of the list.
				if ((i + 1) != indvId.length) {
					// terminate with a comma
					clause.append(",");
				}
			}
			// terminate with a parentheses
			clause.append(")");

			// The ORDER BY rides inside the where-clause text, so the rows come back sorted by
			// individual.
			whereClause = clause.toString() + " ORDER BY INDV_ID ASC";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only; no audit rows are added here.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByIndividualsInCase ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// end findByIndividualsInCase;

	/**
	 * Finds the rows associated with an individual and a program cd
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param cargo
	 *            cargo holding the "indvId" and "programCd"
	 * @return the rows associated with an individual and a program cd
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByIndvIdProgramCdCurRow(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		// Same filter as findByLogicalPrimaryKey: individual id plus program code, current rows
		// only.
		Debug.println("findByindvIDIpvSanction maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			// Both entries are keyed by the upper-case column names.
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the SanctionsCargo associated with an Individual ID, Program CD, and
	 * Sanction End Dt which is null.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param cargo
	 *            cargo holding the "indvId" and "programCd"
	 * @return The SanctionsCargo associated with an Individual ID, Program CD,
	 *         and Sanction End Dt which is null.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByIndvIdPCdSCd(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {

		// Finds the open sanctions (no end date) of one individual in one program.
		Debug.println("findByIndvIdPCdSCd maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();

			// The program code goes through escapeLiteral, which doubles each single quote so the
			// value stays inside its quoted literal; a null program code becomes the text null.
			String whereClause = new StringBuilder().append(" INDV_ID =").append(cargo.getIndvId()).append(" AND ")
					.append("PROGRAM_CD = '").append(escapeLiteral(cargo.getProgramCd())).append("' AND ")
					.append(" SANCTION_END_DT IS NULL").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			// The matched rows have SANCTION_END_DT null, so each result is a sanction still in
			// force.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);

			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByIndvIdPCdSCd ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the sanctions of the case's current individuals whose sanction
	 * ends in the month of the given date.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @return The matching sanctions.
	 * @throws GenericRunTimeException
	 */

	public DcIndvIpvSanctionsCargo[] findByIndividual(int maxRows, Timestamp sancEndDt, long caseNum)
			throws GenericRunTimeException {

		// The debug line prints the class name rather than a cargo.
		Debug.println("findByIndividual maxRows= " + maxRows + " cargo= " + "DcIndvIpvSanctionsCargo");

		// Prepare lists
		final List<Object> params = new ArrayList<Object>();
		// Collects the populated cargos in the order the query returns them.
		final List<DcIndvIpvSanctionsCargo> resultList = new ArrayList<DcIndvIpvSanctionsCargo>();

		DcIndvIpvSanctionsCargo[] colrows = null;
		try {
			// Build SQL query
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(
					"SELECT A.*,A.rowid  FROM DC_INDV_IPV_SANCTIONS A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID =B.INDV_ID ");
			// TRUNC(A.SANCTION_END_DT,'mm') moves each end date to the first day of its month at
			// midnight. The bound value must equal that day after the CAST for a row to match.
			// Only case-individual rows with no EFF_END_DT join in.
			sqlQuery.append("WHERE B.EFF_END_DT IS NULL  AND TRUNC(A.SANCTION_END_DT,'mm') = CAST( ? AS DATE)  "
					+ "AND B.CASE_NUM = ? ");

			// Order matters: the end date fills the first marker and the case number the second,
			// matching their places in the text.
			params.add(DateFormatter.getDateForWhereNoCast(sancEndDt));
			params.add(caseNum);

			// Same execution and mapping pattern as findByCaseIndvInclPriorRec.
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), params);
			final Collection<Map<String, Object>> results = command.execute();

			// Populate Results
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> result : results) {
				final DcIndvIpvSanctionsCargo newCargo = new DcIndvIpvSanctionsCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// Return results
			colrows = new DcIndvIpvSanctionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the IndividualIPVSanctions object using logical primary key.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param cargo
	 *            cargo holding the where fields "indvId" and "programCd".
	 * @return the IndividualIPVSanctions Cargo object.
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByLogicalPrimaryKey(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		// The debug label names this method, and the lookup matches findByIndvIdProgramCdCurRow:
		// individual id plus program code.
		Debug.println("findByLogicalPrimaryKey maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			// Every sequence number of that individual and program matches, so the array may hold
			// several rows.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the IndividualIPVSanctions object using logical key.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param cargo
	 *            cargo holding the where fields "indvId","programCd" and
	 *            "indvIpvSanctionsSeqNum".
	 * @return the IndividualIPVSanctions Cargo object.
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByLogicalKey(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		// Adds the sequence number to the individual and program filter, which narrows the match
		// to a single sanction sequence.
		Debug.println("findByLogicalPrimaryKey maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			map.put("PROGRAM_CD", cargo.getProgramCd());
			// A null sequence number from the cargo is put into the map as null.
			map.put("INDV_IPV_SANCTIONS_SEQ_NUM", cargo.getIndvIpvSanctionsSeqNum());
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the sanctions of the given individuals within a referral date
	 * range.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param args
	 *            list holding the indvId array, the referral from date, the
	 *            referral to date and the void switch. When the void switch is
	 *            set, audit rows are added and marked as voided.
	 * @return The matching sanction records.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked", "static-access" })
	public DcIndvIpvSanctionsCargo[] findByHistory(int maxRows,
			List args)
					throws GenericRunTimeException {
		// The args list is read by position: index 0 a long[] of ids, 1 the referral-from date, 2
		// the referral-to date, 3 the void switch.
		Debug.println("findByHistory maxRows= " + maxRows);

		long[] indvId = (long[]) args.get(0);
		Timestamp effBeginFromDate = (Timestamp) args.get(1);
		Timestamp effBeginToDate = (Timestamp) args.get(2);
		// voidSw is unboxed later, so index 3 must hold a non-null Boolean.
		Boolean voidSw = (Boolean) args.get(3);

		// Today's date from FwCalendar serves as the upper referral bound when no to-date is
		// given.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		String whereClause = null;
		Collection<DcIndvIpvSanctionsCargo> coll = null;

		try {
			StringBuffer clause = new StringBuffer();
			// The IN list is built like findByIndividualsInCase's but from primitive longs, so
			// there are no null elements.
			clause.append(" INDV_ID IN (");
			for (int i = 0; i < indvId.length; i++) {
				clause.append(indvId[i]);
				if ((i + 1) != indvId.length) {
					clause.append(",");
				}
			}
			clause.append(")");

			// A null from-date leaves the lower referral bound open.
			if (effBeginFromDate != null) {
				clause.append(" AND REFERRAL_DT >= " + DateFormatter.getDateForWhereClauseAnsi(effBeginFromDate));
			}

			// The upper bound always exists: the given to-date, or else today's date, so referrals
			// dated after today are excluded when no to-date is passed.
			if (effBeginToDate != null) {
				clause.append("  AND REFERRAL_DT <= " + DateFormatter.getDateForWhereClauseAnsi(effBeginToDate));
			} else {
				clause.append(" AND REFERRAL_DT <= " + DateFormatter.getDateForWhereClauseAnsi(currDate));
			}

			// Rows are sorted by individual, then by referral date oldest first.
			clause.append(" ORDER BY INDV_ID, REFERRAL_DT ASC");
			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Without the void switch only current rows return; with it the audit rows are
			// appended as well.
			if (!voidSw) {
				coll = getAll(map);
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);
				// The audit DAO receives the same map, so the same IN list, referral bounds and
				// ORDER BY apply to it.
				DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				for (DomainObject dObj : coll1) {
					((DcIndvIpvSanctionsCargo) dObj).setVoidSw('Y');
					coll.add((DcIndvIpvSanctionsCargo) dObj);
				}
				// The current rows come first in their sorted order, then the audit rows in
				// theirs; the whole array is not re-sorted.
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("********* Exception in findByHistory in DcIndvIpvSanctions DAO ***********" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByHistory

	/**
	 * This method returns the next Sanctions record
	 */

	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByNextRecordForFirstSce(int maxRows, List args) throws GenericRunTimeException {

		// Returns the sanctions that begin strictly after the effective begin date and strictly
		// before today.
		Debug.println("findByNextRecordForFirstSce maxRows= " + maxRows);

		// The args list is read by position: 0 a Long individual id, 1 the effective begin date, 2
		// a Boolean void switch; all three must be non-null.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();

		String whereClause = null;
		Collection<DcIndvIpvSanctionsCargo> coll = null;

		try {

			// Both bounds are strict: a sanction beginning exactly on effBeginDate or on today's
			// date is left out. The ORDER BY puts the earliest begin first, breaking ties by
			// UPDATE_DT.
			clause.append(" ( (INDV_ID = " + indvId + ") AND(SANCTION_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(currDate)
					+ " AND SANCTION_BEGIN_DT > " + DateFormatter.getDateForWhereClauseAnsi(effBeginDate)
					+ ")) ORDER BY SANCTION_BEGIN_DT,UPDATE_DT ");

			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// With the switch off only current rows return; with it on, audit rows are appended
			// unflagged, unlike findByHistory.
			if (!voidSw) {
				coll = getAll(map);
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);
				// The audit DAO gets the same clause, including the ORDER BY.
				DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcIndvIpvSanctionsCargo) dObj);
				}
				// Current rows precede audit rows in the array.
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("**** Exception in findByNextRecordForFirstSce in DcIndvIpvSanctions DAO ***** " + e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * This method returns the previous Sanctions record
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByPreviousRecordForFirstSce(int maxRows, List args)
			throws GenericRunTimeException {

		// Returns the sanctions that begin before the earlier of today and the effective begin
		// date.
		Debug.println("findByPreviousRecordForFirstSce maxRows= " + maxRows);

		// Same positional args as findByNextRecordForFirstSce: 0 Long id, 1 effective begin date,
		// 2 Boolean void switch.
		long indvId = ((Long) args.get(0)).longValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		String whereClause = null;
		Collection<DcIndvIpvSanctionsCargo> coll = null;
		Timestamp currDate = date.getTimestamp();

		try {
			// Picks the earlier of the two timestamps: if effBeginDate lies after today, today's
			// date is the bound; otherwise effBeginDate is. compareTo would throw on a null
			// effBeginDate, and the catch wraps it.
			Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
			// The test is strict, so a sanction beginning exactly on the bound is excluded; the
			// oldest begin comes first.
			clause.append(" ( (INDV_ID = " + indvId + ") AND(SANCTION_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClauseAnsi(temp) + ")) ORDER BY SANCTION_BEGIN_DT,UPDATE_DT ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The switch chooses between current rows alone and current rows plus unflagged audit
			// rows.
			if (!voidSw) {
				coll = getAll(map);
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);
				// The audit lookup shares the clause, so it applies the same bound and order.
				DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcIndvIpvSanctionsCargo) dObj);
				}
				// Audit rows follow the current rows without a merged sort.
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("****** Exception in findByPreviousRecordForFirstSce in DcIndvIpvSanctions DAO ******" + e);
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}

	/**
	 * This method returns the previous Sanctions record for second section:
	 * sanctions beginning before the lesser of today, the effective begin date
	 * and the optional to date, and ending on or after the from date (or not
	 * ended).
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByPreviousRecordForSeconSec(int maxRows, List args)
			throws GenericRunTimeException {

		// Same positional layout as the first-section finders, plus index 3 the from date and an
		// optional index 4 the to date.
		Debug.println("findByPreviousRecordForSeconSec maxRows= " + maxRows);

		long indvId = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		// fromDate is written into the clause, so index 3 must be present and non-null.
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		// The to date is read only when the list has exactly five entries; any other size leaves
		// it null.
		if (args.size() == 5) {
			toDate = (Timestamp) args.get(4);
		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		StringBuffer clause = new StringBuffer();
		// temp is the earlier of today and effBeginDate, the same choice as
		// findByPreviousRecordForFirstSce.
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate;
		Timestamp lesserTemp = temp;
		Collection<DcIndvIpvSanctionsCargo> coll = null;
		String whereClause = null;
		try {
			// With a to date, the bound narrows further to the earliest of the three; with none,
			// it stays the earlier of today and effBeginDate.
			if (toDate != null) {
				lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
			}
			// This method formats dates with getDateForWhereClause rather than the Ansi variant
			// the first-section finders use.
			clause.append("  (INDV_ID = " + indvId + ") AND(SANCTION_BEGIN_DT < "
					+ DateFormatter.getDateForWhereClause(lesserTemp) + ")  ");
			// A sanction still open or ending on or after fromDate qualifies, so sanctions that
			// ended before the period are dropped.
			clause.append(" AND (SANCTION_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR SANCTION_END_DT IS NULL)");
			clause.append(" ORDER BY SANCTION_BEGIN_DT,UPDATE_DT  ");

			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Audit rows are appended unflagged when the switch is on.
			if (!voidSw) {
				coll = getAll(map);
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);
				// The same clause, bound and ordering apply to the audit lookup.
				DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcIndvIpvSanctionsCargo) dObj);
				}
				// Current rows precede audit rows in the returned array.
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("******* Exception in findByPreviousRecordForSeconSec in DcIndvIpvSanctions DAO ******" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByPreviousRecordForSeconSec

	/**
	 * This method returns the next Sanctions record for second section.
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByNextRecordForSeconSec(int maxRows, List args) throws GenericRunTimeException {

		// Returns sanctions beginning after effBeginDate and no later than the earlier of today
		// and the optional to date.
		Debug.println("findByNextRecordForSeconSec maxRows= " + maxRows);

		long indvId = ((Long) args.get(0)).longValue();
		boolean voidSw = ((Boolean) args.get(2)).booleanValue();
		Timestamp effBeginDate = (Timestamp) args.get(1);
		// Index 3 must hold the from date; index 4 is read only when the list has exactly five
		// entries.
		Timestamp fromDate = (Timestamp) args.get(3);
		Timestamp toDate = null;
		if (args.size() == 5) {
			toDate = (Timestamp) args.get(4);
		}

		StringBuffer clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// Without a to date the upper begin bound is today.
		Timestamp temp = currDate;
		Collection<DcIndvIpvSanctionsCargo> coll = null;
		String whereClause = null;
		try {
			if (toDate != null) {
				// With a to date the bound is whichever of today and the to date is earlier.
				temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
			}
			// The upper bound is inclusive here, unlike the strict bound in
			// findByNextRecordForFirstSce; the lower bound on effBeginDate stays strict.
			clause.append("  (INDV_ID = " + indvId + ") AND(SANCTION_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(temp) + " AND SANCTION_BEGIN_DT > "
					+ DateFormatter.getDateForWhereClause(effBeginDate) + " )  ");
			// As in findByPreviousRecordForSeconSec, only sanctions open or ending on or after
			// fromDate qualify.
			clause.append(" AND (SANCTION_END_DT >= " + DateFormatter.getDateForWhereClause(fromDate) + " OR SANCTION_END_DT IS NULL)");
			clause.append(" ORDER BY SANCTION_BEGIN_DT,UPDATE_DT  ");

			whereClause = clause.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// The switch adds unflagged audit rows after the current ones.
			if (!voidSw) {
				coll = getAll(map);
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} else {
				coll = getAll(map);
				// The audit lookup receives the identical map.
				DataAccessObject auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				for (DomainObject dObj : coll1) {
					coll.add((DcIndvIpvSanctionsCargo) dObj);
				}
				// The array keeps current rows first, then audit rows.
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			}
		} catch (Exception e) {
			Debug.println("****** Exception in findByNextRecordForSeconSec in DcIndvIpvSanctions DAO ******" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByNextRecordForSeconSec

	/**
	 * Finds the FS sanctions of an individual, current rows together with the
	 * rows of the audit table.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @param cargo
	 *            cargo holding the "indvId"
	 * @return The DcIndvIpvSanctionsCargo records.
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByindvIDSanclevelProgCd(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		// The program code is fixed to 'FS'; the cargo supplies only the individual id.
		Debug.println("findByindvIDSanclevelProgCd maxRows= " + maxRows + " cargo=" + cargo);
		try {
			Map map = new HashMap();
			map.put("INDV_ID", cargo.getIndvId());
			// This key is written in mixed case ("Program_cd").
			map.put("Program_cd", "FS");
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			// Same map, so the audit rows are filtered by the same individual and program.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			// Audit rows are appended unflagged after the current rows.
			for (DomainObject dObj : coll1) {
				coll.add((DcIndvIpvSanctionsCargo) dObj);
			}
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Returns the current rows of one individual and one program, both taken from the cargo; no
	 * audit rows.
	 */
	public DcIndvIpvSanctionsCargo[] findByIPVSanction(int maxRows,
	    DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		Debug.println("findByIPVSanction maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map map = new HashMap();

			map.put("INDV_ID", cargo.getIndvId());
			// The cargo's program code is passed as given, null included.
			map.put("Program_cd", cargo.getProgramCd());

			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);

			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Finds the DcIndvIpvSanctionsCargo(s) by indv id, program code, history
	 * seq and case number.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @return The DcIndvIpvSanctionsCargo records synchronized with the state of
	 *         the row in the database.
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByForEdit(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {
		// Filters by four values at once: individual, program, history sequence and case number.
		Debug.println("findByForEdit maxRows= " + maxRows);
		try {

			Map map = new HashMap();

			map.put("INDV_ID", cargo.getIndvId());
			map.put("Program_cd", cargo.getProgramCd());
			// HISTORY_SEQ and CASE_NUM come straight from the cargo, so a caller must fill them
			// before the call.
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("CASE_NUM", cargo.getCaseNum());

			// Current rows only; findByForEditVoid adds the audit rows.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);

			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByForEdit

	/**
	 * Finds the DcIndvIpvSanctionsCargo(s) by indv id, program code, history
	 * seq and case number, adding the audit rows marked as voided.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @return The DcIndvIpvSanctionsCargo records synchronized with the state of
	 *         the row in the database.
	 * @throws GenericRunTimeException
	 */

	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByForEditVoid(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {
		// Same four-value filter as findByForEdit, plus the audit rows.
		Debug.println("findByForEditVoid maxRows= " + maxRows + " cargo=" + cargo);
		try {

			Map map = new HashMap();

			map.put("INDV_ID", cargo.getIndvId());
			map.put("Program_cd", cargo.getProgramCd());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("CASE_NUM", cargo.getCaseNum());

			// Current rows are fetched first and stay at the front of the array.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
			// The audit DAO gets the same four-value map.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			for (DomainObject dObj : coll1) {
				((DcIndvIpvSanctionsCargo) dObj).setVoidSw('Y');
				// Each audit row is flagged 'Y' before it joins the list, as in findByHistory.
				coll.add((DcIndvIpvSanctionsCargo) dObj);
			}

			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println("Exception in findByForEditVoid ::" + e.getMessage());
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByForEditVoid

	/**
	 * Find IndvSanction by Sanction begin date between given dates
	 * 
	 * @param aIndvID
	 * @param aBeginDT
	 * @param aEndDT
	 * @return
	 * @throws GenericRunTimeException
	 */

	public DcIndvIpvSanctionsCargo[] findByIndvSanction(int maxRows, long aIndvID, Timestamp aBeginDT, Timestamp aEndDT)
			throws GenericRunTimeException {
		// Matches one individual's sanctions whose SANCTION_BEGIN_DT falls within aBeginDT to
		// aEndDT, both ends inclusive.
		String whereClause = null;

		try {
			// The id and both dates are written into the text; the dates come from the Ansi
			// formatter.
			whereClause = " INDV_ID = " + aIndvID + " AND SANCTION_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(aBeginDT) + " AND SANCTION_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(aEndDT) + "";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only, in whatever order getAll yields.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByIndvSanction

	/**
	 * Finds the rows by indv id, program cd and history seq.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @return The synchronized records in the database.
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByPrimaryKeyForDelete(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		// Filters by individual, program and history sequence; the case number is left out, unlike
		// findByForEdit.
		Debug.println("findByPrimaryKeyForDelete maxRows= " + maxRows + " cargo=" + cargo);
		try {

			Map map = new HashMap();

			map.put("INDV_ID", cargo.getIndvId());
			// Mixed-case key, as in findByForEdit.
			map.put("Program_cd", cargo.getProgramCd());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());

			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);

			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	// end findByPrimaryKeyForDelete;

	public DcIndvIpvSanctionsCargo[] findByProgCdSancBegDtDispDt(int maxRows, List aList) throws GenericRunTimeException {
		// Takes a two-item list, [0] the from date and [1] the to date as Timestamps, and returns
		// 'FS' sanctions beginning within that inclusive range that have a disposition date.
		String whereClause = null;
		try {
			// The list is copied to an array and read by position; both entries are cast to
			// Timestamp.
			Object[] objarray = aList.toArray();

			// Sorted by individual, then by begin date newest first, so each individual's latest
			// sanction leads its group.
			whereClause = "PROGRAM_CD = 'FS' AND SANCTION_BEGIN_DT >= "
					+ DateFormatter.getDateForWhereClause((Timestamp) objarray[0]) + " AND SANCTION_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause((Timestamp) objarray[1]) + " AND DISPOSITION_DT IS NOT NULL ORDER BY INDV_ID, SANCTION_BEGIN_DT DESC";

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only; the clause has no individual filter, so it spans all individuals.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the FS sanctions of an individual that have a sanction begin date
	 * and a disposition date, current rows together with the audit rows.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @throws GenericRunTimeException
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByIndvIfDisqualBeforeBeginDt(int maxRows,
			DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
		// Filters to one individual's 'FS' rows that carry both a begin date and a disposition
		// date.
		try {
			String whereClause = new StringBuilder()
					.append(" INDV_ID = ").append(cargo.getIndvId()).append("")
					.append(" AND PROGRAM_CD = 'FS'")
					.append(" AND SANCTION_BEGIN_DT IS NOT NULL")
					.append(" AND DISPOSITION_DT IS NOT NULL")
					.toString();

			Map map = new HashMap();

			// The clause is the only filter entry, so it governs both the current and the audit
			// query.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			// The audit DAO gets the same map and so the same clause.
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				// Audit rows are appended unflagged.
				coll.add((DcIndvIpvSanctionsCargo) dObj);
			}
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Takes a three-item list: [0] the individual id as a String, [1] and [2] the lower and upper
	 * bounds on INCORRECT_SANCTION_VOID_DT. Returns 'FS' rows with a disposition date, current and
	 * audit.
	 */
	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByIndvIncorrSancDt(int maxRows, List aList
	) throws GenericRunTimeException {

		// The array copy happens before the try, so a null list throws an unwrapped
		// NullPointerException.
		Object[] objarray = aList.toArray();
		try {
			// The id string is trimmed and parsed as a long, so " 42 " becomes 42. A non-numeric
			// id throws a NumberFormatException, which the catch wraps.
			String whereClause = new StringBuilder()
					.append(" INDV_ID = ").append(Long.parseLong(((String) objarray[0]).trim()))
					.append(" AND PROGRAM_CD = 'FS'")
					.append(" AND INCORRECT_SANCTION_VOID_DT >= ")
					.append(
							DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[1]))
					.append(" AND INCORRECT_SANCTION_VOID_DT <= ").append(
							DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[2]))
					.append(" ").append(" AND DISPOSITION_DT IS NOT NULL ORDER BY INCORRECT_SANCTION_VOID_DT DESC ")
					.toString();

			// The clause ends with ORDER BY void date newest first; both the current and the audit
			// lookups use it.
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
			// Audit rows go to the same clause and are appended after the current rows.
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcIndvIpvSanctionsCargo) dObj);
			}
			// Newest-first order holds within each part, not across the joined array.
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByIndvIncorrSancDt

	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByProgCdReportDt(int maxRows,
			List aList) throws GenericRunTimeException {
		// Takes a two-item list of Timestamps, [0] from and [1] to, and returns 'FS' rows whose
		// REPORT_DT falls in that inclusive range and that have a disposition date.
		try {

			// Positions 0 and 1 must hold Timestamps, or the casts throw and get wrapped.
			Object[] objarray = aList.toArray();
			// Ordered by individual, then by begin date newest first, like
			// findByProgCdSancBegDtDispDt.
			String whereClause = new StringBuilder()
					.append(" PROGRAM_CD = 'FS'")
					.append("   AND REPORT_DT >= ")
					.append(
							DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[0]))
					.append(" AND REPORT_DT <= ")
					.append(
							DateFormatter.getDateForWhereClauseAnsi((Timestamp) objarray[1]))
					.append("")
					.append(" AND DISPOSITION_DT IS NOT NULL ORDER BY INDV_ID, SANCTION_BEGIN_DT DESC")
					.toString();

			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByProgCdReportDt

	@SuppressWarnings({ "unchecked" })
	public DcIndvIpvSanctionsCargo[] findByIndvIDProgramCd(int maxRows, long indvId, String mmYYYY)
			throws GenericRunTimeException {

		// mmYYYY is a six-character month-year string. The query returns the individual's 'FS'
		// sanctions that overlap that month: begun by its last day, and ended on or after its
		// first day or still open. Highest SANCTION_LEVEL_CD comes first.
		try {
			StringBuffer sqlQueryRes = new StringBuffer();
			String whereClause = null;
			// The string is reordered into YYYYMM for getLastDayOfMonth: for month 02 of year Y,
			// substring(2) gives Y and substring(0, 2) gives 02, and Y followed by 02 is parsed as
			// an int. TRUNC on both sides compares whole days, which also drops the clock time
			// getFirstDayOfMonth leaves in its value.
			sqlQueryRes.append(" INDV_ID= " + indvId + " AND  PROGRAM_CD='FS' AND " + " TRUNC(SANCTION_BEGIN_DT) <= " + "TRUNC("
					+ DateFormatter.getDateForWhereClause(getLastDayOfMonth(Integer.valueOf(mmYYYY.substring(2) + mmYYYY.substring(0, 2)).intValue()))
					+ ")" + " AND " + "( TRUNC(SANCTION_END_DT) >= " + "TRUNC("
					+ DateFormatter.getDateForWhereClause(getFirstDayOfMonth(mmYYYY)) + ")" + " OR SANCTION_END_DT IS NULL)   ");

			// Sorting by level code descending puts the highest level first.
			sqlQueryRes.append("ORDER BY SANCTION_LEVEL_CD DESC");
			whereClause = sqlQueryRes.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Expects "MMYYYY": substring(2) is the year and the first two characters the one-based month,
	 * less one for Calendar's zero-based month. Calendar.set(year, month, day) leaves the current
	 * hour, minute and second in place, so the result carries today's clock time.
	 */
	public Timestamp getFirstDayOfMonth(String mmYYYY) {
		Calendar cal = Calendar.getInstance();
		cal.set(Integer.valueOf(mmYYYY.substring(2)).intValue(), Integer.valueOf(mmYYYY.substring(0, 2)).intValue() - 1, 1);
		// The Date is converted to a Timestamp with the same millisecond value.
		Date dt = cal.getTime();
		return new Timestamp(dt.getTime());
	}

	/**
	 * Expects a six-digit YYYYMM int: the first four digits are the year, the rest the one-based
	 * month. For month 02 of year Y it builds day 1 of month index 1, asks for that month's actual
	 * maximum (28 or 29), and returns that day at midnight.
	 */
	public Timestamp getLastDayOfMonth(int inputDate) {
		// String.valueOf keeps the digits, so a year with fewer than four digits would shift the
		// split.
		String datein = String.valueOf(inputDate);
		int year = Integer.parseInt(datein.substring(0, 4));
		int month = Integer.parseInt(datein.substring(4)) - 1;
		int day = 1;
		GregorianCalendar gc = new GregorianCalendar(year, month, day);

		GregorianCalendar calendar = gc;
		// getActualMaximum reads the real length of the month, so leap years give 29 for February.
		day = gc.getActualMaximum(Calendar.DAY_OF_MONTH);

		// The GregorianCalendar constructor sets the time to midnight, unlike getFirstDayOfMonth.
		gc = new GregorianCalendar(year, month, day);
		return new Timestamp((gc.getTime()).getTime());
	}

	/**
	 * Checks whether the given individuals have only ended (historical)
	 * TF/FS sanctions and no open one.
	 * 
	 * @param indvId
	 * @param maxRows
	 *            Not used!
	 * @return The sanctions for the indvId array in the database.
	 * @throws GenericRunTimeException
	 */

	public DcIndvIpvSanctionsCargo[] findYesHistoricalRecsForCashFap(int maxRows, long[] indvId)
			throws GenericRunTimeException {

		// The debug label reads findAll, not this method's name.
		Debug.println("findAll maxRows= " + maxRows);

		final List<Object> params = new ArrayList<Object>();
		final List<DcIndvIpvSanctionsCargo> resultList = new ArrayList<DcIndvIpvSanctionsCargo>();

		try {
			// Builds a comma-separated id text used twice below; for {5, 7} it is "5,7". The list
			// needs at least one id for valid SQL.
			StringBuffer indvIdsStr = new StringBuffer();
			for (int i = 0; i < indvId.length; i++) {
				indvIdsStr.append(indvId[i]);
				// if this is not the last element, not the end of the list.
				if ((i + 1) != indvId.length) {
					// terminate with a comma
					indvIdsStr.append(",");
				}
			}

			StringBuffer clause = new StringBuffer();

			// The query yields one row only when none of the ids has an open 'TF' or 'FS' sanction
			// and at least one has an ended one; otherwise it yields no row.
			// DAOSqlHelper.getANSIDual supplies the one-row source for the standalone SELECT.
			clause.append(" SELECT 1 " + DAOSqlHelper.getANSIDual()
					+ " WHERE NOT EXISTS (SELECT 1 FROM DC_INDV_IPV_SANCTIONS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(")");
			// The NOT EXISTS test runs against the same id list, so one open sanction for any id
			// yields no row.
			clause.append("  AND (PROGRAM_CD IN ('TF','FS') AND SANCTION_END_DT IS NULL ) ) AND EXISTS (SELECT 1 FROM DC_INDV_IPV_SANCTIONS WHERE INDV_ID IN (");
			clause.append(indvIdsStr);
			clause.append(") AND  (PROGRAM_CD IN ('TF','FS') AND SANCTION_END_DT IS NOT NULL ) ) ");

			// params stays empty, because the ids are written into the text.
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), params);
			final Collection<Map<String, Object>> results = command.execute();

			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			// A matching row only holds the constant 1, so the populated cargo carries no sanction
			// data. The array length, one or zero, is the answer.
			for (Map<String, Object> result : results) {
				final DcIndvIpvSanctionsCargo newCargo = new DcIndvIpvSanctionsCargo();
				final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}

			// The returned array holds one element for yes and none for no.
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			Debug.println(e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the DcIndvIpvSanctionsCargo(s) by indv id, program code and
	 * sanction begin and end dates.
	 * 
	 * @param maxRows
	 *            Not used!
	 * @return The DcIndvIpvSanctionsCargo records synchronized with the state of
	 *         the row in the database.
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByIndvIdProgCdSanctionDates(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {

		// Matches one individual's sanctions in one program whose begin date or end date falls
		// inside the cargo's start-to-end range.
		Debug.println("findByIndvIdProgCdSanctionDates maxRows= " + maxRows + " cargo=" + cargo);

		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;

			// The individual id is written straight into the text.
			clause.append(" INDV_ID = " + cargo.getIndvId() + " ");

			// escapeLiteral doubles any single quotes in the program code before it sits inside
			// the quoted literal.
			clause.append(" AND PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "' ");

			clause.append(" AND ( ");

			// A null SANCTION_BEGIN_DT is replaced by a fixed far-future literal date. A null
			// upper bound is replaced by the same literal, which leaves the range open at the top.
			// A null begin date therefore matches only when the cargo has no end date.
			clause.append(" COALESCE(TRUNC(SANCTION_BEGIN_DT),cast('12-dec-9999' as date)) BETWEEN CAST( ? AS DATE) AND COALESCE(CAST( ? AS DATE),cast('12-dec-9999' as date)) ");

			clause.append(" OR ");
			// The second test applies the same rule to SANCTION_END_DT, so an open sanction
			// matches when the cargo's range has no end.
			clause.append(" COALESCE(TRUNC(SANCTION_END_DT),cast('12-dec-9999' as date)) BETWEEN CAST( ? AS DATE) AND COALESCE(CAST( ? AS DATE),cast('12-dec-9999' as date)) ");

			clause.append(" ) ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// DATE1 and DATE3 hold the start date and DATE2 and DATE4 the end date, matching the
			// order of the four ? markers: start, end, start, end.
			map.put("DATE1", DateFormatter.getDateForWhereNoCast(cargo.getSanctionStartDt()));
			map.put("DATE2", DateFormatter.getDateForWhereNoCast(cargo.getSanctionEndDt()));
			map.put("DATE3", DateFormatter.getDateForWhereNoCast(cargo.getSanctionStartDt()));
			map.put("DATE4", DateFormatter.getDateForWhereNoCast(cargo.getSanctionEndDt()));
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// end findByIndvIdProgCdSanctionDates

	/**
	 * This method is an additional find method for referral dt as unique
	 * key
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByIndividualId(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {
		// Looks up one individual's rows by exact referral date.
		Debug.println("findByIndividualId maxRows= " + maxRows + " cargo=" + cargo);
		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;

			clause.append(" INDV_ID = " + cargo.getIndvId() + " ");

			// The referral date comes from the cargo and is written in through the Ansi formatter;
			// the test is equality.
			clause.append("AND REFERRAL_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getReferralDt()) + " ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Returns the individual's highest IPV level code as a single cargo that holds only that
	 * value.
	 */
	@SuppressWarnings("unused")
	public DcIndvIpvSanctionsCargo[] findMaxIPVLevel(int maxRows, DcIndvIpvSanctionsCargo cargo)
			throws GenericRunTimeException {
		try {
			List<DcIndvIpvSanctionsCargo> resultList = new ArrayList<DcIndvIpvSanctionsCargo>();
			// COALESCE turns null levels into '0' before MAX, so an individual whose rows all lack
			// a level yields '0'. With no rows at all MAX returns NULL. The id is compared as a
			// quoted text.
			String query = "select max(COALESCE(ipv_lvl_cd,'0')) as IPV_LVL " + "from dc_indv_ipv_sanctions "
					+ "where indv_id='" + escapeLiteral(String.valueOf(cargo.getIndvId())) + "'";
			// getSqlCommand takes the finished text with no bind values.
			SQLCommand command = getSqlCommand(query);
			// The execute result is cast to a List of maps.
			List<Map<String, Object>> results = (ArrayList) command.execute();
			// One cargo is created before the loop, and only the level code is set on it.
			DcIndvIpvSanctionsCargo dccargo = new DcIndvIpvSanctionsCargo();
			// The aggregate query returns one row, so the loop runs once and the array holds one
			// cargo.
			for (Map<String, Object> obj : results) {
				dccargo.setIpvLvlCd((String) obj.get("IPV_LVL"));
				resultList.add(dccargo);
			}
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method is an additional find method for Indv Id and Investigation status as unique
	 * key
	 * 
	 * @param maxRows
	 * @param indvId
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findByIndvIdInvestigationCode(int maxRows, long indvId)
			throws GenericRunTimeException {
		// Filters one individual's rows to INVESTIGATION_STATUS_CD 'DSN'.
		Debug.println("findByIndvIdInvestigationCode maxRows= " + maxRows + " indvId=" + indvId);
		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;

			clause.append(" INDV_ID = " + indvId + " ");

			// The status code is a fixed literal in the text.
			clause.append(" AND INVESTIGATION_STATUS_CD = 'DSN' ");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns all the IPV Sanctions for the given Individual Id
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findIPVsForIndv(int maxRows, DcIndvIpvSanctionsCargo cargo) 
			throws GenericRunTimeException {

		// The debug label reads findByIndvIdInvestigationCode, not this method's name.
		Debug.println("findByIndvIdInvestigationCode maxRows= " + maxRows + " indvId=" + cargo.getIndvId());
		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;

			// The only filter is the individual id, so every program and status matches.
			clause.append(" INDV_ID = " + cargo.getIndvId() + " ");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only, in getAll's order.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This method returns all the IPV Sanctions for the given Sanction Seq Number
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcIndvIpvSanctionsCargo[] findIPVsBySeqNumber(int maxRows, DcIndvIpvSanctionsCargo cargo) 
			throws GenericRunTimeException {

		// Reads the sequence number from the cargo and logs it.
		Debug.println("findIPVsBySeqNumber maxRows= " + maxRows + " indvIpvSanctionsSeqNum=" + cargo.getIndvIpvSanctionsSeqNum());
		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;

			// The filter uses only the sequence number, so rows of any individual that share it
			// match.
			clause.append(" INDV_IPV_SANCTIONS_SEQ_NUM = " + cargo.getIndvIpvSanctionsSeqNum() + " ");
			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * This find method returns Sanction records for a given list of individual ids,
	 * sorted in individual id order
	 * @param indivID
	 * The list of individuals to be found in the Sanction
	 * @param maxRows
	 * Not Used
	 * @return
	 * @throws GenericRunTimeException
	 */
	 public DcIndvIpvSanctionsCargo[] findByIndvIdList(int maxRows,long[] indivID)throws GenericRunTimeException{
		 // Builds the IN list from strLiteralIndvidin and the ids, then hands the clause to
		 // getReturnCargo. For {3, 9} the clause is " INDV_ID IN(3,9)ORDER BY INDV_ID".
		 Map<String, Object> map = new HashMap();

		    try {
		      // The array length is read once and used as the loop bound and for the last-comma
		      // check.
		      int length = indivID.length;
		      StringBuffer clause = new StringBuffer(strLiteralIndvidin);
		      for (int i = 0; i < length; i++) {
		        clause.append(indivID[i]);

		        // A comma goes after every id except the last.
		        if (i + 1 != length)
		        {
		          clause.append(",");
		        }
		      }

		      clause.append(")");
		      // The ORDER BY is joined to the closing parenthesis with no space between them.
		      clause.append("ORDER BY INDV_ID");
		      map.put("READY_WHERE_CLAUSE", clause.toString());
		      // getReturnCargo runs the lookup and converts the result.
		      return getReturnCargo(map);
		    }
		    catch (CheckedApplicationException e) {
		      // Only CheckedApplicationException is wrapped; a runtime exception propagates
		      // unchanged.
		      throw new GenericRunTimeException(e.getMessage(), e);
		    } }
	 
	 /**
	  * Shared conversion: runs getAll with the given map and copies the collection into an array
	  * of the same size. Checked exceptions pass to the caller, which wraps them.
	  */
	 private DcIndvIpvSanctionsCargo[] getReturnCargo(Map<String, Object> map)
			 throws CheckedApplicationException
			    {
			        Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			        DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			        coll.toArray(colrows);
			        return colrows;
			    }

	 /**
	  * Doubles every single quote so the value can sit between quotes in SQL text.
	  * String.valueOf(Object) turns a null into the text "null", and then nothing needs replacing.
	  */
	 private String escapeLiteral(String value) {
		 return String.valueOf(value).replace("'", "''");
	 }

	 /**
	  * Splits a comma-separated id text, trims each part, parses it as a long and joins the
	  * numbers with commas: " 12, 34" becomes "12,34". An empty part or a non-number throws
	  * NumberFormatException.
	  */
	 private String toIdList(String indvIdList) {
		 StringBuilder ids = new StringBuilder();
		 for (String id : indvIdList.split(",")) {
			 // A comma is added only before the second and later ids, so there is none at the
			 // start or end.
			 if (ids.length() > 0) {
				 ids.append(",");
			 }
			 ids.append(Long.parseLong(id.trim()));
		 }
		 return ids.toString();
	 }

	 /**
	  * Returns the current rows for every id in a comma-separated text, after toIdList rebuilds
	  * it.
	  */
	 public DcIndvIpvSanctionsCargo[] findIpvByIndvID(int maxRows, String indvIdList)
			throws GenericRunTimeException {
		try {
			StringBuffer clause = new StringBuffer();
			String whereClause = null;
			// Each id reaches the text as a parsed long, so only digits and an optional sign can
			// appear.
			clause.append(" INDV_ID IN(" + toIdList(indvIdList) + ")");

			whereClause = clause.toString();
			Map map = new HashMap();
			map.put("READY_WHERE_CLAUSE", whereClause);
			// Current rows only.
			Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
			DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 /**
	  * Returns a case's rows whose program code contains CD, FS or TF anywhere in its text.
	  */
	 public DcIndvIpvSanctionsCargo [] findByCaseNumProgram(int maxRows, long caseNum)
		        throws GenericRunTimeException
		    {
		        Map<String, Object> map = new HashMap();

		        try
		        {
		            // The LIKE patterns match the two letters anywhere in PROGRAM_CD, not only as
		            // the whole code.
		            String whereClause = "CASE_NUM= " + caseNum + " AND (PROGRAM_CD LIKE '%CD%' OR PROGRAM_CD LIKE '%FS%' OR PROGRAM_CD LIKE '%TF%')";
		            map.put("READY_WHERE_CLAUSE", whereClause);
		            // Reuses getReturnCargo for the lookup and the array conversion.
		            return getReturnCargo(map);
		        }
		        catch (CheckedApplicationException e)
		        {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }
		    }
	 
	 /**
	   * Finds the IPV Sanctions records of the case's individuals whose referral
	   * date is on or before the period begin and whose sanction has not ended
	   * before the period end.
	   *
	   * @param maxRows Not used!
	   * @param tsBegDate  representing effective begin date of a period
	   * @param tsEndDate  representing effective end date of a period
	   * @param lCaseNum - case number(key)
	   * @return the matching Ipv Sanction records
	   */
	  public DcIndvIpvSanctionsCargo[] findByCaseIndvForIPV(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate, long lCaseNum) throws GenericRunTimeException {
	    
			 
	    // Bind values for the three ? markers, added in marker order below.
	    List<Object>  params = new ArrayList<Object>();

	    try
	    {	    	
	        StringBuffer sqlQuery = new StringBuffer();
	        // The join emits one sanction row per matching DC_CASE_INDIVIDUAL row, as in
	        // findByCaseIndv.
	        sqlQuery.append("Select A.*, A.rowid from DC_INDV_IPV_SANCTIONS A inner join DC_CASE_INDIVIDUAL B on A.INDV_ID = B.INDV_ID ");
	        sqlQuery.append("Where B.CASE_NUM = ? ");
	        // Unlike findByCaseIndv, the period-begin date is compared with REFERRAL_DT, not with
	        // the sanction start.
	        sqlQuery.append("AND A.REFERRAL_DT  <= CAST( ? AS DATE) ");
	        // A sanction still open, or ending on or after the period end, qualifies.
	        sqlQuery.append("AND (A.SANCTION_END_DT >= CAST( ? AS DATE) OR ");
	        sqlQuery.append("     A.SANCTION_END_DT is Null ) ");
	        sqlQuery.append("AND B.HIST_NAV_IND IN ('S','P') ");  
	        
	        // Case number first, then the begin date, then the end date, in marker order.
	        params.add(lCaseNum);
	        params.add(DateFormatter.getDateForWhereNoCast(tsBegDate));
	        params.add(DateFormatter.getDateForWhereNoCast(tsEndDate));
	        	      
	        // getCargoArray runs the query and maps each row into a cargo.
	        return getCargoArray(sqlQuery.toString(), params, DcIndvIpvSanctionsCargo.class);
	    }
	    catch (Exception e)
	    {
	      throw new GenericRunTimeException(e.getMessage(), e);
	    }
	  }
	  
		/**
		 * Returns one individual's rows in one program, current rows first and then the audit
		 * rows, with the audit rows left unflagged.
		 */
		public DcIndvIpvSanctionsCargo[] findByClientIdProgram(int maxRows,
		    DcIndvIpvSanctionsCargo cargo) throws GenericRunTimeException {
			Debug.println("findByindvIDIpvSanction maxRows= " + maxRows + " cargo=" + cargo);

			try {
				Map map = new HashMap();

				map.put("INDV_ID", cargo.getIndvId());
				// The program entry here uses the upper-case key.
				map.put("PROGRAM_CD", cargo.getProgramCd());
				Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
				// The audit DAO is found by the cargo type and queried with the same map.
				DataAccessObject auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcIndvIpvSanctionsCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);
				// Audit rows are appended after the current rows.
				for (DomainObject dObj : coll1) {
					coll.add((DcIndvIpvSanctionsCargo) dObj);
				}
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
			} catch (Exception e) {
				Debug.println("Exception in findByClientIdProgram ::" + e.getMessage());
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}	
		/**
		 * Finds all the Dc_Indv_Ipv_Sanctions_A records for given indvId
		 * 
		 * @param indv
		 * @return The sanctions for the indvId in the database.
		 * @throws GenericRunTimeException
		 */

		public DcIndvIpvSanctionsCargo[] findByIndvIdListATable(int maxRows, long indv) throws GenericRunTimeException {
			// The one bind value, the individual id, goes into this list.
			List<Object> parms = new ArrayList<Object>();

		    try {
		    	// Queries the audit table by name, bypassing getAll, so audit rows come back
		    	// without any current rows. The most recent audit_dt comes first.
		    	String localSQL = "select * from Dc_Indv_Ipv_Sanctions_A where INDV_ID = ? order by audit_dt desc";
		    	parms.add(indv);
		    	
		    	// getSqlCommandForUpdate binds the id into the single ? marker.
		    	SQLCommand command = getSqlCommandForUpdate(localSQL, parms);
		    	Collection<Map<String, Object>> results = command.execute();
		    	List<DcIndvIpvSanctionsCargo> resultList = new ArrayList<DcIndvIpvSanctionsCargo>();
		    	
				// Populate Results
				DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				
				// Each row map fills a fresh cargo through the shared populator.
				for (Map<String, Object> result : results) {
					final DcIndvIpvSanctionsCargo newCargo = new DcIndvIpvSanctionsCargo();
					final ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
					populator.execute();
					resultList.add(newCargo);
				}
				
				// The array keeps the query's newest-first order.
				DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[resultList.size()];
				resultList.toArray(colrows);
				return colrows;
		      
		    }
		    catch (CheckedApplicationException e) {
		      // Only CheckedApplicationException is wrapped; runtime failures propagate unchanged.
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }
		 
		  

		}
		// end findByIndvIdListATable
		
		/**
		   * This find method returns Sanction records for a given list of individual ids.
		   * 
		   * @param maxRows  Not Used
		   * @param indvId - The list of individuals to be found in the case
		   * @return all the sanctions of the individuals in the list
		   */
		  public DcIndvIpvSanctionsCargo[] findByIndividualsInCaseRMC(int maxRows, long[] indvId) throws GenericRunTimeException { 
		    // Same clause as findByIndividualsInCase, but the ids are primitive longs, so no
		    // element can be null.
		    String whereClause = null;

		    try
		    {
		      // The list needs at least one id for the IN list to hold a value.
		      StringBuffer clause = new StringBuffer(" INDV_ID IN (");
		      for (int i = 0; i < indvId.length; i++)
		      {
		        clause.append(indvId[i]);
		        // if this is not the last element, not the end of the list.
		        if ((i + 1) != indvId.length)
		        {
		          // terminate with a comma
		          clause.append(",");
		        }
		      }
		      // terminate with a parentheses
		      clause.append(")");

		      // The rows come back sorted by individual, ascending.
		      whereClause = clause.toString() + " ORDER BY INDV_ID ASC";

		      Map map = new HashMap();
		      map.put("READY_WHERE_CLAUSE", whereClause);
		      // Current rows only.
		      Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
		      DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
		      coll.toArray(colrows);
		      return colrows;
		    }
		    catch (Exception e)
		    {
		      Debug.println("Exception in findByIndividualsInCaseRMC ::" + e.getMessage());
		      throw new GenericRunTimeException(e.getMessage(), e);
		    }

		  } 
		  
		  /**
			 * This method returns all the IPV Sanctions for the given Individual Id, Program Code,
			 * IPV level code and sanction start date
			 * 
			 * @param maxRows
			 * @param cargo
			 * @return
			 * @throws GenericRunTimeException
			 */
			public DcIndvIpvSanctionsCargo[] findByIndvLVLCDE(int maxRows, DcIndvIpvSanctionsCargo cargo) 
					throws GenericRunTimeException {

				// Four equality tests at once: individual, program, IPV level code and sanction
				// start date.
				try {
					StringBuffer clause = new StringBuffer();
					String whereClause = null;

					clause.append(" INDV_ID = " + cargo.getIndvId());
					// The program code and the level code both pass through escapeLiteral before
					// they go between quotes; a null becomes the text null.
					clause.append(" AND PROGRAM_CD = '" + escapeLiteral(cargo.getProgramCd()) + "'");
					clause.append(" AND IPV_LVL_CD = '" + escapeLiteral(cargo.getIpvLvlCd()) + "'");
					// The start date is written in through the Ansi formatter and compared for
					// equality.
					clause.append(" AND SANCTION_START_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getSanctionStartDt()));
					whereClause = clause.toString();
					Map map = new HashMap();
					map.put("READY_WHERE_CLAUSE", whereClause);
					// Current rows only.
					Collection<DcIndvIpvSanctionsCargo> coll = getAll(map);
					DcIndvIpvSanctionsCargo[] colrows = new DcIndvIpvSanctionsCargo[coll.size()];
					coll.toArray(colrows);
					return colrows;
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}
}
