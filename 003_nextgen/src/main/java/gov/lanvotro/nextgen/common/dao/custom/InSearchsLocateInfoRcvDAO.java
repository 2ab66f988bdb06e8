/*
 * Fetches received locate-information rows that are still unprocessed. It passes a where clause
 * and a separate ordering clause to the inherited getAll and converts the rows into a typed array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsLocateInfoRcvCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSearchsLocateInfoRcvGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSearchsLocateInfoRcvDAO extends InSearchsLocateInfoRcvGenDAO {

	  /**
	   * Sizes the array to the collection, so no rows yields an empty array. The checked exception
	   * is left for the caller to rewrap.
	   */
	  private InSearchsLocateInfoRcvCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
	        Collection coll = getAll(map);
	        InSearchsLocateInfoRcvCargo[] colrows = 
	            new InSearchsLocateInfoRcvCargo[coll.size()];
	        coll.toArray(colrows);
	        return colrows;
	    }
   /**
    * This method finds all SEARCHS (Global Locate Information) records with SEARCHS Process Indicator = "N",
    * ordered by sequence number
    */
	
	public InSearchsLocateInfoRcvCargo[] fetchSearchsLocateRcvRecords(int maxRows, InSearchsLocateInfoRcvCargo cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	// Only rows with PROCESSED_SW of N are returned. The ordering goes under its own
        	// ORDER_BY_CLAUSE key rather than inside the where text, and sorts rows by ascending
        	// sequence number.
        	map.put("READY_WHERE_CLAUSE", " PROCESSED_SW = 'N' ");
        	map.put("ORDER_BY_CLAUSE", " ORDER BY IN_SEARCHS_LOCATE_INFO_RCV_SEQ");
        	
        	return getReturnCargo(map);          
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
