/*
 * Looks up case program rows in DC_CASE_PROGRAM and returns them to callers as arrays of
 * DcCaseProgramCargo. Most finders put a READY_WHERE_CLAUSE string and any bound column values
 * into a map and pass it through getReturnCargo to the inherited getAll. Others build a full
 * SELECT and run it through SQLCommand, getCargoArray or runCargoQuery, copying each result map
 * into a new cargo. Several finders also read the audit table from HistoryPersisterHelper: merged
 * after the live rows, used alone when a void switch is set, or used as a fallback when the live
 * table has nothing. Text values spliced into SQL pass through one of the quote-doubling helpers,
 * and comma-separated lists are rebuilt before use. No state is shared between calls other than
 * the static logger.
 */
package gov.lanvotro.nextgen.common.dao.custom;
import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcCaseProgramGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwLogger4J;
import gov.lanvotro.nextgen.framework.util.HistoryPersisterHelper;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import com.priritra.common.commands.persistence.SQLCommand;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import java.util.ArrayList;
import java.util.List;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.math.BigDecimal;
import java.sql.Date;
import java.util.Iterator;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.common.util.EDBCLogger;
import com.priritra.common.objects.framework.CheckedApplicationException;
import gov.lanvotro.nextgen.common.cargo.custom.dynatable.CaseSummaryCustomCargo;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;

// The finders here build SQL where-clauses or full queries for case program
// records and return them as cargo arrays.
/**
 * Custom finders over DC_CASE_PROGRAM. Each finder hands getReturnCargo a map. READY_WHERE_CLAUSE
 * carries literal SQL text, and the other entries are keyed by the column names whose ?
 * placeholders appear in that text.
 *
 * Custom finders for the case program table. Each finder builds a ready WHERE clause, and several
 * of them can also return rows from the audit table.
 *
 * Finder methods that build SQL where clauses or queries for case programs
 * and return the matching cargo rows.
 *
 * Finder methods that build query conditions for case programs
 * and return the matching cargo objects.
 *
 * Custom queries on case program records that build a where clause or SQL string, run it,
 * and map the rows to cargo objects.
 *
 * Custom finders over DC_CASE_PROGRAM. Every finder returns an array that is empty, never null,
 * when no rows match, except findProgramStatusForCaseIndvMA, which returns a single status code or
 * null.
 *
 * Every finder puts its condition text under READY_WHERE_CLAUSE and the bound values under keys
 * named after the columns of its ? placeholders. Failures are rethrown as GenericRunTimeException
 * with the cause attached.
 *
 * Query methods for DC_CASE_PROGRAM. Each method builds a where clause or SQL string,
 * runs it, and maps the rows to DcCaseProgramCargo objects.
 *
 * Case program finders. Each builds its filter from the cargo and wraps any failure in
 * GenericRunTimeException with the original cause kept. "Current" rows here means HIST_NAV_IND in
 * ('S','P') and, where stated, EFF_END_DT null.
 */
public class DcCaseProgramDAO extends DcCaseProgramGenDAO {


	/**
	 * Shared static logger. Only a handful of catch blocks, plus one trace line in
	 * findByCaseNumAndProgCdMedicaid, write to it; most finders trace through Debug or EDBCLogger
	 * instead.
	 */
	private static ILog logger = FwLogger4J.getInstance();

	/**
	 * Runs the inherited getAll with the finder's map and copies the resulting collection into an
	 * array of exactly its size, so a result with no rows gives a zero-length array. Any failure
	 * inside getAll leaves as a checked Exception, which each calling finder catches and rethrows
	 * as GenericRunTimeException.
	 */
	private DcCaseProgramCargo[] getReturnCargo(Map map) throws Exception {

		Collection<DcCaseProgramCargo> coll = getAll(map);
		DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Wraps the value in single quotes and doubles any quote inside, so it's becomes 'it''s'. The
	 * value goes through String.valueOf, so a null input becomes the quoted four-letter text
	 * 'null' rather than a SQL NULL test.
	 */
	private static String toLiteral(String value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Rebuilds a comma-separated case-number string as plain digits. Each piece is trimmed and
	 * parsed with Long.parseLong, so " 12, 034" yields "12,34". A blank piece or any non-numeric
	 * text throws NumberFormatException, and a null string throws NullPointerException; both reach
	 * the caller's catch and are rethrown as GenericRunTimeException.
	 */
	private static String toCaseNumList(String caseNums) {
		StringBuilder list = new StringBuilder();
		for (String num : caseNums.split(",")) {
			// The comma goes in before every value except the first, so the list never starts or
			// ends with a separator.
			if (list.length() > 0) {
				list.append(',');
			}
			list.append(Long.parseLong(num.trim()));
		}
		return list.toString();
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num, Prog_cd and Prog_status_cd that are effective for the
	 * cargo's begin and end dates.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumAndProgCdStatusCdEffDt(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		// The row must have begun by the cargo's begin date and still be open on the cargo's end
		// date, so its span has to cover the whole requested span. For a span from the 1st to the
		// 31st, a row running from the 5th to the 20th is left out, while a row that began before
		// the 1st and has no end date is kept. maxRows appears only in this trace line.
		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The two dates are formatted by DateFormatter and spliced into the text, while case,
			// program and status stay as ? markers filled from the entries below.
			String whereClause = "( CASE_NUM = ? AND PROG_CD = ? AND PROG_STATUS_CD = ? AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
					+ " AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") ) ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PROG_STATUS_CD", cargo.getProgStatusCd());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records with
	 * Prog_status = Deny and prog Cd IN 'MA','MC' whose PROG_STATUS_DT lies
	 * in the given range, ordered by case_num.
	 * 
	 * @param maxRows
	 *            int
	 * @param sample_begin_dt
	 *            Timestamp
	 * @param sample_end_dt
	 *            Timestamp
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByDeniedMACases(int maxRows, Timestamp sample_begin_dt, Timestamp sample_end_dt)
			throws GenericRunTimeException {

		// Both range ends are wrapped in TRUNC, so the upper bound is midnight at the start of the
		// end day. A PROG_STATUS_DT carrying a time later on that same day is therefore past the
		// bound and is left out. The length test keeps only case numbers whose text is nine
		// characters long. The ORDER BY rides at the end of the where text handed to getAll.
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "( PROG_STATUS_CD = 'DN'  AND  PROG_CD IN ('MA','MC')  "
					+ "AND PROG_STATUS_DT BETWEEN TRUNC(" + DateFormatter.getDateForWhereClause(sample_begin_dt)
					+ ") AND TRUNC(" + DateFormatter.getDateForWhereClause(sample_end_dt) + ") ) " + " AND length(case_num) = 9 "
					+ " ORDER BY CASE_NUM ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method find an array of current DcCaseProgramCargo records
	 * (EFF_END_DT is null) for a given case_num
	 * 
	 * @param maxRows
	 *            int
	 * @param lCaseNum
	 *            long
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {

		// Returns the open rows of every program on the case. HIST_NAV_IND is not tested here,
		// unlike findByCaseNumber, which keeps only S or P rows.
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "CASE_NUM = ?  AND EFF_END_DT is Null ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", lCaseNum);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// Current approved 'TF' program records of the cargo's case
	public DcCaseProgramCargo[] findByCaseNumTask(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		// Only the case number is bound. Program TF and status AP are literals, so the cargo's own
		// program and status fields are not read.
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "CASE_NUM = ? AND EFF_END_DT is Null AND PROG_CD='TF' AND PROG_STATUS_CD='AP'";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	// caseNum holds a comma-separated list of case numbers
	public DcCaseProgramCargo[] findProgramCaseToInsertTask(int maxRows, String caseNum) throws GenericRunTimeException {

		// The case list is rebuilt by toCaseNumList before it is spliced, so "101, 102" becomes
		// CASE_NUM IN (101,102). A non-numeric piece fails with NumberFormatException before any
		// query runs. Open approved rows of both TF and FS qualify.
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = "EFF_END_DT is Null AND PROG_CD IN('TF','FS') AND PROG_STATUS_CD='AP' AND CASE_NUM IN ("+toCaseNumList(caseNum)+")";
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd ordered by application date
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws Exception
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNum(int maxRows, DcCaseProgramCargo cargo) throws Exception {

		Debug.println(" findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Unlike the long-argument overload, this one also filters on program and keeps every
			// history row, open or closed, sorted with the oldest APPLICATION_DT first. It is
			// declared to throw Exception, but the catch below rewraps every failure as
			// GenericRunTimeException.
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? ORDER BY APPLICATION_DT ASC";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 26 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsExpoDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsExpoDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// fsExpoParams[1] is compared with REQUEST_DT plus 26 days rendered by TO_CHAR as
			// mm-dd-yyyy text, so the parameter must use that same zero-padded form. A request
			// made on the 1st of a month matches the string naming the 27th of that month. The
			// date string is quoted and escaped by toLiteral.
			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 26,'mm-dd-yyyy') = "
					+ toLiteral(fsExpoParams[1]) + ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			// Positions 0, 2 and 4 fill the three ? markers, and position 1 is spliced above. The
			// array needs at least five entries; a shorter one throws
			// ArrayIndexOutOfBoundsException inside the try, which is rewrapped.
			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * application date lies after the first given date minus 3 days and on or
	 * before the second given date minus 3 days.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, expedited switch, prog_status_cd, from
	 *            date, to date
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsExpoComingDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("findByFsExpoComingDue maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// The array order differs from the other FS expo finders: 0 is the program, 1 the
			// expedited switch, 2 the status, and 3 and 4 the two dates.
			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[1]);
			map.put("PROG_STATUS_CD", fsExpoParams[2]);
			// Both bounds are shifted back three days, with the start excluded and the end
			// included. With dates on the 10th and the 17th, applications from after the 7th
			// through the 14th qualify. The formatter output is placed inside TO_DATE with a
			// YYYY-MM-DD mask before the subtraction.
			String whereClause = "PROG_CD = ? AND EXPEDITED_SW = ?"
					+ " AND EFF_END_DT IS NULL " + " AND PROG_STATUS_CD = ?" + " AND (APPLICATION_DT > (TO_DATE("
					+ DateFormatter.getDateForWhereClause(fsExpoParams[3]) + ",'YYYY-MM-DD')-3)" + " AND APPLICATION_DT <= (TO_DATE("
					+ DateFormatter.getDateForWhereClause(fsExpoParams[4]) + ",'YYYY-MM-DD')-3) ) ";

			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 30 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsExpoPastDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsExpoPastDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Same array layout and matching rule as findByFsExpoDue with a 30-day offset: a
			// request made on the 1st of a 31-day month matches the string naming the 31st.
			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 30,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 20 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsProcessingDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsProcessingDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Same layout as findByFsExpoDue with a 20-day offset: a request made on the 1st of a
			// month matches the string naming the 21st.
			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 20,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 30 days is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByFsProcessingPastDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByFsProcessingPastDue ");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Builds exactly the same clause and bindings as findByFsExpoPastDue, with the same
			// 30-day offset on REQUEST_DT.
			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 30,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL) AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records whose
	 * request date plus 1 day is the given date.
	 * 
	 * @param maxRows
	 *            int
	 * @param fsExpoParams
	 *            String[] prog_cd, date (mm-dd-yyyy), expedited switch, -,
	 *            prog_status_cd
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByExpFsPastDue(int maxRows, String[] fsExpoParams) throws GenericRunTimeException {

		Debug.println("Begin of findByExpFsPastDue");
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// One-day offset: a request made on the 1st matches the string naming the 2nd.
			// Positions 0, 2 and 4 are bound, and position 1 is quoted by toLiteral.
			String whereClause = "PROG_CD = ? AND (TO_CHAR(REQUEST_DT + 1,'mm-dd-yyyy') = " + toLiteral(fsExpoParams[1])
					+ ") AND EXPEDITED_SW = ? AND (EFF_END_DT IS NULL)" + " AND PROG_STATUS_CD = ?";

			map.put("PROG_CD", fsExpoParams[0]);
			map.put("EXPEDITED_SW", fsExpoParams[2]);
			map.put("PROG_STATUS_CD", fsExpoParams[4]);
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records for a
	 * given case_num, Prog_cd and Prog_Status_Cd. Unless the cargo's void
	 * switch is 'N', the records are read through the audit DAO.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseProgramCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		// When the void switch is anything other than 'N', the same map goes to the audit DAO
		// instead of the live table. A voided read therefore returns audit rows only and never
		// merges them with live rows. The audit DAO is looked up by the caller's cargo TYPE.
		Debug.println("findByCaseProgramCd maxRows= " + maxRows + " cargo=" + cargo);
		String clause = null;
		try {
			clause = " CASE_NUM = ? AND PROG_CD = ? AND PROG_STATUS_CD = ? AND EFF_END_DT IS NULL";
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", clause);
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PROG_STATUS_CD", cargo.getProgStatusCd());

			// A char comparison: only an exact 'N' reads the live table, and 'Y' or any other
			// value takes the audit branch.
			if (cargo.getVoidSw() == 'N') {
				return (getReturnCargo(map));
			}
			else {
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(cargo.getTYPE());
				// Audit rows are stored into DcCaseProgramCargo slots by toArray, which throws
				// ArrayStoreException if the audit DAO returns another type; the catch below
				// rewraps it.
				Collection<DomainObject> coll = auditDAO.getAll(map);
				DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[coll.size()];
				coll.toArray(colrows);

				return colrows;
			}
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num that are effective for the cargo's begin and end dates,
	 * ordered by Prog_Status_Cd.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumSortByPrgStatus(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The case number is concatenated as digits rather than bound. The containment test is
			// the same as in findByCaseNumAndProgCdStatusCdEffDt, applied to every program of the
			// case. Rows are sorted by status code as text, so AP comes before DN, PE and TN.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " AND (EFF_END_DT IS NULL OR EFF_END_DT>="
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") AND (EFF_BEGIN_DT <="
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + ") order by PROG_STATUS_CD";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd with eff_begin_dt less than or equal to the
	 * cargo's eff_begin_dt and eff_end_dt null or not before the cargo's
	 * eff_end_dt.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumAndProgramCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseNumAndProgramCd  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same date-containment rule as findByCaseNumAndProgCdStatusCdEffDt without the status
			// filter. A row with no end date counts as open on any end date.
			String whereClause = "( CASE_NUM = ? AND PROG_CD = ? AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") ) ";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of current DcCaseProgramCargo records
	 * (eff_end_dt null) for a given case_num and Prog_cd with Hist_Nav_Ind
	 * 'S' or 'P'
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmCurrRec(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The open-end test and the S or P flag must both hold, which is stricter than
			// findByCaseProgram, where only the flag is checked.
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND EFF_END_DT IS NULL  "
					+ "and hist_nav_ind in ('S','P') ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd that begin on or before the cargo's eff_begin_dt
	 * and end on or after the cargo's eff_end_dt
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmCurrRetroRec(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRetroRec  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// There is no EFF_END_DT IS NULL branch here, so rows with no end date never match,
			// because a comparison with NULL is never true. Only closed rows whose span covers the
			// cargo's begin and end dates come back.
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) + " AND EFF_END_DT >= "
					+ DateFormatter.getDateForWhereClause(cargo.getEffEndDt());

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num, Prog_cd, prior medicaid code, prior MA sequence number and
	 * history sequence
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmCurrRecEffEndDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Five exact-match columns, all bound through ? markers. The clause contains no date
			// test, so every row of that program instance with the given HISTORY_SEQ is returned,
			// open or closed.
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND " + "PRIOR_MEDICAID_CD = ? AND "
					+ "PRIOR_MA_SEQ_NUM = ? AND " + "HISTORY_SEQ = ?";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
			map.put("PRIOR_MA_SEQ_NUM", cargo.getPriorMaSeqNum());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd with eff_end_dt null or not before today.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCasePgmEffEndDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// SYSDATE is the database clock including its time. A row whose end date is today at
			// midnight is already before SYSDATE later that day and drops out, while rows with no
			// end date always stay.
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? AND "
					+ "(EFF_END_DT >= SYSDATE OR EFF_END_DT IS NULL) ";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method finds an array of DcCaseProgramCargo records for a given
	 * <code>aCaseNum</code> and <code>aProgramCd</code> whose effective begin
	 * date is on or before <code>aEffBeginDt</code>, latest first.
	 * 
	 * @param maxRows
	 *            int
	 * @param aCaseNum
	 *            long The unique identifier for the case
	 * @param aProgramCd
	 *            String The program code
	 * @param aEffBeginDt
	 *            Timestamp The effective begin date.
	 * @return DcCaseProgramCargo[]The array of DcCaseProgramCargo objects.
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByEffectiveDt(int maxRows, long aCaseNum, String aProgramCd, Timestamp aEffBeginDt)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Closed and open rows alike qualify as long as they began by the given date.
			// Descending order puts the latest-starting such row first.
			String whereClause = "CASE_NUM = ? AND PROG_CD = ? " + "AND EFF_BEGIN_DT <= "
					+ DateFormatter.getDateForWhereClause(aEffBeginDt) + " ORDER BY EFF_BEGIN_DT DESC";

			map.put("CASE_NUM", aCaseNum);
			map.put("PROG_CD", aProgramCd);
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Archive_Dt=null
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByArchivalData(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The case number is concatenated as digits. Every program and history row of the case
			// without an archive date comes back, with no status or date filter.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND ARCHIVE_DT IS NULL";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records, together with
	 * the matching audit records, archived on or before the cargo's
	 * ArchiveDate
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByPurgeData(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The same ARCHIVE_DT cutoff is run against the live table and then the audit table.
			String clause = "ARCHIVE_DT <=" + DateFormatter.getDateForWhereClause(cargo.getArchiveDt());
			map.put("READY_WHERE_CLAUSE", clause.toString());
			Collection<DcCaseProgramCargo> coll = getAll(map);

			DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
					.getAuditDAOForType((new DcCaseProgramCargo()).getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);

			// Audit rows are appended after the live ones in one array, and nothing removes a row
			// that appears in both sources. This depends on the collection from getAll accepting
			// add. A non-cargo audit object throws ClassCastException, which is rewrapped below.
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}

			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);

			return (colrows);
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method find an array of DcCaseProgramCargo records for a given
	 * case_num and Prog_cd with Hist_Nav_Ind-'S' or 'P'
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Binds case and program and keeps S or P rows regardless of end date, so closed
			// history rows carrying those flags are included.
			String whereClause = "CASE_NUM = ?  AND PROG_CD = ? AND HIST_NAV_IND IN ('S', 'P')";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method return an array of DcCaseProgramCargo records for a given
	 * case_num with Hist_Nav_Ind 'S' or 'P'.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByProgramCode(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Only the case number, spliced as digits, and the S or P flag are tested. The cargo's
			// program code is not read. The flag column is written with its table name.
			String whereClause = "(CASE_NUM = " + cargo.getCaseNum() + ") AND DC_CASE_PROGRAM."
					+ "HIST_NAV_IND IN ('S','P') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method returns an array of DcCaseProgram records for a given
	 * case_num and Prog_cd with Hist_Nav_Ind 'S' or 'P'
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo (CaseNum and ProgCd)
	 * @throws GenericRunTimeException
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseNumProgCode(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Tests the same conditions as findByCaseProgram, with the flag column written with
			// its table name.
			String whereClause = "(CASE_NUM = ? AND PROG_CD = ?) AND DC_CASE_PROGRAM."
					+ "HIST_NAV_IND IN ('S','P') ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", whereClause);

			return (getReturnCargo(map));
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByProgramStatus(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = null;
        try {
            // The cargo's status is not read. Every open row of the case and program comes back,
            // whatever its status or history flag.
            whereClause = "CASE_NUM = ? AND PROG_CD = ? "
                    + "AND EFF_END_DT IS NULL  ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * The map carries three column-to-value entries and no READY_WHERE_CLAUSE. Program MA and
     * switch 'Y' are fixed, so only the cargo's case number varies between calls.
     */
    public DcCaseProgramCargo[] findByChipReferralSwitch(int maxRows, DcCaseProgramCargo progCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            map.put("CASE_NUM", progCargo.getCaseNum());
            map.put("PROG_CD", "MA");
            map.put("CHIP_REFERRAL_SW", "Y");
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByMedicaidDts(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("find by medicaids - findByMedicaidDts - ");
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = null;

        // These fields are read before the try, so a null cargo throws NullPointerException
        // without being wrapped. A null prior Medicaid code instead fails at equals inside the try
        // and is rethrown as GenericRunTimeException.
        long caseNumber = cargo.getCaseNum();
        Timestamp effBeginDt = cargo.getEffBeginDt();
        Timestamp requestDt = cargo.getRequestDt();
        String priorMARequest = cargo.getPriorMedicaidCd();

        try {
            clause = new StringBuffer();
            // The base test keeps MA rows of the case whose status date is on or before the
            // cargo's status date and whose span covers the cargo's begin and end dates.
            clause.append(" CASE_NUM =" + caseNumber + "  AND  PROG_STATUS_DT <=" +
                    DateFormatter.getDateForWhereClause(cargo.getProgStatusDt())
                    + " AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
                    + " AND ( EFF_END_DT IS NULL OR EFF_END_DT >=" + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + " ) ");
            clause.append(" AND PROG_CD = 'MA' ");

            // Exactly one of the two branches below runs, because they test the same code with
            // opposite outcomes. For any code other than P0, the search narrows to P0 rows
            // requested on or before the cargo's begin date.
            if (!priorMARequest.equals("P0")) {
                clause.append(" AND PRIOR_MEDICAID_CD = 'P0'");
                clause.append(" AND REQUEST_DT <=" + DateFormatter.getDateForWhereClause(effBeginDt));
            }

            // For a P0 cargo, rows must have an end date on or after the cargo's request date.
            // This drops the open-ended rows that the base test allowed.
            if (priorMARequest.equals("P0")) {
                clause.append("  AND (EFF_END_DT IS NOT NULL AND EFF_END_DT >=+" + DateFormatter.getDateForWhereClause(requestDt)
                        + " ) ");
            }

            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByPriorMedicaidDts(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("find by medicaids - findByPriorMedicaidDts - ");
        Map<String, Object> map = new HashMap<String, Object>();
        String whereClause = null;
        try {
            // Exact match on EFF_BEGIN_DT, so a row that began on a different date is missed. Only
            // P1, P2 and P3 MA rows flagged S or P qualify.
            whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND HIST_NAV_IND IN ('S', 'P') AND (EFF_BEGIN_DT = "
                    + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())
                    + " AND PROG_CD = 'MA' AND PRIOR_MEDICAID_CD IN ('P1','P2','P3'))";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumber(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Every program of the case whose HIST_NAV_IND is S or P, open or closed.
            whereClause = "CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'P') ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumberVoid(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] colrows;
        Collection<DcCaseProgramCargo> coll = null;
        DataAccessObject<DomainObject> auditDAO = null;
        Collection<DomainObject> coll1 = null;
        String whereClause = null;
        try {

            // Both numbers are concatenated as digits. The same map is reused for the audit lookup
            // below, so both sources see an identical filter.
            whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND HISTORY_SEQ = " + cargo.getHistorySeq();
            map.put("READY_WHERE_CLAUSE", whereClause);
            coll = this.getAll(map);
            // Fall back to the audit table when the live table has no matching rows
            if (coll == null || coll.size() < 1) {
                // The audit DAO is resolved from a fresh cargo's TYPE, so the type of the caller's
                // cargo has no effect on which audit table is read.
                auditDAO = HistoryPersisterHelper.getAuditDAOForType((new DcCaseProgramCargo()).getTYPE());
                coll1 = auditDAO.getAll(map);
                colrows = new DcCaseProgramCargo[coll1.size()];
                coll1.toArray(colrows);
            } else {
                colrows = new DcCaseProgramCargo[coll.size()];
                coll.toArray(colrows);
            }
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumAppRecDtAndStatus(int maxRows, DcCaseProgramCargo cargo)
            throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The decode in ORDER BY ranks TF, CD, FS, MA and LI as 1 to 5 and every other program
            // as 6. A case with MA and TF rows therefore returns its TF rows first. Rows qualify
            // when their received date is on or after the cargo's.
            whereClause = "CASE_NUM = ?  AND APPLICATION_RECEIVED_DT >= ? AND HIST_NAV_IND IN ('S', 'P') ORDER BY decode(PROG_CD,'TF',1,'CD',2,'FS',3,'MA',4,'LI',5,6) ";
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("APPLICATION_RECEIVED_DT", cargo.getApplicationReceivedDt());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByFirstCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // This tests HIST_NAV_IND S or F, not S or P as most finders here do. Rows flagged F
            // are included and rows flagged P are not.
            whereClause = "CASE_NUM = ? AND HIST_NAV_IND IN ('S', 'F')" + " AND PROG_CD = ? "
                    + "AND PRIOR_MEDICAID_CD = ?";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param args    args
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByUniqueRequestDt(int maxRows, List args) throws GenericRunTimeException {

        DcCaseProgramCargo[] colrows = null;
        // The list must hold a Long at index 0 and a Timestamp at index 1. These casts run before
        // the try, so a wrong type or a short list throws ClassCastException or
        // IndexOutOfBoundsException without being wrapped.
        long aCaseNum = ((Long) args.get(0)).longValue();
        Timestamp aReqDt = (Timestamp) args.get(1);
        try {
            // DISTINCT returns each request date once, so two P0 rows sharing a request date
            // produce a single cargo. Only requestDt is set, and every other field keeps the
            // cargo's defaults.
            String clause = " SELECT DISTINCT REQUEST_DT FROM DC_CASE_PROGRAM WHERE CASE_NUM=" + aCaseNum
                    + " AND REQUEST_DT >= " + DateFormatter.getDateForWhereClause(aReqDt) + " AND PRIOR_MEDICAID_CD = 'P0'";
            SQLCommand command;
            ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
            command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());

            ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();

            // With no rows the method returns null rather than an empty array, so callers must
            // test for null before reading the length.
            if (!results.isEmpty()) {
                // Iterate through the collection and create the cargo
                // arrays, populating it with the data that comes from the db.
                for (Map<String, Object> result : results) {
                    Timestamp reqDT = (Timestamp) (result.get("REQUEST_DT"));

                    DcCaseProgramCargo row = new DcCaseProgramCargo();
                    row.setRequestDt(reqDT);

                    v.add(row);
                }

                colrows = new DcCaseProgramCargo[v.size()];
                v.toArray(colrows);

            }
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByProgCdCaseNumEffDt(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

        Debug.println(" findByProgCdCaseNumEffDt  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();

        try {
            // The cargo's begin date is used for both ends. A row qualifies when it began by that
            // date and had not ended before it, which is a point-in-time test rather than a span
            // test. The case number is spliced and the program is bound. Descending order puts the
            // latest-starting row first.
            whereClause = new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum())
                    .append(" and PROG_CD = ?").append(" and EFF_BEGIN_DT <= ")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" and (EFF_END_DT is null or EFF_END_DT >= ")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(")")
                    .append(" order by EFF_BEGIN_DT desc").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCCProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCCProgram  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Selects CC rows matching one of three cases, using the cargo's begin and end dates
            // as a window. First: pending rows interviewed by the window end whose span covers the
            // window end. Second: pending rows interviewed by the window start that began strictly
            // before it and end on or after it; this branch has no null-end option, so open rows
            // enter only through the first. Third: non-pending rows interviewed inside the window
            // whose span covers the window end. INTERVIEW_DT is passed through trim before each
            // comparison.
            whereClause = new StringBuilder().append(
                    " PROG_CD = 'CC' AND ((PROG_STATUS_CD='PE' AND trim (INTERVIEW_DT) <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" AND EFF_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" AND (EFF_END_DT >=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" OR EFF_END_DT IS NULL)) ").append(" OR (PROG_STATUS_CD='PE' AND trim (INTERVIEW_DT) <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" AND EFF_BEGIN_DT <")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" AND EFF_END_DT >=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt())).append(" ) ")
                    .append(" OR (PROG_STATUS_CD<>'PE' AND trim (INTERVIEW_DT) <=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append(" AND trim(INTERVIEW_DT) >=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
                    .append(" AND (Eff_Begin_DT<=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt()))
                    .append("and (Eff_END_DT>=")
                    .append(DateFormatter.getDateForWhereClause(cargo.getEffEndDt())).append("or Eff_END_DT IS NULL))))").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseNumPrgCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // MA and MC rows flagged S or P. Descending order on PROG_CD places MC rows before MA
            // rows.
            whereClause = "CASE_NUM =" + cargo.getCaseNum()
                    + " AND PROG_CD IN ('MA','MC')  AND HIST_NAV_IND IN ('S','P') ORDER BY PROG_CD DESC";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByRequestDueDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByRequestDueDate  maxRows= " + maxRows + " cargo=" + cargo);
        String whereClause = null;
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Not tied to a case: every open MA or MC row in the table whose REQUEST_DUE_DT
            // exactly equals the cargo's due date.
            whereClause = "REQUEST_DUE_DT =" + DateFormatter.getDateForWhereClause(cargo.getRequestDueDt()) + " AND PROG_CD IN ('MA','MC')  AND EFF_END_DT IS NULL ";
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param lCaseNum lCaseNum
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByAllCaseRequests(int maxRows, long lCaseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // A row qualifies if it is open, or if it is a P1, P2 or P3 row that is pending or
            // approved even though closed, and in either case it must carry S or P. A closed P2
            // row with status AP is kept, while a closed P0 row with status AP is dropped.
            String whereClause = "CASE_NUM =? "
                    + "AND ((EFF_END_DT is Null  ) "
                    + "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  )) "
                    + "AND HIST_NAV_IND IN ('S','P')";
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("CASE_NUM", lCaseNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Builds a full SELECT rather than a where clause and hands it to getCargoArray. Only PROG_CD
     * and CASE_NUM are selected, so the other cargo fields have no column to be filled from. The
     * list text passes through toNumericList before splicing, and rows come back oldest
     * EFF_BEGIN_DT first.
     */
    public DcCaseProgramCargo[] findByAllCaseRequestsProgCd(int maxRows, String caseNumList) throws GenericRunTimeException {
        try {

            // WHERE 1=1 is always true and lets each following condition begin with AND.
            String sqlString = "SELECT PROG_CD, CASE_NUM FROM DC_CASE_PROGRAM WHERE 1=1 AND CASE_NUM IN("
                    + toNumericList(caseNumList) + ") AND HIST_NAV_IND IN "
                    + "('S', 'P')  ORDER BY EFF_BEGIN_DT";

            DcCaseProgramCargo[] arr = getCargoArray(sqlString, DcCaseProgramCargo.class);
            return arr;

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Turns a comma-separated id string into a list of plain longs. Each part is trimmed, unquoted
     * (the mass update hands in "'12','34'") and parsed, so " 12, 007 ,34" becomes "12,7,34". An empty or blank part, such as from "" or
     * "12,,34", throws NumberFormatException, and a null list throws NullPointerException. Either
     * one reaches the caller's catch and is wrapped in GenericRunTimeException.
     */
    private static String toNumericList(String list) {
        StringBuilder sb = new StringBuilder();
        for (String part : list.split(",")) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            // replace strips every single quote in the piece, not only the outer pair, before the
            // trim and the parse.
            sb.append(Long.parseLong(part.replace("'", "").trim()));
        }
        return sb.toString();
    }

    /**
     * @param maxRows maxRows
     * @param lCaseNum lCaseNum
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByAllMAProgram(int maxRows, long lCaseNum) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Same open-or-P1/P2/P3 pending-or-approved test as findByAllCaseRequests, limited to
            // MA and without the HIST_NAV_IND filter, so rows with any history flag can appear.
            String whereClause = new StringBuilder().append("CASE_NUM =").append(lCaseNum).append("AND PROG_CD = 'MA' ")
                    .append("AND ((EFF_END_DT is Null  ) ").append("    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') ")
                    .append("AND PROG_STATUS_CD IN ('PE', 'AP')  ))").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseProgramCdForPriorMABudget(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println("DcCaseProgramDAO-findByCaseProgramCdForPriorMABudget : " + cargo.getCaseNum());
        Map<String, Object> map = new HashMap<String, Object>();
        StringBuffer clause = new StringBuffer();
        try {
            // The cargo's program code is not read. MA, MC and ME rows with a P1, P2 or P3 prior
            // code, flagged S or P, oldest EFF_BEGIN_DT first.
            clause.append("CASE_NUM =" + cargo.getCaseNum() + "   AND PROG_CD IN "
                    + "('MA','MC','ME') AND PRIOR_MEDICAID_CD IN ('P1','P2','P3')");
            clause.append("  AND HIST_NAV_IND IN ('S', 'P') ORDER BY EFF_BEGIN_DT");
            map.put("READY_WHERE_CLAUSE", clause.toString());
            return getReturnCargo(map);

        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);

        }
    }

    /**
     * @param maxRows maxRows
     * @param aBeginDate aBeginDate
     * @param aEndDate aEndDate
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByPendingApplications(int maxRows, Timestamp aBeginDate, Timestamp aEndDate)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // Covers all cases and every program except CC. A pending row qualifies when requested
            // by the end date and its span covers the end date. A row in any other status
            // qualifies when requested inside the window and its span also covers the end date.
            // For a window from the 1st to the 30th, an approved row requested on the 10th and
            // still open is returned, while one requested on the 25th of the month before is not.
            String whereClause = new StringBuilder().append(
                    " PROG_CD <> 'CC' AND ((PROG_STATUS_CD='PE' AND REQUEST_DT <=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" AND EFF_BEGIN_DT <=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" AND (EFF_END_DT >=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" OR EFF_END_DT IS NULL)) ")
                    .append("OR (((PROG_STATUS_CD<>'PE' AND REQUEST_DT <=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" AND REQUEST_DT >=")
                    .append(DateFormatter.getDateForWhereClause(aBeginDate))
                    .append(")  AND (Eff_Begin_DT<=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" and (Eff_END_DT>=")
                    .append(DateFormatter.getDateForWhereClause(aEndDate))
                    .append(" or Eff_END_DT IS NULL)))))").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByCaseProg(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Debug.println(" findByCaseProg  maxRows= " + maxRows + " cargo=" + cargo);
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // The map holds only case and program entries and no where text, so no status, date or
            // history condition is supplied.
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findByProgCdEffDt(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {

            // Mixes spliced and bound values: the sequence number and case number go in as digits,
            // while the prior Medicaid code and program code are bound through their ? markers.
            // The only other condition is an open end.
            String whereClause = new StringBuilder()
                    .append("(( PRIOR_MA_SEQ_NUM =").append(cargo.getPriorMaSeqNum())
                    .append(" AND PRIOR_MEDICAID_CD = ?")
                    .append(" AND CASE_NUM =").append(cargo.getCaseNum())
                    .append(" AND PROG_CD = ?").append(")) AND EFF_END_DT is Null ")
                    .append("  ").toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("PROG_CD", cargo.getProgCd());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * @param maxRows maxRows
     * @param cargo   cargo
     * @return DcCaseProgramCargo
     * @throws GenericRunTimeException if a data access exception occurs.
     */
    public DcCaseProgramCargo[] findOnlyByCaseNum(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            // A single CASE_NUM entry and no where text, so no program, status, date or history
            // condition is supplied.
            map.put("CASE_NUM", cargo.getCaseNum());
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/*
	 * For passed Case number, returns all records Where Eff Begin Dt <= the lesser
	 * of current date and Eff Dt To And (Eff_End_dt > Eff_Dt_From Or Eff_End_dt is null).
	 * Without Eff Dt To, returns records Where Eff Begin Dt <= current date.
	 * Order By Prog_cd, Prior_medicaid_cd, Eff_begin_dt, Update_dt
	 */
	public DcCaseProgramCargo[] findByHistory(int avCount, List avParams) throws GenericRunTimeException {
		// The list is read by position: 0 the case number as a Long, 1 the from-date, 2 a to-date
		// that may be null, 3 the void flag as a Boolean. These casts run before the try, so a
		// short or mistyped list throws without being wrapped.
		long caseNum = (Long) avParams.get(0);
		Timestamp effBeginFromDate = (Timestamp) avParams.get(1);
		Timestamp effBeginToDate = (Timestamp) avParams.get(2);
		Boolean voidSw = (Boolean) avParams.get(3);
		// Today comes from FwCalendar, not from the database clock.
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			StringBuffer clause;
			clause = new StringBuffer();
			clause.append("CASE_NUM =" + caseNum);
			if (effBeginToDate != null) {
				// The upper bound is the earlier of today and the to-date. A to-date next month is
				// cut back to today, while a to-date last week is used as it is. Rows must also
				// end after the from-date or be open.
				Timestamp temp = (currDate.compareTo(effBeginToDate) < 0) ? currDate : effBeginToDate;
				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(temp)
						+ " AND " + " ( EFF_END_DT >" + DateFormatter.getDateForWhereClause(effBeginFromDate) 
						+ " OR  EFF_END_DT IS NULL) ");
			} // following means effBeginToDate is null
			else {
				// Without a to-date the from-date is not used, and only rows that began by today
				// are kept.
				clause.append(" AND EFF_BEGIN_DT <=" + DateFormatter.getDateForWhereClause(currDate) + "  ");
			}
			clause.append(" ORDER BY PROG_CD,PRIOR_MEDICAID_CD, EFF_BEGIN_DT " + ",UPDATE_DT ASC");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			// Unboxing the flag happens inside the try, so a null flag becomes a
			// NullPointerException wrapped in GenericRunTimeException. False reads the live table
			// only. True appends the audit rows for the same clause after the live rows, so the
			// ORDER BY holds within each source but not across the two.
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramCargo[] findByNextRecord(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByNextRecord maxRows= " + avCount);
		// Positions: 0 the cargo whose case, program and prior Medicaid code define the series, 1
		// the begin date to move past, 2 the void flag. The flag is unboxed here, before the try,
		// so a null entry throws NullPointerException without being wrapped.
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		boolean voidSw = (Boolean) avParams.get(2);
		FwCalendar calendar = FwCalendar.getInstance();
		calendar.getDate();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// Rows must begin strictly after the given date and are ordered by begin and then
			// update date, so the next record in the series comes first. A row with the same begin
			// date is not returned. escapeLiteral turns a null code into the text null.
			String clause = "( (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') " + " AND EFF_BEGIN_DT >"
					+ DateFormatter.getDateForWhereClause(effBeginDate) + ") ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT ";
			map.put("READY_WHERE_CLAUSE", clause);
			// False reads live rows only. True appends audit rows after the live ones, unsorted
			// relative to them.
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPreviousRecord(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByPreviousRecord maxRows= " + avCount);
		// Same list layout as findByNextRecord. Rows must begin strictly before the cutoff and are
		// sorted ascending, so the record just before the cutoff is the last element, not the
		// first.
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		Debug.println("params = " + cargo + " " + effBeginDate);
		boolean voidSw = (Boolean) avParams.get(2);

		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		// A begin date in the future is clamped to today, so rows dated after today are never
		// returned as previous.
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate; // get
																							// the
																							// lesser
																							// date
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			String clause = "( (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') " + "AND(EFF_BEGIN_DT <"
					+ DateFormatter.getDateForWhereClause(temp) + ")) ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT ";
			 map.put("READY_WHERE_CLAUSE", clause);
			
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPreviousDate(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByPreviousDate maxRows= " + avCount);
		// Positions: 0 the cargo, 1 the begin date, 2 the void flag, 3 the from-date, and an
		// optional 4 the to-date, read only when the list has exactly five entries.
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		boolean voidSw = (Boolean) avParams.get(2);
		Timestamp fromDate = (Timestamp) avParams.get(3);
		StringBuffer clause;
		Timestamp toDate = null;
		if (avParams.size() == 5) {
			toDate = (Timestamp) avParams.get(4);
		}
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();
		clause = new StringBuffer();
		// The cutoff is the earliest of today, the begin date and, when present, the to-date. If
		// today is after both dates, a to-date earlier than the begin date becomes the cutoff.
		Timestamp temp = (currDate.compareTo(effBeginDate) < 0) ? currDate : effBeginDate; // get
																							// the
																							// lesser
																							// date
		Timestamp lesserTemp = temp;
		if (toDate != null) {
			lesserTemp = (temp.compareTo(toDate) < 0) ? temp : toDate;
		}
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			clause.append(" (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') "
					+ "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(lesserTemp) + ")  ");
			// Rows must also be open on or after the from-date or have no end date, so rows that
			// ended before the from-date are dropped.
			clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT  ");


			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByNextDate(int avCount, List avParams) throws GenericRunTimeException {
		Debug.println("findByNextDate maxRows= " + avCount);
		// Reads the same list as findByPreviousDate. Here the begin date is an exclusive lower
		// bound, and the earlier of today and the to-date is an exclusive upper bound; without a
		// to-date the upper bound is today. Rows must also be open on or after the from-date.
		DcCaseProgramCargo cargo = (DcCaseProgramCargo) avParams.get(0);
		boolean voidSw = (Boolean) avParams.get(2);
		Timestamp effBeginDate = (Timestamp) avParams.get(1);
		Timestamp fromDate = (Timestamp) avParams.get(3);
		StringBuffer clause;
		Timestamp toDate = null;
		if (avParams.size() == 5) {
			toDate = (Timestamp) avParams.get(4);
		}
		clause = new StringBuffer();
		FwCalendar calendar = FwCalendar.getInstance();
		FwDate date = calendar.getDate();
		Timestamp currDate = date.getTimestamp();

		Timestamp temp = currDate; // get the lesser date
		if (toDate != null) {
			temp = (currDate.compareTo(toDate) < 0) ? currDate : toDate;
		}
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			clause.append("  (CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
					+ "' AND PRIOR_MEDICAID_CD ='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "') "
					+ "AND(EFF_BEGIN_DT <" + DateFormatter.getDateForWhereClause(temp)
					+ "AND EFF_BEGIN_DT > " + DateFormatter.getDateForWhereClause(effBeginDate) + ")");
			clause.append(" AND (EFF_END_DT >=" + DateFormatter.getDateForWhereClause(fromDate) + " OR EFF_END_DT IS NULL)");
			clause.append(" ORDER BY EFF_BEGIN_DT" + ",UPDATE_DT  ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (voidSw == false) {
				return getReturnCargo(map);
			}
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For Case Num Prog Code And Prog Status & Eff End Dt is null.
	 */
	public DcCaseProgramCargo[] findByCaseProgramCode(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseProgramCode maxRows= " + avCount + " cargo=" + cargo);
		StringBuffer clause;
		clause = new StringBuffer();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// Same filter as findByCaseProgramCd, but program and status are spliced as escaped
			// literals and the case number as digits. The void rule is also the same: 'N' reads
			// live rows only, and anything else reads the audit table only.
			clause.append(" CASE_NUM =" + cargo.getCaseNum() + "AND PROG_CD ='" + escapeLiteral(cargo.getProgCd()) + "' AND "
							+ "PROG_STATUS_CD = '" + escapeLiteral(cargo.getProgStatusCd()) + "' AND EFF_END_DT IS NULL");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			if (cargo.getVoidSw() == 'N') {
				return getReturnCargo(map);
			}
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(cargo.getTYPE());
			Collection<DomainObject> coll = auditDAO.getAll(map);
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByRequestDate(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByRequestDate  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// The cargo's request date is compared with APPLICATION_DT, not REQUEST_DT, by exact
			// equality. MA and MC rows of the case qualify.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() + " and APPLICATION_DT ="
					+ DateFormatter.getDateForWhereClause(cargo.getRequestDt()) + " AND PROG_CD IN ('MA','MC')  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumProgCdP0(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumProgCdP0  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// The prior Medicaid code comes from the cargo rather than being fixed to P0. Open
			// rows of that case, program and code.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd()) 
				+ "' AND PRIOR_MEDICAID_CD='" + escapeLiteral(cargo.getPriorMedicaidCd()) + "' AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Case Num + PROG_CD + PRIOR_MEDICAID_CD + PRIOR_MA_SEQ_NUM And
	 * PROG_STATUS_CD = "TN", including the audit records
	 */
	public DcCaseProgramCargo[] findByTerminatedPrg(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByTerminatedPrg  maxRows= " + avCount + " cargo=" + cargo);
		StringBuffer clause;
		clause = new StringBuffer();
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// This always merges sources: live TN rows first, then audit rows for the same clause,
			// with no flag to skip the audit read.
			clause.append(" CASE_NUM =" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeLiteral(cargo.getProgCd()) + "' AND PRIOR_MEDICAID_CD ='"
							+ escapeLiteral(cargo.getPriorMedicaidCd()) + "'");
			clause.append(" AND PRIOR_MA_SEQ_NUM =" + cargo.getPriorMaSeqNum() + " AND PROG_STATUS_CD = 'TN' ");
			String whereClause = clause.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);

			// The prior MA sequence number is spliced as digits alongside the escaped text codes.
			Collection<DcCaseProgramCargo> coll = getAll(map);
			DataAccessObject<DomainObject> auditDAO;
			auditDAO = HistoryPersisterHelper.getAuditDAOForType(new DcCaseProgramCargo()
					.getTYPE());
			Collection<DomainObject> coll1 = auditDAO.getAll(map);
			for (DomainObject dObj : coll1) {
				coll.add((DcCaseProgramCargo) dObj);
			}
			DcCaseProgramCargo[] colrows;
			colrows = new DcCaseProgramCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For the Case Number Passed, get the 'TF' records whose HIST_NAV_IND is
	 * 'S' or 'P', ordered by case number descending.
	 */
	public DcCaseProgramCargo[] findByOTTANF(int avCount, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// All matching rows share one case number, so ORDER BY CASE_NUM DESC leaves their
			// relative order up to the database.
			String whereClause = "PROG_CD = 'TF' AND CASE_NUM =" + cargo.getCaseNum()
					+ "  AND HIST_NAV_IND IN ('S', 'P') ORDER BY CASE_NUM DESC ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For passed InCaseNum, ProgStatusCd returns all records for caseNum having
	 * progStatusCd
	 */

	public DcCaseProgramCargo[] findByCaseProgStatus(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// Only case and status entries and no where text, so no program, date or history
			// condition is supplied.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_STATUS_CD", cargo.getProgStatusCd());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * For Case Number passed and the interview Run date passed. and For Prior
	 * Medicaids passed gets the corresponding TF record back.
	 */
	public DcCaseProgramCargo[] findByInterviewDate(int avCount, long aInCaseNum, Timestamp aInEdbcRunDate, String aInPriorMedicaid)
			throws GenericRunTimeException {
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// No interview column is tested: TF rows of the case in force on the run date, meaning
			// begun by it and ended on or after it or still open, with the given prior Medicaid
			// code.
			String whereClause = "CASE_NUM =" + aInCaseNum + " AND  PROG_CD = 'TF'  AND EFF_BEGIN_DT <=" 
					+ DateFormatter.getDateForWhereClause(aInEdbcRunDate) + " AND (EFF_END_DT >=" 
					+ DateFormatter.getDateForWhereClause(aInEdbcRunDate) + " OR EFF_END_DT IS NULL)"
					+ " AND PRIOR_MEDICAID_CD ='" + escapeLiteral(aInPriorMedicaid) + "'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPriorMACheckForSdx(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println("find by medicaids - findByPriorMACheckForSdx ");
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		// The case number is read before the try, so a null cargo throws without being wrapped.
		// Returns every P1, P2 or P3 MA row of the case, with no date or history-flag filter.
		long caseNumber = cargo.getCaseNum();
		try {
			String whereClause = "CASE_NUM =" + caseNumber 
					+ " AND PROG_CD = 'MA' AND PRIOR_MEDICAID_CD IN ('P1','P2','P3') ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * Gets all the Food stamp applications denied with a reason, whose program
	 * status date falls between the Begin Date and End Date. The selection criteria
	 * are Program Status Code 'DN', Program Code 'FS' and a denial reason code that
	 * is not null, ordered by case number.
	 */
	public DcCaseProgramCargo[] findByDeniedApps(int avCount, Timestamp aBegDT, Timestamp aEndDT)
			throws GenericRunTimeException {
		Debug.println(" findByDeniedApps  maxRows= " + avCount);
		Map<String, Object> map;
		map = new HashMap<String, Object>();
		try {
			// Spans all cases. BETWEEN includes both ends, and the bounds are used as formatted,
			// without the TRUNC that findByDeniedMACases applies.
			String whereClause = "PROG_STATUS_CD = 'DN' AND  PROG_CD = 'FS'  AND PROG_STATUS_DT BETWEEN " 
					+ DateFormatter.getDateForWhereClause(aBegDT) + " AND " + DateFormatter.getDateForWhereClause(aEndDT) 
					+ " AND DENIAL_REASON_CD IS NOT NULL ORDER BY CASE_NUM ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e );
		}

	}

	/**
	 * For passed Case Number, returns all Programs for the case
	 * Where  hist_nav_ind in ("S", "P")
	 * and prog_status_cd <> "DN".
	 */
	public DcCaseProgramCargo[] findByCaseNumberForRules(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumberForRules  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// NOT IN ('DN') drops denied rows. Rows whose status is null are dropped as well,
			// because a NOT IN test on NULL is never true.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() 
			+ " AND HIST_NAV_IND IN ('S', 'P') AND PROG_STATUS_CD NOT IN ('DN')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByFSForLateDetermination(int avCount, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println(" findByFSForLateDetermination  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Pending FS rows of the case flagged S or P. There is no end-date test, so closed
			// pending rows with those flags are included.
			String whereClause = "CASE_NUM =" + cargo.getCaseNum() 
			+ " AND PROG_CD = 'FS' AND HIST_NAV_IND IN ('S', 'P') AND PROG_STATUS_CD = 'PE'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseCurrRec(int avCount, DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByCaseCurrRec  maxRows= " + avCount + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Open AP or TN rows of the case and program, latest EFF_BEGIN_DT first.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() + "AND PROG_CD ='" + escapeLiteral(cargo.getProgCd())
			+ "' AND  PROG_STATUS_CD IN ('AP', 'TN') AND EFF_END_DT IS NULL  ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The argument is an Object passed through String.valueOf, so a null produces the text null
	 * inside the caller's quotes rather than a NULL test. Every other value has its single quotes
	 * doubled.
	 */
	private static String escapeLiteral(Object value) {
		return String.valueOf(value).replace("'", "''");
	}

	public DcCaseProgramCargo[] findByCaseProgCdNewBorn(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		// P0 rows with sequence 0, flagged S or P, that began by the cargo's begin date. There is
		// no end-date test, so closed rows can also come back.
		Debug.println(" findByCaseProgCdNewBorn  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			// literal keeps a null program as null, and StringBuilder.append then writes it as the
			// text null between the quotes.
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append("  AND PROG_CD ='").append(literal(theCargo.getProgCd())).append("' AND PRIOR_MEDICAID_CD = 'P0' ")
					.append("AND PRIOR_MA_SEQ_NUM = 0 AND HIST_NAV_IND IN ('S', 'P') ").append("AND EFF_BEGIN_DT <=")
					.append(DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt())).toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByReactivationCode(int maxRows, long aCaseNum, String aProgCD, Timestamp aBeginDT,
			Timestamp aEndDT, String aReasonCD) throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Rescind date inside the inclusive window and rescind code equal to the given reason.
			// Status and history flags are not tested.
			String whereClause = "CASE_NUM =" + aCaseNum + " AND PROG_CD ='" + literal(aProgCD)
					+ "' AND PROG_RESCIND_DT BETWEEN " + DateFormatter.getDateForWhereClause(aBeginDT) + " AND "
					+ DateFormatter.getDateForWhereClause(aEndDT) + " AND PROG_RESCIND_CD ='" + literal(aReasonCD) + "'";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByOverlappingCaseProgram(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// P1, P2 or P3 rows of the case and program whose status date equals the cargo's
			// exactly and whose span covers the cargo's begin and end dates.
			String whereClause = "( PRIOR_MEDICAID_CD IN ('P1','P2','P3') AND CASE_NUM=" + theCargo.getCaseNum()
					+ " AND PROG_CD ='" + literal(theCargo.getProgCd()) + "' AND PROG_STATUS_DT ="
					+ DateFormatter.getDateForWhereClause(theCargo.getProgStatusDt()) + " AND EFF_BEGIN_DT <="
					+ DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt())
					+ "  AND ( EFF_END_DT IS NULL OR EFF_END_DT >="
					+ DateFormatter.getDateForWhereClause(theCargo.getEffEndDt()) + ") ) ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumMASDX(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumMASDX  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			// MA rows of the case that are either open P0 rows or any P1, P2 or P3 row. Sorting by
			// prior code and then begin date places P0 before P1, P2 and P3.
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append(" AND PROG_CD = 'MA' ").append("AND ((PRIOR_MEDICAID_CD = 'P0' AND EFF_END_DT IS NULL ) ")
					.append("OR PRIOR_MEDICAID_CD  IN ('P1', 'P2', 'P3') ) ")
					.append("ORDER BY PRIOR_MEDICAID_CD, EFF_BEGIN_DT ASC").toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgCdEffectiveNewBornDOB(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseProgCdEffectiveNewBornDOB  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Uses the cargo's begin date as a single point: P0 rows with sequence 0 in force on
			// that date, latest beginning first. There is no history-flag test.
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append("  AND PROG_CD ='").append(literal(theCargo.getProgCd())).append("' AND PRIOR_MEDICAID_CD = 'P0' ")
					.append("AND PRIOR_MA_SEQ_NUM = 0 ").append("AND EFF_BEGIN_DT <=")
					.append(DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt()))
					.append(" and (EFF_END_DT IS NULL OR EFF_END_DT >=")
					.append(DateFormatter.getDateForWhereClause(theCargo.getEffBeginDt()))
					.append(") order by eff_begin_dt desc")
					.toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgCdCurrRec(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseProgCdCurrRec  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			// P0 rows with sequence 0 of the case and program flagged S or P, with no date filter.
			String whereClause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append("  AND PROG_CD ='").append(literal(theCargo.getProgCd())).append("' AND PRIOR_MEDICAID_CD = 'P0' ")
					.append("AND PRIOR_MA_SEQ_NUM = 0  and HIST_NAV_IND in ('S','P') ").toString();
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumMAPlan(int maxRows, DcCaseProgramCargo argCargo)
			throws GenericRunTimeException {
		// Case and program are bound through ? markers. S or P rows are returned regardless of end
		// date.
		Map<String, Object> aMap = new HashMap<>();
		try {
			StringBuffer query = new StringBuffer();
			query.append(" CASE_NUM = ? ");
			query.append(" AND PROG_CD = ? ");
			query.append(" AND HIST_NAV_IND IN ('S', 'P') ");
			aMap.put("CASE_NUM", argCargo.getCaseNum());
			aMap.put("PROG_CD", argCargo.getProgCd());
			aMap.put("READY_WHERE_CLAUSE", query.toString());
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByStatusCaseProgramCode(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Open pending or approved rows of the case for the cargo's program.
			String whereClause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD = '" + literal(theCargo.getProgCd())
					+ "' AND EFF_END_DT IS NULL  ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Only column entries: the cargo's case with program fixed to SE, and no where text. Declared
	 * to throw Exception, but every failure leaves as GenericRunTimeException.
	 */
	public DcCaseProgramCargo[] findByCaseAppNumber(int maxRows, DcCaseProgramCargo theCargo) throws Exception {
		Map<String, Object> aMap = new HashMap<>();
		try {
			aMap.put("CASE_NUM", theCargo.getCaseNum());
			aMap.put("PROG_CD", "SE");
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findBySERReqDate(int maxRows, Timestamp successLastRun, Timestamp curDate)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Spans all cases: open approved SE rows whose request date is on or before the
			// formatted current date minus 30 days, in case order. The formatter receives the
			// epoch milliseconds as a Long here.
			String whereClause = "PROG_STATUS_CD IN ('AP')  AND PROG_CD = 'SE' AND EFF_END_DT IS NULL  AND REQUEST_DT <= "
					+ DateFormatter.getDateForWhereClause(Long.valueOf(curDate.getTime())) + "-30 ORDER BY CASE_NUM";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgramStatusCode(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Open pending or approved rows of the four programs TF, FS, MA and CD.
			String whereClause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD IN ('TF','FS','MA','CD') AND EFF_END_DT IS NULL  ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumMATypes(int maxRows, DcCaseProgramCargo argCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			StringBuffer query = new StringBuffer();
			// Open MA rows flagged S or P that carry a Medicaid type code.
			query.append(" CASE_NUM =" + argCargo.getCaseNum()).append(" AND PROG_CD = 'MA' ")
					.append(" AND MEDICAID_TYPE_CD IS NOT NULL ").append(" AND EFF_END_DT IS NULL ")
					.append(" AND HIST_NAV_IND IN ('S', 'P') ");
			aMap.put("READY_WHERE_CLAUSE", query.toString());
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumTfFsMaCd(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Same program and status sets as findByCaseProgramStatusCode, filtered by the S or P
			// flag instead of an open end.
			String whereClause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD IN ('TF','FS','MA','CD') AND HIST_NAV_IND IN ('S','P') ";
			aMap.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Elements 1 and 2 of queryPositions hold the first and last row numbers to read.
	 */
	public DcCaseProgramCargo[] findbyCaseNumForClosedMA(int maxRows, ArrayList queryPositions)
			throws GenericRunTimeException {
		// Pages through terminated MA rows across the whole table rather than one case. The inner
		// query numbers rows with rownum, and the outer filter keeps positions from list element 1
		// to element 2, both included, so "1" and "500" return the first 500. Element 0 is not
		// read, and both bounds must be String. With no ORDER BY, the numbering follows the order
		// in which the database reads rows.
		Debug.println("enteren into findbyCaseNumForClosedMA");
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT CASE_NUM FROM ( SELECT rownum rnm, case_Num FROM DC_CASE_PROGRAM WHERE (PROG_CD='MA' AND PROG_STATUS_CD = 'TN')) WHERE rnm BETWEEN "
					+ (String) queryPositions.get(1) + " AND " + (String) queryPositions.get(2);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			// An empty page returns null rather than an empty array.
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					// CASE_NUM arrives as a BigDecimal and is turned back into a long through its
					// text. Only caseNum is set on each cargo.
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumForActiveMA(int maxRows, ArrayList queryPositions)
			throws GenericRunTimeException {
		// Same paging scheme as findbyCaseNumForClosedMA over approved MA, ME and MC rows,
		// returning case number and program per row. A case with several such rows appears once
		// per row, and an empty page returns null.
		Debug.println("entering into findbyCaseNumForActiveMA");
		DcCaseProgramCargo[] colrows = null;
		try {
			String clause = "SELECT CASE_NUM, PROG_CD FROM ( SELECT rownum rnm, case_Num, PROG_CD FROM DC_CASE_PROGRAM WHERE (PROG_CD IN ('MA','ME','MC') AND PROG_STATUS_CD IN('AP'))) WHERE rnm BETWEEN "
					+ (String) queryPositions.get(1) + " AND " + (String) queryPositions.get(2);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findbyCaseNumForClosedMAMEMC(int maxRows, ArrayList queryPositions)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			// Same paging as the two finders above, for TN or DN rows of MA, ME and MC. Case
			// number and program are set on each cargo, and an empty page returns null.
			String clause = "SELECT CASE_NUM, PROG_CD FROM ( SELECT rownum rnm, CASE_NUM, PROG_CD FROM DC_CASE_PROGRAM WHERE (PROG_CD IN ('MA','ME','MC') AND PROG_STATUS_CD IN('TN','DN'))) WHERE rnm BETWEEN "
					+ (String) queryPositions.get(1) + " AND " + (String) queryPositions.get(2);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPendingTFRequestDt(int maxRows, Timestamp successLastRun, Timestamp date)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			// Joins open pending TF rows to open workforce orientation rows with code PN on the
			// same case. The referral date plus 30 days must fall after successLastRun and on or
			// before date, so runs with adjoining dates catch each referral once. DISTINCT keeps
			// one cargo per case, and when nothing is found the result is null.
			String clause = "SELECT DISTINCT DCP.CASE_NUM as CASE_NUM FROM DC_CASE_PROGRAM DCP, DC_WORKFORCE_ORIENTATION DWO WHERE DCP.PROG_STATUS_CD ='PE' AND DCP.PROG_CD = 'TF' AND DCP.EFF_END_DT IS NULL AND DWO.EFF_END_DT IS NULL AND DWO.WORKFORCE_ORIENTATION_CD='PN' AND DCP.CASE_NUM = DWO.CASE_NUM AND (DWO.REFERRAL_DT + 30) > "
					+ DateFormatter.getDateForWhereClause(successLastRun) + " AND (DWO.REFERRAL_DT + 30) <= "
					+ DateFormatter.getDateForWhereClause(date) + " ORDER BY DCP.CASE_NUM";
			ArrayList<DcCaseProgramCargo> v = new ArrayList<>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumMedicAidSS(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Only column entries: MA with Medicaid type SS for the cargo's case, with no status,
			// date or history condition supplied.
			aMap.put("CASE_NUM", theCargo.getCaseNum());
			aMap.put("PROG_CD", "MA");
			aMap.put("MEDICAID_TYPE_CD", "SS");
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByPendingProgramAscOrder(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Open pending P0 rows of any program except SE, earliest request first.
			String clause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append(" AND PROG_STATUS_CD IN ('PE') AND PROG_CD NOT IN ('SE') ")
					.append(" AND PRIOR_MEDICAID_CD  in ('P0') AND EFF_END_DT IS NULL ORDER BY REQUEST_DT ASC ")
					.toString();
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumDesc(int maxRows, long lCaseNum) throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Open rows of every program on the case, newest application first.
			String clause = "CASE_NUM =" + lCaseNum + " AND EFF_END_DT IS NULL ORDER BY APPLICATION_DT DESC  ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumProgramCdReqDt(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// The cargo's program is not read; TF is fixed. Open TF rows requested on or before
			// the cargo's request date, newest request first.
			String clause = new StringBuilder().append("CASE_NUM =").append(theCargo.getCaseNum())
					.append(" AND REQUEST_DT <=").append(DateFormatter.getDateForWhereClause(theCargo.getRequestDt()))
					.append(" AND PROG_CD = 'TF' ").append(" AND EFF_END_DT is null order by REQUEST_DT desc ")
					.toString();
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumProgCdOrdByAppDt(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumProgramCdOrdByAppDt  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			// TF rows of the case in any status, end date or history state, newest application
			// first. The cargo's program is not read.
			String clause = "PROG_CD = 'TF' AND CASE_NUM =" + theCargo.getCaseNum() + " ORDER BY APPLICATION_DT DESC ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseNumByProgStatusCd(int maxRows, DcCaseProgramCargo theCargo)
			throws GenericRunTimeException {
		Debug.println(" findByCaseNumByProgStatusCd  maxRows= " + maxRows + " cargo=" + theCargo);
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Open AP or PE rows of every program on the case.
			String clause = "CASE_NUM=" + theCargo.getCaseNum()
					+ " AND EFF_END_DT IS NULL AND PROG_STATUS_CD IN ('AP','PE') ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByDhs3043(int maxRows, DcCaseProgramCargo theCargo) throws GenericRunTimeException {
		Map<String, Object> aMap = new HashMap<>();
		try {
			// Approved rows of TF, FS, MA or CD flagged S or P. There is no end-date test.
			String clause = "CASE_NUM =" + theCargo.getCaseNum()
					+ " AND PROG_STATUS_CD IN ('AP') AND PROG_CD IN ('TF','FS','MA','CD') AND HIST_NAV_IND IN ('S','P') ";
			aMap.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(aMap);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A null stays null, which the caller's concatenation then writes as the text null; any other
	 * value has its single quotes doubled. quoteText, escapeSqlLiteral and escapeSql(String)
	 * follow the same rule.
	 */
	private static String literal(String value) {
		return value == null ? null : value.replace("'", "''");
	}

  public DcCaseProgramCargo[] findbyCaseNumForActiveMAMEMC(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Open approved MA, ME or MC rows of one case, returned through getAll as whole
			// cargos, unlike the paging finders that set only a case number and a program.
			String clause = "CASE_NUM="+cargo.getCaseNum() +
							" AND PROG_CD IN ('MA','ME','MC') AND PROG_STATUS_CD ='AP' AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
  public DcCaseProgramCargo[] findByCasePrgCdPrgStatus(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Approved TF or FS rows flagged S or P, open or closed.
			String clause = "CASE_NUM ="+cargo.getCaseNum()+
							" AND PROG_STATUS_CD IN ('AP') AND PROG_CD IN ('TF','FS') AND HIST_NAV_IND IN ('S','P') ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByCaseNumProgCdAndStatus(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// The status is fixed at TN, so the cargo's status field is not read. Open TN rows of
			// the case and program.
			String clause = "CASE_NUM= "+cargo.getCaseNum() +" AND PROG_CD ='"+escapeLiteral(cargo.getProgCd())+"' AND PROG_STATUS_CD ='TN' AND EFF_END_DT IS NULL  ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findIntakeFAPCaseNums( int maxRows, Timestamp currentDateMinus28)
			throws GenericRunTimeException
	{
		Debug.println(" findIntakeFAPCaseNums  maxRows= "
				+ maxRows + " currentDateMinus28=" + currentDateMinus28);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// Spans all cases: open pending FS rows whose APPLICATION_DT exactly equals the given
			// timestamp. No date arithmetic happens here; the caller's value is matched as it is.
			String clause = "PROG_CD = 'FS' AND APPLICATION_DT =" +DateFormatter.getDateForWhereClause(currentDateMinus28) +
							" AND PROG_STATUS_CD = 'PE' AND EFF_END_DT IS NULL  ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByDeniedPrograms(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByDeniedPrograms  maxRows= "
				+ maxRows );
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
		  // Five exact matches, on program, case, prior code, denial reason and status date, among
		  // open rows. A null text field is written as the quoted text null by escapeLiteral.
		  String  clause = "PROG_CD ='"+escapeLiteral(cargo.getProgCd())+"' AND CASE_NUM ="+cargo.getCaseNum()+" AND PRIOR_MEDICAID_CD ='"+escapeLiteral(cargo.getPriorMedicaidCd())+"'" +
		  				 " AND DENIAL_REASON_CD ='" +escapeLiteral(cargo.getDenialReasonCd())+ "' AND PROG_STATUS_DT ="+DateFormatter.getDateForWhereClause(cargo.getProgStatusDt())+" " +
		  				 "AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByCasePrgProgStatus(int maxRows,
			List args) throws GenericRunTimeException
	{
		Debug.println(" findByCasePrgProgStatus  maxRows= "
				+ maxRows + " arguments=" + args);
		Map<String, Object> map = new HashMap<String, Object>();
		// List slots: 0 the case number as a Long, 1 the program codes, 2 the status codes. Each
		// code list is a comma-separated string that may be null, and a null list drops that
		// filter entirely. These casts run before the try.
		long caseNum = (Long) args.get(0);
		String progCds = (String) args.get(1);
		String progStatusCds = (String) args.get(2);
		StringBuffer clause = new StringBuffer();
		
		try
		{
			clause.append("CASE_NUM =" +caseNum);
			if(progCds != null)
			{
				clause.append(" AND PROG_CD IN (");
				// toQuotedCodeList accepts codes with or without quotes, so either "'MA','FS'" or
				// "MA, FS" becomes 'MA','FS'.
				clause.append(toQuotedCodeList(progCds));
				clause.append(")");
			}
			if(progStatusCds != null)
			{
				clause.append(" AND PROG_STATUS_CD IN (");
				clause.append(toQuotedCodeList(progStatusCds));
				clause.append(")");
			}
			clause.append(" AND HIST_NAV_IND IN ('S', 'P') ");
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Normalizes each comma piece: trim it, drop one leading and one trailing quote if present,
	 * trim again, double any inner quotes, and wrap the result in fresh quotes, joining pieces
	 * with commas. A null input throws NullPointerException at split, which the caller rewraps.
	 */
	private static String toQuotedCodeList(String codes) {
		StringBuilder list = new StringBuilder();
		for (String code : codes.split(",")) {
			String trimmed = code.trim();
			if (trimmed.startsWith("'")) {
				trimmed = trimmed.substring(1);
			}
			if (trimmed.endsWith("'")) {
				trimmed = trimmed.substring(0, trimmed.length() - 1);
			}
			if (list.length() > 0) {
				list.append(',');
			}
			list.append('\'').append(escapeLiteral(trimmed.trim())).append('\'');
		}
		return list.toString();
	}
	public DcCaseProgramCargo[] findByApprovedStatus(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByCasePrgProgStatus  maxRows= "
				+ maxRows + " arguments=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// No status filter is applied: open rows of every program on the case.
			String clause = "CASE_NUM =" + cargo.getCaseNum()
					+ " AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 
	public DcCaseProgramCargo[] findByMaxStatusEffDate(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByMaxStatusEffDate  maxRows= "
				+ maxRows + " arguments=" + cargo);
		DcCaseProgramCargo[] colrows = null;
		String statusCode = "TN";
		
		try
		{
			// An aggregate with no GROUP BY always returns exactly one row, so the array holds one
			// cargo, and its progStatusDt is null when the case has no open TN row. Only that
			// field is set.
			String clause = "SELECT MAX(PROG_STATUS_DT) as PROG_STATUS_DT FROM DC_CASE_PROGRAM WHERE CASE_NUM = "
					+ cargo.getCaseNum()
					+ " AND EFF_END_DT IS NULL AND PROG_STATUS_CD = '" + statusCode + "'";
			
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					clause.toString());
			ArrayList<Map<String, Object>> results = 
				(ArrayList<Map<String, Object>>) command.execute();
			if(!results.isEmpty())
			{
				Iterator<Map<String, Object>> resultItr = results.iterator();
				while(resultItr.hasNext())
				{
					Map<String, Object> result = resultItr.next();
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setProgStatusDt((Timestamp)result.get("PROG_STATUS_DT"));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByBenefitMismatch(int maxRows,DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Open rows of TF, FS, MA, MC or CD with CV_MODE_SW 'Y'.
			String clause = "CASE_NUM =" + cargo.getCaseNum() + " AND "
			+ "PROG_CD IN ('TF','FS','MA','MC','CD') AND CV_MODE_SW = 'Y' "
			+"AND EFF_END_DT IS NULL ";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findNumberOfBenefitMismatch(int maxRows, String legacyCaseNumber, long bridgesCaseNumber,
			long individualID) throws GenericRunTimeException 
	{
		Debug.println(" findNumberOfBenefitMismatch  maxRows= "
				+ maxRows + " LegacyCase=" + legacyCaseNumber + " BridgesCase="
				+ bridgesCaseNumber + " IndividualId=" + individualID );
		DcCaseProgramCargo[] dcCaseProgramCargo = null;
		StringBuffer clause = new StringBuffer();
		try
		{

			Map<String, Object> map = new HashMap<String, Object>();
			
			// One lookup path is taken, in priority order: a non-empty legacy number beats a
			// non-zero case number, which beats a non-zero individual id. A null legacy number
			// throws at equals and is rethrown wrapped.
			if(!legacyCaseNumber.equals(""))
			{
				// The legacy number is quoted and escaped and mapped to new case numbers through
				// cv_case_cross_ref.
				clause.append(" case_num in (select new_case_num from cv_case_cross_ref where legacy_case_num = '" +
								escapeLiteral(legacyCaseNumber)+"'");
				clause.append(") and cv_mode_sw = 'Y' and eff_end_dt is null");
			}
			else if(bridgesCaseNumber != 0)
			{
				clause.append(" case_num = " +bridgesCaseNumber+ " and cv_mode_sw = 'Y' and eff_end_dt is null");
				
			}
			else if(individualID !=0 )
			{
				// Case numbers come from the individual's open dc_case_individual rows.
				clause.append(" case_num in (select case_num from dc_case_individual where indv_id = " +
						individualID);
				clause.append(" and eff_end_dt is null) and cv_mode_sw = 'Y' and eff_end_dt is null");	
			}
			map.put("READY_WHERE_CLAUSE", clause.toString());
			dcCaseProgramCargo = getReturnCargo(map);
			
		}
		catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return dcCaseProgramCargo;
	}
	
	
	public DcCaseProgramCargo[]  findDeniedCases( int maxRows,DcCaseProgramCargo cargo)	throws GenericRunTimeException
	{
		Debug.println(" findByMaxStatusEffDate  maxRows= "
				+ maxRows + " arguments=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// CD rows of the case flagged S or P that either are not DN or TN and have no rescind
			// date, or have a WITHDRAW_SW other than 'Y'. A null WITHDRAW_SW fails the second
			// test, since != on NULL is never true, so such a row qualifies only through the
			// first.
			String clause = "PROG_CD = 'CD' AND HIST_NAV_IND IN ('S','P') AND ((PROG_STATUS_CD NOT IN ('DN','TN')" +
			" AND PROG_RESCIND_DT IS NULL) OR WITHDRAW_SW!='Y') AND CASE_NUM =" + cargo.getCaseNum();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findActivePendingFAPCases( int maxRows,DcCaseProgramCargo cargo)	throws GenericRunTimeException
	{
		Debug.println(" findByMaxStatusEffDate  maxRows= "
				+ maxRows + " arguments=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			
			
			StringBuilder clause = new StringBuilder();
			 
			// Open rows of FS, TF, MA, EA or RSS that are pending or approved and not withdrawn,
			// or denied or terminated with a rescind code. NVL maps a null withdraw switch to a
			// space, so a null counts as not withdrawn.
			clause.append("CASE_NUM =").append(cargo.getCaseNum()).append("AND PROG_CD IN"
							+ " ('FS','TF','MA','EA','RSS') ").append (" AND ("+
							" ( PROG_STATUS_CD IN ('AP','PE') AND NVL(WITHDRAW_SW,' ') != 'Y') OR ")
							.append(" ( PROG_STATUS_CD IN ('DN','TN') AND PROG_RESCIND_CD IS NOT NULL ) ) ")
							 .append(" AND EFF_END_DT IS NULL ");
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByCaseProgramCodeStatus(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		// The case is bound, while the program is spliced as a single quoted value inside IN. Open
		// pending or approved rows.
		try
		{  String clause="CASE_NUM = ? AND PROG_STATUS_CD IN ('PE','AP') AND PROG_CD IN ('"+escapeLiteral(cargo.getProgCd())+"')"+
		" AND EFF_END_DT IS NULL  ";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseStatus(int maxRows, String caseCondition)
	throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{  String clause=caseCondition;
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByCaseProgramStatus(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException

	{
		Map<String, Object> map = new HashMap<String, Object>();
    
		// Every program of the case in the cargo's status, flagged S or P, open or closed.
		try
		{  String clause=" (CASE_NUM ="+cargo.getCaseNum()+" AND PROG_STATUS_CD = '"+escapeLiteral(cargo.getProgStatusCd()) +"' AND HIST_NAV_IND IN ('S', 'P') )";
			
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByCaseNumProgCdStatusPriorMaCd(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Four exact matches spliced as escaped literals, plus the S or P flag, with no date
			// test.
			String clause = "CASE_NUM=" + cargo.getCaseNum() + " AND PROG_CD ='"+ escapeLiteral(cargo.getProgCd()) +"' AND PROG_STATUS_CD ='"+ escapeLiteral(cargo.getProgStatusCd())+"' AND PRIOR_MEDICAID_CD='"+ escapeLiteral(cargo.getPriorMedicaidCd()) +"' AND HIST_NAV_IND IN ('S','P')  ";

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
  /**
   * Returns the case number once when the case has a pending FS row flagged S or P and at least
   * one SH_APPOINTMENTS row. DISTINCT on a single bound case collapses the join's duplicates, so
   * the array has zero or one element, and an empty result gives a zero-length array.
   */
  public DcCaseProgramCargo[] findByPendingFSAndAppt(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		
		ArrayList v = new ArrayList();
		
		try
		{
			
		String SELECT_SQL = "SELECT DISTINCT A.CASE_NUM FROM DC_CASE_PROGRAM A, SH_APPOINTMENTS B WHERE " + 
		" A.CASE_NUM= B.CASE_NUM " +
		"AND A.CASE_NUM =? AND "+ " A.PROG_CD = 'FS' AND A.PROG_STATUS_CD ='PE'"+
		"AND A.HIST_NAV_IND IN ('S','P')";

		ArrayList<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(cargo.getCaseNum()));

				
				SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
			SELECT_SQL, params);

		ArrayList<Map<String, Object>> results = (ArrayList)command.execute();

		for(Map<String, Object> result : results){
			DcCaseProgramCargo row = new DcCaseProgramCargo();
			row.setCaseNum(((BigDecimal) result.get("CASE_NUM")).longValue());

			v.add(row);
		}

				DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[v.size()];

				v.toArray(colrows);

				return colrows;
	}	
catch (Exception e)
{
throw new GenericRunTimeException(e.getMessage(), e);
}
}
	public DcCaseProgramCargo[] findByCaseNumAndStatus(int maxRows, DcCaseProgramCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println(" findByCaseNumProgCdP0  maxRows= "
				+ maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try
		{
			// Case, program and status from the cargo, flagged S or P, with no date test.
			String clause = "CASE_NUM= " + cargo.getCaseNum() + " AND PROG_CD ='"
			+ escapeLiteral(cargo.getProgCd()) + "' AND PROG_STATUS_CD='"+escapeLiteral(cargo.getProgStatusCd())+"' AND HIST_NAV_IND IN ('S','P')  ";

			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findBySERProgramWithdraw(int maxRows,DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Map<String, Object> map = new HashMap<String, Object>();
		
		try
		{
			// Open SE rows of the case that have a withdraw date.
			String clause = "CASE_NUM =" + cargo.getCaseNum() + " AND "
			+ "PROG_CD = 'SE' AND EFF_END_DT is NULL AND WITHDRAW_DT is not NULL  ";

			map.put("READY_WHERE_CLAUSE", clause);

			return getReturnCargo(map);
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);

		}
	}
	
	
	
	
	public DcCaseProgramCargo[] isPendingProgramExists(int maxRows,	DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		DcCaseProgramCargo[] colrows = null;

		try
		{
			// Asks only whether any pending S or P row exists. DUAL yields one row holding the
			// number 1, aliased PROG_CD, when the EXISTS test passes, and no row otherwise. That 1
			// is stored in caseNum of a single cargo, so a non-null result means yes and null
			// means no.
			String clause = " SELECT 1 PROG_CD FROM DUAL WHERE EXISTS (SELECT NULL FROM DC_CASE_PROGRAM PR1 WHERE PR1.CASE_NUM ="+cargo.getCaseNum()+ 
					"  AND PR1.Hist_Nav_Ind in ('S','P') AND PR1.PROG_STATUS_CD = 'PE')";
							
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results =
					(ArrayList<Map<String, Object>>)command.execute();
			
			if(!results.isEmpty())
			{
				Iterator<Map<String, Object>> resultItr = results.iterator();
				while(resultItr.hasNext())
				{
					Map<String, Object> result = resultItr.next();
					BigDecimal rs = (BigDecimal)result.get("PROG_CD");
					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}			
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	
	
	public DcCaseProgramCargo[] findByEarliestHistNavRecord(int maxRows,DcCaseProgramCargo cargo) throws GenericRunTimeException
	{
		Debug.println(" findByCaseProg  maxRows= "
				+ maxRows+ " cargo=" + cargo );
		ArrayList v = new ArrayList();
		try
		{
			String SELECT_SQL_1 = "Select CREATE_USER_ID , APPLICATION_DT  from dc_case_program A   ";
			
			String SELECT_SQL_2 = "Select CREATE_USER_ID , APPLICATION_DT  from dc_case_program_A B   ";
			
			
			// The UNION reads DC_CASE_PROGRAM and DC_CASE_PROGRAM_A under identical conditions, so
			// the six parameters are the same three values twice, in the same order. UNION also
			// removes duplicate pairs of user and date, and the final ORDER BY sorts the combined
			// rows by application date.
			String SQL = SELECT_SQL_1+"  WHERE A.CASE_NUM = ? "+
			"AND A.Prior_Ma_Seq_Num =? " +
			"AND A.HIST_NAV_IND = ?  UNION " +
			SELECT_SQL_2+"  WHERE B.CASE_NUM = ? "+
			"AND B.Prior_Ma_Seq_Num =? " +
			"AND B.HIST_NAV_IND = ? ORDER BY application_dt" ;
			
			ArrayList<Object> params = new ArrayList<Object>();
			
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getPriorMaSeqNum()));
			params.add(String.valueOf(cargo.getHistNavInd()));
			params.add(Long.valueOf(cargo.getCaseNum()));
			params.add(Long.valueOf(cargo.getPriorMaSeqNum()));
			params.add(String.valueOf(cargo.getHistNavInd()));
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
					SQL, params);
			
			ArrayList<Map<String, Object>> results =
				(ArrayList<Map<String, Object>>)command.execute();
			
			
			// Only the create user and application date are set on each cargo, and an empty result
			// gives a zero-length array.
			for(Map<String, Object> result : results)
			{
				DcCaseProgramCargo row = new DcCaseProgramCargo();
				row.setCreateUserId((String) result.get("CREATE_USER_ID"));
				row.setApplicationDt((Timestamp)result.get("APPLICATION_DT"));
				
				v.add(row);
			}	
			
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[v.size()];
			
			v.toArray(colrows);
			
			return colrows;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByPseudoSERReqDate(int maxRows,
			Timestamp successLastRun,Timestamp curDate)throws GenericRunTimeException 
	{
		DcCaseProgramCargo[] colrows = null;
		try
		{
			StringBuffer clause = new StringBuffer();
			clause
					.append("SELECT dc.CASE_NUM as CASE_NUM FROM DC_CASE_PROGRAM dc, ED_ELIGIBILITY ed");
			// Joins pending open SE program rows to eligibility rows of the same case and program
			// with CG status AP, current indicator Q and delete switch N.
			clause.append(" WHERE dc.CASE_NUM = ed.CASE_NUM");
			clause.append(" AND dc.PROG_CD = ed.PROGRAM_CD");
			clause.append(" AND ed.CG_STATUS_CD='AP'");
			clause.append(" AND ed.CURRENT_ELIG_IND='Q'");
			clause.append(" AND ed.DELETE_SW='N'");
			clause.append(" AND PROG_STATUS_CD IN ('PE')");
			clause.append(" AND dc.PROG_CD = 'SE'");
			clause.append(" AND dc.EFF_END_DT IS NULL");
			// requests made at least 60 days before the current date
			clause.append(" AND dc.REQUEST_DT <= ?-60 ORDER BY dc.CASE_NUM");
			
			ArrayList<Object> params = new ArrayList<Object>();
			// curDate is narrowed to java.sql.Date for the bind, and the database subtracts 60
			// days from it in the ?-60 term. This finder returns an empty array, not null, when
			// nothing matches.
			Date currDate = new Date(curDate.getTime());
			params.add(currDate);
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();

			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause.toString(), params);
			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();

			for (Map<String, Object> result : results) {
				BigDecimal rs = (BigDecimal) result.get("CASE_NUM");
				DcCaseProgramCargo row = new DcCaseProgramCargo();
				row.setCaseNum(rs.longValue());
				v.add(row);
			}

			colrows = new DcCaseProgramCargo[v.size()];
			v.toArray(colrows);
		} catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * Renders a value for use inside a quoted SQL string literal
	 * by doubling any single quotes it contains.
	 */
	private static String escapeSql(Object value) {
		// When the argument's static type is String, the compiler picks escapeSql(String) further
		// down, which keeps null as null. This Object form turns null into the text null through
		// String.valueOf.
		return String.valueOf(value).replace("'", "''");
	}

   public DcCaseProgramCargo[] findByCaseProgCdProgStatus(int maxRows, long caseNumber) throws GenericRunTimeException {
   
   	// Approved or pending FS or TF rows flagged S or P, open or closed.
   	Debug.println(" findByCaseProgCdProgStatus  maxRows= " + maxRows );
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		
		// The long case number is appended as digits only, so it needs no quoting; only text
		// values go through escapeSql.
		String clause = "CASE_NUM=" + caseNumber +
			" AND PROG_CD IN ('FS','TF') AND PROG_STATUS_CD IN ('AP','PE') AND HIST_NAV_IND IN ('S','P')"; 
			
		map.put("READY_WHERE_CLAUSE", clause);
		

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	public DcCaseProgramCargo[] findByCaseProgStatusCode(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// Open rows of any program that are pending or approved, or denied or terminated with a
		// rescind code.
		String clause = "CASE_NUM =" + cargo.getCaseNum() + 
			" AND (PROG_STATUS_CD IN ('PE','AP') OR (PROG_STATUS_CD IN ('TN','DN') AND PROG_RESCIND_CD IS NOT NULL)) AND EFF_END_DT IS NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);
	
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
 public DcCaseProgramCargo[] findByCasePgmEarliestRec(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
 	Debug.println(" findByCasePgmCurrRec  maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Tests S or F, as findByFirstCaseProgram does, for the cargo's case and program, with no
		// date or status filter.
		String clause = "CASE_NUM=" + cargo.getCaseNum() + " AND PROG_CD ='" + escapeSql(cargo.getProgCd()) 
					+ "' AND HIST_NAV_IND IN ('S', 'F') "; 
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Case program records of the case and program whose
	 * EFF_BEGIN_DT lies between the cargo's begin and end dates,
	 * ordered by APPLICATION_DT ascending.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseNumProgramCdAppDtAsc(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// BETWEEN includes both ends, so a row beginning exactly on the cargo's end date is kept.
		String clause = "CASE_NUM =" + cargo.getCaseNum() + "AND PROG_CD ='" + escapeSql(cargo.getProgCd()) 
			+ "' AND (EFF_BEGIN_DT BETWEEN " + DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()) 
			+ " AND " + DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + 
			") ORDER BY APPLICATION_DT ASC " ; 
		map.put("READY_WHERE_CLAUSE", clause);

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	public DcCaseProgramCargo[] findByPendAppProg(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// Open pending or approved rows of every program on the case.
		String clause = "CASE_NUM =" + cargo.getCaseNum() 
			+ " AND PROG_STATUS_CD IN ('PE','AP') AND EFF_END_DT IS NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
	
	/**
	 * Method for caseMaint Reactivate function
	 * In case program:
	 * 
	 * @param maxRows
	 * @param aCaseNum
	 * @param aProgCD
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * 
	 */
    public DcCaseProgramCargo[] findByProgStatusReactivationCd(int maxRows, long aCaseNum, String aProgCD) throws GenericRunTimeException {
    	Map<String, Object> map = new HashMap<String, Object>();

    	StringBuffer clause = new StringBuffer();
		try {
			// Open rows of the case and program that are in any status except TN or DN, or in TN
			// or DN with a rescind code. A row with a null status satisfies neither branch and is
			// dropped.
			clause.append("CASE_NUM =" + aCaseNum);
			clause.append(" AND PROG_CD = '" + escapeSql(aProgCD));
			clause.append("' AND EFF_END_DT IS NULL ");
			clause.append(" AND ( ");
			clause.append(" (PROG_STATUS_CD NOT IN ('TN','DN')) ");
			clause.append(" OR ");
			clause.append(" (PROG_STATUS_CD IN ('TN','DN') AND PROG_RESCIND_CD IS NOT NULL )");
			clause.append(" ) "); 
			
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			DcCaseProgramCargo[] cargoArray = getReturnCargo(map);

			return cargoArray;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	/**
	 *  In case program:
	 * FindbyCaseNumProgramCdAppDtDesc
	 * 
	 * CASE_NUM = case number of the cargo
	 * PROG_CD = program code of the cargo
	 * ORDER BY Application_dt DESC
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 * 
	 */
    public DcCaseProgramCargo[] findByCaseNumProgramCdAppDtDesc(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
    Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// Every row of the case and program, with no status, date or history-flag filter, newest
		// application first.
		String clause = "CASE_NUM = " + cargo.getCaseNum() + " AND PROG_CD ='" + escapeSql(cargo.getProgCd()) 
		+ "' ORDER BY APPLICATION_DT DESC "; 
		map.put("READY_WHERE_CLAUSE", clause);

		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
   
    /**
     * This JOB Query specifically check whether there any SSI pending
     * where the program status is pending and MedicaidType is SS
     * 
     * @param maxRows
     * @param indvId
     * @return
     * @throws GenericRunTimeException
     */
	public DcCaseProgramCargo[] findByCaseNumSSIPend(int maxRows, long indvId) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// The individual id leads to cases through open dc_case_individual rows with
		// ACTIVE_IN_CASE_SW 'Y', and each such case's open pending MA rows of type SS come back.
		String clause = new StringBuilder().append("prog_cd = 'MA' and medicaid_type_cd = 'SS' and prog_status_cd = 'PE' and eff_end_dt is null and case_num in (select case_num from dc_case_individual where indv_id =")
										    .append(indvId).append(" and ").append("eff_end_dt is null and active_in_case_sw = 'Y' )").toString();		
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
	}

	/**
	 * Returns the approved cases with members whose unearned income has a
	 * payment frequency of SP.
	 * 
	 * @param maxRows
	 * @param tsBegDate
	 * @param tsEndDate
	 * @return the matching cases, or null when none match
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findPaymentRecordByFrequency(int maxRows, Timestamp tsBegDate, Timestamp tsEndDate) throws GenericRunTimeException { 
		DcCaseProgramCargo[] colrows = null;
		try {
			// The two ? markers bound last_to_cover_month inclusively between tsBegDate and
			// tsEndDate. A case qualifies when one of its open S or P program individuals on TF,
			// FS, CD, MA or MC has open unearned income with frequency SP and a matching expense
			// row. The parallel hint inside the comment marker guides the database optimizer and
			// does not filter anything.
			String clause = "SELECT  distinct CASE_NUM FROM dc_case_program dcp WHERE dcp.prog_status_cd = 'AP' AND dcp.eff_end_dt IS NULL AND dcp.hist_nav_ind IN ('S', 'P') AND dcp.prog_cd IN ('TF', 'FS', 'CD', 'MA', 'MC') AND EXISTS ( SELECT /*+ parallel(ui)*/ NULL FROM dc_unearned_income ui, dc_unearned_pay_expenses upe, dc_case_program_indv dci WHERE dci.case_num = dcp.case_num AND ui.payment_frequency_cd = 'SP' AND ui.eff_end_dt IS NULL AND ui.indv_id = upe.indv_id AND upe.unearned_seq_num = ui.unearned_seq_num AND upe.last_to_cover_month >= ? AND upe.last_to_cover_month <= ? AND dci.indv_id = ui.indv_id AND dci.prog_cd IN ('TF', 'FS', 'CD', 'MA', 'MC') AND dci.hist_nav_ind IN ('S', 'P') AND dci.eff_end_dt IS NULL AND ui.indv_id = dci.indv_id)"; 
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(tsBegDate);
			params.add(tsEndDate);
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause, params);
			
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			if(!results.isEmpty()){

				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result.get("CASE_NUM");

					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public DcCaseProgramCargo[] findByExpeditedCases(int maxRows, DcCaseProgramCargo cargo,Timestamp lastSuccessRunDateMinus26Days, Timestamp asOfDateMinus26Days) throws GenericRunTimeException {
		// Spans all cases, and the two timestamps bound APPLICATION_DT inclusively as given. The
		// switch is rendered with String.valueOf before escaping, whatever its type.
		Map<String, Object> map = new HashMap<String, Object>();
		try
		{
			//Criteria 1 -- Program code must be the cargo's program code
			//Criteria 2 -- Latest Expedited Screen Result switch must be the cargo's switch
			//Criteria 3 -- Program Effective End Date must be Null
			//Criteria 4 -- Program Status must be the cargo's program status
			//Criteria 5 -- 26 days back from the last successful Run Date
			//Criteria 6 -- 26 days back from the As Of Date
			String clause=new StringBuilder()
			.append("PROG_CD ='")
			.append(escapeSql(cargo.getProgCd()))
			.append("' AND LATEST_EXP_SCREEN_RESULT_SW = '")
			.append(escapeSql(String.valueOf(cargo.getLatestExpScreenResultSw())))
			.append("' AND EFF_END_DT IS NULL")
			.append(" AND PROG_STATUS_CD ='")
			.append(escapeSql(cargo.getProgStatusCd()))
			.append("' AND APPLICATION_DT >=")
			.append(DateFormatter.getDateForWhereClause(lastSuccessRunDateMinus26Days))
			.append(" AND APPLICATION_DT <=")
			.append(DateFormatter.getDateForWhereClause(asOfDateMinus26Days))
			.toString();
			map.put("READY_WHERE_CLAUSE",clause);
			
			DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
			return cargoArray;
			}
			catch (Exception e) 
			{
			throw new GenericRunTimeException(e.getMessage(), e);
			}
	}

	/**
	 * Returns the pending or approved MC case programs with no end date
	 * whose case has an open MC program individual record matching the bound id.
	 * @return 
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[]  findByMcProgramIndv( int maxRows, DcCaseProgramCargo genericCargo) throws GenericRunTimeException {
			try {
			// The single ? marker is INDV_ID in the subquery, and the value bound to it is the
			// cargo's caseNum field, so that field must hold the individual id for this query.
			String SQL="select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM DCP WHERE "+ 
				"DCP.CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_PROGRAM_INDV "+ 
				" WHERE INDV_ID = ? AND PROG_CD = 'MC' AND EFF_END_DT IS NULL) AND "+ 
				" DCP.PROG_CD = 'MC' AND DCP.PROG_STATUS_CD IN ('PE', 'AP') "+ 
				" AND DCP.EFF_END_DT IS NULL ";
					 
			ArrayList<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(genericCargo.getCaseNum()));
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), SQL, params);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();				
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			// Each result row is copied into a new cargo by an ObjectPopulator that uses
			// CargoPropertyMapper, and an empty result gives a zero-length array.
			cargoPopulator.setMapper(new CargoPropertyMapper());
	
			for (Map<String, Object> result : results) {
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
	
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			
			return colrows;
		
			} catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
			}
		}

	
	/**
	 * Gets a list of cases that have an approved Case Program record with one of the following Program Codes (MA, CD).
	 * When isParallel is true, the results are limited to the cases hashed to the current instance.
	 * This record will not have an EFF_END_DT.
	 * 
	 * @param maxRows
	 * @param numberOfInst
	 * @param currentInst
	 * @param isParallel
	 * @return DcCaseProgramCargo
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByMaCdProgramCases(int maxRows, int numberOfInst, int currentInst, boolean isParallel) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();	
		
		try {
			// Builds a full SELECT of case numbers and runs it through getCargoArray, so only
			// caseNum is populated.
			StringBuffer sql = new StringBuffer();
			sql.append(" SELECT dcp.case_num FROM dc_case_program dcp ");				
			sql.append("   WHERE eff_end_dt IS NULL ");
			sql.append("\t AND prog_status_cd ='AP' ");
			sql.append("     AND  prog_cd in ('MA','CD') ");
			
			// ORA_HASH spreads case numbers over buckets 0 to numberOfInst inclusive, and only the
			// bucket equal to currentInst is kept. With numberOfInst 3 there are four buckets, so
			// instances numbered 0 to 3 together cover every case.
			if(isParallel){
				sql.append("  AND ORA_HASH(dcp.case_num, "+numberOfInst+" ) ="+currentInst);
			}
			
			map.put("READY_WHERE_CLAUSE", sql.toString());		

			DcCaseProgramCargo[] cargoArray = getCargoArray(sql.toString(), DcCaseProgramCargo.class);
			return cargoArray;
					
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		
    
    public DcCaseProgramCargo[] findByOngoingCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
    	Debug.println(" findByOngoingCaseProgram  maxRows= " + maxRows + " cargo=" + cargo);
    	Map<String, Object> map = new HashMap<String, Object>();
    	try {
 
    		// P0 rows of the case and program flagged S or P, open or closed.
    		String sql="CASE_NUM =" + cargo.getCaseNum() + 
				" AND PROG_CD ='" + escapeSql(cargo.getProgCd()) +
				"' AND HIST_NAV_IND IN ('S', 'P') AND PRIOR_MEDICAID_CD='P0' ";
    		map.put("READY_WHERE_CLAUSE", sql.toString());
    		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
    		return cargoArray;
    	} catch(Exception e){
    		 throw new GenericRunTimeException(e.getMessage(), e);
    	}
    }

public DcCaseProgramCargo[] findRequestDtByProgCdMedTypeCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {

	Debug.println(" findRequestDtByProgCdMedTypeCd  maxRows= " + maxRows + " cargo=" + cargo);

	Map<String, Object> map = new HashMap<String, Object>();
	StringBuffer sbSQLClause = new StringBuffer();
	
	try {
	
		 // The text tests only the case, the program and an open end, with no Medicaid type or
		 // request date condition.
		 sbSQLClause.append(" CASE_NUM =" + cargo.getCaseNum() );
	     sbSQLClause.append("   AND PROG_CD ='" + escapeSql(cargo.getProgCd()));
	     sbSQLClause.append("'   AND EFF_END_DT IS NULL");
		
		map.put("READY_WHERE_CLAUSE", sbSQLClause.toString());
         
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		
			return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcCaseProgramCargo[] findBySERProgramEndDate( int maxRows, DcCaseProgramCargo cargo ) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		
		// NOT LIKE 'EA' has no wildcard, so it acts as not equal to EA. Open rows of every other
		// program on the case.
		String clause = "CASE_NUM =" + cargo.getCaseNum() +
						" AND PROG_CD not like 'EA' AND EFF_END_DT is NULL " ;  
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

public DcCaseProgramCargo[] findByProgramReqDate( int maxRows, DcCaseProgramCargo cargo ) throws GenericRunTimeException {
	Map<String, Object> map = new HashMap<String, Object>();

	try {
		// Open EA rows of the case, in any status.
		String clause = "CASE_NUM =" + cargo.getCaseNum() +
						" AND PROG_CD = 'EA' AND EFF_END_DT is NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}


public DcCaseProgramCargo[] findByCaseNumForEA( int maxRows, DcCaseProgramCargo cargo ) throws GenericRunTimeException {

	Debug.println(" findByCaseNumProgCdEffEndDate  maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Open pending EA rows of the case.
		String clause = "CASE_NUM= " + cargo.getCaseNum() + " AND PROG_CD ='EA' AND PROG_STATUS_CD ='PE'" +
				" AND EFF_END_DT IS NULL  " ; 
		map.put("READY_WHERE_CLAUSE", clause);
		DcCaseProgramCargo[] cargoArray = getReturnCargo(map);
		return cargoArray;
	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}
  	
  	
  /**
  * custom query for the active or pending case programs of an individual
  * 
  * @param maxRows
  * @param tsBegDate
  * @param indvId
  * 
  */
  public DcCaseProgramCargo[] findByIndvIdActive( int maxRows, Timestamp tsBegDate, long indvId ) throws GenericRunTimeException {
  try {
  // Joins program individual and program rows on case number alone, so any program of a case where
  // the individual requests aid can qualify. Each side must begin on or after tsBegDate or be
  // open: a row that began earlier and has ended is dropped, while an open one is kept however
  // old. DISTINCT DC.* removes repeats caused by several individual rows.
  String sqlString = new StringBuilder()
  		.append("select DISTINCT DC.* from dc_case_program_indv DI,dc_case_program DC where DI.CASE_NUM = DC.CASE_NUM")
  		.append(" AND di.indv_id = ")
  		.append(indvId)
  		.append(" AND DC.PROG_STATUS_CD in ('AP','PE') AND DI.AID_REQUEST_SW = 'Y' AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P')" +
  		" AND (di.eff_begin_dt >= ") 
  		 .append(DateFormatter.getDateForWhereClause(tsBegDate))
  		 .append(" or di.EFF_END_DT is Null)")
	  	 .append(" AND (dc.eff_begin_dt >= ")
	  	 .append(DateFormatter.getDateForWhereClause(tsBegDate))
	  	 .append(" or dc.EFF_END_DT is Null)")
  	     .toString();
  		          
  		 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
   	 
   	     Collection<Map<String, Object>> results = command.execute();
   	 
   	     List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
   	     
   	     DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
   	     cargoPopulator.setMapper(new CargoPropertyMapper());
   	
   	     for (Map<String, Object> result : results) {
   	    	 DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
   	 		ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
   	 		populator.execute();
   	 		resultList.add(newCargo);
   	     }
   	 
   	     DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
   	     resultList.toArray(colrows); 
   	     return colrows;
  		
  	} catch(Exception e){
  		throw new GenericRunTimeException(e.getMessage(),e);
  	}
 }

    public DcCaseProgramCargo[] findByIndvIdActiveOpenEnded(int theMaxRows, long lIndvId) throws GenericRunTimeException {

        try {

            // The open-ended form of findByIndvIdActive: both sides must have no end date, and the
            // individual id is bound rather than spliced.
            String sqlString = "select DISTINCT DC.* from dc_case_program_indv DI,dc_case_program DC where DI.CASE_NUM = DC.CASE_NUM AND di.indv_id = ? " +
                    "AND DC.PROG_STATUS_CD in ('AP','PE') AND DI.AID_REQUEST_SW = 'Y' AND DI.HIST_NAV_IND IN ('S','P') " +
                    "AND DC.HIST_NAV_IND IN ('S','P') AND di.EFF_END_DT is Null AND DC.EFF_END_DT is Null";

            List<Object> params = new ArrayList<Object>();
            params.add(Long.valueOf(lIndvId));

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;

        } catch (Exception e) {

            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByTFClosed :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num and TF Progs
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByTFClosed(int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Every TN row of TF on the case, open or closed, in any history state.
            String readyWhereClause =
                    "PROG_CD = 'TF' " +
                    "AND CASE_NUM =" + cargoToFind.getCaseNum() + "  " +
                    "AND  PROG_STATUS_CD = 'TN'";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByTFTerminated :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num and TF Progs
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByTFTerminated(int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Same as findByTFClosed but limited to S or P rows.
            String readyWhereClause =
                    "PROG_CD = 'TF' " +
                    "AND CASE_NUM =" + cargoToFind.getCaseNum() + "  " +
                    "AND  PROG_STATUS_CD = 'TN' AND HIST_NAV_IND IN ('S','P')";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findTFStatusForCase :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num and TF Progs
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findTFStatusForCase(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Open pending or approved TF rows flagged S or P.
            String readyWhereClause =
                    "PROG_CD = 'TF' " +
                    "AND CASE_NUM =" + cargoToFind.getCaseNum() + " " +
                    "AND PROG_STATUS_CD IN('AP','PE') " +
                    "AND HIST_NAV_IND IN ('S','P') " +
                    "AND EFF_END_DT is NULL  ";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findByCaseTFProgStatus :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num, Program Code and Program Status
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByCaseTFProgStatus(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Only column entries, taken from the cargo, so the program is whatever the cargo
            // holds rather than a fixed TF.
            map.put("CASE_NUM", cargoToFind.getCaseNum());
            map.put("PROG_CD", cargoToFind.getProgCd());
            map.put("PROG_STATUS_CD", cargoToFind.getProgStatusCd());
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findNonEARSSRecords :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num where PRGM ID is not EA or RSS
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findNonEARSSRecords(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Every row of the case, in any status or history state, except EA and RSS.
            String readyWhereClause = " PROG_CD NOT IN ('EA','RSS') AND CASE_NUM = " +
                    cargoToFind.getCaseNum();
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * findNonMedicaidRecords :- This methods accepts the DcCaseProgramCargo and returns DcCaseProgramCargo[]
     * Selects the rows in the table using the Case Num where EFFECTIVE END DATE IS NULL
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findNonMedicaidRecords(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // No program filter appears: every open row of the case, Medicaid rows included.
            String readyWhereClause = "CASE_NUM = " +
                    cargoToFind.getCaseNum() + " AND EFF_END_DT IS NULL ";

            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Selects distinct program codes on the case that are active
     *
     * @param theMaxRows  int
     * @param cargoToFind DcCaseProgramCargo which should include the CASE_NUM
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    @SuppressWarnings("rawtypes")
    public DcCaseProgramCargo[] findByDistinctPrograms(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        List params = new ArrayList();
        DcCaseProgramCargo[] cargoReturn;

        try {
            // Only PROG_CD is selected, with DISTINCT, so each returned cargo carries just a
            // program code, one per program that is open on the case.
            String sql = "SELECT DISTINCT PROG_CD FROM DC_CASE_PROGRAM WHERE CASE_NUM = ? AND EFF_END_DT IS NULL";
            params.add(Long.valueOf(cargoToFind.getCaseNum()));
            cargoReturn = getCargoArray(sql, params, DcCaseProgramCargo.class);
            return cargoReturn;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Open rows of the case for every program other than FS. The case is bound through its ?
     * marker.
     */
    public DcCaseProgramCargo[] findNonSNAPRecords(
            int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws
            GenericRunTimeException {
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            String readyWhereClause = " CASE_NUM = ? AND PROG_CD NOT IN ('FS') AND EFF_END_DT IS NULL";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            map.put("CASE_NUM", cargoToFind.getCaseNum());

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findLatestCaseInfoByIndvId(int theMaxRows, long lIndvId) throws GenericRunTimeException {

        try {

            // Open pending or approved EA rows on cases where the individual has an EA program
            // individual row, latest begin first. There is no DISTINCT, so a program row repeats
            // once per matching individual row.
            String sqlString = " SELECT A.* FROM dc_case_program A, dc_case_program_indv B WHERE "
                    + "A.CASE_NUM = B.CASE_NUM AND A.PROG_CD='EA' AND B.PROG_CD='EA' "
                    + " AND (A.PROG_STATUS_CD = 'AP' OR A.PROG_STATUS_CD = 'PE') AND A.HIST_NAV_IND IN ('S','P') AND A.HIST_NAV_IND IN "
                    + "('S','P')  AND A.EFF_END_DT IS NULL AND  B.INDV_ID =" + lIndvId + " order by A.EFF_BEGIN_DT desc";

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * Finds the approved MA programs the individual is requesting aid for, limited to cases that
     * have only one individual record
     *
     * @param theMaxRows
     * @param lIndvId
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findMAOpenForIndv(int theMaxRows, long lIndvId) throws GenericRunTimeException {

        try {
            // The innermost subquery finds the cases the individual belongs to, and GROUP BY with
            // HAVING count(*)=1 keeps only those with exactly one dc_case_individual row, so a
            // two-member case is excluded.
            String sqlString = new StringBuilder("select dcp.* ")
                    .append("FROM dc_case_program_indv dcpi, dc_case_program dcp ")
                    .append("where dcp.case_num= dcpi.case_num and dcp.prog_cd='MA' and indv_id= ")
                    .append(lIndvId)
                    .append(" and dcp.prog_status_cd='AP' and dcpi.eff_end_dt is null and dcp.eff_end_dt is null ")
                    .append("and dcpi.prog_cd='MA' and dcpi.aid_request_sw='Y' ")
                    .append("and dcp.case_num in")
                    .append("(select case_num from dc_case_individual where case_num ")
                    .append("in (select case_num from dc_case_individual where indv_id = ")
                    .append(lIndvId)
                    .append(") group by case_num HAVING count(*)=1)").toString();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /* Finds the approved programs (other than MA) the individual is requesting aid for on the given case
     * @param lIndvId
     * @param lCaseNum
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findNonMAOpenProgForIndvCase(int theMaxRows, long lIndvId, long lCaseNum) throws GenericRunTimeException {

        try {
            // Pairs approved open non-MA program rows with the individual's open non-MA program
            // individual rows on one case. The join is on case only, so a case with two such
            // individual rows returns each program row twice.
            String sqlString = new StringBuilder("select dcp.* ")
                    .append("FROM dc_case_program_indv dcpi, dc_case_program dcp ")
                    .append("where dcp.case_num= dcpi.case_num and dcp.prog_cd <> 'MA' and indv_id= ")
                    .append(lIndvId)
                    .append(" and dcp.prog_status_cd='AP' and dcpi.eff_end_dt is null and dcp.eff_end_dt is null ")
                    .append("and dcpi.prog_cd <> 'MA' and dcpi.aid_request_sw='Y' ")
                    .append("and dcp.case_num =").append(lCaseNum).toString();

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                    sqlString);
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumAndProgCdTimeTravel(int theMaxRows, DcCaseProgramCargo targetCase) throws GenericRunTimeException {

        Debug.println(" findByCaseNumAndProgCdTimeTravel  maxRows= " + theMaxRows + " cargo=" + targetCase);

        List<Object> params = new ArrayList<Object>();

        try {
            // In force at the database's SYSDATE: begun by now and not yet ended. The two values
            // are bound by position, case first and program second.
            String sql = new StringBuilder("SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM = ?")
                    .append(" AND PROG_CD = ?")
                    .append(" AND EFF_BEGIN_DT <= SYSDATE")
                    .append(" AND (EFF_END_DT IS NULL OR EFF_END_DT >= SYSDATE)").toString();
            params.add(Long.valueOf(targetCase.getCaseNum()));
            params.add(targetCase.getProgCd());
            return getCargoArray(sql, params, DcCaseProgramCargo.class);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByIndvIdCaseNumTanfActive(int theMaxRows, DcCaseProgramCargo dcProgCase, long lIndvId) throws GenericRunTimeException {

        try {

            // The individual id and the cargo's case number each narrow the search only when
            // non-zero, so passing 0 for both returns matching TF rows across all cases and
            // individuals. The date test applies to the individual row only: begun by the cargo's
            // begin date and open through its end date.
            StringBuilder sqlString = new StringBuilder(" select DISTINCT DC.* from dc_case_program_indv DI,dc_case_program DC "
                    + "where DI.CASE_NUM = DC.CASE_NUM  "
                    + " AND DC.PROG_STATUS_CD in ('AP','PE') AND DI.AID_REQUEST_SW = 'Y' AND DI.HIST_NAV_IND IN ('S','P') AND "
                    + "DC.HIST_NAV_IND IN ('S','P') ");

            if (lIndvId != 0) {
                sqlString.append(" AND di.indv_id = " + lIndvId);
            }

            if (dcProgCase.getCaseNum() != 0) {
                sqlString.append(" AND DI.CASE_NUM= " + dcProgCase.getCaseNum());
            }

            sqlString.append(" and dc.prog_cd='TF' and di.eff_begin_dt <= "
                    + DateFormatter.getDateForWhereClause(dcProgCase.getEffBeginDt())
                    + " and (di.eff_end_dt is null or di.eff_end_dt >= "
                    + DateFormatter.getDateForWhereClause(dcProgCase.getEffEndDt())
                    + ")");

            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(),
                    sqlString.toString());
            Collection<Map<String, Object>> results = command.execute();
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());

            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumberForRSS(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseNumberForRSS  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Same filter as findByCaseNumberForRules with RSS rows also excluded. Null statuses
            // and null program codes drop out of the NOT IN tests.
            String readyWhereClause = "CASE_NUM =" + cargoToFind.getCaseNum()
                    + " AND HIST_NAV_IND IN ('S', 'P') AND PROG_STATUS_CD NOT IN ('DN') "
                    + "AND PROG_CD NOT IN('RSS')";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumAndProgCdMedicaid(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseNumAndProgCdMedicaid  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Case and program are bound, and only rows flagged S or P qualify.
            String readyWhereClause =
                    "CASE_NUM = ?  " +
                    "AND PROG_CD = ?  " +
                    "AND HIST_NAV_IND IN ('S', 'P')";
            map.put("CASE_NUM", cargoToFind.getCaseNum());
            map.put("PROG_CD", cargoToFind.getProgCd());
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            logger.log("maint", 7, "Exception occurred in pushAllDataToMedicaid DC CASE PROGRAM QUERY "+readyWhereClause+getReturnCargo(map));
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findMAProgramOnCase(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseNumAndProgramCd  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        List<Object> params = new ArrayList<Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // A full SELECT * with three positional binds in the order case, program, status,
            // limited to S or P rows.
            String sql = "SELECT * FROM DC_CASE_PROGRAM WHERE "
                    + "( CASE_NUM= ? "
                    + "AND PROG_CD = ? "
                    + "AND prog_status_cd = ? "
                    + "AND HIST_NAV_IND IN('S','P')) ";
            params.add(Long.valueOf(cargoToFind.getCaseNum()));
            params.add(cargoToFind.getProgCd());
            params.add(cargoToFind.getProgStatusCd());
            findReturnCargo = getCargoArray(sql, params, DcCaseProgramCargo.class);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /*
     * This method return list of DcCaseProgramCargo for given case number and program code which is not equal
     * to given program code.
     */
    public DcCaseProgramCargo[] findByCaseNumInverseProgramCode(int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {

        List<Object> params = new ArrayList<Object>();
        DcCaseProgramCargo[] findReturnCargo;

        try {
            // Parameters are added in the order the ? markers appear, program first and then case;
            // swapping them would bind the case number to PROG_CD.
            String sql = "SELECT * FROM DC_CASE_PROGRAM WHERE PROG_CD != ? AND  CASE_NUM = ?";
            params.add(cargoToFind.getProgCd());
            params.add(Long.valueOf(cargoToFind.getCaseNum()));

            findReturnCargo = getCargoArray(sql, params, DcCaseProgramCargo.class);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findByCaseNumMA(
            int theMaxRows,
            long lCaseNum)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Only the case number is tested, with no program filter, so every row of the case
            // comes back.
            String readyWhereClause =
                    "CASE_NUM =" + lCaseNum;
            map.put("READY_WHERE_CLAUSE", readyWhereClause);

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    public DcCaseProgramCargo[] findbyMAProgram(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {

            // Open MA, ME or MC rows that are not TN and have no rescind code. A DN row passes the
            // status test.
            String clause = "CASE_NUM=" + cargoToFind.getCaseNum() +
                    " AND PROG_CD IN ('MA','ME','MC') " +
                    "AND PROG_STATUS_CD != 'TN' " +
                    "AND PROG_RESCIND_CD is null " +
                    "and EFF_END_DT IS NULL ";

            map.put("READY_WHERE_CLAUSE", clause);

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * This method finds all other program on the case other than MA
     *
     * @param theMaxRows
     * @param cargoToFind
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findOtherProgramOnCase(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findOtherProgramOnCase  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Pending or approved non-MA rows flagged S or P, with no end-date test.
            String readyWhereClause =
                    "( CASE_NUM= " + cargoToFind.getCaseNum() + " "
                    + "AND PROG_CD <> 'MA' "
                    + "AND prog_status_cd in ('AP','PE')  "
                    + "AND HIST_NAV_IND IN ('S','P')) ";
            map.put("READY_WHERE_CLAUSE", readyWhereClause);
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

    /**
     *
     * Finds the programs other than EA or RSS on the case that are open, or terminated with a rescind code
     *
     * @param theMaxRows
     * @param cargoToFind
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByRssOrEaProgramEndDate(
            int theMaxRows,
            DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;

        try {
            // Only TN with a rescind code counts here, whereas findByCaseProgStatusCode also
            // admits DN with a rescind code.
            String clause =
                    new StringBuilder()
                    .append("CASE_NUM =").append(cargoToFind.getCaseNum())
                    .append(" AND PROG_CD not in ('EA', 'RSS') ")
                    .append(" AND ((PROG_STATUS_CD IN ('AP','PE')) OR ")
                    .append(" (PROG_STATUS_CD ='TN' AND PROG_RESCIND_CD IS NOT NULL)) ")
                    .append(" AND EFF_END_DT is NULL ").toString();

            map.put("READY_WHERE_CLAUSE", clause);

            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     *
     * Helps to find the latest programs on case using create date
     *
     * @param theMaxRows
     * @param cargoToFind
     * @return DcCaseProgramCargo[]
     * @throws GenericRunTimeException
     */
    public DcCaseProgramCargo[] findByCaseProgCreateDt(
            int theMaxRows, DcCaseProgramCargo cargoToFind)
            throws GenericRunTimeException {
        Debug.println(" findByCaseProgCreateDt  maxRows= " + theMaxRows + " cargo=" + cargoToFind);
        List<Object> params = new ArrayList<Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            // Newest CREATE_DT first, so the most recently created row of the case and program
            // leads.
            String sql = "SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM= ? "
                    + "AND PROG_CD = ? "
                    + "ORDER BY CREATE_DT DESC ";
            params.add(Long.valueOf(cargoToFind.getCaseNum()));
            params.add(cargoToFind.getProgCd());
            findReturnCargo = getCargoArray(sql, params, DcCaseProgramCargo.class);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

    /**
     * A single CASE_NUM entry and no where text, so no program, status, date or history condition
     * is supplied.
     */
    public DcCaseProgramCargo[] findProgramsForGivenCase(
            int theMaxRows,
            DcCaseProgramCargo cargoToFind) throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        DcCaseProgramCargo[] findReturnCargo;
        try {
            map.put("CASE_NUM", cargoToFind.getCaseNum());
            findReturnCargo = getReturnCargo(map);
            return findReturnCargo;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }

	/**
	 * Same rule as literal: null in gives null out, and single quotes are doubled.
	 */
	private static String escapeSqlLiteral(String value) {
		return value == null ? null : value.replace("'", "''");
	}
    public DcCaseProgramCargo[] findByCaseNumforPE
        ( int maxRows, DcCaseProgramCargo cargo)
        throws GenericRunTimeException
    {
        final String METHOD = "findByCaseNum";
        Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
        
        try {
            StringBuffer clause = new StringBuffer();
            // A full SELECT of pending open non-MA rows flagged P or S for the spliced case
            // number, each copied into a cargo by ObjectPopulator.
            clause.append("SELECT * FROM DC_CASE_PROGRAM DC WHERE "); 
            clause.append(" \tDC.PROG_STATUS_CD = 'PE' and dc.prog_cd != 'MA' and dc.eff_end_dt is null and dc.hist_nav_ind in ('P','S') ");
            clause.append(" \tand dc.case_num = ").append(cargo.getCaseNum());
              
            SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
            
            Collection<Map<String, Object>> results = command.execute();
            
            List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            
            cargoPopulator.setMapper(new CargoPropertyMapper());
            
            for (Map<String, Object> result : results) {
                DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }
            DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }    
    
    public DcCaseProgramCargo[] findNEMAByCaseNum
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findByCaseNumAndProgramCd ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// TN or DN rows of the case and program flagged S or P, open or closed.
		String whereClause = "( CASE_NUM= " + cargo.getCaseNum() + 
								" AND PROG_CD = '" + escapeSqlLiteral(cargo.getProgCd()) + 
								"' AND PROG_STATUS_CD IN('TN','DN') AND HIST_NAV_IND IN('S','P')) " ;
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}   

    public DcCaseProgramCargo[] findByCaseNumProgCd
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findByCaseNumAndProgramCd ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Rows of the case and program still open on the cargo's end date or with no end date,
		// flagged S or P. There is no begin-date bound.
		String whereClause = "( CASE_NUM= " + cargo.getCaseNum() + "AND PROG_CD = '" + escapeSqlLiteral(cargo.getProgCd()) +  "'  AND ( EFF_END_DT IS NULL OR EFF_END_DT >= " +  DateFormatter.getDateForWhereClause(cargo.getEffEndDt()) + ") AND HIST_NAV_IND IN ('S','P') ) ";
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}   
    public DcCaseProgramCargo[] findMinRequestForCase
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findMinRequestForCase ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Every P0 row of the case, earliest request first, with no status, date or flag filter.
		String whereClause =  new StringBuilder() 
		.append("CASE_NUM =")
		.append(cargo.getCaseNum())
		.append(" AND PRIOR_MEDICAID_CD = 'P0'")
		.append(" order by REQUEST_DT ASC")
		.toString();	
		map.put("READY_WHERE_CLAUSE", whereClause);
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}  

   
    public DcCaseProgramCargo[] findByCaseNumProgCdNotIn
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
 	{
 		final Map<String, Object> map = new HashMap<String, Object>();
 		try {
 			// Open rows of the case for every program except the cargo's.
 			final String clause =  " PROG_CD != '"  + escapeSqlLiteral(cargo.getProgCd()) + "' and EFF_END_DT IS NULL AND  CASE_NUM ="
 					+ cargo.getCaseNum() ;
 			map.put("READY_WHERE_CLAUSE", clause);
 			return getReturnCargo(map);
 		       } catch (final Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
 	} 
    public DcCaseProgramCargo[] findOngoingMedicaidForCase
    ( int maxRows, DcCaseProgramCargo cargo)
    throws GenericRunTimeException
{
	final String METHOD = " findOngoingMedicaidForCase ";
	Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// Open rows matching the cargo's prior code, program and status, flagged S or P. The flags
		// are appended as chars, which gives the same text as the quoted literals used elsewhere.
		StringBuilder whereClause =  new StringBuilder() 
		.append("CASE_NUM =")
		.append(cargo.getCaseNum())
		.append(" AND PRIOR_MEDICAID_CD = '")
		.append(escapeSqlLiteral(cargo.getPriorMedicaidCd()))
		.append("'")
		.append(" AND PROG_CD = '")
		.append(escapeSqlLiteral(cargo.getProgCd()))
		.append("'")
		.append(" AND PROG_STATUS_CD = '")
		.append(escapeSqlLiteral(cargo.getProgStatusCd()))
		.append("'")
		.append(" AND EFF_END_DT IS NULL ")
		.append(" AND HIST_NAV_IND IN ('")
		.append('S')
		.append("','")
		.append('P')
		.append("')");	
		map.put("READY_WHERE_CLAUSE", whereClause.toString());
		return getReturnCargo(map); 

	} catch (final Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}	
}      
	public DcCaseProgramCargo[] findOngoingAppRcvDtForRetro
	( int maxRows, DcCaseProgramCargo cargo) 
	throws GenericRunTimeException  {
		final String METHOD = " findOngoingMedicaidForCase ";
		Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same as findOngoingMedicaidForCase without the status filter. No
			// application-received date is tested.
			StringBuilder whereClause =  new StringBuilder() 
			.append("CASE_NUM =")
			.append(cargo.getCaseNum())
			.append(" AND PRIOR_MEDICAID_CD = '")
			.append(escapeSqlLiteral(cargo.getPriorMedicaidCd()))
			.append("'")
			.append(" AND PROG_CD = '")
			.append(escapeSqlLiteral(cargo.getProgCd()))
			.append("'")
			.append(" AND EFF_END_DT IS NULL ")
			.append(" AND HIST_NAV_IND IN ('")
			.append('S')
			.append("','")
			.append('P')
			.append("')");	
			map.put("READY_WHERE_CLAUSE", whereClause.toString());
			return getReturnCargo(map); 

		} catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	}	
	/**
	 * Retrieves all the DC_CASE_PROGRAM elements, based on the PROG_STATUS_DT
	 * @param maxRows
	 * @param cargo
	 */
	public DcCaseProgramCargo[] findByProgStatusDate(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		final String METHOD = " findByDeniedPrograms ";
		Debug.println(METHOD + " maxRows= " + maxRows);
		final Map<String, Object> map = new HashMap<String, Object>();
		try {
			// P1, P2 or P3 rows of the case and program whose status date exactly equals the
			// cargo's.
			final String clause = new StringBuilder().append("PROG_CD ='")
					.append(escapeSqlLiteral(cargo.getProgCd())).append("' AND CASE_NUM =")
					.append(cargo.getCaseNum())
					.append(" AND PRIOR_MEDICAID_CD IN('P1','P2','P3') ") 
					.append(" AND PROG_STATUS_DT =")
					.append(DateFormatter.getDateForWhereClause(cargo.getProgStatusDt()))
					.toString();
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);
		       } catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	 public DcCaseProgramCargo[] findRetroByBenefitMonth( int maxRows, DcCaseProgramCargo caseProgramCargo ) throws GenericRunTimeException {
		 Map<String, Object> map = new HashMap<String, Object>();
	 	try{
			// Both effective dates must exactly equal the cargo's, for P1, P2 or P3 rows flagged S
			// or P.
			String whereClause =  new StringBuilder() 
			.append("CASE_NUM = ")
			.append(caseProgramCargo.getCaseNum())
			.append("AND  PROG_CD = '")
			.append(escapeSqlLiteral(caseProgramCargo.getProgCd()))
			.append("' AND EFF_BEGIN_DT = ")
			.append(DateFormatter.getDateForWhereClause(caseProgramCargo.getEffBeginDt()))
			.append(" AND EFF_END_DT = ")
			.append(DateFormatter.getDateForWhereClause(caseProgramCargo.getEffEndDt()))
			.append(" AND PRIOR_MEDICAID_CD IN ('P1','P2','P3')")
			.append(" AND HIST_NAV_IND IN ('S','P')")
			.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		       } catch (final Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}	
	 }
		public DcCaseProgramCargo[] findPOByProgramCode(
				int maxRows, DcCaseProgramCargo dcCaseProgramCargo) throws GenericRunTimeException {
			final String METHOD = "findByProgramCode";
			Debug.println(METHOD + " maxRows= " + maxRows + " cargo="
					+ dcCaseProgramCargo);
			Map<String, Object> map = new HashMap<String, Object>();
			try {				
				// No program test: rows of the case with the cargo's prior Medicaid code, flagged
				// S or P.
				String whereClause = " CASE_NUM = " + dcCaseProgramCargo.getCaseNum() + " AND PRIOR_MEDICAID_CD =  '" 
				+ escapeSqlLiteral(dcCaseProgramCargo.getPriorMedicaidCd()) + "' AND DC_CASE_PROGRAM.HIST_NAV_IND IN ('S','P') ";			
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (final Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}

		}
 	public DcCaseProgramCargo[] findByCaseNumberNonRetro( int maxRows, DcCaseProgramCargo maNonRetroCargo ) 
 			throws GenericRunTimeException {
		final String METHOD = " findByCaseProgram ";
		Debug.println(METHOD + " maxRows= " + maxRows + " cargo=" + maNonRetroCargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// S or P rows whose prior code is not P1, P2 or P3. A null prior code drops out of the
			// NOT IN test.
			String whereClause = "CASE_NUM = " + maNonRetroCargo.getCaseNum() + " AND HIST_NAV_IND IN ('S', 'P') AND PRIOR_MEDICAID_CD NOT IN('P1','P2','P3')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (final Exception e) {   
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Every TN or DN row of every case the individual belongs to, since the subquery reads
	 * dc_case_individual with no end-date, active or history-flag filter. Columns are aliased
	 * without underscores before ObjectPopulator fills each cargo, and failures are logged with
	 * the exception before the rethrow.
	 */
	public DcCaseProgramCargo[] findCaseNumByProgStatusCd(long indvId) throws GenericRunTimeException
	{
		try
		{
			StringBuffer whereClause=new StringBuffer();
			whereClause.append("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM");
			whereClause.append(" WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ");
			whereClause.append(indvId);
			whereClause.append(" ) AND PROG_STATUS_CD IN ('TN','DN')");
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());
			Collection<Map<String, Object>> results = command.execute();
			
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
			    DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			logger.log("exception", 4, "Exception occurred in findCaseNumByProgStatusCd: ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Uses the same membership subquery and column list as findCaseNumByProgStatusCd but keeps
	 * rows whose status is not TN or DN. A null status is dropped by NOT IN.
	 */
	public DcCaseProgramCargo[] findCaseNumInOpenStatus(long indvId) throws GenericRunTimeException
	{
		try
		{
			StringBuffer whereClause=new StringBuffer();
			whereClause.append("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM");
			whereClause.append(" WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ");
			whereClause.append(indvId);
			whereClause.append(" ) AND PROG_STATUS_CD NOT IN ('TN','DN')");
			
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());
			Collection<Map<String, Object>> results = command.execute();
			
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String, Object> result : results) {
			    DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			    populator.execute();
			    resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}
		catch(Exception e)
		{
			logger.log("exception", 4, "Exception occurred in findCaseNumInOpenStatus: ", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * finds Active case information
	 * @param maxRows	Maximum number of rows retrieved in each query
	 * @param tsBegDate Effective start date of the given date range
	 * @param indvId Individual Id
	 */
	public DcCaseProgramCargo[] findByIndvIdActiveCase(int maxRows, Timestamp tsBegDate, long indvId, String prodCdList, String prodStsList) throws GenericRunTimeException{
		try{
			// The two code lists are split into separate values and bound through generated ?
			// markers, program codes first and statuses second, matching the order of the two IN
			// lists. For "'MA','FS'" and "AP,PE" the text gets IN (?,?) twice and the parameters
			// are MA, FS, AP, PE.
			List<String> progCodes = splitCodeList(prodCdList);
			List<String> progStatusCodes = splitCodeList(prodStsList);
			List<Object> params = new ArrayList<>();
			params.addAll(progCodes);
			params.addAll(progStatusCodes);
			// The join matches program and individual rows on case, program, prior code and
			// sequence, so only the individual's own programs qualify. Either side must end on or
			// after tsBegDate or be open. Rows with form SSR or APE are dropped, while a null form
			// code stays.
			String sqlString = new StringBuilder()
					.append("select DISTINCT DC.* from dc_case_program DC ")
					.append("join dc_case_program_indv DI on dc.case_num = di.case_num ")
					.append("AND dc.PROG_CD = di.PROG_CD and dc.PRIOR_MEDICAID_CD = di.PRIOR_MEDICAID_CD AND dc.PRIOR_MA_SEQ_NUM = di.PRIOR_MA_SEQ_NUM where di.indv_id = ")
					.append(indvId).append(" AND DC.PROG_CD in (").append(placeholders(progCodes.size())).append(")")
					.append(" AND DC.PROG_STATUS_CD in (").append(placeholders(progStatusCodes.size())).append(") AND DI.AID_REQUEST_SW = 'Y' ")
					.append("AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P')")
					.append(" AND (di.EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" or di.EFF_END_DT is Null)")
					.append(" AND (dc.EFF_END_DT >= ").append(DateFormatter.getDateForWhereClause(tsBegDate)).append(" or dc.EFF_END_DT is Null) ")
					.append(" AND (DI.MA_FORM_CD NOT IN ('SSR','APE') OR DI.MA_FORM_CD IS NULL) ")
					.append("order by DC.REQUEST_DT DESC").toString();
			/*instantiate a SQLCommand*/
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, params);
			/*execute the actual query*/
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramCargo> resultList = new ArrayList<>();
			/*Create a DefaultPropertyPopulator*/
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			/*set the mapper*/
			cargoPopulator.setMapper(new CargoPropertyMapper());
			/*loop through the query results*/
			for (Map<String, Object> result : results){
				/*create the cargo objects*/
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			/*Create an array of return cargo objects*/
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			/*Turn Arraylist into an array*/
			resultList.toArray(colrows);
			/*return result*/
			return colrows;
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * A null list yields a one-element list holding null, so the query gets IN (?) bound to null,
	 * which matches no row. Otherwise each piece is trimmed and loses its surrounding quotes only
	 * when both are present and the piece has at least two characters, so a lone quote is kept as
	 * it is.
	 */
	private static List<String> splitCodeList(String codeList) {
		List<String> codes = new ArrayList<>();
		if (codeList == null) {
			codes.add(null);
			return codes;
		}
		for (String token : codeList.split(",")) {
			String code = token.trim();
			if (code.length() >= 2 && code.startsWith("'") && code.endsWith("'")) {
				code = code.substring(1, code.length() - 1);
			}
			codes.add(code);
		}
		return codes;
	}

	/**
	 * Produces count question marks joined by commas: 3 gives ?,?,? and 0 gives an empty string.
	 */
	private static String placeholders(int count) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < count; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append("?");
		}
		return sb.toString();
	}
	
	public DcCaseProgramCargo[] findDCCaseProgramByCaseRequestsMA(int maxRows, DcCaseProgramCargo dcCaseProgramCargo) throws GenericRunTimeException {
        Map<String, Object> map = new HashMap<>();
        try {
            // Combines the open-or-P1/P2/P3 pending-or-approved test with a point-in-time test on
            // the cargo's begin date, so a closed P1, P2 or P3 row must still have ended on or
            // after that date.
            String whereClause = "CASE_NUM =" + dcCaseProgramCargo.getCaseNum() +
                                " AND ((EFF_END_DT is Null) " +
                                "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  )) " + 
                                "AND PROG_CD = 'MA' AND eff_begin_dt <=" + DateFormatter.getDateForWhereClause(dcCaseProgramCargo.getEffBeginDt()) + 
                                " AND (eff_end_dt >=" + DateFormatter.getDateForWhereClause(dcCaseProgramCargo.getEffBeginDt()) + " OR EFF_END_DT is Null)";
        
            map.put("READY_WHERE_CLAUSE", whereClause);
            return  this.getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
	
	/**
	 * This method retrieves Program Status code from Dc_Case_Program table
	 * based on the Case Number and Effective split date for MA.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public String findProgramStatusForCaseIndvMA(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException{
		try {
			// Pending or approved MA rows of the case in force on the cargo's begin date. The last
			// part of the prior-code OR lists P0 through P3 in one IN, so any row with one of
			// those four codes passes that part, whatever its sequence or status date.
			String sqlString = new StringBuilder()
			.append("select prog_status_cd from Dc_Case_Program where CASE_NUM = ")
			.append(cargo.getCaseNum())
			.append(" AND ")
			.append("(EFF_END_DT is Null or EFF_END_DT >= ")
			.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append(") ")
			.append("AND PROG_STATUS_CD IN ('PE', 'AP')")
			.append(" and eff_begin_dt <= ")
			.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append("   AND ((prior_medicaid_cd != 'P0' ")
			.append("and prog_status_dt = ")
			.append(DateFormatter.getDateForWhereClause(cargo.getEffBeginDt()))
			.append(")")
			.append("  OR (prior_ma_seq_num = 0 and prior_medicaid_cd='P0') or PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3','P0')) ")
			.append(" and  prog_cd = 'MA'")			
			.toString();
			
			/*instantiate a SQLCommand*/
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			/*execute the actual query*/
			
			ArrayList<Map<String, Object>> results  = (ArrayList<Map<String, Object>>)command.execute();		
			// Returns null when nothing matches, and otherwise only the status of the first row
			// read. With no ORDER BY, which row comes first is up to the database.
			if(results.isEmpty()){
				return null;
			}
			Iterator iterator = results.iterator();
			if(iterator.hasNext()){
				Map<String, Object> result = (Map<String, Object>) iterator.next();
				String progStatus = (String) result.get("prog_status_cd");
				return progStatus;
			}
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return null;
	}
	
	public DcCaseProgramCargo[] findByCaseProgCdPriorMACd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException{
		Debug.println("Entered into DcCaseProgramDAO:findByCaseProgCdPriorMACd() method");
		try{
			Map<String, Object> map = new HashMap<>();
			// All rows of the case, program and prior code, newest application first, with the
			// three values bound through ? markers.
			String whereClause = new StringBuilder()
                    .append("CASE_NUM= ?")
                    .append(" AND PROG_CD= ?")
                    .append(" AND PRIOR_MEDICAID_CD= ?")
                    .append(" ORDER BY APPLICATION_DT DESC")
                    .toString();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
            map.put("READY_WHERE_CLAUSE", whereClause);
            Debug.println("Exited from DcCaseProgramDAO:findByCaseProgCdPriorMACd() method");
            return getReturnCargo(map);
		}catch(Exception e){
			logger.log("exception", 4, "Exception is occured at DcCaseProgramDAO:findByCaseNumProgCdOnly() method", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findOpenSnapCases(int maxRows , long indvId) throws GenericRunTimeException {
 		 
 	    try {
 	    	// FS rows in any status other than TN or DN, on cases where the individual is active.
 	    	// There is no end-date or history-flag filter, so every history row of those programs
 	    	// is returned.
 	    	StringBuffer whereClause = new StringBuffer();
 	        whereClause.append("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM");
 	        
 	        whereClause.append(" WHERE CASE_NUM IN (SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = ");
 	        whereClause.append(indvId);
 	        whereClause.append(" and active_in_case_sw = 'Y')");       
 	        whereClause.append(" AND PROG_CD = 'FS' AND PROG_STATUS_CD NOT IN ('TN','DN')  ");
 	         
 	        SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), whereClause.toString());
 	        Collection<Map<String, Object>> results = command.execute();
 	        //populate the result to the cargo object
	        List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();

	        //Create a DefaultPropertyPopulator
	        DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	        cargoPopulator.setMapper(new CargoPropertyMapper());

	        //loop through the query results
	        for (Map<String, Object> result : results)
	        {
	            DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
	            // create a populator to fill the cargo
	            ObjectPopulator populator = new ObjectPopulator(result, newCargo,  cargoPopulator);
	            populator.execute();
	            resultList.add(newCargo);

	        }

	        //create an array of return cargo objects
	        DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
	        //turn ArrayList into an array
	        resultList.toArray(colrows);
	        //return result
	        return colrows;
 	     } catch (Exception e) {
 	       logger.log("exception", 4, "Exception occurred in findCaseNumInOpenStatus: ", e);
 	       throw new GenericRunTimeException(e.getMessage(), e);
 	    }
 	}

	public DcCaseProgramCargo[] findByCaseNumAndEdmForMA(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
 		try {
 			// MA rows of the case flagged S or P, open or closed.
 			StringBuffer whereClause = new StringBuffer();
 			whereClause.append("CASE_NUM = "+cargo.getCaseNum());
 			whereClause.append( " AND HIST_NAV_IND IN ('S', 'P')");
 			whereClause.append(" AND PROG_CD = 'MA'");
 			map.put("READY_WHERE_CLAUSE", whereClause.toString());
 	        return getReturnCargo(map);
 		}catch (Exception e) {
 			logger.log("exception", 4, "Exception occurred in findByCaseNumAndEdmForMA: ", e);
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
	}
	public DcCaseProgramCargo[] findByCaseNumProgramMA(int maxRows, long lCaseNum) throws GenericRunTimeException {
		EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumProgramMA START for case No: "+ lCaseNum);
		Map<String, Object> map = new HashMap<>();
        try {
            // Same open-or-P1/P2/P3 pending-or-approved test as findByAllMAProgram, traced through
            // EDBCLogger at start and end.
            String whereClause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum).append(" AND PROG_CD = 'MA' ")
                    .append(" AND ((EFF_END_DT is Null  ) " + "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  ))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumProgramMA END for case No: "+ lCaseNum);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	
	public DcCaseProgramCargo[] findByCaseNumPrgCdFor4014(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
 		try {
 			// Open MA, MC or ME rows that are not DN or TN, or that carry a rescind code in any
 			// status.
 			String whereClause = new StringBuilder()
 			.append("CASE_NUM =")
            .append(cargo.getCaseNum())
            .append(" AND PROG_CD IN ('MA','MC','ME') and eff_end_dt is null")
            .append(" and (prog_status_cd  not in ('DN','TN') or ( prog_rescind_cd is not null))")
            .toString();
 			map.put("READY_WHERE_CLAUSE", whereClause);
 	        return  this.getReturnCargo(map);
 		} catch (Exception e) {
 			throw new GenericRunTimeException(e.getMessage(), e);
 		}
	}
	/**
	 * Finds the open records of the case whose program is not MA and which are pending or approved,
	 * or denied/terminated with a rescind code.
	 * 
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseNumNotMAEligibleProgramsMA(int maxRows, long lCaseNum) throws GenericRunTimeException {
		    EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumNotMAEligibleProgramsMA START for case No: "+ lCaseNum);
			Map<String, Object> map = new HashMap<>();
	        try {
	            // Same status shape as findByCaseProgStatusCode, restricted to programs other than
	            // MA.
	            String whereClause = new StringBuilder()
	                    .append("CASE_NUM =").append(lCaseNum)
	                    .append(" AND PROG_CD <> 'MA' ")
	                    .append(" AND EFF_END_DT IS NULL")
	                    .append(" AND (PROG_STATUS_CD IN ('PE', 'AP')  OR (PROG_STATUS_CD IN ('TN','DN') AND PROG_RESCIND_CD IS NOT NULL))")
	                    .toString();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumNotMAEligibleProgramsMA END for case No: "+ lCaseNum);
	            return getReturnCargo(map);
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	}
	public DcCaseProgramCargo[] findByAllCaseNumberExcMA(int maxRows, long lCaseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
        try {
            // The non-MA counterpart of findByCaseNumProgramMA: open rows, or closed P1, P2 or P3
            // rows still pending or approved.
            String whereClause = new StringBuilder()
                    .append("CASE_NUM =").append(lCaseNum).append(" AND PROG_CD <> 'MA' ")
                    .append(" AND ((EFF_END_DT is Null  ) " + "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')  ))")
                    .toString();
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
	}
	public DcCaseProgramCargo[] findByIndvIdEffEndDtNull(int maxRows, long indvId) throws GenericRunTimeException{
		try{
			EDBCLogger.debug("Inside findByIndvIdEffEndDtNull");
			// Open S or P program rows on cases where the individual has an open S or P program
			// individual row. The join is on case only and has no DISTINCT, so a program row
			// repeats once per matching individual row.
			String sqlString = "select DC.* from dc_case_program_indv DI,dc_case_program DC where DI.CASE_NUM = DC.CASE_NUM" +
			" AND di.indv_id = ? AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P')" +
			" AND di.EFF_END_DT is Null AND DC.EFF_END_DT is Null";
			List<Object> params = new ArrayList<>();
			params.add(indvId);
			/*instantiate a SQLCommand*/
			SQLCommand command = this.getSqlCommandForUpdate(sqlString.toString(), params);
			/*execute the actual query*/
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramCargo> resultList = new ArrayList<>();
			/*Create a DefaultPropertyPopulator*/
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			/*set the mapper*/
			cargoPopulator.setMapper(new CargoPropertyMapper());
			/*loop through the query results*/
			for (Map<String, Object> result : results){
				/*create the cargo objects*/
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			/*Create an array of return cargo objects*/
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			/*Turn Arraylist into an array*/
			resultList.toArray(colrows);
			EDBCLogger.debug("Outside findByIndvIdEffEndDtNull records found>>"+ resultList.size());
			return colrows;
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	public DcCaseProgramCargo[] findByIndvIdCaseNumEffEndDtNull(int maxRows, long indvId, long caseNum) throws GenericRunTimeException{
		try{
			EDBCLogger.debug("Inside findByIndvIdEffEndDtNull");
			// Same filter narrowed to one case, with both ids spliced as digits and run through a
			// plain SQLCommand.
			String sqlString = new StringBuilder()
			.append("select DC.* from dc_case_program_indv DI,dc_case_program DC where  di.indv_id = ")
			.append(indvId).append(" AND di.case_num = ").append(caseNum).append(" AND DI.CASE_NUM = DC.CASE_NUM ")
			.append(" AND DI.HIST_NAV_IND IN ('S','P') AND DC.HIST_NAV_IND IN ('S','P') AND di.EFF_END_DT is Null")
			.append(" AND DC.EFF_END_DT is Null").toString();
			/*instantiate a SQLCommand*/
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			/*execute the actual query*/
			Collection<Map<String, Object>> results = command.execute();
			List<DcCaseProgramCargo> resultList = new ArrayList<>();
			/*Create a DefaultPropertyPopulator*/
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			/*set the mapper*/
			cargoPopulator.setMapper(new CargoPropertyMapper());
			/*loop through the query results*/
			for (Map<String, Object> result : results){
				/*create the cargo objects*/
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			/*Create an array of return cargo objects*/
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			/*Turn Arraylist into an array*/
			resultList.toArray(colrows);
			EDBCLogger.debug("Outside findByIndvIdEffEndDtNull records found>>"+ resultList.size());
			return colrows;
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	

	 /** Find Case Program information by case number and program code
     * @param  maxRows 
     * @param cargo
    * @return DcCaseProgramCargo array
     */
	public DcCaseProgramCargo[] findByCasePgm(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {		
		Debug.println(" findByCasePgm  maxRows= "+maxRows+" cargo="+cargo);
		Map<String, Object> map = new HashMap<>();
        String whereClause = "";
        try {
            // S or P rows of the case and program, bound through ? markers.
            whereClause = "CASE_NUM= ?  AND PROG_CD= ?  AND HIST_NAV_IND IN ('S', 'P')";
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("PROG_CD", cargo.getProgCd());
            map.put("READY_WHERE_CLAUSE", whereClause);
            return getReturnCargo(map);
        } catch (Exception e) { 
            throw new GenericRunTimeException(e.getMessage(), e);
        }	 
	}

	/**
	 * Chosen over the Object overload whenever the argument's static type is String, and passes
	 * null through as null.
	 */
	private static String escapeSql(String value) {
		return value == null ? null : value.replace("'", "''");
	}
	
	
	
	public DcCaseProgramCargo[] findByCasePgmCurrRecEffEndDateVoid(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		
		Map<String, Object> map = new HashMap<String, Object>();
		DcCaseProgramCargo[] cargos = null;
		try {

			String whereClause = "CASE_NUM = ?"
					+ " AND PROG_CD = ?"
					+ " AND HISTORY_SEQ = ?";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", (whereClause));
			cargos = getReturnCargo(map);
			// The audit table is read only when the live table returns no row, and each audit row
			// is marked with voidSw 'Y'. toArray receives the empty live array, which is too small
			// for any audit row, so a new array of the right size is allocated and returned.
			if (cargos == null || cargos.length < 1) {
				

				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcCaseProgramCargo().getTYPE());
				Collection<DomainObject> coll = auditDAO.getAll(map);

				// to mark void
				Iterator it = coll.iterator();
				while (it.hasNext()) {
					DcCaseProgramCargo h3 = (DcCaseProgramCargo)
						it.next();
					h3.setVoidSw('Y');
				}

				cargos = 
						coll.toArray(cargos);

			}

			return cargos;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	public DcCaseProgramCargo[] findByFirstCaseProgramVoid(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {

			// Same S or F filter as findByFirstCaseProgram plus HISTORY_SEQ. When the live table
			// returns nothing, the audit table is queried with the same map, and its rows are
			// returned as they come, without setting voidSw.
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM");
			sb.append(" = ?");
			sb.append(" AND HIST_NAV_IND IN ('S', 'F') AND PROG_CD = ?");
			sb.append(" AND PRIOR_MEDICAID_CD = ?");
			sb.append(" AND HISTORY_SEQ = ?");
			
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("PRIOR_MEDICAID_CD", cargo.getPriorMedicaidCd());
			map.put("HISTORY_SEQ", cargo.getHistorySeq());
			map.put("READY_WHERE_CLAUSE", sb.toString());
			Collection<DcCaseProgramCargo> coll = getAll(map);

			DcCaseProgramCargo[] colrows = null;
			if (coll != null && coll.size() >= 1) {

				colrows = new DcCaseProgramCargo[coll.size()];
				coll.toArray(colrows);

			} else {

				// Get it from auditable entities
				DataAccessObject<DomainObject> auditDAO = HistoryPersisterHelper
						.getAuditDAOForType(new DcCaseProgramCargo().getTYPE());
				Collection<DomainObject> coll1 = auditDAO.getAll(map);

				colrows = new DcCaseProgramCargo[coll1.size()];
				coll1.toArray(colrows);
			}
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramCargo[] findByCaseNumProgramSortByAppDt(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// All rows of the case and program, newest application first.
			StringBuilder sb = new StringBuilder();
			sb.append("     CASE_NUM = ?");
			sb.append(" AND PROG_CD = ?");
			sb.append(" ORDER BY APPLICATION_DT DESC");

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", sb.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	} 
	
	
	public DcCaseProgramCargo[] findByCaseNumberProgCd(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseProgram  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Open S or P rows of the case and program, bound through ? markers.
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM = ?");
			sb.append(" AND PROG_CD = ?");
			sb.append(" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')");

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", sb.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public DcCaseProgramCargo[] findByCaseNumLatestP0(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Open P0 rows of the case, earliest received first, so the latest received row comes
			// last.
			String whereClause = "CASE_NUM =? AND PRIOR_MEDICAID_CD='P0' AND EFF_END_DT IS NULL ORDER BY APPLICATION_RECEIVED_DT ASC";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
     * Finds the Medicaid case program records of the given case with the given
     * application received date that are either current or pended/approved
     * with a prior Medicaid code of P1, P2 or P3.
     **/
  public DcCaseProgramCargo[] findByCaseNumAppRecDateProgramMA(int maxRows, long lCaseNum,
  		Timestamp appRecDate) throws GenericRunTimeException {
	EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumAppRecDateProgramMA START for case No: " + lCaseNum);

	Map<String, Object> map = new HashMap<String, Object>();
	try {
		// The received date is matched for exact equality through a bound Timestamp, so the time
		// part must match as well.
		String whereClause = "CASE_NUM =?"
			+ "AND APPLICATION_RECEIVED_DT=? "
			+ "AND PROG_CD = 'MA' "
			+ " AND ((EFF_END_DT is Null  ) "
			+ "    OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')))";

		map.put("CASE_NUM", lCaseNum);
		map.put("APPLICATION_RECEIVED_DT", appRecDate);
		map.put("READY_WHERE_CLAUSE", whereClause);
		EDBCLogger.debug("DcCaseProgramDAO#findByCaseNumAppRecDateProgramMA END for case No: " + lCaseNum);

		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
}

	public DcCaseProgramCargo[] findByIndvId(
			int maxRow,
			long indvId) throws Exception {
		
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			
			// Case numbers come from approved DC_CASES rows that include the individual as an
			// open, active S or P member; open approved MA or FS rows of those cases come back.
			// Only CheckedApplicationException is caught and wrapped, and any other exception
			// leaves unchanged through the throws Exception clause.
			String whereClause = " CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_NUM IN " +
								 "(SELECT CASE_NUM FROM DC_CASE_INDIVIDUAL WHERE INDV_ID = " + indvId +
								 " AND ACTIVE_IN_CASE_SW = 'Y' AND HIST_NAV_IND IN ('P','S') AND EFF_END_DT IS NULL) " +
								 "AND CASE_STATUS_CD = 'AP') AND EFF_END_DT IS NULL AND PROG_CD IN ('MA','FS') AND PROG_STATUS_CD = 'AP' ";					 
			
			map.put("READY_WHERE_CLAUSE", (whereClause));

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	public DcCaseProgramCargo[] findByCasePhnNum(
			int maxRow,
			long phnNum) throws Exception {
		
		
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			
			
			// Resolves the phone number to phone sequence numbers, then to cross-reference source
			// ids matched against case numbers, then to approved cases. Exception handling is the
			// same as in findByIndvId.
			String whereClause = " CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_NUM IN " +
								 "(SELECT PHN_SRC_ID FROM DC_PHN_XREF WHERE PHN_SEQ_NUM IN " +
								 "(SELECT PHN_SEQ_NUM FROM DC_PHN_DETAILS WHERE PHN_NUM = " + phnNum + ")) AND " +
								 "CASE_STATUS_CD = 'AP') AND EFF_END_DT IS NULL AND PROG_CD IN ('MA','FS') AND PROG_STATUS_CD = 'AP' ";					 
			
			map.put("READY_WHERE_CLAUSE", (whereClause));

			return getReturnCargo(map);
			
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 

	public DcCaseProgramCargo[] findByCaseNumAndProgStatus(int maxRows,
			long lCaseNum, String progCd) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        // The progCd argument fills the PROG_STATUS_CD marker, so it must carry a status code
	        // such as AP. Open rows of the case in that status.
	        String whereClause = "CASE_NUM = ? " + " AND EFF_END_DT is Null"
	                             + " AND PROG_STATUS_CD = ?";
	        map.put("READY_WHERE_CLAUSE", (whereClause));
	        map.put("CASE_NUM", lCaseNum);
	        map.put("PROG_STATUS_CD", progCd);
	        return getReturnCargo(map);
	    } catch (Exception e) {
	        throw new GenericRunTimeException(e.getMessage(), e);
	    }
	}

	public DcCaseProgramCargo[] findAppRecvDtByCaseProgram(int maxRow, long caseNum,
			  String program)
	throws Exception {
		Debug.println(" findAppRecvDtByCaseProgram  maxRow= " + maxRow + " case=" + caseNum
			+ " program=" + program);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Returns whole rows of the case and program through getAll, with no further filter.
			String whereClause = "CASE_NUM" + " = ? AND "
				+ "PROG_CD" + " = ?"
				;
			
			map.put("CASE_NUM", caseNum);
			map.put("PROG_CD", program);
			map.put("READY_WHERE_CLAUSE", (whereClause));
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	} 
	
	public DcCaseProgramCargo[] findIfIndvIsInActiveOrPendingCase(int maxRows,
			Long indvId) throws GenericRunTimeException {

		DcCaseProgramCargo[] colrows = null;
		try {

			// Joins every membership of the individual, with no active or end-date filter on the
			// membership, to pending or approved program rows in force at SYSDATE. Only CASE_NUM
			// and PROG_CD are read from each row, and no match gives null.
			String clause = "SELECT * FROM DC_CASE_INDIVIDUAL DCI, DC_CASE_PROGRAM DCP "
					+ "WHERE DCI.CASE_NUM = DCP.CASE_NUM "
					+ "AND DCP.PROG_STATUS_CD IN ('AP', 'PE')"
					+ "AND SYSDATE >=DCP.EFF_BEGIN_DT "
					+ "AND (SYSDATE <= DCP.EFF_END_DT OR DCP.EFF_END_DT IS NULL) "
					+ "AND DCI.INDV_ID =  " + indvId;
			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result
							.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");

					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);

					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	
	public DcCaseProgramCargo[] findByCaseNumEffEndaDateAsNull(int maxRows,
			DcCaseProgramCargo cargo) throws Exception {
		Debug.println(" findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Open rows of every program on the case, oldest application first.
			StringBuilder sb = new StringBuilder();
			sb.append("CASE_NUM");
			sb.append("= ").append(cargo.getCaseNum());
			sb.append(" AND " + "EFF_END_DT" + " is null");
			sb
					.append(" ORDER BY " + "APPLICATION_DT"
							+ " ASC");

			map.put("READY_WHERE_CLAUSE", sb.toString());

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Every row of the case, bound through its ? marker, with no ORDER BY.
	 */
	public DcCaseProgramCargo[] findByCaseNumberOnly(int maxRows, long lCaseNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			String whereClause = " CASE_NUM = ?";
			map.put("READY_WHERE_CLAUSE", whereClause);
			map.put("CASE_NUM", lCaseNum);

			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Same rows as the long overload, oldest application first.
	 */
	public DcCaseProgramCargo[] findByCaseNumberOnly(int maxRows,
			DcCaseProgramCargo cargo) throws Exception {

		Debug.println(" findByCaseNum  maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			String whereClause = "CASE_NUM"+" = ?  ORDER BY "
					+ "APPLICATION_DT" + " ASC";

			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	public DcCaseProgramCargo[] findIfIndvIsActiveInPendingCase(int maxRows,
			long indvId, Timestamp asOfDT) throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			// Pending program rows in force on asOfDT for cases where the individual is active.
			// The program's begin date is truncated to its day before the comparison, and no match
			// gives null.
			String clause = "SELECT * FROM DC_CASE_INDIVIDUAL DCI, DC_CASE_PROGRAM DCP "
					+ "WHERE DCI.CASE_NUM = DCP.CASE_NUM "
					+ "AND DCP.PROG_STATUS_CD IN ('PE')"
					+ "AND DCI.ACTIVE_IN_CASE_SW = 'Y' "
					+ "AND TRUNC("
					+DateFormatter.getDateForWhereClauseAnsi(asOfDT)
					+") >= TRUNC(DCP.EFF_BEGIN_DT) "
					+ "AND (TRUNC("
					+DateFormatter.getDateForWhereClauseAnsi(asOfDT)
					+") <= DCP.EFF_END_DT OR DCP.EFF_END_DT IS NULL) "
					+ "AND DCI.INDV_ID =  " + indvId;

			ArrayList<DcCaseProgramCargo> v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), clause);

			ArrayList<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
					.execute();
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					BigDecimal rs = (BigDecimal) result
							.get("CASE_NUM");
					String rs1 = (String) result.get("PROG_CD");

					DcCaseProgramCargo row = new DcCaseProgramCargo();
					row.setCaseNum(Long.parseLong(rs.toString()));
					row.setProgCd(rs1);

					v.add(row);
				}
				colrows = new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}

			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public DcCaseProgramCargo[] findByCaseProgCdPriorMACds(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// S or P rows of the case and program with a prior code from P0 to P3. Rows with any
			// other prior code, or none, are left out.
			String whereClause = "CASE_NUM =?" + " AND "+ "PROG_CD"+"=?"
					+ " AND PRIOR_MEDICAID_CD IN ('P0','P1','P2','P3') AND HIST_NAV_IND IN ('S','P')";
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("PROG_CD", cargo.getProgCd());
			map.put("READY_WHERE_CLAUSE", (whereClause));
			return getReturnCargo(map);
			
		} catch (Exception e) {
			logger.log("exception", 4,"Exception is occured at DcCaseProgramDAO:findByCaseNumProgCdOnly() method", e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Finds the distinct case numbers whose program of the given code was
	 * terminated or denied in the month of the cargo's effective begin date.
	 */
	public DcCaseProgramCargo[] findCasesForClosedLI(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException {
		try {
			
			// TO_CHAR with MON-RRRR renders month and year, so any TN or DN status date in the
			// same month and year as the cargo's begin date matches, on any day. Only CASE_NUM is
			// selected, so each cargo carries just a case number, one per case across the table.
			String sqlString = "SELECT DISTINCT CASE_NUM FROM DC_CASE_PROGRAM "
				+" WHERE prog_status_cd in ('TN','DN') "
				+" AND PROG_CD='"+escapeSql(cargo.getProgCd())+"' "
				+" AND TO_CHAR(prog_status_dt,'MON-RRRR') = TO_CHAR("
				+DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+", 'MON-RRRR')";
			SQLCommand command = new SQLCommand(
					new ApplicationConnectionFactory(), sqlString);
			
			Collection<Map<String,Object>> results = command.execute();
			
			List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			ObjectPopulator populator = null;
			for (Map<String,Object> result :  results ) {
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo(); 
				populator =new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			EDBCLogger.debug("Outside findCasesForClosedLI records found>>" + resultList.size());
			
			return colrows;
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public DcCaseProgramCargo[] findByCaseNumByProgStatusCode(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumByProgStatusCd  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Open pending rows of every program on the case.
			String clause = "CASE_NUM=" + cargo.getCaseNum() + " AND EFF_END_DT IS NULL AND PROG_STATUS_CD IN ('PE') ";
			map.put("READY_WHERE_CLAUSE", clause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
		
	
	public DcCaseProgramCargo[] findByCaseNumCancelAuth(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		
 	try {
		// Every row of the case, bound through its ? marker.
		String whereClause = "CASE_NUM =?";
		map.put("CASE_NUM", cargo.getCaseNum());
		
		map
				.put("READY_WHERE_CLAUSE",
						(whereClause));
		return getReturnCargo(map);

	} catch (Exception e) {
		throw new GenericRunTimeException(e.getMessage(), e);
	}
 }

	
	/**
	 * Special Purpose
	 * This method will search and return all the LI DcCaseProgramCargo Objects of the
	 * given cases whose program status date falls between 31-OCT of the previous year
	 * and 01-MAY of the given year.
	 * @param maxRow
	 * @param lCaseNum
	 * @param year
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findLiheapDetails(int maxRow,long[] lCaseNum, String year) throws GenericRunTimeException{
		Map<String, Object> map = new HashMap<String, Object>();
		
		 	try {
		 		// year must be digits because it is parsed to work out the previous year. For year
		 		// Y, the status date must lie from 31-OCT of Y-1 through 01-MAY of Y, both ends
		 		// included.
		 		long lyear = Long.parseLong(year);
		 		StringBuffer clause = new StringBuffer(" case_num IN (");
		 		// The case array must hold at least one number, because its values are written
		 		// straight into the IN list.
		 		for(int i=0;i<lCaseNum.length;i++){
		 			clause.append(lCaseNum[i]);
		 			if((i+1)!=lCaseNum.length){
		 				clause.append(",");
		 			}
		 		}
		 		clause.append(")");
		 		clause
		 		.append(" and prog_cd = 'LI' and prog_status_dt >= '31-OCT-"
						+ (lyear - 1)
						+ "' and prog_status_dt <= '01-MAY-"+year+"' ");
			
		 		Debug.println(clause.toString());
		        map.put("READY_WHERE_CLAUSE",
		                        (clause.toString()));
			
			return getReturnCargo(map);

		 } catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		 }
		
	}

   /**
    * 
    * Method getClosedCasesLIWithPayment
    * 
    * Find closed LI cases of the given year that have a warrant payment or LIHEAP detail in that fiscal year
    * 
    * @param maxRows
    * @param year
    */
	public DcCaseProgramCargo[] getClosedCasesLIWithPayment(int maxRows, String year)
    throws GenericRunTimeException {

    try {
	    // The year text is bound three times, once per ? marker: the status-date year, the warrant
	    // payment fiscal year and the detail fiscal year. A case qualifies through either payment
	    // table.
	    String sqlString = 
		    "SELECT C.* FROM DC_CASE_PROGRAM C " +
		    " WHERE C.PROG_STATUS_CD IN ('TN','DN')" +
		    " AND C.PROG_CD = 'LI' AND TO_CHAR(C.PROG_STATUS_DT,'YYYY') = ?" + " AND C.HIST_NAV_IND IN ('S','P') " +
		    " AND (C.CASE_NUM IN (SELECT DISTINCT CASE_NUM FROM BI_WARRANT_PAYMENT_DETAIL WHERE PROGRAM_CD = 'LI' " +
		    " AND FISCAL_YEAR = ?) " +
									    " OR C.CASE_NUM IN (SELECT DISTINCT CASE_NUM FROM BI_LIHEAP_DETAIL WHERE FISCAL_YEAR = ?)) ";

		ArrayList<Object> params = new ArrayList<Object>();
		params.add(year);
		params.add(year);
		params.add(year);
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
		Collection<Map<String, Object>> results = command.execute();
		List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
		    DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
		    ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
		    populator.execute();

		    resultList.add(newCargo);
		}

		DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
		resultList.toArray(colrows);
		EDBCLogger.debug("Outside findCasesForClosedLI records found>>"+ resultList.size());
		return colrows;

	} catch (Exception e) {
	    throw new GenericRunTimeException(e.getMessage(), e);
	}
    }

    		/**
    		 * Finds the current case program rows of the cargo's case and program.
		 * @throws GenericRunTimeException
    		 */
		public DcCaseProgramCargo[] findByCaseProgCd(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException
		{
			
			try
			{
				// S or P rows of the case and program through runCargoQuery, binding the case
				// first and the program second.
				String sqlString = "SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM = ? AND PROG_CD = ?"
						+ "  AND HIST_NAV_IND IN ('S','P')";
				ArrayList<Object> params = new ArrayList<Object>();
				params.add(cargo.getCaseNum());
				params.add(cargo.getProgCd());
				return runCargoQuery(sqlString, params);
			}
			catch(Exception e)
			{
				
				logger.log("exception",4,"Exception is occured at DcCaseProgramDAO:findByCaseProgCd() method",e);
				GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
				throw ge;
			}
		}
	
	/**
	 * Method findProgramListByCaseNum.
	 * @param maxRows
	 * @param aCaseNum
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findProgramListByCaseNum(int maxRows, long aCaseNum) throws GenericRunTimeException {
		DcCaseProgramCargo[] colrows = null;
		try {
			String program;
			DcCaseProgramCargo row;
			ArrayList<DcCaseProgramCargo> v;
			
			// Distinct program codes of open S or P rows other than MA. Only progCd is set on each
			// cargo, and no rows gives null.
			String clause = " SELECT DISTINCT PROG_CD FROM DC_CASE_PROGRAM WHERE CASE_NUM=" + aCaseNum
					+ " AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S','P') AND PROG_CD <> 'MA' ";
			v = new ArrayList<DcCaseProgramCargo>();
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), clause.toString());
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
			
			if (!results.isEmpty()) {
				for (Map<String, Object> result : results) {
					program=(String)result.get("PROG_CD");
					row=new DcCaseProgramCargo();
					row.setProgCd(program);
					v.add(row);
				}
				colrows=new DcCaseProgramCargo[v.size()];
				v.toArray(colrows);
			}
			return colrows;
		} catch (Exception e) {
			GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
			throw ge;
		}
	}
	
   /**
     * Method findByCaseTerminatedLatest.
     * @param maxRows
     * @param cargo
     * @return DcCaseProgramCargo[]
     */
    public DcCaseProgramCargo[] findByCaseTerminatedLatest(int maxRows, DcCaseProgramCargo cargo)
    	throws GenericRunTimeException {
    	try {
    		Map<String, Object> map = new HashMap<String, Object>();
    		// Open S or P rows that are TN or DN, on a case whose DC_CASES status is also TN or
    		// DN.
    		String whereClause =
    			new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(
    				" AND PROG_STATUS_CD IN ('TN','DN')").append(" AND HIST_NAV_IND IN ('S','P')").append(
    				" AND EFF_END_DT IS NULL").append(
    				" AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_STATUS_CD IN ('TN','DN'))").toString();
            map.put("READY_WHERE_CLAUSE",whereClause);
    		return this.getReturnCargo(map);
        }catch(Exception e)
            {
                logger.log("exception",4,"Exception is occured at findByCaseTerminatedLatest() method",e);
                GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
                throw ge;
            }        
        }
	
	/**
	 * Method findByCaseTerminatedLatestForAssociation.
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByCaseTerminatedLatestForAssociation(int maxRows, DcCaseProgramCargo cargo)
       		   throws GenericRunTimeException {
       		   try {
       		   	Map<String, Object> map = new HashMap<String, Object>();
       		   	// The TN-only narrowing of findByCaseTerminatedLatest, applied to both the program
       		   	// row and the case.
       		   	String whereClause =
       		   		new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(
       		   			" AND PROG_STATUS_CD IN ('TN')").append(" AND HIST_NAV_IND IN ('S','P')").append(
       		   			" AND EFF_END_DT IS NULL").append(
       		   			" AND CASE_NUM IN (SELECT CASE_NUM FROM DC_CASES WHERE CASE_STATUS_CD IN ('TN'))").toString();
                   map.put("READY_WHERE_CLAUSE",whereClause);
       		   	return this.getReturnCargo(map);
                }catch(Exception e)
                {
                   logger.log("exception",4,"Exception is occured at findByCaseTerminatedLatestForAssociation() method",e);
                   GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
                   throw ge;
                }
       	}
	
	/**
	 * Method findMinProgStatusDtCaseProgram.
	 * @param maxRows
	 * @param cargo
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findMinProgStatusDtCaseProgram(int maxRows, DcCaseProgramCargo cargo) throws GenericRunTimeException
    {
        try{
        	Timestamp ts;
        	DcCaseProgramCargo[] colrows =null;
	        // MIN without GROUP BY returns one row even with no match, so the array always holds
	        // exactly one cargo, whose progStatusDt is null when the case has no qualifying MA
	        // row.
	        String sqlString= "select min(PROG_STATUS_DT) PROG_STATUS_DT FROM dc_case_program where CASE_NUM=? and PROG_CD = 'MA' " +
	        		" AND ((EFF_END_DT is Null  )"  +
	        		"     OR (PRIOR_MEDICAID_CD IN ('P1', 'P2', 'P3') AND PROG_STATUS_CD IN ('PE', 'AP')))";
	        ArrayList<DcCaseProgramCargo> v =new ArrayList<DcCaseProgramCargo>();
	        ArrayList<Object> params = new ArrayList<Object>();
			params.add(cargo.getCaseNum());
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
			ArrayList<Map<String, Object>> results = (ArrayList) command.execute();
	        for(Map<String, Object> result : results){
				ts = (Timestamp) result.get("PROG_STATUS_DT");
				DcCaseProgramCargo row = new DcCaseProgramCargo();
				row.setProgStatusDt(ts);
				v.add(row);
			}
	        colrows =new DcCaseProgramCargo[v.size()];
	        v.toArray(colrows);
	        return colrows;
		}
        catch(Exception e)
        {
        	GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
            throw ge;
        }
    }
	
	/**
	 * Method findOpenCaseByCaseNum.
	 * @param maxRows
	 * @param caseNum
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findOpenCaseByCaseNum(int maxRows,long caseNum) throws GenericRunTimeException
	{
		try{
			// Open TF rows flagged S or P that are not TN or DN, returned as full rows through
			// ObjectPopulator.
			String sqlString= "select * from dc_case_program where hist_nav_ind in ('S','P') AND prog_status_cd NOT IN ('TN','DN') " +
					"AND prog_cd='TF' AND eff_end_dt IS NULL and case_num="+caseNum;
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
            throw ge;
		}
	}
	
	/**
	 * Method findClosedCaseByCaseNum.
	 * @param maxRows
	 * @param caseNum
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findClosedCaseByCaseNum(int maxRows,long caseNum) throws GenericRunTimeException
	{
		try{
			// TN rows of TF flagged S or P, open or closed.
			String sqlString= "select * from dc_case_program where hist_nav_ind in ('S','P') AND prog_status_cd ='TN' " +
					"AND prog_cd='TF' AND case_num="+caseNum;
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			GenericRunTimeException ge=new GenericRunTimeException(e.getMessage(),e);
            throw ge;
		}
	}
	

	/**
	 * Method findByIndvTANFApproved.
	 * @param maxRows
	 * @param tsEndDate
	 * @param indvId
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findByIndvTANFApproved(int maxRows, Timestamp tsEndDate, long indvId) 
	    throws GenericRunTimeException 
	{
		try
		{
			// Approved TF rows on cases where the individual is active, still open on tsEndDate or
			// with no end date. The command comes from the inherited getSqlCommand.
			String sqlString= new StringBuilder().
				append("select * from DC_CASE_PROGRAM " +
					"where prog_cd='TF' and prog_status_cd='AP'" +
					"and ")
					.append("case_num in (select case_num from dc_case_individual where indv_id=")
						.append(indvId)
							.append(" and active_in_case_sw='Y')")
							.append(" AND (EFF_END_DT >=").append(DateFormatter.getDateForWhereClauseAnsi(tsEndDate)).append(" OR ")
							.append("     EFF_END_DT is Null ) ")
				.toString();
			SQLCommand command  = getSqlCommand(sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}
	
	/**
	 * Method getClosedCCAPCaseByCaseNum.
	 * @param maxRows
	 * @param dcCaseProgramCargo
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] getClosedCCAPCaseByCaseNum(int maxRows,DcCaseProgramCargo dcCaseProgramCargo) throws GenericRunTimeException
	{
		try{
			// Every TN row of CD on the case, in any history state.
			String sqlString= "select * from dc_case_program where prog_status_cd ='TN' " +
					"AND prog_cd='CD' AND case_num="+dcCaseProgramCargo.getCaseNum();
			SQLCommand command  = new SQLCommand(new ApplicationConnectionFactory(), sqlString);
			Collection<Map<String, Object>> results  = (Collection<Map<String, Object>>)command.execute();
			List<DcCaseProgramCargo> resultList= new ArrayList<DcCaseProgramCargo>();
			DefaultPropertyPopulator cargoPopulator= new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for(Map<String, Object> result: results){
				DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
			
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(),e);
		}
	}

	/**
	 * Method findCasesForWeatherizationOnProgStatusChange.
	 * @param maxRows
	 * @param lCaseNum
	 * @param asOfDate
	 * @param jobId
	 * @param liheapHeatingSeason
	 * @param firstRunflag
	 * @return DcCaseProgramCargo[]
	 */
	public DcCaseProgramCargo[] findCasesForWeatherizationOnProgStatusChange(int maxRows, long[] lCaseNum, Timestamp asOfDate, String jobId, Timestamp liheapHeatingSeason, boolean firstRunflag) 
        throws GenericRunTimeException {
        Map<String,Object> map = new HashMap<String,Object>();
		List<Object> parms = new ArrayList<Object>();
        
        try{
            StringBuffer clause = new StringBuffer("select  CASE_NUM AS CASENUM, PROG_CD AS PROGCD, PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD, PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM, HISTORY_SEQ AS HISTORYSEQ, PROG_STATUS_CD AS PROGSTATUSCD, PROG_STATUS_DT AS PROGSTATUSDT, PROG_RESCIND_DT AS PROGRESCINDDT, PROG_RESCIND_CD AS PROGRESCINDCD, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, HIST_NAV_IND AS HISTNAVIND, REQUEST_DT AS REQUESTDT, EXPEDITED_SW AS EXPEDITEDSW, ARCHIVE_DT AS ARCHIVEDT, APPLICATION_DT AS APPLICATIONDT, CONVERSION_DT AS CONVERSIONDT, WITHDRAW_DT AS WITHDRAWDT, WITHDRAW_SW AS WITHDRAWSW, REQUEST_DUE_DT AS REQUESTDUEDT, DELAY_RSN_DT AS DELAYRSNDT, DELAY_RSN_CD AS DELAYRSNCD, OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW, INTERVIEW_DT AS INTERVIEWDT, DENIAL_REASON_CD AS DENIALREASONCD, PROCESS_ID AS PROCESSID, SER_SERVICE_CD AS SERSERVICECD, FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW, LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT, CV_MODE_SW AS CVMODESW, DENIAL_DT AS DENIALDT, APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, PROG_WITHDRAW_CD AS PROGWITHDRAWCD, OP_BENEFIT_AMT AS OPBENEFITAMT, MEDICAID_TYPE_CD AS MEDICAIDTYPECD, WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW, REINSTATE_SW AS REINSTATESW, WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO, WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT, CLOSURE_REASON_CD AS CLOSUREREASONCD, HPE_APP_NUMBER AS HPEAPPNUMBER, KINSHIP_SW AS KINSHIPSW, DIVERSION_SW AS DIVERSIONSW, SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW, LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW, LIHEAP_MONTHS AS LIHEAPMONTHS, PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT, EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW, PROG_SRC_CD AS PROGSRCCD, ROWID from DC_CASE_PROGRAM" +
                                        " WHERE CASE_NUM IN (");
            // The case array must hold at least one number, because its values are written
            // straight into the IN list.
            for (int i=0; i<lCaseNum.length; i++) {
                clause.append(lCaseNum[i]);
                if (i + 1 != lCaseNum.length ) {
                    clause.append(",");
                }
            }
            clause.append(")");	
            // On a first run, rows that began on or before the as-of date qualify. Later runs take
            // the window from the truncated AS_OF_DT of the latest FW_BATCH_SUMMARY run for jobId,
            // record 1, up to the as-of date. jobId is bound only in that branch, so the parameter
            // list is empty otherwise.
            if (firstRunflag) {
                clause.append(" AND TRUNC(EFF_BEGIN_DT) <= TO_CHAR("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));
                clause.append(" ,'DD-Mon-YYYY') " );
            } else {
                clause.append(" AND EFF_BEGIN_DT BETWEEN ( SELECT TRUNC(AS_OF_DT) FROM FW_BATCH_SUMMARY WHERE RUN_NUM IN ( "); 
                clause.append(" SELECT MAX(RUN_NUM) FROM FW_BATCH_SUMMARY WHERE JOB_ID = ? ) ");
                clause.append(" AND RECORD_NUM = 1 ) ");
                clause.append(" AND TO_CHAR("+ DateFormatter.getDateForWhereClauseAnsi(asOfDate));
                clause.append(" ,'DD-Mon-YYYY') " );
                parms.add(jobId);
            }
            // Both branches end with the same conditions: LI rows with no end date.
            clause.append("AND PROG_CD = 'LI'");
            clause.append("AND EFF_END_DT IS NULL ");
            map.put("READY_WHERE_CLAUSE",clause.toString());
            DcCaseProgramCargo[] cargoArray = getCargoArray(clause.toString(),parms,DcCaseProgramCargo.class);
            return cargoArray;
        }catch(Exception e){
				throw new GenericRunTimeException(e.getMessage(),e);
        }
        
    }
    /**  
	    * Method findByPrograms.
	    * @param maxRows
	    * @param caseNum
	    * @param progCds
	    * @return DcCaseProgramCargo[]
	    */
	    public DcCaseProgramCargo[] findByPrograms(int maxRows, long caseNum, String progCds)
	    	throws GenericRunTimeException {
		 Debug.println(" findByPrograms  maxRows= " + maxRows + " caseNum=" + caseNum +  " Programs= "+progCds );
		 try {
			 // The case number is the first parameter, and each code then gets its own ? marker
			 // and parameter.
			 ArrayList<Object> params = new ArrayList<Object>();
			 params.add(caseNum);
			 StringBuilder inList = new StringBuilder();
			 // Each code is trimmed and stripped of one leading and one trailing quote, so
			 // "'FS','TF'" gives IN (?,?) with parameters case, FS, TF. A null list becomes one
			 // code, the text null, through String.valueOf.
			 for (String code : String.valueOf(progCds).split(",")) {
				 String trimmed = code.trim();
				 if (trimmed.startsWith("'")) {
					 trimmed = trimmed.substring(1);
				 }
				 if (trimmed.endsWith("'")) {
					 trimmed = trimmed.substring(0, trimmed.length() - 1);
				 }
				 if (inList.length() > 0) {
					 inList.append(",");
				 }
				 inList.append("?");
				 params.add(trimmed.trim());
			 }
			 // Only open rows with CV_MODE_SW 'Y' qualify.
			 String sqlString =
				 new StringBuilder().append("SELECT * FROM DC_CASE_PROGRAM WHERE CASE_NUM = ?").append(
					 " AND PROG_CD IN (").append(inList).append(") ").append(
					 "AND EFF_END_DT IS NULL").append(" AND CV_MODE_SW='Y'").toString();
		     return runCargoQuery(sqlString, params);
		 } catch (Exception e) {
			 throw new GenericRunTimeException(e.getMessage(),e);
		 }
	    }

	    /**
	     * Method findByCaseForConversion.
	     * @param maxRows
	     * @param cargo
	     * @return DcCaseProgramCargo[]
	     */
	    public DcCaseProgramCargo[] findByCaseForConversion(int maxRows, DcCaseProgramCargo cargo)
	    	throws GenericRunTimeException {
	    	Debug.println("Start Of findByCaseForConversion() in  DcCaseProgramDAO");
	    	try {
	    		Map<String, Object> map = new HashMap<String, Object>();
	    		// Rows of the case with CV_MODE_SW 'Y' and a conversion date, newest conversion
	    		// first.
	    		String whereClause =
	    			new StringBuilder().append("CASE_NUM = ").append(cargo.getCaseNum()).append(
	    				" AND CV_MODE_SW ='Y' ").append(" AND CONVERSION_DT IS NOT NULL").append(
	    				" ORDER BY CONVERSION_DT DESC").toString();
	            map.put("READY_WHERE_CLAUSE",whereClause);
	            Debug.println("End Of findByCaseForConversion() in  DcCaseProgramDAO");
	    		return this.getReturnCargo(map);
	        }catch(Exception e){
	        	Debug.println(e,"Exception in findByCaseForConversion() of DcCaseProgramDAO");
	    		throw new GenericRunTimeException(e.getMessage(),e);	    		
	    	}        
	    	}
    
	/**
	 * Finds the open, approved case program rows of the cargo's case.
	 */
	public DcCaseProgramCargo[] findByOpenOngoingProgram(int maxRows, DcCaseProgramCargo cargo)
			  throws GenericRunTimeException {
				  Debug.println("findByOpenOngoingProgram maxRows= " + maxRows + " cargo=" + cargo );
				  StringBuffer clause = new StringBuffer();
				  Map<String, Object> map = new HashMap<String, Object>();
				  try {
				      // Open approved rows of every program on the case.
				      clause.append(new StringBuilder().append(" CASE_NUM =").append(cargo.getCaseNum()).append(
				      " AND ").append("PROG_STATUS_CD = 'AP'").append(" AND EFF_END_DT IS NULL").toString());				      
				      String whereClause = clause.toString();
				      map.put("READY_WHERE_CLAUSE",whereClause);
				      return this.getReturnCargo(map);      	  
				  } catch (Exception e) {
					  Debug.println(e,"Exception in findByOpenOngoingProgram() of DcCaseProgramDAO");
					  throw new GenericRunTimeException(e.getMessage(),e);
				  }
			  }

	/**
	 * Runs a full SELECT with positional binds and copies each row map into a new cargo through
	 * ObjectPopulator with CargoPropertyMapper. The list becomes an array of exactly its size,
	 * empty when no row matches, and exceptions propagate to the caller's catch.
	 */
	private DcCaseProgramCargo[] runCargoQuery(String sqlString, ArrayList<Object> params) throws Exception {
		SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sqlString, params);
		Collection<Map<String, Object>> results = (Collection<Map<String, Object>>) command.execute();
		List<DcCaseProgramCargo> resultList = new ArrayList<DcCaseProgramCargo>();
		DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
		cargoPopulator.setMapper(new CargoPropertyMapper());
		for (Map<String, Object> result : results) {
			DcCaseProgramCargo newCargo = new DcCaseProgramCargo();
			ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
			populator.execute();
			resultList.add(newCargo);
		}
		DcCaseProgramCargo[] colrows = new DcCaseProgramCargo[resultList.size()];
		resultList.toArray(colrows);
		return colrows;
	}

	/**
	 * Finder for the current case program records of a case.
	 * 
	 * @param maxRows
	 *            int.
	 * @param cargo
	 *            The held data to use as the where clause.
	 * @return result DcCaseProgramCargo[] The cargo array.
	 * @throws GenericRunTimeException
	 *             Exception while querying the data
	 */
	public DcCaseProgramCargo[] findByProgramCodeLcis(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByProgramCode maxRows= " + maxRows + " cargo=" + cargo);
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Open S or P rows of every program on the case. The cargo's program code is not read.
			String readyWhereClause = "(" + "CASE_NUM = " + cargo.getCaseNum() + ") "
					+ "AND DC_CASE_PROGRAM.HIST_NAV_IND IN ('S','P') AND EFF_END_DT is null";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * Finder to retrieve the latest open program record based on Program Code
	 * and case number.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseNumLatestProgramCd(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Open S or P rows of the case and program, highest HISTORY_SEQ first, so the latest
			// history entry leads.
			String readyWhereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND PROG_CD= '" + quoteText(cargo.getProgCd())
					+ "' AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') ORDER BY HISTORY_SEQ DESC";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * Finder for the current program record based on Program Code and case number.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            DcCaseProgramCargo
	 * @return DcCaseProgramCargo[]
	 * @throws Exception
	 */
	public DcCaseProgramCargo[] findByCaseNumPrgCreateUser(int maxRows, DcCaseProgramCargo cargo) throws Exception {
		Debug.println(" findByCaseNumPrgCreateUser  maxRows= " + maxRows + " cargo=" + cargo);
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Open S or P rows of the case and program. The create user is neither filtered nor
			// sorted on.
			String readyWhereClause = "CASE_NUM= " + cargo.getCaseNum() + " "
					+ "AND PROG_CD = '" + quoteText(cargo.getProgCd())
					+ "'  AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT is null ";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}
	
	
	/**
	 * Finder to retrieve all program records based on Program Code and case
	 * number, latest first.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCaseAndLatestProgramCd(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {
		DcCaseProgramCargo[] returnVal = null;
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Every row of the case and program in any state, highest HISTORY_SEQ first.
			String readyWhereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND PROG_CD= '" + quoteText(cargo.getProgCd())
					+ "' ORDER BY HISTORY_SEQ DESC";

			map.put("READY_WHERE_CLAUSE", readyWhereClause);
			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * This method will fetch the program, individual and eligibility records
	 * of a case for the case summary.
	 * 
	 * @param maxRows
	 *            as max rows.
	 * @param caseNum
	 *            as case number.
	 * @return CaseSummaryCustomCargo[] fetched records.
	 * @throws GenericRunTimeException
	 */
	public CaseSummaryCustomCargo[] fetchRecordsForCaseSummary(int maxRows, long caseNum)
			throws GenericRunTimeException {
		
		CaseSummaryCustomCargo[] colrows = null;

		try {
			StringBuilder sb = new StringBuilder();

			// INDV_ID takes the eligibility row's target person when there is one, and otherwise
			// the case's head-of-household member flagged S or P. That fallback subquery has its
			// own ? marker, so the case number is bound twice: first there, then in the final
			// WHERE.
			sb.append(
					"SELECT DCI.CASE_NUM, (case when EDE.target_person_id is null Then (select indv_id from dc_case_individual where case_num= ? and head_of_household_sw='Y' and hist_nav_ind in('S','P')) Else EDE.target_person_id  END) as INDV_ID, ");
			sb.append("DCI.PROG_CD, DCI.PRIOR_MEDICAID_CD, DCP.PROG_STATUS_CD, ");
			sb.append("DCP.APPLICATION_RECEIVED_DT, ");
			// The name joins the first name, the middle initial followed by a space when a middle
			// name exists, and the last name. A null middle name adds nothing.
			sb.append("(DI.FIRST_NAME ||' '|| CASE WHEN DI.MID_NAME IS NULL THEN '' ELSE SUBSTR(DI.MID_NAME,1,1)||' ' END|| DI.LAST_NAME) CLIENT_NAME, ");
			sb.append("EDI.TYPE_OF_ASSISTANCE_CD, EDI.ELIG_EFF_BEGIN_DT, EDI.ELIG_EFF_END_DT, ");
			sb.append("EDI.EDG_NUM, EDE.EDG_TRACE_ID, EDE.PAYMENT_BEG_DT, EDE.PAYMENT_END_DT ");

			sb.append("FROM DC_CASE_PROGRAM DCP JOIN DC_CASE_PROGRAM_INDV DCI ");
			sb.append("ON (DCP.CASE_NUM = DCI.CASE_NUM AND DCP.PROG_CD = DCI.PROG_CD ");
			sb.append("AND DCP.HIST_NAV_IND IN ('S','P') AND DCI.HIST_NAV_IND IN ('S','P') AND DCP.PRIOR_MEDICAID_CD = DCI.PRIOR_MEDICAID_CD) ");
			sb.append("JOIN DC_INDV DI ON (DCI.INDV_ID = DI.INDV_ID) ");
			// The two LEFT JOINs keep members with no eligibility individual or eligibility row.
			// Their columns then arrive null, and the matching setters are skipped below.
			sb.append("LEFT JOIN CV_ED_MCI_EDG_INDIVIDUAL EDI ");
			sb.append("ON (DCI.CASE_NUM = EDI.CASE_NUM AND DCI.INDV_ID = EDI.INDV_ID AND DCI.HIST_NAV_IND IN ('S','P') ");
			sb.append("AND DCI.PROG_CD = EDI.PROGRAM_CD And Dci.Prior_Medicaid_Cd = Edi.Prior_Medicaid_Cd) ");
			sb.append("Left Join Ed_Eligibility Ede ");
			sb.append("On (Edi.Case_Num = EdE.Case_Num And Edi.Indv_Id = Edi.Indv_Id And Edi.edg_num = Ede.edg_num and ede.current_elig_ind ='A' ");
			sb.append("AND EDE.CG_STATUS_CD IN ('AP','PE') AND DCI.PRIOR_MEDICAID_CD = EDI.PRIOR_MEDICAID_CD) "); 
			sb.append("WHERE DCP.CASE_NUM = ?  ");
			sb.append("ORDER BY DCI.PROG_CD, DCI.INDV_ID, EdE.PAYMENT_BEG_DT");

			List<Object> parms = new ArrayList<Object>();
			parms.add(caseNum);
			parms.add(caseNum);

			// The command is built through DAOSqlHelper against this DAO's data source, not
			// through ApplicationConnectionFactory.
			DAOSqlHelper dsh = new DAOSqlHelper();

			SQLCommand command = dsh.getSqlCommandForUpdate(this.getDataSource(), sb.toString(), parms);
			Collection<Map<String, Object>> results = command.execute();
			List<CaseSummaryCustomCargo> resultList = new ArrayList<CaseSummaryCustomCargo>();

			for (Map<String, Object> rs : results) {
				CaseSummaryCustomCargo row = new CaseSummaryCustomCargo();

				// Each column is set only when present, so missing values leave the cargo's
				// defaults instead of failing on a null cast. Numeric columns arrive as BigDecimal
				// and are narrowed with longValue.
				if (null != rs.get("CASE_NUM")) {
					row.setCaseNum(((BigDecimal) rs.get("CASE_NUM")).longValue());
				}
				if (null != rs.get("INDV_ID")) {
					row.setIndvId(((BigDecimal) rs.get("INDV_ID")).longValue());
				}
				if (null != rs.get("CLIENT_NAME")) {
					row.setIndvName((String) rs.get("CLIENT_NAME"));
				}
				if (null != rs.get("PROG_CD")) {
					row.setProgCd((String) rs.get("PROG_CD"));
				}
				if (null != rs.get("PRIOR_MEDICAID_CD")) {
					row.setPriorMedicaidCd((String) rs.get("PRIOR_MEDICAID_CD"));
				}
				if (null != rs.get("PROG_STATUS_CD")) {
					row.setProgStatusCd((String) rs.get("PROG_STATUS_CD"));
				}
				if (null != rs.get("APPLICATION_RECEIVED_DT")) {
					row.setApplicationReceivedDt((Timestamp) rs.get("APPLICATION_RECEIVED_DT"));
				}
				if (null != rs.get("TYPE_OF_ASSISTANCE_CD")) {
					row.setTypeOfAssistCd((String) rs.get("TYPE_OF_ASSISTANCE_CD"));
				}
				if (null != rs.get("ELIG_EFF_BEGIN_DT")) {
					row.setEligEffBeginDt((Timestamp) rs.get("ELIG_EFF_BEGIN_DT"));
				}
				if (null != rs.get("ELIG_EFF_END_DT")) {
					row.setEligEffEndDt((Timestamp) rs.get("ELIG_EFF_END_DT"));
				}
				if (null != rs.get("EDG_NUM")) {
					row.setEdgNum(((BigDecimal) rs.get("EDG_NUM")).longValue());
				}
				if (null != rs.get("EDG_TRACE_ID")) {
					row.setEdgTraceId(((BigDecimal) rs.get("EDG_TRACE_ID")).longValue());
				}
				if (null != rs.get("PAYMENT_BEG_DT")) {
					row.setPaymentBeginDt((Timestamp) rs.get("PAYMENT_BEG_DT"));
				}
				if (null != rs.get("PAYMENT_END_DT")) {
					row.setPaymentEndDt((Timestamp) rs.get("PAYMENT_END_DT"));
				}
				resultList.add(row);
			}
			colrows = new CaseSummaryCustomCargo[resultList.size()];
			resultList.toArray(colrows);

		} catch (Exception e) {
			Debug.println("DcCaseProgramDAO - fetchRecordsForCaseSummary :e" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
		return colrows;
	}

	/**
	 * Returns the approved CD program records of a case, oldest first.
	 */
	public DcCaseProgramCargo[] findForACF801ReportsPayments(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		DcCaseProgramCargo[] returnVal = null;
		try {
			// Approved CD rows of the case in any history state, oldest begin first.
			String readyWhereClause = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum())
			        .append(" AND PROG_STATUS_CD = 'AP' ")
			        .append(" AND PROG_CD = 'CD' ")
			        .append(" ORDER BY EFF_BEGIN_DT ASC")
			        .toString();

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", readyWhereClause);

			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("DcCaseProgramDAO - findForACF801ReportsPayments :e" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}

	/**
	 * Returns the pending records of a program that were updated on the
	 * cargo's create date.
	 */
	public DcCaseProgramCargo[] findForPriorAP(int maxRows, DcCaseProgramCargo cargo)
			throws GenericRunTimeException {

		DcCaseProgramCargo[] returnVal = null;
		try {
			// TRUNC drops the time of UPDATE_DT, so an update at any time on that day matches the
			// cargo's create date.
			String readyWhereClause = " CASE_NUM = " + cargo.getCaseNum() + " "
					+ "AND PROG_CD = '" + quoteText(cargo.getProgCd()) + "' "
					+ "AND PROG_STATUS_CD = 'PE' "
					+ "AND TRUNC(UPDATE_DT) = "
					+ DateFormatter.getDateForWhereClause(cargo.getCreateDt());

			Map<String, Object> map = new HashMap<String, Object>();
			map.put("READY_WHERE_CLAUSE", readyWhereClause);

			returnVal = getReturnCargo(map);

		} catch (Exception e) {
			Debug.println("DcCaseProgramDAO - findForPriorAP :e" + e);
			throw new GenericRunTimeException(e.getMessage(), e);
		}

		return returnVal;
	}
	
	/**
	 * Returns list of CD Cases approved for any instigating case populated with comma seperated string of list type.
	 * 
	 * @param maxRows
	 *            int
	 * @param caseNumList
	 *            String
	 * @return DcCaseProgramCargo[]
	 * @throws GenericRunTimeException
	 */
	public DcCaseProgramCargo[] findByCDApproved(int maxRows, String caseNumList) throws GenericRunTimeException {
		DcCaseProgramCargo[] result = null;
		String sqlString=null;
		try{
			// Each comma piece is trimmed, parsed with Long.valueOf and bound through its own ?
			// marker, so "12, 34" gives IN(?,?) with 12 and 34. A blank or non-numeric piece
			// throws NumberFormatException before the query runs, and the catch rewraps it.
			List<Object> params = new ArrayList<Object>();
			StringBuilder placeholders = new StringBuilder();
			for (String caseNum : caseNumList.split(",")) {
				if (placeholders.length() > 0) {
					placeholders.append(",");
				}
				placeholders.append("?");
				params.add(Long.valueOf(caseNum.trim()));
			}
			sqlString = new StringBuilder()
					.append("SELECT * FROM DC_CASE_PROGRAM WHERE 1=1 AND CASE_NUM IN(")
					.append(placeholders)
					.append(") AND HIST_NAV_IND IN ('S', 'P') and PROG_CD='CD' AND PRIOR_MEDICAID_CD='P0' ")
					.append("AND EFF_END_DT IS NULL AND PROG_STATUS_CD='AP' ORDER BY EFF_BEGIN_DT")
					.toString();
			
			result = getCargoArray(sqlString, params, DcCaseProgramCargo.class);
		
		}catch(Exception e){
					throw new GenericRunTimeException(e.getMessage(), e);
					}
		return result;
	}
	
	/**
	 * Returns the current P0 program records of a case.
	 */
	public DcCaseProgramCargo[] findProgramBycaseNum(int maxRows,
			DcCaseProgramCargo cargo) throws GenericRunTimeException {
		String dateString=null;
		 // Selects every column under underscore-free aliases plus ROWID, then binds the case
		 // number below. Only open P0 rows flagged S or P are returned, through getCargoArray.
		 StringBuffer clause= new StringBuffer("select "
					+" CASE_NUM AS CASENUM,"
					+" PROG_CD AS PROGCD,"
					+" PRIOR_MEDICAID_CD AS PRIORMEDICAIDCD,"
					+" PRIOR_MA_SEQ_NUM AS PRIORMASEQNUM,"
					+" HISTORY_SEQ AS HISTORYSEQ,"
					+" PROG_STATUS_CD AS PROGSTATUSCD,"
					+" PROG_STATUS_DT AS PROGSTATUSDT,"
					+" PROG_RESCIND_DT AS PROGRESCINDDT,"
					+" PROG_RESCIND_CD AS PROGRESCINDCD,"
					+" CREATE_USER_ID AS CREATEUSERID,"
					+" UPDATE_USER_ID AS UPDATEUSERID,"
					+" CREATE_DT AS CREATEDT,"
					+" UPDATE_DT AS UPDATEDT,"
					+" UNIQUE_TRANS_ID AS UNIQUETRANSID,"
					+" EFF_BEGIN_DT AS EFFBEGINDT,"
					+" EFF_END_DT AS EFFENDDT,"
					+" HIST_NAV_IND AS HISTNAVIND,"
					+" REQUEST_DT AS REQUESTDT,"
					+" EXPEDITED_SW AS EXPEDITEDSW,"
					+" ARCHIVE_DT AS ARCHIVEDT,"
					+" APPLICATION_DT AS APPLICATIONDT,"
					+" CONVERSION_DT AS CONVERSIONDT,"
					+" WITHDRAW_DT AS WITHDRAWDT,"
					+" WITHDRAW_SW AS WITHDRAWSW,"
					+" REQUEST_DUE_DT AS REQUESTDUEDT,"
					+" DELAY_RSN_DT AS DELAYRSNDT,"
					+" DELAY_RSN_CD AS DELAYRSNCD,"
					+" OTTANF_REQUESTED_SW AS OTTANFREQUESTEDSW,"
					+" INTERVIEW_DT AS INTERVIEWDT,"
					+" DENIAL_REASON_CD AS DENIALREASONCD,"
					+" PROCESS_ID AS PROCESSID,"
					+" SER_SERVICE_CD AS SERSERVICECD,"
					+" FIRST_EXP_SCREEN_RESULT_SW AS FIRSTEXPSCREENRESULTSW,"
					+" LATEST_EXP_SCREEN_RESULT_SW AS LATESTEXPSCREENRESULTSW,"
					+" LATEST_EXP_SCREEN_DT AS LATESTEXPSCREENDT,"
					+" CV_MODE_SW AS CVMODESW,"
					+" DENIAL_DT AS DENIALDT,"
					+" APPLICATION_RECEIVED_DT AS APPLICATIONRECEIVEDDT,"
					+" RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT,"
					+" PROG_WITHDRAW_CD AS PROGWITHDRAWCD,"
					+" OP_BENEFIT_AMT AS OPBENEFITAMT,"
					+" MEDICAID_TYPE_CD AS MEDICAIDTYPECD,"
					+" WAITLIST_SCREENING_SW AS WAITLISTSCREENINGSW,"
					+" REINSTATE_SW AS REINSTATESW,"
					+" WITHDRAW_ADDTIONAL_INFO AS WITHDRAWADDTIONALINFO,"
					+" WAITLIST_SCREENING_DT AS WAITLISTSCREENINGDT,"
					+" CLOSURE_REASON_CD AS CLOSUREREASONCD,"
					+" HPE_APP_NUMBER AS HPEAPPNUMBER,"
					+" KINSHIP_SW AS KINSHIPSW,"
					+" DIVERSION_SW AS DIVERSIONSW,"
					+" SHORT_TERM_NEED_SW AS SHORTTERMNEEDSW,"
					+" LIHEAP_FUEL_REQ_SW AS LIHEAPFUELREQSW,"
					+" LIHEAP_MONTHS AS LIHEAPMONTHS,"
					+" PROG_STATUS_CHANGE_DT AS PROGSTATUSCHANGEDT,"
					+" EXP_SNAP_LATE_REVIEW_SW AS EXPSNAPLATEREVIEWSW,"
					+" PROG_SRC_CD AS PROGSRCCD,"
					+" ROWID from DC_CASE_PROGRAM WHERE ");

		DcCaseProgramCargo[] dccaseprogramCargo = null;
		try {
			dateString = DateFormatter.getDateForWhereNoCast(cargo.getEffBeginDt());
			clause.append(" CASE_NUM = ? AND HIST_NAV_IND IN ('S' ,'P') AND PRIOR_MEDICAID_CD ='P0' AND EFF_END_DT IS NULL ");
			List<Object> params = new ArrayList<Object>();
			params.add(Long.valueOf(cargo.getCaseNum()));
		 dccaseprogramCargo = getCargoArray(clause.toString(),params,DcCaseProgramCargo.class);
		} catch (Exception e) {
			Debug.println("Exception in findAuthrepBycaseNum ::"+e.getMessage());
			throw new GenericRunTimeException(e.getMessage(),e);
		}
		return dccaseprogramCargo;
	}

	/**
	 * Same rule as literal: null stays null, and single quotes are doubled.
	 */
	private static String quoteText(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
