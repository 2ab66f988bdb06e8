package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdEligOverrideGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * EdEligOverrideDAO is the custom Data Access Object that extends EdEligOverrideGenDAO class.
 * It inherits all property setter/getter methods and SQL methods.
 * It contains all customized query logic methods.
 *
 */
public class EdEligOverrideDAO extends EdEligOverrideGenDAO {
	
	/**
	 * Shared by the finders below. It runs getAll with the given criteria and copies the rows into
	 * an array sized exactly to the result, so no null slots trail. An empty result gives a
	 * zero-length array.
	 */
	private EdEligOverrideCargo[] getReturnCargo(Map<String, Object> map) throws Exception{
		Collection<EdEligOverrideCargo> coll = getAll(map);
		EdEligOverrideCargo[] colrows = new EdEligOverrideCargo[coll.size()];
		coll.toArray(colrows);
		return colrows;
	}	
	
	/**
	 * Matches rows on CASE_NUM and EDG_TRACE_ID together. Any exception is rethrown as
	 * GenericRunTimeException, keeping its message and the original as the cause.
	 */
	public EdEligOverrideCargo[] findByCaseNumEdgTraceId( int maxRows, long lCaseNum, long lEdgTraceId ) throws GenericRunTimeException {
	     Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        map.put("CASE_NUM", lCaseNum );
	        map.put("EDG_TRACE_ID", lEdgTraceId );
	         return getReturnCargo(map);
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}
	
	public EdEligOverrideCargo[] findByCaseNum( int maxRows, EdEligOverrideCargo cargo ) throws GenericRunTimeException {
	     Map<String, Object> map = new HashMap<String, Object>();
	    try {
	        // Only the case number is read from the cargo; its other fields play no part in the
	        // lookup.
	        map.put("CASE_NUM", cargo.getCaseNum() );
	         return getReturnCargo(map);
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}
	
	/**
	 * Finds all records in the table that belong to the case 
	 * number for the populated EDG_TRACE_IDs. 
	 * @param maxRows the number of rows
	 * @param alParams - list of case number(Long) and array of edgTraceIds.
	 * @return EdEligOverrideCargo[]
	 * @throws GenericRunTimeException
	 */		
	public EdEligOverrideCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
		//
		// Pass the List of 2 parameters.
		//  1st parameter - Case Number  
		//  2nd parameter - EdgTraceId list
		//
		Debug.println("findByEdgTraceIds maxRows= " + maxRows );
		StringBuffer sqlString = new StringBuffer();
		int i = 0, ilen = 0;
		long [] edgTraceIds = null;
		Long caseNum = null;
	    Map<String, Object> map = new HashMap<String, Object>();
	    try {
	    	  //
		      // Get the parameters from list. 
		      //
		      caseNum = (Long)alParams.get(0);
		      // Element 0 must be a Long and element 1 a long[]. Any other type fails the cast
		      // here and is rethrown as GenericRunTimeException.
		      edgTraceIds = (long[]) alParams.get(1);
		      //
		      // Build the EDG_TRACE_ID list
		      //
		      ilen = edgTraceIds.length;
		      if( ilen == 0 )
		    	  return new EdEligOverrideCargo[0];
		      sqlString.append(" CASE_NUM = " + caseNum.longValue());
		      sqlString.append(" AND EDG_TRACE_ID IN(");
		      // A comma follows every id except the last. For case 5 and ids {101, 102, 103} the
		      // clause is " CASE_NUM = 5 AND EDG_TRACE_ID IN(101,102,103)".
		      for( i=0; i < ilen; i++ ) {
		    	  if( i!= (ilen-1) ) 
		    	       sqlString.append(edgTraceIds[i] + ",");
		    	  else
		    	       sqlString.append(edgTraceIds[i]);
		      }
		      sqlString.append(")");
		      map.put("READY_WHERE_CLAUSE",sqlString.toString());
		      return getReturnCargo(map);
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}
}
