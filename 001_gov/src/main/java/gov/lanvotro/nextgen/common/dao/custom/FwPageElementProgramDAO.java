/*
 * Returns all page-element program rows, ordered by page id and then element id, as an array built
 * from the inherited getAll; any failure is wrapped in GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.FwPageElementProgramCargo;
import gov.lanvotro.nextgen.common.dao.generated.FwPageElementProgramGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class FwPageElementProgramDAO extends FwPageElementProgramGenDAO
{
    /**
     * Get all the Page Element Program records
     */
    public FwPageElementProgramCargo[] findAllRecords(int maxRows,
        FwPageElementProgramCargo cargo) throws GenericRunTimeException
    {
        try
        {
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("ORDER_BY_CLAUSE", " ORDER BY PAGE_ID, DE_ELEMENT_ID ASC");
            // The array passed to toArray is sized to the collection, so it is filled in place; an
            // empty collection gives a zero-length array.
            Collection<FwPageElementProgramCargo> results = getAll(map);
            return results.toArray(new FwPageElementProgramCargo[results
                .size()]);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(), e);
        }
    }
}
