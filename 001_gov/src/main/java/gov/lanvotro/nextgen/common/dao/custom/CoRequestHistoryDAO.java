/*
 * Reads and updates rows of the co_request_history table on top of the generated DAO it extends.
 * Most finders build one SQL condition string, or a few column-named values, put them in a map and
 * pass it through getReturnCargo to the inherited getAll. A few write a complete SELECT with ?
 * parameters and run it through getCargoArray, findWhere or an SQLCommand, turning each result row
 * into a cargo. Strings that are pasted into SQL text go through toSqlLiteral or toSqlLiteralList,
 * while numbers are appended as they are. Updates run as single statements or as one
 * SQLBatchUpdate, and nearly all failures are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.SQLBatchUpdate;

import gov.lanvotro.nextgen.common.cargo.custom.CoRequestHistoryCargo;
import gov.lanvotro.nextgen.common.dao.generated.CoRequestHistoryGenDAO;
import gov.lanvotro.nextgen.common.util.CoDebugger;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericException;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Data access object with custom queries and updates on the table
 * co_request_history.
 */

public class CoRequestHistoryDAO extends CoRequestHistoryGenDAO {

	/**
	 * Runs the shared lookup for most finders. The criteria map is handed unchanged to the
	 * inherited getAll, and the resulting collection is copied into a typed array sized to match.
	 * A query that finds nothing therefore comes back as an empty array, not null.
	 */
	private CoRequestHistoryCargo[] getReturnCargo(Map map) throws Exception {
		Collection<CoRequestHistoryCargo> coll = getAll(map);
		CoRequestHistoryCargo[] colrows = new CoRequestHistoryCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}

	/**
	 * Turns any value into a single-quoted SQL string literal by doubling each embedded quote. For
	 * example, O'Hara becomes 'O''Hara'. A null value goes through String.valueOf, so it becomes
	 * the four-letter literal 'null', not SQL NULL.
	 */
	private static String toSqlLiteral(Object value) {
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}

	/**
	 * Expects values that are already joined by quote-comma-quote, with the outer quotes left off,
	 * such as A','B. It splits them apart and quotes each one again through toSqlLiteral. For
	 * example, A','B and A' , 'B both become 'A','B', and a value with no separator becomes one
	 * literal.
	 */
	private static String toSqlLiteralList(String values) {
		// The regex splits only on a comma that has a quote on each side, with optional spaces.
		// The limit of -1 keeps trailing empty pieces, so A',' gives 'A','' and not just 'A'. If
		// the outer quotes were left on, as in 'A','B', the pieces would keep a stray quote and
		// come out as '''A','B'''.
		String[] items = String.valueOf(values).split("'\\s*,\\s*'", -1);
		StringBuilder list = new StringBuilder();
		for (int i = 0; i < items.length; i++) {
			if (i > 0) {
				list.append(",");
			}
			list.append(toSqlLiteral(items[i]));
		}
		return list.toString();
	}

	/**
	 * findByReqSeq.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByReqSeq(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByREqSeq  maxRows= " + maxRows + " cargo=" + cargo);
		
		try {
			Map<String,Object> map = new HashMap<String,Object>();
			// Uses a column-named key instead of a ready-made clause, so getAll receives only the
			// request sequence number as its criterion.
			map.put("CO_REQ_SEQ",cargo.getCoReqSeq());
			return getReturnCargo(map);
		} catch (Exception e) {
			// Keeps the original exception as the cause, so the database error is not lost when it
			// is turned into an unchecked exception.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByReqSeq for NDHCELN18.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByReqSeqForNDHCELN18(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByREqSeq  maxRows= " + maxRows + " cargo=" + cargo);

		try {
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("CO_REQ_SEQ",cargo.getCoReqSeq());
			// Adds a fixed document id next to the sequence number, so only that document's rows
			// for the request are returned.
			map.put("DOC_ID", "NDHCELN18");
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByArchiveData
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByArchiveData(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByArchiveData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Finds rows generated on or before the cargo's generate date that have no archive
			// date yet. The text that DateFormatter.getDateForWhereClauseAnsi returns is pasted in
			// as the right-hand side of the comparison.
			String whereClause = "GENERATE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getGenerateDt()) + " AND ARCHIVE_DT IS NULL";
			// READY_WHERE_CLAUSE carries the finished condition text. The finders below use it
			// whenever their filter is more than simple column equality.
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByPurgeData
	 * 
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */
	public CoRequestHistoryCargo[] findByPurgeData(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByPurgeData  maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Finds rows whose archive date is on or before the cargo's archive date. Rows that
			// were never archived have a NULL ARCHIVE_DT, so the comparison leaves them out.
			String whereClause = " ARCHIVE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(cargo
							.getArchiveDt()) + " ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Fetches the records matching the given Req Seq whose pending trigger
	 * switch is not 'N'.
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return CoRequestHistoryCargo[]
	 * @throws GenericRunTimeException
	 */
	public CoRequestHistoryCargo[] findByReqSeqPendingTrig(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByReqSeqPendingTrig  maxRows= " + maxRows
				+ " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The case number is pasted in as a plain number. Under SQL's three-valued logic, the
			// <> test also drops rows whose PENDING_TRIG_SW is NULL, not only those set to 'N'.
			String whereClause = "CO_REQ_SEQ = " + cargo.getCoReqSeq()
					+ " AND PENDING_TRIG_SW <> 'N'";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByCaseNumAndDocID.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargoWithSearchParams
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */
	public CoRequestHistoryCargo[] findByCaseNumAndDocID(int maxRows,
			CoRequestHistoryCargo cargoWithSearchParams)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumAndDocID maxRows= " + maxRows + " cargo="
				+ cargoWithSearchParams);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The original print date becomes yyyy-MM-dd text before it goes to DateFormatter. A
			// null OrigPrintDt fails here, and the catch block below wraps that failure.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

			String today = sdf.format(cargoWithSearchParams.getOrigPrintDt())
					.toString();

			// The clause starts with the request-type key from configureForCaseAppLogChip. For
			// type 'C', case 42 and document D, it reads " CASE_NUM = 42  AND DOC_ID = 'D' AND
			// ...". The double cast cuts ORIG_PRINT_DT to its first ten characters as a date, and
			// the strict < keeps only rows first printed before that day.
			String whereClause = configureForCaseAppLogChip(cargoWithSearchParams)
					+ " AND DOC_ID = "
					+ toSqlLiteral(cargoWithSearchParams.getDocId())
					+ " AND cast(cast(ORIG_PRINT_DT as varchar(10)) as date) < "
					+ DateFormatter.getDateForWhereClauseAnsi(today);

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Holds the two document ids that are keyed by the chip application number rather than the
	 * application number. It is a shared, static, mutable list, and every DAO instance reads it
	 * through configureForCaseAppLogChip.
	 */
	static public final ArrayList chipAppList = new ArrayList();
	static {
		// Initialised once when the class loads. The entries must match getDocId exactly, because
		// contains uses String.equals, which is case- and whitespace-sensitive.
		chipAppList.add("FXX074");
		chipAppList.add("FXX075");
	}

	/**
	 * Picks the key column from the request type code. 'C' filters on the case number, 'L' filters
	 * on the log id, and 'A' filters on either the chip app number or the app number, depending on
	 * chipAppList. Numbers are appended bare, and app numbers are trimmed and quoted.
	 */
	private String configureForCaseAppLogChip(
			CoRequestHistoryCargo cargo) {
		StringBuffer tempBuffer = new StringBuffer();
		// Any code other than 'C', 'A' or 'L' adds no condition at all. The method then returns
		// only the trailing single space.
		char requestType = (cargo).getRequestTypeCd();

		if (requestType == 'C') {
			tempBuffer
					.append(" CASE_NUM = " + (cargo).getCaseNum());
		} else if (requestType == 'A') {
			// doc ids in chipAppList are keyed by the chip app number
			String docId = (cargo).getDocId();
			// For example, an 'A' request whose document id is in chipAppList gives " CHIP_APP_NUM
			// = 'x' ". Any other document id gives " APP_NUM = 'x' ". The trim calls throw
			// NullPointerException on a null number, and the calling finder wraps that.
			if (chipAppList.contains(docId)) {
				// append the chip app number
				tempBuffer.append(" CHIP_APP_NUM = "
						+ toSqlLiteral((cargo).getChipAppNum().trim()));
			} else {
				// append the app number
				tempBuffer.append(" APP_NUM = "
						+ toSqlLiteral((cargo).getAppNum().trim()));
			}
		} else if (requestType == 'L') {
			// Log requests compare LOG_ID numerically, so the value is appended without quotes.
			tempBuffer.append(" LOG_ID = " + (cargo).getLogId());
		}
		// The trailing space keeps the key condition apart from the " AND DOC_ID" text that the
		// caller appends directly after it.
		tempBuffer.append(" ");
		return tempBuffer.toString();
	}

	/**
	 * findByCaseNumber.
	 * 
	 * @param maxRows
	 *            int
	 * @param cargoWithSearchParams
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */
	public CoRequestHistoryCargo[] findByCaseNumber(int maxRows,
			CoRequestHistoryCargo cargoWithSearchParams)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo="
				+ cargoWithSearchParams);

		try {
			Map<String,Object> map = new HashMap<String,Object>();
			// Only the case number goes into the criteria map, so all rows for the case come back,
			// whatever their document, status or history switch.
			map.put("CASE_NUM",cargoWithSearchParams.getCaseNum());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * 
	 * Returns all requests for the given case number that are in Pending
	 * Trigger status
	 * 
	 * @param maxRows
	 * @param cargo
	 * @return CoRequestHistoryCargo[]
	 * @throws GenericRunTimeException
	 */

	public CoRequestHistoryCargo[] findByCaseNumberPendingTrig(
			int maxRows, CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		Debug
				.println("findByCaseNumberPendingTrig maxRows= " + maxRows
						+ " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sqlString = new StringBuffer();

			// The clause keeps a ? for the case number, and the CASE_NUM entry added to the same
			// map below carries its value into getAll.
			sqlString.append(" CASE_NUM = ?");
			sqlString.append(" AND REQUEST_TYPE_CD = 'C' ");

			// Restricts the result to case-type requests that are not yet in history and not
			// marked 'C' in PENDING_TRIG_SW.
			sqlString
					.append(" AND HISTORY_SW = 'N' AND PENDING_TRIG_SW <> 'C' ");
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * findByPending3797Trig.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPending3797Trig(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPending3797Trig maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sqlString = new StringBuffer();
			// GENERATE_DT is rendered as MM/dd/yyyy text in Java, unlike the ISO-style formats
			// used elsewhere in this class.
			SimpleDateFormat sdf = new SimpleDateFormat("MM/dd/yyyy");
			String today=sdf.format(cargo.getGenerateDt()).toString();

			// Case number and EDG number are appended as bare numbers, and the document id is
			// fixed to 'FXX172'.
			sqlString.append(" CASE_NUM = "+cargo.getCaseNum()+" AND EDG_NUM = "+cargo.getEdgNum()+" AND DOC_ID = 'FXX172' ");
			// The date test compares text. A row is found only if the database renders the first
			// ten characters of GENERATE_DT in the same MM/dd/yyyy layout as the string built
			// above.
			sqlString.append(" AND cast(GENERATE_DT as varchar(10)) = '"+today+"' AND HISTORY_SW = 'N' AND PENDING_TRIG_SW <> 'C' ");

			map.put("READY_WHERE_CLAUSE", sqlString.toString());
			return getReturnCargo(map);

		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByPendingMCCTrigger.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPendingMCCTrigger(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPendingMCCTrigger maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sqlString=new StringBuffer();


			// Matches the fixed document 'NDHCGNN05' for the case and the exact generate date, and
			// keeps only non-history rows not marked 'C'.
			sqlString.append(" CASE_NUM = "+cargo.getCaseNum()+" AND DOC_ID = 'NDHCGNN05' ");
			sqlString.append(" AND GENERATE_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getGenerateDt())+" AND HISTORY_SW = 'N' AND PENDING_TRIG_SW <> 'C' ");

			map.put("READY_WHERE_CLAUSE", sqlString.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByPendingMCCTriggerForCase.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPendingMCCTriggerForCase(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByPendingMCCTriggerForCase maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sqlString=new StringBuffer();


			// Same as findByPendingMCCTrigger, but without the generate-date condition, so
			// matching rows from every date are returned.
			sqlString.append(" CASE_NUM = "+cargo.getCaseNum()+" AND DOC_ID = 'NDHCGNN05' ");
			sqlString.append(" AND HISTORY_SW = 'N' AND PENDING_TRIG_SW <> 'C' ");

			map.put("READY_WHERE_CLAUSE", sqlString.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findAlertstobeDel.
	 *
	 * @param maxRows
	 *            int
	 * @param arr
	 *            long[]
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findAlertstobeDel(int maxRows, long[] arr)throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer str_sql = new StringBuffer();
			// The constant true condition lets the optional appointment-id list and the history
			// filter be appended with a leading "and".
			str_sql.append(" 1=1 ");
			int l = arr.length;
			// With an empty array no appointment filter is added, so the query returns every row
			// whose history_sw is 'N'.
			if (l > 0) {
				str_sql.append(" and appt_id in ( ");
				for (int i = 0; i < l; i++) {
					// For example, {5, 9, 12} produces " and appt_id in ( 5,9,12 ) ". The comma is
					// added only while another element follows, so no trailing comma is left.
					str_sql.append(arr[i]);
					if (i + 1 < l)
						str_sql.append(",");
				}
				str_sql.append(" ) ");
			}

			str_sql.append(" and history_sw='N' ");


			map.put("READY_WHERE_CLAUSE", str_sql.toString());
			return getReturnCargo(map);


		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * updateAlertstobeDel.
	 *
	 * @param maxRows
	 *            int
	 * @param arr
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return boolean
	 */


	public boolean updateAlertstobeDel(int maxRows, CoRequestHistoryCargo arr)throws GenericRunTimeException {
		ArrayList v = new ArrayList();
		StringBuffer str_sql = new StringBuffer();
		CoRequestHistoryCargo[] colrows = null;

		try {

			// Sets PENDING_TRIG_SW to 'C' and clears appt_id on every non-history row for the
			// cargo's appointment id. The id is appended as a bare number.
			str_sql.append(" update co_request_history set PENDING_TRIG_SW = 'C' , appt_id = null " +
					" where  appt_id =" +arr.getApptId() +" and history_sw='N'");

			// The statement has no ? markers, so an empty parameter list is passed to the update
			// command.
			SQLCommand command = getSqlCommandForUpdate(str_sql.toString(), v);

			command.execute();
			// Returns true whenever the statement runs without an exception, even if it changed no
			// rows.
			return true;

		}

		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);

		}

	}

	/**
	 * findByCaseNumFormTriggered.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseNumFormTriggered(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println(" findByCaseNumFormTriggered  maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The parentheses make the document-id test apply to both alternatives. A row
			// qualifies if it has the document and either the case number or the quoted
			// application number.
			String whereClause = "DOC_ID =" + toSqlLiteral(cargo.getDocId()) + " AND (CASE_NUM = "+ cargo.getCaseNum() + " OR APP_NUM =" + toSqlLiteral(cargo.getAppNum()) + ")";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByCaseHistorySwPendTrig.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseHistorySwPendTrig(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseHistorySwPendTrig  maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The ORDER BY is carried at the end of the condition text, so the latest generated
			// history row for the case and document comes first.
			String whereClause ="CASE_NUM = "+ cargo.getCaseNum()
								+ " AND DOC_ID =" + toSqlLiteral(cargo.getDocId()) + " "
								+" AND HISTORY_SW = 'Y' AND PENDING_TRIG_SW = 'N' ORDER BY GENERATE_DT DESC "	;
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}



	/**
	 * findByCaseDocIdHistorySwPendTrigSw.
	 *
	 * @param maxRows
	 *            int
	 * @param args
	 *            List
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseDocIdHistorySwPendTrigSw(int maxRows,List args) throws GenericRunTimeException {
		Debug.println(" findByCaseDocIdHistorySwPendTrig  maxRows= " + maxRows + " arguments=" +args);
		// The four positional arguments are cast before the try block. A short list, a wrong type
		// or a null case number therefore escapes as a plain runtime exception, not as
		// GenericRunTimeException.
		long caseNum = (Long) args.get(0);
		String docIds = (String) args.get(1);
		String histSw = (String) args.get(2);
		String pendTrigSw = (String) args.get(3);
		StringBuffer clause = new StringBuffer();
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			clause.append("  CASE_NUM = " + caseNum + "");

			// Each of the three string filters is added only when it is non-null. For example,
			// case 42, document ids X','Y, switch N and a null pending switch give "CASE_NUM = 42
			// AND DOC_ID IN ('X','Y') AND HISTORY_SW = 'N' ORDER BY GENERATE_DT DESC".
			if (docIds != null) {
				clause.append(" AND DOC_ID IN (");
				// The document ids must arrive in the inner A','B form that toSqlLiteralList
				// expects. A single id needs no separator.
				clause.append(toSqlLiteralList(docIds));
				clause.append(")");
			}
			if (histSw != null) {
				clause.append(" AND HISTORY_SW = ");
				clause.append(toSqlLiteral(histSw));
			}
			if (pendTrigSw != null) {
				clause.append(" AND PENDING_TRIG_SW = ");
				clause.append(toSqlLiteral(pendTrigSw));
			}
			clause.append(" ORDER BY GENERATE_DT DESC ");

			Debug
					.println("findByCaseDocIdHistorySwPendTrigSw -- Final Query :"
							+ clause.toString());

			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByProviderIdDocId.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByProviderIdDocId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByProviderIdDocId maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Despite the provider wording, rows are matched on the cargo's chip app number and
			// document id. Among non-history rows not marked 'C', the most recently created come
			// first.
			String whereClause = new StringBuilder().append("CHIP_APP_NUM = ").append(toSqlLiteral(cargo.getChipAppNum()))
				.append("  AND DOC_ID = ").append(toSqlLiteral(cargo.getDocId())).append(" ")
				.append("AND HISTORY_SW = 'N' AND PENDING_TRIG_SW <> 'C' ORDER BY CREATE_DT DESC  ").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByMRTFXX036FormPrintDt.
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByMRTFXX036FormPrintDt(int maxRows,CoRequestHistoryCargo  coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer clause = new StringBuffer();
			clause.append("  DOC_ID = 'FXX036' AND ORIG_PRINT_DT IS NOT NULL ");

			// The arithmetic adds six days to ORIG_PRINT_DT, and the result, cast to text, must
			// fall between the cargo's generate date and its original print date, both ends
			// inclusive. Rows with a null print date are already excluded above.
			clause.append(" AND PENDING_TRIG_SW <> 'C' AND (cast(orig_print_dt+6 as varchar(10)) >= "+ DateFormatter.getDateForWhereClauseAnsi(coReqHistCargo.getGenerateDt()) + "AND cast(orig_print_dt+6 as varchar(10)) <= " +DateFormatter.getDateForWhereClauseAnsi(coReqHistCargo.getOrigPrintDt()) + ")");


			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
/**
 * findByPendTrigDocIdClosedEdg.
 * @param maxRows
 * @param coReqHistCargo
 * @return CoRequestHistoryCargo[]
 * @throws GenericRunTimeException
 */


	public CoRequestHistoryCargo[] findByPendTrigDocIdClosedEdg(int maxRows,CoRequestHistoryCargo  coReqHistCargo) throws GenericRunTimeException {
		StringBuffer clause = new StringBuffer();
		try {
			List<Object> parms = new ArrayList<Object>();

			// Unlike the map-based finders, this is a full SELECT. It joins each history row to
			// its eligibility row by case and EDG number, and returns ROWID plus all history
			// columns. The first_rows(10) comment is an Oracle optimizer hint.
			clause.append("SELECT /*+ first_rows(10)*/ co.ROWID, co.* FROM co_request_history co, ed_eligibility ed");
			clause.append(" WHERE co.doc_id = ? AND co.history_sw = 'N' AND co.pending_trig_sw = 'B'");
			// The eligibility row must be undeleted and current ('A'), must not be in status 'AP',
			// and must have no payment end date.
			clause.append(" AND co.case_num = ed.case_num AND ed.edg_num = co.edg_num AND ed.delete_sw = 'N'");
			clause.append(" AND ed.current_elig_ind = 'A' AND ed.cg_status_cd <> 'AP' AND ed.payment_end_dt IS NULL");


			parms.add(coReqHistCargo.getDocId());
			// The single ? for the document id is bound from the parameter list, and getCargoArray
			// maps each result row onto a CoRequestHistoryCargo.
			return getCargoArray(clause.toString(), parms, CoRequestHistoryCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByPendTrigDocIdCaseConsolidate.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPendTrigDocIdCaseConsolidate(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Returns every non-history row for the document with pending switch 'B', grouped by
			// case number through the ORDER BY.
			String whereClause = "doc_id = " + toSqlLiteral(coReqHistCargo.getDocId()) + " AND history_sw = 'N' AND pending_trig_sw = 'B'  ORDER BY CASE_NUM ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByPendTrigDocIdPastAppts.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */
	public CoRequestHistoryCargo[] findByPendTrigDocIdPastAppts(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		StringBuffer clause = new StringBuffer();
		try {
			List<Object> parms = new ArrayList<Object>();
			// Joins history rows to their appointments on both appointment id and case number.
			// Rows with an appointment id of zero or less are skipped before the join.
			clause.append("SELECT co.ROWID, co.* FROM CO_REQUEST_HISTORY co, SH_APPOINTMENTS sh");
			clause.append(" WHERE co.doc_id = ? AND co.history_sw = 'N' AND co.pending_trig_sw = 'B'");
			clause.append(" AND co.appt_id > 0 AND co.APPT_ID = sh.APPT_ID AND co.CASE_NUM = sh.CASE_NUM");
			// TRUNC drops the time of day from the appointment start. An appointment that starts
			// any time on the generate date itself still qualifies.
			clause.append(" AND TRUNC(sh.APPT_BEG_DATETIME) <= ?");

			parms.add(coReqHistCargo.getDocId());
			parms.add(coReqHistCargo.getGenerateDt());
			return getCargoArray(clause.toString(), parms, CoRequestHistoryCargo.class);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByPendTrigDocIdCaseEmptyDueDt.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPendTrigDocIdCaseEmptyDueDt(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Treats a missing misc_parms and one made of exactly one space as the same: LIKE with
			// no wildcard acts as equality here.
			String whereClause = " doc_id =" + toSqlLiteral(coReqHistCargo.getDocId()) + " AND history_sw = 'N' AND pending_trig_sw = 'B'" +
									"AND (misc_parms IS NULL OR misc_parms LIKE ' ') ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByPendTrigDocIdForFXX203.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPendTrigDocIdForFXX203(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Combines document, action code, generate date, provider id and quoted misc parms.
			// The action code goes through String.valueOf before quoting, and the embedded tab
			// character works as ordinary whitespace in the SQL.
			String whereClause = new StringBuilder().append(" DOC_ID = ").append(toSqlLiteral(coReqHistCargo.getDocId())).append(" AND ACTION_CD = ")
			.append(toSqlLiteral(String.valueOf(coReqHistCargo.getActionCd()))).append(" ")
			.append(" AND GENERATE_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(coReqHistCargo.getGenerateDt()))
			.append(" AND PROVIDER_ID =").append(coReqHistCargo.getProviderId())
			.append("\tAND MISC_PARMS = ").append(toSqlLiteral(coReqHistCargo.getMiscParms()))
			.append(" AND HISTORY_SW = 'N'").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByCaseHistorySwPendTrigForSameIndv.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseHistorySwPendTrigForSameIndv(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseHistorySwPendTrig  maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		
		try {
			// Timestamp.toString always starts with yyyy-mm-dd. Cutting the first ten characters
			// keeps just the date part of the FwDate's instant.
			final Timestamp now = new Timestamp(new FwDate().getTimeInMillis());
			String today=null;
			today=String.valueOf(now);
			today=today.substring(0,10);
			
			// Finds the case's rows for the document with pending switch 'B' or 'O', not in
			// history, whose truncated GENERATE_DT equals that date.
			String whereClause ="CASE_NUM = "+ cargo.getCaseNum()
			+ " AND DOC_ID = " + toSqlLiteral(cargo.getDocId()) + " "
			+" AND HISTORY_SW = 'N' AND PENDING_TRIG_SW IN ('B','O') "
			+"AND\ttrunc(GENERATE_DT) = "+DateFormatter.getDateForWhereClauseAnsi(today);
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	private Calendar FwDate() {
		return null;
	}

	/**
	 * findByCaseHistorySwPendTrigForSameIndvForNCH001.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseHistorySwPendTrigForSameIndvForNCH001(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		Debug.println(" findByCaseHistorySwPendTrig  maxRows= " + maxRows + " cargo=" +cargo);
		Map<String, Object> map = new HashMap<String, Object>();

		try {
			final Timestamp now = new Timestamp(new FwDate().getTimeInMillis());
			String today=null;
			today=String.valueOf(now);
			today=today.substring(0,10);

			// Same match as findByCaseHistorySwPendTrigForSameIndv, except that the day is taken
			// by casting GENERATE_DT through ten characters of text, and manually generated rows
			// are excluded.
			String whereClause ="CASE_NUM = "+ cargo.getCaseNum()
			+ " AND DOC_ID = " + toSqlLiteral(cargo.getDocId()) + " "
			+" AND HISTORY_SW = 'N' AND PENDING_TRIG_SW IN ('B','O') "
			+" AND\tcast(cast(GENERATE_DT as varchar(10)) as date) = "+DateFormatter.getDateForWhereClauseAnsi(today)
			+" AND MANUALLY_GENERATED_SW ='N' ";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * findByCaseHistorySwPendTrigForSameIndvForProgCDForNCH034.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */
	public CoRequestHistoryCargo[] findByCaseHistorySwPendTrigForSameIndvForProgCDForNCH034(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();

		try {
			// Fixes the document-id set to four values and holds two ? markers. The case number
			// and program code are passed under the CASE_NUM and PROGRAM_CD keys of the same map.
			String whereClause="CASE_NUM = ?  AND DOC_ID in ('NDHCELN18','FCH130','FCH543A','NCH019')  AND HISTORY_SW = 'N' AND PENDING_TRIG_SW IN ('B','O')  AND MANUALLY_GENERATED_SW ='N'  AND PROGRAM_CD =? ";
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("PROGRAM_CD",cargo.getProgramCd());
       		map.put("READY_WHERE_CLAUSE", whereClause);
			CoDebugger.debugInformation("findByCaseHistorySwPendTrigForSameIndvForNCH034 whereClause="+whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByCaseHistorySwPendTrigForSameIndvForNCH034.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseHistorySwPendTrigForSameIndvForNCH034(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The same four-document query as the program-specific variant above, without the
			// program filter, so it holds only the single case-number ?.
			String whereClause	="CASE_NUM = ?  AND DOC_ID in ('NDHCELN18','FCH130','FCH543A','NCH019') "
								+" AND HISTORY_SW = 'N' AND PENDING_TRIG_SW IN ('B','O') "
								+" AND MANUALLY_GENERATED_SW ='N' ";
			map.put("CASE_NUM",cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", whereClause);
			CoDebugger.debugInformation("findByCaseHistorySwPendTrigForSameIndvForNCH034 whereClause="+whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * findByGetPending22AByIndvSequence.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByGetPending22AByIndvSequence(
			int maxRows, CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {

		Debug.println(" findByGetPending22AByIndvSequence  maxRows= " + maxRows);
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Individual id and case number are appended as bare numbers. Only non-history rows
			// with pending switch 'B' are matched.
			String whereClause =  "DOC_ID = " + toSqlLiteral(cargo.getDocId())
			+ " AND INDV_ID = "+ cargo.getIndvId()
			+ " AND CASE_NUM = " + cargo.getCaseNum()
			+ " AND HISTORY_SW = 'N' AND PENDING_TRIG_SW= 'B'";

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByDuplicatePendTrig.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByDuplicatePendTrig(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		StringBuffer clause = new StringBuffer();
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			clause.append(" doc_id = " + toSqlLiteral(coReqHistCargo.getDocId())
					+ "");
			// Provider id and office number filter only when they are positive, and the reason
			// code list only when it is non-null. A cargo with just a document id therefore
			// matches every pending 'B' or 'O' row for that document.
			if (coReqHistCargo.getProviderId()>0) {
				clause.append(" AND provider_id = "
						+ coReqHistCargo.getProviderId() + "");
			}
			if (coReqHistCargo.getReasonCdList() != null) {
				clause.append(" AND reason_cd_list = "
						+ toSqlLiteral(coReqHistCargo.getReasonCdList()));
			}
			if (coReqHistCargo.getOfficeNum()>0) {
				clause.append(" AND office_num = "
						+ coReqHistCargo.getOfficeNum() + "");
			}
			clause.append(" AND history_sw = 'N' AND pending_trig_sw in ('B','O')");


			map.put("READY_WHERE_CLAUSE", clause.toString());
			return getReturnCargo(map);


		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByDuplicatePendTrigServStatus.
	 * Fetches pending triggers whose provider service has already ended.
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByDuplicatePendTrigServStatus(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {


		StringBuffer clause = new StringBuffer();

		try {
			// Builds a complete SELECT, adding a ? only for each optional filter that is present,
			// using the same positive and non-null tests as findByDuplicatePendTrig.
			clause.append(" SELECT CO.*,CO.ROWID FROM CO_REQUEST_HISTORY CO");
			clause.append(" WHERE CO.DOC_ID = ?");
			if (coReqHistCargo.getProviderId()>0) {
				clause.append(" AND CO.PROVIDER_ID = ?");
			}
			if (coReqHistCargo.getReasonCdList() != null) {
				clause.append(" AND CO.REASON_CD_LIST = ?");
			}
			if (coReqHistCargo.getOfficeNum()>0) {
				clause.append(" AND CO.OFFICE_NUM = ?");
			}
			clause.append(" AND CO.HISTORY_SW = 'N' AND CO.PENDING_TRIG_SW IN ('B','O')");
			// Keeps a row only if a provider service exists for its provider whose sequence number
			// equals the row's REASON_CD_LIST and whose end date is at or before
			// CURRENT_TIMESTAMP.
			clause.append(" AND EXISTS (SELECT 1 FROM PM_PROVIDER_SERVICES PMS WHERE PMS.PROVIDER_ID = CO.PROVIDER_ID");
			clause.append(" AND PMS.PROVIDER_SERVICE_SEQ_NUM = CO.REASON_CD_LIST");
			clause.append(" AND PMS.SERVICE_END_DT IS NOT NULL AND PMS.SERVICE_END_DT <= CURRENT_TIMESTAMP)");
			// Parameters are added in the same order, and under the same conditions, as the ?
			// markers above. Changing one block without the other shifts every binding after it.
			List<Object> parms = new ArrayList<Object>();
			parms.add(coReqHistCargo.getDocId());
			if (coReqHistCargo.getProviderId()>0) {
				parms.add(coReqHistCargo.getProviderId());
			}
			if (coReqHistCargo.getReasonCdList() != null) {
				parms.add(coReqHistCargo.getReasonCdList());
			}
			if (coReqHistCargo.getOfficeNum()>0) {
				parms.add(coReqHistCargo.getOfficeNum());
			}
			// The SELECT runs through the update command helper, and its execute call returns one
			// column map per row.
			SQLCommand command = getSqlCommandForUpdate(clause.toString(), parms);
			Collection<Map<String,Object>> results = command.execute();

			final List<CoRequestHistoryCargo> resultList = new ArrayList<CoRequestHistoryCargo>();

			// One property populator is shared by all rows. CargoPropertyMapper maps column names
			// to cargo properties, and each row is copied into a fresh cargo.
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String,Object> result : results) {
				final CoRequestHistoryCargo newCargo = new CoRequestHistoryCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo,
						cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			CoRequestHistoryCargo colrows[] = new CoRequestHistoryCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;


		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}




	}


	/**
	 * findByPendTrigDocIdForFXX221FXX198.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */


	public CoRequestHistoryCargo[] findByPendTrigDocIdForFXX221FXX198(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {

			// Matches either of two document ids for the provider, with ASSISTANCE_LIST 'H' and
			// PENDING_TRIG_SW 'C'. The provider id is appended as a bare number.
			String whereClause = new StringBuilder().append("DOC_ID IN ('FXX221', 'FXX198') AND PROVIDER_ID = ")
			.append(coReqHistCargo.getProviderId()).append(" ")
			.append("\tAND ASSISTANCE_LIST\t= 'H' AND PENDING_TRIG_SW = 'C'").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByPendTrigDocIdForFXX040.
	 *
	 * @param maxRows
	 *            int
	 * @param coReqHistCargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */


	public CoRequestHistoryCargo[] findByPendTrigDocIdForFXX040(int maxRows,CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			
			// Restricts the fixed document 'FXX040' to non-manual rows for the provider whose
			// GENERATE_DT equals the cargo's generate date.
			String whereClause = new StringBuilder().append(" DOC_ID = 'FXX040' AND PROVIDER_ID = ")
			.append(coReqHistCargo.getProviderId()).append(" ")
			.append( "\tAND MANUALLY_GENERATED_SW = 'N' ")
			.append(" AND GENERATE_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(coReqHistCargo.getGenerateDt()))
			.append(" ").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByPendIbCorrespondence.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByPendIbCorrespondence(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The doc ids come from the cargo's reason code list field, written in the
			// toSqlLiteralList form A','B.
			// The caller hands in the doc ids quoted ('A','B'); the list helper takes them without the outer quotes.
			String docIds = String.valueOf(cargo.getReasonCdList()).trim().replaceAll("^'(.*)'$", "$1");
			// For example, a reason list of 'A','B' is trimmed, stripped by the regex to A','B,
			// and turned into DOC_ID IN ('A','B'). Text not wrapped in quotes is left unchanged by
			// the regex, and a null list becomes the literal 'null'.
			String whereClause = new StringBuilder().append( "DOC_ID IN (").append(toSqlLiteralList(docIds)).append( ") AND GENERATE_DT <= ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getGenerateDt())).append(" ")
			.append("\tAND DRAFT_SW = 'N' AND PENDING_TRIG_SW = 'B'").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}





	/**
	 * findByIbIndvIdDocId.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByIbIndvIdDocId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Besides the two column values, an ORDER_BY_CLAUSE entry asks getAll to return the
			// newest generate date first.
			map.put("DOC_ID", cargo.getDocId());
			map.put("INDV_ID", cargo.getIndvId());
			map.put("ORDER_BY_CLAUSE", " ORDER BY GENERATE_DT DESC");
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * findByCaseNumFormF033.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseNumFormF033(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// The document id is fixed to 'NCH011', whatever document the cargo holds. Only the
			// case number and draft switch come from the cargo.
			map.put("DOC_ID", "NCH011");
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("DRAFT_SW", cargo.getDraftSw());
			map.put("ORDER_BY_CLAUSE", " ORDER BY GENERATE_DT DESC");
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByCaseNumFormDraftSw.
	 *
	 * @param maxRows
	 *            int
	 * @param cargo
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */

	public CoRequestHistoryCargo[] findByCaseNumFormDraftSw(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Filters by case number and draft switch across all documents, newest generate date
			// first.
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("DRAFT_SW", cargo.getDraftSw());
			map.put("ORDER_BY_CLAUSE", " ORDER BY GENERATE_DT DESC");
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * findByLocationPath.
	 *
	 * @param maxRows
	 *            int
	 * @param cargoWithSearchParams
	 *            CoRequestHistoryCargo
	 * @throws GenericRunTimeException
	 * @return CoRequestHistoryCargo[]
	 */
	public CoRequestHistoryCargo[] findByLocationPath(int maxRows,CoRequestHistoryCargo cargoWithSearchParams) throws GenericRunTimeException {
		Debug.println("findByCaseNumber maxRows= " + maxRows + " cargo="
				+ cargoWithSearchParams);

		try {
			Map<String, Object> map = new HashMap<String, Object>();
			// Builds exactly the same criteria as findByCaseNumber and filters on the case number
			// alone. No location column is used.
			map.put("CASE_NUM",cargoWithSearchParams.getCaseNum());
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * 
	 * Fetches the non-cancelled trigger records for the passed in Document ID,
	 * case number and generate date
	 * 
	 */	
	public CoRequestHistoryCargo[] findByDocIdCaseNumEdgeNum(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		try {
			
			StringBuffer sqlQuery = new StringBuffer();
			// Matches the document, the case and the generate day, and skips rows marked 'C'.
			// trunc drops the time of day from GENERATE_DT before the equality test.
			sqlQuery.append(" doc_id=").append(toSqlLiteral(cargo.getDocId()))
			.append(" and case_num=").append(cargo.getCaseNum())
			.append(" and PENDING_TRIG_SW !='C'")
			.append(" AND trunc(GENERATE_DT) = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(cargo.getGenerateDt()));
			
			CoDebugger.debugInformation("The Query to check for duplicate DOC IDs "+ sqlQuery.toString());
			
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 
	 * Fetches the records for the given doc_id, prov_id and case_num with history_sw = 'Y' to
	 * determine if the POSO has already executed
	 * 
	 */
	
	public CoRequestHistoryCargo[] getPOSOGenerationStatus(int rowId, long vendorId, long caseNum, long childIndvId, String docId,
			long enrlmntId, String includeAllCases)
			throws GenericRunTimeException {
		Debug.println("getPOSOGenerationStatus");
		int poso_exists = 0;
		CoRequestHistoryCargo[] cargo = null;
		try {		
			StringBuffer clause = new StringBuffer("");
			int idx = 1;
			
			// The first branch finds history rows for the document, provider and case that are
			// linked to a CO_REQUEST_POSO row with INCLUDE_ALL_CASES 'Y', whatever the individual.
			// The second finds history rows for that exact individual. UNION removes rows
			// duplicated across the two branches.
			clause.append("SELECT CRH.DOC_ID, CRH.PROVIDER_ID, CRH.CASE_NUM, CRH.INDV_ID FROM CO_REQUEST_HISTORY CRH, CO_REQUEST_POSO CRP\n")
			      .append("WHERE CRP.CO_REQ_SEQ = CRH.CO_REQ_SEQ\n")
			      .append("AND CRH.DOC_ID = ? \n")
			      .append("AND CRH.PROVIDER_ID = ? \n")
			      .append("AND CRH.CASE_NUM = ? \n")
			      .append("AND CRH.HISTORY_SW = 'Y'\n")
			      .append("AND CRP.INCLUDE_ALL_CASES = 'Y'\n")
                  .append("UNION\n")
                  .append("SELECT CRH.DOC_ID, CRH.PROVIDER_ID, CRH.CASE_NUM, CRH.INDV_ID FROM CO_REQUEST_HISTORY CRH\n")
                  .append("WHERE CRH.DOC_ID = ? \n")
                  .append("AND CRH.PROVIDER_ID = ? \n")
                  .append("AND CRH.CASE_NUM = ? \n")
                  .append("AND CRH.INDV_ID = ? \n")
                  .append("AND CRH.HISTORY_SW = 'Y'");
			  			
			Debug.println(clause.toString());

			// Seven values bind in order: document id, vendor id and case number for the first
			// branch, then document id, vendor id, case number and child individual id for the
			// second.
			List<Object> objList = new ArrayList<Object>();
			objList.add(docId);
			objList.add(vendorId);
			objList.add(caseNum);
			objList.add(docId);
			objList.add(vendorId);
			objList.add(caseNum);
			objList.add(childIndvId);
			
			// Only DOC_ID, PROVIDER_ID, CASE_NUM and INDV_ID are selected, so no other column
			// values are available to the returned cargos.
			cargo = getCargoArray(clause.toString(), objList, CoRequestHistoryCargo.class);
			
			return cargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Retrieves list of request history records created within the specified period of time.
	 */
	public CoRequestHistoryCargo[] findBy15or30DaysHist(int maxRows, CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {		StringBuffer clause = new StringBuffer();
		List<Object> params = new ArrayList<Object>();
		try {
			// Each column is aliased to its underscore-free name, and ROWID is selected with them
			// for getCargoArray to map into the cargo.
			clause.append("select " +
					" CO_REQ_SEQ AS COREQSEQ," +
					" DOC_ID AS DOCID," +
					" INDV_ID AS INDVID," +
					" ACTION_CD AS ACTIONCD," +
					" REASON_CD_LIST AS REASONCDLIST," +
					" DRAFT_SW AS DRAFTSW," +
					" LANGUAGE_CD AS LANGUAGECD," +
					" EMP_ID AS EMPID," +
					" GENERATE_DT AS GENERATEDT," +
					" MISC_PARMS AS MISCPARMS," +
					" HISTORY_SW AS HISTORYSW," +
					" PENDING_TRIG_SW AS PENDINGTRIGSW," +
					" HST_PRINT_STRING AS HSTPRINTSTRING," +
					" DOC_TYPE_CD AS DOCTYPECD," +
					" REQUEST_TYPE_CD AS REQUESTTYPECD," +
					" PROGRAM_CD AS PROGRAMCD," +
					" ARCHIVE_DT AS ARCHIVEDT," +
					" ORIG_PRINT_DT AS ORIGPRINTDT," +
					" APPT_ID AS APPTID," +
					" OFFICE_NUM AS OFFICENUM," +
					" EDG_NUM AS EDGNUM," +
					" BENEFIT_NUM AS BENEFITNUM," +
					" MANUALLY_GENERATED_SW AS MANUALLYGENERATEDSW," +
					" MASS_GENERATED_SW AS MASSGENERATEDSW," +
					" ASSISTANCE_LIST AS ASSISTANCELIST," +
					" CASE_NUM AS CASENUM," +
					" APP_NUM AS APPNUM," +
					" CHIP_APP_NUM AS CHIPAPPNUM," +
					" LOG_ID AS LOGID," +
					" EDG_TRACE_ID AS EDGTRACEID," +
					" CREATE_USER_ID AS CREATEUSERID," +
					" UPDATE_USER_ID AS UPDATEUSERID," +
					" UPDATE_DT AS UPDATEDT," +
					" UNIQUE_TRANS_ID AS UNIQUETRANSID," +
					" CREATE_DT AS CREATEDT," +
					" MASS_MAILING_ID AS MASSMAILINGID," +
					" PROVIDER_ID AS PROVIDERID," +
					" LOCATION_ID AS LOCATIONID," +
					" ATTACHMENTS AS ATTACHMENTS," +
					" ROWID from CO_REQUEST_HISTORY");
			clause.append(" where DOC_ID =?  AND PROVIDER_ID = ?  ");
			// The case filter is added only for a non-null, non-zero case number. The same test is
			// repeated when the parameters are added, so the ? markers and values stay aligned.
			if (coReqHistCargo.getCaseNum()!=null && coReqHistCargo.getCaseNum()!=0)
				clause.append(" AND CASE_NUM = ? ");
			// BETWEEN is inclusive, and both bounds are truncated to midnight. Creation times
			// later in the day of the upper bound (the generate date) fall outside the range.
			clause.append(" AND create_dt  between trunc(?) and trunc(?)");
			// Values bind in order: document id, provider id, the optional case number, then the
			// creation date as the lower bound and the generate date as the upper bound.
			params.add(coReqHistCargo.getDocId());
			params.add(coReqHistCargo.getProviderId());
			if (coReqHistCargo.getCaseNum()!=null && coReqHistCargo.getCaseNum()!=0)
				params.add(coReqHistCargo.getCaseNum());
			params.add(coReqHistCargo.getCreateDt());
			params.add(coReqHistCargo.getGenerateDt());
			
			CoRequestHistoryCargo colrows[] = getCargoArray(clause.toString(), params,
					CoRequestHistoryCargo.class);
			return colrows;
			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * 
	 * Fetches the records for the passed in Document ID and case number
	 * 
	 */	
	public CoRequestHistoryCargo[] findByCaseNumAndDocIDPendingTrigger(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		Debug.println("findByCaseNumAndDocID maxRows= " + maxRows + " cargo="
				+ cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			String whereClause = "CASE_NUM="+cargo.getCaseNum()+ " AND DOC_ID ="+toSqlLiteral(cargo.getDocId()) ;
						map.put("READY_WHERE_CLAUSE",whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
		
	}

	/**
	 * Sets the history switch, original print date and pending switch of every given request in
	 * one JDBC batch, keyed by CO_REQ_SEQ. An empty array produces an empty batch, and the method
	 * returns true unless an exception occurs.
	 */
	public boolean batchUpdateRequestHistory(int maxRows,CoRequestHistoryCargo[] requestRecipients)throws Exception{
		

	try{	
		
		final String updateSql = "UPDATE CO_REQUEST_HISTORY SET HISTORY_SW = ?, ORIG_PRINT_DT = ?, PENDING_TRIG_SW = ? WHERE CO_REQ_SEQ = ?";
		                          
		
		final List <List<?>>paramsList = new ArrayList<List<?>>();
			
		for (int i = 0; i < requestRecipients.length; i++) {
			final CoRequestHistoryCargo vo = requestRecipients[i];
			// The "" + concatenation turns each char switch into a one-character String. The four
			// values follow the order of the ? markers in updateSql exactly.
			addParams(paramsList, "" + vo.getHistorySw(), vo.getOrigPrintDt(), ""+ vo.getPendingTrigSw(), vo.getCoReqSeq());
		}
		// The batch runs on the DAO's own data source, which is set before the statement and the
		// parameter rows are submitted.
		final SQLBatchUpdate sbu = new SQLBatchUpdate();
		sbu.setDataSource(getDataSource());
		sbu.getBatchUpdateResults(updateSql, paramsList);

				
		
		return true;
	} catch (Exception e) {
		throw new GenericRunTimeException(e);
	}
	
	}
	
	/**
	 * Copies the varargs values into a new list and appends it as one row of batch parameters.
	 */
	private void addParams(List<List<?>> paramsList, Object... valuesList) {
		final List<Object> params = new ArrayList<Object>();
		for(final Object aValue: valuesList)
			params.add(aValue);
	
		paramsList.add(params);
	}
	
	
	
	/**
	 * Reads the next value of the Oracle sequence CO_REQUEST_HISTORY_1SQ and returns it in the
	 * coReqSeq field of a new cargo. Every call advances the sequence, even if the number is never
	 * used.
	 */
	public Object getMaxSequence(int maxRows,CoRequestHistoryCargo coRequestHistoryCargo) throws GenericException{
		
		
		try {
			String statement = "SELECT CO_REQUEST_HISTORY_1SQ.NEXTVAL FROM DUAL";
			
			final SQLCommand command = getSqlCommand(statement); 
			// The cast requires execute to return an ArrayList of column maps. Any other
			// collection type raises a ClassCastException, which the catch block wraps.
			ArrayList<Map<String, Object>> r = (ArrayList<Map<String, Object>>)command.execute();
			
			
			if (r.isEmpty()==false) {
				Iterator iterator = r.iterator();
				
				
				
				while (iterator.hasNext()) {
					 Map<String,Object> result = (Map<String,Object>)iterator.next();
					 // The value is read under the key NEXTVAL as a BigDecimal, which is how a
					 // NUMBER column arrives, and is narrowed with longValue.
					 BigDecimal id = (BigDecimal)result.get("NEXTVAL");
					
					
					if (id!=null) {
					
						CoRequestHistoryCargo cargo=new CoRequestHistoryCargo();
						cargo.setCoReqSeq(id.longValue());
						return cargo;
					}
				}
			}
			
			// Null is returned when no row, or no non-null NEXTVAL value, came back.
			return null;
			
			
			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Rewrites rows with document 'NDMAELF23' and LOCATION_ID 'SPACES' whose sequence is at or
	 * above coReqseq. On each one it copies APPT_ID into CASE_NUM and PROVIDER_ID into INDV_ID. It
	 * returns an empty cargo, not a row count.
	 */
	public Object updateCoRequestHistoryForForm1095B(int maxRows,long coReqseq) throws GenericException{
		
		
		 try {
			 // The lower bound is appended as a bare number and is inclusive: a coReqseq of 100
			 // touches row 100 and all rows above it.
			 String statement ="UPDATE CO_REQUEST_HISTORY A " +
			 					"SET A.CASE_NUM = A.APPT_ID, " +
			 					"A.INDV_ID = A.PROVIDER_ID " +
			 					" WHERE 1=1 " +
			 					"AND A.DOC_ID = 'NDMAELF23'  " +
			 					"AND A.LOCATION_ID = 'SPACES'  " +
			 					"AND A.CO_REQ_SEQ >= " +coReqseq;
			
			ArrayList v = new ArrayList();
			SQLCommand command = getSqlCommandForUpdate(statement, v);

			command.execute();
			CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
			return coRequestHistoryCargo;
			
			
		
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Counts the rows of document 'NDMAELF23' that are pending 'B', not drafts, flagged 'Y' in
	 * REASON_CD_LIST and generated on or before generateDate, joined to detail rows with no print
	 * date. The count comes back in the coReqSeq field of a new cargo.
	 */
	public Object getPendingTriggerCountFor1095B(int maxRows,String generateDate) throws GenericException{
		
		
		try {
			// COUNT runs over the joined rows. A history row with three unprinted detail rows
			// therefore adds 3 to the count, not 1.
			String statement = "SELECT COUNT(A.CO_REQ_SEQ) AS COUNT  " +
								"FROM CO_REQUEST_HISTORY A, CO_REQUEST_HISTORY_DETAIL B " +
								"WHERE 1=1  " +
								"AND A.CO_REQ_SEQ = B.CO_REQ_SEQ " +
								"AND A.DOC_ID = 'NDMAELF23' " +
								"AND A.PENDING_TRIG_SW = 'B' " +
								"AND A.DRAFT_SW = 'N'  " +
								"AND A.REASON_CD_LIST = 'Y' " +
								"AND A.GENERATE_DT <= CAST("+toSqlLiteral(generateDate)+" AS DATE)"+
								" AND B.PRINT_DT IS NULL";
			final SQLCommand command = getSqlCommand(statement); 
			ArrayList<Map<String, Object>> r = (ArrayList<Map<String, Object>>)command.execute();
			
			
			if (r.isEmpty()==false) {
				Iterator iterator = r.iterator();
				
				
				
				while (iterator.hasNext()) {
					 Map<String,Object> result = (Map<String,Object>)iterator.next();
					 BigDecimal id = (BigDecimal)result.get("COUNT");
					
					
					if (id!=null) {
					
						CoRequestHistoryCargo cargo=new CoRequestHistoryCargo();
						cargo.setCoReqSeq(id.longValue());
						return cargo;
					}
				}
			}
			
			return null;
			
			
			
			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	
	/**
	 * Flips REASON_CD_LIST from 'N' to 'Y' on pending, non-draft, non-history 'NDMAELF23' rows
	 * generated on or before generateDate. Run before getPendingTriggerCountFor1095B, it brings
	 * those rows into that method's count.
	 */
	public Object updatePendingTriggerCountFor1095B(int maxRows,String generateDate) throws GenericException{
		
		 try {
			 String statement ="UPDATE CO_REQUEST_HISTORY A " +
			 					"SET A.REASON_CD_LIST = 'Y' " +
			 					" WHERE 1=1 " +
			 					"AND A.DOC_ID = 'NDMAELF23'  " +
			 					"AND A.PENDING_TRIG_SW = 'B' " +
			 					"AND A.DRAFT_SW = 'N'  " +
			 					"AND A.REASON_CD_LIST = 'N' " +
			 					"AND A.HISTORY_SW = 'N' " +
			 					"AND A.GENERATE_DT <= CAST("+toSqlLiteral(generateDate)+" AS DATE)";

			ArrayList v = new ArrayList();
			SQLCommand command = getSqlCommandForUpdate(statement, v);

			command.execute();
			CoRequestHistoryCargo coRequestHistoryCargo = new CoRequestHistoryCargo();
			return coRequestHistoryCargo;
		
	
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdCaseNum(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			
			// The cut-off day comes from the FwCalendar date, formatted in Java as dd-MM-yyyy,
			// rather than from the database's own sysdate.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate dt = calendar.getDate();
			Timestamp today = dt.getTimestamp();
			String sysdate = new SimpleDateFormat("dd-MM-yyyy").format(today);
			StringBuilder sqlQuery = new StringBuilder();
			// This is the shared filter for automatic triggers: the document and case match, the
			// switch is not 'C', the row is not manually generated, it is not in history, and its
			// creation day is on or before the cut-off.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					append(" AND CASE_NUM=").append(cargo.getCaseNum()).
					append(" AND PENDING_TRIG_SW !='C'").
					append(" AND MANUALLY_GENERATED_SW !='Y'").
					append(" AND HISTORY_SW = 'N'")
					.append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date('"+sysdate+"','DD-MM-YYYY')");
			CoDebugger.debugInformation("Query is : "+sqlQuery);
			
			CoDebugger.debugInformation("sysdate in CoRequestHistoryDAO.findAutomaticTriggersByDocIdCaseNum is : "+sysdate);
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
			
			
					
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	
	/**
	 * Same automatic-trigger filter keyed on the quoted application number. The cut-off here is
	 * the database's sysdate, not a date computed in Java.
	 */
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdAppNum(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND APP_NUM=").append(toSqlLiteral(cargo.getAppNum())).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
			
					
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	
	}
	/**
	 * Automatic-trigger filter for the document and case, narrowed further by an exact match on
	 * the quoted misc parms.
	 */
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdCaseNumMiscParam(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND CASE_NUM=").append(cargo.getCaseNum()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND MISC_PARMS = ").append(toSqlLiteral(cargo.getMiscParms())).
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Automatic-trigger filter keyed on document and provider id, with no case number, using the
	 * database's sysdate as the cut-off.
	 */
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdProviderId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();

			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND PROVIDER_ID=").append(cargo.getProviderId()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByCaseNumIndvID(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {

		StringBuilder sqlQuery = new StringBuilder();
		// The individual id is written as a one-element quoted IN list, such as INDV_ID IN ('7'),
		// instead of a bare numeric comparison.
		sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
				 append(" AND CASE_NUM=").append(cargo.getCaseNum()).
				 append(" AND INDV_ID IN ('").append(cargo.getIndvId()).append("')").
				 append(" AND PENDING_TRIG_SW !='C'").
				 append(" AND MANUALLY_GENERATED_SW !='Y'").
				 append(" AND HISTORY_SW = 'N'").
				 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
				Map<String, Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
				return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdIndvId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
		StringBuilder sqlQuery = new StringBuilder();
		// Automatic-trigger filter keyed on document and individual id only, with no case number.
		sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
				 append(" AND INDV_ID=").append(cargo.getIndvId()).
				 append(" AND PENDING_TRIG_SW !='C'").
				 append(" AND MANUALLY_GENERATED_SW !='Y'").
				 append(" AND HISTORY_SW = 'N'").
				 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
				Map<String, Object> map = new HashMap<String,Object>();
				map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
				return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdCaseNumProviderId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			
			// Same document, case and provider filter as
			// findAutomaticTriggersByDocIdCaseNumVendorId. The only difference is that the cut-off
			// date is the FwCalendar date formatted in Java, not the database's sysdate.
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate dt = calendar.getDate();
			Timestamp today = dt.getTimestamp();
			String sysdate = new SimpleDateFormat("dd-MM-yyyy").format(today);
			StringBuilder sqlQuery = new StringBuilder();
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND CASE_NUM=").append(cargo.getCaseNum()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND PROVIDER_ID = ").append(cargo.getProviderId())
					 .append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date('"+sysdate+"','DD-MM-YYYY')");
			CoDebugger.debugInformation("Query is : "+sqlQuery);
			CoDebugger.debugInformation("sysdate in CoRequestHistoryDAO.findAutomaticTriggersByDocIdCaseNumProviderId is : "+sysdate);
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdCaseNumVendorId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();
			// Document, case and provider filter with the database's sysdate as the cut-off. The
			// provider id is appended as a bare number.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND CASE_NUM=").append(cargo.getCaseNum()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND PROVIDER_ID = ").append(cargo.getProviderId()).
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdProviderId1099(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();
			// Provider-keyed automatic-trigger filter that accepts only rows whose MISC_PARMS is
			// exactly 'P'.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND PROVIDER_ID=").append(cargo.getProviderId()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND MISC_PARMS = 'P'").
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	//Fetches the non-draft records for the given DOC ID
	public CoRequestHistoryCargo[] findByDocId(int maxRows, CoRequestHistoryCargo cargo)
	throws GenericRunTimeException {
		try{
			// Returns every non-draft row for the document, with no case, history or
			// pending-switch filter.
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(" doc_id=").append(toSqlLiteral(cargo.getDocId())).
			append(" and draft_sw='N'");
			
			CoDebugger.debugInformation("The Query to check for duplicate DOC IDs "+ sqlQuery.toString());
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);

		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findProgramsNDEBN111Delete(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		CoRequestHistoryCargo colrows[] = null;
		
			try {
				// This is a complete SELECT run directly, not a where clause. It yields one row
				// per distinct case number ever recorded for 'NDEBN111'.
				String sqlQuery = " (select DISTINCT case_num from co_request_history where doc_id='NDEBN111')";


				ArrayList<CoRequestHistoryCargo> v = new ArrayList<CoRequestHistoryCargo>();
				SQLCommand command = getSqlCommand(sqlQuery);
				Collection<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command
						.execute();
				final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
				cargoPopulator.setMapper(new CargoPropertyMapper());
				// Each result map holds only CASE_NUM, so each returned cargo carries just a case
				// number.
				for (Map<String, Object> result : results) {
					final CoRequestHistoryCargo newCargo = new CoRequestHistoryCargo();
					ObjectPopulator populator = new ObjectPopulator(result,
							newCargo, cargoPopulator);
					populator.execute();
					v.add(newCargo);
				}

				colrows = new CoRequestHistoryCargo[v.size()];
				v.toArray(colrows);

				return colrows;

			} catch (CheckedApplicationException e) {
				// Only CheckedApplicationException is caught and wrapped, so runtime exceptions
				// from the command or the populator propagate unchanged.
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		    }
		
	
	
	
	/**
	 * Loads the rows whose CO_REQ_SEQ is in the given array, using a new DAOSqlHelper bound to
	 * this DAO's data source instead of the inherited command helper.
	 */
	public CoRequestHistoryCargo[] findBySeqNumCOVPC(int maxRows, long[] coReqSeq) throws GenericRunTimeException {
		List<CoRequestHistoryCargo> v = new ArrayList<CoRequestHistoryCargo>();
		
		CoRequestHistoryCargo[] colrows = null;
		
		try {
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(" SELECT * FROM  CO_REQUEST_HISTORY");
			sqlQuery.append("  WHERE ");
			sqlQuery.append("CO_REQ_SEQ IN (");
						
			
			// The sequence numbers are appended as bare numbers. For example, {101, 102} produces
			// CO_REQ_SEQ IN (101,102), with a comma only while more elements follow.
			for (int i=0; i< coReqSeq.length; i++) {
				sqlQuery.append(coReqSeq[i]);
				
				if (i+1 != coReqSeq.length)
					sqlQuery.append(",");
			}
			sqlQuery.append(")");
			List<Object> params = new ArrayList<Object>();
			DAOSqlHelper daohelper = new DAOSqlHelper();
			SQLCommand command = daohelper.getSqlCommandForUpdate(getDataSource(),sqlQuery.toString(), params);
			Collection<Map<String,Object>> results = command.execute();
			
			// Each returned row is copied into a fresh cargo by a shared populator that maps
			// column names through CargoPropertyMapper.
			final DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			
			for (Map<String,Object> result : results) {
				final CoRequestHistoryCargo newCargo = new CoRequestHistoryCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				v.add(newCargo);
			}
			colrows = new CoRequestHistoryCargo[v.size()];
			v.toArray(colrows);

			return colrows;	
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}          	 
		
	}

	/* Checks for an existing non-cancelled trigger generated today for the doc id and case */
	public CoRequestHistoryCargo[] findExistingNoticeTrigger(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		try{
			
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(" doc_id=").append(toSqlLiteral(cargo.getDocId())).
			append(" and PENDING_TRIG_SW !='C'").
			append(" and case_num=").append(cargo.getCaseNum());
			// A zero individual id means no individual filter. Any other value limits the search
			// to that individual.
			if(0L!=cargo.getIndvId())
			  {
				sqlQuery.append(" and indv_id=").append(cargo.getIndvId());
			  }
			// The day compared is that of a newly built FwDate's timestamp, matched against
			// GENERATE_DT truncated to the day.
			sqlQuery.append(" AND trunc(GENERATE_DT) = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(new FwDate().getTimestamp()));
			
			CoDebugger.debugInformation("The Query to check for duplicate DOC IDs "+ sqlQuery.toString());
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
			
			
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Fetches pending NDLIHP093 / NDLIHP105 triggers of the LI program for the case and generate date.
	 */
	
	public CoRequestHistoryCargo[] findByPendTrigDocIdCaseAuthDate(int maxRows,CoRequestHistoryCargo  coReqHistCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// The case number is placed inside quotes, so the database compares it with case_num
			// after type conversion. The generate date is quoted and cast to DATE from the text
			// that getDateForWhereNoCast returns.
			String whereClause = "doc_id in ('NDLIHP093', 'NDLIHP105')AND PROGRAM_CD ='LI'AND case_num = '" +coReqHistCargo.getCaseNum() 
								+ "' AND trunc(GENERATE_DT) = CAST ('"+DateFormatter.getDateForWhereNoCast(coReqHistCargo.getGenerateDt())
								+ "' AS DATE) AND history_sw = 'N' AND pending_trig_sw = 'B' ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		}catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/* Checks for an existing non-cancelled trigger generated today for the doc id, case, program and misc parms */
	public CoRequestHistoryCargo[] findExistingNoticeTrigger055(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		try{
			
			StringBuffer sqlQuery = new StringBuffer();
			sqlQuery.append(" doc_id=").append(toSqlLiteral(cargo.getDocId())).
			append(" and PENDING_TRIG_SW !='C'").
			append(" and CASE_NUM=").append(cargo.getCaseNum()).
			append(" and PROGRAM_CD=").append(toSqlLiteral(cargo.getProgramCd())).append(" ").
			append(" and MISC_PARMS=").append(toSqlLiteral(cargo.getMiscParms()))	.append(" ");
			sqlQuery.append(" AND trunc(GENERATE_DT) = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(new FwDate().getTimestamp()));
			
			CoDebugger.debugInformation("The Query to check for duplicate DOC IDs "+ sqlQuery.toString());
			Map<String,Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
			
			
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Fetches pending non-draft triggers for the case, program and doc id generated on the given date.
	 */
	public CoRequestHistoryCargo[] findByCaseNumPendingToday(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumAndProviderId maxRows= " + maxRows
				+ " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// to_char renders GENERATE_DT as YYYY-MM-DD text. getTimestamptoString must produce
			// that same layout, or no row will match.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() + " AND PENDING_TRIG_SW = 'B' AND to_char(GENERATE_DT,'YYYY-MM-DD') = '"	+ DateFormatter.getTimestamptoString(cargo.getGenerateDt()) + "'"
								 	+ " AND PROGRAM_CD="+toSqlLiteral(cargo.getProgramCd())
 								 	+" AND DRAFT_SW='N' "
 								 	+" AND DOC_ID = "+toSqlLiteral(cargo.getDocId());
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Fetches non-draft NDLIHP105 / NDLIHP093 records for the case generated on the given date.
	 */
	public CoRequestHistoryCargo[] findByCaseNumToday(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumAndProviderId maxRows= " + maxRows
				+ " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same text-based day comparison as findByCaseNumPendingToday, over two fixed document
			// ids and with no pending-switch or program filter.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() 
				+ " AND  to_char(GENERATE_DT,'YYYY-MM-DD') = '"	+ DateFormatter.getTimestamptoString(cargo.getGenerateDt()) + "'"
 								 	+" AND DRAFT_SW='N' AND DOC_ID IN ('NDLIHP105','NDLIHP093')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/**
	 * Fetches non-draft NDCCAP063 / NDCCAP064 records for the case generated on the given date.
	 */
	public CoRequestHistoryCargo[] findByCaseNumTodayForCCAP(int maxRows,
			CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumAndProviderId maxRows= " + maxRows
				+ " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Same text-based day comparison as findByCaseNumToday, but for the two CCAP document
			// ids.
			String whereClause = "CASE_NUM=" + cargo.getCaseNum() 
								+ " AND  to_char(GENERATE_DT,'YYYY-MM-DD') = '"	+ DateFormatter.getTimestamptoString(cargo.getGenerateDt()) + "'"
 								 	+" AND DRAFT_SW='N' AND DOC_ID IN ('NDCCAP063','NDCCAP064')";
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdCaseNumVendorAssocID(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();
			// Automatic-trigger filter for the document and case with an exact match on quoted
			// misc parms. Apart from the method name, it builds the same condition as
			// findAutomaticTriggersByDocIdCaseNumMiscParam.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND CASE_NUM=").append(cargo.getCaseNum()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND MISC_PARMS=").append(toSqlLiteral(cargo.getMiscParms())).
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findAutomaticTriggersByDocIdProviderIdAssocId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();
			// Combines case number, provider id and an exact match on misc parms with the
			// automatic-trigger filter, using the database's sysdate as the cut-off.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND CASE_NUM=").append(cargo.getCaseNum()).
					 append(" AND PROVIDER_ID=").append(cargo.getProviderId()).
					 append(" AND PENDING_TRIG_SW !='C'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND MISC_PARMS = ").append(toSqlLiteral(cargo.getMiscParms())).
					 append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date(sysdate,'DD-MM-YYYY')");
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Fetches the records for the case and individual created today.
	 * @param maxRows
	 * @param cargo
	 * @return CoRequestHistoryCargo[]
	 * @throws GenericRunTimeException
	 */
	public CoRequestHistoryCargo[] findByCaseNumIndvIdGenDate(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		try{
			
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate dt = calendar.getDate();
			Timestamp today = dt.getTimestamp();
			StringBuilder sqlQuery = new StringBuilder();
			// Despite the method name, the day tested is the row's creation day (trunc of
			// CREATE_DT). GENERATE_DT plays no part, and neither do document or switch filters.
			sqlQuery.append(" CASE_NUM=").append(cargo.getCaseNum()).
			append(" AND INDV_ID=").append(cargo.getIndvId()).
			append(" AND trunc(CREATE_DT) = ").
			append(DateFormatter.getDateForWhereClauseAnsi(today));
		Map<String,Object> map = new HashMap<String,Object>();
		map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
		return getReturnCargo(map);
		
		}
		catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}
	//Checks whether the notice for the doc id and case has already been printed
	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findIfNoticeHasBeenSent(int maxRows,CoRequestHistoryCargo cargo)throws Exception {
		try {
			StringBuilder sqlQuery = new StringBuilder();
			// Finds history rows for the document and case that have an original print date. An
			// empty result means no printed copy is recorded.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
			append(" AND CASE_NUM=").append(cargo.getCaseNum()).
			append(" AND HISTORY_SW='Y'").
			append(" AND ORIG_PRINT_DT IS NOT NULL");
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			// Rethrows the same exception, so callers receive the checked Exception, not a
			// GenericRunTimeException.
			throw e;
		}

	}
	//Checks whether an unprinted automatic trigger exists for the doc id and case
	public CoRequestHistoryCargo[] findIfTriggerExists(int maxRows,CoRequestHistoryCargo cargo)throws Exception {
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate dt = calendar.getDate();
			Timestamp today = dt.getTimestamp();
			String sysdate = new SimpleDateFormat("dd-MM-yyyy").format(today);
			StringBuilder sqlQuery = new StringBuilder();
			// Finds the non-history, unprinted, automatic triggers for the document and case that
			// are not marked 'C' and were created on or before the FwCalendar date.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
			append(" AND CASE_NUM=").append(cargo.getCaseNum()).
			append(" AND HISTORY_SW='N'").
			append(" AND ORIG_PRINT_DT IS NULL").
			append(" AND PENDING_TRIG_SW !='C'").
			append(" AND MANUALLY_GENERATED_SW !='Y'").
			append(" AND to_Date(CREATE_DT,'DD-MM-YYYY') <= to_Date('"+sysdate+"','DD-MM-YYYY')");
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw e;
		}

	}
	
	/* Cancels today's non-cancelled triggers for the doc id and case, optionally filtered by misc parms */
	public void updateExistingNoticeTriggerForNDTANF078(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		try{
			
			StringBuffer sqlQuery = new StringBuffer();
			// The whole UPDATE statement is built as text. It sets PENDING_TRIG_SW to 'C' on the
			// document's rows for the case that are not already 'C'.
			sqlQuery.append(" update co_request_history set PENDING_TRIG_SW = 'C' where doc_id=").append(toSqlLiteral(cargo.getDocId())).
			append(" and PENDING_TRIG_SW !='C'").
			append(" and case_num=").append(cargo.getCaseNum());
			
			// The misc parms filter is added only for a non-null, non-empty value. Otherwise every
			// matching row for that day is marked, whatever its misc parms.
			if(null!=cargo.getMiscParms() && !"".equals(cargo.getMiscParms()))
			{
				sqlQuery.append(" and misc_parms=").append(toSqlLiteral(cargo.getMiscParms()));
			}
			
			// Limits the update to rows whose truncated GENERATE_DT equals the FwCalendar date.
			sqlQuery.append(" AND trunc(GENERATE_DT) = ")
			.append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
						
			ArrayList v = new ArrayList();
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), v);
			command.execute();

			
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Returns the processed case requests for the given case number.
	 */
	public CoRequestHistoryCargo[] findByCaseNumberProcessedTrig(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumberProcessedTrig maxRows= " + maxRows+ " cargo=" + cargo);
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			StringBuffer sqlString = new StringBuffer();
			// Mirrors findByCaseNumberPendingTrig for case-type requests that are already in
			// history with pending switch 'N'. The CASE_NUM entry supplies the value for the ?.
			sqlString.append(" CASE_NUM = ?");
			sqlString.append(" AND REQUEST_TYPE_CD = 'C' ");
			sqlString.append(" AND HISTORY_SW = 'Y' AND PENDING_TRIG_SW = 'N' ");
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("READY_WHERE_CLAUSE", sqlString);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/* Cancels today's non-cancelled triggers for the doc id, case and individual */
	public void updateExistingNoticeTriggerForNDHCCTF79(int maxRows,
			CoRequestHistoryCargo cargo)
			throws GenericRunTimeException {
		try{
			
			StringBuffer sqlQuery = new StringBuffer();
			// Marks 'C' on the not-yet-cancelled rows for the document, case and individual
			// generated on the FwCalendar day. The individual filter is appended last, as a bare
			// number.
			sqlQuery.append(" update co_request_history set PENDING_TRIG_SW = 'C' where doc_id=").append(toSqlLiteral(cargo.getDocId())).
			append(" and PENDING_TRIG_SW !='C'").
			append(" and case_num=").append(cargo.getCaseNum());
							
			sqlQuery.append(" AND trunc(GENERATE_DT) = ").append(DateFormatter.getDateForWhereClauseAnsi(FwCalendar.getInstance().getDate().getTimestamp()));
			sqlQuery.append(" AND INDV_ID= " + cargo.getIndvId());						
			ArrayList v = new ArrayList();
			SQLCommand command = getSqlCommandForUpdate(sqlQuery.toString(), v);
			command.execute();

			
		}catch (Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	@SuppressWarnings("unchecked")
	public CoRequestHistoryCargo[] findTriggersByDocIdProviderIdClaimId(int maxRows,CoRequestHistoryCargo cargo) throws GenericRunTimeException {

		try {
			StringBuilder sqlQuery = new StringBuilder();

			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
					 append(" AND PROVIDER_ID=").append(cargo.getProviderId()).
					 append(" AND PENDING_TRIG_SW ='B'").
					 append(" AND MANUALLY_GENERATED_SW !='Y'").
					 append(" AND HISTORY_SW = 'N'").
					 append(" AND trunc(CREATE_DT) <= ("+DateFormatter.getDateForWhereClauseAnsi(cargo.getGenerateDt())+")").
					 append(" AND MISC_PARMS like ").append(toSqlLiteral("%" + cargo.getMiscParms() + "%"));
					 
					Map<String, Object> map = new HashMap<String,Object>();
					map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
					return getReturnCargo(map);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	//Checks whether an unprinted automatic trigger generated today exists for the doc id and case
	public CoRequestHistoryCargo[] findIfTriggerExistsByGenerateDt(int maxRows,CoRequestHistoryCargo cargo)throws Exception {
		try {
			FwCalendar calendar = FwCalendar.getInstance();
			FwDate dt = calendar.getDate();
			Timestamp today = dt.getTimestamp();
			new SimpleDateFormat("dd-MM-yyyy").format(today);
			StringBuilder sqlQuery = new StringBuilder();
			// Unlike findIfTriggerExists, this requires GENERATE_DT (truncated to the day) to
			// equal the FwCalendar date, instead of comparing the creation date against a cut-off.
			sqlQuery.append(" DOC_ID=").append(toSqlLiteral(cargo.getDocId())).
			append(" AND CASE_NUM=").append(cargo.getCaseNum()).
			append(" AND HISTORY_SW='N'").
			append(" AND ORIG_PRINT_DT IS NULL").
			append(" AND PENDING_TRIG_SW !='C'").
			append(" AND MANUALLY_GENERATED_SW !='Y'").
			append(" AND TRUNC(GENERATE_DT) =" + DateFormatter.getDateForWhereClauseAnsi(today));
			Map<String, Object> map = new HashMap<String,Object>();
			map.put("READY_WHERE_CLAUSE",sqlQuery.toString());
			return getReturnCargo(map);
		} catch (Exception e) {
			throw e;
		}

	}
	// Fetching if trigger exists for canceling NDHCCN117 Notice to renew case
		public CoRequestHistoryCargo[] fetchCaseForCancellingNDHCCN117Trigger(int maxRows,
				CoRequestHistoryCargo coReqHistCargo) throws GenericRunTimeException {
			Map<String, Object> map = new HashMap<String, Object>();
			try {

				// Individual id and case number are quoted as strings. The query returns the
				// document's non-history rows with pending switch 'B' for that individual and
				// case.
				String whereClause = " doc_id =" + toSqlLiteral(coReqHistCargo.getDocId())
				+ " AND indv_id ='" + coReqHistCargo.getIndvId()
				+ "' AND case_num ='" + coReqHistCargo.getCaseNum()
				+ "' AND history_sw = 'N' AND pending_trig_sw = 'B'";
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}

	/**
	 * Rows where CASE_NUM = ? AND DOC_ID = ? AND MISC_PARMS = ? (values: caseNum, docId, miscParms).
	 */
	public CoRequestHistoryCargo[] findByCaseNumDocIdMiscParms(int maxRows, long caseNum, String docId, String miscParms) throws GenericRunTimeException {
		try {
			// The three values go to the inherited findWhere in the order of the ? markers. Only
			// CheckedApplicationException from it is wrapped.
			return findWhere("CASE_NUM = ? AND DOC_ID = ? AND MISC_PARMS = ?", caseNum, docId, miscParms);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Rows where CASE_NUM = ? AND INDV_ID = ? AND CREATE_DT = ? (values: caseNum, indvId, createDt).
	 */
	public CoRequestHistoryCargo[] findByCaseNumIndvCreateDt(int maxRows, CoRequestHistoryCargo cargo) throws GenericRunTimeException {
		try {
			// The creation date is matched with plain equality, so a row must carry exactly the
			// same CREATE_DT value, time of day included.
			return findWhere("CASE_NUM = ? AND INDV_ID = ? AND CREATE_DT = ?", cargo.getCaseNum(), cargo.getIndvId(), cargo.getCreateDt());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The history row of the correspondence request: CO_REQ_SEQ = ? (value: coCorrespondence.coReqSeq).
	 */
	public CoRequestHistoryCargo[] getCaseAppNumber(int maxRows, gov.lanvotro.nextgen.common.cargo.custom.COCorrespondence coCorrespondence) throws GenericRunTimeException {
		try {
			// Only the correspondence object's request sequence number is used to find the row.
			return findWhere("CO_REQ_SEQ = ?", coCorrespondence.getCoReqSeq());
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Triggers of the document for the case, latest generated first: CASE_NUM = ? AND DOC_ID = ?
	 * ORDER BY GENERATE_DT DESC (values: caseNum, docId).
	 */
	public CoRequestHistoryCargo[] getExistingTrigger(int maxRows, long caseNum, String docId) throws GenericRunTimeException {
		try {
			// The ORDER BY is part of the condition text passed to findWhere, so the latest
			// generated trigger for the case and document comes first.
			return findWhere("CASE_NUM = ? AND DOC_ID = ? ORDER BY GENERATE_DT DESC", caseNum, docId);
		} catch (CheckedApplicationException e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
