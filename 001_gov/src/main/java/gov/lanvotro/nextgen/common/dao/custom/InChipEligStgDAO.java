/*
 * Reads rows of the IN_CHIP_ELIG_STG table for one individual id or for a list of them. Each
 * public finder builds a ready-made SQL where clause, stores it in a map under the
 * READY_WHERE_CLAUSE key and hands that map to the inherited getAll. It then copies the returned
 * collection into an array. Any exception along the way is rethrown wrapped in
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InChipEligStgCargo;
import gov.lanvotro.nextgen.common.dao.generated.InChipEligStgGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This is a DAO class for table IN_CHIP_ELIG_STG.
 * CheckStyle:OFF. 
 */
public class InChipEligStgDAO   extends   InChipEligStgGenDAO  {
	/**
	 * @param map
	 * @return InChipEligStgCargo[]
	 * @throws CheckedApplicationException
	 */
	
	private InChipEligStgCargo[] getReturnCargo(Map<String, Object> map) throws CheckedApplicationException
	  {
	  	Collection<InChipEligStgCargo> coll = getAll(map);
	
	  	// The array is sized to the collection, so toArray fills and returns this same array; an
	  	// empty result gives a zero-length array.
	  	InChipEligStgCargo[] colrows = new InChipEligStgCargo[coll.size()];
	  	coll.toArray(colrows);
	
	  return colrows;
	  }

	public InChipEligStgCargo[] findByCaseIndv(int maxRows, long indvId)
			throws GenericRunTimeException {
		Map<String, Object> map = new HashMap<>();
		try {	
		  	// The id is appended as a number, e.g. 42 gives " INDV_ID = 42".
		  	String whereClause = " INDV_ID = " + indvId;
		    map.put("READY_WHERE_CLAUSE", whereClause);
		
		    return getReturnCargo(map);			
		} catch (Exception e) {
			throw new GenericRunTimeException(e.getMessage(), e);
		}
	}	
	
	public InChipEligStgCargo[] findAllByFfmIndvId(int maxRows, long[] indvId) throws GenericRunTimeException
	{
        Debug.println("findAll maxRows= "+maxRows);
        
 
		try
        {
			StringBuffer clause = new StringBuffer();
			String whereClause=null;
			clause.append(" INDV_ID IN (");
	        // Commas go only between ids, so {5, 7} becomes " INDV_ID IN (5,7)"; a null array
	        // fails in this loop and is rethrown wrapped below.
	        for (int i=0;i<indvId.length;i++){
	        	clause.append(indvId[i]);
	        	if(i+1!=indvId.length){
	        		clause.append(",");
	        	}
	        }
	        clause.append(")");
	        whereClause = clause.toString();
			// now create the query
			Map map = new HashMap();
	        
            map.put("READY_WHERE_CLAUSE",whereClause);

			Collection<InChipEligStgCargo> coll = getAll(map);
			InChipEligStgCargo[] colrows = new InChipEligStgCargo[coll.size()];
			coll.toArray(colrows);
			return colrows;

        }
        catch(Exception e)
        {
        	 Debug.println(e);
        	throw new GenericRunTimeException(e.getMessage(),e);
        }
	}
}
