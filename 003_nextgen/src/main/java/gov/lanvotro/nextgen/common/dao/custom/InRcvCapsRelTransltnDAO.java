/*
 * Returns every relationship translation row by calling the inherited getAll with an empty filter
 * map and copying the result into an array. A CheckedApplicationException is rethrown as a
 * GenericRunTimeException.
 */
package gov.lanvotro.nextgen.common.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsRelTransltnCargo;
import gov.lanvotro.nextgen.common.dao.generated.InRcvCapsRelTransltnGenDAO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class InRcvCapsRelTransltnDAO extends InRcvCapsRelTransltnGenDAO {

    /**
     * This is the shared collection-to-array step; an empty collection yields a zero-length array
     * rather than null.
     */
    private InRcvCapsRelTransltnCargo[] getReturnCargo(Map map)
            throws CheckedApplicationException {
        Collection<InRcvCapsRelTransltnCargo> coll = getAll(map);
        InRcvCapsRelTransltnCargo[] colrows = new InRcvCapsRelTransltnCargo[coll.size()];
        coll.toArray(colrows);
        return colrows;
    }

    public InRcvCapsRelTransltnCargo[] getAllRelnshipRecords(int maxRows, InRcvCapsRelTransltnCargo inTanfFamilyCargo)
            throws GenericRunTimeException {
        // No entries are added to the map, so the call asks for all rows.
        Map<String, Object> map = new HashMap<String, Object>();
        try {
            return getReturnCargo(map);
        } catch (CheckedApplicationException e) {
            throw new GenericRunTimeException(e.getMessage(), e);
        }

    }


}
