package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvAaDtlsCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvAaDtlsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** 
 * EdIndvAaDtlsDAO is the custom Data Access Object that extends EdIndvAaDtlsGenDAO class.
 * It inherits all property setter/getter methods and SQL methods.
 * It contains all customized query logic methods.
 *
 */
public class EdIndvAaDtlsDAO extends EdIndvAaDtlsGenDAO {
		
	/**
	 * Finds all records in the table that belong to the case 
	 * number for the populated EDG_TRACE_IDs. 
	 * @param maxRows the number of rows
	 * @param alParams - list of case number(Long) and array of edgTraceIds.
	 * @return EdIndvAaDtlsCargo[]
	 * @throws GenericRunTimeException
	 */		
	public EdIndvAaDtlsCargo[] findByEdgTraceIds(int maxRows, List alParams) throws GenericRunTimeException {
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
		      // Element 0 must be a Long and element 1 a long[]. Any other type fails the cast and
		      // surfaces as GenericRunTimeException.
		      edgTraceIds = (long[]) alParams.get(1);
		      //
		      // Build the EDG_TRACE_ID list
		      //
		      ilen = edgTraceIds.length;
		      sqlString.append(" CASE_NUM = " + caseNum.longValue());
		      sqlString.append(" AND EDG_TRACE_ID IN(");
		      // A comma is written after every id except the last. Ids {4, 8, 15} for case 2 give
		      // " CASE_NUM = 2 AND EDG_TRACE_ID IN(4,8,15)".
		      for( i=0; i < ilen; i++ ) {
		    	  if( i!= (ilen-1) ) 
		    	       sqlString.append(edgTraceIds[i] + ",");
		    	  else
		    	       sqlString.append(edgTraceIds[i]);
		      }
		      sqlString.append(")");
		      map.put("READY_WHERE_CLAUSE",sqlString.toString());
		      // The prebuilt clause is passed whole under READY_WHERE_CLAUSE.
		      Collection<EdIndvAaDtlsCargo> coll = getAll(map);
		      EdIndvAaDtlsCargo[] colrows = new EdIndvAaDtlsCargo[coll.size()];
		      coll.toArray(colrows);
		      return colrows;
	    } catch(Exception e) {
		    throw new GenericRunTimeException( e.getMessage(), e);
	    }
	}
}
