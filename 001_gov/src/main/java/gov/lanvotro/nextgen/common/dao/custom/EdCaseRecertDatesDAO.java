package gov.lanvotro.nextgen.common.dao.custom;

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

/**
 * Custom finder methods for the ED_CASE_RECERT_DATES table.
 */
public class EdCaseRecertDatesDAO extends EdCaseRecertDatesGenDAO
{
    // literal strings in the method body used more than once
    private static final String strLiteralCargo = " cargo=";
    private static final String strLiteralMaxrows = " maxRows= ";
    private static final String strLiteralCasenum = "CASE_NUM";
    /**
     * Starts with a space because it is appended directly after a number.
     */
    private static final String strLiteralAndedgnum = " AND EDG_NUM = ";
    /**
     * Has no leading space, so it must open the clause or follow text that ends in a space.
     */
    private static final String strLiteralCasenum1 = "CASE_NUM = ";
    private static final String strLiteralAndProgramCd = " AND PROGRAM_CD = ";
    private static final String strLiteralAndeffbegindt = " AND EFF_BEGIN_DT <= ";
    /**
     * Leaves a parenthesis open, so every user must append a date and a closing ")".
     */
    private static final String strLiteralAndeffEnddtisnullOr = " AND (EFF_END_DT IS NULL OR EFF_END_DT >= ";

    /**
     * Runs the query described by the map and returns the rows as an array.
     */
    private EdCaseRecertDatesCargo[] getReturnCargo(Map<String,Object> aMap) throws Exception {
	// An empty collection gives a zero-length array. toArray fills the presized array in the
	// collection's iteration order.
	Collection<EdCaseRecertDatesCargo> coll = getAll(aMap);
   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
		
   	coll.toArray(colrows);
   	return colrows;
    }

    /**
     * Returns the current (open-ended) rows of a case.
     */
    public EdCaseRecertDatesCargo[] findByCaseNum( int maxRows, long lCaseNum )
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			map.put( "READY_WHERE_CLAUSE", "CASE_NUM = ? AND EFF_END_DT is NULL" );
			map.put( (String) strLiteralCasenum,  lCaseNum );
			return getReturnCargo( map );	
		} catch (Exception f) {
			// Every finder wraps any exception in GenericRunTimeException with the original as
			// cause, so callers never handle checked exceptions.
			throw new GenericRunTimeException(f.getMessage(), f);
		}		
        
    }

    /**
     * Returns the current (open-ended) rows of the case held by the cargo.
     */
    public EdCaseRecertDatesCargo[] findByCaseNum( int maxRows, EdCaseRecertDatesCargo cargo )
		throws GenericRunTimeException 
	{
    	Map<String,Object> map =  new HashMap<String,Object>();
		// A null cargo fails inside the try, so it reaches the caller wrapped like any query
		// failure.
		try {
			map.put( "READY_WHERE_CLAUSE", "CASE_NUM = ? AND EFF_END_DT is NULL" );
			map.put( (String) strLiteralCasenum,  cargo.getCaseNum() );
			return getReturnCargo( map );
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
		}
        
    }

    /**
     * Returns all rows of a case.
     */
    public EdCaseRecertDatesCargo[] findByCaseNumForLatestReviewReceivedDt( int maxRows, long lCaseNum ) 
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// There is no EFF_END_DT test and no ORDER BY, so closed history rows come back as
			// well, in whatever order the database gives.
			map.put( "READY_WHERE_CLAUSE", "CASE_NUM = ?" );
			map.put( (String) strLiteralCasenum,  lCaseNum );
			return getReturnCargo( map );
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
		}

    }

    /**
     * Returns the current SNAP (program FS) rows of a case.
     */
    public EdCaseRecertDatesCargo[] findByCaseNumSNAP( int maxRows, long lCaseNum ) 
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// The case number is written into the text, so the map carries no CASE_NUM entry. Only
			// open-ended rows of program FS are returned.
			map.put( "READY_WHERE_CLAUSE", strLiteralCasenum1+ lCaseNum +" AND EFF_END_DT is NULL AND PROGRAM_CD = 'FS' ");
			return getReturnCargo(map);
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
			}
    }

    /**
     * Returns the program FS rows of a case whose history navigation indicator is S or P.
     */
    public EdCaseRecertDatesCargo[] findByCaseNumForRegisteredSimplifiedReports( int maxRows, long lCaseNum ) 
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// There is no EFF_END_DT test, so closed rows with indicator S or P are returned too.
			map.put( "READY_WHERE_CLAUSE", strLiteralCasenum1+ lCaseNum +" AND HIST_NAV_IND IN ('S', 'P') AND PROGRAM_CD = 'FS'");
			return getReturnCargo(map);
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
		}
    }

    /**
     * Returns the current rows of a case and EDG whose history navigation indicator is S or P.
     */
    public EdCaseRecertDatesCargo[] findByEdgNum( int maxRows, long lCaseNum, long lEdgNum ) 
		throws GenericRunTimeException 
	{
		try {
		List params = new ArrayList();

    	StringBuffer sqlString = new StringBuffer("select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, " +
    			"RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, " +
    			"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
    			"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, " +
    			"HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, " +
    			"REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, " +
    			"SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, " +
    			"FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, " +
    			"MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, " +
    			"FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, " +
    			"INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES WHERE CASE_NUM =  ? " + 
    			strLiteralAndedgnum + " ? ");
 
		// The leading space keeps this apart from the EDG placeholder.
		sqlString.append(" AND EFF_END_DT is Null AND HIST_NAV_IND IN('S','P')" );
		   		        
		// Added in the order of the placeholders: case number first, then EDG number.
		params.add(lCaseNum);
		params.add(lEdgNum);
		
		EdCaseRecertDatesCargo[] cargo = (EdCaseRecertDatesCargo[]) getCargoArray( sqlString.toString(), params, EdCaseRecertDatesCargo.class); 

	   	return cargo;
	
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
			}
    }
    
    /**
     * Returns the current rows of a case and EDG whose history navigation indicator is S or P.
     */
    public EdCaseRecertDatesCargo[] findByEdgNumAndHistoryIndicator( int maxRows, long lCaseNum, long lEdgNum ) 
	throws GenericRunTimeException 
	{
    
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			map.put( "READY_WHERE_CLAUSE", strLiteralCasenum1+lCaseNum + strLiteralAndedgnum + lEdgNum +" AND EFF_END_DT is Null AND HIST_NAV_IND IN ('S','P')" );
			return getReturnCargo(map);
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
		}
    
    }
    
    /**
     * Returns the current rows, with history navigation indicator S or P, of every
     * case and EDG pair given by the two arrays at the same index.
     */
    public EdCaseRecertDatesCargo[] findByEdgNumAndHistoryIndicator( int maxRows, Long[] caseNumbers, Long[] edgeNumbers ) throws GenericRunTimeException {
	
	    Map<String,Object> map =  new HashMap<String,Object>();
		StringBuffer sqlQuery = new StringBuffer();
		
		// each placeholder in the IN list is bound to the case number and EDG number concatenated
		List params = new ArrayList();
			
	    try 
		{
	    	// The select list and its aliases repeat those in findByEdgNum, so a column added or
	    	// renamed here needs the same change there.
	    	sqlQuery.append("select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, " +
	    			"RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, " +
	    			"CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, " +
	    			"EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, " +
	    			"HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, " +
	    			"REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, " +
	    			"SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, " +
	    			"FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, " +
	    			"MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, " +
	    			"FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, " +
	    			"INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES WHERE CASE_NUM||EDG_NUM IN(");
	    	
	        // Each bind value is the case number and EDG number joined as text, to match
	        // CASE_NUM||EDG_NUM; for example case 1001 with EDG 7 binds "10017". edgeNumbers is
	        // read at every index of caseNumbers, so it must be at least as long. At least one
	        // pair is needed to keep the IN list non-empty.
	        if(caseNumbers.length == 1) {
	        		sqlQuery.append("?");
	        		params.add(caseNumbers[0] + "" + edgeNumbers[0]); 
		    } else {
		    	// With one pair the loop would give the same text as the branch above: one "?" per
		    	// pair, commas between them and none after the last. params are added in the same
		    	// order as the placeholders.
		    	for (int j = 0; j < caseNumbers.length; j++) {
					if (j == caseNumbers.length - 1) {			
						params.add(caseNumbers[j] + "" + edgeNumbers[j]);
						sqlQuery.append("?");
					}else{
						params.add(caseNumbers[j] + "" + edgeNumbers[j]);
						sqlQuery.append("?,");
					}
				}
		    }
	        
			// Keeps only open-ended rows with indicator S or P, the same filter as the other
			// findByEdgNum methods.
			sqlQuery.append(")  AND EFF_END_DT is null AND HIST_NAV_IND IN ('S','P')");

			EdCaseRecertDatesCargo[] retCargoArray = (EdCaseRecertDatesCargo[]) this.getCargoArray(sqlQuery.toString(), params,
					EdCaseRecertDatesCargo.class);

	    	return retCargoArray;

	    } catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
		}

	        
    }

    /**
     * Returns the current rows of a case for a program, ordered by review due date.
     */
    public EdCaseRecertDatesCargo[] findByProgramCd( int maxRows, long lCaseNum, String progCd ) 
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		
		try {
			// Each placeholder has a map entry named after its column. Rows come ordered by review
			// due date, earliest first.
			map.put( "READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD = ? AND EFF_END_DT is Null order by recert_review_due_dt" );
			map.put( (String) strLiteralCasenum,  lCaseNum );
			map.put( "PROGRAM_CD",  progCd );
		    
		    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				
		   	coll.toArray(colrows);
		   	return colrows;
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
			}
    }

    /**
     * Returns the rows of the cargo's case and program whose history navigation indicator is S or P.
     */
    public EdCaseRecertDatesCargo[] findByCaseNumProgramCdHistNavInd( int maxRows, EdCaseRecertDatesCargo cargo ) 
		throws GenericRunTimeException 
	{
	Map<String,Object> map =  new HashMap<String,Object>();
	try {
		// The case number is written into the text and only PROGRAM_CD is bound. There is no
		// EFF_END_DT test, so closed rows are returned too.
		map.put( "READY_WHERE_CLAUSE", strLiteralCasenum1+cargo.getCaseNum() + strLiteralAndProgramCd + "?" +" AND HIST_NAV_IND IN ('S','P')" );
		map.put( "PROGRAM_CD", cargo.getProgramCd() );
	    
	    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			
	   	coll.toArray(colrows);
	   	return colrows;
	} catch (Exception f) {
		throw new GenericRunTimeException(f.getMessage(), f);
		}
    }

    /**
     * Returns the rows of the cargo's case and program that are effective within the
     * cargo's effective begin and end dates.
     */
    public EdCaseRecertDatesCargo[] findByCasePgmEffBegEndDt( int maxRows, EdCaseRecertDatesCargo cargo )
		throws GenericRunTimeException 
	{
	Debug.println("findByCasePgmEffBegEndDt" + strLiteralMaxrows+maxRows+strLiteralCargo+cargo);
	    
	Map<String,Object> map =  new HashMap<String,Object>();
	try {
		// Overlap test: a row matches when it begins on or before the cargo's end date and either
		// ends on or after the cargo's begin date or has no end. A row from 1 January to 31 March
		// matches a cargo from 1 March to 30 April; a row ending 28 February does not. Both dates
		// go in as the quoted Timestamp text, not through DateHandler.
		String whereClause = " CASE_NUM = " +cargo.getCaseNum() 
			+ strLiteralAndProgramCd + "?"
			+ strLiteralAndeffbegindt+ "'"+ "" +cargo.getEffEndDt()+"'"
		    + strLiteralAndeffEnddtisnullOr + "'"+""  +cargo.getEffBeginDt()+"'"
		    + ") ";


		map.put( "READY_WHERE_CLAUSE", whereClause);
		map.put( "PROGRAM_CD", cargo.getProgramCd() );
	    
	    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			
	   	coll.toArray(colrows);
	   	return colrows;
	} catch (Exception f) {
		throw new GenericRunTimeException(f.getMessage(), f);
		}
    }

    /**
     * Returns the rows of the cargo's case and EDG that are effective on the cargo's
     * effective begin date.
     */
    public EdCaseRecertDatesCargo[] findByCaseEdgNum( int maxRows, EdCaseRecertDatesCargo cargo )
		throws GenericRunTimeException 
	{
	    Debug.println( "findByCaseEdgNum"  
            + strLiteralMaxrows+maxRows+strLiteralCargo+cargo);
	    
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// A row is effective on the cargo's begin date when it began on or before that date
			// and either ends on or after it or is still open. Case and EDG are written into the
			// text, so the map carries no bound values.
			String whereClause = "  CASE_NUM = " +cargo.getCaseNum() 
			    +strLiteralAndedgnum +cargo.getEdgNum() 
			    +strLiteralAndeffbegindt + DateHandler.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
			    + " AND  ( EFF_END_DT >=" + DateHandler.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
			    + " OR EFF_END_DT IS NULL  ) ";
			map.put( "READY_WHERE_CLAUSE", whereClause);
		    
		return getReturnCargo( map );
		
		} catch (Exception f) {
			throw new GenericRunTimeException(f.getMessage(), f);
			}
    }

    /**
     * Returns the rows of a case and EDG completed on the EDBC run date that began on or
     * before the end date.
     */
    public EdCaseRecertDatesCargo[] findByCaseEdgNum( int maxRows,long aCaseNum,long aEdgNum, Timestamp edbcRunDate, Timestamp endDate ) 
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// Unlike the other date tests here, the completion date goes in as the quoted
			// Timestamp text rather than through DateHandler. Only the begin date is bounded, so
			// rows with any end date qualify.
			String whereClause = "  CASE_NUM = " + aCaseNum 
		    + strLiteralAndedgnum + aEdgNum
		    + " AND RECERT_REVIEW_COMP_DT = " + "'"+""  + edbcRunDate +"'"
		    + strLiteralAndeffbegindt + DateHandler.getDateForWhereClauseAnsi(endDate)
		    ;
			map.put( "READY_WHERE_CLAUSE", whereClause);
		    
		    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				
		   	coll.toArray(colrows);
		   	return colrows;
			} catch (Exception f) {
				throw new GenericRunTimeException(f.getMessage(), f);
			    }
    }

    /**
     * Returns the rows of a case, EDG and program effective within the period, latest first.
     */
    public EdCaseRecertDatesCargo[] findByCaseEdgNumProgramCd( int maxRows, long caseNum, long edgNum, String programCd, Timestamp beginDate, Timestamp endDate )
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// Same overlap test as findByCasePgmEffBegEndDt, over the period from beginDate to
			// endDate. EFF_BEGIN_DT DESC puts the latest-starting row first. The ORDER BY travels
			// inside the where-clause text, so nothing may be appended after it.
			String whereClause = 
			" CASE_NUM = " + caseNum
				+ strLiteralAndedgnum + edgNum
				+ strLiteralAndProgramCd + "?"
				+ strLiteralAndeffbegindt + DateHandler.getDateForWhereClauseAnsi(endDate)
				+ strLiteralAndeffEnddtisnullOr + DateHandler.getDateForWhereClauseAnsi(beginDate) + " )"
				+ " ORDER BY EFF_BEGIN_DT DESC"; 
			map.put( "READY_WHERE_CLAUSE", whereClause);
			map.put( "PROGRAM_CD", programCd );
			    
		    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				
		   	coll.toArray(colrows);
		   	return colrows;
			} catch (Exception f) {
				throw new GenericRunTimeException(f.getMessage(), f);
		    }
    }

    /**
     * Returns the rows of a case and EDG effective within the period, latest first.
     */
    public EdCaseRecertDatesCargo[] findByCaseEdgNumProgramCd( int maxRows, long caseNum, long edgNum, Timestamp beginDate, Timestamp endDate )
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// Same as the overload above, without the program filter.
			String whereClause = 	" CASE_NUM = " + caseNum
				+ strLiteralAndedgnum + edgNum
				+ strLiteralAndeffbegindt + DateHandler.getDateForWhereClauseAnsi(endDate)
				+ strLiteralAndeffEnddtisnullOr + DateHandler.getDateForWhereClauseAnsi(beginDate) + ") "
				+ " ORDER BY EFF_BEGIN_DT DESC ";
			map.put( "READY_WHERE_CLAUSE", whereClause);
			    
		    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				
		   	coll.toArray(colrows);
		   	return colrows;	
			} catch (Exception f) {
				throw new GenericRunTimeException(f.getMessage(), f);
				}
    }

    /**
     * Returns the rows of a case, EDG and program completed on the review completion date
     * and effective on the effective begin date, in creation order.
     */
    public EdCaseRecertDatesCargo[] findByReviewCompDt( int maxRows,long aCaseNum,long aEDGNum,String aProgramCd, Timestamp aReviewCompDt,Timestamp aEffBeginDt,Timestamp aEffEndDt )
		throws GenericRunTimeException 
	{
		Map<String,Object> map =  new HashMap<String,Object>();
		try {
			// A row must be completed exactly on aReviewCompDt and be effective on aEffBeginDt.
			// CREATE_SEQ ASC returns the earliest created row first.
			String whereClause = " CASE_NUM = " + aCaseNum
			    + strLiteralAndedgnum + aEDGNum
			    + strLiteralAndProgramCd + "?"
			    + " AND RECERT_REVIEW_COMP_DT = " + DateHandler.getDateForWhereClauseAnsi(aReviewCompDt)
			    + strLiteralAndeffbegindt + DateHandler.getDateForWhereClauseAnsi(aEffBeginDt)
			    + " AND (EFF_END_DT is NULL OR EFF_END_DT >= " + DateHandler.getDateForWhereClauseAnsi(aEffBeginDt)+ ") "
			    + "ORDER BY CREATE_SEQ ASC"; 
			map.put( "READY_WHERE_CLAUSE", whereClause);
			map.put( "PROGRAM_CD", aProgramCd );
			    
		    Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		   	EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
				
		   	coll.toArray(colrows);
		   	return colrows;
			} catch (Exception f) {
				throw new GenericRunTimeException(f.getMessage(), f);
			    }
    }
    
}
