/*
 * Looks up IN_CONTROL_NUMBER rows by control type through the inherited getAll and returns them as
 * an array.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.InControlNumberCargo;
import gov.lanvotro.nextgen.common.dao.generated.InControlNumberGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InControlNumberDAO extends InControlNumberGenDAO
{
 
    /**
     * Returns a InControlNumberCargo based on control_type.
     * @param maxRows int
     * @return InControlNumberCargo[] results
     * @param controlType String
     * control_type requested for search.
    */                     
    public InControlNumberCargo[] findByControlType
    (
        int maxRows,
        String controlType
    ) throws GenericRunTimeException
    {
      Map<String,Object> map = new HashMap<String,Object>();
      try
      {
            // The one search criterion is keyed by the column name CONTROL_TYPE and passed to
            // getAll as given.
            map.put("CONTROL_TYPE", controlType);   
            Collection<InControlNumberCargo> coll = this.getAll(map);
            // The array is sized to the collection, so toArray fills it in place; no match gives a
            // zero-length array, not null.
            InControlNumberCargo rows[] = new InControlNumberCargo[coll.size()];
            coll.toArray(rows);
            return rows;
        }
        catch(Exception e)
        {
            // Any failure is rethrown unchecked with its cause kept.
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
}
