/*
 * Looks up EBT exception rows by turning fields of a BiEbtExceptionCargo into SQL WHERE text and
 * handing it to the inherited getAll under the map key READY_WHERE_CLAUSE. Every finder follows
 * the same path: derive strings from the cargo, concatenate a clause, call getAll, copy the
 * collection into an array, and wrap any exception in GenericRunTimeException. Optional filters
 * use COALESCE(value, column), so a missing value makes the condition compare the column with
 * itself. The maxRows argument is only logged and never reaches the clause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.BiEbtExceptionCargo;
import gov.lanvotro.nextgen.common.dao.generated.BiEbtExceptionGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class BiEbtExceptionDAO extends BiEbtExceptionGenDAO {

	/**
	 * Quotes a non-null value or emits the bare SQL keyword NULL, so that COALESCE(NULL, column)
	 * falls back to the column; "42" becomes '42' and null becomes NULL.
	 */
	private static String sqlText(String value) {
		return value == null ? "NULL" : "'" + value + "'";
	}

	/**
	 * Matches one EDG number and benefit date for the given process indicator. Only a zero REC_SEQ
	 * becomes optional.
	 */
	public BiEbtExceptionCargo[] findByEdgNumber(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgNumber maxRows= " + maxRows + " cargo=" + cargo);
		String whereClause = null;
		// Zero in the numeric cargo fields means "not supplied" and is turned into null so sqlText
		// can emit NULL.
		String edgNum =   cargo.getEdgNum() !=0? String.valueOf(cargo.getEdgNum()):null;
        String recSeq =   cargo.getRecSeq() !=0?String.valueOf(cargo.getRecSeq()):null;
        try {
        	// With recSeq 3 the REC_SEQ test reads COALESCE('3',...) and matches only 3; with
        	// recSeq 0 it reads COALESCE(NULL, CAST(REC_SEQ ...)) and matches any non-null
        	// REC_SEQ. Rows with reason SC or CP are dropped, while a NULL reason is kept.
        	whereClause 
        	= "(EDG_NUM='"+edgNum+"')"
        	+" AND (REC_SEQ=COALESCE("+sqlText(recSeq)+",CAST(REC_SEQ AS VARCHAR(10))))"
        	+" AND (EXCEPTION_IND='"+String.valueOf(cargo.getEdgNum())+"' OR EXCEPTION_IND='"+cargo.getExceptionInd()+"')"
        	+" AND (PROCESS_IND ='"+String.valueOf(cargo.getProcessInd())+"')"
        	+" AND BENEFIT_DT="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitDt())
        	+ " AND (EXCEPTION_REASON IS NULL OR EXCEPTION_REASON NOT IN ('SC','CP'))";
            
            // getAll receives the finished clause under READY_WHERE_CLAUSE rather than as separate
            // column values, so the whole condition must be valid SQL text.
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            // The array is sized to the collection, so toArray fills it in place; an empty result
            // gives a zero-length array, not null.
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            // Any failure, including one while building the clause, leaves as
            // GenericRunTimeException with the original cause attached.
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }
	/**
	 * Inclusive CREATE_DT range that reuses the cargo's create date as the lower bound and its
	 * update date as the upper bound. CREATE_DT is cast to 10-character text, so the comparison is
	 * textual against the literal that DateFormatter produces.
	 */
	public BiEbtExceptionCargo[] findByCreateDt(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByCreateDt maxRows= " + maxRows + " cargo=" + cargo);
		
        try {
        	String whereClause = " CAST(CREATE_DT AS VARCHAR(10))  >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt()) +" "+
        	 " AND   CAST(CREATE_DT AS VARCHAR(10))  <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getUpdateDt());
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }

	/**
	 * Finds unprocessed rows (PROCESS_IND 'N') by optional EDG number, record sequence and
	 * creation-date window.
	 */
	public BiEbtExceptionCargo[] findByException(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByException maxRows= " + maxRows + " cargo=" + cargo);
		
        try {
           String beginDate = null;
            String endDate = null;
            String tsStr = null;
           String edgNum =cargo.getEdgNum()==0?null:String.valueOf(cargo.getEdgNum());
            String recSeq =cargo.getRecSeq()==0?null:String.valueOf(cargo.getRecSeq());
            
           // Takes characters 0–4, 5–7 and 8–10 of the timestamp text, turning a value that starts
           // "YYYY-MM-DD" into "YYYY/MM/DD". A null date leaves the bound null, so that side of
           // the range is open.
           if(cargo.getCreateDt() !=null) {
        	   tsStr = cargo.getCreateDt().toString();
            	beginDate = tsStr.substring(0,4)+"/"+tsStr.substring(5,7)+"/"+tsStr.substring(8,10);
            }
            if(cargo.getUpdateDt() != null) {
               tsStr = cargo.getUpdateDt().toString();
               endDate = tsStr.substring(0, 4) + "/" + tsStr.substring(5, 7) + "/" + tsStr.substring(8, 10);
            }
            String clause ="";
            // Default clause for when both numbers are zero: every filter is optional, so with no
            // dates either it returns all unprocessed rows.
            clause =" (EDG_NUM = COALESCE("+sqlText(edgNum)+",CAST(EDG_NUM AS VARCHAR(10)))"+
			" AND REC_SEQ =  COALESCE("+sqlText(recSeq)+",CAST(REC_SEQ AS VARCHAR(10)))" +
			" AND CAST(CREATE_DT AS VARCHAR(10)) >= COALESCE("+sqlText(beginDate)+",CAST(CREATE_DT AS VARCHAR(10)))"+
			" AND CAST(CREATE_DT AS VARCHAR(10)) <= COALESCE("+sqlText(endDate)+",CAST(CREATE_DT AS VARCHAR(10)))"+
			" AND PROCESS_IND = 'N' )" ;  
			
            // If either number is supplied, the clause is replaced and the date bounds are
            // dropped. Dates therefore narrow the search only when EDG number and sequence are
            // both zero.
            if(cargo.getEdgNum()!=0 || cargo.getRecSeq() !=0)
             clause =" (EDG_NUM = COALESCE("+sqlText(edgNum)+",CAST(EDG_NUM AS VARCHAR(10)))"+
                       " AND REC_SEQ =  COALESCE("+sqlText(recSeq)+",CAST(REC_SEQ AS VARCHAR(10)))" +
                        " AND PROCESS_IND = 'N')" ;  
            	 
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", clause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }

  }
	/**
	 * Returns unprocessed rows with indicator 'A', optionally narrowed by sequence and benefit
	 * number, and skips reasons SC and CP.
	 */
	public BiEbtExceptionCargo[] findByEDGBenefit(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByATException maxRows= " + maxRows + " cargo=" + cargo);
		
        try {
           String clause ="";
		    String recSeq =cargo.getRecSeq()==0?null:String.valueOf(cargo.getRecSeq());
            // The EDG number goes in as a bare int, so COALESCE always takes it and a zero EDG
            // number means EDG_NUM = 0. A null benefit number falls back to the column and matches
            // any non-null BENEFIT_NUM.
            clause =" REC_SEQ = COALESCE("+sqlText(recSeq)+",CAST(REC_SEQ AS VARCHAR(10)))" +
					" AND EDG_NUM = COALESCE("+cargo.getEdgNum()+",EDG_NUM )" +
					" AND BENEFIT_NUM =  COALESCE("+sqlText(cargo.getBenefitNum())+",CAST(BENEFIT_NUM AS VARCHAR(10)))" +
					" AND EXCEPTION_IND = 'A' AND PROCESS_IND = 'N' "+
					" AND (EXCEPTION_REASON IS NULL OR EXCEPTION_REASON NOT IN ('SC','CP'))";
            	 
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", clause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        
   
	catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
	}
		
	/**
	 * Matches one EDG number, program code and benefit day.
	 */
	public BiEbtExceptionCargo[] findByEdgProcessed(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByEdgProcessed maxRows= " + maxRows + " cargo=" + cargo);
		String whereClause = null;
        try {
           // Keeps the first 10 characters of the benefit date's text. A null date yields "null",
           // so substring(0,10) throws and the catch block wraps the error.
           String benefitDt = String.valueOf(cargo.getBenefitDt()).toString().substring(0,10);
          	whereClause=" EDG_NUM="+cargo.getEdgNum()+ " AND PROGRAM_CD = '"+cargo.getProgramCd()+"' "+
         "AND CAST(BENEFIT_DT AS VARCHAR(10))  = CAST('"+benefitDt+"'AS VARCHAR(10)) ";
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }

	/**
	 * Returns rows for one process indicator whose creation day falls within the create-date to
	 * update-date range, optionally for one exception indicator.
	 */
	public BiEbtExceptionCargo[] findByExceptionInd(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByExceptionInd maxRows= " + maxRows + " cargo=" + cargo);
		
		char exceptionInd = cargo.getExceptionInd();
		String whereClause = null;
         // A space character in the cargo means "any indicator"; any other char filters on that
         // value.
         String excInd =  exceptionInd !=' '? String.valueOf(exceptionInd):null;
        // These substrings run before the try block, so a null create or update date throws
        // StringIndexOutOfBoundsException directly instead of GenericRunTimeException.
        String createDt = String.valueOf(cargo.getCreateDt()).toString().substring(0,10);
        String updtDt = String.valueOf(cargo.getUpdateDt()).toString().substring(0,10);

        try {
        	
        	// Both bounds are inclusive and compare 10-character text, so the whole end day is
        	// included whatever its time part.
        	whereClause=
        		"EXCEPTION_IND=COALESCE("+sqlText(excInd)+",EXCEPTION_IND) AND PROCESS_IND='"+String.valueOf(cargo.getProcessInd())+"'  "+
        		"  AND   CAST(CREATE_DT AS VARCHAR(10))  >= CAST('"+createDt+"' AS VARCHAR(10)) "+
        		"  AND   CAST(CREATE_DT AS VARCHAR(10))  <= CAST('"+updtDt+"' AS VARCHAR(10)) ";
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }

	/**
	 * Selects unprocessed rows with indicator B or E whose ACCESSIBILITY_DT lies between the
	 * benefit date (lower) and accessibility date (upper), inclusive. Rows are further limited to
	 * those whose UPDATE_DT is still NULL.
	 */
	public BiEbtExceptionCargo[] findByExceptionCode(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCode maxRows= " + maxRows + " cargo=" + cargo);
		
        String whereClause = null;
        try {
        	whereClause = " (EXCEPTION_IND = 'B' OR  EXCEPTION_IND ='E') AND ACCESSIBILITY_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitDt()) +" "+
        		"  AND ACCESSIBILITY_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getAccessibilityDt())+" AND PROCESS_IND = 'N' "+
        		"AND UPDATE_DT IS NULL" ;
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }
	/**Retrieves the records having Exception_ind = 'A' and Process_ind = 'N'
	 *  whose accessibility date lies between the cargo's benefit date and accessibility date.
	 */
 public BiEbtExceptionCargo[] findBy256ExceptionProcessInd(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByStatusCode maxRows= " + maxRows + " cargo=" + cargo);
		
        try {
        	// Unlike findByExceptionCode, this has no UPDATE_DT IS NULL test, so rows that were
        	// updated are still returned.
        	String whereClause = " EXCEPTION_IND = 'A'  AND ACCESSIBILITY_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getBenefitDt()) +" "+
        		"AND ACCESSIBILITY_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getAccessibilityDt())+" AND PROCESS_IND = 'N' ";
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }
	
	 /**
	  * Returns rows for the cargo's process indicator created on or before the cargo's create
	  * date.
	  */
	 public BiEbtExceptionCargo[] findByEBTExceptions(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
			Debug.println("findByEBTExceptions maxRows= " + maxRows + " cargo=" + cargo);
			
	        String whereClause = null;
	        try {
	        	
	        	whereClause = " PROCESS_IND='"+String.valueOf(cargo.getProcessInd())+"'  "+
	        	              "AND   CREATE_DT <="+ DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt());
	        	
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection<BiEbtExceptionCargo> coll = getAll(map);
	            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	        }
	        catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);      
	        }
	   }
	 public BiEbtExceptionCargo[] findByMonthlyEBTExceptions(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
			Debug.println("findByEBTExceptions maxRows= " + maxRows + " cargo=" + cargo);
			
	        String whereClause = null;
	        try {
	        	
	        	// Inclusive RECON_DT window from the cargo's recon date to its process date.
	        	whereClause = " PROCESS_IND='"+String.valueOf(cargo.getProcessInd())+"'"+
	        	              " AND RECON_DT >= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getReconDt()) +
	        	              " AND RECON_DT <= "+ DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt());
	        	
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection<BiEbtExceptionCargo> coll = getAll(map);
	            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	        }
	        catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);      
	        }
	   }
	 
	 /**
	  * Finds rows reconciled strictly before the cargo's recon day and processed on exactly its
	  * process day, optionally for one exception indicator.
	  */
	 public BiEbtExceptionCargo[] findByBenEdgExpProcessed(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
			Debug.println("findByExceptionInd maxRows= " + maxRows + " cargo=" + cargo);
			
			char exceptionInd = cargo.getExceptionInd();
			String excInd =  exceptionInd !=' '? String.valueOf(exceptionInd):null;
			String whereClause = null;
	        // Computed outside the try block, so a null recon or process date throws
	        // StringIndexOutOfBoundsException unwrapped.
	        String reconDt = String.valueOf(cargo.getReconDt()).toString().substring(0,10);
	        String processDt = String.valueOf(cargo.getProcessDt()).toString().substring(0,10);

	        try {
	        	whereClause =
	        		" EXCEPTION_IND=COALESCE("+sqlText(excInd)+",EXCEPTION_IND) AND PROCESS_IND='"+String.valueOf(cargo.getProcessInd())+"'  "+
	        		"  AND   CAST(RECON_DT AS VARCHAR(10))  < CAST('"+reconDt+"' AS VARCHAR(10)) "+
	        		"  AND   CAST(PROCESS_DT AS VARCHAR(10))   = CAST('"+processDt+"' AS VARCHAR(10)) ";
	        	
	            Map map = new HashMap();
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            Collection<BiEbtExceptionCargo> coll = getAll(map);
	            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
	            coll.toArray(colrows);
	            return colrows;
	        }
	        catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);      
	        }
	   }

	 public BiEbtExceptionCargo[] findByATReported(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
			Debug.println("findByStatusCode maxRows= " + maxRows + " cargo=" + cargo);
			
		        String whereClause = null;
		        try {
		        	// Exact match on the accessibility date, limited to unprocessed rows never
		        	// updated.
		        	whereClause = " ACCESSIBILITY_DT = "+DateFormatter.getDateForWhereClauseAnsi(cargo.getAccessibilityDt()) +
		        		" AND PROCESS_IND = 'N' AND UPDATE_DT IS NULL" ;
		        	
		            Map map = new HashMap();
		            map.put("READY_WHERE_CLAUSE", whereClause);
		            Collection<BiEbtExceptionCargo> coll = getAll(map);
		            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
		            coll.toArray(colrows);
		            return colrows;
		        }
		        catch (Exception e) {
		            throw new GenericRunTimeException(e.getMessage(), e);      
		        }
		   }
		
     /**
      * Matches rows processed on the cargo's process day for its process indicator, optionally for
      * one exception indicator.
      */
     public BiEbtExceptionCargo[] findByAmountExpProcessed(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
		Debug.println("findByExceptionInd maxRows= " + maxRows + " cargo=" + cargo);
		
		char exceptionInd = (char) 0;
        String whereClause = null;
        exceptionInd = cargo.getExceptionInd();
         String excInd =  exceptionInd !=' '? String.valueOf(exceptionInd):null;
        // Also outside the try block, so a null process date throws
        // StringIndexOutOfBoundsException unwrapped.
        String processDt = String.valueOf(cargo.getProcessDt()).toString().substring(0,10);

        try {
        	
        	whereClause
        	= " EXCEPTION_IND=COALESCE("+sqlText(excInd)+",EXCEPTION_IND)"+
        	" AND PROCESS_IND= '"+String.valueOf(cargo.getProcessInd())+"' "+
        	"  AND   CAST(PROCESS_DT AS VARCHAR(10))  = CAST('"+processDt+"'AS VARCHAR(10)) ";
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }

  public BiEbtExceptionCargo[] findByReconMonth(int maxRows, BiEbtExceptionCargo cargo) throws GenericRunTimeException {
	Debug.println("findByReconMonth maxRows= " + maxRows + " cargo=" + cargo);
	
        String whereClause = null;
        try {
        	// Inclusive ACCESSIBILITY_DT window with the process date as the lower bound and the
        	// accessibility date as the upper bound, unprocessed rows only.
        	whereClause = " ACCESSIBILITY_DT >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getProcessDt())+" "+
        		"AND ACCESSIBILITY_DT <= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getAccessibilityDt())+" "+
        		"AND PROCESS_IND = 'N' ";
        	
            Map map = new HashMap();
            map.put("READY_WHERE_CLAUSE", whereClause);
            Collection<BiEbtExceptionCargo> coll = getAll(map);
            BiEbtExceptionCargo[] colrows = new BiEbtExceptionCargo[coll.size()];
            coll.toArray(colrows);
            return colrows;
        }
        catch (Exception e) {
            throw new GenericRunTimeException(e.getMessage(), e);      
        }
   }
}
