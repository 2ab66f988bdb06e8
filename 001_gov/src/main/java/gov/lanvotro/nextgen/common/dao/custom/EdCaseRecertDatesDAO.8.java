package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.commands.persistence.SQLCommand;
import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.DateHandler;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO
{
	
	/**
	 * Returns an array of EdCaseRecertDatesCargo objects found by query
	 * @return an array of EdCaseRecertDatesCargo objects
	 */
	 public EdCaseRecertDatesCargo[] findLatestFormReceivedDt(int maxRows, long caseNum) throws GenericRunTimeException
	    {
	        final Map<String, Object> map = new HashMap<String, Object>();
	        // The case number goes into the map as a long under CASE_NUM, alongside the single ?
	        // in the where text.
	        final long lCaseNum = caseNum;
	        try
	        {
	          
	        	// The ORDER BY travels inside the where text, so it must stay at the end of that
	        	// text. Rows come back with the most recently received packet first.
	        	map.put("READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD='MA' AND review_packet_received_sw = 'Y' ORDER BY review_packet_received_dt DESC");     
	            map.put("CASE_NUM", lCaseNum);
	            return getReturnCargo(map);
	        }
	        catch(Exception e)
	        {
	            // Every failure, checked or unchecked, is rethrown as GenericRunTimeException,
	            // keeping the message and chaining the cause.
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
	 
	
	 /**
	     * findbyCaseNumEdgNumPrgCd
	     * @param CASE_NUM = <caseNum> AND PROGRAM_CD = <programCd> AND HIST_NAV_IND IN ('S', 'P') AND EFF_END_DT IS NULL
	     * @return EdCaseRecertDatesCargo Object
	     * @throws GenericRunTimeException
	     */
	    public EdCaseRecertDatesCargo[] findbyCaseNumEdgNumPrgCd(int maxRows,EdCaseRecertDatesCargo cargo) throws GenericRunTimeException
	    {
	        Map<String,Object> map = new HashMap<String,Object>();
	        
	        // The case number is numeric and is appended unquoted. Only the program code is a
	        // string literal, so only it goes through escapeQuotes.
	        String whereClause = " CASE_NUM = "+cargo.getCaseNum()
	        				+ " AND PROGRAM_CD='"+escapeQuotes(cargo.getProgramCd())+"'"
	                        + " AND HIST_NAV_IND IN ('S','P')"
	    					+ " AND EFF_END_DT IS NULL";
	        
	        // This log line is text only. Its column list is not what runs, so editing it changes
	        // no query.
	        Debug.println("EdCaseRecertDatesDAO-findbyCaseNumEdgNumPrgCd()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);
	        try
	        {
	            map.put("READY_WHERE_CLAUSE", whereClause);    
	            Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	            // The array is sized to the collection, so toArray fills it in place. An empty
	            // result gives a zero-length array, not null.
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
	            Debug.println("EdCaseRecertDatesDAO-findReviewInitiatedForCaseProg()- coll.size() : " + coll.size());
	            coll.toArray(colrows);
	            return colrows;
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	    }	    
	    
	/**
	 * Returns an array of EdCaseRecertDatesCargo objects found by query
	 * @return an array of EdCaseRecertDatesCargo objects
	 */	  
	 public EdCaseRecertDatesCargo[] findLatestByCaseEdgNumProgramCd(int maxRows, EdCaseRecertDatesCargo edCaseRecertDatesCargo) throws GenericRunTimeException
	    {
	        final Map<String, Object> map = new HashMap<String, Object>();
	        try
	        {
	          // The cargo's effEndDt serves as the as-of date for both bounds. A row must begin on
	          // or before it and end on or after it, or still be open.
	          String whereClause = " CASE_NUM = "+ edCaseRecertDatesCargo.getCaseNum()
											+ " AND EDG_NUM = "+ edCaseRecertDatesCargo.getEdgNum()
											+ " AND PROGRAM_CD = "+"'"+escapeQuotes(edCaseRecertDatesCargo.getProgramCd())+"'"
											+ " AND EFF_BEGIN_DT <= "  + DateHandler.getDateForWhereClauseAnsi(edCaseRecertDatesCargo.getEffEndDt()) 
											+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "  + DateHandler.getDateForWhereClauseAnsi(edCaseRecertDatesCargo.getEffEndDt()) +
											"AND HIST_NAV_IND IN ('S', 'P') " + " ) ORDER BY EFF_BEGIN_DT DESC";
	        	
	        	map.put("READY_WHERE_CLAUSE", whereClause);  
	            
	            Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
	 
	    /**
	     * Returns an array of EdCaseRecertDatesCargo objects found by query
	     * @param WHERE CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = 'MA' AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL
	     * @return an array of EdCaseRecertDatesCargo objects
	     */
	    public EdCaseRecertDatesCargo[] findRecertReviewDtByEdgNumMA(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException
	    {
	        Map<String,Object> map = new HashMap<String,Object>();
	        
	        // The program is fixed to MA here, and the cargo's program code is ignored. Only case
	        // and EDG numbers are taken from the cargo.
	        String whereClause = " CASE_NUM = "+cargo.getCaseNum()
	        				+ " AND EDG_NUM = "+cargo.getEdgNum()
	        				+ " AND PROGRAM_CD = 'MA'"
	        				+ " AND HIST_NAV_IND IN ('S','P')"
	        				+ " AND EFF_END_DT IS NULL";
	        
	        Debug.println("EdCaseRecertDatesDAO-findRecertReviewDtByEdgNumMA()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);
	        try
	        {
	            map.put("READY_WHERE_CLAUSE", whereClause);    
	            Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
	            Debug.println("EdCaseRecertDatesDAO-findRecertReviewDtByEdgNumMA()- coll.size() : " + coll.size());
	            coll.toArray(colrows);
	            return colrows;
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	        
	    }

	    /**
	     * Returns open MA rows for the case whose REVIEW_PENDING_CD is RR and whose
	     * SCH_INTV_METHOD_CD is PA, DE or EX. The EDG number is not used, so every matching EDG
	     * row on the case comes back, possibly none.
	     */
	    public EdCaseRecertDatesCargo[] findForPassiveReview(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException
	    {
	        Map<String,Object> map = new HashMap<String,Object>();
	        
	        String whereClause = " CASE_NUM = "+cargo.getCaseNum()
	        				+ " AND PROGRAM_CD = 'MA'"
	        				+ " AND REVIEW_PENDING_CD = 'RR'"
	        				+ " AND SCH_INTV_METHOD_CD IN ('PA','DE','EX')"
	        				+ " AND HIST_NAV_IND IN ('S','P')"
	    					+ " AND EFF_END_DT IS NULL";
	        
	        Debug.println("EdCaseRecertDatesDAO-findForPassiveReview()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);
	        try
	        {
	            map.put("READY_WHERE_CLAUSE", whereClause);    
	            Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
	            Debug.println("EdCaseRecertDatesDAO-findForPassiveReview()- coll.size() : " + coll.size());
	            coll.toArray(colrows);
	            return colrows;
	        }catch(Exception e){
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	        
	    }

	    // Only the review due date and scheduled interview date are filled in the returned rows
	    public EdCaseRecertDatesCargo[]  findByProgramCdandCaseNum(int maxRows,long lCaseNum, String progCd) throws GenericRunTimeException
	    {
	        Map<String, Object> map = new HashMap<String, Object>();
	        
	        try
	        {
	           StringBuilder selectQuery=new StringBuilder();
	           selectQuery.append("SELECT * FROM Ed_Case_Recert_Dates a where"); 
	           selectQuery.append(" a.REVIEW_PENDING_CD='RI' AND a.HIST_NAV_IND IN ('S','P')");
	           // The review due date and the scheduled interview must fall in the same calendar
	           // month. Both the month and the year are compared, so the same month in different
	           // years does not match.
	           selectQuery.append(" AND extract(month from a.recert_review_due_dt)=extract(month from a.sch_interview_dt)");
	           selectQuery.append(" and extract(year from a.recert_review_due_dt)=extract(year from a.sch_interview_dt)");
	           selectQuery.append(" AND a.PROGRAM_CD='");
	           selectQuery.append(escapeQuotes(progCd));
	           selectQuery.append("' AND a.CASE_NUM=");
	           selectQuery.append(lCaseNum);
	           selectQuery.append(" AND a.CASE_NUM NOT IN (select b.case_num from DC_INTERVIEWEE b"); 
	           // TRUNC drops the time, and subtracting the day of the month lands on the last day
	           // of the previous month. For an interview scheduled on the 15th, this goes back 15
	           // days to the prior month's last day. Any DC_INTERVIEWEE interview for this case
	           // dated after that day, from the 1st of the scheduled month onward, drops the row.
	           selectQuery.append(" where b.interview_dt>(TRUNC(a.sch_interview_dt)-EXTRACT(DAY FROM a.sch_interview_dt)))");
	          
	           // create_dt descending puts the newest row first.
	           selectQuery.append(" ORDER BY create_dt desc"); 
	           List<EdCaseRecertDatesCargo> resultList=new ArrayList<EdCaseRecertDatesCargo>();
	           SQLCommand command = getSqlCommand(selectQuery.toString());
	           // Each element is one row keyed by column name. That is why the loop reads
	           // RECERT_REVIEW_DUE_DT and SCH_INTERVIEW_DT by those exact names.
	           List<Map<String,Object>> results = (ArrayList)command.execute();
	           
	           for (Map<String,Object> rs : results) {
	   			EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
	   			// The casts assume the driver returns these date columns as java.sql.Timestamp. A
	   			// null column stays null in the cargo.
	   			row.setRecertReviewDueDt((Timestamp)rs.get("RECERT_REVIEW_DUE_DT"));
	   			row.setSchInterviewDt((Timestamp)rs.get("SCH_INTERVIEW_DT"));
	   			resultList.add(row);
	   		}
	   		
	   		EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
	   		return colrows;
	        }
	        catch(Exception e)
	        {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }

	    /**
	     * Doubling each single quote keeps the value inside one SQL string literal. For example,
	     * A'B becomes A''B. A null value becomes the four letters null through String.valueOf, so
	     * the filter then compares against 'null' rather than failing.
	     */
	    private static String escapeQuotes(String value)
	    {
	        return String.valueOf(value).replace("'", "''");
	    }
	   
}
