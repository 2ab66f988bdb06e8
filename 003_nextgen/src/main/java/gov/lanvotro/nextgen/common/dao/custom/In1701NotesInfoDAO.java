/*
 * Extends the generated DAO for In1701NotesInfoCargo with one finder that looks up notes by case
 * number, EDG number and child trace id. The criteria map goes to the inherited getAll via
 * getReturnCargo, which returns the rows as an array. Any failure is rethrown as
 * GenericRunTimeException keeping the original cause.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import gov.lanvotro.nextgen.common.cargo.custom.In1701NotesInfoCargo;
import gov.lanvotro.nextgen.common.dao.generated.In1701NotesInfoGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * This class extends the dao for {@link gov.lanvotro.nextgen.common.cargo.custom.In1701NotesInfoCargo} 
 * and provides functionality beyond the default provided.
 */
public class In1701NotesInfoDAO
    extends In1701NotesInfoGenDAO
{
    /**
     * Zero matching rows give a zero-length array rather than null.
     */
    private In1701NotesInfoCargo[] getReturnCargo(Map map)
        throws Exception
    {
        Collection<In1701NotesInfoCargo> coll = getAll(map);
        In1701NotesInfoCargo[] colrows = new In1701NotesInfoCargo[coll.size()];
        coll.toArray(colrows);

        return colrows;
    }

    public In1701NotesInfoCargo[] findByCaseNumEdgTraceId(int maxRows, In1701NotesInfoCargo cargo)
        throws GenericRunTimeException
    {
        Debug.println("findByCaseNumEdgTraceId maxRows= " + maxRows + " cargo=" + cargo);

        try
        {
            Map map = new HashMap();
            map.put("CASE_NUM", cargo.getCaseNum());
            map.put("EDG_NUM", cargo.getEdgNum());
            map.put("CHILD_TRACE_ID", cargo.getChildTraceId());
            
            return getReturnCargo(map);
        }
        catch (Exception e)
        {
            throw new GenericRunTimeException(e.getMessage(),e);
        }
    }
}
