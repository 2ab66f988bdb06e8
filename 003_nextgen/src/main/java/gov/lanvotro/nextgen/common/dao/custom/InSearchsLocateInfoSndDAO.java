/*
 * Works on the outgoing locate-information table as a whole. One method empties the table with a
 * raw DELETE, and the other reads all of its rows in sequence order through the inherited getAll.
 * Failures in both are rethrown as GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InSearchsLocateInfoSndCargo;
import gov.lanvotro.nextgen.common.dao.generated.InSearchsLocateInfoSndGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InSearchsLocateInfoSndDAO extends InSearchsLocateInfoSndGenDAO 
{
    /**
     * Copies the getAll result into an array of exactly its size, so an empty table gives an empty
     * array.
     */
    private InSearchsLocateInfoSndCargo[] getReturnCargo(Map map) throws CheckedApplicationException {
        Collection coll = getAll(map);
        InSearchsLocateInfoSndCargo[] colrows = 
            new InSearchsLocateInfoSndCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }  
   public void deleteSearchsLocateRecords(int maxRows, InSearchsLocateInfoSndCargo cargo) throws GenericRunTimeException 
   {   
   	try
   	{
        // The DELETE has no WHERE, so every row in the table is removed.
        Command command = getSqlCommand("DELETE FROM IN_SEARCHS_LOCATE_INFO_SND");
        command.execute();    
                             
    } catch (CheckedApplicationException e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    } catch (Exception e) {
        throw new GenericRunTimeException(e.getMessage(), e);
    }
   }
   
    public InSearchsLocateInfoSndCargo[] selectAllSearchsLocateRecords(int maxRows, InSearchsLocateInfoSndCargo cargo)
            throws GenericRunTimeException {

        Map<String, Object> map = new HashMap<String, Object>();
        try {
        	// Only an ordering clause is supplied, with no filter, so every row comes back in
        	// ascending sequence order.
        	map.put("ORDER_BY_CLAUSE", " ORDER BY IN_SEARCHS_LOCATE_INFO_SND_SEQ");
        	
        	return getReturnCargo(map);          
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
