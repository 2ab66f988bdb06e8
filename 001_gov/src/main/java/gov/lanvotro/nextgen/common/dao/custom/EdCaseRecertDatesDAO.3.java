package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom finders over ED_CASE_RECERT_DATES. An open record is one whose EFF_END_DT is null. Every
 * method rethrows any failure as GenericRunTimeException, keeping the cause.
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO {

	/**
	 * Finds the open ED_CASE_RECERT_DATES records for a case number, EDG number
	 * and program code, newest begin date first.
	 */

	public EdCaseRecertDatesCargo[] findByCaseEdgNumProgramCdIEVS(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>(); // will contain expression to use as a where clause in
																	// query.
		try {
			// The ORDER BY is part of the where text itself, so any condition added to this string
			// must go before it. The program code is quoted and escaped. The case and EDG numbers
			// go in unquoted.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()
					+ " AND PROGRAM_CD = " + "'" + toSqlLiteralText(cargo.getProgramCd()) + "'" + " AND EFF_END_DT IS NULL "
					+ " ORDER BY EFF_BEGIN_DT DESC";
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Finds the open records of a case whose review pending code is RI.
	 */
	public EdCaseRecertDatesCargo[] findByReappDtPending(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<String, Object>(); // will contain expression to use as a where clause in
																	// query.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND REVIEW_PENDING_CD = 'RI' "
				+ " AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ";

		Debug.println("EdCaseRecertDatesDAO-findByCaseRevPendingCd()- SELECT_SQL + whereClause : "
				+ "select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES"
				+ whereClause);

		try {
			map.put("READY_WHERE_CLAUSE", whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			Debug.println("EdCaseRecertDatesDAO-findByReappDtPending()- coll.size() : " + coll.size());
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	/**
	 * Gives the review packet received dates recorded for a case number and EDG
	 * number in the history period containing the cargo's begin date.
	 */
	public EdCaseRecertDatesCargo[] findReviewPktRcvdByCaseAndEdgNum(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
		try {
			StringBuffer sqlStmt = new StringBuffer();
			// The begin date is written into the SQL text while the case and EDG numbers are
			// bound. The period test is strict on EFF_BEGIN_DT, so a row that begins on the
			// cargo's own date is excluded. A null EFF_END_DT counts as open.
			sqlStmt.append("SELECT REVIEW_PACKET_RECEIVED_DT\n"
					+ "FROM   ED_CASE_RECERT_DATES\n"
					+ "WHERE  CASE_NUM = ? AND\n"
					+ "       EDG_NUM = ? AND\n"
					+ "       REVIEW_PACKET_RECEIVED_DT IS NOT NULL AND\n"
					+ "       (EFF_BEGIN_DT < " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+ ")AND\n"
					+ "       (EFF_END_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt())+" OR EFF_END_DT IS NULL) AND\n"
					+ "       HIST_NAV_IND IN ('S', 'P') ");
			
			// The order must match the markers: case number, then EDG number.
			params.add(cargo.getCaseNum());
			params.add(cargo.getEdgNum());
			
			SQLCommand command = this.getSqlCommandForUpdate(sqlStmt.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			// Only the selected column is mapped, so every other field of each cargo stays at its
			// default.
			for (Map<String, Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Matches on the CASE_NUM and EDG_NUM keys only, with no end-date or history filter of its
	 * own.
	 */
	public EdCaseRecertDatesCargo[] findByCaseEdg(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			map.put("CASE_NUM", cargo.getCaseNum());
			map.put("EDG_NUM", cargo.getEdgNum());
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * This findByDistinctCaseNum() finds distinct case numbers from
	 * ED_CASE_RECERT_DATES whose open records have review pending code RC and a
	 * review due date in the FS date range (program FS) or in the PA date range
	 * (programs MA and TF).
	 */

	public EdCaseRecertDatesCargo[] findByDistinctCaseNum(int maxRows, String fsBeginDt, String fsEndDt,
			String paBeginDt, String paEndDt) throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
		EdCaseRecertDatesCargo[] colrows = null;
		try {
			String sqlString = "SELECT DISTINCT CASE_NUM FROM ED_CASE_RECERT_DATES";

			// The OR sits inside the outer parentheses. The FS range applies only to FS rows and
			// the PA range to MA and TF rows, while the RC and open-record tests apply to both.
			// Both ranges include their end dates.
			sqlString = sqlString + " WHERE ( ( PROGRAM_CD = 'FS' AND ( RECERT_REVIEW_DUE_DT >= CAST (? as date)"
					+ " AND RECERT_REVIEW_DUE_DT <= CAST(? as date) ) )"
					+ " OR  ( ( PROGRAM_CD = 'MA'  OR PROGRAM_CD = 'TF' )"
					+ " AND  RECERT_REVIEW_DUE_DT >= CAST(? as date)"
					+ " AND RECERT_REVIEW_DUE_DT <= CAST(? as date) ) )"
					+ " AND TRIM(REVIEW_PENDING_CD) = 'RC'  AND EFF_END_DT IS NULL";

			// The order must match the four markers: FS begin, FS end, PA begin, PA end. The
			// strings must be in a form the database can CAST to a date.
			params.add(fsBeginDt);
			params.add(fsEndDt);
			params.add(paBeginDt);
			params.add(paEndDt);

			SQLCommand command = this.getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	/*
	 * This findByDueDtAssistCode() finds the open MA records of
	 * ED_CASE_RECERT_DATES with review pending code RC and a review due date in
	 * the given range, limited to case and EDG numbers whose open ED_ELIGIBILITY
	 * rows have one of the listed types of assistance.
	 */

	public EdCaseRecertDatesCargo[] findByDueDtAssistCode(int maxRows, String beginDt, String endDt)
			throws GenericRunTimeException {

		EdCaseRecertDatesCargo[] colrows = null;
		Map<String, Object> map = new HashMap<String, Object>();
		try {
			// Both due date bounds are inclusive. The row-value IN keeps only case and EDG pairs
			// that have an open ED_ELIGIBILITY row with one of the listed types of assistance.
			String sqlString = " PROGRAM_CD = 'MA' AND ( RECERT_REVIEW_DUE_DT >= "
					+ DateFormatter.getDateForWhereClauseAnsi(beginDt) + " AND RECERT_REVIEW_DUE_DT <= "
					+ DateFormatter.getDateForWhereClauseAnsi(endDt)
					+ " AND TRIM(REVIEW_PENDING_CD) = 'RC'  AND EFF_END_DT IS NULL"
					+ " AND ( CASE_NUM, EDG_NUM ) IN ( SELECT CASE_NUM, EDG_NUM FROM ED_ELIGIBILITY"
					+ " WHERE  EFF_END_DT IS NULL AND TYPE_OF_ASSISTANCE_CD IN ( 'TP43', 'TP44', 'TP45', 'TP47', 'TP48' )) )";

			map.put("READY_WHERE_CLAUSE", sqlString);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieves the open records of a case for the programs ME, MC and CC.
	 **/
	public EdCaseRecertDatesCargo[] findByLTCCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>(); // will contain expression to use as a where clause in
																	// query.

		try {
			// lCaseNum is a long, so only digits reach the where text.
			String whereClause = "CASE_NUM = " + lCaseNum + " AND PROGRAM_CD IN ('ME','MC','CC') "
					+ "AND EFF_END_DT is Null ";

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method gets the recert review due dates of the open records for a
	 * particular case number and EDG number.
	 **/
	public EdCaseRecertDatesCargo[] findRecertReviewDueDtByCaseAndEdgNum(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {
		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
		EdCaseRecertDatesCargo[] colrows = null;

		try {

			// Only RECERT_REVIEW_DUE_DT is selected, so the other fields of each returned cargo
			// stay at their defaults.
			String sqlString = "SELECT RECERT_REVIEW_DUE_DT FROM ED_CASE_RECERT_DATES WHERE CASE_NUM = ? AND EDG_NUM = ? AND EFF_END_DT IS NULL";

			params.add(cargo.getCaseNum());
			params.add(cargo.getEdgNum());
			SQLCommand command = this.getSqlCommandForUpdate(sqlString, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/*
	 * Reads the next value of the recert review sequence into a single cargo.
	 */
	public EdCaseRecertDatesCargo[] findByNextRecertSeqNum(int maxRows,EdCaseRecertDatesCargo cargo)
   throws GenericRunTimeException
	{
	// The array always has length one. Its slot stays null when the sequence value is not
	// positive, so callers must check colrows[0] before use.
	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[1];

	try {

		Sequence dbSequence = new Sequence("ED_CASE_RECERT_DATES_1SQ",getDataSource());
		Long nextval = dbSequence.getValue();
		// A null sequence value fails the unboxing here and surfaces as GenericRunTimeException.
		if(nextval > 0) {
		    colrows[0] = new EdCaseRecertDatesCargo();
			colrows[0].setRecertReviewSeqNum(Long.parseLong(nextval.toString()));
		}
		return colrows;
	} catch (Exception e)
    {
		throw new GenericRunTimeException(e.getMessage(), e);
	} 
}

	/*
	 * Gets EDCaseRecertDates records by a passed in case number and EDG number
	 * whose history navigation indicator is S or P, newest begin date first.
	 */
	public EdCaseRecertDatesCargo[] findByEdgNumAndHistNavInd(int maxRows, long lCaseNum, long lEdgNum)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>(); // will contain expression to use as a where clause in
																	// query.

		try {
			// There is no EFF_END_DT test, so closed rows are returned too when HIST_NAV_IND is S
			// or P.
			String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_NUM = " + lEdgNum
					+ " AND HIST_NAV_IND IN ('S','P') ORDER BY EFF_BEGIN_DT DESC";

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * This method gets the records for the passed in caseNum and edgNum, most
	 * recent recert_review_due_dt first.
	 **/
	public EdCaseRecertDatesCargo[] findByRecentReviewDate(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {

		Debug.println("findByCaseEdgNum maxRows= " + maxRows + " cargo=" + cargo);

		Map<String, Object> map = new HashMap<String, Object>(); // will contain expression to use as a where clause in
																	// query.

		try {
			// There is no EFF_END_DT test here either, and the order is by due date rather than
			// begin date.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()
					+ "  and hist_nav_ind in('S','P') order by recert_review_due_dt desc  ";
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e)
        {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/*
	 * Getting records by caseNum, programCd, histNavInd.
	 */
	public EdCaseRecertDatesCargo[] findByProgramCdAndHistNavInd(int maxRows, long lCaseNum, String programCd)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<String, Object>(); // will contain expression to use as a where clause in
																	// query.
		try {
			// The values go into the map under the column names rather than into the text. The
			// ORDER BY ends the where text, so new conditions go before it.
			String whereClause = "CASE_NUM = ? AND PROGRAM_CD = ? AND HIST_NAV_IND IN ('S','P') ORDER BY EFF_BEGIN_DT DESC";

			map.put("CASE_NUM", lCaseNum);
			map.put("PROGRAM_CD", programCd);
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	public EdCaseRecertDatesCargo[] findByFilterEdgs(int maxRows, long caseNum, String queryEds, Timestamp effBegDt) throws GenericRunTimeException {
		List<Object> params = new ArrayList<>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<>();

		try {
			// The case number is added first because A.CASE_NUM = ? is the first marker in the
			// statement, ahead of the EDG markers.
			params.add(caseNum);
			StringBuilder edgPlaceholders = new StringBuilder();
			// Empty entries are skipped, and each kept entry gets one ? marker. For example, " 12,
			// ,34" gives "?,?" and params [caseNum, 12, 34]. A non-numeric entry throws
			// NumberFormatException, and a null list fails at split; both are rethrown wrapped.
			for (String edg : queryEds.split(",")) {
				String value = edg.trim();
				if (value.isEmpty()) {
					continue;
				}
				if (edgPlaceholders.length() > 0) {
					edgPlaceholders.append(",");
				}
				edgPlaceholders.append("?");
				params.add(Long.parseLong(value));
			}
			// There is no DISTINCT, so an EDG number comes back once per joined pair of
			// eligibility and open recert rows with review pending code RR.
			String sql="Select A.EDG_NUM FROM ED_ELIGIBILITY A, ED_CASE_RECERT_DATES B  "
					+ "WHERE A.CASE_NUM = ? AND A.EDG_NUM IN (" + edgPlaceholders + " ) AND PAYMENT_END_DT IS NULL "
					+ " AND CG_STATUS_CD = 'AP' "
					+ " AND CURRENT_ELIG_IND = 'A' "
					+ " AND DELETE_SW = 'N' "
					+ " AND A.CASE_NUM = B.CASE_NUM"
					+ " AND A.EDG_NUM = B.EDG_NUM"
					+ " AND B.EFF_END_DT IS NULL"
					+ " AND B.REVIEW_PENDING_CD = 'RR'";

			SQLCommand command = this.getSqlCommandForUpdate(sql, params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {
				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 public EdCaseRecertDatesCargo[] findByCaseNumOrderByReviewDt( int maxRows, long[] lCaseNum) 
	 throws GenericRunTimeException
	{
		 StringBuffer SQL = new StringBuffer();
		 StringBuffer caseNums = new StringBuffer();
		 
		 try{
			 // comma-separated list of the case numbers for the IN clause
			 if (lCaseNum.length == 1) {
				 caseNums.append(lCaseNum[0]);
			 } else {
				// The case numbers are longs, so the list holds only digits and commas, e.g. {101,
				// 202} gives "101,202".
				for (int i = 0; i < lCaseNum.length; i++) {
					if (i == lCaseNum.length -1) {
						caseNums.append(lCaseNum[i]);
					} else {
						caseNums.append(lCaseNum[i]);
						caseNums.append(",");
					}
				}
			 }
			 
			 // Gives one row per case with the earliest due date among its open records. The alias
			 // keeps the column name RECERT_REVIEW_DUE_DT so the mapper fills that property.
			 SQL.append("SELECT DISTINCT CASE_NUM,MIN(RECERT_REVIEW_DUE_DT) AS RECERT_REVIEW_DUE_DT " +
			 		"FROM ED_CASE_RECERT_DATES " +
			 		"WHERE CASE_NUM IN (");
			 SQL.append(caseNums.toString());
			 SQL.append(") AND EFF_END_DT IS NULL " +
			 			"GROUP BY CASE_NUM " +
				 		"ORDER BY CASE_NUM");
			 // The list stays empty because every value is already in the SQL text.
			 List<Object> params = new ArrayList<>();
			 List<EdCaseRecertDatesCargo> resultList = new ArrayList<>();
			 
			SQLCommand command = this.getSqlCommandForUpdate(SQL.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			for (Map<String, Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
				populator.execute();
				resultList.add(newCargo);
			}
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			 return colrows;
		 }catch (Exception e)
		 { throw new GenericRunTimeException(e.getMessage(), e); }
	}

	/**
	 * Doubles each single quote so the value stays inside one SQL string literal, e.g. O'X becomes
	 * O''X. A null input returns null.
	 */
	private static String toSqlLiteralText(String value) {
		return value == null ? null : value.replace("'", "''");
	}

}
