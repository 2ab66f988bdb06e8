/*
 * Queries EdEligibilityOverride rows through the inherited getAll and returns them as cargo
 * arrays. One finder builds a where clause from whichever fields of a sample cargo are set and
 * passes it under READY_WHERE_CLAUSE. The other matches case number, trace id and program code as
 * map entries. Failures inside their try blocks are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityOverrideCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligibilityOverrideGenDAO;
import gov.lanvotro.nextgen.common.util.DateFormatter;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Data access object for edEligibilityOverride cargo
 * 
 */

public class EdEligibilityOverrideDAO extends EdEligibilityOverrideGenDAO
{
	/**
	 * args[0] is a sample cargo and optional args[1] a Timestamp end bound. Case number is always
	 * filtered; EDG_NUM 0, null or empty user id and program code, and a null create date each
	 * drop their filter. Example: case 42, EDG_NUM 0, program MA, create date set and no end bound
	 * give "CASE_NUM = 42 AND PROGRAM_CD = 'MA' AND TRUNC(CREATE_DT) >= <create date>".
	 */
	public EdEligibilityOverrideCargo[] findByEffEndDate(int maxRows,List args) throws GenericRunTimeException 
	{ 
	  Map<String,Object> map = new HashMap<String,Object>();
	
      // Runs before the try, so an empty list or a non-cargo first element throws unwrapped.
      EdEligibilityOverrideCargo cargo = (EdEligibilityOverrideCargo)args.get(0);        
    	  
      Timestamp effEndToDate = null;           
      
      if (args.size() > 1 )
    	    effEndToDate = (Timestamp)args.get(1);  
		 
      try 
      {   
    	long caseNumber = cargo.getCaseNum();
		long edgNumber = cargo.getEdgNum();
		String overrideUserId = cargo.getCreateUserId();
		String progCd = cargo.getProgramCd();
		Timestamp creatdt = cargo.getCreateDt();
    	
    	String whereClause = " CASE_NUM = "+caseNumber;
    	 
    	// Zero means no EDG_NUM filter.
    	if (edgNumber != 0L)
        { 
    	whereClause = whereClause + " AND EDG_NUM = "+edgNumber;   	           	        	 
        } 
    	
    	// Single quotes are doubled so the values stay inside the SQL string literals
    	if((overrideUserId != null) && !(overrideUserId.isEmpty()) )
        {
    	whereClause = whereClause + " AND CREATE_USER_ID = "+"'"+overrideUserId.replace("'", "''")+"'";	    	
        }
    	
    	if((progCd != null) && !(progCd.isEmpty()) )
        {
	    whereClause = whereClause + " AND PROGRAM_CD = "+"'"+progCd.replace("'", "''")+"'";
        } 
       
        // TRUNC drops the time of day, so rows created at any time on the end date still match. An
        // end bound with no create date adds no filter.
        if (creatdt != null && effEndToDate != null) 
	        { 
	         whereClause = whereClause + 
	        		 " AND TRUNC(CREATE_DT) >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt())
	        		 + " AND TRUNC(CREATE_DT) <= "+DateFormatter.getDateForWhereClauseAnsi(effEndToDate);
	        } 
	     else if (creatdt != null && effEndToDate == null) 
	        {
		     whereClause = whereClause + " AND TRUNC(CREATE_DT) >= "+DateFormatter.getDateForWhereClauseAnsi(cargo.getCreateDt());
	        } 
        
      map.put("READY_WHERE_CLAUSE",whereClause); 
      
      Collection<EdEligibilityOverrideCargo> coll = getAll (map);
      EdEligibilityOverrideCargo[] colrows = new EdEligibilityOverrideCargo[coll.size()]; 
      coll.toArray(colrows);
      return colrows;
      }
      catch (Exception e)
        {
         throw new GenericRunTimeException (e.getMessage(),e);
        } 
    }   
		  
	/**
	* Returns the override rows matching the case number, EDG trace id
	* and program code of the given cargo.*/
	
		public EdEligibilityOverrideCargo[] findByCaseProgEdgTraceId(int maxRows, EdEligibilityOverrideCargo cargo) throws GenericRunTimeException {
			
			// The three map entries are the only filters; no PRE_STRIKE_IND or date condition is
			// added.
			Map<String,Object> map = new HashMap<String,Object>();
				
		    try {
		     
		    map.put("CASE_NUM",cargo.getCaseNum());
	        map.put("EDG_TRACE_ID",cargo.getEdgTraceId());
	     	map.put("PROGRAM_CD",cargo.getProgramCd());
	        
		    Collection<EdEligibilityOverrideCargo> coll = getAll(map);
		    EdEligibilityOverrideCargo[] colrows = new EdEligibilityOverrideCargo[coll.size()];
		    coll.toArray(colrows);
			return colrows;
		     }
		    catch (Exception e) {
		     throw new GenericRunTimeException(e.getMessage(), e);
		   }  
		}
}
