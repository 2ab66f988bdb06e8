/*
 * Reads the field cross-reference rows of one page, filtered by a type indicator and sorted by
 * state table name and field id. The page id goes into the map under PAGE_ID, next to a clause
 * that holds a ? placeholder. The type indicator is written into the clause text itself. The
 * collection from getAll is copied into an array, and checked failures become
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.FwElementSsXrefCargo;
import gov.lanvotro.nextgen.common.dao.generated.FwElementSsXrefGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FwElementSsXrefDAO extends FwElementSsXrefGenDAO
{

	public FwElementSsXrefCargo[] findByPageId(int maxRows,
			String pageId,String typeInd)throws GenericRunTimeException
	{
		FwElementSsXrefCargo[] colrows = null;
		Collection<FwElementSsXrefCargo> coll;	
		Map map = new HashMap();
		 try
	        {
	            String whereClause = "";
	        	// A null type or "A" takes the else branch. Any other value is used as a prefix,
	        	// e.g. "B" matches indicators B and BA.
	        	if(typeInd!=null && !("A".equals(typeInd)) ){
	        		// single quotes are doubled so the type stays a literal inside the clause
	        		whereClause = " PAGE_ID = ?" + " AND Ss_Xref_Type_Ind LIKE '" + typeInd.replace("'", "''") + "%' ORDER BY SS_ST_TABLE_NAME ASC,FIELD_ID ";	            
	        		map.put("PAGE_ID", pageId);
	        	}
	        	else{
	        		// COALESCE treats a null indicator as A, so rows without an indicator come
	        		// back together with the A and B rows.
	        		whereClause = " PAGE_ID = ?" + "  AND COALESCE(Ss_Xref_Type_Ind,'A') in ('A','B') ORDER BY SS_ST_TABLE_NAME ASC,FIELD_ID "; 
	        		map.put("PAGE_ID", pageId);
	        	}
	        	map.put("READY_WHERE_CLAUSE", whereClause);
	            // An empty result gives a zero-length array.
	            coll = this.getAll(map);
				colrows = new FwElementSsXrefCargo[coll.size()];
				coll.toArray(colrows);
			return colrows;
	        }
	        catch(CheckedApplicationException e)
	        {
	            throw new GenericRunTimeException(e.getMessage(),e);
	        }
	}
}
