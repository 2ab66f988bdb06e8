/*
 * Fetches DcEcfDocuments records for a single EDG_NUM. It hands a finished where-and-order text to
 * the inherited getAll through getReturnCargo, which returns the rows as an array, and it rethrows
 * checked exceptions as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.DcEcfDocumentsCargo;
import gov.lanvotro.nextgen.common.dao.generated.DcEcfDocumentsGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class DcEcfDocumentsDAO extends DcEcfDocumentsGenDAO {
    /**
    * getReturnCargo
    *
    * @param   map
    *
    * @return  DcEcfDocumentsCargo[]
    */
    private DcEcfDocumentsCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        //To return an arrary of cargos if there are more than one;
        Collection<DcEcfDocumentsCargo> coll = getAll(map);
        // The array is sized from the collection so toArray fills it; no match gives an empty
        // array.
        DcEcfDocumentsCargo[] colrows = new DcEcfDocumentsCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }


    /**
     * findByEdgeNumber
     * 
     * @param maxRows 
     * @param cargo 
     * 
     * @return DcEcfDocumentsCargo[]
     */
    public DcEcfDocumentsCargo[] findByEdgeNumber(int maxRows, DcEcfDocumentsCargo cargo) throws GenericRunTimeException{
    	Map<String, Object> map = new HashMap<String, Object>();
    	try 
        { 
            // Sorts the newest ACTIVITY_DT first and, for the same activity date, the higher
            // SEQ_NUM first; with EDG_NUM 7 the text is (EDG_NUM =7) ORDER BY ACTIVITY_DT
            // DESC,SEQ_NUM DESC.
            String whereClause = "(EDG_NUM =" + cargo.getEdgNum()+ ") ORDER BY ACTIVITY_DT DESC,SEQ_NUM DESC"; 	
    	    map.put("READY_WHERE_CLAUSE",whereClause);
	        return getReturnCargo(map);
	    }   catch (CheckedApplicationException e) {
	            throw new GenericRunTimeException(e.getMessage(),e);
	    }
    }
}
