/*
 * Builds lookups over the TANF extract rows for batch and reporting needs: each finder turns cargo
 * fields or explicit arguments into a query description and hands it to getReturnCargo. Most
 * finders write a full SQL condition under the READY_WHERE_CLAUSE key, often with ORDER BY
 * appended. The rest put column names mapped to cargo values into the map, plus an optional
 * ORDER_BY_CLAUSE. getReturnCargo passes the map to the inherited getAll and copies the resulting
 * collection into an array. Every finder catches any Exception and rethrows it as
 * GenericRunTimeException, keeping the message and the original as cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InTanfExtractCargo;
import gov.lanvotro.nextgen.common.dao.generated.InTanfExtractGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InTanfExtractDAO extends InTanfExtractGenDAO
{
	/**
	 * Runs the lookup described by the map and returns the rows as an array.
	 */
	private InTanfExtractCargo[] getReturnCargo(Map map) throws Exception{
			// The finders fill this map in one of two ways: READY_WHERE_CLAUSE with prebuilt SQL
			// text, or column-name keys with cargo values.
			Collection<InTanfExtractCargo> coll = getAll(map);
			// Sizing the array to the collection lets toArray fill it in place, so colrows itself
			// is the result; an empty collection gives a zero-length array.
			InTanfExtractCargo [] colrows = new InTanfExtractCargo[coll.size()];
			coll.toArray(colrows); 
			
	
		return colrows;
	}

	/**
	 * Renders a value as a quoted SQL character literal.
	 */
	private static String toSqlLiteral(Object value) {
		// Doubles every single quote and wraps the text in quotes, so it's becomes 'it''s'. A null
		// value becomes the quoted text null, because String.valueOf renders null that way.
		return "'" + String.valueOf(value).replace("'", "''") + "'";
	}
    /**
     * Finds rows for one EDG number whose process date falls in the same calendar month as the
     * cargo's process date; the day within the month plays no part.
     */
    public InTanfExtractCargo[] findByEdgNumProcessDt( int maxRows, InTanfExtractCargo cargo ) throws GenericRunTimeException
    {
        Debug.println( "findByEdgNumProcessDt maxRows= " + maxRows + " cargo=" + cargo );
        
        Map<String,Object> map = new HashMap<String, Object>();
        try {
        	// The Java side takes the first ten characters of the process date's string form as
        	// yyyy-mm-dd and converts them to yyyymm. The SQL side rebuilds the same shape: a
        	// month of 3 gets a '0' between year and month, while a month of 11 gets none. A null
        	// process date fails during this concatenation and is rethrown below.
        	String whereClause = "EDG_NUM = " + cargo.getEdgNum(); 
                	
        		// year and zero-padded month of PROCESS_DT compared as yyyymm
        		whereClause+=	"   AND (extract(year from PROCESS_DT)||case when extract(month from PROCESS_DT) < 10 then '0' else '' end||"
        	+" extract(month from PROCESS_DT) = " + " '"
	        +DateFormatter.convSrcToDestinationDtFormat(cargo.getProcessDt().toString().substring(0,10),"yyyy-mm-dd","yyyymm")+ "')";	
        	map.put("READY_WHERE_CLAUSE", whereClause);
        	return getReturnCargo(map);
		} catch (Exception e) {
			// Any failure, including a NullPointerException from a missing cargo field, surfaces
			// to callers as this one exception type, with its message and cause kept.
			throw new GenericRunTimeException( e.getMessage(), e );
		}
        
    }

    /**
     * Looks up rows by EDG number, process date and type program code.
     */
    public InTanfExtractCargo[] findByLogicalPrimaryKey( int maxRows, InTanfExtractCargo cargo ) throws GenericRunTimeException
    {
		try {
			
			Map<String,Object> map = new HashMap<String, Object>();
		
			// Column-keyed entries are used here instead of a prebuilt clause, so no month
			// comparison is built for the process date.
			map.put("EDG_NUM", cargo.getEdgNum());
			map.put("PROCESS_DT", cargo.getProcessDt());
			map.put("TYPE_PROGRAM_CD", cargo.getTypeProgramCd());
			
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
    }

    /**
     * Finds rows in categories 02 or 05 with the cargo's status whose process month equals the
     * cargo's, skips three TP type program codes and sorts by EDG number.
     */
    public InTanfExtractCargo[] findByReportingMonth1( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    { 
    	 Debug.println( "findByReportingMonth1 maxRows= " + maxRows + " cargo=" + cargo );
         
         Map<String,Object> map = new HashMap<String, Object>();
         
         try {
        	 // The clause ends with AND so that the month comparison appended next completes it;
        	 // the ORDER BY travels at the end of the same string.
        	 String whereClause = "CATEGORY IN ('02','05') AND EDG_STS_CD = "+ toSqlLiteral(cargo.getEdgStsCd())+" AND"; 
        	 	
        	 	whereClause+= " "+	"extract(year from PROCESS_DT)||case when extract(month from PROCESS_DT) < 10 then '0' else '' end||"
        			+" extract(month from PROCESS_DT) = " +"'"
        			+DateFormatter.convSrcToDestinationDtFormat(cargo.getProcessDt().toString().substring(0,10),"yyyy-mm-dd","yyyymm")+ "' "+
        	 		"AND TYPE_PROGRAM_CD NOT IN ('TP71','TP72','TP60') ORDER BY EDG_NUM";
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
 		} catch (Exception e) {
 			throw new GenericRunTimeException( e.getMessage(), e );
 		}
    }

    /**
     * Finds every row for one EDG number with a process date on or after the cargo's process date,
     * compared as a full date rather than by month.
     */
    public InTanfExtractCargo[] findByReportingMonth2( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    {
    	
    	 Debug.println( "findByReportingMonth2 maxRows= " + maxRows + " cargo=" + cargo );
         
         Map<String,Object> map = new HashMap<String, Object>();
         
         try {
        	 String whereClause = "EDG_NUM = " + cargo.getEdgNum() + 
 		" AND PROCESS_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())+ ""; 	
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
        
    }

    /**
     * Finds rows for a case that have the cargo's status, fall in the cargo's process month and
     * have no eligibility end date.
     */
    public InTanfExtractCargo[] findByCaseNum( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    {
        
        Debug.println( "findByCaseNum maxRows= " + maxRows + " cargo=" + cargo );
        
        Map<String,Object> map = new HashMap<String, Object>();
        
        try {
        	// The month test is the same yyyymm comparison used above; ELIGIBILITY_END_DT IS NULL
        	// keeps only rows without an end date.
        	String whereClause = " CASE_NUM = " + cargo.getCaseNum()+ " AND EDG_STS_CD = " + toSqlLiteral(cargo.getEdgStsCd())+" " +
            " AND"+ " extract(year from PROCESS_DT)||case when extract(month from PROCESS_DT) < 10 then '0' else '' end||"
					+" extract(month from PROCESS_DT) = " +"'"
					+DateFormatter.convSrcToDestinationDtFormat(cargo.getProcessDt().toString().substring(0,10),"yyyy-mm-dd","yyyymm")+ "' "+
							    " AND ELIGIBILITY_END_DT IS NULL";
				
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}        
    }

    /**
     * Finds category 02 rows with the listed type program codes for the exact process date whose
     * payment span covers the first day of the following month.
     */
    public InTanfExtractCargo[] findByAfdexIndv( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    {
        Map<String,Object> map = new HashMap<String, Object>();
        
        try {
        // TRUNC to MONTH plus one month turns any process date into the first day of the next
        // month. A row with no PAYMENT_END_DT counts as open-ended, because coalesce substitutes a
        // far-future date and leaves only PAYMENT_BEG_DT as a limit.
        String whereClause = "CATEGORY = '02' AND "+
            "TYPE_PROGRAM_CD IN ('01','03','07','20','29','37','61','63','64') AND " +
            "PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " AND"+
            " ((TRUNC(CAST(PROCESS_DT AS DATE),'MONTH')+ INTERVAL '1' MONTH)) BETWEEN PAYMENT_BEG_DT AND coalesce(PAYMENT_END_DT,CAST('31-DEC-2999' AS DATE))";
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
    }

    /**
     * Finds category 02 or 05 rows where any one of the periodic, medical or special review dates
     * lies inside the window; four type program codes are excluded.
     */
    public InTanfExtractCargo[] findByTanfMedCase( int maxRows, Timestamp startDt, Timestamp endDt ) throws GenericRunTimeException
    {
        try {
        	Map<String,Object> map = new HashMap<String, Object>();
		
			StringBuffer clause = new StringBuffer();
			clause.append(" CATEGORY IN ('02','05') AND ( ");
			// Each range includes startDt and excludes endDt, so two back-to-back windows that
			// share a boundary never both pick up the same review date.
			clause.append("     ( PER_REV_DT >= " +DateFormatter.getDateForWhereClauseAnsi(startDt )  + " AND PER_REV_DT < " +DateFormatter.getDateForWhereClauseAnsi( endDt ) + "  ) " );
			clause.append(" OR  (MED_REV_DT >= " +DateFormatter.getDateForWhereClauseAnsi(startDt) +"  AND MED_REV_DT < " + DateFormatter.getDateForWhereClauseAnsi( endDt ) + "  ) ");
			clause.append(" OR  (SPC_REV_DT >= " +DateFormatter.getDateForWhereClauseAnsi(startDt) +" AND SPC_REV_DT < " + DateFormatter.getDateForWhereClauseAnsi(endDt )+ "  ) ");
			// Sorting by EDG number and then by descending process date puts each EDG's latest row
			// first within its group.
			clause.append(" )  AND TYPE_PROGRAM_CD NOT IN ('08','09','10','45' ) ORDER BY EDG_NUM, PROCESS_DT DESC ");
	
			Debug.println( clause.toString() );
			
			map.put("READY_WHERE_CLAUSE", clause.toString());
			
			
	
			return getReturnCargo(map);
        
        
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
    }

    /**
     * Returns all rows for one EDG number and asks for the highest HISTORY_SEQ first.
     */
    public InTanfExtractCargo[] findByEdgNumCurRow( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    {
        Debug.println( "findByEdgNumIndvId maxRows= " + maxRows + " cargo=" + cargo );
        try {
        	Map map = new HashMap();
        	
        	map.put("EDG_NUM",cargo.getEdgNum());
			// Column-keyed lookups pass their sort through ORDER_BY_CLAUSE instead of appending it
			// to a where clause.
			map.put("ORDER_BY_CLAUSE",  " ORDER BY HISTORY_SEQ DESC");
			return getReturnCargo(map);
        	
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
    }
    
    
    
    /**
     * Finds rows whose archive date is on or before the cargo's archive date; that date itself is
     * included.
     */
    public InTanfExtractCargo[] findByPurgeData( int maxRows, InTanfExtractCargo cargo ) throws GenericRunTimeException
    {
    	Debug.println( "findByPurgeData maxRows= " + maxRows + " cargo=" + cargo );
        
        Map<String,Object> map = new HashMap<String, Object>();
        try {
        	String whereClause = " ARCHIVE_DT <="+DateFormatter.getDateForWhereClauseAnsi(cargo.getArchiveDt())+" ";
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
    	
    }
    
    
    /**
     * Finds rows by process date alone, passed as a column value rather than a prebuilt clause.
     */
    public InTanfExtractCargo[] findByProcessDt( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    {
    	 Debug.println( "findByProcessDt maxRows= " + maxRows + " cargo=" + cargo );
         
        	try {
        		Map<String,Object> map = new HashMap<String, Object>();
        		
        		map.put("PROCESS_DT", cargo.getProcessDt());
        		
        		return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
    }
	
	
	
    /**
     * Finds rows for the cargo's category and status in the cargo's process month, sorted by case
     * number and then EDG number.
     */
    public InTanfExtractCargo[] findByMlyTanfDenied(int maxRows , InTanfExtractCargo cargo)
    		throws GenericRunTimeException{

 			Map<String,Object> map = new HashMap<String, Object>();
 			try {
		        String whereClause = "CATEGORY = "+toSqlLiteral(cargo.getCategory()) +" AND EDG_STS_CD = "+ toSqlLiteral(cargo.getEdgStsCd()) +" AND";
		        	
		        	whereClause+=" "+	"extract(year from PROCESS_DT)||case when extract(month from PROCESS_DT) < 10 then '0' else '' end||"
					+" extract(month from PROCESS_DT) = " +"'"
					+DateFormatter.convSrcToDestinationDtFormat(cargo.getProcessDt().toString().substring(0,10),"yyyy-mm-dd","yyyymm")+ "' "+
					"ORDER BY CASE_NUM , EDG_NUM";
		        	
				map.put("READY_WHERE_CLAUSE", whereClause);
				return getReturnCargo(map);
 		} catch (Exception e) {
 			throw new GenericRunTimeException( e.getMessage(), e );
 		}
     
    }

    /**
     * Finds category 02, status 1 rows for the exact process date, sorted by case and EDG number.
     * The two later OrderBy variants differ from this one only in sort order.
     */
    public InTanfExtractCargo[] findByMlyOAGActiveHold(int maxRows , InTanfExtractCargo cargo)
	throws GenericRunTimeException{
    	Debug.println( "findByMlyOAGActiveHold maxRows= " + maxRows + " cargo=" + cargo );
    	 
        Map<String, Object> map = new HashMap<String, Object>();

        try {
        	
  			String whereClause = "( CATEGORY = '02' ) AND ( EDG_STS_CD = '1' )  AND " +
		    			"( PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " )  ORDER BY CASE_NUM , EDG_NUM ";
					        	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
			
    }

    
    /** find InTanfExtractCargo[] by case number and EDG number
     * 
     */
    public InTanfExtractCargo[] findByEdgNumCaseNum(int maxRows, InTanfExtractCargo cargo)
            throws GenericRunTimeException {
    	// Sorting by newest process date first puts the latest row for this case and EDG pair at
    	// index 0 when any rows exist.
    	Debug.println( "findByEdgNumIndvId maxRows= " + maxRows + " cargo=" + cargo );
        try {
        	Map map = new HashMap();
        	
        	map.put("CASE_NUM",cargo.getCaseNum());
        	map.put("EDG_NUM",cargo.getEdgNum());
			map.put("ORDER_BY_CLAUSE",  " ORDER BY PROCESS_DT DESC");
			return getReturnCargo(map);
        	
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
    }
    
	/**
	 * Looks up by case number, program code, eligibility end date and status, all as column-keyed
	 * entries.
	 */
	public InTanfExtractCargo[] findByCasenoProgcdEligenddtEdgstatuscd(int maxRows,InTanfExtractCargo cargo) throws 
							GenericRunTimeException {
	        Debug.println( "findByCasenoProgcdEligenddtEdgstatuscd maxRows= " + maxRows + " cargo=" + cargo );
	        try {
	        	Map<String,Object> map = new HashMap<String, Object>();
	        	
	        	map.put("CASE_NUM", cargo.getCaseNum());
	        	map.put("PROGRAM_CD", cargo.getProgramCd());
	        	map.put(" ELIGIBILITY_END_DT ", cargo.getEligibilityEndDt());
	        	map.put(" EDG_STS_CD",cargo.getEdgStsCd());
												
				return getReturnCargo(map);
	        	
			} catch (Exception e) {
				throw new GenericRunTimeException( e.getMessage(), e );
			}
	        
	}
	
	/**
	 * Finds TF program rows for the exact process date with status 1 or 2, leaving out type
	 * program codes 71, 72, 60 and TP60.
	 */
	public InTanfExtractCargo[] findByProcessDtProgCdEdgStsCd(int maxRows,InTanfExtractCargo cargo)
		throws GenericRunTimeException {
		Debug.println( "findByProcessDtProgCdEdgStsCd maxRows= " + maxRows + " cargo=" + cargo );
        
		Map<String,Object> map = new HashMap<String, Object>();
        try {
        String whereClause = "PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())  + " and Type_program_cd not in ('71','72','60', 'TP60') and " +
				"PROGRAM_CD='TF' and EDG_STS_CD in ('1','2')";
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
	}
	
	/**
	 * Finds rows for the cargo's category and status whose form effective date is on or after the
	 * cargo's, sorted by case ascending and program code descending.
	 */
	public InTanfExtractCargo[] findByMlyTanfDeniedFormEffDt(int maxRows,InTanfExtractCargo cargo)
		throws GenericRunTimeException {
		Map<String,Object> map = new HashMap<String, Object>();
        try {
        String whereClause = "CATEGORY =" + toSqlLiteral(cargo.getCategory()) + " AND EDG_STS_CD = " + toSqlLiteral(cargo.getEdgStsCd()) +
				" AND FORM_EFF_DT >= " + DateFormatter.getDateForWhereClauseAnsi(cargo.getFormEffDt()) +
				" ORDER BY CASE_NUM ASC, PROGRAM_CD DESC ";
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
	}
	
	
	/**
	 * Selects rows for the given category, status and process date whose last print date
	 * lies after the last cutoff and on or before the prior cutoff.
	 * @param maxRows
	 * @param catcd
	 * @param edgstscd
	 * @param prsdt
	 * @param lstcut
	 * @param priorlstcut
	 */
	public InTanfExtractCargo[] findByMlyTanfDeniedLast2Cutoff(int maxRows , String catcd ,String edgstscd, Timestamp  prsdt, Timestamp lstcut, Timestamp priorlstcut ) 
	throws GenericRunTimeException{
		
		// If lstcut is not earlier than priorlstcut, the print date window is empty and no rows
		// come back.
		Map<String,Object> map = new HashMap<String, Object>();
		try {
		String whereClause = " CATEGORY = "+toSqlLiteral(catcd)+ " AND EDG_STS_CD = " + toSqlLiteral(edgstscd) +" AND PROCESS_DT = " +
	                                           DateFormatter.getDateForWhereClauseAnsi(prsdt) + " AND ( LAST_PRT_DT > " + DateFormatter.getDateForWhereClauseAnsi(lstcut) +
		                                       " AND LAST_PRT_DT <= " +DateFormatter.getDateForWhereClauseAnsi(priorlstcut)+ " ) ORDER BY CASE_NUM , EDG_NUM " ;
		

		       map.put("READY_WHERE_CLAUSE", whereClause);
		       return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
		
}
	
	
	
	/**
	 * Same filter as findByMlyOAGActiveHold, sorted by case number and then type program code.
	 */
	public InTanfExtractCargo[] findByMlyOAGActiveHoldOrderByCaseTypeProgCd(int maxRows ,InTanfExtractCargo cargo)
	throws GenericRunTimeException{
		
    	Debug.println( "findByMlyOAGActiveHold maxRows= " + maxRows + " cargo=" + cargo );
        Map<String, Object> map = new HashMap<String, Object>();

        try {
        	
  			String whereClause = "( CATEGORY = '02' ) AND ( EDG_STS_CD = '1' )  AND " +
		    			"( PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " ) ORDER BY CASE_NUM, TYPE_PROGRAM_CD ";
					        	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
		
		
	}

	
	/**
	 * Same filter and print date window as findByMlyTanfDeniedLast2Cutoff, ordered by case number
	 * and type program code instead of EDG number.
	 */
	public InTanfExtractCargo[] findByMlyTanfDeniedLast2CutoffOrderByCaseTypeProgCd(int maxRows , String catcd ,String edgstscd, Timestamp  prsdt, Timestamp lstcut, Timestamp priorlstcut )
	throws GenericRunTimeException
	{
		
		Map<String,Object> map = new HashMap<String, Object>();
		try {
		String whereClause = " CATEGORY = "+toSqlLiteral(catcd)+ " AND EDG_STS_CD = " + toSqlLiteral(edgstscd) +" AND PROCESS_DT =" +
	                                           DateFormatter.getDateForWhereClauseAnsi(prsdt) + " AND ( LAST_PRT_DT > " + DateFormatter.getDateForWhereClauseAnsi(lstcut) +
		                                       " AND LAST_PRT_DT <= " +DateFormatter.getDateForWhereClauseAnsi(priorlstcut)+ " ) ORDER BY CASE_NUM , TYPE_PROGRAM_CD " ;
		

		       map.put("READY_WHERE_CLAUSE", whereClause);
		       return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		} 
		
	}

	
	/**
	 * Same filter as findByMlyOAGActiveHold, with higher program codes first within each case.
	 */
	public InTanfExtractCargo[] findByMlyOAGActiveHoldOrderByCaseProgCd(int maxRows ,InTanfExtractCargo cargo)
	throws GenericRunTimeException
	{
		Debug.println( "findByMlyOAGActiveHold maxRows= " + maxRows + " cargo=" + cargo );
	    
        Map<String, Object> map = new HashMap<String, Object>();

        try {
        	
  			String whereClause = " ( CATEGORY = '02' ) AND ( EDG_STS_CD = '1' )  AND " +
		    			"( PROCESS_DT = " + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt()) + " ) ORDER BY CASE_NUM, PROGRAM_CD DESC ";
					        	
			map.put("READY_WHERE_CLAUSE", whereClause);
			return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
		
	}
	
		
	/**
	 * Restricts the reporting month one selection to an inclusive EDG range and an exact process
	 * date, so a caller can work through EDG numbers in slices. With bounds 1000 and 1999, both
	 * end values are included.
	 */
	public InTanfExtractCargo[] findByReportingMonth1EdgRange(int maxRows, InTanfExtractCargo cargo, long aEdgStart, long aEdgEnd)
	throws GenericRunTimeException
	{
		
		Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        	 String whereClause = "( EDG_NUM BETWEEN "+ aEdgStart +" AND "+ aEdgEnd +" ) "+
		        		 "AND CATEGORY IN ('02','05') AND EDG_STS_CD =" + toSqlLiteral(cargo.getEdgStsCd())+ 
					     " AND PROCESS_DT = "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())+"  "+
					     " ORDER BY EDG_NUM " ; 
	       		        	
	 	        	             
			        map.put("READY_WHERE_CLAUSE", whereClause);
			        return getReturnCargo(map);
			} catch (Exception e) {
				throw new GenericRunTimeException( e.getMessage(), e );
			}
		
	}

	/**
	 * Applies the same EDG range slicing to categories 01, 03 and 04 with the listed type program
	 * codes, matching the process month through the yyyymm comparison rather than the exact date.
	 */
	public InTanfExtractCargo[] findByReportingMonth2EdgRange(int maxRows, InTanfExtractCargo cargo, long aEdgStart, long aEdgEnd)
	throws GenericRunTimeException
	{
	Map<String, Object> map = new HashMap<String, Object>();
	    try {
	    	String whereClause =" ( EDG_NUM BETWEEN "+ aEdgStart +" AND "+ aEdgEnd +" ) AND " +
				" CATEGORY IN ('01','03', '04') AND TYPE_PROGRAM_CD IN ('02','03','14','18','19','22','23','24','51')"+
				"AND EDG_STS_CD = "+ toSqlLiteral(cargo.getEdgStsCd()) +""+ 
				" AND extract(year from PROCESS_DT)||case when extract(month from PROCESS_DT) < 10 then '0' else '' end||"+
                " extract(month from PROCESS_DT) = " +" '"
                +DateFormatter.convSrcToDestinationDtFormat(cargo.getProcessDt().toString().substring(0,10),"yyyy-mm-dd","yyyymm")+ "'"+
					        	              " ORDER BY EDG_NUM ";
				
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
				throw new GenericRunTimeException( e.getMessage(), e );
			}
	}
	
    /**
     * Exact-date form of findByReportingMonth1: it compares PROCESS_DT to the full date, excludes
     * 71, 72, 60 and TP60, and sorts by case, program code descending, then type program code.
     */
    public InTanfExtractCargo[] findByReportingMonth_1( int maxRows, InTanfExtractCargo cargo) throws GenericRunTimeException
    {
         Map<String,Object> map = new HashMap<String, Object>();
         
         try {
        	 String whereClause = "CATEGORY IN ('02','05') AND EDG_STS_CD = "+ toSqlLiteral(cargo.getEdgStsCd()) ; 
        	 	
 		whereClause+= " AND PROCESS_DT =" + DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())+
         "  AND TYPE_PROGRAM_CD NOT IN ('71','72','60','TP60') order by  CASE_NUM,PROGRAM_CD DESC ,type_program_Cd" ;
		        map.put("READY_WHERE_CLAUSE", whereClause);
		        return getReturnCargo(map);
		} catch (Exception e) {
			throw new GenericRunTimeException( e.getMessage(), e );
		}
    }

}
