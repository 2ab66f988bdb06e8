package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;

import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Custom queries on ED_CASE_RECERT_DATES beyond the generated DAO. Every method rethrows any
 * failure as GenericRunTimeException, keeping the message and cause. maxRows is at most logged and
 * never limits the rows returned.
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO {

	/** Given the EDG number and Case number get the recert review records from 
	 * ED_CASE_RECERT_DATES 
	 */
	public EdCaseRecertDatesCargo[] findRecertReviewDtByEdgNum(int maxRows, long caseNum, long edgNum[]) throws Exception {
		Debug.println("findAll maxRows= " + maxRows);
		try {
			List params = new ArrayList();
			StringBuffer clause = new StringBuffer("select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES");
			// loop through edgNum array to build clause for Oracle IN construct
			clause.append(" WHERE EDG_NUM IN (");
			// One placeholder per EDG number, with its value added to params in the same order.
			// For example, {10, 20} builds "IN ( ? , ? )" with params [10, 20]. An empty array
			// leaves "IN ()", which the database rejects, and a null array fails here; both reach
			// the caller as GenericRunTimeException.
			for (int i = 0; i < edgNum.length; i++) {
				clause.append(" ? ");
				params.add(Long.valueOf(edgNum[i]));
				// A comma goes between placeholders but not after the last one.
				if (i + 1 != edgNum.length) {
					clause.append(",");
				}
			}
			clause.append(")");
			clause.append(" and hist_nav_ind in('S','P') and case_num =  ? ");
			// Placeholders bind by position, so the case number must be added after all EDG
			// numbers to match the "case_num = ?" that follows the IN list.
			params.add(Long.valueOf(caseNum));
			// Latest due date first, so element 0 is the most recent review for these EDGs.
			clause.append(" order by recert_review_due_dt desc ");
			Debug.println(clause.toString());
			EdCaseRecertDatesCargo[] resultCargo = (EdCaseRecertDatesCargo[]) getCargoArray(clause.toString(), params, EdCaseRecertDatesCargo.class);
			return resultCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/** Finds whether the case has a review pending for the given program while that program is terminated. */
	public EdCaseRecertDatesCargo[] findCaseUpForReviewAndClosedProg(int maxRows, EdCaseRecertDatesCargo cargo) throws Exception {
		Debug.println("findCaseUpForReviewAndClosedProg maxRows= " + maxRows);
		try {
			// The program code is embedded as a literal with single quotes doubled. A null code
			// becomes the text "null" through String.valueOf and matches no real code. The query
			// only counts rows; no table columns are returned.
			String query = new StringBuilder().append("SELECT COUNT(*) AS COUNT ").append("FROM ed_case_recert_dates a, dc_case_program b ")
					.append("WHERE a.CASE_NUM = b.CASE_NUM ").append("AND a.RECERT_REVIEW_START_DT IS NOT NULL ").append("AND a.REVIEW_PENDING_CD in ('RR','RI') ")
					.append("AND a.EFF_END_DT IS NULL ").append("and a.HIST_NAV_IND IN ('S','P') ").append("AND b.PROG_STATUS_CD='TN' ").append("AND a.CASE_NUM = '")
					.append(cargo.getCaseNum()).append("'").append(" AND a.PROGRAM_CD = '").append(String.valueOf(cargo.getProgramCd()).replace("'", "''")).append("'").toString();

			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), query);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			int count = 0;

			// COUNT(*) yields one row. The cast assumes the driver returns the count as
			// BigDecimal; if more rows came back, the last one would win.
			for (Map<String, Object> obj : results) {
				BigDecimal result = (BigDecimal) obj.get("COUNT");
				count = result.intValue();
			}

			// Returns null when nothing matches. Otherwise it returns a one-element array holding
			// an empty cargo, so callers can only test for presence, not read field values.
			EdCaseRecertDatesCargo colrows[] = null;
			if (count > 0) {
				colrows = new EdCaseRecertDatesCargo[1];
				colrows[0] = new EdCaseRecertDatesCargo();
			}
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,caseNum
	 * @throws Exception
	 * @description to get the min recert date(as per the current date condition) to create the verification task
	 */
	public EdCaseRecertDatesCargo findMinReviewDtForTask(int maxRows, long caseNum) throws Exception {
		// The current date comes from FwCalendar, so it follows the application's business date.
		Timestamp currentTimestamp = FwCalendar.getInstance().getDate().getTimestamp();

		StringBuilder selectQuery = new StringBuilder();

		EdCaseRecertDatesCargo verificationCargo = null;

		selectQuery.append("SELECT MIN(RECERT_REVIEW_DUE_DT) AS MIN_DUE_DT ");
		selectQuery.append("FROM ED_CASE_RECERT_DATES");
		selectQuery.append(" WHERE CASE_NUM = ? AND HIST_NAV_IND IN ('S','P')");
		// TRUNC drops the time on both sides, so a due date falling on the current day is
		// excluded. Only dates from the next day onward count.
		selectQuery.append(" AND TRUNC(RECERT_REVIEW_DUE_DT) > TRUNC(?)");

		List<Object> params = new ArrayList<Object>();
		params.add(Long.valueOf(caseNum));
		params.add(currentTimestamp);
		DAOSqlHelper dsh;
		SQLCommand command;
		try {
			dsh = new DAOSqlHelper();
			command = dsh.getSqlCommandForUpdate(getDataSource(), selectQuery.toString(), params);
			Collection<Map<String, Object>> results = command.execute();
			for (Map<String, Object> rs : results) {

				// MIN over no matching rows still returns one row with a null value. In that case
				// the method returns null instead of a cargo.
				if (null != rs.get("MIN_DUE_DT")) {
					verificationCargo = new EdCaseRecertDatesCargo();
					verificationCargo.setRecertReviewDueDt((Timestamp) rs.get("MIN_DUE_DT"));
				}
			}
			return verificationCargo;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,cargo
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findReviewInitiatedForCaseProg(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		// The case number is numeric and goes in unquoted. The program code is quoted, with its
		// single quotes doubled. Only open rows (EFF_END_DT null) that are in review-initiated
		// status and already have a packet received date are selected.
		String whereClause = new StringBuilder().append(" CASE_NUM = ").append(cargo.getCaseNum()).append(" AND PROGRAM_CD='").append(String.valueOf(cargo.getProgramCd()).replace("'", "''"))
				.append("' AND REVIEW_PENDING_CD = 'RI'  AND HIST_NAV_IND IN ('S','P')").append(" AND EFF_END_DT IS NULL AND REVIEW_PACKET_RECEIVED_DT IS NOT NULL ")
				.toString();

		Debug.println("EdCaseRecertDatesDAO-findReviewInitiatedForCaseProg()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);

		try {
			// The condition text goes to getAll under READY_WHERE_CLAUSE, together with the
			// generated select shown in the log line above.
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			// The array is sized from the collection, so no matches gives an empty array, not
			// null.
			EdCaseRecertDatesCargo colrows[] = new EdCaseRecertDatesCargo[coll.size()];
			Debug.println("EdCaseRecertDatesDAO-findReviewInitiatedForCaseProg()- coll.size() : " + coll.size());
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,caseNum, edgNum
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findReviewPacketRcvDt(int maxRows, long caseNum, long edgNum) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// The ORDER BY travels inside the where text, so received packets come back newest
			// first.
			String whereClause = new StringBuilder().append("CASE_NUM = ").append(caseNum).append(" AND EDG_NUM = ").append(edgNum)
					.append(" AND REVIEW_PACKET_RECEIVED_SW='Y' ORDER BY review_packet_received_dt DESC").toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);

			EdCaseRecertDatesCargo colrows[] = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,edCaseRecertDatesCargo
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findbyCasenumProgramCdforTanf(int maxRows, EdCaseRecertDatesCargo edCaseRecertDatesCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {
			// This query has no history or effective-date filter, so every version of the
			// case/program rows can be returned.
			String whereClause = new StringBuilder().append("CASE_NUM = ").append(edCaseRecertDatesCargo.getCaseNum()).append(" AND PROGRAM_CD='")
					.append(String.valueOf(edCaseRecertDatesCargo.getProgramCd()).replace("'", "''")).append("'").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,caseNum, date
	 * @throws GenericRunTimeException
	 * @description if date is passed gets recert review dates
	 */
	public EdCaseRecertDatesCargo[] findRecertReviewNextMonthForManuallyGenerated(int maxRows, long caseNum, Timestamp date) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		String dateToConsider = "";
		if (null != date) {
			// The text must match to_char(...,'MM YYYY'), which is a two-digit month, one space,
			// then a four-digit year. BiUtils must produce the month in that form or no row will
			// match.
			dateToConsider = BiUtils.getMonth(date) + " " + BiUtils.getYear(date);
		}
		try {
			String whereClause = new StringBuilder().append(" CASE_NUM = ").append(caseNum).append(" and to_char(RECERT_REVIEW_DUE_DT,'MM YYYY') = '")
					.append(dateToConsider).append("'").append(" and eff_end_dt is null AND HIST_NAV_IND IN ('S','P') and REVIEW_PENDING_CD IN ('RR','RI','RC')")
					.toString();
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo colrows[] = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,edCaseRecertDatesCargo
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findReviewDueDateForCase(int maxRows, EdCaseRecertDatesCargo edCaseRecertDatesCargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		long lCaseNum = edCaseRecertDatesCargo.getCaseNum();
		try {
			// The case number is bound as a parameter keyed CASE_NUM. The program is fixed to
			// 'CD', and the cargo's own program code is not used.
			map.put("READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD='CD' AND HIST_NAV_IND IN ('S','P')");
			map.put("CASE_NUM", lCaseNum);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * finds the TANF review records whose semi-annual review date falls in the month of the date passed
	 * */

	public EdCaseRecertDatesCargo[] findTANFMonthlyReviewNextMonthForManuallyGenerated(int maxRows, long caseNum, Timestamp date) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		String dateToConsider = "";
		if (null != date) {
			dateToConsider = BiUtils.getMonth(date) + " " + BiUtils.getYear(date);
		}
		try {
			// Same month match as the review-date lookup, but on SEMI_ANNUAL_REVIEW_DT and limited
			// to program 'TF'.
			String whereClause = new StringBuilder().append(" CASE_NUM = ").append(caseNum).append(" and to_char(SEMI_ANNUAL_REVIEW_DT,'MM YYYY') = '")
					.append(dateToConsider).append("'")
					.append(" and eff_end_dt is null AND HIST_NAV_IND IN ('S','P') and REVIEW_PENDING_CD IN ('RR','RI' ,'RC') AND PROGRAM_CD = 'TF'").toString();

			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo colrows[] = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * @param maxRows,personID,caseNum
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findCurrentEdgNumsForIndv(int maxRows, long personID, long caseNum) throws GenericRunTimeException {
		try {
			// Joins to ED_ELIGIBILITY so only EDGs where the person is the target with
			// current_elig_ind 'A' on this case are included. Only primary history rows ('P') with
			// a received packet are kept, newest packet first.
			String query = new StringBuilder().append("SELECT d.* ").append("FROM ed_case_recert_dates d ").append("INNER JOIN ed_eligibility e ")
					.append("ON e.edg_num = d.edg_num ").append("WHERE e.target_person_id = ").append(personID).append(" ").append("AND e.case_num = ")
					.append(caseNum).append(" ").append("AND e.current_elig_ind = 'A' ").append("AND d.hist_nav_ind = 'P' ")
					.append("AND d.review_packet_received_sw = 'Y' ").append("ORDER BY d.review_packet_received_dt DESC").toString();
			Debug.println("EdCaseRecertDatesDAO-findByCaseRevPendingCd()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + query);
			String sSQL = query.toString();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
			SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
			List<Map<String, Object>> results = (ArrayList) command.execute();
			// d.* returns raw column names, not the aliased names used by the other selects. Each
			// row map is copied onto a new cargo through CargoPropertyMapper.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());

			for (Map<String, Object> obj : results) {
				EdCaseRecertDatesCargo theObject = new EdCaseRecertDatesCargo();
				ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
				populator.execute();
				resultList.add(theObject);
			}

			// No matches gives an empty array, never null.
			EdCaseRecertDatesCargo colrows[] = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

}
