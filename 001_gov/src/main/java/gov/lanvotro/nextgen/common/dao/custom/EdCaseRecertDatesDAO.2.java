package gov.lanvotro.nextgen.common.dao.custom;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * DAO over ED_CASE_RECERT_DATES. Each finder passes getAll either column values or a ready WHERE
 * clause, then copies the result into an array. Any failure, including a bad number or date, is
 * rethrown as GenericRunTimeException with the cause kept.
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO
{

	
	public EdCaseRecertDatesCargo[] findByArchivalData(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException
     {
      	Debug.println(" findByArchivalData  maxRows= " + maxRows + " cargo=" + cargo);
    	Map<String, Object> map = new HashMap<>();
    	try
    	{
    		// Column names map to filter values for getAll. Only case number and archive date are
    		// taken from the cargo.
    		map.put("CASE_NUM", cargo.getCaseNum());
    		map.put("ARCHIVE_DT", cargo.getArchiveDt());
    		Collection<EdCaseRecertDatesCargo> coll = getAll(map);
    		// The array is sized to the collection, so toArray fills it in place. An empty result
    		// gives a zero-length array, never null.
    		EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

   		} 
    	catch (Exception e)
    	{
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
    
    }
	
	/**
	 * Finds the rows of the given case, EDG and program whose review was completed
	 * on the given date, ordered by effective begin date.
	 */ 
	public EdCaseRecertDatesCargo[] findByReviewCompDt(int maxRows,long aCaseNum, long aEDGNum, String aProgramCd, Timestamp aReviewCompDt) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		String whereClause = "";
		try {
			// Quotes in the program code are doubled so a value like O'X stays one SQL literal.
			// String.valueOf turns a null code into the text null rather than failing. The ORDER
			// BY is part of the clause string, so rows come back oldest effective begin first.
			whereClause = 	new StringBuilder().append(" CASE_NUM = ").append(aCaseNum).append(" AND EDG_NUM = ").append(aEDGNum).append(" AND PROGRAM_CD = ").append("'" ).append(String.valueOf(aProgramCd).replace("'", "''")).append("'").append(" AND RECERT_REVIEW_COMP_DT = ").append(DateHandler.getDateForWhereClauseAnsi(aReviewCompDt)).append(" ORDER BY EFF_BEGIN_DT ASC").toString();
			
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				Collection<EdCaseRecertDatesCargo> coll = getAll(map);
				EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				coll.toArray(colrows);
			
				return colrows;
			

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
	
	
	/**
	 * Finds the case's FS rows due within the FS date range and its other rows
	 * due within the PA date range.
	 */
	public EdCaseRecertDatesCargo[] findByCaseNumReviewDates(int maxRows, String caseNum, String fsbeginDate, String fsEndDate, String paBeginDate, String paEndDate) throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<>();
		try {
			// Each OR branch is wrapped in parentheses so the trailing CASE_NUM filter applies to
			// both. FS rows use the FS range and all other programs use the PA range, with bounds
			// inclusive. Dates go in as quoted text with quotes doubled and no conversion. A null
			// or non-numeric caseNum fails in Long.parseLong.
			String sqlString = new StringBuilder().append(" ( ( PROGRAM_CD = 'FS'  AND RECERT_REVIEW_DUE_DT >= ").append("'" ).append(String.valueOf(fsbeginDate).replace("'", "''")).append("'").append(" AND RECERT_REVIEW_DUE_DT <= ").append("'").append(String.valueOf(fsEndDate).replace("'", "''")).append("' ) ").append(" OR  ( PROGRAM_CD != 'FS' ").append(" AND  RECERT_REVIEW_DUE_DT >= ").append("'").append(String.valueOf(paBeginDate).replace("'", "''")).append("' ").append(" AND RECERT_REVIEW_DUE_DT <= ").append("'" ).append(String.valueOf(paEndDate).replace("'", "''")).append("' ) ) ").append(" AND CASE_NUM = ").append(Long.parseLong(caseNum)).toString();
			map.put("READY_WHERE_CLAUSE", sqlString);
			
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	

	public EdCaseRecertDatesCargo[] findByCaseandEdgNum(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
				
		// The cargo is logged through its toString.
		Debug.println("findByCaseandEdgNum maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<>();
		
		try {
			// Only rows with no effective end date, meaning the open rows of this case and EDG.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = "
					+ cargo.getEdgNum() + " AND EFF_END_DT IS NULL  ";
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	/**
	 * Finds the rows of the cargo's case and EDG that are open or end on or after
	 * the cargo's effective end date.
	 */ 
	public EdCaseRecertDatesCargo[] findByCaseEdgNumAndEffDate(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
			
		Debug.println("findByCaseandEdgNum maxRows= " + maxRows + " cargo="
				+ cargo);
		Map<String, Object> map = new HashMap<>();
		
		try {
			// A row matches if it is still open or ends on or after the cargo's end date. The
			// comparison includes that date.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = "
					+ cargo.getEdgNum() + " AND (EFF_END_DT IS NULL OR EFF_END_DT >="+DateFormatter.getDateForWhereClauseAnsi((cargo.getEffEndDt())) + " ) " ;
			map.put("READY_WHERE_CLAUSE",whereClause);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	/**
	 * Finds the case's open rows with review pending code RC that are due between
	 * the two dates, limited to EDGs whose open eligibility is not of the excluded
	 * assistance types.
	 */ 
	
	public EdCaseRecertDatesCargo[] findByCaseNumReviewDates(int maxRows,
			String caseNum, String beginDate, String endDate) throws GenericRunTimeException {
		Debug.println("findByReviewDates maxRows= "+ maxRows + "caseNum " + caseNum +" beginDate=" + beginDate + " endDate=" + endDate );
    	Map<String, Object> map = new HashMap<>();
    	EdCaseRecertDatesCargo[] colrows = null;
    	try {
    		
    		// TRIM lets padded codes still equal 'RC'. The row-value IN keeps only case/EDG pairs
    		// that have an open ED_ELIGIBILITY row whose assistance type is outside the listed
    		// codes.
    		String sqlString = new StringBuilder().append("( RECERT_REVIEW_DUE_DT >= ").append(DateHandler.getDateForWhereClauseAnsi(beginDate)).append(" AND RECERT_REVIEW_DUE_DT <= ").append(DateHandler.getDateForWhereClauseAnsi(endDate)).append(") ").append(" AND CASE_NUM = ").append(Long.parseLong(caseNum)).append(" AND TRIM(REVIEW_PENDING_CD) = 'RC'  AND EFF_END_DT IS NULL").append(" AND ( CASE_NUM, EDG_NUM ) IN ( SELECT CASE_NUM, EDG_NUM FROM ED_ELIGIBILITY WHERE  EFF_END_DT IS NULL").append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP43', 'TP44', 'TP45', 'TP47', 'TP48' ) )").toString();
    		map.put("READY_WHERE_CLAUSE", sqlString);
    		
    		Collection<EdCaseRecertDatesCargo> coll = getAll(map);
    		colrows = new EdCaseRecertDatesCargo[coll.size()];
    		
    		coll.toArray(colrows);
		} 
    	catch (Exception e) 
    	{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
    	return colrows;
		
   }

	public EdCaseRecertDatesCargo[] findRecertReviewDtByReviewSeqNum(int maxRows, EdCaseRecertDatesCargo cargo)
			throws Exception {

		try {
			final List params = new ArrayList<>();

			// The explicit column list aliases each column to its name without underscores and
			// adds rowid.
			final StringBuffer clause = new StringBuffer("select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES");

			clause.append(" where recert_review_seq_num =  ? ");
			// The sequence number is bound as a parameter, not concatenated. The filter is on
			// sequence number alone, so rows of any case can come back.
			params.add(Long.valueOf(cargo.getRecertReviewSeqNum()));

			Debug.println(clause.toString());
		
			EdCaseRecertDatesCargo[] resultCargo = (EdCaseRecertDatesCargo[]) getCargoArray(
					clause.toString(), params, EdCaseRecertDatesCargo.class);
			return resultCargo;
		} catch (Exception e) {
			// Any exception, including one from getCargoArray, leaves as GenericRunTimeException
			// even though the method declares Exception.
			throw new GenericRunTimeException(
					e.getMessage(), e);
		}
	}

	public EdCaseRecertDatesCargo[] findByCaseRevPendingCd(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		// Open rows of the case whose pending code is RR or RC and whose history navigation
		// indicator is S or P.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND REVIEW_PENDING_CD IN ('RR','RC') "+" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ";
		
		// The logged text only mirrors the query. The clause itself goes to getAll through
		// READY_WHERE_CLAUSE.
		Debug.println("EdCaseRecertDatesDAO-findByCaseRevPendingCd()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);
		try {
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			Debug.println("EdCaseRecertDatesDAO-findByCaseRevPendingCd()- coll.size() : "+coll.size());
			
			coll.toArray(colrows);
			return colrows;

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	/**
	 * Return all the cargos of the cargo's case and EDG whose effective period
	 * overlaps [EffBeginDt, EffEndDt] of the given cargo.
	 * @param maxRows
	 * @param cargo
	 * @return
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findByCaseEdgNumINExt(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseEdgNum maxRows= " + maxRows +" cargo="	+ cargo);
		Map<String, Object> map = new HashMap<>();
		try {
			// Overlap test with both ends inclusive. For a cargo period of day 10 to day 20, a row
			// from day 20 to day 25 matches, a row ending on day 10 matches, and an open row
			// matches only if it begins by day 20.
			String whereClause = "CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum()
					            + " AND EFF_BEGIN_DT <= " + DateHandler.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					            + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateHandler.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")";
			
			map.put("READY_WHERE_CLAUSE", whereClause);
			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;
		}
		catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
    public EdCaseRecertDatesCargo[] findByReviewPendingCd(int maxRows, Timestamp aBeginDt) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		String whereClause = "";
		try {
			// aBeginDt is written through Timestamp.toString inside quotes. A row qualifies when
			// it is due on or after that moment, is pending RR, and is effective at it. Rows come
			// back by case number, highest first.
			whereClause = 	new StringBuilder().append("WHERE RECERT_REVIEW_DUE_DT >= ").append("'").append(aBeginDt).append("'").append(" AND REVIEW_PENDING_CD = 'RR' ").append(" AND EFF_BEGIN_DT <= ").append("'").append(aBeginDt).append("'").append(" AND (EFF_END_DT >= ").append("'").append(aBeginDt).append("'").append(" OR EFF_END_DT IS NULL) ORDER BY CASE_NUM DESC").toString();
			
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				Collection<EdCaseRecertDatesCargo> coll = getAll(map);
				EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				coll.toArray(colrows);
			
				return colrows;
			

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public EdCaseRecertDatesCargo[] findByCaseEdgNumProgramCd(int maxRows, long caseNum, long edgNum, Timestamp aDate) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		String whereClause = "";
		try
		{
			// Selects rows effective on aDate, latest begin first, so element 0 is the most
			// recently begun row when any exist.
			whereClause = 	"CASE_NUM = " + caseNum + " AND EDG_NUM = " + edgNum	+ " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(aDate)
							            + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aDate) + ")  ORDER BY EFF_BEGIN_DT DESC ";
			
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				Collection<EdCaseRecertDatesCargo> coll = getAll(map);
				EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}

	public EdCaseRecertDatesCargo[] findByCaseNumReviewDates(int maxRows,
			String caseNum, String beginDate, String endDate,String asOfDate) throws GenericRunTimeException {
		Debug.println("findByReviewDates maxRows= "+ maxRows + "caseNum " + caseNum +" beginDate=" + beginDate + " endDate=" + endDate );
    	Map<String, Object> map = new HashMap<>();
    	EdCaseRecertDatesCargo[] colrows = null;
    	try {
    		
    		// TRUNC drops the time part on both sides, so a row that begins later on the as-of day
    		// still counts as effective that day. Both due-date bounds are inclusive.
    		String sqlString = new StringBuilder().append("RECERT_REVIEW_DUE_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(beginDate)).append(" AND RECERT_REVIEW_DUE_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(endDate)).append(" AND CASE_NUM = ").append(Long.parseLong(caseNum)).append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(").append(DateHandler.getDateForWhereClauseAnsi(asOfDate)).append(") ").append(" AND (TRUNC(EFF_END_DT) >= TRUNC(").append(DateHandler.getDateForWhereClauseAnsi(asOfDate)).append(") OR EFF_END_DT IS NULL)").toString();		
    		map.put("READY_WHERE_CLAUSE", sqlString);
    		
    		Collection<EdCaseRecertDatesCargo> coll = getAll(map);
    		colrows = new EdCaseRecertDatesCargo[coll.size()];
    		
    		coll.toArray(colrows);
    		
    		
		} 
    	catch (Exception e) 
    	{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
    	return colrows;
		
   }
	
	public EdCaseRecertDatesCargo[] findByReviewDueDt(int maxRows, Timestamp aCurrentDt, Timestamp aReviewDueDt) throws GenericRunTimeException {

		Map<String, Object> map = new HashMap<>();
		String whereClause = "";
		try
		{
			// BETWEEN includes both dates. Only ME and MC rows whose review packet has no received
			// date are returned.
			whereClause = " PROGRAM_CD IN ('ME','MC') AND (RECERT_REVIEW_DUE_DT BETWEEN "+DateHandler.getDateForWhereClauseAnsi(aCurrentDt) +"AND "+DateHandler.getDateForWhereClauseAnsi(aReviewDueDt)+") "+" AND REVIEW_PACKET_RECEIVED_DT IS NULL";
			
				map.put("READY_WHERE_CLAUSE", whereClause);
				
				Collection<EdCaseRecertDatesCargo> coll = getAll(map);
				EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				coll.toArray(colrows);
				return colrows;
		} 
		catch (Exception e) 
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}

	}
	
	
	
 }
