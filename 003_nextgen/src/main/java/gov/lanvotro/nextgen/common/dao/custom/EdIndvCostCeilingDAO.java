/*
 * Custom finders for individual cost ceiling rows. Each builds a filter map and passes it through
 * getReturnCargo, which calls the inherited getAll and copies the result into a typed array. A
 * filter is either a finished condition under READY_WHERE_CLAUSE or column keys with values. Any
 * exception is rethrown as GenericRunTimeException with its cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCostCeilingCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCostCeilingGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdIndvCostCeilingDAO extends EdIndvCostCeilingGenDAO {
	
	/**
	 * This is the shared tail of every finder here; the array is sized to the collection, so no
	 * rows gives a zero-length array.
	 */
	private EdIndvCostCeilingCargo[] getReturnCargo(Map map) throws Exception{
        EdIndvCostCeilingCargo[] colrows = null;
        Collection coll = getAll(map);
        colrows = new EdIndvCostCeilingCargo [coll.size()];
        coll.toArray(colrows);
        return colrows;
	}
	
	public EdIndvCostCeilingCargo[] findByCaseAuthorizedRecords(int maxRows, long caseNum,
   	        String sIndvIdList, String sEdgNumList, 
   	        Timestamp tsMinEDM, Timestamp tsMaxEDM)
   	    throws GenericRunTimeException{
   		try{
   			Map map = new HashMap();
        	// Keeps active ('A') rows whose span covers the whole window: begun on or before
        	// tsMinEDM, and either open-ended or ending on or after tsMaxEDM. Each list string is
        	// wrapped in a single pair of quotes, so "101" becomes INDV_ID IN ( '101' ).
        	String whereClause =  " CASE_NUM = " 
        		+  caseNum + " AND CURRENT_ELIG_IND = 'A' "
        		+  " AND INDV_ID IN ( '" + sIndvIdList + "' )"
        		+  " AND EDG_NUM IN ( '" + sEdgNumList + "' )" 
        		+  " AND BEGIN_DT <= "
        		+ gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(tsMinEDM)
        		+  " AND (END_DT IS NULL or END_DT >= " 
        		+ gov.lanvotro.nextgen.common.util.DateFormatter.getDateForWhereClauseAnsi(tsMaxEDM)
        		+ ")";
        	map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
		}
    }
	
	public EdIndvCostCeilingCargo[] findByPendingCostCeiling(int maxRows, EdIndvCostCeilingCargo cargo)
    throws GenericRunTimeException {
		try{
			Map map = new HashMap();
			
	    	// Column keys with values rather than a ready condition: the case number and the
	    	// pending status 'P'.
	    	map.put("CASE_NUM",cargo.getCaseNum() );
	    	map.put("CURRENT_ELIG_IND", "P");
	    	
			return getReturnCargo(map);
		}catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
	
	 
	/**
	 * This method returns all records for a case in either pending (P) or suspend (S)
	 * statuses
	 */
	 public EdIndvCostCeilingCargo[] findByRecToVoid(int maxRows, EdIndvCostCeilingCargo cargo)
    	throws GenericRunTimeException {
    	try{
    		String WHERE_SQL = " CASE_NUM = " +  cargo.getCaseNum()  
    			+ " AND CURRENT_ELIG_IND in ('P','S') ";
    		Map map = new HashMap();
	        map.put("READY_WHERE_CLAUSE", WHERE_SQL );
			return getReturnCargo(map);
		}catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
    
	public EdIndvCostCeilingCargo[] findByRecToVoidForProcessID(int maxRows, long caseNum, String sProcessID)
    	throws GenericRunTimeException {
    	try{
    		Map map = new HashMap();
    		// quotes are doubled so the value stays inside its SQL literal
    		String whereClause = "CASE_NUM =  " + caseNum  + 
				" AND PROCESS_ID = '" + String.valueOf(sProcessID).replace("'", "''") + "' AND CURRENT_ELIG_IND in ('P','S') ";
    		map.put("READY_WHERE_CLAUSE", whereClause );
			return getReturnCargo(map);
		}catch(Exception e){
            throw new GenericRunTimeException(e.getMessage(), e);
		}
	}
}
