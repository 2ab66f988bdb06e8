/*
 * Custom finders for corrected copay rows. Each one builds a filter, puts it in a map, passes the
 * map to the inherited getAll, and copies the returned collection into a typed array. Most finders
 * put a finished SQL condition under READY_WHERE_CLAUSE. findByIQCaseAndIndvidual instead puts
 * column values and an ORDER_BY_CLAUSE. Every exception, from list text that breaks the SQL to a
 * database error, is rethrown as GenericRunTimeException carrying the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCorrectedCopayCargo;
import gov.lanvotro.nextgen.common.dao.generated.EdIndvCorrectedCopayGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class EdIndvCorrectedCopayDAO extends EdIndvCorrectedCopayGenDAO {
	public EdIndvCorrectedCopayCargo[] findByCaseAndIndvidual(int maxRows, 
			long lCaseNum, String sIndvList) throws GenericRunTimeException {
		Map map = new HashMap();
        EdIndvCorrectedCopayCargo[] colrows = null;
        String whereClause = null;
		try {
	        // sIndvList is spliced in unchanged, so it has to be SQL list text already; for case
	        // 42 and "101,102" the clause reads " CASE_NUM = 42 AND INDV_ID IN(101,102 ) ".
	        whereClause = " CASE_NUM = "
        		+ lCaseNum + " AND INDV_ID IN(" + sIndvList + " ) "
        		+ "  ";
	        map.put("READY_WHERE_CLAUSE", whereClause );
	        Collection coll = getAll(map);
	        // The array is sized to the collection so toArray fills it in place; an empty result
	        // gives a zero-length array.
	        colrows = new EdIndvCorrectedCopayCargo [coll.size()];
	        coll.toArray(colrows);
		} catch( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
	    }
		return colrows;
	}

	
	public EdIndvCorrectedCopayCargo[] findByCaseNumIndvIdEdgNumList(int maxRows, 
		long lCaseNum, long indvId, String sEdgNumList)
   			throws GenericRunTimeException {
		Map map = new HashMap();
        EdIndvCorrectedCopayCargo[] colrows = null;
        String whereClause = null;
		try {
	        // Here the individual is a single number and only the EDG numbers arrive as list text,
	        // so "1,2" gives "EDG_NUM IN (1,2 )".
	        whereClause = " CASE_NUM = "
	        	+ lCaseNum 
	        	+ " AND INDV_ID = "
	        	+ indvId
	        	+ " AND EDG_NUM IN (" + sEdgNumList + " ) ";
	        map.put("READY_WHERE_CLAUSE", whereClause );
	        Collection coll = getAll(map);
	        colrows = new EdIndvCorrectedCopayCargo [coll.size()];
	        coll.toArray(colrows);
		} catch( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;   
	}
    
	public EdIndvCorrectedCopayCargo[] findBySASCopayTrig(int maxRows, EdIndvCorrectedCopayCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
			EdIndvCorrectedCopayCargo[] colrows = null;
			String WHERE_SQL = null;
		try {
		    // Matches one individual's rows for a case and disposition transaction, keeping only
		    // rows that carry a type of assistance code.
		    WHERE_SQL = " CASE_NUM = " + cargo.getCaseNum()
				+ " AND INDV_ID = " + cargo.getIndvId()
				+ " AND DISPOSITION_TRANS_ID = " + cargo.getDispositionTransId() 
				+ " AND TYPE_OF_ASSISTANCE_CD IS NOT NULL  "; 
		    map.put("READY_WHERE_CLAUSE", WHERE_SQL );
		    Collection coll = getAll(map);
		    colrows = new EdIndvCorrectedCopayCargo [coll.size()];
			coll.toArray(colrows);
		} catch( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	public EdIndvCorrectedCopayCargo[] findByEdgTraceIds(int maxRows, long[] edgTraceIds)
		throws GenericRunTimeException {
		Debug.println("findByEdgTraceIds maxRows= " + maxRows);
		Map map = new HashMap();
    	EdIndvCorrectedCopayCargo[] colrows = null;
		StringBuffer sqlString = new StringBuffer();
    	int i = 0;
    	int ilen = 0;
    	try {
    		ilen = edgTraceIds.length;
	    	sqlString.append(" EDG_TRACE_ID IN(");
    		// The last id is appended without a trailing comma, so ids {5,7,9} yield "
    		// EDG_TRACE_ID IN(5,7,9)" and {5} yields " EDG_TRACE_ID IN(5)".
    		for (i = 0; i < ilen; i ++) {
    			if (i != (ilen-1)) {
					sqlString.append(edgTraceIds[i] + ",");
				} else {
					sqlString.append(edgTraceIds[i]);
				}
			}
			sqlString.append(")");
	        map.put("READY_WHERE_CLAUSE",sqlString.toString() );
	        Collection coll = getAll(map);
	        colrows = new EdIndvCorrectedCopayCargo [coll.size()];
			coll.toArray(colrows);
		} catch( Exception e ) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
		return colrows;
	}

	public EdIndvCorrectedCopayCargo[] findByIQCaseAndIndvidual (int maxRows, EdIndvCorrectedCopayCargo cargo)
		throws GenericRunTimeException {
		Map map = new HashMap();
    	EdIndvCorrectedCopayCargo[] colrows = null;
    	try {
    		// The map carries column-name keys with values rather than a ready condition, plus an
    		// ORDER_BY_CLAUSE so rows come back ordered by COPAY_BEGIN_DT.
    		map.put("CASE_NUM",cargo.getCaseNum());
    		map.put("INDV_ID",cargo.getIndvId());
    		map.put("ORDER_BY_CLAUSE","ORDER  BY COPAY_BEGIN_DT");
    		Collection coll = getAll(map);
    		colrows = new EdIndvCorrectedCopayCargo[coll.size()];
			coll.toArray(colrows);
    	}catch ( Exception e )  {
    		throw new GenericRunTimeException(e.getMessage(), e);
    	}
		return colrows;
    }
}
