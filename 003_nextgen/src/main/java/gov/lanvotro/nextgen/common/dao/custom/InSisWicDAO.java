/*
 * Finds WIC records by their ID column. It takes the value from the cargo's WIC sequence id and
 * passes a ready-made where clause to the inherited getAll.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InSisWicCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSisWicGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSisWicDAO extends InSisWicGenDAO {

    /**
     * Copies the collection from getAll into an array of its size, so an empty result gives an
     * empty array.
     */
    private InSisWicCargo[] getReturnCargo(Map map) throws Exception
    {
        Collection coll = getAll(map);
        InSisWicCargo[] colrows = 
            new InSisWicCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }
	
	   public InSisWicCargo[] findByID(int maxRows,
	                                   InSisWicCargo cargo)
	        throws GenericRunTimeException
	    {
	        Debug.println("findBySSN maxRows= " + maxRows + " cargo=" +
	                      cargo);

	        Map<String, Object> map = new HashMap<String, Object>();
	        try {
	            // Build a query to find the WIC record using the 
	            // WIC sequence id
	
	            String whereClause =
	                "(ID = " + cargo.getWicSeqId() + ")";
	
	            // The id is concatenated inside parentheses, so an id of 9 gives "(ID = 9)". Any
	            // exception during the lookup is rethrown as GenericRunTimeException.
	            map.put("READY_WHERE_CLAUSE", whereClause);
	            return getReturnCargo(map);
	        } catch (Exception e) {
	            throw new GenericRunTimeException(e.getMessage(), e);
	        }
	    }
}
