package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdCaseRecertDatesCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdCaseRecertDatesGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.util.Debug;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.priritra.common.commands.persistence.SQLCommand;
import com.priritra.common.objects.DefaultPropertyPopulator;
import com.priritra.common.objects.ObjectPopulator;
import gov.lanvotro.nextgen.framework.dao.Sequence;
import gov.lanvotro.nextgen.framework.util.CargoPropertyMapper;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import java.util.Iterator;
import gov.lanvotro.nextgen.common.bo.BiUtils;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.dao.DAOSqlHelper;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Custom finder methods for the ED_CASE_RECERT_DATES table.
 *
 * DAO over ED_CASE_RECERT_DATES. Each finder passes getAll either column values or a ready WHERE
 * clause, then copies the result into an array. Any failure, including a bad number or date, is
 * rethrown as GenericRunTimeException with the cause kept.
 *
 * Custom finders over ED_CASE_RECERT_DATES. An open record is one whose EFF_END_DT is null. Every
 * method rethrows any failure as GenericRunTimeException, keeping the cause.
 *
 * Hand-written finders on top of the generated DAO. Every finder returns an array that is empty
 * when nothing matches, and rethrows any failure inside its try block as a GenericRunTimeException
 * carrying the original message and cause.
 *
 * Hand-written queries on ED_CASE_RECERT_DATES and its audit table ED_CASE_RECERT_DATES_A, added
 * on top of the generated DAO. Every finder returns an array and reports any failure as
 * GenericRunTimeException.
 *
 * This class provides custom methods for ED_CASE_RECERT_DATES table.
 * 
 *
 * Custom queries on ED_CASE_RECERT_DATES beyond the generated DAO. Every method rethrows any
 * failure as GenericRunTimeException, keeping the message and cause. maxRows is at most logged and
 * never limits the rows returned.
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
			map.put( strLiteralCasenum,  lCaseNum );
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
			map.put( strLiteralCasenum,  cargo.getCaseNum() );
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
			map.put( strLiteralCasenum,  lCaseNum );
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
		
		EdCaseRecertDatesCargo[] cargo = getCargoArray( sqlString.toString(), params, EdCaseRecertDatesCargo.class); 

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

			EdCaseRecertDatesCargo[] retCargoArray = this.getCargoArray(sqlQuery.toString(), params,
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
			map.put( strLiteralCasenum,  lCaseNum );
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
		// go in as the quoted Timestamp text, not through DateFormatter.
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
			    +strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
			    + " AND  ( EFF_END_DT >=" + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) 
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
			// Timestamp text rather than through DateFormatter. Only the begin date is bounded, so
			// rows with any end date qualify.
			String whereClause = "  CASE_NUM = " + aCaseNum 
		    + strLiteralAndedgnum + aEdgNum
		    + " AND RECERT_REVIEW_COMP_DT = " + "'"+""  + edbcRunDate +"'"
		    + strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(endDate)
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
				+ strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(endDate)
				+ strLiteralAndeffEnddtisnullOr + DateFormatter.getDateForWhereClauseAnsi(beginDate) + " )"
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
				+ strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(endDate)
				+ strLiteralAndeffEnddtisnullOr + DateFormatter.getDateForWhereClauseAnsi(beginDate) + ") "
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
			    + " AND RECERT_REVIEW_COMP_DT = " + DateFormatter.getDateForWhereClauseAnsi(aReviewCompDt)
			    + strLiteralAndeffbegindt + DateFormatter.getDateForWhereClauseAnsi(aEffBeginDt)
			    + " AND (EFF_END_DT is NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(aEffBeginDt)+ ") "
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
			whereClause = 	new StringBuilder().append(" CASE_NUM = ").append(aCaseNum).append(" AND EDG_NUM = ").append(aEDGNum).append(" AND PROGRAM_CD = ").append("'" ).append(String.valueOf(aProgramCd).replace("'", "''")).append("'").append(" AND RECERT_REVIEW_COMP_DT = ").append(DateFormatter.getDateForWhereClauseAnsi(aReviewCompDt)).append(" ORDER BY EFF_BEGIN_DT ASC").toString();
			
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
    		String sqlString = new StringBuilder().append("( RECERT_REVIEW_DUE_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(beginDate)).append(" AND RECERT_REVIEW_DUE_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(endDate)).append(") ").append(" AND CASE_NUM = ").append(Long.parseLong(caseNum)).append(" AND TRIM(REVIEW_PENDING_CD) = 'RC'  AND EFF_END_DT IS NULL").append(" AND ( CASE_NUM, EDG_NUM ) IN ( SELECT CASE_NUM, EDG_NUM FROM ED_ELIGIBILITY WHERE  EFF_END_DT IS NULL").append(" AND TYPE_OF_ASSISTANCE_CD NOT IN ( 'TP43', 'TP44', 'TP45', 'TP47', 'TP48' ) )").toString();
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
		
			EdCaseRecertDatesCargo[] resultCargo = getCargoArray(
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
					            + " AND EFF_BEGIN_DT <= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffEndDt())
					            + " AND (EFF_END_DT IS NULL OR EFF_END_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getEffBeginDt()) + ")";
			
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
    		String sqlString = new StringBuilder().append("RECERT_REVIEW_DUE_DT >= ").append(DateFormatter.getDateForWhereClauseAnsi(beginDate)).append(" AND RECERT_REVIEW_DUE_DT <= ").append(DateFormatter.getDateForWhereClauseAnsi(endDate)).append(" AND CASE_NUM = ").append(Long.parseLong(caseNum)).append(" AND TRUNC(EFF_BEGIN_DT) <= TRUNC(").append(DateFormatter.getDateForWhereClauseAnsi(asOfDate)).append(") ").append(" AND (TRUNC(EFF_END_DT) >= TRUNC(").append(DateFormatter.getDateForWhereClauseAnsi(asOfDate)).append(") OR EFF_END_DT IS NULL)").toString();		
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
			whereClause = " PROGRAM_CD IN ('ME','MC') AND (RECERT_REVIEW_DUE_DT BETWEEN "+DateFormatter.getDateForWhereClauseAnsi(aCurrentDt) +"AND "+DateFormatter.getDateForWhereClauseAnsi(aReviewDueDt)+") "+" AND REVIEW_PACKET_RECEIVED_DT IS NULL";
			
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

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the UNIQUE_TRANS_ID passed in array of long
	 * values. Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param uniqueIds
	 *            the unique transaction IDs used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	public EdCaseRecertDatesCargo[] findByUniqueTransIds(int maxRows, long[] uniqueIds) throws GenericRunTimeException
	{
		StringBuffer SQL = new StringBuffer();
		StringBuffer caseNums = new StringBuffer();

		try
		{

			// The ids are joined with a comma after every element but the last. For example, {101,
			// 205, 307} becomes " UNIQUE_TRANS_ID IN (101,205,307)". An empty array gives "IN ()".
			// A null array throws inside the try and is rethrown as a GenericRunTimeException.
			if (uniqueIds.length == 1)
			{
				caseNums.append(uniqueIds[0]);
			}
			else
			{
				for (int i = 0; i < uniqueIds.length; i++)
				{
					if (i == uniqueIds.length - 1)
					{
						caseNums.append(uniqueIds[i]);
					}
					else
					{
						caseNums.append(uniqueIds[i]);
						caseNums.append(",");
					}
				}
			}
			SQL.append(" UNIQUE_TRANS_ID IN (");
			SQL.append(caseNums.toString());
			SQL.append(")");
			Map<String,Object> map = new HashMap<String,Object>();
			// getAll and getReturnCargo receive the clause under the READY_WHERE_CLAUSE key. The
			// text therefore holds only the conditions, with no SELECT or WHERE keyword.
			map.put("READY_WHERE_CLAUSE", SQL.toString());

			return getReturnCargo(map);

		}
		catch (Exception e)
		{
			// Every exception inside the try, including one thrown for a null or empty argument,
			// leaves as a GenericRunTimeException with the original as its cause.
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}


	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the CASE_NUM passed in cargo whose review packet has not been
	 * received, whose FORM_1830_DUE_DT is set, with REVIEW_PENDING_CD = 'RR' and EFF_END_DT null.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumEdgAndPktSndDt(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// We need to set the where clause first.
			StringBuffer whereClause = new StringBuffer();

			// The case number is written into the text as-is. The remaining conditions keep only
			// current 'RR' rows whose packet is still outstanding and whose form 1830 due date is
			// set.
			whereClause.append(" case_num = " + cargo.getCaseNum() +
							" and REVIEW_PACKET_RECEIVED_DT is null and form_1830_due_dt is not null and review_pending_cd = 'RR' AND EFF_END_DT IS NULL");

			map.put("READY_WHERE_CLAUSE", whereClause.toString());

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);

			// The array is sized to the collection so toArray fills it in place. The result is
			// empty, never null, when nothing matches.
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  // end findByCaseNumEdgAndPktSndDt()
	

	public EdCaseRecertDatesCargo[] findByCaseNumSendDates(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );

		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

		StringBuffer SQL = new StringBuffer();
		try {

			SQL.append("SELECT DISTINCT FORM_1830_DUE_DT FROM ED_CASE_RECERT_DATES ");

			// the where clause
			SQL.append("WHERE CASE_NUM = ? AND REVIEW_PENDING_CD = 'RR' AND EFF_END_DT IS NULL AND REVIEW_PACKET_RECEIVED_DT IS NULL "
							+ " AND FORM_1830_DUE_DT IS NOT NULL");

			// The case number is bound as a parameter rather than written into the text. Only
			// FORM_1830_DUE_DT is selected, so each returned cargo carries just that date, one per
			// distinct value.
			params.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			//execute
			@SuppressWarnings("unchecked")
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();
			// One populator, set up with a CargoPropertyMapper, is reused for every row of this
			// result.
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());


			for (Map<String,Object> result : results) {

				EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();

				// A fresh cargo per result row, so the returned elements never share state.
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

	}  // end findByCaseNumSendDates()
	
	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of distinct rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) that have a SEMI_ANNUAL_REVIEW_DT or MID_CERT_END_DT and
	 * EFF_END_DT null. Returns an empty array if no matching rows are found.
	 * </p>
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved
	 * @param cargo
	 *            the cargo, only logged.
	 * @return all matching rows, otherwise an empty array
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	
	public EdCaseRecertDatesCargo[] findByMidSemiCerts(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {
		
		Debug.println("findByMidSemiCerts maxRows= " + maxRows + " cargo=" + cargo );

		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

		try {
			// The cargo plays no part in the filter. DISTINCT covers all five columns, so a case
			// appears once per distinct combination of EDG, program and the two dates.
			String selectSQL = "SELECT DISTINCT CASE_NUM,EDG_NUM,PROGRAM_CD,SEMI_ANNUAL_REVIEW_DT,MID_CERT_END_DT FROM ED_CASE_RECERT_DATES WHERE " +
			"(SEMI_ANNUAL_REVIEW_DT IS NOT NULL OR MID_CERT_END_DT IS NOT NULL) AND EFF_END_DT IS NULL ORDER BY CASE_NUM ";


			SQLCommand command = getSqlCommand(selectSQL);
			//execute
			@SuppressWarnings("unchecked")
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());


			for (Map<String,Object> result : results) {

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
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) whose MID_CERT_END_DT falls between the given dates, with
	 * FORM_2240_RECEIVED_DT and EFF_END_DT null. Returns an empty array if no matching rows are found.
	 * </p>
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved
	 * @param beginDt
	 *            the first date of the range.
	 * @param endDt
	 *            the last date of the range.
	 * @return all matching rows, otherwise an empty array
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	public EdCaseRecertDatesCargo[] findByMidSemiCertsTrigger(int maxRows, String beginDt, String endDt)
					throws GenericRunTimeException {

		Debug.println("findByMidSemiCertsTrigger maxRows= " + maxRows );
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Both ends of the range are inclusive. The date strings are turned into SQL date
			// literals by DateFormatter, so they must be in the form that method accepts. ORDER BY
			// CASE_NUM is placed after the filters because the whole string becomes the ready
			// where clause.
			String selectSQL = new StringBuilder()
					.append( "( MID_CERT_END_DT  >= " )
					.append( DateFormatter.getDateForWhereClauseAnsi(beginDt))
					.append( " AND MID_CERT_END_DT  <= ")
					.append( DateFormatter.getDateForWhereClauseAnsi(endDt))
					.append( ") AND  FORM_2240_RECEIVED_DT IS NULL AND ")
					.append( " EFF_END_DT IS NULL ORDER BY CASE_NUM")
					.toString();


			// We need to set the where clause first.
			map.put("READY_WHERE_CLAUSE", selectSQL);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];

			coll.toArray(colrows);
			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		
	}	
	

	public EdCaseRecertDatesCargo[] findBySemiAnnualReviewOverDue(int maxRows, String beginDt, String endDt)
					throws GenericRunTimeException {

		Debug.println("findBySemiAnnualReviewOverDue maxRows= " + maxRows);

		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Inclusive range on SEMI_ANNUAL_REVIEW_DT. Rows already marked with
			// FORM_1046_RECEIVED_DT are left out. Results come sorted by case number.
			String selectSQL = new StringBuilder()
					.append( " ( SEMI_ANNUAL_REVIEW_DT >= " )
					.append( DateFormatter.getDateForWhereClauseAnsi(beginDt))
					.append( " AND SEMI_ANNUAL_REVIEW_DT <= ")
					.append( DateFormatter.getDateForWhereClauseAnsi(endDt))
					.append( ") AND  FORM_1046_RECEIVED_DT IS NULL AND ")
					.append( " EFF_END_DT IS NULL ORDER BY CASE_NUM" )
					.toString();

			// We need to set the where clause first.
			map.put("READY_WHERE_CLAUSE", selectSQL);

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];

			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  // end findBySemiAnnualReviewOverDue()
	
	
	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the CASE_NUM passed in cargo with REVIEW_PENDING_CD = 'RR'
	 * and EFF_END_DT null, whose due date for the form named first in formnumber is set.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @param formnumber
	 *            list whose first element names the form (form1046, form2240 or form1010).
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumEdgAndPktSndDt(int maxRows, EdCaseRecertDatesCargo cargo ,List formnumber)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );
		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// We need to set the where clause first.
			StringBuffer whereClauseTwo = new StringBuffer();

			whereClauseTwo.append(" case_num = " + cargo.getCaseNum() +
					" and review_pending_cd = 'RR' AND EFF_END_DT IS NULL ");
			// The list must hold at least one String. An empty list or a non-String first element
			// throws, and the catch wraps it. The name is matched case-insensitively, and
			// "form1010" selects the FORM_1830 column.
			String formnum = (String) formnumber.get(0);

			// the due date column depends on the form
			if(formnum != null && formnum.equalsIgnoreCase("form1046")){
				whereClauseTwo.append("and FORM_1046_DUE_DT is not null ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form2240")){
				whereClauseTwo.append("and FORM_2240_DUE_DT is not null  ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form1010")){
				whereClauseTwo.append("and FORM_1830_DUE_DT is not null ");
			}

			map.put("READY_WHERE_CLAUSE", whereClauseTwo.toString());

			Collection<EdCaseRecertDatesCargo> coll = getAll(map);

			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
			coll.toArray(colrows);

			return colrows;
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}  // end findByCaseNumEdgAndPktSndDt()

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns the distinct due dates
	 * (<b>EdCaseRecertDatesCargo[]</b>) of the form named first in formnumber for the CASE_NUM passed in cargo,
	 * with REVIEW_PENDING_CD = 'RR' and EFF_END_DT null.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @param formnumber
	 *            list whose first element names the form (form1046, form2240 or form1010).
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumSendDates(int maxRows, EdCaseRecertDatesCargo cargo,List formnumber)
					throws GenericRunTimeException {

		Debug.println("findByCaseNumEdgAndPktSndDt maxRows= " + maxRows + " cargo=" + cargo );

		List<Object> params = new ArrayList<Object>();
		List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
		EdCaseRecertDatesCargo[] colrows = null;
		StringBuffer SQL = new StringBuffer();
		try {

			// Same form rules as the other overload: the first element is read, "form1010" maps to
			// FORM_1830_DUE_DT, and an empty list ends in a GenericRunTimeException.
			String formnum = (String) formnumber.get(0);
			if(formnum != null && formnum.equalsIgnoreCase("form1046")){
				SQL.append("SELECT DISTINCT FORM_1046_DUE_DT FROM ED_CASE_RECERT_DATES ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form2240")){
				SQL.append("SELECT DISTINCT FORM_2240_DUE_DT FROM ED_CASE_RECERT_DATES ");
			}else if(formnum != null && formnum.equalsIgnoreCase("form1010")){
				SQL.append("SELECT DISTINCT FORM_1830_DUE_DT FROM ED_CASE_RECERT_DATES ");
			}

			// the where clause
			SQL.append("WHERE CASE_NUM = ? AND REVIEW_PENDING_CD = 'RR' AND EFF_END_DT IS NULL ");

			// This chain must name the same column as the SELECT chain above. Otherwise DISTINCT
			// would return null due dates or dates of another form.
			if(formnum != null && formnum.equalsIgnoreCase("form1046")){
				SQL.append(" AND FORM_1046_DUE_DT IS NOT NULL");
			}else if(formnum != null && formnum.equalsIgnoreCase("form2240")){
				SQL.append(" AND FORM_2240_DUE_DT IS NOT NULL");
			}else if(formnum != null && formnum.equalsIgnoreCase("form1010")){
				SQL.append(" AND FORM_1830_DUE_DT IS NOT NULL");
			}

			params.add(Long.valueOf(cargo.getCaseNum()));

			SQLCommand command = getSqlCommandForUpdate(SQL.toString(), params);
			//execute
			@SuppressWarnings("unchecked")
			Collection<Map<String,Object>> results = (Collection<Map<String,Object>>) command.execute();
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());


			// Only the selected due-date column is present in each result map, so every returned
			// cargo has just that date set. DISTINCT gives one cargo per distinct due date.
			for (Map<String,Object> result : results) {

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

	}  // end findByCaseNumSendDates()

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the given case number with EFF_END_DT null and
	 * REVIEW_PENDING_CD = 'RR'.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumWithReviewPendingCode(int maxRows, long lCaseNum)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();
		try {
			// We need to set the where clause first.
			String whereClause = new StringBuilder()
			.append( "CASE_NUM = " )
			.append( lCaseNum )
			.append( " AND EFF_END_DT is Null " )
			.append( " AND Review_Pending_Cd = 'RR'" )
			.toString();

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
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) with case number passed in cargo having
	 * REVIEW_PENDING_CD IN ('RR','RI'), HIST_NAV_IND IN ('S','P') and EFF_END_DT is NULL.
	 * Returns an empty array if no matching rows are found.
	 * </p>
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseRevPendCd(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();
		// This clause is built before the try block, so a null cargo throws a NullPointerException
		// directly instead of a GenericRunTimeException.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum() + " AND REVIEW_PENDING_CD IN ('RR','RI') " +
				" AND HIST_NAV_IND IN ('S','P') AND EFF_END_DT IS NULL ";

		try {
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
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) with case number passed in cargo whose FORM_1830_PRINT_DT
	 * is set and not after today, with EFF_END_DT null, latest print date first.
	 * Returns an empty array if no matching rows are found.
	 * </p>
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param edCargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumReviewPendingCd(int maxRows, EdCaseRecertDatesCargo edCargo)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// Today is formatted as yyyy-MM-dd in the JVM's default time zone. TRUNC on both sides
			// compares whole days, so a print date later today still matches.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// We need to set the where clause first.
			String whereClause = new StringBuilder()
			.append(" CASE_NUM = ")
			.append(edCargo.getCaseNum() )
			.append(" AND TRUNC(FORM_1830_PRINT_DT) <= TRUNC(")
			.append(DateFormatter.getDateForWhereClauseAnsi(sdf.format(new Date())))
			.append(") ")
			.append(" AND EFF_END_DT IS NULL AND FORM_1830_PRINT_DT IS NOT NULL  ORDER BY FORM_1830_PRINT_DT DESC")
			.toString();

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
	 * <p>
	 * Select from <b>V_ED_ELIGIBILITY_RECERT_DATES</b> view. This returns the distinct program codes
	 * (<b>EdCaseRecertDatesCargo[]</b>) of the case whose RECERT_REVIEW_DUE_DT falls between the given
	 * dates, for active, approved eligibility without a pending initiated review.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number containing the values used to retrieve the rows.
	 * @param firstOfRunDt
	 *            the first date of the range.
	 * @param lastOfRunDt
	 *            the last date of the range.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findBySP004CaseNum(int maxRows, long lCaseNum, java.sql.Timestamp firstOfRunDt,
			java.sql.Timestamp lastOfRunDt) throws GenericRunTimeException {

		EdCaseRecertDatesCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();

		try {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			// The timestamps are rewrapped as java.sql.Date and formatted as yyyy-MM-dd. Only the
			// calendar day is kept, so the range covers the whole first and last day.
			java.util.Date tempDate = new java.sql.Date(firstOfRunDt.getTime());
			java.util.Date tempDate1 = new java.sql.Date(lastOfRunDt.getTime());

			// DISTINCT returns one row per program code, even when several eligibility rows of the
			// case fall in the range.
			String sqlString = "SELECT DISTINCT T1_PROGRAM_CD FROM V_ED_ELIGIBILITY_RECERT_DATES";
			sqlString =  new StringBuilder()
			.append(sqlString )
			.append( " WHERE T1_CASE_NUM = ?")
			.append( " AND (RECERT_REVIEW_DUE_DT >=   ")
			.append( DateFormatter.getDateForWhereClauseAnsi(sdf.format(tempDate)))
			.append( " AND  RECERT_REVIEW_DUE_DT <= ")
			.append( DateFormatter.getDateForWhereClauseAnsi(sdf.format(tempDate1)) + " )")
			.append( " AND ESTIMATED_ELIG_END_DT IS NULL")
			.append( " AND REVIEW_PENDING_CD <> 'RI'")
			.append( " AND ELIGIBILITY_END_DT IS NULL AND CURRENT_ELIG_IND = 'A' AND CG_ELIG_RSLT_CD = 'PS'")
			.append( " AND REC_END_DT IS NULL AND CG_STATUS_CD = 'AP' AND EFF_END_DT IS NULL")
			.toString();

			params.add(lCaseNum);

			SQLCommand command = getSqlCommandForUpdate(sqlString, params);

			@SuppressWarnings("unchecked")
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

			// Only T1_PROGRAM_CD is copied, so every other field of each returned cargo keeps its
			// default value.
			for (Map<String,Object> result : results) {
				EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
				row.setProgramCd((String) result.get("T1_PROGRAM_CD"));
				resultList.add(row);

			}

			colrows = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) with case number passed in cargo having
	 * REVIEW_PENDING_CD = 'RI' and HIST_NAV_IND IN ('S','P').
	 * Returns an empty array if no matching rows are found.
	 * </p>
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param cargo
	 *            the cargo containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseNumReviewInitiated(int maxRows, EdCaseRecertDatesCargo cargo)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();
		// Built outside the try block, so a null cargo escapes as a NullPointerException rather
		// than being wrapped. Unlike findByCaseRevPendCd, there is no EFF_END_DT filter, so rows
		// with an end date are returned as well.
		String whereClause = " CASE_NUM = " + cargo.getCaseNum()
				+ " AND REVIEW_PENDING_CD ='RI'  AND HIST_NAV_IND IN ('S','P')  ";

		try {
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
	 * <p>
	 * Select from <b>ED_EDG_NUM_ALLOTMENT</b> table. This returns the EDG numbers
	 * (<b>EdCaseRecertDatesCargo[]</b>) of the case that have an active, approved eligibility with a
	 * pending review whose recertification review due date is not after the last of run date and whose
	 * form 1830 due date is not after the run date, with no review packet received.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number containing the values used to retrieve the rows.
	 * @param firstOfRunDt
	 *            the first of month date for a month.
	 * @param lastOfRunDt
	 *            the last date the recertification review may be due.
	 * @param runDt
	 *            the last date the form 1830 may be due.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */
	public EdCaseRecertDatesCargo[] findBySP004EdgNum(int maxRows, long lCaseNum, java.sql.Timestamp firstOfRunDt,
			java.sql.Timestamp lastOfRunDt, java.sql.Timestamp runDt) throws GenericRunTimeException {

		EdCaseRecertDatesCargo[] colrows = null;
		List<Object> params = new ArrayList<Object>();

		try {
			// EXISTS returns each allotment row at most once, however many view rows match it. The
			// three placeholders are bound in order: case number, then lastOfRunDt for
			// RECERT_REVIEW_DUE_DT, then runDt for FORM_1830_DUE_DT. Both due-date bounds are
			// inclusive. Rows with an ESTIMATED_ELIG_END_DT still qualify when the program is MA,
			// ME or MC.
			String sqlString = "SELECT a.edg_num "
					+ " FROM ed_edg_num_allotment a "
					+ " WHERE a.case_num = ? "
					+ " AND EXISTS ( "
					+ " SELECT NULL "
					+ "  FROM v_ed_eligibility_recert_dates b "
					+ " WHERE b.t2_case_num = a.case_num "
					+ " AND b.t2_edg_num = a.edg_num "
					+ " AND  RECERT_REVIEW_DUE_DT <= CAST(? as date) "
					+ " AND (estimated_elig_end_dt IS NULL "
					+ "     OR t1_program_cd IN ('MA', 'ME', 'MC')"
					+ ") "
					+ "AND review_pending_cd = 'RR' " + " AND FORM_1830_DUE_DT  <= CAST(? as date)" + " AND review_packet_received_dt IS NULL " +
					" AND eligibility_end_dt IS NULL " + " AND current_elig_ind = 'A' " + " AND cg_elig_rslt_cd = 'PS' " + " AND rec_end_dt IS NULL "
					+ " AND cg_status_cd = 'AP' " + " AND eff_end_dt IS NULL " + " AND delete_sw = 'N') ";

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			java.util.Date tempDate1 = new java.sql.Date(lastOfRunDt.getTime());
			java.util.Date tempDate2 = new java.sql.Date(runDt.getTime());
			// The order of these adds must match the order of the ? marks above. Dates go in as
			// yyyy-MM-dd text, which the SQL casts back to a date, so the time of day in the
			// timestamps has no effect.
			params.add(lCaseNum);
			params.add(sdf.format(tempDate1));
			params.add(sdf.format(tempDate2));

			SQLCommand command = getSqlCommandForUpdate(sqlString, params);

			@SuppressWarnings("unchecked")
			List<Map<String,Object>> results = (ArrayList<Map<String,Object>>) command.execute();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();

			for (Map<String,Object> result : results) {
				EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
				// The column arrives as a BigDecimal and is converted through its text form. A
				// null value, a fraction or a number beyond the long range throws, and the catch
				// wraps the exception in a GenericRunTimeException.
				BigDecimal edgNum = (BigDecimal) result.get("EDG_NUM");
				row.setEdgNum(Long.parseLong(edgNum.toString()));
				resultList.add(row);
			}

			colrows = new EdCaseRecertDatesCargo[resultList.size()];

			resultList.toArray(colrows);

		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	/**
	 * <p>
	 * Select from <b>ED_CASE_RECERT_DATES</b> table. This returns a list of rows
	 * (<b>EdCaseRecertDatesCargo[]</b>) for the CASE_NUM, EDG_NUM and HISTORY_SEQ passed in,
	 * with EFF_END_DT null.
	 * Returns an empty array if no matching rows are found.
	 *
	 *
	 * @param maxRows
	 *            the maximum number of rows expected to be retrieved.
	 * @param lCaseNum
	 *            the case number containing the values used to retrieve the rows.
	 * @param lEdgNum
	 *            the edg number containing the values used to retrieve the rows.
	 * @param histSeq
	 *            the history sequence number containing the values used to retrieve the rows.
	 * @return all matching rows, otherwise an empty list
	 *
	 * @throws GenericRunTimeException
	 *             if an internal error occurs.
	 */

	public EdCaseRecertDatesCargo[] findByCaseEdgHistSeq(int maxRows, long lCaseNum, long lEdgNum, long histSeq)
					throws GenericRunTimeException {

		Map<String,Object> map = new HashMap<String,Object>();

		try {
			// We need to set the where clause first.
			String whereClause = " CASE_NUM = " + lCaseNum + " AND EDG_NUM = " + lEdgNum + " AND HISTORY_SEQ = " + histSeq + " AND EFF_END_DT is Null";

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
	 * The following method findByCaseRevPendCdEfip is used to retrieve the
	 * open rows from the ED_CASE_RECERT_DATES table for the case number of
	 * the cargo whose review is pending ('RR' or 'RI') and whose EDG has an
	 * individual that is active in the case.
	 * 
	 * @param int maxRows
	 * @param EdCaseRecertDatesCargo cargo the cargo holding the case number.
	 *  
	 * @return EdCaseRecertDatesCargo[] returns an array of range of row objects 
	 * from the table to the caller.
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByCaseRevPendCdEfip(int maxRows, EdCaseRecertDatesCargo cargo)
			throws GenericRunTimeException {

	    // The correlated subquery keeps an open row only when its EDG has at least one individual
	    // who is active in the same case on a current ('S' or 'P') case individual row. The only
	    // placeholder is the outer CASE_NUM.
	    String whereClause = "SELECT A.* FROM ED_CASE_RECERT_DATES A WHERE A.CASE_NUM = ? AND " +
	    		"A.REVIEW_PENDING_CD IN ('RR','RI')  AND A.HIST_NAV_IND IN ('S','P') AND A.EFF_END_DT IS NULL  " +
	    		" AND A.edg_num IN( select distinct(c.edg_num) from cv_ed_mci_edg_individual c JOIN "+
				" dc_case_individual d on  c.indv_id = d.indv_id where d.CASE_NUM = A.CASE_NUM "+
				"and d.active_in_case_sw = 'Y' and d.HIST_NAV_IND IN ('S','P'))";


		Debug.println("EdCaseRecertDatesDAO-findByCaseRevPendingCd()- SELECT_SQL + whereClause : select  CASE_NUM AS CASENUM, EDG_NUM AS EDGNUM, PROGRAM_CD AS PROGRAMCD, RECERT_REVIEW_SEQ_NUM AS RECERTREVIEWSEQNUM, RECERT_REVIEW_DUE_DT AS RECERTREVIEWDUEDT, RECERT_REVIEW_START_DT AS RECERTREVIEWSTARTDT, RECERT_REVIEW_COMP_DT AS RECERTREVIEWCOMPDT, OVERRIDE_IND AS OVERRIDEIND, RECERT_REVIEW_TIMELY_SW AS RECERTREVIEWTIMELYSW, CREATE_USER_ID AS CREATEUSERID, UPDATE_USER_ID AS UPDATEUSERID, CREATE_DT AS CREATEDT, UPDATE_DT AS UPDATEDT, UNIQUE_TRANS_ID AS UNIQUETRANSID, EFF_BEGIN_DT AS EFFBEGINDT, EFF_END_DT AS EFFENDDT, RECERT_REVIEW_APP_FILE_DT AS RECERTREVIEWAPPFILEDT, ARCHIVE_DT AS ARCHIVEDT, HISTORY_SEQ AS HISTORYSEQ, HIST_NAV_IND AS HISTNAVIND, REVIEW_PENDING_CD AS REVIEWPENDINGCD, APPOINTMENT_SCHED_SW AS APPOINTMENTSCHEDSW, FORM_1830_PRINT_DT AS FORM1830PRINTDT, REVIEW_PACKET_RECEIVED_SW AS REVIEWPACKETRECEIVEDSW, REVIEW_PACKET_RECEIVED_DT AS REVIEWPACKETRECEIVEDDT, FS_DA_EDG_SW AS FSDAEDGSW, CMA_GROUP_NUM AS CMAGROUPNUM, SYS_EST_ELIG_END_DT_OVR AS SYSESTELIGENDDTOVR, PROCESS_ID AS PROCESSID, FORM_1830_DUE_DT AS FORM1830DUEDT, FORM_1830_PRINT_IND AS FORM1830PRINTIND, FS_1830_WITH_TF001_SW AS FS1830WITHTF001SW, FORM_1046_PRINT_DT AS FORM1046PRINTDT, FORM_2240_DUE_DT AS FORM2240DUEDT, SEMI_ANNUAL_REVIEW_DT AS SEMIANNUALREVIEWDT, MID_CERT_END_DT AS MIDCERTENDDT, FORM_2240_RECEIVED_DT AS FORM2240RECEIVEDDT, FORM_1046_RECEIVED_DT AS FORM1046RECEIVEDDT, FORM_1046_DUE_DT AS FORM1046DUEDT, FORM_2240_PRINT_DT AS FORM2240PRINTDT, EDG_CLOSURE_APPROVAL_SW AS EDGCLOSUREAPPROVALSW, RD_FORM_DOC_CD AS RDFORMDOCCD, CERT_OVERRIDE_SW AS CERTOVERRIDESW, INTERVIEW_STATUS_CD AS INTERVIEWSTATUSCD, SCH_INTERVIEW_DT AS SCHINTERVIEWDT, RESCH_INTERVIEW_DT AS RESCHINTERVIEWDT, SCH_INTV_METHOD_CD AS SCHINTVMETHODCD, rowid from ED_CASE_RECERT_DATES" + whereClause);

		try {
		    List<Object> parms = new ArrayList<Object>();
            // The only bind value is the case number for the outer CASE_NUM placeholder.
            parms.add(Long.valueOf(cargo.getCaseNum()));

            SQLCommand command = getSqlCommandForUpdate(whereClause, parms);
            Collection<Map<String, Object>> results = command.execute();

            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
            cargoPopulator.setMapper(new CargoPropertyMapper());
            // Each result map gets a fresh cargo so rows share no state. Values are copied by
            // property name through CargoPropertyMapper.
            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
            {
                Map<String, Object> result = iterator.next();
                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
                populator.execute();
                resultList.add(newCargo);
            }

            // An empty result gives a zero-length array, never null.
            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
            resultList.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            // Every failure, including building the parameter list, is rethrown as
            // GenericRunTimeException with the cause kept.
            throw new GenericRunTimeException(e.getMessage(), e);
        }


	}

	/**
	 * The following method findByCaseFor1046 is to load the B.CASE_NUM, 
	 * B.EDG_NUM, and A.SEMI_ANNUAL_REVIEW_DT. The following types of
	 * records are included as results: FS cases that have an ED Eligibility
	 * row that is not deleted and is in Current Eligible status, and the
	 * Simplified Reporting Group is 'SR1' and the CG Status is 'AP' and the Case
	 * EDG Recertification row (where the case number and EDG number matches
	 * the ED Eligibility row) has no Form 1046 Print Date, but it has a 
	 * Semi-Annual Review Date.
	 * 
	 * @param int maxRows this is the number of rows to be shown.
	 * @param long caseNum the case number for which the rows are returned
	 * to the caller. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of Simplified 
	 * Reporting Group objects will be returned to the caller.
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByCaseFor1046(int maxRows, long caseNum) 
		throws GenericRunTimeException {
		try {

			// Both tables are filtered on the case number, so caseNum is bound twice below, in
			// placeholder order. The semi-annual review date is read from ED_ELIGIBILITY, while
			// the unprinted 1046 check is on the recert row.
			String sql = "Select B.CASE_NUM, B.EDG_NUM, A.SEMI_ANNUAL_REVIEW_DT " +
						"FROM ED_ELIGIBILITY A, ED_CASE_RECERT_DATES B " +
						" WHERE A.CASE_NUM = ? " +
						"AND B.CASE_NUM = ? " +
						"AND A.CASE_NUM = B.CASE_NUM " +
						"AND A.EDG_NUM = B.EDG_NUM " +
						"AND A.PROGRAM_CD = 'FS' " +
						" AND B.EFF_END_DT IS NULL " +
						"AND A.DELETE_SW = 'N' " +
						"AND A.CURRENT_ELIG_IND = 'A' " +
						" AND A.PAYMENT_END_DT IS NULL " +
						"AND A.SIMPLIFIED_REPORTING_GRP_CD = 'SR1' " +
						" AND A.CG_STATUS_CD = 'AP' " +
						"AND B.FORM_1046_PRINT_DT IS NULL " +
						" AND A.SEMI_ANNUAL_REVIEW_DT IS NOT NULL ";

			 List<Object> parms = new ArrayList<Object>();
	            parms.add(caseNum);
	            parms.add(caseNum);

	            SQLCommand command = getSqlCommandForUpdate(sql, parms);
	            // The cast expects execute to return an ArrayList. Any other collection raises
	            // ClassCastException, which the catch turns into GenericRunTimeException.
	            List<Map<String,Object>> results = (ArrayList)command.execute();
	            List<EdCaseRecertDatesCargo> resultList=new ArrayList();
	            
	           for (Map<String, Object> result :results){
	            	EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
	                // This literal must match a branch of getCustomRowFromResultMap exactly. Any
	                // other value yields null, the check below skips the row, and the caller gets
	                // an empty array instead of an error.
	                row = getCustomRowFromResultMap(row, result, "findByCaseFor1046");
	                if (row != null){
	                	resultList.add(row);
	                }
	            }
	           
	            
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		        } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }


	}

	/**
	 * The following method getCustomRowFromResultMap is used to return the
	 * associated values from the cargo EdCaseRecertDatesCargo based on the 
	 * type of usage. The first call usage is findByDistinctCaseNum which 
	 * returns the CASE_NUM value. The second call usage is findByCaseFor1046
	 * which returns the current row including the current CASE_NUM, EDG_NUM
	 * and SEMI_ANNUAL_REVIEW_DT. The third call usage is findByCaseFor2240A
	 * which returns the current row including the CASE_NUM, EDG_NUM, and 
	 * MID_CERT_END_DT values. If the input value of findBy is none of the 
	 * usage types above, a value of null is returned.
	 * 
	 * @param EdCaseRecertDatesCargo row this is the related cargo for the 
	 * ED Case Recertification Dates table. 
	 * @param Map<String, Object> rs this is used to return the associated key and 
	 * value from the map.
	 * @param String findBy this is the usage types that returns the 
	 * related data to the caller. 
	 *  
	 * @return EdCaseRecertDatesCargo a cargo row is returned based on the usage of
	 * findByDistinctCaseNum, findByCaseFor1046, and findByCaseFor2240A.
	 * @throws Exception
	 */
	public EdCaseRecertDatesCargo getCustomRowFromResultMap(EdCaseRecertDatesCargo row, Map<String,Object> rs, String findBy)
    throws Exception 
	{
	// Keys are the upper case column names from the select, and number columns are cast to
	// BigDecimal. A null CASE_NUM or EDG_NUM throws NullPointerException. A value with a
	// fractional part throws NumberFormatException from Long.parseLong. A null findBy throws
	// NullPointerException here.
	if (findBy.equals("findByDistinctCaseNum")){
		BigDecimal caseNum = (BigDecimal) rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(caseNum.toString()));
		return row;
	} 
	
	if (findBy.equals("findByCaseFor1046")){
		BigDecimal caseNum = (BigDecimal) rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(caseNum.toString()));
		BigDecimal edgeNum = (BigDecimal) rs.get("EDG_NUM");
		row.setEdgNum(Long.parseLong(edgeNum.toString()));
		row.setSemiAnnualReviewDt((Timestamp)rs.get("SEMI_ANNUAL_REVIEW_DT"));
		return row;
	} 
	
	if (findBy.equals("findByCaseFor2240A")){
		BigDecimal caseNum = (BigDecimal) rs.get("CASE_NUM");
		row.setCaseNum(Long.parseLong(caseNum.toString()));
		BigDecimal edgeNum = (BigDecimal) rs.get("EDG_NUM");
		row.setEdgNum(Long.parseLong(edgeNum.toString()));
		row.setMidCertEndDt((Timestamp)rs.get("MID_CERT_END_DT"));
		return row;
	} 
		
	
	// Null tells the caller that findBy named no known query; the callers in this class drop such
	// rows.
	return null;
	}
	
	/**
	 * The following method findByCaseFor2240A is to load rows where
	 * the form 2240 has not been printed for the program FoodStamps
	 * and the Mid Certificate End Date of the ED Eligibility is on or
	 * before the given date.
	 * Returns the case number of the case for CASE_NUM, B.EDG_NUM, 
	 * A.MID_CERT_END_DT values. 
	 * 
	 * @param int maxRows this is the number of rows to be shown.
	 * @param long caseNum the case number to be specified.
	 * @param Timestamp nextMonthLastDay is the latest Mid Certificate End Date
	 * to be included. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of the case number, 
	 * edge number and Mid Certificate End Date will be returned to the caller.
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByCaseFor2240A(int maxRows, long caseNum, Timestamp nextMonthLastDay) 
		throws GenericRunTimeException {
		try {

			// The mid-certification bound is inclusive and is the third placeholder. The 2240
			// print check is on the recert row. Unlike findByCaseFor1046, there is no simplified
			// reporting group filter.
			String sql = "Select B.CASE_NUM, B.EDG_NUM, A.MID_CERT_END_DT " +
						"FROM ED_ELIGIBILITY A, ED_CASE_RECERT_DATES B " +
						" WHERE A.CASE_NUM = ? " +
						"AND B.CASE_NUM = ? " +
						"AND A.CASE_NUM = B.CASE_NUM " +
						"AND A.EDG_NUM = B.EDG_NUM " +
						"AND A.PROGRAM_CD = 'FS' " +
						" AND B.EFF_END_DT IS NULL " +
						"AND A.DELETE_SW = 'N' " +
						"AND A.CURRENT_ELIG_IND = 'A' " +
						" AND A.PAYMENT_END_DT IS NULL " +
						" AND A.CG_STATUS_CD = 'AP' " +
						"AND B.FORM_2240_PRINT_DT IS NULL " +
						" AND A.MID_CERT_END_DT <=  ?";
						

			 List<Object> parms = new ArrayList<Object>();
	            parms.add(caseNum);
	            parms.add(caseNum);
	            // Binding order must follow the placeholders: case number for A, case number for
	            // B, then the date limit. The comparison uses the full Timestamp, including its
	            // time part.
	            parms.add(nextMonthLastDay);

	            SQLCommand command = getSqlCommandForUpdate(sql, parms);
	            List<Map<String,Object>> results = (ArrayList)command.execute();
	            List<EdCaseRecertDatesCargo> resultList=new ArrayList();
	            
	           for (Map<String, Object> result :results){
	            	EdCaseRecertDatesCargo row = new EdCaseRecertDatesCargo();
	                row = getCustomRowFromResultMap(row, result, "findByCaseFor2240A");
	                if (row != null){
	                	resultList.add(row);
	                }
	            }
	           
	            
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);
	            return colrows;
		        } catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);
		        }


	}
	
	/**
	 * The following method findByAuditCaseEdgNum is to return the distinct 
	 * rows from the ED Case Recert Dates audit table. 
	 * The member CASE_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member EDG_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member PROGRAM_CD will come from ED_CASE_RECERT_DATES_A table, 
	 * the member RECERT_REVIEW_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member REVIEW_PACKET_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * and the member AUDIT_DT will come from ED_CASE_RECERT_DATES_A table. All
	 * the rows matching the Case Number, Edge Number and Program Code of the
	 * cargo are returned, latest audit date first.
	 * 
	 * @param EdCaseRecertDatesCargo cargo this is the related cargo for the 
	 * ED Case Recertification Dates table. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of the case number, 
	 * EDG number, program code, recertification review due date, form 1830 
	 * due date, the review packet received date, form 1830 print date, form 
	 * 1046 due date, form 1046 received date, form 1046 print date, form 2240 
	 * due date, form 2240 received date, form 2240 print date, and audit date 
	 * will be returned to the caller.
	 * @throws GenericRunTimeException.
	 */
	public EdCaseRecertDatesCargo[] findByAuditCaseEdgNum(int maxRows, EdCaseRecertDatesCargo cargo) throws 
	GenericRunTimeException {

		StringBuffer aSqlClause = new StringBuffer();

		/**********************************************************
		 * The following SQL statements added to retrieve few
		 * rows of data from ED_CASE_RECERT_DATES_A table where
		 * it matches the case number, edge number and program code.
		 ********************************************************/
		try {

			// DISTINCT over the day-truncated AUDIT_DT folds audit rows written on the same day
			// with identical selected values into one row. Rows that share a day come back in no
			// fixed order.
			aSqlClause.append(" SELECT DISTINCT CASE_NUM,");

			aSqlClause.append("    \t   \t\t\tEDG_NUM,");
			aSqlClause.append("        \t\t\tPROGRAM_CD,");
			aSqlClause.append("        \t\t\tRECERT_REVIEW_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_DUE_DT,");
			aSqlClause.append("        \t\t\tREVIEW_PACKET_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_DUE_DT,");
			aSqlClause.append("       \t\t\tFORM_2240_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_PRINT_DT,");
			// The alias keeps the column name AUDIT_DT for the populator, but the value carries no
			// time of day.
			aSqlClause.append("        \t\t\tTRUNC(AUDIT_DT) AS AUDIT_DT");
			aSqlClause.append("   FROM ED_CASE_RECERT_DATES_A");
			aSqlClause.append("  WHERE CASE_NUM = ?");
			aSqlClause.append("    AND EDG_NUM = ?");
			aSqlClause.append("    AND PROGRAM_CD = ?");
			aSqlClause.append("  ORDER BY TRUNC(AUDIT_DT) DESC");

			 List<Object> parms = new ArrayList<Object>();
	    	 // Bound in placeholder order: case number, EDG number, program code.
	    	 parms.add(Long.valueOf(cargo.getCaseNum()));
	    	 parms.add(Long.valueOf(cargo.getEdgNum()));
	    	 parms.add(cargo.getProgramCd());
	            
	            SQLCommand command = getSqlCommandForUpdate(aSqlClause.toString(), parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
	            {
	                Map<String, Object> result = iterator.next();
	                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }

	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);

	            return colrows;            

		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}


	/**
	 * The following method findHistoryForCaseAndEdge is to return the rows
	 * when searching for history rows for both the case number and edge number
	 * whose Review Pending Code matches the one of the cargo.
	 * The member CASE_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member EDG_NUM will come from ED_CASE_RECERT_DATES_A table, 
	 * the member PROGRAM_CD will come from ED_CASE_RECERT_DATES_A table, 
	 * the member RECERT_REVIEW_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member REVIEW_PACKET_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1830_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_1046_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_DUE_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_RECEIVED_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member FORM_2240_PRINT_DT will come from ED_CASE_RECERT_DATES_A table, 
	 * the member INTERVIEW_STATUS_CD will come from ED_CASE_RECERT_DATES_A table,
	 * the member SCH_INTERVIEW_DT will come from ED_CASE_RECERT_DATES_A table,
	 * and the member AUDIT_DT will come from ED_CASE_RECERT_DATES_A table. All
	 * the rows matching the Case Number, Edge Number and Review Pending Code of
	 * the cargo are returned, latest audit date first.
	 * 
	 * @param EdCaseRecertDatesCargo cargo this is the related cargo for the 
	 * ED Case Recertification Dates table. 
	 *  
	 * @return EdCaseRecertDatesCargo[] an array of range of the case number, 
	 * EDG number, program code, recertification review due date, form 1830 
	 * due date, the review packet received date, form 1830 print date, form 
	 * 1046 due date, form 1046 received date, form 1046 print date, form 2240 
	 * due date, interview status code, scheduled interview date, form 2240 
	 * received date, form 2240 print date, and audit date will be returned to the caller.
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findHistoryForCaseAndEdge(int maxRows, EdCaseRecertDatesCargo cargo) throws 
	GenericRunTimeException {

		StringBuffer aSqlClause = new StringBuffer();

		/**********************************************************
		 * The following SQL statements added to retrieve few
		 * rows of data from ED_CASE_RECERT_DATES_A table where
		 * it matches the case number, edge number and review
		 * pending code.
		 ********************************************************/
		try {

			aSqlClause.append(" SELECT DISTINCT CASE_NUM,");

			aSqlClause.append("    \t   \t\t\tEDG_NUM,");
			aSqlClause.append("        \t\t\tPROGRAM_CD,");
			aSqlClause.append("        \t\t\tRECERT_REVIEW_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_DUE_DT,");
			aSqlClause.append("        \t\t\tREVIEW_PACKET_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1830_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_DUE_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_1046_PRINT_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_DUE_DT,");
			aSqlClause.append("        \t\t\tINTERVIEW_STATUS_CD,");
			aSqlClause.append("        \t\t\tSCH_INTERVIEW_DT,");
			aSqlClause.append("       \t\t\tFORM_2240_RECEIVED_DT,");
			aSqlClause.append("        \t\t\tFORM_2240_PRINT_DT,");
			aSqlClause.append("        \t\t\tTRUNC(AUDIT_DT) AS AUDIT_DT");
			aSqlClause.append("   FROM ED_CASE_RECERT_DATES_A");
			aSqlClause.append("  WHERE CASE_NUM = ?");
			aSqlClause.append("    AND EDG_NUM = ?");
			// Filters on the cargo's review pending code instead of the program code used by
			// findByAuditCaseEdgNum. It also adds the two interview columns.
			aSqlClause.append("    AND REVIEW_PENDING_CD = ?");
			aSqlClause.append("  ORDER BY TRUNC(AUDIT_DT) DESC");

			List<Object> parms = new ArrayList<Object>();
	    	 // Bound in placeholder order: case number, EDG number, review pending code.
	    	 parms.add(Long.valueOf(cargo.getCaseNum()));
	    	 parms.add(Long.valueOf(cargo.getEdgNum()));
	    	 parms.add(cargo.getReviewPendingCd());
	            
	            SQLCommand command = getSqlCommandForUpdate(aSqlClause.toString(), parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
	            {
	                Map<String, Object> result = iterator.next();
	                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }

	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);

	            return colrows;            

		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}



	/*****************************************************************
	 * The following method findTypeofAssistance is used to retrieve the
	 * open rows from the ED_CASE_RECERT_DATES table of the case lCaseNum
	 * whose EDG number differs from lEdgNum, and returns all those
	 * rows to the caller.
	 ******************************************************************/
	public EdCaseRecertDatesCargo[] findTypeofAssistance(int maxRows,
			long lCaseNum, long lEdgNum) throws GenericRunTimeException {
		HashMap<String,Object> map = new HashMap<String,Object>();
	            
	            try{
	           // The numbers are written into the condition text, which has no WHERE keyword. Only
	           // open rows (no end date) of the other EDGs of the case match.
	           map.put("READY_WHERE_CLAUSE","CASE_NUM = " + lCaseNum + " AND EDG_NUM != " + 
		                lEdgNum + " AND EFF_END_DT is Null");  
	            	            
	        return getReturnCargo(map);          
		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	
	/*****************************************************************
	 * The following method findByCaseNumEdgeNum is used to retrieve the
	 * open rows from the ED_CASE_RECERT_DATES table for the case number
	 * and EDG number of the cargo and returns all rows to the caller.
	 ******************************************************************/
	public EdCaseRecertDatesCargo[] findByCaseNumEdgeNum(int maxRows,
			EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCaseNumEdgNum maxRows= " + maxRows + " cargo=" + cargo);       
		  HashMap<String,Object> map = new HashMap<String,Object>();
		  try
	      {
			   // Returns open rows for one case and EDG only. Unlike findLatestByCaseNum, there is
			   // no history indicator filter.
			   String whereClause = "  CASE_NUM = " + cargo.getCaseNum() + " AND EDG_NUM = " + cargo.getEdgNum() + " AND " +
			   		" EFF_END_DT IS NULL  ";
	            map.put("READY_WHERE_CLAUSE",whereClause);            	            
	        	return getReturnCargo(map);          
	      }
			catch (Exception e) 
			{
				 throw new GenericRunTimeException(e.getMessage(), e);
			} 

	}
	
	/*****************************************************************
	 * Retrieves the open, current rows ('S' or 'P' history indicator)
	 * of the given case from the ED_CASE_RECERT_DATES table.
	 ******************************************************************/
	public EdCaseRecertDatesCargo[] findLatestByCaseNum(int maxRows, long caseNum) throws GenericRunTimeException {
		
	  HashMap<String,Object> map = new HashMap<String,Object>();
	            
	  try{
		  
		  // This overload covers every program; the cargo overload below limits the result to MA.
		  String whereClause = "CASE_NUM = " + caseNum + " AND " +
		  "EFF_END_DT is NULL AND HIST_NAV_IND IN ('S', 'P')";
		  
	      map.put("READY_WHERE_CLAUSE",whereClause);
		            	            
		  return getReturnCargo(map);          
	    }
		catch (Exception e) {
			
			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	
	/*****************************************************************************
	 * The following method findLatestByCaseNum is used to retrieve all
	 * rows from the ED_CASE_RECERT_DATES table for the parameter (recertCargo.getCaseNum())  
	 * and returns all rows to the caller. Only the MA rows that are open
	 * (EFF_END_DT is null) and current (HIST_NAV_IND 'S' or 'P') are included.
	 ******************************************************************************/

	public EdCaseRecertDatesCargo[] findLatestByCaseNum(int maxRows, EdCaseRecertDatesCargo recertCargo) 
			throws GenericRunTimeException {
		
		HashMap<String,Object> map = new HashMap<String,Object>();
		
		try {
		
		// Only the case number of recertCargo is used.
		String whereClause = " CASE_NUM = " + recertCargo.getCaseNum() + 
					" AND PROGRAM_CD = 'MA'" +
					" AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')";
	                	
					map.put("READY_WHERE_CLAUSE",whereClause);
					
					return getReturnCargo(map);          
	          
	  }
		catch (Exception e) {
		
			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	

	/**
	 * The following method findByCaseAndReview is used to retrieve the
	 * redetermination reason of the rows from the ED_CASE_RECERT_DATES table
	 * based on the case number and review sequence number. Any error is
	 * returned as a GenericRunTimeException.
	 *   
	 * @param int maxRows
	 * @param EdCaseRecertDatesCargo cargo
	 * @return EdCaseRecertDatesCargo[] colrows
	 * @throws GenericRunTimeException
	 */
	public EdCaseRecertDatesCargo[] findByCaseAndReview(int maxRows, EdCaseRecertDatesCargo cargo) 
		throws GenericRunTimeException {

		StringBuffer aSqlClause = new StringBuffer();

		/******************************************************************************************************
		 * The following SQL statements added to retrieve few rows of data from ED_CASE_RECERT_DATES table 
		 * where the case number and sequence number is matched against. All the rows matching the where
		 * and query clause are returned to the caller. 
		 ******************************************************************************************************/

		try {

			// Only REDETERMINATION_REASON is selected, so every other property of the returned
			// cargos keeps its default value.
			aSqlClause.append(" SELECT A.REDETERMINATION_REASON");

			aSqlClause.append("\tFROM ED_CASE_RECERT_DATES A");
			aSqlClause.append(" WHERE A.CASE_NUM = ?");
			aSqlClause.append(" AND A.RECERT_REVIEW_SEQ_NUM = ?");

			 List<Object> parms = new ArrayList<Object>();
	    	 parms.add(Long.valueOf(cargo.getCaseNum()));
	    	 parms.add(Long.valueOf(cargo.getRecertReviewSeqNum()));
	            
	    	 // Builds the command directly on a new ApplicationConnectionFactory instead of
	    	 // through getSqlCommandForUpdate, as the other queries here do. There is no
	    	 // EFF_END_DT or history filter, so ended rows with the same sequence number are
	    	 // returned too.
	    	 SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), aSqlClause.toString(), parms);
	            Collection<Map<String, Object>> results = command.execute();
	            List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
	            DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
	            cargoPopulator.setMapper(new CargoPropertyMapper());
	            for (Iterator<Map<String, Object>> iterator = results.iterator(); iterator.hasNext();)
	            {
	                Map<String, Object> result = iterator.next();
	                EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
	                ObjectPopulator populator = new ObjectPopulator(result, newCargo, cargoPopulator);
	                populator.execute();
	                resultList.add(newCargo);
	            }
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
	            resultList.toArray(colrows);


	            return colrows;            

		}
		catch (Exception e) {

			 throw new GenericRunTimeException(e.getMessage(), e);
		} 

	}
	
	
	/**
	 * 	The following method findByProgramsAndCaseNum is used to get the  
	 * rows of the given program codes in the case from the
	 * ED_CASE_RECERT_DATES table. All the rows matching the 
	 * where clause are returned. Any error is returned as a
	 * GenericRunTimeException.
	 * 
     * History Nav Ind should have the indicator set to 'S' or 'P' and the rows
     * whose Review Pending Code should have the indicator set to 'RC'
   	 * 
	 * @param int maxRows
	 * @param String programs
	 * @param String caseNum
	 * @return EdCaseRecertDatesCargo[] colrows
	 * @throws GenericRunTimeException
	 * 
	 */
	public EdCaseRecertDatesCargo[] findByProgramsAndCaseNum(int maxRows, 
				String programs, String caseNum) throws GenericRunTimeException {
        HashMap<String,Object> map = new HashMap<String,Object>();

		try {
		    // caseNum must parse as a long after trimming. Blank or non-numeric text throws
		    // NumberFormatException and null throws NullPointerException; both are wrapped below.
		    String whereClause = "PROGRAM_CD IN (" + toQuotedInList(programs) + ")" +
			  	" AND CASE_NUM = " + Long.parseLong(caseNum.trim()) + 
			  	" AND HIST_NAV_IND IN ('S' , 'P') " + 
			  	" AND EFF_END_DT IS NULL " +
			  	" AND REVIEW_PENDING_CD = 'RC'";
 
		    map.put("READY_WHERE_CLAUSE",whereClause);
               // Uses getAll instead of getReturnCargo, then copies the collection into an array;
               // an empty collection gives an empty array.
               Collection<EdCaseRecertDatesCargo> coll  = getAll(map);

            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        } catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }

	/**
	 * Rebuilds a comma separated list of program codes as a list of
	 * quoted SQL string literals.
	 */
	private static String toQuotedInList(String programs) {
		// Example: "FS, 'MA',CW" becomes 'FS','MA','CW'. An empty string gives '' and ",FS" gives
		// '','FS'. A trailing comma adds nothing, because String.split drops trailing empty
		// pieces.
		StringBuilder list = new StringBuilder();
		for (String code : programs.split(",")) {
			String value = code.trim();
			// An item that is already wrapped in single quotes is unwrapped once so it is not
			// quoted twice. The length check keeps a lone ' from being stripped to an empty value.
			if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
				value = value.substring(1, value.length() - 1);
			}
			if (list.length() > 0) {
				list.append(',');
			}
			// Each remaining quote is doubled, so every item stays a single SQL string literal;
			// O'X is written as 'O''X'.
			list.append('\'').append(value.replace("'", "''")).append('\'');
		}
		return list.toString();
	}

	/**
	* This method is used to find the latest record by Case Number and
	* Search in table ED_CASE_RECERT_DATES
	* for the Where Clause 'CASE_NUM = [?] AND
	* HIST_NAV_IND IN ('S', 'P') AND PROGRAM_CD = 'FS'
	* AND EFF_END_DT IS NULL ORDER BY CREATE_DT DESC'.
	* 
	* @param maxRows int specifies the maximum no of rows that can be returned
	* by this call
	* @param caseNum String Case Number
	* @return EdCaseRecertDatesCargo[] ED_CASE_RECERT_DATES Cargo array
	* @throws GenericRunTimeException
	*/
		public EdCaseRecertDatesCargo[] findLatestRecordByCaseNum(int maxRows,String caseNum) throws GenericRunTimeException
		{
			Map<String, Object> map = new HashMap<String, Object>();
	        try 
	        {
	        	// The ORDER BY travels inside READY_WHERE_CLAUSE, so it has to stay at the end of
	        	// the string. Element 0 is the newest open FS row, and the array is empty when
	        	// none match.
	        	String whereClause = 
	    		      "CASE_NUM = ? " + 
	    		     " AND HIST_NAV_IND IN ('S' , 'P') " +
	    		     " AND PROGRAM_CD ='FS' " +
	    		     " AND EFF_END_DT IS NULL " +
	    		   " ORDER BY CREATE_DT DESC ";
				           
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            map.put("CASE_NUM", caseNum);
	            Collection<EdCaseRecertDatesCargo> coll = getAll(map);
	            // The array is sized to the collection, so toArray fills this array in place; no
	            // match gives an empty array.
	            EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll.size()]; 
	            coll.toArray(colrows);
	            return colrows;
	            
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
		}


		/**
		 * This method is used to find the records by Case Num, REVIEW COMP DT = Current Date and RECERT PENDING CD = 'RI'
		 * Search in table ED_CASE_RECERT_DATES
		 * for the given CASE NUM and REVIEW COMP DT = Current Date and RECERT PENDING CD = 'RI'
		 * Returns array of Cargo objects.
		 * 
		 * @param   maxRows     int specifies the maximum no of rows that can be returned by this call
		 * @param   lCaseNum     long Case Number
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		   public EdCaseRecertDatesCargo[] findByCaseNumReviewCompDtForRMbRMc(int maxRows,long lCaseNum) throws GenericRunTimeException
		   {
		      Map<String, Object> map = new HashMap<String, Object>();
		      try
		      {
		         // The case number is a long, so only digits are concatenated into the clause.
		         // Only rows completed today with pending code RI match. There is no program or
		         // end-date filter.
		         String whereClause = " CASE_NUM = " + lCaseNum +
		         			" AND RECERT_REVIEW_COMP_DT = TO_DATE(SYSDATE,'dd-mon-rr') " +
		         			" AND REVIEW_PENDING_CD = 'RI'";
		                     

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

		/**
		 * This method is used to find the current records by EDG Num whose review pending cd is 'RC'
		 * Search in table ED_CASE_RECERT_DATES
		 * for the given EDG Num
		 * Returns array of Cargo objects.
		 * 
		 * @param   maxRows     int specifies the maximum no of rows that can be returned by this call
		 * @param   lEdgNum     long EDG Number
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		   public EdCaseRecertDatesCargo[] findByEdgNumReviewCompCdForRMbRMc(int maxRows,long lEdgNum) throws GenericRunTimeException
		   {
		      Map<String, Object> map = new HashMap<String, Object>();
		      try
		      {
		         // Any program matches. Only open rows (no EFF_END_DT) with pending code RC are
		         // returned.
		         String whereClause = " EDG_NUM = " + lEdgNum + " AND REVIEW_PENDING_CD = 'RC' AND EFF_END_DT IS NULL " ;
		                     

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

	/**
	 * This method is used to find the current records by case num whose review pending cd is 'RC'
	 * and whose form 1046 was received today
	 * Search in table ED_CASE_RECERT_DATES
	 * for the given case num
	 * Returns array of Cargo objects.
	 * 
	 * @param   maxRows     int specifies the maximum no of rows that can be returned by this call
	 * @param   caseNum     long Case Number
	 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
	 * @throws  GenericRunTimeException
	*/
	   public EdCaseRecertDatesCargo[] findByForm1046ReceivedDtForRMbRMc(int maxRows,long caseNum) throws GenericRunTimeException
	   {
	      Map<String, Object> map = new HashMap<String, Object>();
	      try
	      {
	         // The 1046 received date and today are both reduced to a day before comparing, so the
	         // time of day is ignored.
	         String whereClause = " CASE_NUM = " + caseNum +
	   				   " AND REVIEW_PENDING_CD = 'RC'" +
	                     " AND TO_DATE(FORM_1046_RECEIVED_DT,'dd-mon-rr') = TO_DATE(SYSDATE,'dd-mon-rr')" +
	                     " AND EFF_END_DT IS NULL ";
	        
	        
	                     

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

		   
		   /**
		    * Returns S and P rows for the case and program taken from cargo, whatever their
		    * effective end date. A null cargo fails here and is rethrown as
		    * GenericRunTimeException.
		    */
		   public EdCaseRecertDatesCargo[] findByCasePgm(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException {
			
			Map<String, Object> map = new HashMap<String, Object>();
			String whereClause = "";
			try {
				whereClause = "CASE_NUM = ? AND PROGRAM_CD = ? AND HIST_NAV_IND IN ('S', 'P')";
				map.put("READY_WHERE_CLAUSE", whereClause);
				map.put("CASE_NUM", cargo.getCaseNum());
				map.put("PROGRAM_CD", cargo.getProgramCd());
				return getReturnCargo(map);

			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		   
		/**
		 * This method is used to get all FS records for a given case
		 * Returns array of Cargo objects.
		 * 
		 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
		 * @param  lCaseNum  Long Case Number
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		
		public EdCaseRecertDatesCargo[] findAllByCaseNum(int maxRows, long lCaseNum) throws GenericRunTimeException {

			Map<String, Object> map = new HashMap<String, Object>();
			try {
				// Every FS row of the case, ended rows and all HIST_NAV_IND values included.
				map.put("READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD"
						+ "= 'FS'");
				map.put("CASE_NUM", lCaseNum);
				return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			}
		}
		
		
		/**
		 * This method is used to find all records by Program Codes
		 * Returns array of Cargo objects.
		 * 
		 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
		 * @param  programCdString String Program Codes
		 * @param  reviewDate String Review Date
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/
		   public EdCaseRecertDatesCargo[] findByReviewDateLowerLimitAndProgCd(int maxRows, String programCdString, String reviewDate) throws GenericRunTimeException
		   {
		      List<Object> parms = new ArrayList<Object>();
		      String whereClause = "";
		      try
		      {
		         // The program codes are bound before reviewDate because the IN list comes before
		         // the due-date "?" in the clause. Rows with no due date, or a due date strictly
		         // after reviewDate, are returned. reviewDate must be text in yyyy-mm-dd form.
		         whereClause = " (EFF_END_DT IS NULL OR EFF_END_DT > TO_DATE(SYSDATE,'dd-mon-rr')) AND (PROGRAM_CD IS NOT NULL AND PROGRAM_CD IN (" 
	                               + bindProgramCodes(programCdString, parms) + "))" 
	         					+ " AND (RECERT_REVIEW_DUE_DT IS NULL OR RECERT_REVIEW_DUE_DT > TO_DATE(" 
		         					+ "?,'yyyy-mm-dd'))" + " AND HIST_NAV_IND IN ('S', 'P')";
		         // Added after bindProgramCodes has filled parms, so its position matches the last
		         // placeholder.
		         parms.add(reviewDate);
		         
		         return findByWhereClause(whereClause, parms);
		      }
		      catch (Exception e)
		      {
		            throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

		   public EdCaseRecertDatesCargo[] findByReviewDateRangeAndProgCd(int maxRows, String programCdString, String reviewDateFrom, String reviewDateTo) throws GenericRunTimeException
		   {
		      List<Object> parms = new ArrayList<Object>();
		      String whereClause = "";
		      try
		      {
		         // Both bounds are exclusive, so rows due exactly on reviewDateFrom or
		         // reviewDateTo are left out, and rows without a due date never match. Both dates
		         // are yyyy-mm-dd text and are bound after the program codes.
		         whereClause = " (EFF_END_DT IS NULL OR EFF_END_DT > TO_DATE(SYSDATE,'dd-mon-rr')) AND (PROGRAM_CD IS NOT NULL AND PROGRAM_CD IN (" 
		                               + bindProgramCodes(programCdString, parms) + "))" 
		         					+ " AND (RECERT_REVIEW_DUE_DT IS NOT NULL AND RECERT_REVIEW_DUE_DT > TO_DATE(" 
			         					+ "?,'yyyy-mm-dd') AND "
			         			+ "RECERT_REVIEW_DUE_DT < TO_DATE(" 
			         					+ "?,'yyyy-mm-dd'))" 
		         					+ " AND HIST_NAV_IND IN ('S', 'P')";
		         // From is bound before To, matching the order of the two date placeholders.
		         parms.add(reviewDateFrom);
		         parms.add(reviewDateTo);
		         
		         return findByWhereClause(whereClause, parms);
		      }
		      catch (Exception e)
		      {
		            throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

		   // Gets the records of the case and EDG ordered by the latest Recert Review Due Dt first
		   public EdCaseRecertDatesCargo[] getMaxReviewDueDateFromCaseNumEdNum(int maxRows, EdCaseRecertDatesCargo cargo) throws GenericRunTimeException, Exception{
			 try {
			   Map<String, Object> map = new HashMap<String, Object>();
				String whereClause = "";
				try {
					// Element 0 holds the latest review due date. Ended rows are included, since
					// there is no EFF_END_DT filter.
					whereClause = "CASE_NUM = ? AND EDG_NUM = ? AND HIST_NAV_IND IN ('S', 'P')"
							+ " ORDER BY Recert_Review_Due_Dt DESC";
					map.put("READY_WHERE_CLAUSE", whereClause);
					map.put("CASE_NUM", cargo.getCaseNum());
					map.put("EDG_NUM", cargo.getEdgNum());
					return getReturnCargo(map);
	
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			 } catch (Exception e) {
				throw new GenericRunTimeException(e.getMessage(), e);
			 }
		   }
		   
		public EdCaseRecertDatesCargo[] findByConditionForNDHCREN17(int maxRows, long caseNumber, long edgNum, 
				long targetPersonId, String applicationDate, String edNegActionDate) 
				throws GenericRunTimeException{
			  
			try{
				// Ties the open recert row to the active MA eligibility row with the same case,
				// program and EDG. The application date must equal the recert app file date.
				// LAST_DAY on both sides compares only the calendar month, so a due date on the
				// 3rd matches an action date on the 28th of the same month.
				String query = "SELECT R.* " +
				"\tFROM ED_CASE_RECERT_DATES R JOIN ED_ELIGIBILITY E " +
				"\t\t ON R.CASE_NUM = E.CASE_NUM " +
				"\t     AND R.PROGRAM_CD = E.PROGRAM_CD " +
				"\t\t AND R.EDG_NUM = E.EDG_NUM " +
				"\t\t AND R.EFF_END_DT IS NULL " +
				"\t     AND LAST_DAY(R.RECERT_REVIEW_DUE_DT) =  LAST_DAY (TRUNC(CAST(? AS DATE))) " +
				
				
				"\t\t AND E.APPLICATION_DT = R.RECERT_REVIEW_APP_FILE_DT " +	
				"\tWHERE E.DELETE_SW = 'N' " +
				"\t\t AND E.CURRENT_ELIG_IND = 'A' " +
				"\t     AND E.CG_STATUS_CD = 'AP' " +
				"\t\t AND E.PAYMENT_END_DT IS NULL " +
				"\t\t AND E.PRIOR_MEDICAL_CD = 'P0' " +
				"\t     AND E.PROGRAM_CD = 'MA' " +
				" \t\t AND E.CASE_NUM = " +
				caseNumber +
				" \t\t AND E.EDG_NUM = " +
				edgNum +
				" \t\t AND E.TARGET_PERSON_ID = " +
				targetPersonId +
				" \t\t AND E.APPLICATION_DT = CAST(? AS DATE)";
									
			// The first "?" (in the ON clause) takes edNegActionDate and the second (at the end of
			// WHERE) takes applicationDate. Both are cast to DATE by the database, so they must be
			// in a form it can convert.
			List<Object> parms = new ArrayList<Object>();
			parms.add(edNegActionDate);
			parms.add(applicationDate);
			String sSQL = query.toString();				
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
			SQLCommand command = getSqlCommandForUpdate(sSQL, parms);
			List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
			   
			DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
			cargoPopulator.setMapper(new CargoPropertyMapper());
			 
			for (Map<String, Object> obj : results) {
				 
			  EdCaseRecertDatesCargo theObject = new EdCaseRecertDatesCargo();			         
			  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
			  populator.execute();			         
			  resultList.add(theObject);
			}
			 
			EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
			resultList.toArray(colrows);
			return colrows;
		}catch(Exception e){
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}		 	   		   

		   /** 
			 * This method is used to count the MA/ME records of the case
			 * with REVIEW_PENDING_CD = 'RI' whose effective begin date and
			 * recert review due date are on or after the enrollment date.
			 * Search in tables ED_CASE_RECERT_DATES and ED_CASE_RECERT_DATES_A
			 * Returns array of Cargo objects.
			 * 
			 * @param   maxRows   int specifies the maximum no of rows that can be returned by this call
			 * @param   caseNum     long Case Number
			 * @param   enrollmentDt Timestamp enrollment date
			 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
			 * @throws  GenericRunTimeException
			*/
			public EdCaseRecertDatesCargo[] findByCaseNumForMAME(int maxRows, long caseNum, Timestamp enrollmentDt) throws GenericRunTimeException
			{
				// Returns counts, not recert rows: each result row holds RECERT_COUNT, one from
				// the live table and one from the archive table. UNION drops duplicate rows, so
				// when both counts are equal only one row comes back.
				Debug.println("findByCaseNumForMAME maxRows= "+maxRows+" cargo="+ caseNum); 
				// The to_date calls below parse this text as mm/dd/yyyy.
				String date = DateComparisons.getStringDate(enrollmentDt);
				try
				{
			        // trunc drops the time part, so a row that begins or is due later on the
			        // enrollment day itself still counts.
			        String query = "select count(1) as recert_count from ed_case_recert_dates " +
			        				"WHERE CASE_NUM = '" +
			        				caseNum +
			        				"' AND (PROGRAM_CD='MA' OR PROGRAM_CD='ME') AND trunc(EFF_BEGIN_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND trunc(RECERT_REVIEW_DUE_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND REVIEW_PENDING_CD = 'RI'"+
			        				" UNION select count(1) as recert_count from ed_case_recert_dates_a"+
			        				" WHERE CASE_NUM = '" +
			        				caseNum +
			        				"' AND (PROGRAM_CD='MA' OR PROGRAM_CD='ME') AND trunc(EFF_BEGIN_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND trunc(RECERT_REVIEW_DUE_DT) >= to_date('"+date+"', 'mm/dd/yyyy') "+
			        				" AND REVIEW_PENDING_CD = 'RI'";
			        
			         String sSQL = query.toString();				
					List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
					SQLCommand command = new SQLCommand(new ApplicationConnectionFactory(), sSQL);
					List<Map<String, Object>> results = (ArrayList<Map<String, Object>>) command.execute();
					   
					DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
					cargoPopulator.setMapper(new CargoPropertyMapper());
					 
					for (Map<String, Object> obj : results) {
						 
					  EdCaseRecertDatesCargo theObject = new EdCaseRecertDatesCargo();			         
					  ObjectPopulator populator = new ObjectPopulator(obj, theObject, cargoPopulator);
					  populator.execute();			         
					  resultList.add(theObject);
					}
					 
					EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
					resultList.toArray(colrows);
					return colrows;
				}
				catch (Exception e)
				{
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			}


		/**
		 * This method is used to find the DAO record for the Recert Review next month
		 * Returns Cargo objects.
		 * 
		 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
		 * @param  caseNum  Long Case Number
		 * @param  date  evaluation date
		 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
		 * @throws  GenericRunTimeException
		*/		
		   public EdCaseRecertDatesCargo[] findRecertReviewNextMonth(int maxRows, long caseNum, Timestamp date) throws GenericRunTimeException {
		      Map<String, Object> map = new HashMap<String, Object>();
		      String dateToConsider = "";
		      // dateToConsider is compared as text with to_char(..., 'MM YYYY'). It matches only
		      // if BiUtils gives a two-digit month and a four-digit year, such as "03 2024" rather
		      // than "3 2024". The month searched is the month of date itself.
		      if ( null != date )
		    	 dateToConsider = BiUtils.getMonth(date) + " " + BiUtils.getYear(date);
		      try {
		         String whereClause = " CASE_NUM = "
		               + caseNum
		               + " and to_char(RECERT_REVIEW_DUE_DT,'MM YYYY') = '" + dateToConsider + "'"
		               + " and eff_end_dt is null AND HIST_NAV_IND IN ('S','P')"
		               + " and REVIEW_PENDING_CD IN ('RR','RI','RC')";

		         map.put("READY_WHERE_CLAUSE", whereClause);
		         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
		         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll
		               .size()];
		         coll.toArray(colrows);
		         return colrows;

		      } catch (Exception e) {
		         throw new GenericRunTimeException(e.getMessage(), e);
		      }
		   }

			/**
			 * This method is used to find the TF record whose semi annual review falls in the month of the given date
			 * Returns Cargo objects.
			 * 
			 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
			 * @param  caseNum  Long Case Number
			 * @param  date  evaluation date
			 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
			 * @throws  GenericRunTimeException
			*/		
			   public EdCaseRecertDatesCargo[] findTANFMonthlyReviewNextMonth(int maxRows, long caseNum, Timestamp date) throws GenericRunTimeException {
			      Map<String, Object> map = new HashMap<String, Object>();
			      String dateToConsider = "";
			      // Same "MM YYYY" text match as findRecertReviewNextMonth, but applied to
			      // SEMI_ANNUAL_REVIEW_DT and limited to TF rows.
			      if ( null != date )
			    	  dateToConsider = BiUtils.getMonth(date) + " " + BiUtils.getYear(date);
			      try {
			         String whereClause = " CASE_NUM = "
			               + caseNum
			               + " and to_char(SEMI_ANNUAL_REVIEW_DT,'MM YYYY') = '" + dateToConsider + "'"
			               + " and eff_end_dt is null AND HIST_NAV_IND IN ('S','P')"
			               + " and REVIEW_PENDING_CD IN ('RR','RI','RC') AND PROGRAM_CD = 'TF'";

			         map.put("READY_WHERE_CLAUSE", whereClause);
			         Collection<EdCaseRecertDatesCargo> coll = getAll(map);
			         EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[coll
			               .size()];
			         coll.toArray(colrows);
			         return colrows;

			      } catch (Exception e) {
			         throw new GenericRunTimeException(e.getMessage(), e);
			      }
			   }


			/**
			 * This method is used to find the records for the case number, program code, and review pending code
			 * Returns Cargo objects.
			 * 
			 * @param  maxRows int specifies the maximum no of rows that can be returned by this call
			 * @param  cargo  The cargo must contain case num, program code, and review pending code
			 * @return  EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo class objects
			 * @throws  GenericRunTimeException
			*/		
			public EdCaseRecertDatesCargo[] findByCaseNumber(int maxRows,EdCaseRecertDatesCargo cargo)
			   throws GenericRunTimeException
			 {
				Map<String, Object> map = new HashMap<String, Object>();
				try {
					// All three bind values come from cargo. There is no end-date or HIST_NAV_IND
					// filter, so history rows are returned too.
					map.put("READY_WHERE_CLAUSE", "CASE_NUM = ? AND PROGRAM_CD"
							+ " = ? AND REVIEW_PENDING_CD = ?");
					map.put("CASE_NUM", cargo.getCaseNum());
					map.put("PROGRAM_CD", cargo.getProgramCd());
					map.put("REVIEW_PENDING_CD", cargo.getReviewPendingCd());
					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			 }
			
			
			

			/**
			 * This method is used to match the case number, edg number for the
			 * Where Clause 'CASE_NUM = [?] AND EDG_NUM = [?]' on ended records
			 * with review start and completion dates, latest first. Returns array of 
			 * Cargo objects.
			 * @param maxRows
			 * @param  lCaseNum
			 * @param  lEdgNum
			 * @return EdCaseRecertDatesCargo[] Array of ED_CASE_RECERT_DATES Cargo 
			 * class objects
			 * @throws GenericRunTimeException
			 */
			public EdCaseRecertDatesCargo[] findByEdgNumForInitiateReview(
					int maxRows, long lCaseNum, long lEdgNum)
					throws GenericRunTimeException {
				Map<String, Object> map = new HashMap<String, Object>();
			
				try {
					// Only ended rows whose review has both a start and a completion date are
					// returned, newest effective begin date first.
					map.put("READY_WHERE_CLAUSE", 
							"CASE_NUM = " + lCaseNum + 
							" AND EDG_NUM = " + lEdgNum +
							" AND RECERT_REVIEW_START_DT is not Null " +
							"AND RECERT_REVIEW_COMP_DT is not Null " +
							"AND EFF_END_DT is not Null order by eff_begin_dt desc");

					return getReturnCargo(map);
				} catch (Exception e) {
					throw new GenericRunTimeException(e.getMessage(), e);
				}
			

				   }
			
			/** <p> This method is used within the History Screen to fetch
             * all records from the archive table ED_CASE_RECERT_DATES_A
             * that belong to a unique Case/EDG Num
             * It later adds them to a Collection that is returned to the RU. </p>
             * 
             * @return        EdCaseRecertDatesCargo[]	Returns an array of ED_CASE_RECERT_DATES Cargo objects that meet(s) the search criteria.
             * @throws        GenericRunTimeException
             */
            
            public EdCaseRecertDatesCargo[] findHistoryForCaseAndEdgeCO(int maxRows, EdCaseRecertDatesCargo cargo) 
            throws GenericRunTimeException {
            
            // Reads the archive table. DISTINCT over the listed columns, with AUDIT_DT cut to the
            // day, merges same-day audit rows whose values are otherwise equal. Results come
            // newest audit day first.
            StringBuffer aSqlClause = new StringBuffer();
     		
     		
     		try {
                   aSqlClause.append(" SELECT DISTINCT CASE_NUM,");
                   aSqlClause.append("    \t   \t\t\tEDG_NUM,");
                   aSqlClause.append("        \t\t\tPROGRAM_CD,");
                   aSqlClause.append("        \t\t\tRECERT_REVIEW_DUE_DT,");
                   aSqlClause.append("        \t\t\tFORM_1830_DUE_DT,");
                   aSqlClause.append("        \t\t\tRECERT_REVIEW_START_DT,");
                   aSqlClause.append("        \t\t\tREVIEW_PACKET_RECEIVED_DT,");
                   aSqlClause.append("        \t\t\tFORM_1830_PRINT_DT,");
                   aSqlClause.append("        \t\t\tFORM_1046_DUE_DT,");
                   aSqlClause.append("        \t\t\tFORM_1046_RECEIVED_DT,");
                   aSqlClause.append("        \t\t\tFORM_1046_PRINT_DT,");
                   aSqlClause.append("        \t\t\tFORM_2240_DUE_DT,");
                   aSqlClause.append("        \t\t\tINTERVIEW_STATUS_CD,");
                   aSqlClause.append("        \t\t\tSCH_INTERVIEW_DT,");
                   aSqlClause.append("       \t\t\tFORM_2240_RECEIVED_DT,");
                   aSqlClause.append("        \t\t\tFORM_2240_PRINT_DT,");
                   aSqlClause.append("        \t\t\tTRUNC(AUDIT_DT) AS AUDIT_DT");
                   aSqlClause.append("   FROM ED_CASE_RECERT_DATES_A");
                   aSqlClause.append("  WHERE CASE_NUM = ?");
                   aSqlClause.append("    AND EDG_NUM = ?");
                   aSqlClause.append("    AND REVIEW_PENDING_CD = ?");
                   aSqlClause.append("  ORDER BY TRUNC(AUDIT_DT) DESC");
  
                   // Bound in placeholder order: case number, EDG number, then review pending
                   // code.
                   List<Object> parms = new ArrayList<Object>();
                   parms.add(cargo.getCaseNum());
                   parms.add(cargo.getEdgNum());
                   parms.add(cargo.getReviewPendingCd());
            
     			  SQLCommand command = getSqlCommandForUpdate(aSqlClause.toString(), parms);
     			  Collection<Map<String, Object>> results = command.execute();
                   		  
     			  List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
     			  DefaultPropertyPopulator cargoPopulator = new DefaultPropertyPopulator();
                   		  
     			  cargoPopulator.setMapper(new CargoPropertyMapper());

     			  for (Map<String, Object> result : results) {
     				  EdCaseRecertDatesCargo newCargo = new EdCaseRecertDatesCargo();
     				  ObjectPopulator populator = new ObjectPopulator(result,
     						  newCargo, cargoPopulator);
     				  populator.execute();
     				  resultList.add(newCargo);
     			  }

     			  EdCaseRecertDatesCargo[] colrows = new EdCaseRecertDatesCargo[resultList.size()];
     			  resultList.toArray(colrows);
     			  return (colrows);
                   		  
     		} catch(Exception e) {
     			throw new GenericRunTimeException(e.getMessage(), e);
     		}
         }

		/**
		 * Splits a comma-separated list of program codes into one "?" per code and appends each
		 * code to parms in the same order, so the placeholders and bind values line up. A code
		 * wrapped in single quotes is unwrapped and doubled quotes inside it are collapsed. Both
		 * "'FS', 'MA'" and "FS,MA" give "?, ?" and bind FS then MA, and "'O''B'" binds O'B.
		 */
		private static String bindProgramCodes(String programCdString, List<Object> parms) {
			StringBuilder placeholders = new StringBuilder();
			// Each piece of the split becomes a placeholder, empty ones included, so "FS,,MA"
			// gives three placeholders with an empty middle value. String.split drops trailing
			// empty pieces, so "FS," gives just one. A null programCdString throws here, and the
			// caller wraps the exception.
			for (String code : programCdString.split(",")) {
				String value = code.trim();
				// The length check keeps a lone "'" from being cut with substring(1, 0), which
				// would throw. A single quote character is therefore bound as it is.
				if (value.length() >= 2 && value.startsWith("'") && value.endsWith("'")) {
					value = value.substring(1, value.length() - 1).replace("''", "'");
				}
				if (placeholders.length() > 0) {
					placeholders.append(", ");
				}
				placeholders.append("?");
				parms.add(value);
			}
			return placeholders.toString();
		}

		/**
		 * Runs a SELECT * on ED_CASE_RECERT_DATES with the given clause. parms must hold exactly
		 * one value per "?" in the clause, in the order they appear. Each row is mapped onto a new
		 * cargo, and no match gives an empty array, never null. Exceptions are not wrapped here;
		 * the public callers wrap them.
		 */
		private EdCaseRecertDatesCargo[] findByWhereClause(String whereClause, List<Object> parms) throws Exception {
			SQLCommand command = getSqlCommandForUpdate("SELECT * FROM ED_CASE_RECERT_DATES WHERE " + whereClause, parms);
			Collection<Map<String, Object>> results = command.execute();
			List<EdCaseRecertDatesCargo> resultList = new ArrayList<EdCaseRecertDatesCargo>();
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
		}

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
			EdCaseRecertDatesCargo[] resultCargo = getCargoArray(clause.toString(), params, EdCaseRecertDatesCargo.class);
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
											+ " AND EFF_BEGIN_DT <= "  + DateFormatter.getDateForWhereClauseAnsi(edCaseRecertDatesCargo.getEffEndDt()) 
											+ " AND (EFF_END_DT IS NULL OR EFF_END_DT >= "  + DateFormatter.getDateForWhereClauseAnsi(edCaseRecertDatesCargo.getEffEndDt()) +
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
    

	/**
	 * The EDG numbers of the list on the case whose eligibility is open and authorized (ED_ELIGIBILITY: PAYMENT_END_DT
	 * IS NULL, CG_STATUS_CD = 'AP', CURRENT_ELIG_IND = 'A', DELETE_SW = 'N') with an open recert row pending review
	 * (EFF_END_DT IS NULL, REVIEW_PENDING_CD = 'RR'), as findByFilterEdgs selects them (values: case number, quoted
	 * comma separated EDG numbers).
	 */
	public EdCaseRecertDatesCargo[] filter1830Edgs(int maxRows, String caseNum, String queryEdgs) throws GenericRunTimeException
	{
		try
		{
			List<Object> params = new ArrayList<Object>();
			params.add(toLong(caseNum));
			String edgs = inList(params, queryEdgs);
			return getCargoArray("SELECT DISTINCT A.EDG_NUM FROM ED_ELIGIBILITY A, ED_CASE_RECERT_DATES B WHERE A.CASE_NUM = ?"
					+ " AND A.EDG_NUM IN (" + edgs + ") AND A.PAYMENT_END_DT IS NULL AND A.CG_STATUS_CD = 'AP'"
					+ " AND A.CURRENT_ELIG_IND = 'A' AND A.DELETE_SW = 'N' AND A.CASE_NUM = B.CASE_NUM AND A.EDG_NUM = B.EDG_NUM"
					+ " AND B.EFF_END_DT IS NULL AND B.REVIEW_PENDING_CD = 'RR' ORDER BY A.EDG_NUM", params, EdCaseRecertDatesCargo.class,
					maxRows);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of findRecertReviewDtByEdgNum (the same rule: current rows, HIST_NAV_IND IN ('S', 'P'), of the case
	 * for the EDG numbers, the latest review due date first; values: case number, EDG numbers).
	 */
	public EdCaseRecertDatesCargo[] getEdCaseRecertDatesRecertReviewDate(int maxRows, Long caseNum, long[] edgNum)
			throws GenericRunTimeException
	{
		try
		{
			return findRecertReviewDtByEdgNum(maxRows, caseNum.longValue(), edgNum);
		}
		catch (GenericRunTimeException e)
		{
			throw e;
		}
		catch (Exception e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The open rows (EFF_END_DT IS NULL, HIST_NAV_IND IN ('S', 'P')) where CASE_NUM = ?, EDG_NUM = ? and PROGRAM_CD = ?,
	 * the latest review due date first (values: case number, EDG number, program code).
	 */
	public EdCaseRecertDatesCargo[] getMMRStatusByCaseEdgNum(int maxRows, Long caseNum, Long edgNum, String programCd)
			throws GenericRunTimeException
	{
		try
		{
			return findWhere("CASE_NUM = ? AND EDG_NUM = ? AND PROGRAM_CD = ? AND EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P')"
					+ " ORDER BY RECERT_REVIEW_DUE_DT DESC, RECERT_REVIEW_SEQ_NUM DESC", caseNum, edgNum, programCd);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}

	/**
	 * The rows of getMMRStatusByCaseEdgNum (the same rule: open rows of the case, EDG number and program, the latest
	 * review due date first; values: case number, EDG number, program code).
	 */
	public EdCaseRecertDatesCargo[] getbyCaseNumEdgNumPrgCd(int maxRows, Long caseNum, Long edgNum, String programCd)
			throws GenericRunTimeException
	{
		return getMMRStatusByCaseEdgNum(maxRows, caseNum, edgNum, programCd);
	}

	/**
	 * The current reviews (EFF_END_DT IS NULL, HIST_NAV_IND S or P) still required (REVIEW_PENDING_CD = 'RR'), with
	 * no review packet received and not completed, whose Form 1830 was due before the as-of date and that are not yet
	 * marked untimely (RECERT_REVIEW_TIMELY_SW 'N'), by case and EDG (values: asOfDate).
	 */
	public EdCaseRecertDatesCargo[] findOverdueReviews(int maxRows, Timestamp asOfDate) throws GenericRunTimeException
	{
		try
		{
			return findWhere("EFF_END_DT IS NULL AND HIST_NAV_IND IN ('S', 'P') AND REVIEW_PENDING_CD = 'RR'"
					+ " AND REVIEW_PACKET_RECEIVED_DT IS NULL AND RECERT_REVIEW_COMP_DT IS NULL AND TRUNC(FORM_1830_DUE_DT) < TRUNC(?)"
					+ " AND (RECERT_REVIEW_TIMELY_SW IS NULL OR RECERT_REVIEW_TIMELY_SW <> 'N') ORDER BY CASE_NUM, EDG_NUM", asOfDate);
		}
		catch (CheckedApplicationException e)
		{
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
